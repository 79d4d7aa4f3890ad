/*
 * Binds the calculate engine base to the power client filter definition. The static block
 * registers that definition's fields once at class load, and each instance pairs an LDBEngine with
 * the same definition.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PowerClientFilterDef;

/**
 * Calculate engine for <code>PowerClientFilterDef</code>. Used when setting
 * or retrieving PowerClientFilterBOs.
 */
public class PowerClientFilterCE extends CalculateEngineImpl
{
    static {
        initFields(PowerClientFilterDef.getInstance());
    }
    
    /**
     * Constructor.
     */
    public PowerClientFilterCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, PowerClientFilterDef.getInstance());
    }
}
