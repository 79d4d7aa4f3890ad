package com.pelsavia.infr.calendar;

import java.io.Serializable;

/**
 * This interface provides access to a work time map for a calendar, which stores the
 * minutes of a day that are on and off. Work time is set in multiples of
 * <code>RESOLUTION</code>, which is 30 minutes.
 */
public interface WorkTimeMap extends Serializable, Cloneable {
	
	/**
	 * The resolution of work time maps. All work time is represented as a series of minute
	 * ranges which start on half hour intervals.
	 */
	public static final int RESOLUTION = 30;
	
	/**
	 * The maximum index of any minute stored in this map.
	 */
	public static final int MAX_MINUTE_INDEX = 1439;
	
	/**
	 * Sets the given range of minutes on in this map, in addition to any ranges
	 * already set.
	 * 
	 * @param minuteStart the starting minute
	 * @param minuteEnd the ending minute
	 * 
	 * @see #RESOLUTION
	 */
	public void setMinutes(int minuteStart, int minuteEnd);
	
	/**
	 * Determines if the given minute is on in this map.
	 * 
	 * @param minute the minute to check
	 * 
	 * @return <code>true</code> if the given minute is on in this map
	 */
	public boolean isMinuteOn(int minute);
	
	/**
	 * Gets the next minute that is on in this map. If the given minute is on in this 
	 * map, minute <code>minute</code> is returned.
	 * 
	 * @param minute the minute to start looking from
	 * 
	 * @return the next minute that is on in this map or <code>-1</code> if no
	 * minutes on follow the given minute
	 */
	public int nextMinuteOn(int minute);
	
	/**
	 * Gets the next minute that is off in this map. If the given minute is off in this 
	 * map, minute <code>minute</code> is returned.
	 * 
	 * @param minute the minute to start looking from
	 * 
	 * @return the next minute that is off in this map or <code>-1</code> if no
	 * minutes off follow the given minute
	 */
	public int nextMinuteOff(int minute);
	
	/**
	 * Get the previous minute that is on in this map. If the given minute is on in this 
	 * map, minute <code>minute</code> is returned.
	 * 
	 * @param minute the minute to start looking from
	 * 
	 * @return the previous minute that is on in this map or <code>-1</code> if no
	 * minutes on precede the given minute
	 */
	public int lastMinuteOn(int minute);
	
	/**
	 * Get the previous minute that is off in this map. If the given minute is off in this 
	 * map, minute <code>minute</code> is returned.
	 * 
	 * @param minute the minute to start looking from
	 * 
	 * @return the previous minute that is off in this map or <code>-1</code> if no
	 * minutes off precede the given minute
	 */
	public int lastMinuteOff(int minute);

	/**
	 * Computes and returns total minutes on in this time map.
	 * 
	 * @return the total number of minutes on (work time) in this map
	 */
	public int getWorkTime();

	/**
	 * Gets the minutes this time map is set to.
	 * 
	 * @return a 64-bit <code>long</code> representing the minutes this time map is set to
	 */
	public long getTimeMap();
	
	/**
	 * Clones this work time map.
	 */
	public WorkTimeMap clone();
}
