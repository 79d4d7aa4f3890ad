/*
 * Static gateway to the content repository. Nearly every method gets a SubSystemFacade from
 * SubSystemFacadeFactory using the session's database id, then passes its arguments and results
 * through unchanged, so callers never hold a facade. The class keeps no state, and the facade is
 * looked up again on each call, so the database id carried in the CRSessionTO decides which
 * repository answers. A few methods do more: getDocument and getFolder wrap a uuid in a typed
 * transfer object before asking for its description, getContentRepositoryStatus bypasses the
 * facade, and moveDocument refuses some moves before delegating.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.viewer.config.ViewerConfig;
import com.pelsavia.audit.AuditLog;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;
import com.pelsavia.infr.srvcs.cr.UniversalContentRepositoryImpl;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentManagement
{
    /**
     * Only the session's database id is used here; the facade is asked whether its content
     * repository is initialized without receiving the session itself.
     */
    public static boolean isInitialized(CRSessionTO session)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).isContentRepositoryInitialized();
    }
    
    /**
     * Availability is likewise judged per database from the facade alone, with no session passed
     * on.
     */
    public static boolean isAvailable(CRSessionTO session)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).isAvailable();
    }
    
    /**
     * Unlike isAvailable, this hands the whole session to the facade's health check.
     */
    public static boolean checkHealthStatus(CRSessionTO session)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).checkHealthStatus(session);
    }
    
    /**
     * Forwards the session to the facade's login; a ContentRepositoryException from the facade
     * reaches the caller unwrapped, as it does for logout and destroy below.
     */
    public static void login(CRSessionTO session) throws ContentRepositoryException
    {
        SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).login(session);
    }
    
    public static void logout(CRSessionTO session) throws ContentRepositoryException
    {
        SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).logout(session);
    }
    
    public static void destroy(CRSessionTO session) throws ContentRepositoryException
    {
        SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).destroy(session);
    }
    
    /**
     * Takes the general CRTO type, so one entry point serves any transfer object subtype; the
     * object goes to the facade as given.
     */
    public static void delete(CRSessionTO session, CRTO to)
        throws ContentRepositoryException
    {
        SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).delete(session, to);
    }
    
    /**
     * The descriptor and the content bytes travel separately to the facade, and the CRDocumentTO
     * the facade returns is handed back. This is the only method here that also declares
     * IOException.
     */
    public static CRDocumentTO addDocument(
        CRSessionTO session,
        CRDocumentTO to,
        byte[] data
    ) throws ContentRepositoryException, IOException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).addDocument(session, to, data);
    }
    
    public static CRDocumentTO getDocument(CRSessionTO session, String uuid, String contextInfo)
        throws ContentRepositoryException
    {
        // A fresh CRDocumentTO holding only the uuid acts as the lookup key, so the facade
        // receives both the wanted type and the id, plus the caller's contextInfo.
        CRTO to = new CRDocumentTO();
        
        to.setUuid(uuid);
        
        // The facade returns a general CRTO; this cast expects a CRDocumentTO and throws
        // ClassCastException for any other subtype.
        return (CRDocumentTO)SubSystemFacadeFactory.getSubSystemFacade(session.getDbId())
                                                   .getDescription(session, to, contextInfo);
    }

    /**
     * Creates a new UniversalContentRepositoryImpl on every call instead of using a facade, so the
     * status depends only on the given configuration map, with no session or database id involved.
     */
    public static boolean getContentRepositoryStatus(HashMap<String,String> contentRepositoryConfiguration)
    {
        return new UniversalContentRepositoryImpl().getContentRepositoryStatus(contentRepositoryConfiguration);
    }
    
    /**
     * Looks up by uuid alone and passes null as the context information; the caller receives the
     * general CRTO and must check its subtype.
     */
    public static CRTO getDescription(CRSessionTO session, String uuid)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getDescription(session, uuid, null);
    }
    
    /**
     * Same lookup as the uuid form, but with a caller-built transfer object, again with null
     * context information.
     */
    public static CRTO getDescription(CRSessionTO session, CRTO to)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getDescription(session, to, null);
    }
    
    /**
     * The three getData overloads differ only in what they add. This one names no version, the
     * next adds versionName, and the last adds the isRecentDocument flag. The action and projName
     * arguments are forwarded by all three.
     */
    public static byte[] getData(CRSessionTO session, String uuid, CRAuditType action, String projName)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getData(session, uuid, action, projName);
    }

    public static byte[] getData(
        CRSessionTO session,
        String uuid,
        String versionName,
        CRAuditType action,
        String projName)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getData(session, uuid, versionName, action, projName);
    }

    public static byte[] getData(
        CRSessionTO session,
        String uuid,
        String versionName,
        CRAuditType action,
        boolean isRecentDocument,
        String projName)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getData(session, uuid, versionName, action, isRecentDocument, projName);
    }
    
    public static CRFolderTO addFolder(CRSessionTO session, CRFolderTO to)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).addFolder(session, to);
    }
    
    public static CRFolderTO getFolder(CRSessionTO session, String uuid)
        throws ContentRepositoryException
    {
        // As in getDocument, an otherwise empty CRFolderTO carrying the uuid serves as the lookup
        // key, and the result is cast to CRFolderTO, with null context information.
        CRTO to = new CRFolderTO();
        
        to.setUuid(uuid);
        
        return (CRFolderTO)SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getDescription(session, to, null);                                                   
    }
    
    public static CRFolderTO getFolder(CRSessionTO session, String uuid, String projName)
        throws ContentRepositoryException
    {
        CRTO to = new CRFolderTO();
        
        to.setUuid(uuid);
        // This overload also puts the project name on the key object before the lookup, so the
        // facade can see it alongside the uuid.
        to.setProjectName(projName);
        
        return (CRFolderTO)SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getDescription(session, to, null);
    }
    
    public static CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO parentTO)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getTemplates(session, parentTO);
    }
    
    /**
     * Children come back as the general CRTO type, so callers must check each element's subtype
     * before treating it as a folder or a document.
     */
    public static CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getFolderChildren(session, parentTO);
    }
    
    /**
     * checkOut forwards a local file path and project name, checkin a comment and the new content
     * bytes, and undoCheckout only the uuid. Each returns the CRDocumentVersionTO the facade
     * produces.
     */
    public static CRDocumentVersionTO checkOut(
        CRSessionTO session,
        CRTO crto,
        String localFilePath,
        String projName)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).checkOut(session, crto, localFilePath, projName);
    }
    
    public static CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String comment, byte[] data)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).checkin(session, crto, comment, data);
    }
    
    public static CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).undoCheckout(session, uuid);
    }
    
    public static CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).versionHistory(session, uuid);
    }
    
    /**
     * The limit is forwarded as given; the two-argument overload below omits it and leaves any
     * bound to the facade.
     */
    public static AuditLog auditInfo(CRSessionTO session, String uuid, int limit)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).auditInfo(session, uuid, limit);
    }
    
    public static AuditLog auditInfo(CRSessionTO session, String uuid)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).auditInfo(session, uuid);
    }
    
    /**
     * The uuids list and project name are passed to the facade together in one call.
     */
    public static void addRecentDocuments(CRSessionTO session, String projectName, List<String> uuids)
        throws ContentRepositoryException
    {
        SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).addRecentDocuments(session, projectName, uuids);
    }
    
    public static CRDocumentTO[] getRecentDocuments(CRSessionTO session)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getRecentDocuments(session);
    }
    
    public static CRTO[] search(CRSessionTO session, CRFolderTO parentTO, CRSearchCriteriaTO criterion)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).search(session, parentTO, criterion);
    }
    
    public static void moveDocument(CRSessionTO session, CRTO to)
        throws ContentRepositoryException
    {
        // Resolved once here because it serves both the workflow check and the move itself.
        SubSystemFacade ssf = SubSystemFacadeFactory.getSubSystemFacade(session.getDbId());
        
        // The workflow check applies only to a CRDocumentTO with no parent uuid, and then only
        // when no project id is set or when both project and workgroup ids are set. For example,
        // projectId 5 with workgroupId 7 is checked, projectId 5 with no workgroup skips the
        // check, and a folder never reaches it.
        if ((to instanceof CRDocumentTO) && to.getParentUuid() == null && 
        	((to.getProjectId() != null && to.getWorkgroupId() != null) || to.getProjectId() == null))
        {
        	// Workflow ids for the document's versions are requested with the flag set to true,
        	// and the result is treated as the reviews still open.
        	List<String> nonCompletedWorkflowIds =  ssf.getAllVersionWorkflowIds(session, to.getUuid(), true);
            // A null or empty list lets the move go ahead. Any entry aborts with an exception
            // before ssf.moveDocument runs, so nothing is moved.
            if (nonCompletedWorkflowIds != null && nonCompletedWorkflowIds.size() > 0)
            {
                throw new ContentRepositoryException("Cannot move a document with reviews that are still in progress.");
            }
        }
        // Reached by every object that passed the check or was never subject to it.
        ssf.moveDocument(session, to);
    }

    public static void terminateReview(CRSessionTO session, String docUuid, String versionName, String workflowId)
            throws ContentRepositoryException
    {
        SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).terminateReview(session, docUuid, versionName, workflowId);
    }

    
    public static String getRootNode(CRSessionTO session, CRTO to)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getRootNode(session, to);
    }

    public static String getDocumentRootNode(CRSessionTO session, CRTO to)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).getDocumentRootNode(session, to);
    }
    
    /**
     * The two update overloads identify the target either by uuid or by transfer object. Both
     * forward the key-value map and the wpDocFieldsUpdated flag unchanged.
     */
    public static void update(CRSessionTO session, String uuid, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
        throws ContentRepositoryException
    {
        SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).update(session, uuid, keyValueMap, wpDocFieldsUpdated);
    }
    
    public static void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
            throws ContentRepositoryException
        {
           SubSystemFacadeFactory.getSubSystemFacade(session.getDbId()).update(session, to, keyValueMap, wpDocFieldsUpdated);
        }

    /**
     * The map keyed by Integer goes to the facade together with the project id, project name and
     * workgroup id, and the facade's list of folders is returned as is.
     */
    public static List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName, Integer workgroupId, Map<Integer, List<String>> activityDocMap)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).addActivityWorkgroupDocuments(crSession, projectId, projectName, workgroupId, activityDocMap);
    }
    
    /**
     * Unlike the add call, this map is keyed by String and needs no project or workgroup ids.
     */
    public static void deleteActivityWorkgroupDocuments(CRSessionTO crSession, Map<String, List<String>> activityDocMap)
            throws ContentRepositoryException
    {
        SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).deleteActivityWorkgroupDocuments(crSession, activityDocMap);
    }
    
    public static CRFolderTO getRepositoryRoot(CRSessionTO crSession)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).getRepositoryRoot(crSession);
    }
    
    /**
     * Of the capability checks that follow, only this one declares ContentRepositoryException. All
     * of them except canSearchContent query the facade without passing a session.
     */
    public static boolean isBrowsingSupported(CRSessionTO crSession)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).isBrowsingSupported();
    }
    
    public static boolean isReferenceSupported(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).isReferenceSupported();
    }
    
    public static boolean isMoveSupported(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).isMoveSupported();
    }

    public static boolean isUpdateSupportedForCheckedOutDocument(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).isUpdateSupportedForCheckedOutDocument();
    }

    public static boolean isAuditHistorySupported(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).isAuditHistorySupported();
    }

    public static boolean isDocumentReviewSupported(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).isDocumentReviewSupported();
    }
    
    public static CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO to)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).addReference(crSession, to);
    }

    public static boolean canSearchOnModifiedByFields(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).canSearchOnModifiedByFields();
    }

    public static boolean canSearchCurrentVersionOnly(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).canSearchCurrentVersionOnly();
    }

    public static boolean canSearchRecentDocuments(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).canSearchRecentDocuments();
    }

    public static boolean canSearchActivityWorkgroupDocuments(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).canSearchActivityWorkgroupDocuments();
    }
    
    /**
     * Returns the facade's ViewerConfig; only the session's database id is used.
     */
    public static ViewerConfig getAutovueTO(CRSessionTO crSession)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).getAutovueTO();
    }
    
    /**
     * The title, uuid and parent uuid are forwarded together with the session, and the facade
     * builds the URL string.
     */
    public static String getAutovueUrl(CRSessionTO crSession, String title, String uuid, String parentUuid)
            throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).getAutovueUrl(crSession, title, uuid, parentUuid);
    }
    
    /**
     * The result is typed as Object, so callers must cast it to whatever the facade actually
     * returns.
     */
    public static Object getUCRDocument(
        CRSessionTO crSession,
        String uuid)
        throws ContentRepositoryException
    {
        return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).getUCRDocument(crSession, uuid);
    }

	/**
	 * Unlike the other canSearch checks, this one passes the session to the facade.
	 */
	public static boolean canSearchContent(CRSessionTO crSession) {
		return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).canSearchContent(crSession);
	}

	public static String getRepositoryType(CRSessionTO crSession) {
	    return SubSystemFacadeFactory.getSubSystemFacade(crSession.getDbId()).getRepositoryType();
	}
}
