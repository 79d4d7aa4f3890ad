package com.pelsavia.bo.rules.engines;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;

public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
  /*
   * Aligns the start and finish dates of an activity or assignment to its
   * calendar. For assignments the planned or remaining lag is applied to the
   * activity start first. The duration or the finish date is recalculated to
   * match the aligned dates.
   */
  private void alignDatesToCalendar(
    BusinessObject originalEvent,
    Activity activity,
    int startDateFldID,
    int durationFldID,
    int finishDateFldID) throws PhoenixException
  {
    int pass = 0;
    Duration lagDuration = Duration.ZERO_DURATION;

    CalendarFacade calendarFacade = null;

    // Assignments with field 42 or 89 replace this with the activity's planned or remaining start;
    // for other fields the event's own start is kept.
    BeginDate startDate = (BeginDate) originalEvent.getValue(startDateFldID);

    boolean isActivity = true;

    if (originalEvent instanceof Activity)
    {
      activity = (Activity) originalEvent;

      calendarFacade = getCalendar(activity);

      // For an activity event the passed activity is replaced by the event itself; the parameter
      // is used only when the event is an assignment.
      pass = (startDateFldID == 47) ? 1 : 2;

      isActivity = true;
    }
    else
    {
      final Assignment assignment = (Assignment) originalEvent;
      calendarFacade = getCalendar(assignment, activity);
      pass = (startDateFldID == 42) ? 1 : 2;

      isActivity = false;

      Duration remainingLag = null;

      if (startDateFldID == 42)
      {
        lagDuration = assignment.getPlannedLag();
        startDate = activity.getPlannedStart();
      }
      else if (startDateFldID == 89)
      {
        remainingLag = assignment.getDBRemainingLag();

        // A null, zero or negative remaining lag leaves lagDuration at zero, and the stored
        // remaining lag is not touched.
        if ((remainingLag != null) && (remainingLag.compareTo(0.0) > 0))
        {
          // If the Assignment does not start on the first day of Remaining Work
          // then there will be expired remaining lag.
          final Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(
            calendarFacade,
            activity.getActivityStatus(),
            activity.getActualStart(),
            getActivityActualProgressDate(activity, true),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            3);

          // Only the unexpired part of the lag is kept; for example a remaining lag of 5 with 2
          // expired gives 3. If expired is equal or greater, lagDuration stays zero, so the stored
          // remaining lag becomes zero.
          if (expiredLag.compareTo(remainingLag.doubleValue()) < 0)
          {
            lagDuration = new Duration(remainingLag.doubleValue() - expiredLag.doubleValue());
          }

          assignment.setRemainingLag(new Duration(lagDuration));
        }

        startDate = activity.getRemainingStart();
      }
    }

    if (startDate != null)
    {
      // The lag is counted on the calendar from the start, so the shifted start is the finish date
      // of that lag.
      if (lagDuration.compareTo(0.0) > 0)
      {
        startDate = new BeginDate(
          CalendarUtil.getFinishDate(calendarFacade, startDate, lagDuration));
      }

      BeginDate nextStartDate = startDate;
      // Field 57 for activities and field 53 for assignments keep their start unshifted, but
      // finish and duration below are still based on it.
      if ((isActivity && (startDateFldID != 57)) ||
        (!isActivity && (startDateFldID != 53)))
      {
        nextStartDate = new BeginDate(
          CalendarUtil.getNextWorkingStartDate(calendarFacade, startDate));

        originalEvent.setValue(startDateFldID, nextStartDate);
      }

      EndDate endDate = (EndDate) originalEvent.getValue(finishDateFldID);
      if (endDate != null &&
        !originalEvent.isFieldChanged(durationFldID) &&
        !originalEvent.isFieldChanged(startDateFldID))
      {
        // An edited finish, or field 58 or 73, snaps back to the previous working finish and
        // duration is derived from it; otherwise finish is derived forward from start and the
        // current duration.
        if (originalEvent.isFieldChanged(finishDateFldID) ||
          (isActivity && (finishDateFldID == 58)) ||
          (!isActivity && (finishDateFldID == 73)))
        {
          EndDate nextFinishDate =
            new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendarFacade, endDate));

          // The previous working finish can fall before the aligned start, for example when both
          // lie in one non-working stretch. If the dates were in order before alignment, finish
          // collapses onto the aligned start with zero duration instead of leaving finish before
          // start.
          if (nextFinishDate.before(nextStartDate) && !endDate.before(startDate))
          {
            originalEvent.setValue(finishDateFldID, nextStartDate);
            originalEvent.setValue(durationFldID, new Duration(0.0));
          }
          else
          {
            originalEvent.setValue(finishDateFldID, nextFinishDate);
            originalEvent.setValue(durationFldID,
              ActivityAssignmentDatesUtil.getDuration(
                calendarFacade,
                (ActivityStatus) originalEvent.getValue(ActivityDef.FLD_ActivityStatus),
                nextStartDate,
                nextFinishDate,
                (Date) originalEvent.getValue(ActivityDef.FLD_SuspendDate),
                (Date) originalEvent.getValue(ActivityDef.FLD_ResumeDate),
                pass));
          }
        }
        else
        {
          originalEvent.setValue(finishDateFldID,
            new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
              calendarFacade,
              (ActivityStatus) originalEvent.getValue(ActivityDef.FLD_ActivityStatus),
              nextStartDate,
              (Duration) originalEvent.getValue(durationFldID),
              (Date) originalEvent.getValue(ActivityDef.FLD_SuspendDate),
              (Date) originalEvent.getValue(ActivityDef.FLD_ResumeDate),
              pass)));
        }
      }
    }
  }



  /**
   * Returns the start date of the activity. For activities that have not started,
   * this is the remaining start and for activities that have started, this is the
   * actual start. Forward pass is assumed;
   */
  private Date getActivityStartDate(Activity activity) throws PhoenixException
  {
    return getActivityStartDate(activity, true);
  }



  /**
   * Returns the start date of the activity. For activities that have not started,
   * this is the remaining start and for activities that have started, this is the
   * actual start. Forward or backward pass can be specified;
   */
  private Date getActivityStartDate(
    Activity activity, boolean bForwardPass) throws PhoenixException
  {
    // The pass flag matters only for not started activities; a started one always returns actual
    // start.
    if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      if (!bForwardPass)
      {
        return activity.getLateStart();
      }

      return activity.getRemainingStart();
    }

    return activity.getActualStart();
  }



  /**
   * Returns the finish date of the activity. For activities that have not completed,
   * this is the remaining finish and for activities that have completed, this is the
   * actual finish. Forward pass is assumed;
   */
  private Date getActivityFinishDate(Activity activity) throws PhoenixException
  {
    return getActivityFinishDate(activity, true);
  }



  /**
   * Returns the finish date of the activity. For activities that have not completed,
   * this is the remaining finish and for activities that have completed, this is the
   * actual finish. Forward or backward pass can be specified;
   */
  private Date getActivityFinishDate(Activity activity, boolean bForwardPass)
    throws PhoenixException
  {
    // A completed activity always returns actual finish, whatever the pass.
    if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
    {
      return activity.getActualFinish();
    }

    if (!bForwardPass)
    {
      return activity.getLateFinish();
    }

    return activity.getRemainingFinish();
  }



  /**
   * Handle changes to percent complete and their impact on activity status.
   */
  private void applyActivityPercentCompleteToActivityStatus(
    Activity activity, double percent) throws PhoenixException
  {
    if (DoubleType.EQ(percent, 0.0))
    {
      // A milestone returns to not started from any status, including completed.
      if (isMilestone(activity.getActivityType()))
      {
        // setting percent complete = 0% sets the milestone to not started.
        setActivityStatus(activity, ActivityStatus.NOT_STARTED);
      }

      // setting percent complete = 0% puts a completed activity back in progress.
      else if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
      {
        setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
    else
    {
      final ActivityStatus status = activity.getActivityStatus();

      // A not started activity, or one that was already completed and is now
      // below 100%, goes to in progress.
      if (status == ActivityStatus.NOT_STARTED ||
          DoubleType.LT(percent, 1.0) &&
          status == ActivityStatus.COMPLETED && (ActivityStatus) activity.
          getOriginalValue(218) == ActivityStatus.
          COMPLETED)
      {
        // If the percent complete is not 0%, then we are in progress
        setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
  }



  private boolean isActivityLinkPctToActual(Activity activity) throws PhoenixException
  {
    if (getProjwbs(activity.getWbsId()).getProjectActualPercentLinkFlag())
    {
      DurationType actType = activity.getDurationType();
      return (actType == DurationType.FIXED_DURATION ||
              actType == DurationType.FIXED_DURATION_AND_UNITS);
    }

    return false;
  }



  private void recalcAssignmentActualUnits(Assignment assignment,
    Activity activity) throws PhoenixException
  {
    // Runs only for in progress activities whose project links percent complete to actuals and
    // whose duration type is fixed duration or fixed duration and units.
    if (isActivityLinkPctToActual(activity) &&
        activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // Order matters: the curve is recalculated first, then actual units are split, and remaining
      // units last because they are at completion minus those actuals.
      recalcAssignmentUnitsForCurve(assignment, activity);
      applyAssignmentActualUnits(assignment, activity);

      final boolean syncCostFromUnits = getAssignmentSyncCostFromUnit(assignment);
      if (syncCostFromUnits)
      {
      }

      recalcAssignmentRemainingUnits(assignment, activity);
    }
  }



  /**
   * Returns true if the assignment's SyncUnitsFromCost flag is set.
   */
  private boolean getAssignmentSyncCostFromUnit(Assignment assignment)
    throws PhoenixException
  {
    // True only when SyncUnitsFromCost equals YES.
    return (assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0);
  }



  /**
   * Calculates the assignment remaining units based on the assignment's actual
   * units and its at completion value
   */
  private void recalcAssignmentRemainingUnits(Assignment assignment,
    Activity activity) throws PhoenixException
  {
    if (!isActivityAddActualToRemaining(activity) &&
        activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      applyAssignmentActualUnitsSubtractRule(assignment, activity);
    }
  }



  /**
   * For an in progress activity, recalculates the assignment remaining units as
   * the at completion units minus the actual units, unless actual is added to
   * remaining, the assignment's actual units were edited, or the activity's
   * actual units match its duration percent complete.
   */
  private void applyAssignmentActualUnitsSubtractRule(
    Assignment assignment, Activity activity) throws PhoenixException
  {
    // Remaining units are not recalculated when actual is added to remaining, when assignment
    // field 95 changed, or when actuals match duration progress.
    if (activity.getActivityStatus() != ActivityStatus.IN_PROGRESS)
      return;

    boolean bPctChanged = false;

    // bPctChanged can become true only when activity field 95 or 48 changed and the resource type
    // is labor or nonlabor; for any other case it stays false.
    if (activity.isFieldChanged(95) ||
      activity.isFieldChanged(48))
    {
      final CalendarFacade calendar = getCalendar(activity);

      final Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
        activity.getActivityStatus(), activity.getPlannedStart(),
        activity.getPlannedFinish(), activity.getSuspendDate(),
        activity.getResumeDate(), 1);

      final Duration remainingDuration = ActivityAssignmentDatesUtil.getDuration(calendar,
        activity.getActivityStatus(), activity.getRemainingStart(),
        activity.getRemainingFinish(), activity.getSuspendDate(),
        activity.getResumeDate(), 2);

      double dDurCompetePct = 0.0;
      // Stays 0 when planned duration is zero or not greater than remaining, so no negative or
      // undefined fraction is used.
      if (plannedDuration.compareTo(0.0) > 0 &&
          plannedDuration.compareTo(remainingDuration) > 0)
      {
        dDurCompetePct = (plannedDuration.doubleValue() -
                          remainingDuration.doubleValue()) /
          plannedDuration.doubleValue();
      }

      if (assignment.getResourceType() == ResourceType.LABOR)
      {
        Unit activityALU = activity.getActualLaborUnits();
        if (activityALU == null)
        {
          activityALU = Unit.ZERO_UNIT;
        }

        Unit activityPLU = activity.getPlannedLaborUnits();
        if (activityPLU == null)
        {
          activityPLU = Unit.ZERO_UNIT;
        }

        // Exact match means the activity actuals follow duration progress, so the assignment's
        // remaining units are left as they are. For example, planned duration 10 and remaining 4
        // give 0.6; with 50 planned labor units this matches only 30 actual units.
        if (activityALU.compareTo(
            activityPLU.doubleValue() * dDurCompetePct) == 0)
        {
          bPctChanged = true;
        }
      }
      else if (assignment.getResourceType() == ResourceType.NONLABOR)
      {
        Unit activityANLU = activity.getActualNonLaborUnits();
        if (activityANLU == null)
        {
          activityANLU = Unit.ZERO_UNIT;
        }

        Unit activityPNLU = activity.getPlannedNonLaborUnits();
        if (activityPNLU == null)
        {
          activityPNLU = Unit.ZERO_UNIT;
        }

        if (activityANLU.compareTo(
            activityPNLU.doubleValue() * dDurCompetePct) == 0)
        {
          bPctChanged = true;
        }
      }
    }

    if (!isActivityAddActualToRemaining(activity) &&
      !assignment.isFieldChanged(95) &&
      !bPctChanged)
    {
      final Unit origActRegUnits =
        (Unit) assignment.getOriginalValue(74);
      final Unit origActOtUnits =
        (Unit) assignment.getOriginalValue(75);
      // Both actual values are sums of the regular and overtime parts rather than the total actual
      // units, so the split set by applyAssignmentActualUnits is what gets subtracted.
      final Unit origActualUnits = new Unit(origActRegUnits.doubleValue() +
        origActOtUnits.doubleValue());
      final double dActUnits = assignment.getActualRegularUnits().doubleValue() +
        assignment.getActualOvertimeUnits().doubleValue();
      final Unit actualUnits = new Unit(dActUnits);

      final Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(activity,
        origActualUnits, actualUnits, assignment.getRemainingUnits(),
        assignment.getAtCompletionUnits()));

      assignment.setRemainingUnits(remUnits);
    }
  }



  /**
   * This subroutine applies the "subtract percent complete" rule for setting BO
   * remaining values, for either an activity or an assignment. Returns the new
   * remaining value.
   *
   * @param activity     the activity whose duration type decides whether a negative
   *                     remaining value is cleared
   * @param origActValue the original actual value of the BO
   * @param actualValue  the actual value after completion of any post-processing
   * @param origRemValue original remaining value for the BO
   * @param atCompValue  the at completion value for the BO
   * @return the adjusted difference between at completion value and actual value.
   */
  private double getBORemainingValueAfterSubtractRule(Activity activity,
    PrmNumber origActValue,
    PrmNumber actualValue,
    PrmNumber origRemValue,
    PrmNumber atCompValue) throws PhoenixException
  {

    // By default, the remaining value is zero
    double dRemValue = 0.0;
    // A null original remaining or at completion value counts as zero. A null origActValue skips
    // both zero conditions, so remaining is always at completion minus actual. For example, at
    // completion 100 and actual 40 give 60; all values non-negative with at completion 100 and
    // actual 120 stay at 0.
    final PrmNumber origRemValueLocal = (origRemValue == null) ? PrmNumber.ZERO :
      origRemValue;
    final PrmNumber atCompValueLocal = (atCompValue == null) ? PrmNumber.ZERO :
      atCompValue;

    // The remaining value stays 0 if either condition below is satisfied:
    // 1. The original actual value, the original remaining value and the at
    //    completion value are zero or positive, and the at completion value
    //    is less than or equal to the actual value.
    // 2. The original actual value, the original remaining value and the at
    //    completion value are negative or zero, and the at completion value
    //    is more than or equal to the actual value.
    if (!((origActValue != null) &&
          (((origActValue.compareTo(0.0) >= 0) &&
            (origRemValueLocal.compareTo(0.0) >= 0) &&
            (atCompValueLocal.compareTo(0.0) >= 0) &&
            (atCompValueLocal.compareTo(actualValue) <= 0)) ||
           ((origActValue.compareTo(0.0) <= 0) &&
            (origRemValueLocal.compareTo(0.0) <= 0) &&
            (atCompValueLocal.compareTo(0.0) <= 0) &&
            (atCompValueLocal.compareTo(actualValue) >= 0)))))
    {

      // Otherwise the remaining value is the at completion value minus the
      // actual value.
      dRemValue = atCompValueLocal.doubleValue() -
        ((actualValue == null) ? 0.0 : actualValue.doubleValue());
    }

    // A negative remaining value survives for every duration type except fixed units and fixed
    // units per time.
    if (dRemValue < 0.0)
    {
      final DurationType dt = activity.getDurationType();

      // In this case we need to clear the remaining (negative)
      if ((dt == DurationType.FIXED_UNITS) ||
          (dt == DurationType.FIXED_UNITS_PER_TIME))
      {
        dRemValue = 0.0;
      }
    }

    return dRemValue;
  }



  private boolean isActivityAddActualToRemaining(Activity activity)
    throws PhoenixException
  {

    // True for fixed duration activities, or when the project is set to add
    // actual to remaining.
    return ((activity.getDurationType() ==
             DurationType.FIXED_DURATION) ||
            getProjwbs(activity.getWbsId()).getProjectAddActualToRemaining());
  }



  private void applyAssignmentActualUnits(Assignment assignment,
    Activity activity) throws PhoenixException
  {
    // Actual units are left untouched when isApplyActuals() is true.
    if (isApplyActuals())
      return;

    final Unit actualUnits = assignment.getActualUnits();
    // Null or zero actual units clear both parts and the curve and return before the activity
    // status or actual start is touched.
    if ((actualUnits == null) ||
        (actualUnits.compareTo(0.0) == 0))
    {
      assignment.setActualUnits(Unit.ZERO_UNIT);
      assignment.setActualRegularUnits(Unit.ZERO_UNIT);
      assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
      assignment.setActualCurve(null);

      return;
    }

    if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }


    // The assignment actual start is copied from the activity only when it is empty, so an
    // existing value is kept.
    if (assignment.getActualStart() == null)
    {
      assignment.setActualStart(activity.getActualStart());
    }

    Unit origRegUnits =
      (Unit) assignment.getOriginalValue(74);
    if (origRegUnits == null)
    {
      origRegUnits = Unit.ZERO_UNIT;
    }

    Unit origOtUnits =
      (Unit) assignment.getOriginalValue(75);
    if (origOtUnits == null)
    {
      origOtUnits = Unit.ZERO_UNIT;
    }

    // If either of the three previous values are negative, then we need to
    // preserve the negative values in the Actual Reg. Units unless those values
    // were edited by the user.
    if ((origRegUnits.compareTo(0.0) < 0) ||
        (origOtUnits.compareTo(0.0) < 0) ||
        (actualUnits.compareTo(0.0) < 0))
    {
      if (!assignment.isFieldChanged(74))
      {
        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        assignment.setActualRegularUnits(new Unit(
          actualUnits.doubleValue() - otUnits.doubleValue()));
      }

      else if (!assignment.isFieldChanged(75))
      {
        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }

        assignment.setActualOvertimeUnits(new Unit(
          actualUnits.doubleValue() - regUnits.doubleValue()));
      }

      // If both the Actual Reg. Units and the Actual Ovt. Units were edited,
      // then set the Actual Units equal to their sum.
      else
      {
        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }

        assignment.setActualUnits(new Unit(
          otUnits.doubleValue() + regUnits.doubleValue()));
      }
    }
    else
    {
      // If neither the Actual Reg. Units nor the Actual Ovt. Units were modified
      // by the user, then we need to calculate those values based on the Actual
      // Units for the BO being saved.
      if (!assignment.isFieldChanged(74) &&
        !assignment.isFieldChanged(75))
      {
        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }

        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        // If the actual units are greater than or equal to the OT units, then the
        // Regular Units are equal to the difference between the two.
        if (actualUnits.compareTo(otUnits) >= 0)
        {
          assignment.setActualRegularUnits(new Unit(
            actualUnits.doubleValue() - otUnits.doubleValue()));
        }

        // If the actual units are less than the OT units, but the OT units are
        // not 0, then the Actual Reg. Units and Actual Ovt. Units are
        // both prorated to maintain their ratio -- for example, 1 actual unit, 15
        // reg. units, 5 ovt. units -- the prorated Actual Reg.
        // Units are 0.75, and the prorated Actual Ovt. Units are .25.
        else if (otUnits.compareTo(0.0) != 0)
        {
          final double dTotal = otUnits.doubleValue() + regUnits.doubleValue();
          assignment.setActualOvertimeUnits(new Unit(otUnits.doubleValue() *
            actualUnits.doubleValue() / dTotal));
          assignment.setActualRegularUnits(new Unit(regUnits.doubleValue() *
            actualUnits.doubleValue() / dTotal));
        }

        // Otherwise the OT units are zero and the Actual Reg. Units are equal
        // to the Actual Units.
        else
        {
          assignment.setActualRegularUnits(new Unit(
            actualUnits.doubleValue() - otUnits.doubleValue()));
        }
      }

      // If the Actual Ovt. Units were edited, make sure that the Reg. Units are set
      // so that the sum = the new Actual Units value.
      else if (!assignment.isFieldChanged(74))
      {
        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        // When the total is below the edited overtime, regular is zeroed and the total raised to
        // the overtime, for example total 3 and overtime 5 give regular 0 and total 5.
        if (actualUnits.compareTo(otUnits) < 0)
        {
          assignment.setActualRegularUnits(Unit.ZERO_UNIT);
          assignment.setActualUnits(otUnits);
        }
        else
        {
          assignment.setActualRegularUnits(new Unit(actualUnits.doubleValue() -
            otUnits.doubleValue()));
        }
      }

      // If the Actual Reg. Units were edited, make sure that the Ovt. Units are set
      // so that the sum = the new ActualUnits value.
      else if (!assignment.isFieldChanged(75))
      {
        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }

        // Same rule with the parts swapped: total 3 and regular 5 give overtime 0 and total 5.
        if (actualUnits.compareTo(regUnits) < 0)
        {
          assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
          assignment.setActualUnits(regUnits);
        }
        else
        {
          assignment.setActualOvertimeUnits(new Unit(actualUnits.doubleValue() -
            regUnits.doubleValue()));
        }
      }

      // If BOTH the Actual Reg. Units and the Actual Ovt. Units were edited, then
      // overwrite whatever value was typed into the Actual Units with the new
      // sum of the two hours fields.
      else
      {
        Unit otUnits = assignment.getActualOvertimeUnits();
        if (otUnits == null)
        {
          otUnits = Unit.ZERO_UNIT;
        }

        Unit regUnits = assignment.getActualRegularUnits();
        if (regUnits == null)
        {
          regUnits = Unit.ZERO_UNIT;
        }
        assignment.setActualUnits(new Unit(otUnits.doubleValue() +
          regUnits.doubleValue()));
      }
    }
  }



  /*
   * Returns the date up to which the activity has progressed: the actual finish
   * for completed activities, and the remaining start or the data date for
   * activities in progress.
   */
  private Date getActivityActualProgressDate(Activity activity,
    boolean bForExpiredLag) throws PhoenixException
  {
    // Not started activities, and any other status, return null.
    Date date = null;
    final ActivityStatus at = activity.getActivityStatus();

    if (at == ActivityStatus.IN_PROGRESS)
    {
      // With bForExpiredLag set, any non-null data date is used, even one earlier than remaining
      // start. Otherwise it replaces remaining start only when actual start is before and
      // remaining start after it; for example actual start day 1, data date day 5 and remaining
      // start day 8 give day 5. A null data date leaves remaining start.
      final Date dtDataDate = getProjectRemainingStartDate(activity);
      final Date dtRemainingStart = activity.getRemainingStart();

      date = dtRemainingStart;
      if (dtDataDate != null)
      {
        //this case is for computation of expired lag
        // in alignDatesToCalender. When computing expired lag we want to
        // get the progress measurement only not remaining start if that date is
        // later than the data date.
        if (bForExpiredLag)
          date = dtDataDate;
        else if ((compareTwoDates(activity.getActualStart(), dtDataDate) < 0) &&
            (compareTwoDates(dtRemainingStart, dtDataDate) > 0))
        {
          date = dtDataDate;
        }
      }

    }
    else if (at == ActivityStatus.COMPLETED)
    {
      date = activity.getActualFinish();
    }
    return date;
  }
}
