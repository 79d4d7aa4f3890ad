/*
 * Gives typed access to one assignment record held by BusinessObject, naming each property by a
 * fixed integer field number and the matching typed helper in the base class, such as setUnit and
 * getUnit, setCost and getCost, or setBeginDate and getBeginDate. No values live in this class:
 * each setter passes its argument straight to the base class and each getter reads it back, so all
 * state is whatever BusinessObject keeps for the definition given in the constructor. Enumerations
 * are stored as their toString() text and turned back into constants by each enum's static lookup
 * on read. Many field numbers have only a getter here, so those values can be read through this
 * class but not written by it.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.AssignmentProficiency;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

/**
 * The integer passed to every helper is the field number inside the base record, and paired
 * setters and getters in this class pass the same number. Changing the number on one side and not
 * the other would make a value written under one property read back under another.
 */
public class Assignment extends BusinessObject
{
	/**
	 * Builds an assignment against the shared AssignmentDef.ASSIGNMENT_DEF definition and passes
	 * null as the object id, so the base class receives no identity; a PhoenixException from the
	 * base constructor propagates unchanged.
	 */
	public Assignment() throws PhoenixException
	{
		super(AssignmentDef.ASSIGNMENT_DEF, null);
	}

	/**
	 * Uses the same definition as the no-argument form but hands objID to the base class, so the
	 * instance carries that identity; objID is passed as given, null included.
	 */
	public Assignment(ObjectId objID) throws PhoenixException
	{
		super(AssignmentDef.ASSIGNMENT_DEF, objID);
	}

	/**
	 * Field 2 is an id slot written through setIdField, and getAssignmentId reads the same slot
	 * back.
	 */
	public void setAssignmentId(ObjectId assignmentId) throws PhoenixException
	{
		setIdField(2, assignmentId);
	}

	/**
	 * Field 3 holds a list of strings, not a single value: setStringAt writes the element at
	 * index, and getOwners(index) reads it with getStringListItem, so both sides must agree on
	 * which index means which owner.
	 */
	public void setOwners(int index, String owners) throws PhoenixException
	{
		setStringAt(3, index, owners);
	}

	/**
	 * Unit fields such as 4 and 5 go through setUnit, which receives the Unit object as is; no
	 * conversion happens in this class.
	 */
	public void setApprovedUnits(Unit approvedUnits) throws PhoenixException
	{
		setUnit(4, approvedUnits);
	}

	public void setVarianceUnits(Unit varianceUnits) throws PhoenixException
	{
		setUnit(5, varianceUnits);
	}

	/**
	 * Fields 6, 7 and 8 are plain strings, and setOwnerId stores its value as a String, unlike the
	 * ObjectId-based id fields around it.
	 */
	public void setOwnerName(String ownerName) throws PhoenixException
	{
		setStringField(6, ownerName);
	}

	public void setOwnerPersonalName(String ownerPersonalName) throws PhoenixException
	{
		setStringField(7, ownerPersonalName);
	}

	public void setOwnerId(String ownerId) throws PhoenixException
	{
		setStringField(8, ownerId);
	}

	/**
	 * Fields 9 and 10 are ObjectId links written through setIdField, each into its own slot.
	 */
	public void setActivityId(ObjectId activityId) throws PhoenixException
	{
		setIdField(9, activityId);
	}

	public void setProjectId(ObjectId projectId) throws PhoenixException
	{
		setIdField(10, projectId);
	}

	/**
	 * Only the id is written to field 12; the curve name that getCurveName reads from field 13 has
	 * no setter in this class, so this call does not change that name here.
	 */
	public void setCurveId(ObjectId curveId) throws PhoenixException
	{
		setIdField(12, curveId);
	}

	public void setTimeSheetId(ObjectId timeSheetId) throws PhoenixException
	{
		setIdField(14, timeSheetId);
	}

	/**
	 * Field 15 is a string while field 16, just below, takes an ObjectId; they are separate slots,
	 * and writing one leaves the other as it was in this class.
	 */
	public void setProjectIdName(String projectIdName) throws PhoenixException
	{
		setStringField(15, projectIdName);
	}

	public void setProjectProjectId(ObjectId projectProjectId) throws PhoenixException
	{
		setIdField(16, projectProjectId);
	}

	public void setProjectWbsId(ObjectId projectWbsId) throws PhoenixException
	{
		setIdField(17, projectWbsId);
	}

	/**
	 * Field 18 is written here, while field 19, read by getParentResourceId, has only a getter in
	 * this class.
	 */
	public void setResourceId(ObjectId resourceId) throws PhoenixException
	{
		setIdField(18, resourceId);
	}

	public void setActivityResourceId(ObjectId activityResourceId) throws PhoenixException
	{
		setIdField(20, activityResourceId);
	}

	/**
	 * Boolean fields go through setBooleanField with a primitive argument, so no null can be
	 * stored through this setter.
	 */
	public void setPrimaryResourceFlag(boolean primaryResourceFlag) throws PhoenixException
	{
		setBooleanField(24, primaryResourceFlag);
	}

	public void setActivityCalendarId(ObjectId activityCalendarId) throws PhoenixException
	{
		setIdField(25, activityCalendarId);
	}

	/**
	 * The caller must pass a non-null value: percentCompleteType.toString() is called directly, so
	 * null throws NullPointerException before the base class is reached. The stored text is what
	 * getPercentCompleteType later hands to the enum's lookup.
	 */
	public void setPercentCompleteType(PercentCompleteType percentCompleteType) throws PhoenixException
	{
		setStringField(26, percentCompleteType.toString());
	}

	/**
	 * Fields 27, 28, 30 and 31 take Percent values; field 29, which sits between them, can only be
	 * read through getPhysicalPercentComplete.
	 */
	public void setDurationPercentComplete(Percent durationPercentComplete) throws PhoenixException
	{
		setPercent(27, durationPercentComplete);
	}

	public void setPercentComplete(Percent percentComplete) throws PhoenixException
	{
		setPercent(28, percentComplete);
	}

	public void setScopePercentComplete(Percent scopePercentComplete) throws PhoenixException
	{
		setPercent(30, scopePercentComplete);
	}

	public void setAssignmentPercentComplete(Percent assignmentPercentComplete) throws PhoenixException
	{
		setPercent(31, assignmentPercentComplete);
	}

	/**
	 * Three separate calendar id slots are written in this class: 25 for the activity calendar, 32
	 * here and 34 in setCalendarId, each by its own setter and none by another.
	 */
	public void setResourceCalendarId(ObjectId resourceCalendarId) throws PhoenixException
	{
		setIdField(32, resourceCalendarId);
	}

	public void setCBSId(ObjectId cBSId) throws PhoenixException
	{
		setIdField(33, cBSId);
	}

	public void setCalendarId(ObjectId calendarId) throws PhoenixException
	{
		setIdField(34, calendarId);
	}

	/**
	 * Field 37 is written here, while the role name fields 38, 39 and 40 have only getters in this
	 * class.
	 */
	public void setRoleId(ObjectId roleId) throws PhoenixException
	{
		setIdField(37, roleId);
	}

	public void setActivityCode(String activityCode) throws PhoenixException
	{
		setStringField(41, activityCode);
	}

	public void setActivityName(String activityName) throws PhoenixException
	{
		setStringField(43, activityName);
	}

	/**
	 * Rejects both a Java null and the ActivityStatus.NULL constant with a PhoenixException, so
	 * this setter cannot write that constant's text. For example, passing ActivityStatus.NULL
	 * makes the first test true and the second false, so the else branch throws before
	 * setStringField runs; any other constant puts its toString() text into field 44.
	 */
	public void setActivityStatus(ActivityStatus activityStatus) throws PhoenixException
	{
		if (activityStatus != null && activityStatus != ActivityStatus.NULL)
			setStringField(44, activityStatus.toString());
		else
			throw new PhoenixException("ActivityStatus cannot be null.");
	}

