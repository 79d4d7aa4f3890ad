/*
 * Scenario user updates add no rules and use BOUpdateProcessor unchanged.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

public class ScenarioUserUE extends BOUpdateProcessor
{
    public ScenarioUserUE(PTransaction pTran)
    {
        super(pTran);
    }
}
