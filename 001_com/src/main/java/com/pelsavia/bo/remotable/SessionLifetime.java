/*
 * Session lifetime operations for a given database. Both login overloads delegate to the
 * LoginManager singleton. logout ends the content-management session and then releases licenses.
 * changePassword confirms the current password by performing a login, validates the new one
 * against the global password policy inside a fresh PTransaction, and writes it through the User
 * DAO. The remaining methods hand session listings and user resets to the subsystem facade.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.bo.common.LoginManager;
import com.pelsavia.bo.common.PasswordValidator;
import com.pelsavia.bo.common.PasswordPolicy;
import com.pelsavia.bo.common.PasswordPolicyException;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.common.util.PasswordEncoder;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;

import java.util.List;
import java.util.Map;

/**
 * Contains methods related to the life time of a session like login, logout and
 * change password.
 */

public class SessionLifetime {

    /**
     * Logs the user into the server and returns a SessionInfo
     * class representing the session.
     * 
     * @param userName User name credentials (required)
     * @param passWord Password credentials
     * @return SessionInfo class representing the session.
     * @exception PhoenixException
     */    
    public static SessionInfo login(String userName, String passWord, String remoteAddress, String dbID)
        throws PhoenixException, PhoenixException {
    	return LoginManager.getInstance()
                                .login(userName, passWord, remoteAddress, dbID);       
    }


    public static SessionInfo login(boolean treatSSOLikeLDAP, String userName, String passWord, String remoteAddress, String dbID)
    throws PhoenixException, PhoenixException {
    	// The mode flag is forwarded to loginWithMode; only the overload above uses plain login.
    	return LoginManager.getInstance()
    	.loginWithMode(treatSSOLikeLDAP, userName, passWord, remoteAddress, dbID);       
    }
        
    /**
     * Logs the user off the server and releases the given licenses.
     *
     * @param session The session to end
     * @exception PhoenixException
     */

    public static void logout(SessionInfo session, String dbId, License[] licenses) throws PhoenixException {        
    	
    	// Any exception while ending the content-management session is ignored, including a
    	// NullPointerException from a null session. That way the licenses below are still
    	// released.
    	try {
            CRSessionTO cmsSession = new CRSessionTO();
            cmsSession.setDbId(dbId);
            cmsSession.setUserId(String.valueOf(session.getUserId()));
            ContentManagement.logout(cmsSession);            
        } catch (Exception ignore) {            
        }    	    
    	
        LoginManager.getInstance().releaseLicenses(dbId, licenses);        
    }


    /**
     * This changes a user's password
     * @param userName user name of the user
     * @param password current password
     * @param newPass new password
     * @param newPassCfm confirmation of the new password
     * @exception PhoenixException
     */
    public static void changePassword(String userName, String password, String remoteAddress, String dbid, String newPass, String newPassCfm) throws
      PhoenixException {
      // A null current password becomes an empty string before it is checked by login.
      if (password == null)
          password = "";

      // The current password is verified with a full login. A null result becomes "Invalid
      // password", and a thrown PhoenixException propagates. The new-password match is checked
      // only after this succeeds.
      SessionInfo si = login(userName, password, remoteAddress, dbid);
      if (si == null)
          throw new PhoenixException("Invalid password");

      // A null newPass throws NullPointerException here.
      if (!newPass.equals(newPassCfm)) {
          throw new PhoenixException("Passwords do not match.");
      }

      // The request pairs the logged-in user's id with USESSION_OVERRIDE_ID instead of a real
      // session id, since no session is carried into this method.
      PRequest req = new PRequest(dbid, new ObjectId(si.getUserId()), ObjectId.USESSION_OVERRIDE_ID);
      PTransaction pt = PTransactionFactory.createPTransaction(req, false, false);

      // Policy validation runs before any write, so a rejected password throws
      // PasswordPolicyException and nothing is updated.
      validatePassword(newPass, pt);

      // The User object carries only its id and the password field set below, and it is this
      // object that the DAO update receives.
      User userObj = new User(new ObjectId(si.getUserId()));
      // An empty new password, if the policy accepted it, is stored as null rather than encoded.
      if (newPass.length() == 0)
          userObj.setUserPassword(null);
      else {
          // Only the encoded form is stored, never the plain text.
          newPass = PasswordEncoder.encode(newPass);
          userObj.setUserPassword(newPass);
      }

      ServerDAOFactory.getInstance().getDAO(User.class).update( pt,
          userObj);
    
    }

    /**
     * Performs the same policy check as changePassword without logging in or writing anything. It
     * returns normally when the password is acceptable and throws on a violation.
     */
    public static void checkPasswordPolicy(String dbid, String newPass, ObjectId userId) throws PhoenixException, PasswordPolicyException {
        PRequest req = new PRequest(dbid, userId, ObjectId.USESSION_OVERRIDE_ID);
        PTransaction pt = PTransactionFactory.createPTransaction(req, false, false);

        validatePassword(newPass, pt); //throws
    }

    public static Map<String, String> getUsersWithSessions (String dbId) throws PhoenixException      
    {
    	SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(dbId);
    	return facade.getUsersWithSessions ();
    }

    public static Map<String, List<String>> getSessionsWithUserData (String dbId) throws PhoenixException      
    {
    	SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade(dbId);
    	return facade.getSessionsWithUserData ();
    }
    
    public static void resetUser (String userName, String dbId) throws PhoenixException      
    {
    	SubSystemFacade facade = SubSystemFacadeFactory.getSubSystemFacade (dbId);
        facade.resetUser (userName);
    	return;
    }
    
    
    private static void validatePassword (String newPass, PTransaction pt)
        throws PhoenixException, PasswordPolicyException {
        // Preferences are read through the global cache for the transaction's database.
        GlobalPreferences prefs = getGlobalPreferences(pt);
        // The EnablePasswordPolicy preference decides whether the strict or the lenient policy is
        // built.
        boolean isPolicyStrict = prefs.getEnablePasswordPolicy();

        PasswordPolicy policySettings = new PasswordPolicy(isPolicyStrict);
        PasswordValidator checker = new PasswordValidator(policySettings);

        // The exception carries the policy's message key rather than a literal text.
        if (!checker.isValid(newPass))
            throw new PasswordPolicyException(policySettings.getMessageKey());
    }

    /**
    * Gets the global preferences for the global database.
    */
   public static GlobalPreferences getGlobalPreferences(PTransaction pTransaction) throws PhoenixException {
       // The cache is chosen by the transaction's DBID, so each database has its own global
       // preferences.
       GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(pTransaction.getDBID());
       return globalCache.getGlobalPreferences(pTransaction);
   }

   public static Boolean isDBSessionValid(String userId, String sessionId, String dbId)
                            throws PhoenixException {
       // Returns the LoginManager's answer for the given user, session and database.
       return LoginManager.getInstance().isSessionActive(userId, sessionId, dbId);
   }
}
