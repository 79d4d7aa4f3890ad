package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Derives WBS summary fields in place. Each calc_ method resolves its column indexes from
 * fieldColMap once, rewinds the row set and writes one value into every row. Methods ending in P
 * read and write the CostType.Project columns; the others use the CostType.Base columns.
 */
public class ProjwbsCE extends ResourceRoleSummarySpreadCE
{
    private void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap,
                                               final CostType costType)
        throws java.sql.SQLException, PrmRowSetException
    {
        int colExpenseCostPercentComplete;
        int colActualExpenseCost;
        int colAtCompletionExpenseCost;

        switch (costType) {
            case Project :
                colExpenseCostPercentComplete = findColumn(ProjwbsDef.FLD_ExpenseCostPercentCompleteP, fieldColMap);
                colActualExpenseCost = findColumn(ProjwbsDef.FLD_ActualExpenseCostP, fieldColMap);
                colAtCompletionExpenseCost = findColumn(ProjwbsDef.FLD_AtCompletionExpenseCostP, fieldColMap);
                break;
            case Base :
            // Any CostType other than Project falls through to the Base columns, so a new enum
            // constant gets Base fields unless a case is added for it.
            default :
                colExpenseCostPercentComplete = findColumn(ProjwbsDef.FLD_ExpenseCostPercentComplete, fieldColMap);
                colActualExpenseCost = findColumn(ProjwbsDef.FLD_ActualExpenseCost, fieldColMap);
                colAtCompletionExpenseCost = findColumn(ProjwbsDef.FLD_AtCompletionExpenseCost, fieldColMap);
                break;
        }

        // Rewinding is required because an earlier calc over the same row set may have left the
        // cursor after the last row. Without it the loop would see no rows.
        prs.beforeFirst();
        
        while(prs.next())
        {
            // The cast throws ClassCastException if the mapped column holds a non-numeric object.
            // Null passes through to the check below.
            Number dActualExpenseCost = (Number) prs.getObject(colActualExpenseCost);
            Number dAtCompletionExpenseCost = (Number) prs.getObject(colAtCompletionExpenseCost);

            // A null operand or a zero denominator stores null instead of Infinity or NaN. A zero
            // actual over a nonzero at-completion cost stores 0.0.
            if (dActualExpenseCost != null && dAtCompletionExpenseCost != null &&
                dAtCompletionExpenseCost.doubleValue() != 0)
            {
                // The result is a plain ratio, not scaled by 100. For example, actual 250 over
                // at-completion 1000 stores 0.25, and actual 1200 over 1000 stores 1.2, because
                // nothing caps the value.
                double d = dActualExpenseCost.doubleValue() / dAtCompletionExpenseCost.doubleValue();
                prs.updateObject(colExpenseCostPercentComplete, d);
            }
            else
            {
                // Every row is written, so a result left by an earlier pass is cleared here and
                // never kept.
                prs.updateObject(colExpenseCostPercentComplete, null);
            }
        }
    }

    /**
     * ExpenseCostPercentComplete = ActualExpenseCost / AtCompletionExpenseCost
     */
    public void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                              throws java.sql.SQLException, PrmRowSetException {
        // The public entry point for Base columns. The formula and its null and zero handling are
        // in the private overload.
        calc_ExpenseCostPercentComplete(prs, fieldColMap, CostType.Base);
    }


    public void calc_ExpenseCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException {
        // Same calculation, run on the Project-cost-type columns.
        calc_ExpenseCostPercentComplete(prs, fieldColMap, CostType.Project);
    }


    public void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                              throws java.sql.SQLException, PrmRowSetException
    {
        // The Base wrapper. Labor cost percent complete follows the same null and zero rules as
        // expense cost.
        calc_LaborCostPercentComplete(prs, fieldColMap, CostType.Base);
    }

    public void calc_LaborCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        // The Project-cost-type wrapper for labor cost percent complete.
        calc_LaborCostPercentComplete(prs, fieldColMap, CostType.Project);
    }

    private void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType)
        throws java.sql.SQLException, PrmRowSetException
    {
        int colLaborCostPercentComplete;
        int colActualLaborCost;
        int colAtCompletionLaborCost;

        switch (costType) {
            case Project :
                colLaborCostPercentComplete = findColumn(ProjwbsDef.FLD_LaborCostPercentCompleteP, fieldColMap);
                colActualLaborCost = findColumn(ProjwbsDef.FLD_ActualLaborCostP, fieldColMap);
                colAtCompletionLaborCost = findColumn(ProjwbsDef.FLD_AtCompletionLaborCostP, fieldColMap);
                break;
            case Base :
            default :
                colLaborCostPercentComplete = findColumn(ProjwbsDef.FLD_LaborCostPercentComplete, fieldColMap);
                colActualLaborCost = findColumn(ProjwbsDef.FLD_ActualLaborCost, fieldColMap);
                colAtCompletionLaborCost = findColumn(ProjwbsDef.FLD_AtCompletionLaborCost, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while(prs.next())
        {
            Number dActualLaborCost = (Number) prs.getObject(colActualLaborCost);
            Number dAtCompletionLaborCost = (Number) prs.getObject(colAtCompletionLaborCost);

            if (dActualLaborCost != null && dAtCompletionLaborCost != null &&
                dAtCompletionLaborCost.doubleValue() != 0)
            {
                double d = dActualLaborCost.doubleValue() / dAtCompletionLaborCost.doubleValue();
                prs.updateObject(colLaborCostPercentComplete, d);
            }
            else {
                prs.updateObject(colLaborCostPercentComplete, null);
            }
        }
    }

    private void calc_MaterialCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colMaterialCostPercentComplete;
        int colActualMaterialCost;
        int colAtCompletionMaterialCost;

        switch (costType) {
            case Project :
                colMaterialCostPercentComplete = findColumn(ProjwbsDef.FLD_MaterialCostPercentCompleteP, fieldColMap);
                colActualMaterialCost = findColumn(ProjwbsDef.FLD_ActualMaterialCostP, fieldColMap);
                colAtCompletionMaterialCost = findColumn(ProjwbsDef.FLD_AtCompletionMaterialCostP, fieldColMap);
                break;
            case Base :
            default :
                colMaterialCostPercentComplete = findColumn(ProjwbsDef.FLD_MaterialCostPercentComplete, fieldColMap);
                colActualMaterialCost = findColumn(ProjwbsDef.FLD_ActualMaterialCost, fieldColMap);
                colAtCompletionMaterialCost = findColumn(ProjwbsDef.FLD_AtCompletionMaterialCost, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while(prs.next())
        {
            Number dActualMaterialCost = (Number) prs.getObject(colActualMaterialCost);
            Number dAtCompletionMaterialCost = (Number) prs.getObject(colAtCompletionMaterialCost);

            if (dActualMaterialCost != null && dAtCompletionMaterialCost != null &&
                dAtCompletionMaterialCost.doubleValue() != 0)
            {
                double d = dActualMaterialCost.doubleValue() / dAtCompletionMaterialCost.doubleValue();
                prs.updateObject(colMaterialCostPercentComplete, d);
            }
            else {
                prs.updateObject(colMaterialCostPercentComplete, null);
            }
        }
    }

    public void calc_MaterialCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        // The Base wrapper for material cost percent complete.
        calc_MaterialCostPercentComplete(prs, fieldColMap, CostType.Base);
    }

    public void calc_MaterialCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        // The Project-cost-type wrapper for material cost percent complete.
        calc_MaterialCostPercentComplete(prs, fieldColMap, CostType.Project);
    }

    private void calc_NonlaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colNonlaborCostPercentComplete;
        int colActualNonlaborCost;
        int colAtCompletionNonlaborCost;

        switch (costType) {
            case Project :
                colNonlaborCostPercentComplete = findColumn(ProjwbsDef.FLD_NonlaborCostPercentCompleteP, fieldColMap);
                // Note the capital L in NonLabor in this field constant, unlike the
                // percent-complete and at-completion constants beside it.
                colActualNonlaborCost = findColumn(ProjwbsDef.FLD_ActualNonLaborCostP, fieldColMap);
                colAtCompletionNonlaborCost = findColumn(ProjwbsDef.FLD_AtCompletionNonlaborCostP, fieldColMap);
                break;
            case Base :
            default :
                colNonlaborCostPercentComplete = findColumn(ProjwbsDef.FLD_NonlaborCostPercentComplete, fieldColMap);
                colActualNonlaborCost = findColumn(ProjwbsDef.FLD_ActualNonLaborCost, fieldColMap);
                colAtCompletionNonlaborCost = findColumn(ProjwbsDef.FLD_AtCompletionNonlaborCost, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while(prs.next())
        {
            Number dActualNonlaborCost = (Number) prs.getObject(colActualNonlaborCost);
            Number dAtCompletionNonlaborCost = (Number) prs.getObject(colAtCompletionNonlaborCost);

            if (dActualNonlaborCost != null && dAtCompletionNonlaborCost != null &&
                dAtCompletionNonlaborCost.doubleValue() != 0)
            {
                double d = dActualNonlaborCost.doubleValue() / dAtCompletionNonlaborCost.doubleValue();
                prs.updateObject(colNonlaborCostPercentComplete, d);
            }
            else
            {
                prs.updateObject(colNonlaborCostPercentComplete, null);
            }
        }
    }

    /**
     * NonlaborCostPercentComplete = ActualNonlaborCost / AtCompletionNonlaborCost
     */
    public void calc_NonlaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                                       throws java.sql.SQLException, PrmRowSetException
    {
        // The Base wrapper. It uses the same ratio rule as the other cost percent-complete calcs.
        calc_NonlaborCostPercentComplete(prs, fieldColMap, CostType.Base);
    }

    public void calc_NonlaborCostPercentCompleteP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        // The Project-cost-type wrapper for nonlabor cost percent complete.
        calc_NonlaborCostPercentComplete(prs, fieldColMap, CostType.Project);
    }

    public void calc_DurationBehindSchedulePercentP(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        // The Project variant divides DurationBehindScheduleP by the shared baseline duration.
        calcDurationBehindSchedulePercent(prs, fieldColMap, CostType.Project);
    }

    public void calc_DurationBehindSchedulePercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                               throws java.sql.SQLException, PrmRowSetException
    {
        // The Base variant divides DurationBehindSchedule by the shared baseline duration.
        calcDurationBehindSchedulePercent(prs, fieldColMap, CostType.Base);
    }

    private void calcDurationBehindSchedulePercent(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colDurationBehindSchedulePercent;
        int colDurationBehindSchedule;
        // The baseline duration column is the same for both cost types. Only the numerator and the
        // target column change with costType.
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

        switch (costType) {
            case Project :
                colDurationBehindSchedulePercent = findColumn(ProjwbsDef.FLD_DurationBehindSchedulePercentP, fieldColMap);
                colDurationBehindSchedule = findColumn(ProjwbsDef.FLD_DurationBehindScheduleP, fieldColMap);
                break;
            case Base :
            default :
                colDurationBehindSchedulePercent = findColumn(ProjwbsDef.FLD_DurationBehindSchedulePercent, fieldColMap);
                colDurationBehindSchedule = findColumn(ProjwbsDef.FLD_DurationBehindSchedule, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while(prs.next())
        {
            Number dDurationBehindSchedule = (Number)prs.getObject(colDurationBehindSchedule);
            Number dBLDuration = (Number)prs.getObject(colBLDuration);

            // A zero or missing baseline duration stores null, as in the cost percent-complete
            // calcs.
            if (dDurationBehindSchedule != null && dBLDuration != null &&
                dBLDuration.doubleValue() != 0.0)
            {
                // For example, 5 days behind schedule over a 20-day baseline stores 0.25. A
                // negative behind-schedule value gives a negative ratio.
                double d = dDurationBehindSchedule.doubleValue() / dBLDuration.doubleValue();
                prs.updateObject(colDurationBehindSchedulePercent, d);
            }
            else
            {
                prs.updateObject(colDurationBehindSchedulePercent, null);
            }
        }
    }


    /** DurationBehindScheduleLUPercent = DurationBehindScheduleLU / BLDuration */
    public void calc_DurationBehindScheduleLUPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
                                               throws java.sql.SQLException, PrmRowSetException
    {
        // This one has no cost-type variant. It divides by the same baseline duration column as
        // DurationBehindSchedulePercent.
        int colDurationBehindScheduleLUPercent = findColumn(ProjwbsDef.FLD_DurationBehindScheduleLUPercent, fieldColMap);
        int colDurationBehindScheduleLU = findColumn(ProjwbsDef.FLD_DurationBehindScheduleLU, fieldColMap);
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

        prs.beforeFirst();

        while(prs.next())
        {
            Number dDurationBehindScheduleLU = (Number)prs.getObject(colDurationBehindScheduleLU);
            Number dBLDuration = (Number)prs.getObject(colBLDuration);

            if (dDurationBehindScheduleLU != null && dBLDuration != null &&
                dBLDuration.doubleValue() != 0.0)
            {
                double d = dDurationBehindScheduleLU.doubleValue() / dBLDuration.doubleValue();
                prs.updateObject(colDurationBehindScheduleLUPercent, d);
            }
            else
            {
                prs.updateObject(colDurationBehindScheduleLUPercent, null);
            }
        }
    }


    /**
     * ScheduleToDateVariance = BLDuration * (PerformancePercentComplete - SchedulePercentComplete)
     */
    public void calc_ScheduleToDateVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colScheduleToDateVariance = findColumn(ProjwbsDef.FLD_ScheduleToDateVariance, fieldColMap);
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);
        int colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
        int colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            Number dPerformancePercentComplete = (Number) prs.getObject(colPerformancePercentComplete);
            Number dSchedulePercentComplete = (Number) prs.getObject(colSchedulePercentComplete);

            // A product cannot divide by zero, so only null inputs are guarded. Any one null input
            // stores null.
            if (dBLDuration != null && dPerformancePercentComplete != null && dSchedulePercentComplete != null)
            {
                // For example, a 100-day baseline with performance 0.6 and schedule 0.5 stores 100
                // * (0.6 - 0.5) = 10. Performance below schedule gives a negative variance.
                double d = dBLDuration.doubleValue() *
                        (dPerformancePercentComplete.doubleValue() - dSchedulePercentComplete.doubleValue());
                prs.updateObject(colScheduleToDateVariance, d);
            }
            else
            {
                prs.updateObject(colScheduleToDateVariance, null);
            }
        }
    }

    /**
     * ProjectedCompletionVariance = (BLDuration * PerformancePercentComplete) -
     * (BLDuration * SchedulePercentComplete)
     */
    public void calc_ProjectedCompletionVariance(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException
    {
        int colProjectedCompletionVariance = findColumn(ProjwbsDef.FLD_ProjectedCompletionVariance, fieldColMap);
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);
        int colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
        int colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);

        prs.beforeFirst();

        while (prs.next())
        {
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            Number dPerformancePercentComplete = (Number) prs.getObject(colPerformancePercentComplete);
            Number dSchedulePercentComplete = (Number) prs.getObject(colSchedulePercentComplete);

            if (dBLDuration != null && dPerformancePercentComplete != null && dSchedulePercentComplete != null)
            {
                // This is algebraically the same value as ScheduleToDateVariance from the same
                // three columns. With the example above it gives 60 - 50 = 10. The separate
                // products can differ from the factored form only in floating-point rounding.
                double d = (dBLDuration.doubleValue() * dPerformancePercentComplete.doubleValue()) -
                        (dBLDuration.doubleValue() * dSchedulePercentComplete.doubleValue());
                prs.updateObject(colProjectedCompletionVariance, d);
            }
            else
            {
                prs.updateObject(colProjectedCompletionVariance, null);
            }
        }

    }

    public void calc_ForecastAtCompletionSV(PrmRowSet prs, Map<String,Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException, PhoenixException
    {
        // The argument order is calendar id column, finish date, baseline finish, then the target
        // column. Swapping the two date columns reverses the sign of the delta.
        calcDurationDelta(prs, fieldColMap,
                ProjwbsDef.FLD_ProjectCalendarId,
                ProjwbsDef.FLD_FinishDate,
                ProjwbsDef.FLD_BLFinish,
                ProjwbsDef.FLD_ForecastAtCompletionSV);
    }

    /**
     * This reads FLD_ForecastAtCompletionSV, which calc_ForecastAtCompletionSV writes. When both
     * run on one row set, that method has to run first, or this ratio uses the stale or unset
     * value.
     */
    public void calc_ForecastAtCompletionSVPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colForecastAtCompletionSVPercent = findColumn(ProjwbsDef.FLD_ForecastAtCompletionSVPercent, fieldColMap);
        int colForecastAtCompletionSV = findColumn(ProjwbsDef.FLD_ForecastAtCompletionSV, fieldColMap);
        int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            // The Double from calcSimpleDivision is written as-is, including null, so every row is
            // overwritten on each pass.
            Double d = calcSimpleDivision((Number) prs.getObject(colForecastAtCompletionSV), (Number) prs.getObject(colBLDuration));
            prs.updateObject(colForecastAtCompletionSVPercent, d);
        }
    }

    /**
     * This divides by the Base baseline cost only. There is no Project-cost-type variant of this
     * ratio.
     */
    public void calc_ForecastAtCompletionCVPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colForecastAtCompletionCVPercent = findColumn(ProjwbsDef.FLD_ForecastAtCompletionCVPercent, fieldColMap);
        int colForecastAtCompletionCV = findColumn(ProjwbsDef.FLD_ForecastAtCompletionCV, fieldColMap);
        int colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            Double d = calcSimpleDivision((Number) prs.getObject(colForecastAtCompletionCV), (Number) prs.getObject(colBaselineCost));
            prs.updateObject(colForecastAtCompletionCVPercent, d);
        }
    }

    /**
     * This is the labor-unit counterpart of the cost ratio above. It divides by baseline labor
     * units, not by a cost column.
     */
    public void calc_ForecastAtCompCVLUPercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException {
        int colForecastAtCompCVLUPercent = findColumn(ProjwbsDef.FLD_ForecastAtCompCVLUPercent, fieldColMap);
        int colForecastAtCompletionCVLU = findColumn(ProjwbsDef.FLD_ForecastAtCompletionCVLU, fieldColMap);
        int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            Double d = calcSimpleDivision((Number) prs.getObject(colForecastAtCompletionCVLU), (Number) prs.getObject(colBLLaborUnits));
            prs.updateObject(colForecastAtCompCVLUPercent, d);
        }
    }

    /**EVForecastAtCompletionSV = BaselineCost * ScheduleVariancePercent*/
    public void calc_EVForecastAtCompletionSV(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException   {
        // The Base wrapper. It multiplies BaselineCost by ScheduleVariancePercent.
        calcEVForecastAtCompletionSV(prs, fieldColMap, CostType.Base);
    }

    public void calc_EVForecastAtCompletionSVP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws java.sql.SQLException, PrmRowSetException   {
        // The Project variant reads BaselineCostP and ScheduleVariancePercentP and writes
        // EVForecastAtCompletionSVP.
        calcEVForecastAtCompletionSV(prs, fieldColMap, CostType.Project);
    }

    /**
     * This reads the ScheduleVariancePercent column for the chosen cost type. When that column is
     * derived in the same pass, it has to be filled before this runs.
     */
    private void calcEVForecastAtCompletionSV(PrmRowSet prs, Map<String, Integer> fieldColMap, final CostType costType) throws java.sql.SQLException, PrmRowSetException {
        int colEVForecastAtCompletionSV;
        int colBaselineCost;
        int colScheduleVariancePercent;

        switch (costType) {
            case Project :
                colEVForecastAtCompletionSV = findColumn(ProjwbsDef.FLD_EVForecastAtCompletionSVP, fieldColMap);
                // The P branch pairs BaselineCostP with ScheduleVariancePercentP. Mixing Base and
                // Project columns would multiply values of different cost types.
                colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
                colScheduleVariancePercent = findColumn(ProjwbsDef.FLD_ScheduleVariancePercentP, fieldColMap);
                break;
            case Base :
            default :
                colEVForecastAtCompletionSV = findColumn(ProjwbsDef.FLD_EVForecastAtCompletionSV, fieldColMap);
                colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
                colScheduleVariancePercent = findColumn(ProjwbsDef.FLD_ScheduleVariancePercent, fieldColMap);
                break;
        }

        prs.beforeFirst();

        while (prs.next()) {
            // The product is the baseline cost scaled by the variance ratio. For example, a
            // baseline of 1000 with a ratio of -0.1 stores -100.
            Double d = calcSimpleMultiplication((Number) prs.getObject(colBaselineCost), (Number) prs.getObject(colScheduleVariancePercent));
            prs.updateObject(colEVForecastAtCompletionSV, d);
        }

    }

    /**EVForecastAtCompletionSVLU = BLLaborUnits * ScheduleVarianceLUPercent*/
    public void calc_EVForecastAtCompletionSVLU(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, PrmRowSetException {
        int colEVForecastAtCompletionSVLU = findColumn(ProjwbsDef.FLD_EVForecastAtCompletionSVLU, fieldColMap);
        int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
        // This uses the labor-unit variance ratio with baseline labor units. It has no cost type,
        // so there is no P variant.
        int colScheduleVarianceLUPercent = findColumn(ProjwbsDef.FLD_ScheduleVarianceLUPercent, fieldColMap);

        prs.beforeFirst();

        while (prs.next()) {
            Double d = calcSimpleMultiplication((Number) prs.getObject(colBLLaborUnits),
                    (Number) prs.getObject(colScheduleVarianceLUPercent));
            prs.updateObject(colEVForecastAtCompletionSVLU, d);
        }

    }

 	/**
 	 * This delegates with CostType.Project to calcEVForecastAtCompletionCV, which this class
 	 * inherits. The Base variant below uses the same routine.
 	 */
 	public void calc_EVForecastAtCompletionCVP(PrmRowSet prs, Map<String, Integer> fieldColMap)
			throws java.sql.SQLException, PrmRowSetException	{

        calcEVForecastAtCompletionCV(prs, fieldColMap, CostType.Project);
	}

    public void calc_EVForecastAtCompletionCV(PrmRowSet prs, Map<String, Integer> fieldColMap)
                throws java.sql.SQLException, PrmRowSetException  {

        // The Base wrapper for the same inherited CV routine.
        calcEVForecastAtCompletionCV(prs, fieldColMap, CostType.Base);
    }

}
