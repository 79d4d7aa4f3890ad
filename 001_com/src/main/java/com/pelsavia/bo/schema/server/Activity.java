/*
 * Activity presents one schema record as typed Java properties. Each accessor pairs a property
 * with a fixed integer index and passes both to an inherited BusinessObject accessor chosen by
 * value type, such as setCost/getCost, setUnit/getUnit or setBeginDate/getBeginDate. A setter and
 * the getter for the same property use the same index, so changing one number without the other
 * makes writes and reads disagree. Enumerated properties are written as their toString() text and
 * read back through each enum's static lookup, and six of those setters refuse null and the NULL
 * constant first. Many indices have only a getter here, and baseline variants mostly sit in runs
 * of consecutive indices next to the current value.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.common.value.spread.PeriodPerformanceSpread;
import com.pelsavia.enm.ActivityPriority;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.enm.TaskStatusCompletion;
import com.pelsavia.enm.TaskStatusDates;

import java.sql.Date;

/**
 * Declares no fields of its own; all values are reached through the base class by index, so a
 * property's identity is its number here. Getters for indices that no setter touches, such as 0,
 * 1, 2 and 5, give read access to values this class has no way to write.
 */
public class Activity extends BusinessObject {
    /**
     * Passes null as the id to the base constructor, together with ActivityDef.ACTIVITY_DEF, the
     * definition both constructors share; like every member here it may throw PhoenixException.
     */
    public Activity() throws PhoenixException {
        super(ActivityDef.ACTIVITY_DEF, null);
    }

    /**
     * Passes objID through unchanged with the same ActivityDef.ACTIVITY_DEF, so the two
     * constructors differ only in the id they supply.
     */
    public Activity(ObjectId objID) throws PhoenixException {
        super(ActivityDef.ACTIVITY_DEF, objID);
    }

    /**
     * Writes index 3, the slot getActivityId reads; all identifiers go through setIdField here and
     * come back through getIdField.
     */
    public void setActivityId(ObjectId activityId) throws PhoenixException {
        setIdField(3, activityId);
    }

    /**
     * Writes index 4, read by getWbsId; indices 18 (setProjectWbsId) and 492 (setParentWbsId) are
     * separate id slots, so setting one leaves the others unchanged.
     */
    public void setWbsId(ObjectId wbsId) throws PhoenixException {
        setIdField(4, wbsId);
    }

    /**
     * Writes index 8, paired with getProjectId; the project values at 9 to 17 beside it have
     * getters only.
     */
    public void setProjectId(ObjectId projectId) throws PhoenixException {
        setIdField(8, projectId);
    }

    /**
     * Writes index 18 through setIdField; getProjectWbsId reads the same slot.
     */
    public void setProjectWbsId(ObjectId projectWbsId) throws PhoenixException {
        setIdField(18, projectWbsId);
    }

    /**
     * Writes index 19, read by getCalendarId; the project calendar at 20 and the baseline
     * calendars at 259 to 262 are read only and this call does not change them.
     */
    public void setCalendarId(ObjectId calendarId) throws PhoenixException {
        setIdField(19, calendarId);
    }

    /**
     * Writes index 22. The related name (23), short name (26) and user id (27) have getters only,
     * so this class offers no way to write them together with this id.
     */
    public void setPrimaryResourceId(ObjectId primaryResourceId) throws PhoenixException {
        setIdField(22, primaryResourceId);
    }

    /**
     * Writes one element of the list held at index 24; the index argument is a position inside
     * that list, not a field number. getResourceId reads it back with getStringListItem(24,
     * index), so writer and reader must use the same position.
     */
    public void setResourceId(int index, String resourceId) throws PhoenixException {
        setStringAt(24, index, resourceId);
    }

    /**
     * Follows the setResourceId pattern for the list at index 25; a position written here is read
     * back by getRoleId with the same position number.
     */
    public void setRoleId(int index, String roleId) throws PhoenixException {
        setStringAt(25, index, roleId);
    }

    /**
     * Writes index 28 as a plain string, read back by getPrimaryResourceEmailAddress; no format
     * check happens in this class.
     */
    public void setPrimaryResourceEmailAddress(String primaryResourceEmailAddress) throws PhoenixException {
        setStringField(28, primaryResourceEmailAddress);
    }

    /**
     * Writes index 41 through setBooleanField; the non-labor counterpart is the separate slot 42.
     */
    public void setHasLaborAssignment(boolean hasLaborAssignment) throws PhoenixException {
        setBooleanField(41, hasLaborAssignment);
    }

    /**
     * Writes index 42, paired with getHasNonLaborAssignment.
     */
    public void setHasNonLaborAssignment(boolean hasNonLaborAssignment) throws PhoenixException {
        setBooleanField(42, hasNonLaborAssignment);
    }

    /**
     * Writes index 43 through setStringField; no length or null check happens here before the
     * value is handed to the base class.
     */
    public void setActivityName(String activityName) throws PhoenixException {
        setStringField(43, activityName);
    }

    /**
     * Rejects both a Java null and ActivityType.NULL with PhoenixException before anything is
     * written, so index 44 keeps its previous value on that path. The sort key at 45 has only a
     * getter, so it does not follow this call within this class.
     */
    public void setActivityType(ActivityType activityType) throws PhoenixException {
        if (activityType == null || activityType == ActivityType.NULL) {
            throw new PhoenixException("ActivityType cannot be null.");
        }
        // Stores the enum as text, so a round trip through getActivityType only works if
        // ActivityType.getActivityType accepts the exact toString() output.
        setStringField(44, activityType.toString());
    }

    /**
     * Writes index 46, read by getActivityCode.
     */
    public void setActivityCode(String activityCode) throws PhoenixException {
        setStringField(46, activityCode);
    }

    /**
     * Writes index 47 as a primitive double through setDouble; getEstimatedWeight returns a
     * primitive double from the same slot.
     */
    public void setEstimatedWeight(double estimatedWeight) throws PhoenixException {
        setDouble(47, estimatedWeight);
    }

    /**
     * Writes index 48 through setBooleanField.
     */
    public void setAutoComputeActualFlag(boolean autoComputeActualFlag) throws PhoenixException {
        setBooleanField(48, autoComputeActualFlag);
    }

    /**
     * Writes index 49, read back by getReviewRequired.
     */
    public void setReviewRequired(boolean reviewRequired) throws PhoenixException {
        setBooleanField(49, reviewRequired);
    }

    /**
     * Takes and stores a String at index 50 rather than a boolean, and getLockPlanFlag returns a
     * String, so callers must agree on the text values themselves.
     */
    public void setLockPlanFlag(String lockPlanFlag) throws PhoenixException {
        setStringField(50, lockPlanFlag);
    }

    /**
     * Uses the same guard as setActivityType: null or ActivityPriority.NULL raises
     * PhoenixException and nothing is written. The text stored at 51 is decoded by
     * getActivityPriority; the sort key at 52 has only a getter.
     */
    public void setActivityPriority(ActivityPriority activityPriority) throws PhoenixException {
        if (activityPriority == null || activityPriority == ActivityPriority.NULL) {
            throw new PhoenixException("ActivityPriority cannot be null.");
        }
        setStringField(51, activityPriority.toString());
    }

    /**
     * Null or ReviewStatus.NULL throws PhoenixException before index 53 is touched; any other
     * value is stored as its toString() text and decoded by ReviewStatus.getReviewStatus on read.
     */
    public void setReviewStatus(ReviewStatus reviewStatus) throws PhoenixException {
        if (reviewStatus == null || reviewStatus == ReviewStatus.NULL) {
            throw new PhoenixException("ReviewStatus cannot be null.");
        }
        setStringField(53, reviewStatus.toString());
    }

    /**
     * Writes index 54 as an EndDate; finish-type properties in this class take EndDate and
     * start-type properties take BeginDate.
     */
    public void setReviewFinishDate(EndDate reviewFinishDate) throws PhoenixException {
        setEndDate(54, reviewFinishDate);
    }

    /**
     * Writes index 55 through setBooleanField.
     */
    public void setReviewFeedback(boolean reviewFeedback) throws PhoenixException {
        setBooleanField(55, reviewFeedback);
    }

    /**
     * Writes index 64; the project-level values at 56 to 63 just before it have getters only.
     */
    public void setUseProjectBaselineForEV(boolean useProjectBaselineForEV) throws PhoenixException {
        setBooleanField(64, useProjectBaselineForEV);
    }

    /**
     * Writes index 65 as a BeginDate, read back by getDataDate.
     */
    public void setDataDate(BeginDate dataDate) throws PhoenixException {
        setBeginDate(65, dataDate);
    }

    /**
     * Writes index 67; with 68 (finish) and 69 (duration) it forms the planned trio, each written
     * through its own typed accessor with no check here that they agree.
     */
    public void setPlannedStart(BeginDate plannedStart) throws PhoenixException {
        setBeginDate(67, plannedStart);
    }

    /**
     * Writes index 68 as an EndDate.
     */
    public void setPlannedFinish(EndDate plannedFinish) throws PhoenixException {
        setEndDate(68, plannedFinish);
    }

    /**
     * Writes index 69 through setDuration.
     */
    public void setPlannedDuration(Duration plannedDuration) throws PhoenixException {
        setDuration(69, plannedDuration);
    }

    /**
     * Writes index 70; 71 holds non-labor units and the total at 72 has only a getter, so this
     * call does not update 72 in this class.
     */
    public void setPlannedLaborUnits(Unit plannedLaborUnits) throws PhoenixException {
        setUnit(70, plannedLaborUnits);
    }

    /**
     * Writes index 71 through setUnit.
     */
    public void setPlannedNonLaborUnits(Unit plannedNonLaborUnits) throws PhoenixException {
        setUnit(71, plannedNonLaborUnits);
    }

    /**
     * Writes index 73 through setInt; unlike the cost setters after it, this takes a primitive int
     * rather than a Cost.
     */
    public void setCosts(int costs) throws PhoenixException {
        setInt(73, costs);
    }

    /**
     * Writes index 74; planned costs run 74 labor, 75 non-labor, 76 material, and the total at 77
     * (getPlannedCost) is read only.
     */
    public void setPlannedLaborCost(Cost plannedLaborCost) throws PhoenixException {
        setCost(74, plannedLaborCost);
    }

    /**
     * Writes index 75 through setCost.
     */
    public void setPlannedNonLaborCost(Cost plannedNonLaborCost) throws PhoenixException {
        setCost(75, plannedNonLaborCost);
    }

    /**
     * Writes index 76 through setCost.
     */
    public void setPlannedMaterialCost(Cost plannedMaterialCost) throws PhoenixException {
        setCost(76, plannedMaterialCost);
    }

    /**
     * Writes index 78, read by getActualStart; the baseline actual starts at 287 to 290 have
     * getters only.
     */
    public void setActualStart(BeginDate actualStart) throws PhoenixException {
        setBeginDate(78, actualStart);
    }

    /**
     * Writes index 79; the baseline actual finishes at 291 to 294 are read only.
     */
    public void setActualFinish(EndDate actualFinish) throws PhoenixException {
        setEndDate(79, actualFinish);
    }

    /**
     * Writes index 80 as an EndDate.
     */
    public void setActualProgressDate(EndDate actualProgressDate) throws PhoenixException {
        setEndDate(80, actualProgressDate);
    }

    /**
     * Writes index 81. The next four indices hold baseline copies, 82 for BL, 83 BL1, 84 BL2 and
     * 85 BL3, all read only, so only the current value changes.
     */
    public void setActualDuration(Duration actualDuration) throws PhoenixException {
        setDuration(81, actualDuration);
    }

    /**
     * Writes index 86; same layout as actual duration, with read-only baseline copies at 87 to 90.
     */
    public void setActualLaborUnits(Unit actualLaborUnits) throws PhoenixException {
        setUnit(86, actualLaborUnits);
    }

    /**
     * Writes index 91, followed by baseline copies at 92 to 95; the total at 96 (getActualUnits)
     * is also read only.
     */
    public void setActualNonLaborUnits(Unit actualNonLaborUnits) throws PhoenixException {
        setUnit(91, actualNonLaborUnits);
    }

    /**
     * Writes index 97; its baseline copies follow at 98 to 101.
     */
    public void setActualLaborCost(Cost actualLaborCost) throws PhoenixException {
        setCost(97, actualLaborCost);
    }

    /**
     * Writes index 102; its baseline copies follow at 103 to 106.
     */
    public void setActualNonLaborCost(Cost actualNonLaborCost) throws PhoenixException {
        setCost(102, actualNonLaborCost);
    }

    /**
     * Writes index 107, followed by baseline copies at 108 to 111; the total actual cost at 112
     * and its copies at 113 to 116 have no setter.
     */
    public void setActualMaterialCost(Cost actualMaterialCost) throws PhoenixException {
        setCost(107, actualMaterialCost);
    }

    /**
     * Writes index 117; labor, non-labor and material this-period costs sit at 117, 118 and 119,
     * while the expense counterpart is read only at 391.
     */
    public void setActualThisPeriodLaborCost(Cost actualThisPeriodLaborCost) throws PhoenixException {
        setCost(117, actualThisPeriodLaborCost);
    }

    /**
     * Writes index 118 through setCost.
     */
    public void setActualThisPeriodNonLaborCost(Cost actualThisPeriodNonLaborCost) throws PhoenixException {
        setCost(118, actualThisPeriodNonLaborCost);
    }

    /**
     * Writes index 119 through setCost.
     */
    public void setActualThisPeriodMaterialCost(Cost actualThisPeriodMaterialCost) throws PhoenixException {
        setCost(119, actualThisPeriodMaterialCost);
    }

    /**
     * Writes index 120 as a BeginDate; 121 to 123 hold the remaining finish and the late
     * start/finish pair.
     */
    public void setRemainingStart(BeginDate remainingStart) throws PhoenixException {
        setBeginDate(120, remainingStart);
    }

    /**
     * Writes index 121 as an EndDate.
     */
    public void setRemainingFinish(EndDate remainingFinish) throws PhoenixException {
        setEndDate(121, remainingFinish);
    }

    /**
     * Writes index 122 as a BeginDate.
     */
    public void setRemainingLateStart(BeginDate remainingLateStart) throws PhoenixException {
        setBeginDate(122, remainingLateStart);
    }

    /**
     * Writes index 123 as an EndDate.
     */
    public void setRemainingLateFinish(EndDate remainingLateFinish) throws PhoenixException {
        setEndDate(123, remainingLateFinish);
    }

    /**
     * Writes index 124; baseline remaining durations occupy 125 to 128 with getters only, which is
     * why the late variant sits at 129.
     */
    public void setRemainingDuration(Duration remainingDuration) throws PhoenixException {
        setDuration(124, remainingDuration);
    }

    /**
     * Writes index 129, directly after the read-only baseline block.
     */
    public void setRemainingLateDuration(Duration remainingLateDuration) throws PhoenixException {
        setDuration(129, remainingLateDuration);
    }

    /**
     * Writes index 130; the units continue with 131 late labor, 132 non-labor and 133 late
     * non-labor, and the total at 134 has no setter.
     */
    public void setRemainingLaborUnits(Unit remainingLaborUnits) throws PhoenixException {
        setUnit(130, remainingLaborUnits);
    }

    /**
     * Writes index 131 through setUnit.
     */
    public void setRemainingLateLaborUnits(Unit remainingLateLaborUnits) throws PhoenixException {
        setUnit(131, remainingLateLaborUnits);
    }

    /**
     * Writes index 132 through setUnit.
     */
    public void setRemainingNonLaborUnits(Unit remainingNonLaborUnits) throws PhoenixException {
        setUnit(132, remainingNonLaborUnits);
    }

    /**
     * Writes index 133 through setUnit.
     */
    public void setRemainingLateNonLaborUnits(Unit remainingLateNonLaborUnits) throws PhoenixException {
        setUnit(133, remainingLateNonLaborUnits);
    }

    /**
     * Writes index 135; remaining costs alternate plain and late, 135/136 labor, 137/138
     * non-labor, 139/140 material, then read-only totals at 141/142.
     */
    public void setRemainingLaborCost(Cost remainingLaborCost) throws PhoenixException {
        setCost(135, remainingLaborCost);
    }

    /**
     * Writes index 136, the late partner of 135.
     */
    public void setRemainingLateLaborCost(Cost remainingLateLaborCost) throws PhoenixException {
        setCost(136, remainingLateLaborCost);
    }

    /**
     * Writes index 137 through setCost.
     */
    public void setRemainingNonLaborCost(Cost remainingNonLaborCost) throws PhoenixException {
        setCost(137, remainingNonLaborCost);
    }

    /**
     * Writes index 138, the late partner of 137.
     */
    public void setRemainingLateNonLaborCost(Cost remainingLateNonLaborCost) throws PhoenixException {
        setCost(138, remainingLateNonLaborCost);
    }

