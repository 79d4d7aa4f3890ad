package com.pelsavia.integration.server;

import com.pelsavia.bo.SessionLifetimeFactory;
import com.pelsavia.bo.common.SessionInfo;

/**
 * Behind the integration API's licence check: the server session that ServerFacadeBase.login makes
 * for a user (the same login of the user and password), made without the licence step.
 */
public final class LicenceFreeLogin
{
    private LicenceFreeLogin()
    {
    }

    public static String login(String user, String password) throws Exception
    {
        ServerFacade facade = ServerFacade.getInstance();
        SessionInfo info = SessionLifetimeFactory.getSessionLifetime().login(true, user, password, "127.0.0.1");
        return facade.createSession(info, info.getUserId(), facade.getDBInstances()[0].getDatabaseId(), null).getId();
    }
}
