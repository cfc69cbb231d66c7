package com.valvidor.top11utilitiesfree;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The Class TrainingActivity. Tells a player's current level and the skill points still needed to
 * reach another.
 */
public class TrainingActivity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training);
		GlobalTeam globalTeam = (GlobalTeam) getApplicationContext();
		int team_id = globalTeam.getTeam_id();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		if (team_id != 0) {
			DatabaseHandler db = new DatabaseHandler(this);
			Team team = db.getTeam(team_id);
			db.close();
			if (team != null) {
				((TextView) findViewById(R.id.trainingTitle)).setText(team.get_name());
			}
		}
	}

	/**
	 * Onclick calculate button. The level is the average of defense, attack and physical/mental,
	 * rounded down, so reaching a level takes three times it in the sum of the three.
	 *
	 * @param view View of the button pressed
	 */
	public void calculateTraining(View view) {
		String level = ((EditText) findViewById(R.id.EditDefense)).getText().toString();
		if (level.equals("")) {
			Toast.makeText(getApplicationContext(), R.string.emptyError, Toast.LENGTH_SHORT).show();
			return;
		}
		int nextLevel = Integer.parseInt(level);
		if (nextLevel > 100) {
			Toast.makeText(getApplicationContext(), R.string.overError, Toast.LENGTH_SHORT).show();
			return;
		}
		int sum = ((SeekBar) findViewById(R.id.seekDefense)).getProgress()
				+ ((SeekBar) findViewById(R.id.seekAttack)).getProgress()
				+ ((SeekBar) findViewById(R.id.seekPhisic)).getProgress();
		int points = Math.max(0, 3 * nextLevel - sum);
		TextView textPoints = (TextView) findViewById(R.id.textPoints);
		textPoints.setText(getString(R.string.actLevelText) + " " + (sum / 3) + "\n" + getString(R.string.needPointsText) + " " + points);
	}
}
