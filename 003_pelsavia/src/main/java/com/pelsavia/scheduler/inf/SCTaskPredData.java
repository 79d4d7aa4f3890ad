package com.pelsavia.scheduler.inf;

/**
 * Carries both predecessor and successor project ids, so a relationship may link tasks in
 * different projects.
 */
public interface SCTaskPredData
{
    /** No other data members can be modified outside of the scheduler. */
    public boolean isChanged();

    public Integer getTaskPredID();

    public Integer getPredTaskID();

    public Integer getSuccTaskID();

    public Integer getPredProjID();

    public Integer getSuccProjID();

    public String getPredType();

    public Double getLagHrCnt();

    /**
     * The only value writable through this interface.
     */
    public void setLagHrCnt(Double lagHrCnt);
}
