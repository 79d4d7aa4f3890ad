/*
 * Holds the settings and results of one scheduling run and of optional resource leveling, as a
 * mutable bean with a setter for each field. Run options, activity and relationship counts, dates
 * kept as preformatted strings, activity lists for problem categories, leveling options and
 * outcomes, and error and status messages sit side by side with no logic linking them.
 * ScheduleCheckReport extends it with check results. The nested ActivityInfo is the common
 * activity row, which ResourceAssignment2 extends with a resource, while LevelingPriority pairs a
 * field name with a sort order.
 */
package com.pelsavia.report;

import java.util.List;

public class ScheduleStatistics extends ReportBase {
    /**
     * Run options as supplied by the caller; string-typed options hold their text value and are
     * neither parsed nor checked here.
     */
    private String scheduledDate;
    private String calendarSetting;
    private boolean ignoreExternalDependencies;
    private boolean openEndCritical;
    private boolean useExpectedFinish;
    private String progressedActivities;
    private boolean lagEarlyStart;
    private boolean defineCriticalAsTotalFloat;
    /**
     * A double with no range check, so fractional and negative values are stored unchanged.
     */
    private double criticalTotalFloat;
    private String computeTotalFloat;
    private String relationshipLagCalendar;
    private boolean showMultipleFloatPaths;
    private boolean recalcAssignmentCosts;

    /**
     * Status counts; primitives that read 0 until set, and nothing here checks that not-started,
     * in-progress and completed add up to numActivities, so 10, 5 and 3 against a total of 20
     * would be stored as they are.
     */
    private int numActivities;
    private int numNotStartedActivities;
    private int numInProgressActivities;
    private int numCompletedActivities;
    private int numRelationships;
    private int numActivitiesWithConstraints;

    /**
     * The problem-category lists have no initializer, so each getter returns null until its setter
     * runs; readers must handle null as well as an empty list.
     */
    private List<ActivityInfo> loopedActivities;
    private List<ActivityInfo> activities;
    private List<ActivityInfo> activitiesAfter;
    private List<ActivityInfo> activitiesWithActualsAfterDataDate;
    private List<ActivityInfo> outOfSequenceActivities;
    private List<ActivityInfo> milestonesWithInvalidRelationships;

    /**
     * Result counts for the run, primitives that read 0 until set.
     */
    private int numActivitiesScheduled;
    private int numExternalDependencies;
    /**
     * Dates are strings in whatever format the caller produced; nothing here parses or orders
     * them, so earliestEarlyStart is not checked against latestEarlyFinish.
     */
    private String dataDate;
    private String earliestEarlyStart;
    private String latestEarlyFinish;
    /**
     * Counts of critical activities, unmet constraints, unmet relationships and activities with
     * external dates; independent ints with no cross-check against numActivities.
     */
    private int numCriticalActivities;
    private int numUnsatisfiedConstraints;
    private int numUnsatisfiedRelationships;
    private int numActivitiesWithExternalDates;

    /**
     * false until set; it is not derived from whether the leveling lists below are present or
     * empty.
     */
    private boolean leveled;
    /**
     * Leveling outcome lists, each null until set and replaced independently of the others.
     */
    private List<ActivityInfo> activitiesThatCannotBeLeveled;
    private List<ActivityInfo> activitiesDelayedByLeveling;
    private List<ActivityInfo> activitiesIndirectlyDelayedByLeveling;
    /**
     * Uses the ResourceAssignment2 row, which adds a resource id and name to an activity row.
     */
    private List<ResourceAssignment2> resAssMovedOffActivitiesByLeveling;

    /**
     * Leveling options stored as given; minFloatToPreserve is an int while criticalTotalFloat is a
     * double, so the two float settings use different types.
     */
    private boolean preserveScheduledEarlyAndLateDates;
    private boolean levelWithinFloat;
    private int minFloatToPreserve;
    /**
     * Stored unchanged, with no range check.
     */
    private double overAllocationPercentage;
    private boolean levelOnAllResources;
    private boolean includeExternalResAss;
    /**
     * A plain int with no range check here.
     */
    private int externalProjectPriorityLimit;
    /**
     * Priorities stay in the order of the caller's list, which is the order getLevelingPriorities
     * returns them.
     */
    private List<LevelingPriority> levelingPriorities;

    /**
     * Resource identifiers as plain strings, null until set.
     */
    private List<String> resourceToLevelOn;

    /**
     * Message lists are null until set; the setters keep the caller's list rather than a copy, so
     * adding to it afterwards changes what the getters return.
     */
    private List<String> errorMessages;
    private List<String> statusMessages;

    /**
     * Free text with no fixed set of values enforced here.
     */
    private String projectStatus; // project status string.

