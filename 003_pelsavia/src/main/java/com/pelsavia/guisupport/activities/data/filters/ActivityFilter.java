package com.pelsavia.guisupport.activities.data.filters;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequestOptions;

/**
 * Implementations return filter text with placeholders and add the matching bind values to the
 * passed options.
 */
public interface ActivityFilter
{
    /**
     * Creates the filter query.
     * 
     * @param options The query params.
     * @return The filter query.
     * @throws PhoenixException    A Phoenix exception.
     */
    public String createFilter(PRequestOptions options) throws PhoenixException;

}
