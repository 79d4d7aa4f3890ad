/*
 * Writes PxEpsHierarchy objects into epshierarchy, one row per parent and child pair identified by
 * parentobjectid and childobjectid. Both statements list thirteen descriptive columns and then the
 * two ids, giving fifteen parameters in the same order. Binding therefore does not depend on the
 * create flag. No timestamps are written, so the SqlServer and default branches return the same
 * text.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxEpsHierarchy;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * <code>
 *   SQL Server               Oracle
 *   DATETIME       DATE
 *   NUMERIC        NUMBER
 *   VARCHAR        VARCHAR
 *   CLOB           CLOB
 * </code>
 */
 
 class PxEpsHierarchySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {
       
    @Override
    public String getUpdateStatement(DBType dbtype) {
        // The update matches on both object ids, which are parameters 14 and 15.
        String updateStmt = "UPDATE epshierarchy " +
                "SET childhaschildren=?,childname=?,parentname=?,levelsbetween=?,parentlevelsbelowroot=?," +
                "childprojectid=?,childlevelsbelowroot=?,childid=?,fullpathname=?,parentprojectid=?,parentsequencenumber=?,parentid=?,childsequencenumber=? WHERE parentobjectid=? AND childobjectid=?";        
        switch(dbtype) {
        case SqlServer:        
            return updateStmt;        
        default:    
            return updateStmt;          
        }
    }    
    @Override
    public String getInsertStatement(DBType dbtype) {
        // Column order here must stay aligned with the update's SET order, since one binding
        // sequence fills both statements.
        String insertStmt = "INSERT INTO epshierarchy " +
                "(childhaschildren,childname,parentname,levelsbetween,parentlevelsbelowroot,childprojectid," +
                "childlevelsbelowroot,childid,fullpathname,parentprojectid,parentsequencenumber,parentid,childsequencenumber,parentobjectid,childobjectid)" +
                " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";        
        switch(dbtype) {
        case SqlServer:        
            return insertStmt;        
        default:    
            return insertStmt;          
        }
    }
    
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create) throws PhoenixException {
        // The cast precedes the try, so a wrong type throws ClassCastException unwrapped.
        PxEpsHierarchy obj = (PxEpsHierarchy)bo;               
        try {
            bind(pstmt, 1, obj.getChildHasChildren());
            bind(pstmt, 2, obj.getChildName());
            bind(pstmt, 3, obj.getParentName());
            bind(pstmt, 4, obj.getLevelsBetween());
            // Depth values fill the levelsbelowroot columns: parent depth at 5, child depth at 7.
            bind(pstmt, 5, obj.getParentDepth());
            bind(pstmt, 6, obj.getChildProjectId());
            bind(pstmt, 7, obj.getChildDepth());
            // Short names go to the id columns: the child short name to childid at 8, the parent
            // short name to parentid at 12.
            bind(pstmt, 8, obj.getChildShortName());
            bind(pstmt, 9, obj.getFullPath());
            bind(pstmt, 10, obj.getParentProjectId());
            bind(pstmt, 11, obj.getParentSequenceNumber());
            bind(pstmt, 12, obj.getParentShortName());
            bind(pstmt, 13, obj.getChildSequenceNumber());
            // The two object ids are bound last, at the positions the WHERE clause and the
            // insert's final columns expect.
            bind(pstmt, 14, obj.getParentObjectId());
            bind(pstmt, 15, obj.getChildObjectId());
            pstmt.addBatch(); 
        } catch (Exception e) {
            // Failures while binding are rethrown as PhoenixException carrying the original
            // exception.
            throw new PhoenixException(e.getMessage(), e);
        }       
    }
 }
