/*
 * Calculation engine for expense categories: registers ExpenseCategoryDef's fields once when the
 * class loads and binds that definition to the base engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ExpenseCategoryDef;

public class ExpenseCategoryCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(ExpenseCategoryDef.EXPENSECATEGORY_DEF);
    }


    public ExpenseCategoryCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ExpenseCategoryDef.EXPENSECATEGORY_DEF);
    }

}
