package com.pelsavia.database.common.container;

/**
 * Rules applied to the rows of a RowContainer while they are read and written.
 */
public interface RowScrubber
{
    /** Returns false to drop the row the container holds. */
    boolean keepRow(RowContainer rc);

    /** True when an empty string in the column is written as NULL. */
    boolean treatEmptyStringsAsNull(String table, String column);
}
