package com.pelsavia.ucr;

import com.pelsavia.ucr.dao.CRSecureDAO;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;

/**
 * A content repository back-end: folders, documents with versions, references, check-out, search
 * and recent documents, all under a user's session.
 */
public interface UniversalContentRepository {
    /**
     * Collaborators come through setters. UCRRepositoryFactory builds a repository with no
     * arguments, so these are set afterwards.
     */
    void setSchema(UCRSchema schema);

    void setSecurityManager(UCRSecurityManager securityManager);

    void setLogger(Logger logger);

    void setExecutorService(ExecutorService executorService);

    void setDAO(CRSecureDAO dao);

    void init(UCRSession session) throws UniversalContentRepositoryException;

    boolean isInitialized();

    boolean isAvailable();

    void destroy(UCRSession session) throws UniversalContentRepositoryException;

    void login(UCRSession session) throws UniversalContentRepositoryException;

    void logout(UCRSession session) throws UniversalContentRepositoryException;

    String getRepositoryRoot(UCRSession session) throws UniversalContentRepositoryException;

    String getRoot(UCRSession session, UCRContent content) throws UniversalContentRepositoryException;

    /**
     * The body arrives as one byte array, held whole in memory.
     */
    UCRDocument addDocument(UCRSession session, UCRDocument document, byte[] data, Calendar calendar)
            throws UniversalContentRepositoryException;

    UCRFolder addFolder(UCRSession session, UCRFolder folder) throws UniversalContentRepositoryException;

    UCRReference addReference(UCRSession session, UCRReference reference) throws UniversalContentRepositoryException;

    UCRContent getDetails(UCRSession session, UCRContent content) throws UniversalContentRepositoryException;

    UCRContent[] getFolderChildren(UCRSession session, UCRFolder folder) throws UniversalContentRepositoryException;

    UCRContent update(UCRSession session, UCRContent content) throws UniversalContentRepositoryException;

    UCRContent move(UCRSession session, UCRContent content) throws UniversalContentRepositoryException;

    void delete(UCRSession session, UCRContent content) throws UniversalContentRepositoryException;

    UCRCopyResult deepCopy(UCRSession session, UCRContent source, UCRContent destination)
            throws UniversalContentRepositoryException;

    UCRDocument checkout(UCRSession session, UCRDocument document, Calendar calendar)
            throws UniversalContentRepositoryException;

    UCRDocument checkin(UCRSession session, UCRDocument document, String comment, byte[] data, Calendar calendar)
            throws UniversalContentRepositoryException;

    /**
     * Version calls identify the document by its uuid string rather than by a content object.
     */
    UCRDocument undoCheckout(UCRSession session, String uuid) throws UniversalContentRepositoryException;

    UCRDocument[] getVersionHistory(UCRSession session, String uuid) throws UniversalContentRepositoryException;

    List<UCRVersion> getVersions(UCRSession session, String uuid) throws UniversalContentRepositoryException;

    /**
     * The bytes of one version go to processor instead of being returned.
     */
    void processStreamData(UCRSession session, String uuid, String version, UCRStreamProcessor processor,
            UCRAuditType auditType) throws UniversalContentRepositoryException;

    boolean isAuditHistorySupported();

    /**
     * A repository without audit history may throw UCRFeatureNotSupportedException; check
     * isAuditHistorySupported first.
     */
    UCRAuditHistory getAuditHistory(UCRSession session, String uuid, int limit)
            throws UniversalContentRepositoryException;

    void addRecentDocuments(UCRSession session, UCRFolder folder, List<String> uuids)
            throws UniversalContentRepositoryException;

    void cleanRecentDocuments(UCRSession session, UCRFolder folder, int keep) throws UniversalContentRepositoryException;

    UCRDocument[] getRecentDocuments(UCRSession session, UCRFolder folder) throws UniversalContentRepositoryException;

    UCRContent[] search(UCRSession session, UCRFolder folder, UCRSearchCriteria criteria)
            throws UniversalContentRepositoryException;

    /**
     * Tells callers which UCRSearchCriteria fields this repository can apply.
     */
    UCRSearchRestrictions getSearchRestrictions();

    Map<String, String> getPrimaveraPropertiesWithValues(UCRSession session, UCRContent content)
            throws UniversalContentRepositoryException;

    /**
     * Capability checks: an operation reported as unsupported may throw
     * UCRFeatureNotSupportedException when it is called.
     */
    boolean isBrowsingSupported();

    boolean isReferenceSupported();

    boolean isMoveSupported();

    boolean canUpdateCheckouts();

    boolean isContentSearchSupported();
}
