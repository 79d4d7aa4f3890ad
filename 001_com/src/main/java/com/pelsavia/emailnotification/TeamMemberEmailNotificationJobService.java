package com.pelsavia.emailnotification;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.TimesheetDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.AssignmentUpdate;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.schema.server.WbsReviewStatus;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.Pair;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.RecurrenceScheduleType;
import com.pelsavia.enm.TimeOfDayType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobPropertyList;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * This job is triggered to notify the time sheet and status update reviewer and user to update the timesheet and status update data in the application
 *
 */
public class TeamMemberEmailNotificationJobService implements SettingsListener, DatabaseService, JobService {

	private ThreadPool threadPool;
	protected String databaseId;
	private SettingsManager settingsManager;
	private AdminMgr adminManager;
	private PTransaction transaction;
	protected com.pelsavia.bo.schema.server.JobService jobService;
	private ServerDAO<com.pelsavia.bo.schema.server.JobService> jobServiceDao;
	protected TimesheetEmailNotificationHelper timesheetHelper;
	private String level2ApprovalOrder = "";
	private int tsApprovalLevels = 0;
	protected CreateEmailStructure emailStructure;
	private HashSet<EmailFieldsBO> reviewerEmails = null;
	private HashSet<EmailFieldsBO> userEmails = null;
	private String senderMail = null;
	// list of activity columns required for mail
	protected static final String[] ACTIVITY_COLUMN_NAMES = { "WbsName",
		"WbsShortName", "ActivityCode", "ActivityId", "ActivityName",
		"PrimaryResourceName", "PrimaryResourceShortName",
		"PrimaryResourceEmailAddress", "PrimaryResourceId", "ProjectId",
		"ReviewRequired", "PrimaryResourceUserId",
		"PrimaryResourceEmailAddress" };

	public JobServiceResult runJob(JobInfo jobInfo, String jobData) throws PhoenixException {

		// retrieve the setting to check whether to send email alert to both reviewer and user for status update 
		boolean isReviewerChecked = settingsManager
				.getBooleanSetting("Services.TeamMemberEmailNotification.EnableEmailForStatusUpdateReviewer");
		boolean isUserChecked = settingsManager
				.getBooleanSetting("Services.TeamMemberEmailNotification.EnableEmailForStatusUpdateUser");

		// retrieve the setting to check whether to send email alert to both reviewer and user for timesheet 
		boolean notify_timesheet_reviewer = settingsManager
				.getBooleanSetting("Services.TeamMemberEmailNotification.EnableEmailForTimesheetReviewer");
		boolean notify_timesheet_user = settingsManager
				.getBooleanSetting("Services.TeamMemberEmailNotification.EnableEmailForTimesheetUser");

		// retrieve the setting to check which email id to send in from field
		senderMail = settingsManager
				.getStringSetting("Services.MailService.SenderMail");

		// The finally block always returns the job to PENDING, reapplies the settings and saves
		// it, so a failed run does not leave the row RUNNING and the job stays scheduled.
		try {
			LogFactory
			.getLogger(TeamMemberEmailNotificationJobService.class)
			.info("Team member email notification job service has been triggered");
			// RUNNING is set before the notifications so that configureJob skips its changes while
			// the run is in progress.
			jobService.setJobStatus(JobStatus.RUNNING);
			jobService.setWorkerHost(JobServiceJDBCDaoImpl
					.getLocalHostNameAndProcessId());
			emailStructure = new CreateEmailStructure();

			// Process Status Updates when setting is enabled
			if (isReviewerChecked) {
				// Status update passes run before timesheets, and each is gated by its own
				// setting.
				processStatusUpdates("reviewer");
			}
			if (isUserChecked) {
				processStatusUpdates("user");
			}

			// process time sheets when setting is enabled for both reviewer
			// and/or user
			if (notify_timesheet_user || notify_timesheet_reviewer) {
				// The helper gathers entries across both timesheet passes and is recreated on
				// every run.
				timesheetHelper = new TimesheetEmailNotificationHelper(
						transaction);

				if (notify_timesheet_reviewer) {
					LogFactory
					.getLogger(
							TeamMemberEmailNotificationJobService.class)
							.info("Processing team member email notification job service for time sheets reviewer");
					// Fetching the time sheets for the reviewer
					Timesheet timesheetBO[] = timesheetHelper
							.loadTimesheets("reviewer");
					if (timesheetBO != null) {
						Map<String, HashSet<Timesheet>> ReviewEntryMap = buildReviewEntryMap(timesheetBO);
						reviewerEmails = emailStructure.mailStructure(
								"reviewer",
								ReviewEntryMap, senderMail);

						if (!reviewerEmails.isEmpty()) {
							Iterator<EmailFieldsBO> ite = reviewerEmails.iterator();
							EmailFieldsBO timesheetMail;
							while (ite.hasNext()) {
								timesheetMail = ite.next();
								sendEmail(timesheetMail.getFromEntry(),
										timesheetMail.getToEntry(),
										"",
										"",
										timesheetMail.getSubjectEntry(),
										timesheetMail.getBodyEntry());
							}
						}
					}
				}
				// Send time sheets notification alert email to user
				if (notify_timesheet_user) {
					LogFactory
					.getLogger(
							TeamMemberEmailNotificationJobService.class)
							.info("Processing team member email notification job service for time sheets user");

					// Fetching the time sheets for the user
					Timesheet timesheetBO[] = timesheetHelper
							.loadTimesheets("user");
					if (timesheetBO != null) {

						Map<String, HashSet<Timesheet>> approvedRejectEntryMap = buildApprovedRejectEntryMap(timesheetBO);
						userEmails = emailStructure.mailStructure(
								"user",
								approvedRejectEntryMap, senderMail);
						if (!userEmails.isEmpty()) {
							Iterator<EmailFieldsBO> itetimesheetUser = userEmails
									.iterator();
							EmailFieldsBO timesheetUserMail;
							while (itetimesheetUser.hasNext()) {
								timesheetUserMail = itetimesheetUser.next();
								sendEmail(timesheetUserMail.getFromEntry(),
										timesheetUserMail.getToEntry(),
										"",
										"",
										timesheetUserMail.getSubjectEntry(),
										timesheetUserMail.getBodyEntry());
							}
						}
					}
				}
			}
			// sets the next run date of the job
			Calendar c = new GregorianCalendar(Locale.getDefault());
			c.add(Calendar.MINUTE, 1);
			jobService.setNextRunDate(new Date(c.getTimeInMillis()));

			// update the job result status to PENDING for recurring jobs
			JobServiceResult result = new JobServiceResult();
			result.setSuccess(true);
			result.setStatus(JobStatus.PENDING);
			return result;
		} catch (Throwable e) {
			LogFactory.getLogger(TeamMemberEmailNotificationJobService.class)
			.error(e);
			// The original throwable is wrapped so the job framework sees a PhoenixException.
			throw new PhoenixException("Exception in TM Email Notification JobService", e);
		} finally {
			// This must come before configureJob, which changes nothing while the status is
			// RUNNING.
			jobService.setJobStatus(JobStatus.PENDING);
			configureJob();
			jobServiceDao.update(transaction, jobService);
		}
	}

