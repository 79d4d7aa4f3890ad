/*
 * Wraps a business object built on UserColumnDef.USERCOLUMN_DEF and exposes its fields as Strings
 * through deprecated accessors over the values BusinessObject stores. Setters write positions 0 to
 * 5 through setValue, and getters read those six fields, plus four create and update fields, by
 * FLD_ constants from UserColumnDef.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class UserColumn extends BusinessObject implements Serializable
{
	/**
	 * Constructs a new instance bound to the given session.
	 *
	 * @param sess PSession object reference
	 * @exception PhoenixException 
	**/
	public UserColumn(PSessionCommands sess) throws PhoenixException
	{
		// Passes null where the two-argument constructor passes the caller's ObjectId.
		super(sess, UserColumnDef.USERCOLUMN_DEF, null);
	}
	
	/**
	 * Default constructor.
	**/
	public UserColumn() {super();}
	

	/**
	 * Constructs an instance of userColumn.
	 *
	 * @param sess PSession object reference
	 * @param objId UserColumnId
	 * @throws PhoenixException
	**/
	public UserColumn(PSessionCommands sess, ObjectId objId) throws PhoenixException
	{
		super(sess, UserColumnDef.USERCOLUMN_DEF, objId);
	}
	

	/**
	 * A fixed value keeps the serialized form stable; changing it makes UserColumn streams written
	 * under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -985588795659L;

	/**
	 * Adds the Icon Field Name constant to the specified field list.
	 *
	 * @param fieldNames Field List
	 * @return  Field list with Icon Field Name constant included
	 * @exception PhoenixException 
	**/
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Supplies this class's definition to the shared BusinessObject routine and returns its
		// result unchanged.
		return BusinessObject.addIconFieldNames(UserColumnDef.USERCOLUMN_DEF, fieldNames);
	}


	/**
	 * Positions run 0 to 5 with no gaps, one per setter in declaration order, and the getters
	 * below read the same fields by name rather than by position.
	 */
	@Deprecated
	public void setUserColumnId(String userColumnId) throws PhoenixException
	{
	    setValue(0, userColumnId);
	}
	@Deprecated
	public void setUserTableName(String userTableName) throws PhoenixException
	{
	    setValue(1, userTableName);
	}
	@Deprecated
	public void setLogicalDataType(String logicalDataType) throws PhoenixException
	{
	    setValue(2, logicalDataType);
	}
	@Deprecated
	public void setUserColumnName(String userColumnName) throws PhoenixException
	{
	    setValue(3, userColumnName);
	}
	@Deprecated
	public void setObjectName(String objectName) throws PhoenixException
	{
	    setValue(4, objectName);
	}
	@Deprecated
	public void setUserColumnLabel(String userColumnLabel) throws PhoenixException
	{
	    setValue(5, userColumnLabel);
	}
	@Deprecated
	public String getUserColumnId() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_UserColumnId);
	}
	@Deprecated
	public String getUserTableName() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_UserTableName);
	}
	@Deprecated
	public String getLogicalDataType() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_LogicalDataType);
	}
	@Deprecated
	public String getUserColumnName() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_UserColumnName);
	}
	@Deprecated
	public String getObjectName() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_ObjectName);
	}
	@Deprecated
	public String getUserColumnLabel() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_UserColumnLabel);
	}
	/**
	 * CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters but no setters in
	 * this class, so these four are only read through this class.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_CreateDate);
	}
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_LastUpdateDate);
	}
	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_CreateUser);
	}
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
	    return (String) getValue(UserColumnDef.FLD_LastUpdateUser);
	}

}
