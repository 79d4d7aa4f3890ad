package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SummaryTaskDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for summary tasks, backed by <b>SummaryTaskDef</b>.
 */
public class SummaryTask extends BusinessObject implements Serializable
{
    /**
     * Fixed so that instances serialized by one build can still be read by another. Changing it
     * makes Java serialization reject existing serialized forms with InvalidClassException.
     */
    private static final long serialVersionUID = 8649566579855106760L;

    //
    // Constructors
    //

    /**
     * Default constructor. Constructs an empty <i>SummaryTask</i> without a session.
     */
    public SummaryTask() {}

    /**
     * Constructs a <i>SummaryTask</i> for the given object ID in the caller's session.
     *
     * @param session The caller's open session.
     * @param objID The object ID of the summary task.
     * @exception PhoenixException If an error occurs while creating the <i>SummaryTask</i>.
     */
    public SummaryTask(PSessionCommands session, ObjectId objID)
            throws PhoenixException
    {
        // Binds this object to SUMMARYTASK_DEF, which every getter, setter and addIconFieldNames
        // here relies on. A different def would make the integer positions and FLD_ constants
        // refer to another record layout.
        super(session, SummaryTaskDef.SUMMARYTASK_DEF, objID);
    }

    /**
     * Constructs an empty <i>SummaryTask</i> and associates it with the caller's session.
     *
     * @param session the caller's open session.
     * @exception PhoenixException If an error occurs while creating the <i>SummaryTask</i>.
     */
    public SummaryTask(PSessionCommands session) throws PhoenixException
    {
        // No ObjectId is supplied here, unlike the two-argument constructor. The object is tied to
        // the session and the def but not to an existing summary task.
        super(session, SummaryTaskDef.SUMMARYTASK_DEF, null);
    }

    //
    // Field Mask Builder
    //

    /**
     * Adds the icon field names of <i>SummaryTask</i> to the given field list.
     *
     * @param fields A list of fields requested from the <i>SummaryTask</i> records.
     *
     * @return The field list with the icon field names added.
     */
    public static String addIconFieldNames(String fields) throws PhoenixException
    {
        // Static so a caller can build the field list before any SummaryTask exists. It passes
        // this class's def so the icon fields added are those of SUMMARYTASK_DEF, and the returned
        // list replaces the one passed in.
        return BusinessObject.addIconFieldNames(SummaryTaskDef.SUMMARYTASK_DEF, fields);
    }

