package com.pelsavia.infr.srvcs;

import com.pelsavia.LicenseException;
import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.AuditConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.q.IDFactory;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * License service backed by the sys_login tables. Most of the licensing checks are
 * stubs; the licenses are granted to every user.
 */
public class LicenseServiceImpl implements LicenseService
    
{
	/**
	 * Engine-type codes for the timesheet, timesheet-only and portfolio license options of each
	 * product family.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(LicenseServiceImpl.class);

	  final static String[] TIMESHEET_LICENSE_OPTIONS =
	    {"P3E_TS",
	     "P3C_TS",
	     "TP_TS"};

	  final static String[] TIMESHEET_ONLY_LICENSE_OPTIONS =
	    {"P3E_TS_ONLY",
	     "P3C_TS_ONLY",
	     "TP_TS_ONLY"};

	  final static String[] PORTFOLIO_LICENSE_OPTIONS =
	    {"P3E_WU", "P3C_WU", "TP_WU", "WEB_PA"};
	  /**
	   * Upper bound for the stored host name; init cuts longer names to this length.
	   */
	  final static int MAXLENGTH_HOSTNAME = 50;
	
  static  String MY_PRIMAVERA  = "My Primavera";
  
  final static int MAX_USESSION_HOST_LENGTH = 50;
  /**
   * Set in init from the pool manager. Every query method reads it, so none of them can run before
   * init.
   */
  DataSource m_dataSource = null;
  
  private SettingsManager m_settingsManager;
  private SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSettingsManager(SettingsManager settingsManager){
	  this.m_settingsManager= settingsManager;
  }
  
  /*
   * Done by Spring XML 
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr){
	  this.m_sqlConnectionPoolMgr=sqlConnectionPoolMgr;
  }
  
  /**
   * Maps a license's temporary session ID to its real one; a null value means no real ID is known
   * yet. All access synchronizes on the map itself.
   */
  Map<Integer, Integer> m_tempToRealIDMap = new HashMap<Integer, Integer>();
  /**
   * Licenses that cleanupAllLicenses drains and drops.
   */
  Set<License> m_licenseSet = new HashSet<License>();

  String m_hostName;
  String m_dateFunction = null;
  boolean m_bCommittingSuicide   = false;

  private UserSessionInfo  m_userSessionInfoBean;
  
