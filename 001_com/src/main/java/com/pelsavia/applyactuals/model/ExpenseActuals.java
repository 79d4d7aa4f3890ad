/*
 * Expense contract for posting actuals: it exposes the planned cost and accrual type for reading,
 * accepts actual and remaining costs, and reports the auto-compute flag.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Cost;
import com.pelsavia.enm.AccrualType;

public interface ExpenseActuals {
	
	public Cost getPlannedCost2() throws PhoenixException;

	public AccrualType getAccrualType2() throws PhoenixException;

	public void setActualCost2(Cost this_period_cost) throws PhoenixException;

	public void setRemainingCost2(Cost remainingCost) throws PhoenixException;

    public boolean isAutoComputeActual() throws PhoenixException;

}
