/*
 * Carries the settings and results of one job log as plain values: flags, option strings, date
 * strings, counts, message lists and lists of small per-activity records. Each accessor reads or
 * writes exactly one field declared below, with no checks, conversion or copying, so one party can
 * fill the object through setters and another can read it through getters, in any order. A field
 * that was never set keeps its Java default: null for strings and lists, false for flags, zero for
 * numbers. The three nested records receive all their values in their constructors and expose only
 * getters.
 */
package com.pelsavia.to.projectools;

import java.util.List;

/**
 * Adds its own fields to those it inherits from AbstractJobLogTO. None of the methods in this
 * class reads or overrides inherited state; each one touches only a field declared at the bottom
 * of this class.
 */
public class JobLogTO extends AbstractJobLogTO
{

	/**
	 * Leaves every field at its default, so every String and List getter returns null until the
	 * matching setter has been called.
	 */
	public JobLogTO()
	{
	}

	/**
	 * Dates are kept as Strings and are never parsed or compared here, so their format is whatever
	 * the caller supplied.
	 */
	public String getScheduledDate()
	{
		return m_scheduledDate;
	}

	public void setScheduledDate(String scheduledDate)
	{
		m_scheduledDate = scheduledDate;
	}

	/**
	 * Boolean properties use the get prefix rather than is; JavaBeans introspection accepts either
	 * form for a boolean getter.
	 */
	public boolean getIgnoreExternalDependencies()
	{
		return m_ignoreExternalDependencies;
	}

	public void setIgnoreExternalDependencies(boolean ignoreExternalDependencies)
	{
		m_ignoreExternalDependencies = ignoreExternalDependencies;
	}

	public boolean getOpenEndedCritical()
	{
		return m_openEndedCritical;
	}

	public void setOpenEndedCritical(boolean openEndCritical)
	{
		m_openEndedCritical = openEndCritical;
	}

	public boolean getUseExpectedFinish()
	{
		return m_useExpectedFinish;
	}

	public void setUseExpectedFinish(boolean useExpectedFinish)
	{
		m_useExpectedFinish = useExpectedFinish;
	}

	public String getProgressedActivities()
	{
		return m_progressedActivities;
	}

	public void setProgressedActivities(String progressedActivities)
	{
		m_progressedActivities = progressedActivities;
	}

	public boolean getLagEarlyStart()
	{
		return m_lagEarlyStart;
	}

	public void setLagEarlyStart(boolean lagEarlyStart)
	{
		m_lagEarlyStart = lagEarlyStart;
	}

	public boolean getDefineCriticalAsTotalFloat()
	{
		return m_defineCriticalAsTotalFloat;
	}

	public void setDefineCriticalAsTotalFloat(boolean defineCriticalAsTotalFloat)
	{
		m_defineCriticalAsTotalFloat = defineCriticalAsTotalFloat;
	}

	/**
	 * This threshold is stored separately from the defineCriticalAsTotalFloat flag; setting one
	 * never changes or checks the other.
	 */
	public double getCriticalTotalFloat()
	{
		return m_criticalTotalFloat;
	}

	public void setCriticalTotalFloat(double criticalTotalFloat)
	{
		m_criticalTotalFloat = criticalTotalFloat;
	}

	public String getComputeTotalFloat()
	{
		return m_computeTotalFloat;
	}

	public void setComputeTotalFloat(String computeTotalFloat)
	{
		m_computeTotalFloat = computeTotalFloat;
	}

	public String getRelationshipLagCalendar()
	{
		return m_relationshipLagCalendar;
	}

	public void setRelationshipLagCalendar(String relationshipLagCalendar)
	{
		m_relationshipLagCalendar = relationshipLagCalendar;
	}

	public boolean getShowMultipleFloatPaths()
	{
		return m_showMultipleFloatPaths;
	}

	public void setShowMultipleFloatPaths(boolean showMultipleFloatPaths)
	{
		m_showMultipleFloatPaths = showMultipleFloatPaths;
	}

	public boolean getRecalculateAssignmentCosts()
	{
		return m_recalcAssignmentCosts;
	}

	public void setRecalculateAssignmentCosts(boolean recalcAssignmentCosts)
	{
		m_recalcAssignmentCosts = recalcAssignmentCosts;
	}

