/*
 * Builds the SQL and the parameter binding that write activity note rows into the taskmemox table,
 * keyed by memo_id. A caller obtains the insert or update text for a DBType and prepares it. It
 * then passes each ActivityNote to addBusinessObjectToBatch, which fills seven placeholders and
 * adds the row to the batch. Timestamps are never bound; the database supplies them with getDate()
 * on SqlServer and sysdate otherwise.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This class provides the insert and update SQL and the batch binding for the ActivityNote class.
 */
class PxActivityNoteSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    @Override
    public String getUpdateStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                // Six data columns are updated, and memo_id at position 7 is the key, matching its
                // place as the seventh insert column.
                stmt = "UPDATE taskmemox SET activityname=?,activityid=?,wbsobjectid=?,notebooktopicname=?,projectid=?,rawtextnote=?,update_date=getDate() WHERE memo_id=?";
                break;
            default:
                stmt = "UPDATE taskmemox SET activityname=?,activityid=?,wbsobjectid=?,notebooktopicname=?,projectid=?,rawtextnote=?,update_date=sysdate WHERE memo_id=?";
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
                stmt = "INSERT INTO taskmemox (activityname,activityid,wbsobjectid,notebooktopicname,projectid,rawtextnote,memo_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,getDate(),getDate())";
                break;
            default:
                stmt = "INSERT INTO taskmemox (activityname,activityid,wbsobjectid,notebooktopicname,projectid,rawtextnote,memo_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,sysdate,sysdate)";
                break;
        }

        return stmt;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                         boolean isCreate)
                                         throws PhoenixException
    {
        ActivityNote obj = (ActivityNote)bo;

        try
        {
            bind(pstmt, 1, obj.getActivityName());
            // Column activityid takes getActivityCode(), notebooktopicname at position 4 takes
            // getTopic(), and projectid at position 5 takes getProjectShortName().
            bind(pstmt, 2, obj.getActivityCode());
            bind(pstmt, 3, obj.getWbsId());
            bind(pstmt, 4, obj.getTopic());
            bind(pstmt, 5, obj.getProjectShortName());
            bind(pstmt, 6, obj.getRawTextNote());
            // Position 7 binds memo_id, which the update uses in its WHERE clause and the insert
            // writes as a column.
            bind(pstmt, 7, obj.getActivityNoteId());

            pstmt.addBatch();
        }
        catch(Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
