package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceAssignmentSpreadDef;

/**
* PxResourceAssignmentSpread represents a row in the PXRESOURCEASSIGNMENTSPREAD table.
*/
public class PxResourceAssignmentSpread extends BusinessObject
{
  /**
   * Constructor.
   */
  public PxResourceAssignmentSpread( )
    throws com.pelsavia.PhoenixException
  {
    // A null id gives an object tied to PXRESOURCEASSIGNMENTSPREAD_DEF with no stored row read.
    super( PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF, null );
  }


  /**
   * Constructor that reads one instance.
   */
  public PxResourceAssignmentSpread(com.pelsavia.common.value.ObjectId objID)
    throws com.pelsavia.PhoenixException
  {
    // Reads the one row whose id is objID under the same definition.
    super( PxResourceAssignmentSpreadDef.PXRESOURCEASSIGNMENTSPREAD_DEF, objID );
  }


  /**
   * Get the PxResourceAssignmentSpreadId field.
   * @return PxResourceAssignmentSpreadId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getPxResourceAssignmentSpreadId()
    throws com.pelsavia.PhoenixException
  {
    // Slots 0 to 7 are all ObjectIds. The row's own id is at 0, followed by assignment, resource,
    // role, activity, WBS, project and cost account in that order.
    return (com.pelsavia.common.value.ObjectId)getObjectId(0);
  }


  /**
   * Get the ResourceAssignmentObjectId field.
   * @return ResourceAssignmentObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getResourceAssignmentObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(1);
  }


  /**
   * Get the ResourceObjectId field.
   * @return ResourceObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getResourceObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(2);
  }


  /**
   * Get the RoleObjectId field.
   * @return RoleObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getRoleObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(3);
  }


  /**
   * Get the ActivityObjectId field.
   * @return ActivityObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getActivityObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(4);
  }


  /**
   * Get the WBSObjectId field.
   * @return WBSObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getWBSObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(5);
  }


  /**
   * Get the ProjectObjectId field.
   * @return ProjectObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getProjectObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(6);
  }


  /**
   * Get the CostAccountObjectId field.
   * @return CostAccountObjectId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getCostAccountObjectId()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.ObjectId)getObjectId(7);
  }


  /**
   * Get the StartDate field.
   * @return StartDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getStartDate()
    throws com.pelsavia.PhoenixException
  {
    // StartDate (slot 8) and EndDate (slot 9) are separate stored fields. Nothing here checks that
    // the start precedes the end.
    return (java.sql.Date)getDate(8);
  }


  /**
   * Get the EndDate field.
   * @return EndDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getEndDate()
    throws com.pelsavia.PhoenixException
  {
    return (java.sql.Date)getDate(9);
  }


  /**
   * Get the ActualRegularUnits field.
   * @return ActualRegularUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getActualRegularUnits()
    throws com.pelsavia.PhoenixException
  {
    // Units occupy slots 10 to 20 and costs occupy slots 21 to 31, listing the same measures in
    // the same order. A measure's cost slot is therefore its unit slot plus 11; for example,
    // ActualRegularUnits is 10 and ActualRegularCost is 21.
    return (com.pelsavia.common.value.Unit)getUnit(10);
  }


  /**
   * Get the ActualOvertimeUnits field.
   * @return ActualOvertimeUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getActualOvertimeUnits()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Unit)getUnit(11);
  }


  /**
   * Get the ActualUnits field.
   * @return ActualUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getActualUnits()
    throws com.pelsavia.PhoenixException
  {
    // ActualUnits is stored in its own slot 12. It is read directly, not summed here from the
    // regular (10) and overtime (11) slots.
    return (com.pelsavia.common.value.Unit)getUnit(12);
  }


  /**
   * Get the AtCompletionUnits field.
   * @return AtCompletionUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getAtCompletionUnits()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Unit)getUnit(13);
  }


  /**
   * Get the PlannedUnits field.
   * @return PlannedUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getPlannedUnits()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Unit)getUnit(14);
  }


  /**
   * Get the RemainingUnits field.
   * @return RemainingUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getRemainingUnits()
    throws com.pelsavia.PhoenixException
  {
    // The remaining-unit family runs plain 15 and late 16, staffed 17 and 18, then unstaffed 19
    // and 20. Each late variant sits directly after its base measure.
    return (com.pelsavia.common.value.Unit)getUnit(15);
  }


  /**
   * Get the RemainingLateUnits field.
   * @return RemainingLateUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getRemainingLateUnits()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Unit)getUnit(16);
  }


  /**
   * Get the StaffedRemainingUnits field.
   * @return StaffedRemainingUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getStaffedRemainingUnits()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Unit)getUnit(17);
  }


  /**
   * Get the StaffedRemainingLateUnits field.
   * @return StaffedRemainingLateUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getStaffedRemainingLateUnits()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Unit)getUnit(18);
  }


  /**
   * Get the UnstaffedRemainingUnits field.
   * @return UnstaffedRemainingUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getUnstaffedRemainingUnits()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Unit)getUnit(19);
  }


  /**
   * Get the UnstaffedRemainingLateUnits field.
   * @return UnstaffedRemainingLateUnits field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Unit getUnstaffedRemainingLateUnits()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Unit)getUnit(20);
  }


  /**
   * Get the ActualRegularCost field.
   * @return ActualRegularCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getActualRegularCost()
    throws com.pelsavia.PhoenixException
  {
    // Cost slots follow the unit layout shifted by 11. ActualRegularCost at 21 pairs with
    // ActualRegularUnits at 10.
    return (com.pelsavia.common.value.Cost)getCost(21);
  }


  /**
   * Get the ActualOvertimeCost field.
   * @return ActualOvertimeCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getActualOvertimeCost()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Cost)getCost(22);
  }


  /**
   * Get the ActualCost field.
   * @return ActualCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getActualCost()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Cost)getCost(23);
  }


  /**
   * Get the AtCompletionCost field.
   * @return AtCompletionCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getAtCompletionCost()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Cost)getCost(24);
  }


  /**
   * Get the PlannedCost field.
   * @return PlannedCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getPlannedCost()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Cost)getCost(25);
  }


  /**
   * Get the RemainingCost field.
   * @return RemainingCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getRemainingCost()
    throws com.pelsavia.PhoenixException
  {
    // RemainingCost is slot 26, which is RemainingUnits at 15 plus 11. The same offset holds for
    // every remaining and late variant.
    return (com.pelsavia.common.value.Cost)getCost(26);
  }


  /**
   * Get the RemainingLateCost field.
   * @return RemainingLateCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getRemainingLateCost()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Cost)getCost(27);
  }


  /**
   * Get the StaffedRemainingCost field.
   * @return StaffedRemainingCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getStaffedRemainingCost()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Cost)getCost(28);
  }


  /**
   * Get the StaffedRemainingLateCost field.
   * @return StaffedRemainingLateCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getStaffedRemainingLateCost()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Cost)getCost(29);
  }


  /**
   * Get the UnstaffedRemainingCost field.
   * @return UnstaffedRemainingCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getUnstaffedRemainingCost()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.Cost)getCost(30);
  }


  /**
   * Get the UnstaffedRemainingLateCost field.
   * @return UnstaffedRemainingLateCost field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.Cost getUnstaffedRemainingLateCost()
    throws com.pelsavia.PhoenixException
  {
    // UnstaffedRemainingLateCost at 31 is the last cost slot, paired with unit slot 20.
    return (com.pelsavia.common.value.Cost)getCost(31);
  }


  /**
   * Get the UpdateDate field.
   * @return UpdateDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getUpdateDate()
    throws com.pelsavia.PhoenixException
  {
    // UpdateDate is slot 32, the final slot. Unlike CreateDate and LastUpdateDate on other classes
    // here, it also has a setter.
    return (java.sql.Date)getDate(32);
  }


  // Write mutators


  /**
   * Set the PxResourceAssignmentSpreadId field.
   * @param pxResourceAssignmentSpreadId PxResourceAssignmentSpreadId field
   * @exception PhoenixException .
   */
  public void setPxResourceAssignmentSpreadId(com.pelsavia.common.value.ObjectId pxResourceAssignmentSpreadId)
    throws com.pelsavia.PhoenixException
  {
    // Each setter writes the same index its getter reads. Changing one index without the other
    // makes a written value come back from a different field.
    setObjectId(0, pxResourceAssignmentSpreadId);
  }


