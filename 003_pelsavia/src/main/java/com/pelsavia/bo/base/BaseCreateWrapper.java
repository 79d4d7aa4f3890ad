/*
 * Passes each create step it overrides straight to a wrapped CreateEngineImpl, so a subclass can
 * override only the steps it needs and let the rest run on the wrapped engine. The superclass part
 * is built from the same transaction but holds its own state, and inherited methods not overridden
 * here act on that state rather than on the wrapped engine's.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

public class BaseCreateWrapper
  extends CreateEngineImpl
{
  /**
   * Engine that receives every call made through the overrides below; subclasses also call it
   * directly.
   */
  protected CreateEngineImpl m_createEngine;

  /**
   * The transaction goes to the superclass, while ce is stored as given without any check.
   */
  public BaseCreateWrapper(PTransaction pTran, CreateEngineImpl ce)
  {
    super(pTran);
    m_createEngine = ce;
  }

  protected void checkUserProvidedColumns(BusinessObject newBO, int[] cols)
    throws PhoenixException
  {
    m_createEngine.checkUserProvidedColumns(newBO, cols);
  }

  protected BusinessObject createStaticDefault(BusinessObject newBO)
    throws PhoenixException
  {
    return m_createEngine.createStaticDefault(newBO);
  }

  protected BusinessObjectDef getBODef()
  {
    return m_createEngine.getBODef();
  }

  protected int[] getRequiredFields()
    throws PhoenixException
  {
    return m_createEngine.getRequiredFields();
  }

  protected void performCreateWithinTransaction(BusinessObject newBO)
    throws PhoenixException
  {
    m_createEngine.performCreateWithinTransaction(newBO);
  }

  protected void setBO(String BOName)
  {
    m_createEngine.setBO(BOName);
  }

  protected void setDynamicDefaults(BusinessObject defaultBO,
                                    BusinessObject newBO)
    throws PhoenixException
  {
    m_createEngine.setDynamicDefaults(defaultBO, newBO);
  }

  protected void prepareBatchForCreate(BusinessObject[] newBOs)
    throws PhoenixException
  {
    m_createEngine.prepareBatchForCreate(newBOs);
  }

  protected ObjectId[] performFinalization(BusinessObject[] newBOs,
                                           boolean beganTransaction,
                                           UpdateEngine ue)
    throws PhoenixException
  {
    return m_createEngine.performFinalization(newBOs, beganTransaction, ue);
  }
}
