package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.ResourceShiftMgr;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.bo.rules.CurveHelper;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Business rules for Assignment objects. The m_bNeedRecalc flags are set here and record which
 * cost figures must be recomputed afterwards.
 */
public class AssignmentRulesEngine extends AbstractRulesEngine<Assignment> {

    /*
     * A struct to hold the date and if that date has been
     * calculated by the application or sent from the client.
     */
    private static class DateStruct {

        /**
         * The date may be null when no progress date applies.
         */
        private final java.util.Date m_date;
        /**
         * True only when the date came from a field the client sent in this request.
         */
        private final boolean m_changed;

        public DateStruct(final java.util.Date date, final boolean changed) {
            m_date = date;
            m_changed = changed;
        }

        public java.util.Date getDate() {

            return m_date;
        }

        public boolean isChanged() {

            return m_changed;
        }
    }

    /** Set to true when the planned cost needs to be recalculated. */
    private boolean m_bNeedRecalcPlannedCost = false;

    /** Set to true when the actual cost needs to be recalculated. */
    private boolean m_bNeedRecalcActualCost = false;

    /** Set to true when the remaining cost needs to be recalculated. */
    private boolean m_bNeedRecalcRemainingCost = false;

    /**
     * A list of assignments that will be in the batch when one or more
     * prepopulated assignments are being created.
     * 
     * The setActualUnitsToFirstAssignment() methods need to search both the
     * given siblings and the batch since otherwise the first assignment won't be
     * detected as such, and it won't be given its actual units.
     */
    private List<Assignment> m_assignmentsInBatch;

    /**
     * If no actual units were sent for the new assignment and it is the first
     * assignment of its resource type, give it the actual labor or nonlabor
     * units, unless it already has nonzero actual units.
     * @param newAssignment The Assignment being added.
     * @param actLaborUnits The new Assignment's desired actual labor units.
     * @param actNonLaborUnits The new Assignment's desired actual nonlabor
     *        units.
     * @param siblings A set of other Assignments on this Activity.
     */
    private void setActualUnitsToFirstAssignment(final Assignment newAssignment,
                                                 Unit actLaborUnits,
                                                 Unit actNonLaborUnits,
                                                 final Set<Assignment> siblings)
                                                                                throws PhoenixException {

        // Actual units were sent for this assignment; leave them as they are.
        if (newAssignment.isFieldChanged(76) || newAssignment.isFieldChanged(74) || newAssignment.isFieldChanged(75)) {

            return;
        }

        // Both loops break at the first match, so these counters only ever hold 0 or 1.
        int numSimilarSiblings = 0;
        int numBatchSiblings = 0;

        // Look in the given siblings
        for (final Assignment m_sibling : siblings) {

            // This loop does not skip newAssignment, so siblings must not contain it. Otherwise
            // the assignment counts itself and is never treated as the first of its type.
            if (m_sibling.getResourceType() == newAssignment.getResourceType()) {
                numSimilarSiblings += 1;
                break;
            }
        }

        // Look in batch for siblings
        if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0) {

            Assignment assign;

            for (final Iterator iterator = m_assignmentsInBatch.iterator(); iterator.hasNext();) {
                assign = (Assignment) iterator.next();

                // Identity comparison: a distinct object equal to newAssignment would still count
                // as a sibling.
                if (assign != newAssignment && // don't look at yourself
                (assign.getResourceType() == newAssignment.getResourceType())) {

                    numBatchSiblings += 1;
                    break;
                }
            }
        }

