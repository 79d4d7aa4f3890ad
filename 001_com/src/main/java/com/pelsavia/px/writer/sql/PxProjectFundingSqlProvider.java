/*
 * Builds projfundx insert and update SQL for the caller's database type and queues one
 * ProjectFunding per call onto the caller's prepared batch statement. It binds two data values
 * before the proj_fund_id key, so the order fits both statements.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectFunding;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Supplies the SQL statements and parameter binding for rows of the projfundx table.
 */
class PxProjectFundingSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // update_date comes from getDate() on SqlServer and from sysdate on any other type. The
        // insert fills create_date the same way, so both statements bind only three values.
        switch( dbType )
        {
            case SqlServer:
                return "UPDATE projfundx SET projectid=?,epsobjectid=?,update_date=getDate() WHERE proj_fund_id=?";
            default:
                return "UPDATE projfundx SET projectid=?,epsobjectid=?,update_date=sysdate WHERE proj_fund_id=?";
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch( dbType )
        {
            case SqlServer:
                return "INSERT INTO projfundx (projectid,epsobjectid,proj_fund_id,create_date,update_date) VALUES (?,?,?,getDate(),getDate())";
            default:
                return "INSERT INTO projfundx (projectid,epsobjectid,proj_fund_id,create_date,update_date) VALUES (?,?,?,sysdate,sysdate)";
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        ProjectFunding obj = ( ProjectFunding )bo;
        
        try
        {
            // Column projectid takes getProjectName and epsobjectid takes getWbsId, in the order
            // the code binds them. isCreate leaves this order unchanged.
            bind( pstmt, 1, obj.getProjectName() );
            bind( pstmt, 2, obj.getWbsId() );
            bind( pstmt, 3, obj.getProjectFundingId() );

            pstmt.addBatch();

            return;
        }
        catch( Exception e )
        {
            // Any exception raised while binding or queueing the row surfaces as a
            // PhoenixException with the original as its cause.
            throw new PhoenixException( e.getMessage(),e );
        }
    }
    
}
