package com.pelsavia.statusupdatecheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.Alert;
import com.pelsavia.bo.schema.server.AssignmentUpdate;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.StepUpdate;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AlertType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.NotificationPriority;
import com.pelsavia.enm.RecurrenceScheduleType;
import com.pelsavia.enm.TimeOfDayType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 *  Job service that creates status update alerts for the reviewers of unapproved updates
 *  and reacts on changes to its settings.
 */
public class StatusUpdateCheckJobService implements JobService, SettingsListener
{
    private ThreadPool m_threadPool;

    /** Provides the settings that configure this job service */
    private SettingsManager m_settingsManager;

    private AdminMgr m_adminManager;

    /**
     * Created once in initializeService and reused for every later load, create and update, so
     * runJob and updated depend on initialisation having run.
     */
    private PTransaction m_transaction;

    /** The Status Update Check JobService  */
    protected com.pelsavia.bo.schema.server.JobService m_statusUpdateCheck;

    private ServerDAO<com.pelsavia.bo.schema.server.JobService> m_dao;

    /**
     * Called when we have to run this job service
     *
     * @param info          encapsulates info about this run invocation.
     * @param jobData       data of the job.
     * @return              the result of this run.
     */
    @Override
    public JobServiceResult runJob(JobInfo info, String jobData) throws PhoenixException
    {
        // The finally block resets the status and writes the row even if host lookup or loading
        // throws.
        try
        {
            // If the process dies while RUNNING is stored, initializeService on the same host
            // resets it to PENDING.
            m_statusUpdateCheck.setJobStatus(JobStatus.RUNNING);
            m_statusUpdateCheck.setWorkerHost(getHostName());

            loadBOs();

            // compute the next time this job is to run.
            Calendar c = new GregorianCalendar(Locale.getDefault());
            // Next run is the current instant plus one calendar day, e.g. a run at 09:30 is next
            // due 09:30 the following day, with month ends rolled over by the calendar.
            c.add(Calendar.DATE, 1);
            m_statusUpdateCheck.setNextRunDate(new Date(c.getTimeInMillis()));

            JobServiceResult result = new JobServiceResult();
            result.setSuccess(true);
            result.setStatus(JobStatus.PENDING);
            return result;
        }
        finally
        {
            // Must come before reconfigureService, which skips applying settings while the status
            // is RUNNING.
            m_statusUpdateCheck.setJobStatus(JobStatus.PENDING);
            reconfigureService();

            // commit changes to the job service
            m_dao.update(m_transaction, m_statusUpdateCheck);
        }
    }

    private void loadBOs()
    {
        try
        {
            // Raw SQL filter shared by all three loads; under SQL rules rows whose status is NULL
            // do not match <>.
            String query = "ApprovalStatus <> 'APPROVED'";

            // collects the projects to review per reviewer from the unapproved updates
            Map<Integer, Set<String>> reviewerIdToProjIdsMap = new HashMap<Integer, Set<String>>();
            // All three update kinds feed one map, so each reviewer later gets one alert covering
            // activities, assignments and steps.
            buildMapFromBOs(
                ServerDAOFactory.getInstance().getDAO(ActivityUpdate.class).load(
                    m_transaction,
                    StrUtil.toCSV(ActivityUpdateDef.FLD_ActivityUpdateId, ActivityUpdateDef.FLD_ProjectId, ActivityUpdateDef.FLD_ReviewerUserId),
                    query), reviewerIdToProjIdsMap);
            buildMapFromBOs(
                ServerDAOFactory.getInstance().getDAO(AssignmentUpdate.class).load(
                    m_transaction,
                    StrUtil.toCSV(AssignmentUpdateDef.FLD_AssignmentUpdateId, AssignmentUpdateDef.FLD_ProjectId, AssignmentUpdateDef.FLD_ReviewerUserId),
                    query), reviewerIdToProjIdsMap);
            // Step updates load every query field of their definition; the other two load only id,
            // project and reviewer.
            buildMapFromBOs(
                ServerDAOFactory.getInstance().getDAO(StepUpdate.class).load(
                    m_transaction,
                    StepUpdateDef.STEPUPDATE_DEF.getQueryFields(),
                    query), reviewerIdToProjIdsMap);

            // Create alerts for the given user id
            createAlertsFromMap(reviewerIdToProjIdsMap);
        }
        catch (Exception e)
        {
            // Failures are logged and swallowed, so runJob still returns success; alerts written
            // before the failure stay in the transaction.
            LoggerFactory.getLogger(StatusUpdateCheckJobService.class).error("Status Update Check Job Service failed loading Business Objects for database", e);
        }

    }

