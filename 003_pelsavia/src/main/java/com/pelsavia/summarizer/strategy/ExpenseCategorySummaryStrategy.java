/*
 * Rolls up activity expense costs by expense category for the WBS nodes of one project and writes
 * the results as summary expense-category records. buildSummarizedFields asks the database for
 * per-category cost sums for each WBS id, covering the whole subtree when the node has children,
 * and keys each result by the pair (wbsId, expenseCategoryId). persistFields turns each of those
 * entries into one summary row. buildSummarizedSpreads loads the time-phased expense spreads for a
 * single WBS id and combines those sharing a key, and persistLeafSpreads writes one summary row
 * per spread period, but only for leaf WBS ids. All database work goes through the transaction
 * held by the SummaryContext, and initialize and postSpreadProcess do nothing.
 */
package com.pelsavia.summarizer.strategy;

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
import com.pelsavia.common.grouping.GroupByField;
import com.pelsavia.common.grouping.GroupedSelectDef;
import com.pelsavia.common.grouping.RollupGroupedSelectDef;
import com.pelsavia.common.grouping.SelectField;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.MultiIndexKey;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.summarizer.SummarizerException;
import com.pelsavia.summarizer.hierarchy.WbsHierarchy;
import com.pelsavia.summarizer.model.CostRollupValues;
import com.pelsavia.summarizer.model.SummaryFields;
import com.pelsavia.summarizer.model.bo.SummarizedActivityExpenseBO;

