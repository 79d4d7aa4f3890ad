package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.base.datemgr.SPRateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.CumCurve;
import com.pelsavia.bo.rules.ManualCurve;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.CostSpreadType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and a private parameter holder; apart from the objects callers pass
 * in, the state these methods read is AssignmentSpreadDef.s_bUseVaryingResourceRate and
 * LoadSpreadSettings.isLumpSumOnBoundary().
 */
public class SpreadUtil
{
    /**
     * Spreads planned values. Curve and value both run from plannedStart to plannedFinish, the
     * actual duration is zero and the remaining duration is the planned working duration, so
     * spreadPeriodFieldsCommon sees one value with no actual part in front of it. Results are
     * added into spread and nothing is returned; a null plannedStart or plannedFinish makes the
     * common step return without adding anything.
     */
    public static void spreadAssignmentPlannedFields(PrmRowSet prs,
            Spread spread, SpreadFieldDef[] spreadFields, CalendarFacade cal,
            CumCurve rsrcCurve, ResourceShiftMgr shiftMgr, Date plannedStart,
            Date plannedFinish, Date spreadStart, Date spreadEnd,
            SpreadBucketType bucketType, Date dataDate, boolean plusServices)
            throws PhoenixException, SQLException
    {
        Date curveStart;
        Date curveEnd;
        Date valueStart;
        Date valueEnd;

        // Curve and value both span the planned dates
        curveStart = plannedStart;
        curveEnd = plannedFinish;
        valueStart = plannedStart;
        valueEnd = plannedFinish;

        // Any holder field not set here keeps its default, such as SBT_MONTH buckets or zero
        // durations.
        SpreadParameters params = new SpreadParameters();
        params.setPrmRowSet(prs);
        params.setSpread(spread);
        params.setSpreadFields(spreadFields);
        params.setSpreadTarget(SpreadTarget.PLANNED);
        params.setCalendar(cal);
        params.setRsrcCurve(rsrcCurve);
        params.setShiftMgr(shiftMgr);
        params.setCurveStart(curveStart);
        params.setCurveEnd(curveEnd);
        params.setValueStart(valueStart);
        params.setValueEnd(valueEnd);
        params.setSpreadStart(spreadStart);
        params.setSpreadEnd(spreadEnd);
        params.setBucketType(bucketType);
        params.setDataDate(dataDate);
        params.setSpreadAssignmentFields(true);
        // Read at call time, so the cost mode is whatever calcLiveCost last stored in the static
        // flag; when true, fields of spread field type 4002 are priced through calcLiveSpreadCost
        // in the common step.
        params.setCalcLiveCost(AssignmentSpreadDef.s_bUseVaryingResourceRate);
        // With a zero actual duration and a non-manual curve, the curve length in the common step
        // equals the planned duration, so the curve lies over the planned span alone.
        params.setActualDuration(Duration.ZERO_DURATION);

        // Together with LoadSpreadSettings.isLumpSumOnBoundary(), this flag turns on lump-sum
        // handling of values outside the spread window, but only for non-cumulative spreads.
        params.setXService(plusServices);

        // Suspend and resume dates and the status go to getDuration with the calendar, so this
        // total follows the same rules the common step applies to each bucket.
        Date suspendDate = prs.getDate("SuspendDate");
        Date resumeDate = prs.getDate("ResumeDate");
        ActivityStatus status = ActivityStatus.getActivityStatus(
            prs.getString("ActivityStatus"));

        // Calculation type 1 is what getDurationCalcType returns for the PLANNED target, so this
        // total matches the per-bucket durations computed later.
        Duration plannedDuration =
                ActivityAssignmentDatesUtil.getDuration(cal, status,
                    plannedStart, plannedFinish, suspendDate, resumeDate,
                    1, false);
        params.setRemainingDuration(plannedDuration);

        String sResourceId = prs.getString("ResourceId");
        // An assignment counts as staffed only when ResourceId is non-null and non-empty; the
        // common step uses this to admit STAFFED_ONLY or UNSTAFFED_ONLY fields.
        boolean bResourceAssigned =
                (sResourceId != null && sResourceId.length() > 0);
        params.setResourceAssigned(bResourceAssigned);

        // Spread Planned Fields
        spreadPeriodFieldsCommon(params);
    }

    /**
     * Spreads actual values. The curve and value windows are chosen from which of actual start,
     * actual finish, data date and curve are present. The actual duration is then measured over
     * the value window and the remaining duration is set to zero before spreadPeriodFieldsCommon
     * runs. remainingFinish matters only as the curve end when there is a curve but no actual
     * finish.
     */
    public static void spreadAssignmentActualFields(PrmRowSet prs,
            Spread spread, SpreadFieldDef[] spreadFields, CalendarFacade cal,
            CumCurve rsrcCurve, ResourceShiftMgr shiftMgr, Date actualStart,
            Date actualFinish, Date remainingStart, Date remainingFinish,
            Date spreadStart, Date spreadEnd, SpreadBucketType bucketType,
            Date dataDate, Date actProgressDate, boolean xService)
            throws PhoenixException, SQLException
    {
        // Both windows start at the actual start; the ends stay null here and are filled by
        // exactly one of the branches below.
        Date curveStart = actualStart;
        Date curveEnd = null;
        Date valueStart = actualStart;
        Date valueEnd = null;

        // Cases in order: no actual start gives a zero-width window on the data date. An actual
        // start on or after the data date gives a zero-width window at that start. An actual
        // finish closes both windows at it. With no curve, both windows end at actProgressDate.
        // Otherwise the curve runs to remainingFinish while the value stops at the data date.
        // Example: start 1 Mar, data date 10 Mar, no finish, a curve and remaining finish 31 Mar
        // give curve 1–31 Mar and value 1–10 Mar.
        if (actualStart == null)
        {
            // No Actual Start: zero-width blip on the data date
            curveStart = dataDate;
            curveEnd = dataDate;
            valueStart = dataDate;
            valueEnd = dataDate;
        }
        else if (actualStart.compareTo(dataDate) >= 0)
        {
            // Actual Start on or after the data date: zero-width blip on the
            // actual start date
            curveEnd = actualStart;
            valueEnd = actualStart;
        }
        else if (actualFinish != null)
        {
            // Actual Start and Actual Finish: all actual
            curveEnd = actualFinish;
            valueEnd = actualFinish;
        }
        else if (rsrcCurve == null)
        {
            // Actual Start only: curve and value span to the progress date
            curveEnd = actProgressDate;
            valueEnd = actProgressDate;
        }
        else
        {
            // Actual Start + RemCurve but no Actual Finish: curve spans to the
            // remaining finish, value spans to the data date only
            curveEnd = remainingFinish;
            valueEnd = dataDate;
        }

        // A start strictly after the data date overrides the branches above and puts every date on
        // the data date, so such actuals land in the data date bucket; a start equal to the data
        // date already got a zero-width window there.
        if (actualStart != null && actualStart.after(dataDate))
        {
            // for future actual start--display zero-width blip on data date
            valueStart = dataDate;
            valueEnd = dataDate;
            curveEnd = dataDate;
            curveStart = dataDate;
        }

        // Manual curves use the value dates as curve dates
        if (isManualCurve(rsrcCurve))
        {
            // For a manual curve the common step takes the curve length from the value duration
            // alone, so the curve dates are aligned with the value dates to match.
            curveStart = valueStart;
            curveEnd = valueEnd;
        }

        SpreadParameters params = new SpreadParameters();
        params.setPrmRowSet(prs);
        params.setSpread(spread);
        params.setSpreadFields(spreadFields);
        params.setSpreadTarget(SpreadTarget.ACTUAL);
        params.setCalendar(cal);
        params.setRsrcCurve(rsrcCurve);
        params.setShiftMgr(shiftMgr);
        params.setCurveStart(curveStart);
        params.setCurveEnd(curveEnd);
        params.setValueStart(valueStart);
        params.setValueEnd(valueEnd);
        params.setSpreadStart(spreadStart);
        params.setSpreadEnd(spreadEnd);
        params.setBucketType(bucketType);
        params.setDataDate(dataDate);
        params.setSpreadAssignmentFields(true);
        params.setCalcLiveCost(AssignmentSpreadDef.s_bUseVaryingResourceRate);
        params.setXService(xService);

        Date suspendDate = prs.getDate("SuspendDate");
        Date resumeDate = prs.getDate("ResumeDate");
        ActivityStatus status = ActivityStatus.getActivityStatus(
            prs.getString("ActivityStatus"));
        // Measured over the value window with calculation type 3, the type getDurationCalcType
        // gives ACTUAL; this is the seven-argument getDuration overload, unlike the other calls
        // here.
        Duration actualDuration =
                ActivityAssignmentDatesUtil.getDuration(cal, status, valueStart,
                    valueEnd, suspendDate, resumeDate, 3);

        params.setActualDuration(actualDuration);
        // With no remaining duration, a non-manual curve's length in the common step is just this
        // actual duration.
        params.setRemainingDuration(Duration.ZERO_DURATION);

        String sResourceId = prs.getString("ResourceId");
        boolean bResourceAssigned =
                (sResourceId != null && sResourceId.length() > 0);
        params.setResourceAssigned(bResourceAssigned);

        // Spread As Actual Fields
        spreadPeriodFieldsCommon(params);
    }

    /**
     * Spreads remaining values for the target passed in. A completed activity with a non-zero
     * RemainingCost skips the curve logic and puts every field's value in the data date bucket.
     * Otherwise, when there is both a curve and an actual start, the curve starts at the actual
     * start so the remaining values sit on the tail of a curve that also covers the actual span.
     * The actual duration passed along lets the common step skip the part of the curve already
     * used.
     */
    public static void spreadAssignmentRemainingFields(PrmRowSet prs,
            Spread spread, SpreadFieldDef[] spreadFields, CalendarFacade cal,
            CumCurve rsrcCurve, ResourceShiftMgr shiftMgr, Date actualStart,
            Date actualFinish, Date remainingStart, Date remainingFinish,
            Date spreadStart, Date spreadEnd, SpreadBucketType bucketType,
            Date dataDate, SpreadTarget spreadTarget, boolean xService)
            throws PhoenixException, SQLException
    {
        Date curveStart;
        Date curveEnd;
        Date valueStart;
        Date valueEnd;

        ActivityStatus status = ActivityStatus.getActivityStatus(
                prs.getString("ActivityStatus"));

        // IF complete activity with remaining costs, put all the remaining
        // costs in the data date bucket
        if (status.equals(ActivityStatus.COMPLETED)
                && DoubleType.NE(prs.getDouble("RemainingCost"), 0.0))
        {
            // The data date is first moved to its bucket start, so addPeriod is given a bucket
            // boundary rather than the raw data date.
            Date dataDateBucketStart =
                spread.getBucketStart(dataDate, bucketType);
            int index = spread.addPeriod(dataDateBucketStart.getTime());

            SpreadFieldDef sfDef;
            double valueToSpread;
            int fieldIndex;

            // Every field is added here with no spread-target or staff check, unlike the filtered
            // loops in spreadPeriodFieldsCommon.
            for (SpreadFieldDef spreadField : spreadFields)
            {
                sfDef = spreadField;
                valueToSpread = prs.getDouble(sfDef.getValueFieldName());
                fieldIndex = spread.findField(sfDef.getSpreadFieldName());
                spread.addValue(index, fieldIndex, valueToSpread);
            }
        }
        else
        {
            // The branch below assigns curveStart in every case.
            curveStart = null; // Set below
            curveEnd = remainingFinish;
            valueStart = remainingStart;
            valueEnd = remainingFinish;

            // Example: actual start 1 Mar and remaining 15–31 Mar with a curve give a curve from 1
            // to 31 Mar and a value window of 15–31 Mar; the actual duration from 1 Mar to the
            // progress date later sets the offset into the curve.
            if (rsrcCurve != null && actualStart != null)
            {
                // a curve with actuals starts at the actual start
                curveStart = actualStart;
            }
            else
            {
                curveStart = remainingStart;

                // Without actuals, the data date moves to the remaining start
                if (actualStart == null)
                {
                    // Only this call's local data date moves, and that moved date is what reaches
                    // the common step and its data date tests.
                    dataDate = remainingStart;
                }
            }

            // Manual curves use the value dates as curve dates
            if (isManualCurve(rsrcCurve))
            {
                curveStart = valueStart;
                curveEnd = valueEnd;
            }

            SpreadParameters params = new SpreadParameters();
            params.setPrmRowSet(prs);
            params.setSpread(spread);
            params.setSpreadFields(spreadFields);
            params.setSpreadTarget(spreadTarget);
            params.setCalendar(cal);
            params.setRsrcCurve(rsrcCurve);
            params.setShiftMgr(shiftMgr);
            params.setCurveStart(curveStart);
            params.setCurveEnd(curveEnd);
            params.setValueStart(valueStart);
            params.setValueEnd(valueEnd);
            params.setSpreadStart(spreadStart);
            params.setSpreadEnd(spreadEnd);
            params.setBucketType(bucketType);
            params.setDataDate(dataDate);
            params.setSpreadAssignmentFields(true);
            params.setCalcLiveCost(AssignmentSpreadDef.s_bUseVaryingResourceRate);
            params.setXService(xService);

            Date suspendDate = prs.getDate("SuspendDate");
            Date resumeDate = prs.getDate("ResumeDate");
            // The progress date bounding the actual duration is the actual finish when there is
            // one, else the data date. It is used only when actualStart is non-null, so the data
            // date reset above never reaches it.
            Date actProgressDate = (actualFinish != null) ? actualFinish
                    : dataDate;
            Duration actualDuration = Duration.ZERO_DURATION;

            // Without both a curve and an actual start, the actual duration stays zero, so no
            // curve offset is applied for actuals in the common step.
            if (rsrcCurve != null && actualStart != null)
            {
                actualDuration =
                        ActivityAssignmentDatesUtil.getDuration(cal, status,
                            actualStart, actProgressDate, suspendDate,
                            resumeDate, 3, false);
            }

            // The curve uses actual, not value, start/end dates for actual
            // duration
            params.setActualDuration(actualDuration);

            // Calculation type 2 is what getDurationCalcType gives REMAINING and REMAINING_LATE,
            // so this total matches the per-bucket durations in the common step.
            Duration remainingDuration =
                    ActivityAssignmentDatesUtil.getDuration(cal, status,
                        remainingStart, remainingFinish, suspendDate,
                        resumeDate, 2, false);
            params.setRemainingDuration(remainingDuration);

            String sResourceId = prs.getString("ResourceId");
            boolean bResourceAssigned =
                    (sResourceId != null && sResourceId.length() > 0);
            params.setResourceAssigned(bResourceAssigned);

            // Spread Remaining Fields
            spreadPeriodFieldsCommon(params);
        }
    }

