package com.pelsavia.bo.rules.engines;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.Set;

public class ActivityRulesEngine extends AbstractRulesEngine<Activity>
{

    /**
     * Sets activity's duration to 'assignment'.
     */
    private void setActivityDurationToAssignment(
        Activity activity, int actDurationFieldId,
        Assignment assignment, int asgDurationFieldId) 
        throws PhoenixException 
    {
        // This reads the value from before the current edit, so the comparisons below measure the
        // direction of the user's change, not its absolute size.
        Duration oldDuration = (Duration)activity.getOriginalValue(
                                                            actDurationFieldId);
        Duration newDuration = activity.getDuration(actDurationFieldId);

        // The activity duration shrank. The assignment is clamped only when it is now longer than
        // the new activity duration. With old 10, new 8: an assignment of 9 becomes 8, and one of
        // 6 stays 6.
        if (oldDuration.compareTo(newDuration)> 0)
        {
            if (newDuration.compareTo(assignment.getDuration(asgDurationFieldId)) < 0)
            {
                assignment.setDuration(asgDurationFieldId, newDuration);
            }
        }
        else if (oldDuration.compareTo(newDuration) < 0)
        {
            if (oldDuration.compareTo(assignment.getDuration(asgDurationFieldId)) <= 0)
            {
                assignment.setDuration(asgDurationFieldId, newDuration);
            }
        }
    }


    /**
     * Sets activity's planned start date to 'assignment'.
     */
    private void setActivityPlannedStartToAssignment(
        Activity activity, Assignment assignment)
            throws PhoenixException
    {
        setActivityStartToAssignment(activity,
                47,
                assignment,
                47,
                42);
    }


    /**
     * Sets activity's start date to 'assignment', shifted by the assignment lag.
     */
    private void setActivityStartToAssignment(Activity activity, 
                                              int actStartFieldId,
                                              Assignment assignment, 
                                              int asgLagFieldId, 
                                              int asgStartFieldId) 
        throws PhoenixException 
    {
        Date newActivityStart = 
                (Date)activity.getDate(actStartFieldId);
        
        // A cleared activity start clears the assignment start instead of keeping a stale date.
        if (newActivityStart != null)
        {
            Duration assignmentLag = (Duration)assignment.getDuration(
                                                                asgLagFieldId);
            // Only a positive lag shifts the start. A null or zero lag copies the activity start
            // unchanged.
            if (assignmentLag != null && assignmentLag.compareTo(0.0) > 0)
            {        
                /* -- Shift the activity start by the lag and start the 
                      assignment at the next working time.
               */
        
                CalendarFacade cal = getCalendar(assignment, activity);
            
                // The lag is laid out on the assignment's calendar from the activity start,
                // honouring the suspend and resume dates. The last argument is 2 only when the
                // target field is 89, otherwise 1. The same rule is used when the assignment
                // duration is recomputed below.
                Date lagFinishDate = 
                    ActivityAssignmentDatesUtil.getFinishDate(
                                                cal, 
                                                activity.getActivityStatus(), 
                                                newActivityStart, 
                                                assignmentLag, 
                                                activity.getSuspendDate(),
                                                activity.getResumeDate(),
                                                asgStartFieldId == 89
                                                    ? 2
                                                    : 1);
    
                // The lag period ends at a finish instant. Moving to the next working start keeps
                // the assignment from beginning at the close of a working period.
                assignment.setDate(asgStartFieldId, 
                                   new BeginDate(
                                    CalendarUtil.getNextWorkingStartDate(
                                                                cal,
                                                                lagFinishDate)));
            }
            else
            {
                assignment.setDate(asgStartFieldId, newActivityStart);
            }
        }
        else
        {
            assignment.setDate(asgStartFieldId, null);
        }
    }


