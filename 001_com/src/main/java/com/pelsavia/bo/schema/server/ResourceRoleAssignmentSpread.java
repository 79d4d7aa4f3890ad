/*
 * Holds one time-spread row for a resource and role on a project, laid out by
 * ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF and stored in the
 * BusinessObject base. Every index from 0 to 28 has both a setter and a getter, and each pair
 * shares one index. The layout runs in blocks: four ids at 0 to 3, nine dates at 4 to 12, eight
 * unit amounts at 13 to 20 and eight costs at 21 to 28. Start-type dates use BeginDate and finish
 * dates use EndDate, so each date setter only accepts its own kind.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceRoleAssignmentSpreadDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;

//====================================================================
// class ResourceRoleAssignmentSpread
//====================================================================

public class ResourceRoleAssignmentSpread
    extends BusinessObject
{

    //====================================================================
    // ResourceRoleAssignmentSpread CONSTRUCTOR
    //====================================================================

    public ResourceRoleAssignmentSpread()
        throws PhoenixException
    {
        // Passes null as the object id; the other constructor forwards the caller's id with the
        // same definition.
        super(ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF, null);
    }
    
    //====================================================================
    // ResourceRoleAssignmentSpread CONSTRUCTOR
    //====================================================================

    public ResourceRoleAssignmentSpread(ObjectId objID)
        throws PhoenixException
    {
        super(ResourceRoleAssignmentSpreadDef.RESOURCEROLEASSIGNMENTSPREAD_DEF, objID);
    }
    
    
    public void setRsrcRoleAssignmentSpreadId(ObjectId rsrcRoleAssignmentSpreadId)
                throws PhoenixException
            {
                // Index 0 is the spread row's own id; indexes 1 to 3 name the project, resource
                // and role it belongs to.
                setIdField(0, rsrcRoleAssignmentSpreadId);
            }
    public void setProjectId(ObjectId projectId)
                throws PhoenixException
            {
                setIdField(1, projectId);
            }

    
    public void setResourceId(ObjectId resourceId)
                throws PhoenixException
            {
                setIdField(2, resourceId);
            }
    
    public void setRoleId(ObjectId roleId)
            throws PhoenixException
        {
            setIdField(3, roleId);
        }
    
    
    public void setOverallocationDate(BeginDate overallocationDate)
                throws PhoenixException
            {
                // The overallocation date is a BeginDate at index 4, typed like the start dates
                // that follow.
                setBeginDate(4, overallocationDate);
            }
    public void setSpreadStartDate(BeginDate spreadStartDate)
                throws PhoenixException
            {
                // The spread window runs from a BeginDate at 5 to an EndDate at 6; nothing here
                // checks that the end is not before the start.
                setBeginDate(5, spreadStartDate);
            }
    public void setSpreadEndDate(EndDate spreadEndDate)
                throws PhoenixException
            {
                setEndDate(6, spreadEndDate);
            }

    public void setPlannedStart(BeginDate plannedStart)
                throws PhoenixException
            {
                // Planned, actual and remaining dates come as start and finish pairs at 7 and 8, 9
                // and 10, and 11 and 12, each start a BeginDate and each finish an EndDate.
                setBeginDate(7, plannedStart);
            }
    public void setPlannedFinish(EndDate plannedFinish)
                throws PhoenixException
            {
                setEndDate(8, plannedFinish);
            }
    public void setActualStart(BeginDate actualStart)
                throws PhoenixException
            {
                setBeginDate(9, actualStart);
            }
    public void setActualFinish(EndDate actualFinish)
                throws PhoenixException
            {
                setEndDate(10, actualFinish);
            }
    public void setRemainingStart(BeginDate remainingStart)
                throws PhoenixException
            {
                setBeginDate(11, remainingStart);
            }
    public void setRemainingFinish(EndDate remainingFinish)
                throws PhoenixException
            {
                setEndDate(12, remainingFinish);
            }
    public void setPlannedUnits(Unit plannedUnits)
                throws PhoenixException
            {
                // Units fill 13 to 20. Each unit field n lines up with a cost at n + 8 for planned
                // (13 and 21), actual (14 and 22), actual period (15 and 23) and the two
                // at-completion pairs (19 and 27, 20 and 28).
                setUnit(13, plannedUnits);
            }
    public void setActualUnits(Unit actualUnits)
                throws PhoenixException
            {
                setUnit(14, actualUnits);
            }
    public void setActualPeriodUnits(Unit actualPeriodUnits)
                throws PhoenixException
            {
                setUnit(15, actualPeriodUnits);
            }

    public void setStaffedRemainingUnits(Unit staffedRemainingUnits)
                throws PhoenixException
            {
                // The remaining units run staffed 16, unstaffed 17, total 18, while the matching
                // costs run total 24, staffed 25, unstaffed 26. The n + 8 offset therefore fails
                // for this trio: staffed units at 16 pair with cost 25, not 24.
                setUnit(16, staffedRemainingUnits);
            }
    public void setUnstaffedRemainingUnits(Unit unstaffedRemainingUnits)
                throws PhoenixException
            {
                setUnit(17, unstaffedRemainingUnits);
            }
    public void setRemainingUnits(Unit remainingUnits)
                throws PhoenixException
            {
                // Remaining units at 18 are stored on their own; this class does not sum the
                // staffed and unstaffed values at 16 and 17 into it.
                setUnit(18, remainingUnits);
            }
    public void setAtCompletionUnits(Unit atCompletionUnits)
                throws PhoenixException
            {
                setUnit(19, atCompletionUnits);
            }
    public void setAtCompletionPeriodUnits(Unit atCompletionPeriodUnits)
                throws PhoenixException
            {
                setUnit(20, atCompletionPeriodUnits);
            }
    public void setPlannedCost(Cost plannedCost)
                throws PhoenixException
            {
                // Costs fill 21 to 28 with the Cost type in both directions, whereas ResourceRate
                // reads its cost tiers back as NullableCost.
                setCost(21, plannedCost);
            }
    public void setActualCost(Cost actualCost)
                throws PhoenixException
            {
                setCost(22, actualCost);
            }
    public void setActualPeriodCost(Cost actualPeriodCost)
                throws PhoenixException
            {
                setCost(23, actualPeriodCost);
            }
    public void setRemainingCost(Cost remainingCost)
                throws PhoenixException
            {
                // Total remaining cost sits at 24, ahead of the staffed and unstaffed costs at 25
                // and 26.
                setCost(24, remainingCost);
            }
    public void setStaffedRemianingCost(Cost staffedRemianingCost)
                throws PhoenixException
            {
                // Staffed remaining cost is index 25, paired with the staffed remaining units at
                // 16.
                setCost(25, staffedRemianingCost);
            }
    public void setUnstaffedRemianingCost(Cost unstaffedRemianingCost)
                throws PhoenixException
            {
                setCost(26, unstaffedRemianingCost);
            }
    public void setAtCompletionCost(Cost atCompletionCost)
                throws PhoenixException
            {
                // At-completion cost at 27 and its period value at 28 close the layout; 28 is the
                // highest index used in this class.
                setCost(27, atCompletionCost);
            }
    public void setAtCompletionPeriodCost(Cost atCompletionPeriodCost)
                throws PhoenixException
            {
                setCost(28, atCompletionPeriodCost);
            }
    
    //
    //====================================================================
    // Get methods
    //====================================================================
    //
    
    public ObjectId getRsrcRoleAssignmentSpreadId()
            throws PhoenixException
        {
            // Getters mirror the setters index for index, so the id set at 0 is read back here.
            return getIdField(0);
        }
    
    
    public ObjectId getProjectId()
        throws PhoenixException
    {
        return getIdField(1);
    }

    public ObjectId getResourceId()
                throws PhoenixException
            {
                return getIdField(2);
            }
    
    
    public ObjectId getRoleId()
                throws PhoenixException
            {
                return getIdField(3);
            }


    public BeginDate getOverallocationDate()
                throws PhoenixException
            {
                // Returns a BeginDate, the same type the setter took.
                return getBeginDate(4);
            }    

    public BeginDate getSpreadStartDate()
                throws PhoenixException
            {
                return getBeginDate(5);
            }
    
    public EndDate getSpreadEndDate()
                throws PhoenixException
            {
                // The spread end is read as an EndDate from index 6.
                return getEndDate(6);
            }


    public BeginDate getPlannedStart()
                throws PhoenixException
            {
                return getBeginDate(7);
            }

    public EndDate getPlannedFinish()
                throws PhoenixException
            {
                return getEndDate(8);
            }

    public BeginDate getActualStart()
                throws PhoenixException
            {
                return getBeginDate(9);
            }

    public EndDate getActualFinish()
                throws PhoenixException
            {
                return getEndDate(10);
            }

    public BeginDate getRemainingStart()
                throws PhoenixException
            {
                return getBeginDate(11);
            }

    public EndDate getRemainingFinish()
                throws PhoenixException
            {
                return getEndDate(12);
            }

    public Unit getPlannedUnits()
                throws PhoenixException
            {
                // Planned units sit at 13, the counterpart of planned cost at 21.
                return getUnit(13);
            }
    
    public Unit getActualUnits()
                throws PhoenixException
            {
                return getUnit(14);
            }

    public Unit getActualPeriodUnits()
                throws PhoenixException
            {
                return getUnit(15);
            }

    public Unit getStaffedRemainingUnits()
                throws PhoenixException
            {
                // Staffed remaining units at 16 pair with the staffed cost at 25, read by a getter
                // further down.
                return getUnit(16);
            }

    public Unit getUnstaffedRemainingUnits()
                throws PhoenixException
            {
                return getUnit(17);
            }

    public Unit getRemainingUnits()
                throws PhoenixException
            {
                // Total remaining units at 18 match the total remaining cost at 24.
                return getUnit(18);
            }

    public Unit getAtCompletionUnits()
                throws PhoenixException
            {
                return getUnit(19);
            }

    public Unit getAtCompletionPeriodUnits()
                throws PhoenixException
            {
                return getUnit(20);
            }

    public Cost getPlannedCost()
            throws PhoenixException
        {
            // Reads through the plain Cost helper, so the return type matches what setPlannedCost
            // stored.
            return getCost(21);
        }
    
    public Cost getActualCost()
                throws PhoenixException
            {
                return getCost(22);
            }
    
    public Cost getActualPeriodCost()
                throws PhoenixException
            {
                return getCost(23);
            }

    public Cost getRemainingCost()
                throws PhoenixException
            {
                // Index 24 is the total remaining cost.
                return getCost(24);
            }
    
    public Cost getStaffedRemianingCost()
                throws PhoenixException
            {
                return getCost(25);
            }

    public Cost getUnstaffedRemianingCost()
                throws PhoenixException
            {
                return getCost(26);
            }

    public Cost getAtCompletionCost()
                throws PhoenixException
            {
                return getCost(27);
            }

    public Cost getAtCompletionPeriodCost()
                throws PhoenixException
            {
                // Index 28 is the last field in this layout.
                return getCost(28);
            }



    //====================================================================
    // EOF ResourceRoleAssignmentSpread
    //====================================================================

}
