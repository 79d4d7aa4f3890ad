/*
 * Typed wrapper over a BusinessObject built from PxRoleRateDef. An id in slot 0 and two name
 * strings in slots 1 and 2 are written and read through inherited accessors at shared indices.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleRateDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxRoleRate extends BusinessObject
{
	public PxRoleRate ()
		throws PhoenixException
	{
		super(PxRoleRateDef.PXROLERATE_DEF, (ObjectId) null);
	}

	public PxRoleRate (ObjectId objID)
		throws PhoenixException
	{
		super(PxRoleRateDef.PXROLERATE_DEF, objID);
	}

	public void setRoleRateId(ObjectId roleRateId)
		throws PhoenixException
	{
		setIdField(0, roleRateId);
	}

	/**
	 * Name and short name are separate string slots, 1 and 2; neither is derived from the other.
	 */
	public void setRoleName(String roleName)
		throws PhoenixException
	{
		setStringField(1, roleName);
	}

	public void setRoleShortName(String roleShortName)
		throws PhoenixException
	{
		setStringField(2, roleShortName);
	}

	public ObjectId getRoleRateId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public String getRoleName()
		throws PhoenixException
	{
		return getString(1);
	}

	public String getRoleShortName()
		throws PhoenixException
	{
		return getString(2);
	}

	/**
	 * Slots 3 and 4 are read-only dates here, because this class has no setter for them.
	 */
	public java.sql.Date getCreateDate()
		throws PhoenixException
	{
		return getDate(3);
	}

	public java.sql.Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(4);
	}
}
