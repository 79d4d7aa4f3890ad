/*
 * Wraps one SummaryAssignmentSpread business object as a typed facade over BusinessObject, binding
 * each instance built through the session constructors to
 * SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF. Every accessor is a one-line delegation:
 * setters hand a literal field index and a String to setValue, and getters hand a named FLD_
 * constant from the definition to getValue and return its String. Because the two sides address
 * fields differently, the hardcoded setter indices are only correct while they match the
 * definition's field order. All accessors are marked deprecated, and several fields have a getter
 * but no setter in this class.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * This class extends <code>BusinessObject</code> to provide access to the fields of
 * SummaryAssignmentSpread business objects, as defined by
 * <code>SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF</code>.
 **/

public class SummaryAssignmentSpread extends BusinessObject implements Serializable
{
     /**
      * Fixed so that serialized instances stay readable across builds; changing it makes Java
      * serialization reject streams written with the old value, so it must stay as is while such
      * data exists.
      */
     private static final long serialVersionUID = -8286777351088968173L;
     
    /**
     * Initializes a new instance of this class using the supplied session object.
     * 
     * @param session the <code>PSessionCommands</code> object used during initialization.
     * 
     * @throws PhoenixException thrown if the initialization of this object fails.
     */
    public SummaryAssignmentSpread(PSessionCommands session) throws PhoenixException
    {
        // Passes null as the object ID, which is the only difference from the two-argument
        // constructor below; what the superclass does with a missing ID is decided there, and any
        // PhoenixException it raises propagates to the caller unchanged.
        super(session, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, null);
    }

    /**
     * Creates an empty instance of this object.
     */
    public SummaryAssignmentSpread()
    {
    }

    /**
     * Initializes a new instance of this class using the supplied session and object ID.
     * 
     * @param session the <code>PSessionCommands</code> object used during initialization.
     * 
     * @param objID is the {@link ObjectId} of this object.
     * 
     * @throws PhoenixException thrown if the initialization of this object fails.
     */
    public SummaryAssignmentSpread(PSessionCommands session, ObjectId objID) throws PhoenixException
    {
        // Both session constructors bind the same definition and differ only in the ID handed on.
        // The no-argument constructor above implicitly runs BusinessObject's no-argument
        // constructor instead, so it passes neither a session nor SUMMARYASSIGNMENTSPREAD_DEF to
        // the superclass.
        super(session, SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, objID);
    }
    
    /**
     * Adds the icon field names of this business object type to the given list of field names.
     * 
     * @param fieldNames is the list of field names to be extended.
     * 
     * @return the updated list of field names which now includes the names of the icon fields 
     * associated with this business object type.
     * 
     * @throws PhoenixException thrown if the adding of icon field names fails.
     */               
    public static String addIconFieldNames(String fieldNames) throws PhoenixException
    {
        // Static, so it needs no instance or session; it only supplies this type's definition to
        // the shared BusinessObject helper, which builds the returned value. Despite the Javadoc
        // wording, the field names go in and come back as one String, so any separator format is
        // whatever that helper expects.
        return BusinessObject.addIconFieldNames(SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF, fieldNames);
    }

    // The setters write by field index within the schema definition.

    @Deprecated
    public void setSummaryAssignmentSpreadId(String value) throws PhoenixException
    {
        // Index 0 is the first slot of the definition. Setters use literals where the getters use
        // constants such as FLD_SummaryAssignmentSpreadId, so if the definition's field order
        // changes, a setter and its matching getter can silently address different fields, and the
        // compiler cannot catch it.
        this.setValue(0, value);
    }

    /**
     * The deprecation only makes the compiler warn callers; the method still writes the field, and
     * a PhoenixException from setValue propagates unchanged, as in every setter here.
     */
    @Deprecated
    public void setWbsId(String value) throws PhoenixException
    {
        this.setValue(1, value);
    }

