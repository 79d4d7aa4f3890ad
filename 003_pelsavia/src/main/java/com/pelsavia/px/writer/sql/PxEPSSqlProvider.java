/*
 * Supplies UPDATE and INSERT statements for the co_project_wbsx table and binds one Projwbs
 * object's nine values as a batch row, keyed by proj_id, which is last in both statements.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Provides SQL update statements
 */
class PxEPSSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {

    /**
     * Unlike the other tables here, the timestamp columns are create_ts and update_ts; wbs_id is
     * an ordinary SET column, while proj_id is the key.
     */
    private static final String UPDATE_STATEMENT_ORA = "UPDATE co_project_wbsx SET name=?,anticipatedstartdate=?,independentetclaborunits=?,obsobjectid=?,anticipatedfinishdate=?,parentepsobjectid=?,obsname=?,wbs_id=?,update_ts=sysdate WHERE proj_id=?";
    private static final String INSERT_STATEMENT_ORA = "INSERT INTO co_project_wbsx (name,anticipatedstartdate,independentetclaborunits,obsobjectid,anticipatedfinishdate,parentepsobjectid,obsname,wbs_id,proj_id,create_ts,update_ts) VALUES (?,?,?,?,?,?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement() {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement() {
        return INSERT_STATEMENT_ORA;
    }

    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
        Projwbs obj = (Projwbs) bo;
        try {
            int i = 1;
            setValue(pstmt, i++, obj.getName());
            setValue(pstmt, i++, obj.getAnticipatedStart());
            setValue(pstmt, i++, obj.getIndependentETCLaborUnits());
            setValue(pstmt, i++, obj.getObsId());
            setValue(pstmt, i++, obj.getAnticipatedFinish());
            // Column parentepsobjectid takes the parent WBS id.
            setValue(pstmt, i++, obj.getParentWbsId());
            setValue(pstmt, i++, obj.getObsName());
            setValue(pstmt, i++, obj.getWbsId());
            // Placeholder 9, the proj_id key, bound after wbs_id to match both statements' order.
            setValue(pstmt, i++, obj.getProjectId());
            pstmt.addBatch();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

}
