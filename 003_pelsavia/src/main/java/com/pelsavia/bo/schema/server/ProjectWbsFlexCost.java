/*
 * Wraps a PROJECTWBSFLEXCOST record, with read and write access only to the ObjectId at index 0.
 * The creation and last-update dates at 1 and 2 come back as java.sql.Date, and the two user
 * fields at 3 and 4 as strings. No method in this class writes fields 1 to 4.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectWbsFlexCostDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * This class models the PROJECTWBSFLEXCOST table.
 *
 * <p>Properties are addressed by their field index in the table definition.
 */
public class ProjectWbsFlexCost
	extends BusinessObject
{

	/**
	 * Binds to PROJECTWBSFLEXCOST_DEF with a null id, where the other constructor passes an
	 * existing ObjectId instead.
	 */
	public ProjectWbsFlexCost()
		throws PhoenixException
	{
		super(ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_DEF, null);
	}

	public ProjectWbsFlexCost(ObjectId objID)
		throws PhoenixException
	{
		super(ProjectWbsFlexCostDef.PROJECTWBSFLEXCOST_DEF, objID);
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
	 * getDate returns java.sql.Date, the type imported above.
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
