/*
 * Keeps the registry of performance counters and runs the job that reports them on a daemon Timer,
 * driven by PerfMon settings. init registers a free-memory counter, subscribes to setting changes
 * and starts reporting if enabled; updated then starts, stops or restarts the timer.
 */
package com.pelsavia.infr.perf;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.slf4j.LoggerFactory;

/**
 * Implementation of PerformanceMgr.
 */
public class PerformanceMgrImpl implements PerformanceMgr, SettingsListener
{
	private static final int DEFAULT_PERFMON_PORT = 6990;
	
	private AdminMgr m_adminMgr; // spring
	private SettingsManager m_settingsManager;	// spring
	private Timer m_timer = null;	// internal

	/**
	 * A list of active performance counters 
	 */
	protected List<PerformanceCounter> m_counters = new ArrayList<PerformanceCounter>();

	/** Default constructor */
	public PerformanceMgrImpl()
	{
		// nothing to see here
	}
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSettingsManager(SettingsManager smgr)
	{
		m_settingsManager = smgr;
	}
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setAdminManager(AdminMgr amgr)
	{
		m_adminMgr = amgr;
	}
	
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void init()
	{
		// add default free memory counter
		addCounter(new FreeMemoryCounterImpl());
		
		m_adminMgr.addSettingListener("PerfMon.Enabled", this);
		m_adminMgr.addSettingListener("PerfMon.MonitorHost", this);
		m_adminMgr.addSettingListener("PerfMon.MonitorPort", this);
		m_adminMgr.addSettingListener("PerfMon.UpdateInterval", this);
		
		boolean enable = m_settingsManager.getBooleanSetting("PerfMon.Enabled", false);
		if(enable) {
			startScheduling();
		}
		LoggerFactory.getLogger(PerformanceMgrImpl.class).info("Performance manager initialized successfully");
	}
	
	public void destroy()
	{
		stopScheduling();
		LoggerFactory.getLogger(PerformanceMgrImpl.class).info("Performance manager destroyed successfully");
	}

	@Override
	public void addCounter(final PerformanceCounter counter)
	{
		synchronized (m_counters)
		{
			m_counters.add(counter);
		}
	}
	
	@Override
	public void removeCounter(final PerformanceCounter counter)
	{
		synchronized (m_counters)
		{
			m_counters.remove(counter);
		}
	}

	@Override
	public List<PerformanceCounter> getCounters()
	{
		// Returns a copy made under the lock, so the reporting job can iterate it while other
		// threads add or remove counters.
		final List<PerformanceCounter> result = new ArrayList<PerformanceCounter>();
		
		synchronized(m_counters)
		{
			if (m_counters.size() > 0)
			{
				result.addAll(m_counters);
			}
		}
		
		return result;
	}

	@Override
	public void startScheduling()
	{
		try
		{
			synchronized (this)
			{
				// Does nothing when a timer already runs, so repeated enable notices do not create
				// a second job.
				if(m_timer == null)
				{
					int iDelay = m_settingsManager.getIntSetting("PerfMon.UpdateInterval", 10000);
					int port = m_settingsManager.getIntSetting("PerfMon.MonitorPort", DEFAULT_PERFMON_PORT);
					String host = m_settingsManager.getStringSetting("PerfMon.MonitorHost", "127.0.0.1");
					// Built before the Timer, so a bad host, socket or server ID throws here and
					// m_timer stays null, leaving a later call free to try again.
					PerformanceJob pjob = new PerformanceJob(this, port, host);
					m_timer = new Timer("Primavera Performance Monitor", true);	// daemon
					// The first report comes one interval after start, then one per interval;
					// Timer.schedule takes the value in milliseconds.
					m_timer.schedule(pjob, iDelay, iDelay);
				}
			}
		}
		catch(PhoenixException e)
		{
			LoggerFactory.getLogger(PerformanceMgrImpl.class).error("TBD" + e);
		}
	}
	
	@Override
	public void stopScheduling()
	{
		synchronized(this)
		{
			if(m_timer != null) {
				m_timer.cancel();
			}
			// A cancelled Timer cannot take new tasks, so the field is cleared and the next start
			// builds a fresh one.
			m_timer = null;			
		}
	}

	@Override
	public void updated(String settingName, int updateType)
	{
		if(settingName.equals("PerfMon.Enabled"))
		{
			boolean enable = m_settingsManager.getBooleanSetting("PerfMon.Enabled", false);
			
			if(enable)
			{
				startScheduling();
			}
			else
			{
				stopScheduling();
			}
		}
		else if(settingName.equals("PerfMon.MonitorHost") || settingName.equals("PerfMon.MonitorPort") ||
				settingName.equals("PerfMon.UpdateInterval"))
		{
			synchronized (this)
			{
				// The lock is held across the check and restart so no other start or stop slips in
				// between. A stopped timer stays stopped, and a running one picks up the new host,
				// port or interval.
				boolean restart = (m_timer != null);
				
				stopScheduling();
				if(restart) {
					startScheduling();
				}
			}
		}
		else if(settingName.equals("PerfMon.UpdateInterval"))
		{
			boolean restart = (m_timer != null);

			synchronized (this)
			{
				stopScheduling();
				if(restart) {
					startScheduling();
				}
			}					
		}
	}
}
