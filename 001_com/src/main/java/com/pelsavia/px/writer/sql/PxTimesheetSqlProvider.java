/*
 * Provides the SQL and binding that write Timesheet objects into timeshtx, with each row keyed by
 * ts_id and rsrc_id. The caller chooses the statement by database type. addBusinessObjectToBatch
 * then binds four values, in an order valid for either statement, and queues the row.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Timesheet;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxTimesheetSqlProvider
    extends PxBusinessObjectBase
    implements PxBusinessObjectSqlProvider
{
    public String getUpdateStatement(DBType db)
    {
        // SqlServer stamps update_date with getDate(); all other database types fall through to
        // sysdate.
        switch (db) {
           case SqlServer:
              return "UPDATE timeshtx SET resourcename=?,resourceid=?," + 
                     "update_date=getDate() WHERE " +
                     "ts_id=? AND rsrc_id=?";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "UPDATE timeshtx SET resourcename=?,resourceid=?," + 
                     "update_date=sysdate WHERE " +
                     "ts_id=? AND rsrc_id=?";

         }
    }

    public String getInsertStatement(DBType db)
    {
        switch (db) {
           case SqlServer:
              // Both dates come from the database clock at insert time, so only four values are
              // bound.
              return "INSERT INTO timeshtx " +
                 "(resourcename,resourceid,ts_id," + 
                     "rsrc_id,create_date,update_date) VALUES " +
                 "(?,?,?," +
                  "?,getDate(),getDate())";
            // For all other db types, continue and return DEFAULT query.
            default:
              return "INSERT INTO timeshtx " +
                 "(resourcename,resourceid,ts_id," + 
                     "rsrc_id,create_date,update_date) VALUES " +
                 "(?,?,?," +
                  "?,sysdate,sysdate)";

         }
    }
 
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create)
    throws PhoenixException
    {   
        // The cast is outside the try, so a non-Timesheet object raises ClassCastException instead
        // of PhoenixException.
        Timesheet timesheet = (Timesheet) bo;
        try {
            // The resourcename column takes getResourceName, and resourceid at position 2 takes
            // getResourceShortName.
            bind(pstmt,1,timesheet.getResourceName());
            bind(pstmt,2,timesheet.getResourceShortName());
            // Positions 3 and 4 are ts_id and rsrc_id. They form the update's WHERE clause and the
            // last two insert columns.
            bind(pstmt,3,timesheet.getTimeSheetId());
            bind(pstmt,4,timesheet.getResourceId());
            pstmt.addBatch();
        } catch ( java.lang.Exception e ) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
