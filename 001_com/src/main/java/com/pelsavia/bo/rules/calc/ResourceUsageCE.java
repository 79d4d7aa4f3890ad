/*
 * Calculate engine for resource-usage rows: it prepares the ResourceUsage field definitions at
 * class load, binds them to the given engine and adds no calculations.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceUsageDef;

public class ResourceUsageCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.prepareFields(ResourceUsageDef.RESOURCEUSAGE_DEF);
    }

    public ResourceUsageCE(LDBEngine engine)
    {
        super(engine, ResourceUsageDef.RESOURCEUSAGE_DEF);
    }
}
