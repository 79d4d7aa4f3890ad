/*
 * Fills a new activity update's defaults from its parent activity. onPrepareDefaults loads the
 * activity named by the update and fails if it does not exist. Otherwise it copies the activity's
 * project id into the default object, so the update lands in the same project as its activity.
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
import com.pelsavia.bo.schema.server.ActivityUpdate;

public class CreateActivityUpdateEngine extends CreateEngineImpl {    
    public CreateActivityUpdateEngine(PTransaction pTran) {
        super(pTran);
    }
    
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException{
        ActivityUpdate defaultActivityUpdate = (ActivityUpdate)defaultBO;
        ActivityUpdate newActivityUpdate = (ActivityUpdate)newBO;
        
        // Only the four listed fields are requested; ProjectId, the one read below, is among them.
        Activity activity = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class).load(transaction, "ActivityId,ProjectId,ProjectWbsId,WbsId", newActivityUpdate.getActivityId());
        if( activity == null ) {
            // created with an invalid activity
           String sMsg = getPTransaction().getStringLocalizer().getFormattedLocalString("err.ActivityNotFound", newActivityUpdate.getActivityId().toString());
           // The error is tied to the ActivityId field, so it is reported against the id the
           // caller supplied, and the localized message carries that id.
           throw new BOFieldException(ActivityDef.FLD_ActivityId, sMsg);
        }
        defaultActivityUpdate.setProjectId ( activity.getProjectId() );        
        
    } 
}
