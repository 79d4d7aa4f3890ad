package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ChangeSetDef;

/**
 * CalculateEngine for the ChangeSet business object.
 * 
 *
 */
public class ChangeSetCE extends CalculateEngineImpl
{
    /**
     * Initializes any necessary data according to the given
     * BusinessObjectDef.
     */
    static
    {
        // Prepares field data for the ChangeSet definition once per class load.
        prepareFields(ChangeSetDef.CHANGESET_DEF);
    }
    
    /**
     * Constructor.
     *
     * @param  engine  LDBEngine instance to use for creating
     *                 this BusinessEngine instance.
     */
    public ChangeSetCE(LDBEngine engine)
    {
        // Binds this engine to the ChangeSet definition prepared above.
        super(engine, ChangeSetDef.CHANGESET_DEF);
    }
}
