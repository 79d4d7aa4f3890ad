package com.pelsavia.infr.db;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Class used to provide auditing capabilities on connections.
 */
public class AuditConnection
    {
    /**
     * JDBC escape syntax for a stored procedure call. The single placeholder is bound by setString
     * before execute.
     */
    private static final String AUDIT_IDENTITY =
        "{call CO_SESSION.SET_IDENTIFIER( ? )}";

    /**
     * Blank constructor.
     */
    public AuditConnection()
        {
        super();
        }

    /**
     * Set the user identity for subsequent queries within the same session.
     * This allows the Oracle stored procedures to set up proper audit streams.
     * @param cCon        a connection
     * @param iSessionID  the session ID
     * @param iUserID     the user ID
     * @param sUserName   the user name
     * @exception SQLException if an exception occurs
     */
    public static void auditUser( final Connection cCon,
                                  int iSessionID,
                                  int iUserID,
                                  String sUserName )
      throws SQLException
        {
        CallableStatement cs = null;

        try
            {
            cs = cCon.prepareCall( AUDIT_IDENTITY );
            cs.setString( 1, sUserName );
            cs.execute();
            }
        finally
            {
            // Closed in finally, so the statement is released even if execute throws. The
            // connection belongs to the caller and stays open.
            DBCloserUtils.close( cs );
            }
        }

    }
