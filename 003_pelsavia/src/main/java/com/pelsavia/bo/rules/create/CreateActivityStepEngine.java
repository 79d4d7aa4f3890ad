/*
 * Defaults a new ActivityStep's ProjectId to the project of its activity when field 3 was not set
 * by the caller. It loads the activity with only ProjectId and raises a field error if the
 * activity cannot be found.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;

/**
 * The <code>CreateActivityStepEngine</code> is a subclass of a generic <code>CreateEngineImpl</code>.
 *
 * This class does a dynamic default on ProjectId
 *
 */

public class CreateActivityStepEngine extends CreateEngineImpl
{
    /**
     * Only ProjectId is loaded from the activity, since nothing else is copied from it.
     */
    static final String LOADING_FIELDS = ActivityDef.FLD_ProjectId;

    /**
     * Constructor.
     */
    public CreateActivityStepEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * This method does a dynamic default on ProjectId
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        ActivityStep newActivityStep = (ActivityStep) newBO;

        // The lookup is skipped when field 3 of the new step was already set by the caller.
        if (!newActivityStep.isFieldChanged(3))
        {
            Activity activity = ServerDAOFactory.getInstance()
                              .getDAO(Activity.class)
                              .load(m_pTransaction, LOADING_FIELDS, newActivityStep.getActivityId()); 
            if (activity == null)
            {
                // A missing activity raises a field error on ActivityId that includes the id that
                // was looked up.
                throw new BOFieldException(ActivityDef.FLD_ActivityId, "Activity is not found. ActivityId="+newActivityStep.getActivityId());
            }
            else
            {
                ActivityStep defaultActivityStep = (ActivityStep) defaultBO;
                // The project id goes into the default BO, not into the new step object.
                defaultActivityStep.setProjectId(activity.getProjectId());
            }
        }
    }
}
