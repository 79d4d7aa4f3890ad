package com.pelsavia.common.filter;

/**
 * Formatter that keeps field names, operators and values of a filter as written, so that a parsed
 * filter can be written back as the same filter text.
 */
public class FilterFormatter extends PassThroughExpressionRewriter
{
    /**
     * Adds nothing. All behaviour comes from PassThroughExpressionRewriter.
     */
    public FilterFormatter()
    {
    }
}
