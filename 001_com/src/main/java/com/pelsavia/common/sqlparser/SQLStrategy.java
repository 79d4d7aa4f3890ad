package com.pelsavia.common.sqlparser;

/**
 * Renders one filter tree node, and the nodes below it, as SQL.
 */
public interface SQLStrategy
{
    /**
     * Implementations render their child nodes too, so the root gives the whole filter.
     */
    String toSQL();
}
