package com.valvidor.top11utilitiesfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The Class TeamsListActivity. Lists every team, with a button to edit it and one to delete it.
 */
public class TeamsListActivity extends Activity {

	/** The lv teams. */
	private ListView lvTeams;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teams);
		lvTeams = (ListView) findViewById(R.id.listViewTeams);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The list is reloaded from the database on every resume, so a team saved in TeamActivity
		// shows up on return.
		listFill();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.teams_activity_actions, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_add_team) {
			// Without a team id extra, TeamActivity makes a new team.
			startActivity(new Intent(this, TeamActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Fills the list with every team, a row of listview_teams each.
	 */
	private void listFill() {
		DatabaseHandler db = new DatabaseHandler(this);
		lvTeams.setAdapter(new ArrayAdapter<Team>(this, R.layout.listview_teams, db.getAllTeams()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = convertView;
				if (v == null) {
					v = getLayoutInflater().inflate(R.layout.listview_teams, parent, false);
				}
				final Team team = getItem(position);
				((TextView) v.findViewById(R.id.textTeamSelectorName)).setText(team.get_name());
				v.findViewById(R.id.buttonEdit).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(TeamsListActivity.this, TeamActivity.class);
						intent.putExtra("teamId", team.get_id());
						startActivity(intent);
					}
				});
				v.findViewById(R.id.buttonDelete).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						deleteTeam(team.get_id());
					}
				});
				return v;
			}
		});
		db.close();
	}

	/**
	 * Asks before deleting a team; on yes the team, and with it its matches, is deleted.
	 *
	 * @param team_id the id of the team to delete
	 */
	private void deleteTeam(final int team_id) {
		new AlertDialog.Builder(this)
			.setTitle(R.string.delete_team_title)
			.setMessage(R.string.delete_team_question)
			.setPositiveButton(R.string.delete_team_yes, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					DatabaseHandler db = new DatabaseHandler(TeamsListActivity.this);
					db.deleteTeam(team_id);
					listFill();
				}
			})
			.setNegativeButton(R.string.delete_team_no, null)
			.show();
	}
}
