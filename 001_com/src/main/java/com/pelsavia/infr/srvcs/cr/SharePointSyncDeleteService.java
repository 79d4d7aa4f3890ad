/*
 * Implements the same sync-delete contract as the service above. Every repository call runs under
 * one admin UCRSession given at construction, which TOConverter turns into a CRSessionTO on each
 * call. The acting user is therefore always the admin session's user, and any token property it
 * holds is passed along. delete logs repository failures and returns false, copy returns null on
 * them without logging, getRootNode lets them reach the caller, and deleteReferences does nothing.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.ucr.UCRSession;

import java.util.List;

/**
 * Sync Delete operations to SharePoint Document Store
 */
public class SharePointSyncDeleteService implements CRSyncDeleteService {
    private final ContentRepositoryService  service;
    private final PrimLogger                    logger;
    /**
     * Converted again on every call instead of once in the constructor, so each request carries
     * the admin session's properties as they are at that moment.
     */
    private final UCRSession                adminSession;
    private final TOConverter               converter;

    public SharePointSyncDeleteService(ContentRepositoryService service, UCRSession adminSession) {
        this.service                = service;
        this.logger                 = LogFactory.getLogger(SharePointSyncDeleteService.class);
        this.adminSession           = adminSession;
        this.converter              = new TOConverter();
    }

    @Override
    public boolean delete(String uuid) throws Exception {
        CRFolderTO to = new CRFolderTO();
        to.setUuid(uuid);
        // Conversion happens outside the try, so only repository failures are logged and
        // reported as false; conversion errors still propagate.
        CRSessionTO crSession = converter.convert(this.adminSession);
        try {
            service.delete(crSession, to);
        } catch (ContentRepositoryException ce) {
            logger.error("An exception occurred in sync delete service: " + ce.getMessage(), ce);
            return false;
        }
        return true;
    }

    @Override
    public void deleteReferences(String uuid) throws Exception {
        //do nothing
    }

    @Override
    public String getRootNode(String projName, Integer projId) throws ContentRepositoryException {
        // Both conversion errors and repository errors reach the caller here.
        CRSessionTO crSession = converter.convert(this.adminSession);
        CRFolderTO destto = new CRFolderTO();
        destto.setProjectId(projId);
        destto.setProjectName(projName);
        return service.getRootNode(crSession, destto);
    }

    /**
     * The userId parameter is not used; the copy runs as the admin session's user. A
     * ContentRepositoryException leaves copied null, and nothing is logged.
     */
    @Override
    public List<CRTO> copy(String userId, String srcUUID, String destUUID, String name, int projId) {
        List<CRTO> copied = null;
        try {
            CRSessionTO crSession = converter.convert(this.adminSession);
            CRFolderTO srcto = new CRFolderTO();
            srcto.setUuid(srcUUID);
            CRFolderTO destto = new CRFolderTO();
            destto.setProjectName(name);
            destto.setProjectId(projId);
            destto.setUuid(destUUID);
            copied = service.copyContent(crSession, srcto, destto);
        } catch (ContentRepositoryException cre) {
        }
        return copied;
    }

    // convert from the service's admin session
    @Override
    public CRSessionTO getAdminSession() throws Exception {
        // Gives a new CRSessionTO on each call, so a caller that changes the returned object does
        // not change the stored admin session.
        return converter.convert(this.adminSession);
    }
}
