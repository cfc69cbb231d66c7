/*
 * Full-screen alarm started by AlarmReceiver. It reads the match id from its intent, loads the
 * match and its team, and shows the team name, competition and short match time. It then plays the
 * team's sound and, when vibration is on, vibrates in a loop. Both keep going until onDestroy
 * stops them. close and launchTop11 are button handlers, and each ends by finishing the activity.
 */
package com.valvidor.top11utilitiesfree;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * Alarm activity that display the notification to the user.
 */
public class DisplayAlarm extends Activity {

	Ringtone ringtone;
	Vibrator vibrator;
	TextView teamName;
	TextView competitionName;
	TextView matchTime;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keep the screen on at all times and show the activity over non secured locks.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The layout must be set before any findViewById call below.
		setContentView(R.layout.activity_displayalarm);

		// Search for the application Top Eleven in the device.
		PackageManager manager = getPackageManager();
		try {
		    PackageInfo info = manager.getPackageInfo("eu.nordeus.topeleven.android", PackageManager.GET_ACTIVITIES);
		    if (info == null) {
		        throw new PackageManager.NameNotFoundException();
		    }
		    // The launch button is made visible only when the external package is found; otherwise
		    // the exception is swallowed and the button keeps its layout visibility.
		    Button launchTop = (Button) findViewById(R.id.openTop11);
	        launchTop.setVisibility(View.VISIBLE);
		} catch (PackageManager.NameNotFoundException e) {
			
		}
		
		// AdMob configuration.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("B40CD9D1133360F7525930941D034523")
		.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        .build();
		adView.loadAd(adRequest);

		teamName = (TextView) findViewById(R.id.alarmTeamName);
		competitionName = (TextView) findViewById(R.id.alarmCompetition);
		matchTime = (TextView) findViewById(R.id.alarmMatchTime);

		DatabaseHandler db = new DatabaseHandler(this);
		Bundle extras = getIntent().getExtras();

		int matchId = extras.getInt("matchId");
		Match match = db.getMatch(matchId);
		Team team = db.getTeam(match.get_team_id());
		db.close();
		
		String competition;
		Resources r = getResources();
		String competitions[] = r.getStringArray(R.array.competitions);
		// The stored match type is used as an index into R.array.competitions, so it must lie
		// between 0 and the array length minus one.
		competition = competitions[match.get_matchType()];

		Calendar matchDatetime = Calendar.getInstance();
		matchDatetime.setTimeInMillis(match.get_matchDate());
		Date matchDT = new Date(matchDatetime.getTimeInMillis());
		DateFormat df =	DateFormat.getTimeInstance(DateFormat.SHORT);
		
		teamName.setText(team.get_name());
		competitionName.setText(competition);
		matchTime.setText(df.format(matchDT));

		String strRingtonePreference = team.get_sound();
		Uri notification = Uri.parse(strRingtonePreference);

		// The team's sound is stored as a URI string; getRingtone can return null, so playback
		// happens only when a ringtone was resolved.
		ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);
		if (ringtone != null){ 
			ringtone.play();
		}

		// Custom vibration pattern.
		long[] pattern = { 0, 200, 100, 300, 400 };
		int vibrate = team.get_vibration();

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		if (vibrate == 1) {
			// Repeat index 0 loops the whole pattern until cancel: 0 ms off, 200 on, 100 off, 300
			// on, 400 off, then again.
			vibrator.vibrate(pattern, 0);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Without this the looping vibration would outlive the activity; the ringtone is likewise
		// stopped only if one was obtained.
		vibrator.cancel();
		if (ringtone != null) {
			ringtone.stop();
		}
	}

	// Close the activity.
	public void close(View view) {
		finish();
	}

	// Search and open the Top Eleven application.
	public void launchTop11(View view) {
		PackageManager packageManager = getPackageManager();
		try {
		    Intent i = packageManager.getLaunchIntentForPackage("eu.nordeus.topeleven.android");
		    if (i == null) {
		        // A null launch intent means the package is not installed; throwing sends it to
		        // the empty catch, so the tap does nothing.
		        throw new PackageManager.NameNotFoundException();
		    }
		    i.addCategory(Intent.CATEGORY_LAUNCHER);
		    startActivity(i);
		    // Finishing here leads to onDestroy, which stops the sound and vibration.
		    finish();   
		} catch (PackageManager.NameNotFoundException e) {
			
		}

	}
}
