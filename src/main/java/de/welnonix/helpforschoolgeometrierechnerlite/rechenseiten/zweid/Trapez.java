/*
 * Runs the trapezoid calculator screen, where onCreate loads the layout and wires three listeners.
 * Tapping the picture flips between a shape drawable and a formula drawable, and the view tag
 * remembers which one is shown. The equals button parses five text fields, then shows area and
 * perimeter rounded to three decimals with unit labels, and reveals the clear button. Clear
 * restarts the screen, and any action-bar item opens ZweiDActivity.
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

public class Trapez extends Activity {

	/**
	 * Raw input text and finished output strings from the last calculation; each tap on the equals
	 * button overwrites all of them before they are read.
	 */
	private String seiteAText;
	private String seiteBText;
	private String seiteCText;
	private String seiteDText;
	private String hoeheText;
	private String LoesungFlaeche;
	private String LoesungUmfang;
	/**
	 * Parsed inputs and results; halb is the 0.5 factor in the area formula.
	 */
	private double seiteA;
	private double seiteB;
	private double seiteC;
	private double seiteD;
	private double flaeche;
	private double hoehe;
	private double umfang;
	private double halb = 0.5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trapez);

		// Bild Umklappen bei antippen
		final Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.flip);
		final ImageView iVtrapez = (ImageView) findViewById(R.id.iVTrapez);
		iVtrapez.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				assert R.id.iVTrapez == iVtrapez.getId();
				// The tag holds the id of the drawable now shown. Before the first tap it is null,
				// so 0 is used and the default case shows the formula picture; after that, taps
				// alternate between the two pictures.
				switch ((Integer) (iVtrapez.getTag() == null ? 0 : iVtrapez.getTag())) {
				case R.drawable.trapezform:
					iVtrapez.startAnimation(animation);
					iVtrapez.setImageResource(R.drawable.trapezformel);
					iVtrapez.setTag(R.drawable.trapezformel);
					break;
				case R.drawable.trapezformel:
					iVtrapez.startAnimation(animation);
					iVtrapez.setImageResource(R.drawable.trapezform);
					iVtrapez.setTag(R.drawable.trapezform);
					break;
				default:
					iVtrapez.startAnimation(animation);
					iVtrapez.setImageResource(R.drawable.trapezformel);
					iVtrapez.setTag(R.drawable.trapezformel);
					break;
				}
			}
		});

		// Back Button Actionbar
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Ausgabe Flaeche, Umfang
		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewTrapezFlaeche);
		final TextView ErgebnisUmfang = (TextView) findViewById(R.id.textViewTrapezUmfang);
		// Kept hidden until the first calculation, so clearing is offered only once results are on
		// screen.
		final Button TrapezClear = (Button) findViewById(R.id.buttonTrapezClear);
		// Button unsichtbar
		TrapezClear.setVisibility(View.INVISIBLE);

		// Buttons Entertaste
		final Button TrapezGleich = (Button) findViewById(R.id.buttonTrapezGleich);
		TrapezGleich.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Eingabe A
				final EditText ZahlA = (EditText) findViewById(R.id.editTextTrapezSeiteA);
				seiteAText = ZahlA.getText().toString();
				// Text that is empty or made only of minus signs and dots, such as "-.", is
				// replaced by "0" before parsing; any other text goes to Double.valueOf unchanged.
				// Sides b, c, d and the height below follow the same rule.
				if (seiteAText.replaceAll("[-.]", "").length() == 0) {
					seiteAText = "0";
				}
				seiteA = Double.valueOf(seiteAText);
				// Eingabe B
				final EditText ZahlB = (EditText) findViewById(R.id.editTextTrapezSeiteB);
				seiteBText = ZahlB.getText().toString();
				if (seiteBText.replaceAll("[-.]", "").length() == 0) {
					seiteBText = "0";
				}
				seiteB = Double.valueOf(seiteBText);
				// Eingabe C
				final EditText ZahlC = (EditText) findViewById(R.id.editTextTrapezSeiteC);
				seiteCText = ZahlC.getText().toString();
				if (seiteCText.replaceAll("[-.]", "").length() == 0) {
					seiteCText = "0";
				}
				seiteC = Double.valueOf(seiteCText);
				// Eingabe D
				final EditText ZahlD = (EditText) findViewById(R.id.editTextTrapezSeiteD);
				seiteDText = ZahlD.getText().toString();
				if (seiteDText.replaceAll("[-.]", "").length() == 0) {
					seiteDText = "0";
				}
				seiteD = Double.valueOf(seiteDText);
				// Eingabe Hoehe
				final EditText ZahlH = (EditText) findViewById(R.id.editTextTrapezSeiteH);
				hoeheText = ZahlH.getText().toString();
				if (hoeheText.replaceAll("[-.]", "").length() == 0) {
					hoeheText = "0";
				}
				hoehe = Double.valueOf(hoeheText);

				// Verarbeitung und String Erstellung Flaeche
				if (seiteA == 0 || seiteC == 0 || hoehe == 0) {
					LoesungFlaeche = "";
				} else {
					flaeche = halb * (seiteA + seiteC) * hoehe;
					// Rounds to three decimals: 12.34567 becomes 12345.67, rounds to 12346, and
					// divides back to 12.346.
					flaeche = ((Math.round(flaeche * 1000)) / 1000.0);
					LoesungFlaeche = Double.toString(flaeche);
				}
				// Verarbeitung und String Erstellung Umfang
				if (seiteA == 0 || seiteB == 0 || seiteC == 0 || seiteD == 0) {
					LoesungUmfang = "";
				} else {
					umfang = seiteA + seiteB + seiteC + seiteD;
					umfang = ((Math.round(umfang * 1000)) / 1000.0);
					LoesungUmfang = Double.toString(umfang);
				}

				// Ausgabe
				ErgebnisFlaeche.setText(LoesungFlaeche + " cm²/m²/km²");
				ErgebnisUmfang.setText(LoesungUmfang + " cm/m/km");

				// Button wieder sichtbar
				TrapezClear.setVisibility(View.VISIBLE);
			}
		});

		// Button Clear
		TrapezClear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing starts a fresh instance of this screen with empty fields. This instance
				// is finished.
				Intent i = new Intent(Trapez.this, Trapez.class);
				startActivity(i);
				finish();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.trapez, menu);
		return true;
	}

	// Zurück Button Actionbar
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, including the up arrow, lands here and starts ZweiDActivity. This
		// screen is not finished, and returning true marks the item as handled.
		Intent i = new Intent(Trapez.this, ZweiDActivity.class);
		startActivity(i);
		return true;
	}
}
