package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.enm.StatusCode;

import java.sql.Date;

public class SummaryAssignmentSpread extends BusinessObject
{

  /**
   * Create a new SummaryAssignmentSpread object
   *
   * @exception PhoenixException  Operation failed
   */
  public SummaryAssignmentSpread()
    throws PhoenixException
  {
    // Passing null as the id builds the object without an identifier. The definition constant
    // fixes the field layout that every numeric index in this class refers to.
    super(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF,null);
  }

  /**
   * Contructor creating the BusinessObject with id
   *
   * @param objID Id of the object
   *
   * @exception PhoenixException  Operation failed
   */
   public SummaryAssignmentSpread(ObjectId objID)
     throws PhoenixException
   {
     // Same field layout as the no-argument constructor, but bound to an existing identifier.
     super(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF,objID);
   }  

  /**
   * Sets the identifier of the spread
   */
  public void  setSummaryAssignmentSpreadId(ObjectId summaryAssignmentSpreadId)
    throws PhoenixException
  {
    // Field indices are positions in the SummaryAssignmentSpreadDef layout. Changing any index
    // here, or reordering the definition, silently maps a value onto a different field.
    this.setIdField(0, summaryAssignmentSpreadId);
  }
  /**
   * Sets the WBS of the assignment
   */
  public void  setWbsId(ObjectId wbsId)
    throws PhoenixException
  {
    this.setIdField(1, wbsId);
  }
  /**
   * Sets the Project of the assignment
   */
  public void  setProjectId(ObjectId projectId)
    throws PhoenixException
  {
    this.setIdField(2, projectId);
  }
  /**
   * Sets the Start Date of the spread
   */
  public void  setStartDate(Date startDate)
    throws PhoenixException
  {
    // Index 5 stores a plain java.sql.Date, unlike the BeginDate and EndDate value types used from
    // index 11 onward.
    this.setDate(5, startDate);
  }
  /**
   * Sets the End Date of the spread
   */
  public void  setEndDate(Date endDate)
    throws PhoenixException
  {
    this.setDate(6, endDate);
  }
  /**
   * Sets the Spread Type of spread
   */
  public void  setSpreadType(SpreadPeriodType spreadType)
    throws PhoenixException
  {
    // The enum is stored as its string form and read back through
    // SpreadPeriodType.getSpreadPeriodType. Both sides must stay in step, or stored values will no
    // longer map back. A null spread type throws NullPointerException here, before anything is
    // stored.
    this.setStringField(7, spreadType.toString());
  }
  /**
   * Sets the Resource ID of the Assignment
   */
  public void  setResourceId(ObjectId resourceId)
    throws PhoenixException
  {
    this.setIdField(8, resourceId);
  }
  /**
   * Sets the Resource Type of the Assignment
   */
  public void  setResourceType(ResourceType resourceType)
    throws PhoenixException
  {
    // Stored as text and read back through ResourceType.getResourceType. A null resource type
    // throws NullPointerException before the store.
    this.setStringField(9, resourceType.toString());
  }
  /**
   * Sets the Role Id of the assignment
   */
  public void  setRoleId(ObjectId roleId)
    throws PhoenixException
  {
    this.setIdField(10, roleId);
  }
  /**
   * Sets the overallocation date of the assignment
   */
  public void  setOverallocationDate(BeginDate overallocationDate)
    throws PhoenixException
  {
    // Overallocation date is held as a BeginDate, so the start-of-day handling of that type
    // applies rather than end-of-day.
    this.setBeginDate(11, overallocationDate);
  }
  /**
   * Sets the staffed actual cost value
   */
  public void  setStaffedActualCost(Cost staffedActualCost)
    throws PhoenixException
  {
    // Cost indices run in staffed/unstaffed pairs with one unset slot after each pair. For
    // example, 12 and 13 are set, and 14 is only read through getActualCost. The same pattern
    // repeats at 15–17, 24–26, 32–34, 38–40, 46–48 and 52–54.
    this.setCost(12, staffedActualCost);
  }
  /**
   * Sets the unstaffed actual cost value
   */
  public void  setUnstaffedActualCost(Cost unstaffedActualCost)
    throws PhoenixException
  {
    this.setCost(14, unstaffedActualCost);
  }
  /**
   * Sets the staffed actual overtime cost value
   */
  public void  setStaffedActualOvertimeCost(Cost staffedActualOvertimeCost)
    throws PhoenixException
  {
    // Index 22, which follows this pair, has no setter and is only read back through
    // getActualOvertimeCost.
    this.setCost(18, staffedActualOvertimeCost);
  }
  /**
   * Sets the unstaffed actual overtime cost value
   */
  public void  setUnstaffedActualOvertimeCost(Cost unstaffedActualOvertimeCost)
    throws PhoenixException
  {
    this.setCost(20, unstaffedActualOvertimeCost);
  }
  /**
   * Sets the staffed actual overtime units value
   */
  public void  setStaffedActualOvertimeUnits(Unit staffedActualOvertimeUnits)
    throws PhoenixException
  {
    // Unit indices follow the same pattern: 18 and 19 are set here, and 20 is only read through
    // getActualOvertimeUnits.
    this.setUnit(24, staffedActualOvertimeUnits);
  }
  /**
   * Sets the unstaffed actual overtime units value
   */
  public void  setUnstaffedActualOvertimeUnits(Unit unstaffedActualOvertimeUnits)
    throws PhoenixException
  {
    this.setUnit(25, unstaffedActualOvertimeUnits);
  }
  /**
   * Sets the staffed actual units value
   */
  public void  setStaffedActualUnits(Unit staffedActualUnits)
    throws PhoenixException
  {
    // Index 29, after this pair, is read-only through getActualUnits.
    this.setUnit(27, staffedActualUnits);
  }
  /**
   * Sets the unstaffed actual units value
   */
  public void  setUnstaffedActualUnits(Unit unstaffedActualUnits)
    throws PhoenixException
  {
    this.setUnit(28, unstaffedActualUnits);
  }
  /**
   * Sets the staffed actual regular cost value
   */
  public void  setStaffedActualRegularCost(Cost staffedActualRegularCost)
    throws PhoenixException
  {
    // Index 34, after this pair, is read-only through getActualRegularCost.
    this.setCost(30, staffedActualRegularCost);
  }
  /**
   * Sets the unstaffed actual regular cost value
   */
  public void  setUnstaffedActualRegularCost(Cost unstaffedActualRegularCost)
    throws PhoenixException
  {
    this.setCost(32, unstaffedActualRegularCost);
  }
  /**
   * Sets the staffed actual regular units value
   */
  public void  setStaffedActualRegularUnits(Unit staffedActualRegularUnits)
    throws PhoenixException
  {
    // Index 38, after this pair, is read-only through getActualRegularUnits.
    this.setUnit(36, staffedActualRegularUnits);
  }
  /**
   * Sets the unstaffed actual regular units value
   */
  public void  setUnstaffedActualRegularUnits(Unit unstaffedActualRegularUnits)
    throws PhoenixException
  {
    this.setUnit(37, unstaffedActualRegularUnits);
  }
  /**
   * Sets the actual start date value
   */
  public void  setActualStart(BeginDate actualStart)
    throws PhoenixException
  {
    // Actual start uses BeginDate and actual finish uses EndDate. Swapping the value types would
    // change how the boundary of each date is interpreted.
    this.setBeginDate(39, actualStart);
  }
  /**
   * Sets the actual end date value
   */
  public void  setActualFinish(EndDate actualFinish)
    throws PhoenixException
  {
    this.setEndDate(40, actualFinish);
  }
  /**
   * Sets the staffed remaining cost value
   */
  public void  setStaffedRemainingCost(Cost staffedRemainingCost)
    throws PhoenixException
  {
    // Index 45, after this pair, is read-only through getRemainingCost.
    this.setCost(41, staffedRemainingCost);
  }
  /**
   * Sets the unstaffed remaining cost value
   */
  public void  setUnstaffedRemainingCost(Cost unstaffedRemainingCost)
    throws PhoenixException
  {
    this.setCost(43, unstaffedRemainingCost);
  }
  /**
   * Sets the staffed remaining units value
   */
  public void  setStaffedRemainingUnits(Unit staffedRemainingUnits)
    throws PhoenixException
  {
    // Index 49, after this pair, is read-only through getRemainingUnits.
    this.setUnit(47, staffedRemainingUnits);
  }
  /**
   * Sets the unstaffed remaining units value
   */
  public void  setUnstaffedRemainingUnits(Unit unstaffedRemainingUnits)
    throws PhoenixException
  {
    this.setUnit(48, unstaffedRemainingUnits);
  }
  /**
   * Sets the staffed remaining late cost value
   */
  public void  setStaffedRemainingLateCost(Cost staffedRemainingLateCost)
    throws PhoenixException
  {
    // Index 54, after this pair, is read-only through getRemainingLateCost.
    this.setCost(50, staffedRemainingLateCost);
  }
  /**
   * Sets the unstaffed remaining late cost value
   */
  public void  setUnstaffedRemainingLateCost(Cost unstaffedRemainingLateCost)
    throws PhoenixException
  {
    this.setCost(52, unstaffedRemainingLateCost);
  }
  /**
   * Sets the staffed remaining late units value
   */
  public void  setStaffedRemainingLateUnits(Unit staffedRemainingLateUnits)
    throws PhoenixException
  {
    // Index 58, after this pair, is read-only through getRemainingLateUnits.
    this.setUnit(56, staffedRemainingLateUnits);
  }
  /**
   * Sets the unstaffed late remaining units value
   */
  public void  setUnstaffedRemainingLateUnits(Unit unstaffedRemainingLateUnits)
    throws PhoenixException
  {
    this.setUnit(57, unstaffedRemainingLateUnits);
  }
  /**
   * Sets the remaining start date value
   */
  public void  setRemainingStart(BeginDate remainingStart)
    throws PhoenixException
  {
    // Remaining start and finish use the same BeginDate/EndDate split as the actual dates.
    this.setBeginDate(59, remainingStart);
  }
  /**
   * Sets the remaining end date value
   */
  public void  setRemainingFinish(EndDate remainingFinish)
    throws PhoenixException
  {
    this.setEndDate(60, remainingFinish);
  }
  /**
   * Sets the staffed planned cost value
   */
  public void  setStaffedPlannedCost(Cost staffedPlannedCost)
    throws PhoenixException
  {
    // Index 65, after this pair, is read-only through getPlannedCost.
    this.setCost(61, staffedPlannedCost);
  }
  /**
   * Sets the unstaffed planned cost value
   */
  public void  setUnstaffedPlannedCost(Cost unstaffedPlannedCost)
    throws PhoenixException
  {
    this.setCost(63, unstaffedPlannedCost);
  }
  /**
   * Sets the staffed planned units value
   */
  public void  setStaffedPlannedUnits(Unit staffedPlannedUnits)
    throws PhoenixException
  {
    // Index 69, after this pair, is read-only through getPlannedUnits.
    this.setUnit(67, staffedPlannedUnits);
  }
  /**
   * Sets the unstaffed planned units value
   */
  public void  setUnstaffedPlannedUnits(Unit unstaffedPlannedUnits)
    throws PhoenixException
  {
    this.setUnit(68, unstaffedPlannedUnits);
  }
  /**
   * Sets the staffed at completion cost
   */
  public void  setStaffedAtCompletionCost(Cost staffedAtCompletionCost)
    throws PhoenixException
  {
    // Index 74, after this pair, is read-only through getAtCompletionCost.
    this.setCost(70, staffedAtCompletionCost);
  }
  /**
   * Sets the unstaffed at completion cost
   */
  public void  setUnstaffedAtCompletionCost(Cost unstaffedAtCompletionCost)
    throws PhoenixException
  {
    this.setCost(72, unstaffedAtCompletionCost);
  }
  /**
   * Sets the staffed at completion units value
   */
  public void  setStaffedAtCompletionUnits(Unit staffedAtCompletionUnits)
    throws PhoenixException
  {
    // Index 78, after this pair, is read-only through getAtCompletionUnits.
    this.setUnit(76, staffedAtCompletionUnits);
  }
  /**
   * Sets the unstaffed at completion units value
   */
  public void  setUnstaffedAtCompletionUnits(Unit unstaffedAtCompletionUnits)
    throws PhoenixException
  {
    this.setUnit(77, unstaffedAtCompletionUnits);
  }
  /**
   * Sets the Period Actual Units value
   */
  public void  setPeriodActualUnits(Unit periodActualUnits)
    throws PhoenixException
  {
    // The period fields, 58 to 61, are not split into staffed and unstaffed parts, so there is no
    // gap slot between them.
    this.setUnit(79, periodActualUnits);
  }
  /**
   * Sets the Period Actual Costs value
   */
  public void  setPeriodActualCost(Cost periodActualCost)
    throws PhoenixException
  {
    this.setCost(80, periodActualCost);
  }
  /**
   * Sets the Period At Completion Units value
   */
  public void  setPeriodAtCompletionUnits(Unit periodAtCompletionUnits)
    throws PhoenixException
  {
    this.setUnit(82, periodAtCompletionUnits);
  }
  /**
   * Sets the Period At Completion Costs value
   */
  public void  setPeriodAtCompletionCost(Cost periodAtCompletionCost)
    throws PhoenixException
  {
    this.setCost(83, periodAtCompletionCost);
  }
  /**
   * Sets the project data date
   */
  public void  setProjectDataDate(BeginDate projectDataDate)
    throws PhoenixException
  {
    // Index 88 is the only field above 84 with a setter. Indices 85 to 87, 89 and 90 are only read
    // back.
    this.setBeginDate(88, projectDataDate);
  }
  /**
   * Gets the identifier of the spread
   * 
   * @return SummaryAssignmentSpreadID
   *
   * @exception PhoenixException Operation failed
   */
  public ObjectId getSummaryAssignmentSpreadId()
    throws PhoenixException
  {
    return this.getIdField(0);
  }
  /**
   * Gets the WBS identifier of the project for which these details are listed
   * 
   * @return WBSID
   *
   * @exception PhoenixException Operation failed
   */
  public ObjectId getWbsId()
    throws PhoenixException
  {
    return this.getIdField(1);
  }
  /**
   * Gets the identifier of the project for which these details are listed
   * 
   * @return ProjectID
   *
   * @exception PhoenixException Operation failed
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return this.getIdField(2);
  }
  /**
   * Gets whether the cost spread belongs to a project or not
   * 
   * @return ProjectFlag
   *
   * @exception PhoenixException Operation failed
   */
  public String getProjectFlag()
    throws PhoenixException
  {
    // Index 3 has no setter in this class and is returned as a raw string, with no conversion to a
    // type.
    return this.getString(3);
  }
  /**
   * Gets the status code of the spread data.
   * 
   * @return StatusCode
   *
   * @exception PhoenixException Operation failed
   */
  public StatusCode getStatusCode()
    throws PhoenixException
  {
    // Index 3 has no setter here. The stored string is converted through StatusCode.getStatusCode,
    // so its result for an unknown or empty string decides what callers see.
    String sType = this.getString(3);
    return StatusCode.getStatusCode(sType);
  }
  /**
   * Gets the Start Date of the spread
   * 
   * @return StartDate
   *
   * @exception PhoenixException Operation failed
   */
  public Date getStartDate()
    throws PhoenixException
  {
    return(this.getDate(5));

  }
  /**
   * Gets the End Date of the spread
   * 
   * @return EndDate
   *
   * @exception PhoenixException Operation failed
   */
  public Date getEndDate()
    throws PhoenixException
  {
    return(this.getDate(6));

  }
  /**
   * Gets the Spread Type of spread
   * 
   * @return SpreadType
   *
   * @exception PhoenixException Operation failed
   */
  public SpreadPeriodType getSpreadType()
    throws PhoenixException
  {
    String type = this.getString(7);
    // Reverses the toString conversion done in setSpreadType. The string stored at index 7 must be
    // one that getSpreadPeriodType recognises.
    return (SpreadPeriodType.getSpreadPeriodType(type));

  }
  /**
   * Gets the ResourceID of Assignment
   * 
   * @return ResourceID
   *
   * @exception PhoenixException Operation failed
   */
  public ObjectId getResourceId()
    throws PhoenixException
  {
    return(this.getIdField(8));

  }
  /**
   * Gets the Resource Type of the Assignment
   * 
   * @return ResourceType
   *
   * @exception PhoenixException Operation failed
   */
  public ResourceType getResourceType()
    throws PhoenixException
  {
    String rsrctype = this.getString(9);
    // Reverses the toString conversion done in setResourceType, using the string at index 9.
    return (ResourceType.getResourceType(rsrctype));

  }
  /**
   * Gets the Role ID of the Assignment
   * @return RoleId
   *
   * @exception PhoenixException Operation failed
   */
  public ObjectId getRoleId()
    throws PhoenixException
  {
    return(this.getIdField(10));

  }
  /**
   * Gets the overallocation date of the assignment
   * 
   * @return OverallocationDate
   *
   * @exception PhoenixException Operation failed
   */
  public BeginDate getOverallocationDate()
    throws PhoenixException
  {
    return(this.getBeginDate(11));

  }
  /**
   * Gets the staffed actual cost value
   * 
   * @return StaffedActualCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getStaffedActualCost()
    throws PhoenixException
  {
    return(this.getCost(12));

  }
  /**
   * Gets the unstaffed actual cost value
   * 
   * @return UnstaffedActualCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getUnstaffedActualCost()
    throws PhoenixException
  {
    return(this.getCost(14));

  }
  /**
   * Gets the actual cost value
   * 
   * @return ActualCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getActualCost()
    throws PhoenixException
  {
    // No setter writes index 16, so this returns whatever the loaded record holds.
    return(this.getCost(16));

  }
  /**
   * Gets the staffed actual overtime cost value
   * 
   * @return StaffedActualOvertimeCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getStaffedActualOvertimeCost()
    throws PhoenixException
  {
    return(this.getCost(18));

  }
  /**
   * Gets the unstaffed actual overtime cost value
   * 
   * @return UnstaffedActualOvertimeCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getUnstaffedActualOvertimeCost()
    throws PhoenixException
  {
    return(this.getCost(20));

  }
  /**
   * Gets the actual overtime cost value
   * 
   * @return ActualOvertimeCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getActualOvertimeCost()
    throws PhoenixException
  {
    return(this.getCost(22));

  }
  /**
   * Gets the staffed actual overtime units value
   * 
   * @return StaffedActualOvertimeUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getStaffedActualOvertimeUnits()
    throws PhoenixException
  {
    return(this.getUnit(24));

  }
  /**
   * Gets the unstaffed actual overtime units value
   * 
   * @return unstaffedActualOvertimeUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getUnstaffedActualOvertimeUnits()
    throws PhoenixException
  {
    return(this.getUnit(25));

  }
  /**
   * Gets the actual overtime units value
   * 
   * @return ActualOvertimeUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getActualOvertimeUnits()
    throws PhoenixException
  {
    return(this.getUnit(26));

  }
  /**
   * Gets the staffed actual units value
   * 
   * @return StaffedActualUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getStaffedActualUnits()
    throws PhoenixException
  {
    return(this.getUnit(27));

  }
  /**
   * Gets the unstaffed actual units value
   * 
   * @return UnstaffedActualUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getUnstaffedActualUnits()
    throws PhoenixException
  {
    return(this.getUnit(28));

  }
  /**
   * Gets the actual units value
   * 
   * @return ActualUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getActualUnits()
    throws PhoenixException
  {
    return(this.getUnit(29));

  }
  /**
   * Gets the staffed actual regular cost value
   * 
   * @return StaffedActualRegularCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getStaffedActualRegularCost()
    throws PhoenixException
  {
    return(this.getCost(30));

  }
  /**
   * Gets the unstaffed actual regular cost value
   * 
   * @return UnstaffedActualRegularCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getUnstaffedActualRegularCost()
    throws PhoenixException
  {
    return(this.getCost(32));

  }
  /**
   * Gets the actual regular cost value
   * 
   * @return ActualRegularCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getActualRegularCost()
    throws PhoenixException
  {
    return(this.getCost(34));

  }
  /**
   * Gets the staffed actual regular units value
   * 
   * @return StaffedActualRegularUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getStaffedActualRegularUnits()
    throws PhoenixException
  {
    return(this.getUnit(36));

  }
  /**
   * Gets the unstaffed actual regular units value
   * 
   * @return UnstaffedActualRegularUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getUnstaffedActualRegularUnits()
    throws PhoenixException
  {
    return(this.getUnit(37));

  }
  /**
   * Gets the actual regular units value
   * 
   * @return ActualRegularUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getActualRegularUnits()
    throws PhoenixException
  {
    return(this.getUnit(38));

  }
  /**
   * Gets the actual start date value
   * 
   * @return ActualStart
   *
   * @exception PhoenixException Operation failed
   */
  public BeginDate getActualStart()
    throws PhoenixException
  {
    return(this.getBeginDate(39));

  }
  /**
   * Gets the actual end date value
   * 
   * @return ActualFinish
   *
   * @exception PhoenixException Operation failed
   */
  public EndDate getActualFinish()
    throws PhoenixException
  {
    return(this.getEndDate(40));

  }
  /**
   * Gets the staffed remaining cost value
   * 
   * @return StaffedRemainingCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getStaffedRemainingCost()
    throws PhoenixException
  {
    return(this.getCost(41));

  }
  /**
   * Gets the unstaffed remaining cost value
   * 
   * @return UnstaffedRemainingCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getUnstaffedRemainingCost()
    throws PhoenixException
  {
    return(this.getCost(43));

  }
  /**
   * Gets the remaining cost value
   * 
   * @return RemainingCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getRemainingCost()
    throws PhoenixException
  {
    return(this.getCost(45));

  }
  /**
   * Gets the staffed remaining units value
   * 
   * @return StaffedRemainingUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getStaffedRemainingUnits()
    throws PhoenixException
  {
    return(this.getUnit(47));

  }
  /**
   * Gets the unstaffed remaining units value
   * 
   * @return UnstaffedRemainingUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getUnstaffedRemainingUnits()
    throws PhoenixException
  {
    return(this.getUnit(48));

  }
  /**
   * Gets the remaining units value
   * 
   * @return RemainingUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getRemainingUnits()
    throws PhoenixException
  {
    return(this.getUnit(49));

  }
  /**
   * Gets the staffed remaining late cost value
   * 
   * @return StaffedRemainingLateCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getStaffedRemainingLateCost()
    throws PhoenixException
  {
    return(this.getCost(50));

  }
  /**
   * Gets the unstaffed remaining late cost value
   * 
   * @return UnstaffedRemainingLateCost
   *
   * @exception PhoenixException Operation failed
   */

