/*
 * Calculate engine for the BudgetChangeLog definition; initFields runs once at class
 * initialization, and every constructed instance uses that same definition.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;

public class BudgetChangeLogCE extends CalculateEngineImpl
{
	static
	{
		initFields(BudgetChangeLogDef.BUDGETCHANGELOG_DEF);
	}

	public BudgetChangeLogCE(LDBEngine engine)
	{
		super(engine, BudgetChangeLogDef.BUDGETCHANGELOG_DEF);
	}
}
