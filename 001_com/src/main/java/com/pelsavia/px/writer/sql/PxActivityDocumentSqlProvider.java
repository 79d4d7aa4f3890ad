/*
 * Builds the SQL and the parameter binding that write activity document rows into the taskdocx
 * table, keyed by taskdoc_id. A caller obtains the insert or update text for a DBType and prepares
 * it. It then passes each ActivityDocument to addBusinessObjectToBatch, which fills seven
 * placeholders and queues the row. The create and update timestamps are produced by the database
 * through getDate() on SqlServer and sysdate otherwise.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityDocument;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This class provides the insert and update SQL and the batch binding for the ActivityDocument class.
 */
class PxActivityDocumentSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    @Override
    public String getUpdateStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                // Six data columns are set and taskdoc_id is the key. In the insert the key is
                // also the seventh column, so position 7 holds it for either statement.
                stmt = "UPDATE taskdocx SET wbsname=?,activityname=?,activityid=?,wbscode=?,documenttitle=?,projectid=?,update_date=getDate() WHERE taskdoc_id=?";
                break;
            default:
                stmt = "UPDATE taskdocx SET wbsname=?,activityname=?,activityid=?,wbscode=?,documenttitle=?,projectid=?,update_date=sysdate WHERE taskdoc_id=?";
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
                stmt = "INSERT INTO taskdocx (wbsname,activityname,activityid,wbscode,documenttitle,projectid,taskdoc_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,getDate(),getDate())";
                break;
            default:
                stmt = "INSERT INTO taskdocx (wbsname,activityname,activityid,wbscode,documenttitle,projectid,taskdoc_id,create_date,update_date) VALUES (?,?,?,?,?,?,?,sysdate,sysdate)";
                break;
        }

        return stmt;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                         boolean isCreate)
                                         throws PhoenixException
    {
        ActivityDocument obj = (ActivityDocument)bo;

        try
        {
            bind(pstmt, 1, obj.getWbsName());
            bind(pstmt, 2, obj.getActivityName());
            // Column activityid takes getActivityCode(), wbscode takes getWbsShortName(), and
            // projectid at position 6 takes getProjectShortName().
            bind(pstmt, 3, obj.getActivityCode());
            bind(pstmt, 4, obj.getWbsShortName());
            bind(pstmt, 5, obj.getDocumentTitle());
            bind(pstmt, 6, obj.getProjectShortName());
            bind(pstmt, 7, obj.getActivityDocumentId());

            // The row is queued only after all seven positions are bound; an exception from any
            // bind skips this call.
            pstmt.addBatch();
        }
        catch(Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
