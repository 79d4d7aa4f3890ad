/*
 * Exposes one schedule-option record as typed getters and setters over a numbered field store
 * inherited from BusinessObject, keyed by ScheduleOptionDef.SCHEDULEOPTION_DEF. Each accessor
 * reads or writes one slot through the base class's typed helpers (ObjectId, String, boolean, int,
 * double, Duration, Date), so a setter and its getter agree only because they name the same
 * number. Enumerated options are kept as their toString() text and turned back into enum values on
 * read by each enum's static lookup. Slots 17 and 33 to 36 have getters but no setter in this
 * class, so callers can read them but not assign them here.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.CriticalActivityPathType;
import com.pelsavia.enm.SchedProgActType;
import com.pelsavia.enm.ScheduleFloatType;
import com.pelsavia.enm.ScheduleRelationshipLagCalendar;

import java.sql.Date;

/**
 * Positions 0 to 36 are hard-coded in the accessors below, and each number is used by exactly one
 * getter and at most one setter, so adding a field means picking an unused number and using it in
 * both the setter and the getter.
 */
public class ScheduleOption extends BusinessObject
{
    /**
     * Creates a ScheduleOption instance.
     * <p>
     * @throws PhoenixException
     */
    public ScheduleOption() throws PhoenixException
    {
        // A null id selects the create path, as opposed to the loading constructor below, which
        // passes the caller's ObjectId.
        super(ScheduleOptionDef.SCHEDULEOPTION_DEF, null);
    }

    /**
     * Loads a ScheduleOption instance.
     * <p>
     * @param  objID  unique identifier
     * @throws PhoenixException
     */
    public ScheduleOption(ObjectId objID) throws PhoenixException
    {
        // Uses the same definition as the no-argument constructor, so both paths expose the same
        // slot layout to the accessors.
        super(ScheduleOptionDef.SCHEDULEOPTION_DEF, objID);
    }

    public void setScheduleOptionId(ObjectId scheduleOptionId) throws PhoenixException
    {
        setObjectId(0, scheduleOptionId);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        // Slots 0 to 2 are all ObjectId-typed; swapping their numbers would compile and still
        // store values, only under the wrong field.
        setObjectId(1, projectId);
    }

    public void setUserId(ObjectId userId) throws PhoenixException
    {
        setObjectId(2, userId);
    }

    public void setUserName(String userName) throws PhoenixException
    {
        setString(3, userName);
    }

    public void setProjectShortName(String projectShortName) throws PhoenixException
    {
        setString(4, projectShortName);
    }

    public void setScheduleOption(boolean scheduleOption) throws PhoenixException
    {
        setBoolean(5, scheduleOption);
    }

    public void setPriorityList(String priorityList) throws PhoenixException
    {
        setString(6, priorityList);
    }

    public void setIgnoreOuterDependencies(boolean ignoreOuterDependencies) throws PhoenixException
    {
        setBoolean(7, ignoreOuterDependencies);
    }

    public void setSchedProgActType(SchedProgActType schedProgActType) throws PhoenixException
    {
        // Both a Java null and the NULL constant are rejected, so this setter never writes a
        // placeholder into slot 8; for example, passing SchedProgActType.NULL throws
        // PhoenixException and leaves the earlier value in place, while any other constant is
        // stored as its toString() text.
        if (schedProgActType != null && schedProgActType != SchedProgActType.NULL)
        {
            setString(8, schedProgActType.toString());
        }
        else
        {
            throw new PhoenixException("SchedProgActType cannot be null.");
        }
    }

    public void setScheduleOpenCritical(boolean scheduleOpenCritical) throws PhoenixException
    {
        setBoolean(9, scheduleOpenCritical);
    }

    public void setScheduleUseExpectedFinish(boolean scheduleUseExpectedFinish) throws PhoenixException
    {
        setBoolean(10, scheduleUseExpectedFinish);
    }

    public void setScheduleLagEarlyStart(boolean scheduleLagEarlyStart) throws PhoenixException
    {
        setBoolean(11, scheduleLagEarlyStart);
    }

    public void setScheduleFloatType(ScheduleFloatType scheduleFloatType) throws PhoenixException
    {
        // Same guard as setSchedProgActType: null or ScheduleFloatType.NULL throws before slot 12
        // is touched; otherwise the enum's toString() text is stored.
        if (scheduleFloatType != null && scheduleFloatType != ScheduleFloatType.NULL)
        {
            setString(12, scheduleFloatType.toString());
        }
        else
        {
            throw new PhoenixException("ScheduleFloatType cannot be null.");
        }
    }