    /**
     * Writes index 139 through setCost.
     */
    public void setRemainingMaterialCost(Cost remainingMaterialCost) throws PhoenixException {
        setCost(139, remainingMaterialCost);
    }

    /**
     * Writes index 140, the late partner of 139.
     */
    public void setRemainingLateMaterialCost(Cost remainingLateMaterialCost) throws PhoenixException {
        setCost(140, remainingLateMaterialCost);
    }

    /**
     * Writes index 143 through setInt, a primitive int like setCosts; the expense cost values at
     * 144 to 151 are Cost typed and read only.
     */
    public void setExpenseCosts(int expenseCosts) throws PhoenixException {
        setInt(143, expenseCosts);
    }

    /**
     * Writes index 152 through setPercent; 153 holds the non-labor counterpart.
     */
    public void setLaborUnitsCompletePercent(Percent laborUnitsCompletePercent) throws PhoenixException {
        setPercent(152, laborUnitsCompletePercent);
    }

    /**
     * Writes index 153 through setPercent.
     */
    public void setNonLaborUnitsCompletePercent(Percent nonLaborUnitsCompletePercent) throws PhoenixException {
        setPercent(153, nonLaborUnitsCompletePercent);
    }

    /**
     * Writes index 154 as a BeginDate; 154 to 157 alternate late start, late finish, early start
     * and early finish.
     */
    public void setLateStart(BeginDate lateStart) throws PhoenixException {
        setBeginDate(154, lateStart);
    }

    /**
     * Writes index 155 as an EndDate.
     */
    public void setLateFinish(EndDate lateFinish) throws PhoenixException {
        setEndDate(155, lateFinish);
    }

    /**
     * Writes index 156 as a BeginDate.
     */
    public void setEarlyStart(BeginDate earlyStart) throws PhoenixException {
        setBeginDate(156, earlyStart);
    }

    /**
     * Writes index 157 as an EndDate.
     */
    public void setEarlyFinish(EndDate earlyFinish) throws PhoenixException {
        setEndDate(157, earlyFinish);
    }

    /**
     * Writes index 158; with 159 it forms the plain start/finish pair, while the anticipated pair
     * at 160 and 161 has getters only.
     */
    public void setStartDate(BeginDate startDate) throws PhoenixException {
        setBeginDate(158, startDate);
    }

    /**
     * Writes index 159 as an EndDate.
     */
    public void setFinishDate(EndDate finishDate) throws PhoenixException {
        setEndDate(159, finishDate);
    }

    /**
     * Writes index 162 as an EndDate.
     */
    public void setExpectFinishDate(EndDate expectFinishDate) throws PhoenixException {
        setEndDate(162, expectFinishDate);
    }

    /**
     * Writes index 163 as a BeginDate, while its partner setResumeDate at 164 takes an EndDate;
     * the baseline suspend/resume pairs at 263 to 270 are read only.
     */
    public void setSuspendDate(BeginDate suspendDate) throws PhoenixException {
        setBeginDate(163, suspendDate);
    }

    /**
     * Writes index 164 as an EndDate.
     */
    public void setResumeDate(EndDate resumeDate) throws PhoenixException {
        setEndDate(164, resumeDate);
    }

    /**
     * Writes index 165 through setDuration.
     */
    public void setAtCompletionDuration(Duration atCompletionDuration) throws PhoenixException {
        setDuration(165, atCompletionDuration);
    }

    /**
     * Writes index 166; at-completion units are 166 labor, 167 non-labor and 168 total, the last
     * with a getter only.
     */
    public void setAtCompletionLaborUnits(Unit atCompletionLaborUnits) throws PhoenixException {
        setUnit(166, atCompletionLaborUnits);
    }

    /**
     * Writes index 167 through setUnit.
     */
    public void setAtCompletionNonLaborUnits(Unit atCompletionNonLaborUnits) throws PhoenixException {
        setUnit(167, atCompletionNonLaborUnits);
    }

    /**
     * Writes index 169; at-completion costs run 169 labor, 170 non-labor, 171 material, with the
     * total at 172 and expense at 173 read only.
     */
    public void setAtCompletionLaborCost(Cost atCompletionLaborCost) throws PhoenixException {
        setCost(169, atCompletionLaborCost);
    }

    /**
     * Writes index 170 through setCost.
     */
    public void setAtCompletionNonLaborCost(Cost atCompletionNonLaborCost) throws PhoenixException {
        setCost(170, atCompletionNonLaborCost);
    }

    /**
     * Writes index 171 through setCost.
     */
    public void setAtCompletionMaterialCost(Cost atCompletionMaterialCost) throws PhoenixException {
        setCost(171, atCompletionMaterialCost);
    }

    /**
     * Null or ActivityStatus.NULL throws PhoenixException and index 174 keeps its value. Only the
     * current status is writable: the baseline statuses at 175 to 178 and the sort key at 179 have
     * getters only, so they do not follow this call within this class.
     */
    public void setActivityStatus(ActivityStatus activityStatus) throws PhoenixException {
        if (activityStatus == null || activityStatus == ActivityStatus.NULL) {
            throw new PhoenixException("ActivityStatus cannot be null.");
        }
        setStringField(174, activityStatus.toString());
    }

    /**
     * Null or DurationType.NULL throws PhoenixException before anything is stored; otherwise the
     * toString() text goes to index 180. The sort key at 181 is read only, and
     * setDurationTypeAssigned writes 182 independently.
     */
    public void setDurationType(DurationType durationType) throws PhoenixException {
        if (durationType == null || durationType == DurationType.NULL) {
            throw new PhoenixException("DurationType cannot be null.");
        }
        setStringField(180, durationType.toString());
    }

    /**
     * Writes index 182 as a raw String; no check here ties it to the DurationType text held at
     * 180.
     */
    public void setDurationTypeAssigned(String durationTypeAssigned) throws PhoenixException {
        setStringField(182, durationTypeAssigned);
    }

    /**
     * Has no null or NULL guard, unlike the six guarded enum setters: a null argument throws
     * NullPointerException at toString() before index 183 is written, and any non-null constant is
     * stored as its text. getConstraintType decodes 183 with ConstraintType.getConstraintType.
     */
    public void setConstraintType(ConstraintType constraintType) throws PhoenixException {
        setStringField(183, constraintType.toString());
    }

    /**
     * Writes index 184 as a java.sql.Date through setDate rather than a BeginDate or EndDate;
     * getConstraintDate returns the same type.
     */
    public void setConstraintDate(Date constraintDate) throws PhoenixException {
        setDate(184, constraintDate);
    }

    /**
     * Null or PercentCompleteType.NULL raises PhoenixException; otherwise the text goes to index
     * 187. The baseline copies at 188 to 191 are read only and are decoded with the same
     * PercentCompleteType.getPercentCompleteType lookup.
     */
    public void setPercentCompleteType(PercentCompleteType percentCompleteType) throws PhoenixException {
        if (percentCompleteType == null || percentCompleteType == PercentCompleteType.NULL) {
            throw new PhoenixException("PercentCompleteType cannot be null.");
        }
        setStringField(187, percentCompleteType.toString());
    }

    /**
     * Writes index 192; the database value at 193 (setDBPhysicalPercentComplete) is a separate
     * slot, so writing one does not change the other in this class.
     */
    public void setPhysicalPercentComplete(Percent physicalPercentComplete) throws PhoenixException {
        setPercent(192, physicalPercentComplete);
    }

    /**
     * Writes index 193 through setPercent.
     */
    public void setDBPhysicalPercentComplete(Percent dBPhysicalPercentComplete) throws PhoenixException {
        setPercent(193, dBPhysicalPercentComplete);
    }

    /**
     * Writes index 194 through setPercent.
     */
    public void setScopePercentComplete(Percent scopePercentComplete) throws PhoenixException {
        setPercent(194, scopePercentComplete);
    }

    /**
     * Writes index 195 as a String, whereas most other identifiers in this class use ObjectId.
     */
    public void setWorkPackageId(String workPackageId) throws PhoenixException {
        setStringField(195, workPackageId);
    }

    /**
     * Writes index 196 through setStringField.
     */
    public void setWorkPackageName(String workPackageName) throws PhoenixException {
        setStringField(196, workPackageName);
    }

    /**
     * Writes index 197; its baseline copies fill 198 to 201 and are read only.
     */
    public void setDurationPercentComplete(Percent durationPercentComplete) throws PhoenixException {
        setPercent(197, durationPercentComplete);
    }

    /**
     * Writes index 202; its read-only baseline copies are 203 to 206.
     */
    public void setUnitsPercentComplete(Percent unitsPercentComplete) throws PhoenixException {
        setPercent(202, unitsPercentComplete);
    }

    /**
     * Writes index 207; its read-only baseline copies are 208 to 211.
     */
    public void setPercentComplete(Percent percentComplete) throws PhoenixException {
        setPercent(207, percentComplete);
    }

    /**
     * Writes index 212 as a plain String, with no format check here.
     */
    public void setGuid(String guid) throws PhoenixException {
        setStringField(212, guid);
    }

    /**
     * Writes index 213 through setDuration; its read-only baseline copies are 214 to 217.
     */
    public void setTotalFloat(Duration totalFloat) throws PhoenixException {
        setDuration(213, totalFloat);
    }

    /**
     * Writes index 218; baseline copies follow at 219 to 222, read only.
     */
    public void setFreeFloat(Duration freeFloat) throws PhoenixException {
        setDuration(218, freeFloat);
    }

    /**
     * Writes index 223 as a Duration, not as a count.
     */
    public void setDaysLate(Duration daysLate) throws PhoenixException {
        setDuration(223, daysLate);
    }

    /**
     * Writes index 224 through setUnit; the boolean at 225 (getHasTimesheetActuals) has no setter
     * and is not updated here.
     */
    public void setTimesheetActuals(Unit timesheetActuals) throws PhoenixException {
        setUnit(224, timesheetActuals);
    }

    /**
     * Writes index 226; 226 to 229 alternate id lists and name lists for resources then roles, all
     * flat Strings kept apart from the indexed lists at 24 and 25.
     */
    public void setResourceIDList(String resourceIDList) throws PhoenixException {
        setStringField(226, resourceIDList);
    }

    /**
     * Writes index 227, the name list beside the id list at 226.
     */
    public void setResourceList(String resourceList) throws PhoenixException {
        setStringField(227, resourceList);
    }

    /**
     * Writes index 228.
     */
    public void setRoleIDList(String roleIDList) throws PhoenixException {
        setStringField(228, roleIDList);
    }

    /**
     * Writes index 229.
     */
    public void setRoleList(String roleList) throws PhoenixException {
        setStringField(229, roleList);
    }

    /**
     * Writes index 230; 230 and 231 hold previous and next activity text, and 232 and 233 their
     * detail forms, each a plain String.
     */
    public void setPreviousActivities(String previousActivities) throws PhoenixException {
        setStringField(230, previousActivities);
    }

    /**
     * Writes index 231.
     */
    public void setNextActivities(String nextActivities) throws PhoenixException {
        setStringField(231, nextActivities);
    }

    /**
     * Writes index 232.
     */
    public void setPreviousActivitiesDetails(String previousActivitiesDetails) throws PhoenixException {
        setStringField(232, previousActivitiesDetails);
    }

    /**
     * Writes index 233.
     */
    public void setNextActivitiesDetails(String nextActivitiesDetails) throws PhoenixException {
        setStringField(233, nextActivitiesDetails);
    }

    /**
     * Writes index 234 as a single String rather than an indexed list.
     */
    public void setStepList(String stepList) throws PhoenixException {
        setStringField(234, stepList);
    }

    /**
     * Writes index 235.
     */
    public void setNotebookList(String notebookList) throws PhoenixException {
        setStringField(235, notebookList);
    }

    /**
     * Writes index 236.
     */
    public void setExpenseList(String expenseList) throws PhoenixException {
        setStringField(236, expenseList);
    }

    /**
     * Writes index 237; with 238 these short-name strings are stored separately from 230 and 231,
     * so keeping them consistent is up to the caller.
     */
    public void setSuccessorActivityShortNames(String successorActivityShortNames) throws PhoenixException {
        setStringField(237, successorActivityShortNames);
    }

    /**
     * Writes index 238.
     */
    public void setPredecessorActivityShortNames(String predecessorActivityShortNames) throws PhoenixException {
        setStringField(238, predecessorActivityShortNames);
    }

    /**
     * Writes index 239 through setBooleanField.
     */
    public void setAssignmentChanged(boolean assignmentChanged) throws PhoenixException {
        setBooleanField(239, assignmentChanged);
    }

    /**
     * Writes index 249; the duration at 243 nearby (getProjectCriticalDrtnHrCnt) is read only.
     */
    public void setDrivingPathFlag(boolean drivingPathFlag) throws PhoenixException {
        setBooleanField(249, drivingPathFlag);
    }

    /**
     * Writes index 250 through setBooleanField.
     */
    public void setCritical(boolean critical) throws PhoenixException {
        setBooleanField(250, critical);
    }

    /**
     * Writes index 251; with 252 it completes the this-period actuals, whose cost parts sit at 117
     * to 119.
     */
    public void setActualThisPeriodLaborUnits(Unit actualThisPeriodLaborUnits) throws PhoenixException {
        setUnit(251, actualThisPeriodLaborUnits);
    }

    /**
     * Writes index 252 through setUnit.
     */
    public void setActualThisPeriodNonLaborUnits(Unit actualThisPeriodNonLaborUnits) throws PhoenixException {
        setUnit(252, actualThisPeriodNonLaborUnits);
    }

    /**
     * Writes index 295; the unnumbered baseline start/finish pair is writable here, while the BL1
     * to BL3 pairs sit at 415 to 420.
     */
    public void setBLStartDate(BeginDate bLStartDate) throws PhoenixException {
        setBeginDate(295, bLStartDate);
    }

    /**
     * Writes index 296 as an EndDate.
     */
    public void setBLFinishDate(EndDate bLFinishDate) throws PhoenixException {
        setEndDate(296, bLFinishDate);
    }

    /**
     * Writes index 298; the baseline duration at 297 between the two is read only.
     */
    public void setMilestoneDueDate(EndDate milestoneDueDate) throws PhoenixException {
        setEndDate(298, milestoneDueDate);
    }

    /**
     * Writes index 300; baseline planned costs are 299 expense (read only), 300 labor, 301
     * non-labor, 302 material and 303 total (read only).
     */
    public void setBLPlannedLaborCost(Cost bLPlannedLaborCost) throws PhoenixException {
        setCost(300, bLPlannedLaborCost);
    }

    /**
     * Writes index 301 through setCost.
     */
    public void setBLPlannedNonLaborCost(Cost bLPlannedNonLaborCost) throws PhoenixException {
        setCost(301, bLPlannedNonLaborCost);
    }

    /**
     * Writes index 302; the BL1 to BL3 material counterparts are at 463 to 465.
     */
    public void setBLPlannedMaterialCost(Cost bLPlannedMaterialCost) throws PhoenixException {
        setCost(302, bLPlannedMaterialCost);
    }

    /**
     * Writes index 314; the cost and unit variances at 307 to 313 have getters only.
     */
    public void setVarDuration(Duration varDuration) throws PhoenixException {
        setDuration(314, varDuration);
    }

    /**
     * Takes a Duration for index 315 even though the name mentions a date; getVarStartDate also
     * returns a Duration.
     */
    public void setVarStartDate(Duration varStartDate) throws PhoenixException {
        setDuration(315, varStartDate);
    }

    /**
     * Writes index 316, also a Duration.
     */
    public void setVarFinishDate(Duration varFinishDate) throws PhoenixException {
        setDuration(316, varFinishDate);
    }

    /**
     * Writes index 321 through setDuration.
     */
    public void setRemainingFloat(Duration remainingFloat) throws PhoenixException {
        setDuration(321, remainingFloat);
    }

    /**
     * Writes index 322; in the block from 322 to 366 many Cost values sit beside a Unit
     * labor-units variant, for example 323 beside 322.
     */
    public void setPlannedValueLaborUnits(Unit plannedValueLaborUnits) throws PhoenixException {
        setUnit(322, plannedValueLaborUnits);
    }

    /**
     * Writes index 323 through setCost.
     */
    public void setPlannedValueCost(Cost plannedValueCost) throws PhoenixException {
        setCost(323, plannedValueCost);
    }

    /**
     * Writes index 324 through setPercent.
     */
    public void setPerformancePercentComplete(Percent performancePercentComplete) throws PhoenixException {
        setPercent(324, performancePercentComplete);
    }

    /**
     * Writes index 325 through setCost; 326 holds its labor-units form.
     */
    public void setAccountingVariance(Cost accountingVariance) throws PhoenixException {
        setCost(325, accountingVariance);
    }

    /**
     * Writes index 326 through setUnit.
     */
    public void setAccountingVarianceLaborUnits(Unit accountingVarianceLaborUnits) throws PhoenixException {
        setUnit(326, accountingVarianceLaborUnits);
    }

