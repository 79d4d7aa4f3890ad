/*
 * A UserFormatter whose four hours-per-period getters each check the same two conditions. The
 * calendar's value is used only when useCalendarHoursPerPeriod holds and that value is above zero;
 * otherwise the superclass value from the global preferences is used.
 */
package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.bo.HoursPerPeriod;

/**
 * A UserFormatter that uses the hours-per-period values from
 * the associated calendar, preferring them over the global
 * preferences values when the global preference to use
 * calendar time periods is set and the calendar value is positive.
 */
public class CalendarAwareFormatter extends UserFormatter
{
	private static final long serialVersionUID = 4067155109209086541L;
	
	private HoursPerPeriod m_hrsPerPeriod;
	
	public CalendarAwareFormatter(GlobalPreferences globalPreferences, User user, PrmCurrency currency,
		HoursPerPeriod hrsPerPeriod)
	{
		super(globalPreferences, user, currency);
		
		// May be null, in which case every getter falls back to the superclass.
		m_hrsPerPeriod = hrsPerPeriod;
	}
	
	@Override
	public double hoursPerDay() throws PhoenixException
	{
		// For example, with the flag set, a calendar day of 7.5 returns 7.5, but a calendar day of
		// 0 returns super.hoursPerDay().
		if ( useCalendarHoursPerPeriod() && m_hrsPerPeriod.getHoursPerDay() > 0.0)
		{
			return m_hrsPerPeriod.getHoursPerDay();
		}
		else
		{
			return super.hoursPerDay();
		}
	}

	@Override
	public double hoursPerWeek() throws PhoenixException
	{
		if ( useCalendarHoursPerPeriod() && m_hrsPerPeriod.getHoursPerWeek() > 0.0)
		{
			return m_hrsPerPeriod.getHoursPerWeek();
		}
		else
		{
			return super.hoursPerWeek();
		}

	}

	@Override
	public double hoursPerMonth() throws PhoenixException
	{
		if ( useCalendarHoursPerPeriod() && m_hrsPerPeriod.getHoursPerMonth() > 0.0)
		{
			return m_hrsPerPeriod.getHoursPerMonth();
		}
		else
		{
			return super.hoursPerMonth();
		}

	}

	@Override
	public double hoursPerYear() throws PhoenixException
	{
		if ( useCalendarHoursPerPeriod() && m_hrsPerPeriod.getHoursPerYear() > 0.0)
		{
			return m_hrsPerPeriod.getHoursPerYear();
		}
		else
		{
			return super.hoursPerYear();
		}

	}

	private boolean useCalendarHoursPerPeriod()
	{
		// The null check comes first, so the preference flag is not read when there is no
		// calendar.
		return m_hrsPerPeriod != null && 
			m_globalPref.getRawBoolean(GlobalPreferencesDef.FLD_UseCalendarTimePeriodsFlag);
	}
	
	/**
	 * Later getter calls use the new value, and passing null turns the calendar override off.
	 */
	public void setHoursPerPeriod(HoursPerPeriod hrsPerPeriod)
	{
		m_hrsPerPeriod = hrsPerPeriod;
	}
}
