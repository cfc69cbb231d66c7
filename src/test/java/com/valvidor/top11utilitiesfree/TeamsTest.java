/*
 * Walks one team through its life. It is added from the list's menu and shown as a row, then
 * edited so that its upcoming match's alarm is asked again, then deleted together with that match.
 * A second test checks that a blank name is refused. Forms are opened from the intents the list
 * starts, so each step takes the path a user takes.
 */
package com.valvidor.top11utilitiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Teams: list, create, edit and delete a team.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

	/**
	 * Opens the team form that the list started, types a name and minutes, and saves.
	 */
	private TeamActivity fillForm(Intent started, String name, String minutes) {
		// Fails early if the list started some screen other than the team form.
		assertEquals(TeamActivity.class.getName(), started.getComponent().getClassName());
		TeamActivity form = Robolectric.buildActivity(TeamActivity.class, started).setup().get();
		((EditText) form.findViewById(R.id.editTextTeamName)).setText(name);
		((EditText) form.findViewById(R.id.editNotificationBeforehand)).setText(minutes);
		// Saving finishes the form only when the input is accepted; callers check isFinishing to
		// tell which.
		form.findViewById(R.id.saveTeam).performClick();
		return form;
	}

	private View row(TeamsListActivity list, int position) {
		ListView lv = (ListView) list.findViewById(R.id.listViewTeams);
		// Builds the row fresh from the adapter with no view to reuse, so the test can read and
		// click it whether or not the ListView has laid out its children.
		return lv.getAdapter().getView(position, null, lv);
	}

	@Test
	public void createListEditAndDeleteTeam() {
		ActivityController<TeamsListActivity> controller = Robolectric.buildActivity(TeamsListActivity.class).setup();
		TeamsListActivity list = controller.get();

		shadowOf(list).clickMenuItem(R.id.action_add_team);
		assertTrue(fillForm(shadowOf(list).getNextStartedActivity(), "Red Lions", "10").isFinishing());
		// Pause and resume make the list reload from the database, as returning from the form
		// would.
		controller.pause().resume();

		assertEquals(1, ((ListView) list.findViewById(R.id.listViewTeams)).getCount());
		assertEquals("Red Lions", ((TextView) row(list, 0).findViewById(R.id.textTeamSelectorName)).getText().toString());
		DatabaseHandler db = new DatabaseHandler(list);
		Team team = db.getFirstTeam();
		// The form sets only the name and minutes, yet the team is stored with notification 1.
		assertEquals(1, team.get_notification());
		// A match one day (86400000 ms) ahead gives the team an upcoming match for the edit to
		// reschedule.
		int matchId = TestData.match(team.get_id(), System.currentTimeMillis() + 86400000L, 0);

		row(list, 0).findViewById(R.id.buttonEdit).performClick();
		TeamActivity form = fillForm(shadowOf(list).getNextStartedActivity(), "Red Lions", "30");
		assertEquals(30, db.getTeam(team.get_id()).get_minutes());
		// The edited team's upcoming match has its alarm asked again, at the new lead time.
		Intent alarm = shadowOf(form.getApplication()).getNextStartedService();
		assertEquals(AlarmService.CREATE, alarm.getAction());
		assertEquals("" + matchId, alarm.getStringExtra("matchId"));

		row(list, 0).findViewById(R.id.buttonDelete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work the confirm click posted to the main looper before the list and database
		// are checked.
		ShadowLooper.idleMainLooper();

		assertEquals(0, ((ListView) list.findViewById(R.id.listViewTeams)).getCount());
		// Deleting a team also removes its matches.
		assertNull(db.getMatch(matchId));
	}

	@Test
	public void emptyNameShowsErrorAndSavesNothing() {
		// A single space counts as an empty name.
		TeamActivity form = fillForm(new Intent(TestData.app(), TeamActivity.class), " ", "15");

		assertEquals(form.getString(R.string.teamNameNotSetError), ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		assertNull(new DatabaseHandler(form).getFirstTeam());
	}
}
