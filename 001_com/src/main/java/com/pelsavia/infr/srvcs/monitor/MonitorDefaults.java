/*
 * Each constant pairs a JMX MBean type name and attribute name with a default polling interval, a
 * flag saying whether the MBean exists once per database id, and an optional list of name
 * suffixes. getDefaultSettingsXML groups the constants by MBean name and writes an XML settings
 * document; each leaf value comes from getPollIntervalInMilliseconds, so the XML and the lookups
 * read the same table. getXPath addresses one constant's leaf in that document. settingExists and
 * getPollIntervalInMilliseconds find a constant by its two names. getMBeanNames expands a constant
 * into concrete object names from the flag, the suffixes and database ids passed in by the caller.
 */
package com.pelsavia.infr.srvcs.monitor;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Contains attributes for P6 Metrics and it's defaults.
 * It also has convenience methods for generating default XML used to configure Monitoring Service
 * as well as performing look ups against that configuration
 *
 */

public enum MonitorDefaults {
	
	
	// Data Quantity
	 NUM_PROJECTS ( "ObjectQuantityInfo","NumProjects",1,TimeUnit.DAYS,true,null)
	,NUM_ACTIVITIES ( "ObjectQuantityInfo","NumActivities",1,TimeUnit.DAYS,true,null)
	,NUM_RESOURCES ( "ObjectQuantityInfo","NumResources",1,TimeUnit.DAYS,true,null)
	,NUM_ACTIVITY_RESOURCE_ASSIGNMENTS ( "ObjectQuantityInfo","NumActivityResourceAssignments",1,TimeUnit.DAYS,true,null)
	,NUM_USERS ( "ObjectQuantityInfo","NumUsers",1,TimeUnit.DAYS,true,null)
	,NUM_UDFS ( "ObjectQuantityInfo","NumUDFs",1,TimeUnit.DAYS,true,null)
	,NUM_ACTIVITY_CODES ( "ObjectQuantityInfo","NumActivityCodes",1,TimeUnit.DAYS,true,null)
	,NUM_ACTIVITY_CODE_ASSIGNMENTS ( "ObjectQuantityInfo","NumActivityCodeAssignments",1,TimeUnit.DAYS,true,null)
	,NUM_PROJECT_CODES ( "ObjectQuantityInfo","NumProjectCodes",1,TimeUnit.DAYS,true,null)
	,NUM_PROJECT_CODE_ASSIGNMENTS ( "ObjectQuantityInfo","NumProjectCodeAssignments",1,TimeUnit.DAYS,true,null)
	,APP_VERSION ( "AppVersion","AppVersion",1,TimeUnit.DAYS,false,null)
	,SCHEMA_VERSION ( "SchemaVersion","P6SchemaVersion",1,TimeUnit.DAYS,true,null)

	
	// Session Info - One poll interval to rule them all
    ,NUM_API_SESSIONS ( "UserSessionInfo","NumAPISessions",1,TimeUnit.HOURS,true,null)
	,NUM_TEAM_MEMBER_SESSIONS ( "UserSessionInfo","NumTeamMemberSessions",1,TimeUnit.HOURS,true,null)
	,NUM_PORTFOLIOS_SESSIONS ( "UserSessionInfo","NumPortfoliosSessions",1,TimeUnit.HOURS,true,null)
	,NUM_POWER_CLIENT_SESSIONS ( "UserSessionInfo","NumPowerClientSessions",1,TimeUnit.HOURS,true,null)
	,NUM_PROJECTS_SESSIONS ( "UserSessionInfo","NumProjectsSessions",1,TimeUnit.HOURS,true,null)
	,NUM_RESOURCES_SESSIONS ( "UserSessionInfo","NumResourcesSessions",1,TimeUnit.HOURS,true,null)
	,NUM_TIMESHEET_SESSIONS ( "UserSessionInfo","NumTimesheetSessions",1,TimeUnit.HOURS,true,null)
	,NUM_WEB_SERVICES_SESSIONS ( "UserSessionInfo","NumWebServicesSessions",1,TimeUnit.HOURS,true,null)
    ,NUM_P6_ANALYTICS_SESSIONS ( "UserSessionInfo","NumP6AnalyticsSessions",1,TimeUnit.HOURS,true,null)
	,NUM_ENTERPRISE_REPORTS_SESSIONS  ( "UserSessionInfo","NumEnterpriseReportsSessions",1,TimeUnit.HOURS,true,null)
	,NUM_TEAM_MEMBER_INTERFACES_SESSIONS  ( "UserSessionInfo","NumTeamMemberInterfacesSessions",1,TimeUnit.HOURS,true,null)
	
	
	// Users
	,NUM_API_USERS ( "UserSessionInfo","NumAPIUsers",1,TimeUnit.HOURS,true,null)
	,NUM_TEAM_MEMBER_USERS ( "UserSessionInfo","NumTeamMemberUsers",1,TimeUnit.HOURS,true,null)
	,NUM_PORTFOLIOS_USERS ( "UserSessionInfo","NumPortfoliosUsers",1,TimeUnit.HOURS,true,null)
	,NUM_POWER_CLIENT_USERS ( "UserSessionInfo","NumPowerClientUsers",1,TimeUnit.HOURS,true,null)
	,NUM_PROJECTS_USERS ( "UserSessionInfo","NumProjectsUsers",1,TimeUnit.HOURS,true,null)
	,NUM_RESOURCES_USERS ( "UserSessionInfo","NumResourcesUsers",1,TimeUnit.HOURS,true,null)
	,NUM_TIMESHEET_USERS ( "UserSessionInfo","NumTimesheetUsers",1,TimeUnit.HOURS,true,null)
	,NUM_WEB_SERVICES_USERS ( "UserSessionInfo","NumWebServicesUsers",1,TimeUnit.HOURS,true,null)
    ,NUM_P6_ANALYTICS_USERS ( "UserSessionInfo","NumP6AnalyticsUsers",1,TimeUnit.HOURS,true,null)
	,NUM_ENTERPRISE_REPORTS_USERS  ( "UserSessionInfo","NumEnterpriseReportsUsers",1,TimeUnit.HOURS,true,null)
	,NUM_TEAM_MEMBER_INTERFACES_USERS  ( "UserSessionInfo","NumTeamMemberInterfacesUsers",1,TimeUnit.HOURS,true,null)

	
	 