    @Deprecated
    public void setProjectId(String value) throws PhoenixException
    {
        // Indices 0, 1 and 2 are written in sequence; the next setter jumps to 5.
        this.setValue(2, value);
    }

    @Deprecated
    public void setStartDate(String value) throws PhoenixException
    {
        // No setter in this class writes index 3 or 4, and getProjectFlag and getStatusCode below
        // have no setter here, so those two values can only be read through this wrapper.
        this.setValue(5, value);
    }

    @Deprecated
    public void setEndDate(String value) throws PhoenixException
    {
        this.setValue(6, value);
    }

    @Deprecated
    public void setSpreadType(String value) throws PhoenixException
    {
        this.setValue(7, value);
    }

    @Deprecated
    public void setResourceId(String value) throws PhoenixException
    {
        // Resource ID, resource type and role ID take consecutive indices 8, 9 and 10, and the
        // overallocation date follows at 11.
        this.setValue(8, value);
    }

    @Deprecated
    public void setResourceType(String value) throws PhoenixException
    {
        this.setValue(9, value);
    }

    @Deprecated
    public void setRoleId(String value) throws PhoenixException
    {
        this.setValue(10, value);
    }

    @Deprecated
    public void setOverallocationDate(String value) throws PhoenixException
    {
        this.setValue(11, value);
    }

    @Deprecated
    public void setStaffedActualCost(String value) throws PhoenixException
    {
        // Staffed and unstaffed values sit in adjacent slots, here 12 and 13, and index 14 is
        // skipped before the overtime pair at 15 and 16. The same step of three, a pair followed
        // by one unwritten slot, repeats through 18 and 19, 21 and 22, 24 and 25, and 27 and 28.
        this.setValue(12, value);
    }

    @Deprecated
    public void setUnstaffedActualCost(String value) throws PhoenixException
    {
        this.setValue(13, value);
    }

    @Deprecated
    public void setStaffedActualOvertimeCost(String value) throws PhoenixException
    {
        this.setValue(15, value);
    }

    @Deprecated
    public void setUnstaffedActualOvertimeCost(String value) throws PhoenixException
    {
        this.setValue(16, value);
    }

    @Deprecated
    public void setStaffedActualOvertimeUnits(String value) throws PhoenixException
    {
        this.setValue(18, value);
    }

    @Deprecated
    public void setUnstaffedActualOvertimeUnits(String value) throws PhoenixException
    {
        this.setValue(19, value);
    }

    @Deprecated
    public void setStaffedActualUnits(String value) throws PhoenixException
    {
        this.setValue(21, value);
    }

    @Deprecated
    public void setUnstaffedActualUnits(String value) throws PhoenixException
    {
        this.setValue(22, value);
    }

    @Deprecated
    public void setStaffedActualRegularCost(String value) throws PhoenixException
    {
        this.setValue(24, value);
    }

    @Deprecated
    public void setUnstaffedActualRegularCost(String value) throws PhoenixException
    {
        this.setValue(25, value);
    }

    @Deprecated
    public void setStaffedActualRegularUnits(String value) throws PhoenixException
    {
        this.setValue(27, value);
    }

    @Deprecated
    public void setUnstaffedActualRegularUnits(String value) throws PhoenixException
    {
        this.setValue(28, value);
    }

    @Deprecated
    public void setActualStart(String value) throws PhoenixException
    {
        // After the regular-units pair at 27 and 28, index 29 is skipped, and the actual start and
        // finish take 30 and 31 as a plain pair with no third slot.
        this.setValue(30, value);
    }

    @Deprecated
    public void setActualFinish(String value) throws PhoenixException
    {
        this.setValue(31, value);
    }

    @Deprecated
    public void setStaffedRemainingCost(String value) throws PhoenixException
    {
        // The remaining-value groups restart the pair-and-gap pattern: 32 and 33, then 35 and 36,
        // 38 and 39, and 41 and 42, leaving 34, 37 and 40 unwritten.
        this.setValue(32, value);
    }

