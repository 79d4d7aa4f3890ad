/*
 * Wraps one spread record in a typed client-side object. The session-taking constructors hand the
 * shared definition constant to BusinessObject, and each accessor turns one property into a
 * base-class value read or write. Writes go through setValue with a literal field position from 0
 * to 30. Reads go through getValue with the definition's named FLD_ constants, so a set and a get
 * of the same property only meet on one value when position N of the definition is the field the
 * getter names. Every value crosses this class as a String, including dates, units, costs and the
 * flag, and base failures surface as PhoenixException.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRsrcRoleAssignmentSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/***************************************************************
<b>PxRsrcRoleAssignmentSpread</b> is a Business Object class for the
public business object called <i>PxRsrcRoleAssignmentSpread</i>.
***************************************************************/

public class PxRsrcRoleAssignmentSpread extends BusinessObject implements Serializable
{
/**
 * Stream version checked by Java serialization; changing it makes instances serialized with the
 * old value fail to deserialize with InvalidClassException.
 */
private static final long serialVersionUID = 977599203547767536L;

/**
PxRsrcRoleAssignmentSpread for the given session.
<br><br>
@param   session     the current session
@throws  PhoenixException
*/
public PxRsrcRoleAssignmentSpread (PSessionCommands session)
  throws PhoenixException
{
    // Passing null as the object id is what separates this form from the two-argument one; the
    // base class receives the same definition constant either way.
    super (session, PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_DEF, null);
}

/**
 * Calls the parameterless base constructor, so unlike the other two forms it binds neither a
 * session nor the spread definition in this class.
 */
public PxRsrcRoleAssignmentSpread()
{
    super();
}

/**
PxRsrcRoleAssignmentSpread is referenced by an object id.
<br><br>
@param   session      the current session
@param   objID        the object id that references the object
@throws  PhoenixException
*/
public PxRsrcRoleAssignmentSpread (PSessionCommands session, ObjectId objID)
  throws PhoenixException
{
    // Same definition as the session-only form, but objID is forwarded to the base class; with a
    // null objID this call is identical to the one-argument constructor.
    super (session, PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_DEF, objID);

}

/**
Adds the icon field names of this business object to the given caption.
*/
static public String addIconFieldNames (String caption)
  throws PhoenixException
{
  // Static, so it needs no instance or session; the definition constant supplies the fields and
  // the base method builds the returned caption.
  return BusinessObject.addIconFieldNames(PxRsrcRoleAssignmentSpreadDef.PXRSRCROLEASSIGNMENTSPREAD_DEF, caption);
}


/**
 * The setters below address fields by position, starting at 0 here and rising by one per setter up
 * to 30 for setRolledUpFlag. Inserting or reordering a field in the definition means renumbering
 * every later setter by hand, because nothing ties these literals to the FLD_ constants the
 * getters use.
 */
@Deprecated
public void setRsrcRoleAssignmentSpreadObjectId(String rsrcRoleAssignmentSpreadObjectId)
  throws PhoenixException
{
	// The argument is passed through unchanged; any validation or conversion of the String is left
	// to setValue.
	setValue(0, rsrcRoleAssignmentSpreadObjectId);
}

@Deprecated
public void setProjectId(String projectId)
  throws PhoenixException
{
	setValue(1, projectId);
}

@Deprecated
public void setResourceId(String resourceId)
  throws PhoenixException
{
	setValue(2, resourceId);
}

@Deprecated
public void setRoleId(String roleId)
  throws PhoenixException
{
	setValue(3, roleId);
}

@Deprecated
public void setSpreadStartDate(String spreadStartDate)
  throws PhoenixException
{
	// Dates are handled as Strings, so their accepted format is whatever setValue allows for
	// position 4; no parsing happens in this class.
	setValue(4, spreadStartDate);
}

@Deprecated
public void setSpreadEndDate(String spreadEndDate)
  throws PhoenixException
{
	setValue(5, spreadEndDate);
}

@Deprecated
public void setPlannedStart(String plannedStart)
  throws PhoenixException
{
	setValue(6, plannedStart);
}

@Deprecated
public void setPlannedFinish(String plannedFinish)
  throws PhoenixException
{
	setValue(7, plannedFinish);
}

@Deprecated
public void setActualStart(String actualStart)
  throws PhoenixException
{
	setValue(8, actualStart);
}

@Deprecated
public void setActualFinish(String actualFinish)
  throws PhoenixException
{
	setValue(9, actualFinish);
}

@Deprecated
public void setRemainingStart(String remainingStart)
  throws PhoenixException
{
	setValue(10, remainingStart);
}

@Deprecated
public void setRemainingFinish(String remainingFinish)
  throws PhoenixException
{
	setValue(11, remainingFinish);
}

@Deprecated
public void setPlannedUnits(String plannedUnits)
  throws PhoenixException
{
	// Units and costs from position 12 onward are also plain Strings, and any numeric check
	// belongs to the base class rather than this wrapper.
	setValue(12, plannedUnits);
}

@Deprecated
public void setActualPeriodUnits(String actualPeriodUnits)
  throws PhoenixException
{
	setValue(13, actualPeriodUnits);
}

@Deprecated
public void setStaffedRemainingUnits(String staffedRemainingUnits)
  throws PhoenixException
{
	setValue(14, staffedRemainingUnits);
}

@Deprecated
public void setUnstaffedRemainingUnits(String unstaffedRemainingUnits)
  throws PhoenixException
{
	setValue(15, unstaffedRemainingUnits);
}

@Deprecated
public void setStaffedActualUnits(String staffedActualUnits)
  throws PhoenixException
{
	setValue(16, staffedActualUnits);
}

@Deprecated
public void setUnstaffedActualUnits(String unstaffedActualUnits)
  throws PhoenixException
{
	setValue(17, unstaffedActualUnits);
}

@Deprecated
public void setStaffedAtCompletionUnits(String staffedAtCompletionUnits)
  throws PhoenixException
{
	setValue(18, staffedAtCompletionUnits);
}

@Deprecated
public void setUnstaffedAtCompletionUnits(String unstaffedAtCompletionUnits)
  throws PhoenixException
{
	setValue(19, unstaffedAtCompletionUnits);
}

@Deprecated
public void setAtCompletionPeriodUnits(String atCompletionPeriodUnits)
  throws PhoenixException
{
	setValue(20, atCompletionPeriodUnits);
}

@Deprecated
public void setPlannedCost(String plannedCost)
  throws PhoenixException
{
	// Position 21 starts the cost block, which runs to 29. Staffed and unstaffed pairs do not keep
	// one order: unstaffed actual cost sits at 22 before staffed at 23, while the units pairs at
	// 14 to 19 put staffed first.
	setValue(21, plannedCost);
}

@Deprecated
public void setUnstaffedActualCost(String unstaffedActualCost)
  throws PhoenixException
{
	setValue(22, unstaffedActualCost);
}

@Deprecated
public void setStaffedActualCost(String staffedActualCost)
  throws PhoenixException
{
	setValue(23, staffedActualCost);
}

@Deprecated
public void setStaffedRemainingCost(String staffedRemainingCost)
  throws PhoenixException
{
	setValue(24, staffedRemainingCost);
}

@Deprecated
public void setUnstaffedRemainingCost(String unstaffedRemainingCost)
  throws PhoenixException
{
	setValue(25, unstaffedRemainingCost);
}

@Deprecated
public void setStaffedTotalCost(String staffedTotalCost)
  throws PhoenixException
{
	setValue(26, staffedTotalCost);
}

@Deprecated
public void setUnstaffedTotalCost(String unstaffedTotalCost)
  throws PhoenixException
{
	setValue(27, unstaffedTotalCost);
}

@Deprecated
public void setAtCompletionPeriodCost(String atCompletionPeriodCost)
  throws PhoenixException
{
	setValue(28, atCompletionPeriodCost);
}

@Deprecated
public void setActualPeriodCost(String actualPeriodCost)
  throws PhoenixException
{
	setValue(29, actualPeriodCost);
}

@Deprecated
public void setRolledUpFlag(String rolledUpFlag)
  throws PhoenixException
{
	// Highest position used, so the setters cover 31 positions, 0 to 30, with the flag set as a
	// String like every other value.
	setValue(30, rolledUpFlag);
}

/**
 * Getters read through the definition's named field constants rather than positions. Each returns
 * the base class's String for that field and adds no caching, conversion or null handling of its
 * own.
 */
@Deprecated
public String getRsrcRoleAssignmentSpreadObjectId()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_RsrcRoleAssignmentSpreadObjectId);
}

