/*
 * Maps a PROJECTVIEWUSERS record made of two ObjectId fields: the project view id at index 0 and
 * the user id at index 1. Each field has a setter and a getter over the storage inherited from
 * BusinessObject.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectViewUsersDef;
import com.pelsavia.common.value.ObjectId;

/**
 * This class models the PROJECTVIEWUSERS table.
 *
 * <p>Properties are addressed by their field index in the table definition.
 */
public class ProjectViewUsers
	extends BusinessObject
{

	/**
	 * Binds to PROJECTVIEWUSERS_DEF and passes null where the other constructor passes an existing
	 * ObjectId.
	 */
	public ProjectViewUsers()
		throws PhoenixException
	{
		super(ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, null);
	}

	public ProjectViewUsers(ObjectId objID)
		throws PhoenixException
	{
		super(ProjectViewUsersDef.PROJECTVIEWUSERS_DEF, objID);
	}

	public void setProjectViewId(ObjectId projectViewId)
		throws PhoenixException
	{
		setObjectId(0, projectViewId);
	}

	public void setUserId(ObjectId userId)
		throws PhoenixException
	{
		// The user id is at index 1 here, while ProjectView keeps its user id at index 3. Each
		// class numbers its fields against its own definition.
		setObjectId(1, userId);
	}

	public ObjectId getProjectViewId()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	public ObjectId getUserId()
		throws PhoenixException
	{
		return getObjectId(1);
	}
}
