/*
 * Ties ActivityUncertainty objects to the calculation engine base with their definition; it adds
 * no calculated fields and no dispatch of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityUncertaintyDef;

public class ActivityUncertaintyCE extends CalculateEngineImpl
{

    static
    {
        initFields(ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF);
    }
    public ActivityUncertaintyCE(LDBEngine dBEngine)
    {
        super(dBEngine, ActivityUncertaintyDef.ACTIVITYUNCERTAINTY_DEF);
    }
}
