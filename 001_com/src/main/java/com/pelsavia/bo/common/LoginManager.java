package com.pelsavia.bo.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.PasswordChecker;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.exceptions.InvalidAuthenticationModeException;
import com.pelsavia.common.exceptions.InvalidCredentialsException;
import com.pelsavia.common.exceptions.UserAccountLockedException;
import com.pelsavia.common.exceptions.WebSSOMismatchException;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.util.PasswordEncoder;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PConnection;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.perf.NormalCounter;
import com.pelsavia.infr.perf.NormalCounterImpl;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.UserSessionInfo;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Authenticate and track user logins.
 *
 */
public class LoginManager {

	protected LoginManager() {
		try {
			StringLocalizer loc = StringLocalizerFactory.getStringLocalizer(Locale
					.getDefault());
			userCounter = new NormalCounterImpl(loc.getLocalString(
					"perfcounter.users"));
			SystemFacadeFactory.getSystemFacade().addCounter(userCounter);
		} catch (Exception ex) {
			// ignore
		}
	}

	static public synchronized LoginManager getInstance() {
		if (instance == null)
			instance = new LoginManager();

		return instance;
	}

	/**
	 * If database login fails, an exception is thrown.
	 * <p>
	 * 
	 * If successful, the SessionInfo that is used for tracking.
	 * <p>
	 * 
	 * @param user
	 *            user name
	 * @param pass
	 *            password
	 * @param addr
	 *            ip address (or computer name, etc) for tracking purposes
	 * @param dbId
	 *            database instance id
	 * 
	 * @return new sessionInfo, proof that the db login was successful
	 * @throws InvalidAuthenticationModeException 
	 */
	public SessionInfo login(String user, String pass, String addr, String dbId)
			throws PhoenixException {
		return login(false, user, pass, addr, dbId);

	}

	/**
	 * Login for server integration. This method does authentication based on
	 * the treatSSOLikeLDAP flag: for WebSSO or IDCS the integration server
	 * authentication mode decides whether the user is logged in as WebSSO
	 * or authenticated against LDAP.
	 * 
	 * @param treatSSOLikeLDAP
	 * @param uname
	 * @param pass
	 * @param addr
	 * @param dbId
	 * @return new sessionInfo
	 * @throws PhoenixException
	 */
	
