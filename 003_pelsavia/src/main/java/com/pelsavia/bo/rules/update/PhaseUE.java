package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

/**
 * UpdateEngine for Phase business object.
 */

public class PhaseUE extends UpdateEngineImpl
{
	/**
	 * @param pTran The current transaction object.
	 */
	public PhaseUE(PTransaction pTran)
	{
		super(pTran);
	}
}
