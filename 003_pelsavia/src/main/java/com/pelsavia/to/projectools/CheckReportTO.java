/*
 * Holds the results of a series of checks run over project activities and their links, as one
 * object built up through setters. Each check has a boolean flag and a list of detail rows, and
 * some also have a criteria string; overall counts sit beside them as text. No code here ties one
 * field to another, so whoever fills the object decides what is consistent. The nested classes are
 * the row types for those lists: CheckData as a generic row of up to eight strings, ActivityInfo
 * and its two final subclasses for activity and link rows, SummaryInfo for summary lines,
 * ProjectInfo for per-project figures and RelationShipData for link-type totals.
 */
package com.pelsavia.to.projectools;

import java.util.List;

/**
 * Extends JobLogTO, so an instance can be passed wherever a JobLogTO is expected; everything
 * declared below adds check-specific state on top of it.
 */
public class CheckReportTO extends JobLogTO
{
    /**
     * Every list field starts as null and stays null until its setter is called; the getters do
     * not substitute an empty list, so a reader must handle null for any check whose data was
     * never set.
     */
    private List<SummaryInfo> m_reportSummary;
    /**
     * m_projectInfo and m_closedProjects share the ProjectInfo row type, while closed-project
     * detail rows go separately into m_closedProjectData as CheckData; nothing here keeps these
     * lists in step with each other.
     */
    private List<ProjectInfo> m_projectInfo;
    private List<ProjectInfo> m_closedProjects;
    private List<LogicActivityInfo> m_logicFailures;
    /**
     * m_negLags, m_lags, m_longLags and m_relationships all hold LagActivityInfo rows, so every
     * row carries the link type, lag and both activity ends, whichever check produced it.
     */
    private List<LagActivityInfo> m_negLags;
    private List<LagActivityInfo> m_lags;
    private List<LagActivityInfo> m_longLags;
    private List<LagActivityInfo> m_relationships;
    /**
     * Per-type link totals, each row built by RelationShipData with a trailing percent sign.
     */
    private List<RelationShipData> m_relationshipData;
    /**
     * Detail rows for the remaining checks all use the untyped CheckData, whose column meanings
     * depend on which list a row sits in and which constructor built it.
     */
    private List<CheckData> m_hardConstraintData;
    private List<CheckData> m_softConstraintData;
    private List<CheckData> m_largeFloatData;
    private List<CheckData> m_negativeFloatData;
    private List<CheckData> m_largeDurationsData;
    private List<CheckData> m_resourceData;
    private List<CheckData> m_closedProjectData;
    private List<CheckData> m_beforeDataDateData;
    private List<CheckData> m_lateActivitiesData;
    private List<CheckData> m_afterDataDateData;
    private List<CheckData> m_beiData;

    /**
     * Counts are held as text, so this class does no parsing, arithmetic or range checks on them;
     * whatever string the caller sets, including null, is returned unchanged.
     */
    private String m_totalActivities;
    private String m_qualifyingActivities;
    private String m_completeActivities;
    private String m_incompleteActivities;
    private String m_totalLinks;
    private String m_qualLinks;

    /**
     * Thresholds for the long lag, large duration and large float checks, held as display text
     * rather than numbers.
     */
    private String m_longLagsCriteria;
    private String m_largeDurationCriteria;
    private String m_largeFloatCriteria;

    /**
     * One flag per check, each false by default; a flag is independent of its data list, so
     * setting a flag neither fills nor clears the matching list.
     */
    private boolean m_logicCheck;
    private boolean m_negLagCheck;
    private boolean m_lagCheck;
    private boolean m_longLagCheck;
    private boolean m_relationshipCheck;
    private boolean m_hardConCheck;
    private boolean m_softConCheck;
    private boolean m_largeFloatCheck;
    private boolean m_negFloatCheck;
    private boolean m_largeDurationCheck;
    private boolean m_progressDateCheck;
    private boolean m_resourceCheck;
    private boolean m_lateCheck;
    private boolean m_cPTCheck;
    private boolean m_cPLICheck;
    private boolean m_beiCheck;
    private boolean m_closedProjectCheck;
    /**
     * Set by the caller and never derived from the size of m_projectInfo.
     */
    private boolean m_moreThanOneProject;

    /**
     * Boxed so they can be absent: both are null until set, and unboxing a null into an int, for
     * example in arithmetic or an int assignment, throws NullPointerException.
     */
    private Integer m_externalProjectNo;
    private Integer m_beiActNo;

