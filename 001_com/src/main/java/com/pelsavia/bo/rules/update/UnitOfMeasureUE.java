/*
 * Adds no rules; the transaction goes to UpdateEngineImpl, whose behavior applies unchanged.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class UnitOfMeasureUE extends UpdateEngineImpl
{
  public UnitOfMeasureUE(PTransaction pTran)
  {
     super(pTran);
  }

}
