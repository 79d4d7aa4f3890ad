/*
 * Ties the risk impact field definition to the base calculation engine, registering its fields at
 * class load, with no calculations of its own.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.RiskImpactDef;

public class RiskImpactCE extends CalculateEngineImpl
{
	static
	{
		initFields(RiskImpactDef.RISKIMPACT_DEF);
   }

	public RiskImpactCE(LDBEngine ldbEngine)
	{
		super(ldbEngine, RiskImpactDef.RISKIMPACT_DEF);
	}
}
