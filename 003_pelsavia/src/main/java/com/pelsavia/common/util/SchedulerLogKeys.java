/*
 * Defines only string constants: two multi-character separators named for lists and fields, and
 * lowercase key names for scheduling and leveling options, activity and relationship counts, lists
 * of activities, dates, leveling results and project status, all reached statically since the
 * class cannot be instantiated or subclassed.
 */
package com.pelsavia.common.util;

/**
 * constants class.
 *
 */
public final class SchedulerLogKeys {
    
    
    
    /**
     * Being private, this constructor stops any other class from creating an instance, and
     * together with the final modifier it leaves the static fields as the only way to use this
     * class.
     */
    private SchedulerLogKeys() {
    }
    
    /** list separator. */
    public static final String LIST_SEPARATOR = "_;;_";
    /** field separator */
    public static final String FIELD_SEPARATOR = "_,,_";
    /** jobdate. */
    public static final String JOB_DATE = "jobdate";
    /** projectname. */
    public static final String PROJECT_NAME = "projectname";
    /** ignorerelationships. */
    public static final String IGNORE_RELATIONSHIPS_TO_OTHER_PROJECTS = "ignorerelationships";
    /** openendedcritical. */
    public static final String OPEN_ENDED_CRITICAL = "openendedcritical";
    /** useexpectedfinish. */
    public static final String USE_EXPECTED_FINISH = "useexpectedfinish";
    /** progressedactivities. */
    public static final String PROGRESSED_ACTIVITIES = "progressedactivities";
    /** startlagcalc. */
    public static final String START_LAG_CALC = "startlagcalc";
    /** definecriticalfloat. */
    public static final String DEFINE_CRITICAL_FLOAT = "definecriticalfloat";
    /** criticalfloatlimit. */
    public static final String CRITICAL_FLOAT_LIMIT = "criticalfloatlimit";
    /** computetotalfloat. */
    public static final String COMPUTE_TOTAL_FLOAT = "computetotalfloat";
    /** relationshiplagcal. */
    public static final String RELATIONSHIP_LAG_CALENDAR = "relationshiplagcal";
    /** multiplefloatpaths. */
    public static final String MULTIPLE_FLOAT_PATHS = "multiplefloatpaths";
    /** recalculateassignmentcosts. */
    public static final String RECALCULATE_ASSIGNMENT_COSTS = "recalculateassignmentcosts";

    /** numactivities. */
    public static final String NUM_ACTIVITIES = "numactivities";
    /** numnotstarted. */
    public static final String NUM_NOT_STARTED = "numnotstarted";
    /** numinprogress. */
    public static final String NUM_IN_PROGRESS = "numinprogress";
    /** numcompleted. */
    public static final String NUM_COMPLETED = "numcompleted";

    /** numrelationships. */
    public static final String NUM_RELATIONSHIPS = "numrelationships";
    /** numactivitieswithconstraints. */
    public static final String NUM_ACTIVITIES_WITH_CONSTRAINTS = "numactivitieswithconstraints";
    /** task inside network loop */
    public static final String LOOPED_ACTIVITIES = "loopedactivities";

    /** activity. */
    public static final String ACTIVITY = "activity";
    /** resource. */
    public static final String RESOURCE = "resource";

    /** levelingpriority. */
    public static final String LEVELING_PRIORITY = "levelingpriority";
	
	/**
	 * resass
	 */
	public static final String RESASS = "resass";

    /** list of task without predecessors. */
    public static final String ACTIVITIES_WITHOUT_PREDECESSORS = "activitieswithoutpredecessors";
    /** list of task without successors. */
    public static final String ACTIVITIES_WITHOUT_SUCCESSORS = "activitieswithoutsuccessors";
    /** list of out-of-sequence activities. */
    public static final String OUT_OF_SEQUENCE_ACTIVITIES = "outofsequenceactivities";
    /** list of activities with actuals after data date. */
    public static final String ACTIVITIES_WITH_ACTUALDATE_AFTER_DATADATE = "activitieswithactualsafterdata";
    /** list of milestones with invalid relationships. */
    public static final String MILESTONES_WITH_INVALID_RELATIONSHIPS = "milestoneswithinvalidrelationships";

    /** numactivitiesscheduled. */
    public static final String ACTIVITIES_SCHEDULED = "numactivitiesscheduled";
    /** relationshipswithotherprojects. */
    public static final String NUM_EXTERNAL_RELATIONSHIPS = "relationshipswithotherprojects";
    /** datadate. */
    public static final String DATA_DATE = "datadate";
    /** earliestearlystartdate. */
    public static final String EARLIEST_EARLY_START_DATE = "earliestearlystartdate";
    /** latestearlyfinishdate. */
    public static final String LATEST_EARLY_FINISH_DATE = "latestearlyfinishdate";
    /** criticalactivities. */
    public static final String NUM_CRITICAL_ACTIVITIES = "criticalactivities";
    /** numunsatisfiedconstraints. */
    public static final String NUM_UNSATISFIED_CONSTRAINTS = "numunsatisfiedconstraints";
    /** numunsatisfiedrelationships. */
    public static final String NUM_UNSATISFIED_RELATIONSHIPS = "numunsatisfiedrelationships";

    /** numactivitieswithexternaldates. */
    public static final String NUM_ACTIVITIES_WITH_EXTERNAL_DATES = "numactivitieswithexternaldates";
    /** leveled. */
    public static final String LEVELED = "leveled";
    /** activitiesthatcannotbeleveled. */
    public static final String ACTIVITIES_THAT_CANNOT_BE_LEVELED = "activitiesthatcannotbeleveled";

    /** activitiesdelayedbyleveling. */
    public static final String ACTIVITIES_DELAYED_BY_LEVELING = "activitiesdelayedbyleveling";
    
    /** activitiesindirectlydelayedbyleveling. */
    public static final String ACTIVITIES_INDIRECTLY_DELAYED_BY_LEVELING = "activitiesindirectlydelayedbyleveling";
    /** resassmovedoffactivitiesbyleveling. */
    public static final String RES_ASS_MOVED_OFF_ACTIVITIES_BY_LEVELING = "resassmovedoffactivitiesbyleveling";
    /** preservescheduledearlyandlatedates. */
    public static final String PRESERVE_SCHEDULED_EARLY_AND_LATE_DATES = "preservescheduledearlyandlatedates";
    /** levelwithinfloat. */
    public static final String LEVEL_WITHIN_FLOAT = "levelwithinfloat";
    /** minfloattopreserve. */
    public static final String MIN_FLOAT_TO_PRESERVE = "minfloattopreserve";
    /** overallocationpercentage. */
    public static final String OVER_ALLOCATION_PERCENTAGE = "overallocationpercentage";
    /** levelallresources. */
    public static final String LEVEL_ALL_RESOURCES = "levelallresources";
    /** includeexternalresass. */
    public static final String INCLUDE_EXTERNAL_RES_ASS = "includeexternalresass";
    /** externalprojectprioritylimit. */
    public static final String EXTERNAL_PROJECT_PRIORITY_LIMIT = "externalprojectprioritylimit";
    /** levelingpriorities. */
    public static final String LEVELING_PRIORITIES = "levelingpriorities";
    /** resourcestolevelon. */
    public static final String RESOURCES_TO_LEVEL_ON = "resourcestolevelon";
    
    /** projectstatus. */
    public static final String PROJECTS_LOCKED = "projectstatus";
    
}
