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
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.ManualCurve;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.FinancialPeriodDates;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.SpreadPeriodType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpreadUtil
{
  /**
   * Compute the spread for one row in an activity planned value field query.
   *
   * @param prs                      The PrmRowSet query result set which contains data
   *                                 for one row in the activity spread query.
   * @param spread                   The Spread object results are returned in.
   * @param spreadFields             An array which identifies each of the value fields
   *                                 that will be spread.
   * @param cal                      The calendar which identifies the planned
   *                                 working periods for the query.
   * @param rsrcCurve                The curve which identifies the proportion of work
   *                                 that is planned to occur over time for the query.
   * @param shiftMgr                 The shift calendar which identifies the planned
   *                                 working periods and planned rate periods for the
   *                                 query.
   * @param plannedStart             The date that planned work is planned to start.
   * @param plannedFinish            The date that planned work is planned to finish.
   * @param spreadStart              The spread start date.
   * @param spreadEnd                The spread end date.
   * @param bucketType               The type of bucket (eg, BT_DAY, BT_WEEK, BT_MONTH, BT_YEAR)
   *                                 or (BT_HOUR, BT_DAY, BT_WEEK)
   * @param dataDate                 The data date of the spread.
   * @param plusServices             Whether to spread with plusServices enabled
   *
   * @see Spread
   * @see SpreadFieldDef
   * @see CalendarFacade
   * @see Curve
   */
  public static void spreadAssignmentPlannedFields(PrmRowSet prs,
                                                   Spread spread,
                                                   SpreadFieldDef[] spreadFields,
                                                   CalendarFacade cal,
                                                   Curve rsrcCurve,
                                                   ResourceShiftMgr shiftMgr,
                                                   Date plannedStart,
                                                   Date plannedFinish,
                                                   Date spreadStart,
                                                   Date spreadEnd,
                                                   SpreadBucketType bucketType,
                                                   Date dataDate,
                                                   boolean plusServices)
    throws PhoenixException, SQLException
  {
    SpreadParameters params = new SpreadParameters();

    params.setPrmRowSet(prs);
    params.setSpread(spread);
    params.setSpreadFields(spreadFields);
    params.setSpreadTarget(SpreadTarget.PLANNED);
    params.setCalendar(cal);
    params.setRsrcCurve(rsrcCurve);
    params.setShiftMgr(shiftMgr);
    // Planned spreads use the same planned range for the curve and the value.
    params.setCurveStart(plannedStart);
    params.setCurveEnd(plannedFinish);
    params.setValueStart(plannedStart);
    params.setValueEnd(plannedFinish);
    params.setSpreadStart(spreadStart);
    params.setSpreadEnd(spreadEnd);
    params.setBucketType(bucketType);
    params.setDataDate(dataDate);
    params.setSpreadAssignmentFields(true);
    params.setCalcLiveCost(false); // not used for planned value fields

    // Actual duration is 0 when spreading planned value field.
    params.setActualDuration(Duration.ZERO_DURATION);

    params.setXService(plusServices);

    // Duration must be calculated, not simply retrieved from
    // RemainingDuration field. It will handle the case when the activity
    // is on hold but we still need to get the full duration including the
    // suspended portion. This is later used to calculate the rate (e.g.,
    // unit, cost per quantity, etc.) of the planned value field for the
    // full duration (e.g., spreading work from the start of the activity).
    Date suspendDate = prs.getDate("SuspendDate");
    Date resumeDate = prs.getDate("ResumeDate");
    ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString("ActivityStatus"));
    Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(cal, status, plannedStart, plannedFinish, suspendDate, resumeDate, 1);

    params.setRemainingDuration(plannedDuration);

    // A null or empty ResourceId counts as unassigned. This decides whether STAFFED_ONLY or
    // UNSTAFFED_ONLY fields are spread.
    String sResourceId = prs.getString("ResourceId");
    boolean bResourceAssigned = (sResourceId != null && sResourceId.length() > 0);

    params.setResourceAssigned(bResourceAssigned);

    spreadPeriodFieldsCommon(params);
  }

  /**
   * Compute the spread for one row in an activity actual value field query.
   *
   * @param prs                      The PrmRowSet query result set which contains data
   *                                 for one row in the activity spread query.
   * @param spread                   The Spread object results are returned in.
   * @param spreadFields             An array which identifies each of the value fields
   *                                 that will be spread.
   * @param cal                      The calendar which identifies the planned
   *                                 working periods for the query.
   * @param rsrcCurve                The curve which identifies the proportion of work
   *                                 that is planned to occur over time for the query.
   * @param shiftMgr                 The shift calendar which identifies the planned
   *                                 working periods and planned rate periods for the
   *                                 query.
   * @param otFactor                 Overtime factor
   * @param actualStart              The date that actual work started.
   * @param actualFinish             The date that actual work finished.
   * @param remainingStart           The date that remaining work is planned to start.
   * @param remainingFinish          The date that remaining work is planned to finish.
   * @param spreadStart              The spread start date.
   * @param spreadEnd                The spread end date.
   * @param bucketType               The type of bucket (eg, BT_DAY, BT_WEEK, BT_MONTH, BT_YEAR)
   *                                 or (BT_HOUR, BT_DAY, BT_WEEK)
   * @param dataDate                 The date to consider "now" when spreading actuals.
   * @param actProgressDate          The date used to spread actual values.
   * @param xService                 Whether to spread with plusServices enabled
   *
   * @see Spread
   * @see SpreadFieldDef
   * @see CalendarFacade
   * @see Curve
   */
  public static void spreadAssignmentActualFields(PrmRowSet prs,
                                                  Spread spread,
                                                  SpreadFieldDef[] spreadFields,
                                                  CalendarFacade cal,
                                                  Curve rsrcCurve,
                                                  ResourceShiftMgr shiftMgr,
                                                  double otFactor,
                                                  Date actualStart,
                                                  Date actualFinish,
                                                  Date remainingStart,
                                                  Date remainingFinish,
                                                  Date spreadStart,
                                                  Date spreadEnd,
                                                  SpreadBucketType bucketType,
                                                  Date dataDate,
                                                  Date actProgressDate,
                                                  boolean xService)
    throws PhoenixException, SQLException
  {
    // dataDate must be set whenever actualStart is, because the two are compared directly below.
    Date curveStart = actualStart;
    Date curveEnd   = null;
    Date valueStart = actualStart;
    Date valueEnd    = null;

    // Without an actual start, all four dates collapse onto the data date. This gives a
    // zero-length range whose value lands in the data date bucket.
    if (actualStart == null)
    {
      curveStart = dataDate;
      curveEnd = dataDate;

      valueStart = dataDate;
      valueEnd = dataDate;
    }
    else if (actualStart.compareTo(dataDate) >= 0)
    {
      // Work starting at or after the data date has no elapsed actual time, so the curve and the
      // value both end at the actual start.
      curveEnd = actualStart;

      valueEnd = actualStart;
    }
    else if (actualFinish != null)
    {
      // A finished assignment spreads over its actual start to its actual finish.
      curveEnd = actualFinish;

      valueEnd = actualFinish;
    }
    else if (rsrcCurve == null)
    {
      // An unfinished assignment without a curve runs to actProgressDate.
      curveEnd = actProgressDate;

      valueEnd = actProgressDate;
    }
    else
    {
      // With a curve, the curve runs to the remaining finish so the actual part takes its place at
      // the front of the whole curve, while the values stop at the data date.
      curveEnd = remainingFinish;

      valueEnd = dataDate;
    }

    // An actual start after the data date moves every date onto the data date, overriding the
    // choice above.
    if (actualStart != null && actualStart.after(dataDate))
    {
      valueStart = dataDate;
      valueEnd = dataDate;
      curveEnd = dataDate;
      curveStart = dataDate;
    }

    // A manual curve covers exactly the value range.
    if (isManualCurve(rsrcCurve))
    {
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
    params.setCalcLiveCost(false);
    params.setXService(xService);

    Date suspendDate = prs.getDate("SuspendDate");
    Date resumeDate = prs.getDate("ResumeDate");
    ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString("ActivityStatus"));

    // Duration type 3 is used for actual durations and type 2 for remaining durations.
    Duration actualDuration = ActivityAssignmentDatesUtil.getDuration(cal,
        status, valueStart, valueEnd, suspendDate, resumeDate, 3);

    params.setActualDuration(actualDuration);

    Duration remainingDuration = ActivityAssignmentDatesUtil.getDuration(cal,
        status, remainingStart, remainingFinish, suspendDate, resumeDate, 2);

    params.setRemainingDuration(remainingDuration);

    String sResourceId = prs.getString("ResourceId");
    boolean bResourceAssigned = (sResourceId != null && sResourceId.length() > 0);

    params.setResourceAssigned(bResourceAssigned);

    spreadPeriodFieldsCommon(params);
  }

  /**
   * Compute the spread for one row in an activity remaining value field query.
   *
   * @param prs                      The PrmRowSet query result set which contains data
   *                                 for one row in the activity spread query.
   * @param spread                   The Spread object results are returned in.
   * @param spreadFields             An array which identifies each of the value fields
   *                                 that will be spread.
   * @param cal                      The calendar which identifies the planned
   *                                 working periods for the query.
   * @param rsrcCurve                The curve which identifies the proportion of work
   *                                 that is planned to occur over time for the query.
   * @param shiftMgr                 The shift calendar which identifies the planned
   *                                 working periods and planned rate periods for the
   *                                 query.
   * @param actualStart              The date that actual work started.
   * @param actualFinish             The date that actual work finished.
   * @param remainingStart           The date that remaining work is planned to start.
   * @param remainingFinish          The date that remaining work is planned to finish.
   * @param spreadStart              The spread start date.
   * @param spreadEnd                The spread end date.
   * @param bucketType               The type of bucket (eg, BT_DAY, BT_WEEK, BT_MONTH, BT_YEAR)
   *                                 or (BT_HOUR, BT_DAY, BT_WEEK)
   * @param dataDate                 The date to consider "now" when spreading actuals.
   * @param spreadTarget             REMAINING or REMAINING_LATE
   * @param xService                 Whether to spread with plusServices enabled
   *
   * @see Spread
   * @see SpreadFieldDef
   * @see CalendarFacade
   * @see Curve
   */
  public static void spreadAssignmentRemainingFields(PrmRowSet prs,
                                                     Spread spread,
                                                     SpreadFieldDef[] spreadFields,
                                                     CalendarFacade cal,
                                                     Curve rsrcCurve,
                                                     ResourceShiftMgr shiftMgr,
                                                     Date actualStart,
                                                     Date actualFinish,
                                                     Date remainingStart,
                                                     Date remainingFinish,
                                                     Date spreadStart,
                                                     Date spreadEnd,
                                                     SpreadBucketType bucketType,
                                                     Date dataDate,
                                                     SpreadTarget spreadTarget,
                                                     boolean xService)
    throws PhoenixException, SQLException
  {
    Date curveStart = null;
    Date curveEnd   = remainingFinish;
    Date valueStart = remainingStart;
    Date valueEnd   = remainingFinish;

    // With a curve and an actual start, the curve begins at the actual start, so the remaining
    // values take the later part of the curve. actualDuration below supplies that offset.
    if (rsrcCurve != null && actualStart != null)
    {
      curveStart = actualStart;
    }
    else
    {
      curveStart = remainingStart;

      // When work has not started, the data date becomes the remaining start. The reassignment
      // affects only this call.
      if (actualStart == null)
        dataDate = remainingStart;
    }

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
    params.setCalcLiveCost(false);
    params.setXService(xService);

    Date suspendDate = prs.getDate("SuspendDate");
    Date resumeDate = prs.getDate("ResumeDate");
    ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString("ActivityStatus"));
    Date actProgressDate;

    // The actual duration runs to the actual finish when the assignment is finished, and to the
    // data date otherwise.
    if (actualFinish != null)
    {
      actProgressDate = actualFinish;
    }
    else
    {
      actProgressDate = dataDate;
    }

    Duration actualDuration = Duration.ZERO_DURATION;
    // Without a curve or an actual start the offset stays zero, so remaining values use the whole
    // curve.
    if (rsrcCurve != null && actualStart != null)
    {
      actualDuration = ActivityAssignmentDatesUtil.getDuration(cal,
        status, actualStart, actProgressDate,
        suspendDate, resumeDate, 3);
    }
    params.setActualDuration(actualDuration);

    Duration remainingDuration = ActivityAssignmentDatesUtil.getDuration(cal,
        status, remainingStart, remainingFinish, suspendDate, resumeDate, 2);

    params.setRemainingDuration(remainingDuration);

    String sResourceId = prs.getString("ResourceId");
    boolean bResourceAssigned = (sResourceId != null && sResourceId.length() > 0);

    params.setResourceAssigned(bResourceAssigned);

    spreadPeriodFieldsCommon(params);
  }

  /**
   * A manual curve is read over the value dates only. Callers set the curve dates to the value
   * dates, and the common method does not offset it by the actual duration.
   */
  private static boolean isManualCurve(Curve rsrcCurve)
  {
    return (rsrcCurve instanceof ManualCurve);
  }

  /**
   * Spread field values for one row in a resource, role, assignment,
   * or cost item queries.
   *
   * @param prs                      The PrmRowSet query result set which contains data
   *                                 for one row in the activity spread query.
   * @param spread                   The Spread object results are returned in.
   * @param spreadFields             An array which identifies each of the value fields
   *                                 that will be spread.
   * @param spreadTarget             PLANNED or REMAINING or ACTUAL
   * @param cal                      The calendar which identifies the planned
   *                                 working periods for the query.
   * @param rsrcCurve                The curve which identifies the proportion of work
   *                                 that is planned to occur over time for the query.
   * @param shiftMgr                 The shift calendar which identifies the planned
   *                                 working periods and planned rate periods for the
   *                                 query.
   * @param curveStart               The date that work activity of the resource starts.
   * @param curveEnd                 The date that work activity of the resource finishes.
   * @param valueStart               The date that value activity of the resource starts.
   * @param valueEnd                 The date that value activity of the resource finishes.
   * @param spreadStart              The spread start date.
   * @param spreadEnd                The spread end date.
   * @param bucketType               The type of bucket (eg, BT_DAY, BT_WEEK, BT_MONTH, BT_YEAR)
   *                                 or (BT_HOUR, BT_DAY, BT_WEEK)
   * @param dataDate                 The date to consider "now" when spreading actuals.
   * @param xService                 Whether to spread with plusServices enabled
   *
   * @see Spread
   * @see SpreadFieldDef
   * @see CalendarFacade
   * @see Curve
   */
  public static void spreadPeriodRegularFields(PrmRowSet prs,
                                               Spread spread,
                                               SpreadFieldDef[] spreadFields,
                                               SpreadTarget spreadTarget,
                                               CalendarFacade cal,
                                               Curve rsrcCurve,
                                               ResourceShiftMgr shiftMgr,
                                               Date curveStart,
                                               Date curveEnd,
                                               Date valueStart,
                                               Date valueEnd,
                                               Date spreadStart,
                                               Date spreadEnd,
                                               SpreadBucketType bucketType,
                                               Date dataDate,
                                               boolean xService)
    throws PhoenixException, SQLException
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
    params.setCalcLiveCost(false);
    params.setXService(xService);

    String sResourceId = prs.getString("ResourceId");
    boolean bResourceAssigned = (sResourceId != null && sResourceId.length() > 0);

    params.setResourceAssigned(bResourceAssigned);

    Date suspendDate = prs.getDate("SuspendDate");
    Date resumeDate = prs.getDate("ResumeDate");
    ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString("ActivityStatus"));
    int calcType = getTypeForSpreadTarget(spreadTarget);

    Duration valueDuration = ActivityAssignmentDatesUtil.getDuration(cal, status, valueStart, valueEnd, suspendDate, resumeDate, calcType);
    // The value duration fills the actual or the remaining slot according to the target, with the
    // other slot set to zero. The common method then reads it back as valueDuration, and with a
    // curve curveDrtn equals it.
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

  public static void spreadPeriodFieldsCommon(SpreadParameters params)
    throws PhoenixException, SQLException
  {
    PrmRowSet prs = params.getPrmRowSet();
    Spread spread = params.getSpread();
    SpreadFieldDef[] spreadFields = params.getSpreadFields();
    SpreadTarget spreadTarget = params.getSpreadTarget();
    CalendarFacade cal = params.getCalendar();
    Curve rsrcCurve = params.getRsrcCurve();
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
    boolean isManualCurve = isManualCurve(rsrcCurve);

    // If any curve, value or spread date is missing, nothing is placed and no period is added to
    // the spread.
    if (curveStart == null || curveEnd == null || valueStart == null || valueEnd == null ||
        spreadStart == null || spreadEnd == null)
    {
       return;
    }

    Date suspendDate = prs.getDate("SuspendDate");
    Date resumeDate = prs.getDate("ResumeDate");
    ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString("ActivityStatus"));

    boolean bCumulative = spread.isCumulativeData();
    int type = getTypeForSpreadTarget(spreadTarget);

    Date valueBucketStart =
      spread.getBucketStart(valueStart, bucketType);
    Duration actualDuration = params.getActualDuration();
    Duration remainingDuration = params.getRemainingDuration();

    // elapsedDrtn represents the duration from "valueStart" to
    // "spreadStart". Its absolute value doesn't matter for spreading
    // remaining units since we only care about the ratio between
    // "elapsedDrtn" (duration from the current date to the beginning of
    // the current period) and "valueDuration" (total remaining duration).
    // Suspend date still needs to be considered when duration is calculated.
    Duration elapsedValueDuration =
      ActivityAssignmentDatesUtil.getDuration(cal,
        status, valueStart, spreadStart, suspendDate, resumeDate,  type);
    double elapsedDrtn = elapsedValueDuration.doubleValue();

    Duration valueDuration = null;
    if (spreadTarget == SpreadTarget.ACTUAL)
      valueDuration = actualDuration;
    else
      valueDuration = remainingDuration;

    // With a non-manual curve, the curve spans actual plus remaining duration, so each target
    // reads its own part of one curve. Example: 4 days actual and 6 remaining give curveDrtn 10,
    // and a remaining spread then reads the curve from 0.4 onward. Without a curve, or with a
    // manual curve, the target's own duration is the whole range.
    double curveDrtn = 0;
    if (rsrcCurve != null && !isManualCurve)
    {
      curveDrtn = actualDuration.doubleValue() +
        remainingDuration.doubleValue();
    }
    else
      curveDrtn = valueDuration.doubleValue();

    double valueDrtn = valueDuration.doubleValue();
    double actDrtn = actualDuration.doubleValue();

    // actPct is the share of the curve already used by the actual duration. It is read from the
    // curve's cumulative bin, which is in percent, hence the division by 100. Without a curve, an
    // ACTUAL target takes the whole range (1.0) and other targets start at 0.
    double actPct = 0;
    if (rsrcCurve != null && DoubleType.GT(curveDrtn, 0.0) && !isManualCurve)
    {
      // The % of the curve that is "complete", not the % of the
      // assignment that is "complete" (some curves may have a
      // non-linear relationship with % duration complete).
      // The BinValue is in % so convert it to a pct [0, 1]
      actPct = rsrcCurve.getCumBinValueByPctDuration(actDrtn / curveDrtn) / 100.0;
    }
    else if (spreadTarget == SpreadTarget.ACTUAL)
      actPct = 1.0;

    // valuePct is this target's share of the curve. Every amount below is divided by it, so the
    // buckets of one target add up to that target's full field value rather than to its curve
    // share. It is tested for > 0 before any such division.
    double valuePct = 1.0;
    if (spreadTarget == SpreadTarget.ACTUAL)
      valuePct = actPct;
    else
      valuePct = 1.0 - actPct;

    // x-services: spread a lump sum value using the spread start and end
    // dates as the boundaries for values that fall outside the spread range.
    if (isLumpSumOnBoundary(spread, params.isXService()))
    {
      // In this mode the spread range is closed at both ends. Values before spreadStart go into
      // the first bucket, and values after spreadEnd go into the last bucket (the one starting at
      // the previous bucket start before spreadEnd), so a row's total is kept. Cumulative spreads
      // never take this path.
      int firstIndex = spread.addPeriod(spreadStart.getTime());
      int lastIndex;

      if (spreadStart.before(spreadEnd))
      {
        Date lastBucketStart = spread.getPreviousBucketStart(spreadEnd, bucketType);
        lastIndex = spread.addPeriod(lastBucketStart.getTime());
      }
      else
        lastIndex = firstIndex;

      // Integer.MIN_VALUE means the value does not go whole into one boundary bucket. Any other
      // index receives the entire field value, and the return below then skips the per-bucket loop
      // for this row.
      int index = Integer.MIN_VALUE;

      // If value finishes before spread start, just use the spread start (to prevent losing the value)
      if (valueEnd.before(spreadStart) ||
          (spreadTarget == SpreadTarget.ACTUAL && dataDate.before(spreadStart)))
      {
        index = firstIndex;
      }
      else if (!valueStart.before(spreadEnd))
      {
        // If value starts after the spread end date (and value actually ends within the spread range), use the spread end.
        if (spreadTarget == SpreadTarget.ACTUAL && dataDate.before(spreadEnd))  // may be here if dataDate is in the middle of the spread range
        {
          // Actual values stop at the data date. When the data date lies inside the range, the
          // lump goes to the data date bucket rather than to the last bucket.
          Date dataDateBucketStart = spread.getBucketStart(dataDate, bucketType);
          index = spread.addPeriod(dataDateBucketStart.getTime());
        }
        else
          index = lastIndex;
      }

      // index of insertion, if any, was determined above
      if (index != Integer.MIN_VALUE)
      {
        for (SpreadFieldDef sfDef : spreadFields)
        {
          SpreadStaff staffTarget = sfDef.getSpreadStaffTarget();
          // A field is spread only when its target matches this call and its staffing rule matches
          // whether a resource is assigned (non-empty ResourceId).
          if (sfDef.getSpreadTarget() != spreadTarget ||
              !(staffTarget == SpreadStaff.BOTH ||
                (staffTarget == SpreadStaff.STAFFED_ONLY && bResourceAssigned) ||
                (staffTarget == SpreadStaff.UNSTAFFED_ONLY && !bResourceAssigned)))
          {
            continue;
          }

          double valueToSpread = prs.getDouble(sfDef.getValueFieldName());

          int fieldIndex = spread.findField(sfDef.getSpreadFieldName());
          spread.addValue(index, fieldIndex, valueToSpread);
        }

        // The whole value has already been placed, so the regular bucket loop must not add it
        // again.
        return;
      }
      else
      {
        // Only the part of the value before spreadStart goes into the first bucket; the part
        // inside the range is still spread by the loop below. This is skipped when the target has
        // no curve share, because the amount is divided by valuePct.
        if (valueStart.before(spreadStart) && valuePct > 0)
        {
          double startPct;
          double endPct;

          if (rsrcCurve == null)
          {
            startPct = 0;
            // Without a curve, the share before spreadStart is the working time from valueStart to
            // spreadStart over the value duration. For example, 3 of 12 days gives 0.25.
            endPct = elapsedDrtn / valueDrtn;
          }
          else
          {
            // Remaining targets on a non-manual curve begin after the actual part, so their
            // position on the curve is offset by the actual duration.
            double usedActDrtn = 0;
            if (!isManualCurve &&
                (spreadTarget == SpreadTarget.REMAINING ||
                 spreadTarget == SpreadTarget.REMAINING_LATE))
            {
              usedActDrtn = actDrtn;
            }

            startPct = rsrcCurve.getCumBinValueByPctDuration(usedActDrtn / curveDrtn) / 100.0;
            endPct = rsrcCurve.getCumBinValueByPctDuration((usedActDrtn + elapsedDrtn) / curveDrtn) / 100.0;
          }

          for (SpreadFieldDef sfDef : spreadFields)
          {
            SpreadStaff staffTarget = sfDef.getSpreadStaffTarget();
            if (sfDef.getSpreadTarget() != spreadTarget ||
                !(staffTarget == SpreadStaff.BOTH ||
                  (staffTarget == SpreadStaff.STAFFED_ONLY && bResourceAssigned) ||
                  (staffTarget == SpreadStaff.UNSTAFFED_ONLY && !bResourceAssigned)))
            {
              continue;
            }

            double valueToSpread = prs.getDouble(sfDef.getValueFieldName());
            int fieldIndex = spread.findField(sfDef.getSpreadFieldName());

            spread.addValue(firstIndex, fieldIndex, valueToSpread * (endPct - startPct) / valuePct);
          }
        }

        // The part after spreadEnd goes into the last bucket. Actual values with the data date
        // before spreadEnd are left out, since actuals stop at the data date inside the range.
        if (valueEnd.after(spreadEnd) &&
          (spreadTarget != SpreadTarget.ACTUAL || !dataDate.before(spreadEnd)) &&
          valuePct > 0)
        {
          Duration drtnAfterSpread =
            ActivityAssignmentDatesUtil.getDuration(cal,
              status, spreadEnd, valueEnd, suspendDate, resumeDate, type);

          double drtnAfter = drtnAfterSpread.doubleValue();
          // drtnUpToSpreadEnd is counted from the curve start. Example without a curve: a value
          // duration of 10 with 4 after spreadEnd gives 6, so startPct 0.6, and the last bucket
          // gets 40% of the value.
          double drtnUpToSpreadEnd = curveDrtn - drtnAfter;

          double startPct;
          double endPct;

          if (rsrcCurve == null)
          {
            startPct = drtnUpToSpreadEnd / valueDrtn;
            endPct = 1;
          }
          else
          {
            //
            // Note: if spreading actual's, take into account remaining units
            // when determining which part (or all) of the chart to spread.
            // drtnUpToSpreadEnd includes the remaining units. Need to subtract
            // remaining units for an actual spread so startPct and endPct refer
            // to a portion of only the actual units in the chart.
            double usedRemainDrtn = 0;
            if (!isManualCurve && spreadTarget == SpreadTarget.ACTUAL)
              usedRemainDrtn = remainingDuration.doubleValue();

            startPct = rsrcCurve.getCumBinValueByPctDuration((drtnUpToSpreadEnd - usedRemainDrtn) / curveDrtn) / 100.0;
            endPct = rsrcCurve.getCumBinValueByPctDuration((curveDrtn - usedRemainDrtn) / curveDrtn) / 100.0;
          }

          for (SpreadFieldDef sfDef : spreadFields)
          {
            SpreadStaff staffTarget = sfDef.getSpreadStaffTarget();
            if (sfDef.getSpreadTarget() != spreadTarget ||
                !(staffTarget == SpreadStaff.BOTH ||
                  (staffTarget == SpreadStaff.STAFFED_ONLY && bResourceAssigned) ||
                  (staffTarget == SpreadStaff.UNSTAFFED_ONLY && !bResourceAssigned)))
            {
              continue;
            }

            double valueToSpread = prs.getDouble(sfDef.getValueFieldName());

            int fieldIndex = spread.findField(sfDef.getSpreadFieldName());
            spread.addValue(lastIndex, fieldIndex, valueToSpread * (endPct - startPct) / valuePct);
          }
        }
      }
    }

    Date bucketStart = spreadStart;
    Date nextBucketStart;
    while ( bucketStart.before(spreadEnd) )
    {
      nextBucketStart = spread.getNextBucketStart(bucketStart, bucketType);

      // addPeriod runs before the overlap test, so every bucket in the range exists in the spread
      // even when nothing is placed in it. Non-actual targets skip buckets that end before the
      // value starts. They also skip buckets that start after the value ends, except in a
      // cumulative spread, where later buckets must still carry the running total. Actual targets
      // visit every bucket because their placement depends on the data date.
      int index = spread.addPeriod(bucketStart.getTime());

      // The value doesn't overlap the range. Skip.
      if ( ( spreadTarget != SpreadTarget.ACTUAL ) &&
           ( ( nextBucketStart.before(valueStart) ) ||
             ( bucketStart.after(valueEnd) && ( bCumulative == false) ) ) )
      {
        bucketStart = nextBucketStart;
        continue;
      }

      boolean bAfterDataDate = false;
      boolean bInDataDate = false;
      // The data date bucket is the one with bucketStart <= dataDate < nextBucketStart, and
      // bAfterDataDate marks buckets that start after it. Both flags stay false when there is no
      // data date.
      if (dataDate != null)
      {
        bAfterDataDate = dataDate.before(bucketStart);
        bInDataDate = (dataDate.compareTo(bucketStart) >= 0 &&
                       dataDate.before(nextBucketStart));
      }

      Date bucketValueStart = bucketStart;
      Date bucketValueEnd = nextBucketStart;

      // The bucket is clipped to the value range so that bucketValueDuration counts only the
      // working time the value occupies in this bucket.
      if (bucketValueStart.before(valueStart))
        bucketValueStart = valueStart;

      if (bucketValueEnd.after(valueEnd))
        bucketValueEnd = valueEnd;

      Duration bucketValueDuration =
        ActivityAssignmentDatesUtil.getDuration(cal, status,
          bucketValueStart, bucketValueEnd, suspendDate, resumeDate, type);

      double startPct = 0;
      double endPct = 0;

      // With no value duration, endPct is 1.0 only for the bucket holding curveEnd, or, in a
      // cumulative spread, for that bucket and every later one. startPct stays 0.
      if (DoubleType.LE(valueDrtn, 0.0))
      {
        // Duration = 0, put all values at last date...
        if (( ( bCumulative == false ) &&
              ( bucketStart.equals(spread.getBucketStart(curveEnd, bucketType)) ) ) ||
            ( ( bCumulative == true ) &&
              ( nextBucketStart.compareTo(spread.getNextBucketStart(curveEnd, bucketType)) >= 0 ) ) )
        {
          endPct = 1.0;
        }
      }
      else
      {
        if (nextBucketStart.after(valueStart))
        {
          if (rsrcCurve == null)
          {
            // Without a curve, the value follows working time. Example: valueDrtn 10, elapsedDrtn
            // 2 at this bucket's start and 3 working units in the bucket give startPct 0.2 and
            // endPct 0.5.
            startPct = elapsedDrtn / valueDrtn;
            endPct = startPct + bucketValueDuration.doubleValue() / valueDrtn;
          }
          else
          {
            //
            // For remaining fields the position on the curve is offset by
            // the actual duration, and the actual portion (actPct) is then
            // removed from the resulting percentages.
            //
            double usedActDrtn = 0;
            if (!isManualCurve &&
                (spreadTarget == SpreadTarget.REMAINING ||
                 spreadTarget == SpreadTarget.REMAINING_LATE))
            {
              usedActDrtn = actDrtn;
            }

            // Worked example with a linear curve: actual 4 and remaining 6 give actPct 0.4 and
            // valuePct 0.6. A remaining bucket covering the first 3 remaining days gets startPct
            // 0.4 - 0.4 = 0 and endPct 0.7 - 0.4 = 0.3. That bucket therefore receives 0.3 / 0.6 =
            // 50% of the remaining value.
            startPct = rsrcCurve.getCumBinValueByPctDuration((usedActDrtn + elapsedDrtn) / curveDrtn) / 100.0;
            endPct = rsrcCurve.getCumBinValueByPctDuration(
              (usedActDrtn + elapsedDrtn + bucketValueDuration.doubleValue()) / curveDrtn) / 100.0;

            if (!isManualCurve &&
                (spreadTarget == SpreadTarget.REMAINING ||
                 spreadTarget == SpreadTarget.REMAINING_LATE))
            {
              startPct -= actPct;
              endPct -= actPct;
            }
          }
        }
      }

      for (SpreadFieldDef sfDef : spreadFields)
      {
        // A zero field value adds nothing to any bucket, including zero-valued cumulative entries.
        double valueToSpread = prs.getDouble(sfDef.getValueFieldName());

        if (DoubleType.EQ(valueToSpread, 0.0))
          continue;

        // An actual field in an actual spread is placed by the data date, not only by its curve
        // share.
        boolean bIsActualField =
          ( ( spreadTarget == SpreadTarget.ACTUAL ) &&
            ( sfDef.getSpreadTarget() == SpreadTarget.ACTUAL ) );

        int fieldIndex = spread.findField(sfDef.getSpreadFieldName());
        // The value range starts after the data date, so the whole actual value goes into the data
        // date bucket. For a cumulative spread it also goes into every later bucket.
        if ( ( bIsActualField == true ) &&
             ( dataDate != null ) &&
             ( dataDate.before(valueStart) ) )
        {
          if ( ( bInDataDate == true ) ||
               ( ( bAfterDataDate == true ) &&
                 ( bCumulative == true ) ) )
            spread.addValue(index, fieldIndex, valueToSpread);
          else
            continue;
        }
        else if ( ( dataDate != null ) &&
                  ( dataDate.before(valueEnd) ) &&
                  ( ( bInDataDate == true ) ||
                    ( bAfterDataDate == true ) ) &&
                  ( bIsActualField == true ) )
        {
          // Here the data date falls inside the value range, and actual values are placed from the
          // data date bucket on. A cumulative bucket at or after it carries the whole value.
          if (bCumulative == true)
          {
            // If CUMULATIVE, place remaining units in the data date
            // bucket and all following buckets.
            spread.addValue(index, fieldIndex, valueToSpread);
          }
          else if (bInDataDate == true)
          {
            // If NOT CUMULATIVE place remaining units in the data date
            // bucket only
            double dPct = 1.0;

            // The data date bucket takes everything from its start on the curve to the end, that
            // is 1 - startPct rescaled by valuePct. Example: startPct 0.6 and valuePct 1.0 put 40%
            // of the value here. Later buckets get nothing because of the continue below.
            if (valueDuration.compareTo(0.0) > 0 && valuePct > 0)
            {
              dPct = 1.0 - startPct;
              dPct /= valuePct;
            }

            spread.addValue(index, fieldIndex, dPct * valueToSpread);
          }

          continue;
        }
        else if (bAfterDataDate == true && bIsActualField == true &&
                 bCumulative != true)
        {
          // If not cumulative, always set after the data date to 0 if
          // assignment is actual
          spread.addValue(index, fieldIndex, 0.0);
        }
        else if (!(valuePct > 0) && valueDuration.compareTo(0.0) != 0)
        {
          // No share of the curve to spread: place actual values in the
          // bucket holding the curve start or the data date.
          if (spreadTarget == SpreadTarget.ACTUAL &&
              sfDef.getSpreadTarget() == SpreadTarget.ACTUAL &&
              rsrcCurve == null && dataDate != null)
          {
            if (curveStart.compareTo(dataDate) < 0 && actualDuration.compareTo(0.0) != 0)
            {
              if (DoubleType.EQ(valueDrtn, 0.0) && curveEnd.compareTo(dataDate) < 0 &&
                  ( ( bucketStart.compareTo(curveStart) <= 0 &&
                      nextBucketStart.compareTo(curveStart) > 0 && !bCumulative ) ||
                    ( nextBucketStart.compareTo(curveStart) > 0 && bCumulative ) ))
              {
                spread.addValue(index, fieldIndex, valueToSpread);
              }
            }
            else if ( ( bucketStart.compareTo(dataDate) <= 0 &&
                        nextBucketStart.compareTo(dataDate) > 0 && !bCumulative ) ||
                      ( nextBucketStart.compareTo(dataDate) > 0 && bCumulative ) )
            {
              spread.addValue(index, fieldIndex, valueToSpread);
            }
          }
        }
        else
        {
          SpreadStaff staffTarget = sfDef.getSpreadStaffTarget();
          if ( sfDef.getSpreadTarget() == spreadTarget &&
               ( staffTarget == SpreadStaff.BOTH ||
                 ( staffTarget == SpreadStaff.STAFFED_ONLY && bResourceAssigned ) ||
                 ( staffTarget == SpreadStaff.UNSTAFFED_ONLY && !bResourceAssigned ) ) )
          {
            if (valueDuration.compareTo(0.0) == 0)
            {
              // value duration is 0. The whole value goes to the bucket
              // containing the value end date.
              double dSpreadedValue = 0.0;

              if ((valueEnd.compareTo(bucketStart) >= 0) &&
                  (valueEnd.compareTo(nextBucketStart) < 0))
              {
                dSpreadedValue = valueToSpread;  // 100%
              }
              else if  (valueEnd.compareTo(nextBucketStart) >= 0)
              {
                dSpreadedValue = 0;
              }
              else if (valueEnd.compareTo(bucketStart) < 0)
              {
                // For cumulative spreading, set all the buckets after
                // the last date to 100%.
                if (bCumulative == true)
                  dSpreadedValue = valueToSpread;
                else
                  dSpreadedValue = 0;
              }

              spread.addValue(index, fieldIndex, dSpreadedValue);
            }
            else
            {
              // Compare against the bucket start of the value start rather
              // than the value start itself.
              int spreadStartComparedToValueBucketStart = bucketStart.compareTo(valueBucketStart);
              // A non-cumulative bucket takes a share from the value's first bucket until it
              // starts at or after valueEnd. A cumulative bucket takes the running total from the
              // value's first bucket on. Comparing against valueBucketStart keeps the partial
              // first bucket, whose start lies before valueStart.
              if ( ( ( bCumulative == false ) &&
                     ( spreadStartComparedToValueBucketStart >= 0 ) &&
                     ( bucketStart.compareTo(valueEnd) < 0 ) ) ||
                   ( ( bCumulative == true ) &&
                     ( spreadStartComparedToValueBucketStart >= 0 ) ) )
              {
                // cumStart and cumEnd bound the dates whose rates price the value. They are read
                // only by the live cost path below.
                Date cumStart;
                Date cumEnd;

                // Determine the beginning of the range to apply value
                // to.
                if ( bCumulative == true )
                {
                  // If this is being done cumulatively, then add the
                  // value for the entire range to the fields
                  // associated with the current bucket (whether or
                  // not it actually falls into this bucket range).
                  // Adjust the start and end appropriately.
                  if (valueStart.after(curveStart) == true)
                    cumStart = valueStart;
                  else
                    cumStart = curveStart;
                }
                else
                {
                  if (valueStart.after(bucketStart) == true)
                    cumStart = valueStart;
                  else
                    cumStart = bucketStart;
                }

                // Determine the end of the range to apply value to.
                if ( ( bIsActualField == true ) &&
                     ( bInDataDate == true ) )
                {
                  cumEnd = valueEnd;
                }
                else if ( ( bCumulative == true ) &&
                          ( valueEnd.before(curveEnd) == true ) )
                {
                  if (bucketStart.after(valueEnd) == true)
                    cumEnd = valueEnd;
                  else if (valueEnd.before(nextBucketStart) == true)
                    cumEnd = valueEnd;
                  else
                    cumEnd = nextBucketStart;
                }
                else
                {
                  if ( valueEnd.before(bucketStart) == true )
                    cumEnd = valueEnd;
                  else if ( valueEnd.before(nextBucketStart) == true )
                    cumEnd = valueEnd;
                  else
                    cumEnd = nextBucketStart;
                }

                String sFieldName = null;

                // Live cost fields are computed from the unit value and
                // the rates in effect over the range.
                if ( ( spreadAssignmentFields == true ) &&
                     ( calcLiveCost == true ) &&
                     (sfDef.getSpreadFieldType() == 4002) )

                {
                  // For field type 4002 with live cost enabled, the unit field is read instead of
                  // the value field. The spread units are then priced by rate below.
                  sFieldName = sfDef.getUnitFieldName();
                }
                else
                {
                  sFieldName = sfDef.getValueFieldName();
                }

                double dValue = prs.getDouble(sFieldName);

                // A cumulative bucket takes the curve share through its own end, while any other
                // bucket takes only its own slice. With startPct 0.2, endPct 0.5, valuePct 1.0 and
                // a value of 100, a cumulative bucket gets 50 and a non-cumulative one gets 30.
                double dPct;
                if (bCumulative)
                  dPct = endPct;
                else
                  dPct = endPct - startPct;

                double dSpreadedValue = dValue * dPct / valuePct;

                if ( ( spreadAssignmentFields == true ) &&
                     ( calcLiveCost == true ) &&
                     (sfDef.getSpreadFieldType() == 4002) )
                {
                  // The curve-scaled units for this bucket are replaced by their cost over
                  // [cumStart, cumEnd), using the rates in effect there.
                  dSpreadedValue =
                    calcCostForNonTimesheetPeriod(spread, prs, rsrcCurve,
                                       cal, shiftMgr, cumStart, cumEnd,
                                       curveStart, curveEnd,
                                       bCumulative, bucketType,
                                       dSpreadedValue, spreadTarget);
                }

                spread.addValue(index, fieldIndex, dSpreadedValue);
              }
            }
          }
        }
      }

      bucketStart = nextBucketStart;

      // elapsedDrtn must advance only after the fields are placed, because startPct for the next
      // bucket is the working time up to that bucket's start. Buckets skipped at the top of the
      // loop do not advance it.
      elapsedDrtn += bucketValueDuration.doubleValue();
    }
  }

  /**
   * Cumulative spreads never use lump sums. Otherwise either the plusServices flag or the global
   * setting turns them on.
   */
  private static boolean isLumpSumOnBoundary(Spread spread, boolean plusService)
  {
    return (plusService || LoadSpreadSettings.isLumpSumOnBoundary()) &&
      !spread.isCumulativeData();
  }

  private static int getTypeForSpreadTarget(SpreadTarget spreadTarget)
  {
    // Duration type passed to ActivityAssignmentDatesUtil.getDuration:
    // 3 for actual and at-completion, 2 for remaining, 1 otherwise.
    int type = 1;

    if (spreadTarget == SpreadTarget.ACTUAL ||
        spreadTarget == SpreadTarget.AT_COMPLETION)
    {
      type = 3;
    }
    else if (spreadTarget == SpreadTarget.REMAINING ||
        spreadTarget == SpreadTarget.REMAINING_LATE)
    {
      type = 2;
    }

    return type;
  }

  /**
   * Compute the spread for one row in an activity actual value field query,
   * using timesheet data.
   *
   * @param prs                      The PrmRowSet query result set which contains data
   *                                 for one row in the activity spread query.
   * @param spread                   The Spread object results are returned in.
   * @param spreadFields             An array which identifies each of the value fields
   *                                 that will be spread.
   * @param cal                      The calendar which identifies the planned
   *                                 working periods for the query.
   * @param rsrcCurve                The curve which identifies the proportion of work
   *                                 that is planned to occur over time for the query.
   * @param shiftMgr                 The shift calendar which identifies the planned
   *                                 working periods and planned rate periods for the
   *                                 query.
   * @param otFactor                 Overtime factor
   * @param actualStart              The date that actual work started.
   * @param actualFinish             The date that actual work finished.
   * @param remainingStart           The date that remaining work is planned to start.
   * @param remainingFinish          The date that remaining work is planned to finish.
   * @param spreadStart              The spread start date.
   * @param spreadEnd                The spread end date.
   * @param bucketType               The type of bucket (eg, BT_DAY, BT_WEEK, BT_MONTH, BT_YEAR)
   *                                 or (BT_HOUR, BT_DAY, BT_WEEK)
   * @param dataDate                 The date to consider "now" when spreading actuals.
   * @param actProgressDate          The date used to spread actual values.
   * @param rsrcHours                Resource hour/cost data.
   * @param weekStart                The first day of the week.
   * @param xService                 Whether to spread with plusServices enabled
   *
   * @see Spread
   * @see SpreadFieldDef
   * @see CalendarFacade
   * @see Curve
   */
  public static void spreadAssignmentActualFieldsWithTS(PrmRowSet prs,
                                                        Spread spread,
                                                        SpreadFieldDef[] spreadFields,
                                                        CalendarFacade cal,
                                                        Curve rsrcCurve,
                                                        ResourceShiftMgr shiftMgr,
                                                        double otFactor,
                                                        Date actualStart,
                                                        Date actualFinish,
                                                        Date remainingStart,
                                                        Date remainingFinish,
                                                        Date spreadStart,
                                                        Date spreadEnd,
                                                        SpreadBucketType bucketType,
                                                        Date dataDate,
                                                        Date actProgressDate,
                                                        ResourceHour[] rsrcHours,
                                                        int weekStart,
                                                        boolean xService)
    throws PhoenixException, SQLException
  {
    // Without an actual start, a data date or a spread range there is nothing to place. rsrcHours
    // must hold at least one row and be ordered by work date, because the first row is taken as
    // the earliest and the last as the latest.
    if ((actualStart == null) || (dataDate == null) ||
        (spreadStart == null) || (spreadEnd == null))
    {
      // Can't spread without actual start
      return;
    }

    Date rsrcHourEarliestDate = rsrcHours[0].getWorkDate();
    if (rsrcHourEarliestDate.before(actualStart))
      actualStart = rsrcHourEarliestDate;

    // An actual finish earlier than the last timesheet day is moved to that day. The finish then
    // bounds the second pass below.
    if (actualFinish != null)
    {
      Date rsrcHourLatestDate = rsrcHours[rsrcHours.length-1].getWorkDate();
      if (rsrcHourLatestDate.after(actualFinish))
        actualFinish = rsrcHourLatestDate;
    }

    // Actual duration type
    int type = 3;

    Date suspendDate = prs.getDate("SuspendDate");
    Date resumeDate = prs.getDate("ResumeDate");
    ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString("ActivityStatus"));

    boolean bCumulative = spread.isCumulativeData();

    // These flags decide which cost date managers are filled; unit managers are always filled.
    // Asking for ActualCost turns on both the regular and the overtime cost.
    boolean bSpreadActualCostField = false;
    boolean bSpreadActualRegCostField = false;
    boolean bSpreadActualOtCostField = false;
    for (SpreadFieldDef spreadField : spreadFields)
    {
      String sFieldName = spreadField.getSpreadFieldName();
      if ("ActualCost".equals(sFieldName))
      {
        // Actual cost needs both the regular and the overtime cost.
        bSpreadActualCostField = true;
        bSpreadActualRegCostField = true;
        bSpreadActualOtCostField = true;
        break;
      }
      else if ("ActualRegularCost".equals(sFieldName))
        bSpreadActualRegCostField = true;
      else if ("ActualOvertimeCost".equals(sFieldName))
        bSpreadActualOtCostField = true;
    }

    //
    // First pass spreads the timesheet units up to the last timesheet date.
    //
    Date lastTSDate = null;

    // Date managers store daily hours/units and costs
    DateMgr regHourDateMgr = DateMgrFactory.getDateMgrFactory().
      createDateMgr(null, SpreadBucketType.SBT_DAY, weekStart);
    DateMgr otHourDateMgr = DateMgrFactory.getDateMgrFactory().
      createDateMgr(null, SpreadBucketType.SBT_DAY, weekStart);
    DateMgr regCostDateMgr = DateMgrFactory.getDateMgrFactory().
      createDateMgr(null, SpreadBucketType.SBT_DAY, weekStart);
    DateMgr otCostDateMgr = DateMgrFactory.getDateMgrFactory().
      createDateMgr(null, SpreadBucketType.SBT_DAY, weekStart);

    // Get assignment actual values
    double dActRegUnits = prs.getDouble("ActualRegularUnits");
    double dActOtUnits = prs.getDouble("ActualOvertimeUnits");
    double dActRegCost = prs.getDouble("ActualRegularCost");
    double dActOtCost = prs.getDouble("ActualOvertimeCost");

    double dSumRegTSUnits = 0.0;
    double dSumOtTSUnits = 0.0;
    double dSumRegTSCost = 0.0;
    double dSumOtTSCost = 0.0;

    for (ResourceHour rsrcHour : rsrcHours)
    {
      double dRegTSUnits = rsrcHour.getHourCount();
      double dOtTSUnits = rsrcHour.getOverTimeHourCount();

      dSumRegTSUnits += dRegTSUnits;
      dSumOtTSUnits += dOtTSUnits;

      if (YesNo.NO.toString().equals(rsrcHour.getTimesheetDailyFlag()))
      {
        // Time sheet was NOT submitted on a daily basis and it has
        // a range of dates. Spread units evenly across the entire
        // date range.
        Date tsStart = rsrcHour.getTimesheetStartDate();
        Date tsEnd = rsrcHour.getTimesheetEndDate();

        // lastTSDate holds the last timesheet day. It is copied here before tsEnd is moved forward
        // by 24*3600*1000 = 86,400,000 ms, so that shift does not reach it.
        if (lastTSDate == null || tsEnd.after(lastTSDate))
          lastTSDate = new Date(tsEnd.getTime());

        // Add one day so the range includes the timesheet end date.
        tsEnd.setTime(tsEnd.getTime() + (24*3600*1000));

        if (DoubleType.NE(dRegTSUnits, 0.0) ||
            DoubleType.NE(dOtTSUnits, 0.0))
        {
          Duration tsDur = ActivityAssignmentDatesUtil.getDuration(cal,
            status, tsStart, tsEnd, suspendDate, resumeDate, type);

          if (tsDur.compareTo(0.0) > 0)
          {
            // An hourly spread keeps hourly buckets; every other spread splits the timesheet range
            // by day, matching the daily date managers.
            SpreadBucketType tempBucketType = bucketType;

            if (bucketType != SpreadBucketType.SBT_HOUR)
              tempBucketType = SpreadBucketType.SBT_DAY;

            tsStart = spread.getBucketStart(tsStart, tempBucketType);

            Date nextBucketStart;
            while (tsStart.compareTo(tsEnd) < 0)
            {
              nextBucketStart = spread.getNextBucketStart(tsStart, tempBucketType);

              // Use TS duration to determine unit values.
              Duration bucketDur = ActivityAssignmentDatesUtil.getDuration(cal,
                status, tsStart, nextBucketStart, suspendDate, resumeDate, type);

              if (bucketDur.compareTo(0.0) > 0)
              {
                // Each bucket gets its share of the range's working time. Example: 8 of 40 working
                // hours is a ratio of 0.2, so 40 timesheet units add 8 here.
                double ratio = bucketDur.doubleValue() / tsDur.doubleValue();

                regHourDateMgr.addValueToDate(tsStart, dRegTSUnits * ratio);
                otHourDateMgr.addValueToDate(tsStart, dOtTSUnits * ratio);
              }

              tsStart = nextBucketStart;
            }
          }
          else
          {
            // No working time in the timesheet range: place all units
            // on the work date.
            Date tsDate = rsrcHour.getWorkDate();

            regHourDateMgr.addValueToDate(tsDate, dRegTSUnits);
            otHourDateMgr.addValueToDate(tsDate, dOtTSUnits);
          }
        }
      }
      else
      {
        // Put in the timesheet date
        Date tsDate = rsrcHour.getWorkDate();

        // A daily timesheet row is placed whole on its work date.
        regHourDateMgr.addValueToDate(tsDate, dRegTSUnits);
        otHourDateMgr.addValueToDate(tsDate, dOtTSUnits);

        if (lastTSDate == null || tsDate.after(lastTSDate))
          lastTSDate = new Date(tsDate.getTime());
      }
    }

    // Get default cost/qty.
    double defCostPerQty = 0.0;
    // The project default cost per quantity applies, or 0.0 if it is null. When the rate source is
    // not RESOURCE and the row has its own CostPerQuantity, that value overrides the default.
    // wasNull refers to the column read just before it.
    String s = prs.getString("ProjectDefaultCostPerQty");
    if (prs.wasNull() == false)
      defCostPerQty = Double.parseDouble(s);

    RateSource rateSource = RateSource.getRateSource(prs.getString("RateSource"));
    if (rateSource != RateSource.RESOURCE)
    {
      double costPerQty = prs.getDouble("CostPerQuantity");
      if (prs.wasNull() == false)
        defCostPerQty = costPerQty;
    }

    // Timesheet units are cut back only when they exceed the actual units with the same sign.
    // Example: actual 30 and timesheets 40 remove 10 from the latest dates; actual -5 and
    // timesheets -8 remove -3. The timesheet sum then equals the actual value, which leaves
    // nothing for the second pass.
    if (( DoubleType.GE(dActRegUnits, 0.0) &&
          DoubleType.GE(dSumRegTSUnits, 0.0) &&
          DoubleType.LT(dActRegUnits, dSumRegTSUnits) ) ||
        ( DoubleType.LE(dActRegUnits, 0.0) &&
          DoubleType.LE(dSumRegTSUnits, 0.0) &&
          DoubleType.GT(dActRegUnits, dSumRegTSUnits) ))
    {
      // Timesheet units exceed the actual units; remove the excess
      // from the end of the date manager.
      regHourDateMgr.subtractValuesFromEnd(dSumRegTSUnits - dActRegUnits);
      dSumRegTSUnits = dActRegUnits;
    }

    if (( DoubleType.GE(dActOtUnits, 0.0) &&
          DoubleType.GE(dSumOtTSUnits, 0.0) &&
          DoubleType.LT(dActOtUnits, dSumOtTSUnits) ) ||
        ( DoubleType.LE(dActOtUnits, 0.0) &&
          DoubleType.LE(dSumOtTSUnits, 0.0) &&
          DoubleType.GT(dActOtUnits, dSumOtTSUnits) ))
    {
      // Timesheet units exceed the actual units; remove the excess
      // from the end of the date manager.
      otHourDateMgr.subtractValuesFromEnd(dSumOtTSUnits - dActOtUnits);
      dSumOtTSUnits = dActOtUnits;
    }

    // The cost manager starts as a copy of the unit manager, and calculateTSCost turns its values
    // into costs in place. Regular cost uses a factor of 1.0.
    if (bSpreadActualRegCostField && regHourDateMgr.getCount() > 0)
    {
      // Calculate TS cost.
      regCostDateMgr = regHourDateMgr.clone();
      dSumRegTSCost = calculateTSCost(shiftMgr, regCostDateMgr,
          1.0, defCostPerQty);
    }

    // Overtime timesheet cost is computed only with a positive overtime factor. Otherwise it stays
    // 0, and all actual overtime cost is spread in the second pass.
    if (bSpreadActualOtCostField && otHourDateMgr.getCount() > 0 &&
        DoubleType.GT(otFactor, 0.0))
    {
      // Calculate TS cost.
      otCostDateMgr = otHourDateMgr.clone();
      dSumOtTSCost = calculateTSCost(shiftMgr,
        otCostDateMgr, otFactor, defCostPerQty);
    }

    // Timesheet costs are capped to the actual costs by the same same-sign rule as the units,
    // trimming from the latest dates.
    if (( DoubleType.GE(dActRegCost, 0.0) &&
          DoubleType.GE(dSumRegTSCost, 0.0) &&
          DoubleType.LT(dActRegCost, dSumRegTSCost) ) ||
        ( DoubleType.LE(dActRegCost, 0.0) &&
          DoubleType.LE(dSumRegTSCost, 0.0) &&
          DoubleType.GT(dActRegCost, dSumRegTSCost) ))
    {
      // Timesheet cost exceeds the actual cost; remove the excess
      // from the end of the date manager.
      regCostDateMgr.subtractValuesFromEnd(dSumRegTSCost - dActRegCost);
      dSumRegTSCost = dActRegCost;
    }

    if (( DoubleType.GE(dActOtCost, 0.0) &&
          DoubleType.GE(dSumOtTSCost, 0.0) &&
          DoubleType.LT(dActOtCost, dSumOtTSCost) ) ||
        ( DoubleType.LE(dActOtCost, 0.0) &&
          DoubleType.LE(dSumOtTSCost, 0.0) &&
          DoubleType.GT(dActOtCost, dSumOtTSCost) ))
    {
      // Timesheet cost exceeds the actual cost; remove the excess
      // from the end of the date manager.
      otCostDateMgr.subtractValuesFromEnd(dSumOtTSCost - dActOtCost);
      dSumOtTSCost = dActOtCost;
    }

    //
    // Second pass spreads remaining units up to the value end date
    //
    Date valueEnd = dataDate;
    // The second pass runs from the day after the last timesheet to the actual finish, or to the
    // data date when the assignment is not finished. lastTSDate is set by every timesheet row, so
    // it is non-null here.
    if (actualFinish != null)
      valueEnd = actualFinish;

    // Add one day so the range starts after the last timesheet date.
    lastTSDate.setTime(lastTSDate.getTime() + (24*3600*1000));

    Duration durWithoutTS =
      ActivityAssignmentDatesUtil.getDuration(cal,
        status, lastTSDate, valueEnd, suspendDate, resumeDate, type);

    // No working time between the last timesheet and the value end:
    // extend the range to the data date if it is later.
    if ( ( durWithoutTS.compareTo(0.0) == 0 ) &&
         ( dataDate.after(valueEnd) ) )
    {
      // The duration is recomputed so that the leftover values are spread over the extended range.
      valueEnd = dataDate;
      durWithoutTS =
        ActivityAssignmentDatesUtil.getDuration(cal,
          status, lastTSDate, valueEnd, suspendDate, resumeDate, type);
    }

    // Actual units/cost not covered by timesheets.
    double dActRegUnitsLeft = dActRegUnits - dSumRegTSUnits;
    double dActOtUnitsLeft = dActOtUnits - dSumOtTSUnits;
    double dActRegCostLeft = dActRegCost - dSumRegTSCost;
    double dActOtCostLeft = dActOtCost - dSumOtTSCost;

    if (( DoubleType.NE(dActRegUnitsLeft, 0.0) ) ||
        ( DoubleType.NE(dActOtUnitsLeft, 0.0) ) ||
        ( DoubleType.NE(dActRegCostLeft, 0.0) ) ||
        ( DoubleType.NE(dActOtCostLeft, 0.0) ))
    {
      // Leftover values are spread in proportion to working time per bucket. For example, 8 units
      // left over 4 working days put 2 on each day. Leftover costs are spread only for requested
      // cost fields.
      if (durWithoutTS.compareTo(0.0) > 0)
      {
        SpreadBucketType tempBucketType = bucketType;
        if (bucketType != SpreadBucketType.SBT_HOUR)
          tempBucketType = SpreadBucketType.SBT_DAY;

        Date nonTSSpreadStart = new Date(lastTSDate.getTime());

        Date nonTSNextBucketStart;
        while (nonTSSpreadStart.compareTo(valueEnd) < 0)
        {
          nonTSNextBucketStart = spread.getNextBucketStart(nonTSSpreadStart, tempBucketType);

          // Clamp the bucket end to the value end.
          if (nonTSNextBucketStart.compareTo(valueEnd) > 0)
            nonTSNextBucketStart = new Date(valueEnd.getTime());

          // Spread over the range for the period
          Duration periodDur = ActivityAssignmentDatesUtil.getDuration(cal, status,
            nonTSSpreadStart, nonTSNextBucketStart, suspendDate, resumeDate, type);

          if (periodDur.compareTo(0.0) > 0)
          {
            // periodPct over all buckets adds up to 1, because durWithoutTS covers the same range
            // that the buckets walk.
            double periodPct = periodDur.doubleValue() / durWithoutTS.doubleValue();

            if (DoubleType.NE(dActRegUnitsLeft, 0.0))
            {
              regHourDateMgr.addValueToDate(nonTSSpreadStart,
                dActRegUnitsLeft * periodPct);
            }
            if (bSpreadActualRegCostField && DoubleType.NE(dActRegCostLeft, 0.0))
            {
              regCostDateMgr.addValueToDate(nonTSSpreadStart,
                dActRegCostLeft * periodPct);
            }
            if (DoubleType.NE(dActOtUnitsLeft, 0.0))
            {
              otHourDateMgr.addValueToDate(nonTSSpreadStart,
                dActOtUnitsLeft * periodPct);
            }
            if (bSpreadActualOtCostField && DoubleType.NE(dActOtCostLeft, 0.0))
            {
              otCostDateMgr.addValueToDate(nonTSSpreadStart,
                dActOtCostLeft * periodPct);
            }
          }

          nonTSSpreadStart = nonTSNextBucketStart;
        }
      }
      else
      {
        // No working time left: place all remaining values on the
        // data date.
        if (DoubleType.NE(dActRegUnitsLeft, 0.0))
          regHourDateMgr.addValueToDate(dataDate, dActRegUnitsLeft);
        if (bSpreadActualRegCostField && DoubleType.NE(dActRegCostLeft, 0.0))
          regCostDateMgr.addValueToDate(dataDate, dActRegCostLeft);
        if (DoubleType.NE(dActOtUnitsLeft, 0.0))
          otHourDateMgr.addValueToDate(dataDate, dActOtUnitsLeft);
        if (bSpreadActualOtCostField && DoubleType.NE(dActOtCostLeft, 0.0))
          otCostDateMgr.addValueToDate(dataDate, dActOtCostLeft);
      }
    }

    // Pack the values up to the data date.
    regHourDateMgr.packValuesToDate(dataDate);
    otHourDateMgr.packValuesToDate(dataDate);
    if (bSpreadActualRegCostField)
      regCostDateMgr.packValuesToDate(dataDate);
    if (bSpreadActualOtCostField)
      otCostDateMgr.packValuesToDate(dataDate);

    // ActualUnits = ActualRegularUnits + ActualOvertimeUnits
    DateMgr actHourDateMgr = regHourDateMgr.clone();
    actHourDateMgr.addDateMgr(otHourDateMgr);

    // ActualCost = ActualRegularCost + ActualOvertimeCost
    DateMgr actCostDateMgr = null;
    if (bSpreadActualCostField)
    {
      actCostDateMgr = regCostDateMgr.clone();
      actCostDateMgr.addDateMgr(otCostDateMgr);
    }

    // At this point, both the unit and costs calculations above _do_not_
    // incorporate the Duration percent complete value.
    Date valueBucketStart = spread.getBucketStart(spreadStart, bucketType);

    // Each ACTUAL field is mapped by name to one of six date managers, so every ACTUAL field here
    // must carry one of those names. actCostDateMgr exists only when ActualCost is requested.
    Map<SpreadFieldDef, Double> hmSpreadedValueMap = new HashMap<>();
    Map<SpreadFieldDef, DateMgr> hmDateMgrMap = new HashMap<>();
    for (SpreadFieldDef sfDef : spreadFields)
    {
      if (sfDef.getSpreadTarget() == SpreadTarget.ACTUAL)
      {
        if (sfDef.getSpreadFieldName().equals("ActualRegularUnits"))
          hmDateMgrMap.put(sfDef, regHourDateMgr);
        else if (sfDef.getSpreadFieldName().equals("ActualOvertimeUnits"))
          hmDateMgrMap.put(sfDef, otHourDateMgr);
        else if (sfDef.getSpreadFieldName().equals("ActualUnits"))
          hmDateMgrMap.put(sfDef, actHourDateMgr);
        else if (sfDef.getSpreadFieldName().equals("ActualRegularCost"))
          hmDateMgrMap.put(sfDef, regCostDateMgr);
        else if (sfDef.getSpreadFieldName().equals("ActualOvertimeCost"))
          hmDateMgrMap.put(sfDef, otCostDateMgr);
        else if (sfDef.getSpreadFieldName().equals("ActualCost"))
          hmDateMgrMap.put(sfDef, actCostDateMgr);

        // The seed is the value from the start of the bucket holding spreadStart up to
        // spreadStart. Cumulative buckets add to this seed as the loop advances.
        DateMgr dateMgr = hmDateMgrMap.get(sfDef);
        double dSpreadedValue =
          dateMgr.getDateRangeValue(2, valueBucketStart, spreadStart);
        hmSpreadedValueMap.put(sfDef, dSpreadedValue);
      }
    }

    Date nextBucketStart;
    boolean firstBucket = true;
    boolean lastBucket = false;
    while ( spreadStart.before(spreadEnd) )
    {
      nextBucketStart = spread.getNextBucketStart(spreadStart, bucketType);

      // The last bucket is recognised only when a bucket boundary falls exactly on spreadEnd. Only
      // then is the lump after spreadEnd added to it.
      lastBucket = nextBucketStart.equals(spreadEnd);

      int index = spread.addPeriod(spreadStart.getTime());

      for (SpreadFieldDef sfDef : spreadFields)
      {
        if ( sfDef.getSpreadTarget() == SpreadTarget.ACTUAL )
        {
          // x-services: values before the spread start or after the spread
          // end are added as a lump sum to the first or last bucket.
          int spreadStartComparedToValueBucketStart = spreadStart.compareTo(valueBucketStart);
          DateMgr dateMgr = hmDateMgrMap.get(sfDef);
          int fieldIndex = spread.findField(sfDef.getSpreadFieldName());
          if (isLumpSumOnBoundary(spread, xService))
          {
            // The first bucket takes everything from the manager's earliest date up to
            // spreadStart.
            if (firstBucket)
            {
              Date dateMgrStart = dateMgr.getMinDate();
              if (dateMgrStart != null && dateMgrStart.before(spreadStart))
              {
                spread.addValue(index, fieldIndex,
                  dateMgr.getRangeSum(dateMgrStart, spreadStart));
              }
            }

            // The last bucket takes everything from spreadEnd through the manager's latest date.
            if (lastBucket)
            {
              Date dateMgrEnd = dateMgr.getMaxDate();
              if (dateMgrEnd != null && !dateMgrEnd.before(spreadEnd))
              {
                spread.addValue(index, fieldIndex,
                  dateMgr.getRangeSum(spreadEnd, dateMgrEnd));
              }
            }
          }

          // Non-cumulative buckets are filled until they start after both valueEnd and the data
          // date. Cumulative buckets carry the running total from the first bucket on.
          if ( ( ( bCumulative == false ) &&
                 ( spreadStartComparedToValueBucketStart >= 0 ) &&
                 ( ( spreadStart.compareTo(valueEnd) <= 0 ) ||
                   ( spreadStart.compareTo(dataDate) <= 0 ) ) ) ||
               ( ( bCumulative == true ) &&
                 ( spreadStartComparedToValueBucketStart >= 0 ) ) )
          {
            double dTSUnitsInBucket =
              dateMgr.getDateRangeValue(2,
                spreadStart, nextBucketStart);

            double dSpreadedUnits = hmSpreadedValueMap.get(sfDef);

            // The running total per field is stored back so the next bucket continues from it.
            if (bCumulative)
            {
              dSpreadedUnits += dTSUnitsInBucket;
              hmSpreadedValueMap.remove(sfDef);
              hmSpreadedValueMap.put(sfDef, dSpreadedUnits);
            }

            spread.addValue(index, fieldIndex, bCumulative ? dSpreadedUnits : dTSUnitsInBucket);
          }
        }
      }

      spreadStart = nextBucketStart;

      firstBucket = false;
    }
  }

  /**
   * Turns each daily unit value in costDateMgr into cost in place (units × rate × otFactor) and
   * returns the sum. For example, 8 hours at a rate of 50 with factor 1.5 give 600.
   */
  private static double calculateTSCost(ResourceShiftMgr shiftMgr,
                                        DateMgr costDateMgr,
                                        double otFactor,
                                        double defCostPerQty)
  {
    double dSumTotalCost = 0.0;

    SPRateMgr tmpSPMgr = null;
    // Rates come only from the first shift period rate manager. Without a shift manager, or where
    // no rate is set, defCostPerQty applies.
    if (shiftMgr != null)
      tmpSPMgr = shiftMgr.getShiftPeriodRateMgrByIndex(0);

    if (costDateMgr != null)
    {
      // Costs must be correctly associated with change in rates dates.
      double dPartialCostPerUnit  = 0.0;
      Date dtRateEnd = null;
      Date date;
      for (int i = 0; i < costDateMgr.getCount(); i++)
      {
        date = costDateMgr.getDate(i);

        // A rate once read is reused until its through date, so the rate manager is queried again
        // only when a date reaches dtRateEnd.
        if (shiftMgr == null)
        {
          dPartialCostPerUnit = defCostPerQty;
        }
        else if (dtRateEnd == null || !dtRateEnd.after(date))
        {
          // not in the middle of a period set by rate
          if (tmpSPMgr == null || tmpSPMgr.getRateMgr().getIsNullByDate(date))
          {
            // no rate set, using default rate
            dtRateEnd = null;
            dPartialCostPerUnit = defCostPerQty;
          }
          else
          {
            // read rate todate
            dtRateEnd = tmpSPMgr.getThroughDateForRate(date);
            dPartialCostPerUnit = tmpSPMgr.getRateMgr().getValueByDate(date);
          }
        }

        if ((shiftMgr == null) || (dtRateEnd == null) || date.before(dtRateEnd))
        {
          double cost = costDateMgr.getValue(i) * dPartialCostPerUnit *
            otFactor;

          dSumTotalCost += cost;

          costDateMgr.setValue(i, cost);
        }
      }
    }

    return dSumTotalCost;
  }

  /**
   * Spread field values which are derived by adding together
   * other fields.
   *
   * @param spread                   The Spread object results are returned in.
   * @param spreadFields             An array which identifies each of the value fields
   *                                 that will be spread.
   *
   * @see Spread
   * @see SpreadFieldDef
   */
  public static void spreadSumFields(Spread spread,
                                     SpreadFieldDef[] spreadFields)
  {
    for (SpreadFieldDef spreadField : spreadFields)
    {
      // Process spread fields that are derived from adding
      // together other spread fields.
      if (spreadField.getSpreadTarget() == SpreadTarget.SUM)
      {
        String[] depFields = spreadField.getDependentFields();
        int fieldId = spread.findField(spreadField.getSpreadFieldName());
        int[] depFieldIds = new int[depFields.length];

        for (int j = 0; j < depFields.length; j++)
          depFieldIds[j] = spread.findField(depFields[j]);

        for (int periodIndex = 0; periodIndex < spread.getPeriodNum(); periodIndex++)
        {
          // NaN marks a dependent field with no data in a period, and such values are left out of
          // the sum. For example, 5, NaN and 3 give 8. When every dependent value is NaN, the sum
          // field is not written.
          double sum = 0;
          boolean hasValue = false;

          for (int depFieldId : depFieldIds)
          {
            double value = spread.getValue(periodIndex, depFieldId);

            if (!Double.isNaN(value))
            {
              sum += value;
              hasValue = true;
            }
          }

          // If none of the dependent fields
          // have data, skip the field. 0 is a valid value.
          if (hasValue)
            spread.setValue(periodIndex, fieldId, sum);
        }
      }
    }
  }

  /**
   * Spread field values for valuing in a cost item query.
   *
   * @param prs                      The PrmRowSet query result set which contains data
   *                                 for one row in the activity spread query.
   * @param spread                   The Spread object results are returned in.
   * @param spreadFields             An array which identifies each of the value fields
   *                                 that will be spread.
   * @param spreadTarget             PLANNED or REMAINING or ACTUAL
   * @param cal                      The calendar which identifies the planned
   *                                 working periods for the query.
   * @param valueStart               The date that value activity starts.
   * @param valueEnd                 The date that value activity finishes.
   * @param spreadStart              The spread start date.
   * @param spreadEnd                The spread end date.
   * @param bucketType               The type of bucket (eg, BT_DAY, BT_WEEK, BT_MONTH, BT_YEAR)
   *                                 or (BT_HOUR, BT_DAY, BT_WEEK)
   * @param dataDate                 The date to consider "now" when spreading actuals.
   * @param xService                 Whether to spread with plusServices enabled
   *
   * @see Spread
   * @see SpreadFieldDef
   * @see CalendarFacade
   */
  public static void spreadValueFields(PrmRowSet prs,
                                       Spread spread,
                                       SpreadFieldDef[] spreadFields,
                                       SpreadTarget spreadTarget,
                                       CalendarFacade cal,
                                       Date valueStart,
                                       Date valueEnd,
                                       Date spreadStart,
                                       Date spreadEnd,
                                       SpreadBucketType bucketType,
                                       Date dataDate,
                                       boolean xService)
    throws PhoenixException, SQLException
  {
    // No curve or shift manager is set, so values follow working time linearly. With
    // spreadAssignmentFields false, the live cost path never applies.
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
    ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString("ActivityStatus"));
    int calcType = getTypeForSpreadTarget(spreadTarget);

    Duration valueDuration = ActivityAssignmentDatesUtil.getDuration(cal, status, valueStart, valueEnd, suspendDate, resumeDate, calcType);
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
   * This method will calculate Cost using calendar tab rates
   * for a given start, end, and value.  Which is strictly
   * dependent on the duration of the data set.
   */
  private static double calcCostForNonTimesheetPeriod(Spread spread,
                                                     PrmRowSet prs,
                                                     Curve resCurve,
                                                     CalendarFacade calendar,
                                                     ResourceShiftMgr shiftMgr,
                                                     Date dtStartDate,
                                                     Date dtEndDate,
                                                     Date dtCurveStart,
                                                     Date dtCurveEnd,
                                                     boolean bCumulative,
                                                     SpreadBucketType bucketType,
                                                     double dUnits,
                                                     SpreadTarget spreadTarget)
    throws PhoenixException, SQLException
  {
    double dRate = 0.0;
    double dTotalCost = 0.0;
    double dDuration = 0;

    if (dtStartDate == null || dtEndDate == null ||
      dtCurveStart == null || dtCurveEnd == null)
    {
      return 0.0;
    }

    Date suspendDate =  prs.getDate("SuspendDate");
    Date resumeDate =  prs.getDate("ResumeDate");
    ActivityStatus status = ActivityStatus.getActivityStatus(prs.getString("ActivityStatus"));
    int type = getTypeForSpreadTarget(spreadTarget);

    dDuration = ActivityAssignmentDatesUtil.getDuration(calendar, status,
        dtStartDate, dtEndDate, suspendDate, resumeDate, type).doubleValue();

    // Same default as the timesheet path: CostPerQuantity overrides the project default unless the
    // rate source is RESOURCE. If neither is set, the rate is 0.
    Cost defCostPerQty = null;
    String s = prs.getString("ProjectDefaultCostPerQty");
    if (prs.wasNull() == false)
      defCostPerQty = new Cost(Double.parseDouble(s));

    RateSource rateSource = RateSource.getRateSource(prs.getString("RateSource"));
    if (rateSource != RateSource.RESOURCE)
    {
      double costPerQty = prs.getDouble("CostPerQuantity");
      if (prs.wasNull() == false)
        defCostPerQty = new Cost(costPerQty);
    }


    // A single rate applies when the range has no working time, there is no shift manager, or the
    // rate does not change within the range. In that case cost = rate at dtStartDate × units.
    if (dDuration == 0.0 ||
      shiftMgr == null ||
      !shiftMgr.doesRateVaryOverTime(dtStartDate, dtEndDate, false))
    {
      if (shiftMgr == null || shiftMgr.getIsNullRateForDate(dtStartDate))
      {
        if (defCostPerQty == null)
          dRate = 0;
        else
          dRate = defCostPerQty.doubleValue();
      }
      else
      {
        dRate = shiftMgr.getRateForDate(dtStartDate);
      }

      dTotalCost = dRate * dUnits;
    }
    else
    {
      // Otherwise the range is walked by shift period and, within each period, by rate segment.
      // Each segment's cost weights the units by that segment's share of curve usage over the
      // whole range. Example: 10 units with 25% of usage at rate 40 and 75% at rate 60 cost 10 ×
      // (0.25 × 40 + 0.75 × 60) = 550.
      Date dtRateStart = null;
      Date dtRateEnd = null;
      Date dtShiftEnd = null;
      double dUsagePct = 0.0;
      double dRangeUsagePct = 0.0;

      dRangeUsagePct = getCumulativeBucketPercentage(spread, resCurve, calendar, dtStartDate, dtEndDate, dtCurveStart,
        dtCurveEnd, bCumulative, bucketType, status, suspendDate, resumeDate, type);

      for (dtRateStart = dtStartDate; dtRateStart.before(dtEndDate);)
      {
        dtShiftEnd = shiftMgr.getShiftPeriodFinishDateForDate(dtRateStart);
        if (dtShiftEnd.after(dtEndDate))
          dtShiftEnd = dtEndDate;
        for (dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true);
          dtRateEnd.before(dtShiftEnd); dtRateEnd = shiftMgr.getThroughDateForRate(dtRateStart, true))
        {
          dUsagePct = getCumulativeBucketPercentage(spread, resCurve, calendar, dtRateStart, dtRateEnd, dtCurveStart,
            dtCurveEnd, bCumulative, bucketType, status, suspendDate, resumeDate, type);
          // When the whole range has no usage, no cost is added; this keeps dRangeUsagePct out of
          // a division by zero.
          if (dRangeUsagePct > 0.0)
          {
            if (shiftMgr.getIsNullRateForDate(dtRateStart))
              if (defCostPerQty == null)
                dRate = 0.0;
              else
                dRate = defCostPerQty.doubleValue();
            else
              dRate = shiftMgr.getRateForDate(dtRateStart);

            dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
          }
          dtRateStart = dtRateEnd;
        }

        // The segment from the last rate change to the end of the shift period is priced the same
        // way. The walk then moves to the next shift period.
        dUsagePct = getCumulativeBucketPercentage(spread, resCurve, calendar, dtRateStart, dtShiftEnd,
          dtCurveStart, dtCurveEnd, bCumulative, bucketType, status, suspendDate, resumeDate, type);
        if (dRangeUsagePct > 0.0)
        {
          if (shiftMgr.getIsNullRateForDate(dtRateStart))
            if (defCostPerQty == null)
              dRate = 0.0;
            else
              dRate = defCostPerQty.doubleValue();
          else
            dRate = shiftMgr.getRateForDate(dtRateStart);

          dTotalCost += dRate * dUsagePct * dUnits / dRangeUsagePct;
        }
        dtRateStart = dtShiftEnd;
      }
    }

    return dTotalCost;
  }


  /**
   * Returns the share, from 0 to 1, of the value over curveStart–curveEnd that falls in the
   * bucket. Without a curve it is the bucket's working time within the curve range over the total;
   * for example, 3 of 10 working days gives 0.3. bucketStart and bucketEnd are reassigned here
   * only locally.
   */
  public static double getCumulativeBucketPercentage(
    Spread spread,
    Curve rsrcCurve,
    CalendarFacade cal,
    Date bucketStart,
    Date bucketEnd,
    Date curveStart,
    Date curveEnd,
    boolean bCumulative,
    SpreadBucketType bucketType,
    ActivityStatus status,
    Date suspendDate,
    Date resumeDate,
    int type)
    throws PhoenixException
  {
    double dPct = 0.0;
    Duration totalDrtn =
      ActivityAssignmentDatesUtil.getDuration(cal, status,
        curveStart, curveEnd, suspendDate, resumeDate, type);

    // Duration = 0, put all values at last date...
    if (totalDrtn.compareTo(0.0) <= 0)
    {
      // Zero curve duration puts the whole value at the last date, following the same rule as the
      // main spread loop.
      if ( ( ( bCumulative == false ) &&
             ( bucketStart.equals(spread.getBucketStart(curveEnd, bucketType)) ) ) ||
           ( ( bCumulative == true ) &&
             ( bucketEnd.compareTo(spread.getNextBucketStart(curveEnd, bucketType)) >= 0 ) ) )
      {
        // Either NOT CUMULATIVE and this bucket holds the curve finish, or
        // CUMULATIVE and the bucket end reaches past the curve finish bucket.
        // Put all value in this interval.
        dPct = 1.0;
      }
      else
      {
        dPct = 0.0;
      }
    }
    else
    {
      if (rsrcCurve == null)
      {
        if (bucketStart.after(curveEnd))
        {
          // bucket starts after the curve finish
          dPct = 0.0;
        }
        else if (bucketEnd.before(curveStart))
        {
          // bucket ends before the curve start
          dPct = 0.0;
        }
        else
        {
          // Limit the bucket to the curve range and use the share of
          // the curve duration that falls in it.
          if (bucketStart.before(curveStart))
            bucketStart = curveStart;
          if (bucketEnd.after(curveEnd))
            bucketEnd = curveEnd;

          Duration bucketDrtn =
            ActivityAssignmentDatesUtil.getDuration(cal, status,
              bucketStart, bucketEnd, suspendDate, resumeDate, type);

          dPct = bucketDrtn.doubleValue() / totalDrtn.doubleValue();
        }
      }
      else
      {
        // The curve handles bucket dates outside of curveStart-curveEnd.
        dPct = rsrcCurve.getCumBinValueByDateRange(cal, bucketStart, bucketEnd, curveStart, curveEnd) / 100.0;
      }
    }

    return dPct;
  }

  /**
   * For each requested field that has an entry in the planned-value map, returns that entry,
   * keeping the request order. Fields without an entry are dropped, and null input returns null.
   */
  public static SpreadFieldDef[] getPlannedValueSpreadFields(Map<String, SpreadFieldDef> plannedValueFieldMap,
                                                             SpreadFieldDef[] fieldDef)
  {
    if (fieldDef == null)
      return null;

    List<SpreadFieldDef> blFields = new ArrayList<>();
    for (SpreadFieldDef sfd : fieldDef)
    {
      if (plannedValueFieldMap.containsKey(sfd.getSpreadFieldName()))
        blFields.add(plannedValueFieldMap.get(sfd.getSpreadFieldName()));
    }

    return blFields.toArray(new SpreadFieldDef[blFields.size()]);
  }

  /**
   * Returns true as soon as one field's value differs from 0 within DoubleType tolerance. A null
   * or empty list gives false.
   */
  public static boolean hasNonZeroValues(PrmRowSet prs, List<SpreadFieldDef> sfDefList)
    throws PrmRowSetException
  {
    if (sfDefList != null && sfDefList.size() > 0)
    {
      double d;
      for (SpreadFieldDef sfd : sfDefList)
      {
        d = prs.getDouble(sfd.getValueFieldName());
        if (DoubleType.NE(d, 0.0))
          return true;
      }
    }

    return false;
  }

  /**
   * Converts a legacy spread bucket type to the matching spread period type.
   * @param sbt Period type.
   * @return SpreadPeriodType
   */
  public static SpreadPeriodType convertLegacySpreadType(SpreadBucketType sbt)
  {
    SpreadPeriodType spt;
    switch (sbt)
    {
      case SBT_HOUR:
        spt = SpreadPeriodType.HOUR;
        break;
      case SBT_DAY:
        spt = SpreadPeriodType.DAY;
        break;
      case SBT_WEEK:
        spt = SpreadPeriodType.WEEK;
        break;
      case SBT_MONTH:
        spt = SpreadPeriodType.MONTH;
        break;
      case SBT_QUARTER:
        spt = SpreadPeriodType.QUARTER;
        break;
      case SBT_YEAR:
        spt = SpreadPeriodType.YEAR;
        break;
      case SBT_FINANCIAL_PERIOD:
        spt = SpreadPeriodType.FINANCIALPERIOD;
        break;
      // Any other bucket type maps to NULL.
      default:
        spt = SpreadPeriodType.NULL;
    }

    return spt;
  }


  /**
   * Weeks are not split.
   */
  public static SpreadBucketDates getSpreadBucketDates(PTransaction t, SpreadBucketType sbt)
    throws PhoenixException
  {
    return getSpreadBucketDates(t, sbt, false);
  }

  public static SpreadBucketDates getSpreadBucketDates(PTransaction t, SpreadBucketType sbt, boolean splitWeek)
    throws PhoenixException
  {
    GlobalCache cache = GlobalCacheContainer.getGlobalCache();

    SpreadBucketDates dates =
      new SpreadBucketDates(cache.getGlobalPreferences(t).getWeekStartDay());

    dates.setSplitWeek(splitWeek);

    // Financial period dates are needed for financial-period buckets and for weeks split by
    // period. When the cache has no periods, none are set.
    if ((splitWeek && sbt == SpreadBucketType.SBT_WEEK) || sbt == SpreadBucketType.SBT_FINANCIAL_PERIOD)
    {
      List<FinancialPeriod> periods = cache.getFinancialPeriods(t);

      if (periods != null && periods.size() > 0)
      {
        List<FinancialPeriodDates> periodDates = new ArrayList<>();
        for (FinancialPeriod period : periods)
        {
          periodDates.add(new FinancialPeriodDates(
            period.getFinancialPeriodStartDate(),
            period.getFinancialPeriodEndDate()));
        }

        dates.setFinancialPeriodDates(periodDates);
      }
    }

    return dates;
  }

  /**
   * Create a map of Spread, keyed by a resource id.
   * The set of fields are the same for all spreads.
   * The spread period data comes from a query which also includes a
   * resource id.
   *
   * @param startDate the start date of the spread.
   * @param endDate the end date of the spread.
   * @param bucketType one of BT_DAY, BT_WEEK, BT_MONTH
   * @param rs the rs containing the data for each resource's spreadPeriod
   * data.
   * @param objectIdIndex the column index containing the object id in the
   * rowset for each row.  All rows for this object id are loaded into the
   * spread.
   * @param dateFieldIndex the column index containing the date to associate
   * with the spread data;
   * @param spreadDataIndexes the array of column indexes in the rowset
   * containing spread period information.
   * @param spreadFields the array of spread field names corresponding to the
   * spreadDataIndexes
   * @param spreadFieldTypes an array of field type ids to set in the spread
   * for each spreadFields entry.
   * @param dates the spread bucket dates.
   * @return a map of spread objects, key is by resource id.
   */
  public static Map<Integer, Spread> createSpreadMap(Date startDate,
                                                     Date endDate,
                                                     SpreadBucketType bucketType,
                                                     PrmRowSet rs,
                                                     int objectIdIndex,
                                                     int dateFieldIndex,
                                                     int[] spreadDataIndexes,
                                                     String[] spreadFields,
                                                     int[] spreadFieldTypes,
                                                     SpreadBucketDates dates)
    throws PrmRowSetException, PhoenixException
  {
    if (rs != null)
    {
      Map<Integer, Spread> resourceLimitSpreads =
        new HashMap<>();

      rs.beforeFirst();

      int currentResourceId = -1;
      Spread limitSpread = null;
      int resourceId;
      int i;
      // One buffer is reused for every row; its values are written into the spread before the next
      // row is read.
      double[] spreadData = new double[spreadDataIndexes.length];
      Date enddate;
      Date bucketStart;

      // Rows must be grouped by object id. A spread is stored when the id changes, so an id that
      // appears again later replaces its earlier spread in the map.
      while (rs.next())
      {
        resourceId = rs.getInt(objectIdIndex);
        if (currentResourceId != resourceId)
        {
          // Read a new resource's rows.
          if (limitSpread != null)
            resourceLimitSpreads.put(currentResourceId, limitSpread);

          currentResourceId = resourceId;
          limitSpread =
            new Spread(startDate, endDate, dates,
              bucketType, spreadFields, spreadFieldTypes, false);
        }

        // Set the spread elements in the limitSpread
        for (i = 0; i < spreadDataIndexes.length; i++)
        {
          // A null column is stored as NaN so that missing data stays distinct from 0, which
          // spreadSumFields relies on.
          if (rs.getString(spreadDataIndexes[i]) != null)
            spreadData[i] = rs.getDouble(spreadDataIndexes[i]);
          else
            spreadData[i] = Double.NaN;
        }

        enddate = rs.getDate(dateFieldIndex);

        // The row date is a bucket end: if it falls on a bucket start,
        // the value belongs to the previous bucket.
        bucketStart = dates.getBucketStart(enddate, bucketType);
        // For example, with monthly buckets a row dated on the first instant of a month fills the
        // month before.
        if (enddate.compareTo(bucketStart) == 0)
          bucketStart = dates.getPreviousBucketStart(enddate, bucketType);

        for (i = 0; i < spreadDataIndexes.length; i++)
          limitSpread.setValue(bucketStart, i, spreadData[i]);
      }

      // Put the final one.
      if (limitSpread != null)
        resourceLimitSpreads.put(currentResourceId, limitSpread);

      return resourceLimitSpreads;
    }
    else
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
        // Rows dated before the spread start are moved to the first bucket, and rows on or
        // after the spread end are dropped. Values are added, so several rows in one
        // bucket are summed.
        if (bucketStart.before(startDate))
        {
          bucketStart = startDate;
        }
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
            if (rs.getString(spreadDataIndexes[i]) != null)
              spreadData[i] = rs.getDouble(spreadDataIndexes[i]);
            else
              spreadData[i] = Double.NaN;
          }

          for (int i = 0; i < spreadDataIndexes.length; i++)
          {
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
   * Carries every input of spreadPeriodFieldsCommon. Unset fields keep their defaults: monthly
   * buckets, zero durations, and no curve or shift manager, which gives a linear spread.
   */
  private static class SpreadParameters
  {
    private PrmRowSet m_prmRowSet = null;
    private Spread m_spread = null;
    private SpreadFieldDef[] m_spreadFields = null;
    private SpreadTarget m_spreadTarget = null;
    private CalendarFacade m_calendar = null;
    private Curve m_rsrcCurve = null;
    private ResourceShiftMgr m_shiftMgr = null;
    private Date m_curveStart = null;
    private Date m_curveEnd = null;
    private Date m_valueStart = null;
    private Date m_valueEnd = null;
    private Date m_spreadStart = null;
    private Date m_spreadEnd = null;
    private SpreadBucketType m_bucketType =  SpreadBucketType.SBT_MONTH;
    private Date m_dataDate = null;
    private boolean m_resourceAssigned = false;
    private boolean m_spreadAssignmentFields = false;
    private boolean m_calcLiveCost = false;
    private Duration m_actualDuration = Duration.ZERO_DURATION;
    private Duration m_remainingDuration = Duration.ZERO_DURATION;
    private boolean m_xService = false;

    public SpreadParameters()
    {
    }

    public SpreadBucketType getBucketType()
    {
      return m_bucketType;
    }

    public void setBucketType(SpreadBucketType bucketType)
    {
      m_bucketType = bucketType;
    }

    public CalendarFacade getCalendar()
    {
      return m_calendar;
    }

    public void setCalendar(CalendarFacade calendar)
    {
      m_calendar = calendar;
    }

    public Date getCurveEnd()
    {
      return m_curveEnd;
    }

    public void setCurveEnd(Date curveEnd)
    {
      m_curveEnd = curveEnd;
    }

    public Date getCurveStart()
    {
      return m_curveStart;
    }

    public void setCurveStart(Date curveStart)
    {
      m_curveStart = curveStart;
    }

    public Date getDataDate()
    {
      return m_dataDate;
    }

    public void setDataDate(Date dataDate)
    {
      m_dataDate = dataDate;
    }

    public PrmRowSet getPrmRowSet()
    {
      return m_prmRowSet;
    }

    public void setPrmRowSet(PrmRowSet prmRowSet)
    {
      m_prmRowSet = prmRowSet;
    }

    public Curve getRsrcCurve()
    {
      return m_rsrcCurve;
    }

    public void setRsrcCurve(Curve rsrcCurve)
    {
      m_rsrcCurve = rsrcCurve;
    }

    public ResourceShiftMgr getShiftMgr()
    {
      return m_shiftMgr;
    }

    public void setShiftMgr(ResourceShiftMgr shiftMgr)
    {
      m_shiftMgr = shiftMgr;
    }

    public Spread getSpread()
    {
      return m_spread;
    }

    public void setSpread(Spread spread)
    {
      m_spread = spread;
    }

    public Date getSpreadEnd()
    {
      return m_spreadEnd;
    }

    public void setSpreadEnd(Date spreadEnd)
    {
      m_spreadEnd = spreadEnd;
    }

    public SpreadFieldDef[] getSpreadFields()
    {
      return m_spreadFields;
    }

    public void setSpreadFields(SpreadFieldDef[] spreadFields)
    {
      m_spreadFields = spreadFields;
    }

    public Date getSpreadStart()
    {
      return m_spreadStart;
    }

    public void setSpreadStart(Date spreadStart)
    {
      m_spreadStart = spreadStart;
    }

    public SpreadTarget getSpreadTarget()
    {
      return m_spreadTarget;
    }

    public void setSpreadTarget(SpreadTarget spreadTarget)
    {
      m_spreadTarget = spreadTarget;
    }

    public Date getValueEnd()
    {
      return m_valueEnd;
    }

    public void setValueEnd(Date valueEnd)
    {
      m_valueEnd = valueEnd;
    }

    public Date getValueStart()
    {
      return m_valueStart;
    }

    public void setValueStart(Date valueStart)
    {
      m_valueStart = valueStart;
    }

    public boolean isResourceAssigned()
    {
      return m_resourceAssigned;
    }

    public void setResourceAssigned(boolean resourceAssigned)
    {
      m_resourceAssigned = resourceAssigned;
    }

    public boolean isSpreadAssignmentFields()
    {
      return m_spreadAssignmentFields;
    }

    public void setSpreadAssignmentFields(boolean spreadAssignmentFields)
    {
      m_spreadAssignmentFields = spreadAssignmentFields;
    }

    public boolean isCalcLiveCost()
    {
      return m_calcLiveCost;
    }

    public void setCalcLiveCost(boolean calcLiveCost)
    {
      m_calcLiveCost = calcLiveCost;
    }

    public Duration getActualDuration()
    {
      return m_actualDuration;
    }

    public void setActualDuration(Duration actualDuration)
    {
      m_actualDuration = actualDuration;
    }

    public Duration getRemainingDuration()
    {
      return m_remainingDuration;
    }

    public void setRemainingDuration(Duration remainingDuration)
    {
      m_remainingDuration = remainingDuration;
    }

    public void setXService(boolean xService)
    {
      m_xService = xService;
    }

    public boolean isXService()
    {
      return m_xService;
    }
  }

}
