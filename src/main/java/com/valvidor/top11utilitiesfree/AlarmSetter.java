package com.valvidor.top11utilitiesfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

/*
 * Recreates the alarms of all upcoming matches when notifications are enabled.
 */
public class AlarmSetter extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		
		Intent intentAlarmSetter;
		ArrayList<Item> matchList = new ArrayList<Item>();
		
		DatabaseHandler db = new DatabaseHandler(context);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// When notifications are off, or the preference was never set, no alarm is created.
		boolean notif = settings.getBoolean("pref_enable_notifications", false);
		
		if (notif) {
			matchList = (ArrayList<Item>) db.getAllMatches();
			
			for (int i=0; i<matchList.size(); i++)
			{
				Item item = matchList.get(i);
				// The list mixes date headers with matches; only the Match entries get an alarm.
				if (!item.isSection()) {
					Match match = (Match) item;
					intentAlarmSetter = new Intent(context, AlarmService.class);
					intentAlarmSetter.setAction(AlarmService.CREATE);
					// Sent as a string because AlarmService reads the id with getStringExtra.
					intentAlarmSetter.putExtra("matchId", ""+match.get_id());
					context.startService(intentAlarmSetter);
				}
					
			}
		}
	}

}
