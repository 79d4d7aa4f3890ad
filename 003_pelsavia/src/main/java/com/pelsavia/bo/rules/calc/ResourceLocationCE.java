/*
 * Sets up the calculation engine for resource location records: the static block registers the
 * field definitions once when the class loads, and the constructor binds each instance to the
 * database engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceLocationDef;

public class ResourceLocationCE extends CalculateEngineImpl
{
    static
    {
        initFields(ResourceLocationDef.RESOURCELOCATION_DEF);
    }

    /**
      *    Constructor
      *    @param engine       reference to the database engine
      */
    public ResourceLocationCE(LDBEngine engine)
    {
        super(engine, ResourceLocationDef.RESOURCELOCATION_DEF);
    }
}
