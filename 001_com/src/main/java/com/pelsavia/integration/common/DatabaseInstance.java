package com.pelsavia.integration.common;

import com.pelsavia.common.bo.DBType;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Represents a P6/Cobra database.
 */
public class DatabaseInstance implements Serializable
{
    private static final long serialVersionUID = 8623350766568382809L;
    private static final String JSQLCONNECT_DRIVER = "JSQLConnect";
    private static final String MSSQL_DRIVER = "sqlserver";
    private static final String ORACLE_DRIVER = "oracle";
    private static final String ORACLE_SID = "SID";
    private static final String SQLSERVER_DATABASE = "database";
    private static final String EQUAL_SIGN = "=";
    private static final String COLEN = ":";
    private static final char SEMI_COLEN=';';
    private static final char CLOSE_PAREN=')';
    private String m_sDbId;
    private String m_sDbName;
    private String m_sDbUrl;
    private String m_dbEncoding;
    private DBType m_dbType;
    
    /**
     * Integer codes returned by getDBType; -1 means any other type or none.
     */
    public static final int DBTYPE_ORACLE = 0;
    public static final int DBTYPE_SQL_SERVER = 1;

    /**
     * Creates a new {@link DatabaseInstance} with all parameters
     * 
     * @param sDbId
     *            The identifier for the database
     * @param sDbName
     *            The friendly name for the database
     * @param sDbUrl
     *            The URL to the database
     * @param dbType
     *            The Type of the database(Oracle or SQL)
     * @param dbEncoding
     *            Encoding of database
     * 
     */
    public DatabaseInstance(
        String sDbId,
        String sDbName,
        String sDbUrl,
        DBType dbType,
        String dbEncoding)
    {
        this(sDbId, sDbName, sDbUrl);
        m_dbType = dbType;
        m_dbEncoding = dbEncoding;
    }

    /**
     * Creates a new {@link DatabaseInstance} with the specified parameters
     * 
     * @param sDbId
     *            The identifier for the database
     * @param sDbName
     *            The friendly name for the database
     * @param sDbUrl
     *            The URL to the database
     */
    public DatabaseInstance(
        String sDbId,
        String sDbName,
        String sDbUrl)
    {
        this.m_sDbId = sDbId;
        this.m_sDbName = sDbName;
        this.m_sDbUrl = sDbUrl;
    }

    /**
     * Returns the string identifer for the database
     * 
     * @return The string database identifier
     */
    public String getDatabaseId()
    {
        return m_sDbId;
    }

    /**
     * Returns the display name for the database
     * 
     * @return The display name of the database
     */
    public String getDatabaseName()
    {
        return m_sDbName;
    }

    /**
     * Returns the String url for the database
     * 
     * @return The Database url
     */
    public String getDatabaseUrl()
    {
        return m_sDbUrl;
    }

    /**
     * Returns the display name, which may differ from the name stored in the URL.
     */
    @Override
    public String toString()
    {
        return m_sDbName;
    }

    /**
     * 
     * Returns the actual database name in Oracle/MS SQL Server.
     * 
     * @return The Database Name in Oracle/MS SQL Server.
     * 
     */
    public String getActualDatabaseName()
    {
        String dbName = "";
        int pos;

        // SQL Server URLs are told apart by a driver name plus the word database. The name is the
        // text after the last equals sign, with semicolons turned into spaces and trimmed.
        if (((m_sDbUrl.indexOf(JSQLCONNECT_DRIVER) >= 0) || (m_sDbUrl.indexOf(MSSQL_DRIVER) >= 0))
            && (m_sDbUrl.indexOf(SQLSERVER_DATABASE) >= 0))
        // For MSSQL
        {
            pos = m_sDbUrl.lastIndexOf(EQUAL_SIGN);
            dbName = m_sDbUrl.substring(pos + 1);
            dbName = dbName.replace(SEMI_COLEN, ' ');
        }
        else if (m_sDbUrl.indexOf(ORACLE_DRIVER) >= 0)
        { // For Oracle
            // Oracle URLs with a SID take the text after the last equals sign with closing parens
            // removed. The equals sign must come after the SID, or the name stays empty.
            if ((pos = m_sDbUrl.indexOf(ORACLE_SID)) >= 0)
            {
                // for Oracle with SID
                int equalSignPos = m_sDbUrl.lastIndexOf(EQUAL_SIGN);
                if (equalSignPos > pos)
                {
                    dbName = m_sDbUrl.substring(equalSignPos + 1);
                    dbName = dbName.replace(CLOSE_PAREN, ' ');
                }
            }
            else if ((pos = m_sDbUrl.lastIndexOf(COLEN)) >= 0)
            { // for Oracle without
              // SID
                dbName = m_sDbUrl.substring(pos + 1);
            }
        }
        dbName = dbName.trim();
        return dbName;
    }

    /**
     * Custom serialization writes five fields in a fixed order; readObject must read them in the
     * same order.
     */
    private void writeObject(
        ObjectOutputStream out)
        throws IOException
    {
        out.writeObject(m_sDbId);
        out.writeObject(m_sDbName);
        out.writeObject(m_sDbUrl);
        out.writeObject(m_dbType);
        out.writeObject(m_dbEncoding);
    }

    /**
     * Reads the fields back in the order writeObject wrote them.
     */
    private void readObject(
        ObjectInputStream in)
        throws IOException,
        ClassNotFoundException
    {
        m_sDbId = (String) in.readObject();
        m_sDbName = (String) in.readObject();
        m_sDbUrl = (String) in.readObject();
        m_dbType = (DBType) in.readObject();
        m_dbEncoding = (String) in.readObject();
    }


    /**
     * Get database encoding.
     *
     * @return database encoding.
     */
    public String getDBEncoding()
    {
        return m_dbEncoding;
    }

    /*
     * Returns the database type as one of the DBTYPE constants, or -1 if it is unknown
     */
    public int getDBType()
    {
        if(m_dbType == DBType.Oracle)
        {
            return DBTYPE_ORACLE;
        }
        else if(m_dbType == DBType.SqlServer)
        {
            return DBTYPE_SQL_SERVER;
        }
        return -1;
    }

    public DBType getDBTypeEnum()
    {
        return m_dbType;
    }

}
