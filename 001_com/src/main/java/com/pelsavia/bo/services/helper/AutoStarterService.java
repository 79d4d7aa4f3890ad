package com.pelsavia.bo.services.helper;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.Collection;
import java.util.Map;

/**
 * This service auto starts databases based on admin settings.
 *
 */
public class AutoStarterService
{
  private static final PrimLogger logger = LogFactory.getLogger(AutoStarterService.class);

  private SettingsManager settingsManager;
  private SQLConnectionPoolMgr sqlConnectionPoolManager;

  /**
   * The SettingsManager that supplies the configured database instances.
   * 
   * @param manager the settings manager
   */
  public void setSettingsManager(SettingsManager manager)
  {
    this.settingsManager = manager;
  }

  /**
   * Starts every configured database instance that is marked for auto start.
   */
  public void init()
  {

    // Each map is one configured instance; a null collection means none were found and is logged
    // as an error, while an empty one starts nothing silently.
    Collection<Map<String, String>> dupSettings = settingsManager.getDuplicatedSettingMap("Database.Instance");
    if (dupSettings != null)
    {
      for (Map<String, String> instance : dupSettings)
      {
        try
        {
          // Only an explicit "true" (any case) starts the instance; a missing or other value
          // leaves it stopped.
          if (instance.containsKey("AutoStart") && Boolean.parseBoolean(instance.get("AutoStart")))
          {
            String dbId = instance.get("id");
            // Requesting the data source starts the database pool.
            sqlConnectionPoolManager.getDataSource(dbId);
          }
        }
        catch (Throwable e)
        {
          logger.info("Unabled to auto start database " + instance, e);
        }
      }
    }
    else
    {
      logger.error("Failed to find any database instances configured in admin config");
    }
  }

  public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolManager)
  {
    this.sqlConnectionPoolManager = sqlConnectionPoolManager;
  }
}
