package com.pelsavia.integration.server;

import com.pelsavia.ServerException;
import com.pelsavia.bo.AdminSupport;
import com.pelsavia.bo.AdminSupportFactory;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.SessionLifetimeFactory;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.bo.common.LoginManager;
import com.pelsavia.bo.remotable.qproxy.LicenseHdlr;
import com.pelsavia.bre.Application;
import com.pelsavia.bre.InitializationException;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.AesStringCipher;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.PasswordEncoder;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.q.NullQProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseServiceImpl;
import com.pelsavia.infr.srvcs.LicenseType;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.integration.common.DatabaseInstance;
import com.pelsavia.integration.config.BREConfiguration;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Handles the session and license management
 * that is common for the integration server facades
 */
abstract class ServerFacadeBase {
	/**
	 * The number of random bytes fed to MD5 for each session id.
	 */
	private static int randomIdLength = 16;

	private static String hexSeed = "4d507d97";

	private static byte[] sessionKeyBytes = {
		0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
	};
	// expected prefix of the MD5 digest of an authorized caller class name
	private static byte[] expectedCallerDigest = {
		(byte)0xd9, 0x00, (byte)0xaf, (byte)0x84, (byte)0x83, 0x59, (byte)0xef
	};

	// milliseconds that a session must remain inactive to be timed out
	private long sessionTimeoutMillis = 1800000L;

	// RandomBytes for id gen
	private final Random random = PasswordEncoder.createRandom();
	// the digest for creating session ids
	private MessageDigest md5Digest;
	// the map of open sessions
	private final Map<String, ServerSession> sessions = new HashMap<String, ServerSession>();

	private SessionReapThread reapThread;

	protected ServerFacadeBase() {

		try {
			if (!Application.isStarted()) {

				if (QProxyObjectFactory.getFactory() == null) {
					// start the BRE from the configured path
					Application.init(BREConfiguration.getInstance().
							getConfigPath());
					Application.getInstance().start();
					if (QProxyObjectFactory.getFactory() == null) {
						QProxyObjectFactory.setFactory(
								new NullQProxyObjectFactory());
					}
				}
				QProxyObjectFactory.getFactory().init(true);
			}

			// Until the two multiplications below, sessionTimeoutMillis holds minutes. With the
			// default of 30, that is 30 * 60 * 1000 = 1,800,000 ms, the same as the field
			// initializer.
			md5Digest = MessageDigest.getInstance("MD5");

			// get session timeout (in minutes) from settings
			if (QProxyObjectFactory.getFactory().isInProcess() ) {
				sessionTimeoutMillis = SettingsProviderFactory.getSettingsProvider().
						getIntSetting("IntegrationServer.SessionTimeOut", 30);
			} else {
				// Out of process, the setting is not read, so the timeout is always 30 minutes.
				sessionTimeoutMillis = 30;
			}

			// A zero or negative setting would make every session time out at once and make the
			// reaper sleep 0 ms or throw, so it falls back to 30 minutes.
			if (sessionTimeoutMillis <= 0) {
				sessionTimeoutMillis = 30;
			}
			sessionTimeoutMillis *= 60;  // convert to secs
			sessionTimeoutMillis *= 1000; // convert to millisecs
		}
		catch (ClassNotFoundException ex) {
			throw new InitializationException(ex.getMessage(), ex);
		} catch (NoSuchAlgorithmException ex) {
			throw new InitializationException(ex.getMessage(), ex);
		}
	}

	/////////////////////////////////////////////////////////////////////////
	/**
	 * Checks whether or not the server session is valid
	 *
	 * @returns true if the server session exists and has not timed out; false otherwise
	 */
	/////////////////////////////////////////////////////////////////////////
	public boolean isSessionValid(String sSessionId) {
		ServerSession appSession = null;
		synchronized (sessions) {
			appSession = sessions.get(sSessionId);
		}

		return ( (appSession != null) && !appSession.isTimedOut());
	}

	public ObjectId getUSessionId(String sSessionId) throws ServerException {
		ServerSession serverSession = getSession(sSessionId);
		if (serverSession != null) {
			if (serverSession.getLicense() != null) {
				return
						new ObjectId(serverSession.getLicense().getUSessionID());
			}
			else {
				// A session created without a license reports the override id instead of a
				// licensed one.
				return ObjectId.USESSION_OVERRIDE_ID;
			}
		}
		else {
			return null;
		}
	}

