/*
 * Holds one scheduler result slot: a rate, a label and start, end, step, lag and count indexes,
 * each exposed read-only through SlotInfo. The fields are protected and have no setters here, so
 * their values come from subclasses or code in the same package.
 */
package com.pelsavia.scheduler.assignment;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SlotInfo;

public class ScheduleSlot implements SlotInfo, SchedulerConstants {

    //
    // Scheduler message (scheduler result slot) data members
    //

    protected Double  rate;
    protected Integer startIndex;
    protected Integer endIndex;
    protected Integer stepIndex;
    protected Integer lagIndex;    
    protected Integer countIndex;
    protected String  label;


    @Override
    public Integer getCountIndex()
    {
        return countIndex;
    }

    @Override
    public Double getRate()
    {
        return rate;
    }

    @Override
    public Integer getStartIndex()
    {
        return startIndex;
    }

    @Override
    public Integer getEndIndex()
    {
        return endIndex;
    }

    @Override
    public String getLabel()
    {
        return label;
    }

    @Override
    public Integer getStepIndex()
    {
        return stepIndex;
    }

    @Override
    public Integer getLagIndex()
    {
        return lagIndex;
    }

}
