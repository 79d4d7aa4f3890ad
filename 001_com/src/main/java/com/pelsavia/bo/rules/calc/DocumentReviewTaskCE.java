/*
 * Binds the document review task schema definition to the generic calculation engine; it adds no
 * field calculations of its own and only registers the definition's fields at class load.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DocumentReviewTaskDef;

public class DocumentReviewTaskCE extends CalculateEngineImpl
{

    static
    {
        // Prepare the fields for dependency handling. Do not remove.
        prepareFields(DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF);
    }

    /**
     * ctor.
     */
    public DocumentReviewTaskCE(LDBEngine dbEngine)
    {
        super(dbEngine, DocumentReviewTaskDef.DOCUMENTREVIEWTASK_DEF);
    }
}
