/*
 * Gathers the fixed strings and numbers that Px service code shares: context labels, settings
 * categories, namespace parts and setting names, stored procedure names, the resource folder, file
 * suffix and XPath expressions for tsql XML statement files, task labels, configuration paths and
 * time-distribution defaults. Every member is static final, so each value is set when the class
 * loads and never changes.
 */
package com.pelsavia.px.common;

import com.pelsavia.enm.SpreadPeriodType;

public class PxServiceConstants
{
	//Context Information
	public static final String CONTEXT_SERVICE = "SERVICE";
	public static final String CONTEXT_TASK = "TASK";
	public static final String CONTEXT_READER = "READER";
	public static final String CONTEXT_WRITER = "WRITER";
	
	
	//Settings Categories
	public static final String SETTING_INTERNAL_CATEGORY = "internal";
	public static final String SETTING_PUBLIC_CATEGORY = "application";
	
	//Settings Namespace
	public static final String SETTINGS_NAMESPACE_PREFIX = "PxService";
	public static final String SETTINGS_NAMESPACE_TASK_SUFFIX = "Task";
	public static final String SETTINGS_NAMESPACE_DATE_RANGE_SUFFIX = "DateRange";
	public static final String SETTINGS_NAMESPACE_TIME_DISTRIBUTED_SUFFIX = "TimeDistribution";
	
	//Settings Name
	public static final String SETTINGS_NAME_START_DATE = "StartDate";
	public static final String SETTINGS_NAME_END_DATE = "EndDate";
	public static final String SETTINGS_NAME_ROLLING_INTERVAL = "RollingInterval";
	public static final String SETTINGS_NAME_ROLLING_COUNT = "RollingCount";
	public static final String SETTINGS_NAME_LAST_SAFETY_DATE = "LastSafetyDate";
	public static final String SETTINGS_NAME_INTERVAL = "Interval";
	
	//Stored Procedures
	public static final String STORED_PROC_PX_ARBITER_DEMAND = "px_arbiter_demand";
	public static final String STORED_PROC_PX_ARBITER_NONDEMAND = "px_arbiter_nondemand";
	
	//Denorm files
	public static final String DENORM_RES_LOCATION = "com/pelsavia/px/denorm/";
	public static final String TSQL_RES_FILE_SUFFIX = "_tsql.xml";	
	/**
	 * Absolute XPath: it starts at the document root and selects each statement element under
	 * /tsql/object/statements.
	 */
	public static final String TSQL_STATEMENT_XML_XPATH = "/tsql/object/statements/statement";
	/**
	 * Relative XPath with no leading slash, so it must be evaluated with a statement element as
	 * the context node, where it selects that statement's parameter children.
	 */
	public static final String TSQL_STATEMENT_PARAMETER_XML_XPATH = "parameters/parameter";
	public static final String TSQL_PARAM_NAME_LAST_UPDATE_DATE = "last_update_date";	
	public static final String TSQL_PARAM_NAME_PROJ_ID = "proj_id";
	public static final String TSQL_PARAM_ATTR_NAME = "name";
	public static final String TSQL_PARAM_ATTR_TYPE = "type";
	/**
	 * Each predicate selects sql child elements whose rdbms attribute equals the quoted value
	 * exactly, case included.
	 */
	public static final String TSQL_STATEMENT_ORA_FILTER = "sql[@rdbms='or']";
	public static final String TSQL_STATEMENT_SS_FILTER = "sql[@rdbms='ss']";
	
	//Task string name
	public static final String SERVICE_TASK_PRE = "PRE";
	public static final String SERVICE_TASK_CORE = "CORE";
	public static final String SERVICE_TASK_POST = "POST";
	public static final String SERVICE_TASK_SQL = "(SQL)";
	public static final String SERVICE_TASK_BRE = "(BRE)";	

	//Config paths to access the Service Publication settings
	public static final String CONFIG_PATH = "Services.Publication";
	/**
	 * Concatenating constants yields a compile-time constant, here
	 * "Services.Publication.Settings"; the log path below resolves to
	 * "Services.Publication.Settings.Log".
	 */
	public static final String SETTINGS_CONFIG_PATH = CONFIG_PATH + ".Settings";
	public static final String SERVICES_CONFIG_PATH = CONFIG_PATH+ ".Services";
	public static final String LOG_SETTINGS_CONFIG_PATH = CONFIG_PATH + ".Settings.Log";		
	
	/**
	 * These are single path segments without the CONFIG_PATH prefix.
	 */
	public static final String TIME_DISTRIBUTED_CONFIG_PATH = "TimeDistributed";
	public static final String HIERARCHICAL_CONFIG_PATH = "Hierarchical";	
	public static final String BLOB_CONFIG_PATH = "Blob";		
	
	public static final String GENERAL_CONFIG_PATH = "General";		
	public static final String PAGE_SIZE_CONFIG_PATH = "PageSize";
	public static final String MAX_JOB_COUNT_CONFIG_PATH = "MaxJobCount";
	public static final String GLOBAL_LOG_FILE_SUCCESS_CAP_CONFIG_PATH = "GlobalLogFileSucessCap";
	public static final String GLOBAL_LOG_FILE_FAILED_CAP_CONFIG_PATH = "GlobalLogFileFailCap";
	public static final String PROJECT_LOG_FILE_SUCCESS_CAP_CONFIG_PATH = "ProjectLogFileSucessCap";
	public static final String PROJECT_LOG_FILE_FAILED_CAP_CONFIG_PATH = "ProjectLogFileFailCap";
	public static final String PROJECT_LOG_FILE_SEVERITY_LEVEL = "SeverityLevel";	
	
	//Default Time-Distributed settings
	public static final String DATE_RANGE_ROLLING_INTERVAL_DEFAULT = SpreadPeriodType.YEAR.name();
	public static final int DATE_RANGE_ROLLING_COUNT_DEFAULT = 2;
	
	public static final int COMMIT_BATCH_SIZE = 4096; 
}
