/*
 * Rolls summary-task fields and time-bucketed spreads up the EPS/WBS hierarchy, so that each node
 * gets rows summarizing its direct children. summarize walks the node sets yielded by the
 * hierarchy's leafLevelIterator, and for each node calls rollupNode and then rollupSpreads once
 * per configured spread type. rollupNode reads the grouped rollup of the children's summary tasks,
 * stamps calendar, project and WBS ids, and carries the latest data date through a map kept in the
 * transaction cache; it then computes durations and inserts a new SummaryTask. rollupSpreads
 * inserts summed spread rows with a single INSERT ... SELECT. Because each node reads rows written
 * for its children, children must be processed before their parent.
 */
package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.sortgroup.SimpleGroupSortDef;
import com.pelsavia.common.sortgroup.SortField;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.summarizer.dao.SummarizerDAO;
import com.pelsavia.summarizer.error.SummaryStatus;
import com.pelsavia.summarizer.error.SummaryStatusFactory;
import com.pelsavia.summarizer.hierarchy.EpsWbsHierarchy;
import com.pelsavia.summarizer.model.bo.SummarizedSummaryTaskBO;
import com.pelsavia.summarizer.model.SummaryTaskData;

import java.sql.PreparedStatement;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Specific implementation of DataSummarizer which provides data summarization
 * for the Enterprise Project Structure (EPS) hierarchy.
 *
 * This class encapsulates the logic needed for rolling up fields and spreads
 * for all EPS/WBS nodes.
 */
public class EPSDataSummarizer implements DataSummarizer
{
    private static final String[] summaryTaskFieldNames;
    /**
     * Field names and logical types of the spread definition, held in parallel arrays filled in
     * definition order so that the same index refers to the same field.
     */
    private static final String[] spreadTaskFieldNames;
    private static final int[] spreadTaskLogicalTypes;

    /**
     * Transaction-cache key of the map from node id to the latest data date found so far; the map
     * outlives a single rollupNode call and is shared by every node summarized in the same
     * transaction.
     */
    private static final String dataDateCacheKey;

    /**
     * SummaryTask field names that pass the static initializer's three filters; rollupNode hands
     * them to the group-sort definition as the fields to roll up. They are copied from a HashSet,
     * so their order is not definition order.
     */
    protected static final String[] summaryRollupFields;
    protected static final String[] spreadRollupFields;
    public static final String SPREAD_TYPES_KEY = "SpreadTypeList";

    /**
     * Comma-separated physical column names of the summarized spread fields, with the
     * sumtaskspread. prefix stripped; this is the column list of the spread INSERT, and
     * sumSpreadFieldList holds the same names wrapped in sum(), so the two line up position by
     * position.
     */
    protected static String physicalSpreadFieldList;
    protected static String sumSpreadFieldList;

    private final SummarizerDAO summarizerDao;
    private final Set<SpreadBucketType> spreadTypes;

