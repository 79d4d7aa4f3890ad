/*
 * Exposes the inherited CreateEngineImpl create behaviour unchanged, passing the transaction to
 * the base constructor.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class GenericCreateEngine extends CreateEngineImpl
{
  public GenericCreateEngine(PTransaction tran)
  {
    super(tran);
  }
}
