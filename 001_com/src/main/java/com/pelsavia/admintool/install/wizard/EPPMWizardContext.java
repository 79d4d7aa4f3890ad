/*
 * Holds the shared state of a database setup wizard and runs the catalog queries its pages need.
 * It extends Properties, so string entries such as pubuser, pubpass, admuser and admpass are kept
 * as properties and written by output() to ../database/dbsetup.properties, while typed fields hold
 * page choices and connection settings. Every query helper opens a fresh JDBC connection through
 * createDBConnection with the stored url and driver plus admin or DBA credentials, so setUrl,
 * setDriver, the credentials and, for SQL Server paths, setDBConfigParam must be called first.
 * Results come back as sorted lists or lowercased sets for pick lists and name checks. The
 * private-user password routines resolve a privileged login, read every pubuser row and rewrite
 * each password in encrypted form.
 */
package com.pelsavia.admintool.install.wizard;

import com.pelsavia.PhoenixException;
import com.pelsavia.admintool.DatabaseConnectionInfo;
import com.pelsavia.bpm.common.BPMConfigurationItem;
import com.pelsavia.common.util.EntryPoint;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.admin.CfgAccessMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.OracleProperties;
import com.pelsavia.infr.db.PrivUserResolver;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTextField;

/**
 * Extending Properties means only the key/value entries go through store() in output(); the typed
 * fields below never reach dbsetup.properties.
 */
public class EPPMWizardContext extends Properties
{

  /**
   * A relative path, so the database folder resolves against the parent of the process's working
   * directory.
   */
  public static final String PV_HOME = "..";
  public static final String SS_DEFAULT_DB = "master";
  
  private static final long serialVersionUID = -6418646951477849206L;
  /**
   * Selects the SQL dialect in the query helpers and the extra driver options in
   * buildConnectionProperties; true picks Oracle, false SQL Server.
   */
  private boolean oracle = true;
  /**
   * Kept in Task natural order by addTask; getTasks hands out this same list.
   */
  private final List<Task> tasks = new LinkedList<Task>();
  /**
   * Only the upgrade value changes behaviour here: it makes getPrivUserResolverForDb log in with
   * the admin credentials instead of the DB config user.
   */
  private DBSetupOption dbSetupOption = DBSetupOption.none;
  private String url;
  private String driver;
  private String adminUser;
  private String adminPasswd;
  /**
   * Supplies the database name bound into the SQL Server catalog queries, plus the user, password
   * and group used for private-user and config lookups; those methods dereference it without a
   * null check.
   */
  private DatabaseConnectionInfo dbConfigParam;
  /**
   * Paired with dbaPassword for dictionary views such as dba_role_privs and dba_synonyms, which
   * the admin login is not used for.
   */
  private String dbaUser;
  
  // Empty by default so that it is never null when the page setting it was not visited.
  transient char[] dbaPassword = new char[0] ;

  private boolean configureROUser;

  /**
   * The columns are aliased un and pw because encryptPrivuserPassword reads them by those names;
   * the table is unqualified, so it resolves in the connected login's default schema.
   */
  public static final String SELECT_PRIVUSER_QUERY =
    "SELECT private_db_user_name un, private_db_passwd pw FROM pubuser";

  private String configName;
  private boolean createNewWebLogicDomain;
  private String contentRepoType;
  private boolean configureWeblogic;
  private boolean configureBPM11g;
  private boolean webServicesConfigured; 
  private String bpmConnectorLocation;
  private String bpmLibraryPath;
  private String keyStoreFolder;
  private List<String> contentRepoValues;
  private boolean connectToBI;
  private List<String> biValues;
  private boolean connectToBPM;
  private boolean wl12c = false;
  private boolean usingContentRepository;
  private boolean newConfig;
  private boolean webLogicStarted = false;
  private boolean configurationDirty = false;
  private Properties bpmProperties;
  private List<BPMConfigurationItem> bpmConfigItems;
  public void setIsNewConfig(boolean isNewConfig)
  {
    this.newConfig = isNewConfig;
  }

  public boolean isNewConfig()
  {
    return newConfig;
  }

  public String getConfigname()
  {
    return configName;
  }

  public void setConfigname(String configname)
  {
    this.configName = configname;
  }

  public boolean isOracle()
  {
    return oracle;
  }

  public void setOracle(boolean isOracle)
  {
    this.oracle = isOracle;
  }

  public DBSetupOption getDBSetupOption()
  {
    return dbSetupOption;
  }

  public void setDBSetupOption(DBSetupOption dbSetupOption)
  {
    this.dbSetupOption = dbSetupOption;
  }

