package com.pelsavia.infr.db;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

/**
 * The class that handles the lookup of a priviledged user and password given Public Group ID
 * and public user name and password.  
 */

public class PrivUserResolver 
{	
	/**
	 * @privilegedUser The priviledged user name
	 */
	private String privilegedUser;
	
	/**
	 * @PrivPassword The associated priviledged user password.
	 */
	private String privilegedPassword;
	
	/**
	 * Constructor:  Given public group id pulls associated priveledged user and password
	 * by looking up the pubuser table.
	 * @param   pubGroupId   The public group id, input value can be null.
	 * @exception           If unable to resolve username and passwords for the pubGroupId.
	 */
	public PrivUserResolver(Connection conn,String pubGroupId) throws PhoenixException
	{
		
		PreparedStatement stmnt = null;
		ResultSet rs = null;
		try 
		{   
			String sql = "select private_db_user_name, private_db_passwd from pubuser "
							 +  "where public_group_id = ?" ;
				
	        stmnt = conn.prepareStatement(sql);
			// A null group id falls back to group 1, so callers may omit it.
			if (pubGroupId == null) {
				pubGroupId = "1";
				LogFactory.getLogger(PrivUserResolver.class).info("[PublicGroupId] not set, assuming [1]");
			}
			// A non-numeric id throws NumberFormatException here, which the catch below wraps in a
			// PhoenixException.
			stmnt.setInt(1,Integer.parseInt(pubGroupId));
			rs = stmnt.executeQuery();            

			// Only the first matching row is used; any further rows for the same group id are
			// ignored.
			if (rs.next()) {
				privilegedUser = rs.getString(1);
				privilegedPassword = PasswordCipher.decrypt(rs.getString(2));
			}
			else {
				// This exception is caught by the handler below and wrapped again, so callers see
				// it as the cause.
				throw new PhoenixException("Invalid Public Group Id: " + pubGroupId);
			}            
		}
		catch (Exception e) {
			throw new PhoenixException(
				"Unable to resolve privileged username and password for public group id: " + pubGroupId,
				e);
		}
		finally 
		{
			// Only the statement and result set are closed; the connection belongs to the caller
			// and stays open.
			DBCloserUtils.close(rs); 
			DBCloserUtils.close(stmnt); 
		}

	}        
	
	/**
	 * Constructor:  Given public group id pulls associated priveledged user and password
	 * by looking up the pubuser table.
	 * @param   String url -database url
	 * @param   String pubUser  -public user
	 * @param   String pubPassword -public password
	 * @param   pubGroupId   The public group id
	 * @exception           If unable to resolve username and passwords for the pubGroupId.
	 */
	public PrivUserResolver(  String url,String pubUser, String pubPassword, String pubGroupId) 
			throws PhoenixException
	{
		Connection conn = null;
		PreparedStatement stmnt = null;
		ResultSet rs = null;
		try 
		{   
			DatabaseURLParser dbUrlParser = new DatabaseURLParser(url);
			String driver = dbUrlParser.getDriverName();
			Properties props;

			// The public user and password may be stored encrypted or in plain text; if decryption
			// fails the value is used as given.
			try {
				pubUser = PasswordCipher.decrypt(pubUser); 
			} 
			catch (Exception e) { /* ignore */ }
			try {
				pubPassword = PasswordCipher.decrypt(pubPassword);
			}
			catch (Exception e) { /* ignore */ }
			// Loads the JDBC driver named by the URL so DriverManager can find it for this URL.
			Class.forName(driver);            
			props = new Properties();
			props.put( "user", pubUser );
			props.put( "password", pubPassword );    
			conn = DriverManager.getConnection(url, props );            
			
			String sql = "select private_db_user_name, private_db_passwd from pubuser "
							 +  "where public_group_id = ?" ;
				
	        stmnt = conn.prepareStatement(sql);
			if (pubGroupId == null) {
				// Same fallback as the other constructor, but without the log message.
				pubGroupId = "1";
			}
			stmnt.setInt(1,Integer.parseInt(pubGroupId));
			rs = stmnt.executeQuery();            

			if (rs.next()) {
				privilegedUser = rs.getString(1);
				privilegedPassword = PasswordCipher.decrypt(rs.getString(2));
			}
			else {
				throw new PhoenixException("Invalid Public Group Id: " + pubGroupId);
			}            
		}
		catch (Exception e) {
			// Clears anything already resolved so a failed lookup never leaves a half-set user and
			// password.
			privilegedUser = null;
			privilegedPassword = null;
			// The cause's message goes into the text on its own line because the group id is not
			// included here.
			String message = "Unable to resolve privileged username and password" +
				System.getProperty("line.separator") +
				e.getMessage();
			throw new PhoenixException(message, e);
		}
		finally 
		{
			DBCloserUtils.close(rs); 
			DBCloserUtils.close(stmnt); 
			// This constructor opened the connection itself, so it closes it as well.
			DBCloserUtils.close(conn); 
		}

	}        
	
	/** 
	 * @return The resolved privileged user.
	 */
	public String getPriviledgedUser()
	{
		return privilegedUser;
	}
	
	/** 
	 * @return The resolved privileged password.
	 */
	public String getPriviledgedPassword()
	{
		return privilegedPassword;
	}
	
}
