/*
 * Builds the SQL update statements that copy values between the planned (target) and remaining
 * columns of the task, task_cost, taskrsrc and projcost tables, for one project's activities whose
 * status_code is 'TK_NotStart'. A single boolean sets the direction: true copies remaining into
 * planned, false copies planned into remaining. Each getter joins a base statement with IN_CLAUSE
 * and returns a DMLSQLClause carrying the JDBC types and bind values, one per '?' in that text.
 * The project id must be set with setProjectId before any getter is called, because every clause
 * binds its current value.
 */
package com.pelsavia.bo.services.syncnonstarted;

import java.sql.Types;

import com.pelsavia.bo.base.sql.DMLSQLClause;

/**
 * Builds the update statements that sync the planned and remaining values of
 * the non started activities of a project.
 * 
 */
public class NonStartedActivityData
{
    /**
     * The flag chosen here fixes which set of statements the getters return; the project id is not
     * taken here and stays 0 until setProjectId is called.
     */
    public NonStartedActivityData(boolean setPlannedToRemaining)
    {
        super();
        m_setPlannedToRemaining = setPlannedToRemaining;
    }

    /**
     * @return an update statement for non-started activities, based on it's setting
     *         for planned is equal to remaining. 
     */
    public DMLSQLClause getActivityUpdateClause()
    {
        // The null start is always replaced, because both branches below assign task.
        String task = null;
        
        // When true, the planned columns take the remaining values, for example target_work_qty =
        // remain_work_qty and target_start_date = restart_date; when false, the same pairs are
        // copied the other way.
        if (m_setPlannedToRemaining)
            task = ACTIVITY_PLANNED_TASK;
        else
            task = ACTIVITY_REMAINING_TASK;
        
        // The activity base text ends in "where proj_id = ? and ", and IN_CLAUSE adds a second
        // "proj_id = ?" inside its subquery. That makes two placeholders, bound in order to the
        // same id: for project 42 both bind 42. Adding a placeholder to either string needs a
        // matching entry in both arrays.
        return new DMLSQLClause(task + IN_CLAUSE, new int[] {
            Types.INTEGER, Types.INTEGER }, new Object[] {
            m_projId, m_projId });
    }

    /**
     * @return an update statement for non-started activity costs, based on it's
     *         setting for planned is equal to remaining.
     */
    public DMLSQLClause getActivityCostUpdateClause()
    {
        // Unlike the other base statements, the task_cost text ends in a bare "where ", so the
        // subquery in IN_CLAUSE is the only filter. That leaves one placeholder, which is why the
        // arrays at the return hold a single entry each.
        String task = null;
        if (m_setPlannedToRemaining)
        {
            // This direction copies only the remaining cost columns into the planned ones, across
            // expense, labor, material, non-labor and total, each with its _p and _d variants; it
            // writes no at-completion columns.
            task = ACTIVITY_PLANNED_TASK_COST;
        }
        else
        {
            // This direction sets the remaining and remaining_late columns to the planned values
            // and recomputes at-completion as actual plus planned. For example, act_exp_cost 100
            // and planned_exp_cost 300 give remaining_exp_cost 300, remaining_late_exp_cost 300
            // and at_comp_exp_cost 400.
            task = ACTIVITY_REMAINING_TASK_COST;
        }
        
        // There is one INTEGER type and one value, matching the single '?' in IN_CLAUSE.
        return new DMLSQLClause(task + IN_CLAUSE, new int[] {
            Types.INTEGER }, new Object[] {
            m_projId });
    }

