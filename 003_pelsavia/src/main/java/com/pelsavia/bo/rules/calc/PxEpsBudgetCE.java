package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxEpsBudgetDef;

/**
 * Calculation engine for PxEpsBudget business object.
 */
public class PxEpsBudgetCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxEpsBudgetDef.PXEPSBUDGET_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxEpsBudget
    */
   public PxEpsBudgetCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxEpsBudgetDef.PXEPSBUDGET_DEF);
   }
}
