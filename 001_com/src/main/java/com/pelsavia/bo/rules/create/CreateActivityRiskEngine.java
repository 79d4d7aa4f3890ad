/*
 * Sets the default project id of a new activity risk to the project of its parent activity, but
 * only when the caller left field 1 unset. The activity comes from the transaction cache with just
 * its project id. An unknown ActivityId fails with a field error whose text includes the id.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityRisk;

public class CreateActivityRiskEngine extends CreateEngineImpl
{

  public CreateActivityRiskEngine(PTransaction pTran)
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
    ActivityRisk newActivityRisk = (ActivityRisk) newBO;

    // When the caller already set this field, no lookup happens, so the activity is neither
    // checked for existence nor read.
    if (!newActivityRisk.isFieldChanged(1))
    {
      Activity activity = (Activity)transaction.getCachedBusinessObjectWithFields(
        ActivityDef.ACTIVITY_DEF.getBOName(), ActivityDef.FLD_ProjectId, newActivityRisk.getActivityId());

      if (activity == null)
      {
        throw new BOFieldException(ActivityDef.FLD_ActivityId,
          "Activity is not found. ActivityId=" +  newActivityRisk.getActivityId().toString());
      }

      ActivityRisk defaultActivityRisk = (ActivityRisk)defaultBO;
      defaultActivityRisk.setProjectId(activity.getProjectId());
      
    }
  }
}
