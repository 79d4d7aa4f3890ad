/*
 * Turns the tasks, links and projects held by ScheduleCalculator into a schedule quality report of
 * delimited strings, with fields joined by "_,,_" and records by "_;;_". loadExternalProjects and
 * loadBaselineActivities fill two maps that collectResourceIds and the filters read, so they run
 * first; collectResourceIds then fills the counts and text fields, and getCheckData returns them
 * by key. Each check zeroes qualifyingCount, lets a filter walk every task or link, raising that
 * counter for in-scope items and returning true for failures, records each failure as a row, and
 * returns a summary row with percentage and pass flag.
 */
package com.pelsavia.schedulecheck;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.Duration;
import com.pelsavia.enm.ScheduleCheckType;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.scheduler.ActivityPredicate;
import com.pelsavia.scheduler.ScheduleCalculator;
import com.pelsavia.scheduler.ScheduleJobParams;
import com.pelsavia.scheduler.SchedulerInfo;
import com.pelsavia.scheduler.SchedulerTaskLogic;
import com.pelsavia.scheduler.TaskRelationship;
import com.pelsavia.scheduler.TaskRsrcScheduleLogic;
import com.pelsavia.scheduler.inf.ProjectInfo;
import com.pelsavia.scheduler.inf.SCDataFactory;
import com.pelsavia.scheduler.inf.TaskData;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ScheduleCheckReport2 extends ScheduleCalculator
{
    /**
     * Built once in the constructor for the default project; every check reads its target and
     * criteria values from it through the settings calls.
     */
    private final ScheduleCheckOptions2 checkSettings;
    /**
     * Formats numbers with at most two decimals and no trailing zeros, for example 1.236 as "1.24"
     * and 3.0 as "3"; used for scores, floats, durations and lags in the rows.
     */
    private final DecimalFormat scoreFormat = new DecimalFormat("#.##");
    private String projectName;
    /**
     * Summed in summarizeProjects over each project of projectsById, so a second call to
     * collectResourceIds adds to the earlier total instead of replacing it.
     */
    private int qualifyingActivityCount = 0;
    
    /**
     * Set by countCompletedTasks; every task in tasksById falls into exactly one of these two
     * counts, by whether its status code is "TK_Complete".
     */
    private int completeActivityCount;
    private int incompleteActivityCount;
    /**
     * Project records built by summarizeProjects, one string for projectsById and one for
     * externalProjects.
     */
    private String projectSummary;
    private String closedProjectSummary;
    /**
     * Joined check rows produced by buildReportSummary, one row per enabled check.
     */
    private String reportSummary;
    /**
     * Each builder below holds the failure rows of one check, records separated by "_;;_"; they
     * are only appended to, so rows accumulate if the checks run more than once.
     */
    private final StringBuilder logicFailures = new StringBuilder();
    private final StringBuilder lagActivities = new StringBuilder();
    private final StringBuilder largeLagActivities = new StringBuilder();
    private final StringBuilder negativeLagActivities = new StringBuilder();    

    /**
     * relationshipCheck receives link rows; relationshipData receives the per-type count rows
     * written by appendLinkCount.
     */
    private final StringBuilder relationshipCheck = new StringBuilder();
    private final StringBuilder relationshipData = new StringBuilder();
    private final StringBuilder hardConstraints = new StringBuilder();
    private final StringBuilder softConstraints = new StringBuilder();
    private final StringBuilder largeFloatActivities = new StringBuilder();
    private final StringBuilder negativeFloatActivities = new StringBuilder();
    private final StringBuilder largeDurationActivities = new StringBuilder();
    private final StringBuilder resourceActivities = new StringBuilder();
    private final StringBuilder lateActivities = new StringBuilder();
    private final StringBuilder beiActivities = new StringBuilder();
    
    /**
     * Rows for the two invalid-progress checks: afterDataDateActivities for the ADD variant,
     * beforeDataDateActivities for the BDD variant.
     */
    private final StringBuilder beforeDataDateActivities = new StringBuilder();
    private final StringBuilder afterDataDateActivities = new StringBuilder();
     
    /**
     * Rows for links with an end outside projectsById, filled by addClosedProjectLinks without any
     * pass or fail row.
     */
    private final StringBuilder closedProjectLinks = new StringBuilder();
    /**
     * Set in relationshipCheck and used as the divisor in appendLinkCount.
     */
    private int qualifyingLinkCount = 0;
    
    private int satisfiedLinkCount = 0;
    private int startLinkCount = 0;
    private int finishLinkCount = 0;
    private int otherLinkCount = 0;
    
    /**
     * Null until loadExternalProjects runs; summarizeProjects, isExternalProject and
     * getProjectName dereference it, so reading it earlier throws NullPointerException.
     */
    private Map<Integer, ProjectInfo> externalProjects = null;
    /**
     * Baseline activities keyed by the integer form of their activity id, filled by
     * loadBaselineActivities and read by the resource, late, BEI and should-be-completed filters.
     */
    protected Map<Integer, Activity> baselineActivities = null;
    
    /**
     * Shared scratch counter for the check in progress: each check method sets it to 0 and its
     * filter increments it for every item in scope, making it the denominator of that check's
     * percentage. Running two of these filters at once would mix their counts.
     */
    private int qualifyingCount = 0;
    
    /**
     * The base calculator is built first because the settings are read from this.dataFactory and
     * this.scheduleData, which the superclass sets up.
     */
    public ScheduleCheckReport2(SCDataFactory factory, ScheduleJobParams scheduleData) throws Exception {
         super(factory, scheduleData);
            checkSettings = new ScheduleCheckOptions2(this.dataFactory.dataSource(), this.scheduleData.getDefaultProjectId());
    }

    /**
     * Fills every value getCheckData reports. The default project id must be a key of projectsById
     * and externalProjects must already be loaded, or this throws NullPointerException; the BEI
     * step also reads baselineActivities.
     */
    public void collectResourceIds() {
        int projId = this.scheduleData.getDefaultProjectId();
        ProjectInfo project = this.projectsById.get(projId);
        this.projectName = project.j();
        this.projectSummary =  summarizeProjects(this.projectsById);
        this.closedProjectSummary =  summarizeProjects(this.externalProjects);
        
        countCompletedTasks();
        buildReportSummary();
        // These two steps only fill row lists; the counts their walks return are not kept.
        addBeiChecks();
        addClosedProjectLinks();
    }

    /**
     * Builds a fresh map on each call from String.valueOf counts and toString copies of the
     * builders, so later appends do not show in a map already returned. The total counts are the
     * sizes of tasksById and dependencies, not filtered counts.
     */
    public Map<String, String> getCheckData(){
        
        Map<String,String> checkData = new HashMap<String,String>();
        checkData.put("projectname", this.projectName);
        checkData.put("projectsummary", this.projectSummary);
        checkData.put("closedprojectsummary", this.closedProjectSummary);
        
        checkData.put("totalactivities", String.valueOf(this.tasksById.size()));
        checkData.put("qualifyingactivities", String.valueOf(this.qualifyingActivityCount));
        checkData.put("completeactivities", String.valueOf(this.completeActivityCount));
        checkData.put("incompleteactivities", String.valueOf(this.incompleteActivityCount));
        checkData.put("totallinks", String.valueOf(this.dependencies.size()));
        checkData.put("quallinks", String.valueOf(this.qualifyingLinkCount));
        
        checkData.put("reportsummary", this.reportSummary);
        checkData.put("logicfailures", this.logicFailures.toString());
        checkData.put("activitieswithneglags", this.negativeLagActivities.toString());    
        checkData.put("activitieswithlags", this.lagActivities.toString());
        checkData.put("activitieswithlargelags", this.largeLagActivities.toString());
        checkData.put("relationshipcheck", this.relationshipCheck.toString());
        checkData.put("relationshipdata", this.relationshipData.toString());
        checkData.put("hardconstraint", this.hardConstraints.toString());
        checkData.put("softconstraint", this.softConstraints.toString());
        checkData.put("largefloat", this.largeFloatActivities.toString());
        checkData.put("negativefloat", this.negativeFloatActivities.toString());
        checkData.put("largedurations", this.largeDurationActivities.toString());
        checkData.put("resources", this.resourceActivities.toString());
        checkData.put("lateactivities", this.lateActivities.toString());
        checkData.put("closedprojectlinks", this.closedProjectLinks.toString());
        checkData.put("afterdatadate", this.afterDataDateActivities.toString());
        checkData.put("beforedatadate", this.beforeDataDateActivities.toString());
        checkData.put("", this.beiActivities.toString());
        return checkData;
    }
        
    /**
     * Builds one record per project, every field followed by "_,,_", so each record ends with a
     * field separator. Activity counts are added only when the map equals projectsById, so
     * external records carry just the two project values, the formatted date and the link count.
     */
    private String summarizeProjects(Map<Integer, ProjectInfo> projects){
        StringBuilder list = new StringBuilder();   
        
        String separator = "";
         for (ProjectInfo p : projects.values()) {
             list.append(separator);
             list.append(p.i()).append("_,,_");
             list.append(p.j()).append("_,,_");
             list.append(formatDate(p.e())).append("_,,_"); 
             // Appends the project's total task count and its completed task count; the middle
             // count of tasks passing isTaskOrMilestone goes only into qualifyingActivityCount.
             // Example: 50 tasks, 40 of them qualifying and 12 complete append 50 and 12 and add
             // 40 to the total.
             if(projects.equals(this.projectsById)) {
                 int projActivitiyCount = countTasks(this, getCompletedProjectTaskFilter(p.h(), false));
                 list.append(projActivitiyCount).append("_,,_");
                 projActivitiyCount = countTasks(this, getProjectTaskFilter(p.h(), true));
                 this.qualifyingActivityCount = this.qualifyingActivityCount + projActivitiyCount;
                 projActivitiyCount = countTasks(this, getCompletedProjectTaskFilter(p.h(), true));
                 list.append(projActivitiyCount).append("_,,_");
             }
             // Counts every link with either end in this project, open or not, so a link joining
             // two listed projects is counted in both records.
             int projLinkCount = countDependencies(this, getProjectLinkFilter(p.h(), false));
             list.append(projLinkCount).append("_,,_");
             // The record separator is written before each record except the first, so no record
             // list ends with "_;;_".
             separator = "_;;_";
         }
         return list.toString();
    }
    
    /**
     * Counts accepted links without recording rows; the filter still has its side effects, such as
     * raising qualifyingCount.
     */
    private int countDependencies(SchedulerInfo schedule, DependencyFilter includer){
        int count = 0;
        for (TaskRelationship dep : schedule.getRelationships()){
            if(includer.accepts(dep)){
                   count++;
            }
        }
        return count;
    }
    
    /**
     * Task counterpart of countDependencies, walking the schedule's task map and recording
     * nothing.
     */
    private int countTasks(SchedulerInfo schedule, ActivityPredicate includer){
        int count = 0;
        for (SchedulerTaskLogic task : schedule.getTasks().values()) {
            if(includer.accepts(task)){
                     count++;
            }
        }
        return count;
    }

        
    /**
     * Both counters are reset first so a repeated call does not add to earlier counts. A null
     * status code counts as incomplete, because the constant is the receiver of equals.
     */
    private void countCompletedTasks(){
         this.completeActivityCount = 0;
         this.incompleteActivityCount = 0;
         for (SchedulerTaskLogic task : this.tasksById.values()) {
             if("TK_Complete".equals(task.getTaskInfo().getStatusCode())){
                 this.completeActivityCount++;
             }
             else{
                 this.incompleteActivityCount++;
            }
        }
    }
        
    /**
     * Appends one summary row for each check whose settings call returns true, in a fixed order;
     * the separator is empty before the first row, so with no check enabled the summary is an
     * empty string. Every row is given an empty check number.
     */
    private void buildReportSummary(){
        StringBuilder summarylist = new StringBuilder();
         
         String separator = "";
         if(this.checkSettings.a()){
                 summarylist.append(separator);
                 summarylist.append(logicCheck(""));
                 separator = "_;;_";
             }
         if(this.checkSettings.c()){
                 summarylist.append(separator);
                 summarylist.append(negativeLagCheck(""));
                 separator = "_;;_";
             }
         if(this.checkSettings.b()){
                 summarylist.append(separator);
                 summarylist.append(lagCheck(""));
                 separator = "_;;_";
             }
         if(this.checkSettings.p()){
                 summarylist.append(separator);
                 summarylist.append(longLagCheck(""));
                 separator = "_;;_";
             }
         if(this.checkSettings.d()){
                 summarylist.append(separator);
                 summarylist.append(relationshipCheck(""));
                 separator = "_;;_";
             }
        if(this.checkSettings.e()){
                 summarylist.append(separator);
                 summarylist.append(hardConstraintCheck(""));
                 separator = "_;;_";
             }
        if(this.checkSettings.f()){
                 summarylist.append(separator);
                 summarylist.append(softConstraintCheck(""));
                 separator = "_;;_";
             }
        if(this.checkSettings.g()){
                 summarylist.append(separator);
                 summarylist.append(largeFloatCheck(""));
                 separator = "_;;_";
             }
        if(this.checkSettings.h()){
                 summarylist.append(separator);
                 summarylist.append(negativeFloatCheck(""));
                 separator = "_;;_";
             }
        if(this.checkSettings.i()){
                 summarylist.append(separator);
                 summarylist.append(largeDurationCheck(""));
                 separator = "_;;_";
             }
        // This one setting adds two rows, one for each invalid-progress variant.
        if(this.checkSettings.j()){
                 summarylist.append(separator);
                 summarylist.append(invalidProgressAddCheck(""));
                 separator = "_;;_";
                 
                 summarylist.append(separator);
                 summarylist.append(invalidProgressBddCheck(""));
                 separator = "_;;_";
             }
        if(this.checkSettings.k()){
                 summarylist.append(separator);
                 summarylist.append(resourcesCheck(""));
                 separator = "_;;_";
             }
        if(this.checkSettings.l()){
                 summarylist.append(separator);
                 summarylist.append(lateActivitiesCheck(""));
                 separator = "_;;_";
             }
        if(this.checkSettings.o()){
                 summarylist.append(separator);
                 summarylist.append(beiCheck(""));
                 separator = "_;;_";
             }

         this.reportSummary = summarylist.toString();
    }
    
    /**
     * Field order differs from parameter order: total is written before pass, giving checkCount,
     * check, criteria, target, actual, count, total, pass. The pass flag becomes "true" or
     * "false", and only it lacks a trailing "_,,_".
     */
    private String buildCheckRow(String checkCount, String check, String citeria, String target, String actual, String count, boolean pass, String total){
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
     * Percentage of qualifying tasks that fail, judged by isPassing in lower-is-better mode.
     * Example: 6 failures among 120 qualifying tasks give 5.0, rounded to 5; with a target of 5
     * the check fails because the target must be strictly above the rounded actual. With no
     * qualifying tasks actual stays 0, which passes for any target of 0 or more.
     */
    private String logicCheck(String checkCount){
         String check = ScheduleCheckType.LOGIC.name();
         int targetInt = this.checkSettings.r();
         this.qualifyingCount = 0;
         int count;
         double actual = 0.0;

         // qualifyingCount must be zeroed just before this call because the filter raises it while
         // checkTasks walks the tasks.
         count = checkTasks(getLogicFilter(), ScheduleCheckType.LOGIC);
         if(this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
    
    
    /**
     * In scope are incomplete tasks whose type is not empty; such a task fails when it has no
     * predecessors, no successors, or neither. appendLogicRow later tells these three cases apart.
     */
    public ActivityPredicate getLogicFilter(){
        return new ActivityPredicate() {
            @Override
            public boolean accepts(SchedulerTaskLogic task){
                if(!"TK_Complete".equals(task.getTaskInfo().getStatusCode()) && !task.getTaskInfo().getTaskType().equals("")){
                     ScheduleCheckReport2.this.qualifyingCount++;
                     int predsCount = task.getPredecessorCount();
                     int succCount = task.getSuccessorCount();
                     return (predsCount == 0 || succCount == 0);
                }
                return false;
            }
        };
    }
    
    /**
     * Same percentage scheme as logicCheck, counted over links instead of tasks.
     */
    private String negativeLagCheck(String checkCount){
         String check = ScheduleCheckType.NEGATIVE_LAGS.name();
         int targetInt = this.checkSettings.t();
         this.qualifyingCount = 0;
         int count;
         double actual = 0.0;

         count = checkDependencies(getNegativeLagFilter(), ScheduleCheckType.NEGATIVE_LAGS);
         if(this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
     
     /**
      * In scope are open links as isOpenLink defines them; a link fails when its lag is below
      * zero, and a null lag is read as 0.0, so it never fails.
      */
     public DependencyFilter getNegativeLagFilter(){
        return new DependencyFilter() {
            @Override
            public boolean accepts(TaskRelationship dep){
               if(isOpenLink(dep)){
                    ScheduleCheckReport2.this.qualifyingCount++;
                    double lag = dep.getLag() == null ? 0.0 : dep.getLag();
                    double lagCom = 0.0;
                    if(Double.compare(lag, lagCom) < 0) {
                        return true;
                    }
               }
                return false;
            }
        };
    }
     
    /**
     * Lower-is-better percentage of open links carrying a positive lag.
     */
    private String lagCheck(String checkCount){
         String check = ScheduleCheckType.LAGS.name();
         int targetInt = this.checkSettings.s();
         this.qualifyingCount = 0;
         int count;
         double actual = 0.0;

         count = checkDependencies(getPositiveLagFilter(), ScheduleCheckType.LAGS);
         if(this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
     
     /**
      * Mirror of the negative-lag filter: a null lag counts as 0.0 and only a lag strictly above
      * zero fails.
      */
     public DependencyFilter getPositiveLagFilter(){
        return new DependencyFilter() {
            @Override
            public boolean accepts(TaskRelationship dep) {
                if(isOpenLink(dep)){
                    ScheduleCheckReport2.this.qualifyingCount++;
                    double lag = dep.getLag() == null ? 0.0 : dep.getLag();
                    double lagCom = 0.0;
                    if(Double.compare(lag, lagCom) > 0) {
                        return true;
                    }
                }
                return false;
            }
        };
    }
     
    /**
     * Higher-is-better check: isPassing gets greaterThan true, so the rounded actual must exceed
     * the target, or equal it only at 100. Per-type count rows go to relationshipData only when
     * the counted links fall below qualifyingLinkCount.
     */
    private String relationshipCheck(String checkCount){
        String check = ScheduleCheckType.RELATIONSHIPS.name();
        int targetInt = this.checkSettings.u();
        this.qualifyingCount = 0;

        // With an empty type, getLinkTypeFilter accepts every open link and raises qualifyingCount
        // for each one it accepts.
        this.satisfiedLinkCount = countDependencies(this, getLinkTypeFilter(""));
        
        double actual = 0.0;
        int count;
        count = this.satisfiedLinkCount;
        this.qualifyingLinkCount = countDependencies(this, getLinkTypeFilter(""));
        if (this.qualifyingCount > 0){
            actual = (double) count / this.qualifyingCount;
            actual = actual * 100;
        }
        if(count < this.qualifyingLinkCount) {
            this.finishLinkCount = checkDependencies(getLinkTypeFilter(""), ScheduleCheckType.RELATIONSHIPS);
            this.startLinkCount = checkDependencies(getLinkTypeFilter(""), ScheduleCheckType.RELATIONSHIPS);
            this.otherLinkCount = checkDependencies(getLinkTypeFilter(""), ScheduleCheckType.RELATIONSHIPS);
            addRelationshipCounts();
        }
        boolean passed = isPassing(targetInt, actual, true);
        return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
    }

    /**
     * An empty linkType selects every open link and counts it in qualifyingCount; any other value
     * selects open links whose predecessor type equals it, without touching the counter. Links
     * that are not open are never accepted.
     */
    public DependencyFilter getLinkTypeFilter(final String linkType){
        return new DependencyFilter() {
            @Override
            public boolean accepts(TaskRelationship dep){
                if(isOpenLink(dep)){
                    if("".equals(linkType)) {
                        ScheduleCheckReport2.this.qualifyingCount++;
                        return true;
                    }
                    String depType = dep.getPredType();
                    return depType.equals(linkType);

                }
                return false;
            }
        };
    }
    
    /**
     * Lower-is-better percentage of qualifying incomplete tasks carrying a hard constraint.
     */
    private String hardConstraintCheck(String checkCount){
        String check = ScheduleCheckType.HARD_CONSTRAINTS.name();
        int targetInt = this.checkSettings.v();
        this.qualifyingCount = 0;

        int count;
        double actual = 0.0;

        count = checkTasks(getHardConstraintFilter(), ScheduleCheckType.HARD_CONSTRAINTS);
        if (this.qualifyingCount > 0){
            actual = (double) count / this.qualifyingCount;
            actual = actual * 100;
        }
        boolean passed = isPassing(targetInt, actual, false);
        return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
    }
    
    /**
     * Qualifying tasks are incomplete ones of the listed types; a task whose constraintType is
     * null still counts in the denominator but cannot fail.
     */
    public ActivityPredicate getHardConstraintFilter(){
    	return new ActivityPredicate() {
    		@Override
    		public boolean accepts(SchedulerTaskLogic task){
    	        if(!"TK_Complete".equals(task.getTaskInfo().getStatusCode())){
    	        	if(task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Mile") || task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task")){
    	                ScheduleCheckReport2.this.qualifyingCount++;
    	                String constraintType = task.getTaskInfo().h();
    	                if(constraintType != null) {
    						// started activities count only a mandatory finish; not started ones also a mandatory start
    						if("TK_Active".equals(task.getTaskInfo().getStatusCode())) {
    							return constraintType.equals("CS_MANDFIN");	
    						} else {
    							return (constraintType.equals("CS_MANDSTART") || constraintType.equals("CS_MANDFIN"));
    						}
    	                }
    	        	}
    	        }
                return false;
    		}
    	};
    }
    
    /**
     * Same scheme as hardConstraintCheck, using the soft-constraint filter and its own target.
     */
    private String softConstraintCheck(String checkCount){
        String check = ScheduleCheckType.SOFT_CONSTRAINTS.name();
        int targetInt = this.checkSettings.w();
        this.qualifyingCount = 0;

         int count;
         double actual = 0.0;

         count = checkTasks(getSoftConstraintFilter(), ScheduleCheckType.SOFT_CONSTRAINTS);
         if (this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
     
     /**
      * Scope matches the hard-constraint filter; which constraint codes fail depends on whether
      * the task is active, and a null constraintType never fails.
      */
     public ActivityPredicate getSoftConstraintFilter(){
    	 return new ActivityPredicate() {
    		 @Override
    		 public boolean accepts(SchedulerTaskLogic task) {
        	        if(!"TK_Complete".equals(task.getTaskInfo().getStatusCode())){
        	        	if(task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Mile") || task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task")){
        	                ScheduleCheckReport2.this.qualifyingCount++;
        	                String constraintType = task.getTaskInfo().h();

        	                if(constraintType != null) {
								// started activities count fewer soft constraint types than not started ones
								if("TK_Active".equals(task.getTaskInfo().getStatusCode())) {
									
									return constraintType.equals("CS_ALAP") ||
										   constraintType.equals("") ||
										   (constraintType.equals("CS_MEOA")) ||
										   (constraintType.equals("CS_MEOB"));
									
								} else {
									
									return constraintType.equals("CS_ALAP") ||
										   constraintType.equals("") ||
										   (constraintType.equals("CS_MEOA")) ||
										   (constraintType.equals("CS_MEOB")) ||
										   (constraintType.equals("")) ||
										   (constraintType.equals("CS_MSOA")) ||
										   (constraintType.equals("CS_MSOB"));
								  }
        	                  }
        	        	}
        	        } 
					return false;
    		 }
    	 };
     }
     
     /**
      * The criteria column reports the same settings value that getLargeFloatFilter compares
      * against.
      */
     private String largeFloatCheck(String checkCount){
         String check = ScheduleCheckType.LARGE_FLOAT.name();
         int lagCriteria = this.checkSettings.F();
         int targetInt = this.checkSettings.x();
         this.qualifyingCount = 0;

         int count;
         double actual = 0.0;

         count = checkTasks(getLargeFloatFilter(), ScheduleCheckType.LARGE_FLOAT);
         if (this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, String.valueOf(lagCriteria),  String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
     
     /**
      * A qualifying incomplete task fails when totalfloat is strictly above the criteria value, so
      * with criteria 44 a float of 44 passes and 44.5 fails. A null totalfloat falls through to
      * false while the task still counts in the denominator.
      */
     public ActivityPredicate getLargeFloatFilter(){
    	 return new ActivityPredicate() {
    		 @Override
    		 public boolean accepts(SchedulerTaskLogic task) {
        		if(!"TK_Complete".equals(task.getTaskInfo().getStatusCode())){
    	        	if(task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Mile") || task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task")){
    	                ScheduleCheckReport2.this.qualifyingCount++;
    	                Double totalfloat = task.getTaskInfo().w();
    	                if(totalfloat != null)
    	                	return (totalfloat > ScheduleCheckReport2.this.checkSettings.F());
    	        	}
        		}

    	 	return false; 
    	 }};
     }
     
     /**
      * Lower-is-better percentage of qualifying incomplete tasks whose total float is below zero.
      */
     private String negativeFloatCheck(String checkCount){
         String check = ScheduleCheckType.NEGATIVE_FLOAT.name();
         int targetInt = this.checkSettings.y();
         this.qualifyingCount = 0;

         int count;
         double actual = 0.0;

         count = checkTasks(getNegativeFloatFilter(), ScheduleCheckType.NEGATIVE_FLOAT);
         if (this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
    
     /**
      * A null total float qualifies without failing, and zero float passes because the test is
      * strictly below 0.0.
      */
     public ActivityPredicate getNegativeFloatFilter(){
    	 return new ActivityPredicate() {
    		 @Override
    		 public boolean accepts(SchedulerTaskLogic task){
    	        if(!"TK_Complete".equals(task.getTaskInfo().getStatusCode())){
   	        		if(task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Mile") || task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task")){
    	                 ScheduleCheckReport2.this.qualifyingCount++;
    	                 Double totalFloat = task.getTaskInfo().w();
    	                 if(totalFloat != null)
    	                	 return (totalFloat < 0.0);
    	        		}
    	        }
                 return false;
    		 }
    	 };
     }
     
     /**
      * The criteria column reports the threshold that getLargeDurationFilter compares the
      * remaining duration with.
      */
     private String largeDurationCheck(String checkCount){
         String check = ScheduleCheckType.LARGE_DURATION.name();
         int criteriaInt = this.checkSettings.G();
         int targetInt = this.checkSettings.z();
         this.qualifyingCount = 0;

         int count;
         double actual = 0.0;

         count = checkTasks(getLargeDurationFilter(), ScheduleCheckType.LARGE_DURATION);
         if (this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, String.valueOf(criteriaInt),  String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
     
     /**
      * Narrower scope than the float filters, since type "TT_Mile" is left out. A qualifying task
      * fails when getRemainDrtnHrCnt() is strictly above the threshold: with 440, a value of 441
      * fails and 440 passes.
      */
     public ActivityPredicate getLargeDurationFilter(){
    	 return new ActivityPredicate() {
    		 @Override
    		 public boolean accepts(SchedulerTaskLogic task){
    	        if(!"TK_Complete".equals(task.getTaskInfo().getStatusCode()) && (task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task"))){
    	        	ScheduleCheckReport2.this.qualifyingCount++;
    		        TaskData taskData = task.getTaskInfo();
    		        return (taskData.getRemainDrtnHrCnt() > ScheduleCheckReport2.this.checkSettings.G());
    	        }
                return false;
    		 }
    	 };
     }
     
    /**
     * ADD variant of the invalid-progress check, running the filter with isBdd false; it shares
     * its target with the BDD variant.
     */
    private String invalidProgressAddCheck(String checkCount){
         String check = ScheduleCheckType.INVALID_PROGRESS_DATES_ADD.name();
         int targetInt = this.checkSettings.A();
         this.qualifyingCount = 0;

         int count;
         double actual = 0.0;
         count = checkTasks(getInvalidProgressFilter(false), ScheduleCheckType.INVALID_PROGRESS_DATES_ADD);
         if (this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
   
     /**
      * A task qualifies when its project is in projectsById and it has no actual end or one after
      * the project date held as dataDate. With isBdd true, active tasks fail when getReendDate is
      * before that date and not-started ones when getRestartDate is; with isBdd false, completed
      * tasks fail when their actual end is after it and active ones when their actual start is.
      * Other status codes qualify but return false.
      */
     public ActivityPredicate getInvalidProgressFilter(final boolean isBdd){
        return new ActivityPredicate() {
        	@Override
        	public boolean accepts(SchedulerTaskLogic task){
        		if((task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Mile") || task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task"))){
                     // Tasks whose project is not in projectsById are neither counted nor failed.
                     ProjectInfo project = ScheduleCheckReport2.this.projectsById.get(task.getTaskInfo().r());	
                     if(project != null){             
                    	 Date dataDate = project.e();
                    	 Date actEnd = task.getTaskInfo().getActEndDate();
                    	 // A task that ended on or before the date does not qualify, so it stays
                    	 // out of the denominator for both variants.
                    	 if(actEnd == null || actEnd.after(dataDate)){
                    		 ScheduleCheckReport2.this.qualifyingCount++;
                    		 if(isBdd){
                    			 if("TK_Complete".equals(task.getTaskInfo().getStatusCode())){
                                    return false;
                    			 }else if ("TK_Active".equals(task.getTaskInfo().getStatusCode())){
                                 	return task.getTaskInfo().getReendDate().before(dataDate);
                    			 }else if ("TK_NotStart".equals(task.getTaskInfo().getStatusCode())){
                                 	return task.getTaskInfo().getRestartDate().before(dataDate);
                    			 }
                    		 }else{
                    			 if("TK_Complete".equals(task.getTaskInfo().getStatusCode())){
                                 	return task.getTaskInfo().getActEndDate().after(dataDate);
                    			 } else  if ("TK_Active".equals(task.getTaskInfo().getStatusCode())){
                                   return task.getTaskInfo().getActStartDate().after(dataDate);
                    			 } else  if ("TK_NotStart".equals(task.getTaskInfo().getStatusCode())){
                                 	return false;
                    			 }
                    		 }
                    	 }
            		 }
        		}
        		return false;
        	}};
    }
    
    /**
     * BDD variant: the filter runs with isBdd true, and recordTaskCheck sends its rows to
     * beforeDataDateActivities.
     */
    private String invalidProgressBddCheck(String checkCount){
         String check = ScheduleCheckType.INVALID_PROGRESS_DATES_BDD.name();
         int targetInt = this.checkSettings.A();
         this.qualifyingCount = 0;

         int count;
         double actual = 0.0;

         count = checkTasks(getInvalidProgressFilter(true), ScheduleCheckType.INVALID_PROGRESS_DATES_BDD);
         
         if(this.qualifyingCount > 0){
             actual = (double) count / this.qualifyingCount;
             actual = actual * 100;
         }
         boolean passed = isPassing(targetInt, actual, false);
         return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
     }
    
    /**
     * Lower-is-better percentage of qualifying tasks that have neither resources nor expenses.
     */
    private String resourcesCheck(String checkCount){
        String check = ScheduleCheckType.RESOURCES.name();
        int targetInt = this.checkSettings.B();
        this.qualifyingCount = 0;

        int count;
        double actual = 0.0;

        count = checkTasks(getResourcesFilter(), ScheduleCheckType.RESOURCES);
        
        if (this.qualifyingCount > 0){
            actual = (double) count / this.qualifyingCount;
            actual = actual * 100;
        }
        boolean passed = isPassing(targetInt, actual, false);
        return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
    }
    
    /**
     * Lower-is-better percentage over incomplete tasks that have a baseline activity.
     */
    private String lateActivitiesCheck(String checkCount){
        String check = ScheduleCheckType.LATE_ACTIVITIES.name();
        int targetInt = this.checkSettings.C();
        this.qualifyingCount = 0;

        int count;
        double actual = 0.0;

        count = checkTasks(getLateActivitiesFilter(), ScheduleCheckType.LATE_ACTIVITIES);
        
        if (this.qualifyingCount > 0){
            actual = (double) count / this.qualifyingCount;
            actual = actual * 100;
        }
        boolean passed = isPassing(targetInt, actual, false);
        return buildCheckRow(checkCount, check, "", String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
    }
    
    
    /**
     * Tasks of type "" or "TT_Task" qualify whatever their status. A task fails when it has no
     * resources and its baseline activity is missing or has a null or empty expense list, so a
     * missing baseline counts as no expenses.
     */
    public ActivityPredicate getResourcesFilter(){
       return new ActivityPredicate() {
    	   @Override
    	   public boolean accepts(SchedulerTaskLogic task){
   	        if(task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task")){
               ScheduleCheckReport2.this.qualifyingCount++;
                try {
                    TaskRsrcScheduleLogic[] resources = task.getTaskResources();
                    Activity activity = ScheduleCheckReport2.this.baselineActivities.get(task.getTaskInfo().u());
                    String expenses = (activity == null) ? null : activity.getExpenseList();
                    return ((resources == null || resources.length == 0) && (expenses == null || expenses.length() == 0));
       			
       			} catch (PhoenixException e) {
       				LogFactory.getLogger(ScheduleCheckReport2.class).error("Failed to get expense list for: " + task, e);
       				return false;
       			}
   	        }
    	   return false;
    	  }
       };
    }
    
    /**
     * Only incomplete tasks of type "" or "TT_Task" that have a baseline activity qualify, keeping
     * tasks without baseline data out of the denominator. A task is late when its finish variance
     * compares below 0.0; a null variance is not late.
     */
    public ActivityPredicate getLateActivitiesFilter(){
       return new ActivityPredicate() {
           @Override
           public boolean accepts(SchedulerTaskLogic task){
        	   if(!"TK_Complete".equals(task.getTaskInfo().getStatusCode()) && (task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task"))){
        		   if(ScheduleCheckReport2.this.baselineActivities.containsKey(task.getTaskInfo().u())){
                       ScheduleCheckReport2.this.qualifyingCount++;
                       Activity activity = ScheduleCheckReport2.this.baselineActivities.get(task.getTaskInfo().u());
                       try {
                    	   Duration variance = activity.getVarFinishDate();
                    	   if(variance == null){
                    		   return false;
                    	   }else {
                    		   return (variance.compareTo(0.0) < 0);
                    	   }
        			
                       } catch (PhoenixException e) {
                    	   LogFactory.getLogger(ScheduleCheckReport2.class).error("Failed to get variance for: " + task, e);
        				return false;
                       }
        		   }
        	   }
               return false;
           }
       };
    }
    
    /**
     * The criteria column reports the lag bound that getLongLagFilter reads from the same settings
     * call.
     */
    private String longLagCheck(String checkCount){
        String check = ScheduleCheckType.LONG_LAGS.name();
        int lagCriteria = this.checkSettings.H();
        int targetInt = this.checkSettings.E();
        this.qualifyingCount = 0;

        int count;
        double actual = 0.0;

        count = checkDependencies(getLongLagFilter(), ScheduleCheckType.LONG_LAGS);
        if (this.qualifyingCount > 0){
            actual = (double) count / this.qualifyingCount;
            actual = actual * 100;
        }
        boolean passed = isPassing(targetInt, actual, false);
        return buildCheckRow(checkCount, check, String.valueOf(lagCriteria), String.valueOf(targetInt), String.valueOf(Math.round(actual)), String.valueOf(count), passed, String.valueOf(this.qualifyingCount));
    }
    
    /**
     * An open link fails when its lag goes beyond the bound in either direction: with a bound of
     * 10, lags 12 and -15 fail, while 10, -10, -8 and 0 pass. A null lag is read as zero and so
     * never fails.
     */
    public DependencyFilter getLongLagFilter(){
        return new DependencyFilter() {
            @Override
            public boolean accepts(TaskRelationship dep){
                
                if(isOpenLink(dep)){
                    ScheduleCheckReport2.this.qualifyingCount++;
                    int criteria = ScheduleCheckReport2.this.checkSettings.H();
                    Double lag = dep.getLag() == null ? new Double(0.0) : dep.getLag();
                    if(lag.compareTo(0.0) > 0){
                        if(lag.compareTo((double) criteria) > 0){
                            return true;
                        }
                    }
                    else if(lag.compareTo(0.0) < 0){
                        if(lag.compareTo((double) (0 - criteria)) < 0){
                            return true;
                        }                        
                    }
                }
                return false;
            }
        };
    }
    
    /**
     * Ratio of completed activities to those due, with no percentage. actual starts at 1, so a
     * schedule with nothing due scores 1. Passing needs the target strictly below the ratio: 45 of
     * 50 done gives 0.9, which fails a target of 0.95. The count and total columns are left empty.
     */
    private String beiCheck(String checkCount){
        String check = ScheduleCheckType.BEI.name();
        double target = this.checkSettings.D();
        double actual = 1;
        // Both counts use countTasks, so no rows are written here; the BEI rows come from
        // addBeiChecks.
        int shouldHaveBeenCompletedCount = countTasks(this, getShouldBeCompletedFilter());
        if(shouldHaveBeenCompletedCount > 0){
             int completeActivityCount = countTasks(this, getCompletedActivityFilter());
             actual = (double) completeActivityCount / shouldHaveBeenCompletedCount;
        } 
        boolean passed = (target < actual);
        return buildCheckRow(checkCount, check, "", String.valueOf(target), scoreFormat.format(actual),"", passed, "");
    }
    
    /**
     * Records a row for every link with an end outside projectsById; the returned count is not
     * used.
     */
    private void addClosedProjectLinks(){
    	checkDependencies(getClosedProjectLinkFilter(), ScheduleCheckType.CLOSED_PROJECT_LINKS);
    }
    
    /**
     * Writes BEI rows for tasks lacking a baseline finish; no percentage or pass flag is derived
     * from them.
     */
    private void addBeiChecks(){
    	checkTasks(getBaselineFinishFilter(), ScheduleCheckType.BEI);
    }
       
    /**
     * Selects tasks of type "" or "TT_Task" whose baseline activity is missing or has no baseline
     * finish, whatever their status. Read errors are logged and the task is left out.
     */
    private ActivityPredicate getBaselineFinishFilter(){
       return new ActivityPredicate() {
           @Override
           public boolean accepts(SchedulerTaskLogic task){
    	        if(task.getTaskInfo().getTaskType().equals("") || task.getTaskInfo().getTaskType().equals("TT_Task")){
    	        	try {
    	        		Activity activity = ScheduleCheckReport2.this.baselineActivities.get(task.getTaskInfo().u());
    	        		Date baselineFinish = (activity == null) ? null : activity.getBLFinishDate();
    	        		return (baselineFinish == null);
    			
    	        	} catch (PhoenixException e) {
    	        		LogFactory.getLogger(ScheduleCheckReport2.class).error("Failed to get basline finish date for: " + task, e);
    	        		return false;
    	        	}
    	        }
               return false;
           }
       };
    }
    
    /**
     * Accepts a link unless both its successor and predecessor project ids are keys of
     * projectsById, so any link reaching an external or unloaded project is accepted.
     */
    private DependencyFilter getClosedProjectLinkFilter(){
        return new DependencyFilter() {
            @Override
            public boolean accepts(TaskRelationship dep){
                if(ScheduleCheckReport2.this.projectsById.containsKey(dep.getSuccProjId())
                    && ScheduleCheckReport2.this.projectsById.containsKey(dep.getPredProjId()))
                {
                    return false;
                }
                else
                {
                    return true;
                }
            }};
    }
    
    /**
     * Walks tasksById only, writing a row through recordTaskCheck for each accepted task, and
     * returns how many were accepted.
     */
    private int checkTasks(ActivityPredicate includer, ScheduleCheckType check){
        int count = 0;
                
        for (SchedulerTaskLogic task : this.tasksById.values()) {
            if(includer.accepts(task)){     
                recordTaskCheck(check, task);
                count++;
            }
        }
        return count;
    }
    
    /**
     * Walks this.dependencies, counting each accepted link and then writing its row.
     */
    private int checkDependencies(DependencyFilter includer, ScheduleCheckType check){
        int count = 0;

        for (TaskRelationship dep : this.dependencies){
            if(includer.accepts(dep)){
                count++;
                recordDependencyCheck(dep, check);
            }
        }
        return count;
    }
    
    /**
     * Routes one accepted task to its row builder; check types without a case here write nothing.
     * Both constraint cases pass primary true, so a secondary constraint row may follow the
     * primary one.
     */
    private void recordTaskCheck(ScheduleCheckType check, SchedulerTaskLogic task){
        switch(check){
            case LOGIC:{
                appendLogicRow(task);
                break;
            }
            case HARD_CONSTRAINTS:{
                appendConstraintRow(hardConstraints, task, true);
                break;
            }
            case SOFT_CONSTRAINTS:{
                appendConstraintRow(softConstraints, task, true);
                break;
            }
            case LARGE_FLOAT:{
                TaskData data = task.getTaskInfo();
                appendTaskRow(largeFloatActivities, task, new String[]{scoreFormat.format(data.w())});
                break;
            }
            case NEGATIVE_FLOAT:{
                TaskData data = task.getTaskInfo();
                appendTaskRow(negativeFloatActivities, task, new String[]{scoreFormat.format(data.w())});
                break;
            }
            case LARGE_DURATION:{
                TaskData data = task.getTaskInfo();
                appendTaskRow(largeDurationActivities, task, new String[]{scoreFormat.format(data.getTargetDrtnHrCnt()), scoreFormat.format(data.getRemainDrtnHrCnt())});
                break;
            }
            // Durations run on the task calendar from the project date held as dataDate to the
            // actual start and to the actual end; a missing date is shown as "-". On a calendar
            // error the row is skipped and the error logged.
            case INVALID_PROGRESS_DATES_ADD:{
                TaskData data = task.getTaskInfo();
                ProjectInfo project = this.projectsById.get(data.r());
                Date dataDate = project.e();
                
                try {
                    String actStartDur;
                    if (data.getActStartDate() == null) {
                        actStartDur = "-";
                    }
                    else {
                        Duration durToActStart = CalendarUtil.getDuration(task.getCalendar(), dataDate, data.getActStartDate());
                        actStartDur = scoreFormat.format(durToActStart);
                    }
                    
                    String actEndDur;
                    if (data.getActEndDate() == null) {
                        actEndDur = "-";
                    }
                    else {
                        Duration durToActFinish = CalendarUtil.getDuration(task.getCalendar(), dataDate, data.getActEndDate());
                        actEndDur = scoreFormat.format(durToActFinish);
                    }
                    
                    appendTaskRow(afterDataDateActivities, task, new String[]{formatDate(dataDate), formatDate(data.getActStartDate()), actStartDur,formatDate(data.getActEndDate()), actEndDur});
                }
                
                catch(PhoenixException e){
                    LogFactory.getLogger(ScheduleCheckReport2.class).error("Failed to add task to checklist: " + task + " for check type: " + check, e);
                    break;
                }
                
                break;
            }
            // Durations run from getRestartDate and getReendDate to dataDate, the reverse
            // direction of the ADD case. On a calendar error nothing is appended.
            case INVALID_PROGRESS_DATES_BDD:{
                TaskData data = task.getTaskInfo();
                ProjectInfo project = this.projectsById.get(data.r());
                Date dataDate = project.e();

                try {
                    Duration durToStart = CalendarUtil.getDuration(task.getCalendar(), data.getRestartDate(), dataDate);
                    Duration durToFinish = CalendarUtil.getDuration(task.getCalendar(), data.getReendDate(), dataDate);
                    appendTaskRow(beforeDataDateActivities, task, new String[]{formatDate(dataDate), formatDate(data.getRestartDate()), scoreFormat.format(durToStart), formatDate(data.getReendDate()), scoreFormat.format(durToFinish)});
                    break;
                }
                catch (PhoenixException e) {
                    LogFactory.getLogger(ScheduleCheckReport2.class).error("Failed to get expense list for: " + task + " for check type: " + check, e);
                    break;
                }
            }
            // Resource and BEI rows carry only the task fields and project name, no extras.
            case RESOURCES:{
            	appendTaskRow(resourceActivities, task, (String[]) null);
            	break;
            }
            // The late filter accepts only tasks whose id is a key of baselineActivities, so this
            // lookup finds the same activity the filter tested.
            case LATE_ACTIVITIES:{
            	String[] extraFields = new String[1];
            	try {
            		Activity activity = this.baselineActivities.get(task.getTaskInfo().u());
				Duration variance = activity.getVarFinishDate();
				extraFields[0] = scoreFormat.format(variance);
				appendTaskRow(lateActivities, task, extraFields);

				}
				catch (PhoenixException e) {
				LogFactory.getLogger(ScheduleCheckReport2.class).error("Failed to get expense list for: " + task + " for check type: " + check, e);
				break;
				}
            	break;                                
            }
            
            case BEI:{
            	appendTaskRow(beiActivities, task, (String[]) null);
            	break;
            }
         }  
    }
    
    /**
     * Writes the task's t() and v() values and project name, then a message key chosen from the
     * counts: no predecessors and no successors, no predecessors only, or no successors only.
     */
    private void appendLogicRow(SchedulerTaskLogic task){
        
        String separator;
        // The separator goes before every row but the first, so the builder never ends with
        // "_;;_".
        if(this.logicFailures.length() == 0) {
            separator = "";
        }
        else {
            separator = "_;;_";
        }
        this.logicFailures.append(separator);
        
        TaskData data = task.getTaskInfo();
        this.logicFailures.append(data.t()).append("_,,_");
        this.logicFailures.append(data.v()).append("_,,_");
        
        int predsCount = task.getPredecessorCount();
        int succCount = task.getSuccessorCount();
        String status = "";
        if (predsCount == 0 && succCount == 0) {
            status = "sccheck.report.nopredsucc";
        }
        else if(predsCount == 0) {
            status = "sccheck.report.nopred";
        }
        else if(succCount == 0) {
            status = "sccheck.report.nosucc";
        }
        
        this.logicFailures.append(getProjectName(data.r())).append("_,,_");
        this.logicFailures.append(status);
    }
   
    /**
     * Writes one link row: predecessor values and project, link type, lag, then successor values
     * and project. Projects found in externalProjects are marked with an asterisk, "* " for the
     * predecessor and "*" for the successor.
     */
    private void appendRelationshipRow(StringBuilder list, SchedulerTaskLogic task, TaskRelationship dependency) {
        String separator;
        if(list.length() == 0) {
            separator = "";
        }
        else {
            separator = "_;;_";
        }
        
        list.append(separator);
        TaskData data = task.getTaskInfo();

        list.append(data.t()).append("_,,_");
        list.append(data.v()).append("_,,_");
               
        if(isExternalProject(data.r())){
            list.append("* ").append(getProjectName(data.r())).append("_,,_");
        }
        else{
            list.append(getProjectName(data.r())).append("_,,_");
        }
        
        list.append(dependency.getPredType()).append("_,,_");
        // A null lag is shown as 0, and scoreFormat trims trailing zeros, so a lag of 2.50 shows
        // as "2.5".
        list.append(scoreFormat.format(dependency.getLag() == null ? new Double(0.0) : dependency.getLag())).append("_,,_");
        
        // Successors outside the loaded projects are looked up in otherProjectTasksById; the
        // successor must be in one of the two maps before getTaskInfo is called.
        SchedulerTaskLogic succ = this.tasksById.get(dependency.getSuccTaskId());
        if(succ == null){
            succ = this.otherProjectTasksById.get(dependency.getSuccTaskId());
        }
        
        TaskData succData = succ.getTaskInfo();
        
        list.append(succData.t()).append("_,,_");
        list.append(succData.v()).append("_,,_");
        
        if(isExternalProject(succData.r())){
            list.append("*").append(getProjectName(succData.r()));
        }
        else{
            list.append(getProjectName(succData.r()));
        }
    }
    
    /**
     * Needs externalProjects loaded; an id absent from it is treated as not external.
     */
    private boolean isExternalProject(Integer key){
        return this.externalProjects.containsKey(key);
    }
    
    /**
     * Every case finds the predecessor task the same way, first in tasksById and then in
     * otherProjectTasksById, and differs only in the target builder. Other check types write
     * nothing.
     */
    private void recordDependencyCheck(TaskRelationship dep, ScheduleCheckType check){
        switch(check){
            case NEGATIVE_LAGS:{
                SchedulerTaskLogic task = this.tasksById.get(dep.getPredTaskId());
                if(task == null){
                    task = this.otherProjectTasksById.get(dep.getPredTaskId());
                }
                 appendRelationshipRow(this.negativeLagActivities, task, dep); 
                 break;
             }
             case LAGS:{
                SchedulerTaskLogic task = this.tasksById.get(dep.getPredTaskId());
                if(task == null){
                    task = this.otherProjectTasksById.get(dep.getPredTaskId());
                }
                 appendRelationshipRow(this.lagActivities, task, dep);
                 break;
             }
             case LONG_LAGS:{
                SchedulerTaskLogic task = this.tasksById.get(dep.getPredTaskId());
                if(task == null){
                    task = this.otherProjectTasksById.get(dep.getPredTaskId());
                }
                 appendRelationshipRow(this.largeLagActivities, task, dep);
                 break;
             }
             case RELATIONSHIPS:{
                SchedulerTaskLogic task = this.tasksById.get(dep.getPredTaskId());
                if(task == null){
                    task = this.otherProjectTasksById.get(dep.getPredTaskId());
                }
                 appendRelationshipRow(this.relationshipCheck, task, dep);
                 break;
             }
             case CLOSED_PROJECT_LINKS:{
                SchedulerTaskLogic task = this.tasksById.get(dep.getPredTaskId());
                if(task == null){
                    task = this.otherProjectTasksById.get(dep.getPredTaskId());
                }
                 appendRelationshipRow(this.closedProjectLinks, task, dep);
                 break;
             }
         }
    }
    
     /**
      * Formats with the default locale's short date and short time style, building a new formatter
      * per call; a null date returns null, which StringBuilder.append writes as the text "null".
      */
     private String formatDate(Date date){
         String dateString = null;
         if(date != null){
             Locale locale = Locale.getDefault();
             DateFormat dateformatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
             dateString = dateformatter.format(date);
         }
         return dateString;
     }
     
     /**
      * With qualified true only tasks passing isTaskOrMilestone are kept; with false every task of
      * the project is accepted.
      */
     private ActivityPredicate getProjectTaskFilter(final Integer projID, final boolean qualified){
        return new ActivityPredicate() {
            @Override
            public boolean accepts(SchedulerTaskLogic task){
                if(!ScheduleCheckReport2.this.isTaskOrMilestone(task)){
                    if(qualified){
                    	return false;
                    }
                }
                return belongsToProject(task, projID);
            }
        };
     }
     
     /**
      * With complete true only tasks whose status is "TK_Complete" are kept; here the status code
      * is the receiver of equals, so it must not be null.
      */
     private ActivityPredicate getCompletedProjectTaskFilter(final Integer projID, final boolean complete){
         return new ActivityPredicate() {
             @Override
             public boolean accepts(SchedulerTaskLogic task){
                 if(complete){
                     if(task.getTaskInfo().getStatusCode().equals("TK_Complete")){
                         return belongsToProject(task, projID);
                     }
                     return false;
                 }
            return belongsToProject(task, projID);
            }
        };
    }
     
     /**
      * Matches by equals between the task's project h() value and projID.
      */
     private boolean belongsToProject(SchedulerTaskLogic task, Integer projID){
    	 ProjectInfo project = task.getProjectInfo();
         return(project.h().equals(projID));
     }
     
     /**
      * Completed tasks whose type is neither empty nor "TT_Mile"; this is the numerator of the BEI
      * ratio.
      */
     public ActivityPredicate getCompletedActivityFilter(){
    	 return new ActivityPredicate() {
    		 @Override
    		 public boolean accepts(SchedulerTaskLogic task){
    			 if("TK_Complete".equals(task.getTaskInfo().getStatusCode())){
    				  	if(!task.getTaskInfo().getTaskType().equals("")
    				  			&&  !task.getTaskInfo().getTaskType().equals("")
    				  			&&  !task.getTaskInfo().getTaskType().equals("TT_Mile")
    				  			&&  !task.getTaskInfo().getTaskType().equals("")){
    					  		return true;
    					}
    		     }
    			 return false;
    		 }
    	 };
     }
     
     /**
      * Same type rule as getCompletedActivityFilter; a task is due when it has no baseline finish
      * or one before its project's date. This is the BEI denominator, and each such task's project
      * must be in projectsById.
      */
     public ActivityPredicate getShouldBeCompletedFilter(){
    	 return new ActivityPredicate() {
    		 @Override
    		 public boolean accepts(SchedulerTaskLogic task){
    			 if(	!task.getTaskInfo().getTaskType().equals("")
			  			&&  !task.getTaskInfo().getTaskType().equals("")
			  			&&  !task.getTaskInfo().getTaskType().equals("TT_Mile")
			  			&&  !task.getTaskInfo().getTaskType().equals("")){
    				 
   				try {
   					Activity activity = ScheduleCheckReport2.this.baselineActivities.get(task.getTaskInfo().u());
   					Date baselineFinish = (activity == null) ? null : activity.getBLFinishDate();
   					TaskData data = task.getTaskInfo();
   					ProjectInfo project = ScheduleCheckReport2.this.projectsById.get(data.r());
   					Date dataDate = project.e();
   					return (baselineFinish == null || baselineFinish.before(dataDate));
   					
   				} catch (PhoenixException e) {
   					LogFactory.getLogger(ScheduleCheckReport2.class).error("Failed to get scheduling dates for: " + task, e);
				  	return false;
   				}
 			}
				  	return false;
    		 }
    	 };
     }
     
      /**
       * With qualified true links that are not open are rejected; otherwise any link whose
       * predecessor or successor project equals projID is accepted.
       */
      private DependencyFilter getProjectLinkFilter(final Integer projID, final boolean qualified){
     return new DependencyFilter() {
         @Override
         public boolean accepts(TaskRelationship dep){
             if(!isOpenLink(dep)){
             	if(qualified){
             		return false;
             	}
             }
              return((dep.getPredProjId().equals(projID) || dep.getSuccProjId().equals(projID)));
         }
     };
 }
      
     /**
      * Writes a row for the primary constraint and, when called with primary true and a secondary
      * code that is set and not "CS_NONE", calls itself once with primary false to add the
      * secondary as a separate record. That inner call cannot recurse again because primary is
      * false.
      */
     private void appendConstraintRow(StringBuilder list, SchedulerTaskLogic task, boolean primary){
        String separator;
        if(list.length() == 0) {
            separator = "";
        }
        else {
            separator = "_;;_";
        }
        list.append(separator);
        
        TaskData data = task.getTaskInfo();
        list.append(data.t()).append("_,,_");
        list.append(data.v()).append("_,,_");
        list.append(getProjectName(data.r())).append("_,,_");

        String cstrType;
        String position;
        Date date;
        
        if(primary){
            cstrType = task.getTaskInfo().h();            
            position = "Primary";
            date = task.getTaskInfo().d();
        }
        else{ //secondary constraint
            cstrType = task.getTaskInfo().i();            
            position = "Secondary";
            date = task.getTaskInfo().e();
        }        
        
        // A missing date becomes an empty string instead of the "null" text that appending
        // formatDate's result would give.
        String strDate = null;
        if(date != null) {
            strDate = formatDate(date);
        }

        if(strDate == null) {
            strDate = "";
        }
        
        list.append(cstrType).append("_,,_");
        list.append(strDate).append("_,,_");
        list.append(position);
        String secondary = task.getTaskInfo().i();
    	if(secondary != null) {
    		if(!task.getTaskInfo().i().equals("CS_NONE")){
    			if(primary){
    				appendConstraintRow(list, task, false);
    			}
    		}
    	}

     }
    
     /**
      * Writes the task's t() and v() values and project name, then the extra fields separated by
      * "_,,_" with none after the last. Example: extras {"3", "4.5"} end the row with
      * "_,,_3_,,_4.5", null extras end it at the project name, and an empty array leaves a
      * trailing "_,,_".
      */
     private void appendTaskRow(StringBuilder list, SchedulerTaskLogic task, String[] extrafields){
        String separator;
        if(list.length() == 0) {
            separator = "";
        }
        else {
            separator = "_;;_";
        }
        list.append(separator);
        
        TaskData data = task.getTaskInfo();
        list.append(data.t()).append("_,,_");
        list.append(data.v()).append("_,,_");
        
        if(extrafields == null){
            list.append(getProjectName(data.r()));
            
        }
        else{
            list.append(getProjectName(data.r())).append("_,,_");

            for(int i = 0; i < extrafields.length; i++){
                if(i == extrafields.length -1){
                    list.append(extrafields[i]);
                }
                else{
                    list.append(extrafields[i]).append("_,,_");
                }
            }
        }
     }
     
     /**
      * Compares the rounded actual with the target. With greaterThan true the target must be below
      * the actual, or equal to it when the actual is 100; with false it must be above the actual,
      * or equal when the actual is 0. Example: target 5 and actual 4.6 rounds to 5 and fails,
      * while actual 0 passes with target 0.
      */
     private boolean isPassing(int target, double actual, boolean greaterThan){
         boolean passed = false;
         long actualLong = Math.round(actual);
         if(greaterThan){
             if(actualLong == 100.0){
                 passed = (target <= actualLong);
             }
            else{
                passed = (target < actualLong);
            }
        }
         else{
            //  greater than false
             if(actualLong == 0.0){
                 passed = (target >= actualLong);
            }
            else{
                passed = (target > actualLong);
            }
         }

         return passed;
    }
     
     /**
      * True for type "TT_Task" or an empty type.
      */
     private boolean isTaskOrMilestone(SchedulerTaskLogic task){
         return(task.getTaskInfo().getTaskType().equals("TT_Task") || task.getTaskInfo().getTaskType().equals(""));
    }
     
     /**
      * Writes four count rows into relationshipData, each percentage taken against
      * qualifyingLinkCount.
      */
     private void addRelationshipCounts(){
     
         appendLinkCount("", "", this.satisfiedLinkCount);
         appendLinkCount("", "", this.startLinkCount);
         appendLinkCount("", "", this.finishLinkCount);
         appendLinkCount("", "", this.otherLinkCount);
     }
     
     /**
      * Both ends must be found, in tasksById or otherProjectTasksById, and at least one of them
      * must not be complete; a link with a missing end, or with both ends complete, is not open.
      */
     private boolean isOpenLink(TaskRelationship dep){
         SchedulerTaskLogic taskSucc = this.tasksById.get(dep.getSuccTaskId());
         if(taskSucc == null){
             taskSucc = this.otherProjectTasksById.get(dep.getSuccTaskId());
         }
         SchedulerTaskLogic taskPred = this.tasksById.get(dep.getPredTaskId());
         if(taskPred == null){
             taskPred = this.otherProjectTasksById.get(dep.getPredTaskId());
         }
         if(taskSucc != null && taskPred!= null){
             if (!"TK_Complete".equals(taskSucc.getTaskInfo().getStatusCode()) || !"TK_Complete".equals(taskPred.getTaskInfo().getStatusCode())){
                 return true;
             }
         }
         return false;         
     }
     
     /**
      * Looks in projectsById first, then in externalProjects, returning the i() value of the first
      * match or "no name" when neither holds the id.
      */
     private String getProjectName(Integer projId){
         String name = "no name"; 
         if(this.projectsById.containsKey(projId)){
             ProjectInfo projectsData = this.projectsById.get(projId);
             name = projectsData.i();
         }
         else if(this.externalProjects.containsKey(projId)){
             ProjectInfo projectsData = this.externalProjects.get(projId);
             name = projectsData.i();
        }
         
         return name;
    }
     
     /**
      * The percentage is count over qualifyingLinkCount times 100, rounded, so 30 of 120 gives 25.
      * relationshipCheck reaches this only when its count is below qualifyingLinkCount, which
      * keeps the divisor at least 1.
      */
     private void appendLinkCount(String separator, String type, int count){
         this.relationshipData.append(separator);
         this.relationshipData.append(type).append("_,,_");
         this.relationshipData.append(count).append("_,,_");
        double percent = ((double) count / this.qualifyingLinkCount) * 100;
         this.relationshipData.append(Math.round(percent));
     }
     
     public ScheduleCheckOptions2 getSettings() {
    	 return checkSettings;
     }

     /**
      * Collects the distinct project values of the tasks in otherProjectTasksById, loads those
      * projects in one call, and keeps only records whose f() returns null; the rest are left out
      * of externalProjects.
      */
     public void loadExternalProjects() throws Exception {

         Set<Integer> taskkeys = this.otherProjectTasksById.keySet();
         
         Set<Integer> externalProjIds = new HashSet<Integer>();
 		SchedulerTaskLogic task;
         
 		for (Integer i : taskkeys) {
 			task = this.otherProjectTasksById.get(i);
 			Integer projId = task.getTaskInfo().r();
 			if(!externalProjIds.contains(projId)){
 			    externalProjIds.add(projId);
 			}
 		}
     
 		// The array is filled in the set's iteration order, which HashSet leaves unspecified.
 		int[] projectsArray = new int[externalProjIds.size()];
 		int count = 0;
 		for(Integer i : externalProjIds) {
 			projectsArray[count] = i;
 			count++;
 		}

 		ProjectInfo projectsData [] = this.dataFactory.loadProjects(projectsArray);
 		// The capacity argument only sizes the map at the start; HashMap grows as entries are
 		// added.
 		this.externalProjects = new HashMap <Integer, ProjectInfo>((int) (projectsData.length * 0.75));

 		for (ProjectInfo projectData : projectsData) {
 		    if(projectData.f() == null){
 		    	this.externalProjects.put(projectData.h(), projectData);
 		    }

 		}
     }
     
     /**
      * Loads baseline data for every project in projectsById in one call and keys each activity by
      * its id's toInteger() value, so a repeated id keeps the last activity. It must run before
      * the checks and filters that read baselineActivities.
      */
     public void loadBaselineActivities() throws Exception {
        Set<Integer> projids = this.projectsById.keySet();
         
 		Integer [] projIdArray = new Integer[projids.size()];
 		int count = 0;
 		for(Integer i : projids) {
 			projIdArray[count] = i;
 			count++;
 		}
        Activity []  activitiesBL = this.dataFactory.getBaseLineData(projIdArray);
        this.baselineActivities = new HashMap <Integer, Activity>();
        for(Activity activity : activitiesBL){
        	this.baselineActivities.put(activity.getActivityId().toInteger(), activity);
        }
     } 
}