    /**
     * @return an update statement for non-started activity resources, based on
     *         it's setting for planned is equal to remaining. Resources are
     *         differentiated between staffed and unstaffed.
     */
    public DMLSQLClause[] getAssignmentsUpdateClause()
    {
        // The returned array has one element when the flag is true and two when it is false, so a
        // caller must run every element rather than only the first.
        if (m_setPlannedToRemaining)
        {
            // Copying remaining into planned treats every assignment alike, so one statement
            // covers both staffed and unstaffed rows.
            return new DMLSQLClause[] {
                new DMLSQLClause(ASSIGNMENT_PLANNED_TASK + IN_CLAUSE, new int[] {
                    Types.INTEGER, Types.INTEGER }, new Object[] {
                    m_projId, m_projId }) };
        }
        else
        {
            // The remaining direction is split on rsrc_id: rows with a resource (rsrc_id is not
            // null) also set the staffed_remain_cost columns, and rows without one set the
            // unstaffed_remain_cost columns. Both also set at_completion_cost = act_total_cost +
            // target_cost. Each statement has "proj_id = ?" plus the one in IN_CLAUSE, so two
            // values are bound.
            return new DMLSQLClause[] { new DMLSQLClause(
                ASSIGNMENT_REMAINING_STAFFED_TASK + IN_CLAUSE, new int[] {
                    Types.INTEGER, Types.INTEGER }, new Object[] {
                    m_projId, m_projId }),
                new DMLSQLClause(ASSIGNMENT_REMAINING_UNSTAFFED_TASK + IN_CLAUSE,
                    new int[] { Types.INTEGER, Types.INTEGER }, new Object[] {
                        m_projId, m_projId }) };
        }
    }

    /**
     * @return an update statement for non-started activity expenses, based on it's
     *         setting for planned is equal to remaining.
     */
    public DMLSQLClause getExpensesUpdateClause()
    {
        // When true, the expense statement also derives target_qty as remain_cost_d /
        // cost_per_qty. For example, 500 divided by a cost_per_qty of 25 gives 20.
        if (m_setPlannedToRemaining)
        {
            return new DMLSQLClause(EXPENSE_PLANNED_TASK + IN_CLAUSE, new int[] {
                Types.INTEGER, Types.INTEGER }, new Object[] {
                m_projId, m_projId });
        }
        else
        {
            // The remaining direction copies only the four cost columns back and leaves the
            // quantity and at-completion values as they are.
            return new DMLSQLClause(EXPENSE_REMAINING_TASK + IN_CLAUSE,
                new int[] { Types.INTEGER, Types.INTEGER }, new Object[] {
                    m_projId, m_projId });
        }
    }

    /**
     * A clause takes this value when a getter builds it, so changing the id later does not alter
     * clauses already returned.
     */
    public void setProjectId(int projId)
    {
        m_projId = projId;
    }

    /**
     * Returns 0 if setProjectId has not been called.
     */
    public int getProjectId()
    {
        return m_projId;
    }

    /**
     * This overrides the direction passed to the constructor, and only affects clauses built after
     * the call.
     */
    public void setPlannedToRemaining(boolean val)
    {
        this.m_setPlannedToRemaining = val;
    }

    public boolean getSetPlannedToRemaining()
    {
        return m_setPlannedToRemaining;
    }

    /**
     * Only the project id is written, wrapped in ProjectId tags; the direction flag is left out.
     */
    @Override
    public String toString()
    {
        // The capacity of 128 is only an initial size; the builder grows if it needs more room.
        StringBuilder buffer = new StringBuilder(128);

        buffer.append("<ProjectId>").append(m_projId).append("</ProjectId>");

        return buffer.toString();
    }    
    
    /**
     * Bound to every '?' in every clause; it stays 0 until set.
     */
    private int m_projId;

    /**
     * true means planned values are overwritten by remaining values; false means remaining values,
     * and the at-completion totals derived from them, are rebuilt from planned values.
     */
    private boolean m_setPlannedToRemaining;

    // SQL
    // Clause used to update the activity level values.
    private static final String ACTIVITY_PLANNED_TASK = //
    "update task "
        + "set task.target_work_qty = task.remain_work_qty, "
        + "task.target_equip_qty = task.remain_equip_qty, "
        + "task.target_drtn_hr_cnt = task.remain_drtn_hr_cnt, "
        + "task.target_start_date = task.restart_date, "
        + "task.target_end_date = task.reend_date "
        + "where proj_id = ? "
        + "and ";

