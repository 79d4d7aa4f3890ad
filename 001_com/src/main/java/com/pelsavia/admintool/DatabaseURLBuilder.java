package com.pelsavia.admintool;

import java.text.MessageFormat;

/**
 * Utility to create various database connection URLs.
 */
public class DatabaseURLBuilder
{
   /**
    * MessageFormat formats numeric arguments with grouping (1521 becomes "1,521"), so port is
    * taken as a String to keep it literal.
    */
   public final static String ORACLE_THIN_URL_FORMAT =
                              "jdbc:oracle:thin:@{0}:{1}:{2}";  // 0 -> host, 1 -> port, 2 -> sid
   public final static String ORACLE_OCI_URL_FORMAT =
                              "jdbc:oracle:oci:@{0}";           // 0 -> host
   public final static String SQLSERVER_URL_FORMAT =
                              "jdbc:sqlserver://{0}:{1};database={2};"; // 0 -> host, 1 -> port, 2 -> db name
   public final static String ODBC_URL_FORMAT =
                              "jdbc:odbc:{0}";                  // 0 -> DSN (Data Source Name)


   /**
    * Private ctor to class with all static methods.
    */
   private DatabaseURLBuilder() {
   }


   /**
    * A single quote in an argument is copied as is; only quotes in the pattern are special, and
    * this pattern has none.
    */
   public static String getOracleThinURL(String host, String port, String sid) {
      return MessageFormat.format(ORACLE_THIN_URL_FORMAT, host, port, sid);
   }

   /**
    * Only the host is filled in; port and SID are not used in the OCI form.
    */
   public static String getOracleOciURL(String host) {
      return MessageFormat.format(ORACLE_OCI_URL_FORMAT, host);
   }

   public static String getSqlServerURL(String host, String port, String db) {
      return MessageFormat.format(SQLSERVER_URL_FORMAT, host, port, db);
   }

   public static String getOdbcURL(String dsn) {
      return MessageFormat.format(ODBC_URL_FORMAT, dsn);
   }

}
