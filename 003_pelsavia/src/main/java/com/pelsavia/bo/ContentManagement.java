package com.pelsavia.bo;

import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;
import com.pelsavia.to.admin.AutovueTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;

import java.util.List;
import java.util.Map;

/**
 * Purpose:  This interface brings content management functionality into BO
 */
public interface ContentManagement
{
    /**
     * Checks whether Documents Interface is initialized or not.
     * 
     * @param session (CRSessionTO)
     * @return true/false
     */
    public boolean isInitialized(CRSessionTO session);
    
    /**
     * User logs in to external system/Content repository.
     * 
     * @param session (CRSessionTO)
     * @throws ContentRepositoryException, caller must catch this
     */
    public void login(CRSessionTO session) throws ContentRepositoryException;
    
    /**
     * User logs out from external system/Content Repository.
     * 
     * @param session (CRSessionTO)
     * @throws ContentRepositoryException, caller must catch this
     */
    public void logout(CRSessionTO session) throws ContentRepositoryException;
    
    /**
     * Disconnects from content repository
     * 
     * @param session (CRSessionTO)
     * @throws ContentRepositoryException, caller must catch this
     */
    public void destroy(CRSessionTO session) throws ContentRepositoryException;
    
    /**
     * Adds the document with its data to the content repository
     * 
     * @param session (CRSessionTO)
     * @param document CRDocumentTO
     * @param data (byte[])
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO document, byte[] data) throws ContentRepositoryException;
    
    /**
     * This method will returns CRDocumentTO 
     * 
     * @param session (CRSessionTO)
     * @param parentFolderId parent folder id
     * @param documentName external document Name
     */
    public CRDocumentTO getDocument(CRSessionTO session, String parentFolderId, String documentName) throws ContentRepositoryException;
    
    /**
    * Returns the document data for the given document id
    * 
    * @param session (CRSessionTO)
    * @param id id of the document
    * @param auditType (CRAuditType)
    * @throws ContentRepositoryException, caller must catch this
    */
    public byte[] getData(CRSessionTO session, String id, CRAuditType auditType) throws ContentRepositoryException;
    
    /**
     * Returns the document data for the given document id and version number
     * 
     * @param session (CRSessionTO)
     * @param id (id of the document)
     * @param version (version number)
     * @param auditType (CRAuditType)
     * @throws ContentRepositoryException, caller must catch this
     */
    public byte[] getData(CRSessionTO session, String id, String version, CRAuditType auditType) throws ContentRepositoryException;
    
    /**
     * Add folder to the content repository
     * 
     * @param session (CRSessionTO)
     * @param folder CRFolderTO
     * @return CRFolderTO
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRFolderTO addFolder(CRSessionTO session, CRFolderTO folder) throws ContentRepositoryException;
    
    /**
     * Get the folder 
     * 
     * @param session (CRSessionTO)
     * @param id id of the folder to fetch 
     * @return CRFolderTO
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRFolderTO getFolder(CRSessionTO session, String id) throws ContentRepositoryException;
    
    /**
     * This method returns the templates in a folder
     * 
     * @param session (CRSessionTO)
     * @param parentFolder CRFolderTO
     * @return CRDocumentTO[]
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO parentFolder) throws ContentRepositoryException;
    
    /**
     * This method will return the children of the folder
     * 
     * @param session (CRSessionTO)
     * @param folder CRFolderTO
     * @return CRTO[]
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO folder) throws ContentRepositoryException;
    
    /**
     * Check out of document.
     * 
     * @param session (CRSessionTO)
     * @param doc CRTO
     * @param sNotes comments
     * @return CRDocumentVersionTO
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO doc, String sNotes) throws ContentRepositoryException;

    /**
     * Checks in document after modification.
     * 
     * @param session (CRSessionTO)
     * @param crTO CRTO
     * @param sNotes comments
     * @param contents document contents
     * @return CRDocumentVersionTO
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crTO,  String sNotes, byte[] contents)
            throws ContentRepositoryException;
   
    /**
     * This method will cancel the checkout of document.
     * 
     * @param session (CRSessionTO)
     * @param sDocId (document id)
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRDocumentVersionTO undoCheckout(CRSessionTO session, String sDocId)
            throws ContentRepositoryException;

    /**
     * This method returns the CRDocumentVersionTO[] 
     * 
     * @param session (CRSessionTO)
     * @param id (document id)
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String id) throws ContentRepositoryException;
    
    /**
     * Returns the audit history of a document
     * 
     * @param session (CRSessionTO)
     * @param id (document id)
     * @param count number of audit records to return
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String id, int count) throws ContentRepositoryException;
    
    /**
     * Returns the audit history of a document
     * 
     * @param session (CRSessionTO)
     * @param id (document id)
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String id) throws ContentRepositoryException;
    
    /**
     * 
     * @param session (CRSessionTO)
     * @param documentIds list of document ids to add to the recent documents list
     * @throws ContentRepositoryException, caller must catch this
     */
    public void addRecentDocuments(CRSessionTO session, List<String> documentIds) throws ContentRepositoryException;
 
