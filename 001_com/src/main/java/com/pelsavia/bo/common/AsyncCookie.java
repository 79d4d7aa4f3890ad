/*
 * Builds a string cookie that names one row of the async_results table, so that the result of an
 * asynchronous job can be found again later. The AsyncExecutable constructor opens a connection
 * for the executable's database and resolves the user id, from the executable or by name. It then
 * takes the next key from that database's subsystem facade and inserts an in-progress row under
 * that key. Finally it encodes the database id and key as DB<dbId>RESULTSID<key>. getDBID and
 * getResultsId parse that string back, so they only work on cookies in that form.
 */
package com.pelsavia.bo.common;

import com.pelsavia.bre.SubSystemFacadeFactory;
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
 * Represents a cookie generated for an asynchronous execution request.
 * 
 * @see com.pelsavia.infr.threadpool.AsyncExecutable
 */
public class AsyncCookie implements Serializable
{
	private static final long serialVersionUID = 7277373836062308871L;
	private static String DB_PREFIX = "DB";
	private static String RESULTS_ID_PREFIX = "RESULTSID";
	
	public static final String IN_PROGRESS = "I";
	public static final String TXN_COMPLETED = "P";
	public static final String TXN_FAILED = "F";
	
	/**
	 * Create a new AsyncCookie pointing to a file in the user's home directory.
	 */
	public AsyncCookie()
	{
		// The cookie here is a file path: the user.home property, a backslash, then the current
		// time in milliseconds with ".ser" appended.
		m_cookie = System.getProperty("user.home") + "\\" + Long.toString(new Date().getTime()) + ".ser";

	}

	/**
	 * Create a new AsyncCookie from an existing cookie string.
	 * @param cookie the cookie string
	 */
	public AsyncCookie(String cookie)
	{
		m_cookie = cookie;

	}

	//-------------------------------------------------------------
    // public constructors
    //-------------------------------------------------------------
    
    /**
     *Initialize using the given <code>AsyncExecutable</code>.      
     *@param asyncExecutable The <code>AsyncExecutable </code>instance. 
     * @throws Exception 
     */
    public AsyncCookie(AsyncExecutable<?> asyncExecutable) throws Exception
	{
        Connection connection = null;
        PreparedStatement ps = null;
        try
        {
            String dbId = asyncExecutable.getDBID();
            
            DataSource dataSource = SystemFacadeFactory.getSystemFacade().getDataSource(dbId);
            connection = dataSource.getConnection();
            Integer uID = asyncExecutable.getUserId();
            int userId;
            // An explicit user id wins. Otherwise the user name is looked up on the same
            // connection, and a missing user throws SQLException before any row is inserted.
            if(uID != null)
            	userId = uID.intValue();
            else
            {
            	userId = AsyncCookie.getUserId(connection, asyncExecutable.getUserName());
            }
            
            // The key is reserved before the insert so that the same value can go into
            // async_results_id and into the cookie.
            int nextKeyVal = (SubSystemFacadeFactory.getSubSystemFacade(dbId)).getNextKey("async_results_async_results_id");

            StringBuilder buf = null;
            buf = new StringBuilder("INSERT INTO async_results "); 
            //checking whether it is a SQL Server DB.
            if (SystemFacadeFactory.getSystemFacade().getMetaConfig().isSQLServerDriver())
            {
            	buf.append(" (async_results_id, status_code, persist_minutes, user_id) ");
            	buf.append(" VALUES (?,?,?,?) ");
            }
            else
            {
            	buf.append(" (async_results_id, status_code, persist_minutes, user_id, result_data) ");
            	buf.append(" VALUES (?, ?, ?, ?, empty_blob())");
            }
            ps = connection.prepareStatement(buf.toString());
            ps.setInt(1, nextKeyVal);
    	    // New rows always start as IN_PROGRESS ("I"), while TXN_COMPLETED ("P") and TXN_FAILED
    	    // ("F") are the other status codes in this class.
    	    ps.setString(2, IN_PROGRESS);
    	    int persistMins = asyncExecutable.getPersistDuration();

    	    ps.setInt(3,persistMins);
    	    ps.setInt(4,userId);
    	    
            ps.executeUpdate();
            
            // m_cookie is set only after executeUpdate returns, so a failed insert throws and
            // leaves no cookie.
            m_cookie = makeCookie(dbId, Integer.valueOf(nextKeyVal));
        }
        finally
        {
            // The statement is closed before its connection, on both success and failure.
            DBCloserUtils.close(ps);
            DBCloserUtils.close(connection);
        }
    }
    
	private String makeCookie(String dbID, Integer resultsId)
	{
		StringBuilder buf = new StringBuilder(DB_PREFIX);
		buf.append(dbID);
		buf.append(RESULTS_ID_PREFIX);
		buf.append(resultsId);
		return buf.toString();
	}
	
	public int getResultsId()
	{
		// Parses everything after the first "RESULTSID" as an int, so "DB7RESULTSID42" gives 42; a
		// non-numeric tail throws NumberFormatException.
		int index = m_cookie.indexOf(RESULTS_ID_PREFIX);
		String subst = m_cookie.substring(index+RESULTS_ID_PREFIX.length());
		return Integer.parseInt(subst);
	}
	
	public String getDBID()
	{
		// Returns the text between the first "DB" and the first "RESULTSID", so "DB7RESULTSID42"
		// gives "7".
		int indexDB = m_cookie.indexOf(DB_PREFIX);
		int indexRes = m_cookie.indexOf(RESULTS_ID_PREFIX);
		return m_cookie.substring(indexDB+DB_PREFIX.length(), indexRes);
	}
    
	private static int getUserId(Connection connection, String userName) throws SQLException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			StringBuilder buf = new StringBuilder("select user_id from users");
			buf.append(" where user_name = ?");
			ps = connection.prepareStatement(buf.toString());
			ps.setString(1, userName);
			rs = ps.executeQuery();
			// Only the first matching row is read.
			if(rs.next())
			{
				int userId = rs.getInt("user_id");
				return userId;
			}
			else
			{
				throw new SQLException("User Not found: " + userName);
			}
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(ps);
		}
	}
	@Override
	public String toString()
	{
		return m_cookie;
	}
	
	/*
     * This contains the database id and the results id, in the form
     * DB<dbId>RESULTSID<resultsId>.
     */
    private String m_cookie;
}
