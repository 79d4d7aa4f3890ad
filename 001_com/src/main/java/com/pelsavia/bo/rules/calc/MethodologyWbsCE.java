/*
 * Calculate engine for MethodologyWbs adding no calculations; its definition is registered at
 * class load and bound to the given LDBEngine on construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.MethodologyWbsDef;

public class MethodologyWbsCE
extends CalculateEngineImpl {

    static {
        registerDefinition(MethodologyWbsDef.METHODOLOGYWBS_DEF);
    }

    public MethodologyWbsCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, MethodologyWbsDef.METHODOLOGYWBS_DEF);
    }
}
