package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.ConstraintType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.sql.Date;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Update engine for Activity
 *
 */
public class ActivityUE extends ActivityAssignmentCommonUE 
{
    
	static BitSet changedFieldBits = new BitSet();
	
	static Set<String> deferredFieldNames = new TreeSet<String>();

	/**
	 * Duration type set on activities whose units and durations are reset.
	 */
	static DurationType defaultDurationType = DurationType.FIXED_DURATION;
	
	static  Map<ConstraintType, Set<ConstraintType>> allowedSecondaryConstraints = new EnumMap<>(ConstraintType.class); 
    
	
    /**
     * Validates the remaining finish against the activity status, the remaining and actual start,
     * the project planned start and the primary constraint.
     * @param activity
     * @param bfe will be null or exist, only used to contain errors
     * @return bfe that may be null or exist with attribution to RemainingFinish
     * @throws PhoenixException
     */
    private BOFieldException validateRemainingFinish(Activity activity, BOFieldException bfe) throws PhoenixException
    {
    	ActivityStatus activityStatus = activity.getActivityStatus();
    	ConstraintType constraintType = activity.getConstraintType();
    	Date remainingFinish = activity.getRemainingFinish();
    	
		if ( activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS )
		{
			 // Remaining finish is required for not started and in progress activities
			 if ( remainingFinish == null )
			 {
			 	String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishnull"); 
				bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);				
			 }
			 else if ( ! isMilestone(activity) ) {
				
				 if ( compareDates(remainingFinish, activity.getRemainingStart()) < 0 ) {

					 // Remaining finish earlier than remaining start
					 String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishearlystart"); 
					 bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);					
				}
			 }
		}
    	else
		{
			// Completed activities may not have a remaining finish
			if ( ! isApplyActuals() && remainingFinish != null )
			{
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotSetRemfinishWhenActivityCompleted"); 
				bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
			}
		}
    	
		if ( remainingFinish == null )
		{
			// Under lenient validation, a missing remaining finish returns at once with only the
			// errors gathered so far.
			if ( isLenientValidation() )
			{
				return bfe;
			}
		}
		else if (!isMilestone(activity))
		{
			// A completed activity is checked against its actual start only when its status was
			// not changed in this update.
			boolean statusChanged = activity.isFieldChanged(174);
			boolean inProgressOrCompleted =  activityStatus == ActivityStatus.IN_PROGRESS ||
											(!statusChanged && activityStatus == ActivityStatus.COMPLETED);
			if (inProgressOrCompleted && activity.getActualStart() != null &&
					remainingFinish != null && compareDates(remainingFinish, activity.getActualStart()) < 0){
				// Remaining finish earlier than actual start
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishactstart"); 
				bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);				
			}
		}
		
        // Remaining finish must not be earlier than the project planned start
        Date prsd = getEffectiveDataDate(activity);
	    // The planned start check applies only when the inherited changed flag is set. The
	    // constraint checks that follow run only when dirty is set.
	    if ( changed && prsd != null && remainingFinish != null ) {
		    if (compareDates(remainingFinish, prsd) < 0 ) {
		        String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishprojplanstart");
		        bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
		    } 
		}
	    
        if ( !dirty )
        {
        	return bfe;
        }
        
        // No constraint or As Late As Possible allow any finish
        if ( constraintType == ConstraintType.NULL || constraintType == ConstraintType.AS_LATE_AS_POSSIBLE )
		{
			return bfe;
		}
        
        // Not started or in progress activities must respect the constraint date
		if ( activityStatus == ActivityStatus.NOT_STARTED || activityStatus == ActivityStatus.IN_PROGRESS )
		{

			// FINISH_ON and MANDATORY_FINISH require an exact date match. The ON_OR_BEFORE and
			// ON_OR_AFTER variants allow one side. START constraints are also checked against the
			// remaining finish.
			if ( constraintType == ConstraintType.FINISH_ON )
			{
				// These lines assume a constraint date is present whenever a constraint type is
				// set, because getConstraintDate is dereferenced without a null check.
				Date constraintStartDate = new Date( activity.getConstraintDate().getTime() );
				Date constraintFinishDate = new Date( constraintStartDate.getTime() );
				
				if ( remainingFinish != null && compareDates(remainingFinish, constraintFinishDate) != 0 )
				{
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustend"); 
					bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
				}
			}
			else if ( constraintType == ConstraintType.FINISH_ON_OR_BEFORE )
			{
				Date constraintStartDate = new Date( activity.getConstraintDate().getTime() );
				Date constraintFinishDate = new Date( constraintStartDate.getTime() );
				
				if ( remainingFinish != null && compareDates(remainingFinish, constraintFinishDate) > 0 )
				{
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustendbefore"); 
					bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
				}
			}
			else if ( constraintType == ConstraintType.FINISH_ON_OR_AFTER )
			{
				Date constraintStartDate = new Date( activity.getConstraintDate().getTime() );
				Date constraintFinishDate = new Date( constraintStartDate.getTime() );
				
				if ( remainingFinish != null && compareDates(remainingFinish, constraintFinishDate) < 0 )
				{
					String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmustendafter"); 
					bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
				}
			}
			else if ( constraintType == ConstraintType.START_ON ) {
				if (remainingFinish != null && compareDates(remainingFinish, activity.getConstraintDate()) != 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmuststart"); 
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
                }
			}
			else if ( constraintType == ConstraintType.START_ON_OR_AFTER ) {
			    if ( remainingFinish != null && compareDates(remainingFinish, activity.getConstraintDate()) < 0) {
                    String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmuststartbefore"); 
                    bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
			    }
			}
	        else if (constraintType == ConstraintType.MANDATORY_FINISH) {
	            if ( remainingFinish != null && compareDates(remainingFinish, activity.getConstraintDate()) != 0) {
	                String sError = getPTransaction().getStringLocalizer().getLocalString("err.remfinishmandatory"); 
	                bfe = BOFieldException.addFieldError(bfe, "RemainingFinish", sError);
	            }
	        }
		}
		
		return bfe;
    }

	/**
	 * Validation on expected finish date
	 * 
	 * @param activity
	 * @param bfe
	 * @return
	 * @throws PhoenixException
	 */
    private BOFieldException validateExpectFinishDate(Activity activity, BOFieldException bfe) throws PhoenixException
    {
    	if ( activity.getExpectFinishDate() == null )
    	{
    		return bfe;
    	}
    	
    	// Milestones, level of effort and WBS summary activities may not have an expected finish
    	if ( isMilestone(activity) || activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT || activity.getActivityType() == ActivityType.WBS_SUMMARY )
    	{
    		String  sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.MilestoneLevelOfEffortWBSSummaryNoExpectFinish", getPTransaction().getFieldTitle(ActivityDef.ACTIVITY_BO_NAME, "ExpectFinishDate"));
			bfe = BOFieldException.addFieldError(bfe, "ExpectFinishDate", sError);
    	}

    	return bfe;
    }
    
    /**
     * Validation of actual duration
     * @param activity
     * @param bfe
     * @return
     * @throws PhoenixException
     */
    private BOFieldException validateActualDuration(Activity activity, BOFieldException bfe) throws PhoenixException
    {
    	if ( activity.getActualDuration() == null )
    	{
    		return bfe;
    	}
    	
    	if ( isMilestone(activity)  || activity.getActivityType() == ActivityType.LEVEL_OF_EFFORT || activity.getActivityType() == ActivityType.WBS_SUMMARY )
    	{
    		String  sError = getPTransaction().getStringLocalizer().getLocalString("err.MilestoneLevelOfEffortWBSSummaryEditActualDurationNotAllowed");
			bfe = BOFieldException.addFieldError(bfe, "ActualDuration", sError);
    	}
    	
    	// Actual duration needs a completed activity or an actual finish
    	if ( activity.getActivityStatus() != ActivityStatus.COMPLETED && activity.getActualFinish() == null )
    	{
    		 String  sError = getPTransaction().getStringLocalizer().getLocalString("err.EditActualDurationForNotCompletedActivitynotAllowed");
    		 bfe = BOFieldException.addFieldError(bfe, "ActualFinish", sError); 
    	}
    	    	
    	return bfe;
    }
    
    /**
     * Clears the expected finish date once the activity is completed.
     * @param activity
     * @throws PhoenixException
     */
    private void  clearExpectFinishDateIfCompleted(Activity activity) throws PhoenixException
    {
    	// Clearing happens only on completed activities. Others keep the expected finish even
    	// after validation passes.
    	if ( activity.getExpectFinishDate() != null &&
        	 activity.getActivityStatus() == ActivityStatus.COMPLETED )
        {
    		activity.setExpectFinishDate(null);
        }
    }
    
    
    
    /**
     * Resets units, durations and weight to zero, collapses each changed start date
     * onto its finish date and marks in progress activities as completed.
     */
    protected void getPlannedFinishFromAssignments(Activity activity) throws PhoenixException
    {
        activity.setPlannedLaborUnits(Unit.ZERO_UNIT);
        activity.setPlannedNonLaborUnits(Unit.ZERO_UNIT);
        activity.setPlannedDuration(Duration.ZERO_DURATION);

        activity.setActualLaborUnits(Unit.ZERO_UNIT);
        activity.setActualNonLaborUnits(Unit.ZERO_UNIT);

        activity.setRemainingLaborUnits(Unit.ZERO_UNIT);
        activity.setRemainingNonLaborUnits(Unit.ZERO_UNIT);
        activity.setRemainingDuration(Duration.ZERO_DURATION);

        activity.setEstimatedWeight(0.0);

        activity.setExpectFinishDate(null);
                    
        // planned start
		if (activity.isFieldChanged(67))
		{
			BeginDate date = activity.getPlannedStart();
			if(date != null)
			{
				EndDate finishDate = date.toEndDate();
				activity.setPlannedFinish(finishDate);
			}
		}
		// early start
		if (activity.isFieldChanged(156))	
		{
			BeginDate date = activity.getEarlyStart();			
			if(date != null)	
			{
				EndDate finishDate = date.toEndDate();
				activity.setEarlyFinish(finishDate);
			}
		}
		// late start
		if (activity.isFieldChanged(154))		
		{
			BeginDate date = activity.getLateStart();
			if(date != null)			
			{
				EndDate finishDate = date.toEndDate();
				activity.setLateFinish(finishDate);
			}
		}
		
		// actual start
		if (activity.isFieldChanged(78)) {
            BeginDate date = activity.getActualStart();
            if(date != null)    
            {
                EndDate finish = date.toEndDate();
                activity.setActualFinish(finish);
            }
		}
		
		// remaining start
		if (activity.isFieldChanged(120)) {
            BeginDate date = activity.getRemainingStart();
            if(date != null)    
            {
                EndDate finish = date.toEndDate();
                activity.setRemainingFinish(finish);
            }		    
		}
		
		// Zero remaining duration and units mean an in progress activity is complete. Not started
		// activities keep their status.
		if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) {
			activity.setActivityStatus(ActivityStatus.COMPLETED);
		}
		
		// This runs last so the duration type is reset even when no date changed.
		activity.setDurationType(defaultDurationType);
    }

    /**
     * Pushes activity values down to the assignments and synchronizes the changed assignments.
     * @param activity
     * @param assignments
     * @throws PhoenixException
     */
    private void synchronizeAssignments(Activity activity, Assignment[] assignments) throws PhoenixException
    {
        // Activity values must reach the assignments before the loop, because it synchronizes only
        // assignments marked as changed.
        pushDownAssignmentUnits(activity, assignments);
        
        AssignmentUE ue = (AssignmentUE)BOEngineFactory.createUpdateEngine(getPTransaction(), AssignmentDef.ASSIGNMENT_DEF, false);
        ue.setActivity(activity);
        ue.setActivityAssignments( assignments );
        
        for (int i=0; i<assignments.length; i++)
        {
        	// Per-assignment changes are skipped when all assignments are non-driving timesheet
        	// ones. Already changed assignments are still synchronized.
        	if (!isAllNonDrivingTimesheet(activity)){
        		applyAssignmentChanges(activity, assignments[i]);
        	}
            if (assignments[i].isChanged()) {
                ue.synchronize(assignments[i], false);
            }
        }
        
        setActivityDataChanged();
    }

 
    /** 
     * Computes the finish date from the at completion duration, starting at the remaining start
     * for not started activities and at the actual start otherwise, and applies it.
     * Throws if that finish falls before the remaining start.
     */
    protected void getRemainingFinishFromAssignments(Activity activity) throws PhoenixException
    {
        CalendarFacade cal = getActivityCalendar(activity);
        
        Date finish = null;
        Date remStart = activity.getRemainingStart();
        
        ActivityStatus actStat = activity.getActivityStatus();
        // Not started activities measure the at completion duration from the remaining start. All
        // others measure it from the actual start, which may be null.
        if (actStat == ActivityStatus.NOT_STARTED) {            
            finish = remStart;
        } else {
            finish = activity.getActualStart();
        }
        
        Date finishDate = ActivityAssignmentDatesUtil.getFinishDate(cal, actStat, finish, 
                activity.getAtCompletionDuration(), activity.getSuspendDate(), activity.getResumeDate(), 3);  
        // The error fires only when the finish is before both the remaining start and the previous
        // work time before it. A finish that falls exactly on that preceding work boundary is
        // accepted.
        if (remStart != null && finishDate != null && remStart.compareTo(finishDate) > 0
            && CalendarUtil.getPreviousWorkTime(cal, remStart).compareTo(finishDate) > 0) {
            // Under lenient validation, an edited remaining finish on an activity that is not
            // completed skips the check. It also skips applying the finish date, so the activity
            // keeps the user's value.
            if (isLenientValidation() && activity.isFieldChanged(121) && ActivityStatus.COMPLETED != activity.getActivityStatus())
            {
            	return;
            }
            String sError = getPTransaction().getStringLocalizer().getLocalString("err.EditAtCompletionDurationRemainFinishBeforeRemainStart");
            throw new BOFieldException("AtCompletionDuration", sError);
        }     
        // A null computed finish leaves the activity dates unchanged.
        if (finishDate != null) {
            applyFinishDate(activity, finishDate );
        }
    }
    
    /**
     * Compute planned dates base on planned duration and the provided planned start 
     * or finish date, whichever is modified. 
     */
    protected void  calculatePlannedDates(Activity activity) throws PhoenixException
    {
        CalendarFacade cal = getActivityCalendar(activity); 
        // Planned start is derived backward only when planned finish alone changed. If both
        // changed, or neither did, the finish is recomputed from the start, so the start wins.
        if (!activity.isFieldChanged(67) && activity.isFieldChanged(68)) {
        	BeginDate startDate = new BeginDate(ActivityAssignmentDatesUtil.getStartDate(cal, ActivityStatus.NULL, 
        			activity.getPlannedFinish(), activity.getPlannedDuration(), null, null, 1));
        	activity.setPlannedStart(startDate);
        } else {
        	EndDate finishDate = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, ActivityStatus.NULL, 
        			activity.getPlannedStart(), activity.getPlannedDuration(), null, null, 1));
        	activity.setPlannedFinish(finishDate); 
        }
    }


  
    /**
     * Compute actual dates base on actual duration and the provided actual start 
     * or finish date, whichever is modified. 
     */
    protected void calculateActualDates(Activity activity) throws PhoenixException
    {
    	// Actual dates are computed only for completed activities or those that already have an
    	// actual finish.
    	if(activity.getActivityStatus() == ActivityStatus.COMPLETED || activity.getActualFinish() != null)
    	{
	        Duration actualDuration = activity.getActualDuration();	
	        if (actualDuration != null) {
	            CalendarFacade cal = getActivityCalendar(activity);
	            // Same precedence as planned dates: actual start is back-computed only when actual
	            // finish alone changed.
	            if (!activity.isFieldChanged(78) && activity.isFieldChanged(79)) {
	            	EndDate finish = activity.getActualFinish();
	                if(finish != null)
	                {
	                	activity.setActualStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(cal, activity.getActivityStatus(), finish, actualDuration,
	                        activity.getSuspendDate(), activity.getResumeDate(), 3)));
	                }
	            } else {
	            	// When both actual dates changed, neither is recomputed, so an edited actual
	            	// finish is never overwritten from the start.
	            	if (!activity.isFieldChanged(79)) {
	            		BeginDate start = activity.getActualStart();
		                if(start != null)
		                {
		                	activity.setActualFinish(new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, activity.getActivityStatus(),
		                        start,
		                        activity.getActualDuration(), activity.getSuspendDate(), activity.getResumeDate(), 3))); 
		                }
	                }
	            }
	        }
    	}
    }

    
	/**
     * Compute remaining dates base on remaining duration and the provided remaining start or remaining finish date.
     * A remaining start derived from the remaining finish may not be earlier than the actual start.
	 **/ 
    protected void calculateRemainingDates(Activity activity) throws PhoenixException
	{	
        Duration remainingDuration = activity.getRemainingDuration(); 
        if (remainingDuration != null)
		{
            CalendarFacade cal = getActivityCalendar(activity);
            ActivityStatus status = activity.getActivityStatus();
            
            // remaining duration on a completed activity puts it back in progress
            if(remainingDuration.compareTo(0D) > 0 && status == ActivityStatus.COMPLETED){
            	changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
            }
            
            Date actStart = activity.getActualStart();
            
			Date remStart = null;

			// The remaining start is derived from the finish only when the finish alone was
			// edited. In every other case, the finish is derived from the start below.
			if (!activity.isFieldChanged(120) && activity.isFieldChanged(121)) {
            	EndDate remFinish = activity.getRemainingFinish();
				if (remFinish != null) {
					BeginDate remStartBD = activity.getRemainingStart();
					if (remStartBD != null) {
						EndDate remFinishVerify = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal,
								activity.getActivityStatus(), remStartBD, remainingDuration,
								activity.getSuspendDate(), activity.getResumeDate(), 2));

						// recalculate the remaining start only when the finish does not follow from it
						if (remFinishVerify.getTime() != remFinish.getTime())
						{
							BeginDate newRemStart = new BeginDate(ActivityAssignmentDatesUtil.getStartDate(cal,
									activity.getActivityStatus(), remFinish, remainingDuration,
									activity.getSuspendDate(), activity.getResumeDate(), 2));
							// When there is no actual start, the recomputed start is discarded and
							// the remaining start stays as it was.
							if (actStart != null) {
								// The comparison happens before the start is set, so the exception
								// leaves the activity's remaining start untouched.
								if (ActivityAssignmentCommonUE.compareDates(newRemStart, actStart) < 0) {
									String sError = getPTransaction().getStringLocalizer().getLocalString("err.remstartearlyactstart");
									throw new BusinessRuleException(sError);
								}
								activity.setRemainingStart(newRemStart);
							}
						}
					} else {
						activity.setRemainingStart(new BeginDate(ActivityAssignmentDatesUtil.getStartDate(cal, activity
								.getActivityStatus(), remFinish, remainingDuration, activity.getSuspendDate(), activity
								.getResumeDate(), 2)));
					}
				}
			} else {
					
				remStart = activity.getRemainingStart();
				if ( remStart != null )
				{
					Date suspendDate = activity.getSuspendDate();
					Date resumeDate = activity.getResumeDate();        			
					EndDate remFinish = new EndDate(ActivityAssignmentDatesUtil.getFinishDate(cal, activity.getActivityStatus(), 
														remStart, remainingDuration,
														suspendDate, resumeDate, 2));
	
		            activity.setRemainingFinish(remFinish);
				} 
			}
		}
	}

    /**
     * @param activity
     */
    protected void  adjustStatusDependentDates(Activity activity) throws PhoenixException {
        if (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS) {
            if (isActivityLinkPctToActual(activity))
                setActivityActualsOnPctChange(activity);
        }
        else {
            // a milestone starts where it finishes
            if ( isMilestone(activity) )
                activity.setPlannedStart(activity.getPlannedFinish().toBeginDate());
        }
    }
 
    protected void onStatusChangedActuals(Activity activity) throws PhoenixException {
        // Actuals are set from percent complete only on a transition into in progress or completed
        // from a status other than completed.
        ActivityStatus origStatus = (ActivityStatus)activity.getOriginalValue(174);
        if (
            (   (activity.getActivityStatus() == ActivityStatus.IN_PROGRESS &&
                   origStatus != ActivityStatus.COMPLETED ) ||
                (activity.getActivityStatus() == ActivityStatus.COMPLETED && 
                   origStatus != ActivityStatus.COMPLETED)
            ) && isActivityLinkPctToActual(activity)) {
                setActivityActualsOnPctChange(activity);
        }
    }


    /**
     * Distributes the changed activity labor and nonlabor costs and units
     * (budgeted, actual and remaining) to the assignments of the matching resource type.
     */
    private void pushDownAssignmentUnits(Activity activity, Assignment[] assignments) throws PhoenixException {

			boolean bPushdownLaborUnits = needsResourceRecalc(
					activity, ResourceType.LABOR);
            boolean bPushdownNonLaborUnits = needsResourceRecalc(
					activity, ResourceType.NONLABOR);

			// The disabled flag only suppresses the recalculation-driven pushdown. Fields
			// explicitly changed on the activity are still distributed below.
			if (isUnitPushdownDisabled()) {
				bPushdownLaborUnits = false;
				bPushdownNonLaborUnits = false;
			}

			// Each cost and unit pair is handled labor first, then nonlabor. Costs are distributed
			// before units, and both use the same assignment field index for the type.
			if (activity.isFieldChanged(74)) {
				distributeCostToAssignments(activity,
						74, assignments,
						62,
						ResourceType.LABOR);
			}

			if (activity.isFieldChanged(70) || bPushdownLaborUnits) {
				distributeUnitsToAssignments(
						activity, 70,
						assignments, 57,
						ResourceType.LABOR);
			}

            if (activity.isFieldChanged(75)) {
                distributeCostToAssignments(activity, 75, 
                    assignments, 62, ResourceType.NONLABOR);   
            }
            
			if (activity.isFieldChanged(71) || bPushdownNonLaborUnits) {
				distributeUnitsToAssignments(activity,
						71,
						assignments, 57,
						ResourceType.NONLABOR);
			}

			if (activity.isFieldChanged(97)) {
				distributeCostToAssignments(activity, 97, assignments,
						83, ResourceType.LABOR);
			}

			// Actual labor units are pushed down only outside apply-actuals, whereas actual
			// nonlabor units are pushed down whenever they change.
			if (activity.isFieldChanged(86) && !isApplyActuals()) {
				distributeUnitsToAssignments(activity, 86,
						assignments, 80, ResourceType.LABOR);
			}

			if (activity.isFieldChanged(102)) {
				distributeCostToAssignments(activity, 102, assignments,
						83, ResourceType.NONLABOR);
			}

			if (activity.isFieldChanged(91)) {
				distributeUnitsToAssignments(activity, 91,
						assignments, 80, ResourceType.NONLABOR);
			}

			if (activity.isFieldChanged(135)) {
				distributeCostToAssignments(activity, 135, assignments,
						103, ResourceType.LABOR);
			}

			if (activity.isFieldChanged(130) || bPushdownLaborUnits) {
				distributeUnitsToAssignments(activity,
						130,
						assignments, 90,
						ResourceType.LABOR);
			}

			if (activity.isFieldChanged(137)) {
				distributeCostToAssignments(activity, 137, assignments,
						103, ResourceType.NONLABOR);
			}

			if (activity.isFieldChanged(132) || bPushdownNonLaborUnits) {
				distributeUnitsToAssignments(activity, 132,
						assignments, 90,
						ResourceType.NONLABOR);
			}
    }
    
    /*
     * Divides the activity cost among the assignments of the given resource type,
     * proportionally when their total is non-zero and equally otherwise.
     */
	private void distributeCostToAssignments(Activity activity, int actField,
			Assignment[] assignments, int asgnField, ResourceType type)
			throws PhoenixException {
        double dTotalValue = 0.0;
        int iTotalCount = 0;
        
		for ( int iAssign = 0; iAssign < assignments.length; iAssign++ )
        {
			if (assignments[iAssign].getResourceType() == type) {
                Cost c = assignments[iAssign].getCost(asgnField);
				if (c != null) {
					dTotalValue += c.doubleValue();
                }
				iTotalCount++;
            }
        }
        
		// With no assignment of this resource type, the activity cost is left undistributed and no
		// assignment is touched.
		if ( iTotalCount == 0 )
		{
			return;
		}
		
		// A null activity cost is treated as zero, so every matching assignment receives a zero
		// share, or null where its unit value is null.
		Cost c = activity.getCost(actField);
        
		double dValue = 0.0;
        if ( c != null )
        {
        	dValue = c.doubleValue();
        }
        
        for ( int iAssign = 0; iAssign < assignments.length; iAssign++ )
        {
        	Cost newValue = null;
			if (assignments[iAssign].getResourceType() == type) {
				
                // The totals are compared with DoubleType.NE rather than != so that a near-zero
                // floating total falls through to the equal split instead of dividing by a tiny
                // number.
                if (DoubleType.NE(dTotalValue, 0.0))
                {
                	Unit u = assignments[iAssign].getUnit(asgnField);
        			if ( u != null ) {
        			    // Proportional share uses the assignment's unit value at the same field
        			    // index over the summed cost total. Example: activity cost 300, assignment
        			    // costs 100 and 200 give a total of 300, so an assignment whose unit value
        			    // is 100 gets 300*100/300 = 100. An assignment with a null unit value gets
        			    // a null cost.
        			    newValue = new Cost(dValue * u.doubleValue() / dTotalValue);
        			}
                }
                else
                {
                    // With no existing cost on any matching assignment, the activity cost is split
                    // evenly. Example: 300 over 3 labor assignments gives 100 each. Assignments
                    // with a null cost still count toward iTotalCount.
                    newValue = new Cost(dValue / iTotalCount);
                }                          
                assignments[iAssign].setCost(asgnField, newValue);
            }
        }
    }


}
