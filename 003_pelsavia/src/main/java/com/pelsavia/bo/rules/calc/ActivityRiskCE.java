/*
 * Configures the activity calculation engine for the ActivityRiskDef business object. The static
 * block registers the definition's fields once, when the class loads. The constructor binds each
 * instance to a database engine and that same definition, and dispatch routes each requested field
 * to ActivityRiskCEDispatch. The rest of the class overrides getters declared higher up the
 * ActivityCommonCE chain. Each returns an ActivityRiskDef field-name constant, a fixed numeric
 * field id, or SQL text used for the record and project filters. The class keeps no state of its
 * own beyond what its parents hold.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.dispatch.ActivityRiskCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * The business object level calculate engine implementation.
 */
public class ActivityRiskCE extends ActivityCommonCE
{
	/**
	 * Init fields.
	 */
	static
	{
		// Runs once, when the class is first loaded and before any constructor runs, so the
		// ActivityRiskDef fields are registered for every instance. The call is qualified with
		// CalculateEngineImpl even though the direct parent is ActivityCommonCE.
		CalculateEngineImpl.initFields(ActivityRiskDef.ACTIVITYRISK_DEF);
	}

	/**
	 * Constructor
	 * 
	 * @param dBEngine
	 *            the database engine.
	 */
	public ActivityRiskCE(LDBEngine dBEngine)
	{
		// Uses the same definition the static block registered; changing one without the other
		// would pair an instance with the fields of a different business object.
		super(dBEngine, ActivityRiskDef.ACTIVITYRISK_DEF);
	}

	/** {@inheritDoc} */
	public void dispatch(String sFieldName, PrmRowSet prs,
		Map<String, Integer> fieldColMap)
			throws IOException, PhoenixException, SQLException
	{
		// Hands the field name, the row set and its field-to-column map to ActivityRiskCEDispatch
		// together with this engine, so the dispatcher can call methods on this instance.
		ActivityRiskCEDispatch.dispatch(this, sFieldName, prs, fieldColMap);
	}

	/** {@inheritDoc} */
	@Override
	protected String getBOFilter()
	{
		// Both the table name and the key column come from ActivityRiskDef, so the filter targets
		// this object's table keyed by its ActivityId field.
		BusinessObjectDef boDef = ActivityRiskDef.ACTIVITYRISK_DEF;
		// Starts as an empty string so that a failed lookup below still leaves a non-null value to
		// pass to the parent.
		String sIdPhysicalName = "";
		try
		{
			sIdPhysicalName = boDef
				.getPhysicalFieldName(ActivityRiskDef.FLD_ActivityId);
		}
		catch (PhoenixException e)
		{
			// The lookup failure is only logged and not rethrown, so getBOFilter still returns
			// whatever the parent builds from the initial value.
			LoggerFactory.getLogger(ActivityRiskCE.class)
				.error("Failed to get task id physical field name.", e);
		}
		// Leaves the SQL construction to the two-argument parent overload, giving it the physical
		// table name and the physical id column.
		return super.getBOFilter(boDef.getTableName(), sIdPhysicalName);
	}

	/** {@inheritDoc} */
	protected String getEarlyFinishFieldName()
	{
		// From here down, each getter maps one logical field to the matching ActivityRiskDef
		// constant. A constant missing from the definition would fail at compile time here, not
		// during a runtime lookup.
		return ActivityRiskDef.FLD_EarlyFinish;
	}

	/** {@inheritDoc} */
	protected String getLateFinishFieldName()
	{
		return ActivityRiskDef.FLD_LateFinish;
	}

	/** {@inheritDoc} */
	protected String getPlannedDurationFieldName()
	{
		return ActivityRiskDef.FLD_PlannedDuration;
	}

	/** {@inheritDoc} */
	protected String getPlannedFinishFieldName()
	{
		return ActivityRiskDef.FLD_PlannedFinish;
	}

	/** {@inheritDoc} */
	protected String getPlannedStartFieldName()
	{
		return ActivityRiskDef.FLD_PlannedStart;
	}

