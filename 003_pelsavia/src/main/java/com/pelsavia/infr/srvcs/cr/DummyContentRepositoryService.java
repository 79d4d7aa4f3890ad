/*
 * Stands in for a content repository that is not set up. isContentRepositoryInitialized reports
 * false. The lifecycle, wiring and session methods (init, destroy(), the three setters, login,
 * logout) return without doing anything. Every other operation throws
 * UnsupportedOperationException, including the capability queries and the settings callback. No
 * state is kept, so methods can be called in any order and one instance can serve many callers.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.to.admin.AutovueTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;
import com.pelsavia.ucr.UCRRepositoryFactory;
import com.pelsavia.ucr.dao.CRDAO;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Dummy implementation of {@code ContentRepositoryService}; reports the repository as not initialized and rejects
 * all document operations.
 * </p>
 * 
 */
public class DummyContentRepositoryService implements ContentRepositoryService, SettingsListener
{

    /**
     * Lifecycle hook that does nothing; there is nothing to open, so calling it more than once has
     * no effect.
     */
    public void init()
    {
    }

    /**
     * Accepts and discards the manager, so a bean definition that injects one still loads; nothing
     * here keeps or reads it.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager)
    {
    }

    /**
     * Like the other setters, discards its argument; no repository is ever opened through the
     * factory.
     */
    public void setRepositoryFactory(UCRRepositoryFactory repositoryFactory)
    {
    }

    /**
     * Discards the DAO; no method here reads or writes repository data.
     */
    public void setContentRepositoryDAO(CRDAO contentRepositoryDAO)
    {
    }

    /**
     * This no-argument lifecycle hook returns normally, unlike destroy(CRSessionTO), which throws.
     */
    public void destroy()
    {
    }

