/*
 * Runs a set of schedule-quality checks over the tasks and dependencies held by the scheduler base
 * class and turns the results into delimited strings for a report. A caller first fills the
 * external-project map and the baseline map (buildClosedProjectsList, getActivititiesBaslines),
 * then calls runScheduleCheck, then reads everything through getCheckData. Each check pairs a
 * summary method with an anonymous includer. The includer decides pass or fail for one task or
 * link and bumps the shared m_subSetCount for every item in scope, while activityCheck or
 * dependencyCheck appends each failure to that check's detail builder. Records use "_,,_" between
 * fields and "_;;_" between records throughout.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ScheduleCheckType;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.DependencyLogic;
import com.pelsavia.scheduler.ScheduleData;
import com.pelsavia.scheduler.SchedulerInfo;
import com.pelsavia.scheduler.SchedulerInfoImpl;
import com.pelsavia.scheduler.SchedulerTaskLogic;
import com.pelsavia.scheduler.SchedulerTaskRsrcLogic;
import com.pelsavia.scheduler.TaskIncluder;
import com.pelsavia.scheduler.inf.SCDataFactory;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCTaskData;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Reads its inputs from the inherited task map, dependency list, project map and external task
 * map. The detail builders below are only ever appended to, so a second runScheduleCheck on the
 * same instance would add its records after the first run's records.
 */
public class ScheduleCheckInfoImpl extends SchedulerInfoImpl 
{
    // Label for a primary constraint
    private static final String     PRIMARY = "Primary";
    // Label for a secondary constraint
    private static final String     SECONDARY = "Secondary";
    
    /**
     *  Options selecting the checks to run and their targets.
     */
    private final ScCheckOptions    m_scheduleCheckData;
    /**
     * Helper for formatting decimal numbers.
     */
    private final DecimalFormat     m_decimalPlaces = new DecimalFormat("#.##");  
      
    // Items for Schedule Report display.
    /** Name of schedule ie project name. */
    private String                  m_defaultProject;
    /** List of projects with names and data dates. */
    private String                  m_projectInfo;
    /** List of external projects with names and data dates. */    
    private String                  m_externalProjectInfo;
    /** Summary of checks, each item in the following format:
     * checkcount_,,_checkname_,,_criteria_,,_target_,,_actual_,,_count_,,_total_,,_pass
     * with items separated by _;;_
     **/
    private String                  m_summaryCheckInfo;
    
    /**
     * Sum, over the projects in m_projects, of their TT_Task and TT_Rsrc activities.
     * getProjectsInfoString adds to it, and nothing resets it. It is reported as
     * "qualifyingactivities".
     */
    private int                     m_qualifyingActivities = 0;
    /**
     * setActivityCounts sets this and the next field. A task counts as complete only with status
     * TK_Complete, and every other task, WBS rows included, counts as incomplete, so the two add
     * up to the size of m_projectTasks.
     */
    private int                     m_completeActivities;
    private int                     m_incompleteActivities;
    
    /** Activities failing logic. */
    private final StringBuilder     m_logic = new StringBuilder();
    /** Activities with lags. */
    private final StringBuilder     m_lag = new StringBuilder();
    /** Activities with long lags. */
    private final StringBuilder     m_longLags = new StringBuilder();
    /** Activities with negative lags. */
    private final StringBuilder     m_negLags = new StringBuilder();    
    /** List of Activities with bad relationship types. */
    private final StringBuilder     m_relationships = new StringBuilder();   
    /** New relationship information string.*/
    private final StringBuilder 	m_relationshipData = new StringBuilder();
    /** List of Activities with hard constraints. */
    private final StringBuilder     m_hardConstraintData = new StringBuilder();    
    /** Activities with soft constraints. */
    private final StringBuilder     m_softConstraintData = new StringBuilder();
    /** List of activities with large floats. */
    private final StringBuilder     m_largeFloatData = new StringBuilder();
    
    /**
     * One record per failing task: code, name, project short name, then total float formatted with
     * m_decimalPlaces.
     */
    private final StringBuilder 	m_negativeFloatData = new StringBuilder();
    /**
     * Records carry the target duration and then the remaining duration after the usual code, name
     * and project fields.
     */
    private final StringBuilder 	m_largeDurationData = new StringBuilder();
    /**
     * Tasks with no resource assignment and no baseline expense entry; these records have no extra
     * fields.
     */
    private final StringBuilder 	m_resourcesData = new StringBuilder();
    /**
     * Incomplete tasks with a negative baseline finish variance; the variance is the single extra
     * field.
     */
    private final StringBuilder 	m_lateActivitiesData = new StringBuilder();
    /**
     * TT_Rsrc and TT_Task rows without a baseline finish. calcBEIDetail fills this list whether or
     * not the BEI check is enabled.
     */
    private final StringBuilder 	m_beiActivitiesData = new StringBuilder();
    /**
     * Invalid progress before the data date. Each record has five extra fields: data date,
     * remaining start, duration to start, remaining end, duration to end.
     */
    private final StringBuilder 	m_bDDData = new StringBuilder();
    /**
     * Invalid progress after the data date. Each record has five extra fields: data date, actual
     * start, duration to it, actual end, duration to it, with "-" when an actual date is absent.
     */
    private final StringBuilder 	m_aDDData = new StringBuilder();
    /**
     * Links whose predecessor or successor project is not in m_projects. calcClosedProjectLinks
     * always fills this list.
     */
    private final StringBuilder 	m_closedProjectData = new StringBuilder();
    
    
    /**
     * Number of qualifying links (see isDepQulaified). It is set only by
     * getRelationshipCheckSummary and is the denominator of the per-type percentages in
     * m_relationshipData.
     */
    private int                     m_qualDepends = 0;
    /**
     * FS count among qualifying links. The FF, SS and SF counts below are filled only when at
     * least one qualifying link is not FS, and otherwise stay 0.
     */
    private int                     m_fsDepends = 0;
    private int                     m_ffDepends = 0;
    private int                     m_ssDepends = 0;
    private int                     m_sfDepends = 0;
    /**
     * Null until buildClosedProjectsList runs. runScheduleCheck, getProjectShortName and
     * isExternalActivity dereference it, so that method has to run first.
     */
    private Map<Integer,SCProjectData> m_externalProjects = null;
    /**
     * Baseline activities keyed by integer activity id. This is null until getActivititiesBaslines
     * runs, and the resource, late-activity and BEI includers read it.
     */
    protected Map<Integer,Activity>     m_activitiesBL = null;
    
    /**
     * Denominator shared by the includers. Each summary method sets it to 0, and during the scan
     * the includer increments it once per item in that check's scope, so after the scan it holds
     * the scope size for that check only.
     */
    private int             m_subSetCount = 0;
	/**
	 * Constructor to create and initialize this object.
	 * @param factory the factory
	 * @param scheduleData the schedule data
	 * @throws Exception if the data cannot be initialized
	 */
	public ScheduleCheckInfoImpl(SCDataFactory factory, 
	        ScheduleData scheduleData) throws Exception 
	{
		// Must come first: m_factory and m_scheduleData are inherited fields set here and read on
		// the next line.
		super( factory, scheduleData);
		m_scheduleCheckData = new ScCheckOptions(
		        m_factory.dataSource(), 
		        m_scheduleData.getDefaultProjectID());
	}
	/**
	 * Run the Standard and optional checks defined in the ScCheckOptions object.
	 */
	public void runScheduleCheck()
	{
	    
	    // The default project has to be present in m_projects. Otherwise project is null and the
	    // next line throws.
	    int projId =  m_scheduleData.getDefaultProjectID();
	    SCProjectData project = m_projects.get(projId);
 		m_defaultProject = project.getProjectName();
 		
 		// Besides building the summary text, this call accumulates m_qualifyingActivities. The
 		// external call on the next line needs buildClosedProjectsList to have run.
 		m_projectInfo = getProjectsInfoString(m_projects);
 		m_externalProjectInfo = getProjectsInfoString(m_externalProjects);
 		
 		setActivityCounts();
 		
 		// getCheckInfo runs only the checks enabled in the options. The BEI detail list and the
 		// closed-project link list are built unconditionally afterwards.
 		getCheckInfo();
 		calcBEIDetail();
 		
 		calcClosedProjectLinks();
	}
	/**
	 * Transfer generated data into a string map.
	 * @return Map
	 */
	public Map<String,String> getCheckData()
	{
	    // Builds a fresh map on each call. Called before runScheduleCheck, the String entries are
	    // null and the list entries are empty.
	    Map<String,String> checkData = new HashMap<String,String>();
	    checkData.put("projectname", m_defaultProject);
	    checkData.put("projectsummary", m_projectInfo);
	    checkData.put("closedprojectsummary", m_externalProjectInfo);
	    
	    // "totalactivities" and "totallinks" are raw sizes of every task and every dependency.
	    // "qualifyingactivities" and "quallinks" are the filtered counts.
	    checkData.put("totalactivities", String.valueOf(m_projectTasks.size()));
	    checkData.put("qualifyingactivities", String.valueOf(m_qualifyingActivities));
	    checkData.put("completeactivities", String.valueOf(m_completeActivities));
	    checkData.put("incompleteactivities", String.valueOf(m_incompleteActivities));
	    checkData.put("totallinks", String.valueOf(m_dependencies.size()));
	    // Stays 0 unless the relationship check was enabled, because only
	    // getRelationshipCheckSummary assigns m_qualDepends.
	    checkData.put("quallinks", String.valueOf(m_qualDepends));
	    
	    checkData.put("reportsummary", m_summaryCheckInfo);
	    checkData.put("logicfailures", m_logic.toString());
	    checkData.put("activitieswithneglags", m_negLags.toString());
	    checkData.put("activitieswithlags", m_lag.toString());
	    checkData.put("activitieswithlargelags", m_longLags.toString());
	    checkData.put("relationshipcheck", m_relationships.toString());
	    checkData.put("relationshipdata", m_relationshipData.toString());
	    checkData.put("hardconstraint", m_hardConstraintData.toString());	    
	    checkData.put("softconstraint", m_softConstraintData.toString());
	    checkData.put("largefloat", m_largeFloatData.toString());
	    checkData.put("negativefloat", m_negativeFloatData.toString());
	    checkData.put("largedurations", m_largeDurationData.toString());
	    checkData.put("resources", m_resourcesData.toString());
	    checkData.put("lateactivities", m_lateActivitiesData.toString());
	    
	    checkData.put("closedprojectlinks", m_closedProjectData.toString());
	    checkData.put("afterdatadate", m_aDDData.toString());
	    checkData.put("beforedatadate", m_bDDData.toString());
	    checkData.put("bei", m_beiActivitiesData.toString());
	    
	    return checkData;
	}
	
