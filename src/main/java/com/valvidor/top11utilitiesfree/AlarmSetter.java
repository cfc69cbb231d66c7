package com.valvidor.top11utilitiesfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/*
 * Recreates the alarms of the upcoming matches of teams with notifications on, after the device
 * restarts.
 */
public class AlarmSetter extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		
		Intent intentAlarmSetter;
		
		DatabaseHandler db = new DatabaseHandler(context);
		List<Item> matchList = db.getAllMatches();
		
		for (int i=0; i<matchList.size(); i++)
		{
			Item item = matchList.get(i);
			// The list mixes date headers with matches; only the Match entries get an alarm, and
			// only when their team has notifications on, as in MatchActivity.
			if (!item.isSection()) {
				Match match = (Match) item;
				boolean notif = db.getTeam(match.get_team_id()).get_notification() == 1;
				if (notif) {
					intentAlarmSetter = new Intent(context, AlarmService.class);
					intentAlarmSetter.setAction(AlarmService.CREATE);
					// Sent as a string because AlarmService reads the id with getStringExtra.
					intentAlarmSetter.putExtra("matchId", ""+match.get_id());
					context.startService(intentAlarmSetter);
				}
			}
				
		}
		db.close();
	}

}
