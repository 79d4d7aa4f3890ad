/*
 * An update engine that only passes its transaction to UpdateEngineImpl and keeps all inherited
 * behavior.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class RiskMatrixScoreUE extends UpdateEngineImpl
{
    public RiskMatrixScoreUE(PTransaction pTran)
    {
        super(pTran);
    }
}
