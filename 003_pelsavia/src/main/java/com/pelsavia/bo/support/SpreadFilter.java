package com.pelsavia.bo.support;

/**
 * The available Filter levels.
 */
public enum SpreadFilter
{
    /**
     * no filter
     */
    None,

    /**
     * filter by project
     */
    ByProject,

    /**
     * filter by wbs
     */
    ByWbs;
}
