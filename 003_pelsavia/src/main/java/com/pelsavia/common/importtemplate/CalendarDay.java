/*
 * Names one day of a calendar and holds that day's shifts as a list of CalendarTime;
 * CalendarCustomization keeps these in its days list.
 */
package com.pelsavia.common.importtemplate;

import java.util.List;

public class CalendarDay {

	private String dayName;
	private List<CalendarTime> shiftList;

	public CalendarDay() {
	}
	
	public String getDayName() {
		return dayName;
	}

	public void setDayName(String dayName) {
		this.dayName = dayName;
	}

	public List<CalendarTime> getShiftList() {
		return shiftList;
	}

	public void setShiftList(List<CalendarTime> shiftList) {
		this.shiftList = shiftList;
	}

	@Override
	public String toString() {
		// Prints shiftList through the list's own toString, and a null list prints as "null".
		return "CalendarDay [dayName=" + dayName + ", shiftList=" + shiftList + "]";
	}

	
	
}
