/*
 * Supplies the SQL and bindings that write WBS step records to the wbsstepx table: four bound
 * values per row, with create and update timestamps taken from the database clock. One binding
 * order fits both statements because each lists wbsname, wbscode, projectid, then wbs_step_id.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsStep;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxWbsStepSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        switch ( dbType )
        {
            case SqlServer:
                // SQL Server uses getDate() for the current time. update_date is refreshed on
                // every update while create_date is left as it was.
                return ( "UPDATE wbsstepx SET wbsname=?,wbscode=?,projectid=?,update_date=getDate() WHERE wbs_step_id=?" );

            default:
                // Every other database type uses sysdate instead.
                return ( "UPDATE wbsstepx SET wbsname=?,wbscode=?,projectid=?,update_date=sysdate WHERE wbs_step_id=?" );
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch ( dbType )
        {
            case SqlServer:
                // On insert, both timestamps are set from the same database clock.
                return ( "INSERT INTO wbsstepx (wbsname,wbscode,projectid,wbs_step_id,create_date,update_date) VALUES (?,?,?,?,getDate(),getDate())" );

            default:
                return ( "INSERT INTO wbsstepx (wbsname,wbscode,projectid,wbs_step_id,create_date,update_date) VALUES (?,?,?,?,sysdate,sysdate)" );
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        // The cast is outside the try, so a wrong type raises ClassCastException unwrapped.
        WbsStep obj = ( WbsStep ) bo;

        try
        {
            bind( pstmt, 1, obj.getWbsName() );
            bind( pstmt, 2, obj.getWbsShortName() );
            // The projectid column is filled from getProjectShortName.
            bind( pstmt, 3, obj.getProjectShortName() );
            // wbs_step_id comes last, matching the update's WHERE key and the fourth insert
            // column.
            bind( pstmt, 4, obj.getWbsStepId() );

            pstmt.addBatch();
        }
        catch ( Exception e )
        {
            throw new PhoenixException( e.getMessage(), e );
        }
    }

}