    /**
     * A null curve is not an instance of ManualCurve, so null gives false.
     */
    private static boolean isManualCurve(CumCurve rsrcCurve)
    {
        return (rsrcCurve instanceof ManualCurve);
    }

    /**
     * Spreads fields over curve and value windows that the caller supplies. The value window's
     * working duration goes in the actual slot for ACTUAL and in the remaining slot otherwise,
     * with zero in the other slot. So for a non-manual curve the curve length in the common step
     * equals the value duration.
     */
    public static void spreadPeriodRegularFields(PrmRowSet prs, Spread spread,
            SpreadFieldDef[] spreadFields, SpreadTarget spreadTarget,
            CalendarFacade cal, CumCurve rsrcCurve, ResourceShiftMgr shiftMgr,
            Date curveStart, Date curveEnd, Date valueStart, Date valueEnd,
            Date spreadStart, Date spreadEnd, SpreadBucketType bucketType,
            Date dataDate, boolean xService) throws PhoenixException,
            SQLException
    {
        SpreadParameters params = new SpreadParameters();
        params.setPrmRowSet(prs);
        params.setSpread(spread);
        params.setSpreadFields(spreadFields);
        params.setSpreadTarget(spreadTarget);
        params.setCalendar(cal);
        params.setRsrcCurve(rsrcCurve);
        params.setShiftMgr(shiftMgr);
        params.setCurveStart(curveStart);
        params.setCurveEnd(curveEnd);
        params.setValueStart(valueStart);
        params.setValueEnd(valueEnd);
        params.setSpreadStart(spreadStart);
        params.setSpreadEnd(spreadEnd);
        params.setBucketType(bucketType);
        params.setDataDate(dataDate);
        params.setSpreadAssignmentFields(true);
        params.setCalcLiveCost(AssignmentSpreadDef.s_bUseVaryingResourceRate);
        params.setXService(xService);

        String sResourceId = prs.getString("ResourceId");
        boolean bResourceAssigned =
                (sResourceId != null && sResourceId.length() > 0);
        params.setResourceAssigned(bResourceAssigned);

        Date suspendDate = prs.getDate("SuspendDate");
        Date resumeDate = prs.getDate("ResumeDate");
        ActivityStatus status = ActivityStatus.getActivityStatus(
            prs.getString("ActivityStatus"));
        // The calculation type follows the target, the same way spreadPeriodFieldsCommon picks it
        // for its per-bucket durations.
        int calcType = getDurationCalcType(spreadTarget);
        Duration valueDuration =
                ActivityAssignmentDatesUtil.getDuration(cal, status,
                    valueStart, valueEnd, suspendDate, resumeDate, calcType,
                    false);

        if (spreadTarget == SpreadTarget.ACTUAL)
        {
            params.setActualDuration(valueDuration);
            params.setRemainingDuration(Duration.ZERO_DURATION);
        }
        else
        {
            params.setActualDuration(Duration.ZERO_DURATION);
            params.setRemainingDuration(valueDuration);
        }

        spreadPeriodFieldsCommon(params);
    }

