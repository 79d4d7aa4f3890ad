/*
 * Writes the EPS fields of WbsBudget objects into wbsbudgx rows keyed by wbs_budg_id. The key is
 * fourth in both statements, so one binding order serves insert and update, and the create flag
 * goes unused.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsBudget;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * <code>
 *   SQL Server               Oracle
 *   DATETIME       DATE
 *   NUMERIC        NUMBER
 *   VARCHAR        VARCHAR
 *   CLOB           CLOB
 * </code>
 */
 
 class PxEpsBudgetSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {
       
    @Override
    public String getUpdateStatement(DBType dbtype) {
        String updateStmt = "UPDATE wbsbudgx " +
                "SET epsname=?,epsid=?,epsobjectid=?,";
        // SqlServer stamps update_date with getDate(); all other DBTypes use sysdate.
        switch(dbtype) {
        case SqlServer:
            return updateStmt + "update_date=getDate() WHERE wbs_budg_id=?";
        default:    
            return updateStmt + "update_date=sysdate WHERE wbs_budg_id=?";          
        }
    }
    
    @Override
    public String getInsertStatement(DBType dbtype) {
        // Four bound values; create_date and update_date come from the database clock.
        String insertStmt = "INSERT INTO wbsbudgx " +
                "(epsname,epsid,epsobjectid,wbs_budg_id,create_date,update_date) VALUES (?,?,?,?,";
        switch(dbtype) {
        case SqlServer:
            return insertStmt + "getDate(),getDate())";
        default:    
            return insertStmt + "sysdate,sysdate)";
        }
    }
    
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create) throws PhoenixException {
        // An argument that is not a WbsBudget fails in this cast before the try, so the error is
        // not wrapped.
        WbsBudget obj = (WbsBudget)bo;              
        try {
            // The eps columns are fed from the object's WBS getters: name to epsname, short name
            // to epsid, id to epsobjectid.
            bind(pstmt, 1, obj.getWbsName());
            bind(pstmt, 2, obj.getWbsShortName());          
            bind(pstmt, 3, obj.getWbsId());                                    
            bind(pstmt, 4, obj.getWbsBudgetId());
            pstmt.addBatch(); 
        } catch (Exception e) {
            // Binding errors leave as PhoenixException with the cause kept.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
}
