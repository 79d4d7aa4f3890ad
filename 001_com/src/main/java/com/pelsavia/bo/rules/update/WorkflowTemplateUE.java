package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

/**
 * UE for WorkflowTemplate
 *
 */

public class WorkflowTemplateUE extends UpdateEngineImpl
{
    /**
     * Constructor
     *
     * @param tran - PTransaction
     */
    public WorkflowTemplateUE(PTransaction tran)
    {
        // No rules beyond the base update processor.
        super(tran);
    }
}
