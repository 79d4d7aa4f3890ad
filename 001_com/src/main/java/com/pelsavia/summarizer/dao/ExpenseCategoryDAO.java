/*
 * Summarizes activity expense costs by WBS node and expense category, keying every result on a
 * two-element index of WBS id then expense category id. One path builds plain cost totals:
 * buildSummarizedFields runs one grouped query per WBS id, and persistFields writes one summary
 * row per key. The other path handles time-phased data: buildDeepSummarizedSpreads and
 * buildShallowSummarizedSpreads load expense spreads and merge them per key with the inherited
 * rollupSpread, and persistLeafSpreads writes one row per spread period for keys whose WBS id is a
 * leaf. All database reads and writes use the context's transaction, and initialize and
 * postSpreadProcess do nothing here.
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
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.sortgroup.GroupSortDef;
import com.pelsavia.common.sortgroup.GroupSpec;
import com.pelsavia.common.sortgroup.SimpleGroupSortDef;
import com.pelsavia.common.sortgroup.SortField;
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
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.RollupFields;
import com.pelsavia.summarizer.model.SummarizedCostFields;
import com.pelsavia.summarizer.model.bo.SummarizedActivityExpenseBO;

import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Implements a summarization DAO object for expense categories. Only the cost fields are supported in this DAO.
 * </p>
 */