    static
    {
        // Get the lists of the fields which will be summarized as spreads and as task fields
        Set<String> spreadFields = new HashSet<String>();
        Set<String> nonSpreadFields = new HashSet<String>();

        StringBuilder physTaskSpreadFieldNames = new StringBuilder();
        for (FieldDef fd : SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF.getFieldDef()) {
            // The same three-part test is applied to SummaryTask fields below; only fields that
            // pass it enter the rollup lists.
            if ( !fd.isReadOnly() &&
                    !(fd.getLogicalType() == 4006) && // filter out non-spread compatible type
                    (fd.getFieldRollupType() != FieldRollupType.NONE) ) { // filter out non-summarized fields
                spreadFields.add(fd.getName());
                // The comma goes in only before the second and later names, so the list has no
                // leading or trailing comma.
                if (physTaskSpreadFieldNames.length() > 0) {
                    physTaskSpreadFieldNames.append(",");
                }
                // The regex strips the table prefix wherever it occurs, e.g.
                // "sumtaskspread.act_cost" becomes "act_cost", matching the unqualified column
                // list of the INSERT in rollupSpreads.
                physTaskSpreadFieldNames.append(fd.getPhysicalName().replaceAll("sumtaskspread\\.",""));
            }
        }
        physicalSpreadFieldList = physTaskSpreadFieldNames.toString();
        sumSpreadFieldList = wrapInSum("sum", physicalSpreadFieldList);

        for (FieldDef fd : SummaryTaskDef.SUMMARYTASK_DEF.getFieldDef())
        {
            if (!fd.isReadOnly() &&
                    // filter out non-spread compatible type
                    !(fd.getLogicalType() == 4006) &&
                    // filter out non-summarized fields
                    (fd.getFieldRollupType() != FieldRollupType.NONE))
            {
                nonSpreadFields.add(fd.getName());
            }
        }

        spreadRollupFields = new String[spreadFields.size()];
        spreadFields.toArray(spreadRollupFields);

        summaryRollupFields = new String[nonSpreadFields.size()];
        nonSpreadFields.toArray(summaryRollupFields);


        // Sized to the full SummaryTask definition and filled by index, so this array keeps
        // definition order and includes read-only and non-summarized fields.
        summaryTaskFieldNames = new String[SummaryTaskDef.SUMMARYTASK_DEF.getFieldDef().length];
        dataDateCacheKey = "DataDateCache";
        int index = 0;
        for (FieldDef fieldDef : SummaryTaskDef.SUMMARYTASK_DEF.getFieldDef())
        {
            summaryTaskFieldNames[index++] = fieldDef.getName();
        }

        spreadTaskFieldNames = new String[SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF.getFieldDef().length];
        spreadTaskLogicalTypes = new int[SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF.getFieldDef().length];
        index = 0;
        for (FieldDef fieldDef : SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF.getFieldDef())
        {
            spreadTaskFieldNames[index] = fieldDef.getName();
            spreadTaskLogicalTypes[index] = fieldDef.getLogicalType();
            index++;
        }
    }


    /**
     * Construct an instance of EPSDataSummarizer
     * @param inDao the instance of SumarizerDAO to be used
     * @param inSpreadTypes the spread types to be summarized
     */
    public EPSDataSummarizer(SummarizerDAO inDao, Set<SpreadBucketType> inSpreadTypes)
    {
        // Both references are kept as given; spreadTypes is iterated once per node during
        // summarize, and each type costs one INSERT.
        summarizerDao = inDao;
        spreadTypes = inSpreadTypes;
    }

    /**
     * @see DataSummarizer#summarize(SummarizationContext)
     */
    @Override
    public SummaryStatus summarize(SummarizationContext inContext) throws SummarizerException
    {
        // Roll up the fields and spreads of every node, level by level.
        Iterator<Set<Integer>> leafWbsIt = inContext.getHierarchy().leafLevelIterator();

        while (leafWbsIt.hasNext()) {
            Set<Integer> nodeIds = leafWbsIt.next();
            // Empty node sets are skipped; within a set, each node's fields are rolled up before
            // its spreads.
            if (nodeIds.isEmpty()) {
                continue;
            }

            for (Integer id : nodeIds) {

                rollupNode(inContext, id);

                for (SpreadBucketType spreadType : spreadTypes) {
                    rollupSpreads(inContext, id, spreadType);
                }
            }
        }

        // Success is returned once every set has been processed; failures reach the caller only as
        // a SummarizerException thrown by the helpers.
        return SummaryStatusFactory.createSuccessStatus();
    }

