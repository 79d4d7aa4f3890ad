/*
 * Rolls up activity expense costs per WBS element and expense category, both as cost totals and as
 * time-phased spreads, and stores the results as SummaryExpenseCategorySpread rows. For each
 * requested WBS id, buildSummarizedFields runs a query grouped by category, and persistFields
 * writes one totals row per (wbsId, categoryId) key. The spread path first loads expenses with
 * their category spread through a deep or shallow SummarizationFilter. buildSpreadMap then merges
 * spreads that share a (wbsId, categoryId) key, and persistLeafSpreads writes one row per spread
 * period for leaf WBS ids. All database work uses the context's transaction, and failures are
 * rethrown as SummarizerException.
 */
package com.pelsavia.summarizer.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bo.spread.expenses.ActivityExpenseSpreadDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.groupandsort.SimpleGroupSortDef;
import com.pelsavia.common.groupandsort.SortSpec;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.summarizer.SummarizationContext;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.hierarchy.SummarizerWbsHierarchy;
import com.pelsavia.summarizer.model.SummarizedExpenseCategoryFields;
import com.pelsavia.summarizer.model.SummarizedFields;
import com.pelsavia.summarizer.model.bo.SummarizedActivityExpenseBO;

import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * DAO class for rolling up expense category field and spread data.
 */
public class ExpenseCategoryDAO extends AbstractSummarizationDAO
{
    /**
     * Cost columns the grouped rollup query returns for each expense category, in plain and P
     * pairs; every one of them is read back and persisted by persistFields.
     */
    private static final String[] FIELDS = {
            ActivityExpenseDef.FLD_ActualCost,
            ActivityExpenseDef.FLD_ActualCostP,
            ActivityExpenseDef.FLD_PlannedCost,
            ActivityExpenseDef.FLD_PlannedCostP,
            ActivityExpenseDef.FLD_RemainingCost,
            ActivityExpenseDef.FLD_RemainingCostP
    };

    /**
     * The class keeps no instance state, so there is nothing to prepare from the context.
     */
    @Override
    public void initialize(SummarizationContext context) throws SummarizerException
    {
        //no-op
    }

