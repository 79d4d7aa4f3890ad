/*
 * Binds the gateway deployment schema definition to the generic calculation engine; it adds no
 * field calculations of its own and only registers the definition's fields at class load.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.GatewayDeploymentDef;

public class GatewayDeploymentCE extends CalculateEngineImpl
{

    static
    {
        // Prepare the fields for dependency handling. Do not remove.
        prepareFields(GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF);
    }

    /**
     * ctor.
     */
    public GatewayDeploymentCE(LDBEngine dbEngine)
    {
        super(dbEngine, GatewayDeploymentDef.GATEWAYDEPLOYMENT_DEF);
    }
}
