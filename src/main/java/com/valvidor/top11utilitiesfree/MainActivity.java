package com.valvidor.top11utilitiesfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Main activity. Displays team selected and three options to use the app.
 */
public class MainActivity extends Activity {

	/** The global team. */
	GlobalTeam globalTeam;


	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);		
		// Look up the AdView as a resource and load a request. 
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B453E1041DD6E9D645A79A7A42588B29").addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
		adView.loadAd(adRequest);
		// The cast holds only while GlobalTeam is the application class.
		globalTeam = ((GlobalTeam)getApplicationContext());
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The selection is checked again on every resume, so a team deleted or chosen on another
		// screen is reflected here.
		DatabaseHandler db = new DatabaseHandler(this);
		Team team;
		TextView teamName;
		// goes to the team already selected
		if (globalTeam.getTeam_id() != 0) {
			team = db.getTeam(globalTeam.getTeam_id());
			// The selected team no longer exists: the name is cleared and the selection is reset
			// to 0.
			if (team != null) {
				teamName = (TextView)findViewById(R.id.teamName);
				teamName.setText(team.get_name());
			} else {
				teamName = (TextView)findViewById(R.id.teamName);
				teamName.setText("");
				globalTeam.setTeam_id(0);
			}
		} else {
			// goes to the first team created (if any)
			team = db.getFirstTeam();
			if (team != null) {
				teamName = (TextView)findViewById(R.id.teamName);
				teamName.setText(team.get_name());
				globalTeam.setTeam_id(team.get_id());
			} else {
				teamName = (TextView)findViewById(R.id.teamName);
				teamName.setText("");
				globalTeam.setTeam_id(0);
			}
		}
		db.close();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.action_myteams: {
			//cargar activity
			Intent intent = new Intent(this, TeamsListActivity.class);
			startActivity(intent);	        		            	
			break;
		}
		case R.id.action_teamchange: {
			// Changing teams needs a selected team; zero shows an error instead.
			if (globalTeam.getTeam_id() != 0) {
				//cargar activity
				Intent intent = new Intent(this, TeamSelectionActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(getApplicationContext(), R.string.teamNotCreatedError, Toast.LENGTH_SHORT).show();
			}

			break;
		}		    
		default:
			break;
		}
		// Every item, handled or not, is reported as consumed.
		return true;
	}
	/**
	 * Onclick training button, lanches TrainingActivity activity
	 *
	 * @param view View of the button pressed
	 */
	public void training(View view){
		//cargar activity
		Intent intent = new Intent(this, TrainingActivity.class);
		startActivity(intent);

	}

	/**
	 * Onclick rest button, lanches RestActivity activity
	 *
	 * @param view View of the button pressed
	 */
	public void rest(View view){
		//cargar activity
		Intent intent = new Intent(this, RestActivity.class);
		startActivity(intent);

	}

	/**
	 * Onclick fixtures button, lanches FixturesActivity activity
	 *
	 * @param view View of the button pressed
	 */
	public void fixtures(View view){
		//cargar activity
		Intent intent = new Intent(this, FixturesActivity.class);
		// FixturesActivity takes the team from GlobalTeam, so no extra is needed.
		startActivity(intent);	        

	}


}