	/**
	 * The activity counts are independent fields and no rule ties them together. For example, a
	 * total of 10 with 3 completed, 3 in progress and 3 not started is stored as given, and
	 * negative values are accepted too.
	 */
	public int getNumActivities()
	{
		return m_numActivities;
	}

	public void setNumActivities(int numActivities)
	{
		m_numActivities = numActivities;
	}

	public int getNumCompletedActivities()
	{
		return m_numCompletedActivities;
	}

	public void setNumCompletedActivities(int numCompletedActivities)
	{
		m_numCompletedActivities = numCompletedActivities;
	}

	public int getNumInProgressActivities()
	{
		return m_numInProgressActivities;
	}

	public void setNumInProgressActivities(int numInProgressActivities)
	{
		m_numInProgressActivities = numInProgressActivities;
	}

	public int getNumNotStartedActivities()
	{
		return m_numNotStartedActivities;
	}

	public void setNumNotStartedActivities(int numNotStartedActivities)
	{
		m_numNotStartedActivities = numNotStartedActivities;
	}

	public int getNumRelationships()
	{
		return m_numRelationships;
	}

	public void setNumRelationships(int numRelationships)
	{
		m_numRelationships = numRelationships;
	}

	public int getNumActivitiesWithConstraints()
	{
		return m_numActivitiesWithConstraints;
	}

	public void setNumActivitiesWithConstraints(int numActivitiesWithConstraints)
	{
		m_numActivitiesWithConstraints = numActivitiesWithConstraints;
	}

	/**
	 * Returns the stored list reference itself, so a caller that adds to the returned list changes
	 * what later callers of this getter see.
	 */
	public List<String> getErrorMessage()
	{
		return m_errorMessage;
	}

	/**
	 * Stores the caller's list reference as is, null included; later changes the caller makes to
	 * that list show through getErrorMessage.
	 */
	public void setErrorMessage(List<String> errorMessage)
	{
		m_errorMessage = errorMessage;
	}

	public List<String> getStatusMessage()
	{
		return m_statusMessage;
	}

	public void setStatusMessage(List<String> statusMessage)
	{
		m_statusMessage = statusMessage;
	}

	/**
	 * Each ActivityInfo list below follows the same pattern: the setter keeps the caller's
	 * reference, the getter hands the same one back, and the value stays null until the setter
	 * runs.
	 */
	public List<JobLogTO.ActivityInfo> getLoopedActivities()
	{
		return m_loopedActivities;
	}

	public void setLoopedActivities(List<JobLogTO.ActivityInfo> loopedActivities)
	{
		m_loopedActivities = loopedActivities;
	}

	public List<JobLogTO.ActivityInfo> getActivitiesWithoutPredecessors()
	{
		return m_activitiesWithoutPredecessors;
	}

	public void setActivitiesWithoutPredecessors(List<JobLogTO.ActivityInfo> activities)
	{
		m_activitiesWithoutPredecessors = activities;
	}

	public List<JobLogTO.ActivityInfo> getActivitiesWithoutSuccessors()
	{
		return m_activitiesWithoutSuccessors;
	}

	public void setActivitiesWithoutSuccessors(List<JobLogTO.ActivityInfo> activities)
	{
		m_activitiesWithoutSuccessors = activities;
	}

	public List<JobLogTO.ActivityInfo> getActivitiesWithActualsAfterDataDate()
	{
		return m_activitiesWithActualsAfterDataDate;
	}

	public void setActivitiesWithActualsAfterDataDate(List<JobLogTO.ActivityInfo> activitiesWithActualsAfterDataDate)
	{
		m_activitiesWithActualsAfterDataDate = activitiesWithActualsAfterDataDate;
	}

	public List<JobLogTO.ActivityInfo> getOutOfSequenceActivities()
	{
		return m_outOfSequenceActivities;
	}

	public void setOutOfSequenceActivities(List<JobLogTO.ActivityInfo> outOfSequenceActivities)
	{
		m_outOfSequenceActivities = outOfSequenceActivities;
	}

	public List<JobLogTO.ActivityInfo> getMilestonesWithInvalidRelationships()
	{
		return m_milestonesWithInvalidRelationships;
	}

	public void setMilestonesWithInvalidRelationships(List<JobLogTO.ActivityInfo> milestonesWithInvalidRelationships)
	{
		m_milestonesWithInvalidRelationships = milestonesWithInvalidRelationships;
	}

