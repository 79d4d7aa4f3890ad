package com.pelsavia.infr.srvcs;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.AuditConnection;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Timestamp;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This bean is used to purge old long running job records from the jobsvc table. It is
 * used to purge records that have passed the grace time, which is configurable thru infrastructure
 * settings.
 */
public class LongRunningJobRecordPurge implements SettingsListener{
	private static final Logger LOG = LoggerFactory.getLogger(LongRunningJobRecordPurge.class);
	private static final String MY_PRIMAVERA = "My Primavera";

	/**
	 * Milliseconds; configure raises it to at least 300000 (5 minutes).
	 */
	private long m_rescheduleTime; // ms until next job check
	/**
	 * Milliseconds; configure raises it to at least 3600000 (one hour).
	 */
	private long m_graceTime; // how old job record should be to be purged

	private AdminMgr m_adminManager;
	private ThreadPool m_threadPool;
	public SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
	private SettingsManager m_settingsManager;
	private DataSource m_dataSource;

	@CalledViaReflection
	public void setAdminManager(AdminMgr adminManager) {
		m_adminManager = adminManager;
	}

	/**
	 * Done by Spring XML
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setThreadPool(ThreadPool threadPool) {
		m_threadPool = threadPool;
	}

	/**
	 * Done by Spring XML
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
		m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
	}

	/**
	 * Done by Spring XML
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void setSettingsManager(SettingsManager settingsManager) {
		m_settingsManager = settingsManager;
	}
	
	/**
	 * Done by Spring XML
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void init() {
		// Configured before scheduling, so the first run already uses the raised minimums.
		configure();
		m_dataSource = m_sqlConnectionPoolMgr.getDataSource();
		m_adminManager.addSettingListener("Services.AsynchJobs.PurgeInterval", this);
		m_adminManager.addSettingListener("Services.AsynchJobs.GraceTime", this);
		// Schedule 30 seconds after initialization.
		m_threadPool.schedule(new PurgeJob(), 30000L);
		LOG.info("Long Running Job Record Purge initialized successfully on database");
	}

	/**
	 * Done by Spring XML
	 */
	@CalledViaReflection(CalledViaReflection.Type.Spring)
	public void destroy() {
		LOG.info("Long Running Job Record Purge destroyed successfully on database");
	}

	private void configure() {
		// Settings are read as milliseconds, so a PurgeInterval of 60000 is raised to 300000.
		m_rescheduleTime = m_settingsManager.getIntSetting("Services.AsynchJobs.PurgeInterval");
		m_graceTime = m_settingsManager.getIntSetting("Services.AsynchJobs.GraceTime");

		// Sanity check the reschedule time & grace time.
		if (m_rescheduleTime < 60 * 5 * 1000) {
			// 5 minutes
			m_rescheduleTime = 60 * 5 * 1000;
		}
		if (m_graceTime < 60 * 60 * 1000) {
			// 60 minutes
			m_graceTime = 60 * 60 * 1000;
		}
	}

	/**
	 * A change to either watched setting rereads both. The job picks up the new values at its next
	 * delay or execute call.
	 */
	@Override
	public void updated(String settingName, int updateType) {
		configure();
	}

	private final class PurgeJob implements Executable<Object> {

		@Override
		public Object execute() {
			Connection conn = null;
			CallableStatement cs = null;
			try {
				conn = m_dataSource.getConnection();
				AuditConnection.auditUser(conn, 0, 0, MY_PRIMAVERA);		
				// Deletes only async request jobs submitted before now minus the grace time. With
				// one hour of grace, a job submitted 61 minutes ago is removed.
				String whereClause = "job_type='JT_AsyncRequest' and submitted_date < ?";
				cs = conn.prepareCall("delete from jobsvc where "+whereClause);
				cs.setTimestamp(1, new Timestamp(System.currentTimeMillis() - m_graceTime));
				
				cs.execute();
				
			} catch (Exception e) {
				// We'll try again in a little while.
				LOG.warn("Error purging Long Running Job Service records.", e);

			} finally {
				DBCloserUtils.close(cs);
				DBCloserUtils.close(conn);
			}
			return null;
		}

		@Override
		public boolean reschedule() {
			// Always rescheduled, so a failed run is retried after the delay instead of ending the
			// purge.
			return true;
		}

		@Override
		public long delay() {
			return m_rescheduleTime;
		}
	}

}