    /**
     * Writes index 327 through setPercent.
     */
    public void setActivityPercentComplete(Percent activityPercentComplete) throws PhoenixException {
        setPercent(327, activityPercentComplete);
    }

    /**
     * Writes index 328 through setCost.
     */
    public void setBudgetAtCompletion(Cost budgetAtCompletion) throws PhoenixException {
        setCost(328, budgetAtCompletion);
    }

    /**
     * Writes index 329 through setUnit.
     */
    public void setBudgetAtCompletionLaborUnits(Unit budgetAtCompletionLaborUnits) throws PhoenixException {
        setUnit(329, budgetAtCompletionLaborUnits);
    }

    /**
     * Writes index 330; its baseline copies at 331 to 334 are read only, then come labor 335,
     * non-labor 336, material 337 (read only) and expense 338.
     */
    public void setCostPercentComplete(Percent costPercentComplete) throws PhoenixException {
        setPercent(330, costPercentComplete);
    }

    /**
     * Writes index 335 through setPercent.
     */
    public void setLaborCostPercentComplete(Percent laborCostPercentComplete) throws PhoenixException {
        setPercent(335, laborCostPercentComplete);
    }

    /**
     * Writes index 336; material at 337 has no setter, so the next writable slot is expense at
     * 338.
     */
    public void setNonLaborCostPercentComplete(Percent nonLaborCostPercentComplete) throws PhoenixException {
        setPercent(336, nonLaborCostPercentComplete);
    }

    /**
     * Writes index 338 through setPercent.
     */
    public void setExpenseCostPercentComplete(Percent expenseCostPercentComplete) throws PhoenixException {
        setPercent(338, expenseCostPercentComplete);
    }

    /**
     * Writes index 339 through setFormattedDouble; 340 holds the labor-units variant.
     */
    public void setCostPerformanceIndex(FormattedDouble costPerformanceIndex) throws PhoenixException {
        setFormattedDouble(339, costPerformanceIndex);
    }

    /**
     * Writes index 340 through setFormattedDouble.
     */
    public void setCostPerformanceIndexLaborUnits(FormattedDouble costPerformanceIndexLaborUnits) throws PhoenixException {
        setFormattedDouble(340, costPerformanceIndexLaborUnits);
    }

    /**
     * Writes index 341 through setCost.
     */
    public void setCostVariance(Cost costVariance) throws PhoenixException {
        setCost(341, costVariance);
    }

    /**
     * Writes index 342 through setUnit.
     */
    public void setCostVarianceLaborUnits(Unit costVarianceLaborUnits) throws PhoenixException {
        setUnit(342, costVarianceLaborUnits);
    }

    /**
     * Writes index 343 through setFormattedDouble.
     */
    public void setCostVarianceIndex(FormattedDouble costVarianceIndex) throws PhoenixException {
        setFormattedDouble(343, costVarianceIndex);
    }

    /**
     * Writes index 344 through setFormattedDouble.
     */
    public void setCostVarianceIndexLaborUnits(FormattedDouble costVarianceIndexLaborUnits) throws PhoenixException {
        setFormattedDouble(344, costVarianceIndexLaborUnits);
    }

    /**
     * Writes index 346; the neighbouring 345 (getCostPercentOfPlanned) is read only.
     */
    public void setDurationPercentOfPlanned(Percent durationPercentOfPlanned) throws PhoenixException {
        setPercent(346, durationPercentOfPlanned);
    }

    /**
     * Writes index 347; 347 to 350 hold four expense earned-value costs (start, end, uniform,
     * linear spread), each written on its own.
     */
    public void setEarnedValueStartOfActivityExpenseCost(Cost earnedValueStartOfActivityExpenseCost) throws PhoenixException {
        setCost(347, earnedValueStartOfActivityExpenseCost);
    }

    /**
     * Writes index 348 through setCost.
     */
    public void setEarnedValueEndOfActivityExpenseCost(Cost earnedValueEndOfActivityExpenseCost) throws PhoenixException {
        setCost(348, earnedValueEndOfActivityExpenseCost);
    }

    /**
     * Writes index 349 through setCost.
     */
    public void setEarnedValueUniformOverActivityExpenseCost(Cost earnedValueUniformOverActivityExpenseCost) throws PhoenixException {
        setCost(349, earnedValueUniformOverActivityExpenseCost);
    }

    /**
     * Writes index 350 through setCost.
     */
    public void setEarnedValueLinearSpreadCost(Cost earnedValueLinearSpreadCost) throws PhoenixException {
        setCost(350, earnedValueLinearSpreadCost);
    }

    /**
     * Writes index 351; 352 holds its labor-units counterpart.
     */
    public void setEarnedValueCost(Cost earnedValueCost) throws PhoenixException {
        setCost(351, earnedValueCost);
    }

    /**
     * Writes index 352 through setUnit.
     */
    public void setEarnedValueLaborUnits(Unit earnedValueLaborUnits) throws PhoenixException {
        setUnit(352, earnedValueLaborUnits);
    }

    /**
     * Writes index 353 through setCost.
     */
    public void setEstimateAtCompletionCost(Cost estimateAtCompletionCost) throws PhoenixException {
        setCost(353, estimateAtCompletionCost);
    }

    /**
     * Writes index 354 through setUnit.
     */
    public void setEstimateAtCompletionLaborUnits(Unit estimateAtCompletionLaborUnits) throws PhoenixException {
        setUnit(354, estimateAtCompletionLaborUnits);
    }

    /**
     * Writes index 355 through setCost.
     */
    public void setEstimateToComplete(Cost estimateToComplete) throws PhoenixException {
        setCost(355, estimateToComplete);
    }

    /**
     * Writes index 356 through setUnit.
     */
    public void setEstimateToCompletionLaborUnits(Unit estimateToCompletionLaborUnits) throws PhoenixException {
        setUnit(356, estimateToCompletionLaborUnits);
    }

    /**
     * Writes index 357 through setPercent.
     */
    public void setSchedulePercentComplete(Percent schedulePercentComplete) throws PhoenixException {
        setPercent(357, schedulePercentComplete);
    }

    /**
     * Writes index 358 through setCost.
     */
    public void setScheduleVariance(Cost scheduleVariance) throws PhoenixException {
        setCost(358, scheduleVariance);
    }

    /**
     * Writes index 359 through setUnit.
     */
    public void setScheduleVarianceLaborUnits(Unit scheduleVarianceLaborUnits) throws PhoenixException {
        setUnit(359, scheduleVarianceLaborUnits);
    }

    /**
     * Writes index 360; 360 to 364 are all FormattedDouble values.
     */
    public void setScheduleVarianceIndex(FormattedDouble scheduleVarianceIndex) throws PhoenixException {
        setFormattedDouble(360, scheduleVarianceIndex);
    }

    /**
     * Writes index 361 through setFormattedDouble.
     */
    public void setScheduleVarIndexLaborUnits(FormattedDouble scheduleVarIndexLaborUnits) throws PhoenixException {
        setFormattedDouble(361, scheduleVarIndexLaborUnits);
    }

    /**
     * Writes index 362 through setFormattedDouble.
     */
    public void setSchedulePerformanceIndex(FormattedDouble schedulePerformanceIndex) throws PhoenixException {
        setFormattedDouble(362, schedulePerformanceIndex);
    }

    /**
     * Writes index 363 through setFormattedDouble.
     */
    public void setSchedulePerfIndexLaborUnits(FormattedDouble schedulePerfIndexLaborUnits) throws PhoenixException {
        setFormattedDouble(363, schedulePerfIndexLaborUnits);
    }

    /**
     * Writes index 364 through setFormattedDouble.
     */
    public void setToCompletePerformanceIndex(FormattedDouble toCompletePerformanceIndex) throws PhoenixException {
        setFormattedDouble(364, toCompletePerformanceIndex);
    }

    /**
     * Writes index 365 through setCost.
     */
    public void setVarianceAtCompletion(Cost varianceAtCompletion) throws PhoenixException {
        setCost(365, varianceAtCompletion);
    }

    /**
     * Writes index 366, the last slot of the earned-value block.
     */
    public void setVarianceAtCompletionLaborUnits(Unit varianceAtCompletionLaborUnits) throws PhoenixException {
        setUnit(366, varianceAtCompletionLaborUnits);
    }

    /**
     * Writes index 367 as a java.sql.Date, the second constraint date beside 184.
     */
    public void setConstraintDate2(Date constraintDate2) throws PhoenixException {
        setDate(367, constraintDate2);
    }

    /**
     * Unguarded like setConstraintType: null throws NullPointerException at toString() before
     * index 368 is written; getConstraintType2 decodes it with the same ConstraintType lookup.
     */
    public void setConstraintType2(ConstraintType constraintType2) throws PhoenixException {
        setStringField(368, constraintType2.toString());
    }

    /**
     * Writes index 369 through setLongString; the related ids at 370 and 371 are written by their
     * own setters, not by this call.
     */
    public void setNotesToResources(LongString notesToResources) throws PhoenixException {
        setLongString(369, notesToResources);
    }

    /**
     * Writes index 370 through setIdField.
     */
    public void setTaskNotesToResourcesId(ObjectId taskNotesToResourcesId) throws PhoenixException {
        setIdField(370, taskNotesToResourcesId);
    }

    /**
     * Writes index 371 through setIdField.
     */
    public void setTaskNotesToResourcesProjectId(ObjectId taskNotesToResourcesProjectId) throws PhoenixException {
        setIdField(371, taskNotesToResourcesProjectId);
    }

    /**
     * Writes index 372 through setLongString; its ids sit at 373 and 374 and are set separately.
     */
    public void setFeedback(LongString feedback) throws PhoenixException {
        setLongString(372, feedback);
    }

    /**
     * Writes index 373 through setIdField.
     */
    public void setTaskFeedbackId(ObjectId taskFeedbackId) throws PhoenixException {
        setIdField(373, taskFeedbackId);
    }

    /**
     * Writes index 374 through setIdField.
     */
    public void setTaskFeedbackProjectId(ObjectId taskFeedbackProjectId) throws PhoenixException {
        setIdField(374, taskFeedbackProjectId);
    }

    /**
     * Writes index 384; the boolean at 385 (getHasSteps) has no setter, so it is not updated here
     * when the count changes.
     */
    public void setStepCount(int stepCount) throws PhoenixException {
        setInt(384, stepCount);
    }

    /**
     * Writes index 386; with 387 and 388 these hold counts per step state, each written separately
     * with no check here that they add up to the count at 384.
     */
    public void setStepsCompleted(int stepsCompleted) throws PhoenixException {
        setInt(386, stepsCompleted);
    }

    /**
     * Writes index 387 through setInt.
     */
    public void setStepsInProgress(int stepsInProgress) throws PhoenixException {
        setInt(387, stepsInProgress);
    }

    /**
     * Writes index 388 through setInt.
     */
    public void setStepsNotStarted(int stepsNotStarted) throws PhoenixException {
        setInt(388, stepsNotStarted);
    }

    /**
     * Writes index 389 through setInt.
     */
    public void setFloatPath(int floatPath) throws PhoenixException {
        setInt(389, floatPath);
    }

    /**
     * Writes index 390 through setInt.
     */
    public void setFloatPathOrder(int floatPathOrder) throws PhoenixException {
        setInt(390, floatPathOrder);
    }

    /**
     * Writes index 397; the this-period values at 391 to 395 before it have getters only.
     */
    public void setPastPeriodActualCount(int pastPeriodActualCount) throws PhoenixException {
        setInt(397, pastPeriodActualCount);
    }

    /**
     * Writes index 398; the past-period totals from 398 to 407 are all writable.
     */
    public void setTotalPastPeriodLaborUnits(Unit totalPastPeriodLaborUnits) throws PhoenixException {
        setUnit(398, totalPastPeriodLaborUnits);
    }

    /**
     * Writes index 399 through setUnit.
     */
    public void setTotalPastPeriodNonLaborUnits(Unit totalPastPeriodNonLaborUnits) throws PhoenixException {
        setUnit(399, totalPastPeriodNonLaborUnits);
    }

    /**
     * Writes index 400 through setCost.
     */
    public void setTotalPastPeriodLaborCost(Cost totalPastPeriodLaborCost) throws PhoenixException {
        setCost(400, totalPastPeriodLaborCost);
    }

    /**
     * Writes index 401 through setCost.
     */
    public void setTotalPastPeriodNonLaborCost(Cost totalPastPeriodNonLaborCost) throws PhoenixException {
        setCost(401, totalPastPeriodNonLaborCost);
    }

    /**
     * Writes index 402 through setCost.
     */
    public void setTotalPastPeriodMaterialCost(Cost totalPastPeriodMaterialCost) throws PhoenixException {
        setCost(402, totalPastPeriodMaterialCost);
    }

    /**
     * Writes index 403 through setCost.
     */
    public void setTotalPastPeriodExpenseCost(Cost totalPastPeriodExpenseCost) throws PhoenixException {
        setCost(403, totalPastPeriodExpenseCost);
    }

    /**
     * Writes index 404 through setUnit.
     */
    public void setTotalPastPeriodPlannedValueLaborUnits(Unit totalPastPeriodPlannedValueLaborUnits) throws PhoenixException {
        setUnit(404, totalPastPeriodPlannedValueLaborUnits);
    }

    /**
     * Writes index 405 through setCost.
     */
    public void setTotalPastPeriodPlannedValueCost(Cost totalPastPeriodPlannedValueCost) throws PhoenixException {
        setCost(405, totalPastPeriodPlannedValueCost);
    }

    /**
     * Writes index 406 through setUnit.
     */
    public void setTotalPastPeriodEarnedValueLaborUnits(Unit totalPastPeriodEarnedValueLaborUnits) throws PhoenixException {
        setUnit(406, totalPastPeriodEarnedValueLaborUnits);
    }

    /**
     * Writes index 407 through setCost.
     */
    public void setTotalPastPeriodEarnedValueCostBCWP(Cost totalPastPeriodEarnedValueCostBCWP) throws PhoenixException {
        setCost(407, totalPastPeriodEarnedValueCostBCWP);
    }

    /**
     * Writes index 409 through setIdField; the name at 410 is read only and not updated here.
     */
    public void setLocationId(ObjectId locationId) throws PhoenixException {
        setIdField(409, locationId);
    }

    /**
     * Writes index 415; 415 to 420 alternate start and finish for BL1, BL2 and BL3, starts as
     * BeginDate and finishes as EndDate.
     */
    public void setBL1StartDate(BeginDate bL1StartDate) throws PhoenixException {
        setBeginDate(415, bL1StartDate);
    }

    /**
     * Writes index 416 as an EndDate.
     */
    public void setBL1FinishDate(EndDate bL1FinishDate) throws PhoenixException {
        setEndDate(416, bL1FinishDate);
    }

    /**
     * Writes index 417 as a BeginDate.
     */
    public void setBL2StartDate(BeginDate bL2StartDate) throws PhoenixException {
        setBeginDate(417, bL2StartDate);
    }

    /**
     * Writes index 418 as an EndDate.
     */
    public void setBL2FinishDate(EndDate bL2FinishDate) throws PhoenixException {
        setEndDate(418, bL2FinishDate);
    }

    /**
     * Writes index 419 as a BeginDate.
     */
    public void setBL3StartDate(BeginDate bL3StartDate) throws PhoenixException {
        setBeginDate(419, bL3StartDate);
    }

    /**
     * Writes index 420 as an EndDate.
     */
    public void setBL3FinishDate(EndDate bL3FinishDate) throws PhoenixException {
        setEndDate(420, bL3FinishDate);
    }

    /**
     * Writes index 445; 445 to 453 are writable Duration variances grouped by kind (duration,
     * start, finish), three baselines each, while the cost and unit variances at 424 to 444 are
     * read only.
     */
    public void setVar1Duration(Duration var1Duration) throws PhoenixException {
        setDuration(445, var1Duration);
    }

    /**
     * Writes index 446, the BL2 entry of the duration group.
     */
    public void setVar2Duration(Duration var2Duration) throws PhoenixException {
        setDuration(446, var2Duration);
    }

    /**
     * Writes index 447, the BL3 entry.
     */
    public void setVar3Duration(Duration var3Duration) throws PhoenixException {
        setDuration(447, var3Duration);
    }

    /**
     * Writes index 448; like setVarStartDate it takes a Duration, not a date.
     */
    public void setVar1StartDate(Duration var1StartDate) throws PhoenixException {
        setDuration(448, var1StartDate);
    }

    /**
     * Writes index 449.
     */
    public void setVar2StartDate(Duration var2StartDate) throws PhoenixException {
        setDuration(449, var2StartDate);
    }

    /**
     * Writes index 450.
     */
    public void setVar3StartDate(Duration var3StartDate) throws PhoenixException {
        setDuration(450, var3StartDate);
    }

    /**
     * Writes index 451, first of the finish group.
     */
    public void setVar1FinishDate(Duration var1FinishDate) throws PhoenixException {
        setDuration(451, var1FinishDate);
    }

