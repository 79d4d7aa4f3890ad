package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bo.services.helper.RecurJobDateProvider;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

import java.io.Serializable;
import java.util.ArrayList;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maintains the list of jobs known to the service.<br>
 * The Job Service has specific rules about where the data in this class comes
 * from.
 * <ol>
 * <li>The user publishes a job, the JobMasterImpl adds it to the appropriate
 * queue</li>
 * <li>Every X fast polling interval the JobMasterImpl reads the JobServices
 * table and checks for any de-synchronizations. (Deletions)
 * </ol>
 *
 */
public class JobMasterImpl implements Executable<Object>, JobMaster
{

  private static final int DEFAULT_QUEUE_SIZE = 11;

  protected static final int DEFAULT_POLL_RATE = 10000;

  /**
   * Queues are created lazily, one per job type. Each one is a PriorityBlockingQueue ordered by
   * JobPrioritizer, so the head is the highest-priority job.
   */
  private final Map<JobType, Queue<JobInfo>> m_queueMap = Collections
      .synchronizedMap(new EnumMap<JobType, Queue<JobInfo>> (
          JobType.class));

  private final Set<JobInfo>                 m_recurringJobs = Collections
                                                                 .synchronizedSet(new HashSet<JobInfo>());

  private final Set<JobInfo>                 m_runningDependentJobs = Collections
                                                                        .synchronizedSet(new HashSet<JobInfo>());

  private Date                               m_lastRead;

  private final Logger                            m_log       = LoggerFactory
                                                                 .getLogger(JobMasterImpl.class);

  private boolean                            m_terminate     = false;

  private SettingsManager                    m_settingsManager;

  private ThreadPool                         m_threadPool;

  private JobServiceDAO                      m_dao;

  private RecurJobDateProvider               m_dateProvider;

  /// P U B L I C  M E T H O D S ////////////////////////////////////////////

  public void init()
  {
    // Startup cleaning runs once, before the first poll is scheduled.
    cleanUpRecurringJobs();
    m_threadPool.schedule(this, getPollRate());
    JobServiceDataAggregator.getInstance().setJobServiceDAO(m_dao);
  }

  public void destroy()
  {
    m_terminate = true;
  }

  public void queueJob(JobInfo data)
  {
    JobType jobType = data.getJobType();
    Queue<JobInfo> queue = m_queueMap.get(jobType);
    if (queue == null)
    {
      queue = initializeQueue(jobType);
    }
    // An existing equal entry is removed and re-added. A priority queue does not reorder an
    // element whose fields changed in place, so this places the new data correctly and keeps a
    // single entry.
    if (queue.contains(data))
    {
      queue.remove(data);
    }
    queue.add(data);
  }

  /**
   * Setup the initial queue
   *
   * @param jobType
   * @return new queue
   */
  private Queue<JobInfo> initializeQueue(JobType jobType)
  {
    // 11 is only the initial capacity. The queue grows as needed.
    Queue<JobInfo> queue = new PriorityBlockingQueue<JobInfo>(
        DEFAULT_QUEUE_SIZE, new JobPrioritizer());
    m_queueMap.put(jobType, queue);
    return queue;
  }

  public JobInfo nextJob(JobType type)
  {
    Queue<JobInfo> queue = m_queueMap.get(type);
    if (queue != null)
    {
      return queue.peek();
    }
    return null;
  }

  public boolean dequeue(JobInfo data)
  {
    Queue<JobInfo> queue = m_queueMap.get(data.getJobType());
    if (queue != null)
    {
      return removeFromQueue(data, queue);
    }
    return false;
  }

  private boolean removeFromQueue(JobInfo data, Queue<JobInfo> queue)
  {
    return queue.remove(data);
  }

  /// E X E C U T A B L E ///////////////////////////////////////////////////

  public long delay()
  {
    return getPollRate();
  }

  private int getPollRate()
  {
    return m_settingsManager.getIntSetting("Services.ASAPPollRate",
        DEFAULT_POLL_RATE);
  }

