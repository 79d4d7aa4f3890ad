/*
 * Defaults the project id of a new activity note to the project of its activity, but only when the
 * caller left field 1 unset. The activity is read through the transaction cache with just its
 * project id field. If it cannot be found, creation fails with a field error on ActivityId whose
 * text includes the requested id.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityNote;

public class CreateActivityNoteEngine extends CreateEngineImpl
{
  /**
   * Single-field list handed to the cached activity lookup, so only the project id is requested
   * for the activity.
   */
  static final String projectIdField;
  static
  {
    projectIdField =
      ActivityDef.FLD_ProjectId;
  }
  public CreateActivityNoteEngine(PTransaction pTran)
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
    ActivityNote newActivityNote = (ActivityNote) newBO;

    if (!newActivityNote.isFieldChanged(1))
    {
      Activity activity = (Activity)transaction.getCachedBusinessObjectWithFields(
        ActivityDef.ACTIVITY_DEF.getBOName(), projectIdField, newActivityNote.getActivityId());

      if (activity == null)
      {
        throw new BOFieldException(ActivityDef.FLD_ActivityId,
          "Activity is not found. ActivityId=" +  newActivityNote.getActivityId().toString());
      }

      ActivityNote defaultActivityNote = (ActivityNote)defaultBO;
      defaultActivityNote.setProjectId(activity.getProjectId());
      
    }
  }
}
