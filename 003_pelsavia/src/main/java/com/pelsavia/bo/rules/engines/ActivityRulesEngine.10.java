package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.update.AssignmentUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.spread.BucketProfile;
import com.pelsavia.bo.spread.SpreadDateMgrCalculator;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.BitSet;
import java.util.Set;

/**
 * This class represents the rules engine for the activity class. It contains
 * the logic that keeps updates to activities and their assignments
 * consistent.
 * 
 * @see com.pelsavia.bo.schema.server.Activity
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{

    /**
     * Set of flags recording which kinds of activity data have changed and
     * need to be taken into account when activity dates are recalculated.
     */
    BitSet m_bsActivityDataChanged = new BitSet(4);

    
    /* ----------------------------------------------------------------------
     * Private rules.
     * --------------------------------------------------------------------*/

    /**
     * Make the various updates required when an Activity Status gets changed.
     * <P>
     * 
     * If the activity status gets changed to Not Started and the activity has
     * actual values, an exception to prevent this change is thrown. If the new
     * status is Not Started, but the old status is completed, the remaining
     * dates are updated. The actual start and actual finish values are then
     * set to null in both the activity and any resource assignment, and the
     * remaining and planned values are aligned according to the project
     * settings.<br>
     * If the new status is In Progress, but the old status is Not Started the
     * actual start is set to the remaining start date. With both In Progress
     * cases, the actual finish date is set to null in the activity and any
     * resource/role assignments. If the old status was completed then the
     * remaining dates are reset. If the new status is Completed and the
     * activity has no actual dates, then the activity actual start and actual
     * finish are set to the current remaining date values, the remaining
     * values are cleared and the expected finish date is set to null.
     * </P>
     * 
     * @param activity
     *            Instance of activity class whose status has just been changed.
     * @param newStatus
     *            New Value for Status attribute of activity class. The
     *            parameter is of type <code>ActivityStatus</code>.
     */
    private void setActivityStatus(Activity activity, ActivityStatus newStatus)
            throws PhoenixException
    {

        // A null status is rejected before any value is read.
        if (newStatus == null)
        {
            String sError = getLocalizer().getLocalString("err.activitynull");
            throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
        }

        ActivityStatus oldActivityStatus = (ActivityStatus) activity
                .getOriginalValue(218);
        // Nothing is changed when the status equals either the original or the current value, and
        // no change flags are set in that case.
        if (newStatus == oldActivityStatus 
                  || newStatus == activity.getActivityStatus())
            return;

        Projwbs projwbs = getProjwbs(activity.getWbsId());

        //
        // the meat of this method - setting up remaining and/or actual values
        //

        if (newStatus == ActivityStatus.NOT_STARTED)
        {
            // If activity actual values exist, no can do.
            if (activityHasActualValues(activity, false))
            {
                StringLocalizer sl = getLocalizer();
                String sError = sl.getFormattedLocalString(
                        "err.acthasactval", newStatus.getDescription(sl));
                throw new BOFieldException(ActivityDef.FLD_ActivityStatus,
                        sError);
            }
            else if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                //
                // Before we attempt to reset the actuals, determine what the
                // remaining start date for the data date should be. It will be used
                // later to set to the activity remaining date.
                //
                Date prsd = this.getProjectRemainingStartDate(activity);

                //
                // Before we clear the actuals, determine what the remaining start date
                // should be. If we had an actual finish, then use that. Otherwise use
                // the project remaining start date when not applying actuals.
                //
                if (activity.getActualFinish() != null)
                {
                    // Work resumes where it ended. Without an actual finish, the project date is
                    // used only outside apply actuals; otherwise the remaining start is left as it
                    // is.
                    activity.setRemainingStart(activity.getActualFinish()
                            .toBeginDate());
                }
                else
                {
                    if (prsd != null && !isApplyActuals())
                    {
                        activity.setRemainingStart(new BeginDate(prsd));
                    }
                }

                //
                // a milestone has a remaining duration of 0 and its remaining finish is
                // the same as remaining start...
                //
                CalendarFacade calendar = getCalendar(activity);

                if (isMilestone(activity.getActivityType()))
                {
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                    activity.setRemainingFinish(activity
                            .getRemainingStart().toEndDate());
                }
                else
                {
                    // A non-milestone gets a finish computed with zero duration from the remaining
                    // start. A null result clears the finish rather than keeping a stale one.
                    Date endDate = CalendarUtil.getFinishDate(calendar, activity
                            .getRemainingStart(), Duration.ZERO_DURATION);

                    if (endDate != null)
                    {
                        activity.setRemainingFinish(new EndDate(endDate));
                    }
                    else
                    {
                        activity.setRemainingFinish(null);
                    }
                }
            }

            //
            // in all cases, the actual dates and the review values are reset...
            //
            activity.setActualStart(null);
            // Actual dates and review values are reset for every change to Not Started.
            activity.setActualFinish(null);
            activity.setReviewFinishDate(null);
            activity.setReviewStatus(ReviewStatus.OK);

            Set<Assignment> assignments = this.getAssignments(activity);

            // Physical percent is zeroed only when it is not step-based.
            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                activity.setDBPhysicalPercentComplete(Percent.ZERO_PERCENT);
            }

            // Three cases depend on two project flags. Planned values are copied to remaining, or
            // only the remaining start is taken from planned, or planned start is taken from
            // remaining.
            if (!projwbs.getProjectSetPlannedToRemaining())
            {
                if (projwbs.getProjectLinkRemainingToPlanned())
                {
                    AssignmentUtil.copyPlannedValuesToRemainingValues(activity);
                }
                else
                {
                    activity.setRemainingStart(activity.getPlannedStart());
                }
            }
            else
            {
                activity.setPlannedStart(activity.getRemainingStart());

                // Planned duration and finish are copied only for an activity without assignments.
                if (CollectionsUtil.isEmpty(assignments)
                        && projwbs.getProjectLinkRemainingToPlanned())
                {
                    // If the activity is unassigned and remaining values are
                    // linked to planned, set planned values equal to
                    // remaining values.
                    activity.setPlannedDuration(activity.getRemainingDuration());
                    activity.setPlannedFinish(activity.getRemainingFinish());
                }
            }

            // Each assignment gets the same reset as the activity, under the same project flags.
            if (!CollectionsUtil.isEmpty(assignments))
            {
                for (Assignment assignment : assignments)
                {
                    assignment.setActualStart(null);
                    assignment.setActualFinish(null);
                    assignment.setPendingFinished(false);
                    // Clearing the actual curve drops any curve appended when the activity was
                    // completed.
                    assignment.setActualCurve(null);

                    if (!projwbs.getProjectSetPlannedToRemaining())
                    {
                        if (projwbs.getProjectLinkRemainingToPlanned())
                        {
                            AssignmentUtil
                                    .copyPlannedValuesToRemainingValues(assignment);
                        }
                        else
                        {
                            assignment.setRemainingStart(assignment
                                    .getPlannedStart());
                            assignment.setRemainingLag(assignment
                                    .getPlannedLag());
                        }
                    }
                    else
                    {
                        // Only when leaving Completed does the assignment take the activity
                        // remaining start. Fields already changed in this update are kept. The
                        // remaining finish equals the remaining start, a zero-length span.
                        if (oldActivityStatus == ActivityStatus.COMPLETED)
                        {
                            if (!assignment.isFieldChanged(89))
                                assignment
                                        .setRemainingStart(activity.getRemainingStart());
                            if (!assignment.isFieldChanged(90))
                                assignment
                                        .setRemainingFinish(activity.getRemainingStart().toEndDate());
                        }
                        // Planned start and lag always follow remaining here, whether or not the
                        // remaining values were just reset.
                        assignment.setPlannedStart(assignment.getRemainingStart());
                        assignment.setPlannedLag(assignment.getRemainingLag());
                    }
                } // for each assignment

            }
        }
        else if (newStatus == ActivityStatus.IN_PROGRESS)
        {
            if (oldActivityStatus == ActivityStatus.NOT_STARTED)
            {
                if (isMilestone(activity.getActivityType()))
                {
                    // a milestone cannot be in progress, complete it instead
                    this.setActivityStatus(activity, ActivityStatus.COMPLETED);
                    return;
                }

                // keep an actual start that was set explicitly
                if (!activity.isFieldChanged(57))
                {
                    activity.setActualStart(activity.getRemainingStart());

                    java.util.Date actualStart = activity.getActualStart();
                    java.util.Date suspendDate = activity.getSuspendDate();

                    // A suspend date earlier than the derived actual start is rejected. This check
                    // runs only when the actual start was defaulted here.
                    if (actualStart != null && suspendDate != null)
                    {
                        if (suspendDate.before(actualStart))
                        {
                            String sError = getLocalizer().getLocalString(
                                    "err.suspend_earlier_than_actual");
                            throw new BOFieldException(
                                    ActivityDef.FLD_SuspendDate, sError);
                        }
                    }
                }

                activity.setActualFinish(null);

                Set<Assignment> assignments = this.getAssignments(activity);

                if (!CollectionsUtil.isEmpty(assignments))
                {
                    for (Assignment assignment : assignments)
                    {
                        if (!assignment.isFieldChanged(53))
                        {
                            // The activity actual start is copied only to assignments starting on
                            // or before the activity remaining start, or to those with no
                            // remaining start. Later-starting assignments keep no actual start.
                            if ((assignment.getRemainingStart() == null)
                                    || compareTwoDates(assignment
                                            .getRemainingStart(), activity
                                            .getRemainingStart()) <= 0)
                            {
                                assignment.setActualStart(activity
                                        .getActualStart());
                            }
                        }
                        // An actual finish entered in this update is kept.
                        if (!assignment.isFieldChanged(73))
                        {
                            assignment.setActualFinish(null);
                        }
                    }
                }
            }
            else if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                if (isMilestone(activity.getActivityType()))
                {
                    // a milestone cannot be in progress, reset it instead
                    this.setActivityStatus(activity,
                            ActivityStatus.NOT_STARTED);
                    return;
                }

                // remStart stays null when there is no actual finish, the remaining start was not
                // changed during import or apply actuals, and no project remaining start exists.
                Date remStart = null;
                //
                // Before we attempt to reset the actuals, determine what the
                // remaining start date for the data date should be. It will be used
                // later to set to the activity remaining date.
                //
                Date prsd = this.getProjectRemainingStartDate(activity);
                //
                // if the activity has an actual finish, set the remaining start date
                // to that date. If the remaining start was changed while importing or
                // applying actuals, keep it. Otherwise use the project remaining
                // start date.
                if (activity.getActualFinish() != null)
                {
                    remStart = activity.getActualFinish().toBeginDate();
                }
                else if ((isImport() || isApplyActuals())
                    && activity.isFieldChanged(94))
                {
                    remStart = activity.getRemainingStart();
                }
                else if(prsd != null)
                {
                    remStart = new BeginDate(prsd);
                }

                // Set the remaining start and finish to the same next working date.
                CalendarFacade cal = getCalendar(activity);

                if (activity.getActivityStatus() != ActivityStatus.COMPLETED) // if it's already complete, keep the remaining fields the same.
                {
                  activity.setRemainingStart(new BeginDate(CalendarUtil.getNextWorkingStartDate(
                          cal, remStart)));
                  // Remaining finish equals remaining start, so no remaining span is left.
                  activity.setRemainingFinish(activity.getRemainingStart().toEndDate());
                }

                activity.setActualFinish(null);

                Set<Assignment> assignments = this.getAssignments(activity);
                if (!CollectionsUtil.isEmpty(assignments))
                {
                    for (Assignment assignment : assignments)
                    {
                        // Assignment fields already changed in this update are kept.
                        if (!assignment.isFieldChanged(89))
                            assignment
                                    .setRemainingStart(activity.getRemainingStart());
                        if (!assignment.isFieldChanged(90))
                            assignment
                                    .setRemainingFinish(activity.getRemainingStart().toEndDate());
                        if (!assignment.isFieldChanged(73))
                            assignment.setActualFinish(null);
                    }
                }
            }

        }
        else if (newStatus == ActivityStatus.COMPLETED)
        {
            // if the project doesn't allow completing an activity under review,
            // apply the review finish date instead
            if(!projwbs.getProjectAllowCompleteFlag() && activity.getReviewStatus() == ReviewStatus.REVIEW && activity.getReviewFinishDate() != null)
            {
            	// Returns before the status assignment and the change flags at the end of this
            	// method.
            	activity.setReviewStatus(ReviewStatus.OK);
            	setActivityFinishDate(activity, activity.getReviewFinishDate());
                return;
            }
            //
            // if the activity has no actuals,
            // set the start and finish to the remaining start and finish
            //

            if (activity.getActualStart() == null)
            {
                // Defaulted only when missing; an entered actual start is kept.
                activity.setActualStart(activity.getRemainingStart());
            }

            if (activity.getActualFinish() == null
                    && activity.getRemainingFinish() != null)
            {
                //
                // If actual start is later than remaining Finish
                // then set actual finish to actual start
                //

                if (activity.getActualStart() != null
                        && compareTwoDates(activity.getRemainingFinish(),
                                activity.getActualStart()) < 0)
                {
                    // The actual finish is never placed before the actual start. When the
                    // remaining finish is earlier, the start itself becomes the finish.
                    activity
                            .setActualFinish(activity.getActualStart()
                                    .toEndDate());
                }

                else
                {
                    activity.setActualFinish(activity.getRemainingFinish());
                }

            }

            // Validation runs after the finish is derived, so a defaulted finish is checked like
            // an entered one.
            validateActualFinish(activity, activity.getActualFinish());

            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                // Percent 1.0 means 100% physical complete. It is written only when physical
                // percent is not step-based.
                activity.setDBPhysicalPercentComplete(new Percent(1.0));
            }
            // A completed activity has no remaining duration, units or costs.
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingLaborCostP(Cost.ZERO_COST);
            activity.setRemainingLaborCostD(Cost.ZERO_COST);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostD(Cost.ZERO_COST);

            // When an activity becomes 100% complete, it has no more remaining
            // values.
            activity.setRemainingStart(null);
            activity.setRemainingFinish(null);
            activity.setExpectFinishDate(null);
            activity.setEarlyStart(null);
            activity.setEarlyFinish(null);
            activity.setLateStart(null);
            activity.setLateFinish(null);
            activity.setReviewStatus(ReviewStatus.OK);
            // Each assignment is completed the same way as the activity, with actual dates
            // defaulted from remaining dates and remaining values zeroed.
            Set<Assignment> assignments = this.getAssignments(activity);
            if (!CollectionsUtil.isEmpty(assignments))
            {
                // Get the Activity Duration type since it
                // may affect the actual units
                DurationType activityDurationType = activity.getDurationType();

                // Set Actual units to Planned units when
                // actual completed and "Duration % equals Units % " flag true
                // only does it if Duration Type of FIXED_DURATION_AND_UNITS or
                // FIXED_DURATION
                boolean isRequireRecalcActuals = projwbs.getProjectActualPercentLinkFlag()
                        && (DurationType.FIXED_DURATION_AND_UNITS == activityDurationType
                                || DurationType.FIXED_DURATION == activityDurationType);

                for (Assignment assignment : assignments)
                {
                    if (isRequireRecalcActuals)
                    {
                        // A null planned unit value leaves the actual units untouched.
                        Unit newActual = assignment.getPlannedUnits();
                        if( newActual != null )
                        {
                            assignment.setActualUnits(newActual);
                        }
                    }

                    // Defaulted only when missing, as on the activity.
                    if (assignment.getActualStart() == null)
                    {
                        assignment.setActualStart(assignment
                                .getRemainingStart());
                    }

                    if (assignment.getActualFinish() == null
                            && assignment.getRemainingFinish() != null
                            && assignment.getActualStart() != null)
                    {
                        // A remaining finish before the actual start collapses the actual finish
                        // to the actual start.
                        if (compareTwoDates(assignment.getRemainingFinish(),
                                assignment.getActualStart()) >= 0)
                        {

                            //
                            // Set the assignments actual finish to the assignment remaining finish unless:
                            //    1. The activity actual finish date exists and its set to an earlier value, and
                            //    2. The assignment drives dates flag is set
                            //
                            EndDate remFinish = assignment.getRemainingFinish();
                            EndDate activityActualFinish = activity.getActualFinish();
                            // The assignment takes its own remaining finish when the activity has
                            // no actual finish, when that finish is not after the activity actual
                            // finish, or when the assignment does not drive activity dates.
                            // Otherwise it is clamped to the activity actual finish. For example,
                            // an assignment that drives dates and would finish two days after the
                            // activity keeps the activity actual finish.
                            if ((activityActualFinish == null && remFinish !=null) || compareTwoDates(remFinish, activityActualFinish) <= 0 || !assignment.getDriveActivityDates())
                            {
                                assignment.setActualFinish(remFinish);
                            }
                            else
                            {
                                assignment.setActualFinish(activityActualFinish);
                            }

                        }
                        else
                        {
                            assignment.setActualFinish(assignment
                                    .getActualStart().toEndDate());
                        }
                    }

                    // Append the remaining curve to the actual curve.
                    ObjectId curveId = assignment.getCurveId();
                    // This must run after the assignment actual finish is set above, because the
                    // append reads the current actual finish. It must also run before the
                    // remaining curve and dates are cleared below. Only curve id 9 gets its
                    // remaining curve appended.
                    if (curveId != null
                            && curveId.toInteger().intValue() == 9)
                    {
                        appendRemainingCurveToActualCurve(assignment, activity);
                    }

                    // Remaining values are cleared only after the curve append has read the
                    // original values.
                    assignment.setRemainingCurve(null);
                    assignment.setRemainingStart(null);
                    assignment.setRemainingFinish(null);

                    assignment.setRemainingLateStart(null);
                    assignment.setRemainingLateFinish(null);
                    assignment.setRemainingUnits(Unit.ZERO_UNIT);
                    assignment.setRemainingCost(Cost.ZERO_COST);
                    assignment.setRemainingCostP(Cost.ZERO_COST);
                    assignment.setRemainingCostD(Cost.ZERO_COST);

                    assignment.setPendingFinished(false);
                }
            }
        }

        // The status is stored only after all derived values are set, on every path that does not
        // return early.
        activity.setActivityStatus(newStatus);

        //
        // Set all the CPM data bits
        // we could bypass the whole CPM step if no dates,
        // calendar, constraint, etc. etc. are involved,
        // but we don't...
        //
        m_bsActivityDataChanged.set(1);
        // Bits 1 to 3 are set on every status change that reaches this point. Bit 0 is not touched
        // here.
        m_bsActivityDataChanged.set(2);
        m_bsActivityDataChanged.set(3);

    } // setActivityStatus

  
    /**
     * Get the remaining start date for the project. This date is used as the
     * data date when we reset an activity status to Not Started or In Progress
     * from a Complete status. It is the project's last recalc date when that
     * is set and not before the project planned start, otherwise the project
     * planned start.
     */
    private Date getProjectRemainingStartDate(Activity activity)
            throws PhoenixException
    {
        Projwbs wbs = getProjwbs(activity.getWbsId());

        // A missing project is an error, not a null result.
        if (wbs == null)
        {
            String sError = getLocalizer().getLocalString("err.nofindproject");
            throw new BOFieldException(ActivityDef.FLD_ProjectId, sError);
        }

        Date pps = wbs.getProjectPlannedStart();
        // The last recalc date is used when it exists and is not before the planned start. For
        // example, a recalc date after the planned start is returned, and one before it yields the
        // planned start. With no recalc date, the planned start is returned even if null.
        if (wbs.getProjectLastRecalcDate() != null
                && (pps == null || compareTwoDates(wbs
                        .getProjectLastRecalcDate(), pps) >= 0))
            return wbs.getProjectLastRecalcDate();
        else
            return wbs.getProjectPlannedStart();
    }

    /**
     * Append the original remaining curve onto the actual curve of a
     * completed assignment. Nothing is done when the manual curve was changed.
     * 
     * If the original remaining duration, units, start and finish existed and
     * the actual finish is after the original remaining start, the original
     * remaining curve, cut off at the actual finish, is appended. Otherwise the
     * original remaining lag is reduced by the time between the actual finish
     * and the original remaining start (never below 0).
     * 
     * The resulting actual curve is
     *    actualCurve + lagProfile + remainingProfile
     * where the lag profile is only added when a lag remains and there is a
     * remaining profile.
     */
    private void appendRemainingCurveToActualCurve(Assignment assignment,
            Activity activity) throws PhoenixException
    {

        // Nothing to do when the manual curve was changed explicitly.
        if (assignment.isFieldChanged(185))
        {
            // The actual curve is left unchanged when the manual curve was set in this update.
            return;
        }

        // Determine if remaining values existed prior to setting the actual
        // values.
        Duration oldRemainingDrtn = (Duration) assignment
                .getOriginalValue(111);
        Unit oldRemainingUnits = (Unit) assignment
                .getOriginalValue(95);
        Duration oldRemainingLag = (Duration) assignment
                .getOriginalValue(94);
        
        String remProfile = null;

        // Remaining duration must be positive and remaining units nonzero; negative units are
        // accepted.
        if (oldRemainingDrtn != null && oldRemainingDrtn.compareTo(0.0) > 0
                && oldRemainingUnits != null
                && oldRemainingUnits.compareTo(0.0) != 0)
        {
            //
            // The old remaining start and finish dates also cannot be null.
            //

            java.util.Date oldRemStart = (java.util.Date) assignment
                    .getOriginalValue(89);
            java.util.Date oldRemFinish = (java.util.Date) assignment
                    .getOriginalValue(90);
            // Both old remaining dates must exist before any profile is built.
            if (oldRemStart != null && oldRemFinish != null)
            {
                // got remaining
                // Now get the actual finish date for the assignment.
                java.util.Date actualFinish = assignment.getActualFinish();

                CalendarFacade calendar = getCalendar(assignment, activity);

                //
                // Do something only to curve if actual finish is
                // after old remaining start date, else adjust remaining lag. 
                //

                if (compareTwoDates(actualFinish, oldRemStart) > 0)
                {
                    remProfile = (String) assignment.getOriginalValue(186);

                    // Buckets are always daily here. The week start comes from the global
                    // preferences.
                    SpreadBucketType userPrefBucketType = SpreadBucketType.SBT_DAY;
                    SpreadBucketDates spreadBucketDates = new SpreadBucketDates(getGlobalPreferences().getWeekStartDay());

                    Curve curve = CurveHelper.getManualCurve(remProfile);
                    ActivityStatus activityStatus = activity.getActivityStatus();

                    SpreadDateMgrCalculator spreadDateMgrCalculator = new SpreadDateMgrCalculator(calendar, activityStatus,
                            activity.getSuspendDate(), activity.getResumeDate(),
                            spreadBucketDates, userPrefBucketType);
                    // The old remaining units are spread over the old remaining start and finish
                    // using the original manual profile, so the result reflects the values before
                    // this update changed them.
                    DateMgr dateMgr = spreadDateMgrCalculator.calculateDateMgrFromCurveProfile(oldRemStart, oldRemFinish, curve, oldRemainingUnits.doubleValue(), 2);

                    //
                    // note: setting to old remaining start
                    //
                    BucketProfile bucketProfile = new BucketProfile(calendar, 
                            spreadBucketDates, oldRemStart, oldRemStart, 
                            oldRemFinish, userPrefBucketType, dateMgr, getLocalizer());

                    // Units after the actual finish are dropped only when work ended before the
                    // old remaining finish. If the actual finish is on or after that finish, the
                    // whole old remaining profile is kept.
                    if (compareTwoDates(actualFinish, oldRemFinish) < 0)
                    {
                        // only use part of units if actualFinish actually pre-empts their finish.
                        bucketProfile.setBucketNewEndDate(actualFinish);
                    }

                    // The cut profile replaces the original profile string.
                    remProfile = bucketProfile.getProfileString();
                }
                else
                {
                    //
                    // case of actual Finish <= remaining start:
                    // reduce the remaining lag by the time between them...
                    //
                    Duration d = CalendarUtil.getDuration(calendar,
                            actualFinish, oldRemStart);

                    // The lag shrinks by the working time between the actual finish and the old
                    // remaining start and never goes below zero. For example, a lag of 5 with a
                    // gap of 2 leaves 3, and a gap of 7 leaves 0.
                    if (d.compareTo(oldRemainingLag) >= 0)
                    {
                        oldRemainingLag = Duration.ZERO_DURATION;
                    }
                    else
                    {
                        oldRemainingLag = new Duration(oldRemainingLag
                                .doubleValue()
                                - d.doubleValue());
                    }
                }
            } 
        }    

        String actualCurve = assignment.getActualCurve();
        
        //
        // check if there is a lag profile string to be constructed.
        //
        if (oldRemainingLag != null && oldRemainingLag.compareTo(0.0) > 0 && remProfile != null && remProfile.length()>0)
        {
            // there is a lag profile string to be constructed, go build it.
            
            String lagProfile = BucketProfile.createLagProfile(oldRemainingLag);
          
            actualCurve = BucketProfile.concatProfiles(actualCurve, lagProfile);

        }
        
        //
        // append remaining curve.
        //   
        actualCurve= BucketProfile.concatProfiles(actualCurve, remProfile);
 
        assignment.setActualCurve(actualCurve);

    } // appendRemainingCurveToActualCurve()

    /**
     * Utility method to return a calendar object to use for an assignment.
     * For a resource dependent activity: if the Resource Id has been changed
     * the calendar is pulled from the associated resource; otherwise, if the
     * activity calendar has been changed, the assignment's resource calendar
     * is used, falling back to the activity calendar; otherwise the
     * assignment calendar is used. For other activities the activity calendar
     * is used.
     */
    private CalendarFacade getCalendar(Assignment assignment, Activity activity)
            throws PhoenixException
    {
        ObjectId calId = null;

        // Only resource-dependent activities consider the resource or assignment calendar. Other
        // types always use the activity calendar.
        if (activity.getActivityType() == ActivityType.RESOURCE_DEPENDENT)
        {
            if (assignment.isFieldChanged(13)
                    && assignment.getResourceId() != null)
            {
                Resource rsrc = this.getDataSource()
                        .getCachedBusinessObject(Resource.class,
                                assignment.getResourceId(), RESOURCE_FIELDS);

                // A changed resource wins over a changed activity calendar.
                calId = rsrc.getCalendarId();
            }
            else if (activity.isFieldChanged(24))
            {
                // prefer the resource calendar, otherwise the activity calendar
                calId = assignment.getResourceCalendarId();
                // Falls back to the activity calendar when the assignment has no resource
                // calendar.
                if(calId == null)
                  calId = activity.getCalendarId(); 
            }
            else
            {
                calId = assignment.getCalendarId();
            }
        }
        else
        {
            calId = activity.getCalendarId();
        }
        // The calendar is loaded through the current transaction.
        return getDataSource().getTransaction().getCalendar(calId.intValue(),getDataSource().getTransaction());
    }

    /**
     * Set the values of a milestone activity: durations and units become 0
     * and finish dates follow the changed start dates.
     */
    private void setActivityMilestoneValues(Activity activity) throws PhoenixException
    {
        // Set values to 0 if milestone.
        activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
        activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
        activity.setPlannedDuration(Duration.ZERO_DURATION);

        activity.setActualLaborUnits(Unit.ZERO_UNIT);
        activity.setActualNonLaborUnits(Unit.ZERO_UNIT);

        activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
        activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
        activity.setRemainingDuration(Duration.ZERO_DURATION);

        activity.setExpectFinishDate(null);

        // Set finish values to start values based on which values have been
        // changed.

        if (activity.isFieldChanged(47))
        {
            BeginDate date = activity.getPlannedStart();
            if (date != null)
            {
                activity.setPlannedFinish(date.toEndDate());
            }
        }

        if (activity.isFieldChanged(190))
        {
            BeginDate date = activity.getEarlyStart();
            if (date != null)
            {
                activity.setEarlyFinish(date.toEndDate());
            }
        }

        if (activity.isFieldChanged(188))
        {
            BeginDate date = activity.getLateStart();
            if (date != null)
            {
                activity.setLateFinish(date.toEndDate());
            }
        }

        if (activity.isFieldChanged(57))
        {
            BeginDate date = activity.getActualStart();
            if (date != null)
            {
                activity.setActualFinish(date.toEndDate());
            }
        }

        if (activity.isFieldChanged(94))
        {
            BeginDate date = activity.getRemainingStart();
            if (date != null)
            {
                activity.setRemainingFinish(date.toEndDate());
            }
        }

        // Complete the activity if necessary.
        if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
            // The status is set directly, so none of the status-change rules in setActivityStatus
            // run here.
            activity.setActivityStatus(ActivityStatus.COMPLETED);
        }

        // Milestones use a fixed duration type.
        activity.setDurationType(DurationType.FIXED_DURATION);
    }

    /**
     * For each assignment of the activity move the planned and remaining
     * start to the next working start of the activity's dates on the
     * assignment calendar and recalculate the matching finish dates.
     */
    private void recalcActivityAssignmentDates(Activity activity)
            throws PhoenixException
    {
        for (Assignment assignment : getAssignments(activity))
            {
                CalendarFacade cal = getCalendar(assignment, activity);

               Date plannedStart = CalendarUtil.getNextWorkingStartDate(
                        cal, activity.getPlannedStart());
                // A null next working start leaves the planned dates of the assignment untouched.
                if (plannedStart != null)
                {
                    assignment.setPlannedStart(new BeginDate(plannedStart));
                    // Planned finish ignores status and suspend/resume; the remaining finish below
                    // uses both.
                    assignment.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
                            cal, 
                            ActivityStatus.NULL, 
                            plannedStart, 
                            assignment.getPlannedDuration(), 
                            null, 
                            null, 
                            1)));
                }

                Date remainStart = CalendarUtil.getNextWorkingStartDate(
                        cal, activity.getRemainingStart());

                // A null next working start leaves the remaining dates untouched.
                if (remainStart != null)
                {
                    assignment.setRemainingStart(new BeginDate(remainStart));
                    assignment.setRemainingFinish(
                        new EndDate(ActivityAssignmentDatesUtil.getFinishDate(
                            cal,
                            activity.getActivityStatus(),
                            remainStart,
                            assignment.getRemainingDuration(),
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            2)));
                }
            }

    } // recalcActivityAssignmentDates


}
