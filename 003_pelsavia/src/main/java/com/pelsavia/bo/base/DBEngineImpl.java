package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.QueryTimeoutException;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.util.FilterTokenizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.AuditConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Date;
import java.util.StringTokenizer;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * High-level interfaces for database query actions.
 *    It provides methods to perform the following:<br>
 *      a. transaction management:
 *          - beginTransaction<br>
 *          - commitTransaction<br>
 *          - rollbackTransaction<br>
 *      b. query execution:
 *          - createStatement<br>
 *          - prepareStatement<br>
 *          - execute<br>
 *          - executeQuery<br>
 *          - executeUpdate<br>
 *          - executeSelect<br>
 */

public abstract class DBEngineImpl implements DBEngine
  {
    private static final Logger LOG = LoggerFactory.getLogger(DBEngineImpl.class);

    private static final String SELECT_ORCAL_DB_DATE = "SELECT SYSDATE FROM DUAL";

    /**
     * JDBC escape clause appended after LIKE patterns that contain a backslash. The Java literal
     * yields the text {escape '\'} followed by a space.
     */
    private static final String LIKE_ESCAPE_STRING = "{escape '\\'} ";

    /**
     * Maximum number of characters bound for a BLOB parameter.
     */
    public static final int MAX_BIND_PARAMETER_SIZE = 1333;

    ///////////////////////////////////////////////////////////////////////////
    //                        MEMBER VARIABLES
    ///////////////////////////////////////////////////////////////////////////

  protected PTransaction        m_pTransaction  = null;

  private String                m_dBEncoding    = null;

  private DataSource            m_dataSource;

  ///////////////////////////////////////////////////////////////////////
  //                         PUBLIC METHODS
  ///////////////////////////////////////////////////////////////////////

  public DBEngineImpl( PTransaction pTransaction )
  {
    m_pTransaction = pTransaction;
  }


  @Override
  public void TRACESQL( String msg )
  {
    if ( !SystemFacadeFactory.getSystemFacade().isEnabled() )
      {
      return;
      }

    // Runs of CR/LF are collapsed to one space so that each SQL trace stays on a single line.
    // Example: "select a\r\nfrom t" becomes "\t\tselect a from t".
    String newmsg = "\t\t" +
                    msg.replaceAll( "[\r\n]+", " " );
    // SQL is traced at level 2. Plain messages use level 4.
    SystemFacadeFactory.getSystemFacade().traceMsg( newmsg, 2 );
  }

  @Override
  public void TRACESQL( String timing, String sql )
  {
    if ( !SystemFacadeFactory.getSystemFacade().isEnabled() )
      {
      return;
      }

    String newmsg = timing +
                    "\t" +
                    sql.replaceAll( "[\r\n]+", " " );

    SystemFacadeFactory.getSystemFacade().traceMsg( newmsg, 2 );
  }

  @Override
  public void TRACEMSG( String msg )
  {

    if ( !SystemFacadeFactory.getSystemFacade().isEnabled() )
      {
      return;
      }

    String newmsg = "\t\t" +
                    msg.replaceAll( "[\r\n]+", " " );

    SystemFacadeFactory.getSystemFacade().traceMsg( newmsg, 4 );

  }

  /**
   * Returns the PTransaction connected to this DBEngine.
   * @return The PTransaction connected to this object
   */
  @Override
  public PTransaction getPTransaction()
    {
    return m_pTransaction;
    }

  /**
   * Gets the current date in the database connected to this object.
   * @return Database date
   */

  @Override
  public Timestamp getDBDate()
    {
    Connection c = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Timestamp dbDate = null;

    try
      {
      // The date is read on a separate pooled connection, not the transaction's connection. All
      // three resources are closed in reverse order of opening.
      m_dataSource = getDataSource();
      final String  sSelectDBDate = SELECT_ORCAL_DB_DATE;

      c = m_dataSource.getConnection();
      ps = c.prepareStatement( sSelectDBDate );
      rs = ps.executeQuery();

      if ( rs != null && rs.next() )
        {
        dbDate = rs.getTimestamp( 1 );
        }
      }
    catch( Exception e )
      {
      //We are catching any/all Exceptions and then logging the issue
      //and continue on so that any detailed information is captured
      //for administrators to address this production-time system issue.
      LOG.error( "Failed retrieving the database date from db", e );
      }
    finally
      {
      DBCloserUtils.close( rs );
      DBCloserUtils.close( ps );
      DBCloserUtils.close( c );
      }

    // Null when the query fails or returns no row. Errors are logged, not thrown.
    return dbDate;
    }


  /**
   * Gets the Encoding of the database connected to this object.
   * @return The name of the character encoding in the database
   */

  @Override
  public String getEncoding()
    {
    try
      {
      m_dataSource = getDataSource();

      if ( m_dataSource != null )
        {
        // The encoding is cached after the first successful lookup. The "UTF-8" fallbacks are not
        // cached, so a later call tries again.
        if ( m_dBEncoding == null )
          {
          Connection con = null;
          try
            {
            // A connection is borrowed and closed before the lookup, so an unreachable database
            // yields "UTF-8" instead of the facade encoding.
            con = m_dataSource.getConnection();

            m_dBEncoding = SystemFacadeFactory.getSystemFacade().getEncoding();
            }
          finally
            {
            DBCloserUtils.close( con );
            }
          }
        else
          {
          return m_dBEncoding;
          }
        }
      else
        {
        return "UTF-8";
        }
      }
    catch( Exception e )
      {
      LOG.error( "Error: DBEngine.getEncoding: " + e.getMessage() );
      return "UTF-8";
      }

    return m_dBEncoding;
    }

  /**
   * Name of the owner of the objects in the database schema.
   *
   * @return - the name of the owner of the objects within the database.
   */
  public String getTableOwner()
    {
    return SystemFacadeFactory.getSystemFacade().getTableOwner();
    }


  private DataSource getDataSource()
    {
    // The data source is chosen once per engine. A later change in isUserTransaction() does not
    // switch between the transactional and the plain source.
    if ( m_dataSource != null )
      {
      return m_dataSource;
      }

    if ( m_pTransaction.isUserTransaction() )
      {
      m_dataSource = SystemFacadeFactory.getSystemFacade().getTransactionalDataSource();
      }
    else
      {
      m_dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
      }

    return m_dataSource;
    }

  /**
   * Retrieves a database connection from the data source if the transaction has none yet.
   * @param  readOnly - Specify whether borrowing connection for read-only activities.
   * @return true if this object succeeded in allocating a new connection;
   *         false if this object already has a connection.
   * @exception PhoenixException The exception description.
   */
  @Override
  public boolean leaseConnection( boolean readOnly ) throws PhoenixException
    {
    Connection c;

    if ( m_pTransaction == null )
      {
      throw new PhoenixException( "DBEngine.leaseConnection:  transaction is null" );
      }

    //check to see if we have an active connection
    if ( m_pTransaction.getConnection() == null )
      {
      try
        {
        m_dataSource = getDataSource();
        c = m_dataSource.getConnection();

        //audit_identity(user)
        //remember that we've been here
        ObjectId userId = m_pTransaction.getUserId();
        //Skip this involved process for read-only activities
        if ( userId != null && !readOnly )
          {
          int userVal = userId.intValue();
          AuditConnection.auditUser( c, 0, userVal, m_pTransaction.getUserName() );
          TRACESQL( "{call audit_identity( 0, " + userVal + ", null)}" );
          }

        //if this a user transaction, enable application controlled transaction mode
        if ( m_pTransaction.isUserTransaction() )
          {
          c.setAutoCommit( false );
          }

        m_pTransaction.setConnection( c );
        }
      catch( Exception e )
        {
        throw new PhoenixException( "DBEngine.leaseConnection:  " + e.getMessage(), e );
        }

      // Thrown if the transaction still reports no connection after setConnection.
      if ( m_pTransaction.getConnection() == null )
        {
        throw new NoAvailableConnectionException( "System busy. Please try again." );
        }
      return true;
      }
    return false;
    }


  /**
   * Begins a new transaction.<br>
   * @return true if a transaction is newly started; false if the transaction has already been started.
   * @exception PhoenixException The exception description.
   */
  @Override
  public boolean beginTransaction() throws PhoenixException
    {
    if ( m_pTransaction == null )
      {
      throw new PhoenixException( "DBEngine.beginTransaction:  transaction is null" );
      }

    // Calling this again while active returns false and keeps pending batch updates and events.
    // They are cleared only when a new transaction starts.
    if ( m_pTransaction.getStatus() == PTStatus.STATUS_ACTIVE )
      {
      return false;
      }

    m_pTransaction.setStatus( PTStatus.STATUS_ACTIVE );
    m_pTransaction.clearBatchUpdates();
    m_pTransaction.clearEvents();

    return true;
    }


  /**
   * Commits the transaction.
   * @exception PhoenixException The exception description.
   */
  @Override
  public void commitTransaction() throws PhoenixException
    {
    if ( m_pTransaction == null )
      {
      throw new PhoenixException( "DBEngine.commitTransaction:  transaction is null" );
      }

    // The status is set before the savepoint or commit below is attempted.
    m_pTransaction.setStatus( PTStatus.STATUS_COMMITED );

    //user transactions should only issue savepoints ( these are executed remotely )
    if ( m_pTransaction.isUserTransaction() )
      {
      try
        {
        Connection con = m_pTransaction.getConnection();
        if ( con.getMetaData().supportsSavepoints() )
          {
          Savepoint sv = con.setSavepoint();
          RemoteTXId trId = m_pTransaction.getRequest().getTransactionId();
          RemoteTransactionManager.getInstance().setSavepoint( trId, sv );
          TRACESQL( "<SAVEPOINT TRANSACTION> #" + sv.getSavepointId() );
          }
        }
      catch( SQLException ex )
        {
        throw new PhoenixException( "UserTransaction.commitTransaction: ", ex );
        }
      }
    else
      {
      Connection con = m_pTransaction.getConnection();
      if ( con != null )
        {
        try
          {
          // Order matters: commit, then return the connection to the pool, then publish events.
          // Events are published only after a commit that did not throw.
          con.commit();
          releaseConnection();
          TRACESQL( "<COMMIT TRANSACTION>" );
          SystemFacadeFactory.getSystemFacade().publishEvents( m_pTransaction.getEvents() );
          }
        catch( SQLException e )
          {
          throw new PhoenixException( "PTransaction.commitTransaction:  ", e );
          }
        }
      else
        {
        throw new PhoenixException( "PTransaction.commitTransaction:  connection is null." );
        }
      }
    }


  /**
   * Rollbacks the transaction.
   * @exception PhoenixException The exception description.
   */
  @Override
  public void rollbackTransaction() throws PhoenixException
    {
    if ( m_pTransaction == null )
      {
      throw new PhoenixException( "DBEngine.rollbackTransaction:  transaction is null" );
      }

    Connection con = m_pTransaction.getConnection();

    if ( con != null )
      {
      try
        {
        //check to see if this transaction supports savepoints, in this case we may
        //have a rollback savepoint to check

        //user-transactions should only issue savepoints ( these are executed remotely )
        if ( m_pTransaction.isUserTransaction() && con.getMetaData().supportsSavepoints() )
          {
          RemoteTXId trId = m_pTransaction.getRequest().getTransactionId();
          Savepoint sv = RemoteTransactionManager.getInstance().getSavepoint( trId );
          if ( sv != null )
            {
            con.rollback( sv );
            TRACESQL( "<ROLLBACK TRANSACTION TO SAVEPOINT> #" + sv.getSavepointId() );
            }
          else
            {
            con.rollback();
            TRACESQL( "<ROLLBACK TRANSACTION>" );
            }
          }
        else
          {
          con.rollback();
          TRACESQL( "<ROLLBACK TRANSACTION>" );
          }
        m_pTransaction.setStatus( PTStatus.STATUS_ROLLEDBACK );
        // For a user transaction this leaves the connection open, because releaseConnection only
        // closes non-user connections.
        releaseConnection();
        }
      catch( SQLException e )
        {
        throw new PhoenixException( "PTransaction.rollbackTransaction:  ", e );
        }
      }
    else
      {
      m_pTransaction.setStatus( PTStatus.STATUS_ROLLEDBACK );
      }
    }



  /**
   * Releases the connection of a non-user transaction.
   * @exception PhoenixException The exception description.
   */
  @Override
  public void releaseConnection() throws PhoenixException
    {
    if ( m_pTransaction == null )
      {
      throw new PhoenixException( "DBEngine.releaseConnection:  transaction is null" );
      }

    // User transactions keep one connection across calls. Only other transactions give theirs back
    // here.
    if ( !m_pTransaction.isUserTransaction() )
      {

      Connection con = m_pTransaction.getConnection();
      if ( con != null )
        {

        // Allow the connection to be returned to the pool
        DBCloserUtils.close( con );
        // Clearing the reference makes the next leaseConnection fetch a fresh connection.
        m_pTransaction.setConnection( null );
        }
      }

    }

  /**
   * Creates a Statement object for general use, using the connection of the transaction.
   * @return A newly created Statement object
   * @exception PhoenixException The exception description.
   */
  public Statement createStatement() throws PhoenixException
    {
    try
      {
      Connection con = m_pTransaction.getConnection();
      if ( con == null )
        {
        throw new PhoenixException( "DBngine.createStatement: Connection object is null." );
        }
      return con.createStatement();
      }
    catch( SQLException sqle )
      {
      throw new PhoenixException( "DBEngine.createStatement: " + sqle.getMessage(), sqle );
      }
    }


  /**
   * Creates a PreparedStatement object for general use, using the connection of the transaction.
   * @param sql - A SQL query with either standard SQL or JDBC escape syntax
   * @return A newly created PreparedStatement object
   * @exception PhoenixException The exception description.
   */
  @Override
  public PreparedStatement prepareStatement( String sql ) throws PhoenixException
    {
    try
      {
      // The SQL is rewritten and traced before the connection check, so the trace shows it even
      // when no connection is present.
      sql = fixupSQLForDBType( sql );
      TRACESQL( sql );
      Connection con = m_pTransaction.getConnection();
      if ( con == null )
        {
        throw new PhoenixException( "DBngine.prepareStatement: Connection object is null." );
        }
      // validateDBDate is an overridable hook and returns the SQL unchanged in this class.
      // prepareCall does not apply it.
      return con.prepareStatement( validateDBDate( sql ) );
      }
    catch( SQLException sqle )
      {
      throw new PhoenixException( "DBEngine.prepareStatement: " + sqle.getMessage(), sqle );
      }
    }


  /**
   * Creates a CallableStatement object for general use, using the connection of the transaction.
   * @param sql - A SQL query with either standard SQL or JDBC escape syntax
   * @return A newly created CallableStatement object
   * @exception PhoenixException The exception description.
   */
  @Override
  public CallableStatement prepareCall( String sql ) throws PhoenixException
    {
    try
      {
      sql = fixupSQLForDBType( sql );
      TRACESQL( sql );
      Connection con = m_pTransaction.getConnection();
      if ( con == null )
        {
        throw new PhoenixException( "DBngine.prepareCall: Connection object is null." );
        }
      return con.prepareCall( sql );
      }
    catch( SQLException sqle )
      {
      throw new PhoenixException( "DBEngine.prepareCall: " + sqle.getMessage(), sqle );
      }
    }


  /**
   * Executes a SQL statement that may return multiple result sets.
   * @param pstmt - SQL statement in the form of a PreparedStatement object
   * @return true if the next result is a ResultSet object; false if it is an update count or there are no more results
   * @exception PhoenixException The exception description.
   */
  public static boolean execute( PreparedStatement pstmt ) throws PhoenixException
    {
    try
      {
      return pstmt.execute();
      }
    catch( SQLException sqle )
      {
      throw new PhoenixException( "DBEngine.execute: " + sqle.getMessage(), sqle );
      }
    }


  /**
   * Executes a SQL statement that returns a single ResultSet object.
   * @param pstmt - SQL statement in the form of a PreparedStatement object
   * @return A ResultSet object that contains the data produced by the given query; null if the driver returned none
   * @exception PhoenixException The exception description.
   */
  @Override
  public ResultSet executeQuery( PreparedStatement pstmt ) throws PhoenixException
    {

    try
      {
      PrmRowSet prs = null;
      ResultSet rs = pstmt.executeQuery();
      if ( rs != null )
        {
        // The driver's result set is returned wrapped as a PrmRowSet. The IOException from that
        // wrapping is also reported as PhoenixException.
        prs = new PrmRowSet( rs );
        }

      return prs;
      }
    catch( java.sql.SQLException | IOException sqle )
      {
      throw new PhoenixException( "DBEngine.executeQuery: " + sqle.getMessage(), sqle );
      }
    }


  /**
   * Executes a SQL INSERT, UPDATE or DELETE statement.
   * In addition, SQL statements that return nothing,
   * such as SQL DDL statements, can be executed.
   * @param pstmt - SQL statement in the form of a PreparedStatement object
   * @return Either the row count for INSERT, UPDATE or DELETE; or 0 for SQL statements that return nothing.
   * @exception PhoenixException The exception description.
   */
  @Override
  public int executeUpdate( PreparedStatement pstmt ) throws PhoenixException
    {
    try
      {
      return pstmt.executeUpdate();
      }
    catch( SQLException sqle )
      {
      // Vendor error code 2291 becomes an IntegrityConstraintException with the localized
      // "err.AssociatedObjDeleted" message. All other errors are wrapped as PhoenixException.
      if ( sqle.getErrorCode() == 2291 )
        {
        String msg = getPTransaction().getStringLocalizer().getLocalString(
          "err.AssociatedObjDeleted" );
        throw new IntegrityConstraintException( msg, sqle );
        }
      throw new PhoenixException(
        "DBEngine.executeUpdate: " + sqle.getMessage(), sqle );
      }
    }


  /**
   * Executes a SQL statement that may return a single ResultSet object.
   * @param sQuery - SQL statement in the form of a String
   * @return A PrmRowSet object that contains the data produced by the given query
   * @exception PhoenixException The exception description.
   * @exception IOException The exception description.
   */
  @Override
  public PrmRowSet executeSelect( String sQuery ) throws PhoenixException, IOException
    {
    // Defaults: start at the first row, fetch all rows, move forward.
    return executeSelect( sQuery, null, null, 1,
                          0, true );
    }

  /**
   * Executes a SQL statement that may return a single ResultSet object.
   * @param sQuery - SQL statement in the form of a String
   * @return A PrmRowSet object that contains the data produced by the given query
   * @exception PhoenixException The exception description.
   * @exception IOException The exception description.
   */
  public PrmRowSet executeSelect( String sQuery, boolean bOptimizeSql )
    throws PhoenixException, IOException
    {
    return executeSelect( sQuery, null, null, 1,
                          0, true, bOptimizeSql );
    }

  /**
   * Executes a SQL statement that may return a single ResultSet object.
   * @param sQuery - SQL statement in the form of a String
   * @param type - SQL type of bind parameter data
   * @param value - bind parameter data
   * @return A PrmRowSet object that contains the data produced by the given query
   * @exception PhoenixException The exception description.
   * @exception IOException The exception description.
   */

  @Override
  public PrmRowSet executeSelect( String sQuery, int type,
                                  Object value ) throws PhoenixException, IOException
    {
    return executeSelect( sQuery, new PrmBindParam[] { new PrmBindParam( type, value ) } );
    }


  /**
   * Executes a SQL statement that may return a single ResultSet object.
   * @param sQuery - SQL statement in the form of a String
   * @param bindParams - Bind parameters specified in a PrmBindParam array
   * @return A PrmRowSet object that contains the data produced by the given query
   * @exception PhoenixException The exception description.
   * @exception IOException The exception description.
   */
  @Override
  public PrmRowSet executeSelect( String sQuery,
                                  PrmBindParam[] bindParams ) throws PhoenixException, IOException
    {
    return executeSelect( sQuery, bindParams, null, 1,
                          0, true );
    }

  /**
   * Executes a SQL statement that may return a single ResultSet object.
   * @param sQuery - SQL statement in the form of a String
   * @param bindParams - Bind parameters specified in a PrmBindParam array
   * @param prs - A pre-constructed PrmRowSet to hold the query result
   * @param iStart - The first record offset to start retrieving data.
   *                 An iStart value of 1 fetches data starting from the first row; an iStart value of 0
   *                 is ignored and uses the starting row (or records) where the record pointer lies.
   * @param iFetchSize - The number of records that should be fetched.
   *                 An iFetchSize of 0 means all records.
   * @param bFetchForward - Whether to move forward from current record.
   *                 false means move backward.
   * @return A PrmRowSet object that contains the data produced by the given query
   * @exception PhoenixException The exception description.
   * @exception IOException The exception description.
   */
  public PrmRowSet executeSelect( String sQuery,
                                  PrmBindParam[] bindParams,
                                  PrmRowSet prs,
                                  int iStart,
                                  int iFetchSize,
                                  boolean bFetchForward ) throws PhoenixException, IOException
    {
    return executeSelect( sQuery, bindParams, prs, iStart, iFetchSize, bFetchForward, true );
    }

  /**
   * Executes a SQL statement that may return a single ResultSet object.
   * @param sQuery - SQL statement in the form of a String
   * @param bindParams - Bind parameters specified in a PrmBindParam array
   * @param prs - A pre-constructed PrmRowSet to hold the query result
   * @param iStart - The first record offset to start retrieving data.
   *                 An iStart value of 1 fetches data starting from the first row; an iStart value of 0
   *                 is ignored and uses the starting row (or records) where the record pointer lies.
   * @param iFetchSize - The number of records that should be fetched.
   *                 An iFetchSize of 0 means all records.
   * @param bFetchForward - Whether to move forward from current record.
   *                 false means move backward.
   * @param bOptimizeSql - not used by this implementation
   * @return A PrmRowSet object that contains the data produced by the given query
   * @exception PhoenixException The exception description.
   * @exception IOException The exception description.
   */
  @Override
  public PrmRowSet executeSelect( String sQuery,
                                  PrmBindParam[] bindParams,
                                  PrmRowSet prs,
                                  int iStart,
                                  int iFetchSize,
                                  boolean bFetchForward,
                                  boolean bOptimizeSql ) throws PhoenixException, IOException
    {
    ResultSet rs = null;
    Statement statement = null;
    int type;
    int i;
    long start, fetchStart, fetchTime, elapse;
    Object value;
    String encoding;

    // Read-only lease, so no audit call is made. Only a connection leased by this call is released
    // in the finally block. A connection already held by the transaction stays open.
    boolean leasedConnection = leaseConnection( true );
    try
      {
      sQuery = fixupSQLForDBType( sQuery );
      sQuery = validateDBDate( sQuery );
      // This check runs on the rewritten SQL, the same text that is executed.
      SQLTrapper.getInstance().checkForMatchingSQL( sQuery, true );

      if ( m_pTransaction.getConnection() == null )
        {
        throw new PhoenixException( "DBngine.executeSelect: Connection object is null. Query=" + sQuery );
        }

      boolean hasBindParams = ( bindParams != null && bindParams.length > 0 );
      boolean hasBindSQL = isBoundQuery( sQuery );
      // A mismatch between bind parameters and placeholders is only logged. Parameters without
      // placeholders are ignored, and the query runs as a plain statement.
      if ( hasBindParams && !hasBindSQL )
        {
        Exception e = new Exception( sQuery + "\n" + Arrays.toString( bindParams ) );
        e.fillInStackTrace();
        LOG.debug( "########### BOUND SQL EXPECTED ############", e );
        }
      else if ( !hasBindParams && hasBindSQL )
        {
        Exception e = new Exception( sQuery + "\n" + Arrays.toString( bindParams ) );
        e.fillInStackTrace();
        LOG.error( "########### BOUND PARMS EXPECTED ############", e );
        }

      if ( hasBindParams && hasBindSQL )
        {
        // The connection is prepared directly rather than through prepareStatement(String), so the
        // already rewritten SQL is not rewritten or traced a second time.
        statement = m_pTransaction.getConnection().prepareStatement( sQuery );
        for ( i = 0; i < bindParams.length; i++ )
          {
          PrmBindParam bindParam = bindParams[i];
          type = bindParam.getBindParamType();
          value = bindParam.getBindParamValue();
          // JDBC parameter indexes start at 1, so array index i binds placeholder i + 1.
          setBindParam( (PreparedStatement) statement, i + 1, value, type,
                        false );
          }


        // elapse covers execution only. Reading rows into the row set is timed separately as
        // fetchTime.
        start = System.currentTimeMillis();

          
        if ( ( (PreparedStatement) statement ).execute() )
          {
          rs = statement.getResultSet();
          }
        elapse = System.currentTimeMillis() - start;
        }
      else
        {
        statement = m_pTransaction.getConnection().createStatement();


        start = System.currentTimeMillis();

          
        if ( statement.execute( sQuery ) )
          {
          rs = statement.getResultSet();
          }

        elapse = System.currentTimeMillis() - start;
        }

      fetchStart = System.currentTimeMillis();
      encoding = SystemFacadeFactory.getSystemFacade().getEncoding();
      if ( rs != null )
        {
        // When no row set is supplied, a new one is built from rs and iStart, iFetchSize and
        // bFetchForward are not used. They apply only to a supplied prs.
        if ( prs == null )
          {
          prs = new PrmRowSet( rs, true, encoding );
          }
        else
          {
          prs.populate( rs, iStart, iFetchSize, bFetchForward, encoding );
          }
        fetchTime = System.currentTimeMillis() - fetchStart;

        // Trace prefix example: 12 ms to execute, 3 ms to fetch and 40 rows give "E=12\tF=3#40".
        StringBuilder timings = new StringBuilder();
        timings.append( "E=" ).append( Long.toString( elapse ) ).append(
          '\t' ).append( "F=" ).append(
          Long.toString( fetchTime ) ).append( "#" ).append(
          prs.getRecordCount() );

        TRACESQL( timings.toString(), sQuery );
        return prs;
        }
      else
        {
        TRACESQL( "E=" + Long.toString( elapse ) +
                  "\t\t" + sQuery );
        }
      }
    catch( SQLException e )
      {

      // These vendor error codes are reported as QueryTimeoutException. Every other SQLException
      // becomes a PhoenixException that carries the query and its parameters.
      if ( e.getErrorCode() == 17009 || e.getErrorCode() == 1013 )
        {
        throw new QueryTimeoutException( "Timeout error waiting for data. Please try again later: " + sQuery, e );
        }

      throw new PhoenixException( "DBEngine.executeSelect: {" + sQuery + "}\n" + Arrays.toString( bindParams ), e );
      }
    finally
      {
      DBCloserUtils.close( rs );
      DBCloserUtils.close( statement );

      if ( leasedConnection )
        {
        releaseConnection();

        }
      }
    // Reached only when the statement produced no result set, for example an update count.
    return null;
    }


  /**
   * Executes a SQL statement that may return a single ResultSet object.
   * @param selects - Select parameters
   * @param tables - Tables to query
   * @param where - Query conditions
   * @return A PrmRowSet object that contains the data produced by the given query
   * @exception PhoenixException The exception description.
   * @exception IOException The exception description.
   */
  @Override
  public PrmRowSet executeSelect( String selects,
                                  String tables,
                                  String where ) throws PhoenixException, IOException
    {
    String sql = "select " + selects + " from " + tables;

    // A null or empty where clause is left out. Example: ("a, b", "t", "x = 1") gives "select a, b
    // from t where x = 1".
    if ( !StrUtil.isEmpty( where ) )
      {
      sql += " where " + where;
      }

    return executeSelect( sql );
    }

  /**
   * Checks whether the query contains a '?' placeholder outside of string literals.
   */
  public boolean isBoundQuery( String query )
    {
    // A '?' is a placeholder only if it lies outside single-quoted literals. Example: "a = '?' and
    // b = ?" gives true, and "a = '?'" gives false. A doubled quote such as 'it''s' toggles twice,
    // so it leaves the literal state as it was.
    int lastQM = query.lastIndexOf( '?' );
    if ( lastQM < 0 )
      {
      return false;
      }

    // Without any quote, no '?' can be inside a literal, so the scan is skipped.
    if ( query.indexOf( '\'' ) < 0 )
      {
      return true;
      }

    boolean inLiteral = false;
    // The scan stops at the last '?', because characters after it cannot change the answer.
    for ( int i = 0; i <= lastQM; i++ )
      {
      char c = query.charAt( i );
      if ( c == '\'' )
        {
        inLiteral = !inLiteral;
        }
      else if ( c == '?' && !inLiteral )
        {
        return true;
        }
      }

    return false;
    }


  protected String validateDBDate( String sQuery )
    {
    return sQuery;
    }

  /**
   * Binds a value to the designated parameter according to its SQL type.
   * @param pstmt - PreparedStatement in which to set parameter
   * @param paramIndex - The first parameter is 1, the second is 2,...
   * @param objValue - The parameter value
   * @param columnType - SQL type as defined in java.sql.Types
   * @param isPercent - Indicate whether the value is percentage
   * @exception PhoenixException The exception description.
   * @exception IOException The exception description.
   */
  public void setBindParam( PreparedStatement pstmt,
                            int paramIndex,
                            Object objValue,
                            int columnType,
                            boolean isPercent ) throws PhoenixException, IOException
    {
    String sVal;
    double val;

    // The value is traced before binding, so the trace shows it even when binding fails.
    TRACESQL( "v " + paramIndex + ". " + ( objValue == null ? "null" : objValue.toString() ) );

    try
      {
      // A null value is bound as NULL of the given columnType, whatever that type is.
      if ( objValue == null )
        {
        pstmt.setNull( paramIndex, columnType );
        return;
        }

      switch( columnType )
        {
        case Types.BIT:
          // objValue must be a Boolean here, and a byte[] for the binary types. Any other class
          // throws ClassCastException.
          pstmt.setBoolean( paramIndex, (Boolean) objValue );
          break;

        case Types.TINYINT:
          // Integral types parse objValue.toString(), so "12" and Integer 12 both work. "12.0"
          // throws NumberFormatException, which is not wrapped in PhoenixException.
          pstmt.setByte( paramIndex, Byte.parseByte( objValue.toString() ) );
          break;

        case Types.SMALLINT:
          pstmt.setShort( paramIndex, Short.parseShort( objValue.toString() ) );
          break;

        case Types.INTEGER:
          pstmt.setInt( paramIndex, Integer.parseInt( objValue.toString() ) );
          break;

        case Types.BIGINT:
          pstmt.setLong( paramIndex, Long.parseLong( objValue.toString() ) );
          break;

        case Types.REAL:
          pstmt.setFloat( paramIndex, Float.parseFloat( objValue.toString() ) );
          break;

        case Types.DOUBLE:
        case Types.FLOAT:
          val = Double.parseDouble( objValue.toString() );
          // NaN is bound as 0.0 rather than passed to the driver.
          if ( Double.isNaN( val ) )
            {
            val = 0.0d;
            }
          // The percent scaling applies only to DOUBLE and FLOAT. Example: 0.125 is bound as 12.5.
          if ( isPercent )
            {
            pstmt.setDouble( paramIndex, val * 100 );
            }
          else
            {
            pstmt.setDouble( paramIndex, val );
            }
          break;

        case Types.NUMERIC:
        case Types.DECIMAL:
          pstmt.setDouble( paramIndex, Double.parseDouble( objValue.toString() ) );
          break;

        case Types.CHAR:
        case Types.LONGVARCHAR:
          pstmt.setString( paramIndex, objValue.toString() );
          break;

        case Types.VARCHAR:
          try
            {
            sVal = objValue.toString();
            // Strings shorter than 4000 characters are bound directly. Those of 4000 or more are
            // streamed. Example: 3999 characters use setString, and 4000 use setCharacterStream.
            if ( sVal.length() < 4000 )
              {
              pstmt.setString( paramIndex, sVal );
              }
            else
              {
              StringReader sr = new StringReader( sVal );
              pstmt.setCharacterStream( paramIndex, sr, sVal.length() );
              }
            }
          catch( Exception e )
            {
            throw new PhoenixException( "DBEngine.setBindParam()", e );
            }
          break;

        case Types.BINARY:
        case Types.VARBINARY:
        case Types.LONGVARBINARY:
          pstmt.setBytes( paramIndex, (byte[]) objValue );
          break;

        case Types.DATE:
        case Types.TIMESTAMP:
          // DATE is bound as a Timestamp, so the time of day is kept. objValue must be a
          // java.util.Date.
          pstmt.setTimestamp( paramIndex, new Timestamp( ( (Date) objValue ).getTime() ) );
          break;

        case Types.TIME:
          pstmt.setTime( paramIndex, new Time( ( (Date) objValue ).getTime() ) );
          break;

        case Types.CLOB:
        case Types.BLOB:
          String s;

          sVal = objValue.toString();
          // Longer values are cut to their first 1333 characters before encoding. With a
          // multi-byte encoding the byte count can exceed 1333. Example: 1333 two-byte characters
          // give 2666 bytes.
          if ( sVal.length() > MAX_BIND_PARAMETER_SIZE )
            {
            s = sVal.substring( 0, MAX_BIND_PARAMETER_SIZE );
            }
          else
            {
            s = sVal;
            }
          // The byte length passed to setAsciiStream is the encoded length, not the character
          // count.
          byte[] aBytes = s.getBytes( getEncoding() );
          ByteArrayInputStream bais = new ByteArrayInputStream( aBytes );
          pstmt.setAsciiStream( paramIndex,
                                bais,
                                aBytes.length );
          break;

        default:
          // Any type not listed above is bound as SQL NULL, and objValue is discarded.
          pstmt.setNull( paramIndex, columnType );
        } // end switch
      }
    catch( SQLException e )
      {
      throw new PhoenixException( "BusinessObject.setStmtParam()", e );
      }
    }

  /*****************************************************************************
   * Converts SQL queries to Oracle specific syntax: outer joins, isnull()
   * and escaping of backslashes in LIKE clauses.
   *****************************************************************************/
  /**
   * This engine writes Oracle SQL (see fixupSQLForDBType).
   */
  @Override
  public DBType getDBType()
    {
    return DBType.Oracle;
    }

  @Override
  public String fixupSQLForDBType( String sql )
    {
    // Each step works on the output of the previous one: outer joins first, then isnull, then LIKE
    // escaping.
    sql = fixupOuterJoinsForOracle( sql );
    sql = fixupIsNullForOracle( sql );
    return handleLikeClause( sql );
    }

  /****************************************************************************
   * If we are using Oracle, than we need to specify the isnull() function
   * differently
   ****************************************************************************/
  private String fixupIsNullForOracle( String sql )
    {
    // Plain text replacement. Only lowercase "isnull(" with no space before the parenthesis is
    // rewritten, wherever it appears in the string.
    return sql.replace( "isnull(", "nvl(" );
    }

  private String handleLikeClause( String sql )
    {
    if ( sql == null )
      {
      return "";
      }

    // Cheap early exits. The tokenizing rewrite below only runs when the text has both a backslash
    // and, in any case, "LIKE".
    if ( sql.indexOf( '\\' ) < 0 )
      {
      return sql;
      }

    if ( sql.toUpperCase().indexOf( "LIKE" ) < 0 )
      {
      return sql;
      }

    // on a tokenizer error the fixup for the like clause is skipped
    // and the query is left as is.
    try
      {
      StringBuilder sbResult = new StringBuilder( 256 );

      // The query is rebuilt token by token with a single space after most tokens, so the original
      // whitespace is not kept.
      FilterTokenizer t = new FilterTokenizer( sql );
      while( t.hasMoreTokens() )
        {
        String sToken = t.nextToken();

        if ( "TO_DATE".equals( sToken.toUpperCase() ) )
          {
          // TO_DATE and its argument list, up to the parenthesis that closes its first "(", are
          // copied without any LIKE handling. Tokens inside the list are joined with no spaces
          // added.
          int iLevel = 0;

          sbResult.append( sToken );

          while( t.hasMoreTokens() )
            {
            String nextStr = t.nextToken();

            if ( "(".equals( nextStr ) )
              {
              iLevel++;
              }
            else if ( ")".equals( nextStr ) )
              {
              iLevel--;
              if ( iLevel == 0 )
                {
                sbResult.append( nextStr );
                sbResult.append( ' ' );
                break;
                }
              }
            sbResult.append( nextStr );
            }
          continue;
          }
        else if ( "LIKE".equals( sToken.trim().toUpperCase() ) )
          {
          // The pattern token after LIKE, or the value inside LIKE UPPER( ... ), is copied first.
          // The escape clause is then added after it if needed.
          boolean upperFound = false;
          String nextStr = t.nextToken();

          sbResult.append( sToken );//the word LIKE
          sbResult.append( ' ' );

          if ( "UPPER".equals( nextStr ) )
            {
            sbResult.append( nextStr );
            sbResult.append( t.nextToken() );

            nextStr = t.nextToken(); //value that was upper
            upperFound = true;
            }
          sbResult.append( nextStr );
          sbResult.append( ' ' );

          String sLikeStr = nextStr;

          nextStr = "";
          if ( upperFound )
            {
            nextStr = t.nextToken();
            sbResult.append( nextStr );
            }

          if ( t.hasMoreTokens() )
            {
            nextStr = t.peekToken();
            }

          // The escape clause is added only when the pattern holds a backslash and the next token
          // is not "{", so a pattern that already has an escape clause does not get a second one.
          // Example: "LIKE 'a\_b%'" becomes "LIKE 'a\_b%' {escape '\'} ".
          if ( sLikeStr.indexOf( '\\' ) >= 0 && !"{".equals( nextStr ) )
            {
            sbResult.append( LIKE_ESCAPE_STRING );
            }

          continue;
          }
        else if ( sToken.trim().toLowerCase().startsWith( "(select" ) )
          {
          //it is a nested sub-query to process!
          sbResult.append( '(' );
          // A token starting with "(select" is taken as a whole parenthesized sub-query. Its first
          // and last characters are removed and the inside is processed recursively, so LIKE
          // clauses in sub-queries get the same treatment.
          sbResult.append( handleLikeClause(
            sToken.substring( 1, sToken.length() - 1 ) ) );
          sbResult.append( ')' );
          continue;
          }

        sbResult.append( sToken );
        sbResult.append( ' ' );
        }

      // sql is replaced only after the loop completes. Any RuntimeException from the tokenizer,
      // such as running out of tokens after LIKE, returns the input unchanged.
      sql = sbResult.toString();
      }
    catch( RuntimeException ex )
      {
      //the like clause was mal-formed, so the query is used as is
      }

    return sql;
    }

  /*****************************************************************************
   * Converts MS-SQL style outer joins ("*=") in the where clause to the
   * Oracle syntax ("(+)").
   *****************************************************************************/
  private String fixupOuterJoinsForOracle( String sql )
    {
    StringBuilder sOut = new StringBuilder();
    int i;

    // Only an exact "WHERE", or failing that an exact "where", is matched, so a mixed-case "Where"
    // leaves the query unchanged. Only text after the first match is rewritten. Example: "...
    // WHERE a.id *= b.id AND a.x = 1" becomes "... WHERE a.id =b.id(+) AND a.x = 1".
    i = sql.indexOf( "WHERE" );
    if ( i < 0 )
      {
      i = sql.indexOf( "where" );
      }
    if ( i < 0 )
      {
      return sql;
      }

    sOut.append( sql.substring( 0, i + 5 ) );
    sql = sql.substring( i + 5 );

    while( true )
      {

      // Each "*=" is handled in turn, so several outer-join conditions in one WHERE clause are all
      // converted.
      i = sql.indexOf( "*=" );
      if ( i < 0 )
        {
        sOut.append( sql );
        break;
        }

      sOut.append( sql.substring( 0, i ) );

      sql = sql.substring( i + 2 );

      // The right-hand operand is the first run of characters that are not space, '+' or '='. The
      // "(+)" marker goes after that operand, which puts it on the right side of the join.
      StringTokenizer stok = new StringTokenizer( sql, " +=" );
      if ( !stok.hasMoreTokens() )
        {
        break;
        }

      String sRightExpr = stok.nextToken();

      sOut.append( '=' );
      sOut.append( sRightExpr );
      sOut.append( "(+)" );

      if ( stok.hasMoreTokens() )
        {
        // With an empty delimiter set this returns the whole remainder, starting with the
        // character just after the operand, so the text that follows keeps its spacing.
        sql = stok.nextToken( "" );
        }
      else
        {
        sql = "";
        }
      }

    return sOut.toString();
    }

/*****************************************************************************
 * This method is a convenience method to create the statement name used to
 * call a stored procedure. The statement name consists of the stored procedure
 * name and the parameters.
 *****************************************************************************/
  public static String createStatementName( String storedProcName,
                                            PrmStoredProcParam[] prmBindParams )
    {
    StringBuilder statementName = new StringBuilder();

    // Example: "pkg.proc" with three parameters gives "{call pkg.proc(?, ?, ?)}", and with none it
    // gives "{call pkg.proc}".
    if ( prmBindParams == null || prmBindParams.length == 0 )
      {
      statementName.append( "{call " ).append( storedProcName ).append( "}" );
      }
    else
      {
      statementName.append( "{call " ).append( storedProcName ).append( "(" );
      for ( int i = 0; i < prmBindParams.length; i++ )
        {
        if ( i < prmBindParams.length - 1 )
          {
          statementName.append( "?, " );
          }
        else
          {
          statementName.append( "?)}" );
          }
        }
      }
    return statementName.toString();
    }

  /*****************************************************************************
   * This method runs a stored procedure. Values of output parameters are
   * stored in their PrmStoredProcParam as return values.
   *****************************************************************************/
  @Override
  public void executeStatement( String storedProcName, PrmStoredProcParam[] bindParams )
    throws PhoenixException
    {
    String statementName = "";

    try
      {
      CallableStatement cs = null;

      // Not read-only, so leasing a new connection also performs the audit call.
      boolean leasedConnection = leaseConnection( false );

      try
        {
        Object returnvalue;
        Object value;
        StringBuilder timings;
        statementName = createStatementName( storedProcName, bindParams );
        if ( bindParams == null )
          {
          bindParams = new PrmStoredProcParam[0];
          }

        cs = prepareCall( statementName );

        PrmStoredProcParam bindParam;
        int i;
        int type;

        for ( i = 0; i < bindParams.length; i++ )
          {
          bindParam = bindParams[i];
          type = bindParam.getBindParamType();

          // Input parameters are set with their SQL type. All other parameters are registered as
          // OUT parameters at the same 1-based position.
          if ( bindParam.isInput() )
            {
            value = bindParam.getBindParamValue();
            cs.setObject( i + 1, value, type );
            }
          else
            {
            cs.registerOutParameter( i + 1, type );
            }
          }

        long elapse;
        Date dStart = new Date();

          
        cs.execute();

        elapse = new Date().getTime() - dStart.getTime();

        timings = new StringBuilder();
        timings.append( "E=" ).append( Long.toString( elapse ) );

        for ( i = 0; i < bindParams.length; i++ )
          {
          bindParam = bindParams[i];


          // Output values are read right after execution and kept in the parameter, because the
          // statement is closed in the finally block.
          if ( bindParam.isOutput() )
            {
            //always cache value locally
            returnvalue = cs.getObject( i + 1 );
            bindParam.setReturnValue( returnvalue );
            }

          if ( bindParam.isOutput() )
            {
            value = bindParam.getReturnValue();
            TRACESQL( "output v" + ( i + 1 ) +
                      ". " +
                      ( value == null ? "null" : value.toString() ) );
            }
          else
            {
            value = bindParam.getBindParamValue();
            TRACESQL( "input v" +
                      ( i + 1 ) + ". " +
                      ( value == null ? "null" : value.toString() ) );
            }
          }

        TRACESQL( timings.toString() +
                  "\t", statementName );
        }
      finally
        {
        DBCloserUtils.close( cs );
        if ( leasedConnection )
          {
          releaseConnection();
          }
        }
      }
    catch( Exception e )
      {
      // Every failure, including a failure to lease a connection, is reported with the generated
      // call text.
      throw new PhoenixException(
        "DBEngine.executeStatement for " +
        statementName + "failed:" + e.getMessage(), e );
      }
    }
}//end of class
