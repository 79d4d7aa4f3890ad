package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

/**
 * This class defines a rule processor that gets invoked for updates of
 * CBS objects.
 */
public class CBSUE extends UpdateEngineImpl
{
	/**
	 * Constructs an instance of CBSUE.
	 *
	 * @param pTran The transaction within which this bizrule object operates.
	 */
	public CBSUE(PTransaction pTran)
	{
		// No rules are added; every update uses the base processor's behavior.
		super(pTran);
	}
}
