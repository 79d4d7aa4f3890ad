/*
 * Adapts a resource or role assignment to per-period rows, built either from a spread period plus
 * a period-performance period or from a fixed quantity and a start date. An assignment with a role
 * but no resource counts as unstaffed: its staffed getters return zero and its unstaffed getters
 * the spread's value, while an assignment with a resource gets the reverse. Without a spread, cost
 * getters fall back to zero, most unit getters to the stored quantity, and the period runs seven
 * days from the start date.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.PeriodPerformanceSpreadPeriod;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;

import java.util.Calendar;
import java.util.Date;

public class PxRsrcRoleAssignmentsSpreadPeriodAdapter
{
  /**
   * Set only by the first constructor; the second leaves it null, so
   * getRsrcRoleAssignmentSpreadObjectId returns null for quantity-based rows.
   */
  private final ObjectId rsrcRoleAssignmentSpreadObjectId;
  private final ObjectId resourceId;
  private final ObjectId roleId;
  private final ObjectId projectId;
  private final ObjectId resourceAssignmentObjectId;
  private final ResourceAssignmentSpreadPeriod spreadPeriod;
  private final PeriodPerformanceSpreadPeriod periodPerformanceSpreadPeriod;
  /**
   * quantity and startDate are set only by the second constructor and act as the fallback whenever
   * spreadPeriod is null.
   */
  private final Unit quantity;
  private final Date startDate;
  
  /**
   * Spread-based form: each getter checks its own period for null separately, so a row can carry
   * spread values with zero period-performance values or the reverse.
   */
  public PxRsrcRoleAssignmentsSpreadPeriodAdapter(ObjectId resourceAssignmentId,
                                                  ObjectId resourceObjectId,
                                                  ObjectId roleObjectId,
                                                  ObjectId projectObjectId,
                                                  ResourceAssignmentSpreadPeriod sp,
                                                  PeriodPerformanceSpreadPeriod spp)
  {
    this.rsrcRoleAssignmentSpreadObjectId = resourceAssignmentId;
    this.resourceId = resourceObjectId;
    this.roleId = roleObjectId;
    this.projectId = projectObjectId;
    this.spreadPeriod = sp;
    this.periodPerformanceSpreadPeriod = spp;
    this.resourceAssignmentObjectId = null;
    this.quantity = null;
    this.startDate = null;
  }
  
  /**
   * Quantity-based form: both periods are null, so costs read as zero and quantity fills most unit
   * getters; startDate must be non-null because getSpreadEndDate hands it to Calendar.setTime.
   */
  public PxRsrcRoleAssignmentsSpreadPeriodAdapter(ObjectId resourceAssignmentId,
                                                  ObjectId resourceObjectId,
                                                  ObjectId roleObjectId,
                                                  ObjectId projectObjectId,
                                                  Unit quantity,
                                                  Date startDate)
  {
    this.resourceAssignmentObjectId = resourceAssignmentId;
    this.resourceId = resourceObjectId;
    this.roleId = roleObjectId;
    this.projectId = projectObjectId;
    this.quantity = quantity;
    this.startDate = startDate;
    this.rsrcRoleAssignmentSpreadObjectId = null;
    this.spreadPeriod = null;
    this.periodPerformanceSpreadPeriod = null;
    
  }
  
  public ObjectId getResourceId()
  {
    return resourceId;
  }
  
  public ObjectId getRsrcRoleAssignmentSpreadObjectId()
  {
    return rsrcRoleAssignmentSpreadObjectId;
  }
  
  public ObjectId getRoleId()
  {
    return roleId;
  }
  public ObjectId getProjectId()
  {
    return projectId;
  }
  
  /**
   * Constant, so no row from this adapter is marked as rolled up.
   */
  public String getRolledUpFlag()
  {
    return "N";
  }
  
  /**
   * Example: roleId set and resourceId null gives zero here and the spread's actual cost from
   * getUnstaffedActualCost; with a resource set the two swap, so with a spread exactly one of the
   * pair reports the cost.
   */
  public Cost getStaffedActualCost()
    throws SpreadFieldNotFoundException
  {
    if(roleId != null && resourceId == null)
      return Cost.ZERO_COST;
    else if(spreadPeriod != null)
       return spreadPeriod.getActualCost();
    else
      return Cost.ZERO_COST;
  }
  
  public Cost getUnstaffedActualCost()
    throws SpreadFieldNotFoundException
  {
    Cost cost = Cost.ZERO_COST;
    if(roleId != null && resourceId == null)
    {
      if(spreadPeriod != null)
        cost =  spreadPeriod.getActualCost();
    }
    return cost;
  }
  
  public Unit getStaffedActualUnits()
    throws SpreadFieldNotFoundException
  {
    if(roleId != null && resourceId == null)
      return Unit.ZERO_UNIT;
    else if(spreadPeriod != null)
      return spreadPeriod.getActualUnits();
    else
      return Unit.ZERO_UNIT;
  }
  
  public Cost getStaffedTotalCost()
    throws SpreadFieldNotFoundException
  {
    if(roleId != null && resourceId == null)
      return Cost.ZERO_COST;
    else if(spreadPeriod != null)
      return spreadPeriod.getAtCompletionCost();
    else
      return Cost.ZERO_COST;
  }
  
  public Cost getUnstaffedTotalCost()
    throws SpreadFieldNotFoundException
  {
    Cost cost = Cost.ZERO_COST;
    if(roleId != null && resourceId == null)
    {
      if(spreadPeriod != null)
        cost = spreadPeriod.getAtCompletionCost();
    }
    return cost;
  }
  
  public Unit getStaffedAtCompletionUnits()
    throws SpreadFieldNotFoundException
  {
    if(roleId != null && resourceId == null)
      return Unit.ZERO_UNIT;
    else if(spreadPeriod != null)
       return spreadPeriod.getAtCompletionUnits();
    else
      return Unit.ZERO_UNIT;
  }
  
  public Unit getUnstaffedAtCompletionUnits()
    throws SpreadFieldNotFoundException
  {
    Unit unit = Unit.ZERO_UNIT;
    if(roleId != null && resourceId == null)
    {
      if(spreadPeriod != null)
        unit = spreadPeriod.getAtCompletionUnits();
    }
    return unit;
  }
  
  /**
   * Planned figures skip the staffed test, so a role-only assignment still reports its planned
   * cost here.
   */
  public Cost getPlannedCost()
    throws SpreadFieldNotFoundException
  {
    if(spreadPeriod != null)
      return spreadPeriod.getPlannedCost();
    else
      return Cost.ZERO_COST;
  }
  
  public Unit getPlannedUnits()
    throws SpreadFieldNotFoundException
  {
    if(spreadPeriod != null)
      return  spreadPeriod.getPlannedUnits();
    else
      return Unit.ZERO_UNIT;
  }
  
  /**
   * Returns the spread's total remaining cost, not its staffed remaining field, and zero for a
   * role-only assignment; getStaffedRemainingCost reads the staffed field without the role test.
   */
  public Cost getRemainingCost()
    throws SpreadFieldNotFoundException
  {
    if(roleId != null && resourceId == null)
      return Cost.ZERO_COST;
    else if(spreadPeriod != null)
      return spreadPeriod.getRemainingCost();
    else
      return Cost.ZERO_COST;
  }
  
  /**
   * Without a spread, a row with a resource reports the stored quantity as remaining, while a
   * role-only row still gets zero.
   */
  public Unit getStaffedRemainingUnits()
    throws SpreadFieldNotFoundException
  {
    if(roleId != null && resourceId == null)
      return Unit.ZERO_UNIT;
    else if(spreadPeriod != null)
      return spreadPeriod.getRemainingUnits();
    else
      return quantity;
  }
  
  /**
   * Period-performance getters depend only on that period: costs fall back to zero, while the unit
   * getters below fall back to quantity.
   */
  public Cost getActualPeriodCost()
    throws SpreadFieldNotFoundException
  {
    if(periodPerformanceSpreadPeriod != null)
      return periodPerformanceSpreadPeriod.getPeriodActualCost();
    else
      return Cost.ZERO_COST;
  }
  
  public Cost getAtCompletionPeriodCost()
    throws SpreadFieldNotFoundException
  {
    if(periodPerformanceSpreadPeriod != null)
      return periodPerformanceSpreadPeriod.getPeriodAtCompletionCost();
    else
      return Cost.ZERO_COST;
  }
  
  public Unit getActualPeriodUnits()
    throws SpreadFieldNotFoundException
  {
    if(periodPerformanceSpreadPeriod != null)
      return periodPerformanceSpreadPeriod.getPeriodActualUnits();
    else
      return quantity;
  }
  
  public Unit getAtCompletionPeriodUnits()
    throws SpreadFieldNotFoundException
  {
    if(periodPerformanceSpreadPeriod != null)
      return periodPerformanceSpreadPeriod.getPeriodAtCompletionUnits();
    else
      return quantity;
  }
  
  /**
   * Neither constructor takes planned, actual or remaining dates, so these six getters return null
   * in both forms.
   */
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
   * Without a spread the period is taken as seven calendar days from startDate, added in the
   * default time zone, so a Monday start ends the next Monday at the same time of day.
   */
  public Date getSpreadEndDate()
  {
    if(spreadPeriod != null)
      return spreadPeriod.getSpreadPeriodEnd();
    else
    {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(startDate);
      calendar.add(Calendar.DATE, 7);
      return calendar.getTime();
    }
  }
  public Date getSpreadStartDate()
  {
    if(spreadPeriod != null)
      return spreadPeriod.getSpreadPeriodStart();
    else
      return startDate;
  }
  
  public Unit getUnstaffedActualUnits()
    throws SpreadFieldNotFoundException
  {
    Unit unit = Unit.ZERO_UNIT;
    if(roleId != null && resourceId == null)
    {
      if(spreadPeriod != null)
        unit =  spreadPeriod.getActualUnits();
    }
    return unit;
  }
  
  /**
   * Unlike getStaffedRemainingUnits, reads the spread's staffed remaining field and applies no
   * role test; without a spread it returns quantity.
   */
  public Unit getStaffedRemainingUnitsFromSpread()
    throws SpreadFieldNotFoundException
  {
    if(spreadPeriod != null)
      return spreadPeriod.getStaffedRemainingUnits();
    else
      return quantity;
  }
  
  /**
   * A role-only row without a spread takes quantity as unstaffed remaining, while a row with a
   * resource gets zero here and the quantity from getStaffedRemainingUnits.
   */
  public Unit getUnstaffedRemainingUnits()
    throws SpreadFieldNotFoundException
  {
    Unit unit = Unit.ZERO_UNIT;
    if(roleId != null && resourceId == null)
    {
      if(spreadPeriod != null)
        unit = spreadPeriod.getRemainingUnits();
      else
        unit = quantity;
    }
    return unit;
  }
  
  public Cost getStaffedRemainingCost()
    throws SpreadFieldNotFoundException
  {
    if(spreadPeriod != null)
      return spreadPeriod.getStaffedRemainingCost();
    else
      return Cost.ZERO_COST;
  }
  
  /**
   * Reads the same remaining-cost field as getRemainingCost but only for role-only rows, so with a
   * spread the two getters split that value between them.
   */
  public Cost getUnstaffedRemainingCost()
    throws SpreadFieldNotFoundException
  {
    Cost cost = Cost.ZERO_COST;
    if(roleId != null && resourceId == null)
    {
      if(spreadPeriod != null)
        cost = spreadPeriod.getRemainingCost();
    }
    return cost;
  }

}
