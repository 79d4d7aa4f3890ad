/*
 * A User that, when built with a session and object id, overwrites a fixed set of display,
 * resource-planning and threshold fields right after the User constructor returns. Values are
 * written by UserDef field constant, and flags use mixed encodings: "Y" for showing minutes, and
 * "true" or "false" strings elsewhere. The no-argument constructor applies no defaults.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DateFormatType;
import com.pelsavia.enm.Timescale;
import com.pelsavia.enm.UnitType;

public class MockUser extends User {
	
	/**
	 * Leaves every field as the superclass sets it; applyDefaultSettings is not called.
	 */
	public MockUser() {
	}
	
	public MockUser (PSessionCommands session, ObjectId objID) throws PhoenixException {
		super(session, objID);
		// Runs after super(session, objID), so these values replace whatever that constructor left
		// in the same fields. Because this protected method is called from a constructor, an
		// override runs before a subclass's own field initializers.
		applyDefaultSettings();
	}
	
	// Fills in default display preferences and sets every threshold to "1".
	protected void applyDefaultSettings() throws PhoenixException {
		
		this.setValue(UserDef.FLD_DateTimeFormatType, DateFormatType.MONTH_DAY_YEAR.toString());
		this.setValue(UserDef.FLD_DateShowMinutes, "Y");
		this.setValue(UserDef.FLD_RPTimescaleType, Timescale.MONTH_WEEK.toString());
		this.setValue(UserDef.FLD_RPUnitType, UnitType.DAY.toString());
		// Boolean.TRUE.toString() yields "true", the same text written as a literal for
		// AllResourceAccessFlag below.
		this.setValue(UserDef.FLD_ResourcePlanningShowAvailability, Boolean.TRUE.toString());
		this.setValue(UserDef.FLD_ResourcePlanningHideWBSifEmpty, Boolean.FALSE.toString());
		this.setValue(UserDef.FLD_AllResourceAccessFlag, "true");
		
		// The exception, warning and critical levels for each measure all receive the same "1", so
		// no two levels differ.
		this.setValue(UserDef.FLD_ThreshPerfSchedToDateExcept, "1");
		this.setValue(UserDef.FLD_ThreshPerfSchedToDateWarn, "1");
		this.setValue(UserDef.FLD_ThreshPerfSchedToDateCrit, "1");
		this.setValue(UserDef.FLD_ThreshPerfCostToDateExcept, "1");
		this.setValue(UserDef.FLD_ThreshPerfCostToDateWarn, "1");
		this.setValue(UserDef.FLD_ThreshPerfCostToDateCrit, "1");
		this.setValue(UserDef.FLD_ThreshPerfSchedAtCompExcept, "1");
		this.setValue(UserDef.FLD_ThreshPerfSchedAtCompWarn, "1");
		this.setValue(UserDef.FLD_ThreshPerfSchedAtCompCrit, "1");
		this.setValue(UserDef.FLD_ThreshPerfCostAtCompExcept, "1");
		this.setValue(UserDef.FLD_ThreshPerfCostAtCompWarn, "1");
		this.setValue(UserDef.FLD_ThreshPerfCostAtCompCrit, "1");
		this.setValue(UserDef.FLD_ThreshEVSchedToDateExcept, "1");
		this.setValue(UserDef.FLD_ThreshEVSchedToDateWarn, "1");
		this.setValue(UserDef.FLD_ThreshEVSchedToDateCrit, "1");
		this.setValue(UserDef.FLD_ThreshEVCostToDateExcept, "1");
		this.setValue(UserDef.FLD_ThreshEVCostToDateWarn, "1");
		this.setValue(UserDef.FLD_ThreshEVCostToDateCrit, "1");
		this.setValue(UserDef.FLD_ThreshEVSchedAtCompExcept, "1");
		this.setValue(UserDef.FLD_ThreshEVSchedAtCompWarn, "1");
		this.setValue(UserDef.FLD_ThreshEVSchedAtCompCrit, "1");
		
		this.setValue(UserDef.FLD_ThreshIndexCPIExcept, "1");
		this.setValue(UserDef.FLD_ThreshIndexCPIWarn, "1");
		this.setValue(UserDef.FLD_ThreshIndexCPICrit, "1");
		this.setValue(UserDef.FLD_ThreshIndexSPIExcept, "1");
		this.setValue(UserDef.FLD_ThreshIndexSPIWarn, "1");
		this.setValue(UserDef.FLD_ThreshIndexSPICrit, "1");
		this.setValue(UserDef.FLD_ThreshIndexTCPIExcept, "1");
		this.setValue(UserDef.FLD_ThreshIndexTCPIWarn, "1");
		this.setValue(UserDef.FLD_ThreshIndexTCPICrit, "1");
		
		// Both project score bounds, high and medium, are set to the same "1".
		this.setValue(UserDef.FLD_ThresholdProjScoreHigh, "1");
		this.setValue(UserDef.FLD_ThresholdProjScoreMedium, "1");
	}
}
