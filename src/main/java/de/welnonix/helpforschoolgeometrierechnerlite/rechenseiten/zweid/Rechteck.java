/*
 * Computes a rectangle's area and perimeter from sides a and b. onCreate wires the picture that
 * flips between shape and formula, the clear button that restarts the screen, and the equals
 * button. The equals button parses both fields into the instance fields and writes the results.
 * There is no zero check here, so empty fields give 0.0 results rather than an empty display.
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

public class Rechteck extends Activity {

	private String A;
	private String B;
	/**
	 * Parsed side lengths and results, overwritten on each equals tap.
	 */
	private double a, b, flaeche, umfang;
	private String LoesungFlaeche, LoesungUmfang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rechteck);

		final Animation animation = AnimationUtils.loadAnimation(
				getBaseContext(), R.anim.flip);
		final ImageView iVrechteck = (ImageView) findViewById(R.id.imageViewRechteck);
		// Wenn das Bild angetippt wird, wechselt es sein Bild zwischen Formel
		// und Form
		iVrechteck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				assert (R.id.imageViewRechteck == iVrechteck.getId());
				// A null tag maps to 0 and the default branch, so the first tap shows the formula.
				// Afterwards the tag holds the shown drawable id and taps alternate between the
				// two images.
				switch (iVrechteck.getTag() == null ? 0 : (Integer) iVrechteck
						.getTag()) {
				case R.drawable.rechteckform:
					iVrechteck.startAnimation(animation);
					iVrechteck.setImageResource(R.drawable.rechteckformel);
					iVrechteck.setTag(R.drawable.rechteckformel);
					break;
				case R.drawable.rechteckformel:
					iVrechteck.startAnimation(animation);
					iVrechteck.setImageResource(R.drawable.rechteckform);
					iVrechteck.setTag(R.drawable.rechteckform);
					break;
				default:
					iVrechteck.startAnimation(animation);
					iVrechteck.setImageResource(R.drawable.rechteckformel);
					iVrechteck.setTag(R.drawable.rechteckformel);
				}
			}
		});
		iVrechteck.setAnimation(null);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		final Button RechteckClear = (Button) findViewById(R.id.buttonClear);
		// Hidden until the equals handler makes it visible at its end.
		RechteckClear.setVisibility(Button.INVISIBLE);
		// Restarts this screen with empty fields. The old instance is finished and leaves the
		// back stack.
		RechteckClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Rechteck.this, Rechteck.class);
				startActivity(i);
				finish();
			}
		});

		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewLoesung);
		final TextView ErgebnisUmfang = (TextView) findViewById(R.id.textViewUmfang);
		Button Enter = (Button) findViewById(R.id.buttonRechteckGleich);

		Enter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				EditText ZahlA = (EditText) findViewById(R.id.editTextRechteckA);
				A = ZahlA.getText().toString();
				// An empty field, or a lone "." or "-", counts as 0. Other unparseable text makes
				// Double.valueOf throw NumberFormatException.
				if (A.replaceAll("[-.]", "").length() == 0) {
					A = "0";
				}
				a = Double.valueOf(A);

				EditText ZahlB = (EditText) findViewById(R.id.editTextRechteckB);
				B = ZahlB.getText().toString();
				if (B.replaceAll("[-.]", "").length() == 0) {
					B = "0";
				}
				b = Double.valueOf(B);

				// Computed without checking for zero, so empty fields give 0.0. Example: a = 3, b
				// = 4.5 gives 13.5.
				flaeche = a * b;
				// Rounds to three decimals: a = 0.3333, b = 0.5 gives 0.16665, times 1000 is about
				// 166.65, rounded to 167, so 0.167.
				flaeche = Math.round(flaeche * 1000.0) / 1000.0;
				LoesungFlaeche = Double.toString(flaeche);
				ErgebnisFlaeche.setText(LoesungFlaeche
						+ " cm\u00b2/m\u00b2/km\u00b2");

				// Example: a = 3, b = 4.5 gives 15.0.
				umfang = a + a + b + b;
				umfang = Math.round(umfang * 1000.0) / 1000.0;
				LoesungUmfang = Double.toString(umfang);
				ErgebnisUmfang.setText(LoesungUmfang
						+ " cm/m/km");

				RechteckClear.setVisibility(Button.VISIBLE);

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.rechteck, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item, the home/up arrow included, opens ZweiDActivity; this screen is not finished
		// and stays on the back stack.
		Intent i = new Intent(this, ZweiDActivity.class);
		startActivity(i);
		return true;
	}

}
