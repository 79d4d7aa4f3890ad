/*
 * Builds the SQL and the parameter binding that write an activity's code assignment into the
 * taskactvx table, keyed by task_id and actv_code_type_id. The caller picks the insert or update
 * text for the DBType and prepares it. It then hands each ActivityActivityCode to
 * addBusinessObjectToBatch, which fills eight placeholders and queues the row. The create and
 * update timestamps are never bound: the database fills them through getDate() on SqlServer and
 * sysdate otherwise.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This class provides the insert and update SQL and the batch binding for the ActivityActivityCode class.
 */
class PxActivityActivityCodeSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    @Override
    public String getUpdateStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                // The update refreshes only update_date, so create_date keeps the value the insert
                // gave it.
                stmt = "UPDATE taskactvx SET activitycodetypescope=?,activityname=?,activityid=?,activitycodetypename=?,activitycodevalue=?,activitycodedescription=?,update_date=getDate() WHERE task_id=? AND actv_code_type_id=?";
                break;
            default:
                stmt = "UPDATE taskactvx SET activitycodetypescope=?,activityname=?,activityid=?,activitycodetypename=?,activitycodevalue=?,activitycodedescription=?,update_date=sysdate WHERE task_id=? AND actv_code_type_id=?";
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
                // Six data columns come first and the two key columns last, in the same order as
                // the update's SET and WHERE lists, so positions 7 and 8 hold the keys in both
                // statements.
                stmt = "INSERT INTO taskactvx (activitycodetypescope,activityname,activityid,activitycodetypename,activitycodevalue,activitycodedescription,task_id,actv_code_type_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,getDate(),getDate())";
                break;
            default:
                stmt = "INSERT INTO taskactvx (activitycodetypescope,activityname,activityid,activitycodetypename,activitycodevalue,activitycodedescription,task_id,actv_code_type_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,sysdate,sysdate)";
                break;
        }

        return stmt;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                         boolean isCreate)
                                         throws PhoenixException
    {
        ActivityActivityCode obj = (ActivityActivityCode)bo;

        try
        {
            // Only the scope goes through bindDescribed; the other seven positions use bind.
            bindDescribed(pstmt, 1, obj.getActivityCodeTypeScope());
            bind(pstmt, 2, obj.getActivityName());
            // Column activityid receives getActivityCode(), while the key task_id at position 7
            // receives getActivityId().
            bind(pstmt, 3, obj.getActivityCode());
            bind(pstmt, 4, obj.getActivityCodeType());
            bind(pstmt, 5, obj.getShortName());
            bind(pstmt, 6, obj.getActivityCodeName());
            bind(pstmt, 7, obj.getActivityId());
            bind(pstmt, 8, obj.getActivityCodeTypeId());

            pstmt.addBatch();
        }
        catch(Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