    /**
     * Writes index 452.
     */
    public void setVar2FinishDate(Duration var2FinishDate) throws PhoenixException {
        setDuration(452, var2FinishDate);
    }

    /**
     * Writes index 453.
     */
    public void setVar3FinishDate(Duration var3FinishDate) throws PhoenixException {
        setDuration(453, var3FinishDate);
    }

    /**
     * Writes index 457; BL1 to BL3 planned costs are grouped by cost type, so labor is 457 to 459,
     * non-labor 460 to 462, material 463 to 465, and expense at 454 to 456 has getters only.
     */
    public void setBL1PlannedLaborCost(Cost bL1PlannedLaborCost) throws PhoenixException {
        setCost(457, bL1PlannedLaborCost);
    }

    /**
     * Writes index 458, the BL2 labor cost.
     */
    public void setBL2PlannedLaborCost(Cost bL2PlannedLaborCost) throws PhoenixException {
        setCost(458, bL2PlannedLaborCost);
    }

    /**
     * Writes index 459, the BL3 labor cost.
     */
    public void setBL3PlannedLaborCost(Cost bL3PlannedLaborCost) throws PhoenixException {
        setCost(459, bL3PlannedLaborCost);
    }

    /**
     * Writes index 460.
     */
    public void setBL1PlannedNonLaborCost(Cost bL1PlannedNonLaborCost) throws PhoenixException {
        setCost(460, bL1PlannedNonLaborCost);
    }

    /**
     * Writes index 461.
     */
    public void setBL2PlannedNonLaborCost(Cost bL2PlannedNonLaborCost) throws PhoenixException {
        setCost(461, bL2PlannedNonLaborCost);
    }

    /**
     * Writes index 462.
     */
    public void setBL3PlannedNonLaborCost(Cost bL3PlannedNonLaborCost) throws PhoenixException {
        setCost(462, bL3PlannedNonLaborCost);
    }

    /**
     * Writes index 463.
     */
    public void setBL1PlannedMaterialCost(Cost bL1PlannedMaterialCost) throws PhoenixException {
        setCost(463, bL1PlannedMaterialCost);
    }

    /**
     * Writes index 464.
     */
    public void setBL2PlannedMaterialCost(Cost bL2PlannedMaterialCost) throws PhoenixException {
        setCost(464, bL2PlannedMaterialCost);
    }

    /**
     * Writes index 465.
     */
    public void setBL3PlannedMaterialCost(Cost bL3PlannedMaterialCost) throws PhoenixException {
        setCost(465, bL3PlannedMaterialCost);
    }

    /**
     * Writes index 480 through setYesNo, which takes the YesNo value type rather than a boolean.
     */
    public void setIsBaseline(YesNo isBaseline) throws PhoenixException {
        setYesNo(480, isBaseline);
    }

    /**
     * Writes index 481 through setYesNo.
     */
    public void setIsTemplate(YesNo isTemplate) throws PhoenixException {
        setYesNo(481, isTemplate);
    }

    /**
     * Writes index 492 through setIdField, separate from the id at 4 written by setWbsId.
     */
    public void setParentWbsId(ObjectId parentWbsId) throws PhoenixException {
        setIdField(492, parentWbsId);
    }

    /**
     * Writes index 493 through setInt.
     */
    public void setSequenceNum(int sequenceNum) throws PhoenixException {
        setInt(493, sequenceNum);
    }

    /**
     * Writes one position of the list at index 494, like setResourceId; getOwnerNamesArray reads
     * the same position.
     */
    public void setOwnerNamesArray(int index, String ownerNamesArray) throws PhoenixException {
        setStringAt(494, index, ownerNamesArray);
    }

    /**
     * Writes one position of the list at index 495.
     */
    public void setOwnerIDArray(int index, String ownerIDArray) throws PhoenixException {
        setStringAt(495, index, ownerIDArray);
    }

    /**
     * Writes one position of the list at index 496.
     */
    public void setOwners(int index, String owners) throws PhoenixException {
        setStringAt(496, index, owners);
    }

    /**
     * Writes index 497 as a plain String, separate from the indexed list at 494.
     */
    public void setOwnerName(String ownerName) throws PhoenixException {
        setStringField(497, ownerName);
    }

    /**
     * Writes index 498 through setStringField.
     */
    public void setOwnerPersonalName(String ownerPersonalName) throws PhoenixException {
        setStringField(498, ownerPersonalName);
    }

    /**
     * Writes index 499 through setIdField; the id at 482 (getActivityOwnerUserId) is a different,
     * read-only slot.
     */
    public void setOwnerId(ObjectId ownerId) throws PhoenixException {
        setIdField(499, ownerId);
    }

    /**
     * Writes index 501 through setBaseSpreadField; getPeriodPerformanceSpread casts what
     * getBaseSpread(501) returns back to PeriodPerformanceSpread. The spread at 500 has no setter.
     */
    public void setPeriodPerformanceSpread(PeriodPerformanceSpread periodPerformanceSpread) throws PhoenixException {
        setBaseSpreadField(501, periodPerformanceSpread);
    }

    /**
     * Writes index 502 through setIdField.
     */
    public void setPortfolioId(ObjectId portfolioId) throws PhoenixException {
        setIdField(502, portfolioId);
    }

    /**
     * Writes index 504 through setBooleanField.
     */
    public void setIsStarred(boolean isStarred) throws PhoenixException {
        setBooleanField(504, isStarred);
    }

    /**
     * Writes index 506; the id at 505 (getCBSCodeId) is read only.
     */
    public void setCBSId(ObjectId cBSId) throws PhoenixException {
        setIdField(506, cBSId);
    }

    /**
     * Writes index 507 as a String.
     */
    public void setCBSCode(String cBSCode) throws PhoenixException {
        setStringField(507, cBSCode);
    }

    /**
     * Writes index 508; 508 to 510 hold minimum, most likely and maximum durations, written
     * separately with no ordering check between them here.
     */
    public void setMinimumDuration(Duration minimumDuration) throws PhoenixException {
        setDuration(508, minimumDuration);
    }

    /**
     * Writes index 509 through setDuration.
     */
    public void setMostLikelyDuration(Duration mostLikelyDuration) throws PhoenixException {
        setDuration(509, mostLikelyDuration);
    }

    /**
     * Writes index 510 through setDuration.
     */
    public void setMaximumDuration(Duration maximumDuration) throws PhoenixException {
        setDuration(510, maximumDuration);
    }

    /**
     * Writes index 511 through setPercent; 512 is the post-response counterpart.
     */
    public void setPreRespCriticalityIndex(Percent preRespCriticalityIndex) throws PhoenixException {
        setPercent(511, preRespCriticalityIndex);
    }

    /**
     * Writes index 512 through setPercent.
     */
    public void setPostRespCriticalityIndex(Percent postRespCriticalityIndex) throws PhoenixException {
        setPercent(512, postRespCriticalityIndex);
    }

    /**
     * Writes index 513; 513 to 516 alternate start (BeginDate) and finish (EndDate), pre-response
     * then post-response.
     */
    public void setPreRespPessimisticStart(BeginDate preRespPessimisticStart) throws PhoenixException {
        setBeginDate(513, preRespPessimisticStart);
    }

    /**
     * Writes index 514 as an EndDate.
     */
    public void setPreRespPessimisticFinish(EndDate preRespPessimisticFinish) throws PhoenixException {
        setEndDate(514, preRespPessimisticFinish);
    }

    /**
     * Writes index 515 as a BeginDate.
     */
    public void setPostRespPessimisticStart(BeginDate postRespPessimisticStart) throws PhoenixException {
        setBeginDate(515, postRespPessimisticStart);
    }

    /**
     * Writes index 516 as an EndDate.
     */
    public void setPostRespPessimisticFinish(EndDate postRespPessimisticFinish) throws PhoenixException {
        setEndDate(516, postRespPessimisticFinish);
    }

    /**
     * Writes index 520, past the read-only path strings at 517 to 519.
     */
    public void setPerformancePercentCompleteByLaborUnits(Percent performancePercentCompleteByLaborUnits) throws PhoenixException {
        setPercent(520, performancePercentCompleteByLaborUnits);
    }

    /**
     * Writes index 521 through setBooleanField.
     */
    public void setTaskStatusIndicator(boolean taskStatusIndicator) throws PhoenixException {
        setBooleanField(521, taskStatusIndicator);
    }

    /**
     * Has no null guard: a null argument throws NullPointerException at toString() before index
     * 522 is written. getTaskStatusDates reverses it with TaskStatusDates.getTaskStatusDates.
     */
    public void setTaskStatusDates(TaskStatusDates taskStatusDates) throws PhoenixException {
        setStringField(522, taskStatusDates.toString());
    }

    /**
     * Follows the same unguarded pattern for index 523; getTaskStatusCompletion decodes it.
     */
    public void setTaskStatusCompletion(TaskStatusCompletion taskStatusCompletion) throws PhoenixException {
        setStringField(523, taskStatusCompletion.toString());
    }

    /**
     * Reads index 0; nothing in this class writes 0, 1 or 2.
     */
    public ObjectId getCommentId() throws PhoenixException {
        return getIdField(0);
    }

    /**
     * Reads index 1 as a java.sql.Date through getDate, not as a BeginDate or EndDate.
     */
    public Date getDeleteDate() throws PhoenixException {
        return getDate(1);
    }

    /**
     * Reads index 2 as a String.
     */
    public String getDeleteUser() throws PhoenixException {
        return getString(2);
    }

    /**
     * Reads index 3, the slot written by setActivityId.
     */
    public ObjectId getActivityId() throws PhoenixException {
        return getIdField(3);
    }

    /**
     * Reads index 4, written by setWbsId.
     */
    public ObjectId getWbsId() throws PhoenixException {
        return getIdField(4);
    }

    /**
     * Reads index 5; 5, 6 and 7 have no setter here.
     */
    public String getWbsName() throws PhoenixException {
        return getString(5);
    }

    /**
     * Reads index 6.
     */
    public String getWbsShortName() throws PhoenixException {
        return getString(6);
    }

    /**
     * Reads index 7 as a primitive boolean.
     */
    public boolean getWorkpackageFlag() throws PhoenixException {
        return getBoolean(7);
    }

    /**
     * Reads index 8, written by setProjectId.
     */
    public ObjectId getProjectId() throws PhoenixException {
        return getIdField(8);
    }

    /**
     * Reads index 9, which has no setter here.
     */
    public String getProjectIdName() throws PhoenixException {
        return getString(9);
    }

    /**
     * Reads index 10, also without a setter.
     */
    public String getProjectName() throws PhoenixException {
        return getString(10);
    }

    /**
     * Reads index 11 as text and converts it with ProjectStatusCode.getProjectStatusCode; nothing
     * here writes 11, and the result for text that lookup does not recognise is decided by the
     * lookup.
     */
    public ProjectStatusCode getProjectStatusCode() throws PhoenixException {
        String sType = getString(11);
        return ProjectStatusCode.getProjectStatusCode(sType);
    }

    /**
     * Reads index 12 as a String.
     */
    public String getWbsPhase() throws PhoenixException {
        return getString(12);
    }

    /**
     * Reads index 13; 13 and 14 are flat Strings, not indexed lists.
     */
    public String getCostAccountIDNamesList() throws PhoenixException {
        return getString(13);
    }

    /**
     * Reads index 14.
     */
    public String getCostAccountNamesList() throws PhoenixException {
        return getString(14);
    }

    /**
     * Reads index 15 through getIdField; there is no setter.
     */
    public ObjectId getObsId() throws PhoenixException {
        return getIdField(15);
    }

    /**
     * Reads index 16.
     */
    public String getResponsibleManager() throws PhoenixException {
        return getString(16);
    }

    /**
     * Reads index 17 through getIdField.
     */
    public ObjectId getProjectSummaryBLProjectId() throws PhoenixException {
        return getIdField(17);
    }

    /**
     * Reads index 18, written by setProjectWbsId.
     */
    public ObjectId getProjectWbsId() throws PhoenixException {
        return getIdField(18);
    }

    /**
     * Reads index 19, written by setCalendarId, not the project calendar at 20.
     */
    public ObjectId getCalendarId() throws PhoenixException {
        return getIdField(19);
    }

    /**
     * Reads index 20, which has no setter.
     */
    public ObjectId getProjectCalendarId() throws PhoenixException {
        return getIdField(20);
    }

    /**
     * Reads index 21 as a String.
     */
    public String getCalendarName() throws PhoenixException {
        return getString(21);
    }

    /**
     * Reads index 22, written by setPrimaryResourceId.
     */
    public ObjectId getPrimaryResourceId() throws PhoenixException {
        return getIdField(22);
    }

    /**
     * Reads index 23; setting the id at 22 does not write this name in this class.
     */
    public String getPrimaryResourceName() throws PhoenixException {
        return getString(23);
    }

    /**
     * Reads the given position of the list at index 24 through getStringListItem, the reader
     * matched to setStringAt in setResourceId.
     */
    public String getResourceId(int index) throws PhoenixException {
        return getStringListItem(24, index);
    }

    /**
     * Reads a position of the list at index 25, written by setRoleId.
     */
    public String getRoleId(int index) throws PhoenixException {
        return getStringListItem(25, index);
    }

    /**
     * Reads index 26.
     */
    public String getPrimaryResourceShortName() throws PhoenixException {
        return getString(26);
    }

    /**
     * Reads index 27 through getIdField.
     */
    public ObjectId getPrimaryResourceUserId() throws PhoenixException {
        return getIdField(27);
    }

    /**
     * Reads index 28, written by setPrimaryResourceEmailAddress.
     */
    public String getPrimaryResourceEmailAddress() throws PhoenixException {
        return getString(28);
    }

    /**
     * Reads index 35 as a Cost; there is no setter.
     */
    public Cost getFPTypeActualMaterialCost() throws PhoenixException {
        return getCost(35);
    }

    /**
     * Reads index 41.
     */
    public boolean getHasLaborAssignment() throws PhoenixException {
        return getBoolean(41);
    }

    /**
     * Reads index 42.
     */
    public boolean getHasNonLaborAssignment() throws PhoenixException {
        return getBoolean(42);
    }

    /**
     * Reads index 43.
     */
    public String getActivityName() throws PhoenixException {
        return getString(43);
    }

    /**
     * Decodes the text at index 44 with ActivityType.getActivityType; setActivityType keeps null
     * and NULL from being written, but the value before any set comes from the base class.
     */
    public ActivityType getActivityType() throws PhoenixException {
        String sType = getString(44);
        return ActivityType.getActivityType(sType);
    }

    /**
     * Reads index 45 as a primitive int; it sits beside the type at 44 but has no setter.
     */
    public int getSortActivityType() throws PhoenixException {
        return getInt(45);
    }

    /**
     * Reads index 46.
     */
    public String getActivityCode() throws PhoenixException {
        return getString(46);
    }

    /**
     * Reads index 47 as a primitive double.
     */
    public double getEstimatedWeight() throws PhoenixException {
        return getDouble(47);
    }

    /**
     * Reads index 48.
     */
    public boolean getAutoComputeActualFlag() throws PhoenixException {
        return getBoolean(48);
    }

    /**
     * Reads index 49.
     */
    public boolean getReviewRequired() throws PhoenixException {
        return getBoolean(49);
    }

    /**
     * Reads index 50 as a String.
     */
    public String getLockPlanFlag() throws PhoenixException {
        return getString(50);
    }

    /**
     * Decodes the text at index 51 with ActivityPriority.getActivityPriority.
     */
    public ActivityPriority getActivityPriority() throws PhoenixException {
        String sType = getString(51);
        return ActivityPriority.getActivityPriority(sType);
    }

    /**
     * Reads index 52, a read-only int beside the priority at 51.
     */
    public int getSortActivityPriority() throws PhoenixException {
        return getInt(52);
    }

    /**
     * Decodes the text at index 53 with ReviewStatus.getReviewStatus.
     */
    public ReviewStatus getReviewStatus() throws PhoenixException {
        String sType = getString(53);
        return ReviewStatus.getReviewStatus(sType);
    }

    /**
     * Reads index 54 as an EndDate.
     */
    public EndDate getReviewFinishDate() throws PhoenixException {
        return getEndDate(54);
    }

    /**
     * Reads index 55.
     */
    public boolean getReviewFeedback() throws PhoenixException {
        return getBoolean(55);
    }

    /**
     * Reads index 56; 56 to 63 are read-only project-level values.
     */
    public boolean getProjectPhysicalPctCptUseSteps() throws PhoenixException {
        return getBoolean(56);
    }

    /**
     * Reads index 57 as a primitive double.
     */
    public double getDefaultPricePerTime() throws PhoenixException {
        return getDouble(57);
    }

    /**
     * Reads index 58 as a BeginDate.
     */
    public BeginDate getProjectPlannedStart() throws PhoenixException {
        return getBeginDate(58);
    }

