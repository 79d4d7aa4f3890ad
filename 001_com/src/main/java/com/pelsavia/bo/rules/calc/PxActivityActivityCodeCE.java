package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityActivityCodeDef;

/**
 * The calculate engine for the PxActivityActivityCode BO class.
 */
public class PxActivityActivityCodeCE extends CalculateEngineImpl
{
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF);
    }

    /**
     * No calc_ methods here; this engine only binds the PxActivityActivityCode definition to the
     * database engine.
     */
    public PxActivityActivityCodeCE(LDBEngine dbEngine)
    {
        super(dbEngine, PxActivityActivityCodeDef.PXACTIVITYACTIVITYCODE_DEF);
    }
   
}