    /**
     * Copies an activity finish date to an assignment and then recomputes the assignment duration
     * from its start and finish. A null activity finish clears the assignment finish and leaves
     * the duration alone.
     */
    private void setActivityFinishToAssignment(Activity activity, 
                                               int actFinishFieldId,
                                               Assignment assignment, 
                                               int asgStartFieldId, 
                                               int asgDurationFieldId, 
                                               int asgFinishFieldId) 
        throws PhoenixException 
    {
        Date newFinishDate = activity.getDate(actFinishFieldId);

        if (newFinishDate != null)
        {
            Date oldActivityFinish = 
                (Date)activity.getOriginalValue(actFinishFieldId);

            // The original values of both finishes are used, so the "finished together" test
            // reflects the state before this edit.
            Date assignmentFinish = 
                (Date)assignment.getOriginalValue(asgFinishFieldId);

            /* Follow the activity finish only if the assignment finished 
               together with the activity before, or if the assignment 
               drives the activity dates.
            */
            if (   (assignmentFinish != null 
                    && oldActivityFinish != null 
                    && compareTwoDates(assignmentFinish, oldActivityFinish) == 0)
                || (assignmentFinish == null && oldActivityFinish == null)
                || (assignment.getDriveActivityDates())
            )
            {
                // get calendar used by the activity or assignment
                CalendarFacade cal = getCalendar(assignment, activity);

                // This counts as an extension only when there was an old finish and the new one is
                // later. A missing old finish, an equal finish or an earlier finish all take the
                // "moved up" branch.
                if (oldActivityFinish != null
                    && compareTwoDates(newFinishDate, oldActivityFinish) > 0)
                {
                    /* Activity finish date has been extended.

                        Extend the assignment finish date ONLY IF the
                        assignment finish date is not before the
                        old activity finish date.
                        
                        If the assignment finish date is less than that, 
                        another assignment is extending the activity 
                        finish date.                            
                    */
                    
                    oldActivityFinish = 
                        CalendarUtil.getPrevWorkingFinishDate(
                                                            cal,
                                                            oldActivityFinish);
                    // The old finish is first rolled back to the previous working finish. An
                    // assignment that ends at that working finish therefore still counts as
                    // reaching the activity finish and is extended. An assignment ending earlier
                    // is left unchanged.
                    if (assignmentFinish == null
                        || compareTwoDates(assignmentFinish, 
                            oldActivityFinish) >= 0)
                    {
                        
                        assignment.setDate(asgFinishFieldId,
                                           newFinishDate);
                    }
                }
                else
                {
                    // Activity finish date has been moved up, update 
                    // the finish date of the assignment if it is later
                    if (assignmentFinish == null
                        || compareTwoDates(assignmentFinish, 
                                                 newFinishDate) > 0)
                    {
                        // When the finish moves up, only assignments finishing after the new date
                        // are pulled in. Earlier ones keep their finish.
                        assignment.setDate(asgFinishFieldId, 
                                           newFinishDate);
                    }
                }
                    
                /* -- Recalculate the assignment duration from its dates. 
                     The new activity duration can be less than the 
                     assignment duration 
                     e.g. Activity: 11 days; Assignment: 20 days
                */
                
                Date assignmentStart = 
                    (Date)assignment.getDate(asgStartFieldId);
                    
                Date assignmentFinish2 = 
                    (Date)assignment.getDate(asgFinishFieldId);
                
                // The duration is recomputed only when the start is not after the finish.
                // Otherwise the stored duration is left unchanged.
                if (compareTwoDates(assignmentStart, assignmentFinish2) <= 0)
                {
                    Duration assignmentDuration = 
                        ActivityAssignmentDatesUtil.getDuration(
                                                        cal, 
                                                        activity.getActivityStatus(), 
                                                        assignmentStart, 
                                                        assignmentFinish2, 
                                                        activity.getSuspendDate(),
                                                        activity.getResumeDate(),
                                                        asgStartFieldId == 89
                                                            ? 2
                                                            : 1
                                                    );
                    
                    assignment.setDuration(asgDurationFieldId, 
                                           assignmentDuration);
                }                                    
            }            
        }
        else
        {
            assignment.setDate(asgFinishFieldId, null);
        }
    }


