/*
 * Declares typed get/set pairs for an assignment's actual, remaining, planned and at-completion
 * values, most costs with a P-suffixed twin, on top of the field-id reads of SummarizedFields. In
 * SummarizedAssignmentBO each accessor maps to a fixed field id of the wrapped Assignment, except
 * the remaining-late ones, which reuse the remaining fields.
 */
package com.pelsavia.summarizer.model;

import java.util.Date;

/**
 * SummarizedAssignmentFields provides methods to get and set summarized values on
 * assignment objects.
 *
 */
public interface SummarizedAssignmentFields extends SummarizedFields {
  double getActualCost();

  void setActualCost(double val);

  double getActualCostP();

  void setActualCostP(double val);

  double getActualOvertimeCost();

  double getActualOvertimeCostP();

  void setActualOvertimeCost(double val);

  double getActualOvertimeUnits();

  void setActualOvertimeCostP(double val);

  /**
   * Units setters take a plain double; SummarizedAssignmentBO wraps it in a Unit before writing.
   */
  void setActualOvertimeUnits(double val);

  double getActualUnits();

  void setActualUnits(double val);

  double getActualRegularCost();

  void setActualRegularCost(double val);

  double getActualRegularCostP();

  void setActualRegularCostP(double val);

  double getActualRegularUnits();

  void setActualRegularUnits(double val);

  Date getActualStart();

  void setActualStart(Date val);

  Date getActualFinish();

  void setActualFinish(Date val);

  double getRemainingCost();

  void setRemainingCost(double val);

  double getRemainingCostP();

  void setRemainingCostP(double val);

  double getRemainingUnits();

  void setRemainingUnits(double val);

  /**
   * SummarizedAssignmentBO routes these late values through the remaining-cost accessors, so
   * setting a late value there replaces the remaining one.
   */
  double getRemainingLateCost();

  void setRemainingLateCost(double val);

  double getRemainingLateCostP();

  void setRemainingLateCostP(double val);

  double getRemainingLateUnits();

  void setRemainingLateUnits(double val);

  Date getRemainingStart();

  void setRemainingStart(Date val);

  Date getRemainingFinish();

  void setRemainingFinish(Date val);

  double getPlannedCost();

  void setPlannedCost(double val);

  double getPlannedCostP();

  void setPlannedCostP(double val);

  double getPlannedUnits();

  void setPlannedUnits(double val);

  double getAtCompletionCost();

  void setAtCompletionCost(double val);

  double getAtCompletionCostP();

  void setAtCompletionCostP(double val);

  double getAtCompletionUnits();

  void setAtCompletionUnits(double val);
}