	/**
	 * Start fields 47, 48, 49 and 51 go through setBeginDate, while field 50 between them takes a
	 * plain java.sql.Date.
	 */
	public void setActivityPlannedStart(BeginDate activityPlannedStart) throws PhoenixException
	{
		setBeginDate(47, activityPlannedStart);
	}

	public void setActivityRemainingStart(BeginDate activityRemainingStart) throws PhoenixException
	{
		setBeginDate(48, activityRemainingStart);
	}

	public void setProjectPlannedStart(BeginDate projectPlannedStart) throws PhoenixException
	{
		setBeginDate(49, projectPlannedStart);
	}

	/**
	 * Uses setDate with a java.sql.Date rather than the BeginDate or EndDate wrappers of the other
	 * date setters, and getProjectLastRecalcDate reads it back with getDate.
	 */
	public void setProjectLastRecalcDate(Date projectLastRecalcDate) throws PhoenixException
	{
		setDate(50, projectLastRecalcDate);
	}

	public void setProjectRemainingStart(BeginDate projectRemainingStart) throws PhoenixException
	{
		setBeginDate(51, projectRemainingStart);
	}

	/**
	 * Start fields take BeginDate and finish fields take EndDate, as field 55 here and field 56 in
	 * setPlannedFinish show; each getter uses the matching get method, so a field's wrapper type
	 * must stay the same on both sides.
	 */
	public void setPlannedStart(BeginDate plannedStart) throws PhoenixException
	{
		setBeginDate(55, plannedStart);
	}

	public void setPlannedFinish(EndDate plannedFinish) throws PhoenixException
	{
		setEndDate(56, plannedFinish);
	}

	public void setPlannedUnits(Unit plannedUnits) throws PhoenixException
	{
		setUnit(57, plannedUnits);
	}

	/**
	 * Field 58 holds a rate as UnitsPerTime, separate from the total in field 57; nothing here
	 * links the two, so setting one leaves the other as it was.
	 */
	public void setPlannedUnitsPerTime(UnitsPerTime plannedUnitsPerTime) throws PhoenixException
	{
		setUnitsPerTime(58, plannedUnitsPerTime);
	}

	public void setPlannedDuration(Duration plannedDuration) throws PhoenixException
	{
		setDuration(59, plannedDuration);
	}

	/**
	 * Lag and duration share the Duration type but live in separate fields, 59 and 60.
	 */
	public void setPlannedLag(Duration plannedLag) throws PhoenixException
	{
		setDuration(60, plannedLag);
	}

	public void setPendingRemaining(Unit pendingRemaining) throws PhoenixException
	{
		setUnit(61, pendingRemaining);
	}

	public void setPlannedCost(Cost plannedCost) throws PhoenixException
	{
		setCost(62, plannedCost);
	}

	/**
	 * Field 63 holds the actual start; fields 64 and 65 in the next two setters are separate start
	 * and finish slots, and fields 66 and 67 have only getters.
	 */
	public void setActualStart(BeginDate actualStart) throws PhoenixException
	{
		setBeginDate(63, actualStart);
	}

	public void setStartDate(BeginDate startDate) throws PhoenixException
	{
		setBeginDate(64, startDate);
	}

	public void setFinishDate(EndDate finishDate) throws PhoenixException
	{
		setEndDate(65, finishDate);
	}

	/**
	 * Field 68 is a plain int whose values are not interpreted here; any int, zero or negative
	 * included, is passed through.
	 */
	public void setActivityDates(int activityDates) throws PhoenixException
	{
		setInt(68, activityDates);
	}

	public void setActualFinish(EndDate actualFinish) throws PhoenixException
	{
		setEndDate(77, actualFinish);
	}

	/**
	 * Regular, overtime and total actual units live in fields 78, 79 and 80, and the matching
	 * costs in 81, 82 and 83. This class does not add regular and overtime to fill the totals, so
	 * each field is written on its own; for example setting 5 regular and 2 overtime units leaves
	 * field 80 unchanged here.
	 */
	public void setActualRegularUnits(Unit actualRegularUnits) throws PhoenixException
	{
		setUnit(78, actualRegularUnits);
	}

	public void setActualOvertimeUnits(Unit actualOvertimeUnits) throws PhoenixException
	{
		setUnit(79, actualOvertimeUnits);
	}

	public void setActualUnits(Unit actualUnits) throws PhoenixException
	{
		setUnit(80, actualUnits);
	}

	public void setActualRegularCost(Cost actualRegularCost) throws PhoenixException
	{
		setCost(81, actualRegularCost);
	}

	public void setActualOvertimeCost(Cost actualOvertimeCost) throws PhoenixException
	{
		setCost(82, actualOvertimeCost);
	}

	public void setActualCost(Cost actualCost) throws PhoenixException
	{
		setCost(83, actualCost);
	}

	/**
	 * Remaining dates use fields 84 to 87, each with its own setter and a getter of the same
	 * wrapper type.
	 */
	public void setRemainingStart(BeginDate remainingStart) throws PhoenixException
	{
		setBeginDate(84, remainingStart);
	}

	public void setRemainingFinish(EndDate remainingFinish) throws PhoenixException
	{
		setEndDate(85, remainingFinish);
	}

	public void setRemainingLateStart(BeginDate remainingLateStart) throws PhoenixException
	{
		setBeginDate(86, remainingLateStart);
	}

	public void setRemainingLateFinish(EndDate remainingLateFinish) throws PhoenixException
	{
		setEndDate(87, remainingLateFinish);
	}

	/**
	 * Two lag values share the Duration type in fields 88 and 89; they are independent slots here.
	 */
	public void setDBRemainingLag(Duration dBRemainingLag) throws PhoenixException
	{
		setDuration(88, dBRemainingLag);
	}

	public void setRemainingLag(Duration remainingLag) throws PhoenixException
	{
		setDuration(89, remainingLag);
	}

	public void setRemainingUnits(Unit remainingUnits) throws PhoenixException
	{
		setUnit(90, remainingUnits);
	}

	public void setRemainingUnitsPerTime(UnitsPerTime remainingUnitsPerTime) throws PhoenixException
	{
		setUnitsPerTime(91, remainingUnitsPerTime);
	}

	public void setCBSCode(String cBSCode) throws PhoenixException
	{
		setStringField(93, cBSCode);
	}

	/**
	 * YesNo fields such as 95 and 111 use setYesNo and getYesNo rather than the boolean helpers,
	 * so they are not interchangeable with boolean fields like 99.
	 */
	public void setTimesheetFlag(YesNo timesheetFlag) throws PhoenixException
	{
		setYesNo(95, timesheetFlag);
	}

	public void setResourceDefaultUnitsPerTime(UnitsPerTime resourceDefaultUnitsPerTime) throws PhoenixException
	{
		setUnitsPerTime(96, resourceDefaultUnitsPerTime);
	}

	/**
	 * Field 98 is stored as a raw string; no format check happens in this class.
	 */
	public void setEmailAddress(String emailAddress) throws PhoenixException
	{
		setStringField(98, emailAddress);
	}

	public void setRemainingCost(Cost remainingCost) throws PhoenixException
	{
		setCost(103, remainingCost);
	}

	public void setRemainingDuration(Duration remainingDuration) throws PhoenixException
	{
		setDuration(104, remainingDuration);
	}

	public void setAtCompletionUnits(Unit atCompletionUnits) throws PhoenixException
	{
		setUnit(105, atCompletionUnits);
	}

	public void setAtCompletionCost(Cost atCompletionCost) throws PhoenixException
	{
		setCost(106, atCompletionCost);
	}

	/**
	 * Field 107 is a primitive boolean flag that getDriveActivityDates reads back with getBoolean.
	 */
	public void setDriveActivityDates(boolean driveActivityDates) throws PhoenixException
	{
		setBooleanField(107, driveActivityDates);
	}

