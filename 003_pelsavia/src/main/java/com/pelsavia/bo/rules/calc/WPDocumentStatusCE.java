/*
 * Binds a calculation engine to the document status definition, registering its fields at class
 * load and adding no calculation beyond the parent's.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WPDocumentStatusDef;

public class WPDocumentStatusCE extends CalculateEngineImpl
{

   static {
      initFields(WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF);
   }

   public WPDocumentStatusCE(LDBEngine engine)
   {
      super(engine, WPDocumentStatusDef.WPDOCUMENTSTATUS_DEF);
   }


}