    /**
     * Core step for the planned, actual, remaining, regular and value entry points. It returns
     * early if any of the six window dates is null and works out how much of the resource curve
     * belongs to this target (actPct and valuePct). It may move values outside the window into the
     * first or last bucket, then walks each bucket from spread start to spread end. A bucket's
     * share is the difference of cumulative percentages at its edges divided by valuePct, and some
     * cost fields are repriced through calcLiveSpreadCost; all results are added into the spread.
     */
    public static void spreadPeriodFieldsCommon(SpreadParameters params)
            throws PhoenixException, SQLException
    {
        PrmRowSet prs = params.getPrmRowSet();
        Spread spread = params.getSpread();
        SpreadFieldDef[] spreadFields = params.getSpreadFields();
        SpreadTarget spreadTarget = params.getSpreadTarget();
        CalendarFacade cal = params.getCalendar();
        CumCurve rsrcCurve = params.getRsrcCurve();
        ResourceShiftMgr shiftMgr = params.getShiftMgr();
        Date curveStart = params.getCurveStart();
        Date curveEnd = params.getCurveEnd();
        Date valueStart = params.getValueStart();
        Date valueEnd = params.getValueEnd();
        Date spreadStart = params.getSpreadStart();
        Date spreadEnd = params.getSpreadEnd();
        SpreadBucketType bucketType = params.getBucketType();
        Date dataDate = params.getDataDate();

        boolean bResourceAssigned = params.isResourceAssigned();
        boolean spreadAssignmentFields = params.isSpreadAssignmentFields();
        boolean calcLiveCost = params.isCalcLiveCost();
        // A manual curve is treated like no curve for the curve length, actPct and the actual
        // offset, but its getCumBinValueByPctDuration still supplies the bucket percentages.
        boolean isManualCurve = isManualCurve(rsrcCurve);

        // With any window date missing there is nothing to measure, so the spread is left
        // untouched.
        if (curveStart == null || curveEnd == null
                || valueStart == null
                || valueEnd == null
                || spreadStart == null
                || spreadEnd == null)
        {
            return;
        }

        Date suspendDate = prs.getDate("SuspendDate");
        Date resumeDate = prs.getDate("ResumeDate");
        ActivityStatus status = ActivityStatus.getActivityStatus(
            prs.getString("ActivityStatus"));

        // Cumulative spreads show running totals, so many tests below let a bucket also carry what
        // every earlier bucket held instead of only its own share.
        boolean bCumulative = spread.isCumulativeData();
        // One calculation type is used for every duration in this method so elapsed, bucket and
        // total durations add up consistently. valueBucketStart, computed next, is the start of
        // the bucket holding the value start; buckets before it never receive a proportional
        // share.
        int type = getDurationCalcType(spreadTarget);

        // Determine the start of the bucket holding the value start
        Date valueBucketStart =
                spread.getBucketStart(valueStart, bucketType);

        Duration actualDuration = params.getActualDuration();
        Duration remainingDuration = params.getRemainingDuration();

        // this Duration is used in getCumBinValueByPctDuration() to determine
        // where within curve the elapsedDrtn is.
        Duration elapsedValueDuration =
                ActivityAssignmentDatesUtil.getDuration(cal, status, valueStart,
                    spreadStart.after(valueEnd) ? valueEnd : spreadStart,
                    suspendDate, resumeDate, type, false);

        // elapsedDrtn starts as the working time from the value start to the spread start, capped
        // at the value end, and grows by each bucket's overlap in the loop. Example: a value from
        // 1 to 31 Jan with the spread starting 16 Jan begins with the working time of 1–16 Jan, so
        // the first bucket's share starts partway along the value.
        double elapsedDrtn = elapsedValueDuration.doubleValue();

        Duration valueDuration = null;

        // The target decides which of the two durations is the value being spread.
        if (spreadTarget == SpreadTarget.ACTUAL)
        {
            valueDuration = actualDuration;
        }
        else
        {
            valueDuration = remainingDuration;
        }

        double curveDrtn;

        // A non-manual curve spans actual plus remaining time as one profile; with no curve or a
        // manual one, only the value duration is used as the length.
        if (rsrcCurve != null && !isManualCurve)
        {
            curveDrtn =
                    actualDuration.doubleValue()
                            + remainingDuration.doubleValue();
        }
        else
        {
            curveDrtn = valueDuration.doubleValue();
        }

        double valueDrtn = valueDuration.doubleValue();
        double actDrtn = actualDuration.doubleValue();

        // Compute actPct first, then compute valuePct from actPct.
        double actPct = 0.0;

        // Example: 40 hours of actual duration on a 100-hour curve gives 0.4 of the duration; if
        // the curve holds 30 percent of its value at that point, actPct becomes 0.3.
        if (rsrcCurve != null && DoubleType.GT(curveDrtn, 0.0)
                && !isManualCurve)
        {
            // duration to Data Date/Act Finish as % of profiled duration
            actPct = actDrtn / curveDrtn;

            // % of profiled value complete as % of profiled duration
            actPct = rsrcCurve.getCumBinValueByPctDuration(actPct) / 100.0;
        }
        else if (spreadTarget == SpreadTarget.ACTUAL)
        {
            // without a curve the actual target takes the whole value
            actPct = 1.0;
        }

        double valuePct = 1.0;
        // valuePct is this target's share of the profile and later serves as a divisor that scales
        // curve percentages up to all of this target's value. Example: actPct 0.3 gives REMAINING
        // a valuePct of 0.7, so a bucket holding 0.14 of the curve receives 0.14 / 0.7 = 20
        // percent of the remaining value. Without a curve, both targets end up with 1.0.
        valuePct = (spreadTarget == SpreadTarget.ACTUAL) ? actPct : (1.0
                - actPct);
        Date bucketStart = null;
        Date nextBucketStart = null;

        // Applies only to non-cumulative spreads. It either places the whole value in one bucket
        // and returns, or adds the parts outside the window to the edge buckets and then continues
        // to the bucket walk below for the part inside.
        if (isLumpSumSpread(spread, params.isXService()))
        {
            // spread lump sum: values outside the spread range go to the
            // first or last bucket
            int firstIndex = spread.addPeriod(spreadStart.getTime());
            // lastIndex is the final bucket the window covers; when spreadStart is not before
            // spreadEnd, the window has one bucket shared with firstIndex.
            int lastIndex;

            if (spreadStart.before(spreadEnd))
            {
                // getPreviousBucketStart on spreadEnd gives the start of the bucket that ends
                // there.
                Date lastBucketStart =
                        spread.getPreviousBucketStart(spreadEnd, bucketType);
                lastIndex = spread.addPeriod(lastBucketStart.getTime());
            }
            else
            {
                lastIndex = firstIndex;
            }

            // Integer.MIN_VALUE marks a value that overlaps the window and must be split; any
            // other index means the whole value goes to that one bucket.
            int index = Integer.MIN_VALUE;
            // a value entirely before the spread goes to the first bucket,
            // a value entirely after it goes to the last bucket
            if (!valueEnd.before(spreadStart)
                    && (spreadTarget != SpreadTarget.ACTUAL || !dataDate.before(spreadStart)))
            {
                // Reached when the value does not end before the window and, for ACTUAL, the data
                // date is not before it. A value starting at or after spreadEnd then goes whole to
                // the data date bucket if an ACTUAL data date lies inside the window, else to the
                // last bucket. A value ending before the window, or an ACTUAL value whose data
                // date precedes it, goes to the first bucket.
                if (!valueStart.before(spreadEnd))
                {
                    if (spreadTarget == SpreadTarget.ACTUAL
                            && dataDate.before(spreadEnd))
                    {
                        // The data date is known here to be at or after spreadStart and before
                        // spreadEnd, so its bucket lies inside the window.
                        Date dataDateBucketStart =
                                spread.getBucketStart(dataDate, bucketType);
                        index = spread.addPeriod(dataDateBucketStart.getTime());
                    }
                    else
                    {
                        index = lastIndex;
                    }
                }
            }
            else
            {
                index = firstIndex;
            }

            if (index != Integer.MIN_VALUE)
            {
                SpreadFieldDef sfDef;
                double valueToSpread;
                int fieldIndex;

                // A field is added only if its own target equals this call's target and its staff
                // setting fits bResourceAssigned; the same test guards the other lump-sum loops
                // and the proportional branch of the bucket walk.
                for (SpreadFieldDef spreadField : spreadFields)
                {
                    sfDef = spreadField;
                    SpreadStaff staffTarget = sfDef.getSpreadStaffTarget();

                    if (sfDef.getSpreadTarget() == spreadTarget
                            && ((staffTarget == SpreadStaff.BOTH)
                            || (staffTarget == SpreadStaff.STAFFED_ONLY
                            && bResourceAssigned)
                            || (staffTarget == SpreadStaff.UNSTAFFED_ONLY
                            && !bResourceAssigned)))
                    {
                        valueToSpread =
                                prs.getDouble(sfDef.getValueFieldName());
                        fieldIndex =
                                spread.findField(sfDef.getSpreadFieldName());
                        spread.addValue(index, fieldIndex, valueToSpread);
                    }
                }
                // The whole value is placed, so the bucket walk is skipped.
                return;
            }
            else
            {
                // the part of the value before the spread start goes to the
                // first bucket
                if (valueStart.before(spreadStart) && valuePct > 0)
                {
                    // The part before the window. Without a curve it is the elapsed share of the
                    // value duration; with a curve it is the difference of the curve percentages
                    // at the two points. Example without a curve: 4 of 10 working days elapse
                    // before the spread start, so 0.4 of each field's value, divided by a valuePct
                    // of 1, goes to the first bucket.
                    double startPct; // % value at start of spread
                    double endPct; // % value at end of spread

                    if (rsrcCurve == null)
                    {
                        startPct = 0.0;
                        endPct = elapsedDrtn / valueDrtn;
                    }
                    else
                    {
                        // For remaining targets on a non-manual curve the remaining part begins
                        // after the actual duration on the curve, so positions shift by it; other
                        // targets and manual curves start from zero.
                        double usedActDrtn = 0.0;
                        if (!isManualCurve
                            && (spreadTarget == SpreadTarget.REMAINING
                                || spreadTarget == SpreadTarget.
                                REMAINING_LATE))
                        {
                            usedActDrtn = actDrtn;
                        }

                        startPct =
                                rsrcCurve.getCumBinValueByPctDuration((usedActDrtn) / curveDrtn)
                                        / 100.0;
                        endPct =
                                rsrcCurve.getCumBinValueByPctDuration((usedActDrtn
                                        + elapsedDrtn) / curveDrtn) / 100.0;
                    }

                    SpreadFieldDef sfDef;
                    double valueToSpread;
                    int fieldIndex;

                    for (SpreadFieldDef spreadField : spreadFields)
                    {
                        sfDef = spreadField;
                        SpreadStaff staffTarget = sfDef.getSpreadStaffTarget();

                        if (sfDef.getSpreadTarget() == spreadTarget
                                && ((staffTarget == SpreadStaff.BOTH)
                                || (staffTarget == SpreadStaff.STAFFED_ONLY
                                && bResourceAssigned)
                                || (staffTarget == SpreadStaff.UNSTAFFED_ONLY
                                && !bResourceAssigned)))
                        {
                            valueToSpread =
                                    prs.getDouble(sfDef.getValueFieldName());
                            fieldIndex =
                                    spread.findField(sfDef.getSpreadFieldName());
                            // Dividing by valuePct turns a share of the whole curve into a share
                            // of this target's value.
                            spread.addValue(firstIndex,
                                fieldIndex,
                                (valueToSpread * (endPct - startPct)) / valuePct);
                        }
                    }
                }

                // the part of the value after the spread end goes to the
                // last bucket
                if (valueEnd.after(spreadEnd) && ((spreadTarget != SpreadTarget.ACTUAL)
                        || !dataDate.before(spreadEnd)) && valuePct > 0)
                {
                    // Runs only when the value ends after spreadEnd and, for ACTUAL, the data date
                    // is at or after spreadEnd; this is the working time left past the window.
                    Duration drtnAfterSpread =
                            ActivityAssignmentDatesUtil.getDuration(cal,
                                status,
                                spreadEnd,
                                valueEnd,
                                suspendDate,
                                resumeDate,
                                type,
                                false);

                    double drtnAfter = drtnAfterSpread.doubleValue();
                    // The spread end's position on the curve is the curve length minus the time
                    // after it. Example: a 20-day value with 5 days past spreadEnd puts the window
                    // end at day 15, so without a curve the last bucket gets 1.0 - 15/20 = 25
                    // percent.
                    double drtnUpToSpreadEnd = curveDrtn - drtnAfter;
                    double startPct; // % value at start of spread
                    double endPct; // % value at end of spread
                    if (rsrcCurve == null)
                    {
                        startPct = drtnUpToSpreadEnd / valueDrtn;
                        endPct = 1.0;
                    }
                    else
                    {
                        // For ACTUAL on a non-manual curve the actual part sits at the front of
                        // the curve, so the remaining duration is subtracted to measure positions
                        // within that front part.
                        double usedRemainDrtn = 0.0;

                        if (!isManualCurve
                            && (spreadTarget == SpreadTarget.ACTUAL))
                        {
                            usedRemainDrtn = remainingDuration.doubleValue();
                        }

                        startPct =
                                rsrcCurve.getCumBinValueByPctDuration((drtnUpToSpreadEnd - usedRemainDrtn)
                                        / curveDrtn) / 100.0;
                        endPct =
                                rsrcCurve.getCumBinValueByPctDuration((curveDrtn
                                    - usedRemainDrtn) / curveDrtn) / 100.0;
                    }

                    SpreadFieldDef sfDef;
                    double valueToSpread;
                    int fieldIndex;

                    for (SpreadFieldDef spreadField : spreadFields)
                    {
                        sfDef = spreadField;
                        SpreadStaff staffTarget = sfDef.getSpreadStaffTarget();

                        if (sfDef.getSpreadTarget() == spreadTarget
                                && ((staffTarget == SpreadStaff.BOTH)
                                || (staffTarget == SpreadStaff.STAFFED_ONLY
                                && bResourceAssigned)
                                || (staffTarget == SpreadStaff.UNSTAFFED_ONLY
                                && !bResourceAssigned)))
                        {
                            valueToSpread =
                                    prs.getDouble(sfDef.getValueFieldName());
                            fieldIndex =
                                    spread.findField(sfDef.getSpreadFieldName());
                            // The last bucket takes this outside part on top of whatever the
                            // bucket walk below adds to it.
                            spread.addValue(lastIndex,
                                fieldIndex,
                                (valueToSpread * (endPct - startPct)) / valuePct);
                        }
                    }
                }
            }
        }

        // the values of the spread range, bucket by bucket
        bucketStart = spreadStart;

        // A financial period size of one turns split weeks off
        SpreadBucketDates sbucketDates = spread.getSpreadBucketDates();
        // Done before the loop so every getNextBucketStart call in it sees the split-week setting;
        // the change is made on the object the spread returns.
        if (sbucketDates != null && sbucketDates.getFinancialPeriodSize() == 1)
        {
            sbucketDates.setSplitWeek(false);
        }

        // Each pass adds a period for the bucket, works out the share of value that falls in it,
        // adds each field's part and moves on; the loop ends because getNextBucketStart returns a
        // later date each time.
        while (bucketStart.before(spreadEnd))
        {
            nextBucketStart = spread.getNextBucketStart(bucketStart, bucketType);
            // The period is added before the skip test below, so a skipped bucket still exists in
            // the spread.
            int index = spread.addPeriod(bucketStart.getTime());

            // Don't spread to buckets that are out of the bounds of the target
            // actual/remaining.
            if (spreadTarget != SpreadTarget.ACTUAL)
            {
                // For non-actual targets, a bucket ending before the value starts, or starting
                // after it ends in a non-cumulative spread, gets nothing; the continue also skips
                // the elapsedDrtn update at the loop end.
                if (nextBucketStart.before(valueStart)
                        || (bucketStart.after(valueEnd) && !bCumulative))
                {
                    bucketStart = nextBucketStart;
                    continue;
                }
            }

            // Does this current bucket fall into data date (ie. is the data date
            // with the start and end of the current bucket).
            boolean bAfterDataDate = false;
            boolean bInDataDate = false;
            // With no data date both flags stay false, so the actual-field data date rules below
            // do not fire.
            if (dataDate != null)
            {
                bAfterDataDate = dataDate.before(bucketStart);
                // The data date is in this bucket when bucketStart <= dataDate < nextBucketStart.
                bInDataDate = (dataDate.compareTo(bucketStart) >= 0
                    && dataDate.before(nextBucketStart));
            }
            // The bucket is clipped to the value window so its duration counts only time the value
            // covers. Example: a bucket from 1 Mar to 1 Apr with a value from 10 Mar to 20 Apr is
            // measured from 10 Mar to 1 Apr.
            Date bucketValueStart = bucketStart;
            Date bucketValueEnd = nextBucketStart;
            if (bucketValueStart.before(valueStart))
            {
                bucketValueStart = valueStart;
            }
            if (bucketValueEnd.after(valueEnd))
            {
                bucketValueEnd = valueEnd;
            }
            Duration bucketValueDuration =
                    ActivityAssignmentDatesUtil.getDuration(cal, status,
                        bucketValueStart, bucketValueEnd, suspendDate,
                        resumeDate, type, false);

            // Both are cumulative fractions of the whole profile at the bucket's two edges, and a
            // field's share is their difference over valuePct. If the value has no duration,
            // startPct stays 0 and only the bucket holding the curve end, plus for cumulative data
            // each later bucket, gets 1.0.
            double startPct = 0.0; // % value at start of bucket
            double endPct = 0.0; // % value at end of bucket
            
            // Values with no duration go to the bucket of the curve end
            if (DoubleType.LE(valueDrtn, 0.0))
            {
                // For non-cumulative data, the value is displayed only in the
                // bucket that holds the curve end.
                // For cumulative data, the value is displayed in that bucket
                // and all following buckets.
                if ((!bCumulative && bucketStart.equals(spread.getBucketStart(curveEnd, bucketType))) ||
                    (bCumulative && nextBucketStart.compareTo(spread.getNextBucketStart(curveEnd, bucketType)) >= 0))
                {
                    endPct = 1.0;
                }
            }
            else if (nextBucketStart.after(valueStart))
            {
                // elapsedDrtn is the value duration up to the bucket start
                if (rsrcCurve == null)
                {
                    // Example without a curve: a 20-day value with 5 days elapsed and 5 days of
                    // overlap in this bucket gives startPct 0.25 and endPct 0.5, a quarter of the
                    // value.
                    startPct = elapsedDrtn / valueDrtn; // apply spread values
                                                        // in proportion to the
                                                        // duration
                    endPct =
                            startPct + bucketValueDuration.doubleValue()
                                    / valueDrtn;
                }
                else
                {
                    // Curve positions are the working time elapsed, plus the actual duration for
                    // remaining targets on a non-manual curve, divided by the curve length.
                    double usedActDrtn = 0.0;

                    if (!isManualCurve
                        && (spreadTarget == SpreadTarget.REMAINING
                            || spreadTarget == SpreadTarget.REMAINING_LATE))
                    {
                        usedActDrtn = actDrtn;
                    }

                    startPct =
                            rsrcCurve.getCumBinValueByPctDuration((usedActDrtn + elapsedDrtn) / curveDrtn) / 100.0;
                    endPct =
                            rsrcCurve.getCumBinValueByPctDuration((usedActDrtn + elapsedDrtn + bucketValueDuration
                                    .doubleValue()) / curveDrtn) / 100.0;

                    if (!isManualCurve
                        && (spreadTarget == SpreadTarget.REMAINING
                            || spreadTarget == SpreadTarget.REMAINING_LATE))
                    {
                        // the curve percentages include the actual part, so
                        // subtract out actPct
                        startPct -= actPct;
                        // After the subtraction, percentages count from where the remaining part
                        // begins. Example: actPct 0.3 and curve readings of 0.44 and 0.58 become
                        // 0.14 and 0.28, and with valuePct 0.7 the bucket gets 0.14 / 0.7 = 20
                        // percent.
                        endPct -= actPct;
                    }

                }
            }
            SpreadFieldDef sfDef;
            double valueToSpread;
            boolean bIsActualField;

            int fieldIndex;

            for (SpreadFieldDef spreadField : spreadFields)
            {
                sfDef = spreadField;
                valueToSpread = prs.getDouble(sfDef.getValueFieldName());

                // Don't bother if value to spread is zero
                if (DoubleType.EQ(valueToSpread, 0.0))
                {
                    // A zero field adds nothing to this bucket at all, even for cumulative data.
                    continue;
                }

                // Actual fields spread to the actual target are special.
                bIsActualField = ((spreadTarget == SpreadTarget.ACTUAL)
                    && (sfDef.getSpreadTarget() == SpreadTarget.ACTUAL));

                // Only when both this call's target and the field's own target are ACTUAL do the
                // data date rules that follow apply.
                fieldIndex = spread.findField(sfDef.getSpreadFieldName());

                if (bIsActualField)
                {
                    // When the value starts after the data date, the whole actual value goes into
                    // the data date bucket, and for cumulative data into each bucket after it too;
                    // other buckets get nothing for this field.
                    if (valueStart == null
                            || (dataDate != null && dataDate.before(valueStart)))
                    {
                        if (bInDataDate || (bAfterDataDate && bCumulative))
                        {
                            spread.addValue(index,
                                fieldIndex,
                                valueToSpread);
                        }
                        continue;
                    }
                    else if (dataDate != null && dataDate.before(valueEnd)
                            && (bInDataDate || bAfterDataDate))
                    {
                        // When the data date lies inside the value window, buckets from the data
                        // date on are handled here. Cumulative data repeats the full value in each
                        // of them. Non-cumulative data puts what is left in the data date bucket
                        // and nothing in later ones.
                        if (bCumulative)
                        {
                            // Act values to data date only
                            spread.addValue(index,
                                fieldIndex,
                                valueToSpread);
                        }
                        else if (bInDataDate)
                        {
                            // the data date bucket takes the rest of the
                            // actual value
                            double dPct = 1.0;

                            // Example: startPct 0.6 in the data date bucket and valuePct 1.0 give
                            // dPct 0.4, so that bucket takes the 40 percent not yet given to
                            // earlier buckets; with no value duration or share, the full value
                            // goes there.
                            if (valueDuration.compareTo(0.0) > 0 && valuePct > 0)
                            {
                                dPct = (1.0 - startPct);
                                dPct = dPct / valuePct;
                            }

                            spread.addValue(index,
                                fieldIndex,
                                dPct * valueToSpread);
                        }
                        continue;
                    }
                }

                // Non-cumulative actual fields receive zero in buckets after the data date.
                if (bAfterDataDate && bIsActualField && !bCumulative)
                {
                    spread.addValue(index, fieldIndex, 0.0);
                }
                else if (!(valuePct > 0) && valueDuration.compareTo(0.0) != 0)
                {
                    // No value share left: actuals go to the bucket of the
                    // curve start or of the data date
                    if (spreadTarget == SpreadTarget.ACTUAL
                            && sfDef.getSpreadTarget() == SpreadTarget.ACTUAL
                            && rsrcCurve == null && dataDate != null)
                    {
                        if (curveStart.compareTo(dataDate) < 0
                                && actualDuration.compareTo(0.0) != 0)
                        {
                            if (DoubleType.EQ(valueDrtn, 0.0)
                                    && curveEnd.compareTo(dataDate) < 0
                                    && (bucketStart.compareTo(curveStart) <= 0
                                    && nextBucketStart.compareTo(curveStart) > 0 && !bCumulative
                                    || nextBucketStart.compareTo(curveStart) > 0 && bCumulative))
                            {
                                spread.addValue(index, fieldIndex, valueToSpread);
                            }
                        }
                        else if (bucketStart.compareTo(dataDate) <= 0
                                && nextBucketStart.compareTo(dataDate) > 0 && !bCumulative
                                || nextBucketStart.compareTo(dataDate) > 0 && bCumulative)
                        {
                            spread.addValue(index, fieldIndex, valueToSpread);
                        }
                    }
                }
                else
                {
                    // Proportional spreading applies only to fields passing the same target and
                    // staff test as the lump-sum loops.
                    SpreadStaff staffTarget = sfDef.getSpreadStaffTarget();
                    if (sfDef.getSpreadTarget() == spreadTarget
                            && ((staffTarget == SpreadStaff.BOTH)
                            || (staffTarget == SpreadStaff.STAFFED_ONLY
                            && bResourceAssigned)
                            || (staffTarget == SpreadStaff.UNSTAFFED_ONLY
                            && !bResourceAssigned)))
                    {
                        // With no value duration the whole value goes to the bucket containing the
                        // value end. Earlier buckets get zero, and later ones get the full value
                        // only for cumulative data.
                        if (valueDuration.compareTo(0.0) == 0)
                        {
                            double dSpreadedValue = 0.0;

                            if (valueEnd.compareTo(bucketStart) >= 0
                                    && valueEnd.compareTo(nextBucketStart) < 0)
                            {
                                // Value end falls within a bin

                                dSpreadedValue = valueToSpread;
                            }
                            else if (valueEnd.compareTo(nextBucketStart) >= 0)
                            {
                                dSpreadedValue = 0.0;
                            }
                            else if (valueEnd.compareTo(bucketStart) < 0)
                            {
                                if (bCumulative)
                                {
                                    dSpreadedValue = valueToSpread;
                                }
                                else
                                {
                                    dSpreadedValue = 0.0;
                                }
                            }

                            spread.addValue(index,
                                fieldIndex,
                                dSpreadedValue);
                            continue;
                        }

                        int spreadStartComparedToValueBucketStart =
                                bucketStart.compareTo(valueBucketStart);

                        // A bucket gets a share only from the bucket holding the value start
                        // onward. Non-cumulative data also stops once a bucket starts at or after
                        // the value end, while cumulative data runs to the spread end.
                        if (!bCumulative && spreadStartComparedToValueBucketStart >= 0
                                && bucketStart.compareTo(valueEnd) < 0
                                || bCumulative && spreadStartComparedToValueBucketStart >= 0)
                        {
                            // cumStart and cumEnd only bound the dates priced by
                            // calcLiveSpreadCost. For cumulative data they run from the later of
                            // value and curve start to the bucket end, capped at the value end.
                            // For non-cumulative data they are the bucket clipped to the value
                            // window, except that an actual field's data date bucket runs to the
                            // value end.
                            Date cumStart = null;
                            Date cumEnd = null;
                            if (bCumulative)
                            {
                                // Cumulative start is the later of value
                                // start and curve start
                                cumStart =
                                        valueStart.after(curveStart) ? valueStart
                                            : curveStart;

                                if (bIsActualField && bInDataDate)
                                {
                                    cumEnd = valueEnd;
                                }
                                else
                                {
                                    if (valueEnd.before(curveEnd)
                                        && bucketStart.after(valueEnd))
                                    {
                                        cumEnd = valueEnd;
                                    }
                                    else if (valueEnd.before(nextBucketStart))
                                    {
                                        cumEnd = valueEnd;
                                    }
                                    else
                                    {
                                        cumEnd = nextBucketStart;
                                    }
                                }
                            }
                            else
                            {
                                cumStart =
                                        valueStart.after(bucketStart) ? valueStart
                                            : bucketStart;

                                if (!bIsActualField
                                    || (bIsActualField && !bInDataDate))
                                {
                                    if (valueEnd.before(bucketStart)
                                        || valueEnd.before(nextBucketStart))
                                    {
                                        cumEnd = valueEnd;
                                    }
                                    else
                                    {
                                        cumEnd = nextBucketStart;
                                    }
                                }
                                else
                                {
                                    cumEnd = valueEnd;
                                }
                            }

                            // For live cost on spread field type 4002, the units column from
                            // getUnitFieldName is spread by the same percentages and then priced,
                            // instead of spreading the stored value.
                            String sFieldName = null;
                            if (spreadAssignmentFields && calcLiveCost
                                && sfDef.getSpreadFieldType() == 4002)
                            {
                                sFieldName = sfDef.getUnitFieldName();
                            }
                            else
                            {
                                sFieldName = sfDef.getValueFieldName();
                            }

                            double dValue = prs.getDouble(sFieldName);

                            // Cumulative data stores the running total to the bucket end, so only
                            // endPct counts; otherwise the bucket's own slice is used.
                            double dPct = bCumulative ? endPct : (endPct -
                                startPct);

                            // Example: a value of 1000 with a slice of 0.14 and valuePct 0.7 gives
                            // 200.
                            double dSpreadedValue =
                                    (dValue * dPct) / valuePct;

                            if (spreadAssignmentFields
                                    && calcLiveCost
                                    && sfDef.getSpreadFieldType()
                                            == 4002)
                            {
                                // Here dSpreadedValue is a unit count, and calcLiveSpreadCost
                                // returns its cost over cumStart to cumEnd at the rates in force
                                // there.
                                dSpreadedValue =
                                        calcLiveSpreadCost(spread,
                                            prs,
                                            rsrcCurve,
                                            cal,
                                            shiftMgr,
                                            cumStart, // Bucket start or value
                                                      // start if after bucket
                                                      // start
                                            cumEnd,
                                            curveStart,
                                            curveEnd, bCumulative, bucketType,
                                            dSpreadedValue, spreadTarget);
                            }

                            spread.addValue(index,
                                fieldIndex,
                                dSpreadedValue);
                        }
                    }
                }
            }

            // Advance to next period
            bucketStart = nextBucketStart;
            // Adding the clipped bucket duration makes the next bucket's start percentage equal
            // this bucket's end percentage, with or without a curve.
            elapsedDrtn += bucketValueDuration.doubleValue();
        }
    }

