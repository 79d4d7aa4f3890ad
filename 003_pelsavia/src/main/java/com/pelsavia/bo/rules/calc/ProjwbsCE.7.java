package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.ResourceRoleSummarySpreadCE;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * @see  com.pelsavia.bo.schema.def.ProjwbsDef
 */
public class ProjwbsCE extends ResourceRoleSummarySpreadCE {

    /**
     * Writes baseline cost times cost variance percent into the forecast-at-completion variance
     * field for each row. The Project cost type uses the P fields.
     */
    private void calcEVForecastAtCompletionCV(PrmRowSet prs,
                                              Map<String, Integer> fieldColMap,
                                              CostType costType)
            throws SQLException,
                   PrmRowSetException {
        int colEVForecastAtCompletionCV;
        int colBaselineCost;
        int colCostVariancePercent;

        switch (costType) {
        case Project:
            colEVForecastAtCompletionCV =
                    findColumn(ProjwbsDef.FLD_EVForecastAtCompletionCVP,
                               fieldColMap);
            colBaselineCost =
                    findColumn(ProjwbsDef.FLD_BaselineCostP, fieldColMap);
            colCostVariancePercent =
                    findColumn(ProjwbsDef.FLD_CostVariancePercentP,
                               fieldColMap);

            break;
        case Base:
        default:
            // Every cost type other than Project, including Base, uses the base fields.
            colEVForecastAtCompletionCV =
                    findColumn(ProjwbsDef.FLD_EVForecastAtCompletionCV,
                               fieldColMap);
            colBaselineCost =
                    findColumn(ProjwbsDef.FLD_BaselineCost, fieldColMap);
            colCostVariancePercent =
                    findColumn(ProjwbsDef.FLD_CostVariancePercent, fieldColMap);

            break;
        }
        prs.beforeFirst();
        while (prs.next()) {
            Double d =
                calcSimpleMultiplication((Number)prs.getObject(colBaselineCost),
                                         (Number)prs.getObject(colCostVariancePercent));
            prs.updateObject(colEVForecastAtCompletionCV, d);
        }
    }
    /**
     * Calculates the given WBS EVForecastAtCompletionCVLU as baseline Labor
     * Units * CostVarianceLaborUnitsPercent.
     *
     * @param prs The data to be processed. Contains the data needed to perform
     * the calculation.  The calculate values will be written to the RowSet.
     */
    public void calc_EVForecastAtCompletionCVLU(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {
        int colEVForecastAtCompletionCVLU = findColumn(ProjwbsDef.FLD_EVForecastAtCompletionCVLU, fieldColMap);
        int colBLLaborUnits = findColumn(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);
        int colCostVarianceLaborUnitsPercent = findColumn(ProjwbsDef.FLD_CostVarianceLaborUnitsPercent, fieldColMap);

        prs.beforeFirst();
        while (prs.next()) {
            Double d = calcSimpleMultiplication((Number)prs.getObject(colBLLaborUnits),
                                                (Number)prs.getObject(colCostVarianceLaborUnitsPercent));
            prs.updateObject(colEVForecastAtCompletionCVLU, d);
        }
    }
    /**
     * Calculates baseline duration by subtracting baseline start date from the
     * baseline finish date.
     *
     * @param prs rows to be updated.  Must contain columns listed in the
     *    Calculation block.
     *
     * @param fieldColMap Map of field names to column indexes.
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void calc_BLDuration(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                        PrmRowSetException,
                                                                                        PhoenixException {
        calcDuration(prs, fieldColMap, ProjwbsDef.FLD_BLStart,
                     ProjwbsDef.FLD_BLFinish, ProjwbsDef.FLD_BLDuration);
    }

    /**
     * Builds an empty budget spread with SpendingPlan in column 0 and BenefitPlan in column 1;
     * calc_BudgetData and the PV rollups read these columns by position.
     */
    public static Spread createBudgetPlanSpread(SpreadBucketType iBucketType) {
        // BudgetData means both of the SpendingPlan and BenefitPlan.
        String[] spreadFields =
        { ProjwbsDef.FLD_SpendingPlan, ProjwbsDef.FLD_BenefitPlan };

        int[] spreadFieldTypes =
        { 4002, 4002, 4007 };

        return new Spread(iBucketType, spreadFields, spreadFieldTypes);
    }

    /**
     * @param prs rows to be updated.  Must contain columns listed in the
     *    Calculation block.
     *
     * @param fieldColMap Map of field names to column index.
     * @throws SQLException
     * @throws PrmRowSetException
     * @throws PhoenixException
     *
     **/
    public void calc_BudgetData(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                        PrmRowSetException,
                                                                                        PhoenixException {
        int colWbsId = findColumn(ProjwbsDef.FLD_WbsId, fieldColMap);
        int colProjType = findColumn(ProjwbsDef.FLD_ProjwbsType, fieldColMap);
        int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);

        // Month buckets are used when there are no request options or the ROI timescale option is
        // missing or not recognized.
        SpreadBucketType iROITimescaleBucket = SpreadBucketType.SBT_MONTH;

        PRequestOptions options =
            m_dBEngine.getPTransaction().getRequest().getRequestOptions();

        if (options != null) {
            String sROITimescale =
                (String)options.getOption(PRequestOptionItem.ROI_TIMESCALE);
            if ("ROI_YearQuarter".equals(sROITimescale)) {
                iROITimescaleBucket = SpreadBucketType.SBT_QUARTER;
            } else if ("ROI_DecadeYear".equals(sROITimescale)) {
                iROITimescaleBucket = SpreadBucketType.SBT_YEAR;
            } else {
                iROITimescaleBucket = SpreadBucketType.SBT_MONTH;
            }
        }

        String sQuery =
            "SELECT wbs_id, wbsbudg.spend_cost SpendingPlan," +
            " wbsbudg.benefit_cost BenefitPlan, wbsbudg.start_date StartDate" +
            " FROM wbsbudg" +
            " WHERE wbsbudg.wbs_id IN (?,?,?,?,?,?,?,?,?,?)" +
            " ORDER BY wbs_id, wbsbudg.start_date";

        // Always query ten rows as one block.
        PreparedStatement stmt = m_dBEngine.prepareStatement(sQuery);

        try {
            Map<Integer, Spread> spreads =
                new HashMap<Integer, Spread>();

            prs.beforeFirst();

            int rowIndex = 1;

            int batchSize = 0;

            Calendar gregCal = new GregorianCalendar();

            // Keeps looping while rows remain, and once more after the last row if a partial batch
            // is still pending, so trailing PROJECT rows are queried too. The short-circuit stops
            // next() from being called again once the cursor is after the last row.
            while (!prs.isAfterLast() && prs.next() || batchSize != 0) {
                boolean bQuery = false;
                if (prs.isAfterLast()) {
                    bQuery = true;
                } else {
                    String sType = prs.getString(colProjType);
                    // Only PROJECT rows take a placeholder; other rows are walked past and get no
                    // BudgetData from this batch.
                    if ("PROJECT".equalsIgnoreCase(sType)) {
                        batchSize++;
                        stmt.setInt(batchSize, prs.getInt(colWbsId));
                    }
                    // Ten matches the ten placeholders in sQuery; a full batch is run before the
                    // eleventh id would be bound.
                    if (batchSize == 10) {
                        bQuery = true;
                    }
                }

                if (bQuery) {
                    // Slots a short batch does not use are bound to 0 so the fixed ten-placeholder
                    // statement can still run.
                    for (int i = batchSize + 1; i <= 10; ++i) {
                        stmt.setInt(i, 0);
                    }

                    // Row on which this batch closed; the write-back loop below walks forward to
                    // it.
                    int curRow = prs.getRow();

                    // rowIndex is the row that closed the previous batch (1 before any batch), so
                    // the cursor is placed just before the first row this batch covers.
                    if (rowIndex == 1) {
                        prs.beforeFirst();
                    } else {
                        prs.absolute(rowIndex);
                    }

                    // Saved before the cursor moves so the next batch resumes its write-back right
                    // after this one.
                    rowIndex = curRow;

                    ResultSet rs = m_dBEngine.executeQuery(stmt);

                    Spread sp = null;
                    int oldWbsId = 0;
                    int wbsId = -1;
                    // The ORDER BY keeps each wbs_id's rows together and in date order, so a
                    // spread is finished as soon as the id changes.
                    while (rs.next()) {
                        wbsId = rs.getInt(1);
                        // oldWbsId starts at 0, so the first result row always opens a new spread.
                        if (oldWbsId != wbsId) {
                            if (sp != null) {
                                spreads.put(oldWbsId, sp);
                            }
                            sp =
                                    createBudgetPlanSpread(iROITimescaleBucket);
                            oldWbsId = wbsId;
                        }
                        java.util.Date date = rs.getDate(4);
                        gregCal.setTime(date);
                        // Truncating to the bucket start makes rows in the same month, quarter or
                        // year land in one period, so addPeriod and addValue add them together.
                        adjustDateToPeriodStart(gregCal,
                                                iROITimescaleBucket);
                        int iPeriodIndex = sp.addPeriod(gregCal.getTime().getTime());
                        // Value column 0 is SpendingPlan and 1 is BenefitPlan, matching the field
                        // order in createBudgetPlanSpread.
                        sp.addValue(iPeriodIndex, 0, rs.getDouble(2));
                        sp.addValue(iPeriodIndex, 1, rs.getDouble(3));
                    } // while

                    // The last WBS in the result set is never stored inside the loop, so it is
                    // stored here.
                    if (sp != null) {
                        spreads.put(wbsId, sp);
                    }

                    rs.close();

                    // Revisits each row between the previous batch and curRow once and attaches
                    // its spread; rows with no budget rows keep their current BudgetData.
                    while (prs.getRow() < rowIndex) {
                        prs.next();

                        if (!prs.isAfterLast()) {
                            wbsId = prs.getInt(colWbsId);

                            // remove() hands each spread to one row only.
                            sp = spreads.remove(Integer.valueOf(wbsId));

                            if (sp != null) {
                                prs.updateObject(colBudgetData, sp);
                            }
                        }
                    }

                    // Spreads hold only the current batch's ids, so they are dropped before the
                    // next batch.
                    spreads.clear();

                    batchSize = 0;
                } // if
            } // while
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    } // calc_BudgetData

    /**
     * Moves the calendar to the first day of its month, quarter or year at midnight. clear() drops
     * the time of day so dates in one bucket compare equal. For a quarter, August (MONTH 7) gives
     * 7 - 7 % 3 = 6, so July 1.
     */
    private void adjustDateToPeriodStart(Calendar gregCal,
                                         SpreadBucketType iSpreadBucketType) {

        int iYear = gregCal.get(Calendar.YEAR);
        int iMonth = gregCal.get(Calendar.MONTH);
        int iDate = gregCal.getMinimum(Calendar.DATE);

        switch (iSpreadBucketType) {
        case SBT_QUARTER:
            int iMinMonth = gregCal.getMinimum(Calendar.MONTH);
            iMonth -= (iMonth - iMinMonth) % 3;
            break;
        case SBT_YEAR:
            iMonth = gregCal.getMinimum(Calendar.MONTH);
            break;
        default:
            break;
        }

        gregCal.clear();
        gregCal.set(iYear, iMonth, iDate);
    }

    /**
     * Same truncation for discount periods. MONTH and NULL both truncate to the first of the
     * month; any other period type throws.
     */
    private void adjustDateToPeriodStart(Calendar gregCal,
                                         DiscountApplicationPeriod periodType) throws PhoenixException {

        int iYear = gregCal.get(Calendar.YEAR);
        int iMonth = gregCal.get(Calendar.MONTH);
        int iDate = gregCal.getMinimum(Calendar.DATE);

        if (periodType == DiscountApplicationPeriod.MONTH ||
            periodType == DiscountApplicationPeriod.NULL) {

            // Month periods already start at the first day of the month.
        } else if (periodType == DiscountApplicationPeriod.QUARTER) {

            int iMinMonth = gregCal.getMinimum(Calendar.MONTH);
            iMonth -= (iMonth - iMinMonth) % 3;
        } else if (periodType == DiscountApplicationPeriod.YEAR) {

            iMonth = gregCal.getMinimum(Calendar.MONTH);
        } else {
            throw new PhoenixException("ProjwbsCE.adjustDateToPeriodStart: invalid discount budget period type.");
        }

        gregCal.clear();
        gregCal.set(iYear, iMonth, iDate);
    }

    /**
     * Steps the calendar forward until it is strictly after currDate and returns the number of
     * steps; returns 0 if it already is. The calendar is changed in place. Monthly from Feb 1 with
     * currDate Mar 1: Mar 1, then Apr 1, returns 2.
     */
    private int getBudgetPeriodIncrement(Calendar gregCal,
                                         java.util.Date currDate,
                                         int iCalendarField,
                                         int iCalFieldAdjustUnit) {

        int iCount = 0;
        java.util.Date date = gregCal.getTime();
        while (!date.after(currDate)) {

            gregCal.add(iCalendarField, iCalFieldAdjustUnit);
            date = gregCal.getTime();
            iCount++;
        }

        return iCount;
    }

    /**
     * Steps the calendar back until it is not after currDate, then puts it back one step so it
     * stays just after currDate, and returns the steps kept. Monthly from Apr 1 with currDate Jan
     * 1: it ends on Feb 1 and returns 2.
     */
    private int getBudgetPeriodDecrement(Calendar gregCal,
                                         java.util.Date currDate,
                                         int iCalendarField,
                                         int iCalFieldAdjustUnit) {
        int iCount = 0;
        java.util.Date prevDate;
        do {
            prevDate = gregCal.getTime();

            gregCal.add(iCalendarField, -iCalFieldAdjustUnit);
            iCount++;
        } while (currDate.before(gregCal.getTime()));

        gregCal.setTime(prevDate);

        return iCount - 1;
    }

    /**
     * Per-period discount factor from an annual rate given in percent; the annual rate is split
     * evenly across periods, not compounded. 12% gives 1/1.01 per month, 1/1.03 per quarter,
     * 1/1.12 per year. Unknown period types throw.
     */
    private static double getDiscRate(DiscountApplicationPeriod periodType,
                                      double dAnnualDiscRate)
        throws PhoenixException {

        dAnnualDiscRate /= 100.0;

        double dDiscRate;
        if (periodType == DiscountApplicationPeriod.MONTH ||
            periodType == DiscountApplicationPeriod.NULL) {

            dDiscRate = 1.0 / (1 + dAnnualDiscRate / 12);
        } else if (periodType == DiscountApplicationPeriod.QUARTER) {

            dDiscRate = 1.0 / (1 + dAnnualDiscRate / 4);
        } else if (periodType == DiscountApplicationPeriod.YEAR) {

            dDiscRate = 1.0 / (1 + dAnnualDiscRate);
        } else {
            throw new PhoenixException("ProjwbsCE.getDiscRate: invalid discount budget period type.");
        }

        return dDiscRate;
    }

    /**
     * Quarters step by MONTH in units of 3 (see getCalendarAdjustUnits); only YEAR steps by YEAR.
     */
    private static int getCalendarAdjustField(DiscountApplicationPeriod periodType) {
        int iCalendarField = Calendar.MONTH;
        if (periodType == DiscountApplicationPeriod.YEAR) {
            iCalendarField = Calendar.YEAR;
        }

        return iCalendarField;
    }

    private static int getCalendarAdjustUnits(DiscountApplicationPeriod periodType) {
        int iCalFieldAdjustUnit = 1;
        if (periodType == DiscountApplicationPeriod.QUARTER) {
            iCalFieldAdjustUnit = 3;
        }

        return iCalFieldAdjustUnit;
    }

    /**
     * Sums column colId of the spread, each period multiplied by the discount factor for its
     * distance from the project start period. projStart is changed in place. Periods are taken in
     * index order, and the running factor only stays correct if their dates ascend.
     */
    private double rollupDiscountedPlanCost(Spread sp, int colId,
                                            Calendar projStart,
                                            DiscountApplicationPeriod periodType,
                                            double dAnnualDiscRate)
        throws PhoenixException {

        adjustDateToPeriodStart(projStart, periodType);

        double dNetPlanCost = 0.0;
        boolean bStarted = false;
        double dAccumulatedDiscRate = 1.0;
        double dDiscRate = getDiscRate(periodType, dAnnualDiscRate);
        int iCalendarField = getCalendarAdjustField(periodType);
        int iCalFieldAdjustUnit = getCalendarAdjustUnits(periodType);

        // projStart now marks the start of the period after the project start, the invariant both
        // period helpers keep, so periods inside the start period get a factor of 1.
        projStart.add(iCalendarField, iCalFieldAdjustUnit);

        for (int iPeriodIndex = 0;
             iPeriodIndex < sp.getPeriodNum(); iPeriodIndex++) {

            java.util.Date periodDate = sp.getDate(iPeriodIndex);

            // Only the first period can precede the project start. Its factor is raised by one
            // division per whole period before it: starting in March at 12% monthly with the first
            // budget in January gives 1.01^2 = 1.0201.
            if (!bStarted) {
                bStarted = true;
                if (periodDate.before(projStart.getTime())) {
                    int iPeriodIncrement =
                        getBudgetPeriodDecrement(projStart, periodDate,
                                                 iCalendarField,
                                                 iCalFieldAdjustUnit);
                    for (int i = 0; i < iPeriodIncrement; i++) {
                        dAccumulatedDiscRate /= dDiscRate;
                    }
                }
            }

            int iPeriodIncrement =
                getBudgetPeriodIncrement(projStart, periodDate,
                                         iCalendarField, iCalFieldAdjustUnit);

            for (int i = 0; i < iPeriodIncrement; i++) {
                dAccumulatedDiscRate *= dDiscRate;
            }

            double dPlanCost = sp.getValue(iPeriodIndex, colId);
            dNetPlanCost += dPlanCost * dAccumulatedDiscRate;
        }

        return dNetPlanCost;
    }

    /**
     * Returns how many periods after the project start period the cumulative discounted benefit
     * minus spending first becomes positive, or -1 if it never does. Periods before the project
     * start count as 0. Starting in January with nets of -100, +50 and +80 and no discount returns
     * 2.
     */
    private int getPaybackPeriod(Spread sp,
                                 Calendar projStart,
                                 DiscountApplicationPeriod periodType,
                                 double dAnnualDiscRate)
        throws PhoenixException {

        adjustDateToPeriodStart(projStart, periodType);

        double dNetPresentValue = 0.0;
        boolean bStarted = false;
        int iPeriod = 0;
        double dAccumulatedDiscRate = 1.0;
        double dDiscRate = getDiscRate(periodType, dAnnualDiscRate);
        int iCalendarField = getCalendarAdjustField(periodType);
        int iCalFieldAdjustUnit = getCalendarAdjustUnits(periodType);

        projStart.add(iCalendarField, iCalFieldAdjustUnit);

        for (int iPeriodIndex = 0; iPeriodIndex < sp.getPeriodNum();
             iPeriodIndex++) {

            java.util.Date periodDate = sp.getDate(iPeriodIndex);

            if (!bStarted) {
                bStarted = true;
                if (periodDate.before(projStart.getTime())) {
                    int iPeriodIncrement =
                        getBudgetPeriodDecrement(projStart, periodDate,
                                                 iCalendarField,
                                                 iCalFieldAdjustUnit);
                    for (int i = 0; i < iPeriodIncrement; i++) {
                        dAccumulatedDiscRate /= dDiscRate;
                    }
                }
            }

            int iPeriodIncrement =
                getBudgetPeriodIncrement(projStart, periodDate,
                                         iCalendarField, iCalFieldAdjustUnit);

            for (int i = 0; i < iPeriodIncrement; i++) {
                dAccumulatedDiscRate *= dDiscRate;
            }

            iPeriod += iPeriodIncrement;

            double dPresentValue = sp.getValue(iPeriodIndex, 1) - sp.getValue(iPeriodIndex, 0);

            dNetPresentValue += dPresentValue * dAccumulatedDiscRate;

            if (dNetPresentValue > 0) {

                return iPeriod;
            }
        }

        return -1;
    }

    /**
     * Calculates the discounted plan present value of the total spending plan
     * for the specified records.  TotalSpendingPlanPV = Sum(SpendingPlan(i)) /
     * (1+disc)^i, where i depends on the Discount Budget Period Type.
     *
     *
     * @param prs The data to be processed. Contains the data needed to perform
     *    the calculation.  The calculate values will be written to the RowSet.
     *
     * @param fieldColMap Mapping from the field names to their respective
     *    column indexes within prs.
     *
     *
     * @throws SQLException on database error
     * @throws PrmRowSetException on data navigation error
     * @throws PhoenixException
     **/
    public void calc_TotalSpendingPlanPV(PrmRowSet prs,
                                         Map<String, Integer> fieldColMap) throws SQLException,
                                                                                  PrmRowSetException,
                                                                                  PhoenixException {

        int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
        int colBudgetData =
            findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
        int colDiscountApplicationPeriod =
            findColumn(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
        int colAnnualDiscountRate =
            findColumn(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
        int colTotalSpendingPlanPV =
            findColumn(ProjwbsDef.FLD_TotalSpendingPlanPV, fieldColMap);

        prs.beforeFirst();

        Calendar startDateCal = new GregorianCalendar();

        while (prs.next()) {

            // Rows without budget data, annual rate, start date or a usable period type are
            // skipped and keep their current value. wasNull must follow getDouble directly,
            // because a null rate reads as 0.
            Spread sp = (Spread)prs.getObject(colBudgetData);
            if (sp == null)
                continue;

            Timestamp startDate = prs.getTimestamp(colStartDate);

            DiscountApplicationPeriod periodType =
                DiscountApplicationPeriod.getDiscountApplicationPeriod(prs.getString(colDiscountApplicationPeriod));

            double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
            if (prs.wasNull())
                continue;

            if (startDate == null || periodType == null ||
                periodType == DiscountApplicationPeriod.NULL)
                continue;

            // The one calendar is reused for every row; setTime resets it before
            // rollupDiscountedPlanCost changes it.
            startDateCal.setTime(startDate);

            double dNetPlanCost =
                rollupDiscountedPlanCost(sp, 0, startDateCal, periodType,
                                         dAnnualDiscRate);

            prs.updateDouble(colTotalSpendingPlanPV, dNetPlanCost);
        } // while
    } // calc_TotalSpendingPlanPV

    /**
     * Calculates the discounted plan present value of the total benefit plan
     * for the specified records.  TotalBenefitPlanPV = Sum(BenefitPlan(i)) /
     * (1+disc)^i, where i depends on the Discount Budget Period Type.
     *
     *
     * @param prs The data to be processed. Contains the data needed to perform
     *    that calculation.  The calculate values will be written to the RowSet.
     *
     * @param fieldColMap Mapping from the field names to their respective
     *    column indexes within prs.
     *
     *
     * @throws SQLException on database error
     * @throws PrmRowSetException on data navigation error
     * @throws PhoenixException
     **/
    public void calc_TotalBenefitPlanPV(PrmRowSet prs,
                                        Map<String, Integer> fieldColMap) throws SQLException,
                                                                                 PrmRowSetException,
                                                                                 PhoenixException {

        int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);
        int colBudgetData =
            findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);
        int colDiscountApplicationPeriod =
            findColumn(ProjwbsDef.FLD_DiscountApplicationPeriod, fieldColMap);
        int colAnnualDiscountRate =
            findColumn(ProjwbsDef.FLD_AnnualDiscountRate, fieldColMap);
        int colTotalBenefitPlanPV =
            findColumn(ProjwbsDef.FLD_TotalBenefitPlanPV, fieldColMap);

        prs.beforeFirst();

        Calendar startDateCal = new GregorianCalendar();

        while (prs.next()) {

            Spread sp = (Spread)prs.getObject(colBudgetData);
            if (sp == null)
                continue;

            Timestamp startDate = prs.getTimestamp(colStartDate);

            DiscountApplicationPeriod periodType =
                DiscountApplicationPeriod.getDiscountApplicationPeriod(prs.getString(colDiscountApplicationPeriod));

            double dAnnualDiscRate = prs.getDouble(colAnnualDiscountRate);
            if (prs.wasNull())
                continue;

            if (startDate == null || periodType == null ||
                periodType == DiscountApplicationPeriod.NULL)
                continue;

            startDateCal.setTime(startDate);

            double dNetPlanCost =
                rollupDiscountedPlanCost(sp, 1, startDateCal, periodType,
                                         dAnnualDiscRate);

            prs.updateDouble(colTotalBenefitPlanPV, dNetPlanCost);
        } // while
    } // calc_TotalBenefitPlanPV

    /**
     * Earlier of the row's start date and the first spread date. If one is null, the other is
     * returned; if both are null, the result is null.
     */
    public java.util.Date computeBudgetStartDate(java.util.Date startDate, Spread sp) {
        if (sp == null)
            return startDate;

        java.util.Date budgetStartDate = sp.getSpreadFirstDate();
        if (budgetStartDate == null)
            return startDate;
        if (startDate == null)
            return budgetStartDate;

        if (budgetStartDate.before(startDate)) {
            return budgetStartDate;
        }

        return startDate;
    }

    public void calc_BudgetStartDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {

        int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);

        int colStartDate = findColumn(ProjwbsDef.FLD_StartDate, fieldColMap);

        int colBudgetStartDate =
            findColumn(ProjwbsDef.FLD_BudgetStartDate, fieldColMap);


        prs.beforeFirst();

        while (prs.next()) {

            java.util.Date budgetStartDate = computeBudgetStartDate(prs.getTimestamp(colStartDate),
                                                                    (Spread)prs.getObject(colBudgetData));

            // When neither date exists, BudgetStartDate is left unchanged.
            if (budgetStartDate == null)
                continue;

            prs.updateTimestamp(colBudgetStartDate,
                                new Timestamp(budgetStartDate.getTime()));
        } // while
    } // calc_BudgetStartDate

    
    /**
     * Later of the finish date and the last spread date plus one month. One month is always added,
     * whatever the spread's bucket type. gregCal is scratch space and is overwritten.
     */
    public java.util.Date computeBudgetFinishDate(java.util.Date finishDate, 
                Spread sp, Calendar gregCal) {

        if (sp == null)
            return finishDate;

        java.util.Date budgetFinishDate = sp.getSpreadLastDate();
        if (budgetFinishDate == null)
            return finishDate;

        gregCal.clear();
        gregCal.setTime(budgetFinishDate);
        gregCal.add(Calendar.MONTH, 1);

        budgetFinishDate = gregCal.getTime();

        if (finishDate == null) {
            return budgetFinishDate;
        }

        if (budgetFinishDate.after(finishDate)) {
            return budgetFinishDate;
        }

        return finishDate;
    } // computeBudgetFinishDate
    
    public void calc_BudgetFinishDate(PrmRowSet prs, Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException {

        int colBudgetData = findColumn(ProjwbsDef.FLD_BudgetData, fieldColMap);

        int colFinishDate = findColumn(ProjwbsDef.FLD_FinishDate, fieldColMap);

        int colBudgetFinishDate = findColumn(ProjwbsDef.FLD_BudgetFinishDate, fieldColMap);
        
        Calendar gregCal = new GregorianCalendar();

        prs.beforeFirst();

        while (prs.next()) {
            java.util.Date budgetFinishDate = computeBudgetFinishDate(prs.getTimestamp(colFinishDate),
                                                                      (Spread)prs.getObject(colBudgetData),
                                                                      gregCal);

            if (budgetFinishDate == null)
                continue;

            prs.updateTimestamp(colBudgetFinishDate,
                                new Timestamp(budgetFinishDate.getTime()));
        } // while
    } // calc_BudgetFinishDate
    
    /**
     * @param prs rows to be updated.  Must contain columns listed in the
     *    Calculation block.
     *
     * @param fieldColMap Map of field names to column indexes. Add column names
     *    to map when calculation is defined.
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_CostVariancePercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                                 PrmRowSetException {
        // Base cost fields; calc_CostVariancePercentP does the same with the Project fields.
        calcCostVariancePercent(prs, fieldColMap, CostType.Base);
    }

    /**
     * @param prs rows to be updated.  Must contain columns listed in the
     *    Calculation block.
     *
     * @param fieldColMap Map of field names to column indexes. Add column names
     *    to map when calculation is defined.
     * @throws SQLException
     * @throws PrmRowSetException
     */
    public void calc_CostVariancePercentP(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
                                                                                                  PrmRowSetException {
        calcCostVariancePercent(prs, fieldColMap, CostType.Project);
    }
}
