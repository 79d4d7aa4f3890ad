/*
 * Stands in for a content repository when the configured type is not recognized, meeting the
 * ContentRepositoryService and SettingsListener contracts with no backing store. Its methods fall
 * into three groups: document, folder, search and capability operations throw
 * UnsupportedOperationException; the availability, initialization and health checks return false;
 * and lifecycle, login, logout and dependency setters do nothing. It keeps no fields, so every
 * instance behaves the same and the calls may come in any order. A caller that checks isAvailable
 * or isContentRepositoryInitialized first sees false before reaching any throwing method.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.audit.AuditLog;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.ucr.UCRRepositoryFactory;
import com.pelsavia.ucr.dao.CRSecureDAO;
import com.pelsavia.viewer.config.ViewerConfig;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Every throwing method here raises UnsupportedOperationException, which is unchecked and not a
 * ContentRepositoryException, so a handler that catches only the declared exception lets it
 * propagate up the stack.
 */
public class DummyContentRepositoryService implements SettingsListener, ContentRepositoryService
{

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#addActivityWorkgroupDocuments(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.Integer, java.lang.String, java.lang.Integer, java.util.Map)
     */
    @Override
    public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName, Integer otsActivityId, Map<Integer, List<String>> docsForLog) throws ContentRepositoryException
    {
        // No workgroup folders are created and docsForLog is not read; the call fails before any
        // argument is touched, null arguments included.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#addDocument(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRDocumentTO, byte[])
     */
    @Override
    public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO crdocTo, byte[] filedata) throws ContentRepositoryException
    {
        // The file bytes are never read, so an empty or null array fails in the same way as real
        // content.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#addDocument(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRDocumentTO, byte[], java.util.Calendar)
     */
    @Override
    public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO crdocTo, byte[] filedata, Calendar lastModifiedDate) throws ContentRepositoryException
    {
        // Fails in the same way as the three-argument overload; lastModifiedDate makes no
        // difference.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#addReference(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRDocumentTO)
     */
    @Override
    public CRDocumentTO addReference(CRSessionTO session, CRDocumentTO crdocTo) throws ContentRepositoryException
    {
        // No reference is made, and isReferenceSupported throws as well, so a caller cannot ask
        // first whether references work.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#addFolder(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRFolderTO)
     */
    @Override
    public CRFolderTO addFolder(CRSessionTO crSession, CRFolderTO crfolderTo) throws ContentRepositoryException
    {
        // No folder is created and no CRFolderTO is returned.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#addRecentDocuments(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String, java.util.List)
     */
    @Override
    public void addRecentDocuments(CRSessionTO crSession, String userID, List<String> crDocLoidList) throws ContentRepositoryException
    {
        // Even though this method returns void, it throws rather than silently skipping, so the
        // recent-documents list is never updated through this service.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#auditInfo(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String)
     */
    @Override
    public AuditLog auditInfo(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // No AuditLog is produced for any uuid.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#auditInfo(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String, int)
     */
    @Override
    public AuditLog auditInfo(CRSessionTO session, String uuid, int maxVersions) throws ContentRepositoryException
    {
        // maxVersions is ignored; any value, including zero or a negative, fails in the same way.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#checkOut(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO, java.lang.String, java.lang.String)
     */
    @Override
    public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto, String localFilePath, String documentGroup) throws ContentRepositoryException
    {
        // Nothing is locked and nothing is written to localFilePath.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#checkOut(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO, java.lang.String, java.util.Calendar, java.lang.String)
     */
    @Override
    public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto, String localFilePath, Calendar lastModifiedDate, String documentGroup) throws ContentRepositoryException
    {
        // Same outcome as the four-argument checkOut; the extra lastModifiedDate changes nothing.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#checkin(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO, java.lang.String, byte[])
     */
    @Override
    public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String comment, byte[] filedata) throws ContentRepositoryException
    {
        // No version is created, and the comment and file bytes are discarded unread.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#checkin(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO, java.lang.String, byte[], java.util.Calendar)
     */
    @Override
    public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crdocTo, String comment, byte[] filedata, Calendar lastModifiedDate) throws ContentRepositoryException
    {
        // Same outcome as the four-argument checkin, whatever lastModifiedDate is.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#delete(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO)
     */
    @Override
    public void delete(CRSessionTO session, CRTO to) throws ContentRepositoryException
    {
        // A CRSyncDeleteService implementation wrapping this instance catches only
        // ContentRepositoryException around delete, so this exception escapes from it instead of
        // turning into a false result.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#deleteActivityWorkgroupDocuments(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.util.Map)
     */
    @Override
    public void deleteActivityWorkgroupDocuments(CRSessionTO crSession, Map<String, List<String>> docsForLogById) throws ContentRepositoryException
    {
        // The map of documents grouped by id is never walked, so an empty map fails too.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#copyContent(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO, com.pelsavia.infr.srvcs.cr.CRTO)
     */
    @Override
    public List<CRTO> copyContent(CRSessionTO crSession, CRTO srcTO, CRTO destTO) throws ContentRepositoryException
    {
        // A copy wrapper that returns null only on ContentRepositoryException will see this
        // exception propagate rather than get null.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#destroy(com.pelsavia.infr.srvcs.cr.CRSessionTO)
     */
    @Override
    public void destroy(CRSessionTO user) throws ContentRepositoryException
    {
        // This session-taking destroy throws, unlike the no-argument destroy further down, which
        // does nothing; which overload is called decides the outcome.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getData(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String, com.pelsavia.common.cr.CRAuditType, java.lang.String)
     */
    @Override
    public byte[] getData(CRSessionTO session, String uuid, CRAuditType action, String userId) throws ContentRepositoryException
    {
        // No bytes are returned and the audit action is not recorded for userId.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getData(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String, java.lang.String, com.pelsavia.common.cr.CRAuditType, java.lang.String)
     */
    @Override
    public byte[] getData(CRSessionTO session, String uuid, String version, CRAuditType action, String userId) throws ContentRepositoryException
    {
        // The requested version makes no difference; the call fails before any lookup.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getData(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String, java.lang.String, com.pelsavia.common.cr.CRAuditType, boolean, java.lang.String)
     */
    @Override
    public byte[] getData(CRSessionTO session, String uuid, String version, CRAuditType action, boolean shouldLockforCopy, String userId) throws ContentRepositoryException
    {
        // shouldLockforCopy is ignored, so no lock is taken.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getDescription(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String, java.lang.String)
     */
    @Override
    public CRTO getDescription(CRSessionTO session, String uuid, String version) throws ContentRepositoryException
    {
        // No CRTO is built from the uuid and version.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getDescription(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO, java.lang.String)
     */
    @Override
    public CRTO getDescription(CRSessionTO session, CRTO crto, String version) throws ContentRepositoryException
    {
        // The given CRTO is not read or filled in.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getFolderChildren(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRFolderTO)
     */
    @Override
    public CRTO[] getFolderChildren(CRSessionTO crSession, CRFolderTO crfolderTo) throws ContentRepositoryException
    {
        // There is no folder tree to list, so no child array is returned, not even an empty one.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getFolderChildren(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRFolderTO, boolean)
     */
    @Override
    public CRTO[] getFolderChildren(CRSessionTO crSession, CRFolderTO crfolderTo, boolean shouldIgnoreDeclared) throws ContentRepositoryException
    {
        // shouldIgnoreDeclared is ignored; the outcome matches the two-argument overload.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getRecentDocuments(com.pelsavia.infr.srvcs.cr.CRSessionTO)
     */
    @Override
    public CRDocumentTO[] getRecentDocuments(CRSessionTO crSession) throws ContentRepositoryException
    {
        // The recent list is neither read nor kept, so no empty array is returned.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getRootNode(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO)
     */
    @Override
    public String getRootNode(CRSessionTO session, CRTO crto) throws ContentRepositoryException
    {
        // A getRootNode wrapper that declares ContentRepositoryException passes this unchecked
        // exception on unchanged.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getTemplates(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRFolderTO)
     */
    @Override
    public CRDocumentTO[] getTemplates(CRSessionTO crSession, CRFolderTO templateFolderTo) throws ContentRepositoryException
    {
        // No templates are listed for any template folder.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * Does nothing, so calling it at any point leaves every other method's outcome unchanged.
     */
    public void init()
    {
        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#isContentRepositoryInitialized()
     */
    @Override
    public boolean isContentRepositoryInitialized()
    {
        // Always false, even after init, setUp or login, because none of them changes any state.
        return false;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#isAvailable()
     */
    @Override
    public boolean isAvailable()
    {
        // Always false, so any caller that checks availability first will not reach the throwing
        // operations.
        return false;
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#login(com.pelsavia.infr.srvcs.cr.CRSessionTO)
     */
    @Override
    public void login(CRSessionTO user) throws ContentRepositoryException
    {
        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#login(com.pelsavia.infr.srvcs.cr.CRSessionTO, boolean)
     */
    @Override
    public void login(CRSessionTO user, boolean isFromMigrationTool) throws ContentRepositoryException
    {
        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#logout(com.pelsavia.infr.srvcs.cr.CRSessionTO)
     */
    @Override
    public void logout(CRSessionTO user) throws ContentRepositoryException
    {
        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#moveDocument(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO)
     */
    @Override
    public void moveDocument(CRSessionTO user, CRTO crto) throws ContentRepositoryException
    {
        // Nothing moves; isMoveSupported also throws, so this cannot be checked ahead of time.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#search(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRFolderTO, com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO)
     */
    @Override
    public CRTO[] search(CRSessionTO crSession, CRFolderTO crto, CRSearchCriteriaTO searchCriteria) throws ContentRepositoryException
    {
        // No query runs, and the criteria and folder are not inspected.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#undoCheckout(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String)
     */
    @Override
    public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // There is no checkout to undo for any uuid.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#update(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String, java.util.Map, boolean)
     */
    @Override
    public void update(CRSessionTO session, String uuid, Map<String, Object> properties, boolean isActivityDocument) throws ContentRepositoryException
    {
        // No property in the map is written, whether or not isActivityDocument is set.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#update(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO, java.util.Map, boolean)
     */
    @Override
    public void update(CRSessionTO session, CRTO to, Map<String, Object> properties, boolean isActivityDocument) throws ContentRepositoryException
    {
        // Same outcome as the uuid-keyed overload, with the CRTO going unread.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#update(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO, java.util.Map, boolean, boolean)
     */
    @Override
    public void update(CRSessionTO crSession, CRTO crto, Map<String, Object> props, boolean isActivityDocument, boolean shouldUpdateLatestVersion) throws ContentRepositoryException
    {
        // shouldUpdateLatestVersion is ignored along with the other arguments.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#versionHistory(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String)
     */
    @Override
    public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid) throws ContentRepositoryException
    {
        // No version list is produced, not even an empty array.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.admin.SettingsListener#updated(java.lang.String, int)
     */
    @Override
    public void updated(String name, int action)
    {
        // setSettingsManager accepts a manager and ignores it, but a settings-change callback
        // throws, so a notifier that reaches this instance receives the exception.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.admin.SettingsListener#updated(java.lang.String, int, int, java.util.Collection)
     */
    @Override
    public void updated(String name, int action, int id, Collection<String> ids)
    {
        // Same outcome as the two-argument callback; id and the id collection are not read.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /**
     * The flag for terminated reviews makes no difference; no workflow ids are gathered.
     */
    @Override
    public List<String> getAllVersionWorkflowIds(CRSessionTO user, String uuid, boolean includeTerminatedReviews) throws ContentRepositoryException
    {
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    @Override
    public void terminateReview(CRSessionTO crSession, String sDocUUID, String sVersionUUID, String transactionID) throws ContentRepositoryException
    {
        // No review is ended for any document, version or transaction id.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getDocumentRootNode(com.pelsavia.infr.srvcs.cr.CRSessionTO, com.pelsavia.infr.srvcs.cr.CRTO)
     */
    @Override
    public String getDocumentRootNode(CRSessionTO session, CRTO crto) throws ContentRepositoryException
    {
        // Fails like getRootNode; no document-level root is worked out.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getRepositoryRoot(com.pelsavia.infr.srvcs.cr.CRSessionTO)
     */
    @Override
    public CRFolderTO getRepositoryRoot(CRSessionTO crSession) throws ContentRepositoryException
    {
        // No root folder exists to return.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#isBrowsingSupported()
     */
    @Override
    public boolean isBrowsingSupported() throws ContentRepositoryException
    {
        // Although it is a yes/no query, this throws rather than answering false, unlike
        // isAvailable.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#canSearchOnModifiedByFields()
     */
    @Override
    public boolean canSearchOnModifiedByFields()
    {
        // A capability query that throws instead of answering false; callers cannot probe it
        // safely.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#canSearchCurrentVersionOnly()
     */
    @Override
    public boolean canSearchCurrentVersionOnly()
    {
        // Throws rather than reporting whether current-version-only search works.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#canSearchRecentDocuments()
     */
    @Override
    public boolean canSearchRecentDocuments()
    {
        // Throws instead of answering false about searching recent documents.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#canSearchActivityWorkgroupDocuments()
     */
    @Override
    public boolean canSearchActivityWorkgroupDocuments()
    {
        // Throws instead of answering false about searching activity workgroup documents.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getAutovueTO()
     */
    @Override
    public ViewerConfig getAutovueTO()
    {
        // No viewer configuration object is returned.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getAutovueUrl(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public String getAutovueUrl(CRSessionTO crSession, String autovueConnectionName, String docUUID, String version) throws ContentRepositoryException
    {
        // No viewer URL is built; the connection name, document uuid and version go unread.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#isReferenceSupported()
     */
    @Override
    public boolean isReferenceSupported()
    {
        // Throws, so a caller cannot use this to decide whether to call addReference.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#isAuditHistorySupported()
     */
    @Override
    public boolean isAuditHistorySupported()
    {
        // Throws instead of answering false, so it cannot decide whether auditInfo is worth
        // calling.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#isDocumentReviewSupported()
     */
    @Override
    public boolean isDocumentReviewSupported()
    {
        // Throws instead of answering false about document review support.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#isMoveSupported()
     */
    @Override
    public boolean isMoveSupported()
    {
        // Throws, so moveDocument cannot be guarded by asking first.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#isUpdateSupportedForCheckedOutDocument()
     */
    @Override
    public boolean isUpdateSupportedForCheckedOutDocument()
    {
        // Throws instead of answering false about updating a checked-out document.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /**
     * The no-argument destroy does nothing, so shutting down needs no prior init or login.
     */
    public void destroy()
    {
        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getUCRDocument(com.pelsavia.infr.srvcs.cr.CRSessionTO, java.lang.String)
     */
    @Override
    public Object getUCRDocument(CRSessionTO session, String docId) throws ContentRepositoryException
    {
        // No UCR document object is returned for any docId.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#setUp()
     */
    @Override
    public void setUp()
    {
        // Don't do anything.
        
    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#canSearchContent(com.pelsavia.infr.srvcs.cr.CRSessionTO)
     */
    @Override
    public boolean canSearchContent(CRSessionTO crsession)
    {
        // Throws instead of answering false, even for a null session.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#getRepositoryType()
     */
    @Override
    public String getRepositoryType()
    {
        // No type string is reported, so a caller cannot learn through this method that this
        // fallback is in use.
        throw new UnsupportedOperationException("Unexpected method invocation, functionality is not supported. Please report a bug.");

    }

    /* (non-Javadoc)
     * @see com.pelsavia.infr.srvcs.cr.ContentRepositoryService#checkHealthStatus(com.pelsavia.infr.srvcs.cr.CRSessionTO)
     */
    @Override
    public boolean checkHealthStatus(CRSessionTO session)
    {
        // Always false; the session is never read, so a null session gives the same answer.
        return false;
    }

   /**
    * Accepts the manager and keeps nothing, so the instance has no configuration to read.
    */
   @CalledViaReflection
    public void setSettingsManager(SettingsManager settingsManager)
    {
    }

    /**
     * The factory is discarded; no repository is ever built.
     */
    public void setRepositoryFactory(UCRRepositoryFactory repositoryFactory) 
    {
    }    
    
    /**
     * The attribute DAO is accepted and dropped; nothing here reads attributes.
     */
    public void setContentRepositoryAttributeDAO(CRAttributeDAO crdao) 
    {
    }
    
   
    /**
     * The version DAO is accepted and dropped.
     */
    public void setContentRepositoryVersionDAO(CRVersionDAO crdao) 
    {
    }
    
    
    /**
     * The secure DAO is accepted and dropped.
     */
    public void setContentRepositorySecureDAO(CRSecureDAO securedao)
	{
}


    /**
     * No work is scheduled on the pool, so it is not kept.
     */
    public void setThreadPool(ThreadPool threadPool) {
        
    }
}
