package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityCodeHierarchyDef;

/**
 * The calculate engine for the PxActivityCodeHierarchy BO class.
 */
public class PxActivityCodeHierarchyCE extends CalculateEngineImpl
{
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF);
    }

    /**
     * No calc_ methods here; this engine only binds the PxActivityCodeHierarchy definition to the
     * database engine.
     */
    public PxActivityCodeHierarchyCE(LDBEngine dbEngine)
    {
        super(dbEngine, PxActivityCodeHierarchyDef.PXACTIVITYCODEHIERARCHY_DEF);
    }
   
}
