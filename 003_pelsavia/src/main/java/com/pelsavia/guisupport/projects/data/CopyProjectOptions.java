/*
 * Defines the fixed set of options offered when copying a project, each tied to a localization
 * key, a number, a default on/off state and a group name. Callers read these four values through
 * the getters; the enum itself holds no mutable state. The group name is always one of the three
 * group constants declared below, so callers can compare against those constants.
 */
package com.pelsavia.guisupport.projects.data;

/**
 * Copy Project dialog options.
 */
public enum CopyProjectOptions {
    /**
     * Bit numbers run 1 to 28 in declaration order with no gaps or repeats, so a new option needs
     * the next unused number rather than a reused one.
     */
    RISKS("createProject.risks", 1, true, "projects"),
    ISSUES("createProject.issues", 2, false, "projects"),
    THRESHOLDS("createProject.threshholds", 3, true, "noGroup"),
    REPORTS("createProject.reports", 4, true, "projects"),
    PROJECT_DOCUMENTS("createProject.documents", 5, true, "projects"),
    FUNDING_SOURCES("createProject.funding", 6, false, "projects"),
    WBS_NOTEBOOKS("createProject.notebooks", 7, true, "projects"),
    WBS_MILESTONES("createProject.wbsmilestone", 8, true, "projects"),
    WBS_DOCUMENTS("createProject.wbsdocs", 9, true, "noGroup"),
    ACTIVITIES("createProject.activities", 10, true, "projects"),
    ASSIGNMENTS("createProject.assignments", 11, true, "activities"),
    RELATIONSHIPS("createProject.relationships", 12, true, "activities"),
    ACTIVITY_CODES("createProject.actvcodes", 13, true, "activities"),
    ACTIVITY_NOTEBOOKS("createProject.activitynotebooks", 14, true, "activities"),
    PROJECT_COSTS("createProject.expenses", 15, true, "activities"),
    ACTIVITY_STEPS("createProject.actvSteps", 16, true, "activities"),
    ACTIVITY_DOCUMENTS("createProject.docs", 17, true, "noGroup"),
    ACTIVITY_PREDECESSOR_ONLY("createProject.predonly", 18, true, "noGroup"),
    BASELINES("createProject.baselines1", 19, false, "noGroup"),
    REQUESTED("createProject.requested", 20, false, "noGroup"),
    PAST_PERIOD_ACTUALS("createProject.financialPeriodData", 21, true, "activities"),
    WBS_RESOURCES("createProject.highLevelResourcePlanningAssignments", 22, true, "projects"),
    BASELINE2("createProject.baselines2", 23, false, "noGroup"),
    BASELINE3("createProject.baselines3", 24, false, "noGroup"),
    ASSIGNMENT_SUMMARIES("createProject.summaryData", 25, false, "projects"),
    ACTIVITY_SUMMARIES("createProject.activitySum", 26, false, "noGroup"),
    CREATE_TEMPLATE("createProject.template", 27, false, "noGroup"),
    PLANNED_VALUES("createProject.plannedValues", 28, true, "noGroup");

    private final String m_key;
    private final int m_bit;
    private final boolean m_defaultValue;  // P6 default value.
    /**
     * These constants hold the same literals used as the fourth argument of the options above,
     * which is why equals against them matches an option's group.
     */
    public static final String ACTIVITIES_GROUP = "activities";
    public static final String PROJECTS_GROUP = "projects";
    public static final String NO_GROUP = "noGroup";
    /**
     * Unlike the other fields this one is public, so it can be read directly as well as through
     * getGroupName.
     */
    public final String m_groupName;

    CopyProjectOptions(String key, int bit, boolean defaultValue, String groupName) {
        m_key = key;
        m_bit = bit;
        m_defaultValue = defaultValue;
        m_groupName = groupName;
    }

    public String getKey() {
        return m_key;
    }

    public String getGroupName() {
        return m_groupName;
    }

    public int getBit() {
        return m_bit;
    }

    public boolean getDefaultValue() {
        return m_defaultValue;
    }
}