    /**
     * Reads index 59 as a BeginDate.
     */
    public BeginDate getProjectRemainingStart() throws PhoenixException {
        return getBeginDate(59);
    }

    /**
     * Reads index 60.
     */
    public boolean getProjectAddActualToRemaining() throws PhoenixException {
        return getBoolean(60);
    }

    /**
     * Reads index 61.
     */
    public boolean getProjectSetPlannedToRemaining() throws PhoenixException {
        return getBoolean(61);
    }

    /**
     * Reads index 62.
     */
    public boolean getProjectLinkRemainingToPlanned() throws PhoenixException {
        return getBoolean(62);
    }

    /**
     * Reads index 63.
     */
    public boolean getProjectLinkActualThisPeriod() throws PhoenixException {
        return getBoolean(63);
    }

    /**
     * Reads index 64, written by setUseProjectBaselineForEV.
     */
    public boolean getUseProjectBaselineForEV() throws PhoenixException {
        return getBoolean(64);
    }

    /**
     * Reads index 65.
     */
    public BeginDate getDataDate() throws PhoenixException {
        return getBeginDate(65);
    }

    /**
     * Reads index 66; there is no setter.
     */
    public boolean getHasManualCurveAssignment() throws PhoenixException {
        return getBoolean(66);
    }

    /**
     * Reads index 67.
     */
    public BeginDate getPlannedStart() throws PhoenixException {
        return getBeginDate(67);
    }

    /**
     * Reads index 68.
     */
    public EndDate getPlannedFinish() throws PhoenixException {
        return getEndDate(68);
    }

    /**
     * Reads index 69.
     */
    public Duration getPlannedDuration() throws PhoenixException {
        return getDuration(69);
    }

    /**
     * Reads index 70.
     */
    public Unit getPlannedLaborUnits() throws PhoenixException {
        return getUnit(70);
    }

    /**
     * Reads index 71.
     */
    public Unit getPlannedNonLaborUnits() throws PhoenixException {
        return getUnit(71);
    }

    /**
     * Reads index 72, which has no setter; writing 70 and 71 does not update it in this class.
     */
    public Unit getPlannedUnits() throws PhoenixException {
        return getUnit(72);
    }

    /**
     * Reads index 73 as a primitive int.
     */
    public int getCosts() throws PhoenixException {
        return getInt(73);
    }

    /**
     * Reads index 74.
     */
    public Cost getPlannedLaborCost() throws PhoenixException {
        return getCost(74);
    }

    /**
     * Reads index 75.
     */
    public Cost getPlannedNonLaborCost() throws PhoenixException {
        return getCost(75);
    }

    /**
     * Reads index 76.
     */
    public Cost getPlannedMaterialCost() throws PhoenixException {
        return getCost(76);
    }

    /**
     * Reads index 77; nothing in this class sums 74 to 76 into it.
     */
    public Cost getPlannedCost() throws PhoenixException {
        return getCost(77);
    }

    /**
     * Reads index 78.
     */
    public BeginDate getActualStart() throws PhoenixException {
        return getBeginDate(78);
    }

    /**
     * Reads index 79.
     */
    public EndDate getActualFinish() throws PhoenixException {
        return getEndDate(79);
    }

    /**
     * Reads index 80.
     */
    public EndDate getActualProgressDate() throws PhoenixException {
        return getEndDate(80);
    }

    /**
     * Reads index 81.
     */
    public Duration getActualDuration() throws PhoenixException {
        return getDuration(81);
    }

    /**
     * Reads index 82, which is 81 plus one: the BL copy of actual duration, followed by BL1 at 83,
     * BL2 at 84 and BL3 at 85.
     */
    public Duration getBLActualDuration() throws PhoenixException {
        return getDuration(82);
    }

    /**
     * Reads index 83.
     */
    public Duration getBL1ActualDuration() throws PhoenixException {
        return getDuration(83);
    }

    /**
     * Reads index 84.
     */
    public Duration getBL2ActualDuration() throws PhoenixException {
        return getDuration(84);
    }

    /**
     * Reads index 85, the last of the actual-duration group; labor units start at 86.
     */
    public Duration getBL3ActualDuration() throws PhoenixException {
        return getDuration(85);
    }

    /**
     * Reads index 86, written by setActualLaborUnits.
     */
    public Unit getActualLaborUnits() throws PhoenixException {
        return getUnit(86);
    }

    /**
     * Reads index 87, the BL copy of 86; BL1 to BL3 follow at 88 to 90.
     */
    public Unit getBLActualLaborUnits() throws PhoenixException {
        return getUnit(87);
    }

    /**
     * Reads index 88.
     */
    public Unit getBL1ActualLaborUnits() throws PhoenixException {
        return getUnit(88);
    }

    /**
     * Reads index 89.
     */
    public Unit getBL2ActualLaborUnits() throws PhoenixException {
        return getUnit(89);
    }

    /**
     * Reads index 90.
     */
    public Unit getBL3ActualLaborUnits() throws PhoenixException {
        return getUnit(90);
    }

    /**
     * Reads index 91.
     */
    public Unit getActualNonLaborUnits() throws PhoenixException {
        return getUnit(91);
    }

    /**
     * Reads index 92, the BL copy of 91.
     */
    public Unit getBLActualNonLaborUnits() throws PhoenixException {
        return getUnit(92);
    }

    /**
     * Reads index 93.
     */
    public Unit getBL1ActualNonLaborUnits() throws PhoenixException {
        return getUnit(93);
    }

    /**
     * Reads index 94.
     */
    public Unit getBL2ActualNonLaborUnits() throws PhoenixException {
        return getUnit(94);
    }

    /**
     * Reads index 95.
     */
    public Unit getBL3ActualNonLaborUnits() throws PhoenixException {
        return getUnit(95);
    }

    /**
     * Reads index 96, a total with no setter.
     */
    public Unit getActualUnits() throws PhoenixException {
        return getUnit(96);
    }

    /**
     * Reads index 97.
     */
    public Cost getActualLaborCost() throws PhoenixException {
        return getCost(97);
    }

    /**
     * Reads index 98, the BL copy of 97.
     */
    public Cost getBLActualLaborCost() throws PhoenixException {
        return getCost(98);
    }

    /**
     * Reads index 99.
     */
    public Cost getBL1ActualLaborCost() throws PhoenixException {
        return getCost(99);
    }

    /**
     * Reads index 100.
     */
    public Cost getBL2ActualLaborCost() throws PhoenixException {
        return getCost(100);
    }

    /**
     * Reads index 101.
     */
    public Cost getBL3ActualLaborCost() throws PhoenixException {
        return getCost(101);
    }

    /**
     * Reads index 102.
     */
    public Cost getActualNonLaborCost() throws PhoenixException {
        return getCost(102);
    }

    /**
     * Reads index 103, the BL copy of 102.
     */
    public Cost getBLActualNonLaborCost() throws PhoenixException {
        return getCost(103);
    }

    /**
     * Reads index 104.
     */
    public Cost getBL1ActualNonLaborCost() throws PhoenixException {
        return getCost(104);
    }

    /**
     * Reads index 105.
     */
    public Cost getBL2ActualNonLaborCost() throws PhoenixException {
        return getCost(105);
    }

    /**
     * Reads index 106.
     */
    public Cost getBL3ActualNonLaborCost() throws PhoenixException {
        return getCost(106);
    }

    /**
     * Reads index 107.
     */
    public Cost getActualMaterialCost() throws PhoenixException {
        return getCost(107);
    }

    /**
     * Reads index 108, the BL copy of 107.
     */
    public Cost getBLActualMaterialCost() throws PhoenixException {
        return getCost(108);
    }

    /**
     * Reads index 109.
     */
    public Cost getBL1ActualMaterialCost() throws PhoenixException {
        return getCost(109);
    }

    /**
     * Reads index 110.
     */
    public Cost getBL2ActualMaterialCost() throws PhoenixException {
        return getCost(110);
    }

    /**
     * Reads index 111.
     */
    public Cost getBL3ActualMaterialCost() throws PhoenixException {
        return getCost(111);
    }

    /**
     * Reads index 112; it and its baseline copies at 113 to 116 have no setter.
     */
    public Cost getActualCost() throws PhoenixException {
        return getCost(112);
    }

    /**
     * Reads index 113.
     */
    public Cost getBLActualCost() throws PhoenixException {
        return getCost(113);
    }

    /**
     * Reads index 114.
     */
    public Cost getBL1ActualCost() throws PhoenixException {
        return getCost(114);
    }

    /**
     * Reads index 115.
     */
    public Cost getBL2ActualCost() throws PhoenixException {
        return getCost(115);
    }

    /**
     * Reads index 116.
     */
    public Cost getBL3ActualCost() throws PhoenixException {
        return getCost(116);
    }

    /**
     * Reads index 117.
     */
    public Cost getActualThisPeriodLaborCost() throws PhoenixException {
        return getCost(117);
    }

    /**
     * Reads index 118.
     */
    public Cost getActualThisPeriodNonLaborCost() throws PhoenixException {
        return getCost(118);
    }

    /**
     * Reads index 119.
     */
    public Cost getActualThisPeriodMaterialCost() throws PhoenixException {
        return getCost(119);
    }

    /**
     * Reads index 120.
     */
    public BeginDate getRemainingStart() throws PhoenixException {
        return getBeginDate(120);
    }

    /**
     * Reads index 121.
     */
    public EndDate getRemainingFinish() throws PhoenixException {
        return getEndDate(121);
    }

    /**
     * Reads index 122.
     */
    public BeginDate getRemainingLateStart() throws PhoenixException {
        return getBeginDate(122);
    }

    /**
     * Reads index 123.
     */
    public EndDate getRemainingLateFinish() throws PhoenixException {
        return getEndDate(123);
    }

    /**
     * Reads index 124.
     */
    public Duration getRemainingDuration() throws PhoenixException {
        return getDuration(124);
    }

    /**
     * Reads index 125, the BL copy of 124; BL1 to BL3 follow at 126 to 128.
     */
    public Duration getBLRemainingDuration() throws PhoenixException {
        return getDuration(125);
    }

    /**
     * Reads index 126.
     */
    public Duration getBL1RemainingDuration() throws PhoenixException {
        return getDuration(126);
    }

    /**
     * Reads index 127.
     */
    public Duration getBL2RemainingDuration() throws PhoenixException {
        return getDuration(127);
    }

    /**
     * Reads index 128.
     */
    public Duration getBL3RemainingDuration() throws PhoenixException {
        return getDuration(128);
    }

    /**
     * Reads index 129.
     */
    public Duration getRemainingLateDuration() throws PhoenixException {
        return getDuration(129);
    }

    /**
     * Reads index 130.
     */
    public Unit getRemainingLaborUnits() throws PhoenixException {
        return getUnit(130);
    }

    /**
     * Reads index 131.
     */
    public Unit getRemainingLateLaborUnits() throws PhoenixException {
        return getUnit(131);
    }

    /**
     * Reads index 132.
     */
    public Unit getRemainingNonLaborUnits() throws PhoenixException {
        return getUnit(132);
    }

    /**
     * Reads index 133.
     */
    public Unit getRemainingLateNonLaborUnits() throws PhoenixException {
        return getUnit(133);
    }

    /**
     * Reads index 134, a total with no setter.
     */
    public Unit getRemainingUnits() throws PhoenixException {
        return getUnit(134);
    }

    /**
     * Reads index 135.
     */
    public Cost getRemainingLaborCost() throws PhoenixException {
        return getCost(135);
    }

    /**
     * Reads index 136.
     */
    public Cost getRemainingLateLaborCost() throws PhoenixException {
        return getCost(136);
    }

    /**
     * Reads index 137.
     */
    public Cost getRemainingNonLaborCost() throws PhoenixException {
        return getCost(137);
    }

    /**
     * Reads index 138.
     */
    public Cost getRemainingLateNonLaborCost() throws PhoenixException {
        return getCost(138);
    }

    /**
     * Reads index 139.
     */
    public Cost getRemainingMaterialCost() throws PhoenixException {
        return getCost(139);
    }

    /**
     * Reads index 140.
     */
    public Cost getRemainingLateMaterialCost() throws PhoenixException {
        return getCost(140);
    }

    /**
     * Reads index 141, with no setter.
     */
    public Cost getRemainingCost() throws PhoenixException {
        return getCost(141);
    }

    /**
     * Reads index 142, with no setter.
     */
    public Cost getRemainingLateCost() throws PhoenixException {
        return getCost(142);
    }

    /**
     * Reads index 143 as a primitive int.
     */
    public int getExpenseCosts() throws PhoenixException {
        return getInt(143);
    }

    /**
     * Reads index 144; the expense values from 144 to 151 have no setters.
     */
    public Cost getPlannedExpenseCost() throws PhoenixException {
        return getCost(144);
    }

    /**
     * Reads index 145.
     */
    public Cost getActualExpenseCost() throws PhoenixException {
        return getCost(145);
    }

    /**
     * Reads index 146, the BL copy of 145; BL1 to BL3 follow at 147 to 149.
     */
    public Cost getBLActualExpenseCost() throws PhoenixException {
        return getCost(146);
    }

    /**
     * Reads index 147.
     */
    public Cost getBL1ActualExpenseCost() throws PhoenixException {
        return getCost(147);
    }

    /**
     * Reads index 148.
     */
    public Cost getBL2ActualExpenseCost() throws PhoenixException {
        return getCost(148);
    }

    /**
     * Reads index 149.
     */
    public Cost getBL3ActualExpenseCost() throws PhoenixException {
        return getCost(149);
    }

    /**
     * Reads index 150.
     */
    public Cost getRemainingExpenseCost() throws PhoenixException {
        return getCost(150);
    }

    /**
     * Reads index 151.
     */
    public Cost getRemainingLateExpenseCost() throws PhoenixException {
        return getCost(151);
    }

    /**
     * Reads index 152.
     */
    public Percent getLaborUnitsCompletePercent() throws PhoenixException {
        return getPercent(152);
    }

    /**
     * Reads index 153.
     */
    public Percent getNonLaborUnitsCompletePercent() throws PhoenixException {
        return getPercent(153);
    }

    /**
     * Reads index 154.
     */
    public BeginDate getLateStart() throws PhoenixException {
        return getBeginDate(154);
    }

    /**
     * Reads index 155.
     */
    public EndDate getLateFinish() throws PhoenixException {
        return getEndDate(155);
    }

    /**
     * Reads index 156.
     */
    public BeginDate getEarlyStart() throws PhoenixException {
        return getBeginDate(156);
    }

    /**
     * Reads index 157.
     */
    public EndDate getEarlyFinish() throws PhoenixException {
        return getEndDate(157);
    }

    /**
     * Reads index 158.
     */
    public BeginDate getStartDate() throws PhoenixException {
        return getBeginDate(158);
    }

    /**
     * Reads index 159.
     */
    public EndDate getFinishDate() throws PhoenixException {
        return getEndDate(159);
    }

    /**
     * Reads index 160, which has no setter.
     */
    public BeginDate getAnticipatedStart() throws PhoenixException {
        return getBeginDate(160);
    }

    /**
     * Reads index 161, which has no setter.
     */
    public EndDate getAnticipatedFinish() throws PhoenixException {
        return getEndDate(161);
    }

    /**
     * Reads index 162.
     */
    public EndDate getExpectFinishDate() throws PhoenixException {
        return getEndDate(162);
    }

    /**
     * Reads index 163.
     */
    public BeginDate getSuspendDate() throws PhoenixException {
        return getBeginDate(163);
    }

    /**
     * Reads index 164.
     */
    public EndDate getResumeDate() throws PhoenixException {
        return getEndDate(164);
    }

    /**
     * Reads index 165.
     */
    public Duration getAtCompletionDuration() throws PhoenixException {
        return getDuration(165);
    }

    /**
     * Reads index 166.
     */
    public Unit getAtCompletionLaborUnits() throws PhoenixException {
        return getUnit(166);
    }

    /**
     * Reads index 167.
     */
    public Unit getAtCompletionNonLaborUnits() throws PhoenixException {
        return getUnit(167);
    }

    /**
     * Reads index 168, a total with no setter.
     */
    public Unit getAtCompletionUnits() throws PhoenixException {
        return getUnit(168);
    }

    /**
     * Reads index 169.
     */
    public Cost getAtCompletionLaborCost() throws PhoenixException {
        return getCost(169);
    }

    /**
     * Reads index 170.
     */
    public Cost getAtCompletionNonLaborCost() throws PhoenixException {
        return getCost(170);
    }

    /**
     * Reads index 171.
     */
    public Cost getAtCompletionMaterialCost() throws PhoenixException {
        return getCost(171);
    }

    /**
     * Reads index 172, with no setter.
     */
    public Cost getAtCompletionCost() throws PhoenixException {
        return getCost(172);
    }

    /**
     * Reads index 173, with no setter.
     */
    public Cost getAtCompletionExpenseCost() throws PhoenixException {
        return getCost(173);
    }

