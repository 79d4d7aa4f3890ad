package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is the UpdateEngine for the ActivityStep.
 *
 */
public class ActivityStepUE extends UpdateEngineImpl
{
    // These fields are required in order to calculate the new Physical % Complete of the Activity that contains this step
    // * Percent Complete Type
    // * Calculate Physical %Comp from Steps Flag
    // * Physical % Complete
    static final String ACTIVITY_LOADING_FIELDS = "ActivityId,PhysicalPercentComplete,PercentCompleteType,ProjectPhysicalPctCptUseSteps";


    /**
     * Constructor.
     *
     * @param pTran Open Phoenix transaction.
     */
    public ActivityStepUE(PTransaction pTran)
    {
        // The batch pass reads m_bCalledByCreateEngine to decide which activities get a new
        // Physical % Complete.
        super(pTran);
    }


    /**
     * @see UpdateEngineImpl#addRequiredFields(BusinessObject, Set)
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
        // Get all the fields needed to calculate and cascade to P6 the new Activity Physical % Complete
        if (bo.isFieldChanged(5) || bo.isFieldChanged(7)
            || bo.isFieldChanged(10) || bo.isFieldChanged(6))
        {
            fieldSet.add(ActivityStepDef.FLD_ActivityStepName);
            fieldSet.add(ActivityStepDef.FLD_Weight);
            fieldSet.add(ActivityStepDef.FLD_StepPercent);
            fieldSet.add(ActivityStepDef.FLD_CompleteFlag);
            fieldSet.add(ActivityStepDef.FLD_PercentComplete);
        }

        fieldSet.add(ActivityStepDef.FLD_ActivityId);
        fieldSet.add(ActivityStepDef.FLD_ProjectId);
    }


    /**
     * @see UpdateEngineImpl#performBizRule(BusinessObject)
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
        ActivityStep step = (ActivityStep) bo;

        // When the 'Completed Flag' (6) is changed, set the 'Percent Complete' (10) value
        // It is possible that both fields have been updated but we want 'Percent Complete' to be dominant
        if (step.isFieldChanged(6)
            && !step.isFieldChanged(10))
        {
            if (step.getCompleteFlag())
            {
                step.setPercentComplete(new Percent(1.0));
            }
            else
            {
                step.setPercentComplete(new Percent(0.0));
            }

        }

        if (step.isFieldChanged(10))
        {
            boolean stepCompleted;

            // Only exactly 1.0 counts as complete, so 0.999 clears the flag. A null percent also
            // clears it.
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

        return null;
    }


    /**
     * @see UpdateEngineImpl#performBizRuleBatch(BusinessObject[])
     */
    @Override
    public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException
    {
        // This stays null when no activity is recomputed, and that null is returned.
        List<Activity> alActivities = null;
        // Use a map to store steps by activity id. This prevents us from processing the same activity multiple times.
        Map<ObjectId, List<ActivityStep>> hmStepsByActId = new HashMap<ObjectId, List<ActivityStep>>();
        // Used to determine which activities need to be loaded.
        Map<ObjectId, Boolean> hmDoFlagByActId = new HashMap<ObjectId, Boolean>();

        // Group steps by activity id.
        for (BusinessObject bo : bos)
        {
            ActivityStep step = (ActivityStep) bo;

            ObjectId actId = step.getActivityId();

            List<ActivityStep> al = hmStepsByActId.get(actId);

            if (al == null)
            {
                al = new ArrayList<ActivityStep>();
                hmStepsByActId.put(actId, al);
            }

            al.add(step);

            // If a progress-related field was changed outside the CreateEngine,
            // calculate the physical percent complete for this activity.
            if (!m_bCalledByCreateEngine
                && (step.isFieldChanged(6)
                    || step.isFieldChanged(7)
                    || step.isFieldChanged(10)))
            {
                hmDoFlagByActId.put(actId, true);
            }
        }

        Iterator<Map.Entry<ObjectId, List<ActivityStep>>> iter = hmStepsByActId.entrySet().iterator();

        while (iter.hasNext())
        {
            Map.Entry<ObjectId, List<ActivityStep>> entry = iter.next();
            ObjectId actId = entry.getKey();

            // In this case, we are called by the CreateEngine. Otherwise, we need to perform a couple of checks.
            if (m_bCalledByCreateEngine || hmDoFlagByActId.get(actId) != null)
            {
                List<ActivityStep> alSteps = entry.getValue();

                // Get Activity data
                Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(
                    getPTransaction(), ACTIVITY_LOADING_FIELDS, actId);

                // If the activity is marked to be updated using steps, then update the physical percent complete
                if (null != activity)
                {
                    // Activities that do not use steps for physical progress keep their value, and
                    // nothing is returned for them.
                    if (activity.getProjectPhysicalPctCptUseSteps())
                    {
                        // Get all the ActStep Data from the SCHEMA DB
                        ActivityStep[] steps = (ActivityStep[]) getPTransaction().getCachedBusinessObjects(
                            ActivityStepDef.ACTIVITYSTEP_BO_NAME,
                            "ActivityId, ActivityStepId,PercentComplete,StepPercent,Weight,CompleteFlag",
                            "ActivityId=" + actId.toString());

                        // Calculation Physical % Complete = summation (Weight X %Complete)/summation (Weight)
                        double dTotalWeight = 0;
                        double dTotalPC = 0;

                        // Calculate based on steps being updated.
                        Iterator<ActivityStep> it = alSteps.iterator();

                        while (it.hasNext())
                        {
                            ActivityStep step = it.next();
                            dTotalWeight += step.getWeight().doubleValue();

                            // If the activity step is completed, then it's percent complete was already set to 100%
                            double stepPercentComplete = (step.getPercentComplete() != null)
                                    ? step.getPercentComplete().doubleValue() : 0;
                            dTotalPC += step.getWeight().doubleValue() * stepPercentComplete;
                        }

                        // Calculate remaining steps
                        if (steps != null)
                        {
                            // Don't include steps that are being updated.
                            // This will cause a problem if a step is being created with the same id as one being deleted.
                            for (ActivityStep step : steps)
                            {
                                // Cached rows with the same step id as a batch step are skipped,
                                // so the batch values replace them.
                                if (!containsStep(alSteps, step.getActivityStepId()))
                                {
                                    dTotalWeight += step.getWeight().doubleValue();
                                    double stepPercentComplete = (step.getPercentComplete() != null)
                                            ? step.getPercentComplete().doubleValue() : 0;
                                    dTotalPC += step.getWeight().doubleValue() * stepPercentComplete;
                                }
                            }
                        }

                        // Calculate the physical progress percent for the parent activity
                        double dPercentComplete = (dTotalWeight > 0) ? dTotalPC / dTotalWeight : 0;
                        activity
                                .setDBPhysicalPercentComplete(new Percent(dPercentComplete));

                        if (alActivities == null)
                        {
                            alActivities = new ArrayList<Activity>();
                        }

                        alActivities.add(activity);
                    }
                }
            }
        }

        return alActivities;
    }


