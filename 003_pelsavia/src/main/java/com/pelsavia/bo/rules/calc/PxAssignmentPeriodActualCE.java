package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxAssignmentPeriodActualDef;

/**
 * Calculation engine for PxAssignmentPeriodActual business object.
 */
public class PxAssignmentPeriodActualCE extends CalculateEngineImpl
{
   /**
    * Registers the definition's fields once, at class initialization, before any constructor runs.
    */
   static
   {
      CalculateEngineImpl.initFields(PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF);
   }

   /**
    * Default constructor.
    *
    * @param engine
    *           the object lifecycle engine of PxAssignmentPeriodActual
    */
   public PxAssignmentPeriodActualCE(LDBEngine engine)
   {
      // There is no dispatch override, so all calculation behaviour comes from
      // CalculateEngineImpl.
      super(engine, PxAssignmentPeriodActualDef.PXASSIGNMENTPERIODACTUAL_DEF);
   }
}
