/*
 * Holds one activity's quantity and cost figures and its labor, non-labor and material assignment
 * lists, and turns some of them into two parameterized UPDATE statements. There are three kinds of
 * figure: a cumulative value, a thisPeriod value and a totalPastPeriod value. Callers fill the
 * object through the setters and add methods, then call persist(). persist() reads only the
 * activity id, the two this-period unit fields and the nine this-period labor, material and
 * non-labor cost fields. The other numeric fields are reached only through their getters and, for
 * the cumulative values, through toString. Each instance owns its three assignment lists but hands
 * them out by reference, so callers can change them.
 */
package com.pelsavia.bo.services.syncthisperiod;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is plain and mutable, and no setter validates anything. Until a setter runs, each
 * double holds 0.0 and the id holds 0, and persist() binds those defaults as they stand.
 */
public class ActivityData implements Persistable
{
    /**
     * Three placeholders, bound in this order: work quantity, equipment quantity, then the task_id
     * key. persist() binds this-period labor units to the first and this-period non-labor units to
     * the second. Reordering the columns here needs the same reorder in the type and value arrays
     * in persist().
     */
    private static final String UPDATE_TASK = "update task set task.act_this_per_work_qty = ?, task.act_this_per_equip_qty = ? where task.task_id = ?";
    /**
     * Ten placeholders: three labor columns, three material columns, three non-labor columns, then
     * task_id. The column order (labor, material, non-labor) differs from the field declaration
     * order (labor, non-labor, material). persist() follows the column order, so any edit must
     * keep both arrays aligned to this string.
     */
    private static final String UPDATE_TASK_COST = "update task_cost set task_cost.act_this_per_lbr_cost = ?, task_cost.act_this_per_lbr_cost_p = ?, task_cost.act_this_per_lbr_cost_d = ?, task_cost.act_this_per_mat_cost = ?, task_cost.act_this_per_mat_cost_p = ?, task_cost.act_this_per_mat_cost_d = ?, task_cost.act_this_per_nlbr_cost = ?, task_cost.act_this_per_nlbr_cost_p = ?, task_cost.act_this_per_nlbr_cost_d = ? where task_cost.task_id = ?";

    /**
     * Serves as the key in both WHERE clauses built by persist(), bound as Types.INTEGER. An id
     * that was never set stays 0, and the updates then target rows whose task_id is 0.
     */
    private int m_activityId;
    /**
     * Nothing in this class derives one field of a family from another. For example, it never
     * checks that the past total plus this period equals the cumulative value, so callers must
     * keep the figures consistent themselves.
     */
    private double m_actualLaborUnits;
    /**
     * Bound by persist() to task.act_this_per_work_qty.
     */
    private double m_thisPeriodActualLaborUnits;
    /**
     * Stored and returned as given; persist() does not write it.
     */
    private double m_totalPastPeriodLaborUnits;
    private double m_actualLaborCost;
    /**
     * Cost fields come as a base value plus P and D variants. Each variant is stored on its own,
     * and nothing here converts between them.
     */
    private double m_actualLaborCostP;
    private double m_actualLaborCostD;
    /**
     * Together with its P and D siblings, this fills the first three task_cost placeholders (lbr,
     * lbr_p, lbr_d).
     */
    private double m_thisPeriodActualLaborCost;
    private double m_thisPeriodActualLaborCostP;
    private double m_thisPeriodActualLaborCostD;
    private double m_totalPastPeriodLaborCost;
    private double m_totalPastPeriodLaborCostP;
    private double m_totalPastPeriodLaborCostD;
    private double m_actualNonLaborUnits;
    /**
     * Bound by persist() to task.act_this_per_equip_qty, the second placeholder of the task
     * update.
     */
    private double m_thisPeriodActualNonLaborUnits;
    private double m_totalPastPeriodNonLaborUnits;
    private double m_actualNonLaborCost;
    private double m_actualNonLaborCostP;
    private double m_actualNonLaborCostD;
    /**
     * Together with its P and D siblings, this fills placeholders seven to nine of the task_cost
     * update, after the material values.
     */
    private double m_thisPeriodActualNonLaborCost;
    private double m_thisPeriodActualNonLaborCostP;
    private double m_thisPeriodActualNonLaborCostD;
    private double m_totalPastPeriodNonLaborCost;
    private double m_totalPastPeriodNonLaborCostP;
    private double m_totalPastPeriodNonLaborCostD;
    private double m_actualMaterialCost;
    private double m_actualMaterialCostP;
    private double m_actualMaterialCostD;
    /**
     * Together with its P and D siblings, this fills placeholders four to six of the task_cost
     * update, between labor and non-labor.
     */
    private double m_thisPeriodActualMaterialCost;
    private double m_thisPeriodActualMaterialCostP;
    private double m_thisPeriodActualMaterialCostD;
    private double m_totalPastPeriodMaterialCost;
    private double m_totalPastPeriodMaterialCostP;
    private double m_totalPastPeriodMaterialCostD;
    /**
     * Neither UPDATE statement has an expense column, so persist() binds none of the expense
     * fields. Only the cumulative expense cost appears in toString.
     */
    private double m_actualExpenseCost;
    private double m_actualExpenseCostP;
    private double m_actualExpenseCostD;
    private double m_thisPeriodActualExpenseCost;
    private double m_thisPeriodActualExpenseCostP;
    private double m_thisPeriodActualExpenseCostD;
    private double m_totalPastPeriodExpenseCost;
    private double m_totalPastPeriodExpenseCostP;
    private double m_totalPastPeriodExpenseCostD;
    /**
     * The earned value and planned value families take no part in persist(). toString prints only
     * their cumulative unit and cost members.
     */
    private double m_earnedValueLaborUnits;
    private double m_thisPeriodEarnedValueLaborUnits;
    private double m_totalPastPeriodEarnedValueLaborUnits;
    private double m_earnedValueCost;
    private double m_earnedValueCostP;
    private double m_earnedValueCostD;
    private double m_thisPeriodEarnedValueCost;
    private double m_thisPeriodEarnedValueCostP;
    private double m_thisPeriodEarnedValueCostD;
    private double m_totalPastPeriodEarnedValueCost;
    private double m_totalPastPeriodEarnedValueCostP;
    private double m_totalPastPeriodEarnedValueCostD;
    private double m_plannedValueLaborUnits;
    private double m_thisPeriodPlannedValueLaborUnits;
    private double m_totalPastPeriodPlannedValueLaborUnits;
    private double m_plannedValueCost;
    private double m_plannedValueCostP;
    private double m_plannedValueCostD;
    private double m_thisPeriodPlannedValueCost;
    private double m_thisPeriodPlannedValueCostP;
    private double m_thisPeriodPlannedValueCostD;
    private double m_totalPastPeriodPlannedValueCost;
    private double m_totalPastPeriodPlannedValueCostP;
    private double m_totalPastPeriodPlannedValueCostD;
    /**
     * The three lists are final and created with the object, so they are never null and the
     * has/get methods need no null check. They keep insertion order, and because the add methods
     * do no checking, they accept duplicates and nulls.
     */
    private final List<AssignmentData> m_labor = new ArrayList<>();
    private final List<AssignmentData> m_nonLabor = new ArrayList<>();
    private final List<AssignmentData> m_material = new ArrayList<>();

