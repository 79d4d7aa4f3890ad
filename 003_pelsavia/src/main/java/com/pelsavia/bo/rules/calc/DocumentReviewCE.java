/*
 * Calculation engine for document reviews, with no calculations of its own: DocumentReviewDef's
 * fields are registered once at class load, and construction binds that definition.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DocumentReviewDef;

public class DocumentReviewCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.initFields(DocumentReviewDef.DOCUMENTREVIEW_DEF);
    }

    public DocumentReviewCE(LDBEngine ldbEngine)
    {
        super(ldbEngine,DocumentReviewDef.DOCUMENTREVIEW_DEF);
    }
}
