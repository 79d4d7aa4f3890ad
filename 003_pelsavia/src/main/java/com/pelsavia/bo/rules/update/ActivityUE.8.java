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
import com.pelsavia.infr.calendar.CalendarFacade;
import java.sql.Date;

/**
 * These are activity update rules. The apply methods propagate a changed field into the fields
 * that depend on it. The check methods add field errors to the BOFieldException passed in and
 * return the result, which callers must use in place of what they passed.
 */
@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE
{
    // recompute planned finish from planned start when no driving resources
    private void applyActivityPlannedStartDate(Activity activity) throws PhoenixException
    {
    	// Before the activity starts, remaining start tracks planned start. Once it has started,
    	// only planned start changes.
    	if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    	{
    		activity.setRemainingStart(activity.getPlannedStart());
		}
    	
    	if (!activityHasDrivingResources(activity, false))
    	{
    		CalendarFacade calendar = getCalendar(activity);
    		// Planned finish is derived from planned start and planned duration on the activity's
    		// calendar. The status passed is NULL and no suspend or resume dates are given, so
    		// planned dates ignore any suspension.
    		EndDate finishDate = new EndDate(
                                ActivityAssignmentDatesUtil.getFinishDate(
                                                calendar, ActivityStatus.NULL,
                                                activity.getPlannedStart(),
                                                activity.getPlannedDuration(),
												null, null, 1)
			);
    			
    		activity.setPlannedFinish(finishDate);
    		
    		// Remaining finish follows planned finish only while the activity is NOT_STARTED and
    		// linked to planned. After that the two finishes diverge.
    		if (isActivityLinkRemainingToPlanned(activity) && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    		{
    			activity.setRemainingFinish(finishDate);
    		}
    	}
    }

    // recompute remaining finish from remaining start when no driving resources
    private void applyActivityRemainingStartDate(Activity activity) throws PhoenixException
    {
    	// Before the activity starts, planned start tracks remaining start.
    	if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    	{
    		activity.setPlannedStart(activity.getRemainingStart());
		}
    	
    	Date startDate = activity.getRemainingStart();
    	// A null remaining start leaves remaining finish unchanged. Driving resources also keep it
    	// from being recomputed here.
    	if (!activityHasDrivingResources(activity, false) && startDate != null)
    	{	
    		CalendarFacade calendar = getCalendar(activity);
    		// Unlike the planned calculation, this one passes the real status and the suspend and
    		// resume dates.
    		EndDate finishDate = new EndDate(
                                ActivityAssignmentDatesUtil.getFinishDate(
                                                calendar, activity.getActivityStatus(),
                                                startDate,
                                                activity.getRemainingDuration(),
                                                activity.getSuspendDate(),
                                                activity.getResumeDate(),
												2)
			);
			
			activity.setRemainingFinish(finishDate);
    		
    		// This mirrors the planned-start rule: before the start, planned finish follows
    		// remaining finish when linked.
    		if (isActivityLinkRemainingToPlanned(activity) && activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
    		{
    			activity.setPlannedFinish(finishDate);
    		}
    	}
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualLaborCost(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if (activity.getActualLaborCost() != null &&
            activity.getActualLaborCost().compareTo(0.0) != 0)
        {
            // A null or exactly zero actual leaves the status alone. Only NOT_STARTED moves to
            // IN_PROGRESS, so a COMPLETED activity is never reopened by an actual value.
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        // recalculate remaining cost when addActualToRemaining is off
    	if (!activity.isFieldChanged(168) &&
            !isActivityAddActualToRemaining(activity))
    	{
    		// if addActualToRemaining is False and status is inProgress,
            // recalculate remaining value after subtracting actuals from
            // original
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			// The status check runs after the status bump above, so an activity that this same
    			// call just moved to IN_PROGRESS is recalculated too. The base is the value field
    			// 111 held before this update. The recalculation is skipped when field 168 was
    			// also changed in this update or when actuals are added to remaining.
    			Cost remCost = new Cost(
    							getBORemainingValueAfterSubtractRule(
    											activity,
                                                (Cost) activity.getOriginalValue(111),
                                                activity.getActualLaborCost(),
                                                activity.getRemainingLaborCost(),
                                                activity.getAtCompletionLaborCost())
                );

    			activity.setRemainingLaborCost(remCost);
            }
        }
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualLaborUnits(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if (activity.getActualLaborUnits() != null &&
            activity.getActualLaborUnits().compareTo(0.0) != 0)
        {
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }
        // recalculate remaining units when addActualToRemaining is off
    	if (!activity.isFieldChanged(102) &&
            !isActivityAddActualToRemaining(activity))
    	{
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			// The same subtract rule applies to labor units, with field 63's value from before
    			// this update as the base. A change to field 102 in this update suppresses it.
    			Unit remUnits = new Unit(
    							getBORemainingValueAfterSubtractRule(
    											activity,
                                                (Unit) activity.getOriginalValue(63),
                                                activity.getActualLaborUnits(),
                                                activity.getRemainingLaborUnits(),
                                                activity.getAtCompletionLaborUnits())
                );

			    activity.setRemainingLaborUnits(remUnits);
            }
        }
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualNonLaborCost(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if ( (activity.getActualNonLaborCost() != null) &&
             (activity.getActualNonLaborCost().compareTo(0.0) != 0) )
        {
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        // recalculate remaining cost when addActualToRemaining is off
    	if (!activity.isFieldChanged(174) &&
        !isActivityAddActualToRemaining(activity))
    	{
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			// The same subtract rule applies to nonlabor cost, with field 117's prior value as
    			// the base. A change to field 174 suppresses it.
    			Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(
                                        activity,
    									(Cost) activity.getOriginalValue(117),
                                        activity.getActualNonLaborCost(),
                                        activity.getRemainingNonLaborCost(),
                                        activity.getAtCompletionNonLaborCost())
                );
				activity.setRemainingNonLaborCost(remCost);
            }
        }
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualNonLaborUnits(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if (activity.getActualNonLaborUnits() != null &&
            activity.getActualNonLaborUnits().compareTo(0.0) != 0)
        {
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        // recalculate remaining units when addActualToRemaining is off
    	if (!activity.isFieldChanged(104) &&
            !isActivityAddActualToRemaining(activity))
    	{
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			// The same subtract rule applies to nonlabor units, with field 66's prior value as
    			// the base. A change to field 104 suppresses it.
    			Unit remUnits = new Unit(getBORemainingValueAfterSubtractRule(
                                        activity,
    									(Unit) activity.getOriginalValue(66),
                                        activity.getActualNonLaborUnits(),
                                        activity.getRemainingNonLaborUnits(),
                                        activity.getAtCompletionNonLaborUnits())
                );
			activity.setRemainingNonLaborUnits(remUnits);
            }
        }
    }

    // if an activity has some actuals,
    // set activity status to in progress
    private void applyActivityActualMaterialCost(Activity activity) throws PhoenixException
    {
        // set activity status to in progress if activity has actuals
        if ( (activity.getActualMaterialCost() != null) &&
             (activity.getActualMaterialCost().compareTo(0.0) != 0) )
        {
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }

        // recalculate remaining cost when addActualToRemaining is off
    	if (!activity.isFieldChanged(171) &&
            !isActivityAddActualToRemaining(activity))
    	{
    		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
    		{
    			// The same subtract rule applies to material cost, with field 114's prior value as
    			// the base. A change to field 171 suppresses it.
    			Cost remCost = new Cost(getBORemainingValueAfterSubtractRule(
                                        activity,
    									(Cost) activity.getOriginalValue(114),
                                        activity.getActualMaterialCost(),
                                        activity.getRemainingMaterialCost(),
                                        activity.getAtCompletionMaterialCost())
                );
			activity.setRemainingMaterialCost(remCost);
            }
        }
    }

    private Unit getActivityTotalLaborUnits(Activity activity) throws PhoenixException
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

        // Actual plus remaining, with null read as zero. For example, actual 8 and remaining null
        // gives 8.0.
        return new Unit (alu.doubleValue() + rlu.doubleValue());
    }

    private Unit getActivityTotalNonLaborUnits(Activity activity) throws PhoenixException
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

        // Actual plus remaining nonlabor units, with null read as zero. For example, null and 3
        // give 3.0.
        return new Unit (anlu.doubleValue() + rnlu.doubleValue());
    }


    private BOFieldException checkActivityPlannedStartDate(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        Date plannedStart = activity.getPlannedStart();

        // Errors accumulate instead of throwing, so several PlannedStart errors can be reported
        // together. Callers must keep the returned exception.
        if (plannedStart == null)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planstartnull");
            bfe = BOFieldException.addFieldError(bfe, "PlannedStart", sError);
        }

        if (m_bRespectProjectDate)
        {
            if (compareTwoDates(plannedStart, getProjwbs(activity).getProjectPlannedStart()) < 0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.planstartproj");
                bfe = BOFieldException.addFieldError(bfe, "PlannedStart", sError);
            }
        }

        return bfe;
    }

	private BOFieldException checkActivityPlannedDuration(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
	{
		Duration plannedDuration = activity.getPlannedDuration();

		// A missing planned duration silently becomes zero rather than an error.
		if (plannedDuration == null)
		{
			activity.setPlannedDuration(new Duration(0.0));
		}
		else
		{
			// Exceeding MAX_DURATION throws at once, carrying any errors already collected, unlike
			// the other checks, which accumulate. The message gives the range 0 to MAX_DURATION,
			// formatted by SimpleFormatter.
			if (plannedDuration.compareTo(Duration.MAX_DURATION) > 0)
			{
				Formatter formatter = new SimpleFormatter();
				String strMaxDuration = formatter.durationToString(Duration.MAX_DURATION);
				String strMinDuration = formatter.durationToString(new Duration(0.0));
				String[] args = {strMinDuration, strMaxDuration};
				String message = getPTransaction().getStringLocalizer().getFormattedLocalString("err.orgduration", args[0], args[1]);
				bfe = BOFieldException.addFieldError(bfe, "Original Duration", message);
				throw bfe;
			}
		}
		return bfe;
	}

    private BOFieldException checkActivityRemainingDuration(
									Activity activity,
                                    boolean bUserChanged,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        Duration remainingDuration = activity.getRemainingDuration();

        // Remaining duration is validated only when the user changed it in this update.
        if (!bUserChanged)
        {
            return bfe;
        }
        // check for null
        if (remainingDuration == null)
        {
            // A null remaining duration is accepted only for COMPLETED activities.
            if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
            {
                StringLocalizer sl = getPTransaction().getStringLocalizer();
                String sError = sl.getLocalString("err.remdurationtonull");
                bfe = BOFieldException.addFieldError(bfe, "RemainingDuration", sError);
            }
        }
        else // check if duration is zero when activity is in progress
        {
            // A zero remaining duration on an IN_PROGRESS activity is rejected only for
            // FIXED_UNITS and FIXED_DURATION_AND_UNITS. Other duration types accept it.
            if ((remainingDuration.compareTo(0.0) == 0)  &&
                (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS))
            {
                DurationType dt = activity.getDurationType();

                if (dt == DurationType.FIXED_UNITS ||
                    dt == DurationType.FIXED_DURATION_AND_UNITS)
                {
                    Unit remUnit = activity.getRemainingUnits();

                    // Zero remaining units together with zero remaining duration are consistent,
                    // so no error is raised.
                    if ((remUnit.compareTo(0.0) == 0) &&
                        (remainingDuration.compareTo(0.0) == 0) )
                    {
                        // zero remaining units and duration:
                        // do not raise error
                        return bfe;
                    }

                    if (!isApplyActuals())
                    {
                        StringLocalizer sl = getPTransaction().getStringLocalizer();
                        String sError = sl.getFormattedLocalString("err.remduration", dt.getDescription(sl));
                        bfe = BOFieldException.addFieldError(bfe, "RemainingDuration", sError);
                    }
                }
            }
            else
            if (activity.isFieldChanged(199))
            {
                // This is reached for a nonzero duration or a status other than IN_PROGRESS. The
                // at-completion bound applies only when field 199 changed in this update.
                Duration totalDrtn = activity.getAtCompletionDuration();
                if (remainingDuration.compareTo(totalDrtn) > 0)
                {
                    StringLocalizer sl = getPTransaction().getStringLocalizer();
                    String sError = sl.getLocalString("err.remdurationgreaterthentotalduration");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingDuration", sError);
                }
            }
        }

        return bfe;
    }

    private BOFieldException checkActivityPlannedFinishDate(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        Date plannedFinish = activity.getPlannedFinish();

        if (plannedFinish == null)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishnull");
            bfe = BOFieldException.addFieldError(bfe, "PlannedFinish", sError);
        }

        if (m_bRespectProjectDate)
        {
            if (compareTwoDates(plannedFinish, getProjwbs(activity).getProjectPlannedStart()) < 0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishproj");
                bfe = BOFieldException.addFieldError(bfe, "PlannedFinish", sError);
            }
        }

        // planned finish should be >= planned start
        // for non milestones
        if (!isMilestone(activity))
        {
            // Milestones are exempt from the start and finish order.
            Date plannedStart = activity.getPlannedStart();

            if (compareTwoDates(plannedFinish, plannedStart) < 0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.planfinishplannedstart");
                bfe = BOFieldException.addFieldError(bfe, "PlannedFinish", sError);
            }
        }

        return bfe;
    }

    // applies a changed actual start
    private void applyActivityActualStartDate(Activity activity) throws PhoenixException
    {
        // FINISH_MILESTONE activities are not driven by actual start.
        // applyActivityActualFinishDate, in turn, returns early for type MILESTONE.
        if (ActivityType.FINISH_MILESTONE == activity.getActivityType())
        {
            return;   
        }
        
    	Date newActualStart = activity.getActualStart();

        // Clearing the actual start returns the activity to NOT_STARTED. The suspend and resume
        // dates are cleared along with it, since they need a start.
        if (newActualStart == null)
        {
            setActivityStatus(activity, ActivityStatus.NOT_STARTED);
            activity.setSuspendDate(null);
            activity.setResumeDate(null);
        }
        else
        {
            // A milestone carries one date. Setting it fills both actual start and actual finish
            // and completes the activity at once.
            if (isMilestone(activity))
            {
                activity.setActualStart(new BeginDate(newActualStart));
                activity.setActualFinish(new EndDate(newActualStart));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
                return;
            }

            // actual start should be <= actual finish if not null
            Date actualFinish = activity.getActualFinish();
            if (actualFinish != null)
            {
                if (!isMilestone(activity))
                {
                    if (compareTwoDates(newActualStart, actualFinish) > 0)
                    {
                        // This throws instead of accumulating errors, so the steps below never see
                        // an actual start later than the actual finish.
                        String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.actstart", activity.getActivityId());
                        throw new BOFieldException("ActualStart", sError);
                    }
                }
            }

    		// For completed activity whose actual finish is unchanged,
    		// make sure that actual finish >= new actual start
    		// and recalculate the actual duration
            if (activity.getActivityStatus() == ActivityStatus.COMPLETED &&
                actualFinish != null &&
                !activity.isFieldChanged(60))
            {
    			if (compareTwoDates(newActualStart, actualFinish) > 0)
    			{
    				activity.setActualFinish(new EndDate(newActualStart));
    			}

    				// Actual duration is recomputed from the current actual start and finish on
    				// the activity's calendar, with the suspend and resume dates passed in. This
    				// happens only for COMPLETED activities whose finish was not changed in this
    				// update.
    				activity.setActualDuration(ActivityAssignmentDatesUtil.getDuration(
    													getCalendar(activity),
    													activity.getActivityStatus(),
    													activity.getActualStart(),
    													activity.getActualFinish(),
														activity.getSuspendDate(),
														activity.getResumeDate(),
														3));
            }

            // The status is read again here, so a COMPLETED activity keeps its status. A start
            // with no finish moves NOT_STARTED to IN_PROGRESS.
            if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED &&
                activity.getActualFinish() == null)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }

            // if actualfinish is null,
    		// we need to change remaining start if it is < actualstart
    		if (actualFinish == null)
    		{
    			// Remaining start is only ever pushed later, never earlier. For example, actual
    			// start on day 5 and remaining start on day 3 make remaining start day 5. A null
    			// remaining start stays null.
    			BeginDate remainingStart = activity.getRemainingStart();
                // only change remstart if new actualstart > remstart
    			if (remainingStart != null && compareTwoDates(newActualStart, remainingStart) > 0)
                {
                    activity.setRemainingStart(new BeginDate(newActualStart));
                }
    		}

        }
    }

    private BOFieldException checkActivityActualFinishDate(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        String sError = null;
        Date newActualFinish = activity.getActualFinish();

        if (newActualFinish != null)
        {
            Date curActualStart = activity.getActualStart();
            if (curActualStart != null)
            {
                if (!isMilestone(activity))
                {
                    if (compareTwoDates(newActualFinish, curActualStart) < 0)
                    {
                        sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.actfinish", activity.getActivityId());
                        bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError);
                    }
                }
            }
            java.util.Date suspendDate = activity.getSuspendDate();
            // A suspended activity needs a resume date before it can finish. A resume date after
            // the finish is reported unless actuals are being applied. A resume on the same
            // instant passes, because only after() fails.
            if (suspendDate != null)
            {
                java.util.Date resumeDate = activity.getResumeDate();
                if (resumeDate == null)
                {
                    sError = getPTransaction().getStringLocalizer().getLocalString("err.actualfinish_requires_resume");
                    bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError);
                }
                else
                {
                    if (resumeDate.after(newActualFinish))
                    {
                        if (!isApplyActuals())
                        {
                            sError = getPTransaction().getStringLocalizer().getLocalString("err.resume_later_than_actualfinish");
                            bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError);
                        }
                    }
                }
            }
        }
        return bfe;
    }

    private void applyActivityActualFinishDate(Activity activity) throws PhoenixException
    {
        if (ActivityType.MILESTONE == activity.getActivityType())
        {
            return;
        }

        Date newActualFinish = activity.getActualFinish();

        // Clearing the actual finish reopens a COMPLETED activity as IN_PROGRESS. Other statuses
        // are left alone.
        if (newActualFinish == null)
        {
            if (isMilestone(activity))
            {
                activity.setActualStart(null);
                activity.setActualFinish(null);
                setActivityStatus(activity, ActivityStatus.NOT_STARTED);

                return;
            }

            if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
            {
                setActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
        }
        else
        {
            if (isMilestone(activity))
            {
                activity.setActualStart(new BeginDate(newActualFinish));
                activity.setActualFinish(new EndDate(newActualFinish));
                setActivityStatus(activity, ActivityStatus.COMPLETED);
                return;
            }

            // An already COMPLETED activity keeps its status and actual start when only the finish
            // moves.
            if (activity.getActivityStatus() != ActivityStatus.COMPLETED)
            {
                Date actStart = activity.getActualStart();
                Date remStart = activity.getRemainingStart();

                if (actStart == null)
                {
                    // With no actual start, one is set equal to the finish only when the remaining
                    // start lies after the finish. Otherwise the activity completes with a null
                    // actual start.
                    if (remStart != null && compareTwoDates(remStart, newActualFinish) > 0)
                    {
                        activity.setActualStart(new BeginDate(newActualFinish));
                    }
                }
                setActivityStatus(activity, ActivityStatus.COMPLETED);
            }
        }
    }

    private BOFieldException checkActivityRemainingStartDate(
									Activity activity,
                                    BOFieldException bfe)
                                    throws PhoenixException
    {
        ActivityStatus activityStatus = activity.getActivityStatus();
        Date remainingStart = activity.getRemainingStart();

        // NOT_STARTED and IN_PROGRESS activities need a remaining start. For any other status,
        // having one is an error unless actuals are being applied.
        if (activityStatus == ActivityStatus.NOT_STARTED ||
            activityStatus == ActivityStatus.IN_PROGRESS)
        {
            // log error if remstart is null
            if (remainingStart == null)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartnull");
                bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
            }
        }
        else
        {
            if (!isApplyActuals())
            {
                // log error: remaining start cannot be set when activity is
                // completed
                if (remainingStart != null)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemstartWhenActivityCompleted");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
                }
            }
        }
        if (remainingStart == null)
        {
            // API imports may leave remaining start null. All the checks below are skipped for
            // them.
            if (isFromAPIImport())
            {
                return bfe;
            }
        }

        // for non-milestones that are in progress or completed,
        // a remaining start before the actual start zeroes the remaining units

        if (isMilestone(activity))
        {
            // do nothing
        }
        else
        {
            if (activityStatus == ActivityStatus.IN_PROGRESS ||
                (!activity.isFieldChanged(218) && activityStatus == ActivityStatus.COMPLETED))
            {
                if (remainingStart != null)
                {
                    // For a non-milestone that is in progress, or completed with field 218
                    // unchanged in this update, a remaining start before the actual start zeroes
                    // the remaining labor and nonlabor units, even though the date itself is kept.
                    if (compareTwoDates(remainingStart, activity.getActualStart()) < 0)
                    {
                        // set all remaining units to 0
                        int temp = 0;

                        // load remaining units of the activity's assignments
                        Assignment[] assignlist = (Assignment[])ServerDAOFactory.getInstance().getDAO(
                                        Assignment.class).load(getPTransaction(),
                                                               "RemainingUnits",
                                                               "ActivityId=" + activity.getActivityId());

                        // The assignments loaded for this activity are zeroed only when the sum of
                        // their remaining units, taken by intValue(), is above zero. The
                        // activity's own labor and nonlabor totals are zeroed either way.
                        if (assignlist != null)
                        {
                            for (Assignment element : assignlist)
                            {
                                temp += element.getRemainingUnits().intValue();
                            }
                            if (temp > 0)
                            {
                                for (Assignment element : assignlist)
                                {
                                    element.setRemainingUnits(new Unit(0.0));
                                }
                            }
                        }
                        activity.setRemainingLaborUnits(new Unit(0.0));
                        activity.setRemainingNonLaborUnits(new Unit(0.0));
                    }
                }
            }
        }

        // remaining start >= project remaining start when project dates are respected
        Date prsd = getProjectRemainingStartDate(activity);
        if (m_bRespectProjectDate)
        {
            if (prsd != null && remainingStart != null)
            {
                if (compareTwoDates(remainingStart, prsd) < 0)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartproj");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
                }
            }
        }

        // when activity constraints are respected,
        // remaining start should be >= early remaining start & <= late remaining start
        if (!m_bRespectActivityConstraint)
        {
            return bfe;
        }

        // Either bound may be null, meaning that side has no limit. A null remaining start is
        // never compared.
        Date dtEarlyDate = getActivityConstraintEarlyRemainingStartDate(activity);
        Date dtLateDate = getActivityConstraintLateRemainingStartDate(activity);

        if (dtEarlyDate != null)
        {
            if (remainingStart != null)
            {
                if (compareTwoDates(remainingStart, dtEarlyDate) < 0)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyrem");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
                }
            }
        }

        if (dtLateDate != null)
        {
            if (remainingStart != null)
            {
                if (compareTwoDates(remainingStart, dtLateDate) > 0)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartlaterem");
                    bfe = BOFieldException.addFieldError(bfe, "RemainingStart", sError);
                }
            }
        }
        return bfe;
    }

}