        // If this assignment is the first of its type, null values default
        // to 0 and are placed in this assignment. Do nothing if the
        // assignment already has actual units.
        if (numSimilarSiblings == 0 && numBatchSiblings == 0) {

            // Nulls default to zero only when this is the first assignment of its type; otherwise
            // nothing is written.
            if (actLaborUnits == null) {
                actLaborUnits = Unit.ZERO_UNIT;
            }

            if (actNonLaborUnits == null) {
                actNonLaborUnits = Unit.ZERO_UNIT;
            }

            // Existing nonzero actual units are kept; null or zero values are overwritten.
            if (newAssignment.getActualUnits() != null && (!newAssignment.getActualUnits().equals(Unit.ZERO_UNIT))) {
                return; // Actual value(s) already specified
            }

            // Resource types other than LABOR and NONLABOR receive nothing.
            if (newAssignment.getResourceType() == ResourceType.LABOR) {
                newAssignment.setActualUnits(actLaborUnits);
            }
            else if (newAssignment.getResourceType() == ResourceType.NONLABOR) {
                newAssignment.setActualUnits(actNonLaborUnits);
            }
        }
    }

    /**
     * Gives the first assignment of its resource type the actual this period
     * labor or nonlabor units.
     * @param newAssignment The Assignment being added.
     * @param actThisPeriodLaborUnits The new Assignment's desired actual this
     *        period labor units.
     * @param actThisPeriodNonLaborUnits The new Assignment's desired actual this
     *        period nonlabor units.
     * @param siblings A set of other Assignments on this Activity.
     * @param project - the Project this Assignment will be created in (needed
     *        for Project's ActualThisPeriod).
     */
    protected void setActualThisPeriodUnitsToFirstAssignment(final Assignment newAssignment,
                                                             Unit actThisPeriodLaborUnits,
                                                             Unit actThisPeriodNonLaborUnits,
                                                             final Set<Assignment> siblings,
                                                             Projwbs project) throws PhoenixException {

        // Negated form: return only when some actual-units field was sent and, in addition, the
        // project uses ActualThisPeriod or field 156 was sent. When none of the three fields
        // changed, the project is never read; otherwise project must be non-null.
        if (!(((newAssignment.isFieldChanged(76) == false) && (newAssignment.isFieldChanged(74) == false) &&
        (newAssignment.isFieldChanged(75) == false)) || (project.getProjectActualThisPeriod() == false && (newAssignment.isFieldChanged(156) == false)))) {

            return;
        }

        int numSimilarSiblings = 0;
        int numBatchSiblings = 0;

        // Look in the given siblings
        for (final Assignment m_sibling : siblings) {

            if (m_sibling.getResourceType() == newAssignment.getResourceType()) {
                numSimilarSiblings += 1;
                break;
            }
        }

        // Look in batch for siblings
        if (m_assignmentsInBatch != null && m_assignmentsInBatch.size() > 0) {

            Assignment assign;

            for (final Iterator iterator = m_assignmentsInBatch.iterator(); iterator.hasNext();) {
                assign = (Assignment) iterator.next();

                if (assign != newAssignment && // don't look at yourself
                (assign.getResourceType() == newAssignment.getResourceType())) {

                    numBatchSiblings += 1;
                    break;
                }
            }
        }

        // If this assignment is the first of its type, null values default
        // to 0 and are placed in this assignment. Do nothing if the
        // assignment already has actual this period units.
        if (numSimilarSiblings == 0 && numBatchSiblings == 0) {

            if (actThisPeriodLaborUnits == null) {
                actThisPeriodLaborUnits = Unit.ZERO_UNIT;
            }

            if (actThisPeriodNonLaborUnits == null) {
                actThisPeriodNonLaborUnits = Unit.ZERO_UNIT;
            }

            // Existing nonzero values are kept; null or zero values are overwritten.
            if (newAssignment.getActualThisPeriodUnits() != null && (!newAssignment.getActualThisPeriodUnits().equals(Unit.ZERO_UNIT))) {
                return; // Actual value(s) already specified
            }

            if (newAssignment.getResourceType() == ResourceType.LABOR) {
                newAssignment.setActualThisPeriodUnits(actThisPeriodLaborUnits);
            }
            else if (newAssignment.getResourceType() == ResourceType.NONLABOR) {
                newAssignment.setActualThisPeriodUnits(actThisPeriodNonLaborUnits);
            }
        }
    }

    /*
     * @method isActivityLinkPctToActual
     * Determine if the activity's percent complete is linked to actuals.
     * @param activity the activity bo to test.
     * @param projwbs the Projwbs bo.
     * @return true if the project links percent complete to actuals and the
     *         activity has a fixed duration type, else false.
     */
    private boolean isActivityLinkPctToActual(final Activity activity,
                                              final Projwbs projwbs) throws PhoenixException {

        // The project flag alone is not enough; the activity must also have one of the two
        // fixed-duration types.
        if (projwbs.getProjectActualPercentLinkFlag()) {

            DurationType dt = activity.getDurationType();
            return dt == DurationType.FIXED_DURATION || dt == DurationType.FIXED_DURATION_AND_UNITS;
        }

        return false;
    }

    /**
     * Utility routine to retrieve the percentComplete value
     * associated with the given assignment.
     * @param assignment the assignment
     * @param activity the assignment's activity
     * @return the duration percent complete
     * @throws PhoenixException
     */
    private Percent getAssignmentPctDuration(final Assignment assignment,
                                             final Activity activity) throws PhoenixException {

        final Resource rsrc = getResource(assignment.getResourceId());

        // The curve-based path applies only when a curve is set and the resource is not a
        // timesheet resource; an unstaffed assignment (null resource) counts as non-timesheet.
        // Every other case uses the activity-level duration percent.
        if (assignment.getCurveId() != null && ((rsrc == null || rsrc.getTimesheetFlag() != YesNo.YES))) {

            final Duration planDrtn = assignment.getPlannedDuration();
            final Duration actDrtn = getAssignmentActualDuration(assignment, activity);
            final Duration remDrtn = getAssignmentRemainingDuration(assignment, activity);

            // planDrtn must be non-null here. A positive planned duration with no remaining
            // duration counts as 100%, whatever the actual duration is.
            if (planDrtn.compareTo(0.0) > 0 && (remDrtn == null || remDrtn.compareTo(0.0) <= 0)) {
                return new Percent(1.0);
            }

            if (actDrtn != null && actDrtn.compareTo(0.0) > 0) {

                // The share of elapsed time. For example, actual 3 and remaining 5 give 3 / 8 =
                // 0.375. The clamp below keeps the result within 0–100%.
                final double dPct = actDrtn.doubleValue() / (actDrtn.doubleValue() + remDrtn.doubleValue());

                Percent pct = null;

                if (DoubleType.LT(dPct, 0.0)) {
                    pct = Percent.ZERO_PERCENT;
                }
                else if (DoubleType.GT(dPct, 1.0)) {
                    pct = Percent.HUNDRED_PERCENT;
                }
                else {
                    pct = new Percent(dPct);
                }

                return pct;
            }

            // An assignment with a curve but no actual duration is 0% complete.
            return new Percent(Percent.ZERO_PERCENT);
        }
        else {

            // Without a usable curve, the percent comes from the activity and all its assignments.
            final Set<Assignment> assignments = getAssignments(assignment);
            return getActivityDurationPctComplete(activity, assignments);
        }
    }

    /**
     * Calculate the activity's percent complete using the following formula:
     * PctComplete = ( PlannedDrtn - RemDrtn ) / PlannedDrtn
     * @param activity the activity object
     * @param assignments the activity assignments
     * @return the percent complete
     * @throws PhoenixException
     */
    private Percent getActivityDurationPctComplete(final Activity activity,
                                                   final Set<Assignment> assignments) throws PhoenixException {

        /*
         * If any of these fields change then always calculate the percent
         * complete using duration type.
         */
        if (activity.isFieldChanged(95) || activity.isFieldChanged(48)) {

            Duration plannedDrtn = null;
            Duration remainingDrtn = null;

            // The stored planned duration is reused unless field 48 changed, in which case it is
            // recomputed from the dates.
            if (!activity.isFieldChanged(48)) {
                plannedDrtn = activity.getPlannedDuration();
            }
            else {

                final Date plannedStart = activity.getPlannedStart();
                Date plannedFinish = null;

                // Resource-dependent activities take their finish from the driving assignments'
                // calendars, not from the activity's own finish.
                if (activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT) {
                    plannedFinish = activity.getPlannedFinish();
                }
                else {
                    plannedFinish = getActivityRolledUpPlannedFinishDate(activity, assignments);
                }

                final CalendarFacade calendar = getCalendar(activity);
                plannedDrtn =
                ActivityAssignmentDatesUtil.getDuration(calendar, ActivityStatus.NULL, plannedStart, plannedFinish, null, null,
                1);

            }

            // The stored remaining duration is reused unless field 95 changed.
            if (!activity.isFieldChanged(95)) {
                remainingDrtn = activity.getRemainingDuration();
            }
            else {

                final Date remainingStart = activity.getRemainingStart();
                Date remainingFinish = null;

                if (activity.getActivityType() != ActivityType.RESOURCE_DEPENDENT) {
                    remainingFinish = activity.getRemainingFinish();
                }
                else {
                    remainingFinish = getActivityRolledUpRemainingFinishDate(activity, assignments);
                }

                final CalendarFacade calendar = getCalendar(activity);
                remainingDrtn =
                ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), remainingStart, remainingFinish,
                activity.getSuspendDate(), activity.getResumeDate(), 2);
            }

            // A remaining duration longer than the planned one yields 0% rather than a negative
            // percent. For example, planned 10 and remaining 4 give 0.6.
            if (plannedDrtn != null && plannedDrtn.compareTo(0.0) > 0 && remainingDrtn.compareTo(plannedDrtn) <= 0) {

                Percent pct = null;
                final double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) / plannedDrtn.doubleValue();

                if (DoubleType.LT(dPct, 0.0)) {
                    pct = Percent.ZERO_PERCENT;
                }
                else if (DoubleType.GT(dPct, 1.0)) {
                    pct = Percent.HUNDRED_PERCENT;
                }
                else {
                    pct = new Percent(dPct);
                }

                return pct;
            }

            return Percent.ZERO_PERCENT;
        }

        /*
         * Neither of the fields used to determine a duration percent complete
         * were changed. If the percent complete was sent from the client use it.
         */
        else if (activity.isFieldChanged(240) && activity.getPercentCompleteType() == PercentCompleteType.DURATION) {
            // A percent sent by the client is returned unchanged only when the activity uses
            // duration percent complete.
            return activity.getPercentComplete();
        }

        // Otherwise derive the percent complete from the stored durations.
        final Duration plannedDrtn = activity.getPlannedDuration();
        Duration remainingDrtn = activity.getRemainingDuration();

        // A missing remaining duration counts as zero, so any positive planned duration then gives
        // 100%.
        if (remainingDrtn == null) {
            remainingDrtn = Duration.ZERO_DURATION;
        }

        // A zero or missing planned duration yields 0%, which avoids dividing by zero.
        if (plannedDrtn != null && plannedDrtn.compareTo(0.0) > 0) {

            Percent pct = null;
            final double dPct = (plannedDrtn.doubleValue() - remainingDrtn.doubleValue()) / plannedDrtn.doubleValue();

            if (DoubleType.LT(dPct, 0.0)) {
                pct = Percent.ZERO_PERCENT;
            }
            else if (DoubleType.GT(dPct, 1.0)) {
                pct = Percent.HUNDRED_PERCENT;
            }
            else {
                pct = new Percent(dPct);
            }

            return pct;
        }

        return Percent.ZERO_PERCENT;
    }

    /**
     * If the activity's remaining finish changed, roll up the remaining
     * finish date from the assignments that drive the activity dates.
     * Otherwise use the activity remaining finish date.
     * @param activity the activity object
     * @param assignments the activity assignments.
     * @return the remaining finish date
     */
    private Date getActivityRolledUpRemainingFinishDate(final Activity activity,
                                                        final Set<Assignment> assignments) throws PhoenixException {

        Date finishDate = null;

        if (activity.isFieldChanged(95) && !CollectionsUtil.isEmpty(assignments)) {

            final Date activityFinish = activity.getRemainingFinish();

            for (final Assignment assignment : assignments) {

                if (assignment.getDriveActivityDates()) {

                    final CalendarFacade calendar = getCalendar(assignment);
                    // Each driving assignment is measured on its own calendar, and the latest of
                    // these finishes wins.
                    final Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);

                    if (finishDate == null || finishDate.compareTo(date) < 0) {
                        finishDate = date;
                    }
                }
            }

            // When no assignment drives the activity dates, the activity's own finish is used.
            if (finishDate == null) {
                finishDate = activity.getRemainingFinish();
            }
        }
        else {
            finishDate = activity.getRemainingFinish();
        }
        return finishDate;
    }

    /**
     * If the activity's planned finish changed, roll up the planned finish
     * date from the assignments that drive the activity dates.
     * Otherwise use the activity planned finish date.
     * @param activity the activity object
     * @param assignments the activity assignments.
     * @return the planned finish date
     */
    private Date getActivityRolledUpPlannedFinishDate(final Activity activity,
                                                      final Set<Assignment> assignments) throws PhoenixException {

        Date finishDate = null;

        // Unlike the remaining-finish variant, this calls isEmpty directly, so assignments must be
        // non-null.
        if (activity.isFieldChanged(48) && !assignments.isEmpty()) {

            final Date activityFinish = activity.getPlannedFinish();

            for (final Assignment assignment : assignments) {

                if (assignment.getDriveActivityDates()) {

                    final CalendarFacade calendar = getCalendar(assignment);
                    final Date date = CalendarUtil.getPrevWorkingFinishDate(calendar, activityFinish);

                    if (finishDate == null || finishDate.compareTo(date) < 0) {
                        finishDate = date;
                    }
                }
            }

            if (finishDate == null) {
                finishDate = activity.getPlannedFinish();
            }
        }
        else {
            finishDate = activity.getPlannedFinish();
        }
        return finishDate;
    }

    /**
     * Utility routine to access an assignment's actual duration. If the
     * assignment has no actual start, the routine returns zero.
     * @param assignment the assignment
     * @param activity the assignment's activity
     * @return assignment's actual duration; or zero if it has no actual start.
     */
    private Duration getAssignmentActualDuration(final Assignment assignment,
                                                 final Activity activity) throws PhoenixException {
        Duration d = null;
        final java.util.Date actStart = assignment.getActualStart();

        // An assignment that has not started has no actual duration.
        if (actStart == null) {
            d = Duration.ZERO_DURATION;
        }
        else {

            // The progress date may be null when the assignment has an actual start but neither an
            // actual finish nor a remaining start.
            final java.util.Date progressDate = getAssignmentActualProgressDate(assignment, activity).getDate();

            d =
            ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus(), actStart, progressDate,
            activity.getSuspendDate(), activity.getResumeDate(), 3);
        }

        return d;
    }

    /**
     * Utility routine to calculate what to use to determine progress on
     * assignments for calculating the actual duration.
     * @param assignment the assignment
     * @param activity the assignment's activity
     * @return bean storing as getDate a date to use for progress which can be
     *         Actual Finish, Remaining Start, or progress date; and whether
     *         it's been changed or not.
     */
    private DateStruct getAssignmentActualProgressDate(Assignment assignment,
                                                       Activity activity) throws PhoenixException {
        boolean changed = false;
        java.util.Date date = null;

        final java.util.Date actStart = assignment.getActualStart();
        final java.util.Date actFinish = assignment.getActualFinish();
        final java.util.Date remStart = assignment.getRemainingStart();

        // In progress, meaning an actual start, no actual finish and a remaining start. The data
        // date is used only when it lies after the actual start (or actuals are being applied) and
        // before the remaining start. Otherwise the remaining start is used. When this branch is
        // skipped and actFinish is also null, the returned date is null.
        if (actStart != null && actFinish == null && remStart != null) {
            final java.util.Date dataDate = getProjectRemainingStartDate(activity);

            if (dataDate != null &&
            (compareTwoDates(actStart, dataDate) < 0 || isApplyActuals()) && compareTwoDates(remStart, dataDate) > 0) {
                date = dataDate;
            }
            else {
                date = remStart;
                changed = assignment.isFieldChanged(89);
            }
        }
        else if (actStart != null && actFinish != null) {
            date = actFinish;
            changed = assignment.isFieldChanged(73);
        }

        return new DateStruct(date, changed);
    }

    /**
     * Utility routine to access an assignment's remaining duration. If the
     * remaining duration can't be calculated, the routine returns zero.
     * @param assignment the assignment
     * @param activity the assignment's activity
     * @return assignment's remaining duration; or zero if it cannot be
     *         calculated or is not yet assigned a value.
     */
    private Duration getAssignmentRemainingDuration(final Assignment assignment,
                                                    final Activity activity) throws PhoenixException {

        Duration d = null;
        final Date remStart = assignment.getRemainingStart();
        final Date remFinish = assignment.getRemainingFinish();

        // Both remaining dates are needed; if either is missing, the duration is zero.
        if (remStart != null && remFinish != null) {

            d =
            ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus(), remStart, remFinish,
            activity.getSuspendDate(), activity.getResumeDate(), 2);
        }
        else {
            d = Duration.ZERO_DURATION;
        }

        return d;
    }

    /**
     * Recalculate units of the assignment that has planned curve, based on
     * percentComplete.
     * @param assignment the assignment
     * @param activity the assignment's activity
     */
    private void recalcAssignmentUnitsForCurve(final Assignment assignment,
                                               final Activity activity) throws PhoenixException {

        // The recalculation is skipped unless this is a service update or field 46, 111 or 44 was
        // sent.
        if (optionExists(PRequestOptionItem.SERVICE_UPDATE) || assignment.isFieldChanged(46) ||
        assignment.isFieldChanged(111) || assignment.isFieldChanged(44)) {

            final ActivityStatus newStatus = activity.getActivityStatus();
            final ActivityStatus oldStatus = (ActivityStatus)activity.getOriginalValue(218);

            // Units are recalculated when the activity has just become in progress (but not by
            // reopening a completed one), has just become completed, or the assignment has any
            // curve.
            if ((newStatus == ActivityStatus.IN_PROGRESS && oldStatus != ActivityStatus.COMPLETED) ||
            (newStatus == ActivityStatus.COMPLETED && oldStatus != ActivityStatus.COMPLETED) ||
            assignment.getCurveId() != null) {

                if (isActivityLinkPctToActual(activity, getProjwbs(activity.getProjectId()))) {

                    final DurationType durType = activity.getDurationType();

                    if (durType == DurationType.FIXED_DURATION) {

                        // With a fixed duration, planned units are rebuilt from duration times
                        // rate unless field 44 was sent. For example, a planned duration of 10 and
                        // 8 units per time give 80 planned units.
                        if (!assignment.isFieldChanged(44) &&
                        (assignment.isFieldChanged(46) || assignment.isFieldChanged(45))) {

                            assignment.setPlannedUnits(new Unit(assignment.getPlannedDuration().doubleValue() *
                            assignment.getPlannedUnitsPerTime().doubleValue()));
                        }
                    }

                    final Unit planUnit = assignment.getPlannedUnits();
                    final Percent pctDrtn = getAssignmentPctDuration(assignment, activity);
                    double dPlanUnits = 0.0;

                    if (planUnit != null) {
                        dPlanUnits = planUnit.doubleValue();
                    }

                    // At 0%, every actual-units field the client did not send is reset to zero.
                    if (pctDrtn.compareTo(Percent.ZERO_PERCENT) == 0) {

                        if (!assignment.isFieldChanged(76)) {
                            assignment.setActualUnits(Unit.ZERO_UNIT);
                        }
                        if (!assignment.isFieldChanged(74)) {
                            assignment.setActualRegularUnits(Unit.ZERO_UNIT);
                        }
                        if (!assignment.isFieldChanged(75)) {
                            assignment.setActualOvertimeUnits(Unit.ZERO_UNIT);
                        }
                    }
                    else if (pctDrtn.doubleValue() == 1.0) {

                        if (!assignment.isFieldChanged(76)) {
                            assignment.setActualUnits(new Unit(dPlanUnits));
                        }
                        if (!assignment.isFieldChanged(95)) {
                            assignment.setRemainingUnits(Unit.ZERO_UNIT);
                        }
                    }
                    else {

                        // Actual units sent by the client are never overwritten by the curve or
                        // the linear share.
                        if (!assignment.isFieldChanged(76)) {

                            final ObjectId curveId = assignment.getCurveId();

                            if (curveId != null) {

                                Curve resCurve = null;

                                if (curveId.toInteger().intValue() != 9) {
                                    resCurve = CurveHelper.getGlobalResourceCurve(getDataSource().getTransaction(), curveId);
                                }
                                else {
                                    // Curve id 9 means the manual curve stored in the planned profile
                                    resCurve = CurveHelper.getManualCurve(assignment.getPlannedCurve());
                                }

                                final Resource rsrc = getResource(assignment.getResourceId());

                                // Timesheet resources never use the curve shape; they fall back to
                                // the linear share below.
                                if (resCurve != null && (rsrc == null || rsrc.getTimesheetFlag() == YesNo.NO)) {

                                    // The curve yields a cumulative percentage on a 0–100 scale,
                                    // so it is divided down to a fraction. For example, a
                                    // cumulative 40 at half duration with 80 planned units gives
                                    // 32 actual units.
                                    double usagePct = resCurve.getCumBinValueByPctDuration(pctDrtn.doubleValue());
                                    usagePct = usagePct / 100;

                                    assignment.setActualUnits(new Unit(dPlanUnits * usagePct));
                                }
                                else {
                                    assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                                }
                            }
                            else {
                                assignment.setActualUnits(new Unit(dPlanUnits * pctDrtn.doubleValue()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @param cal
     * @param remainingFinish
     * @return remainingFinish or the next work time if remainingFinish is at the
     *         start of a work day
     */
    private Date getEdgeAdjustedEndDate(final CalendarFacade cal,
                                        Date remainingFinish) throws PhoenixException {
        // Backs off one minute to test whether the finish sits exactly at the start of a work
        // block. For example, if work starts at 08:00 and the finish is 08:00, then 07:59 is
        // non-work, so the finish moves to the next work time instead. remainingFinish must be
        // non-null.
        final Date adjustedRemainingFinish = new Date(remainingFinish.getTime() - 1 * 60 * 1000); // Subtract
        // 1 minute

        if (!CalendarUtil.isWork(cal, adjustedRemainingFinish)) {

            remainingFinish = CalendarUtil.getNextWorkTime(cal, adjustedRemainingFinish);
        }
        return remainingFinish;
    } // getEdgeAdjustedEndDate()

    /**
     * Need to sync the curveID with profiles if there's a profile set
     * @param assignment the assignment
     * @param fieldId Field of the currently modified profile. For example:
     *        If the planned profile is modified, fieldId is the planned
     *        profile's field. If that profile is set, the curve id is set to
     *        the manual curve.
     */
    private void applyAssignmentCurve(final Assignment assignment,
                                      int fieldId) throws PhoenixException {
        final String curveProfile = (String)assignment.getValue(fieldId);

        // Any non-empty profile forces the manual curve id; a null or empty profile leaves the
        // curve id unchanged.
        if (curveProfile != null && curveProfile.length() > 0) {
            assignment.setCurveId(new ObjectId(9));
        }
    }

    /**
     * Set the assignment's rate according to the given rate type and source.
     * @param assignment the assignment BO
     * @throws PhoenixException if the rate source cannot be applied to the
     *         assignment.
     */
    private void applyAssignmentRateType(final Assignment assignment) throws PhoenixException {
        final RateType aRateType = assignment.getRateType();
        final RateSource rateSource = assignment.getRateSource();

        if (rateSource == RateSource.RESOURCE) {
            final ObjectId rsrc = assignment.getResourceId();

            // A resource rate source needs a resource; an unstaffed assignment is rejected.
            if (rsrc == null) {
                final String msg = getLocalizer().getLocalString("err.ratesource_cannot_be_resource_for_unstaffed_assignment");
                throw new BusinessRuleException(msg);
            }

            // Fill in cost per quantity with the rate at the assignment's
            // start date for the rate type
            final String sRateType = aRateType.toString();

            final java.util.Date dtStartDate = getAssignmentStartDate(assignment);
            // Without an actual or remaining start, the cost per quantity is left as it was.
            if (dtStartDate != null) {
                final Resource res = getResource(rsrc);
                final ResourceShiftMgr ratemgr =
                new ResourceShiftMgr(getDataSource().getTransaction(), res, sRateType);
                // A null rate clears the cost per quantity rather than setting it to zero.
                if (ratemgr.getIsNullRateForDate(dtStartDate)) {
                    assignment.setCostPerQuantity(null);
                }
                else {
                    final double thisrate = ratemgr.getRateForDate(dtStartDate);
                    assignment.setCostPerQuantity(new Cost(thisrate));
                }
            }
        }
        else if (rateSource == RateSource.ROLE) {

            final ObjectId roleId = assignment.getRoleId();
            if (roleId == null) {
                final String msg =
                getLocalizer().getLocalString("err.ratesource_cannot_be_role_for_assignment_with_no_role");
                throw new BusinessRuleException(msg);
            }

            // Check the role rates and set new cost per quantity
            final Set<RoleRate> aRoleRate =
            getDataSource().getBusinessObjects(RoleRate.class,
            "RoleRateId,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5",
            "RoleId = ?", new PrmBindParam(4,roleId.toInteger()));

            if (!CollectionsUtil.isEmpty(aRoleRate)) {
                // Only the first role rate returned by the iterator is read.
                final RoleRate rr = aRoleRate.iterator().next();

                // A rate type outside these five leaves the cost per quantity unchanged.
                if (aRateType == RateType.COSTPERQTY) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity());
                }
                else if (aRateType == RateType.COSTPERQTY2) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity2());
                }
                else if (aRateType == RateType.COSTPERQTY3) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity3());
                }
                else if (aRateType == RateType.COSTPERQTY4) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity4());
                }
                else if (aRateType == RateType.COSTPERQTY5) {
                    assignment.setCostPerQuantity(rr.getCostPerQuantity5());
                }
            }
            else {
                // Role rates do not exist.
                assignment.setCostPerQuantity(null);
            }
        }

        // All three costs are flagged for recalculation whenever the assignment syncs cost from
        // units, whichever rate source was applied, including none.
        if (getAssignmentSyncCostFromUnit(assignment)) {
            m_bNeedRecalcPlannedCost = true;
            m_bNeedRecalcActualCost = true;
            m_bNeedRecalcRemainingCost = true;
        }
    }

    /**
     * Utility routine to retrieve the assignment's start date.
     * @param assignment Assignment.
     * @return Actual start date if it is set, else remaining start date if it
     *         is set, else null.
     */
    private Date getAssignmentStartDate(final Assignment assignment) throws PhoenixException {
        Date date = null;

        final Date actStart = assignment.getActualStart();
        // The actual start takes precedence, so a started assignment is always priced at the date
        // it actually began.
        if (actStart != null) {
            date = actStart;
        }
        else {
            date = assignment.getRemainingStart();
        }

        return date;
    }

    /**
     * Clean manual curve profiles from planned, actual and remaining
     * curve profiles.
     * @param assignment Assignment
     */
    private void cleanManualCurveProfiles(final Assignment assignment) throws PhoenixException {

        // All three profiles are cleared together, regardless of the current curve id.
        assignment.setPlannedCurve(null);
        assignment.setActualCurve(null);
        assignment.setRemainingCurve(null);
    }

}
