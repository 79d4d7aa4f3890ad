/*
 * Command-line entry point that connects to a database from a connection string and runs
 * DatabaseToXML on it. main takes a connection string and an output file path and prints the
 * connection details with the password masked. It then connects and generates the XML both to the
 * console and to the file before closing the connection. Connect fills the two static fields that
 * main reads afterwards, so it must run before they are used.
 */
package com.pelsavia.database.tools.DatabaseToXML;

import com.pelsavia.database.common.ServerType;
import com.pelsavia.database.common.connection.ConnectStringParse;

import java.sql.Connection;
import java.sql.DriverManager;

public class RunDatabaseToXML
{

	private static Connection m_connection;
	private static ConnectStringParse m_parsedConnectionString;

	public static void main(String[] args) 
	{
		// With fewer than two arguments, main prints usage and exits with status -1; extra
		// arguments are ignored.
		if (args.length<2)
		{
			System.out.println("Usage: java -classpath {jar file} " + RunDatabaseToXML.class.getName() + " {connection string} {output xml file}");
			System.exit(-1);
		}
		try 
		{
			DatabaseToXML generator = new DatabaseToXML();
			// Console output is always on here, so the XML appears on standard output as well as
			// in the file.
			generator.setOutputToConsole(true);
			
			System.out.println("Connection String: " + args[0]);
			Connect(args[0]);
			System.out.println("Username: " + m_parsedConnectionString.getUsername());	
			System.out.println("Password: ********");
			System.out.println("Server: " + m_parsedConnectionString.getServer());
			System.out.println("Database: " + m_parsedConnectionString.getDatabase());
			generator.setConnection(m_connection);
			generator.setOutputFile(args[1]);
			generator.generate();
			m_connection.close();			
			System.out.append("Complete.");
		}
		catch (Exception e) 
		{      
			// Any failure, such as a bad connection string or an unsupported server type, is
			// reported by message and stack trace, and main then returns normally.
			System.out.println (e.getMessage());
			e.printStackTrace();
		}
	}
	/**
	 * Connects to the database based on connection string
	 * 
	 * @param connectstring String with object database connect string parameters
	 * @see ConnectStringParse#ConnectStringParse(String) 
	 */
	private static void Connect(String connectstring) throws Exception
	{
	  /*
	   * The connection string will be parsed and normalized. Database specific parameters will be collected. 
	   */
	  m_parsedConnectionString = new ConnectStringParse(connectstring);
	  
	  String username = m_parsedConnectionString.getUsername();
	  String password = m_parsedConnectionString.getPassword();
	  String server = m_parsedConnectionString.getServer();
	  String database = m_parsedConnectionString.getDatabase();
	  ServerType dbtype= m_parsedConnectionString.getDbtype();

	  System.out.println("Username: " + username);
	  System.out.println("Password: ********");
	  System.out.println("Server: " + server);
	  System.out.println("Database: " + database);

      /*
       * The connect string and database specific parameters are used to provide a connection string that is consumable by Java. 
       */
      String url = m_parsedConnectionString.getDatabaseUrl();
      
      System.out.println("Url: " + url);
      
      // Loads the JDBC driver class for the parsed server type so that DriverManager can find it.
      // Only the two types tested here are accepted; any other type throws before a connection is
      // attempted.
      if (dbtype == ServerType.ORACLE){
        Class.forName("oracle.jdbc.OracleDriver");
      } else if (dbtype == ServerType.SQLSERVER){
        Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
      }else {
        throw new Exception("Database type " + dbtype + " not supported");
      }
      // The connection is kept in the static field that main hands to the generator and closes
      // afterwards.
      m_connection = DriverManager.getConnection (url, username, password);
      
      System.out.println("Connect to " + url);
      
    }

}
