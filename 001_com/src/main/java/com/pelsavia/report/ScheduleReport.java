/*
 * Extends the project report bean with the results of a set of schedule-quality checks. It holds a
 * per-check summary, per-project information, relationship and activity listings for each check,
 * the criteria text the checks used, and one boolean per check. Values arrive through setters and
 * are stored as given, lists by reference, so a caller that keeps adding to a list after setting
 * it changes the report. Counts and criteria travel as preformatted strings, while the nested row
 * types carry display text for each listing. Because it inherits from ProjectReport2, it also
 * carries all of that class's scheduling and leveling fields.
 */
package com.pelsavia.report;

import java.util.List;

public class ScheduleReport extends ProjectReport2 {

    /**
     * Summary rows, one CheckResult each as the caller builds them; null until setReportSummary is
     * called.
     */
    private List<CheckResult> reportSummary;

    /**
     * Projects in the report, with those the caller lists as closed kept separately in
     * closedProjects; both use ProjectInfo rows.
     */
    private List<ProjectInfo> projectInfo;

    private List<ProjectInfo> closedProjects;

    /**
     * Activities reported by the logic check, each with the status text the caller supplies.
     */
    private List<LogicFailure> logicFailures;

    /**
     * Four relationship listings share the Relationship2 row type; the caller decides which links
     * go into which list.
     */
    private List<Relationship2> negLags;

    private List<Relationship2> lags;

    private List<Relationship2> longLags;

    private List<Relationship2> relationships;

    /**
     * Per-link-type breakdown; each TypeSummary already carries its percent with a trailing %
     * sign.
     */
    private List<TypeSummary> relationshipData;

    /**
     * The activity listings for the individual checks all share ActivityRow, so one row layout
     * serves each of them. Columns that a shorter constructor did not fill stay empty strings.
     */
    private List<ActivityRow> hardConstraintData;

    private List<ActivityRow> softConstraintData;

    private List<ActivityRow> largeFloatData;

    private List<ActivityRow> negativeFloatData;

    private List<ActivityRow> largeDurationsData;

    private List<ActivityRow> resourceData;

    private List<ActivityRow> closedProjectData;

    private List<ActivityRow> beforeDataDateData;

    private List<ActivityRow> lateActivitiesData;

    private List<ActivityRow> afterDataDateData;

    private List<ActivityRow> beiData;

    /**
     * Totals and check criteria are held as text, so the caller formats numbers before setting
     * them, and nothing here parses or validates them.
     */
    private String totalActivities;
    private String qualifyingActivities;
    private String completeActivities;
    private String incompleteActivities;
    private String totalLinks;
    private String qualLinks;
    private String longLagsCriteria;
    private String largeDurationCriteria;
    private String largeFloatCriteria;
    /**
     * One flag per check; as primitives they hold false until set, so an unset check can't be told
     * apart from one set to false.
     */
    private boolean logicCheck;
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
    private boolean cptCheck;
    private boolean cpliCheck;
    private boolean beiCheck;
    private boolean moreThanOneProject;
    /**
     * Boxed Integer fields stay null until set, unlike the int counts inherited from
     * ProjectReport2, which default to zero.
     */
    private Integer externalProjectNo;
    private Integer beiActNo;

