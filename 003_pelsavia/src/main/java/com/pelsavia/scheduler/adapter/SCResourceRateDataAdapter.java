/*
 * Exposes a rate's ID, resource ID, maximum units per time and java.util.Date effective date
 * through SCResourceRateData. It has no setters, so its protected fields and m_changed change only
 * through subclass or same-package code.
 */
package com.pelsavia.scheduler.adapter;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.SCResourceRateData;

import java.util.Date;

public class SCResourceRateDataAdapter implements SCResourceRateData, SchedulerConstants
{
    /**
     * Protected Data Members
     */
    protected boolean m_changed ;
    protected Integer m_resourceRateId;
    protected Integer m_resourceId;
    protected Double m_maxUnitsPerTime;
    protected Date m_effectiveDate;

    /**
     * Leaves every field null and m_changed false.
     */
    public SCResourceRateDataAdapter()
    {
    }

    /**
     * Public Methods
     */
    public boolean isChanged()
    {
        return m_changed;
    }

    public Integer getResourceRateID()
    {
        return m_resourceRateId;
    }

    public Integer getRsrcID()
    {
        return m_resourceId;
    }

    public Date getEffectiveDate()
    {
        return m_effectiveDate;
    }

    public Double getMaxUnitsPerTime()
    {
        return m_maxUnitsPerTime;
    }
}
