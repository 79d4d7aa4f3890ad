package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Date;

/**
 * This class changes Activity values when other fields change.
 */
public class ActivityUE extends ActivityAssignmentCommonUE
{
  /**
   * Validates the activity's material values against its material assignments.
   */
  private BOFieldException validateMaterialUnits(Activity activity, BOFieldException bfe)
    throws PhoenixException
  {
    // Field 107 is checked against field 83 over material assignments only. Any mismatch is added
    // to bfe.
    return checkAssignmentTotalsMatch(activity,
                                      107,
                                      83,
                                      ResourceType.MATERIAL,
                                      bfe);
  }

  private void syncStartDates(Activity activity) throws PhoenixException
  {
    BeginDate startDate = activity.getStartDate();

    // A not-started activity copies the start into both its remaining and planned starts. Any
    // other status writes it to the actual start instead.
    if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      activity.setRemainingStart(startDate);
      activity.setPlannedStart(startDate);
    }
    else
    {
      activity.setActualStart(startDate);
    }
  }

  private void syncFinishDates(Activity activity) throws PhoenixException
  {
    applyFinishDate(activity, activity.getFinishDate());
  }

  private void computePlannedFinish(Activity activity) throws PhoenixException
  {
    ActivityStatus activityStatus;

    // For a not-started activity the remaining start is kept equal to the planned start. This runs
    // before the driving-assignment check, so the copy happens even when no finish date is
    // computed.
    if(activity.getActivityStatus()==ActivityStatus.NOT_STARTED)
    {
      activity.setRemainingStart(activity.getPlannedStart());
    }
    
    // When driving assignments exist, the planned finish is left untouched and no finish is
    // computed here.
    if (hasDrivingAssignments(activity, false))
      return;

    CalendarFacade calendar = getActivityCalendar(activity);

    // The finish date is computed from the planned start with a NULL status.
    activityStatus = ActivityStatus.NULL;

    // The planned finish ignores suspend and resume dates, which are passed as null, and uses the
    // NULL status set above. The actual status of the activity plays no part.
    EndDate finishDate = new EndDate(
      ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                activityStatus,
                                                activity.getPlannedStart(),
                                                activity.getPlannedDuration(),
                                                null,
                                                null,
                                                1));

 
    activity.setPlannedFinish(finishDate);

    // The remaining finish follows the planned finish only while the activity is not started and
    // remaining is linked to planned.
    if (isActivityLinkRemainingToPlanned(activity) &&
        activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      activity.setRemainingFinish(finishDate);
    }
  }

  private void computeRemainingFinish(Activity activity) throws PhoenixException
  {
    // For a not-started activity the planned start mirrors the remaining start, which is the
    // reverse direction of computePlannedFinish. This copy also happens when the method returns
    // early below.
    if(activity.getActivityStatus()==ActivityStatus.NOT_STARTED)
    {
      activity.setPlannedStart(activity.getRemainingStart());
    }
    Date startDate = activity.getRemainingStart();

    // Nothing is computed when driving assignments exist or when there is no remaining start. In
    // either case the remaining finish keeps its current value.
    if (hasDrivingAssignments(activity, false) || startDate == null)
    {
      return;
    }
    else
    {
      CalendarFacade calendar = getActivityCalendar(activity);

      // Unlike the planned finish, the remaining finish uses the real activity status together
      // with the suspend and resume dates.
      EndDate finishDate = new EndDate(
        ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                  activity.
                                                  getActivityStatus(),
                                                  startDate,
                                                  activity.getRemainingDuration(),
                                                  activity.getSuspendDate(),
                                                  activity.getResumeDate(),
                                                  2));


      activity.setRemainingFinish(finishDate);

      // If remaining is linked to planned, the planned finish follows the
      // remaining finish for activities that have not started.
      if (isActivityLinkRemainingToPlanned(activity) &&
          activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
      {
        activity.setPlannedFinish(finishDate);
      }
    }
  }

  private void computeRemainingLaborCost(Activity activity) throws PhoenixException
  {
    // A nonzero actual labor cost on a not-started activity moves it to in progress first. This is
    // what lets the recalculation below run in the same call, since it only applies to in-progress
    // activities.
    if (activity.getActualLaborCost() != null && activity.getActualLaborCost().
        compareTo(0.0) != 0 && activity.getActivityStatus() == ActivityStatus.
        NOT_STARTED)
    {
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if (activity.isFieldChanged(135) == false
        && isActivityAddActualToRemaining(activity) == false
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      // The original value of field 97 is passed with the current actual, remaining and
      // at-completion labor costs. The result replaces the remaining labor cost only for
      // in-progress activities whose remaining field was not edited in this update.
      Cost remCost = new Cost(calculateRemainingValue(activity,
                                                      (Cost) activity.
                                                      getOriginalValue(97),
                                                      activity.
                                                      getActualLaborCost(),
                                                      activity.
                                                      getRemainingLaborCost(),
                                                      activity.
                                                      getAtCompletionLaborCost()));
      activity.setRemainingLaborCost(remCost);
    }
  }

  private void computeRemainingLaborUnits(Activity activity)
    throws PhoenixException
  {
    // A nonzero actual labor unit value promotes a not-started activity to in progress before the
    // remaining units are recalculated. A null or zero actual leaves the status unchanged.
    if (activity.getActualLaborUnits() != null && activity.
        getActualLaborUnits().compareTo(0.0) != 0
        && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if ((activity.isFieldChanged(130) ==
         false && isActivityAddActualToRemaining(activity) == false)
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      Unit remUnits = new Unit(calculateRemainingValue(activity,
                                                       (Unit) activity.
                                                       getOriginalValue(86),
                                                       activity.
                                                       getActualLaborUnits(),
                                                       activity.
                                                       getRemainingLaborUnits(),
                                                       activity.
                                                       getAtCompletionLaborUnits()));
      activity.setRemainingLaborUnits(remUnits);
    }
  }

  private void computeRemainingNonLaborCost(Activity activity)
    throws PhoenixException
  {
    // A nonzero actual nonlabor cost moves a not-started activity to in progress, so that the
    // remaining nonlabor cost below can be recalculated in the same pass.
    if (activity.getActualNonLaborCost() != null && activity.
        getActualNonLaborCost().compareTo(0.0) != 0 && activity.
        getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if (activity.isFieldChanged(137) == false
        && isActivityAddActualToRemaining(activity) == false
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      Cost remCost = new Cost(calculateRemainingValue(activity,
                                                      (Cost) activity.
                                                      getOriginalValue(102),
                                                      activity.
                                                      getActualNonLaborCost(),
                                                      activity.
                                                      getRemainingNonLaborCost(),
                                                      activity.
                                                      getAtCompletionNonLaborCost()));
      activity.setRemainingNonLaborCost(remCost);
    }
  }

  private void computeRemainingNonLaborUnits(Activity activity)
    throws PhoenixException
  {
    // A nonzero actual nonlabor unit value moves a not-started activity to in progress before its
    // remaining nonlabor units are recalculated.
    if (activity.getActualNonLaborUnits() != null &&
        activity.getActualNonLaborUnits().compareTo(0.0) != 0
        && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if ((activity.isFieldChanged(132) == false
         && isActivityAddActualToRemaining(activity) == false)
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      Unit remUnits = new Unit(calculateRemainingValue(activity,
                                                       (Unit) activity.
                                                       getOriginalValue(91),
                                                       activity.
                                                       getActualNonLaborUnits(),
                                                       activity.
                                                       getRemainingNonLaborUnits(),
                                                       activity.
                                                       getAtCompletionNonLaborUnits()));
      activity.setRemainingNonLaborUnits(remUnits);
    }
  }

  private void computeRemainingMaterialCost(Activity activity)
    throws PhoenixException
  {
    // A nonzero actual material cost moves a not-started activity to in progress before its
    // remaining material cost is recalculated.
    if (activity.getActualMaterialCost() != null && activity.
        getActualMaterialCost().compareTo(0.0) != 0 && activity.
        getActivityStatus() == ActivityStatus.NOT_STARTED)
    {
      changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
    }

    // Recalculate the remaining value for in-progress activities unless the
    // remaining field itself was changed or actuals are added to remaining.
    if (activity.isFieldChanged(139) == false
        && isActivityAddActualToRemaining(activity) == false
        && activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      Cost remCost = new Cost(calculateRemainingValue(activity,
                                                      (Cost) activity.
                                                      getOriginalValue(107),
                                                      activity.
                                                      getActualMaterialCost(),
                                                      activity.
                                                      getRemainingMaterialCost(),
                                                      activity.
                                                      getAtCompletionMaterialCost()));
      activity.setRemainingMaterialCost(remCost);
    }
  }

  /**
   * The at-completion value is actual plus remaining, with a null on either side counted as zero.
   * For example, 8 actual and a null remaining give 8.
   */
  private Unit computeLaborUnitsAtCompletion(Activity activity)
    throws PhoenixException
  {
    Unit alu = activity.getActualLaborUnits();
    Unit rlu = activity.getRemainingLaborUnits();

    if (alu == null)
    {
      alu = Unit.ZERO_UNIT;
    }

    if (rlu == null)
    {
      rlu = Unit.ZERO_UNIT;
    }

    return new Unit(alu.doubleValue() + rlu.doubleValue());
  }

  /**
   * The at-completion value is actual plus remaining, with a null on either side counted as zero.
   * For example, 3 actual and 5 remaining give 8.
   */
  private Unit computeNonLaborUnitsAtCompletion(Activity activity)
    throws PhoenixException
  {
    Unit anlu = activity.getActualNonLaborUnits();
    Unit rnlu = activity.getRemainingNonLaborUnits();

    if (anlu == null)
    {
      anlu = Unit.ZERO_UNIT;
    }

    if (rnlu == null)
    {
      rnlu = Unit.ZERO_UNIT;
    }

    return new Unit(anlu.doubleValue() + rnlu.doubleValue());
  }

  private BOFieldException validatePlannedStart(Activity activity,
                                                BOFieldException bfe)
    throws PhoenixException
  {
    Date plannedStart = activity.getPlannedStart();

    if (plannedStart == null)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.planstartnull");
      bfe = BOFieldException.addFieldError(bfe,
                                           "PlannedStart",
                                           sError);
    }
    else if (this.changed &&
             compareDates(plannedStart, getActivityProjwbs(activity).
                          getProjectPlannedStart()) < 0)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.planstartproj");
      bfe = BOFieldException.addFieldError(bfe,
                                           "PlannedStart",
                                           sError);
    }

    return bfe;
  }

  private BOFieldException validatePlannedDuration(Activity activity,
                                                   BOFieldException bfe)
    throws PhoenixException
  {
    Duration plannedDuration = activity.getPlannedDuration();

    // A missing duration becomes zero; only the upper limit is validated.
    if (plannedDuration == null)
        activity.setPlannedDuration(new Duration(0.0));
    else if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0)
    {
      Formatter formatter = new SimpleFormatter();
      String strMaxDuration = formatter.durationToString(Duration.
          MAX_DURATION);
      String strMinDuration = formatter.durationToString(new Duration(0.0));
      String[] args =
          {strMinDuration, strMaxDuration};

      String message = getPTransaction().getStringLocalizer().
          getFormattedLocalString("err.orgduration", args[0], args[1]);

      bfe = BOFieldException.addFieldError(bfe,
                                           "Original Duration",
                                           message);
      throw bfe;
    }

    return bfe;
  }

  /**
   * Validates the remaining duration.
   */
  private BOFieldException validateRemainingDuration(Activity activity, boolean bUserChanged,
                                                   BOFieldException bfe)
    throws PhoenixException
  {
    Duration remainingDuration = activity.getRemainingDuration();
    DurationType dt;

    // Every check below runs only for changes made by the user. Otherwise bfe is returned
    // unchanged.
    if (bUserChanged)
    {
      if (remainingDuration == null)
      {
        // A null remaining duration is accepted only on completed activities.
        if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
        {
          StringLocalizer sl = getPTransaction().getStringLocalizer();
          String sError = sl.getLocalString("err.remdurationtonull");
          bfe = BOFieldException.addFieldError(bfe,
                                               "RemainingDuration",
                                               sError);
        }
      }
      else if (remainingDuration.compareTo(0.0) == 0 && activity.
               getActivityStatus() == ActivityStatus.IN_PROGRESS)
      {
        dt = activity.getDurationType();

        if (dt == DurationType.FIXED_UNITS || dt ==
            DurationType.FIXED_DURATION_AND_UNITS)
        {
          Unit remLaborUnits = Unit.ZERO_UNIT;
          Unit remNonLaborUnits = Unit.ZERO_UNIT;

          if (activity.getRemainingLaborUnits() != null)
          {
            remLaborUnits = activity.getRemainingLaborUnits();
          }

          if (activity.getRemainingNonLaborUnits() != null)
          {
            remNonLaborUnits = activity.getRemainingNonLaborUnits();
          }

          if (remLaborUnits.compareTo(0.0) != 0 ||
              remNonLaborUnits.compareTo(0.0) != 0)
          {
            if (remainingDuration.compareTo(0.0) == 0)
            {
              return bfe;
            }

            if (!isApplyActuals())
            {
              StringLocalizer sl = getPTransaction().getStringLocalizer();
              String sError = sl.
                  getFormattedLocalString("err.remduration",
                                          dt.getDescription(sl));
              bfe = BOFieldException.addFieldError(bfe,
                  "RemainingDuration",
                  sError);
            }
          }
        }
      }
      else if (activity.isFieldChanged(165))
      {
        Duration totalDrtn = activity.getAtCompletionDuration();
        if (remainingDuration.compareTo(totalDrtn) > 0)
        {
          StringLocalizer sl = getPTransaction().getStringLocalizer();
          String sError = sl.getLocalString("err.remdurationgreaterthentotalduration");
          bfe = BOFieldException.addFieldError(bfe, 
                                               "RemainingDuration",
                                               sError);
        }
      }
    }

    return bfe;
  }

  /**
   *
   * @param activity Activity
   * @param bfe BOFieldException
   * @return BOFieldException BOfieldException with planned finish validation
   * @throws PhoenixException
   */
  private BOFieldException validatePlannedFinish(Activity activity,
                                                 BOFieldException bfe)
    throws PhoenixException
  {
    Date plannedFinish = activity.getPlannedFinish();

    if (plannedFinish == null)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.planfinishnull");
      bfe = BOFieldException.addFieldError(bfe,
                                           "PlannedFinish",
                                           sError);
    }
    else
    {
      // The check against the project planned start runs only when the changed flag is set. The
      // planned-start ordering below runs every time, except for milestones.
      if (this.changed)
      {
        if (compareDates(plannedFinish, getActivityProjwbs(activity).
                         getProjectPlannedStart()) < 0)
        {
          String sError = getPTransaction().getStringLocalizer().
              getLocalString("err.planfinishproj");
          bfe = BOFieldException.addFieldError(bfe,
                                               "PlannedFinish",
                                               sError);
        }
      }

      if (!isMilestone(activity))
      {
        if (compareDates(plannedFinish, activity.getPlannedStart()) < 0)
        {
          String sError = getPTransaction().getStringLocalizer().
              getLocalString("err.planfinishplannedstart");
          bfe = BOFieldException.addFieldError(bfe,
                                               "PlannedFinish",
                                               sError);
        }
      }
    }

    return bfe;
  }

  private void syncActualStart(Activity activity) throws PhoenixException
  {
    // Actual start is not changed on a finish milestone
    if (ActivityType.FINISH_MILESTONE == activity.getActivityType())
    {
      return;
    }

    Date newActualStart = activity.getActualStart();
    Date actualFinish;

    // Clearing the actual start resets the activity to not started and also clears its suspend and
    // resume dates.
    if (newActualStart == null)
    {
      changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
      activity.setSuspendDate(null);
      activity.setResumeDate(null);
    }
    else
    {
      // A milestone has only one date field.
      if (isMilestone(activity))
      {
        activity.setActualStart(new BeginDate(newActualStart));
        activity.setActualFinish(new EndDate(newActualStart));
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
        return;
      }

      actualFinish = activity.getActualFinish();

      // Actual start may not be later than actual finish
      if (actualFinish != null &&
          isMilestone(activity) == false &&
          compareDates(newActualStart, actualFinish) > 0)
      {
        String sError = getPTransaction().getStringLocalizer().
            getFormattedLocalString("err.actstart",
                                    activity.getActivityId());
        throw new BOFieldException("ActualStart",
                                   sError);
      }

      // The actual finish is moved forward to the start, and the actual duration recomputed, only
      // for completed activities whose field 81 did not change in this update. The check above has
      // already rejected a start later than the finish, so the inner condition can only hold when
      // that check was skipped.
      if (activity.getActivityStatus() == ActivityStatus.COMPLETED &&
          actualFinish != null && activity.isFieldChanged(81) == false)
      {
        // set the actual finish to the same as the actual start if finish
        // moves later than start
        if (compareDates(newActualStart, actualFinish) > 0)
        {
          activity.setActualFinish(new EndDate(newActualStart));
        }

        activity.setActualDuration(ActivityAssignmentDatesUtil.getDuration(
            getActivityCalendar(activity),
            activity.getActivityStatus(),
            activity.getActualStart(),
            activity.getActualFinish(),
            activity.getSuspendDate(),
            activity.getResumeDate(),
            3));
      }

      if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED && activity.
          getActualFinish() == null)
      {
        changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }

      // Without an actual finish, the remaining start may never be earlier than the actual start.
      // It is pushed forward to the actual start when it is earlier.
      if (actualFinish == null)
      {
        BeginDate remainingStart = activity.getRemainingStart();

        if (remainingStart != null)
        {
          if (compareDates(newActualStart, remainingStart) > 0)
          {
            activity.setRemainingStart(new BeginDate(newActualStart));
          }
        }
      }
    }
  }

  /**
   * Validates that actual finish is not earlier than actual start and that
   * it is consistent with the suspend and resume dates.
   *
   * @param activity the Activity
   * @param bfe the BOFieldException to collect errors in
   * @throws PhoenixException if an error occurs
   * @return the amended BOFieldException
   */
  private BOFieldException validateActualFinish2(Activity activity,
                                                 BOFieldException bfe)
    throws PhoenixException
  {
    String sError = null;

    Date newActualFinish = activity.getActualFinish();


    if (newActualFinish != null)
    {
      Date curActualStart = activity.getActualStart();

      // Actual finish may not be earlier than actual start
      if (curActualStart != null && isMilestone(activity) == false &&
          compareDates(newActualFinish, curActualStart) < 0)
      {
        sError = getPTransaction().getStringLocalizer().
            getFormattedLocalString("err.actfinish",
                                    activity.getActivityId());
        bfe = BOFieldException.addFieldError(bfe,
                                             "ActualFinish",
                                             sError);
      }

      java.util.Date suspendDate = activity.getSuspendDate();
	// Once an activity has a suspend date, an actual finish needs a resume date. That resume date
	// may fall after the finish only while actuals are being applied.
	if (suspendDate != null)
	{
	  java.util.Date resumeDate = activity.getResumeDate();
	  if (resumeDate == null)
	  {
            sError = getPTransaction().getStringLocalizer().
                getLocalString("err.actualfinish_requires_resume");
            bfe = BOFieldException.addFieldError(bfe,
                                                 "ActualFinish",
                                                 sError);
	  }
	  else if (resumeDate.after(newActualFinish) && !isApplyActuals())
	  {
            sError = getPTransaction().getStringLocalizer().
                getLocalString("err.resume_later_than_actualfinish");
            bfe = BOFieldException.addFieldError(bfe,
                                                 "ActualFinish",
                                                 sError);
	  }
	}
   
    }

    return bfe;
  }

  private void syncActualFinish(Activity activity) throws PhoenixException
  {
    // Actual finish is not changed on a start milestone
    if (ActivityType.MILESTONE == activity.getActivityType())
    {
      return;
    }

    Date newActualFinish = activity.getActualFinish(),
         actStart, remStart;

    if (newActualFinish == null)
    {
      // Clearing the finish on a milestone clears its start too, because the two dates are kept as
      // one value.
      if (isMilestone(activity))
      {
        // clear the actual start date too
        activity.setActualStart(null);
        activity.setActualFinish(null);
        changeActivityStatus(activity, ActivityStatus.NOT_STARTED);
        return;
      }

      // Clearing the actual finish on a completed non-milestone moves it back to in progress. The
      // actual start is kept.
      if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
      {
        changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
      }
    }
    else
    {
      // A milestone has only one date field.
      if (isMilestone(activity))
      {
        activity.setActualStart(new BeginDate(newActualFinish));
        activity.setActualFinish(new EndDate(newActualFinish));
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
        return;
      }

      // Setting a finish completes the activity. An activity that is already completed is not
      // revisited here.
      if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
      {
        // Without an actual start, a remaining start later than the actual
        // finish moves the actual start to the actual finish.
        actStart = activity.getActualStart();
        remStart = activity.getRemainingStart();
        if (actStart == null && remStart != null)
        {
          if (compareDates(remStart, newActualFinish) > 0)
          {
            activity.setActualStart(new BeginDate(newActualFinish));
          }
        }
        changeActivityStatus(activity, ActivityStatus.COMPLETED);
      }
    }
  }

  private BOFieldException validateRemainingStart(Activity activity, BOFieldException bfe) throws
      PhoenixException
  {
    ActivityStatus activityStatus = activity.getActivityStatus();
    Date remainingStart = activity.getRemainingStart();
    Assignment[] assignlist;
    int temp = 0;

    // Not-started and in-progress activities need a remaining start. Activities with any other
    // status must not have one, unless actuals are being applied.
    if (activityStatus == ActivityStatus.NOT_STARTED ||
        activityStatus ==
        ActivityStatus.IN_PROGRESS)
    {
      if (remainingStart == null)
      {
        String sError = getPTransaction().getStringLocalizer().
            getLocalString("err.remstartnull");
        bfe =
            BOFieldException.addFieldError(bfe,
                                           "RemainingStart",
                                           sError);
      }
    }
    else if (!isApplyActuals())
    {
      if (remainingStart != null)
      {
          String sError = getPTransaction().getStringLocalizer().
              getLocalString("err.CannotSetRemstartWhenActivityCompleted");
          bfe =
              BOFieldException.addFieldError(bfe,
                                             "RemainingStart",
                                             sError);
      }
    }

    // need not further validate if remaining start is null
    if (remainingStart == null && allowsNullRemainingStart())
    {
      return bfe;
    }

    if (isMilestone(activity) == false)
    {
      if (activityStatus == ActivityStatus.IN_PROGRESS ||
          (activity.isFieldChanged(174) == false &&
           activityStatus == ActivityStatus.COMPLETED))
      {
        // Only in-progress activities, or completed ones whose field 174 was not changed in this
        // update, are checked here. When the remaining start falls before the actual start, the
        // remaining units on every assignment of the activity and the activity's own remaining
        // labor and nonlabor units are all forced to zero.
        if (remainingStart != null &&
            compareDates(remainingStart, activity.getActualStart()) < 0)
        {
          // Remaining units have to be zero
          // if the remaining start is before the actual start date
          assignlist =
              (Assignment[]) ServerDAOFactory.getInstance().getDAO(
                  Assignment.class).load(getPTransaction(),
                                         "RemainingUnits",
                                         "ActivityId=" +
                                         activity.getActivityId());

          if (assignlist != null)
          {
            for (Assignment assignlist1 : assignlist)
            {
              // The sum uses intValue, so fractional remaining units are truncated before they are
              // added. Assignments are reset to zero only when this integer sum is positive.
              temp += assignlist1.getRemainingUnits().intValue();
            }

            if (temp > 0)
            {
              for (Assignment assignlist1 : assignlist)
              {
                assignlist1.setRemainingUnits(new Unit(0.0d));
              }
            }
          }

          activity.setRemainingLaborUnits(new Unit(0.0));
          activity.setRemainingNonLaborUnits(new Unit(0.0));
        }
      }
    }

    // validate the remaining start against the data date for the project
    Date prsd = this.getEffectiveDataDate(activity);

    // A remaining start earlier than the effective data date is reported only when the changed
    // flag is set.
    if (this.changed && prsd != null && remainingStart != null &&
        compareDates(remainingStart, prsd) < 0)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.remstartproj");

      bfe =
          BOFieldException.addFieldError(bfe,
                                         "RemainingStart",
                                         sError);
    }

    // If not dirty, no need to do further processing
    if (this.dirty == false)
    {
      return bfe;
    }

    Date dtEarlyDate, dtLateDate;

    dtEarlyDate = getStartConstraintDate(activity);
    dtLateDate = getFinishConstraintDate(activity);

    // The remaining start must lie between the start constraint date and the finish constraint
    // date. A null bound is not checked.
    if (dtEarlyDate != null && remainingStart != null &&
        compareDates(remainingStart, dtEarlyDate) < 0)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.remstartearlyrem");

      bfe =
          BOFieldException.addFieldError(bfe,
                                         "RemainingStart",
                                         sError);
    }

    if (dtLateDate != null && remainingStart != null &&
        compareDates(remainingStart, dtLateDate) > 0)
    {
      String sError = getPTransaction().getStringLocalizer().
          getLocalString("err.remstartlaterem");

      bfe =
          BOFieldException.addFieldError(bfe,
                                         "RemainingStart",
                                         sError);
    }

    return bfe;
  }

}
