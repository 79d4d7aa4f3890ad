package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;

/**
 * ResourceAssignmentActual knows how to update the this-period actuals
 * of a resource assignment.
 */
public final class ResourceAssignmentActual
    implements Persistable
{
    private int taskResourceId;
    private double thisPeriodQty;
    private double thisPeriodCost;

    public ResourceAssignmentActual()
    {
        super();
    }

    /**
     * @return the <code>DMLSQLClause</code> used to update this object.
     */
    @Override
    public DMLSQLClause persist()
    {
        // Updates a single assignment row by taskrsrc_id; an unset ID of 0 matches no row unless
        // one has that ID.
        return new DMLSQLClause("update taskrsrc set act_this_per_qty = ?, act_this_per_cost = ? where taskrsrc_id = ?",
                                new int[] { Types.DOUBLE, Types.DOUBLE, Types.INTEGER },
                                new Object[] { this.thisPeriodQty, this.thisPeriodCost, this.taskResourceId });
    }

    /**
     * @param assignmentId parent resource assignment ID.
     */
    void setTaskResourceId(int assignmentId)
    {
        this.taskResourceId = assignmentId;
    }

    /**
     * @param units this period's actual labor units.
     */
    void setThisPeriodQty(double units)
    {
        this.thisPeriodQty = units;
    }

    /**
     * @param cost this period's actual labor cost.
     */
    void setThisPeriodCost(double cost)
    {
        this.thisPeriodCost = cost;
    }
}
