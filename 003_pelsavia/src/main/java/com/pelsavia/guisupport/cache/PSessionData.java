package com.pelsavia.guisupport.cache;

import com.pelsavia.LicenseException;
import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.SessionInfo;
import com.pelsavia.bo.remotable.qproxy.RemoteTransactions;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseType;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Basic implementation of session information. It has minimal state on the
 * client side.
 *
 */
public class PSessionData implements PSessionCommands, Serializable
{
  /**
   * m_userObject is transient, so after deserialization it is null and is fetched again on first
   * use.
   */
  private static final long serialVersionUID = -4038835553720670956L;

  protected static final Logger LOGGER = LoggerFactory.getLogger(PSessionData.class);

  /** Formatter object to provide global formatting services */
  protected Formatter m_formatter = null;

  /** Brand passed with each request */
  protected String m_brand = "";

  /** Map of licensing information */
  protected Map<String, LicenseType> m_licensedEngines;

  protected Map<LicenseType, License> m_licenses;

  /** Locale responsible for language specific formatting */
  protected Locale m_locale = Locale.US;

  /** Session information of the user */
  protected SessionInfo m_sessionInfo;

  /** Cache the user object once */
  private transient User m_userObject;

  /** set of owned transactions */
  protected Set<RemoteTXId> m_transactions = new HashSet<>(); // locally owned transactions

  /**
   * Default constructor
   */
  public PSessionData()
  {
    super();
  }

  /**
   * Constructor taking the minimal set of parameters
   *
   * @param userId UserId
   *
   */
  public PSessionData(final int userId)
  {
    // Builds a SessionInfo for the id, so the license maps are created as well.
    this(new SessionInfo(userId));
  }

  /**
   * Constructor taking the minimal set of parameters
   *
   * @param sessionInfo
   *
   */
  public PSessionData(final SessionInfo sessionInfo)
  {
    // Only this constructor creates the license maps; the no-argument constructor leaves them and
    // m_sessionInfo null.
    m_sessionInfo = sessionInfo;
    m_licenses = new HashMap<>();
    m_licensedEngines = new HashMap<>();
  }

  /**
   * Sets the formatter
   *
   * @param fmt Formatter object
   */
  public void setFormatter(final Formatter fmt)
  {
    m_formatter = fmt;
  }

  protected void clearUserObject()
  {
    // Forces the next getUserObject call to fetch the user again.
    m_userObject = null;
  }


  public Formatter getFormatter()
  {
    return m_formatter;
  }

  public License getLicense(final String engineType)
  {
    License lic = null;
    // A TS_ONLY engine with no mapped entry falls back to the timesheet-only license type. The
    // result is null if no License is held for the type.
    LicenseType licenseType = m_licensedEngines.get(engineType);
    if (licenseType == null && "TS_ONLY".equals(engineType))
      licenseType = LicenseType.TIMESHEET_ONLY_LICENSE;
    if (licenseType != null)
    {
      lic = m_licenses.get(licenseType);
    }
    return lic;
  }

  public boolean isLicenseTypeAvailable(final String engineType)
  {
    return m_licensedEngines.containsKey(engineType);
  }


  public PRequest getRequest()
  {
    try
    {
      // Returns null instead of propagating a PhoenixException.
      return getRequest(null, null);
    }
    catch (PhoenixException ex)
    {
      return null;
    }
  }


  public PRequest getRequest(final PRequestOptions userOptions)
  {
    try
    {
      return getRequest(null, userOptions);
    }
    catch (PhoenixException ex)
    {
      return null;
    }
  }


  public PRequest getRequest(final RemoteTXId txId) throws PhoenixException
  {
    return getRequest(txId, null);
  }


