package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.CBSDef;

/**
 * CalculateEngine for the CBS business object.
 * 
 *
 */
public class CBSCE extends CalculateEngineImpl
{
    /**
     * Initializes any necessary data according to the given
     * BusinessObjectDef.
     */
    static
    {
        // Prepares field data for the CBS definition once per class load.
        prepareFields(CBSDef.CBS_DEF);
    }
    
    /**
     * Constructor.
     *
     * @param  engine  LDBEngine instance to use for creating
     *                 this BusinessEngine instance.
     */
    public CBSCE(LDBEngine engine)
    {
        // Binds this engine to the CBS definition prepared in the static block.
        super(engine, CBSDef.CBS_DEF);
    }
}
