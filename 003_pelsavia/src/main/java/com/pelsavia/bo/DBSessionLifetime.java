/*
 * Maps session login, logout and session listing onto static routines: each method passes its
 * arguments in order and returns what comes back, keeping no state between calls.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.infr.srvcs.License;

import java.util.List;
import java.util.Map;

/**
 * Stateless SessionLifetime that forwards every call to the static methods of
 * com.pelsavia.bo.remotable.qproxy.SessionLifetime. The full package name is needed because the
 * simple name SessionLifetime here means the interface being implemented.
 */
public class DBSessionLifetime implements SessionLifetime
{

    public SessionInfo authenticateUser(String userName, String remoteAddress) throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.SessionLifetime.authenticateUser(userName, remoteAddress);
    }

    /**
     * Four-argument login taking an authentication URL; the overload below has the same arity, so
     * Java tells them apart by the type of the first argument.
     */
    public SessionInfo login(String userName, String passWord, String remoteAddress, String authenticationUrl)
            throws PhoenixException, PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.SessionLifetime.login(userName, passWord, remoteAddress,
                authenticationUrl);
    }

    /**
     * treatSSOLikeLDAP leads the argument list here, and the target overload receives it first as
     * well.
     */
    public SessionInfo login(boolean treatSSOLikeLDAP, String userName, String passWord,
            String remoteAddress) throws PhoenixException, PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.SessionLifetime.login(treatSSOLikeLDAP, userName, passWord,
                remoteAddress);
    }

    /**
     * Hands over the license array reference unchanged; any release of those licenses happens in
     * the target.
     */
    public void logout(SessionInfo sessionInfo, License[] lics) throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.SessionLifetime.logout(sessionInfo, lics);
    }

    public Map<String, String> getUsersWithSessions() throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.SessionLifetime.getUsersWithSessions();
    }

    public void resetUser(String userName) throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.SessionLifetime.resetUser(userName);
    }

    public Map<String, List<String>> getSessionsWithUserData() throws PhoenixException
    {
        return com.pelsavia.bo.remotable.qproxy.SessionLifetime.getSessionsWithUserData();
    }


    /**
     * ObjectId is written with its package because this file does not import it; the new password
     * is forwarded as a plain String.
     */
    public void checkPasswordPolicy(String dbId, String newPass, com.pelsavia.common.value.ObjectId userId) throws PhoenixException
    {
        com.pelsavia.bo.remotable.qproxy.SessionLifetime.checkPasswordPolicy(dbId, newPass, userId);
    }
}
