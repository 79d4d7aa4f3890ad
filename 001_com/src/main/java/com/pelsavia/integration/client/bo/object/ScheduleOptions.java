package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.OutOfSequenceScheduleType;
import com.pelsavia.integration.client.bo.enm.ScheduleFloatType;
import com.pelsavia.integration.client.bo.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ScheduleOptionsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Scheduling and leveling options of a user for a project. The object is
 * identified by the pair of UserObjectId and ProjectObjectId.
 *
 * @see com.pelsavia.integration.client.bo.BusinessObject BusinessObject
 */
public class ScheduleOptions extends BusinessObject
{
    // Field ids in the built ScheduleOptionDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_ExternalProjectPriorityLimit = ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldId("ExternalProjectPriorityLimit");
    private static final int COL_IncludeExternalResAss = ScheduleOptionDef.SCHEDULEOPTION_DEF.safeGetFieldId("IncludeExternalResAss");
    private static final int COL_LevelAllResources = ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldId("LevelAllResources");
    private static final int COL_LevelWithinFloat = ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldId("LevelWithinFloat");
    private static final int COL_MinFloatToPreserve = ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldId("MinFloatToPreserve");
    private static final int COL_MultipleFloatPathsKeyActivityShortName = ScheduleOptionDef.SCHEDULEOPTION_DEF.safeGetFieldId("MultipleFloatPathsKeyActivityShortName");
    private static final int COL_OverAllocationPercentage = ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldId("OverAllocationPercentage");
    private static final int COL_PreserveScheduledEarlyAndLateDates = ScheduleOptionDef.SCHEDULEOPTION_DEF.safeGetFieldId("PreserveScheduledEarlyAndLateDates");
    private static final int COL_PriorityList = ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldId("PriorityList");
    private static final int COL_ResourceList = ScheduleOptionDef.SCHEDULEOPTION_DEF.getFieldId("ResourceList");
    private static final int FLD_CalculateFloatBasedOnFinishDate = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("CalculateFloatBasedOnFinishDate");
    private static final int FLD_ComputeTotalFloatType = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("ComputeTotalFloatType");
    private static final int FLD_CreateDate = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_CriticalActivityFloatThreshold = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("CriticalActivityFloatThreshold");
    private static final int FLD_CriticalActivityPathType = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("CriticalActivityPathType");
    private static final int FLD_IgnoreOtherProjectRelationships = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("IgnoreOtherProjectRelationships");
    private static final int FLD_LastUpdateDate = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_MakeOpenEndedActivitiesCritical = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("MakeOpenEndedActivitiesCritical");
    private static final int FLD_MaximumMultipleFloatPaths = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("MaximumMultipleFloatPaths");
    private static final int FLD_MultipleFloatPathsEnabled = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("MultipleFloatPathsEnabled");
    private static final int FLD_MultipleFloatPathsEndingActivityObjectId = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("MultipleFloatPathsEndingActivityObjectId");
    private static final int FLD_MultipleFloatPathsUseTotalFloat = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("MultipleFloatPathsUseTotalFloat");
    private static final int FLD_OutOfSequenceScheduleType = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("OutOfSequenceScheduleType");
    private static final int FLD_ProjectId = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_RelationshipLagCalendar = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("RelationshipLagCalendar");
    private static final int FLD_StartToStartLagCalculationType = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("StartToStartLagCalculationType");
    private static final int FLD_UseExpectedFinishDates = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("UseExpectedFinishDates");
    private static final int FLD_UserName = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("UserName");
    private static final int FLD_UserObjectId = ScheduleOptionDef.SCHEDULEOPTION_DEF.getIntegrationFieldId("UserObjectId");

