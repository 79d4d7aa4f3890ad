/*
 * Bridges the service-level content repository calls, made with CRSessionTO and CRTO transfer
 * objects, onto a UniversalContentRepository backend picked from this database's settings, while
 * keeping per-item attributes in attributeDAO and revision history in versionDAO. After the
 * setters run, init() chooses the repository type, builds the admin session and creates the
 * backend; until it succeeds, ensureInitialized rejects calls and a scheduled task may retry it.
 * Most public methods then call loginIfNeeded, turn the session into a UCRSession with
 * toUcrSession, call the backend, convert results back through TOConverter and fill in user,
 * project and workgroup root uuids with populateTO.
 */
package com.pelsavia.infr.srvcs.cr;

import com.oracle.pgbu.huh.Huh;
import com.pelsavia.PhoenixException;
import com.pelsavia.viewer.config.ViewerConfig;
import com.pelsavia.audit.AuditLog;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.common.workflow.WorkflowAction;
import com.pelsavia.common.workflow.WorkflowStatus;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.ucr.DocumentActionsHandler;
import com.pelsavia.ucr.RepositoryType;
import com.pelsavia.ucr.UCRAuditHistory;
import com.pelsavia.ucr.UCRAuditType;
import com.pelsavia.ucr.UCRByteArrayStreamProcessor;
import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRContentAlreadyExistsException;
import com.pelsavia.ucr.UCRContentLockedException;
import com.pelsavia.ucr.UCRContentMapping;
import com.pelsavia.ucr.UCRContentType;
import com.pelsavia.ucr.UCRCopyResult;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRFeatureNotSupportedException;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRReference;
import com.pelsavia.ucr.UCRRepositoryFactory;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRSearchRestrictions;
import com.pelsavia.ucr.UCRSecurityManager;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.UCRUserDoesNotHaveAccessException;
import com.pelsavia.ucr.UCRVersion;
import com.pelsavia.ucr.UniversalContentRepository;
import com.pelsavia.ucr.UniversalContentRepositoryException;
import com.pelsavia.ucr.dao.CRDAOException;
import com.pelsavia.ucr.dao.CRSecureDAO;
import com.pelsavia.ucr.objectstore.ObjectStoreActionsImpl;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.Marker;

public class UniversalContentRepositoryImpl implements DatabaseService, ContentRepositoryService {
	public static final String DEFAULT_URL = "embedded://";
	/**
	 * Backend created by init through repositoryFactory; it stays null until init reaches that
	 * step, so code reading it relies on the initialized guard running first.
	 */
	private UniversalContentRepository repository;
	private UCRRepositoryFactory repositoryFactory;
	/**
	 * Set by init only in the branch for a recognised type; buildGuid, isAttributeStoreRepository
	 * and the CMIS uuid unescaping all branch on it.
	 */
	private RepositoryType repositoryType;
	private SettingsManager settingsManager;
	/**
	 * Side store for item attributes, keyed by the guid from buildGuid; login calls its init with
	 * the user's session and sets its database id.
	 */
	private CRAttributeDAO attributeDAO;
	/**
	 * Local revision store; its history and revision methods are used only for the repository
	 * types accepted by isAttributeStoreRepository.
	 */
	private CRVersionDAO versionDAO;
	/**
	 * Installed in the backend with setDAO during login, only for ORACLEDATABASE and OBJECTSTORE
	 * repositories, after being cast to CRDatabaseService and given the database and user ids.
	 */
	private CRSecureDAO secureDAO;
	/**
	 * Database instance id under which init and the settings lookups read the ContentRepository
	 * settings, so setDatabaseId must come before init.
	 */
	private String databaseId;
	/**
	 * Created anew by each init run; translates between transfer objects, CR content shells and
	 * backend content.
	 */
	private TOConverter converter;
	private PrimLogger logger;
	/**
	 * Chosen by init for ORACLE, SHAREPOINT, ORACLEDATABASE and OBJECTSTORE; a CMIS configuration
	 * leaves it as it was. deleteActivityWorkgroupDocuments takes its admin session in multi-user
	 * mode.
	 */
	private CRSyncDeleteService syncDeleteService;
	/**
	 * Turns true only as the last step of a successful init; ensureInitialized and the feature
	 * queries read it, and the scheduled retry reruns init while it is false.
	 */
	private boolean initialized;
	/**
	 * Set to true by the settings methods when AuthenticationMode is Single User; it makes
	 * toUcrSession clone adminSession instead of converting the caller's session.
	 * getContentRepositoryStatus restores its earlier value after a check.
	 */
	private boolean singleUserMode;
	/**
	 * The session built by init, kept for ORACLEDATABASE and OBJECTSTORE and for single-user
	 * configurations; in single-user mode every call runs on a clone of it.
	 */
	private UCRSession adminSession;
	private ViewerConfig autovueTO;
	/**
	 * Records each logged-in session's token and, in multi-user mode, adds it back to every
	 * session that toUcrSession converts.
	 */
	private TokenTracker tokenTracker;
	/**
	 * Both flags are read from settings by init; when the flag for the configured type is true,
	 * isContentRepositoryInitialized also asks the backend whether it is available.
	 */
	private boolean cloudStorageEnabled;
	private boolean objectStorageEnabled;
	/**
	 * Rebuilt on each OBJECTSTORE login from that user's session and handed to secureDAO, so the
	 * latest login's handler replaces the previous one.
	 */
	private DocumentActionsHandler documentActionsHandler;
	/**
	 * Needed by scheduleReinitialization; when it is null no retry is scheduled, so setThreadPool
	 * must be called before init.
	 */
	private ThreadPool threadPool;
	/**
	 * Keeps init, which the retry task itself calls, from scheduling a second retry task.
	 */
	private boolean reinitScheduled = false;
	private boolean virusScanEnabled = false;
	/**
	 * One flag for the whole instance, not per session: after any login, loginIfNeeded skips login
	 * for every caller until logout clears it.
	 */
	private boolean loggedIn = false;

	public void setThreadPool(ThreadPool threadPool) {
		this.threadPool = threadPool;
	}

	/**
	 * Requires a backend that is itself initialized plus a successful init; for a database
	 * repository with cloud storage, or an object store with object storage enabled, the backend
	 * must also report itself available.
	 */
	@Override
	public boolean isContentRepositoryInitialized() {
		if ((repositoryType == RepositoryType.ORACLEDATABASE && cloudStorageEnabled)
				|| (repositoryType == RepositoryType.OBJECTSTORE && objectStorageEnabled)) {
			return repository != null && repository.isInitialized() && initialized && repository.isAvailable();
		} else {
			return repository != null && repository.isInitialized() && initialized;
		}
	}

	/**
	 * Adds the availability check for every repository type, so it can be false while
	 * isContentRepositoryInitialized is true for the other types.
	 */
	@Override
	public boolean isAvailable() {
		return isContentRepositoryInitialized() && repository.isAvailable();
	}

	public CRSyncDeleteService getDeleteService() {
		return syncDeleteService;
	}

	/**
	 * Shuts the backend down with a fresh, empty UCRSession; a backend failure is logged, not
	 * thrown.
	 */
	public void destroy() {
		try {
			repository.destroy(new UCRSession());
		} catch (UniversalContentRepositoryException e) {
			logger.error("Unable to shutdown repository.", e);
		}
	}

	/**
	 * Deletes the folder that getRoot reports for an empty CRFolder, using the caller's session;
	 * nothing happens before a successful init.
	 */
	@Override
	public void destroy(CRSessionTO session) throws ContentRepositoryException {
		try {
			if (initialized) {
				UCRSession ucrSession = toUcrSession(session);
				String rootNodeUuid = repository.getRoot(ucrSession, new CRFolder());
				UCRFolder rootFolder = new CRFolder();
				rootFolder.setUuid(rootNodeUuid);
				repository.delete(ucrSession, rootFolder);
			}
		} catch (UniversalContentRepositoryException e) {
			throw new ContentRepositoryException("Unable to destroy repository content: " + e.getMessage(), e);
		}
	}

	/**
	 * True only in multi-user mode for CMIS and SHAREPOINT; those logins copy the login name into
	 * the session's user name before calling the backend.
	 */
	private boolean requiresUserNameLogin() {
		return (singleUserMode ? false
				: (repositoryType == RepositoryType.CMIS || repositoryType == RepositoryType.SHAREPOINT));
	}

	private boolean isSharePointOrCmis() {
		return RepositoryType.SHAREPOINT.equals(repositoryType) || RepositoryType.CMIS.equals(repositoryType);
	}

	/**
	 * Logs the user in to the backend, then points the shared DAOs at this user: attributeDAO and
	 * versionDAO get the session and database id, and for ORACLEDATABASE and OBJECTSTORE secureDAO
	 * gets the database id and numeric user id and is installed in the backend. Any failure is
	 * logged and wrapped in ContentRepositoryException.
	 */
	@Override
	public void login(CRSessionTO session) throws ContentRepositoryException {
		ensureInitialized();
		try {
			UCRSession ucrSession = toUcrSession(session);

			if (requiresUserNameLogin()) {
				ucrSession.setUserName(ucrSession.getLoginName());
			}

			repository.login(ucrSession);
			// The DAOs are shared by all callers, so each login re-points them at the latest
			// session; the casts require them to implement DatabaseService.
			attributeDAO.init(ucrSession);
			((DatabaseService) attributeDAO).setDatabaseId(session.getDbId());
			versionDAO.init(ucrSession);
			((DatabaseService) versionDAO).setDatabaseId(session.getDbId());
			if (repositoryType == RepositoryType.ORACLEDATABASE) {
				((CRDatabaseService) secureDAO).setDatabaseId(session.getDbId());
				// Integer.parseInt throws on a null or non-numeric user id; the catch-all below
				// turns that into ContentRepositoryException.
				Integer userId = Integer.parseInt(ucrSession.getUserId());
				((CRDatabaseService) secureDAO).setUserId(userId);
				repository.setDAO(secureDAO);
			}
			if (repositoryType == RepositoryType.OBJECTSTORE) {

				((CRDatabaseService) secureDAO).setDatabaseId(session.getDbId());
				Integer userId = Integer.parseInt(ucrSession.getUserId());
				((CRDatabaseService) secureDAO).setUserId(userId);
				// The object-storage settings are read again on every login so the user's session
				// carries the storage credentials.
				Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance",
						"id", databaseId, "ContentRepository.ObjectStorage");
				// Runs after the user id was parsed, because applyObjectStorageSettings replaces
				// the session's user id with the configured UserId; the handler built next sees
				// that configured id.
				applyObjectStorageSettings(atts, ucrSession);
				documentActionsHandler = new ObjectStoreActionsImpl(ucrSession);
				((CRDatabaseService) secureDAO).setObjectStorageService(this.documentActionsHandler);
				((CRDatabaseService) secureDAO).setUCRSession(ucrSession);
				repository.setDAO(secureDAO);
			}
			// Stores the token the backend placed on the session, so toUcrSession can add it to
			// later converted sessions.
			tokenTracker.trackToken(ucrSession);
			// In single-user mode every call runs on a clone of adminSession, so the token is
			// copied there for later clones to start with it.
			if (singleUserMode) {
				adminSession.setProperty("WSFPRPC_TOKEN", (String) ucrSession.getProperty("WSFPRPC_TOKEN"));
			}
			loggedIn = true;
		} catch (Exception e) {
			String message = "Unable to login to content repository: " + e.getMessage();
			logger.error(message, e);
			throw new ContentRepositoryException(message, e);
		}
	}

