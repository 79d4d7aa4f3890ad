/*
 * Builds the SQL and the parameter binding that write activity period actual rows into the
 * taskfinx table, keyed by fin_dates_id and task_id. The caller gets the insert or update text for
 * its DBType and prepares it. It then passes each ActivityPeriodActual to
 * addBusinessObjectToBatch, which fills three placeholders and queues the row. Timestamps come
 * from getDate() on SqlServer and sysdate otherwise.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This class provides the insert and update SQL and the batch binding for the ActivityPeriodActual class.
 */
class PxActivityPeriodActualSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    @Override
    public String getUpdateStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                // wbsobjectid is the only data column, so the update binds it at position 1 and
                // the keys fin_dates_id and task_id at 2 and 3. The insert lists the same three
                // columns in the same order.
                stmt = "UPDATE taskfinx SET wbsobjectid=?,update_date=getDate() WHERE fin_dates_id=? AND task_id=?";
                break;
            default:
                stmt = "UPDATE taskfinx SET wbsobjectid=?,update_date=sysdate WHERE fin_dates_id=? AND task_id=?";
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
                stmt = "INSERT INTO taskfinx (wbsobjectid,fin_dates_id,task_id,create_date,update_date) VALUES (?,?,?,getDate(),getDate())";
                break;
            default:
                stmt = "INSERT INTO taskfinx (wbsobjectid,fin_dates_id,task_id,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)";
                break;
        }

        return stmt;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                         boolean isCreate)
                                         throws PhoenixException
    {
        ActivityPeriodActual obj = (ActivityPeriodActual)bo;

        try
        {
            bind(pstmt, 1, obj.getWbsId());
            bind(pstmt, 2, obj.getFinancialPeriodId());
            // The key task_id is filled from getActivityId(), and fin_dates_id at position 2 from
            // getFinancialPeriodId().
            bind(pstmt, 3, obj.getActivityId());

            pstmt.addBatch();
        }
        catch(Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
