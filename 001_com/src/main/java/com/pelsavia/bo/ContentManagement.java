package com.pelsavia.bo;

import com.pelsavia.viewer.config.ViewerConfig;
import com.pelsavia.audit.AuditLog;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides an interface to the content repository responsible for storing the document content
 */
public interface ContentManagement {
    /**
     * Checks if the content repository is initialized
     *
     * @param session The document repository session info
     * @return <code>true</code> if the content repository is initialized
     */
    boolean isInitialized(CRSessionTO session);

    /**
     * Checks if the content repository instance is available
     *
     * @param session The document repository session info
     * @return <code>true</code> if the content repository is available
     */
    boolean isAvailable(CRSessionTO session);

    /**
     * Checks if the connection to the content repository is healthy
     *
     * @param session The document repository session info
     * @return <code>true</code> if the connection to the content repository is healthy
     */
    boolean checkHealthStatus(CRSessionTO session);

    // --------------- Login and logout methods -----------------//

    /**
     * Logs into the Content Repository using the specified session.
     *
     * @param session The document repository session info.
     * @throws com.pelsavia.infr.srvcs.cr.ContentRepositoryException
     */
    void login(CRSessionTO session) throws ContentRepositoryException;

    /**
     * Logs out of the Content Repository.
     *
     * @param session The document repository session info.
     * @throws com.pelsavia.infr.srvcs.cr.ContentRepositoryException
     */
    void logout(CRSessionTO session) throws ContentRepositoryException;

    /**
     * Frees the resources associated with a content repository.
     *
     * @param session The document repository session info.
     * @throws com.pelsavia.infr.srvcs.cr.ContentRepositoryException
     */
    void destroy(CRSessionTO session) throws ContentRepositoryException;

