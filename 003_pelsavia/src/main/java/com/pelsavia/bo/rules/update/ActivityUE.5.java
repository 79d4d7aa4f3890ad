package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.sql.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * Business rules associated with the Activity business object.
 */
@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE
{
    // secondary constraint types allowed for each primary constraint type
    static Map<ConstraintType, Set<ConstraintType>> s_ConstraintTypeRules = new EnumMap<>(ConstraintType.class);

    /**
     * Check the activity type fields. Checks:
     * <p>
     * <ul>
     * <li>Level of effort with constraint
     * <li>WBS Summary with constraint
     * <li>Finish milestone with a start constraint
     * <li>Milestone with a finish constraint
     * <li>Assigments when activity type is a milestone
     * <li>Actuals when activity type is a milestone </ul>
     * 
     * @param psdo
     *            Activity to check.
     * @exception com.pelsavia.PhoenixException
     */
    private BOFieldException checkActivityType(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        ActivityType at = psdo.getActivityType();
        ConstraintType ct = psdo.getConstraintType();

        // activity type is required field
        if (at == null || at == ActivityType.NULL)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypenone");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }
        // constraint types are not allowed with a LOE
        else if (at == ActivityType.LEVEL_OF_EFFORT && ct != null && ct != ConstraintType.NULL)
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypeloe");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }
        // constraint types are not allowed with a WBS Summary
        else if (at == ActivityType.WBS_SUMMARY && ct != null && ct != ConstraintType.NULL)
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypewbs");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }
        // start constraint types are not allowed with a Finish Milestone
        else if (at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct))
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypefinmile");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }
        // finish constraint types are not allowed with a Start Milestone
        else if (at == ActivityType.MILESTONE && isFinishConstraint(ct))
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypestartmile");
            bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
        }

        // Expected finish dates are rejected for milestones, LOE and WBS summaries, whatever the
        // previous type was.
        if (psdo.getExpectFinishDate() != null && (isMilestone(psdo) || (psdo.getActivityType() == ActivityType.LEVEL_OF_EFFORT) || (psdo.getActivityType() == ActivityType.WBS_SUMMARY)))
        {
            // invalid combination of activity type
            String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish", getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, "ExpectFinishDate"));
            bfe = BOFieldException.addFieldError(bfe, "ExpectFinishDate", sError);
        }

        // Actuals and assignments are only checked when the activity is becoming a milestone, not
        // when it already was one.
        if (!wasMilestone(psdo) && isMilestone(psdo))
        {
            // no actuals are allowed with a milestone
            if (activityHasActualValues(psdo, false))
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypemileact");
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
            }

            // no assignments are allowed with a milestone
            Assignment[] aCurrentAssignments = getActivityAssignments(psdo);
            // A null or empty assignment array counts as no assignments.
            if (aCurrentAssignments != null && aCurrentAssignments.length > 0)
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.acttypemileassign");
                bfe = BOFieldException.addFieldError(bfe, ActivityDef.FLD_ActivityType, sError);
            }
        }

        java.util.Date suspendDate = psdo.getSuspendDate();
        // Activity.SuspendDate can be set only when activity type is Resource Dependent or Task Dependent
        if (suspendDate != null && at != ActivityType.RESOURCE_DEPENDENT && at != ActivityType.TASK_DEPENDENT)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.invalid_suspend_context");
            bfe = BOFieldException.addFieldError(bfe, "SuspendDate", sError);
        }

        return bfe;
    }

    /**
     * Apply business rules based on the activity type.
     * <p>
     * <ul>
     * <li>If the activity type became a milestone, the milestone values are set.
     * <li>If the activity type is no longer a milestone, actual units are
     * cleared and, for not started or in progress activities, planned/remaining
     * values not changed by the caller are reset to their defaults.
     * <li>Otherwise, the expected finish date is cleared for milestones, LOE and
     * WBS summaries, and assignment dates are recalculated. </ul>
     * 
     * @param psdo
     *            Activity to modify.
     * @exception com.pelsavia.PhoenixException
     */
    private void applyActivityType(Activity psdo) throws PhoenixException
    {

        // The three branches are exclusive. Assignment dates are only recalculated when the
        // milestone state did not change in this update.
        if (!wasMilestone(psdo) && isMilestone(psdo))
        {
            setActivityMilestoneValues(psdo);
        }
        else if (wasMilestone(psdo) && !isMilestone(psdo))
        {
            // clear actuals and reset the values not changed by the caller to their defaults
            psdo.setActualLaborUnits(Unit.ZERO_UNIT);
            psdo.setActualNonLaborUnits(Unit.ZERO_UNIT);

            ActivityStatus activityStatus = psdo.getActivityStatus();
            if (activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS)
            {
                Unit dPlannedUnits = new Unit(40.0);

                // Each reset is skipped when the caller changed that field in this update, so
                // values sent together with the type change win.
                if (!psdo.isFieldChanged(50))
                {
                    psdo.setPlannedLaborUnits(dPlannedUnits);
                }
                if (!psdo.isFieldChanged(102))
                {
                    psdo.setRemainingLaborUnits(dPlannedUnits);
                }

                if (!psdo.isFieldChanged(51))
                {
                    psdo.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                }
                if (!psdo.isFieldChanged(104))
                {
                    psdo.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
                }

                // The global default duration is used for both planned and remaining duration.
                Duration dPlannedDrtn = getGlobalPreferences().getActivityDefaultDuration();
                if (!psdo.isFieldChanged(49))
                {
                    psdo.setPlannedDuration(dPlannedDrtn);
                }
                if (!psdo.isFieldChanged(98))
                {
                    psdo.setRemainingDuration(dPlannedDrtn);
                }

                // Actual finish is cleared unless the caller set it in this update.
                if (!psdo.isFieldChanged(58))
                {
                    psdo.setActualFinish(null);
                }
            }
        }
        else
        {
            // Milestones, Level Of Effort and WBS Summary activities have no expected finish date.
            if (isMilestone(psdo) || (psdo.getActivityType() == ActivityType.LEVEL_OF_EFFORT) || (psdo.getActivityType() == ActivityType.WBS_SUMMARY))
            {
                psdo.setExpectFinishDate(null);
            }
            recalcActivityAssignmentDates(psdo);
        }
    }

    /*
     * Recalculates the planned and remaining dates of all assignments
     * from the activity's planned and remaining start dates.
     */
    private void recalcActivityAssignmentDates(Activity psdo) throws PhoenixException
    {
        // Each assignment is scheduled on its own calendar. Planned dates ignore status and
        // suspension (type 1), while remaining dates use the activity's status, suspend and resume
        // dates (type 2).
        for (Assignment assignment : m_assignments)
        {
            CalendarFacade cal = getCalendar(assignment);

            Date plannedStart = CalendarUtil.getNextWorkingStartDate(cal, psdo.getPlannedStart());
            // A null working start leaves that start/finish pair of the assignment unchanged.
            if (plannedStart != null)
            {
                assignment.setPlannedStart(new BeginDate(plannedStart));
                assignment.setPlannedFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, ActivityStatus.NULL, plannedStart, assignment.getPlannedDuration(), null, null,
                        1)));
            }

            Date remainStart = CalendarUtil.getNextWorkingStartDate(cal, psdo.getRemainingStart());
            if (remainStart != null)
            {
                assignment.setRemainingStart(new BeginDate(remainStart));
                assignment.setRemainingFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, psdo.getActivityStatus(), remainStart, assignment.getRemainingDuration(),
                        psdo.getSuspendDate(), psdo.getResumeDate(), 2)));
            }
        }
    }

    /**
     * Apply business rules based on when any of the activity's assignments or
     * resource becomes (un)changed.
     * <p>
     * <ul>
     * <li>If the primary resource is no longer assigned, clears the activity's
     * primary resource id. </ul>
     * 
     * @param psdo
     *            Activity to modify.
     * @exception com.pelsavia.PhoenixException
     */
    private void applyActivityAssignmentChanged(Activity psdo) throws PhoenixException
    {
        ObjectId prmRsrcId = psdo.getPrimaryResourceId();
        // No primary resource means nothing can become stale.
        if (prmRsrcId == null)
            return;

        Assignment[] aCurrentAssignments = getActivityAssignments(psdo);
        // With no assignments the loop is skipped and the primary resource is cleared below.
        if (aCurrentAssignments != null && aCurrentAssignments.length > 0)
        {
            for (Assignment assignment : aCurrentAssignments)
            {

                ObjectId rsrcId = assignment.getResourceId();
                // Assignments without a resource cannot match the primary resource.
                if (rsrcId != null)
                {
                    if (prmRsrcId.equals(rsrcId))
                    {
                        // The primary resource is still assigned, so it is kept.
                        return;
                    }
                }
            }
        }

        //
        // the primary resource is no longer a current resource.
        //
        psdo.setPrimaryResourceId(null);
    }

    /**
     * Apply business rules based on activity status (un)changed.
     * 
     * @param psdo
     *            Activity to modify.
     * @exception com.pelsavia.PhoenixException
     */
    private void applyActivityStatus(Activity psdo) throws PhoenixException
    {

        ActivityStatus newStatus = psdo.getActivityStatus();
        // Field 218 holds the status as it was before this update.
        ActivityStatus oldStatus = (ActivityStatus) psdo.getOriginalValue(218);

        // Put the stored status back first, so setActivityStatus runs the transition from the
        // stored value rather than from the value the caller already wrote.
        psdo.setActivityStatus(oldStatus);
        setActivityStatus(psdo, newStatus);
    }

    /**
     * Check that the calendar is not a resource calendar and, for a project
     * calendar, that it is assigned to the activity's project.
     * 
     * @param psdo
     *            Activity to check.
     * @exception com.pelsavia.PhoenixException
     */
    private BOFieldException checkActivityCalendarId(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        ServerSideCalendarFacade calendar = (ServerSideCalendarFacade) getCalendar(psdo.getCalendarId());
        ProjectCalendar[] cals = (ProjectCalendar[]) ServerDAOFactory.getInstance().getDAO(ProjectCalendar.class).load(getPTransaction(), "CalendarId,ProjectId", "CalendarId = ?", new PrmBindParam(4, psdo
                .getCalendarId()));
        // Check the calendar type
        CalendarType calType = calendar.getBOCalendar().getCalendarType();
        // Resource calendars are rejected outright, whatever project they are linked to.
        if (CalendarType.RESOURCE == calType)
        {
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.calendarid"); //$NON-NLS-1$
            bfe = BOFieldException.addFieldError(bfe, "CalendarId", sError);
        }
        else
        {
            // Check that the calendar is assigned to the project.
            if (cals != null)
            {
                boolean assignedToProject = false;
                // The activity's project must be among the projects this calendar is assigned to.
                for (ProjectCalendar c : cals)
                {
                    if (c.getProjectId().equals(psdo.getProjectId()))
                    {
                        assignedToProject = true;
                    }
                }
                if (!assignedToProject)
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.calendarid"); //$NON-NLS-1$
                    bfe = BOFieldException.addFieldError(bfe, "CalendarId", sError);
                }
            }
        }

        return bfe;
    }

    private boolean isConstraintTypeNull(ConstraintType ct)
    {
        // Null and ConstraintType.NULL both mean no constraint.
        return ct == null || ct == ConstraintType.NULL;
    }

    /**
     * Validates the secondary constraint type against the primary: the primary must be set, must
     * differ from it, and must allow it per the rules map.
     */
    private BOFieldException checkActivityConstraintType2(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        ConstraintType ct2 = psdo.getConstraintType2();
        // if the secondary constraint is not defined, no checking is needed.
        if (!isConstraintTypeNull(ct2))
        {
            ConstraintType ct = null;
            // If the primary type (field 225) changed in this update, use the new value; otherwise
            // use the stored one, since the getter may not reflect it.
            if (psdo.isFieldChanged(225))
                ct = psdo.getConstraintType();
            else
                ct = (ConstraintType) psdo.getOriginalValue(225);

            if (isConstraintTypeNull(ct))
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "Primary constraint must be set before Secondary constraint can be used.");
            }
            else if (ct2 == ct)
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "Primary and Secondary constraint can not be the same.");
            }
            else
            {
                StringLocalizer sl = getPTransaction().getStringLocalizer();
                // A primary type with no entry in the rules map allows no secondary constraint at
                // all.
                Set<ConstraintType> allowedTypes = s_ConstraintTypeRules.get(ct);
                if (allowedTypes == null)
                {
                    bfe = BOFieldException.addFieldError(bfe, "ConstraintType", new StringBuilder().append("If the primary constraint is '").append(ct.getDescription(sl)).append(
                            "', ").append("the secondary constraint can not be set.").toString());

                }
                else if (!allowedTypes.contains(ct2))
                {
                    bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "The secondary constraint '" + ct2.getDescription(sl) + "' is not allowed to set for the primary constraint '"
                            + ct.getDescription(sl) + "'");
                }
            }

        }
        return bfe;
    }

    /**
     * Validates the primary constraint date against the primary type in effect for this update.
     */
    private BOFieldException checkActivityConstraintDate(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        java.util.Date ctDate = psdo.getConstraintDate();
        if (ctDate != null)
        {
            ConstraintType ct = null;
            if (psdo.isFieldChanged(225))
                ct = psdo.getConstraintType();
            else
                ct = (ConstraintType) psdo.getOriginalValue(225);

            // A constraint date needs a primary type, and 'As Late As Possible' takes no date.
            if (isConstraintTypeNull(ct))
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintDate", "When Primary constraint is not defined, constraint date can not be set.");
            }
            else if (ct == ConstraintType.AS_LATE_AS_POSSIBLE)
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintDate", "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
            }
        }

        return bfe;
    }

    /**
     * Validates the secondary constraint date against the secondary type in effect for this
     * update.
     */
    private BOFieldException checkActivityConstraintDate2(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        java.util.Date ctDate = psdo.getConstraintDate2();
        if (ctDate != null)
        {
            ConstraintType ct = null;
            // Same rule for the secondary type, field 442: prefer the value from this update, else
            // the stored one.
            if (psdo.isFieldChanged(442))
                ct = psdo.getConstraintType2();
            else
                ct = (ConstraintType) psdo.getOriginalValue(442);

            if (isConstraintTypeNull(ct))
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintDate2", "When Secondary constraint is not defined, constraint date can not be set.");
            }
            else if (ct == ConstraintType.MANDATORY_FINISH || ct == ConstraintType.MANDATORY_START)
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintDate2", "When Primary constraint is 'Mandatory Start' or 'Mandatory Finish', secondar constraint date can not be set.");
            }
        }
        return bfe;

    }

    /**
     * Check the constraint fields on an activity. Checks: <p>
     * 
     * <ul>
     * <li>If Level of Effort or WBS Summary, constraints are not allowed
     * <li>If Finish Milestone, start constraints are not allowed
     * <li>If Milestone, finish constraints are not allowed
     * <li>If 'As Late As Possible', constraint dates are not allowed </ul>
     * 
     * @param psdo
     *            Activity to check.
     * @exception com.pelsavia.PhoenixException
     */
    private BOFieldException checkActivityConstraintType(Activity psdo, BOFieldException bfe) throws PhoenixException
    {
        ConstraintType ct = psdo.getConstraintType();
        ConstraintType ct2 = psdo.getConstraintType2();
        if (isConstraintTypeNull(ct))
        {
            // A missing primary only errors when the secondary was changed in this update.
            if (psdo.isFieldChanged(442))
            {
                if (!isConstraintTypeNull(ct2))
                {
                    // primary constraint is not defined, secondary constraint can not be defined.
                    bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "Primary constraint must be set before the Secondary constraint can be used.");
                }
            }
        }
        else
        {
            // make sure the primary and secondary is not the same;
            if (!psdo.isFieldChanged(442))
            {
                // When the secondary type was not changed in this update, compare against its
                // stored value. A new primary must not clash with a secondary the caller left
                // alone.
                ct2 = (ConstraintType) psdo.getOriginalValue(442);
            }

            if (ct == ct2)
            {
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "Primary and Secondary constraint can not be the same.");
            }

            ActivityType at = psdo.getActivityType();
            // With 'As Late As Possible', the date is only checked when field 226 changed. The
            // activity type checks below are then skipped, because this is an else-if chain.
            if (ct == ConstraintType.AS_LATE_AS_POSSIBLE && psdo.isFieldChanged(226))
            {
                // constraint dates not allowed with As Late As Possible
                java.util.Date ctDate = psdo.getConstraintDate();
                if (ctDate != null)
                {
                    bfe = BOFieldException.addFieldError(bfe, "ConstraintType", "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
                }
            }
            else if (at == ActivityType.LEVEL_OF_EFFORT)
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.constraintloe"); //$NON-NLS-1$
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", sError);
            }
            else if (at == ActivityType.WBS_SUMMARY)
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.constraintwbs"); //$NON-NLS-1$
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", sError);
            }
            else if (at == ActivityType.FINISH_MILESTONE && isStartConstraint(ct))
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.constraintstart"); //$NON-NLS-1$
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", sError);
            }
            else if (at == ActivityType.MILESTONE && isFinishConstraint(ct))
            {
                // invalid combination of activity type
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.constraintfinish"); //$NON-NLS-1$
                bfe = BOFieldException.addFieldError(bfe, "ConstraintType", sError);
            }
        }

        return bfe;
    }

    /**
     * Replicate business rules on calendar change to assignments. Refresh
     * assignment date calculations.
     * 
     * @param activity
     *            the activity to check
     * @exception com.pelsavia.PhoenixException
     */
    private void applyActivityCalendarId(Activity activity) throws PhoenixException
    {

        // get current assignments from the resource assignment table, do not
        // read this field because client may just want to set it for all
        // assignments.
        Assignment[] assignments = getActivityAssignments(activity);
        // Only an activity with no assignments gets its own dates aligned. Otherwise only the
        // assignments' dates are aligned, and the activity's dates are left to them.
        if (assignments == null || assignments.length == 0)
        {
            //
            // align all dates to the activity's calendar.
            //
            // Dates of resource dependent activities coming from an API import are kept as given.
            boolean needTrimDates = !isFromAPIImport() || ActivityType.RESOURCE_DEPENDENT != activity.getActivityType();
            if (needTrimDates)
            {
                // Each call passes the start, duration and finish field ids of one date triple;
                // the start field id also selects the calculation type.
                alignDatesToCalendar(activity, 47, 49, 48);
                alignDatesToCalendar(activity, 57, 60, 58);
                alignDatesToCalendar(activity, 94, 98, 95);
            }
        }
        else
        {
            //
            // align all assignment's dates to the activity's calendar.
            //
            for (Assignment assignment : assignments)
            {
                // Assignment triples. 42 and 89 take their start from the activity plus lag, and
                // 53 keeps its own start (see alignDatesToCalendar).
                alignDatesToCalendar(assignment, 42, 46, 43);
                alignDatesToCalendar(assignment, 53, 61, 73);
                alignDatesToCalendar(assignment, 89, 111, 90);
            }
        }
    }

    /**
     * Moves the start dates to the next working day and calculate the finish
     * date for a Business Object (Assignment or Activity) based on the
     * start date and the duration of the Business Object.
     * 
     * @param psdo
     *            Business Object
     * @param idStart
     *            field id of the start date field
     * @param idDuration
     *            field id of the duration field
     * @param idFinish
     *            field id of the finish date field
     * @exception PhoenixException
     */
    private void alignDatesToCalendar(BusinessObject psdo, int idStart, int idDuration, int idFinish) throws PhoenixException
    {

        int type = 0;
        Duration lagDrtn = Duration.ZERO_DURATION;
        Activity activity = null;
        CalendarFacade calendar = null;
        // For assignments, fields 42 and 89 replace this value with the activity's planned or
        // remaining start. Field 53 keeps the assignment's own value.
        BeginDate requestedStartDate = (BeginDate) psdo.getValue(idStart);
        boolean isActivity;

        if (psdo instanceof Activity)
        {
            activity = (Activity) psdo;
            calendar = getCalendar(activity);
            // Type 1 is used only for the triple starting at 47 (42 for assignments); every other
            // triple uses type 2.
            type = (idStart == 47) ? 1 : 2;
            isActivity = true;
        }
        else
        {
            Assignment assignment = (Assignment) psdo;
            activity = getActivity(assignment);
            calendar = getCalendar(assignment);
            type = (idStart == 42) ? 1 : 2;

            isActivity = false;
            Duration dbLag = null;
            if (idStart == 42)
            {
                lagDrtn = assignment.getPlannedLag();
                requestedStartDate = activity.getPlannedStart();
            }
            else if (idStart == 89)
            {
                dbLag = assignment.getDBRemainingLag();

                // The remaining lag is reduced by the lag already used up between the actual start
                // and the actual progress date, and floors at zero. For example, a stored lag of
                // 16.0 with 10.0 expired gives 6.0, while 20.0 expired leaves the lag at zero. The
                // remaining lag is only rewritten when a positive stored lag exists; otherwise it
                // is left as is and no lag shifts the start.
                if (dbLag != null && dbLag.compareTo(0.0) > 0)
                {
                    Duration expiredLag = ActivityAssignmentDatesUtil.getDuration(getCalendar(assignment), activity.getActivityStatus(), activity.getActualStart(), getActivityActualProgressDate(
                            activity, true), activity.getSuspendDate(), activity.getResumeDate(), 3);
                    if (expiredLag.compareTo(dbLag.doubleValue()) < 0)
                    {
                        lagDrtn = new Duration(dbLag.doubleValue() - expiredLag.doubleValue());
                    }
                    assignment.setRemainingLag(new Duration(lagDrtn));
                }
                requestedStartDate = activity.getRemainingStart();
            }
        }

        if (requestedStartDate != null)
        {
            // A positive lag pushes the start forward by that much working time on this calendar.
            if (lagDrtn.compareTo(0.0) > 0)
                // With a valid lag with the assignment, should calculate
                // new ready-to-start date based on planned/remain start date and
                // planned/remain lag.
                requestedStartDate = new BeginDate(CalendarUtil.getFinishDate(calendar, requestedStartDate, lagDrtn));

            BeginDate startDate = requestedStartDate;
            // Fields 57 and 53 are never moved to a working start and never written back here. For
            // them the requested date, shifted by any lag, is used as is.
            if ((isActivity && idStart != 57) || (!isActivity && idStart != 53))
            {
                // Move the start date to the next working start
                startDate = new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, requestedStartDate));
                psdo.setValue(idStart, startDate);
            }

            EndDate requestedFinishDate = (EndDate) psdo.getValue(idFinish);

            //
            // Only worry about dates that haven't been set by the user.
            //
            if (requestedFinishDate != null && !psdo.isFieldChanged(idDuration) && !psdo.isFieldChanged(idStart))
            {
                // Fields 58 and 73, and any finish the caller changed, always keep the finish date
                // and derive the duration. Only an untouched finish of another field is recomputed
                // from start and duration.
                if (!psdo.isFieldChanged(idFinish) && (!isActivity || idFinish != 58) && (isActivity || idFinish != 73))
                {

                    //
                    // redo the finish date
                    //
                    psdo.setValue(idFinish, new EndDate(ActivityAssignmentDatesUtil.getFinishDate(calendar, (ActivityStatus) psdo.getValue(ActivityDef.FLD_ActivityStatus), startDate, (Duration) psdo
                            .getValue(idDuration), (Date) psdo.getValue(ActivityDef.FLD_SuspendDate), (Date) psdo.getValue(ActivityDef.FLD_ResumeDate), type)));
                }
                else
                {
                    //
                    // keep the finish date, moved back to the previous working finish date,
                    // and derive the duration from it
                    //
                    EndDate finishDate = new EndDate(CalendarUtil.getPrevWorkingFinishDate(calendar, requestedFinishDate));

                    // finish date can not be before start date, but
                    // we need to make a special case to handle the case when the
                    // user tries to set finish date == start date.
                    if (finishDate.before(startDate) && !requestedFinishDate.before(requestedStartDate))
                    {
                        psdo.setValue(idFinish, startDate);
                        psdo.setValue(idDuration, new Duration(0.));
                    }
                    else
                    {
                        // calculate it from finish - start
                        // this can be different from user's original value
                        // but ok, at least it provide consistency for future modifications.
                        psdo.setValue(idFinish, finishDate);

                        // The derived duration can differ from what the caller sent, but it keeps
                        // start, finish and duration consistent for later edits.
                        psdo.setValue(idDuration, ActivityAssignmentDatesUtil.getDuration(calendar, (ActivityStatus) psdo.getValue(ActivityDef.FLD_ActivityStatus), startDate, finishDate, (Date) psdo
                                .getValue(ActivityDef.FLD_SuspendDate), (Date) psdo.getValue(ActivityDef.FLD_ResumeDate), type));
                    }
                }
            }
        }
    }

}
