/*
 * Writes the calendar data field of a calendar event as an empty element, emitted only when the
 * row has that column and the field was requested, so the calendar contents themselves are not
 * sent.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.schema.def.BOCalendarDef;

import java.util.List;

public class CalendarEventBuilder extends BusinessObjectEventBuilder
{
    @Override
    protected String[] getSpecialFields()
    {
        return new String[]{
             BOCalendarDef.FLD_CalendarData };
    }
    
    @Override
    protected void addSpecialFields(
        BusinessObjectRow boRow, 
        List<String> fieldNames)
    throws BusinessObjectException2
    {
        if (boRow.hasColumn(BOCalendarDef.FLD_CalendarData) &&
            fieldNames.contains(BOCalendarDef.FLD_CalendarData))
        {
            // Send an XML node (no data)
            writeString(BOCalendarDef.FLD_CalendarData, "");
        }
    }
}
