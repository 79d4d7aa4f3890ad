package com.pelsavia.infr.db;

/**
 * What a pooled statement needs to know about its connection's pool: which database and pool it
 * belongs to (for its counters and its messages).
 */
public interface StatementPropertyProvider {

    /**
     * The ids and the name all go into the statement's counters and messages.
     */
    String getDatabaseId();

    String getDatabaseName();

    String getPoolId();
}
