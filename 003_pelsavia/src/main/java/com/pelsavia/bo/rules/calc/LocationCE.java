/*
 * Calls initFields with the Location definition at class load, then passes that definition and the
 * engine upward.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.LocationDef;

public class LocationCE extends CalculateEngineImpl
{
    static
    {
        initFields(LocationDef.LOCATION_DEF);
    }

    public LocationCE(LDBEngine engine)
    {
        super(engine, LocationDef.LOCATION_DEF);
    }
}