	/**
	 * Pairs with setDataDate further down; both work on m_dataDate, and their place in the file
	 * has no effect on behaviour.
	 */
	public String getDataDate()
	{
		return m_dataDate;
	}

	public int getNumActivitiesScheduled()
	{
		return m_numActivitiesScheduled;
	}

	public void setNumActivitiesScheduled(int numActivitiesScheduled)
	{
		m_numActivitiesScheduled = numActivitiesScheduled;
	}

	public int getNumExternalDependencies()
	{
		return m_numExternalDependencies;
	}

	public void setNumExternalDependencies(int numExternalDependencies)
	{
		m_numExternalDependencies = numExternalDependencies;
	}

	public void setDataDate(String dataDate)
	{
		m_dataDate = dataDate;
	}

	public String getEarliestEarlyStart()
	{
		return m_earliestEarlyStart;
	}

	public void setEarliestEarlyStart(String earliestEarlyStart)
	{
		m_earliestEarlyStart = earliestEarlyStart;
	}

	public String getLatestEarlyFinish()
	{
		return m_latestEarlyFinish;
	}

	public void setLatestEarlyFinish(String latestEarlyFinish)
	{
		m_latestEarlyFinish = latestEarlyFinish;
	}

	public int getNumCriticalActivities()
	{
		return m_numCriticalActivities;
	}

	public void setNumCriticalActivities(int numCriticalActivities)
	{
		m_numCriticalActivities = numCriticalActivities;
	}

	public int getNumUnsatisfiedConstraints()
	{
		return m_numUnsatisfiedConstraints;
	}

	public void setNumUnsatisfiedConstraints(int numUnsatisfiedConstraints)
	{
		m_numUnsatisfiedConstraints = numUnsatisfiedConstraints;
	}

	public int getNumUnsatisfiedRelationships()
	{
		return m_numUnsatisfiedRelationships;
	}

	public void setNumUnsatisfiedRelationships(int numUnsatisfiedRelationships)
	{
		m_numUnsatisfiedRelationships = numUnsatisfiedRelationships;
	}

	public int getNumActivitiesWithExternalDates()
	{
		return m_numActivitiesWithExternalDates;
	}

	public void setNumActivitiesWithExternalDates(int numActivitiesWithExternalDates)
	{
		m_numActivitiesWithExternalDates = numActivitiesWithExternalDates;
	}

	public List<JobLogTO.ActivityInfo> getActivitiesThatCannotBeLeveled()
	{
		return m_activitiesThatCannotBeLeveled;
	}

	public void setActivitiesThatCannotBeLeveled(List<JobLogTO.ActivityInfo> activitiesThatCannotBeLeveled)
	{
		m_activitiesThatCannotBeLeveled = activitiesThatCannotBeLeveled;
	}

	/**
	 * The setter comes before its getter here, which matters only for reading order; the pair
	 * still shares m_activitiesDelayedByLeveling.
	 */
	public void setActivitiesDelayedByLeveling(List<JobLogTO.ActivityInfo> activitiesDelayedByLeveling)
	{
		m_activitiesDelayedByLeveling = activitiesDelayedByLeveling;
	}

	public List<JobLogTO.ActivityInfo> getActivitiesDelayedByLeveling()
	{
		return m_activitiesDelayedByLeveling;
	}

	public void setActivitiesIndirectlyDelayedByLeveling(List<JobLogTO.ActivityInfo> activitiesIndirectlyDelayedByLeveling)
	{
		m_activitiesIndirectlyDelayedByLeveling = activitiesIndirectlyDelayedByLeveling;
	}

	public List<JobLogTO.ActivityInfo> getActivitiesIndirectlyDelayedByLeveling()
	{
		return m_activitiesIndirectlyDelayedByLeveling;
	}

	/**
	 * The element type is ResAssInfo rather than ActivityInfo. Because Java generics are
	 * invariant, a List<ActivityInfo> cannot be passed here even if every element in it is a
	 * ResAssInfo.
	 */
	public void setResAssMovedOffActivitiesByLeveling(List<JobLogTO.ResAssInfo> resAssMovedOffActivitiesByLeveling)
	{
		m_resAssMovedOffActivitiesByLeveling = resAssMovedOffActivitiesByLeveling;
	}

	public List<JobLogTO.ResAssInfo> getResAssMovedOffActivitiesByLeveling()
	{
		return m_resAssMovedOffActivitiesByLeveling;
	}

