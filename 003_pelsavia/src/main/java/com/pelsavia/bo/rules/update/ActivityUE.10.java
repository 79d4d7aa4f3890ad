package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import java.sql.Date;

/**
 * Schedule rules for Activity.
 */
@Deprecated
public class ActivityUE extends ActivityAssignmentCommonUE
{

    /**
     * Spreads the activity cost in actField over assignments of the given resource type. The total
     * is summed from assignment costs; null costs add nothing but still count for the even split.
     * No check is made on whether the activity field changed.
     */
    private void distributeCostToAssignments(
        Activity activity, 
        int actField,
        Assignment[] assignments, 
        int asgnField, 
        ResourceType type)
    throws PhoenixException
    {
        double dTotalValue = 0.0;
        int iTotalCount = 0;
        for (Assignment assignment : assignments)
        {
            if (assignment.getResourceType() == type)
            {
                Cost c = assignment.getCost(asgnField);
                if(c != null)
                {
                    dTotalValue += c.doubleValue();
                }
                iTotalCount++;
            }
        }
        
        if (iTotalCount == 0)
        {
            // no assignment found
            return;
        }
        
        Cost c = activity.getCost(actField);
        double dValue = 0.0;
        if(c != null)
        {                
            dValue = c.doubleValue();
        }
        // if there is no change, don't do any distribution
        if (Math.abs(dTotalValue - dValue) < 0.5)
        {
            // A difference under 0.5 is treated as no change: a total of 100.00 against an
            // activity value of 100.40 does nothing.
            return;
        }
        
        // distribute  
        for (Assignment assignment : assignments)
        {
            // Only care about those with same resource type
            if (assignment.getResourceType() == type)
            {
                Cost newValue = null;
                if (DoubleType.NE(dTotalValue, 0.0)) 
                {
                    Unit u = assignment.getUnit(asgnField);
                    if (u != null)
                    {
                        // Each share uses the assignment's unit value in asgnField over the cost
                        // total. An assignment with no unit value gets a null cost.
                        newValue = new Cost(dValue * u.doubleValue() / dTotalValue);
                    }
                } 
                else 
                {
                    // With a zero cost total, the activity cost is split evenly; for example, 300
                    // over three assignments gives 100 each.
                    newValue = new Cost(dValue / iTotalCount);
                }
                assignment.setCost(asgnField, newValue);
            }
        }
    }

    
    /**
     * Spreads the activity unit value in actField over assignments of the given resource type.
     * Each gets a share in proportion to its current value in asgnField, or an even share when the
     * values sum to zero. Null assignment values add nothing to the total but still count toward
     * the even split.
     */
    private void distributeUnitsToAssignments(
        Activity activity, 
        int actField,
        Assignment[] assignments, 
        int asgnField, 
        ResourceType type)
    throws PhoenixException
    {
        double dTotalValue = 0.0;
        int iTotalCount = 0;
        boolean bHasNonZeroValues = false;
        for (Assignment assignment : assignments)
        {
            if (assignment.getResourceType() == type)
            {
                Unit u = assignment.getUnit(asgnField);                
                // Zero and null values are left out of the total. bHasNonZeroValues tells a zero
                // total made of cancelling values apart from one made of zeros.
                if (u != null && u.compareTo(0.0) != 0)
                {
                    bHasNonZeroValues = true;
                    dTotalValue += u.doubleValue();
                }
                iTotalCount++;
            }
        }
        
        if (iTotalCount == 0)
        {
            // no assignment found
            return;
        }
        
        double dValue = 0.0;
        if (activity.getUnit(actField) != null)
        {
            dValue = activity.getUnit(actField).doubleValue();
        }        
        // if there is no change, don't do any distribution
        if ((DoubleType.EQ(dTotalValue, 0.0) && bHasNonZeroValues)             
            || (DoubleType.EQ(dValue, 0.0) && !activity.isFieldChanged(actField))
            || Math.abs(dTotalValue - dValue) < 0.5)        
        {
            // Skipped when signed values cancel to zero (e.g. 5 and -5, which an even split would
            // overwrite), when an unchanged activity value is zero, or when the values differ by
            // under 0.5 (total 40, activity 40.3).
            return;
        }
        
        if (!activity.isFieldChanged(actField))
        {
            // Unless the activity value itself changed, only distribute when it goes beyond the
            // assignment total and all assignments share the total's sign
            if ((DoubleType.GT(dTotalValue, 0.0) && (DoubleType.LT(dValue, dTotalValue) 
            || activityAssignmentsHaveNegativeUnitsOrCost(activity, type))) 
            || (DoubleType.LT(dTotalValue, 0.0) && (DoubleType.GT(dValue, dTotalValue) 
            || activityAssignmentsHavePositiveUnitsOrCost(activity, type))))
            {
                // Example: with a total of 40, an unchanged activity value of 30 keeps the
                // assignments, while 60 with all assignments positive distributes.
                return;
            }
        }

        // distribute  
        for (Assignment assignment : assignments)
        {
            // Only care about those with same resource type
            if (assignment.getResourceType() == type)
            {
                Unit newValue = null;
                if (DoubleType.NE(dTotalValue, 0.0))
                {
                    Unit oldValue = assignment.getUnit(asgnField);
                    if (oldValue != null)
                    {
                        // Example: assignments 10 and 30 (total 40) with activity 80 become 20 and
                        // 60. An assignment with no value is set to null.
                        newValue = new Unit(dValue * oldValue.doubleValue() / dTotalValue);
                    }
                }
                else
                {
                    // Example: activity 90 over three zero assignments gives 30 each.
                    newValue = new Unit(dValue / iTotalCount);
                }
                assignment.setUnit(asgnField, newValue);
            }
        }
    }