    /**
     * True only for non-cumulative spreads, and then when plusService is set or the
     * lump-sum-on-boundary setting is on.
     */
    private static boolean isLumpSumSpread(Spread spread, boolean plusService)
    {
        return (plusService || LoadSpreadSettings.isLumpSumOnBoundary())
            && spread.isCumulativeData() == false;
    }

    /**
     * Maps a target to the calculation type passed to getDuration: ACTUAL and AT_COMPLETION give
     * 3, REMAINING and REMAINING_LATE give 2, and any other target, including PLANNED and null,
     * gives 1.
     */
    private static int getDurationCalcType(SpreadTarget spreadTarget)
    {
        int type = 1;

        if (spreadTarget == SpreadTarget.ACTUAL
            || spreadTarget == SpreadTarget.AT_COMPLETION)
        {
            type = 3;
        }
        else if (spreadTarget == SpreadTarget.REMAINING
            || spreadTarget == SpreadTarget.REMAINING_LATE)
        {
            type = 2;
        }

        return type;
    }

    /**
     * Spreads actual units and costs from timesheet hours. It builds day or hour series for
     * regular and overtime hours and costs from rsrcHours and trims them to the row's actuals. It
     * prices the hours, spreads actuals left over after the last timesheet up to the actual finish
     * or data date, drops everything after the data date, then writes each ACTUAL target field per
     * bucket.
     */
    public static void spreadAssignmentActualFieldsWithTS(PrmRowSet prs,
            Spread spread, SpreadFieldDef[] spreadFields, CalendarFacade cal,
            ResourceShiftMgr shiftMgr, double otFactor, Date actualStart,
            Date actualFinish, Date spreadStart, Date spreadEnd,
            SpreadBucketType bucketType, Date dataDate,
            ResourceHour[] rsrcHours, int weekStart, boolean xService)
            throws PhoenixException, SQLException
    {
        // Without an actual start, a data date or both window dates, nothing is added to the
        // spread.
        if (actualStart == null)
        {
            return;
        }
        if (dataDate == null)
        {
            return;
        }
        if (spreadStart == null || spreadEnd == null)
        {
            return;
        }
        // The last element of rsrcHours is read as the latest work date, so the array must be
        // non-empty and ordered by work date; a timesheet after the actual finish moves the finish
        // out to it so that work is kept.
        if (actualFinish != null)
        {
            // timesheets may go past the actual finish
            Date rsrcHourLatestDate = rsrcHours[rsrcHours.length - 1].getWorkDate();
            if (rsrcHourLatestDate.after(actualFinish))
            {
                actualFinish = rsrcHourLatestDate;
            }
        }
        // Duration type for ActivityAssignmentDatesUtil.getDuration()
        int type = 3;
        // Every duration in this method uses calculation type 3, the type getDurationCalcType
        // gives ACTUAL, so timesheet, bucket and residual durations compare directly.
        Date suspendDate = prs.getDate("SuspendDate");
        Date resumeDate = prs.getDate("ResumeDate");
        ActivityStatus status = ActivityStatus.getActivityStatus(
            prs.getString("ActivityStatus"));
        boolean bCumulative = spread.isCumulativeData(); // e.g. wip
        boolean bSpreadActualCostField = false;
        boolean bSpreadActualRegCostField = false;
        boolean bSpreadActualOtCostField = false;
        // ActualCost is built from regular plus overtime cost, so requesting it turns on both cost
        // series; each partial cost field turns on only its own series.
        for (SpreadFieldDef spreadField : spreadFields)
        {
            String sFieldName = spreadField.getSpreadFieldName();
            if ("ActualCost".equals(sFieldName))
            {
                bSpreadActualCostField = true;
                bSpreadActualRegCostField = true;
                bSpreadActualOtCostField = true;
                break; // No need to check field properties any more
            }
            else if ("ActualRegularCost".equals(sFieldName))
            {
                bSpreadActualRegCostField = true; // With or w/o ActualCost
            }
            else if ("ActualOvertimeCost".equals(sFieldName))
            {
                bSpreadActualOtCostField = true; // With or w/o ActualCost
            }
        }
        // Prepare information for spreading ActualCost from timesheets:
        Date lastTSDate = null; // latest TS daily date
        // Four day-keyed series with the given week start: regular hours, overtime hours, regular
        // cost and overtime cost. Each cost series is replaced by a priced version of its hour
        // series when that cost is requested.
        DateMgr regHourDateMgr =
                DateMgrFactory.getInstance().createDateMgr(null,
                    SpreadBucketType.SBT_DAY, weekStart);
        DateMgr otHourDateMgr =
                DateMgrFactory.getInstance().createDateMgr(null,
                    SpreadBucketType.SBT_DAY, weekStart);
        DateMgr regCostDateMgr =
                DateMgrFactory.getInstance().createDateMgr(null,
                    SpreadBucketType.SBT_DAY, weekStart);
        DateMgr otCostDateMgr =
                DateMgrFactory.getInstance().createDateMgr(null,
                    SpreadBucketType.SBT_DAY, weekStart);
        // The row's recorded actuals cap the timesheet totals below, and whatever the timesheets
        // do not cover becomes the residual spread after the last timesheet.
        double dActRegUnits = prs.getDouble("ActualRegularUnits");
        double dActOtUnits = prs.getDouble("ActualOvertimeUnits");
        double dActRegCost = prs.getDouble("ActualRegularCost");
        double dActOtCost = prs.getDouble("ActualOvertimeCost");

        double dTSUnits;
        double dTSOtUnits;
        double dSumRegTSUnits = 0.0;
        double dSumOtTSUnits = 0.0;
        double dSumRegTSCost = 0.0;
        double dSumOtTSCost = 0.0;
        // Each row's hours go into the totals whether or not they are later placed on dates.
        for (ResourceHour rsrcHour : rsrcHours)
        {
            dTSUnits = rsrcHour.getHourCount();
            dTSOtUnits = rsrcHour.getOverTimeHourCount();
            dSumRegTSUnits += dTSUnits;
            dSumOtTSUnits += dTSOtUnits;
            // Rows whose daily flag equals YesNo.NO are period timesheets spread over their date
            // range; any other flag is treated as a daily entry on the work date.
            if (YesNo.NO.toString().equals(rsrcHour.getTimesheetDailyFlag()))
            {
                // period timesheet
                Date tsStart = rsrcHour.getTimesheetStartDate();
                Date tsEnd = rsrcHour.getTimesheetEndDate();
                if (lastTSDate == null || tsEnd.after(lastTSDate))
                {
                    // A separate Date is kept because lastTSDate is moved forward in place further
                    // down.
                    lastTSDate = new Date(tsEnd.getTime());
                }
                // Extend the end by a day so the last day is included
                tsEnd.setTime(tsEnd.getTime() + 24 * 60 * 60 * 1000);

                // Period rows with zero hours count only toward lastTSDate.
                if (DoubleType.NE(dTSUnits, 0.0)
                    || DoubleType.NE(dTSOtUnits, 0.0))
                {
                    Duration tsDur =
                            ActivityAssignmentDatesUtil.getDuration(cal,
                                status, tsStart, tsEnd, suspendDate,
                                resumeDate, type, false);
                    // The period's hours are split over day buckets, or hour buckets when the
                    // spread is in hours, in proportion to each bucket's working time. Example: 40
                    // hours over a period with 40 working hours give a bucket with 8 working hours
                    // a ratio of 0.2, or 8 hours.
                    if (tsDur.compareTo(0.0) > 0)
                    {
                        // Distribute the timesheet units over day (or hour)
                        // buckets in proportion to the working duration
                        SpreadBucketType tempBucketType = bucketType;
                        if (bucketType != SpreadBucketType.SBT_HOUR)
                        {
                            tempBucketType = SpreadBucketType.SBT_DAY;
                        }
                        // Starting at the bucket boundary makes each insertValue key a day or hour
                        // start.
                        tsStart =
                                spread.getBucketStart(tsStart, tempBucketType);
                        while (tsStart.compareTo(tsEnd) < 0)
                        {
                            Date nextBucketStart =
                                    spread.getNextBucketStart(tsStart,
                                        tempBucketType);
                            Duration bucketDur =
                                    ActivityAssignmentDatesUtil.getDuration(cal,
                                        status, tsStart, nextBucketStart,
                                        suspendDate, resumeDate, type, false);
                            if (bucketDur.compareTo(0.0) > 0)
                            {
                                double ratio =
                                        bucketDur.doubleValue()
                                                / tsDur.doubleValue();
                                regHourDateMgr.insertValue(tsStart,
                                    dTSUnits * ratio);
                                otHourDateMgr.insertValue(tsStart,
                                    dTSOtUnits * ratio);
                            }
                            tsStart = nextBucketStart;
                        }
                    }
                    else
                    {
                        // record the units on the work date instead
                        Date tsDate = rsrcHour.getWorkDate();
                        // A period with no working time puts all its hours on the row's work date.
                        regHourDateMgr.insertValue(tsDate, dTSUnits);
                        otHourDateMgr.insertValue(tsDate, dTSOtUnits);
                    }
                }
            }
            else
            {
                // daily timesheet
                Date tsDate = rsrcHour.getWorkDate();
                regHourDateMgr.insertValue(tsDate, dTSUnits);
                otHourDateMgr.insertValue(tsDate, dTSOtUnits);
                if (lastTSDate == null || tsDate.after(lastTSDate))
                {
                    // Kept separately for the same reason as the period case, since lastTSDate is
                    // later changed in place.
                    lastTSDate = new Date(tsDate.getTime());
                }
            }
        }
        // Hours without a rate are priced at the project default, which the assignment's
        // CostPerQuantity replaces when the rate source is not RESOURCE and that column is
        // non-null; wasNull refers to the column read just before it.
        double defCostPerQty = 0.0;
        String sCostPerQty = prs.getString("ProjectDefaultCostPerQty");
        if (!prs.wasNull())
        {
            defCostPerQty = Double.parseDouble(sCostPerQty);
        }
        RateSource rateSource = RateSource.getRateSource(prs
                .getString("RateSource"));
        if (rateSource != RateSource.RESOURCE)
        {
            double costPerQty = prs.getDouble("CostPerQuantity");
            if (!prs.wasNull())
            {
                defCostPerQty = costPerQty;
            }
        }
        // Trim the timesheet units if their sum goes beyond the actual units
        if ((DoubleType.GE(dActRegUnits, 0.0)
                && DoubleType.GE(dSumRegTSUnits, 0.0) && DoubleType.LT(
            dActRegUnits, dSumRegTSUnits))
            || (DoubleType.LE(dActRegUnits, 0.0)
                    && DoubleType.LE(dSumRegTSUnits, 0.0) && DoubleType.GT(
                dActRegUnits, dSumRegTSUnits)))
        {
            // Example: 30 actual regular hours against 36 timesheet hours reduce the series by 6
            // and the timesheet total to 30, so timesheets never exceed recorded actuals; the
            // negative case mirrors this.
            regHourDateMgr.reduceBy(dSumRegTSUnits - dActRegUnits);
            dSumRegTSUnits = dActRegUnits;
        }
        if ((DoubleType.GE(dActOtUnits, 0.0)
                && DoubleType.GE(dSumOtTSUnits, 0.0) && DoubleType.LT(
            dActOtUnits, dSumOtTSUnits))
            || (DoubleType.LE(dActOtUnits, 0.0)
                    && DoubleType.LE(dSumOtTSUnits, 0.0) && DoubleType.GT(
                dActOtUnits, dSumOtTSUnits)))
        {
            otHourDateMgr.reduceBy(dSumOtTSUnits - dActOtUnits);
            dSumOtTSUnits = dActOtUnits;
        }

        // The result of copyAsMgr is converted in place from hours to cost by calcTimesheetCost,
        // which returns the total; overtime is priced only when otFactor is positive, using it as
        // a multiplier.
        if (bSpreadActualRegCostField && regHourDateMgr.count() > 0)
        {
            regCostDateMgr = regHourDateMgr.copyAsMgr();
            dSumRegTSCost = calcTimesheetCost(shiftMgr,
                 regCostDateMgr,  // input timesheet hour, output cost
                 1.0,  // otfactor
                 defCostPerQty);
        }
        if (bSpreadActualOtCostField && otHourDateMgr.count() > 0
                && DoubleType.GT(otFactor, 0.0))
        {
            otCostDateMgr = otHourDateMgr.copyAsMgr();
            dSumOtTSCost = calcTimesheetCost(shiftMgr,
                 otCostDateMgr,  // input timesheet hour, output cost
                 otFactor,  // otfactor
                 defCostPerQty);
        }
        // The priced timesheet cost is capped at the recorded actual cost the same way the hours
        // were.
        if ((DoubleType.GE(dActRegCost, 0.0)
                && DoubleType.GE(dSumRegTSCost, 0.0) && DoubleType.LT(
            dActRegCost, dSumRegTSCost))
            || (DoubleType.LE(dActRegCost, 0.0)
                    && DoubleType.LE(dSumRegTSCost, 0.0) && DoubleType.GT(
                dActRegCost, dSumRegTSCost)))
        {
            regCostDateMgr.reduceBy(dSumRegTSCost - dActRegCost);
            dSumRegTSCost = dActRegCost;
        }
        if ((DoubleType.GE(dActOtCost, 0.0)
                && DoubleType.GE(dSumOtTSCost, 0.0) && DoubleType.LT(
            dActOtCost, dSumOtTSCost))
            || (DoubleType.LE(dActOtCost, 0.0)
                    && DoubleType.LE(dSumOtTSCost, 0.0) && DoubleType.GT(
                dActOtCost, dSumOtTSCost)))
        {
            otCostDateMgr.reduceBy(dSumOtTSCost - dActOtCost);
            dSumOtTSCost = dActOtCost;
        }
        // Spread the "residual" actuals that had no timesheet associated with
        // them
        lastTSDate.setTime(lastTSDate.getTime() + 24 * 60 * 60 * 1000);
        // Residual actuals run from the day after the last timesheet to the actual finish, or to
        // the data date when there is none; lastTSDate itself has just been moved forward a day.
        Date valueEnd = dataDate;
        if (actualFinish != null)
        {
            valueEnd = actualFinish;
        }
        // This working time is the divisor for the residual share of each day or hour.
        Duration durWithoutTS =
                ActivityAssignmentDatesUtil.getDuration(cal, status,
                    lastTSDate, valueEnd, suspendDate, resumeDate, type, false);
        // With no duration left before the value end, extend it to the data
        // date so the residual value is not lost
        if (durWithoutTS.compareTo(0.0) == 0
                && dataDate.after(valueEnd))
        {
            valueEnd = dataDate;
            durWithoutTS =
                    ActivityAssignmentDatesUtil.getDuration(cal, status,
                        lastTSDate, valueEnd, suspendDate, resumeDate, type,
                        false);
        }
        // Calculate the values that are left over without timesheets.
        double dActRegUnitsLeft = dActRegUnits - dSumRegTSUnits;
        // Residuals are the row's actuals minus the trimmed timesheet totals; each is zero when
        // timesheets match the actuals exactly.
        double dActOtUnitsLeft = dActOtUnits - dSumOtTSUnits;
        double dActRegCostLeft = dActRegCost - dSumRegTSCost;
        double dActOtCostLeft = dActOtCost - dSumOtTSCost;
        if (DoubleType.NE(dActRegUnitsLeft, 0.0)
            || DoubleType.NE(dActOtUnitsLeft, 0.0)
            || DoubleType.NE(dActRegCostLeft, 0.0)
            || DoubleType.NE(dActOtCostLeft, 0.0))
        {
            // Example: 8 residual hours over 16 working hours across two days put 4 hours on each
            // day.
            if (durWithoutTS.compareTo(0.0) > 0)
            {
                SpreadBucketType tempBucketType = bucketType;
                if (bucketType != SpreadBucketType.SBT_HOUR)
                {
                    tempBucketType = SpreadBucketType.SBT_DAY;
                }
                Date nonTSSpreadStart = new Date(lastTSDate.getTime());
                while (nonTSSpreadStart.compareTo(valueEnd) < 0)
                {
                    Date nonTSNextBucketStart =
                            spread.getNextBucketStart(nonTSSpreadStart,
                                tempBucketType);
                    // The last step is cut at valueEnd so no share falls past it.
                    if (nonTSNextBucketStart.compareTo(valueEnd) > 0)
                        nonTSNextBucketStart = new Date(valueEnd.getTime());
                    Duration periodDur =
                            ActivityAssignmentDatesUtil.getDuration(cal,
                                status, nonTSSpreadStart, nonTSNextBucketStart,
                                suspendDate, resumeDate, type, false);
                    if (periodDur.compareTo(0.0) > 0)
                    {
                        // Each step's share is its working time over the total, so the shares add
                        // up to the whole residual when every working hour lies in a step.
                        double periodPct =
                                periodDur.doubleValue()
                                        / durWithoutTS.doubleValue();
                        if (DoubleType.NE(dActRegUnitsLeft, 0.0))
                        {
                            regHourDateMgr.insertValue(nonTSSpreadStart,
                                dActRegUnitsLeft * periodPct);
                        }
                        if (bSpreadActualRegCostField
                            && DoubleType.NE(dActRegCostLeft, 0.0))
                        {
                            regCostDateMgr.insertValue(nonTSSpreadStart,
                                dActRegCostLeft * periodPct);
                        }
                        if (DoubleType.NE(dActOtUnitsLeft, 0.0))
                        {
                            otHourDateMgr.insertValue(nonTSSpreadStart,
                                dActOtUnitsLeft * periodPct);
                        }
                        if (bSpreadActualOtCostField
                            && DoubleType.NE(dActOtCostLeft, 0.0))
                        {
                            otCostDateMgr.insertValue(nonTSSpreadStart,
                                dActOtCostLeft * periodPct);
                        }
                    }
                    nonTSSpreadStart = nonTSNextBucketStart;
                }
            }
            else
            {
                // No duration left: put the residual values on the data date
                if (DoubleType.NE(dActRegUnitsLeft, 0.0))
                {
                    regHourDateMgr.insertValue(dataDate, dActRegUnitsLeft);
                }
                if (bSpreadActualRegCostField
                    && DoubleType.NE(dActRegCostLeft, 0.0))
                {
                    regCostDateMgr.insertValue(dataDate, dActRegCostLeft);
                }
                if (DoubleType.NE(dActOtUnitsLeft, 0.0))
                {
                    otHourDateMgr.insertValue(dataDate, dActOtUnitsLeft);
                }
                if (bSpreadActualOtCostField
                    && DoubleType.NE(dActOtCostLeft, 0.0))
                {
                    otCostDateMgr.insertValue(dataDate, dActOtCostLeft);
                }
            }
        }
        // remove values after the data date
        regHourDateMgr.removeAfter(dataDate);
        otHourDateMgr.removeAfter(dataDate);
        // Cost series are cleared only when they were requested.
        if (bSpreadActualRegCostField)
        {
            regCostDateMgr.removeAfter(dataDate);
        }
        if (bSpreadActualOtCostField)
        {
            otCostDateMgr.removeAfter(dataDate);
        }
        // combine regular and overtime into the actual totals
        DateMgr actHourDateMgr = regHourDateMgr.copyAsMgr();
        // Actual hours are regular plus overtime after trimming and clearing; actual cost is built
        // the same way only when ActualCost is requested and stays null otherwise.
        actHourDateMgr.add(otHourDateMgr);
        DateMgr actCostDateMgr = null;
        if (bSpreadActualCostField)
        {
            actCostDateMgr = regCostDateMgr.copyAsMgr();
            actCostDateMgr.add(otCostDateMgr);
        }
        // Now spread the actual as follows.
        double dSpreadedValue;
        int spreadStartComparedToValueBucketStart;
        boolean firstBucket = true;
        boolean lastBucket = false;
        double dTSUnitsInBucket;

        DateMgr dateMgr;
        // Start of the bucket holding the spread start; the series amount between it and
        // spreadStart seeds each field's running total for cumulative spreads.
        Date valueBucketStart = spread.getBucketStart(spreadStart, bucketType);

        // Link each actual spread field with its dateMgr and keep the sum
        // of its values before the spread start.
        Map<SpreadFieldDef, Double> hmSpreadedValueMap =
                new HashMap<SpreadFieldDef, Double>();
        Map<SpreadFieldDef, DateMgr> hmDateMgrMap =
                new HashMap<SpreadFieldDef, DateMgr>();
        // Each ACTUAL target field must carry one of the six names below to be linked to a series;
        // its starting total is then read through aggregate from the bucket start to spreadStart.
        for (SpreadFieldDef sfDef : spreadFields)
        {
            if (sfDef.getSpreadTarget() == SpreadTarget.ACTUAL)
            {
                // Link the dateMgr with the corresponding spreadfield
                if (sfDef.getSpreadFieldName().equals(
                    "ActualRegularUnits"))
                    hmDateMgrMap.put(sfDef, regHourDateMgr);
                else if (sfDef.getSpreadFieldName().equals(
                    "ActualOvertimeUnits"))
                    hmDateMgrMap.put(sfDef, otHourDateMgr);
                else if (sfDef.getSpreadFieldName().equals(
                    "ActualUnits"))
                    hmDateMgrMap.put(sfDef, actHourDateMgr);
                else if (sfDef.getSpreadFieldName().equals(
                    "ActualRegularCost"))
                    hmDateMgrMap.put(sfDef, regCostDateMgr);
                else if (sfDef.getSpreadFieldName().equals(
                    "ActualOvertimeCost"))
                    hmDateMgrMap.put(sfDef, otCostDateMgr);
                else if (sfDef.getSpreadFieldName().equals(
                    "ActualCost"))
                    hmDateMgrMap.put(sfDef, actCostDateMgr);

                dateMgr = hmDateMgrMap.get(sfDef);
                dSpreadedValue = dateMgr.aggregate(2, valueBucketStart,
                    spreadStart);
                hmSpreadedValueMap.put(sfDef, dSpreadedValue);
            }
        }

        // The spreadStart parameter doubles as the bucket cursor, so it no longer holds the
        // original start once the loop begins.
        while (spreadStart.before(spreadEnd))
        {
            Date nextBucketStart = spread.getNextBucketStart(spreadStart, bucketType);
            // lastBucket is true only for a bucket ending exactly at spreadEnd.
            lastBucket = nextBucketStart.equals(spreadEnd);
            int index = spread.addPeriod(spreadStart.getTime());

            for (SpreadFieldDef sfDef : spreadFields)
            {
                if (sfDef.getSpreadTarget() == SpreadTarget.ACTUAL)
                {
                    spreadStartComparedToValueBucketStart = spreadStart.compareTo(valueBucketStart);
                    dateMgr = hmDateMgrMap.get(sfDef);
                    int fieldIndex = spread.findField(sfDef.getSpreadFieldName());

                    if (isLumpSumSpread(spread, xService))
                    {
                        // values before the spread go to the first bucket
                        if (firstBucket)
                        {
                            // In lump-sum mode the first bucket also takes every series value
                            // before spreadStart, and the bucket ending at spreadEnd takes values
                            // from spreadEnd to the series end.
                            Date dateMgrStart = dateMgr.getStartDate();
                            if (dateMgrStart != null && dateMgrStart.before(spreadStart))
                            {
                                spread.addValue(index, fieldIndex,
                                    dateMgr.sumBetween(dateMgrStart, spreadStart));
                            }
                        }
                        // values after the spread go to the last bucket
                        if (lastBucket)
                        {
                            Date dateMgrEnd = dateMgr.getEndDate();
                            if (dateMgrEnd != null && !dateMgrEnd.before(spreadEnd))
                            {
                                spread.addValue(index, fieldIndex,
                                    dateMgr.sumBetween(spreadEnd, dateMgrEnd));
                            }
                        }
                    }

                    // Cumulative data (like WIP) are allowed to extend into the future.
                    // Otherwise, Note: Don't spread in ACTUAL to future buckets.
                    if (!bCumulative && spreadStartComparedToValueBucketStart >= 0
                            && (spreadStart.compareTo(valueEnd) <= 0 || spreadStart.compareTo(dataDate) <= 0)
                            || bCumulative && spreadStartComparedToValueBucketStart >= 0)
                    {
                        // Non-cumulative buckets are written only up to the value end or the data
                        // date and get the series amount inside the bucket. Cumulative buckets add
                        // that amount to the running total in hmSpreadedValueMap and store the
                        // total, so each shows everything up to its end.
                        dTSUnitsInBucket = dateMgr.aggregate(2, spreadStart, nextBucketStart);
                        Double spreadedUnits = hmSpreadedValueMap.get(sfDef);
                        dSpreadedValue = spreadedUnits;
                        if (bCumulative)
                        {
                            // WIP
                            dSpreadedValue += dTSUnitsInBucket;
                            hmSpreadedValueMap.remove(sfDef);
                            hmSpreadedValueMap.put(sfDef, dSpreadedValue);
                        }
                        spread.addValue(index, fieldIndex,
                            bCumulative ? dSpreadedValue : dTSUnitsInBucket);
                    }
                }
            }
            spreadStart = nextBucketStart;
            firstBucket = false;
        }
    }

