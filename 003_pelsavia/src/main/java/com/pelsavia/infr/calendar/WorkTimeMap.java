package com.pelsavia.infr.calendar;

import java.io.Serializable;

/**
 * WorkTimeMap interface represents a map of on/off times with a resolution
 * of minutes.
 */
public interface WorkTimeMap extends Serializable, Cloneable
    {
    /**
     * Width of one slot in minutes. Implementations divide a minute of the day by it, so a day has
     * 24 * 60 / 30 = 48 slots, numbered 0 to 47. Minutes count from midnight, 0 to
     * MAX_MINUTE_INDEX = 1439, and everything in one map lies within one day. Changing RESOLUTION
     * changes every stored slot index and every minute a map reports. Interface fields are
     * implicitly public static final.
     */
    final int RESOLUTION = 30;

    /**
     * Last allowable minute of day.
     */
    final int MAX_MINUTE_INDEX = ((24*60) - 1);


    /**
     * Sets a range of minutes to 'on', 'ON' minutes specified in the
     * the range must exist inside of one day.
     * @param startMinutes       the starting minute
     * @param endMinutes         the ending minute
     */
    void setMinutes(int startMinutes, int endMinutes);

    /**
     * Pass in a string representation of the bits mapping to minutes and it will
     * be translated into an on/off map.
     * @param bitsString a string of bits
     * @return the total count of the "on" bits specified in the string.
     */
    int setBits(String bitsString);


    /**
     * Returns whether time is on or not.
     * @param  minuteTime timestamp
     * @return whether time is on or not.
     */
    boolean isMinuteOn(int minuteTime);


    /**
     * Should return the next minute following the specified time that is on.
     * If the 'next minute' is not in the same 24 hour period as the given timestamp,
     * return -1.
     * @param  timestamp the minute to start forward from.
     * @return the 'next minute' or -1 if the 'next minute' is beyond the
     *         current 24-hour period (as specified by the value of timestamp).
     */
    int nextMinuteOn(int timestamp);


    /**
     * Should return the next minute following the specified time that is off.
     * If the 'next minute' is not in the same 24 hour period as the given timestamp,
     * return -1.
     * @param  timestamp   the 'minute' to start forward from.
     * @return the minute off since 12:00am or -1 if the 'next minute' occurs
     *         beyond the current 24-hour period (as specified by the value of
     *         timestamp).
     */
    int nextMinuteOff(int timestamp);


    /**
     * Return the first time prior to the given time when minute is on.
     * If the 'previous minute' is not in the same 24 hour period as the given timestamp,
     * return -1.
     * @param startMinutes  the minute to start at.
     * @return              the last minute on from startmin
     */
    int lastMinuteOn(int startMinutes);


    /**
     * Return the first time prior to the given time when minute is off.
     * If the 'last minute' is not in the same 24 hour period as the given timestamp,
     * return -1.
     * @param startMinutes  the 'minute' to start at.
     * @return              the minute of the previous off.
     */
    int lastMinuteOff(int startMinutes);


    /**
     * Get the total amount of work time from ON minutes in this map.
     * @return the total work time for this map
     */
    int getWorkTime();


    /**
     * Returns a long timemap.
     * @return the long timemap.
     */
    long getTimeMap();


    /**
     * Returns a String representation of the bitmap.
     * @return a String representation of the bitmap.
     */
    String toBitString();

    /**
     * Returns another WorkTimeMap.
     * @return a copy of this object.
     */
    WorkTimeMap clone();

    }
