/*
 * Runs an overallocation check job in stages, keeping its progress in an OverallocationRequest:
 * status, log sections, per-project status and the checked period. processOverallocationRequest
 * reads each project's publication setting and status, then stamps the eligible projects with the
 * database time. It then reads the user name, the week start day and the interval, and aligns the
 * period to the week start. pollForPXJobStatus compares jobsvc rows updated after that stamp, and
 * then cancels projects that no longer exist. checkForOverallocation finds resources in the
 * period, queries weekly usage against limits in batches of 500, logs the results and creates an
 * alert. processOverallocationRequest must run before pollForPXJobStatus, because the poll reads
 * the request process date it sets.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.sql.OverallocationUtil;
import com.pelsavia.bo.events.enm.ProjectStatus;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.bo.schema.server.Alert;
import com.pelsavia.bo.services.helper.DatabasePersistenceProvider;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.AlertType;
import com.pelsavia.enm.DayOfWeekType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.NotificationPriority;
import com.pelsavia.enm.TimeDistributionIntervalType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.jobsvc.common.LogMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.ParameterizedRowMapper;
import org.springframework.util.StringUtils;

public class OverallocationHandler {
	/**
	 * The SQL ends at proj_id, so callers append an IN clause from getInClause. Columns are read
	 * by position: 1 id, 2 last update date, 3 publication flag value, 4 name, 5 status.
	 */
	private static final String LOAD_PROJECT_SETTINGS = "SELECT co_project_wbs.proj_id,co_project_wbs.px_last_update_date, pe_project_wbs_setting.proj_setting_value, co_project_wbs.wbs_name, co_project_wbs.wbs_status "
			+ "FROM  co_project_wbs,pe_project_wbs_setting "
			+ "WHERE co_project_wbs.node_type = 'PROJECT' and co_project_wbs.wbs_id = pe_project_wbs_setting.wbs_id and proj_setting_name = 'PxPublicationFlag' AND co_project_wbs.proj_id";
	/**
	 * A literal "in (id,...)" list is appended after wbs_id; the only bound parameter is the
	 * timestamp.
	 */
	private static final String UPDATE_PROJECT_SETTINGS = "update co_project_wbs set px_next_date = ? where wbs_id ";
	/**
	 * The first bound parameter is the job type and the project keys follow it in the appended IN
	 * clause.
	 */
	private static final String LOAD_PX_JOBS = "select job_id, job_type_key, status_code, update_date, last_run_date from jobsvc where job_type=? and job_type_key ";
	private static final String CHECK_IF_PROJECTS_EXIST = "select proj_id from co_project_wbs where wbs_id ";

	/**
	 * These keys name the alert parameters built in createParamMap; PARAM_RESOURCE_LIST is a
	 * prefix that gets a counter 1, 2, 3 and so on.
	 */
	private static final String PARAM_OVERALLOCATED = "overalloc.overallocated";
	private static final String PARAM_RANGE_LOW = "overalloc.range.lo";
	private static final String PARAM_RANGE_HIGH = "overalloc.range.hi";
	private static final String PARAM_PROJECT_LIST = "overalloc.projectlist";
	private static final String PARAM_RESOURCE_LIST = "overalloc.resources.";

	/**
	 * A null limit sum becomes 999999, so usage with no limit rows is compared against that cap.
	 * overalloc is actual plus remaining minus limit. The text ends with a comma because the week
	 * bucket expression is appended next.
	 */
	private static final String CHECK_OVERALLOCATION_SELECT = "select rsrc_id, COALESCE(sum(limit),999999) as limit,((COALESCE(sum(actualunits),0)+ COALESCE(sum(remainingunits),0)) - COALESCE(sum(limit),999999)) as overalloc,"; // week group by clause
	private static final String CHECK_OVERALLOCATION_WHERE = " from resourceusage ru where ru.startdate between ? and ? and rsrc_id ";
	private static final String CHECK_OVERALLOCATION_GROUP_BY = " group by rsrc_id,"; // week group by clause
	/**
	 * The double is appended through Double.toString, which renders 0.0001 as 1.0E-4 in the SQL.
	 * Only weeks whose excess is above that tolerance are returned.
	 */
	private static final String CHECK_OVERALLOCATION_HAVING = " having (COALESCE(sum(ru.actualunits),0) + COALESCE(sum(ru.remainingunits),0) - COALESCE(sum(limit),999999)) >"
			+ 0.0001;
	/**
	 * Rows must start and end inside the period; the four timestamps are bound after the project
	 * ids.
	 */
	private static final String LOAD_RESOURCES_SELECT = "select distinct resourceobjectid from resourceassignmentspread where projectobjectid ";
	private static final String LOAD_RESOURCES_WHERE = " and startdate between ? and ? and enddate between ? and ?";
	private static final String LOAD_RESOURCE_NAMES = "select rsrc_name from rsrc where rsrc_id ";
	/**
	 * This matches the "ru" alias used in CHECK_OVERALLOCATION_WHERE and HAVING, because the week
	 * expression is built with this prefix.
	 */
	private static final String TABLE_PREFIX = "ru";

	private static final String LOAD_USER = "select user_name from users where user_id=?";
	private static final String LOAD_PX_TIME_DISTRIBUTION = "select appl_setting_value from sys_appl_setting where appl_setting_category='application' and appl_setting_name='Interval'";

	public static final String LOG_SECTION_SETTINGS = "logs.overallocation.section.settings";
	public static final String LOG_SECTION_ERRORS = "logs.overallocation.section.errors";
	public static final String LOG_SECTION_RESULT = "logs.overallocation.section.results";
	public static final String LOG_SECTION_WARNING = "logs.overallocation.section.warnings";
	public static final String LOG_SECTION_PROGRESS = "logs.overallocation.section.progress";

	/**
	 * This caps the number of ids in one IN list and in one alert resource-list parameter.
	 */
	private static final int BATCH_SIZE = 500;
	/**
	 * The alert id is appended after creation to form the alert's action key.
	 */
	private static final String ALERT_ACTION_KEY = "/action/overallocation?alertId=";

	/**
	 * Compared case-insensitively, so resource ids read back as the text "null" are dropped.
	 */
	private static final String NULL = "null";

	private final Logger LOGGER = LoggerFactory.getLogger(OverallocationHandler.class);

	/**
	 * Used for the px_next_date update and for polling jobsvc; every other read goes through
	 * m_updateProvider.
	 */
	private final JdbcTemplate m_jdbcTemplate;
	private final DatabasePersistenceProvider m_updateProvider;

	public OverallocationHandler(DatabasePersistenceProvider updateProvider, JdbcTemplate jdbcTemplate) {
		m_jdbcTemplate = jdbcTemplate;
		m_updateProvider = updateProvider;
	}

	/**
	 * Marks the request RUNNING and loads settings for every project in getPxJobProjectsToCheck.
	 * Disabled projects are cancelled, and so are enabled ones whose status is not ACTIVE or
	 * PLANNED. If none qualify the request fails and returns early. Otherwise the qualifying ids
	 * are stamped with the database time, and the period is then set up.
	 */
	public void processOverallocationRequest(OverallocationRequest request) {
		request.setStatus(JobStatus.RUNNING);

		StringBuilder projectsToUpdate = new StringBuilder();
		try {
			// Project ids are bound as integers by populateBindParams, so a non-numeric id raises
			// NumberFormatException, which the catch below handles.
			PrmRowSet rowset = m_updateProvider.load(LOAD_PROJECT_SETTINGS
					+ getInClause(request.getPxJobProjectsToCheck().size()),
					populateBindParams(new PrmBindParam[request.getPxJobProjectsToCheck()
							.size()], request
							.getPxJobProjectsToCheck(), 0));
			rowset.beforeFirst();

			boolean hasEnabled = false;
			while (rowset.next()) {
				String projectId = rowset.getString(1);
				Date lastDate = rowset.getDate(2);
				String projectName = rowset.getString(4);

				// Column 3 holds the PxPublicationFlag value, which is turned into a boolean
				// through YesNo.
				boolean isEnabled = YesNo.getYesNo(rowset.getString(3))
						.getBoolean();
				ProjectStatus type = ProjectStatus.fromString(rowset
						.getString(5));
				OverallocationProjectStatus projectStatus = request
						.getProjectStatus(projectId);
				projectStatus.setName(projectName);

				// The continue skips setLastRunDate, so disabled projects keep no last run date.
				if (!isEnabled) {
					request.appendLog(
							new LogMessage(
									"logs.overallocation.warning.project_not_enabled",
									new String[] { projectName }, null),
							LOG_SECTION_WARNING);
					projectStatus.setStatus(JobStatus.CANCELLED);
					continue;
				} else {
					if (type == ProjectStatus.ACTIVE
							|| type == ProjectStatus.PLANNED) {
						// The comma-separated text is placed straight into
						// UPDATE_PROJECT_SETTINGS. Example: ids 12 and 40 give "12,40".
						if (projectsToUpdate.length() > 0) {
							projectsToUpdate.append(",");
						}
						projectsToUpdate.append(projectId);
						LOGGER.debug("Setting project's px_next_date : {}",
								projectName);
						hasEnabled = true;
					} else {
						request.appendLog(
								new LogMessage(
										"logs.overallocation.warning.invalid_status",
										new String[] { projectName }, null),
								LOG_SECTION_WARNING);
						// Projects with another status are cancelled but still fall through to
						// setLastRunDate.
						projectStatus.setStatus(JobStatus.CANCELLED);
					}
				}
				projectStatus.setLastRunDate(lastDate);
			}

			// With no qualifying project the method returns here and setProperTimePeriod is not
			// run.
			if (!hasEnabled) {
				request.setStatus(JobStatus.FAILED);
				request.appendLog(
						new LogMessage(
								"logs.overallocation.errors.none_enabled", null),
						LOG_SECTION_ERRORS);

				LOGGER.debug(
						"Overallocation job [{}] due to no projects px enabled",
						request.getJobId());
				return;
			}
		} catch (Exception e) {
			request.setStatus(JobStatus.FAILED);
			request.appendLog(new LogMessage(
					"logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
			LOGGER.error(
					"Failed reading settings for overallocation request: {}",
					request.getJobId(), e);
		}

		if (projectsToUpdate.length() > 0) {
			try {
				// The database clock gives both px_next_date and the request process date.
				// pollForPXJobStatus therefore compares job update dates with a time from the same
				// source.
				LDBEngine engine = BOEngineFactory.createLDBEngine(m_updateProvider.getTransaction());
				Timestamp serverDate = engine.getDBDate();
				request.setRequestProcessDate(new Date(serverDate.getTime()));
				m_jdbcTemplate.update(UPDATE_PROJECT_SETTINGS + "in ("
						+ projectsToUpdate.toString() + " )",
						new Object[] { serverDate }, new int[] { Types.TIMESTAMP });

			} catch (Exception e) {
				request.setStatus(JobStatus.FAILED);
				request.appendLog(new LogMessage(
						"logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
				LOGGER.error(
						"Failed setting px next dates for overallocation request: {}",
						request.getJobId(), e);
			}
		}

		// This runs whether or not the stamping above succeeded.
		setProperTimePeriod(request);
	}

	/**
	 * Copies job status into the request for each project job updated after the request process
	 * date, logs finished or failed projects, and then prunes deleted ones. It returns at once if
	 * the project list is empty or the request has already failed.
	 */
	public void pollForPXJobStatus(OverallocationRequest request) {
		List<String> projectsToCheck = request.getPxJobProjectsToCheck();

		if (projectsToCheck.isEmpty() || request.getStatus() == JobStatus.FAILED) {
			return;
		}

		// Example: three projects give four parameters (job type, id1, id2, id3) and the SQL
		// suffix " in (?,?,?)". Here the ids are bound as VARCHAR.
		Object[] params = new Object[projectsToCheck.size() + 1];
		params[0] = JobType.PROJECTSERVICE.toString();

		for (int i = 1; i < params.length; i++) {
			params[i] = projectsToCheck.get(i - 1);
		}

		int[] types = new int[params.length];
		for (int i = 0; i < types.length; i++) {
			types[i] = Types.VARCHAR;
		}

		List<JobInfo> jobs = m_jdbcTemplate.query(LOAD_PX_JOBS
				+ getInClause(projectsToCheck.size()), params, types,
				new ParameterizedRowMapper<JobInfo>() {
					@Override
					public JobInfo mapRow(ResultSet rs, int rowId)
							throws SQLException {
						JobInfo info = new JobInfo();
						info.setJobId(rs.getInt("job_id"));
						info.setJobTypeKey(rs.getString("job_type_key"));
						info.setLastRunDate(rs.getTimestamp("last_run_date"));
						info.setUpdateDate(rs.getTimestamp("update_date"));
						info.setStatus(JobStatus.getJobStatus(rs.getString("status_code")));
						return info;
					}
				});

		for (JobInfo job : jobs) {
			// Jobs are matched back to projects through job_type_key, which holds the project id.
			OverallocationProjectStatus projectStatus = request
					.getProjectStatus(String.valueOf(job.getJobTypeKey()));

			// Only COMPLETE is skipped. COMPLETEDWITHERRORS and FAILED projects are examined again
			// on each poll.
			if (projectStatus.getJobStatus() == JobStatus.COMPLETE) {
				// Do nothing. Finished in a previous pass
				continue;
			}

			Date updateDate = job.getUpdateDate();

			if (updateDate == null) {
				// Job hasn't even started
				continue;
			}
			// Updates at or before the process date come from an earlier run and are ignored.
			if (updateDate.after(request.getRequestProcessDate())) {
				projectStatus.setStatus(job.getStatus());

				// Log finish information
				switch (job.getStatus()) {
				case COMPLETEDWITHERRORS:
				case COMPLETE:
					request.appendLog(
							new LogMessage(
									"logs.overallocation.details.project_ready",
									new String[] { projectStatus.getName() },
									null), LOG_SECTION_PROGRESS);
					break;
				case FAILED:
					request.appendLog(
							new LogMessage(
									"logs.overallocation.details.project_failed",
									new String[] { projectStatus.getName() },
									null), LOG_SECTION_PROGRESS);
					break;
				}
			}
		}

		pruneDeletedProjects(request);
	}

	/**
	 * Cancels projects that no longer have a co_project_wbs row. The search for missing ids runs
	 * only when the row count differs from the list size. Errors are logged but do not change the
	 * request status.
	 */
	private void pruneDeletedProjects(OverallocationRequest request) {
		List<String> projectsToCheck = request.getPxJobProjectsToCheck();

		if (projectsToCheck.isEmpty() || request.getStatus() == JobStatus.FAILED) {
			return;
		}

		try {
			PrmRowSet rowset = m_updateProvider.load(CHECK_IF_PROJECTS_EXIST
					+ getInClause(request.getPxJobProjectsToCheck().size()),
					populateBindParams(new PrmBindParam[request.getPxJobProjectsToCheck()
							.size()], request
							.getPxJobProjectsToCheck(), 0));

			rowset.beforeFirst();
			if (rowset.size() != projectsToCheck.size()) {
				Set<String> projects = new HashSet<String>();

				while (rowset.next()) {
					projects.add(rowset.getString(1));
				}

				for (String project : projectsToCheck) {
					if (!projects.contains(project)) {
						OverallocationProjectStatus projectStatus = request.getProjectStatus(project);
						String projectName = projectStatus.getName();
						// The name exists only if processOverallocationRequest read this project's
						// settings. Without a name the project is cancelled without a warning.
						if(!StrUtil.isEmpty(projectName)){
							request.appendLog(new LogMessage("logs.overallocation.errors.deleted",
									new String[] { projectName }, null), LOG_SECTION_WARNING);
						}
						projectStatus.setStatus(JobStatus.CANCELLED);
					}
				}

			}

		}
		catch (Exception e) {
			LOGGER.error("Failed pruning deleted projects for overallocation request: {}",
					request.getJobId(), e);
		}
	}

	/**
	 * Batches must be 500 ids or fewer. Example with 1200 ids: the loop covers [0,500), [500,1000)
	 * and [1000,1200), then stops when toIndex equals fromIndex. Any failed batch makes the
	 * request fail and returns before results are logged or an alert is created.
	 */
	public void checkForOverallocation(OverallocationRequest request) {
		List<String> resourceIds = loadResourcesForProjects(request);

		// loadResourcesForProjects sets FAILED on a load error, and that stops the check here.
		if (request.getStatus() == JobStatus.FAILED) {
			return;
		}

		if (resourceIds == null || resourceIds.isEmpty()) {
			// nothing to check.
		} else {
			int toIndex = (resourceIds.size() > BATCH_SIZE) ? BATCH_SIZE
					: resourceIds.size();
			// The same week expression goes into both the select list and the group by, so each
			// returned row is one resource for one week.
			String weekBucketQuery = OverallocationUtil.getGroupByWeekClause(
					request.getStartOfWeek(), DBType.Oracle, TABLE_PREFIX);

			for (int fromIndex = 0; toIndex > fromIndex; fromIndex = toIndex, toIndex = resourceIds
					.size() - fromIndex > BATCH_SIZE ? fromIndex + BATCH_SIZE
					: resourceIds.size()) {
				List<String> ids = resourceIds.subList(fromIndex, toIndex);
				try {
					StringBuilder overallocationQuery = new StringBuilder();
					overallocationQuery.append(CHECK_OVERALLOCATION_SELECT);
					overallocationQuery.append(weekBucketQuery);
					overallocationQuery.append(CHECK_OVERALLOCATION_WHERE);
					overallocationQuery.append(getInClause(ids.size()));
					overallocationQuery.append(CHECK_OVERALLOCATION_GROUP_BY);
					overallocationQuery.append(weekBucketQuery);
					overallocationQuery.append(CHECK_OVERALLOCATION_HAVING);

					// Slots 0 and 1 hold the period start and end, and the resource ids fill the
					// slots from 2 on.
					PrmBindParam[] params = new PrmBindParam[ids.size() + 2];
					params[0] = new PrmBindParam(Types.TIMESTAMP, new Timestamp(request
							.getPeriodStart().getTime()));
					params[1] = new PrmBindParam(Types.TIMESTAMP, new Timestamp(request
							.getPeriodEnd().getTime()));

					PrmRowSet rowset = m_updateProvider.load(overallocationQuery.toString(),
							populateBindParams(params, ids, 2));
					rowset.beforeFirst();
					while (rowset.next()) {
						// A resource over its limit in several weeks yields one row per week, so
						// it is passed here once for each of those weeks.
						request.setResourceOverallocated(rowset.getString(1));
					}
				} catch (Exception e) {
					request.setStatus(JobStatus.FAILED);
					request.appendLog(new LogMessage(
							"logs.overallocation.errors.generic", null),
							LOG_SECTION_ERRORS);
					LOGGER.error(
							"Failed loading resource usage data during overallocation check for overallocation request: {}",
							request.getJobId(), e);
					return;
				}
			}
		}

		// Logging can set FAILED when the name lookup fails, and the check below then skips
		// completion and the alert.
		logOverallocationResults(request);

		if (request.getStatus() == JobStatus.FAILED) {
			return;
		}

		// addAlert resets the status to FAILED if storing the alert fails.
		request.setStatus(JobStatus.COMPLETE);
		addAlert(request);

	}

	/**
	 * Returns null when there are no check projects or when the query fails, in which case it sets
	 * FAILED. Otherwise it returns a list that may be empty.
	 */
	private List<String> loadResourcesForProjects(OverallocationRequest request) {
		List<String> validProjects = request.getOverallocationCheckProjects();
		List<String> resourceIds = new ArrayList<String>();

		if (validProjects.isEmpty()) {
			// no valid projects
			return null;
		}

		try {
			int numberOfProjects = validProjects.size();
			StringBuilder resourceQuery = new StringBuilder();
			resourceQuery.append(LOAD_RESOURCES_SELECT);
			resourceQuery.append(getInClause(numberOfProjects));
			resourceQuery.append(LOAD_RESOURCES_WHERE);

			// Example with two projects: slots 0 and 1 hold ids, 2 the start, 3 the end, 4 the
			// start, 5 the end. This matches the order of the four placeholders in
			// LOAD_RESOURCES_WHERE.
			PrmBindParam[] resourceParams = new PrmBindParam[numberOfProjects + 4];
			populateBindParams(resourceParams, validProjects, 0);

			resourceParams[numberOfProjects] = new PrmBindParam(Types.TIMESTAMP,
					new Timestamp(request.getPeriodStart().getTime()));
			resourceParams[numberOfProjects + 1] = new PrmBindParam(Types.TIMESTAMP,
					new Timestamp(request.getPeriodEnd().getTime()));
			resourceParams[numberOfProjects + 2] = new PrmBindParam(Types.TIMESTAMP,
					new Timestamp(request.getPeriodStart().getTime()));
			resourceParams[numberOfProjects + 3] = new PrmBindParam(Types.TIMESTAMP,
					new Timestamp(request.getPeriodEnd().getTime()));

			PrmRowSet resourceRows = m_updateProvider.load(
					resourceQuery.toString(), resourceParams);

			resourceRows.beforeFirst();
			while (resourceRows.next()) {
				String resourceId = resourceRows.getString(1);
				if(!StrUtil.isEmpty(resourceId) && !resourceId.equalsIgnoreCase(NULL))
					resourceIds.add(resourceId);
			}

			return resourceIds;
		} catch (Exception e) {
			request.setStatus(JobStatus.FAILED);
			request.appendLog(
					new LogMessage("logs.overallocation.errors.generic", null),
					LOG_SECTION_ERRORS);
			LOGGER.error(
					"Failed loading resource durings overallocation check for overallocation request: {}",
					request.getJobId(), e);
			return null;
		}
	}

	/**
	 * Logs one result line per resource name found for the overallocated ids, or a single
	 * no-overallocation line. A failed lookup sets FAILED.
	 */
	private void logOverallocationResults(OverallocationRequest request) {
		if (request.hasOverallocation()) {
			try {
				PrmRowSet rowset = m_updateProvider.load(LOAD_RESOURCE_NAMES
						+ getInClause(request.getOverallocatedResources()
								.size()),
						populateBindParams(new PrmBindParam[request.getOverallocatedResources()
								.size()], request
								.getOverallocatedResources(), 0));

				rowset.beforeFirst();
				while (rowset.next()) {
					request.appendLog(
							new LogMessage(
									"logs.overallocation.results.overallocation_detected",
									new String[] { rowset.getString(1) }, null),
							LOG_SECTION_RESULT);
				}
			} catch (Exception e) {
				request.setStatus(JobStatus.FAILED);
				request.appendLog(new LogMessage(
						"logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
				LOGGER.error(
						"Failed loading resource usage data during overallocation check for overallocation request: {}",
						request.getJobId(), e);
				return;
			}
		} else {
			request.appendLog(
					new LogMessage("logs.overallocation.results.no_overallocation", null),
					LOG_SECTION_RESULT);
		}
	}

	/**
	 * The alert is created first, because its id is needed for the action key. Only when
	 * overallocation exists is the key set and the alert updated in the same transaction. The
	 * alert date comes from the JVM clock, not the database. Any failure sets FAILED.
	 */
	private void addAlert(OverallocationRequest request) {
		try {
			Alert allocationAlert = new Alert();
			allocationAlert.setNotificationPriority(NotificationPriority.LOW);
			allocationAlert.setAlertType(AlertType.OVERALLOCATION);
			allocationAlert.setViewed(false);
			allocationAlert.setUserId(request.getUserId());
			allocationAlert.setValue(AlertDef.FLD_AlertDate, new java.sql.Date(
					System.currentTimeMillis()));
			allocationAlert.setAlertParams(createParamMap(request));

			PTransaction transaction = m_updateProvider.getTransaction();
			ObjectId alertId = ServerDAOFactory.getInstance().getDAO(Alert.class)
					.create(transaction, allocationAlert);

			if (request.hasOverallocation()) {
				allocationAlert.setActionKey(ALERT_ACTION_KEY
						+ alertId.toInteger());
				ServerDAOFactory.getInstance().getDAO(Alert.class)
						.update(transaction, allocationAlert);
			}

			LOGGER.debug("Alert [{}] has been successfully added for overallocation request: {}", alertId.toString(), request.getJobId());
		} catch (Exception e) {
			request.setStatus(JobStatus.FAILED);
			request.appendLog(new LogMessage(
					"logs.overallocation.errors.generic", null), LOG_SECTION_ERRORS);
			LOGGER.error("Error adding alert for overallocation request: {}", request.getJobId(), e);
		}
	}

	/**
	 * Dates are written as yyyy-MM-dd HH:mm:ss. Resource ids are split into keys of up to 500
	 * each: 1200 resources give keys suffixed 1 (500 ids), 2 (500) and 3 (200). With no
	 * overallocation no resource key is written.
	 */
	private Map<String, String> createParamMap(OverallocationRequest request) throws PhoenixException {
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put(PARAM_OVERALLOCATED,
				Boolean.toString(request.hasOverallocation()));
		paramMap.put(PARAM_RANGE_LOW,
				formatter.format(request.getPeriodStart()));
		paramMap.put(PARAM_RANGE_HIGH, formatter.format(request.getPeriodEnd()));
		paramMap.put(PARAM_PROJECT_LIST, StringUtils
				.collectionToCommaDelimitedString(request
						.getOverallocationCheckProjects()));

		if (request.hasOverallocation()) {
			// The resources are copied into a list so they can be split with subList.
			List<String> resources = new ArrayList<String>(request.getOverallocatedResources());
			int fromIndex = 0;
			int toIndex = (resources.size() > BATCH_SIZE) ? BATCH_SIZE
					: resources.size();
			int counter = 1;

			while (toIndex > fromIndex) {
				List<String> ids = resources.subList(fromIndex, toIndex);
				paramMap.put(
						PARAM_RESOURCE_LIST + counter,
						StringUtils.collectionToCommaDelimitedString(ids));

				fromIndex = toIndex;
				toIndex = (resources.size() - fromIndex > BATCH_SIZE) ? fromIndex
						+ BATCH_SIZE : resources.size();
				counter++;
			}
		}

		return paramMap;
	}

	/**
	 * Builds one placeholder per value. Example: 3 gives " in (?,?,?)", and 0 gives " in ()".
	 */
	private String getInClause(int size) {
		StringBuilder builder = new StringBuilder(" in (");
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				builder.append(",");
			}
			builder.append("?");
		}
		builder.append(")");
		return builder.toString();
	}

	/**
	 * Writes one INTEGER parameter per id, starting at startValue, into the array it is given and
	 * returns that same array. The array must hold startValue plus the number of ids. Any id that
	 * is not an integer throws NumberFormatException.
	 */
	private PrmBindParam[] populateBindParams(PrmBindParam[] bindParams, Collection<String> idList, int startValue) {
		int counter = startValue;
		for (String id : idList) {
			bindParams[counter] = new PrmBindParam(Types.INTEGER, Integer.valueOf(id));
			counter++;
		}
		return bindParams;
	}

	/**
	 * Three separate try blocks let each step fail with only a warning: logging the user, aligning
	 * the period to the week start, and logging the final period.
	 */
	private void setProperTimePeriod(OverallocationRequest request) {
		try {
			PrmRowSet rowset = m_updateProvider.load(LOAD_USER,
					new PrmBindParam[] { new PrmBindParam(Types.INTEGER, Integer.valueOf(request.getUserId())) });
			rowset.beforeFirst();
			if (rowset.next()) {
				request.appendLog(
						new LogMessage("logs.overallocation.setting.user",
								new String[] { rowset.getString(1) }, null),
						LOG_SECTION_SETTINGS);
			}
		} catch (Exception e) {
			LOGGER.warn(
					"Error loading user name for overallocation request: {}",
					request.getJobId(), e);
		}

		try {
			PrmRowSet rowset = m_updateProvider
					.load("select week_start_day_num from prefer", null);
			rowset.beforeFirst();
			// Monday is used when prefer has no row.
			DayOfWeekType startOfWeek = DayOfWeekType.DOW_MONDAY;

			if (rowset.next()) {
				String weekString = rowset.getString(1);
				startOfWeek = DayOfWeekType.getDayOfWeekType(weekString);
			}
			// The week start is stored before the interval lookup, so checkForOverallocation still
			// has it if a later step in this block throws.
			request.setStartOfWeek(startOfWeek);

			rowset = m_updateProvider
					.load(LOAD_PX_TIME_DISTRIBUTION, null);
			// DAY is used when no setting row exists. The interval is only logged and does not
			// affect the date alignment.
			TimeDistributionIntervalType distributionType = TimeDistributionIntervalType.DAY;

			rowset.beforeFirst();
			if (rowset.next()) {
				distributionType = TimeDistributionIntervalType
						.getTimeDistributionIntervalType(rowset.getString(1));
			}

			StringLocalizer localizer = m_updateProvider.getTransaction()
					.getStringLocalizer();
			request.appendLog(
					new LogMessage("logs.overallocation.setting.interval",
							new String[] { distributionType
									.getDescription(localizer) }, null),
					LOG_SECTION_SETTINGS);

			// If anything earlier in this block throws, the period keeps its unaligned dates.
			request.updatePeriodStart(OverallocationUtil.fixStartDate(
					request.getPeriodStart(), startOfWeek));
			request.updatePeriodEnd(OverallocationUtil.fixEndDate(
					request.getPeriodEnd(), startOfWeek));
		} catch (Exception e) {
			LOGGER.warn("Error adjusting date: {}", request.getJobId(), e);
		}

		try {
			// This logs the period after any alignment above.
			Formatter formatter = new SimpleFormatter();
			request.appendLog(
					new LogMessage(
							"logs.overallocation.setting.time_period",
							new String[] {
									formatter.dateToString(request
											.getPeriodStart()),
									formatter.dateToString(request
											.getPeriodEnd()) }, null),
					LOG_SECTION_SETTINGS);
		} catch (Exception e) {
			LOGGER.warn("Error logging dates date: {}", request.getJobId(), e);
		}
	}
}
