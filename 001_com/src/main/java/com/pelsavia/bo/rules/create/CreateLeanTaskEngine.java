/*
 * Fills in defaults for new lean tasks. When field 3 of the new task is unchanged, its project id
 * is copied from the activity named by the task's activity id; a missing activity is reported
 * against the ActivityId field.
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
import com.pelsavia.bo.schema.server.LeanTask;

/**
 * Fill the project id.
 */
public class CreateLeanTaskEngine extends CreateEngineImpl
{
    /**
     * Passed to the activity load together with the activity id.
     */
    static final String projectIdField = ActivityDef.FLD_ProjectId;
  
    /**
     * Constructor.
     * 
     * @param pTran
     *            the PTransaction.
     */
    public CreateLeanTaskEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * {@inheritDoc}
     * 
     * Overrides the base implementation to fill in the default project id if
     * not set.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        LeanTask leanTask = (LeanTask) newBO;
        
        // Only looks up the activity when field 3 was not set by the caller, so a value the caller
        // supplied is kept.
        if (!leanTask.isFieldChanged(3))
        {
            Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(m_pTransaction, projectIdField, leanTask.getActivityId());
    
            if (activity == null)
            {
                throw new BOFieldException(ActivityDef.FLD_ActivityId, "Activity is not found. ActivityId=" + leanTask.getActivityId().toString());
            }
    
            LeanTask defaultLeanTask = (LeanTask) defaultBO;
    
            // The default goes on defaultBO, not on the new task, so the base engine applies it as
            // a default.
            defaultLeanTask.setProjectId(activity.getProjectId());
        }
    }
}
