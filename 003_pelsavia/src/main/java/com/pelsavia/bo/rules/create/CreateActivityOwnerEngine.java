/*
 * Defaults a new ActivityOwner's ProjectId to the project of its activity when field 3 was not set
 * by the caller. It loads the activity with only ProjectId and raises a localized error if the
 * activity does not exist.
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
import com.pelsavia.bo.schema.server.ActivityOwner;

public class CreateActivityOwnerEngine  extends CreateEngineImpl

{
    /**
     * Constructor.
     */
    public CreateActivityOwnerEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * This method sets the default value for ProjectId.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        ActivityOwner newActivityOwner = (ActivityOwner) newBO;  
        // The activity lookup runs only when field 3 of the new owner is unchanged.
        if (!newActivityOwner.isFieldChanged(3))
        {
            Activity act = ServerDAOFactory.getInstance()
                             .getDAO(Activity.class)
                             .load(m_pTransaction, ActivityDef.FLD_ProjectId, newActivityOwner.getActivityId()); 
            if (act == null)
            {
                // The error text comes from the transaction's string localizer under key
                // "err.invalidactivityobjectid".
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.invalidactivityobjectid");                
                throw new BOFieldException(ActivityDef.FLD_ActivityId, sError);
            }
            ActivityOwner defaultActivityOwner = (ActivityOwner) defaultBO;
            // Only the default BO receives the project id; the new owner object is not modified
            // here.
            defaultActivityOwner.setProjectId(act.getProjectId());
        }   
    }
}
