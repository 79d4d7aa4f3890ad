package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskMatrixScore;

/**
 * Guards risk matrix scores with global privilege "160", returned identically for create, delete
 * and update.
 */
public class ServerRiskMatrixScoreDAO extends ServerGlobalPrivilegeDAO<RiskMatrixScore>
{
	public ServerRiskMatrixScoreDAO()
	{
		setClass(RiskMatrixScore.class);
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
