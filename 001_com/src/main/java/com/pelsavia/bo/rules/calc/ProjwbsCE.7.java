package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.UserColumn;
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

public class ProjwbsCE extends CalcEngineBase
{

	/**
	 * Field names used to build the monthly present-value spread; they pair by position with
	 * pvSpreadFieldIds.
	 */
	static final String[] pvSpreadFields =
	{ ProjwbsDef.FLD_SpendingPlanPV, ProjwbsDef.FLD_BenefitPlanPV, ProjwbsDef.FLD_NetPresentValueSpread };

	/**
	 * Must have the same length as pvSpreadFields, one id per field.
	 */
	static final int[] pvSpreadFieldIds =
	{ 4002, 4002, 4002 };

	/**
	 * Gives the number of calendar field adjustment units for accruement
	 * periods
	 * 
	 * @param periodType
	 * 
	 * @return number of calendar field adjustment units for accruement periods
	 */
	private static int getCalFieldAdjustUnit(DiscountApplicationPeriod periodType)
	{
		// Any period type other than QUARTER advances one calendar field unit per period; QUARTER
		// advances three.
		int iCalFieldAdjustUnit = 1;

		if (periodType == DiscountApplicationPeriod.QUARTER)
		{
			iCalFieldAdjustUnit = 3;
		}

		return iCalFieldAdjustUnit;
	}

	/**
	 * Gives the net present value of the plan cost from a Spread.
	 * 
	 * 
	 * @param sp
	 *            Spread of interest
	 * @param colId
	 *            index of plan spread field in Spread
	 * @param projStart
	 *            project start date
	 * @param periodType
	 * @param dAnnualDiscRate
	 * 
	 * @return net present value of the plan cost
	 * @throws PhoenixException
	 */
	private double computeNetPlanCost(Spread sp, int colId, Calendar projStart, DiscountApplicationPeriod periodType,
			double dAnnualDiscRate) throws PhoenixException
	{
		// projStart is changed in place; callers reuse one Calendar per row set and must reset it
		// with setTime before each call.
		truncateToPeriodStart(projStart, periodType);

		double dNetPlanCost = 0.0;
		boolean bStarted = false;
		double dAccumulatedDiscRate = 1.0;
		double dDiscRate = getDiscountRate(periodType, dAnnualDiscRate);
		int iCalendarField = getCalendarField(periodType);
		int iCalFieldAdjustUnit = getCalFieldAdjustUnit(periodType);

		// assume discount rates start at one after the start period.
		projStart.add(iCalendarField, iCalFieldAdjustUnit);

		for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum(); iPeriodIndex++)
		{
			java.util.Date periodDate = sp.getDate(iPeriodIndex);

			if (!bStarted)
			{
				bStarted = true;
				if (periodDate.before(projStart.getTime()))
				{
					// Rows dated before the shifted start date are discounted by negative powers,
					// so the first such row's factor begins at the rate raised to minus that
					// count; later rows then multiply back up.
					int iPeriodIncrement = countPeriodsBefore(projStart, periodDate, iCalendarField, iCalFieldAdjustUnit);
					for (int i = 0; i < iPeriodIncrement; i++)
						dAccumulatedDiscRate /= dDiscRate;
				}
			}
			// Moves the accumulated factor forward by the whole periods between the start cursor
			// and this row's date; the helper must advance projStart, or later rows would count
			// the same periods again.
			int iPeriodIncrement = countPeriodsUntil(projStart, periodDate, iCalendarField, iCalFieldAdjustUnit);
			for (int i = 0; i < iPeriodIncrement; i++)
				dAccumulatedDiscRate *= dDiscRate;
			double dPlanCost = sp.getValue(iPeriodIndex, colId);
			// Each period's value is weighted by the factor for its date, so the result is the
			// present value at the project start period.
			dNetPlanCost += dPlanCost * dAccumulatedDiscRate;
		}

