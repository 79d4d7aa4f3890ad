package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Computed-field rules for activity rows: each calc_ method walks the whole row set from the start
 * and writes one derived column per row with updateDouble, reading only columns resolved through
 * fieldColMap.
 */
public class ActivityCE extends ActivityCommonCE {


    /**
     * Budget at completion in labor units is the planned labor units of whichever baseline the
     * row's UseProjectBaselineForEV flag selects.
     */
    public void calc_BudgetAtCompletionLaborUnits(PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colBLPlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
        int colBL1PlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colBudgetAtCompletionLaborUnits = getColumnIndex(
                        ActivityDef.FLD_BudgetAtCompletionLaborUnits, fieldColMap);
        // iterate through each row in result set and update the
        // calculated field value
        prs.beforeFirst();
        while(prs.next()) {
            // wasNull here refers to no getter called in this iteration, so on the first row it
            // depends on whatever read the row set made before this method; keep that in mind
            // before moving any read above this check.
            if (prs.wasNull()) {
                continue;
            }
            // "Y" (any case) picks the project baseline columns and anything else picks the BL1
            // columns, so a flag value other than Y or N falls to BL1 here; the sibling methods
            // test for "N" instead and send such a value to the project baseline.
            if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y")) {
                prs.updateDouble(colBudgetAtCompletionLaborUnits,
                    prs.getDouble(colBLPlannedLaborUnits));
            } else {
                prs.updateDouble(colBudgetAtCompletionLaborUnits,
                    prs.getDouble(colBL1PlannedLaborUnits));
            }
        }
    }

    /**
     * Cost percent complete is actual / (actual + remaining); for example actual 30 and remaining
     * 70 give 0.3, so the stored value is a fraction, not 0 to 100.
     */
    public void calc_CostPercentComplete(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCostPercentComplete = getColumnIndex(ActivityDef.FLD_CostPercentComplete, fieldColMap);
        int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        int colRemainingCost = getColumnIndex(ActivityDef.FLD_RemainingCost, fieldColMap);
        prs.beforeFirst();
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        // A missing ActivityId column raises an exception before any row is touched, so this
        // calculation only runs on activity-level row sets.
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualCost);
            double remaining = prs.getDouble(colRemainingCost);
            double dPct = 0.0;
            // A total of zero or less keeps the result at 0.0, which avoids dividing by zero and
            // also covers negative totals such as those from credits.
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colCostPercentComplete,dPct);
        }
    }

    /**
     * Same fraction as cost percent complete, restricted to labor cost: actual 25 and remaining 75
     * give 0.25.
     */
    public void calc_LaborCostPercentComplete(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colLaborCostPercentComplete = getColumnIndex(ActivityDef.FLD_LaborCostPercentComplete, fieldColMap);
        int colActualLaborCost = getColumnIndex(ActivityDef.FLD_ActualLaborCost, fieldColMap);
        int colRemainingLaborCost = getColumnIndex(ActivityDef.FLD_RemainingLaborCost, fieldColMap);
        prs.beforeFirst();
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualLaborCost);
            double remaining = prs.getDouble(colRemainingLaborCost);
            double dPct = 0.0;
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colLaborCostPercentComplete,dPct);
        }
    }

    /**
     * Same fraction rule for nonlabor cost, with the same ActivityId precondition and the same 0.0
     * result when the total is not positive.
     */
    public void calc_NonLaborCostPercentComplete(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colNonLaborCostPercentComplete = getColumnIndex(ActivityDef.FLD_NonLaborCostPercentComplete,
            fieldColMap);
        int colActualNonLaborCost = getColumnIndex(ActivityDef.FLD_ActualNonLaborCost, fieldColMap);
        int colRemainingNonLaborCost = getColumnIndex(ActivityDef.FLD_RemainingNonLaborCost, fieldColMap);
        prs.beforeFirst();
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualNonLaborCost);
            double remaining = prs.getDouble(colRemainingNonLaborCost);
            double dPct = 0.0;
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colNonLaborCostPercentComplete,dPct);
        }
    }

    /**
     * Same fraction rule for material cost, with the same ActivityId precondition and the same 0.0
     * result when the total is not positive.
     */
    public void calc_MaterialCostPercentComplete(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colMaterialCostPercentComplete = getColumnIndex(ActivityDef.FLD_MaterialCostPercentComplete,
            fieldColMap);
        int colActualMaterialCost = getColumnIndex(ActivityDef.FLD_ActualMaterialCost, fieldColMap);
        int colRemainingMaterialCost = getColumnIndex(ActivityDef.FLD_RemainingMaterialCost, fieldColMap);
        prs.beforeFirst();
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualMaterialCost);
            double remaining = prs.getDouble(colRemainingMaterialCost);
            double dPct = 0.0;
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colMaterialCostPercentComplete,dPct);
        }
    }

    /**
     * Same fraction rule for expense cost, with the same ActivityId precondition and the same 0.0
     * result when the total is not positive.
     */
    public void calc_ExpenseCostPercentComplete(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colExpenseCostPercentComplete = getColumnIndex(ActivityDef.FLD_ExpenseCostPercentComplete,
            fieldColMap);
        int colActualExpenseCost = getColumnIndex(ActivityDef.FLD_ActualExpenseCost, fieldColMap);
        int colRemainingExpenseCost = getColumnIndex(ActivityDef.FLD_RemainingExpenseCost, fieldColMap);
        prs.beforeFirst();
        int colActivityId = getColumnIndex(ActivityDef.FLD_ActivityId, fieldColMap);
        if(-1 == colActivityId) {
        //TODO: activity's rollup not implemented
        throw new PrmRowSetException("Rollup for this field is not implemented yet. Plese implement it in ActivityCE.");
        }
        while(prs.next()) {
            double actual = prs.getDouble(colActualExpenseCost);
            double remaining = prs.getDouble(colRemainingExpenseCost);
            double dPct = 0.0;
            if(actual + remaining > 0.0) {
                dPct = actual / (actual + remaining);
            }
            prs.updateDouble(colExpenseCostPercentComplete,dPct);
        }
    }

    /**
     * CPI = earned value / actual cost; earned 120 against actual 100 gives 1.2. Earned value must
     * already be in place, so calc_EarnedValueCost has to run first.
     */
    public void calc_CostPerformanceIndex(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCPI= getColumnIndex(ActivityDef.FLD_CostPerformanceIndex, fieldColMap);
        int colEarnedValueCost= getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
        int colActualCost = getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwp = prs.getDouble(colEarnedValueCost);
            double acwp = prs.getDouble(colActualCost);
            double dCPI = 0.0;
            // Only an exact zero actual is guarded, and it yields 0.0, whereas negative actuals
            // still divide.
            if(acwp != 0.0) {
                dCPI = bcwp / acwp;
            }
            prs.updateDouble(colCPI,dCPI);
        }
    }

    /**
     * Labor-unit CPI: earned 40 units against actual 50 gives 0.8, and zero actual units gives
     * 0.0.
     */
    public void calc_CostPerformanceIndexLaborUnits(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCPILU= getColumnIndex(ActivityDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
        int colEarnedValueLaborUnits= getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colActualLaborUnits= getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
            double acwpLU = prs.getDouble(colActualLaborUnits);
            double dCPILU = 0.0;
            if(acwpLU != 0.0) {
                dCPILU = bcwpLU / acwpLU;
            }
            prs.updateDouble(colCPILU,dCPILU);
        }
    }

    /**
     * Cost variance = earned value - actual cost; earned 80 against actual 100 gives -20, and this
     * has no zero guard because nothing is divided.
     */
    public void calc_CostVariance(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCostVariance= getColumnIndex(ActivityDef.FLD_CostVariance, fieldColMap);
        int colEarnedValueCost= getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
        int colActualCost= getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwp = prs.getDouble(colEarnedValueCost);
            double acwp = prs.getDouble(colActualCost);
            prs.updateDouble(colCostVariance, bcwp - acwp);
        }
    }

    /**
     * Labor-unit variance = earned units - actual units, and a negative result means more units
     * were spent than earned.
     */
    public void calc_CostVarianceLaborUnits(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCVLU= getColumnIndex(ActivityDef.FLD_CostVarianceLaborUnits, fieldColMap);
        int colEarnedValueLaborUnits= getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colActualLaborUnits= getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
            double acwpLU = prs.getDouble(colActualLaborUnits);
            prs.updateDouble(colCVLU, bcwpLU - acwpLU);
        }
    }

    /**
     * CVI = (earned - actual) / earned; earned 80 and actual 100 give -0.25, and zero earned value
     * gives 0.0.
     */
    public void calc_CostVarianceIndex(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCostVarianceIndex= getColumnIndex(ActivityDef.FLD_CostVarianceIndex, fieldColMap);
        int colEarnedValueCost= getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
        int colActualCost= getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwp = prs.getDouble(colEarnedValueCost);
            double acwp = prs.getDouble(colActualCost);
            double dCVI = 0.0;
            if(bcwp != 0.0) {
                dCVI = (bcwp - acwp) / bcwp;
            }
            prs.updateDouble(colCostVarianceIndex,dCVI);
        }
    }

    /**
     * Labor-unit CVI with the same rule: earned 50 and actual 40 give 0.2, and zero earned units
     * give 0.0.
     */
    public void calc_CostVarianceIndexLaborUnits(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCVILU= getColumnIndex(ActivityDef.FLD_CostVarianceIndexLaborUnits, fieldColMap);
        int colEarnedValueLaborUnits= getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colActualLaborUnits= getColumnIndex(ActivityDef.FLD_ActualLaborUnits, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double bcwpLU = prs.getDouble(colEarnedValueLaborUnits);
            double acwpLU = prs.getDouble(colActualLaborUnits);
            double dCVILU = 0.0;
            if(bcwpLU != 0.0) {
                dCVILU = (bcwpLU - acwpLU) / bcwpLU;
            }
            prs.updateDouble(colCVILU,dCVILU);
        }
    }

    /**
     * Actual cost as a fraction of the selected baseline's planned cost; actual 50 against planned
     * 200 gives 0.25, and the result can exceed 1 when spending runs over.
     */
    public void calc_CostPercentOfPlanned(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colCostPercentOfPlanned= getColumnIndex(ActivityDef.FLD_CostPercentOfPlanned, fieldColMap);
        int colActualCost= getColumnIndex(ActivityDef.FLD_ActualCost, fieldColMap);
        int colBLPlannedCost= getColumnIndex(ActivityDef.FLD_BLPlannedCost, fieldColMap);
        int colBL1PlannedCost = getColumnIndex(ActivityDef.FLD_BL1PlannedCost, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(
            ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double dActualCost = prs.getDouble(colActualCost);
            double dBLPlannedCost = prs.getDouble(colBLPlannedCost);
            // Only "N" switches to BL1 here; every other flag value keeps the project baseline,
            // the reverse default of the labor-unit budget method.
            if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
                dBLPlannedCost = prs.getDouble(colBL1PlannedCost);
            }
            double dPct = 0.0;
            if(dBLPlannedCost > 0.0) {
                dPct = dActualCost / dBLPlannedCost;
            }
            prs.updateDouble(colCostPercentOfPlanned, dPct);
        }
    }

    /**
     * Actual duration over the selected baseline's planned duration, with the same "N" switch and
     * with 0.0 when the planned duration is not positive.
     */
    public void calc_DurationPercentOfPlanned(PrmRowSet prs,
    Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        int colDurationPercentOfPlanned= getColumnIndex(ActivityDef.FLD_DurationPercentOfPlanned, fieldColMap);
        int colActualDuration= getColumnIndex(ActivityDef.FLD_ActualDuration, fieldColMap);
        int colBLPlannedDuration= getColumnIndex(ActivityDef.FLD_BLPlannedDuration, fieldColMap);
        int colBL1PlannedDuration= getColumnIndex(ActivityDef.FLD_BL1PlannedDuration, fieldColMap);
        int colUseProjectBaselineForEV= getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        prs.beforeFirst();
        while(prs.next()) {
            double dActualDuration = prs.getDouble(colActualDuration);
            double dBLPlannedDuration = prs.getDouble(colBLPlannedDuration);
            if(prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
                dBLPlannedDuration = prs.getDouble(colBL1PlannedDuration);
            }
            double dPct = 0.0;
            if(dBLPlannedDuration > 0.0) {
                dPct = dActualDuration / dBLPlannedDuration;
            }
            prs.updateDouble(colDurationPercentOfPlanned, dPct);
        }
    }
    
    /**
     * Fills the three earned value expense columns (start, end, uniform) that the linear spread
     * and total earned value read later, so it must run before those sums.
     */
    private void calcEarnedValueExpenseCosts(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException {
        // Calculate BCWP expense costs for each activity row.

        int colEarnedValueStartOfActivityExpenseCost = getColumnIndex(
                ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, fieldColMap);
        int colEarnedValueEndOfActivityExpenseCost = getColumnIndex(ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost,
                fieldColMap);
        int colEarnedValueUniformOverActivityExpenseCost = getColumnIndex(
                ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, fieldColMap);
        int colBLActivityId = getColumnIndex(ActivityDef.FLD_BLActivityId, fieldColMap);
        int colBL1ActivityId = getColumnIndex(ActivityDef.FLD_BL1ActivityId, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colPerformancePercentComplete = getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
        
        // The earned value columns are prepared before the cursor is reset and any row is updated.
        prepareEarnedValueColumns(fieldColMap, prs);
        
        prs.beforeFirst();
        
        while (prs.next()) {
            boolean useProjectBaselineForEV = prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("Y");
            int blActId;
            if (useProjectBaselineForEV) {
                blActId = prs.getInt(colBLActivityId);
            }
            else {
                blActId = prs.getInt(colBL1ActivityId);
            }
            
            // wasNull reflects the baseline activity id read just above, so rows with no activity
            // in the chosen baseline are skipped and keep their previous expense values.
            if (prs.wasNull()) {
                continue;
            }            
            
            double dPct = prs.getDouble(colPerformancePercentComplete);
            // The returned array is indexed in a fixed order: 0 is start of activity, 1 is end of
            // activity and 2 is uniform over activity, matching the three updates below.
            double bcwpExpense[] = getExpenseCosts(prs, fieldColMap, blActId, dPct);
            
            prs.updateDouble(colEarnedValueStartOfActivityExpenseCost, bcwpExpense[0]);
            prs.updateDouble(colEarnedValueEndOfActivityExpenseCost, bcwpExpense[1]);
            prs.updateDouble(colEarnedValueUniformOverActivityExpenseCost, bcwpExpense[2]);
        }
    }
    
    /**
     * Runs the expense calculation first because the uniform expense column read below is written
     * there during the same call.
     */
    public void calc_EarnedValueLinearSpreadCost(PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        calcEarnedValueExpenseCosts(prs, fieldColMap);
        
        // FLD_EarnedValueLinearSpreadCost = (BLPlannedLaborCost + BLPlannedNonLaborCost
        //                                    + BLPlannedMaterialCost) * [PerformancePercentComplete]
        //                                   + BCWPExpenseCostUniformOverActivity
        int colEarnedValueLinearSpreadCost = getColumnIndex(ActivityDef.FLD_EarnedValueLinearSpreadCost, fieldColMap);
        int colBLPlannedLaborCost = getColumnIndex(ActivityDef.FLD_BLPlannedLaborCost, fieldColMap);
        int colBLPlannedNonLaborCost = getColumnIndex(ActivityDef.FLD_BLPlannedNonLaborCost, fieldColMap);
        int colBLPlannedMaterialCost = getColumnIndex(ActivityDef.FLD_BLPlannedMaterialCost, fieldColMap);
        
        int colBL1PlannedLaborCost = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborCost, fieldColMap);
        int colBL1PlannedNonLaborCost = getColumnIndex(ActivityDef.FLD_BL1PlannedNonLaborCost, fieldColMap);
        int colBL1PlannedMaterialCost = getColumnIndex(ActivityDef.FLD_BL1PlannedMaterialCost, fieldColMap);
        
        int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colPerformancePercentComplete = getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
        
        int colEarnedValueUniformOverActivityExpenseCost = getColumnIndex(
            ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, fieldColMap);
        
        prepareEarnedValueColumns(fieldColMap, prs);
        
        prs.beforeFirst();
        while (prs.next()) {
            int colCurrentBLPlannedLaborCost = colBLPlannedLaborCost;
            int colCurrentBLPlannedNonLaborCost = colBLPlannedNonLaborCost;
            int colCurrentBLPlannedMaterialCost = colBLPlannedMaterialCost;
            // Swapping column indexes, rather than the values, switches all three planned costs to
            // the BL1 baseline in one step; only "N" selects BL1.
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
                colCurrentBLPlannedLaborCost = colBL1PlannedLaborCost;
                colCurrentBLPlannedNonLaborCost = colBL1PlannedNonLaborCost;
                colCurrentBLPlannedMaterialCost = colBL1PlannedMaterialCost;
            }

            double dPct = prs.getDouble(colPerformancePercentComplete);
            double bcwpExpenseUniformOverActivity = prs.getDouble(colEarnedValueUniformOverActivityExpenseCost);
            
            // Worked case: labor 100, nonlabor 50, material 50, performance 0.4 and uniform
            // expense 10 give 200 * 0.4 + 10 = 90.
            double bcwp = (prs.getDouble(colCurrentBLPlannedLaborCost)
                           + prs.getDouble(colCurrentBLPlannedNonLaborCost)
                           + prs.getDouble(colCurrentBLPlannedMaterialCost))
                          * dPct + bcwpExpenseUniformOverActivity;
            prs.updateDouble(colEarnedValueLinearSpreadCost, bcwp);
        }
    }

    /**
     * Total earned value = linear spread + start expense + end expense; the uniform expense is
     * already inside the linear spread and is not added again. The linear spread and expense
     * columns are read here without being recalculated, so calc_EarnedValueLinearSpreadCost must
     * have run first.
     */
    public void calc_EarnedValueCost(PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException, PhoenixException {
        int colEarnedValueCost = getColumnIndex(ActivityDef.FLD_EarnedValueCost, fieldColMap);
        int colEarnedValueStartOfActivityExpenseCost =
            getColumnIndex(ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost, fieldColMap);
        int colEarnedValueEndOfActivityExpenseCost =
            getColumnIndex(ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, fieldColMap);
        int colEarnedValueLinearSpreadCost = getColumnIndex(ActivityDef.FLD_EarnedValueLinearSpreadCost, fieldColMap);
        
        prepareEarnedValueColumns(fieldColMap, prs);
        
        prs.beforeFirst();
        while (prs.next()) {
            double bcwpExpenseStartOfActivity = prs.getDouble(colEarnedValueStartOfActivityExpenseCost);
            double bcwpExpenseEndOfActivity = prs.getDouble(colEarnedValueEndOfActivityExpenseCost);
            double bcwpEarnedValueLinearSpreadCost = prs.getDouble(colEarnedValueLinearSpreadCost);
            
            // Linear spread 90, start expense 5 and end expense 0 give 95.
            double bcwp = bcwpEarnedValueLinearSpreadCost + bcwpExpenseStartOfActivity + bcwpExpenseEndOfActivity;
            prs.updateDouble(colEarnedValueCost, bcwp);
        }
    }
    
    /**
     * Planned labor units 200 and performance 0.4 give 80 earned units; only "N" selects the BL1
     * units.
     */
    public void calc_EarnedValueLaborUnits(PrmRowSet prs,
        Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
        // FLD_EarnedValueLaborUnits = BLPlannedLaborUnits
        // * [PerformancePercentComplete]
        int colEarnedValueLaborUnits = getColumnIndex(ActivityDef.FLD_EarnedValueLaborUnits, fieldColMap);
        int colBLPlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BLPlannedLaborUnits, fieldColMap);
        int colBL1PlannedLaborUnits = getColumnIndex(ActivityDef.FLD_BL1PlannedLaborUnits, fieldColMap);
        int colUseProjectBaselineForEV = getColumnIndex(ActivityDef.FLD_UseProjectBaselineForEV, fieldColMap);
        int colPerformancePercentComplete = getColumnIndex(ActivityDef.FLD_PerformancePercentComplete, fieldColMap);
        prs.beforeFirst();
        while (prs.next()) {
            double baselineLaborUnits = prs.getDouble(colBLPlannedLaborUnits);
            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase("N")) {
                baselineLaborUnits = prs.getDouble(colBL1PlannedLaborUnits);
            }
            prs.updateDouble(colEarnedValueLaborUnits,
                baselineLaborUnits * prs.getDouble(colPerformancePercentComplete));
        }
    }
}
