/*
 * Describes one calendar in an import: its name, type, action and new name, plus a list of days,
 * each of which holds its shifts as a CalendarDay. Each field is set on its own with no checks and
 * may be null.
 */
package com.pelsavia.common.importtemplate;

import com.pelsavia.common.importtemplate.enm.CalendarType;
import com.pelsavia.common.importtemplate.enm.ImportCustomAction;

import java.util.List;

public class CalendarCustomization implements ImportCustomization{

	private String name;
	private CalendarType type;
	private ImportCustomAction action;
	/**
	 * The field is the caller's own list object, and neither the setter nor the getter copies it.
	 */
	private List<CalendarDay> daysList;
	private String renameTo;
	
	
	public CalendarCustomization()
	{}


	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public CalendarType getType() {
		return type;
	}

	public void setType(CalendarType type) {
		this.type = type;
	}

	public ImportCustomAction getAction() {
		return action;
	}


	public void setAction(ImportCustomAction action) {
		this.action = action;
	}

	public List<CalendarDay> getDaysList() {
		return daysList;
	}

	public void setDaysList(List<CalendarDay> daysList) {
		this.daysList = daysList;
	}

	public String getRenameTo() {
		return renameTo;
	}

	public void setRenameTo(String renameTo) {
		this.renameTo = renameTo;
	}

	@Override
	public String toString() {
		// The days list is printed under the label "details", not "daysList", and a null list
		// prints as "null".
		return "CalendarCustomization [name=" + name + ", type=" + type + ", action=" + action + ", details="
				+ daysList + ", renameTo=" + renameTo + "]";
	}

	
	
	
}
