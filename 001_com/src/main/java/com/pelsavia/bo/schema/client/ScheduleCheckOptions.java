package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one ScheduleCheckOptions record. Every field is exchanged as a
 * String through the generic setValue/getValue of BusinessObject, with the field layout taken from
 * ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.
 */
public class ScheduleCheckOptions extends BusinessObject implements Serializable
{
  /**
   * Creates a new record bound to the session. The null object id means there is no existing
   * record to load.
   */
  public ScheduleCheckOptions(PSessionCommands session) throws PhoenixException
  {
    // The definition passed here fixes the field positions that every setter below relies on.
    super(session, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, null);
  }

  /**
   * Runs only the no-argument BusinessObject constructor. No session and no definition are bound
   * here, unlike the other two constructors.
   */
  public ScheduleCheckOptions()
  {
  }

  /**
   * Binds to the record identified by objID in the given session. The id is passed through
   * unchanged, so any check on it, including null, happens in BusinessObject.
   */
  public ScheduleCheckOptions(PSessionCommands session, com.pelsavia.common.value.ObjectId objID)
    throws PhoenixException
  {
    super(session, ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, objID);
  }

  /**
   * Static helper that applies the ScheduleCheckOptions definition to the caller's field list. The
   * instance's own state plays no part.
   */
  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, fields);
  }

  /**
   * Sets the ScheduleCheckOptionsId value.
   * The ScheduleCheckOptions Id.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setScheduleCheckOptionsId(String value) throws PhoenixException
  {
    // Setters write by field position, not by name. Position 0 must stay the
    // ScheduleCheckOptionsId field of the definition, the same field the matching getter reads
    // through FLD_ScheduleCheckOptionsId.
    setValue(0, value);
  }

  /**
   * Sets the ProjectId value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setProjectId(String value) throws PhoenixException
  {
    // The positions run 0 to 42 in declaration order of the fields. Inserting or reordering a
    // field in ScheduleCheckOptionsDef shifts every later setter onto the wrong field, while the
    // getters, which use named constants, keep working.
    setValue(1, value);
  }

  /**
   * Sets the ProjPropType value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setProjPropType(String value) throws PhoenixException
  {
    // Position 2 pairs with FLD_ProjPropType; position 3 with FLD_ProjPropTypeInt.
    setValue(2, value);
  }

  /**
   * Sets the ProjPropTypeInt value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setProjPropTypeInt(String value) throws PhoenixException
  {
    setValue(3, value);
  }

  /**
   * Sets the PropValue value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setPropValue(String value) throws PhoenixException
  {
    setValue(4, value);
  }

  /**
   * Sets the ScheduleCheckData value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setScheduleCheckData(String value) throws PhoenixException
  {
    // Positions 6 to 22 are the Check* fields, in the same order as their getters.
    setValue(5, value);
  }

  /**
   * Sets the CheckLogic value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckLogic(String value) throws PhoenixException
  {
    setValue(6, value);
  }

  /**
   * Sets the CheckNegativeLags value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckNegativeLags(String value) throws PhoenixException
  {
    setValue(7, value);
  }

  /**
   * Sets the CheckLags value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckLags(String value) throws PhoenixException
  {
    setValue(8, value);
  }

  /**
   * Sets the CheckRelationShips value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckRelationShips(String value) throws PhoenixException
  {
    setValue(9, value);
  }

  /**
   * Sets the CheckHardConstraints value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckHardConstraints(String value) throws PhoenixException
  {
    setValue(10, value);
  }

  /**
   * Sets the CheckSoftConstraints value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckSoftConstraints(String value) throws PhoenixException
  {
    setValue(11, value);
  }

  /**
   * Sets the CheckLargeFloat value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckLargeFloat(String value) throws PhoenixException
  {
    setValue(12, value);
  }

  /**
   * Sets the CheckNegativeFloat value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckNegativeFloat(String value) throws PhoenixException
  {
    setValue(13, value);
  }

  /**
   * Sets the CheckLargeDurations value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckLargeDurations(String value) throws PhoenixException
  {
    setValue(14, value);
  }

  /**
   * Sets the CheckInvalidProgress value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckInvalidProgress(String value) throws PhoenixException
  {
    setValue(15, value);
  }

  /**
   * Sets the CheckResources value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckResources(String value) throws PhoenixException
  {
    setValue(16, value);
  }

  /**
   * Sets the CheckLateActivities value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckLateActivities(String value) throws PhoenixException
  {
    setValue(17, value);
  }

  /**
   * Sets the CheckCritPathTest value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckCritPathTest(String value) throws PhoenixException
  {
    setValue(18, value);
  }

  /**
   * Sets the CheckCPLITripwire value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckCPLITripwire(String value) throws PhoenixException
  {
    setValue(19, value);
  }

  /**
   * Sets the CheckBEITripwire value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckBEITripwire(String value) throws PhoenixException
  {
    setValue(20, value);
  }

  /**
   * Sets the CheckLongLags value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckLongLags(String value) throws PhoenixException
  {
    setValue(21, value);
  }

  /**
   * Sets the CheckClosedProjectLinks value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCheckClosedProjectLinks(String value) throws PhoenixException
  {
    setValue(22, value);
  }

  /**
   * Sets the LargeFloatCriteria value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLargeFloatCriteria(String value) throws PhoenixException
  {
    // Positions 23 to 26 are the four *Criteria fields.
    setValue(23, value);
  }

  /**
   * Sets the LargeDurationCriteria value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLargeDurationCriteria(String value) throws PhoenixException
  {
    setValue(24, value);
  }

  /**
   * Sets the LongLagsCriteria value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLongLagsCriteria(String value) throws PhoenixException
  {
    setValue(25, value);
  }

  /**
   * Sets the CPTCriteria value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCPTCriteria(String value) throws PhoenixException
  {
    setValue(26, value);
  }

  /**
   * Sets the LogicTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLogicTarget(String value) throws PhoenixException
  {
    // Positions 27 to 42 are the *Target fields. LongLagsTarget at 42 is the last field, so the
    // definition must hold at least 43 fields.
    setValue(27, value);
  }

  /**
   * Sets the NegativeLagsTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setNegativeLagsTarget(String value) throws PhoenixException
  {
    setValue(28, value);
  }

  /**
   * Sets the LagsTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLagsTarget(String value) throws PhoenixException
  {
    setValue(29, value);
  }

  /**
   * Sets the RelationshipTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setRelationshipTarget(String value) throws PhoenixException
  {
    setValue(30, value);
  }

  /**
   * Sets the HardConstraintTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setHardConstraintTarget(String value) throws PhoenixException
  {
    setValue(31, value);
  }

  /**
   * Sets the SoftConstraintTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setSoftConstraintTarget(String value) throws PhoenixException
  {
    setValue(32, value);
  }

  /**
   * Sets the LargeFloatTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLargeFloatTarget(String value) throws PhoenixException
  {
    setValue(33, value);
  }

  /**
   * Sets the NegativeFloatTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setNegativeFloatTarget(String value) throws PhoenixException
  {
    setValue(34, value);
  }

  /**
   * Sets the LargeDurationTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLargeDurationTarget(String value) throws PhoenixException
  {
    setValue(35, value);
  }

  /**
   * Sets the ProgressDateTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setProgressDateTarget(String value) throws PhoenixException
  {
    setValue(36, value);
  }

  /**
   * Sets the ResourcesTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setResourcesTarget(String value) throws PhoenixException
  {
    setValue(37, value);
  }

  /**
   * Sets the LateActivitiesTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLateActivitiesTarget(String value) throws PhoenixException
  {
    setValue(38, value);
  }

  /**
   * Sets the CriticalPathTestTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCriticalPathTestTarget(String value) throws PhoenixException
  {
    setValue(39, value);
  }

  /**
   * Sets the CPLITripwireTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setCPLITripwireTarget(String value) throws PhoenixException
  {
    setValue(40, value);
  }

  /**
   * Sets the BEITripwireTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setBEITripwireTarget(String value) throws PhoenixException
  {
    setValue(41, value);
  }

  /**
   * Sets the LongLagsTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public void setLongLagsTarget(String value) throws PhoenixException
  {
    setValue(42, value);
  }

  /**
   * Returns the ScheduleCheckOptionsId value.
   * The ScheduleCheckOptions Id.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getScheduleCheckOptionsId() throws PhoenixException
  {
    // Getters look the field up by its named constant. A setter and its getter therefore agree
    // only while the constant's position equals the literal index used in the setter.
    return getValue(ScheduleCheckOptionsDef.FLD_ScheduleCheckOptionsId);
  }

  /**
   * Returns the ProjectId value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_ProjectId);
  }

  /**
   * Returns the ProjPropType value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getProjPropType() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_ProjPropType);
  }

  /**
   * Returns the ProjPropTypeInt value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getProjPropTypeInt() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_ProjPropTypeInt);
  }

  /**
   * Returns the PropValue value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getPropValue() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_PropValue);
  }

  /**
   * Returns the ScheduleCheckData value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getScheduleCheckData() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_ScheduleCheckData);
  }

  /**
   * Returns the CheckLogic value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckLogic() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckLogic);
  }

  /**
   * Returns the CheckNegativeLags value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckNegativeLags() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckNegativeLags);
  }

  /**
   * Returns the CheckLags value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckLags() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckLags);
  }

  /**
   * Returns the CheckRelationShips value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckRelationShips() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckRelationShips);
  }

  /**
   * Returns the CheckHardConstraints value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckHardConstraints() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckHardConstraints);
  }

  /**
   * Returns the CheckSoftConstraints value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckSoftConstraints() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckSoftConstraints);
  }

  /**
   * Returns the CheckLargeFloat value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckLargeFloat() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckLargeFloat);
  }

  /**
   * Returns the CheckNegativeFloat value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckNegativeFloat() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckNegativeFloat);
  }

  /**
   * Returns the CheckLargeDurations value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckLargeDurations() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckLargeDurations);
  }

  /**
   * Returns the CheckInvalidProgress value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckInvalidProgress() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckInvalidProgress);
  }

  /**
   * Returns the CheckResources value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckResources() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckResources);
  }

  /**
   * Returns the CheckLateActivities value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckLateActivities() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckLateActivities);
  }

  /**
   * Returns the CheckCritPathTest value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckCritPathTest() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckCritPathTest);
  }

  /**
   * Returns the CheckCPLITripwire value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckCPLITripwire() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckCPLITripwire);
  }

  /**
   * Returns the CheckBEITripwire value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckBEITripwire() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckBEITripwire);
  }

  /**
   * Returns the CheckLongLags value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckLongLags() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckLongLags);
  }

  /**
   * Returns the CheckClosedProjectLinks value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCheckClosedProjectLinks() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CheckClosedProjectLinks);
  }

  /**
   * Returns the LargeFloatCriteria value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLargeFloatCriteria() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_LargeFloatCriteria);
  }

  /**
   * Returns the LargeDurationCriteria value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLargeDurationCriteria() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_LargeDurationCriteria);
  }

  /**
   * Returns the LongLagsCriteria value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLongLagsCriteria() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_LongLagsCriteria);
  }

  /**
   * Returns the CPTCriteria value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCPTCriteria() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CPTCriteria);
  }

  /**
   * Returns the LogicTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLogicTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_LogicTarget);
  }

  /**
   * Returns the NegativeLagsTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getNegativeLagsTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_NegativeLagsTarget);
  }

  /**
   * Returns the LagsTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLagsTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_LagsTarget);
  }

  /**
   * Returns the RelationshipTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getRelationshipTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_RelationshipTarget);
  }

  /**
   * Returns the HardConstraintTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getHardConstraintTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_HardConstraintTarget);
  }

  /**
   * Returns the SoftConstraintTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getSoftConstraintTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_SoftConstraintTarget);
  }

  /**
   * Returns the LargeFloatTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLargeFloatTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_LargeFloatTarget);
  }

  /**
   * Returns the NegativeFloatTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getNegativeFloatTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_NegativeFloatTarget);
  }

  /**
   * Returns the LargeDurationTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLargeDurationTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_LargeDurationTarget);
  }

  /**
   * Returns the ProgressDateTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getProgressDateTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_ProgressDateTarget);
  }

  /**
   * Returns the ResourcesTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getResourcesTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_ResourcesTarget);
  }

  /**
   * Returns the LateActivitiesTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLateActivitiesTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_LateActivitiesTarget);
  }

  /**
   * Returns the CriticalPathTestTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCriticalPathTestTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CriticalPathTestTarget);
  }

  /**
   * Returns the CPLITripwireTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getCPLITripwireTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_CPLITripwireTarget);
  }

  /**
   * Returns the BEITripwireTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getBEITripwireTarget() throws PhoenixException
  {
    return getValue(ScheduleCheckOptionsDef.FLD_BEITripwireTarget);
  }

  /**
   * Returns the LongLagsTarget value.
   * @throws PhoenixException
  **/
  @Deprecated
  public String getLongLagsTarget() throws PhoenixException
  {
    // Last field in the definition. Its position, 42, is the one setLongLagsTarget writes.
    return getValue(ScheduleCheckOptionsDef.FLD_LongLagsTarget);
  }

  /**
   * Serializable class version number.
   */
  private static final long serialVersionUID = 832164936995275783L;
}
