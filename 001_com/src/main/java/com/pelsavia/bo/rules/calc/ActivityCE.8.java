package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Class for activity column calculations.
 */
public class ActivityCE extends ActivityCommonCE {

	/**
	 * Calculates column as the ratio of bcwp/acwp in labor units.
	 */
	public void calc_CostPerformanceIndexLaborUnits(
		PrmRowSet prs,
		Map<String, Integer>  fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCPILU = getColumnIndex(ActivityDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
		int colEarnedValueLaborUnits =  getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colActualLaborUnits = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
		
		// Each calculation rewinds the shared row set, since it is reused across calculations and
		// another pass may have left the cursor anywhere.
		prs.beforeFirst();		
		while (prs.next()) {
			double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
			double acwpLU = prs.getDouble(colActualLaborUnits);
			double dCPILU = 0;
			// Zero actual labor units give a CPI of 0 rather than infinity or NaN. Downstream ETC
			// logic then treats a CPI below 0.001 as 1.0.
			if (acwpLU != 0) {
				dCPILU = bcwpLU / acwpLU;
			}
			prs.updateDouble(colCPILU, dCPILU);
		}
	}
	
	/**
	 * Calculates EV cost variance.
	 */
	public void calc_CostVariance(
		PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCostVariance = getColumnIndex(ActivityDef.FLD_CostVariance, fieldColMap);
		int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double bcwp = prs.getDouble(colEarnedValueCost);
			double acwp = prs.getDouble(colActualCost);
			// A positive value means the work earned more than it cost, for example 500 - 450 =
			// 50.
			prs.updateDouble(colCostVariance, bcwp - acwp);
		}
	}

