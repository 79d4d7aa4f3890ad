/*
 * Wraps another UpdateEngineImpl and forwards every overridden operation to it unchanged, passing
 * the same arguments and returning its result, so a subclass can override only the steps it needs
 * to change. The wrapper is itself an engine built on its own transaction, and any inherited
 * method it does not override, such as getPTransaction, runs against the wrapper's own state
 * rather than the wrapped engine's. Because this is delegation rather than inheritance, calls the
 * wrapped engine makes to its own methods stay inside it and never reach an override in a subclass
 * of this wrapper.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.UniqueConstraintDef;
import com.pelsavia.common.value.ObjectId;

import java.util.List;
import java.util.Set;

/**
 * Base update engine wrapper that delegates by default.
 */
public class BaseUpdateWrapper extends UpdateEngineImpl
{
  /**
   * Engine that receives every forwarded call and holds the state those calls read and write, such
   * as the called-by-create flag; a null engine makes every forwarded call fail with a
   * NullPointerException.
   */
  protected UpdateEngineImpl wrappedEngine;

  /**
   *  Construct a UpdateWrapper.
   */
  public BaseUpdateWrapper(PTransaction ptransaction, UpdateEngineImpl engine)
  {
    // The transaction goes to the superclass, so it is the one subclasses see through
    // getPTransaction; the wrapped engine keeps whatever transaction it was built with.
    super(ptransaction);
    wrappedEngine = engine;
  }

  /**
   * Collects additional field names.
   */
  @Override
  protected void collectExtraFieldNames(BusinessObject bo, Set<String> fieldNames)
    throws PhoenixException
  {
    wrappedEngine.collectExtraFieldNames(bo, fieldNames);
  }

  @Override
  protected void insertRowIfAbsent(String tableName, String idColumnName,
    ObjectId oid, ObjectId scopeOid)
    throws PhoenixException
  {
    wrappedEngine.insertRowIfAbsent(tableName, idColumnName, oid, scopeOid);
  }

  /**
   * Check one unique single field.
   */
  @Override
  protected BOFieldException checkUniqueSingleField(BusinessObject bo, int fieldId,
    String tableName, BOFieldException bofe)
    throws PhoenixException
  {
    // The wrapped engine's result is returned as is, so any field error it reports reaches the
    // caller unchanged.
    return wrappedEngine.checkUniqueSingleField(bo, fieldId, tableName, bofe);
  }

  /**
   * Check one unique scoped field.
   */
  @Override
  protected BOFieldException checkUniqueScopedField(BusinessObject bo,
    int fieldId, String boDefName, int scopeField, Object scopeValue, BOFieldException bofe)
    throws PhoenixException
  {
    return wrappedEngine.checkUniqueScopedField(
      bo, fieldId, boDefName, scopeField, scopeValue, bofe);
  }

  /**
   * Check one unique multi scoped field.
   */
  @Override
  protected BOFieldException checkUniqueMultiScopedField(BusinessObject bo,
    int fieldId, String boDefName, int[] scopeField, Object[] scopeValue,
    BOFieldException bofe)
    throws PhoenixException
  {
    return wrappedEngine.checkUniqueMultiScopedField(
      bo, fieldId, boDefName, scopeField, scopeValue, bofe);
  }

  @Override
  protected BOFieldException checkUniqueField(UniqueConstraintDef def,
    BusinessObject bo, BOFieldException bofe)
    throws PhoenixException
  {
    return wrappedEngine.checkUniqueField(def, bo, bofe);
  }

  /**
   *  To check the uniqueness of the batch.
   */
  @Override
  protected BOFieldException checkBatchUniqueness(UniqueConstraintDef def,
    BusinessObject[] bos, BOFieldException bofe)
    throws PhoenixException
  {
    return wrappedEngine.checkBatchUniqueness(def, bos, bofe);
  }

  /**
   *  To check the uniqueness of the batch with additional filtering condition
   */
  @Override
  protected BOFieldException checkBatchUniquenessFiltered(UniqueConstraintDef uniqueDef,
    UniqueConstraintDef filterDef, BusinessObject[] objects, BOFieldException bofe,
    boolean exceptDeleted)
    throws PhoenixException
  {
    return wrappedEngine.checkBatchUniquenessFiltered(
      uniqueDef, filterDef, objects, bofe, exceptDeleted);
  }

  /**
   *  To check the uniqueness of the batch with an additional constraint in comparison
   */
  @Override
  protected BOFieldException checkBatchUniquenessWithScope(UniqueConstraintDef uniqueDef,
    UniqueConstraintDef scopeDef, BusinessObject[] bos, BOFieldException bofe)
    throws PhoenixException
  {
    return wrappedEngine.checkBatchUniquenessWithScope(uniqueDef, scopeDef, bos, bofe);
  }

