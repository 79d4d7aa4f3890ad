/*
 * Extends the schedule statistics with the results of a set of schedule checks: summary rows,
 * per-project rows and, for many checks, a list of the activities or links it flagged, along with
 * an on/off flag per check, criteria text and counts held as preformatted strings. Values enter
 * only through the outer class's setters, which store each argument as given and keep list
 * references rather than copies. The nested types are the row shapes: ActivityReference with its
 * subclasses ActivityWithStatus and RelationshipReference, the positional ActivityRecord,
 * PercentSummary, ProjectInfo and CheckResult.
 */
package com.pelsavia.report;

import java.util.List;

public class ScheduleCheckReport extends ScheduleStatistics {
    /**
     * Summary rows, one CheckResult each, carrying name, description, criteria, target, actual,
     * count and total as strings plus a pass flag.
     */
    private List<CheckResult> reportSummary;
    private List<ProjectInfo> projectInfo;
    /**
     * A separate ProjectInfo list from projectInfo; nothing here ties the two lists together or
     * checks that a project appears in only one of them.
     */
    private List<ProjectInfo> closedProjects;
    /**
     * Flagged activities that carry a status string beside the base activity fields.
     */
    private List<ActivityWithStatus> logicFailures;
    /**
     * Plain activity rows, one list for the start side and one for the finish side.
     */
    private List<ActivityReference> danglingStartActivities;
    private List<ActivityReference> danglingFinishActivities;
    /**
     * Four lists of link rows sharing the RelationshipReference shape, each replaced independently
     * by its own setter.
     */
    private List<RelationshipReference> negLags;
    private List<RelationshipReference> lags;
    private List<RelationshipReference> longLags;
    private List<RelationshipReference> relationships;
    /**
     * Rows of a type name, a count and a percent label that already ends in '%'.
     */
    private List<PercentSummary> relationshipData;
    /**
     * ActivityRecord lists; what field1 to field8 mean in each depends on the list the record sits
     * in, because the record type itself is purely positional.
     */
    private List<ActivityRecord> hardConstraintData;
    private List<ActivityRecord> softConstraintData;
    private List<ActivityRecord> largeFloatData;
    private List<ActivityRecord> negativeFloatData;
    private List<ActivityRecord> largeDurationsData;
    private List<ActivityRecord> resourceData;
    private List<ActivityRecord> closedProjectData;
    private List<ActivityRecord> beforeDataDateData;
    private List<ActivityRecord> lateActivitiesData;
    private List<ActivityRecord> afterDataDateData;
    private List<ActivityRecord> beiData;

    /**
     * Totals and counts are held as text, so any number formatting happens before they are set and
     * no arithmetic is done on them here.
     */
    private String totalActivities;
    private String qualifyingActivities;
    private String completeActivities;
    private String incompleteActivities;
    private String totalLinks;
    private String qualLinks;
    /**
     * Criteria text for three of the checks, stored as given without parsing.
     */
    private String longLagsCriteria;
    private String largeDurationCriteria;
    private String largeFloatCriteria;

    /**
     * One flag per check; as primitives each reads false until its setter runs, and none is tied
     * in code to whether a matching data list is set or empty.
     */
    private boolean logicCheck;
    private boolean danglingStartCheck;
    private boolean danglingFinishCheck;
    private boolean negLagCheck;
    private boolean lagCheck;
    private boolean longLagCheck;
    private boolean relationshipCheck;
    private boolean hardConCheck;
    private boolean softConCheck;
    private boolean largeFloatCheck;
    private boolean negFloatCheck;
    private boolean largeDurationCheck;
    private boolean progressDateCheck;
    private boolean resourceCheck;
    private boolean lateCheck;
    private boolean cPTCheck;
    private boolean cPLICheck;
    private boolean beiCheck;

    /**
     * Plain flag set by its caller; this class never derives it from the size of projectInfo.
     */
    private boolean moreThanOneProject;

    /**
     * Boxed Integer, so it stays null until set, unlike the primitive fields that start at 0 or
     * false.
     */
    private Integer externalProjectNo;

    /**
     * Also boxed and null until setBeiActNo is called; it is stored apart from beiData, so its
     * value need not match that list's size.
     */
    private Integer beiActNo;

    /**
     * Each setter below only assigns its argument: nulls are accepted and lists are kept by
     * reference, so later changes the owner makes to a list show up in this report.
     */
    public void setTotalActivities(String totalActivities) {
        this.totalActivities = totalActivities;
    }

