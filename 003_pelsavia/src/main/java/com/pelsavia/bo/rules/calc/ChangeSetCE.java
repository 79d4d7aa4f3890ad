/*
 * Calculate engine for the ChangeSet definition; initFields runs once at class initialization,
 * before any instance is created.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ChangeSetDef;

public class ChangeSetCE extends CalculateEngineImpl
{
	static
	{
		initFields(ChangeSetDef.CHANGESET_DEF);
	}

	public ChangeSetCE(LDBEngine engine)
	{
		super(engine, ChangeSetDef.CHANGESET_DEF);
	}
}
