/*
 * Prepares the PxWbsResourceDef field map once at class load, and binds each new engine to that
 * definition; all calculation behaviour is inherited from CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxWbsResourceDef;

public class PxWbsResourceCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(PxWbsResourceDef.PXWBSRESOURCE_DEF);
    }

    public PxWbsResourceCE(LDBEngine engine)
    {
        super(engine, PxWbsResourceDef.PXWBSRESOURCE_DEF);
    }
}
