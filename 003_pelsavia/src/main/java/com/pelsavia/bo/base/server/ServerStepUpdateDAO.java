/*
 * Resolves which activity a step update belongs to, for the step-transaction base class it
 * extends. It takes the activity id straight from the update's row when the row has one, and
 * otherwise looks it up through the activity step that the row references.
 */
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

public class ServerStepUpdateDAO extends AbstractStepTransactionDAO<StepUpdate>
{
  public ServerStepUpdateDAO()
  {
    setClass(StepUpdate.class);
  }

  @Override
  protected Integer loadActivityId(PRequest req, PrmRowSet prmRowSet) throws PhoenixException
  {
    int actId = 0;
    ActivityStep as = null;

    try
    {
      if (prmRowSet.columnExists(StepUpdateDef.FLD_ActivityId))
      {
        actId = prmRowSet.getInt(StepUpdateDef.FLD_ActivityId);

        // getInt still returns a number for SQL NULL, so wasNull makes the decision; a column that
        // is present but NULL falls through to the step lookup.
        if (!prmRowSet.wasNull())
          return Integer.valueOf(actId);
      }

      // Fallback path: the step id is read as text and parsed as an int, and only the step's
      // ActivityId field is loaded, in a new transaction built from the request.
      String asId = prmRowSet.getString(StepUpdateDef.FLD_ActivityStepId);

      as = (ServerDAOFactory.getInstance().getDAO(ActivityStep.class)).load(
        PTransactionFactory.createPTransaction(req, false),
        ActivityStepDef.FLD_ActivityId,
        new ObjectId(Integer.parseInt(asId)));

      // A missing step is reported as an error rather than yielding a zero id.
      if (null == as)
      {
        throw new PhoenixException("Failed retreiving ActivityStep object for StepUpdate");
      }
    }
    catch (PrmRowSetException prse)
    {
      // Row-set failures are rethrown as PhoenixException with the original kept as the cause.
      throw new PhoenixException(prse.getMessage(), prse);
    }

    return as.getActivityId().toInteger();
  }

}
