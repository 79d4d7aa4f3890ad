/*
 * Builds a parameterized update of one taskrsrc row's this-period quantity and cost, keyed by
 * assignment id. The assignment handler fills both with zero once an assignment's this-period
 * values have been carried into the period table. persist only pairs the SQL with its bind types
 * and values.
 */
package com.pelsavia.periodperformance;

import java.sql.Types;

import com.pelsavia.bo.base.sql.SqlParamClause;
import com.pelsavia.services.helper.Persistable;

/**
 * Object to encapsulate update data for the taskrsrc table for updating Assignment-level Actuals.
 *
 */
public final class AssignmentData implements Persistable {
    private static final String updateSql = "update taskrsrc set act_this_per_qty = ?, act_this_per_cost = ? where taskrsrc_id = ?";

    private int assignmentId;
    private double actualQty;
    private double actualCost;

    /**
     * The arrays follow the placeholders in order: quantity, then cost, then the assignment id for
     * the where clause.
     */
    public SqlParamClause persist() {
        SqlParamClause sqc = new SqlParamClause(updateSql, new int[] {
                Types.DOUBLE,
                Types.DOUBLE, Types.INTEGER
        },
                new Object[] {
                        actualQty, actualCost, assignmentId
                });
        return sqc;
    }

    void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }

    int getAssignmentId() {
        return assignmentId;
    }

    void setActualQty(double actualQty) {
        this.actualQty = actualQty;
    }

    double getActualQty() {
        return actualQty;
    }

    void setActualCost(double actualCost) {
        this.actualCost = actualCost;
    }

    double getActualCost() {
        return actualCost;
    }
}
