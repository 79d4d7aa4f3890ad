/*
 * Create engine for ActivityCodeUpdate records. In onPrepareDefaults it first requires the pending
 * activity code id to be readable from the new BO's row set. It then loads the activity named by
 * the new BO's activity id and copies that activity's project id and the activity id onto the
 * default BO. If the activity cannot be found, a BOFieldException is thrown.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeUpdateDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityCodeUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 *  Engine class to modify the default object to be created.
 *
 */

public class CreateActivityCodeUpdateEngine extends CreateEngineImpl
{
    /**
     * Constructor.
     *
     * @param pTran  The <code>PTransaction</code> object to use.
     */
    public CreateActivityCodeUpdateEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Prepares defaults while creating a <code>ActivityCodeUpdate</code> object.
     *
     * @param defaultBO the default BO being used in
     *                  <code>BOEngine.prepareDefaults</code>
     * @param newBO the BO from which to pair the default from
     *
     * @exception PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO)
        throws PhoenixException
    {       
        try
        {
            // The value is read only to check that it is present and is then discarded. A
            // PrmRowSetException is taken to mean the field was never set.
            newBO.getPrmRowSet().
                getObject(ActivityCodeUpdateDef.FLD_PendingActivityCodeId);
        }
        catch(PrmRowSetException excp)
        {
            throw new BOFieldException(
                ActivityCodeUpdateDef.FLD_PendingActivityCodeId,
                " Field "+ActivityCodeUpdateDef.FLD_PendingActivityCodeId +" has to be set");
        }

        ActivityCodeUpdate newActivityCodeUpdate =
            ((ActivityCodeUpdate) newBO);

        // The activity id is unwrapped once and reused both as the cache key and as the value
        // written back.
        int actId = newActivityCodeUpdate.getActivityId().toInteger();

        // The cache lookup asks for both the project id and activity id fields, joined as a CSV
        // list.
        Activity activity =
            ((Activity) transaction.getCachedBusinessObject(
                ActivityDef.ACTIVITY_BO_NAME,
                StrUtil.toCSV(ActivityDef.FLD_ProjectId,
                                                 ActivityDef.FLD_ActivityId),
                new ObjectId(actId)));

        if (activity != null)
        {
            ActivityCodeUpdate defaultActivityCodeUpdate =
                ((ActivityCodeUpdate) defaultBO);
            defaultActivityCodeUpdate.setProjectId( activity.getProjectId());
            // The activity id is stored under ActivityActivityCodeDef's field name as an Integer
            // rather than an ObjectId.
            defaultActivityCodeUpdate.setValue(
                ActivityActivityCodeDef.FLD_ActivityId,
                Integer.valueOf(actId));

        }
        else
        {
            // When the activity is not found, the create stops with a BOFieldException whose
            // message carries the new BO's activity code type id.
            throw new BOFieldException(
                UserDefinedFieldValueDef.FLD_UDFTypeId,
                "UserDefinedFieldValue is not found. UDFTypeId="+
                newActivityCodeUpdate.getActivityCodeTypeId().toString());
        }
    }
}
