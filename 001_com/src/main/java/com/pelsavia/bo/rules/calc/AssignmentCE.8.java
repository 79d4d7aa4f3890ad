package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ProjectCbsLoader;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.spread.LoadSpreadSettings;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;

public class AssignmentCE extends OriCalculateEngine
{
    ///////////////////////////////////////////////////////////////////////////
    // Special field calculators
    ///////////////////////////////////////////////////////////////////////////


    @Override
    protected boolean isTableExcluded(String sTableName)
    {
        boolean isExcluded = false;
        if ("task".equalsIgnoreCase(sTableName) || "project".equalsIgnoreCase(sTableName))
        {
            isExcluded = true;
        }
        return isExcluded;
    }



    private BeginDate computeBeginDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        Date startDate;
        int colActualStart = getColumnIndex(AssignmentDef.FLD_ActActualStart, fieldColMap);
        int colRemainingStart = getColumnIndex(AssignmentDef.FLD_ActRemainingStart, fieldColMap);
        int colActivityStatus = getColumnIndex(AssignmentDef.FLD_ActActivityStatus, fieldColMap);


        // Not started activities use the remaining start, all others the actual start
        ActivityStatus activityStatus = ActivityStatus.getActivityStatus(prs.getString(colActivityStatus));
        // Not-started activities have no actual start, so the remaining start is used; any other
        // status, or an unrecognised one, uses the actual start.
        if (activityStatus == ActivityStatus.NOT_STARTED)
            startDate = prs.getDate(colRemainingStart);
        else
            startDate = prs.getDate(colActualStart);

        // Returns null when the chosen date is empty rather than building a BeginDate.
        if (null == startDate)
            return null;

