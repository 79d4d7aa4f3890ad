package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.rules.update.AssignmentUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ReviewStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.BitSet;
import java.util.Set;

public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment>
{
    /**
     * Shown code sets bits 1 to 3; status changes set all three, and lag changes set bit 3.
     */
    private BitSet m_bsActivityDataChanged = new BitSet(4);

    /**
     * Recomputes actual units from percent of duration when percent complete is linked to actuals.
     */
    private void recalcAssignmentUnitsForCurve(Assignment assignment)
            throws PhoenixException
    {
        // Recalculate on service updates or when planned units, curve or units per time changed.
        if (optionExists(PRequestOptionItem.SERVICE_UPDATE) ||
            assignment.isFieldChanged(46) ||
            assignment.isFieldChanged(111) ||
            assignment.isFieldChanged(44))
        {
            Activity activity = getActivity(assignment.getActivityId());
            ActivityStatus newStatus = activity.getActivityStatus();
            // The original status is compared with the new one, so the start or completion case
            // fires only on a transition into that status, not on later edits.
            ActivityStatus oldStatus = (ActivityStatus) activity.getOriginalValue(218);

            // Calculate Actual Units only if the activity was just started or completed,
            // or if the assignment has a curve, and percent complete is linked to actuals.
            if (((newStatus == ActivityStatus.IN_PROGRESS &&
                 oldStatus != ActivityStatus.COMPLETED) ||
                 (newStatus == ActivityStatus.COMPLETED &&
                 oldStatus != ActivityStatus.COMPLETED) ||
                 assignment.getCurveId() != null) &&
                 isActivityLinkPctToActual(activity, getProjwbs(activity.getProjectId())))
            {
                DurationType durType = activity.getDurationType();
                if (durType == DurationType.FIXED_DURATION && 
                    !assignment.isFieldChanged(44) &&
                    ( assignment.isFieldChanged(46) ||
                      assignment.isFieldChanged(45)
                    )
                   )
                {
                    // Under fixed duration the planned units follow duration times units per time,
                    // e.g. 40 times 0.5 gives 20. This is skipped when the caller changed field 44
                    // in the same update.
                    assignment.setPlannedUnits(new Unit(
                            (assignment.getPlannedDuration().doubleValue()) *
                            (assignment.getPlannedUnitsPerTime().doubleValue())));
                }

                Unit planUnit = assignment.getPlannedUnits();
                Percent pctDrtn = getAssignmentPctDuration(assignment, activity);
                double dPlanUnits = 0;
                if (planUnit != null)
                    dPlanUnits = planUnit.doubleValue();

                // At zero progress the actuals are zeroed, but any actual value the caller set in
                // this update is kept.
                if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0)
                {
                    if (!assignment.isFieldChanged(76))
                        assignment.setActualUnits(Unit.ZERO_UNIT);
                    if (!assignment.isFieldChanged(74))
                        assignment.setActualRegularUnits(Unit.ZERO_UNIT);
                    if (!assignment.isFieldChanged(75))
                        assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
                }
                else if (pctDrtn.doubleValue() == 1)
                {
                    // At full duration all planned units become actual and the remaining units
                    // drop to zero, unless the caller set them.
                    if (!assignment.isFieldChanged(76))
                        assignment.setActualUnits(new Unit(dPlanUnits));
                    if (!assignment.isFieldChanged(95))
                        assignment.setRemainingUnits(Unit.ZERO_UNIT);
                }
                else if (!assignment.isFieldChanged(76))
                {
                    ObjectId curveId = assignment.getCurveId();
                    if (curveId != null)
                    {
                        Curve resCurve = null;
                        // curve id 9 is the manual curve
                        if (curveId.toInteger().intValue() != 9)
                        {
                            resCurve = CurveHelper.getGlobalResourceCurve(
                                getDataSource().getTransaction(), curveId);
                        }
                        else
                        {
                            resCurve = CurveHelper.getManualCurve(
                                    assignment.getPlannedCurve());
                        }

                        Resource rsrc = getResource(assignment.getResourceId());
                        // A missing resource counts as a non-timesheet resource, so the curve
                        // still applies.
                        if (resCurve != null &&
                            (rsrc == null || 
                             rsrc.getTimesheetFlag() != YesNo.YES))
                        {
                            // The curve's cumulative value is a percent, so it is divided by 100.
                            // For example, 80 planned units and a cumulative value of 25 give 20
                            // actual units.
                            double usagePct = resCurve.getCumBinValueByPctDuration(
                                    pctDrtn.doubleValue()) / 100;
                            assignment.setActualUnits(new Unit(dPlanUnits * usagePct));
                        }
                        else
                        {
                            // Used when the curve is missing or the resource is a timesheet
                            // resource, which is linear. For example, 80 planned units at 0.25 of
                            // duration give 20.
                            assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                        }
                    }
                    else
                    {
                        assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                    }
                }
            }
        }
    }

    /**
     * A null duration is handled only for completed activities; the other branches dereference it.
     */
    private void setAssignmentRemainingLag(
            Assignment assignment, Duration duration, Activity activity)
            throws PhoenixException
    {
        ActivityStatus activityType = activity.getActivityStatus();

        if (activityType == ActivityStatus.NOT_STARTED)
        {
            // A not-started activity has no expired lag, so the DB and remaining lag are equal.
            setAssignmentDBRemainingLag(assignment, duration, activity);
            assignment.setRemainingLag(new Duration(duration.doubleValue()));
        }
        else if (activityType == ActivityStatus.IN_PROGRESS)
        {
            Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(
                    getCalendar(assignment), activity.getActivityStatus(),
                    activity.getActualStart(), getActivityActualProgressDate(activity, true),
                    activity.getSuspendDate(), activity.getResumeDate(), 3);
            // DB remaining lag holds the expired part plus the remaining part, e.g. 3 expired and
            // 2 remaining store 5. It changes only when the new remaining lag is positive or the
            // stored value still exceeds the expired part; otherwise both fields stay as they are.
            if (duration.compareTo(0.0) > 0 ||
                assignment.getDBRemainingLag().compareTo(expiredLag) > 0)
            {
                setAssignmentDBRemainingLag(assignment, new Duration(
                        expiredLag.doubleValue() + duration.doubleValue()), activity);
                assignment.setRemainingLag(new Duration(duration.doubleValue()));
            }
        }
        else if (activityType == ActivityStatus.COMPLETED)
        {
            // remaining lag should be 0.
            if (duration != null && duration.compareTo(0.0) > 0)
            {
                String sError = getLocalizer().getLocalString("err.noremlag");
                throw new BOFieldException(AssignmentDef.FLD_RemainingLag,
                        sError);
            }
        }
    }

    private void setAssignmentDBRemainingLag(
            Assignment assignment, Duration lag, Activity activity)
            throws PhoenixException
    {
        // A positive lag on a completed activity reopens it as in progress. That call also sets
        // the change bits.
        if (lag.compareTo(0.0) > 0 &&
            activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {
            setActivityStatus(activity, ActivityStatus.IN_PROGRESS, assignment);
        }

        assignment.setDBRemainingLag(lag);
        m_bsActivityDataChanged.set(3);
    }

    /**
     * Returns null for a not-started activity, and for an in-progress one with neither a data date
     * nor a remaining start.
     */
    private java.util.Date getActivityActualProgressDate(Activity activity, boolean bForExpiredLag)
            throws PhoenixException
    {
        java.util.Date date = null;

        ActivityStatus at = activity.getActivityStatus();
        if (at == ActivityStatus.IN_PROGRESS)
        {
            java.util.Date dtDataDate = getProjectRemainingStartDate(activity);
            java.util.Date dtRemainingStart = activity.getRemainingStart();

            date = dtRemainingStart;
            if (dtDataDate != null)
            {
                // Expired lag is always measured up to the data date when there is one. Otherwise
                // the data date replaces the remaining start only when it lies strictly between
                // the actual start and the remaining start.
                if (bForExpiredLag)
                    date = dtDataDate;
                else
                {
                    if (compareTwoDates(activity.getActualStart(), dtDataDate) < 0 &&
                            compareTwoDates(dtRemainingStart, dtDataDate) > 0)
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

    /**
     * Moves the activity and all its assignments into the new status, resetting or deriving dates,
     * actuals and remaining values. A null status is rejected.
     */
    private void setActivityStatus(Activity activity, ActivityStatus newStatus, Assignment currentAssignment)
            throws PhoenixException
    {
        if (newStatus == null)
        {
            String sError = getLocalizer().getLocalString("err.activitynull");
            throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
        }

        ActivityStatus oldActivityStatus = (ActivityStatus)activity.getOriginalValue(218);
        // Returns without writing anything, the status included, when the new status matches
        // either the original value or the current one.
        if (newStatus == oldActivityStatus || newStatus == activity.getActivityStatus())
        {
            return;
        }

        Projwbs projwbs = getProjwbs(activity.getProjectId());
        if (newStatus == ActivityStatus.NOT_STARTED)
        {
            // Going back to not started is refused while actual values exist, apart from those of
            // the current assignment as passed in.
            if (activityHasActualValues(activity, false, currentAssignment))
            {
                StringLocalizer sl = getLocalizer();
                String sError = sl.getFormattedLocalString("err.acthasactval", newStatus.getDescription(sl));
                throw new BOFieldException(ActivityDef.FLD_ActivityStatus, sError);
            }

            if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                // set remaining start date and finish date after
                // removing actual finish date
                java.util.Date prsd = getProjectRemainingStartDate(activity);

                // Remaining start prefers the old actual finish. The project remaining start is
                // used only when actuals are not being applied; otherwise the old remaining start
                // stays.
                if (activity.getActualFinish() != null)
                    activity.setRemainingStart(activity.getActualFinish().toBeginDate());
                else if (prsd != null && !isApplyActuals())
                    activity.setRemainingStart(new BeginDate(prsd));

                CalendarFacade calendar = getCalendar(activity);
                if (isMilestone(activity.getActivityType()))
                {
                    activity.setRemainingDuration(Duration.ZERO_DURATION);
                    activity.setRemainingFinish(activity.getRemainingStart().toEndDate());
                }
                else
                {
                    // With zero duration the remaining finish collapses onto the remaining start
                    // on the activity calendar.
                    EndDate endDate = new EndDate(CalendarUtil.getFinishDate(calendar,
                            activity.getRemainingStart(), Duration.ZERO_DURATION));
                    activity.setRemainingFinish(endDate);
                }
            }

            // Actual start and finish are cleared only here, after the remaining start above has
            // read the actual finish; clearing them earlier would make the remaining start fall
            // back to the project remaining start.
            activity.setActualStart(null);
            activity.setActualFinish(null);
            activity.setReviewFinishDate(null);
            activity.setReviewStatus(ReviewStatus.OK);

            Set<Assignment> assignments = getAssignments(currentAssignment);

            // set back to baseline
            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                activity.setDBPhysicalPercentComplete(Percent.ZERO_PERCENT);
            }

            // Without planned-to-remaining, the remaining values follow the planned ones. With it,
            // planned follows remaining.
            if (!projwbs.getProjectSetPlannedToRemaining())
            {
                if (projwbs.getProjectLinkRemainingToPlanned())
                    AssignmentUtil.copyPlannedValuesToRemainingValues(activity);
                else
                    activity.setRemainingStart(activity.getPlannedStart());
            }
            else
            {
                activity.setPlannedStart(activity.getRemainingStart());

                // Planned duration and finish are copied only for activities without assignments.
                if (CollectionsUtil.isEmpty(assignments) &&
                    projwbs.getProjectLinkRemainingToPlanned())
                {
                    activity.setPlannedDuration(activity.getRemainingDuration());
                    activity.setPlannedFinish(activity.getRemainingFinish());
                }
            }

            // for each resource. set back the baselines
            if (!CollectionsUtil.isEmpty(assignments))
            {
                for (Assignment assignment : assignments)
                {
                    assignment.setActualStart(null);
                    assignment.setActualFinish(null);
                    assignment.setPendingFinished(false);
                    assignment.setActualCurve(null);

                    if (!projwbs.getProjectSetPlannedToRemaining())
                    {
                        if (projwbs.getProjectLinkRemainingToPlanned())
                        {
                            AssignmentUtil.copyPlannedValuesToRemainingValues(assignment);
                        }
                        else
                        {
                            assignment.setRemainingStart(assignment.getPlannedStart());
                            assignment.setRemainingLag(assignment.getPlannedLag());
                        }
                    }
                    else
                    {
                        // Reset remaining start/finish dates to the activity's remaining start,
                        // then let the planned start and lag follow the remaining values.
                        if (oldActivityStatus == ActivityStatus.COMPLETED)
                        {
                            if (!assignment.isFieldChanged(89))
                                assignment.setRemainingStart(activity.getRemainingStart());

                            if (!assignment.isFieldChanged(90))
                                assignment.setRemainingFinish(activity.getRemainingStart().toEndDate());
                        }

                        assignment.setPlannedStart(assignment.getRemainingStart());
                        assignment.setPlannedLag(assignment.getRemainingLag());
                    }
                }
            }
        }
        else if (newStatus == ActivityStatus.IN_PROGRESS)
        {
            if (oldActivityStatus == ActivityStatus.NOT_STARTED)
            {
                // A milestone goes straight from not started to completed. The recursive call
                // writes the status, so this call returns.
                if (isMilestone(activity.getActivityType()))
                {
                    // skip in-progress state for milestones
                    setActivityStatus(activity, ActivityStatus.COMPLETED, currentAssignment);
                    return;
                }

                if (!activity.isFieldChanged(57))
                {
                    // started now, set actual start to remaining start unless 
                    // the user happen to change actual start
                    activity.setActualStart(activity.getRemainingStart());

                    java.util.Date actualStart = activity.getActualStart();
                    java.util.Date suspendDate = activity.getSuspendDate();
                    // Checked only when the actual start was derived here; an actual start the
                    // user changed is not checked against the suspend date at this point.
                    if ((actualStart != null) && (suspendDate != null) && suspendDate.before(actualStart))
                    {
                        String sError = getLocalizer().getLocalString("err.suspend_earlier_than_actual");
                        throw new BOFieldException(ActivityDef.FLD_SuspendDate, sError);
                    }
                }
                activity.setActualFinish(null);

                Set<Assignment> assignments = getAssignments(currentAssignment);
                if (!CollectionsUtil.isEmpty(assignments))
                {
                    // for each resource. set the actual start to the activity's actual start
                    for (Assignment assignment : assignments)
                    {
                        // keep an actual start that was already changed on the assignment
                        if (!assignment.isFieldChanged(53))
                        {
                            // An assignment gets the activity's actual start only when its own
                            // remaining start is missing or not later than the activity's. A
                            // later-starting assignment keeps no actual start.
                            if (assignment.getRemainingStart() == null ||
                                compareTwoDates(assignment.getRemainingStart(),
                                    activity.getRemainingStart()) <= 0)
                            {
                                assignment.setActualStart(activity.getActualStart());
                            }
                        }

                        if (!assignment.isFieldChanged(73))
                            assignment.setActualFinish(null);
                    }
                }
            }
            else if (oldActivityStatus == ActivityStatus.COMPLETED)
            {
                // A milestone going from completed to in progress is set back to not started
                // instead.
                if (isMilestone(activity.getActivityType()))
                {
                    // skip in-progress state for milestones
                    setActivityStatus(activity, ActivityStatus.NOT_STARTED, currentAssignment);
                    return;
                }

                // set remaining start and finish dates after
                // removing actual finish date
                java.util.Date prsd = getProjectRemainingStartDate(activity);

                java.util.Date remStart = null;
                // Remaining start comes from the actual finish, then from a remaining start
                // changed during import or apply actuals, then from the project remaining start.
                // It is moved to the next working start, and the finish is placed at that same
                // point.
                if (activity.getActualFinish() != null)
                    remStart = activity.getActualFinish().toBeginDate();
                else if ((isImport() || isApplyActuals()) && activity.isFieldChanged(94))
                {
                    remStart = activity.getRemainingStart();
                }
                else if (prsd != null)
                    remStart = new BeginDate(prsd);

                CalendarFacade cal = getCalendar(activity);
                activity.setRemainingStart(new BeginDate(
                        CalendarUtil.getNextWorkingStartDate(cal, remStart)));
                activity.setRemainingFinish(activity.getRemainingStart().toEndDate());

                // Cleared only after the remaining start above has been derived from it.
                activity.setActualFinish(null);

                Set<Assignment> assignments = getAssignments(currentAssignment);
                if (!CollectionsUtil.isEmpty(assignments))
                {
                    // for each resource. set the remaining dates and clear the actual finish
                    for (Assignment assignment : assignments)
                    {
                        if (!assignment.isFieldChanged(89))
                            assignment.setRemainingStart(activity.getRemainingStart());

                        if (!assignment.isFieldChanged(90))
                            assignment.setRemainingFinish(activity.getRemainingStart().toEndDate());

                        if (!assignment.isFieldChanged(73))
                            assignment.setActualFinish(null);
                    }
                }
            }
        }
        else if (newStatus == ActivityStatus.COMPLETED)
        {
            // Under review with a review finish date, completion only applies that date and
            // returns, without writing the status or the bits below.
            if (!projwbs.getProjectAllowCompleteFlag() &&
                activity.getReviewStatus() == ReviewStatus.REVIEW &&
                activity.getReviewFinishDate() != null)
            {
                // Activity has been marked to be reviewed.
                // Set ReviewStatus to OK and ActualFinish to ReviewFinishDate.
                activity.setReviewStatus(ReviewStatus.OK);
                setActivityFinishDate(activity, activity.getReviewFinishDate());
                return;
            }

            // for activity w/o actual start, use remaining start
            if (activity.getActualStart() == null)
            {
                activity.setActualStart(activity.getRemainingStart());
            }

            // set actual finish to remaining finish
            if (activity.getActualFinish() == null &&
                activity.getRemainingFinish() != null)
            {
                // Actual finish never precedes actual start; a remaining finish before it is
                // replaced by the actual start's end date.
                if (activity.getActualStart() != null &&
                    compareTwoDates(
                        activity.getRemainingFinish(), activity.getActualStart()) < 0)
                {
                    activity.setActualFinish(activity.getActualStart().toEndDate());
                }
                else
                {
                    activity.setActualFinish(activity.getRemainingFinish());
                }
            }

            // Sanity check.
            validateActualFinish(activity, activity.getActualFinish());

            // 100% complete
            if (!projwbs.getProjectPhysicalPctCptUseSteps())
            {
                activity.setDBPhysicalPercentComplete(new Percent(1.0));
            }
            activity.setRemainingDuration(Duration.ZERO_DURATION);
            activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
            activity.setRemainingLaborCost(Cost.ZERO_COST);
            activity.setRemainingLaborCostP(Cost.ZERO_COST);
            activity.setRemainingLaborCostD(Cost.ZERO_COST);
            activity.setRemainingNonLaborCost(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostP(Cost.ZERO_COST);
            activity.setRemainingNonLaborCostD(Cost.ZERO_COST);
            activity.setRemainingStart(null);
            activity.setRemainingFinish(null);
            activity.setExpectFinishDate(null);
            activity.setEarlyStart(null);
            activity.setEarlyFinish(null);
            activity.setLateStart(null);
            activity.setLateFinish(null);
            activity.setReviewStatus(ReviewStatus.OK);

            Set<Assignment> assignments = getAssignments(currentAssignment);
            if (!CollectionsUtil.isEmpty(assignments))
            {
                // for each resource assignment. set the actual dates and clear the remaining values
                DurationType activityDurationType = activity.getDurationType();
                // With the percent link on a fixed-duration type, completion makes actual units
                // equal planned units; null planned units leave the actuals unchanged.
                boolean isRequireRecalcActuals =
                    projwbs.getProjectActualPercentLinkFlag() && (
                    DurationType.FIXED_DURATION_AND_UNITS == activityDurationType ||
                    DurationType.FIXED_DURATION == activityDurationType); 
                for (Assignment assignment : assignments)
                {
                    Unit newActual;
                    if (isRequireRecalcActuals &&
                        ((newActual = assignment.getPlannedUnits()) != null))
                    {
                        assignment.setActualUnits(newActual);
                    }

                    if (assignment.getActualStart() == null)
                    {
                        assignment.setActualStart(
                            assignment.getRemainingStart());
                    }

                    if (assignment.getActualFinish() == null &&
                        assignment.getRemainingFinish() != null &&
                        assignment.getActualStart() != null)
                    {
                        if (compareTwoDates(
                            assignment.getRemainingFinish(),
                            assignment.getActualStart()) >= 0)
                        {
                			EndDate remFinish = assignment.getRemainingFinish();
                			EndDate activityActualFinish = activity.getActualFinish();

                            // Remaining finish is non-null here, so the first test means the
                            // activity has no actual finish. The assignment keeps its own finish
                            // unless it drives activity dates and would end after the activity.
                            if ( (activityActualFinish == null && remFinish != null) ||
                                 compareTwoDates(remFinish, activityActualFinish) <= 0 ||
                                 !assignment.getDriveActivityDates())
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
                            // A remaining finish before the actual start is replaced by the actual
                            // start's end date.
                            assignment.setActualFinish(
                                assignment.getActualStart().toEndDate());
                        }
                    }

                    // ACTVTYPE_ManualCurve: append remaining curve to curve.
                    ObjectId curveId = assignment.getCurveId();
                    // Runs before the remaining curve is nulled below, because appending needs the
                    // remaining curve.
                    if (curveId != null && curveId.toInteger().intValue() == 9)
                    {
                        appendRemainingCurveToActualCurve(assignment, activity);
                    }

                    assignment.setRemainingCurve(null);
                    assignment.setRemainingStart(null);
                    assignment.setRemainingFinish(null);
                    assignment.setRemainingLateStart(null);
                    assignment.setRemainingLateFinish(null);
                    assignment.setRemainingUnits(Unit.ZERO_UNIT);
                    assignment.setRemainingCost(Cost.ZERO_COST);
                    assignment.setRemainingCostP(Cost.ZERO_COST);
                    assignment.setRemainingCostD(Cost.ZERO_COST);
                    assignment.setRemainingCostA(Cost.ZERO_COST);
                    assignment.setPendingFinished(false);
                }
            }
        }

        // The status and the change bits are written last, so they are set only after every check
        // above has passed. The early returns skip this: the recursive milestone calls write them
        // themselves, and the review branch writes neither.
        activity.setActivityStatus(newStatus);
        m_bsActivityDataChanged.set(1);
        m_bsActivityDataChanged.set(2);
        m_bsActivityDataChanged.set(3);
    }

    /**
     * Only MILESTONE and FINISH_MILESTONE count. A null type throws from the switch.
     */
    private boolean isMilestone(ActivityType type)
    {
        switch (type)
        {
        case MILESTONE:
        case FINISH_MILESTONE:
            return true;
        }

        return false;
    }
}
