/*
 * Connects the IssueHistory definition to the calculation base: initFields receives it at class
 * load, the superclass constructor per instance.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.IssueHistoryDef;

public class IssueHistoryCE extends CalculateEngineImpl
{
    static
    {
        initFields(IssueHistoryDef.ISSUEHISTORY_DEF);
    }

    public IssueHistoryCE(LDBEngine engine)
    {
        super(engine, IssueHistoryDef.ISSUEHISTORY_DEF);
    }
}
