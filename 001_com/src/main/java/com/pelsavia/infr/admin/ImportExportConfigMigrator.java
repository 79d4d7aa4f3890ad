/*
 * Reads the ServerLocationForScheduledServices value from the SETTINGS table of a database
 * described by DOM configuration nodes, and then removes that row. migratePathFromSettings pulls
 * the driver, URL, login and group id from the nodes. fetchServerLocation resolves privileged
 * credentials, loads the driver and connects. It then runs the load step before the delete step on
 * the same connection and returns the loaded value.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.db.DatabaseURLParser;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.DriverManagerUtil;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.db.PrivUserResolver;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.w3c.dom.Node;

public class ImportExportConfigMigrator
{
	private boolean isSqlServerDriver(String driver, String url) throws PhoenixException
	{	
		
		String strDriver = driver.toLowerCase();
		String strUrl = url.toLowerCase();
		
		return  (strDriver.indexOf("jsqldriver") != -1) ||
				(strDriver.indexOf("sqlserverdriver") != -1) ||
				(strUrl.indexOf("sqlserver") != -1);     

	}
	
	/**
	 * A SQLException from connecting or reading is logged and yields an empty string, while no
	 * matching row yields null; the connection is closed on every path.
	 */
	private String fetchServerLocation(String url, String userName, String password, String groupId, String driver) throws PhoenixException
	{

		Connection conn = null;
		try 
		{		
		
			PrivUserResolver resolver = new PrivUserResolver(url, userName, password, groupId, driver);
			
			// The driver class must be loaded before DriverManagerUtil is asked for a connection.
			boolean isSSL = loadDriverAndIsSsl(url, driver);  
			
			Properties properties = buildConnectionProperties(resolver.getPriviledgedUser(), resolver.getPriviledgedPassword(), isSSL);
			
			conn = DriverManagerUtil.getConnection(url, properties);  
			
			String settingValue = loadServerLocationSetting(url, driver, conn);
	
			deleteServerLocationSetting(url, driver, conn);
			
			return settingValue;
		} 
		catch (SQLException e) 
		{
			LogFactory.getLogger(ImportExportConfigMigrator.class).error("", e);    	
	    }
		finally {
			
			DBCloserUtils.close(conn);                               
			
		}
    	
    	return "";
	}
	
	// deletes ServerLocationForScheduledServices from the settings table
	private void deleteServerLocationSetting(String url, String driver, Connection conn) throws SQLException, PhoenixException 
	{		
		PreparedStatement st = null;
		
		try
		{
			
			// The delete takes effect only at the commit below; a failure is logged, not rethrown,
			// so the value already read is still returned.
			conn.setAutoCommit(false);
			
			if (isSqlServerDriver(driver, url)) 
		       {
		       
				// rtrim drops trailing spaces from the bound name before the comparison.
				st = conn.prepareStatement(	"DELETE FROM SETTINGS WHERE NAMESPACE = 'Administrator_Settings' AND SETTING_NAME = rtrim(?) ");                   
			    st.setString(1, "ServerLocationForScheduledServices");
	            st.execute();
	           
		       }
		       else
		       {
		          	
		       		st = conn.prepareStatement(	"DELETE FROM SETTINGS WHERE NAMESPACE = 'Administrator_Settings' AND SETTING_NAME = ? ");                   
			       	st.setString(1, "ServerLocationForScheduledServices");
			        st.execute();
		       
		       }
			
			conn.commit();
			
		}
		catch (SQLException e) 
		{
			LogFactory.getLogger(ImportExportConfigMigrator.class).error("", e);
		}
		finally{
			
		    DBCloserUtils.close(st);		
		}
	}
  
	//fetches ServerLocationForScheduledServices from database
	private String loadServerLocationSetting(String url, String driver, Connection conn) throws SQLException, PhoenixException	
	{
		PreparedStatement st = null;
		String settingValue = null;
		
		try
		{		
	
			    // get ServerLocationForScheduledServices
			    st = conn.prepareStatement("SELECT SETTING_VALUE FROM SETTINGS WHERE NAMESPACE = 'Administrator_Settings' AND SETTING_NAME = " +
	  	                  				   "'ServerLocationForScheduledServices'");       
		      
			    ResultSet rs = st.executeQuery();	
		      
			    // With several matching rows the last one's value is kept; with none the result
			    // stays null.
			    while (rs.next()) 
		      	{
		      		settingValue = rs.getString("SETTING_VALUE");
		      	}
		      			      
		}
		catch (SQLException e) 
		{
			LogFactory.getLogger(ImportExportConfigMigrator.class).error("", e);
			// Rethrown so that fetchServerLocation skips the delete and returns an empty string.
			throw e;
		}
		finally{
			
		    DBCloserUtils.close(st);
		}
		
		return settingValue;
	}
	
	private Properties buildConnectionProperties(String strUser, String strPassword, boolean isSSL) 
	{
		
		Properties properties = new Properties();                   
	    properties.setProperty("user", strUser);
	    properties.setProperty("password", strPassword);       
	    // SSL URLs also get the Oracle cipher-suite property next to the standard user and
	    // password keys.
	    if (isSSL)
	    	properties.put("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
	    
	    return properties;
	}
	
	private boolean loadDriverAndIsSsl(String strURL,String driver) throws SQLException, PhoenixException 
	{	
		boolean isSSL = false;
		
		DatabaseURLParser parser = new DatabaseURLParser(strURL);
		
		// An empty driver name falls back to the one parsed from the URL; a class that fails to
		// load is only logged, so the connection attempt still goes ahead.
		if (StrUtil.isEmpty(driver)) 
		{
        	driver = parser.getDriverName();            
        }
        try{
    	
	        Class.forName(driver);
	            	
        }catch(ClassNotFoundException e)
	    {        
        	LogFactory.getLogger(ImportExportConfigMigrator.class).error("Invalid driver: " + driver + " for " + strURL, e);
	    }
	    
        isSSL = parser.isSSL();
			    
		return isSSL;        
	}
	
	public String migratePathFromSettings(Node dbInstanceNode, 
			Node driverNode, Node impExpNode) throws PhoenixException  
	{
	   
	   // The driver class and URL are read from driverNode, and the login and group id from
	   // dbInstanceNode.
	   String driver = DomUtils.getChildNodeText(driverNode, "Class");    
	   String url = DomUtils.getChildNodeText(driverNode, "URL"); 
	   String groupId = DomUtils.getChildNodeText(dbInstanceNode, "PublicGroupId");
	   String userName = DomUtils.getChildNodeText(dbInstanceNode, "UserName");
	   String passWord = DomUtils.getChildNodeText(dbInstanceNode, "Password");
       
	   return fetchServerLocation(url, userName, passWord, groupId, driver);            	   
	}
}