/* Login used by the migration utility: the full login (including the user's DAO setup)
 * only runs when the call does not come from the migration utility, whose session names no
 * user; the repository kept in the database then works through the DAO of this database.
 */
	@Override
	public void login(CRSessionTO session, boolean isFromMigrationUtility) throws ContentRepositoryException {
		ensureInitialized();
		try {
			// In the non-migration path login(session) already logs in and tracks the token; the
			// steps below then run a second backend login and track the token again. In the
			// migration path only ORACLEDATABASE gets DAO setup, with the user id looked up by
			// login name.
			if (!isFromMigrationUtility) {
				login(session);
			} else if (repositoryType == RepositoryType.ORACLEDATABASE) {
				((CRDatabaseService) secureDAO).setDatabaseId(databaseId);
				((CRDatabaseService) secureDAO).setUserId(userIdOf(session.getLoginName()));
				repository.setDAO(secureDAO);
			}
			// Runs for both paths; in the migration path this is the only backend login.
			UCRSession ucrSession = toUcrSession(session);
			if (requiresUserNameLogin()) {
				ucrSession.setUserName(ucrSession.getLoginName());
			}
			repository.login(ucrSession);

			tokenTracker.trackToken(ucrSession);
			if (singleUserMode) {
				adminSession.setProperty("WSFPRPC_TOKEN", (String) ucrSession.getProperty("WSFPRPC_TOKEN"));
			}
			loggedIn = true;
		} catch (Exception e) {
			String message = "Unable to login to content repository: " + e.getMessage();
			logger.error(message, e);
			throw new ContentRepositoryException(message, e);
		}
	}


	/** The id of the user of this database with the given login name (null when there is none). */
	private Integer userIdOf(String loginName) throws SQLException {
		// Opens a connection from this database's data source through the system facade;
		// try-with-resources closes the statement and connection, and the inner block closes the
		// result set.
		try (Connection c = SystemFacadeFactory.getSystemFacade().getDataSource(databaseId).getConnection();
				PreparedStatement st = c.prepareStatement("select user_id from users where upper(user_name) = upper(?)")) {
			st.setString(1, loginName);
			// Names are compared case-insensitively by upper-casing both sides; when several users
			// match, only the first row's id is returned.
			try (ResultSet rs = st.executeQuery()) {
				return rs.next() ? Integer.valueOf(rs.getInt(1)) : null;
			}
		}
	}

	/**
	 * ensureInitialized sits inside the try, but its ContentRepositoryException is not caught
	 * below and reaches the caller unchanged. A successful logout clears the instance-wide
	 * loggedIn flag, so the next call from any session logs in again.
	 */
	@Override
	public void logout(CRSessionTO session) throws ContentRepositoryException {
		try
		{
            ensureInitialized();
            UCRSession ucrSession = toUcrSession(session);
            if (requiresUserNameLogin()) {
                ucrSession.setUserName(ucrSession.getLoginName());
            }
            repository.logout(ucrSession);
			tokenTracker.clearToken(ucrSession);
			loggedIn = false;
		} catch (UniversalContentRepositoryException e) {
			throw new ContentRepositoryException(e.getMessage(), e);
		}
	}

	/**
	 * Single-user mode: a clone of adminSession keeps the configured account's credentials and
	 * user name, taking only the caller's user id and login name. Multi-user mode: the converter
	 * builds the session from the transfer object and tokenTracker adds the token saved at login.
	 */
	private UCRSession toUcrSession(CRSessionTO crSession) {
		UCRSession ucrSession = null;
		if (singleUserMode) {
			ucrSession = adminSession.clone();
			ucrSession.setUserId(crSession.getUserId());
			ucrSession.setLoginName(crSession.getLoginName());
			ucrSession.setUserName(adminSession.getUserName());
		} else {
			ucrSession = converter.convert(crSession);
			tokenTracker.appendToken(ucrSession);
		}
		return ucrSession;
	}

	/**
	 * A null calendar makes createDocumentContent stamp the document with the current time.
	 */
	@Override
	public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to, byte[] data) throws ContentRepositoryException, IOException {
		return addDocument(session, to, data, null);
	}

	/**
	 * Creation, attribute storage and recent-list handling happen in createDocumentContent; this
	 * method only converts the result, carries the caller's project name across and resolves the
	 * user, project and workgroup root uuids.
	 */
	@Override
	public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to, byte[] data, Calendar calendar) throws ContentRepositoryException, IOException {
		ensureInitialized();
		loginIfNeeded(crSession);
		UCRSession ucrSession = toUcrSession(crSession);
		UCRContent ucrDocument = createDocumentContent(crSession, to, data, calendar);
		CRDocumentTO documentTO = (CRDocumentTO) converter.convert(ucrDocument);
		// Set before populateTO so resolveProject can use this name instead of looking it up by
		// id.
		documentTO.setProjectName(to.getProjectName());
		try {
			populateTO(ucrDocument, documentTO, ucrSession);
		} catch (CRDAOException cae) {
			throw new ContentRepositoryException("An exception occurred while setting attributes to document: " + cae.getMessage(), cae);
		} catch (UniversalContentRepositoryException ucre) {
			logger.warn("An exception occurred when adding a document: " + ucre.getMessage(), ucre);
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
		return documentTO;
	}
	
/* Logs in to the content repository if no login has happened yet. */
	private void loginIfNeeded(CRSessionTO crSession) throws ContentRepositoryException {
		if (!loggedIn) {
			login(crSession);
		}
	}

	/**
	 * Shared by addDocument and copyChildren: stores the bytes in the backend, saves the
	 * document's properties as attributes, adds it to the caller's recent list and, for
	 * attribute-store repositories, records the first revision. Backend exceptions for existing
	 * content and missing access become the matching CR exceptions.
	 */
	private UCRContent createDocumentContent(CRSessionTO crSession, CRDocumentTO to, byte[] data, Calendar calendar) throws ContentRepositoryException, IOException {
		ensureInitialized();

		try {
			UCRSession ucrSession = toUcrSession(crSession);
			// The caller's transfer object is changed in place: a missing security policy becomes
			// Personal.
			if (to.getSecurityPolicy() == null) {
				to.setSecurityPolicy(CRSecurityPolicy.Personal);
			}
			if (calendar == null) {
				calendar = Calendar.getInstance();
			}
			// The same normalized instant becomes both creation and last-modified date and is also
			// handed to the backend.
			com.pelsavia.common.util.CalendarUtil.normalize(calendar);

			to.setCreationDate(new DateTime(calendar.getTime()));
			to.setLastModifiedDate(new DateTime(calendar.getTime()));

			CRDocument crDocument = new CRDocument();
			converter.copyAttributes(to, crDocument);
			converter.copyProperties(to, crDocument);
			// A new document is marked as last modified by its author, using the author's name and
			// id.
			crDocument.setLastModifiedBy(to.getAuthor());
			crDocument.setLastModifiedByUserId(String.valueOf(to.getAuthorUserId()));
			// Putting ProjectName in the properties lets saveContentAttributes store it and
			// addToRecentDocuments read it.
			crDocument.getProperties().put("ProjectName", to.getProjectName());
			if (repositoryType == RepositoryType.CMIS) {
				// CMIS uuids arrive HTML-escaped, so the parent uuid is unescaped before the
				// backend sees it; the same unescaping appears wherever a CMIS uuid is passed in.
				crDocument.setParentUuid(StringEscapeUtils.unescapeHtml3(crDocument.getParentUuid()));
			}

			UCRDocument ucrDocument = repository.addDocument(ucrSession, crDocument, data, calendar);
			// Converts the backend result using the crDocument shell that holds the attributes and
			// properties set above.
			ucrDocument = converter.convert(ucrDocument, crDocument);
			// Documents flagged by isAutovueProperty or isOutsideInProperty skip attribute
			// storage, the recent list and revision tracking.
			if (!to.isAutovueProperty() && !to.isOutsideInProperty()) {
				ucrDocument = saveContentAttributes(ucrDocument, ucrSession.getUserId());
				addToRecentDocuments(crSession, ucrDocument);
				if (isAttributeStoreRepository()) {
					// The id of the stored AuthorId attribute row, not its value, is what
					// addDocumentRevision receives as the document id; isNewDoc true gives base
					// version 0.
					CRAttribute attr = attributeDAO.loadAttribute(guidOf(ucrDocument), "AuthorId");
					addDocumentRevision(crSession, ucrDocument, null, attr.getId().toString(), true, ucrSession.getUserId());
				}				
			}
			return ucrDocument;
		} catch (CRDAOException cae) {
			throw new ContentRepositoryException("An exception occurred while setting attributes to document: " + cae.getMessage(), cae);
		} catch (UCRContentAlreadyExistsException cae) {
			throw new CRContentAlreadyExistsException(cae.getMessage(), cae);
		} catch (UCRUserDoesNotHaveAccessException noAccess) {
			throw new CRUserDoesNotHaveAccessException(noAccess.getMessage(), noAccess);
		} catch (UniversalContentRepositoryException ucre) {
			logger.warn("An exception occurred when adding a document: " + ucre.getMessage(), ucre);
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}

	/**
	 * Copies a document or folder under a destination and returns transfer objects for the new
	 * items, with each source's attributes carried across and the project set to the
	 * destination's. The list stays null when nothing was copied.
	 */
	@Override
	public List<CRTO> copyContent(CRSessionTO crSession, CRTO srcTO, CRTO destTO) throws ContentRepositoryException {
		
		ensureInitialized();
		loginIfNeeded(crSession);
        List<CRTO> copiedContent = null;
        try {

            UCRSession ucrSession = toUcrSession(crSession);

            UCRContent srcContent;
            if (srcTO.getType() == CRType.Document) {
                srcContent = new CRDocument();
            } else {
                srcContent = new CRFolder();
            }

            UCRContent destContent;
            if (destTO.getType() == CRType.Document) {
                destContent = new CRDocument();
            } else {
                destContent = new CRFolder();
            }

            srcContent.setUuid(srcTO.getUuid());
            destContent.setUuid(destTO.getUuid());
            fillProperties(srcTO, ((CRContent) srcContent).getProperties());
            fillProperties(destTO, ((CRContent) destContent).getProperties());

            UCRCopyResult result = new UCRCopyResult();
            // Object-store and database repositories are copied here item by item through
            // copyChildren; other backends copy the tree themselves with deepCopy.
            if (getRepositoryType() == RepositoryType.OBJECTSTORE.toString() || getRepositoryType() == RepositoryType.ORACLEDATABASE.toString()) {
            	copyChildren(result, crSession, srcTO, destTO);
            } else {
            	result = repository.deepCopy(ucrSession, srcContent, destContent);
            }

            List<UCRContentMapping> successes = result.getSuccesses();
            if (successes != null && successes.size() > 0) {
                copiedContent = new ArrayList<CRTO>();
                // Each mapping pairs a source uuid with the new content; documents and folders
                // both get the source's stored attributes through moveAttributesToProject.
                for (UCRContentMapping success : successes) {
                    UCRContent content = success.getNewContent();
                    if (content instanceof UCRDocument) {
                        CRDocumentTO documentTO = (CRDocumentTO) converter.convert(content);
                        CRDocument crDocument = new CRDocument();
                        converter.copyAttributes(documentTO, crDocument);
                        converter.copyProperties(documentTO, crDocument);
                        crDocument.setLastModifiedBy(documentTO.getAuthor());
                        crDocument.setLastModifiedByUserId(String.valueOf(documentTO.getAuthorUserId()));

                        content = converter.convert(content, crDocument);
                        // Copies the source's attribute rows to the new document with the project
                        // attribute set to the destination project; destTO must carry a project
                        // id, since intValue is called on it.
                        content = moveAttributesToProject(content, success.getOldUuid(), destTO.getProjectId().intValue(), ucrSession.getUserId());
                        documentTO.setProjectName(destTO.getProjectName());
                        documentTO.setProjectId(destTO.getProjectId());
                        populateTO(content, documentTO, ucrSession);

		copiedContent.add(documentTO);
	}else if (content instanceof UCRFolder) {
	    CRFolderTO folderTO = (CRFolderTO) converter.convert(content);
	    CRFolder crFolder = new CRFolder();
	    converter.copyAttributes(folderTO, crFolder);
		converter.copyProperties(folderTO, crFolder);
		
		folderTO.setProjectId(destTO.getProjectId());
		folderTO.setProjectName(destTO.getProjectName());
		
		content = converter.convert(content, crFolder);
		content=moveAttributesToProject(content,success.getOldUuid(),destTO.getProjectId().intValue(),ucrSession.getUserId());
		populateTO(content, folderTO, ucrSession);
		copiedContent.add(folderTO);
		}
	}
}
result.getFailures();
}catch (UniversalContentRepositoryException ucre) {
logger.warn("An exception occurred when adding a document: "+ucre.getMessage(), ucre);
throw new ContentRepositoryException(ucre.getMessage(), ucre);
}catch(CRDAOException cae) {
throw new ContentRepositoryException("An exception occurred while setting attributes to document: "+cae.getMessage(), cae);
}catch (IOException e1) {
e1.printStackTrace();
}

return copiedContent;
}

/**
 * Walks the source folder depth-first. Each subfolder is recreated under the destination and its
 * contents copied into it, and each document is downloaded and added again. Every new item is
 * recorded against its source uuid, so copyContent can carry the attributes across. A document
 * source is copied on its own under the destination.
 */
private void copyChildren(UCRCopyResult result, CRSessionTO crSession, CRTO source, CRTO destination) throws ContentRepositoryException, IOException, UniversalContentRepositoryException, CRDAOException {

    // A document source has no children, so it is wrapped as a one-element array and copied
    // itself.
    CRTO[] children = source instanceof CRFolderTO ? getFolderChildren(crSession, (CRFolderTO) source) : new CRTO[] { source };
    // copy source children to destination
    for (CRTO child : children) {
        if (child instanceof CRFolderTO) {
            // Only title and parent go to the new folder; addFolderToCR then gives it the Personal
            // security policy.
            CRFolderTO childFolder = new CRFolderTO();
            childFolder.setTitle(child.getTitle());		
            childFolder.setParentUuid(destination.getUuid());
			// creates the folder in the repository and stores its attributes
			UCRContent newChildFolder = addFolderToCR(crSession, childFolder);
			
			result.addSuccess(child.getUuid(), newChildFolder);
			
			// The new folder becomes the destination of the recursive call, so the children are
			// placed under its new uuid.
			CRFolderTO folderTO = (CRFolderTO) converter.convert(newChildFolder);
			populateTO(newChildFolder, folderTO, toUcrSession(crSession));
			copyChildren(result, crSession, child, folderTO);
        } else if (child instanceof CRDocumentTO) {
        	// download the file from the source
			// and add it under the destination
			byte[] docData = getData(crSession, child.getUuid(), null, CRAuditType.Downloaded, false, null);
			
			CRDocumentTO to = new CRDocumentTO();
			to.setTitle(child.getTitle());
			to.setParentUuid(destination.getUuid());
			to.setMimeType(((CRDocumentTO) child).getMimeType());
			to.setAuthor(child.getAuthor());
			to.setLastModifiedBy(((CRDocumentTO) child).getLastModifiedBy());
			to.setFileName(((CRDocumentTO) child).getFileName());

			// A null calendar stamps the copy with the current time rather than the source's
			// dates.
			UCRContent newDoc = createDocumentContent(crSession, to ,docData, null);
        	result.addSuccess(child.getUuid(), newDoc);
        }
    }
}

	/**
	 * Adds a reference to an existing document under the given parent, then loads the document's
	 * details and stored attributes, resolves its root uuids and saves its properties back as
	 * attributes.
	 */
	@Override
	public CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO to) throws ContentRepositoryException {
		try {
			ensureInitialized();
			loginIfNeeded(crSession);
			UCRSession ucrSession = toUcrSession(crSession);
			UCRReference ref = new CRReference();
			ref.setContentType(UCRContentType.Document);
			ref.setContentUuid(to.getUuid());
			ref.setParentUuid(to.getParentUuid());

			repository.addReference(ucrSession, ref);
			CRDocument content = new CRDocument();
			content.setUuid(to.getUuid());
			UCRContent document = repository.getDetails(ucrSession, content);
			document = converter.convert(document, content);
			loadAttributes(ucrSession, document);
			CRDocumentTO documentTO = (CRDocumentTO) converter.convert(document);
			populateTO(document, documentTO, ucrSession);
			// Writes the loaded properties back under the document's guid; buildAttributes keeps
			// only names known as master attributes.
			saveAttributes(buildGuid(document, document.getUuid()), ((CRContent) document).getProperties(), ucrSession.getUserId());

			return documentTO;
		} catch (CRDAOException cae) {
			throw new ContentRepositoryException("An exception occurred while setting attributes to document: " + cae.getMessage(), cae);
		} catch (UCRContentAlreadyExistsException caee) {
			throw new CRContentAlreadyExistsException(caee.getMessage(), caee);
		} catch (UCRFeatureNotSupportedException fnse) {
			throw new CRFeatureNotSupportedException(fnse.getMessage(), fnse);
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}

	@Override
	public byte[] getData(CRSessionTO session, String uuid, CRAuditType currentAction, String projName) throws ContentRepositoryException {
		return getData(session, uuid, null, currentAction, projName);
	}

	/**
	 * Streams one version of a document into memory, passes an audit type only for Viewed or
	 * Downloaded actions, and always tries to add the document to the caller's recent list.
	 */
	@Override
	public byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType currentAction, String projName)
			throws ContentRepositoryException {
		try {
			ensureInitialized();
			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);

			UCRAuditType auditType = converter.convert(currentAction);
			// Any other action becomes a null audit type for processStreamData.
			if (UCRAuditType.Viewed != auditType && UCRAuditType.Downloaded != auditType) {
				auditType = null;
			}
			UCRByteArrayStreamProcessor processor = new UCRByteArrayStreamProcessor();
			if (repositoryType == RepositoryType.CMIS) {
				uuid = StringEscapeUtils.unescapeHtml3(uuid);
			}
			repository.processStreamData(ucrSession, uuid, versionName, processor, auditType);
			byte[] data = processor.getData();

			// Try to add documents to recent list
			try {
				List<String> uuidsList = new ArrayList<String>(1);
				uuidsList.add(uuid);
				// addRecentDocuments logs its own backend and DAO errors; only its setup
				// exceptions can reach the catch here, and those are ignored.
				addRecentDocuments(session, projName, uuidsList);
			} catch (ContentRepositoryException e1) {
				// a failure here does not affect the returned data
			}

			return data;
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}

	@Override
	public CRFolderTO addFolder(CRSessionTO session, CRFolderTO to) throws ContentRepositoryException {
		try {
			ensureInitialized();
			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);
			UCRContent ucrFolder = addFolderToCR(session, to);
			CRFolderTO folderTO = (CRFolderTO) converter.convert(ucrFolder);
			populateTO(ucrFolder, folderTO, ucrSession);
			return folderTO;
		} catch (CRDAOException cae) {
			throw new ContentRepositoryException("An exception occurred while setting attributes to document: " + cae.getMessage(), cae);
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}
	
	/**
	 * Creates the folder in the backend and saves its properties as attributes under the caller's
	 * user id, without resolving root uuids; addFolder and copyChildren build on it.
	 */
	public UCRContent addFolderToCR(CRSessionTO session, CRFolderTO to) throws ContentRepositoryException {
		try {
			ensureInitialized();
			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);

			// Same in-place default as for documents: a folder without a security policy becomes
			// Personal.
			if (to.getSecurityPolicy() == null) {
				to.setSecurityPolicy(CRSecurityPolicy.Personal);
			}

			CRFolder crFolder = new CRFolder();
			converter.copyAttributes(to, crFolder);
			converter.copyProperties(to, crFolder);
			UCRFolder ucrFolder = repository.addFolder(ucrSession, crFolder);
			ucrFolder = converter.convert(ucrFolder, crFolder);

			ucrFolder = saveContentAttributes(ucrFolder, session.getUserId());
			return ucrFolder;
			
		} catch (CRDAOException cae) {
			throw new ContentRepositoryException("An exception occurred while setting attributes to document: " + cae.getMessage(), cae);
		} catch (UCRContentAlreadyExistsException cae) {
			throw new CRContentAlreadyExistsException(cae.getMessage(), cae);
		} catch (UCRUserDoesNotHaveAccessException noAccess) {
			throw new CRUserDoesNotHaveAccessException(noAccess.getMessage(), noAccess);
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}

	/**
	 * Unlike most methods, a backend failure is logged and null is returned instead of an
	 * exception.
	 */
	@Override
	public String getRootNode(CRSessionTO session, CRTO to) throws ContentRepositoryException {
		try {
			ensureInitialized();
			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);
			UCRContent content;
			if (to.getType() == CRType.Document) {
				content = new CRDocument();
			} else {
				content = new CRFolder();
			}

			content.setUuid(to.getUuid());
			fillProperties(to, ((CRContent) content).getProperties());
			return repository.getRoot(ucrSession, content);
		} catch (UniversalContentRepositoryException ucre) {
			logger.error(ucre.getMessage(), ucre);
			return null;
		}
	}

	@Override
	public CRTO getDescription(CRSessionTO session, String uuid, String contextInfo) throws ContentRepositoryException {
		return null;
	}

	/**
	 * Loads one item's details and stored attributes and resolves its root uuids; the caller's
	 * project name is placed in the lookup shell's properties before the backend call.
	 */
	@Override
	public CRTO getDescription(CRSessionTO session, CRTO to, String contextInfo) throws ContentRepositoryException {
		try {
			ensureInitialized();

			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);
			UCRContent content;
			if (to.getType() == CRType.Document) {
				content = new CRDocument();
			} else {
				content = new CRFolder();
			}
			
			if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
				content.setUuid(StringEscapeUtils.unescapeHtml3(to.getUuid()));
			}
			
			else {
				content.setUuid(to.getUuid());
			}
			
			((CRContent) content).getProperties().put("ProjectName",to.getProjectName());
			UCRContent newcontent = repository.getDetails(ucrSession, content);
			content = converter.convert(newcontent, content);
			loadAttributes(ucrSession, content);

			// The converter may return null; then no root uuids are resolved and null is returned.
			CRTO result = converter.convert(content);
			if (result != null) {
				populateTO(content, result, ucrSession);
			}
			return result;
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException("Failed retrieving Document/Folder " + to.getUuid() + " from repository for db ",
					ucre);
		} catch (CRDAOException ucre) {
			throw new ContentRepositoryException("Failed retrieving Document/Folder " + to.getUuid() + " from repository for db ",
					ucre);
		}
	}

	/**
	 * Runs a template search under the parent and casts every hit to CRDocumentTO.
	 */
	@Override
	public CRDocumentTO[] getTemplates(CRSessionTO crSession, CRFolderTO parentTO) throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(crSession);
		CRSearchCriteriaTO criterion = new CRSearchCriteriaTO();
		criterion.setTemplate(true);
		CRTO tos[] = search(crSession, parentTO, criterion);
		List<CRDocumentTO> documents = new ArrayList<CRDocumentTO>();
		for (CRTO to : tos) {
			documents.add((CRDocumentTO) to);
		}
		return documents.toArray(new CRDocumentTO[documents.size()]);
	}

	@Override
	public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO) throws ContentRepositoryException {
		return getFolderChildrenImpl(session, parentTO, false);
	}

	@Override
	public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO, boolean isFromMigrationTool) throws ContentRepositoryException {
		return getFolderChildrenImpl(session, parentTO, isFromMigrationTool);	}

	/**
	 * Lists a folder's children as transfer objects, adding the parent's project id and each
	 * child's path as properties. Calls from the migration tool skip loadAttributes, so no stored
	 * attributes are read and no legacy attributes are migrated for them.
	 */
	public CRTO[] getFolderChildrenImpl(CRSessionTO session, CRFolderTO parentTO, boolean isFromMigrationTool) throws ContentRepositoryException {
		try {
			ensureInitialized();
			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);

			UCRFolder folder = new CRFolder();
			
			// The caller's parentTO is changed in place for CMIS, so its uuid stays unescaped
			// afterwards.
			if (repositoryType == RepositoryType.CMIS){
				parentTO.setUuid(StringEscapeUtils.unescapeHtml3(parentTO.getUuid()));
			}
			
			folder.setUuid(parentTO.getUuid());
			Map<String, String> props = ((CRContent) folder).getProperties();
			fillProperties(parentTO, props);

			UCRContent[] children = repository.getFolderChildren(ucrSession, folder);

			List<CRTO> tos = new ArrayList<CRTO>(0);
			if (children != null && children.length > 0) {
			    // One cache serves the whole listing, so children sharing a user, project or
			    // workgroup need only one getRoot lookup each.
			    RootNodeCache cache = new RootNodeCache();
				for (UCRContent element : children) {
					element = converter.convert(element, toCRContent(element));
					Map<String, String> properties = CRAttribManager.getProperties(element);

                    if (properties != null) {
			            // adding projectId property in to folders & its children
			            if(parentTO != null && parentTO.getProjectId() != null) {
			                properties.put("ProjectId", parentTO.getProjectId().toString());
			            }
			            if (element != null) {
			                properties.put("LocalFilePath", element.getPath());
			            }
			        }

		                if (!isFromMigrationTool) {
			                loadAttributes(ucrSession, element);
			        }

					CRTO to = converter.convert(element);
					to.setProjectName(parentTO.getProjectName());
					// Children without a security policy are still returned but keep no resolved
					// user, project or workgroup uuids.
					if (to.getSecurityPolicy()!=null)
					{
					populateTO(element, to, ucrSession, cache);
					}
					tos.add(to);
				}
			}
			return tos.toArray(new CRTO[tos.size()]);
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		} catch (CRDAOException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}

	@Override
	public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto, String localFilePath, String projName) throws ContentRepositoryException {
		return checkOut(session, crto, localFilePath, null, projName);
	}

	/**
	 * Checks a document out, records the checkout in the attribute store and returns the version
	 * data. The backend may give the checked-out copy a new uuid; that uuid is kept as
	 * CheckedOutGuid while the attributes stay under the original uuid, which loadAttributes later
	 * uses to map the copy back.
	 */
	@Override
	public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto, String localFilePath, Calendar calendar, String projName)
			throws ContentRepositoryException {
		CRDocumentVersionTO result = null;
		ensureInitialized();
		loginIfNeeded(crSession);
		String original_guid = crto.getUuid();
		UCRSession ucrSession = toUcrSession(crSession);
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		CRDocument input = new CRDocument();
		Map<String, String> props = input.getProperties();
		input.setUuid(crto.getUuid());
		props.put("LocalFilePath", localFilePath);
		props.put("CheckedOutUserId", crSession.getUserId());
		// Dates are stored as epoch milliseconds: CheckedOutDate from the given calendar,
		// LastAccessedTime from the current clock.
		props.put("CheckedOutDate", String.valueOf(calendar.getTimeInMillis()));
		props.put("LastAccessedTime", String.valueOf(Calendar.getInstance()
				.getTimeInMillis()));
		props.put("ProjectName", projName);
		input.setLastModifiedByUserId(crSession.getUserId());
		try {
			UCRDocument checkedOutDoc = repository.checkout(ucrSession, input,
					calendar);
			// Example: checking out A gives copy B; CheckedOutGuid B is saved under A's guid, and
			// a later loadAttributes for B finds no rows of its own, finds this row and loads A's
			// rows instead.
			props.put("CheckedOutGuid", checkedOutDoc.getUuid());
			checkedOutDoc.setUuid(original_guid);

			checkedOutDoc = converter.convert(checkedOutDoc, input);
			checkedOutDoc = saveContentAttributes(checkedOutDoc, ucrSession.getUserId());
			syncAttributes(input);

			// A document transfer object's own version wins; otherwise the checked-out copy's
			// version is streamed.
			String versionToRetrieve = null;
			if (CRType.Document == crto.getType())
			{
				versionToRetrieve = ((CRDocumentTO) crto)
				.getVersion();
			}
			if (versionToRetrieve == null)
			{
				versionToRetrieve = checkedOutDoc.getVersion();
			}
			UCRByteArrayStreamProcessor processor = new UCRByteArrayStreamProcessor();
			// Passes a null audit type, as getData does for actions other than Viewed and
			// Downloaded.
			repository.processStreamData(ucrSession, crto.getUuid(),
					versionToRetrieve, processor, null);

			byte[] data = processor.getData();

			result = converter.convertToVersionedDoc(checkedOutDoc);
			result.setData(data);
			addToRecentDocuments(crSession, checkedOutDoc);
		} catch (CRDAOException e1) {
			throw new ContentRepositoryException(
					"Error while updating document attributes: "
							+ e1.getMessage(), e1);
		} catch (UniversalContentRepositoryException e1) {
			throw new ContentRepositoryException(e1.getMessage(), e1);
		}

		return result;
	}

	@Override
	public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String comment, byte[] data) throws ContentRepositoryException {
		return checkin(session, crto, comment, data, null);
	}

	/**
	 * Checks a document in: stored attributes load first so the caller's values overlay them, the
	 * backend stores the new content, the checkout marker is removed, attribute rows follow the
	 * uuid if the backend changed it, checkout and workflow fields are cleared, and a revision is
	 * recorded.
	 */
	@Override
	public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crdocTo, String comment, byte[] data, Calendar calendar) throws ContentRepositoryException {
		CRDocumentVersionTO result = null;
		ensureInitialized();
		loginIfNeeded(crSession);
		String original_uuid = crdocTo.getUuid();
		if (calendar == null) {
			calendar = Calendar.getInstance();
		}
		if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
			crdocTo.setLinkUuid(StringEscapeUtils.unescapeHtml3(crdocTo.getLinkUuid()));
			crdocTo.setUuid(StringEscapeUtils.unescapeHtml3(crdocTo.getUuid()));
			crdocTo.setParentUuid(StringEscapeUtils.unescapeHtml3(crdocTo.getParentUuid()));
		}
		try {
			UCRSession ucrSession = toUcrSession(crSession);
			CRDocument input = new CRDocument();
			if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
				original_uuid = StringEscapeUtils.unescapeHtml3(original_uuid);
			}
			input.setUuid(original_uuid);
			// Loading first keeps attributes the caller did not send instead of dropping them.
			loadAttributes(ucrSession, input);
			converter.copyAttributes(crdocTo, input);
			converter.copyProperties(crdocTo, input);
			Map<String, String> props = input.getProperties();
			// These keys are taken out so they are not sent to the backend with the check-in, and
			// both workflow fields are sent empty.
			props.remove("Template");
			props.remove("ProjectId");
			props.remove("UserId");
			props.remove("WorkgroupId");
			props.put("WorkflowStatus", "");
			props.put("WorkflowAction", "");
			props.put("LastAccessedTime", String.valueOf(Calendar
					.getInstance().getTimeInMillis()));
			input.setLastModifiedByUserId(crSession.getUserId());
			UCRDocument checkedinDoc = repository.checkin(ucrSession, input,
					comment, data, calendar);
			checkedinDoc = converter.convert(checkedinDoc, input);
			// Uses the pre-check-in uuid, where the attributes and the CheckedOutGuid row were
			// stored.
			String db_uuid = buildGuid(checkedinDoc, original_uuid);
			removeCheckedOutAttribute(db_uuid);
			// If the backend gave the checked-in version a new uuid, every attribute row is
			// re-keyed to it so lookups by the new uuid find them.
			if (!original_uuid.equals(checkedinDoc.getUuid())) {
				List<CRAttribute> existingAttributes = attributeDAO
						.search(db_uuid);
				for (CRAttribute cr : existingAttributes) {
					cr.setGuid(guidOf(checkedinDoc));
				}
				attributeDAO.updateAttributes(existingAttributes);
			}
			syncAttributes(checkedinDoc);

			CRDocument content = new CRDocument();
			content.setUuid(checkedinDoc.getUuid());
			props = content.getProperties();
			// Empty strings clear the checkout and workflow fields in the backend;
			// saveContentAttributes then writes no rows for them, because buildAttributes skips
			// empty values of these names.
			props.put("CheckedOutUserId", "");
			props.put("CheckedOutDate", "");
			props.put("WorkflowId", "");
			props.put("WorkflowStatus", "");
			props.put("WorkflowAction", "");

			UCRDocument ucrDoc = (UCRDocument) repository.update(ucrSession,content);
			ucrDoc = converter.convert(ucrDoc, content);
			ucrDoc = saveContentAttributes(ucrDoc, ucrSession.getUserId());
			CRAttribute attr = attributeDAO.loadAttribute(guidOf(ucrDoc), "AuthorId");		
			// isNewDoc is false, so addDocumentRevision derives the base version from the
			// backend's version list.
			addDocumentRevision(crSession, ucrDoc, comment, attr.getId().toString(), false, ucrSession.getUserId());

			addToRecentDocuments(crSession, ucrDoc);

			result = converter.convertToVersionedDoc(ucrDoc);
		} catch (CRDAOException e1) {
			throw new ContentRepositoryException(e1.getMessage(), e1);
		} catch (UniversalContentRepositoryException e1) {
			throw new ContentRepositoryException(e1.getMessage(), e1);
		}
		return result;
	}

	/**
	 * Cancels a checkout in the backend, deletes the CheckedOutGuid row stored under the returned
	 * document's guid and clears the checkout fields, keeping the backend's last-modified date.
	 */
	@Override
	public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid) throws ContentRepositoryException {
		try {
			ensureInitialized();
			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);
			if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
				uuid = StringEscapeUtils.unescapeHtml3(uuid);
			}
			
			UCRDocument undoneCheckOutDoc = repository.undoCheckout(ucrSession, uuid);
			removeCheckedOutAttribute(guidOf(undoneCheckOutDoc));

			CRDocument content = new CRDocument();
			content.setUuid(uuid);
			Map<String, String> props = content.getProperties();
			props.put("CheckedOutUserId", "");
			props.put("CheckedOutDate", "");
			props.put("LastAccessedTime", String.valueOf(Calendar.getInstance().getTimeInMillis()));
			content.setLastModifiedDate(undoneCheckOutDoc.getLastModifiedDate());
			
			UCRDocument ucrDoc = (UCRDocument) repository.update(ucrSession, content);
			ucrDoc = converter.convert(ucrDoc, content);
			ucrDoc = saveContentAttributes(ucrDoc, ucrSession.getUserId());

			return converter.convertToVersionedDoc(ucrDoc);
		} catch (UniversalContentRepositoryException e) {
			throw new ContentRepositoryException(e.getMessage(), e);
		} catch (CRDAOException e) {
			throw new ContentRepositoryException(e.getMessage(), e);
		}
	}

	/**
	 * Combines the local revision history with the backend's. For attribute-store repositories the
	 * local history is read first; if its first entry's number is 1 it is returned alone with the
	 * current workflow status and id applied. Otherwise backend versions are loaded with
	 * attributes and merged, local entries replacing backend ones that share a major number.
	 */
	@Override
	public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid) throws ContentRepositoryException {

		CRDocumentVersionTO results[] = new CRDocumentVersionTO[0];
		CRDocumentVersionTO localresults[] = new CRDocumentVersionTO[0];
		CRDocumentVersionTO allresults[] = new CRDocumentVersionTO[0];

		try {
			ensureInitialized();
			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);
			if (isAttributeStoreRepository()) {
				localresults = versionDAO.getVersionHistory(uuid);
				if (localresults != null && localresults.length > 0) {	
					applyWorkflowAttributes(uuid, localresults);
					if (localresults[0].getNumber().trim().equalsIgnoreCase("1")) {
						return localresults;
					}
				}
			}
			if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
				uuid = StringEscapeUtils.unescapeHtml3(uuid);
			}

			UCRDocument[] ucrVersionedDocs = repository.getVersionHistory(ucrSession, uuid);

			// When the backend returns no versions the empty array is returned, even if local
			// entries were read.
			if (ucrVersionedDocs != null && ucrVersionedDocs.length > 0) {
				results = new CRDocumentVersionTO[ucrVersionedDocs.length];
				for (int i = 0; i < ucrVersionedDocs.length; i++) {
					UCRContent element = ucrVersionedDocs[i];
					element = converter.convert(element, toCRContent(element));
					loadAttributes(ucrSession, element);
					Map<String, String> properties = CRAttribManager.getProperties(element);
					// The attributes were loaded onto the converted copy; they are copied onto the
					// backend's own object because that is what convertToVersionedDoc receives.
					CRAttribManager.getProperties(ucrVersionedDocs[i]).putAll(properties);
					results[i] = converter.convertToVersionedDoc(ucrVersionedDocs[i]);		
				}
				if (localresults != null && localresults.length !=0) {
					allresults = mergeVersions(results, localresults);
				}else {
					allresults = results;
				}
			}
			return allresults;
		} catch (UniversalContentRepositoryException e) {
			throw new ContentRepositoryException(e.getMessage(), e);
		} catch (CRDAOException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}

	/**
	 * ORACLE, SHAREPOINT and CMIS repositories keep revisions in versionDAO and get revision
	 * records and local history; the other types rely on the backend alone.
	 */
	private boolean isAttributeStoreRepository() {
		if (repositoryType.equals(RepositoryType.ORACLE) || repositoryType.equals(RepositoryType.SHAREPOINT) || (repositoryType.equals(RepositoryType.CMIS))) {
			return true;
		}
		return false;
	}
	/**
	 * The document's current WorkflowStatus and WorkflowId attributes are applied to every local
	 * version; blank or missing values leave a version unchanged.
	 */
	private void applyWorkflowAttributes(String uuid, CRDocumentVersionTO[] localresults) throws CRDAOException {
		CRAttribute workflowStatus = attributeDAO.loadAttribute(buildGuid(new CRDocument(), uuid), "WorkflowStatus");
		CRAttribute workflowId = attributeDAO.loadAttribute(buildGuid(new CRDocument(), uuid), "WorkflowId");
		for (CRDocumentVersionTO versionTO : localresults){
			if (workflowStatus != null && !StrUtil.isEmpty(workflowStatus.getAttributeValue())) {	
				versionTO.setReviewStatus(workflowStatus.getAttributeValue());
			}
			if (workflowId != null && !StrUtil.isEmpty(workflowId.getAttributeValue())) {	
				versionTO.setWorkflowId(workflowId.getAttributeValue());
			}		
		}
	}
	/**
	 * Records a revision in versionDAO for attribute-store repositories only. A new document gets
	 * base version 0; otherwise the backend's versions are sorted newest first by last-modified
	 * date and the version at index 1, parsed as a float and truncated, is the base, so 2.0 gives
	 * 2.
	 */
	private void addDocumentRevision(CRSessionTO crSession, UCRDocument ucrDoc, String comment, String docId, boolean isNewDoc, String userId) throws ContentRepositoryException {
		try {
			Float baseversion = 0f;
			List<UCRVersion> ucrVersions = null;
			if (isAttributeStoreRepository()) {
				CRDocument crDocument = new CRDocument();
				converter.copyAttributes(ucrDoc, crDocument);
				crDocument.setLastModifiedBy(ucrDoc.getLastModifiedBy());
				crDocument.setLastModifiedByUserId(String.valueOf(ucrDoc.getLastModifiedByUserId()));
				if (!isNewDoc) {
					ucrVersions = repository.getVersions(toUcrSession(crSession), ucrDoc.getUuid());
					ucrVersions.sort(new Comparator<UCRVersion>() {

						@Override
						public int compare(UCRVersion o1, UCRVersion o2) {
							return o2.getLastModifiedDate()
									.compareTo(o1.getLastModifiedDate());
						}
					});
					if (ucrVersions != null && !ucrVersions.isEmpty()) {
						baseversion = Float.parseFloat(ucrVersions.get(1).getVersion());
					}				
				}
				versionDAO.addRevision(crDocument, comment, docId, baseversion.intValue(), userId);			
			}
		} catch (CRDAOException cae) {
			throw new ContentRepositoryException("Error while updating document version: " + cae.getMessage(), cae);
		} catch (UniversalContentRepositoryException e) {
			throw new ContentRepositoryException(e.getMessage(), e);
		}
	}

	/**
	 * Drops backend versions whose part before the first dot matches a trimmed local number, then
	 * appends all local entries. Example: backend 1.0, 2.0, 3.0 and local 2 and 3 give 1.0
	 * followed by local 2 and 3.
	 */
	private CRDocumentVersionTO[] mergeVersions(CRDocumentVersionTO[] results, CRDocumentVersionTO[] localresults) {
		List<CRDocumentVersionTO> relevantResults = new ArrayList<CRDocumentVersionTO>();
		CRDocumentVersionTO[] allResults = null;
		Set<String> localVersionNos = new HashSet<String>();
		for (CRDocumentVersionTO result : localresults) {
			localVersionNos.add(result.getNumber().trim());
		}
		for (CRDocumentVersionTO result : results) {
			if (!localVersionNos.contains(result.getNumber().split("\\.")[0])) {
				 relevantResults.add(result);
			}
		}
		allResults = ArrayUtils.addAll(relevantResults.toArray(new CRDocumentVersionTO[relevantResults.size()]), localresults);
		
		return allResults;
	}

	@Override
	public AuditLog auditInfo(CRSessionTO session, String uuid) throws ContentRepositoryException {
		return auditInfo(session, uuid, 0);
	}

	/**
	 * Returns null when the backend has no audit history support or returns none; the limit is
	 * passed to the backend unchanged.
	 */
	@Override
	public AuditLog auditInfo(CRSessionTO session, String uuid, int limit) throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(session);
		if (!repository.isAuditHistorySupported()) {
			return null;
		}
		AuditLog result = null;
		try {
			UCRSession ucrSession = toUcrSession(session);
			UCRAuditHistory ucrHistory = repository.getAuditHistory(ucrSession, uuid, limit);
			if (ucrHistory != null) {
				result = converter.convert(ucrHistory);
			}
		} catch (UniversalContentRepositoryException e1) {
			throw new ContentRepositoryException(e1.getMessage(), e1);
		}

		return result;
	}

	/**
	 * Only documents are added; the project name comes from the content's ProjectName property,
	 * which createDocumentContent and checkOut set.
	 */
	private void addToRecentDocuments(CRSessionTO session, UCRContent ucrContent)
			throws ContentRepositoryException {
		if (UCRContentType.Document == ucrContent.getUCRContentType()) {
			List<String> recentDocuments = new ArrayList<String>(1);
			recentDocuments.add(ucrContent.getUuid());

			String projName = CRAttribManager.getProperties(ucrContent)
					.get("ProjectName");
			addRecentDocuments(session, projName, recentDocuments);
		}
	}

	/**
	 * Adds documents to the user's recent folder, trims that folder with a limit of 25, and stamps
	 * LastAccessedTime on the first uuid's attributes only. Returns quietly when references are
	 * unsupported, including before init; backend and DAO errors are logged, not thrown.
	 */
	@Override
	public void addRecentDocuments(CRSessionTO session, String projectName, List<String> uuids) throws ContentRepositoryException {
		if (!isReferenceSupported()) {
			return;
		}
		ensureInitialized();
		loginIfNeeded(session);
		try {
			UCRSession ucrSession = toUcrSession(session);
			CRFolder folder = new CRFolder();
			
			// The unescaped uuids replace the local list used for the backend and the attribute
			// update; the caller's list is not changed.
			if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
				List<String> uids = new ArrayList<String>();
			  for(String uuid: uuids) {
				  uids.add(StringEscapeUtils.unescapeHtml3(uuid));
			  }
			  uuids = uids;					
			}
			Map<String, String> props = folder.getProperties();
			// These properties identify the user's recent-documents folder to the backend,
			// together with the project name.
			props.put("UserId", session.getUserId());
			props.put("IsRecentDocument", "true");
			props.put("ProjectName", projectName);

			repository.addRecentDocuments(ucrSession, folder, uuids);

			// Passes 25 as the limit for the recent folder; getRecentDocuments caps its result at
			// the same number.
			repository.cleanRecentDocuments(ucrSession, folder, 25);
			CRDocument input = new CRDocument();
			Map<String, String> fprops = input.getProperties();
			
			input.setUuid(uuids.get(0));
			fprops.put("LastAccessedTime", String.valueOf(Calendar
				.getInstance().getTimeInMillis()));
			// syncAttributes updates or inserts only the LastAccessedTime row, since that is the
			// only property set on this shell.
			syncAttributes(input);

		} catch (UCRFeatureNotSupportedException fnse) {
			logger.error("Unable to add recent document because this feature is not supported.", fnse);
		} catch (UniversalContentRepositoryException e1) {
			logger.error("Unable to add recent document: " + e1.getMessage(), e1);
		} catch (CRDAOException e1) {
			logger.error("Error while updating attributes: " + e1.getMessage(), e1);
		}
	}

	/**
	 * Finds the user's recent folder, loads each listed document's attributes and returns at most
	 * 25 that have a SecurityPolicy property. A document whose attributes fail to load keeps its
	 * backend form; a backend failure is rethrown, while a DAO failure during resolution returns
	 * what was built so far.
	 */
	@Override
	public CRDocumentTO[] getRecentDocuments(CRSessionTO session) throws ContentRepositoryException {
		List<CRDocumentTO> recentDocuments = new ArrayList<CRDocumentTO>();
		ensureInitialized();
		loginIfNeeded(session);
		try {
			
			UCRSession ucrSession = toUcrSession(session);
			CRFolder folder = new CRFolder();
			folder.getProperties().put("UserId", session.getUserId());
			folder.getProperties().put("IsRecentDocument", "true");

			String userRecentFolderId = repository
					.getRoot(ucrSession, folder);
			folder.setUuid(userRecentFolderId);

			UCRDocument[] documents = repository.getRecentDocuments(ucrSession, folder);

			for (int i = 0; i < documents.length; i++) {

				try {
					UCRDocument doc = converter.convert(documents[i], new CRDocument());

					loadAttributes(ucrSession, doc);			

					documents[i] = doc;

				} catch (CRDAOException e1) {
					logger.error(e1.getMessage(), e1);
				}
			}

			if (documents != null) {
			    RootNodeCache cache = new RootNodeCache();
				// Only the first 25 entries are considered and those without a SecurityPolicy
				// property are skipped, so fewer may be returned.
				for (int i = 0; i < documents.length
						&& i < 25; i++) {
					UCRDocument document = documents[i];
					if (document != null && CRAttribManager.getProperties(document).get("SecurityPolicy") != null) {
						CRDocumentTO to = (CRDocumentTO) converter
								.convert(document);
						populateTO(document, to, ucrSession, cache);
						recentDocuments.add(to);
					}
				}
			}
		} catch (UniversalContentRepositoryException e1) {
			logger.error(e1.getMessage(), e1);
			throw new ContentRepositoryException(
					"Add to recent document is not supported", e1);
		} catch (CRDAOException e1) {
			logger.error(e1.getMessage(), e1);
		}

		return recentDocuments.toArray(new CRDocumentTO[recentDocuments
				.size()]);
	}

	/**
	 * Searches under a parent folder, or everywhere for global searches, and returns matching
	 * items with attributes loaded and root uuids resolved. Any exception is wrapped with the
	 * criterion and database id.
	 */
	@Override
	public CRTO[] search(CRSessionTO session, CRFolderTO parent, CRSearchCriteriaTO criterion) throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(session);
		try {
			List<CRTO> results = new ArrayList<CRTO>();
			UCRSession ucrSession = toUcrSession(session);
			CRFolder parentFolder = new CRFolder();
			
			converter.copyAttributes(parent, parentFolder);
			converter.copyProperties(parent, parentFolder);
			UCRSearchCriteria ucrCriteria = converter.convert(criterion);

			Map<String, String> props = parentFolder.getProperties();

			// Keys with null values are removed so they are not sent as search properties.
			if (props.get("UserId") == null)
				props.remove("UserId");

			if (props.get("ProjectId") == null)
				props.remove("ProjectId");

			if (props.get("WorkgroupId") == null)
				props.remove("WorkgroupId");

			// Recent and workgroup-activity searches look at references; a recent search also
			// marks the folder as the recent-documents folder.
			if (isRecentOrActivitySearch(criterion)) {

				ucrCriteria.setReferenceSearch(true);
				if (isRecentSearch(criterion)) {
					props.put("IsRecentDocument", "true");
					ucrCriteria.setRecentDocumentsSearch(true);
				} else if (isActivityWorkgroupSearch(criterion)) {
					// Do nothing.
				}
			}

			if (criterion.isGlobalSearch()) {
				parentFolder = null;
			}

			UCRContent ucrDocs[] = repository.search(ucrSession, parentFolder, ucrCriteria);
			if (ucrDocs != null && ucrDocs.length > 0) {
				for (UCRContent ucrDoc : ucrDocs) {
					if (ucrDoc != null) {
						ucrDoc = converter.convert(ucrDoc, toCRContent(ucrDoc));
						loadAttributes(ucrSession, ucrDoc);
						// A template search keeps only CRContent items whose Template attribute is
						// true, ignoring case.
						if (criterion.isTemplate()) {
							if (ucrDoc instanceof CRContent) {
								String template = ((CRContent) ucrDoc).getProperties().get("Template");
								if (!"true".equalsIgnoreCase(template)) {
									continue;
								}
							}
						}

						// matchesProject also drops references and, in a project folder without a
						// workgroup, items that belong to a workgroup.
						if (matchesProject(parentFolder, ucrDoc)) {
							CRTO result = converter.convert(ucrDoc);
							populateTO(ucrDoc, result, ucrSession);
							results.add(result);
						}
					}
				}
			}

			return results.toArray(new CRTO[results.size()]);
		} catch (Exception re) {
			throw new ContentRepositoryException("Failed to perform search " + criterion + " for db " + databaseId, re);
		}
	}

    /**
     * Gives an empty CR shell matching the backend content's kind; content already of a CR type is
     * returned as it is.
     */
    private UCRContent toCRContent(UCRContent content) throws ContentRepositoryException {
        if (content instanceof CRContent) {
            return content;
        } else if (content instanceof UCRDocument) {
            return new CRDocument();
        } else if (content instanceof UCRFolder) {
            return new CRFolder();
        } else if (content instanceof UCRReference) {
            return new CRReference();
        } else {
            throw new ContentRepositoryException("Unsupported content reporitory type: " + content.getClass());

        }

    }

    /**
     * Example: a parent with ProjectId 7 and no WorkgroupId rejects an item with ProjectId 7 and
     * WorkgroupId 3; a parent with ProjectId 8 rejects it at the first check.
     */
    private boolean matchesProject(UCRFolder parentFolder, UCRContent ucrDoc) {
        boolean meetsCriteria = true;
        String projectId = CRAttribManager.getProperties(parentFolder).get("ProjectId");
        String docProjID = CRAttribManager.getProperties(ucrDoc).get("ProjectId");
        if (projectId != null && !projectId.equals(docProjID)) {
            return false;
        }

        if (isProjectFolderWithoutWorkgroup(parentFolder) && hasWorkgroup(ucrDoc)) {
            meetsCriteria = false;
        }

        if (ucrDoc.isReference()) {
            meetsCriteria = false;
        }

        return meetsCriteria;
    }

    /**
     * True when the parent has a non-empty ProjectId and a null or empty WorkgroupId; a null
     * parent gives false.
     */
    private boolean isProjectFolderWithoutWorkgroup(UCRFolder parentFolder) {
        String projectId = null;
        String workgroupId = null;
        if (parentFolder != null) {
            projectId = CRAttribManager.getProperties(parentFolder).get("ProjectId");
            workgroupId = CRAttribManager.getProperties(parentFolder).get("WorkgroupId");
        }
        return ((!StrUtil.isEmpty(projectId)) && (workgroupId == null || workgroupId.isEmpty()));
    }

    private boolean hasWorkgroup(UCRContent ucrDoc) {
        String workgroupId = CRAttribManager.getProperties(ucrDoc).get("WorkgroupId");
        return !StrUtil.isEmpty(workgroupId);
    }

    private boolean isRecentOrActivitySearch(CRSearchCriteriaTO criterion) {
        return isRecentSearch(criterion) || isActivityWorkgroupSearch(criterion);
    }

    /**
     * The context info string selects the search kind: Recent here, WorkgroupActivities below.
     */
    private boolean isRecentSearch(CRSearchCriteriaTO criterion) {
        return "Recent".equals(criterion.getContextInfo());
    }

    private boolean isActivityWorkgroupSearch(CRSearchCriteriaTO criterion) {
        return "WorkgroupActivities".equals(criterion.getContextInfo());
    }

	/**
	 * Deletes a document, link or folder and, for attribute-store repositories, its local revision
	 * history. A link is deleted as a reference carrying its link uuid and parent.
	 */
	@Override
	public void delete(CRSessionTO session, CRTO to) throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(session);
		try {
			UCRSession ucrSession = toUcrSession(session);
			if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
				to.setLinkUuid(StringEscapeUtils.unescapeHtml3(to.getLinkUuid()));
				to.setUuid(StringEscapeUtils.unescapeHtml3(to.getUuid()));
				to.setParentUuid(StringEscapeUtils.unescapeHtml3(to.getParentUuid()));
			}
			UCRContent content;
			if (to.getType() == CRType.Document) {
				if (to.isLink()) {
					content = new CRReference();
					content.setReferenceId(to.getLinkUuid());
					content.setParentUuid(to.getParentUuid());
				} else {
					content = new CRDocument();
				}
			} else {
				content = new CRFolder();
			}

			content.setUuid(to.getUuid());

			repository.delete(ucrSession, content);

			if (isAttributeStoreRepository()) {
				versionDAO.deleteHistory(to.getUuid(), ucrSession.getUserId());
			}
		} catch (UniversalContentRepositoryException | CRDAOException ucre) {
			throw new ContentRepositoryException("Failed to delete " + to.getType(), ucre);
		}
	}

	/**
	 * Moves an item to a parent folder, to the user's personal area when no project is given, or
	 * into a project and optional workgroup; saves the moved item's attributes, updates the
	 * backend again under the new uuid and writes that uuid back to the caller's transfer object.
	 */
	@Override
	public void moveDocument(CRSessionTO session, CRTO to) throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(session);
		try
		{
            // Even after ensureInitialized passed this can be false when the backend reports
            // itself unavailable; the move is then skipped silently.
            if (!isContentRepositoryInitialized()) {
                return;
            }
            if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
                to.setLinkUuid(StringEscapeUtils.unescapeHtml3(to.getLinkUuid()));
                to.setUuid(StringEscapeUtils.unescapeHtml3(to.getUuid()));
                to.setParentUuid(StringEscapeUtils.unescapeHtml3(to.getParentUuid()));
            }
            UCRSession ucrSession = toUcrSession(session);
            Integer projId = to.getProjectId();
            String projectName = resolveProjectName(projId, to.getProjectName());
            Integer workgroupId = to.getWorkgroupId();
            boolean isMoveAcrossHierarchy = false;

            UCRContent content;
            if (to.getParentUuid() != null) {
                if (to.getType() == CRType.Document) {
                    content = new CRDocument();
                } else {
                    content = new CRFolder();
                }
                content.setUuid(to.getUuid());
                content.setParentUuid(to.getParentUuid());

            } else if (projId == null) {
                // No parent and no project: a move to the caller's personal area, so UserId is set
                // and the project and workgroup fields are emptied.
                content = new CRDocument();
                content.setUuid(to.getUuid());

                Map<String, String> props = ((CRContent) content).getProperties();
                props.put("UserId", session.getUserId());
                props.put("ProjectId", "");
                props.put("ProjectName", "");

                props.put("WorkgroupId", "");
                props.put("LastAccessedTime", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                isMoveAcrossHierarchy = true;

            } else {
                // Project move: UserId is emptied and the project id and name are set; the
                // workgroup is set or emptied below.
                content = new CRDocument();
                content.setUuid(to.getUuid());

                Map<String, String> props = ((CRContent) content).getProperties();
                props.put("UserId", "");
                props.put("ProjectId", String.valueOf(projId));
                props.put("ProjectName", projectName);
                props.put("LastAccessedTime", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                isMoveAcrossHierarchy = true;

                if (workgroupId != null) {
                    props.put("WorkgroupId", String.valueOf(workgroupId));
                } else {
                    props.put("WorkgroupId", "");
                }

            }

			// For SHAREPOINT and CMIS a move across user and project areas sends no title; other
			// moves keep the caller's title.
			if (isSharePointOrCmis() && isMoveAcrossHierarchy){
				content.setTitle(null);
			}
			else{
				content.setTitle(to.getTitle());
			}

			UCRContent movedContent = repository.move(ucrSession, content);
			movedContent = converter.convert(movedContent, content);

			movedContent = saveContentAttributes(movedContent, ucrSession.getUserId());
			String newUuid = movedContent.getUuid();
			// The same properties are sent again with update under the new uuid, so the moved item
			// carries them.
			content.setUuid(newUuid);

            repository.update(ucrSession, content);
            to.setUuid(newUuid);

            addToRecentDocuments(session, movedContent);
        } catch (CRDAOException cae) {
            throw new ContentRepositoryException("Error while updating document attributes: " + cae.getMessage(), cae);
        } catch (UCRContentAlreadyExistsException cae) {
            throw new CRContentAlreadyExistsException(cae.getMessage(), cae);
        } catch (UniversalContentRepositoryException ucre) {
            throw new ContentRepositoryException(
					"Failed updating document " + to.getUuid() + " from repository for db " + databaseId,
					ucre);
		}

	}

	/**
	 * Always throws; updates need the transfer object form.
	 */
	@Override
	public void update(CRSessionTO session, String uuid, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
			throws ContentRepositoryException {
		throw new ContentRepositoryException("Unsupported operation for UCR: update via uuid.");
	}

	/**
	 * Applies key-value changes to one item: Title sets the title, CreationDate and
	 * LastModifiedDate set dates on documents and expect java.util.Date values, FilePath becomes
	 * LocalFilePath on documents, and other keys become string properties. If the backend returns
	 * a new uuid, attribute rows and the caller's uuid follow it, then syncAttributes stores the
	 * properties.
	 */
	@Override
	public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
			throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(session);
		try {
			UCRSession ucrSession = toUcrSession(session);
			UCRContent content = to.getType() == CRType.Document ? new CRDocument()
					: new CRFolder();
			if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
				to.setLinkUuid(StringEscapeUtils.unescapeHtml3(to.getLinkUuid()));
				to.setUuid(StringEscapeUtils.unescapeHtml3(to.getUuid()));
				to.setParentUuid(StringEscapeUtils.unescapeHtml3(to.getParentUuid()));
			}
			String original_uuid = to.getUuid();
			content.setUuid(original_uuid);
			Map<String, String> props = ((CRContent) content).getProperties();

			for (Map.Entry<String, Object> keyValuePair : keyValueMap
					.entrySet()) {
				String key = keyValuePair.getKey();
				if ("Title".equals(key)) {
					content.setTitle((String) keyValuePair.getValue());

				} else if ("CreationDate".equals(key)
						&& UCRContentType.Document == content.getUCRContentType()) {
					DateTime dt = new DateTime((Date) keyValuePair.getValue());
					((UCRDocument) content).setCreationDate(dt);

				} else if ("LastModifiedDate".equals(key)
						&& UCRContentType.Document == content.getUCRContentType()) {
					DateTime dt = new DateTime((Date) keyValuePair.getValue());
					((UCRDocument) content).setLastModifiedDate(dt);

				} else if ("FilePath".equals(key)
						&& UCRContentType.Document == content.getUCRContentType()) {
					props.put("LocalFilePath",
							String.valueOf(keyValuePair.getValue()));

				} else if ("WorkflowId".equals(key)) {
					props.put("WorkflowId",
							String.valueOf(keyValuePair.getValue()));

				} else if ("WorkflowStatus".equals(key)) {
					props.put("WorkflowStatus",
							String.valueOf(keyValuePair.getValue()));

				} else {
					// Null values stay null; other values are stored as their string form, which
					// is where terminateReview's Version and LastAccessedTime end up.
					String value = keyValuePair.getValue() == null ? null
							: String.valueOf(keyValuePair.getValue());
					((CRContent) content).getProperties().put(key, value);
				}
			}
			UCRContent ucrDoc = repository.update(ucrSession, content);

			ucrDoc = converter.convert(ucrDoc, content);

			// Attribute rows are keyed by the old guid; they are re-keyed before syncAttributes,
			// which searches by the new one.
			if (!original_uuid.equals(ucrDoc.getUuid())) {
				List<CRAttribute> existingAttributes = attributeDAO
						.search(buildGuid(content, original_uuid));
				for (CRAttribute cr : existingAttributes) {
					cr.setGuid(guidOf(ucrDoc));
				}
				attributeDAO.updateAttributes(existingAttributes);
				to.setUuid(ucrDoc.getUuid());

			}
			// Only properties named by a master attribute are written; existing rows are updated
			// and missing ones inserted.
			syncAttributes(ucrDoc);
		} catch (CRDAOException e1) {
			throw new ContentRepositoryException(
					"Error while updating attributes: " + e1.getMessage(), e1);
		} catch (UCRContentLockedException e1) {
			throw new CRContentLockedException(e1.getMessage(), e1);
		} catch (UCRContentAlreadyExistsException e1) {
			throw new CRContentAlreadyExistsException(e1.getMessage(), e1);
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}
	
