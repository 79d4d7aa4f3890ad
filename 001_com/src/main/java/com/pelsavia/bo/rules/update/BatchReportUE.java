package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.BOUpdateProcessor;

/**
 * This class defines a rule processor that gets invoked for updates of
 * BatchReport objects.
 */
public class BatchReportUE extends BOUpdateProcessor
{
	/**
	 * Constructs an instance of BatchReportUE.
	 *
	 * @param pTran The transaction within which this bizrule object operates.
	 */
	public BatchReportUE(PTransaction pTran)
	{
		// No rules are added; every update uses the base processor's behavior.
		super(pTran);
	}
}