  @Override
  public void doPostCommit(BusinessObject bo)
    throws PhoenixException
  {
    wrappedEngine.doPostCommit(bo);
  }

  /**
   * Both this getter and setCalledByCreateEngine go to the wrapped engine, so a value set through
   * the wrapper is the one read back.
   */
  @Override
  public boolean getCalledByCreateEngine()
  {
    return wrappedEngine.getCalledByCreateEngine();
  }

  @Override
  protected Set<String> queryDistinctValues(String sql)
    throws PhoenixException
  {
    return wrappedEngine.queryDistinctValues(sql);
  }

  @Override
  protected String buildLoadFieldList(BusinessObject bo)
    throws PhoenixException
  {
    return wrappedEngine.buildLoadFieldList(bo);
  }

  /**
   * BatchUpdateEngine overrides this to load all objects in one query and collect not-found errors
   * per index.
   */
  @Override
  protected void loadExistingObjects(BusinessObject[] bos)
    throws PhoenixException
  {
    wrappedEngine.loadExistingObjects(bos);
  }

  @Override
  protected boolean hasUniqueFieldChange(UniqueConstraintDef def,
    BusinessObject bo, boolean writeOperation)
    throws PhoenixException
  {
    return wrappedEngine.hasUniqueFieldChange(def, bo, writeOperation);
  }

  @Override
  protected BusinessObject[] filterObjectsWithUniqueChange(UniqueConstraintDef def,
    BusinessObject[] batch)
    throws PhoenixException
  {
    return wrappedEngine.filterObjectsWithUniqueChange(def, batch);
  }

  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    return wrappedEngine.performBizRule(bo);
  }

  @Override
  public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos)
    throws PhoenixException
  {
    return wrappedEngine.performBizRuleBatch(bos);
  }

  /**
   * The bofe argument is an accumulator that the returned exception replaces; BatchUpdateEngine
   * passes null and treats a non-null result as a batch-wide failure.
   */
  @Override
  protected BOFieldException validateBatchFields(BusinessObject[] bos,
    BOFieldException bofe)
    throws PhoenixException
  {
    return wrappedEngine.validateBatchFields(bos, bofe);
  }

  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
    boolean writeOperation, BOFieldException bofe)
    throws PhoenixException
  {
    return wrappedEngine.performFieldValidationRow(bo, writeOperation, bofe);
  }

  @Override
  public void performFieldValidationRow(BusinessObject[] bos)
    throws PhoenixException
  {
    wrappedEngine.performFieldValidationRow(bos);
  }

  @Override
  protected void prepareImportedObject(BusinessObject bo)
    throws PhoenixException
  {
    wrappedEngine.prepareImportedObject(bo);
  }

  @Override
  protected BOFieldException validateBatchRules(BusinessObject[] bos,
    BOFieldException bofe)
    throws PhoenixException
  {
    return wrappedEngine.validateBatchRules(bos, bofe);
  }

  @Override
  public void performUpdate(BusinessObject bo)
    throws PhoenixException
  {
    wrappedEngine.performUpdate(bo);
  }

  /**
   * BatchUpdateEngine replaces this with a per-object loop that captures errors instead of
   * forwarding the whole batch.
   */
  @Override
  public void performUpdateBatch(BusinessObject[] bos)
    throws PhoenixException
  {
    wrappedEngine.performUpdateBatch(bos);
  }

  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    wrappedEngine.performUpdatesWithinTransaction(bo);
  }

  @Override
  public void processSequenceNumber(BusinessObject bo)
    throws PhoenixException
  {
    wrappedEngine.processSequenceNumber(bo);
  }

  @Override
  public void processSequenceNumber(BusinessObject[] bos)
    throws PhoenixException
  {
    wrappedEngine.processSequenceNumber(bos);
  }

  /**
   * Only the wrapped engine is reset; fields of a subclass, such as BatchUpdateEngine's collected
   * batchException, are not touched.
   */
  @Override
  public void reset()
  {
    wrappedEngine.reset();
  }

  @Override
  public void setCalledByCreateEngine(boolean calledByCreateEngine)
  {
    wrappedEngine.setCalledByCreateEngine(calledByCreateEngine);
  }

  @Override
  public void updateRelatedObjects(List<? extends BusinessObject> updatedObjects)
    throws PhoenixException
  {
    wrappedEngine.updateRelatedObjects(updatedObjects);
  }
  
  @Override
  public void updateUDFFields(BusinessObject bo) throws PhoenixException
  {
    wrappedEngine.updateUDFFields(bo);
  }

  /**
   * BatchUpdateEngine overrides this to throw its collected errors before forwarding, so the
   * wrapped commit runs only when no errors were gathered.
   */
  @Override
  protected void commitAndPostProcess(BusinessObject[] batch, boolean batchMode)
    throws PhoenixException
  {
    wrappedEngine.commitAndPostProcess(batch, batchMode);
  }
}
