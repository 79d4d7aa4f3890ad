/*
 * Integer override value that keeps its own uniqueness flag in place of the base class field.
 */
package com.oracle.pgbu.copy.to;

public class OverrideIdValue extends OverrideValue
{
    private Integer columnValue;
    private boolean unique;
    
    @Override
    public Integer getColumnValue() 
    {
          return columnValue;
    }
    
    @Override
    public void setColumnValue (Object columnValue) 
    {
          // Casts the argument, so a non-Integer throws ClassCastException, while null is stored
          // as null.
          this.columnValue = (Integer) columnValue;
    }
    
    @Override
    public void setUnique(boolean unique)
    {
    	this.unique = unique;
    }
    
    @Override
    public boolean getUnique ()
    {
    	return unique;
    }

}
