/*
 * Builds the update and insert SQL for rows of the wbshierarchy view and binds one PxWbsHierarchy
 * object's fifteen values into a PreparedStatement batch. Both statements take fifteen
 * placeholders in the same order. The update sets thirteen columns and keys on parentobjectid and
 * childobjectid, while the insert lists those two key columns last. addBusinessObjectToBatch
 * therefore fills positions 1 to 15 the same way whatever isCreate says, and the values fit either
 * statement. No timestamp columns are written, so neither statement needs a database-specific date
 * function.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxWbsHierarchy;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * @stereotype data-source
 * 
 * PxWbsHierarchy SQL provider
 * 
 */
class PxWbsHierarchySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    //-----------------------------------------------------------------------
    // PxBusinessObjectSqlProvider Interface
    //-----------------------------------------------------------------------

    /**
     * <pre>
        UPDATE wbshierarchy SET 
         childhaschildren=?
        ,childname=?
        ,parentname=?
        ,levelsbetween=?
        ,parentlevelsbelowroot=?
        ,childprojectid=?
        ,childlevelsbelowroot=?
        ,childid=?
        ,fullpathname=?
        ,parentprojectid=?
        ,parentsequencenumber=?
        ,parentid=?
        ,childsequencenumber=? 
        WHERE parentobjectid=? AND childobjectid=?
        </pre>
     *
     * @mapping update
     * @view wbshierarchy
     * @param dbType {@link DBType}
     * @return the update statement for the given database type
     */
    @Override
    public String getUpdateStatement(DBType dbType)
    {
        // Both branches return identical text because this statement calls no date function; any
        // column added here must be added to both branches.
        switch (dbType)
        {
            case SqlServer:
                // Positions 14 and 15 fall in the WHERE clause, so an update whose parent and
                // child object id pair matches no row affects zero rows.
                return "UPDATE wbshierarchy SET " +
                       "childhaschildren=?," +
                       "childname=?," +
                       "parentname=?," +
                       "levelsbetween=?," +
                       "parentlevelsbelowroot=?," +
                       "childprojectid=?," +
                       "childlevelsbelowroot=?," +
                       "childid=?," +
                       "fullpathname=?," +
                       "parentprojectid=?," +
                       "parentsequencenumber=?," +
                       "parentid=?," +
                       "childsequencenumber=? " +
                       "WHERE parentobjectid=? AND childobjectid=?";
            default:
                return "UPDATE wbshierarchy SET " +
                       "childhaschildren=?," +
                       "childname=?," +
                       "parentname=?," +
                       "levelsbetween=?," +
                       "parentlevelsbelowroot=?," +
                       "childprojectid=?," +
                       "childlevelsbelowroot=?," +
                       "childid=?," +
                       "fullpathname=?," +
                       "parentprojectid=?," +
                       "parentsequencenumber=?," +
                       "parentid=?," +
                       "childsequencenumber=? " +
                       "WHERE parentobjectid=? AND childobjectid=?";
        }
    }

    /**
     * <pre>
        INSERT INTO wbshierarchy (
         childhaschildren
        ,childname
        ,parentname
        ,levelsbetween
        ,parentlevelsbelowroot
        ,childprojectid
        ,childlevelsbelowroot
        ,childid
        ,fullpathname
        ,parentprojectid
        ,parentsequencenumber
        ,parentid
        ,childsequencenumber
        ,parentobjectid
        ,childobjectid
        ) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        </pre>
     *
     * @mapping insert
     * @view wbshierarchy
     * @param dbType {@link DBType}
     * @return the insert statement for the given database type
     */
    @Override
    public String getInsertStatement(DBType dbType)
    {
        // As in the update, both branches are identical; the column order must match bind
        // positions 1 to 15 in addBusinessObjectToBatch, with parentobjectid and childobjectid at
        // 14 and 15.
        switch (dbType)
        {
            case SqlServer:
                return "INSERT INTO wbshierarchy (" +
                       "childhaschildren," +
                       "childname," +
                       "parentname," +
                       "levelsbetween," +
                       "parentlevelsbelowroot," +
                       "childprojectid," +
                       "childlevelsbelowroot," +
                       "childid," +
                       "fullpathname," +
                       "parentprojectid," +
                       "parentsequencenumber," +
                       "parentid," +
                       "childsequencenumber," +
                       "parentobjectid," +
                       "childobjectid" +
                       ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO wbshierarchy (" +
                       "childhaschildren," +
                       "childname," +
                       "parentname," +
                       "levelsbetween," +
                       "parentlevelsbelowroot," +
                       "childprojectid," +
                       "childlevelsbelowroot," +
                       "childid," +
                       "fullpathname," +
                       "parentprojectid," +
                       "parentsequencenumber," +
                       "parentid," +
                       "childsequencenumber," +
                       "parentobjectid," +
                       "childobjectid" +
                       ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Add PxWbsHierarchy to the PreparedStatement batch
     *
     * @param bo        PxWbsHierarchy object
     * @param pstmt     PreparedStatement
     * @param isCreate  create flag; the same values are bound for insert and update
     * @throws PhoenixException
     */
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
        throws PhoenixException
    {
        // The cast sits outside the try, so an object of another type surfaces as a
        // ClassCastException rather than a PhoenixException.
        PxWbsHierarchy obj = (PxWbsHierarchy)bo;
        try
        {
            // Each index must match its placeholder position in both statements; for example,
            // index 5 fills parentlevelsbelowroot from getParentDepth, and index 7 fills
            // childlevelsbelowroot from getChildDepth.
            bind(pstmt, 1, obj.getChildHasChildren());
            bind(pstmt, 2, obj.getChildName());
            bind(pstmt, 3, obj.getParentName());
            bind(pstmt, 4, obj.getLevelsBetween());
            bind(pstmt, 5, obj.getParentDepth());
            bind(pstmt, 6, obj.getChildProjectId());
            bind(pstmt, 7, obj.getChildDepth());
            // The childid column takes the child's short name, not an object id; the child object
            // id goes to index 15.
            bind(pstmt, 8, obj.getChildShortName());
            bind(pstmt, 9, obj.getFullPath());
            bind(pstmt, 10, obj.getParentProjectId());
            bind(pstmt, 11, obj.getParentSequenceNumber());
            // The parentid column likewise takes the parent's short name; the parent object id
            // goes to index 14.
            bind(pstmt, 12, obj.getParentShortName());
            bind(pstmt, 13, obj.getChildSequenceNumber());
            // Indexes 14 and 15 are the row key: the WHERE pair of the update, or the last two
            // columns of the insert.
            bind(pstmt, 14, obj.getParentObjectId());
            bind(pstmt, 15, obj.getChildObjectId());
            // Queues this row's parameters; nothing is executed here, so the statement runs only
            // when its batch is executed.
            pstmt.addBatch();
        }
        catch (Exception e)
        {
            // Wraps any failure from binding or queueing, keeping the original message and cause.
            throw new PhoenixException(e.getMessage(), e);
        }
    }

}
