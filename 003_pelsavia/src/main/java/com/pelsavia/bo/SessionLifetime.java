package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.infr.srvcs.License;

import java.util.List;
import java.util.Map;

/**
 * Classes that implement this will abstract
 * the implementation of how login and logout
 * is done.
 * See the SessionLifetimeFactory for how to set
 * the implementation correctly.
 */
public interface SessionLifetime {

  /**
   * Credential check declared apart from the login overloads; each implementation decides what
   * SessionInfo it returns.
   */
  public abstract SessionInfo authenticateUser(String userName, String password) throws PhoenixException; 

  public abstract SessionInfo login(String userName, String password, String clientSoftwareId,
    String m_clientVersionStr) throws PhoenixException;  

  /**
   * This overload takes no user name or password, only the setupLocalUser flag and client and DBMS
   * details.
   */
  public abstract SessionInfo login(boolean setupLocalUser, String clientSoftwareId, 
    String currentDBMSTime, String m_clientVersionStr) throws PhoenixException; 


  /**
   * The default license list is handed over together with the session being ended.
   */
  public abstract void logout(SessionInfo session, License[] defaultLicenseList) throws PhoenixException; 

  /**
   * Get a list of the users who currently have sessions
   * in the system.
   */
  public abstract Map<String, String> getUsersWithSessions() throws PhoenixException;

  /**
   * Get a Map where each item contains the sessionid as key and as the value,
   * a list of user properties, such as userId, username, etc...
   */
  public abstract Map<String, List<String>> getSessionsWithUserData() throws PhoenixException;
  
  /**
   * Reset the given user.
   */
  public abstract void resetUser(String sUserName) throws PhoenixException;


  /**
   * Checks a new password against the password policy of the database (strict when the global
   * preference enables it); throws a PasswordPolicyException when it does not comply.
   */
  public abstract void checkPasswordPolicy(String dbId, String newPass, com.pelsavia.common.value.ObjectId userId) throws PhoenixException;
}
