/*
 * Binds a PxEpsHierarchy row to a batched Oracle insert or update on epshierarchy. The caller
 * prepares whichever statement string it needs and must pass the matching isCreate flag, because
 * the two statements take different parameter counts. In the insert, EPSHIERARCHY_SEQ supplies the
 * key, while the update needs the caller's key. Any failure while binding or batching is rethrown
 * as a PhoenixException.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.PxEpsHierarchy;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxEpsHierarchySqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
	//SQL transport
	static
	{
		// The key comes from EPSHIERARCHY_SEQ.nextval inside the SQL, so the insert takes fifteen
		// placeholders and the update sixteen, the last being the WHERE key.
		INSERT_STATEMENT_ORA = "INSERT INTO epshierarchy (childobjectid,parentname,childhaschildren,parentid,levelsbetween,parentsequencenumber,childsequencenumber,parentlevelsbelowroot,childprojectid,parentprojectid,childlevelsbelowroot,fullpathname,childid,parentobjectid,childname,epshierarchy_id) "
				  			   + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,EPSHIERARCHY_SEQ.nextval)";
		UPDATE_STATEMENT_ORA = "UPDATE epshierarchy SET childobjectid=?,parentname=?,childhaschildren=?,parentid=?,levelsbetween=?,parentsequencenumber=?,childsequencenumber=?,parentlevelsbelowroot=?,childprojectid=?,parentprojectid=?,childlevelsbelowroot=?,fullpathname=?,childid=?,parentobjectid=?,childname=? "
							 + "WHERE epshierarchy_id=?";
	}
		
	private static final String UPDATE_STATEMENT_ORA;
	private static final String INSERT_STATEMENT_ORA;
	
	public String getUpdateStatement()
	{
		return UPDATE_STATEMENT_ORA;
	}
	
	public String getInsertStatement()
	{
		return INSERT_STATEMENT_ORA;
	}
	
	public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate)
	  throws PhoenixException
	{
	  PxEpsHierarchy obj = (PxEpsHierarchy)bo;
	  
	
	  try
	  {
		int i = 1;
	    setValue(pstmt, i++, obj.getChildObjectId());
	    setValue(pstmt, i++, obj.getParentName());
	    setValue(pstmt, i++, obj.getChildHasChildren());
	    // Getter and column names differ by position: the parent short name fills parentid, the
	    // depths fill the levelsbelowroot columns, and the child short name fills childid.
	    setValue(pstmt, i++, obj.getParentShortName());
	    setValue(pstmt, i++, obj.getLevelsBetween());
	    setValue(pstmt, i++, obj.getParentSequenceNumber());
	    setValue(pstmt, i++, obj.getChildSequenceNumber());
	    setValue(pstmt, i++, obj.getParentDepth());
	    setValue(pstmt, i++, obj.getChildProjectId());
	    setValue(pstmt, i++, obj.getParentProjectId());
	    setValue(pstmt, i++, obj.getChildDepth());
	    setValue(pstmt, i++, obj.getFullPath());
	    setValue(pstmt, i++, obj.getChildShortName());
	    setValue(pstmt, i++, obj.getParentObjectId());
	    setValue(pstmt, i++, obj.getChildName());
	    // Only an update binds the key as parameter sixteen, because the insert has no placeholder
	    // for it and a sixteenth value would not match its fifteen.
	    if(!isCreate)
	    setValue(pstmt, i++, obj.getPxEpsHierarchyId());
	
	    pstmt.addBatch();
	  }
	  catch(Exception e)
	  {
	    throw new PhoenixException(e.getMessage(), e);
	  }
	}
}
