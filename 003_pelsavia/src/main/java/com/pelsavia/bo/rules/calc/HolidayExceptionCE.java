/*
 * Passes the engine and the HolidayException definition to CalculateEngineImpl and adds no
 * calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.HolidayExceptionDef;

public class HolidayExceptionCE extends CalculateEngineImpl
{

    public HolidayExceptionCE(LDBEngine engine)
    {
        super(engine, HolidayExceptionDef.HOLIDAYEXCEPTION_DEF);
    }
}
