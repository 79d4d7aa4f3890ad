/*
 * Builds high-level assignment summaries for one project from committed WBSRESOURCEQTY rows. For
 * totals, buildSummarizedFields runs three grouped rollup queries per WBS id: by resource, by role
 * for staffed rows, and by role for unstaffed rows. It keys each result by WBS id, grouping id and
 * assignment type. persistFields then writes one SummaryAssignmentSpread per resource key and one
 * per WBS/role pair, merging the staffed and unstaffed role values into Staffed- and
 * Unstaffed-prefixed columns. For spreads, loadSpreads reads the rows, fixes one bucket-aligned
 * date range, creates an empty period-by-period spread per resource or role key, and adds each
 * row's quantities into the matching periods.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.bo.schema.server.WbsResourceQty;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.dao.command.HighLevelAssignmentSummaryTableCommands;
import com.pelsavia.summarizer.dao.command.SummaryTableSpreadCommand;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedFields;
import com.pelsavia.summarizer.model.SummarizedPlannedAssignmentFields;
import com.pelsavia.summarizer.model.bo.SummarizedPlannedAssignmentBO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Relies on createKey, getKeyValue, setFieldValue and buildWbsChildrenInClause, which it calls
 * unqualified and inherits from AssignmentDAO.
 */
public class HighLevelAssignmentDAO extends AssignmentDAO
{
    /** List of fields known to exist in Staffed rows in the SUMMARYASSIGNMENTSPREADS table. */
    private static final String[] STAFFED_FIELDS = { SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits,
        SummaryAssignmentSpreadDef.FLD_StaffedPlannedUnits, SummaryAssignmentSpreadDef.FLD_StaffedRemainingUnits };

    /** List of fields known to exist in Unstaffed rows in the SUMMARYASSIGNMENTSPREADS table. */
    private static final String[] UNSTAFFED_FIELDS = { SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionUnits,
        SummaryAssignmentSpreadDef.FLD_UnstaffedPlannedUnits, SummaryAssignmentSpreadDef.FLD_UnstaffedRemainingUnits };

    /** Fields in the WBSRESOURCEQTY BO used to summarize up the assignment data to the HLA level. */
    private static final String[] WBS_RESOURCE_QTY_SUMMARY_FIELDS = {
            WbsResourceQtyDef.FLD_Quantity };

    /**
     * No sorting is requested; order does not matter because rollup rows land in a HashMap.
     */
    private static final SortSpec[] SORT_SPEC = new SortSpec[0];

    /**
     * Merges the three rollup maps for every WBS id into one result. The assignment type inside
     * each key keeps resource and role entries for the same WBS and id apart. An empty wbsIds set
     * yields an empty map.
     */
    @Override
    public Map<MultiIndexKey<Integer>, SummarizedFields> buildSummarizedFields(SummarizationContext context,
        Set<Integer> wbsIds) throws SummarizerException
    {
        Map<MultiIndexKey<Integer>, SummarizedFields> rollupFields = new HashMap<MultiIndexKey<Integer>, SummarizedFields>();
        PTransaction transaction = context.getTransaction();
        Integer projectId = context.getProjectId();
        SummarizerWbsHierarchy wbsHierarchy = context.getHierarchy();

        for (Integer wbsId : wbsIds)
        {
            StringBuilder filter = new StringBuilder("ProjectId = ").append(projectId);

            // A WBS with no parent gets no child IN clause, so its filter covers every row of the
            // project.
            if(wbsHierarchy.getParentWbs(wbsId) != null)
            {
                filter.append(buildWbsChildrenInClause(wbsId));
            }

            String filterString = filter.toString();

            // The three loads return disjoint key sets because each key carries a different
            // assignment type, so putAll does not overwrite across them.
            rollupFields.putAll(loadResourceAssignmentRollups(transaction, wbsId, filterString));
            rollupFields.putAll(loadStaffedRoleAssignmentRollups(transaction, wbsId, filterString));
            rollupFields.putAll(loadUnstaffedRoleAssignmentRollups(transaction, wbsId, filterString));
        }

        return rollupFields;
    }