    /**
     * Actual values are applied first. The planned and remaining sets are then either computed
     * independently or, when remaining is linked to planned, one set is computed and copied onto
     * the other depending on the project flag.
     */
    private void synchronize(Activity activity, 
                                   ResourceType type, 
                                   double dDefCostPerQty,
                                   ObjectId projCurrencyId,
                                   CalendarFacade cal) 
        throws PhoenixException 
    {
        // First Actual Values
        applyActualValueRules(activity, 
                              type, 
                              dDefCostPerQty, 
                              projCurrencyId, 
                              cal);

        if (!isActivityLinkRemainingToPlanned(activity))
        {
            // Planned Value

            applyPlannedValueRules(
                            activity, 
                            type, 
                            dDefCostPerQty, 
                            projCurrencyId, 
                            cal);

            // Remaining Value

            applyRemainingValueRules(
                            activity, 
                            type, 
                            dDefCostPerQty, 
                            projCurrencyId, 
                            cal);
        }
        else
        {
            // Remaining is linked to planned: one set drives the other.

            if (!getProjwbs(activity.getWbsId())
                    .getProjectSetPlannedToRemaining())
            {
                /*
                   Planned values drive: apply the planned rules and
                   copy the planned values to the remaining values.
               */
                applyPlannedValueRules(
                                activity, 
                                type, 
                                dDefCostPerQty, 
                                projCurrencyId, 
                                cal);

                // Only the units and costs of the resource type being synchronized are copied.
                // Dates and duration are copied for every type, so any other type copies just
                // those.
                if (type == ResourceType.LABOR)
                {
                    // labor
                    activity.setRemainingLaborUnits(
                                             activity.getPlannedLaborUnits());
                    activity.setRemainingLaborCost(
                                             activity.getPlannedLaborCost());
                    activity.setRemainingLaborCostP(
                                             activity.getPlannedLaborCostP());
                    activity.setRemainingLaborCostD(
                                             activity.getPlannedLaborCostD());
                 }
                 else if (type == ResourceType.NONLABOR)
                 {
                     // nonlabor
                     activity.setRemainingNonLaborUnits(
                                             activity.getPlannedNonLaborUnits());
                     activity.setRemainingNonLaborCost(
                                             activity.getPlannedNonLaborCost());
                     activity.setRemainingNonLaborCostP(
                                             activity.getPlannedNonLaborCostP());
                     activity.setRemainingNonLaborCostD(
                                             activity.getPlannedNonLaborCostD());
                   }

                   // date
                   activity.setRemainingStart(
                                               activity.getPlannedStart());
                   activity.setRemainingFinish(
                                               activity.getPlannedFinish());
                   activity.setRemainingDuration(
                                               activity.getPlannedDuration());
            }
            else
            {
                /*
                   Remaining values drive: apply the remaining rules and
                   copy the remaining values back to the planned values.
               */

               applyRemainingValueRules(
                                activity, 
                                type, 
                                dDefCostPerQty, 
                                projCurrencyId, 
                                cal);
                // labor
               if (type == ResourceType.LABOR)
               {
                   // This mirrors the planned-to-remaining copy in the other direction. The same
                   // type rule applies, and dates and duration are always copied.
                   activity.setPlannedLaborUnits(
                                            activity.getRemainingLaborUnits());
                   activity.setPlannedLaborCost(
                                            activity.getRemainingLaborCost());
                   activity.setPlannedLaborCostP(
                                            activity.getRemainingLaborCostP());
                   activity.setPlannedLaborCostD(
                                            activity.getRemainingLaborCostD());
               }
               else if (type == ResourceType.NONLABOR)
               {
                   // nonlabor
                   activity.setPlannedNonLaborUnits(
                                            activity.getRemainingNonLaborUnits());
                   activity.setPlannedNonLaborCost(
                                            activity.getRemainingNonLaborCost());
                   activity.setPlannedNonLaborCostP(
                                            activity.getRemainingNonLaborCostP());
                   activity.setPlannedNonLaborCostD(
                                            activity.getRemainingNonLaborCostD());
                }

               // date
               activity.setPlannedStart(
                                        activity.getRemainingStart());
               activity.setPlannedFinish(
                                        activity.getRemainingFinish());
               activity.setPlannedDuration(
                                        activity.getRemainingDuration());
            }
        }
    }