    /**
     * Builds a new list on each call from the field values at that moment; it runs no SQL itself.
     * Calling it twice gives two separate lists with the same content. Setter calls made
     * afterwards do not reach clauses already built, because the values were boxed into their
     * arrays at construction.
     */
    @Override
    public List<DMLSQLClause> persist()
    {
        // The task update goes in first and the task_cost update second. A consumer that runs the
        // list in order applies them in that sequence.
        List<DMLSQLClause> sql = new ArrayList<>();
        // The type codes and values are parallel arrays, matched by position to the ? markers.
        // Index 0 (DOUBLE) takes this-period labor units, index 1 (DOUBLE) takes this-period
        // non-labor units, and index 2 (INTEGER) takes the activity id. Example: units 8.0 and 2.5
        // on activity 42 give the values {8.0, 2.5, 42}, autoboxed to Double, Double and Integer.
        sql.add(new DMLSQLClause(UPDATE_TASK, new int[] {Types.DOUBLE, Types.DOUBLE, Types.INTEGER},
                new Object[] {m_thisPeriodActualLaborUnits, m_thisPeriodActualNonLaborUnits, m_activityId}));
        // Nine DOUBLE codes followed by one INTEGER, matching the nine cost placeholders and the
        // trailing task_id. The SQL string, the type array and the value array must change
        // together, or values land in the wrong columns. Example: labor 100.0, material 40.0 and
        // non-labor 10.0 (with their P and D variants) reach lbr, mat and nlbr in that order.
        sql.add(new DMLSQLClause(UPDATE_TASK_COST,
                new int[] {Types.DOUBLE, Types.DOUBLE, Types.DOUBLE,
                        Types.DOUBLE, Types.DOUBLE, Types.DOUBLE,
                        Types.DOUBLE, Types.DOUBLE, Types.DOUBLE,
                        Types.INTEGER},
                new Object[] {m_thisPeriodActualLaborCost, m_thisPeriodActualLaborCostP, m_thisPeriodActualLaborCostD,
                        m_thisPeriodActualMaterialCost, m_thisPeriodActualMaterialCostP, m_thisPeriodActualMaterialCostD,
                        m_thisPeriodActualNonLaborCost, m_thisPeriodActualNonLaborCostP, m_thisPeriodActualNonLaborCostD,
                        m_activityId}));

        // Always holds exactly two clauses. Callers may add to or reorder this list without
        // affecting the object, since a new ArrayList is built on each call.
        return sql;
    }

    /**
     * @return the activityId
     */
    public int getActivityId() {
        // The same id persist() binds into both WHERE clauses.
        return m_activityId;
    }

    /**
     * @param activityId the activityId to set
     */
    public void setActivityId(int activityId) {
        // No range check: zero or negative ids are stored as given and later bound as they are.
        m_activityId = activityId;
    }

    /**
     * @return the actualLaborUnits
     */
    public double getActualLaborUnits() {
        // Cumulative labor units; toString prints it, and persist() does not.
        return m_actualLaborUnits;
    }

    /**
     * @param actualLaborUnits the actualLaborUnits to set
     */
    public void setActualLaborUnits(double actualLaborUnits) {
        m_actualLaborUnits = actualLaborUnits;
    }

    /**
     * @return the thisPeriodActualLaborUnits
     */
    public double getThisPeriodActualLaborUnits() {
        // Returns the value persist() sends as the work quantity.
        return m_thisPeriodActualLaborUnits;
    }

    /**
     * @param thisPeriodActualLaborUnits the thisPeriodActualLaborUnits to set
     */
    public void setThisPeriodActualLaborUnits(double thisPeriodActualLaborUnits) {
        // Changing this alters the first value of the next task update. It has no effect on the
        // cumulative or past-period labor units.
        m_thisPeriodActualLaborUnits = thisPeriodActualLaborUnits;
    }

    /**
     * @return the totalPastPeriodLaborUnits
     */
    public double getTotalPastPeriodLaborUnits() {
        return m_totalPastPeriodLaborUnits;
    }

    /**
     * @param totalPastPeriodLaborUnits the totalPastPeriodLaborUnits to set
     */
    public void setTotalPastPeriodLaborUnits(double totalPastPeriodLaborUnits) {
        // Stored as given; no code here recomputes it from the other two labor unit fields.
        m_totalPastPeriodLaborUnits = totalPastPeriodLaborUnits;
    }