	/**
	 * Same guard as setActivityStatus: a null argument or ResourceType.NULL raises
	 * PhoenixException, otherwise the enum's text goes into field 108.
	 */
	public void setResourceType(ResourceType resourceType) throws PhoenixException
	{
		if (resourceType != null && resourceType != ResourceType.NULL)
			setStringField(108, resourceType.toString());
		else
			throw new PhoenixException("ResourceType cannot be null.");
	}

	public void setUnitAbbrev(String unitAbbrev) throws PhoenixException
	{
		setStringField(109, unitAbbrev);
	}

	public void setUnitName(String unitName) throws PhoenixException
	{
		setStringField(110, unitName);
	}

	public void setSyncUnitsFromCost(YesNo syncUnitsFromCost) throws PhoenixException
	{
		setYesNo(111, syncUnitsFromCost);
	}

	/**
	 * Proficiency is held twice, as an int in field 112 here and as enum text in field 113 through
	 * setAssignmentProficiency. Neither setter writes the other field, so the two can disagree
	 * unless both are set.
	 */
	public void setAssignmentProficiencyInt(int assignmentProficiencyInt) throws PhoenixException
	{
		setInt(112, assignmentProficiencyInt);
	}

	/**
	 * A null argument or AssignmentProficiency.NULL raises PhoenixException before field 113 is
	 * touched; the int in field 112 is left unchanged either way.
	 */
	public void setAssignmentProficiency(AssignmentProficiency assignmentProficiency) throws PhoenixException
	{
		if (assignmentProficiency != null && assignmentProficiency != AssignmentProficiency.NULL)
			setStringField(113, assignmentProficiency.toString());
		else
			throw new PhoenixException("AssignmentProficiency cannot be null.");
	}

	/**
	 * FormattedDouble values go through setFormattedDouble, here for field 115 and further down
	 * for fields 250 to 253.
	 */
	public void setOvertimeFactor(FormattedDouble overtimeFactor) throws PhoenixException
	{
		setFormattedDouble(115, overtimeFactor);
	}

	/**
	 * Fields 116, 117 and 118 take StrCostPerUnit, while 119 and 120 take Cost; the getters return
	 * the same types as their setters.
	 */
	public void setDefaultCostPerQty(StrCostPerUnit defaultCostPerQty) throws PhoenixException
	{
		setStrCostPerUnit(116, defaultCostPerQty);
	}

	public void setProjectDefaultCostPerQty(StrCostPerUnit projectDefaultCostPerQty) throws PhoenixException
	{
		setStrCostPerUnit(117, projectDefaultCostPerQty);
	}

	public void setPricePerTime(StrCostPerUnit pricePerTime) throws PhoenixException
	{
		setStrCostPerUnit(118, pricePerTime);
	}

	public void setPricePerUnit(Cost pricePerUnit) throws PhoenixException
	{
		setCost(119, pricePerUnit);
	}

	public void setCostPerQuantity(Cost costPerQuantity) throws PhoenixException
	{
		setCost(120, costPerQuantity);
	}

	/**
	 * Field 122 is stored as given; no uniqueness or format check happens here.
	 */
	public void setGuid(String guid) throws PhoenixException
	{
		setStringField(122, guid);
	}

	public void setUnitPercentComplete(Percent unitPercentComplete) throws PhoenixException
	{
		setPercent(123, unitPercentComplete);
	}

	/**
	 * A null argument or ActivityType.NULL raises PhoenixException; otherwise field 124 receives
	 * activityType.toString(), which getActivityType maps back.
	 */
	public void setActivityType(ActivityType activityType) throws PhoenixException
	{
		if (activityType != null && activityType != ActivityType.NULL)
			setStringField(124, activityType.toString());
		else
			throw new PhoenixException("ActivityType cannot be null.");
	}

	public void setPrimaryRoleName(String primaryRoleName) throws PhoenixException
	{
		setStringField(125, primaryRoleName);
	}

	public void setPrimaryRoleShortName(String primaryRoleShortName) throws PhoenixException
	{
		setStringField(126, primaryRoleShortName);
	}

	/**
	 * Fields 127 and 128 are plain booleans that can be set directly; nothing here ties them to
	 * the actual or timesheet values held in other fields.
	 */
	public void setAssignmentHasActuals(boolean assignmentHasActuals) throws PhoenixException
	{
		setBooleanField(127, assignmentHasActuals);
	}

	public void setAssignmentHasTimesheets(boolean assignmentHasTimesheets) throws PhoenixException
	{
		setBooleanField(128, assignmentHasTimesheets);
	}

	/**
	 * Fields 129 and 130 take ObjectIds, while the account name and code in fields 131 and 132
	 * have only getters.
	 */
	public void setAccountId(ObjectId accountId) throws PhoenixException
	{
		setIdField(129, accountId);
	}

	public void setWbsId(ObjectId wbsId) throws PhoenixException
	{
		setIdField(130, wbsId);
	}

	public void setProjectWbsCode(String projectWbsCode) throws PhoenixException
	{
		setStringField(133, projectWbsCode);
	}

	public void setWbsName(String wbsName) throws PhoenixException
	{
		setStringField(134, wbsName);
	}

	public void setWbsShortName(String wbsShortName) throws PhoenixException
	{
		setStringField(135, wbsShortName);
	}

	/**
	 * LongString and SearchTemplate each have their own base helper, used for fields 138 and 139.
	 */
	public void setResourceRequestData(LongString resourceRequestData) throws PhoenixException
	{
		setLongString(138, resourceRequestData);
	}

	public void setSearchCriteria(SearchTemplate searchCriteria) throws PhoenixException
	{
		setSearchTemplate(139, searchCriteria);
	}

	/**
	 * A null argument or RateType.NULL raises PhoenixException before anything is written. A round
	 * trip stores x.toString() in field 140, and getRateType passes that text to
	 * RateType.getRateType.
	 */
	public void setRateType(RateType rateType) throws PhoenixException
	{
		if (rateType != null && rateType != RateType.NULL)
			setStringField(140, rateType.toString());
		else
			throw new PhoenixException("RateType cannot be null.");
	}

	/**
	 * Same guard for RateSource and field 141; the title in field 142, set just below, is separate
	 * free text.
	 */
	public void setRateSource(RateSource rateSource) throws PhoenixException
	{
		if (rateSource != null && rateSource != RateSource.NULL)
			setStringField(141, rateSource.toString());
		else
			throw new PhoenixException("RateSource cannot be null.");
	}

	public void setRateTypeTitle(String rateTypeTitle) throws PhoenixException
	{
		setStringField(142, rateTypeTitle);
	}

	/**
	 * Fields 143 and 144 hold this-period values; nothing here adds them into the totals in fields
	 * 152 and 153.
	 */
	public void setActualThisPeriodUnits(Unit actualThisPeriodUnits) throws PhoenixException
	{
		setUnit(143, actualThisPeriodUnits);
	}

	public void setActualThisPeriodCost(Cost actualThisPeriodCost) throws PhoenixException
	{
		setCost(144, actualThisPeriodCost);
	}

	/**
	 * Both spread setters use setBaseSpreadField. Each getter casts the result back, so field 147
	 * has to hold a ResourceAssignmentSpread and field 148 a PeriodPerformanceSpread, or the cast
	 * throws ClassCastException.
	 */
	public void setResourceAssignmentSpread(ResourceAssignmentSpread resourceAssignmentSpread) throws PhoenixException
	{
		setBaseSpreadField(147, resourceAssignmentSpread);
	}

	public void setPeriodPerformanceSpread(PeriodPerformanceSpread periodPerformanceSpread) throws PhoenixException
	{
		setBaseSpreadField(148, periodPerformanceSpread);
	}

