package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityDocumentDef;

/**
 * Calculation engine for PxActivityDocument business object.
 */
public class PxActivityDocumentCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxActivityDocument
    */
   public PxActivityDocumentCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF);
   }
}
