/*
 * Presents one time period of a resource assignment's spread together with the object ids of the
 * records that assignment is tied to, so a writer can read a flat row from one object. The ids and
 * the update timestamp are fixed at construction and returned as stored. The cost figures, unit
 * figures and period bounds are read from the wrapped spread period on every call, with nothing
 * cached. The cost and unit getters pass SpreadFieldNotFoundException from that period straight
 * through. The date getters declare no checked exception.
 */
package com.pelsavia.px.writer.spread;

import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ResourceAssignmentSpreadPeriod;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;

import java.util.Date;

public class PxResourceAssignmentSpreadPeriodAdapter 
{
    /**
     * Stores every argument as given, with no null checks and no copying. A null id only shows up
     * as a null return from its getter. A null sp makes every cost, unit and period-date getter
     * throw NullPointerException.
     */
    public PxResourceAssignmentSpreadPeriodAdapter(ObjectId pxResourceAssignmentSpreadId,
                                                   ObjectId resourceAssignmentId,
                                                   ObjectId resourceObjectId,
                                                   ObjectId roleObjectId,
                                                   ObjectId activityObjectId,
                                                   ObjectId costAccountObjectId,
                                                   ObjectId wbsObjectId,
                                                   ObjectId projectObjectId,
                                                   Date currentDateTime,
                                                   ResourceAssignmentSpreadPeriod sp)
    {
        // Two separate ids are kept. The first is what getPxResourceAssignmentSpreadId returns and
        // the second is what getResourceAssignmentObjectId returns, so callers must keep the
        // argument order straight.
        m_pxResourceAssignmentSpreadId = pxResourceAssignmentSpreadId;
        m_resourceAssignmentId = resourceAssignmentId;
        
        m_resourceObjectId = resourceObjectId;
        m_roleObjectId = roleObjectId;
        m_activityObjectId = activityObjectId;
        m_costAccountObjectId = costAccountObjectId;
        m_wbsObjectId = wbsObjectId;
        m_projectObjectId = projectObjectId;
        
        m_currentDateTime = currentDateTime;
        m_assignmentSpreadPeriod = sp;
    }
    
    public ObjectId getPxResourceAssignmentSpreadId()
    {
        return m_pxResourceAssignmentSpreadId;
    }
    
    public ObjectId getActivityObjectId()
    {
        return m_activityObjectId;
    }
    
    public ObjectId getResourceObjectId()
    {
        return m_resourceObjectId;
    }
    
    public ObjectId getCostAccountObjectId()
    {
        return m_costAccountObjectId;
    }
    
    public ObjectId getWBSObjectId()
    {
        return m_wbsObjectId;
    }

    public ObjectId getRoleObjectId()
    {
        return m_roleObjectId;
    }
    
    public ObjectId getProjectObjectId()
    {
        return m_projectObjectId;
    }
    
    public ObjectId getResourceAssignmentObjectId()
    {
        return m_resourceAssignmentId;
    }
    
    /**
     * Each cost and unit getter from here on calls the same-named getter of the wrapped period.
     * Two calls can give different results if that period's values change in between. A field the
     * period lacks reaches the caller as SpreadFieldNotFoundException.
     */
    public Cost getActualCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getActualCost();
    }

    public Cost getActualOvertimeCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getActualOvertimeCost();
    }

    public Unit getActualOvertimeUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getActualOvertimeUnits();
    }


    public Cost getActualRegularCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getActualRegularCost();
    }

    public Unit getActualRegularUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getActualRegularUnits();
    }

    public Unit getActualUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getActualUnits();
    }

    public Cost getAtCompletionCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getAtCompletionCost();
    }

    public Unit getAtCompletionUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getAtCompletionUnits();
    }

    public Cost getPlannedCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getPlannedCost();
    }

    public Unit getPlannedUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getPlannedUnits();
    }

    public Cost getRemainingCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getRemainingCost();
    }

    public Cost getRemainingLateCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getRemainingLateCost();
    }

    public Unit getRemainingLateUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getRemainingLateUnits();
    }

    public Unit getRemainingUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getRemainingUnits();
    }

    public Cost getStaffedRemainingCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getStaffedRemainingCost();
    }

    public Cost getStaffedRemainingLateCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getStaffedRemainingLateCost();
    }

    public Unit getStaffedRemainingLateUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getStaffedRemainingLateUnits();
    }

    public Unit getStaffedRemainingUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getStaffedRemainingUnits();
    }

    public Cost getUnstaffedRemainingCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getUnstaffedRemainingCost();
    }

    public Cost getUnstaffedRemainingLateCost() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getUnstaffedRemainingLateCost();
    }

    public Unit getUnstaffedRemainingLateUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getUnstaffedRemainingLateUnits();
    }

    public Unit getUnstaffedRemainingUnits() throws SpreadFieldNotFoundException
    {
        return m_assignmentSpreadPeriod.getUnstaffedRemainingUnits();
    }

    /**
     * The period bounds come from the wrapped period's getSpreadPeriodEnd and
     * getSpreadPeriodStart, not from any constructor argument.
     */
    public Date getEndDate()
    {
        return m_assignmentSpreadPeriod.getSpreadPeriodEnd();
    }

    public Date getStartDate()
    {
        return m_assignmentSpreadPeriod.getSpreadPeriodStart();
    }

    /**
     * Returns the currentDateTime passed to the constructor, not a time taken at call time. Every
     * call returns that same Date reference.
     */
    public Date getUpdateDate()
    {
        return m_currentDateTime;
    }
    
    private final ObjectId  m_pxResourceAssignmentSpreadId;
    private final ObjectId  m_resourceAssignmentId;
    private final ObjectId  m_resourceObjectId;
    private final ObjectId  m_roleObjectId;
    private final ObjectId  m_activityObjectId;
    private final ObjectId  m_costAccountObjectId;
    private final ObjectId  m_wbsObjectId;
    private final ObjectId  m_projectObjectId;

    private final Date      m_currentDateTime;
    /**
     * Source of every cost, unit and period-date value; only the ids and getUpdateDate are
     * answered without it.
     */
    private final ResourceAssignmentSpreadPeriod m_assignmentSpreadPeriod;
}
