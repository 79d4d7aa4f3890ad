package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.update.AssignmentUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.spread.ResourceAssignmentSpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.common.value.spread.SpreadPeriod;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AssignmentRulesEngine
  extends com.pelsavia.bo.rules.engines.AbstractRulesEngine<Assignment>
{
  private boolean m_bNeedRecalcPlannedCost = false;
  private boolean m_bNeedRecalcRemainingCost = false;

  private java.util.BitSet m_bsActivityDataChanged =
    new java.util.BitSet(4);

  /**
   * Recalculates spread values caused by an edit to the spread.
   **/
  private void applyResourceAssignmentSpread(Assignment assignment,
    Activity activity)
    throws PhoenixException
  {
    CalendarFacade calendar = getCalendar(assignment);

    // nothing to apply without a spread
    ResourceAssignmentSpread newSpread = assignment.getResourceAssignmentSpread();
    if (newSpread == null)
    {
      return;
    }

    // Profiles are built before the curve id is replaced with 9, so they come from the curve the
    // assignment had before.
    ObjectId curveId = assignment.getCurveId();
    // if the current curve is locally defined then don't mess with it
    if (curveId == null || curveId.toInteger().intValue() != 9)
    {
      // create the assignment level profile when resource assignment spread
      // is edited.
      createAssignmentInitialCurveProfiles(assignment, activity);
      assignment.setCurveId(new ObjectId(9));
    }

    SpreadBucketDates spreadDates = getSpreadBucketDates();

    SpreadBucketType newSpreadBucketType = newSpread.getSpreadBucketTypeEnum();

    boolean isImport = isImport();

    // Financial period dates are loaded only for imports whose spread uses financial-period
    // buckets.
    if (isImport && newSpreadBucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
    {
      spreadDates.setFinancialPeriodDates(getFinancialPeriodDates());
    }
    boolean plannedStartChangedByEditingBucket = false;
    Date newPlannedStart = null;

    if (newSpread.isPlannedUnitsEdited())
    {
      if(isImport)
      {
        // On import, the stored planned curve is dropped, so getManualCurve is passed null and
        // imported buckets do not blend with the old shape.
        assignment.setPlannedCurve(null);
      }
      Date plannedStart = assignment.getPlannedStart();
      Date plannedFinish = assignment.getPlannedFinish();
      Unit plannedUnits = assignment.getPlannedUnits();

      com.pelsavia.bo.rules.Curve curve = com.pelsavia.bo.rules.CurveHelper.getManualCurve(assignment.getPlannedCurve());

      DateMgr dateMgr = getSpreadDateMgrCalculator(assignment, activity)
        .calculateDateMgrFromCurveProfile(plannedStart, plannedFinish, curve,
        plannedUnits.doubleValue(), 1);

      // The profile is kept in day buckets, whatever bucket type the spread uses. Values are
      // written per spread period.
      BucketProfile plannedBucketProfile = new BucketProfile(calendar,
        spreadDates,
        activity.getPlannedStart(),
        plannedStart, plannedFinish,
        SpreadBucketType.SBT_DAY,
        dateMgr,
        getLocalizer());

      if (isImport)
      {
        Date spreadStart = newSpread.getSpreadStart();
        // On import, buckets from the one holding the planned start up to the spread start are
        // zeroed, so values before the imported range do not survive.
        clearSkippedBuckets(plannedBucketProfile,
          spreadDates.getBucketStart(plannedStart, newSpreadBucketType),
          spreadStart,
          spreadDates, newSpreadBucketType);
      }

      int numBucketShifted = 0;
      // Starts as the sign of the total planned units. When the total is zero, the first nonzero
      // bucket sets it.
      int factor = plannedUnits.compareTo(0.0);

      Iterator<SpreadPeriod> it = newSpread.getSpreadIterator(false);
      Unit units;
      Date lastBucketEnd = null;

      while (it.hasNext())
      {
        SpreadPeriod sp = it.next();
        units = null;
        try
        {
          units = sp.getUnits(AssignmentDef.FLD_PlannedUnits);
        }
        catch (SpreadFieldNotFoundException e)
        {
        }

        // On import, a missing or NaN value becomes zero, so it is written and clears that bucket.
        // Otherwise such periods are skipped and keep their existing profile value.
        if (isImport)
        {
          if (units == null || Double.isNaN(units.doubleValue()))
          {
            units = Unit.ZERO_UNIT;
          }
        }
        if (units == null || Double.isNaN(units.doubleValue()))
        {
          continue;
        }
        int factor2 = units.compareTo(0.0);
        double value = units.doubleValue();

        // Sign check: a bucket whose sign opposes the running sign throws unless importing. With
        // total units +10 and buckets 5, 0, -2, the error comes at -2. A zero bucket never changes
        // the running sign.
        if (factor2 * factor < 0)
        {     // mixed signs are an error unless importing
          if (!isImport)
          {
            String sError = getLocalizer().getLocalString("err.mixedbucketvalues");
            throw new BusinessRuleException(sError);
          }
          value = -value;
          factor2 = factor;
        }
        else if (factor2 != 0)
        {
          factor = factor2;
        }

        Date tsStart = sp.getSpreadPeriodStart();
        Date tsEnd = sp.getSpreadPeriodEnd();

        if (isImport)
        {
          // skip empty periods without working time

          Duration periodDrtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, tsStart, tsEnd);

          // On import, an empty period with no working time is dropped. It also absorbs one
          // pending shift, so later buckets move back by one.
          if (periodDrtn.compareTo(0.0) <= 0 && units.compareTo(0.0) == 0)
          {

            if (numBucketShifted > 0)
              numBucketShifted--;

            continue;
          }
          else
          {
            int i = 0;

            // Each earlier nonzero bucket that had to move forward pushes every later bucket
            // forward by the same count, so bucket order is kept. Each skipped empty bucket
            // without working time reduces the count by one.
            while(i++ < numBucketShifted)
            {
              tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
              tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
            }

            if (DoubleType.NE(value, 0.0))
            {
              // find bucket that has duration
              int numTries = 0;
              Duration drtn;
              // Moves a nonzero value forward until its bucket has working time and ends after the
              // planned start. The 1000-try cap stops a calendar with no working time from looping
              // forever. Past the cap, the value lands in the last bucket tried.
              do{
                numTries++;
                drtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, tsStart, tsEnd);
                // Compares against the planned start read before this loop, not the start of the
                // profile being built.
                if (drtn.compareTo(0.0) <= 0 || !tsEnd.after(plannedStart))
                {
                  tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
                  tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
                  numBucketShifted++;
                }
              } while((drtn.compareTo(0.0) <= 0 || !tsEnd.after(plannedStart)) && numTries < 1000);
            }

            // fill in all skipped periods with zeros
            if (lastBucketEnd != null)
              clearSkippedBuckets(plannedBucketProfile, lastBucketEnd, tsStart, spreadDates, newSpreadBucketType);
          }
        }
        plannedBucketProfile.setTimescaleBucketValue(tsStart, tsEnd, units.doubleValue());

        lastBucketEnd = tsEnd;
      }

      if (isImport)
      {
        // Zeroes the buckets after the last imported period, through the end of the bucket holding
        // the planned finish.
        clearSkippedBuckets(plannedBucketProfile, lastBucketEnd,
          spreadDates.getBucketEnd(plannedFinish, newSpreadBucketType),
          spreadDates, newSpreadBucketType);
      }

      assignment.setPlannedCurve(plannedBucketProfile.getProfileString());

      Date newStartDate = plannedBucketProfile.getStartDate();
      // Must be read before setPlannedStart below, otherwise the comparison always sees the new
      // start and reports no change.
      Date plannedStartBeforeEditingBucket = assignment.getPlannedStart();
      plannedStartChangedByEditingBucket =
        compareTwoDates(newStartDate,
          plannedStartBeforeEditingBucket) != 0;
      newPlannedStart = newStartDate;

      assignment.setPlannedStart(new BeginDate(newStartDate));

      Date newEndDate = plannedBucketProfile.getEndDate();

      assignment.setPlannedFinish(new EndDate(newEndDate));
      double newUnits = plannedBucketProfile.getTotalUnits();

      assignment.setPlannedUnits(new Unit(newUnits));

      Duration newDrtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, newStartDate, newEndDate);

      assignment.setPlannedDuration(newDrtn);

      // Example: 40 units over a duration of 5 gives 8 per unit of time. With zero duration and
      // zero units, the existing rate is left unchanged.
      if (newDrtn.compareTo(0.0) > 0)
      {
        assignment.setPlannedUnitsPerTime(
          new UnitsPerTime(newUnits / newDrtn.doubleValue()));
      }
      else if (DoubleType.NE(newUnits, 0.0))
      {
        assignment.setPlannedUnitsPerTime(UnitsPerTime.ZERO_UNITSPERTIME);
      }

      // Lag is the calendar duration from the activity planned start to the new assignment planned
      // start.
      assignment.setPlannedLag(com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, activity.getPlannedStart(), newStartDate));

      m_bsActivityDataChanged.set(1);
      m_bNeedRecalcPlannedCost = true;

      // With remaining linked to planned, remaining values are copied from planned. Returning here
      // skips the remaining-spread block even if remaining units were also edited.
      if (isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId())))
      {
        AssignmentUtil.copyPlannedValuesToRemainingValues(assignment);
        m_bsActivityDataChanged.set(3);
        m_bNeedRecalcRemainingCost = true;

        return;   // already done with remaining since linked to planned
      }
      else if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED
        && !newSpread.isRemainingUnitsEdited())
      {
        BeginDate remStart = assignment.getRemainingStart();

        // For a not-started activity with no remaining edit, the remaining start follows the new
        // planned start and keeps its remaining duration. Returning skips nothing, because
        // remaining was not edited.
        if (remStart != null && compareTwoDates(remStart, newStartDate) != 0)
        {

          assignment.setRemainingStart(new BeginDate(newStartDate));
          assignment.setRemainingFinish(
            new EndDate(com.pelsavia.infr.calendar.CalendarUtil.getFinishDate(calendar, newStartDate,
            assignment.getRemainingDuration())));

          setAssignmentRemainingLag(assignment,
            com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar,
            activity.getRemainingStart(),
            newStartDate) ,
            activity);

          m_bsActivityDataChanged.set(3);
          m_bNeedRecalcRemainingCost = true;

          return;
        }
      }
    }

    // new remaining profile
    if (assignment.getActualFinish() == null && newSpread.isRemainingUnitsEdited())
    {
      if (isImport)
      {
        assignment.setRemainingCurve(null);
      }
      Unit remainingUnits = Unit.ZERO_UNIT;
      Date remStart = assignment.getRemainingStart();
      Date remFinish = assignment.getRemainingFinish();

      remainingUnits = assignment.getRemainingUnits();

      com.pelsavia.bo.rules.Curve curve = com.pelsavia.bo.rules.CurveHelper.getManualCurve(assignment.getRemainingCurve());

      DateMgr dateMgr = getSpreadDateMgrCalculator(assignment, activity)
        .calculateDateMgrFromCurveProfile(remStart, remFinish, curve,
        remainingUnits.doubleValue(), 2);

      BucketProfile remBucketProfile = new BucketProfile(getCalendar(assignment),
        spreadDates,
        activity.getRemainingStart(),
        remStart, remFinish,
        SpreadBucketType.SBT_DAY,
        dateMgr,
        getLocalizer());


      if (isImport)
      {
        Date spreadStart = newSpread.getSpreadStart();
        clearSkippedBuckets(remBucketProfile,
          spreadDates.getBucketStart(remStart, newSpreadBucketType),
          spreadStart,
          spreadDates, newSpreadBucketType);
      }

      int numBucketShifted = 0;
      int factor = remainingUnits.compareTo(0.0);

      Iterator<SpreadPeriod> it = newSpread.getSpreadIterator(false);
      Unit units;
      Date lastBucketEnd = null;

      while (it.hasNext())
      {
        SpreadPeriod sp = it.next();
        units = null;
        try
        {
          units = sp.getUnits(AssignmentDef.FLD_RemainingUnits);
        }
        catch (SpreadFieldNotFoundException e)
        {
        }

        if (isImport)
        {
          if (units == null || Double.isNaN(units.doubleValue()))
          {
            units = Unit.ZERO_UNIT;
          }
        }
        if (units == null || Double.isNaN(units.doubleValue()))
        {
          continue;
        }

        int factor2 = units.compareTo(0.0);
        double value = units.doubleValue();

        if (factor2 * factor < 0)
        {     // mixed signs are an error unless importing
          if (!isImport)
          {
            String sError = getLocalizer().getLocalString("err.mixedbucketvalues");
            throw new BusinessRuleException(sError);
          }
          value = -value;
          factor2 = factor;
        }
        else if (factor2 != 0)
        {
          factor = factor2;
        }

        Date tsStart = sp.getSpreadPeriodStart();
        Date tsEnd = sp.getSpreadPeriodEnd();

        if (isImport)
        {
          // skip empty periods without working time

          Duration periodDrtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, tsStart, tsEnd);

          if (periodDrtn.compareTo(0.0) <= 0 && units.compareTo(0.0) == 0)
          {

            if (numBucketShifted > 0)
              numBucketShifted--;

            continue;
          }
          else
          {
            int i = 0;

            while(i++ < numBucketShifted)
            {
              tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
              tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
            }

            if (DoubleType.NE(value, 0.0))
            {
              // find bucket that has duration
              int numTries = 0;
              Duration drtn;
              do{
                numTries++;
                drtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, tsStart, tsEnd);
                if (drtn.compareTo(0.0) <= 0 || !tsEnd.after(remStart))
                {
                  tsStart = spreadDates.getNextBucketStart(tsStart, newSpreadBucketType);
                  tsEnd = spreadDates.getBucketEnd(tsStart, newSpreadBucketType);
                  numBucketShifted++;
                }
              } while((drtn.compareTo(0.0) <= 0 || !tsEnd.after(remStart)) && numTries < 1000);
            }

            // fill in all skipped periods with zeros
            if (lastBucketEnd != null)
              clearSkippedBuckets(remBucketProfile, lastBucketEnd, tsStart, spreadDates, newSpreadBucketType);
          }
        }
        remBucketProfile.setTimescaleBucketValue(tsStart, tsEnd, units.doubleValue());

        lastBucketEnd = tsEnd;
      }

      if (isImport)
      {
        clearSkippedBuckets(remBucketProfile, lastBucketEnd,
          spreadDates.getBucketEnd(remFinish, newSpreadBucketType),
          spreadDates, newSpreadBucketType);
      }

      Date newStartDate = remBucketProfile.getStartDate();

      // N/S activity, remaining start must match planned start
      if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED
        && plannedStartChangedByEditingBucket
        && compareTwoDates(newPlannedStart,
        newStartDate) != 0)
      {
        assignment.setRemainingStart(new BeginDate(newPlannedStart));
        assignment.setRemainingFinish(
          new EndDate(com.pelsavia.infr.calendar.CalendarUtil.getFinishDate(calendar, newPlannedStart,
          assignment.getRemainingDuration())));

        m_bsActivityDataChanged.set(3);
        m_bNeedRecalcRemainingCost = true;

        return;
      }

      assignment.setRemainingCurve(remBucketProfile.getProfileString());

      // The remaining start, finish, units, duration and rate are all taken from the rebuilt
      // profile, so they stay consistent with the stored curve.
      assignment.setRemainingStart(new BeginDate(newStartDate));

      Date newEndDate = remBucketProfile.getEndDate();

      assignment.setRemainingFinish(new EndDate(newEndDate));
      double newUnits = remBucketProfile.getTotalUnits();

      assignment.setRemainingUnits(new Unit(newUnits));

      Duration newDrtn = com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, newStartDate, newEndDate);

      assignment.setRemainingDuration(newDrtn);

      if (newDrtn.compareTo(0.0) > 0)
      {
        assignment.setRemainingUnitsPerTime(
          new UnitsPerTime(newUnits / newDrtn.doubleValue()));
      }
      else if (DoubleType.NE(newUnits, 0.0))
      {
        assignment.setRemainingUnitsPerTime(UnitsPerTime.ZERO_UNITSPERTIME);
      }

      // Remaining lag is measured on the assignment calendar from the activity remaining start.
      setAssignmentRemainingLag(assignment,
        com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, activity.getRemainingStart(), newStartDate),
        activity);

      m_bsActivityDataChanged.set(3);
      m_bNeedRecalcRemainingCost = true;
      // For a not-started activity, planned is realigned to remaining: by copying when linked,
      // otherwise by moving only the planned start and finish, provided planned units were not
      // edited in this call.
      if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
      {
        // N/S activity, planned start must match remaining start
        // unless planned was modified above

        if (isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId())))
        {
          AssignmentUtil.copyRemainingValuesToPlannedValues(assignment);
          m_bsActivityDataChanged.set(1);
          m_bNeedRecalcPlannedCost = true;
        }
        else if (!newSpread.isPlannedUnitsEdited())
        {
          assignment.setPlannedStart(new BeginDate(newStartDate));
          assignment.setPlannedFinish(
            new EndDate(com.pelsavia.infr.calendar.CalendarUtil.getFinishDate(calendar, newStartDate,
            assignment.getPlannedDuration())));

          assignment.setPlannedLag(com.pelsavia.infr.calendar.CalendarUtil.getDuration(calendar, activity.getPlannedStart(),
            newStartDate));

          m_bsActivityDataChanged.set(1);
          m_bNeedRecalcPlannedCost = true;
        }
      }
    }
  }


  /**
   * Builds planned, actual and remaining profiles in day buckets from the original curve. It does
   * nothing if the original curve id is already 9. The actual and remaining profiles are rebuilt
   * only when their start dates exist.
   */
  private void createAssignmentInitialCurveProfiles(Assignment assignment,
    Activity activity)
    throws PhoenixException
  {
    ObjectId curveId = (ObjectId)assignment.getOriginalValue(9);

    // if we already have locally defined we don't have anything do to.
    if (curveId != null && curveId.toInteger().intValue() == 9)
    {
      return;
    }

    // if the originally selected curve is null then the current profiles
    // are blank so we need to initialize.
    if (curveId == null)
    {
      assignment.setPlannedCurve(
        BucketProfile.createProfile(assignment.getPlannedUnits(), assignment.getPlannedDuration()));

      assignment.setActualCurve(
        BucketProfile.createProfile(assignment.getActualUnits(), getAssignmentActualDuration(assignment, activity)));

      assignment.setRemainingCurve(
        BucketProfile.createProfile(assignment.getRemainingUnits(), assignment.getRemainingDuration()));
    }

    SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;

    CalendarFacade calendar =
      getCalendar(assignment);

    // Progress date is the actual finish, or the project remaining start while the assignment is
    // unfinished.
    Date actProgressDate = assignment.getActualFinish();
    if (actProgressDate == null)
    {
      Date dataDate = getProjectRemainingStartDate(activity);
      actProgressDate = dataDate;
    }

    Date plannedStart = assignment.getPlannedStart();
    Date plannedFinish = assignment.getPlannedFinish();

    Curve curve = com.pelsavia.bo.rules.CurveHelper.getGlobalResourceCurve(getDataSource().getTransaction(), curveId);

    DateMgr plannedDateMgr = getSpreadDateMgrCalculator(assignment, activity)
      .calculatePlannedDateMgrFromGlobalCurve(plannedStart,
      plannedFinish,
      curve,
      assignment.getPlannedUnits().doubleValue());

    BucketProfile bucketProfile = new BucketProfile(calendar,
      getSpreadBucketDates(),
      activity.getPlannedStart(),
      plannedStart, plannedFinish,
      userPrefBucketType,
      plannedDateMgr,
      getLocalizer());

    assignment.setPlannedCurve(bucketProfile.getProfileString());

    Date actualStart = assignment.getActualStart();
    Date remStart = assignment.getRemainingStart();
    Date remFinish = assignment.getRemainingFinish();

    if (actualStart != null)
    {

      DateMgr actualDateMgr = getSpreadDateMgrCalculator(assignment, activity)
        .calculateActualDateMgrFromGlobalCurve(actualStart,
        actProgressDate, remStart, remFinish,
        curve,
        assignment.getActualUnits().doubleValue());

      bucketProfile = new BucketProfile(calendar,
        getSpreadBucketDates(),
        activity.getActualStart(),
        actualStart, actProgressDate,
        userPrefBucketType,
        actualDateMgr,
        getLocalizer());

      assignment.setActualCurve(bucketProfile.getProfileString());
    }

    if (remStart != null)
    {

      DateMgr remainingDateMgr = getSpreadDateMgrCalculator(assignment, activity)
        .calculateRemainingDateMgrFromGlobalCurve(actualStart,
        actProgressDate, remStart, remFinish,
        curve,
        assignment.getRemainingUnits().doubleValue());

      bucketProfile = new BucketProfile(calendar,
        getSpreadBucketDates(),
        activity.getRemainingStart(),
        remStart, remFinish,
        userPrefBucketType,
        remainingDateMgr,
        getLocalizer());

      assignment.setRemainingCurve(bucketProfile.getProfileString());
    }
  }


  /**
   * Sets zero values for all buckets between specified dates in a Bucket
   * Profile.
   *
   * @param   bucketProfile  Bucket profile to be modified.
   * @param   fromDate        Earliest date from which buckets are to be cleared.
   * @param   toDate          Latest date up to which buckets are to be cleared.
   * @param   spreadDates    Bucket layout for spreads.
   * @param   bucketType      Type of the buckets to step through.
   * @exception PhoenixException If any exception occurs while setting buckets.
   */
  private void clearSkippedBuckets(BucketProfile bucketProfile,
    Date fromDate,
    Date toDate,
    SpreadBucketDates spreadDates,
    SpreadBucketType bucketType)
    throws PhoenixException
  {
    // Steps by bucket starts. An unaligned fromDate clears only up to the next boundary. Nothing
    // is cleared when fromDate is not before toDate, and the last cleared bucket may extend past
    // toDate.
    Date assignmentBucketStart = fromDate;
    Date assignmentBucketEnd;

    while (assignmentBucketStart.before(toDate))
    {
      assignmentBucketEnd = spreadDates.getNextBucketStart(assignmentBucketStart,
        bucketType);
      bucketProfile.setTimescaleBucketValue(assignmentBucketStart,
        assignmentBucketEnd, 0.0);
      assignmentBucketStart = assignmentBucketEnd;
    }
  }

  /**
   * Returns null, not an empty list, when no financial periods exist.
   */
  private List<com.pelsavia.common.value.spread.FinancialPeriodDates> getFinancialPeriodDates()
    throws PhoenixException
  {
    List<com.pelsavia.common.value.spread.FinancialPeriodDates> finDates = null;

    GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();

    List<FinancialPeriod> finPeriods = globalCache.getFinancialPeriods(getDataSource().getTransaction());
    if (finPeriods != null && finPeriods.size() > 0)
    {
      finDates = new ArrayList<com.pelsavia.common.value.spread.FinancialPeriodDates>();
      for (FinancialPeriod finPeriod : finPeriods)
      {
        finDates.add(new com.pelsavia.common.value.spread.FinancialPeriodDates(finPeriod.getFinancialPeriodStartDate(),
          finPeriod.getFinancialPeriodEndDate()));
      }
    }
    return finDates;
  }

}
