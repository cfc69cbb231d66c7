package com.valvidor.top11utilitiesfree;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts the app under Robolectric, its host here: the activity of the manifest's launcher entry,
 * as a launcher does, and prints what its screen shows. The teams named in the system property
 * "teams" (comma separated) are saved first. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		for (String name : System.getProperty("teams", "").split(",")) {
			if (!name.trim().isEmpty()) {
				TestData.team(name.trim(), 15, 1);
			}
		}
		Activity activity = TestData.launch();

		System.out.println("== " + activity.getLocalClassName() + ": " + activity.getTitle());
		print(activity.findViewById(android.R.id.content));
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("(menu) " + menu.getItem(i).getTitle());
		}
	}

	private void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof Button) {
			System.out.println("[" + ((Button) view).getText() + "]");
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
