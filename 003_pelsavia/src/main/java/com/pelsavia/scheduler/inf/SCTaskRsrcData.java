package com.pelsavia.scheduler.inf;

import com.pelsavia.services.common.activities.TaskRsrcFacade;

import java.util.Date;

/**
 * Besides isChanged, the only setter is setCostQtyLinkFlag, which takes the flag as a String.
 */
public interface SCTaskRsrcData extends TaskRsrcFacade
{
    /**
     * No other data members can be modified outside of the SchedCmd4j.
     */
    public boolean isChanged();

    /**
     * @return null if the data was not loaded from the database nor inserted into the database (i.e. not changed).
     */
    public Integer getTaskRsrcID();

    public Integer getTaskID();

    public Integer getRsrcID();

    public Integer getProjID();

    public String getRsrcName(); 

    public Double getPendCompletePct();

	/**
	 * Each assignment reports its own calendar id, separate from the task's.
	 */
	public Integer getClndrID();

	public void setCostQtyLinkFlag(String linkedFlag); 
    
    public Date getRemLateStartDate();
    
    public Date getRemLateEndDate();
}
