/*
 * Rolls up summary-task and spread figures from the child WBS nodes of each node into new records
 * for that node, walking the node-id sets that the hierarchy's leaf iterator yields. For each
 * node, summarize first loads a grouped rollup of the children's SummaryTask rows, stamps it with
 * the node's project, WBS and calendar, recomputes its durations against that calendar and creates
 * it. It then batch-creates one grouped spread rollup for each configured bucket type. A static
 * block derives the field-name lists once, from the schema definitions. A node-id-to-data-date map
 * kept in the transaction cache carries dates from summarized children up to their parents within
 * the same transaction.
 */
package com.pelsavia.summarizer;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.SummaryTask;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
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
import com.pelsavia.summarizer.hierarchy.EpsProjectHierarchy;
import com.pelsavia.summarizer.model.SummarizedSummaryTaskFields;
import com.pelsavia.summarizer.model.bo.SummarizedSummaryTaskBO;

import java.sql.Types;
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
 * EPS Summarizer. This class is responsible for calculating the aggregate fields of the
 * EPS node based on the aggregate fields of its children.
 * 
 */
@SuppressWarnings("PMD.TooManyMethods")
public class EPSDataSummarizer implements DataSummarizer
{
    /**
     * Filled by the static block with every SummaryTask field name, in definition order.
     */
    private static final String[] SUMMARY_TASK_FIELDS;
    /**
     * Parallel to SUMMARY_TASK_SPREAD_FIELD_TYPES: index i holds the name and the logical type of
     * the same spread field definition.
     */
    private static final String[] SUMMARY_TASK_SPREAD_FIELDS;
    private static final int[] SUMMARY_TASK_SPREAD_FIELD_TYPES;

    /**
     * Transaction-cache key for the shared Map of node id to data date; it lives in the
     * transaction cache, so every node summarized under one transaction sees the same map.
     */
    private static final String PROJECT_DATA_DATE_CACHE_KEY = "DataDateCache";
    /**
     * Rollup columns passed to the grouped SummaryTask query; the spread counterpart below plays
     * the same role for spread queries.
     */
    protected static final String[] SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS;
    protected static final String[] SUMMARY_AGGREGATABLE_SPREAD_FIELDS;
    public static final String SPREAD_TYPES_KEY = "SpreadTypeList";

    private final SummarizerDAO m_dao;
    /**
     * One spread rollup is built per entry per node, so an empty set means summarize creates no
     * spread records.
     */
    private final Set<SpreadBucketType> m_spreadTypes;

    /**
     * Runs once at class load, so all the arrays are fixed before any instance exists.
     */
    static
    {
        Set<String> spreadFields = new HashSet<String>();
        Set<String> nonSpreadFields = new HashSet<String>();

        // Writable fields with a rollup type, excluding logical type 4006
        for (FieldDef fd : SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF.getFieldDef())
        {
            // A field is aggregated only if it is writable, its logical type is not 4006 and it
            // has a rollup type other than NONE.
            if (!fd.isReadOnly() && (fd.getLogicalType() != 4006) &&
                (fd.getFieldRollupType() != FieldRollupType.NONE))
            {
                spreadFields.add(fd.getName());
            }
        }

        for (FieldDef fd : SummaryTaskDef.SUMMARYTASK_DEF.getFieldDef())
        {
            if (!fd.isReadOnly() && (fd.getLogicalType() != 4006) &&
                (fd.getFieldRollupType() != FieldRollupType.NONE))
            {
                nonSpreadFields.add(fd.getName());
            }
        }

        // The arrays take HashSet iteration order, which is unspecified, so column order in the
        // rollup queries need not match definition order.
        SUMMARY_AGGREGATABLE_SPREAD_FIELDS = new String[spreadFields.size()];
        spreadFields.toArray(SUMMARY_AGGREGATABLE_SPREAD_FIELDS);

        SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS = new String[nonSpreadFields.size()];
        nonSpreadFields.toArray(SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS);

        SUMMARY_TASK_FIELDS = new String[SummaryTaskDef.SUMMARYTASK_DEF.getFieldDef().length];
        int i = 0;
        for (FieldDef fieldDef : SummaryTaskDef.SUMMARYTASK_DEF.getFieldDef())
        {
            SUMMARY_TASK_FIELDS[i++] = fieldDef.getName();
        }

        SUMMARY_TASK_SPREAD_FIELDS = new String[SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF
            .getFieldDef().length];
        SUMMARY_TASK_SPREAD_FIELD_TYPES = new int[SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF
            .getFieldDef().length];
        i = 0;
        for (FieldDef fieldDef : SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF.getFieldDef())
        {
            SUMMARY_TASK_SPREAD_FIELDS[i] = fieldDef.getName();
            SUMMARY_TASK_SPREAD_FIELD_TYPES[i] = fieldDef.getLogicalType();
            i++;
        }
    }

