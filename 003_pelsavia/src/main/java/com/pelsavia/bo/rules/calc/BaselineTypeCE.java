package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.BaselineTypeDef;

/**
 * Provides a BaselineType <b>BusinessObject</b> calculate engine. It is used
 * to dynamically calculate BaselineType attributes derived from other, main
 * attributes of the same business object (BusinessObjectDef).
 */
public class BaselineTypeCE extends CalculateEngineImpl
{
    static
    {
        // This runs once when the class loads, registering the definition's fields before any
        // engine instance is built.
        initFields(BaselineTypeDef.BASELINETYPE_DEF);
    }
    
    /** Constructor */
    public BaselineTypeCE(LDBEngine engine)
    {
        super(engine, BaselineTypeDef.BASELINETYPE_DEF);
    }
}