    public void setQualifyingActivities(String qualifyingActivities) {
        this.qualifyingActivities = qualifyingActivities;
    }

    public void setCompleteActivities(String completeActivities) {
        this.completeActivities = completeActivities;
    }

    public void setIncompleteActivities(String incompleteActivities) {
        this.incompleteActivities = incompleteActivities;
    }

    public void setTotalLinks(String totalLinks) {
        this.totalLinks = totalLinks;
    }

    public void setReportSummary(List<CheckResult> reportSummary) {
        this.reportSummary = reportSummary;
    }

    public void setProjectInfo(List<ProjectInfo> projectInfo) {
        this.projectInfo = projectInfo;
    }

    public void setLogicFailures(List<ActivityWithStatus> logicFailures) {
        this.logicFailures = logicFailures;
    }

    public void setDanglingStartActivities(List<ActivityReference> danglingStartActivities) {
        this.danglingStartActivities = danglingStartActivities;
    }

    public void setDanglingFinishActivities(List<ActivityReference> danglingFinishActivities) {
        this.danglingFinishActivities = danglingFinishActivities;
    }

    public void setNegLags(List<RelationshipReference> negLags) {
        this.negLags = negLags;
    }

    public void setLags(List<RelationshipReference> lags) {
        this.lags = lags;
    }

    public void setLongLags(List<RelationshipReference> longLags) {
        this.longLags = longLags;
    }

    public void setRelationships(List<RelationshipReference> relationships) {
        this.relationships = relationships;
    }

    public void setQualLinks(String qualLinks) {
        this.qualLinks = qualLinks;
    }

    public void setRelationshipData(List<PercentSummary> relationshipData) {
        this.relationshipData = relationshipData;
    }

    public void setClosedProjects(List<ProjectInfo> closedProjects) {
        this.closedProjects = closedProjects;
    }

    public void setHardConstraintData(List<ActivityRecord> hardConstraintData) {
        this.hardConstraintData = hardConstraintData;
    }

    public void setSoftConstraintData(List<ActivityRecord> softConstraintData) {
        this.softConstraintData = softConstraintData;
    }

    public void setLargeFloatData(List<ActivityRecord> largeFloatData) {
        this.largeFloatData = largeFloatData;
    }

    public void setNegativeFloatData(List<ActivityRecord> negativeFloatData) {
        this.negativeFloatData = negativeFloatData;
    }

    public void setLargeDurationsData(List<ActivityRecord> largeDurationsData) {
        this.largeDurationsData = largeDurationsData;
    }

    public void setResourceData(List<ActivityRecord> resourceData) {
        this.resourceData = resourceData;
    }

    public void setClosedProjectData(List<ActivityRecord> closedProjectData) {
        this.closedProjectData = closedProjectData;
    }

    public void setBeforeDataDateData(List<ActivityRecord> beforeDataDateData) {
        this.beforeDataDateData = beforeDataDateData;
    }

    public void setAfterDataDateData(List<ActivityRecord> afterDataDateData) {
        this.afterDataDateData = afterDataDateData;
    }

    public void setLogicCheck(boolean logicCheck) {
        this.logicCheck = logicCheck;
    }

    public void setDanglingStartCheck(boolean danglingStartCheck) {
        this.danglingStartCheck = danglingStartCheck;
    }

    public void setDanglingFinishCheck(boolean danglingFinishCheck) {
        this.danglingFinishCheck = danglingFinishCheck;
    }

    public void setNegLagCheck(boolean negLagCheck) {
        this.negLagCheck = negLagCheck;
    }

    public void setLagCheck(boolean lagCheck) {
        this.lagCheck = lagCheck;
    }

    public void setLongLagCheck(boolean longLagCheck) {
        this.longLagCheck = longLagCheck;
    }

    public void setRelationshipCheck(boolean relationshipCheck) {
        this.relationshipCheck = relationshipCheck;
    }

    public void setHardConCheck(boolean hardConCheck) {
        this.hardConCheck = hardConCheck;
    }

    public void setSoftConCheck(boolean softConCheck) {
        this.softConCheck = softConCheck;
    }

    public void setLargeFloatCheck(boolean largeFloatCheck) {
        this.largeFloatCheck = largeFloatCheck;
    }

    public void setNegFloatCheck(boolean negFloatCheck) {
        this.negFloatCheck = negFloatCheck;
    }

    public void setLargeDurationCheck(boolean largeDurationCheck) {
        this.largeDurationCheck = largeDurationCheck;
    }