  public String getKeyStoreFolder()
  {
    return keyStoreFolder;
  }

  public void setKeyStoreFolder(String keyStoreFolder)
  {
    this.keyStoreFolder = keyStoreFolder;
  }

  /**
   * Writes all property entries with no header line; if the database folder does not exist the
   * FileOutputStream constructor throws, and the exception is logged and rethrown so the caller
   * sees the failure.
   */
  public void output() throws IOException
  {
    File workDir = new File(PV_HOME, "database");
    File pf = new File(workDir, "dbsetup.properties");

    FileOutputStream out = null;
    try
    {
      out = new FileOutputStream(pf);
      store(out, null);
    }
    catch (IOException e)
    {
      LogFactory.getLogger(getClass()).error("creating dbsetup.properties failed.", e.getCause());
      throw e;
    }
    finally
    {
      // Runs even when opening failed, in which case out is still null.
      IOCloserUtils.close(out);
    }
  }

  /**
   * Static so it can run without a context; an absent file counts as success, otherwise the result
   * of File.delete is returned.
   */
  public static boolean deleteOutput()
  {
    File workDir = new File(PV_HOME, "database");
    File pf = new File(workDir, "dbsetup.properties");
    return pf.exists() ? pf.delete() : true;
  }

  /**
   * A candidate is a grantee with exactly one privilege row across the listed tables among grants
   * made by the admin login; e.g. SELECT on PUBUSER alone counts 1 and is listed, while grants on
   * both PUBUSER and NEXTKEY count 2 and are dropped. The SQL Server branch checks PUBUSER and
   * NEXTKEY only and runs against information_schema.
   */
  public List<String> getSortedPossiblePubUsers() throws PhoenixException
  {
    List<String> sortedPossibleUsers;
    if (isOracle())
    {
      sortedPossibleUsers = getSortedPossibleUsers(
        "SELECT grantee username, COUNT(*) grantcount FROM user_tab_privs_made " + "WHERE table_name in ('PUBUSER','NEXTKEY','TASK') "
          + "having  count(*) = 1 GROUP BY grantee ORDER BY username", "username", adminUser, adminPasswd);
    }
    else
    {
      sortedPossibleUsers = getSortedPossibleUsers(
        "select grantee username, count(*) as grantcount from information_schema.table_privileges "
          + "where table_name in ('PUBUSER','NEXTKEY') group by grantee having count(*) = 1 ",
        "username", adminUser, adminPasswd);
    }
    Collections.sort(sortedPossibleUsers);
    return sortedPossibleUsers;
  }

  /**
   * Oracle-only SQL: grantees with SELECT on NEXTKEY whose name equals an upper-cased
   * private_db_user_name from pubuser, queried as the admin user.
   */
  public List<String> getSortedPossiblePrivUsers() throws PhoenixException
  {
    List<String> sortedPossibleUsers = getSortedPossibleUsers(
      "SELECT grantee username FROM user_tab_privs_made u, pubuser pu " + "WHERE table_name = 'NEXTKEY' and privilege = 'SELECT' "
        + "and grantee = UPPER(private_db_user_name) " + "ORDER BY username",
      "username", adminUser, adminPasswd);
    Collections.sort(sortedPossibleUsers);
    return sortedPossibleUsers;
  }

  /**
   * Needs the DBA login because dba_role_privs is a DBA view; lists grantees of PM_BG_JOB_ROLE
   * that cannot grant the role onward (ADMIN_OPTION NO).
   */
  public List<String> getSortedPossibleBGUsers() throws PhoenixException

  {
    List<String> sortedPossibleUsers = getSortedPossibleUsers(
      "select DISTINCT GRANTEE from dba_role_privs where GRANTED_ROLE = 'PM_BG_JOB_ROLE' and ADMIN_OPTION='NO' order by grantee", "grantee", dbaUser, String.valueOf(dbaPassword));
    Collections.sort(sortedPossibleUsers);
    return sortedPossibleUsers;
  }

  /**
   * The RO user must own at least one synonym of form T6% whose table owner is the current admin user. Query:
   * 
   * SELECT owner FROM dba_synonyms WHERE synonym_name like 'T6%' AND table_owner='adminuser' GROUP BY owner
   * 
   * @return RO user or null if one is not found
   * @throws PhoenixException
   */
  public String getROUser() throws PhoenixException
  {
    // adminUser must be set. It is upper-cased to match dictionary storage and its single quotes
    // are doubled for the literal, e.g. o'neil becomes 'O''NEIL'.
    String queryForROUser = "SELECT owner" +
            " FROM dba_synonyms WHERE synonym_name like 'T6%' " +
            "AND table_owner = '" + adminUser.toUpperCase().replace("'", "''") + "'" +
            " GROUP BY owner";
    List<String> sortedPossibleUsers = getSortedPossibleUsers(queryForROUser, "owner", dbaUser, String.valueOf(dbaPassword));
    Collections.sort(sortedPossibleUsers);
    // When several owners qualify, the alphabetically first after the Java sort is returned.
    if (sortedPossibleUsers.isEmpty())
    {
      return null;
    }
    return sortedPossibleUsers.get(0);
  }

