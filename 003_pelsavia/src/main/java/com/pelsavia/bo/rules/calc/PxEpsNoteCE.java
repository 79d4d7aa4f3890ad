package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxEpsNoteDef;

/**
 * Calculation engine for PxEpsNote business object.
 */
public class PxEpsNoteCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization.
    */
   static
   {
      CalculateEngineImpl.initFields(PxEpsNoteDef.PXEPSNOTE_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxEpsNote
    */
   public PxEpsNoteCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxEpsNoteDef.PXEPSNOTE_DEF);
   }
}
