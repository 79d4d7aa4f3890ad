package com.pelsavia.database.tools;

import com.pelsavia.database.common.DatabaseHelper;
import com.pelsavia.database.common.ServerType;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;

/**
 * Character encoding of text kept in BLOB columns. Text is carried as UTF-8; memo (HTML) fields
 * are stored with a UTF-8 byte order mark in front, other fields without.
 */
public class BlobEncodingUtil
{
    /** The UTF-8 byte order mark. */
    public static final byte[] UTF_8_BOM = { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF };

    private BlobEncodingUtil()
    {
    }

    public static boolean hasBOM(byte[] bytes)
    {
        // Null, or fewer than three bytes, is never a BOM. copyOf takes the first three bytes for
        // the comparison.
        return bytes != null && bytes.length >= UTF_8_BOM.length
            && Arrays.equals(Arrays.copyOf(bytes, UTF_8_BOM.length), UTF_8_BOM);
    }

    public static String toStringWithUTF8(byte[] bytes)
    {
        // Bytes that are not valid UTF-8 become U+FFFD. A leading BOM is not stripped and stays as
        // U+FEFF.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * A field is an HTML field when it holds a memo or notes text (its column name contains MEMO
     * or NOTE); every other BLOB field is a non-HTML field.
     */
    public static boolean isNonHTMLField(String table, String column)
    {
        // Case is ignored, so "Memo_Text", "notes" and "KEYNOTE" are all HTML fields. The table
        // name is not used.
        String name = column.toUpperCase();
        return !(name.contains("MEMO") || name.contains("NOTE"));
    }

    /**
     * Returns the Java name of the character set the database stores text in: the NLS character
     * set on Oracle, the code page of the database collation on SQL Server, UTF-8 otherwise.
     */
    public static String getDBEncoding(Connection connection) throws SQLException
    {
        ServerType type = DatabaseHelper.getServerType(connection);
        if (type == ServerType.ORACLE)
        {
            try (PreparedStatement stmt = connection.prepareStatement(
                "select value from nls_database_parameters where parameter = ?"))
            {
                stmt.setString(1, "NLS_CHARACTERSET");
                try (ResultSet rs = stmt.executeQuery())
                {
                    // When there is no row, the result is UTF-8, the same as for a character set
                    // that javaCharset does not list.
                    return rs.next() ? javaCharset(rs.getString(1)) : "UTF-8";
                }
            }
        }
        else if (type == ServerType.SQLSERVER)
        {
            try (Statement stmt = connection.createStatement();
                 ResultSet rs = stmt.executeQuery(
                     "select collationproperty(convert(varchar(128), databasepropertyex(db_name(), 'Collation')), 'CodePage')"))
            {
                // The code page becomes a Java charset name: code page 1252 gives "Cp1252".
                return rs.next() ? "Cp" + rs.getInt(1) : "UTF-8";
            }
        }
        return "UTF-8";
    }

    private static String javaCharset(String oracleCharset)
    {
        // Character sets not listed here also map to UTF-8.
        if ("AL32UTF8".equalsIgnoreCase(oracleCharset) || "UTF8".equalsIgnoreCase(oracleCharset))
        {
            return "UTF-8";
        }
        if ("WE8ISO8859P1".equalsIgnoreCase(oracleCharset))
        {
            return "ISO-8859-1";
        }
        if ("WE8MSWIN1252".equalsIgnoreCase(oracleCharset))
        {
            return "windows-1252";
        }
        return "UTF-8";
    }
}
