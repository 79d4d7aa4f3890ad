package com.pelsavia.common.value;

import java.util.Date;

/**
 * The finish date of a period or activity. Start and finish dates are kept apart as types so
 * that a value is always handed to the right field. Both are SQL dates (keeping the time of day), so they bind
 * directly as statement parameters; toBeginDate() converts one into the other at the same instant.
 */
public class EndDate extends java.sql.Date
{
    /**
     * Same instant as the source date; the time of day is not cut off, despite the SQL date type.
     */
    private static final long serialVersionUID = 1L;

    public EndDate(long time)
    {
        super(time);
    }

    /**
     * A null date throws here; use createEndDate when the date may be missing.
     */
    public EndDate(Date date)
    {
        super(date.getTime());
    }

    /**
     * @return a EndDate at the instant of the given date, or null for a null date
     */
    public static EndDate createEndDate(Date date)
    {
        return date == null ? null : new EndDate(date.getTime());
    }

    /**
     * Keeps the exact instant: a finish at 17:00 becomes a start at 17:00, not at the start of
     * that day.
     */
    public BeginDate toBeginDate()
    {
        return new BeginDate(getTime());
    }
}