	private Map<String, HashSet<Timesheet>> buildApprovedRejectEntryMap(
			Timesheet[] timesheetBO) throws PhoenixException {
		// Timesheets with an empty address are skipped, so they produce no mail.
		for (Timesheet ts : timesheetBO) {
			String tsUserEmailId = ts.getString(TimesheetDef.ID_EmailAddress);
			if (!tsUserEmailId.isEmpty()) {
				timesheetHelper.addApprovedRejectEntry(tsUserEmailId,ts);
			}
		}
		return timesheetHelper
				.getApprovedRejectEntry();
	}

	private Map<String, HashSet<Timesheet>> buildReviewEntryMap(
			Timesheet[] timesheetBO) throws PhoenixException {
		String pmReviewerId;
		String resourceId;

		// Fetching Timesheet Approval order and timesheet approval levels from
		// Global Preferences
		GlobalPreferences[] globalPreferenceBO = timesheetHelper.loadGlobalPreferences();
		level2ApprovalOrder = globalPreferenceBO[0]
				.getLevel2TSApprovalOrder();
		tsApprovalLevels = globalPreferenceBO[0].getTSApprovalLevels();

		for (Timesheet ts : timesheetBO) {
			String tsStatus = ts.getTimesheetStatus().toString();
			resourceId = ts.getResourceId().toString();
			pmReviewerId = ts.getResourceManagerId().toString();

			// Handle Review and ReSubmit Timesheets
			if (tsStatus
					.equalsIgnoreCase("TS_Review")
					|| tsStatus
					.equalsIgnoreCase("TS_ReSubmit")) {

				// Handle Level-2 approval order
				if (level2ApprovalOrder
						.equalsIgnoreCase("AT_PM_RM")) {
					timesheetHelper.notifyProjectManagers(resourceId,ts);
				} else {
					// For Timesheet Approval Levels 2
					if (tsApprovalLevels == 2) {
						timesheetHelper.notifyResourceManager(pmReviewerId, ts);
						timesheetHelper.notifyProjectManagers(resourceId, ts);
					}// For Timesheet Approval Levels 1
					else if (tsApprovalLevels == 1) {
						timesheetHelper.notifyResourceManager(pmReviewerId, ts);
					}
				}
			}

			// Handle Review and ReSubmit Timesheets status for RM when RM
			// approval level comes into picture
			// It also handles PMAppov
			else if (tsStatus
					.equalsIgnoreCase("TS_ReviewRM")
					|| tsStatus
					.equalsIgnoreCase("TS_ReSubmitRM")
					|| tsStatus
					.equalsIgnoreCase("TS_PMApprov")) {

				// Populate the reviewer
				timesheetHelper.notifyResourceManager(pmReviewerId,ts);
			}
			// Handle RMApprov status for RM approval level
			else if (tsStatus
					.equalsIgnoreCase("TS_RMApprov")) {

				// Populate the user who need to receive the mail
				timesheetHelper.notifyProjectManagers(resourceId,ts);
			}

		}
		return timesheetHelper.getReviewEntry();
	}