  /**
   * Set the ResourceAssignmentObjectId field.
   * @param resourceAssignmentObjectId ResourceAssignmentObjectId field
   * @exception PhoenixException .
   */
  public void setResourceAssignmentObjectId(com.pelsavia.common.value.ObjectId resourceAssignmentObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(1, resourceAssignmentObjectId);
  }


  /**
   * Set the ResourceObjectId field.
   * @param resourceObjectId ResourceObjectId field
   * @exception PhoenixException .
   */
  public void setResourceObjectId(com.pelsavia.common.value.ObjectId resourceObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(2, resourceObjectId);
  }


  /**
   * Set the RoleObjectId field.
   * @param roleObjectId RoleObjectId field
   * @exception PhoenixException .
   */
  public void setRoleObjectId(com.pelsavia.common.value.ObjectId roleObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(3, roleObjectId);
  }


  /**
   * Set the ActivityObjectId field.
   * @param activityObjectId ActivityObjectId field
   * @exception PhoenixException .
   */
  public void setActivityObjectId(com.pelsavia.common.value.ObjectId activityObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(4, activityObjectId);
  }


  /**
   * Set the WBSObjectId field.
   * @param wBSObjectId WBSObjectId field
   * @exception PhoenixException .
   */
  public void setWBSObjectId(com.pelsavia.common.value.ObjectId wBSObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(5, wBSObjectId);
  }


