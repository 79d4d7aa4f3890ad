package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;

import java.sql.Date;

/**
 * The AssignmentPeriodActual class is a specialized
 * {@link com.pelsavia.bo.base.server.BusinessObject}
 * that encapsulates the information for the AssignmentPeriodActual table.
 */
public class AssignmentPeriodActual extends BusinessObject
{

    /**
     * Built without an ObjectId; setAssignmentPeriodActualId fills index 0.
     */
    public AssignmentPeriodActual ()
        throws PhoenixException
    {
        super (AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, null);
    }

    public AssignmentPeriodActual (ObjectId objId)
        throws PhoenixException
    {
        super (AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, objId);
    }

    public void setAssignmentPeriodActualId (ObjectId assignmentPeriodActualId)
        throws PhoenixException
    {
        setObjectId (0, assignmentPeriodActualId);
    }

    public void setFinancialPeriodId (ObjectId financialPeriodId)
        throws PhoenixException
    {
        setObjectId (1, financialPeriodId);
    }

    public void setAssignmentId (ObjectId assignmentId)
        throws PhoenixException
    {
        setObjectId (2, assignmentId);
    }

    public void setActivityId (ObjectId activityId)
        throws PhoenixException
    {
        setObjectId (3, activityId);
    }

    public void setFinancialPeriodStartDate (BeginDate financialPeriodStartDate)
        throws PhoenixException
    {
        // The start at index 4 and the end at index 5 are set separately. Nothing here checks that
        // the start comes before the end.
        setBeginDate (4, financialPeriodStartDate);
    }

    public void setFinancialPeriodEndDate (EndDate financialPeriodEndDate)
        throws PhoenixException
    {
        setEndDate (5, financialPeriodEndDate);
    }

    public void setProjectId (ObjectId projectId)
        throws PhoenixException
    {
        setObjectId (6, projectId);
    }

    public void setWbsId (ObjectId wbsId)
        throws PhoenixException
    {
        // The setters skip index 8: the resource type read by getResourceType has no setter in
        // this class.
        setObjectId (7, wbsId);
    }

    /**
     * The caller is responsible for ensuring that the actualUnits value
     * is in the Hours base unit, or conversion errors will occur.
     *
     * @param actualUnits Hour amount of actual units.
     * @throws PhoenixException
     */
    public void setActualUnits (Unit actualUnits)
        throws PhoenixException
    {
        setUnit (9, actualUnits);
    }

    /**
     * The caller is responsible for ensuring that the actualCost value
     * is in the Currency base unit, or conversion errors will occur.
     *
     * @param actualCost Base amount of actual cost.
     * @throws PhoenixException
     */
    public void setActualCost (Cost actualCost)
        throws PhoenixException
    {
        // The plain cost and its P, D and A variants sit at indexes 10 to 13. Each is written on
        // its own, so setting one does not change the others.
        setCost (10, actualCost);
    }

    /**
     * The caller is responsible for ensuring that the actualCostP value
     * is in the Currency base unit, or conversion errors will occur.
     *
     * @param actualCostP Base amount of actual cost.
     * @throws PhoenixException
     */
    public void setActualCostP (Cost actualCostP)
        throws PhoenixException
    {
        setCost (11, actualCostP);
    }

    /**
     * The caller is responsible for ensuring that the actualCostD value
     * is in the Currency base unit, or conversion errors will occur.
     *
     * @param actualCostD Base amount of actual cost.
     * @throws PhoenixException
     */
    public void setActualCostD (Cost actualCostD)
        throws PhoenixException
    {
        setCost (12, actualCostD);
    }

    /**
     * The caller is responsible for ensuring that the actualCostA value
     * is in the Currency base unit, or conversion errors will occur.
     *
     * @param actualCostA Base amount of actual cost.
     * @throws PhoenixException
     */
    public void setActualCostA (Cost actualCostA)
        throws PhoenixException
    {
        setCost (13, actualCostA);
    }

    public void setIsBaseline (YesNo isBaseline)
        throws PhoenixException
    {
        // The setters jump from 13 to 18: the create and update dates and users at 14 to 17 are
        // only read here.
        setYesNo (18, isBaseline);
    }

    public void setIsTemplate (YesNo isTemplate)
        throws PhoenixException
    {
        setYesNo (19, isTemplate);
    }

    public ObjectId getAssignmentPeriodActualId ()
        throws PhoenixException
    {
        return getObjectId (0);
    }

    public ObjectId getFinancialPeriodId ()
        throws PhoenixException
    {
        return getObjectId (1);
    }

    public ObjectId getAssignmentId ()
        throws PhoenixException
    {
        return getObjectId (2);
    }

    public ObjectId getActivityId ()
        throws PhoenixException
    {
        return getObjectId (3);
    }

    public BeginDate getFinancialPeriodStartDate ()
        throws PhoenixException
    {
        return getBeginDate (4);
    }

    public EndDate getFinancialPeriodEndDate ()
        throws PhoenixException
    {
        return getEndDate (5);
    }

    public ObjectId getProjectId ()
        throws PhoenixException
    {
        return getObjectId (6);
    }

    public ObjectId getWbsId ()
        throws PhoenixException
    {
        return getObjectId (7);
    }

    public ResourceType getResourceType ()
        throws PhoenixException
    {
        String sType = getString (8);
        // The stored text at index 8 is turned into the enum by ResourceType.getResourceType.
        return ResourceType.getResourceType(sType);
    }

    public Unit getActualUnits ()
        throws PhoenixException
    {
        // This getter performs no conversion. The value is in Hours only if it was written as
        // setActualUnits requires.
        return getUnit (9);
    }

    public Cost getActualCost ()
        throws PhoenixException
    {
        // This getter performs no conversion. The cost is in the base currency only if it was
        // written as setActualCost requires.
        return getCost (10);
    }

    public Cost getActualCostP ()
        throws PhoenixException
    {
        return getCost (11);
    }

    public Cost getActualCostD ()
        throws PhoenixException
    {
        return getCost (12);
    }

    public Cost getActualCostA ()
        throws PhoenixException
    {
        return getCost (13);
    }

    public Date getCreateDate ()
        throws PhoenixException
    {
      return getDate (14);
    }

    public Date getLastUpdateDate ()
        throws PhoenixException
    {
      return getDate (15);
    }

    public String getCreateUser ()
        throws PhoenixException
    {
      return getString (16);
    }

    public String getLastUpdateUser ()
        throws PhoenixException
    {
      return getString (17);
    }

    public YesNo getIsBaseline ()
        throws PhoenixException
    {
        return getYesNo (18);
    }

    public YesNo getIsTemplate ()
        throws PhoenixException
    {
        return getYesNo (19);
    }

    /**
     * The resource id at index 20 is read-only. It sits after the baseline and template flags, not
     * beside the other ids at 0 to 7.
     */
    public ObjectId getResourceId ()
        throws PhoenixException
    {
        return getObjectId (20);
    }

}