	public boolean getLeveled()
	{
		return m_leveled;
	}

	public void setLeveled(boolean leveled)
	{
		m_leveled = leveled;
	}

	public boolean getPreserveScheduledEarlyAndLateDates()
	{
		return m_preserveScheduledEarlyAndLateDates;
	}

	public void setPreserveScheduledEarlyAndLateDates(boolean preserveScheduledEarlyAndLateDates)
	{
		m_preserveScheduledEarlyAndLateDates = preserveScheduledEarlyAndLateDates;
	}

	public boolean getLevelWithinFloat()
	{
		return m_levelWithinFloat;
	}

	public void setLevelWithinFloat(boolean levelWithinFloat)
	{
		m_levelWithinFloat = levelWithinFloat;
	}

	/**
	 * Held as an int, while criticalTotalFloat is a double; the two values are never converted or
	 * compared in this class.
	 */
	public int getMinFloatToPreserve()
	{
		return m_minFloatToPreserve;
	}

	public void setMinFloatToPreserve(int minFloatToPreserve)
	{
		m_minFloatToPreserve = minFloatToPreserve;
	}

	/**
	 * No range is enforced, so values such as 150.0 or -5.0 are stored unchanged.
	 */
	public double getOverAllocationPercentage()
	{
		return m_overAllocationPercentage;
	}

	public void setOverAllocationPercentage(double overAllocationPercentage)
	{
		m_overAllocationPercentage = overAllocationPercentage;
	}

	public boolean getLevelOnAllResources()
	{
		return m_levelOnAllResources;
	}

	public void setLevelOnAllResources(boolean levelOnAllResources)
	{
		m_levelOnAllResources = levelOnAllResources;
	}

	public boolean getIncludeExternalResAss()
	{
		return m_includeExternalResAss;
	}

	public void setIncludeExternalResAss(boolean includeExternalResAss)
	{
		m_includeExternalResAss = includeExternalResAss;
	}

	public int getExternalProjectPriorityLimit()
	{
		return m_externalProjectPriorityLimit;
	}

	public void setExternalProjectPriorityLimit(int externalProjectPriorityLimit)
	{
		m_externalProjectPriorityLimit = externalProjectPriorityLimit;
	}

	public List<JobLogTO.LevelingPriorityInfo> getLevelingPriorities()
	{
		return m_levelingPriorities;
	}

	public void setLevelingPriorities(List<JobLogTO.LevelingPriorityInfo> levelingPriorities)
	{
		m_levelingPriorities = levelingPriorities;
	}

	/**
	 * Returns the field written by setResourceToLevelOn. Because the getter and setter names
	 * differ, bean-style tools see them as two separate properties.
	 */
	public List<String> getResourcesToLevelOn()
	{
		return m_resourceToLevelOn;
	}

	public void setResourceToLevelOn(List<String> resourceToLevelOn)
	{
		m_resourceToLevelOn = resourceToLevelOn;
	}

	/**
	 * Not final, so ResAssInfo can extend it and be used wherever an ActivityInfo is expected. The
	 * fields are package-private, which means code in this package can change them after
	 * construction even though only getters are public.
	 */
	public static class ActivityInfo
	{

		public String getProjectShortName()
		{
			return m_projectShortName;
		}

		public String getProjectName()
		{
			return m_projectName;
		}

		public String getActivityCode()
		{
			return m_activityCode;
		}

		public String getActivityName()
		{
			return m_activityName;
		}

		/**
		 * All four parameters are Strings, so passing the code and the name in swapped order still
		 * compiles. Each argument goes straight into the field in the same position.
		 */
		public ActivityInfo(String projectShortName, String projectName, String code, String name)
		{
			m_projectShortName = projectShortName;
			m_projectName = projectName;
			m_activityCode = code;
			m_activityName = name;
		}

		String m_projectShortName;
		String m_projectName;
		String m_activityCode;
		String m_activityName;
	}

	/**
	 * Adds a resource id and a resource name to the four activity values; the class is final, so
	 * no further subclass can be made.
	 */
	public static final class ResAssInfo extends ActivityInfo
	{

		public String getResourceId()
		{
			return m_resourceId;
		}

		public String getResourceName()
		{
			return m_resourceName;
		}

