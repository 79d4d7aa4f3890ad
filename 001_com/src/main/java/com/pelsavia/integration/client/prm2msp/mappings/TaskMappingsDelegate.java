/*
 * Forwards task mapping requests to one TaskMappings instance that it creates and owns. These
 * cover integer codes for accrual, link, constraint, duration and priority values, milestone and
 * calendar flags, ID handling and WBS data. Each method returns or passes through exactly what
 * TaskMappings gives and adds no logic of its own, so TaskMappings decides the behaviour on null
 * or unknown input.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.WBS;

import java.util.List;
import java.util.logging.Logger;

public class TaskMappingsDelegate
{

    /**
     * Set once by whichever constructor runs, and shared by every call. WBS entries added through
     * addWbsMetaData or addWBSBO, and the value given to setMaxActivityObjectId, stay with this
     * instance for the delegate's lifetime.
     */
    private TaskMappings taskMappings = null;


    public TaskMappingsDelegate()
    {
        this.taskMappings = new TaskMappings();
    }


    /**
     * Passes the logger on to TaskMappings; the no-argument constructor uses the TaskMappings
     * constructor without one.
     */
    public TaskMappingsDelegate(Logger logger)
    {
        this.taskMappings = new TaskMappings(logger);
    }


    public int getAccrual(List<String> prmAccrualTypes)
        {
            return taskMappings.getAccrual(prmAccrualTypes);
        }


    public int getLinkType(String prmType)
    {
            return taskMappings.getLinkType(prmType);
        }


    public int getIgnoreResourceCalendar(String prmType)
    {
            return taskMappings.getIgnoreResourceCalendar(prmType);
        }


    public int getIsMilestone(String prmType)
    {
            return taskMappings.getIsMilestone(prmType);
        }


    public int getIsFinMilestone(String prmType)
    {
            return taskMappings.getIsFinMilestone(prmType);
        }


    public int getConstraintType(String prmConstraintType)
    {
            return taskMappings.getConstraintType(prmConstraintType);
        }


    public int getType(String prmDurationType)
    {
            return taskMappings.getType(prmDurationType);
        }


    public int getPriority(String prmLevelingPriority)
    {
            return taskMappings.getPriority(prmLevelingPriority);
        }

    
    public int getNextID()
    {
        return taskMappings.getNextID();
    }


    public void setMaxActivityObjectId(int max)
    {
        taskMappings.setMaxActivityObjectId(max);
    }


    public String getWBS(int wbsObjectId)
    {
        return taskMappings.getWBS(wbsObjectId);
    }


    public void addWbsMetaData(int prmObjectId,
                                int prmParentObjectId,
                                int prmSequenceNumber,
                                String code,
                                String name)
    {
            this.taskMappings.addWbsMetaData(prmObjectId, prmParentObjectId, prmSequenceNumber, code, name);
        }


    public void addWBSBO(WBS wbs)
    {
            this.taskMappings.addWbsBO(wbs);
        }


    /**
     * Any BusinessObjectException raised while ordering the WBS entries reaches the caller
     * unchanged.
     */
    public List<TaskMappings.WBSBOWithLevel> getOrderedWBSBOList() 
        throws BusinessObjectException
        {
            return this.taskMappings.getOrderedWbsBOList();
        }



}
