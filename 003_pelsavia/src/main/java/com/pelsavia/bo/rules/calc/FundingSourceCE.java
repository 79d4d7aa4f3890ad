/*
 * Calculation engine for funding sources: registers FundingSourceDef's fields at class load and
 * binds that definition, with no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.FundingSourceDef;

public class FundingSourceCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(FundingSourceDef.FUNDINGSOURCE_DEF);
    }


    public FundingSourceCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, FundingSourceDef.FUNDINGSOURCE_DEF);
    }

}
