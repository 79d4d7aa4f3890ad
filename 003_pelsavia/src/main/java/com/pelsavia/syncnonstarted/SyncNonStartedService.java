/*
 * Runs a configurable number of background workers that process "sync remaining to planned" jobs,
 * and keeps their count and run interval in step with the admin settings. init reads the settings,
 * caches the data source and schedules the workers on the shared thread pool. The workers call
 * back into getDataSource. Setting changes arrive through updated. An interval change is pushed
 * into the live workers. A thread-count change retires every worker and builds a new set. destroy
 * unregisters the listeners and retires all workers through the same path.
 */
package com.pelsavia.syncnonstarted;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.ThreadPool;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

public class SyncNonStartedService implements SettingsListener {

	private static final int DEFAULT_THREAD_COUNT = 2;
	/**
	 * 30 * 1000 = 30000; each worker is given this value and returns it from delay().
	 */
	private static final int DEFAULT_SCHEDULING_INTERVAL = 30 * 1000;
	private static final boolean DEFAULT_SERVICE_STATUS = true;

	private DataSource m_dataSource;
	private SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
	private SettingsManager m_settingsManager;
	private ThreadPool m_threadPool;
	/**
	 * Null whenever no workers exist. It is replaced as a whole, never resized, and only the
	 * synchronized methods touch it after init.
	 */
	private SyncNonStartedWorker[] m_workers;
	private AdminMgr m_adminManager;

	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSettingsManager(SettingsManager settingsManager) {
		m_settingsManager = settingsManager;
	}

	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
		m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
	}

	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setAdminManager(AdminMgr adminManager) {
		m_adminManager = adminManager;
	}

	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setThreadPool(ThreadPool threadPool) {
		m_threadPool = threadPool;
	}

	public ThreadPool getThreadPool() {
		return m_threadPool;
	}

	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void init() {
		// Cached before any worker is scheduled, because workers read it through getDataSource on
		// their first run.
		m_dataSource = m_sqlConnectionPoolMgr.getDataSource();
		if (m_settingsManager.getBooleanSetting("Services.SyncRemainToPlanned.Enabled", DEFAULT_SERVICE_STATUS)) {
			int numberWorkers = m_settingsManager.getIntSetting("Services.SyncRemainToPlanned.ConcurrentThreads",
					DEFAULT_THREAD_COUNT);
			int itemWorkerInterval = m_settingsManager.getIntSetting("Services.SyncRemainToPlanned.ExecutionInterval",
					DEFAULT_SCHEDULING_INTERVAL);
			// A zero or negative count leaves m_workers null and registers no listeners, so later
			// setting changes are not received.
			if (numberWorkers > 0) {
				m_workers = new SyncNonStartedWorker[numberWorkers];
				m_adminManager.addSettingListener("Services.SyncRemainToPlanned.ExecutionInterval", this);
				m_adminManager.addSettingListener("Services.SyncRemainToPlanned.ConcurrentThreads", this);
				for (int storeWorkerId = 0; storeWorkerId < numberWorkers; storeWorkerId++) {
					SyncNonStartedWorker syncWorker = new SyncNonStartedWorker(this, storeWorkerId, itemWorkerInterval);
					m_workers[storeWorkerId] = syncWorker;
					// Every worker gets the same 1000L first delay. Worker ids run from 0 to
					// numberWorkers - 1.
					m_threadPool.schedule(syncWorker, 1000L);
				}
			}
		}
		LoggerFactory.getLogger(SyncNonStartedService.class).info(
				"Sync remaining to planned initialized successfully for database");
	}

	public DataSource getDataSource() {
		return m_dataSource;
	}

	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void destroy() {
		m_adminManager.removeSettingListener("Services.SyncRemainToPlanned.ExecutionInterval", this);
		m_adminManager.removeSettingListener("Services.SyncRemainToPlanned.ConcurrentThreads", this);
		// A count of 0 flags every existing worker to terminate, leaves m_workers null and creates
		// no replacements.
		adjustThreadCount(0, 0);
		LoggerFactory.getLogger(SyncNonStartedService.class).info(
				"Sync non-started activities service destroyed successfully for database");
	}

	@Override
	public void updated(String settingName, int typeId) {
		if (settingName.equals("Services.SyncRemainToPlanned.ExecutionInterval")) { //$NON-NLS-1$
			adjustSchedulingInterval(m_settingsManager
					.getIntSetting("Services.SyncRemainToPlanned.ExecutionInterval"));
		} else if (settingName.equals("Services.SyncRemainToPlanned.ConcurrentThreads")) { //$NON-NLS-1$
			adjustThreadCount(
					m_settingsManager.getIntSetting("Services.SyncRemainToPlanned.ConcurrentThreads"),
					m_settingsManager.getIntSetting("Services.SyncRemainToPlanned.ExecutionInterval"));
		}
	}

	/**
	 * Shares the monitor with adjustThreadCount, so an interval update never walks an array that
	 * is being swapped out.
	 */
	private synchronized void adjustSchedulingInterval(int itemWorkerInterval) {
		if (m_workers != null) {
			for (SyncNonStartedWorker m_worker : m_workers) {
				m_worker.setSchedulingInterval(itemWorkerInterval);
			}
		}
	}

	private synchronized void adjustThreadCount(int numberWorkers, int itemWorkerInterval) {
		if (m_workers != null) {
			for (SyncNonStartedWorker m_worker : m_workers) {
				// Workers are not interrupted here. The flag only makes each worker's reschedule()
				// return false.
				m_worker.setTerminate(true);
			}
			m_workers = null;
		}
		if (numberWorkers > 0) {
			// Example: the count goes from 2 to 3. Both old workers are flagged, and three new
			// ones with ids 0, 1 and 2 are scheduled.
			m_workers = new SyncNonStartedWorker[numberWorkers];
			for (int storeWorkerId = 0; storeWorkerId < numberWorkers; storeWorkerId++) {
				SyncNonStartedWorker syncWorker = new SyncNonStartedWorker(this, storeWorkerId, itemWorkerInterval);
				m_workers[storeWorkerId] = syncWorker;
				m_threadPool.schedule(syncWorker, 1000L);
			}
		}
	}
}
