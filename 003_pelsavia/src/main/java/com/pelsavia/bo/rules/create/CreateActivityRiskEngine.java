/*
 * Defaults a new ActivityRisk's ProjectId to its activity's project when the caller did not set
 * it. The activity is loaded through the DAO factory with only ProjectId, and the value is copied
 * into the default BO.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityRisk;

public class CreateActivityRiskEngine  extends CreateEngineImpl

{
    /**
     * Constructor.
     */
    public CreateActivityRiskEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * This method sets the default value for ProjectId.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        ActivityRisk newActivityRisk = (ActivityRisk) newBO;  
        // Field 2 is checked; the activity is loaded only when that field is unchanged.
        if (!newActivityRisk.isFieldChanged(2)) // ProjectId is not changed
        {
            Activity activity = ServerDAOFactory.getInstance()
                              .getDAO(Activity.class)
                              .load(m_pTransaction, ActivityDef.FLD_ProjectId, newActivityRisk.getActivityId()); 
          
            ActivityRisk defaultActivityRisk = (ActivityRisk) defaultBO;
            // The activity's project id is copied into the default BO and not into the new risk.
            defaultActivityRisk.setProjectId(activity.getProjectId());
        }   
    }
}
