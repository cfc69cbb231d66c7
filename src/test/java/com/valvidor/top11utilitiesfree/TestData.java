package com.valvidor.top11utilitiesfree;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Saves the teams and matches that the tests start from, through DatabaseHandler, and clicks the
 * buttons that have no id.
 */
final class TestData {

	/** The device's default alarm sound. */
	static final String SOUND = "content://settings/system/alarm_alert";

	/**
	 * The application, which the manifest makes a GlobalTeam.
	 */
	static GlobalTeam app() {
		return (GlobalTeam) RuntimeEnvironment.getApplication();
	}

	/**
	 * Starts the activity that the manifest's launcher entry resolves to, as a launcher does.
	 */
	static Activity launch() throws Exception {
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/**
	 * Saves a team with vibration on, the default alarm sound and no recovery time.
	 *
	 * @return the new team's id
	 */
	static int team(String name, int minutes, int notification) {
		DatabaseHandler db = new DatabaseHandler(app());
		long id = db.addTeam(new Team(0, name, minutes, notification, 1, SOUND, ""));
		db.close();
		return (int) id;
	}

	/**
	 * Saves a match.
	 *
	 * @return the new match's id
	 */
	static int match(int team_id, long date, int type) {
		DatabaseHandler db = new DatabaseHandler(app());
		long id = db.addMatch(new Match(date, type, team_id));
		db.close();
		return (int) id;
	}

	/**
	 * Clicks the button that shows a string, as a user does.
	 */
	static void click(Activity activity, int text) {
		click(activity.getWindow().getDecorView(), activity.getString(text));
	}

	private static boolean click(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view.performClick();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (click(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}
}
