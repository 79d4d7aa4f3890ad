/*
 * Extends UpdateEngineImpl with no overrides or fields; the given PTransaction goes straight to
 * the base constructor.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class ScenarioUserUE extends UpdateEngineImpl 
{
    public ScenarioUserUE(PTransaction pTran) 
    {
        super(pTran);
    }
}
