/*
 * Gives the Oracle statements for the wbsstepx table and binds a WbsStep's names, project and step
 * id into a prepared statement's batch.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsStep;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * SqlStatements for class WbsStep.
 *
 */
class PxWbsStepSqlProvider extends PxBusinessObjectBase implements
        PxBusinessObjectSqlProvider
{
    /**
     * Four placeholders: three column values, then wbs_step_id in the WHERE clause; update_date is
     * set by the database clock.
     */
    private final static String UPDATE_STATEMENT_ORA =
            "UPDATE wbsstepx SET " +
            "wbsname=?,wbscode=?,projectid=?," +
            "update_date=sysdate" +
            " WHERE wbs_step_id=?";

    /**
     * wbs_step_id sits fourth here as well, so the same four bindings serve insert and update.
     */
    private final static String INSERT_STATEMENT_ORA =
            "INSERT INTO wbsstepx (wbsname,wbscode,projectid,wbs_step_id,create_date,update_date) " +
            "VALUES (?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement() {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement() {
        return INSERT_STATEMENT_ORA;
    }
    
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
            boolean isCreate) throws PhoenixException
    {
        WbsStep obj = (WbsStep)bo;
        try {
            setValue(pstmt,1,obj.getWbsName());
            setValue(pstmt,2,obj.getWbsShortName());
            setValue(pstmt,3,obj.getProjectShortName());
            setValue(pstmt,4,obj.getWbsStepId());
            // Queued only; the caller must execute the batch to write the row.
            pstmt.addBatch();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(),e);
        }
    }

}
