package com.valvidor.top11utilitiesfree;

/**
 * The Class Team. The POJO class for the team data
 */
public class Team {
	
	/** The _id. */
	int _id;
	
	/** The _name. */
	String _name;
	
	/** The _minutes. */
	int _minutes;
	
	/** The _notification. */
	int _notification;
	
	/** The _vibration. */
	int _vibration;
	
	/** The _sound. */
	String _sound;
	
	/** The _recovery. */
	String _recovery;
	
	
	/**
	 * Instantiates a new team.
	 */
	public Team(){
		
	}
	
	/**
	 * All properties constructor.
	 *
	 * @param id the id
	 * @param name the name
	 * @param minutes the minutes
	 * @param notification the notification
	 * @param vibration the vibration
	 * @param sound the sound
	 * @param recovery the recovery
	 */
	public Team(int id, String name, int minutes, int notification, int vibration, String sound, String recovery){
		// _minutes is the lead time of the match alarm. _notification and _vibration are 1 for on
		// and 0 for off. _sound is a ringtone URI string and _recovery a clock time "HH:mm".
		this._id = id;
		this._name = name;
		this._minutes = minutes;
		this._notification = notification;
		this._vibration = vibration;
		this._sound = sound;
		this._recovery = recovery;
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
	 * Gets the _name.
	 *
	 * @return the _name
	 */
	public String get_name() {
		return _name;
	}
	
	/**
	 * Sets the _name.
	 *
	 * @param name the new _name
	 */
	public void set_name(String name) {
		this._name = name;
	}
	
	/**
	 * Gets the _minutes.
	 *
	 * @return the _minutes
	 */
	public int get_minutes() {
		return _minutes;
	}
	
	/**
	 * Sets the _minutes.
	 *
	 * @param minutes the new _minutes
	 */
	public void set_minutes(int minutes) {
		this._minutes = minutes;
	}
	
	/**
	 * Gets the _notification.
	 *
	 * @return the _notification
	 */
	public int get_notification() {
		return _notification;
	}
	
	/**
	 * Sets the _notification.
	 *
	 * @param notification the new _notification
	 */
	public void set_notification(int notification) {
		this._notification = notification;
	}
	
	/**
	 * Gets the _vibration.
	 *
	 * @return the _vibration
	 */
	public int get_vibration() {
		return _vibration;
	}
	
	/**
	 * Sets the _vibration.
	 *
	 * @param vibration the new _vibration
	 */
	public void set_vibration(int vibration) {
		this._vibration = vibration;
	}
	
	/**
	 * Gets the _sound.
	 *
	 * @return the _sound
	 */
	public String get_sound() {
		return _sound;
	}
	
	/**
	 * Sets the _sound.
	 *
	 * @param sound the new _sound
	 */
	public void set_sound(String sound) {
		this._sound = sound;
	}
	
	/**
	 * Gets the _recovery.
	 *
	 * @return the _recovery
	 */
	public String get_recovery() {
		return _recovery;
	}
	
	/**
	 * Sets the _recovery.
	 *
	 * @param recovery the new _recovery
	 */
	public void set_recovery(String recovery) {
		this._recovery = recovery;
	}
}
