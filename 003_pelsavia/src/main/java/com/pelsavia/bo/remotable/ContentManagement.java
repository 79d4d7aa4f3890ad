package com.pelsavia.bo.remotable;

import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;
import com.pelsavia.to.admin.AutovueTO;
import com.pelsavia.to.documents.CRAuditEntryTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * This class manages service calls to the Content Mgt. Services
 */
public class ContentManagement
{
    /**
     * Returns {@code true} if the content repository has been initialized. Otherwise,
     * return {@code false}.
     * 
     * @param session the session used to communicate to a content repository
     */
    public static boolean isInitialized(CRSessionTO session)
    {
        // The facade is looked up on every call rather than kept in a field, so this class holds
        // no state and every method can be static.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();

        // The answer comes from the system facade and describes the configured repository as a
        // whole.
        return sFacade.isContentRepositoryInitialized();
    }

    /**
     * Establishes a repository session. This API needs to be called first before performing
     * any content repository operations.
     * 
     * @param session the session to communicate to a content repository
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void login(CRSessionTO session) throws ContentRepositoryException
    {
        // Callers must call login before any other repository operation on the same session; the
        // methods below pass the session to the facade without checking that login ran.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();

        // Failures surface as ContentRepositoryException from the facade; nothing is caught here.
        sFacade.login(session);
    }

    /**
     * Tears down a repository session. It's good to perform this for cleaning up resources
     * in a repository while done using a repository session (e.g. in a servlet request/response
     * cycle).
     * 
     * @param session the session to communicate to a content repository
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void logout(CRSessionTO session) throws ContentRepositoryException
    {
        // Ends only the given session; destroy is the call that ends all of a user's repository
        // sessions.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();

        sFacade.logout(session);
    }

    /**
     * Destroys all sessions related to a user's repository operations
     * 
     * @param session the session to communicate to a content repository
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void destroy(CRSessionTO session) throws ContentRepositoryException
    {
        // Broader than logout: all sessions tied to the user's repository work are ended, not only
        // the one passed in.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();

        sFacade.destroy(session);
    }
    
    /**
     * Deletes a node in Content Repository.
     * 
     * @param session the session to communicate to a content repository
     * @param node the node (Folder/Document) to be deleted
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void delete(CRSessionTO session, CRTO node) throws ContentRepositoryException
    {
        // Any CRTO is accepted, so folders and documents are deleted through the same facade call.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();

        sFacade.delete(session, node);
    }
    
    /**
     * Publishes a Document (and its corresponding content) in a Content Repository.
     * 
     * @param session the session to communicate to a content repository
     * @param doc the document to be published
     * @param data byte array to check-in
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO doc, byte[] data) throws ContentRepositoryException
    {
        // data is the content checked in together with the document description.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();

        // Callers should carry on with the returned object, which is what the facade hands back
        // after the add, rather than the doc they passed in.
        try
        {
            return sFacade.addDocument(session, doc, data);
        }
        catch (IOException e)
        {
            throw new ContentRepositoryException(e.getMessage(), e);
        }
    }
    
    /**
     * Gets a Document object (without its contents) using its UUID.
     * 
     * To get the file contents (as a byte array) of the document, use the {@link #getData} api.
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the UUID of the document to be retrieved
     * @param contextInfo context information passed along with the look-up
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentTO getDocument(CRSessionTO session, String uuid, String contextInfo) throws ContentRepositoryException
    {
        // A bare document object carrying only the UUID serves as the lookup key for the
        // CRTO-based facade call.
        CRDocumentTO crDoc = new CRDocumentTO();
        crDoc.setUuid(uuid);
        
        // contextInfo is forwarded unchanged; the other lookups below pass null instead.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // If the facade returns anything that is not a CRDocumentTO, for instance because the UUID
        // names a folder, this cast throws ClassCastException.
        return (CRDocumentTO) sFacade.getDescription(session, crDoc, contextInfo);
    }
    
    /**
     * Gets a node's description using its UUID.
     * 
     * To get the file contents (as a byte array) of the document, use the {@link #getData} api.
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the UUID of the node to be retrieved
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRTO getDescription(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // Uses the UUID form of the facade lookup, so the result may be a folder or a document; no
        // cast is applied.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // Context info is always null here; getDocument is the only lookup that forwards one.
        return sFacade.getDescription(session, uuid, null);
    }
    
    /**
     * Gets a node object using a CRTO object without its contents.
     * 
     * To get the file contents (as a byte array) of the document, use the {@link #getData} api.
     * 
     * @param session the session to communicate to a content repository
     * @param crto the CRTO object of the node to be retrieved
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRTO getDescription(CRSessionTO session, CRTO crto) throws ContentRepositoryException
    {
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // Same as the UUID overload, but the node is identified by the CRTO the caller already
        // holds.
        return sFacade.getDescription(session, crto, null);
    }
    
    /**
     * Gets data (file contents) of a document (i.e. the latest version).
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the UUID of the document
     * @param auditType the audit type
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static byte[] getData(CRSessionTO session, String uuid, CRAuditType auditType) throws ContentRepositoryException
    {
        // With no version name, the facade reads the latest version's content.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // auditType is forwarded unchanged to the facade.
        return sFacade.getData(session, uuid, auditType, null);
    }
    
    /**
     * Gets data (file contents) of a specific version of a document.
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the UUID of the document
     * @param versionName the name of the version
     * @param auditType the audit type
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType auditType) throws ContentRepositoryException
    {
        // versionName selects one version; use the three-argument overload for the latest.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.getData(session, uuid, versionName, auditType, null);
    }
    
    /**
     * Creates a Folder in Content Repository
     * 
     * @param session the session to communicate to a content repository
     * @param folder the folder to be created
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRFolderTO addFolder(CRSessionTO session, CRFolderTO folder) throws ContentRepositoryException
    {
        // The returned folder is the facade's result of the add and should be used in place of the
        // argument.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.addFolder(session, folder);
    }
    
    /**
     * Gets a Folder object (without its children) using its UUID.
     * 
     * To fetch a folder's children, use the {@link #getFolderChildren} api.
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the UUID of the folder to be retrieved
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRFolderTO getFolder(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // Same pattern as getDocument: a folder object holding only the UUID acts as the lookup
        // key.
        CRFolderTO crFolder = new CRFolderTO();
        crFolder.setUuid(uuid);
        
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // Context info is null here, and the cast throws ClassCastException if the UUID resolves
        // to something other than a CRFolderTO.
        return (CRFolderTO) sFacade.getDescription(session, crFolder, null);
    }
    
    /**
     * Gets all templates in a Folder.
     * 
     * @param session the session to communicate to a content repository
     * @param folder the folder containing the templates
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO folder) throws ContentRepositoryException
    {
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // Returns documents only, unlike getFolderChildren, which returns any CRTO.
        return sFacade.getTemplates(session, folder);
    }

    /**
     * Gets children of a Folder. 
     * 
     * @param session the session to communicate to a content repository
     * @param folder the folder whose children are returned
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO folder) throws ContentRepositoryException
    {
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // Children are returned as CRTO, so callers must tell folders from documents themselves.
        return sFacade.getFolderChildren(session, folder);
    }
    
    /**
     * Checks out a Document in Content Repository. This checks the document out and downloads
     * the document in the file system. This API creates a 'working copy' of the Document.
     * 
     * @param session the session to communicate to a content repository
     * @param crDoc the document to be checked out
     * @param filePath absolute path of a Java File object where the document will be downloaded
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crDoc, String filePath)
        throws ContentRepositoryException
    {
        // filePath must be an absolute path; the working copy is downloaded there.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // The returned version object describes the checked-out working copy.
        return sFacade.checkOut(session, crDoc, filePath, crDoc.getProjectName());
    }
    
    /**
     * Checks in (i.e. releases the 'working copy') a Document in Content Repository
     * and updates the contents in the Repository
     * 
     * @param session the session to communicate to a content repository
     * @param crDoc the document to be released
     * @param comment the checkin comment
     * @param data the updated contents of the document
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentVersionTO checkin(CRSessionTO session, CRTO crDoc, String comment,
        byte[] data) throws ContentRepositoryException
    {
        // data carries the complete updated contents and comment is the check-in comment, both
        // passed through as given.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        // The returned version object describes the version produced by the check-in.
        return sFacade.checkin(session, crDoc, comment, data);
    }
    
    /**
     * Undo check out of a Document in a Content Repository. This simply disregards all updates 
     * of a document.
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the uuid of the checked-out document
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid)
    throws ContentRepositoryException
    {
        // Takes only a UUID, since it releases the working copy and discards its updates.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.undoCheckout(session, uuid);
    }
    
    /**
     * Gets the version history of a Document in a Content Repository
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the uuid of the document whose version history will be inspected
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid)
    throws ContentRepositoryException
    {
        // All versions of the document are returned as one array.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.versionHistory(session, uuid);
    }
    
    /**
     * Returns the last 'limit' number of Audit Entries
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the uuid of the node whose audit entries will be gathered
     * @param limit number of entries to be retrieved
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid, int limit)
    throws ContentRepositoryException
    {
        // limit caps how many of the most recent entries are returned; the two-argument overload
        // returns all of them.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return toAuditHistory(sFacade.auditInfo(session, uuid, limit));
    }
    
    /**
     * Returns all Audit info of a Document
     * 
     * @param session the session to communicate to a content repository
     * @param uuid the uuid of the node whose audit entries will be gathered
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid)
    throws ContentRepositoryException
    {
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return toAuditHistory(sFacade.auditInfo(session, uuid));
    }
    
    /**
     * Adds a list of a documents into the list of recently accessed documents.
     * 
     * @param session the session to communicate to a content repository
     * @param uuids list of document uuids to add
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void addRecentDocuments(CRSessionTO session, List<String> uuids) throws ContentRepositoryException
    {
        // The UUIDs are appended to the session's recent documents in a single facade call.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        sFacade.addRecentDocuments(session, null, uuids);
    }
    
    /**
     * Gets the most recently accessed documents.
     * 
     * @param session the session to communicate to a content repository
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentTO[] getRecentDocuments(CRSessionTO session) throws ContentRepositoryException
    {
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.getRecentDocuments(session);
    }
    
    /**
     * Performs a repository search.
     * 
     * @param session the session to communicate to a content repository
     * @param parentuuid the parent Folder (Repository) where the search will be confined to
     * @param criterion search criteria
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRTO[] search(CRSessionTO session, CRFolderTO parentuuid, CRSearchCriteriaTO criterion)
    throws ContentRepositoryException
    {
        // The search is confined to the given parent folder and filtered by criterion.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.search(session, parentuuid, criterion);
    }
    
    /**
     * Moves a document to another project or into Unassigned Documents.
     * 
     * @param session the session to communicate to a content repository
     * @param doc the document object containing updated values
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void moveDocument(CRSessionTO session, CRTO doc)
    throws ContentRepositoryException
    {
        // The review check below runs only for a CRDocumentTO with no parent UUID, and then only
        // when it has no project id, or has both a project id and a workgroup id. Documents with a
        // parent UUID, or with a project id but no workgroup id, skip the check, as do folders.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();

        // Make sure that moving of docs with in-progress reviews is not allowed
        // but to do that the uuid should be specified and not path
        
        if (doc instanceof CRDocumentTO &&
             ((doc.getParentUuid() == null) &&
              ((doc.getProjectId() != null && doc.getWorkgroupId() != null) ||
               (doc.getProjectId() == null))))
        {
            // Note workflowIds of in-progress Reviews of all versions are returned by this method
            List<String> workflowIds = sFacade.getAllVersionWorkflowIds(session, doc.getUuid(), true);
            
            // If any of the versions has a review, disallow the move
            if (workflowIds != null && workflowIds.size() > 0)
            {
                // Thrown before the facade move, so the document stays where it was.
                throw new ContentRepositoryException("Cannot move a document with reviews that are still in progress.");
            }
        }

        // Reached for folders, for documents that skip the check, and for documents whose workflow
        // id list is null or empty.
        sFacade.moveDocument(session, doc);
    }
    
    /**
     * Terminates a review (workflow) of a document
     * 
     * @param session the session to communicate to a content repository
     * @param docUuid the UUID of the document whose workflow will be terminated
     * @param versionName version name of that whose workflow will be terminated
     * @param workflowId id of the workflow to terminate
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void terminateReview(CRSessionTO session, String docUuid, String versionName,
    String workflowId) throws ContentRepositoryException
    {
        // The workflow is identified by document UUID, version name and workflow id together.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        sFacade.terminateReview(session, docUuid, versionName, workflowId);
    }

    /**
     * Retrieve the root Folder uuid of a Node
     * 
     * @param session the session to communicate to a content repository
     * @param crto CRTO object to get the root Node of
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static String getRootNode(CRSessionTO session, CRTO crto)
    throws ContentRepositoryException
    {
        // Works for any node; getDocumentRootNode is the facade's document-specific variant.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.getRootNode(session, crto);
    }

    /**
     * Retrieve the root Folder uuid of a Document
     * 
     * @param session the session to communicate to a content repository
     * @param crto CRTO object of the document to get the root Node of
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static String getDocumentRootNode(CRSessionTO session, CRTO crto)
    throws ContentRepositoryException
    {
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.getDocumentRootNode(session, crto);
    }
    
    /**
     * Updates a Node.
     * 
     * @param session the session to communicate to a content repository
     * @param uuid uuid of the object to be updated
     * @param keyValueMap Map containing the property name/value pair to be updated
     * @param wpDocFieldsUpdated whether WP&DM document fields were updated in object updates
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void update(CRSessionTO session, String uuid,  
            Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
            throws ContentRepositoryException
    {
        // keyValueMap holds the property name and value pairs to change; wpDocFieldsUpdated is
        // forwarded unchanged.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        sFacade.update(session, uuid, keyValueMap, wpDocFieldsUpdated);
    }
    
    /**
     * Updates properties of a Node.
     * 
     * @param session the session to communicate to a content repository
     * @param crto CRTO of the object to be updated.
     * @param keyValueMap Map containing the property name/value pair to be updated.
     * @param wpDocFieldsUpdated whether WP&DM document fields were updated in object updates
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void update(CRSessionTO session, CRTO crto,  
            Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
            throws ContentRepositoryException
    {
        // Same as the UUID overload, but the node is identified by a CRTO.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        sFacade.update(session, crto, keyValueMap, wpDocFieldsUpdated);
    }
 
    /**
     * Add the list of documents to an activity in a project's workgroup
     * 
     * @param crSession the session to communicate to a content repository
     * @param projectId the project Id 
     * @param projectName the project name
     * @param workgroupId the workgroup id
     * @param activityDocMap Map containing the activityId as key and list of document uuids as value
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, 
            Integer projectId, String projectName, Integer workgroupId,
            Map<Integer, List<String>> activityDocMap) 
            throws ContentRepositoryException
    {
        // activityDocMap is keyed by activity id, with the list of document UUIDs for each; the
        // returned folders come from the facade.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        return sFacade.addActivityWorkgroupDocuments(
                crSession, projectId, projectName, workgroupId, activityDocMap);
    }

    /**
     * Delete the activity container folder under the project's workgroup
     * 
     * @param crSession the session to communicate to a content repository
     * @param activityDocMap Map containing the activity-container-folder uuid and deleted activity
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static void deleteActivityWorkgroupDocuments(CRSessionTO crSession, 
            Map<String, List<String>> activityDocMap) 
            throws ContentRepositoryException
    {
        // Unlike the add call, this map is keyed by activity-container-folder UUID strings rather
        // than Integer activity ids.
        SystemFacade sFacade = SystemFacadeFactory.getSystemFacade();
        
        sFacade.deleteActivityWorkgroupDocuments(crSession, activityDocMap);
    }
    
    /**
     * The entry point to the repository
     * 
     * @param crSession the session to communicate to a content repository
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRFolderTO getRepositoryRoot(CRSessionTO crSession) throws ContentRepositoryException
    {
        // Throws ContentRepositoryException from the facade if the root cannot be obtained.
        return SystemFacadeFactory.getSystemFacade().getRepositoryRoot(crSession);
    }

    /**
     * Check if browsing of the repository is enabled.
     * 
     * @param crSession the session to communicate to a content repository
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static boolean isBrowsingSupported(CRSessionTO crSession) throws ContentRepositoryException
    {
        // The capability checks from here on describe the configured repository; callers use them
        // before offering browsing, references, moves and similar operations.
        return SystemFacadeFactory.getSystemFacade().isBrowsingSupported();
    }

    /**
     * Check if the repository supports referencing of other repo's document
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean isReferenceSupported(CRSessionTO crSession) 
    {
        // Tells callers whether addReference is available.
        return SystemFacadeFactory.getSystemFacade().isReferenceSupported();
    }

    /**
     * Check if the repository supports moving of documents to another folder
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean isMoveSupported(CRSessionTO crSession) 
    {
        // Tells callers whether moveDocument is available.
        return SystemFacadeFactory.getSystemFacade().isMoveSupported();
    }

    /**
     * Check if the repository supports updating of checked-out document
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean isUpdateSupportedForCheckedOutDocument(CRSessionTO crSession) 
    {
        // Tells callers whether a checked-out document may be updated through update.
        return SystemFacadeFactory.getSystemFacade().isUpdateSupportedForCheckedOutDocument();
    }

    /**
     * Check if the repository returns audit history entries
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean isAuditHistorySupported(CRSessionTO crSession) 
    {
        // Tells callers whether auditInfo returns entries.
        return SystemFacadeFactory.getSystemFacade().isAuditHistorySupported();
    }

    /**
     * Check if the repository supports document reviews
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean isDocumentReviewSupported(CRSessionTO crSession) 
    {
        // Tells callers whether the review operations apply.
        return SystemFacadeFactory.getSystemFacade().isDocumentReviewSupported();
    }
    
    /**
     * Adds a reference of a document
     * 
     * @param crSession the session to communicate to a content repository
     * @param doc the document to reference
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO doc) throws ContentRepositoryException
    {
        // The returned document is the facade's result for the new reference.
        return SystemFacadeFactory.getSystemFacade().addReference(crSession, doc);
    }
    
    /**
     * Checks if repository supports searching against FIELD_OWNER and FIELD_LASTMODIFIEDBY fields
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean canSearchOnModifiedByFields(CRSessionTO crSession)
    {
        // Tells callers whether search criteria on FIELD_OWNER and FIELD_LASTMODIFIEDBY can be
        // used.
        return SystemFacadeFactory.getSystemFacade().canSearchOnModifiedByFields();
    }
    
    /**
     * Checks if repository supports searching on most recent versions only
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean canSearchCurrentVersionOnly(CRSessionTO crSession)
    {
        return SystemFacadeFactory.getSystemFacade().canSearchCurrentVersionOnly();
    }

    /**
     * Checks if repository supports searching for recent documents
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean canSearchRecentDocuments(CRSessionTO crSession)
    {
        return SystemFacadeFactory.getSystemFacade().canSearchRecentDocuments();
    }
    
    /**
     * Checks if repository supports searching for Activity's Workgroup Documents
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static boolean canSearchActivityWorkgroupDocuments(CRSessionTO crSession)
    {
        return SystemFacadeFactory.getSystemFacade().canSearchActivityWorkgroupDocuments();
    }

    /**
     * Gets Autovue settings
     * 
     * @param crSession the session to communicate to a content repository
     */
    public static AutovueTO getAutovueTO(CRSessionTO crSession)
    {
        // Returns the Autovue settings held by the system facade.
        com.pelsavia.viewer.config.ViewerConfig config = SystemFacadeFactory.getSystemFacade().getAutovueTO();
        if (config == null) {
            return null;
        }
        // The viewer's label holds its URL.
        AutovueTO autovue = new AutovueTO();
        autovue.setCrType(config.getType());
        autovue.setAutovueEnabled(config.getAutovueEnabled());
        autovue.setAutovueUrl(config.getLabel());
        return autovue;
    }