    /**
     * Rolls up committed rows that have a ResourceId, one group per ResourceId.
     */
    private Map<MultiIndexKey<Integer>, SummarizedFields> loadResourceAssignmentRollups(PTransaction transaction,
        Integer wbsId, String filter) throws SummarizerException
    {
        GroupSpec[] groupSpec = { new GroupSpec(WbsResourceQtyDef.FLD_ResourceId) };
        GroupSortDef gsDef = new SimpleGroupSortDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, SORT_SPEC, groupSpec,
            getAssignmentNonSpreadFieldNames());
        gsDef.setFilter(filter + " and ResourceId is not null and CommittedFlag = 'Y'");

        // 6 is the field index of the grouping id
        return loadAssignmentRollups(transaction, wbsId, gsDef, 6, SummaryAssignmentType.RESOURCE);
    }

    /**
     * Staffed roles are committed rows carrying both a ResourceId and a RoleId, grouped by RoleId.
     */
    private Map<MultiIndexKey<Integer>, SummarizedFields> loadStaffedRoleAssignmentRollups(PTransaction transaction,
        Integer wbsId, String filter) throws SummarizerException
    {
        GroupSpec[] groupSpec = { new GroupSpec(WbsResourceQtyDef.FLD_RoleId) };
        GroupSortDef gsDef = new SimpleGroupSortDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, SORT_SPEC, groupSpec,
            getAssignmentNonSpreadFieldNames());
        gsDef.setFilter(filter + " and ResourceId is not null and RoleId is not null and CommittedFlag = 'Y'");
    
        // 14 is the field index of the grouping id
        return loadAssignmentRollups(transaction, wbsId, gsDef, 14, SummaryAssignmentType.STAFFED_ROLE);
    }

    /**
     * Unstaffed roles are committed rows with a RoleId but no ResourceId, grouped by RoleId. The
     * ResourceId test is what separates them from the staffed set.
     */
    private Map<MultiIndexKey<Integer>, SummarizedFields> loadUnstaffedRoleAssignmentRollups(PTransaction transaction,
        Integer wbsId, String filter) throws SummarizerException
    {
        GroupSpec[] groupSpec = { new GroupSpec(WbsResourceQtyDef.FLD_RoleId) };
        GroupSortDef gsDef = new SimpleGroupSortDef(WbsResourceQtyDef.WBSRESOURCEQTY_BO_NAME, SORT_SPEC, groupSpec,
            getAssignmentNonSpreadFieldNames());
        gsDef.setFilter(filter + " and ResourceId is null and RoleId is not null and CommittedFlag = 'Y'");
    
        // 14 is the field index of the grouping id
        return loadAssignmentRollups(transaction, wbsId, gsDef, 14, SummaryAssignmentType.UNSTAFFED_ROLE);
    }

    /**
     * Runs the grouped query and turns each result row into a WbsResourceQty, wrapped as a
     * SummarizedPlannedAssignmentBO. The value at idField becomes the middle part of the key, and
     * a later row with the same grouping id replaces an earlier one. Any failure, including a bad
     * field index, is rethrown as a SummarizerException naming the WBS.
     */
    private Map<MultiIndexKey<Integer>, SummarizedFields> loadAssignmentRollups(PTransaction transaction, Integer wbsId,
        GroupSortDef gsDef, int idField, SummaryAssignmentType type) throws SummarizerException
    {
        try
        {
            Map<MultiIndexKey<Integer>, SummarizedFields> assignments = new HashMap<MultiIndexKey<Integer>, SummarizedFields>();
            ServerDAO<WbsResourceQty> dao = ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
            PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);

            // Resets the cursor so the following next() lands on the first row.
            prs.beforeFirst();
            while (prs.next())
            {
                WbsResourceQty assignment = new WbsResourceQty();
                // Copies the current row's values into the new business object by its row number.
                assignment.setBOValue(prs, prs.getRow());
                assignments.put(createKey(wbsId, getKeyValue(assignment, idField), type),
                    new SummarizedPlannedAssignmentBO(assignment));
            }

            return assignments;
        }
        catch (Exception e)
        {
            throw new SummarizerException("Error loading non-spread summary assignments for WBS: " + wbsId, e);
        }
    }

    /**
     * Loads the spreads of the assignments grouped at the HLA level for the given WBS.
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(SummarizationContext context,
        Integer wbsId, SpreadBucketType spreadType) throws SummarizerException
    {
        return loadSpreads(context, wbsId, SummarizationFilter.createFilter(wbsId, context, true), spreadType);
    }

    /**
     * Differs from the deep variant only in passing false to SummarizationFilter.createFilter.
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(SummarizationContext context,
        Integer wbsId, SpreadBucketType spreadType) throws SummarizerException
    {
        return loadSpreads(context, wbsId, SummarizationFilter.createFilter(wbsId, context, false), spreadType);
    }

    /**
     * Loads the committed rows matching the filter and its bind parameters. Every resource or role
     * key found then gets a spread spanning the same bucket-aligned range. Each row's quantities
     * are added into the periods of its keys. Any exception is logged and rethrown as a
     * SummarizerException naming the WBS.
     */
    private Map<MultiIndexKey<Integer>, BaseSpread> loadSpreads(SummarizationContext context, Integer wbsId,
        SummarizationFilter filter, SpreadBucketType spreadType) throws SummarizerException
    {
        try
        {
            ServerDAO<WbsResourceQty> wbsResourceQtyDAO = ServerDAOFactory.getInstance().getDAO(WbsResourceQty.class);
    
            // Only load the minimum fields needed
            WbsResourceQty[] rows = wbsResourceQtyDAO.load(context.getTransaction(), StrUtil.toCSV(
                    WbsResourceQtyDef.FLD_WbsResourceQtyId,
                    WbsResourceQtyDef.FLD_WbsResourceId,
                    WbsResourceQtyDef.FLD_ProjectId,
                    WbsResourceQtyDef.FLD_WbsId,
                    WbsResourceQtyDef.FLD_ResourceId,
                    WbsResourceQtyDef.FLD_RoleId,
                    WbsResourceQtyDef.FLD_WeekStartDate,
                    WbsResourceQtyDef.FLD_MonthStartDate,
                    WbsResourceQtyDef.FLD_FinancialPeriodId1,
                    WbsResourceQtyDef.FLD_FinancialPeriodDate1,
                    WbsResourceQtyDef.FLD_FinancialPeriodQuantity1,
                    WbsResourceQtyDef.FLD_FinancialPeriodId2,
                    WbsResourceQtyDef.FLD_FinancialPeriodDate2,
                    WbsResourceQtyDef.FLD_FinancialPeriodQuantity2,
                    WbsResourceQtyDef.FLD_Quantity),
                filter.getFilter() + " and CommittedFlag = 'Y'", filter.getBindParameters());
    
            Map<MultiIndexKey<Integer>, BaseSpread> summaryResults = new HashMap<MultiIndexKey<Integer>, BaseSpread>();
            // A null load result returns an empty map before any bucket dates are looked up.
            if (rows == null)
            {
                return summaryResults;
            }
    
            // The range is computed over all rows, so every spread built below has the same
            // periods.
            Date[] spreadDates = getFirstAndLastStartDates(rows, spreadType);
            Date spreadStartDate = spreadDates[0];
            Date spreadEndDate = spreadDates[1];
    
            SpreadBucketDates spreadBucketDates = SpreadUtil.getSpreadBucketDates(context.getTransaction(), spreadType);
    
            // Widens the raw range to whole buckets: the start moves back to its bucket's start
            // and the end forward to its bucket's end.
            spreadStartDate = spreadBucketDates.getBucketStart(spreadStartDate, spreadType);
            spreadEndDate = spreadBucketDates.getBucketEnd(spreadEndDate, spreadType);
    
            for (WbsResourceQty row : rows)
            {
                // A row with both a ResourceId and a RoleId contributes to a RESOURCE key and a
                // ROLE key. Because it has a ResourceId, both use the staffed fields.
                if (row.getResourceId() != null)
                {
                    MultiIndexKey<Integer> key = createKey(wbsId, row.getResourceId().toInteger(),
                        SummaryAssignmentType.RESOURCE);
                    BaseSpread spread = ensureKeyExists(key, summaryResults, spreadStartDate, spreadEndDate, spreadType,
                        spreadBucketDates);
                    updateAssignmentSpreadPeriod(spread, row, spreadBucketDates, spreadType);
                }
    
                if (row.getRoleId() != null)
                {
                    MultiIndexKey<Integer> key = createKey(wbsId, row.getRoleId().toInteger(), SummaryAssignmentType.ROLE);
                    BaseSpread spread = ensureKeyExists(key, summaryResults, spreadStartDate, spreadEndDate, spreadType,
                        spreadBucketDates);
                    updateAssignmentSpreadPeriod(spread, row, spreadBucketDates, spreadType);
                }
            }
            return summaryResults;
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(HighLevelAssignmentDAO.class).error(
                "Error building summary assignment spreads for WBS", e);
            throw new SummarizerException("Error building summary assignment spreads for WBS: " + wbsId, e);
        }
    }

    /**
     * Adds the row's quantity to each field of the staffed or unstaffed set, so three columns
     * receive the same amount for one row.
     */
    private void updateAssignmentSpreadPeriod(BaseSpread spread, WbsResourceQty row,
        SpreadBucketDates spreadBucketDates, SpreadBucketType spreadType) throws PhoenixException, SpreadException
    {        
        String[] fields = (row.getResourceId() != null ? STAFFED_FIELDS : UNSTAFFED_FIELDS);
    
        for (String field : fields)
        {
            addUnitsToSpreadPeriod(row, spread, spreadBucketDates, spreadType, field);
        }
    }

    /**
     * Creates the spread for a key on first use and returns the stored one afterwards, so repeated
     * rows for a key accumulate into one spread. The new spread is wrapped in
     * AbstractSummarizationDAO.SimpleSpread before being stored.
     */
    private BaseSpread ensureKeyExists(MultiIndexKey<Integer> key,
        Map<MultiIndexKey<Integer>, BaseSpread> summaryResults, Date spreadStartDate, Date spreadEndDate,
        SpreadBucketType spreadType, SpreadBucketDates spreadBucketDates)
    {
        if (!summaryResults.containsKey(key))
        {
            Spread spreadData = new Spread(spreadStartDate, spreadEndDate, spreadBucketDates, spreadType,
                HighLevelAssignmentSummaryTableCommands.getSummarySpreadFieldNames(),
                HighLevelAssignmentSummaryTableCommands.getSummarySpreadFieldTypes(), false);
    
            Date date = spreadStartDate;
            // Adds one period per bucket start, stepping from spreadStartDate with
            // getNextBucketStart. Stepping stops only when the date exactly equals spreadEndDate,
            // so that date must be one the stepping reaches.
            while (!date.equals(spreadEndDate))
            {
                spreadData.addNewPeriodFromPrevPeriod(date.getTime());
                date = spreadData.getNextBucketStart(date, spreadType);
            }
            summaryResults.put(key, new AbstractSummarizationDAO.SimpleSpread(spreadData));
        }
        return summaryResults.get(key);
    }

    /**
     * Returns null, so this DAO supplies no period performance spread.
     */
    @Override
    protected BaseSpread getPeriodPerformanceSpread(BusinessObject bo) throws PhoenixException
    {
        return null;
    }

    @Override
    protected String[] getAssignmentSpreadFieldNames()
    {
        return WBS_RESOURCE_QTY_SUMMARY_FIELDS;
    }

    @Override
    protected String[] getAssignmentNonSpreadFieldNames()
    {
        return WBS_RESOURCE_QTY_SUMMARY_FIELDS;
    }

    /**
     * Staffed and unstaffed spreads use the same field names and types from
     * HighLevelAssignmentSummaryTableCommands. Only the command collections below differ by
     * staffing.
     */
    @Override
    protected String[] getStaffedSummarySpreadFieldNames()
    {
        return HighLevelAssignmentSummaryTableCommands.getSummarySpreadFieldNames();
    }

    @Override
    protected int[] getStaffedSummarySpreadFieldTypes()
    {
        return HighLevelAssignmentSummaryTableCommands.getSummarySpreadFieldTypes();
    }

    @Override
    protected String[] getUnstaffedSummarySpreadFieldNames()
    {
        return HighLevelAssignmentSummaryTableCommands.getSummarySpreadFieldNames();
    }

    @Override
    protected int[] getUnstaffedSummarySpreadFieldTypes()
    {
        return HighLevelAssignmentSummaryTableCommands.getSummarySpreadFieldTypes();
    }

    @Override
    protected Collection<SummaryTableSpreadCommand> getStaffedSpreadCommands()
    {
        return HighLevelAssignmentSummaryTableCommands.getStaffedSpreadCommands();
    }

    @Override
    protected Collection<SummaryTableSpreadCommand> getUnstaffedSpreadCommands()
    {
        return HighLevelAssignmentSummaryTableCommands.getUnstaffedSpreadCommands();
    }

    /**
     * Writes one SummaryAssignmentSpread per resource key and one per WBS/role pair, all with
     * spread type NULL. A failure while building or creating any row stops the loop with a
     * SummarizerException naming the key.
     */
    @Override
    public void persistFields(SummarizationContext context, Set<Integer> wbsIds,
        Map<MultiIndexKey<Integer>, SummarizedFields> fields) throws SummarizerException
    {
        ServerDAO<SummaryAssignmentSpread> dao = ServerDAOFactory.getInstance().getDAO(
            SummaryAssignmentSpread.class);
        PTransaction t = context.getTransaction();

        // Tracks WBS/role pairs already written. The STAFFED_ROLE and UNSTAFFED_ROLE keys of one
        // pair then yield a single row, whichever of the two is iterated first.
        Set<MultiIndexKey<Integer>> processedRoles = new HashSet<MultiIndexKey<Integer>>();
        for (Map.Entry<MultiIndexKey<Integer>, SummarizedFields> field : fields.entrySet())
        {
            Integer[] keys = field.getKey().getValues();
            SummarizedPlannedAssignmentFields summarizedFields = (SummarizedPlannedAssignmentFields) field.getValue();
            // The third key value is used as an index into SummaryAssignmentType.values(), that
            // is, as the type's ordinal.
            SummaryAssignmentType type = SummaryAssignmentType.values()[keys[2]];
            try
            {
                SummaryAssignmentSpread summary = new SummaryAssignmentSpread();
                summary.setProjectId(new ObjectId(context.getProjectId()));
                summary.setWbsId(new ObjectId(keys[0]));
                summary.setSpreadType(SpreadPeriodType.NULL);

                if (type == SummaryAssignmentType.RESOURCE)
                {
                    summary.setResourceId(new ObjectId(keys[1]));
                    copyFieldValues(summarizedFields, summary, "Staffed");
                }
                else
                {
                    // Key of WBS id and role id only, without the type, so both role variants map
                    // to the same entry.
                    MultiIndexKey<Integer> wbsRoleId = new MultiIndexKey<Integer>(new Integer[] { keys[0], keys[1] });
                    if (processedRoles.contains(wbsRoleId))
                    {
                        continue;
                    }

                    // Either lookup may be null, and copyFieldValues skips null. For example, a
                    // role on a WBS with only unstaffed rows gets just its Unstaffed-prefixed
                    // fields set.
                    SummarizedPlannedAssignmentFields staffed = (SummarizedPlannedAssignmentFields) fields
                        .get(createKey(keys[0], keys[1], SummaryAssignmentType.STAFFED_ROLE));
                    SummarizedPlannedAssignmentFields unstaffed = (SummarizedPlannedAssignmentFields) fields
                        .get(createKey(keys[0], keys[1], SummaryAssignmentType.UNSTAFFED_ROLE));
                    copyFieldValues(staffed, summary, "Staffed");
                    copyFieldValues(unstaffed, summary, "Unstaffed");

                    summary.setRoleId(new ObjectId(keys[1]));
                    processedRoles.add(wbsRoleId);
                }

                dao.create(t, summary);
            }
            catch (Exception e)
            {
                throw new SummarizerException("Failed saving non-spread assignment summary data for: " + field.getKey(),
                    e);
            }
        }
    }

    /**
     * Copies every declared no-argument get method of SummarizedPlannedAssignmentFields into the
     * business object. Each target field name is the prefix plus the getter name without "get"; a
     * getter named getPlannedUnits with prefix Staffed would set StaffedPlannedUnits. Java does
     * not define the order of getDeclaredMethods, so each setter call should not depend on
     * another. A null source leaves the object unchanged.
     */
    private void copyFieldValues(SummarizedPlannedAssignmentFields summarizedFields, SummaryAssignmentSpread summaryBO,
        String fieldPrefix) throws PhoenixException, IllegalAccessException, InvocationTargetException
    {
        if (summarizedFields == null)
        {
            return;
        }
    
        Method[] methods = SummarizedPlannedAssignmentFields.class.getDeclaredMethods();
        for (Method method : methods)
        {
            if (method.getName().startsWith("get") && method.getParameterTypes().length == 0)
            {
                setFieldValue(summaryBO, fieldPrefix + method.getName().substring(3), method.invoke(summarizedFields));
            }
        }
    }

    /**
     * Returns the earliest row start date and the latest date among row start dates and
     * FinancialPeriodDate2 values. For example, with start dates d1 before d2 and one
     * FinancialPeriodDate2 after d2, the result is that d1 and that later date.
     */
    private Date[] getFirstAndLastStartDates(WbsResourceQty[] wbsResourceQtys, SpreadBucketType spreadType)
        throws PhoenixException
    {
        Date[] results = new Date[2];
        Date startDate = null;
        Date endDate = null;
        for (WbsResourceQty row : wbsResourceQtys)
        {
            Date rowStartDate = getRowStartDate(row, spreadType);
    
            // The null checks seed both bounds from the first row.
            if (startDate == null || rowStartDate.before(startDate))
            {
                startDate = rowStartDate;
            }
            if (endDate == null || rowStartDate.after(endDate))
            {
                endDate = rowStartDate;
            }
            if (row.getFinancialPeriodDate2() != null && row.getFinancialPeriodDate2().after(endDate))
            {
                endDate = row.getFinancialPeriodDate2();
            }
        }
    
        results[0] = startDate;
        results[1] = endDate;
        return results;
    }

    /**
     * Week and month buckets use the row's own week or month start. Financial periods use
     * whichever of the two is later. Any other bucket type throws a PhoenixException.
     */
    private Date getRowStartDate(WbsResourceQty row, SpreadBucketType spreadType) throws PhoenixException
    {
        Date rowStartDate;
        switch (spreadType)
        {
        case SBT_WEEK:
            rowStartDate = row.getWeekStartDate();
            break;
        case SBT_MONTH:
            rowStartDate = row.getMonthStartDate();
            break;
        case SBT_FINANCIAL_PERIOD:
            if (row.getMonthStartDate().after(row.getWeekStartDate()))
            {
                rowStartDate = row.getMonthStartDate();
            }
            else
            {
                rowStartDate = row.getWeekStartDate();
            }
            break;
        default:
            throw new PhoenixException("Unexpected spread bucket type");
        }
        return rowStartDate;
    }

    /**
     * For week and month buckets, the row adds to the one period containing its start date. For
     * financial periods, each present period id adds its own quantity field to the period at its
     * own date, so one row can feed two periods. With no period ids, the code falls back to the
     * start-date rule. Other bucket types add nothing.
     */
    private void addUnitsToSpreadPeriod(WbsResourceQty row, BaseSpread spread, SpreadBucketDates sbd,
        SpreadBucketType spreadType, String destFieldName) throws SpreadException, PhoenixException
    {
        // 4, 12 and 13 are the source quantity field indexes
        SpreadPeriod sp;
        switch (spreadType)
        {
        case SBT_WEEK:
        case SBT_MONTH:
            sp = spread.getSpreadPeriod(sbd.getBucketStart(getRowStartDate(row, spreadType), spreadType), false);
            updateSpreadField(row, destFieldName, 4, sp);
            break;
        case SBT_FINANCIAL_PERIOD:
            if (row.getFinancialPeriodId1() == null && row.getFinancialPeriodId2() == null)
            {
                sp = spread.getSpreadPeriod(sbd.getBucketStart(getRowStartDate(row, spreadType), spreadType), false);
                updateSpreadField(row, destFieldName, 4, sp);
            }
            else
            {
                if (row.getFinancialPeriodId1() != null)
                {
                    // The period is looked up by the financial period date itself rather than a
                    // bucket-start lookup.
                    SpreadPeriod sp1 = spread.getSpreadPeriod(row.getFinancialPeriodDate1(), false);
                    updateSpreadField(row, destFieldName, 12, sp1);
                }
                if (row.getFinancialPeriodId2() != null)
                {
                    SpreadPeriod sp1 = spread.getSpreadPeriod(row.getFinancialPeriodDate2(), false);
                    updateSpreadField(row, destFieldName, 13, sp1);
                }
            }
            break;
        default:
            break;
        }
    }

    /**
     * Accumulates rather than overwrites. For example, existing units of 2.0 plus a source value
     * of 3.5 are stored as 5.5. A period with no value yet simply takes the source value.
     */
    private void updateSpreadField(WbsResourceQty row, String destFieldName, int sourceFieldId, SpreadPeriod sp)
        throws SpreadException, PhoenixException
    {
        if (sp.getUnits(destFieldName) != null)
        {
            double previous = sp.getUnits(destFieldName).doubleValue();
            sp.setUnits(destFieldName, new Unit(previous + row.getDouble(sourceFieldId)));
        }
        else
        {
            sp.setUnits(destFieldName, new Unit(row.getDouble(sourceFieldId)));
        }
    }
}
