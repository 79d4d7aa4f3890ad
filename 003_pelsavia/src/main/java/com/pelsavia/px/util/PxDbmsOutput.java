/*
 * Interface for turning buffered database server output on and off and reading back what it holds.
 */
package com.pelsavia.px.util;

import java.sql.SQLException;

public interface PxDbmsOutput
{

    /**
     * Bytes passed when output is enabled, and the most text one getMessage read step collects.
     */
    public static final int MAX_BYTES = 32000;

    public void enable() throws SQLException;

    public void disable() throws SQLException;

    /**
     * Returns the buffered lines, each ending in a newline; returns an empty string when nothing
     * is buffered.
     */
    public String getMessage() throws SQLException;
}