  /**
   * Retrieves an <i>ObjectId</i> that identifies the user associated with the
   *   ScheduleOptions.
   *
   * @return ObjectId representing the primary key value for the user
   * associated with the ScheduleOptions.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public ObjectId getUserObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(FLD_UserObjectId);
  }

  /**
   * Retrieves an <i>ObjectId</i> that identifies the project associated with
   *   the ScheduleOptions.
   *
   * @return ObjectId representing the primary key value for the project
   * associated with the ScheduleOptions.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public ObjectId getProjectObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(FLD_ProjectObjectId);
  }

  /**
   * Retrieves the name of the user associated with the ScheduleOptions.
   *
   * @return Name of the user associated with the instance.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public String getUserName()
    throws BusinessObjectException
  {
    return getStringField(FLD_UserName);
  }

  /**
   * Retrieves the unique alphanumeric identifier of the project associated with
   *    the ScheduleOptions.
   *
   * @return Unique alphanumeric identifier of the project associated with the
   *         instance.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public String getProjectId()
    throws BusinessObjectException
  {
    return getStringField(FLD_ProjectId);
  }

  /**
   * Retrieves a list of Activity codes used to determine the priority of
   *   Activities for scheduling.
   *
   * @return List of Activity codes.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public String[] getPriorityList() throws BusinessObjectException
  {
    return getStringArrayField(COL_PriorityList);
  }

  /**
   * Sets the list of Activity codes used to determine the priority of
   *   Activities for scheduling.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setPriorityList(String[] values)
    throws BusinessObjectException
  {
    setStringArrayField(COL_PriorityList, values);
  }

  /**
   * Retrieves the flag that indicates whether to ignore relationships to and
   *   from projects other than the one being scheduled.
   *
   * @return <i>true</i> if relationships to projects outside of the one
   *         being scheduled are ignored; <i>false</i> otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getIgnoreOtherProjectRelationships()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_IgnoreOtherProjectRelationships);
  }

  /**
   * Sets the flag that indicates whether to ignore relationships to and
   *   from projects other than the one being scheduled.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setIgnoreOtherProjectRelationships(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(FLD_IgnoreOtherProjectRelationships, value);
  }

  /**
   * Retrieves the type of schedule used for out-of-sequence activities.
   *
   * @return {@link OutOfSequenceScheduleType OutOfSequenceScheduleType}
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public OutOfSequenceScheduleType getOutOfSequenceScheduleType()
    throws BusinessObjectException
  {
    // An unmapped or empty stored string is passed straight to the lookup, and unlike the float
    // and lag-calendar getters there is no default fallback, so the result may be null.
    String sType = getStringField(FLD_OutOfSequenceScheduleType);
    return OutOfSequenceScheduleType.getOutOfSequenceScheduleType(sType);
  }

  /**
   * Sets the type of schedule used for out-of-sequence activities.
   *
   * @throws BusinessObjectException if the field has not been set or is
   *                                 invalid.
   */
  public void setOutOfSequenceScheduleType(OutOfSequenceScheduleType type)
    throws
      BusinessObjectException
  {
    // A null type clears the field here, whereas the other enum setters in this class reject null.
    setStringField(FLD_OutOfSequenceScheduleType, ((type == null)
      ? null
      : type.getValue()));
  }

  /**
   * Retrieves the flag that indicates whether open-ended activities will be
   *   considered critical.
   *
   * @return <i>true</i> if open-ended activities are critical;
   *         <i>false</i> otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getMakeOpenEndedActivitiesCritical()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_MakeOpenEndedActivitiesCritical);
  }

  /**
   * Sets the flag that indicates whether open-ended activities will be
   *   considered critical.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setMakeOpenEndedActivitiesCritical(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(FLD_MakeOpenEndedActivitiesCritical, value);
  }

  /**
   * Retrieves the flag that indicates whether expected finish dates are used
   *   for scheduling.
   *
   * @return <i>true</i> if expected finish dates are used; <i>false</i>
   *         otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getUseExpectedFinishDates()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_UseExpectedFinishDates);
  }

  /**
   * Sets the flag that indicates whether expected finish dates are used
   *   for scheduling.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setUseExpectedFinishDates(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(FLD_UseExpectedFinishDates, value);
  }

  /**
   * Retrieves the flag that selects how lag of Start to Start relationships
   *   is calculated.
   *
   * @return Start to Start lag calculation flag.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getStartToStartLagCalculationType()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_StartToStartLagCalculationType);
  }

  /**
   * Sets the flag that selects how lag of Start to Start relationships
   *   is calculated.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setStartToStartLagCalculationType(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(FLD_StartToStartLagCalculationType, value);
  }

  /**
   * Retrieves the total float threshold value which is used to identify
   *   whether an activity should be considered critical or not.
   *
   * @return Total float threshold value.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public Duration getCriticalActivityFloatThreshold()
    throws BusinessObjectException
  {
    return getDurationField(FLD_CriticalActivityFloatThreshold);
  }

  /**
   * Sets the total float threshold value which is used to identify
   *   whether an activity should be considered critical or not.
   *
   * @throws BusinessObjectException if the field has not been set or is
   *                                 invalid.
   */
  public void setCriticalActivityFloatThreshold(Duration duration)
    throws BusinessObjectException
  {
    setDurationField(FLD_CriticalActivityFloatThreshold, duration);
  }