    //
    // Setters
    //

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setParentWbsId(String parentWbsId) throws PhoenixException
    {
        // The setters address fields by a bare integer position passed to setValue, while the
        // getters use the named SummaryTaskDef.FLD_ constants. Nothing here checks that the two
        // agree, so renumbering a setter, or reordering fields in the def, silently makes a setter
        // write a different field from the one its getter reads. Positions run from 0 here to 72
        // in setTotalFloat.
        setValue(0, parentWbsId);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setWbsId(String wbsId) throws PhoenixException
    {
        setValue(1, wbsId);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setProjectId(String projectId) throws PhoenixException
    {
        setValue(2, projectId);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setProjectOriginalId(String projectOriginalId) throws PhoenixException
    {
        // Position 4 is skipped: this setter writes 3 and the next one writes 5. No setter in this
        // class writes position 4, so a caller that needs that field has to call setValue itself,
        // using the position the def assigns to it.
        setValue(3, projectOriginalId);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualStart(String actualStart) throws PhoenixException
    {
        // From here the dates are not in start-then-finish pairs: PlannedFinish is 7 while
        // PlannedStart is 12, and BaselineFinishDate is 10 before BaselineStartDate at 11. Don't
        // infer a position from its neighbours; take it from the field order.
        setValue(5, actualStart);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualFinish(String actualFinish) throws PhoenixException
    {
        setValue(6, actualFinish);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedFinish(String plannedFinish) throws PhoenixException
    {
        setValue(7, plannedFinish);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingStart(String remainingStart) throws PhoenixException
    {
        setValue(8, remainingStart);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingFinish(String remainingFinish) throws PhoenixException
    {
        setValue(9, remainingFinish);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselineFinishDate(String baselineFinishDate) throws PhoenixException
    {
        setValue(10, baselineFinishDate);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselineStartDate(String baselineStartDate) throws PhoenixException
    {
        setValue(11, baselineStartDate);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedStart(String plannedStart) throws PhoenixException
    {
        setValue(12, plannedStart);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setEarnedValueCostBCWP(String earnedValueCostBCWP) throws PhoenixException
    {
        // Every value, including costs, units, counts and durations, goes in as a String with no
        // parsing or range check in this class. Any format rule is applied, if at all, by
        // setValue.
        setValue(13, earnedValueCostBCWP);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselineCost(String baselineCost) throws PhoenixException
    {
        setValue(14, baselineCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselineLaborCost(String baselineLaborCost) throws PhoenixException
    {
        setValue(15, baselineLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselineNonLaborCost(String baselineNonLaborCost) throws PhoenixException
    {
        setValue(16, baselineNonLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselineMaterialCost(String baselineMaterialCost) throws PhoenixException
    {
        setValue(17, baselineMaterialCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselineExpenseCost(String baselineExpenseCost) throws PhoenixException
    {
        setValue(18, baselineExpenseCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualThisPeriodLaborCost(String actualThisPeriodLaborCost) throws PhoenixException
    {
        setValue(19, actualThisPeriodLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualThisPeriodNonLaborCost(String actualThisPeriodNonLaborCost) throws PhoenixException
    {
        setValue(20, actualThisPeriodNonLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualThisPeriodMaterialCost(String actualThisPeriodMaterialCost) throws PhoenixException
    {
        setValue(21, actualThisPeriodMaterialCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualTotalCost(String actualTotalCost) throws PhoenixException
    {
        setValue(22, actualTotalCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualNonLaborCost(String actualNonLaborCost) throws PhoenixException
    {
        setValue(23, actualNonLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualExpenseCost(String actualExpenseCost) throws PhoenixException
    {
        setValue(24, actualExpenseCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualMaterialCost(String actualMaterialCost) throws PhoenixException
    {
        setValue(25, actualMaterialCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualLaborCost(String actualLaborCost) throws PhoenixException
    {
        setValue(26, actualLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingCost(String remainingCost) throws PhoenixException
    {
        setValue(27, remainingCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingNonLaborCost(String remainingNonLaborCost) throws PhoenixException
    {
        setValue(28, remainingNonLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingExpenseCost(String remainingExpenseCost) throws PhoenixException
    {
        setValue(29, remainingExpenseCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingMaterialCost(String remainingMaterialCost) throws PhoenixException
    {
        setValue(30, remainingMaterialCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingLaborCost(String remainingLaborCost) throws PhoenixException
    {
        setValue(31, remainingLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedCost(String plannedCost) throws PhoenixException
    {
        setValue(32, plannedCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedNonLaborCost(String plannedNonLaborCost) throws PhoenixException
    {
        setValue(33, plannedNonLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedExpenseCost(String plannedExpenseCost) throws PhoenixException
    {
        setValue(34, plannedExpenseCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedMaterialCost(String plannedMaterialCost) throws PhoenixException
    {
        setValue(35, plannedMaterialCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedLaborCost(String plannedLaborCost) throws PhoenixException
    {
        setValue(36, plannedLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setAtCompletionCost(String atCompletionCost) throws PhoenixException
    {
        setValue(37, atCompletionCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setAtCompletionNonLaborCost(String atCompletionNonLaborCost) throws PhoenixException
    {
        setValue(38, atCompletionNonLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setAtCompletionExpenseCost(String atCompletionExpenseCost) throws PhoenixException
    {
        setValue(39, atCompletionExpenseCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setAtCompletionMaterialCost(String atCompletionMaterialCost) throws PhoenixException
    {
        setValue(40, atCompletionMaterialCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setAtCompletionLaborCost(String atCompletionLaborCost) throws PhoenixException
    {
        setValue(41, atCompletionLaborCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedValueCost(String plannedValueCost) throws PhoenixException
    {
        setValue(42, plannedValueCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setEstimateAtCompletionCost(String estimateAtCompletionCost) throws PhoenixException
    {
        setValue(43, estimateAtCompletionCost);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setEstimateToComplete(String estimateToComplete) throws PhoenixException
    {
        // EstimateToComplete has no "Cost" suffix although it sits among the cost fields at 44.
        // Its getter uses the same name, FLD_EstimateToComplete.
        setValue(44, estimateToComplete);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingNonLaborUnits(String remainingNonLaborUnits) throws PhoenixException
    {
        setValue(45, remainingNonLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingLaborUnits(String remainingLaborUnits) throws PhoenixException
    {
        setValue(46, remainingLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualThisPeriodLaborUnits(String actualThisPeriodLaborUnits) throws PhoenixException
    {
        setValue(47, actualThisPeriodLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualThisPeriodNonLaborUnits(String actualThisPeriodNonLaborUnits) throws PhoenixException
    {
        setValue(48, actualThisPeriodNonLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualNonLaborUnits(String actualNonLaborUnits) throws PhoenixException
    {
        setValue(49, actualNonLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualLaborUnits(String actualLaborUnits) throws PhoenixException
    {
        setValue(50, actualLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedNonLaborUnits(String plannedNonLaborUnits) throws PhoenixException
    {
        setValue(51, plannedNonLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedLaborUnits(String plannedLaborUnits) throws PhoenixException
    {
        setValue(52, plannedLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setAtCompletionNonLaborUnits(String atCompletionNonLaborUnits) throws PhoenixException
    {
        setValue(53, atCompletionNonLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setAtCompletionLaborUnits(String atCompletionLaborUnits) throws PhoenixException
    {
        setValue(54, atCompletionLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setEstimateAtCompletionLaborUnits(String estimateAtCompletionLaborUnits) throws PhoenixException
    {
        setValue(55, estimateAtCompletionLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setEstimateToCompletionLaborUnits(String estimateToCompletionLaborUnits) throws PhoenixException
    {
        // The setter and getter names match: EstimateToCompletionLaborUnits at 56, next to
        // EstimateAtCompletionLaborUnits at 55. The cost-side counterpart is named
        // EstimateToComplete, at 44.
        setValue(56, estimateToCompletionLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setEarnedValueLaborUnits(String earnedValueLaborUnits) throws PhoenixException
    {
        setValue(57, earnedValueLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedValueLaborUnits(String plannedValueLaborUnits) throws PhoenixException
    {
        setValue(58, plannedValueLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselinePlannedLaborUnits(String baselinePlannedLaborUnits) throws PhoenixException
    {
        setValue(59, baselinePlannedLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselinePlannedNonLaborUnits(String baselinePlannedNonLaborUnits) throws PhoenixException
    {
        setValue(60, baselinePlannedNonLaborUnits);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActivityCompletedCount(String activityCompletedCount) throws PhoenixException
    {
        // Counts are passed as Strings like everything else, so "0", an empty string and null all
        // reach setValue unchanged.
        setValue(61, activityCompletedCount);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActivityInProgressCount(String activityInProgressCount) throws PhoenixException
    {
        setValue(62, activityInProgressCount);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActivityNotStartedCount(String activityNotStartedCount) throws PhoenixException
    {
        setValue(63, activityNotStartedCount);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBLActivityInProgressCount(String bLActivityInProgressCount) throws PhoenixException
    {
        // The BL counts run in-progress (64), not-started (65), completed (66), while the non-BL
        // counts above run completed (61), in-progress (62), not-started (63). The two groups are
        // not in matching order.
        setValue(64, bLActivityInProgressCount);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBLActivityNotStartedCount(String bLActivityNotStartedCount) throws PhoenixException
    {
        setValue(65, bLActivityNotStartedCount);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBLActivityCompletedCount(String bLActivityCompletedCount) throws PhoenixException
    {
        setValue(66, bLActivityCompletedCount);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setActualDuration(String actualDuration) throws PhoenixException
    {
        setValue(67, actualDuration);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setAtCompletionDuration(String atCompletionDuration) throws PhoenixException
    {
        setValue(68, atCompletionDuration);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setBaselineDuration(String baselineDuration) throws PhoenixException
    {
        setValue(69, baselineDuration);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setPlannedDuration(String plannedDuration) throws PhoenixException
    {
        setValue(70, plannedDuration);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setRemainingDuration(String remainingDuration) throws PhoenixException
    {
        setValue(71, remainingDuration);
    }

    /**
     * @deprecated Use setValue instead.
     */
    @Deprecated
    public void setTotalFloat(String totalFloat) throws PhoenixException
    {
        // Highest position written by this class. A new field added after TotalFloat would take 73
        // only if the def appends it at the end.
        setValue(72, totalFloat);
    }

    //
    // Getters
    //

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getParentWbsId() throws PhoenixException
    {
        // The getters look fields up by the named FLD_ constants, so they do not depend on the
        // integer positions the setters use. Changing a getter does not move the position of the
        // matching setter.
        return getValue(SummaryTaskDef.FLD_ParentWbsId);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getWbsId() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_WbsId);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getProjectId() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ProjectId);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getProjectOriginalId() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ProjectOriginalId);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getProjectCalendarId() throws PhoenixException
    {
        // This is the only getter here with no matching deprecated setter. It sits between
        // ProjectOriginalId (position 3) and ActualStart (position 5), the same place where the
        // setters skip position 4.
        return getValue(SummaryTaskDef.FLD_ProjectCalendarId);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualStart() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualStart);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualFinish() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualFinish);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedFinish() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedFinish);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingStart() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingStart);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingFinish() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingFinish);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselineFinishDate() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselineFinishDate);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselineStartDate() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselineStartDate);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedStart() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedStart);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getEarnedValueCostBCWP() throws PhoenixException
    {
        // Returns exactly what getValue gives for the field, as a String, with no conversion.
        // Callers parse costs, dates and units themselves.
        return getValue(SummaryTaskDef.FLD_EarnedValueCostBCWP);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselineCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselineCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselineLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselineLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselineNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselineNonLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselineMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselineMaterialCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselineExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselineExpenseCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualThisPeriodLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualThisPeriodLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualThisPeriodNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualThisPeriodNonLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualThisPeriodMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualThisPeriodMaterialCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualTotalCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualTotalCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualNonLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualExpenseCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualMaterialCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingNonLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingExpenseCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingMaterialCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedNonLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedExpenseCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedMaterialCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getAtCompletionCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_AtCompletionCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getAtCompletionNonLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_AtCompletionNonLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getAtCompletionExpenseCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_AtCompletionExpenseCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getAtCompletionMaterialCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_AtCompletionMaterialCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getAtCompletionLaborCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_AtCompletionLaborCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedValueCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedValueCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getEstimateAtCompletionCost() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_EstimateAtCompletionCost);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getEstimateToComplete() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_EstimateToComplete);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingNonLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualThisPeriodLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualThisPeriodLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualThisPeriodNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualThisPeriodNonLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualNonLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedNonLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getAtCompletionNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_AtCompletionNonLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_AtCompletionLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getEstimateAtCompletionLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_EstimateAtCompletionLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getEstimateToCompletionLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_EstimateToCompletionLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getEarnedValueLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_EarnedValueLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedValueLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedValueLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselinePlannedLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselinePlannedLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselinePlannedNonLaborUnits() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselinePlannedNonLaborUnits);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActivityCompletedCount() throws PhoenixException
    {
        // Counts come back as Strings too. Any arithmetic, such as summing completed and
        // in-progress counts, needs parsing by the caller.
        return getValue(SummaryTaskDef.FLD_ActivityCompletedCount);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActivityInProgressCount() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActivityInProgressCount);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActivityNotStartedCount() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActivityNotStartedCount);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBLActivityInProgressCount() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BLActivityInProgressCount);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBLActivityNotStartedCount() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BLActivityNotStartedCount);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBLActivityCompletedCount() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BLActivityCompletedCount);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getActualDuration() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_ActualDuration);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getAtCompletionDuration() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_AtCompletionDuration);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getBaselineDuration() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_BaselineDuration);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getPlannedDuration() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_PlannedDuration);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getRemainingDuration() throws PhoenixException
    {
        return getValue(SummaryTaskDef.FLD_RemainingDuration);
    }

    /**
     * @deprecated Use getValue instead.
     */
    @Deprecated
    public String getTotalFloat() throws PhoenixException
    {
        // Every getter, like every setter, only forwards to getValue. A PhoenixException from the
        // lookup propagates unchanged, and none is caught or translated in this class.
        return getValue(SummaryTaskDef.FLD_TotalFloat);
    }
}
