/*
 * Binds the risk score threshold table definition to the base calculate engine, adding no
 * calculation methods of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskScoreThresholdDef;

/**
 * Bossproxy CE for the RISKSCORETHRESHOLD table.
 *
 */
public class RiskScoreThresholdCE extends CalculateEngineImpl
{
	static {
		initFields(RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF);
	}

	public RiskScoreThresholdCE(LDBEngine dbEngine) {
		super(dbEngine, RiskScoreThresholdDef.RISKSCORETHRESHOLD_DEF);
	}
}
