/*
 * Calculation engine for AttributeStore rows that adds no calc_ methods, relying entirely on
 * inherited behaviour.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AttributeStoreDef;

/**
 * CalculateEngine for the AttributeStore BO.
 */
public class AttributeStoreCE extends CalculateEngineImpl
{
    static
    {
        // Prepares the definition's fields once at class load, before any instance is built.
        CalculateEngineImpl.prepareFields(AttributeStoreDef.ATTRIBUTESTORE_DEF);
    }

    public AttributeStoreCE(LDBEngine engine)
    {
        super(engine, AttributeStoreDef.ATTRIBUTESTORE_DEF);
    }

}
