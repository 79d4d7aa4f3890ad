package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.datacaches.impl.CurrencyCache;
import com.pelsavia.bo.rules.GlobalCurve;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-wide cache of calendars, global preferences, financial periods, global curves, project
 * code types, currency data, user names and project settings. Most getters have a matching clear
 * method that discards the cached entries.
 */
public interface GlobalCache 
{    
    public void timestampChanged(String tableName, Integer objectId, int changeType, Timestamp changeDate);
    
    /**
     * Same as getCalendar with -1; tx affects NOW and CURDATE as described for getCalendar.
     */
    public CalendarFacade getDefaultCalendar(PTransaction tx) throws PhoenixException;

    /**
     * Ensures that the specified calendar is not currently cached.
     * 
     * @param calendarObjectId the objectID of the calendar to clear, -1 to clear the default calendar
     */
    public void clearCalendar(int calendarObjectId);
            
    /**
     * Requests a set of calendars for later retrieval. This is a "hint" that calendars in the list may be requested and whenever 
     * possible will be retrieved from the database as efficiently as possible (think WHERE IN SQL statements). This can be 
     * useful when processing a large number of EVTs.
     * 
     * @param calendarObjectIds the set of calendars to retrieve, may not be null. Specifying -1 as a calendarObjectId means to
     * return the default calendar.
     * 
     * @throws PhoenixException
     */
    public void cacheCalendars(Set<Integer> calendarObjectIds) throws PhoenixException;

    /**
     * Returns a calendar representing the requested calendar. This may be a reference to an existing calendar and should be 
     * treated as read only.
     * 
     * @param calendarObjectId the calendar to retrieve, -1 to retrieve the default calendar.
     * @param tx the PTransaction being requested on, if null NOW or CURDATE may be incorrect for this transaction
     * 
     * @return the requested calendar
     * 
     * @throws PhoenixException
     */
    public CalendarFacade getCalendar(int calendarObjectId, PTransaction tx) throws PhoenixException;

    /**
     * @param projectObjectId the Project ObjectID to find the calendar for
     * @param tx the PTransaction being requested on, if null NOW or CURDATE may be incorrect for this transaction
     * 
     * @return the default calendar of the given Project
     * @throws PhoenixException
     */
    public CalendarFacade getProjectDefaultCalendar(int projectObjectId, PTransaction tx) throws PhoenixException;

    /**
     * @param projectObjectId the Project ObjectID to find the default calendar id for
     * @param tx the PTransaction being requested on, if null NOW or CURDATE may be incorrect for this transaction
     * 
     * @return the CalendarId to find the default calendar for a given Project
     * 
     * @throws PhoenixException
     */
    public int getProjectDefaultCalendarId(int projectObjectId, PTransaction tx) throws PhoenixException;

    /**
     * Drops every cached calendar, unlike clearCalendar, which removes one.
     */
    public void clearCalendarPool();

    public void clearFinancialPeriods();

    public GlobalPreferences getGlobalPreferences(PTransaction tx) throws PhoenixException;

    public void clearGlobalPreferences();

    public List<FinancialPeriod> getFinancialPeriods(PTransaction tx) throws PhoenixException;

    /**
     * Retrieve the financial period list of the given financial period template.
     */
    public List<FinancialPeriod> getFinancialPeriods(PTransaction tx, int finTmplId) throws PhoenixException;

    /**
     * Drops only the list of the given financial period template; the list of all periods stays.
     */
    public void clearFinancialPeriods(int finTmplId);

    public GlobalCurve getGlobalCurve(int globalCurveId) throws PhoenixException;

    /**
     * Drops all cached global curves; getGlobalCurve then has to fetch them again.
     */
    public void clearGlobalCurves() throws PhoenixException;

    public ProjectCodeType getProjectCodeType(int ctObjId) throws PhoenixException;

    /**
     * Drops all cached project code types; clearProjectCodeType removes just one.
     */
    public void clearProjectCodeTypes() throws PhoenixException;

    /**
     * Clears a project code type from the cache
     * @param ctObjId the project code type ObjectID
     */
    public void clearProjectCodeType(int ctObjId);

    public CurrencyCache getCurrencyCache();

    /**
     * Gets a cached copy of a user's name.
     * @param userId the user id
     * @return the user's name
     */
    public String getUserName(Integer userId);

    /**
     * Returns the cached settings of one project keyed by name; clearProjectSettings drops that
     * project's entry.
     */
    public Map<String, String> getProjectSettings(Integer projectObjId);

	public void clearProjectSettings(Integer projectObjId);
}
