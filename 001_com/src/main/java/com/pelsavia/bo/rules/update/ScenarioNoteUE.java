/*
 * Scenario note updates use the BOUpdateProcessor behaviour unchanged.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

public class ScenarioNoteUE extends BOUpdateProcessor
{
    public ScenarioNoteUE(PTransaction pTran)
    {
        super(pTran);
    }

}