  /**
   * A non-null txId must have come from this session's beginTransaction, or a PhoenixException is
   * thrown.
   */
  public PRequest getRequest(final RemoteTXId txId, final PRequestOptions userOptions) throws PhoenixException
  {
    PRequest req = getRequestWithoutUSessionId();
    if (txId != null)
    {
      if (m_transactions.contains(txId))
      {
        req.setTransactionId(txId);
      }
      else
      {
        throw new PhoenixException("Session is not the owner of the specified transaction");
      }
    }

    // Options are set only when given; otherwise the request keeps its defaults.
    if (userOptions != null)
      req.setRequestOptions(userOptions);

    return req;
  }


  public RemoteTXId beginTransaction() throws PhoenixException
  {
    // Records the new id so later getRequest, commit and rollback calls on this session accept it.
    RemoteTXId txId = RemoteTransactions.create(getRequest());
    m_transactions.add(txId);
    return txId;
  }


  public void commitTransaction(final RemoteTXId txId) throws PhoenixException
  {
    // Only transactions this session began can be committed; the id stays in the owned set
    // afterwards.
    if (m_transactions.contains(txId))
    {
      RemoteTransactions.commit(txId);
    }
    else
    {
      throw new PhoenixException("Cannot complete request as session is not the transaction owner");
    }
  }


  public void rollbackTransaction(final RemoteTXId txId) throws PhoenixException
  {
    // Same ownership rule as commit.
    if (m_transactions.contains(txId))
      RemoteTransactions.rollback(txId);
    else
      throw new PhoenixException("Cannot complete request as session is not the transaction owner");
  }


  public StringLocalizer getStringLocalizer()
  {
    return StringLocalizerFactory.getStringLocalizer(m_locale);
  }

  public int getUserId()
  {
    return m_sessionInfo.getUserId();
  }

  /**
   * The database of the session, as its session information names it.
   */
  @Override
  public String getDBID()
  {
    return m_sessionInfo.getDbId();
  }

  public String getUserIdString()
  {
    return String.valueOf(m_sessionInfo.getUserId());
  }

  public User getUserObject()
  {
    try
    {
      // The user is cached after the first successful load. On failure the field stays null, so
      // the next call tries again.
      if (m_userObject == null)
        m_userObject = PApplicationFactory.getPApplication().getUser(getUserId(), this);
      return m_userObject;
    }
    catch (PhoenixException e)
    {
      // The error is logged, and the caller receives null.
      LoggerFactory.getLogger(PSessionData.class).warn("Failed to load user object for id:" + getUserId(), e);
    }
    return null;
  }

  public boolean hasAnyOfTheseLicenses(final Collection<String> engineTypes)
  {
    // Checks the engine types of licenses actually held in m_licenses, not the keys of
    // m_licensedEngines.
    for (LicenseType licenseKey: m_licenses.keySet())
    {
      if (engineTypes.contains(licenseKey.getEngineType()))
        return true;
    }
    return false;
  }

  public boolean hasLicense(final String engineType)
  {
    return m_licensedEngines.containsKey(engineType);
  }

  public boolean hasPaLicense()
  {
    return (m_licensedEngines.containsKey("WU"));
  }

  public boolean hasPmLicense()
  {
    return (m_licensedEngines.containsKey("WEB_PM"));
  }

  public boolean hasRmLicense()
  {
    return (m_licensedEngines.containsKey("WEB_RM"));
  }

  public boolean hasTSLicense()
  {
    // this method "hasTSLicense()" may also return true when PM License is in place as it is a super-set
    // of TS licensing vs. the new "TS_ONLY" license which can be used independently.
    return (m_licensedEngines.containsKey("TS") ||
        m_licensedEngines.containsKey("WEB_PM"));
  }

  @Override
  public boolean hasTSOnlyLicense()
  {
    return (m_licensedEngines.containsKey("TS_ONLY"));
  }

  @Override
  public boolean hasReportingLicense()
  {
    return (m_licensedEngines.containsKey("RDB"));
  }

  public boolean isTeamMemberOnly()
  {
    // Since WEB_PM alone makes hasTSLicense true, this is true only when TS is present and WEB_PM
    // is absent.
    return !hasPmLicense() && hasTSLicense();
  }

