/*
 * Activity contract the scheduler reads and partly writes: identity, project, WBS and calendar
 * IDs, primary and secondary constraints, progress quantities, float, and early and late dates.
 * The only setters are for the primary constraint type and date, the driving path flag, and the
 * float path number and its order.
 */
package com.pelsavia.scheduler.inf;

import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.services.common.activities.TaskFacade;

import java.util.Date;

public interface SCTaskData extends TaskFacade
{
    public boolean isChanged();

    public Integer getTaskID();

    public Integer getProjID();

    public Integer getWbsID();

    public Integer getClndrID();

    public String getTaskCode();

    public String getTaskName();

    public String getCstrType2();

    public Date getCstrDate2();

    public String getCompletePctType();

    public Date getExternalEarlyStartDate();

    public Date getExternalLateFinishDate();

    public String getCstrType();

    /**
     * The constraint type and date have separate setters, so changing a constraint means calling
     * both.
     */
    public void setCstrType(String cstrType);

    public Date getCstrDate();

    public void setCstrDate(Date date);

    public Date getExpectEndDate();

    public Double getTotalFloatHrCnt();

    public Double getFreeFloatHrCnt();

    public Double getActThisPerWorkQty();

    public Double getActThisPerEquipQty();

    public Double getPhysCompletePct();

    public Date getRemLateStartDate(); 

    public Date getEarlyStartDate();

    public Date getEarlyEndDate();

    public Date getLateStartDate();

    public Date getLateEndDate();

    public String getDrivingPathFlag();

    public void setDrivingPathFlag(String drivingPathFlag);

    public Integer getFloatPath();

    public void setFloatPath(Integer floatPath);

    public Integer getFloatPathOrder();

    public void setFloatPathOrder(Integer floatPathOrder);

    /**
     * The leveling priorities type is nested in SCTaskDataAdapter, which ties this interface to
     * that adapter class.
     */
    public SCTaskDataAdapter.LevelingPriorityValues getLevelingPriorities();
}
