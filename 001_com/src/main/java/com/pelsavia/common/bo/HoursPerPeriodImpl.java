package com.pelsavia.common.bo;

import java.io.Serializable;

/**
 * Working hours per period, as set on a calendar or in the global preferences.
 */
public class HoursPerPeriodImpl implements HoursPerPeriod, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Each value is stored as given and none is derived from another, so 8 hours per day does not
     * imply 40 per week.
     */
    private final double m_hoursPerDay;
    private final double m_hoursPerWeek;
    private final double m_hoursPerMonth;
    private final double m_hoursPerYear;

    public HoursPerPeriodImpl(double hoursPerDay, double hoursPerWeek, double hoursPerMonth, double hoursPerYear)
    {
        m_hoursPerDay = hoursPerDay;
        m_hoursPerWeek = hoursPerWeek;
        m_hoursPerMonth = hoursPerMonth;
        m_hoursPerYear = hoursPerYear;
    }

    public double getHoursPerDay()
    {
        return m_hoursPerDay;
    }

    public double getHoursPerWeek()
    {
        return m_hoursPerWeek;
    }

    public double getHoursPerMonth()
    {
        return m_hoursPerMonth;
    }

    public double getHoursPerYear()
    {
        return m_hoursPerYear;
    }
}
