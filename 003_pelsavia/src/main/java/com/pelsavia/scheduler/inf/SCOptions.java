/*
 * Scheduling switches and limits that the scheduler reads. A few setters let it change the
 * task-constraint flag, the set of resources to level on, assignment cost recalculation and the
 * audit user.
 */
package com.pelsavia.scheduler.inf;

import com.pelsavia.bo.common.util.PriorityField;

import java.util.Set;

public interface SCOptions {
    public boolean useOpenCritical();

    public boolean useRetainedLogic();

    public boolean useProgressOverride();

    public boolean useActualDates();

    public boolean useLagEarlyStart();

    public boolean useExpectedEnd();

    public boolean enablePersistantCosts();

    public boolean useCstrType2();

    public boolean scheduleHourly();

    public boolean respectProjectDate();

    public boolean respectTaskCstr();
    
    /**
     * Preserve initial settings for later.
     */
    public void setRespectTaskCstr(boolean respect);
    
	public boolean suppressOpenEndedFloat(); 

	public String getFloatType(); 

	public String getOuterDependType(); 

	public String getLagCalendarType(); 

	/**
	 * MLP is set by an enable flag, a limit flag paired with a maximum path count, a total-float
	 * choice and a key activity number.
	 */
	public boolean enableMLP(); 

	public boolean limitMLP();

	public int maxMLPPaths();
	
	public boolean useTotalFloatForMLP();
	
	public int keyActivityForMLP();
	
	public boolean useProjectEndDateForFloat();

	public boolean preserveScheduledEarlyAndLateDates(); 

	public boolean levelWithinFloat();  

	public int minFloatToPreserve(); 

	public double overAllocationPercentage();

	public boolean levelOnAllResources(); 

	/**
	 * The resources to level on can be read or replaced as a whole set, or checked one ID at a
	 * time. Leveling on all resources is a separate flag.
	 */
	public Set<Integer> getResourcesToLevelOn();

	public void setResourcesToLevelOn(Set<Integer> rsrcIds);    

	public boolean levelOnResource(Integer resourceId);

	/**
	 * Including external assignments is paired with a project priority limit. This mirrors the
	 * resource ID, priority and project IDs that SCDataFactory.loadExternalTaskRsrcs takes.
	 */
	public boolean includeExternalResAss(); 

	public int externalProjectPriorityLimit(); 

	public PriorityField[] priorityFields();

    /**
     * The scheduler uses this method to determine if an assignment
     * is changed as a result of scheduling.
     */
    public void setRecalcAssignmentCost( boolean recalc );
    public boolean recalcAssignmentCost();
    
    // The user id to use for auditing database transactions.
    public int getUserId();
    public void setUserId(int id);
    
    public boolean scheduleLevelAuto();
}