    /**
     * Date rules for this set run only on completed activities. Units and cost are still
     * synchronized for any status when the price is non-zero.
     */
    private void applyActualValueRules(Activity activity, 
                                       ResourceType type, 
                                       double dDefCostPerQty,
                                       ObjectId projCurrencyId,
                                       CalendarFacade cal) 
        throws PhoenixException 
    {
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {
            applyDateRules(activity, 
                    57, 
                    58, 
                    60);
        }

        // With a zero default price per unit, cost cannot be converted to units. The method
        // returns before the division, after any date rules have already run.
        if (DoubleType.EQ(dDefCostPerQty, 0.0))
        {
            // no-op, cannot synchronize, default price/unit is zero
            return;
        }


        if (type == ResourceType.LABOR)
        {
            // When both fields changed, the branch checked first wins. The cost-to-units
            // conversion runs only if the first field is unchanged and the cost is not null.
            if (activity.isFieldChanged(63))
            {
                updateActualLaborCost(activity, 
                                      dDefCostPerQty, 
                                      projCurrencyId, 
                                      activity.getCurrencyId(), 
                                      cal);
            }
            else if (activity.isFieldChanged(112)
                && activity.getActualLaborCostP() != null)
            {
                // Units equal cost divided by the default price: a cost of 500 at 25 per unit
                // gives 20 units.
                activity.setActualLaborUnits(
                    new Unit(activity.getActualLaborCostP().doubleValue() 
                             / dDefCostPerQty));
            }
        }
        else if (type == ResourceType.NONLABOR)
        {
            if (activity.isFieldChanged(66))
            {
                updateActualNonLaborCost(
                                        activity, 
                                        dDefCostPerQty, 
                                        projCurrencyId, 
                                        activity.getCurrencyId(), 
                                        cal);
            }
            else if (activity.isFieldChanged(118)
                && activity.getActualNonLaborCostP() != null)
            {
                activity.setActualNonLaborUnits(
                    new Unit(activity.getActualNonLaborCostP().doubleValue() 
                            / dDefCostPerQty));
            }
        }
    }

    private void applyPlannedValueRules(Activity activity, 
                                        ResourceType type, 
                                        double dDefCostPerQty,
                                        ObjectId projCurrencyId,
                                        CalendarFacade cal)
        throws PhoenixException 
    {
        // Date rules run before the price check, so planned dates are kept in sync even when the
        // price is zero.
        applyDateRules(activity,
                47,
                48,
                49);

        if (DoubleType.EQ(dDefCostPerQty, 0.0))
        {
            // no-op, cannot synchronize, default price/unit is zero
            return;
        }

        if (type == ResourceType.LABOR)
        {
            // This has the same precedence as the actual set: the first field wins, and the
            // cost-based units are derived only when it is unchanged.
            if (activity.isFieldChanged(50))
            {
                updatePlannedLaborCost(activity, 
                                       dDefCostPerQty, 
                                       projCurrencyId, 
                                       activity.getCurrencyId(), 
                                       cal);
            }
            else if (activity.isFieldChanged(
                    140)
                    && activity.getPlannedLaborCostP() != null)
            {
                // Units equal cost divided by price; for example 300 / 15 gives 20.
                activity.setPlannedLaborUnits(
                    new Unit(activity.getPlannedLaborCostP().doubleValue() 
                            / dDefCostPerQty));
            }
        }
        else if (type == ResourceType.NONLABOR)
        {
            if (activity.isFieldChanged(51))
            {
                updatePlannedNonLaborCost(
                                       activity, 
                                       dDefCostPerQty, 
                                       projCurrencyId, 
                                       activity.getCurrencyId(), 
                                       cal);
            }
            else if (activity.isFieldChanged(
                    145)
                    && activity.getPlannedNonLaborCostP() != null)
            {
                activity.setPlannedNonLaborUnits(
                    new Unit(activity.getPlannedNonLaborCostP().doubleValue() 
                            / dDefCostPerQty));
            }
        }
    }


