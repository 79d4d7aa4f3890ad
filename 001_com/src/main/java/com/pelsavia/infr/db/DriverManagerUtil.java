/*
 * Opens JDBC connections after filling in Oracle session properties. The connection comes from
 * DriverManager or, for Oracle URLs when the TAC JVM parameter allows it, from an Oracle replay
 * data source. The caller's Properties object is modified in place. Any SQLException is rethrown
 * with the URL and the properties, minus passwords, in its message.
 */
package com.pelsavia.infr.db;

import com.pelsavia.common.ApplicationProperties;
import com.pelsavia.common.JVMParam;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.replay.OracleDataSource;
import oracle.jdbc.replay.OracleDataSourceFactory;

public class DriverManagerUtil {

	public static Connection getConnection(String url, Properties props) throws SQLException {
		// With an empty auxId, the program name ends in a bare hyphen.
		return getConnection(url, props, "");
	}

	public static Connection getConnection(String url, Properties props, String auxId) throws SQLException {
		try {
			// The cipher-suite property is dropped for any URL that mentions tns_admin, in any
			// letter case.
			if (url.toLowerCase().contains("tns_admin") && props.containsKey(OracleProperties.ORACLE_ENCRYPTION_NAME)) {
				props.remove(OracleProperties.ORACLE_ENCRYPTION_NAME);
			}
			String name = props.getProperty("v$session.program");
			if (name == null) {
				if (auxId == null)
					auxId = "";
				// A name is built only when the caller has set none, and it is cut to 48
				// characters.
				name = System.getProperty("ProgramName", "P6-BRE") + "-" + auxId;
				// trim the name to max length.
				if (name.length() > 48) {
					name = name.substring(0, 48);
				}
				props.setProperty("v$session.program", name);
			}

			String processName = props.getProperty("v$session.process");
			if (processName == null) {
				String procId = ApplicationProperties.getInstance().getProcessId();
				props.setProperty("v$session.process", procId);
			}
			if(url.toLowerCase().contains("oracle") && tacSupportEnabled)
				return getOracleConnection(url,props,auxId);
			else
				return DriverManager.getConnection(url, props);
		} catch (SQLException se) {
			// A clone is edited so the caller's properties keep their password; three spellings of
			// the key are removed.
			Properties newProps = (Properties) props.clone();
			newProps.remove("password");
			newProps.remove("Password");
			newProps.remove("PASSWORD");
			throw new SQLException(String.format(
					"Error opening connection to db with connection string: %s and properties %s", url,
					newProps.toString()), se);
		}
	}
	/**
	 * Read once at class load. Any value other than "false", ignoring case, enables the Oracle
	 * path, and so does a missing value.
	 */
	private static boolean tacSupportEnabled = !"false".equalsIgnoreCase(JVMParam.ENABLE_TAC_SUPPORT.getValue());
	private static void appendProgramSuffix(Properties props, String suffix) {
		String oldProgramName = props.getProperty("v$session.program");
		String newProgramName = oldProgramName + suffix;
		// Truncation happens after appending, so a program name that is already 48 characters long
		// loses the suffix entirely.
		if (newProgramName.length() > 48) {
			newProgramName = newProgramName.substring(0, 48);
		}
		props.setProperty("v$session.program", newProgramName);
	}

	private static Connection getOracleConnection(String url, Properties props, String auxId) throws SQLException {
		OracleDataSource ods = OracleDataSourceFactory.getOracleDataSource();
		appendProgramSuffix(props, "-TR");
		ods.setConnectionProperties(props);
		ods.setURL(url);
		Connection conn = ods.getConnection();
		// Try-with-resources closes the statement whether or not the reset succeeds.
		try (CallableStatement cs = conn.prepareCall("{call dbms_session.reset_package}")){
			cs.execute();
		} catch(Exception e) {
			// A failed package reset is ignored
		}

		return conn;
	}
}
