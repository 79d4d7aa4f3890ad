/*
 * Holds the shared string keys, paths and limits that publication services use for contexts,
 * settings namespaces, rescheduling and testing counters, stored procedures, TSQL resources and
 * configuration. Most members are compile-time constants; the static block fills the rest. It
 * lists the five child job categories in CHILD_JOBS, then walks a semicolon-separated list of
 * comma-separated sub-job names, mapping each name to its category position in m_childServicesMap
 * and collecting every name into JOB_DATA. CHILD_SERVICES_COUNT is taken from the category list
 * afterwards.
 */
package com.pelsavia.px.common;

import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.SpreadPeriodType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A central location used by publication services to hold 
 * constants used across multiple service classes.
 */
public class PxServiceConstants
{
    /**
     * Keys naming the service, task, reader and writer contexts.
     */
    public static final String CONTEXT_SERVICE = "SERVICE";
    public static final String CONTEXT_TASK = "TASK";
    public static final String CONTEXT_READER = "READER";
    public static final String CONTEXT_WRITER = "WRITER";
    /**
     * Parts of settings namespaces plus the setting names used for date ranges, rolling periods,
     * safety dates and intervals.
     */
    public static final String SETTINGS_NAMESPACE_PREFIX = "PxService";
    public static final String SETTINGS_NAMESPACE_TASK_SUFFIX = "Task";
    public static final String SETTINGS_NAMESPACE_DATE_RANGE_SUFFIX = "DateRange";
    public static final String SETTINGS_NAMESPACE_TIME_DISTRIBUTED_SUFFIX = "TimeDistribution";
    public static final String SETTINGS_NAME_START_DATE = "StartDate";
    public static final String SETTINGS_NAME_END_DATE = "EndDate";
    public static final String SETTINGS_NAME_ROLLING_INTERVAL = "RollingInterval";
    public static final String SETTINGS_NAME_ROLLING_COUNT = "RollingCount";
    public static final String SETTINGS_NAME_LAST_SAFETY_DATE = "LastSafetyDate";
    public static final String SETTINGS_NAME_INTERVAL = "Interval";
    
    public static final String SETTINGS_NAMESPACE_ARBITER_SUFFIX = "Project.Arbiter";

    public static final String SETTINGS_NAME_NOTIFICATION_EMAIL = "NotificationEmail";
    public static final String SETTINGS_NAME_NOTIFICATION_EMAIL_ADDRESS = "NotificationEmailAddress";
    public static final String SETTINGS_NAMESPACE_EMAIL_PROJECT_SERVICE_STATUS = "PxService.Project.Email";
    public static final String SETTINGS_NAME_EMAIL_SENT = "EmailSent";
    
    /**
     * Namespaces and counter names for rescheduling whole services and single projects.
     */
    public static final String RESCHEDULE_PXSERVICE_NAMESPACE = "Reschedule.PxService";
    public static final String RESCHEDULE_PXSERVICE_COUNT = "RescheduleCount";
    
    public static final String RESCHEDULE_FULL_PXSERVICE_COUNT = "RescheduleFullCount";
    
    public static final String RESCHEDULE_PROJECTSERVICE_NAMESPACE = "Reschedule.ProjectService";
    public static final String RESCHEDULE_PROJECTSERVICE_COUNT = "ProjectRescheduleCount";
    
    public static final String TESTING_PXSERVICE_NAMESPACE = "Testing.PxService";
    public static final String TESTING_PXSERVICE_FAIL_SERVICE = "FailService";
    public static final String TESTING_PXSERVICE_FAIL_COUNT = "FailCount";

    public static final String STORED_PROC_PX_ARBITER_DEMAND = "px_arbiter_demand";
    public static final String STORED_PROC_PX_ARBITER_NONDEMAND = "px_arbiter_nondemand";
    public static final String STORED_PROC_PX_AUDIT_DEMAND = "px_audit_demand";

    public static final String SETTINGS_NAMESPACE_THREADS = "PxService.Threads";
    public static final String DEADLOCK_THREAD_COUNT = "DeadlockThreadCount";
    
    public static final String DENORM_RES_LOCATION = "com/pelsavia/px/denorm/";
    public static final String TSQL_RES_FILE_SUFFIX = "_tsql.xml";
    
    /**
     * The statement path is absolute from the document root, while the parameter path is relative
     * and so must be evaluated from a statement node.
     */
    public static final String TSQL_STATEMENT_XML_XPATH = "/tsql/object/statements/statement";
    public static final String TSQL_STATEMENT_PARAMETER_XML_XPATH = "parameters/parameter";
    public static final String TSQL_PARAM_NAME_LAST_UPDATE = "last_update";
    public static final String TSQL_PARAM_NAME_PROJ_ID = "proj_id";
    public static final String TSQL_PARAM_NAME_SUBMIT_DATE = "submit_date";
    public static final String TSQL_PARAM_NAME_PROJ_IDS = "proj_ids";
    public static final String TSQL_PARAM_NAME_PARENT_JOB_ID = "parent_job_id";
    public static final String TSQL_PARAM_NAME_JOB_TYPE = "job_type";
    public static final String TSQL_PARAM_NAME_RECUR_TYPE = "recur_type";
    public static final String TSQL_PARAM_ATTR_NAME = "name";
    public static final String TSQL_PARAM_ATTR_TYPE = "type";
    /**
     * Each predicate selects the sql child whose rdbms attribute matches one database type, so
     * each statement can carry one text per database.
     */
    public static final String TSQL_STATEMENT_ORA_FILTER = "sql[@rdbms='or']";
    public static final String TSQL_STATEMENT_SS_FILTER = "sql[@rdbms='ss']";
    
        
    public static final String SERVICE_TASK_PRE = "PRE";
    public static final String SERVICE_TASK_CORE = "CORE";
    public static final String SERVICE_TASK_POST = "POST";
    /**
     * Unlike the phase labels above, these two labels include their surrounding parentheses.
     */
    public static final String SERVICE_TASK_SQL = "(SQL)";
    public static final String SERVICE_TASK_BRE = "(BRE)";
    
