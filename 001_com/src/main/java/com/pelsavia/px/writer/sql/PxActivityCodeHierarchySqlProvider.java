/*
 * Builds the SQL and the parameter binding that write activity code hierarchy rows, each a parent
 * and child code value pair, into the activitycodehierarchy table. A caller fetches the insert or
 * update text for a DBType and prepares it. It then passes each PxActivityCodeHierarchy to
 * addBusinessObjectToBatch, which fills nineteen placeholders and adds the row to the batch. Both
 * statements put the seventeen data columns first and the two object id keys last, so a single
 * binding order fits either statement.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxActivityCodeHierarchy;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * This class provides the insert and update SQL and the batch binding for the PxActivityCodeHierarchy class.
 */
class PxActivityCodeHierarchySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
    /**
     * The SqlServer branch and the default branch hold identical text, so the returned statement
     * is the same for every DBType value. A null dbType throws NullPointerException at the switch.
     */
    @Override
    public String getUpdateStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                stmt = "UPDATE activitycodehierarchy SET childhaschildren=?,codetypeissecure=?,childcodevaluename=?,codetypeobjectid=?,codetypeprojectid=?,parentcodevaluename=?,levelsbetween=?,codetypename=?,codetypesequencenumber=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,codetypescope=?,childcodevalueshortname=?,fullpathname=?,parentcodevaluesequencenumber=?,parentcodevalueshortname=?,childcodevaluesequencenumber=? WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?";
                break;
            default:
                stmt = "UPDATE activitycodehierarchy SET childhaschildren=?,codetypeissecure=?,childcodevaluename=?,codetypeobjectid=?,codetypeprojectid=?,parentcodevaluename=?,levelsbetween=?,codetypename=?,codetypesequencenumber=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,codetypescope=?,childcodevalueshortname=?,fullpathname=?,parentcodevaluesequencenumber=?,parentcodevalueshortname=?,childcodevaluesequencenumber=? WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?";
                break;
        }

        return stmt;
    }

    /**
     * The insert's column order is the update's SET list followed by its WHERE keys: 17 data
     * columns plus 2 keys gives 19 placeholders. Adding a column means changing both statements
     * and the binding positions together.
     */
    @Override
    public String getInsertStatement(com.pelsavia.common.bo.DBType dbType)
    {
        String stmt = "";

        switch(dbType)
        {
            case SqlServer:
                stmt = "INSERT INTO activitycodehierarchy (childhaschildren,codetypeissecure,childcodevaluename,codetypeobjectid,codetypeprojectid,parentcodevaluename,levelsbetween,codetypename,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,codetypescope,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
            default:
                stmt = "INSERT INTO activitycodehierarchy (childhaschildren,codetypeissecure,childcodevaluename,codetypeobjectid,codetypeprojectid,parentcodevaluename,levelsbetween,codetypename,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,codetypescope,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                break;
        }

        return stmt;
    }

    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt,
                                         boolean isCreate)
                                         throws PhoenixException
    {
        // The cast happens before the try block, so passing another type raises ClassCastException
        // rather than PhoenixException.
        PxActivityCodeHierarchy obj = (PxActivityCodeHierarchy)bo;

        try
        {
            bind(pstmt, 1, obj.getChildHasChildren());
            bind(pstmt, 2, obj.getIsSecure());
            bind(pstmt, 3, obj.getChildName());
            // Position 4 fills codetypeobjectid from getCodeTypeId(), and position 5 fills
            // codetypeprojectid from getProjectId().
            bind(pstmt, 4, obj.getCodeTypeId());
            bind(pstmt, 5, obj.getProjectId());
            bind(pstmt, 6, obj.getParentName());
            bind(pstmt, 7, obj.getLevelsBetween());
            bind(pstmt, 8, obj.getCodeTypeName());
            bind(pstmt, 9, obj.getCodeTypeSequenceNumber());
            // The parentlevelsbelowroot and childlevelsbelowroot columns are filled from
            // getParentDepth() and getChildDepth().
            bind(pstmt, 10, obj.getParentDepth());
            bind(pstmt, 11, obj.getChildDepth());
            bind(pstmt, 12, obj.getScope());
            bind(pstmt, 13, obj.getChildShortName());
            bind(pstmt, 14, obj.getFullPath());
            bind(pstmt, 15, obj.getParentSequenceNumber());
            bind(pstmt, 16, obj.getParentShortName());
            bind(pstmt, 17, obj.getChildSequenceNumber());
            // Positions 18 and 19 are the parent and child code value object ids. They are the
            // update's WHERE keys and the insert's last two columns.
            bind(pstmt, 18, obj.getParentObjectId());
            bind(pstmt, 19, obj.getChildObjectId());

            // The row is added to the batch only once all nineteen positions have been set; a bind
            // that throws skips this call.
            pstmt.addBatch();
        }
        catch(Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }
}
