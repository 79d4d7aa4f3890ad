package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;

import java.util.Date;

/**
 * Date helpers of the business object layer.
 */
public final class PrmDateUtil
{
    private PrmDateUtil()
    {
    }

    /**
     * Compares two dates, a null date coming before every date.
     *
     * @return a negative number, zero or a positive number as date1 is before, equal to or after date2
     */
    public static int compareTwoDates(Date date1, Date date2) throws PhoenixException
    {
        if (date1 == null || date2 == null)
        {
            // Null against a date gives -1, a date against null gives 1, and two nulls give 0.
            return (date1 == null ? 0 : 1) - (date2 == null ? 0 : 1);
        }
        // Long.compare rather than subtraction, whose result could overflow an int.
        return Long.compare(date1.getTime(), date2.getTime());
    }
}
