/*
 * Builds the RelateIssueDetailsDef field map a single time when the class loads, and constructs
 * each engine around that definition; no calculation is added beyond CalculateEngineImpl.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RelateIssueDetailsDef;

public class RelateIssueDetailsCE extends CalculateEngineImpl
{
    // Prepare the Field Map
    static
    {
        CalculateEngineImpl.prepareFields(RelateIssueDetailsDef.RELATEISSUEDETAILS_DEF);
    }

    public RelateIssueDetailsCE(LDBEngine engine)
    {
        super(engine, RelateIssueDetailsDef.RELATEISSUEDETAILS_DEF);
    }
}
