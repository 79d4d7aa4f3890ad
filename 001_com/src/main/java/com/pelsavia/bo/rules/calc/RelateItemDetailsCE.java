/*
 * Prepares the RelateItemDetailsDef field map once at class load, and passes that definition to
 * CalculateEngineImpl for every instance; all logic is inherited.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RelateItemDetailsDef;

public class RelateItemDetailsCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(RelateItemDetailsDef.RELATEITEMDETAILS_DEF);
    }

    public RelateItemDetailsCE(LDBEngine engine)
    {
        super(engine, RelateItemDetailsDef.RELATEITEMDETAILS_DEF);
    }
}
