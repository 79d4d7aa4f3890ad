/*
 * Builds projpcatx insert and update SQL for the caller's database type and queues one
 * ProjectProjectCode per call onto the caller's prepared batch statement. A row is keyed by the
 * pair proj_id and proj_catg_type_id, bound last at indexes 5 and 6 after four descriptive values.
 * This lets the same binding fit the update's WHERE clause and the insert's column order.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectProjectCode;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Supplies the SQL statements and parameter binding for rows of the projpcatx table,
 * keyed by proj_id and proj_catg_type_id.
 */
class PxProjectProjectCodeSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // The branches differ only in the timestamp function: getDate() for SqlServer and sysdate
        // for every other type.
        switch( dbType )
        {
            case SqlServer:
                return "UPDATE projpcatx SET projectcodedescription=?,projectname=?,projectcodetypename=?,projectcodevalue=?,update_date=getDate() WHERE proj_id=? AND proj_catg_type_id=?";
            default:
                return "UPDATE projpcatx SET projectcodedescription=?,projectname=?,projectcodetypename=?,projectcodevalue=?,update_date=sysdate WHERE proj_id=? AND proj_catg_type_id=?";
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch( dbType )
        {
            case SqlServer:
                // There are eight columns but six placeholders, because both date columns come
                // from the database clock.
                return "INSERT INTO projpcatx (projectcodedescription,projectname,projectcodetypename,projectcodevalue,proj_id,proj_catg_type_id,create_date,update_date) VALUES (?,?,?,?,?,?,getDate(),getDate())";
            default:
                return "INSERT INTO projpcatx (projectcodedescription,projectname,projectcodetypename,projectcodevalue,proj_id,proj_catg_type_id,create_date,update_date) VALUES (?,?,?,?,?,?,sysdate,sysdate)";
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        ProjectProjectCode obj = ( ProjectProjectCode )bo;
        
        try
        {
            // Column projectcodedescription takes getProjectCodeName and projectcodevalue takes
            // getShortName, in the order both column lists require.
            bind( pstmt, 1, obj.getProjectCodeName() );
            bind( pstmt, 2, obj.getProjectName() );
            bind( pstmt, 3, obj.getProjectCodeType() );
            bind( pstmt, 4, obj.getShortName() );
            bind( pstmt, 5, obj.getProjectId() );
            bind( pstmt, 6, obj.getProjectCodeTypeId() );

            pstmt.addBatch();

            return;
        }
        catch( Exception e )
        {
            // Wraps any bind or addBatch failure in a PhoenixException, keeping the original
            // message and cause.
            throw new PhoenixException( e.getMessage(),e );
        }
    }
    
}
