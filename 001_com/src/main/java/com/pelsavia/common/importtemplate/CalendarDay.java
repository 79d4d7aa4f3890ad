package com.pelsavia.common.importtemplate;

import java.util.List;

/**
 * One named day of a calendar customization with its shifts.
 */
public class CalendarDay {

	private String dayName;
	/**
	 * Stored as given; a null or empty list is not checked here.
	 */
	private List<CalendarTime> shiftList;

	/**
	 * @return the dayName
	 */
	public String getDayName() {
		return dayName;
	}

	/**
	 * @param dayName
	 *            the dayName to set
	 */
	public void setDayName(String dayName) {
		this.dayName = dayName;
	}

	/**
	 * @return the shiftList
	 */
	public List<CalendarTime> getShiftList() {
		return shiftList;
	}

	/**
	 * @param shiftList
	 *            the shiftList to set
	 */
	public void setShiftList(List<CalendarTime> shiftList) {
		this.shiftList = shiftList;
	}

	@Override
	public String toString() {
		return "CalendarDay [dayName=" + dayName + ", shiftList=" + shiftList
				+ "]";
	}

}
