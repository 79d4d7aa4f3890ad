package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

/**
 * Common database access methods. Business Object code should not be calling
 * these methods: they are for use by lowest internal layers.
 */
public interface DBEngine
{
    //
    //
    // Connection / Transaction Methods
    //
    //

    /**
     * Obtain a new connection to the database but do not begin
     * the transaction.
     *
     * @param throwError If true, then an error will be thrown
     *                   if a transaction already exists.
     */
    public boolean leaseConnection(boolean throwError)
            throws PhoenixException;

    /**
     * Obtain a new connection to the database and begin a new
     * transaction.
     */
    public boolean beginTransaction()
            throws PhoenixException;

    /**
     * Commit a transaction.
     */
    public void commitTransaction()
            throws PhoenixException;

    /**
     * Rollback a transaction.
     */
    public void rollbackTransaction()
            throws PhoenixException;

    /**
     * Release a connection previously leased or has been part of a transaction.
     */
    public void releaseConnection()
            throws PhoenixException;

    /**
     * Get the transaction for this engine
     */
    public PTransaction getPTransaction();

    //
    //
    // Basic SQL Execution / Information
    //
    //

    /**
     * Gets the database date
     */
    public Timestamp getDBDate();

    /**
     * Gets the encoding for this connection
     */
    public String getEncoding();

    /**
     * SELECT
     *
     * @param sSQL
     */
    public PrmRowSet executeSelect(String sSQL)
            throws PhoenixException, IOException;

    /**
     * SELECT FROM
     *
     * @param sTableName
     * @param sFields
     * @param sWhere
     */
    public PrmRowSet executeSelect(String sTableName, String sFields, String sWhere)
            throws PhoenixException, IOException;

    /**
     * SELECT with PrmBindParam
     *
     * @param sSQL
     * @param prmBindVars
     */
    public PrmRowSet executeSelect(String sSQL, PrmBindParam[] prmBindVars)
            throws PhoenixException, IOException;

    /**
     * SELECT
     *
     * @param sSQL
     * @param fetchSz
     * @param bShallow
     */
    public PrmRowSet executeSelect(String sSQL, int fetchSz, Object bShallow)
            throws PhoenixException, IOException;

    /**
     * SELECT FROM with PrmBindParam
     *
     * @param sSQL
     * @param prmBindVars
     * @param prs
     * @param iFetchSz
     * @param iStartRow
     * @param bLastRow
     * @param bSorted
     */
    public PrmRowSet executeSelect(String sSQL, PrmBindParam[] prmBindVars, PrmRowSet prs,
            int iFetchSz, int iStartRow, boolean bLastRow, boolean bSorted)
            throws PhoenixException, IOException;

    /**
     * Helper method used simply to execute a sql - use only when you
     * know exactly what you are doing and no one else should. Very dangerous
     * from a code maintenance, and can lead to a sql injection attack.
     *
     * @param object sql statement
     * @return ResultSet results returned from the query
     */
    public ResultSet executeQuery(PreparedStatement object) throws PhoenixException;

    /**
     * Prepare a sql string as a DB statement.
     *
     * @param sSql SQL String to prepare
     * @return PreparedStatement The prepared statement of the SQL.
     * @throws PhoenixException
     */
    public PreparedStatement prepareStatement(String sSql) throws PhoenixException;

    /**
     * Prepare a sql string as a DB call statement.
     *
     * @param sSql SQL String to prepare
     * @return CallableStatement The prepared statement of the SQL.
     * @throws PhoenixException
     */
    public CallableStatement prepareCall(String sSql) throws PhoenixException;

    /**
     * Helper method used simply to execute a stored procedure.
     *
     * @param sqlStatement
     * @param outputParams
     * @throws PhoenixException
     */
    public void executeStatement(String sqlStatement, PrmStoredProcParam[] outputParams)
            throws PhoenixException;

    /**
     * Replace a specific set of database tokens with default values
     * which are driver-specific.
     *
     * @param sSQL
     */
    public String fixupSQLForDBType(String sSQL);

    /**
     * The type of database the engine writes its SQL for.
     */
    public DBType getDBType();


    /**
     * Wrapper method on messagebuffer for tracemsg
     *
     * @param sMsg
     */
    public void TRACEMSG(String sMsg);

    /**
     * Wrapper method on messagebuffer for TRACESQL
     *
     * @param sSql
     */
    public void TRACESQL(String sSql);

    /**
     * Wrapper method on messagebuffer for TRACESQL
     *
     * @param sSql
     * @param sTraceTag
     */
    public void TRACESQL(String sSql, String sTraceTag);

    /**
     * To execute PreparedStatement update in the transaction
     *
     * @param object PreparedStatement to be executed
     * @return int indicates the number of row updated
     * @throws PhoenixException
     */
    public int executeUpdate(PreparedStatement object) throws PhoenixException;
}
