package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityCodeDef;

/**
 * ActivityCode Calc Engine.
 * 
 */
public class ActivityCodeCE  extends CalculateEngineImpl
{
    /**
     * Registers the ActivityCode definition's fields once at class load, before any engine
     * instance is built.
     */
    static
    {
        // init fields
        initFields(ActivityCodeDef.ACTIVITYCODE_DEF);
    }
    
    /**
     * this CalculateEngine's constructor.
     * 
     * @param engine
     *            the LDB Engine.
     */
    public ActivityCodeCE(LDBEngine engine)
    {
        super(engine, ActivityCodeDef.ACTIVITYCODE_DEF);
    }
}
