/*
 * Holds one activity's actuals for one financial period and turns them into either an insert or an
 * update on the taskfin table. The mode flag, fixed by the constructor or the setter, decides
 * which statement persist builds. The activity handler uses insert mode when no period row exists
 * yet and the default update mode when one does. Fields are filled through package-private setters
 * before persist is called, and in update mode the project id is never written.
 */
package com.pelsavia.periodperformance;

import java.sql.Types;

import com.pelsavia.bo.base.sql.SqlParamClause;
import com.pelsavia.services.helper.Persistable;

/**
 * Object to encapsulate data from the taskfin table for updating Activity actuals.
 *
 */
public class ActivityPeriodActualData implements Persistable {
    /**
     * There are thirteen placeholders, and this column order is the order the insert arrays in
     * persist must follow: bcwp takes the earned value cost and bcws takes the planned value cost.
     */
    private static final String insertSql =
            "insert into taskfin(fin_dates_id,task_id,proj_id,act_work_qty,act_work_cost,act_equip_qty,act_equip_cost,act_mat_cost,act_expense_cost,bcwp,sched_work_qty,bcws,perfm_work_qty) " +
            "values(?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * The ten value columns come first and the two key columns last, so the update arrays put
     * finDatesId and taskId at the end; the project id takes no part in an update.
     */
    private static final String updateSql =
            "update taskfin set act_work_qty = ?,act_work_cost = ?,act_equip_qty = ?,act_equip_cost=?,act_mat_cost=?,act_expense_cost=?,bcwp=?,sched_work_qty=?,bcws=?,perfm_work_qty=? " +
            "where fin_dates_id = ? and task_id = ?";

    /**
     * False by default, so an instance built with the no-argument constructor produces the update
     * statement.
     */
    private boolean insertMode;
    private int finDatesId;
    private int taskId;
    private int projId;
    private double actWorkQty;
    private double actWorkCost;
    private double actEquipQty;
    private double actEquipCost;
    private double actMatCost;
    private double actExpenseCost;
    /**
     * earnedValueCost goes to the bcwp column and plannedValueCost to bcws; perfmWorkQty and
     * schedWorkQty are the labour-unit counterparts.
     */
    private double earnedValueCost;
    private double perfmWorkQty;
    private double plannedValueCost;
    private double schedWorkQty;

    /**
     * Leaves insertMode false and is used for activities that already have a row for the period.
     */
    ActivityPeriodActualData() {
    }

    ActivityPeriodActualData(boolean insertMode) {
        this.insertMode = insertMode;
    }

    @Override
    public SqlParamClause persist() {
        SqlParamClause upc;
        // Each branch keeps its type array and value array the same length and order as its
        // statement's placeholders, so adding a column means changing the SQL and both arrays
        // together.
        if (insertMode) {
            upc = new SqlParamClause(insertSql,
                    new int[] {
                            Types.INTEGER, // finDatesId
                            Types.INTEGER, // taskId
                            Types.INTEGER, // projId,
                            Types.DOUBLE, // actWorkQty
                            Types.DOUBLE, // actWorkCost
                            Types.DOUBLE, // actEquipQty
                            Types.DOUBLE, // actEquipCost
                            Types.DOUBLE, // actMatCost
                            Types.DOUBLE, // actExpenseCost
                            Types.DOUBLE, // earnedValueCost
                            Types.DOUBLE, // schedWorkQty
                            Types.DOUBLE, // plannedValueCost
                            Types.DOUBLE // perfmWorkQty
                    },
                    new Object[] {
                            finDatesId, taskId, projId, actWorkQty, actWorkCost, actEquipQty,
                            actEquipCost, actMatCost, actExpenseCost, earnedValueCost, schedWorkQty, plannedValueCost,
                            perfmWorkQty
                    });
        } else {
            // Update branch: the key values go last to match the where clause of updateSql.
            upc = new SqlParamClause(updateSql,
                    new int[] {
                            Types.DOUBLE, // actWorkQty
                            Types.DOUBLE, // actWorkCost
                            Types.DOUBLE, // actEquipQty
                            Types.DOUBLE, // actEquipCost
                            Types.DOUBLE, // actMatCost
                            Types.DOUBLE, // actExpenseCost
                            Types.DOUBLE, // earnedValueCost
                            Types.DOUBLE, // schedWorkQty
                            Types.DOUBLE, // plannedValueCost
                            Types.DOUBLE, // perfmWorkQty
                            Types.INTEGER, // finDatesId
                            Types.INTEGER // taskId
                    },
                    new Object[] {
                            actWorkQty, actWorkCost, actEquipQty, actEquipCost, actMatCost,
                            actExpenseCost, earnedValueCost, schedWorkQty, plannedValueCost, perfmWorkQty, finDatesId, taskId
                    });
        }

        return upc;
    }

    /**
     * Changing the mode after the fields are filled switches which statement persist returns,
     * without altering any values.
     */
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

    void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    int getTaskId() {
        return taskId;
    }

    void setProjId(int projId) {
        this.projId = projId;
    }

    int getProjId() {
        return projId;
    }

    void setActWorkQty(double actWorkQty) {
        this.actWorkQty = actWorkQty;
    }

    double getActWorkQty() {
        return actWorkQty;
    }

    void setActWorkCost(double actWorkCost) {
        this.actWorkCost = actWorkCost;
    }

    double getActWorkCost() {
        return actWorkCost;
    }

    void setActEquipQty(double actEquipQty) {
        this.actEquipQty = actEquipQty;
    }

    double getActEquipQty() {
        return actEquipQty;
    }

    void setActEquipCost(double actEquipCost) {
        this.actEquipCost = actEquipCost;
    }

    double getActEquipCost() {
        return actEquipCost;
    }

    void setActMatCost(double actMatCost) {
        this.actMatCost = actMatCost;
    }

    double getActMatCost() {
        return actMatCost;
    }

    void setActExpenseCost(double actExpenseCost) {
        this.actExpenseCost = actExpenseCost;
    }

    double getActExpenseCost() {
        return actExpenseCost;
    }

    void setEarnedValueCost(double earnedValueCost) {
        this.earnedValueCost = earnedValueCost;
    }

    double getEarnedValueCost() {
        return earnedValueCost;
    }

    void setPerfmWorkQty(double perfmWorkQty) {
        this.perfmWorkQty = perfmWorkQty;
    }

    double getPerfmWorkQty() {
        return perfmWorkQty;
    }

    void setPlannedValueCost(double plannedValueCost) {
        this.plannedValueCost = plannedValueCost;
    }

    double getPlannedValueCost() {
        return plannedValueCost;
    }

    void setSchedWorkQty(double schedWorkQty) {
        this.schedWorkQty = schedWorkQty;
    }

    double getSchedWorkQty() {
        return schedWorkQty;
    }
}
