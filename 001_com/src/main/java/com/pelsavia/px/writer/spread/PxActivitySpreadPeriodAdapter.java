/*
 * Presents one ActivitySpreadPeriod together with the activity's project, WBS and activity ids,
 * code and name, so a writer can read period figures and identity from a single object. Every
 * value getter forwards to the same-named getter of the wrapped period and returns its result
 * unchanged, and the two date getters read the period's start and end bounds. All six fields are
 * final and set only in the constructor, so an instance never changes what it reports. The
 * constructor accepts a null period, but then only the identity getters work, which is why
 * PxActivitySpreadEmptyPeriodAdapter overrides the rest.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ActivitySpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;

import java.util.Date;

/**
 * The class is neither final nor abstract, so a subclass can replace the period-reading getters
 * while inheriting the identity getters.
 */
public class PxActivitySpreadPeriodAdapter
{
  /**
   * These five identity fields are the activity the period belongs to. They are returned exactly
   * as passed to the constructor, with no null check.
   */
  private final ObjectId projectId;
  private final ObjectId wbsId;
  private final ObjectId activityId;
  private final String activityName;
  private final String activityCode;
  /**
   * This is the source of every figure and of both dates. It is never reassigned, so all getters
   * of one instance read the same period.
   */
  private final ActivitySpreadPeriod spreadPeriod;

  /**
   * The three ids are all ObjectId, and the parameter order (activity, WBS, project) is the
   * reverse of the field declaration order. A swapped pair of ids therefore compiles silently and
   * would be returned by the wrong getter.
   */
  public PxActivitySpreadPeriodAdapter(ObjectId activityId, ObjectId wbsId,
    ObjectId projectId, String activityCode,
    String activityName, ActivitySpreadPeriod spreadPeriod)
  {
    this.activityId = activityId;
    this.wbsId = wbsId;
    this.projectId = projectId;
    this.activityCode = activityCode;
    this.activityName = activityName;
    this.spreadPeriod = spreadPeriod;
  }

  /**
   * Returns the third constructor argument, not the first, because of the constructor's parameter
   * order.
   */
  public ObjectId getProjectObjectId()
  {
    return projectId;
  }

  public ObjectId getWbsObjectId()
  {
    return wbsId;
  }

  public ObjectId getActivityObjectId()
  {
    return activityId;
  }

  /**
   * Name and code are kept as separate strings and are null if passed as null; neither is derived
   * from the other.
   */
  public String getActivityName()
  {
    return activityName;
  }

  public String getActivityCode()
  {
    return activityCode;
  }

