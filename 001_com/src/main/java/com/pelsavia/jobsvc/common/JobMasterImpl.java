package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bo.services.helper.RecurJobDateProvider;
import com.pelsavia.bo.services.helper.SubmitJob;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.util.QuickLogger;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public class JobMasterImpl implements Executable<Object>, JobMaster {
	
	public int HOURLY=0;
    private final static DateFormat dateTimeFormat =
        new SimpleDateFormat("MM.dd.yyyy HH:mm:ss");
    private final static DateFormat timeFormat =
        new SimpleDateFormat("HH:mm:ss");

    long lastSafetyWarningTime = 0L; // used to limit how often the "safety date updated to value earlier than last value" warning is logged
	/**
	 * Holds one priority queue per job type, created lazily on first use.
	 */
	private final Map<JobType, Queue<JobInfo>> queuesByType = Collections.synchronizedMap(new EnumMap<JobType, Queue<JobInfo>>(JobType.class));
	private final Set<JobInfo> recurringJobs = Collections.synchronizedSet(new HashSet<JobInfo>());
	/**
	 * Recurring jobs move from recurringJobs into this set once they are queued, so each one sits
	 * in only one of the two sets.
	 */
	private final Set<JobInfo> queuedRecurringJobs = Collections.synchronizedSet(new HashSet<JobInfo>());
	private Date lastSafetyDate;
	private final PrimLogger logger = LogFactory.getLogger(JobMasterImpl.class);
	private boolean destroyed = false;
	
	private SettingsManager settingsManager;
	private ThreadPool threadPool;
	private JobServiceDAO jobServiceDAO;
	private RecurJobDateProvider dateProvider;
	
	public void init()
    {
	    // Startup cleanup runs before the first poll is scheduled.
	    cleanupRunningJobsOnStartup();
		threadPool.schedule(this, getPollRate());
		JobServiceDataAggregator.getInstance().setJobServiceDAO(jobServiceDAO);
    }
	
	public void destroy()
	{
	    destroyed = true;
	}

	/**
	 * Add a job to the queue, Note that only one instance of the 
	 * job will be in the queue at a time. If the job is 
	 * already in the queue, it is removed and reinserted in the
	 * queue.
	 * 
	 * @param data The data for the job to be queued.
	 */
    @Override
	public void queueJob(JobInfo data) {
		JobType jobType = data.getJobType();
		Queue<JobInfo> queue = queuesByType.get(jobType);
					
		if(queue == null) {
			queue = createQueue(jobType);
		}

		// The remove-then-add places a changed job at its new priority position rather than
		// leaving it at the old one.
		if(queue.contains(data)) {
			queue.remove(data);
		}

		queue.add(data);
	}
    
    /**
     * The check-then-create in queueJob is not atomic, so two callers could each create a queue
     * for the same type.
     */
    private Queue<JobInfo> createQueue(JobType jobType) {
    	Queue<JobInfo> queue = new PriorityBlockingQueue<JobInfo>(11, new JobPrioritizer());
		queuesByType.put(jobType, queue);
		return queue;
    }
		
	/**
	 * Returns the job at the head of the queue of the specified type, 
	 * leaving it in the queue.
	 * 
	 * @param type The job type whose queue is inspected.
	 * @return Returns the job at the head of the JobType queue. Returns null 
	 * if no queue exists for the JobType or the queue is empty.
	 */
    @Override
	public JobInfo nextJob(JobType type) {
		Queue<JobInfo> queue = queuesByType.get(type);

		if(queue != null) {
			return queue.peek();
		}

		return null;
	}
	
	/**
	 * Remove the specified job from the queue of its type, if present.
	 * 
	 * @param data The data for the job to removed from the queue.
	 * @return true if the job was removed from the queue
	 */
    @Override
	public boolean dequeue(JobInfo data) {
		Queue<JobInfo> queue = queuesByType.get(data.getJobType());

		if(queue != null) {
			return removeFromQueue(data, queue);
		}

		return false;
	}
	
	private boolean removeFromQueue(JobInfo data, Queue<JobInfo> queue) {
	    return queue.remove(data);
	}
	
	public long delay()
	{
	    return getPollRate();
	}

    private int getPollRate()
    {
        return settingsManager.getIntSetting("Services.ASAPPollRate", 10*1000);
    }
    
	@Override
    public Object execute()
    {
        // While services are disabled the poll does nothing and lastSafetyDate is not advanced.
        if (settingsManager.getBooleanSetting("Services.EnableAllServices", true) == false)
            return null;

        try
        {
            Date safetyDate = jobServiceDAO.getSafetyDate();
            Collection<JobInfo> jobChanges = null;

            // The first poll loads all jobs; later polls load only changes since the previous
            // safety date.
            if (lastSafetyDate == null) {
                jobChanges = jobServiceDAO.loadJobs();
            } else {
				// If the database clocks in a RAC setup are out of sync, job changes could be missed
				// because jobs are only retrieved if their update date is after the previous safety date.
                if (DBType.Oracle == jobServiceDAO.getDatabaseType() &&
                    safetyDate.getTime() < lastSafetyDate.getTime() - getPollRate()) {
                    long lcurTime = System.currentTimeMillis();
                    // The warning is logged at most once per day.
                    if (lastSafetyWarningTime + 24 * 60 * 60 * 1000 /* 1 day */ < lcurTime) {
                        logger.warn(String.format("Warning: received a safety_date (%s) that " +
                                "is earlier than previous safety date (%s).  This is a possible indicator " +
                                "that database RAC node clocks are not synchronized, and may cause jobs " +
                                "to get skipped. Please ensure clocks are synchronized. If not using RAC, " +
                                "another possible cause is that your job services polling rate is too fast.",
                                timeFormat.format(safetyDate), timeFormat.format(lastSafetyDate)));
                        lastSafetyWarningTime = lcurTime;
                    }
                    safetyDate = new Date(lastSafetyDate.getTime() - getPollRate());
                }
                jobChanges = jobServiceDAO.loadJobChangesSince(lastSafetyDate);
			}

			QuickLogger qlog = QuickLogger.getInstance();
            if (qlog.isEnabled() && lastSafetyDate != null) {
                StringBuilder msg = new StringBuilder();
                msg.append(String.format("      Searched for job records changed since %s, and found %d",
						dateTimeFormat.format(lastSafetyDate), jobChanges.size()));
                if (jobChanges.size() > 0)
                    msg.append(" - ");
                for (JobInfo info : jobChanges) {
                    msg.append(String.format("[%d:%s@%s],",
                            info.getJobId(), info.getJobType().toString(),
                            timeFormat.format(info.getUpdateDate())));
                }
                qlog.info(msg.toString());
            }
			
            processJobChanges(jobChanges);
            
            Date now = jobServiceDAO.getServerDate();
            queueDueRecurringJobs(now);
            
            // The safety date advances only after everything succeeds, so a failed poll reloads
            // the same window on the next run.
            lastSafetyDate = safetyDate;
        }
        catch (Throwable e)
        {
            logger.error("Exception refreshing Job Master " + e.getMessage(), e);
        }

        return null;
    }

	private void processJobChanges(Collection<JobInfo> jobChanges) throws PhoenixException {
		boolean recurJobsUpdated = false;
        boolean checkForCompletedChildren = false;
		for (JobInfo info : jobChanges) {
			switch (info.getRecurType()) {
				case ENABLED:
				case DISABLED:
					updateRecurringJob(info);
					recurJobsUpdated = true;
					break;
				case WEBASAP:
				    requeueAsapJob(info);
					break;
				default:
					break;
			}

			// A child change, or a delegated top-level job, triggers a check for parents whose
			// children are all finished.
			if (info.getParentJobId() > 0 ||
				(info.getParentJobId() == 0 && info.getStatus() == JobStatus.DELEGATED)) {
				checkForCompletedChildren = true;
			}
		}

		// Recurring jobs whose records no longer load from the database are dropped from both
		// sets.
		refreshRecurringJobSet();
		refreshQueuedRecurringJobs();

		if (recurJobsUpdated)
			reorderDependentJobs();
		if (checkForCompletedChildren)
			queueFinishedParents();
	}

	private void queueFinishedParents() {
		Collection<JobInfo> finishedParents = jobServiceDAO.loadFinishedParentJobs();
        for (JobInfo parent : finishedParents) {
			queueJob(parent);
        }
	}

	private void refreshRecurringJobs(Set<JobInfo> jobs) {
		synchronized (jobs) {
			if (!jobs.isEmpty()) {
				Set<String> jobsToCheck = new HashSet<String>();
				for (JobInfo job : jobs)
					jobsToCheck.add(String.valueOf(job.getJobId()));

				Collection<JobInfo> loadedRecurringJobs = jobServiceDAO.loadSelectedJobs(jobsToCheck);
				// A size match is taken to mean no deletions, so the per-id comparison only runs
				// when the sizes differ.
				if (loadedRecurringJobs.size() != jobs.size()) {
					Set<Integer> recurringJobIds = new HashSet<Integer>();
					for (JobInfo loadedJob : loadedRecurringJobs)
						recurringJobIds.add(loadedJob.getJobId());

					Set<JobInfo> deletedJobs = new HashSet<JobInfo>();
					for (JobInfo job : jobs)
						if (!recurringJobIds.contains(job.getJobId()))
							deletedJobs.add(job);
					jobs.removeAll(deletedJobs);
				}
			}
		}
	}

	private void refreshQueuedRecurringJobs() {
		refreshRecurringJobs(queuedRecurringJobs);
	}
	
    private void refreshRecurringJobSet() {
		refreshRecurringJobs(recurringJobs);
    }

	private void updateRecurringJob(JobInfo info) throws PhoenixException {
		try {
			// The job is removed first because equal jobs with a new next start would otherwise be
			// left stale in the set.
			recurringJobs.remove(info); //remove job to avoid duplicates in case the next start time has changed
			if (JobRecurringType.ENABLED == info.getRecurType() &&
			    ! info.getParsedRecurData().isDependentJob()) // next date is only calculated for non-dependent jobs
			{
				Date nextDate = dateProvider.calcNextDate(info);
				info.setNextStart(nextDate);
				// Only periods of 0, 60 or 1 days write the computed start back to the database.
				if (0 == info.getParsedRecurData().getDaysInPeriod()
						|| 60 == info.getParsedRecurData().getDaysInPeriod() || 1==info.getParsedRecurData().getDaysInPeriod() ) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(nextDate);
					jobServiceDAO.setJobStart(info, cal);
				}
			}

			if(null != info.getRepavingUpdateDate())
			{
			    Date repavingUpdateDate = info.getRepavingUpdateDate();
			    long repavingUpdateDateLong = repavingUpdateDate.getTime();
			    long minRepavingTime = settingsManager.getIntSetting("Services.MinRepavingTime", 300000);
			    repavingUpdateDateLong += minRepavingTime;
			    long currentDate = new Date().getTime();
			    
			    // The repaving job is resubmitted only after the minimum repaving time has passed,
			    // 300000 ms (5 minutes) by default.
			    if(currentDate > repavingUpdateDateLong)
			    {
			        new SubmitJob(info.getJobType(), String.valueOf(info.getJobId()), false).executeAsync(1000);
			    }
			}

			recurringJobs.add(info);
			queuedRecurringJobs.remove(info);
		}
		catch (Exception ex) {
			throw new PhoenixException("Failed processing Recurring job: " + info, ex);
		}
	}

	private void requeueAsapJob(JobInfo info) {
		dequeue(info);
		// Any non-pending ASAP job is only removed from its queue, never requeued.
		if (JobStatus.PENDING == info.getStatus())
			queueJob(info);
	}
    
    private void queueDueRecurringJobs(Date now) {
        List<JobInfo> jobs = new ArrayList<JobInfo>(recurringJobs);
        Comparator<JobInfo> dueDateComparator = new RecurDueDateComparator();
        // The placeholder record carries only a next start of now, so the jobs that compare before
        // it are due strictly before now.
        JobInfo dummyRecord = new JobInfo();
        dummyRecord.setNextStart(now);
        
        for (JobInfo info : jobs) {
            if(JobRecurringType.ENABLED == info.getRecurType() && dueDateComparator.compare(info, dummyRecord) < 0) {
                moveToQueuedRecurring(info);
            }
        }
    }

    /**
     * Make sure that dependent jobs are re-ordered based upon their sequence
     * such that we can keep their relative order if they have been updated.
     */
    private void reorderDependentJobs()
	{
		// Organize all of the recurring jobs by type and order by their sequence number
		Set<JobInfo> allRecurringJobsSet = new HashSet<JobInfo>(recurringJobs);
		allRecurringJobsSet.addAll(queuedRecurringJobs);
		List<JobInfo> sortedJobs = new ArrayList<JobInfo>(allRecurringJobsSet);
		Collections.sort(sortedJobs, new SequenceNumberComparator());


		// Loop through each job in a particular group and queue an enabled dependent job
		// whose update date is earlier than the last run date of the previous job in its group.
		JobInfo[] previousJob = new JobInfo[2];
		for(JobInfo jobInfo : sortedJobs)
		{
			JobType thisJobType = jobInfo.getJobType();
			int jobGroupIndex = getJobGroupIndex(thisJobType);

			if(jobGroupIndex == -1 || JobRecurringType.DISABLED == jobInfo.getRecurType())
				continue;

			JobInfo prev = previousJob[jobGroupIndex];

			// A dependent job is queued when the previous enabled job in its group ran after this
			// job was last updated.
			if (null != prev && !isLastRunOutdated(prev) &&
				JobRecurringType.ENABLED == prev.getRecurType() &&
				JobRecurringType.ENABLED == jobInfo.getRecurType() &&
				jobInfo.getParsedRecurData().isDependentJob() &&
				prev.getLastRunDate().after(jobInfo.getUpdateDate())) {
				if (! queuedRecurringJobs.contains(jobInfo))
					moveToQueuedRecurring(jobInfo);
			}

			previousJob[jobGroupIndex] = jobInfo;
        }
    }

    /**
     * The last run counts as outdated when it is missing or more than 1000 ms older than the
     * update date. An exception leaves the result false.
     */
    private boolean isLastRunOutdated(JobInfo job) {
        boolean ret = false;

        try {
            Date lastRunDate = job.getLastRunDate();
            if (lastRunDate == null)
                ret = true;
            else
            {
                long deltaTime = job.getUpdateDate().getTime() - lastRunDate.getTime();
                if (deltaTime > 1000)
                    ret = true;
            }
        }
        catch (Exception e)
        {
            logger.info("Comparing update_date and last_run_date failed for the job with Id- " + job.getJobId(), e);
        }

        return ret;
    }

    private void moveToQueuedRecurring(JobInfo info) {
        queueJob(info);
        recurringJobs.remove(info);
        queuedRecurringJobs.add(info);
    }
    
	/**
	 * Orders jobs within a JobType queue: ASAP jobs before recurring jobs,
	 * recurring jobs by due date, ASAP jobs by sequence number and then by update date.
	 */
    @SuppressWarnings("serial")
	private final class JobPrioritizer extends RecurDueDateComparator {

		/**
		 * The pairs mixing WEBASAP with anything other than ENABLED fall through to the
		 * update-date comparison.
		 */
		public int compare(JobInfo o1, JobInfo o2) {
            if (JobRecurringType.WEBASAP == o1.getRecurType() &&
                JobRecurringType.ENABLED == o2.getRecurType()) {
                return -1;
            }
            else if (JobRecurringType.WEBASAP == o2.getRecurType() &&
                     JobRecurringType.ENABLED == o1.getRecurType()) {
                return 1;
            }
            else if (JobRecurringType.ENABLED == o1.getRecurType()) {
                return super.compare(o1, o2);
            }
            else if (JobRecurringType.WEBASAP == o1.getRecurType() &&
                     JobRecurringType.WEBASAP == o2.getRecurType() &&
                     o1.getSequenceNum() != o2.getSequenceNum()) {
                // The subtraction assumes sequence numbers stay small enough not to overflow.
                return o1.getSequenceNum() - o2.getSequenceNum();
            }
            else {
                return o1.getUpdateDate().compareTo(o2.getUpdateDate());
			}
		}
    }
	
	private class RecurDueDateComparator implements Comparator<JobInfo> {
	    
		public int compare(JobInfo o1, JobInfo o2) {
			// Jobs with a next start sort before those without. Two nulls return 1, which is not
			// symmetric.
			if (o1.getNextStart() != null) {
			    if (o2.getNextStart() != null) {
                    return o1.getNextStart().compareTo(o2.getNextStart());
                }
				return -1;
			}
			
			return 1;
		}
	}

	private static int getJobGroupIndex(JobType jobType)
	{
		if (jobType == JobType.SCHEDULE || jobType == JobType.SUMMARIZE || jobType == JobType.APPLY_ACTUALS
			|| jobType == JobType.LEVEL || jobType == JobType.IMPORTPROJECT || jobType == JobType.EXPORTPROJECT
			|| jobType == JobType.SEND_TO_UNIFIER)
			return 1;
		else if (jobType == JobType.ENTERPRISEDATASERVICE || jobType == JobType.ENTERPRISESUMMARYSERVICE
				 || jobType == JobType.RESOURCEMANAGEMENTSERVICE || jobType == JobType.SECURITYSERVICE
				 || jobType == JobType.AUDITDATASERVICE)
			return 0;
		else
			return -1;
	}

	private static final class SequenceNumberComparator implements Serializable, Comparator<JobInfo> {

		private static final long serialVersionUID = 3058373679232545413L;

		@Override
		public int compare(JobInfo o1, JobInfo o2)
		{
			return (Integer.valueOf(o1.getSequenceNum())).compareTo(Integer.valueOf(o2.getSequenceNum()));
		}
	}

	@Override
	public boolean reschedule()
    {
		return !destroyed;
    }

	public void setThreadPool(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
    }
    
    public void setSettingsManager(SettingsManager settingsManager)
    {
        this.settingsManager = settingsManager;
    }
	
    public void setDao(JobServiceDAO jobServiceDAO)
    {
        this.jobServiceDAO = jobServiceDAO;
    }
    
    public void setDateProvider(RecurJobDateProvider dateProvider)
    {
        this.dateProvider = dateProvider;
    }

    private void cleanupRunningJobsOnStartup()
    {
        if(settingsManager.getBooleanSetting("Services.EnableStartupCleaning", false))
        {
            jobServiceDAO.cleanupRunningJobs();
        }
    }
}
