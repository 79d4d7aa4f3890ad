/*
 * Builds the insert and update SQL for pcatvalx rows and queues one ProjectCode per call onto a
 * batch statement the caller has prepared. It binds codetypename first and the proj_catg_id key
 * second, so the same binding fits both statements.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Supplies the SQL statements and parameter binding for rows of the pcatvalx table.
 */
class PxProjectCodeSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // Both branches return identical text, so every database type gets this update; the same
        // holds for the insert below.
        switch( dbType )
        {
            case SqlServer:
                return "UPDATE pcatvalx SET codetypename=? WHERE proj_catg_id=?";
            default:
                return "UPDATE pcatvalx SET codetypename=? WHERE proj_catg_id=?";
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch( dbType )
        {
            case SqlServer:
                return "INSERT INTO pcatvalx (codetypename,proj_catg_id) VALUES (?,?)";
            default:
                return "INSERT INTO pcatvalx (codetypename,proj_catg_id) VALUES (?,?)";
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        ProjectCode obj = ( ProjectCode )bo;
        
        try
        {
            // Index 1 takes the code type name and index 2 takes the proj_catg_id key, matching
            // both statements. isCreate does not change the order, and any failure here or in
            // addBatch is rethrown as a PhoenixException.
            bind( pstmt, 1, obj.getProjectCodeType() );
            bind( pstmt, 2, obj.getProjectCodeId() );
            pstmt.addBatch();

            return;
        }
        catch( Exception e )
        {
            throw new PhoenixException( e.getMessage(),e );
        }
    }
    
}