    // Clause used to update the activity cost level values.
    private static final String ACTIVITY_PLANNED_TASK_COST = //
    "update task_cost "
        + "set task_cost.planned_exp_cost = task_cost.remaining_exp_cost, "
        + "task_cost.planned_exp_cost_p = task_cost.remaining_exp_cost_p, "
        + "task_cost.planned_exp_cost_d = task_cost.remaining_exp_cost_d, "
        + "task_cost.planned_labor_cost = task_cost.remaining_lbr_cost, "
        + "task_cost.planned_labor_cost_p = task_cost.remaining_lbr_cost_p, "
        + "task_cost.planned_labor_cost_d = task_cost.remaining_lbr_cost_d,"
        + "task_cost.planned_mat_cost = task_cost.remaining_mat_cost, "
        + "task_cost.planned_mat_cost_p = task_cost.remaining_mat_cost_p, "
        + "task_cost.planned_mat_cost_d = task_cost.remaining_mat_cost_d,"
        + "task_cost.planned_nonlbr_cost = task_cost.remaining_nonlbr_cost, "
        + "task_cost.planned_nonlbr_cost_p = task_cost.remaining_nonlbr_cost_p, "
        + "task_cost.planned_nonlbr_cost_d = task_cost.remaining_nonlbr_cost_d,"
        + "task_cost.planned_cost = task_cost.remaining_cost, "
        + "task_cost.planned_cost_p = task_cost.remaining_cost_p, "
        + "task_cost.planned_cost_d = task_cost.remaining_cost_d "
        + "where ";

    // Clause used to update the activity level values.
    private static final String ACTIVITY_REMAINING_TASK = //
    "update task "
        + "set task.remain_work_qty = task.target_work_qty, "
        + "task.remain_equip_qty = task.target_equip_qty, "
        + "task.remain_drtn_hr_cnt = task.target_drtn_hr_cnt, "
        + "task.restart_date = task.target_start_date, "
        + "task.reend_date = task.target_end_date "
        + "where proj_id = ? "
        + "and ";

    // Clause used to update the activity cost level values.
    private static final String ACTIVITY_REMAINING_TASK_COST = //
    "update task_cost "
        + "set task_cost.remaining_exp_cost = task_cost.planned_exp_cost, "
        + "task_cost.remaining_exp_cost_p = task_cost.planned_exp_cost_p, "
        + "task_cost.remaining_exp_cost_d = task_cost.planned_exp_cost_d, "
        + "task_cost.remaining_late_exp_cost = task_cost.planned_exp_cost, "
        + "task_cost.remaining_late_exp_cost_p = task_cost.planned_exp_cost_p, "
        + "task_cost.remaining_late_exp_cost_d = task_cost.planned_exp_cost_d, "
        + "task_cost.at_comp_exp_cost = task_cost.act_exp_cost + task_cost.planned_exp_cost, "
        + "task_cost.at_comp_exp_cost_p = task_cost.act_exp_cost_p + task_cost.planned_exp_cost_p, "
        + "task_cost.at_comp_exp_cost_d = task_cost.act_exp_cost_d + task_cost.planned_exp_cost_d, "
        + "task_cost.remaining_lbr_cost = task_cost.planned_labor_cost, "
        + "task_cost.remaining_lbr_cost_p = task_cost.planned_labor_cost_p, "
        + "task_cost.remaining_lbr_cost_d = task_cost.planned_labor_cost_d, "
        + "task_cost.remaining_late_labor_cost = task_cost.planned_labor_cost, "
        + "task_cost.remaining_late_labor_cost_p = task_cost.planned_labor_cost_p, "
        + "task_cost.remaining_late_labor_cost_d = task_cost.planned_labor_cost_d, "
        + "task_cost.atcomp_lab_cost = task_cost.act_lbr_cost + task_cost.planned_labor_cost, "
        + "task_cost.atcomp_lab_cost_p = task_cost.act_lbr_cost_p + task_cost.planned_labor_cost_p, "
        + "task_cost.atcomp_lab_cost_d = task_cost.act_lbr_cost_d + task_cost.planned_labor_cost_d, "
        + "task_cost.remaining_mat_cost = task_cost.planned_mat_cost, "
        + "task_cost.remaining_mat_cost_p = task_cost.planned_mat_cost_p, "
        + "task_cost.remaining_mat_cost_d = task_cost.planned_mat_cost_d, "
        + "task_cost.remaining_late_mat_cost = task_cost.planned_mat_cost, "
        + "task_cost.remaining_late_mat_cost_p = task_cost.planned_mat_cost_p, "
        + "task_cost.remaining_late_mat_cost_d = task_cost.planned_mat_cost_d, "
        + "task_cost.atcomp_mat_cost = task_cost.act_mat_cost + task_cost.planned_mat_cost, "
        + "task_cost.atcomp_mat_cost_p = task_cost.act_mat_cost_p + task_cost.planned_mat_cost_p, "
        + "task_cost.atcomp_mat_cost_d = task_cost.act_mat_cost_d + task_cost.planned_mat_cost_d, "
        + "task_cost.remaining_nonlbr_cost = task_cost.planned_nonlbr_cost, "
        + "task_cost.remaining_nonlbr_cost_p = task_cost.planned_nonlbr_cost_p, "
        + "task_cost.remaining_nonlbr_cost_d = task_cost.planned_nonlbr_cost_d, "
        + "task_cost.remaining_late_non_lbr_cost = task_cost.planned_nonlbr_cost, "
        + "task_cost.remaining_late_non_lbr_cost_p = task_cost.planned_nonlbr_cost_p, "
        + "task_cost.remaining_late_non_lbr_cost_d = task_cost.planned_nonlbr_cost_d, "
        + "task_cost.atcomp_nonlab_cost = task_cost.act_nonlbr_cost + task_cost.planned_nonlbr_cost, "
        + "task_cost.atcomp_nonlab_cost_p = task_cost.act_nonlbr_cost_p + task_cost.planned_nonlbr_cost_p, "
        + "task_cost.atcomp_nonlab_cost_d = task_cost.act_nonlbr_cost_d + task_cost.planned_nonlbr_cost_d, "
        + "task_cost.remaining_cost = task_cost.planned_cost, "
        + "task_cost.remaining_cost_p = task_cost.planned_cost_p, "
        + "task_cost.remaining_cost_d = task_cost.planned_cost_d, "
        + "task_cost.remaining_late_cost = task_cost.planned_cost, "
        + "task_cost.remaining_late_cost_p = task_cost.planned_cost_p, "
        + "task_cost.remaining_late_cost_d = task_cost.planned_cost_d, "
        + "task_cost.atcomp_cost = task_cost.actual_cost + task_cost.planned_cost, "
        + "task_cost.atcomp_cost_p = task_cost.actual_cost_p + task_cost.planned_cost_p, "
        + "task_cost.atcomp_cost_d = task_cost.actual_cost_d + task_cost.planned_cost_d "
        + "where ";