  /**
   * Retrieves the type of total float that is calculated during scheduling
   *   and leveling.
   *
   * @return Type of total float that will be calculated.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public ScheduleFloatType getComputeTotalFloatType()
    throws BusinessObjectException
  {
    // The stored string is mapped back to the enum. Both an unrecognised value (null from the
    // lookup) and the explicit NULL constant fall through to the default, so this getter never
    // returns null or NULL.
    ScheduleFloatType type = ScheduleFloatType.getScheduleFloatType(getStringField(FLD_ComputeTotalFloatType));

    // NULL is first turned into plain null so that a single branch below supplies the default for
    // both cases.
    if (type != null && type.equals(ScheduleFloatType.NULL))
    {
      type = null;  // Force to DEFAULT instead of NULL!!
    }

    if (type == null)
    {
      // Default is "FT_FF"
      type = ScheduleFloatType.getScheduleFloatType("FT_FF");
    }
    return type;
  }

  /**
   * Sets the type of total float that is calculated during scheduling
   *   and leveling.
   *
   * @throws BusinessObjectException if the field has not been set or is
   *                                 invalid.
   */
  public void setComputeTotalFloatType(ScheduleFloatType type)
    throws BusinessObjectException
  {
    // The setter refuses null and NULL, which keeps the field from being cleared; the getter would
    // report the default anyway, so clearing it could not be read back. The check uses identity,
    // while the getter uses equals.
    if (type == null || type == ScheduleFloatType.NULL) {
      throw new InvalidValueException("Field \"" + "ComputeTotalFloatType" +
        "\" in " + "ScheduleOptions" + " may not be set to null.");
    }
    setStringField(FLD_ComputeTotalFloatType, type.getValue());
  }

  /**
   * The field \"RelationshipLagCalendar\" indicates which calendar is used to calculate relationship lag.
   *
   * @return The relationship lag calendar (\"RelationshipLagCalendar\") for the Schedule Options.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public ScheduleRelationshipLagCalendar getRelationshipLagCalendar()
    throws BusinessObjectException
  {
    // Same pattern as getComputeTotalFloatType: an unknown value or NULL reads as the
    // "rcal_Predecessor" default, so null is never returned.
    ScheduleRelationshipLagCalendar type = ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar(getStringField(FLD_RelationshipLagCalendar));
    if (type != null && type.equals(ScheduleRelationshipLagCalendar.NULL)) { type = null; }  // Force to DEFAULT instead of NULL!!
    if (type == null) { type = ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar("rcal_Predecessor"); }
    return type;
  }

  /**
   * Sets the calendar used to calculate relationship lag.
   *
   * @throws BusinessObjectException if the field has not been set or is invalid.
   */
  public void setRelationshipLagCalendar(ScheduleRelationshipLagCalendar type)
    throws BusinessObjectException
  {
    // Null and NULL are rejected so that the stored value is always an explicit choice; the getter
    // already hides an empty value behind its default.
    if (type == null || type == ScheduleRelationshipLagCalendar.NULL) { throw new InvalidValueException("Field \"" + "RelationshipLagCalendar" + "\" in " + "ScheduleOptions" + " may not be set to null."); }
    setStringField(FLD_RelationshipLagCalendar, type.getValue());
  }

  /**
   * Retrieves the type of method used to identify whether an activity should
   *   be considered critical or not.
   *
   * @return Method used to identify whether an activity should be considered
   *         critical or not.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public CriticalActivityPathType getCriticalActivityPathType()
    throws BusinessObjectException
  {
    // An unknown value or NULL reads as the "CT_TotFloat" default, so the caller always gets a
    // usable type.
    CriticalActivityPathType type = CriticalActivityPathType.getCriticalActivityPathType(getStringField(FLD_CriticalActivityPathType));

    if (type != null && type.equals(CriticalActivityPathType.NULL))
    {
      type = null;  // Force to DEFAULT instead of NULL!!
    }

    if (type == null)
    {
      // Default is "CT_TotFloat"
      type = CriticalActivityPathType.getCriticalActivityPathType("CT_TotFloat");
    }
    return type;
  }

  /**
   * Sets the type of method used to identify whether an activity should
   *   be considered critical or not.
   *
   * @throws BusinessObjectException if the field has not been set or is
   *                                 invalid.
   */
  public void setCriticalActivityPathType(CriticalActivityPathType type)
    throws BusinessObjectException
  {
    // Clearing is not allowed; use one of the real types instead of null or NULL.
    if (type == null || type == CriticalActivityPathType.NULL) {
      throw new InvalidValueException("Field \"" + "CriticalActivityPathType" +
        "\" in " + "ScheduleOptions" + " may not be set to null.");
    }
    setStringField(FLD_CriticalActivityPathType, type.getValue());
  }

