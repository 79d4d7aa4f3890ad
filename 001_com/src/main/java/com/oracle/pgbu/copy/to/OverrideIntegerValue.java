/*
 * Override value that stores its column value as an Integer, casting whatever is passed to the
 * setter.
 */
package com.oracle.pgbu.copy.to;

public class OverrideIntegerValue extends OverrideValue
{
    private Integer columnValue;
    
    @Override
    public Integer getColumnValue() 
    {
          return columnValue;
    }
    
    @Override
    public void setColumnValue (Object columnValue) 
    {
          this.columnValue = (Integer)columnValue;
    }


}
