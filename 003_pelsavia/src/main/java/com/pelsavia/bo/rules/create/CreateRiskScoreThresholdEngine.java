/*
 * When the caller has not set field 4 on a new RiskScoreThreshold, its default full name is copied
 * from its short name.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.RiskScoreThreshold;

public class CreateRiskScoreThresholdEngine extends CreateEngineImpl
{
    public CreateRiskScoreThresholdEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        RiskScoreThreshold newThreshold = (RiskScoreThreshold)newBO;

        if (!newThreshold.isFieldChanged(4))
        {
            RiskScoreThreshold defaultThreshold = (RiskScoreThreshold)defaultBO;
            // The value is written to the default object, so a full name the caller supplied is
            // never overwritten.
            defaultThreshold.setFullName(newThreshold.getShortName());
        }
    }
}
