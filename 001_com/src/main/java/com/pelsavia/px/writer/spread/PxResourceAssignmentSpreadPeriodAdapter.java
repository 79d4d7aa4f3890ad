/*
 * Pairs one resource assignment spread period with the object IDs of the assignment and of the
 * resource, role, activity, cost account, WBS and project it belongs to, so a writer can read
 * identity and per-period figures from one object. Every cost and unit getter passes straight
 * through to the wrapped ResourceAssignmentSpreadPeriod with no defaulting, so a
 * SpreadFieldNotFoundException raised there reaches the caller unchanged. The two date getters
 * read the period bounds and declare no exception. All state is fixed at construction.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;

import java.util.Date;

public class PxResourceAssignmentSpreadPeriodAdapter
{
  private final ObjectId resourceAssignmentObjectId;
  private final ObjectId resourceObjectId;
  private final ObjectId roleObjectId;
  private final ObjectId activityObjectId;
  private final ObjectId costAccountObjectId;
  private final ObjectId wbsObjectId;
  private final ObjectId projectObjectId;
  /**
   * The wrapped period that every cost, unit and date getter reads from; the constructor does not
   * check it for null, so with a null period only the ID getters can be called without a
   * NullPointerException.
   */
  private final ResourceAssignmentSpreadPeriod spreadPeriod;
  
  /**
   * All seven ID parameters share the ObjectId type, so passing them in the wrong order still
   * compiles but mislabels the period; the expected order is assignment, resource, role, activity,
   * cost account, WBS, project. Values are stored as given, with no null checks.
   */
  public PxResourceAssignmentSpreadPeriodAdapter(ObjectId resourceAssignmentId,
                                                 ObjectId resourceObjectId,
                                                 ObjectId roleObjectId,
                                                 ObjectId activityObjectId,
                                                 ObjectId costAccountObjectId,
                                                 ObjectId wbsObjectId,
                                                 ObjectId projectObjectId,
                                                 ResourceAssignmentSpreadPeriod sp)
  {
    resourceAssignmentObjectId = resourceAssignmentId;
    this.resourceObjectId = resourceObjectId;
    this.roleObjectId = roleObjectId;
    this.activityObjectId = activityObjectId;
    this.costAccountObjectId = costAccountObjectId;
    this.wbsObjectId = wbsObjectId;
    this.projectObjectId = projectObjectId;
    this.spreadPeriod = sp;
  }
  
  public ObjectId getActivityObjectId()
  {
    return activityObjectId;
  }
  
  public ObjectId getResourceObjectId()
  {
    return resourceObjectId;
  }
  
  public ObjectId getCostAccountObjectId()
  {
    return costAccountObjectId;
  }
  
  public ObjectId getWBSObjectId()
  {
    return wbsObjectId;
  }

  public ObjectId getRoleObjectId()
  {
    return roleObjectId;
  }

  public ObjectId getProjectObjectId()
  {
    return projectObjectId;
  }

  public ObjectId getResourceAssignmentObjectId()
  {
    return resourceAssignmentObjectId;
  }
  
  /**
   * Returns whatever the period holds; when the period lacks this field the
   * SpreadFieldNotFoundException propagates rather than becoming zero, unlike the CBS and role
   * adapters in this package, which substitute zero in some cases.
   */
  public Cost getActualCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualCost();
  }
  
  public Cost getActualOvertimeCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualOvertimeCost();
  }
  
  public Unit getActualOvertimeUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualOvertimeUnits();
  }
  
  public Cost getActualRegularCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualRegularCost();
  }
  
  public Unit getActualRegularUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualRegularUnits();
  }
  
  public Unit getActualUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getActualUnits();
  }
  
  public Cost getAtCompletionCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionCost();
  }
  
  public Unit getAtCompletionUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getAtCompletionUnits();
  }
  
  public Cost getPlannedCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedCost();
  }
  
  public Unit getPlannedUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getPlannedUnits();
  }
  
  public Cost getRemainingCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingCost();
  }
  
  public Cost getRemainingLateCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateCost();
  }
  
  public Unit getRemainingLateUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingLateUnits();
  }
  
  public Unit getRemainingUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getRemainingUnits();
  }
  
  /**
   * Staffed and unstaffed remaining figures come from separate fields of the period; this adapter
   * does not add them together or split one into the other.
   */
  public Cost getStaffedRemainingCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getStaffedRemainingCost();
  }
  
  public Cost getStaffedRemainingLateCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getStaffedRemainingLateCost();
  }
  
  public Unit getStaffedRemainingLateUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getStaffedRemainingLateUnits();
  }
  
  public Unit getStaffedRemainingUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getStaffedRemainingUnits();
  }
  
  public Cost getUnstaffedRemainingCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getUnstaffedRemainingCost();
  }
  
  public Cost getUnstaffedRemainingLateCost()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getUnstaffedRemainingLateCost();
  }
  
  public Unit getUnstaffedRemainingLateUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getUnstaffedRemainingLateUnits();
  }
  
  public Unit getUnstaffedRemainingUnits()
    throws SpreadFieldNotFoundException
  {
    return spreadPeriod.getUnstaffedRemainingUnits();
  }
  
  /**
   * The end comes from the spread itself, so the span of each row is whatever bucket size the
   * spread was built with; the date getters declare no exception.
   */
  public Date getEndDate()
  {
    return spreadPeriod.getSpreadPeriodEnd();
  }
  
  public Date getStartDate()
  {
    return spreadPeriod.getSpreadPeriodStart();
  }
}
