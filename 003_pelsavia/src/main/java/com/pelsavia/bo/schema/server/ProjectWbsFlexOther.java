/*
 * Wraps a PROJECTWBSFLEXOTHER record with the same field layout as the flex cost class, under its
 * own definition. Only the ObjectId at index 0 has a setter. The dates at 1 and 2 are read as
 * java.sql.Date and the users at 3 and 4 as strings, with getters only.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectWbsFlexOtherDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * This class models the PROJECTWBSFLEXOTHER table.
 *
 * <p>Properties are addressed by their field index in the table definition.
 */
public class ProjectWbsFlexOther
	extends BusinessObject
{

	/**
	 * Binds to PROJECTWBSFLEXOTHER_DEF and passes null where the other constructor passes objID.
	 */
	public ProjectWbsFlexOther()
		throws PhoenixException
	{
		super(ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF, null);
	}

	public ProjectWbsFlexOther(ObjectId objID)
		throws PhoenixException
	{
		super(ProjectWbsFlexOtherDef.PROJECTWBSFLEXOTHER_DEF, objID);
	}

	public void setId(ObjectId id)
		throws PhoenixException
	{
		setObjectId(0, id);
	}

	public ObjectId getId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	/**
	 * Read-only here: no setter in this class writes field 1 or 2.
	 */
	public Date getCreateDate()
		throws PhoenixException
	{
		return getDate(1);
	}

	public Date getLastUpdateDate()
		throws PhoenixException
	{
		return getDate(2);
	}

	public String getCreateUser()
		throws PhoenixException
	{
		return getString(3);
	}

	public String getLastUpdateUser()
		throws PhoenixException
	{
		return getString(4);
	}
}
