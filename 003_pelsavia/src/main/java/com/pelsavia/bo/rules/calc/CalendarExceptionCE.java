/*
 * Calculate engine bound to the CalendarException definition; unlike most engines here, it has no
 * static block calling initFields.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.CalendarExceptionDef;

public class CalendarExceptionCE extends CalculateEngineImpl
{
	public CalendarExceptionCE(LDBEngine engine)
	{
		super(engine, CalendarExceptionDef.CALENDAREXCEPTION_DEF);
	}
}
