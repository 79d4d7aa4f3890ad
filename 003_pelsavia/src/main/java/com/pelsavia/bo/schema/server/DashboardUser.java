/*
 * Wraps one dashboard-user record as a BusinessObject built on DashboardUserDef. It has five
 * ObjectId fields at positions 0 to 4, each written by a setter and read by a getter on the same
 * index, with no validation in between.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DashboardUserDef;
import com.pelsavia.common.value.ObjectId;

public class DashboardUser extends BusinessObject
{
	// PUBLIC FUNCTIONS
	public DashboardUser() throws PhoenixException
	{
		// Passes a null id; the ObjectId constructor below gives the caller's id to the same
		// definition.
		super(DashboardUserDef.DASHBOARDUSER_DEF, null);
	}

	public DashboardUser(ObjectId objID) throws PhoenixException
	{
		super(DashboardUserDef.DASHBOARDUSER_DEF, objID);
	}

	public void setDashboardUserKey(ObjectId dashboardUserKey)
		throws PhoenixException
	{
		// Position 0 is a different field from the user id at 2 and the dashboard user id at 4, so
		// callers must use the setter that matches the intended position.
		setObjectId(0, dashboardUserKey);
	}

	public void setDashboardId(ObjectId dashboardId)
		throws PhoenixException
	{
		setObjectId(1, dashboardId);
	}

	public void setUserId(ObjectId userId)
		throws PhoenixException
	{
		setObjectId(2, userId);
	}

	public void setDashboardDashboardId(ObjectId dashboardDashboardId)
		throws PhoenixException
	{
		setObjectId(3, dashboardDashboardId);
	}

	public void setDashboardUserId(ObjectId dashboardUserId)
		throws PhoenixException
	{
		setObjectId(4, dashboardUserId);
	}

	public ObjectId getDashboardUserKey()
		throws PhoenixException
	{
		return getObjectId(0);
	}

	public ObjectId getDashboardId()
		throws PhoenixException
	{
		return getObjectId(1);
	}

	public ObjectId getUserId()
		throws PhoenixException
	{
		return getObjectId(2);
	}

	public ObjectId getDashboardDashboardId()
		throws PhoenixException
	{
		return getObjectId(3);
	}

	public ObjectId getDashboardUserId()
		throws PhoenixException
	{
		return getObjectId(4);
	}
}