	protected ServerSession getSession(String sSessionId) throws
			ServerSessionNotFoundException {
		ServerSession appSession = null;
		synchronized (sessions) {
			appSession = sessions.get(sSessionId);
		}

		// A missing id and a timed-out id both throw. A timed-out session stays in the map until
		// the reaper or logout removes it.
		if (appSession == null) {
			throw new ServerSessionNotFoundException("The session (id=" +
					sSessionId + ") is invalid or has timed out.");
		}
		if (appSession.isTimedOut()) {
			throw new ServerSessionNotFoundException(
					"The session has timed out.");
		}

		// Only a successful lookup refreshes the time of last access. isSessionValid and
		// getServerSession never do.
		appSession.touch();
		return appSession;
	}

	/////////////////////////////////////////////////////////////////////////
	/**
	 * Gets the server session corresponding to the specified sessionID.
	 *
	 * Note: Currently, this method does not check whether or not the
	 * session has timed out, and it also does not update the session's time
	 * of last access.
	 *
	 * @param sSessionID the id of the server session to find
	 * @returns a ServerSession object for the sessionID specified
	 */
	/////////////////////////////////////////////////////////////////////////
	public ServerSession getServerSession(String sSessionID) {
		ServerSession appSession = null;
		synchronized (sessions) {
			appSession = sessions.get(sSessionID);
		}
		return appSession;
	}

	/////////////////////////////////////////////////////////////////////////
	/**
	 * Adds the specified ServerSession object to the sessions map.
	 *
	 * @param sSessionId the session id under which to add the ServerSession
	 * @param appSession the server session to add
	 */
	/////////////////////////////////////////////////////////////////////////
	public void putServerSession(String sSessionId, ServerSession appSession) {
		synchronized (sessions) {
			sessions.put(sSessionId, appSession);
		}
	}

	/////////////////////////////////////////////////////////////////////////
	/**
	 * Creates a new server session.
	 *
	 * @param sessionInfo the SessionInfo that created the new session.
	 * @returns a new ServerSession object
	 */
	/////////////////////////////////////////////////////////////////////////
	ServerSession createSession(SessionInfo sessionInfo, int nUserId,
			String sDbID,
			License lic) {
		// The reaper starts with the first session and is started again if it has died, so no
		// thread runs until a session exists.
		if ( (reapThread == null) || !reapThread.isAlive()) {
			// start the session reaper thread
			reapThread = new SessionReapThread();
		}

		// generate a new session id
		String sSessionId = generateSessionId();

		// create the actual session
		ServerSession appSession = new ServerSession(sessionInfo, sSessionId,
				nUserId, sDbID, lic);
		// ServerSession takes seconds: 1,800,000 / 1000 = 1800.
		appSession.setTimeout(sessionTimeoutMillis / 1000); // convert to secs

		synchronized (sessions) {
			// save session
			sessions.put(sSessionId, appSession);
		}

		return appSession;
	}

	/////////////////////////////////////////////////////////////////////////
	/**
	 * Generates a new MD5 based session id
	 *
	 * @returns the generated session id
	 */
	/////////////////////////////////////////////////////////////////////////
	protected String generateSessionId() {
		byte[] abtBytes;
		// MessageDigest is not thread-safe, so the shared instance and its reset and digest run
		// under its own lock.
		synchronized (md5Digest) {
			abtBytes = new byte[randomIdLength];
			random.nextBytes(abtBytes);

			try {
				md5Digest.reset();
				abtBytes = md5Digest.digest(abtBytes);
			}
			catch (Exception ex) {
				// just use the random bytes
			}

			StringBuffer idBuffer = new StringBuffer();
			byte btVal = 0;
			for (byte element : abtBytes) {
				// The byte is widened to int before masking, so sign extension is removed. For
				// example, 0xAF gives 0xA0 >> 4 = 10, which maps to 'A', and 0x0F & 0xAF = 15
				// gives 'F'. Sixteen bytes yield a 32-character uppercase hex id, whether or not
				// digesting succeeded.
				btVal = (byte) ( (element & 0xF0) >> 4);
				if (btVal < 10) {
					idBuffer.append( (char) ('0' + btVal));
				}
				else {
					idBuffer.append( (char) ('A' + (btVal - 10)));
				}

				btVal = (byte) (0x0F & element);
				if (btVal < 10) {
					idBuffer.append( (char) ('0' + btVal));
				}
				else {
					idBuffer.append( (char) ('A' + (btVal - 10)));
				}
			}

			return idBuffer.toString();
		}
	}