    private void applyRemainingValueRules(Activity activity, 
                                          ResourceType type, 
                                          double dDefCostPerQty, 
                                          ObjectId projCurrencyId,
                                          CalendarFacade cal) 
        throws PhoenixException 
    {

        // Date rules run before the price check, as in the planned set.
        applyDateRules(activity, 
                94, 
                95, 
                98);   
        
        // A zero price skips unit and cost synchronization; the division below needs a non-zero
        // price.
        if (DoubleType.EQ(dDefCostPerQty, 0.0))
        {
            return;
        }

        if (type == ResourceType.LABOR)
        {
            if (activity.isFieldChanged(102))
            {
                updateRemainingLaborCost(activity, 
                                         dDefCostPerQty, 
                                         projCurrencyId, 
                                         activity.getCurrencyId(), 
                                         cal);
            }
            else if (activity.isFieldChanged(
                169) 
                && activity.getRemainingLaborCostP() != null)
            {
                // Units equal cost divided by price.
                activity.setRemainingLaborUnits(
                    new Unit(activity.getRemainingLaborCostP().doubleValue() 
                            / dDefCostPerQty));
            }
        }
        else if (type == ResourceType.NONLABOR)
        {
            if (activity.isFieldChanged(
                    104))
            {
                updateRemainingNonLaborCost(
                                activity, 
                                dDefCostPerQty, 
                                projCurrencyId, 
                                activity.getCurrencyId(), 
                                cal);
            }
            else if (activity.isFieldChanged(
                175) 
                && activity.getRemainingNonLaborCostP() != null)
            {
                activity.setRemainingNonLaborUnits(
                    new Unit(activity.getRemainingNonLaborCostP().doubleValue() 
                                    / dDefCostPerQty));
            }
        }
    }


    /**
     * Apply Start, Finish and Duration Rules
     * to either PLANNED, REMAINING or ACTUAL date sets.
     *
     * @param activity the activity that was changed
     * @param startFieldId the start field of the date set
     * @param finishFieldId the finish field of the date set
     * @param durationFieldId the duration field of the date set
     */
    private void applyDateRules(Activity activity,
                                int startFieldId,
                                int finishFieldId,
                                int durationFieldId)
            throws PhoenixException
    {
        // If none of the three fields changed, nothing is recalculated.
        if (activity.isFieldChanged(startFieldId)
            || activity.isFieldChanged(durationFieldId)
            || activity.isFieldChanged(finishFieldId))
        {
            // This reads as (start and duration changed) or (finish not changed). The finish is
            // therefore recomputed whenever it was not edited. If all three fields changed, start
            // plus duration win and the edited finish is overwritten.
            if (activity.isFieldChanged(startFieldId)
                && activity.isFieldChanged(durationFieldId)
                || !activity.isFieldChanged(finishFieldId) )
            {
                // -------- Start and duration give the finish
                // (actual finish is left as is)
                if (finishFieldId != 58)
                {
                    CalendarFacade cal = getCalendar(activity);
                    activity.setDate(
                        finishFieldId,
                        ActivityAssignmentDatesUtil.getFinishDate(
                                                    cal,
                                                    activity.getActivityStatus(),
                                                    activity.getDate(startFieldId),
                                                    activity.getDuration(durationFieldId),
                                                    activity.getSuspendDate(),
                                                    activity.getResumeDate(),
                                                    startFieldId == 94
                                                        ? 2
                                                        : 1
                                                     ));
                }
            }
            else if (activity.isFieldChanged(durationFieldId)
                    && activity.isFieldChanged(finishFieldId))
            {
                // -------- Duration and finish give the start
                // (actual start is left as is)
                if (startFieldId != 57)
                {
                    // Check whether the current start still fits
                    // the changed duration and finish
                    BeginDate oldStart = new BeginDate(activity.getDate(startFieldId));
                    // The finish is recomputed from the current start and the new duration. The
                    // start is moved only if that finish differs from the edited one, so a start
                    // that already fits is not moved.
                    EndDate oldFinish = new EndDate(activity.getDate(finishFieldId));

                    CalendarFacade cal = getCalendar(activity);
                    EndDate newFinish = new EndDate(
                        ActivityAssignmentDatesUtil.getFinishDate(
                                                    cal, 
                                                    activity.getActivityStatus(), 
                                                    oldStart, 
                                                    activity.getDuration(durationFieldId),
                                                    activity.getSuspendDate(),
                                                    activity.getResumeDate(),
                                                    startFieldId == 94
                                                        ? 2
                                                        : 1
                                                    ));

                    // The comparison is on exact millisecond values; any difference moves the
                    // start.
                    if (newFinish.getTime() != oldFinish.getTime())
                    {
                        // Move the start date
                        activity.setDate(startFieldId, 
                            ActivityAssignmentDatesUtil.getStartDate(
                                                    cal, 
                                                    activity.getActivityStatus(), 
                                                    activity.getDate(finishFieldId), 
                                                    activity.getDuration(durationFieldId),
                                                    activity.getSuspendDate(),
                                                    activity.getResumeDate(),
                                                    startFieldId == 94
                                                        ? 2
                                                        : 1
                                                    ));
                    }
                }
            }
            else
            {
                // -------- Start and finish give the duration
                CalendarFacade cal = getCalendar(activity);
                // In this branch the flag is 1 only when startFieldId is 47, so every other date
                // set gets 2.
                activity.setDuration(durationFieldId,
                    ActivityAssignmentDatesUtil.getDuration(
                                                cal,
                                                activity.getActivityStatus(),
                                                activity.getDate(startFieldId), 
                                                activity.getDate(finishFieldId), 
                                                activity.getSuspendDate(),
                                                activity.getResumeDate(),
                                                startFieldId != 47
                                                    ? 2
                                                    : 1
                                            ));
            }
        }
    }

