/*
 * Holds one project's stored fields and serves them through both project interfaces; subclasses
 * fill the protected fields directly rather than through setters. The setters for the scheduled
 * end date and the last recalc date compare each new value with the current one and latch a
 * changed flag. The database layer reads that flag to pick the projects whose dates must be
 * written back. Setting the data date leaves the flag alone.
 */
package com.pelsavia.scheduler.model;

import com.pelsavia.scheduler.ProjectRecord;
import com.pelsavia.scheduler.api.ProjectInfo;

import java.util.Date;

public class ProjectBase implements ProjectInfo, ProjectRecord
{
    protected Date dataDate;
    protected Date lastRecalcDate;
    protected Date planEndDate;
    protected Date planStartDate;
    protected Date scdEndDate;
    protected Double criticalDrtnHrCnt;
    protected Double defCostPerQty;
    protected Integer clndrId;
    protected Integer origProjId;
    protected Integer projId;
    protected String projShortName;
    protected String wbsName;
    protected String allowCompleteFlag;
    protected String criticalPathType;
    protected String statusCode;
    protected String stepCompleteFlag;
    protected String remTargetLinkFlag;
    protected String projActualPercentLinkFlag;
    protected Integer wbsId;

    /**
     * True once either tracked setter has stored a value different from the one it replaced;
     * nothing in this class resets it.
     */
    public boolean isChanged()
    {
        return changed;
    }
    protected boolean changed = false;

    @Override
    public String getAllowCompleteFlag()
    {
        return allowCompleteFlag;
    }

    @Override
    public Integer getClndrId()
    {
        return clndrId;
    }

    @Override
    public Double getCriticalDrtnHrCnt()
    {
        return criticalDrtnHrCnt;
    }

    @Override
    public String getCriticalPathType()
    {
        return criticalPathType;
    }

    @Override
    public Date getDataDate()
    {
        return dataDate;
    }

    @Override
    public void setDataDate(Date dataDate)
    {
        this.dataDate = dataDate;
    }

    @Override
    public Double getDefCostPerQty()
    {
        return defCostPerQty;
    }

    @Override
    public Integer getOrigProjId()
    {
        return origProjId;
    }

    @Override
    public Date getPlanEndDate()
    {
        return planEndDate;
    }

    @Override
    public Date getPlanStartDate()
    {
        return planStartDate;
    }

    @Override
    public Integer getProjId()
    {
        return projId;
    }

    @Override
    public String getProjShortName()
    {
        return projShortName;
    }

    @Override
    public String getWbsName()
    {
        return wbsName;
    }
    
    @Override
    public String getRemainingTargetLinkFlag()
    {
        return remTargetLinkFlag;
    }

    @Override
    public Date getScdEndDate()
    {
        return scdEndDate;
    }

    @Override
    public void setScdEndDate(Date scdeDate)
    {
        // The comparison runs only while the flag is still false, so it latches: setting date A
        // over stored B turns it true, and setting B back later keeps it true. Null is handled on
        // both sides, so null over null stays false and null over a date counts as a change.
        if (!changed)
        {
            if (scdeDate != null)
                changed = !scdeDate.equals(scdEndDate);
            else
                changed = (scdEndDate != null);
        }
        scdEndDate = scdeDate;
    }

    @Override
    public Date getLastRecalcDate()
    {
        return lastRecalcDate;
    }

    @Override
    public void setLastRecalcDate(Date lrcDate)
    {
        // Same latching comparison as the scheduled end date, sharing the one flag.
        if (!changed)
        {
            if (lrcDate != null)
                changed = !lrcDate.equals(lastRecalcDate);
            else
                changed = (lastRecalcDate != null);
        }
        lastRecalcDate = lrcDate;
    }
    
    @Override
    public String getStepCompleteFlag() 
    {
        return stepCompleteFlag;
    }

    @Override
    public Integer getWbsId()
    {
        return wbsId;
    }

    @Override
    public String getProjectActualPercentLinkFlag()
    {
        return projActualPercentLinkFlag;
    }
}
