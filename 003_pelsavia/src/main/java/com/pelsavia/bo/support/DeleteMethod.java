package com.pelsavia.bo.support;

/**
 * What a delete does to the rows of a joined table that point at the deleted object.
 */
public enum DeleteMethod
{
    /**
     * the joined rows are left as they are
     */
    Nothing,

    /**
     * the joined rows are deleted
     */
    DeleteRow,

    /**
     * the column that points at the deleted object is set to null
     */
    UpdateToNull
}
