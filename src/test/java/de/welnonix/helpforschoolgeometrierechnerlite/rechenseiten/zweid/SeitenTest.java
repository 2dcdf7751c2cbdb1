/*
 * Walks every calculator screen from the start list and checks the Kreis submenu, the picture
 * toggle, the clear button and the up arrow. SEITEN gives each screen's tap path for App.open,
 * along with its view ids, drawables and up target. bildLoeschenUndZurueckAufJederSeite reads one
 * SEITEN row at a time, and fuelle fills the inputs before calculating. Drawables are compared by
 * the resource id Robolectric records when one is loaded.
 */
package de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import de.welnonix.helpforschoolgeometrierechnerlite.App;
import de.welnonix.helpforschoolgeometrierechnerlite.R;
import de.welnonix.helpforschoolgeometrierechnerlite.ZweiDActivity;

/**
 * The Kreis menu, and on every calculator screen the picture, the clear button and the up arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class SeitenTest {

	@Test
	public void kreisOeffnetSeineFuenfSeiten() throws Exception {
		Activity kreis = App.open(8);
		Class<?>[] seiten = { Kreis1.class, Kreisring.class, Kreisbogen.class,
				Kreisausschnitt.class, Kreisabschnitt.class };
		ListView list = (ListView) kreis.findViewById(R.id.listViewKreis);
		assertEquals(seiten.length, list.getCount());
		for (int row = 0; row < seiten.length; row++) {
			// The first submenu row reads Kreis while its class is Kreis1; the others show their
			// class's simple name.
			assertEquals(row == 0 ? "Kreis" : seiten[row].getSimpleName(), list.getItemAtPosition(row));
			assertEquals(seiten[row].getName(), App.tap(kreis, row).getComponent().getClassName());
		}
	}

	/** Rows from the start, picture, shape, formula, calculate and clear buttons, up target. */
	static final Object[][] SEITEN = {
			{ new int[] { 0 }, R.id.imageViewRechteck, R.drawable.rechteckform, R.drawable.rechteckformel, R.id.buttonRechteckGleich, R.id.buttonClear, ZweiDActivity.class },
			{ new int[] { 1 }, R.id.imageViewParallelo, R.drawable.parallelogramform, R.drawable.parallelogramformel, R.id.buttonParalleloGleich, R.id.buttonParalleloClear, ZweiDActivity.class },
			{ new int[] { 2 }, R.id.imageViewRaute, R.drawable.rauteform, R.drawable.rauteformel, R.id.buttonRauteGleich, R.id.buttonSDP, ZweiDActivity.class },
			{ new int[] { 3 }, R.id.imageViewDrachen, R.drawable.drachenviereck, R.drawable.drachenviereckformel, R.id.buttonDrachenGleich, R.id.buttonDracheClear, ZweiDActivity.class },
			{ new int[] { 4 }, R.id.iVTrapez, R.drawable.trapezform, R.drawable.trapezformel, R.id.buttonTrapezGleich, R.id.buttonTrapezClear, ZweiDActivity.class },
			{ new int[] { 5 }, R.id.imageViewDreieck, R.drawable.dreieckform, R.drawable.dreieckformel, R.id.buttonDreieckRechnen, R.id.buttonDreieckClear, ZweiDActivity.class },
			{ new int[] { 6 }, R.id.imageViewSPD, R.drawable.dreieckform, R.drawable.sdpformel, R.id.buttonSDPGleich, R.id.buttonSDPClear, ZweiDActivity.class },
			{ new int[] { 7 }, R.id.imageViewVieleck, R.drawable.vieleckform, R.drawable.vieleckformel, R.id.buttonVieleckGleich, R.id.buttonVieleckClear, ZweiDActivity.class },
			{ new int[] { 8 }, 0, 0, 0, 0, 0, ZweiDActivity.class },
			{ new int[] { 8, 0 }, R.id.iVkreis, R.drawable.kreisform, R.drawable.kreisformel, R.id.buttonKreis1Gleich, R.id.buttonKreis1clear, Kreis.class },
			{ new int[] { 8, 1 }, R.id.iVkreisring, R.drawable.kreisringform, R.drawable.kreisringformel, R.id.buttonKreisringGleich, R.id.buttonKreisringClear, Kreis.class },
			{ new int[] { 8, 2 }, R.id.iVkreisbogen, R.drawable.kreisbogenfrom, R.drawable.kreisbogenformel, R.id.buttonKreisbogenGleich, R.id.buttonKreisbogenClear, Kreis.class },
			{ new int[] { 8, 3 }, R.id.iVkreisausschnitt, R.drawable.kreisausschnittform, R.drawable.kreisausschnittformel, R.id.buttonKreisausschnittGleich, R.id.buttonKreisAusschnittClear, Kreis.class },
			{ new int[] { 8, 4 }, R.id.iVkreisabschnitt, R.drawable.kreisabschnittform, R.drawable.kreisabschnittformel, R.id.buttonKreisabschnittGleich, R.id.buttonKreisabschnittClear, ZweiDActivity.class }, };

	@Test
	public void bildLoeschenUndZurueckAufJederSeite() throws Exception {
		for (Object[] s : SEITEN) {
			// Each screen is reached fresh from the launcher by its tap path, for example {8, 2}
			// for Kreisbogen.
			Activity a = App.open((int[]) s[0]);
			String seite = a.getClass().getSimpleName();
			// A zero picture id marks the Kreis menu itself, which has no picture or buttons, so
			// only its up arrow is checked.
			if ((Integer) s[1] != 0) {
				ImageView bild = (ImageView) a.findViewById((Integer) s[1]);
				assertEquals(seite, s[2], bildId(bild));
				// A tap swaps the shape picture for the formula picture and starts an animation; a
				// second tap swaps back.
				bild.performClick();
				assertNotNull(seite, bild.getAnimation());
				assertEquals(seite, s[3], bildId(bild));
				bild.performClick();
				assertEquals(seite, s[2], bildId(bild));

				View clear = a.findViewById((Integer) s[5]);
				// The clear button stays hidden until a calculation has run.
				assertEquals(seite, View.INVISIBLE, clear.getVisibility());
				// Every field gets 2 so that the calculate tap has a value everywhere.
				fuelle((ViewGroup) a.findViewById(android.R.id.content));
				a.findViewById((Integer) s[4]).performClick();
				assertEquals(seite, View.VISIBLE, clear.getVisibility());
				clear.performClick();
				// Clearing restarts the same screen, so the started intent names the activity's
				// own class.
				assertEquals(seite, a.getClass().getName(), App.started(a).getComponent().getClassName());
			}
			// The options menu is created before the home item is clicked, and it must report
			// true.
			assertTrue(seite, a.onCreateOptionsMenu(new RoboMenu(a)));
			shadowOf(a).clickMenuItem(android.R.id.home);
			// The up target is ZweiDActivity for the start-list screens and for Kreisabschnitt,
			// and Kreis for the other four Kreis pages.
			assertEquals(seite, ((Class<?>) s[6]).getName(), App.started(a).getComponent().getClassName());
		}
	}

	static int bildId(ImageView bild) {
		// getCreatedFromResId gives the resource id the current drawable was loaded from, which is
		// what SEITEN stores.
		return shadowOf(bild.getDrawable()).getCreatedFromResId();
	}

	/** Types 2 into every field of the screen. */
	static void fuelle(ViewGroup g) {
		// Walks the view tree depth first, descending into nested groups so that fields inside
		// layouts are reached too.
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			if (v instanceof EditText) {
				((EditText) v).setText("2");
			} else if (v instanceof ViewGroup) {
				fuelle((ViewGroup) v);
			}
		}
	}
}
