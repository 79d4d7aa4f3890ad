/*
 * Builds the SQL and the parameter binding that write account hierarchy rows into the
 * costaccounthierarchy table. A caller gets the insert or update text for a DBType and prepares
 * it. It then passes each PxAccountHierarchy to addBusinessObjectToBatch, which fills the thirteen
 * placeholders and queues the row. Both statements list the eleven data columns first and the
 * parentobjectid and childobjectid keys last, so one binding order serves both.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxAccountHierarchy;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This class provides the insert and update SQL and the batch binding for the PxAccountHierarchy class.
 */
class PxAccountHierarchySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    /**
     * Both switch branches return the same text, so dbType does not change the result. A null
     * dbType still throws NullPointerException at the switch, as switching on a null enum does.
     */
    @Override
    public String getUpdateStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                stmt = "UPDATE costaccounthierarchy SET parentid=?,childhaschildren=?,childname=?,childid=?,parentname=?,levelsbetween=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,fullpathname=?,parentsequencenumber=?,childsequencenumber=? WHERE parentobjectid=? AND childobjectid=?";
                break;
            default:
                stmt = "UPDATE costaccounthierarchy SET parentid=?,childhaschildren=?,childname=?,childid=?,parentname=?,levelsbetween=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,fullpathname=?,parentsequencenumber=?,childsequencenumber=? WHERE parentobjectid=? AND childobjectid=?";
                break;
        }

        return stmt;
    }

    /**
     * The column order here is the update's SET list followed by its WHERE keys. That gives 11 + 2
     * = 13 placeholders, each in the same position as in the update.
     */
    @Override
    public String getInsertStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                stmt = "INSERT INTO costaccounthierarchy (parentid,childhaschildren,childname,childid,parentname,levelsbetween,parentlevelsbelowroot,childlevelsbelowroot,fullpathname,parentsequencenumber,childsequencenumber,parentobjectid,childobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            default:
                stmt = "INSERT INTO costaccounthierarchy (parentid,childhaschildren,childname,childid,parentname,levelsbetween,parentlevelsbelowroot,childlevelsbelowroot,fullpathname,parentsequencenumber,childsequencenumber,parentobjectid,childobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
        }

        return stmt;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                         boolean isCreate)
                                         throws PhoenixException
    {
        // The cast sits outside the try block, so an object of another type throws
        // ClassCastException directly instead of being wrapped in PhoenixException.
        PxAccountHierarchy obj = (PxAccountHierarchy)bo;

        try
        {
            bind(pstmt, 1, obj.getParentId());
            bind(pstmt, 2, obj.getChildHasChildren());
            bind(pstmt, 3, obj.getChildName());
            bind(pstmt, 4, obj.getChildId());
            bind(pstmt, 5, obj.getParentName());
            bind(pstmt, 6, obj.getLevelsBetween());
            bind(pstmt, 7, obj.getParentLevelsBelowRoot());
            bind(pstmt, 8, obj.getChildLevelsBelowRoot());
            // Position 9 fills fullpathname from getFullPath(). Positions 12 and 13 are the parent
            // and child object ids, which the update uses as its key.
            bind(pstmt, 9, obj.getFullPath());
            bind(pstmt, 10, obj.getParentSequenceNumber());
            bind(pstmt, 11, obj.getChildSequenceNumber());
            bind(pstmt, 12, obj.getParentObjectId());
            bind(pstmt, 13, obj.getChildObjectId());

            // The row is queued only after all thirteen positions are set, so a bind that throws
            // means addBatch is skipped for this object.
            pstmt.addBatch();
        }
        catch(Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
