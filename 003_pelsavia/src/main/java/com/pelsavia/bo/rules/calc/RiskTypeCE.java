/*
 * Binds the risk type table definition to the base calculate engine, with no calculation methods
 * of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskTypeDef;

/**
 * Bossproxy CE for the RISKTYPE table.
 *
 */
public class RiskTypeCE extends CalculateEngineImpl
{
	static {
		initFields(RiskTypeDef.RISKTYPE_DEF);
	}

	public RiskTypeCE(LDBEngine dbEngine) {
		super(dbEngine, RiskTypeDef.RISKTYPE_DEF);
	}
}