    /**
     * Converts each entry of costDateMgr from hours to cost in place and returns the total.
     * Without a shift manager every entry uses defCostPerQty. Otherwise the rate comes from the
     * rate manager of shift 0 and is fetched again only when an entry's date reaches the end of
     * the last rate fetched. Example: 8 hours at a rate of 50 with otFactor 1.5 give 600.
     */
    private static double calcTimesheetCost(ResourceShiftMgr shiftMgr,
            DateMgr costDateMgr, double otFactor, double defCostPerQty)
    {
        double dSumTotalCost = 0.0;
        SPRateMgr tmpSPMgr = null;
        if (shiftMgr != null)
        {
            tmpSPMgr = shiftMgr.getRateMgr(0);
        }
        if (costDateMgr != null)
        {
            double dPartialCostPerUnit = 0.0;
            Date dtRateEnd = null;
            // Indexed iteration lets setValueAt replace each entry where it stands.
            for (int i = 0; i < costDateMgr.count(); i++)
            {
                Date date = costDateMgr.dateAt(i);
                if (shiftMgr == null)
                {
                    dPartialCostPerUnit = defCostPerQty;
                }
                else
                {
                    // The rate is reread when no end is cached or the date is on or after it;
                    // earlier dates reuse the rate in hand.
                    if (dtRateEnd == null || !dtRateEnd.after(date))
                    {
                        if (tmpSPMgr != null
                                && !tmpSPMgr.getRateTable().isNullOn(date))
                        {
                            dtRateEnd = tmpSPMgr.nextRateDate(date);
                            dPartialCostPerUnit =
                                    tmpSPMgr.getRateTable().valueOn(date);
                        }
                        else
                        {
                            // no rate: use the default cost per quantity
                            dtRateEnd = null;
                            // With no table value on the date, the default applies and the cached
                            // end is cleared, so the next entry rereads the table.
                            dPartialCostPerUnit = defCostPerQty;
                        }
                    }
                }
                // An entry is priced and added to the total only when the rate in hand covers its
                // date.
                if (shiftMgr == null || dtRateEnd == null
                        || date.before(dtRateEnd))
                {
                    double cost =
                            costDateMgr.valueAt(i) * dPartialCostPerUnit
                                * otFactor;
                    dSumTotalCost += cost;
                    // The entry's hour value is overwritten by its cost.
                    costDateMgr.setValueAt(i, cost);
                }
            }
        }
        return dSumTotalCost;
    }

