/*
 * Scenario project updates add no rules and use BOUpdateProcessor unchanged.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

public class ScenarioProjectUE extends BOUpdateProcessor
{
    public ScenarioProjectUE(PTransaction pTran)
    {
        super(pTran);
    }
}
