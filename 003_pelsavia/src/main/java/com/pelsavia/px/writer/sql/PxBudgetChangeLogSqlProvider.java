/*
 * Supplies UPDATE and INSERT statements for the budgchngx table and binds one BudgetChangeLog's
 * four values as a batch row, with budg_chng_id last so the order fits both statements.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.BudgetChangeLog;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides SQL update statements
 */
class PxBudgetChangeLogSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {

    /**
     * update_date is set by sysdate, not bound.
     */
    private static final String UPDATE_STATEMENT_ORA = "UPDATE budgchngx SET wbsname=?,wbscode=?,projectid=?,update_date=sysdate WHERE budg_chng_id=?";
    private static final String INSERT_STATEMENT_ORA = "INSERT INTO budgchngx (wbsname,wbscode,projectid,budg_chng_id,create_date,update_date) VALUES (?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement() {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement() {
        return INSERT_STATEMENT_ORA;
    }

    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
        BudgetChangeLog obj = (BudgetChangeLog) bo;
        try {
            int i = 1;
            setValue(pstmt, i++, obj.getWbsName());
            // Column wbscode takes the WBS short name and projectid the project short name.
            setValue(pstmt, i++, obj.getWbsShortName());
            setValue(pstmt, i++, obj.getProjectShortName());
            // Placeholder 4, the budg_chng_id key: WHERE in the UPDATE, last column in the INSERT.
            setValue(pstmt, i++, obj.getBudgetChangeId());
            pstmt.addBatch();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

}
