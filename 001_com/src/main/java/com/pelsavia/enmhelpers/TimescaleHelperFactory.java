package com.pelsavia.enmhelpers;

import com.pelsavia.enm.Timescale;

import java.util.Calendar;

/**
 * Factory class for creating TimescaleHelper objects.
 * 
 */
public class TimescaleHelperFactory
{
	/**
	 * Single shared factory. Its week start day applies to every helper it creates later.
	 */
	private final static TimescaleHelperFactory instance = new TimescaleHelperFactory();
	private int weekStartDay;
	private TimescaleHelper helper;
	
	private TimescaleHelperFactory()
	{
		weekStartDay = Calendar.SUNDAY;
	}
	
	public static TimescaleHelperFactory getInstance()
	{
		return instance;
	}
	
	/**
	 * Create a new TimescaleHelper.
	 * 
	 * @param timescale
	 */
	public TimescaleHelper createTimescaleHelper(Timescale timescale) 
	{
		// Each helper copies the current week start day, so a later setWeekStartDay does not
		// change helpers that already exist.
		return new TimescaleHelper(timescale, weekStartDay);
	}

	/**
	 * Set the starting day of the week to be used in TimescaleHelper
	 */
	public void setWeekStartDay(int weekStartDay) 
	{
		this.weekStartDay = weekStartDay;
	}
}
