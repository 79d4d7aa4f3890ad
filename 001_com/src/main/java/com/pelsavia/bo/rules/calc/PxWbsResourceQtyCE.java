/*
 * Builds the PxWbsResourceQtyDef field map once when the class loads, and hands that definition
 * and the LDBEngine to CalculateEngineImpl whenever an instance is created.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxWbsResourceQtyDef;

public class PxWbsResourceQtyCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF);
    }

    public PxWbsResourceQtyCE(LDBEngine engine)
    {
        super(engine, PxWbsResourceQtyDef.PXWBSRESOURCEQTY_DEF);
    }
}