	/**
	 * Pending values in fields 149, 150 and 151 and the pending flag in field 167 are written
	 * apart from the actual fields 78 to 80.
	 */
	public void setPendingActualOvertimeUnits(Unit pendingActualOvertimeUnits) throws PhoenixException
	{
		setUnit(149, pendingActualOvertimeUnits);
	}

	public void setPendingActualRegularUnits(Unit pendingActualRegularUnits) throws PhoenixException
	{
		setUnit(150, pendingActualRegularUnits);
	}

	public void setPendingPercentComplete(Percent pendingPercentComplete) throws PhoenixException
	{
		setPercent(151, pendingPercentComplete);
	}

	public void setTotalPastPeriodUnits(Unit totalPastPeriodUnits) throws PhoenixException
	{
		setUnit(152, totalPastPeriodUnits);
	}

	public void setTotalPastPeriodCost(Cost totalPastPeriodCost) throws PhoenixException
	{
		setCost(153, totalPastPeriodCost);
	}

	/**
	 * Field 154 takes any int; there is no range check here.
	 */
	public void setPastPeriodActualCount(int pastPeriodActualCount) throws PhoenixException
	{
		setInt(154, pastPeriodActualCount);
	}

	public void setPendingFinished(boolean pendingFinished) throws PhoenixException
	{
		setBooleanField(167, pendingFinished);
	}

	/**
	 * Curve fields 168, 169 and 170 are strings, separate from the ObjectId curve link in field
	 * 12.
	 */
	public void setPlannedCurve(String plannedCurve) throws PhoenixException
	{
		setStringField(168, plannedCurve);
	}

	public void setActualCurve(String actualCurve) throws PhoenixException
	{
		setStringField(169, actualCurve);
	}

	public void setRemainingCurve(String remainingCurve) throws PhoenixException
	{
		setStringField(170, remainingCurve);
	}

	/**
	 * Field 186 is written here, while the unread comment count in field 187 has only a getter.
	 */
	public void setAssigneeFlagged(boolean assigneeFlagged) throws PhoenixException
	{
		setBooleanField(186, assigneeFlagged);
	}

	public void setUseProjectBaselineForEV(boolean useProjectBaselineForEV) throws PhoenixException
	{
		setBooleanField(199, useProjectBaselineForEV);
	}

	/**
	 * Fields 204 to 233 come in BL and BL1 pairs of the same type, such as 204 and 205 for
	 * calendar ids. Each setter writes only its own number, so writing the BL value leaves the BL1
	 * value unchanged.
	 */
	public void setBLCalendarId(ObjectId bLCalendarId) throws PhoenixException
	{
		setIdField(204, bLCalendarId);
	}

	public void setBL1CalendarId(ObjectId bL1CalendarId) throws PhoenixException
	{
		setIdField(205, bL1CalendarId);
	}

	public void setBLCurveId(ObjectId bLCurveId) throws PhoenixException
	{
		setIdField(206, bLCurveId);
	}

	public void setBL1CurveId(ObjectId bL1CurveId) throws PhoenixException
	{
		setIdField(207, bL1CurveId);
	}

	/**
	 * Dates in this block use BeginDate for starts (208, 210, 216, 218, 223, 228) and EndDate for
	 * finishes (209, 211, 217, 219, 224, 229).
	 */
	public void setBLActualStart(BeginDate bLActualStart) throws PhoenixException
	{
		setBeginDate(208, bLActualStart);
	}

	public void setBLActualFinish(EndDate bLActualFinish) throws PhoenixException
	{
		setEndDate(209, bLActualFinish);
	}

	public void setBL1ActualStart(BeginDate bL1ActualStart) throws PhoenixException
	{
		setBeginDate(210, bL1ActualStart);
	}

	public void setBL1ActualFinish(EndDate bL1ActualFinish) throws PhoenixException
	{
		setEndDate(211, bL1ActualFinish);
	}

	/**
	 * Cost and Unit pairs follow at fields 212 to 215, and again at 220, 221, 225 and 226.
	 */
	public void setBLActualCost(Cost bLActualCost) throws PhoenixException
	{
		setCost(212, bLActualCost);
	}

	public void setBLActualUnits(Unit bLActualUnits) throws PhoenixException
	{
		setUnit(213, bLActualUnits);
	}

	public void setBL1ActualCost(Cost bL1ActualCost) throws PhoenixException
	{
		setCost(214, bL1ActualCost);
	}

	public void setBL1ActualUnits(Unit bL1ActualUnits) throws PhoenixException
	{
		setUnit(215, bL1ActualUnits);
	}

	public void setBLRemainingStart(BeginDate bLRemainingStart) throws PhoenixException
	{
		setBeginDate(216, bLRemainingStart);
	}

	public void setBLRemainingFinish(EndDate bLRemainingFinish) throws PhoenixException
	{
		setEndDate(217, bLRemainingFinish);
	}

	public void setBL1RemainingStart(BeginDate bL1RemainingStart) throws PhoenixException
	{
		setBeginDate(218, bL1RemainingStart);
	}

	public void setBL1RemainingFinish(EndDate bL1RemainingFinish) throws PhoenixException
	{
		setEndDate(219, bL1RemainingFinish);
	}

	public void setBLRemainingCost(Cost bLRemainingCost) throws PhoenixException
	{
		setCost(220, bLRemainingCost);
	}

	public void setBLRemainingUnits(Unit bLRemainingUnits) throws PhoenixException
	{
		setUnit(221, bLRemainingUnits);
	}

	/**
	 * The curve fields 222, 227 and 230 to 233 are plain strings.
	 */
	public void setBLRemainingCurve(String bLRemainingCurve) throws PhoenixException
	{
		setStringField(222, bLRemainingCurve);
	}

	public void setBLStartDate(BeginDate bLStartDate) throws PhoenixException
	{
		setBeginDate(223, bLStartDate);
	}

	public void setBLFinishDate(EndDate bLFinishDate) throws PhoenixException
	{
		setEndDate(224, bLFinishDate);
	}

	public void setBL1RemainingCost(Cost bL1RemainingCost) throws PhoenixException
    {
		setCost(225, bL1RemainingCost);
    }

	public void setBL1RemainingUnits(Unit bL1RemainingUnits) throws PhoenixException
    {
		setUnit(226, bL1RemainingUnits);
    }

	public void setBL1RemainingCurve(String bL1RemainingCurve) throws PhoenixException
    {
		setStringField(227, bL1RemainingCurve);
    }

	public void setBL1StartDate(BeginDate bL1StartDate) throws PhoenixException
    {
		setBeginDate(228, bL1StartDate);
    }

	public void setBL1FinishDate(EndDate bL1FinishDate) throws PhoenixException
    {
		setEndDate(229, bL1FinishDate);
    }

	public void setBLPlannedCurve(String bLPlannedCurve) throws PhoenixException
    {
		setStringField(230, bLPlannedCurve);
    }

	public void setBL1PlannedCurve(String bL1PlannedCurve) throws PhoenixException
    {
		setStringField(231, bL1PlannedCurve);
    }

	public void setBLActualCurve(String bLActualCurve) throws PhoenixException
    {
		setStringField(232, bLActualCurve);
    }

	public void setBL1ActualCurve(String bL1ActualCurve) throws PhoenixException
    {
		setStringField(233, bL1ActualCurve);
    }

	/**
	 * Fields 243 to 257 hold figures stored exactly as passed, such as units in 245 and costs in
	 * 246; this class does no computation on them.
	 */
	public void setBudgetAtCompletionUnits(Unit budgetAtCompletionUnits) throws PhoenixException
    {
		setUnit(243, budgetAtCompletionUnits);
    }

	public void setBudgetAtCompletionCosts(Cost budgetAtCompletionCosts) throws PhoenixException
    {
		setCost(244, budgetAtCompletionCosts);
    }

