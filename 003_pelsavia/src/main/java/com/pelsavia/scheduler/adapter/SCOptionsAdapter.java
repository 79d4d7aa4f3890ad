/*
 * Holds the scheduling and leveling options as fields, each preset to a default value and read by
 * a matching getter. Most fields have no setter here. Because they are protected, subclasses
 * assign them. Only the respect-task-constraint flag, the resources to level on, the
 * assignment-cost recalculation flag and the user id can be changed through public setters.
 * Leveling within float depends on two fields together, and the per-resource check relies on the
 * resource set having been given first.
 */
package com.pelsavia.scheduler.adapter;

import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SCOptions;

import java.util.HashSet;
import java.util.Set;

public class SCOptionsAdapter implements SCOptions, SchedulerConstants {

    /**
     * String codes are returned unchanged by their getters; this class does not check them against
     * any list.
     */
    protected String m_lagCalendarType = "rcal_Successor";
    protected String m_schedFloatType = "FT_FF";
    protected String m_schedOuterDependType = "SD_Both";

    protected boolean m_enablePersistantCosts = false;
    protected boolean m_respectProjectDate = false;
    protected boolean m_respectTaskCstr = false;
    protected boolean m_schedLagEarlyStartFlag = true;
    protected boolean m_schedOpenCriticalFlag = false;
    protected boolean m_schedProgressOverride = false;
    protected boolean m_schedRetainedLogic = true;
    protected boolean m_schedUseActualDates = false;
    protected boolean m_schedUseExpectedEndFlag = true;
    protected boolean m_scheduleHourly = true;
    protected boolean m_suppressOpenEndedFloat = false;
    protected boolean m_useCstrType2 = false;
    
    protected boolean m_enableMLP = false;
    protected boolean m_limitMLP = false;
    /**
     * Defaults to Integer.MAX_VALUE, the largest value an int can hold.
     */
    protected int m_maxMLP = Integer.MAX_VALUE;
    protected boolean m_useTotalFloatForMLP = true;
    protected int m_keyActivityMLP = 0;
    
    protected boolean m_useProjectEndDateForFloat = true;
    
    protected boolean m_scheduleLevelAuto = false;

	protected boolean m_preserveScheduledEarlyAndLateDates = false;
	protected boolean m_levelWithinFloat = false;
	protected int m_minFloatToPreserve = 0;
	/**
	 * Defaults to 0 and is returned as given, with no range check.
	 */
	protected double m_overAllocationPercentage = 0; 
	protected boolean m_levelOnAllResources = true;
	protected boolean m_includeExternalResAss = true;
	protected int m_externalProjectPriorityLimit = 5;
	/**
	 * Stays null unless a subclass assigns it, so priorityFields() can return null.
	 */
	protected PriorityField[] m_priorityFields = null;
	/**
	 * Null until setResourcesToLevelOn is called.
	 */
	protected Set<Integer> m_resourcesToLevelOn = null;

	protected boolean m_recalcAssignmentCost = false;
	
	protected int m_userId;
	
    public boolean useOpenCritical() {
        return m_schedOpenCriticalFlag;
    }

    public boolean useRetainedLogic() {
        return m_schedRetainedLogic;
    }

    public boolean useProgressOverride() {
        return m_schedProgressOverride;
    }

    public boolean useActualDates() {
        return m_schedUseActualDates;
    }

    public boolean useLagEarlyStart() {
        return m_schedLagEarlyStartFlag;
    }

    public boolean useExpectedEnd() {
        return m_schedUseExpectedEndFlag;
    }

    public boolean enablePersistantCosts() {
        return m_enablePersistantCosts;
    }

    public boolean useCstrType2() {
        return m_useCstrType2;
    }

    public boolean scheduleHourly() {
        return m_scheduleHourly;
    }

    public boolean respectProjectDate() {
        return m_respectProjectDate;
    }

    public boolean respectTaskCstr() {
        return m_respectTaskCstr;
    }

    public void setRespectTaskCstr(boolean respect) {
        m_respectTaskCstr = respect;
    }

    public boolean suppressOpenEndedFloat() {
        return m_suppressOpenEndedFloat;
    }

    public String getFloatType() {
        return m_schedFloatType;
    }

    public String getOuterDependType() {
        return m_schedOuterDependType;
    }

    public String getLagCalendarType() {
        return m_lagCalendarType;
    }
    
    public boolean enableMLP() {
        return m_enableMLP;
    }
    
    public boolean limitMLP() {
        return m_limitMLP;
    }
    
    public int maxMLPPaths() {
        return m_maxMLP;
    }
    
    public boolean useTotalFloatForMLP() {
        return m_useTotalFloatForMLP;
    }
    
    public int keyActivityForMLP() {
        return m_keyActivityMLP;
    }
    
    public boolean useProjectEndDateForFloat() {
		return m_useProjectEndDateForFloat;
	}
    
    public boolean preserveScheduledEarlyAndLateDates() {
		return m_preserveScheduledEarlyAndLateDates ;
	}

    public boolean levelWithinFloat() {
		// Leveling within float is reported only when preserving scheduled early and late dates is
		// also on. If m_levelWithinFloat is true but the preserve flag is false, the result is
		// false.
		return m_levelWithinFloat && m_preserveScheduledEarlyAndLateDates;
	}

    public int minFloatToPreserve() {
		return m_minFloatToPreserve;
	}

    public double overAllocationPercentage() {
		return m_overAllocationPercentage;
	}

    public boolean levelOnAllResources() {
		return m_levelOnAllResources;
	}

    public void setResourcesToLevelOn(Set<Integer> resourcesToLevelOn) {
		// Copies the given set into a new HashSet, so later changes to the caller's set are not
		// seen here. A null argument makes the HashSet constructor throw NullPointerException.
		m_resourcesToLevelOn = new HashSet<Integer>(resourcesToLevelOn);
	}

    public Set<Integer> getResourcesToLevelOn() {
		// Returns the stored set itself rather than a copy, and returns null if no set has been
		// given.
		return m_resourcesToLevelOn;
	}

    public boolean levelOnResource(Integer resId) {
		// Throws NullPointerException if setResourcesToLevelOn has not been called, because the
		// set is still null.
		return m_resourcesToLevelOn.contains(resId);
	}

    public boolean includeExternalResAss(){
		return m_includeExternalResAss;
	}

    public int externalProjectPriorityLimit(){
		return m_externalProjectPriorityLimit;
	}

    public PriorityField[] priorityFields(){
		return m_priorityFields;
	}

    public boolean recalcAssignmentCost() {
		return m_recalcAssignmentCost;
	}

	public void setRecalcAssignmentCost(boolean recalc) {
		this.m_recalcAssignmentCost = recalc;
	}

	public void setUserId(int userId) {
		m_userId = userId;						
	}

	public int getUserId() {
		return m_userId;
	}
	 
	public boolean scheduleLevelAuto() {
		return m_scheduleLevelAuto;
	}

}