    public void setProgressDateCheck(boolean progressDateCheck) {
        this.progressDateCheck = progressDateCheck;
    }

    public void setResourceCheck(boolean resourceCheck) {
        this.resourceCheck = resourceCheck;
    }

    public void setLateCheck(boolean lateCheck) {
        this.lateCheck = lateCheck;
    }

    public void setCPTCheck(boolean cPTCheck) {
        this.cPTCheck = cPTCheck;
    }

    public void setCPLICheck(boolean cPLICheck) {
        this.cPLICheck = cPLICheck;
    }

    public void setBeiCheck(boolean beiCheck) {
        this.beiCheck = beiCheck;
    }

    public void setLateActivitiesData(List<ActivityRecord> lateActivitiesData) {
        this.lateActivitiesData = lateActivitiesData;
    }

    public void setLongLagsCriteria(String longLagsCriteria) {
        this.longLagsCriteria = longLagsCriteria;
    }

    public void setLargeDurationCriteria(String largeDurationCriteria) {
        this.largeDurationCriteria = largeDurationCriteria;
    }

    public void setLargeFloatCriteria(String largeFloatCriteria) {
        this.largeFloatCriteria = largeFloatCriteria;
    }

    /**
     * Positional row used by the ActivityRecord lists: up to eight display columns whose meaning
     * is set by the list the record goes into, the project and activity ids, and for link rows the
     * successor's activity and project ids plus both project names. The constructors differ only
     * in how many strings they take (5, 6, 7, 8, 10 or 14), and in every one the project and
     * activity ids come right after the display columns.
     */
    public static class ActivityRecord {
        /**
         * Empty-string defaults mean any column a constructor does not take reads as empty rather
         * than null; a null argument still overwrites its default.
         */
        String field1 = "";
        String field2 = "";
        String field3 = "";
        String field4 = "";
        String field5 = "";
        String field6 = "";
        String field7 = "";
        String field8 = "";

        /**
         * Both ids are set by every constructor; the successor ids and project names are filled
         * only by the 14-argument form and otherwise keep their empty defaults.
         */
        String projectUniqueId = "";
        String activityUniqueId = "";
        String actSuccUniqueId = "";
        String proSuccUniqueId = "";
        String predprojname = "";
        String succprojname = "";


        /**
         * Eight columns plus the two ids; the successor ids and project names stay empty.
         */
        public ActivityRecord(String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8,
                              String projectUniqueId, String activityUniqueId) {
            this.field1 = field1;
            this.field2 = field2;
            this.field3 = field3;
            this.field4 = field4;
            this.field5 = field5;
            this.field6 = field6;
            this.field7 = field7;
            this.field8 = field8;
            this.projectUniqueId = projectUniqueId;
            this.activityUniqueId = activityUniqueId;
        }

        /**
         * The only form that fills the link fields: after the eight columns and two ids come the
         * successor activity id, the successor project id, then the predecessor and successor
         * project names.
         */
        public ActivityRecord(String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8,
                              String projectUniqueId, String activityUniqueId, String actSuccUniqueId, String proSuccUniqueId, String predprojname, String succprojname) {
            this.field1 = field1;
            this.field2 = field2;
            this.field3 = field3;
            this.field4 = field4;
            this.field5 = field5;
            this.field6 = field6;
            this.field7 = field7;
            this.field8 = field8;
            this.projectUniqueId = projectUniqueId;
            this.activityUniqueId = activityUniqueId;
            this.actSuccUniqueId = actSuccUniqueId;
            this.proSuccUniqueId = proSuccUniqueId;
            this.predprojname = predprojname;
            this.succprojname = succprojname;
        }

        /**
         * Six columns, so field7 and field8 stay empty; for example new ActivityRecord(a, b, c, d,
         * e, f, p, x) puts p in projectUniqueId and x in activityUniqueId.
         */
        public ActivityRecord(String field1, String field2, String field3, String field4, String field5, String field6,
                              String projectUniqueId, String activityUniqueId) {
            this.field1 = field1;
            this.field2 = field2;
            this.field3 = field3;
            this.field4 = field4;
            this.field5 = field5;
            this.field6 = field6;
            this.projectUniqueId = projectUniqueId;
            this.activityUniqueId = activityUniqueId;
        }

