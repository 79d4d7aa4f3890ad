/*
 * Holds leveling and scheduling options with their defaults, read by callers through
 * LevelingOptions. Only respectDates, recalculate and the resource set have setters, and
 * isLevelSpanning is derived from two flags rather than stored.
 */
package com.pelsavia.scheduler.assignment;

import com.pelsavia.bo.common.util.PriorityField;
import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.LevelingOptions;

import java.util.HashSet;
import java.util.Set;

public class SchedulerSettings implements LevelingOptions, SchedulerConstants {

	/**
	 * Default string codes, returned as they are by the getters below; this class does not check
	 * them against any list.
	 */
	protected String  successorRcal = "rcal_Successor";
	protected String  relationshipType = "FT_FF";
    protected String  startDateMode = "SD_Both";
    protected boolean honorsDelays = false;
    protected boolean useCriticalPath = false;
    protected boolean respectDates = false;
    protected boolean allowSplits = true;
    protected boolean overAllocOnly = false;
    protected boolean useStartOrder = false;
    protected boolean useDefaultPriority = true;
    protected boolean excludeRetained = false;
    protected boolean includeNonCritical = true;
    protected boolean sortByWbs = true;
    protected boolean preserveSplits = false;
    protected boolean ignoreCalendar = false;
    protected boolean levelOnlyLate = false;
    protected boolean levelAllResources = false;
    /**
     * Defaults to Integer.MAX_VALUE, so nothing in this class caps the count.
     */
    protected int maxIterations = Integer.MAX_VALUE;
    protected boolean levelingEnabled = true;
    protected int levelingDepth = 0;
    protected boolean keepSplitDates = true;
    protected boolean honorResumes = false;
    protected boolean strictPriority = false;

    /**
     * Has no getter of its own; it only feeds isLevelSpanning.
     */
    protected boolean limitedToFloat = false;

    protected int priorityWeight = 0;
    protected double resourceCutoff = 0;
    protected boolean includeLag = true;
    protected boolean levelOverallocated = true;
    protected int windowDays = 5;
    /**
     * Both start null; getPriorityFields and getResourcesToLevelOn return null until assigned.
     */
    protected PriorityField[] priorityFields = null;
	protected Set<Integer> resourcesToLevelOn = null;

    protected boolean recalculate = false;
    protected int levelingCount;
    
    @Override
    public boolean isOverAllocOnly()
    {
        return overAllocOnly;
    }

    @Override
    public boolean isUseDefaultPriority()
    {
        return useDefaultPriority;
    }

  
    @Override
    public boolean isUseStartOrder()
    {
        return useStartOrder;
    }

    @Override
    public boolean isExcludeRetained()
    {
        return excludeRetained;
    }


    @Override
    public boolean isAllowSplits()
    {
        return allowSplits;
    }

    @Override
    public boolean isIncludeNonCritical()
    {
        return includeNonCritical;
    }

    @Override
    public boolean isHonorsDelays()
    {
        return honorsDelays;
    }

    @Override
    public boolean isSortByWbs()
    {
        return sortByWbs;
    }

    @Override
    public boolean isUseCriticalPath()
    {
        return useCriticalPath;
    }

    @Override
    public boolean isRespectDates()
    {
        return respectDates;
    }

    @Override
    public void setRespectDates(boolean respect)
    {
        this.respectDates = respect;
    }

    @Override
    public String getRelationshipType()
    {
        return relationshipType;
    }

    @Override
    public String getStartDateMode()
    {
        return startDateMode;
    }

    @Override
    public String getSuccessorRcal()
    {
        return successorRcal;
    }

    @Override
    public boolean isLevelOnlyLate()
    {
        return levelOnlyLate;
    }

    @Override
    public boolean isLevelAllResources()
    {
        return levelAllResources;
    }

    @Override
    public int getMaxIterations()
    {
        return maxIterations;
    }

    @Override
    public boolean isLevelingEnabled()
    {
        return levelingEnabled;
    }

    @Override
    public int getLevelingDepth()
    {
        return levelingDepth;
    }

    @Override
    public boolean isKeepSplitDates()
    {
        return keepSplitDates;
    }

    /**
     * @return Returns the strictPriority.
     */
    @Override
    public boolean isStrictPriority() 
    {
        return strictPriority; 
    }

    @Override
    public boolean isLevelSpanning()
    {
        // True only when both limitedToFloat and strictPriority are set; with both defaults false,
        // it is false.
        return limitedToFloat && strictPriority;
    }

    @Override
    public int getPriorityWeight()
    {
        return priorityWeight;
    }

    @Override
    public double getResourceCutoff()
    {
        return resourceCutoff;
    }

    @Override
    public boolean isIncludeLag()
    {
        return includeLag;
    }

	/**
	 * Passing null throws NullPointerException from the HashSet constructor.
	 */
	@Override
	public void setResourcesToLevelOn(Set<Integer> resourcesToLevelOn) 
	{
		// Copy the set sent in to avoid modification
		this.resourcesToLevelOn = new HashSet<Integer>(resourcesToLevelOn);
	}

	@Override
	public Set<Integer> getResourcesToLevelOn() 
	{
		// Returns the internal copy itself, so a caller that changes the returned set changes what
		// containsResource sees.
		return resourcesToLevelOn;
	}

	@Override
	public boolean containsResource(Integer resId) 
	{
		// setResourcesToLevelOn must run first: the set starts null, and calling this before then
		// throws NullPointerException. Example: after setting {4, 9}, asking for 9 gives true and
		// for 5 gives false.
		return resourcesToLevelOn.contains(resId);
	}

    @Override
    public boolean isLevelOverallocated()
    {
        return levelOverallocated;
    }

    @Override
    public int getWindowDays()
    {
        return windowDays;
    }

    @Override
    public PriorityField[] getPriorityFields()
    {
        return priorityFields;
    }

    @Override
    public boolean isRecalculate()
    {
        return recalculate;
    }

    public void setRecalculate(boolean recalc)
    {
        this.recalculate = recalc;
    }

    @Override
    public int getLevelingCount()
    {
        // levelingCount has no initializer, so it reads 0 until assigned.
        return levelingCount;
    }

    @Override
    public boolean isHonorResumes()
    {
        return honorResumes;
    }

}
