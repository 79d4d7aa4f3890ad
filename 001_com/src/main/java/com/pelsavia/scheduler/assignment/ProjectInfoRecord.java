/*
 * Holds project-level scheduling values behind ProjectInfo and records in dirty whether the
 * schedule date or the last recalculation date has been set to a different value. dirty starts
 * false and only ever moves to true in this class; setDataDate and the other fields leave it
 * alone.
 */
package com.pelsavia.scheduler.assignment;

import com.pelsavia.scheduler.SchedulerConstants;
import com.pelsavia.scheduler.inf.ProjectInfo;

import java.util.Date;

public class ProjectInfoRecord implements ProjectInfo, SchedulerConstants {

    //
    // Project table data members
    //
    protected Date dataDate;
    protected Date lastRecalcDate;


    protected Date earliestDate;
    protected Date planStartDate;
    protected Date scheduleDate;
    protected Double costRate;
    protected Double defCostPerQty;

    protected Integer projectId;
    protected Integer currencyId;
    protected Integer unitId;

    protected String dataSource;
    protected String timeFormat;
    protected String allowCompleteFlag;
    protected String projectName;
    protected String projectCode;
    protected String stepCompleteFlag;
    protected String remainingTargetLinkFlag;

    protected boolean dirty = false;

	public boolean isDirty() {
		return this.dirty;
	}
    @Override
    public String getAllowCompleteFlag()
    {
        return allowCompleteFlag;
    }

    @Override
    public Integer getProjectId()
    {
        return projectId;
    }

   @Override
   public  Double getCostRate()
    {
        return costRate;
    }

   @Override
   public String getProjectName()
   {
       return projectName;
   }

    @Override
    public Date getDataDate() {
        return this.dataDate;
    }
    @Override
    public void setDataDate(Date dataDate) {
        this.dataDate = dataDate;
    }

    @Override
    public Double getDefCostPerQty()
    {
        return defCostPerQty;
    }

    @Override
    public Integer getCurrencyId()
    {
        return currencyId;
    }

    @Override
    public Date getEarliestDate()
    {
        return earliestDate;
    }

    @Override
    public Date getPlanStartDate()
    {
        return planStartDate;
    }

    @Override
    public Integer getUnitId()
    {
        return unitId;
    }

    @Override
    public String getDataSource()
    {
        return dataSource;
    }

    @Override
    public String getTimeFormat()
    {
        return timeFormat;
    }

    @Override
    public String getRemainingTargetLinkFlag()
    {
        return remainingTargetLinkFlag;
    }

    @Override
    public Date getScheduleDate() {
        return this.scheduleDate;
    }
    @Override
    public void setScheduleDate(Date scdeDate) {
		// Once dirty is true the comparison is skipped, so a later call that restores the old
		// value does not clear it. Example: with scheduleDate null, passing null keeps dirty false
		// while passing any date sets it true; with a date stored, passing an equal Date keeps it
		// false.
		if(!this.dirty)
			if(scdeDate != null)
				this.dirty = !scdeDate.equals(this.scheduleDate);
			else
				this.dirty = this.scheduleDate != null;

        this.scheduleDate = scdeDate;
    }

    @Override
    public Date getLastRecalcDate() {
        return this.lastRecalcDate;
    }
    @Override
    public void setLastRecalcDate(Date lrcDate) {
    	// Same sticky rule as setScheduleDate, comparing against lastRecalcDate before it is
    	// overwritten.
    	if(!this.dirty) 
    		if(lrcDate != null)
    			this.dirty = !lrcDate.equals(this.lastRecalcDate);
    		else 
    			this.dirty = this.lastRecalcDate != null ;

        this.lastRecalcDate = lrcDate;
    }

    @Override
    public String getStepCompleteFlag()
    {
        return stepCompleteFlag;
    }


}