    /**
     * Spread the field data that is targeted for spreading as <code>SUM</code>
     * . This function only sums the dependent field values into one.
     * 
     * @param spread :
     *            spread object holding all the values
     * @param spreadFields :
     *            objects to spread
     */
    public static void spreadSumFields(Spread spread,
            SpreadFieldDef[] spreadFields)
    {
        for (SpreadFieldDef spreadField : spreadFields)
        {
            if (spreadField.getSpreadTarget() == SpreadTarget.SUM)
            {
                // Each SUM field names the fields it adds up; their indexes are looked up once per
                // SUM field, before the period loop.
                String[] depFields = spreadField.getDependentFields();

                // get the targeted field's index
                int fieldId = spread.findField(spreadField.getSpreadFieldName());

                // find all dependent field indexes
                int[] depFieldIds = new int[depFields.length];
                for (int j = 0; j < depFields.length; j++)
                {
                    depFieldIds[j] = spread.findField(depFields[j]);
                }

                // sum
                for (int periodIndex = 0; periodIndex < spread.getPeriodNum(); periodIndex++)
                {
                    double sum = 0;
                    boolean hasValue = false;

                    // NaN values are skipped, and a period where every dependent is NaN is left
                    // unchanged rather than set to zero.
                    for (int depFieldId : depFieldIds)
                    {
                        double value = spread.getValue(periodIndex, depFieldId);
                        if (!Double.isNaN(value))
                        {
                            sum += value;
                            hasValue = true;
                        }
                    }

                    if (hasValue)
                    {
                        spread.setValue(periodIndex, fieldId, sum);
                    }
                }
            }
        }
    }

    /**
     * Spreads values linearly over one window. The curve dates equal the value dates, no curve or
     * shift manager is set, and assignment and live-cost handling are off, so calcLiveSpreadCost
     * is never reached. The value duration goes into the actual or remaining slot by target, as in
     * spreadPeriodRegularFields.
     */
    public static void spreadValueFields(PrmRowSet prs, Spread spread,
            SpreadFieldDef[] spreadFields, SpreadTarget spreadTarget,
            CalendarFacade cal, Date valueStart, Date valueEnd,
            Date spreadStart, Date spreadEnd, SpreadBucketType bucketType,
            Date dataDate, boolean xService) throws PhoenixException,
            SQLException
    {
        SpreadParameters params = new SpreadParameters();
        params.setPrmRowSet(prs);
        params.setSpread(spread);
        params.setSpreadFields(spreadFields);
        params.setSpreadTarget(spreadTarget);
        params.setCalendar(cal);
        params.setCurveStart(valueStart);
        params.setCurveEnd(valueEnd);
        params.setValueStart(valueStart);
        params.setValueEnd(valueEnd);
        params.setSpreadStart(spreadStart);
        params.setSpreadEnd(spreadEnd);
        params.setBucketType(bucketType);
        params.setDataDate(dataDate);
        params.setSpreadAssignmentFields(false);
        params.setCalcLiveCost(false);
        params.setXService(xService);

        Date suspendDate = prs.getDate("SuspendDate");
        Date resumeDate = prs.getDate("ResumeDate");
        ActivityStatus status = ActivityStatus.getActivityStatus(
            prs.getString("ActivityStatus"));
        int calcType = getDurationCalcType(spreadTarget);
        Duration valueDuration =
                ActivityAssignmentDatesUtil.getDuration(cal, status,
                    valueStart, valueEnd, suspendDate, resumeDate, calcType,
                    false);

        if (spreadTarget == SpreadTarget.ACTUAL)
        {
            params.setActualDuration(valueDuration);
            params.setRemainingDuration(Duration.ZERO_DURATION);
        }
        else
        {
            params.setActualDuration(Duration.ZERO_DURATION);
            params.setRemainingDuration(valueDuration);
        }

        spreadPeriodFieldsCommon(params);
    }