	// DB Summary
	,DB_NAME ( "UserSessionInfo","DBName",1,TimeUnit.HOURS,true,null)
	,HISTORIC_UNIQUE_TOTAL_LOGINS ( "UserSessionInfo","HistoricUniqueTotalLogins",1,TimeUnit.HOURS,true,null)
	,TOTAL_SESSIONS ( "UserSessionInfo","TotalSessions",1,TimeUnit.HOURS,true,null)
	
	
	
	
	// One poll interval to rule them all for SQL SQLConnectionPoolPerformanceInfo
	,AVERAGE_LEASE_TIME ( "SQLConnectionPoolPerformanceInfo","AverageLeaseTime",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,AVERAGE_LEASE_WAIT_TIME ( "SQLConnectionPoolPerformanceInfo","AverageLeaseWaitTime",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,AVERAGE_SQL_TIME ( "SQLConnectionPoolPerformanceInfo","AverageSQLTime",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,CONNECTIONS_ALLOCATED ( "SQLConnectionPoolPerformanceInfo","ConnectionsAllocated",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,CONNECTIONS_IN_USE ( "SQLConnectionPoolPerformanceInfo","ConnectionsInUse",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,CONNECTIONS_LEASED ( "SQLConnectionPoolPerformanceInfo","ConnectionsLeased",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,CONNECTIONS_RECYCLED ( "SQLConnectionPoolPerformanceInfo","ConnectionsRecycled",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,CONNECTIONS_REVOKED ( "SQLConnectionPoolPerformanceInfo","ConnectionsRevoked",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,DENIED_LEASE_REQUEST ( "SQLConnectionPoolPerformanceInfo","DeniedLeaseRequest",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,SQL_QUERIES ( "SQLConnectionPoolPerformanceInfo","SQLQueries",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,SUCCEEDED_LEASE_REQUESTS ( "SQLConnectionPoolPerformanceInfo","SucceededLeaseRequests",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	,WAITING_FOR_LEASE ( "SQLConnectionPoolPerformanceInfo","WaitingForLease",15,TimeUnit.MINUTES,true,Suffixes.transactionTypeSuffixes)
	
	// One poll interval to rule them all SQLConnectionPoolInfo
	,ACTIVE ( "SQLConnectionPoolInfo","Active",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,AUTHENTICATION_MODE ( "SQLConnectionPoolInfo","AuthenticationMode",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,CBO_ENABLED ( "SQLConnectionPoolInfo","CBOEnabled",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,DATABASE_ID ( "SQLConnectionPoolInfo","DatabaseId",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,DATABASE_NAME ( "SQLConnectionPoolInfo","DatabaseName",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,DATABASE_TYPE ( "SQLConnectionPoolInfo","DatabaseType",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,DRIVER ( "SQLConnectionPoolInfo","Driver",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,ENCODING ( "SQLConnectionPoolInfo","Encoding",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,FETCH_SIZE ( "SQLConnectionPoolInfo","FetchSize",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,GROUP_ID ( "SQLConnectionPoolInfo","GroupId",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,ISOLATION_LEVEL ( "SQLConnectionPoolInfo","IsolationLevel",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,LEASE_REQUEST_TIMEOUT ( "SQLConnectionPoolInfo","LeaseRequestTimeout",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,LOT_NUMBER ( "SQLConnectionPoolInfo","LotNumber",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,MAINTENANCE_FREQUENCY ( "SQLConnectionPoolInfo","MaintenanceFrequency",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,MATCHING_SQL_LOGGED ( "SQLConnectionPoolInfo","MatchingSQLLogged",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,MAX_CONCURRENT_LEASES ( "SQLConnectionPoolInfo","MaxConcurrentLeases",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,MAX_CONNECTIONS ( "SQLConnectionPoolInfo","MaxConnections",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,MAX_LEASE_DURATION ( "SQLConnectionPoolInfo","MaxLeaseDuration",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,OPTIMAL_REFRESH ( "SQLConnectionPoolInfo","OptimalRefresh",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,RENEWABLE_FREE_LIMIT ( "SQLConnectionPoolInfo","RenewableFreeLimit",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,RENEWABLE_LEASES ( "SQLConnectionPoolInfo","RenewableLeases",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,RESIZE_RATE ( "SQLConnectionPoolInfo","ResizeRate",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,SCHEMA ( "SQLConnectionPoolInfo","Schema",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,TABLE_OWNER ( "SQLConnectionPoolInfo","TableOwner",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,TRACE_SQL ( "SQLConnectionPoolInfo","TraceSQL",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	,URL ( "SQLConnectionPoolInfo","URL",1,TimeUnit.DAYS,true,Suffixes.transactionTypeSuffixes)
	
	
	//Job Service Summary
	// One poll interval for Job Service Summary polling
	,USED_MEMORY ( "JobService_Summary","UsedMemory",1,TimeUnit.HOURS,false,null)
	,MAX_MEMORY ( "JobService_Summary","MaxMemory",1,TimeUnit.HOURS,false,null)
	,AVERAGE_EXECUTION_TIME_SUMMARY ( "JobService_Summary","AverageExecutionTime",1,TimeUnit.HOURS,false,null)
	,LONGEST_RUNNING_JOB_TYPE( "JobService_Summary","LongestRunningJobType",1,TimeUnit.HOURS,false,null)
	,SHORTEST_RUNNING_JOB_TYPE( "JobService_Summary","ShortestRunningJobType",1,TimeUnit.HOURS,false,null)
	,NUM_RUNNING_THIS_SERVER ( "JobService_Summary","NumRunningThisServer",1,TimeUnit.HOURS,false,null)
	,NUM_PENDING_SYSTEM_WIDE ( "JobService_Summary","NumPendingSystemWide",1,TimeUnit.HOURS,false,null)
	,NUM_EXECUTED_IN_LAST_HOUR_SUMMARY ( "JobService_Summary","NumExecutedInLastHour",1,TimeUnit.HOURS,false,null)
	,NUM_EXECUTIONS_SUMMARY ( "JobService_Summary","NumExecutions",1,TimeUnit.HOURS,false,null)
	,NUM_FAILED_IN_LAST_HOUR_SUMMARY ( "JobService_Summary","NumFailedInLastHour",1,TimeUnit.HOURS,false,null)
	
	
	
	// One poll interval to rule them all for Job Service
	,AVERAGE_EXECUTION_TIME ( "JobService","AverageExecutionTime",1,TimeUnit.HOURS,false,Suffixes.jobTypeSuffixes)
	,NUM_CURRENTLY_RUNNING ( "JobService","NumCurrentlyRunning",1,TimeUnit.HOURS,false,Suffixes.jobTypeSuffixes)
	,NUM_EXECUTED_IN_LAST_HOUR ( "JobService","NumExecutedInLastHour",1,TimeUnit.HOURS,false,Suffixes.jobTypeSuffixes)
	,NUM_EXECUTIONS ( "JobService","NumExecutions",1,TimeUnit.HOURS,false,Suffixes.jobTypeSuffixes)
	,NUM_FAILED_IN_LAST_HOUR ( "JobService","NumFailedInLastHour",1,TimeUnit.HOURS,false,Suffixes.jobTypeSuffixes)
	
	//Job Service Issues
	,LONG_PENDING_ASAP_JOBS ( "JobServiceIssues","LongPendingASAPJobs",15,TimeUnit.MINUTES,true,null)
	;
	
	
	

	
	/**
	 * MBean type name, shared by many constants. It is used as an XML element name in
	 * getDefaultSettingsXML and as part of the JMX object name in getMBeanNames, so it must be
	 * valid in both.
	 */
	private String mbeanName;
	private String attributeName;
	/**
	 * Count of intervalType units, not milliseconds; getPollIntervalInMilliseconds does the
	 * conversion. The constructor takes an int and widens it to this long.
	 */
	private long pollingInterval;
	private TimeUnit intervalType;
	/**
	 * When true, getMBeanNames appends a database id from the caller's list to each object name,
	 * making one MBean per database.
	 */
	private boolean useDBID;
	/**
	 * Null means the MBean has no suffix variants. Otherwise it holds one of the Suffixes lists,
	 * and every constant of that group shares the same list instance.
	 */
	private List<String> suffixes;
	

	/**
	 * Only the constant declarations above call this. Each supplies its own group's MBean name,
	 * interval and unit.
	 */
	private MonitorDefaults(String mbeanName, String attributeName,int pollingInterval, TimeUnit intervalType, boolean useDBID,List<String> suffixes)
	{
		this.mbeanName = mbeanName;
		this.attributeName = attributeName;
		this.pollingInterval = pollingInterval;
		this.intervalType = intervalType;
		this.useDBID = useDBID;
		this.suffixes = suffixes;
	}
	
	
	/*
	 * Getters
	 */
	
	public String mbeanName()
	{
		return this.mbeanName;
	}
	
	public String attributeName()
	{
		return this.attributeName;
	}
	
	public long pollingInterval()
	{
		return this.pollingInterval;
	}
	
	public TimeUnit intervalType()
	{
		return this.intervalType;
	}
	
	public  boolean useDBID()
	{
		return this.useDBID;
	}
	
	/**
	 * Returns the shared list itself, built with Arrays.asList, so it is fixed-size: add and
	 * remove throw, while set would change it for every constant holding it.
	 */
	public List<String> suffixes()
	{
		return this.suffixes;
	}
	
	
	
	
	/**
	 * Builds the default configuration as indented XML text: a MonitoringSettings root, an Enabled
	 * flag, then one element per distinct MBean name with one child per attribute holding its
	 * interval in milliseconds. MBean elements come out in HashMap order, which is unspecified;
	 * attributes keep enum declaration order. For AVERAGE_LEASE_TIME the child is AverageLeaseTime
	 * with text 900000 (15 minutes times 60,000). Parser or transformer configuration failures
	 * surface as the declared Exception.
	 */
	public static String getDefaultSettingsXML(boolean enabled) throws Exception
	{
		
		// Loop through enum placing mbeans as entries in map, then loop through map
		Map<String,List<String>> nodeMap = new HashMap<String, List<String>>();
		// Reused across iterations. It points either at a new list just stored in the map or at
		// the list already stored there, so adding to it updates the map entry in place.
		List<String> attributeList;
		
		for(MonitorDefaults value: values())
		{
			String mbean = value.mbeanName();
			String attribute = value.attributeName();

			
			// The first constant seen for an MBean creates its list. Later constants for the same
			// MBean append to it, so each MBean gets exactly one element later on.
			if(!nodeMap.containsKey(mbean))
			{
				attributeList = new ArrayList<String>();
				attributeList.add(attribute);
				nodeMap.put(mbean, attributeList);
			}
			else
			{
				attributeList = nodeMap.get(mbean);
				attributeList.add(attribute);
			}

		}
		
		 DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		 DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
		 
		 Document doc = docBuilder.newDocument();
		 // The root name is the first step of every path getXPath builds, so the two must change
		 // together.
		 Element rootElement = doc.createElement("MonitoringSettings");
		 rootElement.setAttribute("desc", "SET_MONITORING");
		 doc.appendChild(rootElement);
		 
		 // Add enabled
		 Element enabledElement = doc.createElement("Enabled");
		 enabledElement.setAttribute("desc", "SET_MONITORING_ENABLED");
		 enabledElement.setAttribute("type", "java.lang.Boolean");
		 // Written as the text "true" or "false"; the type attribute names the Java class a reader
		 // should parse it into.
		 enabledElement.appendChild(doc.createTextNode(Boolean.toString(enabled)));
		 rootElement.appendChild(enabledElement);
		 
		 // Loop through map and place elements based on MBean entries
		 for(Map.Entry<String, List<String>> entry: nodeMap.entrySet())
		 {
			 
			 // Nodes
			 String mbeanName = entry.getKey();
			 // The MBean name becomes the element tag. For example, JobService_Summary gives a
			 // JobService_Summary element whose desc is SET_JOBSERVICE_SUMMARY.
			 Element nodeElement = doc.createElement(mbeanName);
			 nodeElement.setAttribute("desc", "SET_" + mbeanName.toUpperCase());
			 rootElement.appendChild(nodeElement);
			 
			 // Attributes
			 List<String> attributes = entry.getValue();
			 for(String attribute : attributes)
			 {
			 	Element attributeElement = doc.createElement(attribute);
			 	// The desc key joins the upper-cased MBean and attribute names, e.g.
			 	// SET_USERSESSIONINFO_NUMAPISESSIONS_POLL_INTERVAL for NUM_API_SESSIONS.
			 	attributeElement.setAttribute("desc", "SET_" + mbeanName.toUpperCase() + "_" + attribute.toUpperCase() + "_POLL_INTERVAL");
			 	attributeElement.setAttribute("type", "java.lang.Long");
			 	// Looks the pair up again by name rather than reading the constant directly. Every
			 	// pair here came from the enum itself, so the lookup finds it; for
			 	// NUM_API_SESSIONS it yields 3600000.
			 	attributeElement.appendChild(doc.createTextNode(Long.toString(getPollIntervalInMilliseconds(mbeanName,attribute))));
			 	nodeElement.appendChild(attributeElement);
			 }
			 
		 }
		 
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		Transformer transformer = transformerFactory.newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		// Output-property key understood by the JDK's default Xalan-based transformer; it sets
		// child indentation to two spaces, since OutputKeys.INDENT alone does not fix the width.
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
		StreamResult result =  new StreamResult(new StringWriter());
		DOMSource source = new DOMSource(doc);
		transformer.transform(source, result);
		// The StreamResult wraps the StringWriter created above, so toString returns the whole
		// serialised document.
		return result.getWriter().toString();
		
	}
	
	/**
	 * Mirrors the element nesting built by getDefaultSettingsXML. For example, ACTIVE gives
	 * /MonitoringSettings/SQLConnectionPoolInfo/Active. Suffixes and database ids play no part, so
	 * one setting covers every object name that getMBeanNames produces for the constant.
	 */
	public static String getXPath(MonitorDefaults md)
	{
		return  "/MonitoringSettings/" + md.mbeanName() + "/" + md.attributeName();
	}
	
	/**
	 * Convenience overload that delegates the name-based lookup to the two-string version below.
	 */
	public static long getPollIntervalInMilliseconds(MonitorDefaults md)
	{
		return getPollIntervalInMilliseconds(md.mbeanName(),md.attributeName());
	}
	
	/**
	 * Linear scan over all constants comparing both names case-sensitively. A null argument never
	 * equals a stored name, so it gives false instead of throwing.
	 */
	public static boolean settingExists(String mbean, String attribute)
	{
		for(MonitorDefaults value: values())
		{
			String mbeanValue = value.mbeanName();
			String attributeValue = value.attributeName();
			
			
			if(mbeanValue.equals(mbean) && attributeValue.equals(attribute))
			{
				return true;
			}
			
		}
		return false;
	}
	/**
	 * Returns the first constant whose two names both match, converting its interval with the
	 * matching TimeUnit: 1 HOURS gives 3600000 and 1 DAYS gives 86400000. A pair no constant has
	 * yields 0, just as an unhandled unit does, so callers cannot tell the two apart.
	 */
	public static long getPollIntervalInMilliseconds(String mbean, String attribute)
	{
		for(MonitorDefaults value: values())
		{
			// Lookup in enum based off mbean name and attribute name and return long
			String mbeanValue = value.mbeanName();
			String attributeValue = value.attributeName();
			
			
			if(mbeanValue.equals(mbean) && attributeValue.equals(attribute))
			{
				TimeUnit tu = value.intervalType();
				long interval = value.pollingInterval();
				switch (tu) {
					case SECONDS:
						return TimeUnit.SECONDS.toMillis(interval);
					case MINUTES:
						return TimeUnit.MINUTES.toMillis(interval);
					case HOURS:
						return TimeUnit.HOURS.toMillis(interval);
					case DAYS:
						return TimeUnit.DAYS.toMillis(interval);
					// Reached only for units outside the four listed, such as MILLISECONDS; no
					// constant declared above uses one.
					default:
						return 0L;
				}
			}
			
		}
		return 0L;
		
		
	}
	
	/**
	 * Expands a constant into JMX object names under a fixed domain prefix, choosing the branch
	 * from useDBID and whether suffixes is null. dbIds is read only when useDBID is true: an empty
	 * list then gives no names, and a null list throws on iteration.
	 */
	public static List<String> getMBeanNames(MonitorDefaults md,List<Integer> dbIds)
	{
		
		List<String> result = new ArrayList<String>();
		
		// Neither variant applies, so there is exactly one name. For example, APP_VERSION gives
		// type=AppVersion.
		if(!md.useDBID() && md.suffixes() == null)
		{
			String mBean = "com.pelsavia.p6web.jmx:type=" + md.mbeanName();
			result.add(mBean);
		}
		else if(md.useDBID() && md.suffixes() == null)
		{
			for(Integer dbId : dbIds)
			{
				String mBean = "com.pelsavia.p6web.jmx:type=" + md.mbeanName() + "_" + dbId;
				result.add(mBean);
			}
		}
		else if(!md.useDBID() && md.suffixes() != null)
		{
			for(String suff : md.suffixes())
			{
				String mBean = "com.pelsavia.p6web.jmx:type=" + md.mbeanName() + "_" + suff;
				result.add(mBean);
			}
		}
		else if(md.useDBID() && md.suffixes() != null)
		{
			for(String suff : md.suffixes())
			{
				for(Integer dbId : dbIds)
				{
					String mBean = "com.pelsavia.p6web.jmx:type=" + md.mbeanName() + "_" + suff + "_" + dbId;
					result.add(mBean);
				}
			}
		}

		// The four branches cover every combination of the two conditions, so the list returned is
		// never null.
		return result;
		
	}

	
	/*
	 * Suffix Def Helper
	 */
	
	private static class Suffixes
	{
		/**
		 * Three connection-pool variants shared by both SQL pool groups. The nested class is
		 * initialised on first use, so the constant declarations can refer to these lists; static
		 * fields declared in the enum body would not yet be set while the constants are being
		 * built.
		 */
		private final static List<String> transactionTypeSuffixes = Arrays.asList("Regular","Transactional","LongRunning");
		/**
		 * Nine job-type variants shared by the JobService constants; getMBeanNames combines them
		 * with the MBean name in list order.
		 */
		private final static List<String> jobTypeSuffixes = Arrays.asList("Scheduler","Leveler","ScheduleCheckWorker","ApplyActuals","PxService","RecalcAssignmentCost","SendToFusion","StorePeriodPerformance","Summarizer");

	}
	
}
