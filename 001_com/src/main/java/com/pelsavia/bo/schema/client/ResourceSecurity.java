package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Java client side representation of the ResourceSecurity
 * Business Object.
 * <p>
 * @see com.pelsavia.bo.schema.def.ResourceSecurityDef
 */
public class ResourceSecurity extends BusinessObject implements Serializable
{
	/**
	 * Changing this value breaks deserialization of instances written with the current value.
	 */
	private static final long serialVersionUID = 1058451554245L;

	/**
	 * A null ObjectId asks the base class for a new, unsaved object bound to the session.
	 */
	public ResourceSecurity(PSessionCommands session) throws PhoenixException
	{
		super(session, ResourceSecurityDef.RESOURCESECURITY_DEF, null);
	}

	public ResourceSecurity()
	{
		super();
	}

	/**
	 * Binds to an existing record by ObjectId; resolution failures surface as PhoenixException.
	 */
	public ResourceSecurity(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, ResourceSecurityDef.RESOURCESECURITY_DEF, objID);
	}

	/**
	 * Adds the icon field names of this business object to the given field names.
	 * @param fieldNames A comma delimited list of items
	 * @return A string with the original values and the icon fields
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		// Static so it can run without an instance; only the definition constant differs between
		// business object classes.
		return addIconFieldNames(ResourceSecurityDef.RESOURCESECURITY_DEF, fieldNames);
	}

	/**
	 * Set the value of the User ObjectId field.
	 */
	@Deprecated
	public void setUserId(String userId) throws PhoenixException
	{
		// Setters write by field position: 0 must stay User ObjectId and 1 Resource ObjectId in
		// ResourceSecurityDef, while the getters read by FLD_ constant.
		setValue(0, userId);
	}

	/**
	 * Set the value of the Resource ObjectId field.
	 */
	@Deprecated
	public void setResourceId(String resourceId) throws PhoenixException
	{
		setValue(1, resourceId);
	}

	/**
	 * Set the value of the Sequence Number field.
	 */
	@Deprecated
	public void setSequenceNum(String sequenceNum) throws PhoenixException
	{
		// Index 6 skips positions 2 to 5, which belong to fields with no setter here. The index
		// tracks the Sequence Number field's position in ResourceSecurityDef, so inserting or
		// reordering fields there redirects this write.
		setValue(6, sequenceNum);
	}

	/**
	 * Get the value of the User ObjectId field for this ResourceSecurity.
	 */
	@Deprecated
	public String getUserId() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_UserId);
	}

	/**
	 * Get the value of the Resource ObjectId field for this ResourceSecurity.
	 */
	@Deprecated
	public String getResourceId() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_ResourceId);
	}

	/**
	 * Get the value of the Resource Short Name field for this ResourceSecurity.
	 */
	@Deprecated
	public String getResourceShortName() throws PhoenixException
	{
		// Resource and user names, create and update dates, and create and update users have no
		// setters in this class, so they are read-only here.
		return getValue(ResourceSecurityDef.FLD_ResourceShortName);
	}

	/**
	 * Get the value of the Resource Name field for this ResourceSecurity.
	 */
	@Deprecated
	public String getResourceName() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_ResourceName);
	}

	/**
	 * Get the value of the User Name field for this ResourceSecurity.
	 */
	@Deprecated
	public String getUserName() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_UserName);
	}

	/**
	 * Get the value of the Create Date field for this ResourceSecurity.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_CreateDate);
	}

	/**
	 * Get the value of the Sequence Number field for this ResourceSecurity.
	 */
	@Deprecated
	public String getSequenceNum() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_SequenceNum);
	}

	/**
	 * Get the value of the Last Update Date field for this ResourceSecurity.
	 */
	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_LastUpdateDate);
	}

	/**
	 * Get the value of the Create User field for this ResourceSecurity.
	 */
	@Deprecated
	public String getCreateUser() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_CreateUser);
	}

	/**
	 * Get the value of the Last Update User field for this ResourceSecurity.
	 */
	@Deprecated
	public String getLastUpdateUser() throws PhoenixException
	{
		return getValue(ResourceSecurityDef.FLD_LastUpdateUser);
	}

} // end ResourceSecurity
