/*
 * Calculate engine bound to the CalendarWorkweek definition; unlike most engines here, it has no
 * static block calling initFields.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.CalendarWorkweekDef;

public class CalendarWorkweekCE extends CalculateEngineImpl
{
	public CalendarWorkweekCE(LDBEngine engine)
	{
		super(engine, CalendarWorkweekDef.CALENDARWORKWEEK_DEF);
	}
}
