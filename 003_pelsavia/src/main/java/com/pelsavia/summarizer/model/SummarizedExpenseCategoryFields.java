/*
 * Typed cost accessors for expense rows, each with a P-suffixed twin, extending the field-id reads
 * of SummarizedFields.
 */
package com.pelsavia.summarizer.model;

/**
 * @see SummarizedFields
 */
public interface SummarizedExpenseCategoryFields extends SummarizedFields
{
  double getActualCost();

  double getActualCostP();

  void setActualCost(double value);

  void setActualCostP(double value);

  double getRemainingCost();

  double getRemainingCostP();

  void setRemainingCost(double value);

  void setRemainingCostP(double value);

  double getPlannedCost();

  double getPlannedCostP();

  void setPlannedCost(double value);

  void setPlannedCostP(double value);

  /**
   * No setter exists for at-completion cost; SummarizedActivityExpenseBO derives it as actual plus
   * remaining.
   */
  double getAtCompletionCost();

  double getAtCompletionCostP();
}
