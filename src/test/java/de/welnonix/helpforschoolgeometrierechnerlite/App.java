package de.welnonix.helpforschoolgeometrierechnerlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its users do, from the manifest's launcher activity, and follows list taps.
 */
public class App {

	public static Activity start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		return build(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Opens the screen that the intent names, as Android would on startActivity. */
	public static Activity build(Intent intent) throws Exception {
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/** The intent that the activity started last; fails if it started none. */
	public static Intent started(Activity activity) {
		Intent i = shadowOf(activity).getNextStartedActivity();
		if (i == null) {
			throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
		}
		return i;
	}

	/** Taps a row of the list that fills the screen and returns the intent it started. */
	public static Intent tap(Activity activity, int row) {
		ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0);
		list.performItemClick(null, row, row);
		return started(activity);
	}

	/** From the launcher, taps the given rows one list after the other. */
	public static Activity open(int... rows) throws Exception {
		Activity a = start();
		for (int row : rows) {
			a = build(tap(a, row));
		}
		return a;
	}
}
