/*
 * Wraps one activity record for client code on top of UdfBO, using two ways of naming a field:
 * setters pass a literal position to setValue, setStringAt or setStringArray, while most getters
 * pass an ActivityDef FLD_ constant to getValue. A session-bound instance is built from a
 * PSessionCommands and ActivityDef.ACTIVITY_DEF, either with a null ObjectId or with a given id,
 * which is handed to the base constructor unchanged. Scalar fields go in and come out as Strings
 * with no conversion in this class; the resource, role and owner fields are String arrays read or
 * written whole or one element at a time; the two spread fields are typed spread objects. Apart
 * from the constructors, addIconFieldNames and serialVersionUID, the only members without
 * @Deprecated are the array accessors and the spread accessors.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;

import java.io.Serializable;

/**
 * Client business object for an activity. Setters address fields by their
 * numeric index, getters by the field constants of {@link ActivityDef}.
 */
public class Activity
extends UdfBO
implements Serializable
{
	/**
	 * Session constructor for a new activity: it hands the connection and ACTIVITY_DEF to UdfBO
	 * with a null ObjectId, and any PhoenixException raised there reaches the caller unchanged.
	 */
	public Activity(
		PSessionCommands	conn
		) throws PhoenixException
	{
		super(conn, ActivityDef.ACTIVITY_DEF, null);
	}

	/**
	 * Takes no session and declares no PhoenixException. This class sets neither a connection nor
	 * ACTIVITY_DEF on this path, so an instance built this way has only what UdfBO's no-argument
	 * constructor gives it.
	 */
	public Activity()
	{
		super();
	}

	/**
	 * Addresses an existing activity by id. objID is forwarded untouched, so a null id hands the
	 * base exactly the same arguments as the one-argument constructor does.
	 */
	public Activity(
		PSessionCommands	conn,
		ObjectId			objID
		) throws PhoenixException
	{
		super(conn, ActivityDef.ACTIVITY_DEF, objID);
	}

	/**
	 * Needs no instance. The definition is fixed to ACTIVITY_DEF, and the caller's column string
	 * goes to BusinessObject.addIconFieldNames, whose result is returned as is. What a null or
	 * empty columns string yields is decided by that method.
	 */
	static public String addIconFieldNames(String columns)
	throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(ActivityDef.ACTIVITY_DEF, columns);
	}

	/**
	 * Scalar setters pass a literal position in the activity field list and the caller's String to
	 * setValue. There is no parsing, trimming or null check here, so dates, amounts and flags
	 * arrive exactly as typed. Because the position is a plain number rather than an ActivityDef
	 * constant, it does not follow a change in the definition's field order, and it could then
	 * address a different field than the matching getter reads.
	 */
	@Deprecated
	public void setActivityId(
		String	val) throws PhoenixException
	{
		setValue(3, val);
	}
	/**
	 * setWbsId writes position 4 and the next setter jumps to 8. getWbsName, getWbsShortName and
	 * getWorkpackageFlag have no setter in this class, so those values can be read here but not
	 * written.
	 */
	@Deprecated
	public void setWbsId(
		String	val) throws PhoenixException
	{
		setValue(4, val);
	}
	/**
	 * A round trip works only while position 8 and ActivityDef.FLD_ProjectId name the same field.
	 * This class never checks that they agree, so a renumbered definition would break the pair
	 * without any error from this code.
	 */
	@Deprecated
	public void setProjectId(
		String	val) throws PhoenixException
	{
		setValue(8, val);
	}

	/**
	 * The getters for the project name, the project status, the cost account lists, the OBS id and
	 * the responsible manager have no setter here. After position 8, the next writable field is
	 * this one at 18.
	 */
	@Deprecated
	public void setProjectWbsId(
		String	val) throws PhoenixException
	{
		setValue(18, val);
	}

	/**
	 * The activity calendar id is writable at 19, but getProjectCalendarId and getCalendarName
	 * have no setter, so only this id can be changed through this class.
	 */
	@Deprecated
	public void setCalendarId(
		String	val) throws PhoenixException
	{
		setValue(19, val);
	}
	/**
	 * Only the primary resource id is writable at 22. Its name, short name and user id are
	 * read-only here, and the email address has its own setter at 28.
	 */
	@Deprecated
	public void setPrimaryResourceId(
		String	val) throws PhoenixException
	{
		setValue(22, val);
	}

	/**
	 * Writes a single element of the multi-valued resource field at position 24 through
	 * setStringAt; for example, setResourceId(2, id) addresses only the element at index 2. What a
	 * negative index, or one beyond the current length, does is decided by setStringAt, not here.
	 */
	public void setResourceId(
		int index, String val) throws PhoenixException
	{
		setStringAt(24, index, val);
	}

	/**
	 * Replaces the resource field at position 24 with a whole array through setStringArray.
	 * getResourceId() and getResourceId(int) read the same literal 24, so this setter/getter pair
	 * stays aligned even if ActivityDef constants move.
	 */
	public void setResourceId(
		String[] val) throws PhoenixException
	{
		setStringArray(24, val);
	}

	/**
	 * Role counterpart of setResourceId(int, String), using position 25; setRoleId(0, r) targets
	 * only the element at index 0.
	 */
	public void setRoleId(
		int index, String val) throws PhoenixException
	{
		setStringAt(25, index, val);
	}

	/**
	 * Whole-array form for roles at position 25, read back by getRoleId() from the same literal
	 * position.
	 */
	public void setRoleId(
		String[] val) throws PhoenixException
	{
		setStringArray(25, val);
	}

	/**
	 * Position 28 stores the primary resource email as a plain String; this class checks no
	 * address format.
	 */
	@Deprecated
	public void setPrimaryResourceEmailAddress(
		String	val) throws PhoenixException
	{
		setValue(28, val);
	}
	/**
	 * Flags like this one are taken as Strings too. The spelling that counts as set or unset is
	 * therefore not fixed in this class but by what setValue and the stored field accept.
	 */
	@Deprecated
	public void setHasLaborAssignment(
		String	val) throws PhoenixException
	{
		setValue(41, val);
	}
	/**
	 * Positions 41 and 42 are neighbours. Swapping these two literals would swap the labor and
	 * non-labor assignment flags without any error.
	 */
	@Deprecated
	public void setHasNonLaborAssignment(
		String	val) throws PhoenixException
	{
		setValue(42, val);
	}
	/**
	 * Name at 43 and type at 44. The type is written as text, while getSortActivityType reads a
	 * sort field that has no setter.
	 */
	@Deprecated
	public void setActivityName(
		String	val) throws PhoenixException
	{
		setValue(43, val);
	}
	@Deprecated
	public void setActivityType(
		String	val) throws PhoenixException
	{
		setValue(44, val);
	}
	/**
	 * Position 45 has no setter here. The code is written at 46 and the estimated weight at 47.
	 */
	@Deprecated
	public void setActivityCode(
		String	val) throws PhoenixException
	{
		setValue(46, val);
	}
	/**
	 * The weight is a String parameter, so a numeric weight has to be formatted by the caller
	 * before this call; no number conversion happens in this method.
	 */
	@Deprecated
	public void setEstimatedWeight(
		String	val) throws PhoenixException
	{
		setValue(47, val);
	}
	/**
	 * The auto-compute-actual, review-required and lock-plan flags take 48, 49 and 50 in that
	 * order, and each is a String handed straight to setValue.
	 */
	@Deprecated
	public void setAutoComputeActualFlag(
		String	val) throws PhoenixException
	{
		setValue(48, val);
	}
	@Deprecated
	public void setReviewRequired(
		String	val) throws PhoenixException
	{
		setValue(49, val);
	}
	@Deprecated
	public void setLockPlanFlag(
		String	val) throws PhoenixException
	{
		setValue(50, val);
	}
	/**
	 * Priority is written at 51. The sort form read by getSortActivityPriority has no setter in
	 * this class.
	 */
	@Deprecated
	public void setActivityPriority(
		String	val) throws PhoenixException
	{
		setValue(51, val);
	}
	/**
	 * Review status, finish date and feedback use 53, 54 and 55, and position 52 has no setter.
	 * The date is passed as text in whatever format the caller supplies.
	 */
	@Deprecated
	public void setReviewStatus(
		String	val) throws PhoenixException
	{
		setValue(53, val);
	}
	@Deprecated
	public void setReviewFinishDate(
		String	val) throws PhoenixException
	{
		setValue(54, val);
	}
	@Deprecated
	public void setReviewFeedback(
		String	val) throws PhoenixException
	{
		setValue(55, val);
	}
	/**
	 * Position 64 takes a String flag. The fields read by getProjectPlannedStart through
	 * getProjectLinkActualThisPeriod have no setters here.
	 */
	@Deprecated
	public void setUseProjectBaselineForEV(
		String	val) throws PhoenixException
	{
		setValue(64, val);
	}
	/**
	 * Data date at 65. Like every date setter in this class it takes text, so turning a date
	 * object into the expected string is the caller's job.
	 */
	@Deprecated
	public void setDataDate(
		String	val) throws PhoenixException
	{
		setValue(65, val);
	}
	/**
	 * Planned values take 67 to 71 and 74 to 76, with 72 and 73 unused by setters. getPlannedUnits
	 * and getPlannedCost read totals that have no setter, so writing the parts here does not write
	 * those totals from this class.
	 */
	@Deprecated
	public void setPlannedStart(
		String	val) throws PhoenixException
	{
		setValue(67, val);
	}
	@Deprecated
	public void setPlannedFinish(
		String	val) throws PhoenixException
	{
		setValue(68, val);
	}
	@Deprecated
	public void setPlannedDuration(
		String	val) throws PhoenixException
	{
		setValue(69, val);
	}
	/**
	 * Labor units at 70 and non-labor units at 71 are separate fields. A combined figure passed to
	 * one of them is not split by this class.
	 */
	@Deprecated
	public void setPlannedLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(70, val);
	}
	@Deprecated
	public void setPlannedNonLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(71, val);
	}
	/**
	 * Planned costs by kind take 74, 75 and 76. The planned expense cost read by
	 * getPlannedExpenseCost has no setter here.
	 */
	@Deprecated
	public void setPlannedLaborCost(
		String	val) throws PhoenixException
	{
		setValue(74, val);
	}
	@Deprecated
	public void setPlannedNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(75, val);
	}
	@Deprecated
	public void setPlannedMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(76, val);
	}
	/**
	 * Actual start and finish take 78 and 79, the progress date 80 and the duration 81. The
	 * baseline actual values read by the BL getters have no setters.
	 */
	@Deprecated
	public void setActualStart(
		String	val) throws PhoenixException
	{
		setValue(78, val);
	}
	@Deprecated
	public void setActualFinish(
		String	val) throws PhoenixException
	{
		setValue(79, val);
	}
	@Deprecated
	public void setActualProgressDate(
		String	val) throws PhoenixException
	{
		setValue(80, val);
	}
	@Deprecated
	public void setActualDuration(
		String	val) throws PhoenixException
	{
		setValue(81, val);
	}
	/**
	 * Actual quantities jump in steps: labor units 86, non-labor units 91, labor cost 97,
	 * non-labor cost 102, material cost 107. Positions in between have no setters here, so an
	 * off-by-one edit to any of these literals writes a different entry than intended.
	 */
	@Deprecated
	public void setActualLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(86, val);
	}
	@Deprecated
	public void setActualNonLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(91, val);
	}
	@Deprecated
	public void setActualLaborCost(
		String	val) throws PhoenixException
	{
		setValue(97, val);
	}
	@Deprecated
	public void setActualNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(102, val);
	}
	@Deprecated
	public void setActualMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(107, val);
	}
	/**
	 * This-period actual costs use 117, 118 and 119 in labor, non-labor, material order. The
	 * this-period unit setters are much later, at 251 and 252.
	 */
	@Deprecated
	public void setActualThisPeriodLaborCost(
		String	val) throws PhoenixException
	{
		setValue(117, val);
	}
	@Deprecated
	public void setActualThisPeriodNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(118, val);
	}
	@Deprecated
	public void setActualThisPeriodMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(119, val);
	}
	/**
	 * Remaining dates: 120 start, 121 finish, 122 late start, 123 late finish. Each is a String,
	 * so an empty string is passed on as is; this class does not treat it as a missing value.
	 */
	@Deprecated
	public void setRemainingStart(
		String	val) throws PhoenixException
	{
		setValue(120, val);
	}
	@Deprecated
	public void setRemainingFinish(
		String	val) throws PhoenixException
	{
		setValue(121, val);
	}
	@Deprecated
	public void setRemainingLateStart(
		String	val) throws PhoenixException
	{
		setValue(122, val);
	}
	@Deprecated
	public void setRemainingLateFinish(
		String	val) throws PhoenixException
	{
		setValue(123, val);
	}
	/**
	 * Remaining duration at 124 and remaining late duration at 129. The baseline remaining
	 * durations read by getBLRemainingDuration and its BL1 to BL3 forms have no setters.
	 */
	@Deprecated
	public void setRemainingDuration(
		String	val) throws PhoenixException
	{
		setValue(124, val);
	}
	@Deprecated
	public void setRemainingLateDuration(
		String	val) throws PhoenixException
	{
		setValue(129, val);
	}
	/**
	 * Remaining quantities alternate normal and late: 130 labor units, 131 late labor units, 132
	 * non-labor units, 133 late non-labor units. Mixing up a pair would store an early value as a
	 * late one without any error.
	 */
	@Deprecated
	public void setRemainingLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(130, val);
	}
	@Deprecated
	public void setRemainingLateLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(131, val);
	}
	@Deprecated
	public void setRemainingNonLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(132, val);
	}
	@Deprecated
	public void setRemainingLateNonLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(133, val);
	}
	/**
	 * Remaining costs continue the alternation at 135 to 140: labor, non-labor and material, each
	 * followed by its late form. Position 134 and the totals read by getRemainingCost and
	 * getRemainingLateCost have no setter.
	 */
	@Deprecated
	public void setRemainingLaborCost(
		String	val) throws PhoenixException
	{
		setValue(135, val);
	}
	@Deprecated
	public void setRemainingLateLaborCost(
		String	val) throws PhoenixException
	{
		setValue(136, val);
	}
	@Deprecated
	public void setRemainingNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(137, val);
	}
	@Deprecated
	public void setRemainingLateNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(138, val);
	}
	@Deprecated
	public void setRemainingMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(139, val);
	}
	@Deprecated
	public void setRemainingLateMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(140, val);
	}
	/**
	 * Percent-complete values for labor and non-labor units are Strings at 152 and 153; no range
	 * such as 0 to 100 is enforced in this class.
	 */
	@Deprecated
	public void setLaborUnitsCompletePercent(
		String	val) throws PhoenixException
	{
		setValue(152, val);
	}
	@Deprecated
	public void setNonLaborUnitsCompletePercent(
		String	val) throws PhoenixException
	{
		setValue(153, val);
	}
	/**
	 * Late start and finish at 154 and 155 come before early start and finish at 156 and 157. The
	 * literal, not the method name, decides which field is written.
	 */
	@Deprecated
	public void setLateStart(
		String	val) throws PhoenixException
	{
		setValue(154, val);
	}
	@Deprecated
	public void setLateFinish(
		String	val) throws PhoenixException
	{
		setValue(155, val);
	}
	@Deprecated
	public void setEarlyStart(
		String	val) throws PhoenixException
	{
		setValue(156, val);
	}
	@Deprecated
	public void setEarlyFinish(
		String	val) throws PhoenixException
	{
		setValue(157, val);
	}
	/**
	 * Start and finish at 158 and 159. The dates read by getAnticipatedStart and
	 * getAnticipatedFinish have no setter.
	 */
	@Deprecated
	public void setStartDate(
		String	val) throws PhoenixException
	{
		setValue(158, val);
	}
	@Deprecated
	public void setFinishDate(
		String	val) throws PhoenixException
	{
		setValue(159, val);
	}
	/**
	 * Expected finish, suspend and resume dates use 162, 163 and 164; 160 and 161 have no setter
	 * here.
	 */
	@Deprecated
	public void setExpectFinishDate(
		String	val) throws PhoenixException
	{
		setValue(162, val);
	}
	@Deprecated
	public void setSuspendDate(
		String	val) throws PhoenixException
	{
		setValue(163, val);
	}
	@Deprecated
	public void setResumeDate(
		String	val) throws PhoenixException
	{
		setValue(164, val);
	}
	/**
	 * At-completion values: duration 165, labor units 166, non-labor units 167, labor cost 169,
	 * non-labor cost 170, material cost 171. The fields read by getAtCompletionUnits,
	 * getAtCompletionCost and getAtCompletionExpenseCost have no setters.
	 */
	@Deprecated
	public void setAtCompletionDuration(
		String	val) throws PhoenixException
	{
		setValue(165, val);
	}
	@Deprecated
	public void setAtCompletionLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(166, val);
	}
	@Deprecated
	public void setAtCompletionNonLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(167, val);
	}
	@Deprecated
	public void setAtCompletionLaborCost(
		String	val) throws PhoenixException
	{
		setValue(169, val);
	}
	@Deprecated
	public void setAtCompletionNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(170, val);
	}
	@Deprecated
	public void setAtCompletionMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(171, val);
	}
	/**
	 * Status at 174 is a String. The baseline statuses and getSortActivityStatus are read-only
	 * here.
	 */
	@Deprecated
	public void setActivityStatus(
		String	val) throws PhoenixException
	{
		setValue(174, val);
	}
	/**
	 * Duration type at 180 and assigned duration type at 182 are distinct fields, and
	 * getSortDurationType has no setter.
	 */
	@Deprecated
	public void setDurationType(
		String	val) throws PhoenixException
	{
		setValue(180, val);
	}
	@Deprecated
	public void setDurationTypeAssigned(
		String	val) throws PhoenixException
	{
		setValue(182, val);
	}
	/**
	 * The first constraint pair is type 183 and date 184. The second pair, written by
	 * setConstraintDate2 and setConstraintType2 at 367 and 368, is not next to it.
	 */
	@Deprecated
	public void setConstraintType(
		String	val) throws PhoenixException
	{
		setValue(183, val);
	}
	@Deprecated
	public void setConstraintDate(
		String	val) throws PhoenixException
	{
		setValue(184, val);
	}
	/**
	 * Percent complete type at 187. Physical 192, scope 194, duration 197, units 202 and overall
	 * 207 follow, each a String with no range check here.
	 */
	@Deprecated
	public void setPercentCompleteType(
		String	val) throws PhoenixException
	{
		setValue(187, val);
	}
	@Deprecated
	public void setPhysicalPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(192, val);
	}
	@Deprecated
	public void setScopePercentComplete(
		String	val) throws PhoenixException
	{
		setValue(194, val);
	}
	/**
	 * Work package id and name are written separately at 195 and 196; setting one does not update
	 * the other in this class.
	 */
	@Deprecated
	public void setWorkPackageId(
		String	val) throws PhoenixException
	{
		setValue(195, val);
	}
	@Deprecated
	public void setWorkPackageName(
		String	val) throws PhoenixException
	{
		setValue(196, val);
	}
	@Deprecated
	public void setDurationPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(197, val);
	}
	@Deprecated
	public void setUnitsPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(202, val);
	}
	@Deprecated
	public void setPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(207, val);
	}
	/**
	 * The GUID at 212 is stored as the given String; no format or uniqueness check is made in this
	 * class.
	 */
	@Deprecated
	public void setGuid(
		String	val) throws PhoenixException
	{
		setValue(212, val);
	}
	/**
	 * Total float takes 213, free float 218 and days late 223. The baseline float values read by
	 * the BL getters have no setters.
	 */
	@Deprecated
	public void setTotalFloat(
		String	val) throws PhoenixException
	{
		setValue(213, val);
	}
	@Deprecated
	public void setFreeFloat(
		String	val) throws PhoenixException
	{
		setValue(218, val);
	}
	@Deprecated
	public void setDaysLate(
		String	val) throws PhoenixException
	{
		setValue(223, val);
	}
	/**
	 * Timesheet actuals at 224. getHasTimesheetActuals reads a separate field that has no setter
	 * here.
	 */
	@Deprecated
	public void setTimesheetActuals(
		String	val) throws PhoenixException
	{
		setValue(224, val);
	}

	/**
	 * The resource and role lists at 226 to 229 are single Strings, separate from the multi-valued
	 * resource and role fields at 24 and 25. Writing one form does not update the other within
	 * this class.
	 */
	@Deprecated
	public void setResourceIDList(
		String	val) throws PhoenixException
	{
		setValue(226, val);
	}
	@Deprecated
	public void setResourceList(
		String	val) throws PhoenixException
	{
		setValue(227, val);
	}
	@Deprecated
	public void setRoleIDList(
		String	val) throws PhoenixException
	{
		setValue(228, val);
	}
	@Deprecated
	public void setRoleList(
		String	val) throws PhoenixException
	{
		setValue(229, val);
	}
	/**
	 * Previous and next activity fields at 230 to 233, and the step, notebook and expense lists at
	 * 234 to 236, are stored as single Strings. Any list or separator format is whatever the
	 * caller supplies.
	 */
	@Deprecated
	public void setPreviousActivities(
		String	val) throws PhoenixException
	{
		setValue(230, val);
	}
	@Deprecated
	public void setNextActivities(
		String	val) throws PhoenixException
	{
		setValue(231, val);
	}
	@Deprecated
	public void setPreviousActivitiesDetails(
		String	val) throws PhoenixException
	{
		setValue(232, val);
	}
	@Deprecated
	public void setNextActivitiesDetails(
		String	val) throws PhoenixException
	{
		setValue(233, val);
	}
	@Deprecated
	public void setStepList(
		String	val) throws PhoenixException
	{
		setValue(234, val);
	}
	@Deprecated
	public void setNotebookList(
		String	val) throws PhoenixException
	{
		setValue(235, val);
	}
	@Deprecated
	public void setExpenseList(
		String	val) throws PhoenixException
	{
		setValue(236, val);
	}
	/**
	 * Short-name lists put successors at 237 and predecessors at 238, the reverse of the 230 and
	 * 231 order used for previous and next activities.
	 */
	@Deprecated
	public void setSuccessorActivityShortNames(
		String	val) throws PhoenixException
	{
		setValue(237, val);
	}
	@Deprecated
	public void setPredecessorActivityShortNames(
		String	val) throws PhoenixException
	{
		setValue(238, val);
	}
	/**
	 * Driving path flag at 249. The field read by getProjectCriticalDrtnHrCnt has no setter.
	 */
	@Deprecated
	public void setDrivingPathFlag(
		String	val) throws PhoenixException
	{
		setValue(249, val);
	}
	/**
	 * This-period actual units take 251 and 252, far from the this-period costs at 117 to 119.
	 */
	@Deprecated
	public void setActualThisPeriodLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(251, val);
	}
	@Deprecated
	public void setActualThisPeriodNonLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(252, val);
	}
	/**
	 * Baseline start and finish take 295 and 296, and the milestone due date 298. getBLDuration
	 * and the baseline planned totals have no setter.
	 */
	@Deprecated
	public void setBLStartDate(
		String	val) throws PhoenixException
	{
		setValue(295, val);
	}
	@Deprecated
	public void setBLFinishDate(
		String	val) throws PhoenixException
	{
		setValue(296, val);
	}
	@Deprecated
	public void setMilestoneDueDate(
		String	val) throws PhoenixException
	{
		setValue(298, val);
	}
	/**
	 * Baseline planned costs take 300, 301 and 302 in labor, non-labor, material order.
	 * getBLPlannedExpenseCost and getBLPlannedCost read fields with no setter here.
	 */
	@Deprecated
	public void setBLPlannedLaborCost(
		String	val) throws PhoenixException
	{
		setValue(300, val);
	}
	@Deprecated
	public void setBLPlannedNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(301, val);
	}
	@Deprecated
	public void setBLPlannedMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(302, val);
	}
	/**
	 * Variance duration and dates take 314 to 316. The cost and unit variances read by getVarCost,
	 * getVarLaborUnits and similar getters have no setters.
	 */
	@Deprecated
	public void setVarDuration(
		String	val) throws PhoenixException
	{
		setValue(314, val);
	}
	@Deprecated
	public void setVarStartDate(
		String	val) throws PhoenixException
	{
		setValue(315, val);
	}
	@Deprecated
	public void setVarFinishDate(
		String	val) throws PhoenixException
	{
		setValue(316, val);
	}
	/**
	 * Remaining float at 321. Each value is passed as text with no numeric check.
	 */
	@Deprecated
	public void setRemainingFloat(
		String	val) throws PhoenixException
	{
		setValue(321, val);
	}
	@Deprecated
	public void setPlannedValueLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(322, val);
	}
	@Deprecated
	public void setPlannedValueCost(
		String	val) throws PhoenixException
	{
		setValue(323, val);
	}
	/**
	 * Performance and earned-value figures from 322 to 366 are each written as a String to their
	 * own position. Nothing here derives one from another, so setting a cost variance does not
	 * change a variance index.
	 */
	@Deprecated
	public void setPerformancePercentComplete(
		String	val) throws PhoenixException
	{
		setValue(324, val);
	}
	@Deprecated
	public void setAccountingVariance(
		String	val) throws PhoenixException
	{
		setValue(325, val);
	}
	@Deprecated
	public void setAccountingVarianceLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(326, val);
	}
	@Deprecated
	public void setActivityPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(327, val);
	}
	@Deprecated
	public void setBudgetAtCompletion(
		String	val) throws PhoenixException
	{
		setValue(328, val);
	}
	@Deprecated
	public void setBudgetAtCompletionLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(329, val);
	}
	/**
	 * Cost percent complete takes 330, then labor 335, non-labor 336 and expense 338.
	 * getMaterialCostPercentComplete has no setter.
	 */
	@Deprecated
	public void setCostPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(330, val);
	}
	@Deprecated
	public void setLaborCostPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(335, val);
	}
	@Deprecated
	public void setNonLaborCostPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(336, val);
	}
	@Deprecated
	public void setExpenseCostPercentComplete(
		String	val) throws PhoenixException
	{
		setValue(338, val);
	}
	@Deprecated
	public void setCostPerformanceIndex(
		String	val) throws PhoenixException
	{
		setValue(339, val);
	}
	@Deprecated
	public void setCostPerformanceIndexLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(340, val);
	}
	@Deprecated
	public void setCostVariance(
		String	val) throws PhoenixException
	{
		setValue(341, val);
	}
	@Deprecated
	public void setCostVarianceLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(342, val);
	}
	@Deprecated
	public void setCostVarianceIndex(
		String	val) throws PhoenixException
	{
		setValue(343, val);
	}
	@Deprecated
	public void setCostVarianceIndexLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(344, val);
	}
	/**
	 * Duration percent of planned is writable at 346. The field read by getCostPercentOfPlanned is
	 * not.
	 */
	@Deprecated
	public void setDurationPercentOfPlanned(
		String	val) throws PhoenixException
	{
		setValue(346, val);
	}
	/**
	 * Earned value takes 351 and 352, estimate at completion 353 and 354, and estimate to complete
	 * 355 and 356. Each cost field is followed by its labor-units form.
	 */
	@Deprecated
	public void setEarnedValueCost(
		String	val) throws PhoenixException
	{
		setValue(351, val);
	}
	@Deprecated
	public void setEarnedValueLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(352, val);
	}
	@Deprecated
	public void setEstimateAtCompletionCost(
		String	val) throws PhoenixException
	{
		setValue(353, val);
	}
	@Deprecated
	public void setEstimateAtCompletionLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(354, val);
	}
	@Deprecated
	public void setEstimateToComplete(
		String	val) throws PhoenixException
	{
		setValue(355, val);
	}
	@Deprecated
	public void setEstimateToCompletionLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(356, val);
	}
	/**
	 * Schedule percent complete takes 357. Then schedule variance, variance index and performance
	 * index follow, each as a cost and labor-units pair, from 358 to 363.
	 */
	@Deprecated
	public void setSchedulePercentComplete(
		String	val) throws PhoenixException
	{
		setValue(357, val);
	}
	@Deprecated
	public void setScheduleVariance(
		String	val) throws PhoenixException
	{
		setValue(358, val);
	}
	@Deprecated
	public void setScheduleVarianceLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(359, val);
	}
	@Deprecated
	public void setScheduleVarianceIndex(
		String	val) throws PhoenixException
	{
		setValue(360, val);
	}
	@Deprecated
	public void setScheduleVarIndexLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(361, val);
	}
	@Deprecated
	public void setSchedulePerformanceIndex(
		String	val) throws PhoenixException
	{
		setValue(362, val);
	}
	@Deprecated
	public void setSchedulePerfIndexLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(363, val);
	}
	/**
	 * To-complete performance index at 364, and the variance-at-completion pair at 365 and 366.
	 */
	@Deprecated
	public void setToCompletePerformanceIndex(
		String	val) throws PhoenixException
	{
		setValue(364, val);
	}
	@Deprecated
	public void setVarianceAtCompletion(
		String	val) throws PhoenixException
	{
		setValue(365, val);
	}
	@Deprecated
	public void setVarianceAtCompletionLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(366, val);
	}
	/**
	 * The second constraint stores the date at 367 before the type at 368, the reverse of the
	 * first pair at 183 and 184.
	 */
	@Deprecated
	public void setConstraintDate2(
		String	val) throws PhoenixException
	{
		setValue(367, val);
	}
	@Deprecated
	public void setConstraintType2(
		String	val) throws PhoenixException
	{
		setValue(368, val);
	}
	/**
	 * Notes to resources at 369 and feedback at 372 are free text passed through unchanged.
	 */
	@Deprecated
	public void setNotesToResources(
		String	val) throws PhoenixException
	{
		setValue(369, val);
	}
	@Deprecated
	public void setFeedback(
		String	val) throws PhoenixException
	{
		setValue(372, val);
	}
	/**
	 * Step counts: total 384, completed 386, in progress 387, not started 388. Nothing here checks
	 * that the parts add up to the total; for example, a total of 5 with parts 2, 2 and 2 is
	 * accepted by this class.
	 */
	@Deprecated
	public void setStepCount(
		String	val) throws PhoenixException
	{
		setValue(384, val);
	}
	@Deprecated
	public void setStepsCompleted(
		String	val) throws PhoenixException
	{
		setValue(386, val);
	}
	@Deprecated
	public void setStepsInProgress(
		String	val) throws PhoenixException
	{
		setValue(387, val);
	}
	@Deprecated
	public void setStepsNotStarted(
		String	val) throws PhoenixException
	{
		setValue(388, val);
	}
	/**
	 * Float path at 389 and its order at 390, both as Strings.
	 */
	@Deprecated
	public void setFloatPath(
		String	val) throws PhoenixException
	{
		setValue(389, val);
	}
	@Deprecated
	public void setFloatPathOrder(
		String	val) throws PhoenixException
	{
		setValue(390, val);
	}
	/**
	 * Location id at 409. getLocationName has no setter, so the name is read-only through this
	 * class.
	 */
	@Deprecated
	public void setLocationId(
		String	val) throws PhoenixException
	{
		setValue(409, val);
	}
	/**
	 * The three numbered baselines take start and finish pairs at 415/416, 417/418 and 419/420.
	 * Their durations, read by getBL1Duration to getBL3Duration, have no setters.
	 */
	@Deprecated
	public void setBL1StartDate(
		String	val) throws PhoenixException
	{
		setValue(415, val);
	}
	@Deprecated
	public void setBL1FinishDate(
		String	val) throws PhoenixException
	{
		setValue(416, val);
	}
	@Deprecated
	public void setBL2StartDate(
		String	val) throws PhoenixException
	{
		setValue(417, val);
	}
	@Deprecated
	public void setBL2FinishDate(
		String	val) throws PhoenixException
	{
		setValue(418, val);
	}
	@Deprecated
	public void setBL3StartDate(
		String	val) throws PhoenixException
	{
		setValue(419, val);
	}
	@Deprecated
	public void setBL3FinishDate(
		String	val) throws PhoenixException
	{
		setValue(420, val);
	}
	/**
	 * Numbered variance fields are grouped by measure, not by number: durations 445 to 447, start
	 * dates 448 to 450, finish dates 451 to 453. So setVar2StartDate uses 449, the second slot of
	 * the start group, not a slot next to setVar2Duration at 446.
	 */
	@Deprecated
	public void setVar1Duration(
		String	val) throws PhoenixException
	{
		setValue(445, val);
	}
	@Deprecated
	public void setVar2Duration(
		String	val) throws PhoenixException
	{
		setValue(446, val);
	}
	@Deprecated
	public void setVar3Duration(
		String	val) throws PhoenixException
	{
		setValue(447, val);
	}
	@Deprecated
	public void setVar1StartDate(
		String	val) throws PhoenixException
	{
		setValue(448, val);
	}
	@Deprecated
	public void setVar2StartDate(
		String	val) throws PhoenixException
	{
		setValue(449, val);
	}
	@Deprecated
	public void setVar3StartDate(
		String	val) throws PhoenixException
	{
		setValue(450, val);
	}
	@Deprecated
	public void setVar1FinishDate(
		String	val) throws PhoenixException
	{
		setValue(451, val);
	}
	@Deprecated
	public void setVar2FinishDate(
		String	val) throws PhoenixException
	{
		setValue(452, val);
	}
	@Deprecated
	public void setVar3FinishDate(
		String	val) throws PhoenixException
	{
		setValue(453, val);
	}
	/**
	 * Numbered baseline planned costs follow the same grouping: labor 457 to 459, non-labor 460 to
	 * 462, material 463 to 465. For baseline n the position is the group start plus n minus 1; for
	 * example, BL3 non-labor is 460 + 2 = 462.
	 */
	@Deprecated
	public void setBL1PlannedLaborCost(
		String	val) throws PhoenixException
	{
		setValue(457, val);
	}
	@Deprecated
	public void setBL2PlannedLaborCost(
		String	val) throws PhoenixException
	{
		setValue(458, val);
	}
	@Deprecated
	public void setBL3PlannedLaborCost(
		String	val) throws PhoenixException
	{
		setValue(459, val);
	}
	@Deprecated
	public void setBL1PlannedNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(460, val);
	}
	@Deprecated
	public void setBL2PlannedNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(461, val);
	}
	@Deprecated
	public void setBL3PlannedNonLaborCost(
		String	val) throws PhoenixException
	{
		setValue(462, val);
	}
	@Deprecated
	public void setBL1PlannedMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(463, val);
	}
	@Deprecated
	public void setBL2PlannedMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(464, val);
	}
	@Deprecated
	public void setBL3PlannedMaterialCost(
		String	val) throws PhoenixException
	{
		setValue(465, val);
	}
	/**
	 * Baseline marker at 480 as a String flag. The fields read by getProjectFlag and
	 * getProjectProjectFlag have no setter.
	 */
	@Deprecated
	public void setIsBaseline(
		String	val) throws PhoenixException
	{
		setValue(480, val);
	}
	/**
	 * Parent WBS id at 492 and sequence number at 493. The sequence is passed as text, so no
	 * numeric ordering is enforced here.
	 */
	@Deprecated
	public void setParentWbsId(
		String	val) throws PhoenixException
	{
		setValue(492, val);
	}
	@Deprecated
	public void setSequenceNum(
		String	val) throws PhoenixException
	{
		setValue(493, val);
	}

	/**
	 * Owner fields at 494, 495 and 496 are multi-valued like the resource and role fields;
	 * setOwnerNamesArray(1, n) addresses only the element at index 1 of position 494.
	 */
	public void setOwnerNamesArray(
		int index, String val) throws PhoenixException
	{
		setStringAt(494, index, val);
	}

	/**
	 * Replaces all owner names at 494. getOwnerNamesArray reads the same literal, so the pair
	 * stays aligned.
	 */
	public void setOwnerNamesArray(
		String[] val) throws PhoenixException
	{
		setStringArray(494, val);
	}

	/**
	 * Owner ids at 495 are a separate array from the names at 494. This class does not link the
	 * element at one index in one array to the same index in the other.
	 */
	public void setOwnerIDArray(
		int index, String val) throws PhoenixException
	{
		setStringAt(495, index, val);
	}

	public void setOwnerIDArray(
		String[] val) throws PhoenixException
	{
		setStringArray(495, val);
	}

	/**
	 * Owners at 496 form a third array beside names and ids; writing it does not touch 494 or 495.
	 */
	public void setOwners(
		int index, String val) throws PhoenixException
	{
		setStringAt(496, index, val);
	}

	public void setOwners(
		String[] val) throws PhoenixException
	{
		setStringArray(496, val);
	}
	/**
	 * The one setter that takes a non-String value: the spread object goes to setValue at position
	 * 501 unchanged. getPeriodPerformanceSpread reads it back through FLD_PeriodPerformanceSpread,
	 * so both have to name the same field for the value to round-trip.
	 */
	public void setPeriodPerformanceSpread(PeriodPerformanceSpread spread)
	throws PhoenixException
	{
		setValue(501, spread);
	}
	/**
	 * Portfolio id at 502 and starred flag at 504; position 503 has no setter.
	 */
	@Deprecated
	public void setPortfolioId(
		String	val) throws PhoenixException
	{
		setValue(502, val);
	}
	@Deprecated
	public void setIsStarred(
		String	val) throws PhoenixException
	{
		setValue(504, val);
	}
	/**
	 * CBS id at 506 and CBS code at 507 are written separately. getCBSCodeId reads a field with no
	 * setter.
	 */
	@Deprecated
	public void setCBSId(
		String	val) throws PhoenixException
	{
		setValue(506, val);
	}

	@Deprecated
	public void setCBSCode(
		String	val) throws PhoenixException
	{
		setValue(507, val);
	}

	/**
	 * Three-point duration estimates take 508, 509 and 510. Nothing here checks that the minimum
	 * is at most the most likely and that is at most the maximum, so 5, 3 and 4 are accepted as
	 * given.
	 */
	@Deprecated
	public void setMinimumDuration(
		String	val) throws PhoenixException
	{
		setValue(508, val);
	}
	@Deprecated
	public void setMostLikelyDuration(
		String	val) throws PhoenixException
	{
		setValue(509, val);
	}
	@Deprecated
	public void setMaximumDuration(
		String	val) throws PhoenixException
	{
		setValue(510, val);
	}
	/**
	 * Criticality indexes before and after response take 511 and 512, then pessimistic
	 * start/finish pairs take 513/514 and 515/516.
	 */
	@Deprecated
	public void setPreRespCriticalityIndex(
		String	val) throws PhoenixException
	{
		setValue(511, val);
	}
	@Deprecated
	public void setPostRespCriticalityIndex(
		String	val) throws PhoenixException
	{
		setValue(512, val);
	}
	@Deprecated
	public void setPreRespPessimisticStart(
		String	val) throws PhoenixException
	{
		setValue(513, val);
	}
	@Deprecated
	public void setPreRespPessimisticFinish(
		String	val) throws PhoenixException
	{
		setValue(514, val);
	}
	@Deprecated
	public void setPostRespPessimisticStart(
		String	val) throws PhoenixException
	{
		setValue(515, val);
	}
	@Deprecated
	public void setPostRespPessimisticFinish(
		String	val) throws PhoenixException
	{
		setValue(516, val);
	}
	/**
	 * Labor-unit performance percent at 520, then the task status indicator, dates and completion
	 * at 521 to 523, the highest positions this class writes.
	 */
	@Deprecated
	public void setPerformancePercentCompleteByLaborUnits(
		String	val) throws PhoenixException
	{
		setValue(520, val);
	}
	@Deprecated
	public void setTaskStatusIndicator(
		String	val) throws PhoenixException
	{
		setValue(521, val);
	}
	@Deprecated
	public void setTaskStatusDates(
		String	val) throws PhoenixException
	{
		setValue(522, val);
	}
	@Deprecated
	public void setTaskStatusCompletion(
		String	val) throws PhoenixException
	{
		setValue(523, val);
	}
	/**
	 * Scalar getters hand an ActivityDef field constant to getValue and return the String it
	 * gives. There is no trimming, parsing or null check here, so callers convert dates and
	 * numbers themselves.
	 */
	@Deprecated
	public java.lang.String getCommentId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CommentId);
	}

	/**
	 * Delete date and delete user have no setter here; they can only be read through this class.
	 */
	@Deprecated
	public java.lang.String getDeleteDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DeleteDate);
	}

	@Deprecated
	public java.lang.String getDeleteUser() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DeleteUser);
	}

	@Deprecated
	public java.lang.String getActivityId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityId);
	}

	@Deprecated
	public java.lang.String getWbsId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WbsId);
	}

	/**
	 * The WBS name, short name and workpackage flag are read-only through this class; setWbsId is
	 * the only WBS setter before setParentWbsId.
	 */
	@Deprecated
	public java.lang.String getWbsName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WbsName);
	}

	@Deprecated
	public java.lang.String getWbsShortName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WbsShortName);
	}

	@Deprecated
	public java.lang.String getWorkpackageFlag() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WorkpackageFlag);
	}

	@Deprecated
	public java.lang.String getProjectId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectId);
	}

	/**
	 * The fields read from here to getProjectSummaryBLProjectId have no setter in this class.
	 */
	@Deprecated
	public java.lang.String getProjectIdName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectIdName);
	}

	@Deprecated
	public java.lang.String getProjectName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectName);
	}

	@Deprecated
	public java.lang.String getProjectStatusCode() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectStatusCode);
	}

	@Deprecated
	public java.lang.String getWbsPhase() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WbsPhase);
	}

	/**
	 * Cost account lists come back as single Strings; any separator between entries is whatever
	 * the stored value holds.
	 */
	@Deprecated
	public java.lang.String getCostAccountIDNamesList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostAccountIDNamesList);
	}

	@Deprecated
	public java.lang.String getCostAccountNamesList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostAccountNamesList);
	}

	@Deprecated
	public java.lang.String getObsId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ObsId);
	}

	@Deprecated
	public java.lang.String getResponsibleManager() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ResponsibleManager);
	}

	@Deprecated
	public java.lang.String getProjectSummaryBLProjectId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectSummaryBLProjectId);
	}

	@Deprecated
	public java.lang.String getProjectWbsId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectWbsId);
	}

	@Deprecated
	public java.lang.String getCalendarId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CalendarId);
	}

	/**
	 * Project calendar and calendar name are read-only; setCalendarId writes only the activity's
	 * own calendar id.
	 */
	@Deprecated
	public java.lang.String getProjectCalendarId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectCalendarId);
	}

	@Deprecated
	public java.lang.String getCalendarName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CalendarName);
	}

	@Deprecated
	public java.lang.String getPrimaryResourceId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PrimaryResourceId);
	}

	/**
	 * Primary resource name is read-only. setPrimaryResourceId writes the id alone, so this value
	 * is not updated by that setter within this class.
	 */
	@Deprecated
	public java.lang.String getPrimaryResourceName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PrimaryResourceName);
	}

	/**
	 * Reads one element of the resource field by the literal 24 that setResourceId uses, not by an
	 * ActivityDef constant. getResourceId(1) returns the element at index 1, and getStringAt
	 * handles bounds.
	 */
	public java.lang.String getResourceId(int index) throws PhoenixException
	{
		return getStringAt(24, index);
	}

	/**
	 * Whole-array read of position 24, the counterpart of setResourceId(String[]).
	 */
	public java.lang.String[] getResourceId() throws PhoenixException
	{
		return getStringArray(24);
	}

	/**
	 * Role element read at position 25, the literal that setRoleId uses.
	 */
	public java.lang.String getRoleId(int index) throws PhoenixException
	{
		return getStringAt(25, index);
	}

	public java.lang.String[] getRoleId() throws PhoenixException
	{
		return getStringArray(25);
	}

	/**
	 * Short name and user id of the primary resource have no setters here.
	 */
	@Deprecated
	public java.lang.String getPrimaryResourceShortName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PrimaryResourceShortName);
	}

	@Deprecated
	public java.lang.String getPrimaryResourceUserId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PrimaryResourceUserId);
	}

	@Deprecated
	public java.lang.String getPrimaryResourceEmailAddress() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PrimaryResourceEmailAddress);
	}

	/**
	 * This field has no setter in this class; it is only read.
	 */
	@Deprecated
	public java.lang.String getFPTypeActualMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_FPTypeActualMaterialCost);
	}

	@Deprecated
	public java.lang.String getHasLaborAssignment() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_HasLaborAssignment);
	}

	@Deprecated
	public java.lang.String getHasNonLaborAssignment() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_HasNonLaborAssignment);
	}

	@Deprecated
	public java.lang.String getActivityName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityName);
	}

	@Deprecated
	public java.lang.String getActivityType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityType);
	}

	/**
	 * Sort form of the activity type; no setter exists for it, unlike setActivityType at 44.
	 */
	@Deprecated
	public java.lang.String getSortActivityType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SortActivityType);
	}

	@Deprecated
	public java.lang.String getActivityCode() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityCode);
	}

	@Deprecated
	public java.lang.String getEstimatedWeight() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EstimatedWeight);
	}

	@Deprecated
	public java.lang.String getAutoComputeActualFlag() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AutoComputeActualFlag);
	}

	@Deprecated
	public java.lang.String getReviewRequired() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ReviewRequired);
	}

	@Deprecated
	public java.lang.String getLockPlanFlag() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LockPlanFlag);
	}

	@Deprecated
	public java.lang.String getActivityPriority() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityPriority);
	}

	/**
	 * Sort form of the priority, read-only here, while the priority itself is written at 51.
	 */
	@Deprecated
	public java.lang.String getSortActivityPriority() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SortActivityPriority);
	}

	@Deprecated
	public java.lang.String getReviewStatus() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ReviewStatus);
	}

	@Deprecated
	public java.lang.String getReviewFinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ReviewFinishDate);
	}

	@Deprecated
	public java.lang.String getReviewFeedback() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ReviewFeedback);
	}

	/**
	 * The fields read from here to getProjectLinkActualThisPeriod have no setters in this class.
	 */
	@Deprecated
	public java.lang.String getProjectPhysicalPctCptUseSteps() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectPhysicalPctCptUseSteps);
	}

	@Deprecated
	public java.lang.String getDefaultPricePerTime() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DefaultPricePerTime);
	}

	@Deprecated
	public java.lang.String getProjectPlannedStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectPlannedStart);
	}

	@Deprecated
	public java.lang.String getProjectRemainingStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectRemainingStart);
	}

	@Deprecated
	public java.lang.String getProjectAddActualToRemaining() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectAddActualToRemaining);
	}

	@Deprecated
	public java.lang.String getProjectSetPlannedToRemaining() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectSetPlannedToRemaining);
	}

	@Deprecated
	public java.lang.String getProjectLinkRemainingToPlanned() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectLinkRemainingToPlanned);
	}

	@Deprecated
	public java.lang.String getProjectLinkActualThisPeriod() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectLinkActualThisPeriod);
	}

	@Deprecated
	public java.lang.String getUseProjectBaselineForEV() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_UseProjectBaselineForEV);
	}

	@Deprecated
	public java.lang.String getDataDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DataDate);
	}

	/**
	 * Manual-curve flag with no setter here.
	 */
	@Deprecated
	public java.lang.String getHasManualCurveAssignment() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_HasManualCurveAssignment);
	}

	@Deprecated
	public java.lang.String getPlannedStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedStart);
	}

	@Deprecated
	public java.lang.String getPlannedFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedFinish);
	}

	@Deprecated
	public java.lang.String getPlannedDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedDuration);
	}

	@Deprecated
	public java.lang.String getPlannedLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedLaborUnits);
	}

	@Deprecated
	public java.lang.String getPlannedNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedNonLaborUnits);
	}

	/**
	 * Planned units and planned cost are totals with no setter; this class never writes them from
	 * the labor, non-labor and material parts.
	 */
	@Deprecated
	public java.lang.String getPlannedUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedUnits);
	}

	@Deprecated
	public java.lang.String getPlannedLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedLaborCost);
	}

	@Deprecated
	public java.lang.String getPlannedNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedNonLaborCost);
	}

	@Deprecated
	public java.lang.String getPlannedMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedMaterialCost);
	}

	@Deprecated
	public java.lang.String getPlannedCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedCost);
	}

	@Deprecated
	public java.lang.String getActualStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualStart);
	}

	@Deprecated
	public java.lang.String getActualFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualFinish);
	}

	@Deprecated
	public java.lang.String getActualProgressDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualProgressDate);
	}

	@Deprecated
	public java.lang.String getActualDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualDuration);
	}

	/**
	 * The BL, BL1, BL2 and BL3 getters read parallel fields, each through its own constant. None
	 * of these baseline actual values has a setter in this class.
	 */
	@Deprecated
	public java.lang.String getBLActualDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualDuration);
	}

	@Deprecated
	public java.lang.String getBL1ActualDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualDuration);
	}

	@Deprecated
	public java.lang.String getBL2ActualDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualDuration);
	}

	@Deprecated
	public java.lang.String getBL3ActualDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualDuration);
	}

	@Deprecated
	public java.lang.String getActualLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualLaborUnits);
	}

	@Deprecated
	public java.lang.String getBLActualLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL1ActualLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL2ActualLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL3ActualLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualLaborUnits);
	}

	@Deprecated
	public java.lang.String getActualNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getBLActualNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL1ActualNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL2ActualNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL3ActualNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualNonLaborUnits);
	}

	/**
	 * The actual units total is read-only here, separate from the labor and non-labor unit setters
	 * at 86 and 91.
	 */
	@Deprecated
	public java.lang.String getActualUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualUnits);
	}

	@Deprecated
	public java.lang.String getActualLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualLaborCost);
	}

	@Deprecated
	public java.lang.String getBLActualLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualLaborCost);
	}

	@Deprecated
	public java.lang.String getBL1ActualLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualLaborCost);
	}

	@Deprecated
	public java.lang.String getBL2ActualLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualLaborCost);
	}

	@Deprecated
	public java.lang.String getBL3ActualLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualLaborCost);
	}

	@Deprecated
	public java.lang.String getActualNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualNonLaborCost);
	}

	@Deprecated
	public java.lang.String getBLActualNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualNonLaborCost);
	}

	@Deprecated
	public java.lang.String getBL1ActualNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualNonLaborCost);
	}

	@Deprecated
	public java.lang.String getBL2ActualNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualNonLaborCost);
	}

	@Deprecated
	public java.lang.String getBL3ActualNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualNonLaborCost);
	}

	@Deprecated
	public java.lang.String getActualMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualMaterialCost);
	}

	@Deprecated
	public java.lang.String getBLActualMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualMaterialCost);
	}

	@Deprecated
	public java.lang.String getBL1ActualMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualMaterialCost);
	}

	@Deprecated
	public java.lang.String getBL2ActualMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualMaterialCost);
	}

	@Deprecated
	public java.lang.String getBL3ActualMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualMaterialCost);
	}

	/**
	 * The actual cost total is read-only; the cost setters write only the labor, non-labor and
	 * material parts.
	 */
	@Deprecated
	public java.lang.String getActualCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualCost);
	}

	@Deprecated
	public java.lang.String getBLActualCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualCost);
	}

	@Deprecated
	public java.lang.String getBL1ActualCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualCost);
	}

	@Deprecated
	public java.lang.String getBL2ActualCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualCost);
	}

	@Deprecated
	public java.lang.String getBL3ActualCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualCost);
	}

	/**
	 * These this-period cost getters match the setters at 117 to 119 only if their FLD_ constants
	 * name those same positions; nothing in this class ties the two.
	 */
	@Deprecated
	public java.lang.String getActualThisPeriodLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualThisPeriodLaborCost);
	}

	@Deprecated
	public java.lang.String getActualThisPeriodNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualThisPeriodNonLaborCost);
	}

	@Deprecated
	public java.lang.String getActualThisPeriodMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualThisPeriodMaterialCost);
	}

	@Deprecated
	public java.lang.String getRemainingStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingStart);
	}

	@Deprecated
	public java.lang.String getRemainingFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingFinish);
	}

	@Deprecated
	public java.lang.String getRemainingLateStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateStart);
	}

	@Deprecated
	public java.lang.String getRemainingLateFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateFinish);
	}

	@Deprecated
	public java.lang.String getRemainingDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingDuration);
	}

	@Deprecated
	public java.lang.String getBLRemainingDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLRemainingDuration);
	}

	@Deprecated
	public java.lang.String getBL1RemainingDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1RemainingDuration);
	}

	@Deprecated
	public java.lang.String getBL2RemainingDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2RemainingDuration);
	}

	@Deprecated
	public java.lang.String getBL3RemainingDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3RemainingDuration);
	}

	@Deprecated
	public java.lang.String getRemainingLateDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateDuration);
	}

	@Deprecated
	public java.lang.String getRemainingLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLaborUnits);
	}

	@Deprecated
	public java.lang.String getRemainingLateLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateLaborUnits);
	}

	@Deprecated
	public java.lang.String getRemainingNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getRemainingLateNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateNonLaborUnits);
	}

	/**
	 * The remaining units total is read-only, like remaining cost and remaining late cost below.
	 */
	@Deprecated
	public java.lang.String getRemainingUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingUnits);
	}

	@Deprecated
	public java.lang.String getRemainingLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLaborCost);
	}

	@Deprecated
	public java.lang.String getRemainingLateLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateLaborCost);
	}

	@Deprecated
	public java.lang.String getRemainingNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingNonLaborCost);
	}

	@Deprecated
	public java.lang.String getRemainingLateNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateNonLaborCost);
	}

	@Deprecated
	public java.lang.String getRemainingMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingMaterialCost);
	}

	@Deprecated
	public java.lang.String getRemainingLateMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateMaterialCost);
	}

	@Deprecated
	public java.lang.String getRemainingCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingCost);
	}

	@Deprecated
	public java.lang.String getRemainingLateCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateCost);
	}

	/**
	 * Expense costs, whether planned, actual, baseline or remaining, are all read-only through
	 * this class.
	 */
	@Deprecated
	public java.lang.String getPlannedExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedExpenseCost);
	}

	@Deprecated
	public java.lang.String getActualExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualExpenseCost);
	}

	@Deprecated
	public java.lang.String getBLActualExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualExpenseCost);
	}

	@Deprecated
	public java.lang.String getBL1ActualExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualExpenseCost);
	}

	@Deprecated
	public java.lang.String getBL2ActualExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualExpenseCost);
	}

	@Deprecated
	public java.lang.String getBL3ActualExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualExpenseCost);
	}

	@Deprecated
	public java.lang.String getRemainingExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingExpenseCost);
	}

	@Deprecated
	public java.lang.String getRemainingLateExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingLateExpenseCost);
	}

	@Deprecated
	public java.lang.String getLaborUnitsCompletePercent() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LaborUnitsCompletePercent);
	}

	@Deprecated
	public java.lang.String getNonLaborUnitsCompletePercent() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_NonLaborUnitsCompletePercent);
	}

	@Deprecated
	public java.lang.String getLateStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LateStart);
	}

	@Deprecated
	public java.lang.String getLateFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LateFinish);
	}

	@Deprecated
	public java.lang.String getEarlyStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EarlyStart);
	}

	@Deprecated
	public java.lang.String getEarlyFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EarlyFinish);
	}

	@Deprecated
	public java.lang.String getStartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_StartDate);
	}

	@Deprecated
	public java.lang.String getFinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_FinishDate);
	}

	/**
	 * Both anticipated dates have no setter.
	 */
	@Deprecated
	public java.lang.String getAnticipatedStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AnticipatedStart);
	}

	@Deprecated
	public java.lang.String getAnticipatedFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AnticipatedFinish);
	}

	@Deprecated
	public java.lang.String getExpectFinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ExpectFinishDate);
	}

	@Deprecated
	public java.lang.String getSuspendDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SuspendDate);
	}

	@Deprecated
	public java.lang.String getResumeDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ResumeDate);
	}

	@Deprecated
	public java.lang.String getAtCompletionDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionDuration);
	}

	@Deprecated
	public java.lang.String getAtCompletionLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionLaborUnits);
	}

	@Deprecated
	public java.lang.String getAtCompletionNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionNonLaborUnits);
	}

	/**
	 * The at-completion units total, cost total and expense cost have no setter.
	 */
	@Deprecated
	public java.lang.String getAtCompletionUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionUnits);
	}

	@Deprecated
	public java.lang.String getAtCompletionLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionLaborCost);
	}

	@Deprecated
	public java.lang.String getAtCompletionNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionNonLaborCost);
	}

	@Deprecated
	public java.lang.String getAtCompletionMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionMaterialCost);
	}

	@Deprecated
	public java.lang.String getAtCompletionCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionCost);
	}

	@Deprecated
	public java.lang.String getAtCompletionExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AtCompletionExpenseCost);
	}

	@Deprecated
	public java.lang.String getActivityStatus() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityStatus);
	}

	/**
	 * Baseline statuses BL to BL3 and the sort status are read-only.
	 */
	@Deprecated
	public java.lang.String getBLActivityStatus() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActivityStatus);
	}

	@Deprecated
	public java.lang.String getBL1ActivityStatus() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActivityStatus);
	}

	@Deprecated
	public java.lang.String getBL2ActivityStatus() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActivityStatus);
	}

	@Deprecated
	public java.lang.String getBL3ActivityStatus() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActivityStatus);
	}

	@Deprecated
	public java.lang.String getSortActivityStatus() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SortActivityStatus);
	}

	@Deprecated
	public java.lang.String getDurationType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DurationType);
	}

	@Deprecated
	public java.lang.String getSortDurationType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SortDurationType);
	}

	@Deprecated
	public java.lang.String getDurationTypeAssigned() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DurationTypeAssigned);
	}

	@Deprecated
	public java.lang.String getConstraintType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ConstraintType);
	}

	@Deprecated
	public java.lang.String getConstraintDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ConstraintDate);
	}

	/**
	 * External early start and late finish dates are read-only here.
	 */
	@Deprecated
	public java.lang.String getExternalEarlyStartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ExternalEarlyStartDate);
	}

	@Deprecated
	public java.lang.String getExternalLateFinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ExternalLateFinishDate);
	}

	@Deprecated
	public java.lang.String getPercentCompleteType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PercentCompleteType);
	}

	/**
	 * Baseline percent complete types are read-only.
	 */
	@Deprecated
	public java.lang.String getBLPercentCompleteType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPercentCompleteType);
	}

	@Deprecated
	public java.lang.String getBL1PercentCompleteType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PercentCompleteType);
	}

	@Deprecated
	public java.lang.String getBL2PercentCompleteType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PercentCompleteType);
	}

	@Deprecated
	public java.lang.String getBL3PercentCompleteType() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PercentCompleteType);
	}

	@Deprecated
	public java.lang.String getPhysicalPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PhysicalPercentComplete);
	}

	@Deprecated
	public java.lang.String getScopePercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ScopePercentComplete);
	}

	@Deprecated
	public java.lang.String getWorkPackageId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WorkPackageId);
	}

	@Deprecated
	public java.lang.String getWorkPackageName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WorkPackageName);
	}

	@Deprecated
	public java.lang.String getDurationPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DurationPercentComplete);
	}

	/**
	 * Baseline duration, units and overall percent complete values are read-only through this
	 * class.
	 */
	@Deprecated
	public java.lang.String getBLDurationPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLDurationPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL1DurationPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1DurationPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL2DurationPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2DurationPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL3DurationPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3DurationPercentComplete);
	}

	@Deprecated
	public java.lang.String getUnitsPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_UnitsPercentComplete);
	}

	@Deprecated
	public java.lang.String getBLUnitsPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLUnitsPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL1UnitsPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1UnitsPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL2UnitsPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2UnitsPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL3UnitsPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3UnitsPercentComplete);
	}

	@Deprecated
	public java.lang.String getPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PercentComplete);
	}

	@Deprecated
	public java.lang.String getBLPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL1PercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PercentComplete);
	}

	@Deprecated
	public java.lang.String getBL2PercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PercentComplete);
	}

	@Deprecated
	public java.lang.String getBL3PercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PercentComplete);
	}

	@Deprecated
	public java.lang.String getGuid() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Guid);
	}

	@Deprecated
	public java.lang.String getTotalFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_TotalFloat);
	}

	/**
	 * Baseline total and free floats are read-only.
	 */
	@Deprecated
	public java.lang.String getBLTotalFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLTotalFloat);
	}

	@Deprecated
	public java.lang.String getBL1TotalFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1TotalFloat);
	}

	@Deprecated
	public java.lang.String getBL2TotalFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2TotalFloat);
	}

	@Deprecated
	public java.lang.String getBL3TotalFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3TotalFloat);
	}

	@Deprecated
	public java.lang.String getFreeFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_FreeFloat);
	}

	@Deprecated
	public java.lang.String getBLFreeFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLFreeFloat);
	}

	@Deprecated
	public java.lang.String getBL1FreeFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1FreeFloat);
	}

	@Deprecated
	public java.lang.String getBL2FreeFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2FreeFloat);
	}

	@Deprecated
	public java.lang.String getBL3FreeFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3FreeFloat);
	}

	@Deprecated
	public java.lang.String getDaysLate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DaysLate);
	}

	@Deprecated
	public java.lang.String getTimesheetActuals() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_TimesheetActuals);
	}

	/**
	 * A read-only field separate from the timesheet actuals value written at 224.
	 */
	@Deprecated
	public java.lang.String getHasTimesheetActuals() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_HasTimesheetActuals);
	}

	/**
	 * The fields read from here to getPredecessorActivityShortNames are single Strings, the same
	 * shape the setters at 226 to 238 take; the multi-valued getResourceId and getRoleId read
	 * different fields.
	 */
	@Deprecated
	public java.lang.String getResourceIDList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ResourceIDList);
	}

	@Deprecated
	public java.lang.String getResourceList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ResourceList);
	}

	@Deprecated
	public java.lang.String getRoleIDList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RoleIDList);
	}

	@Deprecated
	public java.lang.String getRoleList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RoleList);
	}

	@Deprecated
	public java.lang.String getPreviousActivities() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PreviousActivities);
	}

	@Deprecated
	public java.lang.String getNextActivities() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_NextActivities);
	}

	@Deprecated
	public java.lang.String getPreviousActivitiesDetails() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PreviousActivitiesDetails);
	}

	@Deprecated
	public java.lang.String getNextActivitiesDetails() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_NextActivitiesDetails);
	}

	@Deprecated
	public java.lang.String getStepList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_StepList);
	}

	@Deprecated
	public java.lang.String getNotebookList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_NotebookList);
	}

	@Deprecated
	public java.lang.String getExpenseList() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ExpenseList);
	}

	@Deprecated
	public java.lang.String getSuccessorActivityShortNames() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SuccessorActivityShortNames);
	}

	@Deprecated
	public java.lang.String getPredecessorActivityShortNames() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PredecessorActivityShortNames);
	}

	/**
	 * Read-only here; no setter writes this field.
	 */
	@Deprecated
	public java.lang.String getProjectCriticalDrtnHrCnt() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectCriticalDrtnHrCnt);
	}

	@Deprecated
	public java.lang.String getDrivingPathFlag() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DrivingPathFlag);
	}

	@Deprecated
	public java.lang.String getActualThisPeriodLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualThisPeriodLaborUnits);
	}

	@Deprecated
	public java.lang.String getActualThisPeriodNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualThisPeriodNonLaborUnits);
	}

	/**
	 * Baseline activity ids, calendars, suspend and resume dates, early and late dates, and actual
	 * dates for BL to BL3 are read-only through this class.
	 */
	@Deprecated
	public java.lang.String getBLActivityId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActivityId);
	}

	@Deprecated
	public java.lang.String getBL1ActivityId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActivityId);
	}

	@Deprecated
	public java.lang.String getBL2ActivityId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActivityId);
	}

	@Deprecated
	public java.lang.String getBL3ActivityId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActivityId);
	}

	@Deprecated
	public java.lang.String getBLCalendarId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLCalendarId);
	}

	@Deprecated
	public java.lang.String getBL1CalendarId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1CalendarId);
	}

	@Deprecated
	public java.lang.String getBL2CalendarId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2CalendarId);
	}

	@Deprecated
	public java.lang.String getBL3CalendarId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3CalendarId);
	}

	@Deprecated
	public java.lang.String getBLSuspendDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLSuspendDate);
	}

	@Deprecated
	public java.lang.String getBLResumeDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLResumeDate);
	}

	@Deprecated
	public java.lang.String getBL1SuspendDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1SuspendDate);
	}

	@Deprecated
	public java.lang.String getBL1ResumeDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ResumeDate);
	}

	@Deprecated
	public java.lang.String getBL2SuspendDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2SuspendDate);
	}

	@Deprecated
	public java.lang.String getBL2ResumeDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ResumeDate);
	}

	@Deprecated
	public java.lang.String getBL3SuspendDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3SuspendDate);
	}

	@Deprecated
	public java.lang.String getBL3ResumeDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ResumeDate);
	}

	@Deprecated
	public java.lang.String getBLEarlyStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLEarlyStart);
	}

	@Deprecated
	public java.lang.String getBL1EarlyStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1EarlyStart);
	}

	@Deprecated
	public java.lang.String getBL2EarlyStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2EarlyStart);
	}

	@Deprecated
	public java.lang.String getBL3EarlyStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3EarlyStart);
	}

	@Deprecated
	public java.lang.String getBLEarlyFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLEarlyFinish);
	}

	@Deprecated
	public java.lang.String getBL1EarlyFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1EarlyFinish);
	}

	@Deprecated
	public java.lang.String getBL2EarlyFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2EarlyFinish);
	}

	@Deprecated
	public java.lang.String getBL3EarlyFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3EarlyFinish);
	}

	@Deprecated
	public java.lang.String getBLLateStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLLateStart);
	}

	@Deprecated
	public java.lang.String getBL1LateStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1LateStart);
	}

	@Deprecated
	public java.lang.String getBL2LateStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2LateStart);
	}

	@Deprecated
	public java.lang.String getBL3LateStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3LateStart);
	}

	@Deprecated
	public java.lang.String getBLLateFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLLateFinish);
	}

	@Deprecated
	public java.lang.String getBL1LateFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1LateFinish);
	}

	@Deprecated
	public java.lang.String getBL2LateFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2LateFinish);
	}

	@Deprecated
	public java.lang.String getBL3LateFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3LateFinish);
	}

	@Deprecated
	public java.lang.String getBLActualStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualStart);
	}

	@Deprecated
	public java.lang.String getBL1ActualStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualStart);
	}

	@Deprecated
	public java.lang.String getBL2ActualStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualStart);
	}

	@Deprecated
	public java.lang.String getBL3ActualStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualStart);
	}

	@Deprecated
	public java.lang.String getBLActualFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActualFinish);
	}

	@Deprecated
	public java.lang.String getBL1ActualFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActualFinish);
	}

	@Deprecated
	public java.lang.String getBL2ActualFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActualFinish);
	}

	@Deprecated
	public java.lang.String getBL3ActualFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActualFinish);
	}

	@Deprecated
	public java.lang.String getBLStartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLStartDate);
	}

	@Deprecated
	public java.lang.String getBLFinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLFinishDate);
	}

	/**
	 * Baseline duration and the baseline planned totals and units have no setter, while the three
	 * baseline planned cost parts do.
	 */
	@Deprecated
	public java.lang.String getBLDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLDuration);
	}

	@Deprecated
	public java.lang.String getMilestoneDueDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_MilestoneDueDate);
	}

	@Deprecated
	public java.lang.String getBLPlannedExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPlannedExpenseCost);
	}

	@Deprecated
	public java.lang.String getBLPlannedLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPlannedLaborCost);
	}

	@Deprecated
	public java.lang.String getBLPlannedNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPlannedNonLaborCost);
	}

	@Deprecated
	public java.lang.String getBLPlannedMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPlannedMaterialCost);
	}

	@Deprecated
	public java.lang.String getBLPlannedCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPlannedCost);
	}

	@Deprecated
	public java.lang.String getBLPlannedLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPlannedLaborUnits);
	}

	@Deprecated
	public java.lang.String getBLPlannedNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPlannedNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getBLPlannedDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLPlannedDuration);
	}

	/**
	 * Cost and unit variances are read-only; only the duration, start and finish variances have
	 * setters.
	 */
	@Deprecated
	public java.lang.String getVarExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarExpenseCost);
	}

	@Deprecated
	public java.lang.String getVarLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarLaborCost);
	}

	@Deprecated
	public java.lang.String getVarNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarNonLaborCost);
	}

	@Deprecated
	public java.lang.String getVarMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarMaterialCost);
	}

	@Deprecated
	public java.lang.String getVarCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarCost);
	}

	@Deprecated
	public java.lang.String getVarLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarLaborUnits);
	}

	@Deprecated
	public java.lang.String getVarNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getVarDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarDuration);
	}

	@Deprecated
	public java.lang.String getVarStartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarStartDate);
	}

	@Deprecated
	public java.lang.String getVarFinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarFinishDate);
	}

	@Deprecated
	public java.lang.String getRemainingFloat() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_RemainingFloat);
	}

	@Deprecated
	public java.lang.String getPlannedValueLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedValueLaborUnits);
	}

	@Deprecated
	public java.lang.String getPlannedValueCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PlannedValueCost);
	}

	@Deprecated
	public java.lang.String getPerformancePercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PerformancePercentComplete);
	}

	@Deprecated
	public java.lang.String getAccountingVariance() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AccountingVariance);
	}

	@Deprecated
	public java.lang.String getAccountingVarianceLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AccountingVarianceLaborUnits);
	}

	@Deprecated
	public java.lang.String getActivityPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityPercentComplete);
	}

	@Deprecated
	public java.lang.String getBudgetAtCompletion() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BudgetAtCompletion);
	}

	@Deprecated
	public java.lang.String getBudgetAtCompletionLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BudgetAtCompletionLaborUnits);
	}

	@Deprecated
	public java.lang.String getCostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostPercentComplete);
	}

	@Deprecated
	public java.lang.String getBLCostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLCostPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL1CostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1CostPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL2CostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2CostPercentComplete);
	}

	@Deprecated
	public java.lang.String getBL3CostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3CostPercentComplete);
	}

	@Deprecated
	public java.lang.String getLaborCostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LaborCostPercentComplete);
	}

	@Deprecated
	public java.lang.String getNonLaborCostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_NonLaborCostPercentComplete);
	}

	/**
	 * Material cost percent complete has no setter, unlike its labor, non-labor and expense
	 * neighbours.
	 */
	@Deprecated
	public java.lang.String getMaterialCostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_MaterialCostPercentComplete);
	}

	@Deprecated
	public java.lang.String getExpenseCostPercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ExpenseCostPercentComplete);
	}

	@Deprecated
	public java.lang.String getCostPerformanceIndex() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostPerformanceIndex);
	}

	@Deprecated
	public java.lang.String getCostPerformanceIndexLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostPerformanceIndexLaborUnits);
	}

	@Deprecated
	public java.lang.String getCostVariance() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostVariance);
	}

	@Deprecated
	public java.lang.String getCostVarianceLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostVarianceLaborUnits);
	}

	@Deprecated
	public java.lang.String getCostVarianceIndex() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostVarianceIndex);
	}

	@Deprecated
	public java.lang.String getCostVarianceIndexLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostVarianceIndexLaborUnits);
	}

	/**
	 * Cost percent of planned is read-only; duration percent of planned below is writable at 346.
	 */
	@Deprecated
	public java.lang.String getCostPercentOfPlanned() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CostPercentOfPlanned);
	}

	@Deprecated
	public java.lang.String getDurationPercentOfPlanned() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_DurationPercentOfPlanned);
	}

	@Deprecated
	public java.lang.String getEarnedValueCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EarnedValueCost);
	}

	@Deprecated
	public java.lang.String getEarnedValueLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EarnedValueLaborUnits);
	}

	@Deprecated
	public java.lang.String getEstimateAtCompletionCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EstimateAtCompletionCost);
	}

	@Deprecated
	public java.lang.String getEstimateAtCompletionLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EstimateAtCompletionLaborUnits);
	}

	@Deprecated
	public java.lang.String getEstimateToComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EstimateToComplete);
	}

	@Deprecated
	public java.lang.String getEstimateToCompletionLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_EstimateToCompletionLaborUnits);
	}

	@Deprecated
	public java.lang.String getSchedulePercentComplete() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SchedulePercentComplete);
	}

	@Deprecated
	public java.lang.String getScheduleVariance() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ScheduleVariance);
	}

	@Deprecated
	public java.lang.String getScheduleVarianceLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ScheduleVarianceLaborUnits);
	}

	@Deprecated
	public java.lang.String getScheduleVarianceIndex() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ScheduleVarianceIndex);
	}

	@Deprecated
	public java.lang.String getScheduleVarIndexLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ScheduleVarIndexLaborUnits);
	}

	@Deprecated
	public java.lang.String getSchedulePerformanceIndex() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SchedulePerformanceIndex);
	}

	@Deprecated
	public java.lang.String getSchedulePerfIndexLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SchedulePerfIndexLaborUnits);
	}

	@Deprecated
	public java.lang.String getToCompletePerformanceIndex() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ToCompletePerformanceIndex);
	}

	@Deprecated
	public java.lang.String getVarianceAtCompletion() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarianceAtCompletion);
	}

	@Deprecated
	public java.lang.String getVarianceAtCompletionLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_VarianceAtCompletionLaborUnits);
	}

	@Deprecated
	public java.lang.String getConstraintDate2() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ConstraintDate2);
	}

	@Deprecated
	public java.lang.String getConstraintType2() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ConstraintType2);
	}

	@Deprecated
	public java.lang.String getNotesToResources() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_NotesToResources);
	}

	@Deprecated
	public java.lang.String getFeedback() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Feedback);
	}

	/**
	 * Counts from here to getAssignmentCount are read-only, and nothing in this class computes
	 * them from other fields.
	 */
	@Deprecated
	public java.lang.String getActivityCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityCount);
	}

	@Deprecated
	public java.lang.String getUnreadCommentCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_UnreadCommentCount);
	}

	@Deprecated
	public java.lang.String getActivityCompletedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityCompletedCount);
	}

	@Deprecated
	public java.lang.String getActivityInProgressCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityInProgressCount);
	}

	@Deprecated
	public java.lang.String getActivityNotStartedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityNotStartedCount);
	}

	@Deprecated
	public java.lang.String getBLActivityCompletedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActivityCompletedCount);
	}

	@Deprecated
	public java.lang.String getBLActivityInProgressCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActivityInProgressCount);
	}

	@Deprecated
	public java.lang.String getBLActivityNotStartedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BLActivityNotStartedCount);
	}

	@Deprecated
	public java.lang.String getAssignmentCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_AssignmentCount);
	}

	/**
	 * Step counts match the setters at 384 to 388, while getHasSteps reads a field with no setter.
	 */
	@Deprecated
	public java.lang.String getStepCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_StepCount);
	}

	@Deprecated
	public java.lang.String getHasSteps() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_HasSteps);
	}

	@Deprecated
	public java.lang.String getStepsCompleted() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_StepsCompleted);
	}

	@Deprecated
	public java.lang.String getStepsInProgress() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_StepsInProgress);
	}

	@Deprecated
	public java.lang.String getStepsNotStarted() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_StepsNotStarted);
	}

	@Deprecated
	public java.lang.String getFloatPath() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_FloatPath);
	}

	@Deprecated
	public java.lang.String getFloatPathOrder() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_FloatPathOrder);
	}

	/**
	 * This-period expense cost and the this-period earned and planned value figures are read-only.
	 */
	@Deprecated
	public java.lang.String getActualThisPeriodExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActualThisPeriodExpenseCost);
	}

	@Deprecated
	public java.lang.String getThisPeriodEarnedValueLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits);
	}

	@Deprecated
	public java.lang.String getThisPeriodEarnedValueCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ThisPeriodEarnedValueCost);
	}

	@Deprecated
	public java.lang.String getThisPeriodPlannedValueLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits);
	}

	@Deprecated
	public java.lang.String getThisPeriodPlannedValueCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ThisPeriodPlannedValueCost);
	}

	@Deprecated
	public java.lang.String getLocationId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LocationId);
	}

	/**
	 * Location name is read-only; only the id is writable.
	 */
	@Deprecated
	public java.lang.String getLocationName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LocationName);
	}

	/**
	 * Creation and last-update dates and users are read-only through this class.
	 */
	@Deprecated
	public java.lang.String getCreateDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CreateDate);
	}

	@Deprecated
	public java.lang.String getLastUpdateDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LastUpdateDate);
	}

	@Deprecated
	public java.lang.String getCreateUser() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CreateUser);
	}

	@Deprecated
	public java.lang.String getLastUpdateUser() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_LastUpdateUser);
	}

	@Deprecated
	public java.lang.String getBL1StartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1StartDate);
	}

	@Deprecated
	public java.lang.String getBL1FinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1FinishDate);
	}

	@Deprecated
	public java.lang.String getBL2StartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2StartDate);
	}

	@Deprecated
	public java.lang.String getBL2FinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2FinishDate);
	}

	@Deprecated
	public java.lang.String getBL3StartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3StartDate);
	}

	@Deprecated
	public java.lang.String getBL3FinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3FinishDate);
	}

	/**
	 * Numbered baseline durations are read-only, while their start and finish dates are writable
	 * at 415 to 420.
	 */
	@Deprecated
	public java.lang.String getBL1Duration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1Duration);
	}

	@Deprecated
	public java.lang.String getBL2Duration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2Duration);
	}

	@Deprecated
	public java.lang.String getBL3Duration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3Duration);
	}

	/**
	 * Numbered variance costs and units are read-only; only the numbered variance durations and
	 * dates have setters, at 445 to 453.
	 */
	@Deprecated
	public java.lang.String getVar1ExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1ExpenseCost);
	}

	@Deprecated
	public java.lang.String getVar2ExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2ExpenseCost);
	}

	@Deprecated
	public java.lang.String getVar3ExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3ExpenseCost);
	}

	@Deprecated
	public java.lang.String getVar1LaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1LaborCost);
	}

	@Deprecated
	public java.lang.String getVar2LaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2LaborCost);
	}

	@Deprecated
	public java.lang.String getVar3LaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3LaborCost);
	}

	@Deprecated
	public java.lang.String getVar1NonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1NonLaborCost);
	}

	@Deprecated
	public java.lang.String getVar2NonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2NonLaborCost);
	}

	@Deprecated
	public java.lang.String getVar3NonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3NonLaborCost);
	}

	@Deprecated
	public java.lang.String getVar1MaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1MaterialCost);
	}

	@Deprecated
	public java.lang.String getVar2MaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2MaterialCost);
	}

	@Deprecated
	public java.lang.String getVar3MaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3MaterialCost);
	}

	@Deprecated
	public java.lang.String getVar1Cost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1Cost);
	}

	@Deprecated
	public java.lang.String getVar2Cost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2Cost);
	}

	@Deprecated
	public java.lang.String getVar3Cost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3Cost);
	}

	@Deprecated
	public java.lang.String getVar1LaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1LaborUnits);
	}

	@Deprecated
	public java.lang.String getVar2LaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2LaborUnits);
	}

	@Deprecated
	public java.lang.String getVar3LaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3LaborUnits);
	}

	@Deprecated
	public java.lang.String getVar1NonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1NonLaborUnits);
	}

	@Deprecated
	public java.lang.String getVar2NonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2NonLaborUnits);
	}

	@Deprecated
	public java.lang.String getVar3NonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3NonLaborUnits);
	}

	@Deprecated
	public java.lang.String getVar1Duration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1Duration);
	}

	@Deprecated
	public java.lang.String getVar2Duration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2Duration);
	}

	@Deprecated
	public java.lang.String getVar3Duration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3Duration);
	}

	@Deprecated
	public java.lang.String getVar1StartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1StartDate);
	}

	@Deprecated
	public java.lang.String getVar2StartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2StartDate);
	}

	@Deprecated
	public java.lang.String getVar3StartDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3StartDate);
	}

	@Deprecated
	public java.lang.String getVar1FinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var1FinishDate);
	}

	@Deprecated
	public java.lang.String getVar2FinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var2FinishDate);
	}

	@Deprecated
	public java.lang.String getVar3FinishDate() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_Var3FinishDate);
	}

	/**
	 * Numbered baseline planned expense cost, total cost, units and duration are read-only; only
	 * the labor, non-labor and material costs are writable, at 457 to 465.
	 */
	@Deprecated
	public java.lang.String getBL1PlannedExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PlannedExpenseCost);
	}

	@Deprecated
	public java.lang.String getBL2PlannedExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PlannedExpenseCost);
	}

	@Deprecated
	public java.lang.String getBL3PlannedExpenseCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PlannedExpenseCost);
	}

	@Deprecated
	public java.lang.String getBL1PlannedLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PlannedLaborCost);
	}

	@Deprecated
	public java.lang.String getBL2PlannedLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PlannedLaborCost);
	}

	@Deprecated
	public java.lang.String getBL3PlannedLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PlannedLaborCost);
	}

	@Deprecated
	public java.lang.String getBL1PlannedNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PlannedNonLaborCost);
	}

	@Deprecated
	public java.lang.String getBL2PlannedNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PlannedNonLaborCost);
	}

	@Deprecated
	public java.lang.String getBL3PlannedNonLaborCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PlannedNonLaborCost);
	}

	@Deprecated
	public java.lang.String getBL1PlannedMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PlannedMaterialCost);
	}

	@Deprecated
	public java.lang.String getBL2PlannedMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PlannedMaterialCost);
	}

	@Deprecated
	public java.lang.String getBL3PlannedMaterialCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PlannedMaterialCost);
	}

	@Deprecated
	public java.lang.String getBL1PlannedCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PlannedCost);
	}

	@Deprecated
	public java.lang.String getBL2PlannedCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PlannedCost);
	}

	@Deprecated
	public java.lang.String getBL3PlannedCost() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PlannedCost);
	}

	@Deprecated
	public java.lang.String getBL1PlannedLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PlannedLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL2PlannedLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PlannedLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL3PlannedLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PlannedLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL1PlannedNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PlannedNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL2PlannedNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PlannedNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL3PlannedNonLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PlannedNonLaborUnits);
	}

	@Deprecated
	public java.lang.String getBL1PlannedDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1PlannedDuration);
	}

	@Deprecated
	public java.lang.String getBL2PlannedDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2PlannedDuration);
	}

	@Deprecated
	public java.lang.String getBL3PlannedDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3PlannedDuration);
	}

	/**
	 * The project flags are read-only. getIsBaseline reads the field that setIsBaseline writes at
	 * 480 only if its constant names that position.
	 */
	@Deprecated
	public java.lang.String getProjectFlag() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectFlag);
	}

	@Deprecated
	public java.lang.String getProjectProjectFlag() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ProjectProjectFlag);
	}

	@Deprecated
	public java.lang.String getIsBaseline() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_IsBaseline);
	}

	/**
	 * Owner user id is a single read-only String, separate from the owner arrays at 494 to 496.
	 */
	@Deprecated
	public java.lang.String getActivityOwnerUserId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ActivityOwnerUserId);
	}

	/**
	 * Numbered baseline activity counts are read-only.
	 */
	@Deprecated
	public java.lang.String getBL1ActivityCompletedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActivityCompletedCount);
	}

	@Deprecated
	public java.lang.String getBL1ActivityInProgressCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActivityInProgressCount);
	}

	@Deprecated
	public java.lang.String getBL1ActivityNotStartedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL1ActivityNotStartedCount);
	}

	@Deprecated
	public java.lang.String getBL2ActivityCompletedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActivityCompletedCount);
	}

	@Deprecated
	public java.lang.String getBL2ActivityInProgressCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActivityInProgressCount);
	}

	@Deprecated
	public java.lang.String getBL2ActivityNotStartedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL2ActivityNotStartedCount);
	}

	@Deprecated
	public java.lang.String getBL3ActivityCompletedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActivityCompletedCount);
	}

	@Deprecated
	public java.lang.String getBL3ActivityInProgressCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActivityInProgressCount);
	}

	@Deprecated
	public java.lang.String getBL3ActivityNotStartedCount() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_BL3ActivityNotStartedCount);
	}

	@Deprecated
	public java.lang.String getParentWbsId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_ParentWbsId);
	}

	@Deprecated
	public java.lang.String getSequenceNum() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_SequenceNum);
	}

	/**
	 * Reads an owner name at literal 494, the position setOwnerNamesArray writes;
	 * getOwnerNamesArray(0) returns the element at index 0.
	 */
	public java.lang.String getOwnerNamesArray(int index) throws PhoenixException
	{
		return getStringAt(494, index);
	}

	public java.lang.String[] getOwnerNamesArray() throws PhoenixException
	{
		return getStringArray(494);
	}

	/**
	 * Reads an owner id at 495, an array separate from the names, so this class does not keep
	 * their indexes aligned.
	 */
	public java.lang.String getOwnerIDArray(int index) throws PhoenixException
	{
		return getStringAt(495, index);
	}

	public java.lang.String[] getOwnerIDArray() throws PhoenixException
	{
		return getStringArray(495);
	}

	/**
	 * Reads an element of the owners array at 496, separate from both the names and the ids.
	 */
	public java.lang.String getOwners(int index) throws PhoenixException
	{
		return getStringAt(496, index);
	}

	public java.lang.String[] getOwners() throws PhoenixException
	{
		return getStringArray(496);
	}
	/**
	 * The base returns a general spread, which is cast to ActivitySpread. A null result passes
	 * through the cast as null, while a stored spread of another class throws ClassCastException
	 * here. There is no setter for this spread.
	 */
	public ActivitySpread getActivitySpread() throws PhoenixException
	{
		return (ActivitySpread)getBaseSpread(ActivityDef.FLD_ActivitySpread);
	}
	/**
	 * Same cast pattern for the period performance spread, the one spread with a setter, at
	 * position 501.
	 */
	public PeriodPerformanceSpread getPeriodPerformanceSpread() throws PhoenixException
	{
		return (PeriodPerformanceSpread)getBaseSpread(ActivityDef.FLD_PeriodPerformanceSpread);
	}
	@Deprecated
	public java.lang.String getPortfolioId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PortfolioId);
	}
	@Deprecated
	public java.lang.String getIsStarred() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_IsStarred);
	}
	/**
	 * CBS code id is read-only; setCBSId and setCBSCode write the other two CBS fields.
	 */
	@Deprecated
	public java.lang.String getCBSCodeId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CBSCodeId);
	}
	@Deprecated
	public java.lang.String getCBSId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CBSId);
	}
	@Deprecated
	public java.lang.String getCBSCode() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_CBSCode);
	}
	/**
	 * Three-point duration estimates are returned as Strings, with no ordering check between them.
	 */
	@Deprecated
	public java.lang.String getMinimumDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_MinimumDuration);
	}
	@Deprecated
	public java.lang.String getMostLikelyDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_MostLikelyDuration);
	}
	@Deprecated
	public java.lang.String getMaximumDuration() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_MaximumDuration);
	}
	@Deprecated
	public java.lang.String getPreRespCriticalityIndex() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PreRespCriticalityIndex);
	}
	@Deprecated
	public java.lang.String getPostRespCriticalityIndex() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PostRespCriticalityIndex);
	}
	@Deprecated
	public java.lang.String getPreRespPessimisticStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PreRespPessimisticStart);
	}
	@Deprecated
	public java.lang.String getPreRespPessimisticFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PreRespPessimisticFinish);
	}
	@Deprecated
	public java.lang.String getPostRespPessimisticStart() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PostRespPessimisticStart);
	}
	@Deprecated
	public java.lang.String getPostRespPessimisticFinish() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PostRespPessimisticFinish);
	}
	@Deprecated
	public java.lang.String getProjectNameSepChar() throws PhoenixException
		{
		return getValue(ActivityDef.FLD_ProjectNameSepChar);
	}
	/**
	 * WBS path and WBS name path are read-only.
	 */
	@Deprecated
	public java.lang.String getWbsPath() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WbsPath);
	}
	@Deprecated
	public java.lang.String getWbsNamePath() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_WbsNamePath);
	}
	@Deprecated
	public java.lang.String getPerformancePercentCompleteByLaborUnits() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_PerformancePercentCompleteByLaborUnits);
	}
	@Deprecated
	public java.lang.String getTaskStatusIndicator() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_TaskStatusIndicator);
	}
	@Deprecated
	public java.lang.String getTaskStatusDates() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_TaskStatusDates);
	}
	@Deprecated
	public java.lang.String getTaskStatusCompletion() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_TaskStatusCompletion);
	}
	/**
	 * The financial period template fields are read-only and are the last scalar getters in the
	 * class.
	 */
	@Deprecated
	public java.lang.String getFinancialPeriodTmplName() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_FinancialPeriodTmplName);
	}
	@Deprecated
	public java.lang.String getFinancialPeriodTmplId() throws PhoenixException
	{
		return getValue(ActivityDef.FLD_FinancialPeriodTmplId);
	}

	/**
	 * Fixed serialization id. Java compares it when reading a serialized Activity, and changing it
	 * makes streams written with the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4636109034854450214L;
}
