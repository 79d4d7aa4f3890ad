package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

/**
 * UpdateEngine for NonWorkType business object.
 */

public class NonWorkTypeUE extends UpdateEngineImpl
{
	/**
	 * @param pTran The current transaction object.
	 */
	public NonWorkTypeUE(PTransaction pTran)
	{
		// This engine adds no rules; all behaviour is inherited from UpdateEngineImpl.
		super(pTran);
	}
}
