/*
 * Builds the insert and update SQL for projectcodehierarchy rows and queues one row per call onto
 * a batch statement the caller has prepared. The caller picks a statement text from
 * getInsertStatement or getUpdateStatement for its database type and prepares it. It then calls
 * addBusinessObjectToBatch once per PxProjectCodeHierarchy, and running the batch is left to the
 * caller. Both statement texts list the nineteen data columns first and the two key columns last,
 * so one fixed binding order fills either statement.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxProjectCodeHierarchy;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

/**
 * Supplies the SQL statements and parameter binding for rows of the projectcodehierarchy table.
 */
class PxProjectCodeHierarchySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{

    @Override
    public String getUpdateStatement( DBType dbType )
    {
        // Both branches return the same text, so every DBType gets this update. Its 21
        // placeholders are the 19 SET columns followed by parentcodevalueobjectid and
        // childcodevalueobjectid in the WHERE clause.
        switch( dbType )
        {
            case SqlServer:
                return "UPDATE projectcodehierarchy SET childhaschildren=?,codetypeissecure=?,codetypeweight=?,childcodevaluename=?,childcodevalueweight=?,codetypeobjectid=?,parentcodevalueweight=?,parentcodevaluename=?,levelsbetween=?,codetypename=?,maxcodevalueweight=?,codetypesequencenumber=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,childcodevalueshortname=?,fullpathname=?,parentcodevaluesequencenumber=?,parentcodevalueshortname=?,childcodevaluesequencenumber=? WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?";
            default:
                return "UPDATE projectcodehierarchy SET childhaschildren=?,codetypeissecure=?,codetypeweight=?,childcodevaluename=?,childcodevalueweight=?,codetypeobjectid=?,parentcodevalueweight=?,parentcodevaluename=?,levelsbetween=?,codetypename=?,maxcodevalueweight=?,codetypesequencenumber=?,parentlevelsbelowroot=?,childlevelsbelowroot=?,childcodevalueshortname=?,fullpathname=?,parentcodevaluesequencenumber=?,parentcodevalueshortname=?,childcodevaluesequencenumber=? WHERE parentcodevalueobjectid=? AND childcodevalueobjectid=?";
        }
    }

    @Override
    public String getInsertStatement( DBType dbType )
    {
        // The column order matches the update's SET order, with the two keys at the end, so
        // addBusinessObjectToBatch binds indexes 1 to 21 the same way for either statement. The
        // column count and the 21 placeholders must stay equal.
        switch( dbType )
        {
            case SqlServer:
                return "INSERT INTO projectcodehierarchy (childhaschildren,codetypeissecure,codetypeweight,childcodevaluename,childcodevalueweight,codetypeobjectid,parentcodevalueweight,parentcodevaluename,levelsbetween,codetypename,maxcodevalueweight,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO projectcodehierarchy (childhaschildren,codetypeissecure,codetypeweight,childcodevaluename,childcodevalueweight,codetypeobjectid,parentcodevalueweight,parentcodevaluename,levelsbetween,codetypename,maxcodevalueweight,codetypesequencenumber,parentlevelsbelowroot,childlevelsbelowroot,childcodevalueshortname,fullpathname,parentcodevaluesequencenumber,parentcodevalueshortname,childcodevaluesequencenumber,parentcodevalueobjectid,childcodevalueobjectid) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void addBusinessObjectToBatch( Object bo, PreparedStatement pstmt, boolean isCreate ) throws PhoenixException
    {
        // The cast sits outside the try, so an object of another type fails with a
        // ClassCastException rather than a PhoenixException.
        PxProjectCodeHierarchy obj = ( PxProjectCodeHierarchy )bo;
        
        try
        {
            // Indexes are 1-based and follow the column list: index 2 fills codetypeissecure from
            // getIsSecure, indexes 13 and 14 fill parentlevelsbelowroot and childlevelsbelowroot
            // from getParentDepth and getChildDepth, and indexes 20 and 21 fill the keys. isCreate
            // is not read, since both statements take this order.
            bind( pstmt, 1, obj.getChildHasChildren() );
            bind( pstmt, 2, obj.getIsSecure() );
            bind( pstmt, 3, obj.getCodeTypeWeight() );
            bind( pstmt, 4, obj.getChildName() );
            bind( pstmt, 5, obj.getChildCodeValueWeight() );
            bind( pstmt, 6, obj.getCodeTypeId() );
            bind( pstmt, 7, obj.getParentCodeValueWeight() );
            bind( pstmt, 8, obj.getParentName() );
            bind( pstmt, 9, obj.getLevelsBetween() );
            bind( pstmt, 10, obj.getCodeTypeName() );
            bind( pstmt, 11, obj.getMaxCodeValueWeight() );
            bind( pstmt, 12, obj.getCodeTypeSequenceNumber() );
            bind( pstmt, 13, obj.getParentDepth() );
            bind( pstmt, 14, obj.getChildDepth() );
            bind( pstmt, 15, obj.getChildShortName() );
            bind( pstmt, 16, obj.getFullPath() );
            bind( pstmt, 17, obj.getParentSequenceNumber() );
            bind( pstmt, 18, obj.getParentShortName() );
            bind( pstmt, 19, obj.getChildSequenceNumber() );
            bind( pstmt, 20, obj.getParentObjectId() );
            bind( pstmt, 21, obj.getChildObjectId() );

            // Queues the bound row. If any bind above throws, this step is skipped and the row is
            // not added to the batch.
            pstmt.addBatch();

            return;
        }
        catch( Exception e )
        {
            // Any exception from binding or queueing is rethrown as a PhoenixException carrying
            // the original message and cause.
            throw new PhoenixException( e.getMessage(),e );
        }
    }
    
}
