/*
 * Exposes the fields of a reference-delete record as a BusinessObject on ReferenceDeleteDef: two
 * key values PK1 and PK2, a project id, a table name and a delete date. The class declares only
 * getters, and each one reads a named field constant through the base getValue.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ReferenceDeleteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class ReferenceDelete extends BusinessObject implements Serializable
{
	private static final long serialVersionUID = -19342325349L;

	/**
	 * Passes a null object id, whereas the two-argument constructor binds to objID.
	 */
	public ReferenceDelete(PSessionCommands session) throws PhoenixException
	{
		super(session, ReferenceDeleteDef.REFERENCEDELETE_DEF, null);
	}

	public ReferenceDelete()
	{
		super();
	}

	public ReferenceDelete(PSessionCommands session, ObjectId objID)
	throws PhoenixException
	{
		super(session, ReferenceDeleteDef.REFERENCEDELETE_DEF, objID);
	}

	/**
	 * Supplies REFERENCEDELETE_DEF to the base helper, so callers give only the field names.
	 */
	public static String addIconFieldNames(String fieldNames) throws PhoenixException
	{
		return BusinessObject.addIconFieldNames(ReferenceDeleteDef.REFERENCEDELETE_DEF,fieldNames);
	}

	@Deprecated
    public String getPK1() throws PhoenixException
    {
		return getValue(ReferenceDeleteDef.FLD_PK1);
    }

	@Deprecated
    public String getPK2() throws PhoenixException
    {
		return getValue(ReferenceDeleteDef.FLD_PK2);
    }

	@Deprecated
    public String getProjectId() throws PhoenixException
    {
		return getValue(ReferenceDeleteDef.FLD_ProjectId);
    }

	@Deprecated
    public String getDeleteTableName() throws PhoenixException
    {
		return getValue(ReferenceDeleteDef.FLD_DeleteTableName);
    }

	/**
	 * Returns the delete date as a String, not as a date type.
	 */
	@Deprecated
    public String getDeleteDate() throws PhoenixException
    {
		return getValue(ReferenceDeleteDef.FLD_DeleteDate);
    }

}
