package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;

/**
 * TaskActuals know how to update activity actuals.
 */
public class TaskActuals implements Persistable
{
    private int taskId;
    private double workQty;
    private double equipQty;

    /**
     * Create a <code>TaskActuals</code> without specifying
     * an activity ID. Remember to set the activity ID before
     * using this object.
     */
    public TaskActuals()
    {
        super();
    }

    /**
     * @return the <code>DMLSQLClause</code> used to update the object.
     */
    @Override
    public DMLSQLClause persist()
    {
        // Clears nothing by itself; the caller decides the values, and ActualsStep always passes
        // zero for both quantities after rolling them into taskfin.
        return new DMLSQLClause("update task " +
                                "set act_this_per_work_qty = ?, " +
                                "act_this_per_equip_qty = ? " +
                                "where task_id = ?",
                                new int[] { Types.DOUBLE, Types.DOUBLE, Types.INTEGER },
                                new Object[] { this.workQty, this.equipQty, this.taskId });
    }

    /**
     * @param activityId activity ID.
     */
    void setTaskId(int activityId)
    {
        // Without this call taskId stays 0 and the update matches no task row unless a task has ID
        // 0.
        this.taskId = activityId;
    }

    /**
     * @param units labor units.
     */
    void setWorkQty(double units)
    {
        this.workQty = units;
    }

    /**
     * @param units equipment labor units.
     */
    void setEquipQty(double units)
    {
        this.equipQty = units;
    }
}
