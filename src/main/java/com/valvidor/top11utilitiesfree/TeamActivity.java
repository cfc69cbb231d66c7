package com.valvidor.top11utilitiesfree;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

/**
 * The Class TeamActivity. The form that creates a team, or edits the one whose id comes as the
 * "teamId" extra.
 */
public class TeamActivity extends Activity implements View.OnFocusChangeListener {

	/** The request code of the ringtone picker. */
	private static final int PICK_SOUND = 1;

	/** The team in the form; its id is 0 until a new team is saved. */
	private Team team;

	/** The form fields. */
	private EditText name, recovery, minutes;

	/** The check boxes. */
	private CheckBox notification, vibration;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team);
		name = (EditText) findViewById(R.id.editTextTeamName);
		recovery = (EditText) findViewById(R.id.EditTeamRecovery);
		minutes = (EditText) findViewById(R.id.editNotificationBeforehand);
		notification = (CheckBox) findViewById(R.id.checkNotifications);
		vibration = (CheckBox) findViewById(R.id.checkVibrate);

		int team_id = getIntent().getIntExtra("teamId", 0);
		if (team_id != 0) {
			DatabaseHandler db = new DatabaseHandler(this);
			team = db.getTeam(team_id);
			db.close();
		} else {
			// A new team rings 15 minutes before each match, with vibration and the default alarm
			// sound: DisplayAlarm parses the sound, so it is never null.
			team = new Team(0, "", 15, 1, 1, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString(), "");
		}
		name.setText(team.get_name());
		recovery.setText(team.get_recovery());
		minutes.setText(String.valueOf(team.get_minutes()));
		notification.setChecked(team.get_notification() == 1);
		vibration.setChecked(team.get_vibration() == 1);
		showSound();

		recovery.setOnFocusChangeListener(this);
		findViewById(R.id.layoutSelectNotification).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
				intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(team.get_sound()));
				startActivityForResult(intent, PICK_SOUND);
			}
		});
	}

	/**
	 * Opens a 24-hour TimePickerDialog when the recovery field gains focus, at the stored
	 * "HH:mm", or at the current time when it is empty.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			Calendar c = Calendar.getInstance();
			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);
			if (!recovery.getText().toString().equals("")) {
				String[] sptime = recovery.getText().toString().split(":");
				hour = Integer.parseInt(sptime[0]);
				minute = Integer.parseInt(sptime[1]);
			}
			TimePickerDialog tpd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
				@Override
				public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
					// RestActivity parses this "HH:mm" as the clock time of a recovery.
					recovery.setText(String.format("%02d:%02d", hourOfDay, minute));
					name.requestFocus();
				}
			}, hour, minute, true);
			tpd.setTitle(R.string.pref_team_recoverytime);
			tpd.show();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PICK_SOUND && resultCode == RESULT_OK) {
			Uri sound = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			if (sound != null) {
				team.set_sound(sound.toString());
				showSound();
			}
		}
	}

	/**
	 * Shows the title of the team's sound under its label.
	 */
	private void showSound() {
		Ringtone ringtone = RingtoneManager.getRingtone(this, Uri.parse(team.get_sound()));
		if (ringtone != null) {
			((TextView) findViewById(R.id.textNotificationSoundSummary)).setText(ringtone.getTitle(this));
		}
	}

	/**
	 * Onclick save button: adds the new team, or updates the edited one and asks AlarmService
	 * again for the alarms of its upcoming matches.
	 *
	 * @param view View of the button pressed
	 */
	public void saveTeam(View view) {
		String teamName = name.getText().toString().trim();
		if (teamName.equals("")) {
			Toast.makeText(getApplicationContext(), R.string.teamNameNotSetError, Toast.LENGTH_SHORT).show();
			return;
		}
		String lead = minutes.getText().toString();
		team.set_name(teamName);
		team.set_recovery(recovery.getText().toString());
		// An empty lead time rings at the match time.
		team.set_minutes(lead.equals("") ? 0 : Integer.parseInt(lead));
		team.set_notification(notification.isChecked() ? 1 : 0);
		team.set_vibration(vibration.isChecked() ? 1 : 0);

		DatabaseHandler db = new DatabaseHandler(this);
		if (team.get_id() == 0) {
			db.addTeam(team);
		} else {
			db.updateTeam(team);
			// CREATE replaces each alarm with one at the new lead time; CANCEL removes it when
			// notifications are off. The id goes as a String, as AlarmService reads it.
			for (Match match : db.getAllMatchesByTeamId(team.get_id())) {
				Intent intent = new Intent(this, AlarmService.class);
				intent.setAction(team.get_notification() == 1 ? AlarmService.CREATE : AlarmService.CANCEL);
				intent.putExtra("matchId", match.get_id() + "");
				startService(intent);
			}
		}
		db.close();
		finish();
	}

	/**
	 * Onclick cancel button: leaves without saving.
	 *
	 * @param view View of the button pressed
	 */
	public void cancelTeam(View view) {
		finish();
	}
}
