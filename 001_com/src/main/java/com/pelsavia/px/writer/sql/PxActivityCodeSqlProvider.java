/*
 * Builds the SQL and the parameter binding that write activity code rows into the actvcodex table,
 * keyed by actv_code_id. The caller takes the insert or update text for its DBType and prepares
 * it. It then passes each ActivityCode to addBusinessObjectToBatch, which fills four placeholders
 * and queues the row. Timestamps come from getDate() on SqlServer and sysdate otherwise, not from
 * bound values.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This class provides the insert and update SQL and the batch binding for the ActivityCode class.
 */
class PxActivityCodeSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    @Override
    public String getUpdateStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                // Three columns are updated and actv_code_id is the key, so the key sits at
                // position 4 in both this statement and the insert.
                stmt = "UPDATE actvcodex SET codetypescope=?,codetypename=?,projectobjectid=?,update_date=getDate() WHERE actv_code_id=?";
                break;
            default:
                stmt = "UPDATE actvcodex SET codetypescope=?,codetypename=?,projectobjectid=?,update_date=sysdate WHERE actv_code_id=?";
                break;
        }

        return stmt;
    }

    @Override
    public String getInsertStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                stmt = "INSERT INTO actvcodex (codetypescope,codetypename,projectobjectid,actv_code_id,create_date,update_date) VALUES (?,?,?,?,getDate(),getDate())";
                break;
            default:
                stmt = "INSERT INTO actvcodex (codetypescope,codetypename,projectobjectid,actv_code_id,create_date,update_date) VALUES (?,?,?,?,sysdate,sysdate)";
                break;
        }

        return stmt;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                         boolean isCreate)
                                         throws PhoenixException
    {
        ActivityCode obj = (ActivityCode)bo;

        try
        {
            // The scope is bound through bindDescribed. Position 2, codetypename, takes
            // getActivityCodeType(), and position 3, projectobjectid, takes getProjectId().
            bindDescribed(pstmt, 1, obj.getActivityCodeTypeScope());
            bind(pstmt, 2, obj.getActivityCodeType());
            bind(pstmt, 3, obj.getProjectId());
            bind(pstmt, 4, obj.getActivityCodeId());

            pstmt.addBatch();
        }
        catch(Exception e)
        {
            // Any exception from binding or addBatch, including SQLException, is rethrown as
            // PhoenixException with the same message and the original as its cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