    /**
     * Sets the activity planned finish date to 'assignment' and 
     * recalculates the assignment planned duration.
     */
    private void setActivityPlannedFinishToAssignment(
        Activity activity, 
        Assignment assignment)
            throws PhoenixException
    {
        // The planned finish is copied with the assignment's start, duration and finish fields, so
        // the assignment duration is recomputed from its own dates.
        setActivityFinishToAssignment(activity, 
                       48, 
                       assignment,
                       42, 
                       46, 
                       43);
    }


    /**
     * Calculates or adjusts according to user edits the 
     * activity actual this period nonlabor units (quantity).
     */
    private void calculateActualThisPeriodNonLaborValues(Activity activity, 
                                                         CalendarFacade cal)
        throws PhoenixException
    {

        // The project's "actual this period" setting selects the mode. Either this-period units
        // follow the change in total actuals, or they are edited directly and distributed to the
        // assignments.
        Projwbs project = getProjwbs(activity.getWbsId());
        
        if (project.getProjectActualThisPeriod())
        {
            /*  The actuals this period follow the change of the 
                total actuals.
            */

            Unit actualNonLaborUnits = activity.getActualNonLaborUnits();
            Unit origActualNonLaborUnits = 
                (Unit)activity.getOriginalValue(
                    66);
            Unit origThisPeriodNonLaborUnits = 
                (Unit)activity.getOriginalValue(
                    277);
            
            // Null totals are treated as zero, so a first entry of actuals counts entirely as this
            // period.
            double actualNonLaborUnitsVal = 
                actualNonLaborUnits != null ? actualNonLaborUnits.doubleValue() : 0.0;
            double origActualNonLaborUnitsVal = 
                origActualNonLaborUnits != null ? origActualNonLaborUnits.doubleValue() : 0.0;
            double origThisPeriodNonLaborUnitsVal = 
                origThisPeriodNonLaborUnits != null ? origThisPeriodNonLaborUnits.doubleValue() : 0.0;
            
            // calculate new units for this period
            double dThisNonLaborPeriod = 
                actualNonLaborUnitsVal - origActualNonLaborUnitsVal + origThisPeriodNonLaborUnitsVal;

            // The new this-period value is the old this-period value plus the change in total
            // actuals. For example, actual 30 going to 38 with 5 this period gives 13. When the
            // past-period units also changed, a differing past change is subtracted: total +8 and
            // past +3 give 5 + 8 − 3 = 10. If both changes are equal, this period is not written.
            if (activity.isFieldChanged(
                477))
            {
                // past period units were changed
                double thisPeriodAdjustment = actualNonLaborUnitsVal - origActualNonLaborUnitsVal;

                Unit originalTotalPastPeriodLaborUnits = EngineUtils.getSafeUnit((Unit) activity.getOriginalValue(477));
                Unit currentTotalPastPeriodLaborUnits = EngineUtils.getSafeUnit((Unit) activity.getValue(477));
                double pastPeriodAdjustment = currentTotalPastPeriodLaborUnits.doubleValue() - originalTotalPastPeriodLaborUnits.doubleValue();

                if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
                {
                   activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod - pastPeriodAdjustment));
                }
            }
            else if (activity.isFieldChanged(482))
            {
                    // past period cost was changed - convert the change to units with the project price
                    double thisPeriodAdjustment = actualNonLaborUnitsVal - origActualNonLaborUnitsVal;

                    // A change in past-period cost is converted to units with the project default
                    // price. A zero price leaves this period untouched.
                    Cost originalTotalPastPeriodNonLaborCost = EngineUtils.getSafeCost(activity.getOriginalValue(482));
                    Cost currentTotalPastPeriodNonLaborCost = EngineUtils.getSafeCost(activity.getValue(482));
                    double cpq = project.getProjectDefaultCostPerQty().doubleValue();
                    if (DoubleType.NE(cpq, 0.0))
                    {
                        // For example, past cost rising by 60 at a price of 20 per unit is 3
                        // units.
                        double pastPeriodAdjustment = (currentTotalPastPeriodNonLaborCost.doubleValue() - originalTotalPastPeriodNonLaborCost.doubleValue()) / cpq;
                        if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
                        {
                           activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod - pastPeriodAdjustment));
                        }
                    }
            }
            else
            {
                // user has not changed the "this period" values, just store new result
                activity.setActualThisPeriodNonLaborUnits(new Unit(dThisNonLaborPeriod));
            }
        }
        else
        {
            // the actual this period values are edited directly:
            // sync units and cost and distribute them to the assignments

            if (activity.isFieldChanged(130) 
                || activity.isFieldChanged(131) 
                || activity.isFieldChanged(277))
            {
                //The project cost per unit being used.
                double cpq = project.getProjectDefaultCostPerQty().doubleValue();

                // A zero price skips the unit and cost sync, but the distribution to assignments
                // below still runs.
                if (DoubleType.NE(cpq, 0.0)) 
                {
                    // If both units and cost changed, the units edit drives and the cost is
                    // derived from it.
                    if (activity.isFieldChanged(277))
                    {
                        //	Units entered directly
                        updateActualThisPeriodNonLaborCost(activity, cpq, project.getProjectCurrencyId(), activity.getCurrencyId(), cal);
                    }
                    else if (activity.isFieldChanged(130) &&
                            activity.getActualThisPeriodNonLaborCostP() != null)
                    {
                        // Units equal cost divided by price: 200 / 40 gives 5.
                        activity.setActualThisPeriodNonLaborUnits(new Unit(activity.getActualThisPeriodNonLaborCostP().doubleValue() / cpq));
                    }
                    
                }
                
                //Check if activity assignment has been changed
                Set<Assignment> assignments = getAssignments(activity);
                // Distribution happens only when the activity has assignments of this type. A cost
                // change is distributed in preference to a units change.
                if (activityHasAssignmentsOfType(activity, ResourceType.NONLABOR))
                {
                    if(activity.isFieldChanged(
                        131))
                    {
                        // cost changed, distribute to assignments
                        distributeCostToAssignments(activity, 
                                                    131, 
                                                    assignments, 
                                                    159, 
                                                    ResourceType.NONLABOR);
                    }
                    else if(activity.isFieldChanged(277))
                    {
                        // units changed, distribute to assignments
                        distributeUnitsToAssignments(activity, 
                                                     277, 
                                                     assignments, 
                                                     156, 
                                                     ResourceType.NONLABOR);
                    }
                }
            }
        }
    }


    /**
     * Calculates or adjusts according to user edits 
     * the activity actual this period labor units (quantity).
     */
    private void calculateActualThisPeriodLaborValues(Activity activity, 
                                                      CalendarFacade cal)
        throws PhoenixException
    {
        // This is the labor counterpart of the nonlabor calculation, with the same two modes and
        // the same precedence.
        Projwbs project = getProjwbs(activity.getWbsId());
        
        if (project.getProjectActualThisPeriod())
        {
            /*  The actuals this period follow the change of the 
                total actuals.
            */

            Unit actualLaborUnits = activity.getActualLaborUnits();
            Unit origActualLaborUnits = 
                (Unit)activity.getOriginalValue(
                    63);
            Unit origThisPeriodLaborUnits = 
                (Unit)activity.getOriginalValue(
                    276);
                       
            // Null totals count as zero, so the first actuals entered count entirely as this
            // period.
            double actualLaborUnitsVal = 
                actualLaborUnits != null ? actualLaborUnits.doubleValue() : 0.0;
            double origActualLaborUnitsVal = 
                origActualLaborUnits != null ? origActualLaborUnits.doubleValue() : 0.0;
            double origThisPeriodLaborUnitsVal = 
                origThisPeriodLaborUnits != null ? origThisPeriodLaborUnits.doubleValue() : 0.0;

            // calculate new units for this period
            double dThisLaborPeriod = 
                actualLaborUnitsVal - origActualLaborUnitsVal + origThisPeriodLaborUnitsVal;
            
            // The this-period value is the old this-period value plus the change in total actuals,
            // minus the past-period change when it differs. For example, total +6 and past +2 with
            // 4 this period gives 4 + 6 − 2 = 8. Equal changes leave this period unwritten.
            if (activity.isFieldChanged(476))
            {
                // past period units were changed
                double thisPeriodAdjustment = actualLaborUnitsVal - origActualLaborUnitsVal;

                Unit originalTotalPastPeriodLaborUnits = EngineUtils.getSafeUnit((Unit) activity.getOriginalValue(476));
                Unit currentTotalPastPeriodLaborUnits = EngineUtils.getSafeUnit((Unit) activity.getValue(476));
                double pastPeriodAdjustment = currentTotalPastPeriodLaborUnits.doubleValue() - originalTotalPastPeriodLaborUnits.doubleValue();

                if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
                {
                   activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod - pastPeriodAdjustment));
                }
            }
            else if (activity.isFieldChanged(479))
            {
                // past period cost was changed - convert the change to units with the project price
                double thisPeriodAdjustment = actualLaborUnitsVal - origActualLaborUnitsVal;

                Cost originalTotalPastPeriodLaborCost = EngineUtils.getSafeCost(activity.getOriginalValue(479));
                Cost currentTotalPastPeriodLaborCost = activity.getTotalPastPeriodLaborCostP();

                // The past-period cost change is converted to units with the project default
                // price. A zero price leaves this period as stored.
                double cpq = project.getProjectDefaultCostPerQty().doubleValue();

                if (DoubleType.NE(cpq, 0.0))
                {
                    double pastPeriodAdjustment = (currentTotalPastPeriodLaborCost.doubleValue() - originalTotalPastPeriodLaborCost.doubleValue()) / cpq;
                    if (DoubleType.NE(thisPeriodAdjustment, pastPeriodAdjustment))
                    {
                        activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod - pastPeriodAdjustment));
                    }
                }
            }
            else
            {
                // user has not changed the "this period" values, just store the new result based on the change of totals
                activity.setActualThisPeriodLaborUnits(new Unit(dThisLaborPeriod));
            }
        }
        else
        {
            // the actual this period values are edited directly:
            // sync units and cost and distribute them to the assignments

            if (activity.isFieldChanged(124) 
                || activity.isFieldChanged(125) 
                || activity.isFieldChanged(276))
            {
                //The project cost per unit being used.
                double cpq = project.getProjectDefaultCostPerQty().doubleValue();

                // The distribution below runs even when the price is zero.
                if (DoubleType.NE(cpq, 0.0)) 
                {
                    // The units edit drives when both units and cost changed.
                    if (activity.isFieldChanged(276))
                    {
                        //	Units entered directly
                        updateActualThisPeriodLaborCost(activity, cpq, project.getProjectCurrencyId(), activity.getCurrencyId(), cal);
                    }
                    else if (activity.isFieldChanged(124) &&
                            activity.getActualThisPeriodLaborCostP() != null)
                    {
                        activity.setActualThisPeriodLaborUnits(new Unit(activity.getActualThisPeriodLaborCostP().doubleValue() / cpq));
                    }
                    
                }
                
                //Check if activity assignment has been changed
                Set<Assignment> assignments = getAssignments(activity);
                // This runs only with labor assignments present. A cost change is distributed in
                // preference to a units change.
                if (activityHasAssignmentsOfType(activity, ResourceType.LABOR))
                {
                    if (activity.isFieldChanged(125))
                    {
                        // cost changed, distribute to assignments
                        distributeCostToAssignments(activity, 
                                                    125, 
                                                    assignments, 
                                                    159, 
                                                    ResourceType.LABOR);
                    }
                    else if (activity.isFieldChanged(276))
                    {
                        // units changed, distribute to assignments
                        distributeUnitsToAssignments(activity, 
                                                     276, 
                                                     assignments, 
                                                     156, 
                                                     ResourceType.LABOR);
                    }
                }
            }
        }
    }

   
}
