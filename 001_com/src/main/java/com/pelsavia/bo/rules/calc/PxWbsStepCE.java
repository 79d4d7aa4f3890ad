/*
 * Prepares the PxWbsStepDef field map once at class load, and ties each instance to that
 * definition; the base calculate engine supplies all behaviour.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxWbsStepDef;

public class PxWbsStepCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(PxWbsStepDef.PXWBSSTEP_DEF);
    }

    public PxWbsStepCE(LDBEngine engine)
    {
        super(engine, PxWbsStepDef.PXWBSSTEP_DEF);
    }
}
