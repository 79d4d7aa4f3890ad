/*
 * Adapts an ActivityExpense business object to ExpenseActuals. Each method casts the wrapped
 * object and calls the matching typed accessor, so a PhoenixException reaches the caller
 * unchanged.
 */
package com.pelsavia.applyactuals.model;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.common.value.Cost;
import com.pelsavia.enm.AccrualType;

public class ExpenseActualsImpl extends BusinessObjectWrapper implements ExpenseActuals {

	@Override
	public Cost getPlannedCost2() throws PhoenixException {
		return getExpense().getPlannedCost();
	}

	/**
	 * Throws a ClassCastException if the object set through setBusinessObject is not an
	 * ActivityExpense.
	 */
	public ActivityExpense getExpense() {
		return (ActivityExpense) businessObject;
	}

	@Override
	public AccrualType getAccrualType2() throws PhoenixException {
		return getExpense().getAccrualType();
	}

	@Override
	public void setActualCost2(Cost actualCost) throws PhoenixException {
		getExpense().setActualCost(actualCost);
	}

	@Override
	public void setRemainingCost2(Cost remainingCost) throws PhoenixException {
		getExpense().setRemainingCost(remainingCost);
	}

	@Override
    public boolean isAutoComputeActual() throws PhoenixException {
		return getExpense().getAutoComputeActualFlag();
	}

}