	protected void reapTimedOutSessions() {
		ServerSession appSession;
		List<ServerSession> timeoutSessions = new ArrayList<ServerSession>();
		int i;

		synchronized (sessions) {
			// Timed-out sessions are only collected while the lock is held. Their logouts run
			// after it is released, so slow logout calls do not block session lookups.
			for (Iterator<Map.Entry<String, ServerSession>> iter = sessions.
					entrySet().iterator(); iter.hasNext(); ) {
				Map.Entry<String, ServerSession> entry = iter.next();
				appSession = entry.getValue();

				if ( (appSession != null) && appSession.isTimedOut()) {
					// remove it from the list of sessions
					iter.remove();
					timeoutSessions.add(appSession);
				}
			}
		}

		// log all out all the timed out sessions that we found
		for (i = 0; i < timeoutSessions.size(); i++) {
			appSession = timeoutSessions.get(i);
			// Each logout is guarded on its own, so one failure neither skips the remaining
			// sessions nor ends the reaper thread.
			try {
				Logger.getLogger(ServerFacadeBase.class.getName()).
						log(Level.WARNING, "The session (id=" +
								appSession.getId() +
								") has been logged out due to time out.");
				SessionLifetimeFactory.getSessionLifetime().
						logout(appSession.getSessionInfo(),
								new License[] {
						appSession.getLicense()});
			}
			catch (Exception ex) {
				// don't let an exception kill the thread
			}
		}
	}

	private class SessionReapThread extends Thread {
		public SessionReapThread() {
			// Priority 4 is one below Thread.NORM_PRIORITY, so reaping yields to request threads.
			setPriority(4);
			start();
		}

		@Override
		public void run() {
			try {
				while (true) {
					reapTimedOutSessions();
					// Sleeping half the timeout (15 minutes by default) means an expired session
					// can stay in the map for up to 1.5 timeout periods. getSession and
					// isSessionValid still reject it in that window.
					sleep(sessionTimeoutMillis / 2); // 1/2 timeout period
				}
			}
			catch (InterruptedException ex) {
				// just allow the thread to end
			}
		}
	}

	String createHostKey() {
		String sFakeHDCode = LicenseServiceImpl.generateFakeHDCode();

		long ltime = new Date().getTime();
		String sTime = Long.toString(ltime);
		// The current millisecond time replaces the start of the fake code, so the key keeps the
		// fake code's length. For example, a 13-digit time replaces its first 13 characters. A
		// fake code shorter than the time string makes substring throw
		// StringIndexOutOfBoundsException.
		return sTime + sFakeHDCode.substring(sTime.length());
	}