    /**
     * Go through list of Update business objects and determine which reviewers need them: the reviewer of the update
     * and the status reviewer of the project's top level wbs.
     * Each of these reviewers gets the project id added to its entry in the map.
     * @param bos the list of reviewable things (steps, assignments, or activities)
     * @param map the map to update from the list
     * @throws PhoenixException
     */
    private<T extends BusinessObject> void buildMapFromBOs(T bos[], Map<Integer, Set<String>> map) throws PhoenixException
    {
        // A null result from a load contributes no reviewers.
        if(bos != null)
        {
            // Get top task in project as a backup reviewer user id
            Map<ObjectId, ObjectId> reviewerMap = getTopLevelReviewers(bos);

            for (T bo : bos) {
                // Field ids from ActivityUpdateDef are used for every update type, so assignment
                // and step updates must expose the same project and reviewer fields.
                ObjectId projectId = (ObjectId) bo.getValue(ActivityUpdateDef.FLD_ProjectId);
                ObjectId lowestLevelReviewerId = (ObjectId) bo.getValue(ActivityUpdateDef.FLD_ReviewerUserId);
                addReviewerToMap(lowestLevelReviewerId, projectId, map);

                // A project without a matching WBS row gives null here, which addReviewerToMap
                // ignores.
                ObjectId topLevelReviewerId = reviewerMap.get(projectId);
                // The set per reviewer removes duplicates when both reviewers are the same user or
                // projects repeat.
                addReviewerToMap(topLevelReviewerId, projectId, map);
            }
        }
    }

    private void addReviewerToMap(ObjectId reviewerId, ObjectId projectId, Map<Integer, Set<String>> map)
    {
        // A null reviewer is skipped, but projectId must be non-null or toInteger fails.
        if(reviewerId != null) {
            Integer reviewerUserIdKey = reviewerId.toInteger();
            // Project ids are stored as decimal strings, e.g. 1234 becomes "1234", ready to be
            // joined into a comma list.
            Integer projIdEntry = projectId.toInteger();
            if (map.containsKey(reviewerUserIdKey)) {
                map.get(reviewerUserIdKey).add(String.valueOf(projIdEntry));
            }
            else{
                Set<String> newSet = new HashSet<String>();
                newSet.add(String.valueOf(projIdEntry));
                map.put(reviewerUserIdKey, newSet);
            }
        }
    }

    private<T extends BusinessObject> Map<ObjectId, ObjectId> getTopLevelReviewers(T bos[]) throws PhoenixException
    {
        //Get all project ids in the list
        Set<Integer> projIdSet = new HashSet<Integer>();
        for(T bo : bos){
            // Reads the update's project field through the WBS field id, so both ids must address
            // the same field name.
            ObjectId projectObjId = (ObjectId)bo.getValue(ProjwbsDef.FLD_ProjectId);
            Integer projectId = projectObjId.toInteger();
            projIdSet.add(projectId);
        }
        //Maps each project id to the status reviewer of its top level wbs
        Map<ObjectId, ObjectId> map = new HashMap<ObjectId, ObjectId>();
        if(!projIdSet.isEmpty())
        {
            String fields = StrUtil.toCSV(ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_StatusReviewerId);
            //Loads the wbses whose wbs id matches one of the project ids
            String filter = SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, projIdSet);
            // One query for all distinct projects instead of one per update.
            Projwbs[] wbses = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_transaction, fields, filter);

