package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityActivityCodeDef;

/**
 * Calculation engine for PxActivityActivityCode business object.
 */
public class PxActivityActivityCodeCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxActivityActivityCode
    */
   public PxActivityActivityCodeCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF);
   }
}