    /**
     * Stores the DAO and the spread-type set as given; the set is iterated for every node in
     * summarize.
     */
    public EPSDataSummarizer(SummarizerDAO dao, Set<SpreadBucketType> spreadTypes)
    {
        m_dao = dao;
        m_spreadTypes = spreadTypes;
    }

    /**
     * Attempt to sum up the data for this EPS/project.
     * 
     * @param context additional context information bearing on the summarization process.
     * @return the results of the summarization process
     */
    @Override
    @SuppressWarnings("PMD")
    public SummaryStatus summarize(SummarizationContext context)
    throws SummarizerException
    {
        // Each element is a set of node ids; every id in a set is fully summarized (fields, then
        // every spread type) before the next id.
        Iterator<Set<Integer>> leafWbsIt = context.getHierarchy().getLeafWbsIdIterator();
        while (leafWbsIt.hasNext())
        {
            Set<Integer> nodeIds = leafWbsIt.next();
            // Empty sets yield no work and are skipped.
            if (nodeIds.isEmpty()) continue;
            for (Integer id : nodeIds)
            {
                buildAndPersistSummarizedFields(context, id);
                for (SpreadBucketType spreadType : m_spreadTypes)
                {
                    buildAndPersistSummarizedSpread(context, id, spreadType);
                }
            }
        }
        // Failures never reach this line; each one is raised as SummarizerException from the
        // helpers, so any return is a success status.
        return SummaryStatusFactory.createSuccessStatus();
    }

