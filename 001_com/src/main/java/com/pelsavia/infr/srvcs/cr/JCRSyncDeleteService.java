/*
 * Deletes repository content by id as an administrator, logging in with credentials taken from
 * settings for the configured database. delete wraps the id in a folder object and passes it to
 * the repository service along with the admin session. getAdminSession logs in on first use and
 * reuses that session afterwards. deleteReferences has no effect.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.e;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.PrimLogger;

import java.util.Map;

public class JCRSyncDeleteService implements CRSyncDeleteService
{
    private String dbId;

    private ContentRepositoryService contentRepositoryService;
    private SettingsManager settingsManager;
    private PrimLogger logger;
    private CRSessionTO adminSession;

    @Override
    public boolean delete(String contentId) throws Exception
    {
        // Repository errors are logged and the method returns false; other exceptions still propagate.
        try
        {
            // Only the uuid is set on the folder; nothing else about the content is sent with the
            // delete.
            CRFolderTO folder = new CRFolderTO();
            folder.setUuid(contentId);
            contentRepositoryService.delete(getAdminSession(), folder);
        }
        catch (ContentRepositoryException ex)
        {
            logger.error("An exception occurred in sync delete service: " + ex.getMessage(), ex);
            return false;
        }
        return true;
    }

    @Override
    public void deleteReferences(String contentId) throws Exception
    {
        // Intentionally does nothing.
    }

    @Override
    public CRSessionTO getAdminSession() throws Exception
    {
        if (adminSession == null)
        {
            // Reads the JackRabbit repository attributes of the Database.Instance setting whose id
            // attribute equals dbId.
            Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id", dbId, "ContentRepository.JackRabbit");
            CRSessionTO session = new CRSessionTO();
            String adminSuperUserName = atts.get("AdminUserName");
            String adminSuperUserPassword = e.a(atts.get("AdminPassword"));
            session.setLoginName(adminSuperUserName);
            session.setPassword(adminSuperUserPassword);
            // The same admin name serves as both login name and user name.
            session.setUserName(adminSuperUserName);
            session.setDbId(dbId);

            contentRepositoryService.login(session);
            // The session is cached only after login returns, so a failed login leaves the field
            // null and the next call tries again.
            adminSession = session;
        }
        
        return adminSession;
    }
}
