/*
 * Provides PxDbmsOutput for non-Oracle databases. enable and disable do nothing, and getMessage
 * reads the last log message through PxServiceUtil, using the connection and database type stored
 * at construction.
 */
package com.pelsavia.px.util;

import com.pelsavia.common.bo.DBType;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Default implementation of <code>PxDbmsOutput</code> for Non-Oracle database
 * environments.
 */
public class PxDbmsOutputDefault implements PxDbmsOutput
{
    private Connection connection;
    private DBType dbType;

    public PxDbmsOutputDefault(Connection conn, DBType type)
    {
        connection = conn;
        dbType = type;
    }

    @Override
    public void disable()
        throws SQLException
    {
        // NO OP
    }

    @Override
    public void enable()
        throws SQLException
    {
        // NO OP
    }

    @Override
    public String getMessage()
        throws SQLException
    {
        // This class neither opens nor closes the connection.
        return PxServiceUtil.getLastLogMessage(connection, dbType);
    }
}
