/*
 * Fills the project and cost account defaults of a new activity expense from the activity it
 * belongs to. onPrepareDefaults loads the activity by id and fails with a localized not-found
 * message on ActivityId when it is missing. It then copies the activity's project id, loads the
 * project WBS row named by the activity and takes the project cost account from it.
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
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Projwbs;

public class CreateActivityExpenseEngine extends CreateEngineImpl
{
  public CreateActivityExpenseEngine(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * Set defaults for any fields not set by the application and enforce default
   * rules.
   * 
   */
  @Override
  protected void onPrepareDefaults(BusinessObject defaultBO,
      BusinessObject newBO) throws PhoenixException
  {
    ActivityExpense defaultActivityExpense = (ActivityExpense) defaultBO;
    ActivityExpense newActivityExpense = (ActivityExpense) newBO;

    // The activity is loaded with a fixed field list, but only ProjectId and ProjectWbsId are read
    // below.
    Activity activity = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class).load(transaction,	
    "ActivityId,ProjectId,ActivityStatus,DurationType,ProjectAddActualToRemaining,ProjectSetPlannedToRemaining,ProjectLinkRemainingToPlanned,ProjectWbsId"
    ,newActivityExpense.getActivityId());
	if(activity==null)
	{
		String sMsg = getPTransaction().getStringLocalizer().getFormattedLocalString("err.ActivityNotFound",newActivityExpense.getActivityId().toString());
      	throw new BOFieldException(ActivityDef.FLD_ActivityId,sMsg);
	}
   
	defaultActivityExpense.setProjectId(activity.getProjectId());
                  	  
    // The account comes from the project-level row named by the activity's ProjectWbsId, loaded
    // with just the cost account and WBS id fields.
    Projwbs project =  (Projwbs) ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction,"ProjectCostAccountId,WbsId",activity.getProjectWbsId());
	defaultActivityExpense.setAccountId(project.getProjectCostAccountId());
    
  }
}
