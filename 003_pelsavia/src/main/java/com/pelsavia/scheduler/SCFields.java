/*
 * Static helpers that move values between JDBC and nullable Java types. The readers call the
 * primitive getter and then check wasNull, because getInt and getDouble return zero for SQL NULL,
 * and a null wrapper must be told apart from a real zero. The writers send Java null as setNull
 * with a matching SQL type and otherwise bind the value. Dates cross as Timestamp, converted
 * through epoch milliseconds in both directions.
 */
package com.pelsavia.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Scheduler Database Field helper class.
 * 
 * In order to process database fields while scheduling without having to cache
 * Phoenix Database field objects, the database values are read into native
 * types, and are only converted to Phoenix Database fields when committing
 * changes back to the database.
 * 
 */
public class SCFields
{
    /**
     * Reads an integer column, returning null when the column is SQL NULL.
     */
    public static Integer getRSInteger(ResultSet rs, int fieldID) throws SQLException
    {
        // wasNull reports on the last column read, so it must be checked right after this call,
        // before any other column is read.
        int i = rs.getInt(fieldID);

        if (rs.wasNull())
        {
            return (null);
        }
        else
        {
            return (i);
        }
    }

    /**
     * Same as the index form, but looks the column up by its label.
     */
    public static Integer getRSInteger(ResultSet rs, String fieldName) throws SQLException
    {
        int i = rs.getInt(fieldName);

        if (rs.wasNull())
        {
            return (null);
        }
        else
        {
            return (i);
        }
    }

    public static Double getRSDouble(ResultSet rs, int fieldID) throws SQLException
    {
        // getDouble yields 0.0 for NULL, so wasNull decides whether the result is null or a real
        // 0.0.
        double d = rs.getDouble(fieldID);

        if (rs.wasNull())
        {
            return (null);
        }
        else
        {
            return (d);
        }
    }

    public static Double getRSDouble(ResultSet rs, String fieldName) throws SQLException
    {
        double d = rs.getDouble(fieldName);

        if (rs.wasNull())
        {
            return (null);
        }
        else
        {
            return (d);
        }
    }

    public static Date getRSDate(ResultSet rs, int fieldID) throws SQLException
    {
        // Only the millisecond value is carried over, so any sub-millisecond nanos held by the
        // Timestamp are dropped.
        Timestamp ts = rs.getTimestamp(fieldID);

        if (rs.wasNull())
        {
            return (null);
        }
        else
        {
            return (new Date(ts.getTime()));
        }
    }

    public static Date getRSDate(ResultSet rs, String fieldName) throws SQLException
    {
        Timestamp ts = rs.getTimestamp(fieldName);

        if (rs.wasNull())
        {
            return (null);
        }
        else
        {
            return (new Date(ts.getTime()));
        }
    }

    /**
     * Null is bound as an SQL NULL of type INTEGER rather than as 0.
     */
    public static void setRSInteger(PreparedStatement ps, int fieldID, Integer value)
            throws SQLException
    {
        if (value == null)
        {
            ps.setNull(fieldID, Types.INTEGER);
        }
        else
        {
            ps.setInt(fieldID, value.intValue());
        }
    }

    public static void setRSDouble(PreparedStatement ps, int fieldID, Double value)
            throws SQLException
    {
        if (value == null)
        {
            ps.setNull(fieldID, Types.DOUBLE);
        }
        else
        {
            ps.setDouble(fieldID, value.doubleValue());
        }
    }

    /**
     * The date's epoch milliseconds become a Timestamp, and null becomes a TIMESTAMP NULL.
     */
    public static void setRSDate(PreparedStatement ps, int fieldID, Date value) throws SQLException
    {
        if (value == null)
        {
            ps.setNull(fieldID, Types.TIMESTAMP);
        }
        else
        {
            ps.setTimestamp(fieldID, new Timestamp(value.getTime()));
        }
    }

    /**
     * Null becomes a VARCHAR NULL, and any other string is bound unchanged.
     */
    public static void setRSString(PreparedStatement ps, int fieldID, String value)
            throws SQLException
    {
        if (value == null)
        {
            ps.setNull(fieldID, Types.VARCHAR);
        }
        else
        {
            ps.setString(fieldID, value);
        }
    }
}