    /**
     * Throws before touching any argument, so a null or empty map gives the same result as a full
     * one.
     */
    public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName,
            Integer workgroupId, Map<Integer, List<String>> uuids) throws ContentRepositoryException
    {
        // UnsupportedOperationException is unchecked, so it needs no throws clause and slips past
        // handlers that catch only ContentRepositoryException.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Both addDocument overloads throw at once; fileData is never read, so a null or empty array
     * gives the same exception.
     */
    public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to, byte[] fileData) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Same outcome as the shorter form; the expiration date makes no difference.
     */
    public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to, byte[] fileData, Calendar expirationDate)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Reference creation is rejected too, and asking isReferenceSupported first does not help,
     * because that query throws as well.
     */
    public CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO to) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Folder creation throws the same exception as document creation.
     */
    public CRFolderTO addFolder(CRSessionTO crSession, CRFolderTO to) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws rather than silently ignoring the list, so a caller cannot mistake the call for a
     * success.
     */
    public void addRecentDocuments(CRSessionTO crSession, List<String> uuids) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Both auditInfo overloads throw; the totalRecords limit in the second is never examined, so
     * zero or negative values behave like any other.
     */
    public CRAuditHistoryTO auditInfo(CRSessionTO crSession, String uuid) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    public CRAuditHistoryTO auditInfo(CRSessionTO crSession, String uuid, int totalRecords) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Both checkOut variants throw without touching localFilePath, so no local file is created.
     */
    public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO to, String localFilePath)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO to, String localFilePath, Calendar expirationDate)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws before reading checkinData or comment, so no version is created.
     */
    public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crDocTO, String comment, byte[] checkinData)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * The expiring checkin behaves the same way.
     */
    public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crDocTO, String comment, byte[] checkinData,
            Calendar expirationDate) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Deletion throws; the uuid carried by the CRTO is never looked at.
     */
    public void delete(CRSessionTO crSession, CRTO to) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Bulk delete throws even for an empty map.
     */
    public void deleteActivityWorkgroupDocuments(CRSessionTO crSession, Map<String, List<String>> uuids)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * This session-taking destroy throws, unlike the no-argument lifecycle destroy above; the two
     * overloads are easy to confuse.
     */
    public void destroy(CRSessionTO crSession) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Neither getData overload returns bytes, and the audit type is not recorded anywhere.
     */
    public byte[] getData(CRSessionTO crSession, String uuid, CRAuditType auditType) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * The revision-specific read throws in the same way, whatever revision string is passed.
     */
    public byte[] getData(CRSessionTO crSession, String uuid, String revision, CRAuditType auditType)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * getDescription by uuid and by CRTO both throw; crItemType is not checked.
     */
    public CRTO getDescription(CRSessionTO crSession, String uuid, String crItemType) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    public CRTO getDescription(CRSessionTO crSession, CRTO crto, String crItemType) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws rather than returning an empty array, so a repository that is not set up is never
     * mistaken for an empty folder.
     */
    public CRTO[] getFolderChildren(CRSessionTO crSession, CRFolderTO parentFolderTO) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws instead of returning an empty list of recent documents.
     */
    public CRDocumentTO[] getRecentDocuments(CRSessionTO crSession) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws; there is no node identifier to return.
     */
    public String getRootNode(CRSessionTO crSession, CRTO rootTO) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws for any folder, null included.
     */
    public CRDocumentTO[] getTemplates(CRSessionTO crSession, CRFolderTO crFolder) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * The only boolean query here that answers instead of throwing; it always reports false, so it
     * can be asked before any other call.
     */
    public boolean isContentRepositoryInitialized()
    {
        return false;
    }

    /**
     * Returns normally and leaves the session as given, so a login followed by logout completes
     * without an exception.
     */
    public void login(CRSessionTO crSession) throws ContentRepositoryException
    {
        // Nothing to do.
    }

    /**
     * Returns normally, like login.
     */
    public void logout(CRSessionTO crSession) throws ContentRepositoryException
    {
        // Nothing to do.
    }

    /**
     * Move throws; isMoveSupported throws too, so checking first does not avoid the exception.
     */
    public void moveDocument(CRSessionTO crSession, CRTO crto) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws for any criteria instead of returning an empty result.
     */
    public CRTO[] search(CRSessionTO crSession, CRFolderTO rootTO, CRSearchCriteriaTO criteriaTO)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws; since checkOut never succeeds here, there is never a checkout to undo.
     */
    public CRDocumentVersionTO undoCheckout(CRSessionTO crSession, String uuid) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws; the property map and the updateRevisionProps flag are never read.
     */
    public void update(CRSessionTO crSession, String uuid, Map<String, Object> updatePropertyMap,
            boolean updateRevisionProps) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * The CRTO-based update overload behaves the same way.
     */
    public void update(CRSessionTO crSession, CRTO crto, Map<String, Object> updatePropertyMap, boolean updateRevisionProps)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws rather than returning an empty history.
     */
    public CRDocumentVersionTO[] versionHistory(CRSessionTO crSession, String uuid) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * SettingsListener callback; throws for every setting name and value instead of ignoring the
     * change.
     */
    public void updated(String setting, int newVal)
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws whatever the value of returnTerminumReviewsAsEmpty.
     */
    public List<String> getAllVersionWorkflowIds(CRSessionTO crSession, String uuid, boolean returnTerminumReviewsAsEmpty)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws; no workflow instance is looked up.
     */
    public void terminateReview(CRSessionTO crSession, String uuid, String revision, String workflowInstanceId)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws in the same way as getRootNode.
     */
    public String getDocumentRootNode(CRSessionTO crSession, CRTO crto) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws; there is no root folder to describe.
     */
    public CRFolderTO getRepositoryRoot(CRSessionTO crSession) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * This and the capability queries after it throw instead of returning false, so none of them
     * can probe the service; isContentRepositoryInitialized is the check that returns.
     */
    public boolean isBrowsingSupported() throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * All four search capability queries throw.
     */
    public boolean canSearchOnModifiedByFields()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    public boolean canSearchCurrentVersionOnly()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    public boolean canSearchRecentDocuments()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    public boolean canSearchActivityWorkgroupDocuments()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /**
     * Throws instead of returning null viewer settings.
     */
    public AutovueTO getAutovueTO()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Throws without reading content, folder or documentId.
     */
    public String getAutovueUrl(CRSessionTO crSession, String content, String folder, String documentId)
            throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * The remaining is...Supported queries throw rather than answering false.
     */
    public boolean isReferenceSupported()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }
    
    public boolean isAuditHistorySupported()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    public boolean isDocumentReviewSupported()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    public boolean isMoveSupported()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * The last capability query throws like the rest.
     */
    public boolean isUpdateSupportedForCheckedOutDocument()
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

}
