package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.calc.ActivityRiskDispatcher;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculation engine for ActivityRisk; it maps the field hooks of ActivityCommonCE onto
 * ActivityRiskDef fields so the shared activity calculations run against this object.
 */
public class ActivityRiskCE extends ActivityCommonCE
{
    /**
     * Registration runs on class load, so ActivityRisk is known to CalculateEngineImpl before
     * dispatch.
     */
    static
    {
        // Static initializer to tie this calculation engine to the
        // ActivityRisk business object definition.
        CalculateEngineImpl.registerDefinition(ActivityRiskDef.ACTIVITYRISK_DEF);
    }

    /**
     * Constructor to create a CalculateEngine for ActivityRisk.
     *
     * @param engine reference to LDBEngine
     */
    public ActivityRiskCE(LDBEngine engine)
    {
        super(engine, ActivityRiskDef.ACTIVITYRISK_DEF);
    }

    /**
     * Add the dispatcher for the generated methods
     */
    @Override
    public void dispatch(String methodName,
                         PrmRowSet prs_primary,
                         Map<String, Integer> cmap)
        throws IOException, PhoenixException, SQLException
    {
        // ActivityRiskDispatcher maps each method name to the matching calc method on this engine.
        ActivityRiskDispatcher.dispatch(this, methodName, prs_primary, cmap);
    }

    /**
     * Builds the reference to the activity id column of the ActivityRisk
     * table. If the physical field name cannot be found, the error is logged
     * and an empty column name is used.
     */
    @Override
    protected String getActivityIdColumnRef()
    {
        // The reference is built from the table name plus the physical column name of ActivityId.
        BusinessObjectDef boDef = ActivityRiskDef.ACTIVITYRISK_DEF;
        String columnName = "";

        try
        {
            // When the lookup throws, the error is logged and columnName stays empty, so the
            // reference is still built, from the table name and an empty column.
            columnName = boDef.getPhysicalFieldName(
                                ActivityRiskDef.FLD_ActivityId);
        }
        catch (PhoenixException ex)
        {
            LogFactory.getLogger(ActivityRiskCE.class).error(
                "Failed to get task id physical field name.", ex);
        }

        // buildColumnRef in the base class combines table and column into the reference used by
        // the shared queries.
        return super.buildColumnRef(boDef.getTableName(), columnName);
    }

    /**
     * Early finish for activity.
     */
    @Override
    protected String getEarlyFinishField()
    {
        return ActivityRiskDef.FLD_EarlyFinish;
    }

    /**
     * Late finish for activity.
     */
    @Override
    protected String getLateFinishField()
    {
        return ActivityRiskDef.FLD_LateFinish;
    }

    /**
     * Aggregate planned duration for activity.
     */
    @Override
    protected String getPlannedDurationField()
    {
        return ActivityRiskDef.FLD_PlannedDuration;
    }

    /**
     * Aggregate planned finish for activity.
     */
    @Override
    protected String getPlannedFinishField()
    {
        return ActivityRiskDef.FLD_PlannedFinish;
    }

    /**
     * Aggregate planned start for activity.
     */
    @Override
    protected String getPlannedStartField()
    {
        return ActivityRiskDef.FLD_PlannedStart;
    }

    /**
     * Aggregate remaining duration for activity.
     */
    @Override
    protected String getRemainingDurationField()
    {
        return ActivityRiskDef.FLD_RemainingDuration;
    }

    /**
     * Aggregate Remaining Finish for activity.
     */
    @Override
    protected String getRemainingFinishField()
    {
        return ActivityRiskDef.FLD_RemainingFinish;
    }

    /**
     * Aggregate remaining start for activity.
     */
    @Override
    protected String getRemainingStartField()
    {
        return ActivityRiskDef.FLD_RemainingStart;
    }

    /**
     * Aggregate total float for activity.
     */
    @Override
    protected String getTotalFloatField()
    {
        return ActivityRiskDef.FLD_TotalFloat;
    }

    /**
     * Activity Data Date
     */
    @Override
    protected String getDataDateField()
    {
        return ActivityRiskDef.FLD_DataDate;
    }

