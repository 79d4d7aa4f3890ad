package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;

import java.sql.SQLException;

/**
 * Signals that the database refused a change because a row it refers to no longer exists
 * (an integrity constraint violation).
 */
public class IntegrityConstraintException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    /**
     * Accepts only an SQLException as cause, so the database's own error stays reachable through
     * getCause.
     */
    public IntegrityConstraintException(String message, SQLException cause)
    {
        super(message, cause);
    }
}
