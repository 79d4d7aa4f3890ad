package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.EarnedValueCalculation;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Earned-value calculators for activity rows. Each calc_ method rewinds the row set and overwrites
 * one derived column on every row, reading only columns looked up through fieldColMap. Some
 * results feed others, so callers must run the producers first: EstimateToComplete before
 * EstimateAtCompletionCost, which is read by ToCompletePerformanceIndex and VarianceAtCompletion.
 */
public class ActivityCE extends ActivityCommonCE {

	/**
	 * EAC = actual cost + ETC, so calc_EstimateToComplete has to run first on the same rows or
	 * this sums a stale ETC.
	 */
	public void calc_EstimateAtCompletionCost(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colEAC 						= getColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);
    	int colACWP 					= getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
    	int colETC 						= getColumnIndex(ActivityDef.FLD_EstimateToComplete, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colEAC, prs.getDouble(colACWP) + prs.getDouble(colETC));
    	}
    }
    public void calc_EstimateAtCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colEACLU 					= getColumnIndex(ActivityDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
    	int colACWPLU 					= getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
    	int colETCLU 					= getColumnIndex(ActivityDef.FLD_EstimateToCompletionLaborUnits, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colEACLU, prs.getDouble(colACWPLU) + prs.getDouble(colETCLU));
    	}
    }
    /**
     * Writes ETC from the activity's ETC compute type. Reads CPI and SPI from the row, so those
     * columns must already hold current values when the CPI-based types are used.
     */
    public void calc_EstimateToComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colETC 						= getColumnIndex(ActivityDef.FLD_EstimateToComplete, fieldColMap);
    	int colRemainingCost			= getColumnIndex(ActivityDef.FLD_RemainingCost, fieldColMap);
    	int colEarnedValueETCComputeType= getColumnIndex(ActivityDef.FLD_EarnedValueETCComputeType, fieldColMap);
    	int colEarnedValueETCUserValue	= getColumnIndex(ActivityDef.FLD_EarnedValueETCUserValue, fieldColMap);
    	int colBudgetAtCompletion		= getColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
    	int colEarnedValueCost			= getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
    	int colCPI						= getColumnIndex(ActivityDef.FLD_CostPerformanceIndex, fieldColMap);
    	int colSPI						= getColumnIndex(ActivityDef.FLD_SchedulePerformanceIndex, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dETC;
    		double dPF = 0;
    		EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType.getEarnedValueETCComputeType(
    				prs.getString(colEarnedValueETCComputeType));
    		
    		// Remaining-cost mode copies the activity's remaining cost as is and ignores the
    		// performance factor and the budget.
    		if(evEtcCompType == EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
    			dETC = prs.getDouble(colRemainingCost);
    		}
    		else {
    			if(evEtcCompType == EarnedValueETCComputeType.PF_1) {
    				dPF = 1.0;
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CUSTOM) {
    				dPF = prs.getDouble(colEarnedValueETCUserValue);
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CPI) {
    				double dCPI = prs.getDouble(colCPI);
    				// A CPI below 0.001 (including 0 from an unstarted activity) or above 1000 is
    				// treated as 1.0, so the factor never divides by zero and stays between 0.001
    				// and 1000.
    				if(dCPI < 0.001 || dCPI > 1000.0) {
    					dCPI = 1.0;
    				}
    				dPF = 1.0 / dCPI;
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CPI_SPI) {
    				double dCPI = prs.getDouble(colCPI);
    				double dSPI = prs.getDouble(colSPI);
    				if(dCPI < 0.001 || dCPI > 1000.0) {
    					dCPI = 1.0;
    				}
    				// SPI is not clamped, so the product is checked separately; a zero or negative
    				// SPI falls back to a factor of 1 instead of dividing by zero or turning ETC
    				// negative.
    				if(dCPI * dSPI < 0.001) {
    					dPF = 1.0;
    				}
    				else {
    					dPF = 1.0 / (dCPI * dSPI);
    				}
    			}
    			
    			// Every non-remaining-cost type ends here; a compute type matching none of the
    			// branches leaves dPF at 0, so ETC becomes 0 rather than the remaining work.
    			// Example: BAC 1000, EV 400, CPI 0.8 gives 1.25 * 600 = 750.
    			dETC = dPF * (prs.getDouble(colBudgetAtCompletion) - prs.getDouble(colEarnedValueCost));
    		}
    		prs.updateDouble(colETC, dETC);
		}
    }
    /**
     * Labor-unit version of calc_EstimateToComplete. The budget side is the planned labor units of
     * the project baseline, or of the primary baseline when UseProjectBaselineForEV is "N".
     */
    public void calc_EstimateToCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colETCLU 					= getColumnIndex(ActivityDef.FLD_EstimateToCompletionLaborUnits, fieldColMap);
    	int colRemainingLaborUnits		= getColumnIndex(ActivityDef.FLD_RemainingLaborUnits, fieldColMap);
    	int colEarnedValueETCComputeType= getColumnIndex(ActivityDef.FLD_EarnedValueETCComputeType, fieldColMap);
    	int colEarnedValueETCUserValue	= getColumnIndex(ActivityDef.FLD_EarnedValueETCUserValue, fieldColMap);
    	int colBLPlannedLaborUnits		= getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
    	int colBL1PlannedLaborUnits		= getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
    	int colUseProjectBaselineForEV	= getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
    	int colEarnedValueLaborUnits	= getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
    	int colCPILU					= getColumnIndex(ActivityDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
    	int colSPILU					= getColumnIndex(ActivityDef.FLD_SchedulePerformanceIndexLaborUnits, fieldColMap);
    	
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dETCLU;
    		double dPFLU = 0;
    		EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType.getEarnedValueETCComputeType(
    				prs.getString(colEarnedValueETCComputeType));
    		
    		if(evEtcCompType == EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
    			dETCLU = prs.getDouble(colRemainingLaborUnits);
    		}
    		else {
    			if(evEtcCompType == EarnedValueETCComputeType.PF_1) {
    				dPFLU = 1.0;
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CUSTOM) {
    				dPFLU = prs.getDouble(colEarnedValueETCUserValue);
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CPI) {
    				double dCPILU = prs.getDouble(colCPILU);
    				if(dCPILU < 0.001 || dCPILU > 1000.0) {
    					dCPILU = 1.0;
    				}
    				dPFLU = 1.0 / dCPILU;
    			}
    			else if(evEtcCompType == EarnedValueETCComputeType.PF_CPI_SPI) {
    				double dCPILU = prs.getDouble(colCPILU);
    				double dSPILU = prs.getDouble(colSPILU);
    				if(dCPILU < 0.001 || dCPILU > 1000.0) {
    					dCPILU = 1.0;
    				}
    				if(dCPILU * dSPILU < 0.001) {
    					dPFLU = 1.0;
    				}
    				else {
    					dPFLU = 1.0 / (dCPILU * dSPILU);
    				}
    			}
    			
    			double baselinePlannedLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
    			// Any value other than "N", in any case, keeps the project baseline; a null flag
    			// throws here.
    			if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
    				baselinePlannedLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
    			}
    			
    			dETCLU = dPFLU * (baselinePlannedLaborUnits - prs.getDouble(colEarnedValueLaborUnits));
    		}
    		prs.updateDouble(colETCLU, dETCLU);
		}
    }
    public void calc_ScheduleVariance(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colScheduleVariance 		= getColumnIndex(ActivityDef.FLD_ScheduleVariance, fieldColMap);
    	int colBCWP						= getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
    	int colBCWS						= getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colScheduleVariance, prs.getDouble(colBCWP) - prs.getDouble(colBCWS));
    	}
    }
    public void calc_ScheduleVarianceLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colScheduleVarianceLU 		= getColumnIndex(ActivityDef.FLD_ScheduleVarianceLaborUnits, fieldColMap);
    	int colBCWPLU					= getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
    	int colBCWSLU					= getColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colScheduleVarianceLU, prs.getDouble(colBCWPLU) - prs.getDouble(colBCWSLU));
    	}
    }
    public void calc_ScheduleVarianceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colScheduleVarianceIndex 	= getColumnIndex(ActivityDef.FLD_ScheduleVarianceIndex, fieldColMap);
    	int colBCWP						= getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
    	int colBCWS						= getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dBCWS = prs.getDouble(colBCWS);
    		double dBCWP = prs.getDouble(colBCWP);
    		double dPct = 0;
    		// With no planned value the index is written as 0 instead of dividing by zero.
    		// Example: EV 90, PV 100 gives -0.1.
    		if (dBCWS != 0.0) {
    			dPct = (dBCWP - dBCWS) / dBCWS;
    		}
    		prs.updateDouble(colScheduleVarianceIndex, dPct);
    	}
    }
    public void calc_ScheduleVarianceIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colScheduleVarianceIndexLU 	= getColumnIndex(ActivityDef.FLD_ScheduleVarianceIndexLaborUnits, fieldColMap);
    	int colBCWPLU					= getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
    	int colBCWSLU					= getColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dBCWSLU = prs.getDouble(colBCWSLU);
    		double dBCWPLU = prs.getDouble(colBCWPLU);
    		double dPct = 0;
    		if (dBCWSLU != 0.0) {
    			dPct = (dBCWPLU - dBCWSLU) / dBCWSLU;
    		}
    		prs.updateDouble(colScheduleVarianceIndexLU, dPct);
    	}
    }
    public void calc_SchedulePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colSPI 						= getColumnIndex(ActivityDef.FLD_SchedulePerformanceIndex, fieldColMap);
    	int colBCWP						= getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
    	int colBCWS						= getColumnIndex(ActivityDef.FLD_PlannedValueCost, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dSPI = 0;
    		double dBCWS = prs.getDouble(colBCWS);
    		double dBCWP = prs.getDouble(colBCWP);
    		// SPI is 0 when planned value is 0, not undefined. Example: EV 80, PV 100 gives 0.8.
    		if (dBCWS != 0.0) {
    			dSPI = dBCWP / dBCWS;
    		}
    		prs.updateDouble(colSPI, dSPI);
    	}
    }
    public void calc_SchedulePerformanceIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colSPILU 					= getColumnIndex(ActivityDef.FLD_SchedulePerformanceIndexLaborUnits, fieldColMap);
    	int colBCWPLU					= getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
    	int colBCWSLU					= getColumnIndex(ActivityDef.FLD_PlannedValueLaborUnits, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dSPILU = 0;
    		double dBCWSLU = prs.getDouble(colBCWSLU);
    		double dBCWPLU = prs.getDouble(colBCWPLU);
    		if (dBCWSLU != 0.0) {
    			dSPILU = dBCWPLU / dBCWSLU;
    		}
    		prs.updateDouble(colSPILU, dSPILU);
    	}
    }
    /**
     * TCPI = (BAC - EV) / (EAC - AC), the work still to earn over the money still to spend.
     * Depends on EAC from calc_EstimateAtCompletionCost.
     */
    public void calc_ToCompletePerformanceIndex(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colTCPI 		= getColumnIndex(ActivityDef.FLD_ToCompletePerformanceIndex, fieldColMap);
    	int colBCWP			= getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
    	int colACWP			= getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
    	int colBAC			= getColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
    	int colEAC			= getColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		double dTCPI = 0;
    		double dBCWP = prs.getDouble(colBAC) - prs.getDouble(colBCWP);
    		double dACWP = prs.getDouble(colEAC) - prs.getDouble(colACWP);
    		// A zero remaining cost writes 0. Example: BAC 1000, EV 400, EAC 1100, AC 500 gives
    		// 600 / 600 = 1.0.
    		if (dACWP != 0.0) {
    			dTCPI = dBCWP / dACWP;
    		}
    		prs.updateDouble(colTCPI, dTCPI);
    	}
    }
    /**
     * VAC = BAC - EAC; negative means over budget. Example: BAC 1000, EAC 1100 gives -100.
     */
    public void calc_VarianceAtCompletion(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colVAC 							= getColumnIndex(ActivityDef.FLD_VarianceAtCompletion, fieldColMap);
    	int colBAC 							= getColumnIndex(ActivityDef.FLD_BudgetAtCompletion, fieldColMap);
    	int colEAC 							= getColumnIndex(ActivityDef.FLD_EstimateAtCompletionCost, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		prs.updateDouble(colVAC, prs.getDouble(colBAC) - prs.getDouble(colEAC));
    	}
    }
    public void calc_VarianceAtCompletionLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    	int colVACLU 							= getColumnIndex(ActivityDef.FLD_VarianceAtCompletionLaborUnits, fieldColMap);
    	int colBACLU 							= getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
    	int colBAC_1_LU 						= getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
    	int colEACLU 							= getColumnIndex(ActivityDef.FLD_EstimateAtCompletionLaborUnits, fieldColMap);
    	int colUseProjectBaselineForEV			= getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
    	prs.beforeFirst();
    	while (prs.next()) {
    		// Here only "Y" selects the project baseline, and anything else, including an empty
    		// string, uses the primary baseline. The labor-unit ETC uses the opposite test, so the
    		// two can use different baselines for a value that is neither.
    		if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y")) {
    			prs.updateDouble(colVACLU, prs.getDouble(colBACLU) - prs.getDouble(colEACLU));
    		}
    		else {
    			prs.updateDouble(colVACLU, prs.getDouble(colBAC_1_LU) - prs.getDouble(colEACLU));
    		}
    	}
    }

	/**
	 * Maps each WBS id used by activities with WBS-milestone percent complete to completed step
	 * weight over total step weight. Returns null when no activity uses that type or no steps
	 * exist, so callers must handle null.
	 */
	private Map<Object, Double> getWbsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
		int colEarnedValueComputeType 	= getColumnIndex(ActivityDef.FLD_EarnedValueComputeType, fieldColMap);
    	int colWbsId 					= getColumnIndex(ActivityDef.FLD_WbsId, fieldColMap);
    	 
    	Set<Object> wbsIds = new HashSet<Object>();
    	prs.beforeFirst();
    	while (prs.next()) {
    		EarnedValueComputeType evCalcType = EarnedValueComputeType.getEarnedValueComputeType(
    				prs.getString(colEarnedValueComputeType));
    		
    		if(evCalcType == EarnedValueComputeType.WBS_MILESTONES_PERCENT_COMPLETE) {
    			wbsIds.add(prs.getObject(colWbsId));
    		}
		}    	
    	if (wbsIds.isEmpty()) {
    		return null;
    	}
    	 
    	PrmRowSet rs;
    	String sQuery; 
    	// A single id uses a bound parameter; several ids use an OR clause and must be sorted by
    	// wbs_id, because the loop below closes a group whenever the id changes.
    	if (wbsIds.size() == 1) { 
    		sQuery = "SELECT wbs_id, step_wt, complete_flag FROM wbsstep WHERE wbs_id = ?";
    		rs = calcEngine.executeSelect(sQuery, Types.INTEGER, wbsIds.iterator().next());
    	}
    	else {
    		// Only the multi-id query is ordered; the single-id query needs no ordering because
    		// all of its rows share one id.
    		sQuery = "SELECT wbs_id, step_wt, complete_flag FROM wbsstep WHERE "+SQLStatementUtil.getKeyORClause("wbs_id", wbsIds)+" order by wbs_id";
    		rs = calcEngine.executeSelect(sQuery);
    	}
    	if (rs == null || rs.size() == 0) {
    		return null;
    	}
    	 
    	rs.beforeFirst();
    	Object wbsIdObj = null;
    	// -1 is assumed never to be a real WBS id, so the first row always opens a new group.
    	int oldWbsId = -1;
    	double dTotalWeight = 0;
    	double dCompletedWeight = 0;
    	
    	Map<Object, Double> wbsMap = new HashMap<Object, Double>();
    	while (rs.next()) {
    		int wbsId = rs.getInt(1);
    		if(wbsId != oldWbsId) {
    			if (wbsIdObj != null) {
    				// All steps of the previous WBS are read; store its percent complete.
    				double dPct = dTotalWeight > 0.0 ? dCompletedWeight / dTotalWeight : 0.0;
    				wbsMap.put(wbsIdObj, dPct);
    			}
    			dTotalWeight = 0;
    			dCompletedWeight = 0;
    			oldWbsId = wbsId;
    			wbsIdObj = rs.getObject(1);
    		}
    		dTotalWeight += rs.getDouble(2);
    		if ("Y".equals(rs.getString(3))) {
    			dCompletedWeight += rs.getDouble(2);
    		}
    	}
    	// Stores the last group, which no following id change would close.
    	if (wbsIdObj != null) {
    		double dPct = dTotalWeight > 0.0 ? dCompletedWeight / dTotalWeight : 0.0;
    		wbsMap.put(wbsIdObj, dPct);
    	}
    	return wbsMap; 

	}
	
	/**
	 * A curve counts only when one is set and the assignment is not flagged as a resource
	 * timesheet.
	 */
	private boolean isUsingCurve(Assignment assignment) throws PhoenixException {
		return assignment.getCurveId() != null && !assignment.getResourceTimesheetFlag();
	}

	private boolean hasCurveAssignment(PrmRowSet prs, Map<String, Integer> fieldColMap, int actId) throws PhoenixException {
        List<Assignment> alAssignments = getAssignments(prs, fieldColMap, actId);
	  if (alAssignments != null && alAssignments.size() > 0) { 
         for (Assignment assignment : alAssignments) {
        	 boolean bUseCurve = isUsingCurve(assignment);
			if (bUseCurve) {
				// The activity has a curve assignment.
				return true;
			}
         }
	  }
	return false;
	}
	

	// Returns the expense costs: [0] start-of-activity, [1] end-of-activity, [2] uniform accrual.
	private double[] getExpenseCosts(PrmRowSet prs, Map<String, Integer> fieldColMap, int blActId, double dPct) throws SQLException, PrmRowSetException, PhoenixException {
		double[] dExpenseCost = new double[3];
	  dExpenseCost[2] = 0.0;
	  dExpenseCost[1] = 0.0;
	  dExpenseCost[0] = 0.0;
		int colProjectId = getColumnIndex(ActivityDef.FLD_ProjectId, fieldColMap);
		int projectBLId = projectBaselines.getProjectBaselineId(prs.getString(colProjectId));
		int primaryBLId = projectBaselines.getPrimaryBaselineId(prs.getString(colProjectId));
		int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
		boolean bUseProjectBaselineForEV = true;
		// A column index of 0 or less is taken as the flag column being absent, and the project
		// baseline is used.
		if (colUseProjectBaselineForEV > 0) {
			if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
				bUseProjectBaselineForEV = false;
			}
		}
		// Side effect: sets the shared usesBaseline field and never clears it.
		if (projectBLId > 0 || primaryBLId > 0) {
			// The project has a baseline.
			usesBaseline = true;
		}
		List<ActivityExpense> alActExpenses = getActivityExpenses(prs, fieldColMap, blActId);
			if (alActExpenses != null) {
				GlobalPreferences pref = getGlobalPreferences();
				EarnedValueCalculation evCalc = pref.getEVCalculation();
				boolean bUseAtCompleteAsBaseline = (evCalc == EarnedValueCalculation.AT_COMPLETION_CURRENT_DATES);
				for (ActivityExpense actExpense : alActExpenses) {
					AccrualType expAccrualType = actExpense.getAccrualType();
					double dBLCost = actExpense.getPlannedCost().doubleValue();
					// If EV Calculation uses at complete values, use the at
					// complete values rather than the planned cost for the
					// expense when the baseline in use exists.
					if (bUseAtCompleteAsBaseline) {
						// The at-completion cost replaces the planned cost only when the baseline
						// chosen for EV actually exists; otherwise the planned cost is kept.
						if(bUseProjectBaselineForEV) {
							if(projectBLId > 0) {
								dBLCost = actExpense.getAtCompletionCosts().doubleValue();
							}
						}
						else {
							if(primaryBLId > 0) {
								dBLCost = actExpense.getAtCompletionCosts().doubleValue();
							}
						}
					}
					if (expAccrualType == AccrualType.UNIFORM_OVER_ACTIVITY) {
						dExpenseCost[2] += dBLCost * dPct;
					}
					else if (expAccrualType == AccrualType.START_OF_ACTIVITY && DoubleType.GT(dPct, 0.0)) {			
						dExpenseCost[0] += dBLCost;
					}
					else if (expAccrualType == AccrualType.END_OF_ACTIVITY && DoubleType.GE(dPct, 1.0)) {			
						dExpenseCost[1] += dBLCost;
					}
				}
			}

		return dExpenseCost;
	
	}

}
