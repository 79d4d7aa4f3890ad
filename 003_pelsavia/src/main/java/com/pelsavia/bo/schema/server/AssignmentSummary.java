/*
 * Gives typed, named access to an assignment-summary record held by the BusinessObject base class
 * and built against AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF. Every getter and setter forwards a
 * fixed integer slot number to an inherited typed accessor such as getObjectId, getString,
 * getBeginDate, getSpread or getYesNo, so the getter and setter of one property must keep the same
 * number. Enumerated values are stored as text and turned back into enums through each enum's
 * static lookup. Only slots 0 to 13 and slot 16 have setters. Project details, status, project
 * type, the unit and cost spreads at 20 to 47 and the baseline flag at 48 are read-only here. No
 * setter reads another slot, so they can be called in any order.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjectType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.StatusCode;

/**
 * BO for AssignmentSummary.
 */
public class AssignmentSummary extends BusinessObject
{
    /**
     * Passes null in place of an object id to the base constructor, with the same definition
     * object the id constructor uses, so both produce the same slot layout.
     */
    public AssignmentSummary()
        throws PhoenixException
    {
        super(AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, null);
    }

    /**
     * Binds the given id under the same definition as the no-argument constructor.
     */
    public AssignmentSummary(ObjectId objID)
        throws PhoenixException
    {
        super(AssignmentSummaryDef.ASSIGNMENTSUMMARY_DEF, objID);
    }

    /**
     * Slot 0 is read back by getAssignmentSummaryId, and slots 1 to 4 follow as the project, WBS,
     * resource and role ids, each mirrored by a getter at the same number.
     */
    public void setAssignmentSummaryId(ObjectId assignmentSummaryId)
        throws PhoenixException
    {
        setObjectId(0, assignmentSummaryId);
    }

    public void setProjectId(ObjectId projectId)
        throws PhoenixException
    {
        setObjectId(1, projectId);
    }

    public void setWbsId(ObjectId wbsId)
        throws PhoenixException
    {
        setObjectId(2, wbsId);
    }

    public void setResourceId(ObjectId resourceId)
        throws PhoenixException
    {
        setObjectId(3, resourceId);
    }

    public void setRoleId(ObjectId roleId)
        throws PhoenixException
    {
        setObjectId(4, roleId);
    }

    public void setResourceName(String resourceName)
        throws PhoenixException
    {
        setString(5, resourceName);
    }

    /**
     * Slot 6 has its own setter because setResourceName writes slot 5 alone and leaves slot 6 as
     * it was; role name and upper role name split the same way at 11 and 12.
     */
    public void setUpperResourceName(String upperResourceName)
        throws PhoenixException
    {
        setString(6, upperResourceName);
    }

    /**
     * resourceType must not be null, because toString is called on it before setString runs; the
     * text stored in slot 7 is what getResourceType later passes to ResourceType.getResourceType.
     */
    public void setResourceType(ResourceType resourceType)
        throws PhoenixException
    {
        setString(7, resourceType.toString());
    }

    public void setUnitAbbrev(String unitAbbrev)
        throws PhoenixException
    {
        setString(8, unitAbbrev);
    }

    public void setUnitName(String unitName)
        throws PhoenixException
    {
        setString(9, unitName);
    }

    public void setOverallocationDate(BeginDate overallocationDate)
        throws PhoenixException
    {
        setBeginDate(10, overallocationDate);
    }

    public void setRoleName(String roleName)
        throws PhoenixException
    {
        setString(11, roleName);
    }

    public void setUpperRoleName(String upperRoleName)
        throws PhoenixException
    {
        setString(12, upperRoleName);
    }

    public void setRoles(String roles)
        throws PhoenixException
    {
        setString(13, roles);
    }

    /**
     * Slot 16 is the only writable position past 13; slots 14 and 15, the project name and
     * currency id, have getters only.
     */
    public void setProjectOriginalId(ObjectId projectOriginalId)
        throws PhoenixException
    {
        setObjectId(16, projectOriginalId);
    }

    public ObjectId getAssignmentSummaryId()
        throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getWbsId()
        throws PhoenixException
    {
        return getObjectId(2);
    }

    public ObjectId getResourceId()
        throws PhoenixException
    {
        return getObjectId(3);
    }

    public ObjectId getRoleId()
        throws PhoenixException
    {
        return getObjectId(4);
    }

    public String getResourceName()
        throws PhoenixException
    {
        return getString(5);
    }

    public String getUpperResourceName()
        throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Reverses setResourceType by passing the slot 7 text to ResourceType's lookup, so a value
     * survives the round trip only if that lookup accepts the text toString produced.
     */
    public ResourceType getResourceType()
        throws PhoenixException
    {
        String sType = getString(7);
        return ResourceType.getResourceType(sType);
    }

    public String getUnitAbbrev()
        throws PhoenixException
    {
        return getString(8);
    }

    public String getUnitName()
        throws PhoenixException
    {
        return getString(9);
    }

    public BeginDate getOverallocationDate()
        throws PhoenixException
    {
        return getBeginDate(10);
    }

    public String getRoleName()
        throws PhoenixException
    {
        return getString(11);
    }

