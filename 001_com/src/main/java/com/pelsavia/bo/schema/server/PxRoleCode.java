/*
 * Typed wrapper over a BusinessObject built from PxRoleCodeDef. The id in slot 0 and the type
 * string in slot 1 are written and read through the inherited typed accessors, each pair at a
 * shared index.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

public class PxRoleCode extends BusinessObject
{
	/**
	 * The null cast fixes the argument's static type, so the same superclass constructor is chosen
	 * as for the id-taking form.
	 */
	public PxRoleCode ()
		throws PhoenixException
	{
		super(PxRoleCodeDef.PXROLECODE_DEF, (ObjectId) null);
	}

	public PxRoleCode (ObjectId objID)
		throws PhoenixException
	{
		super(PxRoleCodeDef.PXROLECODE_DEF, objID);
	}

	public void setRoleCodeId(ObjectId roleCodeId)
		throws PhoenixException
	{
		setIdField(0, roleCodeId);
	}

	public void setRoleCodeType(String roleCodeType)
		throws PhoenixException
	{
		setStringField(1, roleCodeType);
	}

	public ObjectId getRoleCodeId()
		throws PhoenixException
	{
		return getIdField(0);
	}

	public String getRoleCodeType()
		throws PhoenixException
	{
		return getString(1);
	}

	/**
	 * Slots 2 and 3 have no setter here, so these dates are read-only through this class.
	 */
	public java.sql.Date getCreateDate()
		throws PhoenixException
	{
		return getDate(2);
	}

	public java.sql.Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(3);
	}
}
