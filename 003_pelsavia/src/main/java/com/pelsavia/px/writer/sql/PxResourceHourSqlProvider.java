/*
 * Writes resource hour rows into rsrchourx, carrying project and resource names and short names
 * keyed by rsrc_hr_id. Both statements bind the same five values in the same order with the key
 * last, so one binding routine serves insert and update and isCreate is ignored.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;

import java.sql.PreparedStatement;

class PxResourceHourSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider
{
	private final static String UPDATE_STATEMENT_ORA = "UPDATE rsrchourx SET projectname=?,resourcename=?,projectid=?,resourceid=?,update_date=sysdate WHERE rsrc_hr_id=?";
	private final static String INSERT_STATEMENT_ORA = "INSERT INTO rsrchourx (projectname,resourcename,projectid,resourceid,rsrc_hr_id,create_date,update_date) VALUES (?,?,?,?,?,sysdate,sysdate)";

	
	PxResourceHourSqlProvider()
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
	    ResourceHour obj = (ResourceHour)bo;
	    try	    
	    {
	               	setValue(pstmt, 1, obj.getProjectName());
       setValue(pstmt, 2, obj.getResourceName());
       // The short names fill the projectid and resourceid columns.
       setValue(pstmt, 3, obj.getProjectShortName());
       setValue(pstmt, 4, obj.getResourceShortName());
       // On insert the key is also supplied by the object, since nothing generates it here.
       setValue(pstmt, 5, obj.getResourceHourId());

         pstmt.addBatch();
         
	    }
	    catch (Exception e)
	    {
	            throw new PhoenixException(e.getMessage(), e);
	    }
    }    
}