    public String getUpperRoleName()
        throws PhoenixException
    {
        return getString(12);
    }

    public String getRoles()
        throws PhoenixException
    {
        return getString(13);
    }

    /**
     * No method in this class writes slots 14, 15, 17 or 18, so these values can only be read
     * through this class.
     */
    public String getProjectName()
        throws PhoenixException
    {
        return getString(14);
    }

    public ObjectId getProjectCurrencyId()
        throws PhoenixException
    {
        return getObjectId(15);
    }

    public ObjectId getProjectOriginalId()
        throws PhoenixException
    {
        return getObjectId(16);
    }

    /**
     * Slot 17 is decoded through StatusCode.getStatusCode in the same way as the resource type,
     * and slot 18 is decoded through ProjectType.getProjectType in getProjectType below.
     */
    public StatusCode getStatusCode()
        throws PhoenixException
    {
        String sType = getString(17);
        return StatusCode.getStatusCode(sType);
    }

    public ProjectType getProjectType()
        throws PhoenixException
    {
        String sType = getString(18);
        return ProjectType.getProjectType(sType);
    }

    /**
     * No accessor here uses slot 19; the spread getters start at 20 and run without a gap to 47,
     * and each one is read-only.
     */
    public Spread getRemainingUnitsSpread()
        throws PhoenixException
    {
        return getSpread(20);
    }

    public Spread getPlannedUnitsSpread()
        throws PhoenixException
    {
        return getSpread(21);
    }

    public Spread getActualOvertimeUnitsSpread()
        throws PhoenixException
    {
        return getSpread(22);
    }

    public Spread getActualRegularUnitsSpread()
        throws PhoenixException
    {
        return getSpread(23);
    }

    public Spread getPlannedCostSpread()
        throws PhoenixException
    {
        return getSpread(24);
    }

    public Spread getActualRegularCostSpread()
        throws PhoenixException
    {
        return getSpread(25);
    }

    public Spread getActualOvertimeCostSpread()
        throws PhoenixException
    {
        return getSpread(26);
    }

    public Spread getRemainingCostSpread()
        throws PhoenixException
    {
        return getSpread(27);
    }

    /**
     * Getters whose names end in P read the slot right after their unsuffixed counterpart: 27 and
     * 28, 31 and 32, 33 and 34, 40 and 41.
     */
    public Spread getRemainingCostSpreadP()
        throws PhoenixException
    {
        return getSpread(28);
    }

    public Spread getActualUnitsSpread()
        throws PhoenixException
    {
        return getSpread(29);
    }

    public Spread getPastPeriodActualUnitsSpread()
        throws PhoenixException
    {
        return getSpread(30);
    }

    public Spread getActualCostSpread()
        throws PhoenixException
    {
        return getSpread(31);
    }

    public Spread getActualCostSpreadP()
        throws PhoenixException
    {
        return getSpread(32);
    }

    public Spread getPastPeriodActualCostSpread()
        throws PhoenixException
    {
        return getSpread(33);
    }

    public Spread getPastPeriodActualCostSpreadP()
        throws PhoenixException
    {
        return getSpread(34);
    }

    /**
     * Staffed and unstaffed spreads come as units then cost: remaining values at 35 to 38, late
     * remaining values at 42 to 45, and the unsplit late remaining units and cost at 46 and 47.
     */
    public Spread getStaffedRemainingUnitsSpread()
        throws PhoenixException
    {
        return getSpread(35);
    }

    public Spread getUnstaffedRemainingUnitsSpread()
        throws PhoenixException
    {
        return getSpread(36);
    }

    public Spread getStaffedRemainingCostSpread()
        throws PhoenixException
    {
        return getSpread(37);
    }

    public Spread getUnstaffedRemainingCostSpread()
        throws PhoenixException
    {
        return getSpread(38);
    }

    public Spread getAtCompletionUnitsSpread()
        throws PhoenixException
    {
        return getSpread(39);
    }

    public Spread getAtCompletionCostSpread()
        throws PhoenixException
    {
        return getSpread(40);
    }

    public Spread getAtCompletionCostSpreadP()
        throws PhoenixException
    {
        return getSpread(41);
    }

    public Spread getStaffedLateRemainingUnitsSpread()
        throws PhoenixException
    {
        return getSpread(42);
    }

    public Spread getUnstaffedLateRemainingUnitsSpread()
        throws PhoenixException
    {
        return getSpread(43);
    }

    public Spread getStaffedLateRemainingCostSpread()
        throws PhoenixException
    {
        return getSpread(44);
    }

    public Spread getUnstaffedLateRemainingCostSpread()
        throws PhoenixException
    {
        return getSpread(45);
    }

    public Spread getLateRemainingUnitsSpread()
        throws PhoenixException
    {
        return getSpread(46);
    }

    public Spread getLateRemainingCostSpread()
        throws PhoenixException
    {
        return getSpread(47);
    }

    /**
     * The final slot, 48, is read as a YesNo value, not as the primitive boolean that
     * AssignmentUpdate uses for its flag.
     */
    public YesNo getIsBaseline()
        throws PhoenixException
    {
        return getYesNo(48);
    }
}
