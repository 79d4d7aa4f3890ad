package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.enm.ActivityStatus;

import java.sql.Types;

/**
 * Class that represents a standard activity status filter.
 */
public class ActivityStatusFilter
    implements ActivityFilter
{
    /**
     * True for equal, 
     * false for not equal.
     */
    private boolean        m_equals;
    
    /**
     * The status.
     */
    private ActivityStatus m_status;
    
    /**
     * Create the activity status filter.
     * 
     * @param equals      True for equal, false for not equal.
     * @param status      The status.
     */
    public ActivityStatusFilter(boolean equals, ActivityStatus status) 
    {
        m_equals = equals;
        m_status = status;
    }
    
    /**
     * @see {@link ActivityFilter#createFilter(PRequestOptions)}.
     */
    @Override
    public String createFilter(PRequestOptions options)
        throws PhoenixException
    {
        StringBuilder filter = new StringBuilder(50);
    
        // The leading and trailing spaces let this text be joined with other conditions without
        // extra spacing.
        filter.append(" ActivityStatus ");
        if (m_equals) {
            filter.append('=');
        }
        else {
            filter.append("<>");
        }
        filter.append(" ? ");
        // This is the only bind parameter, and it matches the single ?. m_status must be non-null
        // because toString is called on it.
        options.addBindParam(Types.VARCHAR, m_status.toString());
        
        return filter.toString();
    }
}
