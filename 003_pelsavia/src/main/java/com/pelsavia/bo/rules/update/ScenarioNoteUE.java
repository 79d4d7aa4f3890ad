/*
 * Adds nothing to UpdateEngineImpl; the constructor only hands its PTransaction to the base
 * constructor, so all behavior is inherited.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class ScenarioNoteUE extends UpdateEngineImpl 
{
    public ScenarioNoteUE(PTransaction pTran) 
    {
        super(pTran);
    }
}