    private void rollupNode(SummarizationContext inContext, Integer inId) throws SummarizerException
    {
        // The hierarchy must be an EpsWbsHierarchy; any other implementation fails this cast with
        // a ClassCastException.
        EpsWbsHierarchy epsHierarchy = (EpsWbsHierarchy)inContext.getHierarchy();

        // The map is created on first use in a transaction and then reused, so dates recorded for
        // lower levels are still visible when their ancestors are processed later.
        if (inContext.getTransaction().getTransactionCache().containsKey(dataDateCacheKey) == false) {
            inContext.getTransaction().getTransactionCache().cacheObjects(dataDateCacheKey, new HashMap<Integer, Date>());
        }
        Map<Integer, Date> dataDateMap =
            (Map<Integer, Date>)inContext.getTransaction().getTransactionCache().getObjects(dataDateCacheKey);

        try {
            // Child summary tasks are grouped on ParentWbsId and aggregated over
            // summaryRollupFields with no sort; the filter keeps rows whose WBS is a direct child
            // of inId and whose ProjectOriginalId is null.
            GroupSpec[] taskGroupSpec = new GroupSpec[]{ new GroupSpec(SummaryTaskDef.FLD_ParentWbsId)};
            GroupSortDef gsDef = new SimpleGroupSortDef(SummaryTaskDef.SUMMARYTASK_BO_NAME, new SortField[0], taskGroupSpec, summaryRollupFields);

            String filter = SummaryTaskDef.FLD_ProjectOriginalId + " is null and " + SummaryTaskDef.FLD_WbsId + " in "
                            + "(select wbs_id from projwbs where parent_wbs_id = " + inId + ")";
            gsDef.setFilter(filter);

            ServerDAO<SummaryTask> dao = ServerDAOFactory.getInstance().getDAO(SummaryTask.class);

            PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(inContext.getTransaction(), gsDef);

            // A non-null data date from the DAO is recorded under this node before the subtree
            // lookup, so it competes with the descendants' dates.
            Date latestChildDataDate = summarizerDao.getLatestChildDataDate(inId);
            if (latestChildDataDate != null) {
                dataDateMap.put(inId, summarizerDao.getLatestChildDataDate(inId));
            }

            // The candidate keys are the node plus its subtree, narrowed to those with a recorded
            // date; e.g. node 4 with subtree {5, 6}, where the map holds 5 → 1 March and 6 → 9
            // March, yields keys {5, 6} and the latest date 9 March.
            Set<Integer> childDateKeys = new HashSet<Integer>(epsHierarchy.getSubTree(inId));
            childDateKeys.add(inId);
            childDateKeys.retainAll(dataDateMap.keySet());
            latestChildDataDate = latestDate(childDateKeys, dataDateMap);

            // The node's own entry is dropped and is only re-added below when a row is written
            // with a date; its key also leaves childDateKeys, so the cleanup after each row cannot
            // delete that new entry.
            dataDateMap.remove(inId);
            childDateKeys.remove(inId);

            prs.beforeFirst();
            while (prs.next()) {
                // Each grouped row becomes a SummaryTask assigned to this node: the calendar id
                // comes from getChildCalendarId, the project is the hierarchy's project for the
                // node, and the WBS id is the node itself.
                SummaryTask task = ServerBOCreator.createBusinessObject(SummaryTask.class, prs, prs.getRow());
                task.setValue(4, new ObjectId(summarizerDao.getChildCalendarId(inId)));
                task.setProjectId(new ObjectId(epsHierarchy.getWbsProject(inId)));
                task.setWbsId(new ObjectId(inId));

                SummaryTaskData taskFields = new SummarizedSummaryTaskBO(task);

                // When a date was found, it is set on the task and stored under this node,
                // carrying the latest date forward to the node's ancestors.
                if (latestChildDataDate != null) {
                    taskFields.setDataDate(latestChildDataDate);
                    dataDateMap.put(inId, latestChildDataDate);
                }

                persistSummaryTask(inContext, taskFields);
                // After a row is written, the descendants' entries are removed, so ancestors see
                // only this node's date; if the query returns no rows, those entries stay and an
                // ancestor's subtree lookup still reaches them.
                dataDateMap.keySet().removeAll(childDateKeys);
            }
        }
        catch (PrmRowSetException e) {
            // Row-set and PhoenixException failures alike are rethrown as a SummarizerException
            // naming the project and the node.
            throw new SummarizerException("Failed calculating field rollups for EPS " + inContext.getProjectId() + " and node id " + inId, e);
        }
        catch (PhoenixException e) {
            throw new SummarizerException ("Failed calculating field rollups for EPS " + inContext.getProjectId() + " and node id " + inId, e);
        }
    }

