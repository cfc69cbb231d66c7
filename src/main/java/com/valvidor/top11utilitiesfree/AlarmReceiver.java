/*
 * Handles the alarm broadcast that AlarmService schedules. It looks up the match id from the
 * intent and, if the match still exists, briefly holds a screen wake lock while it starts
 * DisplayAlarm in a new task.
 */
package com.valvidor.top11utilitiesfree;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/*
 * Receives the broadcast of the match alarm and start the DisplayAlarm activity.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @SuppressLint("Wakelock")
	@Override
	public void onReceive(Context context, Intent intent) {
		
		int matchId;
		// The intent must carry an int "matchId" extra, which AlarmService puts from
		// match.get_id(); getExtras() is used directly.
		matchId = intent.getExtras().getInt("matchId");
		
		DatabaseHandler db = new DatabaseHandler(context);
		Match match = db.getMatch(matchId);
		db.close();
		
		if (match != null) {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			// ACQUIRE_CAUSES_WAKEUP turns the screen on while the activity is launched; afterwards
			// DisplayAlarm's own window flags keep it on.
			PowerManager.WakeLock wl = pm.newWakeLock((PowerManager.FULL_WAKE_LOCK |PowerManager.ACQUIRE_CAUSES_WAKEUP), "DisplayAlarm");
			wl.acquire();

			Intent i = new Intent(context, DisplayAlarm.class);
			i.putExtra("matchId", matchId);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);

			wl.release();
		}
	}
}
