/*
 * Wraps one assignment-summary record as a BusinessObject whose field layout comes from
 * AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, which both session-taking constructors hand to the
 * superclass. Scalar fields are read as strings through getValue with named FLD_ constants and
 * written through setValue with numeric positions. A setter and the getter of the same name
 * therefore address one field in two different ways. The time-phased unit and cost values can only
 * be read, as FormattedSpread objects from getFormattedSpread. All value access goes through
 * inherited BusinessObject methods, and the class keeps no instance state of its own.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class AssignmentSummary extends BusinessObject
  implements Serializable
{
  /**
   * Fixed explicitly so that serialized instances stay readable after recompiling; changing it
   * makes Java serialization reject streams written with the old value.
   */
  private static final long serialVersionUID = 4612327883279965619L;

  public AssignmentSummary(PSessionCommands session)
    throws PhoenixException
  {
    // Passes null as the object id, whereas the two-argument constructor passes the caller's
    // ObjectId; both bind the same definition.
    super(session, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, null);
  }

  /**
   * Passes nothing to BusinessObject, so this constructor binds neither a session nor a
   * definition; only the session-taking constructors attach ASSIGNMENTSUMMARY_DEF.
   */
  public AssignmentSummary()
  {
  }

  public AssignmentSummary(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    // Binds the same definition as the one-argument constructor but identifies the record with
    // objID; a PhoenixException raised by the superclass propagates unchanged.
    super(session, AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, objID);
  }

  public static String addIconFieldNames(String fieldNames)
    throws PhoenixException
  {
    // Overloads rather than hides the two-argument BusinessObject.addIconFieldNames: it fixes the
    // definition to ASSIGNMENTSUMMARY_DEF and returns the base method's result for fieldNames
    // unchanged.
    return BusinessObject.addIconFieldNames(AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, fieldNames);
  }

  @Deprecated
  public void setAssignmentSummaryId(String assignmentSummaryId) throws PhoenixException
  {
    // The compiler does not tie these literal positions to the FLD_ constants the getters use.
    // Keeping a setter and its same-named getter on one field therefore relies on the number here,
    // 0, staying in step with the definition.
    setValue(0, assignmentSummaryId);
  }

  @Deprecated
  public void setProjectId(String projectId) throws PhoenixException
  {
    setValue(1, projectId);
  }

  @Deprecated
  public void setWbsId(String wbsId) throws PhoenixException
  {
    setValue(2, wbsId);
  }

  @Deprecated
  public void setResourceId(String resourceId) throws PhoenixException
  {
    // Positions jump from 2 to 4, so no setter in this class writes position 3.
    setValue(4, resourceId);
  }

  @Deprecated
  public void setRoleId(String roleId) throws PhoenixException
  {
    setValue(5, roleId);
  }

  @Deprecated
  public void setResourceName(String resourceName) throws PhoenixException
  {
    setValue(6, resourceName);
  }

  @Deprecated
  public void setUpperResourceName(String upperResourceName) throws PhoenixException
  {
    setValue(7, upperResourceName);
  }

  @Deprecated
  public void setResourceType(String resourceType) throws PhoenixException
  {
    setValue(8, resourceType);
  }

  @Deprecated
  public void setUnitAbbrev(String unitAbbrev) throws PhoenixException
  {
    setValue(9, unitAbbrev);
  }

  @Deprecated
  public void setUnitName(String unitName) throws PhoenixException
  {
    setValue(10, unitName);
  }

  @Deprecated
  public void setOverallocationDate(String overallocationDate) throws PhoenixException
  {
    setValue(11, overallocationDate);
  }

  @Deprecated
  public void setRoleName(String roleName) throws PhoenixException
  {
    setValue(12, roleName);
  }

  @Deprecated
  public void setUpperRoleName(String upperRoleName) throws PhoenixException
  {
    setValue(13, upperRoleName);
  }

  @Deprecated
  public void setRoles(String roles) throws PhoenixException
  {
    setValue(14, roles);
  }

  @Deprecated
  public void setProjectWbsId(String projectWbsId) throws PhoenixException
  {
    // No setter writes position 15; the sequence resumes at 16 and ends at 17.
    setValue(16, projectWbsId);
  }

  @Deprecated
  public void setProjectOriginalId(String projectOriginalId) throws PhoenixException
  {
    setValue(17, projectOriginalId);
  }

  @Deprecated
  public String getAssignmentSummaryId()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_AssignmentSummaryId);
  }

  @Deprecated
  public String getProjectId()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_ProjectId);
  }

  @Deprecated
  public String getWbsId()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_WbsId);
  }

  @Deprecated
  public String getProjectFlag()
    throws PhoenixException
  {
    // ProjectFlag has a getter but no named setter in this class, as do ProjectName, StatusCode
    // and IsBaseline.
    return getValue(AssignmentSummaryDef.FLD_ProjectFlag);
  }

  @Deprecated
  public String getResourceId()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_ResourceId);
  }

  @Deprecated
  public String getRoleId()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_RoleId);
  }

  @Deprecated
  public String getResourceName()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_ResourceName);
  }

  @Deprecated
  public String getUpperResourceName()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_UpperResourceName);
  }

  @Deprecated
  public String getResourceType()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_ResourceType);
  }

  @Override
  @Deprecated
  public String getUnitAbbrev()
    throws PhoenixException
  {
    // The @Override means an ancestor declares getUnitAbbrev. A caller holding only a
    // BusinessObject reference still gets this definition's own FLD_UnitAbbrev value.
    return getValue(AssignmentSummaryDef.FLD_UnitAbbrev);
  }

  @Deprecated
  public String getUnitName()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_UnitName);
  }

  @Deprecated
  public String getOverallocationDate()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_OverallocationDate);
  }

  @Deprecated
  public String getRoleName()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_RoleName);
  }

  @Deprecated
  public String getUpperRoleName()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_UpperRoleName);
  }

  @Deprecated
  public String getRoles()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_Roles);
  }

  @Deprecated
  public String getProjectName()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_ProjectName);
  }

  @Deprecated
  public String getProjectWbsId()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_ProjectWbsId);
  }

  @Deprecated
  public String getProjectOriginalId()
    throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_ProjectOriginalId);
  }

  @Deprecated
  public String getStatusCode() throws PhoenixException
  {
    return getValue(AssignmentSummaryDef.FLD_StatusCode);
  }

  public FormattedSpread getRemainingUnitsSpread()
    throws PhoenixException
  {
    // Unlike the scalar getters, the spread getters are not deprecated and return a
    // FormattedSpread from getFormattedSpread instead of a string. None of them has a matching
    // setter, so spreads are read-only here.
    return getFormattedSpread(AssignmentSummaryDef.FLD_RemainingUnitsSpread);
  }

  public FormattedSpread getPlannedUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_PlannedUnitsSpread);
  }

  public FormattedSpread getActualOvertimeUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_ActualOvertimeUnitsSpread);
  }

  public FormattedSpread getActualRegularUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_ActualRegularUnitsSpread);
  }

  public FormattedSpread getPlannedCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_PlannedCostSpread);
  }

  public FormattedSpread getActualRegularCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_ActualRegularCostSpread);
  }

  public FormattedSpread getActualOvertimeCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_ActualOvertimeCostSpread);
  }

  public FormattedSpread getRemainingCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_RemainingCostSpread);
  }

  public FormattedSpread getActualUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_ActualUnitsSpread);
  }

  public FormattedSpread getPastPeriodActualUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_PastPeriodActualUnitsSpread);
  }

  public FormattedSpread getActualCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_ActualCostSpread);
  }

  public FormattedSpread getPastPeriodActualCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_PastPeriodActualCostSpread);
  }

  public FormattedSpread getStaffedRemainingUnitsSpread()
    throws PhoenixException
  {
    // Staffed and unstaffed remaining values are separate spreads for both units and cost; this
    // class offers no combined staffed-plus-unstaffed getter for them.
    return getFormattedSpread(AssignmentSummaryDef.FLD_StaffedRemainingUnitsSpread);
  }

  public FormattedSpread getUnstaffedRemainingUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_UnstaffedRemainingUnitsSpread);
  }

  public FormattedSpread getStaffedRemainingCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_StaffedRemainingCostSpread);
  }

  public FormattedSpread getUnstaffedRemainingCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_UnstaffedRemainingCostSpread);
  }

  public FormattedSpread getAtCompletionUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_AtCompletionUnitsSpread);
  }

  public FormattedSpread getAtCompletionCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_AtCompletionCostSpread);
  }

  public FormattedSpread getStaffedLateRemainingUnitsSpread()
    throws PhoenixException
  {
    // The late variants repeat the staffed/unstaffed split for units and cost. Undivided
    // late-remaining units and cost follow as their own spreads.
    return getFormattedSpread(AssignmentSummaryDef.FLD_StaffedLateRemainingUnitsSpread);
  }

  public FormattedSpread getUnstaffedLateRemainingUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_UnstaffedLateRemainingUnitsSpread);
  }

  public FormattedSpread getStaffedLateRemainingCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_StaffedLateRemainingCostSpread);
  }

  public FormattedSpread getUnstaffedLateRemainingCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_UnstaffedLateRemainingCostSpread);
  }

  public FormattedSpread getLateRemainingUnitsSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_LateRemainingUnitsSpread);
  }

  public FormattedSpread getLateRemainingCostSpread()
    throws PhoenixException
  {
    return getFormattedSpread(AssignmentSummaryDef.FLD_LateRemainingCostSpread);
  }

  @Deprecated
  public String getIsBaseline()
    throws PhoenixException
  {
    // IsBaseline comes back as a plain string from getValue, not a boolean, so the caller must
    // interpret its content.
    return getValue(AssignmentSummaryDef.FLD_IsBaseline);
  }
}
