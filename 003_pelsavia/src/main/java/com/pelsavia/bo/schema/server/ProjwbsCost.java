/*
 * Maps a PROJWBSCOST record of two ObjectId fields, the WBS id at index 0 and the project id at
 * index 1. Each has a setter and getter over BusinessObject storage.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjwbsCostDef;
import com.pelsavia.common.value.ObjectId;

/**
 * This class models the PROJWBSCOST table.
 *
 * <p>Properties are addressed by their field index in the table definition.
 */
public class ProjwbsCost
	extends BusinessObject
{

	/**
	 * Binds to PROJWBSCOST_DEF and passes null where the other constructor passes objID.
	 */
	public ProjwbsCost()
		throws PhoenixException
	{
		super(ProjwbsCostDef.PROJWBSCOST_DEF, null);
	}

	public ProjwbsCost(ObjectId objID)
		throws PhoenixException
	{
		super(ProjwbsCostDef.PROJWBSCOST_DEF, objID);
	}

	public void setWbsId(ObjectId wbsId)
		throws PhoenixException
	{
		setObjectId(0, wbsId);
	}

	/**
	 * Index 1. Both ids are ObjectId, so swapping the two setter calls compiles without error and
	 * stores the values in the wrong fields.
	 */
	public void setProjectId(ObjectId projectId)
		throws PhoenixException
	{
		setObjectId(1, projectId);
	}

	public ObjectId getWbsId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	public ObjectId getProjectId()
		throws PhoenixException
	{
		return getObjectId(1);
	}
}
