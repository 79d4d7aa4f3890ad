package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;

/**
 * Activity filter that extends the filter of a decorated activity filter.
 */
public abstract class ActivityFilterDecorator
    implements ActivityFilter
{
    /**
     * The decorated filter.
     */
    protected ActivityFilter m_decoratedFilter;
    
    /**
     * Create the activity filter decorator.
     * 
     * @param decoratedFilter The decorated filter.
     */
    public ActivityFilterDecorator(ActivityFilter decoratedFilter)
    {
        // A null filter is allowed. createFilter then returns only the decoration.
        m_decoratedFilter = decoratedFilter;
    }
    
    /**
     * @see {@link ActivityFilter#createFilter(PRequestOptions)}.
     */
    @Override
    public String createFilter(PRequestOptions options)
        throws PhoenixException
    {
        StringBuilder filter = new StringBuilder(50);
        
        // The inner filter adds its bind parameters to options before decorate does, which matches
        // the order of their ? marks in the text.
        if (m_decoratedFilter != null) {
            String f = m_decoratedFilter.createFilter(options);
            
            // A null or blank inner filter adds nothing. Otherwise the output has the form
            // "(inner) AND ", so decorate must always append a complete condition.
            if (f != null && f.trim().length() > 0) {
                filter.append('(').append(f).append(") AND ");
            }
        }
        
        decorate(filter, options);
        
        return filter.toString();
    }
    
    /**
     * Decorate the existing filter.
     */
    protected abstract void decorate(final StringBuilder filter, final PRequestOptions options) throws PhoenixException;
}
