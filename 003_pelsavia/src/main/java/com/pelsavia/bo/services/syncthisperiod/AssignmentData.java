package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;
import java.util.Arrays;
import java.util.List;

/**
 * Models a single assignment that we need to process &quot;This Period&quot;
 * for.
 * <p/>
 * 
 * 
 */
public class AssignmentData implements Persistable
{

    /**
     * The placeholder order is units, cost, P, D, A, then the id. persist() binds its type and
     * value arrays in exactly this order, so any change to this statement has to be mirrored
     * there.
     */
    private static final String UPDATE_TASKRSRC = "update taskrsrc "
            + "set taskrsrc.act_this_per_qty = ?, "
            + "taskrsrc.act_this_per_cost = ?, "
            + "taskrsrc.act_this_per_cost_p = ?, "
            + "taskrsrc.act_this_per_cost_d = ?, "
            + "taskrsrc.act_this_per_cost_a = ? "
            + "where taskrsrc.taskrsrc_id = ?";

    /**
     * This is the primary key of the taskrsrc row that persist() updates. If it is never set it
     * stays 0, and the update then targets taskrsrc_id 0.
     */
    private int m_assignmentId;

    /**
     * Only toString reads this value within this class.
     */
    private String m_resourceType;

    private int m_activityId;

    /**
     * Past-period totals can be zero, in which case the whole actual value counts as this period.
     */
    private double m_totalPastPeriodUnits;

    private double m_actualUnits;

    private double m_totalPastPeriodCost;
    private double m_totalPastPeriodCostP;
    private double m_totalPastPeriodCostD;
    private double m_totalPastPeriodCostA;

    /**
     * Actual figures are running totals. Subtracting the matching past-period total gives the
     * this-period amount, e.g. actual 120 and past 100 give 20.
     */
    private double m_actualCost;
    private double m_actualCostP;
    private double m_actualCostD;
    private double m_actualCostA;

    /**
     * The this-period fields are the only values written back. AssignmentSyncHandler sets each one
     * to actual minus total past period, and ActivitySyncHandler sums them per activity.
     */
    private double m_thisPeriodUnits;
    private double m_thisPeriodCost;
    private double m_thisPeriodCostP;
    private double m_thisPeriodCostD;
    private double m_thisPeriodCostA;

    /**
     * Constructor.
     */
    public AssignmentData()
    {
        super();
    }

    /**
     * Convert assignment to a DMLSQLClause ready for persistence.
     * 
     * @see Persistable#persist()
     */
    public List<DMLSQLClause> persist()
    {
        // The three arrays are matched by position: five DOUBLE parameters for the this-period
        // figures and one INTEGER for the id. Arrays.asList returns a fixed-size list, so callers
        // cannot add clauses to it. Actual and past-period values are not part of this update.
        return Arrays.asList(new DMLSQLClause(UPDATE_TASKRSRC, new int[] {
                Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE,
                Types.DOUBLE, Types.INTEGER }, new Object[] {
                m_thisPeriodUnits, m_thisPeriodCost,
                m_thisPeriodCostP, m_thisPeriodCostD,
                m_thisPeriodCostA, m_assignmentId }));
    }

    /**
     * Return the activity Id.
     * 
     * @return int, the activity Id.
     */
    public int getActivityId()
    {
        return m_activityId;
    }

    /**
     * Set the activity Id.
     * 
     * @param activityId
     *            The new activity Id.
     */
    public void setActivityId(int activityId)
    {
        m_activityId = activityId;
    }

    /**
     * Return the cost for the "This Period" on the assignment
     * 
     * @return The "This Period" cost for the assignment.
     */
    public double getThisPeriodCost()
    {
        return m_thisPeriodCost;
    }

    /**
     * Set the cost for the "This Period" on the assignment
     * 
     * @param The
     *            new "This Period" cost for the assignment.
     */
    public void setThisPeriodCost(double periodCost)
    {
        m_thisPeriodCost = periodCost;
    }

    /**
     * Return the cost P for the "This Period" on the assignment
     * 
     * @return The "This Period" cost P for the assignment.
     */
    public double getThisPeriodCostP()
    {
        return m_thisPeriodCostP;
    }

