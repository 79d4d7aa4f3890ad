/*
 * Routes each content repository call of the ContentManagement interface to the static proxy of
 * the same name. The calls cover sessions, documents and folders, check-out and check-in, version
 * and audit history, recent documents, search, workgroup documents, capability queries and viewer
 * settings. The class has no fields, so one instance can serve any number of callers. The only
 * method that does more than forward is getDescription taking a uuid, which first wraps the uuid
 * in a new CRDocumentTO.
 */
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
 * Stateless adapter. Every method passes its arguments unchanged to the static method of the same
 * name in com.pelsavia.bo.remotable.qproxy.ContentManagement and returns that method's result.
 * The proxy class is written with its full path because the simple name ContentManagement means
 * the interface this class implements in the same package. No argument is checked here, so nulls
 * reach the proxy as given. Any ContentRepositoryException or runtime exception from the proxy
 * reaches the caller unchanged.
 */
public class DBContentManagement implements ContentManagement {

	/**
	 * Declares no checked exception, unlike login, logout and destroy, so a caller can probe a
	 * session without a try block; only runtime exceptions from the proxy can escape.
	 */
	public boolean isInitialized(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.isInitialized(session);
	}

	/**
	 * This class keeps no record of the login, so every later call, including logout and destroy,
	 * gets its session only from its own argument.
	 */
	public void login(CRSessionTO session) throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.login(session);
	}

	public void logout(CRSessionTO session) throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.logout(session);
	}

	public void destroy(CRSessionTO session) throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.destroy(session);
	}

	/**
	 * Takes the general CRTO type, so the proxy receives the object with its runtime type intact
	 * and decides how to handle each kind.
	 */
	public void delete(CRSessionTO crSession, CRTO to)
			throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.delete(crSession,
				to);
	}

	/**
	 * The byte array is passed by reference with no copy made here; the returned document is
	 * whatever the proxy gives back.
	 */
	public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to,
			byte[] data) throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.addDocument(crSession, to, data);
	}

	public CRDocumentTO getDocument(CRSessionTO crSession, String uuid,
			String contextInfo) throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.getDocument(
				crSession, uuid, contextInfo);
	}

	/**
	 * Overload without a version; the four-argument form below adds versionNumber as a String,
	 * placed before the audit action.
	 */
	public byte[] getData(CRSessionTO session, String uuid, CRAuditType action)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.getData(
				session, uuid, action);
	}

	public byte[] getData(CRSessionTO session, String uuid,
			String versionNumber, CRAuditType action)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.getData(
				session, uuid, versionNumber, action);
	}

	public CRFolderTO addFolder(CRSessionTO crSession, CRFolderTO to)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.addFolder(
				crSession, to);
	}

	public CRFolderTO getFolder(CRSessionTO crSession, String uuid)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.getFolder(
				crSession, uuid);
	}

	public CRDocumentTO[] getTemplates(CRSessionTO crSession, CRFolderTO parentTO)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.getTemplates(crSession, parentTO);
	}

	public CRTO[] getFolderChildren(CRSessionTO crSession, CRFolderTO parentTO)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.getFolderChildren(crSession, parentTO);
	}

	/**
	 * Spelled checkOut while its partner is checkin; both take a CRTO and a comment, and checkin
	 * adds the new content bytes, whereas undoCheckout identifies the document by uuid alone.
	 */
	public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto,
			String updateComment) throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.checkOut(
				crSession, crto, updateComment);
	}

	public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crto,
			String updateComment, byte[] data)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.checkin(
				crSession, crto, updateComment, data);
	}

	public CRDocumentVersionTO undoCheckout(CRSessionTO crSession, String uuid)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.undoCheckout(crSession, uuid);
	}

	/**
	 * Keyed by versionSeriesId, not by a document uuid as the audit methods below are.
	 */
	public CRDocumentVersionTO[] versionHistory(CRSessionTO crSession,
			String versionSeriesId) throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.versionHistory(crSession, versionSeriesId);
	}

	public CRAuditHistoryTO auditInfo(CRSessionTO crSession, String docUUID)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.auditInfo(
				crSession, docUUID);
	}

	/**
	 * Same as the two-argument auditInfo with a caller-given cap; the int is passed as is, so zero
	 * or negative values reach the proxy unchecked.
	 */
	public CRAuditHistoryTO auditInfo(CRSessionTO crSession, String docUUID,
			int maxResults) throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.auditInfo(
				crSession, docUUID, maxResults);
	}

	/**
	 * The list is passed by reference and not read here; empty lists or duplicate uuids are left
	 * to the proxy.
	 */
	public void addRecentDocuments(CRSessionTO crSession, List<String> uuids)
			throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.addRecentDocuments(
				crSession, uuids);
	}

	public CRDocumentTO[] getRecentDocuments(CRSessionTO crSession)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.getRecentDocuments(crSession);
	}

	public CRTO[] search(CRSessionTO crSession, CRFolderTO parentTO,
			CRSearchCriteriaTO criterion) throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.search(
				crSession, parentTO, criterion);
	}

	public void moveDocument(CRSessionTO crSession, CRTO to)
			throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.moveDocument(
				crSession, to);
	}

	/**
	 * The two update overloads name the target either by uuid string or by CRTO; both pass
	 * keyValueMap and updateActualFile unchanged.
	 */
	public void update(CRSessionTO session, String uuid,
			Map<String, Object> keyValueMap, boolean updateActualFile)
			throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.update(session,
				uuid, keyValueMap, updateActualFile);
	}

	public void update(CRSessionTO session, CRTO to,
			Map<String, Object> keyValueMap, boolean updateActualFile)
			throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.update(session, to,
				keyValueMap, updateActualFile);
	}

	/**
	 * Builds a fresh CRDocumentTO, sets only its uuid and sends it to the same proxy method the
	 * CRTO overload uses, so the proxy always sees a document-typed object. Example: uuid "d1"
	 * yields a CRDocumentTO whose uuid is "d1" and whose other fields keep their constructor
	 * defaults; a null uuid is set as null without a check.
	 */
	public CRTO getDescription(CRSessionTO session, String uuid)
			throws ContentRepositoryException {
		CRTO crto = new CRDocumentTO();
		crto.setUuid(uuid);
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.getDescription(session, crto);
	}

	public CRTO getDescription(CRSessionTO session, CRTO to)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.getDescription(session, to);
	}

	public String getRootNode(CRSessionTO session, CRTO to)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.getRootNode(
				session, to);
	}

	public String getDocumentRootNode(CRSessionTO session, CRTO to)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.getDocumentRootNode(session, to);
	}

	/**
	 * Project and user ids are boxed Integers and reach the proxy even when null; the map from
	 * Integer keys to lists of Strings goes over as is, and the list of folders the proxy returns
	 * is returned unchanged.
	 */
	public List<CRFolderTO> addActivityWorkgroupDocuments(
			CRSessionTO crSession, Integer projectId, String projectName,
			Integer currentUserId,
			Map<Integer, List<String>> activityToDocumentsMap)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.addActivityWorkgroupDocuments(crSession,
				projectId, projectName, currentUserId, activityToDocumentsMap);
	}

	/**
	 * Unlike the add method above, this map is keyed by String, so the same map cannot be handed
	 * to both methods.
	 */
	public void deleteActivityWorkgroupDocuments(CRSessionTO crSession,
			Map<String, List<String>> activitiesToDelete)
			throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.deleteActivityWorkgroupDocuments(crSession, activitiesToDelete);
	}

	public void terminateReview(CRSessionTO session, String workflowId,
			String guid, String versionName) throws ContentRepositoryException {
		com.pelsavia.bo.remotable.qproxy.ContentManagement.terminateReview(
				session, workflowId, guid, versionName);
	}

	public CRFolderTO getRepositoryRoot(CRSessionTO session)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.getRepositoryRoot(session);
	}

	/**
	 * Among the capability checks, only isBrowsingSupported declares ContentRepositoryException;
	 * the is- and canSearch- checks that follow declare none, so callers handle it only here.
	 */
	public boolean isBrowsingSupported(CRSessionTO session)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.isBrowsingSupported(session);
	}

	public boolean isReferenceSupported(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.isReferenceSupported(session);
	}

	public boolean isMoveSupported(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.isMoveSupported(session);
	}

	public boolean isAuditHistorySupported(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.isAuditHistorySupported(session);
	}

	public boolean isDocumentReviewSupported(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.isDocumentReviewSupported(session);
	}

	public CRDocumentTO addReference(CRSessionTO session, CRDocumentTO to)
			throws ContentRepositoryException {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.addReference(session, to);
	}
	public boolean canSearchOnModifiedByFields(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.canSearchOnModifiedByFields(session);
	}

	public boolean canSearchCurrentVersionOnly(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.canSearchCurrentVersionOnly(session);
	}
	
	public boolean canSearchRecentDocuments(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.canSearchRecentDocuments(session);
	}
	
	public boolean canSearchActivityWorkgroupDocuments(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement
				.canSearchActivityWorkgroupDocuments(session);
	}

	/**
	 * Declares no checked exception, while getAutovueUrl below does; the URL variant also passes
	 * fileURL, objectType and objectKey to the proxy in that order.
	 */
	public AutovueTO getAutovueTO(CRSessionTO session) {        
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.getAutovueTO(session);
	}
	
	public String getAutovueUrl(CRSessionTO session, String fileURL, String objectType, String objectKey)
			throws ContentRepositoryException{
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.getAutovueUrl(session, fileURL, objectType, objectKey);
	}
	
	public boolean isUpdateSupportedForCheckedOutDocument(CRSessionTO session) {
		return com.pelsavia.bo.remotable.qproxy.ContentManagement.isUpdateSupportedForCheckedOutDocument(session);
	}

}
