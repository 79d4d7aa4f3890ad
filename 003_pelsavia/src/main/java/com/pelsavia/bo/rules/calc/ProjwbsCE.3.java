package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProjwbsCE extends ResourceRoleSummarySpreadCE
{

  /**
   * EstimateAtCompletionHigh rule.
   *
   * EACHigh calculation using the statistical CPI and SPI method.
   *
   * @param  fieldColMap  a table of fields for this entity and its associated columns
   *                      within the PrmRowSet.
   */
  public void calc_EstimateAtCompletionHigh(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // High EAC reads CPI and SPI from the row set rather than computing them, so those columns
    // should already be calculated for these rows before this rule runs.
    int colEacHigh = findColumn(ProjwbsDef.FLD_EstimateAtCompletionHigh,
        fieldColMap);
    int colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    int colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
    int colBaseCost = findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
    int colcpi =  findColumn(ProjwbsDef.FLD_CostPerformanceIndex, fieldColMap);
    int colspi = findColumn(ProjwbsDef.FLD_SchedulePerformanceIndex, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Each row is computed on its own from its stored values; the result is written back even
      // when null, so a row with missing inputs gets whatever calcStatisticalHighEAC returns for
      // them.
      Double dEacHigh = calcStatisticalHighEAC(
          (Number)prs.getObject(colBaseCost),
          (Number)prs.getObject(colBCWP),
          (Number)prs.getObject(colcpi),
          (Number)prs.getObject(colspi),
          (Number)prs.getObject(colACWP));

      prs.updateObject(colEacHigh, dEacHigh);
    }
  }


  /**
   * EstimateAtCompletionLaborUnitsLow calculation using the statistical method,
   * based on BL labor units, earned value labor units, CPI and actual labor units.
   */
  public void calc_EstimateAtCompletionLaborUnitsLow(
          PrmRowSet prs,
          Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    // The low estimate takes CPI but no SPI, so only the labor-units CPI column must already be
    // filled in.
    int colEacWorkLow = findColumn(ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsLow,
        fieldColMap);
    int colActWorkQty = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colBaseWorkQty = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
    int colPerfWorkQty = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colCpiWork = findColumn(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dEacWorkLow = calcStatisticalLowEAC(
          (Number)prs.getObject(colBaseWorkQty),
          (Number)prs.getObject(colPerfWorkQty),
          (Number)prs.getObject(colCpiWork),
          (Number)prs.getObject(colActWorkQty));

      prs.updateObject(colEacWorkLow, dEacWorkLow);
    }
  }

  /**
   * EstimateAtCompletionLaborUnitsHigh calculation using the statistical method,
   * based on BL labor units, earned value labor units, CPI, SPI and actual labor units.
   */
  public void calc_EstimateAtCompletionLaborUnitsHigh(
      PrmRowSet prs,
      Map<String,Integer> fieldColMap)
      throws SQLException, PrmRowSetException
  {
    // Same inputs as the low estimate plus the labor-units SPI, which must also already be present
    // in the row set.
    int colEacWorkHigh = findColumn(ProjwbsDef.FLD_EstimateAtCompletionLaborUnitsHigh,
        fieldColMap);
    int colActWorkQty = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colBaseWorkQty = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
    int colPerfWorkQty = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colCpiWork = findColumn(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
    int colSpiWork = findColumn(ProjwbsDef.FLD_SchedPerfIndexLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dEacWorkHigh = calcStatisticalHighEAC(
          (Number)prs.getObject(colBaseWorkQty),
          (Number)prs.getObject(colPerfWorkQty),
          (Number)prs.getObject(colCpiWork),
          (Number)prs.getObject(colSpiWork),
          (Number)prs.getObject(colActWorkQty));

      prs.updateObject(colEacWorkHigh, dEacWorkHigh);
    }
  }

  /**
   * TotalFunding calculator:
   *
   * The funding dollar value of a WBS. It is the sum of all funding records of the
   * WBS's project. The summation is done at the project level.
   */
  public void calc_TotalFunding(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws PrmRowSetException, PhoenixException, IOException
  {
    // Funding is stored per project, so every WBS row of one project ends up with the same total.
    int colProjectId = findColumn(ProjwbsDef.FLD_ProjectId, fieldColMap);
    int colTotalFunding = findColumn(ProjwbsDef.FLD_TotalFunding, fieldColMap);

    //
    // Use this map to filter out funding amounts by project ID.
    //
    Map<String, Number> funding = new HashMap<>(prs.size());

    prs.beforeFirst();
    while(prs.next()) funding.put(prs.getString(colProjectId), null);

    //
    // Fetch all the funding amounts per project
    //
    String query =
      "select proj_id, sum(fund_cost)" +
      " from projfund" +
      " where " +
        SQLStatementUtil.getKeyORClause("proj_id", funding.keySet()) +
      " group by proj_id";

    // The query returns one summed row per project that has funding records; projects without any
    // return no row.
    PrmRowSet rs = m_dBEngine.executeSelect(query);

    while (rs.next())
    {
      String  projId = rs.getString(1);
      Number  total = (Number)rs.getObject(2);

      // This replaces the null placeholder only for funded projects. For example, records of 1000
      // and 500 for one project give 1500 on each of its WBS rows.
      funding.put(projId, total);
    }

    rs.close();

    //
    // Put the total fund cost per project into the WBS PrmRowSet
    //
    prs.beforeFirst();
    while (prs.next())
    {
      String projId = prs.getString(colProjectId);
      Number total = funding.get(projId);

      // A project with no funding rows keeps its null placeholder, so the column is cleared rather
      // than set to 0.
      if (total == null)
        prs.updateObject(colTotalFunding, null); // no funding for this WBS
      else
        prs.updateDouble(colTotalFunding, total.doubleValue());
    }
  }

  ///
  /// Earned Value Calculations (EVA)
  ///

  /**
   * Cost Performance Index (CPI) calculator:
   *
   * The Earned Value CPI is calculated below.
   *
   *   CPI         = EV/AC
   *   EV          = EarnedValueCost   (@BCWP)
   *   AC          = ActualCost        (@ACWP)
   *
   */
  public void calc_CostPerformanceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calcCostPerformanceIndex(prs,fieldColMap, CostType.Base);
  }

  /**
   * Cost Performance Index (CPI) calculator based on project currency
   *
   * @see calc_CostPerformanceIndex
   */
  public void calc_CostPerformanceIndexP(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calcCostPerformanceIndex(prs, fieldColMap, CostType.Project);
  }

  /**
   * Writes EV/AC into the CPI column of every row. For example, EV 100 and AC 80 give 1.25.
   */
  private void calcCostPerformanceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap,
    CostType costType)
    throws SQLException, PrmRowSetException
  {
    int colCPI, colBCWP, colACWP;

    // Any cost type other than Project falls through to the base-currency columns.
    switch(costType)
    {
      case Project:
        colCPI = findColumn(ProjwbsDef.FLD_CostPerformanceIndexP, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWPP, fieldColMap);
        break;
      default:
        colCPI = findColumn(ProjwbsDef.FLD_CostPerformanceIndex, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
        break;
    }
    Double dCPI;
    prs.beforeFirst();
    while (prs.next())
    {
      // Null or zero inputs are left to calcSimpleDivision; whatever it returns is stored as is.
      dCPI = calcSimpleDivision((Number)prs.getObject(colBCWP),
          (Number)prs.getObject(colACWP));

      prs.updateObject(colCPI, dCPI);
    }
  }

  /**
   * Cost Variance Index
   */
  public void calc_CostVarianceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calc_CostVarianceIndex(prs, fieldColMap, CostType.Base);
  }

  /**
   * Cost Variance Index calculator, based on project currency
   */
  public void calc_CostVarianceIndexP(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calc_CostVarianceIndex(prs, fieldColMap, CostType.Project);
  }

  /**
   * Cost Variance Index calculator:
   *
   * The Earned Value CVI is calculated below.
   *
   *   CVI           = (EV-AC)/EV
   *   EV            = EarnedValueCost   (@BCWP)
   *   AC            = ActualCost        (@ACWP)
   *
   */
   private void calc_CostVarianceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap,
    CostType costType)
    throws SQLException, PrmRowSetException
  {
    // Both cost types use EV as the divisor, so the result is AC's shortfall as a fraction of
    // earned value.
    int  colCVI, colBCWP, colACWP;

    switch(costType)
    {
      case Project:
        colCVI = findColumn(ProjwbsDef.FLD_CostVarianceIndexP, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWPP, fieldColMap);
        break;
      default:
        colCVI = findColumn(ProjwbsDef.FLD_CostVarianceIndex, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colACWP = findColumn(ProjwbsDef.FLD_ActualCostACWP, fieldColMap);
        break;
    }
    Double dCVI;
    prs.beforeFirst();
    while (prs.next())
    {
      // For example, EV 100 and AC 80 give (100-80)/100 = 0.2; AC above EV gives a negative index.
      dCVI = (calcSimpleDivision(
          calcSimpleSubtraction((Number)prs.getObject(colBCWP),
          (Number)prs.getObject(colACWP)),(Number)prs.getObject(colBCWP)));
      prs.updateObject(colCVI, dCVI);
    }
  }

  /**
   * Schedule Variance Index calculator:
   *
   * The Earned Value SVI is calculated below.
   *
   *   SVI           = (EV-PV)/PV
   *   EV            = EarnedValueCost    (@BCWP)
   *   PV            = PlannedValueCost   (@BCWS),
   *
   */
  private void calc_ScheduleVarianceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap,
    CostType costType)
    throws SQLException, PrmRowSetException
  {
    int colSVI, colBCWP, colBCWS;

    switch(costType)
    {
      case Project:
        colSVI = findColumn(ProjwbsDef.FLD_ScheduleVarianceIndexP, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWSP, fieldColMap);
        break;
      default:
        colSVI = findColumn(ProjwbsDef.FLD_ScheduleVarianceIndex, fieldColMap);
        colBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
        break;
    }
    Double dSVI;
    prs.beforeFirst();
    while (prs.next())
    {
      // For example, EV 90 and PV 100 give (90-100)/100 = -0.1. Unlike the cost variance index,
      // the divisor is PV rather than EV.
      dSVI = (calcSimpleDivision(calcSimpleSubtraction((Number)prs.getObject(colBCWP),
          (Number)prs.getObject(colBCWS)),(Number)prs.getObject(colBCWS)));
      prs.updateObject(colSVI, dSVI);
    }
  }

  /**
   * Schedule Variance Index
   */
  public void calc_ScheduleVarianceIndex(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calc_ScheduleVarianceIndex(prs,fieldColMap, CostType.Base);
  }

  /**
   * Schedule Variance Index calculator, based on project currency
   */
  public void calc_ScheduleVarianceIndexP(
    PrmRowSet prs,
    Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calc_ScheduleVarianceIndex(prs,fieldColMap, CostType.Project);
  }


  /**
   * Cost Performance Index (CPI) Quantity-Based calculator:
   *
   * The Earned Value CPI is calculated below.
   *
   *   CPI         = BCWP/ACWP
   *
   */
  public void calc_CostPerformanceIndexLaborUnits(
      PrmRowSet prs,
      Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colPerfWorkQty = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colActWorkQty = findColumn(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    int colCPIWork = findColumn(ProjwbsDef.FLD_CostPerformanceIndexLaborUnits, fieldColMap);
    Double dCPIWork = null;
    prs.beforeFirst();
    while (prs.next())
    {
      dCPIWork = calcSimpleDivision(
          (Number)prs.getObject(colPerfWorkQty),
          (Number)prs.getObject(colActWorkQty));
      prs.updateObject(colCPIWork, dCPIWork);
    }
  }

  /**
   * The Distributed Current Budget is the sum of the
   * original cost budget for the WBS and the current
   * budget of the WBS.
   */
  public void calc_DistributedCurrentBudgetP(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    calcDistributedCurrentBudget(prs, fieldColMap, CostType.Project);
  }

  public void calc_DistributedCurrentBudget(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    calcDistributedCurrentBudget(prs, fieldColMap, CostType.Base);
  }

  /**
   * The value stored on a WBS row is built from its child WBS rows, because the query filters and
   * groups on parent_wbs_id.
   */
  private void calcDistributedCurrentBudget(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap,
          CostType costType)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
    String fldDistributedcurrentbudget = ProjwbsDef.FLD_DistributedCurrentBudget;
    String origCost = "co_project_wbs_cost.orig_cost";
    String budgetChangeCost = "budgchng.chng_cost";

    if (costType == CostType.Project)
    {
      fldDistributedcurrentbudget = ProjwbsDef.FLD_DistributedCurrentBudgetP;
      origCost = "co_project_wbs_cost.orig_cost_p";
      budgetChangeCost = "budgchng.chng_cost_p";
    }

    int colCurrBudg = findColumn(fldDistributedcurrentbudget, fieldColMap);

    Set<String> list = new HashSet<String>();

    prs.beforeFirst();

    // Every row is first reset to 0, so a WBS with no children returned by the query keeps 0
    // instead of an earlier value.
    while (prs.next())
    {
      // Initialize Distributed Current Budget on each row
      prs.updateDouble(colCurrBudg, 0.0);

      // Put the WBSId's into a list
      String sWbsId = prs.getString(colWbsId);
      if (!list.contains(sWbsId))
          list.add(sWbsId);
    }

    // The same filter goes into both the inner and outer query, so approved changes are also only
    // summed for children of these WBS rows.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("co_project_wbs.parent_wbs_id", list);

    StringBuilder sb = new StringBuilder();
    // The outer joins keep children that have no cost row or no approved change; getDouble reads a
    // SQL NULL sum as 0, so such parts add nothing.
    sb.append("SELECT co_project_wbs.parent_wbs_id, sum(").append(origCost).append(") orig_cost, sum(T.curr_budg) curr_budg ");
    sb.append("FROM co_project_wbs,co_project_wbs_cost, ");
    sb.append("(SELECT co_project_wbs.wbs_id,sum(").append(budgetChangeCost).append(") curr_budg FROM co_project_wbs,co_project_wbs_cost, budgchng ");
    sb.append("WHERE budgchng.status_code='BC_Approved' and co_project_wbs.wbs_id=budgchng.wbs_id ");
    sb.append("AND co_project_wbs.wbs_id = co_project_wbs_cost.wbs_id(+) AND ");
    sb.append(sWbsIdFilter);
    sb.append(" GROUP BY co_project_wbs.wbs_id) T");
    sb.append(" Where (co_project_wbs.wbs_id=T.wbs_id(+)) ");
    sb.append("AND co_project_wbs.wbs_id = co_project_wbs_cost.wbs_id(+) AND ");
    sb.append(sWbsIdFilter);
    sb.append(" GROUP BY co_project_wbs.parent_wbs_id ");
    sb.append("ORDER BY co_project_wbs.parent_wbs_id");

    // Execute the Distributed Current Budget query
    ResultSet rsBudg = m_dBEngine.executeSelect(sb.toString());

    // The key index maps WBS IDs to row numbers so each result row can be written back without
    // scanning.
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);

    // Iterate over the resultset
    if (rsBudg != null)
    {
      while(rsBudg.next())
      {
        int wbsId = rsBudg.getInt(1);
        int row = keyColumn.findRowByKey(wbsId);

        // Only positive row numbers are treated as found.
        if (row > 0)
        {
          prs.absolute(row);
          // Original cost plus approved changes. For example, children with original costs 100 and
          // 50 and 20 of approved changes give 170.
          prs.updateDouble(colCurrBudg, rsBudg.getDouble(2) + rsBudg.getDouble(3));
        }
      }
      rsBudg.close();
    }
  }

  /**
   * The Funding Source indicates which organizational unit is responsible for
   * funding the activity.  All available funding sources will be displayed as
   * “FundSrc1, FundSrc2, FundSrc3, FundSrc4.”
   */
  public void calc_FundingSource(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
          throws SQLException, IOException, PrmRowSetException, PhoenixException
  {
    // Funding sources come from the funding records of the WBS's project, so every WBS of one
    // project lists the same names.
    int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);

    // Define and populate a wbs ID set.
    Set<String> list = new HashSet<String>(prs.size());

    prs.beforeFirst();

    while(prs.next())
    {
      String sWbsId = prs.getString(colWbsId);
      list.add(sWbsId);
    }

    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("co_project_wbs.wbs_id",list);

    // The ordering by wbs_id is what lets the loop below group names by detecting a change of ID;
    // DISTINCT keeps a name from repeating within one WBS.
    String sQuery =
      "SELECT DISTINCT co_project_wbs.wbs_id, fundsrc.fund_name " +
      "FROM fundsrc, projfund, co_project_wbs " +
      "WHERE fundsrc.fund_id=projfund.fund_id and projfund.proj_id=co_project_wbs.proj_id " +
      "AND " + sWbsIdFilter +
      " ORDER BY co_project_wbs.wbs_id";

    // Execute Query
    ResultSet rsFund = m_dBEngine.executeSelect(sQuery);

    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);

    // Iterate over the resultset
    if (rsFund != null)
    {
      // The column is only looked up when the query returned a result set.
      int colFundSrc = findColumn(ProjwbsDef.FLD_FundingSource, fieldColMap);

      // start with an empty StringBuilder
      StringBuilder sbFundSrc = new StringBuilder(100);

      // Initialize the WBS ID's
      int wbsId = -1;
      int prevWbsId = -1;
      boolean bHasMoreRows = true;

      // This loop runs once more after the last row, with wbsId set to -1, so the final group is
      // still flushed.
      while (bHasMoreRows)
      {
        // keep track of the previous WbsID
        prevWbsId = wbsId;

        // set the bHasMoreRows flag to the return value from rsFund.next()
        bHasMoreRows = rsFund.next();

        // If there are no more rows, we'll still need to go through the
        // loop, but we don't care what these columns are
        wbsId = bHasMoreRows ? rsFund.getInt(1) : -1;

        // check the current WBS against the previous WBS. If they
        // are the same, keep appending funding
        if (bHasMoreRows && prevWbsId == wbsId)
        {
          // The builder can only be empty here if a name was empty, so this guards against a
          // leading separator.
          if (sbFundSrc.length() > 0)
          {
            sbFundSrc.append(", ");
          }

          sbFundSrc.append(rsFund.getString(2));
          continue;
        }

        // new WBS ID detected, so flush the accumulated
        // string into the row corresponding to prevWbsId.

        // (at this point, prevWbsId is the wbs ID
        // on the row after all the wbs ID's that are the same,
        // and sbFundSrc holds all the funding sources for prevWbsId).

        if (prevWbsId > 0 && sbFundSrc.length() > 0)
        {
          int row = keyColumn.findRowByKey(prevWbsId);

          // WBS rows with no funding records are never visited, so their column keeps its existing
          // value.
          if (row > 0)
          {
            prs.absolute(row);
            prs.updateString(colFundSrc, sbFundSrc.toString());
          }
        }

        // check to see if there are any more rows
        if (bHasMoreRows)
        {
          // start a new string builder for the next wbs set
          sbFundSrc.delete(0, sbFundSrc.length());
          // The first name of the new group is taken here, so a group's first row never passes
          // through the append branch above.
          sbFundSrc.append(rsFund.getString(2));
        }
      }
      rsFund.close();
    }
  }

  /**
   * Finish calculator
   */
  public void calc_FinishDate(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colReendDate = findColumn(ProjwbsDef.FLD_RemainingFinish, fieldColMap);
    int colActEndDate = findColumn(ProjwbsDef.FLD_ActualFinish, fieldColMap);
    int colEndDate = findColumn(ProjwbsDef.FLD_FinishDate, fieldColMap);
    int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colHasActivities = findColumn(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedFinish = findColumn(ProjwbsDef.FLD_AnticipatedFinish, fieldColMap);
    int colIsScenario = findColumn(ProjwbsDef.FLD_IsScenario, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      int activityCount = prs.getInt(colHasActivities);
      String isScenarioString = prs.getString(colIsScenario);
      Timestamp anticipatedFinish = prs.getTimestamp(colAnticipatedFinish);

      // if this project doesn't have any activities, then calculation is not possible
      // so just set the value to anticipation finish (if it's a project)

      if (type == ProjwbsType.PROJECT &&
          activityCount == 0 &&
          YesNo.NO.toString().equals(isScenarioString) &&
          anticipatedFinish != null)
      {
        prs.updateTimestamp(colEndDate, anticipatedFinish);
      }
      else
      {
        Timestamp actEndDate = null;
        actEndDate = prs.getTimestamp(colActEndDate);
        boolean bActual = (actEndDate != null);

        // If calcEndDate returns null, the finish is stored as null.
        Timestamp ts = calcEndDate(prs.getTimestamp(colReendDate), actEndDate);

        // Only a result computed while an actual finish exists is wrapped in PrmTimestamp; all
        // other results are stored as returned.
        if (ts != null && bActual)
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

  /**
   * StartDate calculator.
   */
  public void calc_StartDate(
          PrmRowSet prs,
          Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colProjectPlannedStart = findColumn(ProjwbsDef.FLD_ProjectPlannedStart, fieldColMap);
    int colRestartDate = findColumn(ProjwbsDef.FLD_RemainingStart, fieldColMap);
    int colActStartDate = findColumn(ProjwbsDef.FLD_ActualStart, fieldColMap);
    int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
    int colProjHasActivities = findColumn(ProjwbsDef.FLD_ActivityCount, fieldColMap);
    int colAnticipatedStart = findColumn(ProjwbsDef.FLD_AnticipatedStart, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Timestamp actStartDate = null;
      actStartDate = prs.getTimestamp(colActStartDate);
      // The computed start is kept even when the anticipated-start branch below overrides it.
      Timestamp ts = calcStartDate(
          prs.getTimestamp(colRestartDate),
          actStartDate);

      ProjwbsType type = ProjwbsType.getProjwbsType(prs.getString(colProjwbsType));
      int activityCount = prs.getInt(colProjHasActivities);

      // if this project doesn't have any activities, then calculation is not possible
      // so just set the value to anticipated start (if it's a project)

      if (type == ProjwbsType.PROJECT &&
          activityCount == 0 &&
          prs.getTimestamp(colAnticipatedStart) != null)
      {
        prs.updateTimestamp(colStartDate, prs.getTimestamp(colAnticipatedStart));
      }
      else
      {
        boolean bActual = (actStartDate != null);

        // If this is a project WBS (i.e., a top-level),
        // and the calculated start date is null, then
        // assign it the Planned Start Date of the project.
        // This may happen when a top-level WBS has no activities.

        if (ts == null && type == ProjwbsType.PROJECT)
          ts = prs.getTimestamp(colProjectPlannedStart);

        // bActual reflects only whether an actual start exists, so a planned start used as the
        // fallback is wrapped as well when an actual start is present.
        if (ts != null && bActual)
        {
          prs.updateTimestamp(colStartDate, new PrmTimestamp(ts));
        }
        else
        {
          prs.updateTimestamp(colStartDate, ts);
        }
      }
    }
  }

}