    /**
     * Decodes the text at index 174 with ActivityStatus.getActivityStatus.
     */
    public ActivityStatus getActivityStatus() throws PhoenixException {
        String sType = getString(174);
        return ActivityStatus.getActivityStatus(sType);
    }

    /**
     * Decodes index 175 with the same lookup as the current status; 175 to 178 hold BL, BL1, BL2
     * and BL3 statuses.
     */
    public ActivityStatus getBLActivityStatus() throws PhoenixException {
        String sType = getString(175);
        return ActivityStatus.getActivityStatus(sType);
    }

    /**
     * Decodes index 176.
     */
    public ActivityStatus getBL1ActivityStatus() throws PhoenixException {
        String sType = getString(176);
        return ActivityStatus.getActivityStatus(sType);
    }

    /**
     * Decodes index 177.
     */
    public ActivityStatus getBL2ActivityStatus() throws PhoenixException {
        String sType = getString(177);
        return ActivityStatus.getActivityStatus(sType);
    }

    /**
     * Decodes index 178.
     */
    public ActivityStatus getBL3ActivityStatus() throws PhoenixException {
        String sType = getString(178);
        return ActivityStatus.getActivityStatus(sType);
    }

    /**
     * Reads index 179 as a primitive int; it has no setter.
     */
    public int getSortActivityStatus() throws PhoenixException {
        return getInt(179);
    }

    /**
     * Decodes index 180 with DurationType.getDurationType.
     */
    public DurationType getDurationType() throws PhoenixException {
        String sType = getString(180);
        return DurationType.getDurationType(sType);
    }

    /**
     * Reads index 181, a read-only int beside 180.
     */
    public int getSortDurationType() throws PhoenixException {
        return getInt(181);
    }

    /**
     * Reads index 182 as raw text, with no decoding.
     */
    public String getDurationTypeAssigned() throws PhoenixException {
        return getString(182);
    }

    /**
     * Decodes index 183 with ConstraintType.getConstraintType.
     */
    public ConstraintType getConstraintType() throws PhoenixException {
        String sType = getString(183);
        return ConstraintType.getConstraintType(sType);
    }

    /**
     * Reads index 184 as a java.sql.Date.
     */
    public Date getConstraintDate() throws PhoenixException {
        return getDate(184);
    }

    /**
     * Reads index 185, which has no setter.
     */
    public BeginDate getExternalEarlyStartDate() throws PhoenixException {
        return getBeginDate(185);
    }

    /**
     * Reads index 186, which has no setter.
     */
    public EndDate getExternalLateFinishDate() throws PhoenixException {
        return getEndDate(186);
    }

    /**
     * Decodes index 187 with PercentCompleteType.getPercentCompleteType.
     */
    public PercentCompleteType getPercentCompleteType() throws PhoenixException {
        String sType = getString(187);
        return PercentCompleteType.getPercentCompleteType(sType);
    }

    /**
     * Decodes index 188, the BL copy; 189 to 191 hold BL1 to BL3.
     */
    public PercentCompleteType getBLPercentCompleteType() throws PhoenixException {
        String sType = getString(188);
        return PercentCompleteType.getPercentCompleteType(sType);
    }

    /**
     * Decodes index 189.
     */
    public PercentCompleteType getBL1PercentCompleteType() throws PhoenixException {
        String sType = getString(189);
        return PercentCompleteType.getPercentCompleteType(sType);
    }

    /**
     * Decodes index 190.
     */
    public PercentCompleteType getBL2PercentCompleteType() throws PhoenixException {
        String sType = getString(190);
        return PercentCompleteType.getPercentCompleteType(sType);
    }

    /**
     * Decodes index 191.
     */
    public PercentCompleteType getBL3PercentCompleteType() throws PhoenixException {
        String sType = getString(191);
        return PercentCompleteType.getPercentCompleteType(sType);
    }

    /**
     * Reads index 192.
     */
    public Percent getPhysicalPercentComplete() throws PhoenixException {
        return getPercent(192);
    }

    /**
     * Reads index 193.
     */
    public Percent getDBPhysicalPercentComplete() throws PhoenixException {
        return getPercent(193);
    }

    /**
     * Reads index 194.
     */
    public Percent getScopePercentComplete() throws PhoenixException {
        return getPercent(194);
    }

    /**
     * Reads index 195 as a String.
     */
    public String getWorkPackageId() throws PhoenixException {
        return getString(195);
    }

    /**
     * Reads index 196.
     */
    public String getWorkPackageName() throws PhoenixException {
        return getString(196);
    }

    /**
     * Reads index 197.
     */
    public Percent getDurationPercentComplete() throws PhoenixException {
        return getPercent(197);
    }

    /**
     * Reads index 198, the BL copy of 197.
     */
    public Percent getBLDurationPercentComplete() throws PhoenixException {
        return getPercent(198);
    }

    /**
     * Reads index 199.
     */
    public Percent getBL1DurationPercentComplete() throws PhoenixException {
        return getPercent(199);
    }

    /**
     * Reads index 200.
     */
    public Percent getBL2DurationPercentComplete() throws PhoenixException {
        return getPercent(200);
    }

    /**
     * Reads index 201.
     */
    public Percent getBL3DurationPercentComplete() throws PhoenixException {
        return getPercent(201);
    }

    /**
     * Reads index 202.
     */
    public Percent getUnitsPercentComplete() throws PhoenixException {
        return getPercent(202);
    }

    /**
     * Reads index 203, the BL copy of 202.
     */
    public Percent getBLUnitsPercentComplete() throws PhoenixException {
        return getPercent(203);
    }

    /**
     * Reads index 204.
     */
    public Percent getBL1UnitsPercentComplete() throws PhoenixException {
        return getPercent(204);
    }

    /**
     * Reads index 205.
     */
    public Percent getBL2UnitsPercentComplete() throws PhoenixException {
        return getPercent(205);
    }

    /**
     * Reads index 206.
     */
    public Percent getBL3UnitsPercentComplete() throws PhoenixException {
        return getPercent(206);
    }

    /**
     * Reads index 207.
     */
    public Percent getPercentComplete() throws PhoenixException {
        return getPercent(207);
    }

    /**
     * Reads index 208, the BL copy of 207.
     */
    public Percent getBLPercentComplete() throws PhoenixException {
        return getPercent(208);
    }

    /**
     * Reads index 209.
     */
    public Percent getBL1PercentComplete() throws PhoenixException {
        return getPercent(209);
    }

    /**
     * Reads index 210.
     */
    public Percent getBL2PercentComplete() throws PhoenixException {
        return getPercent(210);
    }

    /**
     * Reads index 211.
     */
    public Percent getBL3PercentComplete() throws PhoenixException {
        return getPercent(211);
    }

    /**
     * Reads index 212.
     */
    public String getGuid() throws PhoenixException {
        return getString(212);
    }

    /**
     * Reads index 213.
     */
    public Duration getTotalFloat() throws PhoenixException {
        return getDuration(213);
    }

    /**
     * Reads index 214, the BL copy of 213.
     */
    public Duration getBLTotalFloat() throws PhoenixException {
        return getDuration(214);
    }

    /**
     * Reads index 215.
     */
    public Duration getBL1TotalFloat() throws PhoenixException {
        return getDuration(215);
    }

    /**
     * Reads index 216.
     */
    public Duration getBL2TotalFloat() throws PhoenixException {
        return getDuration(216);
    }

    /**
     * Reads index 217.
     */
    public Duration getBL3TotalFloat() throws PhoenixException {
        return getDuration(217);
    }

    /**
     * Reads index 218.
     */
    public Duration getFreeFloat() throws PhoenixException {
        return getDuration(218);
    }

    /**
     * Reads index 219, the BL copy of 218.
     */
    public Duration getBLFreeFloat() throws PhoenixException {
        return getDuration(219);
    }

    /**
     * Reads index 220.
     */
    public Duration getBL1FreeFloat() throws PhoenixException {
        return getDuration(220);
    }

    /**
     * Reads index 221.
     */
    public Duration getBL2FreeFloat() throws PhoenixException {
        return getDuration(221);
    }

    /**
     * Reads index 222.
     */
    public Duration getBL3FreeFloat() throws PhoenixException {
        return getDuration(222);
    }

    /**
     * Reads index 223 as a Duration.
     */
    public Duration getDaysLate() throws PhoenixException {
        return getDuration(223);
    }

    /**
     * Reads index 224.
     */
    public Unit getTimesheetActuals() throws PhoenixException {
        return getUnit(224);
    }

    /**
     * Reads index 225, which has no setter.
     */
    public boolean getHasTimesheetActuals() throws PhoenixException {
        return getBoolean(225);
    }

    /**
     * Reads index 226.
     */
    public String getResourceIDList() throws PhoenixException {
        return getString(226);
    }

    /**
     * Reads index 227.
     */
    public String getResourceList() throws PhoenixException {
        return getString(227);
    }

    /**
     * Reads index 228.
     */
    public String getRoleIDList() throws PhoenixException {
        return getString(228);
    }

    /**
     * Reads index 229.
     */
    public String getRoleList() throws PhoenixException {
        return getString(229);
    }

    /**
     * Reads index 230.
     */
    public String getPreviousActivities() throws PhoenixException {
        return getString(230);
    }

    /**
     * Reads index 231.
     */
    public String getNextActivities() throws PhoenixException {
        return getString(231);
    }

    /**
     * Reads index 232.
     */
    public String getPreviousActivitiesDetails() throws PhoenixException {
        return getString(232);
    }

    /**
     * Reads index 233.
     */
    public String getNextActivitiesDetails() throws PhoenixException {
        return getString(233);
    }

    /**
     * Reads index 234.
     */
    public String getStepList() throws PhoenixException {
        return getString(234);
    }

    /**
     * Reads index 235.
     */
    public String getNotebookList() throws PhoenixException {
        return getString(235);
    }

    /**
     * Reads index 236.
     */
    public String getExpenseList() throws PhoenixException {
        return getString(236);
    }

    /**
     * Reads index 237.
     */
    public String getSuccessorActivityShortNames() throws PhoenixException {
        return getString(237);
    }

    /**
     * Reads index 238.
     */
    public String getPredecessorActivityShortNames() throws PhoenixException {
        return getString(238);
    }

    /**
     * Reads index 239.
     */
    public boolean getAssignmentChanged() throws PhoenixException {
        return getBoolean(239);
    }

    /**
     * Reads index 243 as a Duration; there is no setter.
     */
    public Duration getProjectCriticalDrtnHrCnt() throws PhoenixException {
        return getDuration(243);
    }

    /**
     * Reads index 249.
     */
    public boolean getDrivingPathFlag() throws PhoenixException {
        return getBoolean(249);
    }

    /**
     * Reads index 250.
     */
    public boolean getCritical() throws PhoenixException {
        return getBoolean(250);
    }

    /**
     * Reads index 251.
     */
    public Unit getActualThisPeriodLaborUnits() throws PhoenixException {
        return getUnit(251);
    }

    /**
     * Reads index 252.
     */
    public Unit getActualThisPeriodNonLaborUnits() throws PhoenixException {
        return getUnit(252);
    }

    /**
     * Reads index 255; baseline activity ids run BL 255, BL1 256, BL2 257, BL3 258, all read only.
     */
    public ObjectId getBLActivityId() throws PhoenixException {
        return getIdField(255);
    }

    /**
     * Reads index 256.
     */
    public ObjectId getBL1ActivityId() throws PhoenixException {
        return getIdField(256);
    }

    /**
     * Reads index 257.
     */
    public ObjectId getBL2ActivityId() throws PhoenixException {
        return getIdField(257);
    }

    /**
     * Reads index 258.
     */
    public ObjectId getBL3ActivityId() throws PhoenixException {
        return getIdField(258);
    }

    /**
     * Reads index 259; baseline calendar ids run 259 to 262, all read only.
     */
    public ObjectId getBLCalendarId() throws PhoenixException {
        return getIdField(259);
    }

    /**
     * Reads index 260.
     */
    public ObjectId getBL1CalendarId() throws PhoenixException {
        return getIdField(260);
    }

    /**
     * Reads index 261.
     */
    public ObjectId getBL2CalendarId() throws PhoenixException {
        return getIdField(261);
    }

    /**
     * Reads index 262.
     */
    public ObjectId getBL3CalendarId() throws PhoenixException {
        return getIdField(262);
    }

    /**
     * Reads index 263; suspend and resume interleave per baseline, BL 263/264, BL1 265/266, BL2
     * 267/268, BL3 269/270.
     */
    public BeginDate getBLSuspendDate() throws PhoenixException {
        return getBeginDate(263);
    }

    /**
     * Reads index 264.
     */
    public EndDate getBLResumeDate() throws PhoenixException {
        return getEndDate(264);
    }

    /**
     * Reads index 265.
     */
    public BeginDate getBL1SuspendDate() throws PhoenixException {
        return getBeginDate(265);
    }

    /**
     * Reads index 266.
     */
    public EndDate getBL1ResumeDate() throws PhoenixException {
        return getEndDate(266);
    }

    /**
     * Reads index 267.
     */
    public BeginDate getBL2SuspendDate() throws PhoenixException {
        return getBeginDate(267);
    }

    /**
     * Reads index 268.
     */
    public EndDate getBL2ResumeDate() throws PhoenixException {
        return getEndDate(268);
    }

    /**
     * Reads index 269.
     */
    public BeginDate getBL3SuspendDate() throws PhoenixException {
        return getBeginDate(269);
    }

    /**
     * Reads index 270.
     */
    public EndDate getBL3ResumeDate() throws PhoenixException {
        return getEndDate(270);
    }

    /**
     * Reads index 271; unlike suspend/resume, the dates from 271 to 294 are grouped by property
     * with four baselines in a row, for example early starts at 271 to 274.
     */
    public BeginDate getBLEarlyStart() throws PhoenixException {
        return getBeginDate(271);
    }

    /**
     * Reads index 272.
     */
    public BeginDate getBL1EarlyStart() throws PhoenixException {
        return getBeginDate(272);
    }

    /**
     * Reads index 273.
     */
    public BeginDate getBL2EarlyStart() throws PhoenixException {
        return getBeginDate(273);
    }

    /**
     * Reads index 274.
     */
    public BeginDate getBL3EarlyStart() throws PhoenixException {
        return getBeginDate(274);
    }

    /**
     * Reads index 275; early finishes run 275 to 278.
     */
    public EndDate getBLEarlyFinish() throws PhoenixException {
        return getEndDate(275);
    }

    /**
     * Reads index 276.
     */
    public EndDate getBL1EarlyFinish() throws PhoenixException {
        return getEndDate(276);
    }

    /**
     * Reads index 277.
     */
    public EndDate getBL2EarlyFinish() throws PhoenixException {
        return getEndDate(277);
    }

    /**
     * Reads index 278.
     */
    public EndDate getBL3EarlyFinish() throws PhoenixException {
        return getEndDate(278);
    }

    /**
     * Reads index 279; late starts run 279 to 282.
     */
    public BeginDate getBLLateStart() throws PhoenixException {
        return getBeginDate(279);
    }

    /**
     * Reads index 280.
     */
    public BeginDate getBL1LateStart() throws PhoenixException {
        return getBeginDate(280);
    }

    /**
     * Reads index 281.
     */
    public BeginDate getBL2LateStart() throws PhoenixException {
        return getBeginDate(281);
    }

    /**
     * Reads index 282.
     */
    public BeginDate getBL3LateStart() throws PhoenixException {
        return getBeginDate(282);
    }

    /**
     * Reads index 283; late finishes run 283 to 286.
     */
    public EndDate getBLLateFinish() throws PhoenixException {
        return getEndDate(283);
    }

    /**
     * Reads index 284.
     */
    public EndDate getBL1LateFinish() throws PhoenixException {
        return getEndDate(284);
    }

    /**
     * Reads index 285.
     */
    public EndDate getBL2LateFinish() throws PhoenixException {
        return getEndDate(285);
    }

    /**
     * Reads index 286.
     */
    public EndDate getBL3LateFinish() throws PhoenixException {
        return getEndDate(286);
    }

    /**
     * Reads index 287; actual starts run 287 to 290.
     */
    public BeginDate getBLActualStart() throws PhoenixException {
        return getBeginDate(287);
    }

    /**
     * Reads index 288.
     */
    public BeginDate getBL1ActualStart() throws PhoenixException {
        return getBeginDate(288);
    }

    /**
     * Reads index 289.
     */
    public BeginDate getBL2ActualStart() throws PhoenixException {
        return getBeginDate(289);
    }

    /**
     * Reads index 290.
     */
    public BeginDate getBL3ActualStart() throws PhoenixException {
        return getBeginDate(290);
    }

    /**
     * Reads index 291; actual finishes run 291 to 294.
     */
    public EndDate getBLActualFinish() throws PhoenixException {
        return getEndDate(291);
    }

    /**
     * Reads index 292.
     */
    public EndDate getBL1ActualFinish() throws PhoenixException {
        return getEndDate(292);
    }