            if(wbses != null){
                for (Projwbs wbs : wbses)
                {
                    // If several rows share a project, the last one loaded sets its reviewer.
                    map.put(wbs.getProjectId(), wbs.getStatusReviewerId());
                }
            }
        }
        return map;
    }

    private void createAlertsFromMap(Map<Integer, Set<String>> map) throws PhoenixException {
        Set<String> projSet = new HashSet<String>();
        // We want to create one alert per reviewer (key of map)
        for (Map.Entry<Integer, Set<String>> entry : map.entrySet())
        {
            Integer key = entry.getKey();
            // For each reviewer, check if there is an existing alert
            String loadFields = StrUtil.toCSV(AlertDef.FLD_AlertId, AlertDef.FLD_UserId, AlertDef.FLD_AlertType);
            // Matches the user's alerts of any type; only a STATUSUPDATE alert among them is
            // reused below.
            String loadFilter = AlertDef.FLD_UserId + " = ?";
            Alert existingAlerts[] = ServerDAOFactory.getInstance().getDAO(Alert.class).load(m_transaction,
                    loadFields,
                    loadFilter,
                    new PrmBindParam(Types.INTEGER, key));

            // An alert for the reviewer exists and we can update it.
            // Only the first existing status update alert is reused.
            Alert statusUpdateAlert = null;
            if (existingAlerts != null) {
                for (Alert existing : existingAlerts) {
                    if (AlertType.STATUSUPDATE.equals(existing.getAlertType())) {
                        statusUpdateAlert = existing;
                        break;
                    }
                }
            }
            boolean areReusingAlert = statusUpdateAlert != null;
            Alert reviewerAlert;

            if (areReusingAlert) {
                // Create a reference to the existing alert.
                reviewerAlert = new Alert(statusUpdateAlert.getAlertId());
            } else {
                // Create a new alert.
                reviewerAlert = new Alert();
            }

            // Set common params on created or retrieved alert
            reviewerAlert.setAlertType(AlertType.STATUSUPDATE);
            // Reset to unviewed on every run, so a reviewer who has seen the alert is flagged
            // again while updates stay unapproved.
            reviewerAlert.setViewed(false);
            reviewerAlert.setUserId(key);
            reviewerAlert.setNotificationPriority(NotificationPriority.LOW);
            // The real action key needs the alert id, which a new alert only gets from create, so
            // the alert is written twice.
            reviewerAlert.setActionKey("-"); // placeholder until the alert id is known
            reviewerAlert.setValue(AlertDef.FLD_AlertDate, new Date(System.currentTimeMillis()));

            Map<String, String> newParamsMap = new HashMap<String, String>();
            newParamsMap.put("statusupdate.projectlist", StrUtil.collectionToCSV(projSet));

            // We know what projects this reviewer needs to be updated with
            // Put the values from the map into alertParams
            StringBuilder projectList = new StringBuilder();
            // Joins the reviewer's project ids, e.g. {"12","7"} becomes "12,7"; the order follows
            // HashSet iteration and is not fixed.
            for (String projId : entry.getValue()) {
                if (projectList.length() != 0)
                    projectList.append(",");

                projectList.append(projId);
            }
            // Add the list of all the projects this reviewer has to review to the alert parameters map
            newParamsMap.put("statusupdate.projectlist", projectList.toString());

            reviewerAlert.setAlertParams(newParamsMap);

            // If there was an existing alert, use that existing value to set our key. Otherwise,
            // create the alert and set the value to whatever is returned by the creation of our new alert.
            ObjectId updateAlertId;
            // A reused alert already has its id; a new one gets it from create.
            if (!areReusingAlert) {
                updateAlertId = ServerDAOFactory.getInstance().getDAO(Alert.class).create(m_transaction, reviewerAlert);
            } else {
                updateAlertId = reviewerAlert.getAlertId();
            }

            // Now that we have a valid updateAlertId, set the action key.
            reviewerAlert.setActionKey("/action/statusupdate?alertId=" + updateAlertId.toInteger());

            // Commit the final changes to our alert.
            ServerDAOFactory.getInstance().getDAO(Alert.class).update(m_transaction, reviewerAlert);
        }
    }

    /**
     * Default Constructor
     */
    public StatusUpdateCheckJobService()
    { // nop
    }

    /**
     * Called  by the spring framework after all property setter have been called;
     * schedules a delayed initialization of the service.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init()
    {
        // Setup is deferred to the pool; the task runs initializeService once, since reschedule
        // returns false.
        m_threadPool.schedule(new Executable<Object>()
        {
            @Override
            public long delay()
            {
                return 0;
            }

            @Override
            public Object execute()
            {
                initializeService();

                // Logged even when initializeService has caught and logged an error, because it
                // never throws.
                LoggerFactory.getLogger(StatusUpdateCheckJobService.class).info("Status Update Check Job Service initialized successfully for database");

                return null;
            }

            @Override
            public boolean reschedule()
            {
                return false;
            }
        }, 5000);

    }

    /**
     * Called upon startup to initialize, configure, and persist this JobService
     */
    protected void initializeService()
    {
        // register settings listeners
        m_adminManager.addSettingListener("Services.StatusUpdateCheck.Enabled", this);
        // Both settings route to updated, which reapplies all settings rather than just the
        // changed one.
        m_adminManager.addSettingListener("Services.StatusUpdateCheck.Time", this);

        PRequest request = new PRequest(new ObjectId(-1), new ObjectId(-1));
        m_dao = ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.JobService.class);
        try
        {
            m_transaction = PTransactionFactory.createPTransaction(request, false);

            // load the existing Status Update Check JobService entries, if any
            com.pelsavia.bo.schema.server.JobService[] jobServices =
                    m_dao.load(m_transaction, JobServiceDef.JOBSERVICE_DEF.getQueryFields(), "job_type='JT_StatusUpdateCheck'");

            // Used to detect a RUNNING row left by this host; an empty string if the lookup
            // failed.
            String ip = getHostName();
            boolean isNewJob = false;
            com.pelsavia.bo.schema.server.JobService curr;
            // When several rows exist, only the first is used.
            if (jobServices != null && jobServices.length > 0)
            {
                // get the existing job service for the database
                curr = jobServices[0];
                // The job already exists in db, hence set the first field (row Id) to the job id.
                // This will let appropriate row update happen instead of new row insert
                curr.setValue(0, curr.getJobId(), true);
            }
            else
            {
                isNewJob = true;
                curr = new com.pelsavia.bo.schema.server.JobService();
                curr.setJobType(JobType.STATUSUPDATECHECK);
                curr.setJobStatus(JobStatus.PENDING);
                curr.setRecurrenceScheduleType(RecurrenceScheduleType.DAILY);
                curr.setWorkerHost(ip);
            }

            m_statusUpdateCheck = curr;

            // Type and daily recurrence are reasserted on existing rows too, not only on new ones.
            m_statusUpdateCheck.setJobType(JobType.STATUSUPDATECHECK);

            m_statusUpdateCheck.setRecurrenceScheduleType(RecurrenceScheduleType.DAILY);

            // Only a RUNNING row owned by this host is reset; a row left RUNNING by another host
            // keeps its status, and reconfigureService then skips the settings.
            if (m_statusUpdateCheck.getJobStatus() == JobStatus.RUNNING && ip.equals(m_statusUpdateCheck.getWorkerHost()))
            {
                // the job service had failed during last run
                // set it back to pending
                m_statusUpdateCheck.setJobStatus(JobStatus.PENDING);
            }

            // reconfigure job service
            reconfigureService();

            // A new row is inserted; an existing one is updated in place by its job id.
            if (isNewJob)
            {
                // create a new job entry
                m_dao.create(m_transaction, m_statusUpdateCheck);
            }
            else
            {
                // update existing entry
                m_dao.update(m_transaction, m_statusUpdateCheck);
            }

        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(StatusUpdateCheckJobService.class).error("Status Update Check Job Service failed while initializing service for database", e);
        }
    }

    /**
     * Returns system host name
     *
     * @return hostname
     */
    private String getHostName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException uhe)
        {
            LoggerFactory.getLogger(StatusUpdateCheckJobService.class).error("Unable to get localhosts hostname", uhe);
            // With an empty name, the RUNNING check only matches rows whose worker host is also
            // empty.
            return "";
        }
    }

    /**
     * Reconfigures the Status Update Check service at runtime.
     * Applies the current settings only if the service is not running.
     */
    private void reconfigureService()
    {
        try
        {
            // reconfigure job service based upon settings

            // only allow changes if the service is not running
            if (m_statusUpdateCheck.getJobStatus() != JobStatus.RUNNING)
            {
                // Applied before the time, so a malformed time setting still leaves the enabled
                // flag updated.
                m_statusUpdateCheck.setJobEnabled(m_settingsManager.getBooleanSetting("Services.StatusUpdateCheck.Enabled"));
                m_statusUpdateCheck.setInt(75, 0); // maximum runtime of 0

                m_statusUpdateCheck.setDailyTimeOfDayType(getTimeBasedOnSettings());
            }

        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(StatusUpdateCheckJobService.class).error("Status Update Check Job Service failed while reconfiguring service for database [" + m_statusUpdateCheck + "]", e);
        }
    }

    private TimeOfDayType getTimeBasedOnSettings()
    {
        // The default "" makes parseInt throw; the exception propagates to reconfigureService,
        // which logs it.
        String serviceRunTime = m_settingsManager.getStringSetting("Services.StatusUpdateCheck.Time", "");
        int timeOfDayInt = (serviceRunTime.indexOf("PM") != -1) ? 12 : 0;
        // Strips spaces and the letters A, M, P, then folds 12 to 0: "3 PM" gives 15, "12 AM"
        // gives 0, "12 PM" gives 12. Only whole hours parse; "3:30 PM" throws.
        timeOfDayInt += Integer.parseInt(serviceRunTime.replaceAll("[ AMP]", "")) % 12;
        // Passes the hour 0 to 23 as its decimal string.
        return TimeOfDayType.getTimeOfDayType(Integer.toString(timeOfDayInt));
    }

    /**
     *  Handles requests from the Admin Settings Manager
     *  will cause this service to reconfigure
     *
     *  @param settingName name of the setting that has been updated
     */
    @Override
    public void updated(String settingName, int updateType)
    {
        try
        {
            reconfigureService();
            // Each setting change is persisted at once through the long-lived transaction.
            m_dao.update(m_transaction, m_statusUpdateCheck);
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(StatusUpdateCheckJobService.class).error("Status Update Check Job Service failed while handling an updated setting for database", e);
        }
    }

    /** Always reports a first run. */
    @Override
    public boolean isFirstRun(JobInfo info, String jobData) throws PhoenixException
    {
        return true;
    }

    /** Not implemented */
    @Override
    public Collection<Integer> getProjectIds(JobInfo info, BlobPropertyList jobData, List<LogMessage> logMessages) throws PhoenixException
    {
        throw new PhoenixException("This method is unimplemented for StatusUpdateCheckJobService");
    }

    /**
     * The pool manager is accepted for Spring wiring and ignored.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public  void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr)
    { //nop
    }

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
    public void setAdminManager(AdminMgr adminManager)
    {
        m_adminManager = adminManager;
    }
}