  /**
   * Set the ProjectObjectId field.
   * @param projectObjectId ProjectObjectId field
   * @exception PhoenixException .
   */
  public void setProjectObjectId(com.pelsavia.common.value.ObjectId projectObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(6, projectObjectId);
  }


  /**
   * Set the CostAccountObjectId field.
   * @param costAccountObjectId CostAccountObjectId field
   * @exception PhoenixException .
   */
  public void setCostAccountObjectId(com.pelsavia.common.value.ObjectId costAccountObjectId)
    throws com.pelsavia.PhoenixException
  {
    setObjectId(7, costAccountObjectId);
  }


  /**
   * Set the StartDate field.
   * @param startDate StartDate field
   * @exception PhoenixException .
   */
  public void setStartDate(java.sql.Date startDate)
    throws com.pelsavia.PhoenixException
  {
    setDate(8, startDate);
  }


  /**
   * Set the EndDate field.
   * @param endDate EndDate field
   * @exception PhoenixException .
   */
  public void setEndDate(java.sql.Date endDate)
    throws com.pelsavia.PhoenixException
  {
    setDate(9, endDate);
  }


  /**
   * Set the ActualRegularUnits field.
   * @param actualRegularUnits ActualRegularUnits field
   * @exception PhoenixException .
   */
  public void setActualRegularUnits(com.pelsavia.common.value.Unit actualRegularUnits)
    throws com.pelsavia.PhoenixException
  {
    // Unit-valued slots go through setUnit and cost-valued slots through setCost, matching the
    // typed getter used for the same index.
    setUnit(10, actualRegularUnits);
  }


  /**
   * Set the ActualOvertimeUnits field.
   * @param actualOvertimeUnits ActualOvertimeUnits field
   * @exception PhoenixException .
   */
  public void setActualOvertimeUnits(com.pelsavia.common.value.Unit actualOvertimeUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(11, actualOvertimeUnits);
  }


  /**
   * Set the ActualUnits field.
   * @param actualUnits ActualUnits field
   * @exception PhoenixException .
   */
  public void setActualUnits(com.pelsavia.common.value.Unit actualUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(12, actualUnits);
  }


  /**
   * Set the AtCompletionUnits field.
   * @param atCompletionUnits AtCompletionUnits field
   * @exception PhoenixException .
   */
  public void setAtCompletionUnits(com.pelsavia.common.value.Unit atCompletionUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(13, atCompletionUnits);
  }


  /**
   * Set the PlannedUnits field.
   * @param plannedUnits PlannedUnits field
   * @exception PhoenixException .
   */
  public void setPlannedUnits(com.pelsavia.common.value.Unit plannedUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(14, plannedUnits);
  }


  /**
   * Set the RemainingUnits field.
   * @param remainingUnits RemainingUnits field
   * @exception PhoenixException .
   */
  public void setRemainingUnits(com.pelsavia.common.value.Unit remainingUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(15, remainingUnits);
  }


  /**
   * Set the RemainingLateUnits field.
   * @param remainingLateUnits RemainingLateUnits field
   * @exception PhoenixException .
   */
  public void setRemainingLateUnits(com.pelsavia.common.value.Unit remainingLateUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(16, remainingLateUnits);
  }


  /**
   * Set the StaffedRemainingUnits field.
   * @param staffedRemainingUnits StaffedRemainingUnits field
   * @exception PhoenixException .
   */
  public void setStaffedRemainingUnits(com.pelsavia.common.value.Unit staffedRemainingUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(17, staffedRemainingUnits);
  }


  /**
   * Set the StaffedRemainingLateUnits field.
   * @param staffedRemainingLateUnits StaffedRemainingLateUnits field
   * @exception PhoenixException .
   */
  public void setStaffedRemainingLateUnits(com.pelsavia.common.value.Unit staffedRemainingLateUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(18, staffedRemainingLateUnits);
  }