/*
 * Update used by the migration tool: the regular update only runs when the call does not
 * come from the migration tool; the content is then updated in the repository.
 */
	@Override
	public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated, boolean isFromMigrationTool)
			throws ContentRepositoryException {
		
				// Outside the migration tool the backend update runs twice, once inside the
				// regular update and once below; in the migration path only the backend is
				// updated, with no attribute sync or uuid re-keying.
				ensureInitialized();
				
				loginIfNeeded(session);
				try {
					if (!isFromMigrationTool) {
						update(session, to, keyValueMap, wpDocFieldsUpdated);
					}
					
					if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
						to.setLinkUuid(StringEscapeUtils.unescapeHtml3(to.getLinkUuid()));
						to.setUuid(StringEscapeUtils.unescapeHtml3(to.getUuid()));
						to.setParentUuid(StringEscapeUtils.unescapeHtml3(to.getParentUuid()));
					}
					UCRSession ucrSession = toUcrSession(session);
					UCRContent content = to.getType() == CRType.Document ? new CRDocument()
							: new CRFolder();
					content.setUuid(to.getUuid());
					Map<String, String> props = ((CRContent) content).getProperties();
		
					for (Map.Entry<String, Object> keyValuePair : keyValueMap
							.entrySet()) {
						String key = keyValuePair.getKey();
						if ("Title".equals(key)) {
							content.setTitle((String) keyValuePair.getValue());
		
						} else if ("CreationDate".equals(key)
								&& UCRContentType.Document == content.getUCRContentType()) {
							DateTime dt = new DateTime((Date) keyValuePair.getValue());
							((UCRDocument) content).setCreationDate(dt);
		
						} else if ("LastModifiedDate".equals(key)
								&& UCRContentType.Document == content.getUCRContentType()) {
							DateTime dt = new DateTime((Date) keyValuePair.getValue());
							((UCRDocument) content).setLastModifiedDate(dt);
		
						} else if ("FilePath".equals(key)
								&& UCRContentType.Document == content.getUCRContentType()) {
							props.put("LocalFilePath",
									String.valueOf(keyValuePair.getValue()));
		
						} else if ("WorkflowId".equals(key)) {
							props.put("WorkflowId",
									String.valueOf(keyValuePair.getValue()));
		
						} else if ("WorkflowStatus".equals(key)) {
							props.put("WorkflowStatus",
									String.valueOf(keyValuePair.getValue()));
		
						} else {
							String value = keyValuePair.getValue() == null ? null
									: String.valueOf(keyValuePair.getValue());
							((CRContent) content).getProperties().put(key, value);
						}
					}
					repository.update(ucrSession, content);
				}
					
				catch (UCRContentLockedException e1) {
					throw new CRContentLockedException(e1.getMessage(), e1);
				} catch (UCRContentAlreadyExistsException e1) {
					throw new CRContentAlreadyExistsException(e1.getMessage(), e1);
				} catch (UniversalContentRepositoryException ucre) {
					throw new ContentRepositoryException(ucre.getMessage(), ucre);
				}
	}
	

	/**
	 * For each activity, finds the activity folder under the project and workgroup, adds each
	 * document as a reference titled with the activity id, and returns one folder transfer object
	 * per activity. A failing reference is skipped silently so the others are still added.
	 */
	@Override
	public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName, Integer workgroupId,
			Map<Integer, List<String>> activityDocMap) throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(crSession);
		try {

			UCRSession ucrSession = toUcrSession(crSession);

			// One folder shell is reused for every activity; only ActivityId changes between
			// entries, and its uuid ends up as the last activity folder found.
			CRFolder activityFolder = new CRFolder();

			String projName = null;
			Map<String, String> props = activityFolder.getProperties();
			props.put("ProjectId", String.valueOf(projectId));
			projName = resolveProjectName(projectId, projectName);
			props.put("ProjectName", projName);
			props.put("WorkgroupId", String.valueOf(workgroupId));
			List<CRFolderTO> folders = new ArrayList<CRFolderTO>(0);
			for (Map.Entry<Integer, List<String>> entry : activityDocMap
					.entrySet()) {
				
				Integer activityId = entry.getKey();
				props.put("ActivityId", String.valueOf(activityId));
				String activityFolderId = repository.getRoot(ucrSession, activityFolder);

				List<String> documentIds = entry.getValue();
				for (String documentId : documentIds) {
					try {
						UCRReference reference = new CRReference();
						reference.setTitle(String.valueOf(activityId));
						reference.setContentUuid(documentId);
						reference.setParentUuid(activityFolderId);
						repository.addReference(ucrSession, reference);

					} catch (Exception e1) {
					}
				}
				activityFolder.setUuid(activityFolderId);
				CRFolderTO folder = (CRFolderTO) converter
						.convert(activityFolder);
				populateTO(activityFolder, folder, ucrSession);
				folder.setActivityId(activityId);
				folders.add(folder);
			}

			return folders;
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		} catch (CRDAOException e1) {
			throw new ContentRepositoryException(e1.getMessage(), e1);
		}
	}

	/**
	 * Removes references from activity folders; each map key is a folder uuid and its value lists
	 * the references. Multi-user mode uses the delete service's admin session rather than the
	 * caller's; the method returns quietly when references are unsupported.
	 */
	@Override
	public void deleteActivityWorkgroupDocuments(CRSessionTO crSession,
			Map<String, List<String>> activityDocMap)
			throws ContentRepositoryException {
		try{
		if (!isReferenceSupported()) {
			return;
		}
		ensureInitialized();
		loginIfNeeded(crSession);
		UCRSession ucrSession=null;
		if(singleUserMode){
			 ucrSession = toUcrSession(crSession);
		}else{
			try{
				CRSessionTO crSessionto = syncDeleteService.getAdminSession();			 
				ucrSession = toUcrSession(crSessionto);
			}catch(Exception e1){
				throw new ContentRepositoryException("Unable to get UCRSession from delete service "+e1.getMessage(),e1);
			}			
		}
		
			for (Map.Entry<String, List<String>> entry : activityDocMap
					.entrySet()) {

				String activityFolderUuid = entry.getKey();
				List<String> refsToBeRemoved = entry.getValue();

				for (String refUuid : refsToBeRemoved) {

					UCRReference ucrReference = new CRReference();
					ucrReference.setParentUuid(activityFolderUuid);
					ucrReference.setContentUuid(refUuid);
					// The same uuid serves as content uuid, uuid and reference id of the reference
					// to delete.
					ucrReference.setUuid(refUuid);
					ucrReference.setReferenceId(refUuid);
					repository.delete(ucrSession, ucrReference);
				}

			}
		
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		} 
	}

	/**
	 * True when some version other than versionName has review status InReview; the loop stops at
	 * the first such version. A null versionName or history gives false.
	 */
	public boolean isPreviousDocVersionPreventingStartReview(
			CRSessionTO crSession, String uuid, String versionName)
			throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(crSession);
		boolean isPreventing = false;
		CRDocumentVersionTO[] allVersions = versionHistory(crSession, uuid);
		if (allVersions != null && versionName != null) {
			for (int i = 0; i < allVersions.length && !isPreventing; i++) {
				CRDocumentVersionTO versionTO = allVersions[i];

				if (!versionName.equals(versionTO.getNumber())) {
					String reviewStatus = versionTO.getReviewStatus();

					isPreventing = WorkflowStatus.InReview.toString().equals(
							reviewStatus);
				}

			}
		}

		return isPreventing;
	}

	/**
	 * Get workflow ids for all versions
	 * 
	 * @param crSession
	 * @param uuid
	 * @param ignoreCompletedReviews
	 * @return List of workflow ids for all versions
	 * @throws ContentRepositoryException
	 */
	@Override
	public List<String> getAllVersionWorkflowIds(CRSessionTO crSession,
			String uuid, boolean ignoreCompletedReviews)
			throws ContentRepositoryException {
		// The same workflow id may appear several times, since versionHistory applies the
		// document's current WorkflowId to every local version.
		ensureInitialized();
		loginIfNeeded(crSession);
		List<String> results = new ArrayList<String>();
		CRDocumentVersionTO[] allVersions = versionHistory(crSession, uuid);
		if (allVersions != null) {
			for (CRDocumentVersionTO versionTO : allVersions) {
				String workflowId = versionTO.getWorkflowId();
				String reviewStatus = versionTO.getReviewStatus();
				if (!StrUtil.isEmpty(workflowId)
						&& isReviewAllowed(ignoreCompletedReviews, reviewStatus)) {
					results.add(workflowId);
					
				}
			}
		}

		return results;
	}

	/**
	 * Only completed reviews are filtered, and only when ignoreCompletedReviews is true; a null
	 * status counts as not completed.
	 */
	private boolean isReviewAllowed(boolean ignoreCompletedReviews,
			String reviewStatus) {
		boolean isAllowed = true;

		if (isCompletedReviewStatus(reviewStatus) && ignoreCompletedReviews) {
			isAllowed = false;
		}

		return isAllowed;
	}

	/**
	 * Approved, Rejected and Terminated count as completed.
	 */
	private boolean isCompletedReviewStatus(String reviewStatus) {
		return WorkflowStatus.Approved.toString().equals(reviewStatus)
				|| WorkflowStatus.Rejected.toString().equals(reviewStatus)
				|| WorkflowStatus.Terminated.toString().equals(reviewStatus);
	}

	/**
	 * Marks the review terminated through update; a null or blank workflowId does nothing. Version
	 * and LastAccessedTime go in as plain string properties.
	 */
	@Override
	public void terminateReview(CRSessionTO session, String docUuid, String versionName, String workflowId) throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(session);
		if (workflowId != null && workflowId.trim().length() > 0) {
			Map<String, Object> keyValueMap = new HashMap<String, Object>();
			keyValueMap.put("WorkflowId", workflowId);
			keyValueMap.put("WorkflowStatus", WorkflowStatus.Terminated.toString());
			keyValueMap.put("WorkflowAction", WorkflowAction.TERMINATE.name());
			keyValueMap.put("Version", versionName);
			keyValueMap.put("LastAccessedTime", String.valueOf(Calendar.getInstance().getTimeInMillis()));

			CRTO to = new CRDocumentTO();
			to.setUuid(docUuid);
			update(session, to, keyValueMap, false);
		}
	}

	/**
	 * Feature queries answer false before a successful init instead of throwing.
	 */
	@Override
	public boolean isBrowsingSupported() throws ContentRepositoryException {
		if (!initialized) {
			return false;
		}
		return repository.isBrowsingSupported();
	}

	@Override
	public boolean isReferenceSupported() {
		if (!initialized) {
			return false;
		}
		return repository.isReferenceSupported();
	}

	@Override
	public boolean isUpdateSupportedForCheckedOutDocument() {
		if (!initialized) {
			return false;
		}
		return repository.canUpdateCheckouts();
	}

	/**
	 * Unlike the other search checks it calls ensureInitialized, so before init an exception is
	 * logged and false returned.
	 */
	@Override
	public boolean canSearchOnModifiedByFields() {
		try {
			ensureInitialized();
			UCRSearchRestrictions restrictions = repository.getSearchRestrictions();
			return restrictions.canSearchLastModifiedBy();
		} catch (Exception e) {
			logger.error(
					"Failed to determine if can search last modified by, assuming false",
					e);
			return false;
		}
	}

	@Override
	public boolean canSearchCurrentVersionOnly()
	{
		try {
            if (!initialized) {
                return false;
            }
            UCRSearchRestrictions restrictions = repository.getSearchRestrictions();
			return restrictions.canSearchCurrentVersionOnly();
		} catch (Exception e) {
			logger.error(
					"Failed to determine if can search current version only, assuming false",
					e);
			return false;
		}
	}

	/**
	 * Recent-document and activity-workgroup searches both depend on the backend's reference
	 * search support.
	 */
	@Override
	public boolean canSearchRecentDocuments() {
		try {
            if (!initialized) {
                return false;
            }
            UCRSearchRestrictions restrictions = repository.getSearchRestrictions();
			return restrictions.canSearchReferences();
		} catch (Exception e) {
			logger.error(
					"Failed to determine if can search recent documents, assuming false",
					e);
			return false;
		}
	}

	@Override
	public boolean canSearchActivityWorkgroupDocuments() {
		try {
            if (!initialized) {
                return false;
            }
            UCRSearchRestrictions restrictions = repository.getSearchRestrictions();
			return restrictions.canSearchReferences();
		} catch (Exception e) {
			logger.error(
					"Failed to determine if can search activity workgroup documents, assuming false",e);
			return false;
		}
	}

	/**
	 * Returns the backend root folder with its attributes loaded, without resolving user or
	 * project uuids; throws CRFeatureNotSupportedException when browsing is unsupported.
	 */
	@Override
	public CRFolderTO getRepositoryRoot(CRSessionTO crSession) throws ContentRepositoryException {
		
		ensureInitialized();
		loginIfNeeded(crSession);
		try {
			if (!isBrowsingSupported()) {
				throw new CRFeatureNotSupportedException();
			} else {
				UCRSession ucrSession = toUcrSession(crSession);
				UCRFolder folder = new CRFolder();
				String rootUuid = repository
						.getRepositoryRoot(ucrSession);
				folder.setUuid(rootUuid);
				UCRFolder folderdetals = (UCRFolder) repository.getDetails(ucrSession,
						folder);

				folder = converter.convert(folderdetals, folder);
				loadAttributes(ucrSession, folder);

				return (CRFolderTO) converter.convert(folder);
			}
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(
					"Failed to get repository root", ucre);
		} catch (CRDAOException ucre) {
			throw new ContentRepositoryException(
					"Failed to get repository root", ucre);

		}
	}

    @Override
    public String getDocumentRootNode(CRSessionTO crSession, CRTO to) throws ContentRepositoryException {
        return null;
    }

	/**
	 * Reads this database's ContentRepository settings, builds the admin session for the
	 * configured type and creates the backend; initialized becomes true only after every step
	 * succeeded. Any exception is logged and leaves initialized as it was. Converter, token
	 * tracker, logger and viewer config are recreated on each run, so a retried init starts from
	 * fresh helpers.
	 */
	public void init() {
		try {
			converter = new TOConverter();
			tokenTracker = new TokenTracker();
			logger = LogFactory.getLogger(UniversalContentRepositoryImpl.class);
			autovueTO = new ViewerConfig();
			Map<String, String> atts = settingsManager
					.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId, "ContentRepository");
			String key = atts.get("Type");
			// PollDuration must be a number; a missing value throws, is logged below and leaves
			// the repository uninitialized. It is the retry delay handed to
			// scheduleReinitialization.
			Integer refreshInterval = Integer.parseInt(atts.get("PollDuration"));
			key = converter.convertUCRFactoryKey(key);
			RepositoryType type = RepositoryType.fromAdapter(key);
			settingsManager.getBooleanSetting("DocumentViewing.Autovue.AutovueEnabled");
			if (type == null) {
				throw new Exception("Unknown repository type: " + atts.get("Type"));
			}

			UCRSession ucrSession = repositoryFactory.createSession(type);
			PVSchema schema = new PVSchema();

			UCRSecurityManager securityManager = null;

			// Only ORACLE, CMIS and OBJECTSTORE get a retry task, and at most one, since
			// reinitScheduled is set once it is scheduled.
			if ((type == RepositoryType.ORACLE || type == RepositoryType.CMIS
					|| type == RepositoryType.OBJECTSTORE) && !reinitScheduled) {
				scheduleReinitialization(refreshInterval);
			}
			
			// Each branch copies that type's settings onto the session, may switch on single-user
			// mode, and picks the schema root and delete service; only this branch sets a security
			// manager, the others pass null.
			if (type == RepositoryType.ORACLE) {
				// setup OracleWcc adapter
				atts = settingsManager
						.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId,
								"ContentRepository.OracleWCCC");
				applyOracleSettings(atts, ucrSession);
				String root = atts.get("OracleHome");
				schema.setRoot(root);
				syncDeleteService = new OracleSyncDeleteServiceImpl(this);
				securityManager = new OracleSecurityManager();

				repositoryType = RepositoryType.ORACLE;
			} else if (type == RepositoryType.CMIS) {
				atts = settingsManager
						.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId, "ContentRepository.CMIS");
				applyCmisSettings(atts, ucrSession);

				schema.setRoot((String) ucrSession.getProperty("DocumentHome"));
				
				repositoryType = RepositoryType.CMIS;
			} else if (type == RepositoryType.SHAREPOINT) {
				atts = settingsManager
						.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId,
								"ContentRepository.SharePoint");
				applySharePointSettings(atts, ucrSession);
				syncDeleteService = new SharePointSyncDeleteService(this, ucrSession);
				
				schema.setRoot("");
				repositoryType = RepositoryType.SHAREPOINT;
			} else if (type == RepositoryType.ORACLEDATABASE) {
				atts = settingsManager
						.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId,
								"ContentRepository.OracleDatabase"); 
				cloudStorageEnabled = Boolean.valueOf(atts.get("CloudStorageEnabled"));
				repositoryType = type;
				syncDeleteService = new SecureFilesSyncDeleteServiceImpl(this);
				// Database repositories run their calls on the init session, so it becomes
				// adminSession; the OBJECTSTORE branch does the same.
				adminSession = ucrSession;

			} else if (type == RepositoryType.OBJECTSTORE) {
				logger.info("Configuring Object storage");
				atts = settingsManager
						.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId,
								"ContentRepository.ObjectStorage");
				objectStorageEnabled = Boolean.valueOf(atts.get("ObjectStorageEnabled"));
				virusScanEnabled = Boolean.valueOf(atts.get("VirusScanEnabled"));
				applyObjectStorageSettings(atts, ucrSession);
				syncDeleteService = new SecureFilesSyncDeleteServiceImpl(this);
				repositoryType = type;
				adminSession = ucrSession;

			} else {
				// Any other type leaves the repository unconfigured; initialized is false and the
				// retry task, if scheduled, keeps trying.
				logger.info("No content repository is configured");
				initialized = false;
				return;
			}

			autovueTO.setAutovueEnabled(settingsManager
					.getBooleanSetting("DocumentViewing.Autovue.AutovueEnabled"));
			autovueTO.setVuelinkEnabled(Boolean.FALSE);
			autovueTO.setType(type.toString());

			// The backend is created only after the settings were applied, and gets its schema,
			// logger, security manager and session before its init; the four-thread executor is
			// set after that.
			repository = repositoryFactory.createRepository(type);
			repository.setSchema(schema);
			repository.setLogger(new PrimLogWrapper(logger));
			repository.setSecurityManager(securityManager);
			repository.init(ucrSession);
			repository.setExecutorService(Executors.newFixedThreadPool(4));
			// Last step, so a failure anywhere above keeps every guarded method rejecting calls.
			initialized = true;
			logger.info("Content Repository configured : " + type.toString());
		} catch (Exception e) {
			logger.error("Unable to initialize repository", e);
		}
	}

	/*
	 * Checks that a repository can be created from the given configuration.
	 * Returns false if any step fails.
	 */
	public boolean getContentRepositoryStatus(HashMap<String, String> contentRepositoryConfiguration) {
		// The settings methods write singleUserMode, adminSession and autovueTO, so they are saved
		// here and restored in finally; the logger field is reassigned and not restored.
		boolean savedSingleUserMode = singleUserMode;
		UCRSession savedAdminSession = adminSession;
		ViewerConfig savedAutovueTO = autovueTO;
		try{
		// A local converter and factory are used, so the live repository and repositoryFactory are
		// untouched.
		TOConverter converter = new TOConverter();
		logger = LogFactory.getLogger(UniversalContentRepositoryImpl.class);
		autovueTO = new ViewerConfig();
	
		String key = converter.convertUCRFactoryKey(contentRepositoryConfiguration.get("Type"));
		RepositoryType type = RepositoryType.fromAdapter(key);
		UCRRepositoryFactory repositoryFactory = new UCRRepositoryFactory();
		UCRSession ucrSession = repositoryFactory.createSession(type);
		PVSchema schema = new PVSchema();
		
		
		if (type == RepositoryType.ORACLE) {
			// setup OracleWcc adapter
			applyOracleSettings(contentRepositoryConfiguration, ucrSession);
			// Replaces the adapterName that applyOracleSettings set from databaseId with one built
			// from the configuration's id.
			ucrSession.setProperty("adapterName", "PrmCfg_"+contentRepositoryConfiguration.get("id"));
			String root = contentRepositoryConfiguration.get("OracleHome");
			schema.setRoot(root);
				
			
		} else if (type == RepositoryType.CMIS) {
			applyCmisSettings(contentRepositoryConfiguration, ucrSession);
			
			schema.setRoot((String) ucrSession.getProperty("DocumentHome"));
			
		} else if (type == RepositoryType.SHAREPOINT) {
			applySharePointSettings(contentRepositoryConfiguration, ucrSession);
			
			schema.setRoot("");
			
		} else if (type == RepositoryType.OBJECTSTORE) {
			logger.info("Configuring Object storage");
			applyObjectStorageSettings(contentRepositoryConfiguration, ucrSession);
			
		}
		
		// Success means the backend object could be created; it is neither initialized nor logged
		// in here.
		repositoryFactory.createRepository(type);
				
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			singleUserMode = savedSingleUserMode;
			adminSession = savedAdminSession;
			autovueTO = savedAutovueTO;
		}
		return true;
	}
	
	/**
	 * The login name is used as both login and user name, and the stored password is decrypted
	 * with PasswordCipher. Single User mode makes this session the admin session that every call
	 * clones.
	 */
	private void applyCmisSettings(Map<String, String> atts, UCRSession ucrSession) throws PhoenixException {
		String loginName = atts.get("LoginName");
		ucrSession.setLoginName(loginName);
		ucrSession.setUserName(loginName);
		
		ucrSession.setPassword(PasswordCipher.decryptPassword(atts
				.get("Password")));
		ucrSession.setProperty("WebServiceURL", atts.get("WebServiceURL"));
		ucrSession.setProperty("RepositoryName", atts.get("RepositoryName"));
		ucrSession.setProperty("DocumentHome", atts.get("DocumentHome"));

		boolean isSingleUserMode = "Single User".equals(atts.get("AuthenticationMode"));
		ucrSession.setProperty("isSingleUserMode", String.valueOf(isSingleUserMode));
		if (isSingleUserMode) {
			singleUserMode = true;
           adminSession = ucrSession;
           autovueTO.setAutovueEnabled(Boolean.FALSE);
		}
	}

	/**
	 * Same credential handling as applyCmisSettings; this one does not write the isSingleUserMode
	 * session property.
	 */
	private void applySharePointSettings(Map<String, String> atts, UCRSession ucrSession) throws PhoenixException {
		String loginName = atts.get("LoginName");
		ucrSession.setLoginName(loginName);
		ucrSession.setUserName(loginName);

		ucrSession.setPassword(PasswordCipher.decryptPassword(atts
				.get("Password")));
		ucrSession.setProperty("host", atts.get("HostName"));
		ucrSession.setProperty("domain", atts.get("Domain"));
		ucrSession.setProperty("URL", atts.get("LibraryURL"));
		ucrSession.setProperty("WSURL", atts.get("WebServiceURL"));
		ucrSession.setProperty("REPOSITORY_ROOT_URL", atts.get("ExternalLibraryURL"));
		String authMode = atts.get("AuthenticationMode");
		if ("Single User".equals(authMode)) {

			singleUserMode = true;
			adminSession = ucrSession;
		                autovueTO.setAutovueEnabled(Boolean.FALSE);
		}
	}
	
	/**
	 * The adapter name is derived from this instance's databaseId; single-user mode switches on as
	 * in the other settings methods.
	 */
	private void applyOracleSettings(Map<String, String> atts, UCRSession ucrSession) {
		
		ucrSession.setProperty("adapterName", "PrmCfg_" + databaseId);
		ucrSession.setProperty("host", atts.get("Host"));
		ucrSession.setProperty("port", atts.get("Port"));
		ucrSession.setProperty("SecurityGroup", atts.get("SecurityGroup"));
		ucrSession.setProperty("SecurityAccount", atts.get("SecurityAccount"));
		ucrSession.setProperty("DocumentType", atts.get("DocumentType"));
		ucrSession.setProperty("Prefix", atts.get("Prefix"));
		ucrSession.setProperty("adminUser", atts.get("AdminUser"));
		boolean isSingleUserMode = "Single User".equals(atts.get("AuthenticationMode"));
		ucrSession.setProperty("isSingleUserMode", String.valueOf(isSingleUserMode));
		if (isSingleUserMode) {
			singleUserMode = true;
           adminSession = ucrSession;
           autovueTO.setAutovueEnabled(Boolean.FALSE);
		}
	}

	/**
	 * Copies the storage connection settings into session properties and also overwrites the
	 * session's user id with the configured UserId.
	 */
	private void applyObjectStorageSettings(Map<String, String> atts, UCRSession ucrSession) throws PhoenixException {
		
		ucrSession.setProperty("privateKey", atts.get("PrivateKey"));
		ucrSession.setProperty("privateKeyPath", atts.get("PrivateKeyPath"));
		ucrSession.setProperty("tenantId", atts.get("TenantId"));
		ucrSession.setProperty("fingerPrint", atts.get("FingerPrint"));
		ucrSession.setProperty("pass_phrase", atts.get("PassPhrase"));
		ucrSession.setProperty("region", atts.get("Region"));
		ucrSession.setProperty("nameSpace", atts.get("Namespace"));
		ucrSession.setProperty("product", atts.get("ProductName"));	   
		ucrSession.setProperty("instance", atts.get("EnvironmentName"));
		ucrSession.setProperty("customer", atts.get("CustomerId"));
		ucrSession.setProperty("bucketName", atts.get("BucketName"));		
		ucrSession.setUserId(atts.get("UserId"));
		ucrSession.setProperty("solrEnabled",atts.get("SolrServerEnabled"));
        ucrSession.setProperty("solrURL",atts.get("SolrServerURL"));

	}
	
	/**
	 * Resolves root uuids without a cache; listings pass a RootNodeCache through the four-argument
	 * form.
	 */
	private void populateTO(UCRContent source, CRTO destination, UCRSession ucrSession) throws UniversalContentRepositoryException, CRDAOException
	{
		populateTO(source, destination, ucrSession, null);
	}

	/**
	 * Reads UserId, ProjectId and WorkgroupId from the source's properties and sets the matching
	 * ids and root uuids on the destination; a workgroup is resolved only together with a project.
	 * Integer.valueOf throws NumberFormatException for non-numeric ids, which is not caught here.
	 */
	private void populateTO(UCRContent source, CRTO destination, UCRSession ucrSession, RootNodeCache cache)
			throws UniversalContentRepositoryException, CRDAOException {

		Map<String, String> props = CRAttribManager.getProperties(source);
		String userId = props.get("UserId");
		String projectId = props.get("ProjectId");
		String projectName = props.get("ProjectName");
		String workgroupId = props.get("WorkgroupId");
		if (!StrUtil.isEmpty(userId)) {
			resolveUser(destination, ucrSession, cache, userId);
		}
		if (!StrUtil.isEmpty(projectId)) {
			resolveProject(destination, ucrSession, cache, projectId);
			if (!StrUtil.isEmpty(workgroupId)) {
				resolveWorkgroup(destination, ucrSession, cache, projectId, projectName, workgroupId);
			}
		}
	}

	/**
	 * Looks up the workgroup's root uuid in the cache, keyed by workgroup id alone, else asks the
	 * backend for the root of a folder with project id, project name and workgroup id, then caches
	 * it.
	 */
	private void resolveWorkgroup(CRTO destination, UCRSession ucrSession, RootNodeCache cache, String projectId, String projectName, String workgroupId)
			throws UniversalContentRepositoryException, CRDAOException {
		Integer workgroupIdInt = Integer.valueOf(workgroupId);
		destination.setWorkgroupId(workgroupIdInt);
		String workgroupUuid = null;
		String projName = null;
		if(cache != null) {
			workgroupUuid = cache.getWorkgroupUuid(workgroupIdInt);
		}
		if(workgroupUuid == null) {
			CRFolder temp = new CRFolder();
			Integer projectIdInt = Integer.valueOf(projectId);
			Map<String, String> props = temp.getProperties();
			props.put("ProjectId", projectId);
			projName = resolveProjectName(projectIdInt, projectName);
			props.put("ProjectName", projName);
			props.put("WorkgroupId", workgroupId);
			
			workgroupUuid = repository.getRoot(ucrSession, temp);
			if(cache != null) {
				cache.addToWorkgroupCache(workgroupIdInt, workgroupUuid);
			}
		}
		destination.setWorkgroupUuid(workgroupUuid);
	}

	/**
	 * The project name comes from the destination, falling back to attributeDAO when blank; the
	 * project root uuid is cached by project id.
	 */
	private void resolveProject(CRTO destination, UCRSession ucrSession, RootNodeCache cache, String projectId)
			throws UniversalContentRepositoryException, CRDAOException {
		Integer projectIdInt = Integer.valueOf(projectId);
		destination.setProjectId(projectIdInt);
		String projectUuid = null;
		if(cache != null) {
			projectUuid = cache.getProjectUuid(projectIdInt);
		}
		if(projectUuid == null) {
			CRFolder temp = new CRFolder();
			Map<String, String> props = temp.getProperties();
			String projectName = destination.getProjectName();
			projectName = resolveProjectName(projectIdInt, projectName);
			props.put("ProjectName", projectName);
			props.put("ProjectId", projectId);
			projectUuid = repository.getRoot(ucrSession, temp);
			if(cache != null) {
				cache.addToProjectCache(projectIdInt, projectUuid);
			}
		}
		destination.setProjectUuid(projectUuid);
	}
	
	/**
	 * Null or blank names, whitespace only included, are replaced by attributeDAO's name for the
	 * id.
	 */
	private String resolveProjectName(Integer projectIdInt, String projectName) throws CRDAOException {
		if (null == projectName||(projectName.trim().isEmpty())) {
			projectName = attributeDAO.getProjectName(projectIdInt);
		}
		return projectName;
	}

	/**
	 * The user's root folder is found through a folder shell carrying only UserId, and cached by
	 * user id.
	 */
	private void resolveUser(CRTO destination, UCRSession ucrSession, RootNodeCache cache, String userId)
			throws UniversalContentRepositoryException {
		Integer userIdInt = Integer.valueOf(userId);
		destination.setUserId(userIdInt);
		String userUuid = null;
		if(cache != null) {
			userUuid = cache.getUserUuid(userIdInt);
		}
		if(userUuid == null) {
			CRFolder temp = new CRFolder();
			temp.getProperties().put("UserId", userId);
			userUuid = repository.getRoot(ucrSession, temp);
			if(cache != null) {
				cache.addToUserCache(userIdInt, userUuid);
			}
		}
		destination.setUserUuid(userUuid);
	}
	
	/**
	 * Copies only non-null ids and names from the transfer object; IsReviewAttachment is set only
	 * for a document flagged as a review attachment and is never written as false.
	 */
	private void fillProperties(CRTO to, Map<String, String> props) {
		if (to.getUserId() != null) {
			props.put("UserId", String.valueOf(to.getUserId()));
		}

		if (to.getProjectId() != null) {
			props.put("ProjectId", String.valueOf(to.getProjectId()));
		}

		if (to.getProjectName() != null) {
			props.put("ProjectName", String.valueOf(to.getProjectName()));
		}

		if (to.getWorkgroupId() != null) {
			props.put("WorkgroupId", String.valueOf(to.getWorkgroupId()));
		}
		
		if (to.getActivityId() != null) {
			props.put("ActivityId", String.valueOf(to.getActivityId()));
		}
		
		if(to.getType() == CRType.Document && ((CRDocumentTO) to).isReviewAttachment()) {
			props.put("IsReviewAttachment", "true");
		}
	}

	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	@Override
	public void setDatabaseId(String dbId) {
		this.databaseId = dbId;
	}

	@Override
	public ViewerConfig getAutovueTO() {
		return autovueTO;
	}

	@Override
	public String getAutovueUrl(CRSessionTO session, String title, String uuid, String parentUuid) throws ContentRepositoryException {
		ensureInitialized();
		loginIfNeeded(session);
		String url = "";
		if (RepositoryType.
				ORACLE.equals(
						RepositoryType.
						valueOf(autovueTO.getType())) ) {
			String autoVueUrl = autovueTO.getLabel();
			if (autoVueUrl!= null &&
					!StrUtil.isEmpty(autoVueUrl)) {
				if (autoVueUrl.contains("?")) {
					autoVueUrl = autoVueUrl + "&";
				} else {
					autoVueUrl = autoVueUrl + "?";
				}
				String username = session.getLoginName();
				url = autoVueUrl + "dID="
						+ uuid 
						+ "&username="
						+ username;
			}
		} else if (RepositoryType.
				SHAREPOINT.equals(RepositoryType.
						valueOf(autovueTO.getType()))) {
			UCRSession ucrSession = toUcrSession(session);
			UCRFolder parentFolder = new UCRFolder();
			parentFolder.setUuid(parentUuid);
			UCRSearchCriteria ucrCriteria = new UCRSearchCriteria();
			ucrCriteria.setTitle(title);
			ucrCriteria.setTitleAndContent(false);
			
			try {
				UCRContent[] ucrDocs = repository.search(ucrSession, parentFolder, ucrCriteria);
				UCRContent ucrDoc = converter.convert(ucrDocs[0],toCRContent(ucrDocs[0]));
				loadAttributes(ucrSession, ucrDoc);
				if (ucrDoc instanceof CRContent) {
							String listId = ((CRContent) ucrDoc).getProperties().get("ListId");
							String itemId = ((CRContent) ucrDoc).getProperties().get("ItemId");
							url = autovueTO.getLabel() + "?ListId=" + listId + "&ItemId=" + itemId ;
				}
			} catch (Exception re) {
				throw new ContentRepositoryException("Failed to perform search " + ucrCriteria + " for db " + databaseId, re);
			}
			} else {
			url = "/crdocuments/tmp?documentUuid="+uuid+"&craction=view";
		}
		return url;
	}

	@Override
	public boolean isAuditHistorySupported() {
		if (!initialized) {
			return false;
		}
		return repository.isAuditHistorySupported();
	}

	@Override
	public boolean isDocumentReviewSupported() {
		if (!initialized) {
			return false;
		} else {
			return false;
		}
	}

	@Override
	public boolean isMoveSupported() {
		if (!initialized) {
			return false;
		}
		return repository.isMoveSupported();
	}

	/**
	 * Keys rows by master attribute name; a later row with the same name replaces an earlier one.
	 */
	private Map<String, CRAttribute> attributesByName(List<CRAttribute> attributes) {
		Map<String, CRAttribute> attrMap = new HashMap<String, CRAttribute>();
		for (CRAttribute cr : attributes) {
			AttributeMaster am = cr.getAttribute();
			attrMap.put(am.getAttributeName(), cr);
		}
		return attrMap;
	}

	/**
	 * Saves the given properties as attribute rows under guid, with the user id passed to the DAO.
	 */
	private void saveAttributes(String guid, Map<String,String> properties, String userId) throws CRDAOException {
		List<CRAttribute> attributes = buildAttributes(guid, properties);
		attributeDAO.saveAttributes(attributes, userId);
	}
	
	/**
	 * Builds one attribute row per master attribute with a non-empty property value. An empty
	 * string yields a null-valued row only for WorkgroupId, ProjectId and
	 * OutsideInConversionStatus, so those can be cleared; names without a master attribute are
	 * ignored. Example: ProjectId empty, Title x and Foo 1, with masters ProjectId and Title, give
	 * ProjectId null and Title x.
	 */
	@Huh(reason = "don't compare strings with ==", type = Huh.Type.BUG)
	private List<CRAttribute> buildAttributes(String guid, Map<String,String> properties) throws CRDAOException {
		Map<Integer, AttributeMaster> masterAttributes = attributeDAO.getMasterAttributes();
		List<CRAttribute> attrList = new ArrayList<CRAttribute>(masterAttributes.size());
		for (AttributeMaster masterAttr : masterAttributes.values()) {
			String attrValue = properties.get(masterAttr.getAttributeName());
			if (attrValue != null && attrValue.length() > 0) {
				CRAttribute attr = new CRAttribute();
				attr.setGuid(guid);
				attr.setAttribute(masterAttr);
				attr.setAttributeValue(attrValue);
				attrList.add(attr);
			}
			if ("".equals(attrValue)) {
				if (masterAttr.getAttributeName()
						.equalsIgnoreCase("WorkgroupId")
						|| masterAttr.getAttributeName()
								.equalsIgnoreCase("ProjectId") || 
								masterAttr.getAttributeName().equalsIgnoreCase("OutsideInConversionStatus")) {
					CRAttribute attr = new CRAttribute();
					attr.setGuid(guid);
					attr.setAttribute(masterAttr);
					attr.setAttributeValue(null);
					attrList.add(attr);

				}
			}

	
		}
		return attrList;
	}
	
	/**
	 * Like buildAttributes, but each value comes from the content's own properties, then from the
	 * given map, then from defaultAttributeValue; used when migrating attributes read from the
	 * backend.
	 */
	private List<CRAttribute> buildAttributesFromContent(String guid, UCRContent content, Map<String,String> properties) throws CRDAOException {
		Map<Integer, AttributeMaster> masterAttributes = attributeDAO.getMasterAttributes();
		List<CRAttribute> attrList = new ArrayList<CRAttribute>(masterAttributes.size());
		Map<String, String> local_props = CRAttribManager.getProperties(content);
		for (AttributeMaster masterAttr : masterAttributes.values()) {
			String attrValue = null;
			if (local_props != null && !local_props.isEmpty()) {
				attrValue = local_props.get(masterAttr.getAttributeName());
			}
			if ((attrValue == null || attrValue.isEmpty())  && properties != null && !properties.isEmpty()) {
				attrValue = properties.get(masterAttr.getAttributeName());
			}
			if (attrValue == null || attrValue.isEmpty()) {
				/* If no values are captured here, then these attributes fall under defaulters */
				attrValue = defaultAttributeValue(masterAttr.getAttributeName(), content.getUuid());
			}
			if (attrValue != null && attrValue.length() > 0) {
				CRAttribute attr = new CRAttribute();
				attr.setGuid(guid);
				attr.setAttribute(masterAttr);
				attr.setAttributeValue(attrValue);
				attrList.add(attr);
			}
			if ("".equals(attrValue)) {
				if (masterAttr.getAttributeName()
						.equalsIgnoreCase("WorkgroupId")
						|| masterAttr.getAttributeName()
						.equalsIgnoreCase("ProjectId") ||
						masterAttr.getAttributeName().equalsIgnoreCase("OutsideInConversionStatus")) {
					CRAttribute attr = new CRAttribute();
					attr.setGuid(guid);
					attr.setAttribute(masterAttr);
					attr.setAttributeValue(null);
					attrList.add(attr);

				}
			}

		}
		return attrList;
	}

	/**
	 * Defaults: SecurityPolicy Personal, Template and IsReviewAttachment false, LastAccessedTime
	 * the current epoch milliseconds, AuthorId from attributeDAO by uuid; any other name gets null
	 * and so no row.
	 */
	private String defaultAttributeValue(String masterAttr, String uuid) throws CRDAOException {
		if (masterAttr.equals("SecurityPolicy")) {
			return CRSecurityPolicy.Personal.toString();
		}
		if (masterAttr.equals("Template")) {
			return "false";
		}
		if (masterAttr.equals("IsReviewAttachment")) {
			return "false";
		}
		if (masterAttr.equals("LastAccessedTime")) {
			return String.valueOf(Calendar.getInstance().getTimeInMillis());
		}
		if (masterAttr.equals("AuthorId")) {
			return attributeDAO.getAuthorId(uuid);
		}
		return null;
	}

	/**
	 * Re-keys the DAO's id-keyed master attributes by name for syncAttributes.
	 */
	private Map<String, AttributeMaster> getAttributeMastersByName() throws CRDAOException {
		Map<String, AttributeMaster> nameKeyAttributeMap = new HashMap<String, AttributeMaster>();
		Map<Integer, AttributeMaster> idKeyAttributeMap = attributeDAO
				.getMasterAttributes();
		for (AttributeMaster attr : idKeyAttributeMap.values()) {
			nameKeyAttributeMap.put(attr.getAttributeName(), attr);
		}
		return nameKeyAttributeMap;
	}
	
	/**
	 * Writes the content's properties to the attribute store: names with an existing row update
	 * that row, names with a master attribute but no row become new rows, and other names are
	 * skipped. Every existing row is written back, changed or not. Example: properties
	 * LastAccessedTime and Foo, with only LastAccessedTime a master name and no row yet, insert
	 * one row.
	 */
	private void syncAttributes(UCRContent content) throws CRDAOException {
		if (content == null || content.getUuid() == null) {
			return;
		}
		String guid = content.getUuid();
		Map<String, String> properties = CRAttribManager.getProperties(content);
		List<CRAttribute> existingAttributes = attributeDAO
				.search(buildGuid(content, guid));
		List<CRAttribute> missingAttributes = new ArrayList<CRAttribute>();
		Map<String, CRAttribute> existingAttributeMap = attributesByName(existingAttributes);
		Map<String, AttributeMaster> masterAttributes = getAttributeMastersByName();
		for (String keyName : properties.keySet()) {

			if (!existingAttributeMap.containsKey(keyName)) {
				CRAttribute cr = new CRAttribute();
				AttributeMaster masterAttribute = masterAttributes
						.get(keyName);
				if (masterAttribute != null) {
					cr.setGuid(guidOf(content));
					cr.setAttribute(masterAttribute);
					cr.setAttributeValue(properties.get(keyName));
					missingAttributes.add(cr);
				}
			} else {
				CRAttribute cr = existingAttributeMap.get(keyName);
				cr.setAttributeValue(properties.get(keyName));
			}

		}
		attributeDAO.updateAttributes(existingAttributes);
		attributeDAO.saveAttributes(missingAttributes);
	}
	
	/**
	 * Deletes only the first CheckedOutGuid row found under the guid.
	 */
	private void removeCheckedOutAttribute(String guid) throws CRDAOException {
		List<CRAttribute> attrs = attributeDAO.search(guid);
		for (CRAttribute cr : attrs) {
			AttributeMaster am = cr.getAttribute();
			if (am.getAttributeName().equals("CheckedOutGuid")) {
				attributeDAO.deleteAttribute(guid, am);
				break;
			}
		}
	}

	/**
	 * Adapts PrimLogger to the SLF4J Logger the backend expects. Every level reports enabled,
	 * Marker arguments are ignored, and the parameterised forms log the raw format string without
	 * substituting the arguments.
	 */
	private static class PrimLogWrapper implements Logger {

		private final PrimLogger logger;

		PrimLogWrapper(PrimLogger primLogger) {
			this.logger = primLogger;
		}

		public void debug(String msg) {
			logger.debug(msg);
		}

		public void debug(String msg, Throwable t) {
			logger.debug(msg, t);
		}

		public void error(String msg) {
			logger.error(msg);
		}

		public void error(String msg, Throwable t) {
			logger.error(msg, t);
		}

		public void info(String msg) {
			logger.info(msg);
		}

		public void info(String msg, Throwable t) {
			logger.info(msg, t);
		}

		/**
		 * Always true, so the backend never skips a log call on these checks.
		 */
		public boolean isDebugEnabled() {
			return true;
		}

		public boolean isErrorEnabled() {
			return true;
		}

		public boolean isInfoEnabled() {
			return true;
		}

		public boolean isTraceEnabled() {
			return true;
		}

		public boolean isWarnEnabled() {
			return true;
		}

		public void trace(String msg) {
			logger.trace(msg);
		}

		public void trace(String msg, Throwable t) {
			logger.trace(msg, t);
		}

		public void warn(String msg) {
			logger.warn(msg);
		}

		public void warn(String msg, Throwable t) {
			logger.warn(msg, t);
		}


		/**
		 * The argument is dropped; the message is logged as written, placeholders included.
		 */
		@Override
		public void debug(String arg0, Object arg1) {
		   this.debug(arg0);			
		}


		@Override
		public void debug(String arg0, Object[] arg1) {
			this.debug(arg0);
		}


		@Override
		public void debug(Marker arg0, String arg1) {
			this.debug(arg1);
		}


		@Override
		public void debug(String arg0, Object arg1, Object arg2) {
			this.debug(arg0);
		}


		@Override
		public void debug(Marker arg0, String arg1, Object arg2) {
			this.debug(arg1);
		}


		@Override
		public void debug(Marker arg0, String arg1, Object[] arg2) {
			this.debug(arg1);
		}


		/**
		 * The Throwable is dropped along with the Marker; only the message is logged.
		 */
		@Override
		public void debug(Marker arg0, String arg1, Throwable arg2) {
			this.debug(arg1);
		}


		@Override
		public void debug(Marker arg0, String arg1, Object arg2, Object arg3) {
			this.debug(arg1);
		}


		@Override
		public void error(String arg0, Object arg1) {
			this.error(arg0);
		}


		@Override
		public void error(String arg0, Object[] arg1) {
			this.error(arg0);
		}


		@Override
		public void error(Marker arg0, String arg1) {
			this.error(arg1);
		}


		@Override
		public void error(String arg0, Object arg1, Object arg2) {
			this.error(arg0);
		}


		@Override
		public void error(Marker arg0, String arg1, Object arg2) {
			this.error(arg1);
		}


		@Override
		public void error(Marker arg0, String arg1, Object[] arg2) {
			this.error(arg1);
		}


		@Override
		public void error(Marker arg0, String arg1, Throwable arg2) {
			this.error(arg1);
		}


		@Override
		public void error(Marker arg0, String arg1, Object arg2, Object arg3) {
			this.error(arg1);
		}


		/**
		 * Reports the wrapper's class name, not the wrapped logger's.
		 */
		public String getName() {
			return PrimLogWrapper.class.getName();
		}


		@Override
		public void info(String arg0, Object arg1) {
			this.info(arg0);
		}


		@Override
		public void info(String arg0, Object[] arg1) {
			this.info(arg0);
		}


		@Override
		public void info(Marker arg0, String arg1) {
			this.info(arg1);
		}


		@Override
		public void info(String arg0, Object arg1, Object arg2) {
			this.info(arg0);
		}


		@Override
		public void info(Marker arg0, String arg1, Object arg2) {
			this.info(arg1);
		}


		@Override
		public void info(Marker arg0, String arg1, Object[] arg2) {
			this.info(arg1);
		}


		@Override
		public void info(Marker arg0, String arg1, Throwable arg2) {
			this.info(arg1);
		}


		@Override
		public void info(Marker arg0, String arg1, Object arg2, Object arg3) {
			this.info(arg1);
		}


		@Override
		public boolean isDebugEnabled(Marker arg0) {
			return true;
		}


		@Override
		public boolean isErrorEnabled(Marker arg0) {
			return true;
		}


		@Override
		public boolean isInfoEnabled(Marker arg0) {
			return true;
		}


		@Override
		public boolean isTraceEnabled(Marker arg0) {
			return true;
		}


		@Override
		public boolean isWarnEnabled(Marker arg0) {
			return true;
		}


		@Override
		public void trace(String arg0, Object arg1) {
			this.trace(arg0);
		}


		@Override
		public void trace(String arg0, Object[] arg1) {
			this.trace(arg0);
		}


		@Override
		public void trace(Marker arg0, String arg1) {
			this.trace(arg1);
		}


		@Override
		public void trace(String arg0, Object arg1, Object arg2) {
			this.trace(arg0);
		}


		@Override
		public void trace(Marker arg0, String arg1, Object arg2) {
			this.trace(arg1);
		}


		@Override
		public void trace(Marker arg0, String arg1, Object[] arg2) {
			this.trace(arg1);
		}


		@Override
		public void trace(Marker arg0, String arg1, Throwable arg2) {
			this.trace(arg1);
		}


		@Override
		public void trace(Marker arg0, String arg1, Object arg2, Object arg3) {
			this.trace(arg1);
		}


		@Override
		public void warn(String arg0, Object arg1) {
			this.warn(arg0);
		}


		@Override
		public void warn(String arg0, Object[] arg1) {
			this.warn(arg0);
		}


		@Override
		public void warn(Marker arg0, String arg1) {
			this.warn(arg1);
		}


		@Override
		public void warn(String arg0, Object arg1, Object arg2) {
			this.warn(arg0);
		}


		@Override
		public void warn(Marker arg0, String arg1, Object arg2) {
			this.warn(arg1);
		}


		@Override
		public void warn(Marker arg0, String arg1, Object[] arg2) {
			this.warn(arg1);
		}


		@Override
		public void warn(Marker arg0, String arg1, Throwable arg2) {
			this.warn(arg1);
		}


		@Override
		public void warn(Marker arg0, String arg1, Object arg2, Object arg3) {
			this.warn(arg1);
		}

	}
	
	/**
	 * Saves the content's properties as attribute rows under its guid and returns the same object
	 * for chaining; nothing is saved when there are no properties or no master attribute matches.
	 */
	private <T extends UCRContent> T saveContentAttributes(T content, String userId) throws CRDAOException {
		Map<String, String> props = CRAttribManager.getProperties(content);
		if (props != null && !props.isEmpty()) {
			List<CRAttribute> attributes = buildAttributes(guidOf(content), props);
			if(!attributes.isEmpty()) {
				attributeDAO.saveAttributes(attributes, userId);
			}
		}
		return content;
	}
	
	/**
	 * Copies every attribute row of the source uuid, keyed with the new content's type prefix, to
	 * the new content's guid; clearing the id makes them save as new rows. The row whose master
	 * attribute id is 3 gets the destination project id.
	 */
	private <T extends UCRContent> T moveAttributesToProject(T content, String uuid, int projectId, String userId) throws CRDAOException {
		
		List<CRAttribute> attrs = attributeDAO.loadAllAttributes(buildGuid(content, uuid));
		if (attrs != null && !attrs.isEmpty()) {
			for (CRAttribute attr : attrs) {
				attr.setGuid(guidOf(content));
				attr.setId(null);
				if(attr.getAttribute().getId().equals(3)){
					attr.setAttributeValue(Integer.toString(projectId));
				}
			}
			attributeDAO.saveAttributes(attrs, userId);
		}
		return content;
	}

	/**
	 * Reads the properties the backend still holds for the item and saves them as attribute rows,
	 * filling gaps with defaults; a backend failure surfaces as CRDAOException.
	 */
	private void migrateLegacyAttributes(UCRSession ucrSession, UCRContent content) throws CRDAOException {
		Map<String, String> old_props;
		try {
			old_props = repository.getPrimaveraPropertiesWithValues(ucrSession, content);
			if (old_props != null && !old_props.isEmpty()) {
				List<CRAttribute> attributes = buildAttributesFromContent(guidOf(content), content, old_props);
				if (!attributes.isEmpty()) {
					attributeDAO.saveAttributes(attributes, ucrSession.getUserId());
				}
			}
		} catch (UniversalContentRepositoryException ex) {
			throw new CRDAOException("Failed to migrate attributes from " + repositoryType + " content repository", ex);
		}
	}

	/**
	 * Copies the item's stored attributes into its properties, overriding same-named keys. With no
	 * rows it first looks for a CheckedOutGuid row naming this uuid, marking a checked-out copy;
	 * for ORACLE and SHAREPOINT without such a row it migrates legacy attributes from the backend.
	 * ORACLE items missing SecurityPolicy or AuthorId get those rows built and saved.
	 */
	private <T extends UCRContent> T loadAttributes(UCRSession ucrSession, T content) throws CRDAOException {
		String docAttrGuid = guidOf(content);
		String docUuid = content.getUuid();
		List<CRAttribute> attrs = attributeDAO.loadAllAttributes(docAttrGuid);
		
		if (attrs == null || attrs.isEmpty()) {
			List<CRAttribute> checkOutDocAttributes = attributeDAO.search("CheckedOutGuid", new String[]{docUuid});
			if ((repositoryType == RepositoryType.ORACLE || repositoryType == RepositoryType.SHAREPOINT) && checkOutDocAttributes.isEmpty()) {
				migrateLegacyAttributes(ucrSession, content);
				attrs = attributeDAO.loadAllAttributes(docAttrGuid);
				if (attrs == null || attrs.isEmpty()) {
					checkOutDocAttributes = attributeDAO.search("CheckedOutGuid", new String[]{docUuid});
				}
			}
			for (CRAttribute crAttribute : checkOutDocAttributes) {
				String checkedOutDocUuidInDB = crAttribute.getAttributeValue();
				// Found as a checked-out copy: the original's rows are loaded and the content's
				// uuid becomes the original's, stripped of its type prefix, so callers see the
				// original uuid.
				if (docUuid.equals(checkedOutDocUuidInDB)) {
					String actualDocGuid = crAttribute.getGuid();
					attrs = attributeDAO.loadAllAttributes(actualDocGuid);
					String guid = stripGuidPrefix(actualDocGuid); 
					content.setUuid(guid);
				break;
				}
			}
		} else if(repositoryType == RepositoryType.ORACLE && (!hasAttribute(attrs, "SecurityPolicy") || !hasAttribute(attrs, "AuthorId"))){
			List<CRAttribute> attrList = buildMigrationAttributes(ucrSession, guidOf(content), content);
			attributeDAO.saveAttributes(attrList, ucrSession.getUserId());
			attrs = attributeDAO.loadAllAttributes(docAttrGuid);
		}
		Map<String, String> properties = CRAttribManager.getProperties(content);
		for (CRAttribute attr : attrs) {
			properties.put(attr.getAttribute().getAttributeName(), attr.getAttributeValue());
		}
		return content;
	}
	
	/**
	 * The name match ignores case; a null or empty list gives false.
	 */
	private boolean hasAttribute(List<CRAttribute> attrs, String name) {
		if (attrs != null && !attrs.isEmpty()) {
			for(CRAttribute attr : attrs){
				if (attr.getAttribute().getAttributeName().equalsIgnoreCase(name)) {
					return true;
				}
			}	
		}
		return false;
	}
	
	/**
	 * Builds rows for three names only: SecurityPolicy always gets the Personal default, AuthorId
	 * comes from the content, then the backend's properties, then attributeDAO, and ProjectId only
	 * from the content. A failed backend read is logged and defaults are used.
	 */
	private List<CRAttribute> buildMigrationAttributes(UCRSession ucrSession, String guid, UCRContent content) throws CRDAOException {
		Map<Integer, AttributeMaster> masterAttributes = attributeDAO.getMasterAttributes();
		Map<String, String> old_props = null;
		try {
			old_props = repository.getPrimaveraPropertiesWithValues(ucrSession, content);
		} catch (UniversalContentRepositoryException ex) {
			logger.info("Failed to pull attributes from " + repositoryType + 
					" content repository. Generating default attributes.", ex);
		}
		List<CRAttribute> attrList = new ArrayList<CRAttribute>();
		Map<String, String> local_props = CRAttribManager.getProperties(content);
		for (AttributeMaster masterAttr : masterAttributes.values()) {
			if (masterAttr.getAttributeName().contentEquals("SecurityPolicy")) {
				String attrValue = defaultAttributeValue(masterAttr.getAttributeName(), content.getUuid());
				if (attrValue != null && attrValue.length() > 0) {
					CRAttribute attr = new CRAttribute();
					attr.setGuid(guid);
					attr.setAttribute(masterAttr);
					attr.setAttributeValue(attrValue);
					attrList.add(attr);
				}
			} else if (masterAttr.getAttributeName().contentEquals("AuthorId")){
				String attrValue = null;
				if (local_props != null && !local_props.isEmpty()) {
					attrValue = local_props.get(masterAttr.getAttributeName());
				}
				if ((attrValue == null || attrValue.isEmpty()) && (old_props != null && !old_props.isEmpty())) {
					attrValue = old_props.get(masterAttr.getAttributeName());
				}
				if (attrValue == null || attrValue.isEmpty()) {
					/* If no values are captured here, then these attributes fall under defaulters */
					attrValue = defaultAttributeValue(masterAttr.getAttributeName(), content.getUuid());
				}
				if (attrValue != null && attrValue.length() > 0) {
					CRAttribute attr = new CRAttribute();
					attr.setGuid(guid);
					attr.setAttribute(masterAttr);
					attr.setAttributeValue(attrValue);
					attrList.add(attr);
				}
			} else if (masterAttr.getAttributeName().contentEquals("ProjectId")) {
				String attrValue = null;
				if (local_props != null && !local_props.isEmpty()) {
					attrValue = local_props.get(masterAttr.getAttributeName());
				}
				if (attrValue != null && attrValue.length() > 0) {
					CRAttribute attr = new CRAttribute();
					attr.setGuid(guid);
					attr.setAttribute(masterAttr);
					attr.setAttributeValue(attrValue);
					attrList.add(attr);
				}
			}
		}
		return attrList;
	}
	
	/**
	 * Removes a CRDocument or UCRDocument prefix: UCRDocument:abc gives abc, while a value with
	 * more than one colon is returned unchanged.
	 */
	private String stripGuidPrefix(String actualDocGuid) {
		if (actualDocGuid.startsWith("CRDocument") || actualDocGuid.startsWith("UCRDocument")) {
			String[] val = actualDocGuid.split(":");
			if (val.length == 2) {
				return val[1];
			}
		}
		return actualDocGuid;
	}
	
	/**
	 * The attribute key for content under its current uuid.
	 */
	private String guidOf(UCRContent content) {
		return buildGuid(content, content.getUuid());
	}
	
	/**
	 * Prefixes the uuid with the simple name of UCRFolder or UCRDocument plus a colon for exact
	 * CRFolder or CRDocument instances, so a CRDocument abc becomes UCRDocument:abc; references,
	 * subclasses and every CMIS item use the bare uuid.
	 */
	private String buildGuid(UCRContent content, String uuid) {
		String prefix = "";
		if (repositoryType!=RepositoryType.CMIS) {
			if (content.getClass() == CRFolder.class) {
				prefix = UCRFolder.class.getSimpleName() + ":";
			}
			else if (content.getClass() == CRDocument.class) {
				prefix = UCRDocument.class.getSimpleName() + ":";
			}
		}

		return prefix + uuid;
	}

	/**
	 * The factory and DAOs set below must be in place before init and login use them.
	 */
	public void setRepositoryFactory(UCRRepositoryFactory repositoryFactory) {
		this.repositoryFactory = repositoryFactory;
	
	}

	public void setContentRepositoryAttributeDAO(CRAttributeDAO crdao) {
		this.attributeDAO = crdao;
	
	}
	
	public void setContentRepositoryVersionDAO(CRVersionDAO crdao) {
		this.versionDAO = crdao;
	
	}
	
	public void setContentRepositorySecureDAO(CRSecureDAO securedao) {
		this.secureDAO = securedao;
	
	}
	
	/**
	 * Returns the backend's details for a document without loading stored attributes or resolving
	 * root uuids.
	 */
	@Override
	public CRDocument getUCRDocument(CRSessionTO session, String uuid) 
			throws ContentRepositoryException
	{
	try {
		ensureInitialized();
		loginIfNeeded(session);
		UCRSession ucrSession = toUcrSession(session);
		CRDocument doc = new CRDocument();
		if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
			uuid = StringEscapeUtils.unescapeHtml3(uuid);
		}
			doc.setUuid(uuid);
			UCRContent content = repository.getDetails(ucrSession, doc);
			return (CRDocument)converter.convert(content, doc);
		} catch (UniversalContentRepositoryException e) {
			throw new ContentRepositoryException("Failed to get the UCRDocument", e);
		}
		
	}
	
	/**
	 * Same read as the five-argument getData, but the recent list is updated only when
	 * isRecentDocument is true; copyChildren passes false.
	 */
	@Override
	public byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType currentAction,  boolean isRecentDocument, String projName) throws ContentRepositoryException {
		try {
			ensureInitialized();
			loginIfNeeded(session);
			UCRSession ucrSession = toUcrSession(session);

			UCRAuditType auditType = converter.convert(currentAction);
			if (UCRAuditType.Viewed != auditType && UCRAuditType.Downloaded != auditType) {
				auditType = null;
			}
			UCRByteArrayStreamProcessor ucrbasp = new UCRByteArrayStreamProcessor();
			if (repositoryType == RepositoryType.CMIS) {/* For CMIS Repository, decode encoded UUIDs */
				uuid = StringEscapeUtils.unescapeHtml3(uuid);
			}
			repository.processStreamData(ucrSession, uuid, versionName, ucrbasp, auditType);
			byte[] data = ucrbasp.getData();

			// Try to add documents to recent list
            if (isRecentDocument) {
                try {
                    List<String> uuidsList = new ArrayList<String>(1);
                    uuidsList.add(uuid);
                    addRecentDocuments(session, projName, uuidsList);
                } catch (ContentRepositoryException e1) {
                    // a failure here does not affect the returned data
                }
            }
			return data;
		} catch (UniversalContentRepositoryException ucre) {
			throw new ContentRepositoryException(ucre.getMessage(), ucre);
		}
	}
	
	@Override
	public boolean canSearchContent(CRSessionTO session)
	{
		if (!initialized) {
			return false;
		}
		return repository.isContentSearchSupported();
	}

    /**
     * Schedules a repeating task with the given delay that reruns init while initialized is false;
     * after a success it keeps running but does nothing. Without a thread pool nothing is
     * scheduled and reinitScheduled stays false.
     */
    private void scheduleReinitialization(int refreshInterval) {
            if (threadPool != null){
            threadPool.schedule(new Executable()
            {

                @Override
                public long delay()
                {
                    return refreshInterval;
                }

                @Override
                public Object execute()
                {
                    if (!initialized)
                    {
                        logger.info("Re-initializing Content Repository");
                        UniversalContentRepositoryImpl.this.init();
                    }
                    return null;
                }

                @Override
                public boolean reschedule()
                {
                    return true;
                }
            }, refreshInterval);
            reinitScheduled = true;
        }
    }

    /**
     * Returns true whenever it returns at all; callers use it only for the exception.
     */
    private boolean ensureInitialized() throws ContentRepositoryException {
        if (!initialized) {
            throw new ContentRepositoryException("Content Repository is not initialized");
        }
        return initialized;

    }

    @Override
    public String getRepositoryType() {
        return repositoryType.toString();
    }
    
    /**
     * For OBJECTSTORE, health means the storage settings can be applied to a session and an
     * ObjectStoreActionsImpl built from it; other types report isContentRepositoryInitialized. Any
     * exception is logged and gives false.
     */
    @Override
    public boolean checkHealthStatus(CRSessionTO session) {
    	try {
    		UCRSession ucrSession = toUcrSession(session);
    		if (repositoryType == RepositoryType.OBJECTSTORE) {
    			Map<String, String> atts = settingsManager
    					.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", databaseId,
    							"ContentRepository.ObjectStorage");
    			applyObjectStorageSettings(atts, ucrSession);
    			new ObjectStoreActionsImpl(ucrSession);
    			return true;
    		}
    		return isContentRepositoryInitialized();
    	} catch (Exception e) {
    		logger.error("Content Repository Health Check Failed!", e);
    		return false;
    	}
    }
}
