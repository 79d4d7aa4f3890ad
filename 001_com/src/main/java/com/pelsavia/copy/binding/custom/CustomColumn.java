/*
 * Adds to the bound column a lookup of its seed step's table and a test for root columns, those
 * flagged as both seed and predicate.
 */
package com.pelsavia.copy.binding.custom;

import com.oracle.pgbu.copy.binding.Column;

public class CustomColumn extends Column {

	/**
	 * Compares the column value with the argument itself, so a column equals a string holding its
	 * value.
	 */
	public boolean equals(Object object) {
		return this.getValue().equals(object);
	}

	public String getSeedTable() {
		if (isSeedColumn() != null && isSeedColumn()) {
			CustomStep seedStep = (CustomStep) this.getStepname();
			return seedStep.getTable();
		}
		return null;
	}

	public boolean isRootColumn() {
		return (isSeedColumn() != null && isSeedColumn() && isPredicate() != null && isPredicate());
	}

}
