package com.pelsavia.infr.srvcs;

import com.pelsavia.PhoenixException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hands out, refreshes and drops the licences of user sessions, and reports which users hold
 * which licences.
 */
public interface LicenseService
{
  void cleanupAllLicenses();

  Map<String, String> getUsersLicensesCount() throws PhoenixException;

  Map<String, String> getUsersWithSessions() throws PhoenixException;

  Map<String, List<String>> getSessionsWithUserData() throws PhoenixException;

  boolean isMultiUserSessionViolated(String userName, String remoteAddress) throws PhoenixException;

  void resetUser(String userName) throws PhoenixException;

  Set<LicenseType> getLicensedProducts(int userID) throws PhoenixException;

  List<String> getSessionUsersList() throws PhoenixException;

  License getPermanentLicense(int userId, String userHDCode, LicenseType licenseType) throws PhoenixException;

  License refreshLicense(License license, int userID, String userHDCode, LicenseType licenseType, boolean forceUpdate)
    throws PhoenixException;

  void dropLicense(License license) throws PhoenixException;

  boolean resolveRealID(License license);
}
