/*
 * Builds the three update statements that align planned (target) and remaining values for a
 * project's not-started tasks, their resource assignments and their project expenses. The
 * plannedToRemaining flag picks the direction: true copies remaining columns into target columns,
 * and false copies target into remaining. Each statement limits rows to proj_id and to task ids
 * whose status is TK_NotStart, binding the project id twice.
 */
package com.pelsavia.bo.services.syncnonstarted;

import com.pelsavia.bo.base.sql.DMLSQLClause;

/**
 * Helper class to store data for the non started activities.
 *
 */
public class NonStartedActivityData
{
    /**
     * Stays 0 until setProjectId is called, and every clause binds its current value, so set it
     * before asking for clauses.
     */
    private int projectId;
    private boolean plannedToRemaining;

    public NonStartedActivityData(boolean setPlannedToRemaining)
    {
    	this.plannedToRemaining = setPlannedToRemaining;
    }

    /**
     * Returns DMLSQLClause to update non started activities based on whether Set remaining is picked or not.
     */
    public DMLSQLClause getActivityUpdateClause()
    {
    	String task = null;
		// True copies remaining work, equipment quantity, duration hours and restart/re-end dates
		// into the target fields; false copies them the other way.
		if (plannedToRemaining)
			task = "update task set task.target_work_qty = task.remain_work_qty, task.target_equip_qty = task.remain_equip_qty, task.target_drtn_hr_cnt = task.remain_drtn_hr_cnt, task.target_start_date = task.restart_date, task.target_end_date = task.reend_date where proj_id = ? and "; // NLS-IGNORE
		else
			task = "update task set task.remain_work_qty = task.target_work_qty, task.remain_equip_qty = task.target_equip_qty, task.remain_drtn_hr_cnt = task.target_drtn_hr_cnt, task.restart_date = task.target_start_date, task.reend_date = task.target_end_date where proj_id = ? and "; // NLS-IGNORE

		// The prefix ends in "and " so the appended subquery completes the where clause. The two
		// placeholders, the outer proj_id and then the subquery proj_id, both receive projectId
		// with the same type code.
		DMLSQLClause dmlsql = new DMLSQLClause(task + "task_id in (select task_id from task where proj_id =? and status_code = 'TK_NotStart' )",
											   new int[]{4, 4},
											   new Object[]{Integer.valueOf(this.projectId), Integer.valueOf(this.projectId)});

		return dmlsql;
    }

    /**
     * Returns DMLSQLClause to update non started Assignments based on whether Set remaining is picked or not.
     */
    public DMLSQLClause getAssignmentsUpdateClause()
    {
    	String task = null;

  		// Copies quantity, quantity per hour, start and end dates, curve, lag duration and cost
  		// between the remaining and target assignment columns.
  		if(plannedToRemaining)
  			task = "update taskrsrc set taskrsrc.target_qty = taskrsrc.remain_qty, taskrsrc.target_qty_per_hr = taskrsrc.remain_qty_per_hr, taskrsrc.target_start_date = taskrsrc.restart_date, taskrsrc.target_end_date= taskrsrc.reend_date, taskrsrc.target_crv= taskrsrc.remain_crv, taskrsrc.target_lag_drtn_hr_cnt = taskrsrc.relag_drtn_hr_cnt, taskrsrc.target_cost = taskrsrc.remain_cost where proj_id = ? and ";
	  	else
	  		task = "update taskrsrc set taskrsrc.remain_qty = taskrsrc.target_qty, taskrsrc.remain_qty_per_hr = taskrsrc.target_qty_per_hr, taskrsrc.restart_date = taskrsrc.target_start_date, taskrsrc.reend_date= taskrsrc.target_end_date, taskrsrc.remain_crv= taskrsrc.target_crv, taskrsrc.relag_drtn_hr_cnt=  taskrsrc.target_lag_drtn_hr_cnt, taskrsrc.remain_cost = taskrsrc.target_cost where proj_id = ? and ";

  		DMLSQLClause dmlsql = new DMLSQLClause(task + "task_id in (select task_id from task where proj_id =? and status_code = 'TK_NotStart' )",
				   new int[]{4, 4},
				   new Object[]{Integer.valueOf(this.projectId), Integer.valueOf(this.projectId)});

  		return dmlsql;
    }

    /**
     * Returns DMLSQLClause to update non started project expenses based on whether Set planned is picked or not.
     */
    public DMLSQLClause getExpensesUpdateClause()
    {
		DMLSQLClause dmlsql = null;
		if(plannedToRemaining)
		{
 			// target_qty is recomputed from the copied cost, so remain_cost 500 with cost_per_qty
 			// 25 gives 20; the division happens in the database.
 			dmlsql = new DMLSQLClause("update projcost set projcost.target_cost = projcost.remain_cost , projcost.target_qty= projcost.remain_cost / projcost.cost_per_qty where proj_id=? and task_id in (select task_id from task where proj_id =? and status_code = 'TK_NotStart' )",
 					   new int[]{4, 4},
 					   new Object[]{Integer.valueOf(this.projectId), Integer.valueOf(this.projectId)});
		}
		else {
			// In this direction only the cost is copied, and quantities are left as they are.
			dmlsql = new DMLSQLClause("update projcost set projcost.remain_cost = projcost.target_cost where proj_id=? and task_id in (select task_id from task where proj_id =? and status_code = 'TK_NotStart' )",
 					   new int[]{4, 4},
 					   new Object[]{Integer.valueOf(this.projectId), Integer.valueOf(this.projectId)});

		}

 	   return dmlsql;

    }

    public void setProjectId(int projectId)
    {
        this.projectId = projectId;
    }

    public int getProjectId()
    {
        return projectId;
    }

    public void setPlannedToRemaining(boolean setPlannedToRemaining)
    {
        this.plannedToRemaining = setPlannedToRemaining;
    }

    /**
     * Reports the direction flag given to the constructor or the setter.
     */
    public boolean getSetPlannedToRemaining()
    {
        return this.plannedToRemaining;
    }

    /*
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Only the project id is rendered, for example <ProjectId>7</ProjectId> for project 7.
        StringBuilder buffer = new StringBuilder(128);
        buffer.append("<ProjectId>").append(projectId).append("</ProjectId>");

        return buffer.toString();
    }
}