    /**
     * Set the cost P for the "This Period" on the assignment
     * 
     * @param The
     *            new "This Period" cost P for the assignment.
     */
    public void setThisPeriodCostP(double periodCostP)
    {
        m_thisPeriodCostP = periodCostP;
    }

    /**
     * Return the cost D for the "This Period" on the assignment
     * 
     * @return The "This Period" cost D for the assignment.
     */
    public double getThisPeriodCostD()
    {
        return m_thisPeriodCostD;
    }

    /**
     * Set the cost D for the "This Period" on the assignment
     * 
     * @param The
     *            new "This Period" cost D for the assignment.
     */
    public void setThisPeriodCostD(double periodCostD)
    {
        m_thisPeriodCostD = periodCostD;
    }

    /**
     * Return the cost A for the "This Period" on the assignment
     * 
     * @return The "This Period" cost A for the assignment.
     */
    public double getThisPeriodCostA()
    {
        return m_thisPeriodCostA;
    }

    /**
     * Set the cost A for the "This Period" on the assignment
     * 
     * @param The
     *            new "This Period" cost A for the assignment.
     */
    public void setThisPeriodCostA(double periodCostA)
    {
        m_thisPeriodCostA = periodCostA;
    }

    /**
     * Return the units for the "This Period" on the assignment
     * 
     * @return The "This Period" units for the assignment.
     */
    public double getThisPeriodUnits()
    {
        return m_thisPeriodUnits;
    }

    /**
     * Set the units for the "This Period" on the assignment
     * 
     * @param The
     *            new "This Period" units for the assignment.
     */
    public void setThisPeriodUnits(double periodUnits)
    {
        m_thisPeriodUnits = periodUnits;
    }

    /**
     * Return the actual cost on the assignment.
     * 
     * @return The actual cost for the assignment.
     */
    public double getActualCost()
    {
        return m_actualCost;
    }

    /**
     * Set the actual cost on the assignment.
     * 
     * @param The
     *            new actual cost for the assignment.
     */
    public void setActualCost(double actualCost)
    {
        m_actualCost = actualCost;
    }

    /**
     * Return the actual cost P on the assignment.
     * 
     * @return The actual cost P for the assignment.
     */
    public double getActualCostP()
    {
        return m_actualCostP;
    }

    /**
     * Set the actual cost P on the assignment.
     * 
     * @param The
     *            new actual cost P for the assignment.
     */
    public void setActualCostP(double actualCostP)
    {
        m_actualCostP = actualCostP;
    }

    /**
     * Return the actual cost D on the assignment.
     * 
     * @return The actual cost D for the assignment.
     */
    public double getActualCostD()
    {
        return m_actualCostD;
    }

    /**
     * Set the actual cost D on the assignment.
     * 
     * @param The
     *            new actual cost D for the assignment.
     */
    public void setActualCostD(double actualCostD)
    {
        m_actualCostD = actualCostD;
    }

    /**
     * Return the actual cost A on the assignment.
     * 
     * @return The actual cost A for the assignment.
     */
    public double getActualCostA()
    {
        return m_actualCostA;
    }

    /**
     * Set the actual cost A on the assignment.
     * 
     * @param The
     *            new actual cost A for the assignment.
     */
    public void setActualCostA(double actualCostA)
    {
        m_actualCostA = actualCostA;
    }

    /**
     * Return the actual units on the assignment.
     * 
     * @return The actual units for the assignment.
     */
    public double getActualUnits()
    {
        return m_actualUnits;
    }

    /**
     * Set the actual units on the assignment.
     * 
     * @param The
     *            new actual units for the assignment.
     */
    public void setActualUnits(double actualUnits)
    {
        m_actualUnits = actualUnits;
    }

    /**
     * Return the assignment Id (taskrsrcId)
     * 
     * @return The task resourceId for the assignment.
     */
    public int getAssignmentId()
    {
        return m_assignmentId;
    }

    /**
     * Set the assignment Id (taskrsrcId)
     * 
     * @param The
     *            new assignment Id for this assignment (SQL PK).
     */
    public void setAssignmentId(int assignmentId)
    {
        // This value ends up in the where clause of the update, so it must be set before persist()
        // is called.
        m_assignmentId = assignmentId;
    }

    /**
     * Return the resource type for the assignment.
     * 
     * @return The resource type for the assignment.
     */
    public String getResourceType()
    {
        return m_resourceType;
    }

