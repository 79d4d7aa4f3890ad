package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxBudgetChangeLogDef;

/**
 * Calculation engine for PxBudgetChangeLog business object.
 */
public class PxBudgetChangeLogCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxBudgetChangeLog
    */
   public PxBudgetChangeLogCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxBudgetChangeLogDef.PXBUDGETCHANGELOG_DEF);
   }
}
