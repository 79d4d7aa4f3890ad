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
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.BitSet;

public class ActivityUE
    extends ActivityAssignmentCommonUE
{

    // Spreads the activity's unit value over the assignments of the given resource type,
    // proportionally to their current values or evenly when those sum to zero.
    private void spreadActivityUnits(Activity activity, int actField, Assignment[] assignments, int asgnField, ResourceType type)
        throws PhoenixException
    {
        double dTotalValue = 0.0D;
        boolean bHasNonZeroValues = false;
        int iTotalCount = 0;
        // The first pass counts the assignments of this type and sums their non-zero values. Null
        // and zero values still count toward the even split.
        for(Assignment assignment : assignments)
        {
            if(assignment.getResourceType() != type)
                continue;
            Unit u = assignment.getUnit(asgnField);
            if(u != null && u.compareTo(0.0D) != 0)
            {
                bHasNonZeroValues = true;
                dTotalValue += u.doubleValue();
            }
            iTotalCount++;
        }

        if(iTotalCount == 0)
            return;
        double dValue = 0.0D;
        if(activity.getUnit(actField) != null)
            dValue = activity.getUnit(actField).doubleValue();
        // Non-zero values that cancel to a zero sum cannot be scaled proportionally, and dividing
        // them evenly would discard them, so the assignments are left untouched.
        if(DoubleType.EQ(dTotalValue, 0.0D) && bHasNonZeroValues)
            return;
        // A zero activity value that was not edited is not pushed down, so it cannot wipe out
        // existing assignment values.
        if(DoubleType.EQ(dValue, 0.0D) && !activity.isFieldChanged(actField))
            return;
        if(!activity.isFieldChanged(actField))
            if(DoubleType.GT(dTotalValue, 0.0D))
            {
                // When the activity field is unchanged and the total is positive, assignments are
                // rescaled only when the activity value has grown to at least the total and no
                // assignment of this type is negative. Otherwise the existing split is kept.
                if(DoubleType.LT(dValue, dTotalValue) || hasNegativeAssignment(activity, type))
                    return;
            } else
            if(DoubleType.LT(dTotalValue, 0.0D) && (DoubleType.GT(dValue, dTotalValue) || hasPositiveAssignment(activity, type)))
                return;
        for(Assignment assignment : assignments)
        {
            if(assignment.getResourceType() != type)
                continue;
            Unit newValue = null;
            // Proportional spread: each assignment gets dValue * old / total. Example: old values
            // 10 and 20 (total 30) with an activity value of 60 become 20 and 40. An assignment
            // with a null value is set to null here.
            if(DoubleType.NE(dTotalValue, 0.0D))
            {
                Unit oldValue = assignment.getUnit(asgnField);
                if(oldValue != null)
                    newValue = new Unit((dValue * oldValue.doubleValue()) / dTotalValue);
            } else
            {
                // Even spread when the values sum to zero. Example: 60 over 3 assignments gives 20
                // each. iTotalCount is at least 1 here because of the early return above.
                newValue = new Unit(dValue / (double)iTotalCount);
            }
            assignment.setUnit(asgnField, newValue);
        }

    }
    
    private void applyAssignmentChanges(Activity activity, Assignment assignment) throws PhoenixException
    {
        // With fixed duration and units, a change to the assignment set re-syncs the start, finish
        // and duration fields even when the activity dates did not change.
        boolean bAssignmentChanged = activity.getAssignmentChanged() && activity.getDurationType() == DurationType.FIXED_DURATION_AND_UNITS;
        if(activity.isFieldChanged(67) || bAssignmentChanged)
            applyPlannedDuration(activity, assignment);
        // An explicit finish change takes precedence. Only when the finish is unchanged does a
        // duration change alone adjust the assignment duration.
        if(activity.isFieldChanged(68) || bAssignmentChanged)
            applyPlannedFinish(activity, assignment);
        else
        if(activity.isFieldChanged(69))
            adjustAssignmentDuration(activity, 69, assignment, 59);
        if(activity.isFieldChanged(78))
            applyActualStartChange(activity, assignment);
        if(activity.isFieldChanged(79))
            applyActualFinishChange(activity, assignment);
        // When actuals are being applied, the remaining start and finish are not propagated to the
        // assignments.
        if(!isApplyActuals() && (activity.isFieldChanged(120) || bAssignmentChanged))
            applyStartDates(activity, assignment);
        if(!isApplyActuals())
            if(activity.isFieldChanged(121) || bAssignmentChanged)
                applyRemainingFinish(activity, assignment);
            else
            if(activity.isFieldChanged(124))
                adjustAssignmentDuration(activity, 124, assignment, 104);
    }

    /**
     * A shorter activity duration caps any assignment duration above it. A longer one is copied
     * only to assignments that were at least as long as the old value, so shorter assignments keep
     * their own length. getOriginalValue must be non-null for a changed field.
     */
    private void adjustAssignmentDuration(Activity activity, int actId, Assignment assignment, int asgnId)
        throws PhoenixException
    {
        Duration oldDuration = (Duration)activity.getOriginalValue(actId);
        Duration newDuration = activity.getDuration(actId);
        if(oldDuration.compareTo(newDuration) > 0)
        {
            if(newDuration.compareTo(assignment.getDuration(asgnId)) < 0)
                assignment.setDuration(asgnId, newDuration);
        } else
        if(oldDuration.compareTo(newDuration) < 0 && oldDuration.compareTo(assignment.getDuration(asgnId)) <= 0)
            assignment.setDuration(asgnId, newDuration);
    }

    private void applyPlannedDuration(Activity activity, Assignment assignment)
        throws PhoenixException
    {
        setStartFromLag(activity, 67, assignment, 60, 55);
    }

    private void applyStartDates(Activity activity, Assignment assignment)
        throws PhoenixException
    {
    	setStartFromLag(activity, 120, assignment, 89, 84);
        // After the start is re-derived, a remaining start that would fall before the actual start
        // is clamped to the actual start.
        if(isClampRemainingStart() && assignment.isFieldChanged(84))
        {
            BeginDate assignmentRemainingStart = assignment.getRemainingStart();
            BeginDate assignmentActualStart = assignment.getActualStart();
            if(assignmentRemainingStart != null && assignmentActualStart != null && assignmentRemainingStart.before(assignmentActualStart))
                assignment.setRemainingStart(assignmentActualStart);
        }
    }

    /**
     * A positive lag on the assignment offsets its start: the finish of the lag is computed on the
     * assignment calendar, then moved to the next working start. A zero, negative or null lag
     * copies the activity date unchanged. A null activity date clears the assignment date.
     */
    private void setStartFromLag(Activity activity, int actFieldId, Assignment assignment, int lag, int asgnFieldId)
        throws PhoenixException
    {
        Date startDate = activity.getDate(actFieldId);
        if(startDate != null)
        {
            Duration lagDur = assignment.getDuration(lag);
            if(lagDur != null && lagDur.compareTo(0.0D) > 0)
            {
                CalendarFacade calendar = getAssignmentCalendar(assignment);
                // The last argument is 2 when the target field is 84, otherwise 1. The same rule
                // is used in syncAssignmentFinish.
                Date lagFinish = ActivityAssignmentDatesUtil.getFinishDate(calendar, activity.getActivityStatus(), 
                														   startDate, lagDur, activity.getSuspendDate(),
                														   activity.getResumeDate(), 
                														   asgnFieldId == 84 ? 2 : 1);
                assignment.setDate(asgnFieldId, new BeginDate(CalendarUtil.getNextWorkingStartDate(calendar, lagFinish)));
            } else
            {
                assignment.setDate(asgnFieldId, startDate);
            }
        } else
        {
        	assignment.setDate(asgnFieldId, null);
        }
    }
    
    private void applyPlannedFinish(Activity activity, Assignment assignment) throws PhoenixException
    {
    	syncAssignmentFinish(activity, 68, assignment, 55, 59, 56);
    }

    private void applyRemainingFinish(Activity activity, Assignment assignment) throws PhoenixException
    {
    	syncAssignmentFinish(activity, 121, assignment, 84, 104, 85);
    }
    
    private void syncAssignmentFinish(Activity activity, int actFieldId, Assignment assignment, int asgnBeginFieldId, int asgnDurFieldId, int asgnEndFieldId)
    	throws PhoenixException
    {
    	Date finishDate = activity.getDate(actFieldId);
        if(finishDate != null)
        {
            Date oldFinishDate = (Date)activity.getOriginalValue(actFieldId);
            Date endDate = (Date)assignment.getOriginalValue(asgnEndFieldId);
            // The assignment follows the activity finish only if it matched the old activity
            // finish, both were null, or the assignment drives the activity dates. Assignments
            // with an independent finish are left alone.
            if(endDate != null && oldFinishDate != null && compareDates(endDate, oldFinishDate) == 0 || endDate == null && oldFinishDate == null || assignment.getDriveActivityDates())
            {
                CalendarFacade calendar = getAssignmentCalendar(assignment);
                // When the finish moves later, the assignment is extended only if it ended on or
                // after the previous working finish of the old date. When the finish moves earlier
                // or stays, only assignments ending after the new date are pulled in.
                if(oldFinishDate != null && compareDates(finishDate, oldFinishDate) > 0)
                {
                    oldFinishDate = CalendarUtil.getPrevWorkingFinishDate(calendar, oldFinishDate);
                    if(endDate == null || compareDates(endDate, oldFinishDate) >= 0)
                        assignment.setDate(asgnEndFieldId, finishDate);
                } else
                if(endDate == null || compareDates(endDate, finishDate) > 0)
                    assignment.setDate(asgnEndFieldId, finishDate);
                Date startDate = assignment.getDate(asgnBeginFieldId);
                Date endDate2 = assignment.getDate(asgnEndFieldId);
                // Duration is recomputed from the resulting dates, but only when start <= finish.
                // An inverted range keeps its old duration.
                if(compareDates(startDate, endDate2) <= 0)
                    assignment.setDuration(asgnDurFieldId, 								
                    		ActivityAssignmentDatesUtil.getDuration(calendar, activity.getActivityStatus(), 
                    												startDate, endDate2, activity.getSuspendDate(), 
                    												activity.getResumeDate(),
                    												asgnBeginFieldId == 84 ? 2 : 1));
            }
        } else
        {
            assignment.setDate(asgnEndFieldId, null);
        }
    }
    
    private void applyActualStartChange(Activity activity, Assignment assignment) throws PhoenixException
    {
        Date newActualStart = activity.getActualStart();
        if(newActualStart != null)
        {
            ActivityStatus activityStatus = activity.getActivityStatus();
            Date oldStartDate = (Date)activity.getOriginalValue(78);
            // Activity gaining an actual start for the first time: the assignment gets it only if
            // it had no remaining start or its remaining start was earlier. A completed activity
            // clears the remaining start; otherwise the remaining start equals the new actual
            // start.
            if(oldStartDate == null)
            {
                Date asgnRemainingStart = assignment.getRemainingStart();
                if(asgnRemainingStart == null || compareDates(asgnRemainingStart, newActualStart) < 0)
                {
                    assignment.setActualStart(new BeginDate(newActualStart));
                    // Keeps actual finish >= actual start after the start moves. The same guard
                    // follows each actual start update below.
                    if(assignment.getActualFinish() != null && assignment.getActualFinish().before(assignment.getActualStart()))
                        assignment.setActualFinish(new EndDate(assignment.getActualStart()));
                    if(activityStatus == ActivityStatus.COMPLETED)
                        assignment.setRemainingStart(null);
                    else
                        assignment.setRemainingStart(new BeginDate(newActualStart));
                }
            } else
            if(compareDates(newActualStart, oldStartDate) < 0)
            {
                Date assignmentActualStart = assignment.getActualStart();
                if(assignmentActualStart != null && compareDates(assignmentActualStart, oldStartDate) <= 0)
                {
                    assignment.setActualStart(new BeginDate(newActualStart));
                    if(assignment.getActualFinish() != null && assignment.getActualFinish().before(assignment.getActualStart()))
                        assignment.setActualFinish(new EndDate(assignment.getActualStart()));
                }
            } else
            {
                // Actual start moved later: assignments starting before it are pushed forward.
                // Otherwise the actual start is set only when the new date passes the remaining
                // start.
                Date assignmentActualStart = assignment.getActualStart();
                if(assignmentActualStart != null && compareDates(assignmentActualStart, newActualStart) < 0)
                {
                    assignment.setActualStart(new BeginDate(newActualStart));
                    if(assignment.getActualFinish() != null && assignment.getActualFinish().before(assignment.getActualStart()))
                        assignment.setActualFinish(new EndDate(assignment.getActualStart()));
                } else
                {
                    Date remainStart = assignment.getRemainingStart();
                    if(remainStart != null && compareDates(newActualStart, remainStart) > 0)
                    {
                        assignment.setActualStart(new BeginDate(newActualStart));
                        if(activityStatus == ActivityStatus.COMPLETED)
                            assignment.setRemainingStart(null);
                        else
                            assignment.setRemainingStart(new BeginDate(newActualStart));
                    }
                }
            }
        } else
        {
            // Clearing the activity actual start also clears both assignment actuals.
            assignment.setActualStart(null);
            assignment.setActualFinish(null);
        }
    }

    private void applyActualFinishChange(Activity activity, Assignment assignment) throws PhoenixException
    {
        Date newActualFinish = activity.getActualFinish();
        // With all non-driving timesheets, an assignment takes the actual finish only when it has
        // no remaining units, and only if it has no actual finish yet.
        if(newActualFinish != null && (!isAllNonDrivingTimesheet(activity) || assignment.getRemainingUnits().doubleValue() == 0.0D))
        {
            if(!isAllNonDrivingTimesheet(activity) || assignment.getActualFinish() == null)
            {
                Date oldAssignmentActualFinish = (Date)assignment.getOriginalValue(77);
                Date oldActualFinish = (Date)activity.getOriginalValue(79);
                if(oldAssignmentActualFinish != null && oldActualFinish != null && compareDates(oldAssignmentActualFinish, oldActualFinish) == 0 || oldAssignmentActualFinish == null && oldActualFinish == null || assignment.getDriveActivityDates())
                {
                    
                    // Finish moved later: the assignment is extended only if its old finish was at
                    // or beyond the old activity finish.
                    if(oldActualFinish != null && compareDates(newActualFinish, oldActualFinish) > 0)
                    {
                        if(oldAssignmentActualFinish == null || compareDates(oldAssignmentActualFinish, oldActualFinish) >= 0)
                        {
                            assignment.setActualFinish(new EndDate(newActualFinish));
                            if(assignment.getActualStart() != null && assignment.getActualStart().after(assignment.getActualFinish()))
                                assignment.setActualStart(new BeginDate(assignment.getActualFinish()));
                        }
                    } else
                    {
                    	
                        // The first actual finish is applied to assignments whose old remaining
                        // finish matched the activity's old remaining finish.
                        if(oldAssignmentActualFinish == null && oldActualFinish == null)
                        {
                            Date oldAssignmentRemainingFinish = (Date)assignment.getOriginalValue(85);
                            Date oldActivityRemainingFinsih = (Date)activity.getOriginalValue(121);
                            if(oldAssignmentRemainingFinish != null && oldActivityRemainingFinsih != null && compareDates(oldAssignmentRemainingFinish, oldActivityRemainingFinsih) == 0)
                            {
                                assignment.setActualFinish(new EndDate(newActualFinish));
                                if(assignment.getActualStart() != null && assignment.getActualStart().after(assignment.getActualFinish()))
                                    assignment.setActualStart(new BeginDate(assignment.getActualFinish()));
                            }
                        }
                        
                        Date newAssignmentActualFinish = assignment.getActualFinish();
                        // The assignment actual finish is never left later than the activity
                        // actual finish. Afterwards the actual start is clamped so that start <=
                        // finish.
                        if(newAssignmentActualFinish == null || compareDates(newAssignmentActualFinish, newActualFinish) > 0)
                        {
                            assignment.setActualFinish(new EndDate(newActualFinish));
                            if(assignment.getActualStart() != null && assignment.getActualStart().after(assignment.getActualFinish()))
                                assignment.setActualStart(new BeginDate(assignment.getActualFinish()));
                        }
                    }
                }
            }
        } else
        if(!isAllNonDrivingTimesheet(activity))
            assignment.setActualFinish(null);
    }

    private Date getForwardStartDate(Activity activity)
        throws PhoenixException
    {
    	
        return getStartDate(activity, true);
    }

    /**
     * A not-started activity uses remaining or late start, depending on the pass. Any other status
     * uses the actual start.
     */
    private Date getStartDate(Activity activity, boolean bForwardPass)
        throws PhoenixException
    {
        if(activity.getActivityStatus() == ActivityStatus.NOT_STARTED)
        {
            if(!bForwardPass)
                return activity.getLateStart();
            else
                return activity.getRemainingStart();
        } else
        {
            return activity.getActualStart();
        }
    }

    private Date getForwardFinishDate(Activity activity)
        throws PhoenixException
    {
        return getFinishDate(activity, true);
    }

    /**
     * A completed activity always reports its actual finish, whichever pass is requested.
     */
    private Date getFinishDate(Activity activity, boolean bForwardPass)
        throws PhoenixException
    {
        if(activity.getActivityStatus() == ActivityStatus.COMPLETED)
            return activity.getActualFinish();
        if(!bForwardPass)
            return activity.getLateFinish();
        else
            return activity.getRemainingFinish();
    }

    /**
     * Returns true or throws BOFieldException. Null and as-late-as-possible constraints, and
     * unchanged activities, skip validation. Otherwise the constraint date must be non-null.
     */
    private boolean validateConstraintDates(Activity activity) throws PhoenixException
    {
    	
        if(!changed)
        {
            return true;
        }

        ConstraintType constraintType = activity.getConstraintType();
        if(constraintType == com.pelsavia.enm.ConstraintType.NULL || constraintType == com.pelsavia.enm.ConstraintType.AS_LATE_AS_POSSIBLE)
        {
            return true;
        }
        	
        // With no effective data date, no check can fail.
        Date dtProjRestart = getEffectiveDataDate(activity);
        Date dtCstrDate = activity.getConstraintDate();
        Date dtAdjustedCstrDate = new Date(dtCstrDate.getTime());
        ActivityStatus at = activity.getActivityStatus();
        // Not started: start, finish and mandatory constraints may not fall before the data date.
        if(at == com.pelsavia.enm.ActivityStatus.NOT_STARTED)
        {
          if(constraintType == com.pelsavia.enm.ConstraintType.START_ON)
          {
        	if(dtProjRestart != null && compareDates(dtCstrDate, dtProjRestart) < 0)
        	{
        		String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemuststart");
        		throw new BOFieldException("ConstraintType", sError);
        	}
          } else
          if(constraintType == com.pelsavia.enm.ConstraintType.START_ON_OR_BEFORE)
          {
        	if(dtProjRestart != null && compareDates(dtCstrDate, dtProjRestart) < 0)
        	{
        		String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemuststartbefore");
        		throw new BOFieldException("ConstraintType", sError);
        	}
          } else
          if(constraintType == com.pelsavia.enm.ConstraintType.FINISH_ON)
          {
        	if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	    	{
	        	String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustend");
	    		throw new BOFieldException("ConstraintType", sError);
	    	}
	      } else
	      if(constraintType == com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE)
	      {
	        if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	        {
	        	String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustendbefore");
	        	throw new BOFieldException("ConstraintType", sError);
	        }
	      } else
	      if(constraintType == com.pelsavia.enm.ConstraintType.MANDATORY_START)
	      {
	    	if(dtProjRestart != null && compareDates(dtCstrDate, dtProjRestart) < 0)
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatory");
				throw new BOFieldException("ConstraintType", sError);
			}
	      } else
	      if(constraintType == com.pelsavia.enm.ConstraintType.MANDATORY_FINISH)
	      {
	    	if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
			{
	    		String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatoryearly");
				throw new BOFieldException("ConstraintType", sError);
			}
	      }
        } else
        if(at == com.pelsavia.enm.ActivityStatus.IN_PROGRESS)
        {
        	if(constraintType == com.pelsavia.enm.ConstraintType.FINISH_ON)
	    	{
	        	if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	        	{
	        		String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypeendearly");
	        		throw new BOFieldException("ConstraintType", sError);
	        	}
	    	} else
	    	if(constraintType == com.pelsavia.enm.ConstraintType.FINISH_ON_OR_BEFORE)
	    	{
	    		if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	    		{
	    			String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemustendbefore");
	    			throw new BOFieldException("ConstraintType", sError);
	    		}
	    	} else
	    	if(constraintType == com.pelsavia.enm.ConstraintType.MANDATORY_FINISH)
	    	{
	    		if(dtProjRestart != null && compareDates(dtAdjustedCstrDate, dtProjRestart) < 0)
	    		{
	    			String sError = getPTransaction().getStringLocalizer().getLocalString("err.constrainttypemandatoryearly");
	    			throw new BOFieldException("ConstraintType", sError);
	    		}
	    	}
        }
        return true;
    }

    /**
     * Runs only when percent complete is linked to actuals. Resource types that have assignments
     * are skipped, since their actuals come from the assignments.
     */
    public void setActivityActualsOnPctChange(Activity activity) throws PhoenixException
    {
    	if(!isActivityLinkPctToActual(activity))
        {
    		return;
        }

        // A completed status set through field 174 copies the planned values to the actuals in
        // full.
        if(activity.isFieldChanged(174) && activity.getActivityStatus() == ActivityStatus.COMPLETED)
        {

            if(!hasResourceType(ResourceType.LABOR))
            {
            	activity.setActualLaborUnits(activity.getPlannedLaborUnits());
            	activity.setActualLaborCost(activity.getPlannedLaborCost());
            }
            if(!hasResourceType(ResourceType.NONLABOR))
            {
            	activity.setActualNonLaborUnits(activity.getPlannedNonLaborUnits());
            	activity.setActualNonLaborCost(activity.getPlannedNonLaborCost());
            }
            if(!hasResourceType(ResourceType.MATERIAL))
            {
            	activity.setActualMaterialCost(activity.getPlannedMaterialCost());
            }
        } else
        if(activity.getActivityStatus() == ActivityStatus.IN_PROGRESS)
        {
        	// In progress: actual = planned * percent, with a null percent treated as zero. Fields
        	// edited directly in this change are not overwritten.
        	Percent p = calculatePercentComplete(activity);
            if(p == null)
            {
            	p = Percent.ZERO_PERCENT;
            }
            if(!hasResourceType(ResourceType.LABOR))
            {
                if(!activity.isFieldChanged(86))
                {
                	activity.setActualLaborUnits(new Unit(activity.getPlannedLaborUnits().doubleValue() * p.doubleValue()));
                }
                if(!activity.isFieldChanged(97))
                {
                	activity.setActualLaborCost(new Cost(activity.getPlannedLaborCost().doubleValue() * p.doubleValue()));
                }
            }
            if(!hasResourceType(ResourceType.NONLABOR))
            {
                if(!activity.isFieldChanged(91))
                {
                	activity.setActualNonLaborUnits(new Unit(activity.getPlannedNonLaborUnits().doubleValue() * p.doubleValue()));
                }
                if(!activity.isFieldChanged(102))
                {
                	activity.setActualNonLaborCost(new Cost(activity.getPlannedNonLaborCost().doubleValue() * p.doubleValue()));
                }
            }
            if(!hasResourceType(ResourceType.NONLABOR) && !activity.isFieldChanged(107))
            {
            	activity.setActualMaterialCost(new Cost(activity.getPlannedMaterialCost().doubleValue() * p.doubleValue()));
            }
        }
    }
    
    private void updateAssignmentActualUnits(Activity activity)
        throws PhoenixException
    {
        // Activity-level actuals are set first. Every assignment then gets planned units *
        // percent, with null planned units treated as zero.
        setActivityActualsOnPctChange(activity);
        Percent p = calculatePercentComplete(activity);
        if(p == null)
            p = Percent.ZERO_PERCENT;
        for(Assignment assignment : assignments)
        {
        	Unit plannedUnits = assignment.getPlannedUnits();
        	if(plannedUnits == null)
        	{
                plannedUnits = Unit.ZERO_UNIT;
        	}
            assignment.setActualUnits(new Unit(plannedUnits.doubleValue() * p.doubleValue()));
        }

    }
    
    /**
     * For LABOR, looks for a labor assignment. For any other type, looks for a non-labor
     * assignment.
     */
    private boolean hasResourceType(ResourceType type) throws PhoenixException
    {
        for( Assignment assignment : assignments)
        {
            if(type == ResourceType.LABOR)
            {
                if(assignment.getResourceType() == ResourceType.LABOR)
                {
                    return true;
                }
            } else
            if(assignment.getResourceType() == ResourceType.NONLABOR)
            {
                return true;
            }
        }
        return false;
    }

    private static boolean isStartConstraint(ConstraintType ct)
    {
        return ct == ConstraintType.START_ON || ct == ConstraintType.START_ON_OR_AFTER || ct == ConstraintType.START_ON_OR_BEFORE || ct == ConstraintType.MANDATORY_START;
    }

    private static boolean isFinishConstraint(ConstraintType ct)
    {
        return ct == ConstraintType.FINISH_ON || ct == ConstraintType.FINISH_ON_OR_AFTER || ct == ConstraintType.FINISH_ON_OR_BEFORE || ct == ConstraintType.MANDATORY_FINISH;
    }

    static BitSet changedFieldBits = new BitSet();
}