		return dNetPlanCost;
	}

	/**
	 * Finds the number of periods until the payback period based off of an
	 * Accruement rate
	 * 
	 * @param sp
	 *            Spread of interest
	 * @param projStart
	 *            project start date
	 * @param periodType
	 * @param dAnnualDiscRate
	 * 
	 * @return number of periods until payback period
	 * @throws PhoenixException
	 */
	private int findPaybackPeriod(Spread sp, Calendar projStart, DiscountApplicationPeriod periodType,
			double dAnnualDiscRate) throws PhoenixException
	{
		// projStart is changed in place, in the same way as in computeNetPlanCost.
		truncateToPeriodStart(projStart, periodType);

		double dNetPresentValue = 0.0;
		boolean bStarted = false;
		int iPeriod = 0;
		double dAccumulatedDiscRate = 1.0;
		double dDiscRate = getDiscountRate(periodType, dAnnualDiscRate);
		int iCalendarField = getCalendarField(periodType);
		int iCalFieldAdjustUnit = getCalFieldAdjustUnit(periodType);

		// assume discount rates start at one after the start period.
		projStart.add(iCalendarField, iCalFieldAdjustUnit);
		for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum(); iPeriodIndex++)
		{
			java.util.Date periodDate = sp.getDate(iPeriodIndex);

			if (!bStarted)
			{
				bStarted = true;
				if (periodDate.before(projStart.getTime()))
				{
					int iPeriodIncrement = countPeriodsBefore(projStart, periodDate, iCalendarField, iCalFieldAdjustUnit);
					for (int i = 0; i < iPeriodIncrement; i++)
						dAccumulatedDiscRate /= dDiscRate;
				}
			}

			int iPeriodIncrement = countPeriodsUntil(projStart, periodDate, iCalendarField, iCalFieldAdjustUnit);
			for (int i = 0; i < iPeriodIncrement; i++)
				dAccumulatedDiscRate *= dDiscRate;
			// The returned count is the number of periods stepped from the shifted start; rows
			// dated before the start add nothing to it.
			iPeriod += iPeriodIncrement;
			// Column 1 minus column 0 of the spread gives this period's net amount; this matches
			// calc_TotalBenefitPlanPV reading column 1 and calc_TotalSpendingPlanPV reading column
			// 0.
			double dPresentValue = (sp.getValue(iPeriodIndex, 1) - sp.getValue(iPeriodIndex, 0));
			dNetPresentValue += dPresentValue * dAccumulatedDiscRate;
			// net present value is tested to be greater than 0, not >= 0
			if (dNetPresentValue > 0)
				return iPeriod; // this is when the cumulative PV turns positive
		}
		// payback doesn't occur
		return -1;
	}

	/**
	 * Calculates TotalSpendingPlanPV from the WBS data
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calc_TotalSpendingPlanPV(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException, PhoenixException
	{
		int colStartDate = findColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colDiscountApplicationPeriod = findColumnIndex(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
		int colAnnualDiscountRate = findColumnIndex(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
		int colTotalSpendingPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);

		prs.beforeFirst();
		Calendar startDateCal = new GregorianCalendar(); // for reuse

		while (prs.next())
		{
			// Rows without budget data are skipped and keep their stored total.
			Spread sp = (Spread) prs.getObject(colBudgetData);
			if (sp == null)
			{
				continue;
			}
			Timestamp startDate = prs.getTimestamp(colStartDate);
			DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs
					.getString(colDiscountApplicationPeriod));
			double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
			// A row with a null start date or no discount period is left unchanged.
			if (startDate != null && periodType != null && periodType != DiscountApplicationPeriod.NULL)
			{
				startDateCal.setTime(startDate);
				// Column 0 of the budget spread is treated as the spending plan.
				double dNetPlanCost = computeNetPlanCost(sp, 0, startDateCal, periodType, dAnnualDiscRate);
				prs.updateDouble(colTotalSpendingPlanPV, dNetPlanCost);
			}
		}
	}

	/**
	 * Calculates TotalBenefitPlanPV from the WBS data
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calc_TotalBenefitPlanPV(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException, PhoenixException
	{
		int colStartDate = findColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colDiscountApplicationPeriod = findColumnIndex(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
		int colAnnualDiscountRate = findColumnIndex(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
		int colTotalBenefitPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalBenefitPlanPV, fieldColMap);

		prs.beforeFirst();
		Calendar startDateCal = new GregorianCalendar(); // for reuse
		while (prs.next())
		{
			Spread sp = (Spread) prs.getObject(colBudgetData);
			if (sp == null)
			{
				continue;
			}

			Timestamp startDate = prs.getTimestamp(colStartDate);
			DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs
					.getString(colDiscountApplicationPeriod));
			double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
			if (startDate != null && periodType != null && periodType != DiscountApplicationPeriod.NULL)
			{
				startDateCal.setTime(startDate);
				// Column 1 of the budget spread is treated as the benefit plan.
				double dNetPlanCost = computeNetPlanCost(sp, 1, startDateCal, periodType, dAnnualDiscRate);
				prs.updateDouble(colTotalBenefitPlanPV, dNetPlanCost);
			}
		}
	}

	/**
	 * Computes the budget planned start date as the minimum of scheduled start
	 * date and the earliest date in spending plan, ignoring nulls.
	 */
	public java.util.Date computeBudgetStartDate(java.util.Date startDate, Spread sp)
	{
		// A null budget is the same as null start date.
		if (sp == null)
		{
			return startDate;
		}

		// If the spread has no first date, the scheduled start date is returned as is, which may
		// be null.
		java.util.Date budgetStartDate = sp.getSpreadFirstDate();
		if (budgetStartDate == null)
		{
			return startDate;
		}
		else if (startDate == null)
		{
			return budgetStartDate;
		}

		// Return the earlier of two separate start dates
		if (budgetStartDate.before(startDate))
		{
			return budgetStartDate;
		}
		else
		{
			return startDate;
		}
	}

	/**
	 * Initializes the planned start date in the budget by taking the minimum of
	 * planned start date and the earliest date in spending plan, ignoring
	 * nulls.
	 * 
	 * @param prs
	 * @param fieldColMap
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_BudgetStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colStartDate = findColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
		int colBudgetStartDate = findColumnIndex(ProjwbsDef.FLD_BudgetStartDate, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			java.util.Date budgetStartDate = computeBudgetStartDate(prs.getTimestamp(colStartDate),
					(Spread) prs.getObject(colBudgetData));

			// null budget start date means don't update
			if (budgetStartDate == null)
			{
				continue;
			}

			prs.updateTimestamp(colBudgetStartDate, new Timestamp(budgetStartDate.getTime()));
		}
	}

	/**
	 * Computes the budget planned finish date as the maximum of scheduled
	 * finish date and one month after the last date in the spending plan,
	 * ignoring nulls.
	 */
	public java.util.Date computeBudgetFinishDate(java.util.Date finishDate, Spread sp, Calendar gregCal)
	{
		// A null budget is the same as null finish date.
		if (sp == null)
		{
			return finishDate;
		}

		java.util.Date budgetFinishDate = sp.getSpreadLastDate();
		if (budgetFinishDate == null)
		{
			return finishDate;
		}

		// "One month later" is used to approximate the finish.
		gregCal.clear();
		gregCal.setTime(budgetFinishDate);
		// Example: a last spread date of Jan 31 becomes Feb 28 or Feb 29, because Calendar clamps
		// to the end of the shorter month.
		gregCal.add(GregorianCalendar.MONTH, 1);
		budgetFinishDate = gregCal.getTime();

		// Return the later of two separate finish dates
		if (finishDate == null)
		{
			return budgetFinishDate;
		}
		else if (budgetFinishDate.after(finishDate))
		{
			return budgetFinishDate;
		}
		else
		{
			return finishDate;
		}
	}

	/**
	 * Initializes the planned finish date in the budget by taking the maximum
	 * of planned finish date and one month after the last date in spending
	 * plan, ignoring nulls.
	 * 
	 * @param prs
	 * @param fieldColMap
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_BudgetFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colFinishDate = findColumnIndex(ProjwbsDef.FLD_FinishDate, fieldColMap);
		int colBudgetFinishDate = findColumnIndex(ProjwbsDef.FLD_BudgetFinishDate, fieldColMap);

		// create once for reuse of all rows.
		Calendar gregCal = new GregorianCalendar();

		prs.beforeFirst();
		while (prs.next())
		{
			java.util.Date budgetFinishDate = computeBudgetFinishDate(prs.getTimestamp(colFinishDate),
					(Spread) prs.getObject(colBudgetData), gregCal);

			// null budget finish date means don't update
			if (budgetFinishDate == null)
			{
				continue;
			}

			prs.updateTimestamp(colBudgetFinishDate, new Timestamp(budgetFinishDate.getTime()));
		}
	}

	/**
	 * Computes the CostVariancePercent field for the wbs in prs rowset
	 * 
	 * @param prs -
	 *            Jdbc rowset containing WBS data
	 * @param fieldColMap -
	 *            mapping of column name to database column id
	 */
	public void calc_CostVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colCostVariance = findColumnIndex(ProjwbsDef.FLD_CostVariance, fieldColMap);
		int colEarnedValueCostBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
		int colCostVariancePercent = findColumnIndex(ProjwbsDef.FLD_CostVariancePercent, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			Number dCostVariance = (Number) prs.getObject(colCostVariance);
			Number dBCWP = (Number) prs.getObject(colEarnedValueCostBCWP);
			// The result is left null when either input is null or the denominator is zero, so no
			// division by zero or NaN is stored.
			if (dCostVariance == null || dBCWP == null || dBCWP.doubleValue() == 0)
			{
				prs.updateObject(colCostVariancePercent, null);
			}
			else
			{
				// Stored as a ratio, not multiplied by 100; for example a variance of -50 over 200
				// stores -0.25.
				double d = dCostVariance.doubleValue() / dBCWP.doubleValue();
				prs.updateObject(colCostVariancePercent, Double.valueOf(d));
			}
		}
	}

	/**
	 * Computes the CostVarianceLaborUnitsPercent field for the wbs in prs
	 * rowset
	 * 
	 * @param prs -
	 *            Jdbc rowset containing WBS data
	 * @param fieldColMap -
	 *            mapping of column name to database column id
	 */
	public void calc_CostVarianceLaborUnitsPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colCostVarianceLaborUnits = findColumnIndex(ProjwbsDef.FLD_CostVarianceLaborUnits, fieldColMap);
		int colEarnedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
		int colCostVarianceLaborUnitsPercent = findColumnIndex(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			Number dCostVariance = (Number) prs.getObject(colCostVarianceLaborUnits);
			Number dBCWP = (Number) prs.getObject(colEarnedValueLaborUnits);
			// Same null and zero-denominator rule as calc_CostVariancePercent.
			if (dCostVariance == null || dBCWP == null || dBCWP.doubleValue() == 0)
			{
				prs.updateObject(colCostVarianceLaborUnitsPercent, null);
			}
			else
			{
				double d = dCostVariance.doubleValue() / dBCWP.doubleValue();
				prs.updateObject(colCostVarianceLaborUnitsPercent, Double.valueOf(d));
			}
		}
	}

	/**
	 * Computes the ScheduleVariancePercent field for the wbs in prs rowset
	 * 
	 * @param prs -
	 *            Jdbc rowset containing WBS data
	 * @param fieldColMap -
	 *            mapping of column name to database column id
	 */
	public void calc_ScheduleVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colScheduleVariance = findColumnIndex(ProjwbsDef.FLD_ScheduleVariance, fieldColMap);
		int colPlannedValueCostBCWS = findColumnIndex(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
		int colScheduleVariancePercent = findColumnIndex(ProjwbsDef.FLD_ScheduleVariancePercent, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			Number dScheduleVariance = (Number) prs.getObject(colScheduleVariance);
			Number dBCWS = (Number) prs.getObject(colPlannedValueCostBCWS);
			// Same null and zero-denominator rule as calc_CostVariancePercent, with BCWS as the
			// denominator.
			if (dScheduleVariance == null || dBCWS == null || dBCWS.doubleValue() == 0)
			{
				prs.updateObject(colScheduleVariancePercent, null);
			}
			else
			{
				double d = dScheduleVariance.doubleValue() / dBCWS.doubleValue();
				prs.updateObject(colScheduleVariancePercent, Double.valueOf(d));
			}
		}
	}

	/**
	 * Computes the ScheduleVarianceLUPercent field for the wbs in prs rowset
	 * 
	 * @param prs -
	 *            Jdbc rowset containing WBS data
	 * @param fieldColMap -
	 *            mapping of column name to database column id
	 */
	public void calc_ScheduleVarianceLUPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colScheduleVarianceLaborUnits = findColumnIndex(ProjwbsDef.FLD_ScheduleVarianceLaborUnits, fieldColMap);
		int colPlannedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
		int colScheduleVarianceLUPercent = findColumnIndex(ProjwbsDef.FLD_ScheduleVarianceLUPercent, fieldColMap);

		prs.beforeFirst();
		while (prs.next())
		{
			Number dScheduleVariance = (Number) prs.getObject(colScheduleVarianceLaborUnits);
			Number dBCWS = (Number) prs.getObject(colPlannedValueLaborUnits);
			// Same null and zero-denominator rule as calc_CostVariancePercent.
			if (dScheduleVariance == null || dBCWS == null || dBCWS.doubleValue() == 0)
			{
				prs.updateObject(colScheduleVarianceLUPercent, null);
			}
			else
			{
				double d = dScheduleVariance.doubleValue() / dBCWS.doubleValue();
				prs.updateObject(colScheduleVarianceLUPercent, Double.valueOf(d));
			}
		}
	}

	/**
	 * Calculates PaybackPeriod from the WBS data
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 * @throws PhoenixException
	 */
	public void calc_PaybackPeriod(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException, PhoenixException
	{
		int colStartDate = findColumnIndex(ProjwbsDef.FLD_StartDate, fieldColMap);
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colDiscountApplicationPeriod = findColumnIndex(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
		int colAnnualDiscountRate = findColumnIndex(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
		int colPaybackPeriod = findColumnIndex(ProjwbsDef.FLD_PaybackPeriod, fieldColMap);
		int colProjwbsType = findColumnIndex(ProjwbsDef.FLD_ProjwbsType, fieldColMap);

		prs.beforeFirst();
		Calendar startDateCal = new GregorianCalendar(); // for reuse
		while (prs.next())
		{
			String sWbsType = prs.getString(colProjwbsType);
			// EPS rows are skipped before the spread is read; sWbsType must not be null here.
			if (sWbsType.equals(ProjwbsType.EPS.toString()))
			{
				// skip over EPS
				continue;
			}
			Spread sp = (Spread) prs.getObject(colBudgetData);
			if (sp == null)
			{
				continue;
			}
			Timestamp startDate = prs.getTimestamp(colStartDate);
			DiscountApplicationPeriod periodType = DiscountApplicationPeriod.getDiscountApplicationPeriod(prs
					.getString(colDiscountApplicationPeriod));
			double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
			// wasNull refers to the last getter, the annual discount rate, so a null rate leaves
			// the payback period unset rather than computing it with 0.
			if (prs.wasNull() || startDate == null || periodType == null || periodType == DiscountApplicationPeriod.NULL)
			{
				// payback period will remain null
				continue;
			}
			startDateCal.setTime(startDate);
			int iPaybackPeriod = findPaybackPeriod(sp, startDateCal, periodType, dAnnualDiscRate);
			// Writes -1 when payback never occurs within the spread.
			prs.updateInt(colPaybackPeriod, iPaybackPeriod);
		}
	}

	private static final String[] defaultRateLabels =
	{ "Price/Unit", "Price/Unit 2", "Price/Unit 3", "Price/Unit 4", "Price/Unit 5" };

	public String getRateTypeTitle(String ratetype)
	{
		// The array is new on every call, so this branch always runs and the label query runs once
		// per call.
		String[] rateLabels = new String[5];
		if (rateLabels[0] == null)
		{
			try
			{
				UserColumn[] usercol = (UserColumn[]) ServerDAOFactory.getInstance().getDAO(
						UserColumn.class).load(dbEngine.getPTransaction(), "UserColumnLabel",
						"UserColumnName like '%cost_per_qty%' order by UserColumnName");

				if (usercol != null)
				{
					// Reads exactly five labels; a result with fewer than five throws, and the
					// catch below falls back to the default labels.
					for (int i = 0; i < 5; i++)
					{
						rateLabels[i] = usercol[i].getUserColumnLabel();
					}
				}
			}
			catch (Exception phe)
			{
				// Any failure in loading or indexing replaces all five labels with the defaults.
				rateLabels = defaultRateLabels;
			}
		}

		if ("COST_PER_QTY".equalsIgnoreCase(ratetype))
		{
			return rateLabels[0];
		}
		else if ("COST_PER_QTY2".equalsIgnoreCase(ratetype))
		{
			return rateLabels[1];
		}
		else if ("COST_PER_QTY3".equalsIgnoreCase(ratetype))
		{
			return rateLabels[2];
		}
		else if ("COST_PER_QTY4".equalsIgnoreCase(ratetype))
		{
			return rateLabels[3];
		}
		else if ("COST_PER_QTY5".equalsIgnoreCase(ratetype))
		{
			return rateLabels[4];
		}
		// Any rate type outside the five codes gets the localized NONE label.
		return dbEngine.getPTransaction().getStringLocalizer().getLocalString("lbl.RateType.NONE"); // NONE
	}

	/**
	 * Determine the rate type title when the rate type is modified.
	 * 
	 * @param prs
	 *            The database row set
	 * @param fieldColMap
	 *            The field to column map
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */

	public void calc_RateTypeTitle(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{

		int colRateTypeTitle = findColumnIndex(ProjwbsDef.FLD_RateTypeTitle, fieldColMap);
		int colRateType = findColumnIndex(ProjwbsDef.FLD_RateTypeDefault, fieldColMap);

		prs.beforeFirst();

		while (prs.next())
		{
			String rateTitle = prs.getString(colRateType);
			if (rateTitle != null)
			{
				prs.updateString(colRateTypeTitle, getRateTypeTitle(rateTitle));
			}
			else
			{
				// A null rate type stores an empty title rather than null.
				prs.updateString(colRateTypeTitle, "");
			}
		}

	}

	/**
	 * Calculate the NPV
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_NetPresentValue(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colTotalBenefitPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalBenefitPlanPV, fieldColMap);
		int colTotalSpendingPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);
		int colNetPresentValue = findColumnIndex(ProjwbsDef.FLD_NetPresentValue, fieldColMap);

		prs.beforeFirst();

		while (prs.next())
		{
			{
				// The result depends on the PV totals already computed for this row, so those
				// calculations must run first.
				Double dNPV = subtract((Number) prs.getObject(colTotalBenefitPlanPV), (Number) prs
						.getObject(colTotalSpendingPlanPV));

				prs.updateObject(colNetPresentValue, dNPV);

			}
		}
	}

	/**
	 * Calculate the ROI
	 * 
	 * @param prs
	 *            Database row information of WBS
	 * @param fieldColMap
	 *            maps column names to prs column ids
	 * 
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_ReturnOnInvestment(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colTotalSpendingPlanPV = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);
		int colNetPresentValue = findColumnIndex(ProjwbsDef.FLD_NetPresentValue, fieldColMap);
		int colReturnOnInvestment = findColumnIndex(ProjwbsDef.FLD_ReturnOnInvestment, fieldColMap);

		prs.beforeFirst();

		while (prs.next())
		{
			{
				// ROI is NPV divided by the spending plan present value, so NPV must be calculated
				// before this.
				Double dROI = divide((Number) prs.getObject(colNetPresentValue), (Number) prs
						.getObject(colTotalSpendingPlanPV));

				prs.updateObject(colReturnOnInvestment, dROI);
			}
		}
	}

	/**
	 * sets the spending plan spread object
	 * 
	 * @param prs
	 * @param fieldColMap
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_SpendingPlan(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colSpendingPlanSpread = findColumnIndex(ProjwbsDef.FLD_SpendingPlan, fieldColMap);
		prs.beforeFirst();
		while (prs.next())
		{
			// Copies the budget spread object into the spending plan field, null included.
			prs.updateObject(colSpendingPlanSpread, prs.getObject(colBudgetData));
		}
	}

	/**
	 * sets the benefit plan spread object
	 * 
	 * @param prs
	 * @param fieldColMap
	 * @throws SQLException
	 * @throws PrmRowSetException
	 */
	public void calc_BenefitPlan(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
			PrmRowSetException
	{
		int colBudgetData = findColumnIndex(ProjwbsDef.FLD_BudgetData, fieldColMap);
		int colBenefitPlanSpread = findColumnIndex(ProjwbsDef.FLD_BenefitPlan, fieldColMap);
		prs.beforeFirst();
		while (prs.next())
		{
			// Copies the budget spread object into the benefit plan field, null included.
			prs.updateObject(colBenefitPlanSpread, prs.getObject(colBudgetData));
		}
	}

	/**
	 * returns a spread object used for benefit/spending calculations
	 * 
	 * @return new empty spread object initialized with the required fields
	 */
	public static Spread createBudgetDataPVSpread()
	{
		// Each call returns a new monthly spread with the three present-value fields.
		return new Spread(SpreadBucketType.SBT_MONTH, pvSpreadFields, pvSpreadFieldIds);
	}
}
