/*
 * Maps resources to MSP calendar UIDs and converts day names and finish times. A shared counter
 * starts from setResourceCalendarObjectId and can be raised by adjustResourceCalendarObjectId. It
 * should be seeded before getNextResourceCalendarObjectId hands out new IDs above it. Those IDs
 * are recorded per resource, and getResourceCalendarUID falls back to the given calendar ID when
 * none is recorded.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.util.DayOfWeekHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class CalendarMappings {
	private Logger logger;
	
	public CalendarMappings()
	{
	  logger = null;
	}
	
	public CalendarMappings(Logger logger)
	{
		this.logger = logger;
	}
	private final Map<Integer, Integer> resourceCalendarUIDMap = new HashMap<Integer, Integer>();
	/**
	 * Holds the highest calendar ID seen or issued. The next one issued is this value plus one.
	 */
	private int resourceCalendarObjectIdCounter = 0;

	public void setResourceCalendarObjectId(int prmMaxCalendarObjectId) {
		try {
			resourceCalendarObjectIdCounter = prmMaxCalendarObjectId;
		} catch (Exception e) {
			resourceCalendarObjectIdCounter = 0;
		}
	}

	/**
	 * Only raises the counter. Example: with a counter of 50, passing 40 leaves 50 and passing 60
	 * sets 60.
	 */
	public void adjustResourceCalendarObjectId(int calendarObjectId) {
		try {
			if(calendarObjectId > resourceCalendarObjectIdCounter)
				resourceCalendarObjectIdCounter = calendarObjectId;
		} catch (Exception e) {
			resourceCalendarObjectIdCounter = 0;
		}
	}

	/**
	 * Each call issues a new ID even for a resource already mapped, and overwrites its entry.
	 * Calling twice for resource 7 from 50 gives 51 and then 52, leaving 7→52.
	 */
	public int getNextResourceCalendarObjectId(int prmResourceObjectId) {
		resourceCalendarObjectIdCounter++;
		resourceCalendarUIDMap.put(prmResourceObjectId, resourceCalendarObjectIdCounter);
		return resourceCalendarObjectIdCounter;
	}

	public int getResourceCalendarUID(int prmResourceObjectId, int prmResourceCalendarObjectId) {

		Integer calendarUID = (Integer) resourceCalendarUIDMap.get(prmResourceObjectId);
		if (calendarUID != null)
			return calendarUID.intValue();
		else
			return prmResourceCalendarObjectId;
	}

	/**
	 * An unknown day name makes DayOfWeekHelper throw InvalidValueException, which is logged as
	 * severe and returns -1.
	 */
	public int getDayType(String prmDayOfWeek) {
		try {
			return DayOfWeekHelper.toInt(prmDayOfWeek);
		} catch (InvalidValueException e) {
			if(this.logger != null ) {
				this.logger.log(Level.SEVERE, e.getMessage());
			}
			else {
				e.printStackTrace();
			}
			return -1;
		}

	}

	/**
	 * Adds one minute and keeps only the time fields, with no zone. "17:59:00" gives "18:00:00",
	 * and "23:59:00" wraps to "00:00:00". Only a factory configuration failure is caught, and then
	 * the initial empty string is returned.
	 */
	public String getAdjustedToTime(String finishTime) {
		String adjustedTime = "";
		try {
		
			DatatypeFactory dtFactory = DatatypeFactory.newInstance();
		    XMLGregorianCalendar xmlToTime = dtFactory.newXMLGregorianCalendar(finishTime);
		    Calendar toTime = Calendar.getInstance();
			toTime.setTime(xmlToTime.toGregorianCalendar().getTime());
			toTime.add(Calendar.MINUTE, 1);
		    int hour = toTime.get(Calendar.HOUR_OF_DAY);
			int minutes = toTime.get(Calendar.MINUTE);
		    int seconds = toTime.get(Calendar.SECOND);
		    XMLGregorianCalendar newAdjustedToTime = dtFactory.newXMLGregorianCalendarTime(hour, minutes, seconds, DatatypeConstants.FIELD_UNDEFINED);
		    adjustedTime = newAdjustedToTime.toXMLFormat();
		} catch (DatatypeConfigurationException e) {
			
		}
		return adjustedTime;
	}

}