  protected PRequest getRequestWithoutUSessionId()
  {
    // The request carries the user id, usession id, locale parts and brand. The brand defaults to
    // an empty string.
    return new PRequest(new ObjectId(m_sessionInfo.getUserId()), getUsessionId(), m_locale.getLanguage(),
        m_locale.getCountry(), m_locale.getVariant(), m_brand);
  }


  private ObjectId getUsessionId()
  {
    try
    {
      // Only a PM-licensed session asks for a PM usession id.
      if (isInitialized() && hasPmLicense())
        return getUSessionIdForPM();
    }
    catch (PhoenixException pe)
    {
      LoggerFactory.getLogger(PSessionData.class).warn("Failed to get usessionId", pe);
    }

    // This override id is returned for non-PM sessions and when the lookup fails.
    return ObjectId.USESSION_OVERRIDE_ID;
  }


  protected boolean isInitialized()
  {
    return true;   // always pass
  }

  public Map<String, LicenseType> getLicensedEngines()
  {
    return m_licensedEngines;
  }









  @Override
  public void logout() throws PhoenixException
  {
    // This base class does not support the operation; a subclass that needs it must override.
    throw new UnsupportedOperationException();
  }

  /**
   * Get a user attribute on this session.
   *
   * @param key    The key on which the attribute information is saved.
   *
   * @return    The stored value.
   */
  @Override
  public Serializable getAttribute(final String key)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Set attribute with this session.
   *
   * @param key   The key on which the attribute information is saved.
   * @param value The attribute.
   *
   */
  @Override
  public void setAttribute(final String key, final Serializable value)
  {
    throw new UnsupportedOperationException();
  }



  /**
   * Check is user is a superuser.
   *
   * @return  true, if user is a superuser; false, otherwise
   */
  public boolean isSuperUser()
  {
    throw new UnsupportedOperationException();
  }


  /**
   * Check if collaboration is enabled.
   *
   * @return Status of collaboration
   */
  public boolean isCollaborationEnabled()
  {
    throw new UnsupportedOperationException();
  }


  /**
   * Check if workflows are enabled.
   *
   * @return Status of workflow engine
   */
  public boolean isWorkflowEngineInitialized()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the Role for the current user
   *
   * @return The role
   */
  @Override
  public String getRole()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the userName for the current user
   *
   * @return The userName
   */
  public String getUserName()
  {
    // Relies on getUserObject, which returns null when the user cannot be loaded.
    User u = getUserObject();
    return u.getRawString(UserDef.FLD_UserName);
  }

  /**
   * Method to get back a Locale for the current user inside of a webservice.
   *
   * @return The Locale for the current user inside of a webservice.
   */
  @Override
  public Locale getRequestorLocale()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns The session cache.
   */
  @Override
  public Cache<String, Object> getSessionCache(String id)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Obtains the proxy session ID from CR for the session.
   *
   * @return SessionTO for the session.
   */
  @Override
  public CRSessionTO getCRSession()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Request a USession_Id for the specified engine.
   * API client calls use this function to acquire the id.
   *
   * @param engineType
   * @return USession_Id
   * @throws LicenseException
   */
  @Override
  public ObjectId getUSessionId(String engineType) throws LicenseException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Method to get back a USession Id for PA inside of a webservice.
   *
   * @return UsessionId
   *
   * @throws PhoenixException  If no license is available
   */
  @Override
  public ObjectId getUSessionIdForPA() throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Method to get back a USession Id for PM inside of a webservice.
   *
   * @return UsessionId
   *
   * @throws PhoenixException  If no license is available
   */
  @Override
  public ObjectId getUSessionIdForPM() throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Method to get back a USession Id for RM inside of a webservice.
   *
   * @return UsessionId
   *
   * @throws PhoenixException  If no license is available
   */
  @Override
  public ObjectId getUSessionIdForRM() throws PhoenixException
  {
    throw new UnsupportedOperationException();
  }

}
