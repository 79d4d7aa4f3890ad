package com.pelsavia.ucr.securefiles;

import com.pelsavia.ucr.UCRAuditHistory;
import com.pelsavia.ucr.UCRAuditType;
import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRContentType;
import com.pelsavia.ucr.UCRCopyResult;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRFeatureNotSupportedException;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRReference;
import com.pelsavia.ucr.UCRSchema;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRSearchRestrictions;
import com.pelsavia.ucr.UCRSecurityManager;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.UCRStreamProcessor;
import com.pelsavia.ucr.UCRVersion;
import com.pelsavia.ucr.UniversalContentRepository;
import com.pelsavia.ucr.UniversalContentRepositoryException;
import com.pelsavia.ucr.dao.CRDAOException;
import com.pelsavia.ucr.dao.CRSecureDAO;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;

/**
 * The repository kept in the application's own database (Oracle Database / SecureFiles and the
 * object-store type, whose bytes the DAO hands to the object store). Every operation goes to the
 * CRSecureDAO given by setDAO at login; before that the repository holds no data.
 */
public class SecureFilesRepository implements UniversalContentRepository {
    /**
     * Null until setDAO. dao() turns a null into an error for data calls, while the capability
     * flags just answer false.
     */
    private CRSecureDAO dao;
    private UCRSchema schema;
    private UCRSecurityManager securityManager;
    private Logger logger;
    private ExecutorService executorService;
    private boolean initialized;

    @Override
    public void setSchema(UCRSchema schema) {
        this.schema = schema;
    }

    @Override
    public void setSecurityManager(UCRSecurityManager securityManager) {
        this.securityManager = securityManager;
    }

    @Override
    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void setDAO(CRSecureDAO dao) {
        this.dao = dao;
    }

