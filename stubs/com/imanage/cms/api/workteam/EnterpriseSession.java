// Stand-in for com.imanage.cms.api.workteam.EnterpriseSession (iManage WorkSite WorkTeam API): a user's session with the WorkTeam server.
package com.imanage.cms.api.workteam;

import com.imanage.cms.exceptions.workteam.WorkteamException;

public class EnterpriseSession {
    private final User m_user;
    private boolean m_open = true;

    public EnterpriseSession(User user) {
        m_user = user;
    }

    public User getLoggedOnUser() throws WorkteamException {
        if (!m_open) {
            throw new WorkteamException("session logged off");
        }
        return m_user;
    }

    public void logoff() throws WorkteamException {
        m_open = false;
    }
}
