/*
 * Project contract the scheduler reads: identity, names, data and plan end dates, critical-path
 * settings, calendar and status. It adds a change flag and a scheduled end date that can be
 * written back.
 */
package com.pelsavia.scheduler.inf;

import com.pelsavia.services.common.activities.ProjectFacade;

import java.util.Date;

public interface SCProjectData extends ProjectFacade {

    public boolean isChanged();

    public Integer getProjID();

    public String getProjectShortName();

    public String getProjectName();

    public Date getDataDate();

    public Date getPlanEndDate();

    public Integer getOrigProjID();

    public String getCriticalPathType();

    public Double getCriticalDrtnHrCnt();

    public Integer getClndrID();

    public String getStatusCode();
    
    public Date getSCDEndDate();
    
    public void setSCDEndDate(Date date);
}
