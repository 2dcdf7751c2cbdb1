/*
 * Circle calculator screen: the equals button reads a radius and a diameter, computes area and
 * circumference from the diameter when it is non-zero and otherwise from the radius, then rounds
 * both to three decimals and shows them. Unlike the kite and triangle screens, results are always
 * written, so two empty fields show 0.0. Tapping the picture flips it between circle and formula,
 * tracked through the view's tag. The clear button appears after a calculation and restarts the
 * screen, and any menu item returns to Kreis.
 */
package de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import de.welnonix.helpforschoolgeometrierechnerlite.R;

public class Kreis1 extends Activity {

	/**
	 * pi, doppel and vier are fixed factors in the formulas below.
	 */
	private double pi = Math.PI;
	private double r, d, flaeche, umfang;
	private double doppel = 2.0;
	private double vier = 4.0;
	/**
	 * Raw field text; the empty check strips every '-' and '.', so "--" also counts as "0".
	 */
	private String Radius, D, LoesungFlaeche, LoesungUmfang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kreis1);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewKreis1Flaeche);
		final TextView ErgebnisUmfang = (TextView) findViewById(R.id.textViewKreis1Umfang);

		final Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.flip);

		final ImageView iVkreis = (ImageView) findViewById(R.id.iVkreis);
		iVkreis.setClickable(true);
		iVkreis.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assert R.id.iVkreis == iVkreis.getId();
				// The tag holds the drawable id on display; an unset tag maps to 0, so the first
				// tap shows the formula through the default branch.
				Integer tag = (Integer) iVkreis.getTag();
				tag = tag == null ? 0 : tag;

				switch (tag) {
				case R.drawable.kreisformel:
					iVkreis.startAnimation(animation);
					iVkreis.setImageResource(R.drawable.kreisform);
					iVkreis.setTag(R.drawable.kreisform);
					break;

				case R.drawable.kreisform:
					iVkreis.startAnimation(animation);
					iVkreis.setImageResource(R.drawable.kreisformel);
					iVkreis.setTag(R.drawable.kreisformel);
					break;

				default:
					iVkreis.startAnimation(animation);
					iVkreis.setImageResource(R.drawable.kreisformel);
					iVkreis.setTag(R.drawable.kreisformel);
				}
			}
		});
		final Button Kreis1Clear = (Button) findViewById(R.id.buttonKreis1clear);
		// Hidden until the first calculation has run.
		Kreis1Clear.setVisibility(View.INVISIBLE);
		Kreis1Clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens a fresh instance with empty fields; the current one is finished and leaves
				// the back stack.
				Intent i = new Intent(Kreis1.this, Kreis1.class);
				startActivity(i);
				finish();
			}
		});
		final Button Kreis1Gleich = (Button) findViewById(R.id.buttonKreis1Gleich);
		Kreis1Gleich.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EditText ZahlR = (EditText) findViewById(R.id.editTextKreis1SeiteR);
				Radius = ZahlR.getText().toString();
				// Empty fields, or a lone "." or "-", count as 0. Other unparsable text throws
				// NumberFormatException from Double.valueOf.
				if (Radius.replaceAll("[-.]", "").length() == 0)
					Radius = "0";
				r = Double.valueOf(Radius);
				EditText ZahlD = (EditText) findViewById(R.id.editTextKreis1SeiteD);
				D = ZahlD.getText().toString();
				if (D.replaceAll("[-.]", "").length() == 0)
					D = "0";
				d = Double.valueOf(D);

				// Durchmesser hat Vorrang, sonst wird mit dem Radius gerechnet
				flaeche = pi * (r * r);
				// Example: d = 2 gives (pi / 4) * 4 = pi, the same area as r = 1; the radius
				// result is computed first and then replaced.
				if (d != 0)
					flaeche = (pi / vier) * (d * d);

				umfang = doppel * pi * r;
				// With d = 2, this gives pi * 2, the same value as 2 * pi * r for r = 1.
				if (d != 0)
					umfang = pi * d;

				// Rounding comes after the formula is chosen: 2 * pi * 1000 = 6283.18, which
				// rounds to 6283, giving 6.283.
				umfang = (Math.round(umfang * 1000.0)) / 1000.0;
				flaeche = (Math.round(flaeche * 1000.0)) / 1000.0;

				// There is no zero check here, so r = 0 and d = 0 show "0.0" instead of a blank.
				LoesungFlaeche = Double.toString(flaeche);
				LoesungUmfang = Double.toString(umfang);

				ErgebnisFlaeche.setText(LoesungFlaeche + " cm\u00b2/m\u00b2/km\u00b2");
				ErgebnisUmfang.setText(LoesungUmfang + " cm/m/km");
				Kreis1Clear.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.kreis1, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu items lead back to Kreis, the circle list, instead of ZweiDActivity; this screen is
		// not finished.
		Intent i = new Intent(this, Kreis.class);
		startActivity(i);
		return true;
	}
}
