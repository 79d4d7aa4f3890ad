package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

/**
 * Business rule (update) for RiskMatrix Score.
 */
public class RiskMatrixScoreUE extends BOUpdateProcessor
{
    /**
     * This adds no rules of its own and uses the base update behavior unchanged.
     */
    public RiskMatrixScoreUE(PTransaction pTran)
    {
        super(pTran);
    }
}
