/*
 * Override whose value is produced by calling a named database function, holding an untyped value
 * beside the function name.
 */
package com.pelsavia.infr.dbcrud.copy.to;

public class OverrideFunctionValue extends OverrideValue {
	/**
	 * Stays an untyped Object, so any type can be set without the cast the other subclasses apply.
	 */
	private Object columnValue;
	private String functionName;

	public Object getColumnValue() {
		return this.columnValue;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getFunctionName() {
		return this.functionName;
	}

	public void setColumnValue(Object columnValue) {
		this.columnValue = columnValue;
	}

	// returns the definition as {? = call function_name(?,?,?)}
	public String getFunctionDefinition() {
		return "{? = call " + this.functionName + "(?,?,?)}";
	}
}
