package com.valvidor.top11utilitiesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fixtures and new matches: FixturesActivity, MatchAdapter and MatchActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class FixturesTest {

	/**
	 * Adds a match through the "new match" action and MatchActivity's pickers, at 18:30 of the
	 * given day.
	 */
	static void addMatch(FixturesActivity fixtures, Calendar day, int type) {
		shadowOf(fixtures).clickMenuItem(R.id.action_new);
		Intent started = shadowOf(fixtures).getNextStartedActivity();
		MatchActivity form = Robolectric.buildActivity(MatchActivity.class, started).setup().get();
		((Spinner) form.findViewById(R.id.spinner1)).setSelection(type);
		((DatePicker) form.findViewById(R.id.datePicker1)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		((TimePicker) form.findViewById(R.id.timePicker1)).setHour(18);
		((TimePicker) form.findViewById(R.id.timePicker1)).setMinute(30);
		form.findViewById(R.id.launchTop11).performClick();
		assertTrue(form.isFinishing());
	}

	private String text(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	@Test
	public void addListAndDeleteMatches() {
		TestData.app().setTeam_id(TestData.team("Red Lions", 15, 1));
		ActivityController<FixturesActivity> controller = Robolectric.buildActivity(FixturesActivity.class).setup();
		FixturesActivity fixtures = controller.get();
		assertEquals("Red Lions", ((TextView) fixtures.findViewById(R.id.fixtures)).getText().toString());
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		Calendar later = (Calendar) tomorrow.clone();
		later.add(Calendar.DAY_OF_MONTH, 2);

		addMatch(fixtures, later, 0);
		addMatch(fixtures, tomorrow, 1);
		controller.pause().resume();

		ListView list = (ListView) fixtures.findViewById(R.id.listView1);
		assertEquals(4, list.getCount());
		assertEquals("Tomorrow", text(list, 0, R.id.listViewHeader));
		assertEquals("Cup", text(list, 1, R.id.textCompetition));
		assertEquals(new SimpleDateFormat("M/d", Locale.US).format(later.getTime()), text(list, 2, R.id.listViewHeader));
		assertEquals("League", text(list, 3, R.id.textCompetition));
		int cupId = ((Match) list.getItemAtPosition(1)).get_id();
		shadowOf(fixtures.getApplication()).clearStartedServices();

		// On a laid out screen, a long press on the Cup row opens its context menu; Delete removes
		// the match.
		View screen = fixtures.getWindow().getDecorView();
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		list.getChildAt(1).performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(menu).clickOnItem(0);

		Intent cancel = shadowOf(fixtures.getApplication()).getNextStartedService();
		assertEquals(AlarmService.CANCEL, cancel.getAction());
		assertEquals("" + cupId, cancel.getStringExtra("matchId"));
		assertEquals(2, list.getCount());
		assertEquals("League", text(list, 1, R.id.textCompetition));
	}

	@Test
	public void headerIsTodayTomorrowOrDateWithoutYear() {
		long now = System.currentTimeMillis();
		long day = 86400000L;
		ArrayList<Item> items = new ArrayList<Item>();
		items.add(new SectionItem("" + now));
		items.add(new SectionItem("" + (now + day)));
		items.add(new SectionItem("" + (now + 3 * day)));
		ListView list = new ListView(TestData.app());
		list.setAdapter(new MatchAdapter(TestData.app(), items));

		assertEquals("Today", text(list, 0, R.id.listViewHeader));
		assertEquals("Tomorrow", text(list, 1, R.id.listViewHeader));
		assertEquals(new SimpleDateFormat("M/d", Locale.US).format(now + 3 * day), text(list, 2, R.id.listViewHeader));
	}
}