    public static final String CONFIG_PATH = "Services.Publication";
    /**
     * The derived paths join with dots, giving "Services.Publication.Settings",
     * "Services.Publication.Services" and "Services.Publication.Settings.Log".
     */
    public static final String SETTINGS_CONFIG_PATH = CONFIG_PATH + ".Settings";
    public static final String SERVICES_CONFIG_PATH = CONFIG_PATH + ".Services";
    public static final String LOG_SETTINGS_CONFIG_PATH = SETTINGS_CONFIG_PATH + ".Log";
    public static final String TIME_DISTRIBUTED_CONFIG_PATH = "TimeDistributed";
    public static final String HIERARCHICAL_CONFIG_PATH = "Hierarchical";
    public static final String BLOB_CONFIG_PATH = "Blob";

    /**
     * Key names read beneath the configuration paths above.
     */
    public static final String GENERAL_CONFIG_PATH = "General";
    public static final String PAGE_SIZE_CONFIG_PATH = "PageSize";
    public static final String MAX_JOB_COUNT_CONFIG_PATH = "MaxJobCount";
    public static final String GLOBAL_LOG_FILE_SUCCESS_CAP_CONFIG_PATH = "GlobalLogFileSucessCap";
    public static final String GLOBAL_LOG_FILE_FAILED_CAP_CONFIG_PATH = "GlobalLogFileFailCap";
    public static final String PROJECT_LOG_FILE_SUCCESS_CAP_CONFIG_PATH = "ProjectLogFileSucessCap";
    public static final String PROJECT_LOG_FILE_FAILED_CAP_CONFIG_PATH = "ProjectLogFileFailCap";
    public static final String PROJECT_LOG_FILE_SEVERITY_LEVEL = "SeverityLevel";

    /**
     * Default rolling interval/count for the date range.
     */
    public static final String DATE_RANGE_ROLLING_INTERVAL_DEFAULT = SpreadPeriodType.YEAR.name();
    /**
     * Paired with the YEAR interval above, the default rolling range spans two years.
     */
    public static final int DATE_RANGE_ROLLING_COUNT_DEFAULT = 2;
    public static final int COMMIT_BATCH_SIZE = 4096;
    /**
     * Blank final, assigned in the static block from the size of CHILD_JOBS, which is 5.
     */
    public static final int CHILD_SERVICES_COUNT;
    /**
     * Five categories, the same count as the semicolon-separated groups in the static block, so
     * category positions 0 to 4 line up with indexes here.
     */
    public static final List<String> CHILD_JOBS = new ArrayList<String>();
    /**
     * Public, static and mutable; maps a sub-job name to its category position, e.g.
     * "ResourceCurve" to 2 and "Report" to 4.
     */
    public static Map <String, Integer> m_childServicesMap = new HashMap<String, Integer>();
    /**
     * Every sub-job name followed by a comma, including after the last one, with the report job
     * kept under its full name.
     */
    public static String JOB_DATA;
    public static String LINE_BREAK;
    static{
        // Static initializer to load the list of child jobs, the ordinals of 
        // those services in the child services array and the array from 
        // the list size.
        
        Collections.addAll(CHILD_JOBS, new String[]{"Project", "Activity", "Resource", "Calendar", "Enterprise Data Pages"});
        
        // Store all the sub jobs for each child job category, delimited with a comma.
        // Categories are separated by semicolons; each category increments the index.
        String allJobs = "ProjectPortfolio,ProjectCode,ProjectCodeUser,WbsBudget,WbsNote,BudgetChangeLog;"
            + "ActivityCode;"
            + "ResourcePortfolio,RolePortfolio,AssignmentCode,AssignmentAssignmentCode,ResourceCode,ResourceResourceCode,ResourceCurve,ResourceHour,RoleCode,RoleRoleCode,Timesheet;"
            + "BOCalendar;"
            + "Account,PrmCurrency,ProjectFunding,PxReportDateTimeServiceTaskImpl,UserDefinedCode,UserDefinedFieldValue";
        
        // Five groups; the group position, not the name order inside it, becomes the map value.
        String[] childJobsPerCategory = allJobs.split(";"); 
        StringBuilder jobDataBuilder = new StringBuilder();
        int mapIndex = 0;
        for (String childJobs : childJobsPerCategory) {
            String[] jobs = childJobs.split(",");
            for (String job : jobs) {
                // Empty pieces, such as those left by doubled commas, are neither added to
                // JOB_DATA nor mapped.
                if (!StrUtil.isEmpty(job)) {
                    jobDataBuilder.append(job).append(",");
                    
                    // the "PxReport" job is mapped under the name "Report"
                    
                    if (job.equals("PxReportDateTimeServiceTaskImpl")) {
                        // Only the map uses the short key; JOB_DATA, built on the line above,
                        // still holds the full name.
                        m_childServicesMap.put("Report", mapIndex);
                    } else {
                        m_childServicesMap.put(job, mapIndex);
                    }
                }
            }
            // Advanced once per group, even when a group yields no names, so later groups keep
            // their positions.
            mapIndex++;
        }
       
        JOB_DATA = jobDataBuilder.toString();
        // Taken from the list filled at the start of the block, so the value is 5.
        CHILD_SERVICES_COUNT = CHILD_JOBS.size();
        // A bare line feed, the same on every platform.
        LINE_BREAK = "\n";
    }
}