	/**
	 * Logs in a user
	 * @param sDbId the database instance id
	 * @param sUserName user name
	 * @param sPassword password. Can be encrypted.
	 * @return session id
	 * @throws ServerException if the credentials are invalid or no suitable license is available
	 */
	public String login(String sDbId, String sUserName, String sPassword) throws
			ServerException {
		// check database id
		if (sDbId == null) {
			// A null id is filled in only when exactly one instance exists. getDBInstances throws
			// when none are defined.
			DatabaseInstance[] dbs = getDBInstances();
			if (dbs != null && dbs.length == 1) {
				sDbId = dbs[0].getDatabaseId();
			}
		}
		if(sDbId == null) {
			throw new IllegalArgumentException(
					"Database instance parameter may not be null when you have multiple database instances.");
		}

		// decrypt password if needed
		if (sPassword != null && sPassword.length() > 20) {
			if (PasswordEncoder.isEncoded(sPassword))
				throw new ServerException("Invalid credentials. Please contact system administrator.");
			try {
				String decPassword = PasswordCipher.decryptPassword(sPassword);
				// When the input is not AES-encrypted but decrypts to an encoded value, the
				// original string is kept.
				if (!AesStringCipher.isEncrypted(sPassword) && PasswordEncoder.isEncoded(decPassword)) {
					// keep the password as given
				} else
					sPassword = decPassword;
			} catch (Exception e) {
				// leave password as is
			}
		}

		// get the network address
		String remoteAddr = null;
		try {
			// This is the address of this host, not of the remote client.
			remoteAddr = InetAddress.getLocalHost().getHostAddress();
		}
		catch (UnknownHostException uhe) {
			// fall back to the loopback address
			remoteAddr = "127.0.0.1";
		}

		SessionInfo sessionInfo = null;
		CallingApplication callingApp = detectCallingApplication();

		// perform login
		if (!QProxyObjectFactory.getFactory().isInProcess()) {
			sessionInfo =
					SessionLifetimeFactory.getSessionLifetime().login(true,
					sUserName, sPassword, remoteAddr);
			// Out of process, the database id returned by the login replaces the one passed in.
			sDbId = sessionInfo.getDbId();
		}
		else {
			LoginManager loginHelper = LoginManager.getInstance();
			String authMode = null;
			authMode = SettingsProviderFactory.getSettingsProvider().getStringSetting("Authentication.Mode");
			if (callingApp == CallingApplication.TMWS && ("WebSSO".equals(authMode) || "IDCS".equals(authMode))) {
				// Single sign-on login passes no password, and the content repository login after
				// it may fail without failing this login.
				sessionInfo = loginHelper.loginWebSSO(false, sUserName, sDbId);
				try {
					CRSessionTO session = new CRSessionTO();
					session.setDbId(sDbId);
					session.setUserId(String.valueOf(sessionInfo.getUserId()));
					session.setUserName(sUserName);
					session.setLoginName(sUserName);
					session.setPassword(sPassword);
					ContentManagement cm = ContentManagementFactory.
							getContentManagement();
					cm.login(session);
				} catch (Throwable ex) {
					// this is not a fatal error so log it and continue
					Logger.getLogger(ServerFacadeBase.class.getName()).log(Level.WARNING,
							"Could not login to Content Repository.");
				}

			} else {
				authMode = SettingsProviderFactory.getSettingsProvider().getStringSetting("WebService.Security.Authentication.Mode");
				if (callingApp == CallingApplication.WS &&
						("SAML Token Profile".equals(authMode) || "OAuth".equals(authMode) || "Owsm".equals(authMode))){
					// The token-based web service modes also log in without a password.
					sessionInfo = loginHelper.loginWebSSO(true, sUserName, sDbId);

				} else
					sessionInfo = SessionLifetimeFactory.getSessionLifetime().login(true, sUserName, sPassword, remoteAddr);
			}
		}

		// fetch license
		License lic = null;
		if (callingApp == CallingApplication.WS) {
			Set<LicenseType> products = SubSystemFacadeFactory.getSubSystemFacade(sDbId).
					getLicensedProducts(sessionInfo.getUserId());
			if ( (products == null) ||
					!products.contains(LicenseType.WEB_SERVICES_LICENSE)) {
				// The user is logged out before each licensing failure is thrown, so the new login
				// session does not stay open without a ServerSession.
				SessionLifetimeFactory.getSessionLifetime().logout(sessionInfo,
						null);
				throw new ServerException("You are not allowed to run Web Services as a user license has not been assigned to you.  The license can be assigned by opening the Users dialog in the Project Management application and checking the appropriate checkbox on the Licensing tab.  Please contact your administrator.");
			}

			LicenseType licenseType = LicenseType.WEB_SERVICES_LICENSE;
			lic = SubSystemFacadeFactory.getSubSystemFacade(sDbId).
					getPermanentLicense(sessionInfo.getUserId(),
					createHostKey(), licenseType);
			if (lic == null) {
				SessionLifetimeFactory.getSessionLifetime().logout(sessionInfo,
						null);
				throw new ServerException(
						"License not available for Web Services.");
			}
		}
		else {
			Set<LicenseType> products = LicenseHdlr.getLicensedProducts(sessionInfo.getUserId());
			// The Project Manager license alone admits only the import/export, update baseline and
			// compare applications. Every other caller, TMWS included, needs the Integration API
			// license.
			if ( (products == null) ||
					! (products.contains(LicenseType.INTEGRATION_API_LICENSE) ||
					(products.contains(LicenseType.CS_PROJECT_MANAGER_LICENSE) &&
					(callingApp == CallingApplication.IMPEXP ||
					callingApp == CallingApplication.UPDATEBL ||
					callingApp == CallingApplication.CD)))
					) {
				SessionLifetimeFactory.getSessionLifetime().logout(sessionInfo,
						null);
				throw new ServerException(
						"You do not have access to run Integration API.");
			}
			LicenseType licenseType = null;
			if (callingApp == CallingApplication.TMWS) {
				//Timesheet only license as lowest priority
				if (products.contains(LicenseType.TIMESHEET_ONLY_LICENSE) && !products.contains(LicenseType.TEAM_MEMBER_LICENSE)) {
					licenseType = LicenseType.TIMESHEET_ONLY_LICENSE;
				} else { //Team Member license as higher priority
					if (products.contains(LicenseType.TEAM_MEMBER_LICENSE)
							|| hasRequiredGlobalPriv(sDbId, sessionInfo))
						licenseType = LicenseType.TEAM_MEMBER_LICENSE;
					else {// Neither Timesheet Only nor Team Member license
						throw new ServerException("user_has_noaccess");
					}
				}
			} else { //Integration API and Project manager licenses
				// The Integration API license is preferred. The Project Manager license is reached
				// only when the check above admitted the caller through it.
				if ((products.contains(LicenseType.INTEGRATION_API_LICENSE))) {
					licenseType = LicenseType.INTEGRATION_API_LICENSE;
				}
				else {
					licenseType = LicenseType.CS_PROJECT_MANAGER_LICENSE;
				}
			}

			lic = LicenseHdlr.getPermanentLicense(sessionInfo.getUserId(),
					licenseType,
					createHostKey()
					);
			if (lic == null) {
				SessionLifetimeFactory.getSessionLifetime().logout(sessionInfo,
						null);
				throw new ServerException(
						"License not available for Integration API.");
			}
		}

		// create session
		ServerSession serverSession = createSession(sessionInfo,
				sessionInfo.getUserId(), sDbId,
				lic);

		return serverSession.getId();
	}

