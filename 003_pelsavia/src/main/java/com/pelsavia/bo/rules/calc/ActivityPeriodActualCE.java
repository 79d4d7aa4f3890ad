package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;

/**
 * The business object level calculate engine implementation.
 */
public class ActivityPeriodActualCE extends CalculateEngineImpl
{
	/**
	 * Init fields.
	 */
	static
	{
		// Runs once at class load, so this definition's fields are set up before any instance is
		// built.
		initFields(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF);
	}

	/**
	 * Constructor
	 * 
	 * @param dBEngine
	 *            the database engine.
	 */
	public ActivityPeriodActualCE(LDBEngine dBEngine)
	{
		// Must pass the same definition as the static block.
		super(dBEngine, ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF);
	}
}
