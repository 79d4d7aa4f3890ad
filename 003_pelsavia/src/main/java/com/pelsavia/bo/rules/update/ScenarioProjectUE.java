/*
 * Declares an UpdateEngineImpl subtype with no members beyond a constructor that forwards its
 * PTransaction to the superclass.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class ScenarioProjectUE extends UpdateEngineImpl 
{
    public ScenarioProjectUE(PTransaction pTran) 
    {
        super(pTran);
    }
}