	/** {@inheritDoc} */
	protected String getRemainingDurationFieldName()
	{
		return ActivityRiskDef.FLD_RemainingDuration;
	}

	/** {@inheritDoc} */
	protected String getRemainingFinishFieldName()
	{
		return ActivityRiskDef.FLD_RemainingFinish;
	}

	/** {@inheritDoc} */
	protected String getRemainingStartFieldName()
	{
		return ActivityRiskDef.FLD_RemainingStart;
	}

	/** {@inheritDoc} */
	protected String getTotalFloatFieldName()
	{
		return ActivityRiskDef.FLD_TotalFloat;
	}

	/** {@inheritDoc} */
	protected String getDataDateFieldName()
	{
		// Project-level values such as the data date and the project planned and remaining starts
		// are also addressed by name, as fields of this object, through the same definition.
		return ActivityRiskDef.FLD_DataDate;
	}

	/** {@inheritDoc} */
	protected String getProjectPlannedStartFieldName()
	{
		return ActivityRiskDef.FLD_ProjectPlannedStart;
	}

	/** {@inheritDoc} */
	protected String getProjectRemainingStartFieldName()
	{
		return ActivityRiskDef.FLD_ProjectRemainingStart;
	}

	/** {@inheritDoc} */
	protected String getActivityStatusFieldName()
	{
		return ActivityRiskDef.FLD_ActivityStatus;
	}

	/** {@inheritDoc} */
	protected String getActualDurationFieldName()
	{
		return ActivityRiskDef.FLD_ActualDuration;
	}

	/** {@inheritDoc} */
	protected String getActualFinishFieldName()
	{
		return ActivityRiskDef.FLD_ActualFinish;
	}

	/** {@inheritDoc} */
	protected String getActualProgressDateFieldName()
	{
		return ActivityRiskDef.FLD_ActualProgressDate;
	}

	/** {@inheritDoc} */
	protected String getActualStartFieldName()
	{
		return ActivityRiskDef.FLD_ActualStart;
	}

	/** {@inheritDoc} */
	protected String getCalendarIdFieldName()
	{
		return ActivityRiskDef.FLD_CalendarId;
	}

	/** {@inheritDoc} */
	protected String getResumeDateFieldName()
	{
		return ActivityRiskDef.FLD_ResumeDate;
	}

	/** {@inheritDoc} */
	protected String getSuspendDateFieldName()
	{
		return ActivityRiskDef.FLD_SuspendDate;
	}

	/** {@inheritDoc} */
	protected String getConstraintType2FieldName()
	{
		return ActivityRiskDef.FLD_ConstraintType2;
	}

	/** {@inheritDoc} */
	protected String getConstraintTypeFieldName()
	{
		return ActivityRiskDef.FLD_ConstraintType;
	}

	/** {@inheritDoc} */
	protected String getExternalEarlyStartDateFieldName()
	{
		return ActivityRiskDef.FLD_ExternalEarlyStartDate;
	}

	/** {@inheritDoc} */
	protected String getExternalLateFinishDateFieldName()
	{
		return ActivityRiskDef.FLD_ExternalLateFinishDate;
	}

	/** {@inheritDoc} */
	protected String getFinishDateFieldName()
	{
		return ActivityRiskDef.FLD_FinishDate;
	}

	/** {@inheritDoc} */
	protected String getStartDateFieldName()
	{
		return ActivityRiskDef.FLD_StartDate;
	}

	/** {@inheritDoc} */
	protected String getActivityIdFieldName()
	{
		return ActivityRiskDef.FLD_ActivityId;
	}

	/** {@inheritDoc} */
	protected String getActualCostFieldName()
	{
		// The cost and unit getters that follow cover actual, actual-this-period, planned,
		// remaining and remaining-late values, split by labor, nonlabor, material and expense.
		return ActivityRiskDef.FLD_ActualCost;
	}

