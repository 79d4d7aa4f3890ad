package com.pelsavia.common.importtemplate;

/**
 * One shift as start and end strings; no time parsing or ordering check is made here.
 */
public class CalendarTime {

	/**
	 * The time text is kept exactly as supplied; start is not checked to come before end.
	 */
	private String shiftStartTime;
	private String shiftEndTime;

	/**
	 * @return the shiftStartTime
	 */
	public String getShiftStartTime() {
		return shiftStartTime;
	}

	/**
	 * @param shiftStartTime
	 *            the shiftStartTime to set
	 */
	public void setShiftStartTime(String shiftStartTime) {
		this.shiftStartTime = shiftStartTime;
	}

	/**
	 * @return the shiftEndTime
	 */
	public String getShiftEndTime() {
		return shiftEndTime;
	}

	/**
	 * @param shiftEndTime
	 *            the shiftEndTime to set
	 */
	public void setShiftEndTime(String shiftEndTime) {
		this.shiftEndTime = shiftEndTime;
	}

	@Override
	public String toString() {
		return "CalendarTime [shiftStartTime=" + shiftStartTime
				+ ", shiftEndTime=" + shiftEndTime + "]";
	}

}