	private void processStatusUpdates(String mailTobeSent) {

		// Maps are keyed by recipient email address, so one recipient gets one mail that groups
		// every matching activity; LinkedHashMap keeps the order the activities were loaded in.
		Map<String, StatusUpdateBO> statusUpdatesData = new LinkedHashMap<String, StatusUpdateBO>();
		Activity[] activityRsrcBO = null;
		String whereClause = null;
		com.pelsavia.common.bo.DBType dbType = SystemFacadeFactory
				.getSystemFacade().getDBType(transaction.getDBID());
		// Both expressions mean "now minus one day", so only status updates changed within the
		// last 24 hours are reported. Any DB type other than Oracle gets the getdate() form.
		String getDateFunction = (dbType == DBType.Oracle) ? "sysdate-1"
				: "getdate()-1";

		// Any exception here is logged and swallowed, so a failure in one status update pass does
		// not stop the other pass or the timesheet notifications in runJob.
		try {

			List<String> arsActivityFieldsList = new ArrayList<String>(
					TeamMemberEmailNotificationJobService.ACTIVITY_COLUMN_NAMES.length);
			Collections
			.addAll(
					arsActivityFieldsList,
					TeamMemberEmailNotificationJobService.ACTIVITY_COLUMN_NAMES);
			String activityFields = StrUtil
					.collectionToCSV(arsActivityFieldsList);

			String status = null;

			// build the mail for the reviewer
			if (mailTobeSent.equalsIgnoreCase("reviewer")) {
				LogFactory
				.getLogger(
						TeamMemberEmailNotificationJobService.class)
						.info("Processing team member email notification job service for status update reviwer");
				status = "PENDING";
				// The clause is built by concatenation. The status values passed in come only from
				// the constants in this method.
				whereClause = buildStatusSubQuery(status, getDateFunction);

				// Load Activity with the status of activity as 'Pending'
				activityRsrcBO = ServerDAOFactory.getInstance()
						.getDAO(Activity.class)
						.load(transaction, activityFields, whereClause, null);

				if (activityRsrcBO != null) {
					buildStatusUpdateData(activityRsrcBO, statusUpdatesData,
							mailTobeSent);
				}

				// Reset so that mails from an earlier call are not sent again when this run finds
				// no pending updates.
				reviewerEmails = null;
				if (!statusUpdatesData.isEmpty()) {

					// Building Status Update for Reviewer
					reviewerEmails = emailStructure.buildStatusUpdateReviewerMailFormat(
							"statusUpdateReviewer",
							senderMail, statusUpdatesData);

				}
				// Null when there are no status updates to report
				if (reviewerEmails != null) {

					// Send email to send status update to all the selected
					// status update reviewers
					Iterator<EmailFieldsBO> ite = reviewerEmails.iterator();
					EmailFieldsBO timesheetMail;
					while (ite.hasNext()) {
						timesheetMail = ite.next();
						sendEmail(timesheetMail.getFromEntry(),
								timesheetMail.getToEntry(),
								"",
								"",
								timesheetMail.getSubjectEntry(),
								timesheetMail.getBodyEntry());
					}
				}
			}
			// build the mail for the user
			else {
				LogFactory
				.getLogger(
						TeamMemberEmailNotificationJobService.class)
						.info("Processing team member email notification job service for status user");
				Map<String, StatusUpdateBO> rejectedStatusUpdatesData = new LinkedHashMap<String, StatusUpdateBO>();

				// Two passes: i == 0 loads APPROVED activities and i == 1 loads REJECTED ones.
				// Each pass fills its own map, so the user mail can show the two groups
				// separately.
				for (int i = 0; i <= 1; i++) {
					status = (i == 0) ? "APPROVED"
							: "REJECTED";
					whereClause = buildStatusSubQuery(status, getDateFunction);

					// Load Activity with the status of activity as 'Approved'
					// or 'Rejected'
					activityRsrcBO = ServerDAOFactory
							.getInstance()
							.getDAO(Activity.class)
							.load(transaction, activityFields, whereClause, null);

					// if the status of activity is 'Rejected'. Send to another
					// BO
					if (i == 1) {
						buildStatusUpdateData(activityRsrcBO,
								rejectedStatusUpdatesData, mailTobeSent);
					} else {
						buildStatusUpdateData(activityRsrcBO,
								statusUpdatesData, mailTobeSent);
					}
				}
				// Building Status Update for Users
				userEmails = emailStructure.buildStatusUpdateUserMailFormat(
						"statusUpdateUser",
						senderMail, statusUpdatesData, rejectedStatusUpdatesData);
				if (!userEmails.isEmpty()) {
					Iterator<EmailFieldsBO> ite = userEmails.iterator();
					EmailFieldsBO timesheetMail;
					while (ite.hasNext()) {
						timesheetMail = ite.next();
						sendEmail(timesheetMail.getFromEntry(),
								timesheetMail.getToEntry(),
								"",
								"",
								timesheetMail.getSubjectEntry(),
								timesheetMail.getBodyEntry());
					}
				}
			}
		} catch (Exception ex) {
			LogFactory.getLogger(TeamMemberEmailNotificationJobService.class)
			.error(
					"Team Member Email Notification failed loading Business Objects for database "
							+ databaseId, ex);
		}
	}

