package com.pelsavia.summarizer.model.bo;

import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.summarizer.model.SummarizedExpenseCategoryFields;

/**
 * SummarizedActivityExpenseBO wraps an ActivityExpense object and provides easy access
 * to modify the rollupable fields.  The actual reading and writing of fields is operating on the
 * underlying ActivityExpense object, so this object is just a mechanism for making code easier
 * to read and write.
 */
public class SummarizedActivityExpenseBO extends SummarizedBOFields implements SummarizedExpenseCategoryFields
{

  public SummarizedActivityExpenseBO(final ActivityExpense expense)
  {
    super(expense);
  }

  /**
   * Each getter and its matching setter must use the same field id, for example 27 for actual
   * cost.
   */
  @Override
  public double getActualCost()
  {
    return getDouble(27);
  }

  @Override
  public double getActualCostP()
  {
    return getDouble(28);
  }

  /**
   * Derived, not stored, so there is no setter: actual 100 plus remaining 40 gives 140.
   */
  @Override
  public double getAtCompletionCost()
  {
    return getActualCost() + getRemainingCost();
  }

  @Override
  public double getAtCompletionCostP()
  {
    return getActualCostP() + getRemainingCostP();
  }

  @Override
  public double getPlannedCost()
  {
    return getDouble(23);
  }

  @Override
  public double getPlannedCostP()
  {
    return getDouble(24);
  }

  @Override
  public double getRemainingCost()
  {
    return getDouble(31);
  }

  @Override
  public double getRemainingCostP()
  {
    return getDouble(32);
  }

  /**
   * Written through setCost, so a failed write is ignored and the old value stays.
   */
  @Override
  public void setActualCost(final double cost)
  {
    setCost(27, cost);
  }

  @Override
  public void setActualCostP(final double cost)
  {
    setCost(28, cost);
  }

  @Override
  public void setPlannedCost(final double cost)
  {
    setCost(23, cost);
  }

  @Override
  public void setPlannedCostP(final double cost)
  {
    setCost(24, cost);
  }

  @Override
  public void setRemainingCost(final double cost)
  {
    setCost(31, cost);
  }

  @Override
  public void setRemainingCostP(final double cost)
  {
    setCost(32, cost);
  }
}
