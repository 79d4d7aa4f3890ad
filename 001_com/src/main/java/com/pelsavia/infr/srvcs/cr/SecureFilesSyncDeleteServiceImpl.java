/*
 * Adapts the sync-delete contract to a ContentRepositoryService. Each call builds a new
 * CRSessionTO and a CRFolderTO that carries the uuid or the project fields, then passes both to
 * the service; only copy sets a user on the session. deleteReferences does nothing, and
 * getAdminSession returns a new empty session.
 */
package com.pelsavia.infr.srvcs.cr;

import java.util.List;

/**
 * Implementation of CRSyncDeleteService backed by a ContentRepositoryService.
 */
public class SecureFilesSyncDeleteServiceImpl implements CRSyncDeleteService {
    private final ContentRepositoryService service;

    public SecureFilesSyncDeleteServiceImpl(ContentRepositoryService service) {
        this.service = service;
    }

    /**
     * Delete the object with the <code>uuid</code>; a failure returns false.
     */
    @Override
    public boolean delete(String uuid) {
        // Only ContentRepositoryException is turned into false. Other runtime exceptions from the
        // service still reach the caller. The session sent carries no user id.
        try {
            CRSessionTO session = new CRSessionTO();
            CRFolderTO to = new CRFolderTO();
            to.setUuid(uuid);

            service.delete(session, to);
        } catch (ContentRepositoryException ex) {
            return false;
        }
        return true;
    }

    @Override
    public void deleteReferences(String uuid) {
        //do nothing
    }

    /**
     * The root node for this session/projects home.
     *
     * @throws ContentRepositoryException
     */
    @Override
    public String getRootNode(String projName, Integer projId) throws ContentRepositoryException {
        CRSessionTO session = new CRSessionTO();
        CRFolderTO destto = new CRFolderTO();
        destto.setProjectId(projId);
        destto.setProjectName(projName);
        // Unlike delete and copy, this method lets repository exceptions reach the caller.
        return service.getRootNode(session, destto);
    }

    /**
     * Perform a copy of a file or folder
     */
    @Override
    public List<CRTO> copy(String userId, String srcUUID, String destUUID, String name, int projId) {
        // Stays null when copyContent throws ContentRepositoryException, so on a repository
        // failure the caller gets null rather than an empty list.
        List<CRTO> copied = null;
        try {
            CRSessionTO session = new CRSessionTO();
            // Only copy sets a user id on the session. The project name and id go on the
            // destination TO together with its uuid.
            session.setUserId(userId);

            CRFolderTO srcto = new CRFolderTO();
            srcto.setUuid(srcUUID);

            CRFolderTO destto = new CRFolderTO();
            destto.setProjectName(name);
            destto.setProjectId(projId);
            destto.setUuid(destUUID);
            copied = service.copyContent(session, srcto, destto);
        } catch (ContentRepositoryException cre) {
        }
        return copied;
    }

    @Override
    public CRSessionTO getAdminSession() throws Exception {
        CRSessionTO session = new CRSessionTO();
        return session;
    }
}
