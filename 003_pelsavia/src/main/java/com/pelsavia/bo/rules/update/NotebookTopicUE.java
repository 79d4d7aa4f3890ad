package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;

/**
 * UpdateEngine for NotebookTopic business object.
 */

public class NotebookTopicUE extends UpdateEngineImpl
{
	/**
	 * @param pTran The current transaction object.
	 */
	public NotebookTopicUE(PTransaction pTran)
	{
		// This engine adds no rules; all behaviour is inherited from UpdateEngineImpl.
		super(pTran);
	}
}