    public String getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }


    public boolean isIgnoreExternalDependencies() {
        return ignoreExternalDependencies;
    }

    public void setIgnoreExternalDependencies(boolean ignoreExternalDependencies) {
        this.ignoreExternalDependencies = ignoreExternalDependencies;
    }

    public boolean isOpenEndCritical() {
        return openEndCritical;
    }

    public void setOpenEndCritical(boolean openEndCritical) {
        this.openEndCritical = openEndCritical;
    }

    public boolean isUseExpectedFinish() {
        return useExpectedFinish;
    }

    public void setUseExpectedFinish(boolean useExpectedFinish) {
        this.useExpectedFinish = useExpectedFinish;
    }

    public String getProgressedActivities() {
        return progressedActivities;
    }

    public void setProgressedActivities(String progressedActivities) {
        this.progressedActivities = progressedActivities;
    }

    public boolean isLagEarlyStart() {
        return lagEarlyStart;
    }

    public void setLagEarlyStart(boolean lagEarlyStart) {
        this.lagEarlyStart = lagEarlyStart;
    }

    public boolean isDefineCriticalAsTotalFloat() {
        return defineCriticalAsTotalFloat;
    }

    public void setDefineCriticalAsTotalFloat(boolean defineCriticalAsTotalFloat) {
        this.defineCriticalAsTotalFloat = defineCriticalAsTotalFloat;
    }

    public double getCriticalTotalFloat() {
        return criticalTotalFloat;
    }

    public void setCriticalTotalFloat(double criticalTotalFloat) {
        this.criticalTotalFloat = criticalTotalFloat;
    }

    public String getComputeTotalFloat() {
        return computeTotalFloat;
    }

    public void setComputeTotalFloat(String computeTotalFloat) {
        this.computeTotalFloat = computeTotalFloat;
    }

    public void setCalendarSetting(String calendarSetting) {
        this.calendarSetting = calendarSetting;
    }

    public String getRelationshipLagCalendar() {
        return relationshipLagCalendar;
    }

    public void setRelationshipLagCalendar(String relationshipLagCalendar) {
        this.relationshipLagCalendar = relationshipLagCalendar;
    }

    public boolean isShowMultipleFloatPaths() {
        return showMultipleFloatPaths;
    }

    public void setShowMultipleFloatPaths(boolean showMultipleFloatPaths) {
        this.showMultipleFloatPaths = showMultipleFloatPaths;
    }

    public boolean isRecalcAssignmentCosts() {
        return recalcAssignmentCosts;
    }

    public void setRecalcAssignmentCosts(boolean recalcAssignmentCosts) {
        this.recalcAssignmentCosts = recalcAssignmentCosts;
    }


    public int getNumActivities() {
        return numActivities;
    }

    public void setNumActivities(int numActivities) {
        this.numActivities = numActivities;
    }

    public int getNumCompletedActivities() {
        return numCompletedActivities;
    }

    public void setNumCompletedActivities(int numCompletedActivities) {
        this.numCompletedActivities = numCompletedActivities;
    }

    public int getNumInProgressActivities() {
        return numInProgressActivities;
    }

    public void setNumInProgressActivities(int numInProgressActivities) {
        this.numInProgressActivities = numInProgressActivities;
    }

    public int getNumNotStartedActivities() {
        return numNotStartedActivities;
    }

    public void setNumNotStartedActivities(int numNotStartedActivities) {
        this.numNotStartedActivities = numNotStartedActivities;
    }

    public int getNumRelationships() {
        return numRelationships;
    }

    public void setNumRelationships(int numRelationships) {
        this.numRelationships = numRelationships;
    }

    public int getNumActivitiesWithConstraints() {
        return numActivitiesWithConstraints;
    }

    public void setNumActivitiesWithConstraints(int numActivitiesWithConstraints) {
        this.numActivitiesWithConstraints = numActivitiesWithConstraints;
    }

    public List<String> getErrorMessages() {
        return errorMessages;
    }

    /**
     * The parameter is named errorMessage, but it replaces the whole errorMessages list.
     */
    public void setErrorMessages(List<String> errorMessage) {
        this.errorMessages = errorMessage;
    }

    public List<String> getStatusMessages() {
        return statusMessages;
    }

    public void setStatusMessages(List<String> statusMessage) {
        this.statusMessages = statusMessage;
    }

    public List<ActivityInfo> getLoopedActivities() {
        return loopedActivities;
    }

    public void setLoopedActivities(List<ActivityInfo> loopedActivities) {
        this.loopedActivities = loopedActivities;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * later reader of this object.
     */
    public List<ActivityInfo> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivityInfo> activities) {
        this.activities = activities;
    }

    public List<ActivityInfo> getActivitiesAfter() {
        return activitiesAfter;
    }

    /**
     * The parameter is called activities, but it fills activitiesAfter; the list set by
     * setActivities is left unchanged.
     */
    public void setActivitiesAfter(List<ActivityInfo> activities) {
        this.activitiesAfter = activities;
    }

    public List<ActivityInfo> getActivitiesWithActualsAfterDataDate() {
        return activitiesWithActualsAfterDataDate;
    }

    public void setActivitiesWithActualsAfterDataDate(List<ActivityInfo> activitiesWithActualsAfterDataDate) {
        this.activitiesWithActualsAfterDataDate = activitiesWithActualsAfterDataDate;
    }

    public List<ActivityInfo> getOutOfSequenceActivities() {
        return outOfSequenceActivities;
    }

    public void setOutOfSequenceActivities(List<ActivityInfo> outOfSequenceActivities) {
        this.outOfSequenceActivities = outOfSequenceActivities;
    }

    public List<ActivityInfo> getMilestonesWithInvalidRelationships() {
        return milestonesWithInvalidRelationships;
    }

    public void setMilestonesWithInvalidRelationships(List<ActivityInfo> milestonesWithInvalidRelationships) {
        this.milestonesWithInvalidRelationships = milestonesWithInvalidRelationships;
    }

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }


    public int getNumActivitiesScheduled() {
        return numActivitiesScheduled;
    }

    public void setNumActivitiesScheduled(int numActivitiesScheduled) {
        this.numActivitiesScheduled = numActivitiesScheduled;
    }


    public int getNumExternalDependencies() {
        return numExternalDependencies;
    }

    public void setNumExternalDependencies(int numExternalDependencies) {
        this.numExternalDependencies = numExternalDependencies;
    }

    public String getEarliestEarlyStart() {
        return earliestEarlyStart;
    }

    public void setEarliestEarlyStart(String earliestEarlyStart) {
        this.earliestEarlyStart = earliestEarlyStart;
    }

    public String getLatestEarlyFinish() {
        return latestEarlyFinish;
    }

    public void setLatestEarlyFinish(String latestEarlyFinish) {
        this.latestEarlyFinish = latestEarlyFinish;
    }

    public int getNumCriticalActivities() {
        return numCriticalActivities;
    }

    public void setNumCriticalActivities(int numCriticalActivities) {
        this.numCriticalActivities = numCriticalActivities;
    }

    public int getNumUnsatisfiedConstraints() {
        return numUnsatisfiedConstraints;
    }

    public void setNumUnsatisfiedConstraints(int numUnsatisfiedConstraints) {
        this.numUnsatisfiedConstraints = numUnsatisfiedConstraints;
    }

    public int getNumUnsatisfiedRelationships() {
        return numUnsatisfiedRelationships;
    }

    public void setNumUnsatisfiedRelationships(int numUnsatisfiedRelationships) {
        this.numUnsatisfiedRelationships = numUnsatisfiedRelationships;
    }

    public int getNumActivitiesWithExternalDates() {
        return numActivitiesWithExternalDates;
    }

    public void setNumActivitiesWithExternalDates(int numActivitiesWithExternalDates) {
        this.numActivitiesWithExternalDates = numActivitiesWithExternalDates;
    }

    public List<ActivityInfo> getActivitiesThatCannotBeLeveled() {
        return activitiesThatCannotBeLeveled;
    }

    public void setActivitiesThatCannotBeLeveled(List<ActivityInfo> activitiesThatCannotBeLeveled) {
        this.activitiesThatCannotBeLeveled = activitiesThatCannotBeLeveled;
    }

    public void setActivitiesDelayedByLeveling(List<ActivityInfo> activitiesDelayedByLeveling) {
        this.activitiesDelayedByLeveling = activitiesDelayedByLeveling;
    }

    public List<ActivityInfo> getActivitiesDelayedByLeveling() {
        return activitiesDelayedByLeveling;
    }

    public void setActivitiesIndirectlyDelayedByLeveling(List<ActivityInfo> activitiesIndirectlyDelayedByLeveling) {
        this.activitiesIndirectlyDelayedByLeveling = activitiesIndirectlyDelayedByLeveling;
    }

    public List<ActivityInfo> getActivitiesIndirectlyDelayedByLeveling() {
        return activitiesIndirectlyDelayedByLeveling;
    }

    public void setResAssMovedOffActivitiesByLeveling(List<ResourceAssignment2> resAssMovedOffActivitiesByLeveling) {
        this.resAssMovedOffActivitiesByLeveling = resAssMovedOffActivitiesByLeveling;
    }

    public List<ResourceAssignment2> getResAssMovedOffActivitiesByLeveling() {
        return resAssMovedOffActivitiesByLeveling;
    }

    public boolean isLeveled() {
        return leveled;
    }

    public void setLeveled(boolean leveled) {
        this.leveled = leveled;
    }

    public boolean isPreserveScheduledEarlyAndLateDates() {
        return preserveScheduledEarlyAndLateDates;
    }

    public void setPreserveScheduledEarlyAndLateDates(boolean preserveScheduledEarlyAndLateDates) {
        this.preserveScheduledEarlyAndLateDates = preserveScheduledEarlyAndLateDates;
    }

    public boolean isLevelWithinFloat() {
        return levelWithinFloat;
    }

    public void setLevelWithinFloat(boolean levelWithinFloat) {
        this.levelWithinFloat = levelWithinFloat;
    }

    public int getMinFloatToPreserve() {
        return minFloatToPreserve;
    }

    public void setMinFloatToPreserve(int minFloatToPreserve) {
        this.minFloatToPreserve = minFloatToPreserve;
    }

    public double getOverAllocationPercentage() {
        return overAllocationPercentage;
    }

    public void setOverAllocationPercentage(double overAllocationPercentage) {
        this.overAllocationPercentage = overAllocationPercentage;
    }

    public boolean isLevelOnAllResources() {
        return levelOnAllResources;
    }

    public void setLevelOnAllResources(boolean levelOnAllResources) {
        this.levelOnAllResources = levelOnAllResources;
    }

    public boolean isIncludeExternalResAss() {
        return includeExternalResAss;
    }

    public void setIncludeExternalResAss(boolean includeExternalResAss) {
        this.includeExternalResAss = includeExternalResAss;
    }

    public int getExternalProjectPriorityLimit() {
        return externalProjectPriorityLimit;
    }

    public void setExternalProjectPriorityLimit(int externalProjectPriorityLimit) {
        this.externalProjectPriorityLimit = externalProjectPriorityLimit;
    }

    public List<LevelingPriority> getLevelingPriorities() {
        return levelingPriorities;
    }

    public void setLevelingPriorities(List<LevelingPriority> levelingPriorities) {
        this.levelingPriorities = levelingPriorities;
    }

    public List<String> getResourceToLevelOn() {
        return resourceToLevelOn;
    }

    public void setResourceToLevelOn(List<String> resourceToLevelOn) {
        this.resourceToLevelOn = resourceToLevelOn;
    }

    /**
     * Common activity row: project short name and name, activity code and name, and optionally
     * start and end dates. The four-argument constructor leaves startDate and endDate null, while
     * the six-argument form fills them with the given strings. The fields are package-private, and
     * only the first four have getters.
     */
    public static class ActivityInfo {
        String projectShortName;
        String projectName;
        String code;
        String name;
        String startDate;
        String endDate;

        public ActivityInfo(String projectShortName, String projectName, String code, String name) {
            this.projectShortName = projectShortName;
            this.projectName = projectName;
            this.code = code;
            this.name = name;
        }

        /**
         * Dates are taken as strings and stored without parsing, so an end earlier than the start
         * is kept as given.
         */
        public ActivityInfo(String projectShortName, String projectName, String code, String name,
                            String startDate, String endDate) {
            this.projectShortName = projectShortName;
            this.projectName = projectName;
            this.code = code;
            this.name = name;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public String getProjectShortName() {
            return projectShortName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Adds a resource to an activity row. Its constructor feeds projectId into projectShortName
     * and activityId into code, so for a row built as ResourceAssignment2("P1", "Plant", "A10",
     * "Pour", "R5", "Crew"), getProjectShortName returns "P1" and getCode returns "A10"; the dates
     * stay null.
     */
    public final static class ResourceAssignment2 extends ActivityInfo {
        String resourceId;
        String resourceName;

        public ResourceAssignment2(String projectId, String projectName, String activityId, String activityName,
                                   String resourceId, String resourceName) {
            super(projectId, projectName, activityId, activityName);
            this.resourceId = resourceId;
            this.resourceName = resourceName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

    }

    /**
     * One leveling priority: a field name and a sort order, both free text with no check on
     * allowed values.
     */
    public final static class LevelingPriority {
        String fieldName;
        String sortOrder;

        public LevelingPriority(String fieldName, String sortOrder) {
            this.fieldName = fieldName;
            this.sortOrder = sortOrder;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getSortOrder() {
            return sortOrder;
        }
    }

    /**
     * Replaces the status text as given, null included.
     */
    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getProjectStatus() {
        return projectStatus;
    }
}
