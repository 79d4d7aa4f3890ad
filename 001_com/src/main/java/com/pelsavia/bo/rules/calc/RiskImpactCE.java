/*
 * Calculate engine for risk-impact rows: it prepares the RiskImpact field definitions at class
 * load, binds them to the given engine and adds no calculations.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskImpactDef;

/**
 * RiskImpact CalculateEngine
 */
public class RiskImpactCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.prepareFields(RiskImpactDef.RISKIMPACT_DEF);
    }

    public RiskImpactCE(LDBEngine engine)
    {
        super(engine, RiskImpactDef.RISKIMPACT_DEF);
    }
}
