/*
 * Links the StepCreate definition to the base engine, preparing its fields once, when the class
 * loads, and passing it to the base constructor.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.StepCreateDef;

public class StepCreateCE extends CalculateEngineImpl
{
	static
	{
		prepareFields(StepCreateDef.STEPCREATE_DEF);
	}
	public StepCreateCE(LDBEngine dbEngine)
	{
		super(dbEngine, StepCreateDef.STEPCREATE_DEF);
	}
}
