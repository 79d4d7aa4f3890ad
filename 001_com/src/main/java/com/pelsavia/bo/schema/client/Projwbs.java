/*
 * Gives typed access to one record laid out by ProjwbsDef.PROJWBS_DEF. The class declares no
 * instance fields: every value lives in the UdfBO/BusinessObject superclass, and each method here
 * is a one-line call into it. Writes go through setValue, setStringAt or setStringArray with a
 * literal field index. Reads go mostly through getValue, getFormattedSpread and getBaseSpread,
 * keyed by ProjwbsDef.FLD_ constants, so a write and a later read meet only when the literal and
 * the constant name the same field. Scalars travel as Strings both ways, and time-phased values
 * are written as Spread but read back as FormattedSpread or as cast spread subclasses.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.spread.ExpenseCategoryCBSSpread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentCBSSpread;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.common.value.spread.WBSSpread;

import java.io.Serializable;

/**
 * Java serialization saves only the state of serializable classes in the hierarchy, and this class
 * adds no instance fields. What an instance carries across serialization is therefore decided
 * entirely by UdfBO and its ancestors.
 */
public class Projwbs extends UdfBO implements Serializable {
   
    /**
     * Pinned so that serialized instances stay readable after this class is recompiled. Changing
     * the number makes earlier serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -6350599304562589422L;

    /**
     * Binds a new instance to the session and the PROJWBS definition, passing null where the
     * two-argument constructor passes a caller-supplied object id. Any PhoenixException comes from
     * the superclass constructor.
     */
    public Projwbs(PSessionCommands session) throws PhoenixException{
        super(session, ProjwbsDef.PROJWBS_DEF, null);
    }

    /**
     * Runs UdfBO's no-argument constructor implicitly and supplies no session, definition or id.
     * Nothing in this body ties such an instance to ProjwbsDef.PROJWBS_DEF.
     */
    public Projwbs() {
    }

    /**
     * Differs from the session-only constructor in one respect: objID is forwarded to the
     * superclass instead of null.
     */
    public Projwbs(PSessionCommands session, ObjectId objID) throws PhoenixException{
        super(session,ProjwbsDef.PROJWBS_DEF,objID);
    }

    /**
     * Static, so it needs no instance or session. It forwards the caller's list together with
     * PROJWBS_DEF to BusinessObject.addIconFieldNames and returns that result unchanged; any
     * PhoenixException comes from that call.
     */
    public static String addIconFieldNames ( String list )
    throws PhoenixException
    {
        return BusinessObject.addIconFieldNames(ProjwbsDef.PROJWBS_DEF,list);
    }

