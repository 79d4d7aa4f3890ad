/*
 * Wraps a BusinessObject bound to ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF
 * and exposes its fields through String getters and setters. The class keeps no state of its own;
 * every accessor forwards to the inherited setValue or getValue. Each setter has a same-named
 * getter. Setters address fields by literal positions 0 to 28, in the order they appear, while
 * getters use the definition's FLD_ constants. Dates, units and costs all pass through as Strings
 * with no parsing or range checks in this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Serializable, so an instance and the BusinessObject state it carries can be written out;
 * compatibility of that form rests on the serialVersionUID below.
 */
public class ResourceRoleAssignmentSpread extends BusinessObject implements
    Serializable
{
    /**
     * Fixed rather than computed, so a serialized instance stays readable across recompiles;
     * altering it causes InvalidClassException when older data is deserialized.
     */
    private static final long serialVersionUID = -83828985780876506L;

    /**
     * Binds the session and the spread definition, passing null where the two-argument constructor
     * passes an ObjectId.
     */
    public ResourceRoleAssignmentSpread(PSessionCommands session)
        throws PhoenixException
    {
        super(session, ResourceRoleAssignmentSpreadDef.
            RESOURCEROLEASSIGNMENTSPREAD_DEF, null);
    }

    /**
     * Relies on BusinessObject's no-argument constructor and sets no session or definition itself.
     */
    public ResourceRoleAssignmentSpread()
    {
    }

    /**
     * Identical to the session-only form except that objID reaches the superclass instead of null.
     */
    public ResourceRoleAssignmentSpread(PSessionCommands session, ObjectId objID)
        throws PhoenixException
    {
        super(session, ResourceRoleAssignmentSpreadDef.
            RESOURCEROLEASSIGNMENTSPREAD_DEF, objID);
    }

    /**
     * Static shortcut that supplies this type's definition to BusinessObject.addIconFieldNames and
     * returns its result for s unchanged.
     */
    public static String addIconFieldNames(String s)
        throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ResourceRoleAssignmentSpreadDef.
            RESOURCEROLEASSIGNMENTSPREAD_DEF, s);
    }

    /** @deprecated */
    public void setRsrcRoleAssignmentSpreadId(String rsrcRoleAssignmentSpreadId)
        throws PhoenixException
    {
        // Position 0 here pairs with getRsrcRoleAssignmentSpreadId, which reads through
        // FLD_RsrcRoleAssignmentSpreadId. The literal and the constant must be kept in step by
        // hand, since nothing in this class ties them together.
        setValue(0, rsrcRoleAssignmentSpreadId);
    }

    /** @deprecated */
    public void setProjectId(String projectId)
        throws PhoenixException
    {
        setValue(1, projectId);
    }

    /** @deprecated */
    public void setResourceId(String resourceId)
        throws PhoenixException
    {
        setValue(2, resourceId);
    }

    /** @deprecated */
    public void setRoleId(String roleId)
        throws PhoenixException
    {
        setValue(3, roleId);
    }

    /** @deprecated */
    public void setOverallocationDate(String overallocationDate)
        throws PhoenixException
    {
        // Positions 4 through 12 are the date-like fields, from the overallocation date to
        // remaining finish. Each value is handed to setValue as given, so a malformed date string
        // is not caught here.
        setValue(4, overallocationDate);
    }

    /** @deprecated */
    public void setSpreadStartDate(String spreadStartDate)
        throws PhoenixException
    {
        // The spread start and end dates occupy the adjacent positions 5 and 6.
        setValue(5, spreadStartDate);
    }

    /** @deprecated */
    public void setSpreadEndDate(String spreadEndDate)
        throws PhoenixException
    {
        setValue(6, spreadEndDate);
    }

    /** @deprecated */
    public void setPlannedStart(String plannedStart)
        throws PhoenixException
    {
        // The planned, actual and remaining pairs take positions 7 to 12, start before finish in
        // each pair. For example, setActualFinish writes position 10, and getActualFinish reads it
        // back through FLD_ActualFinish.
        setValue(7, plannedStart);
    }

    /** @deprecated */
    public void setPlannedFinish(String plannedFinish)
        throws PhoenixException
    {
        setValue(8, plannedFinish);
    }

    /** @deprecated */
    public void setActualStart(String actualStart)
        throws PhoenixException
    {
        setValue(9, actualStart);
    }

    /** @deprecated */
    public void setActualFinish(String actualFinish)
        throws PhoenixException
    {
        setValue(10, actualFinish);
    }

    /** @deprecated */
    public void setRemainingStart(String remainingStart)
        throws PhoenixException
    {
        setValue(11, remainingStart);
    }

    /** @deprecated */
    public void setRemainingFinish(String remainingFinish)
        throws PhoenixException
    {
        setValue(12, remainingFinish);
    }

    /** @deprecated */
    public void setPlannedUnits(String plannedUnits)
        throws PhoenixException
    {
        // Positions 13 through 20 hold unit quantities. They are plain Strings, so no arithmetic
        // or numeric checking happens in this class.
        setValue(13, plannedUnits);
    }

    /** @deprecated */
    public void setActualUnits(String actualUnits)
        throws PhoenixException
    {
        setValue(14, actualUnits);
    }

    /** @deprecated */
    public void setActualPeriodUnits(String actualPeriodUnits)
        throws PhoenixException
    {
        setValue(15, actualPeriodUnits);
    }

    /** @deprecated */
    public void setStaffedRemainingUnits(String staffedRemainingUnits)
        throws PhoenixException
    {
        // Staffed and unstaffed remaining units get their own positions, 16 and 17, separate from
        // the remaining units at 18. This class does not derive one from the others; each is
        // written independently.
        setValue(16, staffedRemainingUnits);
    }

    /** @deprecated */
    public void setUnstaffedRemainingUnits(String unstaffedRemainingUnits)
        throws PhoenixException
    {
        setValue(17, unstaffedRemainingUnits);
    }

    /** @deprecated */
    public void setRemainingUnits(String remainingUnits)
        throws PhoenixException
    {
        setValue(18, remainingUnits);
    }

    /** @deprecated */
    public void setAtCompletionUnits(String atCompletionUnits)
        throws PhoenixException
    {
        // The at-completion units at 19 and the at-completion period units at 20 are also set
        // independently of the planned, actual and remaining values.
        setValue(19, atCompletionUnits);
    }

    /** @deprecated */
    public void setAtCompletionPeriodUnits(String atCompletionPeriodUnits)
        throws PhoenixException
    {
        setValue(20, atCompletionPeriodUnits);
    }

    /** @deprecated */
    public void setPlannedCost(String plannedCost)
        throws PhoenixException
    {
        // Positions 21 through 28 hold cost values, mirroring the unit block from planned through
        // at-completion period. Like every other field here they are stored as Strings without
        // validation.
        setValue(21, plannedCost);
    }

    /** @deprecated */
    public void setActualCost(String actualCost)
        throws PhoenixException
    {
        setValue(22, actualCost);
    }

    /** @deprecated */
    public void setActualPeriodCost(String actualPeriodCost)
        throws PhoenixException
    {
        setValue(23, actualPeriodCost);
    }

    /** @deprecated */
    public void setRemainingCost(String remainingCost)
        throws PhoenixException
    {
        setValue(24, remainingCost);
    }

    /** @deprecated */
    public void setStaffedRemianingCost(String staffedRemianingCost)
        throws PhoenixException
    {
        // The staffed and unstaffed remaining cost setters keep the Remianing spelling, and so do
        // their getters and the FLD_ constants they read.
        setValue(25, staffedRemianingCost);
    }

    /** @deprecated */
    public void setUnstaffedRemianingCost(String unstaffedRemianingCost)
        throws PhoenixException
    {
        setValue(26, unstaffedRemianingCost);
    }

    /** @deprecated */
    public void setAtCompletionCost(String atCompletionCost)
        throws PhoenixException
    {
        setValue(27, atCompletionCost);
    }

    /** @deprecated */
    public void setAtCompletionPeriodCost(String atCompletionPeriodCost)
        throws PhoenixException
    {
        // Position 28 is the highest index any setter in this class writes.
        setValue(28, atCompletionPeriodCost);
    }

    /** @deprecated */
    public String getRsrcRoleAssignmentSpreadId()
        throws PhoenixException
    {
        // Getters from here on return getValue's String for the named constant and pass on any
        // PhoenixException it throws.
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_RsrcRoleAssignmentSpreadId);
    }

    /** @deprecated */
    public String getProjectId()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_ProjectId);
    }

    /** @deprecated */
    public String getResourceId()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_ResourceId);
    }

    /** @deprecated */
    public String getRoleId()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_RoleId);
    }

    /** @deprecated */
    public String getOverallocationDate()
        throws PhoenixException
    {
        // Date getters return Strings, so callers must parse them themselves before comparing or
        // calculating.
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_OverallocationDate);
    }

    /** @deprecated */
    public String getSpreadStartDate()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_SpreadStartDate);
    }

    /** @deprecated */
    public String getSpreadEndDate()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_SpreadEndDate);
    }

    /** @deprecated */
    public String getPlannedStart()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_PlannedStart);
    }

    /** @deprecated */
    public String getPlannedFinish()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_PlannedFinish);
    }

    /** @deprecated */
    public String getActualStart()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_ActualStart);
    }

    /** @deprecated */
    public String getActualFinish()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_ActualFinish);
    }

    /** @deprecated */
    public String getRemainingStart()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_RemainingStart);
    }

    /** @deprecated */
    public String getRemainingFinish()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_RemainingFinish);
    }

    /** @deprecated */
    public String getPlannedUnits()
        throws PhoenixException
    {
        // Unit and cost getters also return Strings. Totals such as summing staffed and unstaffed
        // remaining units are left to the caller.
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_PlannedUnits);
    }

    /** @deprecated */
    public String getActualUnits()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_ActualUnits);
    }

    /** @deprecated */
    public String getActualPeriodUnits()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_ActualPeriodUnits);
    }

    /** @deprecated */
    public String getStaffedRemainingUnits()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_StaffedRemainingUnits);
    }

    /** @deprecated */
    public String getUnstaffedRemainingUnits()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_UnstaffedRemainingUnits);
    }

    /** @deprecated */
    public String getRemainingUnits()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_RemainingUnits);
    }

    /** @deprecated */
    public String getAtCompletionUnits()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_AtCompletionUnits);
    }

    /** @deprecated */
    public String getAtCompletionPeriodUnits()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_AtCompletionPeriodUnits);
    }

    /** @deprecated */
    public String getPlannedCost()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_PlannedCost);
    }

    /** @deprecated */
    public String getActualCost()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_ActualCost);
    }

    /** @deprecated */
    public String getActualPeriodCost()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_ActualPeriodCost);
    }

    /** @deprecated */
    public String getRemainingCost()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_RemainingCost);
    }

    /** @deprecated */
    public String getStaffedRemianingCost()
        throws PhoenixException
    {
        // Reads through FLD_StaffedRemianingCost, the definition constant with the same spelling
        // as this method.
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_StaffedRemianingCost);
    }

    /** @deprecated */
    public String getUnstaffedRemianingCost()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_UnstaffedRemianingCost);
    }

    /** @deprecated */
    public String getAtCompletionCost()
        throws PhoenixException
    {
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_AtCompletionCost);
    }

    /** @deprecated */
    public String getAtCompletionPeriodCost()
        throws PhoenixException
    {
        // Last of the getters; it pairs with setAtCompletionPeriodCost at position 28.
        return getValue(ResourceRoleAssignmentSpreadDef.FLD_AtCompletionPeriodCost);
    }
}
