/*
 * Estimates how much recovery a team gets before its next match. onCreate takes one snapshot of
 * the current time, then fills the recovery countdown and the match time from the stored team when
 * one is selected. Focusing either edit field opens a 24-hour time picker that rewrites that field
 * and its Calendar. The shared Calendars currentTime, recoverTime and matchTime carry state
 * between the pickers, the autofill methods and calculateRest, which only shows a result when both
 * fields hold text.
 */
package com.valvidor.top11utilitiesfree;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Registered as the focus listener of both edit fields, so one callback serves both pickers and
 * tells them apart by comparing the view.
 */
public class RestActivity extends Activity implements View.OnFocusChangeListener {
    TextView ct;
    EditText match;
    EditText recovery;
    int team_id;
    /**
     * Starting values for the next picker, overwritten on every focus before the dialog is built.
     */
    private int hour;
    private int minutes;
    /**
     * Set once in onCreate and never refreshed, so every countdown and day rollover is measured
     * from when the screen opened.
     */
    Calendar currentTime = null;
    /**
     * Null until a picker choice or autofillnextMatch sets it; recoverTime likewise until a picker
     * or autofillnextRecovery.
     */
    Calendar matchTime = null;
    Calendar recoverTime = null;

    @Override
    @SuppressLint("DefaultLocale")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B40CD9D1133360F7525930941D034523").addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        GlobalTeam globalTeam = (GlobalTeam) getApplicationContext();
        this.team_id = globalTeam.getTeam_id();
        TextView titleTeamName = (TextView) findViewById(R.id.restTitle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        this.ct = (TextView) findViewById(R.id.textTime);
        this.currentTime = Calendar.getInstance();
        String currentStringTime = String.format("%02d:%02d", this.currentTime.get(Calendar.HOUR_OF_DAY), this.currentTime.get(Calendar.MINUTE));
        this.ct.setText(currentStringTime);
        // recoverTime and matchTime are cloned from this Calendar, so they share its zeroed
        // seconds.
        this.currentTime.set(Calendar.SECOND, 0);
        // Focusing an edit field opens its picker, so parking focus on the clock text keeps both
        // dialogs closed at start; the pickers do the same afterwards so a field can be tapped
        // again to reopen.
        this.ct.requestFocus();
        this.recovery = (EditText) findViewById(R.id.EditRecover);
        this.recovery.setOnFocusChangeListener(this);
        this.match = (EditText) findViewById(R.id.EditMatch);
        this.match.setOnFocusChangeListener(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Black text on older platforms
            this.recovery.setTextColor(Color.BLACK);
            this.match.setTextColor(Color.BLACK);
        }
        // A team_id of 0 skips the database entirely, leaving both fields empty.
        if (this.team_id != 0) {
            DatabaseHandler db = new DatabaseHandler(this);
            Team tempTeam = db.getTeam(this.team_id);
            db.close();
            String nextRecovery = null;
            if (tempTeam != null) {
                titleTeamName.setText(tempTeam.get_name());
                nextRecovery = tempTeam.get_recovery();
                autoFillnextMatch();
            }
            // The stored recovery is an "HH:MM" clock time; it is placed on today's date before
            // autoFillnextRecovery turns it into a countdown.
            if (nextRecovery != null && !nextRecovery.equals("")) {
                Calendar recover = Calendar.getInstance();
                String[] sptime = nextRecovery.split(":");
                int hour = Integer.parseInt(sptime[0]);
                int minutes = Integer.parseInt(sptime[1]);
                recover.set(Calendar.HOUR_OF_DAY, hour);
                recover.set(Calendar.MINUTE, minutes);
                recover.set(Calendar.SECOND, 0);
                autoFillnextRecovery(recover);
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == this.recovery && hasFocus) {
            // An empty field opens the picker at 2:59, the largest value updateDisplay lets
            // through.
            if (this.recovery.getText().toString().equals("")) {
                this.hour = 2;
                this.minutes = 59;
            } else {
                String[] sptime = this.recovery.getText().toString().split(":");
                this.hour = Integer.parseInt(sptime[0]);
                this.minutes = Integer.parseInt(sptime[1]);
            }
            TimePickerDialog tpd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    RestActivity.this.updateDisplay(view, hourOfDay, minute);
                    // The field and recoverTime take the hour that updateDisplay reset the picker to.
                    hourOfDay = Math.min(hourOfDay, 2);
                    RestActivity.this.recovery.setText(String.format("%02d:%02d", hourOfDay, minute));
                    RestActivity.this.ct.requestFocus();
                    // The chosen value is a duration added to now: picking 01:30 at 14:00 gives
                    // recoverTime 15:30 today.
                    RestActivity.this.recoverTime = (Calendar) RestActivity.this.currentTime.clone();
                    RestActivity.this.recoverTime.add(Calendar.MINUTE, minute);
                    RestActivity.this.recoverTime.add(Calendar.HOUR_OF_DAY, hourOfDay);
                }
            }, this.hour, this.minutes, true);
            tpd.setTitle(R.string.recoverTime);
            tpd.show();
        }
        if (v == this.match && hasFocus) {
            // An empty match field opens the picker at the current time.
            if (this.match.getText().toString().equals("")) {
                Calendar c = Calendar.getInstance();
                this.hour = c.get(Calendar.HOUR_OF_DAY);
                this.minutes = c.get(Calendar.MINUTE);
            } else {
                String[] sptime = this.match.getText().toString().split(":");
                this.hour = Integer.parseInt(sptime[0]);
                this.minutes = Integer.parseInt(sptime[1]);
            }
            TimePickerDialog tpd = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    RestActivity.this.match.setText(String.format("%02d:%02d", hourOfDay, minute));
                    RestActivity.this.ct.requestFocus();
                    // Cloning currentTime keeps today's date and zero seconds; only hour and
                    // minute are replaced.
                    RestActivity.this.matchTime = (Calendar) RestActivity.this.currentTime.clone();
                    RestActivity.this.matchTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    RestActivity.this.matchTime.set(Calendar.MINUTE, minute);
                    // A match time earlier than now means tomorrow
                    if (RestActivity.this.matchTime.before(RestActivity.this.currentTime)) {
                        // Example: at 20:00, picking 09:00 gives 09:00 tomorrow; picking exactly
                        // the current minute stays today because before is strict.
                        RestActivity.this.matchTime.add(Calendar.DATE, 1);
                    }
                }
            }, this.hour, this.minutes, true);
            tpd.setTitle(R.string.matchTime);
            tpd.show();
        }
    }

    /**
     * Hours above 2 raise a toast and reset the picker's hour to 2. The caller caps its own
     * hourOfDay the same way.
     */
    private void updateDisplay(TimePicker timePicker, int hourOfDay, int minute) {
        // Only the hour is checked, so any minute is accepted with hour 2, making 2:59 the
        // maximum.
        if (hourOfDay > 2) {
            timePicker.setCurrentHour(2);
            Toast.makeText(getApplicationContext(), R.string.recoverError, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both checks read the text fields, and the recovery field is tested first, so with both empty
     * only the recovery error is shown.
     */
    public void calculateRest(View view) {
        int recover = 0;
        if (!this.recovery.getText().toString().equals("")) {
            if (!this.match.getText().toString().equals("")) {
                // Each 3-hour recovery before the match adds 5%
                Calendar iniTime = (Calendar) this.recoverTime.clone();
                // Example: recoverTime 15:30, matchTime 21:00 gives steps at 15:30 and 18:30, then
                // 21:30 is not before, so 10%; a recoverTime at or after the match gives 0%.
                while (iniTime.before(this.matchTime)) {
                    recover += 5;
                    iniTime.add(Calendar.HOUR_OF_DAY, 3);
                }
                TextView recoverPerc = (TextView) findViewById(R.id.textRecoverPerc);
                recoverPerc.setText(getString(R.string.recoverText) + " " + recover + "%");
                return;
            }
            Toast.makeText(getApplicationContext(), R.string.matchNotSetError, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), R.string.recoverNotSetError, Toast.LENGTH_SHORT).show();
    }

    /**
     * The stored recovery is a clock time, so it is moved in 3-hour steps, back and then forward,
     * to the first one that is not before now. The remainder becomes a countdown: stored 08:10 or
     * 20:10 at 14:00 steps to 14:10, so the field shows "00:10". The argument Calendar is changed
     * in place.
     */
    public void autoFillnextRecovery(Calendar firstRecovery) {
        // The first loop stops at or before now and the second at or after now, less than 3 hours
        // later, so the countdown is always between 0 and 2:59.
        while (firstRecovery.after(this.currentTime)) {
            firstRecovery.add(Calendar.HOUR_OF_DAY, -3);
        }
        while (firstRecovery.before(this.currentTime)) {
            firstRecovery.add(Calendar.HOUR_OF_DAY, 3);
        }
        long nextRecovery = firstRecovery.getTimeInMillis();
        long current = this.currentTime.getTimeInMillis();
        long timeToNextRecovery = nextRecovery - current;
        // minutes is the total minutes minus the whole hours' worth: 130 minutes gives hours 2 and
        // minutes 10.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(timeToNextRecovery);
        int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(timeToNextRecovery) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeToNextRecovery)));
        this.recovery.setText(String.format("%02d:%02d", hours, minutes));
        // recoverTime is rebuilt from currentTime plus the shown countdown, the same way the
        // recovery picker builds it, so calculateRest uses exactly what the field displays.
        this.recoverTime = (Calendar) this.currentTime.clone();
        this.recoverTime.add(Calendar.MINUTE, minutes);
        this.recoverTime.add(Calendar.HOUR_OF_DAY, hours);
    }

    public void autoFillnextMatch() {
        DatabaseHandler db = new DatabaseHandler(this);
        // Null means the team has no upcoming match and leaves the field empty and matchTime
        // unchanged.
        Long nextMatchLng = db.getNextMatchDateByTeam(this.team_id);
        db.close();
        if (nextMatchLng != null) {
            Calendar nextmatchCal = Calendar.getInstance();
            nextmatchCal.setTimeInMillis(nextMatchLng);
            // Unlike the picker path, matchTime keeps the full stored date, while the field shows
            // only its hour and minute.
            this.matchTime = (Calendar) nextmatchCal.clone();
            this.match.setText(String.format("%02d:%02d", this.matchTime.get(Calendar.HOUR_OF_DAY), this.matchTime.get(Calendar.MINUTE)));
        }
    }
}
