/*
 * Declares, as an extension of LDBEngine, the operations an engine offers on BusinessObject
 * instances: preparing them, running business rules and row field validation, assigning sequence
 * numbers, updating related objects and UDF fields, writing updates singly or in batches, and
 * post-commit handling. Several operations come in both a single-object and an array form, and
 * every method except reset can throw PhoenixException.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.List;

/**
 * LDBE for business objects
 *
 */
public interface BusinessObjectEngine extends LDBEngine
{
  public void reset();
  public void prepare(BusinessObject[] bo) throws PhoenixException;
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException;
  public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bo) throws PhoenixException;
  public void performFieldValidationRow(BusinessObject[] bo) throws PhoenixException;
  public void processSequenceNumber(BusinessObject bo) throws PhoenixException;
  public void processSequenceNumber(BusinessObject[] bo) throws PhoenixException;
  public void updateRelatedObjects(List<? extends BusinessObject> updatingObjects) throws PhoenixException;
  public void updateUDFFields(BusinessObject bo) throws PhoenixException;
  public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException;
  public void performUpdateBatch(BusinessObject[] bo) throws PhoenixException;
  public void update(BusinessObject bo) throws PhoenixException;
  /**
   * Unlike the other update methods, this batch form takes a transaction, a field list string and
   * a row set instead of business objects.
   */
  public void updateBatch(PTransaction trans, 
                          String sFieldList, 
                          PrmRowSet rs)
    throws PhoenixException;
  public void doPostCommit(final BusinessObject bo) throws PhoenixException;
  public void doPostCommitBatch(final BusinessObject[] boList) throws PhoenixException;
}