    // The setters and array accessors below address fields by their index in ProjwbsDef.PROJWBS_DEF.
    @Deprecated
    public void setWbsId(String wbsId) throws PhoenixException
    {
        // Writes slot 0. getWbsId reads through FLD_WbsId instead, so a value written here reads
        // back only while ProjwbsDef keeps that constant at index 0. Renumbering the definition
        // means updating this literal as well.
        setValue( 0, wbsId);
    }
    @Deprecated
    public void setParentWbsId(String parentWbsId) throws PhoenixException
    {
        // Slot 1, directly after setWbsId. getParentWbsId reads FLD_ParentWbsId, which must stay
        // equal to 1 for a set-then-get round trip to return this value.
        setValue( 1, parentWbsId);
    }
    @Deprecated
    public void setProjectWbsId(String projectWbsId) throws PhoenixException
    {
        // Slot 2, read back by getProjectWbsId through FLD_ProjectWbsId. The text is passed
        // through as given, so any validation or conversion happens inside setValue.
        setValue( 2, projectWbsId);
    }
    @Deprecated
    public void setParentWbsName(String parentWbsName) throws PhoenixException
    {
        // Slot 3. A null argument is forwarded unchanged; what a null does to the field is left to
        // setValue.
        setValue( 3, parentWbsName);
    }
    @Deprecated
    public void setParentWbsCode(String parentWbsCode) throws PhoenixException
    {
        // Slot 4, paired with getParentWbsCode and its FLD_ParentWbsCode constant.
        setValue( 4, parentWbsCode);
    }
    @Deprecated
    public void setProjectId(String projectId) throws PhoenixException
    {
        // Slot 5. The next setter jumps to slot 7, so no method in this class writes slot 6.
        setValue( 5, projectId);
    }
    @Deprecated
    public void setPhaseId(String phaseId) throws PhoenixException
    {
        // Slot 7. Its getter is getPhaseId, while getPhaseName, declared next to it, has no setter
        // and is read-only through this class.
        setValue( 7, phaseId);
    }
    @Deprecated
    public void setBasetypeId(String basetypeId) throws PhoenixException
    {
        // Slot 8. Slots 9 and 10 are written by no method here; the next setter uses 11.
        setValue( 8, basetypeId);
    }
    @Deprecated
    public void setMatrixId(String matrixId) throws PhoenixException
    {
        // Slot 11, paired with getMatrixId. getMatrixName reads a field this class never writes.
        setValue( 11, matrixId);
    }
    @Deprecated
    public void setProjectAddActualToRemaining(String projectAddActualToRemaining) throws PhoenixException
    {
        // Slot 16, after slots 12 to 15, which no setter touches. getProjectRiskScore and
        // getProjectRiskExposure read fields that have no setter here.
        setValue( 16, projectAddActualToRemaining);
    }
    @Deprecated
    public void setProjectActualPercentLinkFlag(String projectActualPercentLinkFlag) throws PhoenixException
    {
        // Slot 17. Like every String setter here, it hands the raw text to setValue and returns
        // nothing.
        setValue( 17, projectActualPercentLinkFlag);
    }
    @Deprecated
    public void setProjectActualThisPeriod(String projectActualThisPeriod) throws PhoenixException
    {
        // Slot 18, read back through FLD_ProjectActualThisPeriod.
        setValue( 18, projectActualThisPeriod);
    }
    @Deprecated
    public void setProjectDefaultActivityType(String projectDefaultActivityType) throws PhoenixException
    {
        // Slot 19. The flag and type setters from slot 16 onward use consecutive indices, so
        // inserting a field into ProjwbsDef in this range shifts every later literal.
        setValue( 19, projectDefaultActivityType);
    }
    @Deprecated
    public void setProjectSummaryAssignmentLevel(String projectSummaryAssignmentLevel) throws PhoenixException
    {
        // Slot 20, paired with getProjectSummaryAssignmentLevel.
        setValue( 20, projectSummaryAssignmentLevel);
    }
    @Deprecated
    public void setProjectUsageSpreadAssignLevel(String projectUsageSpreadAssignLevel) throws PhoenixException
    {
        // Slot 21, paired with getProjectUsageSpreadAssignLevel.
        setValue( 21, projectUsageSpreadAssignLevel);
    }
    @Deprecated
    public void setHistoryInterval(String historyInterval) throws PhoenixException
    {
        // Slot 22. Any PhoenixException from setValue reaches the caller without being caught or
        // wrapped here.
        setValue( 22, historyInterval);
    }
    @Deprecated
    public void setHistoryLevel(String historyLevel) throws PhoenixException
    {
        // Slot 23, read back by getHistoryLevel.
        setValue( 23, historyLevel);
    }
    @Deprecated
    public void setProjectCriticalPathType(String projectCriticalPathType) throws PhoenixException
    {
        // Slot 24, paired with getProjectCriticalPathType.
        setValue( 24, projectCriticalPathType);
    }
    @Deprecated
    public void setProjectTaskCodePrefixFlag(String projectTaskCodePrefixFlag) throws PhoenixException
    {
        // Slot 25, paired with getProjectTaskCodePrefixFlag. The prefix itself is a separate
        // field, written by setProjectTaskCodePrefix at slot 230.
        setValue( 25, projectTaskCodePrefixFlag);
    }
    @Deprecated
    public void setResourceId(String resourceId) throws PhoenixException
    {
        // Slot 26. Slot 27 has no setter here; the nearby getResourceUserId reads a field this
        // class never writes.
        setValue( 26, resourceId);
    }
    @Deprecated
    public void setResourceShortName(String resourceShortName) throws PhoenixException
    {
        // Slot 28. Slot 29 is skipped before setProjectLinkRemainingToPlanned at 30, and
        // getResourceName has no setter in this class.
        setValue( 28, resourceShortName);
    }
    @Deprecated
    public void setProjectLinkRemainingToPlanned(String projectLinkRemainingToPlanned) throws PhoenixException
    {
        // Slot 30, paired with getProjectLinkRemainingToPlanned.
        setValue( 30, projectLinkRemainingToPlanned);
    }
    @Deprecated
    public void setProjectSetPlannedToRemaining(String projectSetPlannedToRemaining) throws PhoenixException
    {
        // Slot 31, paired with getProjectSetPlannedToRemaining.
        setValue( 31, projectSetPlannedToRemaining);
    }
    @Deprecated
    public void setDriveActivityDatesDefault(String driveActivityDatesDefault) throws PhoenixException
    {
        // Slot 32, read back through FLD_DriveActivityDatesDefault.
        setValue( 32, driveActivityDatesDefault);
    }
    @Deprecated
    public void setSummaryBaselineProjectId(String summaryBaselineProjectId) throws PhoenixException
    {
        // Slot 33. Slots 34 and 35 are written by no method here, and
        // getSummaryBaselineProjectName and getSummaryBaselineDataDate are read-only through this
        // class.
        setValue( 33, summaryBaselineProjectId);
    }
    @Deprecated
    public void setProjectProjectId(String projectProjectId) throws PhoenixException
    {
        // Slot 36, paired with getProjectProjectId.
        setValue( 36, projectProjectId);
    }
    @Deprecated
    public void setProjectOriginalId(String projectOriginalId) throws PhoenixException
    {
        // Slot 37, paired with getProjectOriginalId.
        setValue( 37, projectOriginalId);
    }
    @Deprecated
    public void setSourceProjectId(String sourceProjectId) throws PhoenixException
    {
        // Slot 38, paired with getSourceProjectId.
        setValue( 38, sourceProjectId);
    }
    @Deprecated
    public void setProjectDescription(String projectDescription) throws PhoenixException
    {
        // Slot 39. The next single-value setter is at 49; within that gap only the read-only
        // portfolio lists at 44 and 45 are addressed by literal here.
        setValue( 39, projectDescription);
    }
    @Deprecated
    public void setName(String name) throws PhoenixException
    {
        // Slot 49, paired with getName. Slot 50 has no setter.
        setValue( 49, name);
    }
    @Deprecated
    public void setShortName(String shortName) throws PhoenixException
    {
        // Slot 51. Slot 52 has no setter, and getShortNamePath reads a field this class never
        // writes.
        setValue( 51, shortName);
    }
    @Deprecated
    public void setProjectShortName(String projectShortName) throws PhoenixException
    {
        // Slot 53, paired with getProjectShortName.
        setValue( 53, projectShortName);
    }
    @Deprecated
    public void setLocationId(String locationId) throws PhoenixException
    {
        // Slot 54, paired with getLocationId. The location name, longitude and latitude getters
        // have no setters here.
        setValue( 54, locationId);
    }
    @Deprecated
    public void setObsId(String obsId) throws PhoenixException
    {
        // Slot 55. Slot 56 is skipped, and getObsUserIds and getObsName are read-only through this
        // class.
        setValue( 55, obsId);
    }
    @Deprecated
    public void setProjectFlag(String projectFlag) throws PhoenixException
    {
        // Slot 57, paired with getProjectFlag.
        setValue( 57, projectFlag);
    }
    @Deprecated
    public void setProjectProjectFlag(String projectProjectFlag) throws PhoenixException
    {
        // Slot 58, a separate field from setProjectFlag's slot 57 despite the similar name; each
        // has its own getter constant.
        setValue( 58, projectProjectFlag);
    }
    @Deprecated
    public void setProjwbsType(String projwbsType) throws PhoenixException
    {
        // Slot 59, paired with getProjwbsType.
        setValue( 59, projwbsType);
    }
    @Deprecated
    public void setProjectCalendarId(String projectCalendarId) throws PhoenixException
    {
        // Slot 60. Slot 61 has no setter, and getProjectCalendarName reads a field never written
        // here.
        setValue( 60, projectCalendarId);
    }
    @Deprecated
    public void setProjectCostAccountId(String projectCostAccountId) throws PhoenixException
    {
        // Slot 62. Slots 63 to 67 are written by no method in this class; the next setter is
        // setOriginalBudget at 68.
        setValue( 62, projectCostAccountId);
    }
    @Deprecated
    public void setOriginalBudget(String originalBudget) throws PhoenixException
    {
        // Slot 68. Although the name suggests an amount, the parameter is a String, so any parsing
        // happens after setValue receives it.
        setValue( 68, originalBudget);
    }
    @Deprecated
    public void setEarnedValueComputeType(String earnedValueComputeType) throws PhoenixException
    {
        // Slot 69, paired with getEarnedValueComputeType.
        setValue( 69, earnedValueComputeType);
    }
    @Deprecated
    public void setEarnedValueETCComputeType(String earnedValueETCComputeType) throws PhoenixException
    {
        // Slot 70, paired with getEarnedValueETCComputeType.
        setValue( 70, earnedValueETCComputeType);
    }
    @Deprecated
    public void setEarnedValueETCUserValue(String earnedValueETCUserValue) throws PhoenixException
    {
        // Slot 71, paired with getEarnedValueETCUserValue.
        setValue( 71, earnedValueETCUserValue);
    }
    @Deprecated
    public void setEarnedValueUserPercent(String earnedValueUserPercent) throws PhoenixException
    {
        // Slot 72, paired with getEarnedValueUserPercent.
        setValue( 72, earnedValueUserPercent);
    }
    @Deprecated
    public void setSequenceNum(String sequenceNum) throws PhoenixException
    {
        // Slot 73, paired with getSequenceNum.
        setValue( 73, sequenceNum);
    }
    @Deprecated
    public void setMaxSequenceNum(String maxSequenceNum) throws PhoenixException
    {
        // Slot 74. Like getSequenceNum, its getter returns text, so callers compare numbers only
        // after parsing.
        setValue( 74, maxSequenceNum);
    }
    @Deprecated
    public void setGuid(String guid) throws PhoenixException
    {
        // Slot 75, paired with getGuid. A separate project-level GUID field is written by
        // setProjectGuid at 244.
        setValue( 75, guid);
    }
    @Deprecated
    public void setStatusCode(String statusCode) throws PhoenixException
    {
        // Slot 76, paired with getStatusCode.
        setValue( 76, statusCode);
    }
    @Deprecated
    public void setReviewType(String reviewType) throws PhoenixException
    {
        // Slot 77, paired with getReviewType.
        setValue( 77, reviewType);
    }
    @Deprecated
    public void setEstimatedWeight(String estimatedWeight) throws PhoenixException
    {
        // Slot 78, paired with getEstimatedWeight.
        setValue( 78, estimatedWeight);
    }
    @Deprecated
    public void setSummaryDataFlag(String summaryDataFlag) throws PhoenixException
    {
        // Slot 79, paired with getSummaryDataFlag.
        setValue( 79, summaryDataFlag);
    }
    @Deprecated
    public void setProjectLastRecalcDate(String projectLastRecalcDate) throws PhoenixException
    {
        // Slot 80. Dates are passed as Strings here, so the expected date format is set by
        // whatever setValue accepts.
        setValue( 80, projectLastRecalcDate);
    }
    @Deprecated
    public void setProjectPlannedStart(String projectPlannedStart) throws PhoenixException
    {
        // Slot 81, paired with getProjectPlannedStart.
        setValue( 81, projectPlannedStart);
    }
    @Deprecated
    public void setProjectPlannedFinish(String projectPlannedFinish) throws PhoenixException
    {
        // Slot 82, paired with getProjectPlannedFinish.
        setValue( 82, projectPlannedFinish);
    }
    @Deprecated
    public void setProjectMustFinish(String projectMustFinish) throws PhoenixException
    {
        // Slot 83, paired with getProjectMustFinish.
        setValue( 83, projectMustFinish);
    }
    @Deprecated
    public void setProjectActivityPrice(String projectActivityPrice) throws PhoenixException
    {
        // Slot 84, paired with getProjectActivityPrice.
        setValue( 84, projectActivityPrice);
    }
    @Deprecated
    public void setActualCostACWP(String actualCostACWP) throws PhoenixException
    {
        // Slot 85, paired with getActualCostACWP.
        setValue( 85, actualCostACWP);
    }
    @Deprecated
    public void setPlannedValueCostBCWS(String plannedValueCostBCWS) throws PhoenixException
    {
        // Slot 86, paired with getPlannedValueCostBCWS.
        setValue( 86, plannedValueCostBCWS);
    }
    @Deprecated
    public void setEarnedValueCostBCWP(String earnedValueCostBCWP) throws PhoenixException
    {
        // Slot 87. Slot 88 is written by no method here, and getTotalFunding reads a field with no
        // setter in this class.
        setValue( 87, earnedValueCostBCWP);
    }
    @Deprecated
    public void setCostPerformanceIndex(String costPerformanceIndex) throws PhoenixException
    {
        // Slot 89, paired with getCostPerformanceIndex.
        setValue( 89, costPerformanceIndex);
    }
    @Deprecated
    public void setCostVarianceIndex(String costVarianceIndex) throws PhoenixException
    {
        // Slot 90, paired with getCostVarianceIndex.
        setValue( 90, costVarianceIndex);
    }
    @Deprecated
    public void setScheduleVarianceIndex(String scheduleVarianceIndex) throws PhoenixException
    {
        // Slot 91, paired with getScheduleVarianceIndex.
        setValue( 91, scheduleVarianceIndex);
    }
    @Deprecated
    public void setActualFinish(String actualFinish) throws PhoenixException
    {
        // Slot 92, paired with getActualFinish.
        setValue( 92, actualFinish);
    }
    @Deprecated
    public void setRemainingFinish(String remainingFinish) throws PhoenixException
    {
        // Slot 93, paired with getRemainingFinish.
        setValue( 93, remainingFinish);
    }
    @Deprecated
    public void setBaselineCost(String baselineCost) throws PhoenixException
    {
        // Slot 94, paired with getBaselineCost.
        setValue( 94, baselineCost);
    }
    @Deprecated
    public void setBudgetAtCompletion(String budgetAtCompletion) throws PhoenixException
    {
        // Slot 95. Slots 96 to 100 have no setter; the total plan, tally and current-budget
        // getters in that area are read-only through this class.
        setValue( 95, budgetAtCompletion);
    }
    @Deprecated
    public void setEstimateToComplete(String estimateToComplete) throws PhoenixException
    {
        // Slot 101, paired with getEstimateToComplete.
        setValue( 101, estimateToComplete);
    }
    @Deprecated
    public void setBLLaborUnits(String bLLaborUnits) throws PhoenixException
    {
        // Slot 102, paired with getBLLaborUnits.
        setValue( 102, bLLaborUnits);
    }
    @Deprecated
    public void setPlannedValueLaborUnits(String plannedValueLaborUnits) throws PhoenixException
    {
        // Slot 103, paired with getPlannedValueLaborUnits.
        setValue( 103, plannedValueLaborUnits);
    }
    @Deprecated
    public void setEarnedValueLaborUnits(String earnedValueLaborUnits) throws PhoenixException
    {
        // Slot 104, paired with getEarnedValueLaborUnits.
        setValue( 104, earnedValueLaborUnits);
    }
    @Deprecated
    public void setActualLaborUnits(String actualLaborUnits) throws PhoenixException
    {
        // Slot 105, paired with getActualLaborUnits.
        setValue( 105, actualLaborUnits);
    }
    @Deprecated
    public void setAtCompletionLaborUnits(String atCompletionLaborUnits) throws PhoenixException
    {
        // Slot 106, paired with getAtCompletionLaborUnits.
        setValue( 106, atCompletionLaborUnits);
    }
    @Deprecated
    public void setAtCompletionNonlaborUnits(String atCompletionNonlaborUnits) throws PhoenixException
    {
        // Slot 107, paired with getAtCompletionNonlaborUnits.
        setValue( 107, atCompletionNonlaborUnits);
    }
    @Deprecated
    public void setBLBudgetedNonlaborUnits(String bLBudgetedNonlaborUnits) throws PhoenixException
    {
        // Slot 108, paired with getBLBudgetedNonlaborUnits.
        setValue( 108, bLBudgetedNonlaborUnits);
    }
    @Deprecated
    public void setNonlaborUnitsVariance(String nonlaborUnitsVariance) throws PhoenixException
    {
        // Slot 109, paired with getNonlaborUnitsVariance.
        setValue( 109, nonlaborUnitsVariance);
    }
    @Deprecated
    public void setLaborUnitsVariance(String laborUnitsVariance) throws PhoenixException
    {
        // Slot 110, paired with getLaborUnitsVariance.
        setValue( 110, laborUnitsVariance);
    }
    @Deprecated
    public void setBasePlannedLaborUnits(String basePlannedLaborUnits) throws PhoenixException
    {
        // Slot 111, paired with getBasePlannedLaborUnits.
        setValue( 111, basePlannedLaborUnits);
    }
    @Deprecated
    public void setActualThisPeriodLaborCost(String actualThisPeriodLaborCost) throws PhoenixException
    {
        // Slot 112, first of six consecutive this-period setters that run through slot 117.
        setValue( 112, actualThisPeriodLaborCost);
    }
    @Deprecated
    public void setActualThisPeriodLaborUnits(String actualThisPeriodLaborUnits) throws PhoenixException
    {
        // Slot 113, paired with getActualThisPeriodLaborUnits.
        setValue( 113, actualThisPeriodLaborUnits);
    }
    @Deprecated
    public void setActualThisPeriodNonLaborCost(String actualThisPeriodNonLaborCost) throws PhoenixException
    {
        // Slot 114, paired with getActualThisPeriodNonLaborCost.
        setValue( 114, actualThisPeriodNonLaborCost);
    }
    @Deprecated
    public void setActualThisPeriodMaterialCost(String actualThisPeriodMaterialCost) throws PhoenixException
    {
        // Slot 115, paired with getActualThisPeriodMaterialCost.
        setValue( 115, actualThisPeriodMaterialCost);
    }
    @Deprecated
    public void setActualThisPeriodNonLaborUnits(String actualThisPeriodNonLaborUnits) throws PhoenixException
    {
        // Slot 116, paired with getActualThisPeriodNonLaborUnits.
        setValue( 116, actualThisPeriodNonLaborUnits);
    }
    @Deprecated
    public void setActualThisPeriodCost(String actualThisPeriodCost) throws PhoenixException
    {
        // Slot 117, the last of the this-period run, paired with getActualThisPeriodCost.
        setValue( 117, actualThisPeriodCost);
    }
    @Deprecated
    public void setLaborUnitsPercentComplete(String laborUnitsPercentComplete) throws PhoenixException
    {
        // Slot 118. Slots 119 and 120 have no setter, and getNonLaborUnitsPercentComplete and
        // getCostPercentOfBudget are read-only through this class.
        setValue( 118, laborUnitsPercentComplete);
    }
    @Deprecated
    public void setCostPercentComplete(String costPercentComplete) throws PhoenixException
    {
        // Slot 121. Slot 122 is skipped, and getDistributedCurrentBudget has no setter here.
        setValue( 121, costPercentComplete);
    }
    @Deprecated
    public void setFundingSource(String fundingSource) throws PhoenixException
    {
        // Slot 123, paired with getFundingSource.
        setValue( 123, fundingSource);
    }
    @Deprecated
    public void setStartDate(String startDate) throws PhoenixException
    {
        // Slot 124. The rolled-up variant is a separate field at slot 125 with its own getter.
        setValue( 124, startDate);
    }
    @Deprecated
    public void setRolledUpStartDate(String rolledUpStartDate) throws PhoenixException
    {
        // Slot 125, paired with getRolledUpStartDate.
        setValue( 125, rolledUpStartDate);
    }
    @Deprecated
    public void setFinishDate(String finishDate) throws PhoenixException
    {
        // Slot 126, paired with getFinishDate.
        setValue( 126, finishDate);
    }
    @Deprecated
    public void setRolledUpFinishDate(String rolledUpFinishDate) throws PhoenixException
    {
        // Slot 127, paired with getRolledUpFinishDate.
        setValue( 127, rolledUpFinishDate);
    }
    @Deprecated
    public void setBLStart(String bLStart) throws PhoenixException
    {
        // Slot 128, paired with getBLStart.
        setValue( 128, bLStart);
    }
    @Deprecated
    public void setBLFinish(String bLFinish) throws PhoenixException
    {
        // Slot 129, paired with getBLFinish.
        setValue( 129, bLFinish);
    }
    @Deprecated
    public void setRemainingDuration(String remainingDuration) throws PhoenixException
    {
        // Slot 130, paired with getRemainingDuration.
        setValue( 130, remainingDuration);
    }
    @Deprecated
    public void setFinishDateVariance(String finishDateVariance) throws PhoenixException
    {
        // Slot 131, paired with getFinishDateVariance.
        setValue( 131, finishDateVariance);
    }
    @Deprecated
    public void setFinishDateVariancePercent(String finishDateVariancePercent) throws PhoenixException
    {
        // Slot 132, paired with getFinishDateVariancePercent.
        setValue( 132, finishDateVariancePercent);
    }
    @Deprecated
    public void setBLDuration(String bLDuration) throws PhoenixException
    {
        // Slot 133, paired with getBLDuration.
        setValue( 133, bLDuration);
    }
    @Deprecated
    public void setDurationPercentComplete(String durationPercentComplete) throws PhoenixException
    {
        // Slot 134, paired with getDurationPercentComplete.
        setValue( 134, durationPercentComplete);
    }
    @Deprecated
    public void setProgressFinishDate(String progressFinishDate) throws PhoenixException
    {
        // Slot 135, paired with getProgressFinishDate.
        setValue( 135, progressFinishDate);
    }
    @Deprecated
    public void setProjectDataDate(String projectDataDate) throws PhoenixException
    {
        // Slot 136, paired with getProjectDataDate.
        setValue( 136, projectDataDate);
    }
    @Deprecated
    public void setProjectWebsiteURL(String projectWebsiteURL) throws PhoenixException
    {
        // Slot 137. The text is stored as given; nothing here checks that it is a well-formed URL.
        setValue( 137, projectWebsiteURL);
    }
    @Deprecated
    public void setProjectLastSummarizedDate(String projectLastSummarizedDate) throws PhoenixException
    {
        // Slot 138, paired with getProjectLastSummarizedDate.
        setValue( 138, projectLastSummarizedDate);
    }
    @Deprecated
    public void setProjectMaxWBSSumLevel(String projectMaxWBSSumLevel) throws PhoenixException
    {
        // Slot 139, paired with getProjectMaxWBSSumLevel.
        setValue( 139, projectMaxWBSSumLevel);
    }
    @Deprecated
    public void setLastChecksum(String lastChecksum) throws PhoenixException
    {
        // Slot 140, paired with getLastChecksum.
        setValue( 140, lastChecksum);
    }
    @Deprecated
    public void setEstimateToCompleteLaborUnits(String estimateToCompleteLaborUnits) throws PhoenixException
    {
        // Slot 141, paired with getEstimateToCompleteLaborUnits.
        setValue( 141, estimateToCompleteLaborUnits);
    }
    @Deprecated
    public void setCostPerformanceIndexLaborUnits(String costPerformanceIndexLaborUnits) throws PhoenixException
    {
        // Slot 142, paired with getCostPerformanceIndexLaborUnits.
        setValue( 142, costPerformanceIndexLaborUnits);
    }
    @Deprecated
    public void setScheduleVariance(String scheduleVariance) throws PhoenixException
    {
        // Slot 143, first of a consecutive run of variance setters through slot 150.
        setValue( 143, scheduleVariance);
    }
    @Deprecated
    public void setScheduleVariancePercent(String scheduleVariancePercent) throws PhoenixException
    {
        // Slot 144, paired with getScheduleVariancePercent.
        setValue( 144, scheduleVariancePercent);
    }
    @Deprecated
    public void setScheduleVarianceLaborUnits(String scheduleVarianceLaborUnits) throws PhoenixException
    {
        // Slot 145, paired with getScheduleVarianceLaborUnits.
        setValue( 145, scheduleVarianceLaborUnits);
    }
    @Deprecated
    public void setScheduleVarianceLUPercent(String scheduleVarianceLUPercent) throws PhoenixException
    {
        // Slot 146, paired with getScheduleVarianceLUPercent.
        setValue( 146, scheduleVarianceLUPercent);
    }
    @Deprecated
    public void setCostVariance(String costVariance) throws PhoenixException
    {
        // Slot 147, paired with getCostVariance.
        setValue( 147, costVariance);
    }
    @Deprecated
    public void setCostVariancePercent(String costVariancePercent) throws PhoenixException
    {
        // Slot 148, paired with getCostVariancePercent.
        setValue( 148, costVariancePercent);
    }
    @Deprecated
    public void setCostVarianceLaborUnits(String costVarianceLaborUnits) throws PhoenixException
    {
        // Slot 149, paired with getCostVarianceLaborUnits.
        setValue( 149, costVarianceLaborUnits);
    }
    @Deprecated
    public void setCostVarianceLaborUnitsPercent(String costVarianceLaborUnitsPercent) throws PhoenixException
    {
        // Slot 150, paired with getCostVarianceLaborUnitsPercent.
        setValue( 150, costVarianceLaborUnitsPercent);
    }
    @Deprecated
    public void setSchedulePerformanceIndex(String schedulePerformanceIndex) throws PhoenixException
    {
        // Slot 151, paired with getSchedulePerformanceIndex.
        setValue( 151, schedulePerformanceIndex);
    }
    @Deprecated
    public void setSchedPerfIndexLaborUnits(String schedPerfIndexLaborUnits) throws PhoenixException
    {
        // Slot 152, paired with getSchedPerfIndexLaborUnits.
        setValue( 152, schedPerfIndexLaborUnits);
    }
    @Deprecated
    public void setEstimateAtCompletion(String estimateAtCompletion) throws PhoenixException
    {
        // Slot 153. The low and high variants follow at 154 and 155 as separate fields.
        setValue( 153, estimateAtCompletion);
    }
    @Deprecated
    public void setEstimateAtCompletionLow(String estimateAtCompletionLow) throws PhoenixException
    {
        // Slot 154, paired with getEstimateAtCompletionLow.
        setValue( 154, estimateAtCompletionLow);
    }
    @Deprecated
    public void setEstimateAtCompletionHigh(String estimateAtCompletionHigh) throws PhoenixException
    {
        // Slot 155, paired with getEstimateAtCompletionHigh.
        setValue( 155, estimateAtCompletionHigh);
    }
    @Deprecated
    public void setTotalCostHigh(String totalCostHigh) throws PhoenixException
    {
        // Slot 156. Note the order: high comes before low here, so 156 is high and 157 is low.
        setValue( 156, totalCostHigh);
    }
    @Deprecated
    public void setTotalCostLow(String totalCostLow) throws PhoenixException
    {
        // Slot 157, paired with getTotalCostLow.
        setValue( 157, totalCostLow);
    }
    @Deprecated
    public void setTotalCostHighPercent(String totalCostHighPercent) throws PhoenixException
    {
        // Slot 158, high percent, again before low percent at 159.
        setValue( 158, totalCostHighPercent);
    }
    @Deprecated
    public void setTotalCostLowPercent(String totalCostLowPercent) throws PhoenixException
    {
        // Slot 159, paired with getTotalCostLowPercent.
        setValue( 159, totalCostLowPercent);
    }
    @Deprecated
    public void setTotalLaborUnitsHigh(String totalLaborUnitsHigh) throws PhoenixException
    {
        // Slot 160, paired with getTotalLaborUnitsHigh.
        setValue( 160, totalLaborUnitsHigh);
    }
    @Deprecated
    public void setTotalLaborUnitsLow(String totalLaborUnitsLow) throws PhoenixException
    {
        // Slot 161, paired with getTotalLaborUnitsLow.
        setValue( 161, totalLaborUnitsLow);
    }
    @Deprecated
    public void setTotalLaborUnitsHighPercent(String totalLaborUnitsHighPercent) throws PhoenixException
    {
        // Slot 162, paired with getTotalLaborUnitsHighPercent.
        setValue( 162, totalLaborUnitsHighPercent);
    }
    @Deprecated
    public void setTotalLaborUnitsLowPercent(String totalLaborUnitsLowPercent) throws PhoenixException
    {
        // Slot 163, paired with getTotalLaborUnitsLowPercent.
        setValue( 163, totalLaborUnitsLowPercent);
    }
    @Deprecated
    public void setEstimateAtCompletionLaborUnits(String estimateAtCompletionLaborUnits) throws PhoenixException
    {
        // Slot 164. Unlike the total-cost group, the labor-unit EAC group runs base, low, high
        // across 164 to 166.
        setValue( 164, estimateAtCompletionLaborUnits);
    }
    @Deprecated
    public void setEstimateAtCompletionLaborUnitsLow(String estimateAtCompletionLaborUnitsLow) throws PhoenixException
    {
        // Slot 165, paired with getEstimateAtCompletionLaborUnitsLow.
        setValue( 165, estimateAtCompletionLaborUnitsLow);
    }
    @Deprecated
    public void setEstimateAtCompletionLaborUnitsHigh(String estimateAtCompletionLaborUnitsHigh) throws PhoenixException
    {
        // Slot 166, paired with getEstimateAtCompletionLaborUnitsHigh.
        setValue( 166, estimateAtCompletionLaborUnitsHigh);
    }
    @Deprecated
    public void setToCompletePerformanceIndex(String toCompletePerformanceIndex) throws PhoenixException
    {
        // Slot 167, paired with getToCompletePerformanceIndex.
        setValue( 167, toCompletePerformanceIndex);
    }
    @Deprecated
    public void setToCompletePerformanceIndexLU(String toCompletePerformanceIndexLU) throws PhoenixException
    {
        // Slot 168, paired with getToCompletePerformanceIndexLU.
        setValue( 168, toCompletePerformanceIndexLU);
    }
    @Deprecated
    public void setVACLaborUnits(String vACLaborUnits) throws PhoenixException
    {
        // Slot 169, paired with getVACLaborUnits.
        setValue( 169, vACLaborUnits);
    }
    @Deprecated
    public void setActualStart(String actualStart) throws PhoenixException
    {
        // Slot 170, paired with getActualStart.
        setValue( 170, actualStart);
    }
    @Deprecated
    public void setRemainingStart(String remainingStart) throws PhoenixException
    {
        // Slot 171, paired with getRemainingStart.
        setValue( 171, remainingStart);
    }
    @Deprecated
    public void setForecastDates(String forecastDates) throws PhoenixException
    {
        // Slot 172. Slots 173 and 174 have no setter, and getForecastStartDate and
        // getForecastFinishDate are read-only through this class.
        setValue( 172, forecastDates);
    }
    @Deprecated
    public void setActualNonlaborUnits(String actualNonlaborUnits) throws PhoenixException
    {
        // Slot 175, paired with getActualNonlaborUnits.
        setValue( 175, actualNonlaborUnits);
    }
    @Deprecated
    public void setActualLaborCost(String actualLaborCost) throws PhoenixException
    {
        // Slot 176, paired with getActualLaborCost.
        setValue( 176, actualLaborCost);
    }
    @Deprecated
    public void setActualNonLaborCost(String actualNonLaborCost) throws PhoenixException
    {
        // Slot 177, paired with getActualNonLaborCost.
        setValue( 177, actualNonLaborCost);
    }
    @Deprecated
    public void setActualMaterialCost(String actualMaterialCost) throws PhoenixException
    {
        // Slot 178, paired with getActualMaterialCost.
        setValue( 178, actualMaterialCost);
    }
    @Deprecated
    public void setRemainingCost(String remainingCost) throws PhoenixException
    {
        // Slot 179, paired with getRemainingCost.
        setValue( 179, remainingCost);
    }
    @Deprecated
    public void setRemainingNonlaborUnits(String remainingNonlaborUnits) throws PhoenixException
    {
        // Slot 180, paired with getRemainingNonlaborUnits.
        setValue( 180, remainingNonlaborUnits);
    }
    @Deprecated
    public void setActualExpenseCost(String actualExpenseCost) throws PhoenixException
    {
        // Slot 181, paired with getActualExpenseCost.
        setValue( 181, actualExpenseCost);
    }
    @Deprecated
    public void setRemainingLaborUnits(String remainingLaborUnits) throws PhoenixException
    {
        // Slot 182, paired with getRemainingLaborUnits.
        setValue( 182, remainingLaborUnits);
    }
    @Deprecated
    public void setEstimatedTotalCostAC(String estimatedTotalCostAC) throws PhoenixException
    {
        // Slot 183, paired with getEstimatedTotalCostAC.
        setValue( 183, estimatedTotalCostAC);
    }
    @Deprecated
    public void setProjectedBudgetVariance(String projectedBudgetVariance) throws PhoenixException
    {
        // Slot 184, paired with getProjectedBudgetVariance.
        setValue( 184, projectedBudgetVariance);
    }
    @Deprecated
    public void setRemainingLaborCost(String remainingLaborCost) throws PhoenixException
    {
        // Slot 185, first of four remaining-cost setters through slot 188.
        setValue( 185, remainingLaborCost);
    }
    @Deprecated
    public void setRemainingNonLaborCost(String remainingNonLaborCost) throws PhoenixException
    {
        // Slot 186, paired with getRemainingNonLaborCost.
        setValue( 186, remainingNonLaborCost);
    }
    @Deprecated
    public void setRemainingMaterialCost(String remainingMaterialCost) throws PhoenixException
    {
        // Slot 187, paired with getRemainingMaterialCost.
        setValue( 187, remainingMaterialCost);
    }
    @Deprecated
    public void setRemainingExpenseCost(String remainingExpenseCost) throws PhoenixException
    {
        // Slot 188, paired with getRemainingExpenseCost.
        setValue( 188, remainingExpenseCost);
    }
    @Deprecated
    public void setBaseExpenseCost(String baseExpenseCost) throws PhoenixException
    {
        // Slot 189. The base-cost group runs expense, labor, nonlabor, material across 189 to 192,
        // an order unlike the remaining-cost group above.
        setValue( 189, baseExpenseCost);
    }
    @Deprecated
    public void setBaseLaborCost(String baseLaborCost) throws PhoenixException
    {
        // Slot 190, paired with getBaseLaborCost.
        setValue( 190, baseLaborCost);
    }
    @Deprecated
    public void setBaseNonLaborCost(String baseNonLaborCost) throws PhoenixException
    {
        // Slot 191, paired with getBaseNonLaborCost.
        setValue( 191, baseNonLaborCost);
    }
    @Deprecated
    public void setBaseMaterialCost(String baseMaterialCost) throws PhoenixException
    {
        // Slot 192, paired with getBaseMaterialCost.
        setValue( 192, baseMaterialCost);
    }
    @Deprecated
    public void setProjectCheckoutFlag(String projectCheckoutFlag) throws PhoenixException
    {
        // Slot 193, paired with getProjectCheckoutFlag.
        setValue( 193, projectCheckoutFlag);
    }
    @Deprecated
    public void setProjectNameSepChar(String projectNameSepChar) throws PhoenixException
    {
        // Slot 194. The parameter is a String, so a separator longer than one character is not
        // rejected here.
        setValue( 194, projectNameSepChar);
    }
    @Deprecated
    public void setProjectChngEffCmpPctFlag(String projectChngEffCmpPctFlag) throws PhoenixException
    {
        // Slot 195, paired with getProjectChngEffCmpPctFlag.
        setValue( 195, projectChngEffCmpPctFlag);
    }
    @Deprecated
    public void setRsrcCanMarkAssgAsCompleted(String rsrcCanMarkAssgAsCompleted) throws PhoenixException
    {
        // Slot 196, paired with getRsrcCanMarkAssgAsCompleted.
        setValue( 196, rsrcCanMarkAssgAsCompleted);
    }
    @Deprecated
    public void setRsrcCanViewInactiveActv(String rsrcCanViewInactiveActv) throws PhoenixException
    {
        // Slot 197, paired with getRsrcCanViewInactiveActv.
        setValue( 197, rsrcCanViewInactiveActv);
    }
    @Deprecated
    public void setProjectAllowCompleteFlag(String projectAllowCompleteFlag) throws PhoenixException
    {
        // Slot 198, paired with getProjectAllowCompleteFlag.
        setValue( 198, projectAllowCompleteFlag);
    }
    @Deprecated
    public void setProjAllowUpdateDatesFlag(String projAllowUpdateDatesFlag) throws PhoenixException
    {
        // Slot 199, paired with getProjAllowUpdateDatesFlag.
        setValue( 199, projAllowUpdateDatesFlag);
    }
    @Deprecated
    public void setProjectAllowNegActUnitsFlag(String projectAllowNegActUnitsFlag) throws PhoenixException
    {
        // Slot 200, paired with getProjectAllowNegActUnitsFlag.
        setValue( 200, projectAllowNegActUnitsFlag);
    }
    @Deprecated
    public void setProjectRsrcSelfAddFlag(String projectRsrcSelfAddFlag) throws PhoenixException
    {
        // Slot 201, paired with getProjectRsrcSelfAddFlag.
        setValue( 201, projectRsrcSelfAddFlag);
    }
    @Deprecated
    public void setProjectRsrcSelfAddOutAcsFlag(String projectRsrcSelfAddOutAcsFlag) throws PhoenixException
    {
        // Slot 202, paired with getProjectRsrcSelfAddOutAcsFlag.
        setValue( 202, projectRsrcSelfAddOutAcsFlag);
    }
    @Deprecated
    public void setProjectRsrcRoleMatchFlag(String projectRsrcRoleMatchFlag) throws PhoenixException
    {
        // Slot 203, paired with getProjectRsrcRoleMatchFlag.
        setValue( 203, projectRsrcRoleMatchFlag);
    }
    @Deprecated
    public void setProjectRsrcMultiAssignFlag(String projectRsrcMultiAssignFlag) throws PhoenixException
    {
        // Slot 204, paired with getProjectRsrcMultiAssignFlag.
        setValue( 204, projectRsrcMultiAssignFlag);
    }
    @Deprecated
    public void setProjectPhysicalPctCptUseSteps(String projectPhysicalPctCptUseSteps) throws PhoenixException
    {
        // Slot 205. Slot 206 has no setter, and getProjectSumOnlyFlag, declared between this
        // field's getter and getProjectBatchSumFlag, is read-only through this class.
        setValue( 205, projectPhysicalPctCptUseSteps);
    }
    @Deprecated
    public void setProjectBatchSumFlag(String projectBatchSumFlag) throws PhoenixException
    {
        // Slot 207, paired with getProjectBatchSumFlag.
        setValue( 207, projectBatchSumFlag);
    }
    @Deprecated
    public void setProjectCostQtyRecalcFlag(String projectCostQtyRecalcFlag) throws PhoenixException
    {
        // Slot 208, paired with getProjectCostQtyRecalcFlag.
        setValue( 208, projectCostQtyRecalcFlag);
    }
    @Deprecated
    public void setProjectCriticalDrtnHrCnt(String projectCriticalDrtnHrCnt) throws PhoenixException
    {
        // Slot 209, paired with getProjectCriticalDrtnHrCnt.
        setValue( 209, projectCriticalDrtnHrCnt);
    }
    @Deprecated
    public void setTeamMemberAssignmentProficiencyFlag(String teamMemberAssignmentProficiencyFlag) throws PhoenixException
    {
        // Slot 210, paired with getTeamMemberAssignmentProficiencyFlag.
        setValue( 210, teamMemberAssignmentProficiencyFlag);
    }
    @Deprecated
    public void setUnitPerTimeOvertimeFactor(String unitPerTimeOvertimeFactor) throws PhoenixException
    {
        // Slot 211, paired with getUnitPerTimeOvertimeFactor.
        setValue( 211, unitPerTimeOvertimeFactor);
    }
    @Deprecated
    public void setPricePerUnit(String pricePerUnit) throws PhoenixException
    {
        // Slot 212, paired with getPricePerUnit.
        setValue( 212, pricePerUnit);
    }
    @Deprecated
    public void setAtCompletionDuration(String atCompletionDuration) throws PhoenixException
    {
        // Slot 213, paired with getAtCompletionDuration.
        setValue( 213, atCompletionDuration);
    }
    @Deprecated
    public void setDurationVariance(String durationVariance) throws PhoenixException
    {
        // Slot 214, paired with getDurationVariance.
        setValue( 214, durationVariance);
    }
    @Deprecated
    public void setStartDateVariance(String startDateVariance) throws PhoenixException
    {
        // Slot 215, paired with getStartDateVariance.
        setValue( 215, startDateVariance);
    }
    @Deprecated
    public void setProjectTaskCodeStep(String projectTaskCodeStep) throws PhoenixException
    {
        // Slot 216. Slot 217 is skipped, and getTotalActivityCount reads a field with no setter
        // here.
        setValue( 216, projectTaskCodeStep);
    }
    @Deprecated
    public void setActivityCount(String activityCount) throws PhoenixException
    {
        // Slot 218, paired with getActivityCount. This is a different field from the read-only
        // total activity count.
        setValue( 218, activityCount);
    }
    @Deprecated
    public void setActualCompletedActCount(String actualCompletedActCount) throws PhoenixException
    {
        // Slot 219, first of three actual-status counts through 221.
        setValue( 219, actualCompletedActCount);
    }
    @Deprecated
    public void setActualInProgressActCount(String actualInProgressActCount) throws PhoenixException
    {
        // Slot 220, paired with getActualInProgressActCount.
        setValue( 220, actualInProgressActCount);
    }
    @Deprecated
    public void setActualNotStartedActCount(String actualNotStartedActCount) throws PhoenixException
    {
        // Slot 221, paired with getActualNotStartedActCount.
        setValue( 221, actualNotStartedActCount);
    }
    @Deprecated
    public void setBaselineCompletedActCount(String baselineCompletedActCount) throws PhoenixException
    {
        // Slot 222, first of three baseline-status counts through 224, in the same completed,
        // in-progress, not-started order as the actual counts.
        setValue( 222, baselineCompletedActCount);
    }
    @Deprecated
    public void setBaselineInProgressActCount(String baselineInProgressActCount) throws PhoenixException
    {
        // Slot 223, paired with getBaselineInProgressActCount.
        setValue( 223, baselineInProgressActCount);
    }
    @Deprecated
    public void setBaselineNotStartedActCount(String baselineNotStartedActCount) throws PhoenixException
    {
        // Slot 224, paired with getBaselineNotStartedActCount.
        setValue( 224, baselineNotStartedActCount);
    }
    @Deprecated
    public void setAtCompletionLaborCost(String atCompletionLaborCost) throws PhoenixException
    {
        // Slot 225, paired with getAtCompletionLaborCost.
        setValue( 225, atCompletionLaborCost);
    }
    @Deprecated
    public void setAtCompletionNonlaborCost(String atCompletionNonlaborCost) throws PhoenixException
    {
        // Slot 226, paired with getAtCompletionNonlaborCost.
        setValue( 226, atCompletionNonlaborCost);
    }
    @Deprecated
    public void setAtCompletionMaterialCost(String atCompletionMaterialCost) throws PhoenixException
    {
        // Slot 227, paired with getAtCompletionMaterialCost. The expense variant,
        // getAtCompletionExpenseCost, has no setter in this class.
        setValue( 227, atCompletionMaterialCost);
    }
    @Deprecated
    public void setVarianceTotalCost(String varianceTotalCost) throws PhoenixException
    {
        // Slot 228, paired with getVarianceTotalCost. getTotalCostVariance reads a separate,
        // read-only field.
        setValue( 228, varianceTotalCost);
    }
    @Deprecated
    public void setTotalFloat(String totalFloat) throws PhoenixException
    {
        // Slot 229, paired with getTotalFloat.
        setValue( 229, totalFloat);
    }
    @Deprecated
    public void setProjectTaskCodePrefix(String projectTaskCodePrefix) throws PhoenixException
    {
        // Slot 230, the prefix text itself; whether it is applied is a separate flag at slot 25.
        setValue( 230, projectTaskCodePrefix);
    }
    @Deprecated
    public void setProjectTaskCodeBase(String projectTaskCodeBase) throws PhoenixException
    {
        // Slot 231, paired with getProjectTaskCodeBase. The step used with it is set separately at
        // slot 216.
        setValue( 231, projectTaskCodeBase);
    }
    @Deprecated
    public void setProjectAddedBy(String projectAddedBy) throws PhoenixException
    {
        // Slot 232, paired with getProjectAddedBy.
        setValue( 232, projectAddedBy);
    }
    @Deprecated
    public void setProjectAddDate(String projectAddDate) throws PhoenixException
    {
        // Slot 233, paired with getProjectAddDate.
        setValue( 233, projectAddDate);
    }
    @Deprecated
    public void setProjectDefaultPctCptType(String projectDefaultPctCptType) throws PhoenixException
    {
        // Slot 234, paired with getProjectDefaultPctCptType.
        setValue( 234, projectDefaultPctCptType);
    }
    @Deprecated
    public void setProjectDefaultDurationType(String projectDefaultDurationType) throws PhoenixException
    {
        // Slot 235. Slot 236 has no setter here.
        setValue( 235, projectDefaultDurationType);
    }
    @Deprecated
    public void setProjectFiscalYearStartMonthNum(String projectFiscalYearStartMonthNum) throws PhoenixException
    {
        // Slot 237. Slot 238 is skipped before setProjectPriority at 239. The value is passed as
        // text, so a month number outside 1 to 12 is not rejected in this method.
        setValue( 237, projectFiscalYearStartMonthNum);
    }
    @Deprecated
    public void setProjectPriority(String projectPriority) throws PhoenixException
    {
        // Slot 239, paired with getProjectPriority.
        setValue( 239, projectPriority);
    }
    @Deprecated
    public void setProjectRiskLevel(String projectRiskLevel) throws PhoenixException
    {
        // Slot 240, paired with getProjectRiskLevel.
        setValue( 240, projectRiskLevel);
    }
    @Deprecated
    public void setCBSScheduleType(String cBSScheduleType) throws PhoenixException
    {
        // Slot 241, paired with getCBSScheduleType.
        setValue( 241, cBSScheduleType);
    }
    @Deprecated
    public void setProjectStrategicPriority(String projectStrategicPriority) throws PhoenixException
    {
        // Slot 242. This is a different field from setProjectPriority's slot 239.
        setValue( 242, projectStrategicPriority);
    }
    @Deprecated
    public void setProjectScheduledFinish(String projectScheduledFinish) throws PhoenixException
    {
        // Slot 243, paired with getProjectScheduledFinish.
        setValue( 243, projectScheduledFinish);
    }
    @Deprecated
    public void setProjectGuid(String projectGuid) throws PhoenixException
    {
        // Slot 244. It is distinct from setGuid's slot 75, and each has its own getter.
        setValue( 244, projectGuid);
    }
    @Deprecated
    public void setProjectForecastStart(String projectForecastStart) throws PhoenixException
    {
        // Slot 245, paired with getProjectForecastStart.
        setValue( 245, projectForecastStart);
    }
    @Deprecated
    public void setSummarizedDataDate(String summarizedDataDate) throws PhoenixException
    {
        // Slot 246, paired with getSummarizedDataDate.
        setValue( 246, summarizedDataDate);
    }
    @Deprecated
    public void setWebsiteRootDirectory(String websiteRootDirectory) throws PhoenixException
    {
        // Slot 247. Slot 248 has no setter, and getActivityPrimaryResoures is read-only through
        // this class.
        setValue( 247, websiteRootDirectory);
    }
    @Deprecated
    public void setPerformancePercentComplete(String performancePercentComplete) throws PhoenixException
    {
        // Slot 249. Slot 250 is skipped before the labor-unit variant at 251.
        setValue( 249, performancePercentComplete);
    }
    @Deprecated
    public void setPerformancePercentCompleteLU(String performancePercentCompleteLU) throws PhoenixException
    {
        // Slot 251, paired with getPerformancePercentCompleteLU.
        setValue( 251, performancePercentCompleteLU);
    }
    @Deprecated
    public void setSchedulePercentComplete(String schedulePercentComplete) throws PhoenixException
    {
        // Slot 252, paired with getSchedulePercentComplete.
        setValue( 252, schedulePercentComplete);
    }
    @Deprecated
    public void setUnitsPercentComplete(String unitsPercentComplete) throws PhoenixException
    {
        // Slot 253, paired with getUnitsPercentComplete.
        setValue( 253, unitsPercentComplete);
    }
    @Deprecated
    public void setSchedulePercentCompleteLU(String schedulePercentCompleteLU) throws PhoenixException
    {
        // Slot 254, paired with getSchedulePercentCompleteLU.
        setValue( 254, schedulePercentCompleteLU);
    }
    @Deprecated
    public void setCostOverBudget(String costOverBudget) throws PhoenixException
    {
        // Slot 255, first of four cost-over-budget setters through 258.
        setValue( 255, costOverBudget);
    }
    @Deprecated
    public void setCostOverBudgetLaborUnits(String costOverBudgetLaborUnits) throws PhoenixException
    {
        // Slot 256, paired with getCostOverBudgetLaborUnits.
        setValue( 256, costOverBudgetLaborUnits);
    }
    @Deprecated
    public void setCostOverBudgetPercent(String costOverBudgetPercent) throws PhoenixException
    {
        // Slot 257, paired with getCostOverBudgetPercent.
        setValue( 257, costOverBudgetPercent);
    }
    @Deprecated
    public void setCostOverBudgetLUPercent(String costOverBudgetLUPercent) throws PhoenixException
    {
        // Slot 258, paired with getCostOverBudgetLUPercent.
        setValue( 258, costOverBudgetLUPercent);
    }
    @Deprecated
    public void setActualProgressDate(String actualProgressDate) throws PhoenixException
    {
        // Slot 259, paired with getActualProgressDate.
        setValue( 259, actualProgressDate);
    }
    @Deprecated
    public void setActualDuration(String actualDuration) throws PhoenixException
    {
        // Slot 260, paired with getActualDuration.
        setValue( 260, actualDuration);
    }
    @Deprecated
    public void setDurationBehindSchedule(String durationBehindSchedule) throws PhoenixException
    {
        // Slot 261, paired with getDurationBehindSchedule.
        setValue( 261, durationBehindSchedule);
    }
    @Deprecated
    public void setDurationBehindScheduleLU(String durationBehindScheduleLU) throws PhoenixException
    {
        // Slot 262, paired with getDurationBehindScheduleLU.
        setValue( 262, durationBehindScheduleLU);
    }
    @Deprecated
    public void setDurationPercentOfPlanned(String durationPercentOfPlanned) throws PhoenixException
    {
        // Slot 263, paired with getDurationPercentOfPlanned.
        setValue( 263, durationPercentOfPlanned);
    }
    @Deprecated
    public void setExpenseCostPercentComplete(String expenseCostPercentComplete) throws PhoenixException
    {
        // Slot 264. The four cost-percent setters at 264 to 267 run expense, labor, material,
        // nonlabor.
        setValue( 264, expenseCostPercentComplete);
    }
    @Deprecated
    public void setLaborCostPercentComplete(String laborCostPercentComplete) throws PhoenixException
    {
        // Slot 265, paired with getLaborCostPercentComplete.
        setValue( 265, laborCostPercentComplete);
    }
    @Deprecated
    public void setMaterialCostPercentComplete(String materialCostPercentComplete) throws PhoenixException
    {
        // Slot 266, paired with getMaterialCostPercentComplete.
        setValue( 266, materialCostPercentComplete);
    }
    @Deprecated
    public void setNonlaborCostPercentComplete(String nonlaborCostPercentComplete) throws PhoenixException
    {
        // Slot 267, paired with getNonlaborCostPercentComplete.
        setValue( 267, nonlaborCostPercentComplete);
    }
    @Deprecated
    public void setDurationBehindSchedulePercent(String durationBehindSchedulePercent) throws PhoenixException
    {
        // Slot 268, paired with getDurationBehindSchedulePercent.
        setValue( 268, durationBehindSchedulePercent);
    }
    @Deprecated
    public void setDurationBehindScheduleLUPercent(String durationBehindScheduleLUPercent) throws PhoenixException
    {
        // Slot 269, paired with getDurationBehindScheduleLUPercent.
        setValue( 269, durationBehindScheduleLUPercent);
    }
    @Deprecated
    public void setScheduleToDateVariance(String scheduleToDateVariance) throws PhoenixException
    {
        // Slot 270, paired with getScheduleToDateVariance.
        setValue( 270, scheduleToDateVariance);
    }
    @Deprecated
    public void setProjectedCompletionVariance(String projectedCompletionVariance) throws PhoenixException
    {
        // Slot 271, paired with getProjectedCompletionVariance.
        setValue( 271, projectedCompletionVariance);
    }
    @Deprecated
    public void setForecastAtCompletionSV(String forecastAtCompletionSV) throws PhoenixException
    {
        // Slot 272, first of the forecast-at-completion run through 277.
        setValue( 272, forecastAtCompletionSV);
    }
    @Deprecated
    public void setForecastAtCompletionSVPercent(String forecastAtCompletionSVPercent) throws PhoenixException
    {
        // Slot 273, paired with getForecastAtCompletionSVPercent.
        setValue( 273, forecastAtCompletionSVPercent);
    }
    @Deprecated
    public void setForecastAtCompletionCV(String forecastAtCompletionCV) throws PhoenixException
    {
        // Slot 274, paired with getForecastAtCompletionCV.
        setValue( 274, forecastAtCompletionCV);
    }
    @Deprecated
    public void setForecastAtCompletionCVLU(String forecastAtCompletionCVLU) throws PhoenixException
    {
        // Slot 275, paired with getForecastAtCompletionCVLU.
        setValue( 275, forecastAtCompletionCVLU);
    }
    @Deprecated
    public void setForecastAtCompletionCVPercent(String forecastAtCompletionCVPercent) throws PhoenixException
    {
        // Slot 276, paired with getForecastAtCompletionCVPercent.
        setValue( 276, forecastAtCompletionCVPercent);
    }
    @Deprecated
    public void setForecastAtCompCVLUPercent(String forecastAtCompCVLUPercent) throws PhoenixException
    {
        // Slot 277. The shortened name must match getForecastAtCompCVLUPercent exactly, since
        // callers pair them by name.
        setValue( 277, forecastAtCompCVLUPercent);
    }
    @Deprecated
    public void setEVForecastAtCompletionSV(String eVForecastAtCompletionSV) throws PhoenixException
    {
        // Slot 278, first of four EV forecast setters through 281.
        setValue( 278, eVForecastAtCompletionSV);
    }
    @Deprecated
    public void setEVForecastAtCompletionSVLU(String eVForecastAtCompletionSVLU) throws PhoenixException
    {
        // Slot 279, paired with getEVForecastAtCompletionSVLU.
        setValue( 279, eVForecastAtCompletionSVLU);
    }
    @Deprecated
    public void setEVForecastAtCompletionCV(String eVForecastAtCompletionCV) throws PhoenixException
    {
        // Slot 280, paired with getEVForecastAtCompletionCV.
        setValue( 280, eVForecastAtCompletionCV);
    }
    @Deprecated
    public void setEVForecastAtCompletionCVLU(String eVForecastAtCompletionCVLU) throws PhoenixException
    {
        // Slot 281. Slot 282 is written by no method here.
        setValue( 281, eVForecastAtCompletionCVLU);
    }
    @Deprecated
    public void setBudgetStartDate(String budgetStartDate) throws PhoenixException
    {
        // Slot 283, paired with getBudgetStartDate.
        setValue( 283, budgetStartDate);
    }
    @Deprecated
    public void setBudgetFinishDate(String budgetFinishDate) throws PhoenixException
    {
        // Slot 284, paired with getBudgetFinishDate.
        setValue( 284, budgetFinishDate);
    }
    @Deprecated
    public void setAnnualDiscountRate(String annualDiscountRate) throws PhoenixException
    {
        // Slot 285. The rate arrives as text, so percent versus fraction is decided by whatever
        // reads the field, not here.
        setValue( 285, annualDiscountRate);
    }
    @Deprecated
    public void setDiscountApplicationPeriod(String discountApplicationPeriod) throws PhoenixException
    {
        // Slot 286, paired with getDiscountApplicationPeriod.
        setValue( 286, discountApplicationPeriod);
    }
    @Deprecated
    public void setTotalSpendingPlanPV(String totalSpendingPlanPV) throws PhoenixException
    {
        // Slot 287. This is the scalar total; the time-phased plan is the Spread written by
        // setSpendingPlanPV at 297.
        setValue( 287, totalSpendingPlanPV);
    }
    @Deprecated
    public void setTotalBenefitPlanPV(String totalBenefitPlanPV) throws PhoenixException
    {
        // Slot 288. It is distinct from the benefit-plan Spread at slot 298.
        setValue( 288, totalBenefitPlanPV);
    }
    @Deprecated
    public void setNetPresentValue(String netPresentValue) throws PhoenixException
    {
        // Slot 289, the scalar value; setNetPresentValueSpread writes the time-phased form at 299.
        setValue( 289, netPresentValue);
    }
    @Deprecated
    public void setReturnOnInvestment(String returnOnInvestment) throws PhoenixException
    {
        // Slot 290, paired with getReturnOnInvestment.
        setValue( 290, returnOnInvestment);
    }
    @Deprecated
    public void setPaybackPeriod(String paybackPeriod) throws PhoenixException
    {
        // Slot 291, paired with getPaybackPeriod.
        setValue( 291, paybackPeriod);
    }
    @Deprecated
    public void setRateTypeDefault(String rateTypeDefault) throws PhoenixException
    {
        // Slot 292, paired with getRateTypeDefault.
        setValue( 292, rateTypeDefault);
    }
    @Deprecated
    public void setRateTypeTitle(String rateTypeTitle) throws PhoenixException
    {
        // Slot 293, the last String setter before the Spread-typed setters that start at 294.
        setValue( 293, rateTypeTitle);
    }
    public void setSpendingPlan(Spread spendingPlan) throws PhoenixException
    {
        // Spread-typed and not deprecated, unlike the String setters. It writes slot 294, but
        // getSpendingPlan reads the same constant-named field back as a FormattedSpread, so
        // callers get a different type than they passed in.
        setValue( 294, spendingPlan);
    }
    public void setBenefitPlan(Spread benefitPlan) throws PhoenixException
    {
        // Slot 295, read back by getBenefitPlan as a FormattedSpread. Slot 296 is written by no
        // method here.
        setValue( 295, benefitPlan);
    }
    public void setSpendingPlanPV(Spread spendingPlanPV) throws PhoenixException
    {
        // Slot 297, the present-value counterpart of the spending plan at 294, read back through
        // FLD_SpendingPlanPV.
        setValue( 297, spendingPlanPV);
    }
    public void setBenefitPlanPV(Spread benefitPlanPV) throws PhoenixException
    {
        // Slot 298, paired with getBenefitPlanPV.
        setValue( 298, benefitPlanPV);
    }
    public void setNetPresentValueSpread(Spread netPresentValueSpread) throws PhoenixException
    {
        // Slot 299, the last Spread setter. The next write jumps to 353, and no method in this
        // class writes slots 300 to 352.
        setValue( 299, netPresentValueSpread);
    }
    @Deprecated
    public void setProjectScore(String projectScore) throws PhoenixException
    {
        // Slot 353, paired with getProjectScore.
        setValue( 353, projectScore);
    }
    @Deprecated
    public void setSelectedCodesAssigned(String selectedCodesAssigned) throws PhoenixException
    {
        // Slot 354. Slots 356 to 362 are read here only as typed spread lists, and the next setter
        // is at 363.
        setValue( 354, selectedCodesAssigned);
    }
    @Deprecated
    public void setAnticipatedFinish(String anticipatedFinish) throws PhoenixException
    {
        // Slot 363, paired with getAnticipatedFinish. Finish is written before start here, at 363
        // and 364.
        setValue( 363, anticipatedFinish);
    }
    @Deprecated
    public void setAnticipatedStart(String anticipatedStart) throws PhoenixException
    {
        // Slot 364, paired with getAnticipatedStart.
        setValue( 364, anticipatedStart);
    }
    @Deprecated
    public void setIndependentETCTotalCost(String independentETCTotalCost) throws PhoenixException
    {
        // Slot 365, paired with getIndependentETCTotalCost.
        setValue( 365, independentETCTotalCost);
    }
    @Deprecated
    public void setIndependentETCLaborUnits(String independentETCLaborUnits) throws PhoenixException
    {
        // Slot 366, paired with getIndependentETCLaborUnits.
        setValue( 366, independentETCLaborUnits);
    }
    @Deprecated
    public void setCurrentVariance(String currentVariance) throws PhoenixException
    {
        // Slot 367, paired with getCurrentVariance.
        setValue( 367, currentVariance);
    }
    @Deprecated
    public void setUndistributedCurrentVariance(String undistributedCurrentVariance) throws PhoenixException
    {
        // Slot 368, paired with getUndistributedCurrentVariance.
        setValue( 368, undistributedCurrentVariance);
    }
    @Deprecated
    public void setUnallocatedBudget(String unallocatedBudget) throws PhoenixException
    {
        // Slot 369, paired with getUnallocatedBudget.
        setValue( 369, unallocatedBudget);
    }
    @Deprecated
    public void setProposedBudget(String proposedBudget) throws PhoenixException
    {
        // Slot 370. After it, the only write until 399 is the issue-form list at 398.
        setValue( 370, proposedBudget);
    }
    /**
     * @param idx The index into the list
     * @param value The new value.
     * @throws PhoenixException if an error occurs with the server
     */
    public void setIssueFormIdArray( int idx, String value)
    throws PhoenixException
    {
        // Uses the same literal 398 as both getIssueFormIdArray overloads, so this list's reads
        // and writes stay aligned without relying on any ProjwbsDef constant. How an idx outside
        // the list behaves is decided in setStringAt.
        setStringAt(398, idx, value);
    }