    /**
     * This method returns the recent documents
     * 
     * @param session (CRSessionTO)
     * @throws ContentRepositoryException
     */
    public CRDocumentTO[] getRecentDocuments(CRSessionTO session) throws ContentRepositoryException;
    
    /**
     * Delete the folder/document
     * 
     * @param session (CRSessionTO)
     * @param crTO (CRTO)
     * @throws ContentRepositoryException, caller must catch this
     */
    public void delete(CRSessionTO session, CRTO crTO) throws ContentRepositoryException;
    
    /**
     * Searches below the given folder
     * 
     * @param session (CRSessionTO)
     * @param root
     * @param criteria
     * @throws ContentRepositoryException
     */
    public CRTO[] search(CRSessionTO session, CRFolderTO root, CRSearchCriteriaTO criteria) throws ContentRepositoryException;

    /**
     * 
     * @param session
     * @param to
     * @throws ContentRepositoryException
     */
    public void moveDocument(CRSessionTO session, CRTO to) throws ContentRepositoryException;
    
    /**
     * Changes the description or other external fields.
     * 
     * @param session (CRSessionTO)
     * @param id
     * @param properties
     * @param isDocument
     * @throws ContentRepositoryException
     */
    public void update(CRSessionTO session, String id, Map<String, Object> properties, boolean isDocument)
            throws ContentRepositoryException;

    /**
     * Changes the description or other external fields.
     * 
     * @param session (CRSessionTO)
     * @param to (CRTO)
     * @param properties
     * @param isDocument
     * @throws ContentRepositoryException
     */
    public void update(CRSessionTO session, CRTO to, Map<String, Object> properties, boolean isDocument)
            throws ContentRepositoryException;
    
    
    /**
     * This method will return current description of object
     * 
     * @param session (CRSessionTO)
     * @param id
     * @throws ContentRepositoryException
     */
    public CRTO getDescription(CRSessionTO session, String id) throws ContentRepositoryException;
    
    /**
     * This method will return current description of object
     * 
     * @param session (CRSessionTO)
     * @param to
     * @throws ContentRepositoryException
     */
    public CRTO getDescription(CRSessionTO session, CRTO to) throws ContentRepositoryException;
    
    /**
     * Returns the root node of the given folder
     * 
     * @param session (CRSessionTO)
     * @param folder (CRTO)
     * @return String (id of the node)
     * @throws ContentRepositoryException
     */
    public String getRootNode(CRSessionTO session, CRTO folder) throws ContentRepositoryException;

    /**
     * Returns the root node of the given document
     * 
     * @param session (CRSessionTO)
     * @param document (object for which root document needs to be returned)
     * @return String
     * @throws ContentRepositoryException
     */
    public String getDocumentRootNode(CRSessionTO session, CRTO document) throws ContentRepositoryException;
    
