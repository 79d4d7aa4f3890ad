/*
 * Keeps the list of performance counters. While PerfMon.Enabled is true, it runs a daemon Timer
 * that fires a PerformanceReportTask, which sends the counter values to the configured host and
 * port. Both setters must be called before init. init adds a free-memory counter, subscribes to
 * the four PerfMon settings and starts the timer if reporting is enabled. Later setting changes
 * arrive through updated, which starts, stops or restarts the timer.
 */
package com.pelsavia.infr.perf;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;

public class PerformanceMgrImpl implements SettingsListener, PerformanceMgr {
    private AdminMgr adminManager;
    
    private SettingsManager settingsManager;
    
    public void setSettingsManager(SettingsManager smgr) {
        settingsManager = smgr;
    }
    
    public void setAdminManager(AdminMgr amgr) {
        adminManager = amgr;
    }

    /**
     * Each call to init adds another FreeMemoryCounter to the list.
     */
    public void init()  {
        addCounter(new FreeMemoryCounter());
        
        adminManager.addSettingListener("PerfMon.Enabled", this);
        adminManager.addSettingListener("PerfMon.MonitorHost", this);
        adminManager.addSettingListener("PerfMon.MonitorPort", this);
        adminManager.addSettingListener("PerfMon.UpdateInterval", this);
        
        boolean enable = settingsManager.getBooleanSetting("PerfMon.Enabled", false);
        if (enable) {
            startScheduling();
        }
                
        LogFactory.getLogger(PerformanceMgrImpl.class).info(
            "Performance manager initialized successfully");
    }
    

    private Timer timer = null;
    
    public void destroy() {
        stopScheduling();
        
        LogFactory.getLogger(PerformanceMgrImpl.class).info(
            "Performance manager destroyed successfully");
    }


    protected List<PerformanceCounter> counters = new ArrayList<PerformanceCounter>();
    
    public void addCounter(PerformanceCounter pc) {
        synchronized (counters) {
            counters.add(pc);
        }
    }
    
    public void removeCounter(PerformanceCounter pc) {
        synchronized (counters) {
            counters.remove(pc);
        }
    }

    /**
     * Returns a copy made while holding the list's lock, so the report task can iterate over it
     * while other threads add or remove counters.
     */
    public List<PerformanceCounter> getCounters() {
        List<PerformanceCounter> counters = new ArrayList<PerformanceCounter>();
        
        synchronized (this.counters) {
            if (this.counters.size() > 0)
                counters.addAll(this.counters);
        }
        
        return counters;
    }
    
    /**
     * Creates a timer task, which runs periodically and
     * sends the performance counters to the performance reporting server.
     */
    public void startScheduling() {
        try {
            synchronized (this) {
                if (timer == null) {                    
                    // Settings are read fresh on each start, so a restart picks up changed values.
                    // The defaults are 10000 ms, port 6990 and host 127.0.0.1.
                    int iDelay = settingsManager.getIntSetting("PerfMon.UpdateInterval", 10000);
                    int port = settingsManager.getIntSetting("PerfMon.MonitorPort", 6990);
                    String host = settingsManager.getStringSetting("PerfMon.MonitorHost", "127.0.0.1");
                                        
                    PerformanceReportTask pjob = new PerformanceReportTask(this, port, host);
        
                    timer = new Timer("Primavera Performance Monitor", true);
        
                    // The interval serves as both the initial delay and the period. With 10000,
                    // the first report goes out ten seconds after scheduling and then every ten
                    // seconds.
                    timer.schedule(pjob, iDelay, iDelay);
                }
            }
        } catch (PhoenixException e) {
            // If building the task throws PhoenixException, for example for an unresolvable host,
            // the error is logged. The timer stays null, so reporting remains off.
            LogFactory.getLogger(PerformanceMgrImpl.class).error("TBD" + e);
        }
    }

    public void stopScheduling() {
        synchronized (this) {
            // Cancelling discards the timer's scheduled task. Clearing the field lets the next
            // startScheduling build a new timer with the current settings.
            if (timer != null)
                timer.cancel();
            timer = null;
        }
    }

    /**
     * Item-level change notifications are ignored; only the two-argument form acts on a change.
     */
    @Override
    public void updated(String settingName, int updateType, int id,
                        Collection<String> changedItem) {
    }

    @Override
    public void updated(String settingName, int updateType) {

        if (settingName.equals("PerfMon.Enabled")) {
            boolean enable = settingsManager.getBooleanSetting("PerfMon.Enabled", false);
            if (enable) {
                startScheduling();
            } else {
                stopScheduling();
            }
        }
        else if (settingName.equals("PerfMon.MonitorHost") ||
                 settingName.equals("PerfMon.MonitorPort") ||
                 settingName.equals("PerfMon.UpdateInterval")) {
            synchronized (this) {
                // Whether reporting was running is captured before stopping. A change to host,
                // port or interval therefore restarts only a timer that was running and never
                // turns reporting on.
                boolean restart = timer != null;
                stopScheduling();
                if (restart) {
                    startScheduling();
                }
            }
        }
        else if (settingName.equals("PerfMon.UpdateInterval"))  {
            boolean restart = timer != null;
            synchronized (this) {
                stopScheduling();
                if (restart) {
                    startScheduling();
                }
            }            
        }
    }

    public void setUp() {
     
    }
}
