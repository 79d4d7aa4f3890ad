/*
 * Requires project privilege "161" for creating, deleting and updating risk impacts. The getters
 * share one static set that is filled once when the class loads.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskImpact;

import java.util.HashSet;
import java.util.Set;

public class ServerRiskImpactDAO extends ServerProjectPrivilegeDAO<RiskImpact>
{
	private static final Set<String> s_addEditDeletePrivs = new HashSet<String>();
	static
	{
		s_addEditDeletePrivs.add("161");
	}

	public ServerRiskImpactDAO()
	{
		setClass(RiskImpact.class);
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
