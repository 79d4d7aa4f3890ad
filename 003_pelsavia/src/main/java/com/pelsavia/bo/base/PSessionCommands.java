package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.cache.Cache;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;

import java.io.Serializable;
import java.util.Locale;

/**
 * Defines the business object session. The session manages centralized access
 * to all objects in the business object layer, provides logout and methods to
 * manage transactions across multiple requests.
 */
public interface PSessionCommands extends java.io.Serializable
{
  /**
   * Logs out from the session.
   */
  public void logout() throws PhoenixException;

  /**
   * Returns a simple request object.
   */
  public PRequest getRequest() throws PhoenixException;

  /**
   * Returns a request object with the specified request options.
   */
  public PRequest getRequest(PRequestOptions reqOptions)
    throws PhoenixException;

  /**
   * Returns a request object that participates in the transaction specified by
   * the given transaction handle.
   */
  public PRequest getRequest(RemoteTXId txId) throws PhoenixException;

  /**
   * Returns a request object with the request options that participates in the
   * transaction specified by the given transaction handle.
   */
  public PRequest getRequest(RemoteTXId txId, PRequestOptions reqOptions)
    throws PhoenixException;

  /**
   * Begins a new transaction and returns an object specific to this
   * transaction.
   * 
   * @return a RemoteTXId object that represents the newly started transaction
   */
  public RemoteTXId beginTransaction() throws PhoenixException;

  /**
   * Commits the transaction.
   * 
   * @param txId
   *          An object identifying the transaction that is to be committed.
   */
  public void commitTransaction(RemoteTXId txId) throws PhoenixException;

  /**
   * Rolls back the transaction.
   * 
   * @param txId
   *          An object identifying the transaction that is to be rolled back.
   */
  public void rollbackTransaction(RemoteTXId txId) throws PhoenixException;

  /**
   * Returns an object for formatting object values, such as date and number
   * values.
   */
  public Formatter getFormatter();

  /**
   * Gets the user ID associated with the current session.
   */
  public int getUserId();

  /**
   * Returns the user that runs the session.
   */
  public User getUserObject();

  /**
   * Returns the role associated with the current session.
   */
  public String getRole();

  /**
   * Returns the string localizer for the current locale.
   */
  public StringLocalizer getStringLocalizer();

  /**
   * Returns the dbid of the current session
   */
  public String getDBID();

  /**
   * Gets the locale of the requestor.
   */
  public Locale getRequestorLocale();

  /**
   * Gets a property from the session cache.
   * 
   * @param key
   *          <tt>String </tt> instance of property to get from cache
   * @return a <tt>Serializable </tt> instance of a cached object for the
   *         specified key
   */
  public Serializable getAttribute(String key);

  /**
   * Puts a key/value pair into the session cache
   * 
   * @param key
   *          <tt>String </tt> instance for to store object
   * @param value
   *          <tt>Serializable </tt> object
   */
  public void setAttribute(String key, Serializable value);

  /**
   * <p>
   * This property returns a session scoped cache with the given name.
   * </p>
   * <p>
   * This cache can be keyed using a <tt>String </tt> instance and can store any
   * Java object as the cached value.
   * </p>
   */
  public Cache<String, Object> getSessionCache(String cacheName);

  /**
   * Get UserSession ObjectId for Resource manager
   * 
   * @return Object ID for UserSession ObjectID For resource manager.
   */
  public ObjectId getUSessionIdForRM() throws PhoenixException;

  /**
   * Get UserSession ObjectId for Project manager
   * 
   * @return Object ID for UserSession ObjectID For Project manager.
   */
  public ObjectId getUSessionIdForPM() throws PhoenixException;

  /**
   * Get UserSession ObjectId for Project Analyst
   * 
   * @return Object ID for UserSession ObjectID For Project Analyst.
   */
  public ObjectId getUSessionIdForPA() throws PhoenixException;

  /**
   * Determines if this business object session has a TS license
   * 
   * @return true if this session has a TS license
   */
  public boolean hasTSLicense();

  /**
   * Determines if this business object session has a PM license
   * 
   * @return true if this session has a PM license
   */
  public boolean hasPmLicense();

  /**
   * Determines if this business object session has a PA license
   * 
   * @return true if this session has a PA license
   */
  public boolean hasPaLicense();

  /**
   * Determines if this business object session has a RM license
   * 
   * @return true if this session has a RM license
   */
  public boolean hasRmLicense();

  /**
   * Determines if this session has a time sheet only license
   */
  public boolean hasTSOnlyLicense();

  /**
   * Determines if this session has a reporting license
   */
  public boolean hasReportingLicense();

  /**
   * Returns the user session id for the application given in the string
   * parameter
   * 
   * @return the session id corresponding to the given application
   */
  public ObjectId getUSessionId(String app) throws PhoenixException;

  /**
   * Returns the CRSessionTO that corresponds to this application session
   */
  public CRSessionTO getCRSession();

}
