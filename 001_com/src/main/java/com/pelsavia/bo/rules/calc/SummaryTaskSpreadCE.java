package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;

/**
 * Calculate engine for summary task spreads; it registers its definition and adds no calculations.
 */
public class SummaryTaskSpreadCE extends CalculateEngineImpl 
{
    //
    // Register the business object definition
    //
    static
    {
        // Registration runs once when the class is loaded.
        CalculateEngineImpl.registerDef(SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
    }

    /**
     * Constructor taking LDBEngine.
     * 
     * @param e
     *           LDBEngine instance
     */
    public SummaryTaskSpreadCE(LDBEngine e)
    {
        super(e, SummaryTaskSpreadDef.SUMMARYTASKSPREAD_DEF);
    }
}
