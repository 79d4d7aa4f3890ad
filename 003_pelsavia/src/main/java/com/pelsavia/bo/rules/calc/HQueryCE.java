/*
 * Hands the HQuery definition to initFields once at class load and to CalculateEngineImpl with the
 * engine on construction.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.HQueryDef;

public class HQueryCE extends CalculateEngineImpl
{
    static
    {
        initFields(HQueryDef.HQUERY_DEF);
    }

    public HQueryCE(LDBEngine engine)
    {
        super(engine, HQueryDef.HQUERY_DEF);
    }
}