  /**
   * On SQL Server a Px Report DB user has SELECT access on taskx and no UPDATE access on taskx. On Oracle the
   * candidates are the grantees holding exactly one grant on TASKX or DISCUSSION_READ.
   * 
   * @return a list of Px Report DB user candidates
   */
  public List<String> getSortedPossiblePxUsers() throws PhoenixException
  {

    // Unlike getSortedPossibleUsers, a SQLException here is logged and whatever rows were read are
    // returned, possibly none; a failed connection still throws PhoenixException from
    // createDBConnection. Two statement variables exist because each dialect uses a different
    // kind, and finally closes both.
    Statement stmt = null;
    PreparedStatement prepSql = null;
    ResultSet rs = null;
    Connection conn = null;
    List<String> usernames = new ArrayList<String>();
    try
    {
      conn = createDBConnection(url, adminUser, adminPasswd, driver);
      if(isOracle())
      {
        stmt = conn.createStatement();
        // Same exactly-one-grant rule as getSortedPossiblePubUsers, applied to TASKX and
        // DISCUSSION_READ.
        String sql =
          "SELECT grantee username, COUNT(*) grantcount FROM user_tab_privs_made " + "WHERE table_name in ('TASKX','DISCUSSION_READ') "
            + "having  count(*) = 1 GROUP BY grantee ORDER BY username";
        stmt.execute(sql);
        rs = stmt.getResultSet();
      }
      else
      {
        // EXCEPT keeps grantees with SELECT on taskx and removes any that also hold UPDATE on it;
        // both placeholders limit the check to the configured catalog.
        String sql =
          "select distinct grantee from information_schema.table_privileges where table_catalog = ? "
            + "and table_name='taskx'   and privilege_type='SELECT' except select distinct grantee from information_schema.table_privileges "
            + "where table_catalog = ? and table_name='taskx' and privilege_type='UPDATE' ";

        prepSql = conn.prepareStatement(sql);
        // Needs setDBConfigParam to have been called, since both placeholders take this name.
        String dbName = dbConfigParam.getDbName();
        prepSql.setString(1, dbName);
        prepSql.setString(2, dbName);
        prepSql.execute();
        rs = prepSql.getResultSet();
      }
      while (rs.next())
      {
        // Column 1 is the grantee in both dialect queries, so reading by index works for either.
        usernames.add(rs.getString(1));
      }
    }
    catch (SQLException e)
    {
      LogFactory.getLogger(EPPMWizardContext.class).error("get pxrpt users error", e.getCause());
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(prepSql);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(conn);
    }
    Collections.sort(usernames);
    return usernames;
  }

  /**
   * Shared runner for the list queries: connects with the given credentials and the stored url and
   * driver, reads the named column or alias from each row, keeps duplicates, and turns a
   * SQLException into a PhoenixException carrying only the message.
   */
  public List<String> getSortedPossibleUsers(String sql, String columnName, String userName, String password) throws PhoenixException
  {
    List<String> usernames = new ArrayList<String>();
    Statement stmt = null;
    ResultSet rs = null;
    Connection conn = null;
    try
    {
      conn = createDBConnection(url, userName, password, driver);
      stmt = conn.createStatement();
      stmt.execute(sql);
      rs = stmt.getResultSet();
      while (rs.next())
      {
        usernames.add(rs.getString(columnName));
      }
      // String.compareTo ordering is case-sensitive (uppercase before lowercase) and can differ
      // from the database's ORDER BY collation, so this Java order is the one callers get.
      Collections.sort(usernames);
      return usernames;
    }
    catch (SQLException e)
    {
      throw new PhoenixException(e.getMessage());
    }
    finally
    {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(rs);
    }
  }

  /**
   * Create database Properties object
   * 
   * @param strUser database user name
   * @param strPassword database user password
   * @param isSSL whether this is an SSL connection
   * @return Properties object filled with user name, password and driver specific options
   */
  private Properties buildConnectionProperties(String strUser, String strPassword, boolean isSSL)
  {
    Properties properties = new Properties();
    properties.setProperty("user", strUser);
    properties.setProperty("password", strPassword);
    if(isOracle())
    {
      if (isSSL)
      {
        properties.put("oracle.net.ssl_cipher_suites", OracleProperties.ORACLE_ENCRYPTION_VALUE);
      }
    } else {
      properties.put("responseBuffering","adaptive");
    }

    return properties;
  }