@Deprecated
public String getProjectId()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_ProjectId);
}

@Deprecated
public String getResourceId()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_ResourceId);
}

@Deprecated
public String getRoleId()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_RoleId);
}

@Deprecated
public String getSpreadStartDate()
  throws PhoenixException
{
	// Returns the stored String as is; a caller that needs a date value must parse it itself.
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_SpreadStartDate);
}

@Deprecated
public String getSpreadEndDate()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_SpreadEndDate);
}

@Deprecated
public String getPlannedStart()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_PlannedStart);
}

@Deprecated
public String getPlannedFinish()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_PlannedFinish);
}

@Deprecated
public String getActualStart()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_ActualStart);
}

@Deprecated
public String getActualFinish()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_ActualFinish);
}

@Deprecated
public String getRemainingStart()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_RemainingStart);
}

@Deprecated
public String getRemainingFinish()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_RemainingFinish);
}

@Deprecated
public String getPlannedUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_PlannedUnits);
}

@Deprecated
public String getActualPeriodUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_ActualPeriodUnits);
}

@Deprecated
public String getStaffedRemainingUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_StaffedRemainingUnits);
}

@Deprecated
public String getUnstaffedRemainingUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_UnstaffedRemainingUnits);
}

@Deprecated
public String getStaffedActualUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_StaffedActualUnits);
}

