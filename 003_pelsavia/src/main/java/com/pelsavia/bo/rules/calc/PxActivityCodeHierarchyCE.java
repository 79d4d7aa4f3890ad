package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityCodeHierarchyDef;

/**
 * Calculation engine for PxActivityCodeHierarchy business object.
 */
public class PxActivityCodeHierarchyCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxActivityCodeHierarchy
    */
   public PxActivityCodeHierarchyCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF);
   }
}
