/*
 * Lets the writer produce a spread row for an activity that has no spread period, reusing the
 * identity getters of PxActivitySpreadPeriodAdapter while replacing everything that would read a
 * period. The class keeps one date of its own and answers both date getters from it, so the row
 * describes a zero-length period. Callers typed against the base class receive it through the same
 * getters.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;

import java.util.Date;

/**
 * Activity spread period adapter without a spread period: every value is null
 * and both start and end date are the given start date.
 */
public class PxActivitySpreadEmptyPeriodAdapter extends PxActivitySpreadPeriodAdapter
{
  /**
   * The only date this adapter knows. It is set once in the constructor and returned by both date
   * getters; if it is null, both getters return null.
   */
  private Date startDate;

  /**
   * Takes the base constructor's five identifying arguments in the same order, with a start Date
   * where the base takes an ActivitySpreadPeriod.
   */
  public PxActivitySpreadEmptyPeriodAdapter(ObjectId activityId, ObjectId
    wbsId, ObjectId projectId, String activityCode, String activityName,
    Date startDate)
  {
    // The base class receives null as its spread period. That is sound only because this class
    // overrides every base getter that reads the period; a value getter added to the base later
    // must be overridden here too, or it throws NullPointerException on this adapter. The
    // inherited identity getters never read the period and return the ids, code and name passed
    // here.
    super(activityId, wbsId, projectId, activityCode, activityName, null);
    this.startDate = startDate;
  }

  /**
   * Returning null rather than a zero Cost means a caller doing arithmetic on the result, such as
   * calling getValue or summing, needs a null check first. PxExpenseCBSSpreadPeriodAdapter, by
   * contrast, yields zero Costs for the values it suppresses.
   */
  @Override
  public Cost getActualCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  /**
   * The throws clause is kept from the base signature. This override never throws
   * SpreadFieldNotFoundException, yet a caller holding a base-typed reference must still catch or
   * declare it.
   */
  @Override
  public Cost getActualExpenseCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getActualLaborCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getActualLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getActualMaterialCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getActualNonLaborCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getActualNonLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getActualTotalCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  /**
   * Unlike PxExpenseCBSSpreadPeriodAdapter, which sums actual and remaining amounts for its
   * at-completion figures, this override computes nothing.
   */
  @Override
  public Cost getAtCompletionExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getAtCompletionLaborCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getAtCompletionLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getAtCompletionMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getAtCompletionNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getAtCompletionNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getAtCompletionTotalCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  /**
   * The four baseline groups, Baseline1 actual, Baseline1 planned, baseline actual and baseline
   * planned, have seven getters each, and all of them are overridden so none reaches the null
   * period.
   */
  @Override
  public Cost getBaseline1ActualExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1ActualLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getBaseline1ActualLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1ActualMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1ActualNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getBaseline1ActualNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1ActualTotalCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1PlannedExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1PlannedLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getBaseline1PlannedLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1PlannedMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1PlannedNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getBaseline1PlannedNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaseline1PlannedTotalCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselineActualExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselineActualLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getBaselineActualLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselineActualMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselineActualNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getBaselineActualNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselineActualTotalCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselinePlannedExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselinePlannedLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getBaselinePlannedLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselinePlannedMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselinePlannedNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getBaselinePlannedNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getBaselinePlannedTotalCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  /**
   * Earned value, estimate-at-completion and estimate-to-complete each come as a Cost and labor
   * Unit pair, and all six are overridden.
   */
  @Override
  public Cost getEarnedValueCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getEarnedValueLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getEstimateAtCompletionCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getEstimateAtCompletionLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getEstimateToCompleteCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getEstimateToCompleteLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  /**
   * The planned getters take nothing from the start date; that date affects only getStartDate and
   * getEndDate.
   */
  @Override
  public Cost getPlannedExpenseCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getPlannedLaborCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getPlannedLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getPlannedMaterialCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getPlannedNonLaborCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getPlannedNonLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getPlannedTotalCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getPlannedValueCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getPlannedValueLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingExpenseCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingLaborCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getRemainingLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  /**
   * The remaining-late group matches the remaining group getter for getter. Both are overridden in
   * full, so a missing period reads the same in each.
   */
  @Override
  public Cost getRemainingLateExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingLateLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getRemainingLateLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingLateMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingLateNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getRemainingLateNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingLateTotalCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingMaterialCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingNonLaborCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Unit getRemainingNonLaborUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  @Override
  public Cost getRemainingTotalCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  /**
   * Hands back the very Date instance that getStartDate returns, not a copy. The two results are
   * therefore identical by reference, and a change made through either one also alters the stored
   * field.
   */
  @Override
  public Date getEndDate()
  {
    return startDate;
  }

  /**
   * No period bounds exist to consult; the value is exactly what the constructor received,
   * including null.
   */
  @Override
  public Date getStartDate()
  {
    return startDate;
  }

}
