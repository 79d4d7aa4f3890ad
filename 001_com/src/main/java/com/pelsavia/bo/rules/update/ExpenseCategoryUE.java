/*
 * Adds no rules of its own: every update step comes from UpdateEngineImpl, given the transaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

/**
 * UE for ExpenseCategory
 *
 */
public class ExpenseCategoryUE extends UpdateEngineImpl {

	/**
	 * Class constructor.
	 */
	public ExpenseCategoryUE(PTransaction pTran) {
		super(pTran);
	}
}
