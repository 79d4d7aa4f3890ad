package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxProfilePrivilegeDef;

/**
 * Calculation engine for PxProfilePrivilege business object.
 */
public class PxProfilePrivilegeCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxProfilePrivilege
    */
   public PxProfilePrivilegeCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxProfilePrivilegeDef.PXPROFILEPRIVILEGE_DEF);
   }
}
