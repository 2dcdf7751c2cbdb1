/*
 * Drives each calculator through the app's own navigation, types inputs with rechne, taps the
 * calculate button and compares the result TextViews against hand-worked values. A result is the
 * number followed by a unit suffix; a result the screen skips shows only the suffix, while some
 * screens show 0.0 instead. Each test keeps one activity, so later rechne calls change only the
 * fields they name and the rest keep their earlier text.
 */
package de.welnonix.helpforschoolgeometrierechnerlite.rechenseiten.zweid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.welnonix.helpforschoolgeometrierechnerlite.App;
import de.welnonix.helpforschoolgeometrierechnerlite.R;

/**
 * Each calculator opened from the app's start: type into its fields, tap its button, read the
 * results.
 */
@RunWith(RobolectricTestRunner.class)
public class RechnerTest {

	/**
	 * Unit suffixes that follow every area or length result; a skipped result shows the suffix
	 * alone.
	 */
	static final String QM = " cm\u00b2/m\u00b2/km\u00b2";
	static final String M = " cm/m/km";

	/** Types the values into the fields, in id, value pairs, then taps the button. */
	static void rechne(Activity a, int button, Object... felder) {
		// felder alternates id and text, so an odd count would fail at felder[i + 1].
		for (int i = 0; i < felder.length; i += 2) {
			((EditText) a.findViewById((Integer) felder[i])).setText((String) felder[i + 1]);
		}
		// The tap comes after all fields are set, so the calculation sees every new value.
		a.findViewById(button).performClick();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void rechteck() throws Exception {
		Activity a = App.open(0);
		rechne(a, R.id.buttonRechteckGleich, R.id.editTextRechteckA, "3", R.id.editTextRechteckB, "4.5");
		// 3 * 4.5 = 13.5 for the area, 2 * (3 + 4.5) = 15.0 for the perimeter.
		assertEquals("13.5" + QM, text(a, R.id.textViewLoesung));
		assertEquals("15.0" + M, text(a, R.id.textViewUmfang));
	}

	@Test
	public void parallelogramm() throws Exception {
		Activity a = App.open(1);
		rechne(a, R.id.buttonParalleloGleich, R.id.editTextParalleloSeiteA, "3",
				R.id.editTextParalleloSeiteB, "2", R.id.editTextParalleloSeiteH, "1.5");
		// The area uses a * h = 3 * 1.5; the perimeter 2 * (3 + 2) ignores h.
		assertEquals("4.5" + QM, text(a, R.id.textViewParalleloFlaeche));
		assertEquals("10.0" + M, text(a, R.id.textViewParalleloUmfang));
	}

	@Test
	public void raute() throws Exception {
		Activity a = App.open(2);
		rechne(a, R.id.buttonRauteGleich, R.id.editTextRauteSeiteA, "2.5",
				R.id.editTextRauteSeiteE, "4", R.id.editTextRauteSeiteF, "3");
		// Area e * f / 2 = 4 * 3 / 2, perimeter 4 * 2.5.
		assertEquals("6.0" + QM, text(a, R.id.textViewRauteFlaeche));
		assertEquals("10.0" + M, text(a, R.id.textViewRauteUmfang));
	}

	@Test
	public void drachen() throws Exception {
		Activity a = App.open(3);
		rechne(a, R.id.buttonDrachenGleich, R.id.editTextDrachenSeiteA, "3", R.id.editTextDrachenSeiteB,
				"5", R.id.editTextDrachenSeiteE, "4", R.id.editTextDrachenSeiteF, "3.5");
		// e * f / 2 = 4 * 3.5 / 2 = 7, perimeter 2 * (3 + 5) = 16.
		assertEquals("7.0" + QM, text(a, R.id.textViewDrachenFlaeche));
		assertEquals("16.0" + M, text(a, R.id.textViewDrachenUmfang));
		// A lone point counts as 0, like an empty field, so the perimeter is skipped.
		rechne(a, R.id.buttonDrachenGleich, R.id.editTextDrachenSeiteA, ".");
		assertEquals(M, text(a, R.id.textViewDrachenUmfang));
	}

	@Test
	public void trapez() throws Exception {
		Activity a = App.open(4);
		rechne(a, R.id.buttonTrapezGleich, R.id.editTextTrapezSeiteA, "4", R.id.editTextTrapezSeiteB, "5",
				R.id.editTextTrapezSeiteC, "6", R.id.editTextTrapezSeiteD, "5.5", R.id.editTextTrapezSeiteH, "3");
		// (4 + 6) / 2 * 3 = 15 from a, c and h; perimeter 4 + 5 + 6 + 5.5 = 20.5.
		assertEquals("15.0" + QM, text(a, R.id.textViewTrapezFlaeche));
		assertEquals("20.5" + M, text(a, R.id.textViewTrapezUmfang));
		// With a as a lone point, both results show only their suffix.
		rechne(a, R.id.buttonTrapezGleich, R.id.editTextTrapezSeiteA, ".");
		assertEquals(QM, text(a, R.id.textViewTrapezFlaeche));
		assertEquals(M, text(a, R.id.textViewTrapezUmfang));
	}

	@Test
	public void dreieck() throws Exception {
		Activity a = App.open(5);
		rechne(a, R.id.buttonDreieckRechnen, R.id.editTextDreieckSeiteA, "6", R.id.editTextDreieckSeiteB,
				"5", R.id.editTextDreieckSeiteC, "4", R.id.editTextDreieckSeiteH, "4");
		// 6 * 4 / 2 = 12 pairs side a with h; perimeter 6 + 5 + 4.
		assertEquals("12.0" + QM, text(a, R.id.textViewDreieckFlaeche));
		assertEquals("15.0" + M, text(a, R.id.textViewDreieckUmfang));
	}

	@Test
	public void sdp() throws Exception {
		Activity a = App.open(6);
		rechne(a, R.id.buttonSDPGleich, R.id.editTextSeiteA, "3", R.id.editTextSeiteB, "4");
		// sqrt(3² + 4²) = 5; this screen's suffix has spaces after the slashes and none before cm.
		assertEquals("5.0cm/ m/ km", text(a, R.id.textViewSpdSeite));
	}

	@Test
	public void vieleck() throws Exception {
		Activity a = App.open(7);
		rechne(a, R.id.buttonVieleckGleich, R.id.editTextVieleckEcken, "6",
				R.id.editTextVieleckSeiteA, "2", R.id.editTextVieleckSeiteH, "1.732");
		// 6 corners * 2 * 1.732 / 2 = 10.392, and 6 * 2 = 12 for the perimeter.
		assertEquals("10.392" + QM, text(a, R.id.textViewVieleckFlaeche));
		assertEquals("12.0" + M, text(a, R.id.textViewVieleckUmfang));
		// Zero corners skips both results.
		rechne(a, R.id.buttonVieleckGleich, R.id.editTextVieleckEcken, ".");
		assertEquals(QM, text(a, R.id.textViewVieleckFlaeche));
		assertEquals(M, text(a, R.id.textViewVieleckUmfang));
	}

	@Test
	public void kreis1() throws Exception {
		// Row 8 opens the Kreis menu and row 0 of that menu opens Kreis1.
		Activity a = App.open(8, 0);
		rechne(a, R.id.buttonKreis1Gleich, R.id.editTextKreis1SeiteR, "2");
		// With r = 2, pi * 4 and 2 * pi * 2 both round to 12.566, three decimals.
		assertEquals("12.566" + QM, text(a, R.id.textViewKreis1Flaeche));
		assertEquals("12.566" + M, text(a, R.id.textViewKreis1Umfang));
	}

	@Test
	public void kreisring() throws Exception {
		Activity a = App.open(8, 1);
		rechne(a, R.id.buttonKreisringGleich, R.id.editTextKreisringSeiteRa, "3",
				R.id.editTextKreisringSeiteRi, "2");
		// pi * (3² - 2²) = 5 * pi = 15.708.
		assertEquals("15.708" + QM, text(a, R.id.textViewKreisringFlaeche));
	}

	@Test
	public void kreisbogen() throws Exception {
		Activity a = App.open(8, 2);
		rechne(a, R.id.buttonKreisbogenGleich, R.id.editTextKreisbogenRadius, "3",
				R.id.editTextKreisbogenAlpha, "60");
		// pi * 3 * 60 / 180 = pi, shown as 3.142 with no space before the unit.
		assertEquals("3.142cm/m/km", text(a, R.id.textViewKreisbogen));
		rechne(a, R.id.buttonKreisbogenGleich, R.id.editTextKreisbogenRadius, ".");
		// Here a zero radius shows 0.0 rather than a bare suffix.
		assertEquals("0.0cm/m/km", text(a, R.id.textViewKreisbogen));
	}

	@Test
	public void kreisausschnitt() throws Exception {
		Activity a = App.open(8, 3);
		rechne(a, R.id.buttonKreisausschnittGleich, R.id.editTextKreisausschnittSeiteR, "2",
				R.id.editTextKreisausschnittAlpha, "90");
		// pi * 2² * 90 / 360 = pi.
		assertEquals("3.142cm\u00b2/m\u00b2/km\u00b2", text(a, R.id.textViewKreisausschnittFlaeche));
		rechne(a, R.id.buttonKreisausschnittGleich, R.id.editTextKreisausschnittSeiteR, ".");
		assertEquals("0.0cm\u00b2/m\u00b2/km\u00b2", text(a, R.id.textViewKreisausschnittFlaeche));
	}

	@Test
	public void kreisabschnitt() throws Exception {
		Activity a = App.open(8, 4);
		rechne(a, R.id.buttonKreisabschnittGleich, R.id.editTextKreisabschnittRadius, "2",
				R.id.editTextKreisabschnittAlpha, "60");
		// alpha in degrees: 4 / 2 * (pi / 3 - sin 60°) and 2 * 2 * sin 30°.
		assertEquals("0.362" + QM, text(a, R.id.textViewKreisabschnittFlaeche));
		assertEquals("2.0" + M, text(a, R.id.textViewKreisabschnittStrecke));
		rechne(a, R.id.buttonKreisabschnittGleich, R.id.editTextKreisabschnittAlpha, ".");
		// A zero angle gives 0.0 rather than a skipped area.
		assertEquals("0.0" + QM, text(a, R.id.textViewKreisabschnittFlaeche));
	}

	@Test
	public void leeresFeldZaehltAlsNull() throws Exception {
		Activity a = App.open(0);
		rechne(a, R.id.buttonRechteckGleich, R.id.editTextRechteckA, "3");
		// B left empty counts as 0: the area 3 * 0 is still shown as 0.0, and the perimeter is 2 *
		// (3 + 0).
		assertEquals("0.0" + QM, text(a, R.id.textViewLoesung));
		assertEquals("6.0" + M, text(a, R.id.textViewUmfang));
	}

	@Test
	public void nullUeberspringtEinErgebnis() throws Exception {
		// A skipped result shows no value: neither null on the first calculation nor an earlier one.
		Activity a = App.open(1);
		rechne(a, R.id.buttonParalleloGleich, R.id.editTextParalleloSeiteA, "3",
				R.id.editTextParalleloSeiteH, "1.5");
		assertEquals("4.5" + QM, text(a, R.id.textViewParalleloFlaeche));
		// Without b the perimeter is skipped, while the area needs only a and h.
		assertEquals(M, text(a, R.id.textViewParalleloUmfang));
		rechne(a, R.id.buttonParalleloGleich, R.id.editTextParalleloSeiteB, "4",
				R.id.editTextParalleloSeiteH, "");
		assertEquals(QM, text(a, R.id.textViewParalleloFlaeche));
		// a still holds 3 from the first call, so 2 * (3 + 4) = 14; emptying h skips the area.
		assertEquals("14.0" + M, text(a, R.id.textViewParalleloUmfang));

		Activity raute = App.open(2);
		rechne(raute, R.id.buttonRauteGleich, R.id.editTextRauteSeiteA, "2.5");
		// Without e and f the area is skipped.
		assertEquals(QM, text(raute, R.id.textViewRauteFlaeche));

		Activity trapez = App.open(4);
		rechne(trapez, R.id.buttonTrapezGleich, R.id.editTextTrapezSeiteA, "4",
				R.id.editTextTrapezSeiteB, "5", R.id.editTextTrapezSeiteC, "6", R.id.editTextTrapezSeiteD, "5");
		// No h was typed, so the trapezoid area is skipped.
		assertEquals(QM, text(trapez, R.id.textViewTrapezFlaeche));

		Activity vieleck = App.open(7);
		rechne(vieleck, R.id.buttonVieleckGleich, R.id.editTextVieleckEcken, "6",
				R.id.editTextVieleckSeiteA, "2");
		// No h, so the polygon area is skipped.
		assertEquals(QM, text(vieleck, R.id.textViewVieleckFlaeche));

		// SDP gives the missing side from any two; with one side only it shows nothing.
		Activity sdp = App.open(6);
		rechne(sdp, R.id.buttonSDPGleich, R.id.editTextSeiteC, "5");
		// The clear button appears only after a result is shown.
		assertEquals(View.INVISIBLE, sdp.findViewById(R.id.buttonSDPClear).getVisibility());
		rechne(sdp, R.id.buttonSDPGleich, R.id.editTextSeiteB, "3");
		// c = 5 and b = 3 give sqrt(25 - 9) = 4 for side a.
		assertEquals("4.0cm/ m/ km", text(sdp, R.id.textViewSpdSeite));
		assertEquals(View.VISIBLE, sdp.findViewById(R.id.buttonSDPClear).getVisibility());
		rechne(sdp, R.id.buttonSDPGleich, R.id.editTextSeiteA, "4", R.id.editTextSeiteB, "");
		// c is still 5, and with a = 4 this gives sqrt(25 - 16) = 3 for b.
		assertEquals("3.0cm/ m/ km", text(sdp, R.id.textViewSpdSeite));
		rechne(sdp, R.id.buttonSDPGleich, R.id.editTextSeiteC, "");
		// With a alone the result text is empty, without even a suffix.
		assertEquals("", text(sdp, R.id.textViewSpdSeite));
	}

	@Test
	public void kreis1DurchmesserVorRadius() throws Exception {
		Activity a = App.open(8, 0);
		rechne(a, R.id.buttonKreis1Gleich, R.id.editTextKreis1SeiteR, "2", R.id.editTextKreis1SeiteD, "6");
		// The diameter wins over the radius: r = 6 / 2 = 3, so pi * 9 = 28.274 and pi * 6 =
		// 18.8496, rounded to 18.85 with its trailing zero dropped.
		assertEquals("28.274" + QM, text(a, R.id.textViewKreis1Flaeche));
		assertEquals("18.85" + M, text(a, R.id.textViewKreis1Umfang));
	}
}
