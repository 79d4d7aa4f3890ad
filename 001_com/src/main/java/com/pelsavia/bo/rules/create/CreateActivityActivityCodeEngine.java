/*
 * Create engine for ActivityActivityCode records. createDefaultBO looks up the actv_code_type_id
 * that belongs to the new BO's actv_code_id and stores it on the default BO. onPrepareDefaults
 * copies the owning activity's project id onto the default BO unless field 4 was set on the new
 * BO. create either splits the new BOs into batches of 512 and runs each batch through a
 * BatchParallelProcessor with its own PTransaction before finishing through an update engine, or
 * falls back to the base class create.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BatchParallelProcessor;
import com.pelsavia.bo.base.BusinessObjectEngine;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreateActivityActivityCodeEngine extends CreateEngineImpl
{
    public CreateActivityActivityCodeEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Prepares a <code>ActivityActivityCode</code> business object to be
     * created. Sets the activity code type id in the business object.
     *
     * @param newBO the <code>ActivityActivityCode</code> being created
     *
     * @exception PhoenixException
     */
    @Override
    protected BusinessObject createDefaultBO(BusinessObject newBO)
    throws PhoenixException
    {
        // Start from the base class default so that only the type id is overridden here.
        BusinessObject defaultBO = super.createDefaultBO(newBO);

        try
        {
            // The new BO's field 7 is bound as actvcode.actv_code_id, and the query's first column
            // is that code's type id.
            PrmRowSet rowSet =
                executeSelect("select actvcode.actv_code_type_id from actvcode "+
                              "where actvcode.actv_code_id = ?",
                              Types.INTEGER, newBO.getValue(7));

            // A null row set is treated as the activity code not existing, which stops the create.
            if (rowSet == null)
            {
                throw new BONotFoundException(
                    ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
                    "Unable to load the associated activity code type");
            }

            rowSet.first();
            // Column 1 of the first row is wrapped as an ObjectId and written to field 6 of the
            // default BO.
            defaultBO.setValue(6,
                               new ObjectId(rowSet.getInt(1)));

            return defaultBO;
        }
        catch (IOException ex)
        {
            // IO and row set failures are rewrapped as PhoenixException with the cause kept, so
            // callers handle a single exception type.
            throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }

    /**
     * Prepares a <code>ActivityActivityCode</code> defaultBO to be
     * created. Sets the projectId of the activity to the
     * <code>defaultBO<code>
     *
     * @param defaultBO the <code>ActivityActivityCode</code> being created.
     * @param newBO the <code>ActivityActivityCode</code> made from the user inputarea.
     *
     * @exception PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO)
    throws PhoenixException
    {
        ActivityActivityCode newActivityActivityCode =
            ((ActivityActivityCode) newBO);

        // If the caller set field 4 on the new BO, that value stands and no activity lookup is
        // done.
        if (newActivityActivityCode.isFieldChanged(4))
            return;

        // Loads the activity by id through the transaction cache, asking only for the project id
        // field.
        Activity activity =
            ((Activity) transaction.getCachedBusinessObject(
                ActivityDef.ACTIVITY_BO_NAME,
                projectIdField,
                newActivityActivityCode.getActivityId()));

        if (activity == null)
            throw new BONotFoundException(
                ActivityDef.ACTIVITY_DEF,
                "Unable to load associated activity");

        ActivityActivityCode defaultActivityActivityCode =
            ((ActivityActivityCode) defaultBO);

        defaultActivityActivityCode.setProjectId(activity.getProjectId());
    }

    /*
     * Create the activity code asignments in parallel, if applicable, then move on
     * to applying the changes to necessary BOs as part of standard static create.
     */
    @Override
    public ObjectId[] create(BusinessObject[] newBOs) throws PhoenixException
    {
        // Null or empty input returns null before any transaction is begun.
        if (newBOs == null || newBOs.length == 0)
            return null;

        // Process in parallel only when it is enabled and available
        if (isParallelCreateEnabled() && isParallelProcessingAvailable())
        {
            boolean        beganTransaction = false;

            try
            {
                // Records whether this call started the transaction, so that a rollback only
                // happens for a transaction this call owns.
                beganTransaction = beginTransaction();

                List<BatchParallelProcessor>      actActAssignPPList =
                    new ArrayList<BatchParallelProcessor>();

                // Built from the first BO's definition, so every BO in the array is expected to
                // share that definition.
                BusinessObjectEngine              ue =
                    BOEngineFactory.createUpdateEngine(
                        transaction, newBOs[0].getBODef());
                transaction.setParallelTransaction(true);

                // Split the new BOs into batches, one parallel processor per batch.
                int       batch = 0;
                List<BusinessObject>              subBoList = null;

                // The batch index grows by one each pass, with a batch size of 512; the loop stops
                // once the sublist is null or empty.
                while ((subBoList = getBatchSublist(batch,
                                                    Arrays.asList(newBOs),
                                                    512)) != null &&
                       subBoList.size() != 0)
                {
                    // Each processor gets a fresh PTransaction from the same request, its own
                    // batch as an array, and this engine.
                    BatchParallelProcessor        actActAssignPP =
                        new BatchParallelProcessor(
                            PTransactionFactory.createPTransaction(
                                transaction.getRequest(), false, false),
                            subBoList.toArray(new BusinessObject[subBoList.size()]),
                            this);
                    actActAssignPPList.add(actActAssignPP);
                    ++batch;
                }

                // The array returned by the parallel run replaces newBOs before the create is
                // finished.
                newBOs = createBatchParallel(actActAssignPPList, newBOs, null);

                // The finish step is given whether this call began the transaction, along with the
                // update engine built above.
                return finishCreateBatch(newBOs, beganTransaction, ue);
            }
            catch (PhoenixException e)
            {
                // A failed rollback is only logged, so the original PhoenixException is still the
                // one rethrown.
                if (beganTransaction)
                {
                    try
                    {
                        rollbackTransaction();
                    }
                    catch (Exception ne)
                    {
                        LogFactory.getLogger(CreateEngineImpl.class).error
                            ("Failed to roll back transaction.", ne);
                    }
                }
                throw e;
            }
        }
        else
        {
           // Without parallel create enabled and available, the base class does the whole create.
           return super.create(newBOs);
        }
    }

    /**
     * Field list passed to the cache lookup, so the cached activity carries its project id.
     */
    static final String projectIdField = ActivityDef.FLD_ProjectId;
}
