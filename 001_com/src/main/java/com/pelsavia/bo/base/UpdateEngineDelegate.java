/*
 * Wraps another BOUpdateProcessor and forwards each overridden method to it with the same
 * arguments, returning its results and letting its exceptions propagate. State touched by these
 * calls, such as the called-by-create-engine flag or whatever reset clears, lives in the wrapped
 * processor rather than in this object's inherited fields. Methods not overridden here still run
 * the inherited update code on this object, which is built on the transaction given to the
 * constructor. A subclass can therefore replace single steps and keep forwarding for the rest.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.common.value.ObjectId;

import java.util.List;
import java.util.Set;

public class UpdateEngineDelegate extends BOUpdateProcessor {
    /**
     * The processor that receives every forwarded call; subclasses may also reach it directly.
     */
    protected BOUpdateProcessor delegate;

    public UpdateEngineDelegate(PTransaction pTran, BOUpdateProcessor ue) {
        super(pTran);
        delegate = ue;
    }

    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
        throws PhoenixException {
        delegate.addExtraFields(bo, fieldSet);
    }

    @Override
    protected void insertRowIfMissing(String tableName, String keyField, ObjectId keyValue, ObjectId projectId) throws PhoenixException {
        delegate.insertRowIfMissing(tableName, keyField, keyValue, projectId);
    }

    /**
     * Each unique-value check takes the current BOFieldException and returns whichever one the
     * wrapped processor gives back. This overload has no scope; the next two check within one
     * scope field, or within paired arrays of scope fields and values.
     */
    @Override
    protected BOFieldException checkUniqueValue(BusinessObject bo, int fieldId, String fieldValue, BOFieldException bfe)
            throws PhoenixException {
        return delegate.checkUniqueValue(bo, fieldId, fieldValue, bfe);
    }

    @Override
    protected BOFieldException checkUniqueValue(BusinessObject bo, int fieldId, String fieldValue,
                                                int scopeFieldId, Object scopeValue, BOFieldException bfe)
        throws PhoenixException {
        return delegate.checkUniqueValue(bo, fieldId, fieldValue, scopeFieldId, scopeValue, bfe);
    }

    @Override
    protected BOFieldException checkUniqueValue(BusinessObject bo, int fieldId, String fieldValue,
                                                int[] scopeFieldIds, Object[] scopeValues, BOFieldException bfe)
        throws PhoenixException {
        return delegate.checkUniqueValue(bo, fieldId, fieldValue, scopeFieldIds, scopeValues, bfe);
    }

    @Override
    protected BOFieldException checkUniqueField(UniqueConstraintDef uc, BusinessObject bo, BOFieldException bfe)
        throws PhoenixException  {
        return delegate.checkUniqueField(uc, bo, bfe);
    }

    /**
     * Batch unique checks cover an array of objects at once. The overloads with a second
     * constraint differ only in the bFilteroutBOS flag, which is passed through as given.
     */
    @Override
    protected BOFieldException checkUniqueBatch(UniqueConstraintDef uc, BusinessObject[] bos, BOFieldException bfe)
        throws PhoenixException {
        return delegate.checkUniqueBatch(uc, bos, bfe);
    }

    @Override
    protected BOFieldException checkUniqueBatch(UniqueConstraintDef uc, UniqueConstraintDef uc2, BusinessObject[] bos,
                                                BOFieldException bfe, boolean bFilteroutBOS) throws PhoenixException {
        return delegate.checkUniqueBatch(uc, uc2, bos, bfe,  bFilteroutBOS);
    }

    @Override
    protected BOFieldException checkUniqueBatch(UniqueConstraintDef uc, UniqueConstraintDef uc2, BusinessObject[] bos,
                                                BOFieldException bfe) throws PhoenixException {
        return delegate.checkUniqueBatch(uc, uc2, bos,  bfe);
    }

    /**
     * Post-commit work runs in the wrapped processor, as does the combined commitAndPostCommit
     * below.
     */
    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException {
        delegate.doPostCommit(bo);
    }

    /**
     * Both this getter and setCalledByCreateEngine go to the wrapped processor. A flag set through
     * this object is read back from there, and this object's inherited flag is left alone.
     */
    @Override
    public boolean getCalledByCreateEngine() {
        return delegate.getCalledByCreateEngine();
    }

    @Override
    protected Set<String> convertIsnull(String sSql) throws PhoenixException {
        return delegate.convertIsnull(sSql);
    }

    @Override
    protected String getFieldsToLoad(BusinessObject bo) throws PhoenixException {
        return delegate.getFieldsToLoad(bo);
    }

    @Override
    protected void mergeOldValues(BusinessObject[] BOs) throws PhoenixException {
        delegate.mergeOldValues(BOs);
    }

    @Override
    protected boolean isUniqueValueChanged(UniqueConstraintDef uc, BusinessObject bo, boolean bCheckValue) throws PhoenixException {
        return delegate.isUniqueValueChanged(uc, bo, bCheckValue);
    }

    @Override
    protected BusinessObject[] filterUniqueCheckBOs(UniqueConstraintDef uc, BusinessObject[] bos) throws PhoenixException {
        return delegate.filterUniqueCheckBOs(uc, bos);
    }

    /**
     * Single and batch business-rule runs both return the wrapped processor's list, which callers
     * can then pass to updateRelatedObjects on the same processor.
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
        return delegate.performBizRule(bo);
    }

    @Override
    public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException {
        return delegate.performBizRuleBatch(bos);
    }

    @Override
    protected BOFieldException initBatchFieldErrors(BusinessObject[] bos, BOFieldException bfe) throws PhoenixException {
        // initBatchFieldErrors and finishBatchFieldErrors both go to the wrapped processor, so any
        // state one leaves for the other stays in one place.
        return delegate.initBatchFieldErrors(bos, bfe);
    }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException {
        return delegate.performFieldValidationRow(bo, bUserChanged, bfe);
    }

    /**
     * This public array overload returns nothing, while the protected single-object overload above
     * returns the field-error holder.
     */
    @Override
    public void performFieldValidationRow(BusinessObject[] bos) throws PhoenixException {
        delegate.performFieldValidationRow(bos);
    }

    @Override
    protected void prepareRow(BusinessObject bo) throws PhoenixException {
        delegate.prepareRow(bo);
    }

    @Override
    protected BOFieldException finishBatchFieldErrors(BusinessObject[] bos, BOFieldException bfe) throws PhoenixException {
        return delegate.finishBatchFieldErrors(bos, bfe);
    }

    @Override
    public void performUpdate(BusinessObject bo) throws PhoenixException {
        delegate.performUpdate(bo);
    }

    @Override
    public void performUpdateBatch(BusinessObject[] BOs) throws PhoenixException {
        delegate.performUpdateBatch(BOs);
    }

    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException {
        delegate.performUpdatesWithinTransaction(bo);
    }

    @Override
    public void processSequenceNumber(BusinessObject bo) throws PhoenixException {
        // Sequence numbers are assigned by the wrapped processor, whether for one object or for an
        // array.
        delegate.processSequenceNumber(bo);
    }

    @Override
    public void processSequenceNumber(BusinessObject[] bos) throws PhoenixException {
        delegate.processSequenceNumber(bos);
    }

    @Override
    public void reset() {
        // Resetting this object resets the wrapped processor, e.g. between rows of a batch create;
        // the state this object inherits is untouched.
        delegate.reset();
    }

    @Override
    public void setCalledByCreateEngine(boolean bFlag) {
        delegate.setCalledByCreateEngine(bFlag);
    }

    @Override
    public void updateRelatedObjects(List<? extends BusinessObject> list) throws PhoenixException {
        delegate.updateRelatedObjects(list);
    }

    @Override
    public void updateUDFFields(BusinessObject bo) throws PhoenixException {
        delegate.updateUDFFields(bo);
    }

    @Override
    protected void commitAndPostCommit(BusinessObject[] BOs, boolean beganTransaction) throws PhoenixException {
        delegate.commitAndPostCommit(BOs, beganTransaction);
    }

    @Override
    public void prepare(BusinessObject[] BOs) throws PhoenixException {
        // prepare takes the whole array at once and forwards it unchanged.
        delegate.prepare(BOs);
    }
}
