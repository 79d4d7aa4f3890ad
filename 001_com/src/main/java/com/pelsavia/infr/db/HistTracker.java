package com.pelsavia.infr.db;

import java.util.ArrayList;
import java.util.List;

/**
 * The SQL run on a traced connection since it was last reset, each with the code that ran it; it
 * is printed when the connection leaks or its lease is revoked.
 */
final class HistTracker {
    private final List<String> entries = new ArrayList<String>();

    /**
     * Entries are kept in call order and grow until reset is called.
     */
    synchronized void record(String sql, StackTraceElement caller) {
        entries.add(sql + "  <- " + caller);
    }

    /**
     * Each entry is followed by the platform line separator, the last included; with no entries
     * the result is empty.
     */
    synchronized String getHistory() {
        StringBuilder sb = new StringBuilder();
        for (String entry : entries) {
            sb.append(entry).append(System.getProperty("line.separator"));
        }
        return sb.toString();
    }

    synchronized void reset() {
        entries.clear();
    }
}
