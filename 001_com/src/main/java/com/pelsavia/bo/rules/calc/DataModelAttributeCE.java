package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DataModelAttributeDef;

/**
 * CalculateEngine for the DataModelAttribute business object.
 * 
 *
 */
public class DataModelAttributeCE extends CalculateEngineImpl
{
    /**
     * Initializes any necessary data according to the given
     * BusinessObjectDef.
     */
    static
    {
        // Prepares field data for the DataModelAttribute definition once per class load.
        prepareFields(DataModelAttributeDef.DATAMODELATTRIBUTE_DEF);
    }
    
    /**
     * Constructor.
     *
     * @param  engine  LDBEngine instance to use for creating
     *                 this BusinessEngine instance.
     */
    public DataModelAttributeCE(LDBEngine engine)
    {
        // Binds this engine to the DataModelAttribute definition prepared above.
        super(engine, DataModelAttributeDef.DATAMODELATTRIBUTE_DEF);
    }
}
