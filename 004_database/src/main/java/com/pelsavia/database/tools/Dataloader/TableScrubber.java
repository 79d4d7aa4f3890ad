package com.pelsavia.database.tools.Dataloader;

import com.pelsavia.database.common.container.RowContainer;
import com.pelsavia.database.common.container.RowScrubber;

import java.util.HashSet;
import java.util.Set;

/**
 * Row rules of the data loader. Empty strings are written as NULL except in the table and column
 * pairs added with addAllowEmptyString. Every row and every table is kept.
 */
public class TableScrubber implements RowScrubber
{
    private final Set<String> m_allowEmptyString = new HashSet<String>();

    public void addAllowEmptyString(String table, String column)
    {
        m_allowEmptyString.add(key(table, column));
    }

    public boolean isExcluded(String table)
    {
        return false;
    }

    public boolean keepRow(RowContainer rc)
    {
        return true;
    }

    public boolean treatEmptyStringsAsNull(String table, String column)
    {
        // Any pair that was never added yields true, so empty strings become NULL by default.
        return !m_allowEmptyString.contains(key(table, column));
    }

    private static String key(String table, String column)
    {
        // Both parts are upper-cased, so ("orders", "Note") and ("ORDERS", "NOTE") give the same
        // key "ORDERS.NOTE".
        return table.toUpperCase() + "." + column.toUpperCase();
    }
}
