/*
 * Writes PxDurationCBS objects into TaskCBSX, one row per project and CBS pair. Update and insert
 * both list thirteen data columns followed by proj_id and cbs_id. The same fifteen bindings
 * therefore serve either statement, and the create flag is ignored. No timestamp columns are
 * written, which is why both switch branches in each method return identical text.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxDurationCBS;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 *  TASKCBSX
 * <code>
 *   SQL Server               Oracle
 *   DATETIME       DATE
 *   NUMERIC        NUMBER
 *   VARCHAR        VARCHAR
 *   CLOB           CLOB
 *   
 * </code>
 */
 
class PxDurationCBSSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {
    
    @Override
    public String getUpdateStatement(DBType dbtype) {        
        // The row is located by the composite key proj_id plus cbs_id, bound at 14 and 15 after
        // the thirteen SET values.
        String updateStmt = "UPDATE TaskCBSX " +
                "SET target_end_date=?,target_start_date=?,bs_name=?,act_start_date=?,remain_end_date=?,remain_drtn_hr_cnt=?,total_percent_complete=?,total_drtn_hr_cnt=?,remain_start_date=?,act_drtn_hr_cnt=?,rig_proj_id=?,act_end_date=?,roj_short_name=? " +
                "WHERE proj_id=? AND cbs_id=?";
        // Both branches return the same string because nothing in this statement uses a
        // database-specific date function.
        switch(dbtype) {
        case SqlServer:
            return updateStmt;
        default:    
            return updateStmt;          
        }
    }
    @Override
    public String getInsertStatement(DBType dbtype) {
        // Fifteen placeholders, matching the fifteen columns listed before it.
        String valuesClause = " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        String insertStmt = "INSERT INTO TaskCBSX " +
            "(target_end_date,target_start_date,bs_name,act_start_date,remain_end_date,remain_drtn_hr_cnt,total_percent_complete,total_drtn_hr_cnt,remain_start_date,act_drtn_hr_cnt,rig_proj_id,act_end_date,roj_short_name,proj_id,cbs_id)" +
            valuesClause;
        switch(dbtype) {
        case SqlServer:
            return insertStmt;
        default:    
            return insertStmt;          
        }
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create) throws PhoenixException {
        // Cast outside the try: a wrong object type surfaces as ClassCastException, not
        // PhoenixException.
        PxDurationCBS obj = (PxDurationCBS)bo;          
        try {
            // Positions 1 to 13 follow the SET list order; for example, PlannedFinish goes to
            // target_end_date and PlannedStart to target_start_date.
            bind(pstmt, 1, obj.getPlannedFinish());
            bind(pstmt, 2, obj.getPlannedStart());
            bind(pstmt, 3, obj.getProjectName());
            bind(pstmt, 4, obj.getActualStart());
            bind(pstmt, 5, obj.getRemainingFinish());
            bind(pstmt, 6, obj.getRemainingDuration());
            bind(pstmt, 7, obj.getDurationPercentComplete());
            bind(pstmt, 8, obj.getPlannedDuration());
            bind(pstmt, 9, obj.getRemainingStart());
            bind(pstmt, 10, obj.getActualDuration());
            // Position 11 fills rig_proj_id with the project's original id, which is separate from
            // the proj_id key bound at 14.
            bind(pstmt, 11, obj.getProjectOriginalId());
            bind(pstmt, 12, obj.getActualFinish());
            bind(pstmt, 13, obj.getProjectShortName());
            bind(pstmt, 14, obj.getProjectId());
            bind(pstmt, 15, obj.getCBSId());
            pstmt.addBatch(); 
        } catch (Exception e) {
            // Binding or batching failures are wrapped in PhoenixException, keeping the cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
