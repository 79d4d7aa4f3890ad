/*
 * Builds a User whose display, resource-planning and threshold settings are overwritten with fixed
 * strings right after loading. The session-and-id constructor first lets User load the object for
 * objID, then calls initMockSettings, which writes each value through setValue on the UserDef
 * field constants. The no-argument constructor skips that step, so only objects built with a
 * session carry the fixed values.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DateFormatType;
import com.pelsavia.enm.Timescale;
import com.pelsavia.enm.UnitType;

/**
 * {@link User} whose preference and threshold settings are filled
 * with fixed values.
 */
public class MockUser extends User {
  /**
   * Constructs a MockUser object.
   */
  public MockUser() {
    // initMockSettings is not called here, so an object built this way keeps whatever User's
    // no-argument constructor leaves in those fields.
    super();
  }

  /**
   * Constructs a <code>MockUser</code>.
   *
   * @param session    The {@link PSessionCommands} that owns this created object.
   * @param objID      The {@link ObjectId} that identifies
   *                   the Business Object to be instantiated.
   * @throws PhoenixException if user does not have access to the
   * Business Object specified by <code>objID</code>.
   */
  public MockUser(final PSessionCommands session, final ObjectId objID)
      throws PhoenixException {
    // User's constructor runs first and may throw PhoenixException for an inaccessible objID, in
    // which case no fixed values are written.
    super(session, objID);
    // Runs after loading so the fixed values replace whatever the object held. Because
    // initMockSettings is protected and called from a constructor, an override in a subclass runs
    // before that subclass's own field initializers.
    initMockSettings();
  }

  /**
   * Initializes mock settings of this object using hard-coded values.
   *
   * @throws PhoenixException if an error occurs
   */
  protected void initMockSettings() throws PhoenixException {
    // Enum values are stored in their toString form.
    this.setValue(UserDef.FLD_DateTimeFormatType, DateFormatType.MONTH_DAY_YEAR.toString());
    // This flag uses "Y", whereas the resource-planning flags below use the text "true" or
    // "false".
    this.setValue(UserDef.FLD_DateShowMinutes, "Y");
    this.setValue(UserDef.FLD_RPTimescaleType, Timescale.MONTH_WEEK.toString());
    this.setValue(UserDef.FLD_RPUnitType, UnitType.DAY.toString());
    this.setValue(UserDef.FLD_ResourcePlanningShowAvailability,    Boolean.TRUE.toString());
    this.setValue(UserDef.FLD_ResourcePlanningHideWBSifEmpty,      Boolean.FALSE.toString());
    // The literal "true" is the same text Boolean.TRUE.toString() produces two lines above.
    this.setValue(UserDef.FLD_AllResourceAccessFlag,               "true");
    // Each threshold field from here to the end gets "1", so within each measure the Except, Warn
    // and Crit levels are equal.
    this.setValue(UserDef.FLD_ThreshPerfSchedToDateExcept,         "1");
    this.setValue(UserDef.FLD_ThreshPerfSchedToDateWarn,           "1");
    this.setValue(UserDef.FLD_ThreshPerfSchedToDateCrit,           "1");
    this.setValue(UserDef.FLD_ThreshPerfCostToDateExcept,          "1");
    this.setValue(UserDef.FLD_ThreshPerfCostToDateWarn,            "1");
    this.setValue(UserDef.FLD_ThreshPerfCostToDateCrit,            "1");
    this.setValue(UserDef.FLD_ThreshPerfSchedAtCompExcept,         "1");
    this.setValue(UserDef.FLD_ThreshPerfSchedAtCompWarn,           "1");
    this.setValue(UserDef.FLD_ThreshPerfSchedAtCompCrit,           "1");
    this.setValue(UserDef.FLD_ThreshPerfCostAtCompExcept,          "1");
    this.setValue(UserDef.FLD_ThreshPerfCostAtCompWarn,            "1");
    this.setValue(UserDef.FLD_ThreshPerfCostAtCompCrit,            "1");
    this.setValue(UserDef.FLD_ThreshEVSchedToDateExcept,           "1");
    this.setValue(UserDef.FLD_ThreshEVSchedToDateWarn,             "1");
    this.setValue(UserDef.FLD_ThreshEVSchedToDateCrit,             "1");
    this.setValue(UserDef.FLD_ThreshEVCostToDateExcept,            "1");
    this.setValue(UserDef.FLD_ThreshEVCostToDateWarn,              "1");
    this.setValue(UserDef.FLD_ThreshEVCostToDateCrit,              "1");
    this.setValue(UserDef.FLD_ThreshEVSchedAtCompExcept,           "1");
    this.setValue(UserDef.FLD_ThreshEVSchedAtCompWarn,             "1");
    this.setValue(UserDef.FLD_ThreshEVSchedAtCompCrit,             "1");
    this.setValue(UserDef.FLD_ThreshIndexCPIExcept,                "1");
    this.setValue(UserDef.FLD_ThreshIndexCPIWarn,                  "1");
    this.setValue(UserDef.FLD_ThreshIndexCPICrit,                  "1");
    this.setValue(UserDef.FLD_ThreshIndexSPIExcept,                "1");
    this.setValue(UserDef.FLD_ThreshIndexSPIWarn,                  "1");
    this.setValue(UserDef.FLD_ThreshIndexSPICrit,                  "1");
    this.setValue(UserDef.FLD_ThreshIndexTCPIExcept,               "1");
    this.setValue(UserDef.FLD_ThreshIndexTCPIWarn,                 "1");
    this.setValue(UserDef.FLD_ThreshIndexTCPICrit,                 "1");
    // The High and Medium project score bounds are both "1" as well, so they coincide.
    this.setValue(UserDef.FLD_ThresholdProjScoreHigh,              "1");
    this.setValue(UserDef.FLD_ThresholdProjScoreMedium,            "1");
  }

}
