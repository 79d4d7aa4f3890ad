/*
 * Builds a parameterized update that writes two this-period quantity columns of one task row,
 * keyed by task id. The activity handler fills both with zero once an activity's this-period
 * values have been carried into the period table. persist only pairs the SQL with its bind types
 * and values and runs nothing itself.
 */
package com.pelsavia.periodperformance;

import java.sql.Types;

import com.pelsavia.bo.base.sql.SqlParamClause;
import com.pelsavia.services.helper.Persistable;

/**
 * Object to encapsulate update data for the task table for updating Activity-level Actuals.
 *
 */
public class ActivityData implements Persistable {
    private static final String updateSql = "update task set act_this_per_work_qty = ?, act_this_per_equip_qty = ? where task_id = ?";

    private int taskId;
    private double actWorkQty;
    private double actEquipQty;

    /**
     * The type array and the value array line up by position with the three placeholders: work
     * quantity, then equipment quantity, then the task id for the where clause.
     */
    public SqlParamClause persist() {
        SqlParamClause upc = new SqlParamClause(updateSql,
                new int[] {
                        Types.DOUBLE, Types.DOUBLE, Types.INTEGER
                },
                new Object[] {
                        actWorkQty, actEquipQty, taskId
                });

        return upc;
    }

    void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    int getTaskId() {
        return taskId;
    }

    void setActWorkQty(double actWorkQty) {
        this.actWorkQty = actWorkQty;
    }

    double getActWorkQty() {
        return actWorkQty;
    }

    void setActEquipQty(double actEquipQty) {
        this.actEquipQty = actEquipQty;
    }

    double getActEquipQty() {
        return actEquipQty;
    }
}
