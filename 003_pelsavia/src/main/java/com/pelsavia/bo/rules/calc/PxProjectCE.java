package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxProjectDef;

/**
 * Calculation engine for PxProject business object.
 */
public class PxProjectCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization.
    */
   static
   {
      CalculateEngineImpl.initFields(PxProjectDef.PXPROJECT_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxProject
    */
   public PxProjectCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxProjectDef.PXPROJECT_DEF);
   }
}