  public Cost getUnstaffedRemainingLateCost()
    throws PhoenixException
  {
    return(this.getCost(52));

  }
  /**
   * Gets the remaining late cost value
   * 
   * @return RemainingLateCost
   *
   * @exception PhoenixException Operation failed
   */

  public Cost getRemainingLateCost()
    throws PhoenixException
  {
    return(this.getCost(54));

  }
  /**
   * Gets the staffed remaining late units value
   * 
   * @return StaffedRemainingLateUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getStaffedRemainingLateUnits()
    throws PhoenixException
  {
    return(this.getUnit(56));

  }
  /**
   * Gets the unstaffed late remaining units value
   * 
   * @return UnstaffedLateRemainingUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getUnstaffedRemainingLateUnits()
    throws PhoenixException
  {
    return(this.getUnit(57));

  }
  /**
   * Gets the remaining late units value
   * 
   * @return RemainingLateUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getRemainingLateUnits()
    throws PhoenixException
  {
    return(this.getUnit(58));

  }
  /**
   * Gets the remaining start date value
   * 
   * @return RemainingStart
   *
   * @exception PhoenixException Operation failed
   */

  public BeginDate getRemainingStart()
    throws PhoenixException
  {
    return(this.getBeginDate(59));

  }
  /**
   * Gets the remaining end date value
   * 
   * @return RemainingFinish
   *
   * @exception PhoenixException Operation failed
   */