    private void persistSummaryTask(SummarizationContext inContext,
                                    SummaryTaskData inDataFields) throws SummarizerException
    {
        try
        {
            // A null argument writes nothing.
            if (inDataFields != null)
            {
                ServerDAO<SummaryTask> summaryDAO =
                    ServerDAOFactory.getInstance().getDAO(SummaryTask.class);

                PTransaction trans = inContext.getTransaction();

                SummaryTask summaryTask = inDataFields.getSummaryTask();

                // A real calendar id selects that calendar, while a null id or INVALID_CALENDAR
                // both fall back to the global default calendar found by resolveCalendar.
                if (inDataFields.getCalendarId() != null &&
                    !inDataFields.getCalendarId().equals(SummarizedSummaryTaskBO.INVALID_CALENDAR)) {
                    CalendarFacade calendar = resolveCalendar(trans,inDataFields.getCalendarId());
                    applyActualDurations(summaryTask, inDataFields.getDataDate(), calendar);
                } else {
                    //For rollup activities calendarId == INVALID_CALENDAR.
                    applyActualDurations(summaryTask, inDataFields.getDataDate(),
                                         resolveCalendar(inContext.getTransaction(), SummarizedSummaryTaskBO.INVALID_CALENDAR));
                }

                summaryTask = new SummaryTask();
                summaryTask.setValues(inDataFields.cloneSummaryTask(), false, true);
                summaryDAO.create(trans, summaryTask);
            }
        }
        catch (Exception e)
        {
            throw new SummarizerException("Error while persisting project summary rollups for EPS " + inContext.getProjectId(), e);
        }
    }

    private void applyActualDurations(SummaryTask summaryTask, Date dataDate,
                                      CalendarFacade calendarFacade) throws PhoenixException
    {
        // First do the actual duration calculation; if it fails, the actual dates are reset.
        BeginDate actualStart = null;
        EndDate actualFinish = null;
        try
        {
            actualStart = summaryTask.getActualStart();
            actualFinish = summaryTask.getActualFinish();

            // Without an actual finish, the actual duration runs from actual start to the data
            // date; otherwise it runs from actual start to actual finish.
            if (actualFinish == null)
            {
            	summaryTask.setActualDuration(CalendarUtil.getDuration(calendarFacade, actualStart, dataDate));
            }
            else
            {
            	summaryTask.setActualDuration(CalendarUtil.getDuration(calendarFacade, actualStart, actualFinish));
            }
        }
        catch (Exception e)
        {
            summaryTask.setActualStart(actualStart);
            summaryTask.setActualFinish(actualFinish);
        }

        // Then perform the rest of the duration calculations.
        applyDurationField(calendarFacade, summaryTask, 12,
                          7, 70);
        applyDurationField(calendarFacade, summaryTask, 11,
                        	                      10, 69);
        applyDurationField(calendarFacade, summaryTask, 8,
                        	                                        9, 71);
        // The at-completion duration prefers each actual date and falls back to the remaining one;
        // e.g. with an actual start but no actual finish it spans actual start to remaining
        // finish. This call has no local catch, so its failure propagates to persistSummaryTask.
        BeginDate start = (actualStart != null) ? actualStart :
                        	                  summaryTask.getRemainingStart();
        EndDate finish = (actualFinish != null) ? actualFinish :
                           summaryTask.getRemainingFinish();
        summaryTask.setAtCompletionDuration(CalendarUtil.getDuration(calendarFacade, start, finish));
    }

