/*
 * Carries one time-spread row of cost and unit figures for a project, cost type and CBS id as a
 * BusinessObject laid out by PxProjectCostCBSSpreadDef. Slots 0 to 2 hold the three ids and slot 3
 * holds the spread date. Units take slots 4 to 9, and costs take slots 10 to 15 in the same order
 * of kinds. Every setter has a getter on the same index.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxProjectCostCBSSpreadDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

/**
 * Has no fields of its own; all values live in base-class slots.
 */
public class PxProjectCostCBSSpread extends BusinessObject
{
  public PxProjectCostCBSSpread()
    throws PhoenixException
  {
    super(PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF, null);
  }

  public PxProjectCostCBSSpread(ObjectId objID)
    throws PhoenixException
  {
    super(PxProjectCostCBSSpreadDef.PXPROJECTCOSTCBSSPREAD_DEF, objID);
  }

  public void setProjectId(ObjectId projectId)
    throws PhoenixException
  {
    setIdField(0, projectId);
  }

  public void setCostTypeId(ObjectId costTypeId)
    throws PhoenixException
  {
    setIdField(1, costTypeId);
  }

  /**
   * The parameter name cBSId is used as written. It is the third id, stored in slot 2.
   */
  public void setCBSId(ObjectId cBSId)
    throws PhoenixException
  {
    setIdField(2, cBSId);
  }

  /**
   * The spread date is a BeginDate stored through setBeginDate in slot 3.
   */
  public void setSpreadDate(BeginDate spreadDate)
    throws PhoenixException
  {
    setBeginDate(3, spreadDate);
  }

  /**
   * The unit slots run in a fixed order: planned 4, actual 5, actual period 6, remaining 7, at
   * completion 8 and at completion period 9.
   */
  public void setPlannedUnits(Unit plannedUnits)
    throws PhoenixException
  {
    setUnit(4, plannedUnits);
  }

  public void setActualUnits(Unit actualUnits)
    throws PhoenixException
  {
    setUnit(5, actualUnits);
  }

  public void setActualPeriodUnits(Unit actualPeriodUnits)
    throws PhoenixException
  {
    setUnit(6, actualPeriodUnits);
  }

  public void setRemainingUnits(Unit remainingUnits)
    throws PhoenixException
  {
    setUnit(7, remainingUnits);
  }

  public void setAtCompletionUnits(Unit atCompletionUnits)
    throws PhoenixException
  {
    setUnit(8, atCompletionUnits);
  }

  public void setAtCompletionPeriodUnits(Unit atCompletionPeriodUnits)
    throws PhoenixException
  {
    setUnit(9, atCompletionPeriodUnits);
  }

  /**
   * The cost slots follow the unit order shifted by six, so a unit in slot n has its cost in slot
   * n+6. For example, planned units are in 4 and planned cost is in 10.
   */
  public void setPlannedCost(Cost plannedCost)
    throws PhoenixException
  {
    setCost(10, plannedCost);
  }

  public void setActualCost(Cost actualCost)
    throws PhoenixException
  {
    setCost(11, actualCost);
  }

  public void setActualPeriodCost(Cost actualPeriodCost)
    throws PhoenixException
  {
    setCost(12, actualPeriodCost);
  }

  public void setRemainingCost(Cost remainingCost)
    throws PhoenixException
  {
    setCost(13, remainingCost);
  }

  public void setAtCompletionCost(Cost atCompletionCost)
    throws PhoenixException
  {
    setCost(14, atCompletionCost);
  }

  public void setAtCompletionPeriodCost(Cost atCompletionPeriodCost)
    throws PhoenixException
  {
    setCost(15, atCompletionPeriodCost);
  }

  /**
   * The getters read the same indexes the setters write, from 0 through 15.
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  public ObjectId getCostTypeId()
    throws PhoenixException
  {
    return getIdField(1);
  }

  public ObjectId getCBSId()
    throws PhoenixException
  {
    return getIdField(2);
  }

  public BeginDate getSpreadDate()
    throws PhoenixException
  {
    return getBeginDate(3);
  }

  public Unit getPlannedUnits()
    throws PhoenixException
  {
    return getUnit(4);
  }

  public Unit getActualUnits()
    throws PhoenixException
  {
    return getUnit(5);
  }

  public Unit getActualPeriodUnits()
    throws PhoenixException
  {
    return getUnit(6);
  }

  public Unit getRemainingUnits()
    throws PhoenixException
  {
    return getUnit(7);
  }

  public Unit getAtCompletionUnits()
    throws PhoenixException
  {
    return getUnit(8);
  }

  public Unit getAtCompletionPeriodUnits()
    throws PhoenixException
  {
    return getUnit(9);
  }

  public Cost getPlannedCost()
    throws PhoenixException
  {
    return getCost(10);
  }

  public Cost getActualCost()
    throws PhoenixException
  {
    return getCost(11);
  }

  public Cost getActualPeriodCost()
    throws PhoenixException
  {
    return getCost(12);
  }

  public Cost getRemainingCost()
    throws PhoenixException
  {
    return getCost(13);
  }

  public Cost getAtCompletionCost()
    throws PhoenixException
  {
    return getCost(14);
  }

  public Cost getAtCompletionPeriodCost()
    throws PhoenixException
  {
    return getCost(15);
  }
}