    /**
     * The repository's audit log as the history transfer object the client reads.
     */
    private static CRAuditHistoryTO toAuditHistory(com.pelsavia.audit.AuditLog log)
    {
        if (log == null) {
            return null;
        }
        CRAuditHistoryTO history = new CRAuditHistoryTO();
        for (com.pelsavia.audit.AuditEntry entry : log.getEntries()) {
            CRAuditEntryTO to = new CRAuditEntryTO(entry.getAuditType(), entry.getUserName(), null);
            if (entry.getTimestamp() != null) {
                to.setAuditTime(entry.getTimestamp().toDate());
            }
            history.addEntry(to);
        }
        return history;
    }

    /**
     * Gets Autovue URL
     * 
     * @param crSession the session to communicate to a content repository
     * @param title the document title
     * @param uuid the document uuid
     * @param parentUuid the parent folder uuid
     * 
     * @throws ContentRepositoryException if an error occurs
     */
    public static String getAutovueUrl(CRSessionTO crSession, String title, String uuid, String parentUuid) throws ContentRepositoryException
    {
        // title, uuid and parentUuid are passed unchanged to the facade, which builds the URL.
        return SystemFacadeFactory.getSystemFacade().getAutovueUrl(crSession, title, uuid, parentUuid);
    }
}
