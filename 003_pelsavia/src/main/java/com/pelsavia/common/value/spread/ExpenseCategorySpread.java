package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * View of spread data for one expense category, whose periods expose cost values and, when a map
 * is supplied, the financial period ObjectId.
 */
public class ExpenseCategorySpread extends BaseSpread
{
  private static final long serialVersionUID = -4101003821773972209L;

  /**
   * Creates a view of spread data
   * @param spreadData data to be encapsulated in a view
   */
  public ExpenseCategorySpread(SpreadData spreadData)
  {
    super(spreadData);
  }

  /**
   * Gets ObjectId of the expense category for which this period spread was calculated
   */
  public ObjectId getExpenseCategoryObjectId()
  {
    return m_expenseCategoryId;
  }

  /**
   * Sets ObjectId of the expense category for which this spread was calculated
   */
  public void setExpenseCategoryObjectId(ObjectId expenseCategoryId)
  {
    m_expenseCategoryId = expenseCategoryId;
  }

  /**
   * Sets the financial period start dates/financial period object id map.
   * If the spread type is not financial period, financial period object
   * ids cannot be provided.
   */
  public void setFinancialPeriodIds(Map<Date,ObjectId> financialPeriodIds)
  {
    // The map is wrapped as a read-only view, not copied, so later changes to the caller's map
    // still show through. A null map throws here.
    m_financialPeriodIds = Collections.unmodifiableMap(financialPeriodIds);
  }

  /**
   * Periods are created as expense category periods so callers can cast to
   * ExpenseCategorySpreadPeriod.
   */
  protected SpreadPeriod createSpreadPeriod(Date startDate)
  {
    return new ExpenseCategorySpreadPeriodImpl(startDate);
  }

  protected SpreadPeriod createSpreadPeriod(int index)
  {
    return new ExpenseCategorySpreadPeriodImpl(index);
  }

  class ExpenseCategorySpreadPeriodImpl extends SpreadPeriodImpl implements ExpenseCategorySpreadPeriod
  {
    public ExpenseCategorySpreadPeriodImpl(int bucketIndex)
    {
      super(bucketIndex);
    }

    public ExpenseCategorySpreadPeriodImpl(Date bucketStartDate)
    {
      super(bucketStartDate);
    }

    public Cost getActualCost() throws SpreadFieldNotFoundException
    {
      // Field names are lookup keys into the spread data and must match the names the data was
      // built with.
      return getCost("ActualCost");
    }

    public Cost getCumulativeActualCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("ActualCost");
    }

    public Cost getAtCompletionCost() throws SpreadFieldNotFoundException
    {
      return getCost("AtCompletionCost");
    }

    public Cost getCumulativeAtCompletionCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("AtCompletionCost");
    }

    public Cost getPlannedCost() throws SpreadFieldNotFoundException
    {
      return getCost("PlannedCost");
    }

    public Cost getCumulativePlannedCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("PlannedCost");
    }

    public Cost getRemainingCost() throws SpreadFieldNotFoundException
    {
      return getCost("RemainingCost");
    }

    public Cost getCumulativeRemainingCost()
      throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException
    {
      return getCumulativeCost("RemainingCost");
    }

    public ObjectId getFinancialPeriodObjectId()
    {
      // Keyed by the exact period start Date. Returns null when no map was set or that start has
      // no entry.
      return (m_financialPeriodIds == null) ? null : m_financialPeriodIds.get(getSpreadPeriodStart());
    }
  }


  private ObjectId m_expenseCategoryId;

  private Map<Date,ObjectId> m_financialPeriodIds;
}
