/*
 * Writes resource code rows into rcatvalx. Both statements take the code type name first and
 * rsrc_catg_id second, so addBusinessObjectToBatch binds the same two values for insert and update
 * and ignores isCreate.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceCode;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceCodeSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
	/**
	 * Only codetypename changes on update; create_date and update_date come from the database
	 * clock via sysdate.
	 */
	private final static String UPDATE_STATEMENT_ORA = "UPDATE rcatvalx SET codetypename=?,update_date=sysdate WHERE rsrc_catg_id=?";
	private final static String INSERT_STATEMENT_ORA = "INSERT INTO rcatvalx (codetypename,rsrc_catg_id,create_date,update_date) VALUES (?,?,sysdate,sysdate)";

	
	PxResourceCodeSqlProvider()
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
	    ResourceCode obj = (ResourceCode)bo;
	    try	    
	    {
	               	setValue(pstmt, 1, obj.getResourceCodeType());
       // The id is position 2 in both texts: it is the WHERE key of the update and the second
       // inserted column.
       setValue(pstmt, 2, obj.getResourceCodeId());

         pstmt.addBatch();
         
	    }
	    catch (Exception e)
	    {
	            throw new PhoenixException(e.getMessage(), e);
	    }
    }  
}
