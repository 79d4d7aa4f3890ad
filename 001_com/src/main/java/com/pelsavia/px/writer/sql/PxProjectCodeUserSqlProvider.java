/*
 * Builds pcatuserx insert and update SQL for the caller's database type and queues one
 * ProjectCodeUser per call onto the caller's prepared batch statement. Three data values are bound
 * first and the two key values last. That order fits both the update's SET-then-WHERE layout and
 * the insert's column order.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectCodeUser;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Supplies the SQL statements and parameter binding for rows of the pcatuserx table,
 * keyed by proj_catg_id and user_id.
 */
class PxProjectCodeUserSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // SqlServer stamps update_date with getDate() and every other type uses sysdate, so the
        // timestamp comes from the database clock rather than from a bound parameter.
        switch( dbType )
        {
            case SqlServer:
                return "UPDATE pcatuserx SET username=?,codetypeobjectid=?,codevalue=?,update_date=getDate() WHERE proj_catg_id=? AND user_id=?";
            default:
                return "UPDATE pcatuserx SET username=?,codetypeobjectid=?,codevalue=?,update_date=sysdate WHERE proj_catg_id=? AND user_id=?";
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch( dbType )
        {
            case SqlServer:
                // There are seven columns but five placeholders, because the database function
                // fills create_date and update_date. This keeps the bind count at five for both
                // statements.
                return "INSERT INTO pcatuserx (username,codetypeobjectid,codevalue,proj_catg_id,user_id,create_date,update_date) VALUES (?,?,?,?,?,getDate(),getDate())";
            default:
                return "INSERT INTO pcatuserx (username,codetypeobjectid,codevalue,proj_catg_id,user_id,create_date,update_date) VALUES (?,?,?,?,?,sysdate,sysdate)";
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        ProjectCodeUser obj = ( ProjectCodeUser )bo;
        
        try
        {
            // Column codevalue at index 3 takes the project code short name. The key is
            // proj_catg_id at index 4 and user_id at index 5.
            bind( pstmt, 1, obj.getUserName() );
            bind( pstmt, 2, obj.getProjectCodeTypeId() );
            bind( pstmt, 3, obj.getProjectCodeShortName() );
            bind( pstmt, 4, obj.getProjectCodeId() );
            bind( pstmt, 5, obj.getUserId() );

            pstmt.addBatch();

            return;
        }
        catch( Exception e )
        {
            // A failure in any bind or in addBatch is rethrown as a PhoenixException that keeps
            // the original message and cause.
            throw new PhoenixException( e.getMessage(),e );
        }
    }
    
}