	/*
	 * This method gets or sets the data to be sent for reviewer or user as per
	 * the status updates data exists on the server.
	 */
	private <T extends BusinessObject> void buildStatusUpdateData(T[] activityBO,
			Map<String, StatusUpdateBO> statusUpdatesData, String mailTobeSent)
					throws PhoenixException {
		Set<Integer> projIdSet = new HashSet<Integer>();
		Set<Integer> reviewerIdSet = new HashSet<Integer>();
		Map<String, String> emailIds = new LinkedHashMap<String, String>();
		Map<String, String> statusReviewerIds = new LinkedHashMap<String, String>();
		Set<String> taskIds = new HashSet<String>();
		Map<String, String> taskAssignmentIds = new LinkedHashMap<String, String>();

		List<Pair<String, String>> wbsReviewStatusList = new ArrayList<Pair<String, String>>();
		List<String> approvedReviewerIds = new ArrayList<String>();

		// This set is built only when mailTobeSent parameter is "reviewer"
		if ("reviewer".equalsIgnoreCase(mailTobeSent)
				&& activityBO != null) {
			ObjectId projectObjId;
			Integer projectId;
			// Collect the project ids and activity ids
			for (T activity : activityBO) {
				projectObjId = (ObjectId) activity
						.getValue(ProjwbsDef.FLD_ProjectId);
				// Project ids are collected into a set so each project is queried once, however
				// many of its activities are pending.
				projectId = projectObjId.toInteger();
				projIdSet.add(projectId);
				taskIds.add(String.valueOf((Object) activity
						.getValue(ActivityDef.FLD_ActivityId)));
			}
			// To get Status Update Reviewer ids for all specific project ids
			if (!projIdSet.isEmpty()) {
				// Only rows flagged as projects (ProjectFlag = 'Y') are read, and the flag is
				// passed as a bind parameter.
				String projectIdWhereClause = ProjwbsDef.FLD_ProjectFlag
						+ " = ?  AND "
						+ SQLStatementUtil.getKeyORClause(
								ProjwbsDef.FLD_ProjectId, projIdSet);
				PrmBindParam[] projectIdsValues = { new PrmBindParam(
						Types.VARCHAR, "Y") };
				Projwbs[] projwbsBO = ServerDAOFactory
						.getInstance()
						.getDAO(Projwbs.class)
						.load(transaction,
								StrUtil.toCSV(ProjwbsDef.FLD_ProjectId,
										ProjwbsDef.FLD_StatusReviewerId),
										projectIdWhereClause, projectIdsValues);
				if (projwbsBO != null) {
					for (Projwbs projectBO : projwbsBO) {
						statusReviewerIds.put(
								String.valueOf(projectBO.getProjectId()),
								String.valueOf(projectBO.getStatusReviewerId()));
						// To populate all Status Update Reviewer in a set
						if (projectBO.getStatusReviewerId() != null) {
							// StatusReviewerId is read as a comma separated list of user ids, for
							// example "3,17" gives reviewers 3 and 17; the project's one
							// reviewer id gives a list of one. A non-numeric entry makes
							// Integer.valueOf throw, and the exception ends this pass through the
							// catch in processStatusUpdates.
							for (String id : projectBO.getStatusReviewerId().toString()
									.split(",")) {
								Integer value = Integer.valueOf(id);
								reviewerIdSet.add(value);
							}
						}
					}
				}
			}

			// To populate user email ids of all Status Update Reviewer in
			// a map
			String userWhereClause = UserDef.FLD_EmailAddress
					+ " is not null  AND "
					+ SQLStatementUtil.getKeyORClause(UserDef.FLD_UserId,
							reviewerIdSet);
			User[] userBO = ServerDAOFactory
					.getInstance()
					.getDAO(User.class)
					.load(transaction,
							StrUtil.toCSV(UserDef.FLD_EmailAddress,
									UserDef.FLD_UserId), userWhereClause);

			if (userBO != null) {
				for (User userReviewerBO : userBO) {
					emailIds.put(String.valueOf(userReviewerBO.getObjectId()),
							String.valueOf(userReviewerBO.getEmailAddress()));
				}
			}

			// to get assignment ids and activity ids of pending status for all
			// records queried
			String assignmentWhereClause = AssignmentUpdateDef.FLD_ApprovalStatus
					+ " = ?  AND "
					+ SQLStatementUtil.getKeyORClause(
							ActivityDef.FLD_ActivityId, taskIds);
			PrmBindParam[] assignmentIdsValues = { new PrmBindParam(
					Types.VARCHAR, "PENDING") };
			AssignmentUpdate[] assignmentBO = ServerDAOFactory
					.getInstance()
					.getDAO(AssignmentUpdate.class)
					.load(transaction,
							StrUtil.toCSV(AssignmentUpdateDef.FLD_AssignmentId,
									AssignmentUpdateDef.FLD_ActivityId),
									assignmentWhereClause, assignmentIdsValues);
			if (null != assignmentBO && assignmentBO.length > 0) {
				for (AssignmentUpdate assignmentIdBO : assignmentBO) {
					taskAssignmentIds.put(
							String.valueOf(assignmentIdBO.getAssignmentId()),
							String.valueOf(assignmentIdBO.getActivityId()));
				}
			}

			// to get the wbs foreign key ids and status reviewer ids of already
			// approved or reviewed by reviewer
			WbsReviewStatus[] wbsReviewStatusDetail = ServerDAOFactory
					.getInstance()
					.getDAO(WbsReviewStatus.class)
					.load(transaction,
							"StatusReviewer,ForeignKeyId",
									"");
			for (WbsReviewStatus wbsReviewerData : wbsReviewStatusDetail) {
				Pair<String, String> wbsDetails = new Pair<String, String>(
						String.valueOf(wbsReviewerData.getStatusReviewer()),
						String.valueOf(wbsReviewerData.getForeignKeyId()));
				wbsReviewStatusList.add(wbsDetails);
				approvedReviewerIds.add(String.valueOf(wbsReviewerData
						.getStatusReviewer()));
			}
		}

		// Building the data to be present in mail
		if (activityBO != null) {
			for (T activityRsrcData : activityBO) {
				String activityData = String
						.valueOf((Object) activityRsrcData
								.getValue(ActivityDef.FLD_ActivityCode))
								+ " - "
								+ String.valueOf((Object) activityRsrcData
										.getValue(ActivityDef.FLD_ActivityName));
				String projectData = String.valueOf((Object) activityRsrcData
						.getValue(ActivityDef.FLD_WbsShortName))
						+ " - "
						+ String.valueOf((Object) activityRsrcData
								.getValue(ActivityDef.FLD_WbsName));
				String rsrcData = String.valueOf((Object) activityRsrcData
						.getValue(ActivityDef.FLD_PrimaryResourceShortName))
						+ " - "
						+ String.valueOf((Object) activityRsrcData
								.getValue(ActivityDef.FLD_PrimaryResourceName));

				// A set, so a reviewer reached through more than one path is added only once per
				// activity.
				Set<String> mailsToBeSent = new HashSet<String>();
				if (mailTobeSent
						.equalsIgnoreCase("reviewer")) {
					// Looks up the comma separated reviewer ids stored for this activity's
					// project. String.valueOf turns a missing entry into text instead of null.
					String reviewersIds = String.valueOf(statusReviewerIds
							.get(String.valueOf((Object) activityRsrcData
									.getValue(ActivityDef.FLD_ProjectId))));

					// To avoid mail to be sent to null users
					if (!reviewersIds.isEmpty() && !"null".equals(reviewersIds)) {
						boolean sendEmail;

						// Get all the assignments of an activity and its
						// corresponding activity ids
						String taskIdsData = "";
						String ActId = String.valueOf((Object) activityRsrcData
								.getValue(ActivityDef.FLD_ActivityId));
						// Builds the list of ids to check against review records: the activity's
						// pending assignment ids followed by the activity id. For example,
						// assignments 11 and 12 on activity 5 give "11,12,5".
						for (Entry<String, String> assignmentID : taskAssignmentIds
								.entrySet()) {
							if (assignmentID.getValue().equals(ActId)) {
								if (taskIdsData.isEmpty()) {
									taskIdsData = assignmentID.getKey();
								} else {
									taskIdsData = taskIdsData
											.concat(","
													+ assignmentID.getKey());
								}
							}
						}
						// Appending activity Ids
						if (taskIdsData.isEmpty()) {
							taskIdsData = ActId;
						} else {
							taskIdsData = taskIdsData
									.concat("," + ActId);
						}
						// Checks for already reviewed/approved Assignments
						for (String reviewerId : reviewersIds
								.split(",")) {
							// Reviewers with no review record at all are always added. Otherwise
							// each (task id, review record) pair is compared, and the reviewer's
							// address is added only when no pair matches both reviewer and task.
							if (!approvedReviewerIds.isEmpty()
									&& approvedReviewerIds.contains(reviewerId)) {
								sendEmail = true;
								for (String taskId : taskIdsData
										.split(",")) {
									for (Pair<String, String> wbsReviewers : wbsReviewStatusList) {
										if (String.valueOf(wbsReviewers.getKey())
												.equalsIgnoreCase(reviewerId)
												&& String.valueOf(
														wbsReviewers.getValue())
														.equalsIgnoreCase(taskId)) {
											sendEmail = false;
										}
									}
								}
								if (sendEmail) {
									mailsToBeSent.add(emailIds
											.get(reviewerId));
								}
							} else {
								mailsToBeSent.add(emailIds.get(reviewerId));
							}
						}
					}
				} else {
					// In the user branch the recipient is the activity's primary resource email
					// address.
					mailsToBeSent.add(String.valueOf((Object) activityRsrcData
							.getValue(ActivityDef.FLD_PrimaryResourceEmailAddress)));

				}
				// To check whether the activity requires review
				String reviewRequired = String.valueOf((Object) activityRsrcData
						.getValue(ActivityDef.FLD_ReviewRequired));

				// Activities that do not require review are dropped, even if recipients were
				// found.
				if ("true"
						.equalsIgnoreCase(reviewRequired)
						&& !mailsToBeSent.isEmpty()) {
					for (String mailId : mailsToBeSent) {
						// if mailId is not a mail exists in statusUpdatesData
						// BO
						if (!statusUpdatesData.containsKey(mailId)) {
							Map<String, Map<String, String>> projectDetails = new LinkedHashMap<String, Map<String, String>>();
							Map<String, String> actRsrcDetails = new LinkedHashMap<String, String>();
							StatusUpdateBO statusUpdatesBo = new StatusUpdateBO();
							actRsrcDetails.put(activityData, rsrcData);
							projectDetails.put(projectData, actRsrcDetails);
							statusUpdatesBo.setProjectData(projectDetails);
							statusUpdatesData.put(mailId, statusUpdatesBo);
						} else {
							// Mail id already exits in statusUpdatesData BO
							// (i.e)When multiple wbs per mail id
							StatusUpdateBO projectValues = statusUpdatesData
									.get(mailId);
							Map<String, Map<String, String>> statusUpdateData = projectValues
									.getProjectData();

							if (!statusUpdateData.containsKey(projectData)) {
								Map<String, String> activityRsrcDetails = new LinkedHashMap<String, String>();
								activityRsrcDetails.put(activityData, rsrcData);
								statusUpdateData.put(projectData,
										activityRsrcDetails);
							} else {
								// When multiple activities per WBS
								statusUpdateData.get(projectData).put(
										activityData, rsrcData);
							}
						}
					}
				}

			}
		}
	}

