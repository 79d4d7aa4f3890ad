package com.pelsavia.common.sortgroup;

import java.io.Serializable;

/**
 * Information about one sort field
 * 
 */

public class SortField implements Serializable
{
    //Version control
    private static final long serialVersionUID = -5503913541129988893L;

    private String fieldName;
    /**
     * Nothing shown sets these fields, so the name is null and ascending is false unless
     * deserialization fills them.
     */
    private boolean ascending; //Sorting direction
    
    public String getFieldName()
    {
        return fieldName;
    }
    
    public boolean isAscending()
    {
        return ascending;
    }
}
