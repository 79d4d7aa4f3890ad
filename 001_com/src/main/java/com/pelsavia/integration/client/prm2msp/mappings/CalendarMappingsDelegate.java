/*
 * Holds one CalendarMappings per instance, so the calendar counter and the resource map live
 * exactly as long as this delegate. Each method forwards unchanged, so the seeding-before-issuing
 * order of the wrapped class applies here too.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import java.util.logging.Logger;

public class CalendarMappingsDelegate {
	
	private CalendarMappings calendarMappings;
	
	public CalendarMappingsDelegate(){
		this.calendarMappings = new CalendarMappings();
	}

	/**
	 * The logger only receives the severe messages for unknown day names.
	 */
	public CalendarMappingsDelegate(Logger logger){
		this.calendarMappings = new CalendarMappings(logger);
	}
	
	public void setResourceCalendarObjectId(int prmMaxCalendarObjectId) {
		this.calendarMappings.setResourceCalendarObjectId(prmMaxCalendarObjectId);
	}

	public void adjustResourceCalendarObjectId(int calendarObjectId) {
		this.calendarMappings.adjustResourceCalendarObjectId(calendarObjectId);
	}

	/**
	 * Every call here advances the shared counter. Use getResourceCalendarUID to read an ID
	 * already issued without consuming a new one.
	 */
	public int getNextResourceCalendarObjectId(int prmResourceObjectId) {
		return this.calendarMappings.getNextResourceCalendarObjectId(prmResourceObjectId);
	}

	public int getResourceCalendarUID(int prmResourceObjectId, int prmResourceCalendarObjectId) {
		return this.calendarMappings.getResourceCalendarUID(prmResourceObjectId, prmResourceCalendarObjectId);
	}

	public int getDayType(String prmDayOfWeek) {
		return this.calendarMappings.getDayType(prmDayOfWeek);
	}

	public String getAdjustedToTime(String finishTime) {
		return this.calendarMappings.getAdjustedToTime(finishTime);
	}

}