  /**
   * This is where all recurring work takes place
   */
  public Object execute()
  {
    // With all services disabled the poll is skipped and m_lastRead is unchanged, so the next
    // enabled poll covers the whole gap.
    if (!m_settingsManager.getBooleanSetting("Services.EnableAllServices", true))
    {
      return null;
    }

    try
    {
      // The safety date is taken before loading and stored only after success. Changes made during
      // loading fall into the next window. After a failure the same window is read again.
      Date safetyDate = m_dao.getSafetyDate();

      Collection<JobInfo> jobChanges;
      // The first poll loads all jobs. Later polls load only changes since the stored safety date.
      if (m_lastRead == null)
      {
        jobChanges = m_dao.loadJobs();
      }
      else
      {
        jobChanges = m_dao.loadJobChangesSince(m_lastRead);
      }
      processJobs(jobChanges);

      queueDueRecuringJobs(m_dao.getServerDate());

      m_lastRead = safetyDate;
    }
    catch (Throwable e)
    {
      m_log.error("Exception refreshing Job Master " + e.getMessage(), e);
    }

    return null;
  }

  /// P R I V A T E /////////////////////////////////////////////////////////////

  /**
   * Applies the loaded job changes to the queues and the recurring job lists.
   *
   *
   * @param jobChanges
   * @throws PhoenixException
   */
  private void processJobs(Collection<JobInfo> jobChanges) throws PhoenixException
  {
    boolean recurJobsUpdated = false;
    boolean checkForCompletedChildren = false;

    for (JobInfo info : jobChanges)
    {
      // Recurring types other than these three are not put into any queue or set here.
      switch (info.getRecurType())
      {
        case WEBASAP:
          processASAPJob(info);
          break;
        case DISABLED :
        case ENABLED :
          processRecurJob(info);
          recurJobsUpdated = true;
          break;
        default :
          break;
      }

      // && binds tighter than ||. The condition means a child job (parent > 0), or a top-level job
      // (parent 0) in DELEGATED status.
      if (info.getParentJobId() > 0 || info.getParentJobId() == 0
          && info.getStatus() == JobStatus.DELEGATED)
      {
        checkForCompletedChildren = true;
      }

    }

    // Pruning runs after the changes are applied, so jobs deleted from the database leave both
    // sets on every poll.
    pruneRecurringJobs();
    pruneRunningDependentJobs();

    if (recurJobsUpdated)
    {
      checkDependentJobs();
    }

    if (checkForCompletedChildren)
    {
      queueDelegatedParentsWhereAllChildrenComplete();
    }
  }

  private void queueDelegatedParentsWhereAllChildrenComplete()
  {
    Collection<JobInfo> finishedParents = m_dao.loadFinishedParentJobs();
    for (JobInfo parent : finishedParents)
    {
      queueJob(parent);
    }
  }

  /**
   * Removes the jobs which no longer exist in the database from the given
   * set.
   */
  private void pruneJobs(Set<JobInfo> jobs)
  {
    // Locks on the synchronized set itself, the lock its own methods use, so no other thread
    // changes it during iteration.
    synchronized (jobs)
    {
      if ( !jobs.isEmpty())
      {
        Set<String> jobsToCheck = new HashSet<String>();
        for (JobInfo job : jobs)
        {
          jobsToCheck.add(String.valueOf(job.getJobId()));
        }

        Collection<JobInfo> loadedRecurringJobs = m_dao.loadSelectedJobs(jobsToCheck);

        // Equal counts are taken to mean that no job was deleted, and nothing is removed.
        if (loadedRecurringJobs.size() != jobs.size())
        {
          Set<Integer> recurringJobIds = new HashSet<Integer>();
          for (JobInfo loadedJob : loadedRecurringJobs)
          {
            recurringJobIds.add(loadedJob.getJobId());
          }

          Set<JobInfo> deletedJobs = new HashSet<JobInfo>();

          for (JobInfo job : jobs)
          {
            if ( !recurringJobIds.contains(job.getJobId()))
            {
              deletedJobs.add(job);
            }
          }

          jobs.removeAll(deletedJobs);
        }
      }
    } // end synchronized
  }

  private void pruneRunningDependentJobs()
  {
    pruneJobs(m_runningDependentJobs);
  }

  private void pruneRecurringJobs()
  {
    pruneJobs(m_recurringJobs);
  }

