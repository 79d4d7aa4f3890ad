package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.util.CostStruct;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.infr.calendar.CalendarFacade;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AssignmentRulesEngine
    extends AbstractRulesEngine<Assignment>
{
    private static final Logger LOGGER = LoggerFactory.getLogger(AssignmentRulesEngine.class);

    /**
     * Calculates the cost of an assignment along its resource curve, splitting the cost by
     * shift rates and exchange-rate changes.
     */
    private CostStruct calcCurveAssignmentCost(
            Assignment assignment, int unit, double startingCost,
            Activity activity, CalendarFacade calendar)
        throws PhoenixException
    {
        // Returns totals in the order base, project, assignment currency, activity currency. Every
        // total is 0 when startingCost is 0, when units are used but the range lacks a start or
        // finish, or when the duration is nonzero and there is no curve id.
        ResourceShiftMgr shiftMgr = null;
        java.util.Date dtStartDate = null, dtEndDate = null;
        double dUnits = 0, dRate = 0;

        // The following are estimates of durations, only used for
        // determining the percentage usage
        double dDuration = 0, dActualDuration = 0, dRemainingDuration = 0, dUsedActualDuration = 0;
        String sRateType = null;
        Unit u = null;
        boolean useUnits;

        // just because we have the units doesn't mean we want to use them
        u = assignment.getUnit(unit);
        // When false, startingCost is spread along the curve as given, and rates and units do not
        // affect the amount.
        useUnits = assignment.getSyncUnitsFromCost().getBoolean();

        // Start by getting several values from the Asgn
        // Note that we need to deal with possible null values.  Set
        // them to zero, so that later math will work.
        if (u != null)
            dUnits = u.doubleValue();
        sRateType = assignment.getRateType().toString();

        // Depending on the winning units, get values used for curve calculations
        int calcType = 1;
        // Only 74, 75, 44 and 95 set dates and durations. Any other unit leaves the dates null and
        // dDuration 0. It then takes the zero-duration path, or the all-zero return when units are
        // used.
        switch (unit)
        {
            case 74:
            case 75:
                dtStartDate = assignment.getRemainingStart();
                dtEndDate = assignment.getRemainingFinish();

                // The remaining duration is read first because the dates are replaced by the
                // actual range right after. The loop below then walks only the actual range.
                dRemainingDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 2).doubleValue();
                dtStartDate = assignment.getActualStart();
                dtEndDate = assignment.getActualFinish();
                if (dtEndDate == null)
                {
                    // With no actual finish, the actual range is closed at the date returned by
                    // getProjectRemainingStartDate.
                    dtEndDate = getProjectRemainingStartDate(activity);
                }

                dDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 3).doubleValue();
                // Kept separately so the curve split below can weigh the actual part against the
                // remaining part.
                dActualDuration = dDuration;
                calcType = 3;
                break;

            case 44:
                // The planned duration ignores activity status and the suspend and resume dates.
                dtStartDate = assignment.getPlannedStart();
                dtEndDate = assignment.getPlannedFinish();

                // Get the duration
                dDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, ActivityStatus.NULL,
                        dtStartDate, dtEndDate, null, null,
                        1).doubleValue();
                calcType = 1;
                break;

            case 95:
                dtStartDate = assignment.getActualStart();
                dtEndDate = assignment.getActualFinish();
                if (dtEndDate == null)
                {
                    dtEndDate = getProjectRemainingStartDate(activity);
                }

                // Get the duration
                dDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 3).doubleValue();
                dActualDuration = dDuration;
                // The actual duration is kept. The dates then move to the remaining range, which
                // is the range the loop costs. dUsedActualDuration later offsets curve positions
                // by the actual part.
                dtStartDate = assignment.getRemainingStart();
                dtEndDate = assignment.getRemainingFinish();
                dDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, activity.getActivityStatus(),
                        dtStartDate, dtEndDate, activity.getSuspendDate(),
                        activity.getResumeDate(), 2).doubleValue();
                dRemainingDuration = dDuration;
                // Without units, the check below does not require dates. So a missing remaining
                // finish falls back to the activity's actual finish, then to the project remaining
                // start date, to give the loop an end.
                if (!useUnits && dtEndDate == null)
                {
                    dtEndDate = activity.getActualFinish();
                    if (dtEndDate == null)
                    {
                        dtEndDate = getProjectRemainingStartDate(activity);
                    }
                }
                calcType = 2;
                break;
        }
        // Check if startcost is zero or if we don't have enough dates.
        if (startingCost == 0 ||
                (useUnits && (dtStartDate == null || dtEndDate == null)))
        {
            // A zero starting cost yields zero in every currency, even when rate times units would
            // not be zero.
            return new CostStruct(0, 0, 0, 0);
        }

        // Declare some local vars that are used within the next section
        double dTotalCost = 0.0;
        double dTotalCostBase = 0.0;
        double dTotalCostProject = 0.0;
        double dTotalCostActivity = 0.0;
        double dCostDetail;
        double dCostProject;
        double dCostBase;
        double dDefCostPerQty = 0.0;

        java.util.Date dtRateStart;
        java.util.Date dtRateEnd;
        java.util.Date dtShiftEnd;
        java.util.Date dtExRateStart;
        java.util.Date dtExRateEnd;
        double dRateDuration;
        double dUsagePct = 0.0;
        double dStartPct;
        double dEndPct;
        Curve resCurve;
        double dRangeUsagePct;
        double curveDrtn;

        ObjectId activityCurrencyId, currencyId, projectCurrencyId;
        activityCurrencyId = activity.getCurrencyId();
        projectCurrencyId = CurrencyConverter.getProjectCurrencyId(
                assignment, getDataSource().getTransaction());
        currencyId = assignment.getCurrencyId();
        double dCumDuration;

        // Figure out the rate source
        RateSource rateSource = assignment.getRateSource();

        // Initially assume that the cost is specified
        // in the assignment's own currency.
        CostType startType = CostType.Detail;
        dDefCostPerQty = 0.0;

        // If we have to, figure out a rate per hr from the rate source
        if (useUnits)
        {
            // Get the rate
            Cost defCostPerQty = getProjwbs(assignment.getProjectId()).getProjectDefaultCostPerQty();
            // A missing project default rate counts as 0.
            dDefCostPerQty = (defCostPerQty != null) ? defCostPerQty.doubleValue() : 0.0;
            // A rate source other than the four below leaves dRate at 0, so unit-based cost is 0.
            if (rateSource == RateSource.RESOURCE)
            {
                // Resource rate source
                Resource res = getResource(assignment.getResourceId());
                // Resource rates vary by date, so dRate is not set here. It is read from shiftMgr
                // for each segment.
                shiftMgr = new ResourceShiftMgr(getDataSource().getTransaction(), res, sRateType);
            }
            else if (rateSource == RateSource.ROLE)
            {
                // Role rate source
                Double roleRate = getRoleRate(assignment.getRateType(), assignment.getRoleId().toInteger());
                if (roleRate == null)
                {
                    dRate = dDefCostPerQty;
                    // Fallback rates come from the project default, so the cost starts in project
                    // currency instead of the assignment's currency.
                    startType = CostType.Project;
                }
                else
                {
                    dRate = roleRate.doubleValue();
                }
            }
            else if (rateSource == RateSource.OVERRIDE)
            {
                Cost overrideRate = assignment.getCostPerQuantity();
                if (overrideRate == null)
                {
                    dRate = dDefCostPerQty;
                    startType = CostType.Project;
                }
                else
                {
                    dRate = overrideRate.doubleValue();
                }
            }
            else if (rateSource == RateSource.PROJECTDEFAULT)
            {
                dRate = dDefCostPerQty;
                startType = CostType.Project;
            }
        }

        // Check to see if there are no duration.  If not, just
        // use the dates passed in
        if (dDuration == 0)
        {
            // Determine the rate to use, if resource rate
            if (rateSource == RateSource.RESOURCE && useUnits)
            {
                // shiftMgr is non-null here because it is created for every resource rate source
                // when units are used. dtStartDate is non-null because the early return covers
                // missing dates in that case. The single rate at the start date covers the whole
                // assignment.
                if (shiftMgr.getIsNullRateForDate(dtStartDate))
                {
                    dRate = dDefCostPerQty;
                    startType = CostType.Project;
                }
                else
                    dRate = shiftMgr.getRateForDate(dtStartDate);
            }

            // Get the correct cost
            if (startType == CostType.Detail)
            {
                if (useUnits)
                {
                    dCostDetail = dRate * dUnits;
                }
                else
                {
                    dCostDetail = startingCost;
                }
                // The detail and project branches pass currencyId and projectCurrencyId in swapped
                // positions, matching the currency the amount was computed in. Keep the two calls
                // in step.
                return CurrencyConverter.convertFromRecord(dCostDetail, startType,
                        currencyId, activityCurrencyId, projectCurrencyId,
                        dtStartDate, dtEndDate, calendar);
            }
            else
            {
                // Cost in project currency
                if (useUnits)
                {
                    dCostProject = dRate * dUnits;
                }
                else
                {
                    dCostProject = startingCost;
                }
                return CurrencyConverter.convertFromRecord(dCostProject, startType,
                        projectCurrencyId, activityCurrencyId, currencyId,
                        dtStartDate, dtEndDate, calendar);
            }
        }
        // If duration exists, process the entire range

        // Intialize some vars
        dtRateStart = null;
        dtRateEnd = null;
        dtShiftEnd = null;
        dtExRateStart = null;
        dtExRateEnd = null;
        dUsagePct = 0.0;

        // Need the curve and status
        ObjectId curveId = assignment.getCurveId();
        ActivityStatus status = activity.getActivityStatus();
        java.util.Date suspendDate = activity.getSuspendDate();
        java.util.Date resumeDate = activity.getResumeDate();
        // This is checked only after the zero-duration path, so a zero-duration assignment is
        // costed even without a curve.
        if (curveId == null)
            return new CostStruct(0, 0, 0, 0);

        // Read the curve
        resCurve = null;
        dRangeUsagePct = 1;
        curveDrtn = 0;
        // Curve id 9 reads a profile stored on the assignment for this unit instead of a global
        // curve.
        if (curveId.toInteger().intValue() == 9)
        {
            // Determine which of the manual curves to use
            String sCurveProfile = null;
            try
            {
                switch (unit)
                {
                    case 44:
                        sCurveProfile = assignment.getPlannedCurve();
                        break;

                    case 95:
                        sCurveProfile = assignment.getRemainingCurve();
                        break;

                    // For 74 and 75, the profile stays null unless the matching actual units are
                    // nonzero.
                    case 74:
                        // Only get the curve profile from the assignment if there is an actual value.
                        // If there isn't, then the curve profile hasn't been specified.
                        if (assignment.getActualRegularUnits() != null
                                && assignment.getActualRegularUnits().doubleValue() != 0)
                        {
                            sCurveProfile = assignment.getActualCurve();
                        }
                        break;

                    case 75:
                        // Only get the curve profile from the assignment if there is an actual value.
                        // If there isn't, then the curve profile hasn't been specified.
                        if (assignment.getActualOvertimeUnits() != null
                                && assignment.getActualOvertimeUnits().doubleValue() != 0)
                        {
                            sCurveProfile = assignment.getActualCurve();
                        }
                        break;
                }
            }
            catch (Exception e)
            {
                // A failure is only logged. The manual curve is then built from whatever profile
                // was set, possibly null.
                LOGGER.error("Could not find the correct curve profile, unit {}", unit, e);
            }

            // Create a manual check curve from this
            resCurve = CurveHelper.getManualCurve(sCurveProfile);

            // Get the drtn for the entire range
            curveDrtn = ActivityAssignmentDatesUtil.getDuration(calendar,
                    status, dtStartDate, dtEndDate, suspendDate, resumeDate,
                    calcType).doubleValue();

            // The manual curve spans just the date range being costed. dUsedActualDuration stays
            // 0, and the range covers the whole curve.
            dRangeUsagePct = 1;
        }
        else
        {
            // Read global resource curve
            resCurve = CurveHelper.getGlobalResourceCurve(
                    getDataSource().getTransaction(), curveId);

            // Remaining calcs map to calc type 3 for the curve
            int curveCalcType = calcType;
            if (curveCalcType == 2)
                curveCalcType = 3;

            // Get the drtn for the entire range
            if (calcType == 1)
            {
                // Planned range: the curve spans the whole duration
                curveDrtn = dDuration;
                dRangeUsagePct = 1;
            }
            else
            {
                // This curve check is involved.  Get the sum of actual
                // and remaining, then get the curve val starting at the point
                // of the actual.  The opposite val is the curve val for the
                // actual.
                curveDrtn = dActualDuration + dRemainingDuration;

                // Get the start pct
                double actualUsage = dActualDuration / curveDrtn;
                // Without a curve the split is linear. Example: actual 4 and remaining 6 give
                // curveDrtn 10 and actualUsage 0.4. The actual range then takes 0.4 of the curve,
                // and the remaining range takes 0.6, starting at 0.4.
                if (resCurve != null)
                    actualUsage = resCurve.getCumBinValueByPctDuration(
                            dActualDuration / curveDrtn) / 100;

                // The start pct and drtn depend on the type of check being done
                if (calcType == 3)
                {
                    // For actual calcs, the range covers the actual part of the curve
                    dRangeUsagePct = actualUsage;
                }
                else
                {
                    // For remaining calcs, we start at the end of the actual
                    dRangeUsagePct = 1 - actualUsage;
                    // Curve positions in the loop start after the actual part, so remaining
                    // percentages run from actualUsage up to 1.
                    dUsedActualDuration = dActualDuration;
                }
            }
        }
        // Initialize variables for the time range processing
        dtRateStart = dtStartDate;
        // dStartPct starts at the curve point where this range begins. Each segment's usage is the
        // difference to its own end point, so the usages add up to the final point minus the start
        // point with no gaps. If dtStartDate is not before dtEndDate, the loop does not run and no
        // segment cost is added.
        dCumDuration = 0;
        // Find starting pct
        dStartPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration, curveDrtn);
        // Loop thru each shift range

        while (dtRateStart.before(dtEndDate))
        {
            // Find the end of the range.  Note that we do this by finding the
            // first shift boundary, and the pick the date that comes first to
            // form the range.
            if (rateSource == RateSource.RESOURCE && useUnits)
            {
                // Segments are cut at three kinds of boundary: shift periods here, rate changes
                // within a shift, and exchange-rate changes within a rate period. Each segment is
                // priced at the rate and exchange rates of its start date.
                dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
                if (dtShiftEnd.after(dtEndDate))
                {
                    dtShiftEnd = dtEndDate;
                }
                // If the rate holds past the shift end, the rate-change loop is skipped and the
                // rest of the shift is priced as one rate period.
                dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true);
            }
            else
            {
                // Without resource rates, both ends are the range end, so the rate-change loop
                // never runs. That keeps its unguarded shiftMgr call from running while shiftMgr
                // is null.
                dtShiftEnd = dtEndDate;
                dtRateEnd = dtEndDate;
            }
            // Loop thru each rate change within the shift
            while (dtRateEnd.before(dtShiftEnd))
            {
                // Initialize the exchange dates.
                dtExRateStart = dtRateStart;
                dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(
                        dtRateStart, dtRateEnd, projectCurrencyId,
                        currencyId, activityCurrencyId);
                // Loop thru each exchange rate exception range
                // Check the lowest exchange rate boundary.
                while (dtExRateEnd.before(dtRateEnd))
                {
                    // Duration of this exchange-rate range
                    dRateDuration = ActivityAssignmentDatesUtil.getDuration(
                            calendar, status, dtExRateStart, dtExRateEnd,
                            suspendDate, resumeDate, calcType).doubleValue();
                    // Find ending pct
                    dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration+ dCumDuration + dRateDuration, curveDrtn);
                    // Get usage pct
                    dUsagePct = dEndPct - dStartPct;
                    // Update starting point
                    dStartPct = dEndPct;
                    // dCumDuration accumulates across all segments, so each curve position is
                    // measured from the range start. The dRangeUsagePct > 0 check below prevents
                    // division by zero. A range with no share of the curve adds no cost, but its
                    // duration still advances.
                    dCumDuration += dRateDuration;
                    // Get cost for this range
                    if (dRangeUsagePct > 0)
                    {
                        // Determine the rate to use, if resource rate
                        if (rateSource == RateSource.RESOURCE && useUnits)
                        {
                            // startType is reset for each segment, so a null resource rate moves
                            // only this segment to the project default in project currency.
                            if (shiftMgr.getIsNullRateForDate(dtExRateStart))
                            {
                                dRate = dDefCostPerQty;
                                startType = CostType.Project;
                            }
                            else
                            {
                                dRate = shiftMgr.getRateForDate(dtExRateStart);
                                startType = CostType.Detail;
                            }
                        }
                        // Scale the cost, which requires a little calculation
                        // The cost is based on the usage pct, the units, and
                        // the range.  It is scaled by the rangeUsagePct.
                        if (startType == CostType.Detail)
                        {
                            if (useUnits)
                            {
                                // Dividing by dRangeUsagePct rescales the range's share of the
                                // curve to 1, so the range's units are spent in full. Example: a
                                // remaining range usage of 0.6 and a segment usage of 0.15 give
                                // 0.25 of the units.
                                dCostDetail = dRate * dUsagePct * dUnits / dRangeUsagePct;
                                // Only unit-based cost is summed in assignment currency. Without
                                // units, the total is replaced by startingCost at the end.
                                dTotalCost += dCostDetail;
                            }
                            else
                                // Use the starting cost directly
                                dCostDetail = startingCost * dUsagePct / dRangeUsagePct;

                            // Convert cost pct to base curr
                            dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);

                            // Add it to total
                            dTotalCostBase += dCostBase;
                            // Base currency is the pivot: the segment is converted to base, then
                            // from base to each other currency, all at the segment's start date.
                            dTotalCostProject += CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);

                        }
                        else
                        {
                            // Scale the cost, which requires a little calculation
                            // The cost is based on the usage pct, the units, and
                            // the range.  It is scaled by the rangeUsagePct.
                            dCostProject = dRate * dUsagePct * dUnits / dRangeUsagePct;
                            // startType becomes Project only in code guarded by useUnits, so this
                            // branch always prices by units.
                            dTotalCostProject += dCostProject;
                            // Convert cost pct to base curr
                            dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);

                            // Add it to total
                            dTotalCostBase += dCostBase;
                            dTotalCost += CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
                        }
                        // Add the total costs in activity curr
                        dTotalCostActivity += CurrencyConverter.convertFromBase(
                                dCostBase, activityCurrencyId, dtExRateStart);
                    }

                    // Set the rate start to the current rate end
                    dtExRateStart = dtExRateEnd;

                    // Find the next range to process
                    dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(
                            dtExRateStart, dtRateEnd, projectCurrencyId,
                            currencyId, activityCurrencyId);
                }

                // We get to here when we have one sub range left.  From the
                // exchange rate start to the current end of the sub range.

                // Duration of this exchange-rate range
                dRateDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, status, dtExRateStart, dtRateEnd,
                        suspendDate, resumeDate, calcType).doubleValue();
                // Find ending pct
                dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
                // Get usage pct
                dUsagePct = dEndPct - dStartPct;
                // Update starting point
                dStartPct = dEndPct;
                // Prices the last exchange-rate piece up to dtRateEnd with the same steps as the
                // loop above. The repeated copies in this method must stay in step.
                dCumDuration += dRateDuration;
                // Get cost for this range
                if (dRangeUsagePct > 0)
                {
                    // Determine the rate to use, if resource rate
                    if (rateSource == RateSource.RESOURCE && useUnits)
                    {
                        if (shiftMgr.getIsNullRateForDate(dtExRateStart))
                        {
                            dRate = dDefCostPerQty;
                            startType = CostType.Project;
                        }
                        else
                        {
                            dRate = shiftMgr.getRateForDate(dtExRateStart);
                            startType = CostType.Detail;
                        }
                    }
                    // Scale the cost, which requires a little calculation
                    // The cost is based on the usage pct, the units, and
                    // the range.  It is scaled by the rangeUsagePct.
                    if (startType == CostType.Detail)
                    {
                        if (useUnits)
                        {
                            dCostDetail = dRate * dUsagePct * dUnits / dRangeUsagePct;
                            dTotalCost += dCostDetail;
                        }
                        else
                            // Use the starting cost directly
                            dCostDetail = startingCost * dUsagePct / dRangeUsagePct;

                        // Convert cost pct to base curr
                        dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);

                        // Add it to total
                        dTotalCostBase += dCostBase;
                        dTotalCostProject += CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);

                    }
                    else
                    {
                        // Scale the cost, which requires a little calculation
                        // The cost is based on the usage pct, the units, and
                        // the range.  It is scaled by the rangeUsagePct.
                        dCostProject = dRate * dUsagePct * dUnits / dRangeUsagePct;
                        dTotalCostProject += dCostProject;
                        // Convert cost pct to base curr
                        dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);

                        // Add it to total
                        dTotalCostBase += dCostBase;
                        dTotalCost += CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
                    }
                    // Add the total costs in activity curr
                    dTotalCostActivity += CurrencyConverter.convertFromBase(
                            dCostBase, activityCurrencyId, dtExRateStart);
                }
                // Set the rate start to the current rate end
                dtRateStart = dtRateEnd;
                // Find the next rate change
                dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true);
            }

            // We get to here when we have one sub range left.  From the
            // rate start to the current end of the shift.

            // Set the rate start to the current rate end
            dtExRateStart = dtRateStart;

            // Find the next range to process
            dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(
                    dtRateStart, dtShiftEnd, projectCurrencyId,
                    currencyId, activityCurrencyId);

            // Loop thru each exchange rate exception range
            // Check the lowest exchange rate boundary.
            while (dtExRateEnd.before(dtShiftEnd))
            {
                // Duration of this exchange-rate range
                dRateDuration = ActivityAssignmentDatesUtil.getDuration(
                        calendar, status, dtExRateStart, dtExRateEnd,
                        suspendDate, resumeDate, calcType).doubleValue();
                // Find ending pct
                dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
                // Get usage pct
                dUsagePct = dEndPct - dStartPct;
                // Update starting point
                dStartPct = dEndPct;
                dCumDuration += dRateDuration;
                // Get cost for this range
                if (dRangeUsagePct > 0)
                {
                    // Determine the rate to use, if resource rate
                    if (rateSource == RateSource.RESOURCE && useUnits)
                    {
                        if (shiftMgr.getIsNullRateForDate(dtExRateStart))
                        {
                            dRate = dDefCostPerQty;
                            startType = CostType.Project;
                        }
                        else
                        {
                            dRate = shiftMgr.getRateForDate(dtExRateStart);
                            startType = CostType.Detail;
                        }
                    }
                    // Scale the cost, which requires a little calculation
                    // The cost is based on the usage pct, the units, and
                    // the range.  It is scaled by the rangeUsagePct.
                    if (startType == CostType.Detail)
                    {
                        if (useUnits)
                        {
                            dCostDetail = dRate * dUsagePct * dUnits / dRangeUsagePct;
                            dTotalCost += dCostDetail;
                        }
                        else
                            // Use the starting cost directly
                            dCostDetail = startingCost * dUsagePct / dRangeUsagePct;

                        // Convert cost pct to base curr
                        dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);

                        // Add it to total
                        dTotalCostBase += dCostBase;
                        dTotalCostProject += CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);

                    }
                    else
                    {
                        // Scale the cost, which requires a little calculation
                        // The cost is based on the usage pct, the units, and
                        // the range.  It is scaled by the rangeUsagePct.
                        dCostProject = dRate * dUsagePct * dUnits / dRangeUsagePct;
                        dTotalCostProject += dCostProject;
                        // Convert cost pct to base curr
                        dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);

                        // Add it to total
                        dTotalCostBase += dCostBase;
                        dTotalCost += CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
                    }
                    // Add the total costs in activity curr
                    dTotalCostActivity += CurrencyConverter.convertFromBase(
                            dCostBase, activityCurrencyId, dtExRateStart);
                }
                // Set the rate start to the current rate end
                dtExRateStart = dtExRateEnd;

                // Find the next range to process
                dtExRateEnd = CurrencyConverter.getFirstExchangeRateChange(
                        dtExRateStart, dtShiftEnd, projectCurrencyId,
                        currencyId, activityCurrencyId);
            }

            // We get to here when we have one sub range left.  From the
            // exchange rate start to the current end of the sub range.

            // Duration of this exchange-rate range
            dRateDuration = ActivityAssignmentDatesUtil.getDuration(
                    calendar, status, dtExRateStart, dtShiftEnd,
                    suspendDate, resumeDate, calcType).doubleValue();
            // Find ending pct
            dEndPct = calculateCurvePercentUsage(resCurve, dUsedActualDuration + dCumDuration + dRateDuration, curveDrtn);
            // Get usage pct
            dUsagePct = dEndPct - dStartPct;
            // Update starting point
            dStartPct = dEndPct;
            // Prices the last piece of the shift, up to dtShiftEnd.
            dCumDuration += dRateDuration;
            // Get cost for this range
            if (dRangeUsagePct > 0)
            {
                // Determine the rate to use, if resource rate
                if (rateSource == RateSource.RESOURCE && useUnits)
                {
                    if (shiftMgr.getIsNullRateForDate(dtExRateStart))
                    {
                        dRate = dDefCostPerQty;
                        startType = CostType.Project;
                    }
                    else
                    {
                        dRate = shiftMgr.getRateForDate(dtExRateStart);
                        startType = CostType.Detail;
                    }
                }
                // Scale the cost, which requires a little calculation
                // The cost is based on the usage pct, the units, and
                // the range.  It is scaled by the rangeUsagePct.
                if (startType == CostType.Detail)
                {
                    if (useUnits)
                    {
                        dCostDetail = dRate * dUsagePct * dUnits / dRangeUsagePct;
                        dTotalCost += dCostDetail;
                    }
                    else
                        // Use the starting cost directly
                        dCostDetail = startingCost * dUsagePct / dRangeUsagePct;

                    // Convert cost pct to base curr
                    dCostBase = CurrencyConverter.convertToBase(dCostDetail, currencyId, dtExRateStart);

                    // Add it to total
                    dTotalCostBase += dCostBase;
                    dTotalCostProject += CurrencyConverter.convertFromBase(dCostBase, projectCurrencyId, dtExRateStart);
                }
                else
                {
                    // Scale the cost, which requires a little calculation
                    // The cost is based on the usage pct, the units, and
                    // the range.  It is scaled by the rangeUsagePct.
                    dCostProject = dRate * dUsagePct * dUnits / dRangeUsagePct;
                    dTotalCostProject += dCostProject;
                    // Convert cost pct to base curr
                    dCostBase = CurrencyConverter.convertToBase(dCostProject, projectCurrencyId, dtExRateStart);

                    // Add it to total
                    dTotalCostBase += dCostBase;
                    dTotalCost += CurrencyConverter.convertFromBase(dCostBase, currencyId, dtExRateStart);
                }
                // Add the total costs in activity curr
                dTotalCostActivity += CurrencyConverter.convertFromBase(
                        dCostBase, activityCurrencyId, dtExRateStart);
            }

            // Continue with the next shift
            dtRateStart = dtShiftEnd;
        }

        // Return starting cost for no units calc
        if (!useUnits)
        {
            // Without units, the assignment-currency total is startingCost itself. The base,
            // project and activity totals are sums of converted segments.
            dTotalCost = startingCost;
        }
        // Return the result
        return new CostStruct(dTotalCostBase, dTotalCostProject, dTotalCost,
            dTotalCostActivity);
    }

    /**
     * Returns percentage usage based on the posDrtn passed in and the total duration of the curve. Percentage is returned based on the
     * resCurve if one is chosen, or by the actual duration if no curve is chosen.
     *
     * @param resCurve - Resource Curve, can be null
     * @param posDrtn  - The duration from start up to the point we need usage for
     * @param curveDrtn - Total duration of the curve
     * @return percentage usage value
     */
    private double calculateCurvePercentUsage(Curve resCurve, double posDrtn, double curveDrtn)
    {
        // Returns 1.0 when curveDrtn is not greater than zero. Every segment then has usage 0,
        // because its start and end points are both 1.
        double dPct = 1.0;
        if (DoubleType.GT(curveDrtn, 0.0))
        {
            // Get the pct passed and use the val. at the curve point as
            // the percent of work completed to that point (on some curves).
            dPct = posDrtn / curveDrtn;
            // Curve values are percentages, hence the division by 100. Without a curve the usage
            // is linear: posDrtn 3 of curveDrtn 10 gives 0.3. On that path the result is not
            // clamped, so a posDrtn past curveDrtn gives more than 1.
            if (resCurve != null)
                dPct = resCurve.getCumBinValueByPctDuration(dPct) / 100.0;
        }
        return dPct;
    }
}
