/*
 * Holds the settings collected by the database setup wizard and runs the user queries that later
 * steps need. As a Properties subclass, its key/value entries (pub user and password, action,
 * connection and others put by callers) can be written to a properties file. URL, driver, admin
 * credentials, server type, setup option and connection info are kept in plain fields that are
 * never written to the file. Each query method opens a fresh connection through createDBConnection
 * using the stored url, adminUser, adminPasswd and driver, so those setters, and setDBConfigParam
 * for the SQL Server queries, must be called first, as DBSetupOptionCard does. Results come back
 * as sorted lists or lowercased sets, and getDefaultUserName uses such a set to pick a name that
 * is not already taken.
 */
package com.pelsavia.admintool.dbsetupinfocollector;

import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.log.LogFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.JTextField;

public class DBSetupPropertiesHelper extends Properties
{
  /**
   * Name of the system property read by the constructor.
   */
  public static final String DBSETUP_DEBUG_FLAG = "dbsetupDebug";
  /**
   * A relative path, resolved against the working directory; output writes beneath it.
   */
  public static final String PV_HOME = "..";
  static String batchScriptName = "dbsetup.bat";
  static String shellScriptName = "dbsetup.sh";
  private static String propertiesFileName = "dbsetup.properties";
  private static final long serialVersionUID = -6418646951477849206L;

  /**
   * Oracle is the default until setOracle is called; the option card reads this to preselect its
   * radio button.
   */
  private boolean oracle = true;

  public enum DBSetupOption {
    install, upgrade, none
  }

  /**
   * Stays none until the option card stores the user's choice.
   */
  private DBSetupOption setupOption = DBSetupOption.none;

  private boolean debug = false;

  /**
   * Plain fields, not Properties entries, so output never writes them.
   */
  private String url;
  private String driver;
  private String adminUser;
  private String adminPasswd;
  private DatabaseConnectionInfo dbConfigParam;

  public DBSetupPropertiesHelper() {
    // Boolean.getBoolean is true only when the system property exists and equals "true", ignoring
    // case; any other value or an absent property leaves debug off.
    debug = Boolean.getBoolean(DBSETUP_DEBUG_FLAG);
  }

  public boolean isDebug() {
    return debug;
  }

  public boolean isOracle() {
    return oracle;
  }

  public void setOracle(boolean isOracle) {
    this.oracle = isOracle;
  }

  public DBSetupOption getDBSetupOption() {
    return setupOption;
  }

  public void setDBSetupOption(DBSetupOption dbSetupOption) {
    this.setupOption = dbSetupOption;
  }

