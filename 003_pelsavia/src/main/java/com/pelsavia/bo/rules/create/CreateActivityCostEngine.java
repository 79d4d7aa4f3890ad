/*
 * Create engine for activity costs that only passes the transaction to its parent.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

public class CreateActivityCostEngine extends CreateEngineImpl
{
   public CreateActivityCostEngine(PTransaction pTran)
   {
      super(pTran);
   }
}