    /**
     * @return the actualLaborCost
     */
    public double getActualLaborCost() {
        return m_actualLaborCost;
    }

    /**
     * @param actualLaborCost the actualLaborCost to set
     */
    public void setActualLaborCost(double actualLaborCost) {
        // The cumulative labor cost, printed by toString but not bound by persist().
        m_actualLaborCost = actualLaborCost;
    }

    /**
     * @return the actualLaborCostP
     */
    public double getActualLaborCostP() {
        return m_actualLaborCostP;
    }

    /**
     * @param actualLaborCostP the actualLaborCostP to set
     */
    public void setActualLaborCostP(double actualLaborCostP) {
        m_actualLaborCostP = actualLaborCostP;
    }

    /**
     * @return the actualLaborCostD
     */
    public double getActualLaborCostD() {
        return m_actualLaborCostD;
    }

    /**
     * @param actualLaborCostD the actualLaborCostD to set
     */
    public void setActualLaborCostD(double actualLaborCostD) {
        m_actualLaborCostD = actualLaborCostD;
    }

    /**
     * @return the thisPeriodActualLaborCost
     */
    public double getThisPeriodActualLaborCost() {
        return m_thisPeriodActualLaborCost;
    }

    /**
     * @param thisPeriodActualLaborCost the thisPeriodActualLaborCost to set
     */
    public void setThisPeriodActualLaborCost(double thisPeriodActualLaborCost) {
        // Bound to task_cost.act_this_per_lbr_cost on the next persist().
        m_thisPeriodActualLaborCost = thisPeriodActualLaborCost;
    }

    /**
     * @return the thisPeriodActualLaborCostP
     */
    public double getThisPeriodActualLaborCostP() {
        return m_thisPeriodActualLaborCostP;
    }

    /**
     * @param thisPeriodActualLaborCostP the thisPeriodActualLaborCostP to set
     */
    public void setThisPeriodActualLaborCostP(double thisPeriodActualLaborCostP) {
        // Bound to task_cost.act_this_per_lbr_cost_p on the next persist().
        m_thisPeriodActualLaborCostP = thisPeriodActualLaborCostP;
    }

    /**
     * @return the thisPeriodActualLaborCostD
     */
    public double getThisPeriodActualLaborCostD() {
        return m_thisPeriodActualLaborCostD;
    }

    /**
     * @param thisPeriodActualLaborCostD the thisPeriodActualLaborCostD to set
     */
    public void setThisPeriodActualLaborCostD(double thisPeriodActualLaborCostD) {
        // Bound to task_cost.act_this_per_lbr_cost_d on the next persist().
        m_thisPeriodActualLaborCostD = thisPeriodActualLaborCostD;
    }

    /**
     * @return the totalPastPeriodLaborCost
     */
    public double getTotalPastPeriodLaborCost() {
        return m_totalPastPeriodLaborCost;
    }

    /**
     * @param totalPastPeriodLaborCost the totalPastPeriodLaborCost to set
     */
    public void setTotalPastPeriodLaborCost(double totalPastPeriodLaborCost) {
        // Past-period labor costs and their P and D variants are only stored and returned.
        m_totalPastPeriodLaborCost = totalPastPeriodLaborCost;
    }

    /**
     * @return the totalPastPeriodLaborCostP
     */
    public double getTotalPastPeriodLaborCostP() {
        return m_totalPastPeriodLaborCostP;
    }

    /**
     * @param totalPastPeriodLaborCostP the totalPastPeriodLaborCostP to set
     */
    public void setTotalPastPeriodLaborCostP(double totalPastPeriodLaborCostP) {
        m_totalPastPeriodLaborCostP = totalPastPeriodLaborCostP;
    }

    /**
     * @return the totalPastPeriodLaborCostD
     */
    public double getTotalPastPeriodLaborCostD() {
        return m_totalPastPeriodLaborCostD;
    }

    /**
     * @param totalPastPeriodLaborCostD the totalPastPeriodLaborCostD to set
     */
    public void setTotalPastPeriodLaborCostD(double totalPastPeriodLaborCostD) {
        m_totalPastPeriodLaborCostD = totalPastPeriodLaborCostD;
    }

    /**
     * @return the actualNonLaborUnits
     */
    public double getActualNonLaborUnits() {
        // The cumulative non-labor units, printed by toString but not bound by persist().
        return m_actualNonLaborUnits;
    }

    /**
     * @param actualNonLaborUnits the actualNonLaborUnits to set
     */
    public void setActualNonLaborUnits(double actualNonLaborUnits) {
        m_actualNonLaborUnits = actualNonLaborUnits;
    }

    /**
     * @return the thisPeriodActualNonLaborUnits
     */
    public double getThisPeriodActualNonLaborUnits() {
        return m_thisPeriodActualNonLaborUnits;
    }

    /**
     * @param thisPeriodActualNonLaborUnits the thisPeriodActualNonLaborUnits to set
     */
    public void setThisPeriodActualNonLaborUnits(double thisPeriodActualNonLaborUnits) {
        // Bound to task.act_this_per_equip_qty on the next persist().
        m_thisPeriodActualNonLaborUnits = thisPeriodActualNonLaborUnits;
    }

    /**
     * @return the totalPastPeriodNonLaborUnits
     */
    public double getTotalPastPeriodNonLaborUnits() {
        return m_totalPastPeriodNonLaborUnits;
    }

    /**
     * @param totalPastPeriodNonLaborUnits the totalPastPeriodNonLaborUnits to set
     */
    public void setTotalPastPeriodNonLaborUnits(double totalPastPeriodNonLaborUnits) {
        m_totalPastPeriodNonLaborUnits = totalPastPeriodNonLaborUnits;
    }

