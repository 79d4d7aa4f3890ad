/*
 * Wraps one resource-security record as a BusinessObject bound to PxResourceSecurityDef, and the
 * base class does the storage and field lookup. A constructor chooses the session and an optional
 * ObjectId. The typed String accessors then write and read single fields through the inherited
 * setValue and getValue. Setters address a field by its position, while getters name it by a
 * constant of the definition, so a setter and its getter reach the same field only when that
 * position matches the constant's place in the definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceSecurityDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxResourceSecurity extends BusinessObject implements Serializable
{
	/**
	 * Fixed stream id for Java serialization; if it changes, instances serialized earlier no
	 * longer load as this class.
	 */
	private static final long serialVersionUID = 104275110393L;

	/**
	 * Passes a null ObjectId, unlike the two-argument constructor, which binds the object to the
	 * given id.
	 */
	public PxResourceSecurity(PSessionCommands session) throws PhoenixException
	{
		super(session, PxResourceSecurityDef.PXRESOURCESECURITY_DEF, null);
	}

	/**
	 * Gives the base class no session and no definition, unlike the other two constructors.
	 */
	public PxResourceSecurity()
	{
		super();
	}

	public PxResourceSecurity(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, PxResourceSecurityDef.PXRESOURCESECURITY_DEF, objID);
	}

	public static String addIconFieldNames(String s) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(PxResourceSecurityDef.PXRESOURCESECURITY_DEF, s);
	}

	@Deprecated
	public void setUserId(String userId) throws PhoenixException
	{
		setValue(0, userId);
	}

	@Deprecated
	public void setResourceId(String resourceId) throws PhoenixException
	{
		setValue(1, resourceId);
	}

	@Deprecated
	public void setUserName(String userName) throws PhoenixException
	{
		setValue(2, userName);
	}

	@Deprecated
	public void setResourceName(String resourceName) throws PhoenixException
	{
		setValue(3, resourceName);
	}

	@Deprecated
	public void setResourceShortName(String resourceShortName) throws PhoenixException
	{
		setValue(4, resourceShortName);
	}

	@Deprecated
	public String getUserId() throws PhoenixException
	{
		return getValue(PxResourceSecurityDef.FLD_UserId);
	}

	@Deprecated
	public String getResourceId() throws PhoenixException
	{
		return getValue(PxResourceSecurityDef.FLD_ResourceId);
	}

	@Deprecated
	public String getUserName() throws PhoenixException
	{
		return getValue(PxResourceSecurityDef.FLD_UserName);
	}

	@Deprecated
	public String getResourceName() throws PhoenixException
	{
		return getValue(PxResourceSecurityDef.FLD_ResourceName);
	}

	@Deprecated
	public String getResourceShortName() throws PhoenixException
	{
		return getValue(PxResourceSecurityDef.FLD_ResourceShortName);
	}

	/**
	 * This class has no setter for this field or for the last update date, so they are only read
	 * here.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(PxResourceSecurityDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(PxResourceSecurityDef.FLD_LastUpdateDate);
	}
}
