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

/**
 * Die Berechnung erfolgt mit Altgrad
 * Der DOT tritt an Stelle des Kommas
 * 
 */

public class Kreisbogen extends Activity {
	/**
	 * The arc length is doppel * pi * r * alpha / grad, that is 2·pi·r scaled by alpha's share of
	 * 360 degrees.
	 */
	private double grad=360;
	private double doppel=2;
	private double pi = Math.PI;
	
	private double alpha;
	private String Alpha;
	private double r;
	private String Radius;
	private double bogen;
	private String LösungKreisBogen;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kreisbogen);

		// MenueZurück
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		// TextView für den BogenWert
		final TextView ErgebnisBogen = (TextView) findViewById(R.id.textViewKreisbogen);

		
		// Animierte Grafik mit onClickListener
		final Animation animation = AnimationUtils.loadAnimation(
				getBaseContext(), R.anim.flip);

		final ImageView iVkreisbogen = (ImageView) findViewById(R.id.iVkreisbogen);
		iVkreisbogen.setClickable(true);
		iVkreisbogen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assert R.id.iVkreis == iVkreisbogen.getId();

				Integer drawableId = (Integer) iVkreisbogen.getTag();
				// The tag stands in for the current drawable id, since ImageView does not expose
				// it. A null tag maps to 0 and falls to default, which shows the formula first.
				switch (drawableId == null ? 0 : drawableId) {

				case R.drawable.kreisbogenformel:

					iVkreisbogen.startAnimation(animation);
					iVkreisbogen.setImageResource(R.drawable.kreisbogenfrom);
					iVkreisbogen.setTag(Integer
							.valueOf(R.drawable.kreisbogenfrom));

					break;

				case R.drawable.kreisbogenfrom:

					iVkreisbogen.startAnimation(animation);
					iVkreisbogen.setImageResource(R.drawable.kreisbogenformel);
					iVkreisbogen.setTag(Integer
							.valueOf(R.drawable.kreisbogenformel));

					break;

				default:

					iVkreisbogen.startAnimation(animation);
					iVkreisbogen.setImageResource(R.drawable.kreisbogenformel);
					iVkreisbogen.setTag(Integer
							.valueOf(R.drawable.kreisbogenformel));

				}
			}

		});
		//Button für Clear -und Löschfunktion
		final Button KreisbogenClear = (Button) findViewById(R.id.buttonKreisbogenClear);
		// Hidden but still taking up space until the first result, so the views do not move when
		// it appears.
		KreisbogenClear.setVisibility(View.INVISIBLE);

		KreisbogenClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing opens a new copy of this screen with empty fields. The current copy
				// is finished.
				Intent i = new Intent(Kreisbogen.this, Kreisbogen.class);
				startActivity(i);
				finish();

			}
		});

		//Button für die Berechnungen
		final Button KreisbogenGleich = (Button) findViewById(R.id.buttonKreisbogenGleich);
		KreisbogenGleich.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
			
				//Variable einbinden und Def. mit if-Befehl
				EditText ZahlR = (EditText) findViewById(R.id.editTextKreisbogenRadius);
				Radius = ZahlR.getText().toString();
				if (Radius.replaceAll("[-.]", "").length() ==0) {
					Radius ="0";
				}
				// An empty input, or one holding only "." or "-", is replaced by 0. Other text
				// makes Double.valueOf throw NumberFormatException.
				r = Double.valueOf(Radius);
				
				//Variable für Winkel bestimmen
				EditText ZahlAlpha = (EditText) findViewById(R.id.editTextKreisbogenAlpha);
				Alpha = ZahlAlpha.getText().toString();
				if (Alpha.replaceAll("[-.]", "").length() ==0) {
					Alpha ="0";
				}
				alpha = Double.valueOf(Alpha);
				
				//Berechnung des Bogens
				bogen = doppel * pi * r * (alpha / grad);
				// Example: r = 3 and alpha = 60 give 2 * pi * 3 * 60 / 360 = 3.14159..., which is
				// shown as 3.142. Dividing by 1000.0 keeps the three decimals.
				bogen = Math.round(bogen * 1000) / 1000.0;
				LösungKreisBogen = Double.toString(bogen);
				
				//Status und Visibility des Buttons veraendern
				ErgebnisBogen.setText(LösungKreisBogen + "cm/m/km");
				KreisbogenClear.setVisibility(View.VISIBLE);
				
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.kreisbogen, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, Up included, goes to the Kreis screen. Returning true consumes the
		// selection.
		Intent i = new Intent(this, Kreis.class);
		startActivity(i);
		return true;
	}
}