  /**
   * Retrieves the flag that indicates whether to calculate
   *   multiple float paths.
   *
   * @return <i>true</i> if multiple float paths are enabled; <i>false</i>
   *         otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getMultipleFloatPathsEnabled()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_MultipleFloatPathsEnabled);
  }

  /**
   * Sets the flag that indicates whether to calculate
   *   multiple float paths.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setMultipleFloatPathsEnabled(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(FLD_MultipleFloatPathsEnabled, value);
  }

  /**
   * Retrieves the flag that indicates whether total float is used for
   *   multiple float paths.
   *
   * @return <i>true</i> if total float should be used; <i>false</i> otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getMultipleFloatPathsUseTotalFloat()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_MultipleFloatPathsUseTotalFloat);
  }

  /**
   * Sets the flag that indicates whether total float is used for
   *   multiple float paths.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setMultipleFloatPathsUseTotalFloat(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(FLD_MultipleFloatPathsUseTotalFloat, value);
  }

  /**
   * Retrieves the Activity <i>ObjectId</i> associated with the ending activity
   *   used for a float path analysis.
   *
   * @return Activity ObjectId of the ending activity.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public ObjectId getMultipleFloatPathsEndingActivityObjectId()
    throws BusinessObjectException
  {
    return getObjectIdField(FLD_MultipleFloatPathsEndingActivityObjectId);
  }

  /**
   * Sets the Activity <i>ObjectId</i> associated with the ending activity
   *   used for a float path analysis.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setMultipleFloatPathsEndingActivityObjectId(ObjectId objectId)
    throws BusinessObjectException
  {
    setObjectIdField(FLD_MultipleFloatPathsEndingActivityObjectId, objectId);
  }

  /**
   * Retrieves the ending activity ID used for a float path analysis.
   *
   * @return Alpha-numeric identifier assigned to the ending activity.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public String getMultipleFloatPathsEndingActivityShortName()
    throws BusinessObjectException
  {
    return getStringField(COL_MultipleFloatPathsKeyActivityShortName);
  }

  /**
   * Sets the ending activity ID used for a float path analysis.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setMultipleFloatPathsEndingActivityShortName(String value)
      throws BusinessObjectException
  {
    setStringField(COL_MultipleFloatPathsKeyActivityShortName, value);
  }

  /**
   * Retrieves the maximum number of float paths that are calculated
   *   when
   *   {@link ScheduleOptions#getMultipleFloatPathsEnabled()
   *     MultipleFloatPathsEnabled} is true.
   *
   * @return Maximum number of paths to be calculated.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public int getMaximumMultipleFloatPaths()
    throws BusinessObjectException
  {
    return getIntField(FLD_MaximumMultipleFloatPaths);
  }

  /**
   * Sets the maximum number of paths to be calculated when
   *   {@link ScheduleOptions#getMultipleFloatPathsEnabled()
   *     MultipleFloatPathsEnabled} is true. The value must lie between
   *   0 and 1000.
   *
   * @throws BusinessObjectException if the field has not been set or is
   *                                 invalid.
   */
  public void setMaximumMultipleFloatPaths(int value)
    throws BusinessObjectException
  {
    // Valid range is 0 to 1000 inclusive; both ends are accepted. For example, 1000 is stored and
    // 1001 throws InvalidValueException before the field changes.
    if (value < 0) {
      throw new InvalidValueException("Value for field \"" + "MaximumMultipleFloatPaths" +
          "\" in " + "ScheduleOptions" + " may not be set to less than 0.");
    }
    if (value > 1000) {
      throw new InvalidValueException("Value for field \"" + "MaximumMultipleFloatPaths" +
          "\" in " + "ScheduleOptions" + " may not be set to greater than 1000.");
    }
    setIntField(FLD_MaximumMultipleFloatPaths, value);
  }

