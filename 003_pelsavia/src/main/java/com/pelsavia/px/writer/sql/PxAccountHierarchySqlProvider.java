/*
 * Supplies the SQL text and parameter binding used to write cost account hierarchy rows in
 * batches. A caller prepares either the insert or the update statement from this provider. It then
 * passes each PxAccountHierarchy to addBusinessObjectToBatch, with isCreate saying which statement
 * it prepared. The method binds the thirteen shared columns in the order both statements list them
 * and queues the row with addBatch. Inserts take their key from COSTACCOUNTHIERARCHY_SEQ, so only
 * updates bind a key from the object.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxAccountHierarchy;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxAccountHierarchySqlProvider extends PxBusinessObjectBase 
    implements PxBusinessObjectSqlProvider
{
    /**
     * Placeholders 1 to 13 follow the insert's column order. The row key in the WHERE clause is
     * placeholder 14, bound only when isCreate is false.
     */
    private static final String  UPDATE_STATEMENT_ORA = "UPDATE costaccounthierarchy "+
                                                     "SET childobjectid=?,parentname=?,childid=?,childhaschildren=?,parentid=?,parentlevelsbelowroot=?," +
                                                     "levelsbetween=?,parentsequencenumber=?,childsequencenumber=?,childlevelsbelowroot=?," +
                                                     "fullpathname=?,parentobjectid=?,childname=? " +
                                                     "WHERE costaccounthierarchy_id=?";
    /**
     * The database assigns the key from the sequence's nextval for each inserted row, so the
     * insert has thirteen placeholders and no id from the object.
     */
    private static final String  INSERT_STATEMENT_ORA = "INSERT INTO costaccounthierarchy " +
                                                     "(childobjectid,parentname,childid,childhaschildren,parentid,parentlevelsbelowroot," +
                                                     "levelsbetween,parentsequencenumber,childsequencenumber,childlevelsbelowroot," +
                                                     "fullpathname,parentobjectid,childname," +
                                                     "costaccounthierarchy_id) " +
                                                     "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?," +
                                                     "COSTACCOUNTHIERARCHY_SEQ.nextval)"; 
    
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
        // The cast sits outside the try, so an object of the wrong type throws ClassCastException
        // directly, not wrapped in PhoenixException.
        PxAccountHierarchy obj = (PxAccountHierarchy) bo;
        
        try {
            setValue(pstmt,   1, obj.getChildObjectId());
            setValue(pstmt,   2, obj.getParentName());
            setValue(pstmt,   3, obj.getChildId());
            setValue(pstmt,   4, obj.getChildHasChildren());
            setValue(pstmt,   5, obj.getParentId());
            setValue(pstmt,   6, obj.getParentLevelsBelowRoot());
            setValue(pstmt,   7, obj.getLevelsBetween());
            setValue(pstmt,   8, obj.getParentSequenceNumber());
            setValue(pstmt,   9, obj.getChildSequenceNumber());
            setValue(pstmt,  10, obj.getChildLevelsBelowRoot());
            setValue(pstmt,  11, obj.getFullPath());
            setValue(pstmt,  12, obj.getParentObjectId());
            setValue(pstmt,  13, obj.getChildName());
            
            // isCreate must match the prepared statement. The insert has no 14th placeholder, and
            // skipping it on the update leaves the WHERE key unbound.
            if ( isCreate == false )  {
                // only for UpdateBatch
                setValue(pstmt,  14, obj.getPxAccountHierarchyId());
            }
            
            pstmt.addBatch();
        } catch(Exception e) {
            throw new PhoenixException(e.getMessage(),e);
        }
    }
}
