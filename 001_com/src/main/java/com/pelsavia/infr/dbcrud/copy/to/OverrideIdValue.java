/*
 * Integer override that also carries its own unique flag through overridden accessors.
 */
package com.pelsavia.infr.dbcrud.copy.to;

public class OverrideIdValue extends OverrideValue {

	private Integer columnValue;
	/**
	 * Hides the parent's private unique field, so the parent's own accessors never see this value.
	 */
	private boolean unique;
	
	public Integer getColumnValue() {
		return this.columnValue;
	}

	public void setColumnValue(Object columnValue) {
		// A non-Integer value throws ClassCastException; null is stored as null.
		this.columnValue = (Integer)columnValue;
	}

	@Override
	public void setUnique(boolean unique) {
		this.unique = unique;
		
	}

	@Override
	public boolean getUnique() {
		return unique;
	}

}
