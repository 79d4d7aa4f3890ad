package com.pelsavia.ucr;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;

/**
 * Keeps the bytes of document versions in an external store: upload, download, delete and search.
 */
public interface DocumentActionsHandler {
    void uploadDocument(UCRSession session, UCRDocument document, InputStream data, long length,
            ExecutorService executor) throws UniversalContentRepositoryException;

    /**
     * The bytes go to processor rather than being returned, so the caller chooses whether to
     * buffer them, as UCRByteArrayStreamProcessor does.
     */
    void downloadDocument(UCRSession session, UCRContent content, UCRStreamProcessor processor)
            throws UniversalContentRepositoryException;

    void deleteDocument(UCRSession session, UCRContent content) throws UniversalContentRepositoryException;

    UCRContent[] search(UCRSession session, UCRFolder folder, UCRSearchCriteria criteria)
            throws UniversalContentRepositoryException;
}
