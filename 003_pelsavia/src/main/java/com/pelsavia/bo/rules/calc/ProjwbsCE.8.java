package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.UserColumn;
import com.pelsavia.bo.spread.WBSSummarySpreadCalculator;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

/**
 * Rules for project and WBS rows. Each calc_ method walks the row set from the top and fills
 * derived columns, looking them up through fieldColMap.
 */
public class ProjwbsCE extends ResourceRoleSummarySpreadCE
{
  // Fields of the BudgetDataPV spread: spending plan PV (0), benefit plan PV (1), net present value (2)
  static final String[] BUDGET_SPREAD_FIELD_NAMES = {ProjwbsDef.FLD_SpendingPlanPV, ProjwbsDef.FLD_BenefitPlanPV,
                                                     ProjwbsDef.FLD_NetPresentValueSpread};
  /**
   * There is one type per entry in BUDGET_SPREAD_FIELD_NAMES, in the same order.
   */
  static final int[] BUDGET_SPREAD_FIELD_TYPES = {4002, 4002, 4002};
  private static final String[] DEFAULT_RATE_LABELS = {"Price/Unit", "Price/Unit 2", "Price/Unit 3", "Price/Unit 4",
                                                       "Price/Unit 5"};

  //----------------------------------------------------------------------------------------
  //  Project Node and WBS Summary Schedule Calculation Rules
  //----------------------------------------------------------------------------------------
  /**
   * Method to calculate the component fields for Cost Variance Percent (P & non-P)
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   * @param costType - determines if P or non-P
   */
  private void calcCostVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType)
    throws SQLException, PrmRowSetException
  {
    int colCostVariance;
    int colEarnedValueCostBCWP;
    int colCostVariancePercent;

    switch (costType)
    {
      case Project :
        colCostVariance = findColumn(ProjwbsDef.FLD_CostVarianceP, fieldColMap);
        colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWPP, fieldColMap);
        colCostVariancePercent = findColumn(ProjwbsDef.FLD_CostVariancePercentP, fieldColMap);
        break;
      default :
        colCostVariance = findColumn(ProjwbsDef.FLD_CostVariance, fieldColMap);
        colEarnedValueCostBCWP = findColumn(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
        colCostVariancePercent = findColumn(ProjwbsDef.FLD_CostVariancePercent, fieldColMap);
        break;
    }

    // Rewind first, since an earlier rule may have left the cursor at the end.
    prs.beforeFirst();
    while (prs.next())
    {
      Number dCostVariance = (Number)prs.getObject(colCostVariance);
      Number dBCWP = (Number)prs.getObject(colEarnedValueCostBCWP);

      // The result is a plain ratio, not multiplied by 100; for example, a variance of -50 over a
      // BCWP of 200 gives -0.25. When a value is missing or BCWP is zero, null is written so no
      // earlier result is left behind.
      if(dCostVariance != null && dBCWP != null && dBCWP.doubleValue() != 0)
      {
        double d = dCostVariance.doubleValue() / dBCWP.doubleValue();
        prs.updateObject(colCostVariancePercent, Double.valueOf(d));
      }
      else
        prs.updateObject(colCostVariancePercent, null);
    }
  }
  
  /**
   * Method to calculate the Cost Variance Labor Units Percent
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */

  public void calc_CostVarianceLaborUnitsPercent (PrmRowSet prs, Map<String, Integer> fieldColMap)
  throws SQLException, PrmRowSetException
  {
    int colCostVarianceLaborUnits = findColumn(ProjwbsDef.FLD_CostVarianceLaborUnits, fieldColMap);
    int colEarnedValueLaborUnits = findColumn(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    int colCostVarianceLaborUnitsPercent = findColumn(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent, fieldColMap);
        
    prs.beforeFirst();
    while (prs.next())
    {
      Number dCostVariance = (Number)prs.getObject(colCostVarianceLaborUnits);
      Number dBCWP = (Number)prs.getObject(colEarnedValueLaborUnits);
      // Same ratio rule as for cost: for example, -8 units over 40 gives -0.2. A missing value or
      // a zero divisor writes null.
      if(dCostVariance != null && dBCWP != null && dBCWP.doubleValue() != 0)
      {
        double d = dCostVariance.doubleValue() / dBCWP.doubleValue();
        prs.updateObject(colCostVarianceLaborUnitsPercent, Double.valueOf(d));
      }
      else
        prs.updateObject(colCostVarianceLaborUnitsPercent, null);
    }
  }
      
  /**
   * Method to calculate the component fields for Schedule Variance Percent (non-P)
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_ScheduleVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calcScheduleVariancePercent (prs, fieldColMap, CostType.Base);
  }

  /**
   * Method to calculate the component fields for Schedule Variance Percent (P)
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_ScheduleVariancePercentP(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    calcScheduleVariancePercent (prs, fieldColMap, CostType.Project);
  }

  private void calcScheduleVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap, CostType costType)
    throws SQLException, PrmRowSetException
  {
    int colScheduleVariance;
    int colPlannedValueCostBCWS;
    int colScheduleVariancePercent;

    switch (costType)
    {
      case Project :
        colScheduleVariance = findColumn(ProjwbsDef.FLD_ScheduleVarianceP, fieldColMap);
        colPlannedValueCostBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWSP, fieldColMap);
        colScheduleVariancePercent = findColumn(ProjwbsDef.FLD_ScheduleVariancePercentP, fieldColMap);
        break;
      default :
        colScheduleVariance = findColumn(ProjwbsDef.FLD_ScheduleVariance, fieldColMap);
        colPlannedValueCostBCWS = findColumn(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
        colScheduleVariancePercent = findColumn(ProjwbsDef.FLD_ScheduleVariancePercent, fieldColMap);
        break;
    }
    

    prs.beforeFirst();
    while (prs.next())
    {
      Number dScheduleVariance = (Number)prs.getObject(colScheduleVariance);
      Number dBCWS = (Number)prs.getObject(colPlannedValueCostBCWS);

      // The ratio is variance over BCWS, with no scaling by 100. Null inputs or a zero BCWS write
      // null.
      if(dScheduleVariance != null && dBCWS != null && dBCWS.doubleValue() != 0)
      {
        double d = dScheduleVariance.doubleValue() / dBCWS.doubleValue();
        prs.updateObject(colScheduleVariancePercent, Double.valueOf(d));
      }
      else
        prs.updateObject(colScheduleVariancePercent, null);
    }
  }

  /**
   * Method to calculate the Schedule Variance Labor Units Percent
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */

  public void calc_ScheduleVarianceLUPercent (PrmRowSet prs, Map<String, Integer> fieldColMap)
  throws SQLException, PrmRowSetException
  {
    int colScheduleVarianceLaborUnits = findColumn(ProjwbsDef.FLD_ScheduleVarianceLaborUnits, fieldColMap);
    int colPlannedValueLaborUnits = findColumn(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    int colScheduleVarianceLUPercent = findColumn(ProjwbsDef.FLD_ScheduleVarianceLUPercent, fieldColMap);
        
    prs.beforeFirst();
    while (prs.next())
    {
      Number dScheduleVariance = (Number)prs.getObject(colScheduleVarianceLaborUnits);
      Number dBCWS = (Number)prs.getObject(colPlannedValueLaborUnits);
      // The ratio is labor-unit variance over planned labor units. Null inputs or a zero divisor
      // write null.
      if(dScheduleVariance != null && dBCWS != null && dBCWS.doubleValue() != 0)
      {
        double d = dScheduleVariance.doubleValue() / dBCWS.doubleValue();
        prs.updateObject(colScheduleVarianceLUPercent, Double.valueOf(d));
      }
      else
        prs.updateObject(colScheduleVarianceLUPercent, null );
    }
  }

  //----------------------------------------------------------------------------------------
  //  NPV and ROI Calculation Rules
  //----------------------------------------------------------------------------------------

  /**
   * Method to calculate PaybackPeriod
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_PaybackPeriod(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
    int colDiscountApplicationPeriod = findColumn(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
    int colAnnualDiscountRate = findColumn(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
    int colPaybackPeriod = findColumn(ProjwbsDef.FLD_PaybackPeriod, fieldColMap);
    int colProjwbsType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

    prs.beforeFirst();
    // One calendar is reused for every row and reset by setTime before each use.
    Calendar startDateCal = new GregorianCalendar();
    while (prs.next())
    {
      // EPS rows carry no payback period and are passed over.
      String sWbsType = prs.getString(colProjwbsType); // Get the WBS type; EPS nodes are skipped
      if(sWbsType.equals(ProjwbsType.EPS.toString()))
        continue;
      
      Spread sp = (Spread)prs.getObject(colBudgetData);
      if (sp == null)
        continue;

      Timestamp startDate = prs.getTimestamp(colStartDate);
      DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs.getString(colDiscountApplicationPeriod));
      double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
      // wasNull refers to the annual discount rate read just above, so keep the two calls
      // adjacent. Rows without a rate, start date or usable period type keep their previous
      // PaybackPeriod.
      if (prs.wasNull() || startDate == null || periodType == null ||
          periodType == DiscountApplicationPeriod.NULL)
        continue;

      startDateCal.setTime(startDate);
      int iPaybackPeriod = getPaybackPeriod(sp, startDateCal, periodType, dAnnualDiscRate);
      prs.updateInt(colPaybackPeriod, iPaybackPeriod);
    }
  }
  
  public String getRateTypeTitle(String ratetype) 
  {
    
  String[] rateLabels = new String[5];

  if(rateLabels[0]==null)
    try
      {
        // The query runs on every call, once per row from calc_RateTypeTitle. Sorting by
        // UserColumnName is what lets index i match the COST_PER_QTY name with suffix i+1, the
        // first having no suffix.
        UserColumn[] usercol = (UserColumn[])
        ServerDAOFactory.getInstance().getDAO(UserColumn.class).load(
            m_dBEngine.getPTransaction(),
            "UserColumnLabel",
            "UserColumnName like '%cost_per_qty%' order by UserColumnName");
        if (usercol != null)
          for(int i=0;i<5;i++)
            rateLabels[i] = usercol[i].getUserColumnLabel();
      }
    catch(Exception phe)
    {
      // Any failure here, including an index error when fewer than five columns come back, falls
      // back to the fixed default labels.
      rateLabels = DEFAULT_RATE_LABELS;
    }
    // Matching ignores case. Any other rate type gets the localized NONE label.
    if("COST_PER_QTY".equalsIgnoreCase(ratetype))
      return rateLabels[0];
    if("COST_PER_QTY2".equalsIgnoreCase(ratetype))
      return rateLabels[1];
    if("COST_PER_QTY3".equalsIgnoreCase(ratetype))
      return rateLabels[2];
    if("COST_PER_QTY4".equalsIgnoreCase(ratetype))
      return rateLabels[3];
    if("COST_PER_QTY5".equalsIgnoreCase(ratetype))
      return rateLabels[4];
    return m_dBEngine.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE");
  }

  

  /**
   * Method to calculate RateTypeTitle
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */

  public void calc_RateTypeTitle(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colRateTypeTitle = findColumn(ProjwbsDef.FLD_RateTypeTitle, fieldColMap);
    int colRateType= findColumn(ProjwbsDef.FLD_RateTypeDefault, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
                String rateTitle = prs.getString(colRateType);
                // A null default rate type is shown as an empty title rather than the NONE label.
                if (rateTitle != null)
                  prs.updateString(colRateTypeTitle, getRateTypeTitle(rateTitle));
                else
                  prs.updateString(colRateTypeTitle, "");
    }
  }

  /**
   * Method to calculate NetPresentValue
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_NetPresentValue(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colTotalBenefitPlanPV = findColumn(ProjwbsDef.FLD_TotalBenefitPlanPV, fieldColMap);
    int colTotalSpendingPlanPV = findColumn(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);
    int colNetPresentValue = findColumn(ProjwbsDef.FLD_NetPresentValue, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // Net present value is total benefit PV minus total spending PV.
      Double dNPV = calcSimpleSubtraction((Number)prs.getObject(colTotalBenefitPlanPV),
                                          (Number)prs.getObject(colTotalSpendingPlanPV));
      prs.updateObject(colNetPresentValue, dNPV);
    }
  }

  /**
   * Method to calculate ReturnOnInvestment
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_ReturnOnInvestment(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colTotalSpendingPlanPV = findColumn(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);
    int colNetPresentValue = findColumn(ProjwbsDef.FLD_NetPresentValue, fieldColMap);
    int colReturnOnInvestment = findColumn(ProjwbsDef.FLD_ReturnOnInvestment, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // This reads the NetPresentValue column, so calc_NetPresentValue has to run first for the
      // result to be current. For example, an NPV of 200 over a spending PV of 1000 gives 0.2.
      Double dROI = calcSimpleDivision((Number)prs.getObject(colNetPresentValue),
                                       (Number)prs.getObject(colTotalSpendingPlanPV));
      prs.updateObject(colReturnOnInvestment, dROI);
    }
  }

  //----------------------------------------------------------------------------------------
  //  Spending Plan and Budget Data PV Calculation Rules
  //----------------------------------------------------------------------------------------

  /**
   * Method to calculate SpendingPlan
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_SpendingPlan(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
    int colSpendingPlanSpread = findColumn(ProjwbsDef.FLD_SpendingPlan, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // The whole BudgetData spread is placed in SpendingPlan; no field is picked out of it.
      prs.updateObject(colSpendingPlanSpread, prs.getObject(colBudgetData));
    }
  }

  /**
   * Method to calculate BenefitPlan
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_BenefitPlan(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
    int colBenefitPlanSpread = findColumn(ProjwbsDef.FLD_BenefitPlan, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // As with SpendingPlan, the whole BudgetData spread is placed in BenefitPlan.
      prs.updateObject(colBenefitPlanSpread, prs.getObject(colBudgetData));
    }
  }

  public static Spread createBudgetDataPVSpread()
  {
    // PV spreads always use monthly buckets, whatever the discount period type.
    return new Spread(SpreadBucketType.SBT_MONTH, BUDGET_SPREAD_FIELD_NAMES, BUDGET_SPREAD_FIELD_TYPES);
  }

  /**
   * Method to compute the BudgetDataPV spread, using the existing budget data
   * and discounting for each period, based on the discount rate and period type.
   * The Spending Plan PV and Benefit Plan PV values are computed at the same time
   * and written into the given output spread.
   * @param sp the budget data spread (input)
   * @param projStart the project start date (input)
   * @param periodType the period type (input)
   * @param dAnnualDiscRate the annual discount rate (input)
   * @param spPV the budget data PV spread (output)
   */
  private void computeBudgetDataPV(Spread sp,
                                   java.util.Date projStart, DiscountApplicationPeriod periodType,
                                   double dAnnualDiscRate,
                                   Spread spPV)
    throws PhoenixException
  {
    Calendar gregCal = new GregorianCalendar();
    gregCal.setTime(projStart);
    adjustDateToPeriodStart(gregCal, periodType);

    boolean bStarted = false;
    double dAccumulatedDiscRate = 1;
    double dDiscRate = getDiscRate(periodType, dAnnualDiscRate);

    int iCalendarField = getCalendarAdjustField(periodType);
    int iCalFieldAdjustUnit = getCalendarAdjustUnits(periodType);

    // Periods are counted from one period after the period start that holds projStart, not from
    // projStart itself.
    gregCal.add(iCalendarField, iCalFieldAdjustUnit);
    for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum(); iPeriodIndex++)
    {
      java.util.Date periodDate = sp.getDate(iPeriodIndex);

      if (!bStarted)
      {
        //Handle the case where the start date precedes the interval start date:
        bStarted = true;
        // Only the first bucket is checked. If it lies before the boundary, the factor is divided
        // back once per period, so early buckets get a factor above 1. For example, a rate of 0.9
        // and a decrement of 2 gives 1 / 0.81 ≈ 1.235.
        if (periodDate.before(gregCal.getTime()))
        {
          int iPeriodIncrement = getBudgetPeriodDecrement(gregCal, periodDate, iCalendarField, iCalFieldAdjustUnit);
          for (int i = 0; i < iPeriodIncrement; i++)
            dAccumulatedDiscRate /= dDiscRate;
        }
      }

      // The factor only ever grows by repeated products of dDiscRate. For example, a factor of 1
      // with an increment of 1 at 0.95 gives 0.95, so a spending value of 1000 becomes 950.
      int iPeriodIncrement = getBudgetPeriodIncrement(gregCal, periodDate, iCalendarField, iCalFieldAdjustUnit);
      for (int i = 0; i < iPeriodIncrement; i++)
        dAccumulatedDiscRate *= dDiscRate;

      // Field 0 of the budget data is spending and field 1 is benefit. Field 2 of spPV is left for
      // computeNetPresentValueSpread to fill.
      double dSpendingPlanPV = sp.getValue(iPeriodIndex, 0);
      double dBenefitPlanPV = sp.getValue(iPeriodIndex, 1);

      dSpendingPlanPV *= dAccumulatedDiscRate;
      dBenefitPlanPV *= dAccumulatedDiscRate;

      spPV.setValue(periodDate, 0, dSpendingPlanPV);
      spPV.setValue(periodDate, 1, dBenefitPlanPV);
    }
  }

  /**
   * Method to compute BudgetDataPV Spread values
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_BudgetDataPV(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
    int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
    int colDiscountApplicationPeriod = findColumn(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
    int colAnnualDiscountRate = findColumn(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
    int colBudgetDataPV = findColumn(ProjwbsDef.FLD_BudgetDataPV, fieldColMap);
    int colSpendingPlanPV = findColumn(ProjwbsDef.FLD_SpendingPlanPV, fieldColMap);
    int colBenefitPlanPV = findColumn(ProjwbsDef.FLD_BenefitPlanPV, fieldColMap);
    Spread spPV;

    prs.beforeFirst();
    while (prs.next())
    {
      // A negative index means BudgetData is not in this row set. In that case the BudgetDataPV
      // already stored on the row is passed to the two PV columns, which may be null.
      if (colBudgetData >= 0)
      {
        Spread sp = (Spread)prs.getObject(colBudgetData);
        if (sp == null)
          continue;

        Timestamp startDate = prs.getTimestamp(colStartDate);
        DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs.getString(colDiscountApplicationPeriod));
        double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
        // wasNull reports on the most recent read, which is the annual discount rate, so it must
        // follow getDouble with no read in between. A row with no rate, start date or period type
        // is skipped, and its BudgetDataPV is left as it was.
        if (prs.wasNull() || startDate == null || periodType == null ||
            periodType == DiscountApplicationPeriod.NULL)
        {
          continue;
        }

        spPV = createBudgetDataPVSpread();
        computeBudgetDataPV(sp, startDate, periodType, dAnnualDiscRate, spPV);
        prs.updateObject(colBudgetDataPV, spPV);
      }
      else
      {
        spPV = (Spread)prs.getObject(colBudgetDataPV);
      }

      if (colSpendingPlanPV >= 0)
      {
        prs.updateObject(colSpendingPlanPV, spPV);
      }
      if (colBenefitPlanPV >= 0)
      {
        prs.updateObject(colBenefitPlanPV, spPV);
      }
    }
  }

  /**
   * Method to compute the NetPresentValue spread, given the BudgetDataPV spread
   * This is a cumulative spread and results in a single NetPresentValue column
   * @param spPV the budget data PV spread (output)
   */
  private void computeNetPresentValueSpread(Spread spPV)
  {
    // The BudgetDataPV spread is changed in place. Field 2 is filled on the same object that is
    // then written to NetPresentValueSpread.
    if (spPV == null)
      return;

    double dNetPresentValue = 0;
    for (int iPeriodIndex = 0; iPeriodIndex < spPV.getPeriodNum(); iPeriodIndex++)
    {
      double dSpendingPlanPV = spPV.getValue(iPeriodIndex, 0);
      double dBenefitPlanPV = spPV.getValue(iPeriodIndex, 1);

      // This is a running total, so each bucket holds the NPV to date. For example, spending 100
      // and benefit 30 gives -70; adding spending 0 and benefit 150 in the next bucket gives 80.
      dNetPresentValue += (dBenefitPlanPV - dSpendingPlanPV);
      spPV.setValue(iPeriodIndex, 2, dNetPresentValue);
    }
  }

  /**
   * Method to compute NetPresentValueSpread Spread values
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   */
  public void calc_NetPresentValueSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colBudgetDataPV = findColumn(ProjwbsDef.FLD_BudgetDataPV, fieldColMap);
    int colNetPresentValueSpread = findColumn(ProjwbsDef.FLD_NetPresentValueSpread, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // calc_BudgetDataPV must run first so that this column holds a current PV spread. A null
      // spread is written through unchanged.
      Spread spPV = (Spread)prs.getObject(colBudgetDataPV);
      computeNetPresentValueSpread(spPV);
      prs.updateObject(colNetPresentValueSpread, spPV);
    }
  }

  //----------------------------------------------------------------------------------------
  //  Project Default Quantity Type/Cost Per Qty rules
  //----------------------------------------------------------------------------------------

  public void calc_ProjectActivityPrice(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws PrmRowSetException
  {
    int cqtIndex = findColumn(ProjwbsDef.FLD_ProjectDefaultQuantityType, fieldColMap);
    int cpqIndex = findColumn(ProjwbsDef.FLD_ProjectDefaultCostPerQty, fieldColMap);
    prs.beforeFirst();
    // Only the first row is read and updated. The column is addressed by name, not through
    // fieldColMap.
    prs.next();
    String sCQT = prs.getString(cqtIndex);
    double dVal = prs.getDouble(cpqIndex);
    String sCPQ = Double.toString(dVal);
    // The value is stored as "cost,type". Double.toString gives a form like "12.5", and a null
    // cost reads as 0, giving "0.0".
    prs.updateString("ProjectActivityPrice", sCPQ + "," + sCQT);
  }

  /**
   * Method to calculate the Finish Date Variance Percent
   * @param prs the PrmRowSet (current rowset of row(s))
   * @param fieldColMap the mapping of fields to columns in the row set
   **/ 

  public void calc_FinishDateVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colFDVP = findColumn(ProjwbsDef.FLD_FinishDateVariancePercent, fieldColMap);
    int colFDV = findColumn(ProjwbsDef.FLD_FinishDateVariance, fieldColMap);
    int colBLD = findColumn(ProjwbsDef.FLD_BLDuration, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // The finish date variance is divided by the baseline duration. For example, 5 over 50 gives
      // 0.1.
      Double dFDVP = calcSimpleDivision((Number)prs.getObject(colFDV),
                                          (Number)prs.getObject(colBLD));
      prs.updateObject(colFDVP, dFDVP);
    }
  }
    /**
     * Calculates the WBSSpread related fields by delegating to the
     * WBSSummarySpreadCalculator.
     * @param prs the PrmRowSet (current rowset of row(s))
     * @param fieldColMap the mapping of fields to columns in the row set
     */
    @SuppressWarnings({"UnusedDeclaration"})
    public void calc_WBSSpread(PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws SQLException, PrmRowSetException, PhoenixException
    {
      // When no spread parameters exist for WBSSpread, the row set is left untouched.
      SpreadParam sp = getSpreadParam("WBSSpread");
      if (sp == null)
        return;

      WBSSummarySpreadCalculator fpSpreadCalc = new WBSSummarySpreadCalculator(prs, fieldColMap, m_dBEngine.getPTransaction(),sp);
      fpSpreadCalc.calculateWBSSummarySpreads();
    }


}
