/*
 * Opens the training calculator for a selected team from the main screen and checks its result
 * text. With the three bars set, it reports a current level and the points needed to reach the
 * level typed in. It refuses empty or too-high input with a toast and leaves the result blank.
 */
package com.valvidor.top11utilitiesfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Training calculator: TrainingActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

	/**
	 * Opens the calculator from the main screen's Training button, for a selected team.
	 */
	private TrainingActivity open() {
		// Selects a freshly saved team in the application first, so the calculator has a team name
		// to show.
		TestData.app().setTeam_id(TestData.team("Red Lions", 15, 1));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.TrainingButton).performClick();
		return Robolectric.buildActivity(TrainingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	private String calculate(TrainingActivity training, String level) {
		((EditText) training.findViewById(R.id.EditDefense)).setText(level);
		// The calculate button is found by its text, since TestData clicks buttons that have no
		// id.
		TestData.click(training, R.string.calculate);
		return ((TextView) training.findViewById(R.id.textPoints)).getText().toString();
	}

	@Test
	public void showsCurrentLevelAndPointsNeeded() {
		TrainingActivity training = open();
		((SeekBar) training.findViewById(R.id.seekDefense)).setProgress(60);
		((SeekBar) training.findViewById(R.id.seekAttack)).setProgress(50);
		((SeekBar) training.findViewById(R.id.seekPhisic)).setProgress(40);

		assertEquals("Red Lions", ((TextView) training.findViewById(R.id.trainingTitle)).getText().toString());
		// Bars at 60, 50 and 40 give level 50; a target of 60 expects 30 points.
		assertEquals("Current level: 50\nPoints needed: 30", calculate(training, "60"));
		// A level already reached needs no points.
		assertEquals("Current level: 50\nPoints needed: 0", calculate(training, "45"));
	}

	@Test
	public void emptyOrOverLevelShowsErrorAndComputesNothing() {
		TrainingActivity training = open();

		assertEquals("", calculate(training, ""));
		assertEquals(training.getString(R.string.emptyError), ShadowToast.getTextOfLatestToast());
		// 101 lies over the accepted range and gets its own error, separate from the empty one.
		assertEquals("", calculate(training, "101"));
		assertEquals(training.getString(R.string.overError), ShadowToast.getTextOfLatestToast());
	}
}
