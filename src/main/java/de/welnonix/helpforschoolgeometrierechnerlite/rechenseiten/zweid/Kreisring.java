/*
 * Computes the area of a circular ring from an outer radius ra and an inner radius ri as pi times
 * (ra² − ri²), rounded to three decimals, and shows it with a mixed unit suffix. Tapping the
 * picture flips it between a shape drawable and a formula drawable. The clear button stays hidden
 * until a result is shown, and clearing restarts the screen. Any menu item opens the Kreis screen.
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

public class Kreisring extends Activity {
	private double pi = Math.PI;

	private double ra; private double ri;
	private String Ra; private String Ri;
	private double flaeche;
	private String LoesungFlaeche;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kreisring);

		// MenueZurück
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		// TextView für den Flächenwert
		final TextView ErgebnisFlaeche = (TextView) findViewById(R.id.textViewKreisringFlaeche);

		// Animierte Grafik mit onClickListener
		final Animation animation = AnimationUtils.loadAnimation(
				getBaseContext(), R.anim.flip);

		final ImageView iVkreisring = (ImageView) findViewById(R.id.iVkreisring);
		iVkreisring.setClickable(true);
		iVkreisring.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assert R.id.iVkreisring == iVkreisring.getId();

				Integer drawableId = (Integer) iVkreisring.getTag();
				// The view's tag, not its image, records which drawable is shown. On the first tap
				// the tag is null, so the switch gets 0, takes the default branch and shows the
				// formula, just as a tap on the shape drawable does.
				switch (drawableId == null ? 0 : drawableId) {

				case R.drawable.kreisringform:

					iVkreisring.startAnimation(animation);
					iVkreisring.setImageResource(R.drawable.kreisringformel);
					iVkreisring
							.setTag(Integer.valueOf(R.drawable.kreisringformel));

					break;

				case R.drawable.kreisringformel:

					iVkreisring.startAnimation(animation);
					iVkreisring.setImageResource(R.drawable.kreisringform);
					iVkreisring
							.setTag(Integer.valueOf(R.drawable.kreisringform));

					break;

				default:

					iVkreisring.startAnimation(animation);
					iVkreisring.setImageResource(R.drawable.kreisringformel);
					iVkreisring
							.setTag(Integer.valueOf(R.drawable.kreisringformel));

				}
			}

		});

		// Button für Clear -und Löschfunktion
		final Button KreisringClear = (Button) findViewById(R.id.buttonKreisringClear);
		// Kept hidden so clearing is only offered after a calculation has made it visible.
		KreisringClear.setVisibility(View.INVISIBLE);

		KreisringClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Resetting launches a new instance with empty fields. The current one is finished
				// and leaves the back stack.
				Intent i = new Intent(Kreisring.this, Kreisring.class);
				startActivity(i);
				finish();

			}
		});

		// Button für die Berechnungen
		final Button KreisringGleich = (Button) findViewById(R.id.buttonKreisringGleich);
		KreisringGleich.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Variable einbinden und Def. mit if-Befehl
				EditText ZahlRa= (EditText) findViewById(R.id.editTextKreisringSeiteRa);
				Ra = ZahlRa.getText().toString();
				if (Ra.replaceAll("[-.]", "").length() == 0) {
					Ra = "0";
				}
				// An empty field, or a lone "." or "-", becomes 0. Other unparseable text makes
				// Double.valueOf throw NumberFormatException.
				ra = Double.valueOf(Ra);
				
				EditText ZahlRi= (EditText) findViewById(R.id.editTextKreisringSeiteRi);
				Ri = ZahlRi.getText().toString();
				// The inner radius follows the same rule: the regex strips every "-" and ".", so
				// input such as "-." is treated as empty and becomes 0.
				if (Ri.replaceAll("[-.]", "").length() == 0) {
					Ri = "0";
				}
				ri = Double.valueOf(Ri);
				
				// Berechnungen der Fläche
				flaeche = pi * ((ra * ra) - (ri * ri));
				// Rounds to three decimals. Example: ra = 3, ri = 2 gives pi·5 ≈ 15.70796, times
				// 1000 is 15707.96, which rounds to 15708 and gives 15.708.
				flaeche = Math.round(flaeche * 1000) / 1000.0;
				// Double.toString switches to exponent form for magnitudes of 10⁷ and above, for
				// example 1.2345678E7, so large rings are shown that way.
				LoesungFlaeche = Double.toString(flaeche);

				// Button freigeben
				KreisringClear.setVisibility(View.VISIBLE);
				// Ergebnis
				ErgebnisFlaeche.setText(LoesungFlaeche + " cm\u00b2/m\u00b2/km\u00b2");
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.kreisring, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, including the home arrow, starts Kreis. This screen is not finished, so
		// it stays on the back stack.
		Intent i = new Intent(this, Kreis.class);
		startActivity(i);
		return true;
	}

}
