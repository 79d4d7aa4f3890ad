package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProjwbsCostDef;

/**
 * Calculation engine for ProjwbsCost business object.
 */
public class ProjwbsCostCE extends CalculateEngineImpl  
{
   /**
    * Default constructor.
    * 
    * @param dBEngine the object lifecycle dBEngine of ProjwbsCost
    */
   public ProjwbsCostCE(LDBEngine dBEngine)
   {
      // This class has no static initFields call. Only the definition is passed to the base
      // constructor.
      super(dBEngine, ProjwbsCostDef.PROJWBSCOST_DEF);
    }
}
