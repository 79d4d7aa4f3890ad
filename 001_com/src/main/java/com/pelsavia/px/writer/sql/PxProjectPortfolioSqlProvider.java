/*
 * Builds pfoliox insert and update SQL for the caller's database type and queues one
 * ProjectPortfolio per call onto the caller's prepared batch statement. It binds the username
 * before the pfolio_id key, so one order serves both statements.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectPortfolio;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Supplies the SQL statements and parameter binding for rows of the pfoliox table.
 */
class PxProjectPortfolioSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // update_date is stamped by getDate() on SqlServer and by sysdate elsewhere. The insert
        // sets create_date the same way, which leaves only two bound values.
        switch( dbType )
        {
            case SqlServer:
                return "UPDATE pfoliox SET username=?,update_date=getDate() WHERE pfolio_id=?";
            default:
                return "UPDATE pfoliox SET username=?,update_date=sysdate WHERE pfolio_id=?";
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch( dbType )
        {
            case SqlServer:
                return "INSERT INTO pfoliox (username,pfolio_id,create_date,update_date) VALUES (?,?,getDate(),getDate())";
            default:
                return "INSERT INTO pfoliox (username,pfolio_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        ProjectPortfolio obj = ( ProjectPortfolio )bo;
        
        try
        {
            // isCreate is not read; the same two binds fill either statement.
            bind( pstmt, 1, obj.getUserName() );
            bind( pstmt, 2, obj.getPortfolioId() );

            pstmt.addBatch();

            return;
        }
        catch( Exception e )
        {
            // Binding or batching errors are rethrown as a PhoenixException that keeps the
            // original message and cause.
            throw new PhoenixException( e.getMessage(),e );
        }
    }
    
}