    /**
     * Create a new document object within the content repository for the specified binary data.
     *
     * @param crSession {@link CRSessionTO} Object instance that handle session on content repository.
     * @param to        The document to be added.
     * @param data      The document contents.
     * @return The added document.
     * @throws ContentRepositoryException
     */
    CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to, byte[] data)
            throws ContentRepositoryException, IOException;

    /**
     * Return a document object containing the metadata for the document indicated by the given identifier.
     * @param crSession {@link CRSessionTO} Object instance that handle session on content repository.
     * @param identifier The document identifier to be looked up.
     * @param contextInfo The context information of the request.
     */
    CRDocumentTO getDocument(CRSessionTO crSession, String identifier, String contextInfo) throws ContentRepositoryException;

    /**
     * Returns the document repository status
     *
     * @param contentRepositoryConfiguration The document repository configuration parameters.
     * @return the document repository status
     */
    boolean getContentRepositoryStatus(HashMap<String, String> contentRepositoryConfiguration);

    /**
     * Gets the binary data for the specified document.
     *
     * @param session The CR session information.
     * @param uuid    The document/version id to get the data for.
     * @param crAuditType The audit operation for this operation
     * @param projName The Project Name
     * @return The binary document data.
     * @throws ContentRepositoryException
     */
    byte[] getData(CRSessionTO session, String uuid, CRAuditType crAuditType, String projName)
            throws ContentRepositoryException;

    /**
     * Gets the binary data for the specified document with specified version.
     *
     * @param session The CR session information
     * @param uuid    The document id to get the data for.
     * @param version The version name.
     * @param crAuditType The audit operation for this operation
     * @param projName The Project Name
     * @return The binary document data.
     * @throws ContentRepositoryException
     */
    byte[] getData(CRSessionTO session, String uuid, String version, CRAuditType crAuditType, String projName)
            throws ContentRepositoryException;

    /**
     * Gets the binary data for the specified document with specified version.
     *
     * @param session             The CR session information
     * @param uuid                The document id to get the data for.
     * @param version             The version name.
     * @param crAuditType             The audit operation for this operation
     * @param isRecentDocument    To check if document is marked as a Recent Document
     * @param projName            The Project Name
     * @return The binary document data.
     * @throws ContentRepositoryException
     */
    byte[] getData(CRSessionTO session, String uuid, String version, CRAuditType crAuditType, boolean isRecentDocument, String projName)
            throws ContentRepositoryException;
    // --------------- Folder operations -----------------//
    /**
     * Create a new folder in the content repository.
     *
     * @param crSession The Cr session information.
     * @param fto         The folder to be added specified by the client.
     * @return The updated folder.
     * @throws ContentRepositoryException
     */
    CRFolderTO addFolder(CRSessionTO crSession, CRFolderTO fto) throws ContentRepositoryException;

    /**
     * Gets the description of the folder.
     *
     * @param crSession The Cr session information.
     * @param uuid      The folder id to be checked.
     * @return The folder object describing the folder.
     * @throws ContentRepositoryException
     */
    CRFolderTO getFolder(CRSessionTO crSession, String uuid) throws ContentRepositoryException;

    /**
     * Gets the description of the folder.
     *
     * @param crSession       The Cr session information.
     * @param uuid            The folder id to be checked.
     * @param projName        The Project Name
     * @return                The folder object describing the folder.
     * @throws ContentRepositoryException
     */
    CRFolderTO getFolder(CRSessionTO crSession, String uuid, String projName) throws ContentRepositoryException;

    /**
     * Returns the list of available document templates under the specified folder.
     *
     * @param crSession The Cr session information.
     * @param parentLookup The parent folder object as look up
     * @return The array of document objects.
     * @throws ContentRepositoryException
     */
    CRDocumentTO[] getTemplates(CRSessionTO crSession, CRFolderTO parentLookup) throws ContentRepositoryException;

    /**
     * Returns an array of immediate children of the folder indicated by parent. This can contain both documents and folders.
     *
     * @param crSession The Cr session information.
     * @param parent The parent folder object as look up
     * @return The array of folder children objects as array of <code>CRFolderTO</code> or <code>CRDocumentTO</code>
     * @throws ContentRepositoryException
     */
    CRTO[] getFolderChildren(CRSessionTO crSession, CRFolderTO parent) throws ContentRepositoryException;

    /**
     * Checks out the specified document.
     *
     * @param crSession   The Cr session information.
     * @param crto        The document object specifies the document to be checked out.
     * @param localFilePath The local file path of the document.
     * @param projName    The Project Name
     * @return The checked out version.
     * @throws ContentRepositoryException
     */
    CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto, String localFilePath, String projName)
            throws ContentRepositoryException;

    /**
     * Checks in the specified document.
     *
     * @param crSession    The Cr session information.
     * @param crto         The document object specifies the document to be checked in.
     * @param checkinMessage The checkin message as provided by the user.
     * @param newData      The actual document data.
     * @return The checked in version.
     * @throws ContentRepositoryException
     */
    CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crto, String checkinMessage, byte[] newData)
            throws ContentRepositoryException;

    /**
     * Cancels the checkout of this document.
     *
     * @param crSession The Cr session information.
     * @param uuid      The document id.
     * @return The updated version identifier.
     * @throws ContentRepositoryException
     * @see #checkOut checkOut
     */
    CRDocumentVersionTO undoCheckout(CRSessionTO crSession, String uuid) throws ContentRepositoryException;

    /**
     * Return full version history of the indicated document.
     *
     * @param crSession The Cr session information.
     * @param parentUuid  The document id of the document whose version history is to be looked up.
     * @return The array of version history of the document.
     * @throws ContentRepositoryException
     */
    CRDocumentVersionTO[] versionHistory(CRSessionTO crSession, String parentUuid) throws ContentRepositoryException;

    /**
     * Return full audit history of the indicated document.
     *
     * @param crSession {@link CRSessionTO} Audit details for the specified document are read based on this session.
     * @param documentIdentifier The document id of the document whose audit details are to be looked up.
     * @return The audit history of the document.
     * @throws ContentRepositoryException
     */
    AuditLog auditInfo(CRSessionTO crSession, String documentIdentifier) throws ContentRepositoryException;

    /**
     * Return brief audit history of the indicated document.
     *
     * @param crSession {@link CRSessionTO} Audit details for the specified document are read based on this session.
     * @param documentIdentifier The document id of the document whose audit details are to be looked up.
     * @param limit The number of audit records to be returned.
     * @return The audit history of the document up to the limit number of records.
     * @throws ContentRepositoryException
     */
    AuditLog auditInfo(CRSessionTO crSession, String documentIdentifier, int limit) throws ContentRepositoryException;

    /**
     * Marks the given documents as recent documents.
     *
     * @param crSession   The Cr session information.
     * @param projectName The Project Name
     * @param uuids       List of document identifiers.
     * @throws ContentRepositoryException
     */
    void addRecentDocuments(CRSessionTO crSession, String projectName, List<String> uuids) throws ContentRepositoryException;

    /**
     * Returns the recently used documents.
     *
     * @param crSession   The Cr session information.
     * @return The recently used or viewed documents.
     * @throws ContentRepositoryException
     */
    CRDocumentTO[] getRecentDocuments(CRSessionTO crSession) throws ContentRepositoryException;

    /**
     * Delete a document or folder from the repository.
     *
     * @param crSession The Cr session information.
     * @param crto      The CRDocumentTO or CRFolderTO to be removed.
     */
    void delete(CRSessionTO crSession, CRTO crto) throws ContentRepositoryException;

    /**
     * Run the indicated search and return an array of matches.
     *
     * @param crSession The Cr session information.
     * @param parent    The folder in which the search should be started.
     * @param criterion The search criteria.
     * @return The array of matching documents.
     * @throws ContentRepositoryException
     */
    CRTO[] search(CRSessionTO crSession, CRFolderTO parent, CRSearchCriteriaTO criterion)
            throws ContentRepositoryException;

    /**
     * Moves a document from one folder to another in the content repository.
     *
     * @param crSession The Cr session information.
     * @param crto      The CR document or folder object to be moved
     * @throws ContentRepositoryException if operation is not supported or associated error occurs
     */
    void moveDocument(CRSessionTO crSession,  CRTO crto) throws ContentRepositoryException;

    /**
     * Update the metadata properties for the indicated document or folder.
     *
     * @param crSession The Cr session information.
     * @param uuid      The id of the document or folder object to be updated.
     * @param properties Collection of properties with key value elements.
     * @param wpDocFieldsUpdated Whether work product document fields were updated
     * @throws ContentRepositoryException
     */
    void update(CRSessionTO crSession, String uuid, Map<String, Object> properties, boolean wpDocFieldsUpdated) throws ContentRepositoryException;

    /**
     * Update the metadata properties for the indicated document or folder.
     *
     * @param crSession     The Cr session information.
     * @param crto          The document or folder object to be updated.
     * @param properties    Collection of properties with key value elements.
     * @param wpDocFieldsUpdated Whether work product document fields were updated
     */
    void update(CRSessionTO crSession, CRTO crto, Map<String, Object> properties, boolean wpDocFieldsUpdated) throws ContentRepositoryException;

    /**
     * Gets the description of the indicated folder or document.
     *
     * @param crSession The CR session information.
     * @param crto       The folder or document to be described.
     * @return The filled document object or folder object.
     * @throws ContentRepositoryException
     */
    CRTO getDescription(CRSessionTO crSession, CRTO crto) throws ContentRepositoryException;

    /**
     * Gets the description of the document with the given identifier.
     *
     * @param crSession The Cr session information.
     * @param uuid      The document identifier.
     * @return The filled document object or folder object.
     * @throws ContentRepositoryException
     */
    CRTO getDescription(CRSessionTO crSession, String uuid) throws ContentRepositoryException;

    /**
     * Returns the Root folder node for the indicated document
     *
     * @param crSession The Cr session information.
     * @param crto      Document or folder whose Root folder node is to be found.
     * @return          The Root folder node for the document or folder.
     * @throws ContentRepositoryException
     */
    String getRootNode(CRSessionTO crSession, CRTO crto) throws ContentRepositoryException;

    /**
     * Returns the Document Root folder node for the indicated document
     *
     * @param crSession The Cr session information.
     * @param crto      Document or folder whose Root folder node is to be found.
     * @return          The Document Root folder node for the document or folder.
     * @throws ContentRepositoryException
     */
    String getDocumentRootNode(CRSessionTO crSession, CRTO crto) throws ContentRepositoryException;

    //UCR operations
    /**
     * Adds Workgroup folders for the activities
     *
     * @param crSession        Content repository instance information
     * @param projectId        Project ID for which workgroup to be created
     * @param projectName      Project Name
     * @param workgroupId      Workgroup ID
     * @param activityDocMap   Map of activities to their documents
     * @return List<CRFolderTO> for provided activity document map
     * @throws ContentRepositoryException
     */
    List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName, Integer workgroupId, Map<Integer, List<String>> activityDocMap) throws ContentRepositoryException;

    /**
     * Delete activities Workgroup folders
     *
     * @param crSession       Content repository instance information
     * @param activityDocMap  Map of activities to their documents
     * @throws ContentRepositoryException
     */
    void deleteActivityWorkgroupDocuments(CRSessionTO crSession, Map<String, List<String>> activityDocMap) throws ContentRepositoryException;

    /**
     * Terminates the review workflow attached to the given document
     *
     * @param crSession            The Cr session information.
     * @param docUuid              Document UUID
     * @param versionName          Version Name of the document
     * @param workflowId           Workflow ID
     * @throws ContentRepositoryException
     */
    void terminateReview(CRSessionTO crSession, String docUuid, String versionName, String workflowId) throws ContentRepositoryException;

    //Information and capabilities
    /**
     * Returns the root folder node for the repository
     *
     * @param crSession The Cr session information.
     * @return The root folder for the repository
     * @throws ContentRepositoryException
     */
    CRFolderTO getRepositoryRoot(CRSessionTO crSession) throws ContentRepositoryException;

    /**
     * Checks if browsing is supported by repository
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if browsing is supported
     * @throws ContentRepositoryException
     */
    boolean isBrowsingSupported(CRSessionTO crSession) throws ContentRepositoryException;

    /**
     * Checks if the document reference capability is supported by repository
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if reference is supported
     */
    boolean isReferenceSupported(CRSessionTO crSession);

    /**
     * Checks if the document move capability is supported by repository
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if move is supported
     */
    boolean isMoveSupported(CRSessionTO crSession);

    /**
     * Checks if the document audit history is supported
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if audit history is supported
     */
    boolean isAuditHistorySupported(CRSessionTO crSession);

    /**
     * Checks if the document review is supported
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if document review is supported
     */
    boolean isDocumentReviewSupported(CRSessionTO crSession);

    /**
     * Store a document reference in the content repository without transferring any data.
     *
     * @param crSession The Cr session information.
     * @param crto      The CRDocumentTO object, which will be added to the content repository
     * @return The added document.
     * @throws ContentRepositoryException
     */
    CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO crto) throws ContentRepositoryException;

    /**
     * Checks if the content repository supports searching by modified by fields
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if search by modified by fields is supported
     */
    boolean canSearchOnModifiedByFields(CRSessionTO crSession);

    /**
     * Checks if the content repository supports searching only for current version
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if search only for current version is supported
     */
    boolean canSearchCurrentVersionOnly(CRSessionTO crSession);

    /**
     * Checks if the content repository supports searching only on recent documents field
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if search by recent documents flag is supported
     */
    boolean canSearchRecentDocuments(CRSessionTO crSession);

    /**
     * Checks if the content repository supports searching only on activity workgroup documents field
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if search by activity workgroup documents flag is supported
     */
    boolean canSearchActivityWorkgroupDocuments(CRSessionTO crSession);

    // Autovue operations
    /**
     * Get content repository autovue configuration
     *
     * @param crSession The Cr session information.
     * @return Configuration having required fields for autovue
     */
    ViewerConfig getAutovueTO(CRSessionTO crSession);

    /**
     * Returns URL of the autovue document viewer.
     *
     * @param crSession The Cr session information.
     * @param title Title of the document to be displayed
     * @param uuid Document UUID
     * @param parentUuid Parent UUID
     * @return URL for document viewer
     * @throws ContentRepositoryException
     */
    String getAutovueUrl(CRSessionTO crSession, String title, String uuid, String parentUuid) throws ContentRepositoryException;

    /**
     * Checks if update is supported for a checked out document
     *
     * @param crSession     The Cr session information.
     * @return <code>true</code> if update of a checked out document is supported
     */
    boolean isUpdateSupportedForCheckedOutDocument(CRSessionTO crSession);

    /**
     * Returns the UCR document for the given identifier.
     *
     * @param crSession The Cr session information.
     * @param uuid  The document identifier
     * @return The UCR document
     * @throws ContentRepositoryException
     */
    Object getUCRDocument(CRSessionTO crSession, String uuid) throws ContentRepositoryException;

    /**
     * Checks if the content repository supports content based searching
     *
     * @param crSession The Cr session information.
     * @return <code>true</code> if content based search is supported
     */
    boolean canSearchContent(CRSessionTO crSession);

    /**
     * Get repository type
     *
     * @param crSession The Cr session information.
     * @return the repository type
     */
    String getRepositoryType(CRSessionTO crSession);
}
