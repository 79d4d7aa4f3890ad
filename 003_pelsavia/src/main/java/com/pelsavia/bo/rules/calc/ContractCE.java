/*
 * Calculate engine for the Contract definition; initFields runs once at class initialization,
 * before any instance is created.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ContractDef;

public class ContractCE extends CalculateEngineImpl
{
	static
	{
		initFields(ContractDef.CONTRACT_DEF);
	}

	public ContractCE(LDBEngine engine)
	{
		super(engine, ContractDef.CONTRACT_DEF);
	}
}
