package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.to.admin.AutovueTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Public interface to the Content Repository service. 
 */
public interface ContentRepositoryService
{

    /**
     * Indicates whether the service has been initialized.
     *
     * @return  True if the service is initialized, false otherwise.
     */
    public boolean isContentRepositoryInitialized();

    /**
     * Disconnects or closes a Content Repository session.
     *
     * @param session
     *      A CRSessionTO object.
     * @throws ContentRepositoryException
     *      If an error occurred while trying to disconnect or close a session.
     */
    public void destroy(CRSessionTO session)
        throws ContentRepositoryException;

    /**
     * Creates or retrieves a Content Repository session for the specified user.
     *
     * @param session
     *      A CRSessionTO object.
     * @throws ContentRepositoryException
     *      If an error occurred while trying to create or retrieve the session.
     */
    public void login(CRSessionTO session)
        throws ContentRepositoryException;

    /**
     * Disconnects or closes a Content Repository session for the specified user.
     *
     * @param session
     *      A CRSessionTO object.
     * @throws ContentRepositoryException
     *      If an error occurred while trying to disconnect or close a session.
     */
    public void logout(CRSessionTO session)
        throws ContentRepositoryException;

    /**
     * Adds a document.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param document
     *      A CRDocumentTO object.
     * @param content
     *      The content as a stream of bytes.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  The Content Repository document object representing the newly added document.
     */
    public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO document, byte[] content)
        throws ContentRepositoryException;

    /**
     * Adds a document with an expiration date.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param document
     *      A CRDocumentTO object.
     * @param content
     *      The content as a stream of bytes.
     * @param expirationDate
     *      The expiration date of the document as a Calendar object.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  The Content Repository document object representing the newly added document.
     */
    public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO document, byte[] content, Calendar expirationDate)
        throws ContentRepositoryException;
    /** 
     * Adds a reference or link to a document.
     * 
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param document
     *      A CRDocumentTO object.
     * @return CRDocumentTO which has all document reference information
     * @throws ContentRepositoryException
     *      If an error occurred.
     */
    public CRDocumentTO addReference(CRSessionTO session, CRDocumentTO document)
        throws ContentRepositoryException;

    /**
     * Retrieves the latest version of a document.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param uuid
     *      The UUID of the document.
     * @param auditType
     *      The type of audit entry for this access.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  The raw data (bytes) of the document.
     */
    public byte[] getData(CRSessionTO session, String uuid, CRAuditType auditType)
        throws ContentRepositoryException;

    /**
     * Retrieves a specified document version.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param uuid
     *      The UUID of the document.
     * @param version
     *      The version identifier of the version to be retrieved.
     * @param auditType
     *      The type of audit entry for this access.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  The raw data (bytes) of the document.
     */
    public byte[] getData(CRSessionTO session, String uuid, String version, CRAuditType auditType)
        throws ContentRepositoryException;

    /**
     * Adds a folder.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param folder
     *      A CRFolderTO object.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return The Content Repository object representing the added folder.
     */
    public CRFolderTO addFolder(CRSessionTO session, CRFolderTO folder)
        throws ContentRepositoryException;

    /**
     * Gets the root node of the Content Repository.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param crto
     *      A CRTO object.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  The Root node as a String.
     */
    public String getRootNode(CRSessionTO session, CRTO crto)
        throws ContentRepositoryException;    
    
    /**
     * Gets the CRTO of a document or folder.
     * 
     * @param session
     *          The CRSessionTO object for performing this operation.
     * @param uuid
     *          The CRTO object's UUID.
     * @param location
     *          The file path of the object.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  The CRTO object with document or folder.
     */
    public CRTO getDescription(CRSessionTO session, String uuid, String location)
        throws ContentRepositoryException;

    /**
     * Gets the CRTO of a folder or document under a known parent.
     * 
     * @param session
     *          The CRSessionTO object for performing this operation.
     * @param parent
     *          The parent CRTO.
     * @param location
     *          The file path of the object.
     * @return CRTO for specified parent with child folder or document node.
     * @throws ContentRepositoryException
     *      If an error occurred.
     */
    public CRTO getDescription(CRSessionTO session, CRTO parent, String location)
        throws ContentRepositoryException;
    
    /**  Retrieves the available templates in a folder.
     * 
     * @param session
     *           The CRSessionTO object for performing this operation.
     * @param crto
     *           A CRFolderTO object.
     * @throws ContentRepositoryException
     *           If an error occurred.
     * @return   An array of CRDocumentTO objects.
     */
    public CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO crto)
        throws ContentRepositoryException;

    /**
     * Retrieves the children of the specified folder.
     * 
     * @param session
     *           The CRSessionTO object for performing this operation.
     * @param crto
     *           A CRFolderTO object.
     * @throws ContentRepositoryException
     *           If an error occurred.
     * @return   An array of CRTO objects.
     */
    public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO crto)
        throws ContentRepositoryException;

    /**
     * Checks out a document for editing.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param crto
     *      A CRDocumentTO object.
     * @param auditMessage
     *      A message String for the audit log.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return A CRDocumentVersionTO object.
     */
    public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto, String auditMessage)
        throws ContentRepositoryException;

    /**
     * Checks out a document for editing.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param crto
     *      A CRDocumentTO object.
     * @param auditMessage
     *      A message String for the audit log.
     * @param expirationDate
     *      The expiration date of the document as a Calendar object.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return A CRDocumentVersionTO object.
     */
    public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto, String auditMessage, Calendar expirationDate)
        throws ContentRepositoryException;

    /**
     * Checks in a document.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param crto
     *      A CRDocumentTO object.
     * @param auditMessage
     *      A message String for the audit log.
     * @param content
     *      The content as a stream of bytes.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return   A CRDocumentVersionTO object.
     */
    public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String auditMessage, byte[] content)
        throws ContentRepositoryException;

    /**
     * Checks in a document with an expiration date.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param crto
     *      A CRDocumentTO object.
     * @param auditMessage
     *      A message String for the audit log.
     * @param content
     *      The content as a stream of bytes.
     * @param expirationDate
     *      The expiration date of the document as a Calendar object.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return   A CRDocumentVersionTO object.
     */
    public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String auditMessage, byte[] content, Calendar expirationDate)
        throws ContentRepositoryException;

    /**
     * Cancels the checkout of a document.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param uuid
     *      The UUID of the document.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return A CRDocumentVersionTO object.
     */
    public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid)
        throws ContentRepositoryException;

    /**
     * Retrieves the version history for the document.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param uuid
     *      The UUID of the document.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  An array of CRDocumentVersionTO objects.
     */
    public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid)
        throws ContentRepositoryException;

    /**
     * Retrieves the current audit information for a document.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param uuid
     *      The UUID of the document.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  An CRAuditHistoryTO object.
     */
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid)
        throws ContentRepositoryException;

    /**
     * Retrieves the audit information for a specific version of a document.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param uuid
     *      The UUID of the document.
     * @param version
     *      The version for which the history is to be retrieved.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  An CRAuditHistoryTO object.
     */
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid, int version)
        throws ContentRepositoryException;

    /**
     * Adds documents to the recent documents. They can be retrieved using getRecentDocuments.
     * 
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param uuids
     *      A list of document UUIDs.
     * @throws ContentRepositoryException
     *      If an error occurred.
     */
    public void addRecentDocuments(CRSessionTO session, List<String> uuids)
        throws ContentRepositoryException;

    /**
     * Retrieves the recent documents.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  An array of CRDocumentTO objects.
     */
    public CRDocumentTO[] getRecentDocuments(CRSessionTO session)
        throws ContentRepositoryException;

    /**
     * Searches a specified folder to retrieve objects matching given criteria.
     * 
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param crto
     *      A CRFolderTO object representing the folder where the search should be performed.
     * @param searchCriteria
     *      The search criteria.
     * @throws ContentRepositoryException
     *      If an error occurred.
     * @return  An array of CRTO objects (CRDocumentTO or CRFolderTO).
     */
    public CRTO[] search(CRSessionTO session, CRFolderTO crto, CRSearchCriteriaTO searchCriteria)
        throws ContentRepositoryException;

    /**
     * Deletes a folder or document.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param crto
     *      A CRFolderTO or CRDocumentTO object.
     * @throws ContentRepositoryException
     *      If an error occurred.
     */
    public void delete(CRSessionTO session, CRTO crto)
        throws ContentRepositoryException;
    
    /**
     * Moves a document or folder to another location.
     *
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param crto
     *      A CRFolderTO or CRDocumentTO object.
     * @throws ContentRepositoryException
     *      If an error occurred.
     */
    public void moveDocument(CRSessionTO session, CRTO crto)
            throws ContentRepositoryException;

    /**
     * Updates the metadata properties of a document which is specified
     * by its UUID.
     * 
     * @param session
     *      The CRSessionTO object for performing this operation.
     * @param uuid
     *      The UUID of the document.
     * @param properties
     *      The metadata properties as a Map of <property name, property value> pairs.
     * @param applyToAll
     *      A flag indicating whether property values should be updated for all versions of the document.
     * @throws ContentRepositoryException
     *      If an error occurred.
     */
    public void update(CRSessionTO session, String uuid, Map<String, Object> properties, boolean applyToAll)
        throws ContentRepositoryException;

    /**
     * Updates the metadata properties of a document or folder.
     *
     * @param session
     *          The CRSessionTO object for performing this operation.
     * @param crto
     *          A CRTO object.
     * @param properties
     *          The metadata properties as a Map of <property name, property value> pairs.
     * @param applyToAll
     *          A flag indicating whether property values should be updated for all versions of the document.
     * @throws ContentRepositoryException
     *          If an error occurred.
     */
    public void update(CRSessionTO session, CRTO crto, Map<String, Object> properties, boolean applyToAll)
        throws ContentRepositoryException;

    /** 
     * Associates documents with a workgroup activity.
     * 
     * @param session
     *          The CRSessionTO object for performing this operation.
     * @param activityId
     *          The activity ID.
     * @param workgroupUUID
     *          The workgroup UUID.
     * @param projectId
     *          The project ID.
     * @param documentUuids
     *          The document UUIDs to associate.
     * @return List of activity workgroup folders.
     * @throws ContentRepositoryException
     *          If an error occurred.
     */
    public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO session, Integer activityId, String workgroupUUID, Integer projectId, Map<Integer, List<String>> documentUuids)
       throws ContentRepositoryException;

    /**
     * Deletes workgroup activity documents.
     * 
     * @param session
     *          The CRSessionTO object for performing this operation.
     * @param documentUuids
     *          The document UUIDs to delete.
     * @throws ContentRepositoryException
     *          If an error occurred.
     */
    void deleteActivityWorkgroupDocuments(CRSessionTO session, Map<String, List<String>> documentUuids)
        throws ContentRepositoryException;
    
    /**
     * Gets the workflow IDs of all versions of a document.
     *
     * @param crSession
     *          The CRSessionTO object for performing this operation.
     * @param uuid
     *          The UUID of the document.
     * @param revisionIds
     *          Revision flag.
     * @return A list of workflow ids.
     * @throws ContentRepositoryException
     *          If an error occurred.
     */
    List<String> getAllVersionWorkflowIds(CRSessionTO crSession, String uuid, boolean revisionIds)
       throws ContentRepositoryException;

    /**
     * Terminates a review and updates the corresponding properties.
     * 
     * @param session
     *          The CRSessionTO object for performing this operation.
     * @param workflowUuid
     *          The workflow UUID.
     * @param statusOfAction
     *          The workflow status.
     * @param action
     *          The workflow action.
     * @throws ContentRepositoryException
     *          If an error occurred.
     */
    public void terminateReview(CRSessionTO session, String workflowUuid, String statusOfAction, String action)
        throws ContentRepositoryException;
    
    /**
     * Gets the document root node for the given object.
     * 
     * @param session
     *       The CRSessionTO object for performing this operation.
     * @param crto
     *       A CRTO object.
     * @return The document root node.
     * @throws ContentRepositoryException
     *       If an error occurred.
     */
    public String getDocumentRootNode(CRSessionTO session, CRTO crto)
            throws ContentRepositoryException;
    
    /**
     * Gets the root folder of content repository as a CRFolderTO.
     * 
     * @param session
     *       The CRSessionTO object for performing this operation.
     * @return  CRFolderTO object representing repository root.
     * @throws ContentRepositoryException
     *       If an error occurred.
     */
    public CRFolderTO getRepositoryRoot(CRSessionTO session)
        throws ContentRepositoryException;

    /**
     * Verifies whether browsing of folders is supported.
     * 
     * @return True if browsing of folders is supported, false if not.
     * @throws ContentRepositoryException
     *       If an error occurred.
     */
    public boolean isBrowsingSupported()
        throws ContentRepositoryException;
    /**
     * Verifies if the content repository supports having a document in more than one folder.
     * 
     * @return True if references are supported.
     */
    public boolean isReferenceSupported();

    /**
     * Verifies whether a checked out document can be updated.
     * 
     * @return True if update is allowed on a checked out document.
     */
    public boolean isUpdateSupportedForCheckedOutDocument();
    /**
     * Verifies if the content repository supports move operations.
     * 
     * @return True if move is supported.
     */
    public boolean isMoveSupported();
    /**
     * Verifies if the content repository supports audit history.
     * 
     * @return True if audit history is supported.
     */
    public boolean isAuditHistorySupported();
    /**
     * Verifies whether document review is supported.
     * 
     * @return True if document review is supported. 
     */
    public boolean isDocumentReviewSupported();
    /**
     * Verifies if searching on modified-by fields is supported.
     * 
     * @return True if supported.
     */
    public boolean canSearchOnModifiedByFields();
    /**
     * Verifies if searching on the current document version only is supported.
     *  
     * @return True if supported.
     */
    public boolean canSearchCurrentVersionOnly();
    
    /**
     * Verifies if searching recent documents is supported.
     * 
     * @return True if supported.
     */
    public boolean canSearchRecentDocuments();
    /**
     * Verifies if searching activity workgroup documents is supported.
     * 
     * @return True if supported.
     */
    public boolean canSearchActivityWorkgroupDocuments();

    /**
     * Gets the information about the AutoVue server.
     * @return AutoVueTO
     */
    public AutovueTO getAutovueTO();

    /**
     * Gets an AutoVue URL for a document.
     * 
     * @param session
     *       The CRSessionTO object for performing this operation.
     * @param uuid
     *       The UUID of the document.
     * @param version
     *       The document version.
     * @param o
     *       Additional parameter.
     * @return The AutoVue URL.
     * @throws ContentRepositoryException
     *       If an error occurred.
     */
    public String getAutovueUrl(CRSessionTO session, String uuid, String version, String o)
        throws ContentRepositoryException;
}
