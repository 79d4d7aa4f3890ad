/*
 * Calculate engine for the DashboardUser definition; initFields runs once at class initialization,
 * and every instance uses that definition.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.DashboardUserDef;

public class DashboardUserCE extends CalculateEngineImpl
{
	static
	{
		initFields(DashboardUserDef.DASHBOARDUSER_DEF);
	}

	public DashboardUserCE(LDBEngine engine)
	{
		super(engine, DashboardUserDef.DASHBOARDUSER_DEF);
	}
}
