package com.valvidor.top11utilitiesfree;

import android.app.Application;

/**
 * The Class GlobalTeam.
 */
public class GlobalTeam extends Application {
	
	/** The team_id. */
	private int team_id;
	
	/**
	 * Gets the team_id.
	 *
	 * @return the team_id
	 */
	public int getTeam_id() {
		// Zero means no team is selected and is the value before any set call.
		return team_id;
	}

	/**
	 * Sets the team_id.
	 *
	 * @param team_id the new team_id
	 */
	public void setTeam_id(int team_id) {
		this.team_id = team_id;
	}
}
