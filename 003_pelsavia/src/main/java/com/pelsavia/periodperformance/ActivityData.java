/*
 * Produces the SQL that zeroes an activity's this-period actual quantities in task and its
 * this-period actual costs in task_cost, covering each cost's base, _p and _d columns. persist
 * only builds the two parameterised statements for the stored activity id and returns them in
 * order; it does not run them.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.util.ArrayList;
import java.util.List;

/**
 * Values are set to zero for all columns of the following tables for the activity :
 * task( act_this_per_work_qty, act_this_per_equip_qty )
 * task_cost( act_this_per_exp_cost + _p + _d, act_this_per_lbr_cost + _p + _d, act_this_per_mat_cost + _p + _d, act_this_per_nlbr_cost + _p + _d ) 
 */
public class ActivityData implements Persistable
{
    private static final String UPDATE_TASK = "update task set act_this_per_work_qty = ?, act_this_per_equip_qty = ? " +
        "where task_id = ?";
    
    private static final String UPDATE_TASK_COST = "update task_cost set act_this_per_exp_cost = ?, act_this_per_exp_cost_p = ?, act_this_per_exp_cost_d = ?, " +
        "act_this_per_lbr_cost = ?, act_this_per_lbr_cost_p = ?, act_this_per_lbr_cost_d = ?, " +
        "act_this_per_mat_cost = ?, act_this_per_mat_cost_p = ?, act_this_per_mat_cost_d = ?, " +
        "act_this_per_nlbr_cost = ?, act_this_per_nlbr_cost_p = ?, act_this_per_nlbr_cost_d = ? " +
        "where task_id = ?";
    
    /**
     * If never set, this stays 0, so both WHERE clauses would then match task_id 0.
     */
    private int m_activityId;
    
    @Override
    public List<DMLSQLClause> persist()
    {
        List<DMLSQLClause> clauses = new ArrayList<DMLSQLClause>();
        
        // Each DMLSQLClause pairs a java.sql.Types array with a value array whose length and order
        // match the placeholders. Here there are three: the two quantities, then task_id.
        clauses.add( new DMLSQLClause( UPDATE_TASK, new int[] { 
            java.sql.Types.DOUBLE, // work
            java.sql.Types.DOUBLE, // equip
            java.sql.Types.INTEGER, // task_id
        }, new Object[] {
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            m_activityId
        } ) );
        
        // This statement has 13 placeholders: four cost groups of three columns each, all given
        // the ZERO_DOUBLE constant from Persistable, then task_id last for the WHERE clause.
        // Adding a column needs a matching entry at the same position in both arrays.
        clauses.add( new DMLSQLClause( UPDATE_TASK_COST, new int[] { 
            java.sql.Types.DOUBLE, // exp_cost
            java.sql.Types.DOUBLE, // exp_cost_p
            java.sql.Types.DOUBLE, // exp_cost_d
            java.sql.Types.DOUBLE, // lbr_cost
            java.sql.Types.DOUBLE, // lbr_cost_p
            java.sql.Types.DOUBLE, // lbr_cost_d
            java.sql.Types.DOUBLE, // mat_cost
            java.sql.Types.DOUBLE, // mat_cost_p
            java.sql.Types.DOUBLE, // mat_cost_d
            java.sql.Types.DOUBLE, // nlbr_cost
            java.sql.Types.DOUBLE, // nlbr_cost_p
            java.sql.Types.DOUBLE, // nlbr_cost_d
            java.sql.Types.INTEGER, // task_id
        }, new Object[] {
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            ZERO_DOUBLE,
            m_activityId
        } ) );

        return clauses;
    }
    
    void setActivityId( int id )
    {
        m_activityId = id;
    }
    
    int getActivityId()
    {
        return m_activityId;
    }
}
