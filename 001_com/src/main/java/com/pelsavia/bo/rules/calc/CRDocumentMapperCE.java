package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.CRDocumentMapperDef;

/**
 * CalculateEngine for the CRDocumentMapper business object.
 * 
 *
 */
public class CRDocumentMapperCE extends CalculateEngineImpl
{
    /**
     * Initializes any necessary data according to the given
     * BusinessObjectDef.
     */
    static
    {
        // Prepares field data for the CRDocumentMapper definition once per class load.
        prepareFields(CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF);
    }
    
    /**
     * Constructor.
     *
     * @param  engine  LDBEngine instance to use for creating
     *                 this BusinessEngine instance.
     */
    public CRDocumentMapperCE(LDBEngine engine)
    {
        // Binds this engine to the CRDocumentMapper definition prepared above.
        super(engine, CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF);
    }
}
