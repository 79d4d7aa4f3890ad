package com.pelsavia.infr.srvcs;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One licence held by a user session: a row of the usession table (session id, user, licence
 * type, hard drive code). A licence asked for before its row exists gets a temporary (negative)
 * session id until the licence service has inserted or found the row and assigns the real one.
 * <p>
 * Identity is fixed when the licence is made, so a licence keeps its place in sets while its
 * session id changes, and a copy sent to a client and back still stands for the same licence.
 */
public class License implements Serializable, Comparable<License>
{
  private static final long serialVersionUID = 1L;

  /**
   * Shared by every licence in this JVM, so each temporary id is new: -1 first, then -2, and so
   * on.
   */
  private static final AtomicInteger s_lastTemporaryId = new AtomicInteger();

  private static final AtomicInteger s_lastSerial = new AtomicInteger();

  /**
   * Sole basis of equals, hashCode and compareTo. It is serialized with the object, so a copy that
   * comes back still equals the original. Serials are unique only among licences made in the same
   * JVM.
   */
  private final int m_serial = s_lastSerial.incrementAndGet();

  private int m_uSessionID;

  private boolean m_temporary;

  private final int m_userID;

  private final LicenseType m_licenseType;

  private final String m_hardDriveCode;

  private boolean m_flagged;

  private boolean m_invalidUserId;

  private long m_lastUpdate;

  /** A licence whose usession row exists with the given session id. */
  public License(int uSessionID, int userID, LicenseType licenseType, String hardDriveCode)
  {
    m_uSessionID = uSessionID;
    m_userID = userID;
    m_licenseType = licenseType;
    m_hardDriveCode = hardDriveCode;
  }

  /** A licence whose usession row is still to be written: it gets a temporary session id. */
  public License(int userID, LicenseType licenseType, String hardDriveCode)
  {
    // Starts at 0 only briefly: markTemporary then replaces it with the next negative id.
    this(0, userID, licenseType, hardDriveCode);
    markTemporary();
  }

  /**
   * The usession app_name of the licence type: the names the usession rows of the web
   * applications carry; other types use their engine type.
   */
  public static String getAppName(LicenseType licenseType)
  {
    if (LicenseType.PORTFOLIO_ANALYST_LICENSE.equals(licenseType))
      return "P6 Web Access Portfolios";
    if (LicenseType.PROJECT_MANAGER_LICENSE.equals(licenseType))
      return "P6 Web Access Projects";
    if (LicenseType.RESOURCE_MANAGER_LICENSE.equals(licenseType))
      return "P6 Web Access Resources";
    if (LicenseType.TIMESHEET_LICENSE.equals(licenseType) || LicenseType.TIMESHEET_ONLY_LICENSE.equals(licenseType))
      return "P6 Web Access Timesheets";
    if (LicenseType.INTEGRATION_API_LICENSE.equals(licenseType)
        || LicenseType.INTEGRATION_API_OVERRIDE_LICENSE.equals(licenseType))
      return "Integration API";
    if (LicenseType.WEB_SERVICES_LICENSE.equals(licenseType))
      return "Web Services";
    // Every type not named above falls back to its engine type.
    return licenseType.getEngineType();
  }

  /** True for the Primavision licences: portfolios, projects and resources. */
  public static boolean isPrimavisionLicense(LicenseType licenseType)
  {
    return LicenseType.PORTFOLIO_ANALYST_LICENSE.equals(licenseType)
        || LicenseType.PROJECT_MANAGER_LICENSE.equals(licenseType)
        || LicenseType.RESOURCE_MANAGER_LICENSE.equals(licenseType);
  }

  public String getAppName2()
  {
    return getAppName(m_licenseType);
  }

  public int getUSessionID()
  {
    return m_uSessionID;
  }

  public boolean hasTemporaryID()
  {
    return m_temporary;
  }

  /** Gives the licence a new temporary session id, e.g. when its usession row has gone. */
  public void markTemporary()
  {
    // Negated counter, so every temporary id is below zero and differs from every earlier one in
    // this JVM.
    m_uSessionID = -s_lastTemporaryId.incrementAndGet();
    m_temporary = true;
  }

  /** Replaces a temporary session id by the id of the licence's usession row. */
  public void assignSessionId(int uSessionID)
  {
    m_uSessionID = uSessionID;
    // The serial does not change, so a licence already held in a set or map stays where it is.
    m_temporary = false;
  }

  public int getUserID()
  {
    return m_userID;
  }

  public LicenseType getLicenseType()
  {
    return m_licenseType;
  }

  public String getHardDriveCode()
  {
    return m_hardDriveCode;
  }

  /** True once the licence has been handed to be dropped. */
  public boolean isFlagged()
  {
    return m_flagged;
  }

  public void markFlagged()
  {
    m_flagged = true;
  }

  /** Set when writing the licence's row failed because its user id is not valid. */
  public void setIsInvalidUserId(boolean invalid)
  {
    m_invalidUserId = invalid;
  }

  /** False once the licence's user was found invalid. */
  public boolean valid()
  {
    return !m_invalidUserId;
  }

  /** Records that the licence was queued for its next update. */
  public void update()
  {
    m_lastUpdate = System.currentTimeMillis();
  }

  @Override
  public int compareTo(License other)
  {
    // Orders by creation, not by session id. A sorted set therefore keeps its order when session
    // ids are reassigned.
    return Integer.compare(m_serial, other.m_serial);
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj instanceof License && ((License) obj).m_serial == m_serial;
  }

  @Override
  public int hashCode()
  {
    // Must stay consistent with equals: both use only the serial, never the mutable session id.
    return m_serial;
  }

  @Override
  public String toString()
  {
    return "License[session=" + m_uSessionID + (m_temporary ? " (temporary)" : "") + ", user=" + m_userID + ", type="
        + m_licenseType + ", hd=" + m_hardDriveCode + ", lastUpdate=" + m_lastUpdate + "]";
  }
}
