/*
 * Typed wrapper over a BusinessObject built from PxRoleRoleCodeDef. It holds two ids in slots 0
 * and 1 and five strings in slots 2 to 6, each written by a setter and read by the getter at the
 * same index. Two further date slots can only be read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleRoleCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxRoleRoleCode extends BusinessObject
{
	/**
	 * The cast gives null the static type ObjectId, so the same superclass constructor as the
	 * id-taking form is selected.
	 */
	public PxRoleRoleCode ()
		throws PhoenixException
	{
		super(PxRoleRoleCodeDef.PXROLEROLECODE_DEF, (ObjectId) null);
	}

	public PxRoleRoleCode (ObjectId objID)
		throws PhoenixException
	{
		super(PxRoleRoleCodeDef.PXROLEROLECODE_DEF, objID);
	}

	public void setRoleId(ObjectId roleId)
		throws PhoenixException
	{
		setIdField(0, roleId);
	}

	/**
	 * roleCodeTypeId is an id in slot 1, while roleCodeType in slot 5 is a string. They are set
	 * independently, with no check between them.
	 */
	public void setRoleCodeTypeId(ObjectId roleCodeTypeId)
		throws PhoenixException
	{
		setIdField(1, roleCodeTypeId);
	}

	public void setRoleName(String roleName)
		throws PhoenixException
	{
		setStringField(2, roleName);
	}

	/**
	 * The role short name in slot 4 and the role code short name in slot 3 are distinct slots.
	 * Swapping the setters would store each value under the other's index.
	 */
	public void setRoleCodeShortName(String roleCodeShortName)
		throws PhoenixException
	{
		setStringField(3, roleCodeShortName);
	}

	public void setRoleShortName(String roleShortName)
		throws PhoenixException
	{
		setStringField(4, roleShortName);
	}

	public void setRoleCodeType(String roleCodeType)
		throws PhoenixException
	{
		setStringField(5, roleCodeType);
	}

	public void setRoleCodeName(String roleCodeName)
		throws PhoenixException
	{
		setStringField(6, roleCodeName);
	}

	public ObjectId getRoleId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public ObjectId getRoleCodeTypeId()
		throws PhoenixException
	{
		return getIdField(1);
	}

	public String getRoleName()
		throws PhoenixException
	{
		return getString(2);
	}

	public String getRoleCodeShortName()
		throws PhoenixException
	{
		return getString(3);
	}

	public String getRoleShortName()
		throws PhoenixException
	{
		return getString(4);
	}

	public String getRoleCodeType()
		throws PhoenixException
	{
		return getString(5);
	}

	public String getRoleCodeName()
		throws PhoenixException
	{
		return getString(6);
	}

	/**
	 * Slots 7 and 8 have no setter here, so the create and last-update dates are only read through
	 * this class.
	 */
	public java.sql.Date getCreateDate()
		throws PhoenixException
	{
		return getDate(7);
	}

	public java.sql.Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(8);
	}
}
