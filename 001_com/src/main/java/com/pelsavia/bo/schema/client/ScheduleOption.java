package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for schedule options. All field reads and writes go through
 * BusinessObject, keyed to the layout in ScheduleOptionDef.SCHEDULEOPTION_DEF.
 */
public class ScheduleOption extends BusinessObject implements Serializable
{
  /**
   * Fixed serial version, so serialized instances stay compatible as long as the serialized form
   * of the class does not change.
   */
  private static final long serialVersionUID = 4737434914193664405L;

  /**
   * Creates a new, unsaved object in the session. The null object id marks it as not yet tied to a
   * stored record.
   */
  public ScheduleOption(PSessionCommands session)
    throws PhoenixException
  {
    super(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, null);
  }

  /**
   * No-argument form, with no session or definition supplied here, as serialization frameworks
   * expect.
   */
  public ScheduleOption()
  {
    super();
  }

  /**
   * Binds this object to the existing record identified by objID within the given session.
   */
  public ScheduleOption(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, objID);
  }

  /**
   * Static helper that passes this type's definition so that icon-related field names are added
   * for schedule options, not for another type.
   */
  public static String addIconFieldNames(String existingFieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ScheduleOptionDef.SCHEDULEOPTION_DEF, existingFieldNames);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setUserId(String value)
    throws PhoenixException
  {
    // Setters address fields by numeric position, while getters use the ScheduleOptionDef.FLD_
    // constants. Each number here must match the position of the same field in the definition.
    // Reordering the definition without updating these numbers writes values into the wrong field.
    setValue(0, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setProjectId(String value)
    throws PhoenixException
  {
    setValue(1, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setUserName(String value)
    throws PhoenixException
  {
    setValue(2, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setProjectShortName(String value)
    throws PhoenixException
  {
    setValue(3, value);
  }

  /**
   * Set the value at the given index of the priority list
   * @param index the index
   * @param value the value
   * @exception PhoenixException thrown if an error occurs
   */
  public void setPriorityList(int index, String value)
    throws PhoenixException
  {
    // Index 6 is a list-valued field, so it is written one element at a time. The index argument
    // selects the element within the list, not the field.
    setStringAt(6, index, value);
  }

  /**
   * Set the priority list from String array
   * @param values the values
   * @exception PhoenixException thrown if an error occurs
   */
  public void setPriorityList(String[] values)
    throws PhoenixException
  {
    // Writes the whole priority list at field 6. The single-element accessors share this field, so
    // the two forms must keep using the same number.
    setStringArray(6, values);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setScheduleLevelAuto(String value)
    throws PhoenixException
  {
    setValue(7, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setScheduleSyncResourcePrices(String value)
    throws PhoenixException
  {
    setValue(8, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setScheduleIgnoreOuterDepend(String value)
    throws PhoenixException
  {
    setValue(9, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setSchedProgActType(String value)
    throws PhoenixException
  {
    setValue(10, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setScheduleOpenCritical(String value)
    throws PhoenixException
  {
    setValue(11, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setScheduleUseExpectedFinish(String value)
    throws PhoenixException
  {
    setValue(12, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setScheduleLagEarlyStart(String value)
    throws PhoenixException
  {
    setValue(13, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setCriticalActivityFloatThreshold(String value)
    throws PhoenixException
  {
    setValue(14, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setScheduleFloatType(String value)
    throws PhoenixException
  {
    // The numbering jumps from 14 to 16. No setter in this class writes position 15.
    setValue(16, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setScheduleRelationshipLagCalendar(String value)
    throws PhoenixException
  {
    setValue(17, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setCriticalActivityPathType(String value)
    throws PhoenixException
  {
    setValue(18, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setEnableMultipleFloatPaths(String value)
    throws PhoenixException
  {
    setValue(19, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setUseTotalFloatForMultipleFloatPaths(String value)
    throws PhoenixException
  {
    setValue(20, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setMultipleFloatPathsKeyActivityId(String value)
    throws PhoenixException
  {
    setValue(21, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setMultipleFloatPathsKeyActivityShortName(String value)
    throws PhoenixException
  {
    setValue(22, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setLimitMultipleFloatPaths(String value)
    throws PhoenixException
  {
    // The numbering jumps from 22 to 24. Position 23 has no setter here, though a getter reads
    // FLD_MultipleFloatPathsKeyActivityName.
    setValue(24, value);
  }

  /**
   * @param maximumMultipleFloatPaths the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setMaximumMultipleFloatPaths(String maximumMultipleFloatPaths)
    throws PhoenixException
  {
    // The parameter name differs from the other setters, but the value is still stored as a String
    // at position 25.
    setValue(25, maximumMultipleFloatPaths);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setUseProjectEndDateForFloat(String value)
    throws PhoenixException
  {
    // The numbering jumps from 25 to 27. Position 26 has no setter in this class.
    setValue(27, value);
  }

  /**
   * Set the value at the given index of the resource list to level
   * @param index the index
   * @param value the value
   * @exception PhoenixException thrown if an error occurs
   */
  public void setResourceList(int index, String value)
    throws PhoenixException
  {
    // Field 28 is the second list-valued field. Like field 6, it uses the indexed string accessors
    // rather than setValue.
    setStringAt(28, index, value);
  }

  /**
   * Set the string array of resouce list to level
   * @param values the values
   * @exception PhoenixException thrown if an error occurs
   */
  public void setResourceList(String[] values)
    throws PhoenixException
  {
    // Replaces the whole resource list at field 28. getResourceList reads the same position.
    setStringArray(28, values);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setPreserveScheduledEarlyAndLateDates(String value)
    throws PhoenixException
  {
    setValue(29, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setLevelWithinFloat(String value)
    throws PhoenixException
  {
    setValue(30, value);
  }

  /**
   * @param minFloatToPreserve the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setMinFloatToPreserve(String minFloatToPreserve)
    throws PhoenixException
  {
    setValue(31, minFloatToPreserve);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setOverAllocationPercentage(String value)
    throws PhoenixException
  {
    setValue(32, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setLevelAllResources(String value)
    throws PhoenixException
  {
    setValue(33, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setIncludeExternalResAss(String value)
    throws PhoenixException
  {
    setValue(34, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setExternalProjectPriorityLimit(String value)
    throws PhoenixException
  {
    setValue(35, value);
  }

  /**
   * @return the id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getUserId()
    throws PhoenixException
  {
    // Getters use the definition's named constants instead of raw positions, so they follow the
    // definition even if positions change. The setters do not.
    return getValue(ScheduleOptionDef.FLD_UserId);
  }

  /**
   * @return the project id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getProjectId()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ProjectId);
  }

  /**
   * @return the user name
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getUserName()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_UserName);
  }

  /**
   * @return the project short name
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getProjectShortName()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ProjectShortName);
  }

  /**
   * Obtain the value at the given index from the priority list
   * @param index the index
   * @return the value
   * @exception PhoenixException thrown if an error occurs
   */
  public String getPriorityList(int index)
    throws PhoenixException
  {
    // Reads element index of list field 6. This must stay the same field number that
    // setPriorityList writes.
    return getStringAt(6, index);
  }

  /**
   * Obtain the string array from the priority list
   * @return the string array
   * @exception PhoenixException thrown if an error occurs
   */
  public String[] getPriorityList()
    throws PhoenixException
  {
    return getStringArray(6);
  }

  /**
   * @return the schedule level auto 
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getScheduleLevelAuto()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ScheduleLevelAuto);
  }

  /**
   * @return the schedule sync resource prices
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getScheduleSyncResourcePrices()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ScheduleSyncResourcePrices);
  }

  /**
   * @return the schedule ignore outer depend
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getScheduleIgnoreOuterDepend()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ScheduleIgnoreOuterDepend);
  }

  /**
   * @return the sched prog act type
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getSchedProgActType()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_SchedProgActType);
  }

  /**
   * @return the schedule open critical
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getScheduleOpenCritical()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ScheduleOpenCritical);
  }

  /**
   * @return the schedule use expected finish
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getScheduleUseExpectedFinish()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ScheduleUseExpectedFinish);
  }

  /**
   * @return the schedule lag early start
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getScheduleLagEarlyStart()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ScheduleLagEarlyStart);
  }

  /**
   * @return the critical activity float threshold
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCriticalActivityFloatThreshold()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_CriticalActivityFloatThreshold);
  }

  /**
   * @return the schedule float type
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getScheduleFloatType()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ScheduleFloatType);
  }

  /**
   * @return the schedule relationship lag calendar
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getScheduleRelationshipLagCalendar()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ScheduleRelationshipLagCalendar);
  }

  /**
   * @return the critical activity path type
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCriticalActivityPathType()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_CriticalActivityPathType);
  }

  /**
   * @return the enable multiple float
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getEnableMultipleFloatPaths()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_EnableMultipleFloatPaths);
  }

  /**
   * @return the use total float for multiple paths
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getUseTotalFloatForMultipleFloatPaths()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_UseTotalFloatForMultipleFloatPaths);
  }

  /**
   * @return the multiple float paths key activity id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getMultipleFloatPathsKeyActivityId()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_MultipleFloatPathsKeyActivityId);
  }

  /**
   * @return the multiple float paths key activity short name
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getMultipleFloatPathsKeyActivityShortName()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_MultipleFloatPathsKeyActivityShortName);
  }

  /**
   * @return the multiple float paths key activity name
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getMultipleFloatPathsKeyActivityName()
    throws PhoenixException
  {
    // Read-only here: this class has no matching setter for the key activity name.
    return getValue(ScheduleOptionDef.FLD_MultipleFloatPathsKeyActivityName);
  }

  /**
   * @return the limit multiple float paths
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLimitMultipleFloatPaths()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_LimitMultipleFloatPaths);
  }

  /**
   * @return the maximum multiple float paths
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getMaximumMultipleFloatPaths()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_MaximumMultipleFloatPaths);
  }

  /**
   * @return the use project end date for float
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getUseProjectEndDateForFloat()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_UseProjectEndDateForFloat);
  }

  /**
   * Obtain the value at the given index of the resource list to level
   * @param index the index
   * @return the value
   * @exception PhoenixException thrown if an error occurs
   */
  public String getResourceList(int index)
    throws PhoenixException
  {
    // Reads element index of list field 28, matching setResourceList.
    return getStringAt(28, index);
  }

  /**
   * Obtain the string array of resource list to level
   * @return the string array
   * @exception PhoenixException thrown if an error occurs
   */
  public String[] getResourceList()
    throws PhoenixException
  {
    return getStringArray(28);
  }

  /**
   * @return the preserve scheduled early and late dates
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getPreserveScheduledEarlyAndLateDates()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_PreserveScheduledEarlyAndLateDates);
  }

  /**
   * @return the level within float 
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLevelWithinFloat()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_LevelWithinFloat);
  }

  /**
   * @return the min float to preserve
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getMinFloatToPreserve()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_MinFloatToPreserve);
  }

  /**
   * @return the over allocation percentage
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getOverAllocationPercentage()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_OverAllocationPercentage);
  }

  /**
   * @return the level all resources
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLevelAllResources()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_LevelAllResources);
  }

  /**
   * @return the external res ass value
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getIncludeExternalResAss()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_IncludeExternalResAss);
  }

  /**
   * @return the external project priority limit 
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getExternalProjectPriorityLimit()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_ExternalProjectPriorityLimit);
  }

  /**
   * @return the create date
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCreateDate()
    throws PhoenixException
  {
    // The audit fields (create and last-update date and user) have getters only. This class
    // exposes no setter for them.
    return getValue(ScheduleOptionDef.FLD_CreateDate);
  }

  /**
   * @return the last update date
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLastUpdateDate()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_LastUpdateDate);
  }

  /**
   * @return the create user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCreateUser()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_CreateUser);
  }

  /**
   * @return the last update user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getValue(ScheduleOptionDef.FLD_LastUpdateUser);
  }
}
