/*
 * Read view of one scheduled project: its ids, short and work-breakdown names, calendar,
 * critical-path settings and plan dates, with setters only for the data date and the scheduled end
 * date.
 */
package com.pelsavia.scheduler.api;

import com.pelsavia.services.common.activities.ProjectFacade;

import java.util.Date;

public interface ProjectInfo extends ProjectFacade
{
    public Integer getProjId();
    public String getProjShortName();
    public String getWbsName();
    public Date getDataDate();
    public void setDataDate(Date dataDate);
    public Date getPlanEndDate();
    public Integer getOrigProjId();
    public String getCriticalPathType();
    public Double getCriticalDrtnHrCnt();
    public Integer getClndrId();
    public Date getScdEndDate();
    public void setScdEndDate(Date scdeDate);
    public Integer getWbsId();
}