	/**
	 * Create a String of activities and dependencies in the project.
	 * @param projects
	 * @return String 
	 */
	private String getProjectsInfoString(Map<Integer,SCProjectData> projects)
	{
	    // Each project gives one record of short name, name and formatted data date, then (main
	    // projects only) total and completed activity counts, then the link count. Every field,
	    // including the last, is followed by "_,,_", and records are joined with "_;;_".
	    StringBuilder list = new StringBuilder();
	    String separator = "";
	    for (SCProjectData p:projects.values()) {	        
	        list.append(separator);
	        list.append(p.getProjectShortName()).append("_,,_");
	        list.append(p.getProjectName()).append("_,,_");
	        list.append(formatDate(p.getDataDate())).append("_,,_");
	        // Map.equals compares contents. Called with m_projects this is true, so activity
	        // counts are written; for the external map only name, date and link count are written.
	        if(projects.equals(m_projects)){
	            int  projActivitiyCount = activityCount(this,getProjectActIncluder(p.getProjID(),false));
	            list.append(projActivitiyCount).append("_,,_");
	            // The qualifying count (TT_Task and TT_Rsrc only) is added to the running total
	            // but not written into the record. The next count, written in its place, is the
	            // completed activities.
	            projActivitiyCount = activityCount(this,getQualActIncluder(p.getProjID(),true));
	            m_qualifyingActivities += projActivitiyCount;
	            projActivitiyCount = activityCount(this,getProjectActIncluder(p.getProjID(),true));
	            list.append(projActivitiyCount).append("_,,_");	                        
	        }	        
	        // Passing false bypasses isDepQulaified, so this counts every dependency that has the
	        // project at either end, completed links included.
	        int projLinkCount = dependencyCount(this,getProjectDenpendsIncluder(p.getProjID(),false));	        
	        list.append(projLinkCount).append("_,,_");
	        separator = "_;;_";
	    }
	    return list.toString();
	}
	/**
	 * Count the number of dependencies in the project.
	 * @param si SchedulerInfo
	 * @param includer DependencyIncluder
	 * @return int
	 */
	private int dependencyCount(SchedulerInfo si,DependencyIncluder includer)
	{
	    // Counts without listing: unlike dependencyCheck, matches are not added to any detail
	    // builder, though the includer may still bump m_subSetCount.
	    int count = 0;
        for (DependencyLogic dep : si.getDependencies() ) 
        {
            if (includer.include(dep)) {
                count++;
            }
        }
        return count;
	}
	/**
	 * Determine the number of activities which meet the criteria represented by 
	 * the supplied incllude class.
	 * @param si SchedulerInfo
	 * @param includer TaskIncluder
	 * @return int
	 */
	private int activityCount(SchedulerInfo si,TaskIncluder includer)
	{
	    // Counts matches among the tasks returned by getProjectTasks without adding them to any
	    // list, which is the difference from activityCheck.
	    int count = 0;
        for (SchedulerTaskLogic tl : si.getProjectTasks().values()) 
        {
            if (includer.include(tl)) {
                count++;
            }
        }
        return count;
	}
	/**
	 * Figure out the number of activities that are complete and incomplete in the selected project.
	 */
	private void setActivityCounts()
	{
	    // Reset before counting, so a repeat call gives the same totals rather than doubled ones.
	    m_completeActivities = 0;
	    m_incompleteActivities = 0;
	    for (SchedulerTaskLogic tl : m_projectTasks.values()) 
        {
	        // The constant-first equals treats a null status code as incomplete instead of
	        // throwing.
	        if ( "TK_Complete".equals(tl.getTaskData().getStatusCode()) ){
	            m_completeActivities++;      	            
	        }
	        else{
	            m_incompleteActivities++;
	        }
        }
	}
	/**
	 * Run the checks defined in the ScCheckOptions object.
	 */
	private void getCheckInfo()
	{
		// Each enabled check adds one summary item labelled with a letter a to o. The separator is
		// empty before the first item, so items are joined with "_;;_" and no separator leads. A
		// disabled check leaves no item, and its detail list stays empty.
		StringBuilder summarylist = new StringBuilder();
		String separator = "";
		if(m_scheduleCheckData.includeLogic()){
		    summarylist.append(separator);
		    summarylist.append(getLogicSummary("a"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeNegativeLags()){
		    summarylist.append(separator);
		    summarylist.append(getNegativeLagsSummary("b"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeLags()){
		    summarylist.append(separator);
		    summarylist.append(getLagSummary("c"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeLongLags()){
		    summarylist.append(separator);
		    summarylist.append(getLongLagSummary("d"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeRelationship()){
		    summarylist.append(separator);
		    summarylist.append(getRelationshipCheckSummary("e"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeHardConstrints()){
		    summarylist.append(separator);
		    summarylist.append(getHardConstraintSummary("f"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeSoftConstrints()){
		    summarylist.append(separator);
		    summarylist.append(getSoftConstraintSummary("g"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeLargeFloat()){
		    summarylist.append(separator);
		    summarylist.append(getLargeFloatSummary("h"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeNegativeFloat()){
		    summarylist.append(separator);
		    summarylist.append(getNegativeFloatSummary("i"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeLargeDuration()){
		    summarylist.append(separator);
		    summarylist.append(getLargeDurationSummary("j"));
		    separator = "_;;_";
		}
		// The progress-date option yields two items, after-data-date "l" and then before-data-date
		// "k", and both use the same target.
		if(m_scheduleCheckData.includeProgressDate()){
			summarylist.append(separator);
			summarylist.append(getInvalidProgressADdSummary("l"));
			separator = "_;;_";
			summarylist.append(separator);
			summarylist.append(getInvalidProgressBDdSummary("k"));
			separator = "_;;_";
		}
		if(m_scheduleCheckData.includeResource()){
		    summarylist.append(separator);
		    summarylist.append(getResourceSummary("m"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeLateActivities()){
		    summarylist.append(separator);
		    summarylist.append(getLateActivitiesCheckData("n"));
		    separator = "_;;_";
		}
		if(m_scheduleCheckData.includeBEI()){
		    summarylist.append(separator);
		    summarylist.append(getBEIData("o"));
		    separator = "_;;_";
		}
		
		// Empty string when every check is disabled.
		m_summaryCheckInfo = summarylist.toString();
	}
	/**
	 * The parameter order puts pass before total, but the output writes total before pass,
	 * matching the field order documented on m_summaryCheckInfo. pass is written as "true" or
	 * "false" and no separator follows it.
	 */
	private String createSummaryItem(String checkCount, String check,String citeria,String target,String actual,String count,boolean pass,String total)
    {
        StringBuilder list = new StringBuilder();
        list.append(checkCount).append("_,,_");
        list.append(check).append("_,,_");
        list.append(citeria).append("_,,_");
        list.append(target).append("_,,_");
        list.append(actual).append("_,,_");
        list.append(count).append("_,,_");
        list.append(total).append("_,,_");
        list.append(pass);
        return list.toString();
    }
	/**
	 * Do logic checks on acitvity.
	 * @param checkCount String
	 * @return String
	 */
	private String getLogicSummary(String checkCount)
	{
		// Same pattern as most summaries: zero m_subSetCount, scan with the includer, then compute
		// the percentage of failures in scope. For example, 12 failures among 240 in-scope tasks
		// give 5.0, reported as "5"; with target 5, hasPassed tests 5 > 5 and the check fails.
		String check = ScheduleCheckType.LOGIC.name();
		int targetInt = m_scheduleCheckData.getLogicTarget();
		m_subSetCount = 0;
		int count = activityCheck(getLogicIncluder(),ScheduleCheckType.LOGIC);
		
		double actual = 0;
		// Guards the division. With nothing in scope the actual stays 0, which hasPassed accepts
		// for any target of 0 or more.
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		
		boolean passed = hasPassed(targetInt,actual,false);
		
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getLogicIncluder() { 
	    // Scope is every task that is neither complete nor WBS. It fails a task whose network
	    // links are missing in the way that matters for its type.
	    return new TaskIncluder() {
	      public boolean include(SchedulerTaskLogic tl) {	        	        
	          // Complete and WBS tasks return before the counter, so they are outside the
	          // denominator.
	          if ( "TK_Complete".equals(tl.getTaskData().getStatusCode()) || (tl.getTaskData().getTaskType().equals("TT_WBS"))) {	                  
	                  return false;
	          }
	          // Counted before the link tests, so passing tasks also enlarge the denominator.
	          m_subSetCount++;
              DependencyLogic[] preds = tl.getPredecessors();
              DependencyLogic[] succ = tl.getSuccessors();
              // A TT_Mile needs only a successor and a TT_FinMile only a predecessor. Any other
              // active task needs only a successor, and every other task needs both. A null array
              // and an empty array are treated alike.
              if (tl.getTaskData().getTaskType().equals("TT_Mile")) {
                  if (succ == null || succ.length == 0){
                      return true;
                  }
              }
              else if (tl.getTaskData().getTaskType().equals("TT_FinMile")) {
                  if (preds == null || preds.length == 0){
                      return true;
                  }
              }
              else if ("TK_Active".equals(tl.getTaskData().getStatusCode())) {
                  if (succ == null || succ.length == 0){
                      return true;
                  }
              }
              else {
                  if ((preds == null || preds.length == 0) ||
                          (succ == null || succ.length == 0)){
                      return true;                            
                  }                        
              }
              return false;
	      }
	    };
	  }
	/**
	 * Do negative lag (lead) checks on acitvity.
	 * @param checkCount String
	 * @return String
	 */
	private String getNegativeLagsSummary(String checkCount)
	{
		String check = ScheduleCheckType.NEGATIVE_LAGS.name();
		int targetInt = m_scheduleCheckData.getNegativeLagTarget();		
		m_subSetCount = 0;
		int count = dependencyCheck(getNegativeLagIncluder(),ScheduleCheckType.NEGATIVE_LAGS);
		
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a DependencyIncluder definition.
	 * @return DependencyIncluder
	 */
	public DependencyIncluder getNegativeLagIncluder() { 
	   // Only qualifying links are in scope. A link fails when Double.compare ranks its lag below
	   // 0, so a lag of -8 fails and a lag of 0 passes.
	   return new DependencyIncluder() {
	     public boolean include(DependencyLogic dep) {
	       if(isDepQulaified(dep))
	       {
	           m_subSetCount++;
	           //count negative lags
	           double lag = dep.getLagHrCnt();
	           double lagCom = 0;
	           int compare = Double.compare(lag, lagCom);
	           boolean res = false;
	                   
	           if(compare < 0)
	           {
	               res = true;
	           }
	           return res;
	       }
	        return false;
	     }
	   };
	}
	/**
	 * Do positive lag checks on acitvity.
	 * @param checkCount String
	 * @return String
	 */
	private String getLagSummary(String checkCount)
	{
		String check = ScheduleCheckType.LAGS.name();
		int targetInt = m_scheduleCheckData.getLagTarget();
		m_subSetCount = 0;
		int count = dependencyCheck(getLagIncluder(),ScheduleCheckType.LAGS);
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a DependencyIncluder definition.
	 * @return DependencyIncluder
	 */
	public DependencyIncluder getLagIncluder() { 
	   // Mirror of the negative-lag includer. A link fails only when its lag ranks above 0, so a
	   // zero lag passes both checks, while a lag of 8 fails here and not in the negative check.
	   return new DependencyIncluder() {
	     public boolean include(DependencyLogic dep) {
	       if(isDepQulaified(dep))
	       {
	           m_subSetCount++;
	           //count positive lags
	           double lag = dep.getLagHrCnt();
	           double lagCom = 0;
	           int compare = Double.compare(lag, lagCom);
	           boolean res = false;
	                   
	           if(compare > 0)
	           {
	               res = true;
	           }
	           return res;
	       }
	        return false;
	     }
	   };
	}
	/**
	 * Do realtionship checks on acitvity.
	 * @param checkCount String
	 * @return String
	 */
	private String getRelationshipCheckSummary(String checkCount)
	{
		// Reports the share of qualifying links that are FS, and lists every non-FS qualifying
		// link in m_relationships. Unlike the other checks, a higher share is better.
		String check = ScheduleCheckType.RELATIONSHIPS.name();
		int targetInt = m_scheduleCheckData.getRelationShipTarget();
		m_subSetCount = 0;
		// Uses dependencyCount, so FS links are counted but never listed. The "PR_FS" includer
		// does not touch m_subSetCount.
		m_fsDepends = dependencyCount(this,getRelationshipIncluder("PR_FS"));
		double actual = 0;
		//Only qualify non complete activities
		m_qualDepends = dependencyCount(this,getRelationshipIncluder(""));
		if(m_subSetCount  >0 ){
		    actual = ((double)m_fsDepends/(double)m_subSetCount); 
			actual = actual *100;
		}
		// Only when some qualifying link is not FS. These dependencyCheck calls list each SS, FF
		// and SF link. The condition also guarantees m_qualDepends > 0 for the division in
		// addRelationshipData, and when it is false m_relationshipData stays empty.
		if(m_fsDepends < m_qualDepends){	            
		    m_ssDepends = dependencyCheck(getRelationshipIncluder("PR_SS"),ScheduleCheckType.RELATIONSHIPS);
		    m_ffDepends = dependencyCheck(getRelationshipIncluder("PR_FF"),ScheduleCheckType.RELATIONSHIPS);
		    m_sfDepends = dependencyCheck(getRelationshipIncluder("PR_SF"),ScheduleCheckType.RELATIONSHIPS);
		    setRelationshipData();
		}
		// greaterThan is true here, so the FS share must exceed the target or round to 100. For
		// example, 180 FS out of 200 gives 90, which fails a target of 90, while 181 gives 90.5,
		// which rounds to 91 and passes.
		boolean passed = hasPassed(targetInt,actual,true);
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(m_fsDepends),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a DependencyIncluder definition.
	 * @param linkType String
	 * @return DependencyIncluder
	 */
	public DependencyIncluder getRelationshipIncluder(final String linkType) { 
 	   // An empty linkType switches to count-all mode, which accepts every qualifying link and
 	   // increments m_subSetCount. Any other value matches the link's predecessor type exactly and
 	   // leaves the counter alone.
 	   return new DependencyIncluder() {
 	     public boolean include(DependencyLogic dep) {
 	         
 	         if(isDepQulaified(dep)){
 	             //return count of relationship types.
 	             if("".equals(linkType)){
 	                 m_subSetCount++;
 	                 return true;
 	             }
 	         	return dep.getPredType().equals(linkType);
 	         }
 	         return false;
 	     }
 	   };
 	}
	/**
	 * Do hard constraint checks on activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getHardConstraintSummary(String checkCount)
	{
		// Percentage of in-scope tasks carrying a hard constraint as their primary constraint.
		String check = ScheduleCheckType.HARD_CONSTRAINTS.name();
		int targetInt = m_scheduleCheckData.getHardConstraintTarget();
		m_subSetCount = 0;
		int count = activityCheck(getHardConstraintIncluder(),ScheduleCheckType.HARD_CONSTRAINTS);               
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getHardConstraintIncluder() { 
 	   return new TaskIncluder() {
 	     public boolean include(SchedulerTaskLogic tl) {
 	    	 
 	    	 // Scope is incomplete tasks of type TT_FinMile, TT_Mile, TT_Rsrc or TT_Task. A task
 	    	 // with a null constraint type is counted and passes.
 	    	 if(!"TK_Complete".equals(tl.getTaskData().getStatusCode())){
 		    	if (tl.getTaskData().getTaskType().equals("TT_FinMile")
 		    			|| tl.getTaskData().getTaskType().equals("TT_Mile")
 		    			|| tl.getTaskData().getTaskType().equals("TT_Rsrc")
 		    			|| tl.getTaskData().getTaskType().equals("TT_Task"))
 		      {
 		    	 m_subSetCount++;
 		        //count hard constraints           
 		           
 		           String cstrType1 = tl.getTaskData().getCstrType();
 		           if(cstrType1 != null){
 		             
 		               // Only the primary constraint type is tested. For an active task only
 		               // CS_MANDFIN fails, while any other incomplete status fails on CS_MANDSTART
 		               // or CS_MANDFIN. The secondary constraint only appears in the listed
 		               // record.
 		               if("TK_Active".equals(tl.getTaskData().getStatusCode())){
 		               	   //only do in progess
 			               boolean secondFinDedline = cstrType1.equals("CS_MANDFIN");
 			               if(secondFinDedline)
 			               {
 			                   return true;
 			               }
 		               } else {
 		               	   //do not complete
 		                   boolean mandstart = cstrType1.equals("CS_MANDSTART");
 			               boolean mandfinish = cstrType1.equals("CS_MANDFIN"); 			                          
 			               
 			               if(mandstart || mandfinish)
 			               {
 			                   return true;
 			               }
 		               }
 		           }
 		      
 		    	}
 	    	 }
 	       return false;
 	     }
 	   };
 	}
	/**
	 * Do soft constraint checks on activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getSoftConstraintSummary(String checkCount)
	{
		String check = ScheduleCheckType.SOFT_CONSTRAINTS.name();
		int targetInt = m_scheduleCheckData.getSoftConstraintTarget();
		m_subSetCount = 0;
		int count = activityCheck(getSoftConstraintIncluder(),ScheduleCheckType.SOFT_CONSTRAINTS);         
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/ (double)m_subSetCount); 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getSoftConstraintIncluder() { 
 	   return new TaskIncluder() {
 	     public boolean include(SchedulerTaskLogic tl) {
 	    	 // Same scope as the hard-constraint includer: incomplete milestones, TT_Rsrc and
 	    	 // TT_Task rows, with a null constraint counted as passing.
 	    	 if(!"TK_Complete".equals(tl.getTaskData().getStatusCode())){
	    		 if ( tl.getTaskData().getTaskType().equals("TT_FinMile")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Mile")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Rsrc")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Task"))
	 		      {
	 		    	 m_subSetCount++;
	 		        //count soft constraints
	 		           String cstrType1 = tl.getTaskData().getCstrType();
	 		           if(cstrType1 != null){
		 		            // Active tasks fail on CS_ALAP or any of the three CS_MEO variants.
		 		            // Tasks with other incomplete statuses also fail on the three CS_MSO
		 		            // variants.
		 		            if("TK_Active".equals(tl.getTaskData().getStatusCode())){
		 		            	boolean alap = cstrType1.equals("CS_ALAP");
		 			            boolean meo = cstrType1.equals("CS_MEO");
		 			            boolean meoa = cstrType1.equals("CS_MEOA");
		 			            boolean meob = cstrType1.equals("CS_MEOB");	 			                          
		 			            
		 			            if(alap || meo || meoa || meob)
		 			            {
		 			                return true;
		 			            }
		 		            } else {
		 			           boolean alap = cstrType1.equals("CS_ALAP");
		 			           boolean meo = cstrType1.equals("CS_MEO");
		 			           boolean meoa = cstrType1.equals("CS_MEOA");
		 			           boolean meob = cstrType1.equals("CS_MEOB");
		
		 			           boolean mso = cstrType1.equals("CS_MSO");
		 			           boolean msoa = cstrType1.equals("CS_MSOA");
		 			           boolean msob = cstrType1.equals("CS_MSOB");		           
		 			           
		 			           if(alap || meo || meoa || meob || mso || msoa || msob)
		 			           {
		 			               return true;
		 			           }
			 		      }	
	 		           }
	 		      
	 		    	}
	    	 }
 	       return false;
 	     }
 	   };
 	}
	/**
	 * Do large float checks on activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getLargeFloatSummary(String checkCount)
	{
		String check = ScheduleCheckType.LARGE_FLOAT.name();
		// The large-float threshold is written into the summary's criteria field, and the includer
		// reads the same option again per task.
		int lagCriteria = m_scheduleCheckData.getLargeFloatCriteria();
		int targetInt = m_scheduleCheckData.getLargeFloatTarget();
		m_subSetCount = 0;
		int count = activityCheck(getLargeFloatIncluder(),ScheduleCheckType.LARGE_FLOAT);   		
		
		double actual =0;
		if(m_subSetCount  >0 ){
			actual = (double)count/(double)m_subSetCount; 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,String.valueOf(lagCriteria),String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getLargeFloatIncluder() { 
 	   return new TaskIncluder() {
 	     public boolean include(SchedulerTaskLogic tl) {
 	    	 if(!"TK_Complete".equals(tl.getTaskData().getStatusCode())){
	    		 if ( tl.getTaskData().getTaskType().equals("TT_FinMile")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Mile")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Rsrc")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Task")) 
	 		      {
	 		    	 m_subSetCount++;
	 		        //count large floats
	 		           
	 		           Double totalfloat = tl.getTaskData().getTotalFloatHrCnt();
	 		           // A task with null float is counted but passes. The comparison is strict,
	 		           // so with a threshold of 352 a float of 400 fails and a float of exactly
	 		           // 352 passes.
	 		           if(totalfloat != null){
	 		           
	 		               boolean floatLarger = totalfloat > m_scheduleCheckData.getLargeFloatCriteria();
	
	 		               if(floatLarger)
	 		               {
	 		                   return true;
	 		               }
	 		           }
	 		      
	 		    	}
	    	 }
 	       return false;
 	     }
 	   };
 	}
	
	/**
	 * Do negative float checks on activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getNegativeFloatSummary(String checkCount)
	{
		String check = ScheduleCheckType.NEGATIVE_FLOAT.name();
		int targetInt = m_scheduleCheckData.getNegativeFloatTarget();
		m_subSetCount = 0;
		int count = activityCheck(getNegativeFloatIncluder(),ScheduleCheckType.NEGATIVE_FLOAT);   
		double actual =0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getNegativeFloatIncluder() { 
 	   // Same scope as the large-float check. Null float counts as passing, and zero float passes
 	   // because only values below 0 fail.
 	   return new TaskIncluder() {
 	     public boolean include(SchedulerTaskLogic tl) {
 	    	 if(!"TK_Complete".equals(tl.getTaskData().getStatusCode())){
	    		 if ( tl.getTaskData().getTaskType().equals("TT_FinMile")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Mile")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Rsrc")
	 	    			|| tl.getTaskData().getTaskType().equals("TT_Task")) 
	 		      {
	 		        //count negative floats
	 		    	  	 m_subSetCount++;
	 		           
	 		           Double totalFloat = tl.getTaskData().getTotalFloatHrCnt();
	 		           if(null != totalFloat){
	 		        	   return totalFloat < 0;
	 		           }
	 		      
	 		    	}
	    	 }
 	       return false;
 	     }
 	   };
 	}
	
	
	/**
	 * Do large duration checks on activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getLargeDurationSummary(String checkCount)
	{
		String check = ScheduleCheckType.LARGE_DURATION.name();
		int criteriaInt = m_scheduleCheckData.getLargeDurationCriteria();
		int targetInt = m_scheduleCheckData.getLargeDurationsTarget();
		m_subSetCount = 0;
		int count = activityCheck(getLargeDurationIncluder(),ScheduleCheckType.LARGE_DURATION);  		
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,String.valueOf(criteriaInt),String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getLargeDurationIncluder() { 
 	   // Narrower scope than the other task checks: only incomplete TT_Rsrc and TT_Task rows, so
 	   // milestones are never counted. A task fails when its remaining duration is strictly
 	   // greater than the large-duration criteria.
 	   return new TaskIncluder() {
	     public boolean include(SchedulerTaskLogic tl) {
	    	 if(!"TK_Complete".equals(tl.getTaskData().getStatusCode())){	    		
		    	 if ( tl.getTaskData().getTaskType().equals("TT_Rsrc")
		    			|| tl.getTaskData().getTaskType().equals("TT_Task")) {
	
		    		 m_subSetCount++;
			           SCTaskData td = tl.getTaskData();
			           
			           return (td.getRemainDrtnHrCnt() > m_scheduleCheckData.getLargeDurationCriteria());
		    	 }
	    	 }
	       return false;
	     }
	   };
	}
	
	/**
	 * Do invalid progress checks after data date on activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getInvalidProgressADdSummary(String checkCount)
	{
		String check = ScheduleCheckType.INVALID_PROGRESS_DATES_ADD.name();
		int targetInt = m_scheduleCheckData.getProgressDateTarget();
		m_subSetCount = 0;
		// Passing false selects the after-data-date branch of getProgressDateIncluder.
		int count = activityCheck(getProgressDateIncluder(false),ScheduleCheckType.INVALID_PROGRESS_DATES_ADD);  
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a TaskIncluder definition.
	 * @param bDd true to check before the data date, false to check after it
	 * @return TaskIncluder
	 */
	public TaskIncluder getProgressDateIncluder(final boolean bDd) { 
 	   // Shared by both progress-date checks, with the flag choosing the rule. Scope is the four
 	   // task types whose project is in m_projects and that have no actual end or an actual end
 	   // after that project's data date.
 	   return new TaskIncluder() {
	     public boolean include(SchedulerTaskLogic tl) {
	         //Only check milestones and activities
	         if (tl.getTaskData().getTaskType().equals("TT_FinMile")
	    			|| tl.getTaskData().getTaskType().equals("TT_Mile")
	    			|| tl.getTaskData().getTaskType().equals("TT_Rsrc")
	    			|| tl.getTaskData().getTaskType().equals("TT_Task")) { 
	             SCProjectData project = m_projects.get(tl.getTaskData().getProjID());
	        	 if(project != null)
	        	 {
			         //count bad progress
	                   Date dataDate = project.getDataDate();
		               Date actEnd = tl.getTaskData().getActEndDate();
		               //Criteria for this check - no actual end date or actual end date after the data date.
		               if(actEnd == null || actEnd.after(dataDate)){
		            	   m_subSetCount++;
			               // Before-data-date rule: active tasks fail when the remaining end is
			               // before the data date, and not-started tasks fail when the remaining
			               // start is. Complete tasks and other statuses pass.
			               if(bDd){
				                if("TK_Complete".equals(tl.getTaskData().getStatusCode())){
				                    return false;
				                }
				                else if("TK_Active".equals(tl.getTaskData().getStatusCode())){
				                    //plan end before data date
				                    return tl.getTaskData().getReendDate().before(dataDate);
				                }
				                else if("TK_NotStart".equals(tl.getTaskData().getStatusCode())){
				                    //plan start before data date
				                    return tl.getTaskData().getRestartDate().before(dataDate);
				                }		
				            }
				            else {
				                // After-data-date rule: complete tasks fail when the actual end is
				                // after the data date, and active tasks fail when the actual start
				                // is. Not-started tasks and other statuses pass.
				                if("TK_Complete".equals(tl.getTaskData().getStatusCode())){
				                    //actual end after data date
				                	return tl.getTaskData().getActEndDate().after(dataDate);
				                }
				                else if("TK_Active".equals(tl.getTaskData().getStatusCode())){
				                    //actual start after data date
				                	return tl.getTaskData().getActStartDate().after(dataDate);
				                }
				                else if("TK_NotStart".equals(tl.getTaskData().getStatusCode())){
				                    return false;
				                }
				            }
		               }
		               
	        	 }
	         }
	       return false;
	     }
	   };
	}
	
	/**
	 * Do Invalid Progress checks Before Data date on activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getInvalidProgressBDdSummary(String checkCount)
	{
		String check = ScheduleCheckType.INVALID_PROGRESS_DATES_BDD.name();
		int targetInt = m_scheduleCheckData.getProgressDateTarget();
		m_subSetCount = 0;
		// Passing true selects the before-data-date branch.
		int count = activityCheck(getProgressDateIncluder(true),ScheduleCheckType.INVALID_PROGRESS_DATES_BDD);  
		
		double actual =0;
		if(m_subSetCount  >0 ){
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Do activity without resources checks.
	 * @param checkCount String
	 * @return String
	 */
	private String getResourceSummary(String checkCount)
	{
		String check = ScheduleCheckType.RESOURCES.name();
		int targetInt = m_scheduleCheckData.getResourceTarget();
		m_subSetCount = 0;
		// Counts in-scope TT_Rsrc and TT_Task rows that have neither resources nor baseline
		// expenses.
		int count = activityCheck(getResourceIncluder(),ScheduleCheckType.RESOURCES);              
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Do late activities checks.
	 * @param checkCount String
	 * @return String
	 */
	private String getLateActivitiesCheckData(String checkCount)
	{
		String check = ScheduleCheckType.LATE_ACTIVITIES.name();
		int targetInt = m_scheduleCheckData.getLateActivitiesTarget();
		m_subSetCount = 0;
		// Scope is limited to incomplete TT_Rsrc and TT_Task rows that have a baseline record.
		int count = activityCheck(getLateActivityIncluder(),ScheduleCheckType.LATE_ACTIVITIES);
			
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		return createSummaryItem(checkCount,check,"",String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getResourceIncluder() { 
 	   // No status filter: complete TT_Rsrc and TT_Task rows are in scope too. The task is counted
 	   // before the lookups, so a failed lookup still enlarges the denominator.
 	   return new TaskIncluder() {
 	     public boolean include(SchedulerTaskLogic tl) {
 	       //count no resources
 	    	 if ( tl.getTaskData().getTaskType().equals("TT_Rsrc")
	    			|| tl.getTaskData().getTaskType().equals("TT_Task")) {
		        m_subSetCount++;        	
 	    		 	try {
		        		
 	    		 		SchedulerTaskRsrcLogic[] resources = tl.getResources();
 	    		 		// A missing baseline record is treated like an empty expense list. A task
 	    		 		// with no resource assignments and no baseline record therefore fails.
 	    		 		Activity a = m_activitiesBL.get(tl.getTaskData().getTaskID());
 	    		 		String expenses = (a == null) ? null : a.getExpenseList();
 	    		 		boolean noResourcesplanned =  (resources == null || resources.length == 0);
 	    		 		boolean noExp =  (expenses == null || expenses.length() == 0);
 	    		 		return ( noResourcesplanned && noExp );
		        	} catch (PhoenixException pe) {
		        		LoggerFactory.getLogger(ScheduleCheckInfoImpl.class)
                        .error("Failed to get expense list for: " + tl, pe);
		        		return false;
		        	}
 		         
 	    	} else {
 	    		return false;
 	    	}
 	     }
 	   };
 	}
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getLateActivityIncluder() { 
  	   return new TaskIncluder() {
  	     public boolean include(SchedulerTaskLogic tl) {
  	    	 
  	    	//register late only for incomplete A and R acts
  	    	if(!"TK_Complete".equals(tl.getTaskData().getStatusCode())
  	    			&& (tl.getTaskData().getTaskType().equals("TT_Rsrc")
  	    			|| tl.getTaskData().getTaskType().equals("TT_Task"))) {
  	    		// Tasks without a baseline record are outside the scope and not counted.
  	    		if(m_activitiesBL.containsKey(tl.getTaskData().getTaskID())) {
  	    			m_subSetCount++;
  	    			Activity a = m_activitiesBL.get(tl.getTaskData().getTaskID());
  	    				try {
  	    					Duration variance = a.getVarFinishDate();
  	    					// A null variance passes. A variance below zero fails, and that task
  	    					// is then listed with the same variance read again in
  	    					// addTaskToChecklist.
  	    					return (null != variance && variance.compareTo(0.0) < 0);
  	    		        	} catch (PhoenixException pe) {
  	    		        		LoggerFactory.getLogger(ScheduleCheckInfoImpl.class)
  	                        .error("Failed to get variance for: " + tl, pe);
  	    		        		return false;
  	    		        	}
  	    		} 
  	    		
  	    	} 
  	    	return false;
  	     }
  	   };
  	}
	
	/**
	 * Do long lag checks on the activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getLongLagSummary(String checkCount)
	{
		String check = ScheduleCheckType.LONG_LAGS.name();
		// The long-lag criteria goes into the criteria field. The includer applies it to both
		// positive and negative lags.
		int lagCriteria = m_scheduleCheckData.getLongLagsCriteria();
		int targetInt = m_scheduleCheckData.getLongLagsTarget();
		m_subSetCount = 0;
		int count = dependencyCheck(getLongLagsIncluder(),ScheduleCheckType.LONG_LAGS);              
		double actual = 0;
		if(m_subSetCount  >0 ){			
			actual = ((double)count/(double)m_subSetCount); 
			actual = actual *100;
		}
		boolean passed = hasPassed(targetInt,actual,false);
		//item to display criteria,target,actual
		return createSummaryItem(checkCount,check,String.valueOf(lagCriteria),String.valueOf(targetInt),String.valueOf(Math.round(actual)),String.valueOf(count),passed,String.valueOf(m_subSetCount));
	}
	/**
	 * Create a DependencyIncluder definition.
	 * @return DependencyIncluder
	 */
	public DependencyIncluder getLongLagsIncluder() { 
  	   return new DependencyIncluder() {
  	     public boolean include(DependencyLogic dep) {
  	       if(isDepQulaified(dep))
  	       {
  	           m_subSetCount++;
  	           //count positive and negative lags
  	           int criteria = m_scheduleCheckData.getLongLagsCriteria();  	            
  	           Double lag = dep.getLagHrCnt();
  	           // Symmetric threshold. With criteria 40, lags of +48 and -48 fail, while -40, 0 and
  	           // +40 pass because both comparisons are strict.
  	           if(lag.compareTo(0.0) > 0 )
  	           {
  	        	   if(lag.compareTo(Double.valueOf(criteria)) > 0 )
  	        	   {
  	        		   return true;
  	        	   }
  	           }
  	           else if(lag.compareTo(0.0) < 0) {
  	        	   if(lag.compareTo(Double.valueOf(0-criteria)) < 0 )
  	        	   {
  	        		   return true;
  	        	   }
  	           }
  	           
  	       }
  	       return false;
  	     }
  	   };
	}
	/**
	 * Do BEI checks on activity.
	 * @param checkCount String
	 * @return String
	 */
	private String getBEIData(String checkCount)
	{
		// Ratio-based rather than percentage-based, so it does not use m_subSetCount or hasPassed.
		// The target is a double.
		String check = ScheduleCheckType.BEI.name();
		double target = m_scheduleCheckData.getBEITarget();
		// Denominator: every TT_Rsrc or TT_Task-like row (not WBS, LOE or either milestone type)
		// whose baseline finish is before its project's data date, plus such rows with no baseline
		// finish at all.
		int shouldHaveBeenCompletedCount = activityCount( this, getActWithBaselineIncluder());
		
		// With nothing due, the ratio defaults to 1.
		double actual =1;
		if(shouldHaveBeenCompletedCount > 0)
		{
			// The numerator counts every complete task of the same types, whether or not it is in
			// the denominator set, so the ratio can exceed 1.
			int completeActivityCount = activityCount( this, getCompleteActivities());
			actual = (double)completeActivityCount/(double)shouldHaveBeenCompletedCount;
		}
		
		// Strict comparison. With target 0.95, 45 complete of 50 due gives 0.9 and fails, and
		// exactly 0.95 also fails.
		boolean passed = target < actual;
		
		// Count and total are "-" because this check does not count per item. The ratio is
		// formatted, so 0.9 prints as "0.9".
		return createSummaryItem(checkCount,check,"",String.valueOf(target),String.valueOf(m_decimalPlaces.format(actual)),"-",passed,"-");
	}
	
	/**
	 * Calculate links with external projects.
	 */
	private void calcClosedProjectLinks()
    {
	    // Only the listing matters here: every link leaving the set of loaded projects goes into
	    // m_closedProjectData, and the count is discarded.
	    dependencyCheck(getClosedProjectLinksIncluder(),ScheduleCheckType.CLOSED_PROJECT_LINKS); 
    }
	
	/**
	 * List the activities without a baseline finish date.
	 */
	private void calcBEIDetail()
    {
	    // Fills m_beiActivitiesData with TT_Rsrc and TT_Task rows lacking a baseline finish. The
	    // count is not used.
	    activityCheck(getBEIIncluder(),ScheduleCheckType.BEI);            
	    
    }
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	private TaskIncluder getBEIIncluder() { 
   	   // A task fails when it has no baseline record or its baseline record has no finish date. If
   	   // reading the date throws, the error is logged and control falls through to return false.
   	   return new TaskIncluder() {
   	     public boolean include(SchedulerTaskLogic tl) {
   	       //count activities without a baseline finish
   	    	if ( tl.getTaskData().getTaskType().equals("TT_Rsrc")
	    			|| tl.getTaskData().getTaskType().equals("TT_Task")) {
   	    	try {
   				Activity a = m_activitiesBL.get(tl.getTaskData().getTaskID());
   	        
   				// An activity without a baseline record has no baseline finish either.
   				Date baselineFinish = (a == null) ? null : a.getBLFinishDate();
   				boolean noBaseLine = (baselineFinish == null);
   				return noBaseLine;
   	        } catch (PhoenixException pe) {
   	        	LoggerFactory.getLogger(ScheduleCheckInfoImpl.class)
   	            .error("Failed to get basline finish date for: " + tl, pe);        	       	       	
   	        }
   	    	}
      	       return false;
   	    	 }
   	   };
	}
	
	/**
	 * Create a DependencyIncluder definition.
	 * @return DependencyIncluder
	 */
	private DependencyIncluder getClosedProjectLinksIncluder() { 
	     // A link passes only when both its predecessor project and its successor project are
	     // among the loaded projects.
	     return new DependencyIncluder() {
	       public boolean include(DependencyLogic dep) {
	           if((m_projects.containsKey(dep.getSuccProjID())) && (m_projects.containsKey(dep.getPredProjID())))
	           {
	               return false;
	           }	          
	           return true;
	       }
	     };  
	  }
	
	/**
	 * Run Activity check using the supplied includer and count result.
	 * @param includer TaskIncluder
	 * @param check ScheduleCheckType
	 * @return int
	 */
	private int activityCheck(TaskIncluder includer,ScheduleCheckType check)
	{  
	    // Only tasks in m_projectTasks are scanned, never external tasks. The includer runs first,
	    // including its counter side effect, and only a failing task is listed.
	    int count = 0;
	    for (SchedulerTaskLogic tl : m_projectTasks.values()) 
	    {
            if (includer.include(tl)) {
                addTaskToChecklist(check,tl);
                count++;
            }
        }
	    return count;
	}
	/**
	 * Run Dependency check using the supplied includer and count result.
	 * @param includer DependencyIncluder
	 * @param check ScheduleCheckType
	 * @return int
	 */
	private int dependencyCheck(DependencyIncluder includer,ScheduleCheckType check)
	{
	    // Scans every dependency, so which links are in scope is decided entirely by the includer.
	    int count = 0;
        for (DependencyLogic dep : m_dependencies) 
        {
            if (includer.include(dep)) {
                count++;
                addDependsToCheckList(dep, check);
            }
        }
        return count;
	}
	/**
	 * Add failing Activity to the requested check list.
	 * @param check ScheduleCheckType 
	 * @param tl SchedulerTaskLogic
	 */
	private void addTaskToChecklist(ScheduleCheckType check,SchedulerTaskLogic tl)
	{
	    // Routes a failing task to its check's builder together with that check's extra fields.
	    // Check types with no case here add nothing.
	    switch( check){
	    
	    case LOGIC:
	        addTaskToLogiclist(tl);
	        break;
	    case HARD_CONSTRAINTS:
	    	// Both constraint lists pass primary=true, so when a secondary constraint is set, a
	    	// second record for it follows.
	    	addTaskToConstraintList(m_hardConstraintData,tl,true);
	    	break;
	    case SOFT_CONSTRAINTS:
	    	addTaskToConstraintList(m_softConstraintData,tl,true);
	    	break;
	    case LARGE_FLOAT:
	    	SCTaskData data = tl.getTaskData();
	    	String[] extraFields = new String[1];
	    	extraFields[0] = m_decimalPlaces.format(data.getTotalFloatHrCnt());
	        addTaskToList(m_largeFloatData,tl,extraFields);
	        break;
	    case NEGATIVE_FLOAT:
	    	data = tl.getTaskData();
	    	extraFields = new String[1];
	    	extraFields[0] = m_decimalPlaces.format(data.getTotalFloatHrCnt());
	        addTaskToList(m_negativeFloatData,tl,extraFields);
	        break;
	    case LARGE_DURATION:
	    	data = tl.getTaskData();
	    	extraFields = new String[2];
	    	extraFields[0] = m_decimalPlaces.format(data.getTargetDrtnHrCnt());
	    	extraFields[1] = m_decimalPlaces.format(data.getRemainDrtnHrCnt());
	        addTaskToList(m_largeDurationData,tl,extraFields);
	        break;
	    case INVALID_PROGRESS_DATES_ADD:
	    	data = tl.getTaskData();
	    	SCProjectData project = m_projects.get(data.getProjID());
	    	// project is non-null here because the progress-date includer accepts a task only when
	    	// its project was found.
	    	Date dataDate = project.getDataDate();
            try {
            	
            	String actStartDur = null;
            	Duration durToActStart;
            	// Durations are measured on the task's calendar from the data date to each actual
            	// date. A missing actual date gives "-" instead.
            	if(data.getActStartDate() == null)
            	{
            		actStartDur = "-";
            	}
            	else
            	{            		
            		durToActStart = CalendarUtil.getDuration(tl.getCalendar(),dataDate,data.getActStartDate());
            		actStartDur =  m_decimalPlaces.format(durToActStart);
            	}
            	String actEndDur = null;
            	Duration durToActFinish;
            	
            	if(data.getActEndDate() == null)
            	{
            		actEndDur = "-";
            	}
            	else
            	{
            		durToActFinish = CalendarUtil.getDuration(tl.getCalendar(),dataDate,data.getActEndDate());
            		actEndDur = m_decimalPlaces.format(durToActFinish);
            	}
            	
            	extraFields = new String[5];
            	extraFields[0] = formatDate(dataDate);
	        	extraFields[1] = formatDate(data.getActStartDate());
	        	extraFields[2] = actStartDur;
	        	extraFields[3] = formatDate(data.getActEndDate());
	        	extraFields[4] = actEndDur;
                addTaskToList(m_aDDData,tl,extraFields);
            } catch(PhoenixException pe) {
            	LoggerFactory.getLogger(ScheduleCheckInfoImpl.class)
                .error("Failed to add task to checklist: " + tl + " for check type: " + check, pe);
            }
	        break;
	    case INVALID_PROGRESS_DATES_BDD:
	    	data = tl.getTaskData();
	    	project = m_projects.get(tl.getTaskData().getProjID());
	    	dataDate = project.getDataDate();
            try {
            	// Durations run from the remaining start and remaining end to the data date, on
            	// the task's calendar.
            	Duration durToStart = CalendarUtil.getDuration(tl.getCalendar(),data.getRestartDate(),dataDate);
            	Duration durToFinish = CalendarUtil.getDuration(tl.getCalendar(),data.getReendDate(),dataDate);
            	
            	//5 fields
            	extraFields = new String[5];
            	extraFields[0] = formatDate(dataDate);
	        	extraFields[1] = formatDate(data.getRestartDate());
	        	extraFields[2] = m_decimalPlaces.format(durToStart);
	        	extraFields[3] = formatDate(data.getReendDate());
	        	extraFields[4] = m_decimalPlaces.format(durToFinish);
                addTaskToList(m_bDDData,tl,extraFields);
            } catch(PhoenixException pe) {
            	
            	LoggerFactory.getLogger(ScheduleCheckInfoImpl.class)
                .error("Failed to get expense list for: " + tl + " for check type: " + check, pe);
            	
            }
	        break;
	    case RESOURCES:
	        addTaskToList(m_resourcesData,tl,null);
	        break;
	    case LATE_ACTIVITIES:
	    	extraFields = new String[1];
	    	try {
				// a is non-null because the late-activity includer accepts only tasks present in
				// m_activitiesBL.
				Activity a = m_activitiesBL.get(tl.getTaskData().getTaskID());
				Duration variance = a.getVarFinishDate();
				extraFields[0] = m_decimalPlaces.format(variance);
	        	
	        	addTaskToList(m_lateActivitiesData,tl,extraFields);
			} catch (PhoenixException e) {
				
				LoggerFactory.getLogger(ScheduleCheckInfoImpl.class)
                .error("Failed to get expense list for: " + tl + " for check type: " + check, e);
			}
	        break;
	    case BEI:
	        addTaskToList(m_beiActivitiesData,tl,null);
	        break;

	    }
	}
	/**
	 * Add a failing Activity to the Logic list.
	 * @param tl SchedulerTaskLogic 
	 */
	private void addTaskToLogiclist(SchedulerTaskLogic tl)
	{
		// Record: code, name, project short name, then a status key naming which links are
		// missing. Unlike addTaskToList, no separator precedes the status.
		String separator;
		if (m_logic.length() == 0) {
			separator = ""; //no delimiter
		} else {
			separator = "_;;_";
		}
		m_logic.append(separator);
		SCTaskData data = tl.getTaskData();
		m_logic.append(data.getTaskCode()).append("_,,_");
		m_logic.append(data.getTaskName()).append("_,,_");
		
		DependencyLogic[] preds = tl.getPredecessors();
        DependencyLogic[] succ = tl.getSuccessors();
        String status = "";
        // Checks both-missing first, so a task lacking predecessors and successors gets the
        // combined key instead of one of the single keys.
        if((preds == null || preds.length == 0) &&
            (succ == null || succ.length == 0)){
        	status = "sccheck.report.nopredsucc";
    	}else{
    		if (preds == null || preds.length == 0){
    			status = "sccheck.report.nopred";
            }else{
            	if (succ == null || succ.length == 0) {
	            	status = "sccheck.report.nosucc";
	            }
            }
    	}
		m_logic.append(getProjectShortName(data.getProjID())).append("_,,_");
		m_logic.append(status);
	}
	/**
	 * Add a failing Activity to the Lag list.
	 * @param list 
	 * @param tl SchedulerTaskLogic 
	 * @param dl Dependency Logic
	 */
	private void addToLagList(StringBuilder list,SchedulerTaskLogic tl,DependencyLogic dl)
	{
	    // Record: predecessor code, name and project, link type, formatted lag, then successor
	    // code, name and project. An external predecessor's project is prefixed "* " and an
	    // external successor's project "*" with no space.
	    String separator;
        if (list.length() == 0) {
            separator = ""; //no delimiter
        } else {
            separator = "_;;_";
        }
        list.append(separator);
        SCTaskData data = tl.getTaskData();
        list.append(data.getTaskCode()).append("_,,_");
        list.append(data.getTaskName()).append("_,,_");        
        String activIden = getProjectShortName(data.getProjID());
        if(isExternalActivity(data.getProjID()))
        {
        	activIden = "* "+activIden;
        }
        list.append(activIden).append("_,,_");
        list.append(dl.getPredType()).append("_,,_");
        //description item 1
        list.append(m_decimalPlaces.format(dl.getLagHrCnt())).append("_,,_");
        // The successor is looked up in the main task map first and then in the external task map.
        SchedulerTaskLogic succ = m_projectTasks.get(dl.getSuccID());
        if(succ == null)
        {
        	succ = m_externalTasks.get(dl.getSuccID());
        }
        SCTaskData succData = succ.getTaskData();
        //description item 2
        list.append(succData.getTaskCode()).append("_,,_");
        list.append(succData.getTaskName()).append("_,,_");
        
        activIden = getProjectShortName(succData.getProjID());
        if(isExternalActivity(succData.getProjID()))
        {
        	activIden = "*"+activIden;
        }
        list.append(activIden);
	}
	
	/**
	 * True when the project id belongs to a loaded external project; ids in m_projects are not
	 * checked here.
	 */
	private boolean isExternalActivity(Integer key)
    {
    	return m_externalProjects.containsKey(key);
    }
	
	/**
	 * Add failing dependency to the requested check list.
	 * @param dep DependencyLogic
	 * @param check ScheduleCheckType 
	 */
	private void addDependsToCheckList(DependencyLogic dep,ScheduleCheckType check)
	{
	    // Every case resolves the predecessor task the same way (main map, then external map) and
	    // differs only in the target builder.
	    switch( check){
	    case NEGATIVE_LAGS:
	        SchedulerTaskLogic tl = m_projectTasks.get(dep.getPredID());
	        if(tl == null)
	        {
	        	tl = m_externalTasks.get(dep.getPredID());
	        }
	        addToLagList(m_negLags,tl,dep);
	        break;
	    case LAGS:
	    	tl = m_projectTasks.get(dep.getPredID());
	    	 if(tl == null)
	         {
	         	tl = m_externalTasks.get(dep.getPredID());
	         }
	        addToLagList(m_lag,tl,dep);
	        break;
	    case LONG_LAGS:
	    	tl = m_projectTasks.get(dep.getPredID());
	    	 if(tl == null)
	         {
	         	tl = m_externalTasks.get(dep.getPredID());
	         }
	    	addToLagList(m_longLags,tl,dep);
	        
	        break;
	    case RELATIONSHIPS:
	    	tl = m_projectTasks.get(dep.getPredID());
	    	 if(tl == null)
	         {
	         	tl = m_externalTasks.get(dep.getPredID());
	         }
	    	addToLagList(m_relationships,tl,dep);
	        break;
	    case CLOSED_PROJECT_LINKS:
		        tl = m_projectTasks.get(dep.getPredID());
		    	 if(tl == null)
		         {
		         	tl = m_externalTasks.get(dep.getPredID());
		         }
	    	addToLagList(m_closedProjectData,tl,dep);
	        break;	        
	    }
	}
	
	/**
	 * Formats with the default locale's SHORT date and SHORT time style. A null date gives null,
	 * which StringBuilder.append writes as the text "null".
	 */
	private String formatDate(Date date)
	{
		String dateString = null;
		
		if (date != null) {
			Locale local = Locale.getDefault();
			DateFormat dateformatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,local);
			dateString = dateformatter.format(date);
	    }
		
		return dateString;
	}
	

	/**
	 * Create a TaskIncluder definition to get all qualifying activity.
	 * @return TaskIncluder
	 */
	private TaskIncluder getQualActIncluder(final Integer projID, final boolean qualified) 
	{ 
 	   // When qualified is true only TT_Task and TT_Rsrc rows count. With false, every task of the
 	   // project counts.
 	   return new TaskIncluder() {
 	     public boolean include(SchedulerTaskLogic tl) {
 	         if(!qualified(tl) &&  qualified) {
 	                return false;
 	         }
 	         return isInProject(tl,projID);
 	     }
 	   };
 	}
	/**
	 * Create a TaskIncluder definition to get the activities of a project.
	 * @return TaskIncluder
	 */
	private TaskIncluder getProjectActIncluder(final Integer projID, final boolean complete)
	{
	  // When complete is true only TK_Complete tasks of the project count. Otherwise every task of
	  // the project counts.
	  return new TaskIncluder() {
	       public boolean include(SchedulerTaskLogic tl) {	        	         
	           if ( complete == true){
	               //count only activities with a completed status
	               if (tl.getTaskData().getStatusCode().equals("TK_Complete")) {
	                   return isInProject(tl,projID);
	               }
	               return false;   
	           }	        	 
	           return  isInProject(tl,projID);
	       }
	     };      
	}
	/**
	 * True if the activity belongs to the project, else false.
	 * @param tl SchedulerTaskLogic
	 * @param projID Integer
	 * @return boolean
	 */
	private boolean isInProject(SchedulerTaskLogic tl, Integer projID)
    {
        // Membership is decided by the task's own project object, not by the project id in its
        // task data.
        SCProjectData pd = tl.getProject();
        return pd.getProjID().equals(projID);
    }
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getCompleteActivities() { 
	    // Accepts complete tasks except WBS, LOE and both milestone types; this is the BEI
	    // numerator.
	    return new TaskIncluder() {
	      public boolean include(SchedulerTaskLogic tl) {
	          if (!"TK_Complete".equals(tl.getTaskData().getStatusCode()) ||
	              (tl.getTaskData().getTaskType().equals("TT_WBS")) ||
	              (tl.getTaskData().getTaskType().equals("TT_LOE")) ||
	              (tl.getTaskData().getTaskType().equals("TT_Mile")) ||
	              (tl.getTaskData().getTaskType().equals("TT_FinMile"))){
	        	   //not complete, or a WBS, LOE or milestone activity
	              return false;
		      }
	          else
	          {
	        	  return true;
	          }
	      }
	      
	    };
	  }	
	/**
	 * Create a TaskIncluder definition.
	 * @return TaskIncluder
	 */
	public TaskIncluder getActWithBaselineIncluder() 
	{ 
	    // BEI denominator. It excludes the same four types and accepts a task whose baseline
	    // finish is before its project's data date, or that has no baseline record or finish. A
	    // lookup failure is logged and the task is excluded.
	    return new TaskIncluder() {
	      public boolean include(SchedulerTaskLogic tl) {
	          if ((tl.getTaskData().getTaskType().equals("TT_WBS")) ||
	        	  (tl.getTaskData().getTaskType().equals("TT_LOE")) ||
	        	  (tl.getTaskData().getTaskType().equals("TT_Mile")) ||
	              (tl.getTaskData().getTaskType().equals("TT_FinMile"))) {
	              return false;
	          }
	          try {
	        	  Activity a = m_activitiesBL.get(tl.getTaskData().getTaskID());
	        	  Date baselineFinish = (a == null) ? null : a.getBLFinishDate();
	        	  SCTaskData data = tl.getTaskData();
	        	  SCProjectData project = m_projects.get(data.getProjID());
	              Date dataDate = project.getDataDate();
	              // Unused default: a non-null baseline finish returns the comparison directly,
	              // and a null one returns true.
	              boolean BLbeforeDD = true;
	              if(baselineFinish != null)
	        	  {	            	  
	        		  BLbeforeDD = baselineFinish.before(dataDate);
	        		  return BLbeforeDD;
	        	  }
	              return true;
	          } catch (PhoenixException pe) {
	        	  LoggerFactory.getLogger(ScheduleCheckInfoImpl.class)
	                          .error("Failed to get scheduling dates for: " + tl, pe);	              
	          }
	          return false;
	      }
	      
	    };
	  }	  
	/**
	 * Create a DependencyIncluder definition.
	 * @return DependencyIncluder
	 */
	private DependencyIncluder getProjectDenpendsIncluder(final Integer projID, final boolean qualified)
    {
        // With qualified false, any link touching the project at either end matches. With true,
        // the link must also pass isDepQulaified.
        return new DependencyIncluder() {
            public boolean include(DependencyLogic dep) {
                if(!isDepQulaified(dep) && qualified){
                    return false;
                }
                return (dep.getPredProjID().equals(projID) || dep.getSuccProjID().equals(projID));
            }
        };
    }
	/** 
	 * Save constraint data to delimited string.
	 * @param list
	 * @param tl SchedulerTaskLogic 
	 * @param primary
	 */
	private void addTaskToConstraintList(StringBuilder list,SchedulerTaskLogic tl,boolean primary)
	{
		// Record: code, name, project short name, constraint type, formatted constraint date (""
		// when absent), then "Primary" or "Secondary".
		String separator;
		if (list.length() == 0) {
			separator = ""; //no delimiter
		} else {
			separator = "_;;_";
		}
		list.append(separator);
		SCTaskData data = tl.getTaskData();
		list.append(data.getTaskCode()).append("_,,_");
		list.append(data.getTaskName()).append("_,,_");
		//bottom line shows project short name
		list.append(getProjectShortName(data.getProjID())).append("_,,_");
		String cstrType;
        String ps;
        Date date;
        if(primary != false)
		{
			cstrType = tl.getTaskData().getCstrType();
			ps = PRIMARY;
			date = tl.getTaskData().getCstrDate();
		} else {
			cstrType = tl.getTaskData().getCstrType2();
			ps = SECONDARY;
			date = tl.getTaskData().getCstrDate2();
		}
		 
		 
        String strDate = null;
	      if (date != null)
	      {
	    	  strDate = formatDate(date);
	      }
	      if (strDate == null){
	    	  strDate = "";
	      }
		list.append(cstrType).append("_,,_");
		list.append(strDate).append("_,,_");
		list.append(ps);
		String secondary =tl.getTaskData().getCstrType2();
		
		// The recursion happens only for the primary record and passes false, so at most one
		// secondary record follows. Because the list is non-empty by then, it gets its own leading
		// "_;;_".
		if((secondary != null) && !(tl.getTaskData().getCstrType2().equals("CS_NONE")) && primary)
		{
			addTaskToConstraintList(list,tl,false);
		}
		
	}
	
	/**
	 * Save non-constraint data to delimited string.
	 * @param list
	 * @param tl SchedulerTaskLogic 
	 * @param extrafields
	 */
	private void addTaskToList(StringBuilder list,SchedulerTaskLogic tl,String[] extrafields)
	{
		// Record: code, name, project short name, then each extra field. Fields are joined with
		// "_,,_" and none trails the last one; with null extras the project name ends the record.
		String separator;
		if (list.length() == 0) {
			separator = ""; //no delimiter
		} else {
			separator = "_;;_";
		}
		list.append(separator);
		SCTaskData data = tl.getTaskData();
		list.append(data.getTaskCode()).append("_,,_");
		list.append(data.getTaskName()).append("_,,_");
		
		if(extrafields == null)
		{
			list.append(getProjectShortName(data.getProjID()));
		}
		else
		{
			list.append(getProjectShortName(data.getProjID())).append("_,,_");
			for(int i = 0; i < extrafields.length ; i++)
			{
				if(i == extrafields.length-1){
					list.append(extrafields[i]);
				}
				else{
					list.append(extrafields[i]).append("_,,_");
				}
			}
			
		}		
	}
	/**
	 * True if target passed, otherwise false.
	 * @param target int target value.
	 * @param actual Actual value.
	 * @param greaterThan boolean.
	 * @return boolean
	 */
	private boolean hasPassed(int target, double actual, boolean greaterThan)
	{
		// The actual is rounded before comparing. For checks where lower is better, a rounded 0
		// passes when target >= 0 and anything else needs target > actual, so target 5 passes 4.4
		// (rounds to 4) but fails 4.6 (rounds to 5). For greaterThan, a rounded 100 passes when
		// target <= 100, and otherwise target < actual is required.
		boolean passed = false;
        long actualLong = Math.round(actual);
        
        if(greaterThan){
            if(actualLong == 100.00){
                passed = (target <= actualLong);
            }else{
                passed = (target < actualLong);
            }
        }else{
            if(actualLong == 0.00){
                passed = (target >= actualLong);
            }else{
                passed = (target > actualLong);
            }
        }
		return passed;
	}
	/**
	 * True if activity qualifies, otherwise false.
	 * @param tl SchedulerTaskLogic.
	 * @return boolean
	 */
	private boolean qualified(SchedulerTaskLogic tl)
	{
		// Only TT_Task and TT_Rsrc rows count as qualifying activities.
		return tl.getTaskData().getTaskType().equals("TT_Task") || 
	    		  tl.getTaskData().getTaskType().equals("TT_Rsrc");
	}
	/**
	 * Set new relationship information string delimited with _;;_.
	 */
	private void setRelationshipData()
    {
        // Writes FS, FF, SS, SF in that order. Only the first has an empty separator, so the
        // records join with "_;;_".
        addRelationshipData("","PR_FS",m_fsDepends);
        addRelationshipData("_;;_","PR_FF",m_ffDepends);
        addRelationshipData("_;;_","PR_SS",m_ssDepends);
        addRelationshipData("_;;_","PR_SF",m_sfDepends);
    }
	/**
	 * True if dependency meets the check requoirments, otherwise false.
	 * @param dep DependencyLogic
	 * @return boolean
	 */
	private boolean isDepQulaified(DependencyLogic dep)
	{
		// A link qualifies when both ends resolve to a task in the main or external task map and
		// the two ends are not both complete. A link with one complete end still qualifies.
		SchedulerTaskLogic tlSucc =  m_projectTasks.get(dep.getSuccID());
		if(tlSucc == null)
    	{
			tlSucc = m_externalTasks.get(dep.getSuccID());
    	}
		SchedulerTaskLogic tlPred =  m_projectTasks.get(dep.getPredID());
		if(tlPred == null)
    	{
			tlPred = m_externalTasks.get(dep.getPredID());
    	}
		//not qualified if either end is missing or both ends are complete
        if(tlSucc != null && tlPred != null)
        {
        	if("TK_Complete".equals(tlSucc.getTaskData().getStatusCode()) && 
        			"TK_Complete".equals(tlPred.getTaskData().getStatusCode())){
        		return false;
        	}
        }
        else
        {
        	return false;
        }
        
        return true;
    }
	/**
	 * Return project short name for an activity.
	 * @param projId Integer
	 * @return String name.
	 */
	private String getProjectShortName(Integer projId)
	{
	    // The main projects are searched before the external ones. An id found in neither yields
	    // "no name".
	    String name = "no name";
	    if (m_projects.containsKey(projId)){
	        SCProjectData projectsData = m_projects.get(projId);
	        name = projectsData.getProjectShortName();
	    }else  if (m_externalProjects.containsKey(projId)){
	    	SCProjectData projectsData =  m_externalProjects.get(projId);
	        name = projectsData.getProjectShortName();
	    }
	    return name;
	}
	    
	/**
	 * Add relationship information to be appended to the existing string.
	 * Information is delimited with _;;_.
	 * @param separator String
	 * @param type String
	 * @param count int
	 */
	private void addRelationshipData(String separator,String type, int count)
    {
        // Record: type, count and percentage of m_qualDepends, rounded. For example, 20 FF links
        // among 200 qualifying links give "PR_FF_,,_20_,,_10".
        m_relationshipData.append(separator);
        m_relationshipData.append(type).append("_,,_");
        m_relationshipData.append(count).append("_,,_");
        double percent = ((double)count/(double)m_qualDepends) * 100;
        m_relationshipData.append(Math.round(percent));        
    }
	/**
	 * Method to get the object containing the schedule check options.
	 * @return ScCheckOptions
	 */
	public ScCheckOptions getScCheckOptions()
	{
	    // Returns the options object built in the constructor, not a copy.
	    return m_scheduleCheckData;
	}

    /**
     * Create map of closed project referenced by external activities.
     * @throws Exception
     */
    public void buildClosedProjectsList() throws Exception
    {
    	// Collects the distinct project ids of all external tasks and loads those projects through
    	// the factory.
    	Set<Integer> taskkeys = m_externalTasks.keySet();
    	Set<Integer> externalProjIds = new HashSet<Integer>();
    	for(Integer i : taskkeys)
    	{
    		SchedulerTaskLogic task = m_externalTasks.get(i);
    		Integer projId = task.getTaskData().getProjID();
    		if(!externalProjIds.contains(projId))
    		{
    			externalProjIds.add(projId);
    		}
    	}
    	int projectsArray[] = new int[externalProjIds.size()];
    	
    	int count = 0;
    	for(Integer i : externalProjIds)
    	{
    		projectsArray[count] = i;
    		count++;
    	}
    	
    	SCProjectData projectsData[] = m_factory.loadProjects(projectsArray);
    	
    	// The capacity is only a sizing hint. The map grows as needed, and it can be zero when no
    	// external tasks exist.
    	m_externalProjects = new HashMap<Integer,SCProjectData>((int)(projectsData.length * 0.75));
    	
    	for( SCProjectData pd : projectsData)
        {
            //check if sub project, do not add project which have an original projID.
            //i.e. sub projects of other projects
            if(pd.getOrigProjID() == null){
                m_externalProjects.put(pd.getProjID(), pd);
            }
        } 
    }


	/**
	 * Build Map of baselines.
	 * @throws Exception
	 */
	public void getActivititiesBaslines() throws Exception {
		
			// Copies the loaded project ids into an array so the factory can return the baseline
			// activities for all of them in one call.
			Set<Integer> projids = m_projects.keySet();
			Integer[] projIdArray = new Integer[projids.size()];
			int count = 0;
			for(Integer i : projids)
			{
				projIdArray[count] = i;
				count++;
			}
			Activity[] activitiesBL = m_factory.getBaseLineData(projIdArray);
			
			m_activitiesBL = new HashMap<Integer,Activity>();
			
			for( Activity a : activitiesBL)
	        {
				// Keyed by the integer form of the activity id. A repeated id keeps the last
				// activity returned.
				m_activitiesBL.put(a.getActivityId().toInteger(), a);
	        } 			
	}
}
