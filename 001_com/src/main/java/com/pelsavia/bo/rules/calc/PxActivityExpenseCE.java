package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.PxActivityExpenseDef;

/**
 * The calculate engine for the PxActivityExpense BO class.
 */
public class PxActivityExpenseCE extends CalculateEngineImpl
{
    /**
     * Must be included in every CE class.
     */
    static
    {
        // Prepares the field definitions for this BO once, when the class is loaded.
        CalculateEngineImpl.prepareFields(PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF);
    }

    /**
     * No calc_ methods here; this engine only binds the PxActivityExpense definition to the
     * database engine.
     */
    public PxActivityExpenseCE(LDBEngine dbEngine)
    {
        super(dbEngine, PxActivityExpenseDef.PXACTIVITYEXPENSE_DEF);
    }
   
}