    /**
     * Set the resource type on the assignment.
     * 
     * @param The
     *            assignments resource type.
     */
    public void setResourceType(String resourceType)
    {
        m_resourceType = resourceType;
    }

    /**
     * Return the total past period cost for the assignment.
     *
     * @return The total past period cost for the assignment.
     */
    public double getTotalPastPeriodCost()
    {
        return m_totalPastPeriodCost;
    }

    /**
     * Set the total past period cost for the assignment.
     * 
     * @param The
     *            assignment's total past period cost, can be zero.
     */
    public void setTotalPastPeriodCost(double totalPastPeriodCost)
    {
        m_totalPastPeriodCost = totalPastPeriodCost;
    }
    
    /**
     * Return the total past period cost P for the assignment.
     *
     * @return The total past period cost P for the assignment.
     */
    public double getTotalPastPeriodCostP()
    {
        return m_totalPastPeriodCostP;
    }

    /**
     * Set the total past period cost P for the assignment.
     * 
     * @param The
     *            assignment's total past period cost P, can be zero.
     */
    public void setTotalPastPeriodCostP(double totalPastPeriodCostP)
    {
        m_totalPastPeriodCostP = totalPastPeriodCostP;
    }

    /**
     * Return the total past period cost D for the assignment.
     *
     * @return The total past period cost D for the assignment.
     */
    public double getTotalPastPeriodCostD()
    {
        return m_totalPastPeriodCostD;
    }

    /**
     * Set the total past period cost D for the assignment.
     * 
     * @param The
     *            assignment's total past period cost D, can be zero.
     */
    public void setTotalPastPeriodCostD(double totalPastPeriodCostD)
    {
        m_totalPastPeriodCostD = totalPastPeriodCostD;
    }
    
    /**
     * Return the total past period cost A for the assignment.
     *
     * @return The total past period cost A for the assignment.
     */
    public double getTotalPastPeriodCostA()
    {
        return m_totalPastPeriodCostA;
    }

    /**
     * Set the total past period cost A for the assignment.
     * 
     * @param The
     *            assignment's total past period cost A, can be zero.
     */
    public void setTotalPastPeriodCostA(double totalPastPeriodCostA)
    {
        m_totalPastPeriodCostA = totalPastPeriodCostA;
    }


    /**
     * Return the total past period units for the assignment.
     *
     * @return The total past period units for the assignment.
     */
    public double getTotalPastPeriodUnits()
    {
        return m_totalPastPeriodUnits;
    }

    /**
     * Set the total past period units for the assignment.
     * 
     * @param The
     *            assignment's total past period units, can be zero.
     */
    public void setTotalPastPeriodUnits(double totalPastPeriodUnits)
    {
        m_totalPastPeriodUnits = totalPastPeriodUnits;
    }

    public String toString()
    {
        // 128 is only the starting capacity; the builder grows for longer output.
        StringBuilder buffer = new StringBuilder(128);
        buffer.append("<AssignmentId>").append(m_assignmentId).append(
                "</AssignmentId>");
        buffer.append("<ActivityId>").append(m_activityId).append(
                "</ActivityId>");
        buffer.append("<ResourceType>").append(m_resourceType).append(
                "</ResourceType>");
        buffer.append("<TotalPastPeriodUnits>").append(m_totalPastPeriodUnits)
                .append("</TotalPastPeriodUnits>");
        buffer.append("<ActualUnits>").append(m_actualUnits).append(
                "</ActualUnits>");
        buffer.append("<TotalPastPeriodCost>").append(m_totalPastPeriodCost)
                .append("</TotalPastPeriodCost>");
        buffer.append("<TotalPastPeriodCostP>").append(m_totalPastPeriodCostP)
                .append("</TotalPastPeriodCostP>");
        buffer.append("<TotalPastPeriodCostD>").append(m_totalPastPeriodCostD)
                .append("</TotalPastPeriodCostD>");
        buffer.append("<TotalPastPeriodCostA>").append(m_totalPastPeriodCostA)
                .append("</TotalPastPeriodCostA>");
        buffer.append("<ActualCost>").append(m_actualCost).append(
                "</ActualCost>");

        return buffer.toString();
    }

}