  public EndDate getRemainingFinish()
    throws PhoenixException
  {
    return(this.getEndDate(60));

  }
  /**
   * Gets the staffed planned cost value
   * 
   * @return StaffedPlannedCost
   *
   * @exception PhoenixException Operation failed
   */

  public Cost getStaffedPlannedCost()
    throws PhoenixException
  {
    return(this.getCost(61));

  }
  /**
   * Gets the unstaffed planned cost value
   * 
   * @return UnstaffedPlannedCost
   *
   * @exception PhoenixException Operation failed
   */

  public Cost getUnstaffedPlannedCost()
    throws PhoenixException
  {
    return(this.getCost(63));

  }
  /**
   * Gets the planned cost value
   * 
   * @return PlannedCost
   *
   * @exception PhoenixException Operation failed
   */

  public Cost getPlannedCost()
    throws PhoenixException
  {
    return(this.getCost(65));

  }
  /**
   * Gets the staffed planned units value
   * 
   * @return StaffedPlannedUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getStaffedPlannedUnits()
    throws PhoenixException
  {
    return(this.getUnit(67));

  }
  /**
   * Gets the unstaffed planned units value
   * 
   * @return UnstaffedPlannedUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getUnstaffedPlannedUnits()
    throws PhoenixException
  {
    return(this.getUnit(68));

  }
  /**
   * Gets the planned units value
   * 
   * @return PlannedUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getPlannedUnits()
    throws PhoenixException
  {
    return(this.getUnit(69));

  }
  /**
   * Gets the staffed at completion cost
   * 
   * @return StaffedAtCompletionCost
   *
   * @exception PhoenixException Operation failed
   */

