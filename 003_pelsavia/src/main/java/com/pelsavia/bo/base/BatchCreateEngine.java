/*
 * Creates an array of business objects and collects failures for each object instead of stopping
 * at the first one. Preparation and creation run one BO at a time through the wrapped create
 * engine; a failing BO is recorded with its array index in m_batchException and its slot is set to
 * null. Business rules and related-object updates then run on the whole array, and
 * performFinalization throws the collected exception, merged with any from the update engine,
 * before finalizing. Assignment BOs skip this path and go straight to the wrapped engine.
 */
package com.pelsavia.bo.base;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.common.value.ObjectId;

import java.util.List;

public class BatchCreateEngine extends BaseCreateWrapper
{

  public BatchCreateEngine(PTransaction pTran, CreateEngineImpl ce)
  {
    super(pTran, ce);
  }

  /**
   * Only the first element's BO name picks the path, so the array must be non-empty.
   */
  public ObjectId[] create(BusinessObject[] newBOs)
    throws PhoenixException
  {
    try {
      // Assignments are created directly by the wrapped engine, bypassing the
      // per-BO batch handling of this class.
      if (AssignmentDef.ASSIGNMENT_BO_NAME.equals(newBOs[0].getBODef().getBOName()))
        return m_createEngine.create(newBOs);
      else
      return super.create(newBOs);
    }
    catch (com.pelsavia.BatchException ex) {
      m_batchException = BatchException.addBatchException(m_batchException, ex);
      throw m_batchException;
    }
    catch (com.pelsavia.PhoenixException e) {
      // A numeric source is taken as the index of the failing BO; for example, a source of 3 adds
      // an entry for newBOs[3], and the batch exception is thrown instead of e.
      if (e.getSource() instanceof Number) {
        m_batchException = BatchException.addBatchException(
            m_batchException, e, ( (Number) e.getSource()).intValue());
        throw m_batchException;
      }

      throw e;
    }

  }


  /*
   *  Overridden template methods
   */


  protected void prepareBatchForCreate(BusinessObject[] newBOs)
      throws PhoenixException
   {

    // Some BOs in the batch are fine and shouldn't produce an exception. Hence
    // clean up the array before exiting the method.
    for (int i=0; i < newBOs.length; i++) {
      // A BO whose preparation fails becomes null here, so the loop keeps going and every failure
      // is gathered before the single throw below.
      newBOs[i] = prepareForCreate(newBOs[i], i);
    }

    if (m_batchException != null) {
      throw m_batchException;
    }

  }

  protected void performCreateBatch(BusinessObject[] newBOs, UpdateEngine ue)
      throws PhoenixException
  {

    // Split the batch into single BO's (to generate exception per business object)
    for (int i=0; i < newBOs.length; i++) {
      newBOs[i] = performCreateSingleBO(newBOs[i], ue, i);
      // Resetting the update engine between BOs keeps one object's leftover state from carrying
      // into the next.
      ue.reset();
    }


   try
   {
     // Runs over the whole array, including null slots left by failed creates; errors here get
     // index -1 because they are not tied to one BO, and they surface only in performFinalization.
     List<? extends BusinessObject> updatedBOs = ue.performBizRuleBatch(newBOs);
     ue.updateRelatedObjects(updatedBOs);
   }
   catch (com.pelsavia.BatchException ex) {
      m_batchException = BatchException.addBatchException(m_batchException, ex);
    }
    catch (com.pelsavia.PhoenixException ex) {
      m_batchException = BatchException.addBatchException(
          m_batchException, ex, -1);
    }
  }


   protected void performCreateWithinTransaction(BusinessObject newBO)
        throws PhoenixException
 {
   // Errors are stored rather than thrown, so the caller continues, and performFinalization raises
   // them later.
   try {
     m_createEngine.performCreateWithinTransaction(newBO);
   }
   catch (com.pelsavia.BatchException ex) {
     m_batchException = BatchException.addBatchException(m_batchException, ex);
   }
   catch (com.pelsavia.PhoenixException ex) {
     m_batchException = BatchException.addBatchException(
         m_batchException, ex, -1);
   }

 }


   protected ObjectId[] performFinalization(BusinessObject[] newBOs,
                                            boolean beganTransaction, UpdateEngine ue)
      throws PhoenixException
  {
   // The cast needs the update engine passed in to be a BatchUpdateEngine, or a ClassCastException
   // is raised.
   BatchException be = ((BatchUpdateEngine)ue).getBatchExceptionDuringUpdate();
   if (be != null) {
     m_batchException = BatchException.addBatchException(m_batchException, be);
   }
   // Any collected error stops the batch before the wrapped engine finalizes, so a partly failed
   // batch returns no ids.
   if (m_batchException != null) {
     throw m_batchException;
   }

   try {
     return m_createEngine.performFinalization(newBOs, beganTransaction, ue);
   }
   catch (com.pelsavia.BatchException ex) {
     m_batchException = BatchException.addBatchException(m_batchException, ex);
     throw m_batchException;
   }
   catch (com.pelsavia.PhoenixException e) {
     if (e.getSource() instanceof Number) {
       m_batchException = BatchException.addBatchException(
           m_batchException, e, ( (Number) e.getSource()).intValue());
       throw m_batchException;
     }
     throw e;
   }

 }


  /*
   *  Private helper methods
   */

  private BusinessObject prepareForCreate(BusinessObject bo, int index)
  {
    try {
      return m_createEngine.prepareForCreate(bo);
    }
    catch (com.pelsavia.BatchException ex) {
      m_batchException = BatchException.addBatchException(m_batchException, ex);
    }
    catch (com.pelsavia.PhoenixException ex) {
      m_batchException = BatchException.addBatchException(
          m_batchException, ex, index);
    }

    return null;
  }

  private BusinessObject performCreateSingleBO(BusinessObject bo,
                                               UpdateEngine ue, int index)
  {
    try {
      return m_createEngine.performCreate(bo, ue);
    }
    catch (com.pelsavia.BatchException ex) {
      m_batchException = BatchException.addBatchException(m_batchException, ex);
    }
    catch (com.pelsavia.PhoenixException ex) {
      m_batchException = BatchException.addBatchException(
          m_batchException, ex, index);
    }
    return null;

  }

  /*
   *  Fields
   */

  private BatchException m_batchException;
}
