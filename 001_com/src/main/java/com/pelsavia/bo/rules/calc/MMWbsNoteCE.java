/*
 * Calculate engine for MMWbsNote with no calculations of its own; it registers its definition at
 * class load and binds it on construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.MMWbsNoteDef;

public class MMWbsNoteCE
    extends CalculateEngineImpl {


    static {
        registerDefinition(MMWbsNoteDef.MMWBSNOTE_DEF);
    }

    public MMWbsNoteCE(LDBEngine aLDBEngine) {
        super(aLDBEngine, MMWbsNoteDef.MMWBSNOTE_DEF);
    }
}
