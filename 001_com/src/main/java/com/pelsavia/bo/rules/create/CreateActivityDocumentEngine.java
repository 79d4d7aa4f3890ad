package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityDocument;

public class CreateActivityDocumentEngine extends CreateEngineImpl
{
    /**
     * Constructor.
     *
     * @param pTran    the <code>PTransaction</code> under which this engine
     *                 will be used.
     */
    public CreateActivityDocumentEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Prepares defaults while creating a <code>ActivityDocument</code> object.
     * Sets the projectId based on the activityId if it was not set by the user.
     *
     * @param defaultBO the default BO being used in
     *                  <code>BOEngine.prepareDefaults</code>
     * @param newBO the BO from which to pair the default from
     *
     * @exception PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO)
        throws PhoenixException
    {
        ActivityDocument newActivityDocument = (ActivityDocument) newBO;

        //  get the project id from the parent activity
        if (newActivityDocument.isFieldChanged(3) &&
            !newActivityDocument.isFieldChanged(1))
        {
            Activity parentActivity =
                ((Activity) transaction.getCachedBusinessObject(
                    ActivityDef.ACTIVITY_BO_NAME,
                    projectIdField,
                    newActivityDocument.getActivityId()));
            // If the activity is not found, the project id default is left unchanged and no error
            // is raised.
            if(parentActivity != null)
            {
                ActivityDocument defaultActivityDocument =
                    (ActivityDocument) defaultBO;
                defaultActivityDocument.setProjectId(
                    parentActivity.getProjectId());
            }
        }
    }

    static final String projectIdField = ActivityDef.FLD_ProjectId;
}
