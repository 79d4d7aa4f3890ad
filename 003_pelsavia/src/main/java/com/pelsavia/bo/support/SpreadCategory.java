package com.pelsavia.bo.support;

/**
 * Types of grouping levels.
 */
public enum SpreadCategory
{
    /**
     * no grouping
     */
    None,
    /**
     * group by project
     */
    ByProject,

    /**
     * group by wbs node
     */
    ByProjwbs,

    /**
     * group by resource
     */
    ByResource,

    /**
     * group by role
     */
    ByRole,

    /**
     * group by expense category
     */
    ByExpenseCategory,

    /**
     * group based on the base type
     */
    ByBase
}
