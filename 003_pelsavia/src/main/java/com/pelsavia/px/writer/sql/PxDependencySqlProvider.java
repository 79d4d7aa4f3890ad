/*
 * Supplies UPDATE and INSERT statements for the taskpredx table and binds one Dependency's nine
 * values into a caller's PreparedStatement as a batch row; task_pred_id is the ninth placeholder
 * in both statements, so a single binding order serves either.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides SQL update statements
 */
class PxDependencySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {

    /**
     * Eight SET placeholders then task_pred_id; update_date is set by sysdate, not bound.
     */
    private static final String UPDATE_STATEMENT_ORA = "UPDATE taskpredx SET ispredecessortemplate=?,predecessorprojectid=?,predecessoractivityid=?,successoractivityid=?,issuccessortemplate=?,successoractivityname=?,successorprojectid=?,predecessoractivityname=?,update_date=sysdate WHERE task_pred_id=?";
    private static final String INSERT_STATEMENT_ORA = "INSERT INTO taskpredx (ispredecessortemplate,predecessorprojectid,predecessoractivityid,successoractivityid,issuccessortemplate,successoractivityname,successorprojectid,predecessoractivityname,task_pred_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement() {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement() {
        return INSERT_STATEMENT_ORA;
    }

    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
        // A wrong argument type fails here with ClassCastException, outside the try, so it is not
        // wrapped.
        Dependency obj = (Dependency) bo;
        try {
            int i = 1;
            setValue(pstmt, i++, obj.getIsPredecessorTemplate());
            // The project id columns take project short names and the activity id columns take
            // activity codes, for both predecessor and successor.
            setValue(pstmt, i++, obj.getPredecessorProjectShortName());
            setValue(pstmt, i++, obj.getPredecessorActivityCode());
            setValue(pstmt, i++, obj.getSuccessorActivityCode());
            setValue(pstmt, i++, obj.getIsSuccessorTemplate());
            setValue(pstmt, i++, obj.getSuccessorActivityName());
            setValue(pstmt, i++, obj.getSuccessorProjectShortName());
            setValue(pstmt, i++, obj.getPredecessorActivityName());
            setValue(pstmt, i++, obj.getDependencyId());
            pstmt.addBatch();
        } catch (Exception e) {
            // Binding or queueing failures are rethrown as PhoenixException with the original
            // message and cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

}