  public void output() throws IOException {
    // The target is database/dbsetup.properties under PV_HOME; store writes every entry, and the
    // stream is closed in finally whether or not writing succeeds.
    File workDir = new File(PV_HOME, "database");

    File pf = new File(workDir, propertiesFileName);
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(pf);
      store(out, null);
    }
    catch (IOException ex) {
      // The failure is logged and then rethrown, so the caller still sees it.
      LogFactory.getLogger(getClass()).error("creating " + propertiesFileName + " failed.",
                                             ex.getCause());
      throw ex;
    }
    finally {
      IOCloserUtils.close(out);
    }
  }

  /**
   * Oracle query: every grantee of privileges the current user granted on PUBUSER or NEXTKEY, one
   * row per grantee.
   */
  public List<String> getSortedPossiblePubUsers() throws PhoenixException {
    return getSortedPossibleUsers(
      "SELECT grantee username, COUNT(*) grantcount " +
      "FROM user_tab_privs_made " +
      "WHERE table_name IN ('PUBUSER','NEXTKEY') " +
      "GROUP BY grantee",
      "username");
  }

  /**
   * Grantees with SELECT on NEXTKEY whose name equals the uppercased private_db_user_name from
   * pubuser.
   */
  public List<String> getSortedPossiblePrivUsers() throws PhoenixException {
    return getSortedPossibleUsers(
      "SELECT grantee username " +
      "FROM user_tab_privs_made u, pubuser pu " +
      "WHERE table_name = 'NEXTKEY' and privilege = 'SELECT' and grantee = UPPER(private_db_user_name)",
      "username");
  }

  /**
   * Users holding PM_BG_JOB_ROLE without the admin option; the SQL already orders them, and they
   * are sorted again in Java.
   */
  public List<String> getSortedPossibleBGUsers() throws PhoenixException {
    return getSortedPossibleUsers("select DISTINCT GRANTEE from dba_role_privs where GRANTED_ROLE = 'PM_BG_JOB_ROLE' and ADMIN_OPTION='NO' order by grantee",
                                  "grantee");
  }

  public List<String> getSortedPossiblePxUsers() throws PhoenixException {
    String sqlStatement;
    Statement stmt = null;
    PreparedStatement prepSql = null;
    ResultSet rs = null;
    Connection conn = null;
    List<String> usernames = new ArrayList<String>();
    try {
      conn = createDBConnection(url, adminUser, adminPasswd, driver);

      // Oracle: grantees holding exactly one privilege on TASKX.
      if (isOracle()) {
        sqlStatement = "SELECT grantee username, COUNT(*) grantcount " +
                       "FROM user_tab_privs_made " +
                       " WHERE table_name = 'TASKX' " +
                       " GROUP BY grantee having count(*)=1";

        stmt = conn.createStatement();
        stmt.execute(sqlStatement);
        rs = stmt.getResultSet();
      }
      else {
        // SQL Server: grantees with SELECT but not UPDATE on taskx within the catalog named by
        // dbConfigParam; the same name is bound to both placeholders.
        sqlStatement =
            "select distinct grantee from information_schema.table_privileges where table_catalog = ? and table_name='taskx'  " +
            " and privilege_type='SELECT' except select distinct grantee from information_schema.table_privileges where table_catalog = ? and table_name='taskx' and privilege_type='UPDATE' ";
        prepSql = conn.prepareStatement(sqlStatement);
        String dbName = dbConfigParam.getDbName();
        prepSql.setString(1, dbName);
        prepSql.setString(2, dbName);
        prepSql.execute();
        rs = prepSql.getResultSet();
      }

      // Only the first column is read, so the Oracle count column is ignored.
      while (rs.next()) {
        usernames.add(rs.getString(1));
      }
      Collections.sort(usernames);
    }
    catch (SQLException ex) {
      LogFactory.getLogger(DBSetupPropertiesHelper.class)
                .error("get pxrpt users error", ex.getCause());
      return usernames;
    }
    finally {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(prepSql);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(conn);
    }

    return usernames;
  }


  /**
   * Runs the given SQL, reads the named column from each row and sorts the names by String natural
   * order, which is case-sensitive; SQL errors become a PhoenixException carrying only the
   * message.
   */
  public List<String> getSortedPossibleUsers(String sql, String columnName) throws PhoenixException {
    List<String> usernames = new ArrayList<String>();

    Statement stmt = null;
    ResultSet rs = null;

    Connection conn = null;
    try {
      conn = createDBConnection(url, adminUser, adminPasswd, driver);
      stmt = conn.createStatement();
      stmt.execute(sql);
      rs = stmt.getResultSet();

      while (rs.next()) {
        usernames.add(rs.getString(columnName));
      }

      Collections.sort(usernames);
    }
    catch (SQLException ex) {
      throw new PhoenixException(ex.getMessage());
    }
    finally {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(rs);
    }

    return usernames;
  }

  /**
   * User and password are always set; Oracle adds a cipher-suite entry only when isSSL is true,
   * which createDBConnection never passes, and SQL Server gets responseBuffering set to adaptive.
   */
  private Properties createConnectionProperties(String strUser, String strPassword,
                                                boolean isSSL) {
    Properties properties = new Properties();
    properties.setProperty("user", strUser);
    properties.setProperty("password", strPassword);
    if (isOracle()) {
      if (isSSL) {
        //adjust to be consistent with oracle connection configuration.
        properties.put("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
      }
    }
    else {
      //Add args for sqlserver check here.
      properties.put("responseBuffering", "adaptive");
    }
    return properties;
  }

  public Connection createDBConnection(String strURL, String strUser, String strPassword,
                                       String driver) throws PhoenixException {
    Connection conn = null;
    Statement st = null;
    try {
      // Loading the driver class by name lets DriverManager find it; a missing class becomes a
      // PhoenixException naming both driver and URL.
      Class.forName(driver);
      Properties properties = createConnectionProperties(strUser, strPassword, false);
      conn = DriverManager.getConnection(strURL, properties);
      // Creating a statement makes an unusable connection fail here as an SQLException, which
      // closes it; on success the statement is closed in finally and the connection is returned
      // open for the caller to close.
      st = conn.createStatement();
      return conn;
    }
    catch (ClassNotFoundException ex) {
      DBCloserUtils.close(conn);
      throw new PhoenixException("Invalid driver: " + driver + " for " + strURL, ex);
    }
    catch (SQLException se) {
      DBCloserUtils.close(conn);
      throw new PhoenixException(se.getMessage());
    }
    finally {
      DBCloserUtils.close(st);
    }
  }


  public void setUrl(String strURL) {
    url = strURL;
  }

  public String getUrl() {
    return url;
  }

  public void setDriver(String dr) {
    driver = dr;
  }

  public String getDriver() {
    return driver;
  }

  public String getInstalledDBVersion() throws PhoenixException {
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    String ver = null;
    try {
      // Reads database_version from the first row of prefer, lowercases it and removes every
      // "pmdb,": "PMDB,1.2" becomes "1.2".
      conn = createDBConnection(url, adminUser, adminPasswd, driver);
      stmt = conn.createStatement();
      stmt.execute("select database_version version from prefer");
      rs = stmt.getResultSet();
      rs.next();
      ver = rs.getString("version").toLowerCase();
    }
    catch (SQLException ex) {
      throw new PhoenixException(ex.getMessage());
    }
    finally {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(rs);
    }
    return ver.replace("pmdb,", "");
  }


  /**
   * Get list of users that are not pub, priv, or dbo users E.g SQL_LOGINS that are not logins for
   * sa, syslogins that are not there for sa, and not there for users with system or server admin
   * roles.
   *
   * @return list of users.
   * @throws com.pelsavia.PhoenixException
   */
  public List<String> getSSAllbutPubPrivDboUsers() throws PhoenixException {
    Statement stmt = null;
    ResultSet rs = null;
    PreparedStatement prepSql = null;
    Connection conn = null;
    List<String> usernames = new ArrayList<String>();
    try {
      // SQL Server logins other than sa and names containing "#", excluding logins that have both
      // sysadmin and serveradmin, and excluding grantees with SELECT on pubuser in the
      // dbConfigParam catalog.
      conn = createDBConnection(url, adminUser, adminPasswd, driver);
      prepSql = conn.prepareStatement(
        "select name from sys.sql_logins where name in " +
        "(select loginname  from sys.syslogins where name !='sa' and name not like '%#%' and " +
        "(sysadmin<>1 or serveradmin<>1)and name not in " +
        "(select distinct grantee from information_schema.table_privileges " +
        "where table_catalog = ? and " +
        "table_name='pubuser' and " +
        "privilege_type='SELECT'))");
      String dbName = dbConfigParam.getDbName();
      prepSql.setString(1, dbName);
      prepSql.execute();
      rs = prepSql.getResultSet();
      while (rs.next()) {
        usernames.add(rs.getString("name"));
      }
    }
    catch (SQLException ex) {
      // As in getSortedPossiblePxUsers, SQL errors are logged and the partial list is returned.
      LogFactory.getLogger(DBSetupPropertiesHelper.class)
                .error("get all but Pub/Priv/Dbo users error", ex.getCause());
      return usernames;
    }
    finally {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(prepSql);
      DBCloserUtils.close(conn);
    }
    return usernames;
  }

  public Set<String> getExistingUsers() throws PhoenixException {
    // Oracle lists every user in dba_users; SQL Server lists logins except sa and names containing
    // "#".
    if (oracle) {
      return queryUserSet("SELECT username FROM sys.dba_users", "username");
    }
    else {
      return queryUserSet("select name from sys.sql_logins where name !='sa' and name NOT LIKE '%#%' order by name",
                          "name");
    }
  }

  private Set<String> queryUserSet(String sql, String column) throws PhoenixException {
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try {
      Set<String> usersSet = new HashSet<String>();
      conn = createDBConnection(url, adminUser, adminPasswd, driver);
      stmt = conn.createStatement();
      stmt.execute(sql);
      rs = stmt.getResultSet();
      while (rs.next()) {
        // Names are lowercased before going into the set, so names differing only in case count
        // once and match the lowercase comparison in getDefaultUserName.
        usersSet.add(rs.getString(column).toLowerCase());
      }

      return usersSet;
    }
    catch (SQLException ex) {
      throw new PhoenixException(ex.getMessage());
    }
    finally {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(rs);
    }
  }

  /**
   * Returns default username based on defaultName that is not conflicting
   * with any names in the existingUserSet.  The returned name will have
   * a trailing number appended to defaultName if necessary to prevent
   * any conflicts.
   * <p/>
   * The returned name is always in lower case.
   *
   * @return default user name.
   */
  public String getDefaultUserName(Set<String> existingUsers, String defaultName) {
    String normalizedName = defaultName.toLowerCase();
    if (!existingUsers.contains(normalizedName)) {
      return normalizedName;
    }
    // Worked case: defaultName "PubUser2" with "pubuser2" and "pubuser1" taken; trailing digits
    // are stripped to "pubuser", then "pubuser1" and "pubuser2" are tried and "pubuser3" is
    // returned.
    int firstTerminalDigit = normalizedName.length();
    while (Character.isDigit(normalizedName.charAt(firstTerminalDigit - 1))) {
      --firstTerminalDigit;
    }
    if (firstTerminalDigit < normalizedName.length()) {
      normalizedName = normalizedName.substring(0, firstTerminalDigit);
    }
    // Numbering always restarts at 1 rather than continuing from the stripped digits.
    int appendedNumber = 1;
    while (true) {
      String constructedName = normalizedName + appendedNumber++;
      if (!existingUsers.contains(constructedName)) {
        return constructedName;
      }
    }
  }

  public void setAdminUser(String strUser) {
    adminUser = strUser;
  }

  public void setAdminPasswd(String strPasswd) {
    adminPasswd = strPasswd;
  }

  public void setDBConfigParam(DatabaseConnectionInfo dbParam) {
    dbConfigParam = dbParam;
  }

  public DatabaseConnectionInfo getDBConfigParam() {
    return dbConfigParam;
  }

  protected String getPubPasswd() {
    // In debug mode a fixed value is returned and the stored property is ignored; getPubUserName
    // behaves the same way.
    return debug ? "pubuser" : getProperty("pubpass");
  }

  protected String getPubUserName() {
    return debug ? "pubuser" : getProperty("pubuser");
  }

  public void setPubPasswd(String pubpass) {
    // Stored as a Properties entry, so output writes it to the file.
    setProperty("pubpass", pubpass);
  }

  public void setPubUserName(String pubusername) {
    setProperty("pubuser", pubusername);
  }

  public boolean validateDBUserPasswd(String strUser, String strPassword, String strURL,
                                      String driver, JTextField passwdTextField) {
    Connection conn = null;
    try {
      // On failure the password field gets focus with its text selected for retyping, and false is
      // returned; any opened connection is closed in finally.
      conn = createDBConnection(strURL, strUser, strPassword, driver);
      return true;
    }
    catch (PhoenixException ex) {
      passwdTextField.requestFocus();
      passwdTextField.selectAll();
      return false;
    }
    finally {
      DBCloserUtils.close(conn);
    }
  }
}