    private void buildAndPersistSummarizedFields(SummarizationContext context, Integer id)
    throws SummarizerException
    {
        EpsProjectHierarchy epsHierarchy = (EpsProjectHierarchy) context.getHierarchy();
        // The date map is created on the first node of a transaction and reused for every later
        // node in that transaction.
        if (!context.getTransaction().getTransactionCache().containsKey(PROJECT_DATA_DATE_CACHE_KEY))
        {
            context.getTransaction()
                .getTransactionCache()
                .cacheObjects(PROJECT_DATA_DATE_CACHE_KEY, new HashMap<Integer, Date>());
        }
        Map<Integer, Date> dataDateMap = (Map<Integer, Date>) context.getTransaction()
            .getTransactionCache()
            .getObjects(PROJECT_DATA_DATE_CACHE_KEY);
        try
        {
            GroupSpec[] taskGroupSpec = new GroupSpec[1];
            // Grouping by ParentWbsId with the aggregatable field list makes the DAO return
            // aggregated rows, each of which becomes one created SummaryTask below.
            taskGroupSpec[0] = new GroupSpec(SummaryTaskDef.FLD_ParentWbsId);

            GroupSortDef gsDef = new SimpleGroupSortDef(SummaryTaskDef.SUMMARYTASK_BO_NAME,
                new com.pelsavia.common.groupandsort.SortSpec[0], taskGroupSpec,
                EPSDataSummarizer.SUMMARY_AGGREGATABLE_NONSPREAD_FIELDS);

            // Only get the tasks not from another project
            String filter = SummaryTaskDef.FLD_ProjectOriginalId
                + " is null and "
                + SummaryTaskDef.FLD_WbsId
                + " in "
                + "(select wbs_id from co_project_wbs where parent_wbs_id = "
                + id + ")";
            // Restricts the rollup to rows with a null ProjectOriginalId whose WbsId is a direct
            // child of this node in co_project_wbs; the id is concatenated into the SQL text.
            gsDef.setFilter(filter);

            ServerDAO<SummaryTask> dao = ServerDAOFactory.getInstance().getDAO(
                SummaryTask.class);

            PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(context.getTransaction(), gsDef);

            Date latestChildDataDate = null;

            // A non-null date from the DAO is recorded for this node before the subtree scan, so
            // the node's own date competes with its descendants' dates.
            latestChildDataDate = m_dao.getLatestChildDataDate(id);
            if (latestChildDataDate != null) dataDateMap.put(id, m_dao.getLatestChildDataDate(id));

            // Latest data date among this node and its subtree
            Set<Integer> childDateKeys = new HashSet<Integer>(epsHierarchy.getWbsSubTreeIds(id));
            // Only ids that already have a map entry are kept, so findLatestDate never reads a
            // missing key. Example: subtree {7, 8}, node 5, map {5: March, 8: January}; the kept
            // keys are {5, 8} and the result is March.
            childDateKeys.add(id);
            childDateKeys.retainAll(dataDateMap.keySet());
            latestChildDataDate = findLatestDate(childDateKeys, dataDateMap);

            // The node's own entry and id are dropped here, so the removeAll after each persist
            // clears only descendant entries, and the entry written back at 358 survives.
            dataDateMap.remove(id);
            childDateKeys.remove(id);

            prs.beforeFirst();
            while (prs.next())
            {

                SummaryTask task = ServerBOCreator.createBusinessObject(SummaryTask.class, prs, prs
                    .getRow());
                // Field index 5 gets the child calendar id for this node; persistNonspreadSummary
                // later reads the calendar through the wrapped fields.
                task.setValue(5, new ObjectId(
                    m_dao.getChildCalendarId(id)));
                task.setProjectId(new ObjectId(epsHierarchy.getProjectId(id)));
                task.setWbsId(new ObjectId(id));
                SummarizedSummaryTaskFields taskFields = new SummarizedSummaryTaskBO(task);

                // With no dated descendant, the task keeps the data date the rollup produced, and
                // the node gets no map entry to pass upward.
                if (latestChildDataDate != null)
                {
                    taskFields.setDataDate(latestChildDataDate);
                    dataDateMap.put(id, latestChildDataDate);
                }

                persistNonspreadSummary(context, taskFields);
                // Descendant dates are consumed once the parent has them, so an ancestor later
                // sees this node's latest date instead of each descendant's.
                dataDateMap.keySet().removeAll(childDateKeys);
            }
        }
        catch (PrmRowSetException e)
        {
            throw new SummarizerException("Failed calculating field rollups for EPS "
                + context.getProjectId() + " and node id " + id, e);
        }
        catch (PhoenixException e)
        {
            throw new SummarizerException("Failed calculating field rollups for EPS "
                + context.getProjectId() + " and node id " + id, e);
        }
    }

    /**
     * Does nothing when dataFields is null; otherwise it recomputes durations with the node's
     * calendar (or the default one), then creates a fresh SummaryTask from the cloned values. Any
     * exception is wrapped with the EPS id.
     */
    private void persistNonspreadSummary(SummarizationContext context,
                                         SummarizedSummaryTaskFields dataFields)
    throws SummarizerException
    {
        try
        {
            if (dataFields != null)
            {
                ServerDAO<SummaryTask> summaryDAO = ServerDAOFactory.getInstance().getDAO(
                    SummaryTask.class);
                PTransaction trans = context.getTransaction();
                SummaryTask summaryTask = dataFields.getSummaryTask();

                // A null calendar id or the INVALID_CALENDAR marker both fall through to the
                // marker path, which getCalendar resolves to the global default calendar.
                if (dataFields.getCalendarId() != null &&
                    !dataFields.getCalendarId().equals(
                        SummarizedSummaryTaskBO.INVALID_CALENDAR))
                {
                    calculateDurations(summaryTask, dataFields.getDataDate(),
                        getCalendar(trans, dataFields.getCalendarId()));
                }
                else
                {
                    calculateDurations(summaryTask, dataFields.getDataDate(),
                        getCalendar(context.getTransaction(),
                            SummarizedSummaryTaskBO.INVALID_CALENDAR));
                }
                // The durations were written onto the wrapped task above, so they are carried into
                // the record that is created through cloneSummaryTask.
                summaryTask = new SummaryTask();
                summaryTask.setValues(dataFields.cloneSummaryTask(), false, true);

                summaryDAO.create(trans, summaryTask);
            }
        }
        catch (Exception e)
        {
            throw new SummarizerException(
                "Error while persisting project summary rollups for EPS " +
                    context.getProjectId(), e);
        }
    }

