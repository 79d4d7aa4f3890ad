package com.pelsavia.infr.srvcs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * License kinds identified by engine-type code. The constructor is private, but deserialization
 * creates new instances, so compare with equals, not ==.
 */
public final class LicenseType
  implements Serializable
{
  private static final long serialVersionUID = 5867947882139191105L;

  public static final LicenseType PORTFOLIO_ANALYST_LICENSE =
    new LicenseType("WU");
  public static final LicenseType TIMESHEET_LICENSE =
    new LicenseType("TS");
  public static final LicenseType PROJECT_MANAGER_LICENSE =
    new LicenseType("WEB_PM");
  public static final LicenseType RESOURCE_MANAGER_LICENSE =
    new LicenseType("WEB_RM");
  public static final LicenseType INTEGRATION_API_LICENSE =
    new LicenseType("INT_API");

  // Dummy license for Communications Suite Project Managers.
  public static final LicenseType CS_PROJECT_MANAGER_LICENSE =
    new LicenseType("PM");

  // Special license that allow timesheet only to users with overall PMLicense
  public static final LicenseType TIMESHEET_ONLY_LICENSE =
    new LicenseType("TS_ONLY");

	// Dummy license for Web Services.
  public static final LicenseType WEB_SERVICES_LICENSE =
    new LicenseType("WS");

	// P6 Analytics License
  public static final LicenseType P6_ANALYTICS_LICENSE =
    new LicenseType("STAR");

	// Enterprise Report License
  public static final LicenseType ENTERPRISE_REPORTS_LICENSE =
    new LicenseType("RDB");

	// Team Member License
  public static final LicenseType TEAM_MEMBER_LICENSE =
    new LicenseType("TM");

  // Special license that allows unlimited integration API hits
  public static final LicenseType INTEGRATION_API_OVERRIDE_LICENSE =
    new LicenseType("INT_OVR");

  /**
   * Keys are upper case, because findLicenseType upper-cases its argument before the lookup.
   */
  private static final Map<String, LicenseType> s_licenseMap =
    new HashMap<String, LicenseType>();

  private static final Set<LicenseType> s_allNamedWebLicenses;

  static
  {
    s_licenseMap.put("WU", PORTFOLIO_ANALYST_LICENSE);
    s_licenseMap.put("TS", TIMESHEET_LICENSE);
    s_licenseMap.put("TS_ONLY", TIMESHEET_ONLY_LICENSE);
    s_licenseMap.put("WEB_PM", PROJECT_MANAGER_LICENSE);
    s_licenseMap.put("WEB_RM", RESOURCE_MANAGER_LICENSE);
    s_licenseMap.put("INT_API", INTEGRATION_API_LICENSE);
    s_licenseMap.put("INT_OVR", INTEGRATION_API_OVERRIDE_LICENSE);
    s_licenseMap.put("PM", CS_PROJECT_MANAGER_LICENSE);
    s_licenseMap.put("WS", WEB_SERVICES_LICENSE);
    s_licenseMap.put("STAR", P6_ANALYTICS_LICENSE);
    s_licenseMap.put("RDB", ENTERPRISE_REPORTS_LICENSE);
    s_licenseMap.put("TM", TEAM_MEMBER_LICENSE);

    // Named web licenses leave out CS_PROJECT_MANAGER, TIMESHEET_ONLY and
    // INTEGRATION_API_OVERRIDE.
    s_allNamedWebLicenses = new HashSet<LicenseType>();
    s_allNamedWebLicenses.add(PORTFOLIO_ANALYST_LICENSE);
    s_allNamedWebLicenses.add(PROJECT_MANAGER_LICENSE);
    s_allNamedWebLicenses.add(RESOURCE_MANAGER_LICENSE);
    s_allNamedWebLicenses.add(TIMESHEET_LICENSE);
    s_allNamedWebLicenses.add(INTEGRATION_API_LICENSE);
    s_allNamedWebLicenses.add(WEB_SERVICES_LICENSE);
    s_allNamedWebLicenses.add(P6_ANALYTICS_LICENSE);
    s_allNamedWebLicenses.add(ENTERPRISE_REPORTS_LICENSE);
    s_allNamedWebLicenses.add(TEAM_MEMBER_LICENSE);
  }

  private String m_engType;

  /**
   * Creates a license type for the given engine type.
   */
  private LicenseType(String engType)
  {
    m_engType = engType;
  }

  /**
   * Gets the engine type.
   * 
   * @return The engine type.
   */
  public String getEngineType()
  {
    return m_engType;
  }

  @Override
  public String toString()
  {
    return m_engType;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof LicenseType)
    {
      LicenseType licType = (LicenseType)obj;
      // Codes are compared ignoring case.
      return m_engType.equalsIgnoreCase(licType.m_engType);
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Hashes the code as stored; every constant here uses an upper-case code.
    return this.toString().hashCode();
  }

  /**
   * Look up a <code>LicenseType</code> associated with an engine type.
   *
   * @return the license type, or null if not found.
   */
  public static LicenseType findLicenseType(String engType)
  {
    // Case-insensitive, so "web_pm" finds PROJECT_MANAGER_LICENSE. Returns null for an unknown
    // code; a null argument throws NullPointerException.
    return (LicenseType) s_licenseMap.get(engType.toUpperCase());
  }

  /**
   * Get all known instances of <code>LicenseType</code>.
   *
   * @return a new set containing the known license types (order
   * may be arbitrary).
   */
  public static Set<LicenseType> getAllLicenses()
  {
    // Returns a copy, so callers cannot change the registry.
    return new HashSet<LicenseType>(s_licenseMap.values());
  }
  
  /**
   * Get all known named per user (i.e. non-consmptive)instances of <code>LicenseType</code>.
   *
   * @return a new set containing the known named per user license types (order
   * may be arbitrary).
   */
  public static Set<LicenseType> getAllNamedWebLicenses()
  {
    return new HashSet<LicenseType>(s_allNamedWebLicenses);
  }
  
  /**
   * Writes the license type.
   * 
   * @param oos Stream to write to.
   * @throws IOException If there is any problem in serializing the object.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException
  {
    // The serialized form is only the code; readObject must read it back with readUTF in the same
    // order.
    oos.writeUTF(m_engType);
  }
  
  /**
   * Reads the license type.
   * 
   * @param ois Stream to read from.
   * @throws IOException If there is any problem in deserializing the object.
   */
  private void readObject(ObjectInputStream ois) throws IOException
  {
    m_engType = ois.readUTF();
  }
}
