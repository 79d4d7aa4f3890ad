/*
 * Base for a single column override: which table and column to replace, the replacement value held
 * by a typed subclass, and flags for whether the value is an expression and whether it must be
 * unique.
 */
package com.oracle.pgbu.copy.to;

public abstract class OverrideValue
{
    private String tableName = null;
    private String columnName = null;
    /**
     * ApplicationEntryPoint sets this true when the value is SQL text such as XREF1.NEW_VALUE.
     */
    private boolean expression = false;
    private boolean unique;
    
    public String getTableName() 
    {
          return tableName;
    }
    
    public void setTableName (String tableName) 
    {
          this.tableName = tableName;
    }
    
    public String getColumnName() 
    {
          return columnName;
    }
    
    public void setColumnName (String columnName) 
    {
          this.columnName = columnName;
    }

    public boolean isExpression() 
    {
          return expression;
    }
    
    public void setExpression (boolean expression) 
    {
          this.expression = expression;
    }
    
    public abstract Object getColumnValue();
    
    public abstract void setColumnValue (Object columnValue);
    
    public boolean getUnique()
    {
    	return unique;
    }
    
    public void setUnique (boolean unique)
    {
    	this.unique = unique;
    }
    
    

}
