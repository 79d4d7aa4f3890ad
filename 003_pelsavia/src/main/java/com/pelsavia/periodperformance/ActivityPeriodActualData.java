/*
 * Holds one activity's actuals and its earned and planned values for one financial period, and
 * turns them into a single taskfin statement. The create flag picks the statement. One choice is
 * an insert that takes the row id from taskfin_seq.nextval and stores the period, activity and
 * project ids. The other is an update that rewrites the 22 value columns of the row matched by
 * period id and activity id. Package code fills the fields through setters before calling persist;
 * the period name travels with the object, but neither statement writes it.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.util.ArrayList;
import java.util.List;

public class ActivityPeriodActualData implements Persistable
{
    /**
     * The 26 listed columns take 25 placeholders because taskfin_id comes from the sequence. The
     * type and value arrays in persist must line up one-to-one with those 25 placeholders.
     */
    private static final String INSERT_TASKFIN = "insert into taskfin(taskfin_id,fin_dates_id,task_id,proj_id,act_work_qty,act_work_cost,act_work_cost_p,act_work_cost_d,act_equip_qty,act_equip_cost,act_equip_cost_p,act_equip_cost_d," +
    		"act_mat_cost,act_mat_cost_p,act_mat_cost_d,act_expense_cost,act_expense_cost_p,act_expense_cost_d,bcwp,bcwp_p,bcwp_d,sched_work_qty,bcws,bcws_p,bcws_d,perfm_work_qty) " +
    		"values(taskfin_seq.nextval,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    
    /**
     * Sets every value column but leaves taskfin_id and proj_id as stored. fin_dates_id and
     * task_id only select rows, so the update touches every taskfin row for that period and
     * activity pair.
     */
    private static final String UPDATE_TASKFIN = "update taskfin set " + 
            "act_work_qty = ?," +
            "act_work_cost = ?," +
            "act_work_cost_p = ?," +
            "act_work_cost_d = ?," +
            "act_equip_qty = ?," +
            "act_equip_cost=?," +
            "act_equip_cost_p=?," +
            "act_equip_cost_d=?," +
            "act_mat_cost=?," +
            "act_mat_cost_p=?," +
            "act_mat_cost_d=?," +
            "act_expense_cost=?," +
            "act_expense_cost_p=?," +
            "act_expense_cost_d=?," +
            "bcwp=?," +
            "bcwp_p=?," +
            "bcwp_d=?," +
            "sched_work_qty=?," +
            "bcws=?," +
            "bcws_p=?," +
            "bcws_d=?," +
            "perfm_work_qty=? " +
        "where fin_dates_id = ? and task_id = ?";

    /**
     * True chooses the insert and false the update; the no-argument constructor leaves it false.
     */
    private boolean m_create;
    private int m_financialPeriodId;
    private int m_activityId;
    private int m_projectId; 
    /**
     * Labor fields map to the act_work_* columns and non-labor fields to act_equip_*. The P and D
     * suffixes match the _p and _d column variants.
     */
    private double m_laborUnits;
    private double m_laborCost;
    private double m_laborCostP;
    private double m_laborCostD;
    private double m_nonLaborUnits;
    private double m_nonLaborCost;
    private double m_nonLaborCostP;
    private double m_nonLaborCostD;
    private double m_materialCost;
    private double m_materialCostP;
    private double m_materialCostD;
    private double m_expenseCost;
    private double m_expenseCostP;
    private double m_expenseCostD;
    /**
     * Earned value cost maps to the bcwp columns, and earned value units map to perfm_work_qty.
     */
    private double m_earnedValueCost;
    private double m_earnedValueCostP;
    private double m_earnedValueCostD;
    private double m_earnedValueUnits; 
    /**
     * Planned value cost maps to the bcws columns, and planned value units map to sched_work_qty.
     */
    private double m_plannedValueCost;
    private double m_plannedValueCostP;
    private double m_plannedValueCostD;
    private double m_plannedValueUnits;
    /**
     * Neither statement in persist writes this value.
     */
    private String m_periodName;
    
    /**
     * Leaves every number at 0 and m_create false, so persist would build an update keyed on
     * period 0 and activity 0 unless the setters run first.
     */
    ActivityPeriodActualData()
    {
    }
    
    /**
     * Fixes the statement kind up front, though setCreate can still change it before persist.
     */
    ActivityPeriodActualData( boolean create )
    {
        m_create = create;
    }
    
    @Override
    public List<DMLSQLClause> persist()
    {
        // Built fresh on each call, so persist can run more than once and always reflects the
        // fields at call time.
        List<DMLSQLClause> clauses = new ArrayList<DMLSQLClause>();
        
        // Bound values follow column order, not field order. The three ids come first, then the
        // labor, non-labor, material and expense actuals, then earned value cost. Planned value
        // units come before planned value cost because sched_work_qty precedes bcws, and earned
        // value units come last for perfm_work_qty. The update binds the same 22 values in the
        // same order, then the two keys. For example, with create false, period 12 and activity
        // 40, it binds 22 doubles, then 12, then 40.
        if ( m_create )
        {
            // insert new
            clauses.add( new DMLSQLClause( INSERT_TASKFIN, new int[] { 
                java.sql.Types.INTEGER, // fin_dates_id
                java.sql.Types.INTEGER, // task_id
                java.sql.Types.INTEGER, // proj_id
                java.sql.Types.DOUBLE, // act_work_qty
                java.sql.Types.DOUBLE, // act_work_cost
                java.sql.Types.DOUBLE, // act_work_cost_p
                java.sql.Types.DOUBLE, // act_work_cost_d
                java.sql.Types.DOUBLE, // act_equip_qty
                java.sql.Types.DOUBLE, // act_equip_cost
                java.sql.Types.DOUBLE, // act_equip_cost_p
                java.sql.Types.DOUBLE, // act_equip_cost_d
                java.sql.Types.DOUBLE, // act_mat_cost
                java.sql.Types.DOUBLE, // act_mat_cost_p
                java.sql.Types.DOUBLE, // act_mat_cost_d
                java.sql.Types.DOUBLE, // act_expense_cost
                java.sql.Types.DOUBLE, // act_expense_cost_p
                java.sql.Types.DOUBLE, // act_expense_cost_d
                java.sql.Types.DOUBLE, // bcwp
                java.sql.Types.DOUBLE, // bcwp_p
                java.sql.Types.DOUBLE, // bcwp_d
                java.sql.Types.DOUBLE, // sched_work_qty
                java.sql.Types.DOUBLE, // bcws
                java.sql.Types.DOUBLE, // bcws_p
                java.sql.Types.DOUBLE, // bcws_d
                java.sql.Types.DOUBLE, // perfm_work_qty -> earned value labor units
            }, new Object[] {
                m_financialPeriodId,
                m_activityId,
                m_projectId,
                m_laborUnits,
                m_laborCost,
                m_laborCostP,
                m_laborCostD,
                m_nonLaborUnits,
                m_nonLaborCost,
                m_nonLaborCostP,
                m_nonLaborCostD,
                m_materialCost,
                m_materialCostP,
                m_materialCostD,
                m_expenseCost,
                m_expenseCostP,
                m_expenseCostD,
                m_earnedValueCost,
                m_earnedValueCostP,
                m_earnedValueCostD,
                m_plannedValueUnits,
                m_plannedValueCost,                
                m_plannedValueCostP,                
                m_plannedValueCostD, 
                m_earnedValueUnits,                
            } ) );

        }
        else
        {
            // update values
            clauses.add( new DMLSQLClause( UPDATE_TASKFIN, new int[] { 
                java.sql.Types.DOUBLE, // act_work_qty
                java.sql.Types.DOUBLE, // act_work_cost
                java.sql.Types.DOUBLE, // act_work_cost_p
                java.sql.Types.DOUBLE, // act_work_cost_d
                java.sql.Types.DOUBLE, // act_equip_qty
                java.sql.Types.DOUBLE, // act_equip_cost
                java.sql.Types.DOUBLE, // act_equip_cost_p
                java.sql.Types.DOUBLE, // act_equip_cost_d
                java.sql.Types.DOUBLE, // act_mat_cost
                java.sql.Types.DOUBLE, // act_mat_cost_p
                java.sql.Types.DOUBLE, // act_mat_cost_d
                java.sql.Types.DOUBLE, // act_expense_cost
                java.sql.Types.DOUBLE, // act_expense_cost_p
                java.sql.Types.DOUBLE, // act_expense_cost_d
                java.sql.Types.DOUBLE, // bcwp
                java.sql.Types.DOUBLE, // bcwp_p
                java.sql.Types.DOUBLE, // bcwp_d
                java.sql.Types.DOUBLE, // sched_work_qty
                java.sql.Types.DOUBLE, // bcws
                java.sql.Types.DOUBLE, // bcws_p
                java.sql.Types.DOUBLE, // bcws_d
                java.sql.Types.DOUBLE, // perfm_work_qty -> earned value labor units
                java.sql.Types.INTEGER, // fin_dates_id
                java.sql.Types.INTEGER, // task_id
            }, new Object[] {
                m_laborUnits,
                m_laborCost,
                m_laborCostP,
                m_laborCostD,
                m_nonLaborUnits,
                m_nonLaborCost,
                m_nonLaborCostP,
                m_nonLaborCostD,
                m_materialCost,
                m_materialCostP,
                m_materialCostD,
                m_expenseCost,
                m_expenseCostP,
                m_expenseCostD,
                m_earnedValueCost,
                m_earnedValueCostP,
                m_earnedValueCostD,
                m_plannedValueUnits,
                m_plannedValueCost,                
                m_plannedValueCostP,                
                m_plannedValueCostD, 
                m_earnedValueUnits, 
                m_financialPeriodId,
                m_activityId,    
            } ) );

        }
        
        // Holds exactly one statement in either branch, never both.
        return clauses;
    }
    
    public String getPeriodName() {
		return m_periodName;
	}

	/**
	 * The parameter shadows the field, so the this qualifier is what makes the assignment reach
	 * the field.
	 */
	public void setPeriodName(String m_periodName) {
		this.m_periodName = m_periodName;
	}

	/**
	 * Can switch between insert and update after construction; the last value set before persist
	 * decides.
	 */
	void setCreate( boolean value )
    {
        m_create = value;
    }
    
    boolean isCreate()
    {
        return m_create;
    }

    /**
     * In the insert this becomes the new row's fin_dates_id; in the update it is used only to find
     * the row.
     */
    void setFinancialPeriodId( int id )
    {
        m_financialPeriodId = id;
    }
    
    int getFinancialPeriodId()
    {
        return m_financialPeriodId;
    }
    
    void setActivityId( int id )
    {
        m_activityId = id;
    }
    
    int getActivityId()
    {
        return m_activityId;
    }
    
    /**
     * proj_id is written only on insert, so changing it on an object in update mode has no effect
     * on the stored row.
     */
    void setProjectId( int id )
    {
        m_projectId = id;
    }
    
    int getProjectId()
    {
        return m_projectId;
    }
    
    /**
     * Bound to act_work_qty, the first value column in both statements.
     */
    void setActualLaborUnits( double val )
    {
        m_laborUnits = val;
    }
    
    double getActualLaborUnits()
    {
        return m_laborUnits;
    }
    
    void setActualLaborCost( double val )
    {
        m_laborCost = val;
    }
    
    double getActualLaborCost()
    {
        return m_laborCost;
    }
    
    void setActualLaborCostP( double val )
    {
        m_laborCostP = val;
    }
    
    double getActualLaborCostP()
    {
        return m_laborCostP;
    }
    
    void setActualLaborCostD( double val )
    {
        m_laborCostD = val;
    }
    
    double getActualLaborCostD()
    {
        return m_laborCostD;
    }
    
    void setActualNonLaborUnits( double val )
    {
        m_nonLaborUnits = val;
    }
    
    double getActualNonLaborUnits()
    {
        return m_nonLaborUnits;
    }
    
    void setActualNonLaborCost( double val )
    {
        m_nonLaborCost = val;
    }
    
    double getActualNonLaborCost()
    {
        return m_nonLaborCost;
    }
    
    void setActualNonLaborCostP( double val )
    {
        m_nonLaborCostP = val;
    }
    
    double getActualNonLaborCostP()
    {
        return m_nonLaborCostP;
    }
    
    void setActualNonLaborCostD( double val )
    {
        m_nonLaborCostD = val;
    }
    
    double getActualNonLaborCostD()
    {
        return m_nonLaborCostD;
    }
    
    void setActualMaterialCost( double val )
    {
        m_materialCost = val;
    }
    
    double getActualMaterialCost()
    {
        return m_materialCost;
    }
    
    void setActualMaterialCostP( double val )
    {
        m_materialCostP = val;
    }
    
    double getActualMaterialCostP()
    {
        return m_materialCostP;
    }
    
    void setActualMaterialCostD( double val )
    {
        m_materialCostD = val;
    }
    
    double getActualMaterialCostD()
    {
        return m_materialCostD;
    }
    
    void setActualExpenseCost( double val )
    {
        m_expenseCost = val;
    }
    
    double getActualExpenseCost()
    {
        return m_expenseCost;
    }
    
    void setActualExpenseCostP( double val )
    {
        m_expenseCostP = val;
    }
    
    double getActualExpenseCostP()
    {
        return m_expenseCostP;
    }
    
    void setActualExpenseCostD( double val )
    {
        m_expenseCostD = val;
    }
    
    double getActualExpenseCostD()
    {
        return m_expenseCostD;
    }

    /**
     * Bound to bcwp, with the P and D variants going to bcwp_p and bcwp_d.
     */
    void setEarnedValueCost( double val )
    {
        m_earnedValueCost = val;
    }
    
    double getEarnedValueCost()
    {
        return m_earnedValueCost;
    }
    
    void setEarnedValueCostP( double val )
    {
        m_earnedValueCostP = val;
    }
    
    double getEarnedValueCostP()
    {
        return m_earnedValueCostP;
    }
    
    void setEarnedValueCostD( double val )
    {
        m_earnedValueCostD = val;
    }
    
    double getEarnedValueCostD()
    {
        return m_earnedValueCostD;
    }

    /**
     * Bound to perfm_work_qty: the last insert placeholder, and the last value before the two keys
     * in the update.
     */
    void setEarnedValueLaborUnits( double val )
    {
        m_earnedValueUnits = val;
    }

    double getEarnedValueLaborUnits()
    {
        return m_earnedValueUnits;
    }

    void setPlannedValueCost( double val )
    {
        m_plannedValueCost = val;
    }

    double getPlannedValueCost()
    {
        return m_plannedValueCost;
    }

    void setPlannedValueCostP( double val )
    {
        m_plannedValueCostP = val;
    }

    double getPlannedValueCostP()
    {
        return m_plannedValueCostP;
    }

    void setPlannedValueCostD( double val )
    {
        m_plannedValueCostD = val;
    }

    double getPlannedValueCostD()
    {
        return m_plannedValueCostD;
    }

    /**
     * Bound to sched_work_qty, which comes before the bcws cost columns in both statements even
     * though its field is declared after them.
     */
    void setPlannedValueLaborUnits( double val )
    {
        m_plannedValueUnits = val;
    }

    double getPlannedValueLaborUnits()
    {
        return m_plannedValueUnits;
    }
}
