/*
 * Runs a transaction's database work over JDBC: leasing and releasing the transaction's
 * connection, moving its status through begin, commit and rollback, and executing queries, updates
 * and stored procedure calls. Most SQL is first rewritten for the detected database type (vendor
 * blocks, outer joins, decode, isnull, LIKE escapes, TO_DATE literals) before it reaches the
 * driver. Selects may also pass through CBO and query substitution rules before their values are
 * bound by JDBC type. The data source, database type, encoding and table owner are looked up
 * lazily and cached on the instance, so later calls reuse them. Statements and timings go to the
 * system facade trace, the SQL trapper and a per-user SQL log, tagged with the current user.
 */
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
import com.pelsavia.common.util.SqlTokenizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.AuditableConnection;
import com.pelsavia.infr.db.CBODataSource;
import com.pelsavia.infr.db.CharSetConnection;
import com.pelsavia.infr.db.ConnectionRecycledException;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.ManagedDataSource;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.TableOwnerConnection;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.SQLLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Keeps the lazily filled lookups (data source, database type, encoding, table owner) per
 * instance, so one engine serves one PTransaction and reuses them across calls; the connection
 * itself is stored on the transaction, not here.
 */
public abstract class DBEngineImpl implements DBEngine {
   /**
    * Shared by every instance and used only to stamp trace lines with the time of day, e.g.
    * 14:03:07.
    */
   private static final SimpleDateFormat timeFormat =
      new SimpleDateFormat("HH:mm:ss");

   /**
    * Character limit for Oracle BLOB bind values in setBindParam: a longer string keeps only its
    * first 1333 characters before it is encoded to bytes.
    */
   public static final int MAX_BIND_PARAMETER_SIZE = 1333;

   /**
    * Source of the connection, status, request, user and events for every operation; protected so
    * subclasses work on the same transaction.
    */
   protected PTransaction transaction = null;
   /**
    * Copied from the transaction in the constructor; getDBID only substitutes a value when this is
    * still null.
    */
   private String dbId = null;             // database identifier
   /**
    * Filled and returned by resolveDataSource and null until a method that resolves it has run;
    * getDBType and executeSelect read it without resolving it.
    */
   private DataSource dataSource = null;   // cached datasource
   /**
    * Uninitialized marks a type not yet determined; getDBType caches its answer here and resets it
    * to Uninitialized when detection throws.
    */
   private DBType dbType = DBType.Uninitialized;
   /**
    * Null until getEncoding reads it from a connection; a failed read leaves it null, so the next
    * call tries again.
    */
   private String encoding = null;
   /**
    * Null until getTableOwner reads it; a null answer from the connection also leaves it null, so
    * the lookup is repeated on the next call.
    */
   private String tableOwner = null;



   // constructor
   public DBEngineImpl(PTransaction transaction) {
      // The transaction must not be null: its database id is read here, before any method can
      // check it.
      this.transaction = transaction;
      dbId = this.transaction.getDBID();
   }

   /**
    * Returns before building anything when the system facade has tracing off. Line breaks collapse
    * to single spaces so each trace is one line, and the channel is 1 without a user tag and 2
    * with one; for example "select *\r\nfrom t" with no user becomes "\t\tselect * from t" on
    * channel 1.
    */
   protected void traceMessage(String msg) {
      if (!SystemFacadeFactory.getSystemFacade().isEnabled()) {
         return;
      }
      String userIdStr = currentUserTag();
      String newmsg = "\t"+userIdStr+"\t"+msg.replaceAll( "[\r\n]+", " " );
      int channel = userIdStr.isEmpty() ? 1 : 2;
      SystemFacadeFactory.getSystemFacade().traceMsg(newmsg, channel);
   }

   /**
    * Builds "HH:mm:ss <timings> <user>\t<sql>", where timings is "E=<execute ms>" followed by two
    * tabs when fetchTime is -1 (no result set) or by " F=<fetch ms>#<rows>", and stays empty when
    * startTime is not positive. For example 10:15:30, 12 ms, 3 ms, 40 rows and no user give
    * "10:15:30 E=12 F=3#40 \tselect ...".
    */
   private void traceQueryTiming(long startTime, long queryTime, long fetchTime, long recordCount, String sql) {
      StringBuilder timings = new StringBuilder();
      StringBuilder fullMsg = new StringBuilder(timeFormat.format(new Date(startTime)));
      int channel = 1;
      try {
         if (startTime > 0) {
            timings.append("E=").append(Long.toString(queryTime));
            if (fetchTime == -1) {
               timings.append("\t\t");
            }
            else {
               timings.append(' ').append("F=").append(Long.toString(fetchTime)).append("#").append(recordCount);
            }
         }
         String userIdStr = currentUserTag();
         fullMsg.append(" ").append(timings)
                .append(" ").append(userIdStr)
                .append("\t").append(sql.replaceAll( "[\r\n]+", " " ));
         // A known user moves the line to channel 2, the same rule traceMessage uses.
         if (!userIdStr.isEmpty()) {
            channel = 2;
         }

         // The SQL trapper receives every statement with the summed execute and fetch time,
         // whether or not facade tracing is on below.
         SQLTrapper.getInstance().trackSQLForElapsedTime(transaction,fullMsg.toString(),queryTime+fetchTime,true);
      }
      catch (Throwable t) {
         // Any failure while formatting or tracking is logged at debug level and swallowed, so
         // tracing cannot make the query itself fail.
         LogFactory.getLogger(DBEngineImpl.class).debug("Problem while tracking the SQL query: "+sql,t);
      }
      // the client/server application does not trace queries
      if (!"CLIENT_SERVER".equalsIgnoreCase(QuerylibApp.APP_NAME) &&
                        SystemFacadeFactory.getSystemFacade().isEnabled()) {
         SystemFacadeFactory.getSystemFacade().traceMsg(fullMsg.toString(),channel);
         // The per-user SQL file receives only the timings text and the raw SQL, without the time
         // stamp or user tag.
         logSqlToFile(timings.toString(), sql);
      }
   }

   /**
    * Produces "U" followed by the user id, or an empty string when the transaction, request,
    * session id or user id is missing or the id's integer value is 0. The chained && assignments
    * short-circuit, so each getter runs only on a non-null result of the one before; callers test
    * for the empty string to choose a trace channel.
    */
   protected String currentUserTag() {
      String usrStr = "";
      PTransaction ptrans = null;
      PRequest prequest;
      ObjectId userId;

      // retrieve the userId.  if the userId is 0 or unavailable
      // return empty string.
      if (((ptrans = getPTransaction()) != null) &&
            (prequest = ptrans.getRequest()) != null &&
            (prequest.getUSessionId() != null) &&
            (userId = prequest.getUserId()) != null &&
            (userId.toInteger().intValue() != 0)) {
         usrStr = "U" + userId;
      }
      return usrStr;
   }

   /**
    * Writes to the SQL log file only when the request has a session id and names a user for SQL
    * logging; that name selects the log target, and nothing is written otherwise.
    */
   private void logSqlToFile(String timing, String sql) {
      PTransaction ptrans = null;
      PRequest prequest;
      String logName = null;

      // log the sql under the user name provided for sql logging
      if (((ptrans = getPTransaction()) != null) &&
              (prequest = ptrans.getRequest()) != null &&
              (prequest.getUSessionId() != null && ((logName =
                      prequest.getUserNameForLoggingSQL()) != null))) {
         SQLLogger.logSQLToFile(timing, logName, sql);
      }
   }

   /**
    * Unlike traceMessage, adds no user tag and always uses channel 4 with two leading tabs; line
    * breaks collapse to spaces in the same way.
    */
   @Override
   public void TRACEMSG(String msg) {
      if (!SystemFacadeFactory.getSystemFacade().isEnabled()) {
         return;
      }
      String newmsg = "\t\t"+msg.replaceAll( "[\r\n]+", " " );
      SystemFacadeFactory.getSystemFacade().traceMsg(newmsg,4);
   }

