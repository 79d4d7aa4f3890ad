/*
 * Names nine fixed categories, starting with None for no category.
 */
package com.pelsavia.bo.support;

public enum SpreadCategory {
    None, 
    ByProject,
    ByProjwbs,
    ByResource,
    ByResourceCBS,
    ByExpenseCategoryCBS,
    ByRole,
    ByExpenseCategory,
    ByBase
}
