package com.pelsavia.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * Static helpers that map SQL NULL to Java null in both directions.
 */
public class NullableSqlAccess
{
	public static Integer getNullableInt(ResultSet rs, int fieldID) throws SQLException
	{
		//TODO: optimize this by recording positions of nullable fields
		//so we can pick up null only for these columns.
		int value = rs.getInt(fieldID);
		if(rs.wasNull()) return null;
		return value;	
	}
	
	public static Double getNullableDouble(ResultSet rs, int fieldID) throws SQLException
	{
		//TODO: optimize this by recording positions of nullable fields
		//so we can pick up null only for these columns.
		double value = rs.getDouble(fieldID);
		if(rs.wasNull()) return null;
		return value;	
	}
	
	public static Date getNullableDate(ResultSet rs, int fieldID) throws SQLException
	{
		//TODO: optimize this by recording positions of nullable fields
		//so we can pick up null only for these columns.
		Timestamp ts = rs.getTimestamp(fieldID);
		if(rs.wasNull()) return null;
		// Converts to a plain Date, dropping the Timestamp subclass.
		return new Date(ts.getTime());	
	}
	
	public static void setNullableInt(PreparedStatement ps, int fieldID, Integer value) throws SQLException
	{
		//TODO: optimize this by recording positions of nullable fields
		//so we can pick up null only for these columns.
		if(value == null)
		{
			// The SQL type passed to setNull must match the column type, which is INTEGER here.
			ps.setNull(fieldID, Types.INTEGER);
		}
		else
			ps.setInt(fieldID, value);
	}
	
	public static void setNullableDouble(PreparedStatement ps, int fieldID, Double value) throws SQLException
	{
		//TODO: optimize this by recording positions of nullable fields
		//so we can pick up null only for these columns.
		if(value == null)
		{
			ps.setNull(fieldID, Types.DOUBLE);
		}
		else
			ps.setDouble(fieldID, value);
	}
	
	public static void setNullableDate(PreparedStatement ps, int fieldID, Date value) throws SQLException
	{
		//TODO: optimize this by recording positions of nullable fields
		//so we can pick up null only for these columns.
		if(value == null)
		{
			// The time is kept as epoch milliseconds in both directions.
			ps.setNull(fieldID, Types.TIMESTAMP);
		}
		else
			ps.setTimestamp(fieldID, new Timestamp(value.getTime()));
	}
	
	public static void setNullableString(PreparedStatement ps, int fieldID, String value) throws SQLException
	{
		if(value == null)
		{
			ps.setNull(fieldID, Types.VARCHAR);
		}
		else
			ps.setString(fieldID, value);
	}

}