    @Override
   public PTransaction getPTransaction() {
      return transaction;
   }

   /**
    * Resolution order: the cached value; the system facade when the data source is a
    * ManagedDataSource; the product name from a freshly leased connection's metadata; finally the
    * facade by the transaction's database id. It never resolves the data source itself, so the two
    * data source steps run only after another method has cached one.
    */
   @Override
   public DBType getDBType() {

      try {
         if(dbType != DBType.Uninitialized) {
            return dbType;
         }

         if(dataSource instanceof ManagedDataSource &&
               transaction != null) {
            dbType = SystemFacadeFactory.getSystemFacade().getDBType(transaction.getDBID());
         }

         if(dbType == DBType.Uninitialized &&
               dataSource != null) {

            Connection con = null;
            try {
               con = dataSource.getConnection();

               // A null connection is turned into an exception so the catch below handles it like
               // any other failure.
               if(con == null) {
                  throw new Exception("Unable to determine database type, cannot lease a connection");
               }

               DatabaseMetaData dbmd = con.getMetaData();
               String strDatabaseProductName = dbmd.getDatabaseProductName();
               // Any product name containing ORACLE in any case maps to Oracle and every other
               // name to SqlServer; "Oracle" gives Oracle, "Microsoft SQL Server" gives SqlServer.
               if (strDatabaseProductName.toUpperCase().indexOf("ORACLE") >= 0) {
                  dbType = DBType.Oracle;
               } else {
                  dbType = DBType.SqlServer;
               }
            } finally {
               // This connection is leased only for the metadata read and is closed even when that
               // read throws; it is separate from the transaction's connection.
               DBCloserUtils.close(con);
            }
         }

         // Reached when neither the managed lookup nor the metadata gave an answer, for example
         // because no data source is cached yet.
         if(dbType == DBType.Uninitialized &&
            transaction != null) {
            dbType = SystemFacadeFactory.getSystemFacade().getDBType( transaction.getDBID() );
         }

      }
      catch (Exception e) {
         // The cache is cleared so the next call tries detection again, while this call answers
         // Oracle.
         dbType = DBType.Uninitialized;
         // default to Oracle
         LogFactory.getLogger(DBEngineImpl.class).error("Error: DBEngine.getDBType:  " + e.getMessage());
         return DBType.Oracle;
      }

      return dbType;
   }

   /**
    * Queries the database for the current date time.
    *
    * @return the current date time reported by the database
    */
    @Override
    public Timestamp getDBDate() {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        Timestamp dbDate = null;

        try {
            dataSource = resolveDataSource();
            DBType iDBType = getDBType();
            String sSelectDBDate;
            switch (iDBType) {
                case Oracle:
                    sSelectDBDate = "SELECT SYSDATE FROM DUAL";
                    break;
                case SqlServer:
                    sSelectDBDate = "SELECT getdate()";
                    break;
                default:
                    sSelectDBDate = null;
            }

            c = dataSource.getConnection();
            ps = c.prepareStatement( sSelectDBDate );
            rs = ps.executeQuery();
            // Only the first column of the first row is read; with no row the result stays null.
            if (rs != null && rs.next()) {
                dbDate = rs.getTimestamp( 1 );
            }
        } catch (Exception e) {
            LogFactory.getLogger(DBEngineImpl.class).error("Failed retrieving the database date from db: " + this.getDBID(), e);
        }
        finally {
            // Closed in reverse order of creation, the result set first and the connection last.
            DBCloserUtils.close(rs);
            DBCloserUtils.close(ps);
            DBCloserUtils.close(c);
        }

        return dbDate;
    }

   /**
    * Returns the database encoding, or UTF-8 if no data source is available
    * or the encoding cannot be read.
    *
    * @return the database encoding.
    */
   @Override
   public String getEncoding() {
      try {
         dataSource = resolveDataSource();

         // Without a data source there is nothing to ask, so the default is returned and nothing
         // is cached.
         if(dataSource == null) {
            return "UTF-8";
         }

         if (encoding != null) {
            return encoding;
         }
         else  {

            Connection con = null;
            try {
               con = dataSource.getConnection();
               // Expects the pooled connection to implement CharSetConnection; a
               // ClassCastException or SQL error reaches the outer catch, which returns UTF-8 and
               // leaves the cache empty.
               encoding = ((CharSetConnection)con).getCharSetEncoding();
               return encoding;
            } finally {
               // The connection serves only this read and is closed even if the cast fails.
               DBCloserUtils.close(con);
            }
         }
      } catch (Exception e) {
         LogFactory.getLogger(DBEngineImpl.class).error("Error: DBEngine.getEncoding: " + e.getMessage());
         return "UTF-8";
      }
   }

   /**
    * Follows the same lazy pattern as getEncoding: resolve the data source, return ADMUSER when
    * there is none or anything throws, otherwise read the owner once from a TableOwnerConnection
    * and cache it. The PREFER argument is passed through unchanged.
    */
   public String getTableOwner() {
      try {
         dataSource = resolveDataSource();

         if(dataSource == null) {
            return "ADMUSER";
         }

         if (tableOwner == null) {
            Connection con = null;

            try {
               con = dataSource.getConnection();
               tableOwner = ((TableOwnerConnection)con).getTableOwner(
                     "PREFER");
            } finally {
               DBCloserUtils.close(con);
            }
         }
         return tableOwner;
      } catch (Exception e) {
         LogFactory.getLogger(DBEngineImpl.class).error("Error: DBEngine.getEncoding: " + e.getMessage());
         return "ADMUSER";
      }
   }

   /**
    * Returns the cached data source, looking it up by the kind of transaction on first use.
    */
   private DataSource resolveDataSource() {
      if (dataSource != null) {
         return dataSource;
      }
      // A user transaction takes precedence over a long-running one when both flags are set; the
      // choice is cached, so later changes to the transaction's kind do not switch data sources.
      if (transaction.isUserTransaction()) {
         dataSource = SystemFacadeFactory.getSystemFacade().getTransactionalDataSource(dbId);
      }
      else if (transaction.isLongRunning()) {
         dataSource = SystemFacadeFactory.getSystemFacade().getLongRunningDataSource(dbId);
      }
      else {
         // When the facade returns null nothing is cached, and the next call looks the data source
         // up again.
         dataSource = SystemFacadeFactory.getSystemFacade().getDataSource(dbId);
      }
      return dataSource;
   }

   /**
    * Leases a connection for the transaction if it does not have one yet.
    * @param readOnly boolean
    * @throws PhoenixException
    * @return true if a connection was leased by this call
    */
   @Override
   public boolean leaseConnection(boolean readOnly) throws PhoenixException {
      if (transaction == null) {
         throw new PhoenixException("DBEngine.leaseConnection:  transaction is null");
      }
      // Only a transaction without a connection gets a new one, so nested callers share it; only
      // the caller that got true may release it, which executeSelect and executeStatement do in
      // their finally blocks.
      if (transaction.getConnection() == null) {
         try {
            dataSource = resolveDataSource();
            Connection c = dataSource.getConnection();
            ObjectId userId = transaction.getUserId();
            // For writable leases on an auditable connection with a known user, the user's primary
            // key is registered before any statement runs and the equivalent call text is traced;
            // read-only leases skip this.
            if (c instanceof AuditableConnection && userId != null && !readOnly) {
               int userVal = userId.getPrimaryKeyValue();
               ((AuditableConnection) c).auditUser(0,
                     userVal, null);
               traceMessage("{call audit_identity( 0, " + userVal + ", null)}");
            }
            // User transactions turn auto-commit off so that commitTransaction and
            // rollbackTransaction control the unit of work.
            if (transaction.isUserTransaction()) {
               c.setAutoCommit(false);
            }
            transaction.setConnection(c);
         } catch (Exception e)  {
            // Every failure, including a NullPointerException from a missing data source, becomes
            // a PhoenixException carrying the original message.
            throw new PhoenixException("DBEngine.leaseConnection:  "+e.getMessage(), e);
         }
         if (transaction.getConnection() == null) {
            throw new NoAvailableConnectionException("System busy. Please try again.");
         }
         return true;
      }
      return false;
   }

