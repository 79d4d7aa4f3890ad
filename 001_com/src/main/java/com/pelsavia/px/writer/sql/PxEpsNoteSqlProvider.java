package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This SQL providers constructs the SQL statments for storing various meta data for wbsnote's or Notebook’s.These include:      
 * table name : WBSMEMOX
 * columnMapping: WbsName => EPSNAME
 * 				 ProjectId => PROJECTID
 * 				 WbsShortName => EPSID
 *   			 WbsId => EPSOBJECTID
 *   			 Topic => NOTEBOOKTOPICNAME
 *   			 RawTextNote => RAWTEXTNOTE
 *   			wbsNoteId=>WBS_MEMO_ID (PK)
 * 
 */
class PxEpsNoteSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    /*  
    (non-Javadoc)
    * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#getInsertStatement(com.pelsavia.common.bo.DBType)
    */
    public String getInsertStatement( DBType type )
    {
        // Any DBType other than SqlServer takes the default branch, so a new database type gets
        // the sysdate form unless it is given its own case.
        switch ( type )
        {
            default:
                //primary key => wbs_memo_id
                return "INSERT INTO wbsmemox (epsname,projectid,epsid,epsobjectid,notebooktopicname,rawtextnote,wbs_memo_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,sysdate,sysdate)"; //$NON-NLS-1$
            // Same columns and placeholder order as the default branch; only the timestamp
            // function differs, so the binds in addBusinessObjectToBatch serve both.
            case SqlServer:
                return "INSERT INTO wbsmemox (epsname,projectid,epsid,epsobjectid,notebooktopicname,rawtextnote,wbs_memo_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,getDate(),getDate())"; //$NON-NLS-1$

        }
    }

    /*
    (non-Javadoc)
    * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#getUpdateStatement(com.pelsavia.common.bo.DBType)
    */
    public String getUpdateStatement( DBType type )
    {
        // Both branches keep wbs_memo_id as the seventh and last placeholder, matching the insert,
        // so one bind sequence fits either statement.
        switch ( type )
        {
            default:
                //set the update_date field to current date   
                return "UPDATE wbsmemox SET epsname=?,projectid=?,epsid=?,epsobjectid=?,notebooktopicname=?,rawtextnote=?,update_date=sysdate WHERE wbs_memo_id=?"; //$NON-NLS-1$
            case SqlServer:
                return "UPDATE wbsmemox SET epsname=?,projectid=?,epsid=?,epsobjectid=?,notebooktopicname=?,rawtextnote=?,update_date=getDate() WHERE wbs_memo_id=?"; //$NON-NLS-1$                
        }
    }

    /*
     (non-Javadoc)
     * @see com.pelsavia.px.writer.PxBusinessObjectSqlProvider#addBusinessObjectToBatch(java.lang.Object, java.sql.PreparedStatement, boolean)
     */
    public void addBusinessObjectToBatch( Object obj, PreparedStatement pstmt, boolean isInsert ) throws PhoenixException
    {
        // The cast sits outside the try, so a non-WbsNote argument raises ClassCastException
        // directly rather than a wrapped PhoenixException.
        WbsNote note = (WbsNote) obj;

        try
        {
            // The order of binds should match the insert statement 
            // returned from getInsertStatement.

            //do bindings inc the primary key bindings
            bind( pstmt, 1, note.getWbsName() );
            bind( pstmt, 2, note.getProjectId() );
            bind( pstmt, 3, note.getWbsShortName() );
            bind( pstmt, 4, note.getWbsId() );
            bind( pstmt, 5, note.getTopic() );
            bind( pstmt, 6, note.getRawTextNote() );
            // Index 7 is wbs_memo_id in both statements: the last insert value and the WHERE key
            // of the update, which is why it must stay last.
            bind( pstmt, 7, note.getWbsNoteId() ); //notice the order

            // End binding.

            pstmt.addBatch();
        }
        catch ( Exception e )
        {
            // Any bind or batch failure is rethrown as PhoenixException with the cause kept, so
            // callers see one checked type.
            throw new PhoenixException( e.getMessage(), e );
        }

    }
}