    /**
     * Project planned start
     */
    @Override
    protected String getProjectPlannedStartField()
    {
        return ActivityRiskDef.FLD_ProjectPlannedStart;
    }

    /**
     * Project remaining start
     */
    @Override
    protected String getProjectRemainingStartField()
    {
        return ActivityRiskDef.FLD_ProjectRemainingStart;
    }

    /**
     * Activity Status
     */
    @Override
    protected String getActivityStatusField()
    {
        return ActivityRiskDef.FLD_ActivityStatus;
    }

    /**
     * Aggregate actual duration for activity.
     */
    @Override
    protected String getActualDurationField()
    {
        return ActivityRiskDef.FLD_ActualDuration;
    }

    /**
     * Aggregate actual finish for activity.
     */
    @Override
    protected String getActualFinishField()
    {
        return ActivityRiskDef.FLD_ActualFinish;
    }

    /**
     * Actual Progress Date
     */
    @Override
    protected String getActualProgressDateField()
    {
        return ActivityRiskDef.FLD_ActualProgressDate;
    }

    /**
     * Aggregate actual start for activity.
     */
    @Override
    protected String getActualStartField()
    {
        return ActivityRiskDef.FLD_ActualStart;
    }

    /**
     * Activity Calendar Id
     */
    @Override
    protected String getCalendarIdField()
    {
        return ActivityRiskDef.FLD_CalendarId;
    }

    /**
     * Project Calendar Id
     */
    @Override
    protected String getProjectCalendarIdField()
    {
        return ActivityRiskDef.FLD_ProjectCalendarId;
    }

    /**
     * Activity Resume Date
     */
    @Override
    protected String getResumeDateField()
    {
        return ActivityRiskDef.FLD_ResumeDate;
    }

    /**
     * Activity Suspend Date
     */
    @Override
    protected String getSuspendDateField()
    {
        return ActivityRiskDef.FLD_SuspendDate;
    }

    /**
     * Secondary constraint type for the activity
     */
    @Override
    protected String getConstraintType2Field()
    {
        return ActivityRiskDef.FLD_ConstraintType2;
    }

    /**
     * Primary constraint type for the activity
     */
    @Override
    protected String getConstraintTypeField()
    {
        return ActivityRiskDef.FLD_ConstraintType;
    }

    /**
     * External Early Start Date for the activity
     */
    @Override
    protected String getExternalEarlyStartDateField()
    {
        return ActivityRiskDef.FLD_ExternalEarlyStartDate;
    }

    /**
     * External Late Finish Date for the activity
     */
    @Override
    protected String getExternalLateFinishDateField()
    {
        return ActivityRiskDef.FLD_ExternalLateFinishDate;
    }

    /**
     * Activity Finish Date
     */
    @Override
    protected String getFinishDateField()
    {
        return ActivityRiskDef.FLD_FinishDate;
    }

    /**
     * Activity Start Date
     */
    @Override
    protected String getStartDateField()
    {
        return ActivityRiskDef.FLD_StartDate;
    }

    /**
     * Activity id.
     */
    @Override
    protected String getActivityIdField()
    {
        return ActivityRiskDef.FLD_ActivityId;
    }

    /**
     * Aggregate Activity actual cost.
     */
    @Override
    protected String getActualCostField()
    {
        return ActivityRiskDef.FLD_ActualCost;
    }

    /**
     * Aggregate actual labor cost.
     */
    @Override
    protected String getActualLaborCostField()
    {
        return ActivityRiskDef.FLD_ActualLaborCost;
    }

    /**
     * Aggregate actual labor units.
     */
    @Override
    protected String getActualLaborUnitsField()
    {
        return ActivityRiskDef.FLD_ActualLaborUnits;
    }

    /**
     * Aggregate actual material cost.
     */
    @Override
    protected String getActualMaterialCostField()
    {
        return ActivityRiskDef.FLD_ActualMaterialCost;
    }

    /**
     * Aggregate actual non labor cost.
     */
    @Override
    protected String getActualNonLaborCostField()
    {
        return ActivityRiskDef.FLD_ActualNonLaborCost;
    }

    /**
     * Aggregate actual non labor unit.
     */
    @Override
    protected String getActualNonLaborUnitsField()
    {
        return ActivityRiskDef.FLD_ActualNonLaborUnits;
    }

