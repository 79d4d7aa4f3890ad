package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.events.enm.BudgetChangeStatus;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProjwbsCE extends CalcEngineBase
{
    /**
     * Calculate the ProjwbsDef.FLD_SchedPerfIndexLaborUnits column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_SchedPerfIndexLaborUnits column value
     * using the ProjwbsDef.FLD_EarnedValueLaborUnits column and
     * ProjwbsDef.FLD_PlannedValueLaborUnits column values.
     * If  either the ProjwbsDef.FLD_EarnedValueLaborUnits column
     * or ProjwbsDef.FLD_PlannedValueLaborUnits column value is null the
     * ProjwbsDef.FLD_SchedPerfIndexLaborUnits column is set to null.
     *
     * @param prs The rowset where the new ProjwbsDef.FLD_SchedPerfIndexLaborUnits column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     */
    public void calc_SchedPerfIndexLaborUnits(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colSPIWork     = findColumnIndex(ProjwbsDef.FLD_SchedPerfIndexLaborUnits,     fieldColMap);
        int colPerfWorkQty     = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,     fieldColMap);
        int colSchedWorkQty  = findColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dSPIWork;

            //Calculate the Schedule Performance Index for the labor units columns.
            dSPIWork    = divide((Number) prs.getObject(colPerfWorkQty),     (Number) prs.getObject(colSchedWorkQty));

            prs.updateObject(colSPIWork,     dSPIWork);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_EstimateAtCompletionLow column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_EstimateAtCompletionLow column value
     * using the ProjwbsDef.FLD_EarnedValueCostBCWP column,
     * ProjwbsDef.FLD_ActualCostACWP column and
     * ProjwbsDef.FLD_CostPerformanceIndex column values.
     * If any  of the ProjwbsDef.FLD_ActualCostACWP column,
     * ProjwbsDef.FLD_EarnedValueCostBCWP column or
     * ProjwbsDef.FLD_CostPerformanceIndex column values is null the
     * ProjwbsDef.FLD_EstimateAtCompletionLow column value is set to null
     *
     * @param prs The rowset where the ProjwbsDef.FLD_EstimateAtCompletionLow column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PrmRowSetException
     */
    public void calc_EstimateAtCompletionLow(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEacLow = findColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionLow, fieldColMap);
        int colBCWP   = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,     fieldColMap);
        int colACWP   = findColumnIndex(ProjwbsDef.FLD_ActualCostACWP,          fieldColMap);
        int colBaseCost  = findColumnIndex(ProjwbsDef.FLD_BaselineCost,         fieldColMap);
        int colcpi   = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndex,     fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // BaselineCost is also passed to estimateAtCompletion, even though the method comment
            // lists only BCWP, ACWP and CPI.
            Double dEacLow = estimateAtCompletion((Number)prs.getObject(colBaseCost), (Number)prs.getObject(colBCWP),
                (Number)prs.getObject(colcpi), (Number)prs.getObject(colACWP));

            prs.updateObject(colEacLow, dEacLow);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_EstimateAtCompletionHigh column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_EstimateAtCompletionHigh column value
     * using the ProjwbsDef.FLD_EarnedValueCostBCWP column,
     * ProjwbsDef.FLD_ActualCostACWP column,
     * ProjwbsDef.FLD_CostPerformanceIndex column and
     * ProjwbsDef.FLD_SchedulePerformanceIndex column values.
     * If any of the ProjwbsDef.FLD_ActualCostACWP column,
     * ProjwbsDef.FLD_EarnedValueCostBCWP column and
     * ProjwbsDef.FLD_CostPerformanceIndex column values is null the
     * ProjwbsDef.FLD_EstimateAtCompletionHigh column value is set to null
     *
     * @param prs The rowset where the ProjwbsDef.FLD_EstimateAtCompletionHigh column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PrmRowSetException
     */
    public void calc_EstimateAtCompletionHigh(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEacHigh = findColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionHigh, fieldColMap);
        int colBCWP    = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,      fieldColMap);
        int colACWP    = findColumnIndex(ProjwbsDef.FLD_ActualCostACWP,           fieldColMap);
        int colBaseCost   = findColumnIndex(ProjwbsDef.FLD_BaselineCost,           fieldColMap);
        int colcpi    = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndex,      fieldColMap);
        int colspi    = findColumnIndex(ProjwbsDef.FLD_SchedulePerformanceIndex,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the same as the low estimate, but SPI is passed as well, which gives the
            // high estimate.
            Double dEacHigh = estimateAtCompletionWithSpi(  (Number)prs.getObject(colBaseCost), (Number)prs.getObject(colBCWP),
                (Number)prs.getObject(colcpi), (Number)prs.getObject(colspi), (Number)prs.getObject(colACWP));

            prs.updateObject(colEacHigh, dEacHigh);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow column value
     * using the ProjwbsDef.FLD_EarnedValueLaborUnits column,
     * ProjwbsDef.FLD_ActualLaborUnits column and
     * ProjwbsDef.FLD_CostPerformanceIndexLaborUnits column values.
     * If any  of the ProjwbsDef.FLD_ActualLaborUnits column,
     * ProjwbsDef.FLD_EarnedValueLaborUnits column or
     * ProjwbsDef.FLD_CostPerformanceIndexLaborUnits column values is null the
     * ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow column value is set to null
     *
     * @param prs The rowset where the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PrmRowSetException
     */
    public void calc_EstimateAtCompletionLaborUnitsLow(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEacWorkLow = findColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow, fieldColMap);
        int colActWorkQty   = findColumnIndex(ProjwbsDef.FLD_ActualLaborUnits,             fieldColMap);
        int colBaseWorkQty  = findColumnIndex(ProjwbsDef.FLD_BLLaborUnits,                 fieldColMap);
        int colPerfWorkQty  = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,        fieldColMap);
        int colCpiWork   = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits,  fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the labor-unit version of the low estimate. Baseline labor units, earned
            // units, labor-unit CPI and actual units are passed in the same order as the cost
            // version.
            Double dEacWorkLow = estimateAtCompletion((Number)prs.getObject(colBaseWorkQty), (Number)prs.getObject(colPerfWorkQty),
                (Number)prs.getObject(colCpiWork), (Number)prs.getObject(colActWorkQty));

            prs.updateObject(colEacWorkLow, dEacWorkLow);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh column value
     * using the ProjwbsDef.FLD_EarnedValueLaborUnits column,
     * ProjwbsDef.FLD_ActualLaborUnits column,
     * ProjwbsDef.FLD_CostPerformanceIndexLaborUnits column and
     * ProjwbsDef.FLD_SchedPerfIndexLaborUnits column values.
     * If any of the ProjwbsDef.FLD_ActualLaborUnits column,
     * ProjwbsDef.FLD_EarnedValueLaborUnits column and
     * ProjwbsDef.FLD_CostPerformanceIndexLaborUnits column values is null the
     * ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh column value is set to null
     *
     * @param prs The rowset where the ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh column value will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PrmRowSetException
     */
    public void calc_EstimateAtCompletionLaborUnitsHigh(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colEacWorkHigh = findColumnIndex(ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh, fieldColMap);
        int colActWorkQty    = findColumnIndex(ProjwbsDef.FLD_ActualLaborUnits,                 fieldColMap);
        int colBaseWorkQty   = findColumnIndex(ProjwbsDef.FLD_BLLaborUnits,                     fieldColMap);
        int colPerfWorkQty   = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,            fieldColMap);
        int colCpiWork    = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits,      fieldColMap);
        int colSpiWork    = findColumnIndex(ProjwbsDef.FLD_SchedPerfIndexLaborUnits,     fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // The labor-unit SPI computed by calc_SchedPerfIndexLaborUnits is read here, so that
            // column should already be filled in when this method runs.
            Double dEacWorkHigh = estimateAtCompletionWithSpi(  (Number)prs.getObject(colBaseWorkQty), (Number)prs.getObject(colPerfWorkQty),
                (Number)prs.getObject(colCpiWork), (Number)prs.getObject(colSpiWork), (Number)prs.getObject(colActWorkQty));

            prs.updateObject(colEacWorkHigh, dEacWorkHigh);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_TotalFunding column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_TotalFunding column value
     * using the sum of the fund costs of the project's fundings.
     *
     * @param prs Rowset to calculate the ProjwbsDef.FLD_TotalFunding column value for.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PhoenixException
     * @throws PrmRowSetException
     * @throws IOException
     */
    public void calc_TotalFunding(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws PrmRowSetException, PhoenixException, IOException
    {
        int colProjectId   = findColumnIndex(ProjwbsDef.FLD_ProjectId,    fieldColMap);
        int colTotalFunding = findColumnIndex(ProjwbsDef.FLD_TotalFunding, fieldColMap);

        Map<String, Number> funding = new HashMap<String, Number>();

        // Step 1:  Get all of the current ProjectIds
        prs.beforeFirst();
        // The map keys collect each project id once, even when several rows share a project. Every
        // key starts as null, so a project without funding rows keeps null.
        while (prs.next())
        {
            String projId = prs.getString(colProjectId);
            funding.put(projId, null);  // Initially set funding to null
        }

        // Step 2:  Retrieve all fundings for the given projects
        String query = "select proj_id, sum(fund_cost) from projfund where " +
                       SQLStatementUtil.getKeyORClause("proj_id", funding.keySet()) +
                       " group by proj_id";
        PrmRowSet rs = dbEngine.executeSelect(query);
        {
            while (rs.next())
            {
                String projId = rs.getString(1);
                Number total = (Number)rs.getObject(2);
                funding.put(projId, total);
            }
        }
        rs.close();

        // Step 3:  Update TotalFunding for the current rows
        prs.beforeFirst();
        while (prs.next())
        {
            String projId      = prs.getString(colProjectId);
            Number total = (Number)funding.get(projId);
            // A null total is written back as null, not as 0, so "no funding" stays different from
            // a funding of zero.
            if (total == null)
            {
                prs.updateObject(colTotalFunding, null);
            }
            else
            {
                prs.updateDouble(colTotalFunding, total.doubleValue());
            }
        }
    }

    public void calc_CostPerformanceIndex( PrmRowSet prs, Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException
    {
        int colCPI  = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndex, fieldColMap);
        int colBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,  fieldColMap);
        int colACWP = findColumnIndex(ProjwbsDef.FLD_ActualCostACWP,       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // CPI is earned value divided by actual cost. For example, 90 / 100 gives 0.9.
            Double dCPI = divide((Number) prs.getObject(colBCWP),
                                            (Number) prs.getObject(colACWP));

            prs.updateObject(colCPI, dCPI);
        }
    }


    public void calc_CostVarianceIndex( PrmRowSet prs, Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException
    {
        int colCVI  = findColumnIndex(ProjwbsDef.FLD_CostVarianceIndex, fieldColMap);
        int colBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,  fieldColMap);
        int colACWP = findColumnIndex(ProjwbsDef.FLD_ActualCostACWP,       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // CVI is (BCWP - ACWP) / BCWP. For example, (90 - 100) / 90 gives about -0.111.
            Double dCVI = divide(subtract(  (Number) prs.getObject(colBCWP),    (Number) prs.getObject(colACWP)),
                                            (Number) prs.getObject(colBCWP)             );

            prs.updateObject(colCVI, dCVI);
        }
    }

    public void calc_ScheduleVarianceIndex( PrmRowSet prs, Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException
    {
        int colSVI  = findColumnIndex(ProjwbsDef.FLD_ScheduleVarianceIndex, fieldColMap);
        int colBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP,  fieldColMap);
        int colBCWS = findColumnIndex(ProjwbsDef.FLD_PlannedValueCostBCWS,       fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // SVI is (BCWP - BCWS) / BCWS. For example, (90 - 120) / 120 gives -0.25.
            Double dSVI = divide(subtract(  (Number) prs.getObject(colBCWP),    (Number) prs.getObject(colBCWS)),
                                            (Number) prs.getObject(colBCWS)             );

            prs.updateObject(colSVI, dSVI);
        }
    }

    public void calc_CostPerformanceIndexLaborUnits( PrmRowSet prs, Map<String, Integer> fieldColMap)
       throws SQLException, PrmRowSetException
    {
        int colPerfWorkQty  = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits,      fieldColMap);
        int colActWorkQty   = findColumnIndex(ProjwbsDef.FLD_ActualLaborUnits,           fieldColMap);
        int colCPIWork      = findColumnIndex(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Labor-unit CPI is earned units divided by actual units. For example, 50 / 40 gives
            // 1.25.
            Double dCPIWork = divide((Number) prs.getObject(colPerfWorkQty),
                                                (Number) prs.getObject(colActWorkQty));

            prs.updateObject(colCPIWork, dCPIWork);
        }
    }

    /**
     * Calculates the ProjwbsDef.FLD_CurrentBudget column based on the
     * ProjwbsDef.FLD_OriginalBudget column and the CurrentBudgetChanges.
     * <p>
     * If the ProjwbsDef.FLD_OriginalBudget column is null, then set the
     * ProjwbsDef.FLD_CurrentBudget column to 0.
     *
     * @param prs Rowset to calculate ProjwbsDef.FLD_CurrentBudget column values.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws SQLException
     * @throws IOException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void calc_CurrentBudget(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWbsId       = findColumnIndex(ProjwbsDef.FLD_WbsId,          fieldColMap);
        int colCurrBudg    = findColumnIndex(ProjwbsDef.FLD_CurrentBudget,  fieldColMap);
        int colOrigCost    = findColumnIndex(ProjwbsDef.FLD_OriginalBudget, fieldColMap);

        // First initialize CurrentBudget values to OriginalBudget values.
        //
        prs.beforeFirst();
        while (prs.next())
        {
            Object origCost = prs.getObject(colOrigCost);
            if (origCost != null)
            {
                prs.updateObject(colCurrBudg, origCost);
            }
            else
            {
                prs.updateDouble(colCurrBudg, 0.0);
            }
        }

        // The result set is closed in the finally block, even when the query or the reads throw.
        ResultSet rsBudg = null;
        Map<String, Number> changeCosts = new HashMap<String, Number>();
        try
        {
            String sQuery = "SELECT wbs_id, sum(budgchng.chng_cost) curr_budg " +
                            "FROM budgchng " +
                            "WHERE budgchng.status_code=? and wbs_id in (" +
                                buildPrimaryKeyQuery() + ") " +
                            "GROUP BY wbs_id " +
                            "ORDER BY wbs_id";

            // The query has the status placeholder before the key placeholders from
            // buildPrimaryKeyQuery, so the approved-status value must be bound at index 0 and the
            // key parameters shifted one place to the right.
            PrmBindParam[] parms = getBindParams(1);
            PrmBindParam[] combinedParms;
            // With no key parameters, the status value is the only bound parameter.
            if (parms != null)
            {
                combinedParms = new PrmBindParam[parms.length + 1];
                combinedParms[0] = new PrmBindParam(
                        Types.VARCHAR, BudgetChangeStatus.APPROVED.getDbValue());
                System.arraycopy(parms, 0, combinedParms, 1, parms.length);
            }
            else
            {
                combinedParms =
                    new PrmBindParam[] { new PrmBindParam(
                            Types.VARCHAR, BudgetChangeStatus.APPROVED.getDbValue())};
            }
            rsBudg = dbEngine.executeSelect(sQuery, combinedParms);

            if (rsBudg != null)
            {
                rsBudg.beforeFirst();
                while (rsBudg.next())
                {
                    String wbsId    = rsBudg.getString(1);
                    Number changeCost = (Number)rsBudg.getObject(2);

                    changeCosts.put(wbsId, changeCost);
                }
            }
        }
        finally
        {
            DBCloserUtils.close(rsBudg);
        }

        // A WBS with no approved changes adds zero, so its CurrentBudget stays based on its
        // OriginalBudget alone.
        Double zero = 0D;

        // The second pass overwrites the values from the first pass with OriginalBudget plus the
        // approved change total. For example, 1000 plus changes 200 and -50 gives 1150.
        prs.beforeFirst();
        while (prs.next())
        {
            String wbsId = prs.getString(colWbsId);

            // Get the budget change value from the map.
            //
            Number changeCost = (Number)changeCosts.get(wbsId);
            if (changeCost == null)
            {
                changeCost = zero;
            }

            // calculate the new CurrentBudget value.  This will be the
            // original budget plus the total
            // of all change costs (for changes with an Approved status).
            //
            Double currBudg  = sum(   (Number)prs.getObject(colOrigCost),
                                                (Number)changeCost);

            prs.updateObject(colCurrBudg, currBudg);
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_DistributedCurrentBudget column.
     * <p>
     * This method calculate the ProjwbsDef.FLD_DistributedCurrentBudget column
     * value as the sum of the ProjwbsDef.FLD_OriginalBudget and the approved
     * budget changes of the child WBS elements.
     * If there are no such values, then the
     * ProjwbsDef.FLD_DistributedCurrentBudget column is set to 0.
     *
     * @param prs Rowset to calculate the ProjwbsDef.FLD_DistributedCurrentBudget column.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PhoenixException
     * @throws IOException
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_DistributedCurrentBudget(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWbsId      = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colCurrBudg   = findColumnIndex(ProjwbsDef.FLD_DistributedCurrentBudget,
                                                                    fieldColMap);

        Set<String> wbsIds = new HashSet<String>();

        // Every row is first set to 0, so a WBS with no child elements ends with 0 and not with a
        // stale value.
        prs.beforeFirst();
        while (prs.next())
        {
            prs.updateDouble(colCurrBudg, 0.0);

            String sWbsId = prs.getString(colWbsId);
            // Duplicate WBS ids are added to the filter only once.
            if (!wbsIds.contains(sWbsId))
            {
                wbsIds.add(sWbsId);
            }
        }

        // The same filter is applied to the child rows and to the change subquery, so only
        // children of WBS elements in this rowset are summed.
        String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id", wbsIds);

        StringBuilder sb = new StringBuilder();
        // Both branches build the same aggregate. SQL Server uses an ANSI LEFT OUTER JOIN, while
        // the other branch uses the (+) outer-join syntax, so children with no approved changes
        // still add their orig_cost.
        if (dbEngine.getDBType() == DBType.SqlServer)
        {
            sb.append("SELECT projwbs.parent_wbs_id, sum(projwbs.orig_cost) orig_cost, sum(T.curr_budg) curr_budg");
            sb.append(" FROM projwbs");
            sb.append(" LEFT OUTER JOIN ");
            sb.append("(SELECT projwbs.wbs_id,");
            sb.append("sum(budgchng.chng_cost) curr_budg FROM projwbs, budgchng");
            sb.append(" WHERE budgchng.status_code='BC_Approved' and");
            sb.append(" projwbs.wbs_id=budgchng.wbs_id AND ");
            sb.append(sWbsIdFilter);
            sb.append(" GROUP BY projwbs.wbs_id) T");
            sb.append(" ON projwbs.wbs_id=T.wbs_id");
            sb.append(" Where ");
            sb.append(sWbsIdFilter);
            sb.append(" GROUP BY projwbs.parent_wbs_id ORDER BY projwbs.parent_wbs_id");
        }
        else
        {
            sb.append("SELECT projwbs.parent_wbs_id, sum(projwbs.orig_cost) orig_cost, sum(T.curr_budg) curr_budg");
            sb.append(" FROM projwbs, (SELECT projwbs.wbs_id,");
            sb.append("sum(budgchng.chng_cost) curr_budg FROM projwbs, budgchng");
            sb.append(" WHERE budgchng.status_code='BC_Approved' and");
            sb.append(" projwbs.wbs_id=budgchng.wbs_id AND ");
            sb.append(sWbsIdFilter);
            sb.append(" GROUP BY projwbs.wbs_id) T");
            sb.append(" Where (projwbs.wbs_id=T.wbs_id(+)) AND ");
            sb.append(sWbsIdFilter);
            sb.append(" GROUP BY projwbs.parent_wbs_id ORDER BY projwbs.parent_wbs_id");
        }

        ResultSet rsBudg = dbEngine.executeSelect(sb.toString());

        // The key column index is used to find rows by WBS id, so results can be matched without
        // scanning the rowset again.
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        if (rsBudg != null)
        {
            while (rsBudg.next())
            {
                // Column 1 is the parent id, so the total is written to the parent's row.
                int wbsId = rsBudg.getInt(1);
                int row = keyColumn.findRowByKey(wbsId);

                if (row > 0)
                {
                    prs.absolute(row);
                    // JDBC getDouble returns 0 for SQL NULL. A parent whose children have no
                    // approved changes therefore gets only the sum of orig_cost. For example, orig
                    // 100 plus changes 25 gives 125.
                    prs.updateDouble(colCurrBudg, rsBudg.getDouble(2) +
                                                                    rsBudg.getDouble(3));
                }
            }
            // The result set is closed only on the normal path through this branch.
            rsBudg.close();
        }
    }

    /**
     * Calculate the ProjwbsDef.FLD_FundingSource column.
     * <p>
     * This method calculates the ProjwbsDef.FLD_FundingSource column
     * value using the fund names of the project's funding sources.
     * The FundName values are concatenated into a list separated by a ", ".
     * Only the unique FundName values are included in this list.
     *
     * @param prs Rowset to calculate the ProjwbsDef.FLD_FundingSource column values.
     * @param fieldColMap Mapping between the field names and their column indexes.
     * @throws PhoenixException
     * @throws IOException
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_FundingSource(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colWbsId   = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);

        Set<String> wbsIds = new HashSet<String>();

        prs.beforeFirst();
        while (prs.next())
        {
            String sWbsId = prs.getString(colWbsId);
            wbsIds.add(sWbsId);
        }

        String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.wbs_id", wbsIds);

        // DISTINCT keeps each fund name once per WBS, even when several project funding rows point
        // at the same fund.
        String sQuery = "SELECT DISTINCT projwbs.wbs_id, fundsrc.fund_name " +
                        "FROM fundsrc, projfund, projwbs " +
                        "WHERE fundsrc.fund_id=projfund.fund_id and " +
                        "projfund.proj_id=projwbs.proj_id AND " +
                        sWbsIdFilter + " " +
                        "ORDER BY projwbs.wbs_id";

        ResultSet rsFund = dbEngine.executeSelect(sQuery);
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);

        if (rsFund != null)
        {
            int colFundSrc = findColumnIndex(ProjwbsDef.FLD_FundingSource, fieldColMap);

            StringBuilder sbFundSrc = new StringBuilder(100);
            int wbsId = -1;
            // The value -1 marks "no previous row". The flush below tests prevWbsId > 0, so it
            // relies on real WBS ids being positive.
            int prevWbsId = -1;
            boolean bHasMoreRows = true;

            //For each row in the recordset
            //if the WbsId is the same as the previous one, the fund name is added to the list
            //if it is different, it is time to start a new list
            while (bHasMoreRows)
            {
                // The previous id is taken before the cursor moves, so a change of id can be
                // detected on the row that starts a new group.
                prevWbsId = wbsId;

                if (rsFund.next())
                {
                    wbsId = rsFund.getInt(1);
                }
                else
                {
                    bHasMoreRows = false;
                    // Setting wbsId to -1 when the rows run out forces the else branch, so the
                    // list for the last WBS is written after the loop ends.
                    wbsId = -1;
                }

                if (bHasMoreRows && (prevWbsId == wbsId))
                {
                    // Add FundName to existing list
                    if (sbFundSrc.length() > 0)
                    {
                        sbFundSrc.append(", ");
                    }
                    sbFundSrc.append(rsFund.getString(2));
                }
                else
                {
                    //Found all FundName values for this wbsId so now find its row
                    //and set the FundingSource column.
                    if (prevWbsId > 0)
                    {
                        if (sbFundSrc.length() > 0)
                        {
                            int row = keyColumn.findRowByKey(prevWbsId);
                            // findRowByKey returns a value above zero only when the key is in the
                            // rowset, and only such rows are updated. Rows with no funding keep
                            // their old FundingSource value.
                            if (row > 0)
                            {
                                prs.absolute(row);
                                prs.updateString(colFundSrc, sbFundSrc.toString());
                            }
                        }
                    }

                    //Start building a new list of FundName values.  First clear the old list
                    if (bHasMoreRows)
                    {
                        // The builder is reused for every group, so it is cleared and then seeded
                        // with the fund name from the row that began the group.
                        sbFundSrc.delete(0, sbFundSrc.length());
                        sbFundSrc.append(rsFund.getString(2));
                    }
                }
            }
            // The result set is closed here after all groups have been written.
            rsFund.close();
        }
    }


    /**
     * Calculates the given ProjwbsDef.FLD_FinishDate column value.
     * <p>
     * This method calculates the ProjwbsDef.FLD_FinishDate column value for
     * all rows in the given rowset as follows:
     *
     * <ul>
     *   <li> If the ProjwbsType is Project, and the number of
     *        associated activities is zero, and the IsScenario field is "No",
     *        and ProjwbsDef.FLD_AnticipatedFinish is set,
     *        then the calculated FinishDate is equal to
     *        ProjwbsDef.FLD_AnticipatedFinish.
     *   <li> Otherwise the FinishDate is calculated from
     *        ProjwbsDef.FLD_RemainingFinish and ProjwbsDef.FLD_ActualFinish.
     * </ul>
     *
     * @param prs The rowset where the FinishDate will be calculated.
     * @param fieldColMap Mapping between the field names and their column indexes.
     */

    public void calc_FinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException
    {
        int colReendDate  = findColumnIndex(ProjwbsDef.FLD_RemainingFinish, fieldColMap);
        int colActEndDate = findColumnIndex(ProjwbsDef.FLD_ActualFinish, fieldColMap);
        int colEndDate    = findColumnIndex(ProjwbsDef.FLD_FinishDate, fieldColMap);
        int colProjwbsType = findColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
        int colHasActivities = findColumnIndex(ProjwbsDef.FLD_ActivityCount, fieldColMap);
        int colAnticipatedFinish = findColumnIndex(ProjwbsDef.FLD_AnticipatedFinish, fieldColMap);
        int colIsScenario = findColumnIndex(ProjwbsDef.FLD_IsScenario, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            Timestamp ts;
            ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
            // JDBC getInt returns 0 for SQL NULL, so a null activity count is treated as no
            // activities.
            int activityCount = prs.getInt(colHasActivities);
            // The value is compared by string with YesNo.NO, so any other value, including null,
            // counts as a scenario here.
            String isScenarioString = prs.getString(colIsScenario);
            Timestamp anticipatedFinish = prs.getTimestamp(colAnticipatedFinish);

            // All four conditions must hold. A project that has activities, is a scenario, or has
            // no anticipated finish falls through to the remaining and actual dates.
            if ((type == ProjwbsType.PROJECT) && (activityCount == 0) &&
                            (YesNo.NO.toString().equals(isScenarioString)) &&
                                                        (anticipatedFinish != null))
            {
                //For projects, if no activity exists and the IsScenario field is "No",
                //then the FinishDate = AnticipatedFinish
                prs.updateTimestamp(colEndDate, anticipatedFinish);
            }
            else
            {
                Timestamp actEndDate = prs.getTimestamp(colActEndDate);
                // The result is wrapped in a PrmTimestamp only when an actual finish exists.
                // Otherwise the value from laterTimestamp is stored as it is, and it may be null.
                boolean bActual = (actEndDate != null);
                ts = laterTimestamp(prs.getTimestamp(colReendDate), actEndDate);

                if ((ts != null) && bActual)
                {
                    prs.updateTimestamp(colEndDate, new PrmTimestamp(ts));
                }
                else
                {
                    prs.updateTimestamp(colEndDate, ts);
                }
            }
        }
    }

}
