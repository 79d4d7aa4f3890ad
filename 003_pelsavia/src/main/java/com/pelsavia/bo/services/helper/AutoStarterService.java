package com.pelsavia.bo.services.helper;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;

import java.util.Collection;
import java.util.Map;

/**
 * The Auto Starter is responsible for starting any autostart database. If it
 * fails for any instance. The problem is logged and then skipped to continue
 * starting other database instances.
 */
public class AutoStarterService 
{

	private SettingsManager settingsManager;
	private SQLConnectionPoolMgr sqlConnectionPoolMgr;
	private PrimLogger logger = LogFactory.getLogger(AutoStarterService.class); 
	
	public void setSettingsManager(SettingsManager manager) {
		settingsManager = manager;
	}
	
	@SuppressWarnings("unchecked")
	public void init() {
		// Each map is one duplicated "Database.Instance" setting block; an empty collection starts
		// nothing.
		Collection<Map<String, String>> dupSettings = settingsManager.getDuplicatedSettingMap("Database.Instance");
		for (Map<String, String> instance : dupSettings) {
			try
			{
				// Only an explicit "true" (case-insensitive) starts an instance; a missing key or
				// any other value leaves it unstarted.
				if (instance.containsKey("AutoStart") && Boolean.parseBoolean(instance.get("AutoStart"))) {
					String dbId = instance.get("id");
					// if the auto start is true, warm up database connection pool
					sqlConnectionPoolMgr.getDataSource(dbId);
				}
			}
			catch(Throwable e)
			{
				logger.info("Unabled to auto start database " + instance, e);
			}
		}
	}

	public void setSqlConnectionPoolManager(
			SQLConnectionPoolMgr sqlConnectionPoolManager) {
		this.sqlConnectionPoolMgr = sqlConnectionPoolManager;
	}
	
	
}
