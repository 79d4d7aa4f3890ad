/*
 * Supplies the SQL text and binding used to write activity document rows into taskdocx in batches.
 * The key taskdoc_id comes from the object and is placeholder 7 in both the insert and the update.
 * addBusinessObjectToBatch binds the same seven values whether isCreate is true or false.
 * create_date and update_date are stamped by the database with sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityDocument;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityDocumentSqlProvider extends PxBusinessObjectBase 
    implements PxBusinessObjectSqlProvider
{
    /**
     * An update refreshes update_date with database time and leaves create_date untouched.
     */
    private static final String  UPDATE_STATEMENT_ORA = "UPDATE taskdocx "+
                                                     "SET documenttitle=?,activityid=?,wbsname=?," +
                                                     "wbscode=?,projectid=?,activityname=?,update_date=sysdate " +
                                                     "WHERE taskdoc_id=?";
    private static final String  INSERT_STATEMENT_ORA = "INSERT INTO taskdocx " +
                                                     "(documenttitle,activityid,wbsname," +
                                                     "wbscode,projectid,activityname,taskdoc_id,create_date,update_date) " +
                                                     "VALUES (?,?,?,?,?,?,?,sysdate,sysdate)"; 
    
    public String getUpdateStatement()
    {
        return UPDATE_STATEMENT_ORA;
    }
    
    public String getInsertStatement()
    {
        return INSERT_STATEMENT_ORA;
    }
    
    public void addBusinessObjectToBatch(Object bo, PreparedStatement  pstmt, boolean isCreate)
        throws PhoenixException
    {
        // Cast before the try, so a wrong object type throws ClassCastException rather than
        // PhoenixException.
        ActivityDocument obj = (ActivityDocument) bo;
        
        try {
            // Several columns take differently named getters: activityid gets getActivityCode,
            // wbscode gets getWbsShortName and projectid gets getProjectShortName. The call order
            // must match the column order of both statements.
            setValue(pstmt,   1, obj.getDocumentTitle());
            setValue(pstmt,   2, obj.getActivityCode());
            setValue(pstmt,   3, obj.getWbsName());
            setValue(pstmt,   4, obj.getWbsShortName());
            setValue(pstmt,   5, obj.getProjectShortName());
            setValue(pstmt,   6, obj.getActivityName());
            setValue(pstmt,   7, obj.getActivityDocumentId());
            
            pstmt.addBatch();
        } catch(Exception e) {
            // Any binding or batching failure is rethrown as PhoenixException with the original
            // message and cause.
            throw new PhoenixException(e.getMessage(),e);
        }
    }
}
