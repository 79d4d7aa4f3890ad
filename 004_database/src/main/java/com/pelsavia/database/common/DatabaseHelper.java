package com.pelsavia.database.common;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleConnection;

/**
 * Server and column type lookups shared by the row containers and inserters.
 */
public class DatabaseHelper
{
    private DatabaseHelper()
    {
    }

    /**
     * Tells the server a connection talks to: an Oracle driver connection, or the product name the
     * driver reports. Returns null for any other server or when the metadata cannot be read.
     */
    public static ServerType getServerType(Connection connection)
    {
        try
        {
            // Checked first, without reading metadata, so a wrapped Oracle driver connection is
            // still recognised.
            if (connection.isWrapperFor(OracleConnection.class))
            {
                return ServerType.ORACLE;
            }
            // Lower-cased so the match ignores the case the driver reports.
            String product = connection.getMetaData().getDatabaseProductName().toLowerCase();
            if (product.contains("oracle"))
            {
                return ServerType.ORACLE;
            }
            if (product.contains("sql server"))
            {
                return ServerType.SQLSERVER;
            }
        }
        catch (SQLException e)
        {
            // unknown server
        }
        // Callers must handle null for any server other than Oracle or SQL Server.
        return null;
    }

    /**
     * Returns the native type name of a column of a table in the connection's current schema, or
     * an empty string when the table has no such column.
     */
    public static String getColumnDataType(Connection connection, String table, String column)
        throws SQLException
    {
        DatabaseMetaData md = connection.getMetaData();
        // Unlike DataDictionary, the table name is not upper-cased, so callers pass it in its
        // stored case. Both names are patterns, and only the first match is returned.
        try (ResultSet rs = md.getColumns(connection.getCatalog(), connection.getSchema(), table, column))
        {
            if (rs.next())
            {
                return rs.getString("TYPE_NAME");
            }
        }
        return "";
    }

    /**
     * Maps a java.sql.Types value to the generic type a RowElement holds it as.
     */
    public static GenericDataTypes genericFromJavaType(int javaType)
    {
        // The mapping does not round-trip. NCHAR comes back as CHAR, BIGINT as INTEGER, DATE and
        // TIME as TIMESTAMP, and SQLXML as VARCHAR. Unlisted types such as VARCHAR, BIT or BOOLEAN
        // fall to STRING.
        switch (javaType)
        {
            case Types.CHAR:
            case Types.NCHAR:
                return GenericDataTypes.CHARACTER;
            case Types.LONGVARCHAR:
            case Types.LONGNVARCHAR:
                return GenericDataTypes.MEMO;
            case Types.CLOB:
            case Types.NCLOB:
                return GenericDataTypes.CLOB;
            case Types.SQLXML:
                return GenericDataTypes.XMLTYPE;
            case Types.TINYINT:
                return GenericDataTypes.TINYINT;
            case Types.SMALLINT:
                return GenericDataTypes.SMALLINT;
            case Types.INTEGER:
            case Types.BIGINT:
                return GenericDataTypes.INTEGER;
            case Types.NUMERIC:
            case Types.DECIMAL:
                return GenericDataTypes.NUMBER;
            case Types.FLOAT:
            case Types.REAL:
            case Types.DOUBLE:
                return GenericDataTypes.DOUBLE;
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                return GenericDataTypes.DATE;
            case Types.BLOB:
                return GenericDataTypes.BLOB;
            case Types.LONGVARBINARY:
                return GenericDataTypes.IMAGE;
            case Types.BINARY:
            case Types.VARBINARY:
                return GenericDataTypes.BINARY;
            case Types.STRUCT:
                return GenericDataTypes.GEOMETRY;
            default:
                return GenericDataTypes.STRING;
        }
    }

    /**
     * Maps a generic type to the java.sql.Types value a parameter of that type is bound with.
     */
    public static int javaFromGenericType(GenericDataTypes type)
    {
        switch (type)
        {
            case CHARACTER:
            case OCHARACTER:
                return Types.CHAR;
            case MEMO:
                return Types.LONGVARCHAR;
            case CLOB:
                return Types.CLOB;
            case TINYINT:
                return Types.TINYINT;
            case SMALLINT:
                return Types.SMALLINT;
            case INTEGER:
                return Types.INTEGER;
            case NUMBER:
                return Types.NUMERIC;
            case DOUBLE:
                return Types.DOUBLE;
            case DATE:
                // DATE binds as TIMESTAMP so the time of day is kept.
                return Types.TIMESTAMP;
            case BLOB:
                return Types.BLOB;
            case IMAGE:
                return Types.LONGVARBINARY;
            case BINARY:
                return Types.VARBINARY;
            case GEOMETRY:
                return Types.STRUCT;
            default:
                // STRING, and XMLTYPE, which the inserter binds as text inside xmltype(?)
                return Types.VARCHAR;
        }
    }
}
