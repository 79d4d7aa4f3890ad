/*
 * Holds one activity's values for a financial period and turns them into a single parameterised
 * insert into, or update of, the taskfin table. The inserting flag is fixed at construction and
 * picks the statement: the insert also carries the project ID, while the update is keyed by
 * financial period ID and activity ID alone. The period name is carried for the caller's logging
 * and goes into neither statement. Fields never set are written as 0 or 0.0.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;

/**
 * TaskFinancial knows how to insert or update a row of the taskfin table.
 */
public class TaskFinancial implements Persistable
{
    /**
     * Stays false unless the boolean constructor sets it, and when false persist produces an
     * update.
     */
    private boolean inserting;
    /**
     * Together with taskId, forms the key that the update's where clause matches.
     */
    private int finDatesId;
    private int taskId;
    /**
     * Written only by the insert statement; the update leaves proj_id as it is.
     */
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
     * Not persisted; ActualsStep reads it so that each period is logged once.
     */
    private String periodName;

    /**
     * Update form, for when a taskfin row already exists for this activity and period.
     */
    TaskFinancial()
    {
        super();
    }

    /**
     * Passing true gives the insert form, for a row that does not yet exist.
     */
    TaskFinancial(boolean inserting)
    {
        super();
        this.inserting = inserting;
    }

    /**
     * @return the <code>DMLSQLClause</code> used to insert or update the object.
     */
    @Override
    public DMLSQLClause persist()
    {
        if (this.inserting)
        {
            // Thirteen placeholders: three INTEGER types, then ten DOUBLE. The values must follow
            // the column list, where sched_work_qty comes before bcws and perfm_work_qty is last.
            return new DMLSQLClause("insert into taskfin(" +
                    "fin_dates_id,task_id,proj_id," +
                    "act_work_qty,act_work_cost,act_equip_qty,act_equip_cost," +
                    "act_mat_cost,act_expense_cost,bcwp,sched_work_qty,bcws,perfm_work_qty)" +
                    " values(?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new int[] { 
                        Types.INTEGER,  Types.INTEGER, Types.INTEGER,
                        Types.DOUBLE,  Types.DOUBLE,  Types.DOUBLE,  Types.DOUBLE,
                        Types.DOUBLE,  Types.DOUBLE,  Types.DOUBLE,  Types.DOUBLE, 
                        Types.DOUBLE, Types.DOUBLE },
                        new Object[] { this.finDatesId, this.taskId, this.projectId,
                        this.actWorkQty, this.actWorkCost, this.actEquipQty, this.actEquipCost,
                        this.actMatCost, this.actExpenseCost, this.bcwp, 
                        this.schedWorkQty, this.bcws, this.perfmWorkQty
                    });
        }
        else
        {
            // Twelve placeholders: ten DOUBLE values in set-clause order, then the two INTEGER
            // keys in where-clause order.
            return new DMLSQLClause("update taskfin set " +
                                "act_work_qty = ?," +
                                "act_work_cost = ?," +
                                "act_equip_qty = ?," +
                                "act_equip_cost=?," +
                                "act_mat_cost=?," +
                                "act_expense_cost=?," +
                                "bcwp=?," +
                                "sched_work_qty=?," +
                                "bcws=?," +
                                "perfm_work_qty=?" +
                                " where fin_dates_id = ? and task_id = ?",
                                new int[] {
                                    Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE,
                                    Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, 
                                    Types.DOUBLE, Types.DOUBLE,
                                    Types.INTEGER, Types.INTEGER
                                },
                                new Object[] {
                                    this.actWorkQty, this.actWorkCost,
                        this.actEquipQty, this.actEquipCost,
                        this.actMatCost, this.actExpenseCost, this.bcwp, 
                        this.schedWorkQty, this.bcws, this.perfmWorkQty,
                        this.finDatesId, this.taskId });
        }
    }
    
    /**
     * @return period name.
     */
    public String getPeriodName()
    {
        // Null if never set, as when the caller's period lookup finds no row.
        return periodName;
    }
    
    /**
     * Set the period name.
     * @param name period name.
     */
    public void setPeriodName(String name)
    {
        this.periodName = name;
    }

    /**
     * @param financialPeriodId financial period ID.
     */
    void setFinDatesId(int financialPeriodId)
    {
        this.finDatesId = financialPeriodId;
    }

    /**
     * @param activityId activity ID.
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
    void setActWorkQty(double units)
    {
        this.actWorkQty = units;
    }

    /**
     * @param cost actual labor cost.
     */
    void setActWorkCost(double cost)
    {
        this.actWorkCost = cost;
    }
    
    /**
     * @param units actual equipment labor units.
     */
    void setActEquipQty(double units)
    {
        this.actEquipQty = units;
    }
    
    /**
     * @param cost actual equipment labor cost.
     */
    void setActEquipCost(double cost)
    {
        this.actEquipCost = cost;
    }
    
    /**
     * @param cost actual material cost.
     */
    void setActMatCost(double cost)
    {
        this.actMatCost = cost;
    }
    
    /**
     * @param cost actual expense cost.
     */
    void setActExpenseCost(double cost)
    {
        this.actExpenseCost = cost;
    }
    
    /**
     * @param cost BCWP value.
     */
    void setBcwp(double cost)
    {
        this.bcwp = cost;
    }
    
    /**
     * @param units Performed labor units.
     */
    void setPerfmWorkQty(double units)
    {
        this.perfmWorkQty = units;
    }
    
    /**
     * @param cost BCWS value.
     */
    void setBcws(double cost)
    {
        this.bcws = cost;
    }
    
    /**
     * @param units Scheduled labor units.
     */
    void setSchedWorkQty(double units)
    {
        // Written to sched_work_qty; ActualsStep fills it from the planned value labor units.
        this.schedWorkQty = units;
    }
}
