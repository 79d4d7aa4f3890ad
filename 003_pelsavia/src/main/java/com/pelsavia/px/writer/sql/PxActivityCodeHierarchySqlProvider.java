/*
 * Supplies the SQL text and binding used to write activity code hierarchy rows in batches,
 * following the same pattern as the cost account hierarchy provider. Both statements list nineteen
 * data columns in one order. The insert takes its key from ACTIVITYCODEHIERARCHY_SEQ, while the
 * update names the row by a 20th placeholder. addBusinessObjectToBatch binds the nineteen shared
 * values for every row. It adds the key only when isCreate is false, then queues the row. The
 * caller must prepare the statement that matches the isCreate value it passes.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxActivityCodeHierarchy;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxActivityCodeHierarchySqlProvider extends PxBusinessObjectBase 
    implements PxBusinessObjectSqlProvider
{
    /**
     * The WHERE key is placeholder 20; every SET column before it lines up one for one with the
     * insert's column list.
     */
    private static final String  UPDATE_STATEMENT_ORA = "UPDATE activitycodehierarchy "+
                                                     "SET childcodevalueobjectid=?,parentcodevaluename=?,childhaschildren=?,codetypesequencenumber=?," +
                                                     "parentcodevalueshortname=?,levelsbetween=?,childcodevaluesequencenumber=?,parentcodevaluesequencenumber=?," +
                                                     "parentlevelsbelowroot=?,codetypeobjectid=?,childlevelsbelowroot=?,codetypeissecure=?," +
                                                     "fullpathname=?,childcodevalueshortname=?,codetypename=?," +
                                                     "codetypeprojectid=?,childcodevaluename=?,parentcodevalueobjectid=?,codetypescope=? " +
                                                     "WHERE activitycodehierarchy_id=?";
    /**
     * The key is drawn from the sequence by the database, which is why the VALUES list has
     * nineteen placeholders rather than twenty.
     */
    private static final String  INSERT_STATEMENT_ORA = "INSERT INTO activitycodehierarchy " +
                                                     "(childcodevalueobjectid,parentcodevaluename,childhaschildren,codetypesequencenumber," +
                                                     "parentcodevalueshortname,levelsbetween,childcodevaluesequencenumber,parentcodevaluesequencenumber," +
                                                     "parentlevelsbelowroot,codetypeobjectid,childlevelsbelowroot,codetypeissecure," +
                                                     "fullpathname,childcodevalueshortname,codetypename," +
                                                     "codetypeprojectid,childcodevaluename,parentcodevalueobjectid,codetypescope," +
                                                     "activitycodehierarchy_id) " +
                                                     "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
                                                     "ACTIVITYCODEHIERARCHY_SEQ.nextval)"; 
    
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
        // Cast before the try, so a wrong type throws ClassCastException unwrapped.
        PxActivityCodeHierarchy obj = (PxActivityCodeHierarchy) bo;
        
        try {
            // Several columns are filled from differently named getters. parentlevelsbelowroot and
            // childlevelsbelowroot take getParentDepth and getChildDepth, codetypeissecure takes
            // getIsSecure, codetypeprojectid takes getProjectId and codetypescope takes getScope.
            // The index of each call must match the column's position in both statements.
            setValue(pstmt,   1, obj.getChildObjectId());
            setValue(pstmt,   2, obj.getParentName());
            setValue(pstmt,   3, obj.getChildHasChildren());
            setValue(pstmt,   4, obj.getCodeTypeSequenceNumber());
            setValue(pstmt,   5, obj.getParentShortName());
            setValue(pstmt,   6, obj.getLevelsBetween());
            setValue(pstmt,   7, obj.getChildSequenceNumber());
            setValue(pstmt,   8, obj.getParentSequenceNumber());
            setValue(pstmt,   9, obj.getParentDepth());
            setValue(pstmt,  10, obj.getCodeTypeId());
            setValue(pstmt,  11, obj.getChildDepth());
            setValue(pstmt,  12, obj.getIsSecure());
            setValue(pstmt,  13, obj.getFullPath());
            setValue(pstmt,  14, obj.getChildShortName());
            setValue(pstmt,  15, obj.getCodeTypeName());
            setValue(pstmt,  16, obj.getProjectId());
            setValue(pstmt,  17, obj.getChildName());
            setValue(pstmt,  18, obj.getParentObjectId());
            setValue(pstmt,  19, obj.getScope());
            
            // Binding index 20 on the insert would refer to a placeholder that does not exist.
            // Omitting it on the update leaves the WHERE key unbound.
            if ( isCreate == false )  {
                // only for UpdateBatch
                setValue(pstmt,  20, obj.getPxActivityCodeHierarchyId());
            }
            
            pstmt.addBatch();
        } catch(Exception e) {
            // Wraps any binding or batching failure in PhoenixException, keeping the original
            // message and cause.
            throw new PhoenixException(e.getMessage(),e);
        }
    }
}
