/*
 * Override that holds an Integer value.
 */
package com.pelsavia.infr.dbcrud.copy.to;

public class OverrideIntegerValue extends OverrideValue {

	private Integer columnValue;

	public Integer getColumnValue() {
		return this.columnValue;
	}

	public void setColumnValue(Object columnValue) {
		// Throws ClassCastException for a non-Integer argument.
		this.columnValue = (Integer)columnValue;
	}
}
