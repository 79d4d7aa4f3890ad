package com.pelsavia.px.util;

import com.pelsavia.common.bo.DBType;

import java.sql.Connection;

/**
 * Simple factory class to produce a <code>PxDbmsOutput</code> object.
 */
public class PxDbmsOutputFactory
{
    /**
     * Creates a new instance of <code>PxDbmsOutput</code>.
     *
     * @param conn the connection object to get the log messages from.
     * @param dbType the type of database to perform the message retrieval.
     */
    public static PxDbmsOutput newInstance(Connection conn, DBType dbType)
    {
        PxDbmsOutput pd;
        // Only Oracle uses the DBMS output package; every other type, including null, gets the
        // default implementation.
        if (dbType == DBType.Oracle)
        {
            pd = new PxDbmsOutputOracle(conn);
        }
        else
        {
            pd = new PxDbmsOutputDefault(conn, dbType);
        }

        return pd;
    }
}
