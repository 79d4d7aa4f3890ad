/*
 * Override that holds a String value.
 */
package com.pelsavia.infr.dbcrud.copy.to;

public class OverrideStringValue extends OverrideValue {
	private String columnValue;

	public String getColumnValue() {
		return this.columnValue;
	}

	public void setColumnValue(Object columnValue) {
		// Throws ClassCastException for a non-String argument.
		this.columnValue = (String)columnValue;
	}
}
