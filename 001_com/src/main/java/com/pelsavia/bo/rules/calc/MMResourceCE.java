/*
 * Calculate engine for MMResource with no calculations of its own; it registers its definition at
 * class load and binds it on construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.MMResourceDef;

public class MMResourceCE
    extends CalculateEngineImpl {

    static {
        registerDefinition(MMResourceDef.MMRESOURCE_DEF);
    }

    public MMResourceCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, MMResourceDef.MMRESOURCE_DEF);
    }
}
