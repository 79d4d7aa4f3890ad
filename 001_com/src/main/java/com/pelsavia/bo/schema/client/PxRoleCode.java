/*
 * Wraps one role code record as a BusinessObject tied to PxRoleCodeDef, and the base class holds
 * the session, definition and values. This class only adds typed String accessors. Two fields can
 * be written, at positions 0 and 1. The id, type and two date fields are read through the
 * definition's constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxRoleCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PxRoleCode extends BusinessObject implements Serializable
{
	/**
	 * Serialization stream id; keep it fixed so PxRoleCode objects serialized earlier still load.
	 */
	private static final long serialVersionUID = -12787327975L;

	public PxRoleCode(PSessionCommands session) throws PhoenixException
	{
		super(session, PxRoleCodeDef.PXROLECODE_DEF, null);
	}

	public PxRoleCode()
	{
		super();
	}

	public PxRoleCode(PSessionCommands session, ObjectId objID) throws PhoenixException
	{
		super(session, PxRoleCodeDef.PXROLECODE_DEF, objID);
	}

	public static String addIconFieldNames(String s) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(PxRoleCodeDef.PXROLECODE_DEF, s);
	}

	@Deprecated
	public void setRoleCodeId(String roleCodeId) throws PhoenixException
	{
		setValue(0, roleCodeId);
	}

	@Deprecated
	public void setRoleCodeType(String roleCodeType) throws PhoenixException
	{
		setValue(1, roleCodeType);
	}

	@Deprecated
	public String getRoleCodeId() throws PhoenixException
	{
		return getValue(PxRoleCodeDef.FLD_RoleCodeId);
	}

	@Deprecated
	public String getRoleCodeType() throws PhoenixException
	{
		return getValue(PxRoleCodeDef.FLD_RoleCodeType);
	}

	/**
	 * Read only here: neither this date nor the last update date has a setter in this class.
	 */
	@Deprecated
	public String getCreateDate() throws PhoenixException
	{
		return getValue(PxRoleCodeDef.FLD_CreateDate);
	}

	@Deprecated
	public String getLastUpdateDate() throws PhoenixException
	{
		return getValue(PxRoleCodeDef.FLD_LastUpdateDate);
	}
}
