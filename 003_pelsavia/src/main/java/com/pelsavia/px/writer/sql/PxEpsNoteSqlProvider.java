/*
 * Binds a WbsNote's text, topic, names, ids and project to a batched Oracle insert or update on
 * wbsmemox, with timestamps set by sysdate. A caller prepares one of the two statement strings and
 * calls addBusinessObjectToBatch once per note to add a batch entry.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsNote;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxEpsNoteSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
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
	  WbsNote obj = (WbsNote)bo;
	  
	
	  try
	  {
	    int i = 1;
	    // The seven values go in this order: note text, topic, name, short name into epsid, id
	    // into epsobjectid, project, then wbs_memo_id. Because wbs_memo_id is both the insert's
	    // last column and the update's WHERE key, a single order serves both statements.
	    setValue(pstmt, i++, obj.getRawTextNote());
	    setValue(pstmt, i++, obj.getTopic());
	    setValue(pstmt, i++, obj.getWbsName());
	    setValue(pstmt, i++, obj.getWbsShortName());
	    setValue(pstmt, i++, obj.getWbsId());
	    setValue(pstmt, i++, obj.getProjectId());
	    setValue(pstmt, i++, obj.getWbsNoteId());
	    
	
	    pstmt.addBatch();
	  }
	  catch(Exception e)
	  {
	    throw new PhoenixException(e.getMessage(), e);
	  }
	}

	
	//SQL transport
	static
	{
		
		INSERT_STATEMENT_ORA = "INSERT INTO wbsmemox (rawtextnote,notebooktopicname,epsname,epsid,epsobjectid,projectid,wbs_memo_id,create_date,update_date) "
							  + "VALUES (?,?,?,?,?,?,?,sysdate,sysdate)";
		UPDATE_STATEMENT_ORA = "UPDATE wbsmemox SET rawtextnote=?,notebooktopicname=?,epsname=?,epsid=?,epsobjectid=?,projectid=?,update_date=sysdate "
										+ "WHERE wbs_memo_id=?";
	}
	
	
}
