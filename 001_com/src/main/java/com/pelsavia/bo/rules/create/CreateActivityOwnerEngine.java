/*
 * Defaults the project id of a new activity owner from its activity when the caller left field 2
 * unset. Unlike the note, risk and step engines, it loads the activity directly through the
 * Activity DAO instead of the transaction cache, asking only for the project id. A missing
 * activity raises the localized invalid-id message on ActivityId.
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

public class CreateActivityOwnerEngine extends CreateEngineImpl
{

  public CreateActivityOwnerEngine(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Set defaults for any fields not set by the application and enforce default
   * rules.
   * 
   */
  @Override
  protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
  throws PhoenixException
  {
    ActivityOwner newActivityOwner = (ActivityOwner)newBO;

    if (!newActivityOwner.isFieldChanged(2))
    {
        
        Activity act = (Activity)ServerDAOFactory.getInstance().getDAO(
                          Activity.class).load(
               transaction, ActivityDef.FLD_ProjectId, newActivityOwner.getActivityId());

      // When no activity exists for the id, the defaults stay untouched and creation stops with
      // the localized error text.
      if (act == null)
    {
         String sError = getPTransaction().getStringLocalizer().getLocalString(
                                  "err.invalidactivityobjectid");
         throw new BOFieldException(ActivityDef.FLD_ActivityId, sError);
     }
      
     ActivityOwner defaultActivityOwner = (ActivityOwner)defaultBO;
     defaultActivityOwner.setProjectId(act.getProjectId());
    }
    
  }
}
