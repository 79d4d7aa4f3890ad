/*
 * Reads one ExpenseCategorySpreadPeriod for a CBS row, tagged with cost type, CBS and project ids.
 * The stored CBSScheduleType gates the cost getters: for COST or RESOURCE they return the period's
 * cost, and for any other type, or null, they return a new zero Cost without reading the period.
 * The unit getters never consult the type, the at-completion values are actual plus remaining, and
 * the per-period getters return null.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ExpenseCategorySpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.enm.CBSScheduleType;

import java.util.Date;

public class PxExpenseCBSSpreadPeriodAdapter
{
  private final ObjectId costTypeId;
  private final ObjectId cbsId;
  private final ObjectId projectId;
  private final ExpenseCategorySpreadPeriod expenseSpreadPeriod;
  private final CBSScheduleType cbsScheduleType;

  public PxExpenseCBSSpreadPeriodAdapter(ObjectId costTypeId, ObjectId
    cbsId, ObjectId projectId,
    ExpenseCategorySpreadPeriod expenseSpreadPeriod,
    CBSScheduleType cbsScheduleType)
  {
    this.costTypeId = costTypeId;
    this.cbsId = cbsId;
    this.projectId = projectId;
    this.expenseSpreadPeriod = expenseSpreadPeriod;
    this.cbsScheduleType = cbsScheduleType;
  }

  public ObjectId getCostTypeId()
  {
    return costTypeId;
  }

  public ObjectId getCBSId()
  {
    return cbsId;
  }

  public ObjectId getProjectId()
  {
    return projectId;
  }

  public Cost getActualCost() throws SpreadFieldNotFoundException
  {
    if (isCostOrResourceType())
    {
      return expenseSpreadPeriod.getActualCost();
    }
    return new Cost(0.0);
  }

  /**
   * Passed through unchanged for every schedule type.
   */
  public Unit getActualUnits() throws SpreadFieldNotFoundException
  {
    return expenseSpreadPeriod.getActualUnits();

  }

  /**
   * For example, an actual cost of 120.0 and a remaining cost of 30.0 give a new Cost of 150.0. A
   * null Cost from the period would throw NullPointerException on getValue.
   */
  public Cost getAtCompletionCost() throws SpreadFieldNotFoundException
  {

    if (isCostOrResourceType())
    {
      double actualCost = expenseSpreadPeriod.getActualCost().getValue();
      double remainingCost = expenseSpreadPeriod.getRemainingCost().getValue();

      return new Cost(actualCost + remainingCost);
    }
    return new Cost(0.0);
  }

  /**
   * The units are summed even when the schedule type zeroes the cost getters; for example, 8
   * actual and 4 remaining units give 12 for any type.
   */
  public Unit getAtCompletionUnits() throws SpreadFieldNotFoundException
  {
    double actualUnit = expenseSpreadPeriod.getActualUnits().doubleValue();
    double remainingUnit = expenseSpreadPeriod.getRemainingUnits().doubleValue();

    return new Unit(actualUnit + remainingUnit);
  }

  public Cost getPlannedCost() throws SpreadFieldNotFoundException
  {
    if (isCostOrResourceType())
    {
      return expenseSpreadPeriod.getPlannedCost();
    }
    return new Cost(0.0);
  }

  public Unit getPlannedUnits() throws SpreadFieldNotFoundException
  {
    return expenseSpreadPeriod.getPlannedUnits();
  }

  public Cost getRemainingCost() throws SpreadFieldNotFoundException
  {
    if (isCostOrResourceType())
    {
      return expenseSpreadPeriod.getRemainingCost();
    }
    return new Cost(0.0);
  }

  public Unit getRemainingUnits() throws SpreadFieldNotFoundException
  {
    return expenseSpreadPeriod.getRemainingUnits();
  }

  public Cost getActualPeriodCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  public Cost getAtCompletionPeriodCost() throws SpreadFieldNotFoundException
  {
    return null;
  }

  public Unit getActualPeriodUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  public Unit getAtCompletionPeriodUnits() throws SpreadFieldNotFoundException
  {
    return null;
  }

  /**
   * Only the period start is exposed; the period end is never read.
   */
  public Date getSpreadDate()
  {
    return expenseSpreadPeriod.getSpreadPeriodStart();
  }

  private boolean isCostOrResourceType()
  {
    // Enum constants are compared by identity, so a null schedule type is simply false and zeroes
    // every gated cost.
    return (CBSScheduleType.COST == cbsScheduleType) || (CBSScheduleType.RESOURCE == cbsScheduleType);
  }
}
