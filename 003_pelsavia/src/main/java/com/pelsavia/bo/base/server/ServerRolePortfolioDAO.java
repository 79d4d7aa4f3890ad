/*
 * Configures the portfolio superclass for RolePortfolio. It supplies the privilege ID that the
 * superclass checks and the field that holds the owning user's ID.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.server.RolePortfolio;

public class ServerRolePortfolioDAO extends ServerPortfolioDAO<RolePortfolio> {

	public ServerRolePortfolioDAO()
	{
		setClass( RolePortfolio.class);
	}


	@Override
	protected String getPrivilege() {
		return "68"; // Privilege ID
	}


	@Override
	protected String getUserField() {

		return RolePortfolioDef.FLD_UserId;
	}
}
