/*
 * Carries out delete, copy and root lookups by passing them to a wrapped ContentRepositoryService,
 * each call using a newly built session. delete and copy turn a ContentRepositoryException into a
 * false or null result, while getRootNode lets it through to the caller.
 */
package com.pelsavia.infr.srvcs.cr;

import java.util.List;

public class OracleSyncDeleteServiceImpl implements CRSyncDeleteService {
	private final ContentRepositoryService contentRepositoryService;
	
	public OracleSyncDeleteServiceImpl(ContentRepositoryService contentRepositoryService) {
		this.contentRepositoryService = contentRepositoryService;
	}

	@Override
	public boolean delete(String docUUID) {
		// Repository failures are reported by returning false.
		try {
			// A fresh session with no user set; the delete runs with whatever rights such a
			// session carries.
			CRSessionTO session = new CRSessionTO();
			// The uuid alone identifies the target, carried in a folder transfer object.
			CRFolderTO crto = new CRFolderTO();
			crto.setUuid(docUUID);
			contentRepositoryService.delete(session, crto);
		} catch (ContentRepositoryException ex) {
			return false;
		}

		return true;
	}

	/**
	 * Does nothing, so references to docUUID remain.
	 */
	@Override
	public void deleteReferences(String docUUID) {

	}

	@Override
	public String getRootNode(String projectName, Integer projectId)
			throws ContentRepositoryException {
		CRSessionTO session = new CRSessionTO();
		CRFolderTO destTo = new CRFolderTO();
		destTo.setProjectId(projectId);
		destTo.setProjectName(projectName);
		return contentRepositoryService.getRootNode(session, destTo);
	}

	@Override
	public List<CRTO> copy(String user, String sourceUUID, String destUUID,
			String projectName, int partitionId) {
		// Stays null when copyContent throws, which is how a failed copy differs from a successful
		// result.
		List<CRTO> copied = null;
		try {
			CRSessionTO session = new CRSessionTO();
			session.setUserId(user);

			CRFolderTO srcTo = new CRFolderTO();
			srcTo.setUuid(sourceUUID);
			CRFolderTO destTo = new CRFolderTO();
			destTo.setProjectName(projectName);
			// partitionId fills the destination's project id, next to the project name.
			destTo.setProjectId(partitionId);
			destTo.setUuid(destUUID);
			copied = contentRepositoryService
					.copyContent(session, srcTo, destTo);

		} catch (ContentRepositoryException ce) {
			// ignore it, null is returned when the copy fails
		}
		return copied;
	}

	@Override
	public CRSessionTO getAdminSession() throws Exception {
		// Builds a new empty session on each call; no credentials are set, and the declared
		// Exception is never thrown here.
		CRSessionTO factorySession = new CRSessionTO();

		return factorySession;
	}
}