    /**
     * Replaces the whole list at slot 398 in one call, in contrast to the per-position overload,
     * and is not deprecated.
     */
    public void setIssueFormIdArray( String[] value)
    throws PhoenixException
    {
        setStringArray(398, value);
    }

    @Deprecated
    public void setProjectMSPManagedFlag(String projectMSPManagedFlag) throws PhoenixException
    {
        // Slot 399, paired with getProjectMSPManagedFlag.
        setValue( 399, projectMSPManagedFlag);
    }
    @Deprecated
    public void setCheckedOutDate(String checkedOutDate) throws PhoenixException
    {
        // Slot 400, first of three checkout fields through 402.
        setValue( 400, checkedOutDate);
    }
    @Deprecated
    public void setCheckedOutUserId(String checkedOutUserId) throws PhoenixException
    {
        // Slot 401, paired with getCheckedOutUserId.
        setValue( 401, checkedOutUserId);
    }
    @Deprecated
    public void setCheckedOutUserName(String checkedOutUserName) throws PhoenixException
    {
        // Slot 402, paired with getCheckedOutUserName.
        setValue( 402, checkedOutUserName);
    }
    @Deprecated
    public void setActivitiesView(String activitiesView) throws PhoenixException
    {
        // Slot 403. Slots 404 to 407 have no setter, and the create, update and financial-period
        // getters near it are read-only through this class.
        setValue( 403, activitiesView);
    }
    @Deprecated
    public void setPxNextDate(String pxNextDate) throws PhoenixException
    {
        // Slot 408, paired with getPxNextDate.
        setValue( 408, pxNextDate);
    }
    @Deprecated
    public void setPxLastUpdateDate(String pxLastUpdateDate) throws PhoenixException
    {
        // Slot 409. Slot 410 is skipped.
        setValue( 409, pxLastUpdateDate);
    }
    @Deprecated
    public void setPxPublicationPriority(String pxPublicationPriority) throws PhoenixException
    {
        // Slot 411, paired with getPxPublicationPriority.
        setValue( 411, pxPublicationPriority);
    }
    @Deprecated
    public void setPxPublicationFlag(String pxPublicationFlag) throws PhoenixException
    {
        // Slot 412, paired with getPxPublicationFlag.
        setValue( 412, pxPublicationFlag);
    }
    @Deprecated
    public void setStatusUpdateFlag(String statusUpdateFlag) throws PhoenixException
    {
        // Slot 413. Slots 414 to 417 have no setter; the last-level, last-schedule and user
        // getters in that area are read-only.
        setValue( 413, statusUpdateFlag);
    }
    @Deprecated
    public void setUseProjectBaselineForEV(String useProjectBaselineForEV) throws PhoenixException
    {
        // Slot 418, paired with getUseProjectBaselineForEV.
        setValue( 418, useProjectBaselineForEV);
    }
    @Deprecated
    public void setLastBaselineUpdateDate(String lastBaselineUpdateDate) throws PhoenixException
    {
        // Slot 419, paired with getLastBaselineUpdateDate.
        setValue( 419, lastBaselineUpdateDate);
    }
    @Deprecated
    public void setHasOBSAccess(String hasOBSAccess) throws PhoenixException
    {
        // Slot 420. An access flag is written here as plain text, with no check in this method.
        setValue( 420, hasOBSAccess);
    }
    @Deprecated
    public void setIsProjectOwner(String isProjectOwner) throws PhoenixException
    {
        // Slot 421, paired with getIsProjectOwner.
        setValue( 421, isProjectOwner);
    }
    @Deprecated
    public void setIsProjectMember(String isProjectMember) throws PhoenixException
    {
        // Slot 422, paired with getIsProjectMember.
        setValue( 422, isProjectMember);
    }
    @Deprecated
    public void setIsBaseline(String isBaseline) throws PhoenixException
    {
        // Slot 423. Slots 424 to 426 have no setter, and getIsTemplate, getIsScenario and
        // getProjectHasManualCurveAssignment are read-only through this class.
        setValue( 423, isBaseline);
    }
    @Deprecated
    public void setExternalCRKey(String externalCRKey) throws PhoenixException
    {
        // Slot 427, paired with getExternalCRKey.
        setValue( 427, externalCRKey);
    }
    @Deprecated
    public void setLastApplyActualsDate(String lastApplyActualsDate) throws PhoenixException
    {
        // Slot 428, paired with getLastApplyActualsDate.
        setValue( 428, lastApplyActualsDate);
    }
    @Deprecated
    public void setIntegratedProjectType(String integratedProjectType) throws PhoenixException
    {
        // Slot 429. Slot 430 is skipped, and getIntegratedWbsType has no setter here.
        setValue( 429, integratedProjectType);
    }
    @Deprecated
    public void setIntegratedWbs(String integratedWbs) throws PhoenixException
    {
        // Slot 431. Slot 432 has no setter, and getHasTimesheetActuals is read-only through this
        // class.
        setValue( 431, integratedWbs);
    }
    @Deprecated
    public void setStepPercentComplete(String stepPercentComplete) throws PhoenixException
    {
        // Slot 433, paired with getStepPercentComplete.
        setValue( 433, stepPercentComplete);
    }
    @Deprecated
    public void setExpeditionProjectId(String expeditionProjectId) throws PhoenixException
    {
        // Slot 434, first of three expedition fields through 436.
        setValue( 434, expeditionProjectId);
    }
    @Deprecated
    public void setExpeditionGroup(String expeditionGroup) throws PhoenixException
    {
        // Slot 435, paired with getExpeditionGroup.
        setValue( 435, expeditionGroup);
    }
    @Deprecated
    public void setExpeditionProject(String expeditionProject) throws PhoenixException
    {
        // Slot 436, paired with getExpeditionProject.
        setValue( 436, expeditionProject);
    }
    @Deprecated
    public void setStatusReviewerId(String statusReviewerId) throws PhoenixException
    {
        // Slot 437, paired with getStatusReviewerId.
        setValue( 437, statusReviewerId);
    }
    @Deprecated
    public void setStatusReviewerName(String statusReviewerName) throws PhoenixException
    {
        // Slot 438, paired with getStatusReviewerName.
        setValue( 438, statusReviewerName);
    }
    @Deprecated
    public void setUnifierProjectName(String unifierProjectName) throws PhoenixException
    {
        // Slot 439, paired with getUnifierProjectName.
        setValue( 439, unifierProjectName);
    }
    @Deprecated
    public void setScheduleWBSHierarchyType(String scheduleWBSHierarchyType) throws PhoenixException
    {
        // Slot 440, placed between two Unifier fields in the slot order.
        setValue( 440, scheduleWBSHierarchyType);
    }
    @Deprecated
    public void setUnifierProjectNumber(String unifierProjectNumber) throws PhoenixException
    {
        // Slot 441, paired with getUnifierProjectNumber.
        setValue( 441, unifierProjectNumber);
    }
    @Deprecated
    public void setUnifierScheduleSheetName(String unifierScheduleSheetName) throws PhoenixException
    {
        // Slot 442, paired with getUnifierScheduleSheetName.
        setValue( 442, unifierScheduleSheetName);
    }
    @Deprecated
    public void setUnifierDataMappingName(String unifierDataMappingName) throws PhoenixException
    {
        // Slot 443, paired with getUnifierDataMappingName.
        setValue( 443, unifierDataMappingName);
    }
    @Deprecated
    public void setUnifierEnabledFlag(String unifierEnabledFlag) throws PhoenixException
    {
        // Slot 444, paired with getUnifierEnabledFlag.
        setValue( 444, unifierEnabledFlag);
    }
    @Deprecated
    public void setUnifierDeleteActivitiesFlag(String unifierDeleteActivitiesFlag) throws PhoenixException
    {
        // Slot 445, paired with getUnifierDeleteActivitiesFlag.
        setValue( 445, unifierDeleteActivitiesFlag);
    }
    @Deprecated
    public void setUnifierCBSTasksOnlyFlag(String unifierCBSTasksOnlyFlag) throws PhoenixException
    {
        // Slot 446, paired with getUnifierCBSTasksOnlyFlag.
        setValue( 446, unifierCBSTasksOnlyFlag);
    }
    @Deprecated
    public void setReviewRequiredFlag(String reviewRequiredFlag) throws PhoenixException
    {
        // Slot 447, paired with getReviewRequiredFlag.
        setValue( 447, reviewRequiredFlag);
    }
    @Deprecated
    public void setTeamMemberAddDelSteps(String teamMemberAddDelSteps) throws PhoenixException
    {
        // Slot 448, paired with getTeamMemberAddDelSteps.
        setValue( 448, teamMemberAddDelSteps);
    }
    @Deprecated
    public void setTeamMemberIncludePrimaryResources(String teamMemberIncludePrimaryResources) throws PhoenixException
    {
        // Slot 449, paired with getTeamMemberIncludePrimaryResources.
        setValue( 449, teamMemberIncludePrimaryResources);
    }
    @Deprecated
    public void setWBSHierarchyLevels(String wBSHierarchyLevels) throws PhoenixException
    {
        // Slot 450. The level count arrives as text and is not parsed here.
        setValue( 450, wBSHierarchyLevels);
    }
    @Deprecated
    public void setTeamMemberAssignmentType(String teamMemberAssignmentType) throws PhoenixException
    {
        // Slot 451, paired with getTeamMemberAssignmentType.
        setValue( 451, teamMemberAssignmentType);
    }
    @Deprecated
    public void setTeamMemberAssignmentFields(String teamMemberAssignmentFields) throws PhoenixException
    {
        // Slot 452. A field list is passed as one String, so its internal layout is whatever the
        // caller supplies.
        setValue( 452, teamMemberAssignmentFields);
    }
    @Deprecated
    public void setTeamMemberActivityFields(String teamMemberActivityFields) throws PhoenixException
    {
        // Slot 453, paired with getTeamMemberActivityFields.
        setValue( 453, teamMemberActivityFields);
    }
    @Deprecated
    public void setSummarizeResourcesRolesByWBS(String summarizeResourcesRolesByWBS) throws PhoenixException
    {
        // Slot 454, paired with getSummarizeResourcesRolesByWBS.
        setValue( 454, summarizeResourcesRolesByWBS);
    }
    @Deprecated
    public void setTeamMemberStatusOtherResourceFlag(String teamMemberStatusOtherResourceFlag) throws PhoenixException
    {
        // Slot 455, paired with getTeamMemberStatusOtherResourceFlag.
        setValue( 455, teamMemberStatusOtherResourceFlag);
    }
    @Deprecated
    public void setTeamMemberDisplayPlannedUnitsFlag(String teamMemberDisplayPlannedUnitsFlag) throws PhoenixException
    {
        // Slot 456, first of three team-member display flags through 458.
        setValue( 456, teamMemberDisplayPlannedUnitsFlag);
    }
    @Deprecated
    public void setTeamMemberDisplayTotalFloatFlag(String teamMemberDisplayTotalFloatFlag) throws PhoenixException
    {
        // Slot 457, paired with getTeamMemberDisplayTotalFloatFlag.
        setValue( 457, teamMemberDisplayTotalFloatFlag);
    }
    @Deprecated
    public void setTeamMemberDisplayBaselineDatesFlag(String teamMemberDisplayBaselineDatesFlag) throws PhoenixException
    {
        // Slot 458, paired with getTeamMemberDisplayBaselineDatesFlag.
        setValue( 458, teamMemberDisplayBaselineDatesFlag);
    }
    @Deprecated
    public void setTeamMemberUpdateNotebooksFlag(String teamMemberUpdateNotebooksFlag) throws PhoenixException
    {
        // Slot 459, paired with getTeamMemberUpdateNotebooksFlag.
        setValue( 459, teamMemberUpdateNotebooksFlag);
    }
    @Deprecated
    public void setTeamMemberAddActualUnitsFlag(String teamMemberAddActualUnitsFlag) throws PhoenixException
    {
        // Slot 460, paired with getTeamMemberAddActualUnitsFlag.
        setValue( 460, teamMemberAddActualUnitsFlag);
    }
    @Deprecated
    public void setSendToUnifierBaselineNames(String sendToUnifierBaselineNames) throws PhoenixException
    {
        // Slot 461. Several names are carried in one String; how they are separated is not set
        // here.
        setValue( 461, sendToUnifierBaselineNames);
    }
    @Deprecated
    public void setProjectSet(String projectSet) throws PhoenixException
    {
        // Slot 462, paired with getProjectSet.
        setValue( 462, projectSet);
    }
    @Deprecated
    public void setTeamMemberViewableFields(String teamMemberViewableFields) throws PhoenixException
    {
        // Slot 463, paired with getTeamMemberViewableFields.
        setValue( 463, teamMemberViewableFields);
    }
    @Deprecated
    public void setTeamMemberStepUDFViewableFields(String teamMemberStepUDFViewableFields) throws PhoenixException
    {
        // Slot 464, paired with getTeamMemberStepUDFViewableFields.
        setValue( 464, teamMemberStepUDFViewableFields);
    }
    @Deprecated
    public void setTeamMemberReadOnlyActivityFields(String teamMemberReadOnlyActivityFields) throws PhoenixException
    {
        // Slot 465. Slot 466 has no setter in this class.
        setValue( 465, teamMemberReadOnlyActivityFields);
    }
    @Deprecated
    public void setLastUpdateBaselineOptions(String lastUpdateBaselineOptions) throws PhoenixException
    {
        // Slot 467, paired with getLastUpdateBaselineOptions.
        setValue( 467, lastUpdateBaselineOptions);
    }
    @Deprecated
    public void setSyncWbsHierarchyFlag(String syncWbsHierarchyFlag) throws PhoenixException
    {
        // Slot 468, paired with getSyncWbsHierarchyFlag.
        setValue( 468, syncWbsHierarchyFlag);
    }
    @Deprecated
    public void setProjectPropertyType(String projectPropertyType) throws PhoenixException
    {
        // Slot 469. Slot 470 is skipped before the scheduling options that start at 471.
        setValue( 469, projectPropertyType);
    }
    @Deprecated
    public void setScheduleIgnoreOuterDepend(String scheduleIgnoreOuterDepend) throws PhoenixException
    {
        // Slot 471, first of the consecutive scheduling and leveling options that run through 500.
        setValue( 471, scheduleIgnoreOuterDepend);
    }
    @Deprecated
    public void setUseProjectEndDateForFloat(String useProjectEndDateForFloat) throws PhoenixException
    {
        // Slot 472, paired with getUseProjectEndDateForFloat.
        setValue( 472, useProjectEndDateForFloat);
    }
    @Deprecated
    public void setScheduleFloatType(String scheduleFloatType) throws PhoenixException
    {
        // Slot 473, paired with getScheduleFloatType.
        setValue( 473, scheduleFloatType);
    }
    @Deprecated
    public void setLevelFloatThresholdCount(String levelFloatThresholdCount) throws PhoenixException
    {
        // Slot 474. The threshold is text here, so a non-numeric value is not rejected by this
        // method.
        setValue( 474, levelFloatThresholdCount);
    }
    @Deprecated
    public void setLevelOuterAssign(String levelOuterAssign) throws PhoenixException
    {
        // Slot 475, paired with getLevelOuterAssign. Its priority is a separate field at 476.
        setValue( 475, levelOuterAssign);
    }
    @Deprecated
    public void setLevelOuterAssignPriority(String levelOuterAssignPriority) throws PhoenixException
    {
        // Slot 476, paired with getLevelOuterAssignPriority.
        setValue( 476, levelOuterAssignPriority);
    }
    @Deprecated
    public void setLevelOverAllocationPercent(String levelOverAllocationPercent) throws PhoenixException
    {
        // Slot 477, paired with getLevelOverAllocationPercent.
        setValue( 477, levelOverAllocationPercent);
    }
    @Deprecated
    public void setLevelWithinFloat(String levelWithinFloat) throws PhoenixException
    {
        // Slot 478, paired with getLevelWithinFloat.
        setValue( 478, levelWithinFloat);
    }
    @Deprecated
    public void setLevelDateFlag(String levelDateFlag) throws PhoenixException
    {
        // Slot 479, paired with getLevelDateFlag.
        setValue( 479, levelDateFlag);
    }
    @Deprecated
    public void setLevelAllResources(String levelAllResources) throws PhoenixException
    {
        // Slot 480, paired with getLevelAllResources. The explicit resource list is a separate
        // field at 481.
        setValue( 480, levelAllResources);
    }
    @Deprecated
    public void setLevelResourceList(String levelResourceList) throws PhoenixException
    {
        // Slot 481, paired with getLevelResourceList.
        setValue( 481, levelResourceList);
    }
    @Deprecated
    public void setLevelPriorityList(String levelPriorityList) throws PhoenixException
    {
        // Slot 482, paired with getLevelPriorityList.
        setValue( 482, levelPriorityList);
    }
    @Deprecated
    public void setCriticalActivityFloatThreshold(String criticalActivityFloatThreshold) throws PhoenixException
    {
        // Slot 483. This field is separate from setCriticalFloatThreshold's slot 494.
        setValue( 483, criticalActivityFloatThreshold);
    }
    @Deprecated
    public void setScheduleOpenCritical(String scheduleOpenCritical) throws PhoenixException
    {
        // Slot 484, paired with getScheduleOpenCritical.
        setValue( 484, scheduleOpenCritical);
    }
    @Deprecated
    public void setMaximumMultipleFloatPaths(String maximumMultipleFloatPaths) throws PhoenixException
    {
        // Slot 485. The enable switch is at 486 and the limit at 493, each set independently.
        setValue( 485, maximumMultipleFloatPaths);
    }
    @Deprecated
    public void setEnableMultipleFloatPaths(String enableMultipleFloatPaths) throws PhoenixException
    {
        // Slot 486, paired with getEnableMultipleFloatPaths.
        setValue( 486, enableMultipleFloatPaths);
    }
    @Deprecated
    public void setMultipleFloatPathsKeyActivityId(String multipleFloatPathsKeyActivityId) throws PhoenixException
    {
        // Slot 487, paired with getMultipleFloatPathsKeyActivityId.
        setValue( 487, multipleFloatPathsKeyActivityId);
    }
    @Deprecated
    public void setUseTotalFloatForMultipleFloatPaths(String useTotalFloatForMultipleFloatPaths) throws PhoenixException
    {
        // Slot 488, paired with getUseTotalFloatForMultipleFloatPaths.
        setValue( 488, useTotalFloatForMultipleFloatPaths);
    }
    @Deprecated
    public void setSchedProgActType(String schedProgActType) throws PhoenixException
    {
        // Slot 489, paired with getSchedProgActType.
        setValue( 489, schedProgActType);
    }
    @Deprecated
    public void setScheduleRelationshipLagCalendar(String scheduleRelationshipLagCalendar) throws PhoenixException
    {
        // Slot 490, paired with getScheduleRelationshipLagCalendar.
        setValue( 490, scheduleRelationshipLagCalendar);
    }
    @Deprecated
    public void setScheduleLagEarlyStart(String scheduleLagEarlyStart) throws PhoenixException
    {
        // Slot 491, paired with getScheduleLagEarlyStart.
        setValue( 491, scheduleLagEarlyStart);
    }
    @Deprecated
    public void setScheduleUseExpectedFinish(String scheduleUseExpectedFinish) throws PhoenixException
    {
        // Slot 492, paired with getScheduleUseExpectedFinish.
        setValue( 492, scheduleUseExpectedFinish);
    }
    @Deprecated
    public void setLimitMultipleFloatPaths(String limitMultipleFloatPaths) throws PhoenixException
    {
        // Slot 493, paired with getLimitMultipleFloatPaths.
        setValue( 493, limitMultipleFloatPaths);
    }
    @Deprecated
    public void setCriticalFloatThreshold(String criticalFloatThreshold) throws PhoenixException
    {
        // Slot 494, paired with getCriticalFloatThreshold.
        setValue( 494, criticalFloatThreshold);
    }
    @Deprecated
    public void setWorkpackageFlag(String workpackageFlag) throws PhoenixException
    {
        // Slot 495, paired with getWorkpackageFlag.
        setValue( 495, workpackageFlag);
    }
    @Deprecated
    public void setPrimeSyncFlag(String primeSyncFlag) throws PhoenixException
    {
        // Slot 496. This is a separate field from setPrimeSync at 499, though the names are close.
        setValue( 496, primeSyncFlag);
    }
    @Deprecated
    public void setEtlInterval(String etlInterval) throws PhoenixException
    {
        // Slot 497, paired with getEtlInterval.
        setValue( 497, etlInterval);
    }
    @Deprecated
    public void setPerformancePercentCompleteByLaborUnits(String performancePercentCompleteByLaborUnits) throws PhoenixException
    {
        // Slot 498, paired with getPerformancePercentCompleteByLaborUnits.
        setValue( 498, performancePercentCompleteByLaborUnits);
    }
    @Deprecated
    public void setPrimeSync(String primeSync) throws PhoenixException
    {
        // Slot 499, paired with getPrimeSync.
        setValue( 499, primeSync);
    }
    @Deprecated
    public void setStoredPeriodsForProjects(String storedPeriodsForProjects) throws PhoenixException
    {
        // Slot 500. Slot 501 has no setter, and getFinancialPeriodTmplName is read-only through
        // this class.
        setValue( 500, storedPeriodsForProjects);
    }
    @Deprecated
    public void setPreRespPessimisticStart(String preRespPessimisticStart) throws PhoenixException
    {
        // Slot 502, first of four pessimistic-date setters through 505, ordered pre-response
        // start, finish, then post-response start, finish.
        setValue( 502, preRespPessimisticStart);
    }
    @Deprecated
    public void setPreRespPessimisticFinish(String preRespPessimisticFinish) throws PhoenixException
    {
        // Slot 503, paired with getPreRespPessimisticFinish.
        setValue( 503, preRespPessimisticFinish);
    }
    @Deprecated
    public void setPostRespPessimisticStart(String postRespPessimisticStart) throws PhoenixException
    {
        // Slot 504, paired with getPostRespPessimisticStart.
        setValue( 504, postRespPessimisticStart);
    }
    @Deprecated
    public void setPostRespPessimisticFinish(String postRespPessimisticFinish) throws PhoenixException
    {
        // Slot 505, paired with getPostRespPessimisticFinish.
        setValue( 505, postRespPessimisticFinish);
    }
    @Deprecated
    public void setFinancialPeriodTmplId(String financialPeriodTmplId) throws PhoenixException
    {
        // Slot 506, the highest literal any setter in this class uses; it pairs with
        // getFinancialPeriodTmplId.
        setValue( 506, financialPeriodTmplId);
    }
    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        // Reads through the named constant rather than a literal. If ProjwbsDef is renumbered,
        // this getter follows the change while setWbsId's literal 0 does not, which would split
        // the pair.
        return getValue( ProjwbsDef.FLD_WbsId);
    }
    @Deprecated
    public String getParentWbsId() throws PhoenixException
    {
        // The value comes back as the String that getValue yields; any conversion is left to the
        // caller.
        return getValue( ProjwbsDef.FLD_ParentWbsId);
    }
    @Deprecated
    public String getProjectWbsId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectWbsId);
    }
    @Deprecated
    public String getParentWbsName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ParentWbsName);
    }
    @Deprecated
    public String getParentWbsCode() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ParentWbsCode);
    }
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        // Pairs with setProjectId's slot 5 only while FLD_ProjectId equals 5.
        return getValue( ProjwbsDef.FLD_ProjectId);
    }
    @Deprecated
    public String getPhaseName() throws PhoenixException
    {
        // No setter in this class writes this field, so it can only be read here.
        return getValue( ProjwbsDef.FLD_PhaseName);
    }
    @Deprecated
    public String getPhaseId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PhaseId);
    }
    @Deprecated
    public String getBasetypeId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BasetypeId);
    }
    @Deprecated
    public String getParentNames() throws PhoenixException
    {
        // Read-only through this class; no setter names ParentNames.
        return getValue( ProjwbsDef.FLD_ParentNames);
    }
    @Deprecated
    public String getBaselineType() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_BaselineType);
    }
    @Deprecated
    public String getMatrixId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_MatrixId);
    }
    @Deprecated
    public String getMatrixName() throws PhoenixException
    {
        // Read-only here; its id counterpart is set through setMatrixId.
        return getValue( ProjwbsDef.FLD_MatrixName);
    }
    @Deprecated
    public String getProjectRiskScore() throws PhoenixException
    {
        // No setter exists for this field in this class.
        return getValue( ProjwbsDef.FLD_ProjectRiskScore);
    }
    @Deprecated
    public String getProjectRiskExposure() throws PhoenixException
    {
        // Read-only through this class, like getProjectRiskScore next to it.
        return getValue( ProjwbsDef.FLD_ProjectRiskExposure);
    }
    @Deprecated
    public String getProjectAddActualToRemaining() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectAddActualToRemaining);
    }
    @Deprecated
    public String getProjectActualPercentLinkFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectActualPercentLinkFlag);
    }
    @Deprecated
    public String getProjectActualThisPeriod() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectActualThisPeriod);
    }
    @Deprecated
    public String getProjectDefaultActivityType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectDefaultActivityType);
    }
    @Deprecated
    public String getProjectSummaryAssignmentLevel() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectSummaryAssignmentLevel);
    }
    @Deprecated
    public String getProjectUsageSpreadAssignLevel() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectUsageSpreadAssignLevel);
    }
    @Deprecated
    public String getHistoryInterval() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_HistoryInterval);
    }
    @Deprecated
    public String getHistoryLevel() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_HistoryLevel);
    }
    @Deprecated
    public String getProjectCriticalPathType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectCriticalPathType);
    }
    @Deprecated
    public String getProjectTaskCodePrefixFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectTaskCodePrefixFlag);
    }
    @Deprecated
    public String getResourceId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ResourceId);
    }
    @Deprecated
    public String getResourceUserId() throws PhoenixException
    {
        // Read-only through this class; only the resource id and short name have setters.
        return getValue( ProjwbsDef.FLD_ResourceUserId);
    }
    @Deprecated
    public String getResourceShortName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ResourceShortName);
    }
    @Deprecated
    public String getResourceName() throws PhoenixException
    {
        // Read-only here, in contrast to the resource short name written at slot 28.
        return getValue( ProjwbsDef.FLD_ResourceName);
    }
    @Deprecated
    public String getProjectLinkRemainingToPlanned() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectLinkRemainingToPlanned);
    }
    @Deprecated
    public String getProjectSetPlannedToRemaining() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectSetPlannedToRemaining);
    }
    @Deprecated
    public String getDriveActivityDatesDefault() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DriveActivityDatesDefault);
    }
    @Deprecated
    public String getSummaryBaselineProjectId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SummaryBaselineProjectId);
    }
    @Deprecated
    public String getSummaryBaselineProjectName() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_SummaryBaselineProjectName);
    }
    @Deprecated
    public String getSummaryBaselineDataDate() throws PhoenixException
    {
        // Read-only through this class, as is the baseline project name.
        return getValue( ProjwbsDef.FLD_SummaryBaselineDataDate);
    }
    @Deprecated
    public String getProjectProjectId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectProjectId);
    }
    @Deprecated
    public String getProjectOriginalId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectOriginalId);
    }
    @Deprecated
    public String getSourceProjectId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SourceProjectId);
    }
    @Deprecated
    public String getProjectDescription() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectDescription);
    }
    @Deprecated
    public String getPortfolioName() throws PhoenixException
    {
        // This single value is read-only here; the list forms at 44 and 45 are also read-only.
        return getValue( ProjwbsDef.FLD_PortfolioName);
    }
    public String getPortfolioIDArray(int idx)
    throws PhoenixException
    {
        // Reads one entry of the list at literal slot 44 by position. This list has no setter in
        // this class, and how an out-of-range idx behaves is decided in getStringAt.
        return getStringAt( 44, idx);
    }

    public String[] getPortfolioIDArray()
    throws PhoenixException
    {
        // Returns every entry of the list at slot 44 in one call. It uses a literal index rather
        // than a ProjwbsDef constant, so it must be kept in step with the definition by hand.
        return getStringArray(44);
    }

    public String getPortfolioNameArray(int idx)
    throws PhoenixException
    {
        // Reads one entry of the list at literal slot 45, the slot right after the id list.
        return getStringAt( 45, idx);
    }

    public String[] getPortfolioNameArray()
    throws PhoenixException
    {
        // Whole-list form of slot 45. Entries here and in the id list at 44 are exposed as
        // separate arrays with no pairing checked in this class.
        return getStringArray(45);
    }

    @Deprecated
    public String getProjectCodeId() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_ProjectCodeId);
    }
    @Deprecated
    public String getName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_Name);
    }
    @Deprecated
    public String getShortName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ShortName);
    }
    @Deprecated
    public String getShortNamePath() throws PhoenixException
    {
        // Read-only here; only the plain short name has a setter.
        return getValue( ProjwbsDef.FLD_ShortNamePath);
    }
    @Deprecated
    public String getProjectShortName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectShortName);
    }
    @Deprecated
    public String getLocationId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LocationId);
    }
    @Deprecated
    public String getObsId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ObsId);
    }
    @Deprecated
    public String getObsUserIds() throws PhoenixException
    {
        // Read-only through this class; the OBS id itself is written at slot 55.
        return getValue( ProjwbsDef.FLD_ObsUserIds);
    }
    @Deprecated
    public String getProjectFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectFlag);
    }
    @Deprecated
    public String getProjectProjectFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectProjectFlag);
    }
    @Deprecated
    public String getProjwbsType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjwbsType);
    }
    @Deprecated
    public String getProjectCalendarId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectCalendarId);
    }
    @Deprecated
    public String getProjectCalendarName() throws PhoenixException
    {
        // Read-only here; only the calendar id has a setter.
        return getValue( ProjwbsDef.FLD_ProjectCalendarName);
    }
    @Deprecated
    public String getProjectCostAccountId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectCostAccountId);
    }
    @Deprecated
    public String getProjectCostAccountName() throws PhoenixException
    {
        // Read-only here; only the cost account id is written, at slot 62.
        return getValue( ProjwbsDef.FLD_ProjectCostAccountName);
    }
    @Deprecated
    public String getObsName() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_ObsName);
    }
    @Deprecated
    public String getLocationName() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_LocationName);
    }
    @Deprecated
    public String getLongitude() throws PhoenixException
    {
        // Returned as text like every getValue field; nothing here converts it to a number.
        return getValue( ProjwbsDef.FLD_Longitude);
    }
    @Deprecated
    public String getLatitude() throws PhoenixException
    {
        // Read-only and returned as text, like getLongitude.
        return getValue( ProjwbsDef.FLD_Latitude);
    }
    @Deprecated
    public String getOriginalBudget() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_OriginalBudget);
    }
    @Deprecated
    public String getEarnedValueComputeType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EarnedValueComputeType);
    }
    @Deprecated
    public String getEarnedValueETCComputeType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EarnedValueETCComputeType);
    }
    @Deprecated
    public String getEarnedValueETCUserValue() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EarnedValueETCUserValue);
    }
    @Deprecated
    public String getEarnedValueUserPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EarnedValueUserPercent);
    }
    @Deprecated
    public String getSequenceNum() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SequenceNum);
    }
    @Deprecated
    public String getMaxSequenceNum() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_MaxSequenceNum);
    }
    @Deprecated
    public String getGuid() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_Guid);
    }
    @Deprecated
    public String getStatusCode() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_StatusCode);
    }
    @Deprecated
    public String getReviewType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ReviewType);
    }
    @Deprecated
    public String getEstimatedWeight() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimatedWeight);
    }
    @Deprecated
    public String getSummaryDataFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SummaryDataFlag);
    }
    @Deprecated
    public String getProjectLastRecalcDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectLastRecalcDate);
    }
    @Deprecated
    public String getProjectPlannedStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectPlannedStart);
    }
    @Deprecated
    public String getProjectPlannedFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectPlannedFinish);
    }
    @Deprecated
    public String getProjectMustFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectMustFinish);
    }
    @Deprecated
    public String getProjectActivityPrice() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectActivityPrice);
    }
    @Deprecated
    public String getActualCostACWP() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualCostACWP);
    }
    @Deprecated
    public String getPlannedValueCostBCWS() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedValueCostBCWS);
    }
    @Deprecated
    public String getEarnedValueCostBCWP() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EarnedValueCostBCWP);
    }
    @Deprecated
    public String getTotalFunding() throws PhoenixException
    {
        // No setter writes this field in this class.
        return getValue( ProjwbsDef.FLD_TotalFunding);
    }
    @Deprecated
    public String getCostPerformanceIndex() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostPerformanceIndex);
    }
    @Deprecated
    public String getCostVarianceIndex() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostVarianceIndex);
    }
    @Deprecated
    public String getScheduleVarianceIndex() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleVarianceIndex);
    }
    @Deprecated
    public String getActualFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualFinish);
    }
    @Deprecated
    public String getRemainingFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingFinish);
    }
    @Deprecated
    public String getBaselineCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BaselineCost);
    }
    @Deprecated
    public String getBudgetAtCompletion() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BudgetAtCompletion);
    }
    @Deprecated
    public String getTotalBenefitPlan() throws PhoenixException
    {
        // Read-only; the time-phased benefit plan is read through getBenefitPlan instead.
        return getValue( ProjwbsDef.FLD_TotalBenefitPlan);
    }
    @Deprecated
    public String getTotalBenefitPlanTally() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_TotalBenefitPlanTally);
    }
    @Deprecated
    public String getTotalSpendingPlan() throws PhoenixException
    {
        // Read-only; the spending plan Spread is written by setSpendingPlan at slot 294.
        return getValue( ProjwbsDef.FLD_TotalSpendingPlan);
    }
    @Deprecated
    public String getTotalSpendingPlanTally() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_TotalSpendingPlanTally);
    }
    @Deprecated
    public String getCurrentBudget() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_CurrentBudget);
    }
    @Deprecated
    public String getEstimateToComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimateToComplete);
    }
    @Deprecated
    public String getBLLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BLLaborUnits);
    }
    @Deprecated
    public String getPlannedValueLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedValueLaborUnits);
    }
    @Deprecated
    public String getEarnedValueLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EarnedValueLaborUnits);
    }
    @Deprecated
    public String getActualLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualLaborUnits);
    }
    @Deprecated
    public String getAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AtCompletionLaborUnits);
    }
    @Deprecated
    public String getAtCompletionNonlaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AtCompletionNonlaborUnits);
    }
    @Deprecated
    public String getBLBudgetedNonlaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BLBudgetedNonlaborUnits);
    }
    @Deprecated
    public String getNonlaborUnitsVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_NonlaborUnitsVariance);
    }
    @Deprecated
    public String getLaborUnitsVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LaborUnitsVariance);
    }
    @Deprecated
    public String getBasePlannedLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BasePlannedLaborUnits);
    }
    @Deprecated
    public String getActualThisPeriodLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualThisPeriodLaborCost);
    }
    @Deprecated
    public String getActualThisPeriodLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualThisPeriodLaborUnits);
    }
    @Deprecated
    public String getActualThisPeriodNonLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualThisPeriodNonLaborCost);
    }
    @Deprecated
    public String getActualThisPeriodMaterialCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualThisPeriodMaterialCost);
    }
    @Deprecated
    public String getActualThisPeriodNonLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualThisPeriodNonLaborUnits);
    }
    @Deprecated
    public String getActualThisPeriodCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualThisPeriodCost);
    }
    @Deprecated
    public String getLaborUnitsPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LaborUnitsPercentComplete);
    }
    @Deprecated
    public String getNonLaborUnitsPercentComplete() throws PhoenixException
    {
        // Read-only here, unlike the labor-units percent written at slot 118.
        return getValue( ProjwbsDef.FLD_NonLaborUnitsPercentComplete);
    }
    @Deprecated
    public String getCostPercentOfBudget() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_CostPercentOfBudget);
    }
    @Deprecated
    public String getCostPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostPercentComplete);
    }
    @Deprecated
    public String getDistributedCurrentBudget() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_DistributedCurrentBudget);
    }
    @Deprecated
    public String getFundingSource() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_FundingSource);
    }
    @Deprecated
    public String getStartDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_StartDate);
    }
    @Deprecated
    public String getRolledUpStartDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RolledUpStartDate);
    }
    @Deprecated
    public String getFinishDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_FinishDate);
    }
    @Deprecated
    public String getRolledUpFinishDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RolledUpFinishDate);
    }
    @Deprecated
    public String getBLStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BLStart);
    }
    @Deprecated
    public String getBLFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BLFinish);
    }
    @Deprecated
    public String getRemainingDuration() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingDuration);
    }
    @Deprecated
    public String getFinishDateVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_FinishDateVariance);
    }
    @Deprecated
    public String getFinishDateVariancePercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_FinishDateVariancePercent);
    }
    @Deprecated
    public String getBLDuration() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BLDuration);
    }
    @Deprecated
    public String getDurationPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DurationPercentComplete);
    }
    @Deprecated
    public String getProgressFinishDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProgressFinishDate);
    }
    @Deprecated
    public String getProjectDataDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectDataDate);
    }
    @Deprecated
    public String getProjectWebsiteURL() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectWebsiteURL);
    }
    @Deprecated
    public String getProjectLastSummarizedDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectLastSummarizedDate);
    }
    @Deprecated
    public String getProjectMaxWBSSumLevel() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectMaxWBSSumLevel);
    }
    @Deprecated
    public String getLastChecksum() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LastChecksum);
    }
    @Deprecated
    public String getEstimateToCompleteLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimateToCompleteLaborUnits);
    }
    @Deprecated
    public String getCostPerformanceIndexLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostPerformanceIndexLaborUnits);
    }
    @Deprecated
    public String getScheduleVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleVariance);
    }
    @Deprecated
    public String getScheduleVariancePercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleVariancePercent);
    }
    @Deprecated
    public String getScheduleVarianceLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleVarianceLaborUnits);
    }
    @Deprecated
    public String getScheduleVarianceLUPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleVarianceLUPercent);
    }
    @Deprecated
    public String getCostVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostVariance);
    }
    @Deprecated
    public String getCostVariancePercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostVariancePercent);
    }
    @Deprecated
    public String getCostVarianceLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostVarianceLaborUnits);
    }
    @Deprecated
    public String getCostVarianceLaborUnitsPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostVarianceLaborUnitsPercent);
    }
    @Deprecated
    public String getSchedulePerformanceIndex() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SchedulePerformanceIndex);
    }
    @Deprecated
    public String getSchedPerfIndexLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SchedPerfIndexLaborUnits);
    }
    @Deprecated
    public String getEstimateAtCompletion() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimateAtCompletion);
    }
    @Deprecated
    public String getEstimateAtCompletionLow() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimateAtCompletionLow);
    }
    @Deprecated
    public String getEstimateAtCompletionHigh() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimateAtCompletionHigh);
    }
    @Deprecated
    public String getTotalCostHigh() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalCostHigh);
    }
    @Deprecated
    public String getTotalCostLow() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalCostLow);
    }
    @Deprecated
    public String getTotalCostHighPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalCostHighPercent);
    }
    @Deprecated
    public String getTotalCostLowPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalCostLowPercent);
    }
    @Deprecated
    public String getTotalLaborUnitsHigh() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalLaborUnitsHigh);
    }
    @Deprecated
    public String getTotalLaborUnitsLow() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalLaborUnitsLow);
    }
    @Deprecated
    public String getTotalLaborUnitsHighPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalLaborUnitsHighPercent);
    }
    @Deprecated
    public String getTotalLaborUnitsLowPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalLaborUnitsLowPercent);
    }
    @Deprecated
    public String getEstimateAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimateAtCompletionLaborUnits);
    }
    @Deprecated
    public String getEstimateAtCompletionLaborUnitsLow() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow);
    }
    @Deprecated
    public String getEstimateAtCompletionLaborUnitsHigh() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh);
    }
    @Deprecated
    public String getToCompletePerformanceIndex() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ToCompletePerformanceIndex);
    }
    @Deprecated
    public String getToCompletePerformanceIndexLU() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ToCompletePerformanceIndexLU);
    }
    @Deprecated
    public String getVACLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_VACLaborUnits);
    }
    @Deprecated
    public String getActualStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualStart);
    }
    @Deprecated
    public String getRemainingStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingStart);
    }
    @Deprecated
    public String getForecastDates() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ForecastDates);
    }
    @Deprecated
    public String getForecastStartDate() throws PhoenixException
    {
        // Read-only here; only the forecast-dates field at slot 172 has a setter.
        return getValue( ProjwbsDef.FLD_ForecastStartDate);
    }
    @Deprecated
    public String getForecastFinishDate() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_ForecastFinishDate);
    }
    @Deprecated
    public String getActualNonlaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualNonlaborUnits);
    }
    @Deprecated
    public String getActualLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualLaborCost);
    }
    @Deprecated
    public String getActualNonLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualNonLaborCost);
    }
    @Deprecated
    public String getActualMaterialCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualMaterialCost);
    }
    @Deprecated
    public String getRemainingCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingCost);
    }
    @Deprecated
    public String getRemainingNonlaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingNonlaborUnits);
    }
    @Deprecated
    public String getActualExpenseCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualExpenseCost);
    }
    @Deprecated
    public String getRemainingLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingLaborUnits);
    }
    @Deprecated
    public String getEstimatedTotalCostAC() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EstimatedTotalCostAC);
    }
    @Deprecated
    public String getProjectedBudgetVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectedBudgetVariance);
    }
    @Deprecated
    public String getRemainingLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingLaborCost);
    }
    @Deprecated
    public String getRemainingNonLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingNonLaborCost);
    }
    @Deprecated
    public String getRemainingMaterialCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingMaterialCost);
    }
    @Deprecated
    public String getRemainingExpenseCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RemainingExpenseCost);
    }
    @Deprecated
    public String getBaseExpenseCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BaseExpenseCost);
    }
    @Deprecated
    public String getBaseLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BaseLaborCost);
    }
    @Deprecated
    public String getBaseNonLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BaseNonLaborCost);
    }
    @Deprecated
    public String getBaseMaterialCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BaseMaterialCost);
    }
    @Deprecated
    public String getProjectCheckoutFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectCheckoutFlag);
    }
    @Deprecated
    public String getProjectNameSepChar() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectNameSepChar);
    }
    @Deprecated
    public String getProjectChngEffCmpPctFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectChngEffCmpPctFlag);
    }
    @Deprecated
    public String getRsrcCanMarkAssgAsCompleted() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RsrcCanMarkAssgAsCompleted);
    }
    @Deprecated
    public String getRsrcCanViewInactiveActv() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RsrcCanViewInactiveActv);
    }
    @Deprecated
    public String getProjectAllowCompleteFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectAllowCompleteFlag);
    }
    @Deprecated
    public String getProjAllowUpdateDatesFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjAllowUpdateDatesFlag);
    }
    @Deprecated
    public String getProjectAllowNegActUnitsFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectAllowNegActUnitsFlag);
    }
    @Deprecated
    public String getProjectRsrcSelfAddFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectRsrcSelfAddFlag);
    }
    @Deprecated
    public String getProjectRsrcSelfAddOutAcsFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectRsrcSelfAddOutAcsFlag);
    }
    @Deprecated
    public String getProjectRsrcRoleMatchFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectRsrcRoleMatchFlag);
    }
    @Deprecated
    public String getProjectRsrcMultiAssignFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectRsrcMultiAssignFlag);
    }
    @Deprecated
    public String getProjectPhysicalPctCptUseSteps() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectPhysicalPctCptUseSteps);
    }
    @Deprecated
    public String getProjectSumOnlyFlag() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_ProjectSumOnlyFlag);
    }
    @Deprecated
    public String getProjectBatchSumFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectBatchSumFlag);
    }
    @Deprecated
    public String getProjectCostQtyRecalcFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectCostQtyRecalcFlag);
    }
    @Deprecated
    public String getProjectCriticalDrtnHrCnt() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectCriticalDrtnHrCnt);
    }
    @Deprecated
    public String getTeamMemberAssignmentProficiencyFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberAssignmentProficiencyFlag);
    }
    @Deprecated
    public String getUnitPerTimeOvertimeFactor() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnitPerTimeOvertimeFactor);
    }
    @Deprecated
    public String getPricePerUnit() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PricePerUnit);
    }
    @Deprecated
    public String getAtCompletionDuration() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AtCompletionDuration);
    }
    @Deprecated
    public String getDurationVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DurationVariance);
    }
    @Deprecated
    public String getStartDateVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_StartDateVariance);
    }
    @Deprecated
    public String getProjectTaskCodeStep() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectTaskCodeStep);
    }
    @Deprecated
    public String getTotalActivityCount() throws PhoenixException
    {
        // Read-only; setActivityCount writes a different field at slot 218.
        return getValue( ProjwbsDef.FLD_TotalActivityCount);
    }
    @Deprecated
    public String getActivityCount() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActivityCount);
    }
    @Deprecated
    public String getActualCompletedActCount() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualCompletedActCount);
    }
    @Deprecated
    public String getActualInProgressActCount() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualInProgressActCount);
    }
    @Deprecated
    public String getActualNotStartedActCount() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualNotStartedActCount);
    }
    @Deprecated
    public String getBaselineCompletedActCount() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BaselineCompletedActCount);
    }
    @Deprecated
    public String getBaselineInProgressActCount() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BaselineInProgressActCount);
    }
    @Deprecated
    public String getBaselineNotStartedActCount() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BaselineNotStartedActCount);
    }
    @Deprecated
    public String getAtCompletionLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AtCompletionLaborCost);
    }
    @Deprecated
    public String getAtCompletionNonlaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AtCompletionNonlaborCost);
    }
    @Deprecated
    public String getAtCompletionMaterialCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AtCompletionMaterialCost);
    }
    @Deprecated
    public String getVarianceTotalCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_VarianceTotalCost);
    }
    @Deprecated
    public String getTotalFloat() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalFloat);
    }
    @Deprecated
    public String getProjectTaskCodePrefix() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectTaskCodePrefix);
    }
    @Deprecated
    public String getProjectTaskCodeBase() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectTaskCodeBase);
    }
    @Deprecated
    public String getProjectAddedBy() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectAddedBy);
    }
    @Deprecated
    public String getProjectAddDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectAddDate);
    }
    @Deprecated
    public String getProjectDefaultPctCptType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectDefaultPctCptType);
    }
    @Deprecated
    public String getProjectDefaultDurationType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectDefaultDurationType);
    }
    @Deprecated
    public String getProjectFiscalYearStartMonthNum() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectFiscalYearStartMonthNum);
    }
    @Deprecated
    public String getProjectPriority() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectPriority);
    }
    @Deprecated
    public String getProjectRiskLevel() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectRiskLevel);
    }
    @Deprecated
    public String getCBSScheduleType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CBSScheduleType);
    }
    @Deprecated
    public String getProjectStrategicPriority() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectStrategicPriority);
    }
    @Deprecated
    public String getProjectScheduledFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectScheduledFinish);
    }
    @Deprecated
    public String getProjectGuid() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectGuid);
    }
    @Deprecated
    public String getProjectForecastStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectForecastStart);
    }
    @Deprecated
    public String getSummarizedDataDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SummarizedDataDate);
    }
    @Deprecated
    public String getWebsiteRootDirectory() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_WebsiteRootDirectory);
    }
    @Deprecated
    public String getActivityPrimaryResoures() throws PhoenixException
    {
        // Read-only through this class. The constant's spelling must match ProjwbsDef exactly.
        return getValue( ProjwbsDef.FLD_ActivityPrimaryResoures);
    }
    @Deprecated
    public String getPerformancePercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PerformancePercentComplete);
    }
    @Deprecated
    public String getPerformancePercentCompleteLU() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PerformancePercentCompleteLU);
    }
    @Deprecated
    public String getSchedulePercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SchedulePercentComplete);
    }
    @Deprecated
    public String getUnitsPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnitsPercentComplete);
    }
    @Deprecated
    public String getSchedulePercentCompleteLU() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SchedulePercentCompleteLU);
    }
    @Deprecated
    public String getCostOverBudget() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostOverBudget);
    }
    @Deprecated
    public String getCostOverBudgetLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostOverBudgetLaborUnits);
    }
    @Deprecated
    public String getCostOverBudgetPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostOverBudgetPercent);
    }
    @Deprecated
    public String getCostOverBudgetLUPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostOverBudgetLUPercent);
    }
    @Deprecated
    public String getActualProgressDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualProgressDate);
    }
    @Deprecated
    public String getActualDuration() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualDuration);
    }
    @Deprecated
    public String getDurationBehindSchedule() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DurationBehindSchedule);
    }
    @Deprecated
    public String getDurationBehindScheduleLU() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DurationBehindScheduleLU);
    }
    @Deprecated
    public String getDurationPercentOfPlanned() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DurationPercentOfPlanned);
    }
    @Deprecated
    public String getExpenseCostPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ExpenseCostPercentComplete);
    }
    @Deprecated
    public String getLaborCostPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LaborCostPercentComplete);
    }
    @Deprecated
    public String getMaterialCostPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_MaterialCostPercentComplete);
    }
    @Deprecated
    public String getNonlaborCostPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_NonlaborCostPercentComplete);
    }
    @Deprecated
    public String getDurationBehindSchedulePercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DurationBehindSchedulePercent);
    }
    @Deprecated
    public String getDurationBehindScheduleLUPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DurationBehindScheduleLUPercent);
    }
    @Deprecated
    public String getScheduleToDateVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleToDateVariance);
    }
    @Deprecated
    public String getProjectedCompletionVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectedCompletionVariance);
    }
    @Deprecated
    public String getForecastAtCompletionSV() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ForecastAtCompletionSV);
    }
    @Deprecated
    public String getForecastAtCompletionSVPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ForecastAtCompletionSVPercent);
    }
    @Deprecated
    public String getForecastAtCompletionCV() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ForecastAtCompletionCV);
    }
    @Deprecated
    public String getForecastAtCompletionCVLU() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ForecastAtCompletionCVLU);
    }
    @Deprecated
    public String getForecastAtCompletionCVPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ForecastAtCompletionCVPercent);
    }
    @Deprecated
    public String getForecastAtCompCVLUPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ForecastAtCompCVLUPercent);
    }
    @Deprecated
    public String getEVForecastAtCompletionSV() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EVForecastAtCompletionSV);
    }
    @Deprecated
    public String getEVForecastAtCompletionSVLU() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EVForecastAtCompletionSVLU);
    }
    @Deprecated
    public String getEVForecastAtCompletionCV() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EVForecastAtCompletionCV);
    }
    @Deprecated
    public String getEVForecastAtCompletionCVLU() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EVForecastAtCompletionCVLU);
    }
    @Deprecated
    public String getBudgetStartDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BudgetStartDate);
    }
    @Deprecated
    public String getBudgetFinishDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BudgetFinishDate);
    }
    @Deprecated
    public String getAnnualDiscountRate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AnnualDiscountRate);
    }
    @Deprecated
    public String getDiscountApplicationPeriod() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_DiscountApplicationPeriod);
    }
    @Deprecated
    public String getTotalSpendingPlanPV() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalSpendingPlanPV);
    }
    @Deprecated
    public String getTotalBenefitPlanPV() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TotalBenefitPlanPV);
    }
    @Deprecated
    public String getNetPresentValue() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_NetPresentValue);
    }
    @Deprecated
    public String getReturnOnInvestment() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ReturnOnInvestment);
    }
    @Deprecated
    public String getPaybackPeriod() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PaybackPeriod);
    }
    @Deprecated
    public String getRateTypeDefault() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RateTypeDefault);
    }
    @Deprecated
    public String getRateTypeTitle() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_RateTypeTitle);
    }
    public FormattedSpread getSpendingPlan() throws PhoenixException
    {
        // Reads the field back as FormattedSpread, although setSpendingPlan takes a plain Spread.
        // The formatting is done inside getFormattedSpread, not here.
        return getFormattedSpread( ProjwbsDef.FLD_SpendingPlan);
    }
    public FormattedSpread getBenefitPlan() throws PhoenixException
    {
        // Counterpart of setBenefitPlan. The returned type differs from the one written, as with
        // the spending plan.
        return getFormattedSpread( ProjwbsDef.FLD_BenefitPlan);
    }
    public FormattedSpread getSpendingPlanPV() throws PhoenixException
    {
        // Counterpart of setSpendingPlanPV at slot 297.
        return getFormattedSpread( ProjwbsDef.FLD_SpendingPlanPV);
    }
    public FormattedSpread getBenefitPlanPV() throws PhoenixException
    {
        // Counterpart of setBenefitPlanPV at slot 298.
        return getFormattedSpread( ProjwbsDef.FLD_BenefitPlanPV);
    }
    public FormattedSpread getNetPresentValueSpread() throws PhoenixException
    {
        // Counterpart of setNetPresentValueSpread at slot 299; the scalar net present value is
        // read by getNetPresentValue.
        return getFormattedSpread( ProjwbsDef.FLD_NetPresentValueSpread);
    }
    public FormattedSpread getActualLaborUnitsSpread() throws PhoenixException
    {
        // First of the FormattedSpread getters that have no setter here. From this one on, every
        // spread-returning getter except the five plan getters above is read-only through this
        // class.
        return getFormattedSpread( ProjwbsDef.FLD_ActualLaborUnitsSpread);
    }
    public FormattedSpread getRemainingLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_RemainingLaborUnitsSpread);
    }
    public FormattedSpread getPlannedLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PlannedLaborUnitsSpread);
    }
    public FormattedSpread getPlannedNonLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PlannedNonLaborUnitsSpread);
    }
    public FormattedSpread getActualNonlaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_ActualNonlaborUnitsSpread);
    }
    public FormattedSpread getRemainingNonlaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_RemainingNonlaborUnitsSpread);
    }
    public FormattedSpread getPlannedLaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PlannedLaborCostSpread);
    }
    public FormattedSpread getPlannedNonlaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PlannedNonlaborCostSpread);
    }
    public FormattedSpread getPlannedExpenseCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PlannedExpenseCostSpread);
    }
    public FormattedSpread getActualLaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_ActualLaborCostSpread);
    }
    public FormattedSpread getActualNonLaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_ActualNonLaborCostSpread);
    }
    public FormattedSpread getActualExpenseCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_ActualExpenseCostSpread);
    }
    public FormattedSpread getRemainingLaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_RemainingLaborCostSpread);
    }
    public FormattedSpread getRemainingNonLaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_RemainingNonLaborCostSpread);
    }
    public FormattedSpread getRemainingExpenseCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_RemainingExpenseCostSpread);
    }
    public FormattedSpread getPlannedCostSpread() throws PhoenixException
    {
        // The planned, actual and remaining cost spreads here are separate fields, each read
        // through its own constant.
        return getFormattedSpread( ProjwbsDef.FLD_PlannedCostSpread);
    }
    public FormattedSpread getActualCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_ActualCostSpread);
    }
    public FormattedSpread getRemainingCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_RemainingCostSpread);
    }
    public FormattedSpread getAtCompletionLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_AtCompletionLaborUnitsSpread);
    }
    public FormattedSpread getAtCompletionNonlaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_AtCompletionNonlaborUnitsSpread);
    }
    public FormattedSpread getACWPSpread() throws PhoenixException
    {
        // Time-phased form of the scalar read by getActualCostACWP.
        return getFormattedSpread( ProjwbsDef.FLD_ACWPSpread);
    }
    public FormattedSpread getBCWSSpread() throws PhoenixException
    {
        // Time-phased form of the scalar read by getPlannedValueCostBCWS.
        return getFormattedSpread( ProjwbsDef.FLD_BCWSSpread);
    }
    public FormattedSpread getBCWPSpread() throws PhoenixException
    {
        // Time-phased form of the scalar read by getEarnedValueCostBCWP.
        return getFormattedSpread( ProjwbsDef.FLD_BCWPSpread);
    }
    public FormattedSpread getEstimateToCompleteSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_EstimateToCompleteSpread);
    }
    public FormattedSpread getETCLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_ETCLaborUnitsSpread);
    }
    public FormattedSpread getBaseNonlaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_BaseNonlaborUnitsSpread);
    }
    public FormattedSpread getBaseLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_BaseLaborUnitsSpread);
    }
    public FormattedSpread getBaseCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_BaseCostSpread);
    }
    public FormattedSpread getBaseNonLaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_BaseNonLaborCostSpread);
    }
    public FormattedSpread getBaseLaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_BaseLaborCostSpread);
    }
    public FormattedSpread getBaseExpenseCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_BaseExpenseCostSpread);
    }
    public FormattedSpread getEarnedValueLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_EarnedValueLaborUnitsSpread);
    }
    public FormattedSpread getPlannedValueLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PlannedValueLaborUnitsSpread);
    }
    public FormattedSpread getEstimateAtCompletionSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_EstimateAtCompletionSpread);
    }
    public FormattedSpread getEACLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_EACLaborUnitsSpread);
    }
    public FormattedSpread getAtCompletionLaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_AtCompletionLaborCostSpread);
    }
    public FormattedSpread getAtCompletionNonlaborCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_AtCompletionNonlaborCostSpread);
    }
    public FormattedSpread getAtCompletionExpenseCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_AtCompletionExpenseCostSpread);
    }
    public FormattedSpread getAtCompletionCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_AtCompletionCostSpread);
    }
    public FormattedSpread getPlannedMaterialCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PlannedMaterialCostSpread);
    }
    public FormattedSpread getActualMaterialCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_ActualMaterialCostSpread);
    }
    public FormattedSpread getRemainingMaterialCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_RemainingMaterialCostSpread);
    }
    public FormattedSpread getAtCompletionMaterialCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_AtCompletionMaterialCostSpread);
    }
    public FormattedSpread getBaseMaterialCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_BaseMaterialCostSpread);
    }
    public FormattedSpread getPastPeriodActualLaborUnitsSpread() throws PhoenixException
    {
        // First of eight past-period spread getters that run through getPastPeriodEACSpread, all
        // read-only here.
        return getFormattedSpread( ProjwbsDef.FLD_PastPeriodActualLaborUnitsSpread);
    }
    public FormattedSpread getPastPeriodActualCostSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PastPeriodActualCostSpread);
    }
    public FormattedSpread getPastPeriodBCWPLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PastPeriodBCWPLaborUnitsSpread);
    }
    public FormattedSpread getPastPeriodBCWPSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PastPeriodBCWPSpread);
    }
    public FormattedSpread getPastPeriodBCWSLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PastPeriodBCWSLaborUnitsSpread);
    }
    public FormattedSpread getPastPeriodBCWSSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PastPeriodBCWSSpread);
    }
    public FormattedSpread getPastPeriodEACLaborUnitsSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PastPeriodEACLaborUnitsSpread);
    }
    public FormattedSpread getPastPeriodEACSpread() throws PhoenixException
    {
        return getFormattedSpread( ProjwbsDef.FLD_PastPeriodEACSpread);
    }
    @Deprecated
    public String getProjectScore() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectScore);
    }
    @Deprecated
    public String getSelectedCodesAssigned() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SelectedCodesAssigned);
    }
    public WBSSpread getWBSSpread()
    throws PhoenixException
    {
        // Casts the base spread to WBSSpread. If the stored spread is another type, the cast
        // throws ClassCastException, which is not the declared PhoenixException.
        return (WBSSpread) getBaseSpread(ProjwbsDef.FLD_WBSSpread);
    }

    public ProjectResourceSpread getProjectResourceSpread(int idx)
    throws PhoenixException
    {
        // Reads element idx of the spread list at literal slot 356 and casts it. An element of
        // another spread type throws ClassCastException.
        return (ProjectResourceSpread)getBaseSpreadAt(356, idx);
    }

    public ProjectResourceSpread[] getProjectResourceSpread()
    throws PhoenixException
    {
        // Succeeds only if getBaseSpreads returns an array whose runtime type is
        // ProjectResourceSpread[] or a subtype. An array created with a wider element type fails
        // the cast even when every element fits.
        return (ProjectResourceSpread[])((ProjectResourceSpread[])getBaseSpreads(356));
    }

    public ResourceAssignmentCBSSpread getResourceAssignmentCBSSpread(int idx)
    throws PhoenixException
    {
        // Same pattern as the project-resource spread, at literal slot 357.
        return (ResourceAssignmentCBSSpread)getBaseSpreadAt(357, idx);
    }

    public ResourceAssignmentCBSSpread[] getResourceAssignmentCBSSpread()
    throws PhoenixException
    {
        // The same runtime-array-type rule as for slot 356 applies to slot 357.
        return (ResourceAssignmentCBSSpread[])((ResourceAssignmentCBSSpread[])getBaseSpreads(357));
    }

    public ExpenseCategoryCBSSpread getExpenseCategoryCBSSpread(int idx)
    throws PhoenixException
    {
        // Element access at literal slot 358; a mismatched element throws ClassCastException.
        return (ExpenseCategoryCBSSpread)getBaseSpreadAt(358, idx);
    }

    public ExpenseCategoryCBSSpread[] getExpenseCategoryCBSSpread()
    throws PhoenixException
    {
        // The array returned for slot 358 must have been created as ExpenseCategoryCBSSpread[] or
        // a subtype for this cast to pass.
        return (ExpenseCategoryCBSSpread[])((ExpenseCategoryCBSSpread[])getBaseSpreads(358));
    }

    public ProjectRoleSpread getProjectRoleSpread(int idx)
    throws PhoenixException
    {
        // Element access at slot 359.
        return (ProjectRoleSpread)getBaseSpreadAt(359, idx);
    }

    public ProjectRoleSpread[] getProjectRoleSpread()
    throws PhoenixException
    {
        // Whole-list form of slot 359, under the same array-type rule.
        return (ProjectRoleSpread[])((ProjectRoleSpread[])getBaseSpreads(359));
    }

    public WBSResourceSpread getWBSResourceSpread(int idx)
    throws PhoenixException
    {
        // Element access at slot 360. The WBS-level lists at 360 to 362 follow the project-level
        // lists at 356 to 359.
        return (WBSResourceSpread)getBaseSpreadAt(360, idx);
    }

    public WBSResourceSpread[] getWBSResourceSpread()
    throws PhoenixException
    {
        // Whole-list form of slot 360.
        return (WBSResourceSpread[])((WBSResourceSpread[])getBaseSpreads(360));
    }

    public WBSRoleSpread getWBSRoleSpread(int idx)
    throws PhoenixException
    {
        // Element access at slot 361.
        return (WBSRoleSpread)getBaseSpreadAt(361, idx);
    }

    public WBSRoleSpread[] getWBSRoleSpread()
    throws PhoenixException
    {
        // Whole-list form of slot 361.
        return (WBSRoleSpread[])((WBSRoleSpread[])getBaseSpreads(361));
    }

    public WBSExpenseSpread getWBSExpenseSpread(int idx)
    throws PhoenixException
    {
        // Element access at slot 362, the highest spread-list literal in this class.
        return (WBSExpenseSpread)getBaseSpreadAt(362, idx);
    }

    public WBSExpenseSpread[] getWBSExpenseSpread()
    throws PhoenixException
    {
        // Whole-list form of slot 362, under the same runtime array-type rule as the other spread
        // lists.
        return (WBSExpenseSpread[])((WBSExpenseSpread[])getBaseSpreads(362));
    }

    @Deprecated
    public String getAnticipatedFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AnticipatedFinish);
    }
    @Deprecated
    public String getAnticipatedStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AnticipatedStart);
    }
    @Deprecated
    public String getIndependentETCTotalCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_IndependentETCTotalCost);
    }
    @Deprecated
    public String getIndependentETCLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_IndependentETCLaborUnits);
    }
    @Deprecated
    public String getCurrentVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CurrentVariance);
    }
    @Deprecated
    public String getUndistributedCurrentVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UndistributedCurrentVariance);
    }
    @Deprecated
    public String getUnallocatedBudget() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnallocatedBudget);
    }
    @Deprecated
    public String getProposedBudget() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProposedBudget);
    }
    @Deprecated
    public String getActualValueByLaborUnits() throws PhoenixException
    {
        // First of a read-only block of derived figures, running through getExpenseCostVariance,
        // that has no setters in this class.
        return getValue( ProjwbsDef.FLD_ActualValueByLaborUnits);
    }
    @Deprecated
    public String getAccountingVarianceByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AccountingVarianceByLaborUnits);
    }
    @Deprecated
    public String getAccountingVarianceByCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AccountingVarianceByCost);
    }
    @Deprecated
    public String getBudgetAtCompletionByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_BudgetAtCompletionByLaborUnits);
    }
    @Deprecated
    public String getCostVarianceIndexByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CostVarianceIndexByLaborUnits);
    }
    @Deprecated
    public String getSVIByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SVIByLaborUnits);
    }
    @Deprecated
    public String getEACLowPercentByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EACLowPercentByLaborUnits);
    }
    @Deprecated
    public String getEACHighPercentByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EACHighPercentByLaborUnits);
    }
    @Deprecated
    public String getPPCByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PPCByLaborUnits);
    }
    @Deprecated
    public String getSPCByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SPCByLaborUnits);
    }
    @Deprecated
    public String getActualTotalCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActualTotalCost);
    }
    @Deprecated
    public String getAtCompletionExpenseCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_AtCompletionExpenseCost);
    }
    @Deprecated
    public String getPlannedCost() throws PhoenixException
    {
        // Read-only; the planned cost spread is read separately through getPlannedCostSpread.
        return getValue( ProjwbsDef.FLD_PlannedCost);
    }
    @Deprecated
    public String getPlannedNonLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedNonLaborCost);
    }
    @Deprecated
    public String getPlannedExpenseCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedExpenseCost);
    }
    @Deprecated
    public String getPlannedMaterialCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedMaterialCost);
    }
    @Deprecated
    public String getPlannedLaborCost() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedLaborCost);
    }
    @Deprecated
    public String getPlannedNonLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedNonLaborUnits);
    }
    @Deprecated
    public String getPlannedLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedLaborUnits);
    }
    @Deprecated
    public String getPlannedStart() throws PhoenixException
    {
        // Read-only. This is a different field from the project-level planned start written at
        // slot 81.
        return getValue( ProjwbsDef.FLD_PlannedStart);
    }
    @Deprecated
    public String getPlannedFinish() throws PhoenixException
    {
        // Read-only. This is a different field from the project-level planned finish at slot 82.
        return getValue( ProjwbsDef.FLD_PlannedFinish);
    }
    @Deprecated
    public String getPlannedDuration() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PlannedDuration);
    }
    @Deprecated
    public String getTotalCostVariance() throws PhoenixException
    {
        // Read-only. This is a different field from getVarianceTotalCost, which
        // setVarianceTotalCost writes at slot 228.
        return getValue( ProjwbsDef.FLD_TotalCostVariance);
    }
    @Deprecated
    public String getLaborCostVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LaborCostVariance);
    }
    @Deprecated
    public String getMaterialCostVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_MaterialCostVariance);
    }
    @Deprecated
    public String getNonLaborCostVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_NonLaborCostVariance);
    }
    @Deprecated
    public String getExpenseCostVariance() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ExpenseCostVariance);
    }
    public String getIssueFormIdArray(int idx)
    throws PhoenixException
    {
        // Reads from the same literal 398 that both setIssueFormIdArray overloads write, so the
        // pair stays aligned without a constant.
        return getStringAt(398, idx);
    }

    public String[] getIssueFormIdArray()
    throws PhoenixException
    {
        // Whole-list read of slot 398, matching the whole-list setter.
        return getStringArray(398);
    }

    @Deprecated
    public String getProjectMSPManagedFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectMSPManagedFlag);
    }
    @Deprecated
    public String getCheckedOutDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CheckedOutDate);
    }
    @Deprecated
    public String getCheckedOutUserId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CheckedOutUserId);
    }
    @Deprecated
    public String getCheckedOutUserName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CheckedOutUserName);
    }
    @Deprecated
    public String getActivitiesView() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ActivitiesView);
    }
    @Deprecated
    public String getLastFinancialPeriodId() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_LastFinancialPeriodId);
    }
    @Deprecated
    public String getCreateDate() throws PhoenixException
    {
        // First of a set of create and update audit fields that this class only reads.
        return getValue( ProjwbsDef.FLD_CreateDate);
    }
    @Deprecated
    public String getLastUpdateDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LastUpdateDate);
    }
    @Deprecated
    public String getProjectLastUpdateDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectLastUpdateDate);
    }
    @Deprecated
    public String getPxNextDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PxNextDate);
    }
    @Deprecated
    public String getPxLastUpdateDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PxLastUpdateDate);
    }
    @Deprecated
    public String getPxPublicationPriority() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PxPublicationPriority);
    }
    @Deprecated
    public String getPxPublicationFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PxPublicationFlag);
    }
    @Deprecated
    public String getStatusUpdateFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_StatusUpdateFlag);
    }
    @Deprecated
    public String getLastLevelDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LastLevelDate);
    }
    @Deprecated
    public String getLastScheduleDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LastScheduleDate);
    }
    @Deprecated
    public String getCreateUser() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_CreateUser);
    }
    @Deprecated
    public String getLastUpdateUser() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LastUpdateUser);
    }
    @Deprecated
    public String getUseProjectBaselineForEV() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UseProjectBaselineForEV);
    }
    @Deprecated
    public String getLastBaselineUpdateDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LastBaselineUpdateDate);
    }
    @Deprecated
    public String getHasOBSAccess() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_HasOBSAccess);
    }
    @Deprecated
    public String getIsProjectOwner() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_IsProjectOwner);
    }
    @Deprecated
    public String getIsProjectMember() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_IsProjectMember);
    }
    @Deprecated
    public String getIsBaseline() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_IsBaseline);
    }
    @Deprecated
    public String getIsTemplate() throws PhoenixException
    {
        // Read-only, unlike getIsBaseline, whose field is written at slot 423.
        return getValue( ProjwbsDef.FLD_IsTemplate);
    }
    @Deprecated
    public String getIsScenario() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_IsScenario);
    }
    @Deprecated
    public String getProjectHasManualCurveAssignment() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_ProjectHasManualCurveAssignment);
    }
    @Deprecated
    public String getExternalCRKey() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ExternalCRKey);
    }
    @Deprecated
    public String getLastApplyActualsDate() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LastApplyActualsDate);
    }
    @Deprecated
    public String getIntegratedProjectType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_IntegratedProjectType);
    }
    @Deprecated
    public String getIntegratedWbsType() throws PhoenixException
    {
        // Read-only; only the integrated project type and integrated WBS have setters.
        return getValue( ProjwbsDef.FLD_IntegratedWbsType);
    }
    @Deprecated
    public String getIntegratedWbs() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_IntegratedWbs);
    }
    @Deprecated
    public String getHasTimesheetActuals() throws PhoenixException
    {
        // Read-only through this class.
        return getValue( ProjwbsDef.FLD_HasTimesheetActuals);
    }
    @Deprecated
    public String getStepPercentComplete() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_StepPercentComplete);
    }
    @Deprecated
    public String getExpeditionProjectId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ExpeditionProjectId);
    }
    @Deprecated
    public String getExpeditionGroup() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ExpeditionGroup);
    }
    @Deprecated
    public String getExpeditionProject() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ExpeditionProject);
    }
    @Deprecated
    public String getStatusReviewerId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_StatusReviewerId);
    }
    @Deprecated
    public String getStatusReviewerName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_StatusReviewerName);
    }
    @Deprecated
    public String getUnifierProjectName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnifierProjectName);
    }
    @Deprecated
    public String getScheduleWBSHierarchyType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleWBSHierarchyType);
    }
    @Deprecated
    public String getUnifierProjectNumber() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnifierProjectNumber);
    }
    @Deprecated
    public String getUnifierScheduleSheetName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnifierScheduleSheetName);
    }
    @Deprecated
    public String getUnifierDataMappingName() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnifierDataMappingName);
    }
    @Deprecated
    public String getUnifierEnabledFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnifierEnabledFlag);
    }
    @Deprecated
    public String getUnifierDeleteActivitiesFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnifierDeleteActivitiesFlag);
    }
    @Deprecated
    public String getUnifierCBSTasksOnlyFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UnifierCBSTasksOnlyFlag);
    }
    @Deprecated
    public String getReviewRequiredFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ReviewRequiredFlag);
    }
    @Deprecated
    public String getTeamMemberAddDelSteps() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberAddDelSteps);
    }
    @Deprecated
    public String getTeamMemberIncludePrimaryResources() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberIncludePrimaryResources);
    }
    @Deprecated
    public String getWBSHierarchyLevels() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_WBSHierarchyLevels);
    }
    @Deprecated
    public String getTeamMemberAssignmentType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberAssignmentType);
    }
    @Deprecated
    public String getTeamMemberAssignmentFields() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberAssignmentFields);
    }
    @Deprecated
    public String getTeamMemberActivityFields() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberActivityFields);
    }
    @Deprecated
    public String getSummarizeResourcesRolesByWBS() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SummarizeResourcesRolesByWBS);
    }
    @Deprecated
    public String getTeamMemberStatusOtherResourceFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberStatusOtherResourceFlag);
    }
    @Deprecated
    public String getTeamMemberDisplayPlannedUnitsFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberDisplayPlannedUnitsFlag);
    }
    @Deprecated
    public String getTeamMemberDisplayTotalFloatFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberDisplayTotalFloatFlag);
    }
    @Deprecated
    public String getTeamMemberDisplayBaselineDatesFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberDisplayBaselineDatesFlag);
    }
    @Deprecated
    public String getTeamMemberUpdateNotebooksFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberUpdateNotebooksFlag);
    }
    @Deprecated
    public String getTeamMemberAddActualUnitsFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberAddActualUnitsFlag);
    }
    @Deprecated
    public String getSendToUnifierBaselineNames() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SendToUnifierBaselineNames);
    }
    @Deprecated
    public String getProjectSet() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectSet);
    }
    @Deprecated
    public String getTeamMemberViewableFields() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberViewableFields);
    }
    @Deprecated
    public String getTeamMemberStepUDFViewableFields() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberStepUDFViewableFields);
    }
    @Deprecated
    public String getTeamMemberReadOnlyActivityFields() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_TeamMemberReadOnlyActivityFields);
    }
    @Deprecated
    public String getLastUpdateBaselineOptions() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LastUpdateBaselineOptions);
    }
    @Deprecated
    public String getSyncWbsHierarchyFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SyncWbsHierarchyFlag);
    }
    @Deprecated
    public String getProjectPropertyType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ProjectPropertyType);
    }
    @Deprecated
    public String getScheduleIgnoreOuterDepend() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleIgnoreOuterDepend);
    }
    @Deprecated
    public String getUseProjectEndDateForFloat() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UseProjectEndDateForFloat);
    }
    @Deprecated
    public String getScheduleFloatType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleFloatType);
    }
    @Deprecated
    public String getLevelFloatThresholdCount() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelFloatThresholdCount);
    }
    @Deprecated
    public String getLevelOuterAssign() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelOuterAssign);
    }
    @Deprecated
    public String getLevelOuterAssignPriority() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelOuterAssignPriority);
    }
    @Deprecated
    public String getLevelOverAllocationPercent() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelOverAllocationPercent);
    }
    @Deprecated
    public String getLevelWithinFloat() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelWithinFloat);
    }
    @Deprecated
    public String getLevelDateFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelDateFlag);
    }
    @Deprecated
    public String getLevelAllResources() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelAllResources);
    }
    @Deprecated
    public String getLevelResourceList() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelResourceList);
    }
    @Deprecated
    public String getLevelPriorityList() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LevelPriorityList);
    }
    @Deprecated
    public String getCriticalActivityFloatThreshold() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CriticalActivityFloatThreshold);
    }
    @Deprecated
    public String getScheduleOpenCritical() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleOpenCritical);
    }
    @Deprecated
    public String getMaximumMultipleFloatPaths() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_MaximumMultipleFloatPaths);
    }
    @Deprecated
    public String getEnableMultipleFloatPaths() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EnableMultipleFloatPaths);
    }
    @Deprecated
    public String getMultipleFloatPathsKeyActivityId() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_MultipleFloatPathsKeyActivityId);
    }
    @Deprecated
    public String getUseTotalFloatForMultipleFloatPaths() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_UseTotalFloatForMultipleFloatPaths);
    }
    @Deprecated
    public String getSchedProgActType() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_SchedProgActType);
    }
    @Deprecated
    public String getScheduleRelationshipLagCalendar() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleRelationshipLagCalendar);
    }
    @Deprecated
    public String getScheduleLagEarlyStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleLagEarlyStart);
    }
    @Deprecated
    public String getScheduleUseExpectedFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_ScheduleUseExpectedFinish);
    }
    @Deprecated
    public String getLimitMultipleFloatPaths() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_LimitMultipleFloatPaths);
    }
    @Deprecated
    public String getCriticalFloatThreshold() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_CriticalFloatThreshold);
    }
    @Deprecated
    public String getWorkpackageFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_WorkpackageFlag);
    }
    @Deprecated
    public String getPrimeSyncFlag() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PrimeSyncFlag);
    }
    @Deprecated
    public String getEtlInterval() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_EtlInterval);
    }
    @Deprecated
    public String getPerformancePercentCompleteByLaborUnits() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PerformancePercentCompleteByLaborUnits);
    }
    @Deprecated
    public String getPrimeSync() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PrimeSync);
    }
    @Deprecated
    public String getStoredPeriodsForProjects() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_StoredPeriodsForProjects);
    }
    @Deprecated
    public String getFinancialPeriodTmplName() throws PhoenixException
    {
        // Read-only; only the template id has a setter, at slot 506.
        return getValue( ProjwbsDef.FLD_FinancialPeriodTmplName);
    }
    @Deprecated
    public String getPreRespPessimisticStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PreRespPessimisticStart);
    }
    @Deprecated
    public String getPreRespPessimisticFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PreRespPessimisticFinish);
    }
    @Deprecated
    public String getPostRespPessimisticStart() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PostRespPessimisticStart);
    }
    @Deprecated
    public String getPostRespPessimisticFinish() throws PhoenixException
    {
        return getValue( ProjwbsDef.FLD_PostRespPessimisticFinish);
    }
    @Deprecated
    public String getFinancialPeriodTmplId() throws PhoenixException
    {
        // Last accessor in the class. It pairs with setFinancialPeriodTmplId only while
        // FLD_FinancialPeriodTmplId equals 506.
        return getValue( ProjwbsDef.FLD_FinancialPeriodTmplId);
    }
}
