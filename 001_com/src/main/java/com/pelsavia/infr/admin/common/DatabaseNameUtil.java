package com.pelsavia.infr.admin.common;

import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.log.LogFactory;

import java.sql.SQLException;

public class DatabaseNameUtil {

    /**
     * Obtains the database connection name embedded in the provided database URL.
     * 
     * @param strURL the database URL
     * @return The database connection name or an empty string if one cannot be obtained.
     */
    public static String getDatabaseName(String strURL) {
        if (strURL == null) {
            // A null URL gives null, but a parse failure or missing name gives an empty string.
            return null;
        }
        try {
            DatabaseURLParser dbParser = new DatabaseURLParser(strURL);
            String dbName = dbParser.getName();
            return (dbName != null) ? dbName : "";
        } catch (SQLException e) {
            // The parse error is logged and swallowed, so callers cannot tell a bad URL from a URL
            // without a name.
            LogFactory.getLogger(DatabaseNameUtil.class).error("", e);
            return "";
        }
       
    }
}
