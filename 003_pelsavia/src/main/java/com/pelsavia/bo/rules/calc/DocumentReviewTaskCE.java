/*
 * Calculation engine for document review tasks: registers DocumentReviewTaskDef's fields when the
 * class loads and binds that definition to the base engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DocumentReviewTaskDef;

public class DocumentReviewTaskCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF);
    }

    public DocumentReviewTaskCE(LDBEngine ldbEngine)
    {
        super(ldbEngine,DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF);
    }
}
