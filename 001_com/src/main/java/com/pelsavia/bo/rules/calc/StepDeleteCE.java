/*
 * Links the StepDelete definition to the base engine, preparing its fields once, when the class
 * loads, and passing it to the base constructor.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.StepDeleteDef;

public class StepDeleteCE extends CalculateEngineImpl
{
	static
	{
		prepareFields(StepDeleteDef.STEPDELETE_DEF);
	}
	public StepDeleteCE(LDBEngine dbEngine)
	{
		super(dbEngine, StepDeleteDef.STEPDELETE_DEF);
	}
}
