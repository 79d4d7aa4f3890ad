/*
 * Calculation engine for the Wbs budget definition: fields are registered once at class load, and
 * the class adds nothing else.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WbsBudgetDef;

public class WbsBudgetCE extends CalculateEngineImpl
{
   static {
      initFields(WbsBudgetDef.WBSBUDGET_DEF);
   }

   public WbsBudgetCE(LDBEngine engine)
   {
      super(engine, WbsBudgetDef.WBSBUDGET_DEF);
   }
}
