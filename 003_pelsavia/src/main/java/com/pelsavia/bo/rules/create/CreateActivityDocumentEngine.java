package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityDocument;

/**
 * The <code>CreateActivityDocumentEngine</code> is a subclass
 * of a generic <code>CreateEngineImpl</code>
 *
 * This class does a dynamic default on ProjectId
 *
 */
public class CreateActivityDocumentEngine extends CreateEngineImpl
{
    /**
     * Field list for the cached parent-activity fetch. Only ProjectId is read from it, so any
     * other getter used on the parent must be added here.
     */
    static final String INHERITED_ACTIVITY_DEFAULTS = ActivityDef.FLD_ProjectId;

    /**
     * Constructor.
     */
    public CreateActivityDocumentEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * This method does a dynamic default on ProjectId
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        ActivityDocument newActivityDocument = (ActivityDocument) newBO;
        // ProjectId is inherited only when an ActivityId was supplied and ProjectId was not. An
        // explicit ProjectId is never overwritten.
        if (newActivityDocument.isFieldChanged(3) // activityId is changed
                && !newActivityDocument.isFieldChanged(1)) // projectId is not changed
        {
            Activity parentActivity = (Activity) m_pTransaction
                    .getCachedBusinessObject(ActivityDef.ACTIVITY_BO_NAME, INHERITED_ACTIVITY_DEFAULTS,
                            newActivityDocument.getActivityId());

            // If the activity is not found, no default is set and no error is raised.
            if (parentActivity != null)
            {
                ActivityDocument defaultActivityDocument = (ActivityDocument) defaultBO;
                defaultActivityDocument.setProjectId(parentActivity.getProjectId());
            }
        }
    }
}
