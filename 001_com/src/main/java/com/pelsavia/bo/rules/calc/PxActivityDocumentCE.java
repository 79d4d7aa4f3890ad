package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityDocumentDef;

/**
 * The calculate engine for the PxActivityDocument BO class.
 */
public class PxActivityDocumentCE extends CalculateEngineImpl
{
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF);
    }

    /**
     * No calc_ methods here; this engine only binds the PxActivityDocument definition to the
     * database engine.
     */
    public PxActivityDocumentCE(LDBEngine dbEngine)
    {
        super(dbEngine, PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF);
    }
   
}
