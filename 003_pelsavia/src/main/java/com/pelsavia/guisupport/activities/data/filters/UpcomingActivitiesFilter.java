/*
 * Holds the two settings shared by upcoming-activity filters, a day count and a base date, which
 * subclasses read through the getters in createFilter. Both values can still be changed through
 * the setters after construction.
 */
package com.pelsavia.guisupport.activities.data.filters;

import java.util.Date;

public abstract class UpcomingActivitiesFilter implements ActivityFilter {

    private int m_numberOfDays;
    private Date m_baseDate;

    public UpcomingActivitiesFilter(final int numberOfDays) {
        m_numberOfDays = numberOfDays;
        // The base date is the time this filter is constructed.
        m_baseDate = new Date();
    }

    public UpcomingActivitiesFilter(final int numberOfDays,
            final Date baseDate) {
        m_numberOfDays = numberOfDays;
        m_baseDate = baseDate;
    }


    public int getNumberOfDays() {
        return m_numberOfDays;
    }

    public void setNumberOfDays(final int numberOfDays) {
        m_numberOfDays = numberOfDays;
    }

    public Date getBaseDate() {
        return m_baseDate;
    }

    public void setBaseDate(final Date baseDate) {
        this.m_baseDate = baseDate;
    }

}
