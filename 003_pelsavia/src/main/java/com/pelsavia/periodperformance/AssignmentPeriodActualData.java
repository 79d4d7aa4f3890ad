/*
 * Holds one assignment's actual units and costs for one financial period and turns them into a
 * single SQL statement for the trsrcfin table. The create flag picks the path in persist. It is
 * set through the constructor or setCreate. When true, persist builds an insert that draws a new
 * row key from trsrcfin_seq and stores all ids and amounts. When false, it builds an update that
 * overwrites the five amounts of the row matched by period and assignment ids. An object built
 * with the no-argument constructor starts with the flag false, so it updates unless told
 * otherwise.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Data class used to persist AssignmentPeriodActualData objects.
 * 
 */
public final class AssignmentPeriodActualData implements Persistable
{

    /**
     * Nine placeholders, bound in this order: period id, assignment id, activity id, project id,
     * then units and the four cost amounts. The key column is filled by the sequence, not by a
     * bound value.
     */
    private final static String INSERT_TRSRCFIN =
        "insert into trsrcfin(" +
        "trsrcfin_id, " +
        "fin_dates_id, " +
        "taskrsrc_id, " +
        "task_id, " +
        "proj_id, " +
        "act_qty, " +
        "act_cost, " +
        "act_cost_p, " +
        "act_cost_d, " +
        "act_cost_a" +
        ") values(" +
        "trsrcfin_seq.nextval," +
        "?," +
        "?," +
        "?," +
        "?,?,?,?,?,?" +
        ")";

    /**
     * The five amounts come first and the two key ids last, matching the bind order in persist.
     * Activity and project ids are not written, so they need not be set for an update.
     */
    private final static String UPDATE_TRSRCFIN =
        "update trsrcfin set " + 
        "act_qty = ?, " +
        "act_cost = ?, " + 
        "act_cost_p = ?, " + 
        "act_cost_d = ?, " + 
        "act_cost_a = ? " +
        "where fin_dates_id = ? and " +
        "taskrsrc_id = ?";

    /**
     * True selects the insert statement in persist, false the update.
     */
    private boolean m_create;

    private int m_activityId;

    private int m_projectId;

    private double m_actualUnits;

    private double m_actualCost;

    private double m_actualCostP;

    private double m_actualCostD;

    private double m_actualCostA;

    private int m_financialPeriodId;

    private int m_assignmentId;

    AssignmentPeriodActualData()
    {
    }

    AssignmentPeriodActualData(boolean create)
    {
        m_create = create;
    }

    // implemented method of Persistable interface.
    public List<DMLSQLClause> persist()
    {
        // Always holds exactly one clause, because each object yields one statement.
        List<DMLSQLClause> sql = new ArrayList<DMLSQLClause>();

        if (m_create) {
            // The type and value arrays must stay aligned with the nine placeholders of
            // INSERT_TRSRCFIN. The int and double fields are autoboxed into the Object array.
            sql.add(new DMLSQLClause(
                    INSERT_TRSRCFIN, 
                    new int[]{Types.INTEGER, Types.INTEGER,
                              Types.INTEGER, Types.INTEGER,
                              Types.DOUBLE,
                              Types.DOUBLE, Types.DOUBLE,
                              Types.DOUBLE, Types.DOUBLE},
                    new Object[] {m_financialPeriodId, m_assignmentId,
                                  m_activityId, m_projectId,
                                  m_actualUnits, m_actualCost, m_actualCostP,
                                  m_actualCostD, m_actualCostA}));
        } else {
            // Binds the period id to fin_dates_id and the assignment id to taskrsrc_id, so only
            // that assignment's row for this period is matched. If no such row exists, the update
            // changes no rows.
            sql.add(new DMLSQLClause(
                    UPDATE_TRSRCFIN,
                    new int[]{Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE, Types.DOUBLE,
                              Types.INTEGER, Types.INTEGER},
                    new Object[] {m_actualUnits, m_actualCost, m_actualCostP, m_actualCostD, m_actualCostA,
                                  m_financialPeriodId, m_assignmentId}));
        }

        return sql;
    }

    void setCreate(boolean create)
    {
        m_create = create;
    }

    boolean isCreate()
    {
        return m_create;
    }

    void setFinancialPeriodId(int financialPeriodId)
    {
        m_financialPeriodId = financialPeriodId;
    }

    int getFinancialPeriodId()
    {
        return m_financialPeriodId;
    }

    void setAssignmentId(int assignmentId)
    {
        m_assignmentId = assignmentId;
    }

    int getAssignmentId()
    {
        return m_assignmentId;
    }

    void setActivityId(int activityId)
    {
        m_activityId = activityId;
    }

    int getActivityId()
    {
        return m_activityId;
    }

    void setProjectId(int projectId)
    {
        m_projectId = projectId;
    }

    int getProjectId()
    {
        return m_projectId;
    }

    void setActualUnits(double units)
    {
        m_actualUnits = units;
    }

    double getActualUnits()
    {
        return m_actualUnits;
    }

    void setActualCost(double cost)
    {
        m_actualCost = cost;
    }

    double getActualCost()
    {
        return m_actualCost;
    }

    void setActualCostP(double costP)
    {
        m_actualCostP = costP;
    }

    double getActualCostP()
    {
        return m_actualCostP;
    }

    void setActualCostD(double costD)
    {
        m_actualCostD = costD;
    }

    double getActualCostD()
    {
        return m_actualCostD;
    }

    void setActualCostA(double costA)
    {
        m_actualCostA = costA;
    }

    double getActualCostA()
    {
        return m_actualCostA;
    }
}
