package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;

/**
 * The business object level calculate engine implementation.
 */
public class ActivityOwnerCE extends CalculateEngineImpl
{
	/**
	 * Init fields.
	 */
	static
	{
		// Runs once at class load, so the owner definition's fields are set up before any instance
		// is built.
		initFields(ActivityOwnerDef.ACTIVITYOWNER_DEF);
	}

	/**
	 * Constructor
	 * 
	 * @param dBEngine
	 *            the database engine.
	 */
	public ActivityOwnerCE(LDBEngine dBEngine)
	{
		// Must pass the same definition as the static block.
		super(dBEngine, ActivityOwnerDef.ACTIVITYOWNER_DEF);
	}
}
