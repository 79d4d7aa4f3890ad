package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.srvcs.asap.AsapJobService;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JobServiceExecutor executes a single job service. It implements SettingsListener
 * and dynamically listens to setting changes made via adminWeb. It implements
 * AsapJobService and queues/runs immediate jobs.
 * 
 * It maintains a list of JobServiceExecutables which are actual executors.
 * 
 * By default it creates 2 such executables, but if the configured value is more
 * or less then creates more or less
 * 
 */
public class JobServiceExecutor implements SettingsListener, AsapJobService {

    //
    // Default Job Service parameters
    //
    // default thread count for each job service
    private static final int DEFAULT_THREAD_COUNT = 2;
    // default interval between executions
    private static final int DEFAULT_INTERVAL = 10000;
    private static final boolean DEFAULT_ACTIVE_MODE = false;

    //
    // setting names
    //
    private static final String SETTTING_PREFIX = "Services.";
    /**
     * Setting names are prefix + m_settingKey + suffix: a key "Foo" gives "Services.Foo.Interval".
     */
    private static final String SETTING_INTERVAL = ".Interval";
    private static final String SETTING_CONCURRENT = ".ConcurrentThreads";
    private static final String SETTING_ACTIVE_MODE = ".ActiveMode";

    //
    // helper objects
    //
    private SettingsManager m_settingsManager;
    private AdminMgr m_adminManager;

    private ThreadPool m_threadPool;
    private Set<JobServiceExecutable> m_executables;
    private JobServiceDAO m_jobServiceDAO;

    //
    // Object created by Dependency Injection
    //
    private JobMaster m_jobMaster;
    protected ProjectIdValidator m_projectValidator;
    private JobService m_jobService;

    private String m_settingKey;
    private String m_type;
    private JobServiceExecutableInfo m_executableInfo;

    /**
     * Log writer.
     */
    private final Logger m_log = LoggerFactory.getLogger(JobServiceExecutor.class);

    /**
     * Setters, including setType and setSettingKey, must run before init(), which reads every
     * injected field.
     */
    public JobServiceExecutor() {
    }

    public void init() {

        m_executables = new HashSet<JobServiceExecutable>();
        // JobType.valueOf throws if m_type is null or not the exact name of a JobType constant.
        m_executableInfo = new JobServiceExecutableInfo(JobType.valueOf(m_type));

        m_executableInfo.setInterval(getIntSetting(getIntervalSetting(), DEFAULT_INTERVAL));

        // This is 0 when EnableAllServices is off, so init schedules no executables at all.
        int concurrentThreadsCount = getConcurrentThreadCount();

        m_executableInfo.setConcurrentExecutables(concurrentThreadsCount);
        m_executableInfo.setActiveMode(getBooleanSetting(getActiveModeSetting(), DEFAULT_ACTIVE_MODE));

        // Listening on EnableAllServices too lets that machine-wide switch stop or restart this
        // service at runtime.
        m_adminManager.addSettingListener(getIntervalSetting(), this);
        m_adminManager.addSettingListener(getConcurrentThreadsSetting(), this);
        m_adminManager.addSettingListener(getActiveModeSetting(), this);
        m_adminManager.addSettingListener(getEnableAllServicesSetting(), this);

        // The loop bound is the stored count, so the set size matches concurrentExecutables, which
        // adjustExecutableCount later diffs against.
        for (int i = 0; i < m_executableInfo.getConcurrentExecutables(); i++) {
            JobServiceExecutable s = createExecutable();
            m_executables.add(s);

            // start executions with a bit of staggering
            m_threadPool.schedule(s, 5 * 1000 * i + 2000);
        }

    }

    /**
     * Returns 0 when EnableAllServices is false (default true), otherwise ConcurrentThreads
     * (default 2); a negative configured value passes through.
     */
    private int getConcurrentThreadCount() {
        // check if all services are enabled;
        boolean bServicesEnabled = getBooleanSetting(getEnableAllServicesSetting(), true);
        return !bServicesEnabled ? 0 : getIntSetting(getConcurrentThreadsSetting(), DEFAULT_THREAD_COUNT);
    }

    /**
     * Method to add support for Active Mode running for the job.
     * 
     * @return settings string for active mode
     */
    public String getActiveModeSetting() {
        return SETTTING_PREFIX + m_settingKey + SETTING_ACTIVE_MODE;
    }

    /**
     * Gets the intervals settings key for the executor's job type
     * 
     * @return intervals settings string
     */
    public String getIntervalSetting() {
        return SETTTING_PREFIX + m_settingKey + SETTING_INTERVAL;
    }

