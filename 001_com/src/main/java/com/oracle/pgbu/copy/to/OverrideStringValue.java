/*
 * Override value that stores its column value as a String; setting a non-String object throws
 * ClassCastException.
 */
package com.oracle.pgbu.copy.to;

public class OverrideStringValue extends OverrideValue{
 
    private String columnValue;
    
    
    @Override
    public String getColumnValue() 
    {
          return columnValue;
    }
    
    @Override
    public void setColumnValue (Object columnValue) 
    {
          this.columnValue = (String) columnValue;
    }
}
