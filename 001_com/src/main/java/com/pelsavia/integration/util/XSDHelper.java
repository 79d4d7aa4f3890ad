package com.pelsavia.integration.util;

import com.pelsavia.integration.client.bo.InvalidValueException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * Conversion utilities for xsd:dateTime values.
 */
public final class XSDHelper
{
    private XSDHelper()
    {
    }

    /**
     * Convert a string to a Date instance.
     *
     * @param sDateTime
     *            The string representing a Date value that has to be converted
     *            to a Date instance.
     *
     * @return the Date object representing the string value.
     *
     * @throws InvalidValueException
     *             An invalid date value or date format was provided. Valid date
     *             format for an integration API Date class instance is in the
     *             xsd:dateTime format of YYYY-MM-DD[THH:MM[:SS]].
     */
    public static Date getDateFromString(final String sDateTime)
        throws InvalidValueException
    {
        // Both null and empty input yield null rather than an exception.
        if (sDateTime == null || sDateTime.length() == 0)
        {
            return null;
        }

        String sDate, sTime;

        final int iT = sDateTime.indexOf('T');

        // Split the string into its date and time parts; each part is
        // tokenized below using hyphen and colon delimiters.
        sDate = "";
        sTime = "";

        // A trailing 'T' with nothing after it, such as "2000-01-02T", is treated as having no
        // time part.
        if (iT != -1)
        {
            sDate = sDateTime.substring(0, iT);

            if (iT < sDateTime.length() - 1)
            {
                sTime = sDateTime.substring(iT + 1);
            }
        }
        else
        {
            sDate = sDateTime;
        }

        // Input that starts with 'T' has an empty date part and is rejected here.
        if (sDate.length() == 0)
        {
            throw new InvalidValueException("Invalid date format: "
                + sDateTime + ".  Valid format is YYYY-MM-DD[THH:MM[:SS]]");
        }

        int iHour = -1;
        int iMinute = -1;
        int iSecond = -1;

        if (sTime.length() > 0)
        {
            final StringTokenizer st;
            int iTokenCount;

            st = new StringTokenizer(sTime.trim(), ":");
            iTokenCount = st.countTokens();
            // StringTokenizer merges adjacent delimiters, so "10::30" counts as two tokens and is
            // accepted as 10:30.
            if (iTokenCount != 2 && iTokenCount != 3)
            {
                throw new InvalidValueException("Invalid time in date field (" //$NON-NLS-1$
                    + sDateTime
                    + "): "
                    + sTime
                    + ".  Valid date format is YYYY-MM-DD[THH:MM[:SS]]"); //$NON-NLS-1$
            }

            try
            {
                String s;

                s = st.nextToken();
                iHour = Integer.parseInt(s);
                // Hour 24 is rejected, even though the XSD form allows "24:00:00".
                if (iHour < 0 || iHour > 23)
                {
                    throw new InvalidValueException("Invalid hour in date field (" //$NON-NLS-1$
                        + sDateTime
                        + "): "
                        + iHour
                        + ".  Valid range is 0 to 23."); //$NON-NLS-1$
                }

                s = st.nextToken();
                iMinute = Integer.parseInt(s);
                if (iMinute < 0 || iMinute > 59)
                {
                    throw new InvalidValueException(
                        "Invalid minute in date field (" //$NON-NLS-1$
                            + sDateTime
                            + "): "
                            + iMinute
                            + ".  Valid range is 0 to 59."); //$NON-NLS-1$
                }

                if (st.hasMoreTokens())
                {
                    s = st.nextToken();
                    iSecond = Integer.parseInt(s);
                    if (iSecond < 0 || iSecond > 59)
                    {
                        throw new InvalidValueException(
                            "Invalid second in date field (" //$NON-NLS-1$
                                + sDateTime
                                + "): "
                                + iSecond
                                + ".  Valid range is 0 to 59."); //$NON-NLS-1$
                    }
                }
            }
            catch (NumberFormatException e)
            {
                throw new InvalidValueException(
                    "Invalid time format in date field (" //$NON-NLS-1$
                        + sDateTime
                        + "): "
                        + sTime
                        + ".  Valid date format is YYYY-MM-DD[THH:MM[:SS]]", e); //$NON-NLS-1$
            }
        }

        int iYear = -1;
        int iMonth = -1;
        int iDay = -1;

        if (sDate.length() > 0)
        {
            final StringTokenizer st;

            st = new StringTokenizer(sDate.trim(), "-"); //$NON-NLS-1$
            if (st.countTokens() != 3)
            {
                throw new InvalidValueException("Invalid date format (" //$NON-NLS-1$
                    + sDateTime + "): " + sDate
                    + ".  Valid format is YYYY-MM-DD[THH:MM[:SS]]"); //$NON-NLS-1$
            }

            try
            {
                String s;

                s = st.nextToken();
                iYear = Integer.parseInt(s);

                s = st.nextToken();
                // The month is stored zero-based for Calendar. The error message therefore shows
                // the adjusted value, so an input month of 13 is reported as 12.
                iMonth = Integer.parseInt(s) - 1;
                if (iMonth < 0 || iMonth > 11)
                {
                    throw new InvalidValueException(
                        "Invalid month in date field (" //$NON-NLS-1$
                            + sDateTime
                            + "): "
                            + iMonth
                            + ".  Valid range is 1 to 12."); //$NON-NLS-1$
                }

                s = st.nextToken();
                iDay = Integer.parseInt(s);
                // The day is checked only against 1 to 31, not against the length of the month.
                // The rollover is noted below.
                if (iDay < 1 || iDay > 31)
                {
                    throw new InvalidValueException(
                        "Invalid day in date field (" //$NON-NLS-1$
                            + sDateTime
                            + "): "
                            + iDay
                            + ".  Valid range is 1 to 31."); //$NON-NLS-1$
                }
            }
            catch (NumberFormatException e)
            {
                throw new InvalidValueException("Invalid date format (" //$NON-NLS-1$
                    + sDateTime
                    + "): " //$NON-NLS-1$
                    + sDate
                    + ".  Valid format is YYYY-MM-DD[THH:MM[:SS]]", e); //$NON-NLS-1$
            }
        }

        final Calendar calendar;

        // The calendar uses the JVM default time zone, so the same string maps to different
        // instants on different hosts.
        calendar = new GregorianCalendar();

        // With no time part, both hour and minute are still -1 and become midnight. The tokenizer
        // rule guarantees the two are always set together.
        if (iHour == -1 && iMinute == -1)
        {
            iHour = 0;
            iMinute = 0;
        }

        // Seconds are optional; an unset value would roll the time back.
        if (iSecond == -1)
        {
            iSecond = 0;
        }

        // Set the calendar fields.  Note that if iDay is out-of-range, it will
        // simply roll to the next month.  Thus, 2000-02-30 becomes 2000-3-1.
        calendar.set(iYear, iMonth, iDay, iHour, iMinute, iSecond);

        // Clear out the milliseconds.
        calendar.set(Calendar.MILLISECOND, 0);

        // The result is a java.sql.Date that still carries the time of day.
        return new Date(calendar.getTime().getTime());
    }

