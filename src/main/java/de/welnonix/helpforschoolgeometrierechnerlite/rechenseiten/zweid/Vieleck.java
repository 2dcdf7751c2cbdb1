/*
 * Runs the regular polygon calculator screen, built the same way as the trapezoid screen. Tapping
 * the picture flips between shape and formula drawables, and the view tag tracks which is shown.
 * The equals button reveals the clear button and reads side a, corner count n and height h. It
 * then shows the area n*a*h/2 and the perimeter n*a, each rounded to three decimals. Clear
 * restarts this activity, and any action-bar item opens ZweiDActivity.
 */
package de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import de.welnonix.helpforschoolgeometrierechnerlite.R;
import de.welnonix.helpforschoolgeometrierechnerlite.ZweiDActivity;

public class Vieleck extends Activity {

	private String seiteAText;
	private String hoeheText;
	private String LoesungFlaeche;
	private String LoesungUmfang;
	private String eckenText;
	private double seiteA;
	private double flaeche;
	private double hoehe;
	/**
	 * The corner count is parsed as a double, so fractional input such as 5.5 is used as given.
	 * zwei is the divisor in the area formula.
	 */
	private double ecken;
	private double umfang;
	private double zwei = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vieleck);

		// Bild Umklappen bei antippen
		final Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.flip);
		final ImageView iVVieleck = (ImageView) findViewById(R.id.imageViewVieleck);
		iVVieleck.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				assert R.id.imageViewVieleck == iVVieleck.getId();
				// A null tag on the first tap becomes 0 and reaches the default case, which shows
				// the formula. From then on the tag records each shown drawable, so later taps
				// alternate.
				switch ((Integer) (iVVieleck.getTag() == null ? 0 : iVVieleck.getTag())) {
				case R.drawable.vieleckform:
					iVVieleck.startAnimation(animation);
					iVVieleck.setImageResource(R.drawable.vieleckformel);
					iVVieleck.setTag(R.drawable.vieleckformel);
					break;
				case R.drawable.vieleckformel:
					iVVieleck.startAnimation(animation);
					iVVieleck.setImageResource(R.drawable.vieleckform);
					iVVieleck.setTag(R.drawable.vieleckform);
					break;
				default:
					iVVieleck.startAnimation(animation);
					iVVieleck.setImageResource(R.drawable.vieleckformel);
					iVVieleck.setTag(R.drawable.vieleckformel);
					break;
				}
			}
		});

		// Back Button Actionbar
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Ausgabe Flaeche, Umfang
		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewVieleckFlaeche);
		final TextView ErgebnisUmfang = (TextView) findViewById(R.id.textViewVieleckUmfang);

		// Kept invisible until the equals button is tapped. A tap starts a fresh copy of this
		// activity, whose fields are empty, and finishes the current one.
		final Button VieleckClear = (Button) findViewById(R.id.buttonVieleckClear);
		// Button unsichtbar
		VieleckClear.setVisibility(View.INVISIBLE);
		// Button Clear
		VieleckClear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Vieleck.this, Vieleck.class);
				startActivity(i);
				finish();
			}
		});

		// Buttons Entertaste
		final Button VieleckButtonGleich = (Button) findViewById(R.id.buttonVieleckGleich);
		VieleckButtonGleich.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Button wieder sichtbar
				VieleckClear.setVisibility(View.VISIBLE);

				// Eingabe seiteAText
				final EditText ZahlA = (EditText) findViewById(R.id.editTextVieleckSeiteA);
				seiteAText = ZahlA.getText().toString();
				// Empty text, or text made only of '-' and '.', becomes "0"; the corner count and
				// the height below follow the same rule.
				if (seiteAText.replaceAll("[-.]", "").length() == 0) {
					seiteAText = "0";
				}
				seiteA = Double.valueOf(seiteAText);
				// Eingabe eckenText
				final EditText ZahlN = (EditText) findViewById(R.id.editTextVieleckEcken);
				eckenText = ZahlN.getText().toString();
				if (eckenText.replaceAll("[-.]", "").length() == 0) {
					eckenText = "0";
				}
				ecken = Double.valueOf(eckenText);
				// Eingabe Hoehe
				final EditText ZahlH = (EditText) findViewById(R.id.editTextVieleckSeiteH);
				hoeheText = ZahlH.getText().toString();
				if (hoeheText.replaceAll("[-.]", "").length() == 0) {
					hoeheText = "0";
				}
				hoehe = Double.valueOf(hoeheText);

				// Verarbeitung und String Erstellung Flaeche
				if (ecken == 0 || seiteA == 0 || hoehe == 0) {
					LoesungFlaeche = "";
				} else {
					flaeche = ecken * seiteA * hoehe / zwei;
					// Multiplying by 1000, rounding and dividing by 1000.0 keeps three decimals.
					flaeche = ((Math.round(flaeche * 1000)) / 1000.0);
					LoesungFlaeche = Double.toString(flaeche);
				}
				// Verarbeitung und String Erstellung Umfang
				if (ecken == 0 || seiteA == 0) {
					LoesungUmfang = "";
				} else {
					// For example, 6 corners with side 2 give 12.0. A zero n or a skips this step
					// and shows no value.
					umfang = ecken * seiteA;
					umfang = ((Math.round(umfang * 1000)) / 1000.0);
					LoesungUmfang = Double.toString(umfang);
				}
				// Ausgabe
				ErgebnisFlaeche.setText(LoesungFlaeche + " cm²/m²/km²");
				ErgebnisUmfang.setText(LoesungUmfang + " cm/m/km");
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vieleck, menu);
		return true;
	}

	// Zurück Button Actionbar
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, not only the up arrow, starts ZweiDActivity without finishing this
		// screen.
		Intent i = new Intent(Vieleck.this, ZweiDActivity.class);
		startActivity(i);
		return true;
	}
}
