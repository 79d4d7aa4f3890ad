package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

/**
 * UE for FormTemplate.
 */
public class FormTemplateUE extends UpdateEngineImpl
{
	/**
	 * Class constructor.
	 *
	 * @param  pTran The current transaction.
	 */
	public FormTemplateUE(PTransaction pTran)
	{
		// No rules beyond those in the base processor.
		super(pTran);
	}
}
