/*
 * Holds one set of scheduling options as typed properties over BusinessObject. Each setter and
 * getter forwards to an inherited accessor with a fixed slot number, so both sides of a property
 * meet in the state kept by the base object. Ids, strings, booleans, ints, a double and a Duration
 * pass straight through. The two string lists take an extra position argument. Four enum
 * properties are stored as their toString() text and rebuilt on read by each enum's static lookup.
 * No method here uses slots 15 or 26. Slot 23 and slots 36 to 39 have getters but no setters.
 * Three of the enum setters reject null and their NULL constant before anything is written.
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
 * The BO class for the ScheduleOption business object.
 */
public class ScheduleOption extends BusinessObject
{
    /******************************************************************************************
     *    Constructors 
     ******************************************************************************************/
 
    /**
     * Creates the business object without an object id.
     */
    public ScheduleOption() throws PhoenixException
    {
        // Passes null as the id. Both constructors use the same definition constant, so the slot
        // numbers below hold for either form.
        super(ScheduleOptionDef.SCHEDULEOPTION_DEF, null);
    }
    
    /**
     * Creates the business object for the given object id.
     */
    public ScheduleOption(ObjectId objID) throws PhoenixException
    {
        // The given id goes straight to the base constructor, with no check in this class.
        super(ScheduleOptionDef.SCHEDULEOPTION_DEF, objID);
    }

    /******************************************************************************************
     *    UserId
     ******************************************************************************************/
     
    /**
     * Sets the userId field.
     */
    public void setUserId(ObjectId userId) throws PhoenixException
    {
        // Slot 0, written with setIdField and read back by getUserId at the same index.
        setIdField(0, userId); 
    }

    /******************************************************************************************
     *    ProjectId
     ******************************************************************************************/
     
