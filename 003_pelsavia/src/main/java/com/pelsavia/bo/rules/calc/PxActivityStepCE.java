package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityStepDef;

/**
 * Calculation engine for PxActivityStep business object.
 */
public class PxActivityStepCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxActivityStepDef.PXACTIVITYSTEP_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxActivityStep
    */
   public PxActivityStepCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxActivityStepDef.PXACTIVITYSTEP_DEF);
   }
}
