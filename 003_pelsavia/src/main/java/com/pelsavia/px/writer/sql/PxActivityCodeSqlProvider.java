/*
 * Supplies the SQL text and binding used to write activity code rows into actvcodex in batches.
 * The key actv_code_id comes from the object and is placeholder 4 in both statements.
 * addBusinessObjectToBatch therefore binds the same four values regardless of isCreate. The create
 * and update dates are set by the database through sysdate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ActivityCode;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityCodeSqlProvider extends PxBusinessObjectBase 
    implements PxBusinessObjectSqlProvider
{
    /**
     * An update sets update_date to the database time and leaves create_date unchanged.
     */
    private static final String  UPDATE_STATEMENT_ORA = "UPDATE actvcodex "+
                                                     "SET codetypescope=?,codetypename=?," +
                                                     "projectobjectid=?,update_date=sysdate " +
                                                     "WHERE actv_code_id=?";
    private static final String  INSERT_STATEMENT_ORA = "INSERT INTO actvcodex " +
                                                     "(codetypescope,codetypename," +
                                                     "projectobjectid,actv_code_id,create_date,update_date) " +
                                                     "VALUES (?,?,?,?,sysdate,sysdate)"; 
    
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
        // Cast outside the try, so a wrong type is not wrapped in PhoenixException.
        ActivityCode obj = (ActivityCode) bo;
        
        try {
            // codetypename is filled from getActivityCodeType and projectobjectid from
            // getProjectId. The order must follow the column list shared by both statements.
            setValue(pstmt,   1, obj.getActivityCodeTypeScope());
            setValue(pstmt,   2, obj.getActivityCodeType());
            setValue(pstmt,   3, obj.getProjectId());
            setValue(pstmt,   4, obj.getActivityCodeId());
            
            pstmt.addBatch();
        } catch(Exception e) {
            throw new PhoenixException(e.getMessage(),e);
        }
    }
}