    /**
     * Convert a Date instance to an string.
     *
     * @see Date
     *
     * @param date
     *            The Date value that has to be converted to a String.
     *
     * @return the String value representing a Date value.
     */
    public static String getStringFromDate(final java.util.Date date)
    {
        if (date == null)
        {
            return null;
        }

        // The fields are read in the JVM default time zone, and no offset is written. This matches
        // getDateFromString, so a round trip on the same host gives the same value.
        final Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        final StringBuffer sb = new StringBuffer();
        // The year is not zero-padded, so year 999 prints as "999".
        sb.append(calendar.get(Calendar.YEAR));
        sb.append('-');

        int i = calendar.get(Calendar.MONTH) + 1; // JAN is 1, as it should be
        if (i < 10)
        {
            sb.append('0');
        }
        sb.append(i);
        sb.append('-');

        i = calendar.get(Calendar.DAY_OF_MONTH);
        if (i < 10)
        {
            sb.append('0');
        }
        sb.append(i);
        sb.append('T');

        i = calendar.get(Calendar.HOUR_OF_DAY);
        if (i < 10)
        {
            sb.append('0');
        }
        sb.append(i);
        sb.append(':');

        i = calendar.get(Calendar.MINUTE);
        if (i < 10)
        {
            sb.append('0');
        }
        sb.append(i);
        sb.append(':');

        i = calendar.get(Calendar.SECOND);
        if (i < 10)
        {
            sb.append('0');
        }
        sb.append(i);

        return sb.toString();
    }

    /**
     * Convert a string to a Date instance.
     *
     * @param dateTimeZone
     *            The string representing a Date value that has to be converted
     *            to a Date instance.
     *
     * @return the Date object representing the string value.
     *
     * @throws InvalidValueException
     *             An invalid date value or date format was provided. Valid date
     *             format for an integration API Date class instance is in the
     *             xsd:dateTime format of YYYY-MM-DD[THH:MM[:SS]].
     */
    public static java.util.Date getDateFromStringWithTZOffset(
        final String dateTimeZone)
        throws InvalidValueException, java.text.ParseException
    {
        java.util.Date date = null;
        // Strings of 19 characters or fewer, which is the "YYYY-MM-DDTHH:MM:SS" length, are taken
        // as having no offset. They are read in local time, and a null input throws
        // NullPointerException here.
        if (dateTimeZone.length() <= 19)
        {
            return getDateFromString(dateTimeZone);
        }

        // This checks only the first 18 characters, which cuts off the last digit of the seconds.
        // For example, "2000-01-02T03:04:05+0100" is checked as "2000-01-02T03:04:0". The result
        // is discarded, so the only effect is the exception for a bad date or time.
        getDateFromString(dateTimeZone.substring(0, 18));

        final SimpleDateFormat sdf = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ");
        try
        {
            // The Z pattern accepts an RFC 822 offset such as "+0100". Parsing lets
            // SimpleDateFormat's default lenient handling roll over out-of-range fields.
            date = sdf.parse(dateTimeZone);
        }
        catch (ParseException e)
        {
            // The original ParseException is not attached as the cause.
            throw new InvalidValueException(
                "Invalid timezone offset in date field (" + dateTimeZone
                    + ") "); //$NON-NLS-1$
        }

        return date;
    }
}
