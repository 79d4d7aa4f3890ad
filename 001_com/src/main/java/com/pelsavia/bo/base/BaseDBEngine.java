package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.QueryTimeoutException;
import com.pelsavia.bo.common.QuerylibApp;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.AuditableConnection;
import com.pelsavia.infr.db.CBODataSource;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.ConnectionRecycledException;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.DatabaseInfo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.TableOwnerProvider;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.utils.QueryStart;
import com.pelsavia.infr.utils.TrackedRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLSyntaxErrorException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.sql.DataSource;

/**
 * Base database engine bound to one PTransaction. It leases and releases the transaction's
 * connection, and maps commit and rollback onto that connection, using savepoints for user
 * transactions. It also rewrites SQL between the Oracle and SQL Server dialects, binds parameters
 * and traces statements.
 */
public abstract class BaseDBEngine implements DBEngine
{
    /**
     * Formats the query start time for SQL trace lines.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");


    /**
     * a constant for maximum size of bind parameter on Oracle
     */
    public static final int MAX_BIND_PARAMETER_SIZE = 1333;

    // field to hold the PTransaction
    protected PTransaction transaction = null;

    // instance of the database id
    private String dbId = null;

    // instance of the DataSource
    private DataSource dataSource = null;

    // instance of the database type
    private DBType dbType = DBType.Uninitialized;

    // cached character set encoding
    private String encoding = null;

    // cached table owner
    private String tableOwner = null;

    // The tracked request to update sql to (direct sql debug)
    private TrackedRequest trackedRequest;

    /**
     * Constructor
     *
     * @param transaction the PTransaction object related to this db engine
     */
    public BaseDBEngine(PTransaction transaction)
    {
        // Set transaction object
        this.transaction = transaction;
        // The transaction must not be null. Its database id is copied once here.
        this.dbId = this.transaction.getDBID();
    }

    /**
     * 
     * @param msg The SQL information to put in the log and session tracker.
     */
    protected void logTrace(String msg) {
        // Nothing is built when the facade trace is off and neither the engine nor the thread has
        // a tracked request.
        boolean bSessionTrackingOn = trackedRequest != null || TrackedRequest.getTLCurrentTrackedRequest() != null;
        if (!SystemFacadeFactory.getSystemFacade().isEnabled() && !bSessionTrackingOn)
            return;

        String userIdStr = getUserIdString();

        // Note that we distinguish trace messages for authorized users from the initial
        // ones issued by unauthorized users by adding a "U" to userId.
        if (!userIdStr.isEmpty())
            userIdStr = "U" + userIdStr;

        // Line breaks collapse into one space so each statement stays on one trace line.
        String newmsg = "\t" + userIdStr + "\t" + msg.replaceAll("[\r\n]+", " ");

        // Channel 2 for authenticated users, channel 1 otherwise
        int channel = userIdStr.isEmpty() ? 1 : 2;
        SystemFacadeFactory.getSystemFacade().traceMsg(newmsg, channel);

        // Add SQL to session tracker
        String sMetrics = "\t\t\t";
        // Session tracker entries carry three tabs in place of timing metrics.
        trackSql(sMetrics, newmsg);
    }

    /**
     * Trace the SQL overall times
     * @param startTime Time query started
     * @param queryTime Time for query
     * @param fetchTime Time for fetch
     * @param recordCount Number of records returned
     * @param query The sql query
     * @return The full SQL message and metrics
     */
    @Override
    public String TRACESQL(long startTime, long queryTime, long fetchTime, long recordCount, String query)
    {
        boolean bSessionTrackingOn = trackedRequest != null || TrackedRequest.getTLCurrentTrackedRequest() != null;
        // Tracing is always off for the CLIENT_SERVER application. Otherwise it needs the facade
        // trace or a tracked request.
        if ("CLIENT_SERVER".equalsIgnoreCase(QuerylibApp.APP_NAME)
                || (!SystemFacadeFactory.getSystemFacade().isEnabled() && !bSessionTrackingOn))
            return null;
       
        try {
            String userIdStr = getUserIdString();

            // Channel 2 for authenticated users, channel 1 otherwise
            int channel = !userIdStr.isEmpty() ? 2 : 1;

            String sMetrics;
            // Add total query and fetch times
            if (userIdStr.isEmpty()) {
                sMetrics = String.format("%s E=%d F=%d#%d\t", timeFormat.format(new Date(startTime)), queryTime, fetchTime, recordCount);
                        
            } else {
                // Example: a start at 09:15:02, user 42, query time 30, fetch time 5 and 10 rows
                // give "09:15:02 U42 E=30 F=5#10" followed by a tab.
                sMetrics = String.format("%s U%s E=%d F=%d#%d\t", timeFormat.format(new Date(startTime)), userIdStr, queryTime, fetchTime, recordCount);
                        
            }
            
            query = query.replaceAll("[\r\n]+", " ");
            String sFullMsg = sMetrics + query;

            // Check the SQLTrapper if elapsed time exceeds threshold.
            SQLTrapper.getInstance().trackSQLForElapsedTime(transaction, sFullMsg, queryTime + fetchTime, true);

            // Trace full query message
            SystemFacadeFactory.getSystemFacade().traceMsg(sFullMsg, channel);

            // Add SQL to session tracker
            trackSql(sMetrics.toString(), query);
            return sFullMsg;
        }
        catch (Throwable t) {
            // Any failure while tracing is logged at debug level only and null is returned, so
            // tracing never breaks the query.
            LogFactory.getLogger(BaseDBEngine.class).debug("Problem while tracking the SQL query: " + query, t);
        }
        return null;
    }

    protected String getUserIdString()
    {
        // Only a request with a session id and a non-zero user id counts as authenticated;
        // otherwise the empty string is returned.
        PTransaction ptrans = null;
        PRequest prequest = null;
        ObjectId userId = null;

        // See if we have a valid authenticated user in this PTransaction.
        // Note that we don't include unauthenticated users in the messages.
        if ((ptrans = this.getPTransaction()) != null && (prequest = ptrans.getRequest()) != null && prequest.getUSessionId() != null && (userId = prequest.getUserId()) != null && userId.toInteger().intValue() != 0)
        {
            return userId.toString();
        }
        return "";
    }