    /**
     * Actual duration runs from actual start to actual finish, or to the data date while actual
     * finish is null. If that fails, the start and finish read beforehand are written back and the
     * method continues with the other durations.
     */
    @SuppressWarnings("PMD")
    private void calculateDurations(SummaryTask summaryTask, Date dataDate,
                                    CalendarFacade calendarFacade)
    throws PhoenixException
    {
        BeginDate actualStart = null;
        EndDate actualFinish = null;
        try
        {
            actualStart = summaryTask.getActualStart();
            actualFinish = summaryTask.getActualFinish();
            if (actualFinish == null)
            {
                summaryTask.setActualDuration(CalendarUtil.getDuration(calendarFacade,
                    actualStart, dataDate));
            }
            else
            {
                summaryTask.setActualDuration(CalendarUtil.getDuration(calendarFacade,
                    actualStart, actualFinish));
            }
        }
        catch (Exception e)
        {
            summaryTask.setActualStart(actualStart);
            summaryTask.setActualFinish(actualFinish);
        }

        // Durations from start/end/duration field index triples
        calculateDuration(calendarFacade, summaryTask, 13, 
            8,
            103);
        
        // Same start/end/duration pattern as the call above, applied to the next field-index
        // triple.
        calculateDuration(calendarFacade, summaryTask, 12, 
            11,
            102);
        
        calculateDuration(calendarFacade, summaryTask, 9, 
            10,
            104);
        
        // Calculate At Completion
        BeginDate start = actualStart != null ? actualStart : summaryTask.getRemainingStart();
        // Actual dates take precedence over remaining ones. Example: actual start set and actual
        // finish null gives a duration from the actual start to the remaining finish.
        EndDate finish = actualFinish != null ? actualFinish : summaryTask.getRemainingFinish();
        summaryTask.setAtCompletionDuration(CalendarUtil.getDuration(calendarFacade, start, finish));
    }
    
    /**
     * Reads the begin date at startDateField and the end date at endDateField, then writes their
     * calendar duration at durationField. On any exception it writes back whatever dates were
     * read; a date whose read failed is written back as null.
     */
    private void calculateDuration(CalendarFacade calendarFacade, SummaryTask summaryTask, 
        int startDateField, int endDateField, int durationField)
    throws PhoenixException
    {
        BeginDate start = null;
        EndDate finish = null;
        try
        {
            start = summaryTask.getBeginDate(startDateField);
            finish = summaryTask.getEndDate(endDateField);
            summaryTask.setDuration(durationField, CalendarUtil.getDuration(
                calendarFacade, start, finish));
        }
        catch (Exception e)
        {
            summaryTask.setDate(startDateField, start);
            summaryTask.setDate(endDateField, finish);
        }
    }

