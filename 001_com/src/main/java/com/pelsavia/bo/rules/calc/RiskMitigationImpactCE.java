/*
 * Registers the risk mitigation impact definition when the class loads and gives
 * CalculateEngineImpl an engine bound to it, adding no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;

public class RiskMitigationImpactCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.registerDef(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF);
    }
    
    public RiskMitigationImpactCE(LDBEngine engine)
    {
        super(engine, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF);
    }
}