        return new BeginDate(startDate.getTime());
    }



    public void calc_MaxResourceUnitsPerTime(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                                              throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colResourceId = getColumnIndex(AssignmentDef.FLD_ResourceId, fieldColMap);
        int colStartDate = getColumnIndex(AssignmentDef.FLD_StartDate, fieldColMap);
        int colResourceMaxUnitsPerTime = getColumnIndex(AssignmentDef.FLD_MaxResourceUnitsPerTime, fieldColMap);

        // Distinct non-null ids bound the IN clause; with none there is nothing to look up and the
        // column is left untouched.
        Set ids = new HashSet(prs.getColumnValues(colResourceId));
        ids.remove(null);
        if (ids.isEmpty()) return;

        PrmRowSet rateRS = dbEngine.executeSelect("select rsrc_id, start_date, max_qty_per_hr from rsrcrate where " +
                                                     SQLStatementUtil.getKeyORClause("rsrc_id", ids));
        Map<Integer, Map<java.sql.Date, Double>> ratesByDateByRsrc = readRateLimits(rateRS);
        applyRateLimits(prs, ratesByDateByRsrc, colResourceId, colStartDate, colResourceMaxUnitsPerTime);
    }



    public void calc_MaxRoleUnitsPerTime(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                                              throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colRoleId = getColumnIndex(AssignmentDef.FLD_RoleId, fieldColMap);

        // Same pattern as the resource limit, but read from the role limit table keyed by role_id.
        Set ids = new HashSet(prs.getColumnValues(colRoleId));
        ids.remove(null);
        if (ids.isEmpty()) return;

        int colStartDate = getColumnIndex(AssignmentDef.FLD_StartDate, fieldColMap);
        PrmRowSet rateRS = dbEngine.executeSelect("select role_id, start_date, max_qty_per_hr from rolelimit where " +
                                                         SQLStatementUtil.getKeyORClause("role_id", ids));
        Map<Integer, Map<java.sql.Date, Double>> ratesByDateByRole = readRateLimits(rateRS);
        int colRoleMaxUnitsPerTime = getColumnIndex(AssignmentDef.FLD_MaxRoleUnitsPerTime, fieldColMap);
        applyRateLimits(prs, ratesByDateByRole, colRoleId, colStartDate, colRoleMaxUnitsPerTime);
    }



    private Map<Integer, Map<java.sql.Date, Double>> readRateLimits(PrmRowSet rateRS) throws PrmRowSetException
    {
        Map<Integer,Map<java.sql.Date,Double>> ratesByDate = new HashMap();

        while (rateRS.next())
        {
            Integer rsrcId = rateRS.getInt(1);
            Date start = rateRS.getDate(2);
            Double qty = rateRS.getDouble(3);

            Map<java.sql.Date,Double> rates = ratesByDate.get(rsrcId);
            if (rates == null)
            {
                // TreeMap keeps each owner's rates sorted by start date, which the lookup in
                // applyRateLimits relies on; a later row with the same owner and start date
                // replaces the earlier one.
                rates = new TreeMap<java.sql.Date,Double>();
                ratesByDate.put(rsrcId,rates);
            }
            rates.put(start,qty);
        }

        return ratesByDate;
    }



    private void applyRateLimits(PrmRowSet prs, Map<Integer, Map<java.sql.Date, Double>> ratesByDate,
                                   int colRateOwnerId, int colStartDate, int colMaxUnitsPerTime) throws PrmRowSetException
    {
        // The row set may already have been read to the end by getColumnValues, so rewind before
        // walking it.
        prs.beforeFirst();
        while (prs.next()) {

            int rateOwnerId = prs.getInt(colRateOwnerId);
            if (prs.wasNull()) continue;

            Map<java.sql.Date,Double> rates = ratesByDate.get(rateOwnerId);
            if (rates == null) continue;

            Double rate = null;
            Date start = prs.getDate(colStartDate);
            // Rates are keyed by start date in ascending order; keep the last rate whose start is
            // not after the row's start date. The first rate is always taken, so a row starting
            // before every entry still gets the earliest one. Example: rates {Jan 1: 8, Mar 1: 6};
            // a Feb 10 start gives 8, Mar 1 gives 6, Dec 1 of the prior year gives 8.
            for (Map.Entry<java.sql.Date,Double> entry : rates.entrySet())
            {
                // The rate != null test makes the first entry unconditional; start is read without
                // a null check, so a null start date with two or more rates throws here.
                if (rate != null && start.before(entry.getKey()))
                    break;

                rate = entry.getValue();
            }

            // Rows whose owner id is null or has no rate rows are skipped above and keep their
            // existing value.
            prs.updateDouble(colMaxUnitsPerTime, rate);
        }
    }

    static private class ResourceHourWrapper
    {
        private final String assignmentId;
        private final com.pelsavia.bo.schema.server.ResourceHour[] resourceHours;

        public ResourceHourWrapper( final String localAssignmentId, final com.pelsavia.bo.schema.server.ResourceHour[] localResourceHours )
        {
            this.assignmentId = localAssignmentId;
            this.resourceHours = localResourceHours;
        }

        public String getAssignmentId()
        {
            return assignmentId;
        }

        public com.pelsavia.bo.schema.server.ResourceHour[] getResourceHours()
        {
            return resourceHours;
        }
    }

    private class ResourceHourLoader implements Runnable
    {
        List<String> assignmentIds;
        BlockingQueue<ResourceHourWrapper> resourceHourQueue;
        final PTransaction transaction;
        volatile boolean finished = false;
        volatile Throwable exception = null;

        public ResourceHourLoader( final List<String> localAssignmentIdList, final BlockingQueue<ResourceHourWrapper> localResourceHourQueue ) throws PhoenixException
        {
            assignmentIds = localAssignmentIdList;
            resourceHourQueue = localResourceHourQueue;
            // A separate transaction built from the caller's request, because this loader runs on
            // its own thread.
            transaction = PTransactionFactory.createPTransaction( dbEngine.getPTransaction().getRequest(),
                                                                  dbEngine.getPTransaction().isLongRunning(), false);
        }


        public boolean isFinished()
        {
            return finished;
        }


        public Throwable getException()
        {
            return exception;
        }

        @Override
        public void run()
        {
            if (assignmentIds != null)
            { // if we have something to work on
                try
                {
                    List<String> tmpIdList = new ArrayList<>();
                    Set<String>  idSet  = new HashSet<>();
                    Map<String,ResourceHour[]> tmpResult;
                    int queueSize = LoadSpreadSettings.getTimesheetBatchSize();

                    // Ids are removed from the shared list as they are batched, so the list is
                    // emptied by this loader.
                    while (!assignmentIds.isEmpty()) {

                        // take at most one batch of assignment ids
                        tmpIdList.clear();
                        // Takes up to the timesheet batch size ids per query; the last batch may
                        // be shorter.
                        for (int i = 0; i < queueSize; i++) {

                            if (!assignmentIds.isEmpty()) {
                                tmpIdList.add(assignmentIds.remove(0));
                            }
                        }

                        idSet.clear();
                        idSet.addAll(tmpIdList);
                        tmpResult = loadResourceHours(idSet);

                        if (tmpResult != null) {
                            // One entry is queued per requested id in request order, including ids
                            // with no hours, whose array is then null.
                            for (String assignmentId : tmpIdList)
                            {
                                ResourceHour[] resourceHours = tmpResult.get(assignmentId);
                                // put blocks when the queue is full, so the consumer must keep
                                // draining until finished is set.
                                resourceHourQueue.put(new ResourceHourWrapper(assignmentId, resourceHours));
                            }
                        }
                    }
                }
                catch (Throwable e)
                {
                    this.exception = e;
                }
                finally
                {
                    finished = true;
                }
            }
            // Also set when there was no id list, so a waiting consumer is not left polling
            // forever.
            finished = true;
        }

        private Map<String, ResourceHour[]> loadResourceHours(Set<String> tsRsrcSet) throws PhoenixException
        {
            Map<String, ResourceHour[]> map = new HashMap<String, ResourceHour[]>();
            if( tsRsrcSet.size() > 0 )
            {
                String sFieldsList = "AssignmentId,WorkDate,HourCount,OverTimeHourCount,TimesheetDailyFlag,TimesheetStartDate,TimesheetEndDate";
                String sFilter = SQLStatementUtil.getKeyORClause(ResourceHourDef.FLD_AssignmentId, tsRsrcSet) +
                                 " AND TaskTimesheetFlag='N'" +
                                 " AND ResourceId=TimesheetResourceId" +
                                 " AND NonWorkTypeId IS NULL" +
                                 " order by AssignmentId, Work_Date";

                // Only hours on non-task timesheets, entered for the row's own resource, and not
                // non-work time are loaded.
                ResourceHour rsrcHours[] = (ResourceHour[]) ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load(transaction, sFieldsList, sFilter);

                if (rsrcHours != null && rsrcHours.length > 0)
                {
                    ObjectId prevId = null;
                    List<ResourceHour> rhList = new ArrayList<ResourceHour>();
                    for (ResourceHour rsrcHour : rsrcHours)
                    {
                        ObjectId aId = rsrcHour.getAssignmentId();
                        // A change of assignment id closes the previous group; rows must arrive
                        // grouped by assignment or a later group would overwrite an earlier one in
                        // the map.
                        if ((false == aId.equals(prevId)) && (rhList.size() > 0))
                        {
                            map.put(prevId.toString(), rhList.toArray(new ResourceHour[rhList.size()]));
                            rhList.clear();
                        }
                        rhList.add(rsrcHour);
                        prevId = aId;
                    }

                    // Flushes the last group, which the loop never closes.
                    if (rhList.size() > 0)
                        map.put(prevId.toString(), rhList.toArray(new ResourceHour[rhList.size()]));
                }
            }
            return map;
        }
    }

    public void calc_CBSCode(PrmRowSet prs,  Map<String, Integer> fieldColMap) throws PrmRowSetException
    {
        ProjectCbsLoader.refreshCbsCodes(prs, dbEngine.getPTransaction());

    }

    /**
     * Intentionally leaves the project id column as loaded.
     */
    public void calc_ProjectProjectId(PrmRowSet prs,  Map<String, Integer> fieldColMap) {
        return;
    }

    /**
     * Return true if the request options ask for EVM fields to be loaded.
     */
    protected boolean buildUserObsFilter()
    {
        // Only a Boolean true option enables the filter; a missing option or request options give
        // false.
        PRequestOptions pRequestOptions = dbEngine.getPTransaction().getRequest().getRequestOptions();
        if (pRequestOptions != null && pRequestOptions.getOption(PRequestOptionItem.LOAD_EVM_FIELDS) != null && (Boolean)pRequestOptions.getOption(PRequestOptionItem.LOAD_EVM_FIELDS))
        {
            return true;
        }
        return false;
    }

    @Override
    protected void postProcessRowSet(PrmRowSet prs) throws PrmRowSetException
    {
        // Collect the distinct non-null ids of the related objects into the row set's additional info
        try
        {
            prs.beforeFirst();

            // Maps each present id column name to its distinct non-null values; absent columns get
            // no entry.
            Map<String, Set<Object>> m_additionalInfo = new HashMap<String, Set<Object>>();

            if (prs.columnExists(AssignmentDef.FLD_ResourceId))
            {
                Set<Object> resourceSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_ResourceId));
                resourceSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_ResourceId, resourceSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_RoleId))
            {
                Set<Object> roleSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_RoleId));
                roleSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_RoleId, roleSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_AccountId))
            {
                Set<Object> accountSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_AccountId));
                accountSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_AccountId, accountSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_ActivityId))
            {
                Set<Object> activitySets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_ActivityId));
                activitySets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_ActivityId, activitySets);
            }

            if (prs.columnExists(AssignmentDef.FLD_WbsId))
            {
                Set<Object> wbsSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_WbsId));
                wbsSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_WbsId, wbsSets);
            }

            if (prs.columnExists(AssignmentDef.FLD_CalendarId))
            {
                Set<Object> calendarSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_CalendarId));
                calendarSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_CalendarId, calendarSets);
            }

            // Repeats the calendar entry with the same values, so the result is unchanged.
            if (prs.columnExists(AssignmentDef.FLD_CalendarId))
            {
                Set<Object> calendarSets = new HashSet<Object>(prs.getColumnValues(AssignmentDef.FLD_CalendarId));
                calendarSets.remove(null);
                m_additionalInfo.put(AssignmentDef.FLD_CalendarId, calendarSets);
            }


            prs.setAdditionalInfo(m_additionalInfo);
        }
        finally
        {
            // Rewinds again so callers start reading from the first row whatever happened above.
            prs.beforeFirst();
        }
    }

    @Override
    protected void postProcessFieldColumns(PrmRowSet prs, Map<String, Integer> fieldColumnMap) throws PrmRowSetException
    {
        // if 'nullInvalidFieldsOnRowSet' is requested for assignments, the project columns are removed
        try
        {
            prs.beforeFirst();

            PRequestOptions options = dbEngine.getPTransaction().getRequest().getRequestOptions();
            // Active only when the option's text names the assignment business object, ignoring
            // case.
            boolean removeInvalidFieldsOnRowSet = options != null && options.getOption(PRequestOptionItem.NULL_INVALID_FIELDS_ON_ROWSET) != null &&
                    AssignmentDef.ASSIGNMENT_BO_NAME.equalsIgnoreCase(options.getOption(PRequestOptionItem.NULL_INVALID_FIELDS_ON_ROWSET).toString());

            if (removeInvalidFieldsOnRowSet)
            {
                if (prs.columnExists(AssignmentDef.FLD_ProjectFlag))
                {
                    prs.removeColumn(AssignmentDef.FLD_ProjectFlag);
                }

                if (prs.columnExists(AssignmentDef.FLD_ProjectProjectId))
                {
                    prs.removeColumn(AssignmentDef.FLD_ProjectProjectId);
                }
            }
        }
        finally
        {
            // Leaves the cursor before the first row for later processing, even on failure.
            prs.beforeFirst();
        }
    }
}