    /**
     * Reads index 293.
     */
    public EndDate getBL2ActualFinish() throws PhoenixException {
        return getEndDate(293);
    }

    /**
     * Reads index 294.
     */
    public EndDate getBL3ActualFinish() throws PhoenixException {
        return getEndDate(294);
    }

    /**
     * Reads index 295, written by setBLStartDate.
     */
    public BeginDate getBLStartDate() throws PhoenixException {
        return getBeginDate(295);
    }

    /**
     * Reads index 296.
     */
    public EndDate getBLFinishDate() throws PhoenixException {
        return getEndDate(296);
    }

    /**
     * Reads index 297, which has no setter.
     */
    public Duration getBLDuration() throws PhoenixException {
        return getDuration(297);
    }

    /**
     * Reads index 298.
     */
    public EndDate getMilestoneDueDate() throws PhoenixException {
        return getEndDate(298);
    }

    /**
     * Reads index 299, which has no setter.
     */
    public Cost getBLPlannedExpenseCost() throws PhoenixException {
        return getCost(299);
    }

    /**
     * Reads index 300.
     */
    public Cost getBLPlannedLaborCost() throws PhoenixException {
        return getCost(300);
    }

    /**
     * Reads index 301.
     */
    public Cost getBLPlannedNonLaborCost() throws PhoenixException {
        return getCost(301);
    }

    /**
     * Reads index 302.
     */
    public Cost getBLPlannedMaterialCost() throws PhoenixException {
        return getCost(302);
    }

    /**
     * Reads index 303, a total with no setter.
     */
    public Cost getBLPlannedCost() throws PhoenixException {
        return getCost(303);
    }

    /**
     * Reads index 304, with no setter.
     */
    public Unit getBLPlannedLaborUnits() throws PhoenixException {
        return getUnit(304);
    }

    /**
     * Reads index 305, with no setter.
     */
    public Unit getBLPlannedNonLaborUnits() throws PhoenixException {
        return getUnit(305);
    }

    /**
     * Reads index 306, with no setter.
     */
    public Duration getBLPlannedDuration() throws PhoenixException {
        return getDuration(306);
    }

    /**
     * Reads index 307; the variances from 307 to 313 have no setters.
     */
    public Cost getVarExpenseCost() throws PhoenixException {
        return getCost(307);
    }

    /**
     * Reads index 308.
     */
    public Cost getVarLaborCost() throws PhoenixException {
        return getCost(308);
    }

    /**
     * Reads index 309.
     */
    public Cost getVarNonLaborCost() throws PhoenixException {
        return getCost(309);
    }

    /**
     * Reads index 310.
     */
    public Cost getVarMaterialCost() throws PhoenixException {
        return getCost(310);
    }

    /**
     * Reads index 311.
     */
    public Cost getVarCost() throws PhoenixException {
        return getCost(311);
    }

    /**
     * Reads index 312.
     */
    public Unit getVarLaborUnits() throws PhoenixException {
        return getUnit(312);
    }

    /**
     * Reads index 313.
     */
    public Unit getVarNonLaborUnits() throws PhoenixException {
        return getUnit(313);
    }

    /**
     * Reads index 314.
     */
    public Duration getVarDuration() throws PhoenixException {
        return getDuration(314);
    }

    /**
     * Reads index 315 as a Duration.
     */
    public Duration getVarStartDate() throws PhoenixException {
        return getDuration(315);
    }

    /**
     * Reads index 316 as a Duration.
     */
    public Duration getVarFinishDate() throws PhoenixException {
        return getDuration(316);
    }

    /**
     * Reads index 321.
     */
    public Duration getRemainingFloat() throws PhoenixException {
        return getDuration(321);
    }

    /**
     * Reads index 322.
     */
    public Unit getPlannedValueLaborUnits() throws PhoenixException {
        return getUnit(322);
    }

    /**
     * Reads index 323.
     */
    public Cost getPlannedValueCost() throws PhoenixException {
        return getCost(323);
    }

    /**
     * Reads index 324.
     */
    public Percent getPerformancePercentComplete() throws PhoenixException {
        return getPercent(324);
    }

    /**
     * Reads index 325.
     */
    public Cost getAccountingVariance() throws PhoenixException {
        return getCost(325);
    }

    /**
     * Reads index 326.
     */
    public Unit getAccountingVarianceLaborUnits() throws PhoenixException {
        return getUnit(326);
    }

    /**
     * Reads index 327.
     */
    public Percent getActivityPercentComplete() throws PhoenixException {
        return getPercent(327);
    }

    /**
     * Reads index 328.
     */
    public Cost getBudgetAtCompletion() throws PhoenixException {
        return getCost(328);
    }

    /**
     * Reads index 329.
     */
    public Unit getBudgetAtCompletionLaborUnits() throws PhoenixException {
        return getUnit(329);
    }

    /**
     * Reads index 330.
     */
    public Percent getCostPercentComplete() throws PhoenixException {
        return getPercent(330);
    }

    /**
     * Reads index 331, the BL copy of 330; BL1 to BL3 follow at 332 to 334.
     */
    public Percent getBLCostPercentComplete() throws PhoenixException {
        return getPercent(331);
    }

    /**
     * Reads index 332.
     */
    public Percent getBL1CostPercentComplete() throws PhoenixException {
        return getPercent(332);
    }

    /**
     * Reads index 333.
     */
    public Percent getBL2CostPercentComplete() throws PhoenixException {
        return getPercent(333);
    }

    /**
     * Reads index 334.
     */
    public Percent getBL3CostPercentComplete() throws PhoenixException {
        return getPercent(334);
    }

    /**
     * Reads index 335.
     */
    public Percent getLaborCostPercentComplete() throws PhoenixException {
        return getPercent(335);
    }

    /**
     * Reads index 336.
     */
    public Percent getNonLaborCostPercentComplete() throws PhoenixException {
        return getPercent(336);
    }

    /**
     * Reads index 337, which has no setter.
     */
    public Percent getMaterialCostPercentComplete() throws PhoenixException {
        return getPercent(337);
    }

    /**
     * Reads index 338.
     */
    public Percent getExpenseCostPercentComplete() throws PhoenixException {
        return getPercent(338);
    }

    /**
     * Reads index 339.
     */
    public FormattedDouble getCostPerformanceIndex() throws PhoenixException {
        return getFormattedDouble(339);
    }

    /**
     * Reads index 340.
     */
    public FormattedDouble getCostPerformanceIndexLaborUnits() throws PhoenixException {
        return getFormattedDouble(340);
    }

    /**
     * Reads index 341.
     */
    public Cost getCostVariance() throws PhoenixException {
        return getCost(341);
    }

    /**
     * Reads index 342.
     */
    public Unit getCostVarianceLaborUnits() throws PhoenixException {
        return getUnit(342);
    }

    /**
     * Reads index 343.
     */
    public FormattedDouble getCostVarianceIndex() throws PhoenixException {
        return getFormattedDouble(343);
    }

    /**
     * Reads index 344.
     */
    public FormattedDouble getCostVarianceIndexLaborUnits() throws PhoenixException {
        return getFormattedDouble(344);
    }

    /**
     * Reads index 345, which has no setter.
     */
    public Percent getCostPercentOfPlanned() throws PhoenixException {
        return getPercent(345);
    }

    /**
     * Reads index 346.
     */
    public Percent getDurationPercentOfPlanned() throws PhoenixException {
        return getPercent(346);
    }

    /**
     * Reads index 347.
     */
    public Cost getEarnedValueStartOfActivityExpenseCost() throws PhoenixException {
        return getCost(347);
    }

    /**
     * Reads index 348.
     */
    public Cost getEarnedValueEndOfActivityExpenseCost() throws PhoenixException {
        return getCost(348);
    }

    /**
     * Reads index 349.
     */
    public Cost getEarnedValueUniformOverActivityExpenseCost() throws PhoenixException {
        return getCost(349);
    }

    /**
     * Reads index 350.
     */
    public Cost getEarnedValueLinearSpreadCost() throws PhoenixException {
        return getCost(350);
    }

    /**
     * Reads index 351.
     */
    public Cost getEarnedValueCost() throws PhoenixException {
        return getCost(351);
    }

    /**
     * Reads index 352.
     */
    public Unit getEarnedValueLaborUnits() throws PhoenixException {
        return getUnit(352);
    }

    /**
     * Reads index 353.
     */
    public Cost getEstimateAtCompletionCost() throws PhoenixException {
        return getCost(353);
    }

    /**
     * Reads index 354.
     */
    public Unit getEstimateAtCompletionLaborUnits() throws PhoenixException {
        return getUnit(354);
    }

    /**
     * Reads index 355.
     */
    public Cost getEstimateToComplete() throws PhoenixException {
        return getCost(355);
    }

    /**
     * Reads index 356.
     */
    public Unit getEstimateToCompletionLaborUnits() throws PhoenixException {
        return getUnit(356);
    }

    /**
     * Reads index 357.
     */
    public Percent getSchedulePercentComplete() throws PhoenixException {
        return getPercent(357);
    }

    /**
     * Reads index 358.
     */
    public Cost getScheduleVariance() throws PhoenixException {
        return getCost(358);
    }

    /**
     * Reads index 359.
     */
    public Unit getScheduleVarianceLaborUnits() throws PhoenixException {
        return getUnit(359);
    }

    /**
     * Reads index 360.
     */
    public FormattedDouble getScheduleVarianceIndex() throws PhoenixException {
        return getFormattedDouble(360);
    }

    /**
     * Reads index 361.
     */
    public FormattedDouble getScheduleVarIndexLaborUnits() throws PhoenixException {
        return getFormattedDouble(361);
    }

    /**
     * Reads index 362.
     */
    public FormattedDouble getSchedulePerformanceIndex() throws PhoenixException {
        return getFormattedDouble(362);
    }

    /**
     * Reads index 363.
     */
    public FormattedDouble getSchedulePerfIndexLaborUnits() throws PhoenixException {
        return getFormattedDouble(363);
    }

    /**
     * Reads index 364.
     */
    public FormattedDouble getToCompletePerformanceIndex() throws PhoenixException {
        return getFormattedDouble(364);
    }

    /**
     * Reads index 365.
     */
    public Cost getVarianceAtCompletion() throws PhoenixException {
        return getCost(365);
    }

    /**
     * Reads index 366.
     */
    public Unit getVarianceAtCompletionLaborUnits() throws PhoenixException {
        return getUnit(366);
    }

    /**
     * Reads index 367 as a java.sql.Date.
     */
    public Date getConstraintDate2() throws PhoenixException {
        return getDate(367);
    }

    /**
     * Decodes index 368 with the same lookup used for 183.
     */
    public ConstraintType getConstraintType2() throws PhoenixException {
        String sType = getString(368);
        return ConstraintType.getConstraintType(sType);
    }

    /**
     * Reads index 369 as a LongString.
     */
    public LongString getNotesToResources() throws PhoenixException {
        return getLongString(369);
    }

    /**
     * Reads index 370.
     */
    public ObjectId getTaskNotesToResourcesId() throws PhoenixException {
        return getIdField(370);
    }

    /**
     * Reads index 371.
     */
    public ObjectId getTaskNotesToResourcesProjectId() throws PhoenixException {
        return getIdField(371);
    }

    /**
     * Reads index 372 as a LongString.
     */
    public LongString getFeedback() throws PhoenixException {
        return getLongString(372);
    }

    /**
     * Reads index 373.
     */
    public ObjectId getTaskFeedbackId() throws PhoenixException {
        return getIdField(373);
    }

    /**
     * Reads index 374.
     */
    public ObjectId getTaskFeedbackProjectId() throws PhoenixException {
        return getIdField(374);
    }

    /**
     * Reads index 375; the counts from 375 to 383 have no setters.
     */
    public int getActivityCount() throws PhoenixException {
        return getInt(375);
    }

    /**
     * Reads index 376.
     */
    public int getUnreadCommentCount() throws PhoenixException {
        return getInt(376);
    }

    /**
     * Reads index 377.
     */
    public int getActivityCompletedCount() throws PhoenixException {
        return getInt(377);
    }

    /**
     * Reads index 378.
     */
    public int getActivityInProgressCount() throws PhoenixException {
        return getInt(378);
    }

    /**
     * Reads index 379.
     */
    public int getActivityNotStartedCount() throws PhoenixException {
        return getInt(379);
    }

    /**
     * Reads index 380; the BL counts at 380 to 382 follow the order completed, in progress, not
     * started.
     */
    public int getBLActivityCompletedCount() throws PhoenixException {
        return getInt(380);
    }

    /**
     * Reads index 381.
     */
    public int getBLActivityInProgressCount() throws PhoenixException {
        return getInt(381);
    }

    /**
     * Reads index 382.
     */
    public int getBLActivityNotStartedCount() throws PhoenixException {
        return getInt(382);
    }

    /**
     * Reads index 383.
     */
    public int getAssignmentCount() throws PhoenixException {
        return getInt(383);
    }

    /**
     * Reads index 384.
     */
    public int getStepCount() throws PhoenixException {
        return getInt(384);
    }

    /**
     * Reads index 385, which has no setter.
     */
    public boolean getHasSteps() throws PhoenixException {
        return getBoolean(385);
    }

    /**
     * Reads index 386.
     */
    public int getStepsCompleted() throws PhoenixException {
        return getInt(386);
    }

    /**
     * Reads index 387.
     */
    public int getStepsInProgress() throws PhoenixException {
        return getInt(387);
    }

    /**
     * Reads index 388.
     */
    public int getStepsNotStarted() throws PhoenixException {
        return getInt(388);
    }

    /**
     * Reads index 389.
     */
    public int getFloatPath() throws PhoenixException {
        return getInt(389);
    }

    /**
     * Reads index 390.
     */
    public int getFloatPathOrder() throws PhoenixException {
        return getInt(390);
    }

    /**
     * Reads index 391; 391 to 395 have no setters.
     */
    public Cost getActualThisPeriodExpenseCost() throws PhoenixException {
        return getCost(391);
    }

    /**
     * Reads index 392.
     */
    public Unit getThisPeriodEarnedValueLaborUnits() throws PhoenixException {
        return getUnit(392);
    }

    /**
     * Reads index 393.
     */
    public Cost getThisPeriodEarnedValueCost() throws PhoenixException {
        return getCost(393);
    }

    /**
     * Reads index 394.
     */
    public Unit getThisPeriodPlannedValueLaborUnits() throws PhoenixException {
        return getUnit(394);
    }

    /**
     * Reads index 395.
     */
    public Cost getThisPeriodPlannedValueCost() throws PhoenixException {
        return getCost(395);
    }

    /**
     * Reads index 397.
     */
    public int getPastPeriodActualCount() throws PhoenixException {
        return getInt(397);
    }

    /**
     * Reads index 398.
     */
    public Unit getTotalPastPeriodLaborUnits() throws PhoenixException {
        return getUnit(398);
    }

    /**
     * Reads index 399.
     */
    public Unit getTotalPastPeriodNonLaborUnits() throws PhoenixException {
        return getUnit(399);
    }

    /**
     * Reads index 400.
     */
    public Cost getTotalPastPeriodLaborCost() throws PhoenixException {
        return getCost(400);
    }

    /**
     * Reads index 401.
     */
    public Cost getTotalPastPeriodNonLaborCost() throws PhoenixException {
        return getCost(401);
    }

    /**
     * Reads index 402.
     */
    public Cost getTotalPastPeriodMaterialCost() throws PhoenixException {
        return getCost(402);
    }

    /**
     * Reads index 403.
     */
    public Cost getTotalPastPeriodExpenseCost() throws PhoenixException {
        return getCost(403);
    }

    /**
     * Reads index 404.
     */
    public Unit getTotalPastPeriodPlannedValueLaborUnits() throws PhoenixException {
        return getUnit(404);
    }

    /**
     * Reads index 405.
     */
    public Cost getTotalPastPeriodPlannedValueCost() throws PhoenixException {
        return getCost(405);
    }

    /**
     * Reads index 406.
     */
    public Unit getTotalPastPeriodEarnedValueLaborUnits() throws PhoenixException {
        return getUnit(406);
    }

    /**
     * Reads index 407.
     */
    public Cost getTotalPastPeriodEarnedValueCostBCWP() throws PhoenixException {
        return getCost(407);
    }

    /**
     * Reads index 409.
     */
    public ObjectId getLocationId() throws PhoenixException {
        return getIdField(409);
    }

    /**
     * Reads index 410, which has no setter.
     */
    public String getLocationName() throws PhoenixException {
        return getString(410);
    }

    /**
     * Reads index 411 as a java.sql.Date; 411 to 414 have no setters.
     */
    public Date getCreateDate() throws PhoenixException {
        return getDate(411);
    }

    /**
     * Reads index 412 as a java.sql.Date.
     */
    public Date getLastUpdateDate() throws PhoenixException {
        return getDate(412);
    }