	/////////////////////////////////////////////////////////////////////////
	/**
	 * Logs out a client
	 *
	 * @param sSessionID the session id to terminate
	 */
	/////////////////////////////////////////////////////////////////////////
	public void logout(String sSessionID) throws ServerException {
		ServerSession appSession = null;
		synchronized (sessions) {
			appSession = sessions.remove(sSessionID);
		}
		if (appSession == null) {
			return;
		}

		License[] lics = {
				appSession.getLicense()};

		SessionLifetimeFactory.getSessionLifetime().logout(appSession.
				getSessionInfo(), lics);
	}



	/**
	 * Retrieve a list of database instances and their ids
	 * @return a list of database instance objects
	 * @throws ServerException if the list of database instances cannot be loaded or is empty
	 */
	public DatabaseInstance[] getDBInstances() throws ServerException {
		AdminSupport as = AdminSupportFactory.getInstance();
		Collection<Map<String, String>> dbList = as.getDBList();
		if (dbList == null) {
			// BRE not loaded, ask the system facade
			String sBootstrapHome = System.getProperty(
					"primavera.bootstrap.home");
			if (sBootstrapHome != null) {
				SettingsProviderFactory
						.getSettingsProvider().getStringSetting(
						"Authentication.Mode");
				dbList = SystemFacadeFactory.getSystemFacade().getDBList();
			}
			if (dbList == null) {
				throw new ServerException(
						"Unable to load the list of database instances.  Verify that the name attribute of the \"BootStrap.Configurations.BRE\" element in BREBootStrap.xml lists a valid configuration.  If not, use the Database Configuration Setup utility or Administrator application to add a new configuration.");
			}
		}
		// An empty list is an error, so callers may rely on at least one element.
		if (dbList.size() <= 0) {
			throw new ServerException(
					"No database instance is defined.  Use the Administrator application to add a new database instance.");
		}

		DatabaseInstance[] dbIns = new DatabaseInstance[dbList.size()];
		Iterator<Map<String, String>> iter = dbList.iterator();
		int index = 0;
		while (iter.hasNext()) {
			Map<String, String> dbHM =  iter.next();
			String sDbId = dbHM.get("id");
			String sDBName = dbHM.get("Name");
			String url = dbHM.get("URL");
			// Each instance makes two request-manager calls, for encoding and type.
			String dbEncoding = ReqMgrFactory.getReqMgr().getDBEncoding(new PRequest(sDbId, null, null));
			DBType dbType = ReqMgrFactory.getReqMgr().getDBType(new
					PRequest(sDbId, null, null));

			dbIns[index] = new DatabaseInstance(sDbId, sDBName, url, dbType,
					dbEncoding);
			index++;
		}
		return dbIns;
	}
	/**
	 * Retrieve the database instance with the given id
	 * @return the database instance object, or null if no instance has the given id
	 * @throws ServerException if the list of database instances cannot be loaded or is empty
	 */
	public DatabaseInstance getDBInstance(String dbId) throws ServerException {
		AdminSupport as = AdminSupportFactory.getInstance();
		Collection<Map<String, String>> dbList = as.getDBList();
		if (dbList == null) {
			// BRE not loaded, ask the system facade
			String sBootstrapHome = System.getProperty(
					"primavera.bootstrap.home");
			if (sBootstrapHome != null) {
				SettingsProviderFactory
						.getSettingsProvider().getStringSetting(
						"Authentication.Mode");
				dbList = SystemFacadeFactory.getSystemFacade().getDBList();
			}
			if (dbList == null) {
				throw new ServerException(
						"Unable to load the list of database instances.  Verify that the name attribute of the \"BootStrap.Configurations.BRE\" element in BREBootStrap.xml lists a valid configuration.  If not, use the Database Configuration Setup utility or Administrator application to add a new configuration.");
			}
		}
		if (dbList.size() <= 0) {
			throw new ServerException(
					"No database instance is defined.  Use the Administrator application to add a new database instance.");
		}

		DatabaseInstance dbIn = null;
		Iterator<Map<String, String>> iter = dbList.iterator();
		while (iter.hasNext()) {
			Map<String, String> dbHM =  iter.next();
			String sDbId = dbHM.get("id");
			String sDBName = dbHM.get("Name");
			String url = dbHM.get("URL");
			// An entry without an "id" throws NullPointerException here. A null dbId matches
			// nothing and the method returns null. If ids repeat, the last match wins.
			if (sDbId.equals(dbId)) {
				String dbEncoding = ReqMgrFactory.getReqMgr().getDBEncoding(new PRequest(sDbId, null, null));
				DBType dbType = ReqMgrFactory.getReqMgr().getDBType(new
						PRequest(sDbId, null, null));
				dbIn = new DatabaseInstance(sDbId, sDBName, url, dbType,
						dbEncoding);
			}
		}
		return dbIn;
	}



