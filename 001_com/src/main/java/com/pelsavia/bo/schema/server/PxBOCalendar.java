package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxBOCalendarDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Business object bound to PxBOCalendarDef. Each object describes one day of one calendar.
 */
public class PxBOCalendar extends BusinessObject
{
	public PxBOCalendar() throws PhoenixException {
		super(PxBOCalendarDef.PXBOCALENDAR_DEF, null);
	}

	public PxBOCalendar(ObjectId objID) throws PhoenixException {
		super(PxBOCalendarDef.PXBOCALENDAR_DEF, objID);
	}

	/**
	 * Number that uniquely identifies a calendar object
	 */
	public void setCalendarId(ObjectId value) throws PhoenixException {
		setIdField(0, value);
	}

	/**
	 * The calendar day
	 */
	public void setDayDate(Date value) throws PhoenixException {
		// The day itself, and the start and finish times at 6 and 7, are all stored as
		// java.sql.Date values.
		setDate(1, value);
	}

	/**
	 * Stored as a plain int. Nothing here limits the range of the week day number.
	 */
	public void setWeekDayNumber(int value) throws PhoenixException {
		setInt(2, value);
	}

	/**
	 * Whether work is done on the day
	 */
	public void setWorkDayFlag(boolean value) throws PhoenixException {
		setBooleanField(3, value);
	}

	/**
	 * total number of work hours in a work day
	 */
	public void setTotalWorkHours(double value) throws PhoenixException {
		// A double, so fractional hours can be stored.
		setDouble(4, value);
	}

	/**
	 * The work hours of the day, one character per half hour time bucket
	 */
	public void setWorkHoursByHalfHour(String value) throws PhoenixException {
		// One character per half-hour bucket, so a full day of 24 hours spans 48 characters.
		setStringField(5, value);
	}

	/**
	 * The work day start time.
	 */
	public void setWorkDayStartTime(Date value) throws PhoenixException {
		setDate(6, value);
	}

	/**
	 * The work day finish time.
	 */
	public void setWorkDayFinishTime(Date value) throws PhoenixException {
		setDate(7, value);
	}

	public ObjectId getCalendarId() throws PhoenixException {
		return getIdField(0);
	}

	public Date getDayDate() throws PhoenixException {
		return getDate(1);
	}

	public int getWeekDayNumber() throws PhoenixException {
		return getInt(2);
	}

	public boolean getWorkDayFlag() throws PhoenixException {
		return getBoolean(3);
	}

	public double getTotalWorkHours() throws PhoenixException {
		return getDouble(4);
	}

	public String getWorkHoursByHalfHour() throws PhoenixException {
		return getString(5);
	}

	public Date getWorkDayStartTime() throws PhoenixException {
		return getDate(6);
	}

	public Date getWorkDayFinishTime() throws PhoenixException {
		return getDate(7);
	}

	/**
	 * Create date (8) and last update date (9) follow the eight settable fields.
	 */
	public Date getCreateDate() throws PhoenixException{
		return getDate(8);
	}

	public Date getLastUpdateDate() throws PhoenixException{
		return getDate(9);
	}

}
