/*
 * Binds a WbsBudget's four fields to a batched Oracle insert or update on the wbsbudgx table, and
 * the database fills the timestamp columns with sysdate. A caller takes one of the two statement
 * strings, prepares it, then passes each object to addBusinessObjectToBatch, which adds one batch
 * entry per object.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.WbsBudget;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxEpsBudgetSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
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
	  WbsBudget obj = (WbsBudget)bo;
	  
	
	  try
	  {
	    int i = 1;
	    // The one binding order fits both statements because wbs_budg_id is the fourth insert
	    // placeholder and the update's WHERE key, so isCreate is not read here.
	    setValue(pstmt, i++, obj.getWbsName());
	    setValue(pstmt, i++, obj.getWbsShortName());
	    setValue(pstmt, i++, obj.getWbsId());
	    setValue(pstmt, i++, obj.getWbsBudgetId());
	    
	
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
		
		INSERT_STATEMENT_ORA = "INSERT INTO wbsbudgx (epsname,epsid,epsobjectid,wbs_budg_id,create_date,update_date) "
							  + "VALUES (?,?,?,?,sysdate,sysdate)";
		UPDATE_STATEMENT_ORA = "UPDATE wbsbudgx SET epsname=?,epsid=?,epsobjectid=?,update_date=sysdate "
										+ "WHERE wbs_budg_id=?";
	}
	
	
}