    @Deprecated
    public void setUnstaffedRemainingCost(String value) throws PhoenixException
    {
        this.setValue(33, value);
    }

    @Deprecated
    public void setStaffedRemainingUnits(String value) throws PhoenixException
    {
        this.setValue(35, value);
    }

    @Deprecated
    public void setUnstaffedRemainingUnits(String value) throws PhoenixException
    {
        this.setValue(36, value);
    }

    @Deprecated
    public void setStaffedRemainingLateCost(String value) throws PhoenixException
    {
        this.setValue(38, value);
    }

    @Deprecated
    public void setUnstaffedRemainingLateCost(String value) throws PhoenixException
    {
        this.setValue(39, value);
    }

    @Deprecated
    public void setStaffedRemainingLateUnits(String value) throws PhoenixException
    {
        this.setValue(41, value);
    }

    @Deprecated
    public void setUnstaffedRemainingLateUnits(String value) throws PhoenixException
    {
        this.setValue(42, value);
    }

    @Deprecated
    public void setRemainingStart(String value) throws PhoenixException
    {
        // Index 43 is skipped, and the remaining start and finish take 44 and 45, mirroring the
        // actual start and finish at 30 and 31.
        this.setValue(44, value);
    }

    @Deprecated
    public void setRemainingFinish(String value) throws PhoenixException
    {
        this.setValue(45, value);
    }

    @Deprecated
    public void setStaffedPlannedCost(String value) throws PhoenixException
    {
        // Planned and at-completion groups continue the pattern at 46 and 47, 49 and 50, 52 and
        // 53, and 55 and 56, so 48, 51 and 54 are never written by this class.
        this.setValue(46, value);
    }

    @Deprecated
    public void setUnstaffedPlannedCost(String value) throws PhoenixException
    {
        this.setValue(47, value);
    }

    @Deprecated
    public void setStaffedPlannedUnits(String value) throws PhoenixException
    {
        this.setValue(49, value);
    }

    @Deprecated
    public void setUnstaffedPlannedUnits(String value) throws PhoenixException
    {
        this.setValue(50, value);
    }

    @Deprecated
    public void setStaffedAtCompletionCost(String value) throws PhoenixException
    {
        this.setValue(52, value);
    }

    @Deprecated
    public void setUnstaffedAtCompletionCost(String value) throws PhoenixException
    {
        this.setValue(53, value);
    }

    @Deprecated
    public void setStaffedAtCompletionUnits(String value) throws PhoenixException
    {
        this.setValue(55, value);
    }

    @Deprecated
    public void setUnstaffedAtCompletionUnits(String value) throws PhoenixException
    {
        this.setValue(56, value);
    }

    @Deprecated
    public void setPeriodActualUnits(String value) throws PhoenixException
    {
        // The period fields take 58 through 61 consecutively, with no gaps between them, unlike
        // the staffed and unstaffed groups; index 57 before them is not written.
        this.setValue(58, value);
    }

    @Deprecated
    public void setPeriodActualCost(String value) throws PhoenixException
    {
        this.setValue(59, value);
    }

    @Deprecated
    public void setPeriodAtCompletionUnits(String value) throws PhoenixException
    {
        this.setValue(60, value);
    }

    @Deprecated
    public void setPeriodAtCompletionCost(String value) throws PhoenixException
    {
        this.setValue(61, value);
    }

    @Deprecated
    public void setProjectDataDate(String value) throws PhoenixException
    {
        // The highest index written here; nothing sets 62 through 64 or any slot past 65. Among
        // the project-level getters below, only getProjectDataDate has a matching setter in this
        // class.
        this.setValue(65, value);
    }

