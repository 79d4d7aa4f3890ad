package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

/**
 * UE for FormProject.
 */
public class FormProjectUE extends UpdateEngineImpl
{
	/**
	 * Class constructor.
	 *
	 * @param  pTran The current transaction.
	 */
	public FormProjectUE(PTransaction pTran)
	{
		// No rules beyond those in the base processor.
		super(pTran);
	}
}
