/*
 * Shows the 2D overview list and, on a row tap, starts the calculator activity stored at that
 * row's index in SEITEN. The rows come from the layout, not from this class, so SEITEN has to
 * match them in order and count; a tap on a row past its end would throw
 * ArrayIndexOutOfBoundsException.
 */
package de.welnonix.helpforschoolgeometrierechnerlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.Drachen;
import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.Dreieck;
import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.Kreis;
import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.Parallelogramm;
import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.Raute;
import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.Rechteck;
import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.SDP;
import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.Trapez;
import de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid.Vieleck;

/**
 * 2D overview that starts the app; each list row opens one calculator screen.
 */
public class ZweiDActivity extends Activity {

	/**
	 * One screen per row, in the row order of the list in the layout.
	 */
	private static final Class<?>[] SEITEN = { Rechteck.class,
			Parallelogramm.class, Raute.class, Drachen.class, Trapez.class,
			Dreieck.class, SDP.class, Vieleck.class, Kreis.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first; before it, findViewById finds nothing and the listener
		// call would fail.
		setContentView(R.layout.activity_zweid);

		ListView listview = (ListView) findViewById(R.id.listViewZweiD);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position is 0-based, so row 6 opens SDP; ZweiDActivity.this supplies the
				// Context, since plain this is the listener.
				Intent i = new Intent(ZweiDActivity.this, SEITEN[position]);
				startActivity(i);
			}
		});
	}

}