  /**
   * Any SpreadFieldNotFoundException raised by the wrapped period passes straight through. With a
   * null period, this getter throws NullPointerException instead.
   */
  public Cost getActualCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualCost();
  }

  public Cost getActualExpenseCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualExpenseCost();
  }

  public Cost getActualLaborCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualLaborCost();
  }

  /**
   * The Unit getters differ from the Cost getters only in return type; both pass the period's
   * value through without conversion.
   */
  public Unit getActualLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualLaborUnits();
  }

  public Cost getActualMaterialCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualMaterialCost();
  }

  public Cost getActualNonLaborCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualNonLaborCost();
  }

  public Unit getActualNonLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualNonLaborUnits();
  }

  public Cost getActualTotalCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualTotalCost();
  }

  /**
   * The period's stored at-completion figure is returned; nothing is summed here.
   */
  public Cost getAtCompletionExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionExpenseCost();
  }

  public Cost getAtCompletionLaborCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionLaborCost();
  }

  public Unit getAtCompletionLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionLaborUnits();
  }

  public Cost getAtCompletionMaterialCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionMaterialCost();
  }

  public Cost getAtCompletionNonLaborCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionNonLaborCost();
  }

  public Unit getAtCompletionNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionNonLaborUnits();
  }

  public Cost getAtCompletionTotalCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionTotalCost();
  }

  /**
   * Baseline1 getters and plain baseline getters call different period getters. A mistyped prefix
   * would still compile and would return the other baseline's figure.
   */
  public Cost getBaseline1ActualExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1ActualExpenseCost();
  }

  public Cost getBaseline1ActualLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1ActualLaborCost();
  }

  public Unit getBaseline1ActualLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1ActualLaborUnits();
  }

  public Cost getBaseline1ActualMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1ActualMaterialCost();
  }

  public Cost getBaseline1ActualNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1ActualNonLaborCost();
  }

  public Unit getBaseline1ActualNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1ActualNonLaborUnits();
  }

  public Cost getBaseline1ActualTotalCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1ActualTotalCost();
  }

  public Cost getBaseline1PlannedExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1PlannedExpenseCost();
  }

  public Cost getBaseline1PlannedLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1PlannedLaborCost();
  }

  public Unit getBaseline1PlannedLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1PlannedLaborUnits();
  }

  public Cost getBaseline1PlannedMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1PlannedMaterialCost();
  }

  public Cost getBaseline1PlannedNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1PlannedNonLaborCost();
  }

  public Unit getBaseline1PlannedNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1PlannedNonLaborUnits();
  }

  public Cost getBaseline1PlannedTotalCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaseline1PlannedTotalCost();
  }

  /**
   * The plain baseline group has seven getters, with the same expense, labor, material and
   * non-labor split as Baseline1.
   */
  public Cost getBaselineActualExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselineActualExpenseCost();
  }

  public Cost getBaselineActualLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselineActualLaborCost();
  }

  public Unit getBaselineActualLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselineActualLaborUnits();
  }

  public Cost getBaselineActualMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselineActualMaterialCost();
  }

  public Cost getBaselineActualNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselineActualNonLaborCost();
  }

  public Unit getBaselineActualNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselineActualNonLaborUnits();
  }

  public Cost getBaselineActualTotalCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselineActualTotalCost();
  }

  public Cost getBaselinePlannedExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselinePlannedExpenseCost();
  }

  public Cost getBaselinePlannedLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselinePlannedLaborCost();
  }

  public Unit getBaselinePlannedLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselinePlannedLaborUnits();
  }

  public Cost getBaselinePlannedMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselinePlannedMaterialCost();
  }

  public Cost getBaselinePlannedNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselinePlannedNonLaborCost();
  }

  public Unit getBaselinePlannedNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselinePlannedNonLaborUnits();
  }

  public Cost getBaselinePlannedTotalCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getBaselinePlannedTotalCost();
  }

  /**
   * Earned value, estimate-at-completion and estimate-to-complete expose only a total Cost and
   * labor Units, with no expense, material or non-labor split.
   */
  public Cost getEarnedValueCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getEarnedValueCost();
  }

  public Unit getEarnedValueLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getEarnedValueLaborUnits();
  }

  public Cost getEstimateAtCompletionCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getEstimateAtCompletionCost();
  }

  public Unit getEstimateAtCompletionLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getEstimateAtCompletionLaborUnits();
  }

  public Cost getEstimateToCompleteCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getEstimateToCompleteCost();
  }

  public Unit getEstimateToCompleteLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getEstimateToCompleteLaborUnits();
  }

  /**
   * Planned figures are split into expense, labor, material and non-labor parts plus a total. The
   * adapter does not check that the parts add up to the total.
   */
  public Cost getPlannedExpenseCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedExpenseCost();
  }

  public Cost getPlannedLaborCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedLaborCost();
  }

  public Unit getPlannedLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedLaborUnits();
  }

  public Cost getPlannedMaterialCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedMaterialCost();
  }

  public Cost getPlannedNonLaborCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedNonLaborCost();
  }

  public Unit getPlannedNonLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedNonLaborUnits();
  }

  public Cost getPlannedTotalCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedTotalCost();
  }

  /**
   * Planned value is read from its own period getter, separate from planned total cost.
   */
  public Cost getPlannedValueCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedValueCost();
  }

  public Unit getPlannedValueLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedValueLaborUnits();
  }

  /**
   * The remaining getters take no date argument; each figure covers whatever span the wrapped
   * period covers.
   */
  public Cost getRemainingExpenseCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingExpenseCost();
  }

  public Cost getRemainingLaborCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLaborCost();
  }

  public Unit getRemainingLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLaborUnits();
  }

  /**
   * The remaining-late figures mirror the remaining set one for one, each read from its own period
   * getter.
   */
  public Cost getRemainingLateExpenseCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateExpenseCost();
  }

  public Cost getRemainingLateLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateLaborCost();
  }

  public Unit getRemainingLateLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateLaborUnits();
  }

  public Cost getRemainingLateMaterialCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateMaterialCost();
  }

  public Cost getRemainingLateNonLaborCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateNonLaborCost();
  }

  public Unit getRemainingLateNonLaborUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateNonLaborUnits();
  }

  public Cost getRemainingLateTotalCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateTotalCost();
  }

  public Cost getRemainingMaterialCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingMaterialCost();
  }

  public Cost getRemainingNonLaborCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingNonLaborCost();
  }

  public Unit getRemainingNonLaborUnits() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingNonLaborUnits();
  }

  public Cost getRemainingTotalCost() throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingTotalCost();
  }

  /**
   * Returns the period's end bound exactly as the period reports it; the empty-period subclass
   * answers this from its start date instead.
   */
  public Date getEndDate()
  {
    return spreadPeriod.getSpreadPeriodEnd();
  }

  /**
   * Reads getSpreadPeriodStart, so the start and end bounds come from the same period as the
   * figures above.
   */
  public Date getStartDate()
  {
    return spreadPeriod.getSpreadPeriodStart();
  }

}
