package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxEpsHierarchyDef;

/**
 * Calculation engine for PxEpsHierarchy business object.
 */
public class PxEpsHierarchyCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxEpsHierarchyDef.PXEPSHIERARCHY_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxEpsHierarchy
    */
   public PxEpsHierarchyCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxEpsHierarchyDef.PXEPSHIERARCHY_DEF);
   }
}
