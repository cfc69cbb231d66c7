package com.valvidor.top11utilitiesfree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stores teams and their matches in SQLite. Match dates are epoch milliseconds; every date query
 * divides them by 1000 for datetime(..., 'unixepoch'), so comparisons with 'now' are in UTC.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
 
	private static final String KEY_MATCH_ID = "id";
    private static final String KEY_MATCH_DATE = "date";
    private static final String KEY_MATCH_TYPE = "matchtype";
    private static final String KEY_MATCH_TEAM = "team_id";
    /**
     * Both tables use the column name "id"; getFirstTeam orders by this name literally.
     */
    private static final String KEY_TEAM_ID = "id";
    private static final String KEY_TEAM_NAME = "name";
    private static final String KEY_TEAM_MINUTES = "minutes";
    private static final String KEY_TEAM_NOTIFICATION = "notification";
    private static final String KEY_TEAM_VIBRATION = "vibration";
    private static final String KEY_TEAM_SOUND = "sound";
    private static final String KEY_TEAM_RECOVERY = "recovery";
    private static final String TABLE_MATCH = "match";
    private static final String TABLE_TEAM = "team";
    
	/**
	 * Raising this version runs onUpgrade, which drops both tables and all saved data.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "topElevenUtilities";
	
    /**
     * Constructor
     * Creates an object of the DatabaseHandler class.
     */
	public DatabaseHandler(Context context) {
		// Opening is lazy: the file is created or upgraded on the first getReadableDatabase or
		// getWritableDatabase call.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
 
	/**
     * onCreate
     * Creates the database structure.
     */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// STRING is not an SQLite type name, so these columns get NUMERIC affinity. A date stored
		// as numeric text is therefore kept as a number, which the /1000 arithmetic in the queries
		// works on.
		String CREATE_TEAM_TABLE = "CREATE TABLE " + TABLE_TEAM + "(" 
				+ KEY_TEAM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ KEY_TEAM_NAME + " STRING NOT NULL,"
				+ KEY_TEAM_MINUTES + " INTEGER NOT NULL,"
				+ KEY_TEAM_NOTIFICATION + " INTEGER,"
				+ KEY_TEAM_VIBRATION + " INTEGER,"
				+ KEY_TEAM_SOUND + " STRING,"
				+ KEY_TEAM_RECOVERY + " STRING"
				+ ")";
		
		db.execSQL(CREATE_TEAM_TABLE);
		
		String CREATE_MATCH_TABLE = "CREATE TABLE " + TABLE_MATCH + "(" + 
				KEY_MATCH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
				KEY_MATCH_DATE + " STRING NOT NULL," + 
				KEY_MATCH_TYPE + " INTEGER NOT NULL," + 
				KEY_MATCH_TEAM + " INTEGER NOT NULL," +
				"FOREIGN KEY(" + KEY_MATCH_TEAM + ") REFERENCES " + TABLE_TEAM + "(" + KEY_TEAM_ID + ") ON DELETE CASCADE" +
				")";
			
		db.execSQL(CREATE_MATCH_TABLE);
	}
 
	/**
     * onOpen
     * Turns foreign keys on for the connection: SQLite applies the ON DELETE CASCADE of the match
     * table only then, so deleting a team deletes its matches.
     */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		db.execSQL("PRAGMA foreign_keys=ON");
	}
 
	/**
     * onUpgrade
     * Upgrades the database structure.
     */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Match is dropped first because it references team; every stored team and match is lost.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATCH);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_TEAM);
		onCreate(db);
	}
	
	
	// MATCHES
 
	/**
     * addMatch
     * 
     * @param match The match object to be inserted in the database.
     * 
     * @return long The row if of the new match. -1 if an error occurs.
     */
    long addMatch(Match match) {
    	// The id column is left out so AUTOINCREMENT assigns it; the id held by the Match is not
    	// used.
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	values.put(KEY_MATCH_DATE, match.get_matchDate());
    	values.put(KEY_MATCH_TYPE, match.get_matchType());
    	values.put(KEY_MATCH_TEAM, match.get_team_id());
    	
    	return db.insert(TABLE_MATCH, null, values);
    }
    
    /**
     * getMatch
     * 
     * @param id The match id in the database
     * 
     * @return Match
     */
    Match getMatch(int id) {
    	
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_MATCH, new String[] { KEY_MATCH_ID, KEY_MATCH_DATE, KEY_MATCH_TYPE, KEY_MATCH_TEAM }, KEY_MATCH_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        
        if (cursor.moveToFirst()) {
        	// Columns are read back as text and parsed, so a non-numeric value throws
        	// NumberFormatException.
        	Match match = new Match(Integer.parseInt(cursor.getString(0)), Long.parseLong(cursor.getString(1)), Integer.parseInt(cursor.getString(2)), Integer.parseInt(cursor.getString(3)));
        	cursor.close();
        	return match;
        } else {
        	cursor.close();
        	return null;
        }
    }
    
    /**
     * getAllMatches
     * 
     * @return The matches with a date greater than 'now'. It adds a SectionItem object to separated
     * matches by date.
     */
    public List<Item> getAllMatches() {
    	List<Item> matchList = new ArrayList<Item>();
    	
    	// Only matches strictly after now, earliest first. Dividing by 1000 turns milliseconds
    	// into seconds: 1700000000000 becomes 1700000000.
    	String selectQuery = "SELECT  * FROM " + TABLE_MATCH + " WHERE datetime(" + KEY_MATCH_DATE + "/ 1000 , 'unixepoch') > datetime('now') ORDER BY datetime(" + KEY_MATCH_DATE + "/ 1000 , 'unixepoch') ASC" ;
     
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        Calendar matchDay, printDate;
        
        matchDay = Calendar.getInstance();
        printDate = Calendar.getInstance();
        // Stays false until the first row, which always gets a header.
        boolean print = false;
        if (cursor.moveToFirst()) {
            do {
            	matchDay.setTimeInMillis(Long.parseLong(cursor.getString(1)));
            	if (!print) {
            		printDate = (Calendar) matchDay.clone();
            		// The header holds the match's epoch milliseconds as a decimal string.
            		SectionItem title = new SectionItem(Long.toString(printDate.getTimeInMillis()));
            		matchList.add(title);
            		print = true;
            	} else if (matchDay.get(Calendar.DAY_OF_YEAR) != printDate.get(Calendar.DAY_OF_YEAR) || matchDay.get(Calendar.YEAR) != printDate.get(Calendar.YEAR)) {
            		printDate = (Calendar) matchDay.clone();
            		SectionItem title = new SectionItem(Long.toString(printDate.getTimeInMillis()));
            		matchList.add(title);
            	}
            	Match match = new Match();
                match.set_id(Integer.parseInt(cursor.getString(0)));
                match.set_matchDate(Long.parseLong(cursor.getString(1)));
                match.set_matchType(Integer.parseInt(cursor.getString(2)));
                match.set_team_id(Integer.parseInt(cursor.getString(3)));
                matchList.add(match);
            } while (cursor.moveToNext());
        }
        cursor.close();
		return matchList;
        
    }
    
    /**
     * getFixturesByTeam
     * 
     * @param team_id team id.
     * 
     * @return The matches of an specific team with a date greater than 'now'. It adds a SectionItem object to separated
     * matches by date.
     */
    public List<Item> getFixturesByTeam(int team_id) {
    	List<Item> matchList = new ArrayList<Item>();
    	
    	// Same filter, order and headers as getAllMatches, limited to one team.
    	String selectQuery = "SELECT  * FROM " + TABLE_MATCH + " WHERE datetime(" + KEY_MATCH_DATE + "/ 1000 , 'unixepoch') > datetime('now') AND " + KEY_MATCH_TEAM + " == " + team_id + " ORDER BY datetime(" + KEY_MATCH_DATE + "/ 1000 , 'unixepoch') ASC" ;
     
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        Calendar matchDay, printDate;
        
        matchDay = Calendar.getInstance();
        printDate = Calendar.getInstance();
        boolean print = false;
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	matchDay.setTimeInMillis(Long.parseLong(cursor.getString(1)));
            	if (!print) {
            		printDate = (Calendar) matchDay.clone();
            		SectionItem title = new SectionItem(Long.toString(printDate.getTimeInMillis()));
            		matchList.add(title);
            		print = true;
            	} else if (matchDay.get(Calendar.DAY_OF_YEAR) != printDate.get(Calendar.DAY_OF_YEAR) || matchDay.get(Calendar.YEAR) != printDate.get(Calendar.YEAR)) {
            		printDate = (Calendar) matchDay.clone();
            		SectionItem title = new SectionItem(Long.toString(printDate.getTimeInMillis()));
            		matchList.add(title);
            	}
            	Match match = new Match();
                match.set_id(Integer.parseInt(cursor.getString(0)));
                match.set_matchDate(Long.parseLong(cursor.getString(1)));
                match.set_matchType(Integer.parseInt(cursor.getString(2)));
                match.set_team_id(Integer.parseInt(cursor.getString(3)));
                matchList.add(match);
            } while (cursor.moveToNext());
        }
        cursor.close();
		return matchList;
        
    }
    
    /**
     * getAllMatchesByTeamId
     * 
     * @param team_id The team id.
     * 
     * @return The matches of an specific team with a date greater than 'now'.
     */
    public List<Match> getAllMatchesByTeamId(int team_id) {
    	List<Match> matchList = new ArrayList<Match>();
    	   
    	// There is no ORDER BY, so rows come in whatever order SQLite returns, and no headers are
    	// added.
    	String selectQuery = "SELECT  * FROM " + TABLE_MATCH + " WHERE datetime(" + KEY_MATCH_DATE + "/ 1000 , 'unixepoch') > datetime('now') AND " + KEY_MATCH_TEAM + " == " + team_id;
     
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
            	Match match = new Match();
                match.set_id(Integer.parseInt(cursor.getString(0)));
                match.set_matchDate(Long.parseLong(cursor.getString(1)));
                match.set_matchType(Integer.parseInt(cursor.getString(2)));
                match.set_team_id(Integer.parseInt(cursor.getString(3)));
                matchList.add(match);
            } while (cursor.moveToNext());
        }
        cursor.close();
		return matchList;
        
    }
    
    /**
     * updateMatch
     * 
     * @param match The match object to be updated in the database.
     * 
     * @return Integer The number of rows that have been affected.
     */
    public int updateMatch(Match match) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MATCH_DATE, match.get_matchDate());
        values.put(KEY_MATCH_TYPE, match.get_matchType());
        values.put(KEY_MATCH_TEAM, match.get_team_id());
        
        // Every column but id is overwritten; returns 0 when no row has this id.
        return db.update(TABLE_MATCH, values, KEY_MATCH_ID + " = ?",
                new String[] { String.valueOf(match.get_id()) });
    }
    
    /**
     * deleteMatch
     * 
     * @param match The match object to be deleted in the database.
     * 
     */
    public void deleteMatch(Match match) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_MATCH, KEY_MATCH_ID + " = ?",
                new String[] { String.valueOf(match.get_id()) });
        db.close();
    }
    
    /**
     * deleteOldMatches
     * 
     * Delete the matches where the date is lower than 'now'.
     */
    public void deleteOldMatches() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Uses <= so that each match falls either here or in the > 'now' queries, never in both.
        db.delete(TABLE_MATCH, "datetime(" + KEY_MATCH_DATE + "/ 1000 , 'unixepoch') <= datetime('now')" ,
                new String[] {});
        db.close();
    }
    
    /**
     * getMatchCount
     * 
     * @return The number of saved matches.
     */
    public int getMatchCount() {
    	String countQuery = "SELECT  * FROM " + TABLE_MATCH;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // Counts all rows, past matches included, by walking the whole result set.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    
    /**
     * getNextMatchDateByTeam
     * 
     * Get the next upcoming match for a specific team (first alarm).
     * 
     * @param team_id The team id
     * 
     * @return Long The milliseconds of the match. Null if there aren't match in the system to the
     * specific team
     */
	public Long getNextMatchDateByTeam(int team_id) {
		
		String nextmatchQuery = "SELECT " + KEY_MATCH_DATE + " FROM " + TABLE_MATCH + " WHERE datetime(" + KEY_MATCH_DATE + "/ 1000 , 'unixepoch') > datetime('now') AND " + KEY_MATCH_TEAM + " == " + team_id + " ORDER BY datetime(" + KEY_MATCH_DATE + "/ 1000 , 'unixepoch') ASC" ;
	     
		SQLiteDatabase db = this.getReadableDatabase();
	    Cursor cursor = db.rawQuery(nextmatchQuery, null);
	    
	    if (cursor.moveToFirst()) {
	    	// The first row is the earliest upcoming date because of the ascending order.
	    	Long date = cursor.getLong(0);
	    	cursor.close();
	    	return date;
	    } else {
	    	cursor.close();
	    	return null;
	    }
	}
	
	
	// TEAMS
    
    /**
     * addTeam
     * 
     * @param team The team object to be inserted in the database.
     * 
     * @return long The row if of the new team. -1 if an error occurs.
     */
    long addTeam(Team team) {
    	SQLiteDatabase db = this.getWritableDatabase();
    	ContentValues values = new ContentValues();
    	values.put(KEY_TEAM_NAME, team.get_name());
    	values.put(KEY_TEAM_MINUTES, team.get_minutes());
    	values.put(KEY_TEAM_NOTIFICATION, team.get_notification());
    	values.put(KEY_TEAM_VIBRATION, team.get_vibration());
    	values.put(KEY_TEAM_SOUND, team.get_sound());
    	values.put(KEY_TEAM_RECOVERY, team.get_recovery());
    	
    	// Returns -1 when the insert fails, for example when a null name breaks the NOT NULL rule.
    	return db.insert(TABLE_TEAM, null, values);
    }
    
    /**
     * getTeam
     * 
     * @param id The team id in the database
     * 
     * @return Team
     */
    Team getTeam(int id) {
    	
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_TEAM, new String[] { KEY_TEAM_ID, KEY_TEAM_NAME, KEY_TEAM_MINUTES, KEY_TEAM_NOTIFICATION, KEY_TEAM_VIBRATION, KEY_TEAM_SOUND, KEY_TEAM_RECOVERY }, KEY_TEAM_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        
        if (cursor.moveToFirst()) {
        	// The notification and vibration columns are nullable in the schema, but here they
        	// must hold numbers, since parseInt rejects null.
        	Team team = new Team(Integer.parseInt(cursor.getString(0)), cursor.getString(1), Integer.parseInt(cursor.getString(2)), Integer.parseInt(cursor.getString(3)), Integer.parseInt(cursor.getString(4)), cursor.getString(5), cursor.getString(6));
        	cursor.close();
        	return team;
        } else {
        	cursor.close();
        	return null;
        }
        
        
    }
    /**
     * getAllTeams
     * 
     * @return All the team saved in the database.
     */
    public List<Team> getAllTeams() {
    	List<Team> teamList = new ArrayList<Team>();
        
    	String selectQuery = "SELECT * FROM " + TABLE_TEAM;
     
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
  
        if (cursor.moveToFirst()) {
            do {
            	Team team = new Team();
                team.set_id(Integer.parseInt(cursor.getString(0)));
                team.set_name(cursor.getString(1));
                team.set_minutes(Integer.parseInt(cursor.getString(2)));
                team.set_notification(Integer.parseInt(cursor.getString(3)));
                team.set_vibration(Integer.parseInt(cursor.getString(4)));
                team.set_sound(cursor.getString(5));
                team.set_recovery(cursor.getString(6));
                teamList.add(team);
            } while (cursor.moveToNext());
        }
        cursor.close();
		return teamList;
        
    }
    
    /**
     * getFirstTeam
     * 
     * @return The first team saved in the DB. Null is there aren't teams in the DB.
     */
    Team getFirstTeam() {
    	// Lowest id first: the earliest inserted team, as AUTOINCREMENT never reuses ids.
    	String selectQuery = "SELECT * FROM " + TABLE_TEAM + " ORDER BY id ASC" ;
	     
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        if (cursor.moveToFirst()) {
        	Team team = new Team(Integer.parseInt(cursor.getString(0)), cursor.getString(1), Integer.parseInt(cursor.getString(2)), Integer.parseInt(cursor.getString(3)), Integer.parseInt(cursor.getString(4)), cursor.getString(5), cursor.getString(6));
        	cursor.close();
        	return team;
        } else {
        	cursor.close();
        	return null;
        }
    }
    
	/**
     * deleteTeam
     * 
     * @param team_id The id of the team to be deleted in the database.
     * 
     */
    public void deleteTeam(int team_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_TEAM, KEY_TEAM_ID + " = ?",
                new String[] { String.valueOf(team_id) });
        db.close();
    }
    
    /**
     * updateTeam
     * 
     * @param team The team object to be updated in the database.
     * 
     * @return Integer The number of rows that have been affected.
     */
    public int updateTeam(Team team) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TEAM_NAME, team.get_name());
        values.put(KEY_TEAM_MINUTES, team.get_minutes());
        values.put(KEY_TEAM_NOTIFICATION, team.get_notification());
        values.put(KEY_TEAM_VIBRATION, team.get_vibration());
        values.put(KEY_TEAM_SOUND, team.get_sound());
        values.put(KEY_TEAM_RECOVERY, team.get_recovery());
    	
        // Returns the number of rows changed; it is 0 when no team has this id.
        return db.update(TABLE_TEAM, values, KEY_TEAM_ID + " = ?",
                new String[] { String.valueOf(team.get_id()) });
    }
}
