/*
 * Keeps an activity step's progress fields consistent and rolls step progress up into the parent
 * activity's physical percent complete. performBizRule aligns the complete flag (field 6) and
 * percent complete (field 10) of a single step. performBizRuleBatch groups the batch's steps by
 * activity id and loads each affected activity. It then combines a weighted average of the batch
 * steps with the activity's other steps from the transaction cache, and returns the activities it
 * changed. Row validation range-checks the step percent, then hands off to the inherited and id
 * checks.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.enm.ActivityStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityStepUE extends ActivityAssignmentCommonUE
{
    public ActivityStepUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds the fields that are validated and updated as a group.
     * If any one progress field of the step changed, all fields in the group are required.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        // A change to any one of fields 5, 7, 10 or 6 pulls in the whole progress group, so the
        // rules below see every related step value, not just the edited one.
        if(bo.isFieldChanged(5) ||
        		bo.isFieldChanged(7) ||
        		bo.isFieldChanged(10) ||
        		bo.isFieldChanged(6))
        {
			fieldSet.add(ActivityStepDef.FLD_ActivityStepName);
			fieldSet.add(ActivityStepDef.FLD_Weight);
			fieldSet.add(ActivityStepDef.FLD_StepPercent);
			fieldSet.add(ActivityStepDef.FLD_CompleteFlag);
			fieldSet.add(ActivityStepDef.FLD_PercentComplete);
        }

    	// need activity and project ID's for ActivityAssignmentCommonUE
        fieldSet.add(ActivityStepDef.FLD_ActivityId);
        fieldSet.add(ActivityStepDef.FLD_ProjectId);
    }

    @Override
    public List< ? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
    	handleEmptyTextUdf(bo);

    	ActivityStep step = (ActivityStep) bo;
    	
    	// field 6 is the complete flag, field 10 the percent complete
    	if (step.isFieldChanged(6) && !step.isFieldChanged(10))
    	{
    		// This runs only when the flag changed alone: the percent is forced to 1.0 or 0.0.
    		// When both fields changed, the caller's percent is kept and the next block derives
    		// the flag from it.
    		if (step.getCompleteFlag())
    			step.setPercentComplete(new Percent(1.0));
    		else
    			step.setPercentComplete(new Percent(0.0));
    	}

    	if (step.isFieldChanged(10))
    	{
    		boolean stepCompleted;

    		// Only exactly 1.0 counts as complete; null or a value such as 0.99 sets the flag to
    		// false.
    		if ((step.getPercentComplete() != null) && (step.getPercentComplete().compareTo(1.0) == 0))
    		{
    			stepCompleted = true;
    		}
    		else
    		{
    			stepCompleted = false;
    		}

			step.setCompleteFlag(stepCompleted);
    	}

    	// The single-row rule returns null; the batch rule is the one that reports changed
    	// activities.
    	return null;
    }
    
    @Override
    public List< ? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException
    {
		// Stays null when no activity qualifies, so the caller receives null rather than an empty
		// list.
		List<Activity> alActivities = null;

    	Map<ObjectId, List<ActivityStep>> hmStepsByActId = new HashMap();
    	Map<ObjectId, Boolean> hmDoFlagByActId = new HashMap();

    	// Every step is grouped under its activity id. Unless recalculateAll is set, an activity
    	// is marked for recalculation only if one of its steps changed field 6, 7 or 10.
    	for(BusinessObject bo : bos)
        {
    		ActivityStep step = (ActivityStep) bo;
    		
    		ObjectId actId = step.getActivityId();
    		List<ActivityStep> al = hmStepsByActId.get(actId);
    		if(al==null)
    		{
    			al = new ArrayList();
    			hmStepsByActId.put(actId,  al);
    		}
    		al.add(step);

    		if(!recalculateAll)
    		{
	    		if(step.isFieldChanged(6) ||
	    				step.isFieldChanged(7) ||
	    				step.isFieldChanged(10))
	    		{
	    			hmDoFlagByActId.put(actId, Boolean.TRUE);
	    		}
    		}
        }

		// Loop through each parent activity and calculate its physical percent complete
		// from the weights and percent complete of its steps

    	Iterator<Map.Entry<ObjectId, List<ActivityStep>>> iter = hmStepsByActId.entrySet().iterator();
    	while(iter.hasNext())
    	{
    		Map.Entry<ObjectId, List<ActivityStep>> entry = iter.next();
    		ObjectId actId = entry.getKey();
    		
    		if(!recalculateAll)
    		{
    			// An activity with no marked step is skipped, and its activity is neither loaded
    			// nor returned.
    			if(hmDoFlagByActId.get(actId)==null)
    				continue;
    		}
    		
    		List<ActivityStep> alSteps = entry.getValue();
    		
        	// use the DAO to load current values for the activity fields
        	Activity activity = (Activity) ServerDAOFactory.getInstance(). getDAO(Activity.class).
        		load(getPTransaction(), "PlannedStart,PlannedFinish,PlannedDuration,PlannedLaborUnits,PlannedNonLaborUnits,PlannedLaborCost,PlannedNonLaborCost,PlannedMaterialCost,PlannedUnits,PlannedCost,ActualStart,ActualFinish,ActualDuration,ActualLaborUnits,ActualNonLaborUnits,ActualLaborCost,ActualThisPeriodLaborUnits,ActualThisPeriodNonLaborUnits,ActualNonLaborCost,ActualMaterialCost,ActualUnits,ActualCost,RemainingStart,RemainingFinish,RemainingDuration,RemainingLaborUnits,RemainingNonLaborUnits,RemainingLaborCost,RemainingNonLaborCost,RemainingMaterialCost,RemainingUnits,RemainingCost,ActivityId,ActivityName,ActivityStatus,ActivityType,CalendarId,ProjectId,ProjectWbsId,DurationType,PrimaryResourceId,ActivityCode,ConstraintType,ConstraintDate,PercentComplete,AtCompletionLaborUnits,AtCompletionLaborCost,AtCompletionNonLaborUnits,AtCompletionNonLaborCost,AtCompletionMaterialCost,AtCompletionDuration,StartDate,FinishDate,LateStart,LateFinish,ReviewStatus,ReviewFinishDate,ExpectFinishDate,AssignmentChanged,SuspendDate,ResumeDate,AutoComputeActualFlag,PhysicalPercentComplete,PercentCompleteType,ProjectPhysicalPctCptUseSteps", actId);        		
        	
        	// The rollup is done only for activities that load successfully and whose project has
        	// ProjectPhysicalPctCptUseSteps set; any other activity is left out of the result.
        	if (activity != null && activity.getProjectPhysicalPctCptUseSteps()==true)
        	{
        		// other steps of this activity from the transaction cache
        		ActivityStep[] steps = (ActivityStep[]) getPTransaction().getCachedBusinessObjects(ActivityStepDef.ACTIVITYSTEP_BO_NAME, "ActivityId, ActivityStepId,PercentComplete,StepPercent,Weight,CompleteFlag", "ActivityId="+actId.toString());
        		
        		// construct total weight and total percent complete
        		double dTotalWeight = 0.0;
        		// The result is a weighted average. For example, steps with weights 2 and 1 at 0.5
        		// and 1.0 give a total weight of 3 and a total of 2*0.5 + 1*1.0 = 2, so the
        		// activity gets 2/3 ≈ 0.667.
        		double dTotalPC = 0.0;

        		for(ActivityStep step: alSteps)
        		{
        			dTotalWeight += step.getWeight().doubleValue();
        			// A step with a null percent still adds its weight but contributes 0, which
        			// pulls the average down.
        			double stepPercentComplete = (step.getPercentComplete() != null) ? step.getPercentComplete().doubleValue() : 0.0;
        			dTotalPC += step.getWeight().doubleValue() * stepPercentComplete;
        		}

        		if(steps != null)
        		{
	        		for (ActivityStep step : steps) 
	        		{
	        			// Cached steps already present in the batch are skipped, so each step is
	        			// counted once and the batch's values are used.
	        			if (containsStepId(alSteps, step.getActivityStepId()))
	        				continue;
	        			
	        			dTotalWeight += step.getWeight().doubleValue();
	        			double stepPercentComplete = (step.getPercentComplete() != null) ? step.getPercentComplete().doubleValue() : 0.0;
	        			dTotalPC += step.getWeight().doubleValue() * stepPercentComplete;
					}
        		}

        		// A zero total weight, for example when there are no steps or all weights are 0,
        		// yields 0 instead of dividing by zero.
        		double dPercentComplete = (dTotalWeight > 0.0) ? dTotalPC / dTotalWeight : 0.0;

        		activity.setDBPhysicalPercentComplete(new Percent(dPercentComplete));

        		// Any positive progress moves the activity to IN_PROGRESS; at 0 the status is left
        		// as it was.
        		if (dPercentComplete > 0) 
        		{
        			changeActivityStatus(activity, ActivityStatus.IN_PROGRESS);
        		}

        		if(alActivities==null)
        		{
	    			alActivities = new ArrayList();
        		}
        		
        		alActivities.add(activity);
        	}
    	}
    	
    	return alActivities;
    }
    
    /**
     * A linear scan by activity step id; it is called once per cached step, so the cost grows with
     * batch size times cached step count.
     */
    private boolean containsStepId(List<ActivityStep> alSteps, ObjectId oid) throws PhoenixException
    {
    	Iterator<ActivityStep> it = alSteps.iterator();
    	while(it.hasNext())
    	{
    		ActivityStep step = it.next();
    		if (oid.equals(step.getActivityStepId()))
    			return true;
    	}
    	return false;
    }

    /**
     * validates a single row specific to the bo
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
            throws PhoenixException
    {
		// perform common field validation first
    	bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    	ActivityStep step = (ActivityStep) bo;
    	// The range check applies only when field 10 changed and is non-null; an out-of-range
    	// value adds a field error instead of throwing.
    	if (step.isFieldChanged(10))
		{
			if(step.getPercentComplete()!=null)
			{
	    		double pctComplete = step.getPercentComplete().doubleValue();
	    		if(pctComplete < 0.0 || pctComplete > 1.0)
	    			bfe = BOFieldException.addFieldError(bfe, ActivityStepDef.FLD_PercentComplete, "Step % Complete must be between 0.0 and 1.0");
			}
		}

        // Finishes with the id validation on fields 3 and 1, which receives the errors collected
        // so far.
        return ObjectIdHelper.validateRow(getPTransaction(), bo, 3,
                                          1, bfe);
    }

    @Override
    protected void resetNullPercentComplete(BusinessObject bo) throws PhoenixException
    {
    	ActivityStep step = (ActivityStep) bo;
    	// resetField is called only when field 10 changed and its new value is null; a non-null
    	// change is left untouched.
    	if (step.isFieldChanged(10))
		{
			if(step.getPercentComplete() == null) {
				step.resetField(10);
				}
		}
    }
    
}
