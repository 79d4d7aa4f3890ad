/*
 * Implements the content repository operations by passing each call to the static method of the
 * same name on the qproxy ContentManagement class, with the arguments unchanged and the result
 * returned as is. The one step done locally is in getDescription by identifier, which builds a
 * document object holding only the uuid before it delegates. No fields are kept, so nothing here
 * records login state or capability answers between calls. ContentRepositoryException and
 * IOException are never caught, so they reach the caller exactly as thrown.
 */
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
 * Every body names com.pelsavia.bo.remotable.qproxy.ContentManagement in full because the bare
 * name ContentManagement refers to the interface this class implements, in the same package.
 */
public class DBContentManagement implements ContentManagement
{

    @Override
    public boolean isInitialized(CRSessionTO session) {
        // This method declares no checked exception, so a failure in the qproxy call can only
        // reach the caller as an unchecked exception; the same holds for each query below that has
        // no throws clause.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.isInitialized(session);
    }

    @Override
    public boolean isAvailable(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.isAvailable(session);
    }

    @Override
    public void login(CRSessionTO session) throws ContentRepositoryException {
        // Login, logout and destroy are each a single forward, and nothing here enforces the order
        // in which they are called on a session.
        com.pelsavia.bo.remotable.qproxy.ContentManagement.login(session);

    }

    @Override
    public void logout(CRSessionTO session) throws ContentRepositoryException {
        com.pelsavia.bo.remotable.qproxy.ContentManagement.logout(session);
    }

    @Override
    public void destroy(CRSessionTO session) throws ContentRepositoryException {
        com.pelsavia.bo.remotable.qproxy.ContentManagement.destroy(session);
    }

    @Override
    public void delete(CRSessionTO crSession, CRTO to) throws ContentRepositoryException {
        // The CRTO is passed as given, whether it is a document or a folder; telling the two apart
        // is left to the qproxy method.
        com.pelsavia.bo.remotable.qproxy.ContentManagement.delete(crSession, to);
    }