	public SessionInfo login(boolean treatSSOLikeLDAP, String uname, String pass, String addr, String dbId)throws PhoenixException
	{
		String authMode = null;
	
		// A login that names no database (the single-database sessions) is to the one database.
		if (dbId == null)
			dbId = SystemFacadeFactory.getSystemFacade().getDuplicatedSettingMap("Database.Instance").iterator().next().get("id");

		// do validation for multiple login sessions
		String dbAuthMode = null;
		
		authMode = SystemFacadeFactory.getSystemFacade().getStringSetting("Authentication.Mode");
		dbAuthMode = SystemFacadeFactory.getSystemFacade().getAuthenticationMode(dbId);
		
		if (StrUtil.isEmpty(dbAuthMode))
		{
			String emsg = "No Authentication node was found in the database configuration for db "
					+ dbId
					+ ". Please add a new configuration using the Database Configuration Setup utility.";
			throw new InvalidAuthenticationModeException(emsg);
		}
		else if (dbAuthMode.equalsIgnoreCase("INVALID_DB"))
			throw new InvalidInstanceLoginException("Invalid database instance "
					+ "while checking authentication mode.");

		if (!authMode.equalsIgnoreCase(dbAuthMode))
		{
			String msg = "Invalid database instance. The database is not setup to use the authentication mode selected: "
					+ authMode + ":" + dbAuthMode;
			throw new InvalidAuthenticationModeException(msg);
		}

		Map<String, String> map = SystemFacadeFactory.getSystemFacade()
				.getAttributeDuplicatedSettingMapEx("Database.Instance",
						"id", dbId, "UserSecurity");

		// Check if multiple user session has been violated
		if (map != null)
		{
			AllowMultiUserSessions allow = AllowMultiUserSessions.fromAdminSetting(map.get("AllowMultiSessionUser"));
			SubSystemFacade subFacade = SubSystemFacadeFactory.getSubSystemFacade(dbId);
			boolean checkIpMulti = false;
			switch (allow)
			{
			case No:
				// Reject multiple user logins from any machine.
				if (subFacade.isMultiUserSessionViolated(uname, null))
				{
					throw new MultiUserSessionViolationException("User " + uname
							+ " is already logged on in another session.");
				}
				break;

			case Single_Machine:
				checkIpMulti = true;
			default:
				// fall through
			}

			if (checkIpMulti)
			{
				// Reject multiple user logins from the same address
				if (subFacade.isMultiUserSessionViolated(uname, addr))
				{
					throw new MultiUserSessionViolationException("User " + uname
							+ " is already logged on in another session.");
				}
			}
		}

		// Web security models support hybrid method. Env setting used for both
		// SSO and LDAP
		if (treatSSOLikeLDAP && authMode.equalsIgnoreCase("WebSSO"))
		{
			String api_auth_mode = SettingsProviderFactory.getSettingsProvider().getStringSetting(
					"IntegrationServer.Security.Authentication.Mode");
			if ("SAML Token Profile".equals(api_auth_mode))
			{
				authMode = "WebSSO";
			} 
			else authMode = "LDAP";
			
		}
		
		if (treatSSOLikeLDAP && authMode.equalsIgnoreCase("IDCS"))
		{
			String api_auth_mode = SettingsProviderFactory.getSettingsProvider().getStringSetting(
					"IntegrationServer.Security.Authentication.Mode");
			if ("SAML Token Profile".equals(api_auth_mode))
			{
				authMode = "WebSSO";
			} 
		}
		SessionInfo si = null;
		{ 
			{
				try
				{
					if (authMode.equalsIgnoreCase("WebSSO"))
					{
						si = loginWebSSO( treatSSOLikeLDAP, uname, dbId );
					}
					else if (authMode.equalsIgnoreCase("LDAP"))
					{
						si = loginLdap( treatSSOLikeLDAP, uname, pass, dbId );
					}
					else if(authMode.equalsIgnoreCase("IDCS"))
					{
					       
					    SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(dbId);
						if(subSystemFacade.isIDCSServiceAvailable())
						{
							String userId = subSystemFacade.authenticateUsingIDCS(uname, pass);
    						if(userId == null)
    							throw new InvalidCredentialsException("Authentication to IDCS Failed for username-" + uname);
						}
						else
							throw new InvalidCredentialsException("IDCS service is not available for username-" + uname);
						si = loginWebSSO(true,  uname, dbId);	  
					}
					else
					{
						si = loginNative(uname, pass, dbId);
					}// else not LDAP

					recordLoginAttempt(dbId, uname, true, authMode.equals("NATIVE"));
				}
				catch (final InvalidCredentialsException ice)
				{
					recordLoginAttempt(dbId, uname, false, authMode
							.equals( "NATIVE" ) );

					throw ice;
				}
			}

			/*
			 * Register user session with CM 
			 */
			try {
				CRSessionTO session = new CRSessionTO();
				session.setDbId(dbId);
				session.setUserId(String.valueOf(si.getUserId()));
				session.setUserName(uname);
				session.setLoginName(uname);
				session.setPassword(pass);

				ContentManagement cm = ContentManagementFactory
					.getContentManagement();
				cm.login(session);
			} catch (Exception ex) {
				// ignore
			}
			return si;

	}
	
}
	/**
	 * Check that the user is configured in Phoenix.
	 * The password isn't used in this mode.
	 * <p>
	 * 
	 * If successful, the SessionInfo that is used for tracking.
	 * <p>
	 * 
	 * If successful: flush the cached user privileges and up the user count.
	 * 
	 * 
	 * @param ignoreGUIDLookup
	 *            skip the lookup through the alternate login attribute
	 * @param userId
	 *            user name
	 * @param dbId
	 *            database instance id
	 * 
	 * @return new sessionInfo, proof that the db login was successful
	 * @throws PhoenixException 
	 */
	public SessionInfo loginWebSSO(boolean ignoreGUIDLookup, String userId, String dbId) throws PhoenixException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		String authMode = null;
		
