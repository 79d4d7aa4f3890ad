package com.pelsavia.common.bo;

import com.pelsavia.PhoenixException;

import java.util.Date;

/**
 * Base of the formatters that turn field values into display text and back (see BOFormatter).
 */
public interface CommonFormatter
{
    /**
     * Converts a java.util.Date object into a String.
     *
     * @param date the date to convert
     * @param flag formatting flag
     * @exception PhoenixException if conversion fails
     */
    String dateToString(Date date, boolean flag)
        throws PhoenixException;
}
