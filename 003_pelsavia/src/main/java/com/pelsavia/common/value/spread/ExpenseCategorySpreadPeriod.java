package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;

/**
 * Summary period data for an expense category
 */
public interface ExpenseCategorySpreadPeriod extends SpreadPeriod
{
  /**
   * Gets spread's actual expenses for this period
   */
  public Cost getActualCost() throws SpreadFieldNotFoundException;

  /**
   * Gets spread's actual expenses up to and including this period
   */
  public Cost getCumulativeActualCost() throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

  /**
   * Gets spread's at completion cost for this period
   */
  public Cost getAtCompletionCost() throws SpreadFieldNotFoundException;

  /**
   * Gets spread's at completion cost up to and including this period
   */
  public Cost getCumulativeAtCompletionCost() throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

  /**
   * Gets spread's planned cost for this period
   */
  public Cost getPlannedCost() throws SpreadFieldNotFoundException;

  /**
   * Gets cumulative planned cost for this spread and all previous periods
   */
  public Cost getCumulativePlannedCost() throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

  /**
   * Gets spread's remaining cost
   */
  public Cost getRemainingCost() throws SpreadFieldNotFoundException;

  /**
   * Gets spread's cumulative remaining cost
   */
  public Cost getCumulativeRemainingCost() throws SpreadFieldNotFoundException, SpreadCumulativeDataNotLoadedException;

  /**
   * Gets ObjectId of the financial period associated with this spread period
   */
  public ObjectId getFinancialPeriodObjectId();
}