    /**
     * Stores the calendar duration between two date fields in durationField; on failure the
     * duration is left as it was and the dates are written back.
     */
    private void applyDurationField(CalendarFacade calendarFacade, SummaryTask summaryTask,
                                    int startDateField, int endDateField, int durationField) 
    		throws PhoenixException
    {
        BeginDate start = null;
        EndDate finish =  null;
        try
        {
            start = summaryTask.getBeginDate(startDateField);
            finish = summaryTask.getEndDate(endDateField);
            summaryTask.setDuration(durationField, CalendarUtil.getDuration(calendarFacade, start, finish));
        }
        catch (Exception ex)
        {
            // If we are here, then we probably have a problem with start > finish
            // or the dates are either too low or too high.  In this case, we simply
            // leave the duration alone and reset the dates.
            summaryTask.setDate(startDateField, start);
            summaryTask.setDate(endDateField, finish);
        }
    }
    
    
    /**
     *
     * The EPS rollup spreads are implemented using a single query which obtains all of the spread
     * records from a project's children and then rolls the information up to the parent level.
     *
     * The spread rollup algorithm works as follows.
     *
     * Given a particular project node X (w/ descendants Y[1..n]):
     *
     * a) The query fetches the spread information from all computed and activity node descendents
     * of X (Y[1..n]).
     * b) The query rolls up the spread data into one spread record for X using the specified field
     * rollup logic.
     * 
     */
    private void rollupSpreads(SummarizationContext inContext, Integer inWbsId, SpreadBucketType inSpreadType)
            throws SummarizerException
    {
        // -- Retrieve the sum task spread records which are to be rolled up to the next level.
        // -- NOTE: when fetching child spreads records, we've got to check to make sure "data date"
        // -- spread records are not being sucked in accidentally. Also, WBS nodes are not retrieved,
        // -- only original project nodes and computed eps nodes are retrieved. Hence the "proj_node_flag"
        // -- = 'Y' condition.
        long maxSpreadDateYearsInFuture = 200;
        // The cut-off is now plus 200 × 365 days in milliseconds, ignoring leap days. The 365L
        // forces long arithmetic, because 200 × 365 × 86,400,000 = 6,307,200,000,000 exceeds the
        // int range. Child spread rows ending on or after the cut-off are left out.
        java.sql.Date maxSpreadDate = new java.sql.Date(System.currentTimeMillis() + maxSpreadDateYearsInFuture*365L*24*60*60*1000);

        StringBuilder sql = new StringBuilder(
                "INSERT INTO sumtaskspread (proj_id, wbs_id, start_date, end_date,spread_type, "
                         + physicalSpreadFieldList + ") ");
        // Rows come from projwbs nodes whose parent_wbs_id is the target node, with proj_node_flag
        // 'Y', in projects whose orig_proj_id is null, for one spread type. Grouping on start and
        // end date yields one summed row per bucket, stored under the node's WBS id.
        sql.append(String.format("SELECT ?, projwbs.parent_wbs_id, start_date, end_date, spread_type, %s " +
                                 "FROM project,projwbs,sumtaskspread " +
                                 "WHERE sumtaskspread.spread_type=? "  +
                                 " AND sumtaskspread.wbs_id=projwbs.wbs_id "+
                                 "AND projwbs.proj_id = project.proj_id and sumtaskspread.proj_id = project.proj_id " +
                                 "AND projwbs.proj_node_flag = 'Y' " +
                                 "AND project.orig_proj_id IS NULL " +
                                 "AND projwbs.parent_wbs_id = ? " +
                                 "AND sumtaskspread.end_date < ? " +
                                 "GROUP BY projwbs.parent_wbs_id, sumtaskspread.spread_type, sumtaskspread.start_date, sumtaskspread.end_date",
                                 sumSpreadFieldList));
        PTransaction transaction = inContext.getTransaction();
        EpsWbsHierarchy epsHierarchy = (EpsWbsHierarchy)inContext.getHierarchy();

        int projId = epsHierarchy.getWbsProject(inWbsId);

        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(transaction);
        // Only a connection that this call leased is released in finally.
        boolean bLeasedConnection = false;
        try  {
            bLeasedConnection = dbEngine.leaseConnection(false);
            // try-with-resources closes the statement before the finally block releases the
            // connection.
            try (PreparedStatement stmt = dbEngine.prepareStatement(sql.toString())) {

                // Parameters in order: the node's project id (written into proj_id), the spread
                // type converted by SpreadUtil, the node id matched as parent_wbs_id, and the
                // cut-off date.
                stmt.setInt(1, projId);
                stmt.setString(2, SpreadUtil.convertLegacySpreadType(inSpreadType).toString());
                stmt.setInt(3, inWbsId);
                stmt.setDate(4, maxSpreadDate);

                stmt.executeUpdate();
            }
        }
        catch (Exception e) {
            // Every failure in leasing, preparing, binding or executing is wrapped in a
            // SummarizerException.
            throw new SummarizerException("Problem rolling up spreads to EPS", e);
        }
        finally  {
            if (bLeasedConnection) {
                try {
                    dbEngine.releaseConnection();
                }
                catch (PhoenixException e) {
                    // An exception thrown here replaces any exception already propagating from the
                    // try block.
                    throw new SummarizerException("Problem releasing db connection", e);
                }
            }
        }
    }

