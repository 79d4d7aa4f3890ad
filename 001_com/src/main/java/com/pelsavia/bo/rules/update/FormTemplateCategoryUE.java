package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

/**
 * UE for FormTemplateCategory.
 */
public class FormTemplateCategoryUE extends UpdateEngineImpl
{
	/**
	 * Class constructor.
	 *
	 * @param  pTran The current transaction.
	 */
	public FormTemplateCategoryUE(PTransaction pTran)
	{
		// No rules beyond those in the base processor.
		super(pTran);
	}
}
