package com.pelsavia.database.common.connection;

import com.microsoft.sqlserver.jdbc.SQLServerDriver;
import com.pelsavia.database.common.ServerType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import oracle.jdbc.OracleDriver;

//===========================================================================
/**
 * The <CODE>DatabaseConnection</CODE> class provides a custom database
 * connection reusable data class that can be used in different batch utilities
 */
//===========================================================================
public class DatabaseConnection {

	/** Oracle jdbc parameter name for SSL ciphers */
	public static final String ORACLE_ENCRYPTION_NAME = "oracle.net.ssl_cipher_suites";
	/** Oracle jdbc parameter value for SSL ciphers */
	public static final String ORACLE_ENCRYPTION_VALUE = "(SSL_RSA_WITH_RC4_128_MD5, SSL_DH_anon_WITH_3DES_EDE_CBC_SHA, SSL_DH_anon_WITH_RC4_128_MD5, SSL_DH_anon_WITH_DES_CBC_SHA)";
	
	/** the Connection Manager driver property key for user name */
	public static final String DB_DRV_USER     = "user";
	
    /** the Connection Manager driver property key for user password */
	public static final String DB_DRV_PASSWORD = "password";
    
	/** private member variables */
	private Connection 	m_connection;
	private ServerType 	m_serverType;
	private String 		m_connectionString    = null;
	private String 		m_url                 = null;
	private String 		m_username            = null;
	private String 		m_password            = null;
	private String 		m_server              = null;
	private String 		m_database	          = null;
	private boolean     m_useSSL               = false;

	/**
	 * No argument constructor
	 */
	public DatabaseConnection()
	{
		
	}
	
	/**
	 * Constructor
	 * @param connectstring the connection string
	 * @throws SQLException 
	 */
	public DatabaseConnection(String connectstring)  throws SQLException
	{
		setConnectionString(connectstring);
	}
	
	 /**
     * Closes the current database connection <CODE>m_connection</CODE> 
     * @throws SQLException if an SQL exception occurred.
     */
	public void close() throws SQLException
	{
		if(m_connection != null && !m_connection.isClosed())
			m_connection.close();
	}
	
   
	/**
	 * Get the database connection
	 * @return the Connection
	 */
	public Connection getConnection()
	{
		return m_connection;
	}
	

    /**
     * Gets the database name taken from the connect string.
     * 
     * @return the database name used to make this connection.
     */  
    public String getDatabase()
    {
        return m_database;
    }

    
    /** 
     * Gets password which was used to sign on to the database.
     * 
     * @return password which was used to sign on to the database.
     */
    public String getPassword() 
    { 
        return m_password; 
    }
    
    /**
     * Set the password
     * @param password the password to use to connect
     */
    public void setPassword(String password)
    {
    	m_password = password;  
    }
    
    /**
     * Gets the server used to make this connection. This is determined from the
     * connect string; it is empty when the connect string specifies "URL".
     * 
     * @return the server used to make this connection.
     */
    public String getServer()
    {
        return m_server;
    }
    
    /**
     * Gets the server type used to make this connection. This is determined from
     * the connect string.
     * 
     * @return the server type used to make this connection.
     */
    public ServerType getServerType()
    {
        return m_serverType;
    }
    
    /** 
     * Gets database url which was used in the connection
     * string
     * 
     * @return database url
     */
    public String getUrl() 
    { 
        return m_url; 
    }
    
    /** 
     * Gets username which was used to sign on to the database.
     * 
     * @return username which was used to sign on to the database.
     */
    public String getUsername() 
    { 
        return m_username; 
    }  
    
    
    /** 
     * Sets username 
     * 
     * @param username The user name
     */
    public void setUsername(String username) 
    { 
        m_username = username;  
    } 
    
  
    /** 
     * Gets connectionstring
     * 
     * @return  connection string
     */
    public String getConnectionString() 
    { 
        return m_connectionString; 
    } 
    
    /**
     * Set the connection string
     * @param connectionString
     * @throws SQLException 
     */
    public void setConnectionString(String connectionString) throws SQLException
    {
    	Connection tempConn = null;
    	m_connectionString = connectionString;
    	ConnectStringParse parsedConnectionString = new ConnectStringParse(connectionString);
    	
    	// SSL
    	String ssl = System.getenv("PRM_SSL_CONNECTION");
    	if( ssl != null)
    	{
    		ssl = ssl.toUpperCase();
			if(ssl.startsWith("Y") || ssl.startsWith("T"))
			{
				m_useSSL = true;
	    		m_url = parsedConnectionString.getSSLDatabaseUrl();				
			}
			else
			{
	    		m_url = parsedConnectionString.getDatabaseUrl();				
			}

    	}
    	else
    	{
    		m_url = parsedConnectionString.getDatabaseUrl();
    	}
    	Properties connectionProps = new Properties();
    	
    	
    	// The username comes from getUsername, so a sysdba login carries the " as sysdba" suffix
    	// into the driver properties.
    	m_username = parsedConnectionString.getUsername();
    	m_password = parsedConnectionString.getPassword();
    	m_server   = parsedConnectionString.getServer();
        m_database = parsedConnectionString.getDatabase();
    	
        if (parsedConnectionString.getDbtype() == ServerType.ORACLE) 
        {
            DriverManager.registerDriver(new OracleDriver());
            m_serverType = ServerType.ORACLE;
        }
        else if (parsedConnectionString.getDbtype() == ServerType.SQLSERVER) 
        {
            DriverManager.registerDriver(new SQLServerDriver());
            // Only the SQL Server driver is given responseBuffering; Oracle gets just the user and
            // password.
            connectionProps.put("responseBuffering", "adaptive");
            m_serverType = ServerType.SQLSERVER;
        }

        // An earlier open connection is closed before it is replaced; the object holds one
        // connection at a time.
        close();

        connectionProps.put(DB_DRV_USER, m_username);
        connectionProps.put(DB_DRV_PASSWORD, m_password);
        if(m_useSSL)
        {
			tempConn = DriverManager.getConnection(m_url, connectionProps);
       }
       else
       {
    	   	tempConn = DriverManager.getConnection(m_url, connectionProps);
       }
        
        // The field is set only after getConnection returns, so on a failed connect it holds the
        // old, now closed connection.
        m_connection = tempConn;
        // Do some post connection set up
        postConnection();
    }
    
    /**
     * Set the connection
     * @param conn     The connection
     * @param type     The servertype 
     */
    public void setConnection(Connection conn, ServerType type)
    {
    	// This bypasses parsing, so the URL, user, server and database fields keep whatever they
    	// held before.
    	m_connection = conn;
    	m_serverType = type;
    }
    
    /**
     * Do anything we need to do after connection
     * @throws SQLException
     */
    private void postConnection() throws SQLException
    {
    	// SQL Server sessions are switched to English right after connecting; Oracle needs no
    	// setup here.
    	if (m_serverType == ServerType.SQLSERVER)
        {
            Statement stmt;
            stmt = m_connection.createStatement();
            stmt.execute("set language english");
        }    	
    }

	/**
	 * @return the useSSL
	 */
	public boolean isUseSSL() {
		return m_useSSL;
	}

	/**
	 * @param m_usessl the useSSL to set
	 */
	public void setUseSSL(boolean m_usessl) {
		this.m_useSSL = m_usessl;
	}

}
