/*
 * Supplies the Oracle UPDATE and INSERT text for the wbsrsrcx table and binds one WbsResource into
 * a prepared statement's batch; a caller prepares whichever statement it needs from the getters,
 * then calls addBusinessObjectToBatch once per object.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * SqlStatements for class WbsResource.
 *
 */
class PxWbsResourceSqlProvider extends PxBusinessObjectBase implements
        PxBusinessObjectSqlProvider {

    /**
     * Seven placeholders: six column values, then the row key in the WHERE clause; update_date is
     * stamped by the database clock, not bound.
     */
    private final static String UPDATE_STATEMENT_ORA =
            "UPDATE wbsrsrcx SET " +
            "rolename=?,status=?,resourcename=?,wbscode=?,projectid=?,roleobjectid=?," +
            "update_date=sysdate" +
            " WHERE wbsrsrc_id=?";

    /**
     * The key wbsrsrc_id is the seventh placeholder here too, so one binding order fits both
     * statements.
     */
    private final static String INSERT_STATEMENT_ORA =
            "INSERT INTO wbsrsrcx (rolename,status," +
            "resourcename,wbscode,projectid,roleobjectid,wbsrsrc_id,create_date,update_date) " +
            "VALUES (?,?,?,?,?,?,?,sysdate,sysdate)";

    public String getUpdateStatement() {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement() {
        return INSERT_STATEMENT_ORA;
    }
    
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
            boolean isCreate) throws PhoenixException
    {
        WbsResource obj = (WbsResource)bo;

        try {
            setValue(pstmt,1,obj.getRoleName());
            setValue(pstmt,2,obj.getStatusCode());
            setValue(pstmt,3,obj.getResourceName());
            setValue(pstmt,4,obj.getWbsShortName());
            setValue(pstmt,5,obj.getProjectShortName());
            setValue(pstmt,6,obj.getRoleId());
            setValue(pstmt,7,obj.getWbsResourceId());

            // Queues the row only; nothing is written until the caller executes the batch.
            pstmt.addBatch();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(),e);
        }
    }

}