	public String getDBEncoding(String sSessionID) throws
			ServerSessionNotFoundException, ServerException {
		ServerSession appSess = getSession(sSessionID);

		return ReqMgrFactory.getReqMgr().getDBEncoding(new PRequest(appSess.getDbID(), new ObjectId(
				appSess.getUserID()), appSess.getUSessionId()));
	}

	public DBType getDBType(String sSessionId) throws ServerSessionNotFoundException,
			ServerException {
		ServerSession session = getSession(sSessionId);
		return ReqMgrFactory.getReqMgr().
				getDBType(new PRequest(session.getDbID(), new ObjectId(
				session.getUserID()), session.getUSessionId()));
	}

	public static void flushBRECache(String sDbId) {
		// This flushes cached privileges for all users, not just for one database.
		PrivilegeHdlrFactory.getPrivilegeHdlr().flushUserPrivsCache(true); //Clear all privileges of all users in cache
		ReqMgrFactory.getReqMgr().flushWbsHierarchyCache();
	}

	public boolean isSuperUser(String sSessionId, ObjectId userObjectId) throws
			ServerSessionNotFoundException  {
		ServerSession session = getSession(sSessionId);
		return ReqMgrFactory.getReqMgr().isSuperUser(new PRequest(session.getDbID(),
				userObjectId, session.getUSessionId()));

	}
	/**
	 * Determines whether the currently logged in user has global privilege "163"
	 * @param dbId the database id
	 * @param sessionInfo current <code>SessionInfo</code> object containing information about logged in user
	 * @return <code>true</code> if current user has the privilege, <code>false</code> otherwise
	 */
	private boolean hasRequiredGlobalPriv(String dbId, SessionInfo sessionInfo) {
		PRequest request = new PRequest(dbId, new ObjectId(sessionInfo.getUserId()), null);
		return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(request, "163");
	}

