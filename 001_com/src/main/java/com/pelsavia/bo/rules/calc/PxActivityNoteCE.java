package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityNoteDef;

/**
 * The calculate engine for the PxActivityNote BO class.
 */
public class PxActivityNoteCE extends CalculateEngineImpl
{
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(PxActivityNoteDef.PXACTIVITYNOTE_DEF);
    }

    /**
     * No calc_ methods here; this engine only binds the PxActivityNote definition to the database
     * engine.
     */
    public PxActivityNoteCE(LDBEngine dbEngine)
    {
        super(dbEngine, PxActivityNoteDef.PXACTIVITYNOTE_DEF);
    }
   
}
