package com.pelsavia.common.value;

import java.util.Date;

/**
 * The start date of a period or activity. Start and finish dates are kept apart as types so
 * that a value is always handed to the right field. Both are SQL dates (keeping the time of day), so they bind
 * directly as statement parameters; toEndDate() converts one into the other at the same instant.
 */
public class BeginDate extends java.sql.Date
{
    /**
     * Same instant as the source date; the time of day is not cut off, despite the SQL date type.
     */
    private static final long serialVersionUID = 1L;

    public BeginDate(long time)
    {
        super(time);
    }

    /**
     * A null date throws here; use createBeginDate when the date may be missing.
     */
    public BeginDate(Date date)
    {
        super(date.getTime());
    }

    /**
     * @return a BeginDate at the instant of the given date, or null for a null date
     */
    public static BeginDate createBeginDate(Date date)
    {
        return date == null ? null : new BeginDate(date.getTime());
    }

    /**
     * Keeps the exact instant: a start at 08:00 becomes a finish at 08:00, not at the end of that
     * day.
     */
    public EndDate toEndDate()
    {
        return new EndDate(getTime());
    }
}
