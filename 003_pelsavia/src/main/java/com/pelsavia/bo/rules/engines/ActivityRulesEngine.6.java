package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ProjectCalendar;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.CollectionsUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * Field-change rules for Activity. Each handler validates a changed field against related fields
 * and then adjusts the dependent values. A rejection is raised as a BOFieldException naming the
 * offending field.
 */
public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{
    /** Map every ConstraintType value x with a second set of values y. If
     *  the Primary constraint has value x, a Secondary constraint value y
     *  is allowed only if this map contains an entry with key x, and a value
     *  that includes y. */
    private static Map<ConstraintType, Set<ConstraintType>> s_ConstraintTypeRules = new EnumMap<>(ConstraintType.class);


    /** Changing the DurationType from one of the fixed duration options to
     *  one of the fixed units options is rejected if the Activity or any of
     *  its Assignments has negative Units or Cost. */
    private void durationTypeChanged(Activity bo)
      throws PhoenixException
    {
        // This is the value before the current edit, used to detect the direction of the change.
        DurationType oldDT = (DurationType) bo.getOriginalValue(222);
        DurationType newDT = bo.getDurationType();
        if (((newDT == DurationType.FIXED_UNITS) || (newDT == DurationType.FIXED_UNITS_PER_TIME)) &&
            ((oldDT == DurationType.FIXED_DURATION) || (oldDT == DurationType.FIXED_DURATION_AND_UNITS)))
        {
            // All three resource types are checked, so a negative value on any Assignment blocks
            // the change.
            if ((activityHasNegativeUnitsOrCost(bo)) ||
                (activityAssignmentsHaveNegativeUnitsOrCost(bo, ResourceType.LABOR)) ||
                (activityAssignmentsHaveNegativeUnitsOrCost(bo, ResourceType.NONLABOR)) ||
                (activityAssignmentsHaveNegativeUnitsOrCost(bo, ResourceType.MATERIAL)))
            {
                String sError = getLocalizer().getLocalString("err.notallownegative");
                throw new BOFieldException("DurationType", sError);
            }
        }

        // Milestones only allow the "Fixed Duration" DurationType.
        if (isMilestone(bo.getActivityType()) &&
            (bo.getDurationType() != DurationType.FIXED_DURATION))
        {
            String sError = getLocalizer().getFormattedLocalString(
                                                              "err.acttypemilestone",
            getDataSource().getTransaction()
                                               .getFieldTitle(
                                                              ActivityDef.ACTIVITY_BO_NAME,
                                                              "DurationType"),
                      new String[]
                      {
                          getDataSource().getTransaction()
                                         .getFieldTitle(
                                                        ActivityDef.ACTIVITY_BO_NAME,
                                                        "DurationType")
                      });
            throw new BOFieldException("DurationType", sError);
        }

        // When changing from Fixed Units to Fixed Duration on an In Progress
        // Activity that is linked to percent complete, the actual values are
        // recomputed.
        if (((oldDT == DurationType.FIXED_UNITS) || (oldDT == DurationType.FIXED_UNITS_PER_TIME)) &&
            ((newDT == DurationType.FIXED_DURATION) || (newDT == DurationType.FIXED_DURATION_AND_UNITS)))
        {
            // Actuals are recomputed only for In Progress Activities linked to percent complete.
            // Other statuses keep their actual values.
            if ((isActivityLinkPctToActual(bo)) &&
                (bo.getActivityStatus() == ActivityStatus.IN_PROGRESS))
            {
                setActivityActualsOnDurationTypeChange(bo);
            }
        }

        // When changing from a fixed duration option to a fixed units option,
        // the Assignment curves are removed; the manual curve profiles of any
        // curve other than ID 9 are cleaned first.
        newDT = bo.getDurationType(); // the value may have been reset above
        // This repeats the transition test from the negative-value rule at the top, so curves are
        // only dropped after that rule has passed. They are dropped only when moving from a fixed
        // duration option to a fixed units option, never the other way.
        if (((newDT == DurationType.FIXED_UNITS) || (newDT == DurationType.FIXED_UNITS_PER_TIME)) &&
            ((oldDT == DurationType.FIXED_DURATION) || (oldDT == DurationType.FIXED_DURATION_AND_UNITS)))
        {
            Set<Assignment> assignments = getAssignments(bo);
            for (Assignment assignment : assignments)
            {
                ObjectId curveId = assignment.getCurveId();
                if (curveId != null)
                {
                    // Curve ID 9 skips the profile cleaning, but its ID is still cleared below
                    // like any other curve.
                    if (curveId.toInteger().intValue() != 9)
                        cleanManualCurveProfiles(assignment);

                    // The profiles are cleaned while the Assignment still holds its curve ID, and
                    // the ID is cleared only afterwards.
                    assignment.setCurveId(null);
                }
            }
        }
    }


    /** Validates the ActivityType value against other fields of the
     *  Activity. An Activity must have a type; an Activity of type:
     *    Level-of-Effort cannot have a Constraint;
     *    WBS-Summary cannot have a Constraint;
     *    Finish Milestone cannot have a Start Constraint;
     *    Milestone cannot have a Finish Constraint;
     *    Milestone/Finish-Milestone, Level-of-Effort or WBS-Summary
     *      cannot have an ExpectFinishDate;
     *    other than Resource-/Task-Dependent cannot have a SuspendDate. */
    private void activityTypeChanged(Activity bo)
      throws PhoenixException
    {
        ActivityType at = bo.getActivityType();
        ConstraintType ct = bo.getConstraintType();
        // A Java null and ActivityType.NULL are both treated as no type.
        if ((at == null) || (at == ActivityType.NULL))
        {
            String sError = getLocalizer().getLocalString("err.acttypenone");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if ((at == ActivityType.LEVEL_OF_EFFORT) &&
                 (ct != null) && (ct != ConstraintType.NULL))
        {
            String sError = getLocalizer().getLocalString("err.acttypeloe");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if ((at == ActivityType.WBS_SUMMARY) &&
                 (ct != null) && (ct != ConstraintType.NULL))
        {
            String sError = getLocalizer().getLocalString("err.acttypewbs");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if ((at == ActivityType.FINISH_MILESTONE) &&
                 (isStartConstraint(ct)))
        {
            String sError = getLocalizer().getLocalString("err.acttypefinmile");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if ((at == ActivityType.MILESTONE) &&
                 (isFinishConstraint(ct)))
        {
            String sError = getLocalizer().getLocalString("err.acttypestartmile");
            throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
        }
        else if (bo.getExpectFinishDate() != null)
        {
            if (isMilestone(at) ||
                bo.getActivityType() == ActivityType.LEVEL_OF_EFFORT ||
                bo.getActivityType() == ActivityType.WBS_SUMMARY)
            {
                String sError = getLocalizer().getFormattedLocalString(
                                                              "err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish",
                getDataSource().getTransaction()
                                                   .getFieldTitle(
                                                                  ActivityDef.ACTIVITY_BO_NAME,
                                                                  "ExpectFinishDate"));
                throw new BOFieldException("ExpectFinishDate", sError);
            }
        }

        // Converting to a Milestone/Finish-Milestone is not allowed if the
        // Activity has Actual values or Assignments.
        ActivityType oldActivityType = (ActivityType) bo.getOriginalValue(24);
        ActivityType newActivityType = bo.getActivityType();
        // Every check that can reject a conversion runs before any field is written, so a rejected
        // change leaves the Activity unmodified.
        if ((!isMilestone(oldActivityType)) && (isMilestone(newActivityType)))
        {
            if (activityHasActualValues(bo, false))
            {
                String sError = getLocalizer().getLocalString("err.acttypemileact");
                throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
            }

            Set<Assignment> assignments = getAssignments(bo);
            if (!assignments.isEmpty())
            {
                String sError = getLocalizer().getLocalString("err.acttypemileassign");
                throw new BOFieldException(ActivityDef.FLD_ActivityType, sError);
            }
        }

        java.util.Date suspendDate = bo.getSuspendDate();
        if ((suspendDate != null) &&
            (at != ActivityType.RESOURCE_DEPENDENT && at != ActivityType.TASK_DEPENDENT))
        {
            String sError = getLocalizer().getLocalString("err.invalid_suspend_context");
            throw new BOFieldException("SuspendDate", sError);
        }

        // The transition is tested again here, after the suspend date check, because the fields
        // are only written once all checks have passed.
        if ((!isMilestone(oldActivityType)) && (isMilestone(newActivityType)))
        {
            setActivityMilestoneValues(bo);
        }
        else if ((isMilestone(oldActivityType)) && (!isMilestone(newActivityType)))
        {
            // Actual units are zeroed on every conversion away from a milestone, whatever the
            // status.
            bo.setActualLaborUnits(Unit.ZERO_UNIT);
            bo.setActualNonLaborUnits(Unit.ZERO_UNIT);

            ActivityStatus activityStatus = bo.getActivityStatus();
            if ((activityStatus == ActivityStatus.NOT_STARTED) ||
                (activityStatus == ActivityStatus.IN_PROGRESS))
            {
                Unit dPlannedUnits = new Unit(40.0);
                // Each default is applied only to a field the same edit has not set, so values
                // supplied alongside the type change are kept.
                if (!bo.isFieldChanged(50))
                    bo.setPlannedLaborUnits(dPlannedUnits);
                if (!bo.isFieldChanged(102))
                    bo.setRemainingLaborUnits(dPlannedUnits);

                if (!bo.isFieldChanged(51))
                    bo.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
                if (!bo.isFieldChanged(104))
                    bo.setRemainingNonLaborUnits(Unit.ZERO_UNIT);

                // The planned and remaining durations both take the global default activity
                // duration.
                Duration dPlannedDrtn = getGlobalPreferences().getActivityDefaultDuration();
                if (!bo.isFieldChanged(49))
                    bo.setPlannedDuration(dPlannedDrtn);
                if (!bo.isFieldChanged(98))
                    bo.setRemainingDuration(dPlannedDrtn);

                // Actual Finish is cleared when converting from a milestone
                // activity type in this case.
                if (!bo.isFieldChanged(58))
                    bo.setActualFinish(null);
            }
        }
        else
        {
            if (isMilestone(newActivityType) ||
                newActivityType == ActivityType.LEVEL_OF_EFFORT ||
                newActivityType == ActivityType.WBS_SUMMARY)
            {
                bo.setExpectFinishDate(null);
            }

            // Recalculate the Assignment dates for the new Activity type.
            recalcActivityAssignmentDates(bo);
        }
    }


    /** Validates the new CalendarId value and re-aligns the Activity dates,
     *  or the dates of its Assignments, to the new calendar. */
    private void calendarIdChanged(Activity bo)
      throws PhoenixException
    {
        ServerSideCalendarFacade calendar = (ServerSideCalendarFacade) getCalendar(bo);
        Set<ProjectCalendar> cals= getDataSource()
                            .getBusinessObjects(
                                                ProjectCalendar.class,
                                                "CalendarId,ProjectId",
                              "CalendarId = ?",
                                                new PrmBindParam(4, bo.getCalendarId()));
        CalendarType calType = calendar.getBOCalendar().getCalendarType();
            // Resource calendars are rejected before the project assignment is checked.
            if (CalendarType.RESOURCE == calType)
            {
                String sError = getLocalizer().getLocalString("err.calendarid");
                throw new BOFieldException("CalendarId", sError);
            }

        // A calendar with no project rows passes. A calendar with rows must have one for this
        // Activity's project.
        if (!cals.isEmpty())
        {
            boolean assignedToProject = false;
            for (ProjectCalendar c : cals)
                if (c.getProjectId().equals(bo.getProjectId()))
                    assignedToProject = true;

            if (!assignedToProject)
            {
                String sError = getLocalizer().getLocalString("err.calendarid");
                throw new BOFieldException("CalendarId", sError);
            }
        }

        // Without Assignments the Activity dates are aligned, except for
        // Resource Dependent Activities during import; otherwise the dates
        // of every Assignment are aligned.
        Set<Assignment> assignments = getAssignments(bo);
        if (CollectionsUtil.isEmpty(assignments))
        {
            // Trim dates
            boolean needTrimDates = !isImport() ||
                                    ActivityType.RESOURCE_DEPENDENT != bo.getActivityType();
            if (needTrimDates)
            {
                alignDatesToCalendar(bo,bo,
                    47,
                    49,
                    48);

                alignDatesToCalendar(bo,bo,
                    57,
                    60,
                    58);

                alignDatesToCalendar(bo,bo,
                    94,
                    98,
                    95);
            }
        }
        else
        {
            // When Assignments exist, only their dates are aligned, not the Activity's own dates.
            for (Assignment assignment : assignments)
            {
                alignDatesToCalendar(assignment,bo,
                    42,
                    46,
                    43);

                alignDatesToCalendar(assignment,bo,
                    53,
                    61,
                    73);

                alignDatesToCalendar(assignment,bo,
                    89,
                    111,
                    90);
            }
        }
    }


    /** Validates the primary ConstraintType against the secondary one and
     *  the Activity type; clears or defaults the constraint dates. If the
     *  constraint date is missing, the Activity start or finish date is
     *  used as the default value. */
    private void constraintTypeChanged(Activity bo)
      throws PhoenixException
    {
        ConstraintType ct  = bo.getConstraintType();
        ConstraintType ct2 = bo.getConstraintType2();

        if (isConstraintTypeNull(ct))
        {
            // A Null primary with an unchanged secondary is not rejected; the secondary is cleared
            // further down instead.
            if (bo.isFieldChanged(442)
                && !isConstraintTypeNull(ct2))
            {
               //The Secondary constraint type can't be set while the Primary one is null
               throw new BOFieldException("ConstraintType", "Primary constraint must be set before the Secondary constraint can be used.");
            }
        }
        else
        {
            if (!bo.isFieldChanged(442))
            {
                // If the secondary type was not changed in this edit, its stored original value is
                // compared, not the current one.
                ct2 = (ConstraintType) bo.getOriginalValue(442);
            }

            // A Null secondary never matches here, because the primary is known to be non-null in
            // this branch.
            if (ct == ct2)
            {
                //Primary constraint type can't be identical with secondary constraint type
                throw new BOFieldException("ConstraintType", "Primary and Secondary constraint can not be the same.");
            }

            ActivityType at = bo.getActivityType();
            // Only an 'As Late As Possible' primary with field 226 changed skips the activity type
            // rules below. In every other case, including 'As Late As Possible' with field 226
            // unchanged, those rules apply.
            if (ct == ConstraintType.AS_LATE_AS_POSSIBLE && bo.isFieldChanged(226))
            {
                 java.util.Date ctDate = bo.getConstraintDate();
                 if(ctDate != null)
                 {
                      //When Primary constraint type is AS_LATE_AS_POSSIBLE, no constraint date can be set
                       throw new BOFieldException("ConstraintType",
                       "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
                 }
            }
            else
            {
                if (at == ActivityType.LEVEL_OF_EFFORT)
                {
                    String sError = getLocalizer().getLocalString("err.constraintloe");
                    throw new BOFieldException("ConstraintType", sError);
                }
                else if (at == ActivityType.WBS_SUMMARY)
                {
                    String sError = getLocalizer().getLocalString("err.constraintwbs");
                    throw new BOFieldException("ConstraintType", sError);
                }
                else if ((at == ActivityType.FINISH_MILESTONE) &&
                         (isStartConstraint(ct)))
                {
                    String sError = getLocalizer().getLocalString("err.constraintstart");
                    throw new BOFieldException("ConstraintType", sError);
                }
                else if ((at == ActivityType.MILESTONE) &&
                         (isFinishConstraint(ct)))
                {
                    String sError = getLocalizer().getLocalString("err.constraintfinish");
                    throw new BOFieldException("ConstraintType", sError);
                }
            }
        }

        // After validation the dependent fields are normalised. A Null primary clears the
        // secondary type and both dates. 'As Late As Possible' clears only the primary date and
        // returns, leaving the secondary type and its date as they are.
        ConstraintType newType = bo.getConstraintType();
        if (isConstraintTypeNull(newType))
        {
            // If Primary constraint type is NULL, there is no need for the other
            bo.setConstraintType2(ConstraintType.NULL);
            bo.setConstraintDate(null);
            bo.setConstraintDate2(null);
            return;
        }
        else if (newType == ConstraintType.AS_LATE_AS_POSSIBLE)
        {
            // If Primary constraint type is AS_LATE_AS_POSSIBLE, there is no need for Constraint Date Information
            bo.setConstraintDate(null);
            return;
        }


        if (!bo.isFieldChanged(442))
        {
            ct2 = (ConstraintType) bo.getOriginalValue(442);
        }

        // EnumMap.get returns null for a primary type with no entry, which means no secondary type
        // is allowed. Here an invalid secondary is silently reset to Null, whereas
        // constraintType2Changed rejects the same case with an error.
        Set<ConstraintType> allowed2ndTypes = s_ConstraintTypeRules.get(newType);
        if ((allowed2ndTypes == null) ||
            !allowed2ndTypes.contains(ct2))
        {
            bo.setConstraintType2(ConstraintType.NULL);
            bo.setConstraintDate2(null);
        }

        // The date is only defaulted when none is set. A type that is neither a start nor a finish
        // constraint leaves it null.
        if (bo.getConstraintDate() == null)
        {
            if (isStartConstraint(newType))
            {
                bo.setConstraintDate(getActivityStartDate(bo));
            }
            else if (isFinishConstraint(newType))
            {
                bo.setConstraintDate(getActivityFinishDate(bo));
            }
        }
    }


    /** Validates the secondary ConstraintType against the primary one. If
     *  ConstraintDate2 is missing, the Activity start or finish date is
     *  used as the default value. */
    private void constraintType2Changed(Activity bo)
      throws PhoenixException
    {
        ConstraintType ct2 = bo.getConstraintType2();
        if (!isConstraintTypeNull(ct2))
        {
            ConstraintType ct = null;
            if (bo.isFieldChanged(225))
            {
                ct = bo.getConstraintType();
            }
            else
            {
                ct = (ConstraintType) bo.getOriginalValue(225);
            }

            if (isConstraintTypeNull(ct))
            {
                //When primary constraint type is null while the secondary constraint type is not null
                throw new BOFieldException("ConstraintType","Primary constraint must be set before Secondary constraint can be used.");
            }
            else
            {
                // The identity check runs before the rules map lookup, so the same type is never
                // tested against the map.
                if (ct2 == ct)
                {
                    //Primary constraint type can't be identical with secondary constraint type
                    throw new BOFieldException("ConstraintType",
                    "Primary and Secondary constraint can not be the same.");
                }

                StringLocalizer sl = getLocalizer();
                Set<ConstraintType> allowedTypes = s_ConstraintTypeRules.get(ct);
                // A primary with no entry in the rules map allows no secondary type at all.
                if (allowedTypes == null)
                {
                    throw new BOFieldException("ConstraintType",
                    "If the primary constraint is '" + ct.getDescription(sl) + "', " +
                    "the secondary constraint can not be set.");
                }
                else if (!allowedTypes.contains(ct2))
                {
                    throw new BOFieldException("ConstraintType",
                    "The secondary constraint '" + ct2.getDescription(sl) + "' " +
                    "is not allowed to set for the primary constraint '" + ct.getDescription(sl) + "'");
                }
            }
        }

        // A Null secondary type returns here, so the primary constraint is not re-validated in
        // that case.
        ConstraintType newType = bo.getConstraintType2();
        if (isConstraintTypeNull(newType))
        {
            bo.setConstraintDate2(null);
            return;
        }
        else if (bo.getConstraintDate2() == null)
        {
            if (isStartConstraint(newType))
            {
                bo.setConstraintDate2(getActivityStartDate(bo));
            }
            else if (isFinishConstraint(newType))
            {
                bo.setConstraintDate2(getActivityFinishDate(bo));
            }
        }

        // Re-validate the primary constraint as well.
        constraintTypeChanged(bo);
    }


    /** Validates the user-modified ConstraintDate value against the primary
     *  ConstraintType; if the date was cleared, a constraint type that needs
     *  a date is reset to Null. */
    private void constraintDateChanged(Activity bo)
      throws PhoenixException
    {
        java.util.Date ctDate = bo.getConstraintDate();
        if (ctDate != null)
        {
            ConstraintType ct = null;
            // The primary type changed in this edit takes precedence over its stored original
            // value.
            if (bo.isFieldChanged(225))
            {
                ct = bo.getConstraintType();
            }
            else
            {
                ct = (ConstraintType) bo.getOriginalValue(225);
            }

            if (isConstraintTypeNull(ct))
            {
                //When Primary constraint type is null while the constraint date is set
                throw new BOFieldException("ConstraintDate",
                                           "When Primary constraint is not defined, constraint date can not be set.");
            }

            if (ct == ConstraintType.AS_LATE_AS_POSSIBLE)
            {
                 //When Primary constraint type is AS_LATE_AS_POSSIBLE, no constraint date can be set
                throw new BOFieldException("ConstraintDate",
                                           "When Primary constraint is 'As Late As Possible', no primary constraint date can be set.");
            }
        }

        // This runs whether or not the date was just cleared. Only the primary type is reset; the
        // secondary type and ConstraintDate2 are left untouched.
        if (bo.getConstraintDate() == null
            && bo.getConstraintType() != ConstraintType.AS_LATE_AS_POSSIBLE
            && bo.getConstraintType() != ConstraintType.NULL)
        {
            bo.setConstraintType(ConstraintType.NULL);
        }
    }


    /** If the user changed the AtCompletionDuration value, the Activity
     *  finish date is recalculated from the remaining start (not started)
     *  or the actual start, unless the remaining duration or a finish date
     *  was set explicitly. */
    private void atCompletionDurationChanged(Activity bo)
      throws PhoenixException
    {
        // An explicitly edited remaining duration, or a remaining or actual finish edited to a
        // non-null value, takes precedence and blocks the recalculation. Clearing one of those
        // finish dates does not block it.
        if ((!modified(bo, 98)) &&
            (!(modified(bo, 95) && (bo.getRemainingFinish() != null))) &&
            (!(modified(bo, 58) && (bo.getActualFinish() != null))))
        {
            CalendarFacade calendar = getCalendar(bo);
            Date finishDate = null;
            Date start = null;

            // The remaining start is read for every status, because the conflict check below uses
            // it whatever the start source is.
            Date remainingStart = bo.getRemainingStart();

            // Every status other than Not Started, Completed included, calculates from the actual
            // start.
            if (bo.getActivityStatus() == ActivityStatus.NOT_STARTED)
                start = remainingStart;
            else
                start = bo.getActualStart();

            finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                  bo.getActivityStatus(),
                                                  start,
                                                  bo.getAtCompletionDuration(),
                                                  bo.getSuspendDate(),
                                                  bo.getResumeDate(),
                                                  3);

            // Throw exception when remaining start is beyond calculated finish date.
            if ((remainingStart != null) && (finishDate != null) && (remainingStart.compareTo(finishDate) > 0))
            {
                // During import, a changed remaining finish is accepted for
                // Activities that are not completed.
                if (isImport() && bo.isFieldChanged(95) &&
                    ActivityStatus.COMPLETED != bo.getActivityStatus())
                    return;
                    
                String sError = getLocalizer().getLocalString("err.EditAtCompletionDurationRemainFinishBeforeRemainStart");
                throw new BOFieldException("AtCompletionDuration", sError);
            }

            // The import early return above skips this step, so the imported finish date is kept.
            // A null calculated finish leaves the dates unchanged.
            if (finishDate != null)
                setActivityFinishDate(bo, finishDate);
        }
    }


    /** Checks whether the new value may be negative; for the Fixed Duration
     *  duration types, also checks whether the value can be redistributed
     *  across the linked Assignments. */
    private void plannedLaborUnitsChanged(Activity bo)
      throws PhoenixException
    {
        // The sign check runs first, so a rejected negative value never reaches the redistribution
        // check.
        checkActivityAllowNegativeUnitsOrCost(bo, 50);
        DurationType durType = bo.getDurationType();
        if ((durType == DurationType.FIXED_DURATION) ||
            (durType == DurationType.FIXED_DURATION_AND_UNITS))
        {
            // Redistribution is checked only for the fixed duration options. For the fixed units
            // options only the sign check runs.
            checkActivityCanRedistributeUnitsOrCost(bo,
                                        50,
                                        44,
                                        ResourceType.LABOR);
        }
    }


    /** Checks whether the new value may be negative; for the Fixed Duration
     *  duration types, also checks whether the value can be redistributed
     *  across the linked Assignments. */
    private void remainingLaborUnitsChanged(Activity bo)
      throws PhoenixException
    {
        checkActivityAllowNegativeUnitsOrCost(bo, 102);
        DurationType durType = bo.getDurationType();
        if ((durType == DurationType.FIXED_DURATION) ||
            (durType == DurationType.FIXED_DURATION_AND_UNITS))
        {
            checkActivityCanRedistributeUnitsOrCost(bo,
                                        102,
                                        95,
                                        ResourceType.LABOR);
        }
    }


    /** Checks whether the new value may be negative; for the Fixed Duration
     *  duration types, also checks whether the value can be redistributed
     *  across the linked Assignments. */
    @CalledViaReflection
    public void remainingNonLaborUnitsChanged(Activity bo)
      throws PhoenixException
    {
        // According to its annotation this handler is invoked by reflection, so its name and
        // signature must stay as they are.
        checkActivityAllowNegativeUnitsOrCost(bo, 104);
        DurationType durType = bo.getDurationType();
        if ((durType == DurationType.FIXED_DURATION) ||
            (durType == DurationType.FIXED_DURATION_AND_UNITS))
        {
            checkActivityCanRedistributeUnitsOrCost(bo,
                                        104,
                                        95,
                                        ResourceType.NONLABOR);
        }
    }


    /** If only the planned finish date was changed, the planned start date
     *  is computed from it; otherwise the planned finish date is computed
     *  from the planned start date. */
    private void plannedDurationChanged(Activity bo)
      throws PhoenixException
    {
        // The duration is validated before any date is recalculated, so a rejected duration leaves
        // the dates untouched.
        checkActivityPlannedDuration(bo);

        CalendarFacade calendar = getCalendar(bo);
        // The start is calculated backward only when the planned finish alone was edited. If both
        // dates or neither were edited, the finish is recalculated from the start, overwriting any
        // edited finish.
        if ((!bo.isFieldChanged(47)) && (bo.isFieldChanged(48)))
        {
            Date startDate = ActivityAssignmentDatesUtil.getStartDate(calendar,
                                                     ActivityStatus.NULL,
                                                     bo.getPlannedFinish(),
                                                     bo.getPlannedDuration(),
                                                     null, null,
                                                     1);
            bo.setPlannedStart(new BeginDate(startDate));
        }
        else
        {
            Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(calendar,
                                                     ActivityStatus.NULL,
                                                     bo.getPlannedStart(),
                                                     bo.getPlannedDuration(),
                                                     null, null,
                                                     1);
            bo.setPlannedFinish(new EndDate(finishDate));
        }
    }
}
