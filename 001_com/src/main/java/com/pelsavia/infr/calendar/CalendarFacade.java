/*
 * Contract for a work calendar: standard work time and slot maps per weekday, per-date lookups and
 * overrides passed as a Calendar, and date arithmetic that walks work time forwards or backwards.
 * In the abstract implementation, dayOfWeek runs from 0 to 6, and a date with no delta falls back
 * to its weekday's standard values.
 */
package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;

import java.io.Serializable;
import java.util.Calendar;

public interface CalendarFacade extends Serializable
{

    public abstract int getDayWorkTime(Calendar cal) throws PhoenixException;

    public abstract int getWeekWorkTime(Calendar cal) throws PhoenixException;

    public abstract WorkTimeMap getDayWorkMap(Calendar cal)
	    throws PhoenixException;

    public abstract int getDailyWorkTime(int dayOfWeek) throws PhoenixException;

    public abstract WorkTimeMap getDailyWorkMap(int dayOfWeek)
	    throws PhoenixException;

    public abstract int getWeeklyWorkTime() throws PhoenixException;

    public abstract boolean hasAnyWeeklyWorkTime() throws PhoenixException;

    public abstract boolean getContinuousFlag() throws PhoenixException;

    public abstract void setDailyWorkTime(int dayOfWeek, int workTime)
	    throws PhoenixException;

    /**
     * The start day counts and the day of endCal is excluded.
     */
    public abstract long getDayWorkTime(Calendar startCal, Calendar endCal)
	    throws PhoenixException;

    /**
     * Moves cal to the day the given work time is used up and returns how much of it remains for
     * that day.
     */
    public abstract long calculateFinishDay(Calendar cal, long workTime)
	    throws PhoenixException;

    public abstract long calculateStartDay(Calendar cal, long workTime)
	    throws PhoenixException;

    public abstract void setDayWorkMap(Calendar cal, WorkTimeMap map)
	    throws PhoenixException;

    public abstract void setDailyWorkMap(int dayOfWeek, WorkTimeMap map)
	    throws PhoenixException;

    public abstract boolean dayHasException(Calendar cal)
	    throws PhoenixException;

    public abstract boolean dayHasBaseException(Calendar cal)
	    throws PhoenixException;

}
