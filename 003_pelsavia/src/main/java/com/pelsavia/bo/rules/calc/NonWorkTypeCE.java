/*
 * Feeds the NonWorkType definition to initFields when the class loads and to CalculateEngineImpl
 * together with the engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.NonWorkTypeDef;

public class NonWorkTypeCE extends CalculateEngineImpl
{
    static
    {
        initFields(NonWorkTypeDef.NONWORKTYPE_DEF);
    }

    public NonWorkTypeCE(LDBEngine engine)
    {
        super(engine, NonWorkTypeDef.NONWORKTYPE_DEF);
    }
}
