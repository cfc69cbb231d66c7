package com.valvidor.top11utilitiesfree;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * The MatchActivity activity. The creation of new matches
 */
public class MatchActivity extends Activity {

	/** The team_id. */
	int team_id;

	/** The db. */
	DatabaseHandler db;	
	
	/**
	 * Instantiates a new match activity.
	 */
	public MatchActivity() {
		// The handler is created when the activity is constructed and closed in saveMatch. After
		// that close, the activity always finishes.
		db = new DatabaseHandler(this);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match);
        
        GlobalTeam globalTeam = ((GlobalTeam)getApplicationContext());
        team_id = globalTeam.getTeam_id();	        
        Spinner spinner = (Spinner) findViewById(R.id.spinner1);
        
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.competitions, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	DatePicker dp = (DatePicker)findViewById(R.id.datePicker1);
        	// The calendar view is hidden so only the date spinners appear; the call exists from
        	// API 11 on.
        	dp.setCalendarViewShown(false);
        }
        
        TimePicker tp = (TimePicker)findViewById(R.id.timePicker1);
		// The picker follows the device's 12 or 24 hour setting.
		tp.setIs24HourView(DateFormat.is24HourFormat(getApplicationContext()));
    }
	
	/**
	 * Onclick form method that saves data form to the database.
	 *
	 * @param view the view
	 */
	@SuppressLint("SimpleDateFormat")
	public void saveMatch(View view) {
		// If team_id is 0 or the team is gone, nothing is saved and the activity still finishes.
		Team team = db.getTeam(team_id);
		TimePicker tp;
		DatePicker dp;
		Spinner s;
		if (team != null) {
			int notif = team.get_notification();
			tp = (TimePicker)findViewById(R.id.timePicker1);
			dp = (DatePicker)findViewById(R.id.datePicker1);
			s = (Spinner)findViewById(R.id.spinner1);
			
			Calendar datetime = Calendar.getInstance();
			
			datetime.set(Calendar.HOUR_OF_DAY, tp.getCurrentHour());
			datetime.set(Calendar.MINUTE, tp.getCurrentMinute());				
			// Seconds are set to zero but milliseconds keep the current value, so 18:30 is stored
			// as 18:30:00 plus the current millisecond.
			datetime.set(Calendar.SECOND, 0);
			
			datetime.set(Calendar.DAY_OF_MONTH, dp.getDayOfMonth());
			// DatePicker months are zero-based, the same as Calendar.MONTH.
			datetime.set(Calendar.MONTH, dp.getMonth());
			datetime.set(Calendar.YEAR, dp.getYear());		
			
			// The spinner position is stored as the match type, so the spinner must keep the order
			// of R.array.competitions.
			long id = db.addMatch(new Match(datetime.getTimeInMillis(), s.getSelectedItemPosition(), team_id));
						
			db.close();
			// An alarm is requested only when the team's notification flag is 1. The id is sent as
			// a String under "matchId", the same key the cancel path uses.
			if (notif == 1) {
				Context context = getBaseContext();
				//creamos una alarma
				//llamar al servicio con el id del partido
				//el servicio decidirá que hacer en función de la acción
				 Intent intent = new Intent(context, AlarmService.class);
				 intent.setAction(AlarmService.CREATE);
				 intent.putExtra("matchId", id+"");
				 context.startService(intent);
			}
		}			
		finish();
	}
	
	/**
	 * Onclick cancel button linked.
	 *
	 * @param view the view
	 */
	public void cancel(View view){
		finish();
	}
}