	/**
	 * Defines an application that could use Integration API
	 */
	private enum CallingApplication {
		WS, TMWS, IMPEXP, UPDATEBL, CD
	}

	/**
	 * Determines what application is using Integration API.
	 * @return determined application
	 */
	private CallingApplication detectCallingApplication() {
		// The frames run innermost first, and contains() is a substring test, so the first listed
		// application found going outward wins. These name checks run before the Web Services
		// class check, so such an application is never reported as WS.
		StackTraceElement[] stackTrace = captureStackTrace();
		for (StackTraceElement element : stackTrace) {
			// check initializer
			if (element.getClassName().contains("com.oracle.pgbu.teammember.security.p6.P6AuthenticatorImpl")) {
				return CallingApplication.TMWS;
			}
			if (element.getClassName().contains("com.pelsavia.integration.app.importexport.ImportExportMain")) {
				return CallingApplication.IMPEXP;
			}
			if (element.getClassName().contains("com.pelsavia.integration.app.schedcomp.CompareMain")) {
				return CallingApplication.CD;
			}
			if (element.getClassName().contains("com.pelsavia.integration.app.updatebaseline.UpdateBaselineMain")) {
				return CallingApplication.UPDATEBL;
			}
		}
		Class<?>[] callers = TempSecurityManager.getCallerClasses();
		if (isAuthorizedCaller( callers)) {
			return CallingApplication.WS;
		}
		// A null result selects the non-WS licensing branch in login(), where only an Integration
		// API license passes, because null is none of IMPEXP, UPDATEBL or CD.
		return null;
	}

	/**
	 * Helper class to obtain the classes on the current call stack.
	 */
	static private class TempSecurityManager extends SecurityManager {

		/**
		 * getClassContext is protected in SecurityManager; this override and the static instance
		 * make it reachable from detectCallingApplication.
		 */
		private static TempSecurityManager instance = new TempSecurityManager();

		@Override
        protected Class<?>[] getClassContext() {
			// The array starts with the innermost frame, so the first entries are this helper and
			// the facade's own classes.
			return super.getClassContext();
		}

		static Class<?>[] getCallerClasses() {
			return instance.getClassContext();
		}

	}

	/// @param expPrefix  (in) expected prefix
	/// @param actVal     (in) actual value to check
	/// @returns true if expPrefix equals the initial part of actVal
	private boolean matchesPrefix(byte[] expPrefix, byte[] actVal) {
		// A value shorter than the prefix can never match; an empty prefix matches any value.
		if (actVal.length < expPrefix.length) {
			return false;
		}

		for (int i=0; i < expPrefix.length; i++) {
			if (actVal[i] != expPrefix[i]) {
				return false;
			}
		}

		return true;
	}

	/// Checks whether a caller from the specified classes is an authorized
	/// caller.  This is used to detect calls coming from Web Services.
	///
	/// @param classes (in) the calling classes to check
	/// @returns true iff the MD5 digest of the name of any of the checked
	///          classes has the expected prefix
  private boolean isAuthorizedCaller(Class<?>[] classes) {
		try
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			int maxToCheck = classes.length < 13 ? classes.length : 13;

			// it's ok to skip the first few frames; they will always be
			// our own classes
			for (int icls=5; icls < maxToCheck; icls++) {
				md.update(classes[icls].getName().getBytes());

				// An MD5 digest is 16 bytes, and only its first expectedCallerDigest.length bytes
				// (7) have to match.
				if (matchesPrefix(expectedCallerDigest, md.digest())) {
					return true;
				}
			}
		}
		catch (NoSuchAlgorithmException e)
		{
		}

		return false;
	}

	private StackTraceElement[] captureStackTrace() {
		// Element 0 of the trace is this method, followed by its callers going outward.
		Exception ex = new Exception();
		ex.fillInStackTrace();
		StackTraceElement[] steList = ex.getStackTrace();
		return steList;
	}

}
