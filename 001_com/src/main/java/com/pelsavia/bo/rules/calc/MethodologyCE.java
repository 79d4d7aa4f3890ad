/*
 * Calculate engine for Methodology with no calculations of its own; it registers its definition at
 * class load and binds it on construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.MethodologyDef;

public class MethodologyCE
extends CalculateEngineImpl {

    static {
        registerDefinition(MethodologyDef.METHODOLOGY_DEF);
    }

    public MethodologyCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, MethodologyDef.METHODOLOGY_DEF);
    }
}
