/*
 * Gives a new activity step the project id of its activity as a default when the caller left field
 * 3 unset. The activity is fetched through the transaction cache using only the field named in
 * projectIdField. An id with no activity ends creation with a field error on ActivityId that names
 * the id.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityStep;

public class CreateActivityStepEngine extends CreateEngineImpl
{
  /**
   * Field list for the cached activity lookup below; holding only the project id keeps the request
   * to that one field.
   */
  static final String projectIdField;
  static
  {
    projectIdField =
      ActivityDef.FLD_ProjectId;
  }
  public CreateActivityStepEngine(PTransaction pTran)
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
    ActivityStep newActivityStep = (ActivityStep) newBO;

    if (!newActivityStep.isFieldChanged(3))
    {
      Activity activity = (Activity)transaction.getCachedBusinessObjectWithFields(
        ActivityDef.ACTIVITY_DEF.getBOName(), projectIdField, newActivityStep.getActivityId());

      if (activity == null)
      {
        throw new BOFieldException(ActivityDef.FLD_ActivityId,
          "Activity is not found. ActivityId=" +  newActivityStep.getActivityId().toString());
      }

      ActivityStep defaultActivityStep = (ActivityStep)defaultBO;
      defaultActivityStep.setProjectId(activity.getProjectId());
    }
  }
}
