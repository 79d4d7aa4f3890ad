package com.pelsavia.common.bo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes dates as text for SQL statements: plain "yyyy-MM-dd HH:mm:ss" text, or a date literal of
 * the database (Oracle TO_DATE, SQL Server CONVERT, else the JDBC timestamp escape).
 */
public final class DBDateFormatter
{
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DBDateFormatter()
    {
    }

    /**
     * @return the date as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDBDateString(Date date)
    {
        // A new SimpleDateFormat per call because instances are not thread-safe; output is in the
        // JVM default time zone.
        return new SimpleDateFormat(PATTERN).format(date);
    }

    /**
     * @return an Oracle date literal, for example TO_DATE('2000-01-31 08:00:00','yyyy-mm-dd hh24:mi:ss')
     */
    public static String getDBLiteralDateString(Date date)
    {
        return getDBLiteralDateString(date, DBType.Oracle);
    }

    /**
     * @return a date literal of the database
     */
    public static String getDBLiteralDateString(Date date, DBType dbType)
    {
        String text = getDBDateString(date);
        switch (dbType)
        {
            case Oracle:
                // The mask must stay equal to PATTERN, or Oracle misreads the text.
                return "TO_DATE('" + text + "','yyyy-mm-dd hh24:mi:ss')";
            case SqlServer:
                // Style 120 is yyyy-mm-dd hh:mi:ss in 24-hour time, the same layout as PATTERN.
                return "CONVERT(datetime, '" + text + "', 120)";
            default:
                return "{ts '" + text + "'}";
        }
    }
}
