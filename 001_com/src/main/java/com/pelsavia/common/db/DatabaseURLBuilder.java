/*
 * Builds JDBC connection strings for Oracle thin, Oracle OCI, the Oracle TNS_ADMIN alias form and
 * SQL Server by filling server, port and database name into the fixed templates below with
 * MessageFormat. Each method picks one template from its boolean flags. The forms it produces are
 * the ones DatabaseURLParser tells apart, such as / versus : before the name.
 */
package com.pelsavia.common.db;

import java.text.MessageFormat;

/**
 * Utility class for building JDBC URLs for various databases.
 *
 */
public class DatabaseURLBuilder {
    /**
     * {0} is the host, {1} the port and {2} the name, which always goes in SERVICE_NAME; the tcps
     * protocol is what marks the connection as SSL.
     */
    public static final String ORACLE_THIN_SSL_URL_FORMAT = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST={0})(PORT={1}))(CONNECT_DATA=(SERVICE_NAME={2})))";
    public static final String ORACLE_OCI_SSL_URL_FORMAT = "jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST={0})(PORT={1}))(CONNECT_DATA=(SERVICE_NAME={2})))";
    /**
     * SID forms put : before the name and service forms put /; that separator is the only
     * difference within each pair.
     */
    public static final String ORACLE_THIN_SID_URL_FORMAT = "jdbc:oracle:thin:@{0}:{1}:{2}";
    public static final String ORACLE_THIN_SERVICE_URL_FORMAT = "jdbc:oracle:thin:@{0}:{1}/{2}";
    /**
     * {0} is the alias and {1} the TNS_ADMIN location; this form carries no port.
     */
    public static final String ORACLE_ATP_THIN_SERVICE_URL_FORMAT = "jdbc:oracle:thin:@{0}?TNS_ADMIN={1}";
    public static final String ORACLE_OCI_SID_URL_FORMAT = "jdbc:oracle:oci:@{0}:{1}:{2}";
    public static final String ORACLE_OCI_SERVICE_URL_FORMAT = "jdbc:oracle:oci:@{0}:{1}/{2}";
    /**
     * Ends with ; so further options can be appended directly.
     */
    public static final String SQLSERVER_URL_FORMAT = "jdbc:sqlserver://{0}:{1};database={2};";

    /**
     * Only static methods are offered, so no instances are needed.
     */
    private DatabaseURLBuilder(){};

    /**
     * Generate Oracle thin JDBC URL.
     */
    public static String getOracleThinURL(String dbServer, String dbPort, String dbName, boolean isServiceName, boolean isSSL) {
        // isSSL is checked first, so with SSL the name is used as a service name whatever
        // isServiceName says. Ports are passed as strings, so MessageFormat inserts them without
        // number grouping. Example: ("h", "1521", "ORCL", true, false) gives
        // jdbc:oracle:thin:@h:1521/ORCL.
        if (isSSL) {
            return MessageFormat.format(ORACLE_THIN_SSL_URL_FORMAT, dbServer, dbPort, dbName);
        } else if (isServiceName) {
            return MessageFormat.format(ORACLE_THIN_SERVICE_URL_FORMAT, dbServer, dbPort, dbName);
        } else {
            return MessageFormat.format(ORACLE_THIN_SID_URL_FORMAT, dbServer, dbPort, dbName);
        }
    }
    
    /**
     * Generate Oracle ATP thin JDBC URL.
     */
    public static String getOracleATPThinURL(String dbServer, String dbPort, String dbName, boolean isServiceName, boolean isSSL) {
    	  // Only the SSL branch uses dbPort, because the non-SSL TNS_ADMIN form has no port.
    	  if (isSSL) {
              return MessageFormat.format(ORACLE_THIN_SSL_URL_FORMAT, dbServer, dbPort, dbName);
          } else if (isServiceName) {
        	  // dbServer is used as the TNS_ADMIN location
        	return MessageFormat.format(ORACLE_ATP_THIN_SERVICE_URL_FORMAT, dbName, dbServer);
          } else {
        	return MessageFormat.format(ORACLE_ATP_THIN_SERVICE_URL_FORMAT, dbName, dbServer);
          }
    }

    /**
     * Generate Oracle OCI JDBC URL.
     */
    public static String getOracleOciURL(String dbServer, String dbPort, String dbName, boolean isSSL, boolean isServiceName) {
        // The flags come as isSSL then isServiceName, the reverse of the order in
        // getOracleThinURL.
        if (isSSL) {
            return MessageFormat.format(ORACLE_OCI_SSL_URL_FORMAT, dbServer, dbPort, dbName);
        } else if (isServiceName) {
            return MessageFormat.format(ORACLE_OCI_SERVICE_URL_FORMAT, dbServer, dbPort, dbName);
        } else {
            return MessageFormat.format(ORACLE_OCI_SID_URL_FORMAT, dbServer, dbPort, dbName);
        }
    }

    /**
     * Generate SQL Server JDBC URL.
     */
    public static String getSqlServerURL(String dbServer, String dbPort, String dbName, boolean isSSL) {
        String sqlConnection = MessageFormat.format(SQLSERVER_URL_FORMAT, dbServer, dbPort, dbName);
        if (isSSL) {
            // Encrypt the connection; the server certificate is validated by the driver.
            sqlConnection += "encrypt=true;trustServerCertificate=false;";
        }
        return sqlConnection;
    }
}