public class ExpenseCategoryDAO
    extends AbstractSummarizationDAO
{
    /**
     * These three cost fields are the value fields passed to the grouped query in
     * buildSummarizedFields.
     */
    private static final String[] costFields = { ActivityExpenseDef.FLD_ActualCost, ActivityExpenseDef.FLD_PlannedCost,
        ActivityExpenseDef.FLD_RemainingCost };

    /**
     * The DAO keeps no per-run state, so there is nothing to prepare before the other calls.
     */
    @Override
    public void initialize(SummarizationContext context)
        throws SummarizerException
    {

    }

    /**
     * {@inheritDoc}
     *
     * @see com.pelsavia.summarizer.dao.SummarizationDAO#buildSummarizedFields(com.pelsavia.summarizer.SummarizationContext, java.util.Set)
     */
    @Override
    public Map<MultiIndexKey<Integer>, RollupFields> buildSummarizedFields(SummarizationContext context, Set<Integer> wbsIds)
        throws SummarizerException
    {
        // Each entry is keyed as [wbsId, expenseCategoryId] and holds the grouped cost values for
        // that category under that WBS.
        Map<MultiIndexKey<Integer>, RollupFields> rollupFields = new HashMap<>();
        Integer projectId = context.getProjectId();
        WbsHierarchy wbsHierarchy = context.getHierarchy();
        try
        {
            PTransaction transaction = context.getTransaction();
            ServerDAO<ActivityExpense> dao = ServerDAOFactory.getInstance().getDAO(ActivityExpense.class);

            // A separate grouped query is issued for each requested WBS id, so the number of
            // queries equals the size of wbsIds.
            for (Integer wbsId : wbsIds)
            {
                // Grouping on ExpenseCategoryId yields one row per category found under the
                // current WBS.
                GroupSpec[] dbSpec = new GroupSpec[] { new GroupSpec(ActivityExpenseDef.FLD_ExpenseCategoryId) };

                // Restrict to the project and, below the root, to the WBS subtree
                StringBuilder filter = new StringBuilder("ExpenseCategoryId is not null and ProjectId = ").append(projectId);
                // A WBS with no parent is the root, and its filter covers the whole project. For
                // example, with project 42 the filter is just "ExpenseCategoryId is not null and
                // ProjectId = 42". Any other node also gets an OR clause over the ids returned by
                // getSubTree.
                if (wbsHierarchy.getParent(wbsId) != null)
                {
                    filter.append(" and ").append(
                        SQLStatementUtil.getKeyORClause(ActivityExpenseDef.FLD_WbsId, wbsHierarchy.getSubTree(wbsId)));
                }
                // An empty sort-field array is passed because only the grouping and the cost
                // fields matter here.
                GroupSortDef gsDef = new SimpleGroupSortDef(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, new SortField[0],
                    dbSpec, costFields);
                gsDef.setFilter(filter.toString());

                PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);
                // The row set is rewound before the loop so that it starts at the first row.
                prs.beforeFirst();
                while (prs.next())
                {
                    // Each row is copied into a fresh ActivityExpense so its category id and cost
                    // values can be read through the business object's accessors.
                    ActivityExpense expense = new ActivityExpense();
                    expense.setBOValue(prs, prs.getRow());
                    // The filter excludes null category ids, so toInteger is called on a non-null
                    // id. Rows are grouped by category, so each key is written once per WBS.
                    rollupFields.put(new MultiIndexKey<>(new Integer[] { wbsId, expense.getExpenseCategoryId().toInteger() }),
                        new SummarizedActivityExpenseBO(expense));
                }
            }
        }
        catch (Exception e)
        {
            // Any failure discards the partly built map, and the WBS ids are included in the
            // message.
            throw new SummarizerException("Failed calculating expense category field rollups for project " + projectId
                + " and wbs ids " + wbsIds, e);
        }
        return rollupFields;
    }

    /**
     * Writes one summary row per entry, with no dates or spread type. Each value must be a
     * SummarizedCostFields, because a ClassCastException is wrapped as a SummarizerException.
     */
    @Override
    public void persistFields(SummarizationContext context,
        Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, RollupFields> fields)
        throws SummarizerException
    {
        try
        {
            ServerDAO<SummaryExpenseCategorySpread> summaryDAO =
                ServerDAOFactory.getInstance().getDAO(SummaryExpenseCategorySpread.class);

            PTransaction trans = context.getTransaction();

            for (Map.Entry<MultiIndexKey<Integer>, RollupFields> entry : fields.entrySet())
            {
                // The key layout matches buildSummarizedFields: index 0 is the WBS id and index 1
                // is the expense category id.
                Integer[] keys = entry.getKey().getValues();
                SummarizedCostFields dataFields = (SummarizedCostFields) entry.getValue();
                SummaryExpenseCategorySpread summary = new SummaryExpenseCategorySpread();

                summary.setProjectId(new ObjectId(context.getProjectId()));
                summary.setWbsId(new ObjectId(keys[0]));
                summary.setExpenseCategoryId(new ObjectId(keys[1]));
                summary.setActualCost(new Cost(dataFields.getActualCost()));
                // The at-completion cost is taken as already computed on the data fields, whereas
                // persistLeafSpreads derives it from actual and remaining cost.
                summary.setAtCompletionCost(new Cost(dataFields.getAtCompletionCost()));
                summary.setRemainingCost(new Cost(dataFields.getRemainingCost()));
                summary.setPlannedCost(new Cost(dataFields.getPlannedCost()));
                summaryDAO.create(trans, summary);
            }
        }
        catch (Exception e)
        {
            throw new SummarizerException(
                "Error while persisting expense category summary rollups for project " + context.getProjectId()
                    + " and wbs ids = " + wbsIds, e);
        }
    }


    /**
     * Expense category spreads need no processing after the rollup.
     */
    @Override
    public void postSpreadProcess(SummarizationContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
        SpreadBucketType spreadType)
        throws SummarizerException
    {
        // nothing to process
    }

    /**
     * {@inheritDoc}
     *
     * @see com.pelsavia.summarizer.dao.SummarizationDAO#buildDeepSummarizedSpreads(com.pelsavia.summarizer.SummarizationContext,
     * java.lang.Integer, com.pelsavia.common.value.SpreadBucketType)
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildDeepSummarizedSpreads(SummarizationContext context, Integer wbsId,
        SpreadBucketType spreadType)
        throws SummarizerException
    {
        // The transaction is needed here only to look up the database type used to build the
        // recursive filter.
        PTransaction t = context.getTransaction();

        // The expenses matched by the recursive filter are all merged under the given wbsId key.
        return buildCategorySpreads(loadExpenses(context,
            SummarizationFilter.createOptimizedRecursiveFilter(wbsId, context, SystemFacadeFactory.getSystemFacade().getDBType(t.getDBID())),
            spreadType), wbsId);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.pelsavia.summarizer.dao.SummarizationDAO#buildShallowSummarizedSpreads(com.pelsavia.summarizer.SummarizationContext,
     * java.lang.Integer, com.pelsavia.common.value.SpreadBucketType)
     */
    @Override
    public Map<MultiIndexKey<Integer>, BaseSpread> buildShallowSummarizedSpreads(SummarizationContext context, Integer wbsId,
        SpreadBucketType spreadType)
        throws SummarizerException
    {
        // Unlike the deep variant, this uses the plain createFilter, and every spread loaded is
        // still keyed under wbsId.
        return buildCategorySpreads(loadExpenses(context, SummarizationFilter.createFilter(wbsId, context, false), spreadType), wbsId);
    }

    private ActivityExpense[] loadExpenses(SummarizationContext context, SummarizationFilter filter, SpreadBucketType spreadType)
        throws SummarizerException
    {
        PTransaction transaction = context.getTransaction();
        // The spread settings ask for ExpenseCategorySpread in the requested bucket type and use
        // the context's financial period template.
        SpreadSettings so = new SpreadSettings();
        SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
        spreadParam.setFinPeriodTmplId(context.getFinTmplId());
        so.setSpreadParams(ActivityExpenseDef.FLD_ExpenseCategorySpread, spreadParam);
        // m_fields is set to all expense spread fields, so every loaded spread carries the actual,
        // planned and remaining cost fields read by persistLeafSpreads.
        spreadParam.m_fields = ActivityExpenseSpreadDef.getAllSpreadFields();
        // Only these columns are loaded, and ExpenseCategorySpread supplies the time-phased data.
        String fields = "WbsId,ExpenseCategoryId,ExpenseCategorySpread,ProjectId";
        ServerDAO<ActivityExpense> dao = ServerDAOFactory.getInstance().getDAO(ActivityExpense.class);
        try
        {
            // The category condition is appended to the caller's filter text, and the bind
            // parameters come from the same filter.
            return dao.load(transaction, fields, filter.getFilter() + " and ExpenseCategoryId is not null", filter.getBindParameters(),
                so);
        }
        catch (PhoenixException e)
        {
            throw new SummarizerException("Failed loading expense category spreads", e);
        }
    }

    /**
     * Groups spreads by [wbsId, category], ignoring each expense's own WbsId. The first spread for
     * a key is stored as is, and later spreads are added into that same object. For example, two
     * category 7 expenses with PlannedCost 100 and 50 in the same period give key [wbsId, 7] a
     * PlannedCost of 150. A null array yields an empty map.
     */
    private Map<MultiIndexKey<Integer>, BaseSpread> buildCategorySpreads(ActivityExpense[] expenses, Integer wbsId)
        throws SummarizerException
    {
        Map<MultiIndexKey<Integer>, BaseSpread> categorySpreads = new HashMap<>();
        if (expenses != null)
        {
            for (ActivityExpense expense : expenses)
            {
                try
                {
                    MultiIndexKey<Integer> key = new MultiIndexKey<>(
                        new Integer[] { wbsId, expense.getExpenseCategoryId().toInteger() });
                    BaseSpread newSpread = expense.getExpenseCategorySpread();
                    BaseSpread existingSpread = categorySpreads.get(key);
                    if (existingSpread == null)
                    {
                        categorySpreads.put(key, newSpread);
                    }
                    else
                    {
                        // rollupSpread extends the stored spread to cover the new spread's periods
                        // before adding to it, so the spreads need not span the same dates.
                        rollupSpread(newSpread, existingSpread);
                    }
                }
                catch (Exception e)
                {
                    throw new SummarizerException("Failed creating summary expense category spread objects", e);
                }
            }
        }
        return categorySpreads;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.pelsavia.summarizer.dao.SummarizationDAO#persistLeafSpreads(com.pelsavia.summarizer.SummarizationContext, java.util.Map,
     *      java.util.Set)
     */
    @Override
    public void persistLeafSpreads(SummarizationContext context,
        Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
        Set<Integer> leafWbsIds)
        throws SummarizerException
    {
        // The DAO is obtained for SummaryExpenseCategorySpread, and those rows are passed to its
        // create call.
        ServerDAO<SummaryExpenseCategorySpread> dao = ServerDAOFactory.getInstance().getDAO(SummaryExpenseCategorySpread.class);
        PTransaction t = context.getTransaction();
        Integer projectId = context.getProjectId();
        // Entries whose WBS id is not in leafWbsIds are skipped and are not persisted by this
        // method.
        for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rollupSpread : rollupSpreads.entrySet())
        {
            Integer[] keys = rollupSpread.getKey().getValues();
            // Only process entries that are at the WBS leaf levels
            if (leafWbsIds.contains(keys[0]))
            {
                try
                {
                    BaseSpread spread = rollupSpread.getValue();
                    // The legacy bucket type is converted once per spread and stamped on each of
                    // its period rows.
                    SpreadPeriodType spreadType = SpreadUtil.convertLegacySpreadType(spread.getSpreadBucketTypeEnum());
                    Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);
                    while (periods.hasNext())
                    {
                        SpreadPeriod period = periods.next();
                        // Each spread period becomes its own summary row, bounded by that period's
                        // start and end dates.
                        SummaryExpenseCategorySpread summary = new SummaryExpenseCategorySpread();
                        summary.setProjectId(new ObjectId(projectId));
                        summary.setWbsId(new ObjectId(keys[0]));
                        summary.setExpenseCategoryId(new ObjectId(keys[1]));
                        summary.setStartDate(new Date(period.getSpreadPeriodStart().getTime()));
                        summary.setEndDate(new Date(period.getSpreadPeriodEnd().getTime()));
                        summary.setSpreadType(spreadType);
                        summary.setPlannedCost(period.getCost("PlannedCost"));
                        summary.setRemainingCost(period.getCost("RemainingCost"));

                        // ActualCost may be null. Since acc is sum of AC and RC, a null AC counts as 0
                        // when computing ACC.
                        Cost actualCost = period.getCost("ActualCost");
                        summary.setActualCost(actualCost);
                        // A null actual cost counts as zero. For example, AC null with RC 20 gives
                        // an at-completion cost of 20, and AC 30 with RC 20 gives 50.
                        double atCompletion = actualCost == null ? 0 : actualCost.doubleValue();
                        summary.setAtCompletionCost(new Cost(atCompletion + summary.getRemainingCost().doubleValue()));
                        dao.create(t, summary);
                    }
                }
                catch (Exception e)
                {
                    // A failure on one key stops the loop, and the message names the project and
                    // the WBS id being written.
                    throw new SummarizerException("Failed persisting assignment spread rollups for project " + projectId
                        + " and wbs id " + keys[0], e);
                }
            }
        }
    }
}