    /**
     * Gets the concurrent threads setting for the job type
     * 
     * @return concurrent threads setting
     */
    public String getConcurrentThreadsSetting() {
        return SETTTING_PREFIX + m_settingKey + SETTING_CONCURRENT;
    }

    /**
     * Gets the name of the setting that represents whether all background services are enabled. Setting off is a machine-wide setting that disables all
     * background services on this machine.
     * 
     * @return the name of the setting
     */
    public String getEnableAllServicesSetting() {
        return SETTTING_PREFIX + "EnableAllServices";
    }

    /**
     * A null setting name yields the default without consulting the settings manager.
     */
    private boolean getBooleanSetting(String settingName, boolean defaultValue) {
        return settingName != null ? m_settingsManager.getBooleanSetting(settingName, defaultValue) : defaultValue;
    }

    private int getIntSetting(String settingName, int defaultValue) {
        return settingName != null ? m_settingsManager.getIntSetting(settingName, defaultValue) : defaultValue;
    }

    /**
     * Each Execution service is given a reference to a single executionInfo, as well as static dependencies for running tasks.
     * 
     * @return the newly created executable
     */
    private JobServiceExecutable createExecutable() {
        // Every executable shares the one m_executableInfo, so interval and active-mode updates
        // reach all of them without recreating any.
        JobServiceExecutable executable = new JobServiceExecutable();
        executable.setDao(m_jobServiceDAO);
        executable.setExecutableInfo(m_executableInfo);
        executable.setJobService(m_jobService);
        executable.setJobMaster(m_jobMaster);
        return executable;
    }

    /**
     * destroy terminates all the executables.
     */
    public void destroy() {
        // Reduces the count to 0, which terminates and removes every executable.
        adjustExecutableCount(0);
        m_log.info("Summarizer Service destroyed");
    }

    /**
     * Run a Job which has been queued for ASAP execution.
     * <P>
     * If there is an available thread (i.e. one not currently running a job) to handle the run request, then we will run the job right away on that
     * thread, and return true.
     * <P>
     * If all threads are currently busy, then the run request is ignored, and we return false in response.
     */
    @Override
    public boolean runAsapJob(String jobId) {

        // Only the lookup holds the lock; whatever s.runAsapJob returns is passed back.
        JobServiceExecutable s = null;
        s = findExecutable();
        if (s == null) {
            // no executor available to run the request
            return false;
        }
        return s.runAsapJob(jobId);
    }

    /**
     * Internal routine to find an executable that is not currently active so that the executable can handle an ASAP request.
     * 
     * @return an inactive executable, or null if there is none available to handle the request.
     */
    private synchronized JobServiceExecutable findExecutable() {
        // Returns the first idle executable in HashSet order, so which one is picked is not fixed.
        for (JobServiceExecutable s : m_executables) {
            if (!s.isActive()) {
                return s;
            }
        }

        return null;
    }

    /**
     * The method is called when a setting changed by the admin web
     */
    @Override
    public void updated(String settingName, int updateType) {

        // decide what to do based on the setting name
        if (settingName.equals(getIntervalSetting())) {
            // Written into the shared info object; no executable is recreated.
            m_executableInfo.setInterval(m_settingsManager.getIntSetting(getIntervalSetting()));
        } else if (settingName.equals(getConcurrentThreadsSetting()) || settingName.equals(getEnableAllServicesSetting())) {
            // Both settings feed getConcurrentThreadCount, because a disabled EnableAllServices
            // forces the count to 0.
            adjustExecutableCount(getConcurrentThreadCount());
        } else if (settingName.equals(getActiveModeSetting())) {
            m_executableInfo.setActiveMode(m_settingsManager.getBooleanSetting(getActiveModeSetting()));
        }

    }

    /**
     * This method dynamically changes the number of active executables when a new setting comes.
     * 
     * @param newCount
     *            - new ConcurrentThreads value
     */
    private synchronized void adjustExecutableCount(int newCount) {
        // Negative counts are treated as 0, so every executable is removed.
        if (newCount < 0) {
            // try again with newCount = 0
            adjustExecutableCount(0);
            return;
        }

        // Delta is taken against the recorded count, not the set size: going from 2 to 5 adds 3,
        // and from 5 to 1 removes 4.
        int delta = newCount - m_executableInfo.getConcurrentExecutables();
        m_executableInfo.setConcurrentExecutables(newCount);

        if (delta > 0) {
            // if the ConcurrentThreads value increased, then create some new
            // executables
            addExecutables(delta);
        } else if (delta < 0) {
            // change to positive because of removeExecutable method
            delta *= -1;
            // if ConcurrentThread value decreased, then make some executables
            // idle
            removeExecutables(delta);
        }

    }