    /**
     * Prices dUnits over dtStartDate to dtEndDate and returns the cost. When
     * shiftMgr.rateChangesBefore returns true for the range, the range is cut at shift starts and
     * rate changes, and each piece's cost is its rate times dUnits times the piece's share of the
     * range's curve share. Otherwise one rate, the shift rate at the start or the default,
     * multiplies the units. Any null date returns 0.
     */
    private static double calcLiveSpreadCost(Spread spread, PrmRowSet prs,
            CumCurve resCurve, CalendarFacade calendar,
            ResourceShiftMgr shiftMgr, Date dtStartDate, Date dtEndDate,
            Date dtCurveStart, Date dtCurveEnd, boolean bCumulative,
            SpreadBucketType bucketType, double dUnits,
            SpreadTarget spreadTarget) throws PhoenixException, SQLException
    {
        double dRate = 0.0;
        double dTotalCost = 0.0;
        double dDuration = 0.0;

        if (dtStartDate == null || dtEndDate == null || dtCurveStart == null
                || dtCurveEnd == null)
        {
            return dTotalCost;
        }

        Date suspendDate = prs.getDate("SuspendDate");
        Date resumeDate = prs.getDate("ResumeDate");
        ActivityStatus status = ActivityStatus.getActivityStatus(
            prs.getString("ActivityStatus"));
        int type = getDurationCalcType(spreadTarget);

        dDuration =
                ActivityAssignmentDatesUtil.getDuration(calendar, status,
                    dtStartDate, dtEndDate, suspendDate, resumeDate, type,
                    false).doubleValue();

        // The default rate is the project cost per quantity, replaced by the assignment's
        // CostPerQuantity when the rate source is OVERRIDE, null or NULL and that column is
        // non-null; if neither is present, null-rate pieces are priced at zero.
        Cost defCostPerQty = null;
        String s = prs.getString("ProjectDefaultCostPerQty");
        if (!prs.wasNull())
        {
            defCostPerQty = new Cost(Double.parseDouble(s));
        }

        // An override (or missing) rate source takes the assignment's cost
        // per quantity as default
        RateSource rateSource = RateSource.getRateSource(prs
                .getString("RateSource"));
        if (rateSource == RateSource.OVERRIDE || rateSource == null
                || rateSource == RateSource.NULL)
        {
            double costPerQty = prs.getDouble("CostPerQuantity");

            if (!prs.wasNull())
            {
                defCostPerQty = new Cost(costPerQty);
            }
        }

        // A range with no working time skips the split and takes the single-rate branch.
        if (dDuration != 0 && shiftMgr != null
                && shiftMgr.rateChangesBefore(dtStartDate, dtEndDate, false))
        {
            // Determine the rate portion of each shift in the date range
            Date dtRateStart = null;
            Date dtRateEnd = null;
            Date dtShiftEnd = null;
            double dUsagePct = 0.0;
            // dRangeUsagePct is the whole range's curve share, the divisor that makes the pieces
            // add up to dUnits. Example: 10 units over a range with share 0.5, split into pieces
            // of 0.2 at rate 40 and 0.3 at rate 60, cost 40 * 0.2 * 10 / 0.5 + 60 * 0.3 * 10 / 0.5
            // = 520.
            double dRangeUsagePct =
                    getCumulativeBucketPercentage(spread,
                        resCurve, calendar, dtStartDate, dtEndDate,
                        dtCurveStart, dtCurveEnd, bCumulative, bucketType,
                        status, suspendDate, resumeDate, type);

            for (dtRateStart = dtStartDate; dtRateStart.before(dtEndDate); dtRateStart =
                    dtShiftEnd)
            {
                // Each shift piece ends at the next shift start, capped at the range end.
                dtShiftEnd = shiftMgr.getNextShiftStart(dtRateStart);

                if (dtShiftEnd.after(dtEndDate))
                    dtShiftEnd = dtEndDate;

                // Inside a shift, each rate change before the shift end starts a new piece priced
                // at the rate in force at its start; the piece from the last change to the shift
                // end is priced after this loop.
                for (dtRateEnd = shiftMgr.getNextChange(dtRateStart, true); dtRateEnd.before(dtShiftEnd); dtRateEnd =
                        shiftMgr.getNextChange(dtRateStart, true))
                {
                    dUsagePct =
                            getCumulativeBucketPercentage(spread,
                                resCurve, calendar, dtRateStart, dtRateEnd,
                                dtCurveStart, dtCurveEnd, bCumulative,
                                bucketType, status, suspendDate, resumeDate,
                                type);

                    // With no curve share for the range, no cost is added, which also avoids
                    // dividing by zero.
                    if (dRangeUsagePct > 0)
                    {
                        if (shiftMgr.isNullAt(dtRateStart))
                        {
                            if (defCostPerQty == null)
                                dRate = 0.0;
                            else
                                dRate = defCostPerQty.doubleValue();
                        }
                        else
                        {
                            dRate = shiftMgr.getValueAt(dtRateStart);
                        }

                        dTotalCost +=
                                dRate * dUsagePct * dUnits / dRangeUsagePct;
                    }

                    dtRateStart = dtRateEnd;
                }

                dUsagePct =
                        getCumulativeBucketPercentage(spread,
                            resCurve, calendar, dtRateStart, dtShiftEnd,
                            dtCurveStart, dtCurveEnd, bCumulative,
                            bucketType, status, suspendDate, resumeDate, type);

                if (dRangeUsagePct > 0)
                {
                    if (shiftMgr.isNullAt(dtRateStart))
                    {
                        if (defCostPerQty == null)
                            dRate = 0.0;
                        else
                            dRate = defCostPerQty.doubleValue();
                    }
                    else
                    {
                        dRate = shiftMgr.getValueAt(dtRateStart);
                    }

                    dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
                }

            }
        }
        else
        {
            // When the shift manager is absent or has no rate at the start date, the default
            // per-quantity cost, or zero without one, prices the whole range.
            if ((shiftMgr != null && !shiftMgr.isNullAt(dtStartDate)))
            {
                // No rate change in the range: use the rate at the start
                dRate = shiftMgr.getValueAt(dtStartDate);
            }
            else if (defCostPerQty == null)
                dRate = 0.0;
            else
                dRate = defCostPerQty.doubleValue();

            dTotalCost = dRate * dUnits;
        }
        return dTotalCost;

    }

    /**
     * Returns the fraction of the profile from curveStart to curveEnd that falls between
     * bucketStart and bucketEnd. A profile with no working time puts all of it in the bucket
     * holding the curve end, and for cumulative data in later buckets too. Without a curve the
     * share is the clipped bucket's working time over the total; with a curve it comes from
     * getCumBinValueByDateRange divided by 100.
     */
    public static double getCumulativeBucketPercentage(Spread spread,
            CumCurve rsrcCurve, CalendarFacade cal, Date bucketStart,
            Date bucketEnd, Date curveStart, Date curveEnd, boolean bCumulative,
            SpreadBucketType bucketType, ActivityStatus status, Date suspendDate,
            Date resumeDate, int type) throws PhoenixException
    {
        double dPct = 0.0;

        Duration totalDrtn =
                ActivityAssignmentDatesUtil.getDuration(cal, status, curveStart,
                    curveEnd, suspendDate, resumeDate, type, false);

        // Without duration the whole value falls in the bucket of the curve
        // end
        if (totalDrtn.compareTo(0.0) <= 0)
        {
            if (!bCumulative
                    && bucketStart.equals(spread.getBucketStart(curveEnd,
                        bucketType))
                    || bCumulative
                    && bucketEnd.compareTo(spread.getNextBucketStart(curveEnd,
                        bucketType)) >= 0)
            {
                dPct = 1.0;
            }
            else
            {
                dPct = 0.0;
            }
        }
        else if (rsrcCurve == null)
        {
            // Example without a curve: a 10-day profile and a bucket overlapping 3 of its working
            // days give 0.3; a bucket wholly before or after the profile gives 0.
            if (bucketStart.after(curveEnd))
                dPct = 0.0;
            else if (bucketEnd.before(curveStart))
                dPct = 0.0;
            else
            {
                // Determine the percentage of activity duration in the date
                // range
                if (bucketStart.before(curveStart))
                    bucketStart = curveStart;

                // These assignments rebind the local parameters only; the caller's Date objects
                // are not changed.
                if (bucketEnd.after(curveEnd))
                    bucketEnd = curveEnd;

                Duration bucketDrtn =
                        ActivityAssignmentDatesUtil.getDuration(cal, status,
                            bucketStart, bucketEnd, suspendDate, resumeDate,
                            type, false);
                dPct = bucketDrtn.doubleValue() / totalDrtn.doubleValue();
            }
        }
        else
        {
            // Determine the percentage of curve in the date range
            dPct =
                    rsrcCurve.getCumBinValueByDateRange(cal, bucketStart,
                        bucketEnd, curveStart, curveEnd) / 100.0;
        }
        return dPct;
    }

    /**
     * Returns the planned counterpart of each field whose spread field name is a key in
     * plannedValueFieldMap, in input order. Fields without an entry are dropped, so the result may
     * be shorter or empty, and a null fieldDef gives null.
     */
    public static SpreadFieldDef[] getPlannedValueSpreadFields(
            Map<String, SpreadFieldDef> plannedValueFieldMap,
            SpreadFieldDef[] fieldDef)
    {
        if (fieldDef == null)
            return null;

        List<SpreadFieldDef> blFields = new ArrayList<SpreadFieldDef>();
        for (SpreadFieldDef sfd : fieldDef)
        {
            if (plannedValueFieldMap.containsKey(sfd.getSpreadFieldName()))
            {
                blFields.add(plannedValueFieldMap.get(sfd
                        .getSpreadFieldName()));
            }
        }
        return blFields.toArray(new SpreadFieldDef[blFields
                .size()]);
    }

    /**
     * Check if the list of fields has at least one field that has non zero
     * value.
     * 
     * @param prs
     * @param sfDefList
     *            list of spreadfielddef
     * @return true if one of the field has a value that is not zero. false if
     *         all fields are zero
     * @throws PrmRowSetException
     */
    public static boolean hasNonZeroValues(PrmRowSet prs,
            List<SpreadFieldDef> sfDefList) throws PrmRowSetException
    {
        // A null or empty list returns false without reading the row.
        if (sfDefList != null && sfDefList.size() > 0)
        {
            for (SpreadFieldDef sfd : sfDefList)
            {
                double d = prs.getDouble(sfd.getValueFieldName());
                if (DoubleType.NE(d, 0.0))
                    return true;
            }
        }
        return false;
    }

    /**
     * Convenience method to convert a SpreadBucketType to its corresponding
     * SpreadPeriodType.
     */
    public static SpreadPeriodType convertLegacySpreadType(
            SpreadBucketType sbt
    )
    {
        // Any constant not listed maps to SpreadPeriodType.NULL; a null argument throws
        // NullPointerException, as any switch on a null enum does.
        switch (sbt)
        {
            case SBT_HOUR:
                return SpreadPeriodType.HOUR;
            case SBT_DAY:
                return SpreadPeriodType.DAY;
            case SBT_WEEK:
                return SpreadPeriodType.WEEK;
            case SBT_MONTH:
                return SpreadPeriodType.MONTH;
            case SBT_QUARTER:
                return SpreadPeriodType.QUARTER;
            case SBT_YEAR:
                return SpreadPeriodType.YEAR;
            case SBT_FINANCIAL_PERIOD:
                return SpreadPeriodType.FINANCIALPERIOD;
            default:
                return SpreadPeriodType.NULL;
        }
    }

    /**
     * Convenience method to convert a SpreadPeriodType to its corresponding
     * SpreadBucketType.
     */
    public static SpreadBucketType convertToLegacySpreadType(
        SpreadPeriodType spt
    )
    {
        // Any constant not listed maps to SBT_NONE; a null argument throws NullPointerException.
        switch (spt)
        {
            case HOUR:
                return SpreadBucketType.SBT_HOUR;
            case DAY:
                return SpreadBucketType.SBT_DAY;
            case WEEK:
                return SpreadBucketType.SBT_WEEK;
            case MONTH:
                return SpreadBucketType.SBT_MONTH;
            case QUARTER:
                return SpreadBucketType.SBT_QUARTER;
            case YEAR:
                return SpreadBucketType.SBT_YEAR;
            case FINANCIALPERIOD:
                return SpreadBucketType.SBT_FINANCIAL_PERIOD;
            default:
                return SpreadBucketType.SBT_NONE;
        }
    }

    /**
     * Retrieve a SpreadBucketDates given the SpreadBucketType, without split
     * weeks.
     * 
     * See overloaded method for reference!
     * 
     * @param t PTransaction
     * @param sbt SpreadBucketType that's been converted from some other period
     * type
     * @throws PhoenixException if something goes awry when retrieving a
     * GlobalPreference
     * @return SpreadBucketDates
     */
    public static SpreadBucketDates getSpreadBucketDates(
            PTransaction t,
            SpreadBucketType sbt
    ) throws PhoenixException
    {
        return getSpreadBucketDates(t, sbt, false);
    }

    /**
     * Retrieve a SpreadBucketDates given the SpreadBucketType. The week start
     * comes from the global preferences.
     * 
     * @param t PTransaction
     * @param sbt SpreadBucketType that's been converted from some other period
     * type
     * @param splitWeek boolean indicating if you would like "split week"
     * functionality where the week is sliced into 2 periods. Set to true to
     * split the week where each part belongs to neighboring financial
     * periods. Set to false otherwise.
     * @throws PhoenixException if something goes awry when retrieving a
     * GlobalPreference
     * @return SpreadBucketDates
     */
    public static SpreadBucketDates getSpreadBucketDates(
            PTransaction t,
            SpreadBucketType sbt,
            boolean splitWeek
    ) throws PhoenixException
    {
        // The week start day and financial periods come from the global cache for the
        // transaction's database.
        GlobalCache cache =
            GlobalCacheContainer.getGlobalCache(t.getDBID());

        SpreadBucketDates dates = new SpreadBucketDates(
            cache.getGlobalPreferences(t).getWeekStartDay());
        dates.setSplitWeek(splitWeek);

        // Financial period dates are loaded only for financial period buckets or for week buckets
        // with split weeks on; if the cache holds no periods, none are set.
        if ((splitWeek && (sbt == SpreadBucketType.SBT_WEEK))
                || sbt == SpreadBucketType.SBT_FINANCIAL_PERIOD)
        {
            List<FinancialPeriod> periods =
                cache.getFinancialPeriods(t);
            if (periods != null && periods.size() > 0)
            {
                List<FinancialPeriodDates> periodDates =
                        new ArrayList<FinancialPeriodDates>();
                for (FinancialPeriod period : periods)
                {
                    periodDates.add(
                        new FinancialPeriodDates(
                            period.getFinancialPeriodStartDate(),
                            period.getFinancialPeriodEndDate()
                        )
                    );
                }
                dates.setFinancialPeriodDates(periodDates);
            }
        }

        return dates;
    }

