/*
 * Registers the bean once with the platform MBean server so a JMX client can warn of an upcoming
 * repave, and answers whether the host can shut down. Each repavingEvent asks the job DAO how many
 * jobs run on this host, moves running jobs back to pending once the time left is within the
 * configured minimum, and logs a full thread dump on the first event only. The DAO and settings
 * manager come in through setters; a null DAO skips the job steps, but the settings manager must
 * be set before any event. The flags are static, so all instances share them.
 */
package com.pelsavia.services.common;

import com.pelsavia.common.util.ThreadDumpBean;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

import java.lang.management.ManagementFactory;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class RepavingNotification implements RepavingNotificationMBean {
	
	/**
	 * Also serves as the lock in register, so registration happens at most once across all
	 * instances.
	 */
	private static AtomicBoolean mbeanRegistered = new AtomicBoolean();
	/**
	 * Set by the first repave event and reported through isNotified.
	 */
	private static boolean repavingNotified = false;
	private static boolean threadDumpLogged = false;
	
	private SettingsManager settingsManager;
	private JobServiceDAO jobServiceDAO;
	private final PrimLogger logger = createLogger();
	public SettingsManager getSettingsManager() {
		return settingsManager;
	}
	
	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}
	
	public JobServiceDAO getJobServiceDAO() {
		return jobServiceDAO;
	}
	
	public void setJobServiceDAO(JobServiceDAO jobServiceDAO) {
		this.jobServiceDAO = jobServiceDAO;
	}
	
	/**
     * @return A new PrimLogger
     */
    PrimLogger createLogger() {
        return LogFactory.getLogger(RepavingNotification.class);
    }
    
    /**
     * An already-registered name is logged and still marks registration done, so later calls
     * return early. Any other registration exception propagates with the flag left false, so a
     * later call tries again.
     */
    public void register() throws Exception {
		synchronized (mbeanRegistered) {
			if (mbeanRegistered.get())
				return;

			MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

			ObjectName name = new ObjectName("com.oracle.cegbu.repaving"
					+ ":type=P6");
			try {
				mbs.registerMBean(this, name);
			} catch (InstanceAlreadyExistsException e) {

				logger.error("Failed to register Repaving MBean", e);
			}
			mbeanRegistered.set(true);
		}

	}

	@Override
	public boolean repavingEvent(long timeLeftInMillis) {
	
		// Only a positive running-job count from the DAO makes this false.
		boolean readytoShutdown = true;
		repavingNotified = true;
		
		if(jobServiceDAO != null) {
			int countOfJobRunning = jobServiceDAO.getCountofJobRunningonHost();
        	LogFactory.getLogger(RepavingNotification.class).error(countOfJobRunning + " jobs running on host during repave in " + timeLeftInMillis/1000 + " seconds");
        	
			if(countOfJobRunning > 0)
				readytoShutdown = false;	
		}
		
		long minRepavingTime = getMinRepavingTime();
		
		// With the default of 300000 ms, a warning of 120000 ms left moves running jobs to
		// pending, while 600000 ms left does not.
		if(minRepavingTime >= timeLeftInMillis && jobServiceDAO !=null){
			LogFactory.getLogger(RepavingNotification.class).error("Updates running jobs to pending due to repave in " + timeLeftInMillis/1000 + " seconds");
			jobServiceDAO.updateRunningJobstoPendingStatus();
		}
		
		if (!threadDumpLogged) {
			// Set before the dump is built, so a failure while dumping is not retried on later
			// events.
			threadDumpLogged = true;
			try {
				String threadDump = "Full thread dump due to pending repave in "
						+ timeLeftInMillis / 1000 + " seconds\n";

				threadDump += getThreadDump();

				logger.error(threadDump);
			} catch (Throwable e) {
				// Ignored: the thread dump is only logged once and not retried.
			}
		}

		return readytoShutdown;
	}
	
	int getMinRepavingTime() {
		return settingsManager.getIntSetting("Services.MinRepavingTime", 300000);
	}

	@Override
	public boolean isNotified() {
		return repavingNotified;
	}
	
	/**
	 * Writes a timestamp and hostname header, then each thread's stack one frame per line, with a
	 * blank line between threads.
	 */
	private String getThreadDump() {
		StringBuilder result = new StringBuilder();
		
		ThreadDumpBean threadDumpBean = new ThreadDumpBean();
		result.append(threadDumpBean.getTimestamp()).append(" - ")
				.append(threadDumpBean.getHostname());
		result.append("\n\n");
		
		List<String[]> threadDump = threadDumpBean.getAllThreadStacks();
		
		for (String[] threadElement : threadDump) {
			for (int index = 0; index < threadElement.length; ++index) {
                // each threadElement is a single thread stack trace and each element in the trace is each line
                result.append(threadElement[index]).append("\n");
            }
			result.append("\n\n");
		}
		
		return result.toString();		
	}
}
