package com.pelsavia.syncdurationpercent;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.ThreadPool;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

/**
 * Schedules the workers that run Sync Actuals to Duration % Complete jobs.
 *
 */
public class SyncDurationPercentService implements SettingsListener
{

	private DataSource m_dataSource;

	private SQLConnectionPoolMgr m_sqlConnectionPoolMgr;

	private SettingsManager m_settingsManager;

	private ThreadPool m_threadPool;

	private SyncDurationPercentWorker[] m_workers;

	private AdminMgr m_adminManager;

	// Default time interval between Sync Actuals to Duration % Complete worker
	// executions for the database.
	private static final int DEFAULT_SCHEDULING_INTERVAL = 30000;

	private static final boolean DEFAULT_SERVICE_STATUS = true;

	private static final int DEFAULT_THREAD_COUNT = 2;

	/**
	 * Set the instance of SettingsManagerImpl used to obtain application settings
	 *
	 * @param settingsManager the instance used by this instance to access application settings
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSettingsManager(final SettingsManager settingsManager)  {
		m_settingsManager = settingsManager;
	}

	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSqlConnectionPoolManager(final SQLConnectionPoolMgr sqlConnectionPoolMgr)  {
		m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
	}

	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setAdminManager(final AdminMgr adminManager)  {
		m_adminManager = adminManager;
	}

	/**
	 * Set the thread pool
	 *
	 * @param threadPool the thread pool to execute threads in
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setThreadPool(final ThreadPool threadPool) {
		m_threadPool = threadPool;
	}

	/**
	 * Initializes and schedules the worker threads.
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void init()
	{

		// Fetched once here, before any worker is scheduled; workers obtain it through
		// getDataSource().
		m_dataSource = m_sqlConnectionPoolMgr.getDataSource();

		if (m_settingsManager.getBooleanSetting("Services.SyncDurationPercent.Enabled", DEFAULT_SERVICE_STATUS))
		{
			int threads = m_settingsManager.getIntSetting("Services.SyncDurationPercent.ConcurrentThreads", DEFAULT_THREAD_COUNT);
			int interval = m_settingsManager.getIntSetting("Services.SyncDurationPercent.ExecutionInterval", DEFAULT_SCHEDULING_INTERVAL);

			// With zero or fewer threads, m_workers stays null and no setting listeners are
			// registered.
			if (threads > 0)
			{
				// create an array of workers sized to the number of concurrent threads
				m_workers = new SyncDurationPercentWorker[threads];

				m_adminManager.addSettingListener("Services.SyncDurationPercent.ExecutionInterval", this);
				m_adminManager.addSettingListener("Services.SyncDurationPercent.ConcurrentThreads", this);

				for(int i=0;i<threads;i++)
				{
					SyncDurationPercentWorker worker = new SyncDurationPercentWorker(this, i, interval);
					m_workers[i] = worker;
					// The first run is scheduled after a fixed 1000; after that, the worker's
					// delay() returns the configured interval.
					m_threadPool.schedule(worker, 1000);
				}

			}

			LoggerFactory.getLogger(SyncDurationPercentService.class).info("Sync actuals to duration % initialized successfully for database");
		}
		else
		{
			LoggerFactory.getLogger(SyncDurationPercentService.class).info("Sync actuals to duration % disabled for database");
		}
	}

	/**
	 * Returns a data source for this database.
	 *
	 * @return a database connection source
	 */
	public javax.sql.DataSource getDataSource()
	{
		return m_dataSource;
	}

	/**
	 * Cleans up resources when the service is deactivated in the admin application.
	 */
	public void destroy()
	{
		LoggerFactory.getLogger(SyncDurationPercentService.class).info("Sync non-started activities service destroyed successfully for database");
	}

	/**
	 * Called by the admin application when one of the properties used by this service is updated.
	 *
	 * @param settingName the name of the modified setting
	 * @param updateType the type of setting update
	 */
	@Override
	public void updated(String settingName, int updateType)
	{
		if (settingName.equals("Services.SyncDurationPercent.ExecutionInterval"))
		{
			adjustSchedulingInterval(m_settingsManager.getIntSetting("Services.SyncDurationPercent.ExecutionInterval"));
		}
		else if (settingName.equals("Services.SyncDurationPercent.ConcurrentThreads"))
		{
			// The current interval is read as well, so the replacement workers start with it.
			adjustThreadCount(m_settingsManager.getIntSetting("Services.SyncDurationPercent.ConcurrentThreads"), m_settingsManager.getIntSetting("Services.SyncDurationPercent.ExecutionInterval"));
		}
	}


	/**
	 * Both adjusters are synchronized, so an interval change cannot interleave with replacing
	 * m_workers.
	 */
	private synchronized void adjustSchedulingInterval(int interval)
	{
		if(m_workers!=null)
		{
			for(SyncDurationPercentWorker worker : m_workers)
			{
				worker.setSchedulingInterval(interval);
			}
		}
	}

	/**
	 * setTerminate only makes reschedule() return false, so a worker in the middle of execute()
	 * finishes that run before it stops.
	 */
	private synchronized void adjustThreadCount(int threads, int interval)
	{
		if(m_workers!=null)
		{
			for(SyncDurationPercentWorker worker : m_workers)
			{
				worker.setTerminate(true);
			}

			m_workers = null;
		}

		//if we still have threads to add
		if(threads > 0)
		{
			m_workers = new SyncDurationPercentWorker[threads];

			for(int i=0;i<threads;i++)
			{
				SyncDurationPercentWorker worker = new SyncDurationPercentWorker(this, i, interval);
				m_workers[i] = worker;
				m_threadPool.schedule(worker, 1000);
			}
		}
	}
}