        /**
         * Five columns; field6 to field8 stay empty.
         */
        public ActivityRecord(String field1, String field2, String field3, String field4, String field5, String projectUniqueId, String activityUniqueId) {
            this.field1 = field1;
            this.field2 = field2;
            this.field3 = field3;
            this.field4 = field4;
            this.field5 = field5;
            this.projectUniqueId = projectUniqueId;
            this.activityUniqueId = activityUniqueId;
        }

        /**
         * Four columns; field5 to field8 stay empty.
         */
        public ActivityRecord(String field1, String field2, String field3, String field4, String projectUniqueId, String activityUniqueId) {
            this.field1 = field1;
            this.field2 = field2;
            this.field3 = field3;
            this.field4 = field4;
            this.projectUniqueId = projectUniqueId;
            this.activityUniqueId = activityUniqueId;
        }

        /**
         * Three columns, the smallest form; field4 to field8 stay empty.
         */
        public ActivityRecord(String field1, String field2, String field3, String projectUniqueId, String activityUniqueId) {
            this.field1 = field1;
            this.field2 = field2;
            this.field3 = field3;
            this.projectUniqueId = projectUniqueId;
            this.activityUniqueId = activityUniqueId;
        }

        /**
         * Only field1 and field3 have getters here; the remaining columns are package-private.
         */
        public String getField1() {
            return field1;
        }

        public String getField3() {
            return field3;
        }
    }

    /**
     * Row of a category name, its count and a percent label. The constructor appends '%' to the
     * text it receives, so passing "12.5" stores "12.5%", text already ending in '%' would end in
     * "%%", and null becomes "null%" through string concatenation.
     */
    public static class PercentSummary {

        private final String type;
        /**
         * count and percent are both supplied by the caller; nothing here computes the percent
         * from count or checks that the two agree.
         */
        private final int count;
        private final String percent;

