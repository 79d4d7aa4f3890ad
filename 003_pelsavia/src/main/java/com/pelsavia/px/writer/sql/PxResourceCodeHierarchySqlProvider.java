/*
 * Writes one entry into resourcecodehierarchy through a batched insert or update.
 * addBusinessObjectToBatch binds the 17 data columns in the column order shared by both
 * statements. Only when isCreate is false does it also bind the row key as parameter 18. On insert
 * the key comes from RESOURCECODEHIERARCHY_SEQ.nextval, so the insert text has no eighteenth
 * placeholder.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxResourceCodeHierarchy;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceCodeHierarchySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
	/**
	 * The column order here, in the insert and in the binding calls must stay aligned, because
	 * values are bound purely by position.
	 */
	private final static String UPDATE_STATEMENT_ORA = "UPDATE resourcecodehierarchy SET childcodevalueobjectid=?,parentcodevaluename=?,childhaschildren=?,codetypesequencenumber=?,parentcodevalueshortname=?,levelsbetween=?,childcodevaluesequencenumber=?,parentcodevaluesequencenumber=?,parentlevelsbelowroot=?,codetypeobjectid=?,childlevelsbelowroot=?,codetypeissecure=?,fullpathname=?,codetypename=?,childcodevalueshortname=?,parentcodevalueobjectid=?,childcodevaluename=? WHERE resourcecodehierarchy_id=?";
	private final static String INSERT_STATEMENT_ORA = "INSERT INTO resourcecodehierarchy (childcodevalueobjectid,parentcodevaluename,childhaschildren,codetypesequencenumber,parentcodevalueshortname,levelsbetween,childcodevaluesequencenumber,parentcodevaluesequencenumber,parentlevelsbelowroot,codetypeobjectid,childlevelsbelowroot,codetypeissecure,fullpathname,codetypename,childcodevalueshortname,parentcodevalueobjectid,childcodevaluename,resourcecodehierarchy_id) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,RESOURCECODEHIERARCHY_SEQ.nextval)";

	
	PxResourceCodeHierarchySqlProvider()
	{
	}
	
	@Override
	public String getUpdateStatement()
	{
		return UPDATE_STATEMENT_ORA;
	}

	@Override
	public String getInsertStatement()
	{
		return INSERT_STATEMENT_ORA;
	}


    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException
    {
	    PxResourceCodeHierarchy obj = (PxResourceCodeHierarchy)bo;
	    try	    
	    {
	               	// Several getters differ from their column names: getParentDepth feeds
	               	// parentlevelsbelowroot, getChildDepth feeds childlevelsbelowroot, and
	               	// getIsSecure feeds codetypeissecure.
	               	setValue(pstmt, 1, obj.getChildObjectId());
        setValue(pstmt, 2, obj.getParentName());
        setValue(pstmt, 3, obj.getChildHasChildren());
        setValue(pstmt, 4, obj.getCodeTypeSequenceNumber());
        setValue(pstmt, 5, obj.getParentShortName());
        setValue(pstmt, 6, obj.getLevelsBetween());
        setValue(pstmt, 7, obj.getChildSequenceNumber());
        setValue(pstmt, 8, obj.getParentSequenceNumber());
        setValue(pstmt, 9, obj.getParentDepth());
        setValue(pstmt, 10, obj.getCodeTypeId());
        setValue(pstmt, 11, obj.getChildDepth());
        setValue(pstmt, 12, obj.getIsSecure());
        setValue(pstmt, 13, obj.getFullPath());
        setValue(pstmt, 14, obj.getCodeTypeName());
        setValue(pstmt, 15, obj.getChildShortName());
        setValue(pstmt, 16, obj.getParentObjectId());
        setValue(pstmt, 17, obj.getChildName());

    	 // The key is bound only for updates, since the insert text has 17 placeholders; isCreate
    	 // must therefore match the prepared statement.
    	 if(!isCreate)
    	 {
    	        setValue(pstmt, 18, obj.getPxResourceCodeHierarchyId());
    	
    	 }
    	 
         pstmt.addBatch();
         
	    }
	    catch (Exception e)
	    {
	            // Binding or batching failures are rethrown as PhoenixException with the original
	            // as cause.
	            throw new PhoenixException(e.getMessage(), e);
	    }
    }   
}