  /**
   * Set the UnstaffedRemainingUnits field.
   * @param unstaffedRemainingUnits UnstaffedRemainingUnits field
   * @exception PhoenixException .
   */
  public void setUnstaffedRemainingUnits(com.pelsavia.common.value.Unit unstaffedRemainingUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(19, unstaffedRemainingUnits);
  }


  /**
   * Set the UnstaffedRemainingLateUnits field.
   * @param unstaffedRemainingLateUnits UnstaffedRemainingLateUnits field
   * @exception PhoenixException .
   */
  public void setUnstaffedRemainingLateUnits(com.pelsavia.common.value.Unit unstaffedRemainingLateUnits)
    throws com.pelsavia.PhoenixException
  {
    setUnit(20, unstaffedRemainingLateUnits);
  }


  /**
   * Set the ActualRegularCost field.
   * @param actualRegularCost ActualRegularCost field
   * @exception PhoenixException .
   */
  public void setActualRegularCost(com.pelsavia.common.value.Cost actualRegularCost)
    throws com.pelsavia.PhoenixException
  {
    // From here the setters write the cost slots, using the same plus-11 offset from the unit
    // slots.
    setCost(21, actualRegularCost);
  }


  /**
   * Set the ActualOvertimeCost field.
   * @param actualOvertimeCost ActualOvertimeCost field
   * @exception PhoenixException .
   */
  public void setActualOvertimeCost(com.pelsavia.common.value.Cost actualOvertimeCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(22, actualOvertimeCost);
  }


  /**
   * Set the ActualCost field.
   * @param actualCost ActualCost field
   * @exception PhoenixException .
   */
  public void setActualCost(com.pelsavia.common.value.Cost actualCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(23, actualCost);
  }


  /**
   * Set the AtCompletionCost field.
   * @param atCompletionCost AtCompletionCost field
   * @exception PhoenixException .
   */
  public void setAtCompletionCost(com.pelsavia.common.value.Cost atCompletionCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(24, atCompletionCost);
  }


  /**
   * Set the PlannedCost field.
   * @param plannedCost PlannedCost field
   * @exception PhoenixException .
   */
  public void setPlannedCost(com.pelsavia.common.value.Cost plannedCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(25, plannedCost);
  }


  /**
   * Set the RemainingCost field.
   * @param remainingCost RemainingCost field
   * @exception PhoenixException .
   */
  public void setRemainingCost(com.pelsavia.common.value.Cost remainingCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(26, remainingCost);
  }


  /**
   * Set the RemainingLateCost field.
   * @param remainingLateCost RemainingLateCost field
   * @exception PhoenixException .
   */
  public void setRemainingLateCost(com.pelsavia.common.value.Cost remainingLateCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(27, remainingLateCost);
  }


  /**
   * Set the StaffedRemainingCost field.
   * @param staffedRemainingCost StaffedRemainingCost field
   * @exception PhoenixException .
   */
  public void setStaffedRemainingCost(com.pelsavia.common.value.Cost staffedRemainingCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(28, staffedRemainingCost);
  }


  /**
   * Set the StaffedRemainingLateCost field.
   * @param staffedRemainingLateCost StaffedRemainingLateCost field
   * @exception PhoenixException .
   */
  public void setStaffedRemainingLateCost(com.pelsavia.common.value.Cost staffedRemainingLateCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(29, staffedRemainingLateCost);
  }


  /**
   * Set the UnstaffedRemainingCost field.
   * @param unstaffedRemainingCost UnstaffedRemainingCost field
   * @exception PhoenixException .
   */
  public void setUnstaffedRemainingCost(com.pelsavia.common.value.Cost unstaffedRemainingCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(30, unstaffedRemainingCost);
  }


  /**
   * Set the UnstaffedRemainingLateCost field.
   * @param unstaffedRemainingLateCost UnstaffedRemainingLateCost field
   * @exception PhoenixException .
   */
  public void setUnstaffedRemainingLateCost(com.pelsavia.common.value.Cost unstaffedRemainingLateCost)
    throws com.pelsavia.PhoenixException
  {
    setCost(31, unstaffedRemainingLateCost);
  }


  /**
   * Set the UpdateDate field.
   * @param updateDate UpdateDate field
   * @exception PhoenixException .
   */
  public void setUpdateDate(java.sql.Date updateDate)
    throws com.pelsavia.PhoenixException
  {
    // Writes slot 32, the last slot and the only date slot in this class whose index exceeds the
    // cost block.
    setDate(32, updateDate);
  }


}
