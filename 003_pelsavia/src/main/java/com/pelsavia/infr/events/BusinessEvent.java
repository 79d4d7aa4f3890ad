package com.pelsavia.infr.events;

/**
 * An event representation of a business object. Events are raised on the creation of, 
 * updates to, and deletions of business objects.
 * 
 */
public interface BusinessEvent {
	/**
	 * Returns type of action enumeration which triggered this event
	     * @see EventOpcode 
	     * @return event type
	 */
	public EventOpcode getType();
	
	
	/**
	 * Returns BO table name for the object which triggered this event.
	 * @return table name
	 */
	public String getTable();
	/**
	 * Returns primary key from database 
	 * @return value of primary key
	 */
	public Long getPrimaryKey();
}