    // Clause used to update the assignment level values.
    private static final String ASSIGNMENT_PLANNED_TASK = //
    "update taskrsrc "
        + "set taskrsrc.target_qty = taskrsrc.remain_qty, "
        + "taskrsrc.target_qty_per_hr = taskrsrc.remain_qty_per_hr, "
        + "taskrsrc.target_start_date = taskrsrc.restart_date, "
        + "taskrsrc.target_end_date = taskrsrc.reend_date, "
        + "taskrsrc.target_crv = taskrsrc.remain_crv, "
        + "taskrsrc.target_lag_drtn_hr_cnt = taskrsrc.relag_drtn_hr_cnt, "
        + "taskrsrc.target_cost = taskrsrc.remain_cost, "
        + "taskrsrc.target_cost_p = taskrsrc.remain_cost_p, "
        + "taskrsrc.target_cost_d = taskrsrc.remain_cost_d, "
        + "taskrsrc.target_cost_a = taskrsrc.remain_cost_a "
        + "where proj_id = ? "
        + "and ";

    // Clause used to update the staffed assignment level remaining values where the
    // activity is not yet started.
    private static final String ASSIGNMENT_REMAINING_STAFFED_TASK = //
    "update taskrsrc "
        + "set taskrsrc.remain_qty = taskrsrc.target_qty, "
        + "taskrsrc.remain_qty_per_hr = taskrsrc.target_qty_per_hr, "
        + "taskrsrc.restart_date = taskrsrc.target_start_date, "
        + "taskrsrc.reend_date = taskrsrc.target_end_date, "
        + "taskrsrc.remain_crv = taskrsrc.target_crv, "
        + "taskrsrc.relag_drtn_hr_cnt = taskrsrc.target_lag_drtn_hr_cnt, "
        + "taskrsrc.remain_cost = taskrsrc.target_cost, "
        + "taskrsrc.remain_cost_p = taskrsrc.target_cost_p, "
        + "taskrsrc.remain_cost_d = taskrsrc.target_cost_d, "
        + "taskrsrc.remain_cost_a = taskrsrc.target_cost_a, "
        + "taskrsrc.staffed_remain_cost = taskrsrc.target_cost, "
        + "taskrsrc.staffed_remain_cost_p = taskrsrc.target_cost_p, "
        + "taskrsrc.staffed_remain_cost_d = taskrsrc.target_cost_d, "
        + "taskrsrc.staffed_remain_cost_a = taskrsrc.target_cost_a, "
        + "taskrsrc.at_completion_cost = taskrsrc.act_total_cost + taskrsrc.target_cost, "
        + "taskrsrc.at_completion_cost_p = taskrsrc.act_total_cost_p + taskrsrc.target_cost_p, "
        + "taskrsrc.at_completion_cost_d = taskrsrc.act_total_cost_d + taskrsrc.target_cost_d, "
        + "taskrsrc.at_completion_cost_a = taskrsrc.act_total_cost_a + taskrsrc.target_cost_a "
        + "where rsrc_id is not null " + "and proj_id = ? " + "and ";

