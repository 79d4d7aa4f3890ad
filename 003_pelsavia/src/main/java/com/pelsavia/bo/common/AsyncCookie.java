package com.pelsavia.bo.common;

import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.threadpool.AsyncExecutable;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.sql.DataSource;

/**
 * Encapsulates a unique pointer into the Database
 */
public class AsyncCookie implements Serializable  
{
	
  private static final long serialVersionUID = 7277373836062308871L;
  private static String DB_PREFIX = "DB";
  private static String RESULTS_ID_PREFIX = "RESULTSID";
  
	public static final String IN_PROGRESS = "I";
  public static final String TXN_COMPLETED = "P";
  public static final String TXN_FAILED = "F";
  private String m_cookie;
  
  /**
   * Ctor for file-based cookies
   */
  public AsyncCookie()
  {
    // The file path joins the user home and the current time in milliseconds with a backslash
    // separator; two cookies made in the same millisecond get the same name.
    m_cookie = System.getProperty("user.home") + "\\" 
               + Long.toString(new Date().getTime()) + ".ser";  	
  }
  
  /**
   * Ctor called by the client to handle a server-generated cookie
   */
  public AsyncCookie (String cookie) 
  {
  	m_cookie = cookie;
  }
 
  /**
   * Ctor called by the server
   * Inserts an initial dummy record into the Results table, and stores the dbId and pk 
   * of the inserted record in the cookie
   * 
   * @param ae the executable whose results are tracked
   * @exception Exception if the record cannot be inserted
   */
  public AsyncCookie(AsyncExecutable ae) throws Exception 
	{
  	Connection c = null;
  	PreparedStatement ps = null;
  	try 
  	{
    	String dbId = DbInfo.DUMMY_DB_ID;
      // The connection comes from the data source of the single database, the one AsyncTrxnHdlr
      // reads the results from; its id is encoded into the cookie.
      DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource();
      c = dataSource.getConnection();
      Integer uID = ae.getUserId();
      int userId;
      if(uID != null)
      	userId = uID.intValue();
      else
        userId = getUserId(c, ae.getUserName()) ;

      int nextKeyVal = SystemFacadeFactory.getSystemFacade().getNextKey("async_results_async_results_id");
    	StringBuilder buf = null;
    	buf = new StringBuilder("INSERT INTO async_results ");
    	
      // The SQL Server path leaves result_data out of the insert, while the other path starts it
      // as an empty BLOB.
      if(SystemFacadeFactory.getSystemFacade().getMetaConfig().isSQLServerDriver())
      {
  		  buf.append(" (async_results_id, status_code, persist_minutes, user_id) ");
  		  buf.append(" VALUES (?,?,?,?) ");
      }
      else
      {
  		  buf.append(" (async_results_id, status_code, persist_minutes, user_id, result_data) ");
  		  buf.append(" VALUES (?, ?, ?, ?, empty_blob())");
      }
	  
	    ps = c.prepareStatement(buf.toString());
	    ps.setInt(1, nextKeyVal);
	    ps.setString(2, IN_PROGRESS);
	    int persistMins = ae.getPersistDuration();
	    ps.setInt(3, persistMins);
	    ps.setInt(4, userId);
	    
	    ps.executeUpdate();
      // The cookie is only set after the insert succeeds; on failure the constructor throws and
      // connection and statement are still closed.
      m_cookie = makeCookie(dbId, nextKeyVal);
	  }
  	finally
  	{
  	  DBCloserUtils.close(ps);
  		DBCloserUtils.close(c);
  	}
  }
  
  private String makeCookie(String dbID, Integer resultsId)
  {
    // The format is "DB" + dbId + "RESULTSID" + id; for example, dbId "7" and id 42 give
    // "DB7RESULTSID42".
    StringBuilder buf = new StringBuilder(DB_PREFIX);
    buf.append(dbID);
    buf.append(RESULTS_ID_PREFIX);
    buf.append(resultsId.toString());
    return buf.toString();
  }
  
  public int getResultsId()
  {
    int index = m_cookie.indexOf(RESULTS_ID_PREFIX);
    // If the cookie holds no "RESULTSID", indexOf returns -1 and parsing starts at an offset
    // within the prefix, failing with NumberFormatException.
    String subst = m_cookie.substring(index + RESULTS_ID_PREFIX.length());
    return Integer.parseInt(subst);
  }
  
  public String getDBID()
  {
    int indexDB = m_cookie.indexOf(DB_PREFIX);
    int indexRes = m_cookie.indexOf(RESULTS_ID_PREFIX);
    // The database id is the text between the two prefixes, so a dbId containing "RESULTSID" would
    // be cut short.
    return m_cookie.substring(indexDB + DB_PREFIX.length(),indexRes);
  }
  
  private static int getUserId(Connection c, String userName)
    				throws SQLException 
  {
  	PreparedStatement ps = null;
  	ResultSet rs = null;
    try 
    {
      StringBuilder buf = new StringBuilder("select user_id from users");
      buf.append(" where user_name = ?");
      ps = c.prepareStatement(buf.toString());
      ps.setString(1, userName);
      rs = ps.executeQuery();
      if (rs.next())
      {
		  int userId = rs.getInt("user_id");
		  return userId;
      }
      else
    	  throw new SQLException("User Not found: " + userName);
    } 
    finally 
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(ps);
    }
  }
  
  public String toString()
  {
  	return m_cookie;
  }
  
}
