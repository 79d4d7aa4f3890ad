/*
 * Fills in the project id of a new period-actual record when the caller did not set it. It takes
 * the activity id from field 2, queries the task table for that row, and writes proj_id into field
 * 3 of the new BO.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;

@Deprecated
public class CreateActivityPeriodActualEngine extends CreateEngineImpl
{
    /**
     * Constructor.
     */
    public CreateActivityPeriodActualEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * This method sets default values for ProjectId
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        try
        {
            // Field 2 holds the activity id; it is bound as an INTEGER parameter of the task
            // query.
            if (!newBO.isFieldChanged(3)) // ProjectId is not changed
            {
                ObjectId activityId = (ObjectId) newBO.getValue(2);
                PrmRowSet rs = executeSelect("select proj_id, act_start_date from task where task_id = ?", Types.INTEGER, activityId);
                // Moves to the first row; only proj_id is read from it.
                rs.first();    
                // Unlike the sibling engines, the value is written onto newBO itself and not onto
                // defaultBO.
                newBO.setValue(3, new ObjectId(rs.getInt("proj_id")));
            }
        }
        catch ( IOException  | PrmRowSetException ex)
        {
            // I/O and row-set failures are rethrown as PhoenixException with the cause kept.
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }
}