    /**
     * This method will add activity/workgroup documents.
     * 
     * @param session
     * @param projectId
     * @param activityId
     * @param workgroupId
     * @param documentIds
     * @throws ContentRepositoryException
     */
    public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO session, Integer projectId, String activityId, 
            Integer workgroupId, Map<Integer, List<String>> documentIds)
    throws ContentRepositoryException;
    
    /**
     * This method is called whenever deletion of activity/workgroup invoked.
     * 
     * @param session
     * @param data
     * @throws ContentRepositoryException
     */
    public void deleteActivityWorkgroupDocuments(CRSessionTO session, Map<String, List<String>> data) throws ContentRepositoryException;
    
    /**
     * Terminate the Reviews on the document versions
     * @param session
     * @param id
     * @param versionUser
     * @param action
     * @throws ContentRepositoryException
     */
    public void terminateReview(CRSessionTO session, String id, String versionUser, String action) throws ContentRepositoryException;
    
    /**
     * This method returns the root folder of the repository
     * 
     * @param session (CRSessionTO)
     * @return CRFolderTO
     * @throws ContentRepositoryException
     */
    public CRFolderTO getRepositoryRoot(CRSessionTO session) throws ContentRepositoryException;
    
    /**
     * This method returns whether browsing is supported in the external repository interface.
     * 
     * @param session (CRSessionTO)
     */
    public boolean isBrowsingSupported(CRSessionTO session) throws ContentRepositoryException;
    
    /**
     * This method returns whether reference is supported in the external repository interface.
     * 
     * @param session (CRSessionTO)
     */
    public boolean isReferenceSupported(CRSessionTO session);
    
    /**
     * This method returns whether move is supported in the external repository interface.
     * 
     * @param session (CRSessionTO)
     */
    public boolean isMoveSupported(CRSessionTO session);
    
    /**
     * This method returns whether audit history is supported in the external repository interface.
     * 
     * @param session (CRSessionTO)
     */
    public boolean isAuditHistorySupported(CRSessionTO session);
    
    /**
     * This method returns whether document review is supported in the external repository interface.
     * 
     * @param session (CRSessionTO)
     */
    public boolean isDocumentReviewSupported(CRSessionTO session);
    
    /**
     * This method will add document reference and returns CRDocumentTO
     * 
     * @param session (CRSessionTO)
     * @param document CRDocumentTO
     * @throws ContentRepositoryException, caller must catch this
     */
    public CRDocumentTO addReference(CRSessionTO session, CRDocumentTO document) throws ContentRepositoryException;
    
    /**
     * This method returns whether the content repository supports searching on modified-by fields.
     * 
     * @param session (CRSessionTO)
     */
    public boolean canSearchOnModifiedByFields(CRSessionTO session);

    /**
     * This method returns whether the content repository supports searching current versions only.
     * 
     * @param session (CRSessionTO)
     */
    public boolean canSearchCurrentVersionOnly(CRSessionTO session);
    
    /**
     * This method returns whether the content repository supports searching recent objects.
     * 
     * @param session (CRSessionTO)
     */
    public boolean canSearchRecentDocuments(CRSessionTO session);
    
    /**
     * This method returns whether the content repository supports searching activity/workgroup documents.
     * 
     * @param session (CRSessionTO)
     */
    public boolean canSearchActivityWorkgroupDocuments(CRSessionTO session);
    
    /**
     * This method returns AutovueTO object based on the CRSessionTO object
     * 
     * @param session (CRSessionTO)
     * @return AutovueTO
     */
    public AutovueTO getAutovueTO(CRSessionTO session);
    
    
    /**
     * Returns the Autovue URL for a document.
     * 
     * @param session (CRSessionTO)
     * @param docId
     * @param versionNumber
     * @param operation
     * @throws ContentRepositoryException
     */
    public String getAutovueUrl(CRSessionTO session, String docId, String versionNumber, String operation)
            throws ContentRepositoryException;
    
    /**
     * This method returns whether update for checked out document is supported in the external repository interface.
     * 
     * @param session (CRSessionTO)
     */
    public boolean isUpdateSupportedForCheckedOutDocument(CRSessionTO session);
}
