/*
 * Runs a batch of business-object creates so that failures in single rows are collected instead of
 * stopping the batch at the first one. It wraps another create engine. Each hook calls the wrapped
 * engine's step for one row, catches its exception and folds it into one shared BatchException.
 * That exception is tagged with the row index, or with -1 when the failure belongs to no single
 * row. The collected exception is thrown at fixed checkpoints: after defaults are prepared for all
 * rows, and in finishCreateBatch before the wrapped engine finishes the batch.
 */
package com.pelsavia.bo.base;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.ObjectId;

import java.util.List;

public class BatchCreateEngine extends CreateEngineDelegate {
    /**
     * Errors gathered from every stage of the batch; null means no failure has been recorded so
     * far.
     */
    private BatchException batchException;
    
    public BatchCreateEngine(PTransaction pTran, CreateEngineImpl ce) {
        super(pTran, ce);
    }

    @Override
    public ObjectId[] create(BusinessObject[] newBOs) throws PhoenixException
    {
        // When the first object is an assignment, the whole batch goes straight to the wrapped
        // engine and skips the collecting hooks below. Otherwise the inherited create runs on this
        // object, so any hook it calls dispatches to these overrides.
        try {
            if(AssignmentDef.ASSIGNMENT_BO_NAME.equals(newBOs[0].getBODef().getBOName()))
                return delegate.create(newBOs);
            else
            return super.create(newBOs);
        } catch (BatchException ex) {
            batchException = BatchException.addBatchException(batchException, ex);
            throw batchException;
        } catch (PhoenixException e) {
            // A PhoenixException whose source is a Number carries a row index, e.g. source 3 tags
            // row 3 in the batch exception. An exception with any other source is rethrown
            // unchanged and is not added to the collected errors.
            if(e.getSource()instanceof Number) {
                batchException = BatchException.addBatchException(batchException, e,
                                                                  ((Number)e.getSource()).intValue());
            throw batchException;
            } else
                throw e;
        }
    }

    @Override
    protected void processCreateDefaults(BusinessObject[] newBOs) throws PhoenixException
    {
        // Every row is attempted even after a failure. A failed row's slot becomes null, and the
        // collected errors are thrown only once the loop ends.
        for(int i = 0; i < newBOs.length; i++) {
            newBOs[i] = insertOne(newBOs[i], i);
        }
        if (batchException != null)
            throw batchException;
    }

    @Override
    protected void insertBatch(BusinessObject[] newBOs, BaseUpdateEngine ue) throws PhoenixException {
        for(int i = 0; i < newBOs.length; i++) {
            // The update engine is reset after each row so that the next row does not start with
            // the previous row's state. Failed rows stay null in the array that goes on to the
            // batch rules.
            newBOs[i] = prepareOne(newBOs[i], ue, i);
            ue.reset();
        }

        // Perform batch business rules and updates
        try {
            // Failures from the batch rules and related-object updates are recorded but not thrown
            // here. They surface when finishCreateBatch checks the collected errors.
            List<? extends BusinessObject> list = ue.performBizRuleBatch(newBOs);
            ue.updateRelatedObjects(list);
        } catch (BatchException ex) {
            batchException = BatchException.addBatchException(batchException, ex);
        } catch (PhoenixException ex) {
            batchException = BatchException.addBatchException(batchException, ex, -1);
        }
    }

    @Override
    protected void afterCreate(BusinessObject newBO) throws PhoenixException
    {
        try {
            // Errors from the after-create step of one object are recorded, with index -1 for a
            // plain PhoenixException, and do not stop the batch.
            delegate.afterCreate(newBO);
        } catch (BatchException ex) {
            batchException = BatchException.addBatchException(batchException, ex);
        } catch (PhoenixException ex) {
            batchException = BatchException.addBatchException(batchException, ex, -1);
        }
    }

    @Override
    protected ObjectId[] finishCreateBatch(BusinessObject[] newBOs, boolean beganTransaction, BaseUpdateEngine ue)
        throws PhoenixException {
        // The update engine must be a BatchUpdateProcessor or this cast fails. Its own update
        // errors are merged first, so any failure from any stage blocks the finishing step below.
        BatchException be = ((BatchUpdateProcessor)ue).getBatchExceptionDuringUpdate();
        if (be != null)
            batchException = BatchException.addBatchException(batchException, be);
        if (batchException != null)
            throw batchException;

        try {
        return delegate.finishCreateBatch(newBOs, beganTransaction, ue);
        } catch (BatchException ex) {
            batchException = BatchException.addBatchException(batchException, ex);
            throw batchException;
        } catch (PhoenixException e) {
            if(e.getSource()instanceof Number) {
                batchException = BatchException.addBatchException(batchException, e,
                                                                  ((Number)e.getSource()).intValue());
            throw batchException;
            } else
                throw e;
        }
    }

    /**
     * Returns the prepared object, or null after recording the failure. A nested BatchException is
     * merged as it is, and any other PhoenixException is tagged with this row's index.
     */
    private BusinessObject insertOne(BusinessObject bo, int index) {
        try {
            return  delegate.prepareNewBO(bo);
        } catch (BatchException ex) {
            batchException = BatchException.addBatchException(batchException, ex);
        } catch (PhoenixException ex) {
            batchException = BatchException.addBatchException(batchException, ex, index);
        }
        return null;
    }

    private BusinessObject prepareOne(BusinessObject bo, BaseUpdateEngine ue, int index) {
        try {
            return delegate.processSingleBO(bo, ue);
        } catch (BatchException ex) {
            batchException = BatchException.addBatchException(batchException, ex);
        } catch (PhoenixException ex) {
            batchException = BatchException.addBatchException(batchException, ex, index);
        }
        return null;
    }
}
