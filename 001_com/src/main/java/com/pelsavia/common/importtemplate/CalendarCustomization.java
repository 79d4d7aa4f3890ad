package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.CalendarType;
import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

import java.util.List;

/**
 * Import handling for one calendar: its type, action, optional rename, and the working days with
 * their shifts.
 */
public class CalendarCustomization implements ImportCustomization {

	private String name;
	private CalendarType type;
	private ImportCustomAction action;
	/**
	 * Listed as "details" in toString; each day holds its own shift list.
	 */
	private List<CalendarDay> daysList;
	private String renameTo;
	/**
	 * Kept as a String, not a boolean; the value is passed through without being parsed here.
	 */
	private String isPersonal;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the type
	 */
	public CalendarType getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(CalendarType type) {
		this.type = type;
	}

	/**
	 * @return the action
	 */
	public ImportCustomAction getAction() {
		return action;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(ImportCustomAction action) {
		this.action = action;
	}

	/**
	 * @return the daysList
	 */
	public List<CalendarDay> getDaysList() {
		return daysList;
	}

	/**
	 * @param daysList
	 *            the daysList to set
	 */
	public void setDaysList(List<CalendarDay> daysList) {
		this.daysList = daysList;
	}

	/**
	 * @return the renameTo
	 */
	public String getRenameTo() {
		return renameTo;
	}

	/**
	 * @param renameTo
	 *            the renameTo to set
	 */
	public void setRenameTo(String renameTo) {
		this.renameTo = renameTo;
	}

	/**
	 * @return the isPersonal
	 */
	public String getIsPersonal() {
		return isPersonal;
	}

	/**
	 * @param isPersonal
	 *            the isPersonal to set
	 */
	public void setIsPersonal(String isPersonal) {
		this.isPersonal = isPersonal;
	}

	/**
	 * Includes the nested days and shifts through their own toString, so the output grows with the
	 * calendar's size.
	 */
	@Override
	public String toString() {
		return "CalendarCustomization [name=" + name + ", type=" + type
				+ ", action=" + action + ", details=" + daysList
				+ ", renameTo=" + renameTo + ", isPersonal=" + isPersonal + "]";
	}

}