@Deprecated
public String getUnstaffedActualUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_UnstaffedActualUnits);
}

@Deprecated
public String getStaffedAtCompletionUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_StaffedAtCompletionUnits);
}

@Deprecated
public String getUnstaffedAtCompletionUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_UnstaffedAtCompletionUnits);
}

@Deprecated
public String getAtCompletionPeriodUnits()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_AtCompletionPeriodUnits);
}

@Deprecated
public String getPlannedCost()
  throws PhoenixException
{
	// Reads by name, while setPlannedCost writes position 21; keep both aligned when the
	// definition changes.
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_PlannedCost);
}

@Deprecated
public String getUnstaffedActualCost()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_UnstaffedActualCost);
}

@Deprecated
public String getStaffedActualCost()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_StaffedActualCost);
}

@Deprecated
public String getStaffedRemainingCost()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_StaffedRemainingCost);
}

@Deprecated
public String getUnstaffedRemainingCost()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_UnstaffedRemainingCost);
}

@Deprecated
public String getStaffedTotalCost()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_StaffedTotalCost);
}

@Deprecated
public String getUnstaffedTotalCost()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_UnstaffedTotalCost);
}

@Deprecated
public String getAtCompletionPeriodCost()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_AtCompletionPeriodCost);
}

@Deprecated
public String getActualPeriodCost()
  throws PhoenixException
{
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_ActualPeriodCost);
}

@Deprecated
public String getRolledUpFlag()
  throws PhoenixException
{
	// Last getter. There is one getter per setter, in the same order, and this class has no
	// accessor beyond these 31 fields.
	return getValue(PxRsrcRoleAssignmentSpreadDef.FLD_RolledUpFlag);
}

}
