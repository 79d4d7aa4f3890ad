/*
 * Exposes one set of schedule-check settings as typed getters and setters over a BusinessObject
 * laid out by ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, with each property bound to a
 * fixed slot number that its getter and setter share. The slots fall into runs: ids and property
 * data in 0 to 5, an on/off switch for each check in 6 to 22, numeric criteria in 23 to 26 and
 * per-check targets in 27 to 42. The property type is kept twice, as an enum's string in slot 2
 * and as an int in slot 3, and nothing here keeps the two in step.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjPropType;

public class ScheduleCheckOptions extends BusinessObject
{
	/**
	 * The record's own id and the owning project's id are both ObjectIds, in slots 0 and 1, so a
	 * swapped number would compile but store the wrong id.
	 */
	public void setScheduleCheckOptionsId(ObjectId scheduleCheckOptionsId) throws PhoenixException { setIdField(0, scheduleCheckOptionsId); }

	public void setProjectId(ObjectId projectId) throws PhoenixException { setIdField(1, projectId); }

	/**
	 * Stores the enum's toString form, so a null argument throws NullPointerException before
	 * anything is written. getProjPropType can only give the value back if
	 * ProjPropType.getProjPropType accepts that same string.
	 */
	public void setProjPropType(ProjPropType projPropType) throws PhoenixException { setStringField(2, projPropType.toString()); }

	/**
	 * Writes slot 3 on its own, so setting the int form does not update the string in slot 2, and
	 * the reverse is also true.
	 */
	public void setProjPropTypeInt(int projPropTypeInt) throws PhoenixException { setInt(3, projPropTypeInt); }

	public void setPropValue(String propValue) throws PhoenixException { setStringField(4, propValue); }

	/**
	 * Property value and schedule-check data are plain Strings in slots 4 and 5, and nothing in
	 * this class checks their format.
	 */
	public void setScheduleCheckData(String scheduleCheckData) throws PhoenixException { setStringField(5, scheduleCheckData); }

	/**
	 * Each check switch has its own boolean slot from 6 to 22. For every switch but the last, its
	 * target slot is 21 higher; for example the logic switch is slot 6 and its target is slot 27,
	 * and invalid progress is slot 15 with progress date target slot 36.
	 */
	public void setCheckLogic(boolean checkLogic) throws PhoenixException { setBooleanField(6, checkLogic); }

	public void setCheckNegativeLags(boolean checkNegativeLags) throws PhoenixException { setBooleanField(7, checkNegativeLags); }

	public void setCheckLags(boolean checkLags) throws PhoenixException { setBooleanField(8, checkLags); }

	public void setCheckRelationShips(boolean checkRelationShips) throws PhoenixException { setBooleanField(9, checkRelationShips); }

	public void setCheckHardConstraints(boolean checkHardConstraints) throws PhoenixException { setBooleanField(10, checkHardConstraints); }

	public void setCheckSoftConstraints(boolean checkSoftConstraints) throws PhoenixException { setBooleanField(11, checkSoftConstraints); }

	public void setCheckLargeFloat(boolean checkLargeFloat) throws PhoenixException { setBooleanField(12, checkLargeFloat); }

	public void setCheckNegativeFloat(boolean checkNegativeFloat) throws PhoenixException { setBooleanField(13, checkNegativeFloat); }

	public void setCheckLargeDurations(boolean checkLargeDurations) throws PhoenixException { setBooleanField(14, checkLargeDurations); }

	public void setCheckInvalidProgress(boolean checkInvalidProgress) throws PhoenixException { setBooleanField(15, checkInvalidProgress); }

	public void setCheckResources(boolean checkResources) throws PhoenixException { setBooleanField(16, checkResources); }

	public void setCheckLateActivities(boolean checkLateActivities) throws PhoenixException { setBooleanField(17, checkLateActivities); }

	public void setCheckCritPathTest(boolean checkCritPathTest) throws PhoenixException { setBooleanField(18, checkCritPathTest); }

	public void setCheckCPLITripwire(boolean checkCPLITripwire) throws PhoenixException { setBooleanField(19, checkCPLITripwire); }

	public void setCheckBEITripwire(boolean checkBEITripwire) throws PhoenixException { setBooleanField(20, checkBEITripwire); }

	public void setCheckLongLags(boolean checkLongLags) throws PhoenixException { setBooleanField(21, checkLongLags); }

	/**
	 * Slot 22 is the only switch without a paired target slot, because the targets end at slot 42,
	 * which pairs with long lags in slot 21.
	 */
	public void setCheckClosedProjectLinks(boolean checkClosedProjectLinks) throws PhoenixException { setBooleanField(22, checkClosedProjectLinks); }

	/**
	 * Only four checks have a criteria slot: large float (23), large duration (24), long lags (25)
	 * and the critical path test (26). The criteria are kept apart from the targets in 27 to 42.
	 */
	public void setLargeFloatCriteria(int largeFloatCriteria) throws PhoenixException { setInt(23, largeFloatCriteria); }

	public void setLargeDurationCriteria(int largeDurationCriteria) throws PhoenixException { setInt(24, largeDurationCriteria); }

	public void setLongLagsCriteria(int longLagsCriteria) throws PhoenixException { setInt(25, longLagsCriteria); }

	public void setCPTCriteria(int cPTCriteria) throws PhoenixException { setInt(26, cPTCriteria); }

	/**
	 * Targets run from slot 27 to 42 in the same order as the switches, so logic 27 pairs with
	 * switch 6 and long lags 42 pairs with switch 21.
	 */
	public void setLogicTarget(int logicTarget) throws PhoenixException { setInt(27, logicTarget); }

	public void setNegativeLagsTarget(int negativeLagsTarget) throws PhoenixException { setInt(28, negativeLagsTarget); }

	public void setLagsTarget(int lagsTarget) throws PhoenixException { setInt(29, lagsTarget); }

	public void setRelationshipTarget(int relationshipTarget) throws PhoenixException { setInt(30, relationshipTarget); }

	public void setHardConstraintTarget(int hardConstraintTarget) throws PhoenixException { setInt(31, hardConstraintTarget); }

	public void setSoftConstraintTarget(int softConstraintTarget) throws PhoenixException { setInt(32, softConstraintTarget); }

	public void setLargeFloatTarget(int largeFloatTarget) throws PhoenixException { setInt(33, largeFloatTarget); }

	public void setNegativeFloatTarget(int negativeFloatTarget) throws PhoenixException { setInt(34, negativeFloatTarget); }

	public void setLargeDurationTarget(int largeDurationTarget) throws PhoenixException { setInt(35, largeDurationTarget); }

	public void setProgressDateTarget(int progressDateTarget) throws PhoenixException { setInt(36, progressDateTarget); }

	public void setResourcesTarget(int resourcesTarget) throws PhoenixException { setInt(37, resourcesTarget); }

	public void setLateActivitiesTarget(int lateActivitiesTarget) throws PhoenixException { setInt(38, lateActivitiesTarget); }

	public void setCriticalPathTestTarget(int criticalPathTestTarget) throws PhoenixException { setInt(39, criticalPathTestTarget); }

	public void setCPLITripwireTarget(int cPLITripwireTarget) throws PhoenixException { setInt(40, cPLITripwireTarget); }

	/**
	 * Slot 41 is the only target stored as a double, so a fractional BEI target such as 0.95 is
	 * kept as given, while every other target is an int.
	 */
	public void setBEITripwireTarget(double bEITripwireTarget) throws PhoenixException { setDouble(41, bEITripwireTarget); }

	public void setLongLagsTarget(int longLagsTarget) throws PhoenixException { setInt(42, longLagsTarget); }

	/**
	 * Passes null as the object id, whereas the one-argument constructor forwards the caller's id.
	 */
	public ScheduleCheckOptions()
		throws PhoenixException
	{
		super(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, null);
	}

	public ScheduleCheckOptions(ObjectId objID)
		throws PhoenixException
	{
		super(ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, objID);
	}

	public ObjectId getScheduleCheckOptionsId() throws PhoenixException { return getIdField(0); }

	public ObjectId getProjectId() throws PhoenixException { return getIdField(1); }

	/**
	 * Reads the raw string from slot 2 and converts it through the enum's lookup; the int form in
	 * slot 3 is not consulted.
	 */
	public ProjPropType getProjPropType() throws PhoenixException 
	{ 
		String sType = getString(2); 
		return ProjPropType.getProjPropType(sType);
	}

	public int getProjPropTypeInt() throws PhoenixException { return getInt(3); }

	public String getPropValue() throws PhoenixException { return getString(4); }

	public String getScheduleCheckData() throws PhoenixException { return getString(5); }

	/**
	 * The check getters read the same slots 6 to 22 that their setters write, one boolean per
	 * check.
	 */
	public boolean getCheckLogic() throws PhoenixException { return getBoolean(6); }

	public boolean getCheckNegativeLags() throws PhoenixException { return getBoolean(7); }

	public boolean getCheckLags() throws PhoenixException { return getBoolean(8); }

	public boolean getCheckRelationShips() throws PhoenixException { return getBoolean(9); }

	public boolean getCheckHardConstraints() throws PhoenixException { return getBoolean(10); }

	public boolean getCheckSoftConstraints() throws PhoenixException { return getBoolean(11); }

	public boolean getCheckLargeFloat() throws PhoenixException { return getBoolean(12); }

	public boolean getCheckNegativeFloat() throws PhoenixException { return getBoolean(13); }

	public boolean getCheckLargeDurations() throws PhoenixException { return getBoolean(14); }

	public boolean getCheckInvalidProgress() throws PhoenixException { return getBoolean(15); }

	public boolean getCheckResources() throws PhoenixException { return getBoolean(16); }

	public boolean getCheckLateActivities() throws PhoenixException { return getBoolean(17); }

	public boolean getCheckCritPathTest() throws PhoenixException { return getBoolean(18); }

	public boolean getCheckCPLITripwire() throws PhoenixException { return getBoolean(19); }

	public boolean getCheckBEITripwire() throws PhoenixException { return getBoolean(20); }

	public boolean getCheckLongLags() throws PhoenixException { return getBoolean(21); }

	public boolean getCheckClosedProjectLinks() throws PhoenixException { return getBoolean(22); }

	/**
	 * Criteria getters read slots 23 to 26 as ints, matching what their setters store.
	 */
	public int getLargeFloatCriteria() throws PhoenixException { return getInt(23); }

	public int getLargeDurationCriteria() throws PhoenixException { return getInt(24); }

	public int getLongLagsCriteria() throws PhoenixException { return getInt(25); }

	public int getCPTCriteria() throws PhoenixException { return getInt(26); }

	/**
	 * Target getters read slots 27 to 42 and follow the switch-plus-21 pairing, so getLogicTarget
	 * reads slot 27 for the switch in slot 6.
	 */
	public int getLogicTarget() throws PhoenixException { return getInt(27); }

	public int getNegativeLagsTarget() throws PhoenixException { return getInt(28); }

	public int getLagsTarget() throws PhoenixException { return getInt(29); }

	public int getRelationshipTarget() throws PhoenixException { return getInt(30); }

	public int getHardConstraintTarget() throws PhoenixException { return getInt(31); }

	public int getSoftConstraintTarget() throws PhoenixException { return getInt(32); }

	public int getLargeFloatTarget() throws PhoenixException { return getInt(33); }

	public int getNegativeFloatTarget() throws PhoenixException { return getInt(34); }

	public int getLargeDurationTarget() throws PhoenixException { return getInt(35); }

	public int getProgressDateTarget() throws PhoenixException { return getInt(36); }

	public int getResourcesTarget() throws PhoenixException { return getInt(37); }

	public int getLateActivitiesTarget() throws PhoenixException { return getInt(38); }

	public int getCriticalPathTestTarget() throws PhoenixException { return getInt(39); }

	public int getCPLITripwireTarget() throws PhoenixException { return getInt(40); }

	/**
	 * Must use getDouble, because setBEITripwireTarget stores slot 41 with setDouble; reading it
	 * with getInt like the other targets would not match the stored type.
	 */
	public double getBEITripwireTarget() throws PhoenixException { return getDouble(41); }

	/**
	 * The last target, slot 42, pairs with the long-lags switch in slot 21 and the long-lags
	 * criteria in slot 25.
	 */
	public int getLongLagsTarget() throws PhoenixException { return getInt(42); }
}
