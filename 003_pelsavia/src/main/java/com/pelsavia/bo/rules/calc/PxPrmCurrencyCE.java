package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxPrmCurrencyDef;

/**
 * Calculation engine for PxPrmCurrency business object.
 */
public class PxPrmCurrencyCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxPrmCurrencyDef.PXPRMCURRENCY_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxPrmCurrency
    */
   public PxPrmCurrencyCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxPrmCurrencyDef.PXPRMCURRENCY_DEF);
   }
}