    /**
     * Halts some number of executables.
     * 
     * @param delta
     *            - number of executables which will be halted
     */
    private void removeExecutables(int delta) {

        // Removes executables in HashSet order without checking isActive, so busy ones can be
        // terminated; a fresh iterator is taken each pass because the set is modified.
        for (int i = 0; i < delta; i++) {

            // we will have something to terminate always.
            // if not, something is wrong.
            Iterator<JobServiceExecutable> it = m_executables.iterator();
            // Once the set is empty, the remaining passes do nothing.
            if (it.hasNext()) {
                JobServiceExecutable s = it.next();
                m_executables.remove(s);
                s.terminate();
            }
        }

    }

    /**
     * Add n more executables to the executor.
     */
    public void addExecutables(int delta) {

        // Delays are 0, 5000, 10000, ... with no 2000 offset as in init, so the first starts at
        // once; the long literal keeps the product in long arithmetic.
        for (int i = 0; i < delta; i++) {
            JobServiceExecutable s = createExecutable();
            m_executables.add(s);
            m_threadPool.schedule(s, 5 * 1000L * i);
        }

    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager) {
        m_settingsManager = settingsManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setAdminManager(AdminMgr adminManager) {
        m_adminManager = adminManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setThreadPool(ThreadPool threadPool) {
        m_threadPool = threadPool;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setJobServiceDAO(JobServiceDAO jobServiceDAO) {
        m_jobServiceDAO = jobServiceDAO;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setJobService(JobService jobService) {
        m_jobService = jobService;
    }

    @CalledViaReflection
    public void setProjectIdValidator(ProjectIdValidator validator) {
        m_projectValidator = validator;
    }

    public void setType(String type) {
        this.m_type = type;
    }

    public void setSettingKey(String settingKey) {
        this.m_settingKey = settingKey;
    }

    public void setJobMaster(JobMaster asapJobMaster) {
        this.m_jobMaster = asapJobMaster;
    }

    /**
     * With no idle executable, a running service returns false; a service with zero threads
     * instead dequeues the job and saves a copy as a new WEBASAP job.
     */
    @Override
    public boolean queueAsapJob(String jobId) {
        JobServiceExecutable s = null;
        s = findExecutable();
        if (s == null) {
            // no executor available; if the service is shut down, store a copy of the job instead
            if (getConcurrentThreadCount() > 0) {
                return false;
            }

            try {
                m_log.debug("Trying to create a copy of job " + jobId);
                JobInfo originalJobinfo = m_jobServiceDAO.getJobByIdForImmediateRun(jobId);
                if (originalJobinfo == null) {
                    // Unknown job id: nothing is dequeued and false is returned.
                    return false;
                }

                // DEQUEUE THE ORIGINAL JOB
                m_jobMaster.dequeue(originalJobinfo);

                // SET THE ATTRIBUTES OF THE CHILD JOB
                com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
                // The original is already dequeued here; if saving the copy throws, false is
                // returned and the copy is not saved.
                childJob.setName("Copy of " + originalJobinfo.getJobName());
                childJob.setJobType(originalJobinfo.getJobType());
                // The user id is copied only when positive, yet the transaction below always uses
                // the original user id.
                if (originalJobinfo.getUserId() > 0) {
                    childJob.setUserId(new ObjectId(originalJobinfo.getUserId()));
                }
                childJob.setJobRecurringType(JobRecurringType.WEBASAP);
                childJob.setJobData(new LongString(m_jobServiceDAO.loadJobData(originalJobinfo.getJobId())));
                childJob.setParentJobId(null);

                m_log.debug("Created a copy of the job-" + jobId + " in Memory, saving it to database");

                PTransaction t = PTransactionFactory.createPTransaction(new PRequest(new ObjectId(originalJobinfo.getUserId()), new ObjectId(-1)), false);
                CreateEngine ce = BOEngineFactory.createCreateEngine(t, JobServiceDef.JOBSERVICE_DEF);
                ce.createBatch(t, JobServiceDef.JOBSERVICE_BO_NAME, childJob.getPrmRowSet(true));
                m_log.debug("Created a copy of the job-" + jobId + " in database");
            } catch (PhoenixException pe) {
                m_log.error("Failed Creating the copy of an existing job id-" + jobId, pe);
                return false;
            }
            return true;
        }

        // Queued on an idle executable; this path always returns true.
        s.queueAsapJob(jobId);
        return true;
    }

}