    @Override
    public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to, byte[] data)
            throws ContentRepositoryException, IOException {
        // The byte array is passed by reference without a length check, so an empty or null array
        // reaches the qproxy side as is; an IOException from that side is rethrown to the caller.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.addDocument(crSession, to, data);
    }

    @Override
    public CRDocumentTO getDocument(CRSessionTO crSession, String uuid, String contextInfo) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getDocument(crSession, uuid, contextInfo);
    }

    @Override
    public boolean getContentRepositoryStatus(HashMap<String, String> contentRepositoryConfiguration) {
        // Unlike the other methods, this one takes only the configuration map and no session. The
        // HashMap is passed by reference, so any change the qproxy method makes to it is visible
        // to the caller.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getContentRepositoryStatus(contentRepositoryConfiguration);
    }

    @Override
    public byte[] getData(CRSessionTO session, String uuid, CRAuditType action, String projName)
            throws ContentRepositoryException {
        // The three getData overloads each map to one qproxy overload: this one has no version,
        // the next adds versionName, and the last also adds isRecentDocument. None of them falls
        // back to another here.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getData(session, uuid, action, projName);
    }

    @Override
    public byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType action, String projName)
            throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getData(session, uuid, versionName, action, projName);
    }

    @Override
    public byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType action, boolean isRecentDocument, String projName)
            throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getData(session, uuid, versionName, action, isRecentDocument, projName);
    }

    @Override
    public CRFolderTO addFolder(CRSessionTO crSession, CRFolderTO to) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.addFolder(crSession, to);
    }

    @Override
    public CRFolderTO getFolder(CRSessionTO crSession, String uuid) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getFolder(crSession, uuid);
    }

    @Override
    public CRFolderTO getFolder(CRSessionTO crSession, String uuid, String projName) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getFolder(crSession, uuid, projName);
    }

    @Override
    public CRDocumentTO[] getTemplates(CRSessionTO crSession, CRFolderTO parentTO) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getTemplates(crSession, parentTO);
    }

    @Override
    public CRTO[] getFolderChildren(CRSessionTO crSession, CRFolderTO parentTO) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getFolderChildren(crSession, parentTO);
    }

    @Override
    public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto, String localFilePath, String projName)
            throws ContentRepositoryException {
        // Check-out, check-in and undoCheckout are forwarded independently, and nothing here
        // tracks whether a document is currently checked out.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.checkOut(crSession, crto, localFilePath, projName);
    }

    @Override
    public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crto, String comment, byte[] data)
            throws ContentRepositoryException {
        // comment and data stand for the interface's checkinMessage and newData, and they are
        // passed on in that order.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.checkin(crSession, crto, comment, data);
    }

    @Override
    public CRDocumentVersionTO undoCheckout(CRSessionTO crSession, String uuid) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.undoCheckout(crSession, uuid);
    }

    @Override
    public CRDocumentVersionTO[] versionHistory(CRSessionTO crSession, String uuid) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.versionHistory(crSession, uuid);
    }

    @Override
    public AuditLog auditInfo(CRSessionTO crSession, String uuid) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.auditInfo(crSession, uuid);
    }

    @Override
    public AuditLog auditInfo(CRSessionTO crSession, String uuid, int limit) throws ContentRepositoryException {
        // limit is forwarded without a range check, so what zero or a negative value means is
        // decided by the qproxy method.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.auditInfo(crSession, uuid, limit);
    }

    @Override
    public void addRecentDocuments(CRSessionTO crSession, String projectName, List<String> uuids)
            throws ContentRepositoryException {
        // The uuid list is passed by reference and is neither copied nor de-duplicated here.
        com.pelsavia.bo.remotable.qproxy.ContentManagement.addRecentDocuments(crSession, projectName, uuids);
    }

    @Override
    public CRDocumentTO[] getRecentDocuments(CRSessionTO crSession) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getRecentDocuments(crSession);
    }

    @Override
    public CRTO[] search(CRSessionTO crSession, CRFolderTO parentTO, CRSearchCriteriaTO criterion)
            throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.search(crSession, parentTO, criterion);
    }

    @Override
    public void moveDocument(CRSessionTO crSession,  CRTO to) throws ContentRepositoryException {
        com.pelsavia.bo.remotable.qproxy.ContentManagement.moveDocument(crSession,  to);
    }

    @Override
    public void update(CRSessionTO session, String uuid, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
            throws ContentRepositoryException {
        // Both update overloads forward keyValueMap and wpDocFieldsUpdated untouched; they differ
        // only in whether the target is named by a uuid or by a CRTO.
        com.pelsavia.bo.remotable.qproxy.ContentManagement.update(session, uuid, keyValueMap, wpDocFieldsUpdated);
    }

    @Override
    public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated)
            throws ContentRepositoryException {
        com.pelsavia.bo.remotable.qproxy.ContentManagement.update(session, to, keyValueMap, wpDocFieldsUpdated);
    }

    @Override
    public CRTO getDescription(CRSessionTO session, String uuid) throws ContentRepositoryException {
        // A CRDocumentTO carries the request even when uuid names a folder. Only its uuid is set,
        // so every other field keeps whatever the no-argument constructor gives it.
        CRTO crto = new CRDocumentTO();
        crto.setUuid(uuid);
        // This calls the qproxy method directly rather than this class's
        // getDescription(CRSessionTO, CRTO), so a subclass that overrides that overload does not
        // change the result here. Example: getDescription(s, "A1") sends a new CRDocumentTO with
        // uuid A1 to qproxy and returns its answer.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getDescription(session, crto);
    }

    @Override
    public CRTO getDescription(CRSessionTO session, CRTO to) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getDescription(session, to);
    }

    @Override
    public String getRootNode(CRSessionTO session, CRTO to) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getRootNode(session, to);
    }

    @Override
    public String getDocumentRootNode(CRSessionTO session, CRTO to) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getDocumentRootNode(session, to);
    }

    @Override
    public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName, Integer workgroupId, Map<Integer, List<String>> activityDocMap)
            throws ContentRepositoryException {
        // projectId and workgroupId are boxed Integer values forwarded as given, so a null value
        // is not rejected here.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.addActivityWorkgroupDocuments(crSession, projectId, projectName, workgroupId, activityDocMap);
    }

    @Override
    public void deleteActivityWorkgroupDocuments(CRSessionTO crSession, Map<String, List<String>> activityDocMap)
            throws ContentRepositoryException {
        // The map keys here are String, not the Integer keys used by
        // addActivityWorkgroupDocuments, so a map built for adding cannot be passed back here
        // directly.
        com.pelsavia.bo.remotable.qproxy.ContentManagement.deleteActivityWorkgroupDocuments(crSession, activityDocMap);
    }

    @Override
    public void terminateReview(CRSessionTO session, String docUuid, String versionName, String workflowId)
            throws ContentRepositoryException {
        com.pelsavia.bo.remotable.qproxy.ContentManagement.terminateReview(session, docUuid, versionName, workflowId);
    }

    @Override
    public CRFolderTO getRepositoryRoot(CRSessionTO session) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getRepositoryRoot(session);
    }

    @Override
    public boolean isBrowsingSupported(CRSessionTO session) throws ContentRepositoryException {
        // Unlike the other capability checks, this one declares ContentRepositoryException, so
        // asking whether browsing is supported can fail with a checked error.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.isBrowsingSupported(session);
    }

    @Override
    public boolean isReferenceSupported(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.isReferenceSupported(session);
    }

    @Override
    public boolean isMoveSupported(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.isMoveSupported(session);
    }

    @Override
    public boolean isAuditHistorySupported(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.isAuditHistorySupported(session);
    }

    @Override
    public boolean isDocumentReviewSupported(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.isDocumentReviewSupported(session);
    }

    @Override
    public CRDocumentTO addReference(CRSessionTO session, CRDocumentTO to) throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.addReference(session, to);
    }

    @Override
    public boolean canSearchOnModifiedByFields(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.canSearchOnModifiedByFields(session);
    }

    @Override
    public boolean canSearchCurrentVersionOnly(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.canSearchCurrentVersionOnly(session);
    }

    @Override
    public boolean canSearchRecentDocuments(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.canSearchRecentDocuments(session);
    }

    @Override
    public boolean canSearchActivityWorkgroupDocuments(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.canSearchActivityWorkgroupDocuments(session);
    }

    @Override
    public ViewerConfig getAutovueTO(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getAutovueTO(session);
    }

    @Override
    public String getAutovueUrl(CRSessionTO session, String title, String uuid, String parentUuid)
            throws ContentRepositoryException {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getAutovueUrl(session, title, uuid, parentUuid);
    }

    @Override
    public boolean isUpdateSupportedForCheckedOutDocument(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.isUpdateSupportedForCheckedOutDocument(session);
    }

    @Override
    public Object getUCRDocument(CRSessionTO session, String uuid) throws ContentRepositoryException {
        // The document is returned as a plain Object, so callers have to cast it to whatever type
        // the qproxy method supplies.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getUCRDocument(session, uuid);
    }

    @Override
    public boolean canSearchContent(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.canSearchContent(session);
    }

    @Override
    public boolean checkHealthStatus(CRSessionTO session) {
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.checkHealthStatus(session);
    }

    @Override
    public String getRepositoryType(CRSessionTO session) {
        // The repository type string is returned unchanged, including null if the qproxy call
        // gives null.
        return com.pelsavia.bo.remotable.qproxy.ContentManagement.getRepositoryType(session);
    }

}
