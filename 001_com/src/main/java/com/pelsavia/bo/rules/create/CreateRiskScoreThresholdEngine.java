/*
 * When a new score threshold leaves field 4 unchanged, its default full name is set to the short
 * name the caller gave; nothing else is defaulted.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;

/**
 * CreateRiskScoreThresholdEngine,
 * Business Object rules.
 */
public class CreateRiskScoreThresholdEngine extends CreateEngineImpl
{
    public CreateRiskScoreThresholdEngine(PTransaction pTran)
    {
        super(pTran);
    }
    
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        RiskScoreThreshold newThreshold = (RiskScoreThreshold)newBO;
        // A threshold created with short name "High" and no full name gets "High" as its default
        // full name.
        if (!newThreshold.isFieldChanged(4)) {
            RiskScoreThreshold defaultThreshold = (RiskScoreThreshold)defaultBO;
            // the full name defaults to the short name
            defaultThreshold.setFullName(newThreshold.getShortName()); 
        }        
    }    
}
