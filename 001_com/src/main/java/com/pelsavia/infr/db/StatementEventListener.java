package com.pelsavia.infr.db;

import com.pelsavia.common.exceptions.StatementRequestDenied;

/**
 * Told by a pooled statement before each SQL statement runs; it may refuse the statement, e.g.
 * because the connection's lease has ended.
 */
public interface StatementEventListener {

    /**
     * Throwing StatementRequestDenied refuses the statement; returning normally lets it run.
     */
    void statementExecuted(PStatement statement, String sql) throws StatementRequestDenied;
}
