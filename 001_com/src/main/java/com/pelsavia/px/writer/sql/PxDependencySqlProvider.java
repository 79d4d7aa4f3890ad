/*
 * Writes Dependency objects into taskpredx, producing database-specific UPDATE and INSERT text and
 * binding one object's nine values into a batched PreparedStatement. Both statements put the eight
 * data columns first and task_pred_id ninth, so a single binding order serves both and the create
 * flag is never consulted.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *  TASKPREDX
 * <code>
 *   SQL Server               Oracle
 *   DATETIME       DATE
 *   NUMERIC        NUMBER
 *   VARCHAR        VARCHAR
 *   CLOB           CLOB
 *   
 * </code>
 */
 
 class PxDependencySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {
       
    @Override
    public String getUpdateStatement(DBType dbtype) {
        // Eight SET placeholders come first, so the key placeholder appended after them is
        // parameter 9 in either branch.
        String updateStmt = "UPDATE taskpredx " +
                "SET ispredecessortemplate=?,successoractivityid=?,successorprojectid=?,predecessorprojectid=?,successoractivityname=?,issuccessortemplate=?,predecessoractivityid=?,predecessoractivityname=?,";
        // SqlServer gets getDate() for the timestamp; every other DBType falls to the default and
        // uses sysdate.
        switch(dbtype) {
        case SqlServer:
            return updateStmt + "update_date=getDate() WHERE task_pred_id=?";
        default:    
            return updateStmt + "update_date=sysdate WHERE task_pred_id=?";          
        }
    }
    
    @Override
    public String getInsertStatement(DBType dbtype) {
        // Nine bound placeholders; create_date and update_date are both filled by the database
        // clock rather than bound, so a new row starts with the two equal.
        String insertStmt = "INSERT INTO taskpredx " +
                "(ispredecessortemplate,successoractivityid,successorprojectid,predecessorprojectid,successoractivityname,issuccessortemplate,predecessoractivityid,predecessoractivityname," +
                "task_pred_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,";
        switch(dbtype) {
        case SqlServer:
            return insertStmt + "getDate(),getDate())";
        default:    
            return insertStmt + "sysdate,sysdate)";
        }
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create) throws PhoenixException {
        // The cast sits outside the try, so an object of another type throws ClassCastException
        // directly instead of PhoenixException.
        Dependency obj = (Dependency)bo;    
        try {        
            bind(pstmt, 1, obj.getIsPredecessorTemplate());
            // Position 2 fills successoractivityid with the successor's activity code; position 7
            // does the same for the predecessor.
            bind(pstmt, 2, obj.getSuccessorActivityCode());                                           
            bind(pstmt, 3, obj.getSuccessorProjectShortName());
            bind(pstmt, 4, obj.getPredecessorProjectShortName());
            bind(pstmt, 5, obj.getSuccessorActivityName());
            bind(pstmt, 6, obj.getIsSuccessorTemplate());
            bind(pstmt, 7, obj.getPredecessorActivityCode());
            bind(pstmt, 8, obj.getPredecessorActivityName());
            // Parameter 9 is the row key: the WHERE value on update, the task_pred_id column on
            // insert.
            bind(pstmt, 9, obj.getDependencyId());
            pstmt.addBatch(); 
        } catch (Exception e) {
            // Any exception from binding or adding to the batch is rethrown as PhoenixException
            // with the original kept as cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
 }
