/*
 * Supplies the SQL text and binding used to write activity code assignment rows into taskactvx in
 * batches. Unlike the hierarchy providers, the key taskactv_id comes from the object and sits at
 * placeholder 7 in both statements. addBusinessObjectToBatch therefore binds the same seven values
 * whether isCreate is true or false.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityActivityCodeSqlProvider extends PxBusinessObjectBase 
    implements PxBusinessObjectSqlProvider
{
    /**
     * sysdate is evaluated by the database, so update_date is the database time when the statement
     * runs. An update leaves create_date as it was.
     */
    private static final String  UPDATE_STATEMENT_ORA = "UPDATE taskactvx "+
                                                     "SET activitycodedescription=?,activitycodetypescope=?,activitycodetypename=?," +
                                                     "activitycodevalue=?,activityid=?,activityname=?,update_date=sysdate " +
                                                     "WHERE taskactv_id=?";
    private static final String  INSERT_STATEMENT_ORA = "INSERT INTO taskactvx " +
                                                     "(activitycodedescription,activitycodetypescope,activitycodetypename," +
                                                     "activitycodevalue,activityid,activityname,taskactv_id,create_date,update_date) " +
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
        // The cast is outside the try, so a wrong object type surfaces as ClassCastException
        // rather than PhoenixException.
        ActivityActivityCode obj = (ActivityActivityCode) bo;
        
        try {
            // Column and getter names differ here. activitycodedescription takes
            // getActivityCodeName, activitycodetypename takes getActivityCodeType,
            // activitycodevalue takes getShortName and activityid takes getActivityCode.
            // Reordering these calls would write values into the wrong columns of both statements.
            setValue(pstmt,   1, obj.getActivityCodeName());
            setValue(pstmt,   2, obj.getActivityCodeTypeScope());
            setValue(pstmt,   3, obj.getActivityCodeType());
            setValue(pstmt,   4, obj.getShortName());
            setValue(pstmt,   5, obj.getActivityCode());
            setValue(pstmt,   6, obj.getActivityName());
            setValue(pstmt,   7, obj.getActivityActivityCodeId());
            
            pstmt.addBatch();
        } catch(Exception e) {
            throw new PhoenixException(e.getMessage(),e);
        }
    }
}
