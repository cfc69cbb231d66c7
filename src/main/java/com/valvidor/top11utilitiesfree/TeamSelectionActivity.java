package com.valvidor.top11utilitiesfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class TeamSelectionActivity. Lists the teams by name; the one tapped becomes the selected
 * team.
 */
public class TeamSelectionActivity extends Activity {

	/** The teams, in the order of the list. */
	private List<Team> teams;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_selection);

		DatabaseHandler db = new DatabaseHandler(this);
		teams = db.getAllTeams();
		db.close();
		List<String> names = new ArrayList<String>();
		for (Team team : teams) {
			names.add(team.get_name());
		}

		ListView lvTeams = (ListView) findViewById(R.id.listViewTeamSelection);
		lvTeams.setAdapter(new ArrayAdapter<String>(this, R.layout.listview_team_selector, R.id.textTeamSelectorName, names));
		lvTeams.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// MainActivity's onResume shows the new selection, and the other screens use it.
				((GlobalTeam) getApplicationContext()).setTeam_id(teams.get(position).get_id());
				finish();
			}
		});
	}
}