	/**
	 * Calculates EV cost variance for labor units.
	 */
	public void calc_CostVarianceLaborUnits(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCVLU = getColumnIndex(ActivityDef.FLD_CostVarianceLaborUnits, fieldColMap);
		int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colActualLaborUnits = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
			double acwpLU = prs.getDouble(colActualLaborUnits);
			prs.updateDouble(colCVLU, bcwpLU - acwpLU);
		}
	}


	
	/**
	 * Calculates EV cost variance index.
	 */
	public void calc_CostVarianceIndex(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCostVarianceIndex = getColumnIndex(ActivityDef.FLD_CostVarianceIndex, fieldColMap);
		int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double bcwp = prs.getDouble(colEarnedValueCost);
			double acwp = prs.getDouble(colActualCost);
			double dCVI = 0;
			// The ratio is taken against earned value, not actual. For example earned value 200
			// and actual 250 give -0.25. Zero earned value gives 0.
			if (bcwp != 0) {
				dCVI = (bcwp - acwp) / bcwp;
			}
			prs.updateDouble(colCostVarianceIndex, dCVI);
		}
	}

	/**
	 * Calculates EV cost variance index for labor units.
	 */
	public void calc_CostVarianceIndexLaborUnits(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCVILU = getColumnIndex(ActivityDef.FLD_CostVarianceIndexLaborUnits, fieldColMap);
		int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colActualLaborUnits = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
			double acwpLU = prs.getDouble(colActualLaborUnits);
			double dCVILU = 0;
			// This is the labor unit form of the cost variance index, with the same zero guard on
			// earned labor units.
			if (bcwpLU != 0) {
				dCVILU = (bcwpLU - acwpLU) / bcwpLU;
			}
			prs.updateDouble(colCVILU, dCVILU);
		}
	}
	
	/**
	 * Calculates EV Cost percent of planned.
	 */
	public void calc_CostPercentOfPlanned(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colCostPercentOfPlanned = getColumnIndex(ActivityDef.FLD_CostPercentOfPlanned, fieldColMap);
		int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		int colBLPlannedCost = getColumnIndex(ActivityDef.FLD_BLPlannedCost, fieldColMap);
		int colBL1PlannedCost = getColumnIndex(ActivityDef.FLD_BL1PlannedCost, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double dActualCost = prs.getDouble(colActualCost);
			double dBLPlannedCost = prs.getDouble(colBLPlannedCost);
			// A null flag string throws here rather than choosing a baseline.
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")){
				dBLPlannedCost = prs.getDouble(colBL1PlannedCost);
			}
			double dPct = 0;
			// Only a positive planned value is divided by. A zero or negative baseline yields 0.
			// The result is a ratio, for example 30/120 = 0.25, not 25.
			if (dBLPlannedCost > 0) {
				dPct = dActualCost / dBLPlannedCost;
			}
			prs.updateDouble(colCostPercentOfPlanned, dPct);
		}
	}

	/**
	 * Calculates EV Duration percent of planned.
	 */
	public void calc_DurationPercentOfPlanned(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException {

		int colDurationPercentOfPlanned = getColumnIndex(ActivityDef.FLD_DurationPercentOfPlanned,  fieldColMap);
		int colActualDuration = getColumnIndex(ActivityDef.FLD_ActualDuration, fieldColMap);
		int colBLPlannedDuration = getColumnIndex(ActivityDef.FLD_BLPlannedDuration, fieldColMap);
		int colBL1PlannedDuration = getColumnIndex(ActivityDef.FLD_BL1PlannedDuration, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double dActualDuration = prs.getDouble(colActualDuration);
			double dBLPlannedDuration = prs.getDouble(colBLPlannedDuration);
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")){
				dBLPlannedDuration = prs.getDouble(colBL1PlannedDuration);
			}
			double dPct = 0;
			// This is the same rule as cost percent. For example an actual of 5 days against a
			// plan of 20 gives 0.25. Zero or negative plans give 0.
			if (dBLPlannedDuration > 0) {
				dPct = dActualDuration / dBLPlannedDuration;
			}
			prs.updateDouble(colDurationPercentOfPlanned, dPct);
		}
	}

	/**
	 * Calculates the earned value of the activity expenses (start of activity,
	 * end of activity and uniform over activity) from the baseline activity.
	 */
	private void calcEarnedValueExpenses(
		PrmRowSet prs,
		Map<String, Integer>  fieldColMap)
	        throws SQLException, PrmRowSetException, PhoenixException {

		int colEarnedValueStartOfActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, fieldColMap);
		int colEarnedValueEndOfActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, fieldColMap);
		int colEarnedValueUniformOverActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, fieldColMap);
		int colBLActivityId =  getColumnIndex(ActivityDef.FLD_BLActivityId, fieldColMap);
		int colBL1ActivityId = getColumnIndex(ActivityDef.FLD_BL1ActivityId, fieldColMap);
		int colUseProjectBaselineForEV =  getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		int colPerformancePercentComplete =	 getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
		
		int colBLProjectId =  getColumnIndex(ActivityDef.FLD_ProjectSummaryBLProjectId, fieldColMap);
		int colProjId =  getColumnIndex(ActivityDef.FLD_ProjectId, fieldColMap);

		// Run before the loop so the columns this method reads and writes are set up in the row
		// set.
		prepareColumns(fieldColMap, prs);

		prs.beforeFirst();		
		while (prs.next()) {
			// Only an exact case-insensitive "Y" selects the project baseline. Any other value,
			// including "N", uses the BL1 columns. Other methods test for "N" instead, so an
			// unexpected value is handled differently between methods. A null string throws.
			boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");

			int blActId;
			int blProjectId;
			if (useProjectBaselineForEV) {
				blActId = prs.getInt(colBLActivityId);
				blProjectId = prs.getInt(colBLProjectId);
				// A baseline project id of 0 means none is recorded, so the activity's own project
				// id is used.
				if (blProjectId == 0) {
					blProjectId = prs.getInt(colProjId);
				}
			}
			else {
				blActId = prs.getInt(colBL1ActivityId);
				blProjectId = prs.getInt(colProjId);
			}

			// skip the row when the last id read was null
			if (prs.wasNull()) {
				continue;
			}

			double dPct = prs.getDouble(colPerformancePercentComplete);

			// The returned array holds start of activity, end of activity and uniform over
			// activity expense earned values, in that order.
			double[] bcwpExpense = calcBaselineExpenseEarnedValues(prs,  fieldColMap, blActId, dPct, blProjectId);
			prs.updateDouble(colEarnedValueStartOfActivityExpenseCost, bcwpExpense[0]);
			prs.updateDouble(colEarnedValueEndOfActivityExpenseCost, bcwpExpense[1]);
			prs.updateDouble(colEarnedValueUniformOverActivityExpenseCost, bcwpExpense[2]);
		}	  
	}
	
	/**
	 * Calculates the earned value linear spread cost: baseline planned labor,
	 * nonlabor and material cost times performance percent complete, plus the
	 * earned value of expenses uniform over the activity.
	 */
	public void calc_EarnedValueLinearSpreadCost(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
	        throws SQLException, PrmRowSetException, PhoenixException {
	  
		// This must run first, because the uniform over activity expense earned value read below
		// is written by calcEarnedValueExpenses in the same row set.
		calcEarnedValueExpenses(prs, fieldColMap);

		int colEarnedValueLinearSpreadCost = getColumnIndex(ActivityDef.FLD_EarnedValueLinearSpreadCost, fieldColMap);
		int colBLPlannedLaborCost = getColumnIndex(ActivityDef.FLD_BLPlannedLaborCost, fieldColMap);
		int colBLPlannedNonLaborCost = getColumnIndex(ActivityDef.FLD_BLPlannedNonLaborCost, fieldColMap);
		int colBLPlannedMaterialCost = getColumnIndex(ActivityDef.FLD_BLPlannedMaterialCost, fieldColMap);
		int colBL1PlannedLaborCost = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborCost, fieldColMap);
		int colBL1PlannedNonLaborCost = getColumnIndex(ActivityDef.FLD_BL1PlannedNonLaborCost, fieldColMap);
		int colBL1PlannedMaterialCost = getColumnIndex(ActivityDef.FLD_BL1PlannedMaterialCost, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		int colPerformancePercentComplete =	getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
		int colEarnedValueUniformOverActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, fieldColMap);

		prepareColumns(fieldColMap, prs);

		prs.beforeFirst();		
		while (prs.next()) {
			int colCurrentBLPlannedLaborCost = colBLPlannedLaborCost;
			int colCurrentBLPlannedNonLaborCost = colBLPlannedNonLaborCost;
			int colCurrentBLPlannedMaterialCost = colBLPlannedMaterialCost;
	    
			// Only "N", compared without case, switches to the BL1 cost columns. Any other value
			// keeps the project baseline columns.
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")){
				colCurrentBLPlannedLaborCost = colBL1PlannedLaborCost;
				colCurrentBLPlannedNonLaborCost = colBL1PlannedNonLaborCost;
				colCurrentBLPlannedMaterialCost = colBL1PlannedMaterialCost;
			}
			double dPct = prs.getDouble(colPerformancePercentComplete);

			double bcwpExpenseUniformOverActivity = prs.getDouble(colEarnedValueUniformOverActivityExpenseCost);

			// For example labor 100, nonlabor 50, material 50, percent complete 0.5 and uniform
			// expense 20 give 120. The percent is applied as a fraction, not as 0 to 100.
			double bcwp = 
			   (prs.getDouble(colCurrentBLPlannedLaborCost) +
				prs.getDouble(colCurrentBLPlannedNonLaborCost) +
				prs.getDouble(colCurrentBLPlannedMaterialCost)) * dPct +
				bcwpExpenseUniformOverActivity;

			prs.updateDouble(colEarnedValueLinearSpreadCost, bcwp);
		}
	}

	/**
	 * Calculates the following column :
	 * <p>
	 * <b>Earned Value, Cost</b> - Earned Value Linear Spread Cost + start of activity
	 * expense earned value + end of activity expense earned value
	 */
	public void calc_EarnedValueCost(PrmRowSet prs,
	 	Map<String, Integer> fieldColMap)  
			throws SQLException, PrmRowSetException, PhoenixException {
		
		int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colEarnedValueStartOfActivityExpenseCost =  getColumnIndex(ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, fieldColMap);
		int colEarnedValueEndOfActivityExpenseCost =  getColumnIndex(ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, fieldColMap);
		int colEarnedValueLinearSpreadCost =  getColumnIndex(ActivityDef.FLD_EarnedValueLinearSpreadCost, fieldColMap);

		prepareColumns(fieldColMap, prs);

		prs.beforeFirst();		
		while (prs.next()) {
			double bcwpExpenseStartOfActivity = prs.getDouble(colEarnedValueStartOfActivityExpenseCost);
			double bcwpExpenseEndOfActivity = prs.getDouble(colEarnedValueEndOfActivityExpenseCost);
			double bcwpEarnedValueLinearSpreadCost = prs.getDouble(colEarnedValueLinearSpreadCost);

			double bcwp = bcwpEarnedValueLinearSpreadCost + bcwpExpenseStartOfActivity + bcwpExpenseEndOfActivity;

			prs.updateDouble(colEarnedValueCost, bcwp);
		}
	}

	/**
	 * Calculates the following column :
	 * <p>
	 * <b>Earned Value, Labor Units</b> - Labor Units*Performance% Complete
	 */
	public void calc_EarnedValueLaborUnits(
		PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {
		
		int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits,
			fieldColMap);
		int colBLPlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
		int colBL1PlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		int colPerformancePercentComplete =	getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			double baselineLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
			if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")){
				baselineLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
			}
			// For example 80 baseline labor units at a performance percent complete of 0.25 give
			// 20.
			prs.updateDouble(
				colEarnedValueLaborUnits,
				baselineLaborUnits * prs.getDouble(colPerformancePercentComplete));
		}
	}

	/**
	 * Calculates the following column :
	 * <p>
	 * <b>Estimate At Completion, Cost</b> - Actual Cost + Estimate To Complete
	 */
	public void calc_EstimateAtCompletionCost(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {

		int colEAC = getColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);
		int colACWP = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
		int colETC = getColumnIndex(ActivityDef.FLD_EstimateToComplete, fieldColMap);
		
		prs.beforeFirst();		
		while (prs.next()) {
			// This requires ETC to be computed first when both are derived in the same pass.
			prs.updateDouble(
				colEAC, 
				prs.getDouble(colACWP) + 
				prs.getDouble(colETC));
		}
	}

	/**
	 * Calculates the following column : 
	 * <p>
	 * <b>Estimate At Completion, Labor Units</b> - Actual Labor Units + Estimate To Complete, Labor Units
	 */
	public void calc_EstimateAtCompletionLaborUnits(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {

		int colEACLU = getColumnIndex(ActivityDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
		int colACWPLU = getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
		int colETCLU = getColumnIndex(ActivityDef.FLD_EstimateToCompletionLaborUnits, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			// This requires the labor unit ETC to be computed first when both are derived in the
			// same pass.
			prs.updateDouble(
				colEACLU, 
				prs.getDouble(colACWPLU) +	
				prs.getDouble(colETCLU));
		}
	}

	/**
	 * Calculates the estimate to complete cost according to the earned value
	 * ETC compute type of the activity.
	 */
	public void calc_EstimateToComplete(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {

		int colETC = getColumnIndex(ActivityDef.FLD_EstimateToComplete, fieldColMap);
		int colRemainingCost =  getColumnIndex(ActivityDef.FLD_RemainingCost, fieldColMap);
		int colEarnedValueETCComputeType = getColumnIndex(ActivityDef.FLD_EarnedValueETCComputeType, fieldColMap);
		int colEarnedValueETCUserValue =  getColumnIndex(ActivityDef.FLD_EarnedValueETCUserValue, fieldColMap);
		int colBudgetAtCompletion = getColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
		int colEarnedValueCost =  getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colCPI =  getColumnIndex(ActivityDef.FLD_CostPerformanceIndex, fieldColMap);
		int colSPI =  getColumnIndex(ActivityDef.FLD_SchedulePerformanceIndex, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			// dPF starts at 0 and is only overwritten by the four PF types handled below.
			double dPF = 0;
			EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType.getEarnedValueETCComputeType(prs.getString(colEarnedValueETCComputeType));
			double dETC;
			if (evEtcCompType==EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
				dETC = prs.getDouble(colRemainingCost);
			} else {
				if (evEtcCompType==EarnedValueETCComputeType.PF_1) {
					dPF = 1.0;
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CUSTOM) {
					dPF = prs.getDouble(colEarnedValueETCUserValue);
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CPI) {
					double dCPI = prs.getDouble(colCPI);
					// A CPI outside 0.001 to 1000, including 0 when no actual cost gives a ratio,
					// is replaced by 1.0. This keeps 1/CPI finite and bounded, for example CPI 0
					// gives PF 1.0 rather than infinity.
					if (dCPI<0.001 || dCPI>1000.0) {
						dCPI=1.0;
					}
					dPF = 1.0 / dCPI;
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CPI_SPI) {
					double dCPI = prs.getDouble(colCPI);
					double dSPI = prs.getDouble(colSPI);
					if (dCPI<0.001 || dCPI>1000.0) {
						dCPI=1.0;
					}
					// A product below 0.001, including a zero or negative SPI, falls back to PF
					// 1.0 instead of dividing. For example CPI 0.8 and SPI 1.25 give PF 1.0, and
					// CPI 0.5 and SPI 0.5 give PF 4.0.
					if (dCPI*dSPI<0.001) {
						dPF = 1.0;
					} else {
						dPF = 1.0 / (dCPI * dSPI);
					}
				}

				// Any compute type not matched above leaves dPF at 0, so ETC is 0. For example BAC
				// 1000, earned value 400 and PF_1 give an ETC of 600.
				dETC = dPF * (prs.getDouble(colBudgetAtCompletion) - prs.getDouble(colEarnedValueCost));
			}
			prs.updateDouble(colETC, dETC);
		}
	}

	/**
	 * Calculates the estimate to complete in labor units according to the
	 * earned value ETC compute type of the activity.
	 */
	public void calc_EstimateToCompletionLaborUnits(PrmRowSet prs,
		Map<String, Integer> fieldColMap)  
		throws SQLException, PrmRowSetException {
		
		int colETCLU = getColumnIndex(ActivityDef.FLD_EstimateToCompletionLaborUnits, fieldColMap);
		int colRemainingLaborUnits =  getColumnIndex(ActivityDef.FLD_RemainingLaborUnits, fieldColMap);
		int colEarnedValueETCComputeType = getColumnIndex(ActivityDef.FLD_EarnedValueETCComputeType, fieldColMap);
		int colEarnedValueETCUserValue =  getColumnIndex(ActivityDef.FLD_EarnedValueETCUserValue, fieldColMap);
		int colBLPlannedLaborUnits =  getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
		int colBL1PlannedLaborUnits =  getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colCPILU = getColumnIndex(ActivityDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
		int colSPILU = getColumnIndex(ActivityDef.FLD_SchedulePerfIndexLaborUnits, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			double dPFLU = 0;
			EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType.getEarnedValueETCComputeType(prs.getString(colEarnedValueETCComputeType));
			double dETCLU;
			if (evEtcCompType==EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
				dETCLU = prs.getDouble(colRemainingLaborUnits);
			} else {
				if (evEtcCompType==EarnedValueETCComputeType.PF_1) {
					dPFLU = 1.0;
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CUSTOM) {
					dPFLU = prs.getDouble(colEarnedValueETCUserValue);
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CPI) {
					double dCPILU = prs.getDouble(colCPILU);
					if (dCPILU<0.001 || dCPILU>1000.0) {
						dCPILU=1.0;
					}
					dPFLU = 1.0 / dCPILU;
				} else if (evEtcCompType==EarnedValueETCComputeType.PF_CPI_SPI) {
					double dCPILU = prs.getDouble(colCPILU);
					double dSPILU = prs.getDouble(colSPILU);
					if (dCPILU<0.001 || dCPILU>1000) {
						dCPILU=1.0;
					}
					if (dCPILU*dSPILU<0.001) {
						dPFLU = 1.0;
					} else {
						dPFLU = 1.0 / (dCPILU * dSPILU);
					}
				}
				// The same Y/N baseline switch as calc_EarnedValueLaborUnits is used, so the
				// earned value subtracted here and the baseline it comes from match.
				double baselinePlannedLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
				if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
					baselinePlannedLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
				}
			
			// The remaining baseline labor units are scaled by PF. For example baseline 200,
			// earned 50 and PF 1.0 give 150. Unmatched compute types give 0.
			dETCLU = dPFLU * (baselinePlannedLaborUnits - prs.getDouble(colEarnedValueLaborUnits));
			}
			prs.updateDouble(colETCLU, dETCLU);
		}
	}

	/**
	 * Calculates the following column : 
	 * <p>
	 * <b>Schedule Variance, Cost</b> - Earned Value, Cost - Planned Value, Cost
	 */
	public void calc_ScheduleVariance(PrmRowSet prs,
		Map<String, Integer> fieldColMap)
		throws SQLException, PrmRowSetException {

		int colScheduleVariance = getColumnIndex(ActivityDef.FLD_ScheduleVariance, fieldColMap);
		int colBCWP = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
		int colBCWS = getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);

		prs.beforeFirst();		
		while (prs.next()) {
			// This uses earned value cost, so calc_EarnedValueCost must run before it. For example
			// 400 - 450 gives -50, meaning behind plan.
			prs.updateDouble(colScheduleVariance, 
					prs.getDouble(colBCWP) -
					prs.getDouble(colBCWS));
		}
	}

}