    /**
     * Add SQL to session tracker
     * @param timing The SQL timing information.
     * @param sql The SQL
     */
    private void trackSql(String timing, String sql) {
        try {
            // The thread's tracked request is picked up on first use and kept by this engine, even
            // if later calls run on another thread.
            if (trackedRequest == null) {
                trackedRequest = TrackedRequest.getTLCurrentTrackedRequest();
            }
            if (trackedRequest != null) {
                trackedRequest.trackSql(timing + " " + sql);
            }
        } catch (Throwable t) {
        	// Ignore
        }

    }
    /**
     * Trace a SQL internal message
     *
     * @param msg the message to trace
     */
    @Override
    public void TRACEMSG(String msg)
    {
        // Internal messages go to channel 4 only and never to the session tracker.
        if (!SystemFacadeFactory.getSystemFacade().isEnabled())
            return;

        String newmsg = "\t\t" + msg.replaceAll("[\r\n]+", " ");

        SystemFacadeFactory.getSystemFacade().traceMsg(newmsg, 4);
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#getPTransaction()
     */
    @Override
    public PTransaction getPTransaction()
    {
        return this.transaction;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#getDBType()
     */
    @Override
    public DBType getDBType()
    {
        // The detected type is cached in dbType, where Uninitialized means not yet known.
        // Detection tries the system facade when the data source is a DatabaseInfo, then database
        // metadata, then the facade again. A product name containing ORACLE gives Oracle, and
        // every other product is treated as SqlServer.
        try {
            // If it is already set then return, else we set it here
            if (this.dbType != DBType.Uninitialized)
                return dbType;

            // dataSource is set only by resolveDataSource. Before that call, this step and the
            // metadata step are skipped.
            if ((dataSource instanceof DatabaseInfo) && (transaction != null))
                this.dbType = SystemFacadeFactory.getSystemFacade().getDBType(transaction.getDBID());

            // If database type is still uninitalized, get the default required connection
            // to determine database type
            if (dbType == DBType.Uninitialized && dataSource != null ) {
                Connection con = null;
                try {
                    con = dataSource.getConnection();
                    if (con == null) {
                        throw new Exception("Unable to determine database type, cannot lease a connection");
                    }

                    // Determine dbtype from meta data
                    final DatabaseMetaData dbmd = con.getMetaData();
                    final String strDatabaseProductName = dbmd.getDatabaseProductName();
                    if (strDatabaseProductName.toUpperCase().indexOf("ORACLE") >= 0)
                        this.dbType = DBType.Oracle;
                    else
                        this.dbType = DBType.SqlServer;
                } finally {
                    DBCloserUtils.close(con);
                }
            }

            // if we still don't have the dbtype.
            if(dbType == DBType.Uninitialized && transaction != null) {
            	this.dbType = SystemFacadeFactory.getSystemFacade().getDBType(transaction.getDBID());
            }
        	
        } catch (Exception e) {
            // Default to Oracle on error
            this.dbType = DBType.Uninitialized;
            // The cache is left Uninitialized so the next call retries detection; only this call
            // falls back to Oracle.
            LogFactory.getLogger(BaseDBEngine.class).error("Error: DBEngine.getDBType:  " + e.getMessage());
            return DBType.Oracle;
        }

        return this.dbType;
    }

    /**
     * Get the current date from the server
     * 
     * @return the current date from the server as a java.sql.Timestamp object.
     */
    @Override
    public Timestamp getDBDate() {
        // Uses a connection of its own from the data source, not the transaction's, and closes it.
        // Returns null when the query fails or yields no row. For a type other than Oracle or
        // SqlServer, no query text is chosen.
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        Timestamp dbDate = null;
        try {
            dataSource = resolveDataSource();
            DBType iDBType = getDBType();
            // Create the statement for the database
            String sSelectDBDate = null;
            switch (iDBType) {
            case Oracle:
                sSelectDBDate = "SELECT SYSDATE FROM DUAL";
                break;
            case SqlServer:
                sSelectDBDate = "SELECT getdate()";
                break;
            default:
                break;
            }
            c = dataSource.getConnection();
            ps = c.prepareStatement(sSelectDBDate);
            rs = ps.executeQuery();
            if (rs != null) {
                if (rs.next()) {
                    dbDate = rs.getTimestamp(1);
                }
            }
        } catch (Exception e) {
            LogFactory.getLogger(BaseDBEngine.class).error("Failed retrieving the database date from db: " + this.getDBID(), e);
            return dbDate;
        } finally {
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
        return dbDate;
    }

    /**
     * Seek if it is possible to write into Database.
     * 
     * @return <code>true</code> if it is possible to write data in to Database otherwise <code>false</code>
     */
    @Override
    public boolean isDBWriteEnabled() {
        // Writability is probed by inserting one row into GTT_PKLIST on a separate connection. The
        // result is true only if the insert reports at least one row. Any failure, or an unknown
        // database type, gives false.
        Connection c = null;
        Statement ps = null;
        boolean isDbWriteEnabled = false;
        ResultSet rs = null;
        Timestamp dbDate = null;
        try {
            dataSource = resolveDataSource();
            DBType iDBType = getDBType();
            // Create the statement for the database
            String insertDBCheck = iDBType == DBType.Oracle ? "insert into GTT_PKLIST select 1 from dual" : iDBType == DBType.SqlServer ? "insert into GTT_PKLIST select 1" : "";
            if (!StrUtil.isEmpty(insertDBCheck)) {
                c = dataSource.getConnection();
                ps = c.createStatement();
                int updateCount = ps.executeUpdate(insertDBCheck);
                if (updateCount > 0) {
                    // It is possible to insert into
                    isDbWriteEnabled = true;
                }
            }

        } catch (Exception e) {
            LogFactory.getLogger(BaseDBEngine.class).error("Failed inserting into GTT_PKLIST " + this.getDBID(), e);
            return isDbWriteEnabled;
        } finally {
            // Close database on the way out
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }
        return isDbWriteEnabled;
    }

    @Override
    public String getEncoding()
    {
        // The encoding is cached after the first lookup. The connection must implement
        // CharSetConnection. A failed cast or any other error returns UTF-8 without caching, so
        // the lookup is retried on the next call. With no data source, UTF-8 is returned.
        try {
            dataSource = resolveDataSource();
            if (dataSource == null)
                return "UTF-8";
            if (encoding != null)
                return encoding;

            // First ask the connection for the encoding
            Connection con = null;
            try {
                con = dataSource.getConnection();
                encoding = ((CharSetConnection)con).getCharSetEncoding();
            } finally {
                DBCloserUtils.close(con);
            }

            return encoding;
        } catch (Exception e) {
            // Fallback on default encoding if there is a problem.
            LogFactory.getLogger(BaseDBEngine.class).error("Error: DBEngine.getEncoding: " + e.getMessage());
            return "UTF-8";
        }
    }

    public String getTableOwner(){
        // The owner is cached after the first lookup, and the connection must implement
        // TableOwnerProvider. Any failure, or no data source, returns ADMUSER without caching.
        try {
            dataSource = resolveDataSource();
            if (dataSource == null)
                return "ADMUSER";
            // First ask the connection for table owner
            if (tableOwner == null) {
                Connection con = null;
                try {
                    con = dataSource.getConnection();
                    tableOwner = ((TableOwnerProvider)con).getTableOwner("PREFER");
                } finally {
                    DBCloserUtils.close(con);
                }
            }
            return tableOwner;
        } catch (Exception e) {
            // Fallback on default table owner if there is a problem.
            LogFactory.getLogger(BaseDBEngine.class).error("Error: DBEngine.getEncoding: " + e.getMessage());
            return "ADMUSER";
        }
    }

    /**
     * The data source is resolved once and kept for the engine's lifetime. A user transaction
     * takes the transactional source even if it is also long-running.
     */
    private DataSource resolveDataSource() {
        if (dataSource != null) {
            return dataSource;
        }

        // Pick the data source matching the transaction kind
        if (transaction.isUserTransaction()) {
            dataSource = SystemFacadeFactory.getSystemFacade().getTransactionalDataSource(dbId);
        } else if (transaction.isLongRunning()) {
        	dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(dbId);
        } else {
            dataSource = SystemFacadeFactory.getSystemFacade().getDataSource(dbId);
        }
        return dataSource;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#leaseConnection(boolean)
     */
    @Override
    public boolean leaseConnection(boolean readOnly) throws PhoenixException
    {
        // Returns true only when this call opened the connection, in which case the caller must
        // release it. Returns false when the transaction already held one. Auditing runs in both
        // cases.
        if (this.transaction == null) {
            throw new PhoenixException("DBEngine.leaseConnection:  transaction is null");
        }

        if (this.transaction.getConnection() == null) {
            try {
                dataSource = resolveDataSource();
                // Now lets get the connection
                Connection c = dataSource.getConnection();

                transaction.getUserId();
                if (transaction.isUserTransaction()) {
                    // A user transaction keeps its connection in PTransaction
                    // across phases, so auto-commit is turned off.
                    c.setAutoCommit(false);
                }
                this.transaction.setConnection(c);
            } catch (Exception e) {
                throw new PhoenixException("DBEngine.leaseConnection:  " + e.getMessage(), e);
            }
            // The connection is stored before this check, so a data source that returns null ends
            // here.
            if (this.transaction.getConnection() == null) {
                throw new NoAvailableConnectionException("System busy. Please try again.");
            }

            // Audit this user
            auditUser2(readOnly);
            return true;
        }

        //For already leased connections, re-audit them as a user might have changed
        auditUser2(readOnly);
        return false;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#beginTransaction()
     */
    @Override
    public boolean beginTransaction() throws PhoenixException
    {
        if (this.transaction == null) {
            throw new PhoenixException("DBEngine.beginTransaction:  transaction is null");
        }

        // An already active transaction is left untouched, so nested begins keep the outer batch
        // updates, events and table names. Only the call that activates it clears them and gets
        // true.
        if (this.transaction.getStatus() == PTStatus.STATUS_ACTIVE) {
            return false;
        } else {
            this.transaction.setStatus(PTStatus.STATUS_ACTIVE);
            this.transaction.clearBatchUpdates();
            this.transaction.clearEvents();
            this.transaction.clearTableNames();
            return true;
        }
    }

    /**
     * Commit a transaction.
     *
     * <UL>
     * <LI>if we are not running as part of a user transaction, we call the
     * commit method on the current java.sql.Connection.</LI>
     * <LI>if we are running as part of a user transaction, we don't call
     * the commit method on the current java.sql.Connection; we set a savepoint
     * and keep the connection in the transaction object.</LI>
     * </UL>
     *
     * @throws PhoenixException
     *             if there is no transaction or connection, or if a failure is
     *             encountered while committing to the database.
     */
    @Override
    public void commitTransaction() throws PhoenixException
    {
        if (this.transaction == null) {
            throw new PhoenixException("DBEngine.commitTransaction:  transaction is null");
        }

        // we don't do any state transition if we are in a parallel transaction:
        // the state is only modified by the parent PTransaction
        if (!this.transaction.isParallelTransaction()) {
            // The status is set before any database work, so it reads committed even if the work
            // below throws.
            this.transaction.setStatus(PTStatus.STATUS_COMMITED);
        }

        if (this.transaction.isUserTransaction()) {
            // Set a save point on the current connection, and associate that with
            // the current transaction id, so that if we are rolled back
            // we can recover to that savepoint.
            try {
                // A user transaction is not committed here. If the driver lacks savepoint support,
                // this branch does no database work at all.
                Connection con = this.transaction.getConnection();

                // establish a save point
                if (con.getMetaData().supportsSavepoints()) {
                    Savepoint sv = con.setSavepoint();

                    RemoteTXId trId = this.transaction.getRequest().getTransactionId();
                    RemoteTransactionService.getInstance().putSavepoint(trId, sv);

                    logTrace("<SAVEPOINT TRANSACTION> #" +sv.getSavepointId());
                }
            } catch (SQLException ex) {
                throw new PhoenixException("UserTransaction.commitTransaction: ", ex);
            }
        } else  {
            Connection con = this.transaction.getConnection();
            if (con != null) {
                // Events are published only after the commit succeeds, and only on this non-user
                // path. The connection is not released here.
                try {
                    // call commit on the connection
                    con.commit();

                    logTrace("<COMMIT TRANSACTION>");

                    // Publish the cached events.
                    SubSystemFacadeFactory.getSubSystemFacade(this.getDBID()).publishEvents(this.transaction.getEvents());
                } catch (SQLException e) {
                    throw new PhoenixException("PTransaction.commitTransaction:  ", e);
                }
            } else {
                throw new PhoenixException("PTransaction.commitTransaction:  connection is null.");
            }
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#rollbackTransaction()
     */
    @Override
    public void rollbackTransaction() throws PhoenixException
    {
        if (this.transaction == null) {
            throw new PhoenixException("DBEngine.rollbackTransaction:  transaction is null");
        }

        Connection con = this.transaction.getConnection();
        if (con != null) {
            try {
                // A user transaction on a driver with savepoints rolls back to the savepoint
                // recorded at its last commit. Without one, all uncommitted work on the connection
                // is rolled back.
                if (this.transaction.isUserTransaction() && con.getMetaData().supportsSavepoints()) {
                    // Roll back to the savepoint recorded at the last commit of
                    // this user transaction, if there is one.
                    RemoteTXId trId = this.transaction.getRequest().getTransactionId();
                    Savepoint sv = RemoteTransactionService.getInstance().getSavepoint(trId);
                    if (sv != null) {
                        con.rollback(sv);

                        logTrace("<ROLLBACK TRANSACTION TO SAVEPOINT> #" +sv.getSavepointId());
                    } else {
                        con.rollback();

                        logTrace("<ROLLBACK TRANSACTION>");
                    }
                } else {
                    // if we do not have a recovery save point, just
                    // rollback the current transaction.
                    con.rollback();
                    logTrace("<ROLLBACK TRANSACTION>");
                }
                this.transaction.setStatus(PTStatus.STATUS_ROLLEDBACK);
                // releaseConnection does nothing for user transactions, so their connection stays
                // in the PTransaction after a rollback.
                this.releaseConnection();
            } catch (SQLException e) {
                throw new PhoenixException("PTransaction.rollbackTransaction:  ", e);
            }
        } else {
            // rollback does not apply, so nothing to do.
            this.transaction.setStatus(PTStatus.STATUS_ROLLEDBACK);
        }
    }

    /**
     * Release the connection within a transaction.
     *
     * @throws PhoenixException if the connection cannot be released, or if
     *         we find problems setting the PTransaction instance variables.
     */
    @Override
    public void releaseConnection() throws PhoenixException
    {
        if (this.transaction == null) {
            throw new PhoenixException("DBEngine.releaseConnection:  transaction is null");
        }

        if (! this.transaction.isUserTransaction()) {
            // only release the connection if we are
            // not running as part of a user transaction.
            Connection con = this.transaction.getConnection();
            if (con != null) {
                // Clearing the reference lets the next leaseConnection open a fresh connection.
                DBCloserUtils.close(con);
                this.transaction.setConnection(null);
            }
        }
    }

    public Statement createStatement(Connection c) throws PhoenixException
    {
        // Plain statements get no SQL fixup or tracing, and the caller closes the statement.
        try {
            // Use the given connection if there is one, else the transaction's
            if(null != c)
                return c.createStatement();
            else {

                Connection con = transaction.getConnection();

                if (con == null) {
                    throw new PhoenixException("DBngine.createStatement: Connection object is null.");
                }
                Statement stmt = con.createStatement();
                return stmt;
            }
        }
        catch (SQLException sqle)   {
            throw new PhoenixException("DBEngine.createStatement: " + sqle.getMessage(), sqle);
        }
    }

    public Statement createStatement(int resultSetType,int resultSetConcurrency) throws PhoenixException
    {
        try {
                Connection con = transaction.getConnection();

                if (con == null) {
                    throw new PhoenixException("DBngine.createStatement: Connection object is null for db: " + dbId);
                }
                Statement stmt = con.createStatement(resultSetType, resultSetConcurrency);
                return stmt;
        }
        catch (Exception sqle)   {
            throw new PhoenixException("DBEngine.createStatement: " + sqle.getMessage(), sqle);
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#prepareStatement(java.lang.String)
     */
    @Override
    public PreparedStatement prepareStatement(String sql) throws PhoenixException
    {
        try {
            // The dialect fixup comes first and is traced. The TO_DATE strip runs after tracing,
            // so its result does not appear in the trace.
            sql = fixupSQLForDBType(sql);
            logTrace(sql);

            Connection con = transaction.getConnection();

            if (con == null) {
                throw new PhoenixException("DBngine.prepareStatement: Connection object is null.");
            }
            sql = fixupToDate(sql);
            PreparedStatement pstmt = con.prepareStatement(sql);
            return pstmt;
        }
        catch (SQLException sqle)   {
            throw new PhoenixException("DBEngine.prepareStatement: " + sqle.getMessage(), sqle);
        }
    }
    /*
     * Prepare a statement with the given result set type and concurrency
     */
    public PreparedStatement prepareStatement(String sql,int resultSetType,int resultSetConcurrency) throws PhoenixException
    {
        try {
            sql = fixupSQLForDBType(sql);
            logTrace(sql);

            Connection con = transaction.getConnection();

            if (con == null) {
                throw new PhoenixException("DBngine.prepareStatement: Connection object is null.");
            }
            PreparedStatement pstmt = con.prepareStatement(sql,resultSetType,resultSetConcurrency);
            return pstmt;
        }
        catch (SQLException sqle)   {
            throw new PhoenixException("DBEngine.prepareStatement: " + sqle.getMessage(), sqle);
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#prepareCall(java.lang.String)
     */
    @Override
    public CallableStatement prepareCall(String sql) throws PhoenixException
    {
        try {
            // Calls are fixed up for the dialect but not traced.
            sql = fixupSQLForDBType(sql);

            Connection con = transaction.getConnection();

            if (con == null) {
                throw new PhoenixException("DBngine.prepareCall: Connection object is null.");
            }

            CallableStatement stmt = con.prepareCall(sql);
            return stmt;
        }
        catch (SQLException sqle)   {
            throw new PhoenixException("DBEngine.prepareCall: " + sqle.getMessage(), sqle);
        }
    }
    /*
     * Prepare a call with the given result set type and concurrency
     */
    public CallableStatement prepareCall(String sql,int resultSetType, int resultSetConcurrency) throws PhoenixException
    {
        try {
            sql = fixupSQLForDBType(sql);

            Connection con = transaction.getConnection();

            if (con == null) {
                throw new PhoenixException("DBngine.prepareCall: Connection object is null.");
            }

            CallableStatement stmt = con.prepareCall(sql,resultSetType,resultSetConcurrency);
            return stmt;
        }
        catch (SQLException sqle)   {
            throw new PhoenixException("DBEngine.prepareCall: " + sqle.getMessage(), sqle);
        }
    }

    public static boolean execute(PreparedStatement pstmt) throws PhoenixException
    {
        try {
            return pstmt.execute();
        }
        catch (SQLException sqle)   {
            throw new PhoenixException("DBEngine.execute: " + sqle.getMessage(), sqle);
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#executeQuery(java.sql.PreparedStatement)
     */
    @Override
    public ResultSet executeQuery(PreparedStatement pstmt) throws PhoenixException
    {
        // The result set is wrapped in a PrmRowSet, or null is returned when the driver gives
        // none. The statement stays with the caller to close.
        try {
            PrmRowSet prs = null;
            ResultSet rs = pstmt.executeQuery();
            if (rs != null) {
                    prs = new PrmRowSet(rs);
            }
            return prs;
        }
        catch (SQLException sqle)   {
            throw new DBEngineException("DBEngine.executeQuery: " + sqle.getMessage(), sqle);
        } catch (IOException ioe) {
            throw new DBEngineException("DBEngine.executeQuery: " + ioe.getMessage(), ioe);
        }
    }

    /**
     * Execute a prepared statement.
     *
     * @param pstmt
     *            an SQL prepared statement.
     * @return the number of updated rows.
     * @throws PhoenixException
     *             if there are problems executing the prepared statement.
     */
    public int executeUpdate(PreparedStatement pstmt) throws PhoenixException
    {
        try {
            return pstmt.executeUpdate();
        } catch (SQLException sqle) {
            // Codes are matched per database type. SQL Server 1205 maps to
            // err.anotherusermodifying. Oracle 2291 and SQL Server 547 map to
            // err.AssociatedObjDeleted. Oracle 12899 is logged and maps to err.TooBigGeniric.
            // Other errors are wrapped unchanged.
            DBType dbType = getDBType();
            if (dbType == DBType.SqlServer && sqle.getErrorCode() == 1205) {
                String msg = getPTransaction().getStringLocalizer().getLocalString("err.anotherusermodifying");
                throw new BusinessRuleException(msg, sqle);
            } else if (((dbType == DBType.Oracle && sqle.getErrorCode() == 2291) || (dbType == DBType.SqlServer && sqle.getErrorCode() == 547))) {
                String msg = getPTransaction().getStringLocalizer().getLocalString("err.AssociatedObjDeleted");
                throw new IntegrityConstraintException(msg, sqle);
            } else if (dbType == DBType.Oracle && sqle.getErrorCode() == 12899) {
                LogFactory.getLogger(BaseDBEngine.class).error("Error occurred during DBEngineImpl.executeUpdate()", sqle);
                String msg = getPTransaction().getStringLocalizer().getLocalString("err.TooBigGeniric");
                throw new DBEngineException(msg, sqle);
            } else {
                throw new PhoenixException("Error in DBEngine.executeUpdate", sqle);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.pelsavia.bo.base.DBEngine#executeSelect(java.lang.String)
     */
    @Override
    public PrmRowSet executeSelect(String sQuery)  throws PhoenixException, IOException
    {
        // Plain query: no bind values, a new row set, start 1, fetch size 0, forward fetching.
        return executeSelect(sQuery, (PrmBindParam[]) null, (PrmRowSet) null, 1, 0, true);
    }

    /**
     * Execute a SQL query.
     *
     * @param sQuery
     *            the SQL query to execute.
     * @param bOptimizeSql
     *            whether the query should be optimized for CBO enabled database servers
     * @return a rowset that represents the result of the query.
     * @throws PhoenixException
     *             if there are problems executing the statement.
     * @throws IOException
     *             if errors are encountered
     */
    public PrmRowSet executeSelect(String sQuery, boolean bOptimizeSql)
            throws PhoenixException, IOException {
        return executeSelect(sQuery, (PrmBindParam[]) null,
                (PrmRowSet) null, 1, 0, true, bOptimizeSql);
    }    

    @Override
    public PrmRowSet executeSelect(String sQuery, int type, Object value)  throws PhoenixException, IOException
    {
        // Shortcut for a query with one bind value.
        return executeSelect(sQuery, new PrmBindParam[] { new PrmBindParam(type, value)});
    }


    @Override
    public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams)  throws PhoenixException, IOException
    {
        return executeSelect(sQuery, bindParams, (PrmRowSet)null, 1, 0, true);
    }

    /**
     * Delegates with CBO optimisation allowed.
     */
    public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams, PrmRowSet prs, int iStart, int iFetchSize, boolean bFetchForward)  throws PhoenixException, IOException
    {
        return executeSelect(sQuery, bindParams, prs, iStart, iFetchSize, bFetchForward, true);
    }


    /**
     * Execute a SQL query.
     *
     * @param sQuery
     *           the SQL query to execute
     * @param bindParams
     *           the bind parameters to the query
     * @param prs
     *           a PrmRowSet object where the results can be stored.
     *           When this object is passed in, it is populated with the result
     *           of the query. If null is passed in, a new PrmRowSet is created
     *           from the result set and returned.
     * @param iStart
     *           the start record in the query
     * @param iFetchSize
     *           the number of records to fetch
     * @param bFetchForward
     *           a boolean that indicates the direction of the fetching.
     * @param  bOptimizeSql whether the query should be optimized for CBO enabled database servers
     * @return a rowset that represents the result of the query.
     *
     * @throws  PhoenixException   if there are problems executing the statement.
     */
    @Override
    public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams, PrmRowSet prs, int iStart, int iFetchSize, boolean bFetchForward, boolean bOptimizeSql)  throws PhoenixException, IOException
    {

        // The lease returns true only when this call opened the connection. In that case the
        // finally block releases it; otherwise the caller's connection stays open. The lease is
        // read-only, so no user audit is issued.
        boolean leasedConnection = false;

        Statement   statement = null;
        ResultSet   rs = null;
        PrmRowSet   psr = null;
        String sOptQuery;
        boolean     isCBOEnabled;
        // Note that we'll open a new connection for the connection user
        // and audit that connection if the connection is not already open.
        // leasedConnection will be set to true if the connection was
        // opened (leased) in leaseConnection().
        leasedConnection = this.leaseConnection(true);
        // Database type variable
        DBType dbType = this.getDBType();
        // The type goes into a static field shared by all engines, so it reflects the last query
        // run by any of them.
        QuerylibApp.DB_TYPE = dbType ;

        try {
            // Transform the statement statement to for a specific database
            sQuery = fixupSQLForDBType(sQuery);
            // Dialect blocks and rewrites come before the TO_DATE strip, and both come before SQL
            // trapping and CBO rewriting see the text.
            sQuery = fixupToDate(sQuery);

            // Determine ability for database optimization
            if (this.dataSource == null) {
                // With no data source resolved yet, the plain data source for this database
                // decides whether CBO applies.
                DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource(dbId);
                isCBOEnabled = ds instanceof CBODataSource ? ((CBODataSource)ds).isCBOEnabled() : false;
            } else {
                if (this.dataSource instanceof CBODataSource) {
                    isCBOEnabled = ((CBODataSource)this.dataSource).isCBOEnabled();
                } else {
                    isCBOEnabled = false;
                }
            }

            // The trapper is checked against the text before any CBO rewrite.
            boolean bLogTrappedSQL = SQLTrapper.getInstance().checkForMatchingSQL(sQuery, true);
            // CBO rewriting is skipped for the CLIENT_SERVER application and when the caller
            // passes bOptimizeSql false.
            if (bOptimizeSql && isCBOEnabled && !"CLIENT_SERVER".equalsIgnoreCase(QuerylibApp.APP_NAME)) {
                //  optimize for cost based optimizer database server
                sOptQuery = optimizeCboSql(sQuery);
                if (! sOptQuery.equals(sQuery)) {
                    logTrace("CBO: " +sOptQuery);
                    sQuery = sOptQuery;
                }
            }

            // Check connect object
            if (transaction.getConnection() == null) {
                throw new DBEngineException("DBngine.executeSelect: Connection object is null for db: " + dbId +". Query=" +sQuery);
            }
            // Binding happens only when there are both parameters and an unquoted '?'. Parameters
            // given for SQL without markers are ignored, and the text runs as a plain statement.
            // Markers without parameters are logged, and the statement still runs unbound.
            boolean hasBindParams = bindParams != null && bindParams.length > 0;
            boolean hasBindSQL = isBoundQuery(sQuery);
            if (!hasBindParams && hasBindSQL) {
                Exception e = new DBEngineException(sQuery + "\n" + Arrays.toString(bindParams));
                e.fillInStackTrace();
                LogFactory.getLogger(BaseDBEngine.class).error("########### BOUND PARMS EXPECTED ############", e);
            }
            long elapse ;
            long start = 0;
            StringBuilder traceParams = new StringBuilder();
            if (hasBindParams && hasBindSQL) {
                statement = transaction.getConnection().prepareStatement(sQuery);
                for (int i = 0; i < bindParams.length; i++)
                {
                    PrmBindParam    bindParam = bindParams[i];
                    int     type = bindParam.getBindParamType();
                    Object  value = bindParam.getBindParamValue();
                    // JDBC parameter indexes are 1-based. Each trace entry ends with ", ".
                    traceParams.append(setBindParam((PreparedStatement) statement, i + 1, value, type, false)).append(", ");
                }

                QueryStart qs = QueryStart.start(sQuery);
                start = qs.getStart();
                // execute() is used so that statements returning an update count are also
                // accepted; for those, rs stays null.
                boolean fResultSet = ((PreparedStatement)statement).execute();
                if (fResultSet == true) {
                    rs = statement.getResultSet();
                }
                elapse= qs.finished();
            }
            else {
                statement = transaction.getConnection().createStatement();
                QueryStart qs = QueryStart.start(sQuery);
                start = qs.getStart();
                boolean fResultSet = statement.execute(sQuery);
                if (fResultSet == true) {
                    rs = statement.getResultSet();
                }
                elapse = qs.finished();

            }

            long fetchStart = System.currentTimeMillis();
            if (rs != null) {
                // A new row set takes all rows. A caller-supplied one is filled starting at iStart
                // with iFetchSize rows in the given direction.
                if (prs == null) {
                    psr = new PrmRowSet(rs, true,dbType);
                } else {
                    psr = prs;
                    psr.setDBType(dbType);
                    psr.populate(rs, iStart, iFetchSize, bFetchForward);
                }
                long fetchTime = System.currentTimeMillis() - fetchStart;

                //Prepend the param list to the sql query text, if there are any
                String traceSQLLine = null;
                if (StrUtil.isEmpty(traceParams.toString())) {
                    traceSQLLine = TRACESQL(start, elapse, fetchTime, psr.getRecordCount(), sQuery);
                } else {
                    traceSQLLine = TRACESQL(start, elapse, fetchTime, psr.getRecordCount(), sQuery + "\n    " + traceParams.toString());
                }
                // Trace for tracked sql.
                if (bLogTrappedSQL && traceSQLLine != null) {
                    LogFactory.getLogger(this.getClass()).error("DEBUG SQLTrapper:<br>\n " + traceSQLLine);
                }
                return psr;
            }
            // With no result set, the statement is traced with -1 for fetch time and record count,
            // and null is returned.
            TRACESQL(start, elapse,-1, -1, sQuery);
        } catch (SQLSyntaxErrorException sse) {
            LogFactory.getLogger(BaseDBEngine.class).error("SQLSynxaxErrorException: " + sQuery + (bindParams != null ? Arrays.toString(bindParams) : "--" + sse.getMessage()), sse);

            throw new DBEngineException("Invalid request", sse);
        } catch (SQLException e ) {
            String sErrMsg = e.getMessage();

            sErrMsg = sErrMsg.toLowerCase();
            // Vendor codes are matched per database type. SQL Server 1205 becomes a localized
            // business rule error. Oracle 17009 or 1013, or a SQL Server code 0 whose message
            // contains "timed out" or "timeout" after its first character, becomes
            // QueryTimeoutException. Anything else is logged and wrapped with the query and bind
            // values.
            if (dbType == DBType.SqlServer && e.getErrorCode() == 1205) {
                String msg = getPTransaction().getStringLocalizer().getLocalString("err.anotherusermodifying");
                throw new BusinessRuleException(msg, e);
            } else if ((dbType == DBType.Oracle && (e.getErrorCode() == 17009 || e.getErrorCode() == 1013)) ||
                (dbType == DBType.SqlServer && e.getErrorCode() == 0 && (sErrMsg.indexOf("timed out") > 0 || sErrMsg.indexOf("timeout") > 0))
                ) {
                throw new QueryTimeoutException("Timeout error waiting for data. Please try again later: "+ sQuery, e);
            } else {
                LogFactory.getLogger(BaseDBEngine.class).error("SQLException: " + sQuery, e);
                throw new DBEngineException("DBEngine.executeSelect() error while executing: {" + sQuery + "}\n" + (bindParams != null ? Arrays.toString(bindParams) : "") + "--" + e.getMessage(), e);
            }
        } catch (NullPointerException npe) {
            // On SQL Server a NullPointerException is probed for a recycled connection, which is
            // reported as a timeout. Otherwise the original exception is rethrown.
            if (dbType == DBType.SqlServer) {
                // report a recycled connection as a timeout
                try { rs = statement.getResultSet(); } catch (ConnectionRecycledException cre) {
                    throw new QueryTimeoutException("Timeout error waiting for data. Please try again later: "+sQuery, cre);
                } catch(Exception e) {
                    //ignore
                }
            }
            throw npe;
        } finally {
            // The result set and statement are closed on every path before a connection leased
            // here is released.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(statement);
            if (leasedConnection == true) {
                this.releaseConnection();
            }
        }

        return psr;
    }

    /**
     * Execute a SQL query.
     *
     * @param   selects the columns to select
     * @param   tables the tables
     * @param   where the where clause of the select statement
     * @return  a rowset that represents the result of the query.
     *
     * @throws  PhoenixException   if there are problems executing the statement.
     * @throws  IOException   if there are problems executing the statement.
     */
    @Override
    public PrmRowSet executeSelect(String selects, String tables, String where) throws PhoenixException, IOException {

        // Create the statement
        String sql = "select " + selects + " from " + tables;

        // Add the where clause if it was supplied
        if (where != null && where.length() > 0) {
            sql += " where " + where;
        }

        // The parts are concatenated into the SQL text without any binding.
        return this.executeSelect(sql);
    }

    /**
     * Determine if a SQL query is using bind variables. When any bind variable exists, the statement is a bound statement.
     * 
     * @param query
     *            The SQL query
     * @return true if bound parameters exist, otherwise false.
     */
    public boolean isBoundQuery(String query) {
        // Single quotes toggle a literal state, so a '?' inside a string literal is not a bind
        // marker; a doubled quote toggles twice and keeps the state. Scanning stops at the last
        // '?'. Example: "a = '?' and b = ?" is bound, "a = '?'" is not. Question marks in comments
        // or double-quoted identifiers still count.
        int lastQM = query.lastIndexOf('?');
        if (lastQM < 0)
            return false;
        // With no quote in the text, any '?' counts as a marker.
        if (query.indexOf('\'') < 0)
            return true;

        boolean inLiteral = false;
        for (int i = 0; i <= lastQM; i++) {
            char c = query.charAt(i);
            if (c == '\'')
                inLiteral = !inLiteral;
            else if (c == '?' && !inLiteral)
                return true;
        }
        return false;
    }    

    /**
     * For databases other than Oracle, remove the TO_DATE('<value>','yyyy-mm-dd hh24:mi:ss') wrapping
     * and leave the quoted value.
     * 
     * @param sQuery
     *            the query to check
     * @return the new (or original query)
     */
    protected String fixupToDate(String sQuery) {
        if (getDBType() == DBType.Oracle)
            return sQuery;

        String sNewStr = StrUtil.searchAndReplace(sQuery, "TO_DATE('", "'", Locale.ENGLISH, false, true);
        sNewStr = StrUtil.searchAndReplace(sNewStr, "','yyyy-mm-dd hh24:mi:ss')", "'", Locale.ENGLISH, false, true);
        return sNewStr;
    }

    /**
     * Set the bind parameter for a prepared statement
     *
     * @param   pstmt the prepared statement
     * @param   paramIndex the parameter index
     * @param   objValue the parameter value
     * @param   columnType the SQL column type
     * @param   isPercent true means that a value is a percentage and should be
     *          multiplied by 100 even though database data type is float or real.
     * @return  a string that contains the traced message for query.

     * @throws  PhoenixException   if there are problems preparing the statement.
     */
    public String setBindParam(PreparedStatement pstmt, int paramIndex, Object objValue, int columnType, boolean isPercent) throws PhoenixException, IOException
    {
        return setBindParam(pstmt, paramIndex, objValue, columnType, isPercent, false);
    }
    public String setBindParam(PreparedStatement pstmt, int paramIndex, Object objValue, int columnType, boolean isPercent, boolean isBinaryBlob) throws PhoenixException, IOException
    {
        // The trace text is built from the raw value before any conversion, e.g. "v2: 42".
        String traceMsg = "v" + paramIndex + ": " + (objValue == null ? "null" : objValue.toString());
        try {
            DBType dbType = this.getDBType();
            if (objValue == null)
            {
                // A null BLOB on SQL Server is bound as an empty stream instead of a typed null.
                if (columnType == Types.BLOB && dbType == DBType.SqlServer) {
                    pstmt.setAsciiStream(paramIndex, null, 0);
                } else {
                    pstmt.setNull(paramIndex, columnType);
                }
            }
            else
            {
                switch (columnType)
                {
                    case Types.BIGINT:
                        // Numeric types are parsed from toString(). A value that does not parse
                        // throws NumberFormatException, which is not wrapped here.
                        pstmt.setLong(paramIndex, Long.parseLong(objValue.toString()));
                        break;

                    case Types.BIT:
                        // The value must be a Boolean; any other type throws ClassCastException.
                        pstmt.setBoolean(paramIndex, ((Boolean)objValue).booleanValue());
                        break;

                    case Types.BINARY:
                    case Types.VARBINARY:
                    case Types.LONGVARBINARY:
                        pstmt.setBytes(paramIndex, (byte[])objValue);
                        break;

                    case Types.BLOB:
                    	{
	                        String strValue = objValue.toString();
	                        if(dbType == DBType.Oracle) {
	                            // Truncate to MAX_BIND_PARAMETER_SIZE characters for Oracle.
	                            if (strValue.length() > MAX_BIND_PARAMETER_SIZE){
	                                // Truncation counts characters before encoding, so the byte
	                                // length handed to the stream can exceed 1333. Example: a
	                                // 2000-character value keeps its first 1333 characters.
	                                strValue = strValue.substring(0,MAX_BIND_PARAMETER_SIZE);                               
	                            }
	                            byte[] bytes = strValue.getBytes(this.getEncoding());
	                            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
	                            pstmt.setAsciiStream(paramIndex, bais, bytes.length);
	                        } else {
                                // The CREATE_NEW and UPDATE_EXISTING import options and API
                                // requests take the character-stream branch. Everything else is
                                // bound as bytes.
                                String sImportOption = transaction.getImportOption();
                                PRequestOptions options = this.getPTransaction().getRequest().getRequestOptions();
                                
                                boolean fromAPI = options != null?options.getOption(PRequestOptionItem.API) != null:false;
		
	                        	if(!"CREATE_NEW".equals(sImportOption) && !"UPDATE_EXISTING".equals(sImportOption) && !fromAPI ) {
	                                byte[] bytes = null;
	                                // A value starting with the text "UTF-8" loses that marker,
	                                // and the rest is encoded as UTF-8 behind a byte order mark.
	                                // Example: "UTF-8abc" becomes 3 mark bytes plus 3 text bytes,
	                                // length 6.
	                                if(strValue.startsWith("UTF-8")) {
                                        strValue = strValue.substring("UTF-8".length(), strValue.length());
                                        
                                         byte[] noteBytes = strValue.getBytes("UTF-8");
                                         // Prefix the UTF-8 byte order mark
                                         byte[] BOMChars = new byte[]{((byte) 0xEF), ((byte) 0xBB), ((byte) 0xBF)};
                                         bytes = new byte[BOMChars.length+noteBytes.length];
                                         System.arraycopy(BOMChars, 0, bytes, 0, BOMChars.length);
                                         System.arraycopy(noteBytes, 0, bytes, BOMChars.length, noteBytes.length);

	                                } else {
	                                    bytes = strValue.getBytes(this.getEncoding());
	                                }
		                            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                                    // isBinaryBlob chooses a binary stream over an ASCII stream
                                    // for the same bytes.
                                    if (isBinaryBlob) {
                                        pstmt.setBinaryStream(paramIndex, bais, bytes.length);
                                    } else {
                                        pstmt.setAsciiStream(paramIndex, bais, bytes.length);
                                    }		                            
		                        } else {
		                        	// Import or API requests: bind the text as a character stream
		                            StringReader sr = new StringReader(strValue.toString());
		                            pstmt.setCharacterStream(paramIndex, sr, strValue.length());
		                        }
	                        }
                    	}
                    	break;

                    case Types.CHAR:
                        pstmt.setString(paramIndex, objValue.toString());
                        break;

                    case Types.CLOB:
                    	{
	                        if(dbType == DBType.Oracle) {
	                            // On Oracle a CLOB value is always bound as NULL, whatever its
	                            // content.
	                            pstmt.setNull(paramIndex, columnType);
	                        } else {
		                        byte[] bytes = objValue.toString().getBytes(this.getEncoding());
		                        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		                        pstmt.setAsciiStream(paramIndex, bais, bytes.length);
	                        }
                    	}
                        break;

                    case Types.DATE:
                    case Types.TIMESTAMP:
                        // The value must be a java.util.Date. Its milliseconds are bound as a
                        // Timestamp, so DATE also keeps the time of day.
                        pstmt.setTimestamp(paramIndex, new Timestamp(((Date) objValue).getTime()));
                        break;

                    case Types.DECIMAL:
                    case Types.NUMERIC:
                        // DECIMAL and NUMERIC are bound as double, so digits beyond double
                        // precision are rounded.
                        pstmt.setDouble(paramIndex, Double.parseDouble(objValue.toString()));
                        break;

                    case Types.REAL:
                        pstmt.setFloat(paramIndex, Float.parseFloat(objValue.toString()));
                        break;

                    case Types.DOUBLE:
                    case Types.FLOAT:
                        {
                            double val = Double.parseDouble(objValue.toString());
                            // NaN is bound as 0, and percentages are scaled by 100, e.g. 0.25
                            // becomes 25.0.
                            if (Double.isNaN(val))
                                val=0.0;
                            if (isPercent)
                                pstmt.setDouble(paramIndex, val*100);
                            else
                                pstmt.setDouble(paramIndex, val);
                        }
                        break;

                    case Types.INTEGER:
                        pstmt.setInt(paramIndex, Integer.parseInt(objValue.toString()));
                        break;

                    case Types.LONGVARCHAR:
                        {
                                String sVal = objValue.toString();
                                pstmt.setString(paramIndex, sVal);
                        }
                        break;

                    case Types.VARCHAR:
                        if (dbType == DBType.SqlServer) {
                            pstmt.setString(paramIndex, objValue.toString());
                        } else {
                            try {
                                String sVal = objValue.toString();
                                // Off SQL Server, values of 4000 characters or more go through a
                                // character stream with their length, and shorter ones use
                                // setString.
                                if (sVal.length() < 4000) {
                                    // Regular insertion
                                    pstmt.setString(paramIndex, sVal);
                                } else {
                                    // Large insertion. Use Stream with length
                                    StringReader sr = new StringReader(sVal);
                                    pstmt.setCharacterStream(paramIndex, sr, sVal.length());
                                }
                            } catch (Exception e) {
                                throw new PhoenixException("DBEngine.setBindParam()", e);
                            }
                        }
                        break;

                    case Types.SMALLINT:
                        pstmt.setShort(paramIndex, Short.parseShort(objValue.toString()));
                        break;
                    case Types.TIME:
                        pstmt.setTime(paramIndex, new Time(((Date)objValue).getTime()));
                        break;
                    case Types.TINYINT:
                        pstmt.setByte(paramIndex, Byte.parseByte(objValue.toString()));
                        break;
                    default:
                        // Unlisted types bind NULL even when a value is supplied.
                        pstmt.setNull(paramIndex, columnType);
                        break;
                }
            }
        } catch (SQLException e) {
            throw new PhoenixException("BusinessObject.setStmtParam()", e);
        }
        return traceMsg;
    }

    /**
     * Returns the database id for this engine.
     *
     * @return the database id used in query lib.
     */
    @Override
    public String getDBID()
    {
        // The constructor already copies the transaction's id, so this block runs only when that
        // id was null. With no transaction the id is "0". A transaction id of "0" is replaced by
        // "1" and a warning is logged.
        if (this.dbId == null) {
            if (this.transaction == null) {
                this.dbId = "0";
            } else if ("0".equals(this.transaction.getDBID())) {
                LogFactory.getLogger(BaseDBEngine.class).error("DBEngine.getDBID: warning--invalid db id.");

                // force database id 1
                this.dbId = "1";
            } else {
                this.dbId = transaction.getDBID();
            }
        }

        return this.dbId;
    }

    /**
     * Determine if a SQL has any database dependent syntax and change the syntax.
     *
     * @param   sql the SQL string that may contain database dependencies.
     * @return  the adjusted SQL string.
     */
    @Override
    public String fixupSQLForDBType(String sql) {
        // Dialect blocks are stripped first so the translations only see the kept text. On Oracle,
        // *= joins become (+) and isnull( becomes nvl(. On SQL Server, decode becomes CASE. Any
        // other type gets only the LIKE escape fixup, which runs for all types.
        DBType iDBType = getDBType();
        switch (iDBType) {
            case Oracle:
                sql = stripDbTypeBlocks(sql, "{ORA}");
                sql = translateOuterJoin(sql);
                sql = convertIsnull(sql);
                break;
            case SqlServer:
                sql = stripDbTypeBlocks(sql, "{SS}");
                sql = translateDecode(sql);
                break;
        }

        // fixup an escape character to conform with the SQL92 standard,
        // if it is needed.
        sql = fixupLikeEscape(sql);

        return sql;
    }

    private String convertIsnull(final String sql) {
        // Only the exact lower-case "isnull(" is matched, and every occurrence is replaced,
        // including inside literals.
        return sql.replace("isnull(", "nvl(");
    }

    /**
     * Optimize a SQL query for a CBO (cost based optimizer).
     * 
     * @param  sql a string that represents the query that must be optimized
     * @return a string with the optimized version of the input SQL, if applicable.
     *         The string will be equal to the input sql is no optimization is
     *         performed.
     */
    protected String optimizeCboSql(String sql)
    {
        // The CBO rewrite runs first, and query substitution works on its output. Both managers
        // are per database id.
        CboQueryMgr cboMgr = CboQueryMgr.getCboQueryMgr(this.getDBID(), this.getDBType());
        sql = cboMgr.optimizeSql(sql);
        QuerySubstMgr querySub = QuerySubstMgr.getQuerySubstMgr(this.getDBID());
        sql = querySub.optimizeSql(sql);
        return sql;
    }

    /***
     * <li>
     * <li> Determine if a query string uses the "like" compare and if we have an escape character used, fixup the query to use the "{escape 'char'}" syntax.
     * <li> This is to comply with the SQL-92 standard.
     * <li> SQL Server와 Oracle에서 '\'을 like 조건절 비교문에 사용하기 위해서는 'escape' 옵션을 사용해 준다.
     * <li>
     * 
     * @param sql the query to check
     * @return the query with escape clauses added where needed
     */
    private String fixupLikeEscape(String sql) {
        // Speed if the character is not in the string and that there is not a like in the
        // string then return the current string
        if (sql == null)
            return "";

        if (sql.indexOf('\\') < 0 || sql.toUpperCase().indexOf("LIKE") < 0)
            return sql; // No Escape processing required.

        try {
            StringBuilder sbResult = new StringBuilder(256);
            // The query is rebuilt from the SqlTokenizer output token by token. If tokenizing
            // throws PhoenixException, the input is returned unchanged.
            com.pelsavia.common.util.SqlTokenizer st = new com.pelsavia.common.util.SqlTokenizer(sql);

            String     sToken;

            while (st.hasMoreTokens())
            {
                sToken = st.nextToken();

                // TO_DATE(...) is copied through to its matching closing parenthesis, counting
                // nesting, so backslashes inside it never add an escape clause.
                if ("TO_DATE".equals(sToken.toUpperCase())) {
                    // search for the final parenthesis
                    String nextStr;
                    int iLevel = 0;
                    sbResult.append(sToken);
                    while(st.hasMoreTokens())
                    {
                        nextStr = st.nextToken();
                        if("(".equals(nextStr)) {
                            iLevel++;
                        }
                        else if(")".equals(nextStr)) {
                            if(--iLevel == 0) {
                                sbResult.append(nextStr);
                                // add a space for further append.
                                sbResult.append(' ');
                                break;
                            }
                        }
                        sbResult.append(nextStr);
                    }
                }
                else if ("LIKE".equals(sToken.trim().toUpperCase())) {
                    // This case handles the "...like 'c\t'..." fragment
                    // When we hit a lexical like unit check for an escape characters use
                    String nextStr;
                    boolean upperFound=false;
                    // The pattern token follows LIKE directly or, with UPPER, comes after UPPER's
                    // opening parenthesis. UPPER is matched in upper case only.
                    nextStr = st.nextToken();
                    sbResult.append(sToken);
                    sbResult.append(' ');
                    if("UPPER".equals(nextStr))
                    {
                      // Case when query uses upper function. Go forward
                      sbResult.append(nextStr);
                      sbResult.append(st.nextToken());
                      nextStr = st.nextToken();
                      upperFound=true;
                    }
                    sbResult.append(nextStr);
                    sbResult.append(' ');
                    String sLikeStr = nextStr;

                    // look at the following token without consuming it
                    nextStr="";
                    if (upperFound) {
                        // also keep the parenthesis
                        nextStr = st.nextToken();
                        sbResult.append(nextStr);
                    }
                    if (st.hasMoreTokens()) {
                       nextStr = st.peekToken();
                    }
                    // An escape clause is added only when the pattern literal holds a backslash
                    // and the next token is not already '{'. This keeps text that already carries
                    // an escape clause from getting a second one. Example: like 'a\_b' gets
                    // {escape '\'} appended after the literal.
                    if(sLikeStr.indexOf('\\') >= 0 && !"{".equals(nextStr)) {
                        sbResult.append("{escape '\\'} ");
                    }
                } else if (sToken.trim().toLowerCase().startsWith("(select")) { 
                    // recursively process the subquery
                    sbResult.append('(');
                    // A parenthesised subquery token is processed recursively without its outer
                    // parentheses, which are then put back.
                    sbResult.append(this.fixupLikeEscape(sToken.substring(1, sToken.length() - 1)));
                    sbResult.append(')');
                } else {
                    sbResult.append(sToken);
                    sbResult.append(' ');
                }
            }// while

            return sbResult.toString();
        }
        catch (PhoenixException ex) {
            return sql; // No Escape processing required.
        }
    }

    /**
     * Strip the SQL text for the DBType.  The {SS} - {/SS}, {ORA} - {/ORA} tokens
     * mark SQL for a specific DBType. The text of blocks for the given dbtype is kept
     * without its tags; blocks for the other dbtypes are removed.
     *
     * Example:
     *     select role_id, role_seq_num {SS} = convert(bigint,role_id) {/SS}
     *     {ORA} = WorkPackageRole {/ORA};
     *@param sql  The SQL to strip
     *@param dbtype  one of {ORA} or {SS}
     */
    static String stripDbTypeBlocks(String sql, String dbtype)
    {
        // Tags are matched case-sensitively, and every opening {SS} or {ORA} must be followed by
        // its closing tag. Example with dbtype "{ORA}": "a {SS}x{/SS}{ORA}y{/ORA} b" becomes "a y
        // b".
        StringBuilder newsql = new StringBuilder(sql.length());
        // The closing tag is derived from the opening one: "{ORA}" gives "{/ORA}" and "{SS}" gives
        // "{/SS}".
        String dbtype_end = "{/" +dbtype.substring(1);

        int i, j;
        j = 0;
        while ((i = sql.indexOf('{', j)) != -1) {
            // Save out beginning of string
            if (i > j) {
                newsql.append(sql.substring(j, i));
            }
            j = i;

            // Check if this is a dbtype block
            if (sql.startsWith(dbtype, j)) {
                // Save out the actions
                j = i + dbtype.length();
                // The text between the tags is kept and both tags are dropped.
                i = sql.indexOf(dbtype_end, j);
                newsql.append(sql.substring(j, i));
                j = i + dbtype_end.length();
            } else if (sql.startsWith("{SS}", j) || sql.startsWith("{ORA}", j)) {
                // Ignore other dbtypes
                i = sql.indexOf('}', j);

                // Now find the corresponding ending dbtype tag and skip that as well
                String tmp_end = "{/" +sql.substring(j+1,i+1);
                // For a block of the other type, the closing tag is built from the opening one
                // ("{SS}" gives "{/SS}"). Everything up to and including that closing tag is
                // skipped.
                i = sql.indexOf(tmp_end, i+1);
                j = i + tmp_end.length();
            } else {
                // a brace that does not start a dbtype block
                newsql.append(sql.substring(j, j + 1));
                // Any other brace, such as a JDBC "{call" or "{escape" escape, is copied one
                // character at a time and left for later stages.
                j += 1;
            }
        }

        // Save out the end of string
        newsql.append(sql.substring(j));

        String newSqlVal = newsql.toString();
        
        // On SQL Server, wrap the job_data_x column in a varchar conversion
        // for SELECT queries that use it.
        if("{SS}".equalsIgnoreCase(dbtype) && newSqlVal.startsWith("SELECT") &&
        		newSqlVal.contains("jobsvc.job_data_x JobDataX")) {
        	// This runs only for SQL Server, only when the text starts with upper-case "SELECT"
        	// (startsWith is case-sensitive), and only when it selects the column under the
        	// JobDataX alias. Every occurrence of jobsvc.job_data_x is then wrapped, not just the
        	// aliased one.
        	newSqlVal = newSqlVal.replaceAll("jobsvc.job_data_x",
        			"convert(varchar(max),jobsvc.job_data_x)");
        }

        return newSqlVal;
    }

    /**
     * Translate a SQL statement that uses a decode function to convert to an expanded from of the Oracle decode function for database incapable of processing the decode function. We add support for this at this time because SQL Server does not have this function.
     * "Case.. When.." is implemented.
     * 
     * @param sql
     *            the SQL statement with decode statement(s)
     */
    private String translateDecode(String sql) {
        // Only lower-case "decode(" is recognised. The loop test is "> 0", so a decode at the very
        // start of the text is left as is. The call is taken to end at the first ')' after it, so
        // its arguments must not contain parentheses. Scanning resumes after the inserted CASE
        // text, so that text is never examined again.
        StringBuilder newSqlBuf = new StringBuilder(sql);
        int fromIndex = 0;
        int decodeBegin, decodeEnd;
        while ((decodeBegin = newSqlBuf.toString().indexOf("decode(", fromIndex)) > 0) {
            decodeEnd = newSqlBuf.toString().indexOf(')', decodeBegin);
            String origDecode = newSqlBuf.substring(decodeBegin, decodeEnd + 1);
            String translated = decodeToCase(origDecode);
            newSqlBuf.replace(decodeBegin, decodeEnd + 1, translated);
            fromIndex = decodeBegin + translated.length();
        }
        return newSqlBuf.toString();
    }

    /**
     * Convert Oracle decode statement to Sql Server Like equivalency
     * 
     * @param origDecode
     *            the SQL statement with decode statement(s)
     * @return A Sql statement that contains the case/where/else syntax.
     */
    String decodeToCase(String origDecode) {
        // Tokens are split on space, '(', ',' and ')', so a quoted argument holding any of these
        // is split apart. Arguments after the case variable are taken in pairs, and an odd last
        // one becomes the Else value. Example: "decode(a,1,'x',null,'n','y')" gives "Case  When a
        // = 1 Then 'x' When a is NULL  Then 'n' Else 'y' End".
        StringBuilder strBuf = new StringBuilder("Case ");
        StringTokenizer strTk = new StringTokenizer(origDecode, " (,)");
        // first token is decode
        strTk.nextToken();
        String caseVar = strTk.nextToken();
        while (strTk.hasMoreTokens()) {
            String cond = strTk.nextToken();
            if(strTk.hasMoreTokens()) {
                String value = strTk.nextToken();
                if ("null".equalsIgnoreCase(cond)) {
                    strBuf.append(" When ").append(caseVar).append(" is NULL ");
                } else {
                    strBuf.append(" When ").append(caseVar).append(" = ").append(cond);
                }
                strBuf.append(" Then ").append(value);
            }
            else {
                strBuf.append(" Else ").append(cond).append(" End");
            }
        }
        return strBuf.toString();
    }    
    
    /**
     * Convert the '*=' outer join operator in the where clause to Oracle's '= expr(+)' syntax.
     * If 'where' statement is not in the SQL statement, just return the SQL statement intact.
     * 
     * @param   sql the SQL statement with outer join operator(s)
     * @return  the translated SQL statement.
     */
    private String translateOuterJoin(String sql)
    {
        // Only the first "WHERE", or failing that the first "where", is used. Mixed case such as
        // "Where" is not found, and the text comes back unchanged. Everything up to and including
        // the 5-character keyword is copied verbatim. Example: "select * from a, b where a.id *=
        // b.id" gives "select * from a, b where a.id =b.id(+)".
        StringBuilder   sOut = new StringBuilder();
        int             i;

        // Get the start of the where statement.  If no where statement then return
        i = sql.indexOf("WHERE");
        if (i < 0)
            i = sql.indexOf("where");
        if (i < 0)
            return sql;

        // Start with the leading tokens in front of the join
        sOut.append(sql.substring(0, i + 5));

        // Now process the join(s) in the sql where clause
        String sRightExpr;
        sql = sql.substring(i + 5);
        while (true)
        {
            // Find the next join
            i = sql.indexOf("*=");
            if (i < 0)
            {
                // No join.  Finished.  Add the remaining tokens to the output
                sOut.append(sql);
                break;
            }

            // add all up to the join
            sOut.append(sql.substring(0, i));

            // skip the operator and read the expression following the join
            sql = sql.substring(i + 2);
            // The right-hand expression is the first token after the operator, split on space, '+'
            // and '='. The rest of the text, from just after that token, is handled in the next
            // round.
            StringTokenizer stok = new StringTokenizer(sql, " +=");
            if (! stok.hasMoreTokens())
                break;

            sRightExpr = stok.nextToken();
            sOut.append('=').append(sRightExpr).append("(+)");
            if (stok.hasMoreTokens())
                sql = stok.nextToken("");
            else
                sql = "";
        }

        return sOut.toString();
    }

    /**
     * return a statement name to use in prepared statement.
     *
     * @param storedProcName    stored procedure name
     * @param prmBindParams     parameters
     * @return                  statement name
     */
    public static String createStatementName(String storedProcName, PrmStoredProcParam[] prmBindParams)
    {
        // Example: name p with 3 parameters gives "{call p(?, ?, ?)}". No parameters, or null,
        // gives "{call p}".
        StringBuilder statementName = new StringBuilder();
        if (prmBindParams == null || prmBindParams.length == 0) {
            // no parameter
            statementName.append("{call ").append(storedProcName).append("}");
        } else {
            // with parameters
            statementName.append("{call ").append(storedProcName).append("(");
            for (int i = 0; i < prmBindParams.length; i++)
            {
                if (i < prmBindParams.length - 1)
                {
                    statementName.append("?, ");
                }
                else
                {
                    statementName.append("?)}");
                }
            }
        }
        return statementName.toString();
    }

    /**
     * Execute a stored procedure.
     *<p>
     * The procedure must output data using OUT parameters. The bindParams argument holds
     * the type and data (if IN parameter) or output value (OUT parameter).
     *
     * @param   storedProcName name of stored procedure to execute.
     * @param   bindParams an array that contains bind parameter values for input and output
     *           parameters.  Each IN parameter must include the data type and IN value.
     *           Each OUT parameter must include the data type.
     *
     * @throws  PhoenixException if there are problems executing the statement.
     */
    @Override
    public void executeStatement(String storedProcName, PrmStoredProcParam[] bindParams)
                throws PhoenixException
    {
        String statementName = "";

        try {
            // The lease below is not read-only, so the user is audited on an auditable connection.
            CallableStatement   cs = null;

            // First grab the connection to execute the query
            boolean leasedConnection = this.leaseConnection(false);
            try {
                // First create the statement statement using the proceudre name.
                statementName = createStatementName(storedProcName, bindParams);
                // Null parameters are treated as none, after the call text has been built.
                if (bindParams == null) {
                    bindParams = new PrmStoredProcParam[0];
                }
                cs = this.prepareCall(statementName);

                // Set the input and output bind params
                for (int i = 0; i < bindParams.length; i++)
                {
                    PrmStoredProcParam  bindParam = bindParams[i];
                    int     type = bindParam.getBindParamType();

                    // Set the IN values
                    if (bindParam.isInput())
                    {
                        Object  value = bindParam.getBindParamValue();
                        // IN values go through setObject with the declared SQL type; OUT
                        // parameters are only registered.
                        cs.setObject(i+1, value, type);
                    }

                    // Set the OUT values
                    else
                    {
                        cs.registerOutParameter(i+1, type);
                    }
                }

                // Execute and trace the SQL call
                long start = System.currentTimeMillis();
                cs.execute();
                long elapse = System.currentTimeMillis() - start;

                //Collect the bind values for the query (for debug tracing)
                StringBuilder sbBindValues = new StringBuilder();
                for (int i = 0; i < bindParams.length; i++) {
                    PrmStoredProcParam bindParam = bindParams[i];
                    if (bindParam.isOutput()) {
                        // OUT values are copied back into their parameter objects after execution,
                        // which is how callers receive results.
                        Object returnvalue = cs.getObject(i + 1);
                        bindParam.setReturnValue(returnvalue);
                    }
                    if (bindParam.isOutput()) {
                        Object value = bindParam.getReturnValue();
                        sbBindValues.append(" output v" + (i + 1) + ": " + (value == null ? "null" : value.toString()));
                    } else {
                        Object value = bindParam.getBindParamValue();
                        sbBindValues.append(" input v" + (i + 1) + ": " + (value == null ? "null" : value.toString()));
                    }
                    sbBindValues.append(", ");
                }

                TRACESQL(start, elapse, -1, -1,statementName + "\n   "+sbBindValues.toString());
            }
            finally {
                DBCloserUtils.close(cs);
                if (leasedConnection == true) {
                    this.releaseConnection();
                }
            }
        }
        catch (Exception e) {
            // Every failure, including a PhoenixException, is wrapped again with the call text.
            throw new PhoenixException("DBEngine.executeStatement for " +statementName +"failed:" +e.getMessage(), e);
        }
    }
    private void auditUser2(boolean readOnly) throws PhoenixException
    {
    	// Only auditable connections are audited, and only for calls that may write.
    	// The transaction may have no user id.
        ObjectId userId = transaction.getUserId();
        Connection c = transaction.getConnection();
        if(c instanceof AuditableConnection)
        {
            if(userId != null
                && !readOnly)
            {
                ObjectId uSessionId = null;
                if (transaction.getRequest()!=null) {
                    uSessionId = transaction.getRequest().getUSessionId();
                }

                try
                {
                    // Example: session 0 with user 5 is audited, session 0 with user -1 is
                    // skipped, and session 7 with user 0 is audited.
                    int userVal = userId.getPrimaryKeyValue();
                    int uSessionIdVal = 0;
                    if(uSessionId != null)
                        uSessionIdVal = uSessionId.getPrimaryKeyValue();
                    // Skip auditing when there is no session and the user id is 0 or -1.
                    if(uSessionIdVal != 0 || !(userVal == 0 || userVal == -1))
                    {
                        ((AuditableConnection)c).auditUser(uSessionIdVal, userVal, null);
                        logTrace("{call audit_identity( " + uSessionIdVal + ", " + userVal + ", null)}");
                    }
                }
                catch(Exception e)
                {
                    throw new PhoenixException("auditUserRequest  " + e.getMessage(), e);
                }
            }
        }
    }
}
