/*
 * Stores documents, folders, revisions and per-user recent-document lists for a content repository
 * in database tables through the ServerDAO layer. Revision bytes are kept in a database column, in
 * a cloud storage service, or in an object store reached through a document actions handler. init
 * reads the settings for the configured database id to choose among these modes and to switch on
 * Solr content search and virus-scan jobs, so the setters for the settings manager, services,
 * database id and user id must run first. Data operations open their own transactions, bind query
 * values through request options, and convert between table rows and repository content objects.
 * Parent folders are resolved by loadRootUuid, and revision data outside the database is keyed as
 * document id, the letter v, then the version number.
 */
package com.pelsavia.cr.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BlindPagingParam;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.SecureDocumentDef;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;
import com.pelsavia.bo.schema.def.SecureDocumentRevisionDef;
import com.pelsavia.bo.schema.def.SecureRecentDocumentDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.bo.schema.server.SecureDocument;
import com.pelsavia.bo.schema.server.SecureDocumentFolder;
import com.pelsavia.bo.schema.server.SecureDocumentRevision;
import com.pelsavia.bo.schema.server.SecureRecentDocument;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.WPDocument;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.DocumentScanStatus;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.cr.CRAttribManager;
import com.pelsavia.infr.srvcs.cr.CRContent;
import com.pelsavia.infr.srvcs.cr.CRDatabaseService;
import com.pelsavia.infr.srvcs.cr.CRDocument;
import com.pelsavia.infr.srvcs.cr.CRFolder;
import com.pelsavia.infr.srvcs.cr.CRMimeTypes;
import com.pelsavia.infr.srvcs.cr.TOConverter;
import com.pelsavia.ucr.DocumentActionsHandler;
import com.pelsavia.ucr.RepositoryType;
import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRCopyResult;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRFeatureNotSupportedException;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRRepositoryFactory;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.UCRStreamProcessor;
import com.pelsavia.ucr.UCRVersion;
import com.pelsavia.ucr.UniversalContentRepositoryException;
import com.pelsavia.ucr.dao.CRDAOException;
import com.pelsavia.ucr.dao.CRSecureDAO;
import com.pelsavia.ucr.securefiles.storage.StorageService;
import com.pelsavia.ucr.securefiles.storage.cloud.StorageProperties;
import com.pelsavia.ucr.securefiles.storage.cloud.exception.ClientException;
import com.pelsavia.ucr.securefiles.storage.cloud.solr.SolrService;
import com.pelsavia.ucr.securefiles.storage.cloud.solr.SolrServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.springframework.util.CollectionUtils;

/**
 *  Content repository DAO backed by the secure document tables, with optional
 *  cloud storage or object storage for revision data.
 *
 */
public class CRSecureDAOImpl implements CRDatabaseService, CRSecureDAO {

    /**
     * Cloud storage client. When cloudStorageEnabled is set it receives revision uploads,
     * downloads and deletes under keys such as "57v3", and init passes it the connection
     * properties read from settings.
     */
    private StorageService storageService;
    /**
     * Set in init from the CloudStorageEnabled setting. In addRevision, checkIn and
     * processRevisionData it is tested before objectStorageEnabled, so when both are on the cloud
     * service wins.
     */
    private boolean cloudStorageEnabled;
    private SettingsManager settingsManager;
    /**
     * True only after storageService.init has returned without throwing. isAvailable requires it
     * whenever cloud storage is enabled, so a failed cloud setup makes the DAO report itself
     * unavailable.
     */
    private boolean cloudStorageInitialized;
    /**
     * Set from the ObjectStorageEnabled setting. When true and cloud storage is off, revision
     * bytes go through documentActionsHandler instead of the revision row.
     */
    private boolean objectStorageEnabled;
    /**
     * Read from the VirusScanEnabled setting. It has an effect only together with
     * objectStorageEnabled: new revisions are then marked PENDING and a scan job is created for
     * them.
     */
    private boolean virusScanEnabled;
    /**
     * May be set twice by init: first from the cloud settings group, then overwritten by the
     * object storage group when that group exists. It selects the Solr content-matching branches
     * in search and feeds isContentSearchSupported and buildFilter.
     */
    private boolean solrServerEnabled;
    /**
     * Filled from the same VirusScanEnabled setting as virusScanEnabled.
     */
    private boolean virusScanConfigured;
    /**
     * Solr client used by filterDocsByContent on the cloud-storage search path. It is initialised
     * in init only when Solr is enabled in the cloud settings.
     */
    private SolrService solrService;
    private UCRRepositoryFactory repositoryFactory;
    /**
     * Object storage gateway, injected through setObjectStorageService. It uploads, downloads,
     * deletes and searches objects whose uuid is the "documentId v version" key, always together
     * with ucrSession.
     */
    private DocumentActionsHandler documentActionsHandler;
    /**
     * Session passed to every documentActionsHandler call. It is set from outside through
     * setUCRSession.
     */
    private UCRSession ucrSession;

    /**
     * The logger is registered under the CRSecureDAO interface rather than this class.
     */
    private PrimLogger logger = LogFactory.getLogger(CRSecureDAO.class);
    private TOConverter toConverter;

