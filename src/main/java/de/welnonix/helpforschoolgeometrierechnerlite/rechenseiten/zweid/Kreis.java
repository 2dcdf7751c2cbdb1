/*
 * Circle menu screen: tapping one of the first five list rows opens Kreis1, Kreisring, Kreisbogen,
 * Kreisausschnitt or Kreisabschnitt, in that order. Each tap starts a new activity on top of this
 * one.
 */
package de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import de.welnonix.helpforschoolgeometrierechnerlite.R;
import de.welnonix.helpforschoolgeometrierechnerlite.ZweiDActivity;

public class Kreis extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kreis);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		ListView listview = (ListView) findViewById(R.id.listViewKreis);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position is the row index counted from 0, so the order of these checks must
				// match the order of the list's rows. The checks are independent, at most one
				// matches, and any position from 5 up starts nothing.
				if (position == 0) {
					Intent i = new Intent(Kreis.this, Kreis1.class);
					startActivity(i);
				} // end if position

				if (position == 1) {
					Intent i = new Intent(Kreis.this, Kreisring.class);
					startActivity(i);
				} // end if position
				
				if (position == 2) {
					Intent i = new Intent(Kreis.this, Kreisbogen.class);
					startActivity(i);
				} // end if position
				
				if (position == 3) {
					Intent i = new Intent(Kreis.this, Kreisausschnitt.class);
					startActivity(i);
				} // end if position
				if (position == 4) {
					Intent i = new Intent(Kreis.this, Kreisabschnitt.class);
					startActivity(i);
				} // end if position

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.kreis, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, the up arrow included, opens ZweiDActivity without finishing this
		// screen.
		Intent i = new Intent(this, ZweiDActivity.class);

		startActivity(i);
		return true;
	}

}