    /**
     * Actual this period labor cost.
     */
    @Override
    protected String getActualThisPeriodLaborCostField()
    {
        return ActivityRiskDef.FLD_ActualThisPeriodLaborCost;
    }

    /**
     * Activity Actual This Period Labor Units
     */
    @Override
    protected String getActualThisPeriodLaborUnitsField()
    {
        return ActivityRiskDef.FLD_ActualThisPeriodLaborUnits;
    }

    /**
     * Activity Actual This Period Material Cost
     */
    @Override
    protected String getActualThisPeriodMaterialCostField()
    {
        return ActivityRiskDef.FLD_ActualThisPeriodMaterialCost;
    }

    /**
     * Activity Actual This Period Non Labor Units
     */
    @Override
    protected String getActualThisPeriodNonLaborUnitsField()
    {
        return ActivityRiskDef.FLD_ActualThisPeriodNonLaborUnits;
    }

    /**
     * Activity At-Completion Cost
     */
    @Override
    protected String getAtCompletionCostField()
    {
        return ActivityRiskDef.FLD_AtCompletionCost;
    }

    /**
     * Activity Default Price Per Time
     */
    @Override
    protected String getDefaultPricePerTimeField()
    {
        return ActivityRiskDef.FLD_DefaultPricePerTime;
    }

    /**
     * Activity Planned Labor Cost
     */
    @Override
    protected String getPlannedLaborCostField()
    {
        return ActivityRiskDef.FLD_PlannedLaborCost;
    }

    /**
     * Activity Planned Labor Units
     */
    @Override
    protected String getPlannedLaborUnitsField()
    {
        return ActivityRiskDef.FLD_PlannedLaborUnits;
    }

    /**
     * Activity Planned Material Cost
     */
    @Override
    protected String getPlannedMaterialCostField()
    {
        return ActivityRiskDef.FLD_PlannedMaterialCost;
    }

    /**
     * Activity Planned Non Labor Cost
     */
    @Override
    protected String getPlannedNonLaborCostField()
    {
        return ActivityRiskDef.FLD_PlannedNonLaborCost;
    }

    /**
     * Activity Planned Non Labor Units
     */
    @Override
    protected String getPlannedNonLaborUnitsField()
    {
        return ActivityRiskDef.FLD_PlannedNonLaborUnits;
    }

    /**
     * Aggregate activity count.
     */
    @Override
    protected int getActivityCount()
    {
        // Each ActivityRisk row stands for a single activity, so aggregate counts add 1 per row.
        return 1;
    }

    /**
     * Activity parent Project id.
     */
    @Override
    protected String getProjectIdField()
    {
        return ActivityRiskDef.FLD_ProjectId;
    }

    /**
     * Activity Remaining Cost
     */
    @Override
    protected String getRemainingCostField()
    {
        return ActivityRiskDef.FLD_RemainingCost;
    }

    /**
     * Activity Remaining Labor Cost
     */
    @Override
    protected String getRemainingLaborCostField()
    {
        return ActivityRiskDef.FLD_RemainingLaborCost;
    }

    /**
     * Activity Remaining Labor Units
     */
    @Override
    protected String getRemainingLaborUnitsField()
    {
        return ActivityRiskDef.FLD_RemainingLaborUnits;
    }

    /**
     * Activity Remaining Late Labor Cost
     */
    @Override
    protected String getRemainingLateLaborCostField()
    {
        return ActivityRiskDef.FLD_RemainingLateLaborCost;
    }

    /**
     * Activity Remaining Late Labor Units
     */
    @Override
    protected String getRemainingLateLaborUnitsField()
    {
        return ActivityRiskDef.FLD_RemainingLateLaborUnits;
    }

    /**
     * Activity Remaining Late Material Cost
     */
    @Override
    protected String getRemainingLateMaterialCostField()
    {
        return ActivityRiskDef.FLD_RemainingLateMaterialCost;
    }

    /**
     * Activity Remaining Late Non Labor Cost
     */
    @Override
    protected String getRemainingLateNonLaborCostField()
    {
        return ActivityRiskDef.FLD_RemainingLateNonLaborCost;
    }

