/*
 * Keeps shared server-side reference data in memory: global preferences, financial periods (all of
 * them and per template), calendars, resource curves, project code types, a currency cache and
 * project settings. Preferences and financial periods are read from the database through the DAO
 * factory on first request and held until cleared, guarded by RLWLock instances; the other kinds
 * live in CacheStore objects. The constructor subscribes this object to timestamp broadcasts, and
 * timestampChanged turns each changed table name into a clear call, so the next getter fetches
 * again. Getters that may reach the database need the caller's PTransaction.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.CalendarFacadeFactory;
import com.pelsavia.bo.datacaches.impl.CurrencyCache;
import com.pelsavia.bo.datacaches.impl.ProjectSettingCache;
import com.pelsavia.bo.datacaches.impl.ServerCalendarCache;
import com.pelsavia.bo.datacaches.impl.ServerGlobalCurveCache;
import com.pelsavia.bo.datacaches.impl.ServerProjectCodeTypeCache;
import com.pelsavia.bo.rules.GlobalCurve;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.RLWLock;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.cache.CacheStore;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.srvcs.TimestampListener;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalCacheImpl implements TimestampListener, GlobalCache
{
    private static final Logger LOG = LoggerFactory.getLogger(GlobalCacheImpl.class);

    /**
     * Column list for the global preferences query, taken from the preferences definition.
     */
    private static final String
        s_GlobalPrefFieldList =
        GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields();

    /**
     * The four columns read by every financial period load; the per-template query appends the
     * template id column to this CSV.
     */
    private static final String
        s_financialPeriodFieldList =
        StrUtil.toCSV(FinancialPeriodDef.FLD_FinancialPeriodId,
                      FinancialPeriodDef.FLD_FinancialPeriodName,
                      FinancialPeriodDef.FLD_FinancialPeriodStartDate,
                      FinancialPeriodDef.FLD_FinancialPeriodEndDate);

    /**
     * Used by both period queries so cached lists are in start date order; in the per-template
     * query it follows the bound template condition.
     */
    private static final String ORDER_BY_FINANCIAL_PERIOD_START_DATE =
        "Order by FinancialPeriodStartDate";

    // cache store for global preferences
    private GlobalPreferences m_globalPreferences = null;
    /**
     * Guards loading and clearing of m_globalPreferences; getGlobalPreferences first reads the
     * field without it and locks only when the field is null.
     */
    private final RLWLock m_globalPreferencesLock = new RLWLock();

    /**
     * All financial periods; an empty queue means not loaded, so getFinancialPeriods queries
     * again. clearFinancialPeriods empties it without taking the lock.
     */
    private final Queue<FinancialPeriod> m_financialPeriods =
        new ConcurrentLinkedQueue<FinancialPeriod>();

    /**
     * One lock shared by both financial period collections.
     */
    private final RLWLock m_financialPeriodLock = new RLWLock();

    // financial periods of each financial period template, by template id
    private final Map<Integer, List<FinancialPeriod>> m_financialPeriodsByTemplate =
        new ConcurrentHashMap<Integer, List<FinancialPeriod>>();

    // a pool of calendars for faster calendar retrieval
    private final CacheStore<Integer, CalendarFacade>
        m_calendarCache = new ServerCalendarCache();

    private final CacheStore<Integer, GlobalCurve>
        m_globalCurveCache = new ServerGlobalCurveCache();

    private final CacheStore<Integer, ProjectCodeType>
        m_projectCodeTypeCache = new ServerProjectCodeTypeCache();

    private final CurrencyCache
        m_exchangeRateCache = new CurrencyCache();

    /**
     * Maps field names to string values per project id; the constructor gives it the system data
     * source before any lookup is made.
     */
    private final ProjectSettingCache
        m_projectSettings = new ProjectSettingCache();

    public GlobalCacheImpl()
    {
        // Each table name registered below is handled by a branch in timestampChanged; a name
        // added here without a matching branch there leaves its broadcast ignored.
        SystemFacade sysFacade = SystemFacadeFactory.getSystemFacade();
        // register globalcache as listener to timestamp broadcast
        sysFacade.addTimestampListener("CALENDAR", this);
        sysFacade.addTimestampListener("PREFER", this);
        sysFacade.addTimestampListener("USERCOL", this);
        sysFacade.addTimestampListener("ADMIN_CONFIG", this);

        // register globalcache to financial period changes
        sysFacade.addTimestampListener("FINDATES", this);

        sysFacade.addTimestampListener("SETTINGS", this);

        sysFacade.addTimestampListener("RSRCCURV", this);

        sysFacade.addTimestampListener("PCATTYPE", this);

        m_projectSettings.setDataSource(sysFacade.getDataSource());
    }

    /**
     * Matches the table name case-insensitively and clears one whole kind of cached data;
     * projectID, timestampType and refreshStartPoint are not read, so a change for one project
     * still drops every entry of that kind. Unmatched names do nothing. Example: "prefer" reaches
     * clearGlobalPreferences, and the next getGlobalPreferences reads the row again.
     */
    @Override
    public void timestampChanged(String tableName, Integer projectID,
                                 int timestampType,
                                 Timestamp refreshStartPoint)
    {
        if ("CALENDAR".equalsIgnoreCase(tableName)
            || "CO_CALENDAR".equalsIgnoreCase(tableName)
            || "CO_CALENDAR_WORKWEEK".equalsIgnoreCase(tableName)
            || "CO_CALENDAR_EXCEPTION".equalsIgnoreCase(
            tableName))
        {
            // Any calendar table change empties the whole pool, not only the calendar that
            // changed.
            clearCalendarPool();
        }
        else if ("PREFER".equalsIgnoreCase(tableName)
                 || "SETTINGS".equalsIgnoreCase(tableName)
                 || "USERCOL".equalsIgnoreCase(tableName)
                 || "ADMIN_CONFIG".equalsIgnoreCase(tableName))
        {
            // Four table names share one reset: the preferences object is dropped as a whole.
            clearGlobalPreferences();
        }
        else if ("FINDATES".equalsIgnoreCase(tableName))
        {
            // Drops both the full list and every per-template list.
            clearFinancialPeriods();
        }
        else if ("RSRCCURV".equalsIgnoreCase(tableName))
        {
            clearGlobalCurves();
        }
        else if ("PCATTYPE".equalsIgnoreCase(tableName))
        {
            clearProjectCodeTypes();
        }
    }

    /**
     * Reads the default calendar id from global preferences and looks it up only in the calendar
     * pool, without the transaction fallback that getCalendar uses. A null result or any
     * exception, including a null default id, ends as a PhoenixException.
     */
    @Override
    public CalendarFacade getDefaultCalendar(PTransaction pTran)
        throws PhoenixException
    {
        try
        {
            // first get a pointer to the default calendar from global prefer
            final GlobalPreferences gp = getGlobalPreferences(pTran);

            // use the global pref pointer to the default calendar to the
            //   default calendar from the global calendar list
            final CalendarFacade
                gdc = m_calendarCache.load(gp.getDefaultCalendarId().toInteger());
            if (gdc == null)
            {
                LOG.error("Serious Error: No global calendars");
                throw new PhoenixException(
                    "GlobalCache.getDefaultCalendar: Can't find default calendar.");
            }

            return gdc;
        }
        catch (Exception ie)
        {
            // This catch also receives the PhoenixException thrown just above, so a missing
            // calendar is logged twice and rethrown wrapped in a second PhoenixException.
            LOG.error("Serious Error: No global calendars", ie);
            throw new PhoenixException(
                "GlobalCache.getDefaultCalendar: Can't find default calendar.",
                ie);
        }
    }

    /**
     * Hands the ids to the pool's loadAll and discards the returned map, so any effect is whatever
     * loadAll does inside the store.
     */
    @Override
    public void cacheCalendars(final Set<Integer> calendarIDs)
        throws PhoenixException
    {
        m_calendarCache.loadAll(calendarIDs);
    }

    /**
     * Delegates to the user id to name cache of the system privilege cache; this object keeps no
     * user data of its own.
     */
    @Override
    public String getUserName(Integer userId)
    {
        return SystemFacadeFactory.getSystemFacade().getPrivilegeCache().getUserIdToUserNameCache()
            .load(userId);
    }

    /**
     * Reads the project's calendar id string from its settings and resolves it through
     * getCalendar; a null or empty value logs a warning and returns the global default. Example:
     * "12" gives getCalendar(12, transaction). A non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public CalendarFacade getProjectDefaultCalendar(int projectId, PTransaction transaction)
        throws PhoenixException
    {
        Map<String, String> settings = m_projectSettings.load(projectId);
        String calendarId = settings.get(ProjwbsDef.FLD_ProjectCalendarId);
        if (!StrUtil.isEmpty(calendarId))
        {
            return getCalendar(Integer.parseInt(calendarId), transaction);
        }
        else
        {
            LOG.warn("Default calendar for project:" + projectId + " cannot be found.  Using the global default");
            return getDefaultCalendar(transaction);
        }
    }

    /**
     * Same settings lookup as getProjectDefaultCalendar, but returns only the id and falls back
     * without a warning to the default calendar id in global preferences.
     */
    @Override
    public int getProjectDefaultCalendarId(final int projectId, PTransaction transaction)
        throws PhoenixException
    {
        Map<String, String> settings = m_projectSettings.load(projectId);
        String calendarId = settings.get(ProjwbsDef.FLD_ProjectCalendarId);
        if (!StrUtil.isEmpty(calendarId))
        {
            return Integer.parseInt(calendarId);
        }
        else
        {
            return getGlobalPreferences(transaction).getDefaultCalendarId().intValue();
        }
    }

    /**
     * Tries the calendar pool first; on a miss it fetches the BOCalendar with the listed fields
     * through the transaction and builds a facade from it. That facade is returned without being
     * put into the pool, so a later call that misses the pool repeats the fetch.
     */
    @Override
    public CalendarFacade getCalendar(final int iCalendarId, PTransaction transaction)
        throws PhoenixException
    {
        Integer calId = iCalendarId;
        CalendarFacade facade = m_calendarCache.load(calId);
        if (facade == null)
        {
            BOCalendar cal = (BOCalendar) transaction.getCachedBusinessObject(BOCalendarDef.BOCALENDAR_BO_NAME,
                                                                              "HoursPerWeek,HoursPerDay,DailyWorkTime,CreateDate,CreateUser,DailyWorkMap,CalendarType,LastUpdateDate,HoursPerYear,BaseCalendarDeltas,HolidayId,BaseCalendarId,CalendarDeltas,ContinuousFlag,CalendarName,EditedCalendarDelta,HoursPerMonth,CalendarId,DefaultFlag,LastUpdateUser",
                                                                              new ObjectId(iCalendarId));
            facade = CalendarFacadeFactory.createCalendarFacade(cal);
        }
        return facade;
    }

    /**
     * Drops only this id from the pool; other calendars stay cached.
     */
    @Override
    public void clearCalendar(final int iCalendarId)
    {
        Integer calId = iCalendarId;
        m_calendarCache.erase(calId);
    }

    @Override
    public void clearProjectCodeType(int typeId)
    {
        m_projectCodeTypeCache.erase(typeId);
    }

    @Override
    public void clearCalendarPool()
    {
        m_calendarCache.clear();
    }

    /**
     * Clears both collections without taking m_financialPeriodLock.
     */
    @Override
    public void clearFinancialPeriods()
    {
        m_financialPeriods.clear();
        m_financialPeriodsByTemplate.clear();
    }

    /**
     * Removes only the given template's list; the list of all periods stays cached.
     */
    @Override
    public void clearFinancialPeriods(int finTmplId)
    {
        m_financialPeriodsByTemplate.remove(finTmplId);
    }

    /**
     * Returns the held preferences without locking when set. Otherwise it takes the load lock,
     * reads the preferences row with id 1 and publishes it; a null load throws PhoenixException.
     * An interrupt returns the value loaded so far, null if the wait came before the load, and
     * caches nothing. The finally block drops whichever lock iLockType holds at that moment.
     */
    @Override
    public GlobalPreferences getGlobalPreferences(PTransaction pTran)
        throws PhoenixException
    {
        GlobalPreferences prefer = m_globalPreferences;
        if (prefer != null)
        {
            return (prefer);
        }

        int iLockType = 0;
        try
        {
            iLockType = m_globalPreferencesLock.acquireLoadLock();
            prefer = m_globalPreferences;
            prefer = ServerDAOFactory.getInstance().getDAO(
                GlobalPreferences.class).load(pTran,
                                              s_GlobalPrefFieldList,
                                              new ObjectId(1));
            if (prefer != null)
            {
                // iLockType is reassigned so the finally block drops the lock returned by
                // upgradeLock rather than the load lock.
                iLockType = m_globalPreferencesLock.upgradeLock(iLockType);
                m_globalPreferences = prefer;
            }
            else
            {
                LOG.error("Serious Error: No global preferences found");
                throw new PhoenixException("Cannot load GlobalPreferences.");
            }
        }
        catch (InterruptedException ie)
        {
            return (prefer);
        }
        finally
        {
            m_globalPreferencesLock.dropLock(iLockType);
        }

        return (prefer);
    }

    /**
     * Nulls the held preferences under the write lock so the next getGlobalPreferences loads
     * again; if the wait is interrupted it returns without clearing.
     */
    @Override
    public void clearGlobalPreferences()
    {
        int iLockType = 0;
        try
        {
            iLockType = m_globalPreferencesLock.acquireWriteLock();
            m_globalPreferences = null;
        }
        catch (InterruptedException ie)
        {
            return;
        }
        finally
        {
            m_globalPreferencesLock.dropLock(iLockType);
        }
    }

    /**
     * Under the read lock it returns a copy of the queue when loaded. Otherwise it calls
     * upgradeLock, checks again since another thread may have loaded meanwhile, then loads all
     * periods ordered by start date, gives each its own row set and appends them. Every return
     * path builds a new ArrayList, so callers changing it leave the cache untouched; an empty
     * database result leaves the queue empty and the next call queries again. An interrupt returns
     * an empty list.
     */
    @Override
    public List<FinancialPeriod> getFinancialPeriods(PTransaction transaction) throws PhoenixException
    {
        int iLockType = 0;
        try
        {
            iLockType = m_financialPeriodLock.acquireReadLock();

            if (!m_financialPeriods.isEmpty())
            {
                return new ArrayList<FinancialPeriod>(m_financialPeriods);
            }

            iLockType = m_financialPeriodLock.upgradeLock(iLockType);
            if (!m_financialPeriods.isEmpty())
            {
                return new ArrayList<FinancialPeriod>(m_financialPeriods);
            }

            FinancialPeriod[]
                periodsArray = ServerDAOFactory.getInstance().getDAO(
                FinancialPeriod.class).load(transaction,
                                            s_financialPeriodFieldList,
                                            ORDER_BY_FINANCIAL_PERIOD_START_DATE);

            if (periodsArray != null)
            {
                iLockType = m_financialPeriodLock.upgradeLock(iLockType);

                for (FinancialPeriod period : periodsArray)
                {
                    // give each cached period its own single-row copy of the loaded row set
                    try
                    {
                        // subset(row, row + 1) keeps just this period's row; if that fails the
                        // error is logged and the period is still cached with the row set it came
                        // with.
                        int row = period.getPrmRowSetIndex();
                        PrmRowSet copy = period.getCurrentPrmRowSet().subset(row, row + 1);
                        period.setBOValue(copy, 1);
                    }
                    catch (Exception e)
                    {
                        // not much else to do at this point.
                        LOG.error("Failed loading financial period cache for " + period, e);
                    }
                }

                m_financialPeriods.addAll(Arrays.<FinancialPeriod>asList(periodsArray));
            }

            return new ArrayList<FinancialPeriod>(m_financialPeriods);
        }
        catch (InterruptedException ie)
        {
            return new ArrayList<FinancialPeriod>();
        }
        finally
        {
            m_financialPeriodLock.dropLock(iLockType);
        }
    }

    /**
     * Checks the map without locking, then again under the read lock, then loads with the template
     * id bound to the query. The stored list is handed to every caller as is: it is a fixed-size
     * view of the array, so add or remove throws UnsupportedOperationException and set changes the
     * cached entry for all callers. An interrupt returns an empty list without caching.
     */
    @Override
    public List<FinancialPeriod> getFinancialPeriods(PTransaction transaction, int finTmplId) throws PhoenixException
    {
        List<FinancialPeriod> periods = m_financialPeriodsByTemplate.get(finTmplId);
        if (periods != null)
            return periods;

        int iLockType = 0;
        try
        {
            iLockType = m_financialPeriodLock.acquireReadLock();
            periods = m_financialPeriodsByTemplate.get(finTmplId);
            if (periods != null)
                return periods;

            iLockType = m_financialPeriodLock.upgradeLock(iLockType);

            // The select list gains the template id column and the condition binds finTmplId as
            // INTEGER; template 5, for example, selects rows whose template id is 5 in start date
            // order.
            FinancialPeriod[]
                periodsArray = ServerDAOFactory.getInstance().getDAO(
                FinancialPeriod.class).load(transaction,
                                            s_financialPeriodFieldList + "," + FinancialPeriodDef.FLD_FinancialPeriodTmplId,
                                            FinancialPeriodDef.FLD_FinancialPeriodTmplId + "=? "
                                                + ORDER_BY_FINANCIAL_PERIOD_START_DATE,
                                            new PrmBindParam(Types.INTEGER, finTmplId));

            // An empty result is not cached, so the next call queries again.
            if (periodsArray == null)
                return new ArrayList<FinancialPeriod>();

            for (FinancialPeriod period : periodsArray)
            {
                // give each cached period its own single-row copy of the loaded row set
                try
                {
                    int row = period.getPrmRowSetIndex();
                    PrmRowSet copy = period.getCurrentPrmRowSet().subset(row, row + 1);
                    period.setBOValue(copy, 1);
                }
                catch (Exception e)
                {
                    LOG.error("Failed loading financial period cache for " + period, e);
                }
            }

            periods = Arrays.<FinancialPeriod>asList(periodsArray);
            // Kept until clearFinancialPeriods, for all templates or for this one, removes it.
            m_financialPeriodsByTemplate.put(finTmplId, periods);
            return periods;
        }
        catch (InterruptedException ie)
        {
            return new ArrayList<FinancialPeriod>();
        }
        finally
        {
            m_financialPeriodLock.dropLock(iLockType);
        }
    }

    @Override
    public GlobalCurve getGlobalCurve(final int iCurveId) throws PhoenixException
    {
        Integer curveId = iCurveId;
        return m_globalCurveCache.load(curveId);
    }

    @Override
    public void clearGlobalCurves()
    {
        m_globalCurveCache.clear();
    }

    @Override
    public ProjectCodeType getProjectCodeType(final int iCodeTypeId) throws PhoenixException
    {
        Integer projectCodeTypeId = iCodeTypeId;
        return m_projectCodeTypeCache.load(projectCodeTypeId);
    }

    @Override
    public void clearProjectCodeTypes()
    {
        m_projectCodeTypeCache.clear();
    }

    /**
     * Hands out the one currency cache instance this object owns; every caller shares it.
     */
    @Override
    public CurrencyCache getCurrencyCache()
    {
        return m_exchangeRateCache;
    }

    /**
     * Keyed by WBS id here and by project id in the calendar lookups; both go to the same store.
     */
    @Override
    public Map<String, String> getProjectSettings(Integer wbsId)
    {
        return m_projectSettings.load(wbsId);
    }

    /**
     * Drops one id's settings; the next lookup for it goes back to the store's load.
     */
    @Override
    public void clearProjectSettings(Integer wbsId)
    {
        m_projectSettings.erase(wbsId);
    }
}