    /**
     * @return the actualNonLaborCost
     */
    public double getActualNonLaborCost() {
        return m_actualNonLaborCost;
    }

    /**
     * @param actualNonLaborCost the actualNonLaborCost to set
     */
    public void setActualNonLaborCost(double actualNonLaborCost) {
        // The cumulative non-labor cost, printed by toString but not bound by persist().
        m_actualNonLaborCost = actualNonLaborCost;
    }

    /**
     * @return the actualNonLaborCostP
     */
    public double getActualNonLaborCostP() {
        return m_actualNonLaborCostP;
    }

    /**
     * @param actualNonLaborCostP the actualNonLaborCostP to set
     */
    public void setActualNonLaborCostP(double actualNonLaborCostP) {
        m_actualNonLaborCostP = actualNonLaborCostP;
    }

    /**
     * @return the actualNonLaborCostD
     */
    public double getActualNonLaborCostD() {
        return m_actualNonLaborCostD;
    }

    /**
     * @param actualNonLaborCostD the actualNonLaborCostD to set
     */
    public void setActualNonLaborCostD(double actualNonLaborCostD) {
        m_actualNonLaborCostD = actualNonLaborCostD;
    }

    /**
     * @return the thisPeriodActualNonLaborCost
     */
    public double getThisPeriodActualNonLaborCost() {
        return m_thisPeriodActualNonLaborCost;
    }

    /**
     * @param thisPeriodActualNonLaborCost the thisPeriodActualNonLaborCost to set
     */
    public void setThisPeriodActualNonLaborCost(double thisPeriodActualNonLaborCost) {
        // Bound to task_cost.act_this_per_nlbr_cost, the seventh placeholder.
        m_thisPeriodActualNonLaborCost = thisPeriodActualNonLaborCost;
    }

    /**
     * @return the thisPeriodActualNonLaborCostP
     */
    public double getThisPeriodActualNonLaborCostP() {
        return m_thisPeriodActualNonLaborCostP;
    }

    /**
     * @param thisPeriodActualNonLaborCostP the thisPeriodActualNonLaborCostP to set
     */
    public void setThisPeriodActualNonLaborCostP(double thisPeriodActualNonLaborCostP) {
        // Bound to task_cost.act_this_per_nlbr_cost_p, the eighth placeholder.
        m_thisPeriodActualNonLaborCostP = thisPeriodActualNonLaborCostP;
    }

    /**
     * @return the thisPeriodActualNonLaborCostD
     */
    public double getThisPeriodActualNonLaborCostD() {
        return m_thisPeriodActualNonLaborCostD;
    }

    /**
     * @param thisPeriodActualNonLaborCostD the thisPeriodActualNonLaborCostD to set
     */
    public void setThisPeriodActualNonLaborCostD(double thisPeriodActualNonLaborCostD) {
        // Bound to task_cost.act_this_per_nlbr_cost_d, the ninth placeholder.
        m_thisPeriodActualNonLaborCostD = thisPeriodActualNonLaborCostD;
    }

    /**
     * @return the totalPastPeriodNonLaborCost
     */
    public double getTotalPastPeriodNonLaborCost() {
        return m_totalPastPeriodNonLaborCost;
    }

    /**
     * @param totalPastPeriodNonLaborCost the totalPastPeriodNonLaborCost to set
     */
    public void setTotalPastPeriodNonLaborCost(double totalPastPeriodNonLaborCost) {
        m_totalPastPeriodNonLaborCost = totalPastPeriodNonLaborCost;
    }

    /**
     * @return the totalPastPeriodNonLaborCostP
     */
    public double getTotalPastPeriodNonLaborCostP() {
        return m_totalPastPeriodNonLaborCostP;
    }

    /**
     * @param totalPastPeriodNonLaborCostP the totalPastPeriodNonLaborCostP to set
     */
    public void setTotalPastPeriodNonLaborCostP(double totalPastPeriodNonLaborCostP) {
        m_totalPastPeriodNonLaborCostP = totalPastPeriodNonLaborCostP;
    }

    /**
     * @return the totalPastPeriodNonLaborCostD
     */
    public double getTotalPastPeriodNonLaborCostD() {
        return m_totalPastPeriodNonLaborCostD;
    }

    /**
     * @param totalPastPeriodNonLaborCostD the totalPastPeriodNonLaborCostD to set
     */
    public void setTotalPastPeriodNonLaborCostD(double totalPastPeriodNonLaborCostD) {
        m_totalPastPeriodNonLaborCostD = totalPastPeriodNonLaborCostD;
    }

    /**
     * @return the actualMaterialCost
     */
    public double getActualMaterialCost() {
        return m_actualMaterialCost;
    }

    /**
     * @param actualMaterialCost the actualMaterialCost to set
     */
    public void setActualMaterialCost(double actualMaterialCost) {
        // The cumulative material cost, printed by toString but not bound by persist().
        m_actualMaterialCost = actualMaterialCost;
    }

    /**
     * @return the actualMaterialCostP
     */
    public double getActualMaterialCostP() {
        return m_actualMaterialCostP;
    }

    /**
     * @param actualMaterialCostP the actualMaterialCostP to set
     */
    public void setActualMaterialCostP(double actualMaterialCostP) {
        m_actualMaterialCostP = actualMaterialCostP;
    }

    /**
     * @return the actualMaterialCostD
     */
    public double getActualMaterialCostD() {
        return m_actualMaterialCostD;
    }

    /**
     * @param actualMaterialCostD the actualMaterialCostD to set
     */
    public void setActualMaterialCostD(double actualMaterialCostD) {
        m_actualMaterialCostD = actualMaterialCostD;
    }

    /**
     * @return the thisPeriodActualMaterialCost
     */
    public double getThisPeriodActualMaterialCost() {
        return m_thisPeriodActualMaterialCost;
    }