    /**
     * Only sets the flag; no connection is opened here, since all data goes through the DAO.
     */
    @Override
    public void init(UCRSession session) {
        initialized = true;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Before login gives the DAO there is nothing that can fail; after, the DAO tells.
     */
    @Override
    public boolean isAvailable() {
        return dao == null || dao.isAvailable();
    }

    /**
     * Clears the flag only; the DAO and the other collaborators stay set.
     */
    @Override
    public void destroy(UCRSession session) {
        initialized = false;
    }

    /** The database session of the application is used; there is no separate sign-in. */
    @Override
    public void login(UCRSession session) {
    }

    @Override
    public void logout(UCRSession session) {
    }

    /**
     * Every data operation goes through this, so a missing DAO fails with one clear message
     * instead of a NullPointerException.
     */
    private CRSecureDAO dao() throws UniversalContentRepositoryException {
        if (dao == null) {
            throw new UniversalContentRepositoryException("The database repository has no DAO: log in first");
        }
        return dao;
    }

    /**
     * Keeps the DAO's message and uses the exception as cause, so callers see a single exception
     * type.
     */
    private static UniversalContentRepositoryException failure(CRDAOException e) {
        return new UniversalContentRepositoryException(e.getMessage(), e);
    }

    @Override
    public String getRepositoryRoot(UCRSession session) throws UniversalContentRepositoryException {
        try {
            // No parent and no properties asks the DAO for the top root; getRoot asks from a given
            // item instead.
            return dao().loadRootUuid(null, new HashMap<String, String>());
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    @Override
    public String getRoot(UCRSession session, UCRContent content) throws UniversalContentRepositoryException {
        try {
            return dao().loadRootUuid(content);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /**
     * There are two steps in this order: first the document row, then its first revision with the
     * bytes on the document the DAO returned. data must not be null, since its length is the
     * revision size.
     */
    @Override
    public UCRDocument addDocument(UCRSession session, UCRDocument document, byte[] data, Calendar calendar)
            throws UniversalContentRepositoryException {
        try {
            UCRDocument added = dao().addDocument(document);
            return dao().addRevision(added, data.length, new ByteArrayInputStream(data), calendar, executorService);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    @Override
    public UCRFolder addFolder(UCRSession session, UCRFolder folder) throws UniversalContentRepositoryException {
        try {
            return dao().addFolder(folder);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /** The secure document tables have no reference rows. */
    @Override
    public UCRReference addReference(UCRSession session, UCRReference reference)
            throws UniversalContentRepositoryException {
        throw new UCRFeatureNotSupportedException("The database repository keeps no references");
    }

    /**
     * Documents and folders are reloaded from the DAO. Any other type, such as a reference, falls
     * through to UCRFeatureNotSupportedException after the try.
     */
    @Override
    public UCRContent getDetails(UCRSession session, UCRContent content) throws UniversalContentRepositoryException {
        try {
            if (content.getUCRContentType() == UCRContentType.Document) {
                return dao().getDocument(content.getUuid());
            } else if (content.getUCRContentType() == UCRContentType.Folder) {
                return dao().getFolder(content.getUuid());
            }
        } catch (CRDAOException e) {
            throw failure(e);
        }
        throw new UCRFeatureNotSupportedException("The database repository keeps no references");
    }

    @Override
    public UCRContent[] getFolderChildren(UCRSession session, UCRFolder folder)
            throws UniversalContentRepositoryException {
        try {
            return dao().loadFolderChildren(folder);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /**
     * The casts follow the reported type. An item that reports Document must be a UCRDocument and
     * one that reports Folder a UCRFolder, or a ClassCastException escapes unwrapped.
     */
    @Override
    public UCRContent update(UCRSession session, UCRContent content) throws UniversalContentRepositoryException {
        try {
            if (content.getUCRContentType() == UCRContentType.Document) {
                return dao().updateDocument((UCRDocument) content);
            } else if (content.getUCRContentType() == UCRContentType.Folder) {
                return dao().updateFolder((UCRFolder) content);
            }
        } catch (CRDAOException e) {
            throw failure(e);
        }
        throw new UCRFeatureNotSupportedException("The database repository keeps no references");
    }

    /**
     * Same type dispatch and casts as update. Whether the DAO allows moves is reported by
     * isMoveSupported and is not checked here.
     */
    @Override
    public UCRContent move(UCRSession session, UCRContent content) throws UniversalContentRepositoryException {
        try {
            if (content.getUCRContentType() == UCRContentType.Document) {
                return dao().move((UCRDocument) content);
            } else if (content.getUCRContentType() == UCRContentType.Folder) {
                return dao().move((UCRFolder) content);
            }
        } catch (CRDAOException e) {
            throw failure(e);
        }
        throw new UCRFeatureNotSupportedException("The database repository keeps no references");
    }

    /**
     * Each branch returns, so only a type that is neither document nor folder reaches the throw.
     */
    @Override
    public void delete(UCRSession session, UCRContent content) throws UniversalContentRepositoryException {
        try {
            if (content.getUCRContentType() == UCRContentType.Document) {
                dao().deleteDocument(content.getUuid());
                return;
            } else if (content.getUCRContentType() == UCRContentType.Folder) {
                dao().deleteFolder(content.getUuid());
                return;
            }
        } catch (CRDAOException e) {
            throw failure(e);
        }
        throw new UCRFeatureNotSupportedException("The database repository keeps no references");
    }

    @Override
    public UCRCopyResult deepCopy(UCRSession session, UCRContent source, UCRContent destination)
            throws UniversalContentRepositoryException {
        try {
            return dao().deepCopy(source, destination);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    @Override
    public UCRDocument checkout(UCRSession session, UCRDocument document, Calendar calendar)
            throws UniversalContentRepositoryException {
        try {
            return dao().checkOut(document, calendar);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /**
     * data must not be null. Its length is passed as the new version's size, together with the
     * repository's executor.
     */
    @Override
    public UCRDocument checkin(UCRSession session, UCRDocument document, String comment, byte[] data,
            Calendar calendar) throws UniversalContentRepositoryException {
        try {
            return dao().checkIn(document, comment, data.length, new ByteArrayInputStream(data), calendar,
                    executorService);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    @Override
    public UCRDocument undoCheckout(UCRSession session, String uuid) throws UniversalContentRepositoryException {
        try {
            return dao().undoCheckout(uuid);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /**
     * A null array from the DAO becomes an empty list. Copying into a new ArrayList gives the
     * caller a list that can grow, which Arrays.asList alone would not allow.
     */
    @Override
    public List<UCRVersion> getVersions(UCRSession session, String uuid) throws UniversalContentRepositoryException {
        try {
            UCRVersion[] versions = dao().loadDocumentRevisions(uuid);
            return new ArrayList<UCRVersion>(versions == null ? new ArrayList<UCRVersion>() : Arrays.asList(versions));
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /**
     * The document as it stood at each version: the current details with the version's number,
     * comment, editor and date.
     */
    @Override
    public UCRDocument[] getVersionHistory(UCRSession session, String uuid) throws UniversalContentRepositoryException {
        // The current document is loaded first so every entry shares its id, title and file
        // details. Entries follow the order of getVersions.
        try {
            UCRDocument current = dao().getDocument(uuid);
            // getVersions throws UniversalContentRepositoryException itself, and it passes this
            // catch untouched.
            List<UCRVersion> versions = getVersions(session, uuid);
            UCRDocument[] history = new UCRDocument[versions.size()];
            for (int i = 0; i < history.length; i++) {
                UCRVersion version = versions.get(i);
                UCRDocument doc = new UCRDocument();
                doc.setUuid(current.getUuid());
                doc.setParentUuid(current.getParentUuid());
                doc.setTitle(current.getTitle());
                doc.setFileName(current.getFileName());
                doc.setMimeType(current.getMimeType());
                doc.setAuthor(current.getAuthor());
                doc.setCreationDate(current.getCreationDate());
                doc.setVersion(version.getVersion());
                doc.setComment(version.getComment());
                doc.setLastModifiedBy(version.getLastModifiedBy());
                doc.setLastModifiedDate(version.getLastModifiedDate());
                history[i] = doc;
            }
            return history;
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /**
     * auditType is not used, because this repository keeps no audit history.
     */
    @Override
    public void processStreamData(UCRSession session, String uuid, String version, UCRStreamProcessor processor,
            UCRAuditType auditType) throws UniversalContentRepositoryException {
        try {
            dao().processRevisionData(uuid, version, processor);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    @Override
    public boolean isAuditHistorySupported() {
        return false;
    }

    /**
     * Always throws, matching isAuditHistorySupported returning false.
     */
    @Override
    public UCRAuditHistory getAuditHistory(UCRSession session, String uuid, int limit)
            throws UniversalContentRepositoryException {
        throw new UCRFeatureNotSupportedException("The database repository keeps no audit history");
    }

    @Override
    public void addRecentDocuments(UCRSession session, UCRFolder folder, List<String> uuids)
            throws UniversalContentRepositoryException {
        try {
            // Recent documents are kept per user under the session's user id; a session with no
            // user id passes null.
            dao().addRecentDocuments(session.getUserId(), folder, uuids);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /**
     * Nothing to remove: the DAO keeps the newest few recent documents per user and folder as it adds them.
     */
    @Override
    public void cleanRecentDocuments(UCRSession session, UCRFolder folder, int keep) {
    }

    @Override
    public UCRDocument[] getRecentDocuments(UCRSession session, UCRFolder folder)
            throws UniversalContentRepositoryException {
        try {
            // Read back under the same user id that addRecentDocuments stored under.
            return dao().loadRecentDocuments(session.getUserId(), folder);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    @Override
    public UCRContent[] search(UCRSession session, UCRFolder folder, UCRSearchCriteria criteria)
            throws UniversalContentRepositoryException {
        try {
            // The criteria go to the DAO whole; getSearchRestrictions states which fields apply.
            return dao().search(folder, criteria);
        } catch (CRDAOException e) {
            throw failure(e);
        }
    }

    /** Searches run over current versions and authors; editors and references are not searched. */
    @Override
    public UCRSearchRestrictions getSearchRestrictions() {
        return new UCRSearchRestrictions(true, false, false);
    }

    /** The database repository stores no application properties on its items (they live in the attribute store). */
    @Override
    public Map<String, String> getPrimaveraPropertiesWithValues(UCRSession session, UCRContent content) {
        return new HashMap<String, String>();
    }

    @Override
    public boolean isBrowsingSupported() {
        return true;
    }

    @Override
    public boolean isReferenceSupported() {
        // False until a DAO is set; after that, the DAO's feature set decides. The same holds for
        // moves and checkout updates below.
        return dao != null && dao.getSupportedFeatures().contains(CRSecureDAO.Features.REFERENCES);
    }

    @Override
    public boolean isMoveSupported() {
        return dao != null && dao.getSupportedFeatures().contains(CRSecureDAO.Features.MOVES);
    }

    @Override
    public boolean canUpdateCheckouts() {
        return dao != null && dao.getSupportedFeatures().contains(CRSecureDAO.Features.CHECKOUT_UPDATES);
    }

    @Override
    public boolean isContentSearchSupported() {
        // Content search depends on the DAO, so this is false before setDAO.
        return dao != null && dao.isContentSearchSupported();
    }
}