  /**
   * Spring init hook. setSqlConnectionPoolManager and setSettingsManager must already have been
   * called: the data source and the MBean both depend on them.
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void init() {
    m_dateFunction = "sysdate";
    m_dataSource = m_sqlConnectionPoolMgr.getDataSource();
    
    // Get host name; trim if over MAXLENGTH_HOSTNAME.
    try
    {
      InetAddress ia = InetAddress.getLocalHost();
      m_hostName = ia.getHostName();

      // A 60-character host name keeps its first 50 characters.
      if ((m_hostName != null) && (m_hostName.length() > MAXLENGTH_HOSTNAME))
        m_hostName = m_hostName.substring(0, MAXLENGTH_HOSTNAME);
    }
    catch (Exception e)
    {
      m_hostName = "?";
    }

    LOG.info("License Service initialized successfully for database");
    // Registration comes last, so a JMX failure, which is only logged, leaves the data source and
    // host name already set.
    registerMBeans();
  }

  /**
   * Registers UserSessionInfo under a fixed ObjectName. Any JMException, including a name already
   * registered in this JVM, is logged and not thrown.
   */
  private void registerMBeans()
  {
    MBeanServer mbs = null;
    ObjectName mbeanName = null;
    mbs = ManagementFactory.getPlatformMBeanServer();

    try
    {
      mbeanName = new ObjectName("com.pelsavia.p6web.jmx:type=UserSessionInfo");
      m_userSessionInfoBean = new UserSessionInfo();      
      m_userSessionInfoBean.init(this.m_settingsManager);
      mbs.registerMBean(m_userSessionInfoBean, mbeanName);
    }
    catch (JMException e)
    {
      // TODO: Resource Bundle!
      LOG.error("An error occurred while initializing UserSessionInfo MBean.", e);
    }
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void destroy() {

    // Make sure the special User Sessions aren't still in the database.
    cleanupAllLicenses();
    LOG.info("License Service destroyed successfully for database" );
  }

  /**
   * @see LicenseService#cleanupAllLicenses
   */
  public void cleanupAllLicenses()
  {
    // We don't throw exceptions here; failures during cleanup are ignored.
    try
    {
      // Each entry leaves the set before it is dropped. The remove inside dropLicense then finds
      // nothing, so the iterator stays valid. The first exception ends the loop and is swallowed,
      // and any licenses not yet reached stay in the set.
      Iterator<License> iter = m_licenseSet.iterator();
      while (iter.hasNext())
      {
        License l = iter.next();
        // Update the iterator's obj set now, so if dropLicense throws.
        // we don't end up with mangled entries in the m_licenseSet.
        iter.remove();
        // Licenses already dropped are only removed, not dropped again.
        if (!l.isDropped())
          dropLicense(l);
      }

    }
    catch (Exception ex)
    {
    
    }
  }

  /**
   * Retrieves the number of users licensed per license type.
   *
   * The returned result is a Map with key=Engine Type 
   * and value=Number of users.
   */
  @Override
  public Map<String, String> getUsersLicensesCount()
      throws PhoenixException
  {
    Connection c = null;
    Statement  s = null;
    ResultSet  rs = null;

    try
    {
      Map<String, String> licensesCountMap = new HashMap<String, String>();
      
      c = m_dataSource.getConnection();
      StringBuilder query = new StringBuilder(100);
      // One row per engine type, with the count kept as the string read. The map is empty when
      // usereng has no rows.
      query.append("select db_engine_type,count(*) from usereng group by db_engine_type");
      
      s = c.createStatement();
      rs = s.executeQuery(query.toString());
      
      while(rs.next())
      {
        String licenseType = rs.getString(1);
        String count = rs.getString(2);
        
        licensesCountMap.put(licenseType,count);
      }
      
      return licensesCountMap;
    }
    catch(SQLException se)
    {
      throw new PhoenixException("Failed to find licenses count for database", se);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(s);
      DBCloserUtils.close(c);
    }
  }

  /**
   * Retrieves the users who are currently logged in.  Checks to see if
   * any of the following relevant EPPM modules are current running
   * a user session.
   *
   * They are:
   *  - Portfolios
   *  - Projects
   *  - Resources
   *  - Team Member
   *  - Integration API
   *  - Web Services
   *  - P6 Analytics
   *  - Enterprise Reports
   *
   * The returned result is a Map with key=User name 
   * and value=unique client code.
   */
  @Override
  public Map<String, String> getUsersWithSessions()
      throws PhoenixException
  {
    Connection c = null;
    Statement  s = null;
    ResultSet  rs = null;

    try
    {
      Map<String, String> usersToIds = new HashMap<String, String>();
      
      c = m_dataSource.getConnection();
      StringBuilder query = new StringBuilder(100);
      /**
       * Get all distinct user, unique_client_code for active sessions in
       * EPPM.  An active session is defined as a session in any one of the
       * following in sys_login_module table for the designate module_name:
       * - 'Portfolios'
       * - 'Projects'
       * - 'Resources'
       * - 'Team Member'
       * - 'Integration API',
       * - 'Web Services',
       * - 'P6 Analytics'
       * - 'Enterprise Reports'
       */
      query.append("select DISTINCT u.user_name, u.unique_client_code from ");
      query.append("sys_login u, ");
      query.append("sys_login_module lm ");
      query.append("where u.login_id = lm.login_id ");
      // The IN list holds fixed module names. A module added here must also be added in
      // getSessionsWithUserData.
      query.append("and lm.module_name IN ('");
      query.append("Portfolios").append("','");
      query.append("Projects").append("','");
      query.append("Resources").append("','");
      query.append("Team Member").append("','");
      query.append("Integration API").append("','");
      query.append("Web Services").append("','");
      query.append("P6 Analytics").append("','");
      query.append("Enterprise Reports").append("')");
            
      s = c.createStatement();
      rs = s.executeQuery(query.toString());
      
      while(rs.next())
      {
        String name = rs.getString(1);
        String hd = rs.getString(2);
        // The client code might include the client address.
        // Remove it; it's never helpful for our UI.
        if (hd != null)
        {
          int sep = hd.indexOf('-');
          if (sep >= 0)
          {
            hd = hd.substring(0, sep);
          }
        }
        else
          hd = "";
        // A user with several sessions yields several rows. put keeps the last code read, so the
        // survivor depends on row order.
        usersToIds.put(name,hd);
      }
      
      return usersToIds;
    }
    catch(SQLException se)
    {
      throw new PhoenixException("Failed to find users with active sessions for database", se);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(s);
      DBCloserUtils.close(c);
    }
  }

  /**
   * Retrieves the users who are currently logged in.  Checks to see if
   * any of the following relevant EPPM modules are current running
   * a user session.
   *
   * They are:
   *  - Portfolios
   *  - Projects
   *  - Resources
   *  - Team Member
   *  - Integration API
   *  - Web Services
   *  - P6 Analytics
   *  - Enterprise Reports
   *
   * The returned result is a Map with key=User name and session id
   * and value={UserName, client code, "", ""}.
   */
  @Override
  public Map<String, List<String>> getSessionsWithUserData()
      throws PhoenixException
  {
    Connection c = null;
    Statement  s = null;
    ResultSet  rs = null;

    try
    {
      Map<String, List<String>> sessionsToUsers = new HashMap<String, List<String>>();
      
      c = m_dataSource.getConnection();
      StringBuilder query = new StringBuilder(100);
      /**
       * Get all user, login code, and session id for active sessions in
       * EPPM.  An active session is defined as a session in any one of the
       * following in sys_login_module table for the designate module_name:
       * - 'Portfolios'
       * - 'Projects'
       * - 'Resources'
       * - 'Team Member'
       * - 'Integration API',
       * - 'Web Services',
       * - 'P6 Analytics'
       * - 'Enterprise Reports'
       */
      query.append("select sl.login_id, sl.user_name, sl.unique_login_code ");
      query.append("from ");
      query.append("sys_login sl, ");
      query.append("sys_login_module slm");
      query.append(" where sl.login_id = slm.login_id ");
      query.append("and slm.module_name  in ('");
      query.append("Portfolios").append("','");
      query.append("Projects").append("','");
      query.append("Resources").append("','");
      query.append("Team Member").append("','");
      query.append("Integration API").append("','");
      query.append("Web Services").append("','");
      query.append("P6 Analytics").append("','");
      query.append("Enterprise Reports").append("')");
            
      s = c.createStatement();
      rs = s.executeQuery(query.toString());
      
      while(rs.next())
      {
        // Each list holds exactly four entries: user name, trimmed login code and two empty
        // strings.
        List<String> userData = new ArrayList<String>();
        
        String sessionId = rs.getString(1);
        
        String userName = rs.getString(2);
        userData.add(userName);
        
        String hd = rs.getString(3);
        if (hd != null)
        {
          // The login code might include the client address.
          // Remove it; it's never helpful for our UI.
          int sep = hd.indexOf('-');
          if (sep >= 0)
          {
            hd = hd.substring(0, sep);
          }
        }
        else
          hd = "";
          
        userData.add(hd);
        userData.add("");
        
        // TODO - URL retrieval
        userData.add("");

        // Key joins user name and login_id, e.g. "admin-42". A login in several listed modules
        // returns repeated rows with the same key; later rows overwrite earlier ones.
        sessionsToUsers.put(userName + "-" + sessionId, userData); 
        
      }
      
      return sessionsToUsers;
    }
    catch(SQLException se)
    {
      throw new PhoenixException("Failed to find users with active sessions for database", se);
    }
    finally
    {
      DBCloserUtils.close(rs);
      DBCloserUtils.close(s);
      DBCloserUtils.close(c);
    }
  }
  
  /*
   *  These methods do nothing.
   */
  
	@Override
	public boolean isMultiUserSessionViolated(String userName,
			String remoteAddress) throws PhoenixException {
		return false;
	}

	@Override
	public void resetUser(String userName) throws PhoenixException {

	}

	@Override
	public Set<LicenseType> getLicensedProducts(int userID)
			throws PhoenixException {
		// Every user gets every named web license whatever the userID. Each call returns a new
		// set, so callers may change it.
		return LicenseType.getAllNamedWebLicenses();
	}

	@Override
	public List<String> getSessionUsersList() throws PhoenixException {
	    Connection c = null;
	    PreparedStatement ps = null;
	    ResultSet rs = null;
	    List<String> users = new ArrayList<String>();
	    
	    try
	    {
	      c = getConnection();
	      // user_id of every user with at least one sys_login row, matched by user name; distinct
	      // folds users with several sessions into one entry.
	      ps = c.prepareStatement("select distinct user_id from users, sys_login where users.user_name = sys_login.user_name");
	      rs = ps.executeQuery();
	      while (rs.next())
	      {
	        String user = rs.getString(1);
	        users.add(user);
	      }
	      return users;
	    }
	    
	    catch(SQLException se)
	    {
	      throw new PhoenixException("Exception in getSessionUsersList()", se);
	    }
	    finally    
	    {
	      DBCloserUtils.close(rs);
	      DBCloserUtils.close(ps);
	      DBCloserUtils.close(c); 
	    }
	  }
	
	/**
	 * Each call takes a new connection from the data source; the caller must close it.
	 */
	public Connection getConnection() throws SQLException {
	    return m_dataSource.getConnection();
	
	  }

	/**
	   * Records the license's module for the user's logged in session.
	   * 
	   * @param userId
	   * @param userHDCode
	   * @param licenseType
	   * @return the new license
	   * @throws PhoenixException if the user has no logged in session or the insert fails
	   */
	@Override
	  public License getPermanentLicense(int userId, String userHDCode, LicenseType licenseType)
	    throws PhoenixException
	  {
	    Connection c = null;
	    PreparedStatement ps = null;
	    try {
	      c = m_dataSource.getConnection();
	      // Auto-commit is off, so the insert only takes effect through the commit below; any
	      // failure rolls it back.
	      c.setAutoCommit(false);
	      AuditConnection.auditUser(c, 0, 0, MY_PRIMAVERA);
	      
	      // Matches the client code exactly as passed in, unlike the read methods, which trim it
	      // at '-'.
	      ps = c.prepareStatement("select login_id from sys_login where unique_client_code = ? ");
	      ps.setString(1, userHDCode);
	      
	      ResultSet rs = ps.executeQuery();
	      
	      // Only the first matching login row is used.
	      if(rs.next()){
	    	  int sysId = rs.getInt(1);
	    	  // module_name receives the engine type, e.g. "WEB_PM". The sequence uses Oracle
	    	  // nextval syntax.
	    	  String sql = "insert into sys_login_module (login_module_id,login_id,module_name) values (sys_login_module_seq.nextval, ?, ? )";
			      ps = c.prepareStatement(sql);
			      ps.setInt(1, sysId);
			      ps.setString(2, licenseType.getEngineType());
			      ps.execute();
			      c.commit();
	    	  License l = new License(sysId, userId, licenseType, userHDCode);
	    	  return l;
	      }else{
	    	  // With no session this LicenseException reaches the catch below, which rolls back
	    	  // and wraps it in a PhoenixException.
	    	  throw new LicenseException("The following user does not have a valid logged in session: "+userId);
	      }
	      
	    } catch(Exception e){
	    	
	      try {
	    	// A failed rollback is ignored, so the original cause is the one reported.
	    	if(c!=null) c.rollback();
	      } catch (SQLException se) {}
	      
	      throw new PhoenixException("Unable to get permanent license", e);
	    } finally {
	      DBCloserUtils.close(ps);
	      DBCloserUtils.close(c);
	    }
	    
	    
	  }

	/**
	   * Returns the given license, or a new license with a temporary id if none
	   * was given.
	   */
	@Override
	  public License refreshLicense(License license, int userID, String userHDCode,
	    LicenseType licenseType, boolean forceUpdate)
	    throws PhoenixException
	  {
	    // A null license is replaced by a new one with a temporary session ID. That ID is entered
	    // in the map with no real ID yet.
	    if (license == null)
	    {
	      license = new License(userID, licenseType, userHDCode);
	      addTempID(license);
	    }
	    return license;
	  }
	  /**
	   * @see LicenseService#dropLicense
	   */
	@Override
	  public void dropLicense(License l)
	    throws PhoenixException
	  {
	    // The result is not checked, so a license whose temporary ID is still unresolved is
	    // dropped under that ID.
	    resolveRealID(l);
	        
	    l.markDropped();
	    m_licenseSet.remove(l);
	  }
	  
	  private void addTempID(License l)
	  {
	    // HashMap is not thread-safe; every access to this map locks on it.
	    synchronized(m_tempToRealIDMap)
	    {
	      m_tempToRealIDMap.put(l.getUSessionID(), null);
	    }
	  }
	  /**
	   * @see LicenseService#resolveRealID
	   */
	@Override
	  public boolean resolveRealID(License l)
	  {
	    boolean resolved = true;

	    // A license with a real ID counts as resolved. A temporary ID resolves only if a non-null
	    // real ID is mapped. The entry is removed either way, so a second call for the same
	    // temporary ID returns false.
	    if (l.hasTemporaryID())
	    {
	      resolved = false;
	      Integer uSessionID = Integer.valueOf(l.getUSessionID());
	      synchronized(m_tempToRealIDMap)
	      {
	        Integer realID = (Integer)m_tempToRealIDMap.get(uSessionID);
	        if (realID != null)
	        {
	          l.setUSessionID(realID.intValue());
	          resolved = true;
	        }

	        // The temporary id is no longer needed.
	        m_tempToRealIDMap.remove(uSessionID);
	      }
	    }
	    return resolved;
	  }
	
	/**
	 * Server ID with every '-' and ':' removed, e.g. "ab-cd:01" gives "abcd01".
	 */
	public static String generateFakeHDCode()
	  {
	    final String serverID = IDFactory.getServerID();
	    StringTokenizer tokenizer = new StringTokenizer(serverID, "-:");

	    StringBuilder hdCode = new StringBuilder(serverID.length());
	    while (tokenizer.hasMoreTokens())
	      hdCode.append(tokenizer.nextToken());

	    return hdCode.toString();
	  }
	
	}
