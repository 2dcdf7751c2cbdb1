/*
 * Triangle calculator screen: the compute button reads sides a, b and c and height h, then shows
 * area and perimeter rounded to three decimals. A result is left blank when an input it needs is
 * zero. Tapping the picture flips it between the triangle and its formula, and the view's tag
 * tracks which drawable is shown. A clear button, hidden at start and shown after each
 * calculation, restarts the screen; any options-menu item opens ZweiDActivity.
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
import de.welnonix.helpforschoolgeometrierechnerlite.ZweiDActivity;

public class Dreieck extends Activity {
	/**
	 * Parsed inputs and last results; every compute tap rewrites all of them.
	 */
	private double a, b, c, h, flaeche, umfang;
	private double halb = 0.5;
	private String A, B, C, H, LoesungFlaeche, LoesungUmfang;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dreieck);
		
		// Loaded once and shared by every flip of the picture.
		final Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.flip);

		final ImageView iVdreieck = (ImageView) findViewById(R.id.imageViewDreieck);
		iVdreieck.setClickable(true);
		iVdreieck.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assert R.id.imageViewDreieck == iVdreieck.getId();
				// The tag stores the drawable id currently displayed; an unset tag becomes 0, so
				// the first tap lands in the default branch and shows the formula.
				Integer tag = (Integer) iVdreieck.getTag();
				tag = tag == null ? 0 : tag;
			 
				switch(tag) {      
				case R.drawable.dreieckformel:
					iVdreieck.startAnimation(animation);
					iVdreieck.setImageResource(R.drawable.dreieckform);
					iVdreieck.setTag(R.drawable.dreieckform);
					break;
					
				case R.drawable.dreieckform:
					iVdreieck.startAnimation(animation);
					iVdreieck.setImageResource(R.drawable.dreieckformel);
					iVdreieck.setTag(R.drawable.dreieckformel);
					break;
					
				default:         
					iVdreieck.startAnimation(animation);
					iVdreieck.setImageResource(R.drawable.dreieckformel);
					iVdreieck.setTag(R.drawable.dreieckformel);
				}	
			}
		}	);
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewDreieckFlaeche);
		final TextView ErgebnisUmfang = (TextView) findViewById(R.id.textViewDreieckUmfang);

		final Button Clear = (Button) findViewById(R.id.buttonDreieckClear);
		// Hidden until a calculation has written results.
		Clear.setVisibility(View.INVISIBLE);

		Button Rechnen = (Button) findViewById(R.id.buttonDreieckRechnen);
		Rechnen.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EditText ZahlA = (EditText) findViewById(R.id.editTextDreieckSeiteA);
				// Raw text of each field; the empty check removes every '-' and '.', so "-.-" is
				// treated as "0" as well.
				A = ZahlA.getText().toString();
				// Empty fields, or a lone "." or "-", count as 0. Other unparsable text makes
				// Double.valueOf throw NumberFormatException.
				if (A.replaceAll("[-.]", "").length() == 0)
					A = "0";
				a = Double.valueOf(A);
				EditText ZahlB = (EditText) findViewById(R.id.editTextDreieckSeiteB);
				B = ZahlB.getText().toString();
				if (B.replaceAll("[-.]", "").length() == 0)
					B = "0";
				b = Double.valueOf(B);
				EditText ZahlC = (EditText) findViewById(R.id.editTextDreieckSeiteC);
				C = ZahlC.getText().toString();
				if (C.replaceAll("[-.]", "").length() == 0)
					C = "0";
				c = Double.valueOf(C);

				EditText ZahlH = (EditText) findViewById(R.id.editTextDreieckSeiteH);
				H = ZahlH.getText().toString();
				if (H.replaceAll("[-.]", "").length() == 0)
					H = "0";
				h = Double.valueOf(H);

				// Height h belongs to side a. The area is skipped when either is zero, which
				// shows no value. Example: a = 6, h = 4 gives 0.5 * 6 * 4 = 12.0.
				if (a != 0 && h != 0) {
					flaeche = (halb * a * h);
					// Three-decimal rounding: 12.3456 * 1000 = 12345.6, Math.round gives 12346,
					// and dividing by 1000.0 gives 12.346.
					flaeche = (Math.round(flaeche * 1000.0)) / 1000.0;
					LoesungFlaeche = Double.toString(flaeche);
				} else
					LoesungFlaeche = "";

				// The single & evaluates all three comparisons, which gives the same result as &&
				// for these booleans. A zero side leaves the perimeter blank. Example: 3, 4 and 5
				// give 12.0.
				if ((a != 0) & (b != 0) & (c != 0)) {
					umfang = a + b + c;
					umfang = (Math.round(umfang * 1000.0)) / 1000.0;
					LoesungUmfang = Double.toString(umfang);
				} else
					LoesungUmfang = "";
				// Blank results still receive the unit suffix, so only the units appear.
				ErgebnisFlaeche.setText(LoesungFlaeche + " cm\u00b2/m\u00b2/km\u00b2");
				
				
				
				ErgebnisUmfang.setText(LoesungUmfang + " cm/m/km");
				// The clear button is made visible only after both result texts are written.
				Clear.setVisibility(View.VISIBLE);
			}
		});
		Clear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens a fresh instance with empty fields; this one is finished and leaves the
				// back stack.
				Intent i = new Intent(Dreieck.this, Dreieck.class);
				startActivity(i);
				finish();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dreieck, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item, the up arrow included, opens ZweiDActivity; this screen is not finished and
		// stays on the back stack.
		Intent i = new Intent(this, ZweiDActivity.class);

		startActivity(i);
		return true;
	}

}