    public void setSchedRelationshipLagCalendar(ScheduleRelationshipLagCalendar schedRelationshipLagCalendar) throws PhoenixException
    {
        // Rejects null and the NULL constant before writing slot 13, so through this setter
        // getSchedRelationshipLagCalendar only ever receives text produced by a real constant.
        if (schedRelationshipLagCalendar != null && schedRelationshipLagCalendar != ScheduleRelationshipLagCalendar.NULL)
        {
            setString(13, schedRelationshipLagCalendar.toString());
        }
        else
        {
            throw new PhoenixException("SchedRelationshipLagCalendar cannot be null.");
        }
    }

    public void setEnableMultipleFloatPaths(boolean enableMultipleFloatPaths) throws PhoenixException
    {
        setBoolean(14, enableMultipleFloatPaths);
    }

    public void setUseTotalFloatForMultFloatPaths(boolean useTotalFloatForMultFloatPaths) throws PhoenixException
    {
        setBoolean(15, useTotalFloatForMultFloatPaths);
    }

    public void setMultFloatPathsKeyActivityId(ObjectId multFloatPathsKeyActivityId) throws PhoenixException
    {
        // Only the key activity's id is settable; slot 17, read by
        // getMultFloatPathsKeyActivityName, has no setter here, so the name cannot be changed
        // through this class.
        setObjectId(16, multFloatPathsKeyActivityId);
    }

    public void setLimitMultipleFloatPaths(boolean limitMultipleFloatPaths) throws PhoenixException
    {
        // Setter numbering jumps from 16 to 18 here because slot 17 is read-only in this class;
        // keep that gap when renumbering.
        setBoolean(18, limitMultipleFloatPaths);
    }

    public void setMaximumMultipleFloatPaths(int maximumMultipleFloatPaths) throws PhoenixException
    {
        // The int is stored as given, with no range check here, so zero or negative counts reach
        // the store unchanged; the limit flag in slot 18 and this count in slot 19 are independent
        // slots.
        setInt(19, maximumMultipleFloatPaths);
    }

    public void setUseProjectEndDateForFloat(boolean useProjectEndDateForFloat) throws PhoenixException
    {
        setBoolean(20, useProjectEndDateForFloat);
    }

    public void setResourceList(String resourceList) throws PhoenixException
    {
        setString(21, resourceList);
    }

    public void setPreserveSchedEarlyAndLateDates(boolean preserveSchedEarlyAndLateDates) throws PhoenixException
    {
        setBoolean(22, preserveSchedEarlyAndLateDates);
    }

    public void setLevelWithinFloat(boolean levelWithinFloat) throws PhoenixException
    {
        setBoolean(23, levelWithinFloat);
    }

    public void setMinFloatToPreserve(int minFloatToPreserve) throws PhoenixException
    {
        // Stored as a plain int in slot 24, separate from the Duration-typed threshold in slot 29;
        // nothing here converts between the two.
        setInt(24, minFloatToPreserve);
    }

    public void setOverAllocationPercentage(double overAllocationPercentage) throws PhoenixException
    {
        // Stored as a double with no scaling, so whatever unit the caller uses (for example 25.0
        // or 0.25) comes back unchanged from getOverAllocationPercentage.
        setDouble(25, overAllocationPercentage);
    }

    public void setLevelAllResources(boolean levelAllResources) throws PhoenixException
    {
        setBoolean(26, levelAllResources);
    }

    public void setIncludeExtResourceAssignments(boolean includeExtResourceAssignments) throws PhoenixException
    {
        setBoolean(27, includeExtResourceAssignments);
    }

    public void setExternalProjectPriorityLimit(int externalProjectPriorityLimit) throws PhoenixException
    {
        setInt(28, externalProjectPriorityLimit);
    }

    public void setCriticalActivityFloatThreshold(Duration criticalActivityFloatThreshold) throws PhoenixException
    {
        // The only Duration-typed slot in this record, written through the base class's Duration
        // helper.
        setDuration(29, criticalActivityFloatThreshold);
    }

    public void setCriticalActivityPathType(CriticalActivityPathType criticalActivityPathType) throws PhoenixException
    {
        // The argument's toString() is called directly, so a null reference throws
        // NullPointerException before slot 30 is written; any constant is stored as its text with
        // no special case.
        setString(30, criticalActivityPathType.toString());
    }

    public void setScheduleSyncResourcePrices(boolean scheduleSyncResourcePrices) throws PhoenixException
    {
        setBoolean(31, scheduleSyncResourcePrices);
    }

    public void setScheduleLevelAuto(boolean scheduleLevelAuto) throws PhoenixException
    {
        setBoolean(32, scheduleLevelAuto);
    }

    public ObjectId getScheduleOptionId() throws PhoenixException
    {
        return getObjectId(0);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectId(1);
    }

