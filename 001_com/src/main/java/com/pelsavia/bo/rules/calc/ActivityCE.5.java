package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityCE extends ActivityCommonCE {


	// %Complete (Duration , Units, Physical, Scope)
	// At Completion Units, At Completion Cost, 

	/**
	 * %Complete:
	 * Type = Scope => stored Scope % Complete.
	 * Type = Physical => stored Physical % Complete.
	 * Activity Status = Completed => 100% (0 for Units type without actual units).
	 * Activity Status = Not Started => 0.
	 * Type = Units => Actual Units / At Completion Units.
	 * Otherwise (Duration) => (Planned Duration - Remaining Duration) / Planned
	 * Duration, never below 0.
	 */
	public void calc_PercentComplete(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames) throws SQLException,
		PrmRowSetException {

		int iColPlannedDuration = getColumnIndex(
				ActivityDef.FLD_PlannedDuration, hmFieldColumnDBNames),

				iColRemainingDuration = getColumnIndex(
						ActivityDef.FLD_RemainingDuration,
						hmFieldColumnDBNames),

				iColActualUnits =  getColumnIndex(
						ActivityDef.FLD_ActualUnits,
						hmFieldColumnDBNames),

				iColAtCompletionUnits = getColumnIndex(
					ActivityDef.FLD_AtCompletionUnits,
					hmFieldColumnDBNames),

				iColPercentCompleteType = getColumnIndex(
					ActivityDef.FLD_PercentCompleteType,
					hmFieldColumnDBNames),

				iColPercentComplete = getColumnIndex(
					ActivityDef.FLD_PercentComplete,
					hmFieldColumnDBNames),

				iColPhysicalPercentComplete = getColumnIndex(
					ActivityDef.FLD_PhysicalPercentComplete,
					hmFieldColumnDBNames),

				iColScopePercentComplete = getColumnIndex(
					ActivityDef.FLD_ScopePercentComplete,
					hmFieldColumnDBNames),

				iColActivityStatus = getColumnIndex(
					ActivityDef.FLD_ActivityStatus,
					hmFieldColumnDBNames);

		// Rewinds so that the loop below visits every row, even if the row set was already moved
		// through by another calculation.
		prs.beforeFirst();

		String fldName = ActivityDef.FLD_ActivityId;
		int iColActivityId = getColumnIndex(fldName, hmFieldColumnDBNames);
		// Activity Id is not read in this method, but its column must be present; otherwise the
		// calculation fails before any row is changed.
		if (iColActivityId == -1) {
			throw new PrmRowSetException(
					"Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
		}

		while (prs.next()) {
			// The type and status are read from their string columns; how unrecognised values are
			// mapped depends on the enum lookups.
			PercentCompleteType pcType = PercentCompleteType
					.getPercentCompleteType(prs
							.getString(iColPercentCompleteType));
			ActivityStatus status = ActivityStatus.getActivityStatus(prs
					.getString(iColActivityStatus));

			// Starts at 0, which is what remains whenever a divisor below is zero.
			double percentComplete = 0.0;

			// Scope and Physical types are checked before status, so they take their stored value
			// even for Completed or Not Started activities.
			if (pcType == PercentCompleteType.SCOPE) {
				percentComplete = prs.getDouble(iColScopePercentComplete);
			} else if (pcType == PercentCompleteType.PHYSICAL) {
				percentComplete = prs.getDouble(iColPhysicalPercentComplete);
			} else if (status == ActivityStatus.COMPLETED) {
				percentComplete = 1.0;
				// Units type is the only Completed case that is not always 100%.
				if (pcType == PercentCompleteType.UNITS) {
					// a completed units-based activity without actual units stays at 0
					double actualUnits = prs.getDouble(iColActualUnits);
					// Exact comparison with 0.0: a completed Units activity with a tiny non-zero
					// actual still gets 100%.
					if (actualUnits == 0.0) {
						percentComplete = 0.0;
					}
				}
			} else if (status == ActivityStatus.NOT_STARTED) {
				// Not Started is always 0 for the Units and Duration types, whatever units or
				// durations are recorded.
				percentComplete = 0.0;
			} else if (pcType == PercentCompleteType.UNITS) {
				double atCompleteUnits = prs.getDouble(iColAtCompletionUnits);
				// A zero At Completion Units leaves the result at 0 instead of dividing by zero.
				// For example, 30 actual of 120 units gives 0.25.
				if (atCompleteUnits != 0.0) {
					// units based calculation
					percentComplete = prs.getDouble(iColActualUnits)
							/ atCompleteUnits;
				}
			} else {
				double plannedDuration = prs.getDouble(iColPlannedDuration);
				// A zero Planned Duration leaves the result at 0 instead of dividing by zero.
				if (plannedDuration != 0.0) {
					// duration based calculation ( default )
					percentComplete = (prs.getDouble(iColPlannedDuration) - prs
							.getDouble(iColRemainingDuration))
							/ plannedDuration;
					// Remaining above Planned would give a negative fraction; it is clamped to 0,
					// but there is no upper clamp. For example, planned 10 and remaining 4 gives
					// 0.6, while remaining 12 gives -0.2, which is stored as 0.
					if (percentComplete < 0) {
						percentComplete = 0.0;
					}
				}
			}
			// The value is a fraction, 1.0 for 100%, and is written to every row, overwriting any
			// previous Percent Complete.
			prs.updateDouble(iColPercentComplete, percentComplete);
		}
	}

	/**
	 * Calculates the At Completion Units field = Actual + Remaining.
	 */
	public void calc_AtCompletionUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Column order is actual, remaining, target, so At Completion Units = Actual + Remaining,
		// for example 40 + 60 = 100.
		calcSum(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_ActualUnits,
				ActivityDef.FLD_RemainingUnits,
				ActivityDef.FLD_AtCompletionUnits);
	}

	/**
	 * Calculates the At Completion Cost field = Actual + Remaining.
	 */
	@Override
	public void calc_AtCompletionCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Same order as for units: At Completion Cost = Actual Cost + Remaining Cost.
		calcSum(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_ActualCost,
				ActivityDef.FLD_RemainingCost,
				ActivityDef.FLD_AtCompletionCost);
	}

	/*
	 * Days-Late calculation. 
	 * formula: days_late = workdays(Finish_date- BL Finish Date)
	 */
	public void calc_DaysLate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {
		// Argument order here is baseline finish before finish, while the Var*FinishDate methods
		// pass finish before baseline; the sign of the result depends on calcWorkdayVariance,
		// which is not shown.
		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_BLFinishDate,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_DaysLate);
	}

	/*
	 * Variance Start Date calculation. 
	 * formula: var_start_date = workdays(Start_date- BL Start Date)
	 */
	public void calc_VarStartDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		// Current date first, baseline second, with workdays counted on the activity's calendar.
		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_StartDate,
				ActivityDef.FLD_BLStartDate,
				ActivityDef.FLD_VarStartDate);

	}

	/*
	 * Variance Finish Date calculation. 
	 * formula: var_finish_date = workdays(Finish_date- BL Finish Date)
	 */
	public void calc_VarFinishDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_BLFinishDate,
				ActivityDef.FLD_VarFinishDate);

	}

	/*
	 * Var1StartDate calculation. 
	 * formula: Var1Start Date = workdays(Start_date- BL1 Start Date)
	 */
	public void calc_Var1StartDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_StartDate,
				ActivityDef.FLD_BL1StartDate,
				ActivityDef.FLD_Var1StartDate);
	}

	/*
	 * Var1FinishDate calculation. 
	 * formula: Var1Finish Date = workdays(Finish_date- BL1 Finish Date)
	 */
	public void calc_Var1FinishDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_BL1FinishDate,
				ActivityDef.FLD_Var1FinishDate);
	}

	/*
	 * Var2StartDate calculation. 
	 * formula: Var2Start Date = workdays(Start_date- BL2 Start Date)
	 */
	public void calc_Var2StartDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_StartDate,
				ActivityDef.FLD_BL2StartDate,
				ActivityDef.FLD_Var2StartDate);
	}

	/*
	 * Var2FinishDate calculation. 
	 * formula: Var2Finish Date = workdays(Finish_date- BL2 Finish Date)
	 */
	public void calc_Var2FinishDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_BL2FinishDate,
				ActivityDef.FLD_Var2FinishDate);
	}

	/*
	 * Var3StartDate calculation. 
	 * formula: Var3Start Date = workdays(Start_date- BL3 Start Date)
	 */
	public void calc_Var3StartDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_StartDate,
				ActivityDef.FLD_BL3StartDate,
				ActivityDef.FLD_Var3StartDate);

	}

	/*
	 * Var3FinishDate calculation. 
	 * formula: Var3Finish Date = workdays(Finish_date- BL3 Finish Date)
	 */
	public void calc_Var3FinishDate(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException, PhoenixException {

		calcWorkdayVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_CalendarId,
				ActivityDef.FLD_FinishDate,
				ActivityDef.FLD_BL3FinishDate,
				ActivityDef.FLD_Var3FinishDate);

	}

	// ---- private methods ----
	// formula: variance_field = iColAtCompletionName - iColBLPlannedName for
	// IColVarianceName
	private void calcVariance(
		PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames,
		String iColBLPlannedName,
		String iColAtCompletionName,
		String iColVarianceName)
		throws SQLException, PrmRowSetException {
		// Argument order is baseline, at-completion, target, so a result above zero means at
		// completion exceeds baseline, assuming calcDifference subtracts the first from the second
		// as the comment above states. For example, baseline cost 500 and at completion 650 gives
		// 150.
		calcDifference(prs, hmFieldColumnDBNames, iColBLPlannedName, iColAtCompletionName,
				iColVarianceName);
	}

	/*
	 * VarExpenseCost calculation formula: var_expense_cost = 
	 *  At_completion_expense_cost - BL_planned_expense_cost
	 */
	public void calc_VarExpenseCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Every Var*, Var1*, Var2* and Var3* cost, unit and duration method keeps this same order:
		// baseline field first, at-completion field second, variance target third.
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedExpenseCost,
				ActivityDef.FLD_AtCompletionExpenseCost,
				ActivityDef.FLD_VarExpenseCost);
	}

	/*
	 * VarLaborCost calculation. formula: var_labor_cost =
	 *  At_completion_labor_cost - BL_planned_labor_cost
	 */
	public void calc_VarLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedLaborCost,
				ActivityDef.FLD_AtCompletionLaborCost,
				ActivityDef.FLD_VarLaborCost);
	}

	/*
	 * VarNonLaborCost calculation. formula: var_non_labor_cost = 
	 * At_completion_non_labor_cost - BL_planned_non_labor_cost
	 */
	public void calc_VarNonLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedNonLaborCost,
				ActivityDef.FLD_AtCompletionNonLaborCost,
				ActivityDef.FLD_VarNonLaborCost);
	}

	/*
	 * VarMaterialCost calculation. formula: var_material_cost = 
	 *  At_completion_material_cost - BL_planned_material_cost
	 */
	public void calc_VarMaterialCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedMaterialCost,
				ActivityDef.FLD_AtCompletionMaterialCost,
				ActivityDef.FLD_VarMaterialCost);
	}

	/*
	 * VarCost calculation. formula: var_cost = 
	 * At_completion_cost - BL_planned_cost
	 */
	public void calc_VarCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedCost,
				ActivityDef.FLD_AtCompletionCost,
				ActivityDef.FLD_VarCost);
	}

	/*
	 * VarLaborUnits calculation. 
	 * formula: var_labor_units = 
	 *  At_completion_labor_units - BL_planned_labor_units
	 */
	public void calc_VarLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedLaborUnits,
				ActivityDef.FLD_AtCompletionLaborUnits,
				ActivityDef.FLD_VarLaborUnits);
	}

	/*
	 * VarNonLaborUnits calculation. 
	 * formula: var_non_labor_units = 
	 * At_completion_non_labor_units - BL_planned_non_labor_units
	 */
	public void calc_VarNonLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLPlannedNonLaborUnits,
				ActivityDef.FLD_AtCompletionNonLaborUnits,
				ActivityDef.FLD_VarNonLaborUnits);
	}

	/*
	 * VarDuration calculation. 
	 * formula: var_duration = 
	 * at_completion_duration - bl_duration
	 */
	public void calc_VarDuration(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Duration variance uses the BL Duration field, not a planned-duration field, as its
		// baseline.
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BLDuration,
				ActivityDef.FLD_AtCompletionDuration,
				ActivityDef.FLD_VarDuration);
	}

	/*
	 * Var1ExpenseCost calculation. 
	 * formula: var1_expense_cost = 
	 * At_completion_expense_cost - BL1_planned_expense_cost
	 */
	public void calc_Var1ExpenseCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		// Baselines 1 to 3 share the same at-completion fields as the primary baseline; only the
		// baseline field and the target differ.
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedExpenseCost,
				ActivityDef.FLD_AtCompletionExpenseCost,
				ActivityDef.FLD_Var1ExpenseCost);
	}

	/*
	 * Var1LaborCost calculation. 
	 * formula: var1_labor_cost = 
	 * At_completion_labor_cost - BL1_planned_labor_cost
	 */
	public void calc_Var1LaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedLaborCost,
				ActivityDef.FLD_AtCompletionLaborCost,
				ActivityDef.FLD_Var1LaborCost);
	}

	/*
	 * Var1NonLaborCost calculation. 
	 * formula: var1_non_labor_cost = 
	 * At_completion_non_labor_cost - BL1_planned_non_labor_cost
	 */
	public void calc_Var1NonLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedNonLaborCost,
				ActivityDef.FLD_AtCompletionNonLaborCost,
				ActivityDef.FLD_Var1NonLaborCost);
	}

	/*
	 * Var1MaterialCost calculation. 
	 * formula: var1_material_cost = 
	 * At_completion_material_cost - BL1_planned_material_cost
	 */
	public void calc_Var1MaterialCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedMaterialCost,
				ActivityDef.FLD_AtCompletionMaterialCost,
				ActivityDef.FLD_Var1MaterialCost);
	}

	/*
	 * Var1Cost calculation. 
	 * formula: var1_cost = 
	 * At_completion_cost - BL1_planned_cost
	 */
	public void calc_Var1Cost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedCost,
				ActivityDef.FLD_AtCompletionCost,
				ActivityDef.FLD_Var1Cost);
	}

	/*
	 * Var1LaborUnits calculation. 
	 * formula: var1_labor_units = 
	 * At_completion_labor_units - BL1_planned_labor_units
	 */
	public void calc_Var1LaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedLaborUnits,
				ActivityDef.FLD_AtCompletionLaborUnits,
				ActivityDef.FLD_Var1LaborUnits);
	}

	/*
	 * Var1NonLaborUnits calculation. 
	 * formula: var1_non_labor_units = 
	 * At_completion_non_labor_units - BL1_planned_non_labor_units
	 */
	public void calc_Var1NonLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1PlannedNonLaborUnits,
				ActivityDef.FLD_AtCompletionNonLaborUnits,
				ActivityDef.FLD_Var1NonLaborUnits);
	}

	/*
	 * Var1Duration calculation. 
	 * formula: var1_duration = 
	 * at_completion_duration - bl1_duration
	 */
	public void calc_Var1Duration(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL1Duration,
				ActivityDef.FLD_AtCompletionDuration,
				ActivityDef.FLD_Var1Duration);
	}

	/*
	 * Var2ExpenseCost calculation. 
	 * formula: var2_expense_cost = 
	 * At_completion_expense_cost - BL2_planned_expense_cost
	 */
	public void calc_Var2ExpenseCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedExpenseCost,
				ActivityDef.FLD_AtCompletionExpenseCost,
				ActivityDef.FLD_Var2ExpenseCost);
	}

	/*
	 * Var2LaborCost calculation. 
	 * formula: var2_labor_cost = 
	 * At_completion_labor_cost - BL2_planned_labor_cost
	 */
	public void calc_Var2LaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedLaborCost,
				ActivityDef.FLD_AtCompletionLaborCost,
				ActivityDef.FLD_Var2LaborCost);
	}

	/*
	 * Var2NonLaborCost calculation. 
	 * formula: var2_non_labor_cost = 
	 * At_completion_non_labor_cost - BL2_planned_non_labor_cost
	 */
	public void calc_Var2NonLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedNonLaborCost,
				ActivityDef.FLD_AtCompletionNonLaborCost,
				ActivityDef.FLD_Var2NonLaborCost);
	}

	/*
	 * Var2MaterialCost calculation. 
	 * formula: var2_material_cost = 
	 * At_completion_material_cost - BL2_planned_material_cost
	 */
	public void calc_Var2MaterialCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedMaterialCost,
				ActivityDef.FLD_AtCompletionMaterialCost,
				ActivityDef.FLD_Var2MaterialCost);
	}

	/*
	 * Var2Cost calculation. 
	 * formula: var2_cost = 
	 * At_completion_cost - BL2_planned_cost
	 */
	public void calc_Var2Cost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedCost,
				ActivityDef.FLD_AtCompletionCost,
				ActivityDef.FLD_Var2Cost);
	}

	/*
	 * Var2LaborUnits calculation. 
	 * formula: var2_labor_units = 
	 * At_completion_labor_units - BL2_planned_labor_units
	 */
	public void calc_Var2LaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedLaborUnits,
				ActivityDef.FLD_AtCompletionLaborUnits,
				ActivityDef.FLD_Var2LaborUnits);
	}

	/*
	 * Var2NonLaborUnits calculation. 
	 * formula: var2_non_labor_units = 
	 * At_completion_non_labor_units - BL2_planned_non_labor_units
	 */
	public void calc_Var2NonLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2PlannedNonLaborUnits,
				ActivityDef.FLD_AtCompletionNonLaborUnits,
				ActivityDef.FLD_Var2NonLaborUnits);
	}

	/*
	 * Var2Duration calculation. 
	 * formula: var2_duration = 
	 * at_completion_duration - bl2_duration
	 */
	public void calc_Var2Duration(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL2Duration,
				ActivityDef.FLD_AtCompletionDuration,
				ActivityDef.FLD_Var2Duration);
	}

	/*
	 * Var3ExpenseCost calculation. 
	 * formula: var3_expense_cost = 
	 * At_completion_expense_cost - BL3_planned_expense_cost
	 */
	public void calc_Var3ExpenseCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedExpenseCost,
				ActivityDef.FLD_AtCompletionExpenseCost,
				ActivityDef.FLD_Var3ExpenseCost);
	}

	/*
	 * Var3LaborCost calculation. 
	 * formula: var3_labor_cost = 
	 *  At_completion_labor_cost - BL3_planned_labor_cost
	 */
	public void calc_Var3LaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedLaborCost,
				ActivityDef.FLD_AtCompletionLaborCost,
				ActivityDef.FLD_Var3LaborCost);
	}

	/*
	 * Var3NonLaborCost calculation. 
	 * formula: var3_non_labor_cost = 
	 * At_completion_non_labor_cost - BL3_planned_non_labor_cost
	 */
	public void calc_Var3NonLaborCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedNonLaborCost,
				ActivityDef.FLD_AtCompletionNonLaborCost,
				ActivityDef.FLD_Var3NonLaborCost);
	}

	/*
	 * Var3MaterialCost calculation. 
	 * formula: var3_material_cost = 
	 * At_completion_material_cost - BL3_planned_material_cost
	 */
	public void calc_Var3MaterialCost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedMaterialCost,
				ActivityDef.FLD_AtCompletionMaterialCost,
				ActivityDef.FLD_Var3MaterialCost);
	}

	/*
	 * Var3Cost calculation. 
	 * formula: var3_cost = 
	 * At_completion_cost - BL3_planned_cost
	 */
	public void calc_Var3Cost(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedCost,
				ActivityDef.FLD_AtCompletionCost,
				ActivityDef.FLD_Var3Cost);
	}

	/*
	 * Var3LaborUnits calculation. 
	 * formula: var3_labor_units = 
	 * At_completion_labor_units - BL3_planned_labor_units
	 */
	public void calc_Var3LaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedLaborUnits,
				ActivityDef.FLD_AtCompletionLaborUnits,
				ActivityDef.FLD_Var3LaborUnits);
	}

	/*
	 * Var3NonLaborUnits calculation. 
	 * formula: var3_non_labor_units = 
	 * At_completion_non_labor_units - BL3_planned_non_labor_units
	 */
	public void calc_Var3NonLaborUnits(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3PlannedNonLaborUnits,
				ActivityDef.FLD_AtCompletionNonLaborUnits,
				ActivityDef.FLD_Var3NonLaborUnits);
	}

	/*
	 * Var3Duration calculation. 
	 * formula: var3_duration = 
	 * at_completion_duration - bl3_duration
	 */
	public void calc_Var3Duration(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, PrmRowSetException {
		calcVariance(prs, hmFieldColumnDBNames,
				ActivityDef.FLD_BL3Duration,
				ActivityDef.FLD_AtCompletionDuration,
				ActivityDef.FLD_Var3Duration);
	}

	/**
	 * Timesheet Actuals Indicator Calculations.
	 * Bottom up algorithm with aggregation done at the Activity level.
	 * -------------------Source(s)---------------------------------
	 * Activities:
	 * Timesheets
	 * -------------------Target(s)---------------------------------
	 * Activities
	 * ------------------- Activity Target(s) field: has_actuals ---------------------
	 * CRITERIA: timesheet hours where hr_cnt or ot_hr_cnt <> 0 and task_ts_flag=N
	 */
	public void calc_TimesheetActuals(PrmRowSet prs,
		Map<String, Integer> hmFieldColumnDBNames)
		throws SQLException, IOException, PrmRowSetException, PhoenixException {
		// An empty row set, or a null one, skips the whole calculation, including the reset to 0
		// and the timesheet query.
		if ((prs != null) && (prs.first())) {
			int iColActivityId = getColumnIndex(
					ActivityDef.FLD_ActivityId,
					hmFieldColumnDBNames);
			int iColHasActuals = getColumnIndex(
					ActivityDef.FLD_TimesheetActuals,
					hmFieldColumnDBNames);

			/**
			 * We are initializing all rows as hastimesheetactuals = false and re-process
			 * them getting timesheets based on the filter if they have any timesheet
			 * actuals.
			 */
			prs.beforeFirst();
			// Every row is reset to 0 first, so an activity with no matching timesheet hours ends
			// up 0 rather than keeping a value from an earlier calculation.
			while (prs.next()) {
				prs.updateDouble(iColHasActuals, 0.0);
			}

			/** Run the query containing summarization and filter fields */
			StringBuilder query = new StringBuilder(
					"SELECT taskrsrc.task_id, SUM(rsrchour.hr_cnt) hr_cnt, "
							+ "SUM(rsrchour.ot_hr_cnt) ot_hr_cnt "
							+ "FROM taskrsrc, rsrchour WHERE "
							+ "taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id AND "
							+ // internal equijoin
							"nonwork_type_id IS NULL AND " +
							"task_ts_flag='N' AND " +
							"((hr_cnt <> 0) OR (ot_hr_cnt <> 0))"); // timesheet has
																	// non-zero actuals
			String activityFilter = getActivityFilter();
			// With no activity filter the query covers timesheet hours for every activity, and
			// rows in the row set not found among them keep 0.
			if (!StrUtil.isEmpty(activityFilter)) {
				query.append(" AND taskrsrc.task_id IN (");
				query.append(activityFilter);
				query.append(')');
			}

			// Grouping by task_id gives at most one row per activity, so each activity maps to a
			// single row of summed hours.
			query.append(" GROUP BY taskrsrc.task_id");

			// The bind parameters come from getBindParams(1); they presumably serve placeholders
			// inside the activity filter, since the fixed part of the query has none.
			PrmRowSet prsActuals = dbEngine.executeSelect(query.toString(),
					getBindParams(1));

			/** Process activities and assign resulting field(s) */
			if (prsActuals != null && prsActuals.size() > 0) {
				// Builds a key lookup over the actuals rows, so each activity is matched without
				// rescanning the query result.
				PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(
						prsActuals);
				// Keys on column 1 (task_id), matching the first column of the select list and the
				// GROUP BY.
				keyColumn.setKeyColumn(1);

				// Rewinds again because the reset loop above left the cursor after the last row.
				prs.beforeFirst();
				while (prs.next()) {
					// Activity ids are read as int, so a task_id is matched only when it fits an
					// int key.
					int activityId = prs.getInt(iColActivityId);
					int row = keyColumn.findRowByKey(activityId);

					// findRowByKey results are used as 1-based absolute positions; anything
					// outside 1..size is treated as no timesheet hours for this activity, so the
					// row keeps the 0 set in the reset loop.
					if (row > 0 && row <= prsActuals.size()) {
						// Moves the cursor to the matched actuals row before reading its columns.
						prsActuals.absolute(row);

						// Columns 2 and 3 are the summed regular and overtime hours from the
						// select list; the stored flag is their total, so any non-zero value means
						// the activity has timesheet actuals. For example, 6 regular plus 2
						// overtime hours stores 8.
						double dActuals = prsActuals.getDouble(2)
								+ prsActuals.getDouble(3);
						// The combined hour total is stored, not a 1/0 flag.
						prs.updateDouble(iColHasActuals, dActuals);
					}
				}
			}
		}
	} // end -> calc_timesheetActuals

}
