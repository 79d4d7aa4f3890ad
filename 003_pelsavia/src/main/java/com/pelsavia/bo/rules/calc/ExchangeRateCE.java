/*
 * Binds ExchangeRateDef's definition to the base engine, with no static initFields call and no
 * calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ExchangeRateDef;

public class ExchangeRateCE extends CalculateEngineImpl
{
    public ExchangeRateCE(LDBEngine ldbEngine)
    {
        super(ldbEngine, ExchangeRateDef.EXCHANGERATE_DEF);
    }
}