    /**
     * Set changed data to activity assignment.  
     *  
     * @param activity the activity   
     * @param assignment the activity assignment.
     * @throws PhoenixException
     */
    private void setChangedDatesToAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException 
    {
        // With fixed duration and units, changed assignments take all activity dates.
        boolean bAssignmentChanged = activity.getAssignmentChanged() 
            && activity.getDurationType() == DurationType.FIXED_DURATION_AND_UNITS;

        // Start is set before finish because setActivityFinishToAssignment recomputes the
        // assignment duration from the assignment's begin date, which must already hold the new
        // start.
        if (activity.isFieldChanged(47)
            || bAssignmentChanged)
        {
            setActivityPlannedStartToAssignment(activity, assignment);
        }
            
        // A changed finish wins over a changed duration; the duration is copied only when the
        // finish was left alone. The remaining finish and remaining duration below follow the same
        // rule.
        if (activity.isFieldChanged(48)
            || bAssignmentChanged)
        {
            setActivityPlannedFinishToAssignment(activity, assignment);
        }
        else if (activity.isFieldChanged(49))
        {
            setActivityDurationToAssignment(
                activity, 49, assignment, 46);
        }
            
        // Actual start runs before actual finish. Clearing the activity's actual start also clears
        // the assignment's actual finish, and the finish step can then set it again from the
        // activity.
        if (activity.isFieldChanged(57))
        {
            setActivityActualStartAssignment(activity, assignment);
        }
        
        if (activity.isFieldChanged(58))
        {        
            setActivityActualFinishToAssignment(activity, assignment);
        }
            
        // When actuals are being applied, remaining start and finish are not pushed to the
        // assignment at all.
        if (!isApplyActuals() 
            && (activity.isFieldChanged(94)
                || bAssignmentChanged))
        {
            setActivityRemainingStartToAssignment(activity, assignment);
        }
        
        if (!isApplyActuals())
        {
            if (activity.isFieldChanged(95)
                || bAssignmentChanged)
            {
                setActivityRemainingFinishToAssignment(activity, assignment);
            }
            else if (activity.isFieldChanged(98))
            {
                setActivityDurationToAssignment(
                    activity, 98, assignment, 111);
            }
        }
    }
    
    
    /**
     * Set activity duration to assignment duration. This applies when an activity's duration has
     * been changed.
     *   
     * @param activity the activity
     * @param actId the activity field id
     * @param assignment the activity assignment
     * @param asgnId the assignment field id
     * @throws PhoenixException
     */
    private void setActivityDurationToAssignment(
        Activity activity, int actId, Assignment assignment, int asgnId)
    throws PhoenixException
    {
        // The original value is the one before this edit; comparing it with the new value decides
        // whether the duration shrank or grew, and equal values change nothing.
        Duration oldDuration = (Duration)activity.getOriginalValue(actId);
        Duration newDuration = activity.getDuration(actId);
                
        // Shrinking duration: cut assignment durations longer than the new one.
        if (oldDuration.compareTo(newDuration) > 0)
        {
            // Example: old 10, new 6. An assignment of 8 becomes 6, and one of 4 stays.
            if (newDuration.compareTo(assignment.getDuration(asgnId)) < 0)
            {                        
                assignment.setDuration(asgnId, newDuration);
            }
        } 
        // Growing duration: extend assignments that reached the old duration.
        else if (oldDuration.compareTo(newDuration) < 0)
        {
            // Example: old 10, new 15. An assignment of 10 or more becomes 15, and one of 7 stays.
            if (oldDuration.compareTo(assignment.getDuration(asgnId)) <= 0)
            {                       
                assignment.setDuration(asgnId, newDuration);
            }
        } 
    }


