package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxAccountHierarchyDef;

/**
 * The calculate engine for the PxAccountHierarchy BO class.
 */
public class PxAccountHierarchyCE extends CalculateEngineImpl
{
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF);
    }

    /**
     * No calc_ methods here; this engine only binds the PxAccountHierarchy definition to the
     * database engine.
     */
    public PxAccountHierarchyCE(LDBEngine dbEngine)
    {
        super(dbEngine, PxAccountHierarchyDef.PXACCOUNTHIERARCHY_DEF);
    }
   
}
