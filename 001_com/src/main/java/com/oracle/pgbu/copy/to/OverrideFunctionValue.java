/*
 * Override value whose column value may be any object, paired with a function name that is
 * rendered as a JDBC call returning one value from three parameters.
 */
package com.oracle.pgbu.copy.to;

public class OverrideFunctionValue extends OverrideValue{
	
    private Object columnValue;
    private String functionName;
    
    
    @Override
    public Object getColumnValue() 
    {
          return columnValue;
    }
    
    public void setFunctionName(String functionName){
    	this.functionName = functionName;
    }
    
    public String getFunctionName(){
    	return this.functionName;
    }
    
    @Override
    public void setColumnValue (Object columnValue) 
    {
          this.columnValue = columnValue;
    }
    
    public String getFunctionDefinition(){
		return "{? = call "+this.functionName+"(?,?,?)}";
	}
}
