package com.pelsavia.scheduler.inf;

/**
 * A WBS node identified by project, its own id and its parent's id.
 */
public interface SCProjWBSData
{
    /**
     * No other data members can be modified outside of the Scheduler.
     */
    public boolean isChanged();

    public Integer getProjID();

    public Integer getWbsID();

    public Integer getParentWbsID();
}