    /**
     * Starts a transaction if not already started.
     * @return True if a transaction has been started.
     * @exception PhoenixException
     */
    @Override
    public boolean beginTransaction() throws PhoenixException {
        if (transaction == null) {
            throw new PhoenixException("DBEngine.beginTransaction:  transaction is null");
        }
        // An active transaction is left as it is, keeping its queued batch updates and events, and
        // false tells the caller it did not start it.
        if (transaction.getStatus() == PTStatus.STATUS_ACTIVE) {
            return false;
        }

        // Starting clears batch updates and events left from earlier work, so a later commit
        // publishes only this transaction's events; no JDBC call is made here.
        transaction.setStatus(PTStatus.STATUS_ACTIVE);
        transaction.clearBatchUpdates();
        transaction.clearEvents();
        return true;
    }

    /**
     * Commits transaction.
     * @exception PhoenixException
     */
    @Override
    public void commitTransaction() throws PhoenixException
    {
        if (transaction == null) {
            throw new PhoenixException("DBEngine.commitTransaction:  transaction is null");
        }

        // The status is set first, before the JDBC work below, so it reads committed even when
        // that work throws.
        transaction.setStatus(PTStatus.STATUS_COMMITED);

        // A user transaction is not committed here: when the driver supports savepoints, a
        // savepoint is taken and registered under the remote transaction id, and
        // rollbackTransaction later rolls back to it.
        if (transaction.isUserTransaction()) {
            try {
                Connection con = (Connection)transaction.getConnection();
                if (con.getMetaData().supportsSavepoints()) {
                    java.sql.Savepoint sv = con.setSavepoint();
                    RemoteTXId trId = transaction.getRequest().getTransactionId();
                    SavepointRegistry.getInstance().putSavepoint(trId, sv);
                    traceMessage("<SAVEPOINT TRANSACTION> #"+sv.getSavepointId());
                }
            } catch (java.sql.SQLException ex) {
                throw new PhoenixException("UserTransaction.commitTransaction: ", ex);
            }
        } else {
            // Non-user transactions commit on the connection, and the collected events are
            // published through the subsystem facade for this database only after the commit
            // succeeded.
            Connection con = (Connection)transaction.getConnection();
            if (con != null)
            {
                try
                {
                    con.commit();
                    traceMessage("<COMMIT TRANSACTION>");
                    SubSystemFacadeFactory.getSubSystemFacade(getDBID()).publishEvents(transaction.getEvents());
                }
                catch (java.sql.SQLException e)
                {
                    throw new PhoenixException("PTransaction.commitTransaction:  ", e);
                }
            }
            else
            {
                throw new PhoenixException("PTransaction.commitTransaction:  connection is null.");
            }
        }
    }

    /**
     * Rolls back transaction.
     * @exception PhoenixException
     */
    @Override
    public void rollbackTransaction() throws PhoenixException
    {
        if (transaction == null) {
            throw new PhoenixException("DBEngine.rollbackTransaction:  transaction is null");
        }

        // With no connection nothing is rolled back in the database, and only the status changes.
        Connection con = (Connection)transaction.getConnection();
        if (con != null) {
            try {
                // A user transaction on a driver with savepoint support rolls back to the
                // savepoint registered by its last commitTransaction when there is one, keeping
                // the work before it; with no registered savepoint the whole transaction is rolled
                // back.
                if (transaction.isUserTransaction() &&
                        con.getMetaData().supportsSavepoints()) {
                    RemoteTXId trId = transaction.getRequest().getTransactionId();
                    java.sql.Savepoint sv = SavepointRegistry.getInstance().getSavepoint(trId);
                    if (sv != null) {
                        con.rollback(sv);
                        traceMessage("<ROLLBACK TRANSACTION TO SAVEPOINT> #"
                                + sv.getSavepointId());
                    } else {
                        con.rollback();
                        traceMessage("<ROLLBACK TRANSACTION>");
                    }
                } else {
                    con.rollback();
                    traceMessage("<ROLLBACK TRANSACTION>");
                }
                transaction.setStatus(PTStatus.STATUS_ROLLEDBACK);
                // releaseConnection returns early for user transactions, so only non-user
                // transactions lose their connection here.
                releaseConnection();
            } catch (java.sql.SQLException e) {
                throw new PhoenixException("PTransaction.rollbackTransaction:  ", e);
            }
        } else {
            transaction.setStatus(PTStatus.STATUS_ROLLEDBACK);
        }
    }

    /**
     * Releases the connection of the transaction unless it is a user transaction.
     * @exception PhoenixException
     */
    @Override
    public void releaseConnection() throws PhoenixException
    {
        if (transaction == null)
        {
            throw new PhoenixException("DBEngine.releaseConnection:  transaction is null");
        }

        // A user transaction keeps its connection across calls; this method never closes it.
        if (transaction.isUserTransaction()) {
            return;
        }

        Connection con = (Connection)transaction.getConnection();
        if (con != null)
        {
            // Clearing the reference makes the next leaseConnection lease a fresh connection, and
            // a second call here finds null and does nothing.
            DBCloserUtils.close(con);
            transaction.setConnection(null);
        }
    }

    /** Creates a Statement object for sending SQL statements to the database. SQL statements without parameters are normally executed using Statement objects.
     * @exception PhoenixException
     */
    public Statement createStatement() throws PhoenixException
    {
        try
        {
            // No SQL rewriting or tracing happens on this path; the transaction must already hold
            // a connection, for example from leaseConnection.
            Connection con = (Connection)transaction.getConnection();
            if (con == null) {
                throw new PhoenixException("DBngine.createStatement: Connection object is null.");
            }
            return con.createStatement();
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException("DBEngine.createStatement: " + sqle.getMessage(), sqle);
        }
    }

    /** Creates a Statement object for sending SQL statements to the database. SQL statements without parameters are normally executed using Statement objects.
     * @param resultSetType int
     * @param resultSetConcurrency int
     * @exception PhoenixException
     */
    public Statement createStatement(int resultSetType, int resultSetConcurrency) throws PhoenixException
    {
        try
        {
            // Unlike the no-argument form, any exception type is caught and wrapped, and the
            // message names the database id.
            Connection con = (Connection)transaction.getConnection();
            if (con == null) {
                throw new PhoenixException("DBngine.createStatement: Connection object is null for db: "+dbId);
            }
            return con.createStatement(resultSetType, resultSetConcurrency);
        }
        catch (Exception sqle)
        {
            throw new PhoenixException("DBEngine.createStatement: " + sqle.getMessage(), sqle);
        }
    }

    /** Creates a PreparedStatement object for sending parameterized SQL statements to the database.
     * @param sql String
     * @exception PhoenixException
     */

    @Override
    public PreparedStatement prepareStatement(String sql) throws PhoenixException
    {
        try
        {
            // The SQL is rewritten for the database type and traced in that form; the date-literal
            // conversion is applied afterwards and only to the text handed to the driver, so
            // traces still show the TO_DATE calls.
            sql = fixupSQLForDBType(sql);
            traceMessage(sql);

            Connection con = (Connection)transaction.getConnection();
            if (con == null) {
                throw new PhoenixException("DBngine.prepareStatement: Connection object is null.");
            }

            return con.prepareStatement(convertToDateLiterals(sql));
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException("DBEngine.prepareStatement: " + sqle.getMessage(), sqle);
        }
    }