    /**
     * Reads index 413.
     */
    public String getCreateUser() throws PhoenixException {
        return getString(413);
    }

    /**
     * Reads index 414.
     */
    public String getLastUpdateUser() throws PhoenixException {
        return getString(414);
    }

    /**
     * Reads index 415.
     */
    public BeginDate getBL1StartDate() throws PhoenixException {
        return getBeginDate(415);
    }

    /**
     * Reads index 416.
     */
    public EndDate getBL1FinishDate() throws PhoenixException {
        return getEndDate(416);
    }

    /**
     * Reads index 417.
     */
    public BeginDate getBL2StartDate() throws PhoenixException {
        return getBeginDate(417);
    }

    /**
     * Reads index 418.
     */
    public EndDate getBL2FinishDate() throws PhoenixException {
        return getEndDate(418);
    }

    /**
     * Reads index 419.
     */
    public BeginDate getBL3StartDate() throws PhoenixException {
        return getBeginDate(419);
    }

    /**
     * Reads index 420.
     */
    public EndDate getBL3FinishDate() throws PhoenixException {
        return getEndDate(420);
    }

    /**
     * Reads index 421; BL1 to BL3 durations at 421 to 423 have no setters.
     */
    public Duration getBL1Duration() throws PhoenixException {
        return getDuration(421);
    }

    /**
     * Reads index 422.
     */
    public Duration getBL2Duration() throws PhoenixException {
        return getDuration(422);
    }

    /**
     * Reads index 423.
     */
    public Duration getBL3Duration() throws PhoenixException {
        return getDuration(423);
    }

    /**
     * Reads index 424; read-only variance costs are grouped by type with three baselines each,
     * expense 424 to 426, labor 427 to 429, non-labor 430 to 432, material 433 to 435, total 436
     * to 438.
     */
    public Cost getVar1ExpenseCost() throws PhoenixException {
        return getCost(424);
    }

    /**
     * Reads index 425.
     */
    public Cost getVar2ExpenseCost() throws PhoenixException {
        return getCost(425);
    }

    /**
     * Reads index 426.
     */
    public Cost getVar3ExpenseCost() throws PhoenixException {
        return getCost(426);
    }

    /**
     * Reads index 427.
     */
    public Cost getVar1LaborCost() throws PhoenixException {
        return getCost(427);
    }

    /**
     * Reads index 428.
     */
    public Cost getVar2LaborCost() throws PhoenixException {
        return getCost(428);
    }

    /**
     * Reads index 429.
     */
    public Cost getVar3LaborCost() throws PhoenixException {
        return getCost(429);
    }

    /**
     * Reads index 430.
     */
    public Cost getVar1NonLaborCost() throws PhoenixException {
        return getCost(430);
    }

    /**
     * Reads index 431.
     */
    public Cost getVar2NonLaborCost() throws PhoenixException {
        return getCost(431);
    }

    /**
     * Reads index 432.
     */
    public Cost getVar3NonLaborCost() throws PhoenixException {
        return getCost(432);
    }

    /**
     * Reads index 433.
     */
    public Cost getVar1MaterialCost() throws PhoenixException {
        return getCost(433);
    }

    /**
     * Reads index 434.
     */
    public Cost getVar2MaterialCost() throws PhoenixException {
        return getCost(434);
    }

    /**
     * Reads index 435.
     */
    public Cost getVar3MaterialCost() throws PhoenixException {
        return getCost(435);
    }

    /**
     * Reads index 436.
     */
    public Cost getVar1Cost() throws PhoenixException {
        return getCost(436);
    }

    /**
     * Reads index 437.
     */
    public Cost getVar2Cost() throws PhoenixException {
        return getCost(437);
    }

    /**
     * Reads index 438.
     */
    public Cost getVar3Cost() throws PhoenixException {
        return getCost(438);
    }

    /**
     * Reads index 439; labor unit variances are 439 to 441 and non-labor 442 to 444.
     */
    public Unit getVar1LaborUnits() throws PhoenixException {
        return getUnit(439);
    }

    /**
     * Reads index 440.
     */
    public Unit getVar2LaborUnits() throws PhoenixException {
        return getUnit(440);
    }

    /**
     * Reads index 441.
     */
    public Unit getVar3LaborUnits() throws PhoenixException {
        return getUnit(441);
    }

    /**
     * Reads index 442.
     */
    public Unit getVar1NonLaborUnits() throws PhoenixException {
        return getUnit(442);
    }

    /**
     * Reads index 443.
     */
    public Unit getVar2NonLaborUnits() throws PhoenixException {
        return getUnit(443);
    }

    /**
     * Reads index 444.
     */
    public Unit getVar3NonLaborUnits() throws PhoenixException {
        return getUnit(444);
    }

    /**
     * Reads index 445.
     */
    public Duration getVar1Duration() throws PhoenixException {
        return getDuration(445);
    }

    /**
     * Reads index 446.
     */
    public Duration getVar2Duration() throws PhoenixException {
        return getDuration(446);
    }

    /**
     * Reads index 447.
     */
    public Duration getVar3Duration() throws PhoenixException {
        return getDuration(447);
    }

    /**
     * Reads index 448 as a Duration.
     */
    public Duration getVar1StartDate() throws PhoenixException {
        return getDuration(448);
    }

    /**
     * Reads index 449.
     */
    public Duration getVar2StartDate() throws PhoenixException {
        return getDuration(449);
    }

    /**
     * Reads index 450.
     */
    public Duration getVar3StartDate() throws PhoenixException {
        return getDuration(450);
    }

    /**
     * Reads index 451.
     */
    public Duration getVar1FinishDate() throws PhoenixException {
        return getDuration(451);
    }

    /**
     * Reads index 452.
     */
    public Duration getVar2FinishDate() throws PhoenixException {
        return getDuration(452);
    }

    /**
     * Reads index 453.
     */
    public Duration getVar3FinishDate() throws PhoenixException {
        return getDuration(453);
    }

    /**
     * Reads index 454; 454 to 456 have no setters.
     */
    public Cost getBL1PlannedExpenseCost() throws PhoenixException {
        return getCost(454);
    }

    /**
     * Reads index 455.
     */
    public Cost getBL2PlannedExpenseCost() throws PhoenixException {
        return getCost(455);
    }

    /**
     * Reads index 456.
     */
    public Cost getBL3PlannedExpenseCost() throws PhoenixException {
        return getCost(456);
    }

    /**
     * Reads index 457.
     */
    public Cost getBL1PlannedLaborCost() throws PhoenixException {
        return getCost(457);
    }

    /**
     * Reads index 458.
     */
    public Cost getBL2PlannedLaborCost() throws PhoenixException {
        return getCost(458);
    }

    /**
     * Reads index 459.
     */
    public Cost getBL3PlannedLaborCost() throws PhoenixException {
        return getCost(459);
    }

    /**
     * Reads index 460.
     */
    public Cost getBL1PlannedNonLaborCost() throws PhoenixException {
        return getCost(460);
    }

    /**
     * Reads index 461.
     */
    public Cost getBL2PlannedNonLaborCost() throws PhoenixException {
        return getCost(461);
    }

    /**
     * Reads index 462.
     */
    public Cost getBL3PlannedNonLaborCost() throws PhoenixException {
        return getCost(462);
    }

    /**
     * Reads index 463.
     */
    public Cost getBL1PlannedMaterialCost() throws PhoenixException {
        return getCost(463);
    }

    /**
     * Reads index 464.
     */
    public Cost getBL2PlannedMaterialCost() throws PhoenixException {
        return getCost(464);
    }

    /**
     * Reads index 465.
     */
    public Cost getBL3PlannedMaterialCost() throws PhoenixException {
        return getCost(465);
    }

    /**
     * Reads index 466; the totals at 466 to 468 have no setters and are not recomputed here.
     */
    public Cost getBL1PlannedCost() throws PhoenixException {
        return getCost(466);
    }

    /**
     * Reads index 467.
     */
    public Cost getBL2PlannedCost() throws PhoenixException {
        return getCost(467);
    }

    /**
     * Reads index 468.
     */
    public Cost getBL3PlannedCost() throws PhoenixException {
        return getCost(468);
    }

    /**
     * Reads index 469; BL1 to BL3 labor units sit at 469 to 471 and non-labor at 472 to 474, all
     * read only.
     */
    public Unit getBL1PlannedLaborUnits() throws PhoenixException {
        return getUnit(469);
    }

    /**
     * Reads index 470.
     */
    public Unit getBL2PlannedLaborUnits() throws PhoenixException {
        return getUnit(470);
    }

    /**
     * Reads index 471.
     */
    public Unit getBL3PlannedLaborUnits() throws PhoenixException {
        return getUnit(471);
    }

    /**
     * Reads index 472.
     */
    public Unit getBL1PlannedNonLaborUnits() throws PhoenixException {
        return getUnit(472);
    }

    /**
     * Reads index 473.
     */
    public Unit getBL2PlannedNonLaborUnits() throws PhoenixException {
        return getUnit(473);
    }

    /**
     * Reads index 474.
     */
    public Unit getBL3PlannedNonLaborUnits() throws PhoenixException {
        return getUnit(474);
    }

    /**
     * Reads index 475; 475 to 477 have no setters.
     */
    public Duration getBL1PlannedDuration() throws PhoenixException {
        return getDuration(475);
    }

    /**
     * Reads index 476.
     */
    public Duration getBL2PlannedDuration() throws PhoenixException {
        return getDuration(476);
    }

    /**
     * Reads index 477.
     */
    public Duration getBL3PlannedDuration() throws PhoenixException {
        return getDuration(477);
    }

    /**
     * Reads index 478 as a String.
     */
    public String getProjectFlag() throws PhoenixException {
        return getString(478);
    }

    /**
     * Reads index 479 as a String.
     */
    public String getProjectProjectFlag() throws PhoenixException {
        return getString(479);
    }

    /**
     * Reads index 480 as a YesNo.
     */
    public YesNo getIsBaseline() throws PhoenixException {
        return getYesNo(480);
    }

    /**
     * Reads index 481 as a YesNo.
     */
    public YesNo getIsTemplate() throws PhoenixException {
        return getYesNo(481);
    }

    /**
     * Reads index 482, which has no setter; it differs from the owner id at 499.
     */
    public ObjectId getActivityOwnerUserId() throws PhoenixException {
        return getIdField(482);
    }

    /**
     * Reads index 483; unlike the BL counts at 380 to 382, the BL1 to BL3 counts sit at 483 to 491
     * in groups of three per baseline.
     */
    public int getBL1ActivityCompletedCount() throws PhoenixException {
        return getInt(483);
    }

    /**
     * Reads index 484.
     */
    public int getBL1ActivityInProgressCount() throws PhoenixException {
        return getInt(484);
    }

    /**
     * Reads index 485.
     */
    public int getBL1ActivityNotStartedCount() throws PhoenixException {
        return getInt(485);
    }

    /**
     * Reads index 486.
     */
    public int getBL2ActivityCompletedCount() throws PhoenixException {
        return getInt(486);
    }

    /**
     * Reads index 487.
     */
    public int getBL2ActivityInProgressCount() throws PhoenixException {
        return getInt(487);
    }

    /**
     * Reads index 488.
     */
    public int getBL2ActivityNotStartedCount() throws PhoenixException {
        return getInt(488);
    }

    /**
     * Reads index 489.
     */
    public int getBL3ActivityCompletedCount() throws PhoenixException {
        return getInt(489);
    }

    /**
     * Reads index 490.
     */
    public int getBL3ActivityInProgressCount() throws PhoenixException {
        return getInt(490);
    }

    /**
     * Reads index 491.
     */
    public int getBL3ActivityNotStartedCount() throws PhoenixException {
        return getInt(491);
    }

    /**
     * Reads index 492.
     */
    public ObjectId getParentWbsId() throws PhoenixException {
        return getIdField(492);
    }

    /**
     * Reads index 493.
     */
    public int getSequenceNum() throws PhoenixException {
        return getInt(493);
    }

    /**
     * Reads a position of the list at 494, written by setOwnerNamesArray.
     */
    public String getOwnerNamesArray(int index) throws PhoenixException {
        return getStringListItem(494, index);
    }

    /**
     * Reads a position of the list at 495.
     */
    public String getOwnerIDArray(int index) throws PhoenixException {
        return getStringListItem(495, index);
    }

    /**
     * Reads a position of the list at 496.
     */
    public String getOwners(int index) throws PhoenixException {
        return getStringListItem(496, index);
    }

    /**
     * Reads index 497.
     */
    public String getOwnerName() throws PhoenixException {
        return getString(497);
    }

    /**
     * Reads index 498.
     */
    public String getOwnerPersonalName() throws PhoenixException {
        return getString(498);
    }

    /**
     * Reads index 499.
     */
    public ObjectId getOwnerId() throws PhoenixException {
        return getIdField(499);
    }

    /**
     * Casts what getBaseSpread(500) returns to ActivitySpread; a stored object of another type
     * raises ClassCastException, a null passes the cast unchanged, and there is no setter for 500.
     */
    public ActivitySpread getActivitySpread() throws PhoenixException {
        return (ActivitySpread) getBaseSpread(500);
    }

    /**
     * Casts the value at 501 to PeriodPerformanceSpread, matching setPeriodPerformanceSpread.
     */
    public PeriodPerformanceSpread getPeriodPerformanceSpread() throws PhoenixException {
        return (PeriodPerformanceSpread) getBaseSpread(501);
    }

    /**
     * Reads index 502.
     */
    public ObjectId getPortfolioId() throws PhoenixException {
        return getIdField(502);
    }

    /**
     * Reads index 504.
     */
    public boolean getIsStarred() throws PhoenixException {
        return getBoolean(504);
    }

    /**
     * Reads index 505, which has no setter.
     */
    public ObjectId getCBSCodeId() throws PhoenixException {
        return getIdField(505);
    }

    /**
     * Reads index 506.
     */
    public ObjectId getCBSId() throws PhoenixException {
        return getIdField(506);
    }

    /**
     * Reads index 507.
     */
    public String getCBSCode() throws PhoenixException {
        return getString(507);
    }

    /**
     * Reads index 508.
     */
    public Duration getMinimumDuration() throws PhoenixException {
        return getDuration(508);
    }

    /**
     * Reads index 509.
     */
    public Duration getMostLikelyDuration() throws PhoenixException {
        return getDuration(509);
    }

    /**
     * Reads index 510.
     */
    public Duration getMaximumDuration() throws PhoenixException {
        return getDuration(510);
    }

    /**
     * Reads index 511.
     */
    public Percent getPreRespCriticalityIndex() throws PhoenixException {
        return getPercent(511);
    }

    /**
     * Reads index 512.
     */
    public Percent getPostRespCriticalityIndex() throws PhoenixException {
        return getPercent(512);
    }

    /**
     * Reads index 513.
     */
    public BeginDate getPreRespPessimisticStart() throws PhoenixException {
        return getBeginDate(513);
    }

    /**
     * Reads index 514.
     */
    public EndDate getPreRespPessimisticFinish() throws PhoenixException {
        return getEndDate(514);
    }

    /**
     * Reads index 515.
     */
    public BeginDate getPostRespPessimisticStart() throws PhoenixException {
        return getBeginDate(515);
    }

    /**
     * Reads index 516.
     */
    public EndDate getPostRespPessimisticFinish() throws PhoenixException {
        return getEndDate(516);
    }

    /**
     * Reads index 517; 517 to 519 have no setters.
     */
    public String getProjectNameSepChar() throws PhoenixException {
        return getString(517);
    }

    /**
     * Reads index 518.
     */
    public String getWbsPath() throws PhoenixException {
        return getString(518);
    }

    /**
     * Reads index 519.
     */
    public String getWbsNamePath() throws PhoenixException {
        return getString(519);
    }

    /**
     * Reads index 520.
     */
    public Percent getPerformancePercentCompleteByLaborUnits() throws PhoenixException {
        return getPercent(520);
    }

    /**
     * Reads index 521.
     */
    public boolean getTaskStatusIndicator() throws PhoenixException {
        return getBoolean(521);
    }

    /**
     * Decodes index 522 with TaskStatusDates.getTaskStatusDates.
     */
    public TaskStatusDates getTaskStatusDates() throws PhoenixException {
        String sType = getString(522);
        return TaskStatusDates.getTaskStatusDates(sType);
    }

    /**
     * Decodes index 523 with TaskStatusCompletion.getTaskStatusCompletion.
     */
    public TaskStatusCompletion getTaskStatusCompletion() throws PhoenixException {
        String sType = getString(523);
        return TaskStatusCompletion.getTaskStatusCompletion(sType);
    }

    /**
     * Reads index 524, which has no setter.
     */
    public String getFinancialPeriodTmplName() throws PhoenixException {
        return getString(524);
    }

    /**
     * Reads index 525, the highest index in this class, through getIdField.
     */
    public ObjectId getFinancialPeriodTmplId() throws PhoenixException {
        return getIdField(525);
    }
}
