/*
 * Writes PxWbsHierarchy parent/child link rows to wbshierarchy in batches. Unlike a shared layout,
 * the two statements differ in size: the update has fifteen SET markers plus the key, sixteen in
 * total, while the insert has fifteen markers and draws the key from WBSHIERARCHY_SEQ.
 * addBusinessObjectToBatch binds the fifteen shared values identically for both and adds the key
 * only when isCreate is false, so the caller must pass an isCreate that matches the statement it
 * prepared.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxWbsHierarchy;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Sql provider for PxWbsHierarchy business object.
 *
 */
class PxWbsHierarchySqlProvider extends PxBusinessObjectBase implements
        PxBusinessObjectSqlProvider {
    /**
     * Sixteen markers: fifteen SET columns and wbshierarchy_id in the WHERE clause. No date column
     * is set.
     */
    private static final String UPDATE_STATEMENT_ORA =
            "UPDATE wbshierarchy SET childobjectid=?,parentname=?,"
            + "childhaschildren=?,parentid=?,levelsbetween=?,"
            + "parentsequencenumber=?,childsequencenumber=?,parentlevelsbelowroot=?,"
            + "childprojectid=?,parentprojectid=?,childlevelsbelowroot=?,"
            + "fullpathname=?,childid=?,parentobjectid=?,childname=? WHERE wbshierarchy_id=?";
    /**
     * Fifteen bound markers; the sixteenth value, wbshierarchy_id, comes from the sequence, and no
     * create_date or update_date is written.
     */
    private static final String INSERT_STATEMENT_ORA =
            "INSERT INTO wbshierarchy (childobjectid,parentname,childhaschildren,parentid,"
            + "levelsbetween,parentsequencenumber,childsequencenumber,parentlevelsbelowroot,"
            + "childprojectid,parentprojectid,childlevelsbelowroot,fullpathname,childid,parentobjectid,"
            + "childname,wbshierarchy_id) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,WBSHIERARCHY_SEQ.nextval)";

    public String getUpdateStatement() {
        return UPDATE_STATEMENT_ORA;
    }

    public String getInsertStatement() {
        return INSERT_STATEMENT_ORA;
    }

    /**
     * Whether the key is bound depends on isCreate, so a true value with the update statement, or
     * false with the insert, leaves the bound count out of line with the markers (fifteen vs
     * sixteen).
     */
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
        PxWbsHierarchy obj = (PxWbsHierarchy) bo;

        try {
            int i = 1;
            setValue(pstmt, i++, obj.getChildObjectId()); 
            setValue(pstmt, i++, obj.getParentName()); 
            setValue(pstmt, i++, obj.getChildHasChildren()); 
            // The parent's short name is bound to parentid at index 4, and the child's short name
            // to childid at index 13.
            setValue(pstmt, i++, obj.getParentShortName()); 
            setValue(pstmt, i++, obj.getLevelsBetween()); 
            setValue(pstmt, i++, obj.getParentSequenceNumber()); 
            setValue(pstmt, i++, obj.getChildSequenceNumber()); 
            // Depths are stored as levels below root: parent depth at index 8 and child depth at
            // index 11.
            setValue(pstmt, i++, obj.getParentDepth());
            setValue(pstmt, i++, obj.getChildProjectId());
            setValue(pstmt, i++, obj.getParentProjectId());
            setValue(pstmt, i++, obj.getChildDepth());
            setValue(pstmt, i++, obj.getFullPath());
            setValue(pstmt, i++, obj.getChildShortName());
            setValue(pstmt, i++, obj.getParentObjectId());
            // After this line i is 16, which is the position of the update's WHERE marker.
            setValue(pstmt, i++, obj.getChildName());
            // inserts take the id from the sequence, so it is bound only for updates
            if (!isCreate) {
              setValue(pstmt, i++, obj.getPxWbsHierarchyId());
            }
            pstmt.addBatch();
        } catch (Exception e) {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
