package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Calculation methods for WBS rows. Each method rewrites one output column on every row of the row
 * set, reading other columns of the same row. Methods that read derived columns expect those
 * columns to be filled in already.
 */
public class ProjwbsCE
    extends ResourceRoleSummarySpreadCE
{
    /**
     * Calculates <i>total benefit plan tally</i>
     */
    public void calc_TotalBenefitPlanTally(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        final int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        final int colTotBenefitPlanTally = findColumn(ProjwbsDef.FLD_TotalBenefitPlanTally,
                                                                                                                             fieldColMap);

        int wbsId;
        final Set<String> list = new HashSet<String>();
        // First pass: reset every row and collect the distinct WBS ids. Rows whose WBS has no
        // child budget rows get no result row, so they keep this 0.0 and no earlier value
        // survives.
        prs.beforeFirst();
        while (prs.next())
        {
            String sWbsId = prs.getString(colWbsId);

            prs.updateDouble(colTotBenefitPlanTally, 0.0);

            if (!list.contains(sWbsId))
                list.add(sWbsId);
        }

        // Matching on parent_wbs_id selects budget rows of child WBS elements. The GROUP BY then
        // adds them up per parent, so a parent with three child budget rows gets one summed row.
        String sWbsIdFilter = SQLStatementUtil.getKeyORClause("co_project_wbs.parent_wbs_id", list);
        // The parent id is aliased as wbs_id, so column 1 holds the id to look up in the row set.
        String sQuery = "SELECT co_project_wbs.parent_wbs_id wbs_id, sum(wbsbudg.benefit_cost) " +
                        "sumvalue FROM co_project_wbs, wbsbudg WHERE co_project_wbs.wbs_id=" +
                        "wbsbudg.wbs_id AND " +
                        sWbsIdFilter +
                        " GROUP BY co_project_wbs.parent_wbs_id ORDER BY co_project_wbs.parent_wbs_id ";
        final ResultSet rsSubQuery = m_dBEngine.executeSelect(sQuery);
        final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        // Result rows are matched to row-set rows through the WBS id column, not by position.
        keyColumn.setKeyColumn(colWbsId);

        int row;
        double tally;
        // If the query returns no result set, every row keeps the 0.0 set in the first pass.
        if (rsSubQuery != null)
        {
            while (rsSubQuery.next())
            {
                wbsId = rsSubQuery.getInt(1);

                row = keyColumn.findRowByKey(wbsId);
                // A result for a WBS id not in the row set gives no positive row number and is
                // skipped.
                if (row > 0)
                {
                    // updateDouble writes to the current row, so the cursor must be moved onto the
                    // matched row first.
                    prs.absolute(row);

                    tally = rsSubQuery.getDouble(2);
                    prs.updateDouble(colTotBenefitPlanTally, tally);
                }
            }

            rsSubQuery.close();
        }
    }

    /**
     * Calculates <i>total benefit plan</i>
     */
    public void calc_TotalBenefitPlan(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        final int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        final int colTotBenefitPlan = findColumn(ProjwbsDef.FLD_TotalBenefitPlan, fieldColMap);

        int wbsId;
        final Set<String> list = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            String sWbsId = prs.getString(colWbsId);

            // Rows with no budget rows produce no result row, so this zero is their final value.
            prs.updateDouble(colTotBenefitPlan, 0.0);

            if (!list.contains(sWbsId))
                list.add(sWbsId);
        }

        // Matching on wbs_id, not parent_wbs_id, limits the sum to each element's own budget rows.
        String sWbsIdFilter = SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id", list);
        String sQuery = "SELECT co_project_wbs.wbs_id wbs_id, sum(wbsbudg.benefit_cost) " +
                        "sumvalue FROM co_project_wbs, wbsbudg WHERE co_project_wbs.wbs_id=" +
                        "wbsbudg.wbs_id AND " +
                        sWbsIdFilter +
                        " GROUP BY co_project_wbs.wbs_id ORDER BY co_project_wbs.wbs_id ";
        final ResultSet rsSubQuery = m_dBEngine.executeSelect(sQuery);
        final PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        int row;
        double tally;
        if (rsSubQuery != null)
        {
            while (rsSubQuery.next())
            {
                wbsId = rsSubQuery.getInt(1);

                row = keyColumn.findRowByKey(wbsId);
                if (row > 0)
                {
                    prs.absolute(row);

                    tally = rsSubQuery.getDouble(2);
                    prs.updateDouble(colTotBenefitPlan, tally);
                }
            }

            rsSubQuery.close();
        }
    }

    /**
     * Project-currency variant: reads and writes the columns whose names end in P.
     */
    public void calc_PerformancePercentCompleteP(final PrmRowSet prs,
                                                 final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcPerformancePercentComplete(prs, fieldColMap, CostType.Project);
    }

    public void calc_PerformancePercentComplete(final PrmRowSet prs,
                                                final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcPerformancePercentComplete(prs, fieldColMap, CostType.Base);
    }

    /**
     * Project reads the P columns. Every other cost type falls to the default branch and uses the
     * base columns.
     */
    private void calcPerformancePercentComplete(final PrmRowSet prs,
                                                final Map<String, Integer> fieldColMap,
                                                final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colPerformancePercentComplete;
        
        switch (costType)
        {
        case Project:
            colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteP, fieldColMap);
            break;
        default:
            colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
        }
        
        // The deprecated fields use the same ratio and differ only in the column written.
        calcPerformancePercentCompleteCommon(prs, fieldColMap, colPerformancePercentComplete, costType);
    }

    public void calc_PerformancePercentCompleteDeprecatedP(final PrmRowSet prs,
                                                           final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcPerformancePercentCompleteDeprecated(prs, fieldColMap, CostType.Project);
    }

    public void calc_PerformancePercentCompleteDeprecated(final PrmRowSet prs,
                                                          final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcPerformancePercentCompleteDeprecated(prs, fieldColMap, CostType.Base);
    }

    private void calcPerformancePercentCompleteDeprecated(final PrmRowSet prs,
                                                          final Map<String, Integer> fieldColMap,
                                                          final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colPerformancePercentCompleteDeprecated;
        
        switch (costType)
        {
        case Project:
            colPerformancePercentCompleteDeprecated = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteDeprecatedP, fieldColMap);
            break;
        default:
            colPerformancePercentCompleteDeprecated = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteDeprecated, fieldColMap);
        }
        
        calcPerformancePercentCompleteCommon(prs, fieldColMap, colPerformancePercentCompleteDeprecated, costType);
    }

    /**
     * Performance percent complete is earned value (BCWP) divided by baseline cost. For example,
     * 250 earned against a baseline of 1000 gives 0.25. The value is stored as a fraction, not
     * multiplied by 100.
     */
    private void calcPerformancePercentCompleteCommon(final PrmRowSet prs,
                                                final Map<String, Integer> fieldColMap,
                                                final int colPerformancePercentComplete,
                                                final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colEarnedValueCostBCWP;
        final int colBaselineCost;
        
        switch (costType)
        {
        case Project:
            colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
            colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
            break;
        default:
            colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
            colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
        }

        prs.beforeFirst();
        
        while (prs.next())
        {
            // The result of calcBetween_0_1_Division is stored as returned, null included.
            Double dPPC = calcBetween_0_1_Division((Number)prs.getObject(colEarnedValueCostBCWP),
                                                   (Number)prs.getObject(colBaselineCost));
            
            prs.updateObject(colPerformancePercentComplete, dPPC);
        }
    }

    /**
     * The labor-units version: earned value labor units divided by baseline labor units.
     */
    public void calc_PerformancePercentCompleteLU(final PrmRowSet prs,
                                                  final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colPerformancePercentCompleteLU = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteLU, fieldColMap);
        final int colEarnedValueLaborUnits = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
        final int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

        prs.beforeFirst();
        
        while (prs.next())
        {
            Double dPPC = calcBetween_0_1_Division((Number)prs.getObject(colEarnedValueLaborUnits),
                                                   (Number)prs.getObject(colBLLaborUnits));
            
            prs.updateObject(colPerformancePercentCompleteLU, dPPC);
        }
    }

    public void calc_SchedulePercentCompleteP(final PrmRowSet prs,
                                              final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcSchedulePercentComplete(prs, fieldColMap, CostType.Project);
    }

    public void calc_SchedulePercentComplete(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcSchedulePercentComplete(prs, fieldColMap, CostType.Base);
    }

    /**
     * Schedule percent complete is planned value (BCWS) divided by baseline cost. For example, 600
     * planned against 1000 gives 0.6.
     */
    private void calcSchedulePercentComplete(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap,
                                             final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colSchedulePercentComplete;
        final int colPlannedValueCostBCWS;
        final int colBaselineCost;
        
        switch (costType)
        {
        case Project:
            colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentCompleteP, fieldColMap);
            colPlannedValueCostBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWSP, fieldColMap);
            colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
            break;
        default:
            colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);
            colPlannedValueCostBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
            colBaselineCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
        }

        prs.beforeFirst();
        
        while (prs.next())
        {
            Double dSPC = calcBetween_0_1_Division((Number)prs.getObject(colPlannedValueCostBCWS),
                                                   (Number)prs.getObject(colBaselineCost));
            
            prs.updateObject(colSchedulePercentComplete, dSPC);
        }
    }

    /**
     * Units percent complete is all actual units over actual plus remaining units, labor and
     * nonlabor together. For example, actual 30 + 10 and remaining 60 give 40 / 100 = 0.4.
     */
    public void calc_UnitsPercentComplete(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colUnitsPercentComplete = findColumn(ProjwbsDef.FLD_UnitsPercentComplete,
                                                                                                                                  fieldColMap);
        final int colActualLaborUnits = findColumn(ProjwbsDef.FLD_ActualLaborUnits,
                                                                                                                             fieldColMap);
        final int colActualNonlaborUnits = findColumn(ProjwbsDef.FLD_ActualNonlaborUnits,
                                                                                                                                fieldColMap);
        final int colRemainingLaborUnits = findColumn(ProjwbsDef.FLD_RemainingLaborUnits,
                                                                                                                                fieldColMap);
        final int colRemainingNonlaborUnits = findColumn(ProjwbsDef.FLD_RemainingNonlaborUnits,
                                                                                                                                   fieldColMap);

        prs.beforeFirst();
        
        while (prs.next())
        {
            Double actual = calcSimpleAddition((Number)prs.getObject(colActualLaborUnits),
                                               (Number)prs.getObject(colActualNonlaborUnits));
            
            Double remain = calcSimpleAddition((Number)prs.getObject(colRemainingLaborUnits),
                                               (Number)prs.getObject(colRemainingNonlaborUnits));
            
            Double total = calcSimpleAddition(actual, remain);
            
            Double upc;
            
            // A missing or zero total gives 0.0 rather than null, so no division by zero is
            // attempted.
            if (total == null || total.doubleValue() == 0)
            {
                upc = 0.0;
            }
            else
            {
                upc = calcSimpleDivision(actual, total);
            }
            
            prs.updateObject(colUnitsPercentComplete, upc);
        }
    }

    public void calc_SchedulePercentCompleteLU(final PrmRowSet prs,
                                               final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colSchedulePercentCompleteLU = findColumn(ProjwbsDef.FLD_SchedulePercentCompleteLU, fieldColMap);
        final int colPlannedValueLaborUnits = findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
        final int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

        prs.beforeFirst();
        
        while (prs.next())
        {
            Double dSPC = calcBetween_0_1_Division((Number)prs.getObject(colPlannedValueLaborUnits),
                                                   (Number)prs.getObject(colBLLaborUnits));

            prs.updateObject(colSchedulePercentCompleteLU, dSPC);
        }
    }

    /**
     * Cost over budget percent is cost over budget divided by earned value. For example, 200 over
     * on 1000 earned gives 0.2, stored as a fraction.
     */
    public void calc_CostOverBudgetPercent(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcCostOverBudgetPercent(prs, fieldColMap, CostType.Base);
    }

    public void calc_CostOverBudgetPercentP(final PrmRowSet prs,
                                            final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcCostOverBudgetPercent(prs, fieldColMap, CostType.Project);
    }

    private void calcCostOverBudgetPercent(final PrmRowSet prs,
                                           final Map<String, Integer> fieldColMap,
                                           final CostType costType)
        throws SQLException, PrmRowSetException
    {
        final int colCostOverBudgetPercent;
        final int colCostOverBudget;
        final int colEarnedValueCostBCWP;
        
        switch (costType)
        {
        case Project:
            colCostOverBudgetPercent = findColumn(ProjwbsDef.FLD_CostOverBudgetPercentP,fieldColMap);
            colCostOverBudget = findColumn(ProjwbsDef.FLD_CostOverBudgetP, fieldColMap);
            colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
            break;
        default:
            colCostOverBudgetPercent = findColumn(ProjwbsDef.FLD_CostOverBudgetPercent,fieldColMap);
            colCostOverBudget = findColumn(ProjwbsDef.FLD_CostOverBudget, fieldColMap);
            colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        }

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dCostOverBudget = (Number) prs.getObject(colCostOverBudget);
            Number dBCWP = (Number) prs.getObject(colEarnedValueCostBCWP);
            
            // A missing input leaves the result null.
            if (dCostOverBudget == null || dBCWP == null)
            {
                prs.updateObject(colCostOverBudgetPercent, null);
            }
            else if (dBCWP.doubleValue() == 0)
            {
                prs.updateObject(colCostOverBudgetPercent, Double.valueOf(0));
            }
            else
            {
                d = dCostOverBudget.doubleValue() / dBCWP.doubleValue();
                prs.updateObject(colCostOverBudgetPercent, Double.valueOf(d));
            }
        }
    }

    /**
     * The labor-units version. The cost and BCWP variable names are reused for labor-unit columns.
     */
    public void calc_CostOverBudgetLUPercent(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colCostOverBudgetLUPercent = findColumn(ProjwbsDef.FLD_CostOverBudgetLUPercent,
                                                          fieldColMap);
        final int colCostOverBudgetLaborUnits = findColumn(ProjwbsDef.FLD_CostOverBudgetLaborUnits,
                                                           fieldColMap);
        final int colEarnedValueLaborUnits = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits,
                                                        fieldColMap);

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dCostOverBudget = (Number) prs.getObject(colCostOverBudgetLaborUnits);
            Number dBCWP = (Number) prs.getObject(colEarnedValueLaborUnits);

            if (dCostOverBudget == null || dBCWP == null)
            {
                prs.updateObject(colCostOverBudgetLUPercent, null);
            }
            else if (dBCWP.doubleValue() == 0)
            {
                prs.updateObject(colCostOverBudgetLUPercent, Double.valueOf(0));
            }
            else
            {
                d = dCostOverBudget.doubleValue() / dBCWP.doubleValue();
                prs.updateObject(colCostOverBudgetLUPercent, Double.valueOf(d));
            }
        }
    }

    public void calc_DurationBehindScheduleP(final PrmRowSet prs,
                                             final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcDurationBehindSchedule(prs, fieldColMap, CostType.Project);
    }

    public void calc_DurationBehindSchedule(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        calcDurationBehindSchedule(prs, fieldColMap, CostType.Base);
    }

    /**
     * Duration behind schedule is baseline duration × (schedule % − performance %). For example,
     * 100 × (0.6 − 0.45) = 15. The result is negative when performance runs ahead of schedule.
     */
    private void calcDurationBehindSchedule(final PrmRowSet prs,
                                            final Map<String, Integer> fieldColMap,
                                            final CostType costType)
        throws SQLException, PrmRowSetException
    {
        // Baseline duration comes from the same column for both cost types. Only the percent
        // columns change.
        final int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);
        final int colDurationBehindSchedule;
        final int colSchedulePercentComplete;
        final int colPerformancePercentComplete;
        
        switch (costType)
        {
        case Project:
            colDurationBehindSchedule = findColumn(ProjwbsDef.FLD_DurationBehindScheduleP, fieldColMap);
            colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentCompleteP,fieldColMap);
            colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteP, fieldColMap);
            break;
        default:
            colDurationBehindSchedule = findColumn(ProjwbsDef.FLD_DurationBehindSchedule,fieldColMap);
            colSchedulePercentComplete = findColumn(ProjwbsDef.FLD_SchedulePercentComplete,fieldColMap);
            colPerformancePercentComplete = findColumn(ProjwbsDef.FLD_PerformancePercentComplete,fieldColMap);
        }

        // The two percent columns are read as already stored in the row set and are not computed
        // here. The schedule and performance percent calculations for the same cost type must run
        // first for the result to be current.
        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            Number dSPC = (Number) prs.getObject(colSchedulePercentComplete);
            Number dPPC = (Number) prs.getObject(colPerformancePercentComplete);

            // Any missing input, including a percent left null by its own calculation, makes the
            // result null.
            if (dBLDuration == null || dSPC == null || dPPC == null)
            {
                prs.updateObject(colDurationBehindSchedule, null);
            }
            else
            {
                d = dBLDuration.doubleValue() * (dSPC.doubleValue() - dPPC.doubleValue());
                prs.updateObject(colDurationBehindSchedule, Double.valueOf(d));
            }
        }
    }

    /**
     * The labor-units version. It reads the LU percent columns, which must already be filled in,
     * and the same baseline duration.
     */
    public void calc_DurationBehindScheduleLU(final PrmRowSet prs, final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colDurationBehindScheduleLU = findColumn(ProjwbsDef.FLD_DurationBehindScheduleLU,
                                                           fieldColMap);
        final int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);
        final int colSchedulePercentCompleteLU = findColumn(ProjwbsDef.FLD_SchedulePercentCompleteLU,
                                                            fieldColMap);
        final int colPerformancePercentCompleteLU = findColumn(ProjwbsDef.FLD_PerformancePercentCompleteLU,
                                                               fieldColMap);

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            Number dSPC = (Number) prs.getObject(colSchedulePercentCompleteLU);
            Number dPPC = (Number) prs.getObject(colPerformancePercentCompleteLU);
            
            if (dBLDuration == null || dSPC == null || dPPC == null)
            {
                prs.updateObject(colDurationBehindScheduleLU, null);
            }
            else
            {
                d = dBLDuration.doubleValue() * (dSPC.doubleValue() - dPPC.doubleValue());
                prs.updateObject(colDurationBehindScheduleLU, Double.valueOf(d));
            }
        }
    }

    /**
     * Duration percent of planned is actual duration over baseline duration. For example, 30 of
     * 120 gives 0.25.
     */
    public void calc_DurationPercentOfPlanned(final PrmRowSet prs,
                                              final Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        final int colDurationPercentOfPlanned = findColumn(ProjwbsDef.FLD_DurationPercentOfPlanned,
                                                           fieldColMap);
        final int colActualDuration = findColumn(ProjwbsDef.FLD_ActualDuration, fieldColMap);
        final int colBLDuration = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

        prs.beforeFirst();
        
        double d;
        
        while (prs.next())
        {
            Number dActualDuration = (Number) prs.getObject(colActualDuration);
            Number dBLDuration = (Number) prs.getObject(colBLDuration);
            
            // Unlike cost over budget, a zero baseline here gives null, not 0.
            if (dActualDuration == null || dBLDuration == null || dBLDuration.doubleValue() == 0)
            {
                prs.updateObject(colDurationPercentOfPlanned, null);
            }
            else
            {
                d = dActualDuration.doubleValue() / dBLDuration.doubleValue();
                prs.updateObject(colDurationPercentOfPlanned, Double.valueOf(d));
            }
        }
    }

}
