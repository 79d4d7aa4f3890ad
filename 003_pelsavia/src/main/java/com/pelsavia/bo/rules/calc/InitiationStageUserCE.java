/*
 * Supplies the InitiationStageUser definition to initFields during class loading, and to the
 * CalculateEngineImpl constructor along with the engine for each new instance.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.InitiationStageUserDef;

public class InitiationStageUserCE extends CalculateEngineImpl
{
    static
    {
        initFields(InitiationStageUserDef.INITIATIONSTAGEUSER_DEF);
    }

    public InitiationStageUserCE(LDBEngine engine)
    {
        super(engine, InitiationStageUserDef.INITIATIONSTAGEUSER_DEF);
    }
}