  /**
   * The caller owns the returned connection and must close it. Class.forName loads the driver so
   * DriverManager can find it; a ClassNotFoundException names the driver and URL, while a
   * SQLException is logged and replaced by the localized connect-failed message, so the driver's
   * own text reaches only the log.
   */
  public Connection createDBConnection(String strURL, String strUser, String strPassword, String driver) throws PhoenixException
  {
    Connection conn = null;
    Statement st = null;
    try
    {
      Class.forName(driver);

      Properties properties = buildConnectionProperties(strUser, strPassword, false);

      conn = DriverManager.getConnection(strURL, properties);

      // test if connection is valid
      st = conn.createStatement();

      // The probe statement created just above is closed in finally, after this return value is
      // chosen, leaving the connection open for the caller.
      return conn;
    }
    catch (ClassNotFoundException e)
    {
      DBCloserUtils.close(conn);
      throw new PhoenixException("Invalid driver: " + driver + " for " + strURL, e);
    }
    catch (SQLException se)
    {
      DBCloserUtils.close(conn);
      LogFactory.getLogger(EPPMWizardContext.class).error("create DB Connection fails", se.getCause());
      // The placeholder in MSG_CONNECT_FAILED is filled with an empty string.
      throw new PhoenixException(MessageFormat.format(EPPMWizard.bundle.getString("MSG_CONNECT_FAILED"), ""));
    }
    finally
    {
      DBCloserUtils.close(st);
    }
  }

  public void setUrl(String strURL)
  {
    this.url = strURL;
  }

  public String getUrl()
  {
    return url;
  }

  public void setDriver(String dr)
  {
    this.driver = dr;
  }

  public String getDriver()
  {
    return driver;
  }

  /**
   * Reads prefer.database_version as the privileged user and returns it lowercased, so callers can
   * match prefixes without caring about case.
   */
  private String queryDatabaseVersion() throws PhoenixException
  {
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;

    try
    {
      // The lazy match replaces only the first database=...; segment, e.g. ;database=master;
      // becomes ;database=<configured name>;; a URL without such a segment passes through
      // unchanged.
      String dbURL = getUrl().replaceFirst("database=.*?;", "database=" + getDBConfigParam().getDbName() + ";");
      PrivUserResolver pur = getPrivUserResolverForDb(dbURL);
      conn = createDBConnection(dbURL, pur.getPriviledgedUser(), pur.getPriviledgedPassword(), getDriver());

      stmt = conn.createStatement();
      stmt.execute("select database_version version from prefer");
      rs = stmt.getResultSet();
      rs.next();

      return rs.getString("version").toLowerCase();
    }
    catch (SQLException e)
    {
      throw new PhoenixException(e.getMessage());
    }
    finally
    {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(rs);
    }

  }

  /**
   * Uses the database connection specified in the database wizard page to get a Private User connection then creates a
   * PrivUserResolver with that connection. In an upgrade we use the admin user.
   * 
   * @return PrivUserResolver for the p6db passed in
   * @throws PhoenixException
   */
  public PrivUserResolver getPrivUserResolverForDb(String dbURL) throws PhoenixException
  {
        // During an upgrade we do not want to resolve the name based on the entered pubuser, just use the admin
        // user directly.
        String providedUsername = getDBSetupOption() == DBSetupOption.upgrade ? adminUser : getDBConfigParam().getUser();
        // The config password is a char array, so it is turned into a String for the JDBC
        // properties.
        String providedPassword = getDBSetupOption() == DBSetupOption.upgrade ? adminPasswd : String.valueOf(getDBConfigParam().getPassword());

        // The connection is handed to the new resolver and is not closed in this method.
        Connection privUserConnection = createDBConnection(dbURL, providedUsername, providedPassword, getDriver());
        PrivUserResolver pur = new PrivUserResolver(privUserConnection, "1");
        return pur;
  }

  /**
   * Relies on queryDatabaseVersion having lowercased the value, so PMDB and pmdb prefixes both
   * match.
   */
  public boolean isPMDB() throws PhoenixException
  {
    return queryDatabaseVersion().toLowerCase().startsWith("pmdb");
  }

  /**
   * Removes every occurrence of pmdb, from the lowercased version, e.g. pmdb,1.2 becomes 1.2; a
   * value without that text comes back unchanged.
   */
  public String getInstalledPMDBVersion() throws PhoenixException
  {
    return queryDatabaseVersion().replace("pmdb,", "");
  }

