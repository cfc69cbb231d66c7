package com.valvidor.top11utilitiesfree;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The Class FixturesActivity.
 */
@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FixturesActivity extends Activity {
		
	/** The team_id. */
	int team_id;
	
	/** The array list of matches. */
	private ArrayList<Item> matches;
	
	/** The lv matches. */
	private ListView lvMatches;
	
	/** The adapter. */
	private MatchAdapter adapter;

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fixtures);
		GlobalTeam globalTeam = ((GlobalTeam)getApplicationContext());
		team_id = globalTeam.getTeam_id();
		
		// Look up the AdView as a resource and load a request.
	    AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B453E1041DD6E9D645A79A7A42588B29").addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
	    adView.loadAd(adRequest);
		
		DatabaseHandler db = new DatabaseHandler(this);

		
		TextView titleTeamName = (TextView) findViewById(R.id.fixtures);
		
		// Zero means no team is selected; the match list and its ListView are set up only for a
		// nonzero id.
		if (team_id != 0) {
			Team t = db.getTeam(team_id);
			titleTeamName.setText(t.get_name());			
			
			matches = new ArrayList<Item>();
			lvMatches = (ListView) findViewById(R.id.listView1);
		}
		// Old matches are purged on every create, whether or not a team is selected.
		db.deleteOldMatches();
		db.close();
	}

	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		// The list is reloaded from the database on every resume, so a match saved in
		// MatchActivity shows up on return.
		arrayListFill();
		
		adapter = new MatchAdapter(this, matches);
		
		// The adapter and the context menu are attached only when there is at least one row.
		if (!adapter.isEmpty()) {
			lvMatches.setAdapter(adapter);
			registerForContextMenu(lvMatches);
		}
	}

	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.fixtures_activity_actions, menu);
		
		// getActionBar exists from API 11 on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {				
			getActionBar().setDisplayHomeAsUpEnabled(true);		
		}
				
		return super.onCreateOptionsMenu(menu);
	}
	
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
        // Every item, handled or not, is reported as consumed.
        switch (item.getItemId()) {    
	        case R.id.action_new:
	        	//cargar activity para nuevo match
	        	if (team_id != 0) {
	        		// MatchActivity reads the team from GlobalTeam itself, so no extra is passed.
	        		Intent intent = new Intent(this, MatchActivity.class);
	        		startActivity(intent);
	        	} else {
					Toast.makeText(getApplicationContext(), R.string.teamNotCreatedError, Toast.LENGTH_SHORT).show();
				}
	            break;
	        case android.R.id.home:        	
	            NavUtils.navigateUpFromSameTask(this);
	            break;
	        default:
	        	break;
        }
    	return true;
	}
	
	
	/**
	 * Array list fill.
	 */
	private void arrayListFill(){
		
		DatabaseHandler db = new DatabaseHandler(this);
		matches = (ArrayList<Item>) db.getFixturesByTeam(team_id);
		
		db.close();
	}
	
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateContextMenu(android.view.ContextMenu, android.view.View, android.view.ContextMenu.ContextMenuInfo)
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
			// info.position indexes matches, the list the adapter shows. The cast to Match relies
			// on section rows being non-long-clickable in MatchAdapter.
			AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)menuInfo;
			Match match = (Match)matches.get(info.position);
			
			String [] competitions;
			String competition;
			
			competitions = getResources().getStringArray(R.array.competitions);
			// The match type is an index into R.array.competitions and must be within its length.
			competition = competitions[match.get_matchType()];
			Calendar matchDatetime = Calendar.getInstance();				
			matchDatetime.setTimeInMillis(match.get_matchDate());
			Date matchDT = new Date(matchDatetime.getTimeInMillis()); 						
			// Only the time of day appears in the header; the day comes from the section row.
			java.text.DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
				
			menu.setHeaderTitle(competition + " " + df.format(matchDT));
			getMenuInflater().inflate(R.menu.fictures_activity_context, menu);
	}
	
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onContextItemSelected(android.view.MenuItem)
	 */
	@Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info=
            (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
          
        switch(item.getItemId()) {
			case R.id.deleteMatch:						
				Match match = (Match)matches.get(info.position);
											
				Context context = getBaseContext();
				//cancelamos la alarma del partido a borrar
				//llamar al servicio con el get_id()
				 Intent intent = new Intent(context, AlarmService.class);
				 // The "matchId" key, with the id sent as a String, must match what AlarmService
				 // reads, as in MatchActivity.
				 intent.setAction(AlarmService.CANCEL);
				 intent.putExtra("matchId", match.get_id()+"");
				 context.startService(intent);
				 //borrar el partido							
				DatabaseHandler db = new DatabaseHandler(this);
						
				// The alarm cancel request is sent before the row is deleted.
				db.deleteMatch(match);
							
				db.close();
				// The list is reloaded and a new adapter is set so that positions match the
				// database after the delete.
				arrayListFill();
				adapter = new MatchAdapter(this,matches);
				lvMatches.setAdapter(adapter);
				break;
			default:
				break;
        }      
        return true;
    }
}
