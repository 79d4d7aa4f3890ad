/*
 * Calculation engine for the Wbs step definition; it registers the fields at class load and adds
 * nothing else.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.WbsStepDef;

public class WbsStepCE extends CalculateEngineImpl
{
   static {
      initFields(WbsStepDef.WBSSTEP_DEF);
   }

   public WbsStepCE(LDBEngine engine)
   {
      super(engine, WbsStepDef.WBSSTEP_DEF);
   }


}
