package com.pelsavia.bo.rules.update;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.RateSource;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.util.Date;

/**
 * Rules Engine for the AssignmentBO.
 */
@Deprecated
public class AssignmentUE extends ActivityAssignmentCommonUE
{
    private boolean m_bActualUnitsSetByClient = false;

    //////////////////////////////////////////////////////////////////////
    // Private
    //////////////////////////////////////////////////////////////////////

    /*
     * Align planned, actual and remaining dates to working times, if needed.
     * @param assignment an Assignment
     */
    private void trimAllDates(Assignment assignment) throws PhoenixException
    {
        CalendarFacade calendar = getCalendar(assignment);

        if (assignment.isFieldChanged(
                42) &&
                assignment.getPlannedStart() != null)
        {
            assignment.setPlannedStart(
                new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar,
                    assignment.getPlannedStart())));
        }

        if (assignment.isFieldChanged(43) &&
            assignment.getPlannedFinish() != null)
        {
            assignment.setPlannedFinish(new EndDate(
                CalendarUtil.getPrevWorkingFinishDate(calendar, assignment.getPlannedFinish())));

            // Snapping the finish back can put it before the start on a short span. The finish is
            // then set equal to the start.
            if (compareTwoDates(assignment.getPlannedStart(), assignment.getPlannedFinish()) > 0)
            {
                assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
            }

            // Update planned duration based on a change to planned start
            if (!assignment.isFieldChanged(43))
            {
                assignment.setPlannedDuration(
                        ActivityAssignmentDatesUtil.getDuration(
                        calendar,
                        ActivityStatus.NULL,
                        assignment.getPlannedStart(),
                        assignment.getPlannedFinish(),
                        null,
                        null,
                        1));
            }
        }

        if (assignment.isFieldChanged(73) &&
            assignment.getActualFinish() != null &&
            assignment.getActualStart() != null)
        {
            java.sql.Date newActFinish = assignment.getActualFinish();
            java.sql.Date actualStart = assignment.getActualStart();

            if (compareTwoDates(newActFinish, actualStart) < 0)
            {
                newActFinish.setTime(actualStart.getTime());
            }

            assignment.setActualFinish(new EndDate(newActFinish));
        }

        if (assignment.isFieldChanged(89) &&
                assignment.getRemainingStart() != null)
        {
            assignment.setRemainingStart(
                new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar,
                    assignment.getRemainingStart())));
        }

        if (assignment.isFieldChanged(90) &&
                assignment.getRemainingFinish() != null)
        {
            java.sql.Date newEndDate = CalendarUtil.getPrevWorkingFinishDate(calendar,
                assignment.getRemainingFinish());

            if (compareTwoDates(newEndDate, assignment.getRemainingStart()) < 0)
            {
                newEndDate = assignment.getRemainingStart();
            }

            // The edge adjustment runs after the clamp to remaining start, so it also applies to a
            // finish that was just replaced by the start.
            newEndDate = getEdgeAdjustedEndDate(calendar, newEndDate);

            assignment.setRemainingFinish(new EndDate(newEndDate));

            // Update remaining duration based on a change to remaining start
            if (!assignment.isFieldChanged(90))
            {
                Activity activity = getActivity(assignment);

                assignment.setRemainingDuration(
                        ActivityAssignmentDatesUtil.getDuration(calendar,
                            activity.getActivityStatus(),
                            assignment.getRemainingStart(),
                            assignment.getRemainingFinish(),
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            2));
            }
        }
    }
    
    ///////////////////////////////////////////////////////////////////////
    // Protected
    ///////////////////////////////////////////////////////////////////////

    /**
     * Sets up assignment properties for import.
     * If an assignment is marked complete but has no actual start then
     *     it will use the Activity's actual start.
     * If the activity is complete then all remaining fields are cleared.
     * Keeps planned, actual and remaining dates in a consistent order.
     **/
    @Override
    protected void performImportCleaning(BusinessObject bo) throws PhoenixException
    {
        Assignment assignment = (Assignment)bo;

        CalendarFacade calendar = getCalendar(assignment);
        Activity activity = getActivity(assignment);
        ActivityStatus activityStatus = activity.getActivityStatus();

        // If the activity is marked complete, apply dates but do not schedule
        if (activityStatus == ActivityStatus.COMPLETED)
        {
            // A completed assignment whose changed actual start is null inherits the activity's
            // actual start.
            if (assignment.isFieldChanged(53) &&
                assignment.getActualStart() == null)
            {
                // If marked complete but actuals not supplied, use the activity's actualStart
                assignment.setActualStart(activity.getActualStart());
            }

            // A cleared actual finish is reset instead of being stored as null.
            if (assignment.isFieldChanged(73) &&
                assignment.getActualFinish() == null)
            {
                // Drop a cleared actual finish
                assignment.resetField(73);
            }

            // Remove all scheduling information
            assignment.setRemainingFinish(null);
            assignment.setRemainingStart(null);
            assignment.setRemainingUnits(Unit.ZERO_UNIT);
            assignment.setRemainingDuration(Duration.ZERO_DURATION);

            // Remaining cost is zeroed only when cost is kept in sync with units. Otherwise an
            // imported remaining cost survives on a completed activity.
            if (getAssignmentSyncCostFromUnit(assignment))
            {
                assignment.setRemainingCost(Cost.ZERO_COST);
            }
        }

        // When actual or remaining start is supplied, reset the start date
        if (assignment.isFieldChanged(53) &&
                assignment.getActualStart() != null ||
            assignment.isFieldChanged(89) &&
                assignment.getRemainingStart() != null)
        {
            assignment.resetField(54);
        }

        // When actual or remaining finish is supplied, reset the finish date
        if (assignment.isFieldChanged(73) &&
            assignment.getActualFinish() != null ||
            assignment.isFieldChanged(90) &&
                assignment.getRemainingFinish() != null)
        {
            assignment.resetField(55);
        }

        // If remaining lag changed, default it to zero where needed
        if (assignment.isFieldChanged(94))
        {
            if (activityStatus == ActivityStatus.COMPLETED)
            {
                assignment.setRemainingLag(Duration.ZERO_DURATION);
            }

            else if (assignment.isFieldChanged(73)
                    && assignment.getActualFinish() != null)
            {
                assignment.setRemainingLag(Duration.ZERO_DURATION);
            }

            else if (assignment.getRemainingLag() == null)
            {
                assignment.setRemainingLag(Duration.ZERO_DURATION);
            }
        }

        // An actual finish earlier than the actual start is moved up to equal it. A finish two
        // days before the start becomes the start date.
        if (((assignment.isFieldChanged(53) ||
                assignment.isFieldChanged(73))) &&
            assignment.getActualStart() != null && assignment.getActualFinish() != null &&
            compareTwoDates(assignment.getActualFinish(), assignment.getActualStart()) < 0)
        {
            assignment.setActualFinish(new EndDate(assignment.getActualStart()));
        }

        // Check Plan start/finish dates
        if ((assignment.isFieldChanged(42) ||
             assignment.isFieldChanged(43)) &&
             assignment.getPlannedStart() != null &&
             assignment.getPlannedFinish() != null &&
             compareTwoDates(assignment.getPlannedFinish(), assignment.getPlannedStart()) < 0)
        {
            assignment.setPlannedFinish(new EndDate(assignment.getPlannedStart()));
        }

        // If planned duration and planned finish changed but planned start did not,
        //   keep the derived start from falling before the activity's planned start
        if (!assignment.isFieldChanged(42) &&
            assignment.isFieldChanged(46) &&
            assignment.isFieldChanged(43))
        {
            // Compute start from assignment finish and duration
            Date newPlannedStart =
                ActivityAssignmentDatesUtil.getStartDate(
                calendar, activityStatus,
                assignment.getPlannedFinish(),
                assignment.getPlannedDuration(),
                activity.getSuspendDate(),
                activity.getResumeDate(),
                1);

            // if new date is less than activity's planned start, recompute finish from
            //  activity's planned start date and assignment's duration
            if (compareTwoDates(newPlannedStart, activity.getPlannedStart()) < 0)
            {
                assignment.setDate(43, ActivityAssignmentDatesUtil.getFinishDate(
                    calendar, activityStatus, activity.getPlannedStart(),
                    assignment.getPlannedDuration(),
                    activity.getSuspendDate(),
                    activity.getResumeDate(),
                    1));
            }
        }

        // Check Remaining start/finish dates
        if ((assignment.isFieldChanged(89) ||
             assignment.isFieldChanged(90)) &&
             assignment.getRemainingStart() != null &&
             assignment.getRemainingFinish() != null &&
             compareTwoDates(assignment.getRemainingFinish(), assignment.getRemainingStart()) < 0)
        {
            assignment.setRemainingFinish(new EndDate(assignment.getRemainingStart()));
        }
        // This uses fieldExists, not isFieldChanged, so a remaining start earlier than the actual
        // start is pulled up to it even when neither date was part of this import.
        if ((assignment.fieldExists(AssignmentDef.FLD_ActualStart) ||
                assignment.fieldExists(AssignmentDef.FLD_RemainingStart)) &&
                assignment.getActualStart() != null && assignment.getRemainingStart() != null &&
                compareTwoDates(assignment.getRemainingStart(), assignment.getActualStart()) < 0)
        {
            assignment.setRemainingStart(assignment.getActualStart());
        }

        // Reset assignment curve if new assignment curve specified, and activity does not specify Fixed Duration curve type.
        if (assignment.isFieldChanged(9))
        {
            if (assignment.getCurveId() != null)
            {
                DurationType dt = activity.getDurationType();
                if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
                {
                    assignment.setCurveId(null);
                }
            }
        }

        // If remaining duration and remaining finish changed but remaining start did not,
        //   keep the derived start from falling before the activity's remaining start
        if (!assignment.isFieldChanged(89) &&
            assignment.isFieldChanged(111) &&
            assignment.isFieldChanged(90))
        {
            // Compute start from assignment finish and duration
            Date newRemainingStart =
                ActivityAssignmentDatesUtil.getStartDate(
                calendar, activityStatus,
                assignment.getRemainingFinish(),
                assignment.getRemainingDuration(),
                activity.getSuspendDate(),
                activity.getResumeDate(),
                2);

            // if new date is less than activity's remaining start, recompute finish from
            //  activity's remaining start date and assignment's duration
            if (compareTwoDates(newRemainingStart, activity.getRemainingStart()) < 0)
            {
                assignment.setDate(90, ActivityAssignmentDatesUtil.getFinishDate(
                    calendar, activityStatus, activity.getRemainingStart(),
                    assignment.getRemainingDuration(),
                    activity.getSuspendDate(),
                    activity.getResumeDate(),
                    2));
            }
        }

        // Runs after the remaining finish may have been recomputed above, so the recomputed finish
        // is also kept at or after the actual start.
        if (((assignment.isFieldChanged(53) ||
                assignment.isFieldChanged(90))) &&
            assignment.getActualStart() != null && assignment.getRemainingFinish() != null &&
            compareTwoDates(assignment.getRemainingFinish(), assignment.getActualStart()) < 0)
        {
            assignment.setRemainingFinish(new EndDate(assignment.getActualStart()));
        }

        // When assignment's rate source is "resource" and resourceId is null, then change rateSource to "role"
        // When assignment's rate source is "role" and roleId is null, then change rateSource to "resource"
        if (assignment.isFieldChanged(154) ||
                                      assignment.isFieldChanged(153))
        {
            if (assignment.fieldExists(AssignmentDef.FLD_RateSource))
            {
                if (assignment.getRateSource() == RateSource.RESOURCE &&
                    ((assignment.isFieldChanged(13)) ||
                      (assignment.fieldExists(AssignmentDef.FLD_ResourceId)))
                    && (assignment.getResourceId() == null))
                {
                    assignment.setRateSource(RateSource.ROLE);
                }
                else if ((assignment.getRateSource() == RateSource.ROLE) &&
                      ((assignment.isFieldChanged(26)) ||
                        (assignment.fieldExists(AssignmentDef.FLD_RoleId)))
                    && (assignment.getRoleId() == null))
                {
                    assignment.setRateSource(RateSource.RESOURCE);
                }
            }
        }

        // If the activity duration type is fixed units or fixed units/time,
        // the assignment curves and spread are cleared
        DurationType durationType = activity.getDurationType();

        // Fixed-units activities lose all three curves and, when field 163 changed, the spread.
        // The curve id is cleared only for id 9.
        if (durationType == DurationType.FIXED_UNITS ||
                durationType == DurationType.FIXED_UNITS_PER_TIME)
        {
            assignment.setPlannedCurve(null);
            assignment.setActualCurve(null);
            assignment.setRemainingCurve(null);

            ObjectId curveId = assignment.getCurveId();

            if (curveId != null && curveId.toInteger().intValue() == 9) // still could get a bucket curve
            {
                assignment.setCurveId(null);
            }

            if (assignment.isFieldChanged(163))
            {
                assignment.setResourceAssignmentSpread(null);
            }
        }

        // None of this start clamping runs while the create engine is calling.
        if (!m_bCalledByCreateEngine)
        {
            if (assignment.fieldExists(AssignmentDef.FLD_PlannedStart))
            {
                BeginDate assignmentPlannedStart =
                        assignment.getPlannedStart();

                if (assignmentPlannedStart != null)
                {
                    BeginDate actPlannedStart =
                        activity.getPlannedStart();

                    // The start is pulled up to the activity's planned start only when even the
                    // edge-adjusted value still falls before it. A start that edge-adjusts onto or
                    // past the activity's start keeps its raw value, not the adjusted one.
                    if (assignmentPlannedStart.before(actPlannedStart))
                    {
                        BeginDate planStart = getEdgeAdjustedBeginDate(
                            getCalendar(assignment), assignmentPlannedStart);

                        if (planStart.before(actPlannedStart))
                        {
                            assignmentPlannedStart = actPlannedStart;
                        }
                    }

                    // When field 46 changed, field 43 is reset so the incoming finish is dropped.
                    // When only field 43 changed, the duration is recomputed from the possibly
                    // clamped start to the supplied finish before field 43 is reset. So the finish
                    // is never taken directly from the import here.
                    if (assignment.isFieldChanged(
                            46))
                    {
                        assignment.resetField(43);
                    }
                    else if (assignment.isFieldChanged(
                            43))
                    {
                        Date plannedFinish =
                            assignment.getPlannedFinish();

                        if (plannedFinish != null)
                        {
                            Duration plannedDuration =
                                CalendarUtil.getDuration(
                                getCalendar(assignment), assignmentPlannedStart,
                                    plannedFinish);

                            assignment.setPlannedDuration(plannedDuration);
                        }

                        assignment.resetField(
                                43);
                    }

                    assignment.setValue(42,
                            assignmentPlannedStart, true);
                }
            }

            // Assume need to clean start and finish date
            //   due to changes in actuals or remaining dates.
            boolean cleanStartFinish = false;

            BeginDate assignmentRemainingStart = assignment.getRemainingStart();

            if (assignment.fieldExists(AssignmentDef.FLD_RemainingStart) &&
                    assignmentRemainingStart != null)
            {
                BeginDate actRemainingStart =
                    activity.getRemainingStart();
                BeginDate actActualStart = activity.getActualStart();
                // ensure remaining start is not set before actual start
                if ((actActualStart != null) && (assignmentRemainingStart.before(actActualStart)))
                {
                    assignmentRemainingStart = actRemainingStart;
                }

                // The edge-adjusted remaining start decides whether to clamp to the activity's
                // remaining start, as with the planned start above.
                if (actRemainingStart != null && assignmentRemainingStart.before(
                        actRemainingStart))
                {
                    BeginDate planStart = getEdgeAdjustedBeginDate(
                        getCalendar(assignment), assignmentRemainingStart);

                    if (planStart.before(actRemainingStart))
                    {
                        assignmentRemainingStart = actRemainingStart;
                    }
                }

                if (assignment.isFieldChanged(
                        111))
                {
                    assignment.resetField(
                            90);
                }
                else if (assignment.isFieldChanged(
                        90))
                {
                    Date plannedFinish =
                        assignment.getRemainingFinish();

                    if (plannedFinish != null)
                    {
                        Duration plannedDuration =
                            CalendarUtil.getDuration(
                            getCalendar(assignment), assignmentRemainingStart,
                                plannedFinish);

                        assignment.setRemainingDuration(plannedDuration);
                    }

                    assignment.resetField(
                            90);
                }

                assignment.setValue(89,
                        assignmentRemainingStart, true);
                cleanStartFinish = true;
            }

            if (assignment.fieldExists(AssignmentDef.FLD_ActualStart) &&
                assignment.getActualStart() != null)
            {
                cleanStartFinish = true;
            }

            // Once the assignment has a remaining or actual start, fields 54 and 55 are reset.
            // Otherwise field 54 is written back with its own current value.
            if (cleanStartFinish)
            {
                assignment.resetField(54);
                assignment.resetField(55);
            }
            else if (assignment.fieldExists(AssignmentDef.FLD_StartDate))
            {
                assignment.setValue(54,
                        assignment.getValue(54),
                        true);
            }
        }
    }

    /**
     * Performs field level validations.
     **/
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
            throws PhoenixException
    {
        // The superclass checks run first, and every later check adds to the same exception
        // object. Each result must be reassigned to bfe, or earlier errors are lost.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // Only a user edit outside the create engine is rejected here. Changes made by the engine
        // itself pass.
        if (bUserChanged && !m_bCalledByCreateEngine &&
                bo.isFieldChanged(2))
        {
            // If this is a changed by the user
            //   then changing the activity is not allowed
            String sError =
                getPTransaction().getStringLocalizer().getLocalString(
                    "err.CannotChangeActivityIdInAssignment");
            bfe = BOFieldException.addFieldError(bfe,
                "ActivityId",
                sError);
        }

        // Check Actuals, Remaining Units, At Completion Units
        checkAssignmentActuals(bo);

        Assignment assignment = (Assignment)bo;

        /* If resource curve modified, confirm this activity does specify Fixed Duration curve type. */
        if (assignment.isFieldChanged(9))
        {
            if (assignment.getCurveId() != null)
            {
                ObjectId curveId = assignment.getCurveId();
                // Both curve errors can be added for one CurveId. When duplicating, the id-9 error
                // is skipped, but the duration-type check still applies.
                if (curveId.intValue() == 9 &&
                    !isDuplicatingObject())
                {
                    String sError =
                        getPTransaction().getStringLocalizer()
                            .getLocalString("err.CannotAssignBucketCurveToAssignment");
                    bfe = BOFieldException.addFieldError(
                        bfe,
                                      "CurveId",
                                      sError);
                }

                Activity act = getActivity(assignment);
                DurationType dt = act.getDurationType();
                if (dt != DurationType.FIXED_DURATION && dt != DurationType.FIXED_DURATION_AND_UNITS)
                {
                    String sError =
                        getPTransaction().getStringLocalizer().getLocalString(
                                      "err.CannotAssignResourceCurveToAssignment");
                    bfe = BOFieldException.addFieldError(bfe,
                                                         "CurveId",
                                                         sError);
                }
            }
        }

        // Record whether the Actual Units were set by the client
        if (assignment.isFieldChanged(76) ||
            assignment.isFieldChanged(74) ||
            assignment.isFieldChanged(75))
        {
            m_bActualUnitsSetByClient = true;
        }

        ////////////////////////////////////////////////////////////
        // Changed Fields checking
        ////////////////////////////////////////////////////////////

        if (assignment.isFieldChanged(118))
        {
            bfe = checkAssignmentResourceType(assignment, bfe);
        }

        if (assignment.isFieldChanged(26))
        {
            bfe = checkAssignmentRoleId(assignment, bfe);
        }

        if (assignment.isFieldChanged(13))
        {
            bfe = checkAssignmentResourceId(assignment, bfe);
        }

        if (assignment.isFieldChanged(42))
        {
            bfe = checkAssignmentPlannedStartDate(assignment, bfe);
        }

        if (assignment.isFieldChanged(43))
        {
            bfe = checkAssignmentPlannedFinishDate(assignment, bfe);
        }

        if (assignment.isFieldChanged(53))
        {
            bfe = checkAssignmentActualStartDate(assignment, bfe);
        }

        // Remaining start, remaining finish and field 156 are not checked while actuals are being
        // applied.
        if (assignment.isFieldChanged(89)
                && !isApplyActuals())
        {
            bfe = checkAssignmentRemainingStartDate(assignment, bfe);
        }

        if (assignment.isFieldChanged(54))
        {
            bfe = checkAssignmentStartDate(assignment, bfe);
        }

        // Remaining finish is not validated while applying actuals
        if (assignment.isFieldChanged(90)
                && !isApplyActuals())
        {
            bfe = checkAssignmentRemainingFinishDate(assignment, bfe);
        }

        if (assignment.isFieldChanged(156)
                && !isApplyActuals())
        {
            bfe = checkAssignmentActualThisPeriodUnits(assignment, bfe);
        }

        if (assignment.isFieldChanged(44))
        {
            bfe = checkAssignmentPlannedUnits(assignment, bfe);
        }

        if (assignment.isFieldChanged(49))
        {
            bfe = checkAssignmentPlannedCost(assignment, bfe);
        }

        if (assignment.isFieldChanged(45))
        {
            bfe = checkAssignmentPlannedUnitsPerTime(assignment, bfe);
        }

        if (assignment.isFieldChanged(
                95))
        {
            bfe = checkAssignmentRemainingUnits(assignment, bfe);
        }

        if (assignment.isFieldChanged(107))
        {
            bfe = checkAssignmentRemainingCost(assignment, bfe);
        }

        if (assignment.isFieldChanged(96))
        {
            bfe = checkAssignmentRemainingUnitsPerTime(assignment, bfe);
        }

        if (assignment.isFieldChanged(
                112))
        {
            bfe = checkAssignmentAtCompletionUnits(assignment, bfe);
        }

        if (assignment.isFieldChanged(
                113))
        {
            bfe = checkAssignmentAtCompletionCost(assignment, bfe);
        }

        if (assignment.isFieldChanged(134))
        {
            bfe = checkAssignmentUnitPercentComplete(assignment, bfe);
        }

        // The overtime check runs only for a changed value that is non-null and non-zero. Clearing
        // overtime to zero or null is not validated.
        if ((assignment.isFieldChanged(81) &&
               assignment.getActualOvertimeCost() != null && assignment.getActualOvertimeCost().doubleValue() != 0.0) ||
           (assignment.isFieldChanged(75) &&
               assignment.getActualOvertimeUnits() != null && assignment.getActualOvertimeUnits().doubleValue() != 0.0) ||
           (assignment.isFieldChanged(125) &&
               assignment.getOvertimeFactor() != null && assignment.getOvertimeFactor().doubleValue() != 0.0))
        {
            bfe = checkAssignmentOvertimeFields(assignment, bfe);
        }

        if (assignment.isFieldChanged(
                130))
        {
            bfe = checkAssignmentPricePerUnit(assignment, bfe);
        }

        if (assignment.isFieldChanged(163))
        {
            bfe = checkResourceAssignmentSpread(assignment, bfe);
        }

        if (assignment.isFieldChanged(184))
        {
            bfe = checkAssignmentPlannedCurve(assignment, bfe);
        }

        if (assignment.isFieldChanged(185))
        {
            bfe = checkAssignmentActualCurve(assignment, bfe);
        }

        if (assignment.isFieldChanged(186))
        {
            bfe = checkAssignmentRemainingCurve(assignment, bfe);
        }
        if (assignment.isFieldChanged(125))
        {
            bfe = checkOvertimeFactor(assignment, bfe);
        }

        return bfe;
    }
    
    /**
     * Raises an error on field 125 when the assignment has no resource, unless this is a service
     * request.
     */
    private BOFieldException checkOvertimeFactor(Assignment assignment, BOFieldException bfe) throws PhoenixException
    {
        ObjectId id = assignment.getResourceId();
        // A service request may set an overtime factor without a resource.
        if(id == null && !isServiceRequest())
        {
            bfe = BOFieldException.addFieldError(bfe,
                    AssignmentDef.FLD_OvertimeFactor,
                    m_pTransaction.getStringLocalizer().getLocalString("err.overtimefactor"));
        }
        return bfe;
    }
}