	/**
	 * This is to send the email to the user
	 * 
	 * @param strFrom
	 *            - Sender mail Id
	 * @param strTo
	 *            - Receiver mail Id
	 * @param strCC
	 *            - Carbon copy
	 * @param strBCC
	 *            - Blind carbon copy
	 * @param strSubject
	 *            - Mail subject
	 * @param strBody
	 *            - Email body
	 */
	protected void sendEmail(String strFrom, String strTo, String strCC,
			String strBCC, String strSubject, String strBody)
					throws PhoenixException {
		ReqMgrFactory.getReqMgr().sendMail(strFrom, strTo, strCC, strBCC,
				strSubject, strBody);
	}

	/**
	 * Initialize this job service
	 */
	public void init() {
		// Runs once (reschedule returns false), after a 5000 ms schedule argument, so the setting
		// listeners and job row are set up away from the caller's thread.
		threadPool.schedule(new Executable<Object>() {

			public long delay() {
				return 0;
			}

			public Object execute() {
				initializeJob();
				LogFactory.getLogger(TeamMemberEmailNotificationJobService.class)
				.info("Team Member Email Notification Job Service initialized successfully for database "
						+ databaseId);
				return null;
			}

			public boolean reschedule() {
				return false;
			}

		}, 5000);
	}

