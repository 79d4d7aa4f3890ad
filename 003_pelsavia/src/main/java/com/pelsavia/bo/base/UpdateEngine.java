package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.List;

/**
 * Engine that writes changed business objects; made by BOEngineFactory.createUpdateEngine.
 */
public interface UpdateEngine extends LDBEngine
{
    public void update(BusinessObject[] BOs) throws PhoenixException;

    public void update(BusinessObject bo) throws PhoenixException;

    public BusinessObject processRequiredFields(BusinessObject bo) throws PhoenixException;

    /**
     * Works on a row set for a named BO inside the caller's transaction, not on BusinessObject
     * instances.
     */
    public void updateBatch(PTransaction pTransaction, String BOName, PrmRowSet prs) throws PhoenixException;

    public void prepare(BusinessObject[] BOs) throws PhoenixException;

    public void performUpdate(BusinessObject bo) throws PhoenixException;

    public void performUpdateBatch(BusinessObject[] BOs) throws PhoenixException;

    public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException;

    public void performFieldValidationRow(BusinessObject[] bos) throws PhoenixException;

    /**
     * The result type matches the updateRelatedObjects parameter, so a rule's result can be handed
     * straight to it.
     */
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException;

    public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException;

    public void updateRelatedObjects(List<? extends BusinessObject> list) throws PhoenixException;

    public void updateUDFFields(BusinessObject bo) throws PhoenixException;

    public void processSequenceNumber(BusinessObject bo) throws PhoenixException;

    /**
     * Array overload of processSequenceNumber; the same single-or-array pairing holds for update,
     * performBizRule and doPostCommit.
     */
    public void processSequenceNumber(BusinessObject[] bos) throws PhoenixException;

    public void doPostCommit(BusinessObject bo) throws PhoenixException;

    public void doPostCommitBatch(BusinessObject[] bos) throws PhoenixException;

    public void reset();
}