    @Deprecated
    public String getSummaryAssignmentSpreadId() throws PhoenixException
    {
        // Getters name the field through a SummaryAssignmentSpreadDef constant instead of a
        // literal index, so a change to that constant reaches every getter without editing this
        // class, while each setter's literal must be edited by hand. Every getter returns a String
        // whatever the field holds, dates and amounts included; parsing is left to the caller.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_SummaryAssignmentSpreadId);
    }

    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_WbsId);
    }

    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ProjectId);
    }

    @Deprecated
    public String getProjectFlag() throws PhoenixException
    {
        // Read-only through this class, like getStatusCode below: no setter exists for either
        // field.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ProjectFlag);
    }

    @Deprecated
    public String getStatusCode() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StatusCode);
    }

    @Deprecated
    public String getStartDate() throws PhoenixException
    {
        // Pairs with setStartDate at index 5; the two only address the same field while
        // FLD_StartDate resolves to that position.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StartDate);
    }

    @Deprecated
    public String getEndDate() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_EndDate);
    }

    @Deprecated
    public String getSpreadType() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_SpreadType);
    }

    @Deprecated
    public String getResourceId() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ResourceId);
    }

    @Deprecated
    public String getResourceType() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ResourceType);
    }

    @Deprecated
    public String getRoleId() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_RoleId);
    }

    @Deprecated
    public String getOverallocationDate() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_OverallocationDate);
    }

    @Deprecated
    public String getStaffedActualCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedActualCost);
    }

    @Deprecated
    public String getUnstaffedActualCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedActualCost);
    }

    @Deprecated
    public String getActualCost() throws PhoenixException
    {
        // Reads the unprefixed ActualCost field next to the staffed and unstaffed pair; this class
        // has no setter for it and does not compute it from those two parts, so the result is
        // whatever the object already holds.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ActualCost);
    }

    @Deprecated
    public String getStaffedActualOvertimeCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedActualOvertimeCost);
    }

    @Deprecated
    public String getUnstaffedActualOvertimeCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedActualOvertimeCost);
    }

    @Deprecated
    public String getActualOvertimeCost() throws PhoenixException
    {
        // Like getActualCost, the unprefixed overtime cost has no setter here; the same holds for
        // every unprefixed getter in the cost and unit groups below.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ActualOvertimeCost);
    }

    @Deprecated
    public String getStaffedActualOvertimeUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedActualOvertimeUnits);
    }

    @Deprecated
    public String getUnstaffedActualOvertimeUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedActualOvertimeUnits);
    }

    @Deprecated
    public String getActualOvertimeUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ActualOvertimeUnits);
    }

    @Deprecated
    public String getStaffedActualUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedActualUnits);
    }

    @Deprecated
    public String getUnstaffedActualUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedActualUnits);
    }

    @Deprecated
    public String getActualUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ActualUnits);
    }

    @Deprecated
    public String getStaffedActualRegularCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedActualRegularCost);
    }

    @Deprecated
    public String getUnstaffedActualRegularCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedActualRegularCost);
    }

    @Deprecated
    public String getActualRegularCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ActualRegularCost);
    }

    @Deprecated
    public String getStaffedActualRegularUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedActualRegularUnits);
    }

    @Deprecated
    public String getUnstaffedActualRegularUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedActualRegularUnits);
    }

    @Deprecated
    public String getActualRegularUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ActualRegularUnits);
    }

    @Deprecated
    public String getActualStart() throws PhoenixException
    {
        // Pairs with setActualStart at index 30, and getActualFinish below pairs with
        // setActualFinish at 31.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ActualStart);
    }

    @Deprecated
    public String getActualFinish() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ActualFinish);
    }

    @Deprecated
    public String getStaffedRemainingCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedRemainingCost);
    }

    @Deprecated
    public String getUnstaffedRemainingCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedRemainingCost);
    }

    @Deprecated
    public String getRemainingCost() throws PhoenixException
    {
        // Another unprefixed total with no setter here; only the staffed and unstaffed remaining
        // cost values around it can be written through this class.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_RemainingCost);
    }

    @Deprecated
    public String getStaffedRemainingUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedRemainingUnits);
    }

    @Deprecated
    public String getUnstaffedRemainingUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedRemainingUnits);
    }

    @Deprecated
    public String getRemainingUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_RemainingUnits);
    }

    @Deprecated
    public String getStaffedRemainingLateCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedRemainingLateCost);
    }

    @Deprecated
    public String getUnstaffedRemainingLateCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedRemainingLateCost);
    }

    @Deprecated
    public String getRemainingLateCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_RemainingLateCost);
    }

    @Deprecated
    public String getStaffedRemainingLateUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedRemainingLateUnits);
    }

    @Deprecated
    public String getUnstaffedRemainingLateUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedRemainingLateUnits);
    }

    @Deprecated
    public String getRemainingLateUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_RemainingLateUnits);
    }

    @Deprecated
    public String getRemainingStart() throws PhoenixException
    {
        // Pairs with setRemainingStart at index 44; getRemainingFinish below pairs with index 45.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_RemainingStart);
    }

    @Deprecated
    public String getRemainingFinish() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_RemainingFinish);
    }

    @Deprecated
    public String getStaffedPlannedCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedPlannedCost);
    }

    @Deprecated
    public String getUnstaffedPlannedCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedPlannedCost);
    }

    @Deprecated
    public String getPlannedCost() throws PhoenixException
    {
        // Read-only here, like the other unprefixed planned and at-completion getters; their
        // staffed and unstaffed counterparts have setters at 46 through 56.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_PlannedCost);
    }

    @Deprecated
    public String getStaffedPlannedUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedPlannedUnits);
    }

    @Deprecated
    public String getUnstaffedPlannedUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedPlannedUnits);
    }

    @Deprecated
    public String getPlannedUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_PlannedUnits);
    }

    @Deprecated
    public String getStaffedAtCompletionCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionCost);
    }

    @Deprecated
    public String getUnstaffedAtCompletionCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionCost);
    }

    @Deprecated
    public String getAtCompletionCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_AtCompletionCost);
    }

    @Deprecated
    public String getStaffedAtCompletionUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_StaffedAtCompletionUnits);
    }

    @Deprecated
    public String getUnstaffedAtCompletionUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_UnstaffedAtCompletionUnits);
    }

    @Deprecated
    public String getAtCompletionUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_AtCompletionUnits);
    }

    @Deprecated
    public String getPeriodActualUnits() throws PhoenixException
    {
        // The four period getters pair with the consecutive setters at 58 through 61, so unlike
        // the groups above, every period field shown can be both read and written.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_PeriodActualUnits);
    }

    @Deprecated
    public String getPeriodActualCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_PeriodActualCost);
    }

    @Deprecated
    public String getPeriodAtCompletionUnits() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_PeriodAtCompletionUnits);
    }

    @Deprecated
    public String getPeriodAtCompletionCost() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_PeriodAtCompletionCost);
    }

    @Deprecated
    public String getProjectOriginalId() throws PhoenixException
    {
        // From here on the getters read project-level and baseline fields that no setter in this
        // class writes, except getProjectDataDate, which pairs with setProjectDataDate at index
        // 65.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ProjectOriginalId);
    }

    @Deprecated
    public String getProjectRemainingStart() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ProjectRemainingStart);
    }

    @Deprecated
    public String getProjectPlannedStart() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ProjectPlannedStart);
    }

    @Deprecated
    public String getProjectDataDate() throws PhoenixException
    {
        // The only project-level date readable here that can also be written through this class,
        // via setProjectDataDate.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ProjectDataDate);
    }

    @Deprecated
    public String getProjectRemainingFinish() throws PhoenixException
    {
        return this.getValue(SummaryAssignmentSpreadDef.FLD_ProjectRemainingFinish);
    }

    @Deprecated
    public String getIsBaseline() throws PhoenixException
    {
        // Returned as a String like every other field rather than a boolean; how its content is
        // read as true or false is left to the caller.
        return this.getValue(SummaryAssignmentSpreadDef.FLD_IsBaseline);
    }

}
