/*
 * Kite calculator screen: the equals button reads side lengths a and b and diagonals e and f from
 * text fields, then writes area and perimeter, each rounded to three decimals, into two result
 * views. A result is left blank when an input it needs is zero. Tapping the picture flips it
 * between the figure and its formula, and the view's tag records which drawable is shown. The
 * clear button stays hidden until the first calculation and then restarts the screen; any
 * options-menu item, the up arrow included, opens ZweiDActivity.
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

public class Drachen extends Activity {
	/**
	 * Parsed inputs and results are kept on the instance, but every equals tap overwrites all of
	 * them, so nothing carries over from an earlier calculation.
	 */
	private double a, b, e, f, flaeche, umfang;
	private double doppel = 2.0;
	private double halb = 0.5;
	/**
	 * Raw field text; the empty check strips every '-' and '.', so text such as "--" or ".-." also
	 * becomes "0".
	 */
	private String A, B, E, F, LoesungFlaeche, LoesungUmfang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drachen);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Loaded once and reused by every tap on the picture.
		final Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.flip);
		
		final ImageView iVDrachen = (ImageView) findViewById(R.id.imageViewDrachen);
		iVDrachen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				assert R.id.imageViewDrachen == iVDrachen.getId();
				// The tag holds the id of the drawable now shown; before the first tap it is
				// unset, so null maps to 0 and the default branch shows the formula image.
				Integer tag = (Integer) iVDrachen.getTag();
				tag = tag == null ? 0 : tag;
			 
				switch(tag) {      
				case R.drawable.drachenviereckformel:
					iVDrachen.startAnimation(animation);
					iVDrachen.setImageResource(R.drawable.drachenviereck);
					iVDrachen.setTag(R.drawable.drachenviereck);
					break;
					
				case R.drawable.drachenviereck:
					iVDrachen.startAnimation(animation);
					iVDrachen.setImageResource(R.drawable.drachenviereckformel);
					iVDrachen.setTag(R.drawable.drachenviereckformel);
					break;
					
				default:         
					iVDrachen.startAnimation(animation);
					iVDrachen.setImageResource(R.drawable.drachenviereckformel);
					iVDrachen.setTag(R.drawable.drachenviereckformel);
				}
			} 
		});
		
		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewDrachenFlaeche);
		final TextView ErgebnisUmfang = (TextView) findViewById(R.id.textViewDrachenUmfang);
		
		final Button DrachenClear = (Button) findViewById(R.id.buttonDracheClear);
		DrachenClear.setVisibility(View.INVISIBLE);
		
		Button DrachenGleich = (Button) findViewById(R.id.buttonDrachenGleich);
		
		DrachenGleich.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The clear button is shown first, before any field is read.
				DrachenClear.setVisibility(View.VISIBLE);
				
				EditText ZahlA = (EditText) findViewById(R.id.editTextDrachenSeiteA);
				A = ZahlA.getText().toString();
				// Empty fields, or a lone "." or "-", count as 0. Other text that Double.valueOf
				// cannot parse throws NumberFormatException.
				if (A.replaceAll("[-.]", "").length() == 0) A="0";
				a = Double.valueOf(A);
				EditText ZahlB = (EditText) findViewById(R.id.editTextDrachenSeiteB);
				B = ZahlB.getText().toString();
				if (B.replaceAll("[-.]", "").length() == 0) B="0";
			    b = Double.valueOf(B);
			   
				EditText ZahlF = (EditText) findViewById(R.id.editTextDrachenSeiteF);
				F = ZahlF.getText().toString();
				if (F.replaceAll("[-.]", "").length() == 0) F="0";
				f = Double.valueOf(F);
				EditText ZahlE = (EditText) findViewById(R.id.editTextDrachenSeiteE);
				E = ZahlE.getText().toString();
				if (E.replaceAll("[-.]", "").length() == 0) E="0";
				e = Double.valueOf(E);
				
				// The area is computed only when both diagonals are non-zero; otherwise no value
				// is shown. Example: e = 4, f = 3 gives
				// 0.5 * 4 * 3 = 6.0.
				if (e !=0 && f !=0){
				flaeche = (halb * e * f);
				// Rounds to three decimals: Math.round returns a long, and dividing by 1000.0
				// turns it back into a double.
				flaeche = (Math.round(flaeche*1000.0))/1000.0;
				LoesungFlaeche = Double.toString(flaeche);
				} else LoesungFlaeche = "";
				
				// Both sides must be non-zero; a kite has two pairs of equal sides, hence 2 * (a +
				// b).
				if (a !=0 && b !=0){
				umfang = doppel * (a + b);
				// Example: a = 1.11111, b = 2 gives 2 * 3.11111 = 6.22222; times 1000 is 6222.22,
				// which rounds to 6222, giving 6.222.
				umfang = (Math.round(umfang*1000.0))/1000.0;
				LoesungUmfang = Double.toString(umfang);
				} else LoesungUmfang = "";
								
				// A blank result still gets the unit suffix, so the view then shows only the
				// units.
				ErgebnisFlaeche.setText(LoesungFlaeche+" cm²/m²/km²");
				ErgebnisUmfang.setText(LoesungUmfang+" cm/m/km");
}});
		DrachenClear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Restarts this screen as a new instance with empty fields; the current one is
				// finished, so it does not stay on the back stack.
				Intent i = new Intent(Drachen.this, Drachen.class);
				startActivity(i);
				finish();
				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.drachen, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every selected item leads here, not only the up arrow; this screen is not finished, so
		// it stays below the new one.
		Intent i = new Intent(this, ZweiDActivity.class);

		startActivity(i);
		return true;
	}

}