		/**
		 * The super call puts projectId into the short-name slot and activityId into the code
		 * slot, so getProjectShortName returns what was passed as projectId and getActivityCode
		 * returns what was passed as activityId.
		 */
		public ResAssInfo(String projectId, String projectName, String activityId, String activityName, String resourceId, String resourceName)
		{
			super(projectId, projectName, activityId, activityName);
			m_resourceId = resourceId;
			m_resourceName = resourceName;
		}

		String m_resourceId;
		String m_resourceName;
	}

	/**
	 * Pairs a field name with a sort order, both as free text that is never checked against a
	 * known set of values.
	 */
	public static final class LevelingPriorityInfo
	{

		public String getFieldName()
		{
			return m_fieldName;
		}

		public String getSortOrder()
		{
			return m_sortOrder;
		}

		public LevelingPriorityInfo(String fieldName, String sortOrder)
		{
			m_fieldName = fieldName;
			m_sortOrder = sortOrder;
		}

		String m_fieldName;
		String m_sortOrder;
	}

	/**
	 * The project status is a free-form String, like the other text values here, and its content
	 * is not checked.
	 */
	public void setProjectStatus(String projectStatus) 
	{
		m_projectStatus = projectStatus;
	}

	public String getProjectStatus() 
	{
		return m_projectStatus;
	}

	/**
	 * Every field is private and is touched only by its own getter and setter; no method here
	 * reads two fields together.
	 */
	private String m_scheduledDate;
	private boolean m_ignoreExternalDependencies;
	private boolean m_openEndedCritical;
	private boolean m_useExpectedFinish;
	private String m_progressedActivities;
	private boolean m_lagEarlyStart;
	private boolean m_defineCriticalAsTotalFloat;
	private double m_criticalTotalFloat;
	private String m_computeTotalFloat;
	private String m_relationshipLagCalendar;
	private boolean m_showMultipleFloatPaths;
	private boolean m_recalcAssignmentCosts;
	private int m_numActivities;
	private int m_numNotStartedActivities;
	private int m_numInProgressActivities;
	private int m_numCompletedActivities;
	private int m_numRelationships;
	private int m_numActivitiesWithConstraints;
	/**
	 * Each of these lists starts out null rather than empty, so a reader must handle null when the
	 * matching setter was never called.
	 */
	private List<JobLogTO.ActivityInfo> m_loopedActivities;
	private List<JobLogTO.ActivityInfo> m_activitiesWithoutPredecessors;
	private List<JobLogTO.ActivityInfo> m_activitiesWithoutSuccessors;
	private List<JobLogTO.ActivityInfo> m_activitiesWithActualsAfterDataDate;
	private List<JobLogTO.ActivityInfo> m_outOfSequenceActivities;
	private List<JobLogTO.ActivityInfo> m_milestonesWithInvalidRelationships;
	private int m_numActivitiesScheduled;
	private int m_numExternalDependencies;
	private String m_dataDate;
	private String m_earliestEarlyStart;
	private String m_latestEarlyFinish;
	private int m_numCriticalActivities;
	private int m_numUnsatisfiedConstraints;
	private int m_numUnsatisfiedRelationships;
	private int m_numActivitiesWithExternalDates;
	private boolean m_leveled;
	private List<JobLogTO.ActivityInfo> m_activitiesThatCannotBeLeveled;
	private List<JobLogTO.ActivityInfo> m_activitiesDelayedByLeveling;
	private List<JobLogTO.ActivityInfo> m_activitiesIndirectlyDelayedByLeveling;
	private List<JobLogTO.ResAssInfo> m_resAssMovedOffActivitiesByLeveling;
	private boolean m_preserveScheduledEarlyAndLateDates;
	private boolean m_levelWithinFloat;
	private int m_minFloatToPreserve;
	private double m_overAllocationPercentage;
	private boolean m_levelOnAllResources;
	private boolean m_includeExternalResAss;
	private int m_externalProjectPriorityLimit;
	private List<JobLogTO.LevelingPriorityInfo> m_levelingPriorities;
	/**
	 * This is the backing field for both setResourceToLevelOn and getResourcesToLevelOn.
	 */
	private List<String> m_resourceToLevelOn;
	/**
	 * The message lists hold plain strings in the order the caller added them; nothing here sorts
	 * them or removes duplicates.
	 */
	private List<String> m_errorMessage;
	private List<String> m_statusMessage;
	private String m_projectStatus;
}