    /**
     * @param thisPeriodActualMaterialCost the thisPeriodActualMaterialCost to set
     */
    public void setThisPeriodActualMaterialCost(double thisPeriodActualMaterialCost) {
        // Bound to task_cost.act_this_per_mat_cost, the fourth placeholder.
        m_thisPeriodActualMaterialCost = thisPeriodActualMaterialCost;
    }

    /**
     * @return the thisPeriodActualMaterialCostP
     */
    public double getThisPeriodActualMaterialCostP() {
        return m_thisPeriodActualMaterialCostP;
    }

    /**
     * @param thisPeriodActualMaterialCostP the thisPeriodActualMaterialCostP to set
     */
    public void setThisPeriodActualMaterialCostP(double thisPeriodActualMaterialCostP) {
        // Bound to task_cost.act_this_per_mat_cost_p, the fifth placeholder.
        m_thisPeriodActualMaterialCostP = thisPeriodActualMaterialCostP;
    }

    /**
     * @return the thisPeriodActualMaterialCostD
     */
    public double getThisPeriodActualMaterialCostD() {
        return m_thisPeriodActualMaterialCostD;
    }

    /**
     * @param thisPeriodActualMaterialCostD the thisPeriodActualMaterialCostD to set
     */
    public void setThisPeriodActualMaterialCostD(double thisPeriodActualMaterialCostD) {
        // Bound to task_cost.act_this_per_mat_cost_d, the sixth placeholder.
        m_thisPeriodActualMaterialCostD = thisPeriodActualMaterialCostD;
    }

    /**
     * @return the totalPastPeriodMaterialCost
     */
    public double getTotalPastPeriodMaterialCost() {
        return m_totalPastPeriodMaterialCost;
    }

    /**
     * @param totalPastPeriodMaterialCost the totalPastPeriodMaterialCost to set
     */
    public void setTotalPastPeriodMaterialCost(double totalPastPeriodMaterialCost) {
        m_totalPastPeriodMaterialCost = totalPastPeriodMaterialCost;
    }

    /**
     * @return the totalPastPeriodMaterialCostP
     */
    public double getTotalPastPeriodMaterialCostP() {
        return m_totalPastPeriodMaterialCostP;
    }

    /**
     * @param totalPastPeriodMaterialCostP the totalPastPeriodMaterialCostP to set
     */
    public void setTotalPastPeriodMaterialCostP(double totalPastPeriodMaterialCostP) {
        m_totalPastPeriodMaterialCostP = totalPastPeriodMaterialCostP;
    }

    /**
     * @return the totalPastPeriodMaterialCostD
     */
    public double getTotalPastPeriodMaterialCostD() {
        return m_totalPastPeriodMaterialCostD;
    }

    /**
     * @param totalPastPeriodMaterialCostD the totalPastPeriodMaterialCostD to set
     */
    public void setTotalPastPeriodMaterialCostD(double totalPastPeriodMaterialCostD) {
        m_totalPastPeriodMaterialCostD = totalPastPeriodMaterialCostD;
    }

    /**
     * @return the actualExpenseCost
     */
    public double getActualExpenseCost() {
        return m_actualExpenseCost;
    }

    /**
     * @param actualExpenseCost the actualExpenseCost to set
     */
    public void setActualExpenseCost(double actualExpenseCost) {
        // The cumulative expense cost. It is the only expense value toString prints.
        m_actualExpenseCost = actualExpenseCost;
    }

    /**
     * @return the thisPeriodActualExpenseCost
     */
    public double getThisPeriodActualExpenseCost() {
        return m_thisPeriodActualExpenseCost;
    }

    /**
     * @param thisPeriodActualExpenseCost the thisPeriodActualExpenseCost to set
     */
    public void setThisPeriodActualExpenseCost(double thisPeriodActualExpenseCost) {
        // Stored only: neither UPDATE has an expense column, so this value never reaches the
        // database through persist().
        m_thisPeriodActualExpenseCost = thisPeriodActualExpenseCost;
    }

    /**
     * @return the actualExpenseCostP
     */
    public double getActualExpenseCostP() {
        return m_actualExpenseCostP;
    }

    /**
     * @param actualExpenseCostP the actualExpenseCostP to set
     */
    public void setActualExpenseCostP(double actualExpenseCostP) {
        m_actualExpenseCostP = actualExpenseCostP;
    }

    /**
     * @return the actualExpenseCostD
     */
    public double getActualExpenseCostD() {
        return m_actualExpenseCostD;
    }

    /**
     * @param actualExpenseCostD the actualExpenseCostD to set
     */
    public void setActualExpenseCostD(double actualExpenseCostD) {
        m_actualExpenseCostD = actualExpenseCostD;
    }

    /**
     * @return the thisPeriodActualExpenseCostP
     */
    public double getThisPeriodActualExpenseCostP() {
        return m_thisPeriodActualExpenseCostP;
    }

    /**
     * @param thisPeriodActualExpenseCostP the thisPeriodActualExpenseCostP to set
     */
    public void setThisPeriodActualExpenseCostP(double thisPeriodActualExpenseCostP) {
        m_thisPeriodActualExpenseCostP = thisPeriodActualExpenseCostP;
    }

    /**
     * @return the thisPeriodActualExpenseCostD
     */
    public double getThisPeriodActualExpenseCostD() {
        return m_thisPeriodActualExpenseCostD;
    }

    /**
     * @param thisPeriodActualExpenseCostD the thisPeriodActualExpenseCostD to set
     */
    public void setThisPeriodActualExpenseCostD(double thisPeriodActualExpenseCostD) {
        m_thisPeriodActualExpenseCostD = thisPeriodActualExpenseCostD;
    }

    /**
     * @return the totalPastPeriodExpenseCost
     */
    public double getTotalPastPeriodExpenseCost() {
        return m_totalPastPeriodExpenseCost;
    }