		authMode = SystemFacadeFactory.getSystemFacade().getStringSetting("Authentication.Mode");

		// This controls whether the user should validate against the guid or the alternate login attribute 
		boolean webSSOLoginUsingNonUID = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Authentication.WebSSO.AllowAlternateLoginAttribute");
		try { 

			// The login is now using the login attribute. This is designated by the userName parameter.
			// This is necessary when the unique user id is not the same as the user id that the user usually identifies.
			// We need to lookup the guid of the user in order to validate and set up the session.
			// If ignoreGUIDLookup is set, we are already using the GUID so we can skip this.
			if(!ignoreGUIDLookup && authMode.equalsIgnoreCase("WebSSO") && webSSOLoginUsingNonUID != false) {
				//Lookup the ldapAltUserName and search for a valid user from the LDAP Repo
				String webSSOLdapUserSearchKey = SystemFacadeFactory.getSystemFacade().getStringSetting("Authentication.WebSSO.LDAPSearchAttribute");
				if(webSSOLdapUserSearchKey!=null)
				{
					String userID = SubSystemFacadeFactory.getSubSystemFacade(dbId).searchLDAPRepository(webSSOLdapUserSearchKey, userId);
					userId = userID;
				}
				// No LDAP search attribute is configured although the alternate login attribute is allowed
				else 
				{
					LogFactory.getLogger(LoginManager.class).error("WebSSO Configuration Issue : No LDAP Search Attribute value specified");
				}
			}


			conn = SystemFacadeFactory.getSystemFacade().getDataSource(dbId)
					.getConnection();

			statement = conn.prepareStatement(
					"select user_id from users where upper(user_name)=upper(?)");// Case-Insensitive
			statement.setString(1, userId);

			rs = statement.executeQuery();
			if (rs != null)
			{
				if(rs.next()) {
					SessionInfo sessionInfo = null;
					int user_id = rs.getInt(1);
	
					// session_id parameter is deprecated for the SessionInfo object, so for now
					// need to pass something in.
					int sessionId = 1;
					sessionInfo = new SessionInfo(user_id, sessionId, dbId);
	
					
					/*
					 * Flush user security role privileges in the cache so that
					 * the user's session is in sync with current values.
					 */
					AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
					upc.flushUserData(sessionInfo.getUserId());
	
					userCounter.incrementCounter();
						
	
					return sessionInfo;
				}
			}
		}
		catch (Exception ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		}
		finally
		{
			DBCloserUtils.close(rs);
			DBCloserUtils.close(statement);
			DBCloserUtils.close(conn);
		}
		throw new WebSSOMismatchException("Invalid WEBSSO mismatch.");

	}
	
	/**
	 * Login the LDAP user with the specified LDAP password
	 *
	 * @param uname
	 * @param pass
	 * @throws PhoenixException
	 */
	public SessionInfo loginLdap(boolean ignoreGUIDLookup, String uname, String pass, String dbId) throws PhoenixException
	{
		String userID = SubSystemFacadeFactory.getSubSystemFacade(dbId).authenticate(uname, pass);
		
		if(userID == null) {
			throw new InvalidCredentialsException("Invalid user name and/or password.");
		}
		
		return loginWebSSO(ignoreGUIDLookup,userID, dbId);
	}
	
	private static class UserRecord 
	{
		public int userId;
		public String password;
	}

	private UserRecord fetchUserRecord(String uname, String dbId) throws InvalidCredentialsException, LoginException
	{
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		UserRecord userRec = new UserRecord();
		
		try {
			conn = getConnection2( dbId );

			statement = conn
					.prepareStatement("select user_id, passwd from users where upper(user_name)=upper(?)");// Case-Insensitive
			statement.setString(1, uname);

			rs = statement.executeQuery();
			if (rs == null || !rs.next())
			{
				throw new InvalidCredentialsException(
						"Login failed due to invalid user name or password.");
			}

			userRec.userId = rs.getInt(1);
			userRec.password = rs.getString(2);

		} catch (SQLException se) {
			throw new LoginException("Database problem while loading user info for login", se);
		} finally {
			DBCloserUtils.close(rs);
			DBCloserUtils.close(statement);
			DBCloserUtils.close(conn);
		}

		return userRec;
	}

	/**
	 * If successful, set up user privileges in the cache and return the SessionInfo.

	 * @param uname
	 *            user name
	 * @param tryPass
	 * @param dbId
	 * 
	 * @return new sessionInfo, proof that the db login was successful
	 * @throws LoginException
	 *             if the login fails, a subclass of this will indicate the
	 *             specific reason
	 * @throws PhoenixException
	 */
	public SessionInfo loginNative(String uname, String tryPass, String dbId) throws PhoenixException
	{
		UserRecord userRec = fetchUserRecord(uname, dbId);
		PasswordChecker validator = new PasswordChecker();
		boolean bValidPassword = false;
			
		try { 
			bValidPassword = validator.verify(tryPass, userRec.password);
		}
		catch (Exception e) {
			throw new LoginException("Login failed. Original exception \""
					+ e.getMessage() + "\"", e);
		}
		
		if (!bValidPassword)
			throw new InvalidCredentialsException(
					"Login failed due to invalid user name or password.");
	
		AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		upc.flushUserData(userRec.userId);	
		
		userCounter.incrementCounter();

		// if the password wasn't stored as SHA, update with SHA
		if (validator.getPasswordType() != PasswordChecker.PasswordScheme.SHA)
			upgradePassword(userRec.userId, tryPass, dbId);

		return new SessionInfo(userRec.userId, 1, dbId);
	}
	

	/**
	 * Separate transaction to update the number of login attempts
	 * This is done so we don't interrupt the main transaction level
	 * 
	 * @param dbId
	 * @param userName
	 * @param succeeded
	 * @param isNativeLoginMode 
	 * 
	 * @throws PhoenixException
	 */
	private void recordLoginAttempt(String dbId, String userName, boolean succeeded, boolean isNativeLoginMode)
		throws PhoenixException
	{
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		boolean locked = false;
		int userCnt = 0;

		try
		{
			DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource(
					dbId);
			c = ds.getConnection();
			c.setAutoCommit(false);
			if (c instanceof PConnection)
				((PConnection) c).auditUser(0, 0, userName);

			DBType dbType = SystemFacadeFactory.getSystemFacade()
					.getDBType(dbId);
			final String sqlTime = (dbType == DBType.Oracle) ? "sysdate"
					: "getdate()";
			ps = c.prepareStatement(
					"select failed_login_attempts_cnt, update_date,"
							+ sqlTime
							+ ",user_id from users where upper(user_name) = upper(?) for update",
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_UPDATABLE);

			ps.setString(1, userName);
			rs = ps.executeQuery();
			if (rs.next())
			{
				if(succeeded) // prepare the login historic info
				{
					UserSessionInfo.createHistoricLoginRecord(c, dbType, rs.getInt(4));					
				}

				if(isNativeLoginMode) // the failed count is kept only for native login mode
				{
					userCnt = rs.getInt(1);
		
					SystemFacade facade = SystemFacadeFactory.getSystemFacade();
					Map<String, String> atts = facade
							.getAttributeDuplicatedSettingMapEx("Database.Instance", "id",
									dbId, "UserSecurity");
		
					int maxCnt = Integer.parseInt(atts.get("LoginLockoutCount"));
					if (maxCnt > 0 && userCnt >= maxCnt)
					{
						// Only allow them to use account when lockout expires
						Timestamp updateDate = rs.getTimestamp(2);
						Timestamp currentDate = rs.getTimestamp(3);
		
						long duration = Long.parseLong(atts.get("LoginLockoutDuration"));
		
						Timestamp unlockDate = new Timestamp(updateDate.getTime()
								+ (duration));
		
						if (currentDate.after(unlockDate))
						{
							// Reset counter after login lockout expires
							userCnt = 0;
						}
						else
						{
							// Nope, they're still locked out
							locked = true;
						}
		
					}
		
					if (!locked)
					{
						userCnt = (succeeded) ? 0 : ++userCnt;
						rs.updateInt(1, userCnt);
						rs.updateRow();
					}
				}
				c.commit();
			}
		}
		catch (Exception ex)
		{
			try {
				if (c != null)
					c.rollback();
			} catch (SQLException se) {
			}
			LogFactory.getLogger(LoginManager.class).error("Failed to adjust login attempt count for user "
					+ userName, ex);
		}
		finally
		{
			try {
				if (c != null)
					c.setAutoCommit(false);
			} catch (SQLException se) {
			}

			DBCloserUtils.close(rs);
			DBCloserUtils.close(ps);
			DBCloserUtils.close(c);
		}
		
		if (locked)
		{
			throw new UserAccountLockedException("The user "
					+ userName
					+ " has been locked out for too many failed log in attempts ("
					+ userCnt + ")");
		}
	}
	
	/**
	 * Upgrade the user record from a non-SHA password to a SHA password.
	 * On input, the uname and pass are already validated
	 * @param userId user Id
	 * @param clearPass clear-text password
	 * @param dbId DB id
	 */
	private void upgradePassword(int userId, String clearPass, String dbId)
	{
		Connection conn = null;
		PreparedStatement statement = null;

		try {
			DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource(dbId);

			if (ds == null)
				throw new InvalidInstanceLoginException(
						"Upgrade failed due to invalid database instance for dbId=" + dbId);

			conn = ds.getConnection();

			if (conn == null)
				throw new ConnectionFailedLoginException(
						"Unable to obtain a database connection for dbId=" + dbId
								+ ". Upgrade failed.");

			String cipherPass = PasswordEncoder.digest(clearPass);

			statement = conn.prepareStatement("update users set passwd = ? where user_id = ?");

			statement.setString(1, cipherPass);
			statement.setInt(2, userId);

			statement.executeUpdate();

		} catch (Exception pe) {
			LogFactory.getLogger(LoginManager.class).error("Unable to upgrade password to digest for user " + userId, pe);
		} finally {
			DBCloserUtils.close(statement);
			DBCloserUtils.close(conn);
		}
	}

	public void releaseLicenses(String dbId, License[] lics) throws PhoenixException {
		if (lics != null) {
			for (License lic : lics) {
				if (lic != null)
					SubSystemFacadeFactory.getSubSystemFacade(dbId)
							.dropLicense(lic);
			}
		}

		userCounter.decrementCounter();
	}
	
	public Boolean isSessionActive( String userId, String sessionId, String dbId ) throws PhoenixException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			conn = getConnection2( dbId );

			statement = conn
					.prepareStatement("select user_id, session_id, app_name from usession where user_id=? and session_id = ? and DELETE_SESSION_ID IS NULL");
			statement.setString(1, userId);
			statement.setString(2, sessionId);

			rs = statement.executeQuery();
			if (rs != null)
			{
				return  rs.next() ;
			}
		}
		catch ( PhoenixException pe ) {
			throw pe;
		} 
		catch ( Exception e) {
			// throw a generic to mask the error
			throw new LoginException("Login failed. Original exception \""
					+ e.getMessage() + "\"", e);
		}
		finally {
			DBCloserUtils.close(rs);
			DBCloserUtils.close(statement);
			DBCloserUtils.close(conn);
		}
		return Boolean.FALSE;
	}
	
	
	private Connection getConnection2( String dbId ) throws InvalidInstanceLoginException, SQLException, LoginException {
		DataSource ds = SystemFacadeFactory.getSystemFacade().getDataSource(
				dbId);
		if (ds == null)
			throw new InvalidInstanceLoginException(
					"Login failed due to invalid database instance " + dbId);
		Connection conn = ds.getConnection();

		if (conn == null)
			throw new ConnectionFailedLoginException(
					"Unable to obtain a database connection. Login failed for "
							+ dbId);
		return conn;
	}

	protected static NormalCounter userCounter;
	protected static LoginManager instance;

}
