/*
 * Calculation engine for AutovueAttr rows with no field calculations of its own beyond inherited
 * behaviour.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AutovueAttrDef;

/**
 * CalculateEngine for the AutovueAttr BO.
 */
public class AutovueAttrCE extends CalculateEngineImpl
{
    static
    {
        // Field preparation runs once when the class loads, ahead of every constructor call.
        CalculateEngineImpl.prepareFields(AutovueAttrDef.AUTOVUEATTR_DEF);
    }

    public AutovueAttrCE(LDBEngine engine)
    {
        super(engine, AutovueAttrDef.AUTOVUEATTR_DEF);
    }
}