  private void processRecurJob(JobInfo info) throws PhoenixException
  {
    try
    {
      // Remove then add: HashSet.add keeps an existing equal element, so without the remove the
      // stale JobInfo would stay.
      m_recurringJobs.remove(info);

      // Update the due date, so the recurring job can be queued at the right
      // time
      if (JobRecurringType.ENABLED == info.getRecurType()
          && !info.getParsedRecurData().isDependentJob())
      {
        // Dependent jobs get no calculated next start. They are queued by checkDependentJobs
        // instead.
        info.setNextStart(m_dateProvider.calcNextDate(info));
      }
      m_recurringJobs.add(info);

      m_runningDependentJobs.remove(info);

    }
    catch (Exception ex)
    {
      throw new PhoenixException("Failed processing Recurring job: " + info, ex);
    }
  }

  private void processASAPJob(JobInfo info)
  {
    // Dequeued first, so an updated job is re-queued with its new data. A job no longer PENDING
    // leaves the queue.
    dequeue(info);

    // Only pending jobs are queued again
    if (JobStatus.PENDING == info.getStatus())
    {
      queueJob(info);
    }
  }

  private void queueDueRecuringJobs(Date now)
  {
    List<JobInfo> jobs = new ArrayList<JobInfo>(m_recurringJobs);
    Comparator<JobInfo> dueDateComparator = new RecurDueDateComparator();

    // Jobs whose next start is strictly before now are due. Jobs with a null next start compare
    // after the probe and are never due.
    JobInfo dummyRecord = new JobInfo();
    dummyRecord.setNextStart(now);
    for (JobInfo info : jobs)
    {
      if (JobRecurringType.ENABLED == info.getRecurType()
          && dueDateComparator.compare(info, dummyRecord) < 0)
      {
        // jobs is a copy, so queueRecuringJob may remove from m_recurringJobs during this
        // loop.
        queueRecuringJob(info);
      }
    }
  }

  /**
   * Queues enabled dependent jobs whose preceding job (by sequence number) is
   * enabled, was not updated after its last run, and last ran after the
   * dependent job was updated. The next recur date is not calculated for such
   * jobs.
   */
  private void checkDependentJobs()
  {
    // Queued dependent jobs are included, so their place in the sequence still links a predecessor
    // to the job after it.
    Set<JobInfo> allRecurringJobsSet = new HashSet<JobInfo>(m_recurringJobs);
    allRecurringJobsSet.addAll(m_runningDependentJobs);

    List<JobInfo> sortedJobs = new ArrayList<JobInfo>(allRecurringJobsSet);

    Collections.sort(sortedJobs, new SequenceNumberComparator());

    JobInfo prev = null;
    for (JobInfo jobInfo : sortedJobs)
    {
      if (null != prev)
      {
        // isJobUpdatedAfterLastRun returns true when prev's last run date is null, which keeps
        // getLastRunDate().after from running on null.
        if (!isJobUpdatedAfterLastRun(prev)
            && JobRecurringType.ENABLED == prev.getRecurType()
            && JobRecurringType.ENABLED == jobInfo.getRecurType()
            && jobInfo.getParsedRecurData().isDependentJob()
            && prev.getLastRunDate().after(jobInfo.getUpdateDate()))
        {
          queueRecuringJob(jobInfo);
        }
      }
      prev = jobInfo;
    }
  }

  /**
   * Method checks if the passed job is modified (configured) after it's last
   * successful run date. This method takes care of server and client clock time
   * difference by considering only difference in secs.
   * 
   *
   * @param job
   * @return true if job is updated after the last run date.
   */
  private boolean isJobUpdatedAfterLastRun(JobInfo job)
  {
    boolean ret = false;
    try
    {
      long deltaTime;
      Date lastRunDate = job.getLastRunDate();

      // In some cases lastRunDate may be null.
      if (lastRunDate == null)
        return true;

      if (job.getUpdateDate() != null)
      {
        deltaTime = job.getUpdateDate().getTime() - lastRunDate.getTime();
        // Updates less than one second after the last run do not count. Example: an update at 5600
        // ms and a run at 5000 ms give 600, so the job is not updated.
        if (deltaTime >= 1000L)
          ret = true;
      }
      else
      {
        // A missing update date counts as updated.
        ret = true;
      }
    }
    catch (Exception e)
    {
      // If any exception comes while comparing the dates, then return default
      // value
      m_log.info("Comparing update_date and last_run_date failed for the job with Id- "
          + job.getJobId(), e);
    }

    // Stays false if comparing the dates threw.
    return ret;
  }

