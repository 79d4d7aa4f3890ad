/*
 * Requires project privilege "161" to create, delete or update risks. All three getters return the
 * same mutable static set, so changing it changes all three.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.Risk;

import java.util.HashSet;
import java.util.Set;

public class ServerRiskDAO extends ServerProjectPrivilegeDAO<Risk>
{
	private static final Set<String> s_addEditDeletePrivs = new HashSet<String>();
	static
	{
		s_addEditDeletePrivs.add("161");
	}
	
	public ServerRiskDAO()
	{
		setClass(Risk.class);
	}
	
	public Set<String> getCreatePrivilege()
	{
		return s_addEditDeletePrivs;
	}
	
	public Set<String> getDeletePrivilege()
	{
		return s_addEditDeletePrivs;
	}

	public Set<String> getUpdatePrivilege()
	{
		return s_addEditDeletePrivs;
	}
}
