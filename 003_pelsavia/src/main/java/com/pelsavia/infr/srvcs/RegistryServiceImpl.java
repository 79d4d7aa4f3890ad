/*
 * Polls the settings table on the thread pool and reloads the configuration when rows in the
 * current configuration namespace have changed since the last check. init reads the refresh rate
 * and stale period, registers for changes to both, and then calls begin, which schedules the first
 * run one refresh interval later. Each execute runs one check. reschedule and delay tell the pool
 * to run it again after the current refresh rate for as long as the service is begun. end only
 * clears the begun flag, which reschedule then reports; it cancels nothing itself.
 */
package com.pelsavia.infr.srvcs;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.ConfigManipulator;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.Connection;
import java.sql.Timestamp;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.slf4j.LoggerFactory;

 public class RegistryServiceImpl implements Executable<Object>, SettingsListener {
    private AdminMgr m_adminMgr;
    private SettingsManager m_settingsManager;
    private ThreadPool m_threadPool;
    /**
     * Serves as the delay for the first scheduled run and for every later one, so a change picked
     * up in updated applies from the next rescheduling.
     */
    private int m_refreshRate;
    /**
     * updated raises it whenever it falls below the refresh rate.
     */
    private int m_stalePeriod;
    private boolean m_begun = false;
    private SQLConnectionPoolMgr m_sqlConnectionPoolManager;
    /**
     * Start of the window for changed settings: the query counts rows updated after this instant.
     */
    private long m_lastConfigCheckTime;

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSqlConnectionPoolManager (SQLConnectionPoolMgr sqlConnectionPoolManager) {
       m_sqlConnectionPoolManager = sqlConnectionPoolManager;
    }

    public SQLConnectionPoolMgr getSqlConnectionPoolManager() {
       return m_sqlConnectionPoolManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager sm) {
       m_settingsManager = sm;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setAdminManager(AdminMgr am) {
       m_adminMgr = am;
    }
    
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setThreadPool(ThreadPool tp) {
       m_threadPool = tp;
    }
    
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init() {
       // Set at init, so settings changed before startup are not counted by the first check.
       m_lastConfigCheckTime = System.currentTimeMillis();
       m_refreshRate = m_settingsManager.
         getIntSetting("Services.RegistryService.RefreshRate");
       m_stalePeriod = m_settingsManager.
          getIntSetting("Services.RegistryService.StalePeriod");
       
       m_adminMgr.addSettingListener("Services.RegistryService.RefreshRate", this);
       m_adminMgr.addSettingListener("Services.RegistryService.StalePeriod", this);

       // Must follow the read of the refresh rate, because begin schedules with it.
       begin();
       LoggerFactory.getLogger(RegistryServiceImpl.class).info("Registry Service initialized successfully");
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void destroy() {
       end();
       LoggerFactory.getLogger(RegistryServiceImpl.class).info("Registry Service destroyed successfully");
    }
    
    public void begin() {
       // This guard makes repeated begin calls schedule the task only once.
       if (!m_begun) {
          m_threadPool.schedule(this, m_refreshRate);
          m_begun = true;
       }
    }
 
    public void end() {
       if (m_begun) {
          m_begun = false;
       }
    }
 
    @Override
    public Object execute() {
       checkConfigChange();
       return null;
    }

    @Override
    public boolean reschedule() {
       return m_begun;
    }
 
    @Override
    public long delay() {
       return m_refreshRate;
    }


    /**
    * Checks whether newer SystemSettings are available for the current
    * configuration namespace and reloads the configuration if so.
    */ 
   private void checkConfigChange() {
      
      PreparedStatement ps = null;
      ResultSet rs = null;
      Connection c = null;
      
      try {
         c = m_sqlConnectionPoolManager.getDataSource().getConnection();
         ps = c.prepareStatement("SELECT COUNT(NAMESPACE) FROM SETTINGS WHERE "
                + "UPDATE_DATE > ? AND NAMESPACE = ?");

         ps.setTimestamp(1, new Timestamp(m_lastConfigCheckTime));
         // Limits the count to the namespace that is currently active, so edits to other
         // configurations do not trigger a reload.
         ps.setString(2, new ConfigManipulator().getCurrentConfigurationName());
         rs = ps.executeQuery();

         // COUNT always yields exactly one row, so next is called without checking its result.
         rs.next();
         // Get the count of the systemSettings rows for this namespace
         int count = rs.getInt(1);

         // if we get count > 0 this mean that new systemSettings are available
         // (anyone which updated/inserted after the lastConfigCheckTime)
         if (count >= 1) {
            // (reload settings)
            m_adminMgr.refreshConfiguration();
         }

         // The window advances only after a successful query and refresh; on an exception the
         // catch returns first, so the next run checks the same window again.
         m_lastConfigCheckTime = System.currentTimeMillis();
      }
      catch (Exception e)
      {
         LoggerFactory.getLogger(RegistryServiceImpl.class).error("Failed to determine if the SystemSettings changed", e);
         return;
      }
      finally {
         // Each of these may still be null if the connection or the prepare step failed.
         DBCloserUtils.close(c);
         DBCloserUtils.close(rs);
         DBCloserUtils.close(ps);
      }
   }

    
    @Override
    public void updated(String settingName, int rereadOption) {
       if (settingName.equals("Services.RegistryService.RefreshRate")) {
          m_refreshRate = m_settingsManager.
             getIntSetting("Services.RegistryService.RefreshRate");
       }
       else if (settingName.equals("Services.RegistryService.StalePeriod")) {
          m_stalePeriod = m_settingsManager.
             getIntSetting("Services.RegistryService.StalePeriod");
       }
       
       // This is checked after either setting changes. For example, a refresh rate of 60000 with a
       // stale period of 30000 sets the stale period to 120000 and logs the warning.
       if (m_refreshRate > m_stalePeriod) {
          m_stalePeriod = m_refreshRate * 2;
          LoggerFactory.getLogger(RegistryServiceImpl.class).
            warn("Invalid setting for RegistryService StalePeriod. "
                 + "StalePeriod must be greater than RefreshRate");
       }
    }
}
