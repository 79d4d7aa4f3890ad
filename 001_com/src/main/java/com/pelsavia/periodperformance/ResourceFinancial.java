package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;

/**
 * ResourceFinancial knows how to insert or update a row of the trsrcfin table.
 */
public final class ResourceFinancial
    implements Persistable
{
    private boolean inserting;
    private int finDatesId;
    private int taskResourceId;
    private int taskId;
    private int projectId;
    private double actQty;
    private double actCost;

    ResourceFinancial()
    {
        super();
    }

    /**
     * @param inserting whether a new row is inserted instead of updated
     */
    ResourceFinancial(boolean inserting)
    {
        super();
        this.inserting = inserting;
    }

    /**
     * @return the <code>DMLSQLClause</code> used to insert or update this object.
     */
    @Override
    public DMLSQLClause persist()
    {
        // Insert writes the project and activity IDs; update keys only on fin_dates_id and
        // taskrsrc_id and leaves them untouched.
        if (this.inserting)
        {
            // Placeholder order must stay aligned with both the types and values arrays.
            return new DMLSQLClause("insert into trsrcfin(fin_dates_id, taskrsrc_id, " +
            		"task_id, proj_id, act_qty, act_cost) values(?,?,?,?,?,?)",
                                    new int[] { Types.INTEGER, Types.INTEGER,
                                                Types.INTEGER, Types.INTEGER, Types.DOUBLE,
                                                Types.DOUBLE },
                        new Object[] { this.finDatesId, this.taskResourceId, this.taskId,
                                       this.projectId, this.actQty, this.actCost });
        }
        else
        {
            return new DMLSQLClause("update trsrcfin set act_qty = ?, act_cost = ? " +
                                    "where fin_dates_id = ? and taskrsrc_id = ?",
                                    new int[] { Types.DOUBLE, Types.DOUBLE, Types.INTEGER,
                                                Types.INTEGER },
                        new Object[] { this.actQty, this.actCost, this.finDatesId, 
                                       this.taskResourceId });
        }
    }

    /**
     * @param financialPeriodId financial period ID.
     */
    void setFinDatesId(int financialPeriodId)
    {
        this.finDatesId = financialPeriodId;
    }

    /**
     * @param assignmentId parent resource assignment ID.
     */
    void setTaskResourceId(int assignmentId)
    {
        this.taskResourceId = assignmentId;
    }

    /**
     * @param activityId parent activity ID.
     */
    void setTaskId(int activityId)
    {
        this.taskId = activityId;
    }

    /**
     * @param projectIdValue project ID.
     */
    void setProjectId(int projectIdValue)
    {
        this.projectId = projectIdValue;
    }

    /**
     * @param units actual labor units.
     */
    void setActQty(double units)
    {
        this.actQty = units;
    }

    /**
     * @param cost actual labor cost.
     */
    void setActCost(double cost)
    {
        this.actCost = cost;
    }
}
