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
 * Screen that derives one value, shown as LoesungSeite, from the squares of inputs a, b and c.
 */
public class SDP extends Activity {

	private String A, B, C, LoesungSeite;
	private double a, b, c, seite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sdp);

		final Animation animation = AnimationUtils.loadAnimation(
				getBaseContext(), R.anim.flip);
		final ImageView iVspd = (ImageView) findViewById(R.id.imageViewSPD);
		// Makes the image react to taps so the listener below runs.
		iVspd.setClickable(true);
		// Wenn das Bild angetippt wird, wechselt es sein Bild zwischen Formel
		// und Form
		iVspd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				assert (R.id.imageViewDreieck == iVspd.getId());
				// The tag holds the drawable id now shown. A missing tag maps to 0 and falls to
				// default, which shows the formula image.
				switch (iVspd.getTag() == null ? 0
						: (Integer) iVspd.getTag()) {
				case R.drawable.dreieckform:
					iVspd.startAnimation(animation);
					iVspd.setImageResource(R.drawable.sdpformel);
					iVspd.setTag(R.drawable.sdpformel);
					break;
				case R.drawable.sdpformel:
					iVspd.startAnimation(animation);
					iVspd.setImageResource(R.drawable.dreieckform);
					iVspd.setTag(R.drawable.dreieckform);
					break;
				default:
					iVspd.startAnimation(animation);
					iVspd.setImageResource(R.drawable.sdpformel);
					iVspd.setTag(R.drawable.sdpformel);
				}
			}
		});
		// Aktionsleiste aktivieren
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);

		final Button SDPClear = (Button) findViewById(R.id.buttonSDPClear);
		SDPClear.setVisibility(Button.INVISIBLE);
		final TextView ErgebnisSeite = (TextView) findViewById(R.id.textViewSpdSeite);
		Button SDPGleich = (Button) findViewById(R.id.buttonSDPGleich);

		SDPGleich.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				EditText ZahlA = (EditText) findViewById(R.id.editTextSeiteA);
				A = ZahlA.getText().toString();
				// An empty field, or a lone "." or "-", counts as 0. Other unparseable text makes
				// Double.valueOf throw NumberFormatException.
				if (A.replaceAll("[-.]", "").length() == 0) {
					A = "0";
				}
				a = Double.valueOf(A);

				EditText ZahlB = (EditText) findViewById(R.id.editTextSeiteB);
				B = ZahlB.getText().toString();
				if (B.replaceAll("[-.]", "").length() == 0) {
					B = "0";
				}
				b = Double.valueOf(B);

				EditText ZahlC = (EditText) findViewById(R.id.editTextSeiteC);
				C = ZahlC.getText().toString();
				if (C.replaceAll("[-.]", "").length() == 0) {
					C = "0";
				}
				c = Double.valueOf(C);

				// The three blocks run in order and each overwrites seite, so the last one that
				// applies decides the value. Example: b = 3, c = 5 gives the root of 25 - 9 = 4.0.
				// With fewer than two sides none applies and no value is shown.
				ErgebnisSeite.setText("");
				if (b != 0 && c != 0) {
					seite = Math.sqrt(c * c - b * b);
					seite = Math.round(seite * 1000.0) / 1000.0;
					LoesungSeite = Double.toString(seite);
					ErgebnisSeite.setText(LoesungSeite + "cm/ m/ km");
					SDPClear.setVisibility(Button.VISIBLE);
				}
				if (c != 0 && a != 0) {
					// Example: a = 3, c = 5 gives the root of 25 - 9 = 4.0.
					seite = Math.sqrt(c * c - a * a);
					seite = Math.round(seite * 1000.0) / 1000.0;
					LoesungSeite = Double.toString(seite);
					ErgebnisSeite.setText(LoesungSeite + "cm/ m/ km");
					SDPClear.setVisibility(Button.VISIBLE);
				}
				// The hypotenuse c from a and b, e.g. a = 3, b = 4 gives the root of 25 = 5.0.
				if (a != 0 && b != 0) {
					seite = Math.sqrt(a * a + b * b);
					seite = Math.round(seite * 1000.0) / 1000.0;
					LoesungSeite = Double.toString(seite);
					ErgebnisSeite.setText(LoesungSeite + "cm/ m/ km");
					SDPClear.setVisibility(Button.VISIBLE);
				}
			}
		});
		// Restarts this screen to clear it. The old instance is finished.
		SDPClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(SDP.this, SDP.class);
				startActivity(i);
				finish();
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sd, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, including the up button, opens ZweiDActivity.
		Intent i = new Intent(this, ZweiDActivity.class);
		startActivity(i);
		return true;
	}
}
