/*
 * Update engine for risk score types, with no rules beyond its base.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

public class RiskScoreTypeUE extends UpdateEngineImpl
{
	public RiskScoreTypeUE(PTransaction pTran)
	{
		super(pTran);
	}

}