    // Clause used to update the unstaffed assignment level remaining values where the
    // activity is not yet started.
    private static final String ASSIGNMENT_REMAINING_UNSTAFFED_TASK = //
    "update taskrsrc "
        + "set taskrsrc.remain_qty = taskrsrc.target_qty, "
        + "taskrsrc.remain_qty_per_hr = taskrsrc.target_qty_per_hr, "
        + "taskrsrc.restart_date = taskrsrc.target_start_date, "
        + "taskrsrc.reend_date = taskrsrc.target_end_date, "
        + "taskrsrc.remain_crv = taskrsrc.target_crv, "
        + "taskrsrc.relag_drtn_hr_cnt = taskrsrc.target_lag_drtn_hr_cnt, "
        + "taskrsrc.remain_cost = taskrsrc.target_cost, "
        + "taskrsrc.remain_cost_p = taskrsrc.target_cost_p, "
        + "taskrsrc.remain_cost_d = taskrsrc.target_cost_d, "
        + "taskrsrc.remain_cost_a = taskrsrc.target_cost_a, "
        + "taskrsrc.unstaffed_remain_cost = taskrsrc.target_cost, "
        + "taskrsrc.unstaffed_remain_cost_p = taskrsrc.target_cost_p, "
        + "taskrsrc.unstaffed_remain_cost_d = taskrsrc.target_cost_d, "
        + "taskrsrc.unstaffed_remain_cost_a = taskrsrc.target_cost_a, "
        + "taskrsrc.at_completion_cost = taskrsrc.act_total_cost + taskrsrc.target_cost, "
        + "taskrsrc.at_completion_cost_p = taskrsrc.act_total_cost_p + taskrsrc.target_cost_p, "
        + "taskrsrc.at_completion_cost_d = taskrsrc.act_total_cost_d + taskrsrc.target_cost_d, "
        + "taskrsrc.at_completion_cost_a = taskrsrc.act_total_cost_a + taskrsrc.target_cost_a "
        + "where rsrc_id is null " + "and proj_id = ? " + "and ";

    // Clause used to update the expense level values.
    private static final String EXPENSE_PLANNED_TASK = //
    "update projcost "
        + "set projcost.target_cost = projcost.remain_cost, "
        + "projcost.target_cost_p = projcost.remain_cost_p, "
        + "projcost.target_cost_d = projcost.remain_cost_d, "
        + "projcost.target_cost_a = projcost.remain_cost_a, "
        + "projcost.target_qty = projcost.remain_cost_d / projcost.cost_per_qty "
        + "where proj_id = ? "
        + "and ";

    // Clause used to update the expense level remaining values where the
    // activity is not yet started.
    private static final String EXPENSE_REMAINING_TASK = //
    "update projcost "
        + "set projcost.remain_cost = projcost.target_cost, "
        + "projcost.remain_cost_p = projcost.target_cost_p, "
        + "projcost.remain_cost_d = projcost.target_cost_d, "
        + "projcost.remain_cost_a = projcost.target_cost_a "
        + "where proj_id = ? "
        + "and ";

    // Clause used to filter non-started activities.
    private static final String IN_CLAUSE = //
    "task_id in (select task_id from task where proj_id = ? "
        + "and status_code = 'TK_NotStart' )";
}