    /**
     * Getters return the stored value as it is and setters overwrite it without checks; the same
     * holds for every accessor pair in this class.
     */
    public String getTotalActivities() {
        return this.m_totalActivities;
    }

    public void setTotalActivities(String totalActivities) {
        this.m_totalActivities = totalActivities;
    }

    public String getQualifyingActivities() {
        return this.m_qualifyingActivities;
    }

    public void setQualifyingActivities(String qualifyingActivities) {
        this.m_qualifyingActivities = qualifyingActivities;
    }

    public String getCompleteActivities() {
        return this.m_completeActivities;
    }

    public void setCompleteActivities(String completeActivities) {
        this.m_completeActivities = completeActivities;
    }

    public String getIncompleteActivities() {
        return this.m_incompleteActivities;
    }

    public void setIncompleteActivities(String incompleteActivities) {
        this.m_incompleteActivities = incompleteActivities;
    }

    public String getTotalLinks() {
        return this.m_totalLinks;
    }

    public void setTotalLinks(String totalLinks) {
        this.m_totalLinks = totalLinks;
    }

    public List<SummaryInfo> getReportSummary() {
        return this.m_reportSummary;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getReportSummary and the reader can change it too; every list setter here behaves this way.
     */
    public void setReportSummary(List<SummaryInfo> reportSummary) {
        this.m_reportSummary = reportSummary;
    }

    public List<ProjectInfo> getProjectInfo() {
        return this.m_projectInfo;
    }

    public void setProjectInfo(List<ProjectInfo> projectInfo) {
        this.m_projectInfo = projectInfo;
    }

    public void setLogicFailures(List<LogicActivityInfo> logicFailures) {
        this.m_logicFailures = logicFailures;
    }

    public List<LogicActivityInfo> getLogicFailures() {
        return this.m_logicFailures;
    }

    public void setNegLags(List<LagActivityInfo> negLags) {
        this.m_negLags = negLags;
    }

    public List<LagActivityInfo> getNegLags() {
        return this.m_negLags;
    }

    public void setLags(List<LagActivityInfo> lags) {
        this.m_lags = lags;
    }

    public List<LagActivityInfo> getLags() {
        return this.m_lags;
    }

    public void setLongLags(List<LagActivityInfo> longLags) {
        this.m_longLags = longLags;
    }

    public List<LagActivityInfo> getLongLags() {
        return this.m_longLags;
    }

    /**
     * Relationship rows reuse LagActivityInfo, the same row type as the three lag lists.
     */
    public void setRelationships(List<LagActivityInfo> relationships) {
        this.m_relationships = relationships;
    }

    public List<LagActivityInfo> getRelationships() {
        return this.m_relationships;
    }

    public void setQualLinks(String qualLinks) {
        this.m_qualLinks = qualLinks;
    }

    public String getQualLinks() {
        return this.m_qualLinks;
    }

    public void setRelationshipData(List<RelationShipData> relationshipData) {
        this.m_relationshipData = relationshipData;
    }

    public List<RelationShipData> getRelationshipData() {
        return this.m_relationshipData;
    }

    public void setClosedProjects(List<ProjectInfo> closedProjects) {
        this.m_closedProjects = closedProjects;
    }

    public List<ProjectInfo> getClosedProjects() {
        return this.m_closedProjects;
    }

    public void setHardConstraintData(List<CheckData> hardConstraintData) {
        this.m_hardConstraintData = hardConstraintData;
    }

    public List<CheckData> getHardConstraintData() {
        return this.m_hardConstraintData;
    }

    public void setSoftConstraintData(List<CheckData> softConstraintData) {
        this.m_softConstraintData = softConstraintData;
    }

    public List<CheckData> getSoftConstraintData() {
        return this.m_softConstraintData;
    }

    public void setLargeFloatData(List<CheckData> largeFloatData) {
        this.m_largeFloatData = largeFloatData;
    }

    public List<CheckData> getLargeFloatData() {
        return this.m_largeFloatData;
    }

    public void setNegativeFloatData(List<CheckData> negativeFloatData) {
        this.m_negativeFloatData = negativeFloatData;
    }

    public List<CheckData> getNegativeFloatData() {
        return this.m_negativeFloatData;
    }

    public void setLargeDurationsData(List<CheckData> largeDurationsData) {
        this.m_largeDurationsData = largeDurationsData;
    }

    public List<CheckData> getLargeDurationsData() {
        return this.m_largeDurationsData;
    }

    public void setResourceData(List<CheckData> resourceData) {
        this.m_resourceData = resourceData;
    }

    public List<CheckData> getResourceData() {
        return this.m_resourceData;
    }

    public void setClosedProjectData(List<CheckData> closedProjectData) {
        this.m_closedProjectData = closedProjectData;
    }

    public List<CheckData> getClosedProjectData() {
        return this.m_closedProjectData;
    }

    public void setBeforeDataDateData(List<CheckData> beforeDataDateData) {
        this.m_beforeDataDateData = beforeDataDateData;
    }

    public List<CheckData> getBeforeDataDateData() {
        return this.m_beforeDataDateData;
    }

    public void setAfterDataDateData(List<CheckData> afterDataDateData) {
        this.m_afterDataDateData = afterDataDateData;
    }

    public List<CheckData> getAfterDataDateData() {
        return this.m_afterDataDateData;
    }

    public void setLogicCheck(boolean logicCheck) {
        this.m_logicCheck = logicCheck;
    }

    public boolean getLogicCheck() {
        return this.m_logicCheck;
    }

    public void setNegLagCheck(boolean negLagCheck) {
        this.m_negLagCheck = negLagCheck;
    }

    public boolean getNegLagCheck() {
        return this.m_negLagCheck;
    }

    public void setLagCheck(boolean lagCheck) {
        this.m_lagCheck = lagCheck;
    }

    public boolean getLagCheck() {
        return this.m_lagCheck;
    }

    public void setLongLagCheck(boolean longLagCheck) {
        this.m_longLagCheck = longLagCheck;
    }

    public boolean getLongLagCheck() {
        return this.m_longLagCheck;
    }

    public void setRelationshipCheck(boolean relationshipCheck) {
        this.m_relationshipCheck = relationshipCheck;
    }

    public boolean getRelationshipCheck() {
        return this.m_relationshipCheck;
    }

    public void setHardConCheck(boolean hardConCheck) {
        this.m_hardConCheck = hardConCheck;
    }

    public boolean getHardConCheck() {
        return this.m_hardConCheck;
    }

    public void setSoftConCheck(boolean softConCheck) {
        this.m_softConCheck = softConCheck;
    }

    public boolean getSoftConCheck() {
        return this.m_softConCheck;
    }

    public void setLargeFloatCheck(boolean largeFloatCheck) {
        this.m_largeFloatCheck = largeFloatCheck;
    }

    public boolean getLargeFloatCheck() {
        return this.m_largeFloatCheck;
    }

    public void setNegFloatCheck(boolean negFloatCheck) {
        this.m_negFloatCheck = negFloatCheck;
    }

    public boolean getNegFloatCheck() {
        return this.m_negFloatCheck;
    }

    public void setLargeDurationCheck(boolean largeDurationCheck) {
        this.m_largeDurationCheck = largeDurationCheck;
    }

    public boolean getLargeDurationCheck() {
        return this.m_largeDurationCheck;
    }

    public void setProgressDateCheck(boolean progressDateCheck) {
        this.m_progressDateCheck = progressDateCheck;
    }

    public boolean getProgressDateCheck() {
        return this.m_progressDateCheck;
    }

    public void setResourceCheck(boolean resourceCheck) {
        this.m_resourceCheck = resourceCheck;
    }

    public boolean getResourceCheck() {
        return this.m_resourceCheck;
    }

    public void setLateCheck(boolean lateCheck) {
        this.m_lateCheck = lateCheck;
    }

    public boolean getLateCheck() {
        return this.m_lateCheck;
    }

    /**
     * Because the name starts with two capitals, JavaBeans property naming keeps this property as
     * CPTCheck rather than lower-casing it; the same applies to CPLICheck below.
     */
    public void setCPTCheck(boolean CPTCheck) {
        this.m_cPTCheck = CPTCheck;
    }

    public boolean getCPTCheck() {
        return this.m_cPTCheck;
    }

    public void setCPLICheck(boolean CPLICheck) {
        this.m_cPLICheck = CPLICheck;
    }

    public boolean getCPLICheck() {
        return this.m_cPLICheck;
    }

    public void setBeiCheck(boolean beiCheck) {
        this.m_beiCheck = beiCheck;
    }

    public boolean getBeiCheck() {
        return this.m_beiCheck;
    }

    public void setClosedProjectCheck(boolean closedProjectCheck) {
        this.m_closedProjectCheck = closedProjectCheck;
    }

    public boolean getClosedProjectCheck() {
        return this.m_closedProjectCheck;
    }

    public void setLateActivitiesData(List<CheckData> lateActivitiesData) {
        this.m_lateActivitiesData = lateActivitiesData;
    }

    public List<CheckData> getLateActivitiesData() {
        return this.m_lateActivitiesData;
    }

    public void setLongLagsCriteria(String longLagsCriteria) {
        this.m_longLagsCriteria = longLagsCriteria;
    }

    public String getLongLagsCriteria() {
        return this.m_longLagsCriteria;
    }

    public void setLargeDurationCriteria(String largeDurationCriteria) {
        this.m_largeDurationCriteria = largeDurationCriteria;

    }

    public String getLargeDurationCriteria() {
        return this.m_largeDurationCriteria;
    }

    public void setLargeFloatCriteria(String largeFloatCriteria) {
        this.m_largeFloatCriteria = largeFloatCriteria;
    }

    public String getLargeFloatCriteria() {
        return this.m_largeFloatCriteria;
    }

    public void setMoreThanOneProject(boolean moreThanOneProject) {
        this.m_moreThanOneProject = moreThanOneProject;
    }

    public boolean getMoreThanOneProject() {
        return this.m_moreThanOneProject;
    }

    public void setExternalProjectNo(Integer externalProjectNo) {
        this.m_externalProjectNo = externalProjectNo;
    }

    public Integer getExternalProjectNo() {
        return this.m_externalProjectNo;
    }

    public void setBeiData(List<CheckData> beiData) {
        this.m_beiData = beiData;
    }

    public List<CheckData> getBeiData() {
        return this.m_beiData;
    }

    public void setBeiActNo(Integer beiActNo) {
        this.m_beiActNo = beiActNo;
    }

    public Integer getBeiActNo() {
        return this.m_beiActNo;
    }

    /**
     * A generic row of up to eight strings with no named columns; the meaning of field1 to field8
     * is fixed by whichever check builds the row and is read back by position.
     */
    public static class CheckData
    {
        /**
         * Each field starts as an empty string, so columns that a shorter constructor does not set
         * read back as "" rather than null.
         */
        String m_field1 = "";
        String m_field2 = "";
        String m_field3 = "";
        String m_field4 = "";
        String m_field5 = "";
        String m_field6 = "";
        String m_field7 = "";
        String m_field8 = "";

        /**
         * Sets all eight columns; passing null for a column stores null in place of the
         * empty-string default.
         */
        public CheckData(String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8)
        {
            this.m_field1 = field1;
            this.m_field2 = field2;
            this.m_field3 = field3;
            this.m_field4 = field4;
            this.m_field5 = field5;
            this.m_field6 = field6;
            this.m_field7 = field7;
            this.m_field8 = field8;
        }

        /**
         * The shorter forms set only the leading columns; there is no seven-argument form, so a
         * seven-column row has to use the eight-argument constructor.
         */
        public CheckData(String field1, String field2, String field3, String field4, String field5, String field6)
        {
            this.m_field1 = field1;
            this.m_field2 = field2;
            this.m_field3 = field3;
            this.m_field4 = field4;
            this.m_field5 = field5;
            this.m_field6 = field6;
        }

        public CheckData(String field1, String field2, String field3, String field4, String field5)
        {
            this.m_field1 = field1;
            this.m_field2 = field2;
            this.m_field3 = field3;
            this.m_field4 = field4;
            this.m_field5 = field5;
        }

        public CheckData(String field1, String field2, String field3, String field4)
        {
            this.m_field1 = field1;
            this.m_field2 = field2;
            this.m_field3 = field3;
            this.m_field4 = field4;
        }

        /**
         * Example: new CheckData("A1", "Desc", "P1") gives getField3() returning "P1" and
         * getField4() through getField8() all returning "".
         */
        public CheckData(String field1, String field2, String field3)
        {
            this.m_field1 = field1;
            this.m_field2 = field2;
            this.m_field3 = field3;
        }

        public String getField1() {
            return this.m_field1;
        }

        public String getField2() {
            return this.m_field2;
        }

        public String getField3() {
            return this.m_field3;
        }

        public String getField4() {
            return this.m_field4;
        }

        public String getField5() {
            return this.m_field5;
        }

        public String getField6() {
            return this.m_field6;
        }

        public String getField7() {
            return this.m_field7;
        }

        public String getField8() {
            return this.m_field8;
        }
    }

    /**
     * An immutable row for one link type: its name, how many links have it and its share as a
     * percentage string; all three fields are final and only the constructor sets them.
     */
    public static class RelationShipData
    {
        private final String m_type;
        private final int m_count;
        private final String m_percent;

        public RelationShipData(String type, int count, String percent) {
            this.m_type = type;
            this.m_count = count;
            // The percent sign is appended here, so callers pass the bare number: "12.5" becomes
            // "12.5%", a value already ending in % ends up with two, and a null percent becomes
            // the text "null%" under string concatenation.
            this.m_percent = (percent + "%");
        }

        public String getType() {
            return this.m_type;
        }

        /**
         * Unlike the text counts elsewhere in this class, this count is a primitive int and is
         * always the value the constructor received.
         */
        public int getCount() {
            return this.m_count;
        }

        public String getPercent() {
            return this.m_percent;
        }
    }

    /**
     * Base row for one activity holding its id, description and project id; it is not final, so
     * LogicActivityInfo and LagActivityInfo extend it with their extra columns.
     */
    public static class ActivityInfo
    {
        private String m_activityId;
        private String m_activityDescription;
        private String m_projectId;

        /**
         * Assigns through the public setters, so all three base fields are set before a subclass
         * constructor runs its own setters.
         */
        public ActivityInfo(String activityId, String activityDescription, String projectId)
        {
            setActivityId(activityId);
            setActivityDescription(activityDescription);
            setProjectId(projectId);
        }

        public void setActivityId(String activityId) {
            this.m_activityId = activityId;
        }

        public String getActivityId() {
            return this.m_activityId;
        }

        public void setActivityDescription(String activityDescription) {
            this.m_activityDescription = activityDescription;
        }

        public String getActivityDescription() {
            return this.m_activityDescription;
        }

        public void setProjectId(String projectId) {
            this.m_projectId = projectId;
        }

        public String getProjectId() {
            return this.m_projectId;
        }
    }

    /**
     * Activity row for the logic check, adding a status text to the base fields.
     */
    public static final class LogicActivityInfo extends CheckReportTO.ActivityInfo
    {
        private String m_status;

        public LogicActivityInfo(String activityId, String activityDescription, String projectId, String status)
        {
            super(activityId, activityDescription, projectId);
            setStatus(status);
        }

        public void setStatus(String status) {
            this.m_status = status;
        }

        public String getStatus() {
            return this.m_status;
        }
    }

    public static final class LagActivityInfo extends CheckReportTO.ActivityInfo
    {
        private String m_succId;
        private String m_succDescription;
        private String m_succProjId;
        private String m_linkType;
        private String m_lagDuration;

        /**
         * Argument order differs from field order: activity id, description and project id come
         * first, then link type and lag, with the succ* values last; every parameter is a String,
         * so a swapped call compiles silently.
         */
        public LagActivityInfo(String activityId, String activityDescription, String projectId, String linkType, String lagDuration, String succId, String succDescription, String succProjId)
        {
            super(activityId, activityDescription, projectId);
            setSuccId(succId);
            setSuccDescription(succDescription);
            setSuccProjId(succProjId);
            setLinkType(linkType);
            setLagDuration(lagDuration);
        }

        public void setSuccId(String succId) {
            this.m_succId = succId;
        }

        public String getSuccId() {
            return this.m_succId;
        }

        public void setSuccDescription(String succDescription) {
            this.m_succDescription = succDescription;
        }

        public String getSuccDescription() {
            return this.m_succDescription;
        }

        public void setLinkType(String linkType) {
            this.m_linkType = linkType;
        }

        public String getLinkType() {
            return this.m_linkType;
        }

        /**
         * The lag is stored as text and this class never compares it or tests its sign, so which
         * of m_negLags, m_lags or m_longLags a row belongs to is decided entirely by the caller.
         */
        public void setLagDuration(String lagDuration) {
            this.m_lagDuration = lagDuration;
        }

        public String getLagDuration() {
            return this.m_lagDuration;
        }

        public void setSuccProjId(String succProjId) {
            this.m_succProjId = succProjId;
        }

        public String getSuccProjId() {
            return this.m_succProjId;
        }
    }

    /**
     * One summary line for a single check: name, description, criteria, target, actual value,
     * count, a pass flag and a total.
     */
    public static final class SummaryInfo
    {
        private String m_checkName;
        private String m_checkDiscription;
        private String m_criteria;
        private String m_target;
        private String m_actual;
        private String m_count;
        private boolean m_pass;
        private String m_total;

        /**
         * Takes eight positional arguments, seven of them strings with pass seventh, so a
         * misplaced string compiles silently; each value is stored unchanged through its setter.
         */
        public SummaryInfo(String checkName, String checkDiscription, String criteria, String target, String actual, String count, boolean pass, String total)
        {
            setCheckName(checkName);
            setCheckDiscription(checkDiscription);
            setCriteria(criteria);
            setTarget(target);
            setActual(actual);
            setCount(count);
            setPass(pass);
            setTotal(total);
        }

        public void setCheckName(String checkName) {
            this.m_checkName = checkName;
        }

        public String getCheckName() {
            return this.m_checkName;
        }

        public void setCheckDiscription(String checkDiscription) {
            this.m_checkDiscription = checkDiscription;
        }

        public String getCheckDiscription() {
            return this.m_checkDiscription;
        }

        public void setCriteria(String criteria) {
            this.m_criteria = criteria;
        }

        public String getCriteria() {
            return this.m_criteria;
        }

        public void setTarget(String target) {
            this.m_target = target;
        }

        public String getTarget() {
            return this.m_target;
        }

        public void setActual(String actual) {
            this.m_actual = actual;
        }

        public String getActual() {
            return this.m_actual;
        }

        public void setCount(String count) {
            this.m_count = count;
        }

        public String getCount() {
            return this.m_count;
        }

        public void setPass(boolean pass) {
            this.m_pass = pass;
        }

        /**
         * Boxes the primitive field into a Boolean, so the result is never null even though the
         * return type allows it, and the type differs from the boolean setter parameter.
         */
        public Boolean getPass() {
            return this.m_pass;
        }

        public void setTotal(String total) {
            this.m_total = total;
        }

        public String getTotal() {
            return this.m_total;
        }
    }

    /**
     * Per-project figures: id, description, data date and text counts of complete activities,
     * total activities and links.
     */
    public static final class ProjectInfo
    {
        private String m_projectId;
        private String m_dataDate;
        private String m_projectDescription;
        /**
         * The three counts default to "0", so a row built with the four-argument constructor shows
         * zero activity counts instead of null.
         */
        private String m_completeActs = "0";
        private String m_totalActs = "0";
        private String m_totalLinks = "0";

        /**
         * Parameters take total activities before complete activities, while the assignments run
         * the other way; both are Strings, so a call with the two swapped compiles and goes
         * unnoticed.
         */
        public ProjectInfo(String projectId, String projectDescription, String dataDate, String totalActs, String completeActs, String totalLinks)
        {
            m_projectId = projectId;
            m_projectDescription = projectDescription;
            m_dataDate = dataDate;
            m_completeActs = completeActs;
            m_totalActs = totalActs;
            m_totalLinks = totalLinks;
        }

        /**
         * Sets only links among the counts; completeActs and totalActs keep their "0" default.
         * Example: with totalLinks "40", getTotalLinks() returns "40" while getTotalActs() and
         * getCompleteActs() both return "0".
         */
        public ProjectInfo(String projectId, String projectDescription, String dataDate, String totalLinks)
        {
            m_projectId = projectId;
            m_dataDate = dataDate;
            m_projectDescription = projectDescription;
            m_totalLinks = totalLinks;
        }

        public String getProjectId() {
            return this.m_projectId;
        }

        public void setProjectId(String projectId) {
            this.m_projectId = projectId;
        }

        public String getDataDate() {
            return this.m_dataDate;
        }

        public void setDataDate(String dataDate) {
            this.m_dataDate = dataDate;
        }

        public String getProjectDescription() {
            return this.m_projectDescription;
        }

        public void setProjectDescription(String projectDescription) {
            this.m_projectDescription = projectDescription;
        }

        public String getCompleteActs() {
            return this.m_completeActs;
        }

        public void setCompleteActs(String completeActs) {
            this.m_completeActs = completeActs;
        }

        public String getTotalActs() {
            return this.m_totalActs;
        }

        public void setTotalActs(String totalActs) {
            this.m_totalActs = totalActs;
        }

        public String getTotalLinks() {
            return this.m_totalLinks;
        }

        public void setTotalLinks(String totalLinks) {
            this.m_totalLinks = totalLinks;
        }
    }
}
