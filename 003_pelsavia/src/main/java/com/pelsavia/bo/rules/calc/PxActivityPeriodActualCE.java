package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityPeriodActualDef;

/**
 * Calculation engine for PxActivityPeriodActual business object.
 */
public class PxActivityPeriodActualCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxActivityPeriodActual
    */
   public PxActivityPeriodActualCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF);
   }
}