  public Cost getStaffedAtCompletionCost()
    throws PhoenixException
  {
    return(this.getCost(70));

  }
  /**
   * Gets the unstaffed at completion cost
   * 
   * @return UnstaffedAtCompletionCost
   *
   * @exception PhoenixException Operation failed
   */

  public Cost getUnstaffedAtCompletionCost()
    throws PhoenixException
  {
    return(this.getCost(72));

  }
  /**
   * Gets the at completion cost
   * 
   * @return AtCompletionCost
   *
   * @exception PhoenixException Operation failed
   */

  public Cost getAtCompletionCost()
    throws PhoenixException
  {
    return(this.getCost(74));

  }
  /**
   * Gets the staffed at completion units value
   * 
   * @return StaffedAtCompletionUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getStaffedAtCompletionUnits()
    throws PhoenixException
  {
    return(this.getUnit(76));

  }
  /**
   * Gets the unstaffed at completion units value
   * 
   * @return UnstaffedAtCompletionUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getUnstaffedAtCompletionUnits()
    throws PhoenixException
  {
    return(this.getUnit(77));

  }
  /**
   * Gets the at completion units value
   * 
   * @return AtCompletionUnits
   *
   * @exception PhoenixException Operation failed
   */

  public Unit getAtCompletionUnits()
    throws PhoenixException
  {
    return(this.getUnit(78));

  }
  /**
   * Gets the Period Actual Units value
   * 
   * @return PeriodActualUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getPeriodActualUnits()
    throws PhoenixException
  {
    return(this.getUnit(79));
  }
  /**
   * Gets the Period Actual Costs value
   * 
   * @return PeriodActualCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getPeriodActualCost()
    throws PhoenixException
  {
    return(this.getCost(80));
  }
  /**
   * Gets the Period At Completion Units value
   * 
   * @return PeriodAtCompletionUnits
   *
   * @exception PhoenixException Operation failed
   */
  public Unit getPeriodAtCompletionUnits()
    throws PhoenixException
  {
    return(this.getUnit(82));
  }
  /**
   * Gets the Period At Completion Costs value
   * 
   * @return PeriodAtCompletionCost
   *
   * @exception PhoenixException Operation failed
   */
  public Cost getPeriodAtCompletionCost()
    throws PhoenixException
  {
    return(this.getCost(83));
  }
  /**
   * Gets the identifier of the base project for the assignment
   * 
   * @return OriginalProjectId
   *
   * @exception PhoenixException Operation failed
   */
  public ObjectId getProjectOriginalId()
    throws PhoenixException
  {
    // Index 85 has no setter in this class and is only read.
    return(this.getIdField(85));
  }
  /**
   * Gets the project remaining start date
   * 
   * @return ProjectRemainingStart
   *
   * @exception PhoenixException Operation failed
   */
  public BeginDate getProjectRemainingStart()
    throws PhoenixException
  {
    // Indices 63 and 64 are start dates read as BeginDate and have no setter here.
    return(this.getBeginDate(86));
  }
  /**
   * Gets the project planned start date
   * 
   * @return ProjectPlannedStart
   *
   * @exception PhoenixException Operation failed
   */
  public BeginDate getProjectPlannedStart()
    throws PhoenixException
  {
    return(this.getBeginDate(87));
  }

  /**
   * Gets the project data date
   * 
   * @return ProjectDataDate
   * 
   * @exception PhoenixException  Operation failed
   */
  public BeginDate getProjectDataDate()
    throws PhoenixException
  {
    // Reads the same index that setProjectDataDate writes, so a set value is returned unchanged by
    // type.
    return getBeginDate(88);
  }
  /**
   * Gets the project remaining finish date
   * 
   * @return ProjectRemainingFinish
   *
   * @exception PhoenixException Operation failed
   */
  public EndDate getProjectRemainingFinish()
    throws PhoenixException
  {
    // Project remaining finish is read as an EndDate, matching the finish-date convention used for
    // the other finish fields.
    return(this.getEndDate(89));
  }
  /**
   * Gets the flag indicating whether the spread data is for a baseline or not
   * 
   * @return baseline
   *
   * @exception PhoenixException Operation failed
   */

  public YesNo getIsBaseline()
    throws PhoenixException
  {
      // Index 90 is the last field in the layout and is returned as a YesNo. It has no setter in
      // this class.
      return(this.getYesNo(90));
  }
}