    /**
     * Utility method for navigating through the query result set,
     * creating a spread object for each resourceid, and setting the spread values accordingly.
     *
     * @param startDate Spread Start Date
     * @param endDate Spread End Date
     * @param bucketType Spread Bucket Type
     * @param rs rs should be ordered by resource id field
     * @param objectIdIndex column index where resource id value can be read from the rs
     * @param dateFieldIndex column index of the date the values belong to
     * @param spreadDataIndexes array of column indexes that will be used to fill the spread
     * @param spreadFields
     * @param spreadFieldTypes
     * @param dates
     * @return Map of resourceid keys and spread object values
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public static Map<Integer, Spread> createSpreadMap(Date startDate,
            Date endDate, SpreadBucketType bucketType, PrmRowSet rs,
            int objectIdIndex, int dateFieldIndex, int[] spreadDataIndexes,
            String[] spreadFields, int[] spreadFieldTypes, SpreadBucketDates dates)
            throws PrmRowSetException, PhoenixException
    {
        // Builds one Spread per resource id, setting each row's values into the bucket that ends
        // at the row's date. Rows for one resource must be contiguous: the current spread is
        // stored when the id changes, so a later group for the same id replaces the earlier spread
        // in the map. Returns null when rs is null and an empty map when it has no rows.
        if (rs != null)
        {
            Map<Integer, Spread> resourceLimitSpreads = new HashMap<>();
            rs.beforeFirst();
            // -1 marks that no resource has been read yet.
            int currentResourceId = -1;
            Spread limitSpread = null;

            // One buffer is reused for every row, one slot per data column; column i is written to
            // spread field i.
            double[] spreadData = new double[spreadDataIndexes.length];
            while (rs.next())
            {
                int resourceId = rs.getInt(objectIdIndex);
                // new resourceid
                if (currentResourceId != resourceId)
                {
                    // store the last resource spread
                    if (limitSpread != null)
                    {
                        resourceLimitSpreads.put(currentResourceId, limitSpread);
                    }

                    // create and initialize the spread for the resource
                    currentResourceId = resourceId;
                    limitSpread = new Spread(startDate, endDate, dates, bucketType,
                                             spreadFields, spreadFieldTypes, false);
                }
                // read the data field(s)
                for (int i = 0; i < spreadDataIndexes.length; i++)
                {
                    // SQL NULL columns become NaN, which spreadSumFields skips when summing.
                    if (rs.getString(spreadDataIndexes[i]) != null)
                        spreadData[i] = rs.getDouble(spreadDataIndexes[i]);
                    else
                        spreadData[i] = Double.NaN;
                }
                // set the values in the bucket that ends at the date
                Date enddate = rs.getDate(dateFieldIndex);
                // A date exactly on a bucket boundary closes the previous bucket. Example with
                // monthly buckets: 1 Apr at midnight goes to March, while 15 Apr goes to April.
                Date bucketStart = dates.getBucketStart(enddate, bucketType);
                if(enddate.compareTo(bucketStart) == 0)
                {
                    bucketStart = dates.getPreviousBucketStart(enddate, bucketType);
                }
                for (int i = 0; i < spreadDataIndexes.length; i++)
                {
                    // Values go through setValue here, whereas createSpreadDataByStartDate uses
                    // addValue.
                    limitSpread.setValue(bucketStart, i, spreadData[i]);
                }
            }
            // store the last resource spread
            if (limitSpread != null)
            {
                // The final group is stored after the loop because no id change follows it.
                resourceLimitSpreads.put(currentResourceId, limitSpread);
            }
            return resourceLimitSpreads;
        }
        return null;
    }

    /**
     * Utility method for navigating through the query result set,
     * creating a spread object for each resourceid, and adding the spread values accordingly.
     *
     * @param startDate Spread Start Date
     * @param endDate Spread End Date
     * @param bucketType Spread Bucket Type
     * @param rs rs should be ordered by resource id field
     * @param objectIdIndex column index where resource id value can be read from the rs
     * @param dateFieldIndex column index of the start date the values belong to
     * @param spreadDataIndexes array of column indexes that will be used to fill the spread
     * @param spreadFields
     * @param spreadFieldTypes
     * @param dates
     * @return Map of resourceid keys and spread object values
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public static Map<Integer, Spread> createSpreadDataByStartDate(Date startDate,
            Date endDate, SpreadBucketType bucketType, PrmRowSet rs,
            int objectIdIndex, int dateFieldIndex, int[] spreadDataIndexes,
            String[] spreadFields, int[] spreadFieldTypes, SpreadBucketDates dates)
            throws PrmRowSetException, PhoenixException
    {
        // Groups contiguous rows by resource id as createSpreadMap does, but adds each row's
        // values to the bucket that starts at or contains the row's date. Dates before startDate
        // are moved to startDate, so earlier rows land in the first bucket. Buckets at or after
        // endDate are skipped, and so is every row when startDate is not before endDate.
        if (rs != null)
        {
            Map<Integer, Spread> resourceAssignmentSpreadMap = new HashMap<>();
            rs.beforeFirst();
            int currentResourceId = -1;
            Spread resourceAssignmentSpread = null;

            double[] spreadData = new double[spreadDataIndexes.length];
            while (rs.next())
            {
                int resourceId = rs.getInt(objectIdIndex);
                // new resourceid
                if (currentResourceId != resourceId)
                {
                    // store the last resource spread
                    if (resourceAssignmentSpread != null)
                    {
                        resourceAssignmentSpreadMap.put(
                            currentResourceId,
                            resourceAssignmentSpread
                        );
                    }

                    // create and initialize the spread for the resource
                    currentResourceId = resourceId;
                    resourceAssignmentSpread = new Spread(
                        startDate, endDate, dates, bucketType,
                        spreadFields, spreadFieldTypes, false
                    );
                }
                // set the values
                Date bucketStart = rs.getDate(dateFieldIndex);
                if (bucketStart.before(startDate))
                {
                    bucketStart = startDate;
                }
                // Example: with monthly buckets and startDate 1 Mar, a row dated 10 Feb becomes 1
                // Mar, and a row dated 20 Mar also goes to the bucket starting 1 Mar.
                bucketStart = dates.getBucketStart(bucketStart, bucketType);
                // only buckets inside the spread range
                if (bucketStart.before(endDate) &&
                    (bucketStart.compareTo(startDate) >= 0) &&
                     (startDate.compareTo(endDate) < 0)
                    )
                {
                    // read the data field(s)
                    for (int i = 0; i < spreadDataIndexes.length; i++)
                    {
                        // Columns are read only for rows that land inside the range.
                        if (rs.getString(spreadDataIndexes[i]) != null)
                            spreadData[i] = rs.getDouble(spreadDataIndexes[i]);
                        else
                            spreadData[i] = Double.NaN;
                    }

                    for (int i = 0; i < spreadDataIndexes.length; i++)
                    {
                        // addPeriod gives the period index for the bucket start, and values go
                        // through addValue, unlike setValue in createSpreadMap.
                        resourceAssignmentSpread.addValue(
                            resourceAssignmentSpread.addPeriod(bucketStart.getTime()),
                            i,
                            spreadData[i]
                        );
                    }
                }
            }
            // store the last resource spread
            if (resourceAssignmentSpread != null)
            {
                resourceAssignmentSpreadMap.put(
                    currentResourceId,
                    resourceAssignmentSpread
                );
            }
            return resourceAssignmentSpreadMap;
        }
        return null;
    }

    /**
     * Generates a Date with the passed value extended to the end of the day.
     * @param date the Date to extend
     * @return the same Date as pass in, but extended to the end of the day
     */
    public static Date rollToEndOfDay(Date date)
    {
        // Borrows a Calendar from the shared pool and returns it in the finally block, so the pool
        // gets it back even if rolling fails; the result is a new Date from Calendar.getTime, and
        // the argument is not modified.
        CalendarPool pool = CalendarPool.getCalendarPool();
        Calendar cal = pool.pop();

        try
        {
            cal.setTime(date);
            CalendarUtil.rollUpToEndOfDay(cal);

            return cal.getTime();
        }
        finally
        {
            pool.push(cal);
        }
    }

    /**
     * if cost spread is per nonlabor unit,
     * s_bUseVaryingResourceRate = true;
     * if cost spread is based on Linear spreading,
     * s_bUseVaryingResourceRate = false.
     *
     * @param spreadCostType the cost spreading method
     * @param usePreference whether the cost spreading method is applied at all
     */
    public static void calcLiveCost(CostSpreadType spreadCostType,
            boolean usePreference) throws PhoenixException
    {
        // The static flag is reset first, so it stays false unless usePreference is true and the
        // method is UNITSPREAD; being static, the setting applies to every later spread call that
        // reads it.
        AssignmentSpreadDef.s_bUseVaryingResourceRate = false;

        if (usePreference)
        {
            switch (spreadCostType)
            {
                case LINEARSPREAD:
                    // Disable live cost when spreading cost in even distribution method
                    AssignmentSpreadDef.s_bUseVaryingResourceRate = false;
                    break;

                case UNITSPREAD:
                    // Enable live cost when spreading cost in units spreading method
                    AssignmentSpreadDef.s_bUseVaryingResourceRate = true;
                    break;
                default:
                    // disable live cost for other cases
                    AssignmentSpreadDef.s_bUseVaryingResourceRate = false;
                    break;
            }
        }
    }

    /**
     * Mutable holder passed from the entry points to spreadPeriodFieldsCommon; fields an entry
     * point does not set keep the defaults below, such as the null curve and shift manager in
     * spreadValueFields.
     */
    private static class SpreadParameters
    {
        private PrmRowSet prmRowSet = null;
        private Spread spread = null;
        private SpreadFieldDef[] spreadFields = null;
        private SpreadTarget spreadTarget = null;
        private CalendarFacade calendar = null;
        private CumCurve rsrcCurve = null;
        private ResourceShiftMgr shiftMgr = null;
        /**
         * Curve dates bound the profile the percentages are taken from; value dates bound where
         * the value itself is spread. They differ for actual and remaining spreads on a non-manual
         * curve.
         */
        private Date curveStart = null;
        private Date curveEnd = null;
        private Date valueStart = null;
        private Date valueEnd = null;
        private Date spreadStart = null;
        private Date spreadEnd = null;
        /**
         * Buckets are monthly unless an entry point sets them.
         */
        private SpreadBucketType bucketType = SpreadBucketType.SBT_MONTH;
        private Date dataDate = null;
        private boolean resourceAssigned = false;
        private boolean spreadAssignmentFields = false;
        private boolean calcLiveCost = false;
        /**
         * For a non-manual curve these two durations add up to the curve length; each defaults to
         * zero.
         */
        private Duration actualDuration = Duration.ZERO_DURATION;
        private Duration remainingDuration = Duration.ZERO_DURATION;
        /**
         * Turns on lump-sum handling of out-of-window values, for non-cumulative spreads only.
         */
        private boolean xService = false;

        public SpreadParameters()
        {
        };

        public SpreadBucketType getBucketType()
        {
            return bucketType;
        }

        public void setBucketType(SpreadBucketType bucketType)
        {
            this.bucketType = bucketType;
        }

        public CalendarFacade getCalendar()
        {
            return calendar;
        }

        public void setCalendar(CalendarFacade calendar)
        {
            this.calendar = calendar;
        }

        public Date getCurveEnd()
        {
            return curveEnd;
        }

        public void setCurveEnd(Date curveEnd)
        {
            this.curveEnd = curveEnd;
        }

        public Date getCurveStart()
        {
            return curveStart;
        }

        public void setCurveStart(Date curveStart)
        {
            this.curveStart = curveStart;
        }

        public Date getDataDate()
        {
            return dataDate;
        }

        public void setDataDate(Date dataDate)
        {
            this.dataDate = dataDate;
        }

        public PrmRowSet getPrmRowSet()
        {
            return prmRowSet;
        }

        public void setPrmRowSet(PrmRowSet prmRowSet)
        {
            this.prmRowSet = prmRowSet;
        }

        public CumCurve getRsrcCurve()
        {
            return rsrcCurve;
        }

        public void setRsrcCurve(CumCurve rsrcCurve)
        {
            this.rsrcCurve = rsrcCurve;
        }

        public ResourceShiftMgr getShiftMgr()
        {
            return shiftMgr;
        }

        public void setShiftMgr(ResourceShiftMgr shiftMgr)
        {
            this.shiftMgr = shiftMgr;
        }

        public Spread getSpread()
        {
            return spread;
        }

        public void setSpread(Spread spread)
        {
            this.spread = spread;
        }

        public Date getSpreadEnd()
        {
            return spreadEnd;
        }

        public void setSpreadEnd(Date spreadEnd)
        {
            this.spreadEnd = spreadEnd;
        }

        public SpreadFieldDef[] getSpreadFields()
        {
            return spreadFields;
        }

        public void setSpreadFields(SpreadFieldDef[] spreadFields)
        {
            this.spreadFields = spreadFields;
        }

        public Date getSpreadStart()
        {
            return spreadStart;
        }

        public void setSpreadStart(Date spreadStart)
        {
            this.spreadStart = spreadStart;
        }

        public SpreadTarget getSpreadTarget()
        {
            return spreadTarget;
        }

        public void setSpreadTarget(SpreadTarget spreadTarget)
        {
            this.spreadTarget = spreadTarget;
        }

        public Date getValueEnd()
        {
            return valueEnd;
        }

        public void setValueEnd(Date valueEnd)
        {
            this.valueEnd = valueEnd;
        }

        public Date getValueStart()
        {
            return valueStart;
        }

        public void setValueStart(Date valueStart)
        {
            this.valueStart = valueStart;
        }

        public boolean isResourceAssigned()
        {
            return resourceAssigned;
        }

        public void setResourceAssigned(boolean resourceAssigned)
        {
            this.resourceAssigned = resourceAssigned;
        }

        public boolean isSpreadAssignmentFields()
        {
            return spreadAssignmentFields;
        }

        public void setSpreadAssignmentFields(boolean spreadAssignmentFields)
        {
            this.spreadAssignmentFields = spreadAssignmentFields;
        }

        public boolean isCalcLiveCost()
        {
            return calcLiveCost;
        }

        public void setCalcLiveCost(boolean calcLiveCost)
        {
            this.calcLiveCost = calcLiveCost;
        }

        public Duration getActualDuration()
        {
            return actualDuration;
        }

        public void setActualDuration(Duration actualDuration)
        {
            this.actualDuration = actualDuration;
        }

        public Duration getRemainingDuration()
        {
            return remainingDuration;
        }

        public void setRemainingDuration(Duration remainingDuration)
        {
            this.remainingDuration = remainingDuration;
        }

        public void setXService(boolean xService)
        {
            this.xService = xService;
        }

        public boolean isXService()
        {
             return xService;
        }
    };
};
