package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.LoginManager;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;

import java.util.List;
import java.util.Map;

/**
 * Contains the business logic for management of the session life-time (login
 * ... logout).
 */
public class SessionLifetime
{

    public static SessionInfo authenticateUser (String userName, String remoteAddress)  throws PhoenixException
    {

        // The user was authenticated outside (single sign-on); the single database needs no DBID.
        return LoginManager.getInstance().loginWebSSO(false, userName, null);
    }
    /*
     * Logs the user in through the login manager and returns the resulting
     * session information.
     */
    public  static  SessionInfo login ( String userName, String passWord, String remoteAddress,String authenticationUrl )
            throws PhoenixException
      {
        return LoginManager.getInstance().login(userName, passWord, remoteAddress, null);
      }

    public  static  SessionInfo login ( boolean treatSSOLikeLDAP,String userName, String passWord, String remoteAddress )
          throws PhoenixException
    {
        // The database id is null: there is one database.
        return LoginManager.getInstance().login(treatSSOLikeLDAP, userName, passWord, remoteAddress, null);
    }



    /**
     * Releases resources used for the given session.  This is not guaranteed
     * to be called in all situations (e.g., when the application exits
     * abnormally), so added application-specific safeguards should be included
     * so that resourceful logout can occur.
     *
     * @param sessionInfo the session to log out from.
     * @param lics the licenses to release.
     */
    public static void logout (SessionInfo sessionInfo, License[] lics)
            throws PhoenixException
    {

        // Content-management logout comes first and any exception is swallowed, including a
        // NullPointerException from a null sessionInfo. A failure there never prevents the license
        // release below.
        try {
            CRSessionTO session = new CRSessionTO();
            // CRSessionTO takes the user id as a string.
            session.setUserId(""+sessionInfo.getUserId());
            ContentManagement.logout(session);
        } catch (Exception e) {
            // ECM logout problem, don't complain
        }

        // Always runs, whether or not the content-management logout succeeded; the licences go
        // back to the database the session logged in to.
        LoginManager.getInstance().releaseLicenses(sessionInfo == null ? null : sessionInfo.getDbId(), lics);
    }




        public static Map<String,String> getUsersWithSessions () throws PhoenixException
      {
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        return facade.getUsersWithSessions();
      }

    public static Map<String,  List<String>> getSessionsWithUserData () throws PhoenixException
    {
       SystemFacade facade = SystemFacadeFactory.getSystemFacade();
       return facade.getSessionsWithUserData();


    }

    public static void resetUser( String userName ) throws PhoenixException
    {
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        facade.resetUser( userName );
    }


    /**
     * Checks a new password against the database's password policy: the strict policy when the
     * global preference EnablePasswordPolicy is on, the relaxed one otherwise.
     */
    public static void checkPasswordPolicy(String dbid, String newPass, com.pelsavia.common.value.ObjectId userId) throws PhoenixException
    {
        com.pelsavia.bo.common.PRequest req = new com.pelsavia.bo.common.PRequest(dbid, userId, com.pelsavia.common.value.ObjectId.USESSION_OVERRIDE_ID);
        com.pelsavia.bo.base.PTransaction pt = com.pelsavia.bo.base.PTransactionFactory.createPTransaction(req, false, false);

        com.pelsavia.bo.schema.server.GlobalPreferences prefs =
            com.pelsavia.bo.datacaches.GlobalCacheContainer.getGlobalCache().getGlobalPreferences(pt);
        com.pelsavia.bo.common.PasswordPolicy policySettings = new com.pelsavia.bo.common.PasswordPolicy(prefs.getEnablePasswordPolicy());
        com.pelsavia.bo.common.PasswordValidator checker = new com.pelsavia.bo.common.PasswordValidator(policySettings);

        if (!checker.isValid(newPass))
            throw new com.pelsavia.bo.common.PasswordPolicyException(policySettings.getMessageKey());
    }
}
