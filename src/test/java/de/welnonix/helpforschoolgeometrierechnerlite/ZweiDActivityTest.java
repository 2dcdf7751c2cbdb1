/*
 * Launches the app through App.start and checks three things: the launcher is ZweiDActivity, its
 * list shows the nine figure labels in order, and each row's tap starts the matching class in the
 * rechenseiten.zweid package.
 */
package de.welnonix.helpforschoolgeometrierechnerlite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (README's start command) and taps every row of the 2D overview.
 */
@RunWith(RobolectricTestRunner.class)
public class ZweiDActivityTest {

	@Test
	public void launcherShowsTheFiguresAndEachRowOpensItsScreen() throws Exception {
		Activity start = App.start();
		ListView list = (ListView) start.findViewById(R.id.listViewZweiD);
		StringBuilder rows = new StringBuilder("Started " + start.getClass().getName() + ":");
		for (int i = 0; i < list.getCount(); i++) {
			rows.append("\n  ").append(list.getItemAtPosition(i));
		}
		// Prints the row labels as a readable record of the start screen; nothing is asserted on
		// this output.
		System.out.println(rows);

		assertEquals(ZweiDActivity.class, start.getClass());
		String[] screens = { "Rechteck", "Parallelogramm", "Raute", "Drachen", "Trapez",
				"Dreieck", "SDP", "Vieleck", "Kreis" };
		assertEquals(screens.length, list.getCount());
		for (int row = 0; row < screens.length; row++) {
			// Only row 6 shows a label that differs from its class name.
			assertEquals(row == 6 ? "Satz des Pythagoras" : screens[row], list.getItemAtPosition(row));
			assertEquals("de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid."
					+ screens[row], App.tap(start, row).getComponent().getClassName());
		}
	}
}
