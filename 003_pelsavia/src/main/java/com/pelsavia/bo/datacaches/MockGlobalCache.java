/*
 * A GlobalCache that holds and loads nothing: every clear method, cacheCalendars and
 * timestampChanged do nothing, and every getter returns null except getProjectDefaultCalendarId,
 * which returns 0.
 */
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

public class MockGlobalCache implements GlobalCache
{
    @Override
    public void cacheCalendars(Set<Integer> calendarIDs)
        throws PhoenixException
    {
    }

    @Override
    public void clearCalendarPool()
    {
    }

    @Override
    public void clearCalendar(int iCalendarId)
    {
    }

    @Override
    public void clearFinancialPeriods()
    {
    }

    @Override
    public void clearFinancialPeriods(int finTmplId)
    {
    }

    /**
     * No user names are known; every id maps to null.
     */
    @Override
    public String getUserName(Integer userId)
    {
        return null;
    }

    @Override
    public void clearGlobalPreferences()
    {
    }

    /**
     * Returns null for every id, unlike GlobalCacheImpl, which falls back to fetching through the
     * transaction.
     */
    @Override
    public CalendarFacade getCalendar(int calendarId, PTransaction transaction)
        throws PhoenixException
    {
        return null;
    }

    @Override
    public CalendarFacade getDefaultCalendar(PTransaction tran)
        throws PhoenixException
    {
        return null;
    }

    /**
     * Both period getters return null rather than an empty list, so a caller that iterates the
     * result without a null check gets NullPointerException.
     */
    @Override
    public List<FinancialPeriod> getFinancialPeriods(PTransaction transaction) throws PhoenixException
    {
        return null;
    }

    @Override
    public List<FinancialPeriod> getFinancialPeriods(PTransaction transaction, int finTmplId) throws PhoenixException
    {
        return null;
    }

    @Override
    public GlobalPreferences getGlobalPreferences(PTransaction tran)
        throws PhoenixException
    {
        return null;
    }

    /**
     * Timestamp broadcasts are ignored; this class has no constructor that registers it as a
     * listener.
     */
    @Override
    public void timestampChanged(String tableName,
                                 Integer projectID,
                                 int timestampType,
                                 Timestamp refreshStartPoint)
    {
    }

    @Override
    public void clearGlobalCurves()
        throws PhoenixException
    {
    }

    @Override
    public GlobalCurve getGlobalCurve(int curveId)
        throws PhoenixException
    {
        return null;
    }

    @Override
    public ProjectCodeType getProjectCodeType(int iCodeTypeId)
        throws PhoenixException
    {
        return null;
    }

    @Override
    public void clearProjectCodeTypes()
        throws PhoenixException
    {
    }

    @Override
    public void clearProjectCodeType(int typeId)
    {
    }

    /**
     * No currency cache exists here, so calling a method on the result of getCurrencyCache() fails
     * with NullPointerException.
     */
    @Override
    public CurrencyCache getCurrencyCache()
    {
        return null;
    }

    @Override
    public CalendarFacade getProjectDefaultCalendar(int projectId, PTransaction transaction)
        throws PhoenixException
    {
        return null;
    }

    /**
     * 0 is returned for every project, not an id read from settings or preferences.
     */
    @Override
    public int getProjectDefaultCalendarId(int projectId, PTransaction transaction)
        throws PhoenixException
    {
        return 0;
    }

    /**
     * No settings map is returned, not even an empty one.
     */
    @Override
    public Map<String, String> getProjectSettings(Integer wbsId)
    {
        return null;
    }

    @Override
    public void clearProjectSettings(Integer wbsId)
    {
    }
}
