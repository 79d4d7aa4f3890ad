package com.pelsavia.guisupport.cache;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.ProjPortalSettings;
import com.pelsavia.bo.schema.client.User;

/**
 * Client-side cache of shared business objects, invalidated by the timestamp thread.
 */
public interface PApplication
{
  /**
   * Starts the thread for receiving timestamp messages from the server, for
   * invalidation of caches
   */
  void startClientTimestampThread();

  /**
   * Get a user object from the cache
   *
   * @param userId id of user to get
   * @return user
   */
  User getUser(Integer userId,
               PSessionCommands session) throws PhoenixException;

  /**
   * Clear user object from the cache
   *
   * @param userId id of user to clear
   */
  void  clearUser(Integer userId);

  /**
   * Get a currency from the cache
   *
   * @param id Id of currency to get
   * @return cached currency object
   */
  PrmCurrency getCurrencyObj(String id, PSessionCommands session) throws PhoenixException;

  /**
   * Get the global preferences from the cache
   *
   * @return cached global preferences object
   */
  GlobalPreferences getGlobalPreferences(PSessionCommands session) throws PhoenixException;

  /**
   * Returns the cached default calendar, loaded through the given session.
   */
  BOCalendar getDefaultCalendar(PSessionCommands session) throws PhoenixException;

  /**
   * projectId is a string that implementations may parse as an integer.
   */
  ProjPortalSettings getProjPortalSettings(String projectId, PSessionCommands session) throws PhoenixException;

  /**
   * Removes cached portal settings for one project. The timestamp thread calls this when it sees
   * PROJECT events.
   */
  void clearProjPortalSettings(Integer projectId) throws PhoenixException;

  /**
   * To reload the default calendar in cache.
   */
  void loadDefaultCalendar() throws PhoenixException;

  /**
   * Called by the timestamp thread when PREFER, USERCOL or SETTINGS change.
   */
  void loadGlobalPreferences() throws PhoenixException;

  void reloadDefaultCalendar() throws PhoenixException;

  /**
   * The timestamp thread passes null here on CURRTYPE events.
   */
  void clearCurrency(Integer currencyId);
}
