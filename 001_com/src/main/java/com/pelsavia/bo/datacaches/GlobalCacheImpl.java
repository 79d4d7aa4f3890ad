package com.pelsavia.bo.datacaches;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.CalendarFacadeFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.GlobalCurve;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.bo.schema.def.ResourceCurveDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.ProjectCodeType;
import com.pelsavia.bo.schema.server.ResourceCurve;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.common.RLWLock;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.TimestampListener;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Cache for data that are shared among all users on a database, such as
 * calendars, global preferences, financial periods, global curves and
 * project code types.
 *
 * The cached objects are shared, so do NOT modify any data in them.
 * Cached entries are invalidated when the related timestamp tables change.
 */
public class GlobalCacheImpl implements GlobalCache, TimestampListener {

	/**
	 * Computed once per class load and shared by every per-database instance.
	 */
	private static final String preferencesQueryFields = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields();
    /**
     * The default calendar global object.
     */

    private CalendarFacade defaultCalendar = null;
    /**
     * Guards loading and clearing of defaultCalendar. Readers skip the lock on the fast path.
     */
    private final RLWLock defaultCalendarLock = new RLWLock();



    /**
     * The calendar cache.
     * Key is calendar id.
     * Value is CalendarFacade.
     */
    private final Map<Integer, CalendarFacade> calendarPool = new ConcurrentHashMap<>();
    /**
     * Serialises database loads in getCalendar. Plain reads and removals go straight to the
     * concurrent map.
     */
    private final RLWLock calendarPoolLock = new RLWLock();


    private GlobalPreferences globalPreferences = null;
    private final RLWLock globalPreferencesLock = new RLWLock();
    /**
     * All financial periods, and the financial periods per template id.
     */
    private final Queue<FinancialPeriod> financialPeriods = new ConcurrentLinkedQueue<>();
    private final Map<Integer, List<FinancialPeriod>> financialPeriodsByTemplate = new ConcurrentHashMap<>();
    private final RLWLock financialPeriodsLock = new RLWLock();


	/**
	 * The global curves.
	 * Hash of global curves.
	 * Key is curve unique id, an integer.
	 * Value is GlobalCurve.
	 */
	private final Map<Integer, GlobalCurve> globalCurves = new ConcurrentHashMap<>();
    private final RLWLock globalCurvesLock = new RLWLock();

	/**
	 * The global project code types.
	 * Hash of <Integer, ProjectCodeType>. Key is type id,
	 * value is ProjectCodeType.
	 */
	private final Map<Integer, ProjectCodeType> projectCodeTypes = new ConcurrentHashMap<>();
    private final RLWLock projectCodeTypesLock = new RLWLock();

    /** A Cache that stores globally shared data. */
    public GlobalCacheImpl(String dbId) {
        // One listener for each table whose changes should invalidate a cache here. Each name must
        // match a branch in timestampChanged, or the event is ignored.
        SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("CALENDAR", this);
        SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("PREFER", this);
        SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("USERCOL", this);
        SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("ADMIN_CONFIG", this);
        SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("FINDATES", this);
        SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("SETTINGS", this);
        SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("RSRCCURV", this);
        SubSystemFacadeFactory.getSubSystemFacade(dbId).addTimestampListener("PCATTYPE", this);
        
        
    }
    /**
     * Table names are compared case-insensitively. Unlisted tables are ignored.
     */
    public void timestampChanged(String dbID, String tableName, Integer projectID, int timestampType, Timestamp refreshStartPoint) {
        if ("CALENDAR".equalsIgnoreCase(tableName)) {
            // A change with no projectID is generic, so the default calendar is also cleared.
            // clearCalendarPool, called next, clears it in any case.
            if (projectID == null)
                clearDefaultCalendar();
            clearCalendarPool();
        }
        else if ("PREFER".equalsIgnoreCase(tableName) ||
        		 "SETTINGS".equalsIgnoreCase(tableName) ||
                 "USERCOL".equalsIgnoreCase(tableName) ||
                 "ADMIN_CONFIG".equalsIgnoreCase(tableName)) {
            // Four tables feed global preferences, so any of them drops the whole cached object.
            clearGlobalPreferences();
        }
        else if ("FINDATES".equalsIgnoreCase(tableName)) {
            clearFinancialPeriods();
        }
        else if ("RSRCCURV".equalsIgnoreCase(tableName)) {
            clearGlobalCurves();
        }
        else if ("PCATTYPE".equalsIgnoreCase(tableName)) {
        		clearProjectCodeTypes();
        }
    }
 
