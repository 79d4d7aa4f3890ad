/*
 * Sets create-time defaults for an ActivityExpense from its owning activity and that activity's
 * project. It loads the activity through the DAO factory and copies ProjectId and CurrencyId from
 * it. It then loads the project's Projwbs to get the cost account, and sets every cost field the
 * caller left untouched to zero cost.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.rules.update.ActivityExpenseUE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.value.Cost;

import java.util.Set;

/**
 * The {@code CreateActivityExpenseEngine} handles create rules for
 * {@code ActivityExpense} business object.
 * 
 */
public class CreateActivityExpenseEngine extends CreateEngineImpl
{
  /**
   * Constructor.
   * 
   * @param pTran {@code PTransaction} object
   */
  public CreateActivityExpenseEngine(PTransaction pTran)
  {
    super(pTran);
  }

  /**
   * @see com.pelsavia.bo.base.CreateEngineImpl#setDynamicDefaults(com.pelsavia.bo.base.server.BusinessObject, com.pelsavia.bo.base.server.BusinessObject)
   */
  @Override
  protected void setDynamicDefaults(BusinessObject boDefaults,
    BusinessObject boNew) throws PhoenixException
  {
    ActivityExpense defaultActivityExpense = (ActivityExpense)boDefaults;
    ActivityExpense newActivityExpense = (ActivityExpense)boNew;
    
    // get defaults for ProjectId and CurrencyId from Activity
    Activity activity = ServerDAOFactory.getInstance()
                          .getDAO(Activity.class)
                          .load(m_pTransaction, ActivityExpenseUE.ACTIVITY_LOADING_FIELDS, newActivityExpense.getActivityId()); 
    // The parent activity must exist; if not, a localized error naming the activity id is raised
    // on ActivityId.
    if (activity == null)
    {
      String sMsg = getPTransaction().getStringLocalizer().getFormattedLocalString(
          "err.ActivityNotFound", newActivityExpense.getActivityId().toString());
      throw new BOFieldException(ActivityDef.FLD_ActivityId, sMsg);
    }
    defaultActivityExpense.setProjectId(activity.getProjectId());
    defaultActivityExpense.setCurrencyId(activity.getCurrencyId());

    // get default for AccountId from the Project WBS
    Projwbs project = ServerDAOFactory.getInstance()
      .getDAO(Projwbs.class)
      .load(
        m_pTransaction,
        "ProjectCostAccountId,WbsId",
        activity.getProjectId());
    defaultActivityExpense.setAccountId(project.getProjectCostAccountId());
    
    //Cost fields the new BO has not modified default to zero
    Set<String> costFields = ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getCostFields();
    // Field ids come from ACTIVITYEXPENSE_DEF, so each cost field the caller did not set defaults
    // to ZERO_COST instead of staying unset.
    for(String field : costFields)
    {
      int id = ActivityExpenseDef.ACTIVITYEXPENSE_DEF.getFieldId(field);
      if(!boNew.isFieldChanged(id))
      {
        defaultActivityExpense.setCost(id, Cost.ZERO_COST);
      }  
    }
  }
}