	public void setEarnedValueUnits(Unit earnedValueUnits) throws PhoenixException
    {
		setUnit(245, earnedValueUnits);
    }

	public void setEarnedValueCosts(Cost earnedValueCosts) throws PhoenixException
    {
		setCost(246, earnedValueCosts);
    }

	public void setPlannedValueUnits(Unit plannedValueUnits) throws PhoenixException
    {
		setUnit(248, plannedValueUnits);
    }

	public void setPlannedValueCosts(Cost plannedValueCosts) throws PhoenixException
    {
		setCost(249, plannedValueCosts);
    }

	/**
	 * Fields 250 to 253 use FormattedDouble rather than Unit or Cost; a value is stored as passed
	 * and never recomputed by this class from fields 245, 246, 248 or 249.
	 */
	public void setSchedulePerfIndexUnits(FormattedDouble schedulePerfIndexUnits) throws PhoenixException
    {
		setFormattedDouble(250, schedulePerfIndexUnits);
    }

	public void setSchedulePerfIndexCosts(FormattedDouble schedulePerfIndexCosts) throws PhoenixException
    {
		setFormattedDouble(251, schedulePerfIndexCosts);
    }

	public void setCostPerformanceIndexUnits(FormattedDouble costPerformanceIndexUnits) throws PhoenixException
    {
		setFormattedDouble(252, costPerformanceIndexUnits);
    }

	public void setCostPerformanceIndexCosts(FormattedDouble costPerformanceIndexCosts) throws PhoenixException
    {
		setFormattedDouble(253, costPerformanceIndexCosts);
    }

	/**
	 * Fields 256 and 257 take Unit and Cost respectively, each read back by a getter with the same
	 * number.
	 */
	public void setEstimateToCompletionUnits(Unit estimateToCompletionUnits) throws PhoenixException
    {
		setUnit(256, estimateToCompletionUnits);
    }

	public void setEstimateToCompletionCosts(Cost estimateToCompletionCosts) throws PhoenixException
    {
		setCost(257, estimateToCompletionCosts);
    }

	/**
	 * Fields 0 and 1 have only getters in this class.
	 */
	public ObjectId getPortfolioId() throws PhoenixException
	{
		return getIdField(0);
	}

	public int getCommentCount() throws PhoenixException
	{
		return getInt(1);
	}

	public ObjectId getAssignmentId() throws PhoenixException
	{
		return getIdField(2);
	}

	/**
	 * Reads element index of the string list in field 3, the same slot setOwners writes; the
	 * result for an out-of-range index is whatever getStringListItem returns or throws.
	 */
	public String getOwners(int index) throws PhoenixException
    {
		return getStringListItem(3, index);
    }

	public Unit getApprovedUnits() throws PhoenixException
	{
		return getUnit(4);
	}

	public Unit getVarianceUnits() throws PhoenixException
	{
		return getUnit(5);
	}

	public String getOwnerName() throws PhoenixException
	{
		return getString(6);
	}

	public String getOwnerPersonalName() throws PhoenixException
	{
		return getString(7);
	}

	public String getOwnerId() throws PhoenixException
	{
		return getString(8);
	}

	public ObjectId getActivityId() throws PhoenixException
	{
		return getIdField(9);
	}

	public ObjectId getProjectId() throws PhoenixException
	{
		return getIdField(10);
	}

	/**
	 * Field 11 has no setter here, so setProjectId does not change what this returns within this
	 * class.
	 */
	public String getProjectName() throws PhoenixException
	{
		return getString(11);
	}

	public ObjectId getCurveId() throws PhoenixException
	{
		return getIdField(12);
	}

	public String getCurveName() throws PhoenixException
	{
		return getString(13);
	}

	public ObjectId getTimeSheetId() throws PhoenixException
	{
		return getIdField(14);
	}

	public String getProjectIdName() throws PhoenixException
	{
		return getString(15);
	}

	public ObjectId getProjectProjectId() throws PhoenixException
	{
		return getIdField(16);
	}

	public ObjectId getProjectWbsId() throws PhoenixException
	{
		return getIdField(17);
	}

	public ObjectId getResourceId() throws PhoenixException
	{
		return getIdField(18);
	}

	public ObjectId getParentResourceId() throws PhoenixException
	{
		return getIdField(19);
	}

	public ObjectId getActivityResourceId() throws PhoenixException
	{
		return getIdField(20);
	}

	/**
	 * Fields 21, 22 and 23 have only getters here; field 23 comes back as a java.sql.Date, not a
	 * BeginDate.
	 */
	public boolean getActive() throws PhoenixException
	{
		return getBoolean(21);
	}

	public String getAssignedBy() throws PhoenixException
	{
		return getString(22);
	}

	public Date getAssignedDate() throws PhoenixException
	{
		return getDate(23);
	}

	public boolean getPrimaryResourceFlag() throws PhoenixException
	{
		return getBoolean(24);
	}

	public ObjectId getActivityCalendarId() throws PhoenixException
	{
		return getIdField(25);
	}

	/**
	 * Reads the text in field 26 and hands it to PercentCompleteType.getPercentCompleteType; what
	 * comes back for an empty or unknown string depends on that lookup.
	 */
	public PercentCompleteType getPercentCompleteType() throws PhoenixException
	{
		String sType = getString(26);
		return PercentCompleteType.getPercentCompleteType(sType);
	}

	public Percent getDurationPercentComplete() throws PhoenixException
	{
		return getPercent(27);
	}

	public Percent getPercentComplete() throws PhoenixException
	{
		return getPercent(28);
	}

	/**
	 * Field 29 sits between the writable percent fields 28 and 30 but has no setter in this class.
	 */
	public Percent getPhysicalPercentComplete() throws PhoenixException
	{
		return getPercent(29);
	}

	public Percent getScopePercentComplete() throws PhoenixException
	{
		return getPercent(30);
	}

	public Percent getAssignmentPercentComplete() throws PhoenixException
	{
		return getPercent(31);
	}

	public ObjectId getResourceCalendarId() throws PhoenixException
	{
		return getIdField(32);
	}

	public ObjectId getCBSId() throws PhoenixException
	{
		return getIdField(33);
	}

	public ObjectId getCalendarId() throws PhoenixException
	{
		return getIdField(34);
	}

	public String getCalendarName() throws PhoenixException
	{
		return getString(35);
	}

	public String getResourceCalendarName() throws PhoenixException
	{
		return getString(36);
	}

	public ObjectId getRoleId() throws PhoenixException
	{
		return getIdField(37);
	}

	public String getRoleName() throws PhoenixException
	{
		return getString(38);
	}

	public String getRoleShortName() throws PhoenixException
	{
		return getString(39);
	}

	public String getRoleIDName() throws PhoenixException
	{
		return getString(40);
	}

	public String getActivityCode() throws PhoenixException
	{
		return getString(41);
	}

	public String getResourceShortName() throws PhoenixException
	{
		return getString(42);
	}

	public String getActivityName() throws PhoenixException
	{
		return getString(43);
	}

	/**
	 * Reverses setActivityStatus: the enum's static lookup maps the stored text back, so
	 * toString() and getActivityStatus must stay inverses for a round trip to return the same
	 * constant.
	 */
	public ActivityStatus getActivityStatus() throws PhoenixException
	{
		String sType = getString(44);
		return ActivityStatus.getActivityStatus(sType);
	}

	public boolean getAutoComputeActualFlag() throws PhoenixException
	{
		return getBoolean(45);
	}

	/**
	 * Field 46 has a lookup getter but no setter here, so the duration type can only be read
	 * through this class.
	 */
	public DurationType getDurationType() throws PhoenixException
	{
		String sType = getString(46);
		return DurationType.getDurationType(sType);
	}

	public BeginDate getActivityPlannedStart() throws PhoenixException
	{
		return getBeginDate(47);
	}

