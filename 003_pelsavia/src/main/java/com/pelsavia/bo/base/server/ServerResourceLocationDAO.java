/*
 * Guards resource locations with a single global privilege. Create, delete and update all return
 * "26", so they cannot be granted separately.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ResourceLocation;

public class ServerResourceLocationDAO extends ServerGlobalPrivilegeDAO<ResourceLocation>
{
	public ServerResourceLocationDAO()
	{
		setClass(ResourceLocation.class);
	}

	public String getCreatePrivilege()
	{
		return "26";
	}

	public String getDeletePrivilege()
	{
		return "26";
	}

	public String getUpdatePrivilege()
	{
		return "26";
	}
}
