/*
 * Calculation engine for the Wbs resource category definition; it registers the fields at class
 * load and adds no calculation.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WbsResourceCatgDef;

public class WbsResourceCatgCE extends CalculateEngineImpl
{
   static {
      initFields(WbsResourceCatgDef.WBSRESOURCECATG_DEF);
   }

   public WbsResourceCatgCE(LDBEngine engine)
   {
      super(engine, WbsResourceCatgDef.WBSRESOURCECATG_DEF);
   }


}
