package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityDef;

/**
 * The calculate engine for the PxActivity BO class.
 */
public class PxActivityCE extends CalculateEngineImpl
{
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(PxActivityDef.PXACTIVITY_DEF);
    }

    /**
     * No calc_ methods here; this engine only binds the PxActivity definition to the database
     * engine.
     */
    public PxActivityCE(LDBEngine dbEngine)
    {
        super(dbEngine, PxActivityDef.PXACTIVITY_DEF);
    }
   
}
