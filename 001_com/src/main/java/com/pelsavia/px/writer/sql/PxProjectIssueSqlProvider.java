/*
 * Builds projissux insert and update SQL for the caller's database type and queues one
 * ProjectIssue per call onto the caller's prepared batch statement. Nine descriptive values are
 * bound at indexes 1 to 9 and the issue_id key at index 10. That order matches both the update's
 * SET-then-WHERE layout and the insert's column order.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Supplies the SQL statements and parameter binding for rows of the projissux table.
 */
class PxProjectIssueSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // The branches differ only in the update_date function: getDate() on SqlServer and sysdate
        // otherwise.
        switch( dbType )
        {
            case SqlServer:
                return "UPDATE projissux SET wbsname=?,activityname=?,activityid=?,resourcename=?,wbscode=?,projectid=?,rawtextnote=?,obsname=?,resourceid=?,update_date=getDate() WHERE issue_id=?";
            default:
                return "UPDATE projissux SET wbsname=?,activityname=?,activityid=?,resourcename=?,wbscode=?,projectid=?,rawtextnote=?,obsname=?,resourceid=?,update_date=sysdate WHERE issue_id=?";
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        switch( dbType )
        {
            case SqlServer:
                // There are twelve columns but ten placeholders, because the database sets
                // create_date and update_date.
                return "INSERT INTO projissux (wbsname,activityname,activityid,resourcename,wbscode,projectid,rawtextnote,obsname,resourceid,issue_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,getDate(),getDate())";
            default:
                return "INSERT INTO projissux (wbsname,activityname,activityid,resourcename,wbscode,projectid,rawtextnote,obsname,resourceid,issue_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,?,?,?,sysdate,sysdate)";
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        ProjectIssue obj = ( ProjectIssue )bo;
        
        try
        {
            // Several columns take values under other names: activityid gets getActivityCode,
            // wbscode gets getWbsShortName, projectid gets getProjectShortName, obsname gets
            // getResponsibleManager, and resourceid gets getResourceShortName.
            bind( pstmt, 1, obj.getWbsName() );
            bind( pstmt, 2, obj.getActivityName() );
            bind( pstmt, 3, obj.getActivityCode() );
            bind( pstmt, 4, obj.getResourceName() );
            bind( pstmt, 5, obj.getWbsShortName() );
            bind( pstmt, 6, obj.getProjectShortName() );
            bind( pstmt, 7, obj.getRawTextNote() );
            bind( pstmt, 8, obj.getResponsibleManager() );
            bind( pstmt, 9, obj.getResourceShortName() );
            bind( pstmt, 10, obj.getIssueId() );

            pstmt.addBatch();

            return;
        }
        catch( Exception e )
        {
            // Any failure during binding or queueing becomes a PhoenixException with the same
            // message and cause.
            throw new PhoenixException( e.getMessage(),e );
        }
    }
    
}
