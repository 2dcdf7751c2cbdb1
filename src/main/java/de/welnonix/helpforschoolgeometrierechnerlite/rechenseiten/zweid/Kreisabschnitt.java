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
import de.welnonix.helpforschoolgeometrierechnerlite.ZweiDActivity;

/**
 * Eine Abbildung des Kreisabschnittes, die einbezogenen Winkel sind in Altgrad
 * 
 */
public class Kreisabschnitt extends Activity {
	/**
	 * grad1 and zwei are the fixed constants used by the segment formulas below.
	 */
	private double pi = Math.PI;
	private double grad1 = 180;
	private double zwei = 2;
	// Berechnung der Fläche
	private double sinus1;

	/**
	 * These fields are overwritten on every press of the equals button and are read only inside
	 * that handler.
	 */
	private double alpha;
	private String Alpha;
	private double radius;
	private String Radius;
	private double flaeche;
	private String LösungF;
	private double strecke;
	private String LösungS;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kreisabschnitt);

		// MenueZurück
		ActionBar actionBar = getActionBar();
		// getActionBar() returns null when the theme has no action bar, so this screen needs a
		// theme that has one.
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Animierte Grafik mit onClickListener
		final Animation animation = AnimationUtils.loadAnimation(
				getBaseContext(), R.anim.flip);

		final ImageView iVkreisabschnitt = (ImageView) findViewById(R.id.iVkreisabschnitt);
		iVkreisabschnitt.setClickable(true);
		iVkreisabschnitt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assert R.id.iVkreisabschnitt == iVkreisabschnitt.getId();

				// The tag records which drawable is showing, because ImageView has no getter for
				// its resource id. Every branch sets the image and the tag together so they stay
				// in step.
				Integer drawableId = (Integer) iVkreisabschnitt.getTag();
				// A null tag cannot be unboxed for the int switch, so it maps to 0, which is never
				// a resource id. The first click therefore lands in default and shows the formula.
				switch (drawableId == null ? 0 : drawableId) {

				case R.drawable.kreisabschnittform:
					iVkreisabschnitt.startAnimation(animation);
					iVkreisabschnitt
							.setImageResource(R.drawable.kreisabschnittformel);
					iVkreisabschnitt
							.setTag(Integer
									.valueOf(R.drawable.kreisabschnittformel));

					break;

				case R.drawable.kreisabschnittformel:
					iVkreisabschnitt.startAnimation(animation);
					iVkreisabschnitt
							.setImageResource(R.drawable.kreisabschnittform);
					iVkreisabschnitt
							.setTag(Integer
									.valueOf(R.drawable.kreisabschnittform));

					break;

				default:

					iVkreisabschnitt.startAnimation(animation);
					iVkreisabschnitt
							.setImageResource(R.drawable.kreisabschnittformel);
					iVkreisabschnitt
							.setTag(Integer
									.valueOf(R.drawable.kreisabschnittformel));

				}
			}

		});

		// Button für Clear-/und Löschfunktion
		final Button KreisabschnittClear = (Button) findViewById(R.id.buttonKreisabschnittClear);
		// Hidden until the first result. INVISIBLE still reserves its space, so the layout does
		// not shift when the button appears.
		KreisabschnittClear.setVisibility(View.INVISIBLE);

		// TextView für den Flächenwert
		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewKreisabschnittFlaeche);
		// TextView für den StreckenWert
		final TextView ErgebnisStrecke = (TextView) findViewById(R.id.textViewKreisabschnittStrecke);

		// Clear-und Lösch Button Bedingung
		KreisabschnittClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing starts a fresh instance of this screen, with empty fields and the
				// button hidden again. This instance is finished.
				Intent i = new Intent(Kreisabschnitt.this, Kreisabschnitt.class);
				startActivity(i);
				finish();
			}
		});

		// Button für die Berechnungen
		final Button KreisabschnittGleich = (Button) findViewById(R.id.buttonKreisabschnittGleich);
		KreisabschnittGleich.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Variable einbinden und Def. mit if-Befehl
				EditText ZahlR = (EditText) findViewById(R.id.editTextKreisabschnittRadius);
				Radius = ZahlR.getText().toString();
				if (Radius.replaceAll("[-.]", "").length() == 0) {
					Radius = "0";
				}
				// An empty field, or one holding only "." or "-", is mapped to 0. Any other text
				// Double.valueOf cannot parse throws NumberFormatException.
				radius = Double.valueOf(Radius);

				// Variable für den Winkel definieren
				EditText ZahlAlpha = (EditText) findViewById(R.id.editTextKreisabschnittAlpha);
				Alpha = ZahlAlpha.getText().toString();
				if (Alpha.replaceAll("[-.]", "").length() == 0) {
					Alpha = "0";
				}
				alpha = Double.valueOf(Alpha);
				sinus1 = Math.sin(pi * (alpha / grad1)); // Sinus von alpha (Altgrad) bestimmen

				// Berechnung des Flächeninhaltes
				flaeche = (radius * radius)
						/ zwei * (pi * (alpha / grad1) - sinus1);
				// Rounds to three decimals. For example, 12.34567 becomes 12346 after Math.round
				// and 12.346 after dividing by 1000.0. The double divisor keeps the fraction.
				flaeche = Math.round(flaeche * 1000) / 1000.0;
				LösungF = Double.toString(flaeche);

				// Berechnung der Strecke
				strecke = zwei * radius * Math.sin(pi * (alpha / grad1) / zwei);
				strecke = Math.round(strecke * 1000) / 1000.0;
				LösungS = Double.toString(strecke);

				// Anzeige und Status des Button veraendern
				ErgebnisFlaeche.setText(LösungF + " cm\u00b2/m\u00b2/km\u00b2");
				ErgebnisStrecke.setText(LösungS + " cm/m/km");

				KreisabschnittClear.setVisibility(View.VISIBLE);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.kreisabschnitt, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, Up included, opens the 2D overview. Returning true marks the selection
		// as handled.
		Intent i = new Intent(this, ZweiDActivity.class);
		startActivity(i);
		return true;
	}

}