	protected void initializeJob() {
		// A change to any of these settings calls updated(), which reconfigures and saves the job.
		adminManager.addSettingListener("Services.TeamMemberEmailNotification.EnableEmailForTimesheetReviewer", this);
		adminManager.addSettingListener("Services.TeamMemberEmailNotification.EnableEmailForTimesheetUser", this);
		adminManager.addSettingListener("Services.TeamMemberEmailNotification.EnableEmailForStatusUpdateReviewer", this);
		adminManager.addSettingListener("Services.TeamMemberEmailNotification.EnableEmailForStatusUpdateUser", this);
		adminManager.addSettingListener("Services.TeamMemberEmailNotification.ServiceRunTime", this);
		PRequest request = new PRequest(databaseId, new ObjectId(-1), new ObjectId(-1));
		jobServiceDao = ServerDAOFactory.getInstance().getDAO(
				com.pelsavia.bo.schema.server.JobService.class);

		try {
			transaction = PTransactionFactory.createPTransaction(request, false,
					false);
			// Only the first JT_TMEmailNotificatn row is used, so one job row serves this
			// database.
			com.pelsavia.bo.schema.server.JobService[] jobs = jobServiceDao.load(transaction,
					JobServiceDef.JOBSERVICE_DEF.getQueryFields(),
					"job_type='JT_TMEmailNotificatn'");

			String ip = JobServiceJDBCDaoImpl.getLocalHostNameAndProcessId();
			com.pelsavia.bo.schema.server.JobService jr;
			boolean newJob = false;
			if (jobs != null && jobs.length > 0) {
				jr = jobs[0];
				// Puts the loaded job id back into field 0 with the flag set before the row is
				// updated.
				jr.setValue(0, jr.getJobId(), true);
			} else {
				newJob = true;
				jr = new com.pelsavia.bo.schema.server.JobService();
				jr.setJobType(JobType.TEAMMEMBEREMAILNOTIFICATOIN);
				jr.setJobStatus(JobStatus.PENDING);
				jr.setRecurrenceScheduleType(RecurrenceScheduleType.DAILY);
				jr.setWorkerHost(ip);
			}
			this.jobService = jr;

			jobService.setJobType(JobType.TEAMMEMBEREMAILNOTIFICATOIN);
			jobService.setRecurrenceScheduleType(RecurrenceScheduleType.DAILY);

			// A job left RUNNING by this same host and process cannot still be running here, so it
			// is reset to PENDING. Rows owned by another worker host are not touched.
			if (jobService.getJobStatus() == JobStatus.RUNNING
					&& ip.equals(jobService.getWorkerHost())) {
				jobService.setJobStatus(JobStatus.PENDING);
			}
			configureJob();

			// Only a newly created row gets ENABLED recurrence. Existing rows keep their stored
			// recurring type.
			if (newJob) {
				jobService.setJobRecurringType(JobRecurringType.ENABLED);
				jobServiceDao.create(transaction, jobService);
			} else {
				jobServiceDao.update(transaction, jobService);
			}

		} catch (Exception ex) {
			LogFactory.getLogger(TeamMemberEmailNotificationJobService.class).error(
					"Status Update Check Job Service failed while initializing service for database " + databaseId, ex);
		}
	}

