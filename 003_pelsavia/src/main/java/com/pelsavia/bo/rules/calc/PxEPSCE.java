package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxEPSDef;

/**
 * Calculation engine for PxEPS business object.
 */
public class PxEPSCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization.
    */
   static
   {
      CalculateEngineImpl.initFields(PxEPSDef.PXEPS_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxEPS
    */
   public PxEPSCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxEPSDef.PXEPS_DEF);
   }
}