    @Override
    public Map<MultiIndexKey<Integer>, SummarizedFields> buildSummarizedFields(SummarizationContext context, Set<Integer> wbsIds) throws SummarizerException
    {
        // Keys are (wbsId, expenseCategoryId) in that order; persistFields relies on this order
        // when it reads keys[0] and keys[1].
        Map<MultiIndexKey<Integer>, SummarizedFields> rollupFields = new HashMap<MultiIndexKey<Integer>, SummarizedFields>();
        Integer projectId = context.getProjectId();
        SummarizerWbsHierarchy wbsHierarchy = context.getHierarchy();
        try
        {
            PTransaction transaction =  context.getTransaction();
            ServerDAO<ActivityExpense> dao = ServerDAOFactory.getInstance().getDAO(ActivityExpense.class);
            // Each requested WBS id gets its own grouped query, so the number of database round
            // trips equals the size of wbsIds.
            for (Integer wbsId : wbsIds)
            {
                //construct grouping def
                GroupSpec[] spec = new GroupSpec[] {
                        new GroupSpec(ActivityExpenseDef.FLD_ExpenseCategoryId) };

                StringBuilder filter = new StringBuilder("ExpenseCategoryId is not null and ProjectId = ").append(projectId);
                // A WBS with a parent is limited to the ids of its own subtree. A WBS without a
                // parent is the root, so the project condition alone already covers every expense
                // in its subtree and no id list is needed.
                if (wbsHierarchy.getParentWbs(wbsId) != null)
                {
                    filter.append(" and ").append(SQLStatementUtil.getKeyORClause(
                            ActivityExpenseDef.FLD_WbsId, wbsHierarchy.getWbsSubTreeIds(wbsId)));
                }

                // No sort is requested; grouping on ExpenseCategoryId gives one row per category,
                // carrying the FIELDS columns for that category.
                GroupSortDef gsDef = new SimpleGroupSortDef(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, new SortSpec[] {}, spec, FIELDS);
                gsDef.setFilter(filter.toString());

                PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);
                // Moves the cursor before the first row so the loop reads every grouped row.
                prs.beforeFirst();
                while (prs.next())
                {
                    ActivityExpense expense = new ActivityExpense();
                    // Copies the current row into a business object so the category id and the
                    // costs can be read through typed accessors.
                    expense.setBOValue(prs, prs.getRow());
                    // Because rows are grouped by category, each (wbsId, categoryId) key appears
                    // once per WBS id, and put never overwrites an earlier entry from the same
                    // query.
                    rollupFields.put(new MultiIndexKey<Integer>(new Integer[]{wbsId, expense.getExpenseCategoryId().toInteger()}), new SummarizedActivityExpenseBO(expense));
                }
            }

            return rollupFields;
        }
        catch (Exception e)
        {
            // Any failure, including one for a single WBS id, discards the whole map and reports
            // the project and the full id set.
            throw new SummarizerException("Failed calculating expense category field rollups for project " + projectId + " and wbs ids " + wbsIds, e);
        }
    }

    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(SummarizationContext context, Integer wbsId, SpreadBucketType spreadType) throws SummarizerException
    {
        // Deep and shallow rollups differ only in the flag passed to createFilter (true here,
        // false below); loading and merging are the same.
        return buildSpreadMap(loadExpenses(context, SummarizationFilter.createFilter(wbsId, context, true), spreadType));
    }

    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(SummarizationContext context, Integer wbsId, SpreadBucketType spreadType) throws SummarizerException
    {
        return buildSpreadMap(loadExpenses(context, SummarizationFilter.createFilter(wbsId, context, false), spreadType));
    }

    private ActivityExpense[] loadExpenses(SummarizationContext context, SummarizationFilter filter, SpreadBucketType spreadType) throws SummarizerException
    {
        PTransaction transaction = context.getTransaction();

        //load spreads
        SpreadSettings so = new SpreadSettings();
        // The spread is requested in the caller's bucket type.
        SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
        so.setSpreadParams(ActivityExpenseDef.FLD_ExpenseCategorySpread, spreadParam);
        spreadParam.m_fields = ActivityExpenseSpreadDef.getAllSpreadFields();
        // Only the columns buildSpreadMap reads are loaded: the two key ids and the spread.
        String fields = StrUtil.toCSV(ActivityExpenseDef.FLD_WbsId, ActivityExpenseDef.FLD_ExpenseCategoryId,
                    ActivityExpenseDef.FLD_ExpenseCategorySpread);

        ServerDAO<ActivityExpense> dao = ServerDAOFactory.getInstance().getDAO(ActivityExpense.class);
        try
        {
            // The filter text from SummarizationFilter is extended with an extra condition, and
            // its bind parameters are passed unchanged. Excluding null categories matters because
            // buildSpreadMap calls toInteger() on the category id.
            return dao.load(transaction, fields, filter.getFilter() + " and ExpenseCategoryId is not null", filter.getBindParameters(), so);
        }
        catch (PhoenixException e)
        {
            throw new SummarizerException("Failed loading expense category spreads", e);
        }

    }

    /**
     * Combines all expenses that share a WBS and category into one spread. For example, two
     * expenses on WBS 5 with category 9: the first one's spread is stored under (5, 9), and the
     * second is passed to rollupSpread together with it. The map keeps the first spread object, so
     * the combined result is whatever rollupSpread leaves in existingSpread.
     */
    private Map<MultiIndexKey<Integer>, BaseSpread> buildSpreadMap(ActivityExpense[] expenses) throws SummarizerException
    {
        Map<MultiIndexKey<Integer>, BaseSpread> categorySpreads = new HashMap<MultiIndexKey<Integer>, BaseSpread>();

        // A null array yields an empty map rather than an error.
        if (expenses != null)
        {
            for (ActivityExpense expense : expenses)
            {
                try
                {
                    MultiIndexKey<Integer> key = new MultiIndexKey<Integer>(new Integer[] {
                            expense.getWbsId().toInteger(), expense.getExpenseCategoryId().toInteger() });

                    BaseSpread newSpread = expense.getExpenseCategorySpread();
                    BaseSpread existingSpread = categorySpreads.get(key);

                    if (existingSpread == null)
                    {
                        //no existing spread, add to the collection
                        categorySpreads.put(key, newSpread);
                    }
                    else
                    {
                        //existing spread found, merge with the new spread
                        rollupSpread(newSpread, existingSpread);
                    }
                }
                catch (Exception e)
                {
                    // A failure on one expense aborts the whole map build.
                    throw new SummarizerException("Failed creating summary expense category spread objects", e);
                }
            }
        }

        return categorySpreads;
    }

    @Override
    public void persistFields(SummarizationContext context, Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, SummarizedFields> fields) throws SummarizerException
    {
        try
        {
            // Totals rows set no start date, end date or spread type, unlike the per-period rows
            // written by persistLeafSpreads.
            ServerDAO<SummaryExpenseCategorySpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryExpenseCategorySpread.class);
            PTransaction trans = context.getTransaction();

            for (Map.Entry<MultiIndexKey<Integer>, SummarizedFields> entry : fields.entrySet()) {
                Integer[] keys = entry.getKey().getValues();
                // Values must be SummarizedExpenseCategoryFields; anything else fails the cast and
                // is reported as a SummarizerException.
                SummarizedExpenseCategoryFields dataFields = (SummarizedExpenseCategoryFields) entry.getValue();

                SummaryExpenseCategorySpread summary = new SummaryExpenseCategorySpread();
                summary.setProjectId(new ObjectId(context.getProjectId()));
                // keys[0] is the WBS id and keys[1] is the category id, matching the key built in
                // buildSummarizedFields.
                summary.setWbsId(new ObjectId(keys[0]));
                summary.setExpenseCategoryId(new ObjectId(keys[1]));
                summary.setActualCost(new Cost(dataFields.getActualCost()));
                summary.setActualCostP(new Cost(dataFields.getActualCostP()));
                summary.setAtCompletionCost(new Cost(dataFields.getAtCompletionCost()));
                summary.setAtCompletionCostP(new Cost(dataFields.getAtCompletionCostP()));
                summary.setRemainingCost(new Cost(dataFields.getRemainingCost()));
                summary.setRemainingCostP(new Cost(dataFields.getRemainingCostP()));
                summary.setPlannedCost(new Cost(dataFields.getPlannedCost()));
                summary.setPlannedCostP(new Cost(dataFields.getPlannedCostP()));

                // Rows are created one at a time in the shared transaction, so a failure partway
                // through leaves the earlier rows in that transaction.
                summaryDAO.create(trans, summary);
            }
        }
        catch (Exception e)
        {
            throw new SummarizerException("Error while persisting expense category summary rollups for project " + context.getProjectId() + " and wbs ids = " + wbsIds, e);
        }
    }

    /**
     * No post-processing is performed for expense category spreads; the map is persisted as built.
     */
    @Override
    public void postSpreadProcess(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, SpreadBucketType spreadType) throws SummarizerException
    {
    }

    @Override
    public void persistLeafSpreads(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads, Set<Integer> leafWbsIds) throws SummarizerException
    {
        ServerDAO<SummaryExpenseCategorySpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(SummaryExpenseCategorySpread.class);
        PTransaction t = context.getTransaction();
        Integer projectId = context.getProjectId();

        // Every map entry whose WBS id is a leaf becomes one row per spread period, keyed by
        // project, WBS and category.
        for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rolledUpSpread : rollupSpreads.entrySet())
        {
            MultiIndexKey<Integer> key = rolledUpSpread.getKey();
            Integer[] keys = key.getValues();

            //ignore any entries for SUMMARY WBS elements.
            if (leafWbsIds.contains(keys[0]))
            {
                try
                {
                    BaseSpread spread = rolledUpSpread.getValue();
                    // The spread's legacy bucket type is converted once per spread and stamped on
                    // each of its period rows.
                    SpreadPeriodType spreadType = SpreadUtil.convertLegacySpreadType(spread.getSpreadBucketTypeEnum());
                    Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);
                    while (periods.hasNext())
                    {
                        SpreadPeriod period = periods.next();

                        SummaryExpenseCategorySpread summary = new SummaryExpenseCategorySpread();
                        summary.setProjectId(new ObjectId(projectId));
                        summary.setWbsId(new ObjectId(keys[0]));
                        summary.setExpenseCategoryId(new ObjectId(keys[1]));
                        // Period boundaries are converted to java.sql.Date from their millisecond
                        // values.
                        summary.setStartDate(new Date(period.getSpreadPeriodStart().getTime()));
                        summary.setEndDate(new Date(period.getSpreadPeriodEnd().getTime()));
                        summary.setSpreadType(spreadType);
                        summary.setPlannedCost(period.getCost("PlannedCost"));
                        summary.setPlannedCostP(period.getCost("PlannedCostP"));
                        summary.setRemainingCost(period.getCost("RemainingCost"));
                        summary.setRemainingCostP(period.getCost("RemainingCostP"));
                        Cost actualCost = period.getCost("ActualCost");
                        summary.setActualCost(actualCost);
                        // At-completion cost is actual plus remaining, with a missing actual
                        // counted as zero. For example, actual 40 and remaining 60 give 100, and a
                        // null actual with remaining 60 gives 60.
                        double atCompletion = (actualCost == null ? 0.0 : actualCost.doubleValue());
                        summary.setAtCompletionCost(new Cost(atCompletion + summary.getRemainingCost().doubleValue()));
                        Cost actualCostP = period.getCost("ActualCostP");
                        summary.setActualCostP(actualCostP);
                        // The P pair follows the same rule: null ActualCostP counts as zero and is
                        // added to RemainingCostP.
                        double atCompletionP = (actualCostP == null ? 0.0 : actualCostP.doubleValue());
                        summary.setAtCompletionCostP(new Cost(atCompletionP + summary.getRemainingCostP().doubleValue()));
                        summaryDAO.create(t, summary);
                    }
                }
                catch (Exception e)
                {
                    // Stops at the first WBS entry that fails and reports its WBS id; rows already
                    // created stay in the transaction.
                    throw new SummarizerException("Failed persisting assignment spread rollups for project " + projectId + " and wbs id " + keys[0], e);
                }
            }
        }
    }

}
