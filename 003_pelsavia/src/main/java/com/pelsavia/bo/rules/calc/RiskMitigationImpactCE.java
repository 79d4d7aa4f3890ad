/*
 * Binds the risk mitigation impact definition, in a static initializer and in the constructor, and
 * adds no calculations beyond those of CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;

public class RiskMitigationImpactCE extends CalculateEngineImpl
{
    static
    {
        initFields(RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF);
    }
    
    public RiskMitigationImpactCE(LDBEngine tl)
    {
        super(tl, RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF);
    }
}
