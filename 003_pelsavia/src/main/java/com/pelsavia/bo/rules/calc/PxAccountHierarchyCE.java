package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxAccountHierarchyDef;

/**
 * Calculation engine for PxAccountHierarchy business object.
 */
public class PxAccountHierarchyCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxAccountHierarchy
    */
   public PxAccountHierarchyCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF);
   }
}
