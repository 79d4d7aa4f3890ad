/*
 * Calculation engine for summary expense category spread rows, with no field calculations of its
 * own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.SummaryExpenseCategorySpreadDef;

public class SummaryExpenseCategorySpreadCE extends CalculateEngineImpl 
{
    //
    // Register the business object definition
    //
    static
    {
        // Registers the definition once when the class loads; the constructor binds an LDBEngine
        // to that same definition.
        CalculateEngineImpl.registerDef(SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF);
    }

    /**
     * Constructor taking LDBEngine.
     * 
     * @param e
     *           LDBEngine instance
     */
    public SummaryExpenseCategorySpreadCE(LDBEngine e)
    {
        super(e, SummaryExpenseCategorySpreadDef.SUMMARYEXPENSECATEGORYSPREAD_DEF);
    }

}