    /**
     * @param totalPastPeriodExpenseCost the totalPastPeriodExpenseCost to set
     */
    public void setTotalPastPeriodExpenseCost(double totalPastPeriodExpenseCost) {
        m_totalPastPeriodExpenseCost = totalPastPeriodExpenseCost;
    }

    /**
     * @return the totalPastPeriodExpenseCostP
     */
    public double getTotalPastPeriodExpenseCostP() {
        return m_totalPastPeriodExpenseCostP;
    }

    /**
     * @param totalPastPeriodExpenseCostP the totalPastPeriodExpenseCostP to set
     */
    public void setTotalPastPeriodExpenseCostP(double totalPastPeriodExpenseCostP) {
        m_totalPastPeriodExpenseCostP = totalPastPeriodExpenseCostP;
    }

    /**
     * @return the totalPastPeriodExpenseCostD
     */
    public double getTotalPastPeriodExpenseCostD() {
        return m_totalPastPeriodExpenseCostD;
    }

    /**
     * @param totalPastPeriodExpenseCostD the totalPastPeriodExpenseCostD to set
     */
    public void setTotalPastPeriodExpenseCostD(double totalPastPeriodExpenseCostD) {
        m_totalPastPeriodExpenseCostD = totalPastPeriodExpenseCostD;
    }

    /**
     * @return the earnedValueLaborUnits
     */
    public double getEarnedValueLaborUnits() {
        return m_earnedValueLaborUnits;
    }

    /**
     * @param earnedValueLaborUnits the earnedValueLaborUnits to set
     */
    public void setEarnedValueLaborUnits(double earnedValueLaborUnits) {
        // Printed by toString as the cumulative earned value units.
        m_earnedValueLaborUnits = earnedValueLaborUnits;
    }

    /**
     * @return the thisPeriodEarnedValueLaborUnits
     */
    public double getThisPeriodEarnedValueLaborUnits() {
        return m_thisPeriodEarnedValueLaborUnits;
    }

    /**
     * @param thisPeriodEarnedValueLaborUnits the thisPeriodEarnedValueLaborUnits to set
     */
    public void setThisPeriodEarnedValueLaborUnits(
            double thisPeriodEarnedValueLaborUnits) {
        m_thisPeriodEarnedValueLaborUnits = thisPeriodEarnedValueLaborUnits;
    }

    /**
     * @return the totalPastPeriodEarnedValueLaborUnits
     */
    public double getTotalPastPeriodEarnedValueLaborUnits() {
        return m_totalPastPeriodEarnedValueLaborUnits;
    }

    /**
     * @param totalPastPeriodEarnedValueLaborUnits the totalPastPeriodEarnedValueLaborUnits to set
     */
    public void setTotalPastPeriodEarnedValueLaborUnits(
            double totalPastPeriodEarnedValueLaborUnits) {
        m_totalPastPeriodEarnedValueLaborUnits = totalPastPeriodEarnedValueLaborUnits;
    }

    /**
     * @return the earnedValueCost
     */
    public double getEarnedValueCost() {
        return m_earnedValueCost;
    }

    /**
     * @param earnedValueCost the earnedValueCost to set
     */
    public void setEarnedValueCost(double earnedValueCost) {
        // Printed by toString. The P and D variants beside it are only stored and returned.
        m_earnedValueCost = earnedValueCost;
    }

    /**
     * @return the earnedValueCostP
     */
    public double getEarnedValueCostP() {
        return m_earnedValueCostP;
    }

    /**
     * @param earnedValueCostP the earnedValueCostP to set
     */
    public void setEarnedValueCostP(double earnedValueCostP) {
        m_earnedValueCostP = earnedValueCostP;
    }

    /**
     * @return the earnedValueCostD
     */
    public double getEarnedValueCostD() {
        return m_earnedValueCostD;
    }

    /**
     * @param earnedValueCostD the earnedValueCostD to set
     */
    public void setEarnedValueCostD(double earnedValueCostD) {
        m_earnedValueCostD = earnedValueCostD;
    }

    /**
     * @return the thisPeriodEarnedValueCost
     */
    public double getThisPeriodEarnedValueCost() {
        return m_thisPeriodEarnedValueCost;
    }

    /**
     * @param thisPeriodEarnedValueCost the thisPeriodEarnedValueCost to set
     */
    public void setThisPeriodEarnedValueCost(double thisPeriodEarnedValueCost) {
        m_thisPeriodEarnedValueCost = thisPeriodEarnedValueCost;
    }

    /**
     * @return the thisPeriodEarnedValueCostP
     */
    public double getThisPeriodEarnedValueCostP() {
        return m_thisPeriodEarnedValueCostP;
    }

    /**
     * @param thisPeriodEarnedValueCostP the thisPeriodEarnedValueCostP to set
     */
    public void setThisPeriodEarnedValueCostP(double thisPeriodEarnedValueCostP) {
        m_thisPeriodEarnedValueCostP = thisPeriodEarnedValueCostP;
    }

    /**
     * @return the thisPeriodEarnedValueCostD
     */
    public double getThisPeriodEarnedValueCostD() {
        return m_thisPeriodEarnedValueCostD;
    }

    /**
     * @param thisPeriodEarnedValueCostD the thisPeriodEarnedValueCostD to set
     */
    public void setThisPeriodEarnedValueCostD(double thisPeriodEarnedValueCostD) {
        m_thisPeriodEarnedValueCostD = thisPeriodEarnedValueCostD;
    }

    /**
     * @return the totalPastPeriodEarnedValueCost
     */
    public double getTotalPastPeriodEarnedValueCost() {
        return m_totalPastPeriodEarnedValueCost;
    }