    /**
     * Builds one spread rollup for one bucket type. Grouping by parent WBS, spread type, start
     * date and finish date keeps each bucket period as its own aggregated row.
     */
    private void buildAndPersistSummarizedSpread(SummarizationContext context, Integer id,
                                                 SpreadBucketType spreadType)
    throws SummarizerException
    {
        PTransaction transaction = context.getTransaction();
        EpsProjectHierarchy epsHierarchy = (EpsProjectHierarchy) context.getHierarchy();
        try
        {
            GroupSpec[] taskGroupSpec = new GroupSpec[4];
            taskGroupSpec[0] = new GroupSpec(SummaryTaskSpreadDef.FLD_ParentWbsId);
            taskGroupSpec[1] = new GroupSpec(SummaryTaskSpreadDef.FLD_SpreadType);
            taskGroupSpec[2] = new GroupSpec(SummaryTaskSpreadDef.FLD_StartDate);
            taskGroupSpec[3] = new GroupSpec(SummaryTaskSpreadDef.FLD_FinishDate);
            GroupSortDef gsDef = new SimpleGroupSortDef(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME,
                new com.pelsavia.common.groupandsort.SortSpec[0], taskGroupSpec,
                EPSDataSummarizer.SUMMARY_AGGREGATABLE_SPREAD_FIELDS);

            // Only get the tasks not from another project
            String filter = SummaryTaskSpreadDef.FLD_SpreadType
                + " = '"
                + SpreadUtil.convertLegacySpreadType(spreadType).toString()
                + "' and "
                + SummaryTaskSpreadDef.FLD_ProjectOriginalId
                + " is null and "
                + ProjwbsDef.FLD_WbsId
                + " in (SELECT co_project_wbs.wbs_id FROM co_project_wbs WHERE co_project_wbs.node_type IN ('PROJECT','EPS') AND co_project_wbs.parent_wbs_id = "
                + id + ")";
            // Filters on the legacy-converted spread type, a null ProjectOriginalId and direct
            // children of this node whose node_type is PROJECT or EPS.
            gsDef.setFilter(filter);

            ServerDAO<SummaryTaskSpread> dao = ServerDAOFactory.getInstance().getDAO(
                SummaryTaskSpread.class);

            PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(context.getTransaction(), gsDef);

            prs.beforeFirst();
            // The rows are reshaped into this node's records: ProjectId and WbsId columns are
            // added, filled below, and the ParentWbsId grouping column is dropped.
            prs.appendField(SummaryTaskSpreadDef.FLD_ProjectId, Types.INTEGER);
            prs.appendField(SummaryTaskSpreadDef.FLD_WbsId, Types.INTEGER);

            prs.removeColumn(SummaryTaskSpreadDef.FLD_ParentWbsId);

            // The rows are walked by count rather than by next()'s result; beforeFirst above puts
            // the first next() on row one.
            for (int i = 0; i < prs.size(); i++)
            {
                prs.next();
                prs.updateInt(SummaryTaskSpreadDef.FLD_ProjectId, epsHierarchy.getProjectId(id).intValue());
                prs.updateInt(SummaryTaskSpreadDef.FLD_WbsId, id.intValue());
            }

            // All reshaped rows are inserted in one createBatch call under the same transaction.
            CreateEngine ce = BOEngineFactory.createCreateEngine(transaction,
                SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
            ce.createBatch(transaction, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_BO_NAME, prs);
        }
        catch (PrmRowSetException e)
        {
            throw new SummarizerException("Failed calculating spread rollups for EPS "
                + context.getProjectId() + " and node id " + id, e);
        }
        catch (PhoenixException e)
        {
            throw new SummarizerException("Failed calculating spread rollups for EPS "
                + context.getProjectId() + " and node id " + id, e);
        }
    }

    /**
     * The INVALID_CALENDAR marker is resolved by loading global preferences with an empty filter
     * and using the first row's default calendar id, so it needs at least one preferences row. Any
     * other id is looked up directly through the transaction.
     */
    private CalendarFacade getCalendar(PTransaction transaction, Integer calendarId)
    throws SummarizerException
    {
        try
        {
            if (SummarizedSummaryTaskBO.INVALID_CALENDAR.equals(calendarId))
            {
                ServerDAO<GlobalPreferences> prefsDAO = ServerDAOFactory.getInstance().getDAO(
                    GlobalPreferences.class);
                GlobalPreferences[] prefs = prefsDAO.load(transaction, "PreferId,DefaultCalendarId",
                    "");
                return transaction.getCalendar(prefs[0].getDefaultCalendarId().toInteger(),
                    transaction);
            }
            return transaction.getCalendar(calendarId, transaction);
        }
        catch (PhoenixException e)
        {
            throw new SummarizerException("EPS data summarizer could not retrieve calendar with id "
                + calendarId, e);
        }
    }

    /**
     * Collects the map dates for the given ids, sorts them ascending and returns the last one.
     * Example: {January, March} returns March; an empty id set returns null.
     */
    private Date findLatestDate(Set<Integer> dates, Map<Integer, Date> dateMap)
    {
        if (dates.isEmpty()) return null;

        List<Date> relevantDates = new LinkedList<Date>();

        for (Integer i : dates)
        {
            relevantDates.add(dateMap.get(i));
        }

        Collections.sort(relevantDates);
        if (!relevantDates.isEmpty())
        {
            return relevantDates.get(relevantDates.size() - 1);
        }

        return null;
    }

}