    /**
     * Separate from the inherited int numActivities; setting one does not update the other.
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

    public void setLogicFailures(List<LogicFailure> logicFailures) {
        this.logicFailures = logicFailures;
    }

    public void setNegLags(List<Relationship2> negLags) {
        this.negLags = negLags;
    }

    public void setLags(List<Relationship2> lags) {
        this.lags = lags;
    }

    public void setLongLags(List<Relationship2> longLags) {
        this.longLags = longLags;
    }

    public void setRelationships(List<Relationship2> relationships) {
        this.relationships = relationships;
    }

    public void setQualLinks(String qualLinks) {
        this.qualLinks = qualLinks;
    }

    public void setRelationshipData(List<TypeSummary> relationshipData) {
        this.relationshipData = relationshipData;
    }

    public void setClosedProjects(List<ProjectInfo> closedProjects) {
        this.closedProjects = closedProjects;
    }

    public void setHardConstraintData(List<ActivityRow> hardConstraintData) {
        this.hardConstraintData = hardConstraintData;
    }

    public void setSoftConstraintData(List<ActivityRow> softConstraintData) {
        this.softConstraintData = softConstraintData;
    }

    public void setLargeFloatData(List<ActivityRow> largeFloatData) {
        this.largeFloatData = largeFloatData;
    }

    public void setNegativeFloatData(List<ActivityRow> negativeFloatData) {
        this.negativeFloatData = negativeFloatData;
    }

    public void setLargeDurationsData(List<ActivityRow> largeDurationsData) {
        this.largeDurationsData = largeDurationsData;
    }

    public void setResourceData(List<ActivityRow> resourceData) {
        this.resourceData = resourceData;
    }

    public void setClosedProjectData(List<ActivityRow> closedProjectData) {
        this.closedProjectData = closedProjectData;
    }

    public void setBeforeDataDateData(List<ActivityRow> beforeDataDateData) {
        this.beforeDataDateData = beforeDataDateData;
    }

    public void setAfterDataDateData(List<ActivityRow> afterDataDateData) {
        this.afterDataDateData = afterDataDateData;
    }

    public void setLogicCheck(boolean logicCheck) {
        this.logicCheck = logicCheck;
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

    public void setCptCheck(boolean cPTCheck) {
        this.cptCheck = cPTCheck;
    }

    public void setCpliCheck(boolean cPLICheck) {
        this.cpliCheck = cPLICheck;
    }

    public void setBeiCheck(boolean beiCheck) {
        this.beiCheck = beiCheck;
    }

    public void setLateActivitiesData(List<ActivityRow> lateActivitiesData) {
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

    public void setMoreThanOneProject(boolean moreThanOneProject) {
        this.moreThanOneProject = moreThanOneProject;
    }

    public void setExternalProjectNo(Integer externalProjectNo) {
        this.externalProjectNo = externalProjectNo;
    }

    public void setBeiData(List<ActivityRow> beiData) {
        this.beiData = beiData;
    }

    public void setBeiActNo(Integer beiActNo) {
        this.beiActNo = beiActNo;
    }

    /**
     * One display row for an activity listing. Every field starts as an empty string, so the
     * shorter constructors leave the columns they don't take empty rather than null.
     */
    public static class ActivityRow {
        String code = "";
        String name = "";
        String description = "";
        String type = "";
        String startDate = "";
        String finishDate = "";
        String status = "";
        String note = "";

        /**
         * Full form with status and note; the six-argument form leaves those two empty.
         */
        public ActivityRow(String code, String name, String description, String type, String startDate,
                String finishDate, String status, String note) {
            this.code = code;
            this.name = name;
            this.description = description;
            this.type = type;
            this.startDate = startDate;
            this.finishDate = finishDate;
            this.status = status;
            this.note = note;
        }

        public ActivityRow(String code, String name, String description, String type, String startDate,
                String finishDate) {
            this.code = code;
            this.name = name;
            this.description = description;
            this.type = type;
            this.startDate = startDate;
            this.finishDate = finishDate;
        }

        public ActivityRow(String code, String name, String description, String type, String startDate) {
            this.code = code;
            this.name = name;
            this.description = description;
            this.type = type;
            this.startDate = startDate;
        }

        public ActivityRow(String code, String name, String description, String type) {
            this.code = code;
            this.name = name;
            this.description = description;
            this.type = type;
        }