    /**
     * The features reported by getSupportedFeatures. deepCopy, by contrast, always throws.
     */
    private static final EnumSet<Features> supportedFeatures = EnumSet.of(Features.REFERENCES, Features.MOVES,
            Features.CHECKOUT_UPDATES);
    /**
     * Orders content by title while ignoring case, so "b.pdf" sorts before "C.doc". It sorts
     * folder listings, activity documents and recent documents.
     */
    private static final Comparator<UCRContent> contentTitleComparator = new Comparator<UCRContent>() {
        @Override
        public int compare(UCRContent o1, UCRContent o2) {
            return o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase());
        }
    };

    /**
     * Holds the folder ids of the fixed ROOT, PROJECTS and USERS folders, keyed by those names, so
     * that loadRootUuid queries them only once per instance. Project, workgroup, user and other
     * folders are not cached and are looked up on each call.
     */
    private final Map<String, String> rootUuidCache = new ConcurrentHashMap<>();
    /**
     * Database instance id. It selects the settings group in init and goes into every PRequest
     * built by openTransaction. isAvailable requires it to be set.
     */
    private String databaseId;
    /**
     * User that openTransaction runs as, and the fallback for openUserTransaction when no user id
     * is given. isAvailable requires it to be set.
     */
    private Integer userId;

    /**
     * Must run after setSettingsManager, setDatabaseId and, for cloud storage, setStorageService
     * and setSolrService. It reads three setting groups for this database: the database repository
     * group, the object storage group and the repository type. Cloud storage is configured only
     * when the repository type resolves to the constant tested below and CloudStorageEnabled is
     * true. Object storage flags are read independently of that.
     */
    public void init() {
        Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id",
                databaseId, "ContentRepository.OracleDatabase");
        Map<String, String> attsObjStorage = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance",
                "id", databaseId, "ContentRepository.ObjectStorage");
        String key = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id",
                databaseId, "ContentRepository").get("Type");
        toConverter = new TOConverter();
        // The raw Type setting is first converted by TOConverter, and the converted key is then
        // mapped to a RepositoryType adapter.
        key = toConverter.convertUCRFactoryKey(key);
        RepositoryType type = RepositoryType.fromAdapter(key);
        if (atts != null) {
            // Boolean.valueOf returns true only for the text "true" in any letter case. A missing
            // or unrecognised value turns the feature off.
            cloudStorageEnabled = Boolean.valueOf(atts.get("CloudStorageEnabled"));
            // Any failure while building or applying the cloud properties is logged and swallowed.
            // This includes password decryption, a required setting that is absent (Properties
            // rejects null values), or storageService.init itself. cloudStorageEnabled then stays
            // true while cloudStorageInitialized stays false, so isAvailable returns false.
            try {
                if (type == RepositoryType.ORACLEDATABASE && cloudStorageEnabled) {
                    solrServerEnabled = Boolean.valueOf(atts.get("SolrServerEnabled"));
                    String solrServerUrl = atts.get("SolrServerURL");
                    String solrServerReqHandler = atts.get("SolrRequestHandler");
                    Properties props = new Properties();
                    props.setProperty(StorageProperties.CONTAINER.toString(), atts.get("ContainerName"));
                    props.setProperty(StorageProperties.DOMAIN.toString(), atts.get("Domain"));
                    props.setProperty(StorageProperties.SERVICE_NAME.toString(), atts.get("ServiceName"));
                    props.setProperty(StorageProperties.USER_NAME.toString(), atts.get("UserName"));
                    // The password setting is held encrypted and is decrypted before it is handed
                    // to the storage service.
                    props.setProperty(StorageProperties.PASSWORD.toString(),
                            PasswordCipher.decryptPassword(atts.get("Password")));
                    props.setProperty(StorageProperties.STORAGE_URL.toString(), atts.get("StorageURL"));
                    props.setProperty(StorageProperties.SEGMENT_SIZE.toString(), atts.get("SegmentSize"));
                    // The optional Solr entries are added only when present, because
                    // Properties.setProperty throws on a null value and would abort the whole
                    // cloud setup.
                    if (atts.get("SolrServerEnabled") != null) {
                        props.setProperty(StorageProperties.SOLR_ENABLED.toString(), atts.get("SolrServerEnabled"));
                    }
                    if (solrServerUrl != null) {
                        props.setProperty(StorageProperties.SOLR_URL.toString(), solrServerUrl);
                    }
                    if (!StrUtil.isEmpty(solrServerReqHandler)) {
                        props.setProperty(StorageProperties.SOLR_REQUEST_HANDLER.toString(), solrServerReqHandler);
                    }
                    storageService.init(props);
                    cloudStorageInitialized = true;
                    // When no request handler is configured, Solr is initialised with
                    // "/update/extract" as the handler path.
                    if (solrServerEnabled) {
                        solrService.init(solrServerUrl, StrUtil.isEmpty(solrServerReqHandler) ? "/update/extract"
                                : solrServerReqHandler);
                    }
                }
            } catch (Exception ex) {
                cloudStorageInitialized = false;
                logger.info("Unable to Intialize Oracle Cloud Storage");
            }
        }
        // When this group exists it replaces any solrServerEnabled value set by the cloud block
        // above. When it is missing, object storage and virus scanning stay off and only a log
        // line is written.
        if (attsObjStorage != null) {
            objectStorageEnabled = Boolean.valueOf(attsObjStorage.get("ObjectStorageEnabled"));
            solrServerEnabled = Boolean.valueOf(attsObjStorage.get("SolrServerEnabled"));
            virusScanConfigured = Boolean.valueOf(attsObjStorage.get("VirusScanEnabled"));
            virusScanEnabled = Boolean.valueOf(attsObjStorage.get("VirusScanEnabled"));
        } else {
            logger.info(
                    "Unable to find ObjectStorage configuration settings. Please make sure your admin config settings are up-to-date.");
        }
    }

    /**
     * The highest version number of the revisions, compared as numbers (the version column holds
     * text and sorts 9 above 10); 0 when there are none.
     */
    static int maxVersion(SecureDocumentRevision[] revs) throws PhoenixException {
        int max = 0;
        // A null array yields 0. For the versions "9", "10" and "2" the result is 10, which
        // checkIn turns into version 11. A version text that is not an integer throws
        // NumberFormatException rather than PhoenixException.
        for (int i = 0; revs != null && i < revs.length; i++) {
            max = Math.max(max, Integer.parseInt(revs[i].getVersion()));
        }
        return max;
    }

    /**
     * Opens a fresh transaction as the configured userId on databaseId. Most methods call this
     * once or more, so their reads and writes are not grouped into one shared transaction.
     */
    private PTransaction openTransaction() throws PhoenixException {
        PTransaction pTrans = PTransactionFactory
                .createPTransaction(new PRequest(databaseId, new ObjectId(userId), new ObjectId(-1)), true, false);
        return pTrans;
    }

    /**
     * Runs as the given user when the id string is non-blank; the string must parse through
     * ObjectId.fromString. A null or blank id falls back to openTransaction and the configured
     * user.
     */
    private PTransaction openUserTransaction(final String userId) throws PhoenixException {
        final PTransaction pTrans = (userId != null && !userId.trim().isEmpty())
                ? PTransactionFactory
                        .createPTransaction(new PRequest(databaseId, ObjectId.fromString(userId), new ObjectId(-1)),
                                true, false)
                : openTransaction();
        return pTrans;
    }

    /**
     * Finds the user row whose name equals the given text, binding it as VARCHAR, and returns that
     * row's id as a string. When the row has no id the result is null, which makes
     * openUserTransaction fall back to the configured user.
     */
    private String loadUserId(String user) throws PhoenixException {
        String userId = null;
        PTransaction transaction = openTransaction();
        PRequest request = transaction.getRequest();
        PRequestOptions options = new PRequestOptions();
        request.setRequestOptions(options);
        options.addBindParam(java.sql.Types.VARCHAR, user);
        User currentUser = ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,
                UserDef.FLD_UserId, UserDef.FLD_UserName + " = ? ")[0];
        if (currentUser != null && currentUser.getUserId() != null) {
            userId = currentUser.getUserId().toString();
        }
        return userId;
    }

    /**
     * Creates the document row and returns it as a CRDocument. Revision data is not written here;
     * addRevision or checkIn does that. The parent folder is resolved from the document's parent
     * uuid and properties, the same way addFolder does it.
     */
    public UCRDocument addDocument(UCRDocument document) throws CRDAOException {
        try {
            // A missing MIME type is derived from the file name, so the stored row always carries
            // one when the lookup finds a match.
            if (StrUtil.isEmpty(document.getMimeType())) {
                document.setMimeType(CRMimeTypes.getInstance().getDefaultMimeType(document.getFileName()));
            }
            String parentUuid = loadRootUuid(document);
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction;
            // A last-modified user id of "0" means the configured user. Any other value, including
            // blank, goes through openUserTransaction, which also falls back for blank ids.
            if (document.getLastModifiedByUserId().equalsIgnoreCase("0")) {
                transaction = openTransaction();
            } else {
                transaction = openUserTransaction(document.getLastModifiedByUserId());
            }
            SecureDocument d = toSecureDocument(document);
            // Overrides the folder id that toSecureDocument copied from getParentUuid with the
            // resolved folder. A path-style or missing parent therefore still lands in a real
            // folder.
            d.setDocumentFolderId(ObjectId.fromString(parentUuid));
            d.setLastUpdateDate(new java.sql.Date(new java.util.Date().getTime()));
            dao.create(transaction, d);
            // Reloads the new row by its generated object id, so the result carries
            // database-filled values. FileSize is left out, and toCrDocument therefore skips
            // setting the size because the field does not exist on the loaded row.
            d = dao.load(transaction,
                    SecureDocumentDef.SECUREDOCUMENT_DEF.getAllFieldsExcept(SecureDocumentDef.FLD_FileSize),
                    d.getObjectId());
            // Only CRContent carries extra properties to copy onto the result. Other document
            // types return with an empty property map.
            Map<String, String> props = document instanceof CRContent ? ((CRContent) document).getProperties()
                    : new HashMap<String, String>();
            return toCrDocument(d, props);
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed adding document: " + document, e);
        }
    }

    /**
     * Creates a folder under the resolved parent and returns the same folder object with its
     * parent uuid and new uuid filled in. The duplicate check and the create share one
     * transaction.
     */
    public UCRFolder addFolder(UCRFolder folder) throws CRDAOException {
        try {
            String parentUuid = loadRootUuid(folder);
            folder.setParentUuid(parentUuid);
            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentFolder.class);
            PTransaction transaction = openTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            request.setRequestOptions(options);
            // The parent id is bound as INTEGER, so the resolved uuid must be numeric. The name is
            // compared exactly as the database compares VARCHAR values.
            options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(parentUuid));
            options.addBindParam(java.sql.Types.VARCHAR, folder.getTitle());
            SecureDocumentFolder[] folders = dao.load(transaction, SecureDocumentFolderDef.FLD_DocumentFolderId,
                    SecureDocumentFolderDef.FLD_ParentFolderId + " = ? AND "
                            + SecureDocumentFolderDef.FLD_Name + " = ?");
            if (folders != null && folders.length > 0) {
                throw new CRDAOException("Failed creating duplicate folder for parent: " + parentUuid
                        + " with name: " + folder.getTitle());
            }
            SecureDocumentFolder df = toSecureDocumentFolder(folder);
            dao.create(transaction, df);
            // The generated folder id is available on df once create has returned, and it becomes
            // the folder's uuid.
            folder.setUuid(String.valueOf(df.getDocumentFolderId()));
            return folder;
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to add folder: " + folder, e);
        }
    }

    /**
     * Fills an array of exactly length bytes. A single InputStream.read may return fewer bytes
     * than asked, so the loop keeps reading into the remaining slice. For length 10 with a first
     * read of 4, the next call is read(bdata, 4, 6). Any read failure is wrapped in
     * CRDAOException.
     */
    private byte[] readBytes(int length, InputStream data) throws CRDAOException {
        try {

            byte[] bdata = new byte[length];
            int read = data.read(bdata);
            int total = read;
            while (read >= 0 && total < length) {
                read = data.read(bdata, total, length - total);
                total += read;
            }
            return bdata;
        } catch (Exception e) {
            throw new CRDAOException("Error while reading byte data", e);
        }
    }

    /**
     * Stores a new revision numbered one above the document's own version, then advances the
     * document row's current version. For version "3" the new revision is "4"; a null version
     * gives "1". Unlike checkIn, the stored revisions are not consulted. The bytes go to cloud
     * storage, object storage or the row itself, in that order of preference. The returned
     * document carries the new version, version label and size.
     */
    public UCRDocument addRevision(UCRDocument document, long length, InputStream data, Calendar cal,
            ExecutorService executor) throws CRDAOException {
        try {
            // The transaction runs as the user named by getLastModifiedBy, resolved to an id by
            // name. When no id is found, the configured user is used.
            String userId = loadUserId(document.getLastModifiedBy());
            PTransaction transaction = openUserTransaction(userId);
            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentRevision.class);
            SecureDocumentRevision revision = new SecureDocumentRevision();
            revision.setDocumentId(ObjectId.fromString(document.getUuid()));
            revision.setRevisionComment(document.getComment());
            revision.setRevisionSize(length);
            int cVersion = document.getVersion() == null ? 0 : Integer.parseInt(document.getVersion());
            revision.setVersion(String.valueOf(cVersion + 1));
            // PENDING is set before create so that the stored row already shows the scan is
            // outstanding.
            if (objectStorageEnabled && virusScanEnabled) {
                revision.setDocumentScanStatus(DocumentScanStatus.PENDING);
            }
            if (cloudStorageEnabled) {
                // The storage key joins the document id, "v" and the new version; document 57 at
                // version 4 gives "57v4". processRevisionData and deleteDocument rebuild the same
                // key to find the bytes.
                String oscs_uuid = revision.getDocumentId().toString() + "v" + revision.getVersion();
                storageService.upload(oscs_uuid, data, length);
                // The revision row carries no bytes when cloud storage holds them.
                revision.setData(null);
            } else if (objectStorageEnabled) {
                String oscs_uuid = revision.getDocumentId().toString() + "v" + revision.getVersion();
                // The handler takes a UCRDocument, so a bare one carries the storage key as its
                // uuid.
                UCRDocument doctoFetch = new UCRDocument();
                doctoFetch.setUuid(oscs_uuid);
                documentActionsHandler.uploadDocument(ucrSession, doctoFetch, data, length, executor);
            } else {
                revision.setData(readBytes((int) length, data));
            }
            dao.create(transaction, revision);
            // The scan job is scheduled only after create, because the job records the revision id
            // that create generates.
            if (objectStorageEnabled && virusScanEnabled) {
                scheduleDocumentScan(revision);
            }
            document.setVersion(revision.getVersion());
            document.setVersionLabel(revision.getVersion());
            document.setFileSize(length);
            ServerDAO<SecureDocument> dao1 = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocument.class);
            // Only the id and current-version columns are loaded before the current version is set
            // and the row is updated.
            SecureDocument doc = dao1.load(transaction,
                    StrUtil.toCSV(SecureDocumentDef.FLD_DocumentId, SecureDocumentDef.FLD_CurrentVersion),
                    ObjectId.fromString(document.getUuid()));
            ObjectId id1 = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id1);
            doc.setCurrentVersion(document.getVersion());
            dao1.update(transaction, doc);
            return document;
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to add document revision for: " + document, e);
        } catch (ClientException e) {
            throw new CRDAOException("Failed to add document revision to Oracle Storage Cloud for: " + document,
                    e);
        } catch (UniversalContentRepositoryException e) {
            throw new CRDAOException("Failed to add document revision to Object Storage Cloud for: " + document,
                    e);
        }
    }

    /**
     * Stores the uploaded data as a new revision, clears the check-out state and makes the new
     * revision current. The version number comes from the stored revisions, not from the document
     * passed in: with revisions 1 to 10 stored, the new one is 11. The revision bytes column is
     * left out of the lookup so existing data is not read. The returned document is rebuilt from
     * the reloaded row, with the caller's properties and the uploaded length as its size.
     */
    public UCRDocument checkIn(UCRDocument document, String comment, long length, InputStream data,
            Calendar cal, ExecutorService executor) throws CRDAOException {
        try {
            PTransaction transaction = openUserTransaction(document.getLastModifiedByUserId());
            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentRevision.class);
            // get latest version
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            options.removeBindParams();
            options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(document.getUuid()));
            // All revisions are read and their version numbers compared, as the version column
            // holds text and sorts 9 above 10.
            request.setRequestOptions(options);
            SecureDocumentRevision[] revs = dao.load(transaction,
                    SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
                    SecureDocumentRevisionDef.FLD_DocumentId + "= ?");
            int cVersion = maxVersion(revs);
            // create new revision
            int newVersion = cVersion + 1;
            SecureDocumentRevision revision = new SecureDocumentRevision();
            revision.setDocumentId(ObjectId.fromString(document.getUuid()));
            revision.setVersion(String.valueOf(newVersion));
            // Storage follows the same order as addRevision: cloud first, then object storage,
            // else the bytes stored in the row. Only the object storage branch marks the revision
            // PENDING for a scan.
            if (cloudStorageEnabled) {
                String oscs_uuid = revision.getDocumentId().toString() + "v" + newVersion;
                storageService.upload(oscs_uuid, data, length);
            } else if (objectStorageEnabled) {
                String oscs_uuid = revision.getDocumentId().toString() + "v" + newVersion;
                UCRDocument doctoFetch = new UCRDocument();
                doctoFetch.setUuid(oscs_uuid);
                documentActionsHandler.uploadDocument(ucrSession, doctoFetch, data, length, executor);
                if (virusScanEnabled) {
                    revision.setDocumentScanStatus(DocumentScanStatus.PENDING);
                }
            } else {
                revision.setData(readBytes((int) length, data));
            }
            revision.setRevisionSize(length);
            revision.setRevisionComment(comment);
            dao.create(transaction, revision);
            // The scan job needs the revision id generated by create, so it is scheduled after the
            // insert.
            if (objectStorageEnabled && virusScanEnabled) {
                scheduleDocumentScan(revision);
            }
            ServerDAO<SecureDocument> dao1 = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocument.class);
            SecureDocument doc = dao1.load(transaction,
                    SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                    ObjectId.fromString(document.getUuid()));
            ObjectId id1 = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id1);
            // Check-in releases the document: the flag is cleared, the check-out user is emptied
            // and the update date is set to now.
            doc.setCheckoutFlag(YesNo.NO);
            doc.setLastUpdateDate(new java.sql.Date(new java.util.Date().getTime()));
            doc.setCheckOutUser(null);
            doc.setCurrentVersion(String.valueOf(newVersion));
            dao1.update(transaction, doc);
            Map<String, String> props = CRAttribManager.getProperties(document);
            // CheckedOutDate is put with a null value, so the returned document no longer carries
            // a check-out date.
            props.put("CheckedOutDate", null);
            // create document
            document = toCrDocument(doc, props);
            document.setFileSize(length);
            return document;
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to check in document: " + document, e);
        } catch (ClientException e) {
            throw new CRDAOException(
                    "Failed to check in document to Oracle Cloud Storage: " + document, e);
        } catch (UniversalContentRepositoryException e) {
            throw new CRDAOException("Failed to check in document to Object Cloud Storage: " + document, e);
        }
    }

    /**
     * Marks the document as checked out. It fails when the row is missing or the flag is already
     * YES, so a second check-out before checkIn or undoCheckout is rejected. Only the flag changes
     * here; the check-out user column is not written.
     */
    public UCRDocument checkOut(UCRDocument document, Calendar cal) throws CRDAOException {
        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocument.class);
            PTransaction transaction = openUserTransaction(document.getLastModifiedByUserId());
            SecureDocument doc = dao.load(transaction,
                    SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                    ObjectId.fromString(document.getUuid()));
            if (doc == null) {
                throw new PhoenixException("Failed to find document: " + document);
            }
            if (YesNo.YES.equals(doc.getCheckoutFlag())) {
                throw new PhoenixException("Document " + document + " is already checked out");
            }
            ObjectId id = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id);
            doc.setCheckoutFlag(YesNo.YES);
            dao.update(transaction, doc);
            Map<String, String> props = CRAttribManager.getProperties(document);
            document = toCrDocument(doc, props);
            props.put("CheckedOutDate", String.valueOf(cal.getTime().getTime()));
            return document;
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed checking out document: " + document, e);
        }
    }

    /**
     * The documentId takes one of two forms. With object storage on, an id containing "v" (such as
     * "57v3") removes a single revision. Otherwise the id is a plain document id and the whole
     * document goes, including each stored revision object under cloud or object storage. When
     * neither storage is enabled, only the document row delete at the end runs.
     */
    public void deleteDocument(String documentId) throws CRDAOException {
        try {
            ServerDAO<SecureDocumentRevision> revisionDao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentRevision.class);
            ServerDAOFactory.getInstance().getDAO(SecureRecentDocument.class);
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = openTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            if (cloudStorageEnabled || objectStorageEnabled) {
                if (objectStorageEnabled && documentId.contains("v")) {
                    // "57v3" splits into document "57" and version "3". The version is bound first
                    // and the document second, matching the order of the placeholders in the
                    // query.
                    String[] docProp = documentId.split("v");
                    options.removeBindParams();
                    options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(docProp[1]));
                    options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(docProp[0]));
                    request.setRequestOptions(options);
                    SecureDocumentRevision[] revisions = revisionDao.load(transaction,
                            SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getQueryFields(),
                            SecureDocumentRevisionDef.FLD_Version + " = ? and "
                                    + SecureDocumentRevisionDef.FLD_DocumentId
                                    + "= ? order by "
                                    + SecureDocumentRevisionDef.FLD_Version + " DESC");

                    // The first row of the version-and-document match is the revision to remove.
                    revisionDao.delete(transaction, revisions[0].getDocumentRevisionId());
                    // Here a version above 1 means other revisions are assumed to remain. The
                    // current version is moved to the highest remaining revision whose scan status
                    // is not FAILED, using the descending version order of that query.
                    if (Integer.valueOf(docProp[1]) > 1) {
                        options.removeBindParams();
                        options.addBindParam(java.sql.Types.VARCHAR, com.pelsavia.enm.DocumentScanStatus.FAILED);
                        options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(docProp[0]));
                        request.setRequestOptions(options);
                        revisions = revisionDao.load(transaction,
                                SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getQueryFields(),
                                SecureDocumentRevisionDef.FLD_DocumentScanStatus + "<> ? and "
                                        + SecureDocumentRevisionDef.FLD_DocumentId
                                        + "= ? order by "
                                        + SecureDocumentRevisionDef.FLD_Version + " DESC");

                        SecureDocument doc = dao.load(transaction,
                                StrUtil.toCSV(SecureDocumentDef.FLD_DocumentId,
                                        SecureDocumentDef.FLD_CurrentVersion),
                                ObjectId.fromString(docProp[0]));
                        ObjectId id = doc.getDocumentId();
                        doc.setDocumentId(null);
                        doc.setDocumentId(id);
                        doc.setCurrentVersion(revisions[0].getVersion());
                        dao.update(transaction, doc);
                    } else {
                        dao.delete(openTransaction(), ObjectId.fromString(docProp[0]));
                        WPDocument wpdoc = loadDocument(docProp[0]);
                        deleteWPDocument(wpdoc.getDocumentId());
                    }
                    // In both single-revision cases, recent-document entries for the document are
                    // removed, and the stored object under the full "57v3" key is deleted through
                    // the handler.
                    deleteRecentDocumentsFor(docProp[0]);
                    UCRContent docToDelete = new UCRDocument();
                    docToDelete.setUuid(documentId);
                    documentActionsHandler.deleteDocument(ucrSession, docToDelete);
                    return;

                } else {
                    options.removeBindParams();
                    options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(documentId));
                    request.setRequestOptions(options);
                    SecureDocumentRevision[] revisions = revisionDao.load(transaction,
                            SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getQueryFields(),
                            SecureDocumentRevisionDef.FLD_DocumentId + "= ? order by "
                                    + SecureDocumentRevisionDef.FLD_Version + " DESC");
                    // Each revision's bytes are removed under its key, for example "57v1" and
                    // "57v2", from whichever store is active, cloud first.
                    for (SecureDocumentRevision rev : revisions) {
                        if (cloudStorageEnabled) {
                            storageService.deleteObject(documentId + "v" + rev.getVersion());
                        } else if (objectStorageEnabled) {
                            UCRContent docToDelete = new UCRDocument();
                            docToDelete.setUuid(documentId + "v" + rev.getVersion());
                            documentActionsHandler.deleteDocument(ucrSession, docToDelete);
                        }
                    }
                }
            }
            // The document row is deleted in its own fresh transaction, separate from the revision
            // lookups above. The single-revision path returns before reaching it.
            dao.delete(openTransaction(), ObjectId.fromString(documentId));
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to delete document: " + documentId);
        } catch (ClientException e) {
            throw new CRDAOException("Failed to delete document in Oracle Cloud Storage: " + documentId);
        } catch (UniversalContentRepositoryException e) {
            throw new CRDAOException("Failed to delete document in Object Storage: " + documentId);
        }
    }

    /**
     * Finds the row whose content repository document id equals the given repository id and
     * returns the first match, with only its DocumentId field loaded. deleteDocument uses the
     * returned id for deleteWPDocument.
     */
    public WPDocument loadDocument(String contentRepodocumentId) throws PhoenixException {
        ServerDAO<WPDocument> dao = ServerDAOFactory.getInstance().getDAO(WPDocument.class);
        PTransaction transaction = openTransaction();
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(contentRepodocumentId));
        transaction.getRequest().setRequestOptions(options);
        WPDocument[] document = dao.load(transaction, WPDocumentDef.FLD_DocumentId,
                WPDocumentDef.FLD_ContentRepositoryDocumentId + "= ? ");
        return document[0];
    }

    /**
     * Deletes that row by id in its own new transaction.
     */
    public void deleteWPDocument(ObjectId wpdocumentId) throws PhoenixException {
        ServerDAO<WPDocument> dao = ServerDAOFactory.getInstance().getDAO(WPDocument.class);
        dao.delete(openTransaction(), wpdocumentId);
    }

    /**
     * Removes only the folder row with this id, in a fresh transaction. Nothing in this method
     * touches the documents or subfolders inside it.
     */
    public void deleteFolder(String folderId) throws CRDAOException {
        try {
            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentFolder.class);
            dao.delete(openTransaction(), ObjectId.fromString(folderId));
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to delete folder: " + folderId);
        }
    }

    /**
     * Loads the document row, then the revision matching its current version, and exposes that
     * revision's scan status as the DocumentScanStatus property. The current version text must
     * match a stored revision exactly, or loadDocumentRevision fails and the lookup is reported as
     * failed.
     */
    public UCRDocument getDocument(String documentId) throws CRDAOException {
        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = openTransaction();
            SecureDocument doc = dao.load(transaction,
                    SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                    ObjectId.fromString(documentId));
            SecureDocumentRevision docRev = loadDocumentRevision(doc.getDocumentId().toString(),
                    doc.getCurrentVersion());
            Map<String, String> properties = new HashMap<>();
            properties.put("DocumentScanStatus", docRev.getDocumentScanStatus().toString());
            return toCrDocument(doc, properties);
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed getting document information for: " + documentId, e);
        }
    }

    /**
     * Converts the folder row without extra properties. A folder with no parent gets a null parent
     * uuid from toCrFolder.
     */
    public UCRFolder getFolder(String folderId) throws CRDAOException {
        try {
            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentFolder.class);
            PTransaction transaction = openTransaction();
            SecureDocumentFolder doc = dao.load(transaction,
                    SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                    ObjectId.fromString(folderId));
            return toCrFolder(doc, null);
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed getting folder information for: " + folderId, e);
        }
    }

    /**
     * Returns one UCRVersion per stored revision, in the order given by the version column. The
     * revision data column is excluded, so no document bytes are read. A null result from the load
     * is turned into a failure rather than an empty array.
     */
    public UCRVersion[] loadDocumentRevisions(String documentId) throws CRDAOException {
        try {
            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentRevision.class);
            PTransaction transaction = openTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(documentId));
            request.setRequestOptions(options);
            SecureDocumentRevision[] revs = dao.load(transaction,
                    SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF
                            .getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
                    SecureDocumentRevisionDef.FLD_DocumentId + " =? order by "
                            + SecureDocumentRevisionDef.FLD_Version);
            if (revs == null) {
                throw new PhoenixException("Failed to load any revisions for document: " + documentId);
            }
            UCRVersion[] versions = new UCRVersion[revs.length];
            for (int i = 0; i < revs.length; i++) {
                versions[i] = new UCRVersion(revs[i].getVersion(), revs[i].getRevisionComment(),
                        new DateTime(revs[i].getLastUpdateDate()), revs[i].getLastUpdateUser(), null);
            }
            return versions;
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed loading document revisions for document: " + documentId);
        }
    }

    /**
     * Lists a folder's documents and direct subfolders together, sorted by title. When the folder
     * carries an ActivityId property it is a synthetic node: only the documents linked to that
     * activity are returned, with no folders and no scan status.
     */
    public UCRContent[] loadFolderChildren(UCRFolder folder) throws CRDAOException {
        try {
            // activity root?
            Map<String, String> props = CRAttribManager.getProperties(folder);
            String activityId = props.get("ActivityId");
            if (activityId != null) { // synthetic activity contents root
                return loadActivityDocuments(Integer.parseInt(activityId));
            }
            PTransaction transaction = openTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            // The folder uuid goes through loadRootUuid, so a path-style or missing uuid lists the
            // folder chosen by the properties, such as a user's folder.
            String folderId = loadRootUuid(folder.getUuid(), props);
            options.addBindParam(new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(folderId)));
            List<UCRContent> contents = new ArrayList<>();
            // Fetch Documents
            request.setRequestOptions(options);
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            SecureDocument[] docs = dao.load(transaction,
                    SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                    SecureDocumentDef.FLD_DocumentFolderId + "= ?");
            SecureDocumentRevision revision = null;
            if (docs != null) {
                for (SecureDocument doc : docs) {
                    // Each document costs an extra revision query to read the scan status of its
                    // current version.
                    revision = loadDocumentRevision(doc.getDocumentId().toString(), doc.getCurrentVersion());
                    Map<String, String> properties = new HashMap<>();
                    properties.put("DocumentScanStatus", revision.getDocumentScanStatus().toString());
                    contents.add(toCrDocument(doc, properties));
                }
            }
            // The same options object, with its single folder-id bind, serves both the document
            // query and the folder query.
            request.setRequestOptions(options);
            ServerDAO<SecureDocumentFolder> dao1 = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentFolder.class);
            // Fetch Folders
            SecureDocumentFolder[] folders = dao1.load(transaction,
                    SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                    SecureDocumentFolderDef.FLD_ParentFolderId + "= ?");
            if (folders != null) {
                for (SecureDocumentFolder folder2 : folders) {
                    contents.add(toCrFolder(folder2, null));
                }
            }

            Collections.sort(contents, contentTitleComparator);

            return contents.toArray(new UCRContent[contents.size()]);
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed loading documents of folder: " + folder);
        }
    }

    /**
     * Moves the document into the folder that loadRootUuid resolves from its parent uuid and
     * properties. Only the row's folder id changes. The result is rebuilt from the updated row
     * with the caller's properties.
     */
    public UCRDocument move(UCRDocument document) throws CRDAOException {
        try {
            Map<String, String> props = CRAttribManager.getProperties(document);
            String newParentUuid = loadRootUuid(document);
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = openUserTransaction(document.getLastModifiedByUserId());
            SecureDocument doc = dao.load(transaction,
                    SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                    ObjectId.fromString(document.getUuid()));
            if (doc == null) {
                throw new PhoenixException("Failed to find document with uuid: " + document.getUuid());
            }
            ObjectId id = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id);
            doc.setDocumentFolderId(ObjectId.fromString(newParentUuid));
            dao.update(transaction, doc);
            return toCrDocument(doc, props);
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to move document: " + document, e);
        }
    }

    /**
     * Same as the document move, but it changes the folder row's parent id. The new parent is not
     * checked against the folder's own subtree here.
     */
    public UCRFolder move(UCRFolder folder) throws CRDAOException {
        try {
            Map<String, String> props = CRAttribManager.getProperties(folder);
            String newParentUuid = loadRootUuid(folder);
            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentFolder.class);
            PTransaction transaction = openTransaction();
            SecureDocumentFolder fld = dao.load(transaction,
                    SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                    ObjectId.fromString(folder.getUuid()));
            if (fld == null) {
                throw new PhoenixException("Failed to find folder with uuid: " + folder.getUuid());
            }
            ObjectId id = fld.getDocumentFolderId();
            fld.setDocumentFolderId(null);
            fld.setDocumentFolderId(id);
            fld.setParentFolderId(ObjectId.fromString(newParentUuid));
            dao.update(transaction, fld);
            return toCrFolder(fld, props);
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to move folder: " + folder, e);
        }
    }

    /**
     * Runs the SQL filter from buildFilter over the folder's subtree, capped at getMaxItems rows
     * when that is positive. When a title is given, it also merges title and content matches into
     * one set. Content matching through Solr can only narrow the rows already returned by SQL,
     * because it checks those rows' "id v currentVersion" keys against the search hits.
     */
    public UCRContent[] search(UCRFolder folder, UCRSearchCriteria criteria) throws CRDAOException {
        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = openTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            if (criteria.getMaxItems() > 0) {
                options.setOption(PRequestOptionItem.PAGING_PARAM,
                        new BlindPagingParam(null, criteria.getMaxItems(), true));
            }
            request.setRequestOptions(options);
            String folderUuid = loadRootUuid(folder == null ? null : folder.getUuid(),
                    CRAttribManager.getProperties(folder));
            String filter = buildFilter(folderUuid, criteria, options);
            SecureDocument[] docs;
            // The TreeSet orders entries with SecureDocComparator and keeps only one of any
            // entries the comparator treats as equal. This is how a document found by both title
            // and content appears once.
            Set<SecureDocument> docsSet = new TreeSet<>(new SecureDocComparator());
            docs = dao.load(transaction, SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(), filter);
            if ((docs != null && docs.length > 0) && criteria.getTitle() != null) {
                // The title is matched again in Java as a case-insensitive substring. Rows that
                // reached the result only through the advanced OR branch of the SQL filter
                // (author, dates, content) are added to the set only if their title also contains
                // the text, or if a content branch below adds them.
                docsSet.addAll(Arrays.asList(docs).stream().filter(doc -> {
                    try {
                        return (doc.getTitle().toLowerCase().contains(criteria.getTitle().toLowerCase()));
                    } catch (PhoenixException e1) {
                        return false;
                    }
                }).collect(Collectors.toList()));
            }
            logger.info("Search result doc size in secureDocument: " + (docs == null ? 0 : docs.length));
            logger.info("criteria.isTitleAndContent " + criteria.isTitleAndContent());

            if (docs == null) {
                return new UCRContent[0];
            }

            // With cloud storage, Solr is queried directly. With object storage, the search goes
            // through the handler. Both branches run only when Solr is enabled and the criteria
            // ask for title-and-content search.
            if (cloudStorageEnabled && solrServerEnabled && criteria.isTitleAndContent()) {
                docs = filterDocsByContent(docs, criteria.getTitle());
                docsSet.addAll(Arrays.asList(docs));
            } else if (objectStorageEnabled && solrServerEnabled && criteria.isTitleAndContent()) {
                logger.info("Object storage and solr server  is enabled");
                docs = filterDocsBySolr(docs, criteria);
                if (docs != null && docs.length > 0) {
                    docsSet.addAll(Arrays.asList(docs));
                }
            }
            // results

            UCRContent[] contents;
            // Without a title the raw DAO results are returned. With a title only the merged set
            // is returned, holding both the title matches and the content matches.
            if (criteria.getTitle() == null) {
                contents = new UCRContent[docs.length];
                for (int i = 0; i < docs.length; i++) {
                    contents[i] = toCrDocument(docs[i], null);
                }
            } else {
                contents = new UCRContent[docsSet.size()];
                int i = 0;
                for (SecureDocument doc : docsSet) {
                    contents[i] = toCrDocument(doc, null);
                    i++;
                }
            }
            return contents;
        } catch (PhoenixException | UniversalContentRepositoryException e) {
            throw new CRDAOException("Failed searching in folder " + folder + " using criteria " + criteria, e);
        }

    }

    /**
     * Returns the given documents whose current revision key, such as "57v3", is among the ids
     * Solr returns for a contains query on the content field. Without a Solr service or search
     * text, the result is empty, so nothing is added to the set.
     */
    private SecureDocument[] filterDocsByContent(SecureDocument[] docs, String content) throws PhoenixException {
        if (solrService == null || StrUtil.isEmpty(content)) {
            return new SecureDocument[0];
        }
        List<SecureDocument> filteredDocsList = new ArrayList<>();
        String contentQuery = SolrServiceImpl.buildContainsQuery("content", content);
        List<String> ids = solrService.search(contentQuery);
        for (SecureDocument doc : docs) {
            if (ids.contains(doc.getDocumentId().toString() + "v" + doc.getCurrentVersion())) {
                filteredDocsList.add(doc);
            }
        }

        return filteredDocsList.toArray(new SecureDocument[filteredDocsList.size()]);
    }

    /**
     * Does the same matching through the object storage handler's search. The caller's criteria
     * object is changed: its title becomes the built Solr query before the handler is called, and
     * it stays that way after return. Empty titles yield no matches.
     */
    private SecureDocument[] filterDocsBySolr(SecureDocument[] docs, UCRSearchCriteria criteria)
            throws PhoenixException, UniversalContentRepositoryException {
        String title = criteria.getTitle();
        logger.info("Sending request to solr server for title: " + title);
        if (StrUtil.isEmpty(title)) {
            return new SecureDocument[0];
        }
        List<SecureDocument> filteredDocsList = new ArrayList<>();
        String contentQuery = SolrServiceImpl.buildContainsQuery("content", criteria.getTitle());
        logger.info("Sending request to solr server for contentQuery: " + contentQuery);
        criteria.setTitle(contentQuery);
        UCRContent[] searchResults = documentActionsHandler.search(ucrSession, null, criteria);
        logger.info("Received a serch result of size: " + searchResults.length);
        List<String> ids = new ArrayList<>();
        for (UCRContent content : searchResults) {
            ids.add(content.getUuid());
        }
        logger.info("Received the list of Ids: " + ids.toString());
        for (SecureDocument doc : docs) {
            if (ids.contains(doc.getDocumentId().toString() + "v" + doc.getCurrentVersion())) {
                logger.info("Matched Ids: " + doc.getDocumentId().toString() + "v" + doc.getCurrentVersion());
                filteredDocsList.add(doc);
            }
        }
        return filteredDocsList.toArray(new SecureDocument[filteredDocsList.size()]);
    }

    /**
     * Reverses checkOut. It fails when the row is missing or not checked out, then clears the flag
     * and the check-out user. The returned document carries only the uuid and the row's last
     * update date, which is not changed here.
     */
    public UCRDocument undoCheckout(String documentId) throws CRDAOException {
        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = openTransaction();
            SecureDocument doc = dao.load(transaction,
                    StrUtil.toCSV(SecureDocumentDef.FLD_DocumentId, SecureDocumentDef.FLD_CheckoutFlag,
                            SecureDocumentDef.FLD_CheckOutUser, SecureDocumentDef.FLD_LastUpdateDate),
                    ObjectId.fromString(documentId));
            if (doc == null) {
                throw new PhoenixException("Failed to find document: " + documentId);
            }
            if (!YesNo.YES.equals(doc.getCheckoutFlag())) {
                throw new PhoenixException("Document " + documentId + " is not checked out");
            }
            ObjectId id = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id);
            doc.setCheckoutFlag(YesNo.NO);
            doc.setCheckOutUser(null);
            dao.update(transaction, doc);
            CRDocument ucrDoc = new CRDocument();
            ucrDoc.setUuid(id.toInteger().toString());
            DateTime modifiedDate = new DateTime(doc.getLastUpdateDate());
            ucrDoc.setLastModifiedDate(modifiedDate);
            return ucrDoc;
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed undo checking out of document: " + documentId, e);
        }
    }

    /**
     * Writes only the last update date and, when non-null, the title. The date is the document's
     * last modified date when given, otherwise the current time. The result combines the updated
     * row with the caller's properties.
     */
    public UCRDocument updateDocument(UCRDocument document) throws CRDAOException {
        try {
            ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
            PTransaction transaction = openUserTransaction(document.getLastModifiedByUserId());
            SecureDocument doc = dao.load(transaction,
                    SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                    ObjectId.fromString(document.getUuid()));
            ObjectId id = doc.getDocumentId();
            doc.setDocumentId(null);
            doc.setDocumentId(id);
            if (document.getLastModifiedDate() == null) {
                doc.setLastUpdateDate(new java.sql.Date(new java.util.Date().getTime()));
            } else {
                java.sql.Date modifiedDateTime = new java.sql.Date(
                        document.getLastModifiedDate().toDate().getTime());
                doc.setLastUpdateDate(modifiedDateTime);
            }
            if (document.getTitle() != null) {
                doc.setTitle(document.getTitle());
            }
            dao.update(transaction, doc);
            return toCrDocument(doc, CRAttribManager.getProperties(document));
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed updating document " + document, e);
        }
    }

    /**
     * Renames the folder when a title is given. The folder object passed in is returned as it is,
     * not reloaded from the table.
     */
    public UCRFolder updateFolder(UCRFolder folder) throws CRDAOException {
        try {
            ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentFolder.class);
            PTransaction transaction = openTransaction();
            SecureDocumentFolder fol = dao.load(transaction,
                    SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                    ObjectId.fromString(folder.getUuid()));
            ObjectId id = fol.getDocumentFolderId();
            fol.setDocumentFolderId(null);
            fol.setDocumentFolderId(id);
            if (folder.getTitle() != null) {
                fol.setName(folder.getTitle());
            }
            dao.update(transaction, fol);
            return folder;
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed updating folder " + folder, e);
        }
    }

    /**
     * Keeps up to five recent documents per user and folder, most recent first, and reuses
     * existing rows. Suppose rows R1 to R3 hold documents 10, 11, 12 and newUuids is 12 then 20.
     * The list becomes 12, 10, 11, then 20, 12, 10, 11. R1 to R3 are then updated to 20, 12, 10
     * and one new row is created for 11. Moving an existing id to the front avoids listing it
     * twice.
     */
    public void addRecentDocuments(String userID, UCRFolder folder, List<String> newUuids) throws CRDAOException {
        try {
            String folderId = loadRootUuid(folder.getUuid(), CRAttribManager.getProperties(folder));
            ServerDAO<SecureRecentDocument> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureRecentDocument.class);
            PTransaction transaction = openTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(userID));
            options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(folderId));
            request.setRequestOptions(options);
            // Existing rows are read in recent-document-id order. That order decides which row
            // receives which position when the list is written back.
            SecureRecentDocument[] recDocs = dao.load(transaction,
                    SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF.getQueryFields(),
                    SecureRecentDocumentDef.FLD_UserId + "= ? AND "
                            + SecureRecentDocumentDef.FLD_FolderId + "= ? ORDER BY "
                            + SecureRecentDocumentDef.FLD_RecentDocumentId);
            int availableRecDocs = recDocs == null ? 0 : recDocs.length;
            List<String> existingUuids = new ArrayList<>(5);
            if (availableRecDocs > 0) {
                for (SecureRecentDocument recDoc : recDocs) {
                    ObjectId id = recDoc.getDocumentId();
                    if (id != null) {
                        existingUuids.add(id.toInteger().toString());
                    }
                }
            }
            for (String newUuid : newUuids) {
                existingUuids.remove(newUuid);
                existingUuids.add(0, newUuid);
            }
            // Entries beyond the fifth are dropped, so pushing a sixth document pushes the oldest
            // one out.
            existingUuids = existingUuids.subList(0, Math.min(existingUuids.size(), 5));
            List<SecureRecentDocument> newRecentDocs = new ArrayList<>(5);
            if (availableRecDocs > 0) {
                newRecentDocs.addAll(Arrays.asList(recDocs));
            }

            for (int i = availableRecDocs; i < existingUuids.size(); i++) {
                SecureRecentDocument newRecDoc = new SecureRecentDocument();
                newRecDoc.setUserId(ObjectId.fromString(userID));
                newRecDoc.setFolderId(ObjectId.fromString(folderId));
                newRecentDocs.add(newRecDoc);
            }
            // Rows that existed are updated in place with their new document ids. Only positions
            // past the old row count are inserted.
            for (int i = 0; i < newRecentDocs.size(); i++) {
                SecureRecentDocument newRecDoc = newRecentDocs.get(i);
                newRecDoc.setDocumentId(ObjectId.fromString(existingUuids.get(i)));
                if (i >= availableRecDocs) {
                    dao.create(transaction, newRecDoc);
                } else {
                    ObjectId id = newRecDoc.getRecentDocumentId();
                    newRecDoc.setRecentDocumentId(null);
                    newRecDoc.setRecentDocumentId(id);
                    dao.update(transaction, newRecDoc);
                }
            }
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed adding recent document for user: " + userID + " and folder: " + folder,
                    e);
        }
    }

    /**
     * Returns up to five recent documents for the user and folder, limited by the paging option,
     * sorted by title rather than by recency. Each entry is flagged as a reference, and its
     * reference id is the recent-document row id, which deleteRecentDocument expects.
     */
    public UCRDocument[] loadRecentDocuments(String userID, UCRFolder folder) throws CRDAOException {
        try {
            String folderId = loadRootUuid(folder.getUuid(), CRAttribManager.getProperties(folder));
            ServerDAO<SecureRecentDocument> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureRecentDocument.class);
            PTransaction transaction = openTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(userID));
            options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(folderId));
            options.setOption(PRequestOptionItem.PAGING_PARAM,
                    new BlindPagingParam(null, 5, true));
            request.setRequestOptions(options);
            SecureRecentDocument[] docs = dao.load(transaction,
                    SecureRecentDocumentDef.SECURERECENTDOCUMENT_DEF.getQueryFields(),
                    SecureRecentDocumentDef.FLD_UserId + "= ? AND "
                            + SecureRecentDocumentDef.FLD_FolderId + "= ?");
            if (docs == null) {
                return new UCRDocument[0];
            }
            List<UCRDocument> documents = new ArrayList<>();
            for (SecureRecentDocument doc : docs) {
                // The document's current version comes from a column of the recent-document row
                // and is used to look up the matching revision's scan status.
                SecureDocumentRevision docRevision = loadDocumentRevision(
                        doc.getDocumentId().toInteger().toString(),
                        doc.getValue(SecureRecentDocumentDef.FLD_SecureDocCurrentVersion).toString());
                Map<String, String> properties = new HashMap<>();
                properties.put("DocumentScanStatus", docRevision.getDocumentScanStatus().toString());
                CRDocument crd = toRecentCrDocument(doc, properties);
                crd.setReferenceId(doc.getRecentDocumentId().toInteger().toString());
                crd.setReference(true);
                documents.add(crd);
            }
            Collections.sort(documents, contentTitleComparator);
            return documents.toArray(new UCRDocument[documents.size()]);
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed fetching recent document for user: " + userID + " and folder: " + folder,
                    e);
        }
    }

    /**
     * Resolves from the content's parent uuid and its properties.
     */
    public String loadRootUuid(UCRContent content) throws CRDAOException {
        Map<String, String> properties = CRAttribManager.getProperties(content);
        return loadRootUuid(content.getParentUuid(), properties);
    }

    /**
     * Turns a parent uuid plus properties into a real folder id, creating folders as needed. A
     * numeric parent that matches exactly one folder is returned as is. A null or "/"-prefixed
     * parent is resolved by properties, in this order: ProjectId, UserId, then the marker property
     * checked below. With none of these, a null parent gives ROOT and any other parent throws.
     */
    public String loadRootUuid(String parentUuid, Map<String, String> properties) throws CRDAOException {
        try {
            if (parentUuid != null && !parentUuid.startsWith("/")) {
                ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance()
                        .getDAO(SecureDocumentFolder.class);
                PTransaction transaction = openTransaction();
                PRequest request = transaction.getRequest();
                PRequestOptions options = new PRequestOptions();
                request.setRequestOptions(options);
                options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(parentUuid));
                SecureDocumentFolder[] docs = dao.load(transaction,
                        SecureDocumentFolderDef.FLD_DocumentFolderId,
                        SecureDocumentFolderDef.FLD_DocumentFolderId + "=?");
                // A load returning null for a numeric id lets resolution continue with the
                // property rules. An array of any length other than one throws.
                if (docs != null) {
                    if (docs.length == 1) {
                        return String.valueOf(docs[0].getDocumentFolderId());
                    }
                    throw new PhoenixException("Unable to find directory with uuid: " + parentUuid);
                }
            }
            String rootId = rootUuidCache.get("ROOT");
            if (rootId == null) {
                rootId = loadOrCreateFolder((String) null, "ROOT");
                rootUuidCache.put("ROOT", rootId);
            }
            // ProjectId 42 with WorkgroupId 7 resolves ROOT, then PROJECTS, then "PROJECT:42",
            // then WORKGROUPS, then "PROJECT:42:WORKGROUP:7". Without a workgroup the result is
            // "PROJECT:42". Only ROOT and PROJECTS are cached; the lower levels are queried each
            // time.
            String projId = properties.get("ProjectId");
            if (!StrUtil.isEmpty(projId)) {
                String projRootId = rootUuidCache.get("PROJECTS");
                if (projRootId == null) {
                    projRootId = loadOrCreateFolder(rootId, "PROJECTS");
                    rootUuidCache.put("PROJECTS", projRootId);
                }
                String resultNodeId = loadOrCreateFolder(projRootId, "PROJECT:" + projId);
                String workgroupId = properties.get("WorkgroupId");
                if (!StrUtil.isEmpty(workgroupId)) {
                    String workgroupsRootId = loadOrCreateFolder(resultNodeId, "WORKGROUPS");
                    resultNodeId = loadOrCreateFolder(workgroupsRootId,
                            "PROJECT" + ":" + projId + ":" + "WORKGROUP" + ":" + workgroupId);
                }
                return resultNodeId;
            }
            // UserId 15 resolves to ROOT, then USERS, then "USER:15". A project id takes
            // precedence over a user id.
            String userId = properties.get("UserId");
            if (userId != null) {
                String userRootId = rootUuidCache.get("USERS");
                if (userRootId == null) {
                    userRootId = loadOrCreateFolder(rootId, "USERS");
                    rootUuidCache.put("USERS", userRootId);
                }
                return loadOrCreateFolder(userRootId, "USER:" + userId);
            }
            String isAutovueProperty = properties.get("IsAutovueProperty");
            if (isAutovueProperty != null) {
                return loadOrCreateFolder(rootId, "AUTOVUEPROPERTIES");
            }
            if (parentUuid != null) {
                throw new CRDAOException("Failed to load base folder uuid for parent: " + parentUuid
                        + " and properties: " + properties);
            } else {
                return rootId;
            }
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to load base folder uuid for parent: " + parentUuid
                    + " and properties: " + properties, e);
        }
    }

    /**
     * Finds documents whose id appears as the external document key of documents attached to the
     * given task. The task id is the activity id, and the link is followed through the document
     * and taskdoc tables. Results are sorted by title and carry no extra properties.
     */
    private UCRContent[] loadActivityDocuments(int activityId) throws PhoenixException {
        PTransaction transaction = openTransaction();
        PRequest request = transaction.getRequest();
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(activityId)));
        request.setRequestOptions(options);
        ServerDAO<SecureDocument> dao = ServerDAOFactory.getInstance().getDAO(SecureDocument.class);
        SecureDocument[] docs = dao.load(transaction,
                SecureDocumentDef.SECUREDOCUMENT_DEF.getQueryFields(),
                SecureDocumentDef.FLD_DocumentId
                        + " IN (SELECT d.cr_external_doc_key from document d where d.doc_id in"
                        + " (select td.doc_id from taskdoc td where td.task_id = ?))");
        if (docs == null) {
            return new UCRContent[0];
        }
        UCRContent[] contents = new UCRContent[docs.length];
        for (int i = 0; i < docs.length; i++) {
            contents[i] = toCrDocument(docs[i], null);
        }
        Arrays.sort(contents, contentTitleComparator);
        return contents;
    }

    /**
     * Builds the repository view of a document row. Both version and version label are set to the
     * current version. File size is copied only when that field was loaded, which is why rows
     * loaded without FileSize keep the CRDocument default.
     */
    private CRDocument toCrDocument(SecureDocument doc, Map<String, String> properties) throws PhoenixException {
        CRDocument document = new CRDocument();
        document.setAtRootLevel(true);
        document.setAuthor(doc.getAuthorName());
        document.setCheckedout(YesNo.YES.equals(doc.getCheckoutFlag()));
        document.setComment(doc.getDocumentComment());
        document.setCreationDate(new DateTime(doc.getCreateDate()));
        document.setFileName(doc.getFileName());
        document.setLastModifiedBy(doc.getLastUpdateUser());
        document.setLastModifiedDate(new DateTime(doc.getLastUpdateDate()));
        document.setMimeType(doc.getMimeType());
        document.setParentUuid(String.valueOf(doc.getDocumentFolderId()));
        document.setTitle(doc.getTitle());
        if (doc.fieldExists(SecureDocumentDef.FLD_FileSize)) {
            document.setFileSize(doc.getFileSize());
        }
        document.setUuid(String.valueOf(doc.getDocumentId()));
        document.setVersion(doc.getCurrentVersion());
        document.setVersionLabel(doc.getCurrentVersion());
        if (properties != null) {
            document.getProperties().putAll(properties);
        }
        return document;
    }

    /**
     * Loads the revision whose version text equals the given version for that document, without
     * its data column, and returns the first match. A null result is reported as a failure, and
     * every failure is rethrown as CRDAOException. The version is bound as VARCHAR, so "3" and
     * "3.0" do not match each other.
     */
    public SecureDocumentRevision loadDocumentRevision(String documentId, String version)
            throws PhoenixException, CRDAOException {
        try {
            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentRevision.class);
            PTransaction transaction = openTransaction();
            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(documentId));
            options.addBindParam(java.sql.Types.VARCHAR, version);
            request.setRequestOptions(options);
            SecureDocumentRevision[] revs = dao.load(transaction,
                    SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF
                            .getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
                    SecureDocumentRevisionDef.FLD_DocumentId + " =? and "
                            + SecureDocumentRevisionDef.FLD_Version + "=?");
            if (revs == null) {
                throw new PhoenixException("Failed to load any revisions for document: " + documentId);
            }
            return revs[0];
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed loading document revisions for document: " + documentId);
        }
    }

    /**
     * Builds a document from a recent-document row, using the document columns joined onto it. The
     * uuid is the document id, while the last modified date comes from the recent row's own update
     * date.
     */
    private CRDocument toRecentCrDocument(SecureRecentDocument doc, Map<String, String> properties)
            throws PhoenixException {
        CRDocument document = new CRDocument();
        document.setAtRootLevel(true);
        document.setAuthor(doc.getSecureDocAuthorName());
        document.setCheckedout(YesNo.YES.equals(doc.getSecureDocCheckoutFlag()));
        document.setComment(doc.getSecureDocComment());
        document.setCreationDate(new DateTime(doc.getSecureDocCreateDate()));
        document.setFileName(doc.getSecureDocFileName());
        document.setLastModifiedBy(doc.getSecureDocLastUpdateUser());
        document.setLastModifiedDate(new DateTime(doc.getLastUpdateDate()));
        document.setMimeType(doc.getSecureDocMimeType());
        document.setParentUuid(String.valueOf(doc.getSecureDocFolderId()));
        document.setTitle(doc.getSecureDocTitle());
        document.setUuid(String.valueOf(doc.getDocumentId()));
        document.setVersion(doc.getSecureDocCurrentVersion());
        document.setVersionLabel(doc.getSecureDocCurrentVersion());
        if (properties != null) {
            document.getProperties().putAll(properties);
        }
        return document;
    }

    /**
     * Folders are marked not selectable. A folder with no parent id gets a null parent uuid
     * instead of the text "null".
     */
    private UCRFolder toCrFolder(SecureDocumentFolder sf, Map<String, String> properties) throws PhoenixException {
        CRFolder folder = new CRFolder();
        folder.setAtRootLevel(true);
        folder.setAuthor(sf.getCreateUser());
        folder.setFolderSelectable(false);
        folder.setParentUuid(sf.getParentFolderId() == null ? null : String.valueOf(sf.getParentFolderId()));
        folder.setTitle(sf.getName());
        folder.setUuid(String.valueOf(sf.getDocumentFolderId()));
        if (properties != null) {
            folder.getProperties().putAll(properties);
        }
        return folder;
    }

    /**
     * Copies the fields an insert needs. The id, dates and size are not set here; addDocument
     * supplies the folder and update date afterwards.
     */
    private SecureDocument toSecureDocument(UCRDocument doc) throws PhoenixException {
        SecureDocument document = new SecureDocument();
        document.setAuthorName(doc.getAuthor());
        document.setCheckoutFlag(doc.isCheckedout() ? YesNo.YES : YesNo.NO);
        document.setDocumentComment(doc.getComment());
        document.setFileName(doc.getFileName());
        document.setMimeType(doc.getMimeType());
        document.setDocumentFolderId(ObjectId.fromString(doc.getParentUuid()));
        document.setTitle(doc.getTitle());
        document.setCurrentVersion(doc.getVersion());
        return document;
    }

    /**
     * A new folder always starts with an empty comment.
     */
    private SecureDocumentFolder toSecureDocumentFolder(UCRFolder folder) throws PhoenixException {
        SecureDocumentFolder df = new SecureDocumentFolder();
        df.setName(folder.getTitle());
        df.setParentFolderId(ObjectId.fromString(folder.getParentUuid()));
        df.setFolderComment("");
        return df;
    }

    /**
     * Returns the id of the folder with this name under the parent, creating it when absent. A
     * null parent is matched with "is null", because "= ?" bound to null matches no rows. With
     * duplicate names the first row found is used.
     */
    private String loadOrCreateFolder(String parentId, String name) throws PhoenixException {
        ServerDAO<SecureDocumentFolder> dao = ServerDAOFactory.getInstance().getDAO(SecureDocumentFolder.class);
        PTransaction transaction = openTransaction();
        PRequest request = transaction.getRequest();
        PRequestOptions options = new PRequestOptions();
        request.setRequestOptions(options);
        SecureDocumentFolder[] folders;
        if (parentId == null) {
            options.addBindParam(java.sql.Types.VARCHAR, name);
            folders = dao.load(transaction, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                    SecureDocumentFolderDef.FLD_ParentFolderId + " is null and "
                            + SecureDocumentFolderDef.FLD_Name + "=?");
        } else {
            options.addBindParam(java.sql.Types.INTEGER, parentId);
            options.addBindParam(java.sql.Types.VARCHAR, name);
            folders = dao.load(transaction, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.getQueryFields(),
                    SecureDocumentFolderDef.FLD_ParentFolderId + "=? and "
                            + SecureDocumentFolderDef.FLD_Name + " = ?");
        }
        SecureDocumentFolder folder;
        if (folders == null || folders.length == 0) {
            folder = new SecureDocumentFolder();
            folder.setParentFolderId(ObjectId.fromString(parentId));
            folder.setName(name);
            dao.create(transaction, folder);
        } else {
            folder = folders[0];
        }
        // After create, the new folder's generated id is read from the same object.
        return folder.getDocumentFolderId().toInteger().toString();
    }

    /**
     * Builds the WHERE text for search and adds bind values to options in the same order as their
     * placeholders. The base clause limits results to the folder and all folders below it through
     * a CONNECT BY hierarchy. For folder 5 and title "Plan" with no advanced criteria, the result
     * is the subtree clause plus " AND (LOWER(title) LIKE ?)", with binds 5 and "%plan%".
     */
    String buildFilter(final String folderUuid, final UCRSearchCriteria criteria, final PRequestOptions options) {
        StringBuilder filter = new StringBuilder();
        filter.append(SecureDocumentDef.FLD_DocumentFolderId)
                .append(" IN (SELECT df.doc_folder_id FROM doc_folder df START WITH df.doc_folder_id = ? "
                        + "CONNECT BY PRIOR df.doc_folder_id = df.parent_folder_id)");
        options.addBindParam(java.sql.Types.INTEGER, Integer.valueOf(folderUuid));
        boolean advanced;
        // The query becomes advanced when there is title-and-content search, a non-empty author
        // list, or both creation dates. A single date alone is ignored and does not make the query
        // advanced.
        if (criteria.isTitleAndContent() || !CollectionUtils.isEmpty(criteria.getAuthorList())
                || (criteria.getCreationDateStart() != null && criteria.getCreationDateFinish() != null)) {
            advanced = true;
            StringBuilder versionBOFilter = new StringBuilder();
            // In-database full-text matching on revision data is used only when neither cloud
            // storage nor Solr is enabled. Otherwise content matching happens in search after the
            // SQL step.
            if (criteria.isTitleAndContent() && !cloudStorageEnabled && !solrServerEnabled) {
                versionBOFilter.append("(contains(dv.doc_data, ?, 1) > 0)");
                options.addBindParam(java.sql.Types.VARCHAR, criteria.getTitle());
            }
            Map<String, String> authors = criteria.getAuthorList();
            if (!CollectionUtils.isEmpty(authors)) {
                if (versionBOFilter.length() > 0) {
                    versionBOFilter.append(" OR ");
                }
                versionBOFilter.append("(");
                String or = "";
                // Each author adds one create_user test and one VARCHAR bind, joined by OR. Two
                // authors give "((dv.create_user = ?) OR (dv.create_user = ?))".
                for (String author : authors.values()) {
                    versionBOFilter.append(or);
                    or = " OR ";
                    versionBOFilter.append("(dv.create_user = ?)");
                    options.addBindParam(java.sql.Types.VARCHAR, author);
                }
                versionBOFilter.append(")");
            }
            if (criteria.getCreationDateStart() != null && criteria.getCreationDateFinish() != null) {
                if (versionBOFilter.length() > 0) {
                    versionBOFilter.append(" OR ");
                }
                versionBOFilter.append("((dv.create_date > ?) AND (dv.create_date < ?))");
                options.addBindParam(java.sql.Types.DATE, criteria.getCreationDateStart().toDate());
                options.addBindParam(java.sql.Types.DATE, criteria.getCreationDateFinish().toDate());
            }

            // The version predicates sit inside an EXISTS over the document's version rows, and
            // the two closing parentheses after them close the EXISTS and the first opening
            // bracket of this group.
            filter.append(" AND ((EXISTS(SELECT * FROM doc_version dv WHERE (dv.doc_id = doc.doc_id)");

            if (criteria.isCurrentVersionOnly()) {
                filter.append(" AND (dv.version = doc.current_version)");
            }

            if (versionBOFilter.length() > 0) {
                filter.append(" AND ").append(versionBOFilter.toString());
            }
            filter.append("))");

        } else {
            advanced = false;
        }

        // In advanced mode the title test is ORed with the EXISTS group, so a title match alone
        // qualifies a row. Otherwise it is ANDed with the folder clause. Title "Plan", author "u1"
        // and content search give binds 5, "Plan", "u1", "%plan%".
        if (!StrUtil.isEmpty(criteria.getTitle())) {
            filter.append(advanced ? " OR " : " AND ");
            filter.append("(LOWER(").append(SecureDocumentDef.FLD_Title).append(") LIKE ?)");
            options.addBindParam(java.sql.Types.VARCHAR, "%" + criteria.getTitle().toLowerCase() + "%");
        }

        // Closes the group opened by " AND ((" above.
        if (advanced) {
            filter.append(")");
        }

        return filter.toString();
    }

    /**
     * Needs a database id and user id in every mode. With cloud storage, init must also have set
     * up the service. The object storage branch adds no further condition.
     */
    public boolean isAvailable() {
        if (cloudStorageEnabled) {
            return databaseId != null && userId != null && cloudStorageInitialized;
        } else if (objectStorageEnabled) {
            return databaseId != null && userId != null && objectStorageEnabled;
        } else {
            return databaseId != null && userId != null;
        }
    }

    /**
     * Streams one revision's bytes to processor. A null version selects the highest stored
     * version; a given version is parsed as a number and truncated, so "3.0" and "3.7" both read
     * revision 3. When no revision matches, the method returns without calling the processor.
     * Bytes come from cloud storage, object storage or the row, in that order.
     */
    public void processRevisionData(String uuid, String version, UCRStreamProcessor processor)
            throws CRDAOException {
        try {

            ServerDAO<SecureDocumentRevision> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureDocumentRevision.class);
            PTransaction transaction = openTransaction();

            PRequest request = transaction.getRequest();
            PRequestOptions options = new PRequestOptions();
            request.setRequestOptions(options);
            SecureDocumentRevision[] revisions;
            if (version == null) {
                // With no version the uuid is bound as VARCHAR and the highest version number is
                // looked up first, as the version column holds text and sorts 9 above 10; only that
                // revision is then read whole.
                options.addBindParam(new PrmBindParam(java.sql.Types.VARCHAR, uuid));
                // The data column is skipped in this first load, which only collects version
                // numbers.
                revisions = dao.load(transaction,
                        SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getAllFieldsExcept(SecureDocumentRevisionDef.FLD_Data),
                        SecureDocumentRevisionDef.FLD_DocumentId + " = ?");
                // The version bind is added to the same options, so the second query binds the
                // uuid then the version. With no stored revisions, maxVersion gives 0, the query
                // finds nothing, and the method returns.
                options.addBindParam(new PrmBindParam(java.sql.Types.VARCHAR, String.valueOf(maxVersion(revisions))));
                request.setRequestOptions(options);
                revisions = dao.load(transaction,
                        SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getQueryFields(),
                        SecureDocumentRevisionDef.FLD_DocumentId + " = ? and "
                                + SecureDocumentRevisionDef.FLD_Version + " = ?");
            } else {
                options.addBindParam(new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(uuid)));

                int doubleVersion = (int) Double.parseDouble(version);
                options.addBindParam(new PrmBindParam(java.sql.Types.VARCHAR, String.valueOf(doubleVersion)));

                revisions = dao.load(transaction,
                        SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.getQueryFields(),
                        SecureDocumentRevisionDef.FLD_DocumentId + " = ? and "
                                + SecureDocumentRevisionDef.FLD_Version + " = ?");
            }
            if (revisions == null || revisions.length == 0) {
                return;
            }
            if (cloudStorageEnabled) {
                String oscs_uuid = revisions[0].getDocumentId().toString() + "v" + revisions[0].getVersion();
                storageService.processStream(processor, oscs_uuid);
            } else if (objectStorageEnabled) {
                String oscs_uuid = revisions[0].getDocumentId().toString() + "v" + revisions[0].getVersion();
                UCRContent content = new UCRDocument();
                content.setUuid(oscs_uuid);
                documentActionsHandler.downloadDocument(ucrSession, content, processor);
            } else {
                byte[] data = revisions[0].getData();
                // Without external storage the revision row holds all the bytes, so its array
                // length is the stream length.
                processor.processStream(new ByteArrayInputStream(data), data.length);
            }
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed loading revision data (" + version + ") of document: " + uuid, e);
        } catch (UniversalContentRepositoryException e) {
            throw new CRDAOException("Failed loading revision data (" + version + ") of document: " + uuid, e);
        } catch (ClientException e) {
            throw new CRDAOException(
                    "Failed loading revision data (" + version + ") of document " + "from Oracle Cloud Storage: "
                            + uuid,
                    e);
        } catch (IOException e) {
            throw new CRDAOException("Failed loading revision data (" + version + ") of document: " + uuid, e);
        }

    }

    /**
     * Must be set before init, which reads settings for this database id.
     */
    @Override
    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    /**
     * The user that openTransaction runs as.
     */
    @Override
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Callers get a read-only view and cannot change the shared static set.
     */
    public Set<Features> getSupportedFeatures() {
        return Collections.unmodifiableSet(supportedFeatures);
    }

    /**
     * Always throws, carrying UCRFeatureNotSupportedException as the cause.
     */
    public UCRCopyResult deepCopy(UCRContent source, UCRContent destination) throws CRDAOException {
        throw new CRDAOException("CRSecureDAO.deepCopy()", new UCRFeatureNotSupportedException());
    }

    /**
     * docId is a recent-document row id, such as the reference id from loadRecentDocuments. A null
     * id does nothing.
     */
    public void deleteRecentDocument(String docId) throws CRDAOException {
        try {
            ServerDAO<SecureRecentDocument> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureRecentDocument.class);
            if (docId != null) {
                dao.delete(openTransaction(), ObjectId.fromString(docId));
            }
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to delete recent document: " + docId);
        }
    }

    /**
     * docId here is the document id. Matching rows are found with an explicit INTEGER bind array,
     * and each one is deleted in its own new transaction.
     */
    private void deleteRecentDocumentsFor(String docId) throws CRDAOException {
        try {
            ServerDAO<SecureRecentDocument> dao = ServerDAOFactory.getInstance()
                    .getDAO(SecureRecentDocument.class);
            // Every recent-document entry for the document is deleted.
            String fields = new String(SecureRecentDocumentDef.FLD_RecentDocumentId);
            PrmBindParam[] bindParam = { new PrmBindParam(java.sql.Types.INTEGER, Integer.valueOf(docId)) };
            SecureRecentDocument[] crRecBO = dao.load(openTransaction(), fields,
                    SecureRecentDocumentDef.FLD_DocumentId + "=?", bindParam);
            if (crRecBO != null) {
                for (SecureRecentDocument rec : crRecBO) {
                    dao.delete(openTransaction(),
                            ObjectId.fromString(rec.getRecentDocumentId().toString()));
                }
            }
        } catch (PhoenixException e) {
            throw new CRDAOException("Failed to delete recent document: " + docId);
        }
    }

    /**
     * Content search is reported as available unless cloud storage is on without Solr.
     */
    public boolean isContentSearchSupported() {
        return !cloudStorageEnabled || solrServerEnabled;
    }

    /**
     * Required before init, which reads all storage settings through it.
     */
    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    /**
     * Required before init when cloud storage is configured, because init calls its init method.
     */
    public void setStorageService(StorageService storageService) {
        this.storageService = storageService;
    }

    /**
     * Required before init when Solr is enabled for cloud storage, and used by
     * filterDocsByContent.
     */
    public void setSolrService(SolrService solrService) {
        this.solrService = solrService;
    }

    public void setRepositoryFactory(UCRRepositoryFactory repositoryFactory) {
        this.repositoryFactory = repositoryFactory;
    }

    /**
     * The handler received here is stored as documentActionsHandler and serves every object
     * storage call.
     */
    @Override
    public void setObjectStorageService(DocumentActionsHandler objectStorageService) {
        this.documentActionsHandler = objectStorageService;
    }

    /**
     * Nothing is held that needs releasing.
     */
    public void destroy() throws Exception {
    }

    @Override
    public void setUCRSession(UCRSession session) {
        this.ucrSession = session;
    }

    /**
     * Queues a document scan job for the revision, in a separate transaction from the one that
     * created the revision. The job is named "DocumentScan_" plus the revision id, stores that id
     * as its document id, and records the transaction's user.
     */
    private void scheduleDocumentScan(SecureDocumentRevision revision) throws PhoenixException {
        PTransaction transaction = openTransaction();
        JobService job = new JobService();
        job.setValue(JobServiceDef.FLD_DocumentId, revision.getDocumentRevisionId().toString());
        job.setValue(JobServiceDef.FLD_JobType, JobType.DOCUMENTSCAN.toString());
        job.setValue(JobServiceDef.FLD_JobRecurringType, JobRecurringType.WEBASAP.toString());
        job.setValue(JobServiceDef.FLD_UserId, transaction.getUserId());
        job.setValue(JobServiceDef.FLD_Name, "DocumentScan_" + revision.getDocumentRevisionId().toString());
        ServerDAOFactory.getInstance().getDAO(JobService.class).create(transaction, job);
    }
}
