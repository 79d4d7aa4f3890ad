/*
 * Exposes one resource assignment spread period as a row keyed by resource, CBS and project. Units
 * always come from the wrapped period, while each cost getter returns the period's cost only when
 * the schedule type is COST and a new zero Cost otherwise, so a non-cost CBS schedule writes
 * quantities with zeroed costs. The spread date is the period start; the period-performance and
 * start/finish getters return null.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.enm.CBSScheduleType;

import java.util.Date;

public class PxRsrcAssignmentCBSSpreadPeriodAdapter
{
  private final ObjectId resourceId;
  private final ObjectId cbsId;
  private final ObjectId projectId;
  private final ResourceAssignmentSpreadPeriod spreadPeriod;
  /**
   * Decides whether costs pass through; a null schedule type does not equal COST, so costs then
   * come back as zero.
   */
  private final CBSScheduleType cbsScheduleType;
  
  public PxRsrcAssignmentCBSSpreadPeriodAdapter(ObjectId resourceObjectId,
                                                ObjectId cbsObjectId,
                                                ObjectId projectObjectId,
                                                ResourceAssignmentSpreadPeriod sp,
                                                CBSScheduleType cbsScheduleType)
  {
    this.resourceId = resourceObjectId;
    this.cbsId = cbsObjectId;
    this.projectId = projectObjectId;
    this.spreadPeriod = sp;
    this.cbsScheduleType = cbsScheduleType;
  }
  
  public ObjectId getResourceId()
  {
    return resourceId;
  }
  
  public ObjectId getCBSId()
  {
    return cbsId;
  }
  
  public ObjectId getProjectId()
  {
    return projectId;
  }
  
  /**
   * The period is read only for a COST schedule, so for other types a missing cost field cannot
   * raise SpreadFieldNotFoundException; a fresh zero Cost is built on each call.
   */
  public Cost getActualCost()
    throws SpreadFieldNotFoundException
  {
    if(isCostSchedule())
      return spreadPeriod.getActualCost();
    else
      return new Cost(0.0);
  }
  
  /**
   * Units pass through for every schedule type, so this call can still raise
   * SpreadFieldNotFoundException even when the cost getters would not.
   */
  public Unit getActualUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualUnits();
  }
  
  public Cost getAtCompletionCost()
    throws SpreadFieldNotFoundException
  {
    if(isCostSchedule())
      return spreadPeriod.getAtCompletionCost();
    else
      return new Cost(0.0);
  }
  
  public Unit getAtCompletionUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionUnits();
  }
  
  public Cost getPlannedCost()
    throws SpreadFieldNotFoundException
  {
    if(isCostSchedule())
      return spreadPeriod.getPlannedCost();
    else
      return new Cost(0.0);
  }
  
  public Unit getPlannedUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedUnits();
  }
  
  public Cost getRemainingCost()
    throws SpreadFieldNotFoundException
  {
    if(isCostSchedule())
      return spreadPeriod.getRemainingCost();
    else
      return new Cost(0.0);
  }
  
  public Unit getRemainingUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingUnits();
  }
  
  public Cost getActualPeriodCost()
  throws SpreadFieldNotFoundException
  {
   return null;
  }

  public Cost getAtCompletionPeriodCost()
    throws SpreadFieldNotFoundException
  {
   return null;
  }
  
  public Unit getActualPeriodUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }
  
  public Unit getAtCompletionPeriodUnits()
    throws SpreadFieldNotFoundException
  {
    return null;
  }
  
  /**
   * Only the period start is exposed as the row's date; this adapter never reads the period end.
   */
  public Date getSpreadDate()
  {
   return spreadPeriod.getSpreadPeriodStart();
  }
  
  public Date getPlannedStart()
  {
    return null;
  }
  
  public Date getPlannedFinish()
  {
   return null;
  }
  
  public Date getActualStart()
  {
   return null;
  }
  
  public Date getActualFinish()
  {
   return null;
  }
  
  public Date getRemainingStart()
  {
   return null;
  }
  
  public Date getRemainingFinish()
  {
   return null;
  }
  
  /**
   * Compares by identity with ==, which for an enum constant is the same as equality and gives
   * false for a null schedule type.
   */
  private boolean isCostSchedule()
  {
    return CBSScheduleType.COST == this.cbsScheduleType;
  }
}