import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ExpenseCategorySummaryStrategy extends AbstractSummaryStrategy
{
  /**
   * Cost columns summed by the grouped query; they also become the values read back into each
   * ActivityExpense row.
   */
  private static final String[] costFields = { ActivityExpenseDef.FLD_ActualCost, ActivityExpenseDef.FLD_PlannedCost,
                  ActivityExpenseDef.FLD_RemainingCost };

  @Override
  public Map<MultiIndexKey<Integer>, SummaryFields> buildSummarizedFields(SummaryContext context, Set<Integer> wbsIds)
                  throws SummarizerException
  {
    Map<MultiIndexKey<Integer>, SummaryFields> rollupFields = new HashMap<>();
    Integer projectId = context.getProjectId();
    WbsHierarchy wbsHierarchy = context.getWbsHierarchy();
    try
    {
      PTransaction transaction = context.getTransaction();
      ServerDAO<ActivityExpense> dao = ServerDAOFactory.getInstance().getDAO(ActivityExpense.class);
      // Each WBS id gets its own grouped query, so a category spread across several nodes produces
      // a separate entry for each node.
      for (Integer wbsId: wbsIds)
      {
        GroupByField[] spec = new GroupByField[1];
        spec[0] = new GroupByField(ActivityExpenseDef.FLD_ExpenseCategoryId);
        // Expenses without a category are excluded, so every row read back has a non-null category
        // id for the map key.
        StringBuilder filter = new StringBuilder("ExpenseCategoryId is not null and ProjectId = ").append(projectId);
        // A node with children is summed over its whole subtree. For example, with WBS 5 having
        // children 6 and 7, the filter matches expenses on 5, 6 and 7, so 5 holds their combined
        // totals.
        if (wbsHierarchy.getChildren(wbsId) != null)
        {
          filter.append(" and ").append(SQLStatementUtil.getKeyORClause(ActivityExpenseDef.FLD_WbsId,
                          wbsHierarchy.getSubtreeIds(wbsId)));
        } else
        {
          filter.append(" and ").append(ActivityExpenseDef.FLD_WbsId).append(" = ").append(wbsId);
        }
        // group by expense category, summing the cost fields
        GroupedSelectDef gsDef = new RollupGroupedSelectDef(ActivityExpenseDef.ACTIVITYEXPENSE_BO_NAME, new SelectField[0],
                        spec, costFields);
        gsDef.setFilter(filter.toString());
        // Yields one row per expense category, holding the summed cost fields.
        PrmRowSet prs = dao.loadRollupGroupedObjectsPrmRowSet(transaction, gsDef);
        // Rewinds the row set so the loop starts from the first grouped row.
        prs.beforeFirst();
        while (prs.next())
        {
          ActivityExpense expense = new ActivityExpense();
          expense.setBOValue(prs, prs.getRow());
          // Grouping by category makes each (wbsId, categoryId) key unique within one WBS id, so
          // put never overwrites an earlier entry.
          rollupFields.put(new MultiIndexKey<>(new Integer[]
          { wbsId, expense.getExpenseCategoryId().toInteger() }), new SummarizedActivityExpenseBO(expense));
        }
      }
    } catch (Exception e)
    {
      // Any failure, including one from the hierarchy or DAO lookup, is rethrown as a
      // SummarizerException naming the project and all requested WBS ids.
      throw new SummarizerException("Failed calculating expense category field rollups for project " + projectId + " and wbs ids "
                      + wbsIds, e);
    }
    return rollupFields;
  }

  @Override
  public void persistFields(SummaryContext context, Set<Integer> wbsIds, Map<MultiIndexKey<Integer>, SummaryFields> fields)
                  throws SummarizerException
  {
    try
    {
      ServerDAO<SummaryExpenseCategorySpread> summaryDAO = ServerDAOFactory.getInstance().getDAO(
                      SummaryExpenseCategorySpread.class);
      PTransaction trans = context.getTransaction();
      // One summary record is created per map entry, with the key array read as {wbsId,
      // expenseCategoryId}, the same order buildSummarizedFields uses.
      for (Map.Entry<MultiIndexKey<Integer>, SummaryFields> entry : fields.entrySet())
      {
        Integer[] keys = entry.getKey().getValues();
        // Values must be CostRollupValues; any other type raises a ClassCastException, which the
        // catch below wraps.
        CostRollupValues dataFields = (CostRollupValues) entry.getValue();
        SummaryExpenseCategorySpread summary = new SummaryExpenseCategorySpread();
        summary.setProjectId(new ObjectId(context.getProjectId()));
        summary.setWbsId(new ObjectId(keys[0]));
        summary.setExpenseCategoryId(new ObjectId(keys[1]));
        summary.setActualCost(new Cost(dataFields.getActualCost()));
        summary.setAtCompletionCost(new Cost(dataFields.getAtCompletionCost()));
        summary.setRemainingCost(new Cost(dataFields.getRemainingCost()));
        summary.setPlannedCost(new Cost(dataFields.getPlannedCost()));
        summaryDAO.create(trans, summary);
      }
    } catch (Exception e)
    {
      throw new SummarizerException("Error while persisting expense category summary rollups for project " + context.getProjectId()
                      + " and wbs ids = " + wbsIds, e);
    }
  }

  /**
   * Needs no setup before summarizing.
   */
  @Override
  public void initialize(SummaryContext context) throws SummarizerException
  {
  }

  @Override
  public Map<MultiIndexKey<Integer>, BaseSpread> buildSummarizedSpreads(SummaryContext context, Integer wbsId,
                  SpreadBucketType spreadType) throws SummarizerException
  {
    try
    {
      PTransaction transaction = context.getTransaction();
      SpreadSettings so = new SpreadSettings();
      // The spread settings ask the load to fill ExpenseCategorySpread with all spread fields,
      // bucketed by the requested spreadType.
      SpreadParam spreadParam = new SpreadParam(spreadType, null, null);
      so.setSpreadParams(ActivityExpenseDef.FLD_ExpenseCategorySpread, spreadParam);
      spreadParam.m_fields = ActivityExpenseSpreadDef.getAllSpreadFields();
      PrmBindParam[] pbp = new PrmBindParam[2];
      pbp[0] = new PrmBindParam(4, context.getProjectId());
      pbp[1] = new PrmBindParam(4, wbsId);
      String fields = "WbsId,ExpenseCategoryId,ExpenseCategorySpread";
      // Only expenses directly on this WBS id are loaded, with no descendants, so the returned
      // spreads describe that node alone.
      String filter = "ProjectId = ? and WbsId = ? and ExpenseCategoryId is not null";
      ServerDAO<ActivityExpense> dao = ServerDAOFactory.getInstance().getDAO(ActivityExpense.class);
      ActivityExpense[] expenses = dao.load(transaction, fields, filter, pbp, so);
      Map<MultiIndexKey<Integer>, BaseSpread> categorySpreads = new HashMap<>();
      // A null result from the load yields an empty map rather than an error.
      if (expenses != null)
      {
        for (ActivityExpense expense: expenses)
        {
          MultiIndexKey<Integer> key = new MultiIndexKey<>(new Integer[]
          { expense.getWbsId().toInteger(), expense.getExpenseCategoryId().toInteger() });
          BaseSpread newSpread = expense.getExpenseCategorySpread();
          // Several expenses can share a WBS and category. The first one's spread is stored, and
          // each later one is passed to mergeSpreads together with the stored spread.
          BaseSpread existingSpread = categorySpreads.get(key);
          if (existingSpread == null)
          {
            categorySpreads.put(key, newSpread);
          } else
          {
            mergeSpreads(newSpread, existingSpread);
          }
        }
      }
      return categorySpreads;
    } catch (Exception e)
    {
      throw new SummarizerException("Failed calculating expense category spread rollups for project " + context.getProjectId()
                      + " and wbs id " + wbsId, e);
    }
  }

  /**
   * Writes spread rows only for keys whose WBS id appears in leafWbsIds. Entries for other nodes
   * are skipped here.
   */
  @Override
  public void persistLeafSpreads(SummaryContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
                  Set<Integer> leafWbsIds) throws SummarizerException
  {
    ServerDAO<SummaryExpenseCategorySpread> dao = ServerDAOFactory.getInstance().getDAO(SummaryExpenseCategorySpread.class);
    PTransaction t = context.getTransaction();
    Integer projectId = context.getProjectId();
    for (Map.Entry<MultiIndexKey<Integer>, BaseSpread> rollupSpread: rollupSpreads.entrySet())
    {
      Integer[] keys = rollupSpread.getKey().getValues();
      if (!leafWbsIds.contains(keys[0]))
      {
        continue;
      }
      try
      {
        BaseSpread spread = rollupSpread.getValue();
        // Converts the spread's bucket type to the period type stored on each summary row.
        SpreadPeriodType spreadType = SpreadUtil.convertLegacySpreadType((spread.getSpreadBucketTypeEnum()));
        // Each period becomes its own summary row, carrying that period's start and end dates and
        // its costs.
        Iterator<SpreadPeriod> periods = spread.getSpreadIterator(false);
        while (periods.hasNext())
        {
          SpreadPeriod period = periods.next();
          SummaryExpenseCategorySpread summary = new SummaryExpenseCategorySpread();
          summary.setProjectId(new ObjectId(projectId));
          summary.setWbsId(new ObjectId(keys[0]));
          summary.setExpenseCategoryId(new ObjectId(keys[1]));
          summary.setStartDate(new Date(period.getSpreadPeriodStart().getTime()));
          summary.setEndDate(new Date(period.getSpreadPeriodEnd().getTime()));
          summary.setSpreadType(spreadType);
          summary.setPlannedCost(period.getCost("PlannedCost"));
          summary.setRemainingCost(period.getCost("RemainingCost"));
          Cost actualCost = period.getCost("ActualCost");
          summary.setActualCost(actualCost);
          // At-completion cost is actual plus remaining, with a missing actual counted as zero.
          // For example, actual 100 and remaining 50 give 150, while no actual and remaining 50
          // give 50.
          double atCompletion = actualCost == null ? 0.0 : actualCost.doubleValue();
          summary.setAtCompletionCost(new Cost(atCompletion + summary.getRemainingCost().doubleValue()));
          dao.create(t, summary);
        }
      } catch (Exception e)
      {
        // The first failing entry stops the loop, and no later entries are written.
        throw new SummarizerException("Failed persisting assignment spread rollups for project " + projectId + " and wbs id "
                        + keys[0], e);
      }
    }
  }

  /**
   * No extra work is done after spreads are built.
   */
  @Override
  public void postSpreadProcess(SummaryContext context, Map<MultiIndexKey<Integer>, BaseSpread> rollupSpreads,
                  SpreadBucketType spreadType) throws SummarizerException
  {
  }
}
