/*
 * Binds the gateway sync action schema definition to the generic calculation engine; it adds no
 * field calculations of its own and only registers the definition's fields at class load.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.GatewaySyncActionDef;

public class GatewaySyncActionCE extends CalculateEngineImpl
{

    static
    {
        // Prepare the fields for dependency handling. Do not remove.
        prepareFields(GatewaySyncActionDef.GATEWAYSYNCACTION_DEF);
    }

    /**
     * ctor.
     */
    public GatewaySyncActionCE(LDBEngine dbEngine)
    {
        super(dbEngine, GatewaySyncActionDef.GATEWAYSYNCACTION_DEF);
    }
}