    /**
     * Set activity's planned start date to assignment's planned start date. 
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityPlannedStartToAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException 
    {
        setActivityStartToAssignment(
            activity, 47, assignment, 47, 42);
    }

    /**
     * Set activity's remaining start date to assignment's remaining start date. 
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityRemainingStartToAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException 
    {
        setActivityStartToAssignment(
            activity, 94, assignment, 94, 89);
         
        // This runs after the copy above, which may just have changed field 89. Only API imports
        // clamp remaining start to be no earlier than actual start.
        if (isFromAPIImport() && assignment.isFieldChanged(89))
        {
            BeginDate assignmentRemainingStart = assignment.getRemainingStart();           
            BeginDate assignmentActualStart = assignment.getActualStart();                  
                    
            if (assignmentRemainingStart != null
                && assignmentActualStart != null
                && assignmentRemainingStart.before(assignmentActualStart))
            {                
                // Remaining start must not be before actual start
                assignment.setRemainingStart(assignmentActualStart);
            }           
        }
    }

    private void setActivityStartToAssignment(
        Activity activity, 
        int actFieldId,
        Assignment assignment,
        int lag,
        int asgnFieldId)        
    throws PhoenixException 
    {
        Date startDate = activity.getDate(actFieldId);
        
        if (startDate != null)
        {
            Duration lagDur = assignment.getDuration(lag);
            // The lag is read from the assignment duration field whose id is passed as lag. A null
            // or non-positive lag copies the activity date unchanged.
            if (lagDur != null && lagDur.compareTo(0.0) > 0)
            {
                // Apply lag.
                CalendarFacade c = getCalendar(assignment);
                   
                // Finish justification differs when the target field is the remaining start.
                int iFinJustification = (asgnFieldId == 89) ? 2 : 1;
                
                Date lagFinish = ActivityAssignmentDatesUtil.getFinishDate(
                    c, 
                    activity.getActivityStatus(), 
                    startDate, 
                    lagDur, 
                    activity.getSuspendDate(), 
                    activity.getResumeDate(), 
                    iFinJustification);
                                                            
                assignment.setDate(
                    asgnFieldId, 
                    new BeginDate(CalendarUtil.getNextWorkingStartDate(c, lagFinish)));
            }
            else
            {
                assignment.setDate(asgnFieldId, startDate);
            }
        }
        else
        {
            // A missing activity date clears the assignment date rather than leaving the old one.
            assignment.setDate(asgnFieldId, null);
        }
    }

    
    /**
     * Set activity's planned finish date to assignment's planned finish date.
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityPlannedFinishToAssignment(
        Activity activity, Assignment assignment) 
    throws PhoenixException 
    {            
        setActivityFinishToAssignment(
            activity,
            48,
            assignment,
            42, 
            46,
            43);
    }

    /**
     * Set activity's remaining finish date to assignment's remaining finish date.
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityRemainingFinishToAssignment(
        Activity activity, Assignment assignment) 
    throws PhoenixException 
    {            
        setActivityFinishToAssignment(
            activity,
            95,
            assignment,
            89,
            111,
            90);
    }


    private void setActivityFinishToAssignment(
        Activity activity,
        int actFieldId,
        Assignment assignment, 
        int asgnBeginFieldId, 
        int asgnDurFieldId, 
        int asgnEndFieldId)
    throws PhoenixException
    {
        Date finishDate = activity.getDate(actFieldId);
            
        if (finishDate == null)
        {
            assignment.setDate(asgnEndFieldId, null);
            return;
        }
        else
        {          
            Date oldFinishDate = (Date)activity.getOriginalValue(actFieldId);            
            Date endDate = (Date)assignment.getOriginalValue(asgnEndFieldId);
            
            /*
             * If the assignment finish date is the same as the activity finish date, drive assignment 
             * finish with activity finish.
             */                    
            if (endDate != null && oldFinishDate != null
                && compareTwoDates(endDate, oldFinishDate) == 0
                || endDate == null && oldFinishDate == null
                || assignment.getDriveActivityDates())
            {                    
                // The test above groups as (ends matched) or (both originally null) or (assignment
                // drives activity dates), since && binds tighter than ||. Both dates are original
                // values, so changes made earlier in this pass do not count.
                CalendarFacade c = getCalendar(assignment);
                
                // For a later finish, the old finish is first moved back to the previous working
                // finish in the assignment calendar. An assignment ending there or later counts as
                // having reached the activity end and moves to the new finish.
                if (oldFinishDate != null && compareTwoDates(finishDate, oldFinishDate) > 0)
                {                    
                    oldFinishDate = CalendarUtil.getPrevWorkingFinishDate(c, oldFinishDate);
   
                    if (endDate == null
                        || compareTwoDates(endDate, oldFinishDate) >= 0)
                    {
                        assignment.setDate(asgnEndFieldId, finishDate);
                    }
                }
                else
                {
                    // For an earlier, unchanged or first finish, only an assignment that
                    // originally ended after the new finish, or had no end, is pulled in to it.
                    if (endDate == null || compareTwoDates(endDate, finishDate) > 0)
                    {
                        assignment.setDate(asgnEndFieldId, finishDate);
                    }
                }   
                
                // Adjust duration accordingly
                Date startDate = assignment.getDate(asgnBeginFieldId);
                Date endDate2 = assignment.getDate(asgnEndFieldId);
                // The duration is recalculated even when the end was not moved, and skipped when
                // the begin date falls after the end. Justification 2 is used when the begin field
                // is 89, matching setActivityStartToAssignment.
                if (compareTwoDates(startDate, endDate2) <= 0)
                {
                    assignment.setDuration(
                        asgnDurFieldId,
                        ActivityAssignmentDatesUtil.getDuration(
                            c,
                            activity.getActivityStatus(),
                            startDate, 
                            endDate2, 
                            activity.getSuspendDate(),
                            activity.getResumeDate(),
                            (asgnBeginFieldId == 89) ? 2 : 1));
                }
            }
        }
    }
    
    /**
     * Set activity's actual start date to assignment's actual start date. 
     * 
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityActualStartAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException
    {        
        Date newActualStart = activity.getActualStart();
        if (newActualStart != null)
        {
            ActivityStatus activityStatus = activity.getActivityStatus();
            Date oldStartDate = (Date)activity.getOriginalValue(57);            
            // On the first actual start, the assignment takes it only if it has no remaining start
            // or its remaining start is earlier. A completed activity then clears remaining start;
            // otherwise remaining start equals the new actual start.
            if (oldStartDate == null)
            {
                // The actual start of activity is not set before, drive asgn actual start
                Date asgnRemainingStart = assignment.getRemainingStart();
                if (asgnRemainingStart == null
                    || compareTwoDates(asgnRemainingStart, newActualStart) < 0) 
                {
                    // No remaining start yet, or it is before the new actual start.
                    assignment.setActualStart(new BeginDate(newActualStart));
                    if (activityStatus == ActivityStatus.COMPLETED)
                    {
                        assignment.setRemainingStart(null);
                    }
                    else
                    {
                        assignment.setRemainingStart(new BeginDate(newActualStart));
                    }
                }
            }
            else if (compareTwoDates(newActualStart, oldStartDate) < 0) 
            {
                /*
                 * The new start date for activity is earlier than old start date, if the assignment 
                 * is progressed and the actual start is earlier than or equal to the oldStartDate, 
                 * move it to the new activity start date
                 */                
                Date assignmentActualStart = assignment.getActualStart();
                // For an earlier actual start, only assignments that started on or before the old
                // activity start move back; ones that started later keep their own date.
                if (assignmentActualStart != null 
                    && compareTwoDates(assignmentActualStart, oldStartDate) <= 0)
                {                    
                    assignment.setActualStart(new BeginDate(newActualStart));
                }
            }
            else
            {
                /*
                 * New start date is not earlier than old start date, if the assignment has been progressed and
                 * actual start is earlier than new start, set assignment's actual start date to the new one.  
                 */                
                Date assignmentActualStart = assignment.getActualStart();
                // For a later actual start, an assignment that started before the new date is
                // moved up to it.
                if (assignmentActualStart != null
                    && compareTwoDates(assignmentActualStart, newActualStart) < 0)
                {                    
                    assignment.setActualStart(new BeginDate(newActualStart));
                }
                else
                {
                    /*
                     * Or else if remaining start has been assigned already and 
                     * actual start is later than remaining start.
                     */                    
                    Date remainStart = assignment.getRemainingStart();
                    // An assignment whose remaining start is before the new actual start is
                    // started at it, the same way as in the first-start case.
                    if (remainStart != null 
                        && compareTwoDates(newActualStart, remainStart) > 0)
                    {                        
                        assignment.setActualStart(new BeginDate(newActualStart));
                        if (activityStatus == ActivityStatus.COMPLETED)
                        {
                            assignment.setRemainingStart(null);
                        }
                        else
                        {
                            assignment.setRemainingStart(new BeginDate(newActualStart));
                        }
                    }
                }
            }
        }
        else
        {
            // Removing the activity's actual start also removes the assignment's actual finish.
            assignment.setActualStart(null);
            assignment.setActualFinish(null);
        }
    }

    /**
     * Set activity's actual finish date to assignment's actual finish date.
     *
     * @param activity the activity
     * @param assignment the assignment
     * @throws PhoenixException
     */
    private void setActivityActualFinishToAssignment(Activity activity, Assignment assignment) 
    throws PhoenixException
    {        
        Date newActualFinish = activity.getActualFinish();
        if (newActualFinish != null)
        {
            Date oldAssignmentActualFinish = 
                (Date)assignment.getOriginalValue(73);
            Date oldActualFinish = (Date)activity.getOriginalValue(58); 
                    
            /*
             * If the assignment's actual finish date is the same
             * as the activity actual finish date, drive assignment
             * actual finish with activity's actual finish also.
             */                    
            if (oldAssignmentActualFinish != null && oldActualFinish != null
                && compareTwoDates(oldAssignmentActualFinish, oldActualFinish) == 0
                || oldAssignmentActualFinish == null && oldActualFinish == null 
                || assignment.getDriveActivityDates())
            {                   
                // For a later actual finish, assignments whose original actual finish was at or
                // after the old activity finish, or that had none, move to the new one. No
                // working-calendar adjustment is made here, unlike for the planned finish.
                if (oldActualFinish != null
                    && compareTwoDates(newActualFinish, oldActualFinish) > 0)
                {
                    if (oldAssignmentActualFinish == null
                        || compareTwoDates(
                            oldAssignmentActualFinish, oldActualFinish) >= 0)
                    {
                        assignment.setActualFinish(new EndDate(newActualFinish));
                    }
                }
                else
                {                
                    // No previous actual finish: follow the activity when the remaining finishes matched.
                    if (oldAssignmentActualFinish == null && oldActualFinish == null)                        
                    {
                        Date oldAssignmentRemainingFinish = 
                            (Date)assignment.getOriginalValue(90);
                        Date oldActivityRemainingFinsih = 
                            (Date)activity.getOriginalValue(95);

                        if (oldAssignmentRemainingFinish != null 
                            && oldActivityRemainingFinsih != null 
                            && compareTwoDates(
                                oldAssignmentRemainingFinish, 
                                oldActivityRemainingFinsih) == 0)
                        {                        
                            assignment.setActualFinish(new EndDate(newActualFinish));
                        }
                    }                                          
                    // After the steps above, the assignment actual finish is set to the activity's
                    // when it is empty or later, so on this path it never ends after the activity.
                    Date newAssignmentActualFinish = assignment.getActualFinish();
                    if (newAssignmentActualFinish == null
                        || compareTwoDates(
                            newAssignmentActualFinish, newActualFinish) > 0)
                    {
                        assignment.setActualFinish(new EndDate(newActualFinish));
                    }
                }                                                                     
            }
        }
        else
        {
            // Clearing the activity's actual finish clears the assignment's too, regardless of the
            // drive test.
            assignment.setActualFinish(null);
        }
    }

    private Date getActivityStartDate(Activity activity) 
    throws PhoenixException
    {
        return getActivityStartDate(activity, true);
    }
    
    /**
     * Not started: remaining start on a forward pass, late start on a backward pass. Otherwise the
     * actual start, whatever the pass.
     */
    private Date getActivityStartDate(Activity activity, boolean bForwardPass)
    throws PhoenixException
    {
        if (activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
        {                                    
            if (!bForwardPass)
            {
                return activity.getLateStart();
            }
            return activity.getRemainingStart();
        }
        else
        {   
            return activity.getActualStart();
        }               
    }

    private Date getActivityFinishDate(Activity activity) 
    throws PhoenixException
    {
        return getActivityFinishDate(activity, true);
    }
    
    /**
     * Completed: actual finish, whatever the pass. Otherwise remaining finish on a forward pass,
     * late finish on a backward pass.
     */
    private Date getActivityFinishDate(Activity activity, boolean bForwardPass)
    throws PhoenixException
    {
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {
            return activity.getActualFinish();
        }
        else
        {                    
            if (!bForwardPass)
            {
                return activity.getLateFinish();
            }
            return activity.getRemainingFinish();
        }             
    }
    
     
    /**
     * Returns true or throws BOFieldException; it never returns false. Checks run only when
     * project dates are respected, and they compare the constraint date with the project remaining
     * start. A null remaining start skips the comparison.
     */
    private boolean isActivityConstraintValid(Activity activity)        
    throws PhoenixException
    {   
        if (!m_bRespectProjectDate)
        {
            return true;
        }
         
        ConstraintType constraintType = activity.getConstraintType();
        
        // Do not need to check the constraint if there is no constraint set or it is AS_LATE_AS_POSSIBLE
        if (constraintType == ConstraintType.NULL || constraintType == ConstraintType.AS_LATE_AS_POSSIBLE)
        { 
            return true;
        }
        
        Date dtProjRestart = getProjectRemainingStartDate(activity);
        Date dtCstrDate = activity.getConstraintDate();
        
        // Copy of the constraint date, used for the finish constraints.
        Date dtAdjustedCstrDate = new Date(dtCstrDate.getTime());
        
        ActivityStatus at = activity.getActivityStatus();
        // Not started: each constraint type checked here fails when its date lies before the
        // project remaining start; an equal date passes.
        if (at == ActivityStatus.NOT_STARTED)
        {
            if (constraintType == ConstraintType.START_ON)
            { 
                if (dtProjRestart != null && compareTwoDates(dtCstrDate, dtProjRestart) < 0)                    
                {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemuststart");
                    
                    throw new BOFieldException("ConstraintType", sError); 
                }                            
            }
            else if (constraintType == ConstraintType.START_ON_OR_BEFORE)
            {                
                if (dtProjRestart != null && compareTwoDates(dtCstrDate, dtProjRestart) < 0)
                {                     
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemuststartbefore");                                

                    throw new BOFieldException("ConstraintType", sError);
                }                                                  
            }                    
            else if (constraintType == ConstraintType.FINISH_ON)
            {
                if (dtProjRestart != null && compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                {                    
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustend");
                        
                    throw new BOFieldException("ConstraintType", sError);
                }                   
            }
            else if (constraintType == ConstraintType.FINISH_ON_OR_BEFORE)
            {
                if (dtProjRestart != null && compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                {                        
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustendbefore");
                                   
                    throw new BOFieldException("ConstraintType", sError);
                }                           
            }
            else if (constraintType == ConstraintType.MANDATORY_START)
            {
                if (dtProjRestart != null && compareTwoDates(dtCstrDate, dtProjRestart) < 0)                    
                {                        
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatory");
                                    
                    throw new BOFieldException("ConstraintType", sError);                       
                }     
            }
            else if (constraintType == ConstraintType.MANDATORY_FINISH)
            {
                if (dtProjRestart != null)
                {
                    if (compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                    {                                 
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatoryearly");
                                   
                        throw new BOFieldException("ConstraintType", sError);                               
                    }
                }
            }
        }            
        else if (at == ActivityStatus.IN_PROGRESS)
        {
            // In progress: only finish constraints are checked.
            if (constraintType == ConstraintType.FINISH_ON)
            {
                if (dtProjRestart != null && compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                {                    
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypeendearly");
                                    
                    throw new BOFieldException("ConstraintType", sError);
                }     
            }
            else if (constraintType == ConstraintType.FINISH_ON_OR_BEFORE)
            {
                if (dtProjRestart != null && compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                {                        
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustendbefore");
                                    
                    throw new BOFieldException("ConstraintType", sError);
                }                           
            }
            else if (constraintType == ConstraintType.MANDATORY_FINISH)
            {
                if (dtProjRestart != null)
                {
                    if (compareTwoDates(dtAdjustedCstrDate, dtProjRestart) < 0)
                    {                                        
                        String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatoryearly");
                                    
                        throw new BOFieldException("ConstraintType", sError);  
                    }
                }
            }
        }
         
        // Completed activities, and in-progress ones with start constraints, reach here without a
        // check.
        return true;
    }
}
