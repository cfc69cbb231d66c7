/*
 * Drives the rest calculator. It opens from the main screen's Rest button with the selected team's
 * name, next match and a recovery time already filled in. It refuses to calculate until both the
 * recovery and the match times are set. It turns a stored recovery time into a countdown to the
 * next one, with recoveries repeating every three hours.
 */
package com.valvidor.top11utilitiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Rest calculator: RestActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RestTest {

	/**
	 * One hour in milliseconds; 17 * HOUR / 2 is eight and a half hours, 30600000 ms.
	 */
	private static final long HOUR = 3600000L;

	/**
	 * Same HH:mm form the time fields show, so expected strings come from the same instants.
	 */
	private final SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");

	private String text(RestActivity rest, int id) {
		return ((TextView) rest.findViewById(id)).getText().toString();
	}

	@Test
	public void opensFilledAndGivesFivePercentPerThreeHoursBegun() {
		long now = System.currentTimeMillis();
		int team = TestData.team("Red Lions", 15, 1);
		DatabaseHandler db = new DatabaseHandler(TestData.app());
		Team stored = db.getTeam(team);
		// The next recovery is an hour away, the match eight and a half.
		stored.set_recovery(hhmm.format(now + HOUR));
		db.updateTeam(stored);
		// The match is saved for the team that becomes selected, so the screen fills EditMatch
		// from it.
		TestData.match(team, now + 17 * HOUR / 2, 0);
		TestData.app().setTeam_id(team);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.RestButton).performClick();
		RestActivity rest = Robolectric.buildActivity(RestActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

		assertEquals("Red Lions", text(rest, R.id.restTitle));
		assertEquals(hhmm.format(now + 17 * HOUR / 2), text(rest, R.id.EditMatch));
		assertFalse(text(rest, R.id.EditRecover).isEmpty());
		// The fourth recovery, ten hours away, comes after the match at eight and a half hours and
		// so adds nothing.
		TestData.click(rest, R.string.calculate);

		// Recoveries begin 1, 4 and 7 hours from now, before the match.
		assertEquals(rest.getString(R.string.recoverText) + " 15%", text(rest, R.id.textRecoverPerc));
	}

	@Test
	public void calculateAsksForRecoveryThenForMatch() {
		RestActivity rest = Robolectric.buildActivity(RestActivity.class).setup().get();

		TestData.click(rest, R.string.calculate);
		// The recovery time is checked before the match time, so with both empty only the recovery
		// error shows.
		assertEquals(rest.getString(R.string.recoverNotSetError), ShadowToast.getTextOfLatestToast());

		// Focusing the recovery field opens a time picker; setting 1:30 and pressing its positive
		// button writes "01:30" back.
		rest.findViewById(R.id.EditRecover).requestFocus();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(1, 30);
		picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
		assertEquals("01:30", text(rest, R.id.EditRecover));
		TestData.click(rest, R.string.calculate);
		assertEquals(rest.getString(R.string.matchNotSetError), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void storedRecoveryBecomesCountdownToTheNextOne() {
		RestActivity rest = Robolectric.buildActivity(RestActivity.class).setup().get();
		// A copy, so shifting the stored time leaves the activity's own clock untouched.
		Calendar stored = (Calendar) rest.currentTime.clone();
		// A recovery 8:50 ago repeats every 3 hours: the next one is 10 minutes away.
		stored.add(Calendar.MINUTE, -530);

		rest.autoFillnextRecovery(stored);

		assertEquals("00:10", text(rest, R.id.EditRecover));
		// Besides the text, the next recovery instant is kept exactly 600000 ms, ten minutes,
		// after the current time.
		assertEquals(rest.currentTime.getTimeInMillis() + 600000L, rest.recoverTime.getTimeInMillis());

		// A stored time 6:10 ahead steps back: the recovery 10 minutes away comes first.
		stored.setTimeInMillis(rest.currentTime.getTimeInMillis() + 370 * 60000L);
		rest.autoFillnextRecovery(stored);
		assertEquals("00:10", text(rest, R.id.EditRecover));
	}
}