        public PercentSummary(String type, int count, String percent) {
            this.type = type;
            this.count = count;
            this.percent = percent + "%";
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Base row for one flagged activity: its display id and description, its project's id and
     * description, and the unique ids of both. The constructor fills every field through its
     * public setter, and only activityId and projectId have getters.
     */
    public static class ActivityReference {
        private String activityId;
        private String activityDescription;
        private String projectId;
        private String projectUniqueId;
        private String activityUniqueId;
        private String projectDescription;

        /**
         * Argument order is activity id, description, project id, project unique id, activity
         * unique id, project description, which differs from the field order, so subclasses must
         * forward values in exactly this order.
         */
        public ActivityReference(String activityId, String activityDescription, String projectId, String projectUniqueId, String activityUniqueId, String projectDescription) {
            setActivityId(activityId);
            setActivityDescription(activityDescription);
            setProjectId(projectId);
            setProjectUniqueId(projectUniqueId);
            setActivityUniqueId(activityUniqueId);
            setProjectDescription(projectDescription);

        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public void setProjectUniqueId(String projectUniqueId) {
            this.projectUniqueId = projectUniqueId;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setActivityUniqueId(String activityUniqueId) {
            this.activityUniqueId = activityUniqueId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectDescription(String projectDescription) {
            this.projectDescription = projectDescription;
        }
    }

    /**
     * Adds a status string to the activity row. Its constructor takes status fourth, between
     * projectId and projectUniqueId, then forwards the other six to the base constructor in the
     * base's own order.
     */
    public final static class ActivityWithStatus extends ActivityReference {
        private String status;

        public ActivityWithStatus(String activityId, String activityDescription, String projectId, String status, String projectUniqueId, String activityUniqueId, String projectDescription) {
            super(activityId, activityDescription, projectId, projectUniqueId, activityUniqueId, projectDescription);
            setStatus(status);
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Row for one link between two activities: the predecessor side lives in the base fields,
     * while the successor side, link type and lag are held here.
     */
    public final static class RelationshipReference extends ActivityReference {
        /**
         * Successor activity id, description and project id, taken from the constructor's sixth to
         * eighth arguments.
         */
        private String succId, succDescription, succProjId;
        private String linkType;
        /**
         * Lag is kept as display text, so its sign and units are whatever the caller formatted.
         */
        private String lagDuration;
        private String actSuccUniqueId;
        private String projSuccUniqueId;
        private String succProjName;

        /**
         * predprojname is passed to the base as its projectDescription, so the predecessor's
         * project name reads as the row's project description, and succprojname goes to
         * succProjName. The parameter spelled proSuccUniqueId is stored in projSuccUniqueId.
         */
        public RelationshipReference(String activityId, String activityDescription, String projectId,
                                     String linkType, String lagDuration,
                                     String succId, String succDescription, String succProjId, String projectUniqueId, String activityUniqueId,
                                     String actSuccUniqueId, String proSuccUniqueId, String predprojname, String succprojname) {

            super(activityId, activityDescription, projectId, projectUniqueId, activityUniqueId, predprojname);
            setSuccId(succId);
            setSuccDescription(succDescription);
            setSuccProjId(succProjId);
            setLinkType(linkType);
            setLagDuration(lagDuration);
            setActSuccUniqueId(actSuccUniqueId);
            setProjSuccUniqueId(proSuccUniqueId);
            setSuccProjName(succprojname);
        }

        public void setSuccId(String succId) {
            this.succId = succId;
        }

        public void setSuccDescription(String succDescription) {
            this.succDescription = succDescription;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLagDuration(String lagDuration) {
            this.lagDuration = lagDuration;
        }

        public void setSuccProjId(String succProjId) {
            this.succProjId = succProjId;
        }

        public void setActSuccUniqueId(String actSuccUniqueId) {
            this.actSuccUniqueId = actSuccUniqueId;
        }

        public void setProjSuccUniqueId(String projSuccUniqueId) {
            this.projSuccUniqueId = projSuccUniqueId;
        }

        public void setSuccProjName(String succProjName) {
            this.succProjName = succProjName;
        }

    }


    /**
     * Per-project row of ids, data date and description, with activity and link totals as strings.
     * The totals start at "0", so a constructor that does not take them leaves "0" rather than
     * null.
     */
    public final static class ProjectInfo {
        private String projectUniqueId;
        private String projectId;
        private String dataDate;
        private String projectDescription;
        private String completeActs = "0";
        private String totalActs = "0";
        private String totalLinks = "0";

        /**
         * Argument order is projectId, projectDescription, projectUniqueId, dataDate, then
         * totalActs, completeActs, totalLinks; passing null for a total replaces its "0" default
         * with null.
         */
        public ProjectInfo(String projectId, String projectDescription, String projectUniqueId, String dataDate, String totalActs, String completeActs, String totalLinks) {
            this.projectId = projectId;
            this.projectUniqueId = projectUniqueId;
            this.projectDescription = projectDescription;
            this.dataDate = dataDate;
            this.completeActs = completeActs;
            this.totalActs = totalActs;
            this.totalLinks = totalLinks;
        }

        /**
         * Sets only the link total; totalActs and completeActs keep "0".
         */
        public ProjectInfo(String projectId, String projectDescription, String projectUniqueId, String dataDate, String totalLinks) {

            this.projectUniqueId = projectUniqueId;
            this.projectId = projectId;
            this.dataDate = dataDate;
            this.projectDescription = projectDescription;
            this.totalLinks = totalLinks;
        }

        public String getProjectId() {
            return projectId;
        }

    }

    /**
     * Summary row for one check: its name, description, criteria, target and actual values, a
     * count and a total, all as strings, plus a pass flag. The constructor stores each argument
     * through its setter.
     */
    public final static class CheckResult {
        private String checkName, checkDescription, criteria, target, actual, count;
        private boolean pass;

        private String total;

        /**
         * The description parameter is spelled checkDiscription and ends up in checkDescription;
         * pass is the only non-string argument and sits between count and total.
         */
        public CheckResult(String checkName, String checkDiscription, String criteria, String target, String actual, String count, boolean pass, String total) {
            setCheckName(checkName);
            setCheckDescription(checkDiscription);
            setCriteria(criteria);
            setTarget(target);
            setActual(actual);
            setCount(count);
            setPass(pass);
            setTotal(total);
        }

        public void setCheckName(String checkName) {
            this.checkName = checkName;
        }

        public void setCheckDescription(String checkDiscription) {
            this.checkDescription = checkDiscription;
        }

        public void setCriteria(String criteria) {
            this.criteria = criteria;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setActual(String actual) {
            this.actual = actual;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setPass(boolean pass) {
            this.pass = pass;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    public void setMoreThanOneProject(boolean moreThanOneProject) {
        this.moreThanOneProject = moreThanOneProject;
    }

    public void setExternalProjectNo(Integer externalProjectNo) {
        this.externalProjectNo = externalProjectNo;
    }

    /**
     * Replaces the beiData list by reference; beiActNo is set separately through setBeiActNo.
     */
    public void setBeiData(List<ActivityRecord> beiData) {
        this.beiData = beiData;
    }

    public void setBeiActNo(Integer beiActNo) {
        this.beiActNo = beiActNo;
    }
}
