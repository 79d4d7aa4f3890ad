/*
 * Binds AttributeStore objects to CalculateEngineImpl with their definition; it adds no calculated
 * fields and overrides no behaviour.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AttributeStoreDef;

public class AttributeStoreCE extends CalculateEngineImpl
{
    static
    {
        initFields(AttributeStoreDef.ATTRIBUTESTORE_DEF);
    }

    public AttributeStoreCE(LDBEngine dbEngine)
    {
        super(dbEngine, AttributeStoreDef.ATTRIBUTESTORE_DEF);
    }

}