    /**
     * This is a linear match on ActivityStepId. oid must not be null.
     */
    private boolean containsStep(List<ActivityStep> alSteps, ObjectId oid) throws PhoenixException
    {
        for (ActivityStep step : alSteps)
        {
            if (oid.equals(step.getActivityStepId()))
            {
                return true;
            }
        }

        return false;
    }


    /**
     * @see com.pelsavia.bo.base.UpdateEngineImpl#performFieldValidationRow(BusinessObject, boolean, BOFieldException)
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
        throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        ActivityStep step = (ActivityStep) bo;

        if (step.isFieldChanged(10) && step.getPercentComplete() != null)
        {
            double pctComplete = step.getPercentComplete().doubleValue();

            // The range 0 to 1 is inclusive. A null percent is not range-checked.
            if (pctComplete < 0 || pctComplete > 1)
            {
                bfe = BOFieldException.addFieldError(bfe, ActivityStepDef.FLD_PercentComplete,
                    "Step % Complete must be between 0.0 and 1.0");
            }
        }

        // This result is what gets returned, so it must receive the bfe that already holds the
        // percent error.
        return EngineUtils.validateActivityIdProjId(
            this,
            getPTransaction(),
            bo,
            3,
            1,
            bfe);
    }


    /**
     * @see com.pelsavia.bo.base.UpdateEngineImpl#performImportCleaning(com.pelsavia.bo.base.server.BusinessObject)
     */
    @Override
    protected void performImportCleaning(BusinessObject bo) throws PhoenixException
    {
        ActivityStep step = (ActivityStep) bo;

        // Import: Reset a null percent complete
        if (step.isFieldChanged(10) && step.getPercentComplete() == null)
        {
            // An imported null percent is reset rather than applied as a Percent Complete change.
            step.resetField(10);
        }
    }
}
