package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.rules.GlobalCurve;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

/**
 * Per-database cache of shared read-only data. Implementations hand the same objects to every
 * caller, so callers must not modify what they get back.
 */
public interface GlobalCache {
	
    /**
     * Called when any of the timestamp tables the cache listens to are changed, so that
     * the affected caches can be invalidated.
     * 
     * @param dbID               the ID of the project management database.
     * @param tableName          the name of the changed table.
     * @param projectID          the ID of the project representing by the change if applicable. 
     *                           If projectID is null, the timestamp is a generic timestamp.
     * @param timestampType      the type of timestamp being updated.
     * @param refreshStartPoint  the reference date at which changes should be registered.
     */
    public void timestampChanged(String dbID, String tableName, Integer projectID, int timestampType, Timestamp refreshStartPoint);
    
    /** Get the default calendar for this database. */
    public CalendarFacade getDefaultCalendar(PTransaction pTran) throws PhoenixException;
    
    /** Clear shared calendar object(s) from cache. 
     * 
     * @param iCalendarId the calendar that should be cleared
     */
    public void clearCalendar(int iCalendarId);
    
    /** Clear the default calendar from this database from the cache. Live PM clients may
     * still refer to it but any new calls to getDefaultCalendar() will load it fresh from
     * the database.
     */
    public void clearDefaultCalendar();

    /** Cache the given set of calendars.
     * 
     * @param pTran the transaction
     * @param calendarIds the unique ids of the calendars to cache
     * @throws PhoenixException
     */
    public void cacheCalendars(PTransaction pTran, Set<Integer> calendarIds) throws PhoenixException ;

    /**
     * Get the calendar specified by uid from this database.
     * Cache the calendar for future use.
     * 
     * The calendar is shared between all users on this database.
     * Do not modify the calendar!
     * 
     * This method provides a convenient way to access calendar objects
     * without having to fetch them from the database every time.
     */
    public CalendarFacade getCalendar(PTransaction pTran, int iCalendarId) throws PhoenixException;
    
    /**
     * Clear the entire calendar pool from the cache. Live PM clients may
     * still refer to the calendar objects but any new calls to getCalendar() will
     * load a new set of calendars objects from the database.
     */
    public void clearCalendarPool(); 

    /** Clear the financial periods from this database from the cache.
     */   
    public void clearFinancialPeriods();

	/**
	 *  returns the GlobalPreferences
	 */
	public GlobalPreferences getGlobalPreferences(PTransaction pTran) throws PhoenixException;
	
	/**
	 *  clear cached globalpreferences
	 */
	public void clearGlobalPreferences();
    
    /** Return a list that contains all financial periods.
     */
    public List<FinancialPeriod> getFinancialPeriods(PTransaction pTran) throws PhoenixException;

	/**
	 * Returns the GlobalCurve specified by the iCurveId.
	 */
	public GlobalCurve getGlobalCurve(PTransaction pTran, int iCurveId) throws PhoenixException;

	/** Clear cached global curves. */
	public void clearGlobalCurves() throws PhoenixException;

	/**
	 * Returns the ProjectCodeType specified by iCodeTypeId.
	 */
	public ProjectCodeType getProjectCodeType(PTransaction pTran, int iCodeTypeId) throws PhoenixException;

	/** Clear cached project code types. */
	public void clearProjectCodeTypes() throws PhoenixException;
	/**
	 * Drops only the entry for typeId, so the next getProjectCodeType call for it reloads from the
	 * database. Other cached code types stay.
	 */
	public void clearProjectCodeType(int typeId);
	
	 /**
     * Retrieve financial period list for specified template id.
     */
	public List<FinancialPeriod> getFinancialPeriods(PTransaction pTran, int iFinTmplId) throws PhoenixException;
   
    /**
     * Drops only the per-template list for iFinTmplId. The list of all periods returned by
     * getFinancialPeriods(pTran) is left as it is.
     */
    public void clearFinancialPeriods(int iFinTmplId);

}
