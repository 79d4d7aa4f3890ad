package com.pelsavia.infr.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This is an MBean to provide the version of the P6 schema associated
 * with the database the DMBS is currently using.
 *
 */
public class SchemaVersion implements SchemaVersionMBean {
    // members
    private String p6SchemaVersion;

    /**
     * Starts as an empty string, so the getter never returns null, even before any load.
     */
    public SchemaVersion()
    {
        p6SchemaVersion = "";
    }

    /**
     * Reads the version from the PREFER table over the caller's connection. The connection stays
     * open; only the statement and result set made here are closed. SQLException from the query
     * goes to the caller.
     */
    protected void loadSchemaVersion(String dbId, Connection connection)
	throws SQLException 
    {
        ResultSet p6ResultSet = null;
        Statement p6Statement = null;
        try
        {
        	p6Statement = connection.createStatement();
        	p6ResultSet = p6Statement.executeQuery("select DATABASE_VERSION from PREFER");
        	// If there are several rows, the last one wins. If there are none, the value from the
        	// last load (or the empty default) is kept.
        	while (p6ResultSet.next()) 
            {
        		String schemaVer = p6ResultSet.getString(1);
                // A null column value becomes "", so the version is never null. Whitespace is
                // trimmed so values compare exactly.
                if (schemaVer != null) 
                {
                    p6SchemaVersion = schemaVer.trim();
                } 
                else 
                {
                    p6SchemaVersion = "";
                }
            }
        }
        finally
        {
            // The result set is closed before its statement, in the finally block, so both are
            // released even when the query throws.
            DBCloserUtils.close(p6ResultSet);
            DBCloserUtils.close(p6Statement);
        }
    }

    /**
     * Gets the P6 schema version associated with the current database
     * @return The current version of the P6 schema.
     */
    public String getP6SchemaVersion() {
        return p6SchemaVersion;
    }

}