    /**
     * Get the default calendar for this database.
     * Cache the default calendar for future use.
     *
     * The default calendar is shared between all users on this database.
     * Do not modify the default calendar!
     *
     * This method provides quick access to the default calendar
     * without having to fetch it from the database every time.
     */
    public CalendarFacade getDefaultCalendar(PTransaction pTran)
            throws PhoenixException {

        // Lock-free fast path. An unsynchronised read can see a slightly stale value after a
        // clear; that only costs one extra load.
        CalendarFacade cal = defaultCalendar;
        if (cal != null) {
            return cal;
        }
        
        int iLockType = 0;
        try {
            iLockType = defaultCalendarLock.acquireLoadLock();
            // Read again after taking the load lock.
            cal = defaultCalendar;
            String strFilter = "DefaultFlag = 'Y' and ProjectId is null";
           
        // Exactly one row must match: a calendar flagged as default with no project. Both zero and
        // several matches throw below.
        BOCalendar[] cals = (BOCalendar[])ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(pTran, "HoursPerWeek,HoursPerDay,CalendarData,DailyWorkTime,CreateDate,CreateUser,DailyWorkMap,CalendarType,BaseCalendarData,LastUpdateDate,HoursPerYear,BaseCalendarDeltas,BaseCalendarId,CalendarDeltas,ContinuousFlag,CalendarName,EditedCalendarDelta,HoursPerMonth,IsBaseline,CalendarId,DefaultFlag,LastChangeDate,LastUpdateUser,ProjectId",strFilter);
            if (cals.length < 1) {
                LogFactory.getLogger(GlobalCacheImpl.class).error("Serious Error: No global calendars found for " + pTran.getDBID());
                throw new PhoenixException("GlobalCache.getDefaultCalendar: Can't find default calendar.");
            }
            if (cals.length > 1) {
                LogFactory.getLogger(GlobalCacheImpl.class).error("Serious Error: More than one global calendars found for " + pTran.getDBID());
                throw new PhoenixException("GlobalCache.getDefaultCalendar: There are more than one default calendars.");
            }

            // Interned before wrapping, because the facade is shared across all users of the
            // database.
            cals[0].intern();
            cal = CalendarFacadeFactory.createCalendarFacade(cals[0]);
            // Switches to the write lock only for the publish, so the slow database load runs
            // under the weaker lock.
            iLockType = defaultCalendarLock.upgradeLock(iLockType);
            defaultCalendar = cal;
            return cal;
        } catch (InterruptedException e) {
            // On interrupt, cal may still be null, or the value read before the load. Callers can
            // get null here.
            return cal;
        } finally {
            // Runs on every path, including the exceptions thrown above for a missing or duplicate
            // default calendar.
            defaultCalendarLock.dropLock(iLockType);
        }
    }


    /**
     * Clear the default calendar from this database from the cache.
     * Live PM clients may still refer to it but any new calls to
     * getDefaultCalendar() will load it fresh from the database.
     */
    public void clearDefaultCalendar() {

        int iLockType = 0;
        try {
            iLockType = defaultCalendarLock.acquireWriteLock();
            defaultCalendar = null;
            
        } catch (InterruptedException e)  {
            return;
        } finally {
            defaultCalendarLock.dropLock(iLockType);
        }
    }

