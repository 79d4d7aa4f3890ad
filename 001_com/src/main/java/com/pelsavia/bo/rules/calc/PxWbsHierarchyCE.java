/*
 * Prepares the PxWbsHierarchyDef field map once when the class loads, and ties each engine
 * instance to that definition; every calculation is inherited from CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxWbsHierarchyDef;

public class PxWbsHierarchyCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(PxWbsHierarchyDef.PXWBSHIERARCHY_DEF);
    }

    public PxWbsHierarchyCE(LDBEngine engine)
    {
        super(engine, PxWbsHierarchyDef.PXWBSHIERARCHY_DEF);
    }
}
