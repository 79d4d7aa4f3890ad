/*
 * Reads and edits a work calendar's hours for a given date or for a standard weekday, converting
 * between stored millisecond totals, bitmap work-time maps and DetailedWorkHours values. A date
 * lookup checks the exception deltas in field 17 first, then the holiday deltas in field 19, then
 * the standard weekday data in fields 20 and 21; the delta maps are keyed by the CalendarUtil day
 * index. Edits are recorded in the edited-deltas map in field 23, keyed by Date for a single date
 * or by 0–6 for a weekday, and a date edit also goes into the exception map. update and
 * updateCalendars then save, optionally with the replace-holidays-or-exceptions request option.
 */
package com.pelsavia.integration.client.bo.base;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.BSWorkTimeMap;
import com.pelsavia.infr.calendar.CalendarDelta;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.WorkTimeMap;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkCalendar extends BusinessObject {
    /**
     * Cache of the seven standard day maps, indexed by Calendar.DAY_OF_WEEK minus one (0 is
     * Sunday). It stays null until getDailyWorkMaps first fills it.
     */
    private WorkTimeMap[] dailyWorkMaps = null;

    protected WorkCalendar(Session session, BusinessObjectDef boDef) {
        super(session, boDef);
    }

    protected WorkCalendar(Session session, BusinessObjectDef boDef,
            ObjectId objId) throws BusinessObjectException {
        super(session, boDef, objId);
    }

    protected WorkCalendar(Session session, BusinessObjectDef boDef,
            PrmRowSet rowSet, int iIndex) throws BusinessObjectException {
        super(session, boDef, rowSet, iIndex);
    }

    /**
     * Precedence is exception day, then holiday, then standard weekday. A delta map that cannot be
     * read comes back null and is skipped. Stored values are milliseconds, so 28,800,000 / 1000 /
     * 60 / 60 gives 8.0 hours.
     */
    protected double getTotalWorkHours(Date date) throws BusinessObjectException {
        if(date == null) {
            throw new IllegalArgumentException(
            "Date parameter may not be null.");
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // The same day index keys both delta maps, so holidays and exceptions must use the
        // CalendarUtil indexing.
        int iDayIndex = CalendarUtil.getDayIndex(cal);

        // First see if date is an exception day.
        CalendarDelta delta = null;
        Map<Integer, CalendarDelta> hashTbl = getExceptionDeltas();
        if(hashTbl != null) {
            delta = hashTbl.get(iDayIndex);
        }
        if(delta != null) {
            return delta.m_dayWorkTime / 1000.0 / 60.0 / 60.0;
        }

        // Second, if the date is a holiday
        hashTbl = getHolidayDeltas();
        if(hashTbl != null) {
            delta = hashTbl.get(iDayIndex);
        }
        if(delta != null) {
            return delta.m_dayWorkTime / 1000.0 / 60.0 / 60.0;
        }

        // Third, assume it is a regular day and grab the standard day.
        try {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Monday (2) reads index 1. If
            // the standard totals are not loaded, the exception is replaced by one whose message
            // names total work hours.
            return getStandardTotalWorkTimes()[cal.get(Calendar.DAY_OF_WEEK) - 1] /
            1000.0 / 60.0 / 60.0;
        }
        catch(FieldNotLoadedException ex) {
            throw new FieldNotLoadedException(
            "The total work hours are not set.");
        }
    }

    /**
     * Uses the same precedence as getTotalWorkHours but returns the bitmap form of the chosen day.
     * A delta whose day map is null makes convertToDetailedWorkHours throw
     * IllegalArgumentException.
     */
    protected DetailedWorkHours getDetailedWorkHours(Date date)
    throws BusinessObjectException {
        if(date == null) {
            throw new IllegalArgumentException(
            "Date parameter may not be null.");
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int iDayIndex = CalendarUtil.getDayIndex(cal);

        // First see if date is an exception day.
        CalendarDelta delta = null;
        Map<Integer, CalendarDelta> hashTbl = getExceptionDeltas();
        if(hashTbl != null) {
            delta = hashTbl.get(iDayIndex);
        }
        if(delta != null) {
            return convertToDetailedWorkHours(delta.m_dayWorkMap);
        }

        // Second, if the date is a holiday
        hashTbl = getHolidayDeltas();
        if(hashTbl != null) {
            delta = hashTbl.get(iDayIndex);
        }
        if(delta != null) {
            return convertToDetailedWorkHours(delta.m_dayWorkMap);
        }

        // Third, assume it is a regular day and grab the standard day.
        try {
            WorkTimeMap[] array = getStandardDetailedWorkMaps();
            return convertToDetailedWorkHours(array[cal.get(
                Calendar.DAY_OF_WEEK) - 1]);
        }
        catch(FieldNotLoadedException ex) {
            throw new FieldNotLoadedException(
            "The detailed work hours are not set.");
        }
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value from 1 to 7 and reads the stored milliseconds at that
     * value minus one, e.g. 3 (Tuesday) reads index 2.
     */
    protected double getStandardTotalWorkHours(int iDayofWeek)
    throws BusinessObjectException {
        int[] array = getStandardTotalWorkTimes();
        return array[iDayofWeek - 1] / 1000.0 / 60.0 / 60.0;
    }

    protected DetailedWorkHours getStandardDetailedWorkHours(int iDayOfWeek)
    throws BusinessObjectException {
        validateDayOfWeek(iDayOfWeek);

        // Validate before getting the detailed work maps,
        // so that an out-of-bounds day is reported instead of
        // a FieldNotLoadedException from getStandardDetailedWorkMaps()

        WorkTimeMap[] array = getStandardDetailedWorkMaps();
        return convertToDetailedWorkHours(array[iDayOfWeek - 1]);
    }

    /**
     * Writes the date's hours in two places: the edited-deltas map under the Date key, and the
     * exception map under the day index. Later lookups for that date then treat it as an exception
     * day.
     */
    protected void setDetailedWorkHours(Date date, DetailedWorkHours hhdm)
    throws BusinessObjectException {
        if(date == null) {
            throw new IllegalArgumentException(
            "Date parameter may not be null.");
        }

        if(hhdm == null) {
            throw new IllegalArgumentException(
                    "Detailed work hours parameter may not be null.");
        }

        WorkTimeMap workTimeMap = convertToWorkTimeMap(hhdm);

        Map<Date, WorkTimeMap> map = getEditedCalendarDeltas();
        map.put(date, workTimeMap);
        setFieldValue(23, map);

        Map<Integer, CalendarDelta> hashTbl = null;
        // If the exception map cannot be read, an empty one is started, so the new entry becomes
        // its only exception day.
        try {
            hashTbl = getExceptionDeltas();
        }
        catch(BusinessObjectException ex) {}
        if(hashTbl == null) {
            hashTbl = new HashMap<Integer, CalendarDelta>();
        }

        CalendarDelta delta = new CalendarDelta();
        delta.m_dayWorkMap = workTimeMap;
        // Converts hours to milliseconds, and the int cast truncates, e.g. 7.5 hours gives
        // 27,000,000.
        delta.m_dayWorkTime = (int)(
            hhdm.getTotalWorkHours() * 60.0 * 60.0 * 1000.0);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int iDayIndex = CalendarUtil.getDayIndex(cal);
        hashTbl.put(iDayIndex, delta);

        setFieldValue(17, hashTbl);
        setFieldValue(17, hashTbl);
    }

    /**
     * Changes the standard map for one weekday in the cache and records it in the edited-deltas
     * map under index 0–6. getDailyWorkMaps loads or builds the defaults first if needed.
     */
    protected void setStandardDetailedWorkHours(int iDayOfWeek,
            DetailedWorkHours hhdm) throws BusinessObjectException {
        if(hhdm == null) {
            throw new IllegalArgumentException(
                "Detailed work hours parameter may not be null.");
        }

        validateDayOfWeek(iDayOfWeek);

        // Set the standard day in the cached daily work maps.
        WorkTimeMap[] workTimeMapArray = getDailyWorkMaps();
        workTimeMapArray[iDayOfWeek - 1] = convertToWorkTimeMap(hhdm);

        // Record the change in the edited calendar deltas.
        WorkTimeMap workTimeMap = convertToWorkTimeMap(hhdm);
        Map<Integer, WorkTimeMap> map = getEditedCalendarDeltas();
        map.put(iDayOfWeek - 1, workTimeMap); // Integer ranges from 0 to 6
        setFieldValue(23, map);
    }

    /**
     * Returns the dates of every holiday and exception day, each listed once and sorted ascending.
     * Removing the exception keys before adding them back avoids duplicates: holidays {5,9} and
     * exceptions {9,12} give [5,9], then [5], then 5, 9 and 12.
     */
    protected List<Date> getHolidayExceptionDates() throws BusinessObjectException {
        List<Integer> exceptionAndHolidayDayIndexList = new ArrayList<Integer>();
        List<Date> exceptionAndHolidayDateList = new ArrayList<Date>();

        // Get holiday deltas
        Map<Integer, CalendarDelta> hashTbl = getHolidayDeltas();
        if(hashTbl != null) {
            exceptionAndHolidayDayIndexList.addAll(hashTbl.keySet());
        }

        // Get exception deltas
        hashTbl = getExceptionDeltas();
        if(hashTbl != null) {
            exceptionAndHolidayDayIndexList.removeAll(hashTbl.keySet());
            exceptionAndHolidayDayIndexList.addAll(hashTbl.keySet());
        }

        // Convert to Date List
        for(int i = 0; i < exceptionAndHolidayDayIndexList.size(); i++) {
            Integer iDataIndex = exceptionAndHolidayDayIndexList.get(i);
            Calendar thatDay = CalendarUtil.getCalendarbyDayIndex(iDataIndex);
            exceptionAndHolidayDateList.add(thatDay.getTime());
        }

        // Sort exception date list
        Collections.sort(exceptionAndHolidayDateList);

        return exceptionAndHolidayDateList;
    }

    /**
     * Any failure reading field 17, including a field that is not loaded, returns null; callers
     * treat null as having no exception days.
     */
    private Map<Integer, CalendarDelta> getExceptionDeltas()
    throws BusinessObjectException {
        try {
            return getMapFieldValue(17);
        }
        catch(Exception ex) {
            return null;
        }
    }

    /**
     * Holds the standard millisecond totals, indexed by DAY_OF_WEEK minus one. A
     * FieldNotLoadedException is rethrown with a message naming the standard totals.
     */
    private int[] getStandardTotalWorkTimes() throws BusinessObjectException {
        try {
            return (int[])getRawValue(20);
        }
        catch(FieldNotLoadedException ex) {
            throw new FieldNotLoadedException(
            "The standard total work hours are not set.");
        }
    }

    /**
     * Holds the standard bitmap maps per weekday, indexed by DAY_OF_WEEK minus one;
     * FieldNotLoadedException is rethrown with its own message.
     */
    private WorkTimeMap[] getStandardDetailedWorkMaps()
    throws BusinessObjectException {
        try {
            return (WorkTimeMap[]) getRawValue(21);
        }
        catch(FieldNotLoadedException ex) {
            throw new FieldNotLoadedException(
            "The standard detailed work hours are not set.");
        }
    }

    /**
     * Returns the cache. On first use it tries field 21, and if that fails or gives null it builds
     * defaults, so the result is never null.
     */
    private WorkTimeMap[] getDailyWorkMaps() throws BusinessObjectException {
        // Load from cache first
        if(dailyWorkMaps == null) {
            // Load from the standard detailed work maps field
            try {
                dailyWorkMaps = getStandardDetailedWorkMaps();
            } catch (Exception e) {}

            // If it is not set on the object yet, build the defaults
            if(dailyWorkMaps == null) {
                // Defaults are an empty map for Saturday and Sunday (indexes 6 and 0) and
                // CalendarUtil's default map for the other days. The array is assigned before the
                // loop because setStandardDetailedWorkHours calls back into this method; at that
                // point it finds the cache non-null and returns it instead of rebuilding it. Each
                // default day is also recorded in the edited-deltas map.
                dailyWorkMaps = new WorkTimeMap[7];

                // Set regular work time by default
                for(int i = 0; i < dailyWorkMaps.length; i++) {
                    // Use CalendarUtil.getDefaultWorkMap() except in Saturday and Sunday
                    // which we just use empty Time Map
                    if((i + 1 == Calendar.SATURDAY) || (i + 1 == Calendar.SUNDAY))
                        dailyWorkMaps[i] = new BSWorkTimeMap();
                    else
                        dailyWorkMaps[i] = CalendarUtil.getDefaultWorkMap();

                    // Update Time Map back to DailyWorkMap column
                    setStandardDetailedWorkHours(i + 1,
                         convertToDetailedWorkHours(dailyWorkMaps[i]));
                }

                // Adds a DailyWorkMap column to the row set, using the SQL type of field
                // definition 21, and stores the defaults in it. Any failure here is ignored, and
                // the cached array is still returned.
                try {
                    // Append DailyWorkMap field
                    rowSet.appendField("DailyWorkMap",
                        BOCalendarDef.BOCALENDAR_DEF.getFieldDef()[21].getSQLType());

                    // Update value to the field
                    rowSet.updateObject(rowSet.getColumnIndex("DailyWorkMap"), dailyWorkMaps);
                }
                catch(Exception ex) {}
            } // if(dailyWorkMaps == null)
        } // if(dailyWorkMaps == null)

        return dailyWorkMaps;
    }

    /**
     * Any failure reading field 19 returns null, which callers treat as having no holidays.
     */
    private Map<Integer, CalendarDelta> getHolidayDeltas() throws BusinessObjectException {
        try {
            return getMapFieldValue(19);
        }
        catch(Exception ex) {
            return null;
        }
    }

    /**
     * The map is raw because it mixes Date keys from date edits with Integer keys 0–6 from weekday
     * edits. When field 23 cannot be read or is empty, a new map is set into it; callers put into
     * the returned map and then set field 23 again.
     */
    private Map getEditedCalendarDeltas() throws BusinessObjectException {
        Map editedCalendarDelta = null;
        try {
            //get edited calendar deltas if it's on the object
            editedCalendarDelta = getMapFieldValue(23);
        }
        catch(BusinessObjectException ex) {}

        // If no edited delta field is on the calendar yet, just add it.
        if(editedCalendarDelta == null) {
            editedCalendarDelta = new HashMap();
            setFieldValue(23, editedCalendarDelta);
        }
        return editedCalendarDelta;
    }

    /**
     * Builds a DetailedWorkHours from the map's time map. A null map throws
     * IllegalArgumentException.
     */
    private static DetailedWorkHours convertToDetailedWorkHours(
            WorkTimeMap workTimeMap) {
        if(workTimeMap == null) {
            throw new IllegalArgumentException(
                "Work time map parameter may not be null.");
        }
        return new DetailedWorkHours(workTimeMap.getTimeMap());
    }

    /**
     * Each call builds a new BSWorkTimeMap from the hours' bitmap in long form.
     */
    private static WorkTimeMap convertToWorkTimeMap(
        DetailedWorkHours halfHourDayMap) {
        if(halfHourDayMap == null) {
            throw new IllegalArgumentException(
                "Half hour day map parameter may not be null.");
        }
        BSWorkTimeMap workTimeMap = new BSWorkTimeMap();
        workTimeMap.setTimeMap(halfHourDayMap.getTimeBitmapAsLong());

        return workTimeMap;
    }

    /**
     * Accepts 1 to 7, matching Calendar.SUNDAY through Calendar.SATURDAY; 0 or 8 throws
     * BusinessObjectException.
     */
    private static void validateDayOfWeek(int iDayOfWeek)
    throws BusinessObjectException {
        if(iDayOfWeek < 1 || iDayOfWeek > 7) {
            throw new BusinessObjectException(
            "The day of week is out of bounds.");
        }
    }

    /**
     * Saves this calendar with no transaction id. Options are null unless the flag is true, in
     * which case REPLACE_HOLIDAY_OR_EXCEPTIONS is sent as TRUE.
     */
    protected void update(boolean replaceHolidayOrExceptions)
    throws ServerException, NetworkException, BusinessObjectException {
        PRequestOptions prOptions = null;

        if(replaceHolidayOrExceptions) {
            prOptions = new PRequestOptions(
                    PRequestOptionItem.REPLACE_HOLIDAY_OR_EXCEPTIONS,
                    Boolean.TRUE);
        }

        super.saveObject(prOptions, (RemoteTXId)null);
    }

    /**
     * Saves several calendars in one call, using the same option rule as update.
     */
    protected static void updateCalendars(Session session,
        BusinessObject[] calendars, boolean replaceHolidayOrExceptions)
    throws ServerException, NetworkException, BusinessObjectException{
        PRequestOptions prOptions = null;

        if(replaceHolidayOrExceptions) {
            prOptions = new PRequestOptions(
                    PRequestOptionItem.REPLACE_HOLIDAY_OR_EXCEPTIONS,
                    Boolean.TRUE);
        }

        BusinessObject.saveObjectsWithOptions(session, calendars, prOptions, (RemoteTXId)null);
    }
}