    @Override
    public void cacheCalendars(PTransaction pTran, Set<Integer> calendarIds)
            throws PhoenixException {
        // The request options are changed for the load and the bypass option restored in finally,
        // so the caller's transaction keeps its own security setting.
        PRequestOptions options = pTran.getRequest().getRequestOptions();
        String originalByPass = options == null ? null : (String) options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD);
        try {
            // Removes already-cached IDs from the caller's own set, so the caller sees its set
            // shrink.
            Iterator<Integer> it = calendarIds.iterator();
            while(it.hasNext()) {
                Integer id = it.next();
                if (calendarPool.containsKey(id)) {
                    it.remove();
                }
            }
            if (calendarIds.isEmpty()) {
                return; // all calendars already cached
            }
            
            if (options == null) {
                options = new PRequestOptions();
                pTran.getRequest().setRequestOptions(options);
            }
            // Lets the load skip the per-user security check for calendars. The cache is shared,
            // so it must not depend on who loads it.
            options.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, BOCalendarDef.BOCALENDAR_BO_NAME);
            options.setOption(PRequestOptionItem.NO_OR_EXPANSION, Boolean.TRUE);
            BOCalendar[] boCal = (BOCalendar[]) ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(pTran,
                    "HoursPerWeek,HoursPerDay,CalendarData,DailyWorkTime,CreateDate,CreateUser,DailyWorkMap,CalendarType,BaseCalendarData,LastUpdateDate,HoursPerYear,BaseCalendarDeltas,BaseCalendarId,CalendarDeltas,ContinuousFlag,CalendarName,EditedCalendarDelta,HoursPerMonth,IsBaseline,CalendarId,DefaultFlag,LastChangeDate,LastUpdateUser,ProjectId",
                    SQLStatementUtil.getKeyORClause(BOCalendarDef.FLD_CalendarId, calendarIds));
            if (boCal != null) {
                for (BOCalendar element : boCal) {
                    try {
                        int row = element.getPrmRowSetIndex();
                        // Copies just this row into its own row set, so the cached calendar
                        // doesn't keep the whole result set alive. With row 3, subset(3, 4) keeps
                        // one row.
                        PrmRowSet copy = element.getCurrentPrmRowSet().subset(row, row + 1);
                        element.setBOValue(copy, 1);
                        element.intern();
                        CalendarFacade cal = CalendarFacadeFactory.createCalendarFacade(element);
                        calendarPool.put(element.getCalendarId().toInteger(), cal);
                    } catch (Exception e) {
                        LogFactory.getLogger(GlobalCacheImpl.class).error("Failed loading calendar cache for " + element +
                                                                          " in database: " + pTran.getDBID(), e);
                    }
                }
            }
        } finally {
            // The bypass option is restored to its earlier value, even when that was unset.
            // NO_OR_EXPANSION stays on the request options in every case.
            if (options != null) {
                options.setOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, originalByPass);
            }
        }
    }
    
    
    /**
     * The method returns the calendar specified by the input parameter.
     * If the requested calendar is not already in the pool, load it from
     * the database and add it to the pool.
     */
    public CalendarFacade getCalendar(PTransaction pTran,
                                                int iCalendarId) throws
            PhoenixException {
        Integer calId = new Integer(iCalendarId);
        CalendarFacade cal = null;
        int iLockType = 0;

        try {
            cal = calendarPool.get(calId);
            if (cal != null){
                return cal;
            }
            // The load lock lets only one thread at a time fetch from the database. The check
            // after it catches a calendar loaded while this thread waited.
            iLockType = calendarPoolLock.acquireLoadLock();

            cal = calendarPool.get(calId);
            if (cal != null){
                return cal;
            }

            // Not found. Need to read from database
        	BOCalendar  boCal = (BOCalendar) ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(pTran,
                 "HoursPerWeek,HoursPerDay,CalendarData,DailyWorkTime,CreateDate,CreateUser,DailyWorkMap,CalendarType,BaseCalendarData,LastUpdateDate,HoursPerYear,BaseCalendarDeltas,BaseCalendarId,CalendarDeltas,ContinuousFlag,CalendarName,EditedCalendarDelta,HoursPerMonth,IsBaseline,CalendarId,DefaultFlag,LastChangeDate,LastUpdateUser,ProjectId", new ObjectId(iCalendarId));
            cal = CalendarFacadeFactory.createCalendarFacade(boCal);
            // The write lock is held only for the put.
            iLockType = calendarPoolLock.upgradeLock(iLockType);
            calendarPool.put(calId, cal);
            return cal;
        } catch (InterruptedException e) {
            // Returns null if interrupted before a calendar was found.
            return cal;
        }finally {
            calendarPoolLock.dropLock(iLockType);
        }

    }
    
    /**
     * Clear shared calendar object(s) from cache.
     *
     * @param iCalendarId the calendar that should be cleared
     */
    public void clearCalendar(int iCalendarId) {

        // Removal needs no lock, because the pool is a ConcurrentHashMap.
        Integer calId = new Integer(iCalendarId);
        calendarPool.remove(calId);
    }

	/**
	 * Clear the cache entry for the given project code type.
	 */
	public void clearProjectCodeType(int typeId) {
		projectCodeTypes.remove(typeId);
	}
	
	/**
	 * Clear the cache entry for the given financial period template.
	 */
	public void clearFinancialPeriods(int iFinTmplId) {
		financialPeriodsByTemplate.remove(iFinTmplId);
	}
	

    /**
     * Clear the entire calendar pool from the cache.
     * Live PM clients may still refer to the calendar objects but any new
     * calls to getCalendar() will load a new set of calendars objects fresh from
     * the database.
     */
    public void clearCalendarPool() {
        // The pool is cleared without a lock. A getCalendar load already running may put its
        // calendar back after the clear.
        calendarPool.clear();
        int iLockType = 0;
        try {
            // Clearing the pool always drops the default calendar too, whatever the caller.
            iLockType = defaultCalendarLock.acquireWriteLock();
            defaultCalendar = null;
        } catch (InterruptedException e)  {
            return;
        } finally {
            defaultCalendarLock.dropLock(iLockType);
        }
    }

    /**
     * Clear the financial period list from this database from the cache.
     */
    public void clearFinancialPeriods() {
        financialPeriods.clear();
        financialPeriodsByTemplate.clear();
    }

	/**
	 *  returns the GlobalPreferences
	 */
	public GlobalPreferences getGlobalPreferences(PTransaction pTran)
            throws PhoenixException {

        // Lock-free fast path, like getDefaultCalendar.
        GlobalPreferences prefer = globalPreferences;
        if (prefer != null) {
            return prefer;
        }
       
        int iLockType = 0;
        try {
            iLockType = globalPreferencesLock.acquireLoadLock();
            prefer = globalPreferences;
            // Global preferences are stored as the single row with ID 1.
            prefer = (GlobalPreferences) ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(pTran,preferencesQueryFields, new ObjectId(1));
            if (prefer == null) {
                LogFactory.getLogger(GlobalCacheImpl.class).error("Serious Error: No global preferences found for " + pTran.getDBID());
                throw new PhoenixException("Cannot load GlobalPreferences.");
            }
            prefer.intern();
            iLockType = globalPreferencesLock.upgradeLock(iLockType);
            globalPreferences = prefer;
            return prefer;
        } catch (InterruptedException e) {
            // Returns null if interrupted while waiting for the lock.
            return prefer;
        } finally {
            globalPreferencesLock.dropLock(iLockType);
        }       
    }
    
    /**
     *  clears cached GlobalPreferences
     */
    public void clearGlobalPreferences() {
        int iLockType = 0;
        try {
            iLockType = globalPreferencesLock.acquireWriteLock();
            globalPreferences = null;
            return;
        } catch (InterruptedException e) {
            return;
        } finally {
            globalPreferencesLock.dropLock(iLockType);
        }
    }
    
    /**
     * Return a list of financial periods
     *
     */
    @SuppressWarnings("unchecked")
    public List<FinancialPeriod> getFinancialPeriods(PTransaction transaction)
            throws PhoenixException {

        int iLockType = 0;
        try {
            // Unlike the other getters, this one takes the read lock even when the periods are
            // already cached. Callers get a new ArrayList each time, so changing it doesn't touch
            // the cache.
            iLockType = financialPeriodsLock.acquireReadLock();
            if (! financialPeriods.isEmpty()) {
                return new ArrayList<>(financialPeriods);
            }
            // Upgraded before the load so only one thread fills the queue. Without that,
            // concurrent loaders could add the same periods twice.
            iLockType = financialPeriodsLock.upgradeLock(iLockType);
            if (! financialPeriods.isEmpty()) {
                return new ArrayList<>(financialPeriods);
            }
            FinancialPeriod[] periodsArray = (FinancialPeriod[]) 
            		ServerDAOFactory.getInstance().getDAO(FinancialPeriod.class).load(transaction,"FinancialPeriodId, FinancialPeriodName, FinancialPeriodStartDate, FinancialPeriodEndDate, FinancialPeriodTmplId"
                     ,"Order by FinancialPeriodStartDate" );
            if (periodsArray != null) {
                iLockType = financialPeriodsLock.upgradeLock(iLockType);
                for (FinancialPeriod element : periodsArray) {
                    try {
                        int row = element.getPrmRowSetIndex();
                        // Detaches each period onto a one-row copy, as cacheCalendars does. A
                        // failure on one period is logged and it is still added.
                        PrmRowSet copy = element.getCurrentPrmRowSet().subset(row, row + 1);
                        element.setBOValue(copy, 1);
                    } catch (Exception e) {
                        LogFactory.getLogger(GlobalCacheImpl.class).error("Failed loading financial period cache for " + element +
                                                                          " in database: " + transaction.getDBID(), e);
                    }
                }
                // Periods are appended in start-date order, the order the query sorts by.
                financialPeriods.addAll(java.util.Arrays.asList(periodsArray));
            }
            return new ArrayList<>(financialPeriods);
        } catch (InterruptedException ie) {
            // Returns an empty list on interrupt, so an empty result doesn't prove the database
            // has no periods.
            return new ArrayList<>();
         } finally {
            financialPeriodsLock.dropLock(iLockType);
        }        
    }
     
    /**
     * Return a list that contains all financial periods of the given template.
     */
    @SuppressWarnings("unchecked")
	public List<FinancialPeriod> getFinancialPeriods(PTransaction transaction, int iFinTmplId)
            throws PhoenixException {

        Integer finTmplId = new Integer(iFinTmplId);

        List<FinancialPeriod> finPeriods = null;

        int iLockType = 0;

        try {
        	// Returns the cached list itself, which is shared. Arrays.asList makes it fixed-size,
        	// but its elements can still be set.
        	finPeriods = financialPeriodsByTemplate.get(finTmplId);
            if (finPeriods != null) {
                return finPeriods;
            }
            // Can't find it, so let's load it.
            iLockType = financialPeriodsLock.acquireReadLock();
            finPeriods = financialPeriodsByTemplate.get(finTmplId);
            if (finPeriods != null) {
                return finPeriods;
            }
            iLockType = financialPeriodsLock.upgradeLock(iLockType);
            FinancialPeriod[] periodsArray = (FinancialPeriod[]) 
            		ServerDAOFactory.getInstance().getDAO(FinancialPeriod.class).load(transaction,"FinancialPeriodId, FinancialPeriodName, FinancialPeriodStartDate, FinancialPeriodEndDate, FinancialPeriodTmplId"
                     ,"FinancialPeriodTmplId=" + iFinTmplId + " Order by FinancialPeriodStartDate");
              
            if (periodsArray != null) {
                iLockType = financialPeriodsLock.upgradeLock(iLockType);
                for (FinancialPeriod element : periodsArray) {
                    try {
                        int row = element.getPrmRowSetIndex();
                        PrmRowSet copy = element.getCurrentPrmRowSet().subset(row, row + 1);
                        element.setBOValue(copy, 1);
                    } catch (Exception e) {
                        LogFactory.getLogger(GlobalCacheImpl.class).error("Failed loading financial period cache for " + element +
                                                                          " in database: " + transaction.getDBID(), e);
                    }
                }
                finPeriods=Arrays.asList(periodsArray);
               // Stores a separate Arrays.asList view over the same array as the one returned.
               // Both lists share elements.
               financialPeriodsByTemplate.put(finTmplId, Arrays.asList(periodsArray));
            }else{
            	// An empty result is not cached, so the next call queries the database again.
            	finPeriods = new ArrayList<FinancialPeriod>();
            }
            return finPeriods;
        } catch (InterruptedException ie) {
            // Returns an empty list on interrupt. Nothing is cached.
            return new ArrayList<>();
         } finally {
            financialPeriodsLock.dropLock(iLockType);
        }
    }
    /**
     * Returns the GlobalCurve specified by the iCurveId.
     * If the requested curve is not already cached, load it from
     * the database and add it to the cache.
     */
    public GlobalCurve getGlobalCurve(PTransaction pTran,
                                      int iCurveId) throws PhoenixException {
        Integer curveId = new Integer(iCurveId);
        GlobalCurve globalCurve = null;
        int iLockType = 0;
        try {
            globalCurve = globalCurves.get(curveId);
            if (globalCurve != null){
                return globalCurve;
            }

            iLockType = globalCurvesLock.acquireLoadLock();
            globalCurve = globalCurves.get(curveId);
            if (globalCurve != null){
                return globalCurve;
            }

            // Not found. Need to read from database

            ObjectId curveObjectId = new ObjectId(iCurveId);
            // Only the curve data field is loaded. The GlobalCurve is built from that and the ID.
            ResourceCurve rc = (ResourceCurve)ServerDAOFactory.getInstance().getDAO(ResourceCurve.class)
                               .load(pTran,ResourceCurveDef.FLD_CurveData, curveObjectId);
            globalCurve = new GlobalCurve();
            globalCurve.setCurveId(curveObjectId);
            globalCurve.parseCurveData(rc.getCurveData());
            iLockType = globalCurvesLock.upgradeLock(iLockType);
            globalCurves.put(curveId, globalCurve);

            return globalCurve;
        } catch (InterruptedException e) {
            // Returns null if interrupted before the curve was found.
            return globalCurve;
        
        } finally {
            globalCurvesLock.dropLock(iLockType);
        }
    }

	/** Clear cached global currves. */
	public void clearGlobalCurves() {
		// Cleared without the lock. A load already running may put its curve back afterwards.
		globalCurves.clear();
	}

	/**
	 * Returns the ProjectCodeType specified by iCodeTypeId.
	 */
	public ProjectCodeType getProjectCodeType(PTransaction pTran,
												 int iCodeTypeId)
			throws PhoenixException {
		Integer projectCodeTypeId = new Integer(iCodeTypeId);
		ProjectCodeType projectCodeType = null;
        int iLockType = 0;

        try {
        	projectCodeType = projectCodeTypes.get(projectCodeTypeId);
            if (projectCodeType != null){
                return projectCodeType;
            }

            iLockType = projectCodeTypesLock.acquireLoadLock();
            projectCodeType = projectCodeTypes.get(projectCodeTypeId);
            if (projectCodeType != null){
                return projectCodeType;
            }
            // Not found. Need to read from database

            ObjectId pctObjectId = new ObjectId(iCodeTypeId);
            // Loads every field except the project-specific ones, so the cached type stays global.
            projectCodeType = (ProjectCodeType) ServerDAOFactory.getInstance().getDAO(ProjectCodeType.class)
                                      .load(pTran,ProjectCodeTypeDef.PROJECTCODETYPE_DEF.getAllFieldsExcept(StrUtil.toCSV(ProjectCodeTypeDef.FLD_ProjectProjectCodeTypeId, ProjectCodeTypeDef.FLD_ProjectId))
                                              ,pctObjectId);
            iLockType = projectCodeTypesLock.upgradeLock(iLockType);
            projectCodeTypes.put(projectCodeTypeId, projectCodeType);
            return projectCodeType;
        } catch (InterruptedException e) {
            // Returns null if interrupted before the type was found.
            return projectCodeType;

        } finally {
            projectCodeTypesLock.dropLock(iLockType);
        }

		
	}

	/** Clear cached project code types. */
	public void clearProjectCodeTypes() {
		// Cleared without the lock, the same as clearGlobalCurves.
		projectCodeTypes.clear();
	}

}
