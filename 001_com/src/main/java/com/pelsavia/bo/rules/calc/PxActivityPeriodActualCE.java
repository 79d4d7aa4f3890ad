package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityPeriodActualDef;

/**
 * The calculate engine for the PxActivityPeriodActual BO class.
 */
public class PxActivityPeriodActualCE extends CalculateEngineImpl
{
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF);
    }

    /**
     * No calc_ methods here; this engine only binds the PxActivityPeriodActual definition to the
     * database engine.
     */
    public PxActivityPeriodActualCE(LDBEngine dbEngine)
    {
        super(dbEngine, PxActivityPeriodActualDef.PXACTIVITYPERIODACTUAL_DEF);
    }
   
}
