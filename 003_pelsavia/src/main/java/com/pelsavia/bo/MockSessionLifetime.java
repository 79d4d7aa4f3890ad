/*
 * Stands in for SessionLifetime in tests: every method, login and logout included, throws
 * UnsupportedOperationException with no message, so a test must subclass it and override whatever
 * its code path calls.
 */
package com.pelsavia.bo;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.infr.srvcs.License;

import java.util.List;
import java.util.Map;

public class MockSessionLifetime implements SessionLifetime
{

  /**
   * Neither login overload forwards to the other, so overriding one still leaves the other
   * throwing.
   */
  @Override
  public SessionInfo login(String userName, String passWord,
      String remoteAddress, String authenticationUrl) throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public SessionInfo login(boolean treatSSOLikeLDAP, String userName,
      String passWord, String remoteAddress) throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void logout(SessionInfo sessionInfo, License[] lics)
      throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Map<String, String> getUsersWithSessions() throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public Map<String, List<String>> getSessionsWithUserData()
      throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public void resetUser(String userName) throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public SessionInfo authenticateUser(String userName, String remoteAddress)
      throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }


  public void checkPasswordPolicy(String dbId, String newPass, com.pelsavia.common.value.ObjectId userId) throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }
}
