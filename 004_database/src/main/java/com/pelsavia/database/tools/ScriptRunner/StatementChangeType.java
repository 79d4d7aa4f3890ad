package com.pelsavia.database.tools.ScriptRunner;

/**
 * The change a script statement makes to its object, from the CHANGE: item of its metadata line.
 */
public enum StatementChangeType
{
    CREATE,
    ALTER,
    DROP,
    /**
     * ErrorValidation finds no acceptable error for UNKNOWN, so every failure of such a statement
     * counts.
     */
    UNKNOWN
}