	public BeginDate getActivityRemainingStart() throws PhoenixException
	{
		return getBeginDate(48);
	}

	public BeginDate getProjectPlannedStart() throws PhoenixException
	{
		return getBeginDate(49);
	}

	public Date getProjectLastRecalcDate() throws PhoenixException
	{
		return getDate(50);
	}

	public BeginDate getProjectRemainingStart() throws PhoenixException
	{
		return getBeginDate(51);
	}

	/**
	 * Field 52 comes back as a BeginDate and field 53 as an EndDate.
	 */
	public BeginDate getSuspendDate() throws PhoenixException
	{
		return getBeginDate(52);
	}

	public EndDate getResumeDate() throws PhoenixException
	{
		return getEndDate(53);
	}

	public String getWbsNamePath() throws PhoenixException
	{
		return getString(54);
	}

	public BeginDate getPlannedStart() throws PhoenixException
	{
		return getBeginDate(55);
	}

	public EndDate getPlannedFinish() throws PhoenixException
	{
		return getEndDate(56);
	}

	public Unit getPlannedUnits() throws PhoenixException
	{
		return getUnit(57);
	}

	public UnitsPerTime getPlannedUnitsPerTime() throws PhoenixException
	{
		return getUnitsPerTime(58);
	}

	public Duration getPlannedDuration() throws PhoenixException
	{
		return getDuration(59);
	}

	public Duration getPlannedLag() throws PhoenixException
	{
		return getDuration(60);
	}

	public Unit getPendingRemaining() throws PhoenixException
	{
		return getUnit(61);
	}

	public Cost getPlannedCost() throws PhoenixException
	{
		return getCost(62);
	}

	public BeginDate getActualStart() throws PhoenixException
	{
		return getBeginDate(63);
	}

	public BeginDate getStartDate() throws PhoenixException
	{
		return getBeginDate(64);
	}

	public EndDate getFinishDate() throws PhoenixException
	{
		return getEndDate(65);
	}

	/**
	 * Fields 66 and 67 are separate from the writable 64 and 65; setting the start or finish date
	 * does not change what these return in this class.
	 */
	public BeginDate getActivityStartDate() throws PhoenixException
	{
		return getBeginDate(66);
	}

	public EndDate getActivityFinishDate() throws PhoenixException
	{
		return getEndDate(67);
	}

	public int getActivityDates() throws PhoenixException
	{
		return getInt(68);
	}

	/**
	 * Fields 71 to 76 have only getters; staffed and unstaffed values are separate fields, and no
	 * sum of them is computed here.
	 */
	public Duration getActualDuration() throws PhoenixException
	{
		return getDuration(71);
	}

	public Duration getAtCompletionDuration() throws PhoenixException
	{
		return getDuration(72);
	}

	public Unit getStaffedRemainingUnits() throws PhoenixException
	{
		return getUnit(73);
	}

	public Cost getStaffedRemainingCost() throws PhoenixException
	{
		return getCost(74);
	}

	public Unit getUnstaffedRemainingUnits() throws PhoenixException
	{
		return getUnit(75);
	}

	public Cost getUnstaffedRemainingCost() throws PhoenixException
	{
		return getCost(76);
	}

	public EndDate getActualFinish() throws PhoenixException
	{
		return getEndDate(77);
	}

	public Unit getActualRegularUnits() throws PhoenixException
	{
		return getUnit(78);
	}

	public Unit getActualOvertimeUnits() throws PhoenixException
	{
		return getUnit(79);
	}

	public Unit getActualUnits() throws PhoenixException
	{
		return getUnit(80);
	}

	public Cost getActualRegularCost() throws PhoenixException
	{
		return getCost(81);
	}

	public Cost getActualOvertimeCost() throws PhoenixException
	{
		return getCost(82);
	}

	public Cost getActualCost() throws PhoenixException
	{
		return getCost(83);
	}

	public BeginDate getRemainingStart() throws PhoenixException
	{
		return getBeginDate(84);
	}

	public EndDate getRemainingFinish() throws PhoenixException
	{
		return getEndDate(85);
	}

	public BeginDate getRemainingLateStart() throws PhoenixException
	{
		return getBeginDate(86);
	}

	public EndDate getRemainingLateFinish() throws PhoenixException
	{
		return getEndDate(87);
	}

	public Duration getDBRemainingLag() throws PhoenixException
	{
		return getDuration(88);
	}

	public Duration getRemainingLag() throws PhoenixException
	{
		return getDuration(89);
	}

	public Unit getRemainingUnits() throws PhoenixException
	{
		return getUnit(90);
	}

	public UnitsPerTime getRemainingUnitsPerTime() throws PhoenixException
	{
		return getUnitsPerTime(91);
	}

	/**
	 * Fields 92, 94 and 97 have no setters here, while 93, 95 and 96 around them do.
	 */
	public String getResourceName() throws PhoenixException
	{
		return getString(92);
	}

	public String getCBSCode() throws PhoenixException
	{
		return getString(93);
	}

	public String getResourceIDName() throws PhoenixException
	{
		return getString(94);
	}

	public YesNo getTimesheetFlag() throws PhoenixException
	{
		return getYesNo(95);
	}

	public UnitsPerTime getResourceDefaultUnitsPerTime() throws PhoenixException
	{
		return getUnitsPerTime(96);
	}

	public ObjectId getUserId() throws PhoenixException
	{
		return getIdField(97);
	}

	public String getEmailAddress() throws PhoenixException
	{
		return getString(98);
	}

	/**
	 * Field 99 is a primitive boolean, unlike the YesNo in field 95 that setTimesheetFlag writes;
	 * the two are separate slots.
	 */
	public boolean getResourceTimesheetFlag() throws PhoenixException
	{
		return getBoolean(99);
	}

	public String getEmployeeId() throws PhoenixException
	{
		return getString(100);
	}

	public String getOfficePhone() throws PhoenixException
	{
		return getString(101);
	}

	public String getOtherPhone() throws PhoenixException
	{
		return getString(102);
	}

	public Cost getRemainingCost() throws PhoenixException
	{
		return getCost(103);
	}

	public Duration getRemainingDuration() throws PhoenixException
	{
		return getDuration(104);
	}

	public Unit getAtCompletionUnits() throws PhoenixException
	{
		return getUnit(105);
	}

	public Cost getAtCompletionCost() throws PhoenixException
	{
		return getCost(106);
	}

	public boolean getDriveActivityDates() throws PhoenixException
	{
		return getBoolean(107);
	}

	/**
	 * Maps the text in field 108 through ResourceType.getResourceType; setResourceType never
	 * writes the NULL constant's text there.
	 */
	public ResourceType getResourceType() throws PhoenixException
	{
		String sType = getString(108);
		return ResourceType.getResourceType(sType);
	}

	public String getUnitAbbrev() throws PhoenixException
	{
		return getString(109);
	}

	public String getUnitName() throws PhoenixException
	{
		return getString(110);
	}

	public YesNo getSyncUnitsFromCost() throws PhoenixException
	{
		return getYesNo(111);
	}

	/**
	 * Returns the int in field 112, independent of the enum text in field 113 that
	 * getAssignmentProficiency reads.
	 */
	public int getAssignmentProficiencyInt() throws PhoenixException
	{
		return getInt(112);
	}

	public AssignmentProficiency getAssignmentProficiency() throws PhoenixException
	{
		String sType = getString(113);
		return AssignmentProficiency.getAssignmentProficiency(sType);
	}

	/**
	 * Field 114 has only a getter, even though the factor in field 115 has a setter.
	 */
	public boolean getOvertimeAllowed() throws PhoenixException
	{
		return getBoolean(114);
	}

	public FormattedDouble getOvertimeFactor() throws PhoenixException
	{
		return getFormattedDouble(115);
	}

