package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /**
 * <p>
 * Implementation of {@code CRSyncDeleteService}
 * </p>
 * 
 */
public class SharePointSyncDeleteService implements CRSyncDeleteService
{
    private static final Logger LOG = LoggerFactory.getLogger(SharePointSyncDeleteService.class);

    private final ContentRepositoryService m_service;
    private final UCRSession m_adminSession;
    private final TOConverter m_converter;
    
    /**
     * Creates a new SharePointSyncDeleteService
     * @param service the content repository service used for deletion
     * @param adminSession the session used for deletion
     */
    public SharePointSyncDeleteService(ContentRepositoryService service, UCRSession adminSession)
    {
        super();
        m_service = service;
        m_adminSession = adminSession;
        m_converter = new TOConverter();
    }

    @Override
    public boolean delete(String uuid) throws Exception
    {
        CRFolderTO folder = new CRFolderTO();
        folder.setUuid(uuid);
        // The admin session is converted on every call, outside the try. Conversion failures
        // propagate to the caller.
        CRSessionTO crSessionTO = m_converter.convert(m_adminSession);
        try
        {
            m_service.delete(crSessionTO, folder);
        }
        catch(ContentRepositoryException e)
        {
            // A repository failure is logged and reported as false.
            LOG.error("An exception occurred in sync delete service: "+e.getMessage(), e);
            return false;
        }
        return true;
    }

    @Override
    public void deleteReferences(String deletedFolderUuid) throws Exception
    {
        // Intentionally does nothing for this repository.
        return;        
    }

    @Override
    public CRSessionTO getAdminSession() throws Exception
    {
        // Each call returns a fresh conversion of the session given at construction.
        return m_converter.convert(m_adminSession);
    }

   
}
