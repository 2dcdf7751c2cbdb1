/*
 * Calculates a parallelogram's area from side a and height h, and its perimeter from sides a and
 * b, when the equals button is tapped. onCreate wires three click listeners. The picture toggles
 * between shape and formula images. The equals button reads the three fields into the instance
 * fields and writes both results. The clear button stays hidden until the first calculation and
 * then restarts the screen. The menu handler sends any item to ZweiDActivity.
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

public class Parallelogramm extends Activity {

	/**
	 * A, B and H hold the raw field texts, and a, b and h hold their parsed values; all are
	 * overwritten on each equals tap, so nothing carries over between calculations.
	 */
	private String A;
	private String B;
	private String H;
	private double a, b, h, flaeche, umfang;
	private String LoesungFlaeche, LoesungUmfang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parallelogramm);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		final Animation animation = AnimationUtils.loadAnimation(
				getBaseContext(), R.anim.flip);
		final ImageView iVparallelo = (ImageView) findViewById(R.id.imageViewParallelo);
		// Wenn das Bild angetippt wird, wechselt es sein Bild zwischen Formel
		// und Form
		iVparallelo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				assert (R.id.imageViewParallelo == iVparallelo.getId());
				// The tag holds the drawable id last set by this listener. It starts null, which
				// maps to 0 and the default branch, so the first tap shows the formula and later
				// taps alternate.
				switch (iVparallelo.getTag() == null ? 0 : (Integer) iVparallelo
						.getTag()) {
				case R.drawable.parallelogramform:
					iVparallelo.startAnimation(animation);
					iVparallelo.setImageResource(R.drawable.parallelogramformel);
					iVparallelo
							.setTag(R.drawable.parallelogramformel);
					break;
				case R.drawable.parallelogramformel:
					iVparallelo.startAnimation(animation);
					iVparallelo.setImageResource(R.drawable.parallelogramform);
					iVparallelo.setTag(R.drawable.parallelogramform);
					break;
				default:
					iVparallelo.startAnimation(animation);
					iVparallelo.setImageResource(R.drawable.parallelogramformel);
					iVparallelo
							.setTag(R.drawable.parallelogramformel);
				}
			}
		});

		final Button ParalleloClear = (Button) findViewById(R.id.buttonParalleloClear);
		// Stays hidden until the equals handler has run once and made it visible at its end.
		ParalleloClear.setVisibility(Button.INVISIBLE);
		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewParalleloFlaeche);
		final TextView ErgebnisUmfang = (TextView) findViewById(R.id.textViewParalleloUmfang);

		Button ParalleloGleich = (Button) findViewById(R.id.buttonParalleloGleich);

		ParalleloGleich.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				EditText ZahlA = (EditText) findViewById(R.id.editTextParalleloSeiteA);
				A = ZahlA.getText().toString();
				// An empty field, or a lone "." or "-", counts as 0 so Double.valueOf gets a
				// number. Other unparseable text makes it throw NumberFormatException.
				if (A.replaceAll("[-.]", "").length() == 0) {
					A = "0";
				}
				a = Double.valueOf(A);

				EditText ZahlB = (EditText) findViewById(R.id.editTextParalleloSeiteB);
				B = ZahlB.getText().toString();
				if (B.replaceAll("[-.]", "").length() == 0) {
					B = "0";
				}
				b = Double.valueOf(B);

				EditText ZahlH = (EditText) findViewById(R.id.editTextParalleloSeiteH);
				H = ZahlH.getText().toString();
				if (H.replaceAll("[-.]", "").length() == 0) {
					H = "0";
				}
				h = Double.valueOf(H);

				// Area needs both a and h non-zero. Otherwise LoesungFlaeche is empty and no value
				// is shown.
				if (a != 0 && h != 0) {
					flaeche = a * h;
					// Rounds to three decimals: a = 2.5, h = 1.3333 gives 3.33325, times 1000 is
					// about 3333.25, rounded to 3333, so 3.333.
					flaeche = Math.round(flaeche * 1000.0) / 1000.0;
					LoesungFlaeche = Double.toString(flaeche);
				} else {
					LoesungFlaeche = "";
				}

				// Perimeter needs a and b non-zero; h plays no part. Example: a = 3, b = 2 gives
				// 10.0.
				if (a != 0 && b != 0) {
					umfang = a + a + b + b;
					umfang = Math.round(umfang * 1000.0) / 1000.0;
					LoesungUmfang = Double.toString(umfang);
				} else {
					LoesungUmfang = "";
				}
				// When a result string is empty, the view shows only the unit text.
				ErgebnisFlaeche.setText(LoesungFlaeche
						+ " cm\u00b2/m\u00b2/km\u00b2");
				ErgebnisUmfang.setText(LoesungUmfang
						+ " cm/m/km");
				ParalleloClear.setVisibility(Button.VISIBLE);
			}
		});
		// Starts a new instance of this screen with empty fields. The current one is finished,
		// so it does not stay on the back stack.
		ParalleloClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Parallelogramm.this, Parallelogramm.class);
				startActivity(i);
				finish();
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.parallelogramm, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, including the home/up arrow, opens ZweiDActivity; this screen is not
		// finished, so it stays on the back stack.
		Intent i = new Intent(this, ZweiDActivity.class);
		startActivity(i);
		return true;
	}

}
