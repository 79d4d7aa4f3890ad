package com.pelsavia.ucr.dao;

import com.pelsavia.ucr.UCRContent;
import com.pelsavia.ucr.UCRCopyResult;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRFolder;
import com.pelsavia.ucr.UCRSearchCriteria;
import com.pelsavia.ucr.UCRStreamProcessor;
import com.pelsavia.ucr.UCRVersion;

import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Documents, folders, versions and recent documents kept in the application's own database (the
 * secure document tables), on which the database-backed repository stands.
 */
public interface CRSecureDAO {
    /**
     * Optional operations a DAO may offer.
     */
    enum Features {
        /**
         * The repository reports a feature as supported only when it appears in
         * getSupportedFeatures.
         */
        REFERENCES, MOVES, CHECKOUT_UPDATES
    }

    Set<Features> getSupportedFeatures();

    boolean isAvailable();

    boolean isContentSearchSupported();

    String loadRootUuid(UCRContent content) throws CRDAOException;

    /**
     * The repository calls this with a null parent and an empty map to ask for the top root.
     */
    String loadRootUuid(String parentUuid, Map<String, String> properties) throws CRDAOException;

    UCRDocument addDocument(UCRDocument document) throws CRDAOException;

    UCRFolder addFolder(UCRFolder folder) throws CRDAOException;

    /**
     * length must match the bytes in data. executor is the repository's ExecutorService, passed
     * through unchanged.
     */
    UCRDocument addRevision(UCRDocument document, long length, InputStream data, Calendar cal,
            ExecutorService executor) throws CRDAOException;

    UCRDocument checkIn(UCRDocument document, String comment, long length, InputStream data, Calendar cal,
            ExecutorService executor) throws CRDAOException;

    UCRDocument checkOut(UCRDocument document, Calendar cal) throws CRDAOException;

    UCRDocument undoCheckout(String documentId) throws CRDAOException;

    UCRDocument getDocument(String documentId) throws CRDAOException;

    UCRFolder getFolder(String folderId) throws CRDAOException;

    UCRDocument updateDocument(UCRDocument document) throws CRDAOException;

    UCRFolder updateFolder(UCRFolder folder) throws CRDAOException;

    UCRDocument move(UCRDocument document) throws CRDAOException;

    UCRFolder move(UCRFolder folder) throws CRDAOException;

    void deleteDocument(String documentId) throws CRDAOException;

    void deleteFolder(String folderId) throws CRDAOException;

    /**
     * The repository treats a null result as no versions.
     */
    UCRVersion[] loadDocumentRevisions(String documentId) throws CRDAOException;

    void processRevisionData(String uuid, String version, UCRStreamProcessor processor) throws CRDAOException;

    UCRContent[] loadFolderChildren(UCRFolder folder) throws CRDAOException;

    UCRContent[] search(UCRFolder folder, UCRSearchCriteria criteria) throws CRDAOException;

    /**
     * Stored per user and folder; the repository passes the session's user id.
     */
    void addRecentDocuments(String userId, UCRFolder folder, List<String> newUuids) throws CRDAOException;

    UCRDocument[] loadRecentDocuments(String userId, UCRFolder folder) throws CRDAOException;

    UCRCopyResult deepCopy(UCRContent source, UCRContent destination) throws CRDAOException;
}
