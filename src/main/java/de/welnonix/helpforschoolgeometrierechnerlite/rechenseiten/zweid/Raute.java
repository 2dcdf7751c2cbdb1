/*
 * Computes a rhombus's area from diagonals e and f, and its perimeter from side a, when the equals
 * button is tapped. onCreate sets up the tap-to-flip picture and the equals handler, which parses
 * the three fields into the instance fields and writes both results. It also sets up a clear
 * button that stays hidden until the first calculation and then restarts the screen. Any menu item
 * returns to ZweiDActivity.
 */
package de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid;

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
import de.welnonix.helpforschoolgeometrierechnerlite.ZweiDActivity;

public class Raute extends Activity {

	private String A, E, F;
	/**
	 * halb is the constant factor one half in the diagonal area formula; the other doubles are
	 * overwritten on each equals tap.
	 */
	private double a, e, halb = 0.5, f, flaeche, umfang;
	private String LoesungFlaeche, LoesungUmfang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_raute);

		final Animation animation = AnimationUtils.loadAnimation(
				getBaseContext(), R.anim.flip);
		final ImageView iVraute = (ImageView) findViewById(R.id.imageViewRaute);
		// Wenn das Bild angetippt wird, wechselt es sein Bild zwischen Formel
		// und Form
		iVraute.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				assert (R.id.imageViewRaute == iVraute.getId());
				// A null tag becomes 0 and falls to the default branch, so the first tap shows the
				// formula image. After that, the tag holds the shown drawable id and makes taps
				// alternate.
				switch (iVraute.getTag() == null ? 0 : (Integer) iVraute
						.getTag()) {
				case R.drawable.rauteform:
					iVraute.startAnimation(animation);
					iVraute.setImageResource(R.drawable.rauteformel);
					iVraute.setTag(R.drawable.rauteformel);
					break;
				case R.drawable.rauteformel:
					iVraute.startAnimation(animation);
					iVraute.setImageResource(R.drawable.rauteform);
					iVraute.setTag(R.drawable.rauteform);
					break;
				default:
					iVraute.startAnimation(animation);
					iVraute.setImageResource(R.drawable.rauteformel);
					iVraute.setTag(R.drawable.rauteformel);
				}
			}
		});

		// Aktionsleiste aktivieren
		getActionBar().setDisplayHomeAsUpEnabled(true);

		final Button rauteClear = (Button) findViewById(R.id.buttonSDP);
		// Kept invisible until the equals handler has produced output.
		rauteClear.setVisibility(Button.INVISIBLE);
		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewRauteFlaeche);
		final TextView ErgebnisUmfang = (TextView) findViewById(R.id.textViewRauteUmfang);
		Button RauteGleich = (Button) findViewById(R.id.buttonRauteGleich);

		RauteGleich.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				EditText ZahlA = (EditText) findViewById(R.id.editTextRauteSeiteA);
				A = ZahlA.getText().toString();
				// An empty field, or a lone "." or "-", counts as 0. Other unparseable text makes
				// Double.valueOf throw NumberFormatException.
				if (A.replaceAll("[-.]", "").length() == 0) {
					A = "0";
				}
				a = Double.valueOf(A);

				EditText ZahlE = (EditText) findViewById(R.id.editTextRauteSeiteE);
				E = ZahlE.getText().toString();
				if (E.replaceAll("[-.]", "").length() == 0) {
					E = "0";
				}
				e = Double.valueOf(E);

				EditText ZahlF = (EditText) findViewById(R.id.editTextRauteSeiteF);
				F = ZahlF.getText().toString();
				if (F.replaceAll("[-.]", "").length() == 0) {
					F = "0";
				}
				f = Double.valueOf(F);

				// Area needs both diagonals non-zero, e.g. e = 4, f = 3 gives 6.0. Otherwise no
				// value is shown.
				if (e != 0 && f != 0) {
					flaeche = halb * e * f;
					// Rounds to three decimals: e = 1, f = 0.3333 gives 0.16665, times 1000 is
					// about 166.65, rounded to 167, so 0.167.
					flaeche = Math.round(flaeche * 1000.0) / 1000.0;
					LoesungFlaeche = Double.toString(flaeche);
				} else {
					LoesungFlaeche = "";
				}

				// Perimeter only needs side a; the diagonals are not used. Example: a = 2.5 gives
				// 10.0.
				if (a != 0) {
					umfang = a + a + a + a;
					umfang = Math.round(umfang * 1000.0) / 1000.0;
					LoesungUmfang = Double.toString(umfang);
				} else {
					LoesungUmfang = "";
				}
				rauteClear.setVisibility(Button.VISIBLE);
				// An empty result string leaves only the unit text in the view.
				ErgebnisFlaeche.setText(LoesungFlaeche
						+ " cm\u00b2/m\u00b2/km\u00b2");
				ErgebnisUmfang.setText(LoesungUmfang
						+ " cm/m/km");
			}
		});
		// Restarts this screen to clear it. The old instance is finished.
		rauteClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Raute.this, Raute.class);
				startActivity(i);
				finish();
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.raute, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item, the home/up arrow included, starts ZweiDActivity without finishing this
		// screen, which stays on the back stack.
		Intent i = new Intent(this, ZweiDActivity.class);
		startActivity(i);
		return true;
	}

}
