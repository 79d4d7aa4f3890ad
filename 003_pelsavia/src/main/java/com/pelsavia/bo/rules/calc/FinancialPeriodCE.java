/*
 * Calculation engine for financial periods: registers FinancialPeriodDef's fields at class load
 * and binds that definition, adding no calculations.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;

public class FinancialPeriodCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(FinancialPeriodDef.FINANCIALPERIOD_DEF);
    }

    public FinancialPeriodCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, FinancialPeriodDef.FINANCIALPERIOD_DEF);
    }

}
