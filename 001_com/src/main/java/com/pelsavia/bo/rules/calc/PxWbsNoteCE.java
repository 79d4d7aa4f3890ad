/*
 * Builds the field map for PxWbsNoteDef once at class load, and passes that definition with the
 * LDBEngine to the base calculate engine on construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxWbsNoteDef;

public class PxWbsNoteCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(PxWbsNoteDef.PXWBSNOTE_DEF);
    }

    public PxWbsNoteCE(LDBEngine engine)
    {
        super(engine, PxWbsNoteDef.PXWBSNOTE_DEF);
    }
}
