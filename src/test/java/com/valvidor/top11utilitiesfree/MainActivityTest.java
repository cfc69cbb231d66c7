/*
 * Launches the app as a launcher does and checks its main screen. With teams saved, the first one
 * is shown and recorded as the selected team in the application. With none, the team-change menu
 * item only shows an error toast and opens no screen.
 */
package com.valvidor.top11utilitiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start job: MainActivity, started from the manifest's launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsAndSelectsTheFirstTeam() throws Exception {
		int first = TestData.team("Red Lions", 15, 1);
		TestData.team("Blue Sharks", 15, 1);

		Activity main = TestData.launch();

		assertEquals("Red Lions", ((TextView) main.findViewById(R.id.teamName)).getText().toString());
		// Launching alone stores the first team's id in the application, so later screens see it
		// as selected.
		assertEquals(first, TestData.app().getTeam_id());
	}

	@Test
	public void changeTeamWithoutTeamsShowsError() throws Exception {
		Activity main = TestData.launch();

		shadowOf(main).clickMenuItem(R.id.action_teamchange);

		assertEquals(main.getString(R.string.teamNotCreatedError), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