    public ObjectId getUserId() throws PhoenixException
    {
        return getObjectId(2);
    }

    public String getUserName() throws PhoenixException
    {
        return getString(3);
    }

    public String getProjectShortName() throws PhoenixException
    {
        return getString(4);
    }

    public boolean getScheduleOption() throws PhoenixException
    {
        return getBoolean(5);
    }

    public String getPriorityList() throws PhoenixException
    {
        return getString(6);
    }

    public boolean getIgnoreOuterDependencies() throws PhoenixException
    {
        return getBoolean(7);
    }

    public SchedProgActType getSchedProgActType() throws PhoenixException
    {
        String sType = getString(8);
        // Converts the stored text back through the enum's static lookup; what comes back for text
        // that matches no constant is decided by that lookup, not here.
        return SchedProgActType.getSchedProgActType(sType);
    }

    public boolean getScheduleOpenCritical() throws PhoenixException
    {
        return getBoolean(9);
    }

    public boolean getScheduleUseExpectedFinish() throws PhoenixException
    {
        return getBoolean(10);
    }

    public boolean getScheduleLagEarlyStart() throws PhoenixException
    {
        return getBoolean(11);
    }

    public ScheduleFloatType getScheduleFloatType() throws PhoenixException
    {
        String sType = getString(12);
        // Same text-to-enum round trip as getSchedProgActType, over slot 12.
        return ScheduleFloatType.getScheduleFloatType(sType);
    }

    public ScheduleRelationshipLagCalendar getSchedRelationshipLagCalendar() throws PhoenixException
    {
        String sType = getString(13);
        // The lookup's name (getScheduleRelationshipLagCalendar) differs from this getter's
        // spelling; it reads the slot 13 text written by setSchedRelationshipLagCalendar.
        return ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar(sType);
    }

    public boolean getEnableMultipleFloatPaths() throws PhoenixException
    {
        return getBoolean(14);
    }

    public boolean getUseTotalFloatForMultFloatPaths() throws PhoenixException
    {
        return getBoolean(15);
    }

    public ObjectId getMultFloatPathsKeyActivityId() throws PhoenixException
    {
        return getObjectId(16);
    }

    public String getMultFloatPathsKeyActivityName() throws PhoenixException
    {
        // Reads slot 17, which sits beside the settable key activity id in slot 16; nothing in
        // this class assigns it.
        return getString(17);
    }

    public boolean getLimitMultipleFloatPaths() throws PhoenixException
    {
        return getBoolean(18);
    }

    public int getMaximumMultipleFloatPaths() throws PhoenixException
    {
        // Returns the int from slot 19, read independently of the limit flag in slot 18.
        return getInt(19);
    }

    public boolean getUseProjectEndDateForFloat() throws PhoenixException
    {
        return getBoolean(20);
    }

    public String getResourceList() throws PhoenixException
    {
        return getString(21);
    }

    public boolean getPreserveSchedEarlyAndLateDates() throws PhoenixException
    {
        return getBoolean(22);
    }

    public boolean getLevelWithinFloat() throws PhoenixException
    {
        return getBoolean(23);
    }

    public int getMinFloatToPreserve() throws PhoenixException
    {
        return getInt(24);
    }

    public double getOverAllocationPercentage() throws PhoenixException
    {
        return getDouble(25);
    }

    public boolean getLevelAllResources() throws PhoenixException
    {
        return getBoolean(26);
    }

    public boolean getIncludeExtResourceAssignments() throws PhoenixException
    {
        return getBoolean(27);
    }

    public int getExternalProjectPriorityLimit() throws PhoenixException
    {
        return getInt(28);
    }

    public Duration getCriticalActivityFloatThreshold() throws PhoenixException
    {
        return getDuration(29);
    }

    public CriticalActivityPathType getCriticalActivityPathType() throws PhoenixException
    {
        String sType = getString(30);
        // Mirrors the other enum getters: the slot 30 text is handed to CriticalActivityPathType's
        // static lookup.
        return CriticalActivityPathType.getCriticalActivityPathType(sType);
    }

    public boolean getScheduleSyncResourcePrices() throws PhoenixException
    {
        return getBoolean(31);
    }

    public boolean getScheduleLevelAuto() throws PhoenixException
    {
        return getBoolean(32);
    }

    public Date getCreateDate() throws PhoenixException
    {
        // Slots 33 to 36 hold the create and update stamps; they have getters only, and no setter
        // in this class writes them.
        return getDate(33);
    }

    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(34);
    }

    public String getCreateUser() throws PhoenixException
    {
        return getString(35);
    }

    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(36);
    }

}
