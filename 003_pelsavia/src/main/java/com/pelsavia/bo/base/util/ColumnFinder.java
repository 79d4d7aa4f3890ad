package com.pelsavia.bo.base.util;

import java.util.Map;

/**
 * Looks up the row set column of a field in the field-to-column map that the
 * calculate engines build (columns are 1-based, as in JDBC).
 */
public final class ColumnFinder
{
    private ColumnFinder()
    {
    }

    /**
     * @return the column of the field, or -1 when the field is not in the map
     */
    public static int findColumn(String fieldName, Map<String, Integer> fieldColumnMap)
    {
        // A null map counts as a missing field. The -1 cannot clash with a real column, since
        // columns start at 1.
        Integer column = (fieldColumnMap == null) ? null : fieldColumnMap.get(fieldName);
        return (column == null) ? -1 : column.intValue();
    }
}
