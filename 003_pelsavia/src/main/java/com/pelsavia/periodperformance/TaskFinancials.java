package com.pelsavia.periodperformance;

import java.sql.Types;
import java.util.Collections;
import java.util.List;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

/**
 * One taskfin row for an activity in a financial period. It emits either an insert or an update
 * statement, depending on the mode chosen at construction.
 */
public class TaskFinancials implements Persistable
{
	private boolean insertMode;
	private int financialPeriodId;
	private int activityId;
	private int projectId;
	private double actWorkQty;
	private double actWorkCost;
	private double actEquipQty;
	private double actEquipCost;
	private double actMatCost;
	private double actExpenseCost;
	private double bcwp;
	private double perfmWorkQty;
	private double bcws;
	private double schedWorkQty;

	/**
	 * With the no-argument constructor insertMode is false, so persist() produces an update.
	 */
	TaskFinancials(){}

	TaskFinancials(boolean create)
	{
		insertMode = create;
	}

	@Override
	public List<DMLSQLClause> persist()
	{

		// The type array and the value array must line up with the placeholders one for one. Note
		// that sched_work_qty comes before bcws and that perfm_work_qty is last in both
		// statements.
		if (insertMode)
		{
			return Collections.singletonList(new DMLSQLClause("insert into taskfin" + 
					"(fin_dates_id,task_id,proj_id,act_work_qty,act_work_cost,act_equip_qty," +
					"act_equip_cost,act_mat_cost,act_expense_cost,bcwp,sched_work_qty," +
					"bcws,perfm_work_qty) values(?,?,?,?,?,?,?,?,?,?,?,?,?)", 
					new int[]  {Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.DOUBLE, Types.DOUBLE, 
							Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE,
							Types.DOUBLE, Types.DOUBLE, Types.DOUBLE},
							new Object[] {financialPeriodId, activityId, projectId, actWorkQty, actWorkCost,
							actEquipQty, actEquipCost, actMatCost, actExpenseCost, bcwp,
							schedWorkQty, bcws, perfmWorkQty}));
		}
		else
		{
			// The update is keyed on fin_dates_id and task_id only. proj_id is neither changed nor
			// matched.
			return Collections.singletonList(new DMLSQLClause(
					"update taskfin set act_work_qty = ?," +
					"act_work_cost = ?,act_equip_qty = ?,act_equip_cost=?," +
					"act_mat_cost=?,act_expense_cost=?,bcwp=?," +
					"sched_work_qty=?,bcws=?,perfm_work_qty=? where fin_dates_id = ? and task_id = ?", 
					new int[]  {Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, 
							Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE,
							Types.INTEGER, Types.INTEGER},
							new Object[] {actWorkQty, actWorkCost, actEquipQty, actEquipCost, actMatCost,
							actExpenseCost, bcwp, schedWorkQty, bcws, perfmWorkQty, financialPeriodId,
							activityId}));

		}
	}

	/**
	 * Sets financial period id
	 * @param financialPeriodId the financial period id to set
	 */
	void setFinancialPeriodId(int financialPeriodId)
	{
		this.financialPeriodId = financialPeriodId;
	}

	/**
	 * Sets activity id
	 * @param activityId the activity id to set
	 */
	void setActivityId(int activityId)
	{
		this.activityId = activityId;
	}

	/**
	 * Sets project id
	 * @param projectId the project id to set
	 */
	void setProjectId(int projectId)
	{
		this.projectId = projectId;
	}

	/**
	 * Sets act work units
	 * @param units new act work units for the activity in the financial period
	 */
	void setActWorkQty(double units)
	{
		this.actWorkQty = units;
	}

	/**
	 * Sets act work cost
	 * @param cost new act work cost for the activity in the financial period
	 */
	void setActWorkCost(double cost)
	{
		this.actWorkCost = cost;
	}

	/**
	 * Sets act equip units
	 * @param units new equip units for the activity in the financial period
	 */
	void setActEquipQty(double units)
	{
		this.actEquipQty = units;
	}

	/**
	 * Sets act equip cost
	 * @param cost new equip cost for the activity in the financial period
	 */
	void setActEquipCost(double cost)
	{
		this.actEquipCost = cost;
	}

	/**
	 * Sets act mat cost
	 * @param cost new mat cost for the activity in the financial period
	 */
	void setActMatCost(double cost)
	{
		this.actMatCost = cost;
	}

	/**
	 * Sets act exp cost
	 * @param cost new exp cost for the activity in the financial period
	 */
	void setActExpenseCost(double cost)
	{
		this.actExpenseCost = cost;
	}

	/**
	 * Sets bcwp
	 * @param cost new bcwp for the activity in the financial period
	 */
	void setBcwp(double cost)
	{
		this.bcwp = cost;
	}

	/**
	 * Sets perf work qty
	 * @param units new perf work qty for the activity in the financial period
	 */
	void setPerfmWorkQty(double units)
	{
		this.perfmWorkQty = units;
	}

	/**
	 * Sets bcws
	 * @param cost new bcws for the activity in the financial period
	 */
	void setBcws(double cost)
	{
		this.bcws = cost;
	}

	/**
	 * Sets sched work qty
	 * @param units new sched work qty for the activity in the financial period
	 */
	void setSchedWorkQty(double units)
	{
		this.schedWorkQty = units;
	}
}
