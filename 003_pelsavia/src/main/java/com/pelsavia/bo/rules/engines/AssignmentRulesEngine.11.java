package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.PrmNumber;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Set;

public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
  /** Set when the actual cost has to be recalculated from the units. */
   private boolean m_bNeedRecalcActualCost = false;

  /** Set when the actual/remaining units rule has been applied and its
   * follow-up still has to run. */
   private boolean m_bNeedApplyRemainingRule = false;

  /**
   * Appends remaining curve profile to the actual curve profile string
   * based on the actual finish date, remaining start, and remaining finish dates.
   *
   * @param assignment the assignment whose actual curve is updated.
   * @param activity the activity of the assignment.
   *
   * @throws PhoenixException for internal errors.
   */
  private void appendRemainingCurveToActualCurve
  (Assignment assignment,
   Activity activity )
    throws PhoenixException
  {
    // When field 185 has already been changed, the actual curve is left exactly as it is.
    if( assignment.isFieldChanged(185) )
      return;

    // Original values are read because the current remaining fields may already hold this edit's
    // values. The appended curve describes the remaining period as it was before.
    Duration oldRemainingDrtn = (Duration) assignment.getOriginalValue(111);
    Unit oldRemainingUnits = (Unit) assignment.getOriginalValue(95);
    Duration oldRemainingLag = (Duration) assignment.getOriginalValue( 94 );

    String remProfile = null;
    // A remaining profile is built only for positive remaining duration and non-zero remaining
    // units. Otherwise remProfile stays null and no lag is appended.
    if( oldRemainingDrtn != null
        && oldRemainingDrtn.compareTo(0.0) > 0
        && oldRemainingUnits != null
        && oldRemainingUnits.compareTo(0.0) != 0 )
    {
      java.util.Date oldRemStart = (java.util.Date) assignment.getOriginalValue(89);
      java.util.Date oldRemFinish = (java.util.Date) assignment.getOriginalValue(90);
      if( oldRemStart != null && oldRemFinish != null )
      {
        java.util.Date actualFinish = assignment.getActualFinish();
        CalendarFacade calendar = getCalendar(assignment);
        // If the actual finish is after the old remaining start, the periods overlap, so the
        // remaining profile is re-spread and cut. Otherwise the gap up to the remaining start is
        // taken from the lag.
        if( compareTwoDates(actualFinish, oldRemStart) > 0 )
        {
          // Take the remaining curve profile and truncate the remaining period right at the end of the actual finish date
          remProfile = (String) assignment.getOriginalValue(186);

          // The bucket type is fixed to days, so the re-spread profile has day granularity.
          final SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;
          SpreadBucketDates spreadBucketDates = new SpreadBucketDates( getGlobalPreferences().getWeekStartDay() );

          Curve curve = CurveHelper.getManualCurve(remProfile);
          ActivityStatus activityStatus = activity.getActivityStatus();
          SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator( calendar, activityStatus,
                                                                                         activity.getSuspendDate(), activity.getResumeDate(),
                                                                                         spreadBucketDates, userPrefBucketType );
          DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile
            (oldRemStart, oldRemFinish, curve, oldRemainingUnits.doubleValue(), 2);

          BucketProfile bucketProfile = new BucketProfile( calendar,spreadBucketDates, oldRemStart, oldRemStart, oldRemFinish,userPrefBucketType,dateMgr,getLocalizer() );

          // The profile is cut only when the actual finish is before the remaining finish.
          // Otherwise the whole remaining profile is kept.
          if( compareTwoDates(actualFinish, oldRemFinish) < 0 )
            bucketProfile.setBucketNewEndDate(actualFinish);

          remProfile = bucketProfile.getProfileString();
        }
        else
        {
          // Since we need to append the remaining curve immediately after the actual curve,
          // we subtract the duration from actual finish to remaining start and add the result as LAG
          Duration d = CalendarUtil.getDuration(calendar, actualFinish, oldRemStart);
          // The lag shrinks by the gap and never goes below zero. For example, a lag of 5 and a
          // gap of 3 give 2, and a gap of 6 gives 0.
          if (d.compareTo(oldRemainingLag) >= 0)
            oldRemainingLag = Duration.ZERO_DURATION;
          else
            // The delta between remaining start date and effective actual finish date is taken off the existing remaining lag
            oldRemainingLag = new Duration(oldRemainingLag.doubleValue() - d.doubleValue());
        }
      }
    }

    String actualCurve = assignment.getActualCurve();

    // The lag profile is inserted only when the lag is positive and a remaining profile follows
    // it.
    if( oldRemainingLag != null && oldRemainingLag.compareTo(0.0) > 0
        && remProfile != null && remProfile.length() > 0 )
    {
      String lagProfile = BucketProfile.createLagProfile(oldRemainingLag);
      actualCurve = BucketProfile.concatProfiles(actualCurve, lagProfile);
    }

    // The remaining profile always goes after the actual curve and any lag.
    actualCurve = BucketProfile.concatProfiles(actualCurve, remProfile);
    assignment.setActualCurve(actualCurve);
  }

  /**
   * Sets the activity's remaining (and, if linked, planned) finish date, or its
   * actual finish date when the activity is completed.
   *
   * @param activity the activity whose dates are being set.
   * @param finishDate the incoming finish date value.
   *
   * @throws PhoenixException for internal errors.
  */
  private void setActivityFinishDate(Activity activity, Date finishDate) throws PhoenixException
  {
    ActivityStatus activityStatus = activity.getActivityStatus();
    // Only a completed activity takes the date as its actual finish. Any other status takes it as
    // the remaining finish.
    if(activityStatus != ActivityStatus.COMPLETED )
    {
      // Not completed
      activity.setRemainingFinish(new EndDate(finishDate));
      // The planned finish follows the remaining finish only when the project links remaining to
      // planned.
      if (isActivityLinkRemainingToPlanned(activity, getProjwbs(activity.getProjectId())))
        activity.setPlannedFinish( new EndDate(finishDate) );
    }
    else
    {
      // Validation runs first, so a rejected date leaves the actual finish unchanged.
      validateActualFinish(activity, finishDate);
      activity.setActualFinish(new EndDate(finishDate));
    }
   }

   /**
    * Check to make sure that valid resume and actual finish date values are set.
    *
    * @throws PhoenixException for internal errors.
    */
   private void validateActualFinish(Activity activity, Date finishDate)
     throws PhoenixException
   {
     //check suspend and resume dates for data integrity
     java.util.Date suspendDate = activity.getSuspendDate();

     // There is nothing to check without a finish date or without a suspend date.
     if ((finishDate == null) || (suspendDate == null))
     {
       return;
     }

     // Activity must have a resume date if suspend date is valid.
     java.util.Date resumeDate = activity.getResumeDate();
     // A suspended activity cannot get an actual finish unless it has a resume date.
     if (resumeDate == null)
     {
       String sError = getLocalizer().getLocalString("err.actual_finish_requires_resume");
       throw new BOFieldException("ResumeDate", sError);
     }

      // A resume date after the finish is rejected, except when applying actuals. Equal dates
      // pass.
      if(resumeDate.compareTo(finishDate) > 0 && !isApplyActuals())
      {
        //tell user that the resume date has to be set before actual finish
        String sError = getLocalizer().getLocalString("err.resume_later_than_actualfinish");
        throw new BOFieldException("ResumeDate", sError);
      }
   }

   /**
    * Non-zero actual labor or nonlabor units on the activity count as actual values, including
    * negative ones, and null counts as none. Assignments are scanned only when bCheckAssignment is
    * set.
    */
   private boolean activityHasActualValues
   (Activity activity,
    boolean bCheckAssignment,
    Assignment currAssignment)
     throws PhoenixException
   {
     // check for actual unit values
     Unit alu = activity.getActualLaborUnits();
     Unit anlu = activity.getActualNonLaborUnits();
     if ((alu != null && alu.compareTo(0.0) != 0)
     || (anlu != null && anlu.compareTo(0.0) != 0))
      return true;
    else if (bCheckAssignment)
    {
      //check for actual values in assignments
      Set<Assignment> assignments = getAssignments(currAssignment);
      for (Assignment a : assignments)
      {
        if (assignmentHasActualValues(a))
          return true;
      }
    }

    return false;
  }

  /**
   * Gets the remaining lag of the assignment according to the activity's status.
   *
   * @param assignment the assignment whose lag is read.
   * @param activity the activity of the assignment.
   * @return the remaining lag
   *
   * @throws PhoenixException for internal errors.
   */
  private Duration getAssignmentRemainingLag(Assignment assignment, Activity activity) throws PhoenixException
  {
    // Not started uses the stored lag, completed uses zero, and in progress uses the current lag
    // or zero. Any other status returns null.
    ActivityStatus activityStatus = activity.getActivityStatus();
    Duration d = null;
    if( activityStatus == ActivityStatus.NOT_STARTED )
    {
      d = assignment.getDBRemainingLag();
    }
    else if( activityStatus == ActivityStatus.COMPLETED )
    {
      d = Duration.ZERO_DURATION;
    }
    else if( activityStatus == ActivityStatus.IN_PROGRESS )
    {
      Duration lag = null;
      d = Duration.ZERO_DURATION;

      lag = assignment.getRemainingLag();
      if( lag != null )
      {
        // A new Duration is built from the lag's value, so the caller does not hold the
        // assignment's own object.
        d = new Duration( lag.doubleValue() );
      }
    }
    return d;
   }

  /**
   * See if actual units need to be recalculated. If so, recalculate.
   *
   * @param assignment the assignment to refresh.
   * @param activity the activity of the assignment.
   * @param projwbs  The project's WBS BO object
   *
   * @throws PhoenixException for internal errors.
   */
  public void recalcAssignmentActualUnits(Assignment assignment, Activity activity, Projwbs projwbs)
    throws PhoenixException
  {
    // Units are recalculated only for in progress activities whose percent complete is linked to
    // actuals.
    if( isActivityLinkPctToActual(activity, projwbs) && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS )
    {
      // The order matters here. Actual regular and overtime units are reconciled before the
      // remaining units rule, because the subtract rule sums those two fields.
      recalcAssignmentUnitsForCurve(assignment);
      applyAssignmentActualUnits(assignment, activity);
      if( getAssignmentSyncCostFromUnit(assignment) )
      {
        // Cost is not recalculated here. The flag only marks that the actual cost must later
        // follow the units.
        m_bNeedRecalcActualCost = true;
      }
      recalcAssignmentRemainingUnits(assignment, activity);
    }
  }

  /**
   * Reconciles the assignment's actual units with its actual regular and
   * overtime units. A not started activity is set in progress when the
   * assignment has actual units.
   *
   * @param assignment the assignment to refresh.
   * @param activity the activity of the assignment.
   *
   * @throws PhoenixException for internal errors.
   */
  private void applyAssignmentActualUnits(Assignment assignment, Activity activity) throws PhoenixException
  {
    // When applying actuals, the incoming actual split is kept as given.
    if( isApplyActuals() )
    {
      // Do not synch actual units if applying actuals from the client.
      return;
    }
    Unit actualUnits = assignment.getActualUnits();
    // Null or zero actual units clear every actual unit field and the actual curve. The method
    // returns before the activity status is touched.
    if( actualUnits == null || actualUnits.compareTo(0.0) == 0 )
    {
      assignment.setActualUnits(Unit.ZERO_UNIT);
      assignment.setActualRegularUnits(Unit.ZERO_UNIT);
      assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
      assignment.setActualCurve(null);
      return;
    }

    // If the activity's status is Not Started, then it will be set to status "In Progress"
    if( activity.getActivityStatus() == ActivityStatus.NOT_STARTED )
    {
      // This runs before the sign check, so negative actual units also set a not started activity
      // in progress.
      setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
    }

    // The activity's actual start is used only when the assignment has none.
    if( assignment.getActualStart() == null )
      assignment.setActualStart(activity.getActualStart());

    Unit origRegUnits = (Unit) assignment.getOriginalValue(74);
    if( origRegUnits == null )
      origRegUnits = Unit.ZERO_UNIT;
    Unit origOtUnits = (Unit) assignment.getOriginalValue(75);
    if( origOtUnits == null )
      origOtUnits = Unit.ZERO_UNIT;
    // Negative values mean actuals are being reversed. Here the split is derived without the
    // clamping used for positive values. For example, actual -4 with overtime 1 and nothing
    // changed gives regular -5.
    if( origRegUnits.compareTo(0.0) < 0 || origOtUnits.compareTo(0.0) < 0 || actualUnits.compareTo(0.0) < 0 )
    {
      // This case is for reversing actuals.  Handling both negative and zero
      // values is tricky.  Here we determine the old local setting based on fields
      // changed:
      //  1. if reg units are not changed, we estimate
      //     reg_units=actual_units-ot_units.
      //  2. if only reg units changed, we estimate ot_units=actual_units-reg_units
      //  3. if reg units and ot units changed, actual_units=reg_units+ot_units
      //
      if( assignment.isFieldChanged(74) )
      {
        if( assignment.isFieldChanged(75) )
        {
          // case 3
          Unit otUnits = assignment.getActualOvertimeUnits();
          if( otUnits == null )
            otUnits = Unit.ZERO_UNIT;
          Unit regUnits = assignment.getActualRegularUnits();
          if( regUnits == null )
            regUnits = Unit.ZERO_UNIT;
          assignment.setActualUnits( new Unit( otUnits.doubleValue() + regUnits.doubleValue() ) );
        }
        else
        {
          // case 2
          Unit regUnits = assignment.getActualRegularUnits();
          if( regUnits == null )
            regUnits = Unit.ZERO_UNIT;
          assignment.setActualOvertimeUnits(
                  new Unit( actualUnits.doubleValue() - regUnits.doubleValue() ) );
        }
      }
      else
      {
        if( assignment.isFieldChanged(75) )
        {
          // case 1
          Unit otUnits = assignment.getActualOvertimeUnits();
          if( otUnits == null )
            otUnits = Unit.ZERO_UNIT;
          assignment.setActualRegularUnits(
                  new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
        }
        else
        {
          // case 1
          Unit otUnits = assignment.getActualOvertimeUnits();
          if( otUnits == null )
            otUnits = Unit.ZERO_UNIT;
          assignment.setActualRegularUnits(
                  new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
        }
      }
      return;
    }
    // Here all the units are positive or zero.  We handle different case based
    // on changed fields:
    //  1. If neither reg units nor ot units changed
    //      if actualUnits >= ot units:
    //              reg_units=actual-ot;
    //      else if ot != 0:
    //              determine aou/aru by ratio of ot/reg
    //      else: all actuals are reg time
    //  2. if only ot units changed:
    //         if actual_units >= ot_units
    //             reg_units = actual_units-ot_units
    //         else
    //             reg_units = 0; actual_units = ot_units
    //  3. if only reg units changed:
    //         if actual units >= reg_units:
    //             ot_units = actual-reg_units
    //         else
    //             ot_units = 0; actual_units = reg_units
    //  4. if both changed
    //         actual_units=reg_units + ot_units
    if( !assignment.isFieldChanged(74)
     && !assignment.isFieldChanged(75) )
    {
      // case 1
      Unit regUnits = assignment.getActualRegularUnits();
      if( regUnits == null )
        regUnits = Unit.ZERO_UNIT;
      Unit otUnits = assignment.getActualOvertimeUnits();
      if( otUnits == null )
        otUnits = Unit.ZERO_UNIT;
      if( actualUnits.compareTo(otUnits) >= 0 )
      {
        assignment.setActualRegularUnits(
            new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
      }
      else if( otUnits.compareTo(0.0) != 0 )
      {
        // Actual is below overtime, so both parts are scaled to keep their ratio. For example,
        // overtime 2, regular 6 and actual 1 give a total of 8, overtime 0.25 and regular 0.75,
        // which sum to the actual.
        double dTotal = otUnits.doubleValue() + regUnits.doubleValue();
        assignment.setActualOvertimeUnits(new Unit(
                  otUnits.doubleValue() * actualUnits.doubleValue() / dTotal ));
        assignment.setActualRegularUnits(
                  new Unit( regUnits.doubleValue() * actualUnits.doubleValue() / dTotal ));
      }
      else
      {
        // ot unit is zero, all actual units are regular
        assignment.setActualRegularUnits(
                  new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
      }
    }
    else if( !assignment.isFieldChanged(74) )
    {
      // case 2
      Unit otUnits = assignment.getActualOvertimeUnits();
      if( otUnits == null )
        otUnits = Unit.ZERO_UNIT;
      // Actual is never left below overtime. For example, actual 3 and overtime 5 give regular 0
      // and actual 5.
      if( actualUnits.compareTo(otUnits) < 0 )
      {
        assignment.setActualRegularUnits(Unit.ZERO_UNIT);
        assignment.setActualUnits(otUnits);
      }
      else
      {
        assignment.setActualRegularUnits(
                new Unit( actualUnits.doubleValue() - otUnits.doubleValue() ) );
      }
    }
    else if( !assignment.isFieldChanged(75) )
    {
      // case 3
      Unit regUnits = assignment.getActualRegularUnits();
      if( regUnits == null )
        regUnits = Unit.ZERO_UNIT;
      // Actual is never left below regular. For example, actual 3 and regular 5 give overtime 0
      // and actual 5.
      if( actualUnits.compareTo(regUnits) < 0 )
      {
        assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
        assignment.setActualUnits(regUnits);
      }
      else
      {
        assignment.setActualOvertimeUnits(
          new Unit( actualUnits.doubleValue() - regUnits.doubleValue() ) );
      }
    }
    else
    {
      // case 4
      Unit otUnits = assignment.getActualOvertimeUnits();
      if( otUnits == null )
        otUnits = Unit.ZERO_UNIT;
      Unit regUnits = assignment.getActualRegularUnits();
      if( regUnits == null )
        regUnits = Unit.ZERO_UNIT;
      assignment.setActualUnits( new Unit( otUnits.doubleValue() + regUnits.doubleValue() ) );
    }
  }

  /**
   * Applies the subtract rule to the remaining units of an in progress activity's assignment.
   *
   * @param assignment the assignment/spread whose remaining units is recalculated.
   */
  private void recalcAssignmentRemainingUnits(Assignment assignment, Activity activity) throws PhoenixException
  {
    // Nothing is subtracted for fixed duration activities, when the project adds actual to
    // remaining, or when the activity is not in progress. The follow-up flag is set only after the
    // subtract rule has run.
    if( isActivityAddActualToRemaining(activity)
        || activity.getActivityStatus() != ActivityStatus.IN_PROGRESS )
      return;

    applyAssignmentActualUnitsSubtractRule(assignment, activity);
    m_bNeedApplyRemainingRule = true;
  }

  /**
   * Determines if actual units are added to remaining instead of subtracted from it:
   * true for fixed duration activities or when the project adds actual to remaining.
   *
   * @param activity the activity to check.
   */
  private boolean isActivityAddActualToRemaining(Activity activity) throws PhoenixException
  {
    return activity.getDurationType() == DurationType.FIXED_DURATION
      || getProjwbs(activity.getProjectId()).getProjectAddActualToRemaining();
  }

  /**
   * Based on the "Apply Actual Subtracts" rule, recalc remaining units (at completion units)
   * base on remaining duration and a few other factors.
   *
   * @param assignment the assignment/spread whose remaining units is recalculated.
   */
  private void applyAssignmentActualUnitsSubtractRule(Assignment assignment, Activity activity) throws PhoenixException
  {
    //
    // Reduce remaining units by actual units completed, only for in progress activities.
      //
      if( activity.getActivityStatus() != ActivityStatus.IN_PROGRESS )
         return;

      boolean bPctChanged = false;
      // Percent change detection runs only when field 95 or 48 of the activity changed. Otherwise
      // bPctChanged stays false.
      if(activity.isFieldChanged(95)
         || activity.isFieldChanged(48))
      {
     // The remaining units of the assignment have to follow a change of the
        // activity's complete percentage.  Otherwise the remaining units are left
        // unchanged, and that causes mismatch between the activity and the assignment.
        //
     CalendarFacade cal = getCalendar(activity);
        Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(cal,
                                 activity.getActivityStatus(),
                                 activity.getPlannedStart(),
                                 activity.getPlannedFinish(),
                                 activity.getSuspendDate(),
                                 activity.getResumeDate(),
                                 1);
        Duration remDuration = ActivityAssignmentDatesUtil.getDuration(cal,
                                 activity.getActivityStatus(),
                                 activity.getRemainingStart(),
                                 activity.getRemainingFinish(),
                                 activity.getSuspendDate(),
                                 activity.getResumeDate(),
                                 2);

     // The duration completion is planned minus remaining, over planned. For example, planned 10
     // and remaining 4 give 0.6. It stays 0 when planned is zero or remaining is not shorter than
     // planned, so there is no division by zero.
     double dDurCompetePct = 0.0;
        if (plannedDuration.compareTo(0.0) > 0 &&
       plannedDuration.compareTo(remDuration) > 0)
      dDurCompetePct = (plannedDuration.doubleValue()-remDuration.doubleValue())/plannedDuration.doubleValue();

      // By checking that the activity's actual units are equal to the planned units
      // times the duration complete percentage, we decide that the user is changing
      // the duration or complete percentage.
      //
        if (assignment.getResourceType() == ResourceType.LABOR)
      {
     Unit activityALU = activity.getActualLaborUnits();
     if (activityALU == null) activityALU = Unit.ZERO_UNIT;
     Unit activityPLU = activity.getPlannedLaborUnits();
     if (activityPLU == null) activityPLU = Unit.ZERO_UNIT;
     // The match is exact. With planned labor units 100 and a completion of 0.6, only actual labor
     // units of exactly 60 count as a percent driven change. In that case the subtract rule below
     // is skipped. Resource types other than labor and nonlabor never set bPctChanged.
     if (activityALU.compareTo(activityPLU.doubleValue() * dDurCompetePct) == 0)
       bPctChanged = true;
      }
      else if (assignment.getResourceType() == ResourceType.NONLABOR)
      {
     Unit activityANLU = activity.getActualNonLaborUnits();
     if (activityANLU == null) activityANLU = Unit.ZERO_UNIT;
     Unit activityPNLU = activity.getPlannedNonLaborUnits();
     if (activityPNLU == null) activityPNLU = Unit.ZERO_UNIT;
     if (activityANLU.compareTo(activityPNLU.doubleValue() * dDurCompetePct) == 0)
       bPctChanged = true;
      }
      }

      // Subtracts actual units from remaining units
      //
      if( !isActivityAddActualToRemaining(activity) && !assignment.isFieldChanged(95) && !bPctChanged)
      {
      // Units are not subtracted when actual is added to remaining, when field 95 of the
      // assignment itself was changed, or when the change is taken as a percent or duration
      // change.
      Unit origActRegUnits = (Unit) assignment.getOriginalValue(74);
      Unit origActOtUnits = (Unit) assignment.getOriginalValue(75);
        // Original actual is the original regular plus overtime units. Current actual is read from
        // the regular and overtime fields, so those must already be reconciled by
        // applyAssignmentActualUnits before this runs.
        Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());
        double dActUnits =  assignment.getActualRegularUnits().doubleValue()
            + assignment.getActualOvertimeUnits().doubleValue();
        Unit actualUnits = new Unit(dActUnits);
        Unit remUnits = new Unit(
                getBORemainingValueAfterSubtractRule(
                    activity,
                    origActualUnits,
                    actualUnits,
                    assignment.getRemainingUnits(),
                    assignment.getAtCompletionUnits()
                )
        );
        // This overwrites any remaining units set earlier in the same edit.
        assignment.setRemainingUnits(remUnits);
    }
  }

  /**
   * Helper method to determine what BO's Remaining value should be after a change to Actual by the User
   * according to the Subtract Rule.
   *
   * @param activity the activity whose duration type is checked.
   * @param origActValue the activity's/assignment's/spread's original actual value.
   * @param actualValue the activity's/assignment's/spread's changed actual value
   * @param origRemValue the activity's/assignment's/spread's original remaining value
   * @param atCompValue the activity's/assignment's/spread's original at completion value.
   *
   * @return the activity's/assignment's/spread's new remaining value
   */
  private double getBORemainingValueAfterSubtractRule(Activity activity,
     PrmNumber origActValue, PrmNumber actualValue,
     PrmNumber origRemValue, PrmNumber atCompValue)
     throws PhoenixException
  {
    double dRemValue = 0.0;

    PrmNumber origRemValueLocal = (origRemValue == null)? PrmNumber.ZERO: origRemValue;
    PrmNumber atCompValueLocal = (atCompValue == null)? PrmNumber.ZERO: atCompValue;

    // Remaining is normally at completion minus actual. It is forced to zero only when original
    // actual, original remaining and at completion share one sign and actual has reached or passed
    // at completion. For example, at completion 10 and actual 4 give 6, and at completion 10 and
    // actual 12 give 0. On the negative side, at completion -10 and actual -12 give 0. A null
    // original actual always takes the subtraction. The original remaining only decides the sign
    // test and never enters the result.
    if( origActValue == null || !(
        (origActValue.compareTo(0.0) >= 0
          && origRemValueLocal.compareTo(0.0) >= 0
          && atCompValueLocal.compareTo(0.0) >= 0
          && atCompValueLocal.compareTo(actualValue) <= 0)
        ||
        (origActValue.compareTo(0.0) <= 0
          && origRemValueLocal.compareTo(0.0) <= 0
          && atCompValueLocal.compareTo(0.0) <= 0
          && atCompValueLocal.compareTo(actualValue) >= 0)) )
    {
      // Remaining is the at completion value less the actual value
      dRemValue = atCompValueLocal.doubleValue() - (actualValue == null? 0.0: actualValue.doubleValue());
    }
    else
    {
       // Actual has reached at completion, so nothing remains
       dRemValue = 0.0;
    }

    // A negative result can still come out of mixed signs. For example, original actual -1, at
    // completion 10 and actual 12 give -2. Only fixed units and fixed units per time activities
    // clamp it to zero; other duration types keep the negative remaining.
    if( dRemValue < 0.0 )
    {
      DurationType dt = activity.getDurationType();
      if( dt == DurationType.FIXED_UNITS || dt == DurationType.FIXED_UNITS_PER_TIME )
        dRemValue = 0.0; // fixed units types keep no negative remaining
    }

    return dRemValue;
  }

  /**
   * Gets the assignment's actual cost: the changed actual cost if set,
   * otherwise the sum of actual regular and overtime cost.
   *
   * @param assignment the assignment whose cost is read.
  */
  private Cost getAssignmentActualCostD( Assignment assignment ) throws PhoenixException
  {
  // A directly changed field 87 takes precedence over the sum of regular and overtime cost.
  if( assignment.isFieldChanged( 87 ) )
  {
   return assignment.getActualCostD();
  }
  else
  {
   return new Cost( assignment.getActualRegularCostD().doubleValue()
           + assignment.getActualOvertimeCostD().doubleValue() );
  }
  }

  /**
   * Determine if we are synching unit from cost
   *
   * @param assignment the assignment to check.
   *
   * @throws PhoenixException for internal errors.
   */
  private boolean getAssignmentSyncUnitFromCost( Assignment assignment ) throws PhoenixException
  {
  // Units follow cost only when the assignment flag is YES and the project recalc flag is also
  // set.
  return (assignment.getSyncUnitsFromCost().compareTo(YesNo.YES) == 0 &&
          getProjwbs(assignment.getProjectId()).getProjectCostQtyRecalcFlag());
  }

  /**
  * Determines if we should copy plannedvalues to remaining when creating a new spread.
  *
  * @return true if we should copy planned values to remaining values.
  *
  * @throws PhoenixException for internal errors.
  */
  private boolean shouldProjectCopyPlannedToRemaining( Activity activity ) throws PhoenixException
  {
  // This returns the inverse of the project flag: true when the project does not set planned to
  // remaining.
  return !getProjwbs(activity.getProjectId()).getProjectSetPlannedToRemaining();
  }

  /**
   * Based on the "Apply Actual Subtracts" rule, recalc remaining units (at completion units)
   * base on remaining duration and a few other factors.
   *
   * @param assignment the assignment/spread whose remaining units is recalculated.
   */
  private void applyAssignmentActualUnitsSubtractRule(Assignment assignment)
    throws PhoenixException
  {
    // The activity is looked up from the assignment. The rest matches the two-argument overload.
    Activity activity = getActivity(assignment.getActivityId());

    // Reduce remaining units by actual units completed, only for in progress activities.

    if( activity.getActivityStatus() != ActivityStatus.IN_PROGRESS )
      return;

    boolean bPctChanged = false;
    if(activity.isFieldChanged(95)
       || activity.isFieldChanged(48))
    {
      // The remaining units of the assignment have to follow a change of the
      // activity's complete percentage.  Otherwise the remaining units are left
      // unchanged, and that causes mismatch between the activity and the assignment.
      //
      CalendarFacade cal = getCalendar(activity);
      Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(cal,
                                 activity.getActivityStatus(),
                                 activity.getPlannedStart(),
                                 activity.getPlannedFinish(),
                                 activity.getSuspendDate(),
                                 activity.getResumeDate(),
                                 1);
      Duration remDuration = ActivityAssignmentDatesUtil.getDuration(cal,
                                 activity.getActivityStatus(),
                                 activity.getRemainingStart(),
                                 activity.getRemainingFinish(),
                                 activity.getSuspendDate(),
                                 activity.getResumeDate(),
                                 2);

      // Planned 10 and remaining 4 give 0.6. The result stays 0 when planned is zero or not longer
      // than remaining.
      double dDurCompetePct = 0.0;
      if (plannedDuration.compareTo(0.0) > 0 &&
          plannedDuration.compareTo(remDuration) > 0)
        dDurCompetePct = (plannedDuration.doubleValue()-remDuration.doubleValue())/plannedDuration.doubleValue();

      // By checking that the activity's actual units are equal to the planned units
      // times the duration complete percentage, we decide that the user is changing
      // the duration or complete percentage.
      //
      if (assignment.getResourceType() == ResourceType.LABOR)
      {
        Unit activityALU = activity.getActualLaborUnits();
        if (activityALU == null) activityALU = Unit.ZERO_UNIT;
        Unit activityPLU = activity.getPlannedLaborUnits();
        if (activityPLU == null) activityPLU = Unit.ZERO_UNIT;
        if (activityALU.compareTo(activityPLU.doubleValue() * dDurCompetePct) == 0)
          bPctChanged = true;
      }
      else if (assignment.getResourceType() == ResourceType.NONLABOR)
      {
        Unit activityANLU = activity.getActualNonLaborUnits();
        if (activityANLU == null) activityANLU = Unit.ZERO_UNIT;
        Unit activityPNLU = activity.getPlannedNonLaborUnits();
        if (activityPNLU == null) activityPNLU = Unit.ZERO_UNIT;
        if (activityANLU.compareTo(activityPNLU.doubleValue() * dDurCompetePct) == 0)
          bPctChanged = true;
      }
    }

    // Subtracts actual units from remaining units
    //
    if( !isActivityAddActualToRemaining(activity) && !assignment.isFieldChanged(95) && !bPctChanged)
    {
      // Original actual is the original regular plus overtime units, and current actual is the
      // current regular plus overtime.
      Unit origActRegUnits = (Unit) assignment.getOriginalValue(74);
      Unit origActOtUnits = (Unit) assignment.getOriginalValue(75);
      Unit origActualUnits = new Unit(origActRegUnits.doubleValue() + origActOtUnits.doubleValue());
      double dActUnits =  assignment.getActualRegularUnits().doubleValue()
          + assignment.getActualOvertimeUnits().doubleValue();
          Unit actualUnits = new Unit(dActUnits);
          Unit remUnits = new Unit(
              getBORemainingValueAfterSubtractRule(
                  activity,
                  origActualUnits,
                  actualUnits,
                  assignment.getRemainingUnits(),
                  assignment.getAtCompletionUnits()
              ));
      assignment.setRemainingUnits(remUnits);
    }
  }
}