    /** Creates a PreparedStatement object for sending parameterized SQL statements to the database.
     * @param sql String
     * @param resultSetType int
     * @param resultSetConcurrency int
     * @exception PhoenixException
     */
    public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) throws PhoenixException
    {
        try
        {
            // Same rewriting and tracing as the one-argument form, but the date-literal conversion
            // is not applied.
            sql = fixupSQLForDBType(sql);
            traceMessage(sql);

            Connection con = (Connection)transaction.getConnection();
            if (con == null) {
                throw new PhoenixException("DBngine.prepareStatement: Connection object is null.");
            }

            return con.prepareStatement(sql, resultSetType, resultSetConcurrency);
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException("DBEngine.prepareStatement: " + sqle.getMessage(), sqle);
        }
    }

    /** Creates a PreparedStatement object for sending parameterized SQL statements to the database to invoke store procedures.
     * @param sql String
     * @exception PhoenixException
     */
    @Override
    public CallableStatement prepareCall(String sql) throws PhoenixException
    {
        try
        {
            // The call text gets the vendor rewriting and is traced, with no date-literal
            // conversion.
            sql = fixupSQLForDBType(sql);
            traceMessage(sql);

            Connection con = (Connection)transaction.getConnection();
            if (con == null) {
                throw new PhoenixException("DBngine.prepareCall: Connection object is null.");
            }

            return con.prepareCall(sql);
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException("DBEngine.prepareCall: " + sqle.getMessage(), sqle);
        }
    }

    /** Creates a PreparedStatement object for sending parameterized SQL statements to the database to invoke store procedures.
     * @param sql String
     * @param resultSetType int
     * @param resultSetConcurrency int
     * @exception PhoenixException
     */
    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws PhoenixException
    {
        try
        {
            // This form rewrites the call text but does not trace it.
            sql = fixupSQLForDBType(sql);

            Connection con = (Connection)transaction.getConnection();
            if (con == null) {
                throw new PhoenixException("DBngine.prepareCall: Connection object is null.");
            }

            return con.prepareCall(sql, resultSetType, resultSetConcurrency);
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException("DBEngine.prepareCall: " + sqle.getMessage(), sqle);
        }
    }

    /** Executes a PreparedStatement object.
     * @param pstmt java.sql.PreparedStatement
     * @exception PhoenixException
     */
    public static boolean execute(PreparedStatement pstmt) throws PhoenixException
    {
        try
        {
            // Static, so it runs on any statement without an engine; only the SQLException is
            // wrapped.
            return pstmt.execute();
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException("DBEngine.execute: " + sqle.getMessage(), sqle);
        }
    }

    /** Executes an SQL statement that returns a single ResultSet.
     * @param pstmt java.sql.PreparedStatement
     * @exception PhoenixException
     */
    @Override
    public ResultSet executeQuery(PreparedStatement pstmt) throws PhoenixException
    {
        try
        {
            PrmRowSet prs = null;
            // The result set is wrapped in a PrmRowSet; a null from the driver yields null, and an
            // IOException from the wrapping becomes a PhoenixException.
            ResultSet rs = pstmt.executeQuery();
            if (rs != null) {
                prs = new PrmRowSet(rs);
            }

            return prs;
        }
        catch (SQLException sqle)
        {
            throw new PhoenixException("DBEngine.executeQuery: " + sqle.getMessage(), sqle);
        }
        catch (IOException ioe)
        {
            throw new PhoenixException("DBEngine.executeQuery: " + ioe.getMessage(), ioe);
        }
    }

    /** Executes an SQL INSERT/UPDATE/DELETE statement.
     * @param pstmt PreparedStatement
     * @exception PhoenixException
     */
    public int executeUpdate(PreparedStatement pstmt) throws PhoenixException
    {
        try
        {
            int iRet = pstmt.executeUpdate();
            return iRet;
        }
        catch (SQLException sqle)
        {
            // Error codes are checked against the detected database type: SQL Server 1205 becomes
            // a BusinessRuleException with the localized err.anotherusermodifying text, and Oracle
            // 2291 or SQL Server 547 becomes an IntegrityConstraintException with
            // err.AssociatedObjDeleted; any other error is wrapped generically.
            if ((getDBType() == DBType.SqlServer) && (sqle.getErrorCode() == 1205))
            {
                String msg = getPTransaction().getStringLocalizer().getLocalString("err.anotherusermodifying");
                throw new BusinessRuleException(msg, sqle);
            }

            if (((getDBType() == DBType.Oracle) && (sqle.getErrorCode() == 2291))
                    || ((getDBType() == DBType.SqlServer) && (sqle.getErrorCode() == 547)))
            {
                String msg = getPTransaction().getStringLocalizer().getLocalString("err.AssociatedObjDeleted");
                throw new IntegrityConstraintException(msg, sqle);
            }

            throw new PhoenixException("DBEngine.executeUpdate: " + sqle.getMessage(), sqle);
        }
    }

    /** Executes an SQL SELECT statement and returns a rowset.
     * @param sQuery String
     * @exception PhoenixException
     */
    @Override
    public PrmRowSet executeSelect(String sQuery) throws PhoenixException , IOException
    {
        // Defaults used by the short overloads: no bind parameters, a new row set, start 1, fetch
        // size 0, forward fetch and CBO optimization allowed.
        return executeSelect(sQuery, null, null, 1, 0, true);
    }

    public PrmRowSet executeSelect(String sQuery, boolean bOptimizeSql) throws PhoenixException , IOException
    {
        return executeSelect(sQuery, null, null, 1, 0, true, bOptimizeSql);
    }

    /** Executes an SQL SELECT statement and returns a rowset.
     * @param sQuery String
     * @exception PhoenixException
     */
    @Override
    public PrmRowSet executeSelect(String sQuery, int type, Object value) throws PhoenixException , IOException
    {
        // The single value becomes a one-element bind array, so the query needs an unquoted ? to
        // take the bound path.
        return executeSelect(sQuery, new PrmBindParam[]{new PrmBindParam(type, value)});
    }

    /** Executes an SQL SELECT statement and returns a rowset.
     * @param sQuery String
     * @param bindParams PrmBindParam[]
     * @exception PhoenixException
     */
    @Override
    public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams) throws PhoenixException , IOException
    {
        return executeSelect(sQuery, bindParams, null, 1, 0, true);

    }

     /** Executes an SQL SELECT statement and returns a rowset.
     * @param sQuery String
     * @param bindParams PrmBindParam[]
     * @param prs PrmRowSet
     * @param iStart int
     * @param iFetchSize int
     * @param bFetchForward boolean
     * @exception PhoenixException
     */
    public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams, PrmRowSet prs, int iStart, int iFetchSize,
                                   boolean bFetchForward) throws PhoenixException, IOException {
        return executeSelect(sQuery, bindParams, prs, iStart, iFetchSize, bFetchForward, true);
    }
    /** Executes an SQL SELECT statement and returns a rowset.
     * @param sQuery String
     * @param bindParams PrmBindParam[]
     * @param prs PrmRowSet
     * @param iStart int
     * @param iFetchSize int
     * @param bFetchForward boolean
     * @exception PhoenixException
     */
    @Override
    public PrmRowSet executeSelect(String sQuery, PrmBindParam[] bindParams, PrmRowSet prs, int iStart, int iFetchSize,
                                   boolean bFetchForward, boolean bOptimizeSql) throws PhoenixException , IOException {

        Statement statement = null;
        ResultSet rs = null;
        // Leases a read-only connection only when the transaction has none; the returned flag
        // makes the finally block release exactly what this call leased.
        boolean leasedConnection = leaseConnection(true);

        DBType dbType = getDBType();

      // Stores the detected type in a static field of QuerylibApp, shared across the process,
      // before the query runs.
      QuerylibApp.DB_TYPE = dbType;
      try {
            // Vendor blocks, outer joins, decode, isnull and LIKE escapes are rewritten first,
            // then TO_DATE wrappers are stripped for non-Oracle databases.
            sQuery = fixupSQLForDBType(sQuery);
            sQuery = convertToDateLiterals(sQuery);

            boolean isCBOEnabled = false;
            // When no data source is cached on this engine, the default one is looked up only to
            // read its CBO flag and is not stored; otherwise the cached one is asked.
            if(dataSource == null) {
               DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource(dbId);
               isCBOEnabled = ds instanceof CBODataSource &&
                               ((CBODataSource) ds).isCBOEnabled();
            }
            else if(dataSource instanceof CBODataSource) {
               isCBOEnabled = ((CBODataSource)dataSource).isCBOEnabled();
            }

            // The trapper sees the query after vendor rewriting and before any CBO rewrite.
            SQLTrapper.getInstance().checkForMatchingSQL(sQuery,true);

            // CBO rewriting runs only when the caller allows it, the data source enables it and
            // the application is not CLIENT_SERVER; the rewritten text is traced only when it
            // differs.
            if (bOptimizeSql && isCBOEnabled && !"CLIENT_SERVER".equalsIgnoreCase(QuerylibApp.APP_NAME)) {
                String sOptQuery = applyCboOptimization(sQuery);
                if (!sOptQuery.equals(sQuery)) {
                    DBEngineImpl.this.traceMessage("CBO: " + sOptQuery);
                    sQuery = sOptQuery;
                }
            }

            // The message carries the final query text, after all rewriting.
            if (transaction.getConnection() == null) {
                throw new PhoenixException("DBngine.executeSelect: Connection object is null for db: "+dbId+". Query="+sQuery);
            }

            boolean hasBindParams = bindParams != null && bindParams.length > 0;
            boolean hasBindSQL = isBoundQuery(sQuery);

            // A mismatch between bind values and unquoted ? markers is only logged with a stack
            // trace, never thrown; the query then runs on the unbound path below, and any bind
            // values go unused.
            if (hasBindParams && !hasBindSQL) {
                Exception e = new Exception(sQuery+"\n"+Arrays.toString(bindParams));
                e.fillInStackTrace();
                LogFactory.getLogger(DBEngineImpl.class).warn("########### BOUND SQL EXPECTED ############", e);
            } else if (!hasBindParams && hasBindSQL) {
                Exception e = new Exception(sQuery+"\n"+Arrays.toString(bindParams));
                e.fillInStackTrace();
                LogFactory.getLogger(DBEngineImpl.class).error("########### BOUND PARMS EXPECTED ############", e);
            }

            long start = 0;
            StringBuilder traceParams = new StringBuilder();
            //evaluate a statement
            long elapse;
            // Bound path: values are bound 1-based in array order, each setBindParam call returns
            // its trace text, and percent scaling is never requested; timing starts after binding,
            // so it covers execution only.
            if (hasBindParams && hasBindSQL) {
                statement = transaction.getConnection().prepareStatement(sQuery);
                for (int i = 0; i < bindParams.length; i++) {
                  PrmBindParam bindParam = bindParams[i];
                  int type = bindParam.getBindParamType();
                  Object value = bindParam.getBindParamValue();
                  traceParams.append( setBindParam((PreparedStatement)statement, i+1, value, type, false) );
                }
                start = System.currentTimeMillis();
                if (((PreparedStatement)statement).execute()) {
                    rs = statement.getResultSet();
                }
                elapse = System.currentTimeMillis() - start;
            } else {
                  // Unbound path: the SQL text is executed as it is with a plain Statement.
                  statement = transaction.getConnection().createStatement();

                  start = System.currentTimeMillis();
                  if(statement.execute(sQuery)) {
                     rs = statement.getResultSet();
                  }
                  elapse = System.currentTimeMillis() - start;

            }
            // Fetch time covers building or filling the row set from the open result set.
            long fetchStart = System.currentTimeMillis();
            if (rs != null) {
               // Without a caller row set a new one reads the result; with one, it is given the
               // database type and filled through populate with the start row, fetch size and
               // direction.
               if (prs == null) {
                  prs = new PrmRowSet(rs, true, dbType);
               }
               else {
                  prs.setDBType(dbType);
                  prs.populate(rs, iStart, iFetchSize, bFetchForward);
               }
                long fetchTime = System.currentTimeMillis() - fetchStart;
                StringBuilder timings = new StringBuilder();
                timings.append("E=").append(Long.toString(elapse)).append(' ')
                       .append("F=").append(Long.toString(fetchTime)).append("#").append(prs.getRecordCount());
                // Bind trace texts follow the SQL after one space with no separator between them,
                // so values 42 and A add " v 1. 42v 2. A".
                if (!StrUtil.isEmpty(traceParams.toString())) {
                    traceQueryTiming(start, elapse, fetchTime, prs.getRecordCount(), sQuery + traceParams.insert(0, ' '));
                } else {
                    traceQueryTiming(start, elapse, fetchTime, prs.getRecordCount(), sQuery);
                }

                return prs;
            } else {
              // A statement that produced no result set is traced with fetch time -1, giving the
              // "E=n" form followed by two tabs, and null is returned.
              traceQueryTiming(start, elapse,-1, -1, sQuery);
              return null;
            }
        }
        catch (SQLException e)
        {
            String sErrMsg = e.getMessage();
            // Lowercased so the SQL Server timeout text check below ignores case.
            sErrMsg = sErrMsg.toLowerCase();

            // check for deadlock/timeout and convert to a more user friendly
            // business rule exception
            if ((dbType == DBType.SqlServer) && (e.getErrorCode() == 1205))
            {
                String msg = getPTransaction().getStringLocalizer().getLocalString("err.anotherusermodifying");
                throw new BusinessRuleException(msg, e);
            }

            // Oracle codes 17009 or 1013, or SQL Server code 0 with a message mentioning timed out
            // or timeout, become a QueryTimeoutException naming the query.
            if (((dbType == DBType.Oracle) && (e.getErrorCode() == 17009 || e.getErrorCode() == 1013))
                  ||
                 (dbType == DBType.SqlServer) && (e.getErrorCode() == 0) && (sErrMsg.indexOf("timed out") > 0  ||  sErrMsg.indexOf("timeout") > 0))
            {
               throw new QueryTimeoutException("Timeout error waiting for data. Please try again later: "+sQuery, e);
            }

         // Any other SQL error is wrapped together with the query and the bind values.
         throw new PhoenixException("DBEngine.executeSelect: {"+sQuery+"}\n" + Arrays.toString(bindParams), e);
      }
      catch (NullPointerException npe) {
         // On SQL Server the statement is probed: a ConnectionRecycledException turns the
         // NullPointerException into a QueryTimeoutException, while any other probe failure,
         // including one from a null statement, is ignored and the original exception is rethrown.
         if(dbType == DBType.SqlServer) {
            try {
               // a recycled connection means the query was cancelled by a timeout
               rs = statement.getResultSet();
            }
            catch (ConnectionRecycledException cre) {
               throw new QueryTimeoutException("Timeout error waiting for data. Please try again later: "+sQuery, cre);
            }
            catch (Exception ex) {}
         }
         throw npe;
      }
      finally
        {
            // Result set and statement are closed here even on success, so the returned PrmRowSet
            // is used after its source cursor is gone; the connection is released only if this
            // call leased it.
            DBCloserUtils.close( rs );
            DBCloserUtils.close( statement );
            if (leasedConnection)
             {
               releaseConnection();
            }
        }
    }

    @Override
    public PrmRowSet executeSelect(String selects, String tables, String where) throws PhoenixException, IOException
    {
        // Joins the parts verbatim with no quoting: selects "id", tables "t" and where "x = 1"
        // give "select id from t where x = 1", and a null or empty where leaves out the clause.
        String sql = "select " + selects + " from " + tables;
        if (where != null && where.length() > 0)
            sql += " where " + where;
        return executeSelect(sql);
    }

    /**
     * Looks for a bind marker outside string literals by scanning up to the last ?, flipping a
     * literal flag at each quote and stopping at the first unquoted ?. For  where a = 'x?' and b =
     * ?  the first ? is quoted and the second is not, so the result is true, while  where a = 'x?'
     * gives false; a doubled quote flips twice and leaves the flag unchanged.
     */
    public boolean isBoundQuery(String query) {
        int lastQM = query.lastIndexOf('?');
        if (lastQM < 0) {
            return false;
        }
        if (query.indexOf('\'') < 0) {
            return true; // no ' then treat all ? as bound
        }
        boolean inLiteral = false;
        for(int i = 0; i <= lastQM; i++) {
            char c = query.charAt(i);
            if (c == '\'') {
                inLiteral = !inLiteral;
            } else if (c == '?' && !inLiteral) {
                return true; // found an unquoted ?
            }
        }
        return false;
    }

    protected String convertToDateLiterals(String sQuery)
    {
        // Oracle keeps its TO_DATE calls; other databases get the wrapper removed, so
        // TO_DATE('<value>','yyyy-mm-dd hh24:mi:ss') becomes '<value>'. Only this exact format
        // mask is stripped.
        if(getDBType() == DBType.Oracle) {
            return sQuery;
        }
        String sNewStr = StrUtil.searchAndReplace(sQuery, "TO_DATE('", "'", Locale.ENGLISH, false, true);
        sNewStr = StrUtil.searchAndReplace(sNewStr, "','yyyy-mm-dd hh24:mi:ss')", "'", Locale.ENGLISH, false, true);
        return sNewStr;
    }

    public String setBindParam(PreparedStatement pstmt,
                               int paramIndex, Object objValue, int columnType, boolean isPercent)
            throws PhoenixException , IOException
   {
      // The text "v <index>. <value>" is traced before binding and returned, and executeSelect
      // appends it to its timing trace.
      String traceMsg = "v "+paramIndex+". "+(objValue == null ? "null" : objValue.toString());
      traceMessage(traceMsg);
      try
      {
         DBType dbType = getDBType();

         // Null values bind as SQL NULL of the given type, except a SQL Server BLOB, which gets a
         // null ASCII stream of length 0.
         if (objValue == null)
         {
            if (  (columnType == Types.BLOB) &&
                  (dbType == DBType.SqlServer)
               )
            {
               pstmt.setAsciiStream(paramIndex, null, 0);
               return traceMsg;
            }
            else
            {
               pstmt.setNull(paramIndex, columnType);
               return traceMsg;
            }
         }

         switch (columnType)
         {
            // Numeric types parse the value's toString, so a non-numeric value throws
            // NumberFormatException, which is unchecked and passes through without being wrapped.
            case Types.BIGINT:
               pstmt.setLong(paramIndex, Long.parseLong(objValue.toString()));
               break;
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
               // Binary types need a byte array, BIT needs a Boolean and the date and time types
               // below need a java.util.Date; any other value type fails with a
               // ClassCastException.
               byte[] binary = (byte[]) objValue;
               pstmt.setBytes(paramIndex, binary);
               break;
            case Types.BIT:
               pstmt.setBoolean(paramIndex, ((Boolean) objValue).booleanValue());
               break;
            case Types.BLOB:
            {
               String sVal = objValue.toString();
               if (dbType == DBType.Oracle)
               {
                  // Oracle BLOB text is cut to MAX_BIND_PARAMETER_SIZE characters and then encoded
                  // in the database encoding; with a multi-byte encoding the byte length passed
                  // can exceed 1333.
                  if (sVal.length() > MAX_BIND_PARAMETER_SIZE) {
                     sVal = sVal.substring(0, MAX_BIND_PARAMETER_SIZE);
                  }
                  byte[] aBytes = sVal.getBytes(getEncoding());
                  ByteArrayInputStream bais = new ByteArrayInputStream(aBytes);
                  pstmt.setAsciiStream(paramIndex, bais, aBytes.length);
               }
               else
               {
                  String sImportOption = transaction.getImportOption();
                  PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
                  // API requests are recognized by the API option on the request's options; null
                  // options count as not coming from the API.
                  boolean fromAPI = options != null && options.getOption(PRequestOptionItem.API) != null;
                  // imports and API requests bind the text as a character stream
                  if (!"CREATE_NEW".equals(sImportOption) && !"UPDATE_EXISTING".equals(sImportOption) && !fromAPI)
                  {
                     byte[] aBytes = sVal.getBytes(getEncoding());
                     ByteArrayInputStream bais = new ByteArrayInputStream(aBytes);
                     pstmt.setAsciiStream(paramIndex, bais, aBytes.length);
                  }
                  else
                  {
                     StringReader sr = new StringReader(sVal);
                     pstmt.setCharacterStream(paramIndex, sr, sVal.length());
                  }
               }
               break;
            }
            case Types.LONGVARCHAR:
            {
               String sVal = objValue.toString();
               pstmt.setString(paramIndex, sVal);
               break;
            }
            case Types.CHAR:
               pstmt.setString(paramIndex, objValue.toString());
               break;

            case Types.VARCHAR:
               if (dbType == DBType.SqlServer)
               {
                  pstmt.setString(paramIndex, objValue.toString());
               }
               else
                {
                  // values of 4000 characters or more are bound as a character stream
                  try
                  {
                     String sVal = objValue.toString();
                     // A 3999-character value binds through setString, while a 4000-character one
                     // becomes a character stream of length 4000.
                     if (sVal.length() < 4000) {
                        pstmt.setString(paramIndex, sVal);
                     } else {
                        StringReader sr = new StringReader(sVal);
                        pstmt.setCharacterStream(paramIndex, sr, sVal.length());
                     }
                  }
                  catch (Exception e) {
                     throw new PhoenixException("DBEngine.setBindParam()",e);
                  }
               }
               break;

            case Types.DATE:
            case Types.TIMESTAMP:
               // Date and time values are rebuilt from the millisecond value, so any Date subclass
               // is accepted and only its instant is kept.
               pstmt.setTimestamp(paramIndex, new Timestamp(((Date)objValue).getTime()));
               break;
            case Types.TIME:
               pstmt.setTime(paramIndex, new Time(((Date)objValue).getTime()));
               break;
            case Types.DECIMAL:
            case Types.NUMERIC:
               pstmt.setDouble(paramIndex, Double.parseDouble(objValue.toString()));
               break;
            case Types.FLOAT:
            case Types.DOUBLE:
            {
               double val = Double.parseDouble(objValue.toString());
               // NaN binds as 0; with isPercent a value such as 0.25 binds as 25.0.
               if (Double.isNaN(val))
               {
                  val = 0d;
               }
               if (isPercent)
               {
                  // percent values are scaled by 100
                  pstmt.setDouble(paramIndex, val * 100);
               }
               else
               {
                  pstmt.setDouble(paramIndex, val);
               }
            }
            break;
            case Types.REAL:
               pstmt.setFloat(paramIndex, Float.parseFloat(objValue.toString()));
               break;
            case Types.INTEGER:
               pstmt.setInt(paramIndex, Integer.parseInt(objValue.toString()));
               break;
            case Types.SMALLINT:
               pstmt.setShort(paramIndex, Short.parseShort(objValue.toString()));
               break;
            case Types.TINYINT:
               pstmt.setByte(paramIndex, Byte.parseByte(objValue.toString()));
               break;

            case Types.CLOB:
               if (dbType == DBType.Oracle)
               {
                  pstmt.setNull(paramIndex, columnType);
               }
               else
               {
                  // Outside Oracle a CLOB is sent as an ASCII stream of its bytes in the database
                  // encoding, with the byte count as the length.
                  byte[] bytes = objValue.toString().getBytes(getEncoding());
                  ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                  pstmt.setAsciiStream(paramIndex, bais, bytes.length);
               }
               break;

            default:
               pstmt.setNull(paramIndex, columnType);
               break;
         }
      } catch (SQLException e)
      {
         // SQL errors are wrapped; an unsupported encoding name throws
         // UnsupportedEncodingException, an IOException that leaves through the declared throws
         // clause.
         throw new PhoenixException("BusinessObject.setStmtParam()", e);
      }
      return traceMsg;
   }

    @Override
    public String getDBID() {
        // The constructor already copies the transaction's id, so this branch runs only when that
        // id was null: no transaction gives "0", a transaction now reporting "0" is logged and
        // mapped to "1", and otherwise its id is taken. The result is cached either way.
        if(dbId == null) {
            if (transaction == null) {
               dbId = "0";
            } else if ("0".equals(transaction.getDBID())) {
               LogFactory.getLogger(DBEngineImpl.class).error("DBEngine.getDBID: warning--invalid db id.");
               dbId = "1";
            } else {
               dbId = transaction.getDBID();
            }
        }
        return dbId;
   }

    /**
     * Fixes up the given sql for the appropriate database type used.
     *
     * @param sql the sql that needs to be converted.
     * @return translated sql.
     */
    @Override
    public String fixupSQLForDBType(String sql){
        DBType iDBType = getDBType();

        switch(iDBType) {
            case Oracle:
                sql = selectVendorSql(sql,"{ORA}");
                // Convert query to Oracle
                sql = translateOuterJoins(sql);
                sql = convertIsNull(sql);
                break;

            case SqlServer:
                sql = selectVendorSql(sql,"{SS}");
                // Convert query to SqlServer
                sql = translateDecode(sql);
                break;
        }

        sql = addLikeEscapes(sql);

        return sql;
    }
   private String convertIsNull(String sql) {
      // Plain case-sensitive text replacement: isnull(a, 0) becomes nvl(a, 0), while ISNULL( is
      // left alone.
      return sql.replace("isnull(","nvl(");
   }

   protected String applyCboOptimization(String sql) {
      // apply the cbo and query substitution rules for this database
      CboQueryMgr cboMgr = CboQueryMgr.getCboQueryMgr(getDBID(), getDBType());
      sql = cboMgr.optimizeSql(sql);
      QuerySubstMgr querySub = QuerySubstMgr.getQuerySubstMgr(getDBID());
      sql = querySub.optimizeSql(sql);
      return sql;
   }

    /**
     * Adds an {escape '\'} clause after LIKE patterns that contain a backslash.
     */
    private String addLikeEscapes(String sql)
    {
        // A null query yields an empty string rather than null.
        if (sql == null) {
            return "";
        }

        // No LIKEs or Backslashes
        if (sql.indexOf('\\') < 0 || sql.toUpperCase().indexOf("LIKE") < 0) {
            return sql;
        }

        // The query is tokenized and rebuilt with each copied token followed by one space, so
        // whitespace in the output can differ from the input even where no escape is added.
        try {
            StringBuilder sbResult = new StringBuilder(256);
            SqlTokenizer t = new SqlTokenizer(sql);

            while (t.hasMoreTokens()) {
                String sToken = t.nextToken();

                // Tokens of a TO_DATE call are copied without spaces until its parentheses
                // balance, which keeps its arguments intact and out of the LIKE check.
                if ("TO_DATE".equals(sToken.toUpperCase())) {
                    int iLevel = 0;
                    sbResult.append(sToken);
                    while (t.hasMoreTokens()) {
                        String nextStr = t.nextToken();
                        if ("(".equals(nextStr)) {
                            iLevel++;
                        } else if (")".equals(nextStr)) {
                            iLevel--;
                            if (iLevel == 0) {
                                sbResult.append(nextStr);
                                sbResult.append(' ');
                                break;
                            }
                        }
                        sbResult.append(nextStr);
                    }
                }
                // Is this a LIKE?
                else if ("LIKE".equals(sToken.trim().toUpperCase()))
                {
                    // After LIKE, an optional UPPER and its opening token are copied, the next
                    // token is taken as the pattern, and with UPPER the closing token follows;
                    // tokens LIKE UPPER ( p ) are written as "LIKE UPPER(p )".
                    boolean upperFound = false;
                    String nextStr = t.nextToken();

                    sbResult.append(sToken);
                    sbResult.append(' ');
                    if ("UPPER".equals(nextStr)) {
                        sbResult.append(nextStr);
                        sbResult.append(t.nextToken());
                        nextStr = t.nextToken();
                        upperFound = true;
                    }
                    sbResult.append(nextStr);
                    sbResult.append(' ');
                    String sLikeStr = nextStr;
                    nextStr = "";
                    
                    if (upperFound) {
                        nextStr = t.nextToken();
                        sbResult.append(nextStr);
                    }

                    if (t.hasMoreTokens()) {
                        // peekToken looks ahead without consuming, so the main loop still copies
                        // that token.
                        nextStr = t.peekToken();
                    }
                    
                    // Append the escape clause if we have a backslash and the next token is not a {
                    if ((sLikeStr.indexOf('\\') >= 0) && !"{".equals(nextStr)) {
                        sbResult.append("{escape '\\'} ");
                    }
                }
                else if (sToken.trim().toLowerCase().startsWith("(select")) {
                    sbResult.append('(');
                    sbResult.append(addLikeEscapes(sToken.substring(1, sToken.length() - 1)));
                    sbResult.append(')');
                }
                else {
                    sbResult.append(sToken);
                    sbResult.append(' ');
                }
            } // of while
            return sbResult.toString();
        }
        catch (PhoenixException ex) {
            // Something bad happened - just return what was given
            return sql;
        }
    }

    /**
       Resolves {SS} ...{/SS} and {ORA} ...{/ORA} sequences in a SQL string:
       the body of a sequence whose tag matches dbtype is kept, a {SS} or {ORA}
       sequence for the other database is deleted, and any other brace is copied as is.
    */

   static String selectVendorSql( String sql, String dbtype )
   {
      // With dbtype {ORA}, "a {SS}x{/SS}{ORA}y{/ORA} b" becomes "a y b", the closing tag being
      // derived as {/ORA}. Each {SS} or {ORA} opener needs its closer later in the string, because
      // the indexOf results are used directly as substring bounds.
      StringBuilder newsql = new StringBuilder( sql.length() );
      String dbtype_end = "{/" + dbtype.substring(1);

      int i;
      int j=0;
      while ( (i = sql.indexOf( '{', j )) != -1 )
      {
         if ( i > j )
            newsql.append( sql.substring(j, i) );

         j = i;
         if ( sql.startsWith( dbtype, j ) )
         {
            /* database types match, so just copy body and go on */
            j += dbtype.length();
            i = sql.indexOf( dbtype_end, j );
            newsql.append( sql.substring(j, i) );
            j = i + dbtype_end.length();
         }
         else if ( sql.startsWith( "{SS}", j ) || sql.startsWith( "{ORA}", j ) )
         {
            /* database types don't match, so delete the whole sequence */
            i = sql.indexOf( '}', j );
            String tmp_end = "{/" + sql.substring( j+1, i+1 );
            i = sql.indexOf( tmp_end, i+1 );
            j = i + tmp_end.length();
         }
         else
         {
            /* any other brace, so just copy it */
            newsql.append( sql.substring(j, j+1) );
            ++j;
         }
      }

      newsql.append( sql.substring( j ) ); // write the part after the last tag.

      return newsql.toString();
   }

   /**
    * Replaces each lowercase decode( call, up to the first ) after it, with the CASE text from
    * decodeToCase, and continues the search after the inserted text so it is not scanned again;
    * DECODE( in capitals is left unchanged.
    */
   private String translateDecode(String sql)
   {
      StringBuilder newSqlBuf = new StringBuilder(sql);
      int fromIndex = 0;
      // it means SQL contains "decode"
      while(true) {
         int decodeBegin = newSqlBuf.toString().indexOf("decode(", fromIndex);

         if(decodeBegin > 0) {
            // we will replace "decode" with "case"
            int decodeEnd = newSqlBuf.toString().indexOf(')', decodeBegin);
            String translated = decodeToCase(newSqlBuf.substring(decodeBegin, decodeEnd+1));
            fromIndex = decodeBegin + translated.length();
            newSqlBuf.replace(decodeBegin, decodeEnd+1, translated);
         }
         else {
            // no "decode" left
            return newSqlBuf.toString();
         }
      }
   }

   /**
    * Translate a Oracle 'DECODE' to a SQL Server 'CASE'.
    * @param origDecode original Oracle style 'DECODE'
    * @return a translated 'CASE' style.
    */
   String decodeToCase(String origDecode)
   {
      // Splits on spaces, parentheses and commas, skips the keyword, takes the first argument as
      // the tested value, then reads condition and result pairs with a final lone token as the
      // default. Example: decode(status,1,'A',2,'B','C') becomes "Case  When status = 1 Then 'A'
      // When status = 2 Then 'B' Else 'C' End"; a null condition yields "is NULL" instead of "=
      // null".
      StringBuilder strBuf = new StringBuilder("Case ");
      StringTokenizer strTk = new StringTokenizer(origDecode, " (,)");

      // we do not need a decode keyword
      strTk.nextToken();

      String caseVar = strTk.nextToken();

      while(strTk.hasMoreTokens()) {

         // get the cond
         String cond = strTk.nextToken();

         if(strTk.hasMoreTokens()) {
            // get the value
            String value = strTk.nextToken();
            if ("null".equalsIgnoreCase(cond))
            {
               strBuf.append(" When ").append(caseVar).append(" is NULL ");
            }
            else
            {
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
    * Rewrites the *= outer join after the first WHERE (all capitals or all lowercase) into the (+)
    * form: "select * from t, u where t.id *= u.id and x = 1" becomes "select * from t, u where
    * t.id =u.id(+) and x = 1". The right-hand expression is the next token split on space, plus
    * and equals, and nextToken with an empty delimiter returns the rest of the string unchanged.
    */
   private String translateOuterJoins(String sql)
   {
      StringBuilder sOut = new StringBuilder();
      StringTokenizer stok;

      // find where clause
      int i = sql.indexOf("WHERE");
      if (i < 0) {
         i = sql.indexOf("where");
      }
      if (i < 0) {
         return sql;
      } else {
         sOut.append(sql.substring(0, i+5)); // copy up to and including the WHERE keyword
         sql = sql.substring(i + 5);
      }

      // now look for *=  and replace while copying
      do
      {
         i = sql.indexOf("*=");
         if (i < 0)
         {
            sOut.append(sql);
            break;
         }
         else
         {
            sOut.append(sql.substring(0, i));
            sql = sql.substring(i+2);
            // now find the right expr of the join
            stok = new StringTokenizer(sql, " +=");
            if (stok.hasMoreTokens())
            {
               String sRightExpr = stok.nextToken();
               sOut.append('=');
               sOut.append(sRightExpr);
               sOut.append("(+)");
               if (stok.hasMoreTokens())
               {
                  sql = stok.nextToken("");
               }
               else
               {
                  sql = "";
               }
            }
            else
            {  // nothing left in the sql string
               break;
            }
         }
      }
      while(true);

      return sOut.toString();
   }

   /**
    * Builds JDBC call escape text with one ? per parameter: "p" with three parameters gives "{call
    * p(?, ?, ?)}", and a null or empty array gives "{call p}".
    */
   public static String createStatementName(String storedProcName, PrmStoredProcParam[] prmBindParams) {
      StringBuilder statementName = new StringBuilder();

      if (prmBindParams == null || prmBindParams.length == 0) {
         statementName.append("{call ").append(storedProcName).append("}");
      } else {
         statementName.append("{call ").append(storedProcName).append("(");
         for(int i = 0; i < prmBindParams.length; i++) {
            if(i < prmBindParams.length-1) {
               statementName.append("?, ");
            }
            else {
               statementName.append("?)}");
            }
         }
      }

      return statementName.toString();
   }

   /**
    * Executes a statement.
     * @param storedProcName
     * @param bindParams
     * @throws PhoenixException
    */
    @Override
   public void executeStatement(String storedProcName, PrmStoredProcParam[] bindParams) throws PhoenixException
   {
      String statementName = "";

      try {
         CallableStatement cs = null;
         // A writable lease is requested, so an auditable connection registers the user first; if
         // leasing fails, the error message carries an empty statement name because the name is
         // built afterwards.
         boolean leasedConnection = leaseConnection(false);
         try {
            //string of form {call sproc_testCBO(?, ?, ?)}, sproc name and 3 args
            statementName = createStatementName(storedProcName, bindParams);
            // The name is built before a null array is replaced, so null gives "{call p}" and the
            // loops below do nothing.
            if (bindParams == null) {
               bindParams = new PrmStoredProcParam[0];
            }

            cs = prepareCall(statementName);

            for (int i = 0; i < bindParams.length; i++)
            {
               PrmStoredProcParam bindParam = bindParams[i];
               int type = bindParam.getBindParamType();

               // Input parameters are set with their declared SQL type; every other parameter is
               // registered as an OUT parameter at the same 1-based position.
               if (bindParam.isInput()) {
                  Object value = bindParam.getBindParamValue();
                  cs.setObject(i+1, value, type);
               }
               else {
                  cs.registerOutParameter(i+1, type);
               }
            }

            //evaluate a statement
            long start = System.currentTimeMillis();
            cs.execute();
            long elapse = System.currentTimeMillis() - start;

            //retrieve the return parameter
            for (int i = 0; i < bindParams.length; i++)
            {
               PrmStoredProcParam bindParam = bindParams[i];

               // OUT values are stored back on the caller's parameter objects, which is how
               // results reach the caller; each parameter is then traced as input or output.
               if (bindParam.isOutput()) {
                  Object returnvalue = cs.getObject(i+1);
                  bindParam.setReturnValue(returnvalue);
               }

               if(bindParam.isOutput()) {
                  Object value = bindParam.getReturnValue();
                  traceMessage("output v"+(i+1)+". "+(value == null ? "null" : value.toString()));
               }
               else {
                  Object value = bindParam.getBindParamValue();
                  traceMessage("input v"+(i+1)+". "+(value == null ? "null" : value.toString()));
               }
            }
            // Traced with fetch time -1, since the call returns no rows here.
            traceQueryTiming(start, elapse, -1, -1, statementName);
         } finally {
            DBCloserUtils.close(cs);
            if (leasedConnection) {
               releaseConnection();
            }
         }
      } catch (Exception e) {
         // Every failure, from leasing, preparing, executing or reading outputs, is wrapped once
         // with the call text; by then the finally block has closed the statement and released any
         // connection this call leased.
         throw new PhoenixException("DBEngine.executeStatement for " + statementName + "failed:"+e.getMessage(), e);
      }
   }

}