        /**
         * Shortest form: everything after description stays an empty string. An explicit null
         * argument is stored as null, replacing the empty-string default for that field.
         */
        public ActivityRow(String code, String name, String description) {
            this.code = code;
            this.name = name;
            this.description = description;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * Common base for rows that point at one activity, holding its id, description and project id.
     */
    public static class ActivityRef {
        private String activityId;
        private String activityDescription;
        private String projectId;

        /**
         * Fields are set through the public setters. A subclass that overrides one of them would
         * see its override run before its own fields are initialised.
         */
        public ActivityRef(String activityId, String activityDescription, String projectId) {
            super();
            setActivityId(activityId);
            setActivityDescription(activityDescription);
            setProjectId(projectId);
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

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getProjectId() {
            return projectId;
        }
    }

    /**
     * An ActivityRef with a status string as supplied.
     */
    public static final class LogicFailure extends ActivityRef {
        private String status;

        public LogicFailure(String activityId, String activityDescription, String projectId, String status) {
            super(activityId, activityDescription, projectId);
            setStatus(status);
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * An ActivityRef plus a successor's id, description and project id, the link type and the lag,
     * all as strings.
     */
    public static final class Relationship2 extends ActivityRef {
        private String successorId;
        private String successorDescription;
        private String successorProjectId;
        private String linkType;
        private String lagDuration;

        /**
         * The parameter order (activity, link type, lag, then successor) differs from the order of
         * the setter calls, but each value goes to its matching field.
         */
        public Relationship2(String activityId, String activityDescription, String projectId, String linkType,
                String lagDuration, String succId, String succDescription, String succProjId) {
            super(activityId, activityDescription, projectId);
            setSuccessorId(succId);
            setSuccessorDescription(succDescription);
            setSuccessorProjectId(succProjId);
            setLinkType(linkType);
            setLagDuration(lagDuration);
        }

        public void setSuccessorId(String succId) {
            this.successorId = succId;
        }

        public void setSuccessorDescription(String succDescription) {
            this.successorDescription = succDescription;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setLagDuration(String lagDuration) {
            this.lagDuration = lagDuration;
        }

        public void setSuccessorProjectId(String succProjId) {
            this.successorProjectId = succProjId;
        }
    }

    /**
     * Per-project row whose activity and link counts are strings that start as "0".
     */
    public static final class ProjectInfo {
        private String projectId;
        private String dataDate;
        private String projectDescription;
        private String completeActivities = "0";
        private String totalActivities = "0";
        private String totalLinks = "0";

        /**
         * The arguments run total before complete: totalActs fills totalActivities and
         * completeActs fills completeActivities.
         */
        public ProjectInfo(String projectId, String projectDescription, String dataDate, String totalActs,
                String completeActs, String totalLinks) {
            super();
            this.projectId = projectId;
            this.projectDescription = projectDescription;
            this.dataDate = dataDate;
            this.completeActivities = completeActs;
            this.totalActivities = totalActs;
            this.totalLinks = totalLinks;
        }

        /**
         * Short form: completeActivities and totalActivities keep their "0" defaults.
         */
        public ProjectInfo(String projectId, String projectDescription, String dataDate, String totalLinks) {
            super();
            this.projectId = projectId;
            this.dataDate = dataDate;
            this.projectDescription = projectDescription;
            this.totalLinks = totalLinks;
        }

        public String getProjectId() {
            return this.projectId;
        }

    }

    /**
     * One link type with its count and a display percentage.
     */
    public static class TypeSummary {
        private final String type;
        private final int count;
        private final String percent;

        public TypeSummary(String type, int count, String percent) {
            this.type = type;
            this.count = count;
            // Appends the sign to whatever is given: "40" becomes "40%", "40%" becomes "40%%", and
            // null becomes "null%".
            this.percent = percent + "%";
        }

        public String getType() {
            return this.type;
        }

    }

    /**
     * One line of the check summary: the check's name, description, criteria, target, actual
     * value, count, pass flag and total, all text except pass.
     */
    public static final class CheckResult {
        private String checkName;
        private String checkDescription;
        private String criteria;
        private String target;
        private String actual;
        private String count;
        private boolean pass;
        private String total;

        /**
         * Every value goes through its setter; the class is final, so no override can change what
         * those setters do during construction.
         */
        public CheckResult(String checkName, String checkDiscription, String criteria, String target, String actual,
                String count, boolean pass, String total) {
            super();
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

        public String getCheckName() {
            return checkName;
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
}