	public StrCostPerUnit getDefaultCostPerQty() throws PhoenixException
	{
		return getStrCostPerUnit(116);
	}

	public StrCostPerUnit getProjectDefaultCostPerQty() throws PhoenixException
	{
		return getStrCostPerUnit(117);
	}

	public StrCostPerUnit getPricePerTime() throws PhoenixException
	{
		return getStrCostPerUnit(118);
	}

	public Cost getPricePerUnit() throws PhoenixException
	{
		return getCost(119);
	}

	public Cost getCostPerQuantity() throws PhoenixException
	{
		return getCost(120);
	}

	/**
	 * Field 121 comes back as raw text, with no enum lookup.
	 */
	public String getCostQtyType() throws PhoenixException
	{
		return getString(121);
	}

	public String getGuid() throws PhoenixException
	{
		return getString(122);
	}

	public Percent getUnitPercentComplete() throws PhoenixException
	{
		return getPercent(123);
	}

	/**
	 * Maps the text in field 124 through ActivityType.getActivityType, the reverse of
	 * setActivityType.
	 */
	public ActivityType getActivityType() throws PhoenixException
	{
		String sType = getString(124);
		return ActivityType.getActivityType(sType);
	}

	public String getPrimaryRoleName() throws PhoenixException
	{
		return getString(125);
	}

	public String getPrimaryRoleShortName() throws PhoenixException
	{
		return getString(126);
	}

	public boolean getAssignmentHasActuals() throws PhoenixException
	{
		return getBoolean(127);
	}

	public boolean getAssignmentHasTimesheets() throws PhoenixException
	{
		return getBoolean(128);
	}

	public ObjectId getAccountId() throws PhoenixException
	{
		return getIdField(129);
	}

	public ObjectId getWbsId() throws PhoenixException
	{
		return getIdField(130);
	}

	public String getAccountName() throws PhoenixException
	{
		return getString(131);
	}

	public String getAccountCode() throws PhoenixException
	{
		return getString(132);
	}

	public String getProjectWbsCode() throws PhoenixException
	{
		return getString(133);
	}

	public String getWbsName() throws PhoenixException
	{
		return getString(134);
	}

	public String getWbsShortName() throws PhoenixException
	{
		return getString(135);
	}

	/**
	 * Field 137 has only a getter; nothing in this class writes it.
	 */
	public String getProjectShortNamePath() throws PhoenixException
	{
		return getString(137);
	}

	public LongString getResourceRequestData() throws PhoenixException
	{
		return getLongString(138);
	}

	public SearchTemplate getSearchCriteria() throws PhoenixException
	{
		return getSearchTemplate(139);
	}

	/**
	 * Both rate getters map the stored text back through their enum's static lookup, and the
	 * setters above only store the toString() of a non-NULL constant.
	 */
	public RateType getRateType() throws PhoenixException
	{
		String sType = getString(140);
		return RateType.getRateType(sType);
	}

	public RateSource getRateSource() throws PhoenixException
	{
		String sType = getString(141);
		return RateSource.getRateSource(sType);
	}

	public String getRateTypeTitle() throws PhoenixException
	{
		return getString(142);
	}

	public Unit getActualThisPeriodUnits() throws PhoenixException
	{
		return getUnit(143);
	}

	public Cost getActualThisPeriodCost() throws PhoenixException
	{
		return getCost(144);
	}

	/**
	 * Field 146 is separate from the actual finish in field 77 and from field 196.
	 */
	public EndDate getActivityActualFinish() throws PhoenixException
	{
		return getEndDate(146);
	}

	/**
	 * The cast expects field 147 to hold a ResourceAssignmentSpread, which
	 * setResourceAssignmentSpread guarantees for values it writes; any other subtype stored there
	 * fails with ClassCastException, while null passes through the cast.
	 */
	public ResourceAssignmentSpread getResourceAssignmentSpread() throws PhoenixException
	{
		return (ResourceAssignmentSpread) getBaseSpread(147);
	}

	/**
	 * Same cast for field 148; a null result passes through as null.
	 */
	public PeriodPerformanceSpread getPeriodPerformanceSpread() throws PhoenixException
	{
		return (PeriodPerformanceSpread) getBaseSpread(148);
	}

	public Unit getPendingActualOvertimeUnits() throws PhoenixException
	{
		return getUnit(149);
	}

	public Unit getPendingActualRegularUnits() throws PhoenixException
	{
		return getUnit(150);
	}

	public Percent getPendingPercentComplete() throws PhoenixException
	{
		return getPercent(151);
	}

	public Unit getTotalPastPeriodUnits() throws PhoenixException
	{
		return getUnit(152);
	}

	public Cost getTotalPastPeriodCost() throws PhoenixException
	{
		return getCost(153);
	}

	public int getPastPeriodActualCount() throws PhoenixException
	{
		return getInt(154);
	}

	/**
	 * Fields 155 to 158 return java.sql.Date and String values, and none of them has a setter
	 * here.
	 */
	public Date getCreateDate() throws PhoenixException
	{
		return getDate(155);
	}

	public Date getLastUpdateDate() throws PhoenixException
	{
		return getDate(156);
	}

	public String getCreateUser() throws PhoenixException
	{
		return getString(157);
	}

	public String getLastUpdateUser() throws PhoenixException
	{
		return getString(158);
	}

	public String getProjectFlag() throws PhoenixException
	{
		return getString(159);
	}

	public String getProjectProjectFlag() throws PhoenixException
	{
		return getString(160);
	}

	/**
	 * Fields 161, 163 and 164 come back as YesNo wrappers, not booleans.
	 */
	public YesNo getIsBaseline() throws PhoenixException
	{
		return getYesNo(161);
	}

	public YesNo getIsTemplate() throws PhoenixException
	{
		return getYesNo(163);
	}

	public YesNo getIsRequested() throws PhoenixException
	{
		return getYesNo(164);
	}

	/**
	 * Maps the text in field 165 through ProjectStatusCode.getProjectStatusCode; no setter in this
	 * class writes that field.
	 */
	public ProjectStatusCode getProjectStatusCode() throws PhoenixException
	{
		String sType = getString(165);
		return ProjectStatusCode.getProjectStatusCode(sType);
	}

	public boolean getHasManualCurve() throws PhoenixException
	{
		return getBoolean(166);
	}

	public boolean getPendingFinished() throws PhoenixException
	{
		return getBoolean(167);
	}

	public String getPlannedCurve() throws PhoenixException
	{
		return getString(168);
	}

	public String getActualCurve() throws PhoenixException
	{
		return getString(169);
	}

	public String getRemainingCurve() throws PhoenixException
	{
		return getString(170);
	}

	/**
	 * Fields 171 to 175 have only getters.
	 */
	public Unit getPriorActualRegularUnits() throws PhoenixException
	{
		return getUnit(171);
	}

	public Unit getPriorActualOvertimeUnits() throws PhoenixException
	{
		return getUnit(172);
	}

	public UnitsPerTime getMaxResourceUnitsPerTime() throws PhoenixException
	{
		return getUnitsPerTime(173);
	}

	public UnitsPerTime getMaxRoleUnitsPerTime() throws PhoenixException
	{
		return getUnitsPerTime(174);
	}

	public boolean getReviewRequired() throws PhoenixException
	{
		return getBoolean(175);
	}

	public boolean getAssigneeFlagged() throws PhoenixException
	{
		return getBoolean(186);
	}

	/**
	 * Field 187 is an int with only a getter, separate from the count in field 1.
	 */
	public int getUnreadCommentCount() throws PhoenixException
    {
		return getInt(187);
    }

	public String getFinancialPeriodTmplName() throws PhoenixException
    {
		return getString(188);
    }

	public ObjectId getFinancialPeriodTmplId() throws PhoenixException
    {
		return getIdField(189);
    }

