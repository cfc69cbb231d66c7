/*
 * Selects the second of two saved teams through the main screen's team-change menu. It then checks
 * that both the main screen and the application switch to that team.
 */
package com.valvidor.top11utilitiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Change team: the team selection screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamSelectionTest {

	@Test
	public void chosenTeamIsShownOnMainScreen() {
		TestData.team("Red Lions", 15, 1);
		int second = TestData.team("Blue Sharks", 15, 1);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();

		shadowOf(main).clickMenuItem(R.id.action_teamchange);
		Intent started = shadowOf(main).getNextStartedActivity();
		// With teams saved, the menu item opens TeamSelectionActivity instead of showing an error.
		assertEquals(TeamSelectionActivity.class.getName(), started.getComponent().getClassName());
		TeamSelectionActivity selection = Robolectric.buildActivity(TeamSelectionActivity.class, started).setup().get();
		ListView teams = (ListView) selection.findViewById(R.id.listViewTeamSelection);
		// Rows list team names in the order they were saved, so position 1 is the second team.
		assertEquals("Blue Sharks", teams.getItemAtPosition(1));
		shadowOf(teams).performItemClick(1);
		assertTrue(selection.isFinishing());
		// Pausing and resuming the main screen plays the return to it after the selection screen
		// finishes, so it redraws with the new choice.
		controller.pause().resume();

		assertEquals("Blue Sharks", ((TextView) main.findViewById(R.id.teamName)).getText().toString());
		assertEquals(second, TestData.app().getTeam_id());
	}
}
