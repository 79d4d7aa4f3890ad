package com.pelsavia.database.common;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads table and column names of the connection's current schema from the driver's metadata.
 * Table names are looked up in upper case, as Oracle stores unquoted names.
 */
public class DataDictionary
{
    private final Connection m_connection;

    public DataDictionary(Connection connection)
    {
        m_connection = connection;
    }

    public boolean tableExists(String table) throws SQLException
    {
        DatabaseMetaData md = m_connection.getMetaData();
        // The name is a metadata pattern, so '_' and '%' act as wildcards. A null type list
        // matches views as well as tables.
        try (ResultSet rs = md.getTables(m_connection.getCatalog(), m_connection.getSchema(), table.toUpperCase(), null))
        {
            return rs.next();
        }
    }

    /**
     * Returns the column names of the table in column order; empty when the table does not exist.
     */
    public List<String> getColumns(String table) throws SQLException
    {
        List<String> columns = new ArrayList<String>();
        DatabaseMetaData md = m_connection.getMetaData();
        // Upper-casing means mixed-case quoted table names never match.
        try (ResultSet rs = md.getColumns(m_connection.getCatalog(), m_connection.getSchema(), table.toUpperCase(), null))
        {
            while (rs.next())
            {
                // JDBC returns getColumns rows in ordinal position order.
                columns.add(rs.getString("COLUMN_NAME"));
            }
        }
        return columns;
    }
}
