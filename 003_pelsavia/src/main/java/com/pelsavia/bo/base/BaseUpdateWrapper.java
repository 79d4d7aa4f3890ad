/*
 * Forwards each update step it overrides to a wrapped UpdateEngineImpl, so a subclass can replace
 * selected steps of update processing while the rest runs on the wrapped engine. The forwarded
 * steps cover validation, uniqueness checks, business rules, sequence numbers, related-object
 * updates, post-commit work and finalization. Because the wrapper is itself an UpdateEngineImpl
 * built with super(pTran), it carries its own inherited state, and any inherited method not
 * overridden here acts on that state rather than on the delegate's. State-changing calls such as
 * reset and setCalledByCreateEngine affect only the delegate.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.common.value.ObjectId;

import java.util.List;
import java.util.Set;

public class BaseUpdateWrapper
  extends UpdateEngineImpl
{
  /**
   * Delegate receiving every overridden call; the flags and values these methods read and change
   * belong to it, not to the wrapper's inherited part.
   */
  protected UpdateEngineImpl m_updateEngine;

  /**
   * pTran sets up the inherited engine part, while ue is kept as the delegate unchecked, so a null
   * ue only fails with a NullPointerException on the first forwarded call.
   */
  public BaseUpdateWrapper(PTransaction pTran, UpdateEngineImpl ue)
  {
    super(pTran);
    m_updateEngine = ue;
  }

  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    throws PhoenixException
  {
    m_updateEngine.addRequiredFields(bo, fieldSet);
  }

  protected void checkAndInsertNewRow(String tableName,
                                      String keyField,
                                      ObjectId keyValue,
                                      ObjectId projectId)
    throws PhoenixException
  {
    m_updateEngine.checkAndInsertNewRow(tableName, keyField, keyValue,
                                        projectId);
  }

  /**
   * The checkUniqueness overloads differ only in how the scope or constraint is given: none, one
   * scope field with its value, parallel arrays of scope ids and values, or one or two
   * UniqueConstraintDefs for one BO or an array of them; each passes its arguments on unchanged
   * and returns the delegate's BOFieldException.
   */
  protected BOFieldException checkUniqueness(BusinessObject bo,
                                             int fieldId,
                                             String fieldValue,
                                             BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.checkUniqueness(bo, fieldId, fieldValue, bfe);
  }

  protected BOFieldException checkUniqueness(BusinessObject bo,
                                             int fieldId,
                                             String fieldValue,
                                             int scopeFieldId,
                                             Object scopeValue,
                                             BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.checkUniqueness(bo, fieldId, fieldValue, scopeFieldId,
                                          scopeValue, bfe);
  }

  protected BOFieldException checkUniqueness(BusinessObject bo,
                                             int fieldId,
                                             String fieldValue,
                                             int[] scopeFieldIds,
                                             Object[] scopeValues,
                                             BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.checkUniqueness(bo, fieldId, fieldValue, scopeFieldIds,
                                          scopeValues, bfe);
  }

  protected BOFieldException checkUniqueness(UniqueConstraintDef uc,
                                             BusinessObject bo,
                                             BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.checkUniqueness(uc, bo, bfe);
  }

  protected BOFieldException checkUniqueness(UniqueConstraintDef uc,
                                             BusinessObject[] bos,
                                             BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.checkUniqueness(uc, bos, bfe);
  }

  /**
   * bFilteroutBOS is passed through as is, while the four-argument overload below leaves that
   * choice to the delegate's own overload of the same shape.
   */
  protected BOFieldException checkUniqueness(UniqueConstraintDef uc,
                                             UniqueConstraintDef uc2,
                                             BusinessObject[] bos,
                                             BOFieldException bfe,
                                             boolean bFilteroutBOS)
    throws PhoenixException
  {
    return m_updateEngine.checkUniqueness(uc, uc2, bos, bfe, bFilteroutBOS);
  }

  protected BOFieldException checkUniqueness(UniqueConstraintDef uc,
                                             UniqueConstraintDef uc2,
                                             BusinessObject[] bos,
                                             BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.checkUniqueness(uc, uc2, bos, bfe);
  }

  public void doPostCommit(BusinessObject bo)
    throws PhoenixException
  {
    m_updateEngine.doPostCommit(bo);
  }

  /**
   * This getter and setCalledByCreateEngine both use the flag on the delegate, so a value set
   * through the wrapper is read back consistently.
   */
  public boolean getCalledByCreateEngine()
  {
    return m_updateEngine.getCalledByCreateEngine();
  }

  protected Set<String> getNonuniqueValues(String sSql)
    throws PhoenixException
  {
    return m_updateEngine.getNonuniqueValues(sSql);
  }

  protected String getRequiredFields(BusinessObject bo)
    throws PhoenixException
  {
    return m_updateEngine.getRequiredFields(bo);
  }

  protected void loadOriginalValues(BusinessObject[] BOs)
    throws PhoenixException
  {
    m_updateEngine.loadOriginalValues(BOs);
  }

  protected boolean needUniquenessCheck(UniqueConstraintDef uc,
                                        BusinessObject bo,
                                        boolean bCheckValue)
    throws PhoenixException
  {
    return m_updateEngine.needUniquenessCheck(uc, bo, bCheckValue);
  }

  /**
   * The array form returns an array from the delegate, whereas the single-BO form above returns a
   * boolean.
   */
  protected BusinessObject[] needUniquenessCheck(UniqueConstraintDef uc,
                                                 BusinessObject[] bos)
    throws PhoenixException
  {
    return m_updateEngine.needUniquenessCheck(uc, bos);
  }

  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    return m_updateEngine.performBizRule(bo);
  }

  public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos)
    throws PhoenixException
  {
    return m_updateEngine.performBizRuleBatch(bos);
  }

  protected BOFieldException performFieldValidationBatch(BusinessObject[] bos,
                                                         BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.performFieldValidationBatch(bos, bfe);
  }

  /**
   * This protected overload takes one BO plus a BOFieldException and returns one, while the public
   * array overload below returns void.
   */
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                       boolean bUserChanged,
                                                       BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.performFieldValidationRow(bo, bUserChanged, bfe);
  }

  public void performFieldValidationRow(BusinessObject[] bos)
    throws PhoenixException
  {
    m_updateEngine.performFieldValidationRow(bos);
  }

  protected void performImportCleaning(BusinessObject bo)
    throws PhoenixException
  {
    m_updateEngine.performImportCleaning(bo);
  }

  protected BOFieldException performUniqueConstraintCheck(BusinessObject[] bos,
                                                          BOFieldException bfe)
    throws PhoenixException
  {
    return m_updateEngine.performUniqueConstraintCheck(bos, bfe);
  }

  /**
   * Single-BO and batch update entry points both run wholly on the delegate, including any
   * transaction handling it performs.
   */
  public void performUpdate(BusinessObject bo)
    throws PhoenixException
  {
    m_updateEngine.performUpdate(bo);
  }

  public void performUpdateBatch(BusinessObject[] BOs)
    throws PhoenixException
  {
    m_updateEngine.performUpdateBatch(BOs);
  }

  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    m_updateEngine.performUpdatesWithinTransaction(bo);
  }

  public void processSequenceNumber(BusinessObject bo)
    throws PhoenixException
  {
    m_updateEngine.processSequenceNumber(bo);
  }

  public void processSequenceNumber(BusinessObject[] bos)
    throws PhoenixException
  {
    m_updateEngine.processSequenceNumber(bos);
  }

  /**
   * Resets the delegate only; state held in this wrapper's inherited part is left as it was.
   */
  public void reset()
  {
    m_updateEngine.reset();
  }

  public void setCalledByCreateEngine(boolean bFlag)
  {
    m_updateEngine.setCalledByCreateEngine(bFlag);
  }

  public void updateRelatedObjects(List<? extends BusinessObject> updatedBOs)
    throws PhoenixException
  {
    m_updateEngine.updateRelatedObjects(updatedBOs);
  }

  public void updateUDFFields(BusinessObject bo)
    throws PhoenixException
  {
    m_updateEngine.updateUDFFields(bo);
  }

  /**
   * Returns nothing, unlike the create-side finalization, which returns an array of ObjectIds.
   */
  protected void performFinalization(BusinessObject[] BOs, boolean beganTransaction)
    throws PhoenixException
  {
    m_updateEngine.performFinalization(BOs, beganTransaction);
  }

  /**
   * Public batch entry point on the delegate; whatever it prepares is held in the delegate's
   * state, not this wrapper's.
   */
  public void prepare(BusinessObject[] BOs)
    throws PhoenixException
  {
    m_updateEngine.prepare(BOs);
  }
}