	/**
	 * Fields 190 and 194 return raw constraint text with no enum lookup; field 193 is also raw
	 * text and is a different slot from field 44, which getActivityStatus maps to an enum.
	 */
	public String getActConstraintType() throws PhoenixException
    {
		return getString(190);
    }

	/**
	 * Dates 191 to 198 follow the same split, with starts as BeginDate and finishes as EndDate,
	 * and all have only getters.
	 */
	public BeginDate getActActualStart() throws PhoenixException
    {
		return getBeginDate(191);
    }

	public BeginDate getActRemainingStart() throws PhoenixException
    {
		return getBeginDate(192);
    }

	public String getActActivityStatus() throws PhoenixException
    {
		return getString(193);
    }

	public String getActConstraintType2() throws PhoenixException
    {
		return getString(194);
    }

	public BeginDate getActExternalEarlyStartDate() throws PhoenixException
    {
		return getBeginDate(195);
    }

	public EndDate getActActualFinish() throws PhoenixException
    {
		return getEndDate(196);
    }

	public EndDate getActRemainingFinish() throws PhoenixException
    {
		return getEndDate(197);
    }

	public EndDate getActExternalLateFinishDate() throws PhoenixException
    {
		return getEndDate(198);
    }

	public boolean getUseProjectBaselineForEV() throws PhoenixException
    {
		return getBoolean(199);
    }

	/**
	 * Field 200 has only a getter; setUseProjectBaselineForEV writes just the flag in field 199.
	 */
	public ObjectId getProjectSummaryBLProjectId() throws PhoenixException
    {
		return getIdField(200);
    }

	/**
	 * Fields 201 and 202 are Percent values with only getters, distinct from the writable percent
	 * fields 27, 28, 30, 31, 123 and 151.
	 */
	public Percent getSchedulePercentComplete() throws PhoenixException
	{
		return getPercent(201);
	}

	public Percent getPerformancePercentComplete() throws PhoenixException
	{
		return getPercent(202);
	}

	/**
	 * Getters for fields 204 to 233 read the same slots that the BL and BL1 setters write, with
	 * matching types.
	 */
	public ObjectId getBLCalendarId() throws PhoenixException
	{
		return getIdField(204);
	}

	public ObjectId getBL1CalendarId() throws PhoenixException
	{
		return getIdField(205);
	}

	public ObjectId getBLCurveId() throws PhoenixException
	{
		return getIdField(206);
	}

	public ObjectId getBL1CurveId() throws PhoenixException
	{
		return getIdField(207);
	}

	public BeginDate getBLActualStart() throws PhoenixException
	{
		return getBeginDate(208);
	}

	public EndDate getBLActualFinish() throws PhoenixException
	{
		return getEndDate(209);
	}

	public BeginDate getBL1ActualStart() throws PhoenixException
    {
		return getBeginDate(210);
    }

	public EndDate getBL1ActualFinish() throws PhoenixException
    {
		return getEndDate(211);
    }

	public Cost getBLActualCost() throws PhoenixException
	{
		return getCost(212);
	}

	public Unit getBLActualUnits() throws PhoenixException
	{
		return getUnit(213);
	}

	public Cost getBL1ActualCost() throws PhoenixException
    {
		return getCost(214);
    }

	public Unit getBL1ActualUnits() throws PhoenixException
    {
		return getUnit(215);
    }

	public BeginDate getBLRemainingStart() throws PhoenixException
    {
		return getBeginDate(216);
    }

	public EndDate getBLRemainingFinish() throws PhoenixException
    {
		return getEndDate(217);
    }

	public BeginDate getBL1RemainingStart() throws PhoenixException
    {
		return getBeginDate(218);
    }

	public EndDate getBL1RemainingFinish() throws PhoenixException
    {
		return getEndDate(219);
    }

	public Cost getBLRemainingCost() throws PhoenixException
    {
		return getCost(220);
    }

	public Unit getBLRemainingUnits() throws PhoenixException
    {
		return getUnit(221);
    }

	public String getBLRemainingCurve() throws PhoenixException
    {
		return getString(222);
    }

	public BeginDate getBLStartDate() throws PhoenixException
    {
		return getBeginDate(223);
    }

	public EndDate getBLFinishDate() throws PhoenixException
    {
		return getEndDate(224);
    }

	public Cost getBL1RemainingCost() throws PhoenixException
    {
		return getCost(225);
    }

	public Unit getBL1RemainingUnits() throws PhoenixException
    {
		return getUnit(226);
    }

	public String getBL1RemainingCurve() throws PhoenixException
    {
		return getString(227);
    }

	public BeginDate getBL1StartDate() throws PhoenixException
    {
		return getBeginDate(228);
    }

	public EndDate getBL1FinishDate() throws PhoenixException
    {
		return getEndDate(229);
    }

	public String getBLPlannedCurve() throws PhoenixException
    {
		return getString(230);
    }

	public String getBL1PlannedCurve() throws PhoenixException
    {
		return getString(231);
    }

	public String getBLActualCurve() throws PhoenixException
    {
		return getString(232);
    }

	public String getBL1ActualCurve() throws PhoenixException
    {
		return getString(233);
    }

	/**
	 * Fields 234 to 242 have only getters in this class.
	 */
	public Unit getBLPlannedUnits() throws PhoenixException
    {
		return getUnit(234);
    }

	public Unit getBL1PlannedUnits() throws PhoenixException
    {
		return getUnit(235);
    }

	public Cost getBLPlannedCost() throws PhoenixException
    {
		return getCost(236);
    }

	public Cost getBL1PlannedCost() throws PhoenixException
    {
		return getCost(237);
    }

	public ObjectId getBLActivityId() throws PhoenixException
    {
		return getIdField(238);
    }

	public ObjectId getBL1ActivityId() throws PhoenixException
    {
		return getIdField(239);
    }

	/**
	 * These ids come from fields 241 and 242, not from field 2 that getAssignmentId reads.
	 */
	public ObjectId getBLAssignmentId() throws PhoenixException
    {
		return getIdField(241);
    }

	public ObjectId getBL1AssignmentId() throws PhoenixException
    {
		return getIdField(242);
    }

	public Unit getBudgetAtCompletionUnits() throws PhoenixException
    {
		return getUnit(243);
    }

	public Cost getBudgetAtCompletionCosts() throws PhoenixException
    {
		return getCost(244);
    }

	public Unit getEarnedValueUnits() throws PhoenixException
    {
		return getUnit(245);
    }

	public Cost getEarnedValueCosts() throws PhoenixException
    {
		return getCost(246);
    }

	/**
	 * Field 247 has only a getter and comes back as a BeginDate.
	 */
	public BeginDate getDataDate() throws PhoenixException
    {
		return getBeginDate(247);
    }

	public Unit getPlannedValueUnits() throws PhoenixException
    {
		return getUnit(248);
    }

	public Cost getPlannedValueCosts() throws PhoenixException
    {
		return getCost(249);
    }

	/**
	 * Returns whatever FormattedDouble was stored in field 250; no ratio is worked out here from
	 * other fields.
	 */
	public FormattedDouble getSchedulePerfIndexUnits() throws PhoenixException
    {
		return getFormattedDouble(250);
    }

	public FormattedDouble getSchedulePerfIndexCosts() throws PhoenixException
    {
		return getFormattedDouble(251);
    }

	public FormattedDouble getCostPerformanceIndexUnits() throws PhoenixException
    {
		return getFormattedDouble(252);
    }

	public FormattedDouble getCostPerformanceIndexCosts() throws PhoenixException
    {
		return getFormattedDouble(253);
    }

	/**
	 * Fields 256 and 257 are read with the same numbers their setters above use.
	 */
	public Unit getEstimateToCompletionUnits() throws PhoenixException
    {
		return getUnit(256);
    }

	public Cost getEstimateToCompletionCosts() throws PhoenixException
    {
		return getCost(257);
    }

}
