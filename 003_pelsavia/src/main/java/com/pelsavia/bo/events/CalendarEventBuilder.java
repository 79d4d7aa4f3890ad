/*
 * Declares one special field to the inherited builder and, when a row carries that field and the
 * field is listed as special, writes a CalendarData element.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.schema.def.BOCalendarDef;

import java.util.List;

public class CalendarEventBuilder extends BOEventBuilder {
	
	@Override
	protected String[] getSpecialFieldNames() {
		return new String[]{BOCalendarDef.FLD_CalendarData};
	}

	@Override
	protected void addFieldEvents(EventRow mo, List<String> specialFields)
			throws EventBuildException {
		// If either check fails, the method adds nothing for this row.
		if (mo.hasField(BOCalendarDef.FLD_CalendarData) && specialFields.contains(BOCalendarDef.FLD_CalendarData)) {
			//calendar data is reported with an empty value
			addElement("CalendarData", ""); 
			return;
		}
	}

}
