package com.pelsavia.common.filterparser;

import com.pelsavia.common.filter.PassThroughExpressionRewriter;

/**
 * Formatter for filters whose deprecated conditions are removed: field names and values stay as
 * written, so the rest of the filter is written back unchanged.
 */
public class DeprecationFilterParserFormatter extends PassThroughExpressionRewriter
{
    /**
     * Adds nothing to PassThroughExpressionRewriter; it gives this use a type of its own.
     */
    public DeprecationFilterParserFormatter()
    {
    }
}