    /**
     * Activity Remaining Late Non Labor Units
     */
    @Override
    protected String getRemainingLateNonLaborUnitsField()
    {
        return ActivityRiskDef.FLD_RemainingLateNonLaborUnits;
    }

    /**
     * Activity Remaining Material Cost
     */
    @Override
    protected String getRemainingMaterialCostField()
    {
        return ActivityRiskDef.FLD_RemainingMaterialCost;
    }

    /**
     * Activity Remaining Non Labor Cost
     */
    @Override
    protected String getRemainingNonLaborCostField()
    {
        return ActivityRiskDef.FLD_RemainingNonLaborCost;
    }

    /**
     * Activity Remaining Non Labor Units
     */
    @Override
    protected String getRemainingNonLaborUnitsField()
    {
        return ActivityRiskDef.FLD_RemainingNonLaborUnits;
    }

    /**
     * Activity Use Project Baseline for Earned Value Setting
     */
    @Override
    protected String getUseProjectBaselineForEVField()
    {
        return ActivityRiskDef.FLD_UseProjectBaselineForEV;
    }

    /**
     * Activity Actual Expense Cost
     */
    @Override
    protected String getActualExpenseCostField()
    {
        return ActivityRiskDef.FLD_ActualExpenseCost;
    }

    /**
     * Activity Planned Expense Cost
     */
    @Override
    protected String getPlannedExpenseCostField()
    {
        return ActivityRiskDef.FLD_PlannedExpenseCost;
    }

    /**
     * Activity Remaining Expense Cost
     */
    @Override
    protected String getRemainingExpenseCostField()
    {
        return ActivityRiskDef.FLD_RemainingExpenseCost;
    }

    /**
     * Activity Remaining Late Expense Cost
     */
    @Override
    protected String getRemainingLateExpenseCostField()
    {
        return ActivityRiskDef.FLD_RemainingLateExpenseCost;
    }

    /**
     * Activity Actual This Period Non Labor Cost
     */
    @Override
    protected String getActualThisPeriodNonLaborCostField()
    {
        return ActivityRiskDef.FLD_ActualThisPeriodNonLaborCost;
    }

    /**
     * Count of activities with status of Completed
     */
    @Override
    protected String getActivityCompletedCountField()
    {
        return ActivityRiskDef.FLD_ActivityCompletedCount;
    }

    /**
     * Count of activities with status of In Progress
     */
    @Override
    protected String getActivityInProgressCountField()
    {
        return ActivityRiskDef.FLD_ActivityInProgressCount;
    }

    /**
     * Count of activities with status of Not Started
     */
    @Override
    protected String getActivityNotStartedCountField()
    {
        return ActivityRiskDef.FLD_ActivityNotStartedCount;
    }

    /**
     * At Completion Duration
     */
    @Override
    protected String getAtCompletionDurationField()
    {
        return ActivityRiskDef.FLD_AtCompletionDuration;
    }

    /**
     * At Completion Expense Cost
     */
    @Override
    protected String getAtCompletionExpenseCostField()
    {
        return ActivityRiskDef.FLD_AtCompletionExpenseCost;
    }

    /**
     * At Completion Labor Cost
     */
    @Override
    protected String getAtCompletionLaborCostField()
    {
        return ActivityRiskDef.FLD_AtCompletionLaborCost;
    }

    /**
     * At Completion Material Cost
     */
    @Override
    protected String getAtCompletionMaterialCostField()
    {
        return ActivityRiskDef.FLD_AtCompletionMaterialCost;
    }

    /**
     * At Completion Non Labor Cost
     */
    @Override
    protected String getAtCompletionNonLaborCostField()
    {
        return ActivityRiskDef.FLD_AtCompletionNonLaborCost;
    }

    /**
     * BL 1 Activity Id
     */
    @Override
    protected String getBL1ActivityIdField()
    {
        return ActivityRiskDef.FLD_BL1ActivityId;
    }

    /**
     * BL 1 Finish Date
     */
    @Override
    protected String getBL1FinishDateField()
    {
        return ActivityRiskDef.FLD_BL1FinishDate;
    }

