package com.pelsavia.common.bo;

/**
 * The working hours of a day, week, month and year, used to turn units of time into hours.
 */
public interface HoursPerPeriod
{
    /**
     * Turns days into hours: with 8, two days are 16 hours.
     */
    double getHoursPerDay();

    double getHoursPerWeek();

    double getHoursPerMonth();

    double getHoursPerYear();
}
