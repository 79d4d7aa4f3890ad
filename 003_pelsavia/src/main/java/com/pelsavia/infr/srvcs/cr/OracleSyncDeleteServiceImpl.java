package com.pelsavia.infr.srvcs.cr;

/**
 * <p>
 * Sync delete implementation that deletes through the content repository service with an empty session
 * </p>
 * 
 * Thread safe.
 */
public class OracleSyncDeleteServiceImpl implements CRSyncDeleteService
{
    private final ContentRepositoryService m_service;

    /**
     * Creates a new OracleSyncDeleteServiceImpl
     * @param service the content repository service used for deletion
     */
    public OracleSyncDeleteServiceImpl(ContentRepositoryService service)
    {
        super();
        m_service = service;
    }

    @Override
    public boolean delete(String uuid)
    {
        try
        {
            // Deletes with a freshly created session that carries no credentials.
            CRSessionTO session = new CRSessionTO();
            // The uuid is wrapped in a folder TO whatever kind of item it names.
            CRFolderTO folder = new CRFolderTO();
            folder.setUuid(uuid);
            m_service.delete(session, folder);
        }
        catch (ContentRepositoryException cre)
        {
            // A failed delete reports false; any other exception propagates.
            return false;
        }
        return true;
    }

    @Override
    public void deleteReferences(String deletedFolderUuid)
    {
        // not required

    }

    @Override
    public CRSessionTO getAdminSession() throws Exception
    {
        // A new empty session on every call.
        return new CRSessionTO();
    }
    
    

}
