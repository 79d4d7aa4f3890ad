/*
 * Holds one assignment's actual quantity and cost for one financial period and turns them into an
 * insert or an update on trsrcfin. The insert-mode flag, set by the constructor or the setter,
 * picks the statement in persist. Insert mode also writes the task and project ids, while update
 * mode keys only on the period and assignment ids.
 */
package com.pelsavia.periodperformance;

import java.sql.Types;

import com.pelsavia.bo.base.sql.SqlParamClause;
import com.pelsavia.services.helper.Persistable;

/**
 * Object to encapsulate data from the trsrcfin table for updating Assignment actuals.
 *
 */
public final class AssignmentPeriodActualData implements Persistable {
    /**
     * The column order is period, assignment, task, project, so the insert arrays put taskId
     * before projId.
     */
    private static final String insertSql = "insert into trsrcfin(fin_dates_id, taskrsrc_id, task_id, proj_id, act_qty, act_cost) values(?,?,?,?,?,?)";
    private static final String updateSql = "update trsrcfin set act_qty = ?, act_cost = ? where fin_dates_id = ? and taskrsrc_id = ?";

    /**
     * Defaults to false, so the no-argument constructor yields update mode.
     */
    private boolean insertMode;
    private int finDatesId;
    private int assignmentId;
    private int projId;
    private int taskId;
    private double actQty;
    private double actCost;

    AssignmentPeriodActualData() {
    }

    AssignmentPeriodActualData(boolean insertMode) {
        this.insertMode = insertMode;
    }

    public SqlParamClause persist() {
        SqlParamClause upc;
        // In each branch, the type array and the value array must match that statement's
        // placeholders in count and order.
        if (insertMode) {
            upc = new SqlParamClause(insertSql,
                    new int[] {
                            Types.INTEGER, // finDatesId
                            Types.INTEGER, // assignmentId
                            Types.INTEGER, // taskId
                            Types.INTEGER, // projId,
                            Types.DOUBLE, // actQty
                            Types.DOUBLE // actCost
                    },
                    new Object[] {
                            finDatesId, assignmentId, taskId, projId, actQty, actCost
                    });
        } else {
            // The key values go last to match the where clause.
            upc = new SqlParamClause(updateSql,
                    new int[] {
                            Types.DOUBLE, // actQty
                            Types.DOUBLE, // actCost
                            Types.INTEGER, // finDatesId
                            Types.INTEGER // assignmentId
                    },
                    new Object[] {
                            actQty, actCost, finDatesId, assignmentId
                    });
        }

        return upc;
    }

    void setInsertMode(boolean insertMode) {
        this.insertMode = insertMode;
    }

    boolean isInsertMode() {
        return insertMode;
    }

    void setFinDatesId(int finDatesId) {
        this.finDatesId = finDatesId;
    }

    int getFinDatesId() {
        return finDatesId;
    }

    void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }

    int getAssignmentId() {
        return assignmentId;
    }

    void setProjId(int projId) {
        this.projId = projId;
    }

    int getProjId() {
        return projId;
    }

    void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    int getTaskId() {
        return taskId;
    }

    void setActQty(double actQty) {
        this.actQty = actQty;
    }

    double getActQty() {
        return actQty;
    }

    void setActCost(double actCost) {
        this.actCost = actCost;
    }

    double getActCost() {
        return actCost;
    }
}
