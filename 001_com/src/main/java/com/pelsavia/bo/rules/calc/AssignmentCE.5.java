package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Calculates Assignment data element values.
 */
public class AssignmentCE extends OriCalculateEngine {

    /**
     * Fetches the appropriate curve based on curveId: curve type 9 is
     * parsed from the planned curve string, any other id is looked up
     * as a global resource curve.
     * 
     * @param plannedCurve Current value
     * @param curveId Curve reference id 
     */
    private CumCurve normalizeGroupValue(final String plannedCurve,
                                         final String curveId)
        throws PhoenixException {
        // A null curveId skips both lookups and returns null, so callers must handle a missing
        // curve.
        CumCurve curve = null;
        if (curveId != null) {
            // The id is parsed as an integer before comparing, so a non-numeric curveId throws
            // NumberFormatException here instead of reaching the global lookup. The boxed result
            // is unboxed for the == 9 test, so this compares values, not references.
            if (Integer.valueOf(curveId) == 9) {
                curve = parseCurve(plannedCurve);
            }
            else {
                curve = CurveHelper.getGlobalResourceCurve(transactionContext.getPTransaction(),
                        (ObjectId.fromString(curveId)));
            }
        }    
        return curve;
    }
    
    /**
     * Convenience method for computing percent duration complete
     * @param calendar
     * @param startDate
     * @param finishDate
     * @param dataDate
     */
    private double calcPercentDuration(CalendarFacade calendar,
    		      Date startDate, Date finishDate, Date dataDate)
    		          throws PhoenixException {
    	double dPctDur = 0d;
    	
    	if ((startDate != null) && (finishDate != null) && (dataDate != null)) {
    		// When start is after finish, the finish is moved to the start, giving a zero-length
    		// span. Any data date after that point then yields 1 and any other yields 0, so no
    		// duration is ever computed for an inverted range.
    		if (startDate.after(finishDate)) {
    			finishDate = startDate;
    		}
    		// A data date on or after the finish counts as fully complete. One on or before the
    		// start counts as not started. Only dates strictly between them reach the calendar
    		// duration calls.
    		if (dataDate.compareTo(finishDate) >= 0) {
    			dPctDur = 1d;
            }
    		else if (dataDate.compareTo(startDate) <= 0) {
    			dPctDur = 0d;
            }
    		else {
    			/* get total duration */
    			Duration totalDur = ActivityAssignmentDatesUtil.getDuration
                       (calendar, ActivityStatus.NULL, startDate, finishDate, 
                        null, null, 1);
                // A zero total working duration, such as a span with no working time on the
                // calendar, leaves the result at 0 instead of dividing by zero.
                if (totalDur.compareTo(0d) > 0) {
                	/* get duration completed so far */
                    Duration currDur = ActivityAssignmentDatesUtil.getDuration
                       (calendar, ActivityStatus.NULL, startDate, dataDate, 
                        null, null, 1);
                    // The ratio uses calendar working duration, not elapsed days. For example, 3
                    // working days done out of 10 gives 0.3, however many non-working days lie in
                    // between.
                    dPctDur = currDur.doubleValue() / totalDur.doubleValue();
                }
    		}
    	}
    	
    	return dPctDur;
    }
    
    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_SchedulePerfIndexUnits(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException {

        int colSchedulePerfIndexUnits = getColumnIndex(AssignmentDef.FLD_SchedulePerfIndexUnits,
                fieldColMap);
        int colEarnedValueUnits = getColumnIndex(AssignmentDef.FLD_EarnedValueUnits,
                fieldColMap);
        int colPlannedValueUnits = getColumnIndex(
                AssignmentDef.FLD_PlannedValueUnits, fieldColMap);
 
        // Rewinds the cursor so every row is processed, whatever position an earlier calculation
        // left it in.
        prs.beforeFirst();

        while (prs.next()) {
            double schedulePerfIndex = 0;
            double earnedValueUnits = prs.getDouble(colEarnedValueUnits);
            double plannedValueUnits = prs.getDouble(colPlannedValueUnits);
            // Zero planned units yields an index of 0 rather than a division by zero. For example,
            // earned 50 and planned 40 give 1.25.
            if (plannedValueUnits != 0) {
                schedulePerfIndex = earnedValueUnits / plannedValueUnits;
            }
            prs.updateDouble(colSchedulePerfIndexUnits, schedulePerfIndex);
        }
    }    

    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_CostPerformanceIndexUnits(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {

        int colCostPerformanceIndexUnits = getColumnIndex(
                 AssignmentDef.FLD_CostPerformanceIndexUnits, fieldColMap);
        int colEarnedValueUnits = getColumnIndex(AssignmentDef.FLD_EarnedValueUnits,
                fieldColMap);
        int colActualUnits = getColumnIndex(AssignmentDef.FLD_ActualUnits,
                fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
            double earnedValueUnits = prs.getDouble(colEarnedValueUnits);
            double actualUnits = prs.getDouble(colActualUnits);
            double costPerformanceIndexUnits = 0;
            // Zero actual units gives an index of 0 instead of dividing. For example, earned 30
            // and actual 40 give 0.75.
            if (actualUnits != 0) {
            	costPerformanceIndexUnits = earnedValueUnits / actualUnits;
            }       
            prs.updateDouble(colCostPerformanceIndexUnits, costPerformanceIndexUnits);
        }
    }    

    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_EstimateToCompletionUnits(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {

        // When the OBS filter cannot be built, the method returns without touching any row.
        if (!buildUserObsFilter())
            return;

        int colEstimateToCompletionUnits = getColumnIndex(
                AssignmentDef.FLD_EstimateToCompletionUnits, fieldColMap);

        int colRemainingUnits = getColumnIndex(AssignmentDef.FLD_RemainingUnits,
                fieldColMap);

        int colEarnedValueETCComputeType = getColumnIndex(
                AssignmentDef.FLD_EarnedValueETCComputeType, fieldColMap);

        int colEarnedValueETCUserValue = getColumnIndex(
                AssignmentDef.FLD_EarnedValueETCUserValue, fieldColMap);

        int colBLPlannedUnits = getColumnIndex(AssignmentDef.FLD_BLPlannedUnits,
                fieldColMap);

        int colBL1PlannedUnits = getColumnIndex(AssignmentDef.FLD_BL1PlannedUnits,
                fieldColMap);

        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);

        int colEarnedValueUnits = getColumnIndex(AssignmentDef.FLD_EarnedValueUnits,
                fieldColMap);

        int colCostPerformanceIndexUnits = getColumnIndex(
                AssignmentDef.FLD_CostPerformanceIndexUnits, 
                fieldColMap);
        
        int colSchedulePerformanceIndexUnits = getColumnIndex(
                AssignmentDef.FLD_SchedulePerfIndexUnits, fieldColMap);
        
        prs.beforeFirst();

        while (prs.next()) {
            EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType
                    .getEarnedValueETCComputeType(prs
                            .getString(colEarnedValueETCComputeType));
            double estimateToCompletionUnits;
            // Under this type the estimate is just the remaining units, and no performance factor
            // is applied.
            if (evEtcCompType == EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
                estimateToCompletionUnits = prs.getDouble(colRemainingUnits);
            } else {
            	// A compute type that matches none of the branches below keeps this factor at 0,
            	// so the row's estimate becomes 0.
            	double performaceFactorUnits = 0.0;
              
                if (evEtcCompType == EarnedValueETCComputeType.PF_1) {
                    performaceFactorUnits = 1.0;
                } else if (evEtcCompType == EarnedValueETCComputeType.PF_CUSTOM) {
                    performaceFactorUnits = prs.getDouble(colEarnedValueETCUserValue);
                } else if (evEtcCompType == EarnedValueETCComputeType.PF_CPI) {
                    // The CPI and SPI columns are read as they currently stand in the row set, not
                    // recomputed here. Their calc methods must have filled them first, or the
                    // factor is based on stale values.
                    double costPerformanceIndexUnits = prs.getDouble(colCostPerformanceIndexUnits);
                    // A CPI below 0.001 or above 1000 is treated as 1, so a zero or runaway index
                    // cannot blow up 1/CPI. For example, CPI 0.8 gives a factor of 1.25. With
                    // baseline 100 and earned 40, ETC is 1.25 * 60 = 75.
                    if ((costPerformanceIndexUnits < 0.001)
                            || (costPerformanceIndexUnits > 1000.0)) {
                        costPerformanceIndexUnits = 1.0;
                    }
                    performaceFactorUnits = (1.0 / (costPerformanceIndexUnits));
                 } else if (evEtcCompType == EarnedValueETCComputeType.PF_CPI_SPI) {
                   	double costPerformanceIndexUnits = prs.getDouble(colCostPerformanceIndexUnits);
                    double schedulePerformanceIndexUnits = prs.getDouble(colSchedulePerformanceIndexUnits);
                    if ((costPerformanceIndexUnits < 0.001)
                            || (costPerformanceIndexUnits > 1000.0)) {
                        costPerformanceIndexUnits = 1.0;
                    }
                    // Only CPI is clamped, not SPI. A product below 0.001, including a zero or
                    // negative SPI, falls back to a factor of 1, while a very large SPI is used as
                    // is.
                    if ((costPerformanceIndexUnits * schedulePerformanceIndexUnits) < 0.001) {
                    	performaceFactorUnits = 1.0;
                    }
                    else {
                    	performaceFactorUnits = (1.0 / 
                    		(costPerformanceIndexUnits * schedulePerformanceIndexUnits));
                    }
                 }

                double baselinePlannedUnits = prs.getDouble(colBLPlannedUnits);

                // Only an exact "N", ignoring case, switches to the BL1 figures. Any other value,
                // including blank, keeps the project baseline figures.
                if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase(
                        "N")) {
                	baselinePlannedUnits =	prs.getDouble(colBL1PlannedUnits);
                }

                estimateToCompletionUnits = performaceFactorUnits
                      * (baselinePlannedUnits - prs.getDouble(colEarnedValueUnits));
            }
            prs.updateDouble(colEstimateToCompletionUnits, estimateToCompletionUnits);
        }
    }

    /**
     * 
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_BudgetAtCompletionCosts(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException, PhoenixException {

        // When the OBS filter cannot be built, no row gets a budget at completion.
        if (!buildUserObsFilter())
            return;

        int colBLPlannedCost = getColumnIndex(AssignmentDef.FLD_BLPlannedCost,
                fieldColMap);

        int colBL1PlannedCost = getColumnIndex(
                AssignmentDef.FLD_BL1PlannedCost, fieldColMap);

        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);

        int colBudgetAtCompletion = getColumnIndex(
                AssignmentDef.FLD_BudgetAtCompletionCosts, fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
        	
        	double budgetAtCompletionCost;
        	
            // Here only "Y" selects the project baseline. Any other value, not just "N", selects
            // BL1, which differs from the switch used by the ETC and earned value calculations.
            if (prs.getString(colUseProjectBaselineForEV)
                    .equalsIgnoreCase("Y")) {
            	budgetAtCompletionCost = prs.getDouble(colBLPlannedCost);

            } else {
            	budgetAtCompletionCost = prs.getDouble(colBL1PlannedCost);
            }
            prs.updateDouble(colBudgetAtCompletion, budgetAtCompletionCost);
        }
    }

    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_EarnedValueCosts(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {

        int colEarnedValueCosts = getColumnIndex(AssignmentDef.FLD_EarnedValueCosts,
                fieldColMap);
        
        int colBLPlannedCosts = getColumnIndex(AssignmentDef.FLD_BLPlannedCost,
                fieldColMap);
        
        int colBL1PlannedCosts = getColumnIndex(AssignmentDef.FLD_BL1PlannedCost,
                fieldColMap);
        
        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);
        
        int colPerformancePercentComplete = getColumnIndex(
                AssignmentDef.FLD_PerformancePercentComplete, fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
             
        	double baselinePlannedCosts = prs.getDouble(colBLPlannedCosts);

            if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase(
                    "N")) {
            	baselinePlannedCosts = prs.getDouble(colBL1PlannedCosts);
            }

            // Earned value is the chosen baseline cost scaled by performance percent complete. For
            // example, 1000 * 0.4 = 400, assuming the percent is stored as a fraction.
            prs.updateDouble(colEarnedValueCosts,
            		baselinePlannedCosts * prs.getDouble(colPerformancePercentComplete));
        }
    }    

    /**
     * 
     * @param prs Data Set
     * @param fieldColMap Map of colIds 
     */
    public void calc_PlannedValueCosts(final PrmRowSet prs, 
   		              final Map<String, Integer> fieldColMap)
		throws           SQLException, PrmRowSetException, PhoenixException, 
                     IOException {

    	// When the OBS filter cannot be built, no planned values are written.
    	if (! buildUserObsFilter()) return;
        
    	int colBLActivityId = getColumnIndex(AssignmentDef.FLD_BLActivityId, fieldColMap);
        
    	int colBL1ActivityId = getColumnIndex(AssignmentDef.FLD_BL1ActivityId, fieldColMap);
    	
        int colPlannedValueCost = getColumnIndex(AssignmentDef.FLD_PlannedValueCosts, fieldColMap);
        
        int colDataDate = getColumnIndex(AssignmentDef.FLD_DataDate, fieldColMap);
        
        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);
        
		prs.beforeFirst();
		boolean useProjectBaselineForEV;

		while (prs.next()) {

			useProjectBaselineForEV = prs.getString(
					colUseProjectBaselineForEV).equalsIgnoreCase("Y");

			double dPlannedValueCost = 0;

			String blActivityId = useProjectBaselineForEV ? prs
					.getString(colBLActivityId)
					: prs.getString(colBL1ActivityId);

            // rows without a baseline activity are left unchanged
			if (prs.wasNull()) {
				continue;
			}

            boolean bCost = true;
            Date dataDate = prs.getDate(colDataDate);
            
        	// A non-null but empty id still gets an update, with the planned value written as 0.
        	if (!StringUtils.isEmpty(blActivityId)) {
                // bCost is always true here, so this call computes the cost form of planned value.
                dPlannedValueCost = computePlannedValue(
                    prs, fieldColMap, dataDate, bCost, useProjectBaselineForEV);
			}

			prs.updateDouble(colPlannedValueCost, dPlannedValueCost);
		}
    }

