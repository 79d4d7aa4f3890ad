package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceDef2;

/**
 * Calculate engine with only the generic behaviour, bound to the resource definition registered at
 * class load.
 */
public class MMResourceCE
    extends CalculateEngineImpl {

    static {
        registerDefinition(ResourceDef2.MM_RESOURCE_DEF);
    }

    public MMResourceCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, ResourceDef2.MM_RESOURCE_DEF);
    }
}