  /**
   * Retrieves the flag that indicates whether activity float is calculated
   *  based on the finish date.
   *
   * @return <i>true</i> if float is calculated based on the finish date;
   *         <i>false</i> otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getCalculateFloatBasedOnFinishDate()
    throws BusinessObjectException
  {
    return getBooleanField(FLD_CalculateFloatBasedOnFinishDate);
  }

  /**
   * Sets the flag that indicates whether activity float is calculated
   *  based on the finish date.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setCalculateFloatBasedOnFinishDate(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(FLD_CalculateFloatBasedOnFinishDate, value);
  }

  /**
   * Gets the list of resources that are considered during leveling.
   *
   * @return List of resources.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public String[] getResourceList()
    throws BusinessObjectException
  {
    return getStringArrayField(COL_ResourceList);
  }

  /**
   * Sets the list of resources that are considered during leveling.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setResourceList(String[] values)
    throws BusinessObjectException
  {
    setStringArrayField(COL_ResourceList, values);
  }

  /**
   * Retrieves the flag that indicates whether the scheduled early and late
   *   dates are preserved.
   *
   * @return <i>true</i> if the scheduled early and late dates are preserved;
   *         <i>false</i> otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getPreserveScheduledEarlyAndLateDates()
    throws BusinessObjectException
  {
    return getBooleanField(COL_PreserveScheduledEarlyAndLateDates);
  }

  /**
   * Sets the flag that indicates whether the scheduled early and late
   *   dates are preserved.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setPreserveScheduledEarlyAndLateDates(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(COL_PreserveScheduledEarlyAndLateDates, value);
  }

  /**
   * Retrieves the flag that indicates whether resources are leveled within
   *   the activity float.
   *
   * @return <i>true</i> if activities can not exceed the calculated total
   *         float value during leveling; <i>false</i> otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getLevelWithinFloat()
    throws BusinessObjectException
  {
    return getBooleanField(COL_LevelWithinFloat);
  }

  /**
   * Sets the flag that indicates whether resources are leveled within
   *   the activity float.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setLevelWithinFloat(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(COL_LevelWithinFloat, value);
  }

  /**
   * Retrieves the minimum float value that is left for the activity
   *   during leveling.
   *
   * @return Float to be preserved.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public int getMinFloatToPreserve()
    throws BusinessObjectException
  {
    return getIntField(COL_MinFloatToPreserve);
  }

  /**
   * Sets the minimum float value that is left for the activity
   *   during leveling.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setMinFloatToPreserve(int value)
    throws BusinessObjectException
  {
    setIntField(COL_MinFloatToPreserve, value);
  }

  /**
   * Retrieves the percentage a resource can be over allocated during
   *   leveling.
   *
   * @return Over allocation percentage.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public double getOverAllocationPercentage()
    throws BusinessObjectException
  {
    return getDoubleField(COL_OverAllocationPercentage);
  }

  /**
   * Sets the percentage a resource can be over allocated during
   *   leveling.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setOverAllocationPercentage(double value)
    throws BusinessObjectException
  {
    setDoubleField(COL_OverAllocationPercentage, value);
  }

  /**
   * Retrieves the flag that indicates whether all resources are leveled.
   *
   * @return <i>true</i> if all resources are leveled; <i>false</i> otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getLevelAllResources()
    throws BusinessObjectException
  {
    return getBooleanField(COL_LevelAllResources);
  }

  /**
   * Sets the flag that indicates whether all resources are leveled.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setLevelAllResources(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(COL_LevelAllResources, value);
  }

  /**
   * Retrieves the flag that indicates whether resource assignments from
   *   activities in other projects are included.
   *
   * @return <i>true</i> if resource assignments from activities in other
   *         projects are considered; <i>false</i> otherwise.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public boolean getIncludeExternalResAss()
    throws BusinessObjectException
  {
    return getBooleanField(COL_IncludeExternalResAss);
  }

  /**
   * Sets the flag that indicates whether resource assignments from
   *   activities in other projects are included.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setIncludeExternalResAss(boolean value)
    throws BusinessObjectException
  {
    setBooleanField(COL_IncludeExternalResAss, value);
  }

  /**
   * Retrieves the priority limit for external projects.
   *
   * @return Priority limit for projects that are not included (external).
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public int getExternalProjectPriorityLimit()
    throws BusinessObjectException
  {
    return getIntField(COL_ExternalProjectPriorityLimit);
  }

  /**
   * Sets the priority limit for external projects.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public void setExternalProjectPriorityLimit(int value)
    throws BusinessObjectException
  {
    setIntField(COL_ExternalProjectPriorityLimit, value);
  }

  /**
   * Retrieves the date that the ScheduleOptions record instance was created.
   *
   * @return java.util.Date object containing the date that the instance
   *         was created.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public Date getCreateDate()
    throws BusinessObjectException
  {
    return getDateField(FLD_CreateDate);
  }

  /**
   * Retrieves the date that the ScheduleOptions record instance was last
   *   updated.
   *
   * @return java.util.Date object containing the date the instance was updated.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public Date getLastUpdateDate()
    throws BusinessObjectException
  {
    return getDateField(FLD_LastUpdateDate);
  }

  /**
   * Retrieves the name of the user who created the ScheduleOptions
   *   record instance.
   *
   * @return Name of the user who created the instance.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public String getCreateUser()
    throws BusinessObjectException
  {
    return getStringField(FLD_CreateUser);
  }

  /**
   * Retrieves the name of the user who last updated the ScheduleOptions
   *   record instance.
   *
   * @return Name of the user who last updated the instance.
   *
   * @throws BusinessObjectException if the field has not been set.
   */
  public String getLastUpdateUser()
    throws BusinessObjectException
  {
    return getStringField(FLD_LastUpdateUser);
  }


  //------------------------------------------------------------------------
  //  Field name lists.
  //------------------------------------------------------------------------

  private static final String[] filterableFields = {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "ProjectObjectId",
    "UserObjectId",
  };

