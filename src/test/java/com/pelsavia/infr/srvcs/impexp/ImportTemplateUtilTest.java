package com.pelsavia.infr.srvcs.impexp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsavia.common.importtemplate.CalendarCustomization;
import com.pelsavia.common.importtemplate.ImportCustomization;
import com.pelsavia.common.importtemplate.enm.CalendarType;
import com.pelsavia.common.importtemplate.enm.ImportCustomAction;
import com.pelsavia.common.importtemplate.enm.ImportCustomizationCategories;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * An import template written and read back: a calendar that has no days comes back with an empty
 * day list.
 */
public class ImportTemplateUtilTest
{
    @Test
    public void aCalendarWithoutDaysIsReadBack() throws Exception
    {
        CalendarCustomization calendar = new CalendarCustomization();
        calendar.setName("Standard");
        calendar.setType(CalendarType.GLOBAL);
        calendar.setAction(ImportCustomAction.USE);
        // An empty rename, so the calendar keeps its name.
        calendar.setRenameTo("");
        Map<ImportCustomizationCategories, List<? extends ImportCustomization>> data =
            new EnumMap<ImportCustomizationCategories, List<? extends ImportCustomization>>(ImportCustomizationCategories.class);
        data.put(ImportCustomizationCategories.CALENDARS, Collections.singletonList(calendar));

        ImportTemplateUtil util = new ImportTemplateUtil();
        // A full round trip: written to a blob, then read back into a map by category.
        Map<ImportCustomizationCategories, List<? extends ImportCustomization>> read = util.convertToMap(util.generateBLOB(data));

        CalendarCustomization back = (CalendarCustomization) read.get(ImportCustomizationCategories.CALENDARS).get(0);
        assertEquals("Standard", back.getName());
        assertEquals(CalendarType.GLOBAL, back.getType());
        // No days were set, and getDaysList is read without a null check, so it must come back as
        // an empty list.
        assertTrue(back.getDaysList().isEmpty());
    }
}