    /**
     * @param totalPastPeriodEarnedValueCost the totalPastPeriodEarnedValueCost to set
     */
    public void setTotalPastPeriodEarnedValueCost(
            double totalPastPeriodEarnedValueCost) {
        m_totalPastPeriodEarnedValueCost = totalPastPeriodEarnedValueCost;
    }

    /**
     * @return the totalPastPeriodEarnedValueCostP
     */
    public double getTotalPastPeriodEarnedValueCostP() {
        return m_totalPastPeriodEarnedValueCostP;
    }

    /**
     * @param totalPastPeriodEarnedValueCostP the totalPastPeriodEarnedValueCostP to set
     */
    public void setTotalPastPeriodEarnedValueCostP(
            double totalPastPeriodEarnedValueCostP) {
        m_totalPastPeriodEarnedValueCostP = totalPastPeriodEarnedValueCostP;
    }

    /**
     * @return the totalPastPeriodEarnedValueCostD
     */
    public double getTotalPastPeriodEarnedValueCostD() {
        return m_totalPastPeriodEarnedValueCostD;
    }

    /**
     * @param totalPastPeriodEarnedValueCostD the totalPastPeriodEarnedValueCostD to set
     */
    public void setTotalPastPeriodEarnedValueCostD(
            double totalPastPeriodEarnedValueCostD) {
        m_totalPastPeriodEarnedValueCostD = totalPastPeriodEarnedValueCostD;
    }

    /**
     * @return the plannedValueLaborUnits
     */
    public double getPlannedValueLaborUnits() {
        return m_plannedValueLaborUnits;
    }

    /**
     * @param plannedValueLaborUnits the plannedValueLaborUnits to set
     */
    public void setPlannedValueLaborUnits(double plannedValueLaborUnits) {
        // Printed by toString as the cumulative planned value units.
        m_plannedValueLaborUnits = plannedValueLaborUnits;
    }

    /**
     * @return the thisPeriodPlannedValueLaborUnits
     */
    public double getThisPeriodPlannedValueLaborUnits() {
        return m_thisPeriodPlannedValueLaborUnits;
    }

    /**
     * @param thisPeriodPlannedValueLaborUnits the thisPeriodPlannedValueLaborUnits to set
     */
    public void setThisPeriodPlannedValueLaborUnits(
            double thisPeriodPlannedValueLaborUnits) {
        m_thisPeriodPlannedValueLaborUnits = thisPeriodPlannedValueLaborUnits;
    }

    /**
     * @return the totalPastPeriodPlannedValueLaborUnits
     */
    public double getTotalPastPeriodPlannedValueLaborUnits() {
        return m_totalPastPeriodPlannedValueLaborUnits;
    }

    /**
     * @param totalPastPeriodPlannedValueLaborUnits the totalPastPeriodPlannedValueLaborUnits to set
     */
    public void setTotalPastPeriodPlannedValueLaborUnits(
            double totalPastPeriodPlannedValueLaborUnits) {
        m_totalPastPeriodPlannedValueLaborUnits = totalPastPeriodPlannedValueLaborUnits;
    }

    /**
     * @return the plannedValueCost
     */
    public double getPlannedValueCost() {
        return m_plannedValueCost;
    }

    /**
     * @param plannedValueCost the plannedValueCost to set
     */
    public void setPlannedValueCost(double plannedValueCost) {
        // Printed by toString. The this-period and past-period planned values are never printed or
        // persisted.
        m_plannedValueCost = plannedValueCost;
    }

    /**
     * @return the plannedValueCostP
     */
    public double getPlannedValueCostP() {
        return m_plannedValueCostP;
    }

    /**
     * @param plannedValueCostP the plannedValueCostP to set
     */
    public void setPlannedValueCostP(double plannedValueCostP) {
        m_plannedValueCostP = plannedValueCostP;
    }

    /**
     * @return the plannedValueCostD
     */
    public double getPlannedValueCostD() {
        return m_plannedValueCostD;
    }

    /**
     * @param plannedValueCostD the plannedValueCostD to set
     */
    public void setPlannedValueCostD(double plannedValueCostD) {
        m_plannedValueCostD = plannedValueCostD;
    }

    /**
     * @return the thisPeriodPlannedValueCost
     */
    public double getThisPeriodPlannedValueCost() {
        return m_thisPeriodPlannedValueCost;
    }

    /**
     * @param thisPeriodPlannedValueCost the thisPeriodPlannedValueCost to set
     */
    public void setThisPeriodPlannedValueCost(double thisPeriodPlannedValueCost) {
        m_thisPeriodPlannedValueCost = thisPeriodPlannedValueCost;
    }

    /**
     * @return the thisPeriodPlannedValueCostP
     */
    public double getThisPeriodPlannedValueCostP() {
        return m_thisPeriodPlannedValueCostP;
    }

    /**
     * @param thisPeriodPlannedValueCostP the thisPeriodPlannedValueCostP to set
     */
    public void setThisPeriodPlannedValueCostP(
            double thisPeriodPlannedValueCostP) {
        m_thisPeriodPlannedValueCostP = thisPeriodPlannedValueCostP;
    }

    /**
     * @return the thisPeriodPlannedValueCostD
     */
    public double getThisPeriodPlannedValueCostD() {
        return m_thisPeriodPlannedValueCostD;
    }

    /**
     * @param thisPeriodPlannedValueCostD the thisPeriodPlannedValueCostD to set
     */
    public void setThisPeriodPlannedValueCostD(
            double thisPeriodPlannedValueCostD) {
        m_thisPeriodPlannedValueCostD = thisPeriodPlannedValueCostD;
    }

    /**
     * @return the totalPastPeriodPlannedValueCost
     */
    public double getTotalPastPeriodPlannedValueCost() {
        return m_totalPastPeriodPlannedValueCost;
    }

