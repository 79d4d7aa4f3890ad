package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Set;

public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
  private void remainingDurationChanged(Activity bo) throws PhoenixException 
  {
    checkActivityRemainingDuration(bo, true);

    Duration remainingDuration = bo.getRemainingDuration();
    if(remainingDuration != null) 
    {
      ActivityStatus status = bo.getActivityStatus();
      // A positive remaining duration reopens a completed activity. Zero or negative durations
      // leave the status alone.
      if(remainingDuration.compareTo(0.0) > 0
         && status == ActivityStatus.COMPLETED)
      {
        setActivityStatus(bo, ActivityStatus.IN_PROGRESS);
      }

      // If only the remaining finish changed, derive the remaining start
      // from it; otherwise recalculate the remaining finish from the
      // remaining start.
      CalendarFacade calendar = getCalendar(bo);
      if(!bo.isFieldChanged(94)
         && bo.isFieldChanged(95))
      {
        EndDate remainingFinish = bo.getRemainingFinish();
        if(remainingFinish != null) 
        {
          BeginDate remainingStart = bo.getRemainingStart();
          if(remainingStart != null) 
          {
            // First check if the dates are traversed based on the complete
            // duration. This ensures that dates beyond suspend date are
            // accounted for.
            EndDate testRemainingFinish = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar,
              bo.getActivityStatus(), remainingStart, remainingDuration, 
              bo.getSuspendDate(), bo.getResumeDate(), 
              2));

            // Dates are compared to the millisecond. If the finish rebuilt from the remaining
            // start and duration already equals the stored remaining finish, the remaining start
            // is kept as it is.
            if(testRemainingFinish.getTime() != remainingFinish.getTime())
            {
              // Make sure remaining start is not earlier than actual start.
              BeginDate actualStart = bo.getActualStart();
              if(actualStart != null) 
              {
                BeginDate newRemainingStart = new BeginDate(ActivityAssignmentDatesUtil.getStartDate(
                  calendar, bo.getActivityStatus(), remainingFinish, 
                  remainingDuration, bo.getSuspendDate(), bo.getResumeDate(),
                  2));

                // If remaining start would be earlier than actual start
                // throw exception.
                if(compareTwoDates(newRemainingStart, actualStart) < 0) 
                {
                  String sError = getLocalizer().getLocalString(
                    "err.remstartearlyactstart");
                  throw new BusinessRuleException(sError);
                }
                bo.setRemainingStart(newRemainingStart);
              }
            }
          }
          else
          {
            // With no remaining start yet, it is derived from the remaining finish without the
            // actual-start check above.
            bo.setRemainingStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(calendar, 
              bo.getActivityStatus(), remainingFinish, remainingDuration, 
              bo.getSuspendDate(), bo.getResumeDate(), 
              2)));
          }
        }
      }
      else
      {
        // This branch runs when field 94 changed, or when neither field 94 nor field 95 changed.
        // The remaining finish is then rebuilt from the remaining start, and only if that start is
        // set.
        Date remainingStart = bo.getRemainingStart();

        if (null != remainingStart)
        {
          Date suspendDate = bo.getSuspendDate();
          Date resumeDate = bo.getResumeDate(); 

          EndDate finishDate = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, bo.getActivityStatus(), remainingStart,
              remainingDuration, suspendDate, resumeDate, 2));

          bo.setRemainingFinish(finishDate);
        }
      }
    }
  }

  private void actualLaborUnitsChanged(Activity bo) throws PhoenixException 
  {
    checkActivityCanRedistributeUnitsOrCost(bo,
      63, 76,
      ResourceType.LABOR);

    // Any nonzero actual units, negative included, start a not-started activity.
    if(bo.getActualLaborUnits() != null
         && bo.getActualLaborUnits().compareTo(0d) != 0
         && bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
    {
      setActivityStatus(bo, ActivityStatus.IN_PROGRESS);
    }

    // Don't recalculate the remaining labor units if they
    // are also changed.
    if(!bo.isFieldChanged(102)
       && !isActivityAddActualToRemaining(bo)
       && bo.getActivityStatus() == ActivityStatus.IN_PROGRESS) {

      // The original value of field 63, from before this edit, is passed as the previous actual.
      Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(
        bo, 
        (Unit)bo.getOriginalValue(63),
        bo.getActualLaborUnits(),
        bo.getRemainingLaborUnits(),
        bo.getAtCompletionLaborUnits()));
      bo.setRemainingLaborUnits(remUnits);
    }
  }

  private void startDateChanged(Activity bo) throws PhoenixException 
  {
    BeginDate startDate = bo.getStartDate();

    // A not-started activity's start date drives both remaining and planned start. A started
    // activity's start date is its actual start, but if field 57 also changed, that field wins and
    // the start date is reset to it.
    if(bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
    {
      bo.setRemainingStart(startDate);
      bo.setPlannedStart(startDate);
    }
    else if(!bo.isFieldChanged(57))
    {
      bo.setActualStart(startDate);
    }
    else  
    {
      bo.setStartDate(bo.getActualStart());
    }
  }

  private void finishDateChanged(Activity bo) throws PhoenixException 
  {
    setActivityFinishDate(bo, bo.getFinishDate());
  }

  private void actualDurationChanged(Activity bo) throws PhoenixException 
  {
    if(bo.getActualDuration() == null)
    {
      return;
    }

    // Milestone, level-of-effort and WBS summary activities reject this edit unless field 57
    // changed in the same edit.
    if(isMilestoneLOEOrWbs(bo.getActivityType())
       && !bo.isFieldChanged(57))
    {
      String sError = getLocalizer().getLocalString(
        "err.MilestoneLevelOfEffortWBSSummaryEditActualDurationNotAllowed");
      throw new BOFieldException("ActualDuration", sError);
    }

    // An actual duration needs a completed status or an actual finish.
    if(bo.getActivityStatus() != ActivityStatus.COMPLETED
       && bo.getActualFinish() == null)
    {
      String sError = getLocalizer().getLocalString(
        "err.EditActualDurationForNotCompletedActivitynotAllowed");
      throw new BOFieldException("ActualFinish", sError);
    }

    if(bo.getActivityStatus() == ActivityStatus.COMPLETED
       || bo.getActualFinish() != null)
    {
      Duration actualDuration = bo.getActualDuration();
      if(actualDuration != null) 
      {
        // Only field 58 changed: the actual start is derived from the actual finish. Field 58
        // unchanged: the actual finish is derived from the actual start. Both changed: nothing is
        // recalculated.
        if(!bo.isFieldChanged(57)
           && bo.isFieldChanged(58))
        {
          EndDate actualFinish = bo.getActualFinish();
          if(actualFinish != null) 
          {
            CalendarFacade calendar = getCalendar(bo);

            bo.setActualStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(calendar,
              bo.getActivityStatus(), actualFinish, actualDuration, 
              bo.getSuspendDate(), bo.getResumeDate(), 
              3)));
          }
        }
        else if(!bo.isFieldChanged(58)) 
        {
          BeginDate actualStart = bo.getActualStart();
          if(actualStart != null) 
          {    
            CalendarFacade calendar = getCalendar(bo);

            bo.setActualFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar,
              bo.getActivityStatus(), actualStart, bo.getActualDuration(), 
              bo.getSuspendDate(), bo.getResumeDate(), 
              3)));
          }

        }
      }
    }
  }

  private void plannedStartChanged(Activity bo) throws PhoenixException 
  {
    // A planned start is mandatory. Clearing it is rejected.
    Date plannedStart = bo.getPlannedStart();
    if(plannedStart == null) 
    {
      String sError = getLocalizer().getLocalString("err.planstartnull");
      throw new BOFieldException("PlannedStart", sError);
    }

    if(shouldTrimDates(bo))
    {
      bo.setPlannedStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(
        getCalendar(bo), bo.getPlannedStart())));
    }

    // If field 48 was modified in this edit, the planned finish is left as given instead of being
    // recomputed.
    if (!modified(bo, 48))
    {
      if(bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
      {
        bo.setRemainingStart(bo.getPlannedStart());
      }

      // With driving resources this returns before the planned finish is recalculated, but after
      // the remaining start has been copied.
      if(activityHasDrivingResources(bo, false))
      {
        return;
      }

      CalendarFacade calendar = getCalendar(bo);
      // The planned finish is computed with status NULL and no suspend or resume dates, so
      // suspension never shifts it.
      EndDate finishDate = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, 
        ActivityStatus.NULL, bo.getPlannedStart(), bo.getPlannedDuration(), 
        null, null, 1));
      bo.setPlannedFinish(finishDate);

      if(isActivityLinkRemainingToPlanned(bo) 
         && bo.getActivityStatus() == ActivityStatus.NOT_STARTED)
      {
        bo.setRemainingFinish(finishDate);
      }
    }
  }

  private void expectedFinishDateChanged(Activity bo) throws PhoenixException 
  {
    // Clearing the expected finish is allowed for every activity type.
    if(bo.getExpectFinishDate() == null)
    {
      return;
    }

    if(isMilestone(bo.getActivityType())
       || bo.getActivityType() == ActivityType.LEVEL_OF_EFFORT
       || bo.getActivityType() == ActivityType.WBS_SUMMARY)
    {
      String sError = getLocalizer().getFormattedLocalString(
        "err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish",
        getDataSource().getTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME,
        "ExpectFinishDate"));
      throw new BOFieldException("ExpectFinishDate", sError);
    }

    // A completed activity drops any expected finish instead of rejecting it.
    if(bo.getExpectFinishDate() != null
       && bo.getActivityStatus() == ActivityStatus.COMPLETED)
    {
        bo.setExpectFinishDate(null);
    }
  }

  private void remainingFinishChanged(Activity bo) throws PhoenixException 
  {
    ActivityStatus activityStatus = bo.getActivityStatus();
    Date remainingFinish = bo.getRemainingFinish();

    // if NOT_STARTED or IN_PROGRESS, we require a non-null remaining finish
    if (activityStatus == ActivityStatus.NOT_STARTED 
        || activityStatus == ActivityStatus.IN_PROGRESS) 
    {
      if(remainingFinish == null)
      {
        String sError = getLocalizer().getLocalString("err.remfinishnull");
        throw new BOFieldException("RemainingFinish", sError);
      }

      // A remaining finish earlier than the remaining start is rejected, unless field 94 changed
      // in the same edit.
      if(!isMilestone(bo.getActivityType())
         && compareTwoDates(remainingFinish, bo.getRemainingStart()) < 0
         && !bo.isFieldChanged(94))
      {
        String sError = getLocalizer().getLocalString(
          "err.remfinishearlystart");
        throw new BOFieldException("RemainingFinish", sError);
      }
    }
    else 
    {
      // Outside NOT_STARTED and IN_PROGRESS, a non-null remaining finish is rejected unless
      // actuals are being applied.
      if(!this.isApplyActuals())
      {
        if(remainingFinish != null)
        {
          String sError = getLocalizer().getLocalString(
            "err.CannotSetRemfinishWhenActivityCompleted");
          throw new BOFieldException("RemainingFinish", sError);
        }
      }
    }

    // If null remaining finish, don't check it against other dates
    if(remainingFinish == null && isImport())
    {
      return;
    }

    // The actual-start check applies to in-progress activities, and to completed ones whose status
    // (field 218) did not change in this edit.
    if (!isMilestone(bo.getActivityType()) &&
        (activityStatus == ActivityStatus.IN_PROGRESS
       || (!bo.isFieldChanged(218)  
           && activityStatus == ActivityStatus.COMPLETED))
      && bo.getActualStart() != null && remainingFinish != null
      && compareTwoDates(remainingFinish, bo.getActualStart()) < 0)
    {
      String sError = getLocalizer().getLocalString("err.remfinishactstart");
      throw new BOFieldException("RemainingFinish", sError);
    }

    // if remaining finish doesn't fall on a working day,
    // trim it to a working day.
    if(shouldTrimDates(bo) && remainingFinish != null)
    {
      trimFinishDate(bo, 94, 95);
    }
    
    //
    // If we start or complete an activity linked to %_complete, 
    // update the dependent actual values. 
    //
    ActivityStatus oldStatus = (ActivityStatus)bo.getOriginalValue(218);
    // This holds when the new status is IN_PROGRESS or COMPLETED and the original status was not
    // COMPLETED.
    if(((bo.getActivityStatus() == ActivityStatus.IN_PROGRESS 
         && oldStatus != ActivityStatus.COMPLETED) ||
       (bo.getActivityStatus() == ActivityStatus.COMPLETED
         && oldStatus != ActivityStatus.COMPLETED)) 
      && isActivityLinkPctToActual(bo))
    {
      setActivityActualsOnPctChange(bo);
    }  
  }

  boolean shouldTrimDates(Activity activity) throws PhoenixException 
  {
    Set<Assignment> assigns = getAssignments(activity);
    // Returns false for resource-dependent activities that have assignments, and for
    // resource-dependent activities during import. Every other case trims.
    boolean isRsrcDep = 
      activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT;

    // If activity (type is RSRC_DEPENDENT and) 
    // has assignments, don't trim date here. 
    // The date will be trimmed when the 
    // assignment is changed.
    if((isRsrcDep && !CollectionsUtil.isEmpty(assigns)))
    {
      return false;
    }
    // Don't trim resource dependent activities during import.
    else if(isImport() && isRsrcDep)
    {
      return false;
    }
    else
    {
      return true;
    }
  }
  
  /**
   * Handles Activity Note changes.
   */
  @CalledViaReflection
  public void notesToResourcesChanged(Activity bo) throws PhoenixException 
  {
    // On create, the note ids are copied from the activity's own ids. Otherwise
    // checkAndInsertNewRow is called with tasknote, task_id and proj_id.
    if(this.isCreate())
    {
      bo.setTaskNotesToResourcesId(bo.getObjectId());
      bo.setTaskNotesToResourcesProjectId(bo.getProjectId());
    }
    else 
    {
      checkAndInsertNewRow("tasknote", 
        "task_id", bo.getObjectId(), "proj_id",
        bo.getProjectId());
    }
  }

  /**
   * Handles Activity Feedback changes.
   */
  @CalledViaReflection
  public void feedbackChanged(Activity bo) throws PhoenixException 
  {
    if(this.isCreate())
    {
      bo.setTaskFeedbackId(bo.getObjectId());
      bo.setTaskFeedbackProjectId(bo.getProjectId());
    }
    else
    {
      checkAndInsertNewRow("taskfdbk",
        "task_id", bo.getObjectId(),
        "proj_id", bo.getProjectId());
    }
  }

  private void remainingStartChanged(Activity bo) throws PhoenixException 
  {
    ActivityStatus activityStatus = bo.getActivityStatus();
    Date remainingStart = bo.getRemainingStart();

    // if NOT_STARTED or IN_PROGRESS, we require a non-null remaining start
    if(activityStatus == ActivityStatus.NOT_STARTED 
       || activityStatus == ActivityStatus.IN_PROGRESS) 
    {
      if(remainingStart == null)
      {
        String sError = getLocalizer().getLocalString("err.remstartnull");
        throw new BOFieldException("RemainingStart", sError);
      }
    } 
    else
    {
      if(!this.isApplyActuals())
      {
        if(remainingStart != null)
        {
          String sError = getLocalizer().getLocalString(
            "err.CannotSetRemstartWhenActivityCompleted");
          throw new BOFieldException("RemainingStart", sError);
        }
      }
    }

    // If null remaining start, don't check it against other dates
    if(remainingStart == null && isImport())
    {
      return;
    }
      
    // This uses the same status rule as the remaining-finish check: in progress, or completed
    // without a status change in this edit.
    if (!isMilestone(bo.getActivityType()) &&
        (activityStatus == ActivityStatus.IN_PROGRESS
        || (!bo.isFieldChanged(218)
            && activityStatus == ActivityStatus.COMPLETED))
      && remainingStart != null
      && compareTwoDates(remainingStart, bo.getActualStart()) < 0)
    {
      // Remaining start is earlier than actual start: clear the
      // remaining units of the assignments and of the activity.
      int temp = 0;
      Set<Assignment> assignlist = getAssignments(bo);
      if(assignlist != null)
      {
        for (Assignment element : assignlist)
        {
          temp = temp + element.getRemainingUnits().intValue();
        }
        // Assignment units are zeroed only when their summed remaining units are positive. The
        // activity's labor and nonlabor remaining units are zeroed in this branch regardless.
        if(temp > 0)
        {
          for (Assignment element : assignlist)
          {
            element.setRemainingUnits(new Unit(0.0));
          }
        }
      }
      bo.setRemainingLaborUnits(new Unit(0.0));
      bo.setRemainingNonLaborUnits(new Unit(0.0));
    }
    
    // if remaining start doesn't fall on a working day,
    // move it forward to the next working day.
    if(shouldTrimDates(bo) && !this.isApplyActuals() &&
       bo.getRemainingStart() != null) 
    {        
      BeginDate startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(
        getCalendar(bo), bo.getRemainingStart()));
      
      if(!isImport())
      {
        bo.setRemainingStart(startDate);
      }
      else
      {
        // During import the trimmed start goes through setValue on field 94 instead of the setter.
        bo.setValue(94, startDate, true);
      }
    }
    
    // Unless field 95 was modified in this edit, the remaining finish follows the remaining start.
    // A linked, not-started activity also copies it to the planned finish.
    if (!modified(bo, 95))
    {
      if(bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
      {
        bo.setPlannedStart(bo.getRemainingStart());
      }
      Date startDate = bo.getRemainingStart();
      if (!activityHasDrivingResources(bo, false) && (null != startDate))
      {
        CalendarFacade calendar = getCalendar(bo);
        EndDate finishDate = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, bo.getActivityStatus(),
            startDate, bo.getRemainingDuration(), bo.getSuspendDate(), bo
                .getResumeDate(), 2));
        bo.setRemainingFinish(finishDate);
        if (isActivityLinkRemainingToPlanned(bo) && bo.getActivityStatus() == ActivityStatus.NOT_STARTED)
          bo.setPlannedFinish(finishDate);
      }
    }
  }

  private void actualFinishChanged(Activity bo) throws PhoenixException 
  {
    String sError = null;
    Date newActualFinish = bo.getActualFinish();

    if(newActualFinish != null) 
    {
      Date curActualStart = bo.getActualStart();
      if(curActualStart != null
      && !isMilestone(bo.getActivityType())  
      && compareTwoDates(newActualFinish, curActualStart) < 0)
      {
        sError = getLocalizer().getFormattedLocalString(
          "err.actfinish", bo.getActivityId());
        throw new BOFieldException("ActualFinish", sError);
      }
      
      java.util.Date suspendDate = bo.getSuspendDate();
      
      // A suspended activity needs a resume date that is not
      // later than the actual finish.
      if (suspendDate != null)
      {
        java.util.Date resumeDate = bo.getResumeDate();
        
        // A suspended activity cannot get an actual finish without a resume date.
        if (resumeDate == null)
        {
          sError = getLocalizer().getLocalString(
              "err.actualfinish_requires_resume");
          throw new BOFieldException("ActualFinish", sError);
        }
        
        // A resume date equal to the actual finish passes, because after() is strict. Applying
        // actuals skips this check.
        if (resumeDate.after(newActualFinish) && !this.isApplyActuals())
        {
          sError = getLocalizer().getLocalString(
              "err.resume_later_than_actualfinish");
          throw new BOFieldException("ActualFinish", sError);
        }
      }

      if(shouldTrimDates(bo))
      {
        Date actStart = bo.getActualStart();

        if(newActualFinish != null
           && actStart != null
           && compareTwoDates(newActualFinish, actStart) < 0
           && bo.getActivityType() != ActivityType.FINISH_MILESTONE)
        {
          // Actual finish can't be earlier than actual start.
          newActualFinish.setTime(actStart.getTime());
        }

        bo.setActualFinish(new EndDate(newActualFinish));
      }
    }

    // Only ActivityType.MILESTONE returns here. Other types that isMilestone accepts still reach
    // the branches below, where start, finish and status are forced together.
    if(ActivityType.MILESTONE == bo.getActivityType())
    {
      return;
    }
    
    newActualFinish = bo.getActualFinish();

    if(newActualFinish == null) 
    {
      // Clearing the finish of a milestone clears its start as well and resets the status to not
      // started.
      if(isMilestone(bo.getActivityType()))
      {
        bo.setActualStart(null);
        bo.setActualFinish(null);
        setActivityStatus(bo, ActivityStatus.NOT_STARTED);
        return;
      }

      // Removing the actual finish reopens a completed activity.
      if(bo.getActivityStatus() == ActivityStatus.COMPLETED)
      {
        // Removing the actual finish reopens a completed activity.
        setActivityStatus(bo, ActivityStatus.IN_PROGRESS);
      }
    }
    else 
    {
      // A milestone's start and finish are the same instant, and setting it completes the
      // milestone.
      if(isMilestone(bo.getActivityType()))
      {
        bo.setActualStart(new BeginDate(newActualFinish));
        bo.setActualFinish(new EndDate(newActualFinish));
        setActivityStatus(bo, ActivityStatus.COMPLETED);
        return;
      }

      if(bo.getActivityStatus() != ActivityStatus.COMPLETED)
      {
        // If the new actual finish jumps a date that 
        // was previously remaining, move it along.
        Date actStart = bo.getActualStart();
        Date remStart = bo.getRemainingStart();

        // With no actual start and a remaining start later than the new actual finish, the finish
        // is copied into the actual start. This keeps the start from ending up after the finish
        // when the activity is completed.
        if(actStart == null 
           && remStart != null 
           && compareTwoDates(remStart, newActualFinish) > 0) {
          bo.setActualStart(new BeginDate(newActualFinish));
        }
        
        setActivityStatus(bo, ActivityStatus.COMPLETED);
      }
    }
  }
  
  private void plannedFinishChanged(Activity bo) throws PhoenixException 
  {
    Date plannedFinish = bo.getPlannedFinish();

    if(plannedFinish == null) 
    {
      String sError = getLocalizer().getLocalString("err.planfinishnull");
      throw new BOFieldException("PlannedFinish", sError);
    }

    // A planned finish earlier than the planned start is rejected, unless field 47 changed in the
    // same edit.
    if(!isMilestone(bo.getActivityType())
       && compareTwoDates(plannedFinish, bo.getPlannedStart()) < 0
       && !bo.isFieldChanged(47))
    {
      String sError = getLocalizer().getLocalString(
        "err.planfinishplannedstart");
      throw new BOFieldException("PlannedFinish", sError);
    }

    if(shouldTrimDates(bo))
    {
      trimFinishDate(bo, 47, 48);
    }

    if(bo.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    {
      if(isActivityLinkPctToActual(bo)) 
      {
        setActivityActualsOnPctChange(bo);
      }
    }
    else if(isMilestone(bo.getActivityType()))
    {
      bo.setPlannedStart(bo.getPlannedFinish().toBeginDate());
    }

  }

  private void actualNonLaborUnitsChanged(Activity bo) throws PhoenixException 
  {
    checkActivityCanRedistributeUnitsOrCost(bo,
      66, 76,
      ResourceType.NONLABOR);

    if(bo.getActualNonLaborUnits() != null
         && bo.getActualNonLaborUnits().compareTo(0d) != 0
         && bo.getActivityStatus() == ActivityStatus.NOT_STARTED) 
    {
      setActivityStatus(bo, ActivityStatus.IN_PROGRESS);
    }

    if(!bo.isFieldChanged(104)
       && !isActivityAddActualToRemaining(bo)
       && bo.getActivityStatus() == ActivityStatus.IN_PROGRESS) 
    {
      Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(
        bo, 
        (Unit)bo.getOriginalValue(66), 
        bo.getActualNonLaborUnits(),
        bo.getRemainingNonLaborUnits(),
        bo.getAtCompletionNonLaborUnits()));
      bo.setRemainingNonLaborUnits(remUnits);
    }
  }

  private void plannedNonLaborUnitsChanged(Activity bo) throws PhoenixException 
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 51);

    DurationType durType = bo.getDurationType();

    // The redistribution check runs only for the two fixed-duration types.
    if(durType == DurationType.FIXED_DURATION
       || durType == DurationType.FIXED_DURATION_AND_UNITS)
    {
      checkActivityCanRedistributeUnitsOrCost(bo,
        51, 44,
        ResourceType.NONLABOR);
    }
  }

  private void atCompletionLaborUnitsChanged(Activity bo) throws PhoenixException 
  {
    checkActivityAllowNegativeUnitsOrCost(bo, 
      200);
    
    checkActivityAllowAtCompletionUnitsOrCostLessThanActuals(bo, 
        200, 63);
    
    ActivityStatus status = bo.getActivityStatus();

    // If the activity status is NOT_STARTED or IN_PROGRESS 
    // and field "Remaining Labor Units" is not modified, set 
    // "Remaining Labor Units" to At Completion Labor Units - Actual Labor 
    // Units.
    if((status == ActivityStatus.NOT_STARTED 
        || status == ActivityStatus.IN_PROGRESS)
        && !bo.isFieldChanged(102))
    {
      Unit aclu = bo.getAtCompletionLaborUnits();
      Unit alu = bo.getActualLaborUnits();
      // Remaining is at-completion minus actual. For example, 100 at completion with 30 actual
      // gives 70 remaining.
      bo.setRemainingLaborUnits(new Unit(aclu.doubleValue() - alu.doubleValue()));
    }
  }

}
