package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DocumentReviewDef;

/**
 * CalculateEngine for the DocumentReview business object.
 * 
 *
 */
public class DocumentReviewCE extends CalculateEngineImpl
{
    /**
     * Initializes any necessary data according to the given
     * BusinessObjectDef.
     */
    static
    {
        // Prepares field data for the DocumentReview definition once per class load.
        prepareFields(DocumentReviewDef.DOCUMENTREVIEW_DEF);
    }
    
    /**
     * Constructor.
     *
     * @param  engine  LDBEngine instance to use for creating
     *                 this BusinessEngine instance.
     */
    public DocumentReviewCE(LDBEngine engine)
    {
        // Binds this engine to the DocumentReview definition prepared above.
        super(engine, DocumentReviewDef.DOCUMENTREVIEW_DEF);
    }
}