    /**
     * @param totalPastPeriodPlannedValueCost the totalPastPeriodPlannedValueCost to set
     */
    public void setTotalPastPeriodPlannedValueCost(
            double totalPastPeriodPlannedValueCost) {
        m_totalPastPeriodPlannedValueCost = totalPastPeriodPlannedValueCost;
    }

    /**
     * @return the totalPastPeriodPlannedValueCostP
     */
    public double getTotalPastPeriodPlannedValueCostP() {
        return m_totalPastPeriodPlannedValueCostP;
    }

    /**
     * @param totalPastPeriodPlannedValueCostP the totalPastPeriodPlannedValueCostP to set
     */
    public void setTotalPastPeriodPlannedValueCostP(
            double totalPastPeriodPlannedValueCostP) {
        m_totalPastPeriodPlannedValueCostP = totalPastPeriodPlannedValueCostP;
    }

    /**
     * @return the totalPastPeriodPlannedValueCostD
     */
    public double getTotalPastPeriodPlannedValueCostD() {
        return m_totalPastPeriodPlannedValueCostD;
    }

    /**
     * @param totalPastPeriodPlannedValueCostD the totalPastPeriodPlannedValueCostD to set
     */
    public void setTotalPastPeriodPlannedValueCostD(
            double totalPastPeriodPlannedValueCostD) {
        m_totalPastPeriodPlannedValueCostD = totalPastPeriodPlannedValueCostD;
    }

    /**
     * Appends without any null or duplicate check. A null entry later prints as "null" in
     * toString, because StringBuilder.append(Object) goes through String.valueOf.
     */
    public void addLaborAssignment(AssignmentData assignment)
    {
        m_labor.add(assignment);
    }

    /**
     * Same behaviour as addLaborAssignment, for the non-labor list.
     */
    public void addNonLaborAssignment(AssignmentData assignment)
    {
        m_nonLabor.add(assignment);
    }

    /**
     * Same behaviour as addLaborAssignment, for the material list.
     */
    public void addMaterialAssignment(AssignmentData assignment)
    {
        m_material.add(assignment);
    }

    /**
     * Equivalent to !isEmpty(). It becomes false again only if a caller removes entries through
     * the list returned by getLaborAssignments().
     */
    public boolean hasLaborAssignments()
    {
        return m_labor.size() > 0;
    }

    /**
     * Returns the live list, not a copy. Additions or removals made through it change what
     * hasLaborAssignments() reports and what toString prints.
     */
    public List<AssignmentData> getLaborAssignments()
    {
        return m_labor;
    }

    public boolean hasNonLaborAssignments()
    {
        // Reflects the live list, so it tracks changes made through getNonLaborAssignments().
        return m_nonLabor.size() > 0;
    }

    public List<AssignmentData> getNonLaborAssignments()
    {
        // Returns the live list, not a copy, like getLaborAssignments().
        return m_nonLabor;
    }

    public boolean hasMaterialAssignments()
    {
        // Reflects the live list, so it tracks changes made through getMaterialAssignments().
        return m_material.size() > 0;
    }

    public List<AssignmentData> getMaterialAssignments()
    {
        // Returns the live list, not a copy, like getLaborAssignments().
        return m_material;
    }

    /**
     * Produces tag-wrapped text of the activity id, the cumulative values and each assignment,
     * with no enclosing root element. It leaves out every this-period and past-period field, so it
     * cannot show what persist() will write.
     */
    @Override
    public String toString()
    {
        // 128 is only the starting capacity; the builder grows as the assignments are appended.
        StringBuilder buffer = new StringBuilder(128);
        // Values use Java's default number text. An id prints as plain digits, a double such as
        // 1500 prints as 1500.0, and doubles of ten million or more print in exponent form such as
        // 1.0E7.
        buffer.append("<ActivityId>").append(m_activityId).append("</ActivityId>");
        buffer.append("<ActualLaborUnits>").append(m_actualLaborUnits).append("</ActualLaborUnits>");
        buffer.append("<ActualLaborCost>").append(m_actualLaborCost).append("</ActualLaborCost>");
        buffer.append("<ActualNonLaborUnits>").append(m_actualNonLaborUnits).append("</ActualNonLaborUnits>");
        buffer.append("<ActualNonLaborCost>").append(m_actualNonLaborCost).append("</ActualNonLaborCost>");
        buffer.append("<ActualMaterialCost>").append(m_actualMaterialCost).append("</ActualMaterialCost>");
        buffer.append("<ActualExpenseCost>").append(m_actualExpenseCost).append("</ActualExpenseCost>");
        buffer.append("<EarnedVauleUnits>").append(m_earnedValueLaborUnits).append("</EarnedVauleUnits>");
        buffer.append("<EarnedValueCost>").append(m_earnedValueCost).append("</EarnedValueCost>");
        buffer.append("<PlannedValueLaborCost>").append(m_plannedValueLaborUnits).append("</PlannedValueLaborCost>");
        buffer.append("<PlannedLaborCost>").append(m_plannedValueCost).append("</PlannedLaborCost>");

        // Assignments print in list order: labor, then non-labor, then material, each in insertion
        // order. Each one is wrapped in an assignment element whose type attribute names its list.
        // The inner text is whatever AssignmentData's toString returns.
        for (AssignmentData ad : m_labor)
        {
            buffer.append("<assignment type=\"labor\">");
            buffer.append(ad);
            buffer.append("</assignment>");
        }

        for (AssignmentData ad : m_nonLabor)
        {
            buffer.append("<assignment type=\"non-labor\">");
            buffer.append(ad);
            buffer.append("</assignment>");
        }

        for (AssignmentData ad : m_material)
        {
            buffer.append("<assignment type=\"material\">");
            buffer.append(ad);
            buffer.append("</assignment>");
        }
        // Empty lists add nothing, so an activity without assignments yields only the eleven value
        // elements above.
        return buffer.toString();
    }
}