	/**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_CostPerformanceIndexCosts(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {

        int colCostPerformanceIndexCosts = getColumnIndex(
                 AssignmentDef.FLD_CostPerformanceIndexCosts, fieldColMap);
        
        int colEarnedValueCosts = getColumnIndex(AssignmentDef.FLD_EarnedValueCosts,
                fieldColMap);
        
        int colActualCost = getColumnIndex(AssignmentDef.FLD_ActualCost,
                fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
            double earnedValueCosts = prs.getDouble(colEarnedValueCosts);
            double actualCost = prs.getDouble(colActualCost);
            double costPerformanceIndexCosts = 0;
            // Zero actual cost writes 0 rather than dividing by zero.
            if (actualCost != 0) {
            	costPerformanceIndexCosts = earnedValueCosts / actualCost;
            }       
            prs.updateDouble(colCostPerformanceIndexCosts, costPerformanceIndexCosts);
        }
    }    


    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_SchedulePerfIndexCosts(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {

        int colSchedulePerfIndexCosts = getColumnIndex(AssignmentDef.FLD_SchedulePerfIndexCosts,
                fieldColMap);
        
        int colEarnedValueCosts = getColumnIndex(AssignmentDef.FLD_EarnedValueCosts,
                fieldColMap);
        
        int colPlannedValueCosts = getColumnIndex(
                AssignmentDef.FLD_PlannedValueCosts, fieldColMap);
 
        prs.beforeFirst();

        while (prs.next()) {
            double dSchedulePerfIndexCosts = 0;
            double dPlannedValueCosts = prs.getDouble(colPlannedValueCosts);
            double dEarnedValueCosts = prs.getDouble(colEarnedValueCosts);
            // Zero planned value cost writes 0 instead of dividing. For example, earned 90 and
            // planned 100 give 0.9.
            if (dPlannedValueCosts != 0) {
            	dSchedulePerfIndexCosts = dEarnedValueCosts / dPlannedValueCosts;
            }
            prs.updateDouble(colSchedulePerfIndexCosts, dSchedulePerfIndexCosts);
        }
    }    

    /**
     * @param prs Data Set
     * @param fieldColMap Map of colIds
     */
    public void calc_EstimateToCompletionCosts(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap) throws SQLException,
            PrmRowSetException {

        // When the OBS filter cannot be built, no row gets an estimate.
        if (!buildUserObsFilter())
            return;

        int colEstimateToCompletionCosts = getColumnIndex(
        		AssignmentDef.FLD_EstimateToCompletionCosts, fieldColMap);

        int colRemainingCost = getColumnIndex(AssignmentDef.FLD_RemainingCost,
                fieldColMap);

        int colEarnedValueETCComputeType = getColumnIndex(
                AssignmentDef.FLD_EarnedValueETCComputeType, fieldColMap);

        int colEarnedValueETCUserValue = getColumnIndex(
                AssignmentDef.FLD_EarnedValueETCUserValue, fieldColMap);

        int colUseProjectBaselineForEV = getColumnIndex(
                AssignmentDef.FLD_UseProjectBaselineForEV, fieldColMap);

        int colBLPlannedCosts = getColumnIndex(AssignmentDef.FLD_BLPlannedCost,
                fieldColMap);

        int colBL1PlannedCosts = getColumnIndex(AssignmentDef.FLD_BL1PlannedCost,
                fieldColMap);

        int colEarnedValueCosts = getColumnIndex(AssignmentDef.FLD_EarnedValueCosts,
                fieldColMap);

        int colCostPerformanceIndexCosts = getColumnIndex(
                AssignmentDef.FLD_CostPerformanceIndexCosts, 
                fieldColMap);
        
        int colSchedulePerfIndexCosts = getColumnIndex(
                AssignmentDef.FLD_SchedulePerfIndexCosts, fieldColMap);
        
        prs.beforeFirst();

        while (prs.next()) {
            EarnedValueETCComputeType evEtcCompType = EarnedValueETCComputeType
                    .getEarnedValueETCComputeType(prs
                            .getString(colEarnedValueETCComputeType));
            double dEstimateToCompletionCosts;
            // Under this type the estimate is the remaining cost as stored, and no performance
            // factor is used.
            if (evEtcCompType == EarnedValueETCComputeType.REMAINING_COST_FOR_ACTIVITY) {
                dEstimateToCompletionCosts = prs.getDouble(colRemainingCost);
            } else {
            	// An unrecognised compute type leaves the factor at 0, so the estimate written is
            	// 0.
            	double dPerformanceFactor = 0.0;
              
                if (evEtcCompType == EarnedValueETCComputeType.PF_1) {
                	dPerformanceFactor = 1.0;
                } else if (evEtcCompType == EarnedValueETCComputeType.PF_CUSTOM) {
                	dPerformanceFactor = prs.getDouble(colEarnedValueETCUserValue);
                } else if (evEtcCompType == EarnedValueETCComputeType.PF_CPI) {
                    // A CPI below 0.001 or above 1000 is replaced by 1 before inverting, which
                    // bounds the factor. For example, CPI 2 gives 0.5. With baseline 200 and
                    // earned 120, ETC is 0.5 * 80 = 40.
                    double dCostPerfromanceIndexCosts = prs.getDouble(colCostPerformanceIndexCosts);
                    if ((dCostPerfromanceIndexCosts < 0.001)
                            || (dCostPerfromanceIndexCosts > 1000.0)) {
                    	dCostPerfromanceIndexCosts = 1.0;
                    }
                    dPerformanceFactor = (1.0 / (dCostPerfromanceIndexCosts));
                 } else if (evEtcCompType == EarnedValueETCComputeType.PF_CPI_SPI) {
                   	// Reads the CPI and SPI cost values already stored in the row. They must be
                   	// calculated before this method runs on the same row set.
                   	double dCostPerfromanceIndexCosts = prs.getDouble(colCostPerformanceIndexCosts);
                    double dSchedulePerfIndexCosts = prs.getDouble(colSchedulePerfIndexCosts);
                    if ((dCostPerfromanceIndexCosts < 0.001)
                            || (dCostPerfromanceIndexCosts > 1000.0)) {
                    	dCostPerfromanceIndexCosts = 1.0;
                    }
                    // The SPI is not clamped. A product below 0.001, including negative values,
                    // uses a factor of 1 instead of dividing.
                    if ((dCostPerfromanceIndexCosts * dSchedulePerfIndexCosts) < 0.001) {
                    	dPerformanceFactor = 1.0;
                    }
                    else {
                    	dPerformanceFactor = (1.0 / 
                    		(dCostPerfromanceIndexCosts * dSchedulePerfIndexCosts));
                    }
                 }

                double baselinePlannedCosts = prs.getDouble(colBLPlannedCosts);

                // Only "N", ignoring case, selects BL1 costs. Every other value uses the project
                // baseline.
                if (prs.getString(colUseProjectBaselineForEV).equalsIgnoreCase(
                        "N")) {
                	baselinePlannedCosts =	prs.getDouble(colBL1PlannedCosts);
                }

                dEstimateToCompletionCosts = dPerformanceFactor
                      * (baselinePlannedCosts - prs.getDouble(colEarnedValueCosts));
            }
            prs.updateDouble(colEstimateToCompletionCosts, dEstimateToCompletionCosts);
        }
    }
    
}