    /**
     * Sets the projectId field.
     */
    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        // Slot 1 holds the project id, separate from the user id in slot 0.
        setIdField(1, projectId); 
    }

    /******************************************************************************************
     *    UserName
     ******************************************************************************************/
     
    /**
     * Sets the userName field.
     */
    public void setUserName(String userName) throws PhoenixException
    {
        // Slot 2 holds a plain String through setStringField.
        setStringField(2, userName); 
    }

    /******************************************************************************************
     *    ProjectShortName
     ******************************************************************************************/
     
    /**
     * Sets the projectShortName field.
     */
    public void setProjectShortName(String projectShortName) throws PhoenixException
    {
        // Slot 3, a String read back by getProjectShortName.
        setStringField(3, projectShortName); 
    }

    /******************************************************************************************
     *    ProjPropData
     ******************************************************************************************/
     
    /**
     * Sets the projPropData field.
     */
    public void setProjPropData(String projPropData) throws PhoenixException
    {
        // Slot 4 holds the text exactly as given. This class does not parse or check it.
        setStringField(4, projPropData); 
    }

    /******************************************************************************************
     *    UserData
     ******************************************************************************************/
     
    /**
     * Sets the userData field.
     */
    public void setUserData(String userData) throws PhoenixException
    {
        // Slot 5, a String stored as given, like slot 4.
        setStringField(5, userData); 
    }

    /******************************************************************************************
     *    PriorityList
     ******************************************************************************************/
     
    /**
     * Sets the priorityList field.
     */
    public void setPriorityList(int index, String priorityList) throws PhoenixException
    {
        // Slot 6 holds a list of strings. The index selects the entry inside that list, and
        // getPriorityList(index) reads that entry through getStringListItem. Which indexes are
        // accepted is decided by the inherited setStringAt.
        setStringAt(6, index, priorityList); 
    }

    /******************************************************************************************
     *    ScheduleLevelAuto
     ******************************************************************************************/
     
    /**
     * Sets the scheduleLevelAuto field.
     */
    public void setScheduleLevelAuto(boolean scheduleLevelAuto) throws PhoenixException
    {
        // Slot 7, a boolean through setBooleanField.
        setBooleanField(7, scheduleLevelAuto); 
    }

    /******************************************************************************************
     *    ScheduleSyncResourcePrices
     ******************************************************************************************/
     
    /**
     * Sets the scheduleSyncResourcePrices field.
     */
    public void setScheduleSyncResourcePrices(boolean scheduleSyncResourcePrices) throws PhoenixException
    {
        // Slot 8, a boolean.
        setBooleanField(8, scheduleSyncResourcePrices); 
    }

    /******************************************************************************************
     *    ScheduleIgnoreOuterDepend
     ******************************************************************************************/
     
    /**
     * Sets the scheduleIgnoreOuterDepend field.
     */
    public void setScheduleIgnoreOuterDepend(boolean scheduleIgnoreOuterDepend) throws PhoenixException
    {
        // Slot 9, a boolean.
        setBooleanField(9, scheduleIgnoreOuterDepend); 
    }

    /******************************************************************************************
     *    SchedProgActType
     ******************************************************************************************/
     
    /**
     * Sets the schedProgActType field.
     */
    public void setSchedProgActType(SchedProgActType schedProgActType) throws PhoenixException
    {
        // Stores the enum's toString() text in slot 10, and getSchedProgActType turns that text
        // back into a constant. Unlike the three enum setters below, this one checks no argument,
        // so a null reference fails with NullPointerException at toString() before the slot is
        // written.
        setStringField(10, schedProgActType.toString()); 
    }

    /******************************************************************************************
     *    ScheduleOpenCritical
     ******************************************************************************************/
     
    /**
     * Sets the scheduleOpenCritical field.
     */
    public void setScheduleOpenCritical(boolean scheduleOpenCritical) throws PhoenixException
    {
        // Slot 11, a boolean.
        setBooleanField(11, scheduleOpenCritical); 
    }

    /******************************************************************************************
     *    ScheduleUseExpectedFinish
     ******************************************************************************************/
     
    /**
     * Sets the scheduleUseExpectedFinish field.
     */
    public void setScheduleUseExpectedFinish(boolean scheduleUseExpectedFinish) throws PhoenixException
    {
        // Slot 12, a boolean.
        setBooleanField(12, scheduleUseExpectedFinish); 
    }

    /******************************************************************************************
     *    ScheduleLagEarlyStart
     ******************************************************************************************/
     
    /**
     * Sets the scheduleLagEarlyStart field.
     */
    public void setScheduleLagEarlyStart(boolean scheduleLagEarlyStart) throws PhoenixException
    {
        // Slot 13, a boolean.
        setBooleanField(13, scheduleLagEarlyStart); 
    }

    /******************************************************************************************
     *    CriticalActivityFloatThreshold
     ******************************************************************************************/
     
    /**
     * Sets the criticalActivityFloatThreshold field.
     */
    public void setCriticalActivityFloatThreshold(Duration criticalActivityFloatThreshold) throws PhoenixException
    {
        // Slot 14 holds a Duration through setDuration. The next slot this class writes is 16.
        setDuration(14, criticalActivityFloatThreshold); 
    }

    /******************************************************************************************
     *    ScheduleFloatType
     ******************************************************************************************/
     
    /**
     * Sets the scheduleFloatType field.
     */
    public void setScheduleFloatType(ScheduleFloatType scheduleFloatType) throws PhoenixException
    {
        // The argument is checked before any write, so when it is null or the NULL constant, the
        // method throws PhoenixException and slot 16 keeps its old value. That exception is the
        // one already declared, so callers need no new handling.
        if(scheduleFloatType == null || scheduleFloatType == ScheduleFloatType.NULL)
             throw new PhoenixException("ScheduleFloatType cannot be null.");
            
        // Saved as text in slot 16. getScheduleFloatType rebuilds the constant with
        // ScheduleFloatType.getScheduleFloatType, so the toString() output and that lookup must
        // stay in step.
        setStringField(16, scheduleFloatType.toString()); 
    }

    /******************************************************************************************
     *    ScheduleRelationshipLagCalendar
     ******************************************************************************************/
     
    /**
     * Sets the scheduleRelationshipLagCalendar field.
     */
    public void setScheduleRelationshipLagCalendar(ScheduleRelationshipLagCalendar scheduleRelationshipLagCalendar) throws PhoenixException
    {
        // Same guard as the float type: null or the NULL constant throws PhoenixException before
        // slot 17 is written.
        if(scheduleRelationshipLagCalendar == null || scheduleRelationshipLagCalendar == ScheduleRelationshipLagCalendar.NULL)
             throw new PhoenixException("ScheduleRelationshipLagCalendar cannot be null.");
            
        // Text form saved in slot 17 and read back through
        // ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar.
        setStringField(17, scheduleRelationshipLagCalendar.toString()); 
    }

    /******************************************************************************************
     *    CriticalActivityPathType
     ******************************************************************************************/
     
    /**
     * Sets the criticalActivityPathType field.
     */
    public void setCriticalActivityPathType(CriticalActivityPathType criticalActivityPathType) throws PhoenixException
    {
        // Rejects null and CriticalActivityPathType.NULL with PhoenixException, leaving slot 18
        // untouched.
        if(criticalActivityPathType == null || criticalActivityPathType == CriticalActivityPathType.NULL)
             throw new PhoenixException("CriticalActivityPathType cannot be null.");
            
        // Text form saved in slot 18 and turned back into a constant by
        // getCriticalActivityPathType.
        setStringField(18, criticalActivityPathType.toString()); 
    }

    /******************************************************************************************
     *    EnableMultipleFloatPaths
     ******************************************************************************************/
     
    /**
     * Sets the enableMultipleFloatPaths field.
     */
    public void setEnableMultipleFloatPaths(boolean enableMultipleFloatPaths) throws PhoenixException
    {
        // Slot 19, a boolean. It is stored independently of slots 20 to 25, which this class never
        // checks against it.
        setBooleanField(19, enableMultipleFloatPaths); 
    }

    /******************************************************************************************
     *    UseTotalFloatForMultipleFloatPaths
     ******************************************************************************************/
     
    /**
     * Sets the useTotalFloatForMultipleFloatPaths field.
     */
    public void setUseTotalFloatForMultipleFloatPaths(boolean useTotalFloatForMultipleFloatPaths) throws PhoenixException
    {
        // Slot 20, a boolean.
        setBooleanField(20, useTotalFloatForMultipleFloatPaths); 
    }

    /******************************************************************************************
     *    MultipleFloatPathsKeyActivityId
     ******************************************************************************************/
     
    /**
     * Sets the multipleFloatPathsKeyActivityId field.
     */
    public void setMultipleFloatPathsKeyActivityId(ObjectId multipleFloatPathsKeyActivityId) throws PhoenixException
    {
        // Slot 21 holds an activity id through setIdField.
        setIdField(21, multipleFloatPathsKeyActivityId); 
    }

    /******************************************************************************************
     *    MultipleFloatPathsKeyActivityShortName
     ******************************************************************************************/
     
    /**
     * Sets the multipleFloatPathsKeyActivityShortName field.
     */
    public void setMultipleFloatPathsKeyActivityShortName(String multipleFloatPathsKeyActivityShortName) throws PhoenixException
    {
        // Slot 22 holds the short name. The name at slot 23 can be read by
        // getMultipleFloatPathsKeyActivityName, but this class has no setter for it.
        setStringField(22, multipleFloatPathsKeyActivityShortName); 
    }

    /******************************************************************************************
     *    LimitMultipleFloatPaths
     ******************************************************************************************/
     
    /**
     * Sets the limitMultipleFloatPaths field.
     */
    public void setLimitMultipleFloatPaths(boolean limitMultipleFloatPaths) throws PhoenixException
    {
        // Slot 24, a boolean. Slot 25 stores the limit value whether or not this flag is set.
        setBooleanField(24, limitMultipleFloatPaths); 
    }

    /******************************************************************************************
     *    MaximumMultipleFloatPaths
     ******************************************************************************************/
     
    /**
     * Sets the maximumMultipleFloatPaths field.
     */
    public void setMaximumMultipleFloatPaths(int maximumMultipleFloatPaths) throws PhoenixException
    {
        // Slot 25, an int stored without a range or sign check.
        setInt(25, maximumMultipleFloatPaths); 
    }

    /******************************************************************************************
     *    UseProjectEndDateForFloat
     ******************************************************************************************/
     
    /**
     * Sets the useProjectEndDateForFloat field.
     */
    public void setUseProjectEndDateForFloat(boolean useProjectEndDateForFloat) throws PhoenixException
    {
        // Slot 27, a boolean. This class writes nothing at 26.
        setBooleanField(27, useProjectEndDateForFloat); 
    }

    /******************************************************************************************
     *    ResourceList
     ******************************************************************************************/
     
    /**
     * Sets the resourceList field.
     */
    public void setResourceList(int index, String resourceList) throws PhoenixException
    {
        // Slot 28 is the second indexed string list, handled like priorityList at slot 6:
        // setStringAt here, getStringListItem in getResourceList.
        setStringAt(28, index, resourceList); 
    }

    /******************************************************************************************
     *    PreserveScheduledEarlyAndLateDates
     ******************************************************************************************/
     
    /**
     * Sets the preserveScheduledEarlyAndLateDates field.
     */
    public void setPreserveScheduledEarlyAndLateDates(boolean preserveScheduledEarlyAndLateDates) throws PhoenixException
    {
        // Slot 29, a boolean.
        setBooleanField(29, preserveScheduledEarlyAndLateDates); 
    }

    /******************************************************************************************
     *    LevelWithinFloat
     ******************************************************************************************/
     
    /**
     * Sets the levelWithinFloat field.
     */
    public void setLevelWithinFloat(boolean levelWithinFloat) throws PhoenixException
    {
        // Slot 30, a boolean.
        setBooleanField(30, levelWithinFloat); 
    }

    /******************************************************************************************
     *    MinFloatToPreserve
     ******************************************************************************************/
     
    /**
     * Sets the minFloatToPreserve field.
     */
    public void setMinFloatToPreserve(int minFloatToPreserve) throws PhoenixException
    {
        // Slot 31 takes an int, not a Duration, unlike the float threshold at slot 14.
        setInt(31, minFloatToPreserve); 
    }

    /******************************************************************************************
     *    OverAllocationPercentage
     ******************************************************************************************/
     
    /**
     * Sets the overAllocationPercentage field.
     */
    public void setOverAllocationPercentage(double overAllocationPercentage) throws PhoenixException
    {
        // Slot 32, the only double in this class. It is stored as given, with no scaling or
        // bounds.
        setDouble(32, overAllocationPercentage); 
    }

    /******************************************************************************************
     *    LevelAllResources
     ******************************************************************************************/
     
    /**
     * Sets the levelAllResources field.
     */
    public void setLevelAllResources(boolean levelAllResources) throws PhoenixException
    {
        // Slot 33, a boolean.
        setBooleanField(33, levelAllResources); 
    }

    /******************************************************************************************
     *    IncludeExternalResAss
     ******************************************************************************************/
     
    /**
     * Sets the includeExternalResAss field.
     */
    public void setIncludeExternalResAss(boolean includeExternalResAss) throws PhoenixException
    {
        // Slot 34, a boolean.
        setBooleanField(34, includeExternalResAss); 
    }

    /******************************************************************************************
     *    ExternalProjectPriorityLimit
     ******************************************************************************************/
     
    /**
     * Sets the externalProjectPriorityLimit field.
     */
    public void setExternalProjectPriorityLimit(int externalProjectPriorityLimit) throws PhoenixException
    {
        // Slot 35 is the highest slot with a setter. Slots 36 to 39 can only be read.
        setInt(35, externalProjectPriorityLimit); 
    }


    /******************************************************************************************
     *    Getters
     ******************************************************************************************/
     
    /**
     * Returns the userId field.
     */
    public ObjectId getUserId() throws PhoenixException
    {
        // Reads slot 0 through getIdField.
        return getIdField(0);
    }
    
    /**
     * Returns the projectId field.
     */
    public ObjectId getProjectId() throws PhoenixException
    {
        // Reads slot 1 through getIdField.
        return getIdField(1);
    }
    
    /**
     * Returns the userName field.
     */
    public String getUserName() throws PhoenixException
    {
        // Reads slot 2 through getString.
        return getString(2);
    }
    
    /**
     * Returns the projectShortName field.
     */
    public String getProjectShortName() throws PhoenixException
    {
        // Reads slot 3.
        return getString(3);
    }
    
    /**
     * Returns the projPropData field.
     */
    public String getProjPropData() throws PhoenixException
    {
        // Reads slot 4 as the raw text stored by setProjPropData.
        return getString(4);
    }
    
    /**
     * Returns the userData field.
     */
    public String getUserData() throws PhoenixException
    {
        // Reads slot 5 as raw text.
        return getString(5);
    }
    
    /**
     * Returns the priorityList field.
     */
    public String getPriorityList(int index) throws PhoenixException
    {
        // Returns one entry of the list in slot 6, chosen by the same index setPriorityList uses.
        return getStringListItem(6, index);
    }
    
    /**
     * Returns the scheduleLevelAuto field.
     */
    public boolean getScheduleLevelAuto() throws PhoenixException
    {
        // Reads slot 7 through getBoolean.
        return getBoolean(7);
    }
    
    /**
     * Returns the scheduleSyncResourcePrices field.
     */
    public boolean getScheduleSyncResourcePrices() throws PhoenixException
    {
        // Reads slot 8.
        return getBoolean(8);
    }
    
    /**
     * Returns the scheduleIgnoreOuterDepend field.
     */
    public boolean getScheduleIgnoreOuterDepend() throws PhoenixException
    {
        // Reads slot 9.
        return getBoolean(9);
    }
    
    /**
     * Returns the schedProgActType field.
     */
    public SchedProgActType getSchedProgActType() throws PhoenixException
    {
        // The slot holds the text written by setSchedProgActType, not the enum itself.
        String sType = getString(10);
        // Converts the text back to a constant through the enum's static lookup.
        return SchedProgActType.getSchedProgActType(sType);
    }

    /**
     * Returns the scheduleOpenCritical field.
     */
    public boolean getScheduleOpenCritical() throws PhoenixException
    {
        // Reads slot 11.
        return getBoolean(11);
    }
    
    /**
     * Returns the scheduleUseExpectedFinish field.
     */
    public boolean getScheduleUseExpectedFinish() throws PhoenixException
    {
        // Reads slot 12.
        return getBoolean(12);
    }
    
    /**
     * Returns the scheduleLagEarlyStart field.
     */
    public boolean getScheduleLagEarlyStart() throws PhoenixException
    {
        // Reads slot 13.
        return getBoolean(13);
    }
    
    /**
     * Returns the criticalActivityFloatThreshold field.
     */
    public Duration getCriticalActivityFloatThreshold() throws PhoenixException
    {
        // Reads the Duration in slot 14 through getDuration.
        return getDuration(14);
    }
    
    /**
     * Returns the scheduleFloatType field.
     */
    public ScheduleFloatType getScheduleFloatType() throws PhoenixException
    {
        // Reads the text that setScheduleFloatType stored in slot 16.
        String sType = getString(16);
        // Turns that text back into a ScheduleFloatType through its static lookup.
        return ScheduleFloatType.getScheduleFloatType(sType);
    }

    /**
     * Returns the scheduleRelationshipLagCalendar field.
     */
    public ScheduleRelationshipLagCalendar getScheduleRelationshipLagCalendar() throws PhoenixException
    {
        // Reads the text at slot 17.
        String sType = getString(17);
        // Turns the text back into a ScheduleRelationshipLagCalendar constant.
        return ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar(sType);
    }

    /**
     * Returns the criticalActivityPathType field.
     */
    public CriticalActivityPathType getCriticalActivityPathType() throws PhoenixException
    {
        // Reads the text at slot 18.
        String sType = getString(18);
        // Turns the text back into a CriticalActivityPathType constant.
        return CriticalActivityPathType.getCriticalActivityPathType(sType);
    }

    /**
     * Returns the enableMultipleFloatPaths field.
     */
    public boolean getEnableMultipleFloatPaths() throws PhoenixException
    {
        // Reads slot 19.
        return getBoolean(19);
    }
    
    /**
     * Returns the useTotalFloatForMultipleFloatPaths field.
     */
    public boolean getUseTotalFloatForMultipleFloatPaths() throws PhoenixException
    {
        // Reads slot 20.
        return getBoolean(20);
    }
    
    /**
     * Returns the multipleFloatPathsKeyActivityId field.
     */
    public ObjectId getMultipleFloatPathsKeyActivityId() throws PhoenixException
    {
        // Reads the id in slot 21.
        return getIdField(21);
    }
    
    /**
     * Returns the multipleFloatPathsKeyActivityShortName field.
     */
    public String getMultipleFloatPathsKeyActivityShortName() throws PhoenixException
    {
        // Reads slot 22, the short name written by its setter.
        return getString(22);
    }
    
    /**
     * Returns the multipleFloatPathsKeyActivityName field.
     */
    public String getMultipleFloatPathsKeyActivityName() throws PhoenixException
    {
        // Slot 23 has no setter in this class, so a value here comes from state the base object
        // already holds.
        return getString(23);
    }
    
    /**
     * Returns the limitMultipleFloatPaths field.
     */
    public boolean getLimitMultipleFloatPaths() throws PhoenixException
    {
        // Reads slot 24.
        return getBoolean(24);
    }
    
    /**
     * Returns the maximumMultipleFloatPaths field.
     */
    public int getMaximumMultipleFloatPaths() throws PhoenixException
    {
        // Reads the int in slot 25.
        return getInt(25);
    }
    
    /**
     * Returns the useProjectEndDateForFloat field.
     */
    public boolean getUseProjectEndDateForFloat() throws PhoenixException
    {
        // Reads slot 27.
        return getBoolean(27);
    }
    
    /**
     * Returns the resourceList field.
     */
    public String getResourceList(int index) throws PhoenixException
    {
        // Returns one entry of the list in slot 28 at the given index.
        return getStringListItem(28, index);
    }
    
    /**
     * Returns the preserveScheduledEarlyAndLateDates field.
     */
    public boolean getPreserveScheduledEarlyAndLateDates() throws PhoenixException
    {
        // Reads slot 29.
        return getBoolean(29);
    }
    
    /**
     * Returns the levelWithinFloat field.
     */
    public boolean getLevelWithinFloat() throws PhoenixException
    {
        // Reads slot 30.
        return getBoolean(30);
    }
    
    /**
     * Returns the minFloatToPreserve field.
     */
    public int getMinFloatToPreserve() throws PhoenixException
    {
        // Reads the int in slot 31.
        return getInt(31);
    }
    
    /**
     * Returns the overAllocationPercentage field.
     */
    public double getOverAllocationPercentage() throws PhoenixException
    {
        // Reads the double in slot 32.
        return getDouble(32);
    }
    
    /**
     * Returns the levelAllResources field.
     */
    public boolean getLevelAllResources() throws PhoenixException
    {
        // Reads slot 33.
        return getBoolean(33);
    }
    
    /**
     * Returns the includeExternalResAss field.
     */
    public boolean getIncludeExternalResAss() throws PhoenixException
    {
        // Reads slot 34.
        return getBoolean(34);
    }
    
    /**
     * Returns the externalProjectPriorityLimit field.
     */
    public int getExternalProjectPriorityLimit() throws PhoenixException
    {
        // Reads the int in slot 35.
        return getInt(35);
    }
    
    /**
     * Returns the createDate field.
     */
    public Date getCreateDate() throws PhoenixException
    {
        // Slot 36 is read-only here and returns a java.sql.Date through getDate.
        return getDate(36);
    }
    
    /**
     * Returns the lastUpdateDate field.
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        // Slot 37 is read-only, another java.sql.Date.
        return getDate(37);
    }
    
    /**
     * Returns the createUser field.
     */
    public String getCreateUser() throws PhoenixException
    {
        // Slot 38 is read-only text.
        return getString(38);
    }
    
    /**
     * Returns the lastUpdateUser field.
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        // Slot 39 is the last slot, read-only text.
        return getString(39);
    }
    
   
}
