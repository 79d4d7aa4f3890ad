package com.pelsavia.database.common.connection;

/**
 * Where the data of a connect string lives: a database server, a file ("file:...") or a sample
 * ("sample:...").
 */
public enum DSType
{
    DATABASE,
    FILE,
    /**
     * FILE and SAMPLE connect strings start with "file:" and "sample:".
     */
    SAMPLE
}