  /**
   * SQL Server only. Lists logins other than sa, without # in the name, that lack at least one of
   * sysadmin or serveradmin, and that have no SELECT on pubuser in the configured catalog. A
   * SQLException is logged and the names read so far are returned.
   */
  public List<String> getSSAllbutPubPrivDboUsers() throws PhoenixException
  {
    Statement stmt = null;
    ResultSet rs = null;
    PreparedStatement prepSql = null;
    Connection conn = null;
    List<String> usernames = new ArrayList<String>();
    try
    {
      conn = createDBConnection(url, adminUser, adminPasswd, driver);
      String sql = "select name from sys.sql_logins where name in "  + 
          "(select loginname  from sys.syslogins where name !='sa' and name not like '%#%' and (sysadmin<>1 or serveradmin<>1)" +
          "and name not in " +
      		"(select distinct grantee from information_schema.table_privileges where table_catalog = ? and table_name='pubuser'" + 
      		" and privilege_type='SELECT'))";      
      prepSql = conn.prepareStatement(sql);
      String dbName = dbConfigParam.getDbName();
      prepSql.setString(1, dbName);
      prepSql.execute();
      rs = prepSql.getResultSet();
      while (rs.next())
      {
        usernames.add(rs.getString("name"));
      }
    }
    catch (SQLException e)
    {
      LogFactory.getLogger(EPPMWizardContext.class).error("get all but Pub/Priv/Dbo users error", e.getCause());
    }  
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(prepSql);
      DBCloserUtils.close(conn);
    }
    Collections.sort(usernames);
    return usernames;
  }
    
  /**
   * Names are lowercased into a TreeSet, so the result is sorted and names differing only in case
   * count once.
   */
  public Set<String> getExistingSSDatabases() throws PhoenixException
  {
    Set<String> databases = new TreeSet<String>();
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = createDBConnection(url, adminUser, adminPasswd, driver);
      stmt = conn.createStatement();
      stmt.execute("select name from sysdatabases");
      rs = stmt.getResultSet();
      while (rs.next())
      {
        databases.add(rs.getString("name").toLowerCase());
      }
    }
    catch (SQLException e)
    {
      throw new PhoenixException(e.getMessage());
    }
    finally
    {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(rs);
    }
    return databases;
  }

  /**
   * Both branches lowercase the names so they can be compared with getDefaultUserName, which
   * lowercases its own input.
   */
  public Set<String> getExistingUsers() throws PhoenixException
  {
    if(this.oracle)
    {
      return queryLowerCaseColumn("SELECT username FROM sys.dba_users ORDER BY username", "username");
    }
    else
    {
      return queryLowerCaseColumn("select name from sys.sql_logins where name !='sa' and name NOT LIKE '%#%' order by name", "name");
    }
  }

  private Set<String> queryLowerCaseColumn(String sql, String column) throws PhoenixException
  {
    Set<String> usersSet = new TreeSet<String>();
    Connection conn = null;
    Statement stmt = null;
    ResultSet rs = null;
    try
    {

      conn = createDBConnection(url, adminUser, adminPasswd, driver);
      stmt = conn.createStatement();
      stmt.execute(sql);
      rs = stmt.getResultSet();
      while (rs.next())
      {
        // convert to lower case to make comparison easy
        usersSet.add(rs.getString(column).toLowerCase());
      }

    }
    catch (SQLException e)
    {
      throw new PhoenixException(e.getMessage());
    }
    finally
    {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(rs);
    }
    return usersSet;
  }

  /**
   * True only when the connection's own schema (Oracle) or the dbo schema (SQL Server) has exactly
   * one table named PREFER; any SQLException gives false. The dialect comes from
   * EPPMWizard.context, not from this instance, and the passed connection is closed in finally, so
   * the caller cannot reuse it.
   */
  public boolean isAdmuser(Connection conn)
  {
    Statement stmt = null;
    ResultSet rs = null;
    String sql = EPPMWizard.context.isOracle() ? "select count(*) from user_tables where table_name='PREFER'"
      : "select count(*) from information_schema.tables where table_name = 'PREFER' and table_schema = 'dbo'";
    try
    {
      stmt = conn.createStatement();
      stmt.execute(sql);
      rs = stmt.getResultSet();
      if (rs.next())
      {
        return rs.getInt(1) == 1;
      }
      else
      {
        return false;
      }
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(rs);
    }
  }

  /**
   * Generates the first default that starts with the base name provided but is not one of the existing users provided.
   * 
   * @param existingUsers a Set of Strings
   * @param defaultName
   * @return
   */
  public String getDefaultUserName(Set<String> existingUsers, String defaultName)
  {

    // existingUsers must hold lowercase names, as getExistingUsers returns, for contains to match.
    String normalizedName = defaultName.toLowerCase();

    if (!existingUsers.contains(normalizedName))
    {
      return normalizedName;
    }
    else
    {
      // find first non-decimal digit from the right and supposing everything
      // above is a all numerical terminal
      int firstTerminalDigit = normalizedName.length();
      // If the name is already taken it must contain a non-digit character, because this scan
      // stops only at one. Example: privuser5 strips to privuser; pubuser has no trailing digits
      // and stays whole.
      while (Character.isDigit(normalizedName.charAt(firstTerminalDigit - 1)))
        firstTerminalDigit--;
      // if there was at least one, truncate starting wherever that is
      normalizedName = (firstTerminalDigit < normalizedName.length()) ?
        normalizedName.substring(0, firstTerminalDigit) :
        normalizedName;
    }

    // Counting restarts at 1 whatever digits were stripped: with privuser1 taken, privuser5 yields
    // privuser2.
    int appendedNumber = 1;

    // Ends because the set is finite, so some suffix is always free.
    while (true)
    {
      String constructedName = normalizedName + appendedNumber;
      if (!existingUsers.contains(constructedName))
      {
        return constructedName;
      }
      else
      {
        appendedNumber++;
      }
    }

  }

  public void setAdminUser(String strUser)
  {
    this.adminUser = strUser;
  }

  public void setAdminPasswd(String strPasswd)
  {
    this.adminPasswd = strPasswd;
  }

  public String getAdminUser()
  {
    return this.adminUser;
  }

  public String getAdminPassword()
  {
    return this.adminPasswd;
  }

  /**
   * The database administrator (admuser) stored by the user creation page.
   */
  public String getDbUserName()
  {
    return getProperty("admuser");
  }

  public String getDbPassword()
  {
    return getProperty("admpass");
  }

  public void setDBConfigParam(DatabaseConnectionInfo dbParam)
  {
    this.dbConfigParam = dbParam;
  }

  public DatabaseConnectionInfo getDBConfigParam()
  {
    return this.dbConfigParam;
  }

  /**
   * Pub credentials live in the properties map too, which is how
   * loadConfigsForUpgradeOrUseExisting and the Oracle encryption path read them back.
   */
  protected String getPubPassword()
  {
    return getProperty("pubpass");
  }

  protected String getPubUserName()
  {
    return getProperty("pubuser");
  }

  public void setPubPasswd(String pubpass)
  {
    this.setProperty("pubpass", pubpass);
  }

  public void setPubUserName(String pubusername)
  {
    this.setProperty("pubuser", pubusername);
  }

  /**
   * True only when a connection and its probe statement both succeed; the connection is closed at
   * once. On failure the password field gets focus with its text selected, so the user can retype
   * it.
   */
  public boolean validateDBUserPasswd(String strUser, String strPassword, String strURL, String driver, JTextField passwdTextField)
  {
    Connection conn = null;
    try
    {
      conn = createDBConnection(strURL, strUser, strPassword, driver);
    }
    catch (PhoenixException e)
    {
      passwdTextField.requestFocus();
      passwdTextField.selectAll();
      return false;
    }
    finally
    {
      DBCloserUtils.close(conn);
    }
    return true;
  }

  /**
   * Removes all tasks with the given description
   * 
   * @param description description used to identify tasks
   */
  public void removeTaskByDescription(String description)
  {
    // Removing through the iterator avoids a ConcurrentModificationException while scanning; every
    // matching task is removed, not just the first.
    Iterator<Task> taskIt = tasks.iterator();
    while (taskIt.hasNext())
    {
      Task current = taskIt.next();
      if (current.getDescription().equals(description))
      {
        taskIt.remove();
      }
    }
  }

  /**
   * The tasks list maintains an order based on the running order of the tasks, in the hope that a sequential execution
   * of the tasks would complete the installation
   * 
   * @param t a task to be run
   * @see Task#compareTo(Task) for the ordering order
   */
  public void addTask(Task t)
  {
    // Removing first makes re-adding a task equal to an existing one replace it instead of
    // duplicating it; Collections.sort is stable, so tasks that compare equal keep their insertion
    // order.
    tasks.remove(t);
    tasks.add(t);
    Collections.sort(tasks);
  }

  public List<Task> getTasks()
  {
    // The live list is returned, so a caller's changes alter this context's task order directly.
    return tasks;
  }

  public void setUsingContentRepository(boolean useContentRepository)
  {
    usingContentRepository = useContentRepository;
  }

  public boolean isUsingContentRepository()
  {
    return usingContentRepository;
  }
  
  /**
   * Value of this property is a key of content repository property
   * @return the contentRepoType
   */
  public String getContentRepoType()
  {
    return contentRepoType;
  }

  /**
   * Value of this property is a key of content repository property
   * @param contentRepoType the contentRepoType to set
   */
  public void setContentRepoType(String contentRepoType)
  {
    this.contentRepoType = contentRepoType;
  }

  public void setCreateNewWebLogicDomain(boolean createNewWebLogic)
  {
    this.createNewWebLogicDomain = createNewWebLogic;
  }

  public boolean isCreateNewWebLogicDomain()
  {
    return createNewWebLogicDomain;
  }
  public void setConfigureBPM11g(boolean configureBPM11g)
  {
    this.configureBPM11g = configureBPM11g;
  }

  public boolean isBPM11gConfigured()
  {
    return configureBPM11g;
  }

  public boolean isWebServicesConfigured()
  {
    return webServicesConfigured;
  }

  public void setConfigureWebServices(boolean m_configureWebServices)
  {
    webServicesConfigured = m_configureWebServices;
  }
  
  public void setBPMConnectorLocation(String connectorLocation)
  {
    this.bpmConnectorLocation = connectorLocation;
  }

  public String getBPMConnectorLocation()
  {
    return bpmConnectorLocation;
  }

  public void setBPMLibraryPath(String libraryPath)
  {
    bpmLibraryPath = libraryPath;
  }

  public String getBPMLibraryPath()
  {
    return bpmLibraryPath;
  }
  
  public void setBPMProperties(Properties properties)
  {
    this.bpmProperties = properties;
  }
  
  public Properties getBPMProperties()
  {
    return this.bpmProperties;
  }
  
  public void setBPMConfigItems(List<BPMConfigurationItem> configItems)
  {
    this.bpmConfigItems = configItems;
  }
  
  public List<BPMConfigurationItem> getBPMConfigItems()
  {
    return  this.bpmConfigItems;
  }
  
  public void setConfigureWeblogic(boolean selected)
  {
    this.configureWeblogic = selected;
  }

  public boolean isConfigureWeblogic()
  {
    return this.configureWeblogic;
  }

  public void setContentRepoValues(List<String> contentRepoValues)
  {
    this.contentRepoValues = contentRepoValues;
  }
  public List<String> getContentRepoValues()
  {
    return contentRepoValues;
  }
  
  public void setConnectToBI(boolean selected)
  {
    this.connectToBI = selected;
  }

  public boolean isConnectToBI()
  {
    return connectToBI;
  }
  
  public void setBIValues(List<String> biValues)
  {
    this.biValues = biValues;
  }
  public List<String> getBiValues()
  {
    return biValues;
  }
  
  public void setConnectToBPM(boolean conntectToBPM)
  {
    this.connectToBPM = conntectToBPM;
  }

  public boolean isConnectToBPM()
  {
    return connectToBPM;
  }
  
  public boolean isDBAUser(Connection conn)
  {
    //need to get enabled_roles from data dictionary 
    return true;
  }

  public void setWL12c(boolean isWL12c)
  {
    this.wl12c = isWL12c;
  }

  public boolean isWL12c()
  {
    return this.wl12c;
  }
  
  public enum ContentRepositoryType
  {
    UCM, SHAREPOINT, CMIS, ORACLEDATABASE 
  }

  /**
   * Reads the pub user and password from the properties and the group from the DB config param,
   * then asks CfgAccessMgr for the local configurations visible to that login. The local url and
   * driver hold the same values as the fields, fetched through the getters.
   */
  public Map<String, String> loadConfigsForUpgradeOrUseExisting() throws PhoenixException, SQLException
  {
    String url = getUrl();
    String pubUser = getPubUserName();
    String pubPass = getPubPassword();
    String groupId = getDBConfigParam().getGroup();
    String driver = getDriver();

    MetaCfg mcfg = new MetaCfg(url, pubUser, pubPass, groupId, driver, "", null);
    CfgAccessMgr cam = new CfgAccessMgr(mcfg);
    Map<String, String> configs = cam.getAvailableLocalConfigs();
    return configs;
  }

  /**
   * Looks only for the p6, tm, ws and api install keys, so a products file with none of them gives
   * false.
   */
  public boolean isAnythingInstalledButProgressReporter()
  {
    Properties productProperties = EPPMWizard.loadProductsProperties();
    return productProperties.containsKey("p6_install") ||
      productProperties.containsKey("tm_install") ||
      productProperties.containsKey("ws_install") ||
      productProperties.containsKey("api_install");
  }
  
  /**
   * used to indicate whether Application Server has been started by the wizard
   * @param started
   */
  public void setWebLogicStarted(boolean started)
  {
    this.webLogicStarted = started;
  }
  
  /**
   * used to indicate whether Application Server has been started by the wizard
   */
  public boolean isWebLogicStarted()
  {
    return this.webLogicStarted;
  }
  
  /**
   * meant to indicate that the configuration was changed, so the checker should be run
   */
  public void markConfigurationDirty()
  {
    this.configurationDirty = true;
  }
  
  /**
   * returns true if the configuration was changed using the wizard and the checker was not run again
   */
  public boolean isConfigurationDirty()
  {
    return this.configurationDirty;
  }

  /**
   * Oracle DBA username
   * 
   * @return Oracle DBA username
   */
  public String getDbaUser()
  {
    return dbaUser;
  }

  public void setDbaUser(String m_dbaUser)
  {
    dbaUser = m_dbaUser;
  }

  public char[] getDbaPassword()
  {
    return dbaPassword;
  }

  public void setDbaPassword(char[] m_dbaPassword)
  {
      dbaPassword = m_dbaPassword;
  }

  /**
   * True if RO user should be configured, else false
   * 
   * @return True if RO user should be configured, else false
   */
  public boolean configureROUser() {
    return configureROUser;
  }

  public void setConfigureROUser(boolean m_configureROUser) {
    configureROUser = m_configureROUser;
  }

  // This method for SQLServer only
  public void encryptSqlServerPrivuserPassword() throws Exception
  {
    // SQL Server variant: the query and the update both use the unqualified pubuser table.
    encryptPrivuserPassword(SELECT_PRIVUSER_QUERY, "pubuser");
  }
  
  // This method for Oracle only
  public void encryptOraclePrivuserPassword() throws Exception
  {
    // Oracle variant: both are qualified with the pub user's schema, e.g. pub user admx gives
    // admx.pubuser.
    encryptPrivuserPassword(buildPrivUserQuery(getPubUserName()), getPubUserName()+".pubuser");
  }

  private String buildPrivUserQuery(String privusername)
  {
    return "SELECT private_db_user_name un, private_db_passwd pw FROM " + privusername + ".pubuser";
  }

  /**
   * Logs in as the privileged user found through getPrivUserResolverForDb, so an upgrade resolves
   * with admin credentials. All rows are buffered into UserInfo objects before any update, so the
   * result set is not being read while updates run on the same connection. Each call encrypts
   * whatever value is stored, so a second call would encrypt already encrypted passwords again.
   */
  public void encryptPrivuserPassword(String query, String tablename) throws Exception
  {
    Statement stmt = null;
    ResultSet results = null;
    Connection conn = null;
    try
    {
      PrivUserResolver pur = getPrivUserResolverForDb(this.url);
      conn = createDBConnection(url, pur.getPriviledgedUser(), pur.getPriviledgedPassword(), driver);
      stmt = conn.createStatement();
      results = stmt.executeQuery(query);
      
      List<UserInfo> users = new ArrayList<UserInfo>();

      while (results.next())
      {
        users.add(new UserInfo(results.getString("un"), results.getString("pw")));
      }

      for (UserInfo user : users)
        updatePrivUserPassword(user.username, user.password, tablename, conn);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    finally
    {
      DBCloserUtils.close(conn);
      DBCloserUtils.close(stmt);
      DBCloserUtils.close(results);
    }
  }

  /*
  * Stores the encrypted password of the given private user in the given table.
  */
  private void updatePrivUserPassword(String uname, String pword, String tableName, Connection conn) throws Exception
  {
    String updateStmt = null;
    PreparedStatement stmt = null;
    try
    {
      // Only the values are bound as parameters; the table name is concatenated because JDBC
      // placeholders cannot stand for identifiers.
      updateStmt = "UPDATE " + tableName + " SET private_db_passwd = ? WHERE private_db_user_name = ?";
      stmt = conn.prepareStatement(updateStmt);
      stmt.setString(1, EntryPoint.encrypt(pword));
      stmt.setString(2, uname);
      stmt.execute();
      // With auto-commit off each row is committed on its own, so rows already updated stay
      // updated if a later row fails.
      if (!conn.getAutoCommit())
      {
        conn.commit();
      }
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      DBCloserUtils.close(stmt);
    }
  }

  /**
   * An immutable name and password pair that holds one pubuser row between the read and the
   * update.
   */
  private static class UserInfo
  {
    public final String username;
    public final String password;
    
    public UserInfo(String u, String p)
    {
      username = u;
      password = p;
    }
  }
}
