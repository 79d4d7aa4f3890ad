package com.pelsavia.bo.base;

import com.pelsavia.bo.defs.BusinessObjectDef;

/**
 * Base of the calculate engines that have no calculated fields of their own: binds the
 * definition to the engine; the fields are prepared once per definition by register.
 */
public class CalcEngineBase extends CalculateEngineImpl
{
    public CalcEngineBase(LDBEngine engine, BusinessObjectDef boDef)
    {
        super(engine, boDef);
    }

    public static void register(BusinessObjectDef boDef)
    {
        // initFields is a static method inherited from CalculateEngineImpl or one of its
        // superclasses.
        initFields(boDef);
    }
}
