package com.valvidor.top11utilitiesfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Match alarms: AlarmService, AlarmReceiver, DisplayAlarm and AlarmSetter.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

	private final GlobalTeam app = TestData.app();

	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

	/**
	 * Hands an intent to AlarmService, as the system does with the intents that startService
	 * records.
	 */
	private void handle(Intent intent) {
		Robolectric.buildService(AlarmService.class, intent).create().get().onHandleIntent(intent);
	}

	private Intent alarmIntent(String action, int matchId) {
		return new Intent(app, AlarmService.class).setAction(action).putExtra("matchId", "" + matchId);
	}

	@Test
	public void savedMatchRingsItsTeamsLeadTimeBefore() {
		// The device's alarm sound, which the team rings with, and a ring volume above zero.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(TestData.SOUND)), new ShadowMediaPlayer.MediaInfo());
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
		app.setTeam_id(TestData.team("Red Lions", 15, 1));
		FixturesActivity fixtures = Robolectric.buildActivity(FixturesActivity.class).setup().get();
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		FixturesTest.addMatch(fixtures, tomorrow, 1);

		Intent create = shadowOf(app).getNextStartedService();
		assertEquals(AlarmService.CREATE, create.getAction());
		handle(create);
		Match match = new DatabaseHandler(app).getMatch(Integer.parseInt(create.getStringExtra("matchId")));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		assertEquals(match.get_matchDate() - 15 * 60000L, alarm.triggerAtTime);

		alarms.fireAlarm(alarm);
		ShadowLooper.idleMainLooper();
		Intent shown = shadowOf(app).getNextStartedActivity();
		assertEquals(DisplayAlarm.class.getName(), shown.getComponent().getClassName());
		ActivityController<DisplayAlarm> screen = Robolectric.buildActivity(DisplayAlarm.class, shown).setup();
		DisplayAlarm display = screen.get();

		assertEquals("Red Lions", ((TextView) display.findViewById(R.id.alarmTeamName)).getText().toString());
		assertEquals("Cup", ((TextView) display.findViewById(R.id.alarmCompetition)).getText().toString());
		assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(match.get_matchDate()), ((TextView) display.findViewById(R.id.alarmMatchTime)).getText().toString());
		ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
		assertTrue(vibrator.isVibrating());
		assertArrayEquals(new long[] { 0, 200, 100, 300, 400 }, vibrator.getPattern());
		assertTrue(display.ringtone.isPlaying());

		display.findViewById(R.id.closeAlarm).performClick();
		assertTrue(display.isFinishing());
		screen.destroy();
		assertFalse(vibrator.isVibrating());
		assertFalse(display.ringtone.isPlaying());
	}

	@Test
	public void cancelRemovesTheAlarm() {
		int matchId = TestData.match(TestData.team("Red Lions", 15, 1), System.currentTimeMillis() + 86400000L, 0);
		handle(alarmIntent(AlarmService.CREATE, matchId));
		assertEquals(1, alarms.getScheduledAlarms().size());

		handle(alarmIntent(AlarmService.CANCEL, matchId));

		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void restartRecreatesAlarmsOfTeamsWithNotificationsOnOnly() {
		long tomorrow = System.currentTimeMillis() + 86400000L;
		int on = TestData.match(TestData.team("Red Lions", 15, 1), tomorrow, 0);
		TestData.match(TestData.team("Blue Sharks", 15, 0), tomorrow, 0);

		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();

		ShadowApplication shadowApp = shadowOf(app);
		Intent create = shadowApp.getNextStartedService();
		assertEquals(AlarmService.CREATE, create.getAction());
		assertEquals("" + on, create.getStringExtra("matchId"));
		assertNull(shadowApp.getNextStartedService());
	}
}
