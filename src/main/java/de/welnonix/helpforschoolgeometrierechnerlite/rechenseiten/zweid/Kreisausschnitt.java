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
 * Abbildung der Kreisfläche in Altgrad
 * 
 */
public class Kreisausschnitt extends Activity {
	/**
	 * grad is a full turn in degrees, so alpha / grad is the sector's share of the whole circle.
	 */
	private double pi = Math.PI;
	private double grad = 360;
	
	private double alpha;
	private String Alpha;
	private double r;
	private String Radius;
	private double flaeche;
	private String LoesungFlaeche;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kreisausschnitt);
		//MenueZurück
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		//TextView für den Flächenwert
		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewKreisausschnittFlaeche);
		
		//Animierte Grafik mit onClickListener
		final Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.flip);
		
		final ImageView iVkreisausschnitt = (ImageView) findViewById(R.id.iVkreisausschnitt);
		iVkreisausschnitt.setClickable(true);
		iVkreisausschnitt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				assert R.id.iVkreisausschnitt == iVkreisausschnitt.getId();
				
				Integer drawableId = (Integer)iVkreisausschnitt.getTag();
				// A null tag becomes 0, which matches no drawable, so the first click shows the
				// formula. After that the tag alternates between the two images.
				switch(drawableId==null ? 0 : drawableId) {
				
				case R.drawable.kreisausschnittform:
					iVkreisausschnitt.startAnimation(animation);
					iVkreisausschnitt.setImageResource(R.drawable.kreisausschnittformel);
					iVkreisausschnitt.setTag(Integer.valueOf(R.drawable.kreisausschnittformel));
					
					break;
					
				case R.drawable.kreisausschnittformel:
					iVkreisausschnitt.startAnimation(animation);
					iVkreisausschnitt.setImageResource(R.drawable.kreisausschnittform);
					iVkreisausschnitt.setTag(Integer.valueOf(R.drawable.kreisausschnittform));
					
					break;
					
				default:
					
					iVkreisausschnitt.startAnimation(animation);
					iVkreisausschnitt.setImageResource(R.drawable.kreisausschnittformel);
					iVkreisausschnitt.setTag(Integer.valueOf(R.drawable.kreisausschnittformel));
					
				}
			}
			
		});
		
		//Button für Clear -und Löschfunktion
		final Button KreisausschnittClear = (Button) findViewById(R.id.buttonKreisAusschnittClear);
		// Stays hidden, while keeping its layout space, until a result has been shown.
		KreisausschnittClear.setVisibility(View.INVISIBLE);
		
		KreisausschnittClear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Reset works by opening a new instance with empty inputs. The old instance
				// is finished, so it does not remain on the back stack.
				Intent i = new Intent(Kreisausschnitt.this, Kreisausschnitt.class);
				startActivity(i);
				finish();
				
			}
		});
		
		//Button für die Berechnungen
		final Button KreisausschnittGleich = (Button) findViewById(R.id.buttonKreisausschnittGleich);
		KreisausschnittGleich.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
			
				//Variable einbinden und Def. mit if-Befehl
				EditText ZahlR = (EditText) findViewById(R.id.editTextKreisausschnittSeiteR);
				Radius = ZahlR.getText().toString();
				if (Radius.replaceAll("[-.]", "").length() ==0) {
					Radius ="0";
				}
				// An empty field, or one holding only "." or "-", counts as 0. Other unparseable
				// text makes Double.valueOf throw NumberFormatException.
				r = Double.valueOf(Radius);
				
				//Variable für Winkel bestimmen
				EditText ZahlAlpha = (EditText) findViewById(R.id.editTextKreisausschnittAlpha);
				Alpha = ZahlAlpha.getText().toString();
				if (Alpha.replaceAll("[-.]", "").length() ==0) {
					Alpha ="0";
				}
				alpha = Double.valueOf(Alpha);
				
				//Berechnung des Flächeninhaltes
				flaeche = pi * (r*r) * (alpha / grad);
				// Example: r = 2 and alpha = 90 give pi * 4 * 90 / 360 = 3.14159..., which is
				// shown as 3.142. An alpha above 360 gives more than a full circle, because
				// nothing caps it.
				flaeche = Math.round(flaeche * 1000) / 1000.0;
				LoesungFlaeche = Double.toString(flaeche);
				
				//Ausgabe des Ergebnisses
				ErgebnisFlaeche.setText(LoesungFlaeche + "cm\u00b2/m\u00b2/km\u00b2");
				KreisausschnittClear.setVisibility(View.VISIBLE);
				
			}
			});
	}
	
	//Zurück-Button
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.kreisausschnitt, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, Up included, returns to the Kreis screen rather than the previous one.
		Intent i = new Intent (this, Kreis.class);
		startActivity(i);
		return true;
	}

}
