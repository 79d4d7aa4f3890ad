/*
 * Base for a column override: the table and column it targets, whether the value is an expression
 * and whether it must be unique. Each subclass stores the value in its own typed field behind
 * getColumnValue and setColumnValue.
 */
package com.pelsavia.infr.dbcrud.copy.to;

public abstract class OverrideValue {
	
	private String tableName = null;
	private String columnName = null;
	/**
	 * Starts false, so a value counts as a plain value until setExpression(true) is called.
	 */
	private boolean expression = false;
	private boolean unique;
	
	public String getTableName() {
		return this.tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getColumnName() {
		return this.columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public boolean isExpression() {
		return this.expression;
	}

	public void setExpression(boolean expression) {
		this.expression = expression;
	}
	
	/**
	 * Subclasses choose the value's type; setters that cast reject other types at run time.
	 */
	public abstract Object getColumnValue();
	public abstract void setColumnValue(Object columnValue);

    public boolean getUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }
}
