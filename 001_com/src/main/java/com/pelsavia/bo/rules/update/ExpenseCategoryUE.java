package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;

/**
 * UE for ExpenseCategory
 *
 */
public class ExpenseCategoryUE extends BOUpdateProcessor {

	/**
	 * Class constructor.
	 */
	public ExpenseCategoryUE(PTransaction pTran) {
		// No extra rules; everything comes from the base processor.
		super(pTran);
	}
}