    /**
     * BL1 Planned Labor Cost
     */
    @Override
    protected String getBL1PlannedLaborCostField()
    {
        return ActivityRiskDef.FLD_BL1PlannedLaborCost;
    }

    /**
     * BL1 Planned Labor Units
     */
    @Override
    protected String getBL1PlannedLaborUnitsField()
    {
        return ActivityRiskDef.FLD_BL1PlannedLaborUnits;
    }

    /**
     * BL1 Planned Material Cost
     */
    @Override
    protected String getBL1PlannedMaterialCostField()
    {
        return ActivityRiskDef.FLD_BL1PlannedMaterialCost;
    }

    /**
     * BL1 Planned Non Labor Cost
     */
    @Override
    protected String getBL1PlannedNonLaborCostField()
    {
        return ActivityRiskDef.FLD_BL1PlannedNonLaborCost;
    }

    /**
     * BL1 Start Date
     */
    @Override
    protected String getBL1StartDateField()
    {
        return ActivityRiskDef.FLD_BL1StartDate;
    }

    /**
     * Activity Baseline Activity Id
     */
    @Override
    protected String getBLActivityIdField()
    {
        return ActivityRiskDef.FLD_BLActivityId;
    }

    /**
     * Activity Baseline Finish Date
     */
    @Override
    protected String getBLFinishDateField()
    {
        return ActivityRiskDef.FLD_BLFinishDate;
    }

    /**
     * Activity Baseline Planned Labor Cost
     */
    @Override
    protected String getBLPlannedLaborCostField()
    {
        return ActivityRiskDef.FLD_BLPlannedLaborCost;
    }

    /**
     * Activity Baseline Planned Labor Units
     */
    @Override
    protected String getBLPlannedLaborUnitsField()
    {
        return ActivityRiskDef.FLD_BLPlannedLaborUnits;
    }

    /**
     * Activity Baseline Planned Material Cost
     */
    @Override
    protected String getBLPlannedMaterialCostField()
    {
        return ActivityRiskDef.FLD_BLPlannedMaterialCost;
    }

    /**
     * Activity Baseline Planned Non Labor Cost
     */
    @Override
    protected String getBLPlannedNonLaborCostField()
    {
        return ActivityRiskDef.FLD_BLPlannedNonLaborCost;
    }

    /**
     * Activity Baseline Start Date
     */
    @Override
    protected String getBLStartDateField()
    {
        return ActivityRiskDef.FLD_BLStartDate;
    }

    /**
     * Activity Schedule Percent Complete
     */
    @Override
    protected String getSchedulePercentCompleteField()
    {
        return ActivityRiskDef.FLD_SchedulePercentComplete;
    }

    /**
     * Activity Planned Cost
     */
    @Override
    protected String getPlannedCostField()
    {
        return ActivityRiskDef.FLD_PlannedCost;
    }

    /**
     * Code of the field used to link to the project baseline.
     */
    @Override
    protected int getBaselineLinkFieldCode()
    {
        // Fixed code the base class uses to link to the project baseline; it must match what
        // ActivityCommonCE expects.
        return 90;
    }

    /**
     * Project summary baseline project id.
     */
    @Override
    protected String getProjectSummaryBLProjectIdField()
    {
        return ActivityRiskDef.FLD_ProjectSummaryBLProjectId;
    }

    /**
     * Activity Planned Value Cost
     */
    @Override
    protected String getPlannedValueCostField()
    {
        return ActivityRiskDef.FLD_PlannedValueCost;
    }

    /**
     * Activity Planned Value Labor Units
     */
    @Override
    protected String getPlannedValueLaborUnitsField()
    {
        return ActivityRiskDef.FLD_PlannedValueLaborUnits;
    }

    /**
     * The following fields are not supported by this BO, so they return null.
     */
    @Override
    protected String getBL1FieldAfterStartDate()
    {
        // Returning null marks this baseline field as absent for ActivityRisk; the same holds for
        // the three overrides below.
        return null;
    }

    @Override
    protected String getBL1FieldAfterFinishDate()
    {
        return null;
    }

    @Override
    protected String getBaselineFieldBeforeActivityId()
    {
        return null;
    }

    @Override
    protected String getBL1FieldBeforePlannedLaborCost()
    {
        return null;
    }
}