  /**
   * This method is used to queue already due recurring jobs.
   */
  private void queueRecuringJob(JobInfo info)
  {
    // The job moves to m_runningDependentJobs. queueDueRecuringJobs then skips it until
    // processRecurJob reloads it as a recurring job.
    queueJob(info);

    m_recurringJobs.remove(info);

    m_runningDependentJobs.add(info);
  }

  /// C L O S E D //////////////////////////////////////////////////////////////

  public boolean reschedule()
  {
    return !m_terminate;
  }

  /// S E T T E R S /////////////////////////////////////////////////

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setThreadPool(ThreadPool threadPool)
  {
    m_threadPool = threadPool;
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSettingsManager(SettingsManager settingsManager)
  {
    m_settingsManager = settingsManager;
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setDao(JobServiceDAO jobServiceDAO)
  {
    m_dao = jobServiceDAO;
  }

  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setDateProvider(RecurJobDateProvider dateProvider)
  {
    m_dateProvider = dateProvider;
  }

  private void cleanUpRecurringJobs()
  {
    if (m_settingsManager.getBooleanSetting("Services.EnableStartupCleaning",
        false))
    {
      m_dao.cleanupRunningJobs();
    }
  }

  /// I N N E R  C L A S S E S ///////////////////////////////////////

  /**
   * Classes which provide comparison logic based on recur due date.
   */
  private class RecurDueDateComparator implements Comparator<JobInfo>
  {
    /**
     * Null Safe, null classifies at the end.
     *
     * @param o1
     * @param o2
     * @return self descriptive
     */
    public int compare(JobInfo o1, JobInfo o2)
    {
      if (o1.getNextStart() != null)
      {
        if (o2.getNextStart() != null)
        {
          return o1.getNextStart().compareTo(o2.getNextStart());
        }
        return -1;
      }
      return 1;
    }
  }

  /**
   * Priority comparator. Following are the priority rules. <br>
   * 1. 'ASAP Web' job has more priority than 'Recurring' jobs. <br>
   * 2. 'ASAP Web' job's are sequenced by their sequence number. <br>
   * 3. 'Recurring' jobs are sequenced according to their due date & time. <br>
   */
  private final class JobPrioritizer extends RecurDueDateComparator
  {
    /**
     * The queue head is the smallest element. A negative result puts o1 ahead of o2.
     */
    public int compare(JobInfo o1, JobInfo o2)
    {
      // Priority Rule : 1
      if (JobRecurringType.WEBASAP == o1.getRecurType()
          && JobRecurringType.ENABLED == o2.getRecurType())
      {
        return -1;
      }
      if (JobRecurringType.WEBASAP == o2.getRecurType()
          && JobRecurringType.ENABLED == o1.getRecurType())
      {
        return 1;
      }

      // Priority Rule : 3
      if (JobRecurringType.ENABLED == o1.getRecurType())
      {
        // o2 cannot be WEBASAP here, so jobs are ordered by next start, with null last.
        return super.compare(o1, o2);
      }

      // Priority Rule : 2
      else if (JobRecurringType.WEBASAP == o1.getRecurType()
          && JobRecurringType.WEBASAP == o2.getRecurType()
          && o1.getSequenceNum() != o2.getSequenceNum())
      {
        return o1.getSequenceNum() - o2.getSequenceNum();
      }
      // Ties, including WEBASAP jobs with equal sequence numbers, put the earlier update date
      // first.
      return o1.getUpdateDate().compareTo(o2.getUpdateDate());
    }
  }

  private static final class SequenceNumberComparator implements
      Comparator<JobInfo>, Serializable
  {
    private static final long serialVersionUID = 3058373679232545413L;

    public int compare(JobInfo o1, JobInfo o2)
    {
      return Integer.valueOf(o1.getSequenceNum()).compareTo(
          Integer.valueOf(o2.getSequenceNum()));
    }
  }
}