    /**
     * Each run of word characters is wrapped in sum() and the commas between runs are kept, e.g.
     * "act_cost,remain_qty" becomes "sum(act_cost),sum(remain_qty)".
     */
    private static String wrapInSum(String inFunctionName, String inFields) {
        return inFields.replaceAll("(\\w+)", "sum($1)");
    }

    private CalendarFacade resolveCalendar(
            PTransaction inTransaction, Integer inCalendarId)
            throws SummarizerException
    {
        CalendarFacade calendar = null;

        try {
            // For INVALID_CALENDAR the first calendar with DefaultFlag 'Y' and no project is used.
            // An empty result makes calendars[0] throw ArrayIndexOutOfBoundsException, which the
            // catch below does not handle and persistSummaryTask wraps.
            if (SummarizedSummaryTaskBO.INVALID_CALENDAR.equals(inCalendarId)) {
                // Process the rollup activities, which always use the default calendar (which has no project)
                ServerDAO<BOCalendar> calendarDAO =
                        ServerDAOFactory.getInstance().getDAO(BOCalendar.class);
                String filter = "DefaultFlag = 'Y' and ProjectId is null";
                String fields = BOCalendarDef.FLD_CalendarId;

                BOCalendar[] calendars = calendarDAO.load(inTransaction, fields, filter);

                return (inTransaction.getCalendar(calendars[0].getCalendarId().toInteger()));
            } else {
                calendar = inTransaction.getCalendar(inCalendarId);
            }
        }
        catch (PhoenixException e) {
            throw new SummarizerException (
                    "EPS data summarizer could not retrieve calendar with id " +
                    inCalendarId, e);
        }

        return (calendar);
    }
    
    /**
     * Returns the latest date among the given map keys, or null for an empty set. The caller
     * passes only keys retained against the map, and dates are put into it only after a null
     * check, so the sort never meets a null.
     */
    private Date latestDate(Set<Integer> inDates, Map<Integer, Date> inDateMap)
    {
        if (inDates.isEmpty()) {
            return null;
        }

        List<Date> relevantDates = new LinkedList<Date>();
        for (Iterator<Integer> iterator = inDates.iterator(); iterator.hasNext();) {
            Integer dateKey = iterator.next();
            relevantDates.add(inDateMap.get(dateKey));
        }

        Collections.<Date>sort(relevantDates);

        if (!relevantDates.isEmpty()) {
            // Last object in the sorted list is latest date
            return relevantDates.get(relevantDates.size() -1);
        }

        return null;
    }
}
