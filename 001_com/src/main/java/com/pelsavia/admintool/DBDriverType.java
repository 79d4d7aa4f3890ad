package com.pelsavia.admintool;

import com.pelsavia.common.db.DatabaseURLParser;

/**
 * The database types the setup screens and the silent configuration offer.
 */
public enum DBDriverType
{
    Oracle, SqlServer, OracleATP;

    /**
     * @return the JDBC driver class for this database type
     */
    public String getDefaultDriver()
    {
        // OracleATP uses the Oracle driver as well. Only SqlServer has its own.
        return this == SqlServer ? DatabaseURLParser.SQLSERVER_DRIVER : DatabaseURLParser.ORACLE_DRIVER;
    }
}
