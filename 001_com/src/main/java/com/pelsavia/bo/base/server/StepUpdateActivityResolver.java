package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * StepUpdateActivityResolver provides the Act. Id of the Activity a StepUpdate belongs to,
 * either directly from the rowset or through the StepUpdate's ActivityStep.
 */
public class StepUpdateActivityResolver extends ActivityAccessDAO<StepUpdate>
{
  public StepUpdateActivityResolver()
  {
    setClass(StepUpdate.class);
  }


  /**
   * Get the Activity's ID associated with the StepUpdate.  If the rowset does not
   * hold it, this takes 2 steps: get the ActivityStep ID from the StepUpdate,
   * then load the corresponding ActivityStep to obtain the Activity's ID.
   *
   * @param   request
   * @param   prmRowSet
   * @return the Activity's ID associated with this StepUpdate
   * @throws PhoenixException
   */
  @Override
  protected Integer getActivityId(
    PRequest request,
    PrmRowSet prmRowSet)
    throws PhoenixException
  {
    // Try to find activity id directly from the rowset.
    int actId = 0;
    ActivityStep as = null;
    try
    {
      // A rowset without the ActivityId column goes straight to the lookup through the
      // ActivityStep.
      if (prmRowSet.columnExists(StepUpdateDef.FLD_ActivityId))
      {
        actId = prmRowSet.getInt(StepUpdateDef.FLD_ActivityId);
        // getInt gives 0 for a null column, so wasNull, not the value, decides whether the direct
        // id is usable.
        if (!prmRowSet.wasNull())
        {
          return actId;
        }
      }

      // If unable to find activity id directly then try
      // indirect method - from step to activity step to activity.
      String asId = prmRowSet.getString(StepUpdateDef.FLD_ActivityStepId);

      // Load our activity step given the activity step id.  This object holds our Activity ID.
      as = (ActivityStep) ServerDAOFactory.getInstance().getDAO(ActivityStep.class).load(
        PTransactionFactory.createPTransaction(request, false, false),
        ActivityStepDef.FLD_ActivityId,
        ObjectId.fromString(asId));

      // A step id that matches no ActivityStep ends here with an exception.
      if (as == null)
      {
        throw new PhoenixException("Failed retreiving ActivityStep object for StepUpdate");
      }
    }
    catch (PrmRowSetException prse)
    {
      // Rowset read failures are rethrown as PhoenixException with the cause kept.
      throw new PhoenixException(prse.getMessage(), prse);
    }

    return as.getActivityId().toInteger();
  }
}
