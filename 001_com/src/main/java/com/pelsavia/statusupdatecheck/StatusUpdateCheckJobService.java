/*
 * Runs a daily job that finds reviewers with unapproved status updates and gives each of them a
 * status-update alert listing the projects awaiting review. init hands setUpJobService to the
 * thread pool, which loads or creates the persisted job record, applies the enabled and
 * time-of-day settings and opens the one transaction used for all later database work. runJob
 * needs that setup to have finished. It collects reviewer-to-project sets from activity,
 * assignment and step updates, adds each project's status reviewer, and writes one alert per
 * reviewer. Setting changes reach updated, which reapplies the settings and saves the record.
 */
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
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.AlertStatus;
import com.pelsavia.enm.AlertType;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.RecurrenceScheduleType;
import com.pelsavia.enm.TimeOfDayType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.dao.JobServiceJDBCDaoImpl;

import java.sql.Date;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StatusUpdateCheckJobService
  implements SettingsListener, DatabaseService, JobService
{
  private ThreadPool threadPool;
  protected String databaseId;
  private SettingsManager settingsManager;
  private AdminMgr adminManager;
  /**
   * Created once in setUpJobService and reused by every later load, create and update, including
   * job runs and setting callbacks.
   */
  private PTransaction transaction;
  /**
   * The single job record that runJob, applySettings and updated all change before saving it
   * through jobServiceDao.
   */
  protected com.pelsavia.bo.schema.server.JobService jobService;
  private ServerDAO<com.pelsavia.bo.schema.server.JobService> jobServiceDao;

  public JobServiceResult runJob(JobInfo info, String jobData)
    throws PhoenixException
  {
    try {
      // While the status is RUNNING, applySettings leaves the record alone, so setting changes
      // made during a run take effect only in the finally block.
      jobService.setJobStatus(JobStatus.RUNNING);
      jobService.setWorkerHost(JobServiceJDBCDaoImpl.getLocalHostNameAndProcessId());
      // Failures inside are logged, not thrown, so the run still reports success.
      loadReviewerProjects();
      Calendar cal = new GregorianCalendar(Locale.getDefault());
      // Field 5 is Calendar.DATE, so the next run is stamped one day after now, e.g. 9:30 now
      // gives 9:30 the next day.
      cal.add(5, 1);
      jobService.setNextRunDate(new Date(cal.getTimeInMillis()));
      JobServiceResult result = new JobServiceResult();
      result.setSuccess(true);
      result.setStatus(JobStatus.PENDING);
      JobServiceResult jobResult = result;
      return jobResult;
    }
    finally {
      // The status must go back to PENDING before applySettings, which does nothing to a RUNNING
      // record. The save happens whether the body returned or threw.
      jobService.setJobStatus(JobStatus.PENDING);
      applySettings();
      this.jobServiceDao.update(this.transaction, this.jobService);
    }
  }

  private void loadReviewerProjects()
  {
    try {
      String fields = StrUtil.toCSV(new String[] { ActivityUpdateDef.FLD_ProjectId, ActivityUpdateDef.FLD_ReviewerUserId });
      // Only updates not yet approved count. Activity and assignment updates load the same two
      // fields, while step updates load all their query fields.
      String query = "ApprovalStatus <> 'APPROVED'";
      // Keyed by reviewer user id. Values are project ids as strings so they can be joined into
      // the alert's list.
      Map<Integer, Set<String>> reviewerIdToProjIdsMap = new HashMap();
      addReviewerProjects(ServerDAOFactory.getInstance().getDAO(ActivityUpdate.class).load(this.transaction, fields, query), reviewerIdToProjIdsMap);

      addReviewerProjects(ServerDAOFactory.getInstance().getDAO(AssignmentUpdate.class).load(this.transaction, fields, query), reviewerIdToProjIdsMap);

      addReviewerProjects(ServerDAOFactory.getInstance().getDAO(StepUpdate.class).load(this.transaction, StepUpdateDef.STEPUPDATE_DEF.getQueryFields(), query), reviewerIdToProjIdsMap);

      createReviewerAlerts(reviewerIdToProjIdsMap);
    } catch (Exception e) {
      LogFactory.getLogger(StatusUpdateCheckJobService.class).error("Status Update Check Job Service failed loading Business Objects for database " + this.databaseId, e);
    }
  }

  /**
   * Each row adds its project under two reviewers: the row's own reviewer and the status reviewer
   * set on the project. Field names from ActivityUpdateDef are read from every business-object
   * type passed in.
   */
  private <T extends BusinessObject> void addReviewerProjects(T[] bos, Map<Integer, Set<String>> map)
    throws PhoenixException
  {
    if (bos != null) {
      // Loaded once per array, so each row's project reviewer is found by a map lookup rather than
      // a query per row.
      Map<ObjectId, ObjectId> reviewerMap = mapProjectsToReviewers(bos);
      int i = 0; for (int size = bos.length; i < size; i++) {
        T bo = bos[i];
        ObjectId projectId = (ObjectId)bo.getValue(ActivityUpdateDef.FLD_ProjectId);
        ObjectId lowestLevelReviewerId = (ObjectId)bo.getValue(ActivityUpdateDef.FLD_ReviewerUserId);
        addReviewerProject(lowestLevelReviewerId, projectId, map);
        // A project with no matching flagged row gives null here, and addReviewerProject skips
        // null.
        ObjectId topLevelReviewerId = (ObjectId)reviewerMap.get(projectId);
        addReviewerProject(topLevelReviewerId, projectId, map);
      }
    }
  }

  /**
   * A null reviewer adds nothing. The set drops duplicates: reviewer 7 seen with projects 10, 10
   * and 12 ends with {"10", "12"}.
   */
  private void addReviewerProject(ObjectId reviewerId, ObjectId projectId, Map<Integer, Set<String>> map)
  {
    if (reviewerId != null) {
      Integer reviewerUserIdKey = reviewerId.toInteger();
      Integer projIdEntry = projectId.toInteger();
      if (map.containsKey(reviewerUserIdKey)) {
        ((Set)map.get(reviewerUserIdKey)).add(String.valueOf(projIdEntry));
      } else {
        Set newSet = new HashSet();
        newSet.add(String.valueOf(projIdEntry));
        map.put(reviewerUserIdKey, newSet);
      }
    }
  }

  /**
   * Returns an empty map without querying when the array has no rows.
   */
  private <T extends BusinessObject> Map<ObjectId, ObjectId> mapProjectsToReviewers(T[] bos)
    throws PhoenixException
  {
    // Distinct ids, so each project appears once in the OR clause.
    Set projIdSet = new HashSet();
    for (T bo : bos) {
      ObjectId projectObjId = (ObjectId)bo.getValue(ProjwbsDef.FLD_ProjectId);
      Integer projectId = projectObjId.toInteger();
      projIdSet.add(projectId);
    }

    Map map = new HashMap();
    if (!projIdSet.isEmpty()) {
      String fields = StrUtil.toCSV(new String[] { ProjwbsDef.FLD_ProjectId, ProjwbsDef.FLD_StatusReviewerId });
      String filter = ProjwbsDef.FLD_ProjectFlag + " = ? " + " AND " + SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_ProjectId, projIdSet);

      // Type 12 is java.sql.Types.VARCHAR, binding 'Y' to the flag placeholder so only rows whose
      // project flag is 'Y' come back.
      PrmBindParam[] params = { new PrmBindParam(12, "Y") };
      Projwbs[] wbses = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(this.transaction, fields, filter, params);
      if (wbses != null) {
        for (Projwbs wbs : wbses) {
          map.put(wbs.getProjectId(), ObjectId.fromString(wbs.getStatusReviewerId()));
        }
      }
    }
    return map;
  }

  /**
   * For each reviewer, the first existing status-update alert is reused by id; otherwise a new
   * alert is made. Either way the alert is set to NEW, dated now and given the reviewer's current
   * project list.
   */
  private void createReviewerAlerts(Map<Integer, Set<String>> map)
    throws PhoenixException
  {
    Set projSet = new HashSet();
    for (Integer key : map.keySet()) {
      String loadFields = StrUtil.toCSV(new String[] { AlertDef.FLD_AlertId, AlertDef.FLD_UserId });

      StringBuilder loadFilter = new StringBuilder();
      // The key is an Integer, so appending it puts a plain number into the filter.
      loadFilter.append("user_id = ");
      loadFilter.append(key);
      loadFilter.append(" and alert_type = '");
      loadFilter.append(AlertType.STATUSUPDATE);
      loadFilter.append("'");

      Alert[] existingAlerts = (Alert[])ServerDAOFactory.getInstance().getDAO(Alert.class).load(this.transaction, loadFields, loadFilter.toString());

      boolean areReusingAlert = (existingAlerts != null) && (existingAlerts.length != 0);
      Alert reviewerAlert;
      if (areReusingAlert) {
        reviewerAlert = new Alert(existingAlerts[0].getAlertId());
      }
      else {
        reviewerAlert = new Alert();
      }

      reviewerAlert.setAlertType(AlertType.STATUSUPDATE);
      reviewerAlert.setAlertStatus(AlertStatus.NEW);
      reviewerAlert.setUserId(key);
      reviewerAlert.setValue(AlertDef.FLD_AlertDate, new java.sql.Date(System.currentTimeMillis()));

      Map newParamsMap = new HashMap();
      newParamsMap.put("statusupdate.projectlist", StrUtil.collectionToCSV(projSet));

      StringBuilder projectList = new StringBuilder();
      // Joins the reviewer's project ids with commas, e.g. {"10", "12"} becomes "10,12". HashSet
      // iteration decides the order.
      for (String projId : map.get(key)) {
        if (projectList.length() != 0) {
          projectList.append(",");
        }
        projectList.append(projId);
      }

      newParamsMap.put("statusupdate.projectlist", projectList.toString());
      reviewerAlert.setAlertParams(newParamsMap);
      // A new alert is inserted first, so the update below, which adds the action key, applies to
      // new and reused alerts alike.
      if (!areReusingAlert)
      {
        ServerDAOFactory.getInstance().getDAO(Alert.class).create(this.transaction, reviewerAlert);
      } else {
        reviewerAlert.getAlertId();
      }

      reviewerAlert.setActionKey("/action/statusupdatesapproval");
      ServerDAOFactory.getInstance().getDAO(Alert.class).update(this.transaction, reviewerAlert);
    }
  }

  public void init()
  {
    // Setup runs on a pool thread, not on the caller's. The scheduled task returns no result and
    // its reschedule() answers false.
    this.threadPool.schedule(new Executable()
    {
      public long delay()
      {
        return 0L;
      }

      public Object execute()
      {
        StatusUpdateCheckJobService.this.setUpJobService();
        LogFactory.getLogger(StatusUpdateCheckJobService.class).info("Status Update Check Job Service initialized successfully for database " + StatusUpdateCheckJobService.this.databaseId);

        return null;
      }

      public boolean reschedule()
      {
        return false;
      }
    }
    , 5000L);
  }

  protected void setUpJobService()
  {
    // A change to either setting calls updated, which reapplies the settings and saves the record.
    this.adminManager.addSettingListener("Services.StatusUpdateCheck.Enabled", this);
    this.adminManager.addSettingListener("Services.StatusUpdateCheck.Time", this);

    PRequest request = new PRequest(this.databaseId, new ObjectId(-1), new ObjectId(-1));

    this.jobServiceDao = ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.JobService.class);
    try
    {
      this.transaction = PTransactionFactory.createPTransaction(request, false, false);

      // Only the first matching job row is used; any others are left untouched.
      com.pelsavia.bo.schema.server.JobService[] jobServices = (com.pelsavia.bo.schema.server.JobService[])this.jobServiceDao.load(this.transaction, JobServiceDef.JOBSERVICE_DEF.getQueryFields(), "job_type='JT_StatusUpdateCheck'");

      String ip = JobServiceJDBCDaoImpl.getLocalHostNameAndProcessId();

      com.pelsavia.bo.schema.server.JobService curr = null;
      boolean isNewJob = false;
      if ((jobServices != null) && (jobServices.length > 0)) {
        curr = jobServices[0];
        curr.setValue(0, curr.getJobId(), true);
      } else {
        isNewJob = true;
        curr = new com.pelsavia.bo.schema.server.JobService();
        curr.setJobType(JobType.STATUSUPDATECHECK);
        curr.setJobStatus(JobStatus.PENDING);
        curr.setRecurrenceScheduleType(RecurrenceScheduleType.DAILY);
        curr.setWorkerHost(ip);
      }

      this.jobService = curr;
      this.jobService.setJobType(JobType.STATUSUPDATECHECK);
      this.jobService.setRecurrenceScheduleType(RecurrenceScheduleType.DAILY);

      // Only a RUNNING record claimed by this same host-and-process string is reset to PENDING.
      // One claimed elsewhere stays RUNNING, and applySettings then skips it.
      if ((this.jobService.getJobStatus() == JobStatus.RUNNING) && (ip.equals(this.jobService.getWorkerHost())))
      {
        this.jobService.setJobStatus(JobStatus.PENDING);
      }
      applySettings();
      // A new record gets recurring type ENABLED and is inserted. An existing record keeps its
      // recurring type and is updated.
      if (isNewJob) {
        this.jobService.setJobRecurringType(JobRecurringType.ENABLED);
        this.jobServiceDao.create(this.transaction, this.jobService);
      } else {
        this.jobServiceDao.update(this.transaction, this.jobService);
      }
    }
    catch (Exception e)
    {
      LogFactory.getLogger(StatusUpdateCheckJobService.class).error("Status Update Check Job Service failed while initializing service for database " + this.databaseId, e);
    }
  }

  private void applySettings()
  {
    try
    {
      // Skips a RUNNING record, so callers reset the status first when they want the settings
      // applied.
      if (this.jobService.getJobStatus() != JobStatus.RUNNING) {
        this.jobService.setJobEnabled(this.settingsManager.getBooleanSetting("Services.StatusUpdateCheck.Enabled"));

        this.jobService.setInt(114, 0);
        this.jobService.setDailyTimeOfDayType(getDailyRunTimeType());
      }
    } catch (Exception e) {
      LogFactory.getLogger(StatusUpdateCheckJobService.class).error("Status Update Check Job Service failed while reconfiguring service for database " + this.databaseId + " [" + this.jobService + "]", e);
    }
  }

  // Converts a setting such as "3 PM" into an hour of day (0-23)
  private TimeOfDayType getDailyRunTimeType()
  {
    String serviceRunTime = this.settingsManager.getStringSetting("Services.StatusUpdateCheck.Time");
    int timeOfDayInt = 0;
    if (serviceRunTime.indexOf("PM") != -1) {
      timeOfDayInt += 12;
    }
    // Spaces and the letters A, M and P are stripped before parsing, and % 12 folds 12 into 0: "12
    // AM" gives 0, "12 PM" gives 12 + 0 = 12, "11 PM" gives 23. A lowercase "pm" is neither
    // detected nor stripped, so parseInt throws.
    timeOfDayInt += Integer.parseInt(serviceRunTime.replaceAll("[ AMP]", "")) % 12;
    return TimeOfDayType.getTimeOfDayType(Integer.toString(timeOfDayInt));
  }

  /**
   * Accepted and ignored. Database access goes through the DAOs and the shared transaction.
   */
  public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr)
  {
  }

  public void setThreadPool(ThreadPool threadPool)
  {
    this.threadPool = threadPool;
  }

  public void setDatabaseId(String databaseId)
  {
    this.databaseId = databaseId;
  }

  public void setSettingsManager(SettingsManager settingsManager)
  {
    this.settingsManager = settingsManager;
  }

  public void setAdminManager(AdminMgr adminManager)
  {
    this.adminManager = adminManager;
  }

  /**
   * Runs the same way for both registered settings, whatever the name or update type. During a run
   * the RUNNING record is saved without the new settings.
   */
  public void updated(String settingName, int updateType)
  {
    try
    {
      applySettings();
      this.jobServiceDao.update(this.transaction, this.jobService);
    }
    catch (Exception e) {
      LogFactory.getLogger(StatusUpdateCheckJobService.class).error("Status Update Check Job Service failed while handling an updated setting for database " + this.databaseId, e);
    }
  }

  public void updated(String settingName, int updateType, int id, Collection<String> changedItem)
  {
  }

  /**
   * Always true, whatever the job info or data.
   */
  public boolean isFirstRun(JobInfo info, String jobData)
    throws PhoenixException
  {
    return true;
  }

  public Collection<Integer> getProjectIds(JobInfo info, BlobDocument jobData, List<LogMessage> logMessages)
    throws PhoenixException
  {
    // Always throws instead of returning project ids.
    throw new PhoenixException("This method is unimplemented for StatusUpdateCheckJobService");
  }

  public void setUp()
  {
  }
}
