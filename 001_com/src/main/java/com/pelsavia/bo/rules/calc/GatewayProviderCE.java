/*
 * Binds the gateway provider schema definition to the generic calculation engine; it adds no field
 * calculations and only registers the definition's fields at class load.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.GatewayProviderDef;

public class GatewayProviderCE extends CalculateEngineImpl
{

    static
    {
        // Prepare the fields for dependency handling. Do not remove.
        prepareFields(GatewayProviderDef.GATEWAYPROVIDER_DEF);
    }

    /**
     * ctor.
     */
    public GatewayProviderCE(LDBEngine dbEngine)
    {
        super(dbEngine, GatewayProviderDef.GATEWAYPROVIDER_DEF);
    }
}
