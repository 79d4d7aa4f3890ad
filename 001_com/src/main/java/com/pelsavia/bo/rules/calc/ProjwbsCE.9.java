package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;
import com.pelsavia.bo.schema.server.SummaryExpenseCategorySpread;
import com.pelsavia.bo.spread.ExpenseCategorySpreadFieldProvider;
import com.pelsavia.bo.spread.FinancialPeriodTemplateSpreadUtil;
import com.pelsavia.bo.spread.SpreadFieldsInfo;
import com.pelsavia.bo.spread.SummarySpreadDAO;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.spread.BaseSpread;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.WBSExpenseSpread;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProjwbsCE
    extends CalcEngineBase
{

    public void calc_WBSExpenseSpread(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws PhoenixException, PrmRowSetException, IOException
    {
        // Return if the requested column has not been fetched
        SpreadParam sp = getSpreadParam("WBSExpenseSpread");
        // Without spread parameters for this column, the rows are left untouched.
        if (sp == null)
        {
            return;
        }

        // Get the financial period template id from the spread columns.
        String finTmplId = sp.getFinPeriodTmplId();

        // If the financial period template id is not set, check if we can get
        // it from the loaded fields.
        if (finTmplId == null)
        {
            // The template id may come from the loaded rows when the request did not carry one.
            finTmplId = FinancialPeriodTemplateSpreadUtil.getFinTmplId(prs, fieldcolmap, dbHelper);

            // If a value was returned, then update the spread param to make
            // sure that this can be picked up later when querying against the
            // data cache.
            if (null != finTmplId)
            {
                sp.setFinPeriodTmplId(finTmplId);
            }
        }

        PTransaction t = dbHelper.getPTransaction();

        // Create a data spread access object, and get all summary spread data
        // for all WBS records in this requested action.
        int spreadColumnIndex = prs.getColumnIndex("WBSExpenseSpread");
        int wbsIdColumnIndex = prs.getColumnIndex(ProjwbsDef.FLD_WbsId);

        Set<String> wbsIds = collectWbsIds(prs, wbsIdColumnIndex);

        SpreadFieldsInfo spreadFields = new ExpenseCategorySpreadFieldProvider().createFieldInfo(t.getStringLocalizer(), sp.m_fields);

        SummarySpreadDAO<SummaryExpenseCategorySpread> dao = new SummarySpreadDAO<SummaryExpenseCategorySpread>(t, SummaryExpenseCategorySpread.class, SummaryExpenseCategorySpreadDef.FLD_ExpenseCategoryId);

        // Results are keyed by WBS id, then by expense category object id.
        Map<String, Map<String, SpreadData>> spreadGroups = dao.loadWbsSummarySpreads(wbsIds, toSet(sp.m_objectIds), spreadFields, sp.m_bucketType, sp.m_startDate, sp.m_endDate, sp.getFinPeriodTmplId());

        // Cache these here so we don't spend time creating them for every row.
        Map<java.util.Date, ObjectId> periodMap = buildFinancialPeriodMap(sp, t);

        // Loop through all rows.
        prs.beforeFirst();
        // One set is reused across rows. It is safe to clear because each row receives its own
        // array copy from toArray.
        Set<BaseSpread> spreads = new HashSet<BaseSpread>();
        while (prs.next())
        {
            String wbsId = prs.getString(wbsIdColumnIndex);
            Map<String, SpreadData> spreadGroup = spreadGroups.get(wbsId);
            // Rows without spread data keep whatever the column already held and are not set to an
            // empty array.
            if (spreadGroup == null || spreadGroup.isEmpty())
            {
                continue;
            }

            spreads.clear();
            for (Map.Entry<String, SpreadData> entry : spreadGroup.entrySet())
            {
                String objectId = entry.getKey();
                SpreadData spread = entry.getValue();
                // Null spreads for a category are dropped, so the array holds only populated
                // categories.
                if (spread != null)
                {
                    WBSExpenseSpread spreadObject = new WBSExpenseSpread(spread);
                    // The inner map key is the expense category object id, and the row's WBS id
                    // supplies the WBS object id.
                    spreadObject.setExpenseCategoryObjectId(ObjectId.fromString(objectId));
                    spreadObject.setWBSObjectId(ObjectId.fromString(wbsId));
                    spreadObject.setFinancialPeriodIds(periodMap);
                    spreads.add(spreadObject);
                }
            }

            // Update the data loader.
            prs.updateObject(spreadColumnIndex, spreads.toArray(new WBSExpenseSpread[spreads.size()]));
        }
    }

    public void calc_ProjectedBudgetVariance(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        Double dPBV;
        Number dOB;
        Number dETC;

        // Optimize loop processing by resolving column indices before the loop.
        int colPBV = resolveColumn(ProjwbsDef.FLD_ProjectedBudgetVariance, fieldcolmap);
        int colETC = resolveColumn(ProjwbsDef.FLD_EstimatedTotalCostAC, fieldcolmap);
        int colOB = resolveColumn(ProjwbsDef.FLD_CurrentBudget, fieldcolmap);

        // Each calculation rewinds the row set because an earlier calculation may have left the
        // cursor at the end.
        prs.beforeFirst();
        while (prs.next())
        {
            dOB = (Number) prs.getObject(colOB);
            dETC = (Number) prs.getObject(colETC);
            if (dOB != null && dETC != null)
            {
                // Projected budget variance is current budget minus estimate at completion. For
                // example, 500 − 450 = 50, and a negative result means the estimate exceeds the
                // budget.
                dPBV = subtract(dOB, dETC);
                prs.updateObject(colPBV, dPBV);
            }
            else
            {
                prs.updateObject(colPBV, null);
            }
        }
    }

    public void calc_CurrentVariance(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colCV = resolveColumn(ProjwbsDef.FLD_CurrentVariance, fieldcolmap);
        // Current Budget
        int colCurBudg = resolveColumn(ProjwbsDef.FLD_CurrentBudget, fieldcolmap);
        // Total Spending Plan
        int colTSP = resolveColumn(ProjwbsDef.FLD_TotalSpendingPlan, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Number num1 = (Number) prs.getObject(colTSP);
            Number num2 = (Number) prs.getObject(colCurBudg);
            if (num1 != null && num2 != null)
            {
                // Current variance is current budget minus total spending plan, so a positive
                // result means the budget exceeds the plan.
                Double dd = subtract(num2, num1);
                prs.updateObject(colCV, dd);
            }
            else
            {
                prs.updateObject(colCV, null);
            }
        }
    }

    public void calc_UndistributedCurrentVariance(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        Double d_ucv;
        Number dTSPT;
        Number dTSP;
        // resolve column indices before the loop
        int colUCV = resolveColumn(ProjwbsDef.FLD_UndistributedCurrentVariance, fieldcolmap);
        int colTSPT = resolveColumn(ProjwbsDef.FLD_TotalSpendingPlanTally, fieldcolmap);
        int colTSP = resolveColumn(ProjwbsDef.FLD_TotalSpendingPlan, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            dTSP = (Number) prs.getObject(colTSP);
            dTSPT = (Number) prs.getObject(colTSPT);
            if (dTSP != null && dTSPT != null)
            {
                // This is total spending plan minus its tally, the portion of the plan not yet
                // distributed.
                d_ucv = subtract(dTSP, dTSPT);
                prs.updateObject(colUCV, d_ucv);
            }
            else
            {
                prs.updateObject(colUCV, null);
            }
        }
    }

    public void calc_UnallocatedBudget(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        Number dDCB;
        Number dDB;
        // resolve column indices before the loop
        int colUB = resolveColumn(ProjwbsDef.FLD_UnallocatedBudget, fieldcolmap);
        int colDB = resolveColumn(ProjwbsDef.FLD_CurrentBudget, fieldcolmap);
        int colDCB = resolveColumn(ProjwbsDef.FLD_DistributedCurrentBudget, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            dDCB = (Number) prs.getObject(colDCB);
            dDB = (Number) prs.getObject(colDB);
            if (dDCB != null && dDB != null)
            {
                // Unallocated budget is current budget minus distributed current budget. For
                // example, 1000 − 700 = 300.
                Double dd = subtract(dDB, dDCB);
                prs.updateObject(colUB, dd);
            }
            else
            {
                // Unlike the variance columns, unallocated budget falls back to 0 rather than null
                // when either input is missing.
                prs.updateDouble(colUB, 0d);
            }
        }
    }

    public void calc_ProposedBudget(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Setting the proposed budget equal to the original budget
        int colWbsId = resolveColumn(ProjwbsDef.FLD_WbsId, fieldcolmap);
        int colPB = resolveColumn(ProjwbsDef.FLD_ProposedBudget, fieldcolmap);
        int colOrigCost = resolveColumn(ProjwbsDef.FLD_OriginalBudget, fieldcolmap);
        // The first pass copies the original budget into every row, so a WBS with no approved or
        // pending budget changes keeps its original budget as the proposed budget.
        prs.beforeFirst();
        while (prs.next())
        {
            // Setting the proposed cost equal to the original budget so that if no budget changes exist then it is equal to the original budget.
            prs.updateObject(colPB, prs.getObject(colOrigCost));
        }
        // Now calculate the Proposed cost using the original budget + budget changes.
        prs.beforeFirst();
        // Placeholders are positional, so the two status codes must stay ahead of the key binds
        // that fill the IN list.
        String sQuery = "SELECT wbs_id, sum(budgchng.chng_cost) curr_budg FROM budgchng WHERE budgchng.status_code in (?,?) " + "and wbs_id in (" + getKeyBindList() + ") GROUP BY wbs_id ORDER BY wbs_id";

        List<PrmBindParam> bindParams = new ArrayList<PrmBindParam>();
        bindParams.add(new PrmBindParam(12, "BC_Approved"));
        bindParams.add(new PrmBindParam(12, "BC_Pending"));

        // The key binds are appended after the two status codes so their order matches the
        // placeholders in the query.
        PrmBindParam[] existingBindParams = getBindParams(1);
        if (existingBindParams != null)
        {
            bindParams.addAll(Arrays.asList(existingBindParams));
        }

        ResultSet rsBudg = dbHelper.executeSelect(sQuery, bindParams.toArray(new PrmBindParam[bindParams.size()]));
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
        keyColumn.setKeyColumn(colWbsId);
        if (rsBudg != null)
        {
            rsBudg.beforeFirst();
            while (rsBudg.next())
            {
                int iCurRow;
                int wbsId = rsBudg.getInt(1);
                Double currBudg = null;
                Number dOrigBudg = null;
                // A lookup result of 0 or less means the WBS from the change query has no row
                // here, and that row is skipped. Moving the prs cursor is harmless because this
                // loop walks rsBudg, not prs.
                if ((iCurRow = keyColumn.findRowByKey(wbsId)) > 0)
                {
                    prs.absolute(iCurRow);
                    dOrigBudg = (Number) prs.getObject(colOrigCost);
                    // The proposed budget is the original budget plus the summed changes. For
                    // example, original 1000 with changes of 200 and −50 gives 1150.
                    currBudg = add(dOrigBudg, (Number) rsBudg.getObject(2));
                    prs.updateObject(colPB, currBudg);
                }
            }
            rsBudg.close();
        }
    }

    public void calc_TotalCostHigh(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCH = resolveColumn(ProjwbsDef.FLD_TotalCostHigh, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BaselineCost, fieldcolmap);
        int colACWP = resolveColumn(ProjwbsDef.FLD_ActualCostACWP, fieldcolmap);
        int colBCWP = resolveColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldcolmap);
        int colBCWS = resolveColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dCPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            Double dSPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colBCWS));
            // Total cost high is BAC / (CPI × SPI), with CPI = BCWP/ACWP and SPI = BCWP/BCWS. For
            // example, BCWP 80, ACWP 100 and BCWS 100 give CPI 0.8 and SPI 0.8, so BAC 1000 gives
            // 1000 / 0.64 = 1562.5.
            Double dTCH = divide((Number) prs.getObject(colBAC), multiply(dCPI, dSPI));
            prs.updateObject(colTCH, dTCH);
        }
    }

    public void calc_TotalLaborUnitsHigh(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTotalLaborUnitsHigh = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsHigh, fieldcolmap);
        int colBLLaborUnits = resolveColumn(ProjwbsDef.FLD_BLLaborUnits, fieldcolmap);
        int colACWP = resolveColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldcolmap);
        int colBCWP = resolveColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldcolmap);
        int colBCWS = resolveColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dCPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            Double dSPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colBCWS));
            // This is the same formula as total cost high, but on labor units: baseline units /
            // (CPI × SPI), both ratios built from earned, actual and planned labor units.
            Double dTCH = divide((Number) prs.getObject(colBLLaborUnits), multiply(dCPI, dSPI));
            prs.updateObject(colTotalLaborUnitsHigh, dTCH);
        }
    }

    public void calc_TotalCostLow(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCL = resolveColumn(ProjwbsDef.FLD_TotalCostLow, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BaselineCost, fieldcolmap);
        int colACWP = resolveColumn(ProjwbsDef.FLD_ActualCostACWP, fieldcolmap);
        int colBCWP = resolveColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dCPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            // Total cost low is BAC / CPI only, with no schedule factor. Using the same numbers,
            // 1000 / 0.8 = 1250, which is at or below the high figure whenever SPI is at most 1.
            Double dTCL = divide((Number) prs.getObject(colBAC), dCPI);
            prs.updateObject(colTCL, dTCL);
        }
    }

    public void calc_TotalLaborUnitsLow(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCL = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsLow, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BLLaborUnits, fieldcolmap);
        int colACWP = resolveColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldcolmap);
        int colBCWP = resolveColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            Double dCPI = divide((Number) prs.getObject(colBCWP), (Number) prs.getObject(colACWP));
            // Labor units low is baseline labor units / CPI, mirroring the cost version.
            Double dTCL = divide((Number) prs.getObject(colBAC), dCPI);
            prs.updateObject(colTCL, dTCL);
        }
    }

    public void calc_TotalCostHighPercent(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCHP = resolveColumn(ProjwbsDef.FLD_TotalCostHighPercent, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BaselineCost, fieldcolmap);
        int colTCH = resolveColumn(ProjwbsDef.FLD_TotalCostHigh, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is a ratio, not scaled by 100. TCH 1562.5 with BAC 1000 gives (1562.5 − 1000) /
            // 1000 = 0.5625. It reads whatever the total cost high column already holds in this
            // row set, so that value must be filled before this runs.
            Double dTCHP = divide(subtract((Number) prs.getObject(colTCH), (Number) prs.getObject(colBAC)), (Number) prs.getObject(colBAC));
            prs.updateObject(colTCHP, dTCHP);
        }
    }

    public void calc_TotalCostLowPercent(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCLP = resolveColumn(ProjwbsDef.FLD_TotalCostLowPercent, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BaselineCost, fieldcolmap);
        int colTCL = resolveColumn(ProjwbsDef.FLD_TotalCostLow, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the ratio (TCL − BAC) / BAC. TCL 1250 with BAC 1000 gives 0.25. It depends
            // on the total cost low column already holding its value.
            Double dTCLP = divide(subtract((Number) prs.getObject(colTCL), (Number) prs.getObject(colBAC)), (Number) prs.getObject(colBAC));
            prs.updateObject(colTCLP, dTCLP);
        }
    }

    public void calc_TotalLaborUnitsHighPercent(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCHP = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsHighPercent, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BLLaborUnits, fieldcolmap);
        int colTCH = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsHigh, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the ratio (high − baseline) / baseline on labor units, and it relies on the
            // labor units high column already being filled.
            Double dTCHP = divide(subtract((Number) prs.getObject(colTCH), (Number) prs.getObject(colBAC)), (Number) prs.getObject(colBAC));
            prs.updateObject(colTCHP, dTCHP);
        }
    }

    public void calc_TotalLaborUnitsLowPercent(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, PrmRowSetException
    {
        // resolve column indices before the loop
        int colTCLP = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsLowPercent, fieldcolmap);
        int colBAC = resolveColumn(ProjwbsDef.FLD_BLLaborUnits, fieldcolmap);
        int colTCL = resolveColumn(ProjwbsDef.FLD_TotalLaborUnitsLow, fieldcolmap);

        prs.beforeFirst();
        while (prs.next())
        {
            // This is the ratio (low − baseline) / baseline on labor units, and it relies on the
            // labor units low column already being filled.
            Double dTCLP = divide(subtract((Number) prs.getObject(colTCL), (Number) prs.getObject(colBAC)), (Number) prs.getObject(colBAC));
            prs.updateObject(colTCLP, dTCLP);
        }
    }

    public void calc_SummaryBaselineProjectName(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // resolve column indices
        int colSummaryBaselineProjectId = resolveColumn(ProjwbsDef.FLD_SummaryBaselineProjectId, fieldcolmap);
        int colSummaryBaselineProjectName = resolveColumn(ProjwbsDef.FLD_SummaryBaselineProjectName, fieldcolmap);
        int colProjwbsType = resolveColumn(ProjwbsDef.FLD_ProjwbsType, fieldcolmap);

        // The string to display when the Baseline project is the current project
        String sCurrProject = dbHelper.getPTransaction().getStringLocalizer().getLocalString("lbl.CurrentProject");

        Set<String> projectIds = new HashSet<String>();
        prs.beforeFirst();
        while (prs.next())
        {
            int iProjectId = prs.getInt(colSummaryBaselineProjectId);
            // A null or negative baseline id means the row uses the current project itself.
            // Project rows show the localized current-project label, and other WBS rows get null.
            if ((prs.wasNull()) || (iProjectId < 0))
            {
                ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
                if (type == ProjwbsType.PROJECT)
                {
                    prs.updateObject(colSummaryBaselineProjectName, sCurrProject);
                }
                else
                {
                    prs.updateNull(colSummaryBaselineProjectName);
                }
            }
            else
            {
                projectIds.add(String.valueOf(iProjectId));
            }
        }

        // When no row carries a real baseline id, the lookup query is skipped, which also avoids
        // building an empty OR clause.
        if (projectIds.isEmpty())
        {
            return;
        }

        String filter = SQLStatementUtil.getKeyORClause("projwbs.proj_id", projectIds);

        String sSelect = "select projwbs.proj_id ProjectId, projwbs.wbs_name Name from projwbs where " + filter + " and projwbs.proj_node_flag = ? " + "order by projwbs.proj_id";

        // Binding 'Y' limits results to project-node rows, one per project, so proj_id works as a
        // unique lookup key.
        PrmRowSet rs = dbHelper.executeSelect(sSelect, 1, Character.valueOf('Y'));
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        // Column 1 is ProjectId, which matches the int baseline ids looked up below.
        keyColumn.setKeyColumn(1);
        prs.beforeFirst();
        while (prs.next())
        {
            int iProjectId = prs.getInt(colSummaryBaselineProjectId);

            // This is the exact inverse of the first-pass test, so only rows whose id went into
            // the query are revisited here.
            if ((!prs.wasNull()) && (iProjectId >= 0))
            {
                int iRow;
                if ((iRow = keyColumn.findRowByKey(iProjectId)) > 0)
                {
                    rs.absolute(iRow);
                    prs.updateObject(colSummaryBaselineProjectName, rs.getString(2));
                }
                else
                {
                    // No project row found for the baseline id: show "-- -- --"
                    // when the project is its own original, otherwise the
                    // current project label.

                    int colOriginalProjectId = resolveColumn(ProjwbsDef.FLD_ProjectOriginalId, fieldcolmap);
                    int colProjectId = resolveColumn(ProjwbsDef.FLD_ProjectProjectId, fieldcolmap);
                    String origId = prs.getString(colOriginalProjectId);
                    String projId = prs.getString(colProjectId);
                    // A project that is its own original gets the placeholder text, and any other
                    // project gets the current-project label.
                    if (projId.equals(origId))
                    {
                        prs.updateObject(colSummaryBaselineProjectName, "-- -- --");
                    }
                    else
                    {
                        prs.updateObject(colSummaryBaselineProjectName, sCurrProject);
                    }
                }
            }
        }
    }

    public void calc_SummaryBaselineDataDate(PrmRowSet prs, Map<String, Integer> fieldcolmap)
        throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        int colSummaryBaselineProjectId = resolveColumn(ProjwbsDef.FLD_SummaryBaselineProjectId, fieldcolmap);
        int colSummaryBaselineDataDate = resolveColumn(ProjwbsDef.FLD_SummaryBaselineDataDate, fieldcolmap);
        int colProjectDataDate = resolveColumn(ProjwbsDef.FLD_ProjectDataDate, fieldcolmap);
        prs.beforeFirst();

        // The map holds the project data date per baseline id as the fallback used below. When
        // several rows share an id, the last row read wins.
        Map<Integer, Object> projIds = new HashMap<Integer, Object>();
        while (prs.next())
        {
            int iProjectId = prs.getInt(colSummaryBaselineProjectId);
            if ((prs.wasNull()) || (iProjectId < 0))
            {
                // With no baseline, the summary baseline data date is simply this row's own
                // project data date.
                prs.updateObject(colSummaryBaselineDataDate, prs.getObject(colProjectDataDate));
            }
            else
            {
                projIds.put(Integer.valueOf(iProjectId), prs.getObject(colProjectDataDate));
            }
        }

        // If no rows reference a baseline project, there is nothing to query.
        if (projIds.isEmpty())
        {
            return;
        }

        String sSelect = "select pw.proj_id ProjectId, p.plan_start_date PlannedStart, " + "p.last_recalc_date RecalcDate from projwbs pw, project p where (p.proj_id = pw.proj_id) and " + SQLStatementUtil.getKeyORClause("pw.proj_id", projIds.keySet()) + " and pw.proj_node_flag = ? " + "order by pw.proj_id";

        PrmRowSet rs = dbHelper.executeSelect(sSelect, 1, Character.valueOf('Y'));
        PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
        keyColumn.setKeyColumn(1);

        prs.beforeFirst();
        while (prs.next())
        {
            int iProjectId = prs.getInt(colSummaryBaselineProjectId);

            if ((!prs.wasNull()) && (iProjectId >= 0))
            {
                int iRow;
                // A match means the baseline project exists, and its dates replace the row's own
                // data date.
                if ((iRow = keyColumn.findRowByKey(iProjectId)) > 0)
                {
                    rs.absolute(iRow);

                    // Derive the data date from the planned start and recalc dates.
                    Timestamp dataDate = laterTimestamp(rs.getTimestamp(2), rs.getTimestamp(3));

                    prs.updateObject(colSummaryBaselineDataDate, dataDate);
                }
                else
                {
                    // Just copy over the data date of the same project.
                    prs.updateObject(colSummaryBaselineDataDate, projIds.get(Integer.valueOf(iProjectId)));
                }
            }
        }
    }
}
