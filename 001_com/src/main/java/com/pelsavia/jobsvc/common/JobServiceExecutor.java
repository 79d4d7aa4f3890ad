/*
 * Runs one job type for one database through a set of JobServiceExecutable workers scheduled on a
 * shared thread pool. init reads the interval, worker count and active mode from settings and
 * listens for changes to them. It then schedules the first workers at staggered delays. Later
 * setting changes either update the shared JobServiceExecutableInfo or resize the worker set, and
 * destroy shrinks the set to zero. ASAP requests go to an idle worker, and when no workers are
 * configured queueAsapJob saves a copy of the job to the database instead.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobDataDateUpdateType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.asap.AsapJobService;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;
import com.pelsavia.services.common.RepavingNotificationMBean;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class JobServiceExecutor implements SettingsListener, DatabaseService, AsapJobService
{
    private String databaseId;
    private SettingsManager settingsManager;
    private AdminMgr adminManager;
    private ThreadPool threadPool;
    private RepavingNotificationMBean repavingNotification;
    private Set<JobServiceExecutable> executables;
    private JobServiceDAO jobServiceDao;
    private JobMaster jobMaster;

    protected ProjectIdValidator projectIdValidator;
    private JobService jobService;

    private String settingKey;
    private String type;

    private JobServiceExecutableInfo executableInfo;

    private final PrimLogger logger = LogFactory.getLogger(JobServiceExecutor.class);

    /**
     * Every setter must run first. type must name a JobType constant, or valueOf throws
     * IllegalArgumentException. Workers start 2000 ms, 7000 ms, 12000 ms and so on after
     * scheduling.
     */
    public void init()
    {
        this.executables = new HashSet<JobServiceExecutable>();
        this.executableInfo = new JobServiceExecutableInfo(this.databaseId, JobType.valueOf(type));

        this.executableInfo.setInterval(getIntSetting(getIntervalSetting(), 10000));

        int concurrentThreadsCount = getConcurrentExecutablesCount();
        this.executableInfo.setConcurrentExecutables(concurrentThreadsCount);
        this.executableInfo.setActiveMode(getBooleanSetting(getActiveModeSetting(), false));


        this.adminManager.addSettingListener(getIntervalSetting(), this);
        this.adminManager.addSettingListener(getConcurrentThreadsSetting(), this);
        this.adminManager.addSettingListener(getActiveModeSetting(), this);
        this.adminManager.addSettingListener(getEnableAllServicesSetting(), this);
        this.adminManager.addDuplicatedSettingListener("Database.Instance", this); //to update database ID

        // The loop bound is the count stored just above, which is 0 when EnableAllServices is
        // false, so in that case no worker starts.
        for (int i = 0; i < this.executableInfo.getConcurrentExecutables(); i++)
        {
            JobServiceExecutable executable = createExecutable();
            //Start these threads with staggered wait times
            executables.add(executable);

            //Wait at least 2 seconds or every thread after the first wait for at least 5 seconds additional
            threadPool.schedule(executable, 5000 * i + 2 * 1000);
        }
    }

    /**
     * Returns the number of concurrent executables to spawn based on the appropriate system setting.  If
     * the setting does not exist, 2 threads are used. It also
     * takes the 'enable all services' setting into account, which if false results in a services count
     * of 0 regardless of the value of the concurrent threads setting.
     *
     * @return the number of concurrent executables to spawn based on the appropriate system setting.
     */
    private int getConcurrentExecutablesCount()
    {
        boolean bServicesEnabled = getBooleanSetting(getEnableAllServicesSetting(), true);
        return !bServicesEnabled ? 0 : getIntSetting(getConcurrentThreadsSetting(), 2);
    }

    /**
     * The names depend on settingKey, which must be set before init. Listeners are registered
     * under these strings, and updated compares incoming names against them.
     */
    public String getActiveModeSetting()
    {
        return "Services." + settingKey+ ".ActiveMode";
    }

    public String getIntervalSetting()
    {
        return "Services." + settingKey + ".Interval";
    }


    public String getConcurrentThreadsSetting()
    {
        return "Services." + settingKey + ".ConcurrentThreads";
    }

    public String getEnableAllServicesSetting()
    {
        return "Services.EnableAllServices";
    }

    /**
     * Returns the default without consulting the manager only when the name is null. The
     * setting-name getters here build non-null strings.
     */
    private boolean getBooleanSetting(String settingName, boolean defaultValue)
    {
        return settingName != null ? this.settingsManager.getBooleanSetting(settingName, defaultValue) : defaultValue;
    }

    private int getIntSetting(String settingName, int defaultValue)
    {
        return settingName != null ? this.settingsManager.getIntSetting(settingName, defaultValue) : defaultValue;
    }

    /**
     * Every worker gets the same shared executableInfo, DAO, job service, master and settings
     * manager.
     */
    private JobServiceExecutable createExecutable()
    {
        JobServiceExecutable executable = new JobServiceExecutable();
        executable.setDao(this.jobServiceDao);
        executable.setExecutableInfo(this.executableInfo);
        executable.setJobService(this.jobService);
        executable.setJobMaster(jobMaster);
        executable.setRepavingNotificationMBean(this.repavingNotification);
        executable.setSettingsManager(this.settingsManager);
        return executable;
    }

    /**
     * Shrinking to zero removes and terminates every worker in the set.
     */
    public void destroy()
    {
        resizeExecutables(0);
        this.logger.info("Summarizer Service destroyed for database "
                + this.databaseId);
    }

    /**
     * Returns false when every worker is active or none exist. Otherwise it returns the chosen
     * worker's own result.
     */
    public boolean runAsapJob(String jobId)
    {
        JobServiceExecutable executable = null;

        // Find an idle executable

        executable = getIdleExecutable();

        if (executable == null)
        {
            return false;
        }
        else
        {
            return executable.runAsapJob(jobId);
        }
    }

    /**
     * Uses the same monitor as resizeExecutables, so the set does not change during the scan. The
     * first idle worker in HashSet order is returned, and it is not marked busy here.
     */
    private synchronized JobServiceExecutable getIdleExecutable()
    {

        for (JobServiceExecutable executable : this.executables)
        {

            if (!executable.isActive())
            {
                return executable;
            }
        }
        return null;
    }

    // not used
    public void updated(String settingName, int updateType, int id,
            Collection<String> changedItem)
    {

    }

    /**
     * Interval and active mode are re-read with no default. A change to either ConcurrentThreads
     * or EnableAllServices recomputes the full worker count.
     */
    public void updated(String settingName, int updateType)
    {
        if (settingName.equals(getIntervalSetting()))
        {
            this.executableInfo.setInterval(this.settingsManager.getIntSetting(getIntervalSetting()));
        }
        else if (settingName.equals(getConcurrentThreadsSetting())
                || settingName.equals(getEnableAllServicesSetting()))
        {
            resizeExecutables(getConcurrentExecutablesCount());
        }
        else if (settingName.equals(this.getActiveModeSetting()))
        {
            this.executableInfo.setActiveMode(this.settingsManager.getBooleanSetting(getActiveModeSetting()));
        }
    }

    /**
     * The delta is taken against the count stored in executableInfo, which is updated before
     * workers are added or removed. For example, going from 2 to 5 adds 3, and going from 2 to 0
     * removes 2.
     */
    private synchronized void resizeExecutables(int newCount)
    {
        if (newCount < 0)
            resizeExecutables(0);

        int delta = newCount - this.executableInfo.getConcurrentExecutables();

        this.executableInfo.setConcurrentExecutables(newCount);

        if (delta > 0)
        {
            addExecutables(delta);
        }
        else if (delta < 0)
        {
            delta *= -1;
            removeExecutables(delta);
        }

    }

    /**
     * Each round takes a fresh iterator and removes the first worker in HashSet order through the
     * set, so no iterator is left in use. A worker is terminated only after it has left the set,
     * and rounds beyond the set's size do nothing.
     */
    private void removeExecutables(int delta)
    {
        for (int i = 0; i < delta; i++)
        {
            Iterator<JobServiceExecutable> iterator = this.executables.iterator();
            if (iterator.hasNext())
            {
                JobServiceExecutable executable = iterator.next();
                this.executables.remove(executable);
                executable.terminate();
            }
        }
    }

    /**
     * Called from resizeExecutables, this runs under that method's lock. It does not update
     * concurrentExecutables itself. New workers start 0 ms, 5000 ms, 10000 ms and so on after
     * scheduling, with no 2000 ms minimum as in init.
     */
    public void addExecutables(int delta)
    {
        for (int i = 0; i < delta; i++)
        {
            JobServiceExecutable executable = createExecutable();
            this.executables.add(executable);
            this.threadPool.schedule(executable, (5000L * i));
        }
    }

    public void setDatabaseId(String dbId)
    {
        this.databaseId = dbId;
    }

    public void setSettingsManager(SettingsManager settingsManager)
    {
        this.settingsManager = settingsManager;
    }

    public void setAdminManager(AdminMgr adminManager)
    {
        this.adminManager = adminManager;
    }

    public void setThreadPool(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
    }

    public void setJobServiceDAO(JobServiceDAO jobServiceDAO)
    {
        this.jobServiceDao = jobServiceDAO;
    }

    public void setRepavingNotification(RepavingNotificationMBean repavingNotification)
    {
        this.repavingNotification = repavingNotification;
    }

    public void setJobService(JobService jobService)
    {
        this.jobService = jobService;
    }

    public void setProjectIdValidator(ProjectIdValidator validator)
    {
        this.projectIdValidator = validator;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setSettingKey(String settingKey)
    {
        this.settingKey =  settingKey;
    }

    public void setJobMaster(JobMaster asapJobMaster)
    {
        this.jobMaster = asapJobMaster;
    }

    public void setUp()
    {

    }

	/**
	 * Returns false when workers are configured but none is idle, or when the copy fails. With an
	 * idle worker it hands over the job and returns true.
	 */
	@Override
	public boolean queueAsapJob(String jobId) {
		 JobServiceExecutable executable = null;

	        // Find an idle executable
	        executable = getIdleExecutable();
	        if (executable == null)
	        {
	          // a copy of the job is only created when no executables are configured
                if (this.getConcurrentExecutablesCount() > 0)
                {
                    return false;
                }

                try
                {
                	logger.debug("Trying to create a copy of job " + jobId);
                	JobInfo originalJobinfo = jobServiceDao.getJobByIdForImmediateRun(jobId);
                	if(originalJobinfo == null){
                		throw new PhoenixException("Job with id "+jobId+" was not found");
                	}
                    //  remove such a jobentry from queue
                	jobMaster.dequeue(originalJobinfo);
                	// The child keeps the original's name with a "Copy of " prefix, its type,
                	// data-date settings and job data, plus its user when that id is positive. It
                	// also records the original as its parent, and its recurring type is set to
                	// WEBASAP.
                	com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
                	childJob.setName("Copy of "+ originalJobinfo.getJobName());
                	childJob.setJobType(originalJobinfo.getJobType());
                	childJob.setJobDataDateUpdateType(originalJobinfo.getDataDateUpdateType());
                	childJob.setDataDateUpdateValue(originalJobinfo.getDataUpdateValue());
                	//default to the current data date when no update type is set
                	if(originalJobinfo.getDataDateUpdateType() == JobDataDateUpdateType.NULL) {
	                	childJob.setJobDataDateUpdateType(JobDataDateUpdateType.CURRENT);
                	}
                	//use an update value of at least 1
                	if(originalJobinfo.getDataUpdateValue() == 0) {
	                	childJob.setDataDateUpdateValue(1);
                	}
                	if(originalJobinfo.getUserId() > 0){
                		childJob.setUserId(new ObjectId(originalJobinfo.getUserId()));
                	}
                	childJob.setJobRecurringType(JobRecurringType.WEBASAP);
                	// Job data is always loaded from the DAO, while the extra JobDataX is loaded
                	// only for SEND_TO_UNIFIER jobs.
                	childJob.setJobData(new LongString( jobServiceDao.loadJobData(originalJobinfo.getJobId())));
                	if(childJob.getJobType() == JobType.SEND_TO_UNIFIER){
                		childJob.setJobDataX(new LongString( jobServiceDao.loadJobDataX(originalJobinfo.getJobId())));
                	}
                	childJob.setParentJobId(new ObjectId(originalJobinfo.getJobId()));
                	
                	logger.debug("Created a copy of the job-"+jobId+" in Memory, saving it to database");
                	// The transaction is made for the original job's user id, even when that id
                	// was not positive and so was not copied to the child.
                	PTransaction t = PTransactionFactory.createPTransaction(new PRequest(this.databaseId, new ObjectId(originalJobinfo.getUserId()), new ObjectId(-1)), false, false);

                    CreateEngine ce = BOEngineFactory.createCreateEngine(t, JobServiceDef.JOBSERVICE_DEF);

                    ce.createBatch(t, JobServiceDef.JOBSERVICE_BO_NAME, childJob.getPrmRowSet(true));
                	logger.debug("Created a copy of the job-"+jobId+" in database");

                    return true;
                }
                catch (PhoenixException pe)
                {
                    // Only PhoenixException is caught, which includes a job that cannot be found.
                    // Other exceptions propagate to the caller.
                    logger.error("Failed Creating the copy of an existing job id-"+jobId, pe);
                    //if this fails we  cant proceed
                    return false;
                }

	        }
	        else
	        {
	            executable.queueAsapJob(jobId);
	        }

	        return true;
	}
}
