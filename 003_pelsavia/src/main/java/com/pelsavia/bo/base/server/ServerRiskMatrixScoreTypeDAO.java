package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskMatrixScoreType;

/**
 * Guards risk matrix score types with global privilege "160". Create, delete and update use the
 * same code, so they cannot be granted separately.
 */
public class ServerRiskMatrixScoreTypeDAO extends ServerGlobalPrivilegeDAO<RiskMatrixScoreType>
{
	public ServerRiskMatrixScoreTypeDAO()
	{
		setClass(RiskMatrixScoreType.class);
	}

	public String getCreatePrivilege()
	{
		return "160";
	}
	
	public String getDeletePrivilege()
	{
		return "160";
	}

	public String getUpdatePrivilege()
	{
		return "160";
	}
}