  /**
   * Each getter below returns a fresh copy, so a caller changing the array cannot alter the shared
   * static list.
   */
  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields,0,
      fields,0,
      iNumFields);
    return fields;
  }

  /**
   * The primary-key fields; load always requests them alongside the caller's fields so that the
   * object can report its own identity.
   */
  private static final String[] internalDefaultLoadFields = {
    "ProjectObjectId",
    "UserObjectId",
  };

  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields,0,
      fields,0,
      iNumFields);
    return fields;
  }

  private static final String[] allFields = {
    "CalculateFloatBasedOnFinishDate",
    "ComputeTotalFloatType",
    "CreateDate",
    "CreateUser",
    "CriticalActivityFloatThreshold",
    "CriticalActivityPathType",
    "ExternalProjectPriorityLimit",
    "IgnoreOtherProjectRelationships",
    "IncludeExternalResAss",
    "LastUpdateDate",
    "LastUpdateUser",
    "LevelAllResources",
    "LevelWithinFloat",
    "MakeOpenEndedActivitiesCritical",
    "MaximumMultipleFloatPaths",
    "MinFloatToPreserve",
    "MultipleFloatPathsEnabled",
    "MultipleFloatPathsEndingActivityObjectId",
    "MultipleFloatPathsEndingActivityShortName",
    "MultipleFloatPathsUseTotalFloat",
    "OutOfSequenceScheduleType",
    "OverAllocationPercentage",
    "PreserveScheduledEarlyAndLateDates",
    "PriorityList",
    "ProjectId",
    "ProjectObjectId",
    "RelationshipLagCalendar",
    "ResourceList",
    "StartToStartLagCalculationType",
    "UseExpectedFinishDates",
    "UserName",
    "UserObjectId",
  };

  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields,0,
      fields,0,
      iNumFields);
    return fields;
  }

  /**
   * Built once at class load from allFields, for quick membership checks of requested field names;
   * it is returned as is, not copied.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  static
  {
    for (int i = 0; i < allFields.length; i++) {
      allFieldsSet.add(allFields[i]);
    }
  }
  
  /**
   * This returns the shared mutable set itself; callers must not modify it.
   */
  protected static Set<String> getAllFieldsSet()
  {
    return allFieldsSet;
  }

  /**
   * Method for internal use only.
   * 
   * @return String array of all fields
   */
  public static String[] getInternalAllFields()
  {
    return getAllFields();
  }
  
  /**
   * Method for internal use only.
   * 
   * @return Set of all fields
   */
  public static Set<String> getInternalAllFieldsSet()
  {
    return getAllFieldsSet();
  }

  /**
   * Every name not in this list (the keys, names, ProjectId, and the create and update audit
   * fields) is read-only and has only a getter above.
   */
  private static final String[] writableFields = {
    "CalculateFloatBasedOnFinishDate",
    "ComputeTotalFloatType",
    "CriticalActivityFloatThreshold",
    "CriticalActivityPathType",
    "ExternalProjectPriorityLimit",
    "IgnoreOtherProjectRelationships",
    "IncludeExternalResAss",
    "LevelAllResources",
    "LevelWithinFloat",
    "MakeOpenEndedActivitiesCritical",
    "MaximumMultipleFloatPaths",
    "MinFloatToPreserve",
    "MultipleFloatPathsEnabled",
    "MultipleFloatPathsEndingActivityObjectId",
    "MultipleFloatPathsEndingActivityShortName",
    "MultipleFloatPathsUseTotalFloat",
    "OutOfSequenceScheduleType",
    "OverAllocationPercentage",
    "PreserveScheduledEarlyAndLateDates",
    "PriorityList",
    "RelationshipLagCalendar",
    "ResourceList",
    "StartToStartLagCalculationType",
    "UseExpectedFinishDates",
  };

  public static String[] getWritableFields()
  {
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields,0,
      fields,0,
      iNumFields);
    return fields;
  }

  private static final String[] defaultXMLExportFields = {
    "CalculateFloatBasedOnFinishDate",
    "ComputeTotalFloatType",
    "CreateDate",
    "CreateUser",
    "CriticalActivityFloatThreshold",
    "CriticalActivityPathType",
    "ExternalProjectPriorityLimit",
    "IgnoreOtherProjectRelationships",
    "IncludeExternalResAss",
    "LastUpdateDate",
    "LastUpdateUser",
    "LevelAllResources",
    "LevelWithinFloat",
    "MakeOpenEndedActivitiesCritical",
    "MaximumMultipleFloatPaths",
    "MinFloatToPreserve",
    "MultipleFloatPathsEnabled",
    "MultipleFloatPathsEndingActivityObjectId",
    "MultipleFloatPathsEndingActivityShortName",
    "MultipleFloatPathsUseTotalFloat",
    "OutOfSequenceScheduleType",
    "OverAllocationPercentage",
    "PreserveScheduledEarlyAndLateDates",
    "PriorityList",
    "ProjectId",
    "ProjectObjectId",
    "RelationshipLagCalendar",
    "ResourceList",
    "StartToStartLagCalculationType",
    "UseExpectedFinishDates",
    "UserName",
    "UserObjectId",
  };

  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXMLExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXMLExportFields,0,
      fields,0,
      iNumFields);
    return fields;
  }

  /**
   * The key pair is the least needed to identify the record in an export.
   */
  private static final String[] minimumXMLExportFields = {
    "ProjectObjectId",
    "UserObjectId",
  };

  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXMLExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXMLExportFields,0,
      fields,0,
      iNumFields);
    return fields;
  }

  /**
   * Generates an XML representation of this object's fields, primarily
   *   for debugging.
   *
   * @return XML representation of the fields; export errors are ignored.
   */
  @Override
  public String toString() {
  String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";
    StringWriter sw = new StringWriter();

    PrintWriter pw = new PrintWriter(sw);

    // Only the fields currently held by this instance are exported, so a partly loaded object
    // prints only what it holds and reading does not fail on unloaded fields.
    ScheduleOptionsExporter scheduleoptionsExporter = new ScheduleOptionsExporter(session, new ExportContext(spacing, separator, encoding));
    Set<String> hsFields = new HashSet<>();
    String[] fields = this.getLoadedFields();
    for (int i = 0; i < fields.length; i++)
    {
      hsFields.add(fields[i]);
    }

    // Export errors are swallowed so that toString never throws. On failure the result is whatever
    // was written before the error, and may be empty.
    try
    {
      scheduleoptionsExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception e)
    {
      ;
    }
    // The flush is needed so that buffered output reaches the StringWriter before it is read.
    pw.flush();
    return sw.toString();
  }


  //------------------------------------------------------------------------
  //  Constructors.
  //------------------------------------------------------------------------

  /**
   * Creates a ScheduleOptions object.
   *
   * @param session Session context in which the operation is performed.
   *
   */
  public ScheduleOptions(Session session)
  {
    super(session, ScheduleOptionDef.SCHEDULEOPTION_DEF);
  }

  /**
   * Creates a ScheduleOptions object identified by the given ObjectId.
   *
   * @param session Session context in which the operation is performed.
   * @param objId ObjectId of the ScheduleOptions.
   *
   * @throws BusinessObjectException Unable to create the object.
   */
  public ScheduleOptions(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, objId);
  }

  /**
   * Creates a ScheduleOptions object identified by its user and project keys.
   *
   * @param session Session context in which the operation is performed.
   * @param userObjectId <i>ObjectId</i> that identifies the <i>UserObjectId</i> field.
   * @param projectObjectId <i>ObjectId</i> that identifies the <i>ProjectObjectId</i> field.
   *
   * @throws BusinessObjectException Unable to create the object.
   */
  public ScheduleOptions(Session session,
    ObjectId userObjectId,
    ObjectId projectObjectId)
    throws BusinessObjectException
  {
    // The two-argument super constructor is used, and the keys are set afterwards through
    // initKeys, because the composite key is supplied as two separate ObjectIds.
    super(session, ScheduleOptionDef.SCHEDULEOPTION_DEF);

    // The list order must match createObjectId and getObjectId: user key first, project key
    // second, as initKeys receives them.
    List<Object> keys = new ArrayList<Object>();
    keys.add(userObjectId);
    keys.add(projectObjectId);
    initKeys(keys);
  }

  /**
   * Creates an <i>ObjectId</i> based on the primary key fields of the object.
   *
   * @param userObjectId ObjectId of the UserObjectId field.
   * @param projectObjectId ObjectId of the ProjectObjectId field.
   *
   * @return ObjectId of the ScheduleOptions based on the UserObjectId and ProjectObjectId fields.
   *
   * @throws InvalidValueException if the ObjectId representing any of the keys is invalid.
   */
  public static ObjectId createObjectId(
    ObjectId userObjectId,
    ObjectId projectObjectId)
    throws InvalidValueException
  {
    ObjectId objectId;

    // Both keys are required because the ObjectId is the ordered pair (user key, project key); a
    // null is rejected here with IllegalArgumentException rather than InvalidValueException, so
    // callers catching only the declared exception will not see it.
    if (userObjectId == null || projectObjectId == null)
    {
      throw new IllegalArgumentException("Unable to create ObjectId.  Input parameters may not be null.");
    }

    try
    {
      // Key order is fixed: user first, project second. getObjectId builds its keys in the same
      // order, so swapping either place makes ids from the two paths stop matching for the same
      // record.
      Object[] keys = new Object[2];
      keys[0] = userObjectId.getPrimaryKeyValue();
      keys[1] = projectObjectId.getPrimaryKeyValue();
      objectId = new ObjectId(keys);
    }
    catch (MultipartObjectIdException e)
    {
      // A MultipartObjectIdException from the ObjectId constructor is rethrown as
      // InvalidValueException, keeping the cause, so this method's declared contract stays a
      // business-object exception.
      throw new InvalidValueException("Unable to create ObjectId.  At least one input parameter is not valid.",
                                           e);
    }

    return objectId;
  }

  /**
   * Retrieves an <i>ObjectId</i> that identifies the ScheduleOptions.
   *
   * @return ObjectId representing the primary key values
   *         for the ScheduleOptions
   *
   * @throws BusinessObjectException if the key values have not been set.
   */
  @Override
  public ObjectId getObjectId()
    throws BusinessObjectException
  {
    ObjectId objectId = null;

    try
    {
      // The identity is rebuilt from the two key fields on each call instead of being stored; it
      // must use the same user-then-project order as createObjectId.
      Object[] keys = new Object[2];
      // If either key field has not been loaded or set, the getter throws BusinessObjectException
      // before any ObjectId is built.
      keys[0] = this.getUserObjectId().getPrimaryKeyValue();
      keys[1] = this.getProjectObjectId().getPrimaryKeyValue();
      objectId = new ObjectId(keys);
    }
    catch (MultipartObjectIdException e)
    {
      // Only MultipartObjectIdException is translated here; exceptions from the key getters pass
      // through unchanged.
      throw new BusinessObjectException("Unable to get ObjectId.  Field is invalid.",
                                        e);
    }
    return objectId;
  }

  /**
   * Internal use only
   *
   * @throws BusinessObjectException Unable to create the object.
   */
  public ScheduleOptions(Session session,
    PrmRowSet rowSet,
    int iIndex)
    throws BusinessObjectException
  {
    super(session, ScheduleOptionDef.SCHEDULEOPTION_DEF, rowSet, iIndex);
  }


  //------------------------------------------------------------------------
  //  Public Static Operations
  //------------------------------------------------------------------------

  /**
   * Loads a <i>ScheduleOptions</i> object from the database.
   *
   * @param session Session context in which the operation is performed.
   * @param fields Fields of ScheduleOptions to return.
   * @param objId ObjectId identifying the ScheduleOptions to return.
   *
   * @return ScheduleOptions object that contains the requested fields.
   *
   * @throws NetworkException Network error.
   * @throws ServerException
   * @throws BusinessObjectException if the object could not be loaded.
   */
  public static ScheduleOptions load(Session session,
    String[] fields,
    ObjectId objId)
    throws ServerException,
      NetworkException,
      BusinessObjectException
  {
    // The default load fields are passed apart from the requested ones, so the keys are loaded
    // even when the caller's field list leaves them out. getInternalAllFieldsSet gives the full
    // set of valid field names for the requested fields.
    ScheduleOptions boInstance = (ScheduleOptions)
      BusinessObject.loadObject(session,
        ScheduleOptionDef.SCHEDULEOPTION_DEF,
        getInternalDefaultLoadFields(),
        fields,
        objId,
        getInternalAllFieldsSet(),
        null,
        null);
    return boInstance;
  }

  /**
   * Loads a set of ScheduleOptions from the database.
   *
   * @param session Session context in which the operation is performed.
   * @param fields Fields of ScheduleOptions to return.
   * @param objIds ObjectId array identifying the ScheduleOptions to return.
   *
   * @return BOIterator containing the set of requested information.
   *
   * @throws NetworkException Network error.
   * @throws ServerException
   * @throws BusinessObjectException if the objects could not be loaded.
   */
  public static BOIterator<ScheduleOptions> load(Session session,
    String[] fields,
    ObjectId[] objIds)
    throws
      ServerException,
      NetworkException,
      BusinessObjectException
  {
    // This is the same as the single-object load, but returns an iterator over all the matching
    // records.
    return BusinessObject.loadObjects(session,
      ScheduleOptionDef.SCHEDULEOPTION_DEF,
      getInternalDefaultLoadFields(),
      fields,
      objIds,
      getInternalAllFieldsSet(),
      null,
      null);
  }

 /**
   * Updates a set of ScheduleOptions in the database.
   *
   * @param session Session context in which the operation is performed.
   * @param scheduleoptions Array of scheduleoptions to update.
   *
   * @throws NetworkException Network error.
   * @throws ServerException
   * @throws BusinessObjectException if the objects in the <code>scheduleoptions</code>
   *                                  parameter could not be updated.
   */
  public static void update(Session session,
    ScheduleOptions[] scheduleoptions)
    throws ServerException,
      NetworkException,
      BusinessObjectException
  {
    // All given objects are sent in one bulk update call.
    BusinessObject.updateObjects(session, scheduleoptions);
  }


  //------------------------------------------------------------------------
  //  Public instance data update methods.
  //------------------------------------------------------------------------

  /**
   * Updates this ScheduleOptions instance in the database.
   *
   */
  @Override
  public void update()
    throws ServerException,
      NetworkException,
      BusinessObjectException
  {
    // This override only delegates to the superclass; it adds no behaviour.
    super.update();
  }
}
