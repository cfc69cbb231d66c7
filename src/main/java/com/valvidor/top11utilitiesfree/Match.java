package com.valvidor.top11utilitiesfree;

/**
 * The Class Match. The POJO clas for the match data 
 */
public class Match implements Item{
	
	/** The _id. */
	int _id;
	
	/** The _match date. */
	long _matchDate;
	
	/** The _match type. */
	int _matchType;
	
	/** The _team_id. */
	int _team_id;
	
	
	/**
	 * Instantiates a new match.
	 */
	public Match(){	
		
	}
	
	/**
	 * All properties constructor.
	 *
	 * @param id the id
	 * @param matchDate the match date
	 * @param matchType the match type
	 * @param team_id the team_id
	 */
	public Match(int id, long matchDate, int matchType, int team_id){
		// _matchDate is in epoch milliseconds. _matchType is an index into the competitions and
		// competitions_icons arrays.
		this._id = id;
		this._matchDate = matchDate;
		this._matchType = matchType;
		this._team_id = team_id;
	}
	
	/**
	 * No id constructor.
	 *
	 * @param matchDate the match date
	 * @param matchType the match type
	 * @param team_id the team_id
	 */
	public Match(long matchDate, int matchType, int team_id){
		// _id stays 0 until the match is stored. MatchActivity uses the id returned by addMatch,
		// not this field.
		this._matchDate = matchDate;
		this._matchType = matchType;
		this._team_id = team_id;
	}
	
	/**
	 * Gets the _id.
	 *
	 * @return the _id
	 */
	public int get_id() {
		return this._id;
	}
	
	/**
	 * Sets the _id.
	 *
	 * @param _id the new _id
	 */
	public void set_id(int _id) {
		this._id = _id;
	}
	
	/**
	 * Gets the _match date.
	 *
	 * @return the _match date
	 */
	public long get_matchDate() {
		return _matchDate;
	}
	
	/**
	 * Sets the _match date.
	 *
	 * @param matchDate the new _match date
	 */
	public void set_matchDate(long matchDate) {
		this._matchDate = matchDate;
	}
	
	/**
	 * Gets the _match type.
	 *
	 * @return the _match type
	 */
	public int get_matchType() {
		return _matchType;
	}
	
	/**
	 * Sets the _match type.
	 *
	 * @param matchType the new _match type
	 */
	public void set_matchType(int matchType) {
		this._matchType = matchType;
	}
	
	/**
	 * Gets the team_id.
	 *
	 * @return the team_id
	 */
	public int get_team_id() {
		return _team_id;
	}
	
	/**
	 * Sets the team_id.
	 *
	 * @param _team_id the new team_id
	 */
	public void set_team_id(int _team_id) {
		this._team_id = _team_id;
	}

	@Override
	public boolean isSection() {
		// A match is always a list row, never a section header.
		return false;
	}
	
}
