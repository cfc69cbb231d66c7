/*
 * Schedules or cancels one wake-up alarm per match, and each alarm later broadcasts to
 * AlarmReceiver. Callers send an intent whose action is CREATE or CANCEL, with the match id as a
 * String extra. onHandleIntent drops anything else. execute builds a PendingIntent keyed by that
 * id, so a later CANCEL with the same id reaches the alarm that CREATE set.
 */
package com.valvidor.top11utilitiesfree;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Calendar;

/*
 * Manages the creation and cancelation of the match alarms in the device.
 */
public class AlarmService extends IntentService {

	public final static String CREATE = "CREATE";
	public final static String CANCEL = "CANCEL";
	private IntentFilter actions = new IntentFilter();
    
	public AlarmService(){
        super("AlarmService");
        actions.addAction(CREATE);
        actions.addAction(CANCEL);
    }
	
	@Override
    protected void onHandleIntent(Intent intent){
        final String action = intent.getAction();
        final String matchId = intent.getStringExtra("matchId");
        // The id must be sent as a String extra; an int extra reads as null here and the intent is
        // ignored.
        if(matchId != null && actions.matchAction(action)){
        	execute(action, matchId);
        }
	}

	private void execute(String action, String matchId) {
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		PendingIntent pi;
		Intent i = new Intent(this, AlarmReceiver.class);
		
		if (AlarmService.CREATE.equals(action)) {
			DatabaseHandler db = new DatabaseHandler(this);
			Match match = db.getMatch(Integer.parseInt(matchId));
			if (match != null) {
				i.putExtra("matchId", match.get_id());
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The request code is the match id, which gives each match its own alarm;
				// FLAG_UPDATE_CURRENT replaces the extras of an alarm already set for that id.
				pi = PendingIntent.getBroadcast(this, Integer.parseInt(matchId), i, PendingIntent.FLAG_UPDATE_CURRENT);
				
				Team team = db.getTeam(match.get_team_id());
				int minutesBeforeMatch = team.get_minutes();
				// The value is negated so that add() moves back in time: a 20:00 match with 15
				// minutes gives a 19:45 alarm.
				minutesBeforeMatch = -minutesBeforeMatch;
	
				Calendar alarmTime = Calendar.getInstance();
				alarmTime.setTimeInMillis(match.get_matchDate());
				alarmTime.add(Calendar.MINUTE, minutesBeforeMatch);
	
				am.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pi);
			}
			
			db.close();
		} else {
			// Extras are ignored when PendingIntents are matched, so the same receiver class and
			// request code are enough to find the alarm CREATE set.
			pi = PendingIntent.getBroadcast(this, Integer.parseInt(matchId), i, PendingIntent.FLAG_UPDATE_CURRENT);
			am.cancel(pi);
		}
	}
}