	/** {@inheritDoc} */
	protected String getActualLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_ActualLaborCost;
	}

	/** {@inheritDoc} */
	protected String getActualLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_ActualLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getActualMaterialCostFieldName()
	{
		return ActivityRiskDef.FLD_ActualMaterialCost;
	}

	/** {@inheritDoc} */
	protected String getActualNonLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_ActualNonLaborCost;
	}

	/** {@inheritDoc} */
	protected String getActualNonLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_ActualNonLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getActualThisPeriodLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_ActualThisPeriodLaborCost;
	}

	/** {@inheritDoc} */
	protected String getActualThisPeriodLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_ActualThisPeriodLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getActualThisPeriodMaterialCostFieldName()
	{
		return ActivityRiskDef.FLD_ActualThisPeriodMaterialCost;
	}

	/** {@inheritDoc} */
	protected String getActualThisPeriodNonLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_ActualThisPeriodNonLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getAtCompletionCostFieldName()
	{
		return ActivityRiskDef.FLD_AtCompletionCost;
	}

	/** {@inheritDoc} */
	protected String getDefaultPricePerTimeFieldName()
	{
		return ActivityRiskDef.FLD_DefaultPricePerTime;
	}

	/** {@inheritDoc} */
	protected String getPlannedLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_PlannedLaborCost;
	}

	/** {@inheritDoc} */
	protected String getPlannedLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_PlannedLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getPlannedMaterialCostFieldName()
	{
		return ActivityRiskDef.FLD_PlannedMaterialCost;
	}

	/** {@inheritDoc} */
	protected String getPlannedNonLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_PlannedNonLaborCost;
	}

	/** {@inheritDoc} */
	protected String getPlannedNonLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_PlannedNonLaborUnits;
	}

	/** {@inheritDoc} */
	protected int getProjectIdFieldId()
	{
		// Unlike its neighbours, this returns a fixed numeric field id rather than a name from
		// ActivityRiskDef, so it does not follow changes to the definition on its own.
		return 2;
	}

	/** {@inheritDoc} */
	protected String getProjectIdFieldName()
	{
		// This is the name-based counterpart of the numeric project id above.
		return ActivityRiskDef.FLD_ProjectId;
	}

	/** {@inheritDoc} */
	protected String getRemainingCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingLaborCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_RemainingLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getRemainingLateLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingLateLaborCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingLateLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_RemainingLateLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getRemainingLateMaterialCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingLateMaterialCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingLateNonLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingLateNonLaborCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingLateNonLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_RemainingLateNonLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getRemainingMaterialCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingMaterialCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingNonLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingNonLaborCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingNonLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_RemainingNonLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getUseProjectBaselineForEVFieldName()
	{
		return ActivityRiskDef.FLD_UseProjectBaselineForEV;
	}

	/** {@inheritDoc} */
	protected String getActualExpenseCostFieldName()
	{
		return ActivityRiskDef.FLD_ActualExpenseCost;
	}

	/** {@inheritDoc} */
	protected String getPlannedExpenseCostFieldName()
	{
		return ActivityRiskDef.FLD_PlannedExpenseCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingExpenseCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingExpenseCost;
	}

	/** {@inheritDoc} */
	protected String getRemainingLateExpenseCostFieldName()
	{
		return ActivityRiskDef.FLD_RemainingLateExpenseCost;
	}

	/** {@inheritDoc} */
	protected String getActualThisPeriodNonLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_ActualThisPeriodNonLaborCost;
	}

	/** {@inheritDoc} */
	protected String getActivityCompletedCountFieldName()
	{
		// The completed, in-progress and not-started counts are also addressed by name through
		// this definition.
		return ActivityRiskDef.FLD_ActivityCompletedCount;
	}

	/** {@inheritDoc} */
	protected String getActivityInProgressCountFieldName()
	{
		return ActivityRiskDef.FLD_ActivityInProgressCount;
	}

	/** {@inheritDoc} */
	protected String getActivityNotStartedCountFieldName()
	{
		return ActivityRiskDef.FLD_ActivityNotStartedCount;
	}

	/** {@inheritDoc} */
	protected String getAtCompletionDurationFieldName()
	{
		return ActivityRiskDef.FLD_AtCompletionDuration;
	}

	/** {@inheritDoc} */
	protected String getAtCompletionExpenseCostFieldName()
	{
		return ActivityRiskDef.FLD_AtCompletionExpenseCost;
	}

	/** {@inheritDoc} */
	protected String getAtCompletionLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_AtCompletionLaborCost;
	}

	/** {@inheritDoc} */
	protected String getAtCompletionMaterialCostFieldName()
	{
		return ActivityRiskDef.FLD_AtCompletionMaterialCost;
	}

	/** {@inheritDoc} */
	protected String getAtCompletionNonLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_AtCompletionNonLaborCost;
	}

	/** {@inheritDoc} */
	protected String getBL1ActivityIdFieldName()
	{
		// The BL1-prefixed and BL-prefixed getters form two parallel sets that differ only in
		// prefix. Each returns its own ActivityRiskDef constant, so the two sets can point at
		// different fields.
		return ActivityRiskDef.FLD_BL1ActivityId;
	}

	/** {@inheritDoc} */
	protected String getBL1FinishDateFieldName()
	{
		return ActivityRiskDef.FLD_BL1FinishDate;
	}

	/** {@inheritDoc} */
	protected String getBL1PlannedLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_BL1PlannedLaborCost;
	}

	/** {@inheritDoc} */
	protected String getBL1PlannedLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_BL1PlannedLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getBL1PlannedMaterialCostFieldName()
	{
		return ActivityRiskDef.FLD_BL1PlannedMaterialCost;
	}

	/** {@inheritDoc} */
	protected String getBL1PlannedNonLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_BL1PlannedNonLaborCost;
	}

	/** {@inheritDoc} */
	protected String getBL1StartDateFieldName()
	{
		return ActivityRiskDef.FLD_BL1StartDate;
	}

	/** {@inheritDoc} */
	protected String getBLActivityIdFieldName()
	{
		return ActivityRiskDef.FLD_BLActivityId;
	}

	/** {@inheritDoc} */
	protected String getBLFinishDateFieldName()
	{
		return ActivityRiskDef.FLD_BLFinishDate;
	}

	/** {@inheritDoc} */
	protected String getBLPlannedLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_BLPlannedLaborCost;
	}

	/** {@inheritDoc} */
	protected String getBLPlannedLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_BLPlannedLaborUnits;
	}

	/** {@inheritDoc} */
	protected String getBLPlannedMaterialCostFieldName()
	{
		return ActivityRiskDef.FLD_BLPlannedMaterialCost;
	}

	/** {@inheritDoc} */
	protected String getBLPlannedNonLaborCostFieldName()
	{
		return ActivityRiskDef.FLD_BLPlannedNonLaborCost;
	}

	/** {@inheritDoc} */
	protected String getBLStartDateFieldName()
	{
		return ActivityRiskDef.FLD_BLStartDate;
	}

	/** {@inheritDoc} */
	protected String getSchedulePercentCompleteFieldName()
	{
		return ActivityRiskDef.FLD_SchedulePercentComplete;
	}

	/** {@inheritDoc} */
	protected String getPlannedCostFieldName()
	{
		return ActivityRiskDef.FLD_PlannedCost;
	}

	/** {@inheritDoc} */
	protected int getProjectSummaryBLProjectIdFieldId()
	{
		// This is another hard-coded numeric field id, independent of the ActivityRiskDef
		// constants.
		return 90;
	}

	/** {@inheritDoc} */
	protected String getPlannedValueCostFieldName()
	{
		return ActivityRiskDef.FLD_PlannedValueCost;
	}

	@Override
	protected String getPlannedValueLaborUnitsFieldName()
	{
		return ActivityRiskDef.FLD_PlannedValueLaborUnits;
	}

	@Override
	protected String getProjectDefaultFilter()
	{
		// The returned SQL stops at the open IN( with the table and columns written literally, so
		// a caller has to append the activity id list and the closing parenthesis. Renaming the
		// taskrisk table or its proj_id or task_id columns means editing this string, since it
		// does not go through ActivityRiskDef.
		return "SELECT taskrisk.proj_id FROM taskrisk WHERE taskrisk.task_id IN(";
	}
}
