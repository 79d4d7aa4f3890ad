package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

/**
 * Business rules for Assignment Code Type
 */
public class AssignmentCodeTypeUE extends UpdateEngineImpl
{
    /**
     * No rules of its own. All behaviour comes from the base update processor.
     */
    public AssignmentCodeTypeUE(PTransaction pTran)
    {
        super(pTran);
    }
}