	/* This method re-configures the job */
	private void configureJob() {
		try {
			// Skipped while RUNNING, so settings changes during a run are applied by the finally
			// block in runJob.
			if (jobService.getJobStatus() != JobStatus.RUNNING) {
				if (settingsManager
						.getBooleanSetting("Services.TeamMemberEmailNotification.EnableEmailForTimesheetReviewer")
						|| settingsManager
						.getBooleanSetting("Services.TeamMemberEmailNotification.EnableEmailForTimesheetUser")
						|| settingsManager
						.getBooleanSetting("Services.TeamMemberEmailNotification.EnableEmailForStatusUpdateReviewer")
						|| settingsManager
						.getBooleanSetting("Services.TeamMemberEmailNotification.EnableEmailForStatusUpdateUser")) {
					// Enables the job when any of the four notifications is on. Nothing here
					// disables it when all four are off.
					jobService.setJobEnabled(true);
				}
				jobService.setInt(JobServiceDef.ID_DailyMinuteOfHourType, 0);
				jobService.setDailyTimeOfDayType(getServiceRunTimeOfDay());
			}
		}

		catch (Exception ex) {
			LogFactory.getLogger(TeamMemberEmailNotificationJobService.class)
			.error(
					"Team member Email Notification Job Service failed while reconfiguring service for database "
							+ databaseId + " [" + jobService + "]", ex);
		}
	}

	/* retrieves the service run time from the settings manager and converts time to 24 hr format */
	private TimeOfDayType getServiceRunTimeOfDay() {
		String serviceRunTime = settingsManager.getStringSetting("Services.TeamMemberEmailNotification.ServiceRunTime");
		// Converts the 12-hour setting to an hour from 0 to 23 by stripping spaces and the letters
		// A, M and P. For example "7 PM" gives 12 + 7 = 19, "12 AM" gives 0 + 0 = 0 and "12 PM"
		// gives 12 + 0 = 12. A value with other characters makes parseInt throw, and configureJob
		// logs it.
		int timeOfDayInt = serviceRunTime.indexOf("PM") != -1 ? 12 : 0;
		timeOfDayInt += Integer.parseInt(serviceRunTime.replaceAll("[ AMP]", "")) % 12;
		return TimeOfDayType.getTimeOfDayType(Integer.toString(timeOfDayInt));
	}

