/*
 * Binds the resource location definition to the base calculate engine and adds no calculations of
 * its own; the static block prepares its fields once, at class load.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceLocationDef;

public class ResourceLocationCE extends CalculateEngineImpl
{

    static
    {
        CalculateEngineImpl.prepareFields(ResourceLocationDef.RESOURCELOCATION_DEF);
    }

    public ResourceLocationCE(LDBEngine engine)
    {
        super(engine, ResourceLocationDef.RESOURCELOCATION_DEF);
    }

}