	/**
	 * Handles an updated admin setting. Re-initiates the job.
	 * 
	 * @param settingName
	 *            Name of the setting that was updated
	 * @param settingType
	 *            Value type of the setting that was updated
	 */
	public void updated(String settingName, int settingType) {
		// Any setting change reconfigures the job and saves it through the transaction created in
		// initializeJob.
		try {
			configureJob();
			jobServiceDao.update(transaction, jobService);
		} catch (Exception ex) {
			LogFactory.getLogger(TeamMemberEmailNotificationJobService.class).error(
					"Team member Email Notification  Job Service failed while handling an updated setting for database "
							+ databaseId, ex);
		}
	}

	/* This method is used to append the status update in the query */
	private  String buildStatusSubQuery(String statusupdate, String getDateFunction) {

		StringBuilder subQueryStatement = new StringBuilder();
		// Matches an activity when any change table row (task, resource, UDF, step, activity code,
		// or step UDF) has the given status and was updated after getDateFunction.
		subQueryStatement.append(" EXISTS ");
		subQueryStatement.append(" (SELECT 1 FROM chgtask WHERE chgtask.status_code = '"+statusupdate+"' AND chgtask.update_date > "+getDateFunction+" AND task.task_id = chgtask.task_id "+" UNION ALL ");
		subQueryStatement.append(" SELECT 1 FROM chgtrsrc WHERE chgtrsrc.status_code = '"+statusupdate+"' AND chgtrsrc.update_date > "+getDateFunction+" AND task.task_id = chgtrsrc.task_id "+" UNION ALL ");
		subQueryStatement.append(" SELECT 1 FROM chgudfvalue, udftype "+" WHERE chgudfvalue.udf_type_id=udftype.udf_type_id AND chgudfvalue.status_code = '"+statusupdate+"' AND chgudfvalue.update_date > "+getDateFunction+" AND task.task_id = chgudfvalue.fk_id AND udftype.table_name = 'TASK'"+" UNION ALL ");
		subQueryStatement.append(" SELECT 1 FROM chgtaskproc WHERE chgtaskproc.status_code = '"+statusupdate+"' AND chgtaskproc.update_date > "+getDateFunction+" AND task.task_id = chgtaskproc.task_id"+" UNION ALL ");
		subQueryStatement.append(" SELECT 1 FROM chgtaskactv WHERE chgtaskactv.status_code = '"+statusupdate+"' AND chgtaskactv.update_date > "+getDateFunction+" AND task.task_id = chgtaskactv.task_id"+" UNION ALL ");
		subQueryStatement.append(" SELECT taskproc.task_id FROM taskproc WHERE EXISTS (SELECT 1 FROM chgudfvalue, udftype WHERE chgudfvalue.udf_type_id=udftype.udf_type_id AND chgudfvalue.status_code = '"+statusupdate+"' AND chgudfvalue.update_date > "+getDateFunction+" AND taskproc.proc_id = chgudfvalue.fk_id AND udftype.table_name = 'TASKPROC') and task.task_id = taskproc.task_id) ");
		// Limits results to open WBS in real projects that have no orig_proj_id. The clause ends
		// with ORDER BY, so nothing can be appended after it.
		subQueryStatement.append(" AND (project.project_flag = 'Y' AND CASE WHEN project.orig_proj_id IS NULL THEN 'N' ELSE 'Y' END = 'N' AND projwbs.status_code = 'WS_Open') order by ActivityId");

		return subQueryStatement.toString();
	}

	/**
	 * Not used by this job service.
	 */
	public void updated(String settingName, int settingType, int id,
			Collection<String> changedItems) {
	}

	/**
	 * Overrides JobService.isFirstRun.
	 */
	public boolean isFirstRun(JobInfo jobInfo, String jobData)
			throws PhoenixException {
		// Always reports a first run.
		return true;
	}

	/**
	 * This job service does not apply project scope.
	 */
	public Collection<Integer> getProjectIds(JobInfo jobInfo, BlobPropertyList jobData,
			List<LogMessage> logMessages) throws PhoenixException {
		throw new PhoenixException(
				"This method is unimplemented for Team member Email Notification Job Service");
	}

	// Setters
	public void setSqlConnectionPoolManager(SQLConnectionPoolMgr oracleConn) {
	}

	public void setThreadPool(ThreadPool threadPool) {
		this.threadPool = threadPool;
	}

	/**
	 * Overrides DatabaseService.setDatabaseId.
	 */
	public void setDatabaseId(String databaseId) {
		this.databaseId = databaseId;
	}

	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	public void setAdminManager(AdminMgr adminManager) {
		this.adminManager = adminManager;
	}

	@Override
	public void setUp() {
	}

}
